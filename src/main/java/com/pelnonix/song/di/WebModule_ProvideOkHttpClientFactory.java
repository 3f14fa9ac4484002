/*
 * Lets Dagger obtain the OkHttpClient: get() resolves both interceptors from their providers, then
 * calls the module through WebModule.INSTANCE, and the static helper rejects a null result. create
 * and the constructor only store the providers, so nothing is resolved until get() runs.
 */
package com.pelnonix.song.di;

import com.pelnonix.song.web.interceptor.HeadInterceptor;
import com.pelnonix.song.web.interceptor.WebLogger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Builds the OkHttpClient from headInterceptor, webLogger, through WebModule.
 */
public final class WebModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HeadInterceptor> headInterceptorProvider;
  private final Provider<WebLogger> webLoggerProvider;

  public WebModule_ProvideOkHttpClientFactory(Provider<HeadInterceptor> headInterceptorProvider, Provider<WebLogger> webLoggerProvider) {
    this.headInterceptorProvider = headInterceptorProvider;
    this.webLoggerProvider = webLoggerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are asked afresh on each call and a new client is built each time; this class
    // does no caching.
    return provideOkHttpClient(headInterceptorProvider.get(), webLoggerProvider.get());
  }

  public static WebModule_ProvideOkHttpClientFactory create(Provider<HeadInterceptor> headInterceptorProvider, Provider<WebLogger> webLoggerProvider) {
    return new WebModule_ProvideOkHttpClientFactory(headInterceptorProvider, webLoggerProvider);
  }

  public static OkHttpClient provideOkHttpClient(HeadInterceptor headInterceptor, WebLogger webLogger) {
    return Preconditions.checkNotNullFromProvides(WebModule.INSTANCE.provideOkHttpClient(headInterceptor, webLogger));
  }
}
