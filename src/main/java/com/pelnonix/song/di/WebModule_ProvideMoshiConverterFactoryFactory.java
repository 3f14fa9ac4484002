/*
 * Supplies the MoshiConverterFactory binding to Dagger: get() asks the provider for the Moshi and
 * passes it to WebModule's provider function through the object's INSTANCE, returning the result
 * after a null check.
 */
package com.pelnonix.song.di;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Builds the MoshiConverterFactory from moshi, through WebModule.
 */
public final class WebModule_ProvideMoshiConverterFactoryFactory implements Factory<MoshiConverterFactory> {
  private final Provider<Moshi> moshiProvider;

  public WebModule_ProvideMoshiConverterFactoryFactory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public MoshiConverterFactory get() {
    // Runs the module function on every call, so this factory by itself keeps no single instance.
    return provideMoshiConverterFactory(moshiProvider.get());
  }

  public static WebModule_ProvideMoshiConverterFactoryFactory create(Provider<Moshi> moshiProvider) {
    return new WebModule_ProvideMoshiConverterFactoryFactory(moshiProvider);
  }

  public static MoshiConverterFactory provideMoshiConverterFactory(Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(WebModule.INSTANCE.provideMoshiConverterFactory(moshi));
  }
}
