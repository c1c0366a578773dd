/*
 * Gives typed access to the four views of the fragment_multiple_account_guide layout. The inflate
 * overloads pass the inflated root to bind, and bind builds the binding only when every child id
 * is found and the root is a ConstraintLayout. Otherwise bind throws, naming the first missing id
 * in lookup order.
 */
package com.dortatra.mpesa.orgcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dortatra.mpesa.orgcore.R;

public final class FragmentMultipleAccountGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView guideTitle;

  /**
   * LottieAnimationView comes from the Lottie library; the binding only holds the reference and
   * does not start or configure the animation.
   */
  @NonNull
  public final LottieAnimationView swipeAnimation;

  @NonNull
  public final TextView textView2;

  /**
   * The constructor is private so that only bind creates instances, and bind calls it only after
   * all four lookups returned non-null. guideTitle and textView2 are both TextView, so bind must
   * keep this argument order to avoid swapping them.
   */
  private FragmentMultipleAccountGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button continueButton, @NonNull TextView guideTitle,
      @NonNull LottieAnimationView swipeAnimation, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.guideTitle = guideTitle;
    this.swipeAnimation = swipeAnimation;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultipleAccountGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies LayoutParams but the inflater does not attach, so bind gets the layout
   * root itself. A true attachToParent requires a non-null parent.
   */
  @NonNull
  public static FragmentMultipleAccountGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_multiple_account_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultipleAccountGuideBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends the block.
    int id;
    // For example, if guideTitle is missing, the break leaves id = R.id.guideTitle, and the later
    // lookups are skipped.
    missingId: {
      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.guideTitle;
      TextView guideTitle = ViewBindings.findChildViewById(rootView, id);
      if (guideTitle == null) {
        break missingId;
      }

      id = R.id.swipeAnimation;
      LottieAnimationView swipeAnimation = ViewBindings.findChildViewById(rootView, id);
      if (swipeAnimation == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new FragmentMultipleAccountGuideBinding((ConstraintLayout) rootView, continueButton,
          guideTitle, swipeAnimation, textView2);
    }
    // getResourceName throws Resources.NotFoundException for an unknown id; otherwise the message
    // carries the package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
