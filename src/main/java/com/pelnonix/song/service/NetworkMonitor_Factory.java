/*
 * Supplies NetworkMonitor objects on demand by pairing a Context with an OkHttpClient, each read
 * from its own provider. create stores both providers, and each get() call asks them for values
 * before handing off to newInstance.
 */
package com.pelnonix.song.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkMonitor_Factory implements Factory<NetworkMonitor> {
  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> quickHttpClientProvider;

  public NetworkMonitor_Factory(Provider<Context> contextProvider,
      Provider<OkHttpClient> quickHttpClientProvider) {
    this.contextProvider = contextProvider;
    this.quickHttpClientProvider = quickHttpClientProvider;
  }

  @Override
  public NetworkMonitor get() {
    // The context is read before the client, so providers with side effects run in that order on
    // every call.
    return newInstance(contextProvider.get(), quickHttpClientProvider.get());
  }

  public static NetworkMonitor_Factory create(Provider<Context> contextProvider,
      Provider<OkHttpClient> quickHttpClientProvider) {
    return new NetworkMonitor_Factory(contextProvider, quickHttpClientProvider);
  }

  public static NetworkMonitor newInstance(Context context, OkHttpClient quickHttpClient) {
    return new NetworkMonitor(context, quickHttpClient);
  }
}
