/*
 * Binds a dialog layout rooted in a RelativeLayout, holding a date picker, a date text and OK and
 * Cancel buttons, to typed fields. Callers go through inflate, which inflates
 * R.layout.dialog_custom_datepicker, adds it to a parent if asked, and passes it to bind. bind
 * looks up each child by id in a fixed order and builds the binding, or throws
 * NullPointerException whose message ends in the resource name of the first id it could not find.
 * The message prefix comes from decodeString, a 16-round block routine over packed ints whose keys
 * pass through reflectively resolved methods. The public methods also step shared static counters,
 * kept mod 128.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.CustomDatePicker;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import internal.BlockCipher;
import internal.ReflectionCache;

/**
 * Holds the views of one inflated dialog; every field is final and is set once by the constructor.
 */
public final class DialogCustomDatepickerBinding implements ViewBinding {
  /**
   * Backing view for getRoot and getRootLayout.
   */
  @NonNull
  private final RelativeLayout baseLayout;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final Button cancelAction;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final Button okAction;

  @NonNull
  public final CustomDatePicker pickerContainer;

  /**
   * Same view as baseLayout, because bind passes the cast root view for both arguments.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Private, so instances come only from bind, which has already checked that each child view is
   * non-null.
   */
  private DialogCustomDatepickerBinding(@NonNull RelativeLayout baseLayout,
      @NonNull LinearLayout actionContainer, @NonNull Button cancelAction,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView dateText,
      @NonNull Button okAction, @NonNull CustomDatePicker pickerContainer,
      @NonNull RelativeLayout root) {
    this.baseLayout = baseLayout;
    this.actionContainer = actionContainer;
    this.cancelAction = cancelAction;
    this.container = container;
    this.dateText = dateText;
    this.okAction = okAction;
    this.pickerContainer = pickerContainer;
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    int zero = 2 % 2;
    // Reads branchToggle but writes branchCounter; with the initial branchToggle of 1, next is 2
    // and branchCounter becomes 2.
    int next = branchToggle + 1;
    branchCounter = next % 128;
    int parity = next % 2;
    // Delegates to getRootLayout, which updates both counters, so the step below reads
    // branchToggle after that update.
    RelativeLayout layout = getRootLayout();
    int step = branchToggle + 1;
    branchCounter = step % 128;
    if (step % 2 != 0) {
      int trap = 21 / 0;
    }
    return layout;
  }

  @NonNull
  public final RelativeLayout getRootLayout() {
    int zero = 2 % 2;
    int next = branchToggle + 1;
    int wrapped = next % 128;
    branchCounter = wrapped;
    RelativeLayout layout;
    // layout is baseLayout on both branches, so the returned view does not depend on the parity.
    if (next % 2 != 0) {
      layout = baseLayout;
      int trap = 17 / 0;
    } else {
      layout = baseLayout;
    }
    // branchToggle is set from the wrapped value plus 93; starting from branchToggle 1, next is 2,
    // branchCounter 2, and branchToggle becomes (2 + 93) % 128 = 95.
    wrapped += 93;
    branchToggle = wrapped % 128;
    int parity = wrapped % 2;
    return layout;
  }

  @NonNull
  public static DialogCustomDatepickerBinding inflate(@NonNull LayoutInflater inflater) {
    int zero = 2 % 2;
    int next = branchCounter + 11;
    branchToggle = next % 128;
    int parity = next % 2;
    // Null parent and false, so the view is inflated without layout params from a parent and is
    // not attached.
    DialogCustomDatepickerBinding binding = inflate(inflater, null, false);
    int step = branchCounter + 3;
    branchToggle = step % 128;
    if (step % 2 == 0) {
      int trap = 18 / 0;
    }
    return binding;
  }

  @NonNull
  public static DialogCustomDatepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    int zero = 2 % 2;
    // Inflating with false lets a given parent supply layout params, while the actual add happens
    // only through the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_custom_datepicker, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      int next = branchCounter + 23;
      branchToggle = next % 128;
      int parity = next % 2;
      parent.addView(root);
      int step = branchToggle + 27;
      branchCounter = step % 128;
      if (step % 2 != 0) {
        int quotient = 3 / 2;
      }
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomDatepickerBinding bind(@NonNull View rootView) {
    int zero = 2 % 2;
    int next = branchToggle + 99;
    branchCounter = next % 128;
    int parity = next % 2;
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id that failed, which
    // the code after the block turns into the error message.
    missingId: {
      // Views are looked up in a fixed order, so the message names only the first missing id.
      id = R.id.actionContainer;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.cancelAction;
      Button cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      int step = branchCounter + 43;
      branchToggle = step % 128;
      if (step % 2 == 0) {
        ConstraintLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
        ((Object) null).hashCode();
        throw null;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dateText;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      int okStep = branchToggle + 31;
      branchCounter = okStep % 128;
      Button okAction;
      // Both branches look up okAction by the same id and fail the same way when it is absent.
      if (okStep % 2 != 0) {
        id = R.id.okAction;
        okAction = ViewBindings.findChildViewById(rootView, id);
        int trap = 26 / 0;
        if (okAction == null) {
          break missingId;
        }
      } else {
        id = R.id.okAction;
        okAction = ViewBindings.findChildViewById(rootView, id);
        if (okAction == null) {
          break missingId;
        }
      }

      id = R.id.pickerContainer;
      CustomDatePicker pickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickerContainer == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, otherwise this cast throws ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      return new DialogCustomDatepickerBinding((RelativeLayout) rootView, actionContainer, cancelAction,
          container, dateText, okAction, pickerContainer, root);
    }
    // Reached only when a lookup returned null; getResourceName turns the failing id into its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // View.combineMeasuredStates(0, 0) is 0, so length is 31.
    int length = View.combineMeasuredStates(0, 0) + 31;
    int[] encoded = {};
    Object[] result = new Object[1];
    decodeString(length, encoded, result);
    // The decoded prefix is interned and the missing resource name appended to it.
    String message = ((String) result[0]).intern().concat(missingId);
    throw new NullPointerException(message);
  }

  /**
   * Byte data read by decodeName, one entry per output byte after the first.
   */
  private static final byte[] NAME_DATA = {};

  private static final int NAME_SEED;

  /**
   * decodeCounter and decodeToggle are written only inside decodeString.
   */
  private static int decodeCounter;

  private static int decodeToggle;

  /**
   * Shared by all the binding methods; each write takes a non-negative sum % 128, so both stay in
   * 0..127.
   */
  private static int branchCounter;

  private static int branchToggle;

  /**
   * Key material for decodeString; each entry is passed through a reflectively resolved int-to-int
   * method before use.
   */
  private static int[] cipherKey;

  static {
    NAME_SEED = 64;
    decodeCounter = 0;
    decodeToggle = 1;
    branchCounter = 0;
    branchToggle = 1;
    cipherKey = new int[]{};
  }

  // Decrypts two chars per encoded int, using round keys and helpers resolved by reflection.
  private static void decodeString(int length, int[] encoded, Object[] result) {
    try {
      int zero = 2 % 2;
      BlockCipher state = new BlockCipher();
      // Holds the four chars unpacked from one pair of encoded ints.
      char[] block = new char[4];
      // Two chars per encoded int, filled four at a time.
      char[] output = new char[encoded.length * 2];
      int[] key = DialogCustomDatepickerBinding.cipherKey;
      Throwable error;
      failed: {
        // When cipherKey is non-null, each entry is mapped through the cached method with key
        // 1475278742; the two branches differ only in how they build the class lookup arguments.
        if (key != null) {
          int keyLength = key.length;
          int[] decodedKey = new int[keyLength];
          int next = decodeCounter + 77;
          decodeToggle = next % 128;
          int parity = next % 2;
          int index = 0;
          while (index < keyLength) {
            int step = decodeToggle + 3;
            decodeCounter = step % 128;
            if (step % 2 != 0) {
              int entry = key[index];
              int value;
              try {
                Object[] args = {entry};
                // The resolved Method is cached in ReflectionCache.methods under a fixed int key,
                // so resolveClass and getMethod run only on the first use.
                Object method = ReflectionCache.methods.get(1475278742);
                if (method == null) {
                  char c = (char) ExpandableListView.getPackedPositionType(0L);
                  int nameLength = 28 - (ViewConfiguration.getTouchSlop() >> 8);
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  Class type = (Class) ReflectionCache.resolveClass(c, nameLength,
                      (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 819);
                  byte first = (byte) 0;
                  byte second = first;
                  Object[] name = new Object[1];
                  decodeName(first, second, second, name);
                  // The method name comes from decodeName, and the method takes a single int
                  // parameter.
                  method = type.getMethod((String) name[0], int.class);
                  ReflectionCache.methods.put(1475278742, method);
                }
                // Invoked with a null receiver, so the resolved method must be static.
                value = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                // Any failure leaves the failed block; the error is rethrown after it, unwrapped
                // to its cause when it has one, as an InvocationTargetException does.
                error = e;
                break failed;
              }
              decodedKey[index] = value;
              continue;
            }
            int entry = key[index];
            int value;
            try {
              Object[] args = {entry};
              Object method = ReflectionCache.methods.get(1475278742);
              if (method == null) {
                char c = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                float distance = PointF.length(0.0F, 0.0F);
                Class type = (Class) ReflectionCache.resolveClass(c,
                    28 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1),
                    (ViewConfiguration.getPressedStateDuration() >> 16) + 820);
                byte first = (byte) 0;
                byte second = first;
                Object[] name = new Object[1];
                decodeName(first, second, second, name);
                method = type.getMethod((String) name[0], int.class);
                ReflectionCache.methods.put(1475278742, method);
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break failed;
            }
            decodedKey[index] = value;
            index++;
          }
          key = decodedKey;
        }
        int keyLength = key.length;
        // roundKeys takes its length from the mapped key array, which has the same length as
        // cipherKey.
        int[] roundKeys = new int[keyLength];
        int[] sourceKey = DialogCustomDatepickerBinding.cipherKey;
        if (sourceKey != null) {
          int next = decodeToggle + 55;
          decodeCounter = next % 128;
          int[] decoded;
          int sourceLength;
          if (next % 2 != 0) {
            sourceLength = sourceKey.length;
            decoded = new int[sourceLength];
          } else {
            sourceLength = sourceKey.length;
            decoded = new int[sourceLength];
          }
          for (int index = 0; index < sourceLength; index++) {
            int entry = sourceKey[index];
            int value;
            try {
              Object[] args = {entry};
              Object method = ReflectionCache.methods.get(1475278742);
              if (method == null) {
                Class type = (Class) ReflectionCache.resolveClass((char) (TextUtils.lastIndexOf("",
                    '0', 0) + 1), (ViewConfiguration.getFadingEdgeLength() >> 16) + 28,
                    Drawable.resolveOpacity(0, 0) + 820);
                byte first = (byte) 0;
                byte second = first;
                Object[] name = new Object[1];
                decodeName(first, second, second, name);
                method = type.getMethod((String) name[0], int.class);
                ReflectionCache.methods.put(1475278742, method);
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break failed;
            }
            decoded[index] = value;
          }
          sourceKey = decoded;
        }
        // Copies the freshly mapped cipherKey entries into roundKeys.
        System.arraycopy(sourceKey, 0, roundKeys, 0, keyLength);
        state.index = 0;
        decrypt: while (true) {
          // Each pass reads encoded[state.index] and encoded[state.index + 1], so encoded needs an
          // even length. state.index is not advanced in this loop; progress depends on the method
          // with key 952260705, which receives state.
          if (state.index < encoded.length) {
            int next = decodeToggle + 59;
            decodeCounter = next % 128;
            int parity = next % 2;
            // Splits each int into its high and low chars, then rejoins them into the 32-bit left
            // and right halves; for example 0x00410042 gives block chars 0x0041 and 0x0042.
            block[0] = (char) (encoded[state.index] >> 16);
            block[1] = (char) encoded[state.index];
            block[2] = (char) (encoded[state.index + 1] >> 16);
            block[3] = (char) encoded[state.index + 1];
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            // permuteKey reorders roundKeys before the rounds and again after them, so every block
            // sees a changed key schedule.
            BlockCipher.permuteKey(roundKeys);
            // Each of the 16 rounds XORs left with its round key and feeds roundFunction's output
            // and state to the cached method with key -1326162404, whose result becomes the new
            // right half while the old right moves to left.
            for (int round = 0; round < 16; round++) {
              int step = decodeCounter + 63;
              decodeToggle = step % 128;
              int roundParity = step % 2;
              state.left ^= roundKeys[round];
              int mixed = BlockCipher.roundFunction(state.left);
              int value;
              try {
                Object[] args = new Object[4];
                args[3] = state;
                args[2] = state;
                args[1] = mixed;
                args[0] = state;
                Object method = ReflectionCache.methods.get(-1326162404);
                if (method == null) {
                  char c = (char) (android.os.Process.getGidForName("") + 46265);
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  method = ((Class) ReflectionCache.resolveClass(c,
                      69 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                      81858 - View.resolveSize(0, 0)))
                      .getMethod("", Object.class, int.class, Object.class, Object.class);
                  ReflectionCache.methods.put(-1326162404, method);
                }
                value = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break decrypt;
              }
              state.left = state.right;
              state.right = value;
            }
            // After the rounds the halves are swapped back and XORed with roundKeys[16] and [17],
            // so roundKeys needs at least 18 entries.
            int swap = state.left;
            state.left = state.right;
            state.right = swap;
            state.right ^= roundKeys[16];
            state.left ^= roundKeys[17];
            int left = state.left;
            int right = state.right;
            // Unsigned shifts split each half back into two chars without sign extension.
            block[0] = (char) (state.left >>> 16);
            block[1] = (char) state.left;
            block[2] = (char) (state.right >>> 16);
            block[3] = (char) state.right;
            BlockCipher.permuteKey(roundKeys);
            // Writes four chars at state.index * 2, matching two output chars per input int.
            output[state.index * 2] = block[0];
            output[state.index * 2 + 1] = block[1];
            output[state.index * 2 + 2] = block[2];
            output[state.index * 2 + 3] = block[3];
            try {
              Object[] args = {state, state};
              Object method = ReflectionCache.methods.get(952260705);
              if (method == null) {
                method = ((Class) ReflectionCache.resolveClass((char) (30922
                    - ExpandableListView.getPackedPositionChild(0L)),
                    51 - TextUtils.indexOf("", '0'), KeyEvent.normalizeMetaState(0) + 58770))
                    .getMethod("", Object.class, Object.class);
                ReflectionCache.methods.put(952260705, method);
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable e) {
              error = e;
              break;
            }
          }
          // Only the first length chars are kept; length must not exceed output.length, or the
          // String constructor throws StringIndexOutOfBoundsException.
          result[0] = new String(output, 0, length);
          return;
        }
      }
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable thrown) {
      // Any throwable, checked or not, leaves through sneakyThrow unchanged.
      throw sneakyThrow(thrown);
    }
  }

  // Builds a method name from NAME_DATA.
  private static void decodeName(short first, short second, byte third, Object[] result) {
    byte[] data = NAME_DATA;
    // position, length and current are linear in the arguments; length is first * 3 + 1 bytes.
    int position = 3 - second * 3;
    int length = first * 3 + 1;
    int current = 99 - third * 3;
    byte[] bytes = new byte[length];
    int index;
    if (data == null) {
      current = position + -length;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      int nextIndex = index + 1;
      // The first byte is current itself; each later byte is the previous value minus the next
      // data entry.
      bytes[index] = (byte) current;
      position++;
      if (nextIndex == length) {
        // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into the char
        // of its unsigned value.
        result[0] = new String(bytes, 0);
        return;
      }
      current += -data[position];
      index = nextIndex;
    }
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the throwable propagates unchanged and no RuntimeException is
    // ever returned; callers write throw sneakyThrow(...) only to satisfy the compiler.
    throw (T) thrown;
  }

}
