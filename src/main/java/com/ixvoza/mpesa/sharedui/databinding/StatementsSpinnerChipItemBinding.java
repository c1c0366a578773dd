/*
 * Wraps a layout whose root view is itself a TextView, exposing that one TextView both as the root
 * and as transactionChipTitle. The inflate overloads inflate R.layout.statements_spinner_chip_item
 * without attaching it, optionally add it to the parent, and then hand it to bind. bind casts the
 * root and builds the binding. If bind receives a null view, it gets a message from decryptString
 * and throws a NullPointerException carrying it. The public methods also step the static counters
 * frameIndex and frameOffset modulo 128, and decryptString does the same with stepBase and
 * stepNext.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import cipher.CipherState;
import cipher.ReflectionCache;

public final class StatementsSpinnerChipItemBinding implements ViewBinding {
  /**
   * stepNext and stepBase are advanced only inside the decryptString loop.
   */
  private static int stepNext;
  private static int stepBase = 1;
  private static int frameOffset;
  /**
   * cipherMask, cipherKey and cipherChar are read only in decryptString, where each is XORed with
   * the same 64-bit constant before being mixed into every output char.
   */
  private static int cipherMask = 1392933310;
  private static int frameIndex = 1;
  private static long cipherKey = -1587117716306631134L;
  private static char cipherChar = '\u79be';

  /**
   * Holds the same object as transactionChipTitle, because bind passes one TextView for both
   * arguments.
   */
  private final TextView root;

  public final TextView transactionChipTitle;

  @Override
  public final View getRoot() {

    int i = 2 % 2;
    int i2 = frameOffset + 53;
    frameIndex = i2 % 128;
    int i3 = i2 % 2;
    // Delegates to getRootView, so both getters return the single root field.
    TextView textView = getRootView();
    int i4 = frameIndex + 9;
    frameOffset = i4 % 128;
    if (i4 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return textView;
  }

  /**
   * Private, so bind is the only place instances are created.
   */
  private StatementsSpinnerChipItemBinding(@NonNull TextView rootView, @NonNull TextView transactionChipTitle) {
    this.root = rootView;
    this.transactionChipTitle = transactionChipTitle;
  }

  @NonNull
  public final TextView getRootView() {
    int i = 2 % 2;
    int i2 = frameIndex + 13;
    frameOffset = i2 % 128;
    if (i2 % 2 != 0) {
      throw null;
    }
    return root;
  }

  @NonNull
  public static StatementsSpinnerChipItemBinding inflate(@NonNull LayoutInflater inflater) {

    int i = 2 % 2;
    int i2 = frameIndex + 77;
    frameOffset = i2 % 128;
    int i3 = i2 % 2;
    // Passes a null parent and false, so a view from this overload is never attached to anything.
    StatementsSpinnerChipItemBinding inflate = inflate(inflater, null, false);
    int i4 = frameOffset + 29;
    frameIndex = i4 % 128;
    if (i4 % 2 == 0) {
      throw null;
    }
    return inflate;
  }

  @NonNull
  public static StatementsSpinnerChipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {

    int i = 2 % 2;
    // Always inflates with attachToParent false so that the inflated view itself comes back;
    // inflating with true would return the parent instead, and bind needs the TextView root.
    View root = inflater.inflate(R.layout.statements_spinner_chip_item, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      int i2 = frameIndex + 53;
      frameOffset = i2 % 128;
      int i3 = i2 % 2;
      parent.addView(root);
      int i4 = frameOffset + 113;
      frameIndex = i4 % 128;
      int i5 = i4 % 2;
    }
    return bind(root);
  }

  @NonNull
  public static StatementsSpinnerChipItemBinding bind(@NonNull View rootView) {
    int i = 2 % 2;
    int i2 = frameOffset + 17;
    frameIndex = i2 % 128;
    // Breaking out of this labeled block skips the successful return and falls through to the
    // message-and-throw path that follows it.
    missingView: {
      if (i2 % 2 == 0) {
        int i3 = 0 / 0;
        if (rootView == null) {
          break missingView;
        }
      } else if (rootView == null) {
        break missingView;
      }
      // The root must itself be a TextView, otherwise this cast throws ClassCastException.
      TextView textView = (TextView) rootView;
      StatementsSpinnerChipItemBinding binding = new StatementsSpinnerChipItemBinding(textView, textView);
      int i3 = frameOffset + 37;
      frameIndex = i3 % 128;
      int i4 = i3 % 2;
      return binding;
    }
    // The key inputs for decryptString are computed from platform calls at the moment of failure
    // and passed together with the three char arrays.
    char c = (char) (ViewConfiguration.getScrollBarSize() >> 8);
    char[] charArray = {'\ucc5c', '\u9020', '\u5588', '\ue1fb'};
    char[] charArray2 = {'\u1f9c', '\uddd6', '\uc11f', '\u294c'};
    int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
    char[] charArray3 = {'\u22c0', '\u8d75', '\uc3da', '\u6c6b', '\uca67', '\u1386', '\u6cc2', '\u8326'};
    Object[] objArr = new Object[1];
    decryptString(c, charArray, charArray2, makeMeasureSpec, charArray3, objArr);
    // decryptString returns nothing and leaves its result in objArr[0], which is interned and used
    // as the exception message.
    String message = ((String) objArr[0]).intern();
    throw new NullPointerException(message);
  }

  // Decodes charArray3 with the given key material and stores the result in objArr[0].
  private static void decryptString(char c, char[] charArray, char[] charArray2, int i, char[] charArray3, Object[] objArr) {
    try {
      int i1 = 2 % 2;
      CipherState state = new CipherState();
      // Works on copies of both key arrays, so the in-place XOR and addition below never alter the
      // arrays the caller passed in.
      int length = charArray.length;
      char[] cArr = new char[length];
      int length2 = charArray2.length;
      char[] cArr2 = new char[length2];
      System.arraycopy(charArray, 0, cArr, 0, length);
      System.arraycopy(charArray2, 0, cArr2, 0, length2);
      // Mixes c into the first key char and adds i to the third char of the second key, so the
      // same arrays decode differently for different c and i.
      cArr[0] ^= c;
      cArr2[2] += (char) i;
      int length3 = charArray3.length;
      char[] cArr3 = new char[length3];
      state.index = 0;
      // Produces one output char for each char of charArray3; state.index is both the loop
      // position and the value handed to the reflective helpers.
      while (state.index < length3) {
        int i2 = stepBase + 93;
        stepNext = i2 % 128;
        int i3 = i2 % 2;
        Throwable error;
        failed: {
          int first;
          int second;
          try {
            Object[] args = {state};
            // Each helper Method is looked up once by its integer key and stored in
            // ReflectionCache.methodCache, so later iterations and calls reuse it without loading
            // the class again.
            Object obj = ReflectionCache.methodCache.get(1479094806);
            if (obj == null) {
              obj = ((Class) ReflectionCache.loadClass((char) KeyEvent.getDeadChar(0, 0), Color.blue(0) + 64,
                  94648 - View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("j", Object.class);
              ReflectionCache.methodCache.put(1479094806, obj);
            }
            // first selects the entry of cArr2 used below, and second selects the key slot that is
            // rewritten at the end of the step.
            first = (Integer) ((Method) obj).invoke(null, args);
            Object[] args2 = {state};
            Object obj2 = ReflectionCache.methodCache.get(54284564);
            if (obj2 == null) {
              obj2 = ((Class) ReflectionCache.loadClass((char) (KeyEvent.keyCodeFromString("") + 10742),
                  105 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                  View.MeasureSpec.getMode(0) + 7039)).getMethod("g", Object.class);
              ReflectionCache.methodCache.put(54284564, obj2);
            }
            second = (Integer) ((Method) obj2).invoke(null, args2);
          } catch (Throwable th) {
            // Any failure in a helper exits the failed block; the handler after it rethrows the
            // wrapped cause in place of the InvocationTargetException that Method.invoke produces.
            error = th;
            break failed;
          }
          // The modulo 4 keeps the index within cArr when the first key has four chars, as at the
          // only call site.
          int i4 = cArr[state.index % 4] * 32718;
          char c1 = cArr2[first];
          try {
            Object[] args = new Object[3];
            args[2] = (int) c1;
            args[1] = i4;
            args[0] = state;
            Object obj3 = ReflectionCache.methodCache.get(-690698515);
            if (obj3 == null) {
              obj3 = ((Class) ReflectionCache.loadClass((char) (43235 - TextUtils.lastIndexOf("", '0', 0)),
                  74 - (ViewConfiguration.getTapTimeout() >> 16),
                  100225 - View.MeasureSpec.getMode(0))).getMethod("m", Object.class, int.class, int.class);
              ReflectionCache.methodCache.put(-690698515, obj3);
            }
            ((Method) obj3).invoke(null, args);
          } catch (Throwable th) {
            error = th;
            break failed;
          }
          int i5 = cArr[second] * 32718;
          char c2 = cArr2[first];
          char charValue;
          try {
            Object[] args = new Object[2];
            args[1] = (int) c2;
            args[0] = i5;
            Object obj4 = ReflectionCache.methodCache.get(1275198598);
            if (obj4 == null) {
              char c3 = (char) TextUtils.indexOf("", "");
              int i6 = 83 - (ViewConfiguration.getPressedStateDuration() >> 16);
              long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
              obj4 = ((Class) ReflectionCache.loadClass(c3, i6,
                  123744 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                  .getMethod("n", int.class, int.class);
              ReflectionCache.methodCache.put(1275198598, obj4);
            }
            charValue = (Character) ((Method) obj4).invoke(null, args);
          } catch (Throwable th) {
            error = th;
            break failed;
          }
          // Feeds the output of helper n back into the second key array, so later chars depend on
          // earlier steps.
          cArr2[second] = charValue;
          cArr[second] = state.current;
          int index = state.index;
          char c3 = charArray3[state.index];
          // The output char is the key char XOR the input char XOR the three static fields after
          // unmasking; the final char cast keeps only the low 16 bits.
          cArr3[index] = (char) (int) (cArr[second] ^ c3 ^ (cipherKey ^ 0xc0b5adc7530679beL)
              ^ (int) (cipherMask ^ 0xc0b5adc7530679beL)
              ^ (char) (int) (cipherChar ^ 0xc0b5adc7530679beL));
          state.index++;
          int i6 = stepBase + 125;
          stepNext = i6 % 128;
          int i7 = i6 % 2;
          continue;
        }
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      }
      // Passing the result out through objArr lets this method stay void.
      objArr[0] = new String(cArr3);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Uses an unchecked cast to a generic Throwable type, so checked exceptions escape without a
   * throws clause; declaring a return type lets callers write throw rethrow(...) as a statement
   * that ends the path.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
