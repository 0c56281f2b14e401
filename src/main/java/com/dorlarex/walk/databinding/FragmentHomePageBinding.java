/*
 * Binds the home-page layout to typed references for its eleven required child views under a
 * NestedScrollView root. Both inflate overloads end in bind, which looks up each child by ID and
 * calls the private constructor only when every lookup succeeds. Otherwise bind throws a
 * NullPointerException naming the first absent ID. The finished binding holds fixed references and
 * performs no further lookups.
 */
package com.dorlarex.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorlarex.walk.R;

/**
 * The type Fragment home page binding.
 */
public final class FragmentHomePageBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot, which narrows ViewBinding's View return type to
     * NestedScrollView so callers need no cast.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView goHikeRecordList;

    @NonNull
    public final RecyclerView rvDailyCheckIn;

    @NonNull
    public final TextView tvAddHikingRecord;

    @NonNull
    public final TextView tvCheckIn;

    @NonNull
    public final TextView tvHikeCalories;

    @NonNull
    public final TextView tvHikeSteps;

    @NonNull
    public final TextView tvHikeTime;

    @NonNull
    public final TextView tvObtainPermission;

    @NonNull
    public final TextView tvSteps;

    @NonNull
    public final TextView tvStreak;

    @NonNull
    public final LinearLayout walkResultsLayout;

    /**
     * Private, so bind is the only way to build an instance, and every field comes from a lookup
     * already checked against null.
     */
    private FragmentHomePageBinding(@NonNull NestedScrollView rootView, @NonNull TextView goHikeRecordList, @NonNull RecyclerView rvDailyCheckIn,
                                    @NonNull TextView tvAddHikingRecord, @NonNull TextView tvCheckIn, @NonNull TextView tvHikeCalories,
                                    @NonNull TextView tvHikeSteps, @NonNull TextView tvHikeTime, @NonNull TextView tvObtainPermission,
                                    @NonNull TextView tvSteps, @NonNull TextView tvStreak, @NonNull LinearLayout walkResultsLayout) {
        this.rootView = rootView;
        this.goHikeRecordList = goHikeRecordList;
        this.rvDailyCheckIn = rvDailyCheckIn;
        this.tvAddHikingRecord = tvAddHikingRecord;
        this.tvCheckIn = tvCheckIn;
        this.tvHikeCalories = tvHikeCalories;
        this.tvHikeSteps = tvHikeSteps;
        this.tvHikeTime = tvHikeTime;
        this.tvObtainPermission = tvObtainPermission;
        this.tvSteps = tvSteps;
        this.tvStreak = tvStreak;
        this.walkResultsLayout = walkResultsLayout;
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater builds no LayoutParams from the root element's
        // layout_ attributes, so they are not applied until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always false here, so the parent only supplies matching LayoutParams and
        // the call returns the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
        if (attachToParent) {
            // Attached by hand so the returned root is still the layout itself; attachToParent
            // true with a null parent throws a NullPointerException here, before any binding
            // happens.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomePageBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks out of this labelled block, skips the return and falls through to
        // the throw below, with id still holding the ID that was not found. The label and the
        // later local variable share a name but live in separate Java namespaces.
        missingId:
        {
            id = R.id.go_hike_record_list;
            // The assignment casts the found view, so an element with this ID that is not a
            // TextView fails with ClassCastException, not the missing-view error.
            TextView goHikeRecordList = rootView.findViewById(id);
            if (goHikeRecordList == null) {
                break missingId;
            }

            id = R.id.rv_daily_check_in;
            RecyclerView rvDailyCheckIn = rootView.findViewById(id);
            if (rvDailyCheckIn == null) {
                break missingId;
            }

            id = R.id.tv_add_hiking_record;
            TextView tvAddHikingRecord = rootView.findViewById(id);
            if (tvAddHikingRecord == null) {
                break missingId;
            }

            id = R.id.tv_check_in;
            TextView tvCheckIn = rootView.findViewById(id);
            if (tvCheckIn == null) {
                break missingId;
            }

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

            id = R.id.tv_obtain_permission;
            TextView tvObtainPermission = rootView.findViewById(id);
            if (tvObtainPermission == null) {
                break missingId;
            }

            id = R.id.tv_steps;
            TextView tvSteps = rootView.findViewById(id);
            if (tvSteps == null) {
                break missingId;
            }

            id = R.id.tv_streak;
            TextView tvStreak = rootView.findViewById(id);
            if (tvStreak == null) {
                break missingId;
            }

            id = R.id.walk_results_layout;
            LinearLayout walkResultsLayout = rootView.findViewById(id);
            if (walkResultsLayout == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed. The cast throws ClassCastException
            // unless the root is a NestedScrollView, so bind must receive the layout's root, not
            // one of its children.
            return new FragmentHomePageBinding((NestedScrollView) rootView, goHikeRecordList, rvDailyCheckIn,
                    tvAddHikingRecord, tvCheckIn, tvHikeCalories, tvHikeSteps, tvHikeTime, tvObtainPermission,
                    tvSteps, tvStreak, walkResultsLayout);
        }
        // For example, if tv_streak is absent, the message ends with a name of the form
        // package:id/tv_streak.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
