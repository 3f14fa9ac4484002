/*
 * Creates WebLogger for Dagger from a Context taken from its provider, routed through the Kotlin
 * object's INSTANCE to WebModule.provideWebLogger.
 */
package com.pelnonix.song.di;

import android.content.Context;
import com.pelnonix.song.web.interceptor.WebLogger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the WebLogger from context, through WebModule.
 */
public final class WebModule_ProvideWebLoggerFactory implements Factory<WebLogger> {
  private final Provider<Context> contextProvider;

  public WebModule_ProvideWebLoggerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WebLogger get() {
    // The Context provider is read on every call and a new logger results; no caching happens
    // here.
    return provideWebLogger(contextProvider.get());
  }

  public static WebModule_ProvideWebLoggerFactory create(Provider<Context> contextProvider) {
    return new WebModule_ProvideWebLoggerFactory(contextProvider);
  }

  public static WebLogger provideWebLogger(Context context) {
    // A null module result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(WebModule.INSTANCE.provideWebLogger(context));
  }
}
