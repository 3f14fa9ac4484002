/*
 * Supplies a SharedPrefService built by DataModule.INSTANCE.provideSharedPrefService from an
 * application Context and a Moshi. get reads both providers on each call, so no instance is cached
 * here. provideSharedPrefService can also be called directly with concrete values, and it throws
 * if the module returns null.
 */
package com.pelnonix.song.di;

import android.content.Context;

import com.squareup.moshi.Moshi;
import com.pelnonix.song.service.SharedPrefService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideSharedPrefServiceFactory implements Factory<SharedPrefService> {
  private final Provider<Context> appContextProvider;

  private final Provider<Moshi> moshiProvider;

  public DataModule_ProvideSharedPrefServiceFactory(Provider<Context> appContextProvider,
      Provider<Moshi> moshiProvider) {
    this.appContextProvider = appContextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public SharedPrefService get() {
    // The Context is resolved before Moshi, in the module method's parameter order.
    return provideSharedPrefService(appContextProvider.get(), moshiProvider.get());
  }

  public static DataModule_ProvideSharedPrefServiceFactory create(
      Provider<Context> appContextProvider, Provider<Moshi> moshiProvider) {
    return new DataModule_ProvideSharedPrefServiceFactory(appContextProvider, moshiProvider);
  }

  public static SharedPrefService provideSharedPrefService(Context appContext, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideSharedPrefService(appContext, moshi));
  }
}
