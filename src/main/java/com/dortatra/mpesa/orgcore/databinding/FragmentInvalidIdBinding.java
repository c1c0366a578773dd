/*
 * Gives typed access to the fourteen views of the fragment_invalid_id layout, whose root must be a
 * ConstraintLayout. The inflate overloads inflate R.layout.fragment_invalid_id and pass the root
 * to bind. bind looks up each child id in a fixed order and builds the binding only when all
 * fourteen are present, so no public field is ever null. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.dortatra.mpesa.orgcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortatra.mpesa.orgcore.R;

public final class FragmentInvalidIdBinding implements ViewBinding {
  /**
   * This is the root given to bind, cast to ConstraintLayout there; a root of any other type makes
   * bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton actionCallSupport;

  @NonNull
  public final AppCompatImageButton actionFacebook;

  @NonNull
  public final AppCompatImageButton actionTwitter;

  /**
   * A Barrier is a ConstraintLayout helper rather than a visible widget. It is still a View in the
   * tree, so it is required and looked up like the other fields.
   */
  @NonNull
  public final Barrier buttonBarrier;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorSubtext;

  @NonNull
  public final TextView errorSubtextMessage;

  @NonNull
  public final LinearLayout errorTextContainer;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final ConstraintLayout socialNetworksContainer;

  @NonNull
  public final Button supportButton;

  @NonNull
  public final ImageView topCloseButton;

  /**
   * The constructor is private so that instances come only from bind after every lookup succeeded.
   * The three AppCompatImageButton, three TextView and two Button parameters share types, so bind
   * must pass its arguments in this exact order, or views would be silently swapped.
   */
  private FragmentInvalidIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton actionCallSupport,
      @NonNull AppCompatImageButton actionFacebook, @NonNull AppCompatImageButton actionTwitter,
      @NonNull Barrier buttonBarrier, @NonNull ConstraintLayout buttonContainer,
      @NonNull ImageView errorImage, @NonNull TextView errorSubtext,
      @NonNull TextView errorSubtextMessage, @NonNull LinearLayout errorTextContainer,
      @NonNull TextView errorTitle, @NonNull Button retryButton,
      @NonNull ConstraintLayout socialNetworksContainer, @NonNull Button supportButton,
      @NonNull ImageView topCloseButton) {
    this.rootView = rootView;
    this.actionCallSupport = actionCallSupport;
    this.actionFacebook = actionFacebook;
    this.actionTwitter = actionTwitter;
    this.buttonBarrier = buttonBarrier;
    this.buttonContainer = buttonContainer;
    this.errorImage = errorImage;
    this.errorSubtext = errorSubtext;
    this.errorSubtextMessage = errorSubtextMessage;
    this.errorTextContainer = errorTextContainer;
    this.errorTitle = errorTitle;
    this.retryButton = retryButton;
    this.socialNetworksContainer = socialNetworksContainer;
    this.supportButton = supportButton;
    this.topCloseButton = topCloseButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvalidIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for LayoutParams during inflation, and the root is attached
   * afterwards. This way bind receives the inflated root and not the parent. A true attachToParent
   * requires a non-null parent.
   */
  @NonNull
  public static FragmentInvalidIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_invalid_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are searched among the descendants of rootView, including those inside nested
   * containers such as buttonContainer and socialNetworksContainer. The root's own id never
   * matches.
   */
  @NonNull
  public static FragmentInvalidIdBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends the block.
    int id;
    // Since id is declared before the block, it keeps the failing id after a break. The code after
    // the block runs only on a break, because a full pass returns.
    missingId: {
      // The lookup order fixes which id is reported first. For example, if actionTwitter and
      // topCloseButton are both missing, the error names actionTwitter.
      id = R.id.actionCallSupport;
      AppCompatImageButton actionCallSupport = ViewBindings.findChildViewById(rootView, id);
      if (actionCallSupport == null) {
        break missingId;
      }

      id = R.id.actionFacebook;
      AppCompatImageButton actionFacebook = ViewBindings.findChildViewById(rootView, id);
      if (actionFacebook == null) {
        break missingId;
      }

      id = R.id.actionTwitter;
      AppCompatImageButton actionTwitter = ViewBindings.findChildViewById(rootView, id);
      if (actionTwitter == null) {
        break missingId;
      }

      id = R.id.buttonBarrier;
      Barrier buttonBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarrier == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.errorImage;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.errorSubtext;
      TextView errorSubtext = ViewBindings.findChildViewById(rootView, id);
      if (errorSubtext == null) {
        break missingId;
      }

      id = R.id.errorSubtextMessage;
      TextView errorSubtextMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorSubtextMessage == null) {
        break missingId;
      }

      id = R.id.errorTextContainer;
      LinearLayout errorTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorTextContainer == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.socialNetworksContainer;
      ConstraintLayout socialNetworksContainer = ViewBindings.findChildViewById(rootView, id);
      if (socialNetworksContainer == null) {
        break missingId;
      }

      id = R.id.supportButton;
      Button supportButton = ViewBindings.findChildViewById(rootView, id);
      if (supportButton == null) {
        break missingId;
      }

      id = R.id.topCloseButton;
      ImageView topCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (topCloseButton == null) {
        break missingId;
      }

      return new FragmentInvalidIdBinding((ConstraintLayout) rootView, actionCallSupport,
          actionFacebook, actionTwitter, buttonBarrier, buttonContainer, errorImage, errorSubtext,
          errorSubtextMessage, errorTextContainer, errorTitle, retryButton, socialNetworksContainer,
          supportButton, topCloseButton);
    }
    // getResourceName gives a package:type/entry name for the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
