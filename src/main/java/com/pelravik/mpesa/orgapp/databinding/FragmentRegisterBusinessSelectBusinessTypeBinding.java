/*
 * Gives typed access to the fragment_register_business_select_business_type layout: a close
 * button, a titled container and two cards that share one included layout. bind finds each
 * required view in turn. The two card views are wrapped in separate CardActionWithAvatarBinding
 * objects, so each card's children are reached through its own field even though both come from
 * the same layout. Any missing ID stops binding with a NullPointerException carrying the resource
 * name. The inflate overloads differ only in whether a parent supplies layout params and receives
 * the root.
 */
package com.pelravik.mpesa.orgapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelravik.mpesa.orgapp.R;
import com.ixvoza.mpesa.sharedui.databinding.CardActionWithAvatarBinding;

public final class FragmentRegisterBusinessSelectBusinessTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton closeButton;

  /**
   * Binding of an included layout, not a View; its root view comes from its getRoot.
   */
  @NonNull
  public final CardActionWithAvatarBinding isMicroBusinessCard;

  @NonNull
  public final LinearLayout microBusinessChoicesContainer;

  @NonNull
  public final TextView microBusinessChoicesTitle;

  /**
   * Same binding class as isMicroBusinessCard but bound to a different included instance, so the
   * two hold distinct child views.
   */
  @NonNull
  public final CardActionWithAvatarBinding notMicroBusinessCard;

  private FragmentRegisterBusinessSelectBusinessTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton closeButton,
      @NonNull CardActionWithAvatarBinding isMicroBusinessCard,
      @NonNull LinearLayout microBusinessChoicesContainer,
      @NonNull TextView microBusinessChoicesTitle,
      @NonNull CardActionWithAvatarBinding notMicroBusinessCard) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.isMicroBusinessCard = isMicroBusinessCard;
    this.microBusinessChoicesContainer = microBusinessChoicesContainer;
    this.microBusinessChoicesTitle = microBusinessChoicesTitle;
    this.notMicroBusinessCard = notMicroBusinessCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBusinessSelectBusinessTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBusinessSelectBusinessTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. addView below does that when asked, and it requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_register_business_select_business_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBusinessSelectBusinessTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID first and then looks it up, so a break leaves id naming the first
    // missing view.
    missingId: {
      id = R.id.closeButton;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.isMicroBusinessCard;
      View isMicroBusinessCard = ViewBindings.findChildViewById(rootView, id);
      if (isMicroBusinessCard == null) {
        break missingId;
      }
      // The card view must exist before it can be wrapped. Exceptions raised while building its
      // binding leave this method directly instead of via the break.
      CardActionWithAvatarBinding binding_isMicroBusinessCard = CardActionWithAvatarBinding.bind(isMicroBusinessCard);

      id = R.id.microBusinessChoicesContainer;
      LinearLayout microBusinessChoicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (microBusinessChoicesContainer == null) {
        break missingId;
      }

      id = R.id.microBusinessChoicesTitle;
      TextView microBusinessChoicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (microBusinessChoicesTitle == null) {
        break missingId;
      }

      id = R.id.notMicroBusinessCard;
      View notMicroBusinessCard = ViewBindings.findChildViewById(rootView, id);
      if (notMicroBusinessCard == null) {
        break missingId;
      }
      // Bound separately from the first card, so changes made through one binding reach only that
      // card's views.
      CardActionWithAvatarBinding binding_notMicroBusinessCard = CardActionWithAvatarBinding.bind(notMicroBusinessCard);

      // The cast requires the layout's root element to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown here.
      return new FragmentRegisterBusinessSelectBusinessTypeBinding((ConstraintLayout) rootView,
          closeButton, binding_isMicroBusinessCard, microBusinessChoicesContainer,
          microBusinessChoicesTitle, binding_notMicroBusinessCard);
    }
    // For example, if notMicroBusinessCard is absent, the first four lookups succeed and the
    // message ends in "id/notMicroBusinessCard".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
