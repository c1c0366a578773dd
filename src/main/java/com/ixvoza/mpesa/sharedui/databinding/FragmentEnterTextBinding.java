/*
 * Binds the fragment_enter_text layout, whose root is a ConstraintLayout. bind looks up five
 * children in order. The two included layouts, errorLayout and loadingContent, are found as plain
 * views and then wrapped by LayoutEmptyViewBinding and CustomProgressBarBinding, so callers reach
 * their children through those nested bindings. The first view not found ends the lookup with a
 * NullPointerException naming its resource.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvoza.mpesa.sharedui.R;

/**
 * View binding of the layout {@code fragment_enter_text}.
 */
public final class FragmentEnterTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutEmptyViewBinding errorLayout;

  @NonNull
  public final ImageView ivArrowBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CustomProgressBarBinding loadingContent;

  @NonNull
  public final RecyclerView rvEntries;

  private FragmentEnterTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyViewBinding errorLayout,
      @NonNull ImageView ivArrowBack,
      @NonNull ImageView ivClose,
      @NonNull CustomProgressBarBinding loadingContent,
      @NonNull RecyclerView rvEntries) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.ivArrowBack = ivArrowBack;
    this.ivClose = ivClose;
    this.loadingContent = loadingContent;
    this.rvEntries = rvEntries;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root for bind. attachToParent true
    // then adds that root with addView, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_enter_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterTextBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that a missing one can be named.
    int id;
    missingId: {
      id = R.id.errorLayout;
      // Looked up as a plain View because it is an included layout; its nested binding is built
      // only after the null check, so that bind never receives null.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      LayoutEmptyViewBinding binding_errorLayout = LayoutEmptyViewBinding.bind(errorLayout);

      id = R.id.ivArrowBack;
      ImageView ivArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.loadingContent;
      // Follows the same pattern as errorLayout: found as a View, checked for null, then wrapped
      // in CustomProgressBarBinding.
      View loadingContent = ViewBindings.findChildViewById(rootView, id);
      if (loadingContent == null) {
        break missingId;
      }
      CustomProgressBarBinding binding_loadingContent = CustomProgressBarBinding.bind(loadingContent);

      id = R.id.rvEntries;
      RecyclerView rvEntries = ViewBindings.findChildViewById(rootView, id);
      if (rvEntries == null) {
        break missingId;
      }

      // Built only once all five lookups have succeeded; the root must be a ConstraintLayout for
      // this cast.
      return new FragmentEnterTextBinding((ConstraintLayout) rootView,
          binding_errorLayout,
          ivArrowBack,
          ivClose,
          binding_loadingContent,
          rvEntries);
    }
    // id still holds the lookup that failed, so if only rvEntries is missing, the message names
    // rvEntries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
