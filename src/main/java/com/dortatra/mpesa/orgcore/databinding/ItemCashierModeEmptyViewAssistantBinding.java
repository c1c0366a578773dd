/*
 * Binds the item_cashier_mode_empty_view_assistant layout, whose root is a single TextView. With
 * no children to find, bind only casts the root and exposes it both through getRoot and as
 * noTransactionsView.
 */
package com.dortatra.mpesa.orgcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortatra.mpesa.orgcore.R;

public final class ItemCashierModeEmptyViewAssistantBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView noTransactionsView;

  private ItemCashierModeEmptyViewAssistantBinding(@NonNull TextView rootView,
      @NonNull TextView noTransactionsView) {
    this.rootView = rootView;
    this.noTransactionsView = noTransactionsView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashierModeEmptyViewAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashierModeEmptyViewAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cashier_mode_empty_view_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashierModeEmptyViewAssistantBinding bind(@NonNull View rootView) {
    // Checks the root explicitly because, unlike multi-view bindings, there is no child lookup
    // that would otherwise touch it first; a null root throws a NullPointerException with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself, so a layout whose root is not a TextView throws a ClassCastException here.
    TextView noTransactionsView = (TextView) rootView;

    return new ItemCashierModeEmptyViewAssistantBinding((TextView) rootView, noTransactionsView);
  }
}
