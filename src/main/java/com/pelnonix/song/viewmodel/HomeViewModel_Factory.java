/*
 * Supplies HomeViewModel instances to Dagger from a HomeRepository provider and a
 * SharedPrefService provider. create stores the providers, and get() resolves both and passes them
 * through newInstance to the constructor.
 */
package com.pelnonix.song.viewmodel;

import com.pelnonix.song.repository.HomeRepository;
import com.pelnonix.song.service.SharedPrefService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<SharedPrefService> spProvider;

  public HomeViewModel_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.spProvider = spProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each call resolves both providers and builds a new view model, because nothing is cached in
    // this factory.
    return newInstance(homeRepositoryProvider.get(), spProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<HomeRepository> homeRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    return new HomeViewModel_Factory(homeRepositoryProvider, spProvider);
  }

  /**
   * This builds the view model from values already in hand, with no provider lookup.
   */
  public static HomeViewModel newInstance(HomeRepository homeRepository, SharedPrefService sp) {
    return new HomeViewModel(homeRepository, sp);
  }
}
