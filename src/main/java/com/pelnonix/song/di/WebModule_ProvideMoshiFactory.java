/*
 * Supplies the Moshi instance from WebModule.INSTANCE.provideMoshi. Because that needs no inputs,
 * create returns one shared factory held by InstanceHolder.
 */
package com.pelnonix.song.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebModule_ProvideMoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return provideMoshi();
  }

  public static WebModule_ProvideMoshiFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Moshi provideMoshi() {
    return Preconditions.checkNotNullFromProvides(WebModule.INSTANCE.provideMoshi());
  }

  /**
   * The holder class is initialized on first access to INSTANCE, so the factory object is created
   * lazily and only once.
   */
  private static final class InstanceHolder {
    private static final WebModule_ProvideMoshiFactory INSTANCE = new WebModule_ProvideMoshiFactory();
  }
}
