package com.pelnonix.song.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.song.R;

/**
 * Binds R.layout.activity_about (AboutActivity): the version line, the description text and the
 * banner ad container; all three must exist or bind throws.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutVersion;

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final TextView tvDesc;

  /**
   * Only bind calls this, after every view has been found.
   */
  private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aboutVersion,
      @NonNull FrameLayout adsContainer, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.aboutVersion = aboutVersion;
    this.adsContainer = adsContainer;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not applied.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies the layout params; the root is added
    // once below when asked.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.about_version;
      // Searches rootView's children, and the first view with this id wins.
      TextView aboutVersion = ViewBindings.findChildViewById(rootView, id);
      if (aboutVersion == null) {
        break missingId;
      }

      id = R.id.ads_container;
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout or this cast fails.
      return new ActivityAboutBinding((ConstraintLayout) rootView, aboutVersion, adsContainer,
          tvDesc);
    }
    // getResourceName turns the failing id into a name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose text ends with the resource name, such as one ending
    // in ads_container.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
