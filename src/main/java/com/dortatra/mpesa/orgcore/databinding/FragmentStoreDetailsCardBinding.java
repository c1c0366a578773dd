/*
 * Binds the card-style store details layout to typed fields, so callers can update balances, store
 * name, image, till number and status without looking views up by id. Either inflate method builds
 * the tree from R.layout.fragment_store_details_card and passes its root to bind. bind checks
 * seventeen child ids in a fixed order, then calls the private constructor with all of them. The
 * root has to be a SwipeRefreshLayout, and it is exposed both through getRoot and through the
 * public swipeRefreshLayout field. Every field is final, so the binding stays tied to the tree it
 * was created from.
 */
package com.dortatra.mpesa.orgcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.home.ui.views.QuickActionsLayout;
import com.obsarix.shared.customviews.CustomCircleImageView;
import com.dortatra.mpesa.orgcore.R;

public final class FragmentStoreDetailsCardBinding implements ViewBinding {
  /**
   * The same view object as swipeRefreshLayout, kept private behind getRoot.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView accountBalance;

  @NonNull
  public final TextView accountBalanceTitle;

  @NonNull
  public final RecyclerView accountsFilterChip;

  @NonNull
  public final ProgressBar accountsFilterLoadingSpinner;

  @NonNull
  public final RelativeLayout balanceContainer;

  @NonNull
  public final RecyclerView balanceContainerListContainer;

  @NonNull
  public final ProgressBar balanceLoadingSpinner;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView headerGradient;

  @NonNull
  public final CustomCircleImageView storeImage;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final QuickActionsLayout storeQuickActions;

  @NonNull
  public final TextView storeStatus;

  @NonNull
  public final TextView storeType;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tillNumber;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topCloseButton;

  /**
   * Only bind calls this, so by the time it runs all nineteen arguments have been checked or cast
   * and none is null.
   */
  private FragmentStoreDetailsCardBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView accountBalance, @NonNull TextView accountBalanceTitle,
      @NonNull RecyclerView accountsFilterChip,
      @NonNull ProgressBar accountsFilterLoadingSpinner,
      @NonNull RelativeLayout balanceContainer,
      @NonNull RecyclerView balanceContainerListContainer,
      @NonNull ProgressBar balanceLoadingSpinner, @NonNull CardView cardView,
      @NonNull ImageView headerGradient, @NonNull CustomCircleImageView storeImage,
      @NonNull TextView storeName, @NonNull QuickActionsLayout storeQuickActions,
      @NonNull TextView storeStatus, @NonNull TextView storeType,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tillNumber,
      @NonNull TextView title, @NonNull ImageView topCloseButton) {
    this.rootView = rootView;
    this.accountBalance = accountBalance;
    this.accountBalanceTitle = accountBalanceTitle;
    this.accountsFilterChip = accountsFilterChip;
    this.accountsFilterLoadingSpinner = accountsFilterLoadingSpinner;
    this.balanceContainer = balanceContainer;
    this.balanceContainerListContainer = balanceContainerListContainer;
    this.balanceLoadingSpinner = balanceLoadingSpinner;
    this.cardView = cardView;
    this.headerGradient = headerGradient;
    this.storeImage = storeImage;
    this.storeName = storeName;
    this.storeQuickActions = storeQuickActions;
    this.storeStatus = storeStatus;
    this.storeType = storeType;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tillNumber = tillNumber;
    this.title = title;
    this.topCloseButton = topCloseButton;
  }

  /**
   * Returns the root as SwipeRefreshLayout instead of View, so refresh calls need no cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a tree with no parent: no parent layout params are applied and the root is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentStoreDetailsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only while attachToParent is false; otherwise the addView call below
   * fails on it.
   */
  @NonNull
  public static FragmentStoreDetailsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root, which bind
    // needs. The parent argument still gives that root layout params suited to the parent.
    View root = inflater.inflate(R.layout.fragment_store_details_card, parent, false);
    // Attaching by hand after inflation gives the same end result as attachToRoot true, but
    // without changing which view reaches bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that carries these ids, not only one made by the inflate methods above.
   */
  @NonNull
  public static FragmentStoreDetailsCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Breaking out of the labeled block skips the constructor call and lands on the throw, with id
    // holding the view that was not found.
    missingId: {
      // The order here decides which view is reported when more than one is missing. If tillNumber
      // and title are both absent, tillNumber is named, since it is checked first.
      id = R.id.accountBalance;
      TextView accountBalance = ViewBindings.findChildViewById(rootView, id);
      if (accountBalance == null) {
        break missingId;
      }

      id = R.id.accountBalanceTitle;
      TextView accountBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceTitle == null) {
        break missingId;
      }

      id = R.id.accountsFilterChip;
      RecyclerView accountsFilterChip = ViewBindings.findChildViewById(rootView, id);
      if (accountsFilterChip == null) {
        break missingId;
      }

      id = R.id.accountsFilterLoadingSpinner;
      ProgressBar accountsFilterLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (accountsFilterLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.balanceContainer;
      RelativeLayout balanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (balanceContainer == null) {
        break missingId;
      }

      id = R.id.balanceContainerListContainer;
      RecyclerView balanceContainerListContainer = ViewBindings.findChildViewById(rootView, id);
      if (balanceContainerListContainer == null) {
        break missingId;
      }

      id = R.id.balanceLoadingSpinner;
      ProgressBar balanceLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (balanceLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.headerGradient;
      ImageView headerGradient = ViewBindings.findChildViewById(rootView, id);
      if (headerGradient == null) {
        break missingId;
      }

      id = R.id.storeImage;
      CustomCircleImageView storeImage = ViewBindings.findChildViewById(rootView, id);
      if (storeImage == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.storeQuickActions;
      QuickActionsLayout storeQuickActions = ViewBindings.findChildViewById(rootView, id);
      if (storeQuickActions == null) {
        break missingId;
      }

      id = R.id.storeStatus;
      TextView storeStatus = ViewBindings.findChildViewById(rootView, id);
      if (storeStatus == null) {
        break missingId;
      }

      id = R.id.storeType;
      TextView storeType = ViewBindings.findChildViewById(rootView, id);
      if (storeType == null) {
        break missingId;
      }

      // The root is cast rather than found by id. After the fourteen lookups above succeed, a root
      // of another type fails here with ClassCastException. If any of those lookups fails first,
      // the error is the missing-view one instead.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // The three remaining lookups follow the cast, so they only run once the root type is known
      // to be right.
      id = R.id.tillNumber;
      TextView tillNumber = ViewBindings.findChildViewById(rootView, id);
      if (tillNumber == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topCloseButton;
      ImageView topCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (topCloseButton == null) {
        break missingId;
      }

      // The root goes in twice, as the private root and as swipeRefreshLayout, so both fields
      // share one view.
      return new FragmentStoreDetailsCardBinding((SwipeRefreshLayout) rootView, accountBalance,
          accountBalanceTitle, accountsFilterChip, accountsFilterLoadingSpinner, balanceContainer,
          balanceContainerListContainer, balanceLoadingSpinner, cardView, headerGradient, storeImage,
          storeName, storeQuickActions, storeStatus, storeType, swipeRefreshLayout, tillNumber,
          title, topCloseButton);
    }
    // Converts the id to its package:id/entry name, so the message reads, for example, with a
    // trailing id/cardView when the card view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
