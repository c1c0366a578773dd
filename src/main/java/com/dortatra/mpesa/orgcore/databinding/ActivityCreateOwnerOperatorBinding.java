/*
 * Gives typed access to the activity_create_owner_operator layout: an activate button, a close
 * icon, an error subtext, an image and a title under a ConstraintLayout root. Both inflate
 * overloads funnel into bind. bind looks up each required child in a fixed order and either builds
 * the binding or throws, naming the first child it could not find. The binding only holds
 * references and sets no listeners or text.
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

public final class ActivityCreateOwnerOperatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button activateButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView errorSubtext;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private ActivityCreateOwnerOperatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button activateButton, @NonNull ImageView closeButton,
      @NonNull TextView errorSubtext, @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.activateButton = activateButton;
    this.closeButton = closeButton;
    this.errorSubtext = errorSubtext;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateOwnerOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateOwnerOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_owner_operator, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateOwnerOperatorBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view; e.g. if
    // closeButton is absent, activateButton has already been found and the error names
    // closeButton's resource.
    missingId: {
      id = R.id.activateButton;
      Button activateButton = ViewBindings.findChildViewById(rootView, id);
      if (activateButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.errorSubtext;
      TextView errorSubtext = ViewBindings.findChildViewById(rootView, id);
      if (errorSubtext == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityCreateOwnerOperatorBinding((ConstraintLayout) rootView, activateButton,
          closeButton, errorSubtext, image, title);
    }
    // getResourceName turns the integer ID into its full "package:type/entry" name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
