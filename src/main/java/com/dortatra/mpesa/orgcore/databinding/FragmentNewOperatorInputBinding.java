/*
 * Gives typed, non-null references to every view the code needs from the
 * fragment_new_operator_input layout, so callers reach its inputs, buttons and containers without
 * their own id lookups. Either inflate overload builds the view tree and hands it to bind. bind
 * finds each required view by id and stops at the first one that is absent with a
 * NullPointerException naming it; otherwise it passes all of them to the private constructor. The
 * resulting object keeps the root layout and 26 view fields, all final, and getRoot returns the
 * root for the caller to display.
 */
package com.dortatra.mpesa.orgcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.MotionTextView;
import com.obsarix.view.TextInput;
import com.dortatra.mpesa.orgcore.R;

/**
 * Instances come only from bind, since the constructor is private, so holding one means every
 * listed view was found under the same root at bind time.
 */
public final class FragmentNewOperatorInputBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout; bind casts the given root to this type, and getRoot
   * is the only way to read it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each view field below is public and final, assigned once in the constructor and never changed,
   * so a binding stays tied to the tree it was bound from; a fresh inflate yields a new binding
   * whose fields point at the new tree.
   */
  @NonNull
  public final AppCompatImageView addFieldButton;

  @NonNull
  public final LinearLayout addOptionalFields;

  @NonNull
  public final AppCompatTextView addOptionalFieldsButton;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final TextInput contactNumber;

  @NonNull
  public final NestedScrollView contentList;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final TextInput dateOfBirth;

  @NonNull
  public final TextInput firstName;

  @NonNull
  public final TextInput gender;

  @NonNull
  public final AppCompatImageView headerSeparator;

  @NonNull
  public final LinearLayout idContainer;

  @NonNull
  public final TextInput idNumber;

  @NonNull
  public final TextInput idType;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final TextInput lastName;

  @NonNull
  public final TextInput middleName;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextInput nationality;

  @NonNull
  public final TextInput operatorId;

  @NonNull
  public final TextInput operatorLanguageSpinner;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInput roleSpinner;

  @NonNull
  public final TextInput shortcode;

  @NonNull
  public final MotionTextView title;

  @NonNull
  public final TextInput yearOfBirth;

  /**
   * Only stores its arguments, because all null checks already happened in bind. The argument
   * order must match the call in bind: many parameters share the TextInput type, so a swapped pair
   * would still compile.
   */
  private FragmentNewOperatorInputBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView addFieldButton, @NonNull LinearLayout addOptionalFields,
      @NonNull AppCompatTextView addOptionalFieldsButton, @NonNull AppCompatImageView closeIcon,
      @NonNull TextInput contactNumber, @NonNull NestedScrollView contentList,
      @NonNull AppCompatButton continueButton, @NonNull TextInput dateOfBirth,
      @NonNull TextInput firstName, @NonNull TextInput gender,
      @NonNull AppCompatImageView headerSeparator, @NonNull LinearLayout idContainer,
      @NonNull TextInput idNumber, @NonNull TextInput idType,
      @NonNull LinearLayout inputContainer, @NonNull TextInput lastName,
      @NonNull TextInput middleName, @NonNull MotionLayout motionLayout,
      @NonNull TextInput nationality, @NonNull TextInput operatorId,
      @NonNull TextInput operatorLanguageSpinner, @NonNull ProgressBar progressBar,
      @NonNull TextInput roleSpinner, @NonNull TextInput shortcode, @NonNull MotionTextView title,
      @NonNull TextInput yearOfBirth) {
    this.rootView = rootView;
    this.addFieldButton = addFieldButton;
    this.addOptionalFields = addOptionalFields;
    this.addOptionalFieldsButton = addOptionalFieldsButton;
    this.closeIcon = closeIcon;
    this.contactNumber = contactNumber;
    this.contentList = contentList;
    this.continueButton = continueButton;
    this.dateOfBirth = dateOfBirth;
    this.firstName = firstName;
    this.gender = gender;
    this.headerSeparator = headerSeparator;
    this.idContainer = idContainer;
    this.idNumber = idNumber;
    this.idType = idType;
    this.inputContainer = inputContainer;
    this.lastName = lastName;
    this.middleName = middleName;
    this.motionLayout = motionLayout;
    this.nationality = nationality;
    this.operatorId = operatorId;
    this.operatorLanguageSpinner = operatorLanguageSpinner;
    this.progressBar = progressBar;
    this.roleSpinner = roleSpinner;
    this.shortcode = shortcode;
    this.title = title;
    this.yearOfBirth = yearOfBirth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is returned detached and without layout parameters from a
   * parent; the caller adds getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentNewOperatorInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewOperatorInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true. Giving the parent lets the inflater build
    // layout parameters for the root, while the attach is done by the next step, so bind always
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_new_operator_input, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if all 26 ids are found below rootView; the root itself must be a
   * RelativeLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static FragmentNewOperatorInputBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error code;
    // only a full run reaches the constructor call.
    missingId: {
      // Lookups run in field order, so only the first missing view is reported. For example, if
      // addFieldButton is found but addOptionalFields is not, id still holds
      // R.id.addOptionalFields at the break and the message names that id, even if later views are
      // also missing.
      id = R.id.addFieldButton;
      // findChildViewById is generic, so the expected type comes from the variable: a view with
      // this id but of another class throws ClassCastException here instead of breaking out.
      AppCompatImageView addFieldButton = ViewBindings.findChildViewById(rootView, id);
      if (addFieldButton == null) {
        break missingId;
      }

      id = R.id.addOptionalFields;
      LinearLayout addOptionalFields = ViewBindings.findChildViewById(rootView, id);
      if (addOptionalFields == null) {
        break missingId;
      }

      id = R.id.addOptionalFieldsButton;
      AppCompatTextView addOptionalFieldsButton = ViewBindings.findChildViewById(rootView, id);
      if (addOptionalFieldsButton == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.contactNumber;
      TextInput contactNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactNumber == null) {
        break missingId;
      }

      id = R.id.contentList;
      NestedScrollView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.continueButton;
      AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.dateOfBirth;
      TextInput dateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (dateOfBirth == null) {
        break missingId;
      }

      id = R.id.firstName;
      TextInput firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.gender;
      TextInput gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.headerSeparator;
      AppCompatImageView headerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (headerSeparator == null) {
        break missingId;
      }

      id = R.id.idContainer;
      LinearLayout idContainer = ViewBindings.findChildViewById(rootView, id);
      if (idContainer == null) {
        break missingId;
      }

      id = R.id.idNumber;
      TextInput idNumber = ViewBindings.findChildViewById(rootView, id);
      if (idNumber == null) {
        break missingId;
      }

      id = R.id.idType;
      TextInput idType = ViewBindings.findChildViewById(rootView, id);
      if (idType == null) {
        break missingId;
      }

      id = R.id.inputContainer;
      LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.lastName;
      TextInput lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.middleName;
      TextInput middleName = ViewBindings.findChildViewById(rootView, id);
      if (middleName == null) {
        break missingId;
      }

      id = R.id.motionLayout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.nationality;
      TextInput nationality = ViewBindings.findChildViewById(rootView, id);
      if (nationality == null) {
        break missingId;
      }

      id = R.id.operatorId;
      TextInput operatorId = ViewBindings.findChildViewById(rootView, id);
      if (operatorId == null) {
        break missingId;
      }

      id = R.id.operatorLanguageSpinner;
      TextInput operatorLanguageSpinner = ViewBindings.findChildViewById(rootView, id);
      if (operatorLanguageSpinner == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.roleSpinner;
      TextInput roleSpinner = ViewBindings.findChildViewById(rootView, id);
      if (roleSpinner == null) {
        break missingId;
      }

      id = R.id.shortcode;
      TextInput shortcode = ViewBindings.findChildViewById(rootView, id);
      if (shortcode == null) {
        break missingId;
      }

      id = R.id.title;
      MotionTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yearOfBirth;
      TextInput yearOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (yearOfBirth == null) {
        break missingId;
      }

      return new FragmentNewOperatorInputBinding((RelativeLayout) rootView, addFieldButton,
          addOptionalFields, addOptionalFieldsButton, closeIcon, contactNumber, contentList,
          continueButton, dateOfBirth, firstName, gender, headerSeparator, idContainer, idNumber,
          idType, inputContainer, lastName, middleName, motionLayout, nationality, operatorId,
          operatorLanguageSpinner, progressBar, roleSpinner, shortcode, title, yearOfBirth);
    }
    // Turns the numeric id into its resource name for a readable message; this line runs only
    // after a break.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding is aborted entirely and no partial binding is returned, so callers get either every
    // view or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
