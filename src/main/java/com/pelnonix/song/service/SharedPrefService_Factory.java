/*
 * Creates SharedPrefService objects from a Context and a Moshi held behind providers. get()
 * resolves both at call time and newInstance passes them straight to the constructor, so the
 * factory keeps no built service.
 */
package com.pelnonix.song.service;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefService_Factory implements Factory<SharedPrefService> {
  private final Provider<Context> appProvider;

  private final Provider<Moshi> moshiProvider;

  public SharedPrefService_Factory(Provider<Context> appProvider, Provider<Moshi> moshiProvider) {
    this.appProvider = appProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public SharedPrefService get() {
    // newInstance calls new each time, so every get() yields a separate service even if the
    // providers hand back shared inputs.
    return newInstance(appProvider.get(), moshiProvider.get());
  }

  public static SharedPrefService_Factory create(Provider<Context> appProvider,
      Provider<Moshi> moshiProvider) {
    return new SharedPrefService_Factory(appProvider, moshiProvider);
  }

  public static SharedPrefService newInstance(Context app, Moshi moshi) {
    return new SharedPrefService(app, moshi);
  }
}
