/*
 * Gives typed access to the views of R.layout.activity_overdraw_opt_in, following the same
 * inflate-then-bind path as the other binding classes. bind checks seven children in a fixed order
 * and, on the first missing one, throws a NullPointerException whose message is a decoded prefix
 * joined to that view's resource name. decodeKeyedString builds that prefix in three steps: it
 * adds a shift to each input char, passes the result through a method looked up by reflection and
 * cached in ReflectionCache, then optionally rotates and reverses the buffer. The static int
 * counters are shared across all calls and kept in 0..127 by modulo 128.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obsarix.shared.customviews.ToastView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.ReflectionCache;
import runtime.ShiftCharCursor;

public final class ActivityOverdrawOptInBinding implements ViewBinding {
  /**
   * Static step counters shared by all methods, each update reduced modulo 128.
   */
  private static int decodeCounter;
  private static int decodeState = 1;
  private static int flowCounter;
  private static int flowState = 1;
  /**
   * Key passed with every character to the reflectively loaded per-character method in
   * decodeKeyedString.
   */
  private static int decodeKey = 1871920098;
  /**
   * Top-level ConstraintLayout; bind sets it from the root view it was given, cast after all
   * children are found.
   */
  private final ConstraintLayout rootView;
  public final ToastView actionToast;
  public final Button overdrawOptInButton;
  public final AppCompatImageButton overdrawOptInCloseButton;
  public final TextView overdrawOptInTermsText;
  public final TextView overdrawOptInTitle;
  public final ViewPager overdrawOptInViewPager;
  public final TabLayout overdrawOptInViewPagerIndicator;

  @Override
  public final View getRoot() {
    int unused = 2 % 2;
    int step = flowCounter + 17;
    flowState = step % 128;
    int parity = step % 2;
    // getRoot returns the same object as getRootLayout.
    ConstraintLayout root = getRootLayout();
    int nextStep = flowState + 79;
    flowCounter = nextStep % 128;
    if (nextStep % 2 != 0) {
      int crash = 37 / 0;
    }
    return root;
  }

  private ActivityOverdrawOptInBinding(ConstraintLayout rootView,
      ToastView actionToast, Button overdrawOptInButton,
      AppCompatImageButton overdrawOptInCloseButton,
      TextView overdrawOptInTermsText, TextView overdrawOptInTitle,
      ViewPager overdrawOptInViewPager,
      TabLayout overdrawOptInViewPagerIndicator) {
    this.rootView = rootView;
    this.actionToast = actionToast;
    this.overdrawOptInButton = overdrawOptInButton;
    this.overdrawOptInCloseButton = overdrawOptInCloseButton;
    this.overdrawOptInTermsText = overdrawOptInTermsText;
    this.overdrawOptInTitle = overdrawOptInTitle;
    this.overdrawOptInViewPager = overdrawOptInViewPager;
    this.overdrawOptInViewPagerIndicator = overdrawOptInViewPagerIndicator;
  }

  public final ConstraintLayout getRootLayout() {
    int unused = 2 % 2;
    // Both updates below start from the same snapshot of flowCounter, so the second write to
    // flowState replaces the first.
    int counter = flowCounter;
    int step = counter + 17;
    flowState = step % 128;
    int parity = step % 2;
    // The returned root is the field set once in the constructor; nothing here changes it.
    ConstraintLayout root = rootView;
    int nextStep = counter + 35;
    flowState = nextStep % 128;
    int nextParity = nextStep % 2;
    return root;
  }

  public static ActivityOverdrawOptInBinding inflate(LayoutInflater inflater) {
    int unused = 2 % 2;
    int step = flowCounter + 83;
    flowState = step % 128;
    int parity = step % 2;
    // Delegates with no parent and no attaching, so the root has no layout params from a parent.
    ActivityOverdrawOptInBinding result = inflate(inflater, null, false);
    int nextStep = flowCounter + 97;
    flowState = nextStep % 128;
    if (nextStep % 2 == 0) {
      throw null;
    }
    return result;
  }

  public static ActivityOverdrawOptInBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    int unused = 2 % 2;
    int step = flowState + 91;
    flowCounter = step % 128;
    int parity = step % 2;
    // Inflates detached and attaches with addView only when asked; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_overdraw_opt_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
      int nextStep = flowState + 23;
      flowCounter = nextStep % 128;
      int nextParity = nextStep % 2;
    }
    // bind either returns a complete binding or throws; it never returns null.
    return bind(root);
  }

  public static ActivityOverdrawOptInBinding bind(View view) {
    int unused = 2 % 2;
    int step = flowCounter + 59;
    flowState = step % 128;
    if (step % 2 == 0) {
      ToastView actionToast = (ToastView) ViewBindings.findChildViewById(view, R.id.actionToast);
      throw null;
    }
    // id always holds the id of the view being looked up, so after a failed lookup it names
    // exactly the missing view, e.g. R.id.overdrawOptInTitle if the title is absent.
    int id = R.id.actionToast;
    ToastView actionToast = (ToastView) ViewBindings.findChildViewById(view, id);
    if (actionToast != null) {
      id = R.id.overdrawOptInButton;
      Button overdrawOptInButton = (Button) ViewBindings.findChildViewById(view, id);
      if (overdrawOptInButton != null) {
        id = R.id.overdrawOptInCloseButton;
        AppCompatImageButton overdrawOptInCloseButton =
            (AppCompatImageButton) ViewBindings.findChildViewById(view, id);
        if (overdrawOptInCloseButton != null) {
          id = R.id.overdrawOptInTermsText;
          TextView overdrawOptInTermsText = (TextView) ViewBindings.findChildViewById(view, id);
          if (overdrawOptInTermsText != null) {
            id = R.id.overdrawOptInTitle;
            TextView overdrawOptInTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (overdrawOptInTitle != null) {
              id = R.id.overdrawOptInViewPager;
              ViewPager overdrawOptInViewPager = (ViewPager) ViewBindings.findChildViewById(view, id);
              if (overdrawOptInViewPager != null) {
                id = R.id.overdrawOptInViewPagerIndicator;
                TabLayout overdrawOptInViewPagerIndicator =
                    (TabLayout) ViewBindings.findChildViewById(view, id);
                if (overdrawOptInViewPagerIndicator != null) {
                  // The root is cast only after all seven children are found; a root of another
                  // type fails here with ClassCastException.
                  ConstraintLayout root = (ConstraintLayout) view;
                  ActivityOverdrawOptInBinding binding = new ActivityOverdrawOptInBinding(root,
                      actionToast, overdrawOptInButton, overdrawOptInCloseButton,
                      overdrawOptInTermsText, overdrawOptInTitle, overdrawOptInViewPager,
                      overdrawOptInViewPagerIndicator);
                  int nextStep = flowState + 67;
                  flowCounter = nextStep % 128;
                  int parity = nextStep % 2;
                  return binding;
                }
              }
            }
          }
        }
      }
    }
    // The missing view's full resource name forms the end of the exception message.
    String resourceName = view.getResources().getResourceName(id);
    float maxVolume = AudioTrack.getMaxVolume();
    // length is 31, 32 or 33 depending on whether AudioTrack.getMaxVolume() is positive, zero or
    // negative.
    int length = 32 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
    // Color.blue(0) is 0, so shift is 229.
    int shift = 229 - Color.blue(0);
    // rotation is 26 plus the touch slop shifted right by 8 bits.
    int rotation = (ViewConfiguration.getTouchSlop() >> 8) + 26;
    char[] encoded = {};
    Object[] decoded;
    Object[] result = decoded = new Object[1];
    // reverse is false, so only the shift, per-character method and rotation steps apply.
    decodeKeyedString(length, shift, false, rotation, encoded, decoded);
    String message = ((String) result[0]).intern().concat(resourceName);
    throw new NullPointerException(message);
  }

  /** Decodes an obfuscated string (shift, key, rotation, optional reversal) into output[0]. */
  private static void decodeKeyedString(int length, int shift, boolean reverse, int rotation,
      char[] input, Object[] output) {
    try {
      int unused = 2 % 2;
      ShiftCharCursor cursor = new ShiftCharCursor();
      // The output size comes from length, not input.length, so input must have at least length
      // chars.
      char[] buffer = new char[length];
      cursor.index = 0;
      int step = decodeState + 91;
      decodeCounter = step % 128;
      int parity = step % 2;
      Throwable failure;
      // Each reflection failure stores its throwable in failure and leaves this labeled loop for
      // the unwrapping code after it; a finished decode returns from inside the loop.
      decode: while (true) {
        if (cursor.index >= length) {
          // Rotates the buffer left by rotation, which must not exceed length. For example, with
          // length 5 and rotation 2, "abcde" becomes "cdeab": copy[0..1] moves to the end and
          // copy[2..4] to the front.
          if (rotation > 0) {
            cursor.rotation = rotation;
            char[] copy = new char[length];
            System.arraycopy(buffer, 0, copy, 0, length);
            System.arraycopy(copy, 0, buffer, length - cursor.rotation, cursor.rotation);
            System.arraycopy(copy, cursor.rotation, buffer, 0, length - cursor.rotation);
          }
          if (reverse) {
            char[] reversed = new char[length];
            cursor.index = 0;
            // The loop relies on the reflective call to advance cursor.index, because nothing else
            // in it changes the index.
            while (cursor.index < length) {
              int reverseStep = decodeCounter + 3;
              decodeState = reverseStep % 128;
              if (reverseStep % 2 == 0) {
                reversed[cursor.index] = buffer[length >> cursor.index];
                try {
                  Object[] args = {cursor, cursor};
                  Object method = ReflectionCache.methods.get(-116375402);
                  if (method == null) {
                    method = ((Class) ReflectionCache.loadClass((char) (50705
                        - View.combineMeasuredStates(0, 0)),
                        TextUtils.indexOf("", '0', 0, 0) + 77,
                        62133 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                        .getMethod("", Object.class, Object.class);
                    ReflectionCache.methods.put(-116375402, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break decode;
                }
              } else {
                // Standard reversal: with length 4, index 0 reads buffer[3] and index 3 reads
                // buffer[0].
                reversed[cursor.index] = buffer[length - cursor.index - 1];
                try {
                  Object[] args = {cursor, cursor};
                  Object method = ReflectionCache.methods.get(-116375402);
                  if (method == null) {
                    method = ((Class) ReflectionCache.loadClass((char) (50705
                        - View.combineMeasuredStates(0, 0)), TextUtils.indexOf("", '0', 0) + 77,
                        62133 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                        .getMethod("", Object.class, Object.class);
                    ReflectionCache.methods.put(-116375402, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break decode;
                }
              }
            }
            // The reversed array replaces buffer, so the string is built from the reversed order.
            buffer = reversed;
          }
          String decoded = new String(buffer);
          int endStep = decodeState + 3;
          decodeCounter = endStep % 128;
          if (endStep % 2 != 0) {
            throw null;
          }
          // The result goes into the caller's one-slot array, as output[0] in bind.
          output[0] = decoded;
          return;
        }
        int charStep = decodeCounter + 19;
        decodeState = charStep % 128;
        int charParity = charStep % 2;
        // Each output char begins as input char plus shift; with shift 229, an input of 10 gives
        // 239 before the keyed method is applied.
        cursor.current = input[cursor.index];
        buffer[cursor.index] = (char) (shift + cursor.current);
        int index = cursor.index;
        char shifted = buffer[index];
        int key = decodeKey;
        char charValue;
        try {
          Object[] args = new Object[2];
          args[1] = key;
          args[0] = (int) shifted;
          // The per-character method is cached under a fixed key, so loadClass and getMethod run
          // only on the first call.
          Object method = ReflectionCache.methods.get(-376865785);
          if (method == null) {
            long uptimeMillis = SystemClock.uptimeMillis();
            method = ((Class) ReflectionCache.loadClass((char) ((uptimeMillis < 0L
                ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                81 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                TextUtils.indexOf("", '0') + 44106)).getMethod("", int.class, int.class);
            ReflectionCache.methods.put(-376865785, method);
          }
          // The char returned for (shifted value, decodeKey) replaces the shifted char in place.
          charValue = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          break;
        }
        buffer[index] = charValue;
        try {
          // This call moves the cursor to the next index; on success, continue returns to the
          // length check at the top.
          Object[] args = {cursor, cursor};
          Object method = ReflectionCache.methods.get(-116375402);
          if (method == null) {
            method = ((Class) ReflectionCache.loadClass((char) (View.MeasureSpec.makeMeasureSpec(0,
                0) + 50705), (ViewConfiguration.getPressedStateDuration() >> 16) + 76,
                62132 - MotionEvent.axisFromString(""))).getMethod("", Object.class, Object.class);
            ReflectionCache.methods.put(-116375402, method);
          }
          ((Method) method).invoke(null, args);
          continue;
        } catch (Throwable e) {
          failure = e;
        }
        // Reached only after the cursor call fails, with failure already set.
        break;
      }
      // Unwraps the InvocationTargetException from Method.invoke so the called method's own
      // exception is thrown.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      // rethrow passes checked throwables through without a throws clause.
      throw rethrow(thrown);
    }
  }

  /** Rethrows any throwable without declaring it. */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The erased cast throws the given throwable unchanged; the return type exists only so callers
    // can write throw rethrow(...).
    throw (T) thrown;
  }
}
