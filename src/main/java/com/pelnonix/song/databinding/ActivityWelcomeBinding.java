/*
 * Exposes the five required child views of the activity_welcome layout, among them the FrameLayout
 * splashContainer, as final fields on an object tied to one inflated hierarchy. inflate builds
 * that hierarchy and then calls bind. bind resolves each child by ID in declaration order and
 * throws a NullPointerException naming the first ID it cannot find.
 */
package com.pelnonix.song.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.song.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView launcherWelcomeLogo;

  /**
   * Typed as FrameLayout, so a different view class under splash_container fails the lookup with
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout splashContainer;

  /**
   * Plain View type: any view class carrying the view_bottom ID satisfies the lookup.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final TextView welcomeDesc;

  @NonNull
  public final TextView welcomeTitle;

  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView launcherWelcomeLogo, @NonNull FrameLayout splashContainer,
      @NonNull View viewBottom, @NonNull TextView welcomeDesc, @NonNull TextView welcomeTitle) {
    this.rootView = rootView;
    this.launcherWelcomeLogo = launcherWelcomeLogo;
    this.splashContainer = splashContainer;
    this.viewBottom = viewBottom;
    this.welcomeDesc = welcomeDesc;
    this.welcomeTitle = welcomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned unattached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    // Adding after inflation keeps the returned binding's root the inflated layout rather than the
    // parent; parent must be non-null when this branch runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first check, so a missing launcher_welcome_logo is reported even if later views are
      // missing too.
      id = R.id.launcher_welcome_logo;
      ImageView launcherWelcomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (launcherWelcomeLogo == null) {
        break missingId;
      }

      id = R.id.splash_container;
      FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.welcome_desc;
      TextView welcomeDesc = ViewBindings.findChildViewById(rootView, id);
      if (welcomeDesc == null) {
        break missingId;
      }

      id = R.id.welcome_title;
      TextView welcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTitle == null) {
        break missingId;
      }

      return new ActivityWelcomeBinding((ConstraintLayout) rootView, launcherWelcomeLogo,
          splashContainer, viewBottom, welcomeDesc, welcomeTitle);
    }
    // Only reached through break; getResourceName converts the stored int ID to a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
