/*
 * Binds the item_cashier_mode_day_entry layout, whose root is a CardView, to typed fields. Both
 * inflate overloads feed bind, which looks up five child views by ID in order and throws naming
 * the first one absent. The inner dayEntryContainer is one of those looked-up children, not the
 * root, so it and getRoot are different views.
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

import com.dortatra.mpesa.orgcore.R;

public final class ItemCashierModeDayEntryBinding implements ViewBinding {
  /**
   * Typed as CardView; bind casts the root to this class only after all lookups succeed.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView amountValue;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final ConstraintLayout dayEntryContainer;

  @NonNull
  public final LinearLayout informationContainer;

  @NonNull
  public final ImageView itemActionButton;

  private ItemCashierModeDayEntryBinding(@NonNull CardView rootView, @NonNull TextView amountValue,
      @NonNull TextView dateValue, @NonNull ConstraintLayout dayEntryContainer,
      @NonNull LinearLayout informationContainer, @NonNull ImageView itemActionButton) {
    this.rootView = rootView;
    this.amountValue = amountValue;
    this.dateValue = dateValue;
    this.dayEntryContainer = dayEntryContainer;
    this.informationContainer = informationContainer;
    this.itemActionButton = itemActionButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashierModeDayEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashierModeDayEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply layout params while attachment stays under this method's
    // control; with attachToParent true, a null parent throws.
    View root = inflater.inflate(R.layout.item_cashier_mode_day_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashierModeDayEntryBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the throw after this block, carrying the ID just tried in id.
    missingId: {
      id = R.id.amountValue;
      TextView amountValue = ViewBindings.findChildViewById(rootView, id);
      if (amountValue == null) {
        break missingId;
      }

      id = R.id.dateValue;
      TextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.dayEntryContainer;
      // Unlike the root, this container is found by ID beneath the root, so a missing container is
      // reported like any other missing view.
      ConstraintLayout dayEntryContainer = ViewBindings.findChildViewById(rootView, id);
      if (dayEntryContainer == null) {
        break missingId;
      }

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

      // The CardView cast comes last, so a root of another class with all five children present
      // throws a ClassCastException here rather than the missing-view exception.
      return new ItemCashierModeDayEntryBinding((CardView) rootView, amountValue, dateValue,
          dayEntryContainer, informationContainer, itemActionButton);
    }
    // For example, with only itemActionButton missing, the four earlier lookups pass and the
    // message ends in id/itemActionButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
