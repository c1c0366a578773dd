/*
 * Binds the dialog_simple_picker layout: a RelativeLayout root, exposed both through getRoot and
 * as the root field, holding a ConstraintLayout container and a RecyclerView list. bind finds the
 * container first and the list second, and throws with the name of whichever is missing first.
 * Only after both are found does it cast the root.
 */
package com.dortatra.mpesa.orgcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortatra.mpesa.orgcore.R;

public final class DialogSimplePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView dialogList;

  /**
   * Same object as rootView, published as a public field.
   */
  @NonNull
  public final RelativeLayout root;

  private DialogSimplePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RecyclerView dialogList,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.container = container;
    this.dialogList = dialogList;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimplePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimplePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_simple_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimplePickerBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be reported by name.
    int id;
    // If container is missing, dialogList is never searched, so only the first absent view is
    // named even when both are gone.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dialogList;
      RecyclerView dialogList = ViewBindings.findChildViewById(rootView, id);
      if (dialogList == null) {
        break missingId;
      }

      // The root needs no lookup because it is the view passed in; the cast fails with
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      return new DialogSimplePickerBinding((RelativeLayout) rootView, container, dialogList, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
