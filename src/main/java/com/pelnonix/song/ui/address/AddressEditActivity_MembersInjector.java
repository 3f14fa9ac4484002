/*
 * Fills the injected fields of an AddressEditActivity. injectMembers first sets the two fields
 * declared on BaseFeatureActivity through that class's static setters, then sets pickerViewHelper
 * through its own static setter, pulling each value from a provider at injection time. The static
 * setters let other code assign a single field without building the injector.
 */
package com.pelnonix.song.ui.address;

import com.pelnonix.song.service.SharedPrefService;
import com.pelnonix.song.ui.base.BaseFeatureActivity_MembersInjector;
import com.pelnonix.song.util.picker.PickerViewHelper;
import com.pelnonix.song.viewmodel.ShareViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressEditActivity_MembersInjector implements MembersInjector<AddressEditActivity> {
  private final Provider<SharedPrefService> spProvider;

  private final Provider<ShareViewModel> shareViewModelProvider;

  private final Provider<PickerViewHelper> pickerViewHelperProvider;

  public AddressEditActivity_MembersInjector(Provider<SharedPrefService> spProvider,
      Provider<ShareViewModel> shareViewModelProvider,
      Provider<PickerViewHelper> pickerViewHelperProvider) {
    this.spProvider = spProvider;
    this.shareViewModelProvider = shareViewModelProvider;
    this.pickerViewHelperProvider = pickerViewHelperProvider;
  }

  public static MembersInjector<AddressEditActivity> create(Provider<SharedPrefService> spProvider,
      Provider<ShareViewModel> shareViewModelProvider,
      Provider<PickerViewHelper> pickerViewHelperProvider) {
    return new AddressEditActivity_MembersInjector(spProvider, shareViewModelProvider, pickerViewHelperProvider);
  }

  @Override
  public void injectMembers(AddressEditActivity instance) {
    // Inherited fields go through BaseFeatureActivity_MembersInjector, so they are assigned the
    // same way as on any BaseFeatureActivity.
    BaseFeatureActivity_MembersInjector.injectSp(instance, spProvider.get());
    BaseFeatureActivity_MembersInjector.injectShareViewModel(instance, shareViewModelProvider.get());
    injectPickerViewHelper(instance, pickerViewHelperProvider.get());
  }

  public static void injectPickerViewHelper(AddressEditActivity instance,
      PickerViewHelper pickerViewHelper) {
    // A direct field write, so pickerViewHelper must be visible from this package for this to
    // compile.
    instance.pickerViewHelper = pickerViewHelper;
  }
}
