/*
 * Binds the views of the activity_base layout to typed final fields, so callers can reach them
 * without repeated lookups. Callers get an instance either from inflate, which builds the layout
 * and passes it to bind, or from bind directly on a tree that is already inflated. bind looks up
 * each required child by id in a fixed order and throws on the first one that is absent. An
 * instance therefore exists only when every field was found.
 */
package com.pelnonix.song.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pelnonix.song.R;

public final class ActivityBaseBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot. bind stores this same object in viewRoot as
   * well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerAction;

  @NonNull
  public final ImageView headerBack;

  @NonNull
  public final ConstraintLayout headerRoot;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final CircularProgressIndicator loadAdAgain;

  @NonNull
  public final ConstraintLayout pbLoading;

  /**
   * Not looked up by id: bind fills it with rootView cast to ConstraintLayout, so it and getRoot
   * refer to the same view.
   */
  @NonNull
  public final ConstraintLayout viewRoot;

  @NonNull
  public final View viewStatusBar;

  /**
   * A ViewStub removes itself from the hierarchy when inflated, and this final field still points
   * to the stub afterwards, not to the view that replaced it.
   */
  @NonNull
  public final ViewStub viewStub;

  /**
   * Private, so bind is the only way to build an instance. Every view argument has already passed
   * a null check, or for rootView and viewRoot, a cast.
   */
  private ActivityBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headerAction, @NonNull ImageView headerBack,
      @NonNull ConstraintLayout headerRoot, @NonNull TextView headerTitle,
      @NonNull ConstraintLayout layoutHeader, @NonNull CircularProgressIndicator loadAdAgain,
      @NonNull ConstraintLayout pbLoading, @NonNull ConstraintLayout viewRoot,
      @NonNull View viewStatusBar, @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.headerAction = headerAction;
    this.headerBack = headerBack;
    this.headerRoot = headerRoot;
    this.headerTitle = headerTitle;
    this.layoutHeader = layoutHeader;
    this.loadAdAgain = loadAdAgain;
    this.pbLoading = pbLoading;
    this.viewRoot = viewRoot;
    this.viewStatusBar = viewStatusBar;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params only and makes inflate return the layout's
    // own top view rather than parent. Attaching is done separately below; with attachToParent
    // true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so if several views are absent, the error names the earliest
      // one here.
      id = R.id.header_action;
      ImageView headerAction = ViewBindings.findChildViewById(rootView, id);
      if (headerAction == null) {
        break missingId;
      }

      id = R.id.header_back;
      ImageView headerBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBack == null) {
        break missingId;
      }

      id = R.id.header_root;
      ConstraintLayout headerRoot = ViewBindings.findChildViewById(rootView, id);
      if (headerRoot == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.layout_header;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.loadAdAgain;
      CircularProgressIndicator loadAdAgain = ViewBindings.findChildViewById(rootView, id);
      if (loadAdAgain == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ConstraintLayout pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // This cast, and the one in the constructor call, throw ClassCastException if the layout's
      // top view is not a ConstraintLayout.
      ConstraintLayout viewRoot = (ConstraintLayout) rootView;

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.viewStub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      return new ActivityBaseBinding((ConstraintLayout) rootView, headerAction, headerBack,
          headerRoot, headerTitle, layoutHeader, loadAdAgain, pbLoading, viewRoot, viewStatusBar,
          viewStub);
    }
    // getResourceName turns the saved int id into its full package:type/entry name. For example, a
    // missing header_back gives a message ending in id/header_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
