/*
 * Does for BaseFeatureFragment what the activity injector does for activities. injectMembers reads
 * a SharedPrefService and a ShareViewModel from their providers and stores them in the fragment's
 * sp and shareViewModel fields, through public static setters that can also be called on their
 * own.
 */
package com.pelnonix.song.ui.base;

import com.pelnonix.song.service.SharedPrefService;
import com.pelnonix.song.viewmodel.ShareViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFeatureFragment_MembersInjector implements MembersInjector<BaseFeatureFragment> {
  private final Provider<SharedPrefService> spProvider;

  private final Provider<ShareViewModel> shareViewModelProvider;

  public BaseFeatureFragment_MembersInjector(Provider<SharedPrefService> spProvider,
      Provider<ShareViewModel> shareViewModelProvider) {
    this.spProvider = spProvider;
    this.shareViewModelProvider = shareViewModelProvider;
  }

  public static MembersInjector<BaseFeatureFragment> create(
      Provider<SharedPrefService> spProvider, Provider<ShareViewModel> shareViewModelProvider) {
    return new BaseFeatureFragment_MembersInjector(spProvider, shareViewModelProvider);
  }

  @Override
  public void injectMembers(BaseFeatureFragment instance) {
    // sp is set before shareViewModel. Each get() runs anew on every injection, so the providers
    // decide whether instances are shared.
    injectSp(instance, spProvider.get());
    injectShareViewModel(instance, shareViewModelProvider.get());
  }

  public static void injectSp(BaseFeatureFragment instance, SharedPrefService sp) {
    instance.sp = sp;
  }

  public static void injectShareViewModel(BaseFeatureFragment instance,
      ShareViewModel shareViewModel) {
    instance.shareViewModel = shareViewModel;
  }
}
