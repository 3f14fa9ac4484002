/*
 * Produces PickerViewHelper for Dagger by resolving a Context and the Moshi from their providers
 * and handing both to WebModule.INSTANCE.providePickerViewHelper. The providers are stored at
 * construction and only read inside get(), so resolving them waits until a helper is requested.
 */
package com.pelnonix.song.di;

import android.content.Context;
import com.pelnonix.song.util.picker.PickerViewHelper;
import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the PickerViewHelper from context, moshi, through WebModule.
 */
public final class WebModule_ProvidePickerViewHelperFactory implements Factory<PickerViewHelper> {
  private final Provider<Context> contextProvider;
  private final Provider<Moshi> moshiProvider;

  public WebModule_ProvidePickerViewHelperFactory(Provider<Context> contextProvider, Provider<Moshi> moshiProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public PickerViewHelper get() {
    return providePickerViewHelper(contextProvider.get(), moshiProvider.get());
  }

  public static WebModule_ProvidePickerViewHelperFactory create(Provider<Context> contextProvider, Provider<Moshi> moshiProvider) {
    return new WebModule_ProvidePickerViewHelperFactory(contextProvider, moshiProvider);
  }

  /**
   * A null from the module makes checkNotNullFromProvides throw NullPointerException instead of
   * passing null on to the injection site.
   */
  public static PickerViewHelper providePickerViewHelper(Context context, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(WebModule.INSTANCE.providePickerViewHelper(context, moshi));
  }
}
