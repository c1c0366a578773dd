/*
 * Binds the fragment_cash_up_report_date_range layout under a ConstraintLayout root. It gives
 * typed handles on its back icon, header bar, warning description, start and end date inputs,
 * progress bar and submit button. inflate builds the layout without attaching it, optionally adds
 * it to the given parent, and passes it to bind. bind looks up seven required children in a fixed
 * order and builds the binding only when every one is found; otherwise it throws, naming the first
 * gap. The date inputs and header bar are custom view types from the imported customviews package,
 * so their behaviour is not defined here.
 */
package com.dortatra.mpesa.orgcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.CustomTextInputLayout;
import com.obsarix.shared.customviews.HeaderBarWithPicture;
import com.dortatra.mpesa.orgcore.R;

public final class FragmentCashUpReportDateRangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final TextView cashUpReportWarningDescription;

  @NonNull
  public final CustomTextInputLayout endDateSpinner;

  @NonNull
  public final HeaderBarWithPicture headerBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextInputLayout startDateSpinner;

  @NonNull
  public final Button submitButton;

  private FragmentCashUpReportDateRangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backIcon, @NonNull TextView cashUpReportWarningDescription,
      @NonNull CustomTextInputLayout endDateSpinner, @NonNull HeaderBarWithPicture headerBar,
      @NonNull ProgressBar progressBar, @NonNull CustomTextInputLayout startDateSpinner,
      @NonNull Button submitButton) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.cashUpReportWarningDescription = cashUpReportWarningDescription;
    this.endDateSpinner = endDateSpinner;
    this.headerBar = headerBar;
    this.progressBar = progressBar;
    this.startDateSpinner = startDateSpinner;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashUpReportDateRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashUpReportDateRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root. With true the inflater would
    // return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_cash_up_report_date_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashUpReportDateRangeBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so the failure names the earliest missing ID. If headerBar and
    // submitButton were both absent, the exception names headerBar, and submitButton is never
    // searched.
    missingId: {
      id = R.id.backIcon;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.cashUpReportWarningDescription;
      TextView cashUpReportWarningDescription = ViewBindings.findChildViewById(rootView, id);
      if (cashUpReportWarningDescription == null) {
        break missingId;
      }

      id = R.id.endDateSpinner;
      CustomTextInputLayout endDateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (endDateSpinner == null) {
        break missingId;
      }

      id = R.id.headerBar;
      HeaderBarWithPicture headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.startDateSpinner;
      CustomTextInputLayout startDateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (startDateSpinner == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root cast comes last, after all seven lookups, so a root of another type passes every
      // lookup and fails here with ClassCastException.
      return new FragmentCashUpReportDateRangeBinding((ConstraintLayout) rootView, backIcon,
          cashUpReportWarningDescription, endDateSpinner, headerBar, progressBar, startDateSpinner,
          submitButton);
    }
    // The message carries the full resource name in the form package:id/entry, which identifies
    // the missing view without decoding the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
