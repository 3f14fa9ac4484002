/*
 * Registers WalletViewModel with Dagger under its fully qualified class name. BindsModule adds it
 * to a String-keyed map of ViewModel bindings, and KeyModule contributes the same name to a String
 * set.
 */
package com.pelnonix.song.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WalletViewModel_HiltModules {
  private WalletViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The key text must match the name KeyModule.provide returns, character for character.
     */
    @Binds
    @IntoMap
    @StringKey("com.pelnonix.song.viewmodel.WalletViewModel")
    public abstract ViewModel binds(WalletViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // This is the same string used as the StringKey on binds.
      return "com.pelnonix.song.viewmodel.WalletViewModel";
    }
  }
}
