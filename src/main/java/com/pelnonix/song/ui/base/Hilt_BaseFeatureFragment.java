/*
 * Injection is tied to onAttach: the first attach calls inject, which reaches the fragment's
 * component through generatedComponent and componentManager. The manager is built lazily by
 * createComponentManager under double-checked locking. The constructor only passes the layout id
 * to BaseFragment, so the layout and the initView call still come from there. View models come
 * from the factory that getDefaultViewModelProviderFactory returns.
 */
package com.pelnonix.song.ui.base;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt base of BaseFeatureFragment: holds the fragment's component, injects the fields on
 * attach, and builds the view models through the component's factory.
 */
public abstract class Hilt_BaseFeatureFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check sees a manager fully built by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_BaseFeatureFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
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
    // Injection runs at most once per instance, however often the fragment is attached.
    if (!injected) {
      injected = true;
      ((BaseFeatureFragment_GeneratedInjector) this.generatedComponent()).injectBaseFeatureFragment(UnsafeCasts.<BaseFeatureFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass's default factory, which handles view models the component does not
    // provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
