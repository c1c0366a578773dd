/*
 * Binds the six required child views of R.layout.fragment_create_owner_operator_failed, whose root
 * must be a ConstraintLayout, to typed fields. inflate builds the tree and delegates to bind. bind
 * checks each id in turn and throws on the first one absent, so a returned instance has every
 * field set.
 */
package com.dortatra.mpesa.orgcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortatra.mpesa.orgcore.R;

public final class FragmentCreateOwnerOperatorFailedBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the other layouts here, the root is not also exposed as a named
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button customerCareButton;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final ImageView topCloseButton;

  /**
   * Reached only from bind after all six lookups succeed.
   */
  private FragmentCreateOwnerOperatorFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button customerCareButton, @NonNull ImageView errorImage,
      @NonNull TextView errorMessage, @NonNull TextView errorTitle, @NonNull Button retryButton,
      @NonNull ImageView topCloseButton) {
    this.rootView = rootView;
    this.customerCareButton = customerCareButton;
    this.errorImage = errorImage;
    this.errorMessage = errorMessage;
    this.errorTitle = errorTitle;
    this.retryButton = retryButton;
    this.topCloseButton = topCloseButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateOwnerOperatorFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes yield no layout parameters, and the returned
    // tree is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateOwnerOperatorFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_owner_operator_failed, parent, false);
    // Attaching by hand after inflation requires a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateOwnerOperatorFailedBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below with its id.
    int id;
    // Lookup order sets which id is reported: if errorTitle and retryButton are both missing, only
    // errorTitle appears in the message.
    missingId: {
      id = R.id.customerCareButton;
      Button customerCareButton = ViewBindings.findChildViewById(rootView, id);
      if (customerCareButton == null) {
        break missingId;
      }

      id = R.id.errorImage;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.topCloseButton;
      ImageView topCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (topCloseButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout, after
      // the child checks have already passed.
      return new FragmentCreateOwnerOperatorFailedBinding((ConstraintLayout) rootView,
          customerCareButton, errorImage, errorMessage, errorTitle, retryButton, topCloseButton);
    }
    // id still holds the failed lookup's number here, which getResourceName turns into the
    // package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
