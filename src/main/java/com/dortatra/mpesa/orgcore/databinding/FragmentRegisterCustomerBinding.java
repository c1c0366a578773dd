/*
 * Gives typed, non-null access to the nineteen child views of the fragment_register_customer
 * layout under a RelativeLayout root. The inflate overloads inflate the layout, optionally attach
 * it to a parent, and hand the root to bind. bind resolves every child by ID and only then calls
 * the private constructor, so an instance never holds a missing view. Every field is final and set
 * once, so a binding stays tied to the view tree it was built from; re-inflating needs a new
 * binding.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.MotionTextView;
import com.obsarix.view.TextInput;
import com.dortatra.mpesa.orgcore.R;

public final class FragmentRegisterCustomerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final ProgressBar progressBar;

  @NonNull
  public final MotionTextView title;

  @NonNull
  public final TextInput txtOccupation;

  @NonNull
  public final TextInput txtPurposeOfTheAccount;

  @NonNull
  public final TextInput txtSourceOfFunds;

  /**
   * Private so that bind, which checks every lookup first, is the only way to build an instance.
   * Arguments must follow the field order, because many share the TextInput type and a swap would
   * still compile.
   */
  private FragmentRegisterCustomerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView closeIcon, @NonNull TextInput contactNumber,
      @NonNull NestedScrollView contentList, @NonNull AppCompatButton continueButton,
      @NonNull TextInput dateOfBirth, @NonNull TextInput firstName,
      @NonNull AppCompatImageView headerSeparator, @NonNull LinearLayout idContainer,
      @NonNull TextInput idNumber, @NonNull TextInput idType, @NonNull LinearLayout inputContainer,
      @NonNull TextInput lastName, @NonNull TextInput middleName,
      @NonNull MotionLayout motionLayout, @NonNull ProgressBar progressBar,
      @NonNull MotionTextView title, @NonNull TextInput txtOccupation,
      @NonNull TextInput txtPurposeOfTheAccount, @NonNull TextInput txtSourceOfFunds) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.contactNumber = contactNumber;
    this.contentList = contentList;
    this.continueButton = continueButton;
    this.dateOfBirth = dateOfBirth;
    this.firstName = firstName;
    this.headerSeparator = headerSeparator;
    this.idContainer = idContainer;
    this.idNumber = idNumber;
    this.idType = idType;
    this.inputContainer = inputContainer;
    this.lastName = lastName;
    this.middleName = middleName;
    this.motionLayout = motionLayout;
    this.progressBar = progressBar;
    this.title = title;
    this.txtOccupation = txtOccupation;
    this.txtPurposeOfTheAccount = txtPurposeOfTheAccount;
    this.txtSourceOfFunds = txtSourceOfFunds;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so layout_*
    // attributes on the layout's root are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params. Attaching is left
    // to the addView call below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_register_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterCustomerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error code
    // below, with id still holding the ID that failed.
    missingId: {
      id = R.id.closeIcon;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches. A view with the right ID but another type throws ClassCastException
      // at this assignment.
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.contactNumber;
      TextInput contactNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactNumber == null) {
        break missingId;
      }

      // Example: if closeIcon and contactNumber are found but contentList is not, id is
      // R.id.contentList at the break. The remaining sixteen lookups are skipped, and the message
      // names contentList.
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      MotionTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtOccupation;
      TextInput txtOccupation = ViewBindings.findChildViewById(rootView, id);
      if (txtOccupation == null) {
        break missingId;
      }

      id = R.id.txtPurposeOfTheAccount;
      TextInput txtPurposeOfTheAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtPurposeOfTheAccount == null) {
        break missingId;
      }

      id = R.id.txtSourceOfFunds;
      TextInput txtSourceOfFunds = ViewBindings.findChildViewById(rootView, id);
      if (txtSourceOfFunds == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentRegisterCustomerBinding((RelativeLayout) rootView, closeIcon,
          contactNumber, contentList, continueButton, dateOfBirth, firstName, headerSeparator,
          idContainer, idNumber, idType, inputContainer, lastName, middleName, motionLayout,
          progressBar, title, txtOccupation, txtPurposeOfTheAccount, txtSourceOfFunds);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in something
    // like id/contentList.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning means a caller never receives a partly bound layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
