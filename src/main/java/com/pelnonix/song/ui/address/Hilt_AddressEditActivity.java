/*
 * Sits between BaseFeatureActivity and AddressEditActivity to run field injection once a context
 * exists. The constructor registers a listener, and when it fires, inject() casts this activity to
 * a component holder and hands it to the AddressEditActivity injector.
 */
package com.pelnonix.song.ui.address;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelnonix.song.ui.base.BaseFeatureActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddressEditActivity extends BaseFeatureActivity {
  private boolean injected = false;

  Hilt_AddressEditActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag keeps repeated inject() calls from overwriting fields that are already set.
    if (!injected) {
      injected = true;
      ((AddressEditActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAddressEditActivity(UnsafeCasts.<AddressEditActivity>unsafeCast(this));
    }
  }
}
