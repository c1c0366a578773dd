/*
 * Binds the PIN-locked error screen layout to typed view references. Both inflate methods create
 * the view tree and pass it to bind, which looks up each child by id and, only when all are found,
 * builds an instance holding the root ConstraintLayout, the button container, three text views, an
 * image and two buttons. When a child is missing, bind throws a NullPointerException whose message
 * is a string built by decodeString followed by the missing id's resource name. Every static
 * method and getter also updates the shared static counters, each kept in 0 to 127 by taking the
 * value modulo 128.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.ReflectionCache;
import runtime.StringDecodeState;

/**
 * A view binding for layout: R.layout.fragment_pin_locked
 *
 */
public final class FragmentPinLockedBinding implements ViewBinding {

  /**
   * decodeCounter and decodeSeed are advanced only inside decodeString; flowSeed and flowCounter
   * are advanced by the inflate, bind and getter methods.
   */
  private static int decodeCounter;
  private static int decodeSeed = 1;
  private static int flowSeed = 1;
  private static int flowCounter;
  /**
   * Passed as the second argument to the per-character helper in decodeString for every character.
   */
  private static int decodeKey = 1871919892;

  /**
   * The top-level view of the layout, returned by both getRoot and getRootLayout.
   */
  private final ConstraintLayout rootView;

  public final LinearLayout buttonContainer;

  public final AppCompatTextView errorDescription;

  public final AppCompatImageView errorImage;

  public final AppCompatTextView errorSubtitle;

  public final AppCompatTextView errorTitle;

  public final Button primaryButton;

  public final Button secondaryButton;

  /**
   * With flowSeed at its starting value of 1, next is 98 and even, so the call falls through to
   * return getRootLayout().
   */
  @Override
  @NonNull
  public final View getRoot() {
    int ignored = 2 % 2;
    int next = flowSeed + 97;
    flowCounter = next % 128;
    if (next % 2 != 0) {
      getRootLayout();
      throw null;
    }
    return getRootLayout();
  }

  /**
   * Private so that instances come only from bind, which calls this only after every view lookup
   * has returned non-null.
   */
  private FragmentPinLockedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearlayout, @NonNull AppCompatTextView appcompattextview,
      @NonNull AppCompatImageView appcompatimageview,
      @NonNull AppCompatTextView appcompattextview1, @NonNull AppCompatTextView appcompattextview2,
      @NonNull Button button, @NonNull Button button1) {
    this.rootView = rootView;
    this.buttonContainer = linearlayout;
    this.errorDescription = appcompattextview;
    this.errorImage = appcompatimageview;
    this.errorSubtitle = appcompattextview1;
    this.errorTitle = appcompattextview2;
    this.primaryButton = button;
    this.secondaryButton = button1;
  }

  /**
   * Returns the same root as getRoot but typed as ConstraintLayout; the counter updates around it
   * do not affect the result.
   */
  @NonNull
  public final ConstraintLayout getRootLayout() {
    int ignored = 2 % 2;
    int seed = flowSeed;
    int next = seed + 73;
    flowCounter = next % 128;
    int parity = next % 2;
    ConstraintLayout layout = rootView;
    int next2 = seed + 35;
    flowCounter = next2 % 128;
    int parity2 = next2 % 2;
    return layout;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentPinLockedBinding inflate(@NonNull LayoutInflater inflater) {
    int ignored = 2 % 2;
    int next = flowCounter + 119;
    flowSeed = next % 128;
    int parity = next % 2;
    FragmentPinLockedBinding binding = inflate(inflater, null, false);
    int next2 = flowCounter + 77;
    flowSeed = next2 % 128;
    if (next2 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return binding;
  }

  /**
   * If attachToParent is true, parent must be non-null, because it is dereferenced by addView.
   */
  @NonNull
  public static FragmentPinLockedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    int ignored = 2 % 2;
    int next = flowSeed + 67;
    flowCounter = next % 128;
    int parity = next % 2;
    // Inflated with attachToRoot false even when attaching, so that the inflated root itself is
    // returned as v and then added explicitly below; passing parent still lets its layout
    // parameters be applied.
    View v = inflater.inflate(R.layout.fragment_pin_locked, parent, false);
    if (attachToParent) {
      parent.addView(v);
    }
    FragmentPinLockedBinding binding = bind(v);
    int next2 = flowCounter + 21;
    flowSeed = next2 % 128;
    int parity2 = next2 % 2;
    return binding;
  }

  /**
   * rootView must be the layout's ConstraintLayout root, since it is cast to that type when the
   * binding is built.
   */
  @NonNull
  public static FragmentPinLockedBinding bind(@NonNull View rootView) {
    int ignored = 2 % 2;
    int next = flowCounter + 43;
    flowSeed = next % 128;
    int parity = next % 2;
    // id always holds the id of the most recent lookup, so if any lookup fails, the error message
    // names the first view that is missing.
    int id = R.id.buttonContainer;
    LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
    // The lookups are nested in a fixed order: buttonContainer, errorDescription, errorImage,
    // errorSubtitle, errorTitle, primaryButton, secondaryButton.
    if (buttonContainer != null) {
      id = R.id.errorDescription;
      AppCompatTextView errorDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorDescription != null) {
        id = R.id.errorImage;
        AppCompatImageView errorImage = ViewBindings.findChildViewById(rootView, id);
        if (errorImage != null) {
          id = R.id.errorSubtitle;
          AppCompatTextView errorSubtitle = ViewBindings.findChildViewById(rootView, id);
          if (errorSubtitle != null) {
            id = R.id.errorTitle;
            AppCompatTextView errorTitle = ViewBindings.findChildViewById(rootView, id);
            if (errorTitle != null) {
              int next2 = flowSeed + 113;
              flowCounter = next2 % 128;
              if (next2 % 2 != 0) {
                Button primaryButton = ViewBindings.findChildViewById(rootView, R.id.primaryButton);
                ((Object) null).hashCode();
                throw null;
              }
              id = R.id.primaryButton;
              Button primaryButton = ViewBindings.findChildViewById(rootView, id);
              if (primaryButton != null) {
                int next3 = flowCounter + 115;
                flowSeed = next3 % 128;
                if (next3 % 2 == 0) {
                  Button secondaryButton = ViewBindings.findChildViewById(rootView, R.id.secondaryButton);
                  ((Object) null).hashCode();
                  throw null;
                }
                id = R.id.secondaryButton;
                Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
                if (secondaryButton != null) {
                  return new FragmentPinLockedBinding((ConstraintLayout) rootView, buttonContainer,
                      errorDescription, errorImage, errorSubtitle, errorTitle, primaryButton,
                      secondaryButton);
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; getResourceName yields the fully qualified name
    // for the failing id.
    String resourceName = rootView.getResources().getResourceName(id);
    int length = (ViewConfiguration.getTapTimeout() >> 16) + 31;
    int offset = View.getDefaultSize(0, 0) + 215;
    int rotation = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 7;
    char[] encoded = {};
    Object[] result = new Object[1];
    decodeString(length, offset, true, rotation, encoded, result);
    // The decoded prefix is interned and the resource name appended, so the message ends with the
    // missing view's name.
    String message = ((String) result[0]).intern().concat(resourceName);
    throw new NullPointerException(message);
  }

  /**
   * Decodes an encoded char array through reflectively loaded helpers and stores the resulting
   * string in {@code result[0]}.
   */
  private static void decodeString(int length, int offset, boolean reverse, int rotation,
      char[] encoded, Object[] result) {
    // Builds the string in three stages: a per-character transform, then an optional left
    // rotation, then an optional reversal.
    try {
      int ignored = 2 % 2;
      StringDecodeState state = new StringDecodeState();
      char[] chars = new char[length];
      state.position = 0;
      Throwable error;
      decode:
      while (true) {
        if (state.position < length) {
          // Each character is first shifted by offset before being passed to the reflective
          // helper.
          state.current = encoded[state.position];
          chars[state.position] = (char) (offset + state.current);
          int index = state.position;
          char c = chars[index];
          int key = FragmentPinLockedBinding.decodeKey;
          char decoded;
          try {
            Object[] args = new Object[2];
            args[1] = key;
            args[0] = (int) c;
            // Looked-up Method objects are stored in ReflectionCache.methodCache under fixed keys,
            // so each class load and getMethod happens once per key.
            Object method = ReflectionCache.methodCache.get(-376865785);
            if (method == null) {
              method = ((Class) ReflectionCache.loadClass((char) (MotionEvent.axisFromString("") + 1),
                  81 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                  44105 - Color.argb(0, 0, 0, 0))).getMethod("", int.class, int.class);
              ReflectionCache.methodCache.put(-376865785, method);
            }
            // The helper is static (invoked with null) and takes the shifted character and
            // decodeKey as ints; its Character result replaces the character.
            decoded = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            error = e;
            break;
          }
          chars[index] = decoded;
          try {
            // The same state object is passed twice; state.position is not advanced in this
            // method, so progress through the loop depends on this helper call.
            Object[] args = {state, state};
            Object method = ReflectionCache.methodCache.get(-116375402);
            if (method == null) {
              method = ((Class) ReflectionCache.loadClass((char) (-16726511 - Color.rgb(0, 0, 0)),
                  76 - Gravity.getAbsoluteGravity(0, 0),
                  (ViewConfiguration.getJumpTapTimeout() >> 16) + 62133))
                  .getMethod("", Object.class, Object.class);
              ReflectionCache.methodCache.put(-116375402, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            error = e;
            break;
          }
          int step = decodeSeed + 71;
          decodeCounter = step % 128;
          int stepParity = step % 2;
          continue;
        }
        // Rotates left by rotation places: for "abcde" with rotation 2, copy[0..2) goes to the end
        // and copy[2..5) to the front, giving "cdeab". rotation must not exceed length or
        // arraycopy throws.
        if (rotation > 0) {
          state.rotation = rotation;
          char[] copy = new char[length];
          System.arraycopy(chars, 0, copy, 0, length);
          System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
          System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
        }
        // The reversal is written into a fresh array, then swapped in, so reads from chars are
        // never affected by writes.
        if (reverse) {
          int step = decodeSeed + 71;
          decodeCounter = step % 128;
          int stepParity = step % 2;
          char[] reversed = new char[length];
          state.position = 0;
          while (state.position < length) {
            int branch = decodeSeed + 101;
            decodeCounter = branch % 128;
            if (branch % 2 != 0) {
              // The shift binds more loosely than the addition, so the index is (position +
              // length) / 2.
              reversed[state.position] = chars[state.position + length >> 1];
              try {
                Object[] args = {state, state};
                Object method = ReflectionCache.methodCache.get(-116375402);
                if (method == null) {
                  long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                  float complexToFloat = TypedValue.complexToFloat(0);
                  float complexToFloat1 = TypedValue.complexToFloat(0);
                  method = ((Class) ReflectionCache.loadClass((char) ((packedPositionForGroup
                      < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 50705),
                      76 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                      (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1) + 62133))
                      .getMethod("", Object.class, Object.class);
                  ReflectionCache.methodCache.put(-116375402, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break decode;
              }
            } else {
              // Standard mirror index: for "cdeab" the reversed result is "baedc".
              reversed[state.position] = chars[length - state.position - 1];
              try {
                Object[] args = {state, state};
                Object method = ReflectionCache.methodCache.get(-116375402);
                if (method == null) {
                  char classKey = (char) (50705 - TextUtils.indexOf("", ""));
                  int classOffset = 76 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                  long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                  method = ((Class) ReflectionCache.loadClass(classKey, classOffset,
                      (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 62132))
                      .getMethod("", Object.class, Object.class);
                  ReflectionCache.methodCache.put(-116375402, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break decode;
              }
            }
          }
          int end = decodeSeed + 13;
          decodeCounter = end % 128;
          int endParity = end % 2;
          chars = reversed;
        }
        // Only the normal exit of the labelled loop reaches this point; every failure leaves
        // through break with error set.
        result[0] = new String(chars);
        return;
      }
      // Method.invoke wraps exceptions thrown by the helper in InvocationTargetException, so the
      // underlying cause is rethrown when present.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable thrown) {
      // Rethrows whatever was caught, checked exceptions included, without declaring them.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * The cast to T is unchecked and erased at runtime, so the original throwable propagates
   * unchanged; the RuntimeException return type only lets callers write throw.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
