/*
 * Binds the transaction_detail_activity layout. inflate builds the tree and bind looks up its two
 * ToastView children, actionToast and then secondaryToast, wrapping them with the FrameLayout
 * root. The lookups run in that order and stop at the first missing view, whose id the thrown
 * exception names.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvoza.mpesa.sharedui.R;
import com.obsarix.shared.customviews.ToastView;

/**
 * View binding of the layout {@code transaction_detail_activity}.
 */
public final class TransactionDetailActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ToastView actionToast;

  @NonNull
  public final ToastView secondaryToast;

  private TransactionDetailActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ToastView actionToast,
      @NonNull ToastView secondaryToast) {
    this.rootView = rootView;
    this.actionToast = actionToast;
    this.secondaryToast = secondaryToast;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only lends layout params to the root here; when attachToParent is true, the root
    // is added below and parent must then be non-null.
    View root = inflater.inflate(R.layout.transaction_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionDetailActivityBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that a missing one can be named.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that was missing. For
    // example, with actionToast found and secondaryToast absent, the message names the resource of
    // secondaryToast.
    missingId: {
      id = R.id.actionToast;
      ToastView actionToast = ViewBindings.findChildViewById(rootView, id);
      if (actionToast == null) {
        break missingId;
      }

      id = R.id.secondaryToast;
      ToastView secondaryToast = ViewBindings.findChildViewById(rootView, id);
      if (secondaryToast == null) {
        break missingId;
      }

      // Reached only when both toasts were found; the root must be a FrameLayout for the cast to
      // succeed.
      return new TransactionDetailActivityBinding((FrameLayout) rootView,
          actionToast,
          secondaryToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
