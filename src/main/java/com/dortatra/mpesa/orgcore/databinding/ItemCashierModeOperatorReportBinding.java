/*
 * Binds the item_cashier_mode_operator_report layout, whose root is a CardView, to typed fields.
 * The inflate overloads inflate the layout and call bind. bind looks up six child views by ID in
 * order, stopping with an exception that names the first one it cannot find. Once all are found,
 * it casts the root and passes everything to the private constructor.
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

public final class ItemCashierModeOperatorReportBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout informationContainer;

  @NonNull
  public final ImageView itemActionButton;

  /**
   * operatorAvatar is a custom view class; a view of another class under its ID fails the
   * assignment in bind with a ClassCastException.
   */
  @NonNull
  public final CustomCircleImageView operatorAvatar;

  @NonNull
  public final TextView operatorName;

  /**
   * Found by ID beneath the root, so it is a different view from the CardView returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout operatorReportContainer;

  @NonNull
  public final TextView operatorSales;

  private ItemCashierModeOperatorReportBinding(@NonNull CardView rootView,
      @NonNull LinearLayout informationContainer, @NonNull ImageView itemActionButton,
      @NonNull CustomCircleImageView operatorAvatar, @NonNull TextView operatorName,
      @NonNull ConstraintLayout operatorReportContainer, @NonNull TextView operatorSales) {
    this.rootView = rootView;
    this.informationContainer = informationContainer;
    this.itemActionButton = itemActionButton;
    this.operatorAvatar = operatorAvatar;
    this.operatorName = operatorName;
    this.operatorReportContainer = operatorReportContainer;
    this.operatorSales = operatorSales;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashierModeOperatorReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashierModeOperatorReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params during inflation; attachToParent true
    // adds the root with addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cashier_mode_operator_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashierModeOperatorReportBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks here to the throw below, with id still set to that view's ID.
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

      id = R.id.operatorAvatar;
      // Every lookup searches beneath the root, so a root view that happens to carry one of these
      // IDs does not satisfy the lookup.
      CustomCircleImageView operatorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (operatorAvatar == null) {
        break missingId;
      }

      id = R.id.operatorName;
      TextView operatorName = ViewBindings.findChildViewById(rootView, id);
      if (operatorName == null) {
        break missingId;
      }

      id = R.id.operatorReportContainer;
      ConstraintLayout operatorReportContainer = ViewBindings.findChildViewById(rootView, id);
      if (operatorReportContainer == null) {
        break missingId;
      }

      id = R.id.operatorSales;
      TextView operatorSales = ViewBindings.findChildViewById(rootView, id);
      if (operatorSales == null) {
        break missingId;
      }

      // The CardView cast runs only after all six lookups succeed, so a wrong root class surfaces
      // as a ClassCastException, not as a missing-view error.
      return new ItemCashierModeOperatorReportBinding((CardView) rootView, informationContainer,
          itemActionButton, operatorAvatar, operatorName, operatorReportContainer, operatorSales);
    }
    // For example, with operatorName and operatorSales both missing, the lookups stop at
    // operatorName, and the message ends in id/operatorName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
