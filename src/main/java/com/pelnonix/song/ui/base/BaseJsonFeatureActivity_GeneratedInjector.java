/*
 * Declares the hook a component implements to set a BaseJsonFeatureActivity's injected fields.
 */
package com.pelnonix.song.ui.base;

public interface BaseJsonFeatureActivity_GeneratedInjector {
  void injectBaseJsonFeatureActivity(BaseJsonFeatureActivity baseJsonFeatureActivity);
}
