/*
 * Gives callers typed references to the views of the store details layout, so they need no id
 * lookups of their own. Both inflate methods build the tree from R.layout.fragment_store_details
 * and pass its root to bind. bind finds each required child by id in a fixed order, then hands
 * them all to the private constructor. The root must be a SwipeRefreshLayout; it is stored both as
 * the private root returned by getRoot and as the public swipeRefreshLayout field. The fields are
 * final and set once, so a binding always points at the tree it was built from.
 */
package com.dortatra.mpesa.orgcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obsarix.home.ui.views.QuickActionsLayout;
import com.obsarix.shared.charts.CustomLineChart;
import com.obsarix.shared.customviews.HeaderBarWithPicture;
import com.dortatra.mpesa.orgcore.R;

public final class FragmentStoreDetailsBinding implements ViewBinding {
  /**
   * Refers to the same object as swipeRefreshLayout; callers reach it through getRoot.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CustomLineChart accountChart;

  @NonNull
  public final RelativeLayout balanceContainer;

  @NonNull
  public final ViewPager2 balanceList;

  @NonNull
  public final ProgressBar balanceLoadingSpinner;

  @NonNull
  public final ConstraintLayout headerBar;

  @NonNull
  public final HeaderBarWithPicture headerBarWithPicture;

  @NonNull
  public final QuickActionsLayout storeQuickActions;

  @NonNull
  public final ScrollView storeScrollView;

  @NonNull
  public final TextView storeStatus;

  @NonNull
  public final TextView storeType;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView topCloseButton;

  @NonNull
  public final RadioButton transactionFilterMoneyIn;

  @NonNull
  public final RadioButton transactionFilterMoneyOut;

  @NonNull
  public final RadioGroup transactionTypeFilter;

  /**
   * Private, so bind is the only caller, and every argument has already passed its null check
   * there.
   */
  private FragmentStoreDetailsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CustomLineChart accountChart, @NonNull RelativeLayout balanceContainer,
      @NonNull ViewPager2 balanceList, @NonNull ProgressBar balanceLoadingSpinner,
      @NonNull ConstraintLayout headerBar, @NonNull HeaderBarWithPicture headerBarWithPicture,
      @NonNull QuickActionsLayout storeQuickActions, @NonNull ScrollView storeScrollView,
      @NonNull TextView storeStatus, @NonNull TextView storeType,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ImageView topCloseButton,
      @NonNull RadioButton transactionFilterMoneyIn,
      @NonNull RadioButton transactionFilterMoneyOut, @NonNull RadioGroup transactionTypeFilter) {
    this.rootView = rootView;
    this.accountChart = accountChart;
    this.balanceContainer = balanceContainer;
    this.balanceList = balanceList;
    this.balanceLoadingSpinner = balanceLoadingSpinner;
    this.headerBar = headerBar;
    this.headerBarWithPicture = headerBarWithPicture;
    this.storeQuickActions = storeQuickActions;
    this.storeScrollView = storeScrollView;
    this.storeStatus = storeStatus;
    this.storeType = storeType;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topCloseButton = topCloseButton;
    this.transactionFilterMoneyIn = transactionFilterMoneyIn;
    this.transactionFilterMoneyOut = transactionFilterMoneyOut;
    this.transactionTypeFilter = transactionTypeFilter;
  }

  /**
   * Narrows the ViewBinding return type from View to SwipeRefreshLayout, so callers can use
   * refresh methods without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with a null parent the root gets no parent-based layout params and is
   * attached nowhere.
   */
  @NonNull
  public static FragmentStoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentStoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and bind gets the right view. Passing parent still lets the root's layout params be
    // built for that parent's type.
    View root = inflater.inflate(R.layout.fragment_store_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as it holds every id listed below.
   */
  @NonNull
  public static FragmentStoreDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below with id still
    // naming that view; the return is the only normal way out.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first is reported.
      // For example, if storeType and topCloseButton are both absent, the error names storeType.
      id = R.id.accountChart;
      CustomLineChart accountChart = ViewBindings.findChildViewById(rootView, id);
      if (accountChart == null) {
        break missingId;
      }

      id = R.id.balanceContainer;
      RelativeLayout balanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (balanceContainer == null) {
        break missingId;
      }

      id = R.id.balanceList;
      ViewPager2 balanceList = ViewBindings.findChildViewById(rootView, id);
      if (balanceList == null) {
        break missingId;
      }

      id = R.id.balanceLoadingSpinner;
      ProgressBar balanceLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (balanceLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.headerBar;
      ConstraintLayout headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.headerBarWithPicture;
      HeaderBarWithPicture headerBarWithPicture = ViewBindings.findChildViewById(rootView, id);
      if (headerBarWithPicture == null) {
        break missingId;
      }

      id = R.id.storeQuickActions;
      QuickActionsLayout storeQuickActions = ViewBindings.findChildViewById(rootView, id);
      if (storeQuickActions == null) {
        break missingId;
      }

      id = R.id.storeScrollView;
      ScrollView storeScrollView = ViewBindings.findChildViewById(rootView, id);
      if (storeScrollView == null) {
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

      // The root is not looked up by id but cast directly. A root of another type fails here with
      // ClassCastException, but only after the ten lookups above succeed, since a missing child
      // breaks out first.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.topCloseButton;
      ImageView topCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (topCloseButton == null) {
        break missingId;
      }

      // Both radio buttons and the group are found separately from the root; nothing here checks
      // that the buttons sit inside transactionTypeFilter.
      id = R.id.transactionFilterMoneyIn;
      RadioButton transactionFilterMoneyIn = ViewBindings.findChildViewById(rootView, id);
      if (transactionFilterMoneyIn == null) {
        break missingId;
      }

      id = R.id.transactionFilterMoneyOut;
      RadioButton transactionFilterMoneyOut = ViewBindings.findChildViewById(rootView, id);
      if (transactionFilterMoneyOut == null) {
        break missingId;
      }

      id = R.id.transactionTypeFilter;
      RadioGroup transactionTypeFilter = ViewBindings.findChildViewById(rootView, id);
      if (transactionTypeFilter == null) {
        break missingId;
      }

      // The root is passed twice, as the private root and as swipeRefreshLayout, so both names
      // refer to one view.
      return new FragmentStoreDetailsBinding((SwipeRefreshLayout) rootView, accountChart,
          balanceContainer, balanceList, balanceLoadingSpinner, headerBar, headerBarWithPicture,
          storeQuickActions, storeScrollView, storeStatus, storeType, swipeRefreshLayout,
          topCloseButton, transactionFilterMoneyIn, transactionFilterMoneyOut,
          transactionTypeFilter);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, so a missing
    // storeStatus gives a message ending in id/storeStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
