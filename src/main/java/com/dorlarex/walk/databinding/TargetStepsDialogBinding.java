/*
 * Binds a LinearLayout-rooted dialog layout to an EditText and three TextViews. Both inflate
 * overloads pass their root to bind, which looks up the children in order. bind builds the binding
 * only when all exist, otherwise throwing a NullPointerException naming the first missing ID.
 */
package com.dorlarex.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorlarex.walk.R;

/**
 * The type Target steps dialog binding.
 */
public final class TargetStepsDialogBinding implements ViewBinding {
    /**
     * Returned by getRoot as a LinearLayout instead of ViewBinding's plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edtSteps;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Private; bind is the only caller, so all references are non-null.
     */
    private TargetStepsDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSteps, @NonNull TextView textView,
            @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.edtSteps = edtSteps;
        this.textView = textView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TargetStepsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TargetStepsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the parent only shapes the root's LayoutParams.
        View root = inflater.inflate(R.layout.target_steps_dialog, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws at addView before binding.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TargetStepsDialogBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
        int id;
        // Breaking out keeps id set to the failed lookup for the message below.
        missingId:
        {
            id = R.id.edt_steps;
            // The assignment requires an EditText, so a plain TextView under edt_steps throws
            // ClassCastException. The later TextView lookups would also accept an EditText, since
            // EditText extends TextView.
            EditText edtSteps = rootView.findViewById(id);
            if (edtSteps == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the root passed in is a LinearLayout.
            return new TargetStepsDialogBinding((LinearLayout) rootView, edtSteps, textView, tvCancel, tvConfirm);
        }
        // For example, a missing tv_confirm gives a message ending in a name of the form
        // package:id/tv_confirm.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
