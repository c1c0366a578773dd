/*
 * Wraps the account_chart layout so callers get typed references to its line chart and its
 * container instead of looking views up by ID. Both inflate overloads end in bind, and a view that
 * is already inflated can also be passed to bind directly. bind checks the one required child and
 * throws if it is absent.
 */
package com.dortatra.mpesa.orgcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.charts.CustomLineChart;
import com.dortatra.mpesa.orgcore.R;

public final class AccountChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomLineChart accountChart;

  @NonNull
  public final LinearLayout chartContainer;

  private AccountChartBinding(@NonNull LinearLayout rootView, @NonNull CustomLineChart accountChart,
      @NonNull LinearLayout chartContainer) {
    this.rootView = rootView;
    this.accountChart = accountChart;
    this.chartContainer = chartContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than the parent, and any
    // given parent still supplies layout params; attaching is left to the step below.
    View root = inflater.inflate(R.layout.account_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountChartBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.accountChart;
      CustomLineChart accountChart = ViewBindings.findChildViewById(rootView, id);
      if (accountChart == null) {
        break missingId;
      }

      // The container is the root view itself, so it is cast rather than searched for among the
      // children; a root that is not a LinearLayout fails here with a ClassCastException.
      LinearLayout chartContainer = (LinearLayout) rootView;

      return new AccountChartBinding((LinearLayout) rootView, accountChart, chartContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
