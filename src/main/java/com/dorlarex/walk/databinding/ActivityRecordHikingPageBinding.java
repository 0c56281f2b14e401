/*
 * Exposes the eight views of the activity_record_hiking_page layout as typed final fields beside
 * its NestedScrollView root. Creation runs inflate, then bind, then the private constructor. Bind
 * is the only caller of that constructor, and it searches the tree in a fixed order, from
 * end_hiking through tv_time, before anything is stored. No field is reassigned after
 * construction, so holders of the binding see one fixed view tree.
 */
package com.dorlarex.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dorlarex.walk.R;

public final class ActivityRecordHikingPageBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView endHiking;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout runningLayout;

  @NonNull
  public final TextView tvCalories;

  @NonNull
  public final TextView tvPause;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvSteps;

  @NonNull
  public final TextView tvTime;

  private ActivityRecordHikingPageBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView endHiking, @NonNull ImageView ivBack,
      @NonNull LinearLayout runningLayout, @NonNull TextView tvCalories,
      @NonNull TextView tvPause, @NonNull TextView tvStart, @NonNull TextView tvSteps,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.endHiking = endHiking;
    this.ivBack = ivBack;
    this.runningLayout = runningLayout;
    this.tvCalories = tvCalories;
    this.tvPause = tvPause;
    this.tvStart = tvStart;
    this.tvSteps = tvSteps;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordHikingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params by a container, so the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordHikingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater never attaches. A parent given here only
    // shapes the root's layout params, and the addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_record_hiking_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordHikingPageBinding bind(@NonNull View rootView) {
    // Every view below is required; the first one missing is reported by its ID.
    int id;
    // Each step first stores the ID it is about to search, so at a break id names the absent view.
    // For example, if tv_pause is absent, id holds R.id.tv_pause at the break, and tv_start,
    // tv_steps and tv_time are never searched.
    missingId: {
      id = R.id.end_hiking;
      TextView endHiking = rootView.findViewById(id);
      if (endHiking == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.running_layout;
      LinearLayout runningLayout = rootView.findViewById(id);
      if (runningLayout == null) {
        break missingId;
      }

      id = R.id.tv_calories;
      TextView tvCalories = rootView.findViewById(id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tv_pause;
      TextView tvPause = rootView.findViewById(id);
      if (tvPause == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_steps;
      TextView tvSteps = rootView.findViewById(id);
      if (tvSteps == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView. Binding any other root view
      // throws ClassCastException even when all eight children are present.
      return new ActivityRecordHikingPageBinding((NestedScrollView) rootView, endHiking, ivBack,
          runningLayout, tvCalories, tvPause, tvStart, tvSteps, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
