/*
 * Binds the launcher layout: the FrameLayout that MainActivity fills with tab pages and the
 * RadioGroup whose checked button picks the page. inflate() builds nl_radio_group detached and
 * bind() resolves both views by id, throwing with the missing view's resource name if either is
 * absent, so the launcher never runs with one of them null.
 */
package com.dorlarex.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorlarex.walk.R;

/**
 * The launcher's binding: the page container and the tab group.
 */
public final class NlRadioGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final RadioGroup radioGroup;

    private NlRadioGroupBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fragmentContainer, @NonNull RadioGroup radioGroup) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.radioGroup = radioGroup;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NlRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NlRadioGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflate keeps the layout root as the result; attaching by hand needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.nl_radio_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NlRadioGroupBinding bind(@NonNull View rootView) {
        int id;
        // The label marks one exit for any failed lookup; id then holds the id of the view that
        // was not found.
        missingId:
        {
            // fragment_container is the id MainActivity passes to transaction.add, so pages can
            // only appear once this check has passed.
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = rootView.findViewById(id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.radioGroup;
            RadioGroup radioGroup = rootView.findViewById(id);
            if (radioGroup == null) {
                break missingId;
            }

            // Both views found; the root is cast to LinearLayout, so the layout's top view must be
            // one.
            return new NlRadioGroupBinding((LinearLayout) rootView, fragmentContainer, radioGroup);
        }
        // For example, a layout without radioGroup fails here with that id's resource name in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
