/*
 * Declares the hook a component implements to set a BaseFeatureActivity's injected fields.
 */
package com.pelnonix.song.ui.base;

public interface BaseFeatureActivity_GeneratedInjector {
  void injectBaseFeatureActivity(BaseFeatureActivity baseFeatureActivity);
}
