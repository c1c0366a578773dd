/*
 * Gives typed, non-null access to the views of the fragment_store_statements layout, whose root
 * must be a SwipeRefreshLayout. The two inflate overloads build the view tree and pass it to bind.
 * bind looks up every required child by id in a fixed order, then either returns a new instance
 * holding them all or throws, naming the first id it could not find. The constructor is private,
 * so bind is the only source of instances and every public field of a returned binding is set. The
 * fields are final and callers read them directly after inflation.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.SearchView;
import com.dortatra.mpesa.orgcore.R;

public final class FragmentStoreStatementsBinding implements ViewBinding {
  /**
   * Root view handed to bind and returned by getRoot. It is the same object as swipeRefreshLayout,
   * because bind uses the one root for both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout badgesContainer;

  /**
   * A constraint helper from the layout that bind still requires like any other view, so dropping
   * it from the layout makes bind throw for its id.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ProgressBar centeredProgressBar;

  @NonNull
  public final TextView changeAccountBadge;

  @NonNull
  public final TextView changeWalletBadge;

  @NonNull
  public final LinearLayout emptySearchContainer;

  @NonNull
  public final ImageView emptySearchImage;

  @NonNull
  public final TextView emptySearchSubtitle;

  @NonNull
  public final TextView emptySearchTitle;

  @NonNull
  public final AppCompatTextView placeholderButton;

  @NonNull
  public final AppCompatImageView searchBarDeleteButton;

  @NonNull
  public final AppCompatImageView searchBarIcon;

  @NonNull
  public final RecyclerView statementsList;

  @NonNull
  public final ImageView statementsSearchBackButton;

  @NonNull
  public final AppCompatEditText statementsSearchBar;

  @NonNull
  public final RelativeLayout statementsSearchBarContainer;

  @NonNull
  public final ImageView statementsSearchButton;

  @NonNull
  public final ConstraintLayout statementsSearchContainer;

  @NonNull
  public final SearchView statementsSearchInput;

  @NonNull
  public final TextView statementsTitle;

  @NonNull
  public final RelativeLayout statementsTitleContainer;

  /**
   * Not found by lookup: bind fills it with the root itself, so it is identical to getRoot().
   * Refresh state set through either reference acts on the same view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ConstraintLayout tabContainer;

  @NonNull
  public final ImageView topCloseButton;

  @NonNull
  public final ImageView topExportButton;

  /**
   * Private so that only bind builds instances, after it has null-checked each looked-up view. It
   * only stores the references and does no further checks.
   */
  private FragmentStoreStatementsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout badgesContainer, @NonNull Barrier barrier,
      @NonNull ProgressBar centeredProgressBar, @NonNull TextView changeAccountBadge,
      @NonNull TextView changeWalletBadge, @NonNull LinearLayout emptySearchContainer,
      @NonNull ImageView emptySearchImage, @NonNull TextView emptySearchSubtitle,
      @NonNull TextView emptySearchTitle, @NonNull AppCompatTextView placeholderButton,
      @NonNull AppCompatImageView searchBarDeleteButton, @NonNull AppCompatImageView searchBarIcon,
      @NonNull RecyclerView statementsList, @NonNull ImageView statementsSearchBackButton,
      @NonNull AppCompatEditText statementsSearchBar,
      @NonNull RelativeLayout statementsSearchBarContainer, @NonNull ImageView statementsSearchButton,
      @NonNull ConstraintLayout statementsSearchContainer, @NonNull SearchView statementsSearchInput,
      @NonNull TextView statementsTitle, @NonNull RelativeLayout statementsTitleContainer,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ConstraintLayout tabContainer,
      @NonNull ImageView topCloseButton, @NonNull ImageView topExportButton) {
    this.rootView = rootView;
    this.badgesContainer = badgesContainer;
    this.barrier = barrier;
    this.centeredProgressBar = centeredProgressBar;
    this.changeAccountBadge = changeAccountBadge;
    this.changeWalletBadge = changeWalletBadge;
    this.emptySearchContainer = emptySearchContainer;
    this.emptySearchImage = emptySearchImage;
    this.emptySearchSubtitle = emptySearchSubtitle;
    this.emptySearchTitle = emptySearchTitle;
    this.placeholderButton = placeholderButton;
    this.searchBarDeleteButton = searchBarDeleteButton;
    this.searchBarIcon = searchBarIcon;
    this.statementsList = statementsList;
    this.statementsSearchBackButton = statementsSearchBackButton;
    this.statementsSearchBar = statementsSearchBar;
    this.statementsSearchBarContainer = statementsSearchBarContainer;
    this.statementsSearchButton = statementsSearchButton;
    this.statementsSearchContainer = statementsSearchContainer;
    this.statementsSearchInput = statementsSearchInput;
    this.statementsTitle = statementsTitle;
    this.statementsTitleContainer = statementsTitleContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabContainer = tabContainer;
    this.topCloseButton = topCloseButton;
    this.topExportButton = topExportButton;
  }

  /**
   * Narrows ViewBinding.getRoot to SwipeRefreshLayout so callers need no cast. The value is the
   * view that bind received.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentStoreStatementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater uses parent only to build the root's layout params, and
    // attaching is done by hand below. parent must be non-null whenever attachToParent is true,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_store_statements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the exception comes after root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Resolves each required view in declaration order. findChildViewById is generic, so a view
   * whose id matches but whose class differs fails with ClassCastException at the assignment, not
   * with the missing-view error.
   */
  @NonNull
  public static FragmentStoreStatementsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Control cannot fall off the end of this labelled block, because its last statement returns.
    // The code after it is therefore reached only through a break.
    missingId: {
      // Example: if badgesContainer and barrier are found but centeredProgressBar is not, the
      // break leaves id at R.id.centeredProgressBar and none of the later lookups run.
      id = R.id.badgesContainer;
      ConstraintLayout badgesContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgesContainer == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.centeredProgressBar;
      ProgressBar centeredProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (centeredProgressBar == null) {
        break missingId;
      }

      id = R.id.changeAccountBadge;
      TextView changeAccountBadge = ViewBindings.findChildViewById(rootView, id);
      if (changeAccountBadge == null) {
        break missingId;
      }

      id = R.id.changeWalletBadge;
      TextView changeWalletBadge = ViewBindings.findChildViewById(rootView, id);
      if (changeWalletBadge == null) {
        break missingId;
      }

      id = R.id.emptySearchContainer;
      LinearLayout emptySearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchContainer == null) {
        break missingId;
      }

      id = R.id.emptySearchImage;
      ImageView emptySearchImage = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchImage == null) {
        break missingId;
      }

      id = R.id.emptySearchSubtitle;
      TextView emptySearchSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchSubtitle == null) {
        break missingId;
      }

      id = R.id.emptySearchTitle;
      TextView emptySearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchTitle == null) {
        break missingId;
      }

      id = R.id.placeholderButton;
      AppCompatTextView placeholderButton = ViewBindings.findChildViewById(rootView, id);
      if (placeholderButton == null) {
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

      id = R.id.statementsList;
      RecyclerView statementsList = ViewBindings.findChildViewById(rootView, id);
      if (statementsList == null) {
        break missingId;
      }

      id = R.id.statementsSearchBackButton;
      ImageView statementsSearchBackButton = ViewBindings.findChildViewById(rootView, id);
      if (statementsSearchBackButton == null) {
        break missingId;
      }

      id = R.id.statementsSearchBar;
      AppCompatEditText statementsSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (statementsSearchBar == null) {
        break missingId;
      }

      id = R.id.statementsSearchBarContainer;
      RelativeLayout statementsSearchBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (statementsSearchBarContainer == null) {
        break missingId;
      }

      id = R.id.statementsSearchButton;
      ImageView statementsSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (statementsSearchButton == null) {
        break missingId;
      }

      id = R.id.statementsSearchContainer;
      ConstraintLayout statementsSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (statementsSearchContainer == null) {
        break missingId;
      }

      id = R.id.statementsSearchInput;
      SearchView statementsSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (statementsSearchInput == null) {
        break missingId;
      }

      id = R.id.statementsTitle;
      TextView statementsTitle = ViewBindings.findChildViewById(rootView, id);
      if (statementsTitle == null) {
        break missingId;
      }

      id = R.id.statementsTitleContainer;
      RelativeLayout statementsTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (statementsTitleContainer == null) {
        break missingId;
      }

      // The root is used directly instead of being looked up, so there is no null check. This cast
      // runs only after the 21 earlier lookups succeed, and a root of another type fails here with
      // ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // Lookups resume after the root cast. tabContainer and both top buttons are still required,
      // so a missing one throws even though the root was accepted.
      id = R.id.tabContainer;
      ConstraintLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.topCloseButton;
      ImageView topCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (topCloseButton == null) {
        break missingId;
      }

      id = R.id.topExportButton;
      ImageView topExportButton = ViewBindings.findChildViewById(rootView, id);
      if (topExportButton == null) {
        break missingId;
      }

      // All 24 child lookups have succeeded at this point. The root is passed twice: as rootView
      // and as swipeRefreshLayout, matching the constructor's parameter order.
      return new FragmentStoreStatementsBinding((SwipeRefreshLayout) rootView, badgesContainer,
          barrier, centeredProgressBar, changeAccountBadge, changeWalletBadge, emptySearchContainer,
          emptySearchImage, emptySearchSubtitle, emptySearchTitle, placeholderButton,
          searchBarDeleteButton, searchBarIcon, statementsList, statementsSearchBackButton,
          statementsSearchBar, statementsSearchBarContainer, statementsSearchButton,
          statementsSearchContainer, statementsSearchInput, statementsTitle,
          statementsTitleContainer, swipeRefreshLayout, tabContainer, topCloseButton,
          topExportButton);
    }
    // Converts the numeric id into its full resource name, of the form package:id/entry, so the
    // message names the view. For example, a missing topExportButton gives a name ending in
    // id/topExportButton.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers of inflate and bind get either a complete
    // binding or this error. Every id looked up above must exist under the root.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
