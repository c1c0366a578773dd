/*
 * Maps the fragment_validate_register_business layout to six final view fields: a header bar, a
 * Lottie animation with its label and container, a description text and a button. The inflate
 * overloads create the view tree without letting the inflater attach it, add it to the parent only
 * on request, and then call bind. bind resolves the IDs one by one and either returns a complete
 * binding or throws a NullPointerException naming the first ID it could not find.
 */
package com.pelravik.mpesa.orgapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obsarix.shared.customviews.HeaderBarWithPicture;
import com.pelravik.mpesa.orgapp.R;

public final class FragmentValidateRegisterBusinessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderBarWithPicture headerBar;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TextView loadingLabel;

  /**
   * lottieContainer and loadingAnimation are looked up independently by ID, so the binding does
   * not record whether one sits inside the other.
   */
  @NonNull
  public final LinearLayout lottieContainer;

  @NonNull
  public final TextView transactionDescription;

  @NonNull
  public final Button validateButton;

  private FragmentValidateRegisterBusinessBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderBarWithPicture headerBar, @NonNull LottieAnimationView loadingAnimation,
      @NonNull TextView loadingLabel, @NonNull LinearLayout lottieContainer,
      @NonNull TextView transactionDescription, @NonNull Button validateButton) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.loadingAnimation = loadingAnimation;
    this.loadingLabel = loadingLabel;
    this.lottieContainer = lottieContainer;
    this.transactionDescription = transactionDescription;
    this.validateButton = validateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValidateRegisterBusinessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValidateRegisterBusinessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_validate_register_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValidateRegisterBusinessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each search so the failure branch can report it. With this order, a
      // missing headerBar is the one reported even if later views are also missing.
      id = R.id.headerBar;
      HeaderBarWithPicture headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.loadingAnimation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.loadingLabel;
      TextView loadingLabel = ViewBindings.findChildViewById(rootView, id);
      if (loadingLabel == null) {
        break missingId;
      }

      id = R.id.lottieContainer;
      LinearLayout lottieContainer = ViewBindings.findChildViewById(rootView, id);
      if (lottieContainer == null) {
        break missingId;
      }

      id = R.id.transactionDescription;
      TextView transactionDescription = ViewBindings.findChildViewById(rootView, id);
      if (transactionDescription == null) {
        break missingId;
      }

      id = R.id.validateButton;
      Button validateButton = ViewBindings.findChildViewById(rootView, id);
      if (validateButton == null) {
        break missingId;
      }

      // Every lookup succeeded. The root is cast to ConstraintLayout, which throws
      // ClassCastException if the layout's root element is another type.
      return new FragmentValidateRegisterBusinessBinding((ConstraintLayout) rootView, headerBar,
          loadingAnimation, loadingLabel, lottieContainer, transactionDescription, validateButton);
    }
    // For a layout without validateButton, the five earlier lookups pass and the message ends in
    // "id/validateButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
