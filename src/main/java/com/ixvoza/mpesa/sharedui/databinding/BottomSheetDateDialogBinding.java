/*
 * Wraps the views of the bottom-sheet date dialog layout so callers reach each child through a
 * typed field instead of repeated lookups. The inflate overloads inflate the layout and hand the
 * root to bind, which finds each required child by id, in a fixed order, and builds the binding
 * only if all of them exist. If any child is absent, bind builds an error message through
 * decodeString and throws it as a NullPointerException naming the missing resource. The decode
 * helpers share the static key and a cache of reflectively looked-up methods.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.obsarix.shared.customviews.CustomDatePicker;
import com.obsarix.shared.customviews.CustomTimePicker;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import stringdecoder.DecoderState;
import stringdecoder.ReflectiveCache;

public final class BottomSheetDateDialogBinding implements ViewBinding {
  /**
   * Static key shared by every decodeString call: it is combined with a constant before unpacking
   * and passed unchanged to the per-character method.
   */
  private static long decodeKey = 2305867270532973469L;

  /**
   * Kept private and exposed through getRoot so the root's declared type stays the layout type for
   * callers.
   */
  private final ConstraintLayout rootView;

  public final View bottomMarginView;

  public final View bottomSheetHandle;

  public final RecyclerView chipsList;

  public final CustomDatePicker datePicker;

  public final TextView descriptiveText;

  public final FrameLayout pickerContainer;

  public final Button positiveButton;

  public final TabLayout tabLayout;

  public final CustomTimePicker timePicker;

  public final TextView title;

  private BottomSheetDateDialogBinding(ConstraintLayout rootView,
      View bottomMarginView, View bottomSheetHandle,
      RecyclerView chipsList, CustomDatePicker datePicker,
      TextView descriptiveText, FrameLayout pickerContainer,
      Button positiveButton, TabLayout tabLayout,
      CustomTimePicker timePicker, TextView title) {
    this.rootView = rootView;
    this.bottomMarginView = bottomMarginView;
    this.bottomSheetHandle = bottomSheetHandle;
    this.chipsList = chipsList;
    this.datePicker = datePicker;
    this.descriptiveText = descriptiveText;
    this.pickerContainer = pickerContainer;
    this.positiveButton = positiveButton;
    this.tabLayout = tabLayout;
    this.timePicker = timePicker;
    this.title = title;
  }

  @Override
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  public static BottomSheetDateDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false and then added by hand, so a non-null
   * parent still lets the inflater resolve layout params; parent must be non-null whenever
   * attachToParent is true.
   */
  public static BottomSheetDateDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_date_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step assigns id before its lookup, so when the labeled block is left early, id still
   * holds the first child that was not found and later children are never searched.
   */
  public static BottomSheetDateDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bottomMarginView;
      View bottomMarginView = ViewBindings.findChildViewById(rootView, id);
      if (bottomMarginView == null) {
        break missingId;
      }

      id = R.id.bottomSheetHandle;
      View bottomSheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHandle == null) {
        break missingId;
      }

      id = R.id.chipsList;
      RecyclerView chipsList = ViewBindings.findChildViewById(rootView, id);
      if (chipsList == null) {
        break missingId;
      }

      id = R.id.datePicker;
      CustomDatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.descriptiveText;
      TextView descriptiveText = ViewBindings.findChildViewById(rootView, id);
      if (descriptiveText == null) {
        break missingId;
      }

      id = R.id.pickerContainer;
      FrameLayout pickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickerContainer == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.timePicker;
      CustomTimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type raises
      // ClassCastException here, not the missing-view error.
      return new BottomSheetDateDialogBinding((ConstraintLayout) rootView, bottomMarginView,
          bottomSheetHandle, chipsList, datePicker, descriptiveText, pickerContainer,
          positiveButton, tabLayout, timePicker, title);
    }
    // The resource name of the failing id is appended to the decoded prefix, so the message
    // identifies exactly which child view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    char[] encoded = {};
    Object[] decoded = new Object[1];
    decodeString(TextUtils.indexOf("", '0', 0, 0) + 1, encoded, decoded);
    throw new NullPointerException(((String) decoded[0]).intern().concat(missingId));
  }

  // Decodes an encoded string through reflectively loaded helpers and stores it in out[0].
  private static void decodeString(int offset, char[] data, Object[] out) {
    try {
      DecoderState state = new DecoderState();
      // Decoding starts from the unpacked array; its first four characters act as a rolling mask,
      // which is why the loop starts at index 4 and the result omits them.
      char[] chars = DecoderState.unpack(decodeKey ^ 0x42a7a0386bde6cc9L, data, offset);
      state.index = 4;
      while (state.index < chars.length) {
        state.keyIndex = state.index - 4;
        int position = state.index;
        // Each character is XORed with one of the four mask characters, chosen by index modulo 4;
        // for example, index 6 uses mask character 2.
        long mixed = chars[state.index] ^ chars[state.index % 4];
        long keyIndex = state.keyIndex;
        long key = decodeKey;
        try {
          Object[] args = new Object[3];
          args[2] = key;
          args[1] = keyIndex;
          args[0] = mixed;
          // Looked-up methods are cached under fixed integer keys, so the class load and getMethod
          // call happen only on the first pass through the loop.
          Object method = ReflectiveCache.methods.get(-1774699156);
          if (method == null) {
            method = ((Class) ReflectiveCache.loadClass((char) (ViewConfiguration.getEdgeSlop() >> 16),
                TextUtils.indexOf("", "") + 87,
                android.os.Process.getGidForName("") + 87191))
                .getMethod("", long.class, long.class, long.class);
            ReflectiveCache.methods.put(-1774699156, method);
          }
          // The reflective call returns the decoded character, which overwrites the slot in place,
          // so chars ends up holding the finished text.
          chars[position] = (Character) ((Method) method).invoke(null, args);

          Object[] stateArgs = {state, state};
          Object advance = ReflectiveCache.methods.get(-1064354119);
          if (advance == null) {
            char classKey = (char) (29263 - TextUtils.getOffsetBefore("", 0));
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            advance = ((Class) ReflectiveCache.loadClass(classKey,
                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 83,
                121179 - Color.alpha(0))).getMethod("", Object.class, Object.class);
            ReflectiveCache.methods.put(-1064354119, advance);
          }
          ((Method) advance).invoke(null, stateArgs);
        } catch (Throwable e) {
          // Reflection wraps failures in an exception whose cause is the real error, so the cause
          // is rethrown when present to keep the original type.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      out[0] = new String(chars, 4, chars.length - 4);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
