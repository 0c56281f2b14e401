/*
 * Binds a LinearLayout-rooted layout to three required TextViews for calories, steps and time.
 * Both inflate overloads delegate to bind, which looks each one up in order. bind builds the
 * binding only when all three exist; otherwise it throws a NullPointerException naming the first
 * missing ID.
 */
package com.dorlarex.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorlarex.walk.R;

/**
 * The type Hiking record item sub binding.
 */
public final class HikingRecordItemSubBinding implements ViewBinding {
    /**
     * Exposed by getRoot as a LinearLayout, narrowing the View return type of ViewBinding.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvHikeCalories;

    @NonNull
    public final TextView tvHikeSteps;

    @NonNull
    public final TextView tvHikeTime;

    /**
     * Private; instances come only from bind, so every field is non-null.
     */
    private HikingRecordItemSubBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHikeCalories, @NonNull TextView tvHikeSteps,
                                       @NonNull TextView tvHikeTime) {
        this.rootView = rootView;
        this.tvHikeCalories = tvHikeCalories;
        this.tvHikeSteps = tvHikeSteps;
        this.tvHikeTime = tvHikeTime;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HikingRecordItemSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HikingRecordItemSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches; the parent only supplies LayoutParams for the returned
        // root.
        View root = inflater.inflate(R.layout.hiking_record_item_sub, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, or addView throws before binding.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HikingRecordItemSubBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
        int id;
        // The three IDs also appear in FragmentHomePageBinding; findViewById searches only the
        // given root and its descendants, so each binding resolves its own copies when given its
        // own root.
        missingId:
        {
            id = R.id.tv_hike_calories;
            TextView tvHikeCalories = rootView.findViewById(id);
            if (tvHikeCalories == null) {
                break missingId;
            }

            id = R.id.tv_hike_steps;
            TextView tvHikeSteps = rootView.findViewById(id);
            if (tvHikeSteps == null) {
                break missingId;
            }

            id = R.id.tv_hike_time;
            TextView tvHikeTime = rootView.findViewById(id);
            if (tvHikeTime == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the root passed in is a LinearLayout.
            return new HikingRecordItemSubBinding((LinearLayout) rootView, tvHikeCalories, tvHikeSteps, tvHikeTime);
        }
        // For example, a missing tv_hike_time gives a message ending in a name of the form
        // package:id/tv_hike_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
