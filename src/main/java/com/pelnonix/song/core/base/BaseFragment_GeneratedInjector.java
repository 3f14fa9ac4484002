/*
 * Declares one void method that receives a BaseFragment instance for injection.
 */
package com.pelnonix.song.core.base;

public interface BaseFragment_GeneratedInjector {

  void injectBaseFragment(BaseFragment baseFragment);
}
