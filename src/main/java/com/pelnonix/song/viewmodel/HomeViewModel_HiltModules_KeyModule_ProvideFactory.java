/*
 * Supplies the HomeViewModel key string from HomeViewModel_HiltModules.KeyModule.provide to the
 * dependency graph. get and the static provide return the same value.
 */
package com.pelnonix.song.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A stateless factory for the HomeViewModel key string, shared through one lazily created
 * instance.
 */
public final class HomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so every caller gets a non-null
    // key.
    return Preconditions.checkNotNullFromProvides(HomeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
