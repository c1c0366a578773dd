/*
 * Binds the fragment_operators layout, rooted in a ConstraintLayout, to 15 typed view fields: a
 * RecyclerView, a ProgressBar, an AppCompatEditText and several image, text and layout views.
 * Callers use inflate, which creates the layout and passes the root to bind. bind fetches each
 * view by id in field order and either constructs the binding or throws a NullPointerException
 * naming the first missing id. The finished object is read through its public final fields and
 * getRoot.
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

/**
 * The private constructor makes bind the only source of instances, so no binding exists with a
 * required view missing.
 */
public final class FragmentOperatorsBinding implements ViewBinding {
  /**
   * The root as a ConstraintLayout; bind casts its argument to this type before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final RecyclerView operatorsList;

  @NonNull
  public final RelativeLayout operatorsTitleContainer;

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
  public final AppCompatEditText searchOperatorSearchBar;

  @NonNull
  public final RelativeLayout searchOperatorSearchBarContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topCloseButton;

  /**
   * Stores the 15 views plus the root with no checks of its own. The order must follow the call in
   * bind, since there are three parameters each of RelativeLayout, AppCompatTextView and
   * AppCompatImageView, and a swap within one type would still compile.
   */
  private FragmentOperatorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadingSpinner, @NonNull RelativeLayout mainContainer,
      @NonNull RecyclerView operatorsList, @NonNull RelativeLayout operatorsTitleContainer,
      @NonNull AppCompatTextView placeholderButton, @NonNull LinearLayout placeholderContainer,
      @NonNull AppCompatImageView placeholderImage, @NonNull AppCompatTextView placeholderSubtitle,
      @NonNull AppCompatTextView placeholderTitle,
      @NonNull AppCompatImageView searchBarDeleteButton,
      @NonNull AppCompatImageView searchBarIcon,
      @NonNull AppCompatEditText searchOperatorSearchBar,
      @NonNull RelativeLayout searchOperatorSearchBarContainer, @NonNull TextView title,
      @NonNull ImageView topCloseButton) {
    this.rootView = rootView;
    this.loadingSpinner = loadingSpinner;
    this.mainContainer = mainContainer;
    this.operatorsList = operatorsList;
    this.operatorsTitleContainer = operatorsTitleContainer;
    this.placeholderButton = placeholderButton;
    this.placeholderContainer = placeholderContainer;
    this.placeholderImage = placeholderImage;
    this.placeholderSubtitle = placeholderSubtitle;
    this.placeholderTitle = placeholderTitle;
    this.searchBarDeleteButton = searchBarDeleteButton;
    this.searchBarIcon = searchBarIcon;
    this.searchOperatorSearchBar = searchOperatorSearchBar;
    this.searchOperatorSearchBarContainer = searchOperatorSearchBarContainer;
    this.title = title;
    this.topCloseButton = topCloseButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOperatorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the returned root is detached and the caller places getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOperatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; passing parent only shapes the root's layout parameters.
    // The explicit addView below keeps root as what bind sees, rather than the parent the inflater
    // would return on attach.
    View root = inflater.inflate(R.layout.fragment_operators, parent, false);
    // If attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on the first absent id and never builds a partial binding; the root must also be a
   * ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static FragmentOperatorsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A break from any check jumps past the return to the error lines below, carrying the id of
    // the view that was not found.
    missingId: {
      id = R.id.loadingSpinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      RelativeLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.operatorsList;
      RecyclerView operatorsList = ViewBindings.findChildViewById(rootView, id);
      if (operatorsList == null) {
        break missingId;
      }

      id = R.id.operatorsTitleContainer;
      RelativeLayout operatorsTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (operatorsTitleContainer == null) {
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

      id = R.id.searchOperatorSearchBar;
      AppCompatEditText searchOperatorSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchOperatorSearchBar == null) {
        break missingId;
      }

      id = R.id.searchOperatorSearchBarContainer;
      RelativeLayout searchOperatorSearchBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchOperatorSearchBarContainer == null) {
        break missingId;
      }

      // R.id.title is the same id constant used in the other bindings here, but the lookup only
      // searches beneath this rootView, so a title elsewhere is not picked up. Here it must be a
      // TextView, or the assignment throws ClassCastException.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topCloseButton;
      ImageView topCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (topCloseButton == null) {
        break missingId;
      }

      // Reached only after all 15 lookups succeed. For example, if searchBarIcon alone were
      // missing, control would break at the eleventh check and never get here.
      return new FragmentOperatorsBinding((ConstraintLayout) rootView, loadingSpinner, mainContainer,
          operatorsList, operatorsTitleContainer, placeholderButton, placeholderContainer,
          placeholderImage, placeholderSubtitle, placeholderTitle, searchBarDeleteButton,
          searchBarIcon, searchOperatorSearchBar, searchOperatorSearchBarContainer, title,
          topCloseButton);
    }
    // Converts the failing id to its resource name so the message identifies the view rather than
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps the non-null contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
