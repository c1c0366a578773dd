/*
 * Gives typed, non-null access to the views of the fragment_stores_amount layout, whose root must
 * be a ConstraintLayout. The inflate overloads create the view tree and pass it to bind, which
 * finds each required child by id in a fixed order. bind then either builds an instance holding
 * all of them or throws, naming the first missing id. Because the constructor is private, bind is
 * the only source of instances, so every public field of a returned binding is set. Two parallel
 * groups of views, under firstStore and secondStore, each hold a card, a balance text, a
 * BalanceOutdated image, a circle image and a name text.
 */
package com.dortatra.mpesa.orgcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.CustomCircleImageView;
import com.obsarix.shared.customviews.CustomEditText;
import com.obsarix.shared.customviews.NumpadLayout;
import com.dortatra.mpesa.orgcore.R;

public final class FragmentStoresAmountBinding implements ViewBinding {
  /**
   * Root view handed to bind and returned by getRoot. It is the same object as the
   * constraintLayout field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout amountContainer;

  @NonNull
  public final TextView amountMessageLabel;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView balance;

  /**
   * Filled with the root rather than found by id, so it is identical to getRoot(). Other
   * ConstraintLayout fields such as amountContainer are separate child views.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final ConstraintLayout currencyContainer;

  @NonNull
  public final TextView currencyLabel;

  /**
   * The first-store group is checked view by view, just like the second-store group. All five
   * views of each group must exist in the layout for bind to succeed.
   */
  @NonNull
  public final CardView firstStore;

  @NonNull
  public final AppCompatTextView firstStoreBalance;

  @NonNull
  public final ImageView firstStoreBalanceOutdated;

  @NonNull
  public final CustomCircleImageView firstStoreImage;

  @NonNull
  public final AppCompatTextView firstStoreName;

  @NonNull
  public final TextView headerBarTitle;

  /**
   * Typed with a shared custom view class. If the view with this id has another class, bind fails
   * with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final CustomEditText inputAmount;

  @NonNull
  public final NumpadLayout numpad;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CardView secondStore;

  @NonNull
  public final AppCompatTextView secondStoreBalance;

  @NonNull
  public final ImageView secondStoreBalanceOutdated;

  @NonNull
  public final CustomCircleImageView secondStoreImage;

  @NonNull
  public final AppCompatTextView secondStoreName;

  @NonNull
  public final RelativeLayout storesContainer;

  @NonNull
  public final RelativeLayout swapDirection;

  @NonNull
  public final AppCompatImageView swapDirectionIcon;

  @NonNull
  public final ConstraintLayout topAreaContainer;

  /**
   * Private so that only bind builds instances, after it has null-checked every looked-up
   * argument. It just stores the references.
   */
  private FragmentStoresAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout amountContainer, @NonNull TextView amountMessageLabel,
      @NonNull ImageView backButton, @NonNull TextView balance,
      @NonNull ConstraintLayout constraintLayout, @NonNull Button continueButton,
      @NonNull ConstraintLayout currencyContainer, @NonNull TextView currencyLabel,
      @NonNull CardView firstStore, @NonNull AppCompatTextView firstStoreBalance,
      @NonNull ImageView firstStoreBalanceOutdated, @NonNull CustomCircleImageView firstStoreImage,
      @NonNull AppCompatTextView firstStoreName, @NonNull TextView headerBarTitle,
      @NonNull CustomEditText inputAmount, @NonNull NumpadLayout numpad,
      @NonNull ProgressBar progressBar, @NonNull CardView secondStore,
      @NonNull AppCompatTextView secondStoreBalance, @NonNull ImageView secondStoreBalanceOutdated,
      @NonNull CustomCircleImageView secondStoreImage, @NonNull AppCompatTextView secondStoreName,
      @NonNull RelativeLayout storesContainer, @NonNull RelativeLayout swapDirection,
      @NonNull AppCompatImageView swapDirectionIcon,
      @NonNull ConstraintLayout topAreaContainer) {
    this.rootView = rootView;
    this.amountContainer = amountContainer;
    this.amountMessageLabel = amountMessageLabel;
    this.backButton = backButton;
    this.balance = balance;
    this.constraintLayout = constraintLayout;
    this.continueButton = continueButton;
    this.currencyContainer = currencyContainer;
    this.currencyLabel = currencyLabel;
    this.firstStore = firstStore;
    this.firstStoreBalance = firstStoreBalance;
    this.firstStoreBalanceOutdated = firstStoreBalanceOutdated;
    this.firstStoreImage = firstStoreImage;
    this.firstStoreName = firstStoreName;
    this.headerBarTitle = headerBarTitle;
    this.inputAmount = inputAmount;
    this.numpad = numpad;
    this.progressBar = progressBar;
    this.secondStore = secondStore;
    this.secondStoreBalance = secondStoreBalance;
    this.secondStoreBalanceOutdated = secondStoreBalanceOutdated;
    this.secondStoreImage = secondStoreImage;
    this.secondStoreName = secondStoreName;
    this.storesContainer = storesContainer;
    this.swapDirection = swapDirection;
    this.swapDirectionIcon = swapDirectionIcon;
    this.topAreaContainer = topAreaContainer;
  }

  /**
   * Narrows ViewBinding.getRoot to ConstraintLayout so callers need no cast. It returns the view
   * that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentStoresAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoresAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater uses parent only to build the root's layout params, and
    // attaching is done by hand below. When attachToParent is true, parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_stores_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Resolves each required view in declaration order and stops at the first one that is null.
   * Lookups after that point never run.
   */
  @NonNull
  public static FragmentStoresAmountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Control cannot fall off the end of this labelled block, because its last statement returns.
    // The code after it is therefore reached only through a break.
    missingId: {
      // Example: if amountContainer is found but amountMessageLabel is not, the break leaves id at
      // R.id.amountMessageLabel and the error names that view.
      id = R.id.amountContainer;
      ConstraintLayout amountContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountContainer == null) {
        break missingId;
      }

      id = R.id.amountMessageLabel;
      TextView amountMessageLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountMessageLabel == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      // The root is used directly, so there is no null check. This cast runs only after the four
      // earlier lookups succeed, and a root of another type fails here with ClassCastException
      // rather than the missing-view error.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // Lookups resume after the root cast. Each remaining view is still required, so a missing
      // one throws even though the root was accepted.
      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.currencyContainer;
      ConstraintLayout currencyContainer = ViewBindings.findChildViewById(rootView, id);
      if (currencyContainer == null) {
        break missingId;
      }

      id = R.id.currencyLabel;
      TextView currencyLabel = ViewBindings.findChildViewById(rootView, id);
      if (currencyLabel == null) {
        break missingId;
      }

      id = R.id.firstStore;
      CardView firstStore = ViewBindings.findChildViewById(rootView, id);
      if (firstStore == null) {
        break missingId;
      }

      id = R.id.firstStoreBalance;
      AppCompatTextView firstStoreBalance = ViewBindings.findChildViewById(rootView, id);
      if (firstStoreBalance == null) {
        break missingId;
      }

      id = R.id.firstStoreBalanceOutdated;
      ImageView firstStoreBalanceOutdated = ViewBindings.findChildViewById(rootView, id);
      if (firstStoreBalanceOutdated == null) {
        break missingId;
      }

      id = R.id.firstStoreImage;
      CustomCircleImageView firstStoreImage = ViewBindings.findChildViewById(rootView, id);
      if (firstStoreImage == null) {
        break missingId;
      }

      id = R.id.firstStoreName;
      AppCompatTextView firstStoreName = ViewBindings.findChildViewById(rootView, id);
      if (firstStoreName == null) {
        break missingId;
      }

      id = R.id.headerBarTitle;
      TextView headerBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerBarTitle == null) {
        break missingId;
      }

      id = R.id.inputAmount;
      CustomEditText inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.numpad;
      // A custom layout type. As with inputAmount, a view with this id but a different class makes
      // bind fail with ClassCastException.
      NumpadLayout numpad = ViewBindings.findChildViewById(rootView, id);
      if (numpad == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.secondStore;
      CardView secondStore = ViewBindings.findChildViewById(rootView, id);
      if (secondStore == null) {
        break missingId;
      }

      id = R.id.secondStoreBalance;
      AppCompatTextView secondStoreBalance = ViewBindings.findChildViewById(rootView, id);
      if (secondStoreBalance == null) {
        break missingId;
      }

      id = R.id.secondStoreBalanceOutdated;
      ImageView secondStoreBalanceOutdated = ViewBindings.findChildViewById(rootView, id);
      if (secondStoreBalanceOutdated == null) {
        break missingId;
      }

      id = R.id.secondStoreImage;
      CustomCircleImageView secondStoreImage = ViewBindings.findChildViewById(rootView, id);
      if (secondStoreImage == null) {
        break missingId;
      }

      id = R.id.secondStoreName;
      AppCompatTextView secondStoreName = ViewBindings.findChildViewById(rootView, id);
      if (secondStoreName == null) {
        break missingId;
      }

      id = R.id.storesContainer;
      RelativeLayout storesContainer = ViewBindings.findChildViewById(rootView, id);
      if (storesContainer == null) {
        break missingId;
      }

      // The swap container and its icon are looked up separately, so both ids must be present.
      // Finding the container does not supply the icon.
      id = R.id.swapDirection;
      RelativeLayout swapDirection = ViewBindings.findChildViewById(rootView, id);
      if (swapDirection == null) {
        break missingId;
      }

      id = R.id.swapDirectionIcon;
      AppCompatImageView swapDirectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (swapDirectionIcon == null) {
        break missingId;
      }

      id = R.id.topAreaContainer;
      ConstraintLayout topAreaContainer = ViewBindings.findChildViewById(rootView, id);
      if (topAreaContainer == null) {
        break missingId;
      }

      // All 25 child lookups have succeeded at this point. The root is passed twice, as rootView
      // and as constraintLayout, matching the constructor's parameter order.
      return new FragmentStoresAmountBinding((ConstraintLayout) rootView, amountContainer,
          amountMessageLabel, backButton, balance, constraintLayout, continueButton,
          currencyContainer, currencyLabel, firstStore, firstStoreBalance,
          firstStoreBalanceOutdated, firstStoreImage, firstStoreName, headerBarTitle, inputAmount,
          numpad, progressBar, secondStore, secondStoreBalance, secondStoreBalanceOutdated,
          secondStoreImage, secondStoreName, storesContainer, swapDirection, swapDirectionIcon,
          topAreaContainer);
    }
    // Converts the numeric id into its full resource name, of the form package:id/entry, so the
    // message names the view. For example, a missing numpad gives a name ending in id/numpad.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers get either a binding with every field set or
    // this error. The layout must declare every id looked up above somewhere under the root.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
