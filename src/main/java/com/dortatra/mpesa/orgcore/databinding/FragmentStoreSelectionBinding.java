/*
 * Holds typed references to the views of the store selection layout: a header with back button and
 * titles, a search bar, a stores list, two progress bars and a placeholder group. Both inflate
 * methods build the tree from R.layout.fragment_store_selection and pass its root to bind. bind
 * resolves sixteen child ids in a fixed order and passes them to the private constructor. The root
 * is a ConstraintLayout and, unlike the other views, has no public field; it is reached only
 * through getRoot. All fields are final and fixed at construction.
 */
package com.dortatra.mpesa.orgcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortatra.mpesa.orgcore.R;

public final class FragmentStoreSelectionBinding implements ViewBinding {
  /**
   * The top view of the layout. It is not among the id lookups, so bind casts it rather than
   * finding it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * A separate ConstraintLayout found by id under the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout headerBarContainer;

  /**
   * loadingSpinner and progressBar are two distinct views with their own ids, and both must be
   * present.
   */
  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final AppCompatTextView placeholderButton;

  @NonNull
  public final LinearLayout placeholderContainer;

  @NonNull
  public final AppCompatImageView placeholderImage;

  @NonNull
  public final AppCompatTextView placeholderSubtitle;

  @NonNull
  public final AppCompatTextView placeholderTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView searchBarDeleteButton;

  @NonNull
  public final AppCompatImageView searchBarIcon;

  @NonNull
  public final AppCompatEditText searchStoresSearchBar;

  @NonNull
  public final RelativeLayout storeSelectionSearchBarContainer;

  @NonNull
  public final RecyclerView storesList;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Reachable only through bind, so every reference passed in has already been checked non-null.
   */
  private FragmentStoreSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull ConstraintLayout headerBarContainer,
      @NonNull ProgressBar loadingSpinner, @NonNull AppCompatTextView placeholderButton,
      @NonNull LinearLayout placeholderContainer, @NonNull AppCompatImageView placeholderImage,
      @NonNull AppCompatTextView placeholderSubtitle, @NonNull AppCompatTextView placeholderTitle,
      @NonNull ProgressBar progressBar, @NonNull AppCompatImageView searchBarDeleteButton,
      @NonNull AppCompatImageView searchBarIcon, @NonNull AppCompatEditText searchStoresSearchBar,
      @NonNull RelativeLayout storeSelectionSearchBarContainer, @NonNull RecyclerView storesList,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.headerBarContainer = headerBarContainer;
    this.loadingSpinner = loadingSpinner;
    this.placeholderButton = placeholderButton;
    this.placeholderContainer = placeholderContainer;
    this.placeholderImage = placeholderImage;
    this.placeholderSubtitle = placeholderSubtitle;
    this.placeholderTitle = placeholderTitle;
    this.progressBar = progressBar;
    this.searchBarDeleteButton = searchBarDeleteButton;
    this.searchBarIcon = searchBarIcon;
    this.searchStoresSearchBar = searchStoresSearchBar;
    this.storeSelectionSearchBarContainer = storeSelectionSearchBarContainer;
    this.storesList = storesList;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Typed as ConstraintLayout so callers can use its layout API without casting the View result.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Makes a detached tree with no parent: the root's layout params are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentStoreSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers that pass attachToParent true must also pass a non-null parent, which addView is
   * called on.
   */
  @NonNull
  public static FragmentStoreSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is always this layout's root, never the
    // parent. The parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_store_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-built tree that has these ids, whether it came from inflate or elsewhere.
   */
  @NonNull
  public static FragmentStoreSelectionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this labeled block with id set to the missing view; only
    // the return leaves it any other way.
    missingId: {
      // Lookups follow this fixed order and stop at the first miss. If both searchBarIcon and
      // storesList are absent, the exception names searchBarIcon only.
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.headerBarContainer;
      ConstraintLayout headerBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerBarContainer == null) {
        break missingId;
      }

      id = R.id.loadingSpinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.placeholderButton;
      AppCompatTextView placeholderButton = ViewBindings.findChildViewById(rootView, id);
      if (placeholderButton == null) {
        break missingId;
      }

      id = R.id.placeholderContainer;
      LinearLayout placeholderContainer = ViewBindings.findChildViewById(rootView, id);
      if (placeholderContainer == null) {
        break missingId;
      }

      id = R.id.placeholderImage;
      AppCompatImageView placeholderImage = ViewBindings.findChildViewById(rootView, id);
      if (placeholderImage == null) {
        break missingId;
      }

      id = R.id.placeholderSubtitle;
      AppCompatTextView placeholderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (placeholderSubtitle == null) {
        break missingId;
      }

      id = R.id.placeholderTitle;
      AppCompatTextView placeholderTitle = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchBarDeleteButton;
      AppCompatImageView searchBarDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (searchBarDeleteButton == null) {
        break missingId;
      }

      id = R.id.searchBarIcon;
      AppCompatImageView searchBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchBarIcon == null) {
        break missingId;
      }

      id = R.id.searchStoresSearchBar;
      AppCompatEditText searchStoresSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchStoresSearchBar == null) {
        break missingId;
      }

      id = R.id.storeSelectionSearchBarContainer;
      RelativeLayout storeSelectionSearchBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (storeSelectionSearchBarContainer == null) {
        break missingId;
      }

      id = R.id.storesList;
      RecyclerView storesList = ViewBindings.findChildViewById(rootView, id);
      if (storesList == null) {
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

      // The root is cast only here, after all sixteen lookups pass. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException only when no child is missing.
      return new FragmentStoreSelectionBinding((ConstraintLayout) rootView, backButton,
          headerBarContainer, loadingSpinner, placeholderButton, placeholderContainer,
          placeholderImage, placeholderSubtitle, placeholderTitle, progressBar,
          searchBarDeleteButton, searchBarIcon, searchStoresSearchBar,
          storeSelectionSearchBarContainer, storesList, subtitle, title);
    }
    // Resolves the id to its package:id/entry name, so a missing title gives a message ending in
    // id/title rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
