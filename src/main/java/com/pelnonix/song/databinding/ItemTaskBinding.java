/*
 * Binds the item_task layout, exposing its buttons, labels, progress bar and StrokeTextView
 * children as final fields. Both inflate overloads end in bind. bind searches the root for eleven
 * ids in a fixed order and constructs the holder only if every one is found. Otherwise it raises a
 * NullPointerException carrying the resource name of the first missing id. Each found view is
 * assigned to a variable of its field's class, so an element of another class under one of these
 * ids fails with ClassCastException.
 */
package com.pelnonix.song.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.song.R;
import com.pelnonix.song.core.view.StrokeTextView;

public final class ItemTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final LinearLayout layoutTaskNote;

  @NonNull
  public final ProgressBar progressTask;

  /**
   * The layout must declare this element and taskName as StrokeTextView for the typed lookups in
   * bind to assign them.
   */
  @NonNull
  public final StrokeTextView taskGetBtn;

  @NonNull
  public final StrokeTextView taskName;

  @NonNull
  public final TextView taskNote;

  @NonNull
  public final TextView taskNoteGold;

  @NonNull
  public final TextView taskNoteRed;

  @NonNull
  public final TextView taskProgress;

  @NonNull
  public final TextView tvSignNote;

  @NonNull
  public final View viewTask;

  /**
   * Only bind calls this, after checking that every argument is non-null.
   */
  private ItemTaskBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout layoutBtn,
      @NonNull LinearLayout layoutTaskNote, @NonNull ProgressBar progressTask,
      @NonNull StrokeTextView taskGetBtn, @NonNull StrokeTextView taskName,
      @NonNull TextView taskNote, @NonNull TextView taskNoteGold, @NonNull TextView taskNoteRed,
      @NonNull TextView taskProgress, @NonNull TextView tvSignNote, @NonNull View viewTask) {
    this.rootView = rootView;
    this.layoutBtn = layoutBtn;
    this.layoutTaskNote = layoutTaskNote;
    this.progressTask = progressTask;
    this.taskGetBtn = taskGetBtn;
    this.taskName = taskName;
    this.taskNote = taskNote;
    this.taskNoteGold = taskNoteGold;
    this.taskNoteRed = taskNoteRed;
    this.taskProgress = taskProgress;
    this.tvSignNote = tvSignNote;
    this.viewTask = viewTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters; attaching happens through addView below,
    // so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskBinding bind(@NonNull View rootView) {
    int id;
    // Order decides only which id is reported; with both task_note_gold and task_note_red missing,
    // the break happens at task_note_gold and that name is reported.
    missingId: {
      id = R.id.layout_btn;
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layout_task_note;
      LinearLayout layoutTaskNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaskNote == null) {
        break missingId;
      }

      id = R.id.progress_task;
      ProgressBar progressTask = ViewBindings.findChildViewById(rootView, id);
      if (progressTask == null) {
        break missingId;
      }

      id = R.id.task_get_btn;
      StrokeTextView taskGetBtn = ViewBindings.findChildViewById(rootView, id);
      if (taskGetBtn == null) {
        break missingId;
      }

      id = R.id.task_name;
      StrokeTextView taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.task_note;
      TextView taskNote = ViewBindings.findChildViewById(rootView, id);
      if (taskNote == null) {
        break missingId;
      }

      id = R.id.task_note_gold;
      TextView taskNoteGold = ViewBindings.findChildViewById(rootView, id);
      if (taskNoteGold == null) {
        break missingId;
      }

      id = R.id.task_note_red;
      TextView taskNoteRed = ViewBindings.findChildViewById(rootView, id);
      if (taskNoteRed == null) {
        break missingId;
      }

      id = R.id.task_progress;
      TextView taskProgress = ViewBindings.findChildViewById(rootView, id);
      if (taskProgress == null) {
        break missingId;
      }

      id = R.id.tv_sign_note;
      TextView tvSignNote = ViewBindings.findChildViewById(rootView, id);
      if (tvSignNote == null) {
        break missingId;
      }

      id = R.id.view_task;
      View viewTask = ViewBindings.findChildViewById(rootView, id);
      if (viewTask == null) {
        break missingId;
      }

      // All eleven views were found; the root cast requires a ConstraintLayout at the top of
      // item_task.
      return new ItemTaskBinding((ConstraintLayout) rootView, layoutBtn, layoutTaskNote,
          progressTask, taskGetBtn, taskName, taskNote, taskNoteGold, taskNoteRed, taskProgress,
          tvSignNote, viewTask);
    }
    // getResourceName converts the stored id into a readable name so the failure points at the
    // layout element to fix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
