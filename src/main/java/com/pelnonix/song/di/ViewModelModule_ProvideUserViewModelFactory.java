/*
 * Supplies a UserViewModel built by ViewModelModule.INSTANCE.provideUserViewModel from a
 * UserRepository and a SharedPrefService. Both dependencies are requested from providers inside
 * get, not in the constructor, so the cost of building them and any failure fall on each get call.
 */
package com.pelnonix.song.di;

import com.pelnonix.song.repository.UserRepository;
import com.pelnonix.song.service.SharedPrefService;
import com.pelnonix.song.viewmodel.UserViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideUserViewModelFactory implements Factory<UserViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SharedPrefService> spProvider;

  public ViewModelModule_ProvideUserViewModelFactory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.spProvider = spProvider;
  }

  @Override
  public UserViewModel get() {
    return provideUserViewModel(userRepositoryProvider.get(), spProvider.get());
  }

  public static ViewModelModule_ProvideUserViewModelFactory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    return new ViewModelModule_ProvideUserViewModelFactory(userRepositoryProvider, spProvider);
  }

  /**
   * Used by get and by callers that already hold concrete dependencies; a null from the module
   * method is rejected with an exception.
   */
  public static UserViewModel provideUserViewModel(UserRepository userRepository,
      SharedPrefService sp) {
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideUserViewModel(userRepository, sp));
  }
}
