/*
 * Binds the prompt popup layout's four text views to typed fields under a ConstraintLayout root.
 * Callers either inflate the layout or bind an existing tree. Bind resolves all four ids in order
 * and throws a NullPointerException naming the first absent one.
 */
package com.pelnonix.song.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.song.R;

public final class ActivityPopupPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView ctaNegative;

  @NonNull
  public final TextView ctaPositive;

  @NonNull
  public final TextView title;

  /**
   * Takes only views that bind has already found, so each field is non-null once an instance
   * exists.
   */
  private ActivityPopupPromptBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
      @NonNull TextView ctaNegative, @NonNull TextView ctaPositive, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.ctaNegative = ctaNegative;
    this.ctaPositive = ctaPositive;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate: with no parent, the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when a parent is given. The explicit addView below then
    // attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_popup_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupPromptBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out here with id naming the absent view, so falling out of the
    // block is always the error case.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cta_negative;
      TextView ctaNegative = ViewBindings.findChildViewById(rootView, id);
      if (ctaNegative == null) {
        break missingId;
      }

      id = R.id.cta_positive;
      TextView ctaPositive = ViewBindings.findChildViewById(rootView, id);
      if (ctaPositive == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityPopupPromptBinding((ConstraintLayout) rootView, body, ctaNegative,
          ctaPositive, title);
    }
    // If body is found but cta_negative is not, id is R.id.cta_negative and the exception message
    // ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
