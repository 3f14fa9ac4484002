/*
 * Supplies a ChallengeApi by taking a Retrofit from its provider and passing it to
 * WebModule.INSTANCE.provideChallengeApi. The static provide method rejects a null result, and get
 * repeats the lookup and the module call on every request.
 */
package com.pelnonix.song.di;

import com.pelnonix.song.web.api.ChallengeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WebModule_ProvideChallengeApiFactory implements Factory<ChallengeApi> {
  private final Provider<Retrofit> retrofitProvider;

  public WebModule_ProvideChallengeApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChallengeApi get() {
    // Retrofit is resolved only here, so it is needed only once an API instance is requested.
    return provideChallengeApi(retrofitProvider.get());
  }

  public static WebModule_ProvideChallengeApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new WebModule_ProvideChallengeApiFactory(retrofitProvider);
  }

  public static ChallengeApi provideChallengeApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(WebModule.INSTANCE.provideChallengeApi(retrofit));
  }
}
