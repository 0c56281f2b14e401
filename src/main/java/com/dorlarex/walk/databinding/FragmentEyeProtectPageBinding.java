/*
 * Exposes the fragment_eye_protect_page layout's single looked-up TextView, tvStartCounter, with
 * its NestedScrollView root. inflate builds the tree, and bind finds the view by ID before the
 * private constructor stores it.
 */
package com.dorlarex.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dorlarex.walk.R;

public final class FragmentEyeProtectPageBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView tvStartCounter;

  private FragmentEyeProtectPageBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView tvStartCounter) {
    this.rootView = rootView;
    this.tvStartCounter = tvStartCounter;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEyeProtectPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEyeProtectPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a non-null parent only lends layout params. The addView below
    // attaches the root when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_eye_protect_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEyeProtectPageBinding bind(@NonNull View rootView) {
    // The view below is required; if missing it is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_start_counter;
      TextView tvStartCounter = rootView.findViewById(id);
      if (tvStartCounter == null) {
        break missingId;
      }

      // Casting requires a NestedScrollView root; other root types throw ClassCastException even
      // when tv_start_counter is present.
      return new FragmentEyeProtectPageBinding((NestedScrollView) rootView, tvStartCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the package:type/entry name from getResourceName, so
    // it ends in tv_start_counter.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
