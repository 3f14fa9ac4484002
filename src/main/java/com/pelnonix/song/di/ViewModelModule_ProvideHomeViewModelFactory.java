/*
 * Supplies a HomeViewModel from ViewModelModule.INSTANCE.provideHomeViewModel, using a
 * HomeRepository and a SharedPrefService taken from providers at the moment get is called.
 * Construction only stores the providers, so a dependency that cannot be built fails on get and
 * not when this factory is created.
 */
package com.pelnonix.song.di;

import com.pelnonix.song.repository.HomeRepository;
import com.pelnonix.song.service.SharedPrefService;
import com.pelnonix.song.viewmodel.HomeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideHomeViewModelFactory implements Factory<HomeViewModel> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<SharedPrefService> spProvider;

  public ViewModelModule_ProvideHomeViewModelFactory(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.spProvider = spProvider;
  }

  @Override
  public HomeViewModel get() {
    return provideHomeViewModel(homeRepositoryProvider.get(), spProvider.get());
  }

  public static ViewModelModule_ProvideHomeViewModelFactory create(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    return new ViewModelModule_ProvideHomeViewModelFactory(homeRepositoryProvider, spProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand; the null check on the
   * result still applies.
   */
  public static HomeViewModel provideHomeViewModel(HomeRepository homeRepository,
      SharedPrefService sp) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideHomeViewModel(homeRepository, sp));
  }
}
