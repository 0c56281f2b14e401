/*
 * Exposes the daily_check_in_item_layout's two TextViews, tvCnDate and tvDate, beside its
 * LinearLayout root. inflate builds the tree, and bind finds both views by ID before the private
 * constructor stores them.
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

public final class DailyCheckInItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCnDate;

  @NonNull
  public final TextView tvDate;

  private DailyCheckInItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCnDate, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.tvCnDate = tvCnDate;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyCheckInItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params. When the root must take
    // layout params from a parent, the three-argument form supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyCheckInItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.daily_check_in_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyCheckInItemLayoutBinding bind(@NonNull View rootView) {
    // Every view below is required; the first one missing is reported by its ID.
    int id;
    // Search order is tv_cn_date then tv_date. If both are absent, only tv_cn_date is reported,
    // because the first break ends the search.
    missingId: {
      id = R.id.tv_cn_date;
      TextView tvCnDate = rootView.findViewById(id);
      if (tvCnDate == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast requires the layout's outermost view to be a LinearLayout; another type throws
      // ClassCastException before the binding exists.
      return new DailyCheckInItemLayoutBinding((LinearLayout) rootView, tvCnDate, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
