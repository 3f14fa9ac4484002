/*
 * Supplies a GoodsApi created by WebModule.INSTANCE.provideGoodsApi from a Retrofit that
 * retrofitProvider returns when get runs; the factory caches nothing.
 */
package com.pelnonix.song.di;

import com.pelnonix.song.web.api.GoodsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class WebModule_ProvideGoodsApiFactory implements Factory<GoodsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public WebModule_ProvideGoodsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GoodsApi get() {
    return provideGoodsApi(retrofitProvider.get());
  }

  public static WebModule_ProvideGoodsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new WebModule_ProvideGoodsApiFactory(retrofitProvider);
  }

  public static GoodsApi provideGoodsApi(Retrofit retrofit) {
    // A null from the module method becomes an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(WebModule.INSTANCE.provideGoodsApi(retrofit));
  }
}
