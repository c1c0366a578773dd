/*
 * Binds the custom_announcement_view layout. Its LinearLayout root doubles as the announcement
 * field, and under it sit an icon in an icon area, a text area of the AnnouncementTextViewGroup
 * type, a title, a description and a close icon. Both inflate overloads end in bind. bind casts
 * the root first and then checks six children in order, throwing with the name of the first one
 * that is missing.
 */
package com.dortatra.mpesa.orgcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dortatra.mpesa.orgcore.R;
import com.dortatra.mpesa.orgcore.announcements.ui.AnnouncementTextViewGroup;

public final class CustomAnnouncementViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout announcement;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout iconArea;

  @NonNull
  public final AnnouncementTextViewGroup textArea;

  @NonNull
  public final TextView title;

  private CustomAnnouncementViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout announcement, @NonNull ImageView closeButton,
      @NonNull TextView description, @NonNull ImageView icon, @NonNull FrameLayout iconArea,
      @NonNull AnnouncementTextViewGroup textArea, @NonNull TextView title) {
    this.rootView = rootView;
    this.announcement = announcement;
    this.closeButton = closeButton;
    this.description = description;
    this.icon = icon;
    this.iconArea = iconArea;
    this.textArea = textArea;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAnnouncementViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAnnouncementViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_announcement_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAnnouncementViewBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The announcement field is the root itself, cast before any lookup. A root that is not a
      // LinearLayout therefore throws ClassCastException before any missing child could be
      // reported, unlike bindings that cast the root last.
      LinearLayout announcement = (LinearLayout) rootView;

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconArea;
      FrameLayout iconArea = ViewBindings.findChildViewById(rootView, id);
      if (iconArea == null) {
        break missingId;
      }

      // The lookup is generic, so the cast to AnnouncementTextViewGroup happens at this
      // assignment. A view with this ID but of another type fails with ClassCastException rather
      // than with the missing-view error.
      id = R.id.textArea;
      AnnouncementTextViewGroup textArea = ViewBindings.findChildViewById(rootView, id);
      if (textArea == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The same LinearLayout reference is stored twice, so getRoot and the announcement field
      // return one object.
      return new CustomAnnouncementViewBinding((LinearLayout) rootView, announcement, closeButton,
          description, icon, iconArea, textArea, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
