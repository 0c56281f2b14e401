/*
 * Exposes the end_hiking_dialog layout's two TextViews, cancel and confirm, and the ImageView
 * ivClose, with a LinearLayout root, as typed final fields. Construction always goes inflate,
 * bind, private constructor, and bind checks every view before anything is built.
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

public final class EndHikingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView ivClose;

  private EndHikingDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EndHikingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndHikingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. The flag instead triggers the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.end_hiking_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndHikingDialogBinding bind(@NonNull View rootView) {
    // Every view below is required; the first one missing is reported by its ID.
    int id;
    // Example: a layout with cancel and iv_close but no confirm fails on the second lookup. id is
    // R.id.confirm, and iv_close is never searched.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      return new EndHikingDialogBinding((LinearLayout) rootView, cancel, confirm, ivClose);
    }
    // getResourceName maps the ID back to its package:type/entry name, and the exception type is
    // NullPointerException, not an inflation error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
