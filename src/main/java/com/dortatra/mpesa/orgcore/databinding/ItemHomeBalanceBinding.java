/*
 * Wraps the home balance row, a LinearLayout with accountBalanceTitle and accountBalanceSubtitle
 * TextViews, behind final fields. Each inflate path hands the new view to bind, which resolves the
 * two ids in turn and throws if either is absent, so a constructed binding always holds both
 * views.
 */
package com.dortatra.mpesa.orgcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortatra.mpesa.orgcore.R;

public final class ItemHomeBalanceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView accountBalanceSubtitle;

    @NonNull
    public final TextView accountBalanceTitle;

    private ItemHomeBalanceBinding(@NonNull LinearLayout rootView,
            @NonNull TextView accountBalanceSubtitle, @NonNull TextView accountBalanceTitle) {
        this.rootView = rootView;
        this.accountBalanceSubtitle = accountBalanceSubtitle;
        this.accountBalanceTitle = accountBalanceTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the row gets no parent-derived layout parameters and stays
     * detached.
     */
    @NonNull
    public static ItemHomeBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeBalanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_balance, parent, false);
        // Attaching here needs a non-null parent; passing true with a null parent throws at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeBalanceBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be named in the error.
        int id;
        // Breaking out of this block skips the return and falls through to the error path, with id
        // still holding the view that was not found.
        missingId: {
            id = R.id.accountBalanceSubtitle;
            TextView accountBalanceSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (accountBalanceSubtitle == null) {
                break missingId;
            }

            id = R.id.accountBalanceTitle;
            TextView accountBalanceTitle = ViewBindings.findChildViewById(rootView, id);
            if (accountBalanceTitle == null) {
                break missingId;
            }

            return new ItemHomeBalanceBinding((LinearLayout) rootView, accountBalanceSubtitle,
                    accountBalanceTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message;
        // it throws Resources.NotFoundException for an id the resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
