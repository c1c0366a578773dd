/*
 * Gives typed access to the views of the activity_mock_mini_app layout. inflate builds the view
 * tree from that layout and passes its root to bind. bind looks up each required child by resource
 * ID and either returns a binding holding all of them or throws, naming the first ID it could not
 * find. Callers then read the public final fields and hand getRoot to the activity as its content.
 * The references are fixed once bind returns, so a view added or replaced later is not reflected.
 */
package com.pelravik.mpesa.orgapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.CustomTextInputLayout;
import com.obsarix.shared.customviews.SimpleTextInputLayout;
import com.pelravik.mpesa.orgapp.R;

/**
 * Every field is set once by the private constructor, and only bind calls it after every lookup
 * has succeeded, so an instance never holds a null view.
 */
public final class ActivityMockMiniAppBinding implements ViewBinding {
  /**
   * The inflated layout's root, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appyDefaultButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final View divider;

  @NonNull
  public final Button executeButton;

  @NonNull
  public final View fadingEdge;

  @NonNull
  public final CustomTextInputLayout flowPicker;

  @NonNull
  public final ConstraintLayout inputContainer;

  @NonNull
  public final TextView labelInput;

  @NonNull
  public final TextView labelOutput;

  /**
   * This is the same object as rootView: bind casts the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final SimpleTextInputLayout requestInput;

  @NonNull
  public final TextView requestOutput;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  private ActivityMockMiniAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appyDefaultButton, @NonNull ImageView closeButton, @NonNull View divider,
      @NonNull Button executeButton, @NonNull View fadingEdge,
      @NonNull CustomTextInputLayout flowPicker, @NonNull ConstraintLayout inputContainer,
      @NonNull TextView labelInput, @NonNull TextView labelOutput,
      @NonNull ConstraintLayout mainContainer, @NonNull SimpleTextInputLayout requestInput,
      @NonNull TextView requestOutput, @NonNull ScrollView scrollView, @NonNull TextView title) {
    this.rootView = rootView;
    this.appyDefaultButton = appyDefaultButton;
    this.closeButton = closeButton;
    this.divider = divider;
    this.executeButton = executeButton;
    this.fadingEdge = fadingEdge;
    this.flowPicker = flowPicker;
    this.inputContainer = inputContainer;
    this.labelInput = labelInput;
    this.labelOutput = labelOutput;
    this.mainContainer = mainContainer;
    this.requestInput = requestInput;
    this.requestOutput = requestOutput;
    this.scrollView = scrollView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMockMiniAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMockMiniAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // suited to that parent without adding the view yet. Attaching is done separately below, so
    // bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_mock_mini_app, parent, false);
    // When attachToParent is true, the caller must supply a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMockMiniAppBinding bind(@NonNull View rootView) {
    // Set before each search, so that when the block is left early it still holds the ID of the
    // missing view.
    int id;
    // Every failed lookup breaks out to the error path after this block, and success returns from
    // inside it. Reaching the code past the block therefore always means a view was missing.
    missingId: {
      id = R.id.appyDefaultButton;
      // findChildViewById searches the root's children, not the root itself, and returns null when
      // no view has the ID.
      TextView appyDefaultButton = ViewBindings.findChildViewById(rootView, id);
      if (appyDefaultButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.executeButton;
      Button executeButton = ViewBindings.findChildViewById(rootView, id);
      if (executeButton == null) {
        break missingId;
      }

      id = R.id.fadingEdge;
      View fadingEdge = ViewBindings.findChildViewById(rootView, id);
      if (fadingEdge == null) {
        break missingId;
      }

      id = R.id.flowPicker;
      CustomTextInputLayout flowPicker = ViewBindings.findChildViewById(rootView, id);
      if (flowPicker == null) {
        break missingId;
      }

      id = R.id.inputContainer;
      ConstraintLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.labelInput;
      TextView labelInput = ViewBindings.findChildViewById(rootView, id);
      if (labelInput == null) {
        break missingId;
      }

      id = R.id.labelOutput;
      TextView labelOutput = ViewBindings.findChildViewById(rootView, id);
      if (labelOutput == null) {
        break missingId;
      }

      // The root itself is cast here, so the layout's root must be a ConstraintLayout or a
      // ClassCastException is thrown.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.requestInput;
      SimpleTextInputLayout requestInput = ViewBindings.findChildViewById(rootView, id);
      if (requestInput == null) {
        break missingId;
      }

      id = R.id.requestOutput;
      TextView requestOutput = ViewBindings.findChildViewById(rootView, id);
      if (requestOutput == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityMockMiniAppBinding((ConstraintLayout) rootView, appyDefaultButton,
          closeButton, divider, executeButton, fadingEdge, flowPicker, inputContainer, labelInput,
          labelOutput, mainContainer, requestInput, requestOutput, scrollView, title);
    }
    // Converts the integer ID into its full resource name, so a missing title view reports a name
    // ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
