/*
 * Holds typed references to the views of the fragment_et_org_home layout so callers avoid repeated
 * lookups and casts. Both inflate overloads end in bind, which looks up seventeen required
 * children under the root in a fixed order. On the first child that is absent, bind throws with
 * that ID's resource name instead of returning a partial object. Two of the children are included
 * layouts, so bind hands them to their own binding classes and stores those bindings rather than
 * the raw views. Each field is final and is assigned once by the private constructor.
 */
package com.pelravik.mpesa.orgapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.obsarix.home.ui.views.QuickActionsLayout;
import com.obsarix.shared.customviews.SelectorView;
import com.obsarix.shared.customviews.ToastView;
import com.obsarix.shared.customviews.TransparentNotificationView;
import com.pelravik.mpesa.orgapp.R;
import com.pelravik.mpesa.orgapp.announcements.EtOrgAnnouncementsView;
import com.ixvoza.mpesa.sharedui.databinding.CustomEtMpesaHomeStatementsViewBinding;
import com.ixvoza.mpesa.sharedui.databinding.CustomMpesaHomeMiniAppServicesViewBinding;

/**
 * Instances exist only as the result of bind, so any object of this class holds a non-null
 * reference for every field.
 */
public final class FragmentEtOrgHomeBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, kept private and exposed through getRoot. It is typed
   * RelativeLayout because bind casts the passed root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EtOrgAnnouncementsView announcementsContainer;

  @NonNull
  public final ViewPager2 balanceViewPager;

  @NonNull
  public final TabLayout balanceViewPagerIndicator;

  @NonNull
  public final ToastView errorToast;

  @NonNull
  public final ConstraintLayout homeContainer;

  /**
   * This is not a view but the binding of an included layout: its own root view is reached through
   * its getRoot, and its children through its fields.
   */
  @NonNull
  public final CustomMpesaHomeMiniAppServicesViewBinding homeMiniAppServicesContainer;

  @NonNull
  public final ImageView leftButton;

  @NonNull
  public final TransparentNotificationView notificationsButton;

  @NonNull
  public final SelectorView profileSelector;

  @NonNull
  public final FloatingActionButton qrFloatingActionButton;

  @NonNull
  public final QuickActionsLayout quickActions;

  @NonNull
  public final ImageView rightButton;

  @NonNull
  public final ConstraintLayout rightButtonContainer;

  /**
   * Required like the others, even though only the base View type is known for it.
   */
  @NonNull
  public final View spacer;

  /**
   * Another included-layout binding, built in bind only after the statementsContainer view has
   * been found.
   */
  @NonNull
  public final CustomEtMpesaHomeStatementsViewBinding statementsContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  /**
   * Private so that every instance comes from bind, which has already checked every argument for
   * null before this runs.
   */
  private FragmentEtOrgHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull EtOrgAnnouncementsView announcementsContainer, @NonNull ViewPager2 balanceViewPager,
      @NonNull TabLayout balanceViewPagerIndicator, @NonNull ToastView errorToast,
      @NonNull ConstraintLayout homeContainer,
      @NonNull CustomMpesaHomeMiniAppServicesViewBinding homeMiniAppServicesContainer,
      @NonNull ImageView leftButton, @NonNull TransparentNotificationView notificationsButton,
      @NonNull SelectorView profileSelector,
      @NonNull FloatingActionButton qrFloatingActionButton,
      @NonNull QuickActionsLayout quickActions, @NonNull ImageView rightButton,
      @NonNull ConstraintLayout rightButtonContainer, @NonNull View spacer,
      @NonNull CustomEtMpesaHomeStatementsViewBinding statementsContainer,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ConstraintLayout toolbarContainer) {
    this.rootView = rootView;
    this.announcementsContainer = announcementsContainer;
    this.balanceViewPager = balanceViewPager;
    this.balanceViewPagerIndicator = balanceViewPagerIndicator;
    this.errorToast = errorToast;
    this.homeContainer = homeContainer;
    this.homeMiniAppServicesContainer = homeMiniAppServicesContainer;
    this.leftButton = leftButton;
    this.notificationsButton = notificationsButton;
    this.profileSelector = profileSelector;
    this.qrFloatingActionButton = qrFloatingActionButton;
    this.quickActions = quickActions;
    this.rightButton = rightButton;
    this.rightButtonContainer = rightButtonContainer;
    this.spacer = spacer;
    this.statementsContainer = statementsContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarContainer = toolbarContainer;
  }

  /**
   * Returns the narrower RelativeLayout type while still meeting ViewBinding's getRoot contract.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a standalone hierarchy: with no parent, the root gets no layout params
   * from a container.
   */
  @NonNull
  public static FragmentEtOrgHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEtOrgHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // passed only so the root's layout attributes become LayoutParams of the parent's kind.
    View root = inflater.inflate(R.layout.fragment_et_org_home, parent, false);
    // Attaching is done by hand here, so passing attachToParent true with a null parent fails with
    // a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before binding, so if bind throws, the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentEtOrgHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was not
      // found. The check order therefore decides which missing ID gets reported.
      id = R.id.announcementsContainer;
      // findChildViewById searches the root's descendants. The result is cast to the declared type
      // through generic inference, so a view of the wrong class surfaces as a ClassCastException
      // rather than as null.
      EtOrgAnnouncementsView announcementsContainer = ViewBindings.findChildViewById(rootView, id);
      if (announcementsContainer == null) {
        break missingId;
      }

      id = R.id.balanceViewPager;
      ViewPager2 balanceViewPager = ViewBindings.findChildViewById(rootView, id);
      if (balanceViewPager == null) {
        break missingId;
      }

      id = R.id.balanceViewPagerIndicator;
      TabLayout balanceViewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (balanceViewPagerIndicator == null) {
        break missingId;
      }

      id = R.id.errorToast;
      ToastView errorToast = ViewBindings.findChildViewById(rootView, id);
      if (errorToast == null) {
        break missingId;
      }

      id = R.id.homeContainer;
      ConstraintLayout homeContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeContainer == null) {
        break missingId;
      }

      id = R.id.homeMiniAppServicesContainer;
      View homeMiniAppServicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeMiniAppServicesContainer == null) {
        break missingId;
      }
      // The included layout's own bind runs at once, and any exception it raises leaves this
      // method directly rather than through the break and the message below.
      CustomMpesaHomeMiniAppServicesViewBinding binding_homeMiniAppServicesContainer = CustomMpesaHomeMiniAppServicesViewBinding.bind(homeMiniAppServicesContainer);

      id = R.id.leftButton;
      ImageView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.notificationsButton;
      TransparentNotificationView notificationsButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationsButton == null) {
        break missingId;
      }

      id = R.id.profileSelector;
      SelectorView profileSelector = ViewBindings.findChildViewById(rootView, id);
      if (profileSelector == null) {
        break missingId;
      }

      id = R.id.qrFloatingActionButton;
      FloatingActionButton qrFloatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (qrFloatingActionButton == null) {
        break missingId;
      }

      id = R.id.quickActions;
      QuickActionsLayout quickActions = ViewBindings.findChildViewById(rootView, id);
      if (quickActions == null) {
        break missingId;
      }

      id = R.id.rightButton;
      ImageView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.rightButtonContainer;
      ConstraintLayout rightButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (rightButtonContainer == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.statementsContainer;
      View statementsContainer = ViewBindings.findChildViewById(rootView, id);
      if (statementsContainer == null) {
        break missingId;
      }
      // Same pattern as the mini-app services container: the raw view is found and checked first,
      // then wrapped in its binding before the lookups continue.
      CustomEtMpesaHomeStatementsViewBinding binding_statementsContainer = CustomEtMpesaHomeStatementsViewBinding.bind(statementsContainer);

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

      // Reached only when all seventeen lookups succeeded. The cast assumes the layout's root
      // element is a RelativeLayout and throws ClassCastException otherwise.
      return new FragmentEtOrgHomeBinding((RelativeLayout) rootView, announcementsContainer,
          balanceViewPager, balanceViewPagerIndicator, errorToast, homeContainer,
          binding_homeMiniAppServicesContainer, leftButton, notificationsButton, profileSelector,
          qrFloatingActionButton, quickActions, rightButton, rightButtonContainer, spacer,
          binding_statementsContainer, swipeRefreshLayout, toolbarContainer);
    }
    // Reached only via break. For example, if leftButton is absent, the six lookups before it
    // succeed, id holds R.id.leftButton, and getResourceName yields a name of the form
    // "<package>:id/leftButton".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps bind's @NonNull promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
