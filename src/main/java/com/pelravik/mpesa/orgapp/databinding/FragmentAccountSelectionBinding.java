/*
 * Binds the fragment_account_selection layout, which shows a list of accounts with a progress bar,
 * close button, titles and two included sub-layouts. inflate creates the tree and calls bind. bind
 * looks up each child by ID in turn, and for the two included layouts it wraps the found view in
 * that layout's own binding class. A missing view at any step ends the lookup and throws with that
 * view's resource name. Afterwards the fragment reaches nested views through the
 * accountsListEmptyView and accountsListLoading bindings rather than through direct fields.
 */
package com.pelravik.mpesa.orgapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelravik.mpesa.orgapp.R;
import com.ixvoza.mpesa.sharedui.databinding.ItemLoadMoreBinding;
import com.ixvoza.mpesa.sharedui.databinding.LayoutEmptyViewBinding;

public final class FragmentAccountSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView accountsList;

  /**
   * A nested binding, not a view; its root view is available through its own getRoot.
   */
  @NonNull
  public final LayoutEmptyViewBinding accountsListEmptyView;

  @NonNull
  public final ItemLoadMoreBinding accountsListLoading;

  @NonNull
  public final ImageView closeButton;

  /**
   * Guidelines are invisible but still required: if one is missing, bind fails like it would for a
   * visible view.
   */
  @NonNull
  public final Guideline closeButtonGuideline;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Guideline progressBarGuideline;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FragmentAccountSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView accountsList, @NonNull LayoutEmptyViewBinding accountsListEmptyView,
      @NonNull ItemLoadMoreBinding accountsListLoading, @NonNull ImageView closeButton,
      @NonNull Guideline closeButtonGuideline, @NonNull ProgressBar progressBar,
      @NonNull Guideline progressBarGuideline, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.accountsList = accountsList;
    this.accountsListEmptyView = accountsListEmptyView;
    this.accountsListLoading = accountsListLoading;
    this.closeButton = closeButton;
    this.closeButtonGuideline = closeButtonGuideline;
    this.progressBar = progressBar;
    this.progressBarGuideline = progressBarGuideline;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding to it is controlled by attachToParent below.
    View root = inflater.inflate(R.layout.fragment_account_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so when several views are missing the error names the first one
    // in this sequence.
    missingId: {
      id = R.id.accountsList;
      RecyclerView accountsList = ViewBindings.findChildViewById(rootView, id);
      if (accountsList == null) {
        break missingId;
      }

      id = R.id.accountsListEmptyView;
      // The include is found by the ID given on the include tag, and the view returned is the
      // included layout's root.
      View accountsListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (accountsListEmptyView == null) {
        break missingId;
      }
      // The found root is wrapped immediately, so the included layout's own children are bound in
      // the same pass, before the later IDs are checked.
      LayoutEmptyViewBinding binding_accountsListEmptyView = LayoutEmptyViewBinding.bind(accountsListEmptyView);

      id = R.id.accountsListLoading;
      View accountsListLoading = ViewBindings.findChildViewById(rootView, id);
      if (accountsListLoading == null) {
        break missingId;
      }
      // The loading row follows the same pattern, giving the fragment typed access to the
      // load-more item's views.
      ItemLoadMoreBinding binding_accountsListLoading = ItemLoadMoreBinding.bind(accountsListLoading);

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.closeButtonGuideline;
      Guideline closeButtonGuideline = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonGuideline == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarGuideline;
      Guideline progressBarGuideline = ViewBindings.findChildViewById(rootView, id);
      if (progressBarGuideline == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast here for the rootView field, so it must be a ConstraintLayout.
      return new FragmentAccountSelectionBinding((ConstraintLayout) rootView, accountsList,
          binding_accountsListEmptyView, binding_accountsListLoading, closeButton,
          closeButtonGuideline, progressBar, progressBarGuideline, subtitle, title);
    }
    // Reached only after a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
