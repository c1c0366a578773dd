/*
 * Binds a transaction filter bar: a LinearLayout root with a spacer view, a RadioGroup and two
 * AppCompatRadioButtons named for money in and money out. bind resolves the four child ids in
 * order, throwing for the first one absent, and reuses the root itself as
 * transactionsFilterContainer instead of looking it up. The inflate overloads create the row and
 * pass it to bind; the attaching overload needs a parent when attachToParent is true.
 */
package com.dortatra.mpesa.orgcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortatra.mpesa.orgcore.R;

public final class TransactionFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as plain View, so any view class under spacingView satisfies the lookup.
     */
    @NonNull
    public final View spacingView;

    @NonNull
    public final AppCompatRadioButton transactionFilterMoneyIn;

    @NonNull
    public final AppCompatRadioButton transactionFilterMoneyOut;

    @NonNull
    public final RadioGroup transactionTypeFilter;

    /**
     * Refers to the same LinearLayout as getRoot(); it is not a separate child view.
     */
    @NonNull
    public final LinearLayout transactionsFilterContainer;

    private TransactionFilterBinding(@NonNull LinearLayout rootView, @NonNull View spacingView,
            @NonNull AppCompatRadioButton transactionFilterMoneyIn,
            @NonNull AppCompatRadioButton transactionFilterMoneyOut,
            @NonNull RadioGroup transactionTypeFilter,
            @NonNull LinearLayout transactionsFilterContainer) {
        this.rootView = rootView;
        this.spacingView = spacingView;
        this.transactionFilterMoneyIn = transactionFilterMoneyIn;
        this.transactionFilterMoneyOut = transactionFilterMoneyOut;
        this.transactionTypeFilter = transactionTypeFilter;
        this.transactionsFilterContainer = transactionsFilterContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransactionFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static TransactionFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.transaction_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransactionFilterBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be named in the error.
        int id;
        // For example, if transactionTypeFilter alone is missing, three lookups succeed, id is
        // left at transactionTypeFilter, and the exception names it.
        missingId: {
            id = R.id.spacingView;
            View spacingView = ViewBindings.findChildViewById(rootView, id);
            if (spacingView == null) {
                break missingId;
            }

            id = R.id.transactionFilterMoneyIn;
            AppCompatRadioButton transactionFilterMoneyIn = ViewBindings.findChildViewById(rootView, id);
            if (transactionFilterMoneyIn == null) {
                break missingId;
            }

            id = R.id.transactionFilterMoneyOut;
            AppCompatRadioButton transactionFilterMoneyOut = ViewBindings.findChildViewById(rootView, id);
            if (transactionFilterMoneyOut == null) {
                break missingId;
            }

            id = R.id.transactionTypeFilter;
            RadioGroup transactionTypeFilter = ViewBindings.findChildViewById(rootView, id);
            if (transactionTypeFilter == null) {
                break missingId;
            }

            // The container is the root cast to LinearLayout, so it needs no id lookup and never
            // triggers the missing-view error.
            LinearLayout transactionsFilterContainer = (LinearLayout) rootView;

            return new TransactionFilterBinding((LinearLayout) rootView, spacingView,
                    transactionFilterMoneyIn, transactionFilterMoneyOut, transactionTypeFilter,
                    transactionsFilterContainer);
        }
        // Reached only by a break out of the block above; a complete layout returns before this
        // line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
