/*
 * Exposes the views of the layout_header layout through typed fields. The inflate overloads build
 * the tree and call bind. bind treats the root itself as the header field, then looks up five
 * children by id, failing on the first absent one with an exception naming it. Because header is
 * the root, the binding refers to that ConstraintLayout twice, through header and getRoot, and
 * separately holds layoutHeader, found among its descendants by id.
 */
package com.pelnonix.song.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.song.R;

public final class LayoutHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as getRoot's result; bind casts the root to fill it instead of searching by id.
   */
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView headerImageAction;

  @NonNull
  public final ImageView headerImageBack;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView headerTitleLogo;

  /**
   * Distinct from header: found among the root's descendants by the id layout_header.
   */
  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final View viewStatusBar;

  private LayoutHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout header,
      @NonNull ImageView headerImageAction, @NonNull ImageView headerImageBack,
      @NonNull TextView headerTitle, @NonNull ImageView headerTitleLogo,
      @NonNull ConstraintLayout layoutHeader, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.header = header;
    this.headerImageAction = headerImageAction;
    this.headerImageBack = headerImageBack;
    this.headerTitle = headerTitle;
    this.headerTitleLogo = headerTitleLogo;
    this.layoutHeader = layoutHeader;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachToParent true calls addView on it, so it
    // must then be non-null.
    View root = inflater.inflate(R.layout.layout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned before any lookup and never null-checked; if the root is not a ConstraintLayout,
      // this cast throws ClassCastException and no id lookup runs.
      ConstraintLayout header = (ConstraintLayout) rootView;

      // id is updated before each search so a break reports the view that failed; if header_title
      // is absent, the two image lookups have passed and header_title is named.
      id = R.id.header_image_action;
      ImageView headerImageAction = ViewBindings.findChildViewById(rootView, id);
      if (headerImageAction == null) {
        break missingId;
      }

      id = R.id.header_image_back;
      ImageView headerImageBack = ViewBindings.findChildViewById(rootView, id);
      if (headerImageBack == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.header_title_logo;
      ImageView headerTitleLogo = ViewBindings.findChildViewById(rootView, id);
      if (headerTitleLogo == null) {
        break missingId;
      }

      id = R.id.layout_header;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      return new LayoutHeaderBinding((ConstraintLayout) rootView, header, headerImageAction,
          headerImageBack, headerTitle, headerTitleLogo, layoutHeader, viewStatusBar);
    }
    // Only the id stored by the last attempted lookup can reach this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
