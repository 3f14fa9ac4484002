/*
 * Supplies the UserViewModel key string from UserViewModel_HiltModules.KeyModule.provide to the
 * dependency graph. get and the static provide give the same value.
 */
package com.pelnonix.song.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A stateless factory for the UserViewModel key string, shared through one lazily created
 * instance.
 */
public final class UserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so callers can rely on a
    // non-null key.
    return Preconditions.checkNotNullFromProvides(UserViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
