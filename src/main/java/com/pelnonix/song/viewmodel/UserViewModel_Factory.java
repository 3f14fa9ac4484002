/*
 * Supplies UserViewModel instances to Dagger from a UserRepository provider and a
 * SharedPrefService provider. create stores the providers, and get() resolves both and passes them
 * through newInstance to the constructor.
 */
package com.pelnonix.song.viewmodel;

import com.pelnonix.song.repository.UserRepository;
import com.pelnonix.song.service.SharedPrefService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserViewModel_Factory implements Factory<UserViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SharedPrefService> spProvider;

  public UserViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.spProvider = spProvider;
  }

  @Override
  public UserViewModel get() {
    // Each call resolves both providers and builds a fresh view model, because the factory caches
    // nothing.
    return newInstance(userRepositoryProvider.get(), spProvider.get());
  }

  public static UserViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    return new UserViewModel_Factory(userRepositoryProvider, spProvider);
  }

  /**
   * This builds the view model from values already in hand, with no provider lookup.
   */
  public static UserViewModel newInstance(UserRepository userRepository, SharedPrefService sp) {
    return new UserViewModel(userRepository, sp);
  }
}
