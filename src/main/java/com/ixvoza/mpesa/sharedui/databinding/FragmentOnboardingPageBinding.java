/*
 * Binds the views of the fragment_onboarding_page layout: inflate turns the layout into a view
 * tree and can attach it to a parent, and bind finds the background image, the page text and a
 * plain view by id under the root and wraps them with the root ConstraintLayout. getRoot returns
 * that root through getRootLayout. When a child id is missing, bind builds a message from a prefix
 * made by decryptString plus the resource name of that id, and throws NullPointerException.
 * decryptString and decodeBytes share the static tables and counters of the class, and
 * decryptString reaches its per-character transforms by reflection through MethodCache.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.DecodeCursor;
import runtime.MethodCache;

/**
 * Holds one reference per bound view; instances come only from bind, because the constructor is
 * private.
 */
public final class FragmentOnboardingPageBinding implements ViewBinding {
  /**
   * Byte source that decodeBytes walks one byte per output byte, starting four positions per unit
   * of start.
   */
  private static final byte[] encodedBytes = {};

  /**
   * decryptString subtracts 5 from this to form the seed that it passes to decodeBytes when it
   * looks up a reflected method by name.
   */
  private static final int keyOffset = 5;

  /**
   * cursorA and cursorB are counters kept modulo 128 by decryptString; each step adds a constant
   * to one and stores the remainder in the other.
   */
  private static int cursorA = 0;

  private static int cursorB = 1;

  /**
   * stateA and stateB are counters kept modulo 128 by the binding methods in the same way.
   */
  private static int stateA = 0;

  private static int stateB = 1;

  /**
   * Source characters that decryptString first maps one by one through a reflected call, then
   * slices by start and length.
   */
  private static char[] charTable = new char[]{};

  /**
   * The root that getRoot and getRootLayout hand back; bind obtains it by casting the view it is
   * given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView onboardingPageText;

  @NonNull
  public final View view;

  /**
   * Only stores the views; the non-null guarantee on the fields rests on the checks in bind.
   */
  private FragmentOnboardingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull TextView onboardingPageText, @NonNull View view) {
    this.rootView = rootView;
    this.background = background;
    this.onboardingPageText = onboardingPageText;
    this.view = view;
  }

  /**
   * Satisfies ViewBinding by delegating to getRootLayout, updating the shared state counters
   * before and after.
   */
  @Override
  @NonNull
  public final View getRoot() {
    int ignored = 2 % 2;
    int counter = stateB + 81;
    stateA = counter % 128;
    int parity = counter % 2;
    ConstraintLayout root = this.getRootLayout();
    int next = stateA + 25;
    stateB = next % 128;
    if (next % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return root;
  }

  public final @NonNull ConstraintLayout getRootLayout() {
    int ignored = 2 % 2;
    int counter = stateB + 67;
    stateA = counter % 128;
    if (counter % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return this.rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root is not attached to
   * any parent.
   */
  @NonNull
  public static FragmentOnboardingPageBinding inflate(@NonNull LayoutInflater inflater) {
    int ignored = 2 % 2;
    int counter = stateA + 5;
    stateB = counter % 128;
    int parity = counter % 2;
    FragmentOnboardingPageBinding binding = inflate(inflater, null, false);
    int next = stateA + 123;
    stateB = next % 128;
    if (next % 2 == 0) {
      int unused = 92 / 0;
    }
    return binding;
  }

  /**
   * When attachToParent is false, the inflated view is bound at once. Otherwise the method goes on
   * to add the view to parent itself.
   */
  @NonNull
  public static FragmentOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    int ignored = 2 % 2;
    int counter = stateB + 75;
    stateA = counter % 128;
    View view;
    if (counter % 2 != 0) {
      view = inflater.inflate(R.layout.fragment_onboarding_page, parent, true);
      if (!attachToParent) {
        return bind(view);
      }
    } else {
      view = inflater.inflate(R.layout.fragment_onboarding_page, parent, false);
      if (!attachToParent) {
        return bind(view);
      }
    }
    // Reached only when attachToParent is true; a null parent here makes addView throw
    // NullPointerException.
    parent.addView(view);
    int next = stateA + 95;
    stateB = next % 128;
    int parity = next % 2;
    return bind(view);
  }

  /**
   * Looks up each child in turn and stops at the first one that is missing. The root must be a
   * ConstraintLayout or the cast below fails with ClassCastException.
   */
  @NonNull
  public static FragmentOnboardingPageBinding bind(@NonNull View rootView) {
    int ignored = 2 % 2;
    int counter = stateB + 101;
    stateA = counter % 128;
    int parity = counter % 2;
    // id is reassigned before each lookup, so the error path below reports exactly the view that
    // was not found.
    int id = R.id.background;
    ImageView background = ViewBindings.findChildViewById(rootView, id);
    if (background != null) {
      id = R.id.onboardingPageText;
      TextView onboardingPageText = ViewBindings.findChildViewById(rootView, id);
      if (onboardingPageText != null) {
        id = R.id.view;
        View view = ViewBindings.findChildViewById(rootView, id);
        if (view != null) {
          ConstraintLayout layout = (ConstraintLayout) rootView;
          FragmentOnboardingPageBinding binding = new FragmentOnboardingPageBinding(layout,
              background, onboardingPageText, view);
          int next = stateA + 91;
          stateB = next % 128;
          if (next % 2 == 0) {
            throw null;
          }
          return binding;
        }
      }
    }
    // getResourceName gives the full resource name of the missing id, which is appended to the
    // decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    int[] params = {};
    Object[] out = new Object[1];
    // decryptString writes its text into out[0], which is then interned and used as the start of
    // the message.
    decryptString(params, true, null, out);
    String message = ((String) out[0]).intern().concat(missingId);
    throw new NullPointerException(message);
  }

  /**
   * Builds a string of 1 - 4*count bytes. The first byte is base*4+112, and each later byte adds
   * table[position] to the running value, with position starting at start*4+4 and moving one step
   * per byte. For example, count -1 gives 5 bytes, and count 0 gives 1. The String(byte[], int)
   * constructor with a high byte of 0 maps each byte to one char.
   */
  private static void decodeBytes(int base, int start, short count, Object[] out) {
    int index;
    byte[] table = FragmentOnboardingPageBinding.encodedBytes;
    int position = start * 4 + 4;
    int offset = count * 4;
    int value = base * 4 + 112;
    byte[] result = new byte[1 - offset];
    int last = 0 - offset;
    // When table is null, value gains position and position advances by one before the loop; in
    // both cases index starts at 0.
    if (table == null) {
      value = value + position;
      position = position + 1;
      index = 0;
    } else {
      index = 0;
    }

    for (;;) {
      result[index] = ((byte) value);
      if (index == last) {
        out[0] = new String(result, 0);
        return;
      }

      index = index + 1;
      value = value + table[position];
      position = position + 1;
    }
  }

  // Decodes the part of charTable described by params and stores the text in out[0].
  private static void decryptString(int[] params, boolean reverse, byte[] mask, Object[] out) {
    try {
      int ignored = 2 % 2;
      DecodeCursor cursor = new DecodeCursor();
      // params holds start, length, shift and rotation in that order; shift is read again later as
      // params[2].
      int start = params[0];
      int length = params[1];
      int shift = params[2];
      int rotation = params[3];
      char[] table = FragmentOnboardingPageBinding.charTable;
      Throwable failure;
      decode: {
        // Each char of charTable is mapped through a reflected int-to-Character method. That
        // method is looked up once by key and cached in MethodCache, and any failure leaves the
        // decode block carrying its exception.
        if (table != null) {
          int tableLength = table.length;
          char[] decoded = new char[tableLength];
          for (int index = 0; index < tableLength; index++) {
            int counter = cursorA + 27;
            cursorB = counter % 128;
            int parity = counter % 2;
            char value = table[index];
            char result;
            try {
              Object[] args = {(int) value};
              Object method = MethodCache.cache.get(1548644703);
              if (method == null) {
                method = ((Class) MethodCache.loadClass((char) Color.blue(0),
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 39,
                    59891 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                    .getMethod("", int.class);
                MethodCache.cache.put(1548644703, method);
              }
              result = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decode;
            }
            decoded[index] = result;
          }
          table = decoded;
        }

        char[] chars = new char[length];
        // Only length chars from start are kept, so start plus length must fit within the table or
        // arraycopy throws.
        System.arraycopy(table, start, chars, 0, length);

        // With a mask, each char goes, together with the previous output char, to one of two
        // reflected two-int methods, chosen by whether its mask byte is 1. Each output therefore
        // depends on the one before it.
        if (mask != null) {
          int counter = cursorB + 57;
          cursorA = counter % 128;
          int parity = counter % 2;
          char[] masked = new char[length];
          cursor.index = 0;
          char previous = '\0';
          while (cursor.index < length) {
            if (mask[cursor.index] == 1) {
              int position = cursor.index;
              char current = chars[cursor.index];
              char result;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = MethodCache.cache.get(-1736663975);
                if (method == null) {
                  char classKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  Class decoderClass = (Class) MethodCache.loadClass(classKey,
                      (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3,
                      1235 - MotionEvent.axisFromString(""));
                  // seed is passed as base, start and count to decodeBytes, whose result names the
                  // method to look up.
                  byte seed = (byte) (keyOffset - 5);
                  byte seedCopy = seed;
                  Object[] name = new Object[1];
                  decodeBytes(seed, seedCopy, seedCopy, name);
                  method = decoderClass.getMethod((String) name[0], int.class, int.class);
                  MethodCache.cache.put(-1736663975, method);
                }
                result = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
              masked[position] = result;
            } else {
              int position = cursor.index;
              char current = chars[cursor.index];
              char result;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = MethodCache.cache.get(-178555178);
                if (method == null) {
                  float pointLength = PointF.length(0.0F, 0.0F);
                  method = ((Class) MethodCache.loadClass((char) ((pointLength
                      > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 25607),
                      80 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                      ImageFormat.getBitsPerPixel(0) + 32348))
                      .getMethod("", int.class, int.class);
                  MethodCache.cache.put(-178555178, method);
                }
                result = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
              masked[position] = result;
            }
            // The loop never increments cursor.index itself, so it advances only through the
            // reflected call below, which gets cursor as both arguments.
            previous = masked[cursor.index];
            try {
              Object[] args = {cursor, cursor};
              Object method = MethodCache.cache.get(1457873240);
              if (method == null) {
                method = ((Class) MethodCache.loadClass((char) View.getDefaultSize(0, 0),
                    87 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                    Drawable.resolveOpacity(0, 0) + 110293))
                    .getMethod("", Object.class, Object.class);
                MethodCache.cache.put(1457873240, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decode;
            }
          }
          chars = masked;
        }

        // Rotates left by rotation. For length 5 and rotation 2, abcde becomes cdeab: copy[0..2)
        // moves to the end at split 3, and copy[2..5) moves to the front. rotation must not exceed
        // length.
        if (rotation > 0) {
          char[] copy = new char[length];
          System.arraycopy(chars, 0, copy, 0, length);
          int split = length - rotation;
          System.arraycopy(copy, 0, chars, split, rotation);
          System.arraycopy(copy, rotation, chars, 0, split);
          int counter = cursorB + 105;
          cursorA = counter % 128;
          int parity = counter % 2;
        }

        // Reverses the whole array, so abc becomes cba.
        if (reverse) {
          int counter = cursorA + 117;
          cursorB = counter % 128;
          int parity = counter % 2;
          char[] reversed = new char[length];
          cursor.index = 0;
          while (cursor.index < length) {
            reversed[cursor.index] = chars[length - cursor.index - 1];
            cursor.index++;
          }
          chars = reversed;
        }

        // Subtracts shift from every char code, so shift 1 turns b into a. The result wraps as
        // char arithmetic.
        if (shift > 0) {
          int counter = cursorB + 23;
          cursorA = counter % 128;
          int parity = counter % 2;
          cursor.index = 0;
          while (cursor.index < length) {
            chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
            cursor.index++;
          }
        }

        out[0] = new String(chars);
        return;
      }
      // Exceptions from Method.invoke arrive wrapped in InvocationTargetException, so the cause is
      // rethrown when present and the failure itself otherwise.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable throwable) {
      // sneakyThrow lets checked throwables leave a method that declares none.
      throw sneakyThrow(throwable);
    }
  }

  /**
   * The cast to T is erased at runtime, so the original throwable is rethrown unchanged. The
   * RuntimeException return type only lets callers write throw in front of the call.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
