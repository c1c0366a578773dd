/*
 * Wraps the item_outstanding_loan layout in typed fields: a CardView root, six TextViews for loan
 * titles and amounts, and a ProgressBar. The inflate overloads inflate the layout, attach it to
 * the parent when asked, and pass the root to bind. bind looks up each child by id through
 * ViewBindings.findChildViewById, in a fixed order, and stops at the first one it cannot find. In
 * that case, a message from decode is joined with the missing view's resource name and thrown as a
 * NullPointerException. The static flow and decode counters are shared across all calls and are
 * kept modulo 128.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import support.DynamicClasses;
import support.ShiftState;

public final class ItemOutstandingLoanBinding implements ViewBinding {
  /**
   * decodeCounter and decodeState are rewritten only inside decode. flowCounter and flowState are
   * rewritten by the binding methods.
   */
  private static int decodeCounter;
  private static int decodeState = 1;
  private static int flowCounter = 1;
  /**
   * Passed as the second argument to the per-character transform in decode. This class never
   * changes it, so every character uses the same key.
   */
  private static int decodeKey = 1871919920;
  private static int flowState;

  @NonNull
  private final CardView rootView;

  /**
   * bind passes the root CardView for this field as well, so it and rootView refer to one object.
   */
  @NonNull
  public final CardView lenderInfoContainer;

  @NonNull
  public final TextView outstandingLoanAmount;

  @NonNull
  public final TextView outstandingLoanAmountTitle;

  @NonNull
  public final TextView outstandingLoanLimit;

  @NonNull
  public final TextView outstandingLoanLimitTitle;

  @NonNull
  public final TextView outstandingLoanOutstandingAmount;

  @NonNull
  public final ProgressBar outstandingLoanProgressBar;

  @NonNull
  public final TextView outstandingLoanTitle;

  @NonNull
  @Override
  public final View getRoot() {
    int ignored = 2 % 2;
    int next = flowState + 39;
    flowCounter = next % 128;
    int parity = next % 2;
    // Delegates to getRootView, so both accessors return the same CardView.
    CardView rootView = getRootView();
    int step = flowCounter + 101;
    flowState = step % 128;
    if (step % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return rootView;
  }

  private ItemOutstandingLoanBinding(@NonNull CardView cardView, @NonNull CardView cardView2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull ProgressBar progressBar, @NonNull TextView textView6) {
    this.rootView = cardView;
    this.lenderInfoContainer = cardView2;
    this.outstandingLoanAmount = textView;
    this.outstandingLoanAmountTitle = textView2;
    this.outstandingLoanLimit = textView3;
    this.outstandingLoanLimitTitle = textView4;
    this.outstandingLoanOutstandingAmount = textView5;
    this.outstandingLoanProgressBar = progressBar;
    this.outstandingLoanTitle = textView6;
  }

  @NonNull
  public final CardView getRootView() {
    int ignored = 2 % 2;
    int next = flowCounter + 119;
    flowState = next % 128;
    int parity = next % 2;
    CardView rootView = this.rootView;
    if (parity != 0) {
      int trap = 86 / 0;
    }
    return rootView;
  }

  @NonNull
  public static ItemOutstandingLoanBinding inflate(@NonNull LayoutInflater layoutInflater) {
    int ignored = 2 % 2;
    int next = flowCounter + 45;
    flowState = next % 128;
    // Delegates with a null parent; the counter update after the call does not affect the returned
    // binding.
    ItemOutstandingLoanBinding inflate = inflate(layoutInflater, null, next % 2 != 0);
    int step = flowCounter + 37;
    flowState = step % 128;
    int parity = step % 2;
    return inflate;
  }

  @NonNull
  public static ItemOutstandingLoanBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
    int ignored = 2 % 2;
    int next = flowState + 9;
    flowCounter = next % 128;
    View inflate;
    attach: {
      if (next % 2 == 0) {
        inflate = layoutInflater.inflate(R.layout.item_outstanding_loan, viewGroup, true);
        if (!attachToParent) {
          break attach;
        }
      } else {
        inflate = layoutInflater.inflate(R.layout.item_outstanding_loan, viewGroup, false);
        if (!attachToParent) {
          break attach;
        }
      }
      int step = flowCounter + 41;
      flowState = step % 128;
      if (step % 2 != 0) {
        viewGroup.addView(inflate);
        throw null;
      }
      // The parent gets the view only through this explicit addView, and only when attachToParent
      // is true, so viewGroup must then be non-null.
      viewGroup.addView(inflate);
    }
    // bind receives whatever inflate returned and casts it to CardView.
    ItemOutstandingLoanBinding bind = bind(inflate);
    int last = flowState + 23;
    flowCounter = last % 128;
    if (last % 2 == 0) {
      throw null;
    }
    return bind;
  }

  @NonNull
  public static ItemOutstandingLoanBinding bind(@NonNull View view) {
    int ignored = 2 % 2;
    int next = flowCounter + 77;
    flowState = next % 128;
    // Holds the id of the most recent lookup, so the failure path can name exactly which child
    // view was missing.
    int id;
    missingView: {
      CardView cardView;
      TextView textView;
      if (next % 2 != 0) {
        // The root must be a CardView; any other root type throws ClassCastException.
        cardView = (CardView) view;
        id = R.id.outstandingLoanAmount;
        textView = (TextView) ViewBindings.findChildViewById(view, id);
        int trap = 6 / 0;
        if (textView == null) {
          break missingView;
        }
      } else {
        cardView = (CardView) view;
        id = R.id.outstandingLoanAmount;
        textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView == null) {
          break missingView;
        }
      }
      // Lookups run in a fixed order, from amount title to limit, limit title, outstanding amount,
      // progress bar and title. The first null skips the rest and reports that id.
      id = R.id.outstandingLoanAmountTitle;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
      if (textView2 != null) {
        id = R.id.outstandingLoanLimit;
        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView3 != null) {
          id = R.id.outstandingLoanLimitTitle;
          TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
          if (textView4 != null) {
            id = R.id.outstandingLoanOutstandingAmount;
            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView5 != null) {
              id = R.id.outstandingLoanProgressBar;
              ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
              if (progressBar != null) {
                id = R.id.outstandingLoanTitle;
                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView6 != null) {
                  // cardView is passed twice, filling both rootView and lenderInfoContainer.
                  ItemOutstandingLoanBinding itemOutstandingLoanBinding = new ItemOutstandingLoanBinding(cardView, cardView,
                      textView, textView2, textView3, textView4, textView5, progressBar, textView6);
                  int step = flowState + 57;
                  flowCounter = step % 128;
                  int parity = step % 2;
                  return itemOutstandingLoanBinding;
                }
              }
            }
          }
        }
      }
    }
    // getResourceName returns the full package:type/entry name of the missing id, which is
    // appended to the decoded prefix.
    String resourceName = view.getResources().getResourceName(id);
    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
    int length = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 31;
    int offset = 178 - TextUtils.indexOf("", '0', 0, 0);
    int rotation = Color.blue(0) + 27;
    char[] encoded = {};
    Object[] out = new Object[1];
    // reverse is false here, so decode runs only the per-char shift and transform, followed by the
    // rotation when rotation is positive.
    decode(length, offset, false, rotation, encoded, out);
    String message = ((String) out[0]).intern().concat(resourceName);
    throw new NullPointerException(message);
  }

  // Decodes the encoded characters into out[0]: shifts and transforms each char, then rotates and optionally reverses.
  private static void decode(int length, int offset, boolean reverse, int rotation, char[] encoded, Object[] out) {
    // Produces length chars. Each encoded char is shifted by offset, passed through a cached
    // reflective transform keyed by decodeKey, and stored. The whole array is then rotated left by
    // rotation, and reversed if reverse is set. encoded must hold at least length chars, and
    // rotation must not exceed length, or the array copies throw. state.index is never incremented
    // in this method; loop progress depends on the method cached under -116375402, which receives
    // state.
    try {
      int ignored = 2 % 2;
      ShiftState state = new ShiftState();
      char[] decoded = new char[length];
      state.index = 0;
      Throwable error;
      decodeLoop: while (true) {
        if (state.index < length) {
          state.current = encoded[state.index];
          // Adding offset to a char and casting back to char wraps modulo 65536. For example,
          // offset 178 turns 'A' (65) into 243.
          decoded[state.index] = (char) (offset + state.current);
          int position = state.index;
          char current = decoded[position];
          // The key is read from the static field on each iteration, but nothing in this class
          // changes it.
          int key = decodeKey;
          char charValue;
          try {
            Object[] args = new Object[2];
            args[1] = key;
            args[0] = (int) current;
            Object method = DynamicClasses.methodCache.get(-376865785);
            if (method == null) {
              method = ((Class) DynamicClasses.load((char) (ViewConfiguration.getPressedStateDuration()
                  >> 16), ImageFormat.getBitsPerPixel(0) + 82, Color.argb(0, 0, 0, 0) + 44105))
                  .getMethod("", int.class, int.class);
              DynamicClasses.methodCache.put(-376865785, method);
            }
            // The transform takes the shifted char and the key as ints and returns a boxed
            // Character, which replaces the shifted value at the same position.
            charValue = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable invokeError) {
            error = invokeError;
            break;
          }
          decoded[position] = charValue;
          try {
            Object[] args = {state, state};
            Object method = DynamicClasses.methodCache.get(-116375402);
            if (method == null) {
              char seed = (char) (TextUtils.indexOf("", "") + 50705);
              float scrollFriction = ViewConfiguration.getScrollFriction();
              method = ((Class) DynamicClasses.load(seed,
                  77 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                  KeyEvent.normalizeMetaState(0) + 62133)).getMethod("", Object.class, Object.class);
              DynamicClasses.methodCache.put(-116375402, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable invokeError) {
            error = invokeError;
            break;
          }
          int step = decodeState + 95;
          decodeCounter = step % 128;
          int parity = step % 2;
          continue;
        }
        // Left rotation by rotation places. For length 5, rotation 2 and "abcde", copy[0..2) "ab"
        // moves to the end and copy[2..5) "cde" moves to the front, giving "cdeab". A rotation of
        // 0 or less leaves the array as it is.
        if (rotation > 0) {
          int step = decodeCounter + 81;
          decodeState = step % 128;
          int parity = step % 2;
          state.rotation = rotation;
          // A copy is needed because the source and destination ranges of the two arraycopy calls
          // would overlap within one array.
          char[] copy = new char[length];
          System.arraycopy(decoded, 0, copy, 0, length);
          System.arraycopy(copy, 0, decoded, length - state.rotation,
              state.rotation);
          System.arraycopy(copy, state.rotation, decoded, 0,
              length - state.rotation);
        }
        // Reverses the rotated chars into a new array. For example, "cdeab" becomes "baedc".
        // state.index is reset first, because the first loop left it at length.
        if (reverse) {
          int step = decodeState + 107;
          decodeCounter = step % 128;
          int parity = step % 2;
          char[] reversed = new char[length];
          state.index = 0;
          while (state.index < length) {
            int loopStep = decodeState + 125;
            decodeCounter = loopStep % 128;
            int loopParity = loopStep % 2;
            reversed[state.index] = decoded[length - state.index - 1];
            try {
              Object[] args = {state, state};
              Object method = DynamicClasses.methodCache.get(-116375402);
              if (method == null) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                method = ((Class) DynamicClasses.load((char) ((elapsedRealtime
                    < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 50704), 76 - Color.green(0),
                    TextUtils.getCapsMode("", 0, 0) + 62133))
                    .getMethod("", Object.class, Object.class);
                DynamicClasses.methodCache.put(-116375402, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable invokeError) {
              error = invokeError;
              // A failure while reversing exits the outer loop, so it reaches the same
              // unwrap-and-rethrow path as a first-pass failure.
              break decodeLoop;
            }
          }
          int endStep = decodeState + 5;
          decodeCounter = endStep % 128;
          int endParity = endStep % 2;
          decoded = reversed;
        }
        out[0] = new String(decoded);
        return;
      }
      // Method.invoke wraps target exceptions. Rethrowing the cause surfaces the target's own
      // exception.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable thrown) {
      // Rethrows any Throwable without a throws clause, through the generic cast in
      // rethrowUnchecked.
      throw rethrowUnchecked(thrown);
    }
  }

  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // Erasure makes the cast to T unchecked, so checked Throwables pass through. Callers prefix
    // the call with throw so the compiler treats the path as ending.
    throw (T) thrown;
  }
}
