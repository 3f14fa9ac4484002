/*
 * Gives typed access to the views of the activity_edit_info layout. Either inflate overload
 * inflates the layout and passes its root to bind. bind looks up twenty-three required children in
 * declaration order and throws on the first one absent. Otherwise it passes them all to the
 * private constructor, which stores them in final fields. getRoot returns the same root view bind
 * received, cast to ConstraintLayout.
 */
package com.pelnonix.song.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.song.R;
import com.pelnonix.song.core.view.StrokeTextView;

/**
 * No instance can hold a null view, since the constructor is reached only after every lookup in
 * bind has returned non-null.
 */
public final class ActivityEditInfoBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to ConstraintLayout. A layout whose root is any other
   * type fails at that cast with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backToSaveNote;

  @NonNull
  public final TextView cancelNick;

  @NonNull
  public final TextView cancelRemove;

  @NonNull
  public final TextView editNickLabel;

  /**
   * The lookup requires this id to resolve to an EditText or a subclass. findChildViewById's
   * generic result is assigned unchecked, so a different class fails with ClassCastException at
   * the assignment in bind.
   */
  @NonNull
  public final EditText etNick;

  /**
   * Several fields, including this one, are typed only as View, so callers need a cast for
   * anything beyond View methods.
   */
  @NonNull
  public final View itemAddress;

  @NonNull
  public final View itemAvatar;

  @NonNull
  public final View itemNick;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ConstraintLayout layoutEditNick;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final ConstraintLayout layoutRemoveOut;

  @NonNull
  public final View lineAddress;

  @NonNull
  public final View lineNick;

  /**
   * This must be a StrokeTextView or a subclass. Otherwise the unchecked assignment in bind throws
   * ClassCastException rather than reporting a missing id.
   */
  @NonNull
  public final StrokeTextView removeOut;

  @NonNull
  public final TextView removeOutNote;

  @NonNull
  public final TextView settingAvatarLabel;

  @NonNull
  public final TextView settingNickLabel;

  @NonNull
  public final StrokeTextView signOut;

  @NonNull
  public final TextView sureNick;

  @NonNull
  public final TextView sureRemove;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final View viewEditBg;

  /**
   * Private, so instances come only from bind. It copies each argument into its field unchanged.
   */
  private ActivityEditInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backToSaveNote, @NonNull TextView cancelNick, @NonNull TextView cancelRemove,
      @NonNull TextView editNickLabel, @NonNull EditText etNick, @NonNull View itemAddress,
      @NonNull View itemAvatar, @NonNull View itemNick, @NonNull ImageView ivAvatar,
      @NonNull ConstraintLayout layoutEditNick, @NonNull ConstraintLayout layoutItem,
      @NonNull ConstraintLayout layoutRemoveOut, @NonNull View lineAddress, @NonNull View lineNick,
      @NonNull StrokeTextView removeOut, @NonNull TextView removeOutNote,
      @NonNull TextView settingAvatarLabel, @NonNull TextView settingNickLabel,
      @NonNull StrokeTextView signOut, @NonNull TextView sureNick, @NonNull TextView sureRemove,
      @NonNull TextView tvNick, @NonNull View viewEditBg) {
    this.rootView = rootView;
    this.backToSaveNote = backToSaveNote;
    this.cancelNick = cancelNick;
    this.cancelRemove = cancelRemove;
    this.editNickLabel = editNickLabel;
    this.etNick = etNick;
    this.itemAddress = itemAddress;
    this.itemAvatar = itemAvatar;
    this.itemNick = itemNick;
    this.ivAvatar = ivAvatar;
    this.layoutEditNick = layoutEditNick;
    this.layoutItem = layoutItem;
    this.layoutRemoveOut = layoutRemoveOut;
    this.lineAddress = lineAddress;
    this.lineNick = lineNick;
    this.removeOut = removeOut;
    this.removeOutNote = removeOutNote;
    this.settingAvatarLabel = settingAvatarLabel;
    this.settingNickLabel = settingNickLabel;
    this.signOut = signOut;
    this.sureNick = sureNick;
    this.sureRemove = sureRemove;
    this.tvNick = tvNick;
    this.viewEditBg = viewEditBg;
  }

  /**
   * Returns the view bind received. It has a parent only if the caller attached it or used inflate
   * with attachToParent true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no LayoutParams from its layout attributes until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate is always called with attachToRoot false, so parent only shapes LayoutParams; the
   * explicit addView does the attaching. When attachToParent is true, parent must be non-null or
   * addView throws NullPointerException. Because the add runs before bind, a missing view throws
   * after the root is already in parent.
   */
  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in a fixed order, so when several views are absent only the first in that order is
   * reported. The search covers descendants of rootView, never rootView itself.
   */
  @NonNull
  public static ActivityEditInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so the value left after a break identifies the view
    // that failed.
    missingId: {
      id = R.id.back_to_save_note;
      TextView backToSaveNote = ViewBindings.findChildViewById(rootView, id);
      if (backToSaveNote == null) {
        break missingId;
      }

      id = R.id.cancel_nick;
      TextView cancelNick = ViewBindings.findChildViewById(rootView, id);
      if (cancelNick == null) {
        break missingId;
      }

      id = R.id.cancel_remove;
      TextView cancelRemove = ViewBindings.findChildViewById(rootView, id);
      if (cancelRemove == null) {
        break missingId;
      }

      id = R.id.edit_nick_label;
      TextView editNickLabel = ViewBindings.findChildViewById(rootView, id);
      if (editNickLabel == null) {
        break missingId;
      }

      id = R.id.et_nick;
      EditText etNick = ViewBindings.findChildViewById(rootView, id);
      if (etNick == null) {
        break missingId;
      }

      id = R.id.item_address;
      View itemAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.item_avatar;
      View itemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_nick;
      View itemNick = ViewBindings.findChildViewById(rootView, id);
      if (itemNick == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_edit_nick;
      ConstraintLayout layoutEditNick = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditNick == null) {
        break missingId;
      }

      id = R.id.layout_item;
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.layout_remove_out;
      ConstraintLayout layoutRemoveOut = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemoveOut == null) {
        break missingId;
      }

      id = R.id.line_address;
      View lineAddress = ViewBindings.findChildViewById(rootView, id);
      if (lineAddress == null) {
        break missingId;
      }

      id = R.id.line_nick;
      View lineNick = ViewBindings.findChildViewById(rootView, id);
      if (lineNick == null) {
        break missingId;
      }

      id = R.id.remove_out;
      StrokeTextView removeOut = ViewBindings.findChildViewById(rootView, id);
      if (removeOut == null) {
        break missingId;
      }

      id = R.id.remove_out_note;
      TextView removeOutNote = ViewBindings.findChildViewById(rootView, id);
      if (removeOutNote == null) {
        break missingId;
      }

      id = R.id.setting_avatar_label;
      TextView settingAvatarLabel = ViewBindings.findChildViewById(rootView, id);
      if (settingAvatarLabel == null) {
        break missingId;
      }

      id = R.id.setting_nick_label;
      TextView settingNickLabel = ViewBindings.findChildViewById(rootView, id);
      if (settingNickLabel == null) {
        break missingId;
      }

      // sign_out and remove_out are checked separately, so a layout with only one of them still
      // fails, naming whichever comes first in the order.
      id = R.id.sign_out;
      StrokeTextView signOut = ViewBindings.findChildViewById(rootView, id);
      if (signOut == null) {
        break missingId;
      }

      id = R.id.sure_nick;
      TextView sureNick = ViewBindings.findChildViewById(rootView, id);
      if (sureNick == null) {
        break missingId;
      }

      id = R.id.sure_remove;
      TextView sureRemove = ViewBindings.findChildViewById(rootView, id);
      if (sureRemove == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.view_edit_bg;
      View viewEditBg = ViewBindings.findChildViewById(rootView, id);
      if (viewEditBg == null) {
        break missingId;
      }

      // Runs only when every lookup found its view. Argument order must match the constructor
      // exactly; many adjacent parameters are TextView or View, so a swapped pair would compile
      // and bind the wrong views.
      return new ActivityEditInfoBinding((ConstraintLayout) rootView, backToSaveNote, cancelNick,
          cancelRemove, editNickLabel, etNick, itemAddress, itemAvatar, itemNick, ivAvatar,
          layoutEditNick, layoutItem, layoutRemoveOut, lineAddress, lineNick, removeOut,
          removeOutNote, settingAvatarLabel, settingNickLabel, signOut, sureNick, sureRemove, tvNick,
          viewEditBg);
    }
    // Worked example: with et_nick absent but every earlier view present, the fifth check breaks
    // with id = R.id.et_nick. getResourceName gives a name ending in ":id/et_nick", which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers receive either a complete binding or an
    // exception that names the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
