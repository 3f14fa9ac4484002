/*
 * Fills a BaseJsonFeatureActivity's fields in two stages. The sp and shareViewModel fields it
 * inherits from BaseFeatureActivity go through that class's static setters, then jsonHelper goes
 * through this class's own setter. All three values come from providers resolved at injection
 * time, and create just bundles the providers.
 */
package com.pelnonix.song.ui.base;

import com.pelnonix.song.service.JsonParseHelper;
import com.pelnonix.song.service.SharedPrefService;
import com.pelnonix.song.viewmodel.ShareViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseJsonFeatureActivity_MembersInjector implements MembersInjector<BaseJsonFeatureActivity> {
  private final Provider<SharedPrefService> spProvider;

  private final Provider<ShareViewModel> shareViewModelProvider;

  private final Provider<JsonParseHelper> jsonHelperProvider;

  public BaseJsonFeatureActivity_MembersInjector(Provider<SharedPrefService> spProvider,
      Provider<ShareViewModel> shareViewModelProvider,
      Provider<JsonParseHelper> jsonHelperProvider) {
    this.spProvider = spProvider;
    this.shareViewModelProvider = shareViewModelProvider;
    this.jsonHelperProvider = jsonHelperProvider;
  }

  public static MembersInjector<BaseJsonFeatureActivity> create(
      Provider<SharedPrefService> spProvider, Provider<ShareViewModel> shareViewModelProvider,
      Provider<JsonParseHelper> jsonHelperProvider) {
    return new BaseJsonFeatureActivity_MembersInjector(spProvider, shareViewModelProvider, jsonHelperProvider);
  }

  @Override
  public void injectMembers(BaseJsonFeatureActivity instance) {
    // Reusing the base injector's setters assigns the inherited fields exactly as for a plain
    // BaseFeatureActivity.
    BaseFeatureActivity_MembersInjector.injectSp(instance, spProvider.get());
    BaseFeatureActivity_MembersInjector.injectShareViewModel(instance, shareViewModelProvider.get());
    injectJsonHelper(instance, jsonHelperProvider.get());
  }

  /**
   * Static, so a subclass injector can set jsonHelper without an instance of this injector.
   */
  public static void injectJsonHelper(BaseJsonFeatureActivity instance, JsonParseHelper jsonHelper) {
    instance.jsonHelper = jsonHelper;
  }
}
