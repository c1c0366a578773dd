/*
 * Binds the custom_balance_card layout, whose root is a CardView, to typed fields. inflate creates
 * the tree, optionally adds it to a parent, and always finishes in bind. bind resolves each child
 * ID in turn, stopping at the first absent view. That failure surfaces as a NullPointerException
 * naming the resource, so a layout edit that drops or renames an ID fails as soon as the card is
 * bound.
 */
package com.pelravik.mpesa.orgapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.obsarix.shared.customviews.CheckableImageView;
import com.pelravik.mpesa.orgapp.R;

/**
 * All fields are final and non-null once bind returns, so code using the card can read them
 * without null checks.
 */
public final class CustomBalanceCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout balanceCardContainer;

  /**
   * Holds the same object as rootView, taken by casting the root rather than by lookup.
   */
  @NonNull
  public final CardView balanceCardView;

  @NonNull
  public final Chip balanceInfo;

  @NonNull
  public final ConstraintLayout balanceInfoContainer;

  @NonNull
  public final TextView balanceLabel;

  @NonNull
  public final ImageView balanceStamp;

  @NonNull
  public final TextView balanceValue;

  @NonNull
  public final CheckableImageView balanceVisibilityButton;

  @NonNull
  public final ImageView balanceWarning;

  @NonNull
  public final View shadow;

  private CustomBalanceCardBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout balanceCardContainer, @NonNull CardView balanceCardView,
      @NonNull Chip balanceInfo, @NonNull ConstraintLayout balanceInfoContainer,
      @NonNull TextView balanceLabel, @NonNull ImageView balanceStamp,
      @NonNull TextView balanceValue, @NonNull CheckableImageView balanceVisibilityButton,
      @NonNull ImageView balanceWarning, @NonNull View shadow) {
    this.rootView = rootView;
    this.balanceCardContainer = balanceCardContainer;
    this.balanceCardView = balanceCardView;
    this.balanceInfo = balanceInfo;
    this.balanceInfoContainer = balanceInfoContainer;
    this.balanceLabel = balanceLabel;
    this.balanceStamp = balanceStamp;
    this.balanceValue = balanceValue;
    this.balanceVisibilityButton = balanceVisibilityButton;
    this.balanceWarning = balanceWarning;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBalanceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBalanceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; the view is not added to it until the check
    // below.
    View root = inflater.inflate(R.layout.custom_balance_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBalanceCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null jumps past this block, with id still holding the missing
    // view's ID for the error message.
    missingId: {
      id = R.id.balanceCardContainer;
      ConstraintLayout balanceCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (balanceCardContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException before the remaining IDs are checked.
      CardView balanceCardView = (CardView) rootView;

      id = R.id.balanceInfo;
      Chip balanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (balanceInfo == null) {
        break missingId;
      }

      id = R.id.balanceInfoContainer;
      ConstraintLayout balanceInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (balanceInfoContainer == null) {
        break missingId;
      }

      id = R.id.balanceLabel;
      TextView balanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (balanceLabel == null) {
        break missingId;
      }

      id = R.id.balanceStamp;
      ImageView balanceStamp = ViewBindings.findChildViewById(rootView, id);
      if (balanceStamp == null) {
        break missingId;
      }

      id = R.id.balanceValue;
      TextView balanceValue = ViewBindings.findChildViewById(rootView, id);
      if (balanceValue == null) {
        break missingId;
      }

      id = R.id.balanceVisibilityButton;
      // The cast to CheckableImageView happens inside the generic lookup, so the view with this ID
      // must be of that type.
      CheckableImageView balanceVisibilityButton = ViewBindings.findChildViewById(rootView, id);
      if (balanceVisibilityButton == null) {
        break missingId;
      }

      id = R.id.balanceWarning;
      ImageView balanceWarning = ViewBindings.findChildViewById(rootView, id);
      if (balanceWarning == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      return new CustomBalanceCardBinding((CardView) rootView, balanceCardContainer, balanceCardView,
          balanceInfo, balanceInfoContainer, balanceLabel, balanceStamp, balanceValue,
          balanceVisibilityButton, balanceWarning, shadow);
    }
    // This is reached only through a break; getResourceName gives a readable name in place of the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
