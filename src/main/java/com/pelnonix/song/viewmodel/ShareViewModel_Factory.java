/*
 * Supplies ShareViewModel instances to Dagger from a single SharedPrefService provider. get()
 * resolves the provider and passes the service through newInstance to the constructor.
 */
package com.pelnonix.song.viewmodel;

import com.pelnonix.song.service.SharedPrefService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareViewModel_Factory implements Factory<ShareViewModel> {
  private final Provider<SharedPrefService> spProvider;

  public ShareViewModel_Factory(Provider<SharedPrefService> spProvider) {
    this.spProvider = spProvider;
  }

  @Override
  public ShareViewModel get() {
    // A new view model is built on every call.
    return newInstance(spProvider.get());
  }

  public static ShareViewModel_Factory create(Provider<SharedPrefService> spProvider) {
    return new ShareViewModel_Factory(spProvider);
  }

  /**
   * This builds the view model directly from a SharedPrefService already in hand.
   */
  public static ShareViewModel newInstance(SharedPrefService sp) {
    return new ShareViewModel(sp);
  }
}
