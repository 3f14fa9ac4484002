/*
 * Supplies a JsonParseHelper by passing a Moshi from its provider to
 * DataModule.INSTANCE.provideJsonParseHelper. get resolves Moshi again on each call, and the
 * static provide method throws if the module returns null.
 */
package com.pelnonix.song.di;

import com.squareup.moshi.Moshi;
import com.pelnonix.song.service.JsonParseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideJsonParseHelperFactory implements Factory<JsonParseHelper> {
  private final Provider<Moshi> moshiProvider;

  public DataModule_ProvideJsonParseHelperFactory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonParseHelper get() {
    // The provider is used only here, when a helper is requested, and not at construction.
    return provideJsonParseHelper(moshiProvider.get());
  }

  public static DataModule_ProvideJsonParseHelperFactory create(Provider<Moshi> moshiProvider) {
    return new DataModule_ProvideJsonParseHelperFactory(moshiProvider);
  }

  public static JsonParseHelper provideJsonParseHelper(Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideJsonParseHelper(moshi));
  }
}
