/*
 * Binds fragment_cashier_mode_date_picker under a ConstraintLayout root. It holds a toast view, a
 * header bar, a title, a left button, start and end date inputs and a go button. The flow matches
 * the other bindings: inflate without attaching, attach only on request, then find each required
 * child by ID. bind checks seven IDs in field order and throws on the first one missing, so any
 * binding it returns holds all seven views.
 */
package com.dortatra.mpesa.orgcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.CustomTextInputLayout;
import com.obsarix.shared.customviews.ToastView;
import com.dortatra.mpesa.orgcore.R;

public final class FragmentCashierModeDatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ToastView comes from the imported customviews package; this class only holds the reference.
   */
  @NonNull
  public final ToastView actionToast;

  @NonNull
  public final CustomTextInputLayout cashierFilterEndDateSpinner;

  @NonNull
  public final Button cashierFilterGoButton;

  @NonNull
  public final RelativeLayout cashierFilterHeaderBar;

  @NonNull
  public final ImageView cashierFilterLeftButton;

  @NonNull
  public final CustomTextInputLayout cashierFilterStartDateSpinner;

  @NonNull
  public final TextView cashierFilterTitle;

  private FragmentCashierModeDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToastView actionToast, @NonNull CustomTextInputLayout cashierFilterEndDateSpinner,
      @NonNull Button cashierFilterGoButton, @NonNull RelativeLayout cashierFilterHeaderBar,
      @NonNull ImageView cashierFilterLeftButton,
      @NonNull CustomTextInputLayout cashierFilterStartDateSpinner,
      @NonNull TextView cashierFilterTitle) {
    this.rootView = rootView;
    this.actionToast = actionToast;
    this.cashierFilterEndDateSpinner = cashierFilterEndDateSpinner;
    this.cashierFilterGoButton = cashierFilterGoButton;
    this.cashierFilterHeaderBar = cashierFilterHeaderBar;
    this.cashierFilterLeftButton = cashierFilterLeftButton;
    this.cashierFilterStartDateSpinner = cashierFilterStartDateSpinner;
    this.cashierFilterTitle = cashierFilterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashierModeDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashierModeDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cashier_mode_date_picker, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashierModeDatePickerBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be reported by name.
    int id;
    // id is reassigned before every lookup, so after a break it holds exactly the failing ID. For
    // example, a missing cashierFilterGoButton leaves id at that button's ID after actionToast and
    // cashierFilterEndDateSpinner were found.
    missingId: {
      id = R.id.actionToast;
      ToastView actionToast = ViewBindings.findChildViewById(rootView, id);
      if (actionToast == null) {
        break missingId;
      }

      id = R.id.cashierFilterEndDateSpinner;
      // The start and end date inputs share a type, so only their IDs tell them apart; IDs swapped
      // in the layout would bind them the wrong way round without any error.
      CustomTextInputLayout cashierFilterEndDateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (cashierFilterEndDateSpinner == null) {
        break missingId;
      }

      id = R.id.cashierFilterGoButton;
      Button cashierFilterGoButton = ViewBindings.findChildViewById(rootView, id);
      if (cashierFilterGoButton == null) {
        break missingId;
      }

      id = R.id.cashierFilterHeaderBar;
      RelativeLayout cashierFilterHeaderBar = ViewBindings.findChildViewById(rootView, id);
      if (cashierFilterHeaderBar == null) {
        break missingId;
      }

      id = R.id.cashierFilterLeftButton;
      ImageView cashierFilterLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (cashierFilterLeftButton == null) {
        break missingId;
      }

      id = R.id.cashierFilterStartDateSpinner;
      CustomTextInputLayout cashierFilterStartDateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (cashierFilterStartDateSpinner == null) {
        break missingId;
      }

      id = R.id.cashierFilterTitle;
      TextView cashierFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (cashierFilterTitle == null) {
        break missingId;
      }

      // Construction happens only once all seven children are non-null, matching the @NonNull
      // markings on the fields.
      return new FragmentCashierModeDatePickerBinding((ConstraintLayout) rootView, actionToast,
          cashierFilterEndDateSpinner, cashierFilterGoButton, cashierFilterHeaderBar,
          cashierFilterLeftButton, cashierFilterStartDateSpinner, cashierFilterTitle);
    }
    // The integer ID is turned into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
