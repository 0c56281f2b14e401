/*
 * Exposes the eye_exercise_complete_dialog layout's ImageView ivClose and TextView tvClose, with a
 * LinearLayout root, as typed final fields. inflate builds the tree, bind finds both views by ID,
 * and only then does the private constructor run.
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

public final class EyeExerciseCompleteDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvClose;

  private EyeExerciseCompleteDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EyeExerciseCompleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EyeExerciseCompleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching happens during inflation. The addView below handles it when asked, and a null
    // parent with a true flag throws NullPointerException.
    View root = inflater.inflate(R.layout.eye_exercise_complete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EyeExerciseCompleteDialogBinding bind(@NonNull View rootView) {
    // Every view below is required; the first one missing is reported by its ID.
    int id;
    missingId: {
      // This ID is R.id.ivClose, in camel case unlike tv_close. The layout must declare that exact
      // spelling, or the lookup returns null and the exception names ivClose.
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new EyeExerciseCompleteDialogBinding((LinearLayout) rootView, ivClose, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
