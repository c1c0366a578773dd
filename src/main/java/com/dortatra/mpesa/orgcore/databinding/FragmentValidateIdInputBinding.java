/*
 * Binds the fragment_validate_id_input layout to typed fields through the same path: inflate, then
 * bind, then the private constructor. bind looks up six child views by ID, throwing on the first
 * one missing. The root itself is used as the form container, so that field and getRoot refer to
 * one object.
 */
package com.dortatra.mpesa.orgcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.CustomTextInputLayout;
import com.dortatra.mpesa.orgcore.R;

public final class FragmentValidateIdInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout formContainer;

  @NonNull
  public final CustomTextInputLayout idInput;

  @NonNull
  public final CustomTextInputLayout idTypeSpinner;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView title;

  private FragmentValidateIdInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull ConstraintLayout formContainer,
      @NonNull CustomTextInputLayout idInput, @NonNull CustomTextInputLayout idTypeSpinner,
      @NonNull ProgressBar progressBar, @NonNull Button submitButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.formContainer = formContainer;
    this.idInput = idInput;
    this.idTypeSpinner = idTypeSpinner;
    this.progressBar = progressBar;
    this.submitButton = submitButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValidateIdInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValidateIdInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching is done by addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_validate_id_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValidateIdInputBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this block with id set to the ID just tried, and the code after the
    // block reports it.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // formContainer is not looked up: it is the root cast to ConstraintLayout. The cast runs
      // only after backButton is found, so a root of another class first passes that lookup and
      // then throws a ClassCastException here.
      ConstraintLayout formContainer = (ConstraintLayout) rootView;

      id = R.id.idInput;
      CustomTextInputLayout idInput = ViewBindings.findChildViewById(rootView, id);
      if (idInput == null) {
        break missingId;
      }

      id = R.id.idTypeSpinner;
      CustomTextInputLayout idTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (idTypeSpinner == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and formContainer are the same object, passed twice.
      return new FragmentValidateIdInputBinding((ConstraintLayout) rootView, backButton,
          formContainer, idInput, idTypeSpinner, progressBar, submitButton, title);
    }
    // The thrown message names only the first missing ID in lookup order; for example, with both
    // idInput and title absent, it names idInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
