/*
 * Binds the sleep-log page layout, rooted in a NestedScrollView, to four required child views:
 * three TextViews and a RecyclerView. Either inflate overload passes its root to bind. bind checks
 * each child in order and builds the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.dorlarex.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorlarex.walk.R;

/**
 * The type Fragment sleep log page binding.
 */
public final class FragmentSleepLogPageBinding implements ViewBinding {
    /**
     * Returned by getRoot with its concrete NestedScrollView type rather than ViewBinding's plain
     * View.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView logEmptyLayout;

    @NonNull
    public final RecyclerView rvSleepLog;

    @NonNull
    public final TextView tvGoBenefits;

    @NonNull
    public final TextView tvRecordSleep;

    /**
     * Private; only bind calls it, after every reference has been checked against null.
     */
    private FragmentSleepLogPageBinding(@NonNull NestedScrollView rootView, @NonNull TextView logEmptyLayout, @NonNull RecyclerView rvSleepLog,
                                        @NonNull TextView tvGoBenefits, @NonNull TextView tvRecordSleep) {
        this.rootView = rootView;
        this.logEmptyLayout = logEmptyLayout;
        this.rvSleepLog = rvSleepLog;
        this.tvGoBenefits = tvGoBenefits;
        this.tvRecordSleep = tvRecordSleep;
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSleepLogPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSleepLogPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is never done by the inflater here; the parent only lends LayoutParams to the
        // inflated root.
        View root = inflater.inflate(R.layout.fragment_sleep_log_page, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or addView throws before binding.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSleepLogPageBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
        int id;
        // A null lookup breaks out here with id still naming the failed lookup, so the throw below
        // reports that ID.
        missingId:
        {
            id = R.id.log_empty_layout;
            TextView logEmptyLayout = rootView.findViewById(id);
            if (logEmptyLayout == null) {
                break missingId;
            }

            id = R.id.rv_sleep_log;
            // The assignment requires a RecyclerView; any other element type under this ID throws
            // ClassCastException. No adapter or layout manager is set here.
            RecyclerView rvSleepLog = rootView.findViewById(id);
            if (rvSleepLog == null) {
                break missingId;
            }

            id = R.id.tv_go_benefits;
            TextView tvGoBenefits = rootView.findViewById(id);
            if (tvGoBenefits == null) {
                break missingId;
            }

            id = R.id.tv_record_sleep;
            TextView tvRecordSleep = rootView.findViewById(id);
            if (tvRecordSleep == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the root passed in is a NestedScrollView.
            return new FragmentSleepLogPageBinding((NestedScrollView) rootView, logEmptyLayout, rvSleepLog,
                    tvGoBenefits, tvRecordSleep);
        }
        // For example, a missing tv_record_sleep yields a message ending in a name of the form
        // package:id/tv_record_sleep.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
