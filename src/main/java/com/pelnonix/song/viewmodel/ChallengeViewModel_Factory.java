/*
 * Supplies ChallengeViewModel instances to Dagger from two providers, one for ChallengeRepository
 * and one for SharedPrefService. create wraps the providers, and get() resolves both and hands
 * them to newInstance, which calls the constructor directly.
 */
package com.pelnonix.song.viewmodel;

import com.pelnonix.song.repository.ChallengeRepository;
import com.pelnonix.song.service.SharedPrefService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChallengeViewModel_Factory implements Factory<ChallengeViewModel> {
  private final Provider<ChallengeRepository> challengeRepositoryProvider;

  private final Provider<SharedPrefService> spProvider;

  public ChallengeViewModel_Factory(Provider<ChallengeRepository> challengeRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    this.challengeRepositoryProvider = challengeRepositoryProvider;
    this.spProvider = spProvider;
  }

  @Override
  public ChallengeViewModel get() {
    // The repository is resolved before SharedPrefService, and a new view model is built on every
    // call because nothing is cached here.
    return newInstance(challengeRepositoryProvider.get(), spProvider.get());
  }

  public static ChallengeViewModel_Factory create(
      Provider<ChallengeRepository> challengeRepositoryProvider,
      Provider<SharedPrefService> spProvider) {
    return new ChallengeViewModel_Factory(challengeRepositoryProvider, spProvider);
  }

  /**
   * Callers can use this to build the view model from values they already hold, without going
   * through providers.
   */
  public static ChallengeViewModel newInstance(ChallengeRepository challengeRepository,
      SharedPrefService sp) {
    return new ChallengeViewModel(challengeRepository, sp);
  }
}
