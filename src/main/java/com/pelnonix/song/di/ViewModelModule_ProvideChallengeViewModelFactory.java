/*
 * Supplies a ChallengeViewModel built by ViewModelModule.INSTANCE.provideChallengeViewModel from a
 * ChallengeRepository and a SharedPrefService. The constructor only stores the two providers. get
 * resolves both on each call and passes them through the static provide method, which can also be
 * used directly with concrete values.
 */
package com.pelnonix.song.di;

import com.pelnonix.song.repository.ChallengeRepository;
import com.pelnonix.song.service.SharedPrefService;
import com.pelnonix.song.viewmodel.ChallengeViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelModule_ProvideChallengeViewModelFactory implements Factory<ChallengeViewModel> {
  private final Provider<ChallengeRepository> challengeRepositoryProvider;

  private final Provider<SharedPrefService> spProvider;

  public ViewModelModule_ProvideChallengeViewModelFactory(
      Provider<ChallengeRepository> challengeRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    this.challengeRepositoryProvider = challengeRepositoryProvider;
    this.spProvider = spProvider;
  }

  @Override
  public ChallengeViewModel get() {
    // The repository provider is resolved before the SharedPrefService provider, in the module
    // method's parameter order.
    return provideChallengeViewModel(challengeRepositoryProvider.get(), spProvider.get());
  }

  public static ViewModelModule_ProvideChallengeViewModelFactory create(
      Provider<ChallengeRepository> challengeRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    return new ViewModelModule_ProvideChallengeViewModelFactory(challengeRepositoryProvider, spProvider);
  }

  public static ChallengeViewModel provideChallengeViewModel(
      ChallengeRepository challengeRepository, SharedPrefService sp) {
    // A null return from the module method becomes an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(ViewModelModule.INSTANCE.provideChallengeViewModel(challengeRepository, sp));
  }
}
