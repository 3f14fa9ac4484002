/*
 * Supplies a WalletViewModel. Each get call resolves a WalletRepository and a SharedPrefService
 * from providers and hands them to ViewModelModule.INSTANCE.provideWalletViewModel through the
 * static provideWalletViewModel, which throws if the module returns null.
 */
package com.pelnonix.song.di;

import com.pelnonix.song.repository.WalletRepository;
import com.pelnonix.song.service.SharedPrefService;
import com.pelnonix.song.viewmodel.WalletViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideWalletViewModelFactory implements Factory<WalletViewModel> {
  private final Provider<WalletRepository> walletRepositoryProvider;

  private final Provider<SharedPrefService> spProvider;

  /**
   * Stores the providers without calling them, so creating the factory builds neither a repository
   * nor a service.
   */
  public ViewModelModule_ProvideWalletViewModelFactory(
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.spProvider = spProvider;
  }

  @Override
  public WalletViewModel get() {
    return provideWalletViewModel(walletRepositoryProvider.get(), spProvider.get());
  }

  /**
   * Equivalent to the constructor, offered as a static factory method.
   */
  public static ViewModelModule_ProvideWalletViewModelFactory create(
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    return new ViewModelModule_ProvideWalletViewModelFactory(walletRepositoryProvider, spProvider);
  }

  public static WalletViewModel provideWalletViewModel(WalletRepository walletRepository,
      SharedPrefService sp) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideWalletViewModel(walletRepository, sp));
  }
}
