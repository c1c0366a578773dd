/*
 * Binds the views of the fragment_otp_validation_blocked layout to typed fields. inflate inflates
 * the layout and hands its root to bind, which looks up six child views by id and wraps them,
 * together with the root, in a new instance. If a child is missing, bind builds a message by
 * calling decodeString, appends the missing view's resource name and throws NullPointerException.
 * decodeString builds its text by invoking methods that ClassResolver resolves at run time and
 * caches in ClassResolver.methodCache. getRoot, getRootLayout, both inflate methods and bind step
 * the shared counters flowCounter and flowCounterMirror, while decodeString steps decodeCounter
 * and decodeCounterMirror; each stored value is reduced % 128, so it stays in 0..127.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import support.ClassResolver;
import support.DecodeState;

public final class FragmentOtpValidationBlockedBinding implements ViewBinding {
  /**
   * decodeCounter and decodeCounterMirror are written in turns by decodeString, each time as a sum
   * reduced modulo 128.
   */
  private static int decodeCounter;

  private static int decodeCounterMirror = 1;

  /**
   * offsetKey goes to the resolved method B together with start, and is also mixed into the index
   * where decodeString starts reading.
   */
  private static int offsetKey = -1064009309;

  /**
   * flowCounter and flowCounterMirror are read and written alternately by the public methods, so
   * each call shifts the steps taken by the next one; for example, flowCounter 100 in getRoot
   * gives step 143 and flowCounterMirror 15.
   */
  private static int flowCounterMirror = 1;

  private static int flowCounter;

  private static short[] encodedShorts;

  /**
   * lengthKey goes to B together with lengthArg, and is added into the length that is read from
   * encodedBytes.
   */
  private static int lengthKey = -95737698;

  /**
   * seedKey goes with the caller's seed to the resolved method C, which produces the first
   * character.
   */
  private static int seedKey = 1585646761;

  /**
   * decodeString reads this table downward from a computed index, one entry for each character
   * after the first.
   */
  private static byte[] encodedBytes = {65, -91, -107, -104, 106, -37, -105, -120, -111, 52, -22, 113, -97,
      -112, 53, -33, -100, -112, -118, -105, -121, -113, -112, 49, -38, -102, -122, -107, -125, -119, 127};

  /**
   * Root of the inflated layout, returned by both getRoot and getRootLayout.
   */
  private final ConstraintLayout rootLayout;

  /**
   * The public view fields are set once in the constructor, and bind passes only views it has
   * found, so none is null.
   */
  public final Button backToHeaderEnrichment;

  public final ImageView errorImage;

  public final TextView otpBlockedDescription;

  public final TextView otpBlockedTitle;

  public final TextView unblockTimeText;

  public final TextView unblockTimerTitle;

  /**
   * The constructor is private, so instances come only from bind, after every child view has been
   * found.
   */
  private FragmentOtpValidationBlockedBinding(ConstraintLayout rootLayout,
      Button backToHeaderEnrichment, ImageView errorImage, TextView otpBlockedDescription,
      TextView otpBlockedTitle, TextView unblockTimeText, TextView unblockTimerTitle) {
    this.rootLayout = rootLayout;
    this.backToHeaderEnrichment = backToHeaderEnrichment;
    this.errorImage = errorImage;
    this.otpBlockedDescription = otpBlockedDescription;
    this.otpBlockedTitle = otpBlockedTitle;
    this.unblockTimeText = unblockTimeText;
    this.unblockTimerTitle = unblockTimerTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    int zero = 2 % 2;
    int step = flowCounter + 43;
    flowCounterMirror = step % 128;
    int parity = step % 2;
    // The root is read through getRootLayout, which advances the counters once more.
    ConstraintLayout root = getRootLayout();
    if (parity == 0) {
      int crash = 71 / 0;
    }
    return root;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    int zero = 2 % 2;
    int step = flowCounterMirror + 41;
    int next = step % 128;
    flowCounter = next;
    if (step % 2 != 0) {
      throw null;
    }
    ConstraintLayout layout = rootLayout;
    // flowCounterMirror is rewritten from the already reduced value; for example, from 21 the step
    // is 62, flowCounter becomes 62, and flowCounterMirror becomes 71.
    next += 9;
    flowCounterMirror = next % 128;
    int parity = next % 2;
    return layout;
  }

  @NonNull
  public static FragmentOtpValidationBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    int zero = 2 % 2;
    int step = flowCounter + 105;
    flowCounterMirror = step % 128;
    // Delegates to the three-argument inflate with a null parent.
    FragmentOtpValidationBlockedBinding binding = inflate(inflater, null, step % 2 == 0);
    int nextStep = flowCounterMirror + 31;
    flowCounter = nextStep % 128;
    int parity = nextStep % 2;
    return binding;
  }

  @NonNull
  public static FragmentOtpValidationBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    int zero = 2 % 2;
    int step = flowCounterMirror + 79;
    flowCounter = step % 128;
    int parity = step % 2;
    // Passing attachRoot false makes inflate return the layout's own root instead of parent;
    // parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_otp_validation_blocked, parent, false);
    // Attaching is done by hand after inflation, so bind always receives the inflated root;
    // attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
      int nextStep = flowCounterMirror + 19;
      flowCounter = nextStep % 128;
      int nextParity = nextStep % 2;
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpValidationBlockedBinding bind(@NonNull View rootView) {
    int zero = 2 % 2;
    int step = flowCounter + 89;
    flowCounterMirror = step % 128;
    int parity = step % 2;
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labelled block
    // leaves id naming the first view that was not found; the lookups run in a fixed order and
    // stop at the first miss.
    missingId: {
      id = R.id.back_to_header_enrichment;
      Button backToHeaderEnrichment = ViewBindings.findChildViewById(rootView, id);
      if (backToHeaderEnrichment == null) {
        break missingId;
      }

      id = R.id.errorImage;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.otpBlockedDescription;
      TextView otpBlockedDescription = ViewBindings.findChildViewById(rootView, id);
      if (otpBlockedDescription == null) {
        break missingId;
      }

      id = R.id.otpBlockedTitle;
      TextView otpBlockedTitle = ViewBindings.findChildViewById(rootView, id);
      if (otpBlockedTitle == null) {
        break missingId;
      }

      id = R.id.unblockTimeText;
      TextView unblockTimeText = ViewBindings.findChildViewById(rootView, id);
      if (unblockTimeText == null) {
        break missingId;
      }

      // The counters advance here only when the first five views were found.
      int lookupStep = flowCounter + 63;
      flowCounterMirror = lookupStep % 128;
      int lookupParity = lookupStep % 2;

      id = R.id.unblockTimerTitle;
      TextView unblockTimerTitle = ViewBindings.findChildViewById(rootView, id);
      if (unblockTimerTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      FragmentOtpValidationBlockedBinding binding = new FragmentOtpValidationBlockedBinding(
          (ConstraintLayout) rootView, backToHeaderEnrichment, errorImage, otpBlockedDescription,
          otpBlockedTitle, unblockTimeText, unblockTimerTitle);
      int doneStep = flowCounterMirror + 23;
      flowCounter = doneStep % 128;
      int doneParity = doneStep % 2;
      return binding;
    }
    // This point is reached only through a break; getResourceName turns the failing id into its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Decode the message prefix and append the missing view's resource name
    short charOffset = (short) ((ViewConfiguration.getEdgeSlop() >> 16) - 112);
    int encodedLength = Color.red(0) - 110;
    int seed = TextUtils.indexOf("", '0', 0, 0) + 1530387444;
    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
    // mask is 1 minus the sign of elapsedRealtimeNanos, so it is 0 whenever that clock reads a
    // positive value.
    byte mask = (byte) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
    int start = -987736400 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
    Object[] decoded = new Object[1];
    // decodeString writes its text into decoded[0]; intern returns the pooled copy before the
    // resource name is appended to it.
    decodeString(charOffset, encodedLength, seed, mask, start, decoded);
    String message = ((String) decoded[0]).intern().concat(missingId);
    throw new NullPointerException(message);
  }

  /**
   * Builds a string into out[0]. A failure in any reflective call is unwrapped to its cause and
   * rethrown through rethrow, so checked throwables can leave here as well.
   */
  private static void decodeString(short charOffset, int lengthArg, int seed, byte mask, int start,
      Object[] out) {
    try {
      int zero = 2 % 2;
      // state holds index, position, current and previous, which this method shares with the
      // resolved method C.
      DecodeState state = new DecodeState();
      StringBuilder builder = new StringBuilder();
      int lengthKey = FragmentOtpValidationBlockedBinding.lengthKey;
      Throwable failure;
      decode: {
        int length;
        try {
          Object[] args = new Object[2];
          args[1] = lengthKey;
          args[0] = lengthArg;
          // Each method is resolved once through resolveClass and getMethod, then reused from
          // methodCache under a fixed int key; both calls to B share key -2112946726.
          Object method = ClassResolver.methodCache.get(-2112946726);
          if (method == null) {
            method = ((Class) ClassResolver.resolveClass((char) (58719
                - TextUtils.indexOf("", '0', 0, 0)), 77 - KeyEvent.normalizeMetaState(0),
                TextUtils.getCapsMode("", 0, 0) + 14132)).getMethod("B", int.class, int.class);
            ClassResolver.methodCache.put(-2112946726, method);
          }
          // B maps lengthArg and lengthKey to the string length; only a result of -1 makes the
          // method read the length from the tables instead.
          length = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          failure = thrown;
          break decode;
        }
        int useTable;
        if (length == -1) {
          useTable = 1;
        } else {
          useTable = 0;
        }
        if (useTable != 0) {
          int step = decodeCounter + 93;
          int next = step % 128;
          decodeCounterMirror = next;
          if (step % 2 == 0) {
            throw null;
          }
          // When encodedBytes is present, each entry is passed through the resolved method A into
          // a new array of the same length.
          byte[] bytes = FragmentOtpValidationBlockedBinding.encodedBytes;
          if (bytes != null) {
            next += 85;
            decodeCounter = next % 128;
            int parity = next % 2;
            int count = bytes.length;
            byte[] converted = new byte[count];
            for (int index = 0; index < count; index++) {
              byte value = bytes[index];
              byte convertedValue;
              try {
                Object[] args = {(int) value};
                Object method = ClassResolver.methodCache.get(-63910087);
                if (method == null) {
                  char classKey = (char) (Drawable.resolveOpacity(0, 0) + 37776);
                  float minVolume = AudioTrack.getMinVolume();
                  long threadTime = SystemClock.currentThreadTimeMillis();
                  method = ((Class) ClassResolver.resolveClass(classKey,
                      (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 61,
                      71767 - (threadTime < -1L ? -1
                      : threadTime == -1L ? 0 : 1))).getMethod("A", int.class);
                  ClassResolver.methodCache.put(-63910087, method);
                }
                convertedValue = (Byte) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break decode;
              }
              converted[index] = convertedValue;
            }
            bytes = converted;
          }
          if (bytes != null) {
            // The length is then read from encodedBytes at the position B returns for start and
            // offsetKey, combined with lengthKey and narrowed to a byte, so it lies in -128..127.
            byte[] original = FragmentOtpValidationBlockedBinding.encodedBytes;
            int key = offsetKey;
            int position;
            try {
              Object[] args = new Object[2];
              args[1] = key;
              args[0] = start;
              Object method = ClassResolver.methodCache.get(-2112946726);
              if (method == null) {
                method = ((Class) ClassResolver.resolveClass((char) (Color.red(0)
                    + 58720), 77 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                    14132 - KeyEvent.keyCodeFromString(""))).getMethod("B", int.class, int.class);
                ClassResolver.methodCache.put(-2112946726, method);
              }
              position = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break decode;
            }
            length = (byte) ((byte) (int) (original[position] ^ 0x49ce085ffa4b28f3L)
                + (int) (FragmentOtpValidationBlockedBinding.lengthKey ^ 0x49ce085ffa4b28f3L));
          } else {
            length = (short) ((short) (int) (encodedShorts[start
                + (int) (offsetKey ^ 0x49ce085ffa4b28f3L)] ^ 0x49ce085ffa4b28f3L)
                + (int) (FragmentOtpValidationBlockedBinding.lengthKey ^ 0x49ce085ffa4b28f3L));
          }
        }
        // With a length of zero or less no character is appended, and out[0] receives the text of
        // an empty builder.
        if (length > 0) {
          // The starting index depends on start, length and offsetKey; the table path reads from
          // one entry higher.
          int startIndex = start + length - 2 + (int) (offsetKey ^ 0x49ce085ffa4b28f3L);
          int extra;
          if (useTable != 0) {
            int step = decodeCounterMirror + 35;
            decodeCounter = step % 128;
            int parity = step % 2;
            extra = 1;
          } else {
            extra = 0;
          }
          state.index = startIndex + extra;
          int seedKey = FragmentOtpValidationBlockedBinding.seedKey;
          Object result;
          try {
            Object[] args = new Object[4];
            args[3] = builder;
            args[2] = seedKey;
            args[1] = seed;
            args[0] = state;
            Object method = ClassResolver.methodCache.get(1541101638);
            if (method == null) {
              char classKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
              int nameLength = Drawable.resolveOpacity(0, 0) + 58;
              long elapsedRealtime = SystemClock.elapsedRealtime();
              method = ((Class) ClassResolver.resolveClass(classKey, nameLength,
                  63390 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                  .getMethod("C", Object.class, int.class, int.class, Object.class);
              ClassResolver.methodCache.put(1541101638, method);
            }
            // C receives state, seed, seedKey and builder, and must return a StringBuilder; the
            // state.current it leaves behind is appended as the first character.
            result = ((Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            failure = thrown;
            break decode;
          }
          ((StringBuilder) result).append(state.current);
          // previous is carried forward because each later character is computed relative to the
          // one before it.
          state.previous = state.current;
          byte[] bytes = FragmentOtpValidationBlockedBinding.encodedBytes;
          if (bytes != null) {
            int count = bytes.length;
            byte[] converted = new byte[count];
            for (int index = 0; index < count; index++) {
              converted[index] = (byte) (int) (bytes[index] ^ 0x49ce085ffa4b28f3L);
            }
            bytes = converted;
          }
          // hasBytes chooses which table the loop reads from.
          int hasBytes = bytes != null ? 1 : 0;
          state.position = 1;
          // Position 0 was produced by C, so the loop adds length - 1 more characters, each time
          // reading state.index and then decrementing it.
          while (state.position < length) {
            if (hasBytes != 0) {
              int step = decodeCounterMirror + 13;
              decodeCounter = step % 128;
              int parity = step % 2;
              byte value = (byte) (int) (FragmentOtpValidationBlockedBinding.encodedBytes[state.index--]
                  ^ 0x49ce085ffa4b28f3L);
              // Each character is the previous one plus ((entry + charOffset) XOR mask), truncated
              // to a char; for example, a previous 'a' (97) with a term of 1 gives 'b' (98).
              state.current = (char) (state.previous + ((byte) (value + charOffset) ^ mask));
            } else {
              short value = (short) (int) (encodedShorts[state.index--]
                  ^ 0x49ce085ffa4b28f3L);
              state.current = (char) (state.previous + ((short) (value + charOffset) ^ mask));
            }
            builder.append(state.current);
            state.previous = state.current;
            state.position++;
          }
        }
        out[0] = builder.toString();
        return;
      }
      // Reflection wraps an exception thrown inside the invoked method in
      // InvocationTargetException, so the cause is rethrown when there is one.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Casting to the type parameter T lets a checked Throwable leave without a throws clause,
   * because the cast is erased; the RuntimeException return type only lets callers write throw
   * rethrow(...), and the method never returns normally.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
