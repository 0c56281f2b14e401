/*
 * Exposes the activity_this_week_hiking_records layout's ImageView, TextView and RecyclerView as
 * typed final fields, with its NestedScrollView root. inflate produces the tree and hands it to
 * bind, which finds the three views by ID in declaration order and only then calls the private
 * constructor, so a returned binding never has an unset field. The binding sets no adapter or data
 * on rvHikingRecords.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorlarex.walk.R;

public final class ActivityThisWeekHikingRecordsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView recordEmptyLayout;

  @NonNull
  public final RecyclerView rvHikingRecords;

  private ActivityThisWeekHikingRecordsBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivBack, @NonNull TextView recordEmptyLayout,
      @NonNull RecyclerView rvHikingRecords) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recordEmptyLayout = recordEmptyLayout;
    this.rvHikingRecords = rvHikingRecords;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThisWeekHikingRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThisWeekHikingRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so a non-null parent only lends layout params. The addView below
    // attaches the root when the flag is true.
    View root = inflater.inflate(R.layout.activity_this_week_hiking_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThisWeekHikingRecordsBinding bind(@NonNull View rootView) {
    // Every view below is required; the first one missing is reported by its ID.
    int id;
    // Example: if the layout holds iv_back and record_empty_layout but not rv_hiking_records, both
    // lookups succeed and id ends as R.id.rv_hiking_records. The exception then names that entry.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.record_empty_layout;
      TextView recordEmptyLayout = rootView.findViewById(id);
      if (recordEmptyLayout == null) {
        break missingId;
      }

      id = R.id.rv_hiking_records;
      RecyclerView rvHikingRecords = rootView.findViewById(id);
      if (rvHikingRecords == null) {
        break missingId;
      }

      return new ActivityThisWeekHikingRecordsBinding((NestedScrollView) rootView, ivBack,
          recordEmptyLayout, rvHikingRecords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
