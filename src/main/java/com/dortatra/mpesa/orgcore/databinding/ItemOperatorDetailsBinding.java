/*
 * Binds an operator details item whose root is a ConstraintLayout holding operatorTitle and
 * operatorSubtitle as AppCompatTextViews. Inflation and binding share one path: inflate creates
 * the view, optionally adds it to parent, then bind resolves both ids and returns the binding or
 * throws for the first missing one.
 */
package com.dortatra.mpesa.orgcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortatra.mpesa.orgcore.R;

public final class ItemOperatorDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView operatorSubtitle;

    @NonNull
    public final AppCompatTextView operatorTitle;

    private ItemOperatorDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView operatorSubtitle, @NonNull AppCompatTextView operatorTitle) {
        this.rootView = rootView;
        this.operatorSubtitle = operatorSubtitle;
        this.operatorTitle = operatorTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOperatorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false; with true, addView runs on it.
     */
    @NonNull
    public static ItemOperatorDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_operator_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOperatorDetailsBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be named in the error.
        int id;
        // Lookups are ordered subtitle then title; if the subtitle is absent the title is never
        // looked up and the message names operatorSubtitle.
        missingId: {
            id = R.id.operatorSubtitle;
            AppCompatTextView operatorSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (operatorSubtitle == null) {
                break missingId;
            }

            id = R.id.operatorTitle;
            AppCompatTextView operatorTitle = ViewBindings.findChildViewById(rootView, id);
            if (operatorTitle == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout means bind also rejects, with
            // ClassCastException, a layout whose root is another view type.
            return new ItemOperatorDetailsBinding((ConstraintLayout) rootView, operatorSubtitle,
                    operatorTitle);
        }
        // The message is built from the id's resource name, for example ending in
        // :id/operatorTitle when only the title is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
