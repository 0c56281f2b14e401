/*
 * Wraps the activity_sleep_benefits_page layout, whose only looked-up child is the ImageView
 * ivBack, together with its NestedScrollView root. inflate builds the tree and passes it to bind,
 * which alone calls the private constructor.
 */
package com.dorlarex.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dorlarex.walk.R;

public final class ActivitySleepBenefitsPageBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivBack;

  private ActivitySleepBenefitsPageBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepBenefitsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepBenefitsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. When attachToParent is true the addView below does it, and
    // a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_sleep_benefits_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepBenefitsPageBinding bind(@NonNull View rootView) {
    // The view below is required; if missing it is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Casting assumes a NestedScrollView root; any other root type throws ClassCastException.
      return new ActivitySleepBenefitsPageBinding((NestedScrollView) rootView, ivBack);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, so
    // the error names iv_back rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
