/*
 * Binds a store type card: a CardView root containing an icon, title and subtitle, an action
 * button, and two containers. bind looks up all six child ids in a fixed order and builds the
 * binding only if every one is present; the first absent id stops the scan and is named in a
 * NullPointerException. The inflate overloads only create the card from item_store_type, attach it
 * when asked, and delegate to bind, so the lookup rules are the same whichever entry point a
 * caller uses.
 */
package com.dortatra.mpesa.orgcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.CustomCircleImageView;
import com.dortatra.mpesa.orgcore.R;

public final class ItemStoreTypeBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final LinearLayout informationContainer;

    @NonNull
    public final ImageView itemActionButton;

    /**
     * Typed as CustomCircleImageView, so the view found under storeIcon must be that class or a
     * subclass; any other type makes the assignment in bind fail with ClassCastException.
     */
    @NonNull
    public final CustomCircleImageView storeIcon;

    @NonNull
    public final ConstraintLayout storeInfoContainer;

    @NonNull
    public final TextView storeSubtitle;

    @NonNull
    public final TextView storeTitle;

    private ItemStoreTypeBinding(@NonNull CardView rootView,
            @NonNull LinearLayout informationContainer, @NonNull ImageView itemActionButton,
            @NonNull CustomCircleImageView storeIcon, @NonNull ConstraintLayout storeInfoContainer,
            @NonNull TextView storeSubtitle, @NonNull TextView storeTitle) {
        this.rootView = rootView;
        this.informationContainer = informationContainer;
        this.itemActionButton = itemActionButton;
        this.storeIcon = storeIcon;
        this.storeInfoContainer = storeInfoContainer;
        this.storeSubtitle = storeSubtitle;
        this.storeTitle = storeTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * The card is inflated with no parent, so layout_ attributes on the CardView root are not
     * turned into layout parameters.
     */
    @NonNull
    public static ItemStoreTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true a null parent fails at addView; otherwise parent only shapes
     * layout parameters.
     */
    @NonNull
    public static ItemStoreTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_store_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStoreTypeBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be named in the error.
        int id;
        // Order matters for the error only: with, say, both storeIcon and storeTitle missing, the
        // scan stops at storeIcon and that is the id reported.
        missingId: {
            id = R.id.informationContainer;
            LinearLayout informationContainer = ViewBindings.findChildViewById(rootView, id);
            if (informationContainer == null) {
                break missingId;
            }

            id = R.id.itemActionButton;
            ImageView itemActionButton = ViewBindings.findChildViewById(rootView, id);
            if (itemActionButton == null) {
                break missingId;
            }

            id = R.id.storeIcon;
            CustomCircleImageView storeIcon = ViewBindings.findChildViewById(rootView, id);
            if (storeIcon == null) {
                break missingId;
            }

            id = R.id.storeInfoContainer;
            ConstraintLayout storeInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (storeInfoContainer == null) {
                break missingId;
            }

            id = R.id.storeSubtitle;
            TextView storeSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (storeSubtitle == null) {
                break missingId;
            }

            id = R.id.storeTitle;
            TextView storeTitle = ViewBindings.findChildViewById(rootView, id);
            if (storeTitle == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; the cast requires the layout's root to
            // be a CardView.
            return new ItemStoreTypeBinding((CardView) rootView, informationContainer,
                    itemActionButton, storeIcon, storeInfoContainer, storeSubtitle, storeTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
