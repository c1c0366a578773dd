/*
 * Binds the fragment_vehicle_list layout's seven required views to final fields: close button,
 * title, search bar, progress bar, swipe-refresh container, scroll container and RecyclerView.
 * inflate builds the tree detached, adds it to the parent only when attachToParent is true, and
 * then defers to bind. bind checks each ID in a fixed sequence inside a labelled block. Reaching
 * the end of the block constructs the binding, while any absent view breaks out to code that
 * throws with that ID's resource name.
 */
package com.pelravik.mpesa.orgapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.SearchView;
import com.pelravik.mpesa.orgapp.R;

public final class FragmentVehicleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout scrollContainer;

  /**
   * Looked up by ID like its siblings. The binding stores no parent-child relation between it,
   * scrollContainer and vehicleList.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView vehicleList;

  @NonNull
  public final SearchView vehicleSearchBar;

  private FragmentVehicleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton closeButton, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout scrollContainer, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView title, @NonNull RecyclerView vehicleList,
      @NonNull SearchView vehicleSearchBar) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.progressBar = progressBar;
    this.scrollContainer = scrollContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
    this.vehicleList = vehicleList;
    this.vehicleSearchBar = vehicleSearchBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; parent, if given, only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_vehicle_list, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Storing the ID before searching is what lets the code after the block know which lookup
      // failed.
      id = R.id.closeButton;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      ConstraintLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vehicleList;
      RecyclerView vehicleList = ViewBindings.findChildViewById(rootView, id);
      if (vehicleList == null) {
        break missingId;
      }

      id = R.id.vehicleSearchBar;
      // The declared type is the imported SearchView class, not the platform one, so the layout
      // must use that class for the implicit cast to succeed.
      SearchView vehicleSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (vehicleSearchBar == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The root must be a ConstraintLayout, or the
      // cast throws.
      return new FragmentVehicleListBinding((ConstraintLayout) rootView, closeButton, progressBar,
          scrollContainer, swipeRefreshLayout, title, vehicleList, vehicleSearchBar);
    }
    // If the title view were missing, closeButton through swipeRefreshLayout would succeed, id
    // would hold R.id.title, and the message would end in "id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
