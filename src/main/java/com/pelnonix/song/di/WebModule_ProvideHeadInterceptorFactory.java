/*
 * Supplies a HeadInterceptor built by WebModule.INSTANCE.provideHeadInterceptor from a
 * SharedPrefService. get fetches that service from spProvider on each call before delegating to
 * the static provideHeadInterceptor.
 */
package com.pelnonix.song.di;

import com.pelnonix.song.service.SharedPrefService;
import com.pelnonix.song.web.interceptor.HeadInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebModule_ProvideHeadInterceptorFactory implements Factory<HeadInterceptor> {
  private final Provider<SharedPrefService> spProvider;

  public WebModule_ProvideHeadInterceptorFactory(Provider<SharedPrefService> spProvider) {
    this.spProvider = spProvider;
  }

  @Override
  public HeadInterceptor get() {
    return provideHeadInterceptor(spProvider.get());
  }

  public static WebModule_ProvideHeadInterceptorFactory create(
      Provider<SharedPrefService> spProvider) {
    return new WebModule_ProvideHeadInterceptorFactory(spProvider);
  }

  public static HeadInterceptor provideHeadInterceptor(SharedPrefService sp) {
    // Throws when the module method returns null, so injection never receives a null interceptor.
    return Preconditions.checkNotNullFromProvides(WebModule.INSTANCE.provideHeadInterceptor(sp));
  }
}
