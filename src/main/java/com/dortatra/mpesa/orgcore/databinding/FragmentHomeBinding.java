/*
 * Gives typed access to the views of the fragment_home layout, so callers use fields instead of
 * repeated id lookups. Either inflate overload inflates R.layout.fragment_home and passes the root
 * to bind; bind can also be called directly on a view that is already inflated. bind looks up all
 * thirty-two child ids in a fixed order and calls the private constructor only when every lookup
 * succeeds, so each public field stays non-null for the life of the object. The first id that
 * cannot be found stops the lookups and ends in a NullPointerException that names that id.
 */
package com.dortatra.mpesa.orgcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obsarix.home.ui.views.QuickActionsLayout;
import com.obsarix.shared.customviews.CheckableImageView;
import com.obsarix.shared.customviews.CustomCircleImageView;
import com.obsarix.shared.customviews.MotionTextView;
import com.obsarix.shared.customviews.ToastView;
import com.dortatra.mpesa.orgcore.R;

/**
 * getRoot is the only member that the ViewBinding interface requires; the public view fields are
 * reachable only through this concrete type.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * This is the layout root that bind receives. It is typed RelativeLayout because bind casts to
   * that type, so the fragment_home root must be a RelativeLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MotionTextView accountBalance;

  @NonNull
  public final ViewPager2 accountBalancePager;

  @NonNull
  public final MotionTextView accountBalanceType;

  @NonNull
  public final TextView accountBalanceTypePicker;

  /**
   * A ViewStub inflates its content only on demand and removes itself from its parent when it
   * does. After that, this field still points at the detached stub, not at the content that
   * replaced it.
   */
  @NonNull
  public final ViewStub accountChartContainer;

  @NonNull
  public final MotionTextView accountName;

  @NonNull
  public final ImageView accountTypesChevron;

  @NonNull
  public final ToastView actionToast;

  @NonNull
  public final FrameLayout announcementsContainer;

  @NonNull
  public final ViewPager2 announcementsViewPager;

  @NonNull
  public final View balanceShadow;

  @NonNull
  public final ImageView balanceWarning;

  @NonNull
  public final ProgressBar centeredProgressBar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ToastView errorToast;

  @NonNull
  public final CheckableImageView eyeButton;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView headerSeparator;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final ImageView mySpendButton;

  @NonNull
  public final TextView noDataAvailable;

  @NonNull
  public final ImageView notificationsButton;

  @NonNull
  public final QuickActionsLayout quickActions;

  @NonNull
  public final ImageView scanButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  /**
   * This is a ViewStub like accountChartContainer, so after inflation the field refers to the
   * detached stub rather than to the inflated content.
   */
  @NonNull
  public final ViewStub transactionTypeFilterContainer;

  @NonNull
  public final RecyclerView transactionsList;

  @NonNull
  public final CustomCircleImageView userImage;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull MotionTextView accountBalance, @NonNull ViewPager2 accountBalancePager,
      @NonNull MotionTextView accountBalanceType, @NonNull TextView accountBalanceTypePicker,
      @NonNull ViewStub accountChartContainer, @NonNull MotionTextView accountName,
      @NonNull ImageView accountTypesChevron, @NonNull ToastView actionToast,
      @NonNull FrameLayout announcementsContainer, @NonNull ViewPager2 announcementsViewPager,
      @NonNull View balanceShadow, @NonNull ImageView balanceWarning,
      @NonNull ProgressBar centeredProgressBar, @NonNull LinearLayout container,
      @NonNull ToastView errorToast, @NonNull CheckableImageView eyeButton,
      @NonNull FrameLayout frame, @NonNull ImageView headerSeparator,
      @NonNull LinearLayout linearLayout, @NonNull MotionLayout motionLayout,
      @NonNull ImageView mySpendButton, @NonNull TextView noDataAvailable,
      @NonNull ImageView notificationsButton, @NonNull QuickActionsLayout quickActions,
      @NonNull ImageView scanButton, @NonNull NestedScrollView scrollView,
      @NonNull ImageView searchButton, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ConstraintLayout toolbarContainer,
      @NonNull ViewStub transactionTypeFilterContainer, @NonNull RecyclerView transactionsList,
      @NonNull CustomCircleImageView userImage) {
    this.rootView = rootView;
    this.accountBalance = accountBalance;
    this.accountBalancePager = accountBalancePager;
    this.accountBalanceType = accountBalanceType;
    this.accountBalanceTypePicker = accountBalanceTypePicker;
    this.accountChartContainer = accountChartContainer;
    this.accountName = accountName;
    this.accountTypesChevron = accountTypesChevron;
    this.actionToast = actionToast;
    this.announcementsContainer = announcementsContainer;
    this.announcementsViewPager = announcementsViewPager;
    this.balanceShadow = balanceShadow;
    this.balanceWarning = balanceWarning;
    this.centeredProgressBar = centeredProgressBar;
    this.container = container;
    this.errorToast = errorToast;
    this.eyeButton = eyeButton;
    this.frame = frame;
    this.headerSeparator = headerSeparator;
    this.linearLayout = linearLayout;
    this.motionLayout = motionLayout;
    this.mySpendButton = mySpendButton;
    this.noDataAvailable = noDataAvailable;
    this.notificationsButton = notificationsButton;
    this.quickActions = quickActions;
    this.scanButton = scanButton;
    this.scrollView = scrollView;
    this.searchButton = searchButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarContainer = toolbarContainer;
    this.transactionTypeFilterContainer = transactionTypeFilterContainer;
    this.transactionsList = transactionsList;
    this.userImage = userImage;
  }

  /**
   * Returns exactly the view handed to bind. When the binding comes from inflate, that is the
   * freshly inflated layout root, never the parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Because no parent is supplied, LayoutInflater does not turn the layout root's layout_
   * attributes into LayoutParams. The root is left unattached for the caller to add.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attachToRoot false, so LayoutInflater builds
   * LayoutParams from the parent but still returns the layout root itself. Attaching afterwards
   * with addView keeps root pointing at the inflated view. Inflating with attachToRoot true would
   * instead return the parent, and bind would search the wrong view. Passing attachToParent true
   * requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so the lookups search only
    // this layout's subtree.
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the descendants of rootView and returns null when none
   * has the id. The root's own id is never matched. rootView must therefore be the fragment_home
   * root, or at least a RelativeLayout that contains all thirty-two ids.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends the block.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the id that
    // failed. The code after the block runs only on a break, because the block's normal exit is
    // the return.
    missingId: {
      // The lookup order decides which id the error reports when several are missing. For example,
      // if accountBalance is found but accountBalancePager and userImage are both absent, the
      // break happens with id = R.id.accountBalancePager, and userImage is never looked up.
      id = R.id.accountBalance;
      MotionTextView accountBalance = ViewBindings.findChildViewById(rootView, id);
      if (accountBalance == null) {
        break missingId;
      }

      id = R.id.accountBalancePager;
      ViewPager2 accountBalancePager = ViewBindings.findChildViewById(rootView, id);
      if (accountBalancePager == null) {
        break missingId;
      }

      id = R.id.accountBalanceType;
      MotionTextView accountBalanceType = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceType == null) {
        break missingId;
      }

      id = R.id.accountBalanceTypePicker;
      TextView accountBalanceTypePicker = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceTypePicker == null) {
        break missingId;
      }

      // The stub is found by its own id, so bind has to run before the stub is inflated. Once
      // inflated, the stub leaves the hierarchy, and this lookup then succeeds only if some other
      // view still carries that id.
      id = R.id.accountChartContainer;
      ViewStub accountChartContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountChartContainer == null) {
        break missingId;
      }

      id = R.id.accountName;
      MotionTextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.accountTypesChevron;
      ImageView accountTypesChevron = ViewBindings.findChildViewById(rootView, id);
      if (accountTypesChevron == null) {
        break missingId;
      }

      id = R.id.actionToast;
      ToastView actionToast = ViewBindings.findChildViewById(rootView, id);
      if (actionToast == null) {
        break missingId;
      }

      id = R.id.announcementsContainer;
      FrameLayout announcementsContainer = ViewBindings.findChildViewById(rootView, id);
      if (announcementsContainer == null) {
        break missingId;
      }

      id = R.id.announcementsViewPager;
      ViewPager2 announcementsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (announcementsViewPager == null) {
        break missingId;
      }

      id = R.id.balanceShadow;
      View balanceShadow = ViewBindings.findChildViewById(rootView, id);
      if (balanceShadow == null) {
        break missingId;
      }

      id = R.id.balanceWarning;
      ImageView balanceWarning = ViewBindings.findChildViewById(rootView, id);
      if (balanceWarning == null) {
        break missingId;
      }

      id = R.id.centeredProgressBar;
      ProgressBar centeredProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (centeredProgressBar == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.errorToast;
      ToastView errorToast = ViewBindings.findChildViewById(rootView, id);
      if (errorToast == null) {
        break missingId;
      }

      id = R.id.eyeButton;
      CheckableImageView eyeButton = ViewBindings.findChildViewById(rootView, id);
      if (eyeButton == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.headerSeparator;
      ImageView headerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (headerSeparator == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.motionLayout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.mySpendButton;
      ImageView mySpendButton = ViewBindings.findChildViewById(rootView, id);
      if (mySpendButton == null) {
        break missingId;
      }

      id = R.id.noDataAvailable;
      TextView noDataAvailable = ViewBindings.findChildViewById(rootView, id);
      if (noDataAvailable == null) {
        break missingId;
      }

      id = R.id.notificationsButton;
      ImageView notificationsButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationsButton == null) {
        break missingId;
      }

      id = R.id.quickActions;
      QuickActionsLayout quickActions = ViewBindings.findChildViewById(rootView, id);
      if (quickActions == null) {
        break missingId;
      }

      id = R.id.scanButton;
      ImageView scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.searchButton;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // This is the same ViewStub rule as accountChartContainer: the lookup depends on the stub
      // still being in the tree when bind runs.
      id = R.id.transactionTypeFilterContainer;
      ViewStub transactionTypeFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionTypeFilterContainer == null) {
        break missingId;
      }

      id = R.id.transactionsList;
      RecyclerView transactionsList = ViewBindings.findChildViewById(rootView, id);
      if (transactionsList == null) {
        break missingId;
      }

      id = R.id.userImage;
      CustomCircleImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // This line is reached only when all thirty-two lookups succeeded. The RelativeLayout cast
      // can still throw ClassCastException if the root is some other type, even though every child
      // was found.
      return new FragmentHomeBinding((RelativeLayout) rootView, accountBalance, accountBalancePager,
          accountBalanceType, accountBalanceTypePicker, accountChartContainer, accountName,
          accountTypesChevron, actionToast, announcementsContainer, announcementsViewPager,
          balanceShadow, balanceWarning, centeredProgressBar, container, errorToast, eyeButton,
          frame, headerSeparator, linearLayout, motionLayout, mySpendButton, noDataAvailable,
          notificationsButton, quickActions, scanButton, scrollView, searchButton,
          swipeRefreshLayout, toolbarContainer, transactionTypeFilterContainer, transactionsList,
          userImage);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry,
    // for example one ending in id/accountBalancePager. If these resources do not know the id, it
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller always gets either a complete binding or
    // an exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
