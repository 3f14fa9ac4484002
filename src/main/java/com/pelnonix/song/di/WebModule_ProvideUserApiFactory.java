/*
 * Gives Dagger the UserApi: get() reads the stored Retrofit provider, and the static method runs
 * WebModule.INSTANCE.provideUserApi on the result.
 */
package com.pelnonix.song.di;

import com.pelnonix.song.web.api.UserApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Builds the UserApi from retrofit, through WebModule.
 */
public final class WebModule_ProvideUserApiFactory implements Factory<UserApi> {
  private final Provider<Retrofit> retrofitProvider;

  public WebModule_ProvideUserApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {
    return provideUserApi(retrofitProvider.get());
  }

  /**
   * Only wraps the provider; Retrofit is not resolved until get() is called.
   */
  public static WebModule_ProvideUserApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new WebModule_ProvideUserApiFactory(retrofitProvider);
  }

  /**
   * Throws NullPointerException should the module return null.
   */
  public static UserApi provideUserApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(WebModule.INSTANCE.provideUserApi(retrofit));
  }
}
