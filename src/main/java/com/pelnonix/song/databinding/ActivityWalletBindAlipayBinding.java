/*
 * Holds typed references to the thirteen required views of the activity_wallet_bind_alipay layout,
 * so a screen can read and set them directly. These include the two EditText inputs etAccount and
 * etName and the StrokeTextView btnBind. An instance is built only by bind, reached either
 * directly or through the inflate overloads, which inflate the layout first. bind checks each view
 * in declaration order and stops at the first absent one, throwing a NullPointerException whose
 * message carries that view's resource name.
 */
package com.pelnonix.song.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.song.R;
import com.pelnonix.song.core.view.StrokeTextView;

public final class ActivityWalletBindAlipayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alipayAccountLabel;

  @NonNull
  public final TextView alipayInfo;

  @NonNull
  public final TextView alipayNameLabel;

  @NonNull
  public final TextView alipayNote;

  @NonNull
  public final TextView bindTips;

  @NonNull
  public final StrokeTextView btnBind;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ConstraintLayout layoutTips;

  @NonNull
  public final TextView tvTip01;

  @NonNull
  public final TextView tvTip02;

  @NonNull
  public final TextView tvTip03;

  /**
   * Declared as a plain View, so the lookup for view_info accepts any view class with that ID.
   */
  @NonNull
  public final View viewInfo;

  /**
   * Relies on bind having rejected nulls, since it only stores the references it is given.
   */
  private ActivityWalletBindAlipayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alipayAccountLabel, @NonNull TextView alipayInfo,
      @NonNull TextView alipayNameLabel, @NonNull TextView alipayNote, @NonNull TextView bindTips,
      @NonNull StrokeTextView btnBind, @NonNull EditText etAccount, @NonNull EditText etName,
      @NonNull ConstraintLayout layoutTips, @NonNull TextView tvTip01, @NonNull TextView tvTip02,
      @NonNull TextView tvTip03, @NonNull View viewInfo) {
    this.rootView = rootView;
    this.alipayAccountLabel = alipayAccountLabel;
    this.alipayInfo = alipayInfo;
    this.alipayNameLabel = alipayNameLabel;
    this.alipayNote = alipayNote;
    this.bindTips = bindTips;
    this.btnBind = btnBind;
    this.etAccount = etAccount;
    this.etName = etName;
    this.layoutTips = layoutTips;
    this.tvTip01 = tvTip01;
    this.tvTip02 = tvTip02;
    this.tvTip03 = tvTip03;
    this.viewInfo = viewInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBindAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout parameters from XML until it is later
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBindAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, which makes the inflater return the inflated root
    // itself. Passing parent still lets it build the root's layout parameters for that parent
    // type.
    View root = inflater.inflate(R.layout.activity_wallet_bind_alipay, parent, false);
    // The caller's attachToParent is applied here instead, after inflation; a null parent with
    // true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBindAlipayBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error path after the labeled block can name it.
    int id;
    missingId: {
      id = R.id.alipay_account_label;
      // findChildViewById searches the root's descendants and returns null when none has the ID.
      // Its result is cast to the variable's type, so a view of another class under this ID throws
      // ClassCastException rather than the missing-ID error.
      TextView alipayAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (alipayAccountLabel == null) {
        break missingId;
      }

      id = R.id.alipay_info;
      TextView alipayInfo = ViewBindings.findChildViewById(rootView, id);
      if (alipayInfo == null) {
        break missingId;
      }

      id = R.id.alipay_name_label;
      TextView alipayNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (alipayNameLabel == null) {
        break missingId;
      }

      id = R.id.alipay_note;
      TextView alipayNote = ViewBindings.findChildViewById(rootView, id);
      if (alipayNote == null) {
        break missingId;
      }

      id = R.id.bind_tips;
      TextView bindTips = ViewBindings.findChildViewById(rootView, id);
      if (bindTips == null) {
        break missingId;
      }

      id = R.id.btn_bind;
      StrokeTextView btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.layout_tips;
      ConstraintLayout layoutTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.tv_tip_01;
      TextView tvTip01 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip01 == null) {
        break missingId;
      }

      id = R.id.tv_tip_02;
      TextView tvTip02 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip02 == null) {
        break missingId;
      }

      id = R.id.tv_tip_03;
      TextView tvTip03 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip03 == null) {
        break missingId;
      }

      id = R.id.view_info;
      View viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityWalletBindAlipayBinding((ConstraintLayout) rootView, alipayAccountLabel,
          alipayInfo, alipayNameLabel, alipayNote, bindTips, btnBind, etAccount, etName,
          layoutTips, tvTip01, tvTip02, tvTip03, viewInfo);
    }
    // Reached only via break, with id holding the first missing view's ID, so an absent et_name
    // yields a message ending in id/et_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
