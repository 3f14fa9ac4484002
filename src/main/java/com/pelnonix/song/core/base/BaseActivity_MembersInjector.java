/*
 * Sets the sp and networkMonitor fields of an existing BaseActivity under Dagger's MembersInjector
 * contract. injectMembers asks each Provider for a value when it is called, not when the injector
 * is built. It passes sp first, then networkMonitor, to the static setters, which can also be
 * called on their own. The setters assign the fields directly, so those fields must stay reachable
 * from this package.
 */
package com.pelnonix.song.core.base;

import com.pelnonix.song.service.NetworkMonitor;
import com.pelnonix.song.service.SharedPrefService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {

  private final Provider<SharedPrefService> spProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  public BaseActivity_MembersInjector(
      Provider<SharedPrefService> spProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    this.spProvider = spProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<SharedPrefService> spProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    return new BaseActivity_MembersInjector(spProvider, networkMonitorProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectSp(instance, spProvider.get());
    injectNetworkMonitor(instance, networkMonitorProvider.get());
  }

  public static void injectSp(BaseActivity instance, SharedPrefService sp) {
    instance.sp = sp;
  }

  public static void injectNetworkMonitor(BaseActivity instance,
      NetworkMonitor networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }
}
