/*
 * Binds a layout whose root is itself the AppCompatTextView item, so rootView and textView are the
 * same view. inflate inflates R.layout.dialog_custom_datepicker_item, adds it to a parent if
 * asked, then calls bind, which casts the root. For a null root, bind throws NullPointerException
 * with a message from decodeString, a char routine keyed by cipherSeed that uses two reflectively
 * resolved helpers cached in ReflectionCache. The methods also step static counters kept mod 128.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import internal.CharStreamCipher;
import internal.ReflectionCache;

public final class DialogCustomDatepickerItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView textView;

  private DialogCustomDatepickerItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    int zero = 2 % 2;
    int next = branchToggle + 53;
    branchCounter = next % 128;
    if (next % 2 != 0) {
      getRootTextView();
      ((Object) null).hashCode();
      throw null;
    }
    // Delegates to getRootTextView, which also updates branchToggle.
    return getRootTextView();
  }

  @NonNull
  public final AppCompatTextView getRootTextView() {
    int zero = 2 % 2;
    int next = branchCounter + 41;
    branchToggle = next % 128;
    if (next % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return rootView;
  }

  @NonNull
  public static DialogCustomDatepickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    int zero = 2 % 2;
    int next = branchToggle + 19;
    branchCounter = next % 128;
    // The attach flag comes from counter parity; with the initial branchToggle of 1, next is 20,
    // which is even, so false is passed.
    return inflate(inflater, null, next % 2 != 0);
  }

  @NonNull
  public static DialogCustomDatepickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    int zero = 2 % 2;
    // Inflating with false lets a given parent supply layout params, while any add happens only
    // through the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_custom_datepicker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
      int next = branchToggle + 115;
      branchCounter = next % 128;
      int parity = next % 2;
    }
    DialogCustomDatepickerItemBinding binding = bind(root);
    int step = branchCounter + 1;
    branchToggle = step % 128;
    int stepParity = step % 2;
    return binding;
  }

  @NonNull
  public static DialogCustomDatepickerItemBinding bind(@NonNull View rootView) {
    int zero = 2 % 2;
    int next = branchCounter + 73;
    branchToggle = next % 128;
    if (next % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    // A non-null root is cast to AppCompatTextView and used for both fields; a root of any other
    // type throws ClassCastException.
    if (rootView != null) {
      AppCompatTextView textView = (AppCompatTextView) rootView;

      DialogCustomDatepickerItemBinding binding =
          new DialogCustomDatepickerItemBinding((AppCompatTextView) rootView, textView);
      int step = branchCounter + 7;
      branchToggle = step % 128;
      int parity = step % 2;
      return binding;
    }
    int length = TextUtils.indexOf("", '0', 0, 0) + 1;
    char[] encoded = {};
    Object[] result = new Object[1];
    decodeString(length, encoded, result);
    // The decoded text is interned and becomes the exception message.
    String message = ((String) result[0]).intern();
    throw new NullPointerException(message);
  }

  private static int decodeCounter;

  private static int decodeToggle = 1;

  /**
   * XORed with a fixed constant for prepare, and passed unchanged as the third argument of each
   * per-char call.
   */
  private static long cipherSeed = 3338889895561393847L;

  /**
   * Both counters start at 0 and 1, and each write takes a non-negative sum % 128, so they stay in
   * 0..127.
   */
  private static int branchCounter;

  private static int branchToggle = 1;

  // Decodes the chars after the first four, using helpers resolved by reflection.
  private static void decodeString(int length, char[] encoded, Object[] result) {
    try {
      int zero = 2 % 2;
      CharStreamCipher state = new CharStreamCipher();
      char[] chars = CharStreamCipher.prepare(cipherSeed ^ 0x42a7a0386bde6cc9L, encoded, length);
      // The first four chars act as a key: each later char is XORed with chars[index % 4] before
      // the reflective call, and the result leaves these four out.
      state.index = 4;
      while (state.index < chars.length) {
        int next = decodeToggle + 121;
        decodeCounter = next % 128;
        int parity = next % 2;
        // offset counts from the first char after the key, so that char gets offset 0.
        state.offset = state.index - 4;
        int index = state.index;
        long mixed = chars[state.index] ^ chars[state.index % 4];
        long offset = state.offset;
        long seed = cipherSeed;
        Throwable error;
        failed: {
          char decoded;
          try {
            Object[] args = new Object[3];
            args[2] = seed;
            args[1] = offset;
            args[0] = mixed;
            Object method = ReflectionCache.methods.get(-1774699156);
            if (method == null) {
              method = ((Class) ReflectionCache.resolveClass((char) Gravity.getAbsoluteGravity(0,
                  0), View.MeasureSpec.getMode(0) + 87,
                  87190 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                  .getMethod("", long.class, long.class, long.class);
              ReflectionCache.methods.put(-1774699156, method);
            }
            // The decoded char is written back in place, so earlier positions hold plain chars
            // once they are passed.
            decoded = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            error = e;
            break failed;
          }
          chars[index] = decoded;
          try {
            // state.index is not advanced in this method; progress depends on the cached method
            // with key -1064354119, which receives state.
            Object[] args = {state, state};
            Object method = ReflectionCache.methods.get(-1064354119);
            if (method == null) {
              char c = (char) (29263 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
              float scrollFriction = ViewConfiguration.getScrollFriction();
              method = ((Class) ReflectionCache.resolveClass(c,
                  85 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                  (ViewConfiguration.getEdgeSlop() >> 16) + 121179))
                  .getMethod("", Object.class, Object.class);
              ReflectionCache.methods.put(-1064354119, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            error = e;
            break failed;
          }
          int step = decodeCounter + 101;
          decodeToggle = step % 128;
          int stepParity = step % 2;
          continue;
        }
        // Failures are unwrapped to their cause when there is one, as with
        // InvocationTargetException, before being rethrown.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      }
      // Returns chars.length - 4 chars starting at index 4, so prepare's result needs at least
      // four chars.
      result[0] = new String(chars, 4, chars.length - 4);
    } catch (Throwable thrown) {
      // Rethrows through sneakyThrow, so checked exceptions escape without a throws clause.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
