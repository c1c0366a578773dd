/*
 * Binds the account bottom sheet item layout. inflate builds the view tree from
 * R.layout.account_bottom_sheet_item and hands it to bind, which finds the circular image and the
 * title by id and wraps them with the root ConstraintLayout. A missing child makes bind throw a
 * NullPointerException whose message is decodeString's result followed by that child's resource
 * name. frameCounter and entryCounter are stepped modulo 128 across calls, and their parity
 * selects branches.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.CustomCircleImageView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import internal.ReflectionCache;
import internal.XorCipherState;

/**
 * Holds the two child views of one inflated item. Only bind creates instances.
 */
public final class AccountBottomSheetItemBinding implements ViewBinding {
  /**
   * decodeCounterA and decodeCounterB are written only inside decodeString, each modulo 128.
   */
  private static int decodeCounterB;
  private static int decodeCounterA = 1;
  /**
   * Once XORed with a fixed constant, keyLong seeds XorCipherState.prepare. It is also passed
   * unchanged as the third argument of the per-character helper.
   */
  private static long keyLong = -4013477596911466076L;
  private static int frameCounter = 1;
  private static int entryCounter;

  private final ConstraintLayout rootView;

  public final CustomCircleImageView accountImage;

  public final TextView accountTitle;

  @Override
  public final View getRoot() {
    // Returns the same ConstraintLayout as getRootLayout. From the starting frameCounter of 1, i =
    // 68 makes entryCounter 68, which is even, so the root is returned.
    int unused = 2 % 2;
    int i = frameCounter + 67;
    entryCounter = i % 128;
    if (i % 2 != 0) {
      getRootLayout();
      ((Object) null).hashCode();
      throw null;
    }
    return getRootLayout();
  }

  private AccountBottomSheetItemBinding(ConstraintLayout rootView,
      CustomCircleImageView accountImage, TextView accountTitle) {
    this.rootView = rootView;
    this.accountImage = accountImage;
    this.accountTitle = accountTitle;
  }

  public final ConstraintLayout getRootLayout() {
    int unused = 2 % 2;
    // Reads frameCounter once and derives two steps from it, +45 and then +39. Both are stored
    // into entryCounter, so the second write overwrites the first.
    int i = frameCounter;
    int i2 = i + 45;
    entryCounter = i2 % 128;
    int i3 = i2 % 2;
    ConstraintLayout constraintLayout = rootView;
    int i4 = i + 39;
    entryCounter = i4 % 128;
    if (i4 % 2 != 0) {
      int i5 = 42 / 0;
    }
    return constraintLayout;
  }

  public static AccountBottomSheetItemBinding inflate(LayoutInflater inflater) {
    int unused = 2 % 2;
    // attachToParent comes from the counter's parity. From the starting frameCounter of 1, i = 102
    // is even, so false is passed and the view is only bound.
    int i = frameCounter + 101;
    entryCounter = i % 128;
    return inflate(inflater, null, i % 2 != 0);
  }

  public static AccountBottomSheetItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View view;
    int unused = 2 % 2;
    int i = entryCounter + 13;
    frameCounter = i % 128;
    if (i % 2 == 0) {
      view = inflater.inflate(R.layout.account_bottom_sheet_item, parent, true);
      if (!attachToParent) {
        return bind(view);
      }
    } else {
      // This branch inflates without attaching; when attachToParent is true, the view is attached
      // below through parent.addView.
      view = inflater.inflate(R.layout.account_bottom_sheet_item, parent, false);
      if (!attachToParent) {
        return bind(view);
      }
    }
    int i2 = frameCounter + 107;
    entryCounter = i2 % 128;
    if (i2 % 2 != 0) {
      parent.addView(view);
      int i3 = 19 / 0;
    } else {
      parent.addView(view);
    }
    return bind(view);
  }

  // Decodes the obfuscated message text into result[0].
  private static void decodeString(int length, char[] data, Object[] result) {
    // prepare takes the unmasked keyLong, data and length. Its array's first four chars are XORed
    // in cyclically and left out of the result, so decoding starts at index 4.
    try {
      int unused = 2 % 2;
      XorCipherState state = new XorCipherState();
      char[] chars = XorCipherState.prepare(keyLong ^ 0x42a7a0386bde6cc9L, data, length);
      state.position = 4;
      while (state.position < chars.length) {
        int counter = decodeCounterB + 67;
        decodeCounterA = counter % 128;
        int parity = counter % 2;
        // offset is the index into the decoded text, so position 6 has offset 2.
        state.offset = state.position - 4;
        int position = state.position;
        // Each char is XORed with chars[position % 4] and passed, with its offset and keyLong, to
        // a cached helper. The helper's returned char replaces it in place.
        long mixed = chars[state.position] ^ chars[state.position % 4];
        long offset = state.offset;
        long key = keyLong;
        Throwable error;
        failed: {
          char charValue;
          try {
            Object[] args = new Object[3];
            args[2] = key;
            args[1] = offset;
            args[0] = mixed;
            // Same cache pattern as elsewhere: the method is keyed by a fixed int and loaded once
            // on a miss.
            Object method = ReflectionCache.methodCache.get(-1774699156);
            if (method == null) {
              method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollDefaultDelay()
                  >> 16), TextUtils.indexOf("", "") + 87, ImageFormat.getBitsPerPixel(0) + 87191))
                  .getMethod("", long.class, long.class, long.class);
              ReflectionCache.methodCache.put(-1774699156, method);
            }
            charValue = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable t) {
            error = t;
            break failed;
          }
          chars[position] = charValue;
          try {
            // The loop has no increment of its own, so progress relies on this helper changing
            // state.position.
            Object[] args = {state, state};
            Object method = ReflectionCache.methodCache.get(-1064354119);
            if (method == null) {
              method = ((Class) ReflectionCache.loadClass((char) (29263
                  - ExpandableListView.getPackedPositionGroup(0L)),
                  (KeyEvent.getMaxKeyCode() >> 16) + 84,
                  121179 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                  .getMethod("", Object.class, Object.class);
              ReflectionCache.methodCache.put(-1064354119, method);
            }
            ((Method) method).invoke(null, args);
            // continue skips the error handling below only after both helpers have succeeded.
            continue;
          } catch (Throwable t) {
            error = t;
          }
        }
        // Unwraps the InvocationTargetException from Method.invoke so that the helper's own
        // exception propagates.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      }
      // Skips the four leading chars, so chars.length - 4 is the decoded length.
      String str = new String(chars, 4, chars.length - 4);
      int counter = decodeCounterB + 97;
      decodeCounterA = counter % 128;
      if (counter % 2 == 0) {
        throw null;
      }
      result[0] = str;
    } catch (Throwable thrown) {
      // Every throwable is rethrown undeclared through sneakyThrow.
      throw sneakyThrow(thrown);
    }
  }

  public static AccountBottomSheetItemBinding bind(View rootView) {
    int unused = 2 % 2;
    // Checks accountImage and then accountTitle, reassigning id before each lookup so that the
    // failure path names the missing one.
    int id = R.id.accountImage;
    CustomCircleImageView customCircleImageView = (CustomCircleImageView) ViewBindings.findChildViewById(rootView, id);
    if (customCircleImageView != null) {
      int i2 = frameCounter + 95;
      entryCounter = i2 % 128;
      if (i2 % 2 != 0) {
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.accountTitle);
        throw null;
      }
      id = R.id.accountTitle;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 != null) {
        // Cast without a check, so the item layout's root must be a ConstraintLayout.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        AccountBottomSheetItemBinding accountBottomSheetItemBinding = new AccountBottomSheetItemBinding(constraintLayout, customCircleImageView, textView2);
        int i3 = entryCounter + 23;
        frameCounter = i3 % 128;
        if (i3 % 2 == 0) {
          throw null;
        }
        return accountBottomSheetItemBinding;
      }
    }
    // Reached only when a lookup returned null. The missing child's full resource name ends the
    // message.
    String resourceName = rootView.getResources().getResourceName(id);
    // length comes from a platform call and is passed to decodeString with data. The decoded text
    // is interned and placed before the resource name.
    int length = 1 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
    char[] data = {};
    Object[] result = new Object[1];
    decodeString(length, data, result);
    String message = ((String) result[0]).intern().concat(resourceName);
    throw new NullPointerException(message);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast lets checked exceptions escape without a throws clause. The method never
    // returns normally.
    throw (T) thrown;
  }
}
