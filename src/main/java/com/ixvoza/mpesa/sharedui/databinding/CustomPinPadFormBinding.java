/*
 * Binds the views of the custom_pin_pad_form layout to typed fields, so callers reach the pin pad,
 * numpad, description texts and the two action texts without repeated lookups. Callers either
 * inflate the layout through an inflate overload, which hands the inflated view to bind, or call
 * bind on a view they already have. bind looks up each child by id and builds the binding only
 * when every lookup succeeds; otherwise it throws a NullPointerException whose message prefix
 * comes from decryptString. The static counters are shared by all instances and threads, and are
 * advanced by the root accessors, the inflate overloads, bind and decryptString.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.NumpadLayout;
import com.obsarix.shared.pinpad.ui.PinPadView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoding.DecodeState;
import decoding.ReflectionCache;

/**
 * Holds one final reference per view of the layout, set once in the private constructor; there are
 * no setters, so the held views never change after bind returns.
 */
public final class CustomPinPadFormBinding implements ViewBinding {
  /**
   * Byte table read by decodeMethodName, which subtracts one entry from its running value for each
   * output byte after the first.
   */
  private static final byte[] nameKey = {};

  private static final int nameKeySeed;

  /**
   * decodeBranchA and decodeBranchB are advanced by fixed steps inside decryptString and reduced
   * modulo 128, so they stay in 0..127.
   */
  private static int decodeBranchA;

  private static int decodeBranchB;

  /**
   * branchCounter and branchState are advanced by the accessors, inflate and bind, each reduced
   * modulo 128; the parity of some sums decides which branch runs.
   */
  private static int branchCounter;

  private static int branchState;

  /**
   * Translation table for decryptString: each entry first goes through a reflectively resolved
   * char method, then decoded input values index into the translated copy.
   */
  private static char[] cipherChars;

  /**
   * Passed to a reflectively resolved int method whose result is the key subtracted from every
   * looked-up char.
   */
  private static int cipherSeed;

  /**
   * With useByteInput, picks the input array decryptString reads; the byte flag is tested first,
   * so the byte path wins while both are true.
   */
  private static boolean useCharInput;

  private static boolean useByteInput;

  /**
   * Top-level view of the layout, returned by getRoot and getRootLayout.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout actionButtonsLayout;

  public final TextView leftAction;

  public final ConstraintLayout pinLayoutContainer;

  public final NumpadLayout pinNumPad;

  public final PinPadView pinPad;

  public final ConstraintLayout pinPadContainer;

  public final TextView pinPadSecondaryTextDescription;

  public final TextView pinPadTextDescription;

  public final TextView rightAction;

  static {
    // Starting values fix the first parities: branchState starts at 1 and branchCounter at 0.
    nameKeySeed = 219;
    decodeBranchA = 0;
    decodeBranchB = 1;
    branchCounter = 0;
    branchState = 1;
    cipherChars = new char[]{};
    cipherSeed = -1831845546;
    useCharInput = true;
    useByteInput = true;
  }

  private CustomPinPadFormBinding(ConstraintLayout rootView, ConstraintLayout actionButtonsLayout,
      TextView leftAction, ConstraintLayout pinLayoutContainer,
      NumpadLayout pinNumPad, PinPadView pinPad,
      ConstraintLayout pinPadContainer, TextView pinPadSecondaryTextDescription,
      TextView pinPadTextDescription, TextView rightAction) {
    // Only bind calls this, after confirming that every view it passes is non-null.
    this.rootView = rootView;
    this.actionButtonsLayout = actionButtonsLayout;
    this.leftAction = leftAction;
    this.pinLayoutContainer = pinLayoutContainer;
    this.pinNumPad = pinNumPad;
    this.pinPad = pinPad;
    this.pinPadContainer = pinPadContainer;
    this.pinPadSecondaryTextDescription = pinPadSecondaryTextDescription;
    this.pinPadTextDescription = pinPadTextDescription;
    this.rightAction = rightAction;
  }

  /**
   * Satisfies ViewBinding by delegating to getRootLayout.
   */
  @Override
  public final View getRoot() {
    int unused = 2 % 2;
    int step = branchCounter + 27;
    branchState = step % 128;
    int parity = step % 2;
    ConstraintLayout root = getRootLayout();
    int nextStep = branchCounter + 105;
    branchState = nextStep % 128;
    // An even sum ends in an exception instead of a return; with branchCounter at its starting 0,
    // 0 + 105 = 105 is odd, so the root is returned.
    if (nextStep % 2 == 0) {
      throw null;
    }
    return root;
  }

  /**
   * Returns rootView, updating branchState on the way; with branchCounter at 0, 0 + 39 = 39 is odd
   * and the return is reached.
   */
  public final ConstraintLayout getRootLayout() {
    int unused = 2 % 2;
    int counter = CustomPinPadFormBinding.branchCounter;
    int step = counter + 41;
    branchState = step % 128;
    int parity = step % 2;
    ConstraintLayout root = rootView;
    int nextStep = counter + 39;
    branchState = nextStep % 128;
    if (nextStep % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return root;
  }

  /**
   * Inflates without a parent and without attaching, delegating to the three-argument overload.
   */
  public static CustomPinPadFormBinding inflate(LayoutInflater inflater) {
    int unused = 2 % 2;
    int step = branchState + 67;
    branchCounter = step % 128;
    int parity = step % 2;
    CustomPinPadFormBinding binding = inflate(inflater, null, false);
    int nextStep = branchState + 13;
    branchCounter = nextStep % 128;
    // Here an odd sum throws; with branchState at its starting 1, 1 + 13 = 14 is even, so the
    // binding is returned.
    if (nextStep % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return binding;
  }

  /**
   * Inflates the layout and binds it; when attachToParent is true, parent must be non-null because
   * the view is added to it with addView.
   */
  public static CustomPinPadFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    int unused = 2 % 2;
    int step = branchState + 115;
    branchCounter = step % 128;
    View view;
    // The parity of branchState + 115 picks the inflate call; with branchState at 1, 116 is even,
    // so the else branch inflates with attachToRoot false and then adds the view only when
    // attachToParent asks for it.
    if (step % 2 != 0) {
      view = inflater.inflate(R.layout.custom_pin_pad_form, parent, true);
      if (attachToParent) {
        parent.addView(view);
      }
    } else {
      view = inflater.inflate(R.layout.custom_pin_pad_form, parent, false);
      if (attachToParent) {
        parent.addView(view);
      }
    }
    // bind either returns a full binding or throws, so the caller never receives a binding with
    // null views.
    CustomPinPadFormBinding binding = bind(view);
    int nextStep = branchState + 79;
    branchCounter = nextStep % 128;
    int parity = nextStep % 2;
    return binding;
  }

  /**
   * Looks up the children in a fixed order and keeps the id being looked up in id. A view is
   * searched only once all earlier ones were found, so at the first miss id still names the
   * missing view.
   */
  public static CustomPinPadFormBinding bind(View rootView) {
    int unused = 2 % 2;
    int id = R.id.actionButtonsLayout;
    ConstraintLayout actionButtonsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
    if (actionButtonsLayout != null) {
      id = R.id.leftAction;
      TextView leftAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftAction != null) {
        int step = branchCounter + 69;
        branchState = step % 128;
        int parity = step % 2;
        // The root itself is cast to ConstraintLayout and serves as both rootView and
        // pinLayoutContainer; a root of any other type fails here with a ClassCastException before
        // the remaining lookups.
        ConstraintLayout pinLayoutContainer = (ConstraintLayout) rootView;
        id = R.id.pinNumPad;
        NumpadLayout pinNumPad = (NumpadLayout) ViewBindings.findChildViewById(rootView, id);
        if (pinNumPad != null) {
          id = R.id.pinPad;
          PinPadView pinPad = (PinPadView) ViewBindings.findChildViewById(rootView, id);
          if (pinPad != null) {
            int padStep = branchCounter + 77;
            branchState = padStep % 128;
            int padParity = padStep % 2;
            id = R.id.pinPadContainer;
            ConstraintLayout pinPadContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (pinPadContainer != null) {
              int containerStep = branchCounter + 81;
              branchState = containerStep % 128;
              int containerParity = containerStep % 2;
              id = R.id.pinPadSecondaryTextDescription;
              TextView pinPadSecondaryTextDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
              if (pinPadSecondaryTextDescription != null) {
                id = R.id.pinPadTextDescription;
                TextView pinPadTextDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (pinPadTextDescription != null) {
                  id = R.id.rightAction;
                  TextView rightAction = (TextView) ViewBindings.findChildViewById(rootView, id);
                  if (rightAction != null) {
                    // The same root reference is passed twice, filling both the rootView and
                    // pinLayoutContainer parameters.
                    return new CustomPinPadFormBinding(pinLayoutContainer, actionButtonsLayout, leftAction,
                        pinLayoutContainer, pinNumPad, pinPad, pinPadContainer, pinPadSecondaryTextDescription,
                        pinPadTextDescription, rightAction);
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only after a lookup returned null; resolves the full resource name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    byte[] encoded = {};
    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
    // Subtracts the sign of the packed position from 127; group 0 packs to 0, so offset is 127.
    int offset = 127 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
    Object[] out = new Object[1];
    // Only the byte array, offset and out are used on the byte path, so the null int and char
    // arrays are not read there.
    decryptString(encoded, null, offset, null, out);
    // The decoded prefix is interned, then the missing view's resource name is appended to form
    // the exception message.
    String message = ((String) out[0]).intern().concat(missingId);
    throw new NullPointerException(message);
  }

  // Decodes an obfuscated string from the cipher table into out[0].
  private static void decryptString(byte[] bytes, int[] ints, int offset, char[] chars, Object[] out) {
    // Every failure, including the ones collected below, ends in the outer catch and is rethrown
    // unchanged through rethrow.
    try {
      int unused = 2 % 2;
      // DecodeState carries length and position through the decode loops and is handed to a
      // reflective call on each step of the byte and char paths.
      DecodeState state = new DecodeState();
      char[] table = CustomPinPadFormBinding.cipherChars;
      Throwable error;
      decode: {
        // When a table exists, each entry is replaced by the result of a char-to-char method; the
        // translated copy is then used for every lookup.
        if (table != null) {
          int length = table.length;
          char[] translated = new char[length];
          int index = 0;
          while (index < length) {
            char current = table[index];
            char charValue;
            try {
              Object[] args = {(int) current};
              // Resolved methods are cached in ReflectionCache.methods under fixed keys, so each
              // lookup by class and name happens only on first use.
              Object method = ReflectionCache.methods.get(1383774819);
              if (method == null) {
                // The loadClass arguments are built from platform calls that take zero inputs
                // here, so the same class is requested each time.
                Class owner = (Class) ReflectionCache.loadClass((char) (54638
                    - View.getDefaultSize(0, 0)), 15 - View.getDefaultSize(0, 0),
                    1248 - View.resolveSize(0, 0));
                byte zero = (byte) 0;
                byte zeroCopy = zero;
                Object[] nameOut = new Object[1];
                // The three zero seeds make decodeMethodName produce a one-byte name, written
                // before the loop reads any key byte.
                decodeMethodName(zero, zeroCopy, zeroCopy, nameOut);
                method = owner.getMethod((String) nameOut[0], int.class);
                ReflectionCache.methods.put(1383774819, method);
              }
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable caught) {
              // Leaving the labelled block sends the caught error to the unwrapping step after it,
              // skipping every later decode step.
              error = caught;
              break decode;
            }
            translated[index] = charValue;
            index++;
            int step = decodeBranchB + 71;
            decodeBranchA = step % 128;
            int parity = step % 2;
          }
          table = translated;
        }
        // The key is derived once from cipherSeed and applied to every output char.
        int seed = CustomPinPadFormBinding.cipherSeed;
        int key;
        try {
          Object[] args = {seed};
          Object method = ReflectionCache.methods.get(-1364280498);
          if (method == null) {
            char classSeed = (char) (62495 - Drawable.resolveOpacity(0, 0));
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            method = ((Class) ReflectionCache.loadClass(classSeed,
                100 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                109591 - KeyEvent.keyCodeFromString(""))).getMethod("", int.class);
            ReflectionCache.methods.put(-1364280498, method);
          }
          key = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable caught) {
          error = caught;
          break decode;
        }
        // Reads bytes from back to front: with length 3, position 0 reads bytes[2]. Each value
        // plus offset indexes the table, and the key is subtracted from the char found there.
        if (useByteInput) {
          int step = decodeBranchA + 53;
          decodeBranchB = step % 128;
          int parity = step % 2;
          state.length = bytes.length;
          char[] result = new char[state.length];
          state.position = 0;
          // The loop body never increments position itself, so it ends only because the reflective
          // call made with state advances it.
          while (state.position < state.length) {
            int loopStep = decodeBranchB + 115;
            decodeBranchA = loopStep % 128;
            int loopParity = loopStep % 2;
            result[state.position] = (char) (table[bytes[state.length - 1 - state.position] + offset] - key);
            try {
              Object[] args = {state, state};
              Object method = ReflectionCache.methods.get(-1557063294);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass((char) (android.os.Process.myPid()
                    >> 22), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 91,
                    26209 - Gravity.getAbsoluteGravity(0, 0)))
                    .getMethod("", Object.class, Object.class);
                ReflectionCache.methods.put(-1557063294, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable caught) {
              error = caught;
              break decode;
            }
          }
          out[0] = new String(result);
          return;
        }
        if (useCharInput) {
          int step = decodeBranchB + 119;
          decodeBranchA = step % 128;
          int parity = step % 2;
          state.length = chars.length;
          char[] result = new char[state.length];
          state.position = 0;
          while (state.position < state.length) {
            int loopStep = decodeBranchA + 113;
            decodeBranchB = loopStep % 128;
            if (loopStep % 2 == 0) {
              result[state.position] = (char) (table[chars[state.length % 0 % state.position] << offset]
                  >>> key);
              try {
                Object[] args = {state, state};
                Object method = ReflectionCache.methods.get(-1557063294);
                if (method == null) {
                  method = ((Class) ReflectionCache.loadClass((char) Color.argb(0,
                      0, 0, 0), 91 - TextUtils.indexOf("", ""),
                      (ViewConfiguration.getPressedStateDuration() >> 16) + 26209))
                      .getMethod("", Object.class, Object.class);
                  ReflectionCache.methods.put(-1557063294, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable caught) {
                error = caught;
                break decode;
              }
            } else {
              // On odd steps the char input is read from back to front like the byte path, but
              // offset is subtracted from the index instead of added.
              result[state.position] = (char) (table[chars[state.length - 1 - state.position] - offset]
                  - key);
              try {
                Object[] args = {state, state};
                Object method = ReflectionCache.methods.get(-1557063294);
                if (method == null) {
                  float complexToFloat = TypedValue.complexToFloat(0);
                  float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  method = ((Class) ReflectionCache.loadClass((char) (complexToFloat
                      > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                      91 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                      (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 26208))
                      .getMethod("", Object.class, Object.class);
                  ReflectionCache.methods.put(-1557063294, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable caught) {
                error = caught;
                break decode;
              }
            }
          }
          String decoded = new String(result);
          int endStep = decodeBranchB + 41;
          decodeBranchA = endStep % 128;
          int endParity = endStep % 2;
          out[0] = decoded;
          return;
        }
        // The int path is taken only when neither flag is set; it reverses the input like the
        // other paths but advances position inline, without a reflective call.
        state.length = ints.length;
        char[] result = new char[state.length];
        state.position = 0;
        int step = decodeBranchB + 41;
        decodeBranchA = step % 128;
        int parity = step % 2;
        while (state.position < state.length) {
          int loopStep = decodeBranchB + 47;
          decodeBranchA = loopStep % 128;
          int loopParity = loopStep % 2;
          result[state.position] = (char) (table[ints[state.length - 1 - state.position] - offset] - key);
          state.position++;
        }
        out[0] = new String(result);
        return;
      }
      // Method.invoke wraps an exception thrown by the called method in InvocationTargetException,
      // so the cause is thrown when one is present and the caught error otherwise.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable thrown) {
      // rethrow lets a checked Throwable escape a method that declares none; the throw keyword
      // here only satisfies the compiler, since rethrow never returns.
      throw rethrow(thrown);
    }
  }

  // Builds the name of a reflectively looked-up method from the key bytes.
  private static void decodeMethodName(short seedA, short seedB, short seedC, Object[] out) {
    byte[] key = nameKey;
    int value = 107 - seedC * 3;
    int keyIndex = 3 - seedA * 3;
    int scaled = seedB * 4;
    byte[] result = new byte[1 - scaled];
    int last = 0 - scaled;
    int index = -1;
    // A null key replaces the start value with -keyIndex + last, so the first byte differs from
    // the non-null case.
    if (key == null) {
      index = -1;
      value = -keyIndex + last;
    }
    while (true) {
      index++;
      result[index] = (byte) value;
      keyIndex++;
      // Returning as soon as index reaches last means that, with all seeds zero, last is 0 and key
      // is never indexed.
      if (index == last) {
        // The high-byte constructor with 0 maps each byte to a char whose upper eight bits are
        // zero.
        out[0] = new String(result, 0);
        return;
      }
      value = -key[keyIndex] + value;
    }
  }

  /**
   * The unchecked cast to T erases at runtime, so the original throwable is thrown unchanged
   * whatever its checked type.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
