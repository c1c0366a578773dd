/*
 * Builds the binding for the activity_blank layout: it inflates the layout, finds the
 * toBeImplementedText view under the root, and wraps both views in an immutable holder that
 * getRoot returns. Both inflate overloads end in bind. bind creates the holder only when the child
 * view exists. Otherwise it throws a NullPointerException whose message is a decoded text followed
 * by the missing id's resource name. decryptString produces that text by running pairs of ints
 * through a Feistel network, with its helper methods looked up by reflection and cached in
 * ClassResolver.methodCache.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import cipher.CipherState;
import cipher.ClassResolver;

public final class ActivityBlankBinding implements ViewBinding {
  /**
   * Byte table that buildKeyString reads as a series of differences added to a starting value.
   */
  private static final byte[] encodedBytes = {};

  private static final int stringSeed = 145;

  // Counters stepped by the inserted opaque checks; they do not change the results.
  private static int cipherIndexState = 0;

  private static int cipherValueState = 1;

  private static int indexState = 0;

  private static int valueState = 1;

  /**
   * decryptString reads this key schedule twice: once to size the round-key array and once as the
   * source copied into it. Before use, each entry is passed through a reflected int-to-int method.
   * The rounds read entries 0 through 17, so a block can only be decoded when the schedule has at
   * least 18 entries.
   */
  private static int[] cipherKey = new int[]{};

  /**
   * The layout root handed to bind; getRoot and getRootLayout both return it.
   */
  private final ConstraintLayout rootView;

  /**
   * Set once in the constructor; bind has already checked that it is non-null.
   */
  public final TextView toBeImplementedText;

  /**
   * Private, so instances come only from bind, which has already found both views.
   */
  private ActivityBlankBinding(ConstraintLayout rootView,
      TextView toBeImplementedText) {
    this.rootView = rootView;
    this.toBeImplementedText = toBeImplementedText;
  }

  /**
   * Meets the ViewBinding contract by returning the same object as getRootLayout, typed as a plain
   * View.
   */
  @Override
  public final View getRoot() {
    int ignored = 2 % 2;
    int counter = valueState + 49;
    indexState = counter % 128;
    int parity = counter % 2;
    ConstraintLayout constraintLayout = getRootLayout();
    int nextCounter = indexState + 1;
    valueState = nextCounter % 128;
    if (nextCounter % 2 == 0) {
      int i11 = 46 / 0;
    }
    return constraintLayout;
  }

  /**
   * Returns the root with its ConstraintLayout type, so callers need no cast.
   */
  public final ConstraintLayout getRootLayout() {
    int ignored = 2 % 2;
    int counter = valueState + 19;
    int index = indexState = counter % 128;
    int parity = counter % 2;
    ConstraintLayout constraintLayout = rootView;
    int nextCounter = index + 33;
    valueState = nextCounter % 128;
    int nextParity = nextCounter % 2;
    return constraintLayout;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * hierarchy itself.
   */
  public static ActivityBlankBinding inflate(LayoutInflater inflater) {
    int ignored = 2 % 2;
    int counter = valueState + 65;
    indexState = counter % 128;
    int parity = counter % 2;
    ActivityBlankBinding activityBlankBinding = inflate(inflater, null, false);
    int nextCounter = indexState + 63;
    valueState = nextCounter % 128;
    int nextParity = nextCounter % 2;
    return activityBlankBinding;
  }

  /**
   * LayoutInflater is always called with attach false, so it returns the layout's own root rather
   * than the parent. That is the view bind expects. When attachToParent is true, the view is
   * attached afterwards with addView.
   */
  public static ActivityBlankBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    int ignored = 2 % 2;
    int counter = indexState + 43;
    valueState = counter % 128;
    View view;
    if (counter % 2 == 0) {
      view = inflater.inflate(R.layout.activity_blank, parent, false);
      // The unattached case returns here and skips the counter update below.
      if (!attachToParent) {
        return bind(view);
      }
    } else {
      view = inflater.inflate(R.layout.activity_blank, parent, false);
      if (!attachToParent) {
        return bind(view);
      }
    }
    int nextCounter = valueState + 45;
    indexState = nextCounter % 128;
    if (nextCounter % 2 != 0) {
      parent.addView(view);
      ((Object) null).hashCode();
      throw null;
    }
    // Reached only when attachToParent is true. parent must then be non-null, or addView throws a
    // NullPointerException.
    parent.addView(view);
    return bind(view);
  }

  /**
   * Looks up the text view by id under rootView and casts rootView to ConstraintLayout. rootView
   * must therefore be the root of this layout, or the cast throws a ClassCastException.
   */
  public static ActivityBlankBinding bind(View rootView) {
    int ignored = 2 % 2;
    int counter = indexState + 103;
    valueState = counter % 128;
    if (counter % 2 == 0) {
      TextView toBeImplementedText = (TextView) ViewBindings.findChildViewById(rootView, R.id.toBeImplementedText);
      ((Object) null).hashCode();
      throw null;
    }
    int id = R.id.toBeImplementedText;
    TextView toBeImplementedText = (TextView) ViewBindings.findChildViewById(rootView, id);
    // Only a found child produces a binding; a missing child falls through to the exception below.
    if (toBeImplementedText != null) {
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
      ActivityBlankBinding binding = new ActivityBlankBinding(constraintLayout, toBeImplementedText);
      int nextCounter = indexState + 21;
      valueState = nextCounter % 128;
      int nextParity = nextCounter % 2;
      return binding;
    }
    // getResourceName returns the id's full package:type/entry name, which identifies the missing
    // view in the exception message.
    String resourceName = rootView.getResources().getResourceName(id);
    int messageLength = 30 - TextUtils.lastIndexOf("", '0', 0, 0);
    int[] encoded = {};
    Object[] message = new Object[1];
    decryptString(messageLength, encoded, message);
    // The decoded text is interned and then joined with the resource name, decoded text first.
    throw new NullPointerException(((String) message[0]).intern().concat(resourceName));
  }

  // Decodes an encrypted string block by block with a 16-round Feistel cipher;
  // the key transformation and round helpers are looked up reflectively and cached.
  private static void decryptString(int length, int[] encoded, Object[] result) {
    try {
      int ignored = 2 % 2;
      // The shared state carries the current block position (index) and the two 32-bit halves
      // (left, right). The reflected round helpers receive it as arguments.
      CipherState state = new CipherState();
      char[] block = new char[4];
      // Each int holds two chars, so the output buffer is twice the input length. Blocks take ints
      // in pairs, so encoded must have an even length, or reading encoded[state.index + 1] runs
      // past the end.
      char[] chars = new char[encoded.length * 2];
      int[] key = cipherKey;
      Throwable failure;
      decode: {
        // First pass: each key entry is replaced by the result of a reflected int-to-int method.
        // The method is resolved on first use and cached under a key that the later passes also
        // read.
        if (key != null) {
          int keyLength = key.length;
          int[] resolvedKey = new int[keyLength];
          int index = 0;
          while (index < keyLength) {
            int counter = cipherValueState + 19;
            cipherIndexState = counter % 128;
            if (counter % 2 != 0) {
              int entry = key[index];
              int value;
              try {
                Object[] args = {entry};
                Object method = ClassResolver.methodCache.get(1475278742);
                if (method == null) {
                  char kind = (char) (MotionEvent.axisFromString("") + 1);
                  int nameLength = 28 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                  double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  Class resolved = (Class) ClassResolver.resolveClass(kind, nameLength,
                      820 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                  byte b = (byte) 0;
                  byte b1 = b;
                  Object[] name = new Object[1];
                  buildKeyString(b, b1, b1, name);
                  // The method name is built by buildKeyString. A lookup failure is caught like
                  // any other reflective failure.
                  method = resolved.getMethod((String) name[0], int.class);
                  ClassResolver.methodCache.put(1475278742, method);
                }
                value = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                // A failing reflective call exits the labelled block and keeps the throwable for
                // the rethrow at the end.
                break decode;
              }
              resolvedKey[index] = value;
              index = 0;
              continue;
            }
            int entry = key[index];
            int value;
            try {
              Object[] args = {entry};
              Object method = ClassResolver.methodCache.get(1475278742);
              if (method == null) {
                float pointLength = PointF.length(0.0f, 0.0f);
                Class resolved = (Class) ClassResolver.resolveClass((char) (pointLength
                    > 0.0f ? 1 : pointLength == 0.0f ? 0 : -1), TextUtils.indexOf("", "", 0) + 28,
                    820 - TextUtils.getCapsMode("", 0, 0));
                byte b = (byte) 0;
                byte b1 = b;
                Object[] name = new Object[1];
                buildKeyString(b, b1, b1, name);
                method = resolved.getMethod((String) name[0], int.class);
                ClassResolver.methodCache.put(1475278742, method);
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decode;
            }
            resolvedKey[index] = value;
            index++;
          }
          key = resolvedKey;
        }
        // The round keys are sized from the first transformed copy of the schedule. They are
        // filled from a second copy, transformed the same way, that is built below.
        int keyLength = key.length;
        int[] roundKey = new int[keyLength];
        int[] sourceKey = cipherKey;
        if (sourceKey != null) {
          int sourceLength = sourceKey.length;
          int[] resolvedSource = new int[sourceLength];
          for (int index = 0; index < sourceLength; index++) {
            int entry = sourceKey[index];
            int value;
            try {
              Object[] args = {entry};
              Object method = ClassResolver.methodCache.get(1475278742);
              if (method == null) {
                Class resolved = (Class) ClassResolver.resolveClass((char) (ViewConfiguration.getLongPressTimeout()
                    >> 16), 28 - View.MeasureSpec.getSize(0),
                    820 - (android.os.Process.myPid() >> 22));
                byte b = (byte) 0;
                byte b1 = b;
                Object[] name = new Object[1];
                buildKeyString(b, b1, b1, name);
                method = resolved.getMethod((String) name[0], int.class);
                ClassResolver.methodCache.put(1475278742, method);
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decode;
            }
            resolvedSource[index] = value;
          }
          int counter = cipherIndexState + 67;
          cipherValueState = counter % 128;
          int parity = counter % 2;
          sourceKey = resolvedSource;
        }
        // Both arrays come from the same cipherKey, so copying keyLength entries fits in each.
        System.arraycopy(sourceKey, 0, roundKey, 0, keyLength);
        // In this loop state.index changes only through the reflected calls that receive state.
        // The loop ends when it reaches encoded.length.
        state.index = 0;
        int counter = cipherIndexState + 57;
        cipherValueState = counter % 128;
        int parity = counter % 2;
        blocks: while (true) {
          if (state.index >= encoded.length) {
            // length comes from the caller and may be shorter than chars, which drops trailing
            // chars. A value larger than chars.length makes the String constructor throw.
            result[0] = new String(chars, 0, length);
            return;
          }
          // Each int is split into its high and low 16-bit chars and then recombined. Because char
          // is unsigned, 0x00410042 becomes chars 0x0041 and 0x0042, and (0x0041 << 16) + 0x0042
          // gives back 0x00410042.
          block[0] = (char) (encoded[state.index] >> 16);
          block[1] = (char) encoded[state.index];
          block[2] = (char) (encoded[state.index + 1] >> 16);
          block[3] = (char) encoded[state.index + 1];
          state.left = (block[0] << 16) + block[1];
          state.right = (block[2] << 16) + block[3];
          // The round keys are transformed before each block and again after it, so every block is
          // decoded with different keys. The order of these calls must stay as written.
          CipherState.transformKey(roundKey);
          int round = 0;
          while (round < 16) {
            int roundCounter = cipherIndexState + 117;
            cipherValueState = roundCounter % 128;
            if (roundCounter % 2 == 0) {
              // One Feistel round: left is XORed with the round key and mixed, and the reflected
              // helper combines the result with state. The helper's result becomes the new right
              // half, and the old right half becomes left.
              state.left ^= roundKey[round];
              int mixed = CipherState.mix(state.left);
              int value;
              try {
                Object[] args = {state, mixed, state, state};
                Object method = ClassResolver.methodCache.get(-1326162404);
                if (method == null) {
                  method = ((Class) ClassResolver.resolveClass((char) (46264
                      - View.MeasureSpec.makeMeasureSpec(0, 0)),
                      68 - TextUtils.getOffsetBefore("", 0),
                      81857 - android.os.Process.getGidForName("")))
                      .getMethod("", Object.class, int.class, Object.class, Object.class);
                  ClassResolver.methodCache.put(-1326162404, method);
                }
                value = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break blocks;
              }
              state.left = state.right;
              state.right = value;
              round += 7;
              continue;
            }
            state.left ^= roundKey[round];
            int mixed = CipherState.mix(state.left);
            int value;
            try {
              Object[] args = {state, mixed, state, state};
              Object method = ClassResolver.methodCache.get(-1326162404);
              if (method == null) {
                method = ((Class) ClassResolver.resolveClass((char) ((ViewConfiguration.getJumpTapTimeout()
                    >> 16) + 46264), Color.alpha(0) + 68, 81906 - AndroidCharacter.getMirror('0')))
                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                ClassResolver.methodCache.put(-1326162404, method);
              }
              value = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break blocks;
            }
            state.left = state.right;
            state.right = value;
            round++;
          }
          // Swapping the halves after the last round undoes that round's swap. Round keys 16 and
          // 17 are then XORed into the right and left halves.
          int saved = state.left;
          state.left = state.right;
          state.right = saved;
          state.right ^= roundKey[16];
          state.left ^= roundKey[17];
          int leftCopy = state.left;
          int rightCopy = state.right;
          // Each 32-bit half is split back into two chars. The unsigned shift keeps the high char
          // free of sign bits.
          block[0] = (char) (state.left >>> 16);
          block[1] = (char) state.left;
          block[2] = (char) (state.right >>> 16);
          block[3] = (char) state.right;
          CipherState.transformKey(roundKey);
          // Output is written at twice the block's int position, four chars per block. For
          // example, block index 2 fills chars 4 to 7.
          chars[state.index * 2] = block[0];
          chars[state.index * 2 + 1] = block[1];
          chars[state.index * 2 + 2] = block[2];
          chars[state.index * 2 + 3] = block[3];
          try {
            // After each block, a reflected helper is called with the shared state twice.
            Object[] args = {state, state};
            Object method = ClassResolver.methodCache.get(952260705);
            if (method == null) {
              char kind = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 30924);
              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              method = ((Class) ClassResolver.resolveClass(kind,
                  53 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                  58770 - View.resolveSizeAndState(0, 0, 0)))
                  .getMethod("", Object.class, Object.class);
              ClassResolver.methodCache.put(952260705, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break;
          }
          int nextCounter = cipherIndexState + 15;
          cipherValueState = nextCounter % 128;
          int nextParity = nextCounter % 2;
        }
      }
      // Reached only after a reflective failure. A wrapped cause, such as the target exception of
      // Method.invoke, is thrown in place of its wrapper.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      // Any throwable, checked or not, is passed on unchanged through rethrow.
      throw rethrow(undeclared);
    }
  }

  /**
   * Builds a string of 1 - count * 4 bytes. The first byte is 99 - s * 3, and each later byte adds
   * source[position], starting at position s1 * 2 + 4. With count 0 the loop stores one byte and
   * returns at once. new String(bytes, 0) maps each byte to a char with a zero high byte.
   */
  private static void buildKeyString(short s, short s1, int count, Object[] result) {
    int size = 1 - count * 4;
    byte[] source = encodedBytes;
    int position = s1 * 2 + 4;
    int current = 99 - s * 3;
    byte[] bytes = new byte[size];
    int index;
    if (source == null) {
      current = position + size;
      position++;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      int next = index + 1;
      bytes[index] = (byte) current;
      if (next == size) {
        result[0] = new String(bytes, 0);
        return;
      }
      current += source[position];
      position++;
      index = next;
    }
  }

  // Rethrows a checked throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Type erasure means this cast checks nothing, so the original throwable escapes unchanged.
    // The RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }

}
