/*
 * Binds the fragment_task layout to typed, final references for its root ConstraintLayout and
 * eleven child views. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or pass an already inflated view straight to bind. bind looks each id up
 * in a fixed order and builds the binding only when every lookup succeeds, so a returned instance
 * never holds a null view. Otherwise the first id that found nothing is reported in a
 * NullPointerException. The private constructor only stores the references it is given.
 */
package com.pelnonix.song.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.song.R;

public final class FragmentTaskBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final View layoutStatusBar;

  @NonNull
  public final LinearLayout layoutTask;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final RelativeLayout taskTypeDaily;

  @NonNull
  public final RelativeLayout taskTypeGuess;

  @NonNull
  public final TextView tvGoldValue;

  @NonNull
  public final View viewDailyTip;

  @NonNull
  public final View viewGuessTip;

  private FragmentTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGold,
      @NonNull LinearLayout layoutBottom, @NonNull View layoutStatusBar,
      @NonNull LinearLayout layoutTask, @NonNull ProgressBar loading, @NonNull RecyclerView rvTask,
      @NonNull RelativeLayout taskTypeDaily, @NonNull RelativeLayout taskTypeGuess,
      @NonNull TextView tvGoldValue, @NonNull View viewDailyTip, @NonNull View viewGuessTip) {
    this.rootView = rootView;
    this.ivGold = ivGold;
    this.layoutBottom = layoutBottom;
    this.layoutStatusBar = layoutStatusBar;
    this.layoutTask = layoutTask;
    this.loading = loading;
    this.rvTask = rvTask;
    this.taskTypeDaily = taskTypeDaily;
    this.taskTypeGuess = taskTypeGuess;
    this.tvGoldValue = tvGoldValue;
    this.viewDailyTip = viewDailyTip;
    this.viewGuessTip = viewGuessTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root takes no layout params from any
    // container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root receives layout params suited to it;
    // attaching is left to the next step, so the root is added at most once.
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException, so a
    // parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // Labeled block: any break jumps past the return to the code after the block, with id still
    // holding the id whose lookup failed.
    missingId: {
      id = R.id.iv_gold;
      // findChildViewById is generic, so its result is cast to the declared type; a view of
      // another type under this id throws ClassCastException instead of being reported as missing.
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_status_bar;
      View layoutStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusBar == null) {
        break missingId;
      }

      id = R.id.layout_task;
      LinearLayout layoutTask = ViewBindings.findChildViewById(rootView, id);
      if (layoutTask == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rv_task;
      RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.task_type_daily;
      RelativeLayout taskTypeDaily = ViewBindings.findChildViewById(rootView, id);
      if (taskTypeDaily == null) {
        break missingId;
      }

      id = R.id.task_type_guess;
      RelativeLayout taskTypeGuess = ViewBindings.findChildViewById(rootView, id);
      if (taskTypeGuess == null) {
        break missingId;
      }

      id = R.id.tv_gold_value;
      TextView tvGoldValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldValue == null) {
        break missingId;
      }

      id = R.id.view_daily_tip;
      View viewDailyTip = ViewBindings.findChildViewById(rootView, id);
      if (viewDailyTip == null) {
        break missingId;
      }

      id = R.id.view_guess_tip;
      View viewGuessTip = ViewBindings.findChildViewById(rootView, id);
      if (viewGuessTip == null) {
        break missingId;
      }

      // The root is cast only here, after all eleven lookups; a root that is not a
      // ConstraintLayout fails with ClassCastException.
      return new FragmentTaskBinding((ConstraintLayout) rootView, ivGold, layoutBottom,
          layoutStatusBar, layoutTask, loading, rvTask, taskTypeDaily, taskTypeGuess, tvGoldValue,
          viewDailyTip, viewGuessTip);
    }
    // Example: if iv_gold is found but layout_bottom is not, id holds R.id.layout_bottom and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
