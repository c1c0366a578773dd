/*
 * Holds typed references to the views of the item_mock_mini_app layout: a ConstraintLayout root,
 * two buttons and a title text. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each child by ID and creates the holder only when all three are found; otherwise
 * it throws, naming the first ID it could not find.
 */
package com.pelravik.mpesa.orgapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelravik.mpesa.orgapp.R;

public final class ItemMockMiniAppBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button actionDefault;

    @NonNull
    public final Button actionExecute;

    @NonNull
    public final TextView title;

    private ItemMockMiniAppBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionDefault,
            @NonNull Button actionExecute, @NonNull TextView title) {
        this.rootView = rootView;
        this.actionDefault = actionDefault;
        this.actionExecute = actionExecute;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemMockMiniAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMockMiniAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so layout parameters are resolved against it, but attaching is done
        // separately below so that inflate returns the layout root itself rather than the parent.
        View root = inflater.inflate(R.layout.item_mock_mini_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMockMiniAppBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being looked up, so a failed lookup that breaks out of
        // the labelled block reports exactly that view; for example, if actionExecute is absent,
        // id is R.id.actionExecute when the error is built.
        int id;
        missingId: {
            id = R.id.actionDefault;
            Button actionDefault = ViewBindings.findChildViewById(rootView, R.id.actionDefault);
            if (actionDefault == null) {
                break missingId;
            }

            id = R.id.actionExecute;
            Button actionExecute = ViewBindings.findChildViewById(rootView, R.id.actionExecute);
            if (actionExecute == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
            if (title == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // makes it throw ClassCastException.
            return new ItemMockMiniAppBinding((ConstraintLayout) rootView, actionDefault,
                    actionExecute, title);
        }
        // getResourceName turns the integer ID into its readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
