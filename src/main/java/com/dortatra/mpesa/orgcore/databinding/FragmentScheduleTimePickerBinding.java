/*
 * Binds the fragment_schedule_time_picker layout, whose root is a ConstraintLayout, into
 * twenty-one typed, non-null view references. Both inflate overloads end in bind. bind resolves
 * twenty children by ID in a fixed order, takes the root itself as rootConstraintContainer, and
 * only then calls the private constructor. A failed lookup stops bind with a NullPointerException
 * naming the first missing ID, so an instance never holds a null view. The references are final,
 * so one binding stays tied to the view tree it was built from.
 */
package com.dortatra.mpesa.orgcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obsarix.shared.customviews.CustomCircleImageView;
import com.obsarix.shared.customviews.CustomTextInputLayout;
import com.obsarix.shared.customviews.EmptyView;
import com.dortatra.mpesa.orgcore.R;

public final class FragmentScheduleTimePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved first in bind's order, so a layout lacking it is reported before any other check,
   * including the root cast.
   */
  @NonNull
  public final CustomTextInputLayout recurrenceInput;

  /**
   * This is not a separate view. bind assigns the root itself here, so this field and getRoot
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootConstraintContainer;

  @NonNull
  public final AppCompatImageView scheduleTimePickerBackButton;

  @NonNull
  public final Button scheduleTimePickerButton;

  @NonNull
  public final CustomCircleImageView scheduleTimePickerCircleIcon;

  @NonNull
  public final TextView scheduleTimePickerDescription;

  /**
   * The empty view, the animation view and every error-related view below are all required. A
   * layout lacking any of them makes bind throw rather than leave the field null.
   */
  @NonNull
  public final EmptyView scheduleTimePickerEmptyContainer;

  @NonNull
  public final LottieAnimationView scheduleTimePickerErrorAnimation;

  @NonNull
  public final LinearLayout scheduleTimePickerErrorButtonsContainer;

  @NonNull
  public final LinearLayout scheduleTimePickerErrorCenterContainer;

  /**
   * This field, scheduleTimePickerSuccessContainer and rootConstraintContainer share the
   * ConstraintLayout type, but only rootConstraintContainer is the root. The other two are found
   * among its descendants.
   */
  @NonNull
  public final ConstraintLayout scheduleTimePickerErrorContainer;

  @NonNull
  public final TextView scheduleTimePickerErrorDescription;

  @NonNull
  public final Button scheduleTimePickerErrorPrimaryButton;

  @NonNull
  public final Button scheduleTimePickerErrorSecondaryButton;

  @NonNull
  public final TextView scheduleTimePickerErrorTitle;

  @NonNull
  public final AppCompatTextView scheduleTimePickerHeaderTitle;

  @NonNull
  public final ProgressBar scheduleTimePickerLoading;

  @NonNull
  public final ConstraintLayout scheduleTimePickerSuccessContainer;

  @NonNull
  public final TextView scheduleTimePickerTitle;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final CustomTextInputLayout startDateInput;

  /**
   * Private so that only bind, after checking every lookup, creates instances. Arguments must
   * follow the field order, because many share a type (TextView, Button, LinearLayout,
   * ConstraintLayout) and a swap would still compile.
   */
  private FragmentScheduleTimePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextInputLayout recurrenceInput,
      @NonNull ConstraintLayout rootConstraintContainer,
      @NonNull AppCompatImageView scheduleTimePickerBackButton, @NonNull Button scheduleTimePickerButton,
      @NonNull CustomCircleImageView scheduleTimePickerCircleIcon,
      @NonNull TextView scheduleTimePickerDescription,
      @NonNull EmptyView scheduleTimePickerEmptyContainer,
      @NonNull LottieAnimationView scheduleTimePickerErrorAnimation,
      @NonNull LinearLayout scheduleTimePickerErrorButtonsContainer,
      @NonNull LinearLayout scheduleTimePickerErrorCenterContainer,
      @NonNull ConstraintLayout scheduleTimePickerErrorContainer,
      @NonNull TextView scheduleTimePickerErrorDescription,
      @NonNull Button scheduleTimePickerErrorPrimaryButton,
      @NonNull Button scheduleTimePickerErrorSecondaryButton,
      @NonNull TextView scheduleTimePickerErrorTitle,
      @NonNull AppCompatTextView scheduleTimePickerHeaderTitle,
      @NonNull ProgressBar scheduleTimePickerLoading,
      @NonNull ConstraintLayout scheduleTimePickerSuccessContainer,
      @NonNull TextView scheduleTimePickerTitle, @NonNull TextView sectionTitle,
      @NonNull CustomTextInputLayout startDateInput) {
    this.rootView = rootView;
    this.recurrenceInput = recurrenceInput;
    this.rootConstraintContainer = rootConstraintContainer;
    this.scheduleTimePickerBackButton = scheduleTimePickerBackButton;
    this.scheduleTimePickerButton = scheduleTimePickerButton;
    this.scheduleTimePickerCircleIcon = scheduleTimePickerCircleIcon;
    this.scheduleTimePickerDescription = scheduleTimePickerDescription;
    this.scheduleTimePickerEmptyContainer = scheduleTimePickerEmptyContainer;
    this.scheduleTimePickerErrorAnimation = scheduleTimePickerErrorAnimation;
    this.scheduleTimePickerErrorButtonsContainer = scheduleTimePickerErrorButtonsContainer;
    this.scheduleTimePickerErrorCenterContainer = scheduleTimePickerErrorCenterContainer;
    this.scheduleTimePickerErrorContainer = scheduleTimePickerErrorContainer;
    this.scheduleTimePickerErrorDescription = scheduleTimePickerErrorDescription;
    this.scheduleTimePickerErrorPrimaryButton = scheduleTimePickerErrorPrimaryButton;
    this.scheduleTimePickerErrorSecondaryButton = scheduleTimePickerErrorSecondaryButton;
    this.scheduleTimePickerErrorTitle = scheduleTimePickerErrorTitle;
    this.scheduleTimePickerHeaderTitle = scheduleTimePickerHeaderTitle;
    this.scheduleTimePickerLoading = scheduleTimePickerLoading;
    this.scheduleTimePickerSuccessContainer = scheduleTimePickerSuccessContainer;
    this.scheduleTimePickerTitle = scheduleTimePickerTitle;
    this.sectionTitle = sectionTitle;
    this.startDateInput = startDateInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same object held in rootConstraintContainer.
    return rootView;
  }

  @NonNull
  public static FragmentScheduleTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is done separately just below.
    View root = inflater.inflate(R.layout.fragment_schedule_time_picker, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleTimePickerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // The label exists only as a break target. The String of the same name declared after the
    // block lives in a separate namespace and does not clash.
    missingId: {
      id = R.id.recurrenceInput;
      // findChildViewById looks only beneath the root, which is why the root is cast directly
      // below instead of being searched for.
      CustomTextInputLayout recurrenceInput = ViewBindings.findChildViewById(rootView, id);
      if (recurrenceInput == null) {
        break missingId;
      }

      // A descendant search cannot reach the root's own ID, so the root is cast here. Because this
      // comes after the recurrenceInput check, a missing recurrenceInput is reported before a
      // wrong root type would throw ClassCastException.
      ConstraintLayout rootConstraintContainer = (ConstraintLayout) rootView;

      id = R.id.scheduleTimePickerBackButton;
      AppCompatImageView scheduleTimePickerBackButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTimePickerBackButton == null) {
        break missingId;
      }

      id = R.id.scheduleTimePickerButton;
      Button scheduleTimePickerButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTimePickerButton == null) {
        break missingId;
      }

      id = R.id.scheduleTimePickerCircleIcon;
      CustomCircleImageView scheduleTimePickerCircleIcon = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTimePickerCircleIcon == null) {
        break missingId;
      }

      id = R.id.scheduleTimePickerDescription;
      TextView scheduleTimePickerDescription = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTimePickerDescription == null) {
        break missingId;
      }

      id = R.id.scheduleTimePickerEmptyContainer;
      EmptyView scheduleTimePickerEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTimePickerEmptyContainer == null) {
        break missingId;
      }

      id = R.id.scheduleTimePickerErrorAnimation;
      // Example: if every view up to scheduleTimePickerErrorAnimation is present but that one is
      // absent, id equals R.id.scheduleTimePickerErrorAnimation at the break. The thirteen lookups
      // after it never run.
      LottieAnimationView scheduleTimePickerErrorAnimation = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTimePickerErrorAnimation == null) {
        break missingId;
      }

      id = R.id.scheduleTimePickerErrorButtonsContainer;
      LinearLayout scheduleTimePickerErrorButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTimePickerErrorButtonsContainer == null) {
        break missingId;
      }

      id = R.id.scheduleTimePickerErrorCenterContainer;
      LinearLayout scheduleTimePickerErrorCenterContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTimePickerErrorCenterContainer == null) {
        break missingId;
      }

      id = R.id.scheduleTimePickerErrorContainer;
      ConstraintLayout scheduleTimePickerErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTimePickerErrorContainer == null) {
        break missingId;
      }

      id = R.id.scheduleTimePickerErrorDescription;
      TextView scheduleTimePickerErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTimePickerErrorDescription == null) {
        break missingId;
      }

      id = R.id.scheduleTimePickerErrorPrimaryButton;
      Button scheduleTimePickerErrorPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTimePickerErrorPrimaryButton == null) {
        break missingId;
      }

      id = R.id.scheduleTimePickerErrorSecondaryButton;
      Button scheduleTimePickerErrorSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTimePickerErrorSecondaryButton == null) {
        break missingId;
      }

      id = R.id.scheduleTimePickerErrorTitle;
      TextView scheduleTimePickerErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTimePickerErrorTitle == null) {
        break missingId;
      }

      id = R.id.scheduleTimePickerHeaderTitle;
      AppCompatTextView scheduleTimePickerHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTimePickerHeaderTitle == null) {
        break missingId;
      }

      id = R.id.scheduleTimePickerLoading;
      ProgressBar scheduleTimePickerLoading = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTimePickerLoading == null) {
        break missingId;
      }

      id = R.id.scheduleTimePickerSuccessContainer;
      // Like scheduleTimePickerErrorContainer, this is a ConstraintLayout found by ID under the
      // root, unlike rootConstraintContainer.
      ConstraintLayout scheduleTimePickerSuccessContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTimePickerSuccessContainer == null) {
        break missingId;
      }

      id = R.id.scheduleTimePickerTitle;
      TextView scheduleTimePickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTimePickerTitle == null) {
        break missingId;
      }

      id = R.id.sectionTitle;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.startDateInput;
      CustomTextInputLayout startDateInput = ViewBindings.findChildViewById(rootView, id);
      if (startDateInput == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The root reaches the constructor twice, cast
      // here and as rootConstraintContainer.
      return new FragmentScheduleTimePickerBinding((ConstraintLayout) rootView, recurrenceInput,
          rootConstraintContainer, scheduleTimePickerBackButton, scheduleTimePickerButton,
          scheduleTimePickerCircleIcon, scheduleTimePickerDescription,
          scheduleTimePickerEmptyContainer, scheduleTimePickerErrorAnimation,
          scheduleTimePickerErrorButtonsContainer, scheduleTimePickerErrorCenterContainer,
          scheduleTimePickerErrorContainer, scheduleTimePickerErrorDescription,
          scheduleTimePickerErrorPrimaryButton, scheduleTimePickerErrorSecondaryButton,
          scheduleTimePickerErrorTitle, scheduleTimePickerHeaderTitle, scheduleTimePickerLoading,
          scheduleTimePickerSuccessContainer, scheduleTimePickerTitle, sectionTitle, startDateInput);
    }
    // id still holds the failing ID, because each step assigns id before its lookup.
    // getResourceName turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, so the missing view can be matched to the layout
    // file directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
