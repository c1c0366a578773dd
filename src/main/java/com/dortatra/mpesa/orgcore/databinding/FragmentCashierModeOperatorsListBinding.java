/*
 * Binds the views of a second inflated layout, R.layout.fragment_cashier_mode_operators_list, to
 * typed fields. The two inflate methods build the tree and pass it to bind; bind can also take a
 * tree inflated elsewhere. bind looks up sixteen required child ids in a fixed sequence, and the
 * first one missing aborts the whole bind with a NullPointerException naming that id, so no partly
 * filled instance is ever returned. The root itself, which must be a SwipeRefreshLayout, is stored
 * both as the value returned by getRoot and as the swipeRefreshLayout field.
 */
package com.dortatra.mpesa.orgcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.home.ui.views.QuickActionsLayout;
import com.obsarix.shared.customviews.ToastView;
import com.dortatra.mpesa.orgcore.R;

public final class FragmentCashierModeOperatorsListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object as the public swipeRefreshLayout field.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ToastView actionToast;

  @NonNull
  public final TextView cashierFilterDateLabel;

  @NonNull
  public final RelativeLayout cashierFilterHeaderBar;

  @NonNull
  public final ImageView cashierFilterLeftButton;

  @NonNull
  public final LinearLayout cashierHeaderInfo;

  @NonNull
  public final ProgressBar cashierLoadingSpinner;

  @NonNull
  public final TextView cashierModeEmptyTitle;

  @NonNull
  public final QuickActionsLayout cashierModeQuickActions;

  @NonNull
  public final Button cashierModeRetry;

  @NonNull
  public final TextView cashierSalesAmount;

  @NonNull
  public final TextView cashierSalesNumber;

  @NonNull
  public final TextView cashierSalesTitle;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final LinearLayout errorViewGroup;

  @NonNull
  public final LinearLayout filterButton;

  @NonNull
  public final RecyclerView operatorReportsList;

  /**
   * Filled by casting the root in bind, not by an id lookup, so it cannot be missing, only of the
   * wrong type.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private so that instances come only from bind, which checks all sixteen child views before
   * calling here; the argument order must match the call in bind exactly, since several parameters
   * share a type and a swap would still compile.
   */
  private FragmentCashierModeOperatorsListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ToastView actionToast, @NonNull TextView cashierFilterDateLabel,
      @NonNull RelativeLayout cashierFilterHeaderBar, @NonNull ImageView cashierFilterLeftButton,
      @NonNull LinearLayout cashierHeaderInfo, @NonNull ProgressBar cashierLoadingSpinner,
      @NonNull TextView cashierModeEmptyTitle,
      @NonNull QuickActionsLayout cashierModeQuickActions, @NonNull Button cashierModeRetry,
      @NonNull TextView cashierSalesAmount, @NonNull TextView cashierSalesNumber,
      @NonNull TextView cashierSalesTitle, @NonNull ImageView emptyIcon,
      @NonNull LinearLayout errorViewGroup, @NonNull LinearLayout filterButton,
      @NonNull RecyclerView operatorReportsList, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.actionToast = actionToast;
    this.cashierFilterDateLabel = cashierFilterDateLabel;
    this.cashierFilterHeaderBar = cashierFilterHeaderBar;
    this.cashierFilterLeftButton = cashierFilterLeftButton;
    this.cashierHeaderInfo = cashierHeaderInfo;
    this.cashierLoadingSpinner = cashierLoadingSpinner;
    this.cashierModeEmptyTitle = cashierModeEmptyTitle;
    this.cashierModeQuickActions = cashierModeQuickActions;
    this.cashierModeRetry = cashierModeRetry;
    this.cashierSalesAmount = cashierSalesAmount;
    this.cashierSalesNumber = cashierSalesNumber;
    this.cashierSalesTitle = cashierSalesTitle;
    this.emptyIcon = emptyIcon;
    this.errorViewGroup = errorViewGroup;
    this.filterButton = filterButton;
    this.operatorReportsList = operatorReportsList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashierModeOperatorsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not turned into layout
    // parameters and the caller must attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashierModeOperatorsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the view is added below instead, after
    // which bind still runs on the same root.
    View root = inflater.inflate(R.layout.fragment_cashier_mode_operators_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashierModeOperatorsListBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below with its id.
    int id;
    // The ids are checked in this order, so when several are missing only the earliest is
    // reported; for example, with both cashierSalesAmount and emptyIcon absent, the message names
    // cashierSalesAmount.
    missingId: {
      id = R.id.actionToast;
      ToastView actionToast = ViewBindings.findChildViewById(rootView, id);
      if (actionToast == null) {
        break missingId;
      }

      id = R.id.cashierFilterDateLabel;
      TextView cashierFilterDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (cashierFilterDateLabel == null) {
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

      id = R.id.cashierHeaderInfo;
      LinearLayout cashierHeaderInfo = ViewBindings.findChildViewById(rootView, id);
      if (cashierHeaderInfo == null) {
        break missingId;
      }

      id = R.id.cashierLoadingSpinner;
      ProgressBar cashierLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (cashierLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.cashierModeEmptyTitle;
      TextView cashierModeEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (cashierModeEmptyTitle == null) {
        break missingId;
      }

      id = R.id.cashierModeQuickActions;
      // The view found under this id is cast to QuickActionsLayout; if the layout uses another
      // class under this id, a ClassCastException is thrown here instead of the missing-view
      // exception.
      QuickActionsLayout cashierModeQuickActions = ViewBindings.findChildViewById(rootView, id);
      if (cashierModeQuickActions == null) {
        break missingId;
      }

      id = R.id.cashierModeRetry;
      Button cashierModeRetry = ViewBindings.findChildViewById(rootView, id);
      if (cashierModeRetry == null) {
        break missingId;
      }

      id = R.id.cashierSalesAmount;
      TextView cashierSalesAmount = ViewBindings.findChildViewById(rootView, id);
      if (cashierSalesAmount == null) {
        break missingId;
      }

      id = R.id.cashierSalesNumber;
      TextView cashierSalesNumber = ViewBindings.findChildViewById(rootView, id);
      if (cashierSalesNumber == null) {
        break missingId;
      }

      id = R.id.cashierSalesTitle;
      TextView cashierSalesTitle = ViewBindings.findChildViewById(rootView, id);
      if (cashierSalesTitle == null) {
        break missingId;
      }

      id = R.id.emptyIcon;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.errorViewGroup;
      LinearLayout errorViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorViewGroup == null) {
        break missingId;
      }

      id = R.id.filterButton;
      LinearLayout filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.operatorReportsList;
      // The last required lookup: reaching the next line means all sixteen children were found.
      RecyclerView operatorReportsList = ViewBindings.findChildViewById(rootView, id);
      if (operatorReportsList == null) {
        break missingId;
      }

      // This cast fails with ClassCastException when the layout's root is any other view type,
      // including a plain ViewGroup.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // The root is passed twice, once as rootView and once as swipeRefreshLayout, after its cast
      // has already succeeded.
      return new FragmentCashierModeOperatorsListBinding((SwipeRefreshLayout) rootView, actionToast,
          cashierFilterDateLabel, cashierFilterHeaderBar, cashierFilterLeftButton,
          cashierHeaderInfo, cashierLoadingSpinner, cashierModeEmptyTitle,
          cashierModeQuickActions, cashierModeRetry, cashierSalesAmount, cashierSalesNumber,
          cashierSalesTitle, emptyIcon, errorViewGroup, filterButton, operatorReportsList,
          swipeRefreshLayout);
    }
    // Only a break from the labeled block gets here; id then holds the numeric id that was not
    // found, and getResourceName gives its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
