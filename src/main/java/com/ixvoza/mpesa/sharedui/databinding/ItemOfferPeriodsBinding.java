/*
 * Wraps the item_offer_periods layout, whose root view is itself a RecyclerView, in a typed holder
 * so callers can reach the list without looking it up. The one-argument inflate passes a null
 * parent to the three-argument inflate. That method inflates the layout detached, adds it to the
 * parent if asked, and hands the root to bind. bind wraps the single RecyclerView as both rootView
 * and periodsList. If bind is given a null view, it builds a message through decode and throws a
 * NullPointerException. The static counters flowState and flowCounter are shared by all instances
 * and are rewritten, modulo 128, by the public methods.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import support.CipherState;
import support.DynamicClasses;

public final class ItemOfferPeriodsBinding implements ViewBinding {
  /**
   * decodeCounter and decodeState are read and rewritten only inside decode, and each holds a
   * value below 128.
   */
  private static int decodeCounter;
  private static int decodeState = 1;
  /**
   * XORed with a fixed 64-bit constant to form the mask for decode's first pass. Nothing in this
   * class assigns it, so every character gets the same mask.
   */
  private static long decodeKey = 1023751551997694259L;
  private static int flowState;
  private static int flowCounter = 1;

  @NonNull
  private final RecyclerView rootView;

  /**
   * This is the same object as rootView, because the layout's root is the list itself.
   */
  @NonNull
  public final RecyclerView periodsList;

  @NonNull
  @Override
  public final View getRoot() {
    int ignored = 2 % 2;
    int next = flowState + 57;
    flowCounter = next % 128;
    int parity = next % 2;
    // Delegates to getRootView, so both accessors return the same RecyclerView.
    RecyclerView rootView = getRootView();
    if (parity == 0) {
      int trap = 12 / 0;
    }
    return rootView;
  }

  private ItemOfferPeriodsBinding(@NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2) {
    this.rootView = recyclerView;
    this.periodsList = recyclerView2;
  }

  @NonNull
  public static ItemOfferPeriodsBinding inflate(@NonNull LayoutInflater layoutInflater) {
    int ignored = 2 % 2;
    int next = flowCounter + 113;
    flowState = next % 128;
    // There is no parent here, so the layout is inflated without a container's layout params.
    return inflate(layoutInflater, null, next % 2 != 0);
  }

  @NonNull
  public static ItemOfferPeriodsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
    int ignored = 2 % 2;
    int next = flowCounter + 13;
    flowState = next % 128;
    int parity = next % 2;
    // attachToRoot is false so that inflate returns the layout root rather than the parent. bind
    // casts that root to RecyclerView, and a parent passed in here would fail the cast.
    View inflate = layoutInflater.inflate(R.layout.item_offer_periods, viewGroup, false);
    if (attachToParent) {
      int step = flowCounter + 107;
      flowState = step % 128;
      int stepParity = step % 2;
      // Attaching is done by hand after a detached inflate, so viewGroup must be non-null whenever
      // attachToParent is true.
      viewGroup.addView(inflate);
    }
    ItemOfferPeriodsBinding bind = bind(inflate);
    int last = flowCounter + 65;
    flowState = last % 128;
    int lastParity = last % 2;
    return bind;
  }

  @NonNull
  public static ItemOfferPeriodsBinding bind(@NonNull View view) {
    int ignored = 2 % 2;
    int next = flowCounter + 35;
    flowState = next % 128;
    int parity = next % 2;
    // @NonNull is not enforced at runtime, so a null view is checked explicitly and leads to the
    // exception path below.
    if (view != null) {
      // The root must be a RecyclerView; any other root type throws ClassCastException.
      RecyclerView recyclerView = (RecyclerView) view;
      // The same view fills both constructor parameters, since the list is the root.
      ItemOfferPeriodsBinding itemOfferPeriodsBinding = new ItemOfferPeriodsBinding(recyclerView, recyclerView);
      int step = flowCounter + 49;
      flowState = step % 128;
      if (step % 2 != 0) {
        throw null;
      }
      return itemOfferPeriodsBinding;
    }
    int key = (KeyEvent.getMaxKeyCode() >> 16) + 53299;
    char[] encoded = {};
    Object[] out = new Object[1];
    decode(key, encoded, out);
    // The decoded text is interned and becomes the NullPointerException message.
    String message = ((String) out[0]).intern();
    throw new NullPointerException(message);
  }

  // Decodes the encoded characters into out[0] through helper methods resolved at runtime.
  private static void decode(int key, char[] encoded, Object[] out) {
    // Works in two passes over encoded. First, each char goes through a cached reflective method
    // together with state, and the returned long is XOR-masked into mixed. Second, each mixed
    // value is narrowed to a char in decoded, and the result becomes out[0] as a String.
    // state.index is reset to 0 before each pass and is never incremented in this method. Progress
    // through both loops depends on the method cached under -2007556291, which receives state.
    try {
      int ignored = 2 % 2;
      CipherState state = new CipherState();
      state.key = key;
      int length = encoded.length;
      // Holds the first-pass results, one long per input char.
      long[] mixed = new long[length];
      state.index = 0;
      while (true) {
        Throwable error;
        mixLoop: {
          // When the first pass has covered every input char, control moves on to building the
          // output chars.
          if (state.index >= encoded.length) {
            char[] decoded = new char[length];
            state.index = 0;
            while (true) {
              if (state.index >= encoded.length) {
                String result = new String(decoded);
                int next = decodeCounter + 111;
                decodeState = next % 128;
                if (next % 2 == 0) {
                  throw null;
                }
                out[0] = result;
                return;
              }
              int next = decodeState + 29;
              decodeCounter = next % 128;
              if (next % 2 != 0) {
                // Casting through int to char keeps only the low 16 bits of each mixed long.
                decoded[state.index] = (char) (int) mixed[state.index];
                try {
                  Object[] args = {state, state};
                  // Method lookups are cached in DynamicClasses.methodCache under a fixed integer
                  // key, so class loading and getMethod happen only on a cache miss.
                  Object method = DynamicClasses.methodCache.get(-2007556291);
                  if (method == null) {
                    method = ((Class) DynamicClasses.load((char) (ViewConfiguration.getKeyRepeatDelay()
                        >> 16), 71 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        44430 - ImageFormat.getBitsPerPixel(0)))
                        .getMethod("", Object.class, Object.class);
                    DynamicClasses.methodCache.put(-2007556291, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable invokeError) {
                  // Method.invoke wraps whatever the target throws. Rethrowing the cause surfaces
                  // the target's own exception instead of the reflective wrapper.
                  Throwable cause = invokeError.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw invokeError;
                }
                int trap = 64 / 0;
                continue;
              }
              decoded[state.index] = (char) (int) mixed[state.index];
              try {
                Object[] args = {state, state};
                Object method = DynamicClasses.methodCache.get(-2007556291);
                if (method == null) {
                  long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                  method = ((Class) DynamicClasses.load((char) (packedPositionForGroup
                      < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                      (ViewConfiguration.getWindowTouchSlop() >> 8) + 71,
                      44431 - Color.argb(0, 0, 0, 0))).getMethod("", Object.class, Object.class);
                  DynamicClasses.methodCache.put(-2007556291, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable invokeError) {
                error = invokeError;
                break;
              }
            }
          } else {
            int position = state.index;
            // position is captured before the invocations, because they receive state and may
            // change state.index before mixed[position] is written.
            char current = encoded[state.index];
            long mixedValue;
            try {
              Object[] args = new Object[3];
              args[2] = state;
              args[1] = state;
              args[0] = (int) current;
              Object method = DynamicClasses.methodCache.get(122266030);
              if (method == null) {
                method = ((Class) DynamicClasses.load((char) ((ViewConfiguration.getMaximumFlingVelocity()
                    >> 16) + 29451), ExpandableListView.getPackedPositionGroup(0L) + 49,
                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 55746))
                    .getMethod("", int.class, Object.class, Object.class);
                DynamicClasses.methodCache.put(122266030, method);
              }
              // The cached method takes the char as an int plus state twice, and returns a boxed
              // Long that is unboxed here.
              mixedValue = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable invokeError) {
              error = invokeError;
              break mixLoop;
            }
            // XOR with the combined mask, which is constant across iterations. For example, a raw
            // value of 0x41 and a mask whose low 16 bits are 0x0003 leave a low 16 bits of 0x42.
            mixed[position] = mixedValue ^ (decodeKey ^ 0xc8080e7a6cec0080L);
            try {
              Object[] args = {state, state};
              Object method = DynamicClasses.methodCache.get(-2007556291);
              if (method == null) {
                char seed = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                method = ((Class) DynamicClasses.load(seed,
                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 70,
                    (byte) KeyEvent.getModifierMetaStateMask() + 44432))
                    .getMethod("", Object.class, Object.class);
                DynamicClasses.methodCache.put(-2007556291, method);
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable invokeError) {
              error = invokeError;
            }
          }
        }
        // Errors caught in either pass land here and are unwrapped the same way as in the inner
        // loop.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      }
    } catch (Throwable thrown) {
      // Passes any Throwable, checked or not, to the caller without declaring it.
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Generic erasure lets the cast to T throw a checked Throwable unchecked. The RuntimeException
   * return type lets callers write throw before the call so the compiler sees the branch end.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }

  @NonNull
  public final RecyclerView getRootView() {
    int ignored = 2 % 2;
    int next = flowCounter + 7;
    int wrapped = next % 128;
    flowState = wrapped;
    RecyclerView rootView;
    if (next % 2 != 0) {
      // Both branches read the same field, so the returned root does not depend on the counter's
      // parity.
      rootView = this.rootView;
      int trap = 48 / 0;
    } else {
      rootView = this.rootView;
    }
    wrapped += 109;
    flowCounter = wrapped % 128;
    if (wrapped % 2 == 0) {
      throw null;
    }
    return rootView;
  }
}
