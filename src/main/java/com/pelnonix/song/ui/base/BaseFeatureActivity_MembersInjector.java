/*
 * Sets the sp and shareViewModel fields of a BaseFeatureActivity from two providers. injectMembers
 * fetches each value at call time and routes it through a public static setter. Subclass injectors
 * in this program call those same setters to fill the inherited fields before their own.
 */
package com.pelnonix.song.ui.base;

import com.pelnonix.song.service.SharedPrefService;
import com.pelnonix.song.viewmodel.ShareViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFeatureActivity_MembersInjector implements MembersInjector<BaseFeatureActivity> {
  private final Provider<SharedPrefService> spProvider;

  private final Provider<ShareViewModel> shareViewModelProvider;

  public BaseFeatureActivity_MembersInjector(Provider<SharedPrefService> spProvider,
      Provider<ShareViewModel> shareViewModelProvider) {
    this.spProvider = spProvider;
    this.shareViewModelProvider = shareViewModelProvider;
  }

  public static MembersInjector<BaseFeatureActivity> create(
      Provider<SharedPrefService> spProvider, Provider<ShareViewModel> shareViewModelProvider) {
    return new BaseFeatureActivity_MembersInjector(spProvider, shareViewModelProvider);
  }

  @Override
  public void injectMembers(BaseFeatureActivity instance) {
    injectSp(instance, spProvider.get());
    injectShareViewModel(instance, shareViewModelProvider.get());
  }

  /**
   * A plain field write with no null check, so a null from the provider is stored as it is.
   */
  public static void injectSp(BaseFeatureActivity instance, SharedPrefService sp) {
    instance.sp = sp;
  }

  public static void injectShareViewModel(BaseFeatureActivity instance,
      ShareViewModel shareViewModel) {
    instance.shareViewModel = shareViewModel;
  }
}
