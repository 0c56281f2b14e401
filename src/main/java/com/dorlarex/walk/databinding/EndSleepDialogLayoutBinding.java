/*
 * Exposes the end_sleep_dialog_layout's four TextViews and the ImageView ivClose, with a
 * LinearLayout root, as typed final fields. inflate builds the tree, and bind searches for delete,
 * iv_close, save, tv_duration and tv_hour in that order. Only when all five are found does it call
 * the private constructor. Because the fields are final, a binding keeps pointing at the same
 * views for its lifetime.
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
import androidx.viewbinding.ViewBinding;

import com.dorlarex.walk.R;

public final class EndSleepDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvHour;

  private EndSleepDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView delete,
      @NonNull ImageView ivClose, @NonNull TextView save, @NonNull TextView tvDuration,
      @NonNull TextView tvHour) {
    this.rootView = rootView;
    this.delete = delete;
    this.ivClose = ivClose;
    this.save = save;
    this.tvDuration = tvDuration;
    this.tvHour = tvHour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EndSleepDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndSleepDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching in every case. When attachToParent is true the addView below
    // attaches the root, so parent must then be non-null.
    View root = inflater.inflate(R.layout.end_sleep_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndSleepDialogLayoutBinding bind(@NonNull View rootView) {
    // Every view below is required; the first one missing is reported by its ID.
    int id;
    // Example: if only tv_hour is absent, four lookups succeed and id is left as R.id.tv_hour.
    // That name then appears in the thrown message.
    missingId: {
      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; otherwise ClassCastException is thrown.
      return new EndSleepDialogLayoutBinding((LinearLayout) rootView, delete, ivClose, save,
          tvDuration, tvHour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
