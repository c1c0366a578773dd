/*
 * Binds the child views of the fragment_otp_validation_failed layout to typed public fields.
 * inflate loads the layout, attaches it to a parent when asked, and passes the root to bind, which
 * finds each child by id and calls the private constructor. When a child is missing, bind calls
 * decodeString to build a message prefix, appends the resource name of the missing id, and throws
 * NullPointerException. Every public method also updates the shared static counters flowState and
 * flowStep, whose parity picks between branches, while decodeString loads its helper methods by
 * reflection and caches them in ReflectionCache.methodCache.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.ReflectionCache;

public final class FragmentOtpValidationFailedBinding implements ViewBinding {
  // Source bytes for the reflected method name built in buildMethodName.
  private static final byte[] nameData = {};
  private static final int nameSeed;
  // Counters driving the decoder's control flow.
  private static int decodeState;
  private static int decodeStep;
  // Counters driving the binding methods' control flow.
  private static int flowState;
  private static int flowStep;
  /**
   * decodeString passes each entry through a reflected int-to-int method, and the results become
   * the round keys. The length of this array sets how many round keys are copied, and the decode
   * loop reads indices up to 17.
   */
  private static int[] keySchedule;
  /**
   * The view bind received, cast to ConstraintLayout; getRootLayout and getRoot both return it.
   */
  private final ConstraintLayout rootView;

  /**
   * Each public view field comes from the bind lookup of the id with the same name. Fields are
   * never null once built, because bind throws before construction if any lookup returns null.
   */
  public final Button actionButton;

  public final Barrier barrierActions;

  public final Button closeButton;

  public final ImageView errorImage;

  public final TextView errorTitle;

  public final TextView screenDescription;

  public final ImageView topCloseButton;

  static {
    nameSeed = 41;
    // Each method adds a constant to a counter and keeps the sum modulo 128, so while the values
    // stay non-negative they stay in 0..127.
    decodeState = 0;
    decodeStep = 1;
    flowState = 0;
    flowStep = 1;
    keySchedule = new int[]{};
  }

  @Override
  public final View getRoot() {
    // Returns the same layout as getRootLayout to meet the ViewBinding contract; only flowStep
    // changes here, for example flowState 0 gives 0 + 109 = 109, so flowStep becomes 109.
    int i = 2 % 2;
    int i1 = flowState + 109;
    flowStep = i1 % 128;
    int i2 = i1 % 2;
    ConstraintLayout rootView2 = getRootLayout();
    int i3 = flowState + 73;
    flowStep = i3 % 128;
    int i4 = i3 % 2;
    return rootView2;
  }

  /**
   * Private, so bind is the only way to build an instance and every field has already passed its
   * null check.
   */
  private FragmentOtpValidationFailedBinding(ConstraintLayout rootView2, Button actionButton2, Barrier barrierActions2, Button closeButton2, ImageView errorImage2, TextView errorTitle2, TextView screenDescription2, ImageView topCloseButton2) {
    this.rootView = rootView2;
    this.actionButton = actionButton2;
    this.barrierActions = barrierActions2;
    this.closeButton = closeButton2;
    this.errorImage = errorImage2;
    this.errorTitle = errorTitle2;
    this.screenDescription = screenDescription2;
    this.topCloseButton = topCloseButton2;
  }

  /**
   * Both branches read this.rootView, so the parity of flowState + 109 changes only the path
   * taken, not the value returned.
   */
  public final ConstraintLayout getRootLayout() {
    int i = 2 % 2;
    int i1 = flowState + 109;
    int i2 = i1 % 128;
    flowStep = i2;
    ConstraintLayout rootView2;
    if (i1 % 2 == 0) {
      rootView2 = this.rootView;
      int i3 = 66 / 0;
    } else {
      rootView2 = this.rootView;
    }
    // i2 holds (flowState + 109) % 128, and 7 more becomes the new flowState; from flowState 0
    // this gives 109 + 7 = 116, which is even, so the method returns.
    i2 += 7;
    flowState = i2 % 128;
    if (i2 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return rootView2;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the inflated view is left
   * unattached.
   */
  public static FragmentOtpValidationFailedBinding inflate(LayoutInflater layoutInflater) {
    int i = 2 % 2;
    int i1 = flowStep + 93;
    flowState = i1 % 128;
    int i2 = i1 % 2;
    FragmentOtpValidationFailedBinding inflate = inflate(layoutInflater, null, false);
    int i3 = flowState + 33;
    flowStep = i3 % 128;
    if (i3 % 2 == 0) {
      throw null;
    }
    return inflate;
  }

  public static FragmentOtpValidationFailedBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
    int i = 2 % 2;
    int i1 = flowState + 95;
    flowStep = i1 % 128;
    int i2 = i1 % 2;
    // The parent is passed so that LayoutInflater can create matching layout params, but the view
    // is never attached here; attaching happens separately below, and a null parent with
    // attachToParent true fails with NullPointerException at addView.
    View root = layoutInflater.inflate(R.layout.fragment_otp_validation_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
      int i3 = flowState + 53;
      flowStep = i3 % 128;
      int i4 = i3 % 2;
    }
    return bind(root);
  }

  public static FragmentOtpValidationFailedBinding bind(View rootView2) {
    int i = 2 % 2;
    int i1 = flowState + 27;
    flowStep = i1 % 128;
    if (i1 % 2 == 0) {
      Button button = (Button) ViewBindings.findChildViewById(rootView2, R.id.actionButton);
      ((Object) null).hashCode();
      throw null;
    }
    // id is reassigned before each lookup, in the order actionButton, barrierActions, closeButton,
    // errorImage, errorTitle, screenDescription, topCloseButton. When a lookup returns null,
    // control falls through with id still naming the missing view.
    int id = R.id.actionButton;
    Button button = (Button) ViewBindings.findChildViewById(rootView2, id);
    if (button != null) {
      id = R.id.barrierActions;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView2, id);
      if (barrier != null) {
        int i2 = flowStep + 21;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        id = R.id.closeButton;
        Button closeButton = (Button) ViewBindings.findChildViewById(rootView2, id);
        if (closeButton != null) {
          int i4 = flowStep + 29;
          flowState = i4 % 128;
          int i5 = i4 % 2;
          id = R.id.errorImage;
          ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView2, id);
          if (imageView != null) {
            id = R.id.errorTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView2, id);
            if (textView != null) {
              id = R.id.screenDescription;
              TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
              if (textView2 != null) {
                id = R.id.topCloseButton;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView2, id);
                if (imageView2 != null) {
                  // The root itself must be a ConstraintLayout, otherwise this cast throws
                  // ClassCastException.
                  ConstraintLayout layout = (ConstraintLayout) rootView2;
                  FragmentOtpValidationFailedBinding binding = new FragmentOtpValidationFailedBinding(layout, button, barrier, closeButton, imageView, textView, textView2, imageView2);
                  int i6 = flowState + 35;
                  flowStep = i6 % 128;
                  if (i6 % 2 == 0) {
                    int i7 = 2 / 0;
                  }
                  return binding;
                }
              }
            }
          }
        }
      }
    }
    // Looks up the full resource name of the first id that was not found, to be named in the
    // exception.
    String resourceName = rootView2.getResources().getResourceName(id);
    int length = 31 - TextUtils.indexOf("", "", 0, 0);
    int[] encoded = {};
    Object[] out = new Object[1];
    decodeString(length, encoded, out);
    // The decoded prefix is interned and joined with the resource name, so the
    // NullPointerException tells which required view was absent.
    String str = ((String) out[0]).intern().concat(resourceName);
    throw new NullPointerException(str);
  }

  // Decodes an encoded message into out[0], using reflected helpers for the key schedule and rounds.
  private static void decodeString(int charCount, int[] encoded, Object[] out) {
    // Every checked or unchecked throwable reaches the outer catch and leaves through rethrow, so
    // callers need no throws clause.
    try {
      int i1 = 2 % 2;
      CipherState state = new CipherState();
      // block holds the four 16-bit halves of one pair of encoded ints, and decoded gets two chars
      // per encoded int.
      char[] block = new char[4];
      char[] decoded = new char[encoded.length * 2];
      int[] keys = keySchedule;
      Throwable failure;
      // Reflected calls that fail store their throwable in failure and break out of this block to
      // the cause-unwrapping code after it.
      resolve: {
        // First pass: each key is mapped through method 1475278742, which is fetched from the
        // cache or else loaded and stored. Its name comes from buildMethodName with all seeds
        // zero, which yields a one-character name without reading nameData.
        if (keys != null) {
          int length = keys.length;
          int[] resolvedKeys = new int[length];
          for (int i2 = 0; i2 < length; i2++) {
            int key = keys[i2];
            int intValue;
            try {
              Object[] args = {key};
              Object method = ReflectionCache.methodCache.get(1475278742);
              if (method == null) {
                Class type = (Class) ReflectionCache.loadClass((char) ExpandableListView.getPackedPositionType(0L),
                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 28,
                    (ViewConfiguration.getPressedStateDuration() >> 16) + 820);
                byte b = (byte) 0;
                byte b1 = b;
                Object[] name = new Object[1];
                buildMethodName(b, b1, b1, name);
                method = type.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(1475278742, method);
              }
              intValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e1) {
              failure = e1;
              break resolve;
            }
            resolvedKeys[i2] = intValue;
          }
          int i2 = decodeStep + 17;
          decodeState = i2 % 128;
          int i3 = i2 % 2;
          keys = resolvedKeys;
        }
        // roundKeys takes its length from the first resolved array, and then keySchedule is
        // resolved again and that many entries are copied in. Failures in this second pass unwrap
        // their cause at once instead of going through failure.
        int length = keys.length;
        int[] roundKeys = new int[length];
        int[] sourceKeys = keySchedule;
        if (sourceKeys != null) {
          int i2 = decodeState + 25;
          decodeStep = i2 % 128;
          int i3 = i2 % 2;
          int sourceLength = sourceKeys.length;
          int[] resolved = new int[sourceLength];
          for (int i4 = 0; i4 < sourceLength; i4++) {
            int key = sourceKeys[i4];
            int intValue;
            try {
              Object[] args = {key};
              Object method = ReflectionCache.methodCache.get(1475278742);
              if (method == null) {
                Class type = (Class) ReflectionCache.loadClass((char) TextUtils.getOffsetAfter("", 0),
                    28 - TextUtils.indexOf("", ""), 820 - Color.red(0));
                byte b = (byte) 0;
                byte b1 = b;
                Object[] name = new Object[1];
                buildMethodName(b, b1, b1, name);
                method = type.getMethod((String) name[0], int.class);
                ReflectionCache.methodCache.put(1475278742, method);
              }
              intValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e1) {
              Throwable cause = e1.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e1;
            }
            resolved[i4] = intValue;
          }
          sourceKeys = resolved;
        }
        System.arraycopy(sourceKeys, 0, roundKeys, 0, length);
        // Each block uses encoded[index] and encoded[index + 1], so encoded needs an even length;
        // state.index is changed only by the reflected call after each block.
        state.index = 0;
        decode: while (true) {
          if (state.index < encoded.length) {
            // Splits each int into high and low chars and joins them back into 32-bit halves; for
            // example encoded 0x00010002 gives block chars 1 and 2, so left = (1 << 16) + 2 =
            // 65538.
            block[0] = (char) (encoded[state.index] >> 16);
            block[1] = (char) encoded[state.index];
            block[2] = (char) (encoded[state.index + 1] >> 16);
            block[3] = (char) encoded[state.index + 1];
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            CipherState.prepareKeys(roundKeys);
            int i2 = 0;
            // Sixteen Feistel rounds: left is XORed with the round key and fed through
            // roundFunction and the reflected method, then left takes the old right and right
            // takes the returned value.
            while (i2 < 16) {
              int i3 = decodeState + 81;
              decodeStep = i3 % 128;
              if (i3 % 2 == 0) {
                state.left ^= roundKeys[i2];
                int roundValue = CipherState.roundFunction(state.left);
                int intValue;
                try {
                  Object[] args = new Object[4];
                  args[3] = state;
                  args[2] = state;
                  args[1] = roundValue;
                  args[0] = state;
                  Object method = ReflectionCache.methodCache.get(-1326162404);
                  if (method == null) {
                    char c = (char) (46264 - (android.os.Process.myTid() >> 22));
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    method = ((Class) ReflectionCache.loadClass(c,
                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                            + 69, 81858 - TextUtils.indexOf("", "", 0, 0)))
                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                    ReflectionCache.methodCache.put(-1326162404, method);
                  }
                  intValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                  failure = e1;
                  break decode;
                }
                state.left = state.right;
                state.right = intValue;
                i2 += 80;
                continue;
              }
              state.left ^= roundKeys[i2];
              int roundValue = CipherState.roundFunction(state.left);
              int intValue;
              try {
                Object[] args = new Object[4];
                args[3] = state;
                args[2] = state;
                args[1] = roundValue;
                args[0] = state;
                Object method = ReflectionCache.methodCache.get(-1326162404);
                if (method == null) {
                  char c = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 46264);
                  float pointLength = PointF.length(0.0F, 0.0F);
                  method = ((Class) ReflectionCache.loadClass(c,
                      (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 68,
                      TextUtils.getCapsMode("", 0, 0) + 81858))
                      .getMethod("", Object.class, int.class, Object.class, Object.class);
                  ReflectionCache.methodCache.put(-1326162404, method);
                }
                intValue = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e1) {
                failure = e1;
                break decode;
              }
              state.left = state.right;
              state.right = intValue;
              i2++;
            }
            // Undoes the last swap and whitens the halves with roundKeys[16] and roundKeys[17], so
            // the round keys must hold at least 18 entries.
            int swap = state.left;
            state.left = state.right;
            state.right = swap;
            state.right ^= roundKeys[16];
            state.left ^= roundKeys[17];
            int left = state.left;
            int right = state.right;
            block[0] = (char) (state.left >>> 16);
            block[1] = (char) state.left;
            block[2] = (char) (state.right >>> 16);
            block[3] = (char) state.right;
            CipherState.prepareKeys(roundKeys);
            // Encoded pair i yields decoded chars 2i to 2i + 3, in the same order as the input
            // chars.
            decoded[state.index * 2] = block[0];
            decoded[state.index * 2 + 1] = block[1];
            decoded[state.index * 2 + 2] = block[2];
            decoded[state.index * 2 + 3] = block[3];
            try {
              Object[] args = {state, state};
              Object method = ReflectionCache.methodCache.get(952260705);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass((char) (30922 - TextUtils.indexOf("", '0')),
                    52 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                    58770 - TextUtils.getCapsMode("", 0, 0)))
                    .getMethod("", Object.class, Object.class);
                ReflectionCache.methodCache.put(952260705, method);
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable e1) {
              failure = e1;
              break;
            }
          }
          // Only the first charCount chars form the result; a charCount above encoded.length * 2
          // makes the String constructor throw IndexOutOfBoundsException.
          String str = new String(decoded, 0, charCount);
          int i2 = decodeStep + 69;
          decodeState = i2 % 128;
          if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
          }
          out[0] = str;
          return;
        }
      }
      // Method.invoke wraps errors from the target in InvocationTargetException, so the cause is
      // rethrown when present to surface the original error.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Builds the name of a reflected method from nameData into out[0].
  private static void buildMethodName(byte lengthSeed, int valueSeed, byte indexSeed, Object[] out) {
    // The name has lengthSeed * 4 + 1 bytes. The value starts at valueSeed * 3 + 99, and each
    // later byte adds nameData[index] after index moves forward from 3 - indexSeed * 4.
    int size = lengthSeed * 4 + 1;
    int index = 3 - indexSeed * 4;
    byte[] source = nameData;
    int current = valueSeed * 3 + 99;
    byte[] result = new byte[size];
    int position;
    // A null nameData only shifts the start value by index; any name longer than one byte would
    // then fail when it reads source.
    if (source == null) {
      current += index;
      position = 0;
    } else {
      position = 0;
    }
    while (true) {
      result[position] = (byte) current;
      position++;
      index++;
      // Checked before reading source, so a one-byte name never touches nameData.
      if (position == size) {
        // The two-argument byte constructor uses 0 as the high byte of every char, so each byte
        // maps to the char of the same value.
        out[0] = new String(result, 0);
        return;
      }
      current += source[index];
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the throwable passes out unchanged; the method
    // never returns, and callers write throw rethrow(...) only to satisfy the compiler.
    throw (T) thrown;
  }
}
