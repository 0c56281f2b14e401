/*
 * Holds typed references to the about screen's views, each looked up once when the binding is
 * made. inflate() builds activity_about_us_lib without attaching it and passes the root to bind(),
 * which finds every required view by id and throws as soon as one is missing, so the activity
 * never sees a half-filled binding. The layout's root must be a LinearLayout, because bind() casts
 * it.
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

public final class ActivityAboutUsLibBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvVersion;

  private ActivityAboutUsLibBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAppIcon,
      @NonNull ImageView ivBack, @NonNull TextView tvAppName, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.ivBack = ivBack;
    this.tvAppName = tvAppName;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsLibBinding inflate(@NonNull LayoutInflater inflater) {
    // The form BaseActivity subclasses use: no parent and nothing attached, since the activity
    // sets the root as its content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root and not the parent;
    // attaching, when asked for, is done by hand just below, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_about_us_lib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsLibBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the labelled block by break while id still holds the id that was
    // not found, and the code after the block turns that id into its resource name.
    missingId: {
      id = R.id.iv_app_icon;
      ImageView ivAppIcon = rootView.findViewById(id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityAboutUsLibBinding((LinearLayout) rootView, ivAppIcon, ivBack, tvAppName,
          tvVersion);
    }
    // For example, a layout lacking tv_version ends with a NullPointerException whose message
    // names that id's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
