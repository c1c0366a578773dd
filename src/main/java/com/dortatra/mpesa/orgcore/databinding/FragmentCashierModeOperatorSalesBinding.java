/*
 * Binds the views of one inflated layout to typed fields, so callers reach each required child
 * without repeated id lookups. Either inflate method builds the tree from
 * R.layout.fragment_cashier_mode_operator_sales and hands it to bind, or a caller passes an
 * already inflated root to bind directly. bind resolves the required child ids in a fixed order
 * and stops at the first one absent, throwing with that id's resource name. Otherwise it passes
 * every view to the private constructor, so a built instance never holds a null field. The
 * layout's root must be a SwipeRefreshLayout, which also fills the swipeRefreshLayout field.
 */
package com.dortatra.mpesa.orgcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.EmptyView;
import com.obsarix.shared.customviews.ToastView;
import com.dortatra.mpesa.orgcore.R;

public final class FragmentCashierModeOperatorSalesBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the same root object to fill swipeRefreshLayout, so both
   * fields always refer to one view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ToastView actionToast;

  @NonNull
  public final TextView cashierFilterDateLabelSubtitle;

  @NonNull
  public final TextView cashierFilterDateLabelTitle;

  @NonNull
  public final ConstraintLayout cashierFilterHeaderBar;

  @NonNull
  public final ImageView cashierFilterLeftButton;

  @NonNull
  public final TextView cashierFilterMyReportTitle;

  @NonNull
  public final EmptyView errorView;

  @NonNull
  public final RecyclerView salesList;

  @NonNull
  public final ProgressBar spinner;

  /**
   * Not found by id: this is the root view itself, cast in bind, not a child of it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentCashierModeOperatorSalesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ToastView actionToast, @NonNull TextView cashierFilterDateLabelSubtitle,
      @NonNull TextView cashierFilterDateLabelTitle,
      @NonNull ConstraintLayout cashierFilterHeaderBar, @NonNull ImageView cashierFilterLeftButton,
      @NonNull TextView cashierFilterMyReportTitle, @NonNull EmptyView errorView,
      @NonNull RecyclerView salesList, @NonNull ProgressBar spinner,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.actionToast = actionToast;
    this.cashierFilterDateLabelSubtitle = cashierFilterDateLabelSubtitle;
    this.cashierFilterDateLabelTitle = cashierFilterDateLabelTitle;
    this.cashierFilterHeaderBar = cashierFilterHeaderBar;
    this.cashierFilterLeftButton = cashierFilterLeftButton;
    this.cashierFilterMyReportTitle = cashierFilterMyReportTitle;
    this.errorView = errorView;
    this.salesList = salesList;
    this.spinner = spinner;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashierModeOperatorSalesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_* attributes have no parent to build layout
    // parameters from, and the tree stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashierModeOperatorSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent still supplies layout
    // parameters for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_cashier_mode_operator_sales, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashierModeOperatorSalesBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.actionToast;
      // findChildViewById is generic, so the result is cast to the declared type here; a view with
      // this id but of another class throws ClassCastException rather than the missing-view
      // exception.
      ToastView actionToast = ViewBindings.findChildViewById(rootView, id);
      if (actionToast == null) {
        break missingId;
      }

      id = R.id.cashierFilterDateLabelSubtitle;
      TextView cashierFilterDateLabelSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cashierFilterDateLabelSubtitle == null) {
        break missingId;
      }

      id = R.id.cashierFilterDateLabelTitle;
      TextView cashierFilterDateLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (cashierFilterDateLabelTitle == null) {
        break missingId;
      }

      id = R.id.cashierFilterHeaderBar;
      ConstraintLayout cashierFilterHeaderBar = ViewBindings.findChildViewById(rootView, id);
      if (cashierFilterHeaderBar == null) {
        break missingId;
      }

      id = R.id.cashierFilterLeftButton;
      ImageView cashierFilterLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (cashierFilterLeftButton == null) {
        break missingId;
      }

      id = R.id.cashierFilterMyReportTitle;
      TextView cashierFilterMyReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (cashierFilterMyReportTitle == null) {
        break missingId;
      }

      id = R.id.errorView;
      EmptyView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.salesList;
      RecyclerView salesList = ViewBindings.findChildViewById(rootView, id);
      if (salesList == null) {
        break missingId;
      }

      id = R.id.spinner;
      ProgressBar spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a SwipeRefreshLayout; the root has
      // no id check of its own.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentCashierModeOperatorSalesBinding((SwipeRefreshLayout) rootView, actionToast,
          cashierFilterDateLabelSubtitle, cashierFilterDateLabelTitle, cashierFilterHeaderBar,
          cashierFilterLeftButton, cashierFilterMyReportTitle, errorView, salesList, spinner,
          swipeRefreshLayout);
    }
    // Reached only through a break, with id holding the first lookup that failed; getResourceName
    // turns the number into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
