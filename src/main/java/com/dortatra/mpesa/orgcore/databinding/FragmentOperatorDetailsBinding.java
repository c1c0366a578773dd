/*
 * Holds typed references to the views of the fragment_operator_details layout under a
 * ConstraintLayout root. inflate builds that layout and passes the root to bind. bind looks up all
 * 11 required views by id, throws a NullPointerException naming the first one it cannot find, and
 * otherwise builds the binding. getRoot then returns the root for display, and the public final
 * fields give direct access to each child.
 */
package com.dortatra.mpesa.orgcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.home.ui.views.QuickActionsLayout;
import com.obsarix.shared.customviews.HeaderBarWithPicture;
import com.dortatra.mpesa.orgcore.R;

/**
 * Can only be built by bind, so an instance always carries all 11 views from one root, fixed for
 * its lifetime.
 */
public final class FragmentOperatorDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group gpError;

  @NonNull
  public final LinearLayout headerBar;

  @NonNull
  public final HeaderBarWithPicture headerBarWithPicture;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView operatorDetailsList;

  @NonNull
  public final QuickActionsLayout operatorQuickActions;

  @NonNull
  public final TextView operatorStatus;

  @NonNull
  public final AppCompatTextView placeholderButton;

  @NonNull
  public final AppCompatImageView placeholderImage;

  @NonNull
  public final AppCompatTextView placeholderTitle;

  @NonNull
  public final TextView primaryMarker;

  /**
   * The parameter order must match the call in bind. TextView and AppCompatTextView each appear
   * twice, so a swapped pair of the same type would compile unnoticed.
   */
  private FragmentOperatorDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gpError, @NonNull LinearLayout headerBar,
      @NonNull HeaderBarWithPicture headerBarWithPicture, @NonNull ProgressBar loading,
      @NonNull RecyclerView operatorDetailsList, @NonNull QuickActionsLayout operatorQuickActions,
      @NonNull TextView operatorStatus, @NonNull AppCompatTextView placeholderButton,
      @NonNull AppCompatImageView placeholderImage, @NonNull AppCompatTextView placeholderTitle,
      @NonNull TextView primaryMarker) {
    this.rootView = rootView;
    this.gpError = gpError;
    this.headerBar = headerBar;
    this.headerBarWithPicture = headerBarWithPicture;
    this.loading = loading;
    this.operatorDetailsList = operatorDetailsList;
    this.operatorQuickActions = operatorQuickActions;
    this.operatorStatus = operatorStatus;
    this.placeholderButton = placeholderButton;
    this.placeholderImage = placeholderImage;
    this.placeholderTitle = placeholderTitle;
    this.primaryMarker = primaryMarker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOperatorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOperatorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, which keeps the inflated root, not the
    // parent, as the value given to bind. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_operator_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout that contains every id below. A wrong root type
   * throws ClassCastException, and a missing child throws NullPointerException.
   */
  @NonNull
  public static FragmentOperatorDetailsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each break leaves this block with id set to the lookup that failed, skipping the return. For
    // example, a layout without R.id.loading stops at the fourth lookup and reports that id.
    missingId: {
      id = R.id.gpError;
      // Group is itself a View with an id, so it is found and checked like any other child.
      Group gpError = ViewBindings.findChildViewById(rootView, id);
      if (gpError == null) {
        break missingId;
      }

      id = R.id.headerBar;
      LinearLayout headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.headerBarWithPicture;
      HeaderBarWithPicture headerBarWithPicture = ViewBindings.findChildViewById(rootView, id);
      if (headerBarWithPicture == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.operatorDetailsList;
      RecyclerView operatorDetailsList = ViewBindings.findChildViewById(rootView, id);
      if (operatorDetailsList == null) {
        break missingId;
      }

      id = R.id.operatorQuickActions;
      QuickActionsLayout operatorQuickActions = ViewBindings.findChildViewById(rootView, id);
      if (operatorQuickActions == null) {
        break missingId;
      }

      id = R.id.operatorStatus;
      TextView operatorStatus = ViewBindings.findChildViewById(rootView, id);
      if (operatorStatus == null) {
        break missingId;
      }

      id = R.id.placeholderButton;
      AppCompatTextView placeholderButton = ViewBindings.findChildViewById(rootView, id);
      if (placeholderButton == null) {
        break missingId;
      }

      id = R.id.placeholderImage;
      AppCompatImageView placeholderImage = ViewBindings.findChildViewById(rootView, id);
      if (placeholderImage == null) {
        break missingId;
      }

      id = R.id.placeholderTitle;
      AppCompatTextView placeholderTitle = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTitle == null) {
        break missingId;
      }

      id = R.id.primaryMarker;
      TextView primaryMarker = ViewBindings.findChildViewById(rootView, id);
      if (primaryMarker == null) {
        break missingId;
      }

      return new FragmentOperatorDetailsBinding((ConstraintLayout) rootView, gpError, headerBar,
          headerBarWithPicture, loading, operatorDetailsList, operatorQuickActions, operatorStatus,
          placeholderButton, placeholderImage, placeholderTitle, primaryMarker);
    }
    // Reached only through a break; the id is mapped to its resource name so the message shows
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
