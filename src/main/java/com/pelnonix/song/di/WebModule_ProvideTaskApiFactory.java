/*
 * Supplies TaskApi to Dagger by taking a Retrofit from its provider and calling WebModule's
 * provider function on the object's INSTANCE.
 */
package com.pelnonix.song.di;

import com.pelnonix.song.web.api.TaskApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Builds the TaskApi from retrofit, through WebModule.
 */
public final class WebModule_ProvideTaskApiFactory implements Factory<TaskApi> {
  private final Provider<Retrofit> retrofitProvider;

  public WebModule_ProvideTaskApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TaskApi get() {
    // The provider is queried and the module is called on every get(); nothing is cached here.
    return provideTaskApi(retrofitProvider.get());
  }

  public static WebModule_ProvideTaskApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new WebModule_ProvideTaskApiFactory(retrofitProvider);
  }

  public static TaskApi provideTaskApi(Retrofit retrofit) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(WebModule.INSTANCE.provideTaskApi(retrofit));
  }
}
