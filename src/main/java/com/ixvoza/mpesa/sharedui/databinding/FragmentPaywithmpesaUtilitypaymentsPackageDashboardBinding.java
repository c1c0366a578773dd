/*
 * Binds the fragment_paywithmpesa_utilitypayments_package_dashboard layout, whose ConstraintLayout
 * root holds four required buttons. inflate always hands the layout's root to bind. bind looks the
 * buttons up in order and builds the binding only when all four exist; otherwise it throws
 * NullPointerException naming the first missing one.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvoza.mpesa.sharedui.R;

/**
 * View binding of the layout {@code fragment_paywithmpesa_utilitypayments_package_dashboard}.
 */
public final class FragmentPaywithmpesaUtilitypaymentsPackageDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is camelCase while its resource id is button_change_current_package; the lookup in
   * bind uses the id form.
   */
  @NonNull
  public final Button buttonChangeCurrentPackage;

  @NonNull
  public final Button buttonInfo;

  @NonNull
  public final Button buttonPayment;

  @NonNull
  public final Button buttonSuspendService;

  private FragmentPaywithmpesaUtilitypaymentsPackageDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonChangeCurrentPackage,
      @NonNull Button buttonInfo,
      @NonNull Button buttonPayment,
      @NonNull Button buttonSuspendService) {
    this.rootView = rootView;
    this.buttonChangeCurrentPackage = buttonChangeCurrentPackage;
    this.buttonInfo = buttonInfo;
    this.buttonPayment = buttonPayment;
    this.buttonSuspendService = buttonSuspendService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaywithmpesaUtilitypaymentsPackageDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaywithmpesaUtilitypaymentsPackageDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, bind gets the layout's root rather than parent, and parent, if any,
    // lends only layout parameters. attachToParent true adds the root with addView, so it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_paywithmpesa_utilitypayments_package_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaywithmpesaUtilitypaymentsPackageDashboardBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that a missing one can be named.
    int id;
    // Each step sets id before its lookup, and a miss breaks out of this block, so id names the
    // failed view. With button_info absent, the message names button_info's resource and
    // button_payment is never looked up.
    missingId: {
      id = R.id.button_change_current_package;
      Button buttonChangeCurrentPackage = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeCurrentPackage == null) {
        break missingId;
      }

      id = R.id.button_info;
      Button buttonInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonInfo == null) {
        break missingId;
      }

      id = R.id.button_payment;
      Button buttonPayment = ViewBindings.findChildViewById(rootView, id);
      if (buttonPayment == null) {
        break missingId;
      }

      id = R.id.button_suspend_service;
      Button buttonSuspendService = ViewBindings.findChildViewById(rootView, id);
      if (buttonSuspendService == null) {
        break missingId;
      }

      // Runs only when all four buttons were found; the cast needs the root to be a
      // ConstraintLayout.
      return new FragmentPaywithmpesaUtilitypaymentsPackageDashboardBinding((ConstraintLayout) rootView,
          buttonChangeCurrentPackage,
          buttonInfo,
          buttonPayment,
          buttonSuspendService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
