/*
 * Binds the header_cashier_mode layout to typed fields. The inflate overloads inflate the layout
 * and hand its root to bind. bind uses that root as the header container and looks up six child
 * views by ID in a fixed order. The first missing view ends bind with an exception naming its ID;
 * otherwise every view goes to the private constructor.
 */
package com.dortatra.mpesa.orgcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.home.ui.views.QuickActionsLayout;
import com.obsarix.shared.customviews.HeaderBarWithPicture;
import com.dortatra.mpesa.orgcore.R;

public final class HeaderCashierModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind takes it from the root rather than looking it
   * up.
   */
  @NonNull
  public final ConstraintLayout cashierHeaderContainer;

  @NonNull
  public final LinearLayout filterButton;

  @NonNull
  public final LinearLayout headerInfo;

  @NonNull
  public final HeaderBarWithPicture operatorInformation;

  @NonNull
  public final QuickActionsLayout quickActions;

  @NonNull
  public final TextView salesAmount;

  @NonNull
  public final TextView salesNumber;

  @NonNull
  public final TextView title;

  private HeaderCashierModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cashierHeaderContainer, @NonNull LinearLayout filterButton,
      @NonNull LinearLayout headerInfo, @NonNull HeaderBarWithPicture operatorInformation,
      @NonNull QuickActionsLayout quickActions, @NonNull TextView salesAmount,
      @NonNull TextView salesNumber, @NonNull TextView title) {
    this.rootView = rootView;
    this.cashierHeaderContainer = cashierHeaderContainer;
    this.filterButton = filterButton;
    this.headerInfo = headerInfo;
    this.operatorInformation = operatorInformation;
    this.quickActions = quickActions;
    this.salesAmount = salesAmount;
    this.salesNumber = salesNumber;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCashierModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCashierModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so that inflate returns the layout's root, not the parent;
    // a true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.header_cashier_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCashierModeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException even when every child view is present.
      ConstraintLayout cashierHeaderContainer = (ConstraintLayout) rootView;

      // Each lookup sets id first, so the break below can report exactly which view was missing.
      id = R.id.filterButton;
      LinearLayout filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.headerInfo;
      LinearLayout headerInfo = ViewBindings.findChildViewById(rootView, id);
      if (headerInfo == null) {
        break missingId;
      }

      id = R.id.operatorInformation;
      HeaderBarWithPicture operatorInformation = ViewBindings.findChildViewById(rootView, id);
      if (operatorInformation == null) {
        break missingId;
      }

      id = R.id.quickActions;
      // operatorInformation and quickActions are custom view classes; a view under these IDs of
      // any other class fails the assignment with a ClassCastException.
      QuickActionsLayout quickActions = ViewBindings.findChildViewById(rootView, id);
      if (quickActions == null) {
        break missingId;
      }

      id = R.id.salesAmount;
      TextView salesAmount = ViewBindings.findChildViewById(rootView, id);
      if (salesAmount == null) {
        break missingId;
      }

      id = R.id.salesNumber;
      TextView salesNumber = ViewBindings.findChildViewById(rootView, id);
      if (salesNumber == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached once all six lookups return non-null; the root is passed both as rootView and
      // as cashierHeaderContainer.
      return new HeaderCashierModeBinding((ConstraintLayout) rootView, cashierHeaderContainer,
          filterButton, headerInfo, operatorInformation, quickActions, salesAmount, salesNumber,
          title);
    }
    // getResourceName converts the int ID back to its resource name, so the message can name, say,
    // id/salesAmount instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
