/*
 * Gives the account-cancel screen typed access to its back icon and cancel control. inflate()
 * builds activity_cancel_account_lib unattached and hands the root to bind(), which looks up both
 * views by id and throws if either is absent, so CancelAccountActivity can set listeners without
 * null checks.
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

public final class ActivityCancelAccountLibBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelAccount;

  @NonNull
  public final ImageView ivBack;

  private ActivityCancelAccountLibBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelAccount, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.cancelAccount = cancelAccount;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountLibBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so root is the layout itself; when attachToParent is true the
    // view is added to parent by hand, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_cancel_account_lib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountLibBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and the first null breaks out with id naming that view; cancel_account
    // is checked before iv_back.
    missingId: {
      id = R.id.cancel_account;
      TextView cancelAccount = rootView.findViewById(id);
      if (cancelAccount == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top view must be one.
      return new ActivityCancelAccountLibBinding((LinearLayout) rootView, cancelAccount, ivBack);
    }
    // The id left over from the failed lookup becomes a readable resource name in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
