/*
 * Declares one void method that receives a BaseActivity instance for injection.
 */
package com.pelnonix.song.core.base;

public interface BaseActivity_GeneratedInjector {

  void injectBaseActivity(BaseActivity baseActivity);
}
