/*
 * Supplies a ShareViewModel by fetching a SharedPrefService from spProvider and handing it to
 * ShareViewModelModule.INSTANCE.provideShareViewModel. Each get call repeats this, so whether the
 * same view model comes back depends on the module method and on any scoping around this factory.
 */
package com.pelnonix.song.di;

import com.pelnonix.song.service.SharedPrefService;
import com.pelnonix.song.viewmodel.ShareViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareViewModelModule_ProvideShareViewModelFactory implements Factory<ShareViewModel> {
  private final Provider<SharedPrefService> spProvider;

  public ShareViewModelModule_ProvideShareViewModelFactory(
      Provider<SharedPrefService> spProvider) {
    this.spProvider = spProvider;
  }

  @Override
  public ShareViewModel get() {
    return provideShareViewModel(spProvider.get());
  }

  public static ShareViewModelModule_ProvideShareViewModelFactory create(
      Provider<SharedPrefService> spProvider) {
    return new ShareViewModelModule_ProvideShareViewModelFactory(spProvider);
  }

  public static ShareViewModel provideShareViewModel(SharedPrefService sp) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(ShareViewModelModule.INSTANCE.provideShareViewModel(sp));
  }
}
