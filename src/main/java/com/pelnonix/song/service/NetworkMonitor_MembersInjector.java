/*
 * Fills the quickHttpClient field of an already built NetworkMonitor with a client from the held
 * provider. Because the field is set after construction, injectMembers must run before the monitor
 * reads that field. The static injector assigns the field directly.
 */
package com.pelnonix.song.service;

import com.pelnonix.song.di.WebModule;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkMonitor_MembersInjector implements MembersInjector<NetworkMonitor> {
  private final Provider<OkHttpClient> quickHttpClientProvider;

  public NetworkMonitor_MembersInjector(Provider<OkHttpClient> quickHttpClientProvider) {
    this.quickHttpClientProvider = quickHttpClientProvider;
  }

  public static MembersInjector<NetworkMonitor> create(
      Provider<OkHttpClient> quickHttpClientProvider) {
    return new NetworkMonitor_MembersInjector(quickHttpClientProvider);
  }

  @Override
  public void injectMembers(NetworkMonitor instance) {
    // Each injection pulls a client from the provider.
    injectQuickHttpClient(instance, quickHttpClientProvider.get());
  }

  /**
   * The qualifier selects the OkHttpClient binding marked as QuickOkHttpClient in WebModule, not
   * an unqualified client.
   */
  @WebModule.QuickOkHttpClient
  public static void injectQuickHttpClient(NetworkMonitor instance, OkHttpClient quickHttpClient) {
    instance.quickHttpClient = quickHttpClient;
  }
}
