/*
 * Binds the three required views of the fragment_register_business_choose_category layout to final
 * fields: a header, a description text and a RecyclerView. inflate always creates the hierarchy
 * unattached, optionally adds it to the given parent, and then calls bind. bind fails with a
 * NullPointerException naming the first absent ID rather than returning a partly filled object.
 */
package com.pelravik.mpesa.orgapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.HeaderBarWithPicture;
import com.pelravik.mpesa.orgapp.R;

public final class FragmentRegisterBusinessChooseCategoryBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the given root to that class; a different root
   * element would make bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chooseCategoryDescription;

  @NonNull
  public final HeaderBarWithPicture chooseCategoryHeader;

  @NonNull
  public final RecyclerView chooseCategoryList;

  private FragmentRegisterBusinessChooseCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chooseCategoryDescription,
      @NonNull HeaderBarWithPicture chooseCategoryHeader,
      @NonNull RecyclerView chooseCategoryList) {
    this.rootView = rootView;
    this.chooseCategoryDescription = chooseCategoryDescription;
    this.chooseCategoryHeader = chooseCategoryHeader;
    this.chooseCategoryList = chooseCategoryList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBusinessChooseCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBusinessChooseCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build parent-specific layout params without
    // adding the view. A true attachToParent then needs a non-null parent at addView.
    View root = inflater.inflate(R.layout.fragment_register_business_choose_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBusinessChooseCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in declaration order and stop at the first null, and id keeps that lookup's
    // ID for the error below.
    missingId: {
      id = R.id.chooseCategoryDescription;
      TextView chooseCategoryDescription = ViewBindings.findChildViewById(rootView, id);
      if (chooseCategoryDescription == null) {
        break missingId;
      }

      id = R.id.chooseCategoryHeader;
      HeaderBarWithPicture chooseCategoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (chooseCategoryHeader == null) {
        break missingId;
      }

      id = R.id.chooseCategoryList;
      RecyclerView chooseCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (chooseCategoryList == null) {
        break missingId;
      }

      // All three views are non-null here, which matches the constructor's @NonNull parameters.
      return new FragmentRegisterBusinessChooseCategoryBinding((ConstraintLayout) rootView,
          chooseCategoryDescription, chooseCategoryHeader, chooseCategoryList);
    }
    // For example, a layout without the list leaves id equal to R.id.chooseCategoryList, so the
    // message ends in "id/chooseCategoryList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
