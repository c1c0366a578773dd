/*
 * Wraps a LinearLayout row holding a title and a subtitle TextView so callers reach both views
 * through final fields rather than repeated lookups. Both inflate overloads end in bind, which
 * looks up each required id under the root and either builds the binding or throws, naming the
 * first id it could not find.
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

public final class ItemChildStoreBalanceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView childStoreBalanceSubtitle;

    @NonNull
    public final TextView childStoreBalanceTitle;

    private ItemChildStoreBalanceBinding(@NonNull LinearLayout rootView,
            @NonNull TextView childStoreBalanceSubtitle, @NonNull TextView childStoreBalanceTitle) {
        this.rootView = rootView;
        this.childStoreBalanceSubtitle = childStoreBalanceSubtitle;
        this.childStoreBalanceTitle = childStoreBalanceTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChildStoreBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, since addView is called on it.
     */
    @NonNull
    public static ItemChildStoreBalanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps inflate returning the new row instead of parent, while parent still supplies
        // layout parameters; attaching, if asked for, happens just below.
        View root = inflater.inflate(R.layout.item_child_store_balance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChildStoreBalanceBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be named in the error.
        int id;
        // Checks run in order, so when both views are missing only childStoreBalanceSubtitle is
        // named in the exception.
        missingId: {
            id = R.id.childStoreBalanceSubtitle;
            TextView childStoreBalanceSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (childStoreBalanceSubtitle == null) {
                break missingId;
            }

            id = R.id.childStoreBalanceTitle;
            TextView childStoreBalanceTitle = ViewBindings.findChildViewById(rootView, id);
            if (childStoreBalanceTitle == null) {
                break missingId;
            }

            // The cast fails with ClassCastException when rootView is not a LinearLayout.
            return new ItemChildStoreBalanceBinding((LinearLayout) rootView, childStoreBalanceSubtitle,
                    childStoreBalanceTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
