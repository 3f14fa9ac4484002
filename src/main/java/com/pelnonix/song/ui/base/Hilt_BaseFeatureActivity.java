/*
 * The constructor registers a context-available listener, so inject runs once the activity has a
 * context rather than while it is being built. inject reaches the component through
 * generatedComponent, which asks componentManager for the ActivityComponentManager.
 * componentManager calls createComponentManager, which a subclass may override, at most once. The
 * injected flag keeps a second context callback from injecting again.
 */
package com.pelnonix.song.ui.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.pelnonix.song.core.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt base of BaseFeatureActivity: holds the activity's component, injects the fields once a
 * context is available, and builds the view models through the component's factory.
 */
public abstract class Hilt_BaseFeatureActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a thread seeing it non-null outside the lock also sees the fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_BaseFeatureActivity() {
    super();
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
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The component is created once, on first use, under the lock.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before injecting, so any later call of inject on this instance does nothing.
      injected = true;
      ((BaseFeatureActivity_GeneratedInjector) this.generatedComponent()).injectBaseFeatureActivity(UnsafeCasts.<BaseFeatureActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass's default factory is passed in, and the returned factory uses it for view
    // models the component does not provide itself.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
