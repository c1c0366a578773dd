/*
 * Binds the child views of the custom_text_input_layout layout to typed final fields, so callers
 * reach them without repeated lookups. The one-argument inflate delegates to the three-argument
 * inflate. That method inflates the layout without attaching it, adds the root to the parent when
 * asked, and hands the root to bind. bind looks up each child id in a fixed order and either
 * builds the binding or throws a NullPointerException naming the first id it could not find. Two
 * private decoders build text one character at a time through reflectively resolved methods cached
 * by integer key. Static counters shared by the methods are advanced as they run.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsarix.shared.customviews.CustomSquareCheckBox;
import java.lang.reflect.Method;
import helper.IndexHolder;
import helper.ReflectionHelper;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ixvoza.mpesa.sharedui.R;
import runtime.DecodeState;
import runtime.ReflectionLoader;

// ViewBinding class for the custom text input layout. It keeps typed references
// to the layout's child views.
public final class CustomTextInputLayoutBinding implements ViewBinding {
    /**
     * evenStepCounter and oddStepCounter feed each other inside decodeString(char, int, int,
     * Object[]). Each is set to the other plus a constant, modulo 128, so both stay within 0..127.
     */
    private static int evenStepCounter;
    private static int oddStepCounter = 1;
    private static final byte[] byteTable = {};
    private static final int byteTableSeed;
    /**
     * Written by getRoot as stepSeed plus a constant, modulo 128, so it stays within 0..127.
     */
    private static int sequenceIndex;
    /**
     * Assigned only in the static initializer, so getRoot always adds its constants to the same
     * value of 1.
     */
    private static int stepSeed;
    private static int intKey;
    /**
     * Source array for decodeString(char, int, int, Object[]), which reads charTable[offset +
     * position]. If offset plus length runs past its end, an ArrayIndexOutOfBoundsException is
     * thrown and rethrown unchecked.
     */
    private static char[] charTable;
    /**
     * Passed unchanged as one of the four arguments of the per-character reflective call in
     * decodeString(char, int, int, Object[]), together with the character value, its position and
     * the key argument.
     */
    private static long longKey;
    /**
     * Refers to the same view as container, because bind passes the inflated root for both
     * constructor parameters.
     */
    private final ConstraintLayout rootLayout;
    public final TextView additionalInfoTextView;
    public final TextView charCounterTextView;
    public final ConstraintLayout container;
    public final CustomSquareCheckBox customCheckBox;
    public final TextView helpTextView;
    public final ImageView hintAnimatedPlaceholder;
    public final TextView hintTextView;
    public final LinearLayout hintTextViewContainer;
    public final EditText inputEditText;
    public final TextView optionalTextView;
    public final View spinnerClickableOverlay;
    public final ImageView spinnerHandle;

    static {
        // Runs once when the class is loaded, so these values are in place before any static or
        // instance method reads them.
        byteTableSeed = 27;
        sequenceIndex = 0;
        stepSeed = 1;
        intKey = 1871919913;
        charTable = new char[]{};
        longKey = -5050586413071471928L;
    }

    /**
     * Satisfies the ViewBinding contract by returning the layout's root through getRootLayout.
     */
    @Override
    public final View getRoot() {
        int i = 2 % 2;
        // With stepSeed fixed at 1, i1 is 20, which is even, so the else branch runs. i2 is then
        // 82, also even, so the method returns the layout.
        int i1 = stepSeed + 19;
        sequenceIndex = i1 % 128;
        ConstraintLayout constraintLayout;
        if (i1 % 2 != 0) {
            constraintLayout = getRootLayout();
            int i2 = 6 / 0;
        } else {
            constraintLayout = getRootLayout();
        }
        int i2 = stepSeed + 81;
        sequenceIndex = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return constraintLayout;
    }

    /**
     * Private, so instances come only from bind, after bind has checked that every looked-up child
     * view is non-null.
     */
    private CustomTextInputLayoutBinding(
            ConstraintLayout rootLayout,
            TextView additionalInfoTextView,
            TextView charCounterTextView,
            ConstraintLayout container,
            CustomSquareCheckBox customCheckBox,
            TextView helpTextView,
            ImageView hintAnimatedPlaceholder,
            TextView hintTextView,
            LinearLayout hintTextViewContainer,
            EditText inputEditText,
            TextView optionalTextView,
            View spinnerClickableOverlay,
            ImageView spinnerHandle) {
        this.rootLayout = rootLayout;
        this.additionalInfoTextView = additionalInfoTextView;
        this.charCounterTextView = charCounterTextView;
        this.container = container;
        this.customCheckBox = customCheckBox;
        this.helpTextView = helpTextView;
        this.hintAnimatedPlaceholder = hintAnimatedPlaceholder;
        this.hintTextView = hintTextView;
        this.hintTextViewContainer = hintTextViewContainer;
        this.inputEditText = inputEditText;
        this.optionalTextView = optionalTextView;
        this.spinnerClickableOverlay = spinnerClickableOverlay;
        this.spinnerHandle = spinnerHandle;
    }

    // Decodes length chars of charTable, starting at offset, and stores the resulting string in out[0].
    private static void decodeString(char key, int offset, int length, Object[] out) {
        // Works in two passes over one shared cursor. The first pass turns each table character
        // into a long through two reflective calls, and the second narrows each long to a char.
        // The cursor moves forward only through the reflective call taking (holder, holder), so
        // both loops depend on that call to make progress. Any failure breaks out with the
        // throwable stored in error.
        try {
            int i = 2 % 2;
            // Mutable cursor object, so the reflective call it is passed to can advance
            // holder.target in place.
            IndexHolder holder = new IndexHolder();
            long[] decoded = new long[length];
            holder.target = 0;
            Throwable error;
            while (true) {
                // Once the cursor reaches length, the first pass is done. The cursor is reset to 0
                // and the same array positions are walked again for the narrowing pass.
                if (holder.target >= length) {
                    char[] chars = new char[length];
                    holder.target = 0;
                    while (true) {
                        if (holder.target >= length) {
                            String result = new String(chars);
                            int step = evenStepCounter + 23;
                            oddStepCounter = step % 128;
                            if (step % 2 == 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                            // The caller supplies a one-element array and reads the decoded string
                            // back from index 0, because Java has no output parameters.
                            out[0] = result;
                            return;
                        }
                        int step = oddStepCounter + 67;
                        evenStepCounter = step % 128;
                        if (step % 2 != 0) {
                            chars[holder.target] = (char) (int) decoded[holder.target];
                            try {
                                Object[] args = {holder, holder};
                                // The Method is cached under a fixed integer key, so only the
                                // first lookup resolves a class; later characters reuse it. All
                                // three call sites use the same key, and whichever runs first
                                // fills the cache for the others.
                                Object method = ReflectionHelper.methodCache.get(-1013946521);
                                if (method == null) {
                                    char classKey = (char) (33201 - Color.green(0));
                                    int classOffset = 70 - ImageFormat.getBitsPerPixel(0);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = ((Class) ReflectionHelper.resolveClass(classKey, classOffset,
                                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 61957))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionHelper.methodCache.put(-1013946521, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                // Keeps the throwable and leaves the loop so the shared unwrapping
                                // code after the outer loop handles it.
                                error = caught;
                                break;
                            }
                            throw null;
                        }
                        chars[holder.target] = (char) (int) decoded[holder.target];
                        try {
                            Object[] args = {holder, holder};
                            Object method = ReflectionHelper.methodCache.get(-1013946521);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                char classKey = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 33200);
                                int classOffset = 71 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionHelper.resolveClass(classKey, classOffset,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 61957))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionHelper.methodCache.put(-1013946521, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break;
                        }
                    }
                    break;
                }
                // The index is captured before any reflective call can move holder.target, so the
                // result is stored at the position it was computed for.
                int index = holder.target;
                char tableChar = charTable[offset + holder.target];
                long charValue;
                try {
                    Object[] args = {(int) tableChar};
                    Object method = ReflectionHelper.methodCache.get(-557190452);
                    if (method == null) {
                        char classKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                        int classOffset = 55 - Color.blue(0);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) ReflectionHelper.resolveClass(classKey, classOffset,
                                61222 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                .getMethod("", int.class);
                        ReflectionHelper.methodCache.put(-557190452, method);
                    }
                    // The reflected method returns a boxed Long, which is unboxed here. A
                    // different return type would raise a ClassCastException, caught below like
                    // any other failure.
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break;
                }
                long position = holder.target;
                long keySeed = CustomTextInputLayoutBinding.longKey;
                long encodedValue;
                try {
                    // Fills the argument slots from last to first: character value, position,
                    // longKey, then key widened to int. Each output therefore depends on both the
                    // character and its index.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keySeed;
                    args[1] = position;
                    args[0] = charValue;
                    Object method = ReflectionHelper.methodCache.get(-1442191299);
                    if (method == null) {
                        method = ((Class) ReflectionHelper.resolveClass((char) (7715
                                - (ViewConfiguration.getLongPressTimeout() >> 16)), KeyEvent.keyCodeFromString("") + 53,
                                77927 - View.MeasureSpec.getSize(0)))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionHelper.methodCache.put(-1442191299, method);
                    }
                    encodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break;
                }
                // Stored only after both reflective calls succeed. A failure leaves this slot
                // unwritten and ends the decode with an exception.
                decoded[index] = encodedValue;
                try {
                    Object[] args = {holder, holder};
                    Object method = ReflectionHelper.methodCache.get(-1013946521);
                    if (method == null) {
                        method = ((Class) ReflectionHelper.resolveClass((char) (33201
                                - Color.argb(0, 0, 0, 0)), ImageFormat.getBitsPerPixel(0) + 72,
                                61958 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionHelper.methodCache.put(-1013946521, method);
                    }
                    ((Method) method).invoke(null, args);
                    // The loop continues only after the cursor call succeeds. A failure falls
                    // through to break instead.
                    continue;
                } catch (Throwable caught) {
                    error = caught;
                }
                break;
            }
            // Method.invoke wraps whatever the target throws in an InvocationTargetException, so
            // getCause recovers the actual exception. Throwables that have no cause are rethrown
            // as they are.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable th) {
            // rethrow lets checked throwables leave a method that declares none.
            throw rethrow(th);
        }
    }

  // Counters updated on each call as part of the obfuscated control flow.
  private static int decodeCounter;
  /**
   * Never reassigned in the shown code, so decodeCounter always receives 1+13=14, 1+81=82 or
   * 1+69=70.
   */
  private static int decodeCounterSeed = 1;
  /**
   * branchCounter and branchCounterNext alternate: most methods set one from the other plus a
   * constant, modulo 128, which keeps both within 0..127.
   */
  private static int branchCounter;
  private static int branchCounterNext;
  /**
   * Passed as the second argument of the per-character reflective call in decodeString(int, int,
   * boolean, int, char[], Object[]).
   */
  private static int decodeKey;
  private static char[] decodeTable;
  private static long decodeSeed;













  // The root view; getRoot() returns it.
  @NonNull
  private ConstraintLayout getRootLayout() {
    int unused = 2 % 2;
    // Takes a snapshot of branchCounter. Both later sums are computed from this snapshot, not from
    // a re-read field.
    int counter = branchCounter;
    int next = counter + 33;
    branchCounterNext = next % 128;
    int parity = next % 2;
    ConstraintLayout root = rootLayout;
    int after = counter + 69;
    branchCounterNext = after % 128;
    return root;
  }

  /**
   * Returns a detached binding; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static CustomTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    int unused = 2 % 2;
    int next = branchCounterNext + 101;
    branchCounter = next % 128;
    int parity = next % 2;
    // Delegates with no parent and attachToParent false, so that method never reaches
    // parent.addView.
    CustomTextInputLayoutBinding binding = inflate(inflater, null, false);
    int after = branchCounterNext + 7;
    branchCounter = after % 128;
    return binding;
  }

  // Decodes the source characters and stores the resulting string in result[0].
  private static void decodeString(int length, int offset, boolean reverse, int rotation,
      char[] source, Object[] result) {
    // Decodes in four steps: shift each source character by offset, map it through a reflective
    // call with decodeKey, rotate the array left by rotation, and reverse it when asked.
    // state.index is advanced only by the reflective call taking (state, state). A length larger
    // than source makes the first read throw.
    try {
      int unused = 2 % 2;
      DecodeState state = new DecodeState();
      char[] decoded = new char[length];
      state.index = 0;
      while (state.index < length) {
        state.current = source[state.index];
        // Adds offset and truncates to a 16-bit char, so sums wrap. For example, offset 3 applied
        // to 'a' (97) gives 100, which is 'd'.
        decoded[state.index] = (char) (offset + state.current);
        int index = state.index;
        char encodedChar = decoded[index];
        int key = CustomTextInputLayoutBinding.decodeKey;
        char charValue;
        try {
          Object[] args = new Object[2];
          args[1] = key;
          args[0] = (int) encodedChar;
          Object method = ReflectionLoader.methodCache.get(-376865785);
          if (method == null) {
            method = ((Class) ReflectionLoader.resolveClass((char) (MotionEvent.axisFromString("")
                + 1), TextUtils.indexOf("", "") + 81,
                44105 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                .getMethod("", int.class, int.class);
            ReflectionLoader.methodCache.put(-376865785, method);
          }
          // The reflected method returns a boxed Character, which is unboxed into the array slot
          // captured before the cursor moves.
          charValue = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          // Unwraps the InvocationTargetException from Method.invoke so callers see the exception
          // the target threw.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        decoded[index] = charValue;
        try {
          Object[] args = {state, state};
          Object method = ReflectionLoader.methodCache.get(-116375402);
          if (method == null) {
            char classKey = (char) (50704 - TextUtils.lastIndexOf("", '0', 0));
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            method = ((Class) ReflectionLoader.resolveClass(classKey,
                77 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                62133 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                .getMethod("", Object.class, Object.class);
            ReflectionLoader.methodCache.put(-116375402, method);
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        int next = decodeCounterSeed + 13;
        decodeCounter = next % 128;
        int parity = next % 2;
      }
      // Left rotation through a temporary copy. For "abcde" with rotation 2, "ab" moves to the end
      // and "cde" to the front, giving "cdeab". A rotation equal to length leaves the order
      // unchanged. A larger one makes System.arraycopy throw an IndexOutOfBoundsException.
      if (rotation > 0) {
        state.rotation = rotation;
        char[] copy = new char[length];
        System.arraycopy(decoded, 0, copy, 0, length);
        System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
        System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
      }
      // Reversal runs after rotation, and the order matters. "cdeab" reverses to "baedc", while
      // reversing "abcde" first and then rotating by 2 would give "cbaed".
      if (reverse) {
        int next = decodeCounterSeed + 81;
        decodeCounter = next % 128;
        int parity = next % 2;
        char[] reversed = new char[length];
        state.index = 0;
        while (state.index < length) {
          // Fills each position from its mirror, so index 0 takes the last character and index
          // length-1 takes the first.
          reversed[state.index] = decoded[length - state.index - 1];
          try {
            Object[] args = {state, state};
            Object method = ReflectionLoader.methodCache.get(-116375402);
            if (method == null) {
              method = ((Class) ReflectionLoader.resolveClass((char) (50705
                  - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                  76 - Drawable.resolveOpacity(0, 0), TextUtils.indexOf("", "") + 62133))
                  .getMethod("", Object.class, Object.class);
              ReflectionLoader.methodCache.put(-116375402, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int loopNext = decodeCounterSeed + 69;
          decodeCounter = loopNext % 128;
          int loopParity = loopNext % 2;
        }
        decoded = reversed;
      }
      // Decodes to a fresh String built from the final array, whether or not it was rotated or
      // reversed.
      result[0] = new String(decoded);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @NonNull
  public static CustomTextInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    int unused = 2 % 2;
    int next = branchCounter + 99;
    branchCounterNext = next % 128;
    int parity = next % 2;
    // Passing false stops the inflater from attaching the view. A non-null parent still supplies
    // layout params for the inflated root.
    View root = inflater.inflate(R.layout.custom_text_input_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
      int after = branchCounterNext + 95;
      branchCounter = after % 128;
      int afterParity = after % 2;
    }
    // Every inflate path ends here, so a layout missing any expected child fails at inflation
    // time.
    return bind(root);
  }

  @NonNull
  public static CustomTextInputLayoutBinding bind(@NonNull View rootView) {
    // Every id referenced here must exist in the layout XML; otherwise binding fails.
    int unused = 2 % 2;
    // Declared outside the labeled block so that, after a break, id still holds the identifier
    // whose lookup failed.
    int id;
    // Any failed lookup breaks out of this block to the error path below. Only a run with every
    // view found reaches the return.
    missingId: {
      id = R.id.additionalInfoTextView;
      // Searches the descendants of rootView for the id and returns null when none matches, which
      // triggers the break.
      TextView additionalInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoTextView == null) {
        break missingId;
      }

      id = R.id.charCounterTextView;
      TextView charCounterTextView = ViewBindings.findChildViewById(rootView, id);
      if (charCounterTextView == null) {
        break missingId;
      }

      // The root itself needs no lookup, but the cast throws a ClassCastException if the layout's
      // root is not a ConstraintLayout.
      ConstraintLayout customTextInput = (ConstraintLayout) rootView;

      id = R.id.customCheckBox;
      CustomSquareCheckBox customCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (customCheckBox == null) {
        break missingId;
      }

      id = R.id.helpTextView;
      TextView helpTextView = ViewBindings.findChildViewById(rootView, id);
      if (helpTextView == null) {
        break missingId;
      }

      int helpNext = branchCounter + 65;
      branchCounterNext = helpNext % 128;
      int helpParity = helpNext % 2;

      id = R.id.hintAnimatedPlaceholder;
      ImageView hintAnimatedPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (hintAnimatedPlaceholder == null) {
        break missingId;
      }

      id = R.id.hintTextView;
      TextView hintTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      int hintNext = branchCounterNext + 55;
      branchCounter = hintNext % 128;
      int hintParity = hintNext % 2;

      id = R.id.hintTextViewContainer;
      LinearLayout hintTextViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (hintTextViewContainer == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.optionalTextView;
      TextView optionalTextView = ViewBindings.findChildViewById(rootView, id);
      if (optionalTextView == null) {
        break missingId;
      }

      id = R.id.spinnerClickableOverlay;
      View spinnerClickableOverlay = ViewBindings.findChildViewById(rootView, id);
      if (spinnerClickableOverlay == null) {
        break missingId;
      }

      id = R.id.spinnerHandle;
      ImageView spinnerHandle = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHandle == null) {
        break missingId;
      }

      // Argument order must match the constructor. customTextInput fills both the rootLayout and
      // the container parameters.
      CustomTextInputLayoutBinding binding = new CustomTextInputLayoutBinding(customTextInput,
          additionalInfoTextView, charCounterTextView, customTextInput, customCheckBox,
          helpTextView, hintAnimatedPlaceholder, hintTextView, hintTextViewContainer,
          inputEditText, optionalTextView, spinnerClickableOverlay, spinnerHandle);
      int returnNext = branchCounter + 101;
      branchCounterNext = returnNext % 128;
      int returnParity = returnNext % 2;
      return binding;
    }
    // getResourceName returns the fully qualified "package:type/entry" name of the failing id. It
    // is used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    int length = TextUtils.indexOf("", '0') + 32;
    int offset = 156 - (ViewConfiguration.getTouchSlop() >> 8);
    int rotation = 31 - TextUtils.indexOf("", "", 0);
    char[] source = {};
    Object[] result = new Object[1];
    // Requests both rotation and reversal from the character-array decoder, which writes its
    // result into result[0].
    decodeString(length, offset, true, rotation, source, result);
    // The decoded prefix is interned and then joined with the resource name, so the message ends
    // with the missing view's name.
    String message = ((String) result[0]).intern().concat(missingId);
    throw new NullPointerException(message);
  }

  // Rethrows any throwable unchecked, so the decoders can pass on what the reflected calls threw.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    // The cast to T is unchecked and erased. At each call site T is inferred as RuntimeException,
    // so the compiler accepts throwing any Throwable. The declared return type lets callers write
    // throw rethrow(...), which ends the code path for flow analysis.
    throw (T) throwable;
  }
}
