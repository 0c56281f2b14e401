/*
 * Binds the settings-page layout, rooted in a NestedScrollView, to eleven required child views of
 * mixed types: TextViews, an ImageView, two LinearLayouts and one plain View. Both inflate
 * overloads hand the inflated root to bind. bind resolves the children in a fixed order and builds
 * the binding only when none is missing; otherwise it throws a NullPointerException naming the
 * first absent ID. Each lookup's declared type is checked on assignment, so a wrong element type
 * under an ID fails with ClassCastException instead.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dorlarex.walk.R;

/**
 * The type Fragment settings page binding.
 */
public final class FragmentSettingsPageBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, whose NestedScrollView return type narrows the View declared
     * by ViewBinding.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView aboutUsLayout;

    @NonNull
    public final TextView cancelYourAccountLayout;

    @NonNull
    public final TextView goICP;

    @NonNull
    public final TextView helpAndFeedbackLayout;

    @NonNull
    public final ImageView ivOpenDrawer;

    @NonNull
    public final LinearLayout myTitle;

    @NonNull
    public final TextView privacyPolicyLayout;

    @NonNull
    public final LinearLayout profileItemOne;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView userServiceAgreementLayout;

    @NonNull
    public final View view;

    /**
     * Private; bind is the only caller, so all twelve references are non-null once an instance
     * exists.
     */
    private FragmentSettingsPageBinding(@NonNull NestedScrollView rootView, @NonNull TextView aboutUsLayout, @NonNull TextView cancelYourAccountLayout,
                                        @NonNull TextView goICP, @NonNull TextView helpAndFeedbackLayout, @NonNull ImageView ivOpenDrawer,
                                        @NonNull LinearLayout myTitle, @NonNull TextView privacyPolicyLayout, @NonNull LinearLayout profileItemOne,
                                        @NonNull TextView title, @NonNull TextView userServiceAgreementLayout, @NonNull View view) {
        this.rootView = rootView;
        this.aboutUsLayout = aboutUsLayout;
        this.cancelYourAccountLayout = cancelYourAccountLayout;
        this.goICP = goICP;
        this.helpAndFeedbackLayout = helpAndFeedbackLayout;
        this.ivOpenDrawer = ivOpenDrawer;
        this.myTitle = myTitle;
        this.privacyPolicyLayout = privacyPolicyLayout;
        this.profileItemOne = profileItemOne;
        this.title = title;
        this.userServiceAgreementLayout = userServiceAgreementLayout;
        this.view = view;
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingsPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent means the root's layout_ attributes produce no LayoutParams
        // until the view is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so LayoutInflater can build matching LayoutParams; attaching
        // is always deferred to the step below.
        View root = inflater.inflate(R.layout.fragment_settings_page, parent, false);
        if (attachToParent) {
            // Adding by hand keeps the return value the layout root; attachToParent true requires
            // a non-null parent or addView throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettingsPageBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
        int id;
        // Each null result breaks out of this block, bypassing the constructor call and reaching
        // the throw with id set to the ID that failed.
        missingId:
        {
            id = R.id.about_us_layout;
            // The lookups run in this order, so if two views are missing, only the one checked
            // first is reported.
            TextView aboutUsLayout = rootView.findViewById(id);
            if (aboutUsLayout == null) {
                break missingId;
            }

            id = R.id.cancel_your_account_layout;
            TextView cancelYourAccountLayout = rootView.findViewById(id);
            if (cancelYourAccountLayout == null) {
                break missingId;
            }

            id = R.id.goICP;
            TextView goICP = rootView.findViewById(id);
            if (goICP == null) {
                break missingId;
            }

            id = R.id.help_and_feedback_layout;
            TextView helpAndFeedbackLayout = rootView.findViewById(id);
            if (helpAndFeedbackLayout == null) {
                break missingId;
            }

            id = R.id.iv_open_drawer;
            // The found view must be an ImageView; any other element type under this ID throws
            // ClassCastException at this assignment.
            ImageView ivOpenDrawer = rootView.findViewById(id);
            if (ivOpenDrawer == null) {
                break missingId;
            }

            id = R.id.my_title;
            LinearLayout myTitle = rootView.findViewById(id);
            if (myTitle == null) {
                break missingId;
            }

            id = R.id.privacy_policy_layout;
            TextView privacyPolicyLayout = rootView.findViewById(id);
            if (privacyPolicyLayout == null) {
                break missingId;
            }

            id = R.id.profile_item_one;
            LinearLayout profileItemOne = rootView.findViewById(id);
            if (profileItemOne == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.user_service_agreement_layout;
            TextView userServiceAgreementLayout = rootView.findViewById(id);
            if (userServiceAgreementLayout == null) {
                break missingId;
            }

            id = R.id.view;
            // Unlike the other lookups this one asks only for a View, so a type mismatch under this ID
            // cannot fail binding.
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // Runs only when all eleven children were found. The cast requires the supplied root
            // to be a NestedScrollView, so passing a child view throws ClassCastException here.
            return new FragmentSettingsPageBinding((NestedScrollView) rootView, aboutUsLayout, cancelYourAccountLayout,
                    goICP, helpAndFeedbackLayout, ivOpenDrawer, myTitle, privacyPolicyLayout, profileItemOne, title,
                    userServiceAgreementLayout, view);
        }
        // For example, a missing goICP gives a message ending in a name of the form
        // package:id/goICP.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
