/*
 * Declares the hook a component implements to set a BaseFeatureFragment's injected fields.
 */
package com.pelnonix.song.ui.base;

public interface BaseFeatureFragment_GeneratedInjector {
  void injectBaseFeatureFragment(BaseFeatureFragment baseFeatureFragment);
}
