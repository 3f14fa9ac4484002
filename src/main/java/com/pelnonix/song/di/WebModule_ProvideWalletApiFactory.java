/*
 * Lets Dagger build WalletApi lazily: the Retrofit provider is kept until get(), which resolves it
 * and delegates to the module's function on WebModule.INSTANCE.
 */
package com.pelnonix.song.di;

import com.pelnonix.song.web.api.WalletApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Builds the WalletApi from retrofit, through WebModule.
 */
public final class WebModule_ProvideWalletApiFactory implements Factory<WalletApi> {
  private final Provider<Retrofit> retrofitProvider;

  public WebModule_ProvideWalletApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WalletApi get() {
    // Each call resolves Retrofit and creates the interface again; this class keeps no result.
    return provideWalletApi(retrofitProvider.get());
  }

  public static WebModule_ProvideWalletApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new WebModule_ProvideWalletApiFactory(retrofitProvider);
  }

  /**
   * Rejects a null return with NullPointerException.
   */
  public static WalletApi provideWalletApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(WebModule.INSTANCE.provideWalletApi(retrofit));
  }
}
