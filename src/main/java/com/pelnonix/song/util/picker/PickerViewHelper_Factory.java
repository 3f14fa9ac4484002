/*
 * Builds a new PickerViewHelper for Dagger each time get() is called. It holds one provider for a
 * Context and one for a Moshi, reads a value from each, and passes both to the constructor through
 * newInstance.
 */
package com.pelnonix.song.util.picker;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickerViewHelper_Factory implements Factory<PickerViewHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  public PickerViewHelper_Factory(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public PickerViewHelper get() {
    // Both providers are read on every call, so whether Context and Moshi are shared depends on
    // their own bindings.
    return newInstance(contextProvider.get(), moshiProvider.get());
  }

  public static PickerViewHelper_Factory create(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    return new PickerViewHelper_Factory(contextProvider, moshiProvider);
  }

  public static PickerViewHelper newInstance(Context context, Moshi moshi) {
    return new PickerViewHelper(context, moshi);
  }
}
