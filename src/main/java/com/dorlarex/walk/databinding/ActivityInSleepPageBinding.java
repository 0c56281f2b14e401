/*
 * Exposes the views of the activity_in_sleep_page layout as typed fields: inflate builds the tree,
 * bind finds one ImageView and two TextViews by ID, and the private constructor stores them with
 * the NestedScrollView root. Since bind is the only way to get an instance and every field is
 * final, each binding stays tied to one view tree.
 */
package com.dorlarex.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dorlarex.walk.R;

public final class ActivityInSleepPageBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvEndSleep;

  @NonNull
  public final TextView tvRunningTime;

  private ActivityInSleepPageBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvEndSleep, @NonNull TextView tvRunningTime) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvEndSleep = tvEndSleep;
    this.tvRunningTime = tvRunningTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInSleepPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInSleepPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here whatever the flag says, so the parent only supplies layout params.
    // Attaching happens in the addView below, and a true flag with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_in_sleep_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInSleepPageBinding bind(@NonNull View rootView) {
    // Every view below is required; the first one missing is reported by its ID.
    int id;
    // Example: if iv_back is found but tv_end_sleep is not, id still holds R.id.tv_end_sleep at
    // the break. The exception names it, and tv_running_time is never searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_end_sleep;
      TextView tvEndSleep = rootView.findViewById(id);
      if (tvEndSleep == null) {
        break missingId;
      }

      id = R.id.tv_running_time;
      TextView tvRunningTime = rootView.findViewById(id);
      if (tvRunningTime == null) {
        break missingId;
      }

      return new ActivityInSleepPageBinding((NestedScrollView) rootView, ivBack, tvEndSleep,
          tvRunningTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
