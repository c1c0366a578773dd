/*
 * Binds the fragment_multiple_transaction_details layout to typed fields. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up twenty required views in declaration
 * order, hands them to the constructor and stores them all in final fields. The root FrameLayout
 * is kept twice: as the private root that getRoot returns and as
 * fragmentMultipleTransactionDetailsLayout. The first view that cannot be found stops bind with a
 * NullPointerException naming its resource, so no binding is ever built with a view missing.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.ixvoza.mpesa.sharedui.R;
import com.obsarix.home.ui.views.QuickActionsLayout;
import com.obsarix.shared.customviews.HeaderBarWithPicture;
import com.obsarix.shared.customviews.ToastView;

/**
 * View binding of the layout {@code fragment_multiple_transaction_details}.
 */
public final class FragmentMultipleTransactionDetailsBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which narrows ViewBinding's return type to FrameLayout so
   * callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ToastView actionToast;

  @NonNull
  public final TextView categoryLabel;

  @NonNull
  public final Button checkTransactionStatusBtn;

  @NonNull
  public final CheckBox disableAutomaticSrsCheckBox;

  /**
   * Not looked up by id: bind passes the root itself, so this is the same FrameLayout object that
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout fragmentMultipleTransactionDetailsLayout;

  @NonNull
  public final HeaderBarWithPicture headerbar;

  @NonNull
  public final Button primaryQuickAction;

  @NonNull
  public final ImageView quickActionToolbarBackButton;

  @NonNull
  public final QuickActionsLayout quickActions;

  @NonNull
  public final Button secondaryQuickAction;

  @NonNull
  public final ToastView secondaryToast;

  @NonNull
  public final LottieAnimationView statusAnimation;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView toolbarHelp;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final CardView transactionDetailsCardLayout;

  @NonNull
  public final TextView transactionErrorDescription;

  @NonNull
  public final TextView transactionErrorSubtitle;

  @NonNull
  public final TextView transactionIdText;

  @NonNull
  public final Button viewTransactionDetailsBtn;

  /**
   * Takes every view already found. The constructor is private and bind is its only caller, so
   * every field is non-null when set.
   */
  private FragmentMultipleTransactionDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull ToastView actionToast,
      @NonNull TextView categoryLabel,
      @NonNull Button checkTransactionStatusBtn,
      @NonNull CheckBox disableAutomaticSrsCheckBox,
      @NonNull FrameLayout fragmentMultipleTransactionDetailsLayout,
      @NonNull HeaderBarWithPicture headerbar,
      @NonNull Button primaryQuickAction,
      @NonNull ImageView quickActionToolbarBackButton,
      @NonNull QuickActionsLayout quickActions,
      @NonNull Button secondaryQuickAction,
      @NonNull ToastView secondaryToast,
      @NonNull LottieAnimationView statusAnimation,
      @NonNull TextView statusLabel,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ImageView toolbarHelp,
      @NonNull TextView toolbarTitle,
      @NonNull CardView transactionDetailsCardLayout,
      @NonNull TextView transactionErrorDescription,
      @NonNull TextView transactionErrorSubtitle,
      @NonNull TextView transactionIdText,
      @NonNull Button viewTransactionDetailsBtn) {
    this.rootView = rootView;
    this.actionToast = actionToast;
    this.categoryLabel = categoryLabel;
    this.checkTransactionStatusBtn = checkTransactionStatusBtn;
    this.disableAutomaticSrsCheckBox = disableAutomaticSrsCheckBox;
    this.fragmentMultipleTransactionDetailsLayout = fragmentMultipleTransactionDetailsLayout;
    this.headerbar = headerbar;
    this.primaryQuickAction = primaryQuickAction;
    this.quickActionToolbarBackButton = quickActionToolbarBackButton;
    this.quickActions = quickActions;
    this.secondaryQuickAction = secondaryQuickAction;
    this.secondaryToast = secondaryToast;
    this.statusAnimation = statusAnimation;
    this.statusLabel = statusLabel;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarHelp = toolbarHelp;
    this.toolbarTitle = toolbarTitle;
    this.transactionDetailsCardLayout = transactionDetailsCardLayout;
    this.transactionErrorDescription = transactionErrorDescription;
    this.transactionErrorSubtitle = transactionErrorSubtitle;
    this.transactionIdText = transactionIdText;
    this.viewTransactionDetailsBtn = viewTransactionDetailsBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultipleTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from one and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultipleTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root instead of parent, which is what
    // bind must receive; parent only provides layout parameters here.
    View root = inflater.inflate(R.layout.fragment_multiple_transaction_details, parent, false);
    // Attaching is a separate addView step done only on request. It dereferences parent, so
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind rejects a root that lacks any of the twenty views. A layout edit that drops or renames
    // one of them therefore fails here at inflation, rather than later when a field is used.
    return bind(root);
  }

  @NonNull
  public static FragmentMultipleTransactionDetailsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that a missing one can be named.
    int id;
    // The labeled block lets any failed lookup break to the code after it; the return inside is
    // reached only when all twenty views exist.
    missingId: {
      // Each step writes id before its lookup, so after a break id names exactly the view that
      // failed.
      id = R.id.actionToast;
      // The first lookup: if actionToast is missing, no later view is looked up and the message
      // names actionToast.
      ToastView actionToast = ViewBindings.findChildViewById(rootView, id);
      if (actionToast == null) {
        break missingId;
      }

      id = R.id.categoryLabel;
      TextView categoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (categoryLabel == null) {
        break missingId;
      }

      id = R.id.checkTransactionStatusBtn;
      Button checkTransactionStatusBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkTransactionStatusBtn == null) {
        break missingId;
      }

      id = R.id.disableAutomaticSrsCheckBox;
      CheckBox disableAutomaticSrsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (disableAutomaticSrsCheckBox == null) {
        break missingId;
      }

      id = R.id.headerbar;
      // findChildViewById is generic, so the result is typed as HeaderBarWithPicture without a
      // written cast. A view of another class under this id fails with ClassCastException on this
      // assignment.
      HeaderBarWithPicture headerbar = ViewBindings.findChildViewById(rootView, id);
      if (headerbar == null) {
        break missingId;
      }

      id = R.id.primaryQuickAction;
      Button primaryQuickAction = ViewBindings.findChildViewById(rootView, id);
      if (primaryQuickAction == null) {
        break missingId;
      }

      id = R.id.quickActionToolbarBackButton;
      ImageView quickActionToolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (quickActionToolbarBackButton == null) {
        break missingId;
      }

      id = R.id.quickActions;
      // QuickActionsLayout comes from another package; the binding only requires that a view of
      // that class carries this id.
      QuickActionsLayout quickActions = ViewBindings.findChildViewById(rootView, id);
      if (quickActions == null) {
        break missingId;
      }

      id = R.id.secondaryQuickAction;
      Button secondaryQuickAction = ViewBindings.findChildViewById(rootView, id);
      if (secondaryQuickAction == null) {
        break missingId;
      }

      id = R.id.secondaryToast;
      ToastView secondaryToast = ViewBindings.findChildViewById(rootView, id);
      if (secondaryToast == null) {
        break missingId;
      }

      id = R.id.statusAnimation;
      LottieAnimationView statusAnimation = ViewBindings.findChildViewById(rootView, id);
      if (statusAnimation == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbarHelp;
      ImageView toolbarHelp = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHelp == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.transactionDetailsCardLayout;
      CardView transactionDetailsCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsCardLayout == null) {
        break missingId;
      }

      id = R.id.transactionErrorDescription;
      TextView transactionErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (transactionErrorDescription == null) {
        break missingId;
      }

      id = R.id.transactionErrorSubtitle;
      TextView transactionErrorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionErrorSubtitle == null) {
        break missingId;
      }

      id = R.id.transactionIdText;
      TextView transactionIdText = ViewBindings.findChildViewById(rootView, id);
      if (transactionIdText == null) {
        break missingId;
      }

      id = R.id.viewTransactionDetailsBtn;
      // The last lookup; only after it succeeds does control fall through to the constructor call
      // below.
      Button viewTransactionDetailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewTransactionDetailsBtn == null) {
        break missingId;
      }

      // Each argument's position fixes its field, and several neighbours share a type (Button,
      // TextView). A reordering would therefore still compile yet bind views to the wrong fields.
      // The root appears twice: first as the binding root and again in sixth place for
      // fragmentMultipleTransactionDetailsLayout.
      return new FragmentMultipleTransactionDetailsBinding((FrameLayout) rootView,
          actionToast,
          categoryLabel,
          checkTransactionStatusBtn,
          disableAutomaticSrsCheckBox,
          (FrameLayout) rootView,
          headerbar,
          primaryQuickAction,
          quickActionToolbarBackButton,
          quickActions,
          secondaryQuickAction,
          secondaryToast,
          statusAnimation,
          statusLabel,
          swipeRefreshLayout,
          toolbarHelp,
          toolbarTitle,
          transactionDetailsCardLayout,
          transactionErrorDescription,
          transactionErrorSubtitle,
          transactionIdText,
          viewTransactionDetailsBtn);
    }
    // Reached only through a break. For example, if every view up to statusLabel exists but
    // swipeRefreshLayout does not, id is R.id.swipeRefreshLayout and the message gives its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the package:type/name form, so the message carries a readable name
    // instead of a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
