/*
 * Binds the views of the fragment_stores layout to typed fields so callers can reach them without
 * doing their own ID lookups. Both inflate overloads end in bind, and a caller can also hand an
 * already inflated root straight to bind. bind looks up eleven child views by ID in a fixed order
 * and throws on the first one it cannot find. Otherwise it passes all of them, with the root, to
 * the private constructor, and the resulting object only holds those references.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortatra.mpesa.orgcore.R;

public final class FragmentStoresBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout: bind casts the root to this class, so a layout
   * with a root of another class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final AppCompatImageView searchBarDeleteButton;

  @NonNull
  public final AppCompatImageView searchBarIcon;

  @NonNull
  public final AppCompatEditText searchStoresSearchBar;

  @NonNull
  public final RelativeLayout searchStoresSearchBarContainer;

  @NonNull
  public final RecyclerView storesList;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null once one
   * exists.
   */
  private FragmentStoresBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadingSpinner, @NonNull AppCompatTextView placeholderButton,
      @NonNull LinearLayout placeholderContainer, @NonNull AppCompatImageView placeholderImage,
      @NonNull AppCompatTextView placeholderSubtitle, @NonNull AppCompatTextView placeholderTitle,
      @NonNull AppCompatImageView searchBarDeleteButton, @NonNull AppCompatImageView searchBarIcon,
      @NonNull AppCompatEditText searchStoresSearchBar,
      @NonNull RelativeLayout searchStoresSearchBarContainer, @NonNull RecyclerView storesList) {
    this.rootView = rootView;
    this.loadingSpinner = loadingSpinner;
    this.placeholderButton = placeholderButton;
    this.placeholderContainer = placeholderContainer;
    this.placeholderImage = placeholderImage;
    this.placeholderSubtitle = placeholderSubtitle;
    this.placeholderTitle = placeholderTitle;
    this.searchBarDeleteButton = searchBarDeleteButton;
    this.searchBarIcon = searchBarIcon;
    this.searchStoresSearchBar = searchStoresSearchBar;
    this.searchStoresSearchBarContainer = searchStoresSearchBarContainer;
    this.storesList = storesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoresBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment false makes LayoutInflater return the layout's own root rather
    // than the parent, while a given parent still supplies layout params; attaching is then done
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_stores, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoresBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.loadingSpinner;
      // findChildViewById searches beneath the root rather than matching the root itself, and the
      // declared local type acts as the cast, so a view of another class under this ID throws a
      // ClassCastException.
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

      id = R.id.searchStoresSearchBarContainer;
      RelativeLayout searchStoresSearchBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchStoresSearchBarContainer == null) {
        break missingId;
      }

      id = R.id.storesList;
      RecyclerView storesList = ViewBindings.findChildViewById(rootView, id);
      if (storesList == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed, so the constructor never receives a null
      // view.
      return new FragmentStoresBinding((ConstraintLayout) rootView, loadingSpinner,
          placeholderButton, placeholderContainer, placeholderImage, placeholderSubtitle,
          placeholderTitle, searchBarDeleteButton, searchBarIcon, searchStoresSearchBar,
          searchStoresSearchBarContainer, storesList);
    }
    // getResourceName turns the numeric ID into its full resource name; for example, if only
    // storesList is absent, id is R.id.storesList and the message ends in id/storesList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
