/*
 * Sets the sp field of an existing BaseFragment under Dagger's MembersInjector contract.
 * injectMembers fetches a SharedPrefService from the Provider on each call and hands it to the
 * static injectSp. That method assigns the field directly, so the field must stay reachable from
 * this package.
 */
package com.pelnonix.song.core.base;

import com.pelnonix.song.service.SharedPrefService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {

  private final Provider<SharedPrefService> spProvider;

  public BaseFragment_MembersInjector(Provider<SharedPrefService> spProvider) {
    this.spProvider = spProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<SharedPrefService> spProvider) {
    return new BaseFragment_MembersInjector(spProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectSp(instance, spProvider.get());
  }

  public static void injectSp(BaseFragment instance, SharedPrefService sp) {
    instance.sp = sp;
  }
}
