/*
 * Wraps the view tree inflated from R.layout.activity_feedback and exposes its thirteen required
 * children as final fields, so callers reach them without repeated lookups. Both inflate overloads
 * end in bind, which looks each child up by id in a fixed order. If every child is found, bind
 * builds the binding; otherwise it throws an exception naming the first id it could not find.
 * After construction an instance holds no mutable state, only references into the one view tree it
 * was built from.
 */
package com.pelnonix.song.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.song.R;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and reached only through getRoot, which narrows the
     * ViewBinding return type to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnApply;

    @NonNull
    public final EditText etFeedback;

    @NonNull
    public final EditText etFeedbackContact;

    @NonNull
    public final TextView feedbackContactLabel;

    @NonNull
    public final TextView feedbackDescribeLabel;

    @NonNull
    public final TextView feedbackImageLabel;

    @NonNull
    public final TextView feedbackNumberTip;

    @NonNull
    public final TextView feedbackSelectLabel;

    /**
     * Only the RecyclerView widget is bound here; this class sets no adapter or layout manager on
     * it.
     */
    @NonNull
    public final RecyclerView rvImages;

    @NonNull
    public final TextView tvTypeAbnormal;

    @NonNull
    public final TextView tvTypeCopyright;

    @NonNull
    public final TextView tvTypeFunction;

    @NonNull
    public final TextView tvTypeOther;

    /**
     * The constructor is private, so bind is the only way to build an instance; that is how every
     * field is known to be non-null.
     */
    private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnApply,
            @NonNull EditText etFeedback, @NonNull EditText etFeedbackContact,
            @NonNull TextView feedbackContactLabel, @NonNull TextView feedbackDescribeLabel,
            @NonNull TextView feedbackImageLabel, @NonNull TextView feedbackNumberTip,
            @NonNull TextView feedbackSelectLabel, @NonNull RecyclerView rvImages,
            @NonNull TextView tvTypeAbnormal, @NonNull TextView tvTypeCopyright,
            @NonNull TextView tvTypeFunction, @NonNull TextView tvTypeOther) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.etFeedback = etFeedback;
        this.etFeedbackContact = etFeedbackContact;
        this.feedbackContactLabel = feedbackContactLabel;
        this.feedbackDescribeLabel = feedbackDescribeLabel;
        this.feedbackImageLabel = feedbackImageLabel;
        this.feedbackNumberTip = feedbackNumberTip;
        this.feedbackSelectLabel = feedbackSelectLabel;
        this.rvImages = rvImages;
        this.tvTypeAbnormal = tvTypeAbnormal;
        this.tvTypeCopyright = tvTypeCopyright;
        this.tvTypeFunction = tvTypeFunction;
        this.tvTypeOther = tvTypeOther;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no parent-generated layout params and stays
        // detached; the caller must attach getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build layout params for the
        // root from parent, while attaching is deferred to the step below.
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so a layout missing a required id throws only after
        // the root may already have been added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // Labeled block: any failed lookup breaks to the code after it, where id still holds the
        // failing id; reaching the return inside means all thirteen views were found.
        missingId: {
            id = R.id.btn_apply;
            // findChildViewById returns null when no view with this id exists under rootView; the
            // generic result is cast to Button on assignment, so a view of another type with this
            // id throws ClassCastException instead of breaking out.
            Button btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }

            id = R.id.et_feedback;
            EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
            if (etFeedback == null) {
                break missingId;
            }

            id = R.id.et_feedback_contact;
            EditText etFeedbackContact = ViewBindings.findChildViewById(rootView, id);
            if (etFeedbackContact == null) {
                break missingId;
            }

            id = R.id.feedback_contact_label;
            TextView feedbackContactLabel = ViewBindings.findChildViewById(rootView, id);
            if (feedbackContactLabel == null) {
                break missingId;
            }

            id = R.id.feedback_describe_label;
            TextView feedbackDescribeLabel = ViewBindings.findChildViewById(rootView, id);
            if (feedbackDescribeLabel == null) {
                break missingId;
            }

            id = R.id.feedback_image_label;
            TextView feedbackImageLabel = ViewBindings.findChildViewById(rootView, id);
            if (feedbackImageLabel == null) {
                break missingId;
            }

            id = R.id.feedback_number_tip;
            TextView feedbackNumberTip = ViewBindings.findChildViewById(rootView, id);
            if (feedbackNumberTip == null) {
                break missingId;
            }

            id = R.id.feedback_select_label;
            TextView feedbackSelectLabel = ViewBindings.findChildViewById(rootView, id);
            if (feedbackSelectLabel == null) {
                break missingId;
            }

            id = R.id.rv_images;
            RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
            if (rvImages == null) {
                break missingId;
            }

            // The four tv_type ids are checked last, so when several ids are absent the message
            // names only the earliest one in this order.
            id = R.id.tv_type_abnormal;
            TextView tvTypeAbnormal = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeAbnormal == null) {
                break missingId;
            }

            id = R.id.tv_type_copyright;
            TextView tvTypeCopyright = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeCopyright == null) {
                break missingId;
            }

            id = R.id.tv_type_function;
            TextView tvTypeFunction = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeFunction == null) {
                break missingId;
            }

            id = R.id.tv_type_other;
            TextView tvTypeOther = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeOther == null) {
                break missingId;
            }

            // The cast requires the bound root to be a ConstraintLayout; any other root type
            // throws ClassCastException here, after all child lookups have succeeded.
            return new ActivityFeedbackBinding((ConstraintLayout) rootView, btnApply, etFeedback,
                    etFeedbackContact, feedbackContactLabel, feedbackDescribeLabel,
                    feedbackImageLabel, feedbackNumberTip, feedbackSelectLabel, rvImages,
                    tvTypeAbnormal, tvTypeCopyright, tvTypeFunction, tvTypeOther);
        }
        // Example: if et_feedback_contact is absent, the third lookup breaks out with id set to
        // R.id.et_feedback_contact, and the message ends with that id's resource name; the ten
        // lookups after it are never tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
