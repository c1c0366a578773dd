/*
 * Wraps the item_package layout, whose root is a CardView, in a holder that exposes ten child
 * views: three ConstraintLayout containers, a CustomCircleImageView, a LinearLayout label
 * container, four text views and a stroke view. Callers either inflate the layout, optionally
 * attaching it to a parent, or bind an existing view. Both routes end in bind, which looks up the
 * children in a fixed order and builds the holder only when every one is present. A missing child
 * raises a NullPointerException naming its ID instead of returning a partly filled binding.
 */
package com.pelravik.mpesa.orgapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.CustomCircleImageView;
import com.pelravik.mpesa.orgapp.R;

public final class ItemPackageBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ConstraintLayout cardContainer;

    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final CustomCircleImageView packageDisplayImage;

    @NonNull
    public final ConstraintLayout packageInfoContainer;

    @NonNull
    public final LinearLayout packageLabelsContainer;

    @NonNull
    public final TextView packageNameText;

    @NonNull
    public final TextView packagePaymentAmount;

    @NonNull
    public final TextView packagePeriodText;

    @NonNull
    public final TextView packageRecurrenceText;

    /**
     * Declared as a plain View, so bind accepts any view type under this ID and callers get no
     * subclass-specific methods.
     */
    @NonNull
    public final View strokeView;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked that
     * every argument is non-null.
     */
    private ItemPackageBinding(@NonNull CardView rootView, @NonNull ConstraintLayout cardContainer,
            @NonNull ConstraintLayout header, @NonNull CustomCircleImageView packageDisplayImage,
            @NonNull ConstraintLayout packageInfoContainer,
            @NonNull LinearLayout packageLabelsContainer, @NonNull TextView packageNameText,
            @NonNull TextView packagePaymentAmount, @NonNull TextView packagePeriodText,
            @NonNull TextView packageRecurrenceText, @NonNull View strokeView) {
        this.rootView = rootView;
        this.cardContainer = cardContainer;
        this.header = header;
        this.packageDisplayImage = packageDisplayImage;
        this.packageInfoContainer = packageInfoContainer;
        this.packageLabelsContainer = packageLabelsContainer;
        this.packageNameText = packageNameText;
        this.packagePaymentAmount = packagePaymentAmount;
        this.packagePeriodText = packagePeriodText;
        this.packageRecurrenceText = packageRecurrenceText;
        this.strokeView = strokeView;
    }

    /**
     * Returns the CardView that inflate or bind received, which is the view to add to a parent or
     * list item.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPackageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the card itself; when
        // attachToParent is true, the card is added to the parent by hand afterwards, and the
        // parent's layout params still apply.
        View root = inflater.inflate(R.layout.item_package, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPackageBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block acts as a single failure exit: each lookup sets id before searching,
        // and a null result breaks out with id still naming the missing view. For example, if
        // header is found but packageDisplayImage is not, the message names packageDisplayImage
        // and the later lookups never run.
        missingId: {
            id = R.id.cardContainer;
            // findChildViewById searches the children of rootView, not rootView itself, so an ID
            // on the card root would not be found here.
            ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, R.id.cardContainer);
            if (cardContainer == null) {
                break missingId;
            }

            id = R.id.header;
            ConstraintLayout header = ViewBindings.findChildViewById(rootView, R.id.header);
            if (header == null) {
                break missingId;
            }

            id = R.id.packageDisplayImage;
            CustomCircleImageView packageDisplayImage = ViewBindings.findChildViewById(rootView, R.id.packageDisplayImage);
            if (packageDisplayImage == null) {
                break missingId;
            }

            id = R.id.packageInfoContainer;
            ConstraintLayout packageInfoContainer = ViewBindings.findChildViewById(rootView, R.id.packageInfoContainer);
            if (packageInfoContainer == null) {
                break missingId;
            }

            id = R.id.packageLabelsContainer;
            LinearLayout packageLabelsContainer = ViewBindings.findChildViewById(rootView, R.id.packageLabelsContainer);
            if (packageLabelsContainer == null) {
                break missingId;
            }

            id = R.id.packageNameText;
            TextView packageNameText = ViewBindings.findChildViewById(rootView, R.id.packageNameText);
            if (packageNameText == null) {
                break missingId;
            }

            id = R.id.packagePaymentAmount;
            TextView packagePaymentAmount = ViewBindings.findChildViewById(rootView, R.id.packagePaymentAmount);
            if (packagePaymentAmount == null) {
                break missingId;
            }

            id = R.id.packagePeriodText;
            TextView packagePeriodText = ViewBindings.findChildViewById(rootView, R.id.packagePeriodText);
            if (packagePeriodText == null) {
                break missingId;
            }

            id = R.id.packageRecurrenceText;
            TextView packageRecurrenceText = ViewBindings.findChildViewById(rootView, R.id.packageRecurrenceText);
            if (packageRecurrenceText == null) {
                break missingId;
            }

            id = R.id.strokeView;
            View strokeView = ViewBindings.findChildViewById(rootView, R.id.strokeView);
            if (strokeView == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order, because several
            // neighbouring parameters share the same type (ConstraintLayout, TextView) and
            // swapping them would still compile.
            return new ItemPackageBinding((CardView) rootView, cardContainer, header, packageDisplayImage, packageInfoContainer, packageLabelsContainer, packageNameText, packagePaymentAmount, packagePeriodText, packageRecurrenceText, strokeView);
        }
        // Runs only after a break, so id is the ID of the first missing child in lookup order;
        // getResourceName gives its readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
