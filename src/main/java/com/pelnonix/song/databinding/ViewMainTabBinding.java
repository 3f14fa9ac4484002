/*
 * Holds typed references to the views of the view_main_tab layout: a ConstraintLayout root with
 * four tab slots, each made of a ConstraintLayout, an ImageView and a tip View. Callers get an
 * instance from inflate, which inflates the layout and passes the root to bind, or they call bind
 * on a root that was inflated elsewhere. bind looks up all twelve child views by ID and builds the
 * binding only when every lookup succeeds, so each public field is non-null once an instance
 * exists.
 */
package com.pelnonix.song.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.song.R;

public final class ViewMainTabBinding implements ViewBinding {
  /**
   * The inflated root; bind casts the view it is given to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivFourth;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final ConstraintLayout layoutFirst;

  @NonNull
  public final ConstraintLayout layoutFourth;

  @NonNull
  public final ConstraintLayout layoutSecond;

  @NonNull
  public final ConstraintLayout layoutThird;

  /**
   * The tip views are typed as plain View, so only View methods such as setVisibility are usable
   * on them without a cast.
   */
  @NonNull
  public final View viewFirstTip;

  @NonNull
  public final View viewFourthTip;

  @NonNull
  public final View viewSecondTip;

  @NonNull
  public final View viewThirdTip;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private ViewMainTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFirst,
      @NonNull ImageView ivFourth, @NonNull ImageView ivSecond, @NonNull ImageView ivThird,
      @NonNull ConstraintLayout layoutFirst, @NonNull ConstraintLayout layoutFourth,
      @NonNull ConstraintLayout layoutSecond, @NonNull ConstraintLayout layoutThird,
      @NonNull View viewFirstTip, @NonNull View viewFourthTip, @NonNull View viewSecondTip,
      @NonNull View viewThirdTip) {
    this.rootView = rootView;
    this.ivFirst = ivFirst;
    this.ivFourth = ivFourth;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.layoutFirst = layoutFirst;
    this.layoutFourth = layoutFourth;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.viewFirstTip = viewFirstTip;
    this.viewFourthTip = viewFourthTip;
    this.viewSecondTip = viewSecondTip;
    this.viewThirdTip = viewThirdTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds the returned root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so a non-null parent serves only to supply layout params and
    // attaching is done by addView below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainTabBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed, which the error message reports.
    int id;
    // Each step assigns id and then searches the root's descendants; the first null breaks out of
    // missingId and skips the constructor. For example, if iv_second is absent, id equals
    // R.id.iv_second at the break and the later lookups never run.
    missingId: {
      id = R.id.iv_first;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.iv_fourth;
      ImageView ivFourth = ViewBindings.findChildViewById(rootView, id);
      if (ivFourth == null) {
        break missingId;
      }

      id = R.id.iv_second;
      ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.iv_third;
      ImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.layout_first;
      ConstraintLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.layout_fourth;
      ConstraintLayout layoutFourth = ViewBindings.findChildViewById(rootView, id);
      if (layoutFourth == null) {
        break missingId;
      }

      id = R.id.layout_second;
      ConstraintLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.layout_third;
      ConstraintLayout layoutThird = ViewBindings.findChildViewById(rootView, id);
      if (layoutThird == null) {
        break missingId;
      }

      id = R.id.view_first_tip;
      View viewFirstTip = ViewBindings.findChildViewById(rootView, id);
      if (viewFirstTip == null) {
        break missingId;
      }

      id = R.id.view_fourth_tip;
      View viewFourthTip = ViewBindings.findChildViewById(rootView, id);
      if (viewFourthTip == null) {
        break missingId;
      }

      id = R.id.view_second_tip;
      View viewSecondTip = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondTip == null) {
        break missingId;
      }

      id = R.id.view_third_tip;
      View viewThirdTip = ViewBindings.findChildViewById(rootView, id);
      if (viewThirdTip == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view.
      return new ViewMainTabBinding((ConstraintLayout) rootView, ivFirst, ivFourth, ivSecond,
          ivThird, layoutFirst, layoutFourth, layoutSecond, layoutThird, viewFirstTip,
          viewFourthTip, viewSecondTip, viewThirdTip);
    }
    // This names the missing view's resource, for example "com.pelnonix.song:id/iv_third".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here turns a mismatch between layout and binding into an exception that names the
    // view, instead of a null field that breaks later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
