/*
 * Hooks BaseJsonFeatureActivity into injection. The constructor adds a context-available listener
 * whose callback calls inject(), which asks the activity's component holder for its component and
 * passes the activity to injectBaseJsonFeatureActivity.
 */
package com.pelnonix.song.ui.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseJsonFeatureActivity extends BaseFeatureActivity {
  private boolean injected = false;

  Hilt_BaseJsonFeatureActivity() {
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
    // Guarded by a flag so that the listener and any other inject() caller inject only once.
    if (!injected) {
      injected = true;
      ((BaseJsonFeatureActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBaseJsonFeatureActivity(UnsafeCasts.<BaseJsonFeatureActivity>unsafeCast(this));
    }
  }
}
