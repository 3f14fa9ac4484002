/*
 * Builds JsonParseHelper objects for the dependency graph: get() asks the stored provider for a
 * Moshi and passes it to newInstance, which calls the constructor. create only wraps the provider.
 */
package com.pelnonix.song.service;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JsonParseHelper_Factory implements Factory<JsonParseHelper> {
  private final Provider<Moshi> moshiProvider;

  public JsonParseHelper_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonParseHelper get() {
    return newInstance(moshiProvider.get());
  }

  public static JsonParseHelper_Factory create(Provider<Moshi> moshiProvider) {
    return new JsonParseHelper_Factory(moshiProvider);
  }

  public static JsonParseHelper newInstance(Moshi moshi) {
    return new JsonParseHelper(moshi);
  }
}
