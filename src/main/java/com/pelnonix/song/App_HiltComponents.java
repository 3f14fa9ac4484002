/*
 * Declares the abstract component for each scope of the dependency graph, and what each one can
 * inject or build. SingletonC is the root, and each child is created through a Builder reached
 * from an entry point that its parent implements. Activity-retained and service components come
 * from SingletonC, activity from ActivityRetainedC, fragment and view from ActivityC, and
 * view-with-fragment from FragmentC. The injector interfaces a component implements decide which
 * classes get fields injected in that scope, and callers cast the component to them, as
 * App.onCreate does.
 */
package com.pelnonix.song;

import com.pelnonix.song.ui.address.AddressEditActivity_GeneratedInjector;
import com.pelnonix.song.ui.base.BaseFeatureActivity_GeneratedInjector;
import com.pelnonix.song.ui.base.BaseFeatureFragment_GeneratedInjector;
import com.pelnonix.song.ui.base.BaseJsonFeatureActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component hierarchy of the app: the abstract types that DaggerApp_HiltComponents_SingletonC
 * and its nested implementations fill in. Each component also implements the entry points through
 * which Hilt's managers and the Hilt_ base classes reach it.
 */
public final class App_HiltComponents {
  /**
   * Only a holder for the nested types; never instantiated.
   */
  private App_HiltComponents() {
  }

  /**
   * Root component; implementing App_GeneratedInjector is what lets the cast in App.onCreate
   * succeed.
   */
  public abstract static class SingletonC implements App_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  public interface App_GeneratedInjector {
    void injectApp(App app);
  }

  /**
   * Lives across an activity's configuration changes; activity components are built from it, and
   * its lifecycle entry point exposes the retained lifecycle.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Injects AddressEditActivity and the two base activities; the ViewModel factory entry points
   * give those activities Hilt's ViewModel factory, and it builds fragment and view components.
   */
  public abstract static class ActivityC implements ActivityComponent,
      AddressEditActivity_GeneratedInjector,
      BaseFeatureActivity_GeneratedInjector,
      BaseJsonFeatureActivity_GeneratedInjector,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Injects BaseFeatureFragment, supplies the fragment's ViewModel factory and builds views tied
   * to a fragment.
   */
  public abstract static class FragmentC implements FragmentComponent,
      BaseFeatureFragment_GeneratedInjector,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * No injector is listed here, so no view class has fields injected in this scope.
   */
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    public interface Builder extends ViewComponentBuilder {
    }
  }

  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Exposes the ViewModel factories that HiltViewModelFactory looks up to create view models.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Built from SingletonC; no service injector is listed.
   */
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    public interface Builder extends ServiceComponentBuilder {
    }
  }
}
