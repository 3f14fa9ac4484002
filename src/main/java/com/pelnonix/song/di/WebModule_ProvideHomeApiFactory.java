/*
 * Dagger factory that yields HomeApi by pulling a Retrofit from its provider and delegating to the
 * Kotlin object's INSTANCE. The static method lets generated components call the module directly.
 */
package com.pelnonix.song.di;

import com.pelnonix.song.web.api.HomeApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Builds the HomeApi from retrofit, through WebModule.
 */
public final class WebModule_ProvideHomeApiFactory implements Factory<HomeApi> {
  private final Provider<Retrofit> retrofitProvider;

  public WebModule_ProvideHomeApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeApi get() {
    // Resolves Retrofit and calls the module on each call, with nothing cached here.
    return provideHomeApi(retrofitProvider.get());
  }

  public static WebModule_ProvideHomeApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new WebModule_ProvideHomeApiFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module hands back null.
   */
  public static HomeApi provideHomeApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(WebModule.INSTANCE.provideHomeApi(retrofit));
  }
}
