/*
 * Gives typed access to the views of the onboarding layout, so callers reach each child without
 * looking it up again. Both inflate overloads build the view tree from
 * R.layout.activity_onboarding, optionally attach it to a parent, and pass the root to bind. bind
 * looks up each child by resource id in a fixed order and either returns a filled binding or
 * throws a NullPointerException naming the first id it could not find. The text in front of that
 * id comes from decodeString, which runs each character through methods loaded by reflection and
 * cached in ReflectionCache. The four static int counters are shared by every instance and every
 * call, and each update keeps them in 0..127 by taking modulo 128.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obsarix.shared.customviews.LanguageToggleView;
import com.obsarix.shared.customviews.ToastView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.KeyedCharCursor;
import runtime.ReflectionCache;

public final class ActivityOnboardingBinding implements ViewBinding {
  /**
   * Static step counters that each method advances and reduces modulo 128, so they stay between 0
   * and 127 no matter how many calls are made.
   */
  private static int decodeCounter;
  private static int decodeState = 1;
  private static int flowCounter = 1;
  private static int flowState;
  /**
   * Key material for decodeString: it is XORed with a constant before prepare and passed unchanged
   * to the per-character method.
   */
  private static long decodeKey = -1363311766718146963L;
  /**
   * Top-level view of the layout; bind passes the same object as onboardingContainer, so both
   * fields refer to one view.
   */
  private final ConstraintLayout rootView;
  public final ToastView actionToast;
  public final Guideline guideline;
  public final ConstraintLayout onboardingContainer;
  public final LanguageToggleView onboardingLanguageToggle;
  public final ImageView onboardingLogo;
  public final Button onboardingSignInButton;
  public final TextView onboardingSignUpText;
  public final ViewPager onboardingViewPager;
  public final TabLayout onboardingViewPagerIndicator;

  @Override
  public final View getRoot() {
    int unused = 2 % 2;
    int step = flowCounter + 99;
    flowState = step % 128;
    int parity = step % 2;
    // getRoot and getRootLayout return the same rootView, so the ViewBinding contract and typed
    // callers see one object.
    ConstraintLayout root = getRootLayout();
    int nextStep = flowState + 89;
    flowCounter = nextStep % 128;
    int nextParity = nextStep % 2;
    return root;
  }

  /** Decodes an obfuscated string and stores it in output[0]. */
  private static void decodeString(int seed, char[] input, Object[] output) {
    try {
      int unused = 2 % 2;
      KeyedCharCursor cursor = new KeyedCharCursor();
      // prepare returns a buffer whose first four chars are key material; the payload starts at
      // index 4, which is why the cursor starts at 4 and the output skips four chars.
      char[] buffer = KeyedCharCursor.prepare(decodeKey ^ 0x42a7a0386bde6cc9L, input, seed);
      cursor.position = 4;
      int step = decodeState + 1;
      decodeCounter = step % 128;
      int parity = step % 2;
      while (cursor.position < buffer.length) {
        // offset is the index within the payload, so position 4 gives offset 0 and position 9
        // gives offset 5.
        cursor.offset = cursor.position - 4;
        int position = cursor.position;
        // Each payload char is XORed with one of the four prefix chars chosen by position mod 4,
        // so position 6 uses buffer[2].
        long mixed = buffer[cursor.position] ^ buffer[cursor.position % 4];
        long offset = cursor.offset;
        long key = decodeKey;
        char charValue;
        try {
          Object[] args = new Object[3];
          args[2] = key;
          args[1] = offset;
          args[0] = mixed;
          // The method is looked up once under a fixed key and kept in ReflectionCache.methods, so
          // later characters skip loadClass and getMethod.
          Object method = ReflectionCache.methods.get(-1774699156);
          if (method == null) {
            method = ((Class) ReflectionCache.loadClass((char) Color.alpha(0),
                87 - View.combineMeasuredStates(0, 0), (android.os.Process.myTid() >> 22) + 87190))
                .getMethod("", long.class, long.class, long.class);
            ReflectionCache.methods.put(-1774699156, method);
          }
          charValue = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          // Method.invoke wraps failures in an InvocationTargetException, so the cause is rethrown
          // to surface the called method's own exception.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // The decoded char replaces the input char in place, so the buffer holds plaintext up to
        // this position.
        buffer[position] = charValue;
        try {
          // The loop depends on this call to move cursor.position forward, because no other line
          // in the loop changes it.
          Object[] args = {cursor, cursor};
          Object method = ReflectionCache.methods.get(-1064354119);
          if (method == null) {
            char classKey = (char) (29263 - View.combineMeasuredStates(0, 0));
            int classLength = View.getDefaultSize(0, 0) + 84;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 121178))
                .getMethod("", Object.class, Object.class);
            ReflectionCache.methods.put(-1064354119, method);
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        int loopStep = decodeCounter + 35;
        decodeState = loopStep % 128;
        int loopParity = loopStep % 2;
      }
      // Only the payload after the four prefix chars becomes the result string.
      output[0] = new String(buffer, 4, buffer.length - 4);
    } catch (Throwable thrown) {
      // rethrow lets checked throwables leave this method without a throws clause.
      throw rethrow(thrown);
    }
  }

  /**
   * Private, so bind is the only way to create an instance, and it does so only after every view
   * has been found.
   */
  private ActivityOnboardingBinding(ConstraintLayout rootView,
      ToastView actionToast, Guideline guideline,
      ConstraintLayout onboardingContainer,
      LanguageToggleView onboardingLanguageToggle, ImageView onboardingLogo,
      Button onboardingSignInButton, TextView onboardingSignUpText,
      ViewPager onboardingViewPager, TabLayout onboardingViewPagerIndicator) {
    this.rootView = rootView;
    this.actionToast = actionToast;
    this.guideline = guideline;
    this.onboardingContainer = onboardingContainer;
    this.onboardingLanguageToggle = onboardingLanguageToggle;
    this.onboardingLogo = onboardingLogo;
    this.onboardingSignInButton = onboardingSignInButton;
    this.onboardingSignUpText = onboardingSignUpText;
    this.onboardingViewPager = onboardingViewPager;
    this.onboardingViewPagerIndicator = onboardingViewPagerIndicator;
  }

  public final ConstraintLayout getRootLayout() {
    int unused = 2 % 2;
    int step = flowState + 57;
    flowCounter = step % 128;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching, so the root keeps no
   * layout params from a parent.
   */
  public static ActivityOnboardingBinding inflate(LayoutInflater inflater) {
    int unused = 2 % 2;
    int step = flowState + 77;
    flowCounter = step % 128;
    int parity = step % 2;
    return inflate(inflater, null, false);
  }

  public static ActivityOnboardingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    int unused = 2 % 2;
    int step = flowState + 5;
    flowCounter = step % 128;
    int parity = step % 2;
    // Inflates with attachToParent false and calls addView separately; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    ActivityOnboardingBinding binding = bind(root);
    int nextStep = flowCounter + 55;
    flowState = nextStep % 128;
    if (nextStep % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return binding;
  }

  /**
   * Each lookup stores its id in id before searching, so when a view is missing, id still holds
   * that view's id. For example, if the logo is absent, the message ends with the resource name of
   * R.id.onboardingLogo.
   */
  public static ActivityOnboardingBinding bind(View view) {
    int unused = 2 % 2;
    int id = R.id.actionToast;
    ToastView actionToast = (ToastView) ViewBindings.findChildViewById(view, id);
    // break missingView skips straight to building the error message, leaving id set to the
    // missing view's id.
    missingView: {
      if (actionToast != null) {
        int step = flowCounter + 11;
        flowState = step % 128;
        Guideline guideline;
        if (step % 2 != 0) {
          id = R.id.guideline;
          guideline = (Guideline) ViewBindings.findChildViewById(view, id);
          int crash = 52 / 0;
          if (guideline == null) {
            break missingView;
          }
        } else {
          id = R.id.guideline;
          guideline = (Guideline) ViewBindings.findChildViewById(view, id);
          if (guideline == null) {
            break missingView;
          }
        }
        // The container is the root view itself rather than a looked-up child; a root that is not
        // a ConstraintLayout fails here with ClassCastException.
        ConstraintLayout onboardingContainer = (ConstraintLayout) view;
        id = R.id.onboardingLanguageToggle;
        LanguageToggleView onboardingLanguageToggle =
            (LanguageToggleView) ViewBindings.findChildViewById(view, id);
        if (onboardingLanguageToggle != null) {
          int nextStep = flowState + 13;
          flowCounter = nextStep % 128;
          int parity = nextStep % 2;
          id = R.id.onboardingLogo;
          ImageView onboardingLogo = (ImageView) ViewBindings.findChildViewById(view, id);
          if (onboardingLogo != null) {
            int buttonStep = flowCounter + 103;
            flowState = buttonStep % 128;
            Button onboardingSignInButton;
            if (buttonStep % 2 != 0) {
              id = R.id.onboardingSignInButton;
              onboardingSignInButton = (Button) ViewBindings.findChildViewById(view, id);
              int crash = 25 / 0;
              if (onboardingSignInButton == null) {
                break missingView;
              }
            } else {
              id = R.id.onboardingSignInButton;
              onboardingSignInButton = (Button) ViewBindings.findChildViewById(view, id);
              if (onboardingSignInButton == null) {
                break missingView;
              }
            }
            id = R.id.onboardingSignUpText;
            TextView onboardingSignUpText = (TextView) ViewBindings.findChildViewById(view, id);
            if (onboardingSignUpText != null) {
              id = R.id.onboardingViewPager;
              ViewPager onboardingViewPager = (ViewPager) ViewBindings.findChildViewById(view, id);
              if (onboardingViewPager != null) {
                id = R.id.onboardingViewPagerIndicator;
                TabLayout onboardingViewPagerIndicator =
                    (TabLayout) ViewBindings.findChildViewById(view, id);
                if (onboardingViewPagerIndicator != null) {
                  return new ActivityOnboardingBinding(onboardingContainer, actionToast, guideline,
                      onboardingContainer, onboardingLanguageToggle, onboardingLogo,
                      onboardingSignInButton, onboardingSignUpText, onboardingViewPager,
                      onboardingViewPagerIndicator);
                }
              }
            }
          }
        }
      }
    }
    // getResourceName gives the full "package:type/entry" name of the missing id.
    String resourceName = view.getResources().getResourceName(id);
    int seed = TextUtils.indexOf("", "", 0);
    char[] encoded = {};
    Object[] decoded = new Object[1];
    decodeString(seed, encoded, decoded);
    // The message is the decoded prefix followed by the resource name.
    String message = ((String) decoded[0]).intern().concat(resourceName);
    throw new NullPointerException(message);
  }

  /** Rethrows any throwable without declaring it. */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the throwable passes through unchanged, and the
    // RuntimeException return type lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
