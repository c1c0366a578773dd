/*
 * Binds the item_cashier_mode_empty_view layout, whose root is an EmptyView. bind performs no ID
 * lookups: it checks the root for null, casts it, and stores it both as the root and as emptyView.
 */
package com.dortatra.mpesa.orgcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsarix.shared.customviews.EmptyView;
import com.dortatra.mpesa.orgcore.R;

public final class ItemCashierModeEmptyViewBinding implements ViewBinding {
  @NonNull
  private final EmptyView rootView;

  @NonNull
  public final EmptyView emptyView;

  private ItemCashierModeEmptyViewBinding(@NonNull EmptyView rootView,
      @NonNull EmptyView emptyView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public EmptyView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashierModeEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashierModeEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to the parent by hand, so the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_cashier_mode_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashierModeEmptyViewBinding bind(@NonNull View rootView) {
    // A null root fails at once with a NullPointerException carrying the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast to EmptyView twice, once for each field, so both fields hold the same
    // object; a root of another class throws a ClassCastException.
    EmptyView emptyView = (EmptyView) rootView;

    return new ItemCashierModeEmptyViewBinding((EmptyView) rootView, emptyView);
  }
}
