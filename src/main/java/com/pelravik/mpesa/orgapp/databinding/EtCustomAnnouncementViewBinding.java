/*
 * Binds the et_custom_announcement_view layout to typed fields for its background, overlay mask,
 * title and description. The inflate overloads create the views and pass the root to bind. bind
 * checks for the four children and either builds the holder or throws, naming the first missing
 * ID.
 */
package com.pelravik.mpesa.orgapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelravik.mpesa.orgapp.R;

public final class EtCustomAnnouncementViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root layout itself, held a second time under its own name alongside rootView.
   */
  @NonNull
  public final ConstraintLayout announcement;

  @NonNull
  public final ImageView announcementBackground;

  @NonNull
  public final TextView announcementDescription;

  @NonNull
  public final View announcementOverlayMask;

  @NonNull
  public final TextView announcementTitle;

  private EtCustomAnnouncementViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout announcement, @NonNull ImageView announcementBackground,
      @NonNull TextView announcementDescription, @NonNull View announcementOverlayMask,
      @NonNull TextView announcementTitle) {
    this.rootView = rootView;
    this.announcement = announcement;
    this.announcementBackground = announcementBackground;
    this.announcementDescription = announcementDescription;
    this.announcementOverlayMask = announcementOverlayMask;
    this.announcementTitle = announcementTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EtCustomAnnouncementViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EtCustomAnnouncementViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is this layout's root, even when a parent is
    // given for layout params.
    View root = inflater.inflate(R.layout.et_custom_announcement_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EtCustomAnnouncementViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-view check runs.
      ConstraintLayout announcement = (ConstraintLayout) rootView;

      id = R.id.announcementBackground;
      ImageView announcementBackground = ViewBindings.findChildViewById(rootView, id);
      if (announcementBackground == null) {
        break missingId;
      }

      id = R.id.announcementDescription;
      TextView announcementDescription = ViewBindings.findChildViewById(rootView, id);
      if (announcementDescription == null) {
        break missingId;
      }

      id = R.id.announcementOverlayMask;
      View announcementOverlayMask = ViewBindings.findChildViewById(rootView, id);
      if (announcementOverlayMask == null) {
        break missingId;
      }

      id = R.id.announcementTitle;
      TextView announcementTitle = ViewBindings.findChildViewById(rootView, id);
      if (announcementTitle == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, which getRoot returns.
      return new EtCustomAnnouncementViewBinding((ConstraintLayout) rootView, announcement,
          announcementBackground, announcementDescription, announcementOverlayMask,
          announcementTitle);
    }
    // id still holds the ID of the lookup that returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
