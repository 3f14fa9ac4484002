/*
 * Gives typed access to the single ProgressBar in the item_loading_progress layout. Inflating
 * passes the new root to bind, which requires a child with id pb_loading and a ConstraintLayout
 * root. If either requirement fails, bind throws.
 */
package com.pelnonix.song.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.song.R;

public final class ItemLoadingProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  private ItemLoadingProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; adding the root to it, when asked, is a
    // separate addView call that needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_loading_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      return new ItemLoadingProgressBinding((ConstraintLayout) rootView, pbLoading);
    }
    // Reached only when pb_loading was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
