/*
 * Binds a list-item layout with a LinearLayout root to a date TextView and a nested RecyclerView.
 * Both inflate overloads delegate to bind. bind throws a NullPointerException naming the first
 * missing ID, or a ClassCastException when a view has the wrong type.
 */
package com.dorlarex.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorlarex.walk.R;

/**
 * The type Hiking record item binding.
 */
public final class HikingRecordItemBinding implements ViewBinding {
    /**
     * getRoot returns this with its LinearLayout type, narrowing ViewBinding's View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvHikingRecords;

    @NonNull
    public final TextView tvDate;

    private HikingRecordItemBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvHikingRecords, @NonNull TextView tvDate) {
        this.rootView = rootView;
        this.rvHikingRecords = rvHikingRecords;
        this.tvDate = tvDate;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HikingRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HikingRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.hiking_record_item, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent; the inflater itself never attaches, so
            // the returned root is always the item layout.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HikingRecordItemBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
        int id;
        // Breaking out leaves id set to the failed lookup, which the throw below turns into a
        // resource name.
        missingId:
        {
            id = R.id.rv_hiking_records;
            // This binding only stores the nested RecyclerView; nothing here sets its adapter or
            // layout manager.
            RecyclerView rvHikingRecords = rootView.findViewById(id);
            if (rvHikingRecords == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the supplied root is a LinearLayout.
            return new HikingRecordItemBinding((LinearLayout) rootView, rvHikingRecords, tvDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
