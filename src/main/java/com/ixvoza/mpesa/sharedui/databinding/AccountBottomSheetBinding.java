/*
 * Binds the account bottom sheet layout. inflate builds the view tree from
 * R.layout.account_bottom_sheet, may add it to a parent, and passes it to bind. bind finds the
 * button, list and title by id and wraps them with the root RelativeLayout. If a child is missing,
 * bind throws a NullPointerException whose message is text from decodeString followed by the
 * missing view's resource name. Most methods also step shared static counters, kept modulo 128,
 * and the parity of each step selects a branch.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import internal.CharCipherState;
import internal.ReflectionCache;

/**
 * Holds direct references to the three child views of one inflated layout. The constructor is
 * private, so instances come only from bind.
 */
public final class AccountBottomSheetBinding implements ViewBinding {
  /**
   * decodeCounterA and decodeCounterB are stepped only inside decodeString, and each write stores
   * a value modulo 128.
   */
  private static int decodeCounterB;
  private static int decodeCounterA = 1;
  /**
   * keyLong, keyInt and keyChar are each XORed with the same 64-bit constant inside decodeString
   * and mixed into every output character.
   */
  private static long keyLong = -2629015381223928916L;
  private static int keyInt = 1392933310;
  /**
   * frameCounter and entryCounter are shared by getRoot, getRootLayout, inflate and bind. Each
   * step adds a fixed amount to one of them and stores the result modulo 128 in the other.
   */
  private static int frameCounter = 1;
  private static int entryCounter;
  private static char keyChar = '\u79be';

  /**
   * Root of the inflated layout, returned by both getRoot and getRootLayout.
   */
  private final RelativeLayout rootView;

  public final Button accountBottomSheetButton;

  public final RecyclerView accountBottomSheetList;

  public final TextView accountBottomSheetTitle;

  @Override
  public final View getRoot() {
    // Returns the same RelativeLayout as getRootLayout. Trace from the starting values
    // entryCounter 0 and frameCounter 1: i = 41 is odd, so the else branch runs. getRootLayout
    // then sets entryCounter to 76, so i3 = 131, frameCounter becomes 3, and the layout is
    // returned.
    int unused = 2 % 2;
    int i = entryCounter + 41;
    frameCounter = i % 128;
    RelativeLayout layout;
    if (i % 2 == 0) {
      layout = getRootLayout();
      int i2 = 4 / 0;
    } else {
      layout = getRootLayout();
    }
    int i3 = entryCounter + 55;
    frameCounter = i3 % 128;
    if (i3 % 2 == 0) {
      throw null;
    }
    return layout;
  }

  /**
   * Stores the views exactly as bind found them, with no null checks of its own, so bind must
   * verify each lookup first.
   */
  private AccountBottomSheetBinding(RelativeLayout rootView,
      Button accountBottomSheetButton, RecyclerView accountBottomSheetList,
      TextView accountBottomSheetTitle) {
    this.rootView = rootView;
    this.accountBottomSheetButton = accountBottomSheetButton;
    this.accountBottomSheetList = accountBottomSheetList;
    this.accountBottomSheetTitle = accountBottomSheetTitle;
  }

  public final RelativeLayout getRootLayout() {
    int unused = 2 % 2;
    int i = frameCounter + 35;
    entryCounter = i % 128;
    int i2 = i % 2;
    RelativeLayout layout = this.rootView;
    if (i2 != 0) {
      int i3 = 38 / 0;
    }
    return layout;
  }

  public static AccountBottomSheetBinding inflate(LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false. Both branches of the three-argument
    // inflate then return bind's result directly, so the tree is never attached here.
    int unused = 2 % 2;
    int i = frameCounter + 25;
    entryCounter = i % 128;
    int i2 = i % 2;
    AccountBottomSheetBinding accountBottomSheetBinding = inflate(inflater, null, false);
    int i3 = entryCounter + 47;
    frameCounter = i3 % 128;
    int i4 = i3 % 2;
    return accountBottomSheetBinding;
  }

  public static AccountBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachRoot false, so parent only supplies layout
    // parameters. When attachToParent is true, the view is added through parent.addView instead,
    // so parent must be non-null in that case.
    int unused = 2 % 2;
    int i = frameCounter + 57;
    entryCounter = i % 128;
    View inflate;
    if (i % 2 != 0) {
      inflate = inflater.inflate(R.layout.account_bottom_sheet, parent, false);
      if (!attachToParent) {
        return bind(inflate);
      }
    } else {
      inflate = inflater.inflate(R.layout.account_bottom_sheet, parent, false);
      if (!attachToParent) {
        return bind(inflate);
      }
    }
    int i2 = entryCounter + 111;
    frameCounter = i2 % 128;
    if (i2 % 2 == 0) {
      parent.addView(inflate);
      ((Object) null).hashCode();
      throw null;
    }
    parent.addView(inflate);
    return bind(inflate);
  }

  public static AccountBottomSheetBinding bind(View rootView) {
    // Looks up the children in the order button, list, title. id always holds the id of the most
    // recent lookup, so when one returns null the failure message names that child.
    int unused = 2 % 2;
    int i = frameCounter + 63;
    entryCounter = i % 128;
    int i2 = i % 2;
    int id = R.id.accountBottomSheetButton;
    Button button = (Button) ViewBindings.findChildViewById(rootView, id);
    if (button != null) {
      int i4 = frameCounter + 87;
      entryCounter = i4 % 128;
      if (i4 % 2 != 0) {
        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.accountBottomSheetList);
        throw null;
      }
      // id is reassigned before each lookup rather than passed inline, because the failure path
      // after the checks reads it.
      id = R.id.accountBottomSheetList;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView != null) {
        id = R.id.accountBottomSheetTitle;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
          // rootView is cast without a check, so bind expects the layout's root to be a
          // RelativeLayout.
          RelativeLayout relativeLayout = (RelativeLayout) rootView;
          return new AccountBottomSheetBinding(relativeLayout, button, recyclerView, textView);
        }
      }
    }
    // Reached only when a lookup returned null. getResourceName turns the stored id into its full
    // resource name for the message.
    String resourceName = rootView.getResources().getResourceName(id);
    char seed = (char) (TextUtils.lastIndexOf("", '0', 0) + 8992);
    char[] key = {};
    char[] table = {};
    int shift = KeyEvent.normalizeMetaState(0) - 1500808000;
    char[] data = {};
    // decodeString writes its text into this one-element array instead of returning it. The text
    // is interned and placed before the resource name.
    Object[] result = new Object[1];
    decodeString(seed, key, table, shift, data, result);
    String message = ((String) result[0]).intern().concat(resourceName);
    throw new NullPointerException(message);
  }

  // Decodes the obfuscated message text into result[0].
  private static void decodeString(char seed, char[] key, char[] table, int shift, char[] data,
      Object[] result) {
    // Works on copies of key and table, so the caller's arrays stay unchanged. keyCopy[0] is XORed
    // with seed and tableCopy[2] is shifted before the loop starts.
    try {
      int unused = 2 % 2;
      // state carries the loop position and currentChar between this loop and the reflected
      // helpers.
      CharCipherState state = new CharCipherState();
      int keyLength = key.length;
      char[] keyCopy = new char[keyLength];
      int tableLength = table.length;
      char[] tableCopy = new char[tableLength];
      System.arraycopy(key, 0, keyCopy, 0, keyLength);
      System.arraycopy(table, 0, tableCopy, 0, tableLength);
      keyCopy[0] ^= seed;
      tableCopy[2] += (char) shift;
      int dataLength = data.length;
      char[] output = new char[dataLength];
      state.position = 0;
      // Produces one output char per data char. state.position advances only at the end of a step
      // in which every helper succeeded.
      while (state.position < dataLength) {
        int counter = decodeCounterA + 41;
        decodeCounterB = counter % 128;
        int parity = counter % 2;
        Throwable error;
        failed: {
          int first;
          int second;
          try {
            Object[] args = {state};
            // Each helper Method is fetched from ReflectionCache.methodCache by a fixed int key.
            // On a miss, the class is loaded through ReflectionCache.loadClass and the method is
            // stored, so later calls skip the lookup.
            Object method = ReflectionCache.methodCache.get(1479094806);
            if (method == null) {
              method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getKeyRepeatTimeout()
                  >> 16), View.getDefaultSize(0, 0) + 64, View.MeasureSpec.getMode(0) + 94648))
                  .getMethod("", Object.class);
              ReflectionCache.methodCache.put(1479094806, method);
            }
            // first and second are ints returned by helpers that take state; below they index
            // tableCopy and keyCopy.
            first = (Integer) ((Method) method).invoke(null, args);
            Object[] args2 = {state};
            Object method2 = ReflectionCache.methodCache.get(54284564);
            if (method2 == null) {
              method2 = ((Class) ReflectionCache.loadClass((char) (ImageFormat.getBitsPerPixel(0)
                  + 10743), (ViewConfiguration.getWindowTouchSlop() >> 8) + 105,
                  (ViewConfiguration.getTapTimeout() >> 16) + 7039)).getMethod("", Object.class);
              ReflectionCache.methodCache.put(54284564, method2);
            }
            second = (Integer) ((Method) method2).invoke(null, args2);
          } catch (Throwable t) {
            error = t;
            break failed;
          }
          // The key entry is chosen by position modulo 4, so the four entries of keyCopy cycle.
          // For example, position 6 uses keyCopy[2].
          int keyProduct = keyCopy[state.position % 4] * 32718;
          char tableChar = tableCopy[first];
          try {
            Object[] args = new Object[3];
            args[2] = (int) tableChar;
            args[1] = keyProduct;
            args[0] = state;
            Object method = ReflectionCache.methodCache.get(-690698515);
            if (method == null) {
              char classSeed = (char) (TextUtils.lastIndexOf("", '0', 0) + 43237);
              int classLength = Gravity.getAbsoluteGravity(0, 0) + 74;
              float maxVolume = AudioTrack.getMaxVolume();
              method = ((Class) ReflectionCache.loadClass(classSeed, classLength,
                  (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 100224))
                  .getMethod("", Object.class, int.class, int.class);
              ReflectionCache.methodCache.put(-690698515, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable t) {
            error = t;
            break failed;
          }
          // The third helper combines secondProduct with tableCopy[first] into the char written
          // back at tableCopy[second].
          int secondProduct = keyCopy[second] * 32718;
          char secondTableChar = tableCopy[first];
          char charValue;
          try {
            Object[] args = new Object[2];
            args[1] = (int) secondTableChar;
            args[0] = secondProduct;
            Object method = ReflectionCache.methodCache.get(1275198598);
            if (method == null) {
              char classSeed = (char) View.MeasureSpec.getSize(0);
              float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              method = ((Class) ReflectionCache.loadClass(classSeed,
                  83 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                  123743 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                  .getMethod("", int.class, int.class);
              ReflectionCache.methodCache.put(1275198598, method);
            }
            charValue = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable t) {
            error = t;
            break failed;
          }
          tableCopy[second] = charValue;
          // keyCopy[second] is replaced with state.currentChar before the XOR below, so the new
          // value, not the old one, shapes this character.
          keyCopy[second] = state.currentChar;
          int position = state.position;
          char dataChar = data[state.position];
          // XORs the updated key entry, the data char, and keyLong, keyInt and keyChar (each
          // unmasked by the same constant). The final cast to char keeps only the low 16 bits.
          output[position] = (char) (int) (keyCopy[second] ^ dataChar ^ (keyLong ^ 0xc0b5adc7530679beL)
              ^ (int) (keyInt ^ 0xc0b5adc7530679beL)
              ^ (char) (int) (keyChar ^ 0xc0b5adc7530679beL));
          state.position++;
          continue;
        }
        // Method.invoke wraps a helper's failure in InvocationTargetException. The cause is
        // rethrown so that callers see the helper's own exception.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      }
      // The full output array becomes the string stored in result[0].
      String str = new String(output);
      int counter = decodeCounterB + 11;
      decodeCounterA = counter % 128;
      if (counter % 2 == 0) {
        int i3 = 19 / 0;
        result[0] = str;
        return;
      }
      result[0] = str;
    } catch (Throwable thrown) {
      // Any throwable, checked or not, leaves through sneakyThrow, so the method needs no throws
      // clause.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast lets a checked exception propagate undeclared. The method never returns
    // normally; callers write throw before the call only so their code type-checks as ending
    // there.
    throw (T) thrown;
  }
}
