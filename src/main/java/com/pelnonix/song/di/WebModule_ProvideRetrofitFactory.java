/*
 * Dagger factory for the Retrofit binding: its constructor keeps providers for the OkHttpClient
 * and the converter factory, get() draws one of each, and the static method forwards them to
 * WebModule.INSTANCE.provideRetrofit and null-checks the result. Because the module reads the
 * server address inside that function, each get() here reads the system property again.
 */
package com.pelnonix.song.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Builds the Retrofit from okHttpClient, moshiConverterFactory, through WebModule.
 */
public final class WebModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

  public WebModule_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The two providers are queried in argument order, client first, each time get() runs.
    return provideRetrofit(okHttpClientProvider.get(), moshiConverterFactoryProvider.get());
  }

  public static WebModule_ProvideRetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    return new WebModule_ProvideRetrofitFactory(okHttpClientProvider, moshiConverterFactoryProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient, MoshiConverterFactory moshiConverterFactory) {
    return Preconditions.checkNotNullFromProvides(WebModule.INSTANCE.provideRetrofit(okHttpClient, moshiConverterFactory));
  }
}
