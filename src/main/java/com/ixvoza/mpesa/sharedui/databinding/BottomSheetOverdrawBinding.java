/*
 * Binds the overdraw confirmation bottom sheet layout to typed view fields. The inflate overloads
 * build the view tree from the layout resource, optionally add it to a parent, and hand the root
 * to bind, which looks up each child by id and calls the private constructor. The root
 * LinearLayout is stored both as rootView and as inputContainer. If a child is missing, bind
 * throws a NullPointerException whose message is a prefix produced by decode, a pairwise table
 * substitution, followed by the missing id's resource name. The static counters are shared by all
 * instances and rewritten on most calls.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import cipher.DigraphState;
import cipher.ReflectiveCache;

public final class BottomSheetOverdrawBinding implements ViewBinding {
  /**
   * Each counter update takes a value modulo 128, so the counters stay in 0..127. decodeState and
   * decodeSeed are written only by decode; state and seed are written by the other methods.
   */
  private static int decodeState;

  private static int decodeSeed = 1;

  private static int state;

  private static int seed = 1;

  /**
   * Substitution grid read by decode. Each entry is mapped through a reflective method into a new
   * array before use, so this static array itself is never modified.
   */
  private static char[] cipherTable = {};

  /**
   * Mapped through the same reflective method as the table entries to give width, the row length
   * decode uses for positions of the form row * width + column.
   */
  private static char cipherKey = '\u67d9';

  /**
   * The same object that bind also stores as inputContainer.
   */
  private final LinearLayout rootView;

  public final LinearLayout inputContainer;

  public final Button overdrawConfirmCancelButton;

  public final TextView overdrawConfirmDescription;

  public final Button overdrawConfirmSubmitButton;

  public final TextView overdrawConfirmTitle;

  /**
   * Private, so only bind creates instances, and only after every child lookup has returned a
   * view.
   */
  private BottomSheetOverdrawBinding(LinearLayout rootView,
      LinearLayout inputContainer, Button overdrawConfirmCancelButton,
      TextView overdrawConfirmDescription, Button overdrawConfirmSubmitButton,
      TextView overdrawConfirmTitle) {
    this.rootView = rootView;
    this.inputContainer = inputContainer;
    this.overdrawConfirmCancelButton = overdrawConfirmCancelButton;
    this.overdrawConfirmDescription = overdrawConfirmDescription;
    this.overdrawConfirmSubmitButton = overdrawConfirmSubmitButton;
    this.overdrawConfirmTitle = overdrawConfirmTitle;
  }

  /**
   * Returns the same LinearLayout that getRootLayout returns, which satisfies the ViewBinding
   * contract.
   */
  @Override
  public final View getRoot() {
    int ignored = 2 % 2;
    int next = seed + 5;
    state = next % 128;
    int parity = next % 2;
    LinearLayout root = getRootLayout();
    int after = seed + 25;
    state = after % 128;
    if (after % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return root;
  }

  public final LinearLayout getRootLayout() {
    int ignored = 2 % 2;
    int currentSeed = seed;
    int next = currentSeed + 27;
    state = next % 128;
    int parity = next % 2;
    LinearLayout root = this.rootView;
    int after = currentSeed + 117;
    state = after % 128;
    if (after % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return root;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * hierarchy.
   */
  public static BottomSheetOverdrawBinding inflate(LayoutInflater inflater) {
    int ignored = 2 % 2;
    int next = state + 31;
    seed = next % 128;
    int parity = next % 2;
    return inflate(inflater, null, false);
  }

  public static BottomSheetOverdrawBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    int ignored = 2 % 2;
    int next = seed + 7;
    state = next % 128;
    int parity = next % 2;
    // The inflater is never asked to attach, so it returns the layout's own root rather than the
    // parent. When attaching is requested, that is done explicitly with addView below, which lets
    // bind receive the real root.
    View root = inflater.inflate(R.layout.bottom_sheet_overdraw, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it. With false,
    // a null parent is accepted.
    if (attachToParent) {
      int branch = state + 27;
      seed = branch % 128;
      if (branch % 2 == 0) {
        parent.addView(root);
        int fault = 35 / 0;
      } else {
        parent.addView(root);
      }
    }
    BottomSheetOverdrawBinding binding = bind(root);
    int after = state + 27;
    seed = after % 128;
    if (after % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return binding;
  }

  /**
   * Tries the four child ids in a fixed order and stops at the first lookup that returns null.
   * Because id holds the last id tried, the error path can name it. For example, if
   * overdrawConfirmDescription is absent, id equals R.id.overdrawConfirmDescription when control
   * leaves the block.
   */
  public static BottomSheetOverdrawBinding bind(View rootView) {
    int ignored = 2 % 2;
    int id;
    // Any break from this labelled block skips the return and falls through to the error path
    // below it.
    missingId: {
      // The root itself serves as the input container. The cast throws ClassCastException if the
      // inflated root is not a LinearLayout.
      LinearLayout inputContainer = (LinearLayout) rootView;

      id = R.id.overdrawConfirmCancelButton;
      Button overdrawConfirmCancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (overdrawConfirmCancelButton == null) {
        break missingId;
      }

      id = R.id.overdrawConfirmDescription;
      TextView overdrawConfirmDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (overdrawConfirmDescription == null) {
        break missingId;
      }

      id = R.id.overdrawConfirmSubmitButton;
      Button overdrawConfirmSubmitButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (overdrawConfirmSubmitButton == null) {
        break missingId;
      }

      int next = state + 89;
      seed = next % 128;
      int parity = next % 2;

      id = R.id.overdrawConfirmTitle;
      TextView overdrawConfirmTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (overdrawConfirmTitle == null) {
        break missingId;
      }

      BottomSheetOverdrawBinding binding = new BottomSheetOverdrawBinding((LinearLayout) rootView, inputContainer,
          overdrawConfirmCancelButton, overdrawConfirmDescription, overdrawConfirmSubmitButton,
          overdrawConfirmTitle);
      int after = state + 43;
      seed = after % 128;
      int afterParity = after % 2;
      return binding;
    }
    // Reached only through a break. It resolves the name of the id whose lookup failed so that the
    // name can be appended to the message.
    String resourceName = rootView.getResources().getResourceName(id);
    char[] encoded = {};
    // Each ternary below maps a helper's result to its sign (-1, 0 or 1) and adds a fixed offset.
    // A zero result therefore leaves just the offset as the value.
    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
    byte key = (byte) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 43);
    float length = PointF.length(0.0F, 0.0F);
    int count = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 31;
    Object[] result = new Object[1];
    decode(encoded, key, count, result);
    String missingId = (String) result[0];
    // The decoded prefix is interned, then the missing resource name is appended to form the
    // exception message.
    throw new NullPointerException(missingId.intern().concat(resourceName));
  }

  // Decodes a digraph-substituted string and stores it in result[0].
  private static void decode(char[] encoded, byte key, int count, Object[] result) {
    // Every Throwable raised inside decode, including the checked exceptions of reflection, leaves
    // through sneakyThrow at the bottom without being wrapped.
    try {
      int ignored = 2 % 2;
      DigraphState cipher = new DigraphState();
      char[] table = cipherTable;
      Throwable failure;
      decoding: {
        // Builds a mapped copy of the table one entry at a time. A failure of the reflective call
        // jumps to the rethrow after the labelled block.
        if (table != null) {
          int tableLength = table.length;
          char[] decodedTable = new char[tableLength];
          for (int index = 0; index < tableLength; index++) {
            int next = decodeState + 3;
            decodeSeed = next % 128;
            int parity = next % 2;
            char raw = table[index];
            char mapped;
            try {
              Object[] arguments = {(int) raw};
              // Each Method is cached in ReflectiveCache.methodCache under an integer key. The
              // first miss runs loadClass and getMethod, and later lookups under that key reuse
              // the stored Method.
              Object method = ReflectiveCache.methodCache.get(-1045268735);
              if (method == null) {
                method = ((Class) ReflectiveCache.loadClass((char) (ViewConfiguration.getTapTimeout()
                    >> 16), 96 - (ViewConfiguration.getPressedStateDuration() >> 16),
                    91472 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                    .getMethod("", int.class);
                ReflectiveCache.methodCache.put(-1045268735, method);
              }
              mapped = (Character) ((Method) method).invoke(null, arguments);
            } catch (Throwable e) {
              failure = e;
              break decoding;
            }
            decodedTable[index] = mapped;
          }
          table = decodedTable;
        }
        // Uses the same cache entry as the table mapping, so the key character goes through the
        // same transformation as each table entry.
        char keyChar = cipherKey;
        char width;
        try {
          Object[] arguments = {(int) keyChar};
          Object method = ReflectiveCache.methodCache.get(-1045268735);
          if (method == null) {
            char flags = (char) (ViewConfiguration.getTapTimeout() >> 16);
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            method = ((Class) ReflectiveCache.loadClass(flags,
                (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)
                + 96, View.MeasureSpec.getSize(0) + 91472)).getMethod("", int.class);
            ReflectiveCache.methodCache.put(-1045268735, method);
          }
          width = (Character) ((Method) method).invoke(null, arguments);
        } catch (Throwable e) {
          // Unlike the other reflective failures, this one is rethrown at once. The cause of an
          // InvocationTargetException is unwrapped first, so the caller sees the helper's own
          // exception.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        char[] output = new char[count];
        int pairedLength;
        // With an odd count, the last character has no partner and is decoded by subtracting key
        // alone. For example, count 5 gives pairedLength 4: output[4] is decoded alone, and pairs
        // (0,1) and (2,3) go through the table.
        if (count % 2 != 0) {
          pairedLength = count - 1;
          output[pairedLength] = (char) (encoded[pairedLength] - key);
        } else {
          pairedLength = count;
        }
        if (pairedLength > 1) {
          cipher.index = 0;
          while (cipher.index < pairedLength) {
            cipher.first = encoded[cipher.index];
            cipher.second = encoded[cipher.index + 1];
            // An identical pair gets no table lookup; each character is just shifted down by key.
            if (cipher.first == cipher.second) {
              output[cipher.index] = (char) (cipher.first - key);
              output[cipher.index + 1] = (char) (cipher.second - key);
            } else {
              int column;
              try {
                Object[] arguments = new Object[13];
                arguments[12] = cipher;
                arguments[11] = (int) width;
                arguments[10] = cipher;
                arguments[9] = cipher;
                arguments[8] = (int) width;
                arguments[7] = cipher;
                arguments[6] = cipher;
                arguments[5] = (int) width;
                arguments[4] = cipher;
                arguments[3] = cipher;
                arguments[2] = (int) width;
                arguments[1] = cipher;
                arguments[0] = cipher;
                Object method = ReflectiveCache.methodCache.get(-1449363889);
                if (method == null) {
                  method = ((Class) ReflectiveCache.loadClass((char) Color.alpha(0),
                      TextUtils.lastIndexOf("", '0', 0, 0) + 104,
                      KeyEvent.normalizeMetaState(0) + 90301))
                      .getMethod("", Object.class, Object.class, int.class, Object.class,
                      Object.class, int.class, Object.class, Object.class, int.class,
                      Object.class, Object.class, int.class, Object.class);
                  ReflectiveCache.methodCache.put(-1449363889, method);
                }
                // The helper receives cipher and width, and the branches below read firstRow,
                // firstColumn, secondRow and secondColumn from cipher. The result is compared with
                // secondColumn to pick the case.
                column = (Integer) ((Method) method).invoke(null, arguments);
              } catch (Throwable e) {
                failure = e;
                break decoding;
              }
              // Same-column case. The first output comes from a position returned by a second
              // helper, while the second output is read directly at secondRow * width +
              // secondColumn.
              if (column == cipher.secondColumn) {
                int next = decodeSeed + 49;
                decodeState = next % 128;
                int parity = next % 2;
                int firstIndex;
                try {
                  Object[] arguments = new Object[11];
                  arguments[10] = cipher;
                  arguments[9] = (int) width;
                  arguments[8] = cipher;
                  arguments[7] = (int) width;
                  arguments[6] = (int) width;
                  arguments[5] = cipher;
                  arguments[4] = cipher;
                  arguments[3] = (int) width;
                  arguments[2] = (int) width;
                  arguments[1] = cipher;
                  arguments[0] = cipher;
                  Object method = ReflectiveCache.methodCache.get(-2055468986);
                  if (method == null) {
                    method = ((Class) ReflectiveCache.loadClass((char) (54147
                        - (ViewConfiguration.getLongPressTimeout() >> 16)),
                        (ViewConfiguration.getTapTimeout() >> 16) + 103,
                        125898 - View.getDefaultSize(0, 0)))
                        .getMethod("", Object.class, Object.class, int.class, int.class,
                        Object.class, Object.class, int.class, int.class, Object.class,
                        int.class, Object.class);
                    ReflectiveCache.methodCache.put(-2055468986, method);
                  }
                  firstIndex = (Integer) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                  failure = e;
                  break decoding;
                }
                int secondIndex = cipher.secondRow * width + cipher.secondColumn;
                output[cipher.index] = table[firstIndex];
                output[cipher.index + 1] = table[secondIndex];
              } else if (cipher.firstRow == cipher.secondRow) {
                // Same row: shift both columns one step back, wrapping around
                cipher.firstColumn = (cipher.firstColumn + width - 1) % width;
                cipher.secondColumn = (cipher.secondColumn + width - 1) % width;
                int firstIndex = cipher.firstRow * width + cipher.firstColumn;
                int secondIndex = cipher.secondRow * width + cipher.secondColumn;
                output[cipher.index] = table[firstIndex];
                output[cipher.index + 1] = table[secondIndex];
                int next = decodeState + 89;
                decodeSeed = next % 128;
                int parity = next % 2;
              } else {
                // Different row and column: swap the columns
                int firstIndex = cipher.firstRow * width + cipher.secondColumn;
                int secondIndex = cipher.secondRow * width + cipher.firstColumn;
                output[cipher.index] = table[firstIndex];
                output[cipher.index + 1] = table[secondIndex];
              }
            }
            // Advances one pair at a time. The loop stops at pairedLength, an even number, so
            // index + 1 stays inside the paired region.
            cipher.index += 2;
          }
        }
        // Applied after the substitution to all count characters, including the unpaired last one.
        for (int index = 0; index < count; index++) {
          output[index] ^= 0x359a;
        }
        // The string is returned through the caller's one-element array rather than a return
        // value.
        result[0] = new String(output);
        return;
      }
      // Reached only through a break out of the decoding block. An InvocationTargetException's
      // cause is rethrown in place of the wrapper.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      // Rethrows the original Throwable unchanged, so callers receive checked exceptions that
      // decode does not declare.
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * The cast to T is erased at runtime, so any Throwable passes without a throws clause. The
   * RuntimeException return type lets callers write "throw sneakyThrow(e)", although the method
   * never returns.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
