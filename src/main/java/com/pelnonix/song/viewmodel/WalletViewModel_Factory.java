/*
 * Supplies WalletViewModel instances to Dagger from a WalletRepository provider and a
 * SharedPrefService provider. create stores the providers, and get() resolves both and passes them
 * through newInstance to the constructor.
 */
package com.pelnonix.song.viewmodel;

import com.pelnonix.song.repository.WalletRepository;
import com.pelnonix.song.service.SharedPrefService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletViewModel_Factory implements Factory<WalletViewModel> {
  private final Provider<WalletRepository> walletRepositoryProvider;

  private final Provider<SharedPrefService> spProvider;

  public WalletViewModel_Factory(Provider<WalletRepository> walletRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.spProvider = spProvider;
  }

  @Override
  public WalletViewModel get() {
    // The repository is resolved before SharedPrefService, and a new view model is built on every
    // call.
    return newInstance(walletRepositoryProvider.get(), spProvider.get());
  }

  public static WalletViewModel_Factory create(
      Provider<WalletRepository> walletRepositoryProvider, Provider<SharedPrefService> spProvider) {
    return new WalletViewModel_Factory(walletRepositoryProvider, spProvider);
  }

  /**
   * This builds the view model directly from values already in hand, with no provider lookup.
   */
  public static WalletViewModel newInstance(WalletRepository walletRepository, SharedPrefService sp) {
    return new WalletViewModel(walletRepository, sp);
  }
}
