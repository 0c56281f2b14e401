/*
 * Binds a list-item layout with a ConstraintLayout root to an ImageView and four TextViews. Both
 * inflate overloads end in bind, which checks the five children in a fixed order. It builds the
 * binding only when all are found, reporting the first missing ID with a NullPointerException. A
 * child of the wrong type fails with ClassCastException at its assignment.
 */
package com.dorlarex.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorlarex.walk.R;

/**
 * The type Sleep log item layout binding.
 */
public final class SleepLogItemLayoutBinding implements ViewBinding {
    /**
     * getRoot returns this as ConstraintLayout, narrowing ViewBinding's View return type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnDelete;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDummy;

    @NonNull
    public final TextView tvHours;

    @NonNull
    public final TextView tvTotalHours;

    /**
     * Private; bind calls it only after all five lookups return non-null views.
     */
    private SleepLogItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnDelete, @NonNull TextView tvDate,
            @NonNull TextView tvDummy, @NonNull TextView tvHours, @NonNull TextView tvTotalHours) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.tvDate = tvDate;
        this.tvDummy = tvDummy;
        this.tvHours = tvHours;
        this.tvTotalHours = tvTotalHours;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SleepLogItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SleepLogItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only provides LayoutParams here; attaching is always left to the step below.
        View root = inflater.inflate(R.layout.sleep_log_item_layout, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent throws at addView before any lookup runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SleepLogItemLayoutBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
        int id;
        // A null lookup breaks out with id holding the failed ID, skipping construction.
        missingId:
        {
            id = R.id.btn_delete;
            // The found view must be an ImageView, or this assignment throws ClassCastException.
            ImageView btnDelete = rootView.findViewById(id);
            if (btnDelete == null) {
                break missingId;
            }

            // tv_date is also used by HikingRecordItemBinding; the lookup searches only this root,
            // so each binding finds its own view.
            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_dummy;
            TextView tvDummy = rootView.findViewById(id);
            if (tvDummy == null) {
                break missingId;
            }

            id = R.id.tv_hours;
            TextView tvHours = rootView.findViewById(id);
            if (tvHours == null) {
                break missingId;
            }

            id = R.id.tv_total_hours;
            TextView tvTotalHours = rootView.findViewById(id);
            if (tvTotalHours == null) {
                break missingId;
            }

            // The cast requires the supplied root to be a ConstraintLayout, or it throws
            // ClassCastException.
            return new SleepLogItemLayoutBinding((ConstraintLayout) rootView, btnDelete, tvDate, tvDummy, tvHours,
                    tvTotalHours);
        }
        // For example, a missing tv_total_hours gives a message ending in a name of the form
        // package:id/tv_total_hours.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
