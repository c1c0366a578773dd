/*
 * Builds a table that turns each DataCollectionLevel constant into a small case number,
 * PERFORMANCE to 1, USER_BEHAVIOR to 2 and OFF to 3, which a switch over the level can read. The
 * static initializer first sets the three key fields through initKeys. For each constant it then
 * gets a method name from decodeXorChars and calls that no-argument Enum method on the constant by
 * reflection; the Integer it returns is the slot that receives the case number. decodeXorChars
 * reads the key fields, so initKeys has to run before it. A NoSuchFieldError skips only that
 * constant's slot, and any other throwable leaves the initializer unchecked through sneakyThrow.
 */
package internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.dynatrace.android.agent.conf.DataCollectionLevel;

import java.lang.reflect.Method;

final class DataCollectionLevelSwitchMap {
  /**
   * Key fields read only in decodeXorChars, where each one is XORed with the same 64-bit mask
   * before it is mixed into every output character.
   */
  private static int xorKeyA;
  private static long xorKeyB;
  private static char xorKeyC;
  /**
   * Holds one slot per constant; a slot whose constant was not found keeps its default of 0.
   */
  static final int[] $SwitchMap$com$dynatrace$android$agent$conf$DataCollectionLevel;

  static {
    try {
      // Has to come first, because every decodeXorChars call below reads the key fields this sets.
      initKeys();
      // Sized by the number of constants, so every index a constant yields is expected to fall
      // inside the array.
      $SwitchMap$com$dynatrace$android$agent$conf$DataCollectionLevel = new int[DataCollectionLevel.values().length];
      try {
        DataCollectionLevel level = DataCollectionLevel.PERFORMANCE;
        int ordinal;
        try {
          // The shift and offset are derived from platform calls on empty or zero input plus a
          // constant; decodeXorChars XORs the shift into the first seed and adds the offset to the
          // third key.
          char shift = (char) TextUtils.indexOf("", "", 0, 0);
          char[] keys = {};
          int offset = TextUtils.indexOf("", "", 0, 0) + 2118284983;
          char[] seeds = {};
          char[] source = {};
          Object[] methodName = new Object[1];
          decodeXorChars(shift, keys, offset, seeds, source, methodName);
          // A null parameter list and null arguments mean a no-argument call; the Integer it
          // returns becomes the slot index.
          ordinal = (Integer) Enum.class.getMethod((String) methodName[0], null).invoke(level, null);
        } catch (Throwable $ex) {
          // Unwraps the reflective wrapper so the exception from the invoked method itself
          // propagates; if that is a NoSuchFieldError it is caught below and the constant is
          // skipped.
          Throwable cause = $ex.getCause();
          if (cause != null) {
            throw cause;
          }
          throw $ex;
        }
        // Case number 1 is stored for PERFORMANCE.
        $SwitchMap$com$dynatrace$android$agent$conf$DataCollectionLevel[ordinal] = 1;
      } catch (NoSuchFieldError e) {}
      try {
        DataCollectionLevel level = DataCollectionLevel.USER_BEHAVIOR;
        int ordinal;
        try {
          // Same steps as the block above, with its own derived shift and offset, storing case
          // number 2 for USER_BEHAVIOR.
          char shift = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
          char[] keys = {};
          int offset = android.os.Process.getGidForName("") + 2118284984;
          char[] seeds = {};
          char[] source = {};
          Object[] methodName = new Object[1];
          decodeXorChars(shift, keys, offset, seeds, source, methodName);
          ordinal = (Integer) Enum.class.getMethod((String) methodName[0], null).invoke(level, null);
        } catch (Throwable $ex) {
          Throwable cause = $ex.getCause();
          if (cause != null) {
            throw cause;
          }
          throw $ex;
        }
        $SwitchMap$com$dynatrace$android$agent$conf$DataCollectionLevel[ordinal] = 2;
      } catch (NoSuchFieldError e) {}
      try {
        DataCollectionLevel level = DataCollectionLevel.OFF;
        int ordinal;
        try {
          // Same steps again for OFF, storing case number 3; here the shift is the sign of the
          // minimum track volume.
          float minVolume = AudioTrack.getMinVolume();
          char shift = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
          char[] keys = {};
          int offset = KeyEvent.normalizeMetaState(0) + 2118284983;
          char[] seeds = {};
          char[] source = {};
          Object[] methodName = new Object[1];
          decodeXorChars(shift, keys, offset, seeds, source, methodName);
          ordinal = (Integer) Enum.class.getMethod((String) methodName[0], null).invoke(level, null);
        } catch (Throwable $ex) {
          Throwable cause = $ex.getCause();
          if (cause != null) {
            throw cause;
          }
          throw $ex;
        }
        $SwitchMap$com$dynatrace$android$agent$conf$DataCollectionLevel[ordinal] = 3;
      } catch (NoSuchFieldError e) {}
    } catch (Throwable $ex) {
      // Lets a checked throwable leave the static initializer without being declared; the class
      // then fails to initialize, and a non-Error exception reaches callers wrapped in
      // ExceptionInInitializerError.
      throw sneakyThrow($ex);
    }
  }

  // Decodes source by mixing it with the key arrays seeds and keys.
  private static void decodeXorChars(char shift, char[] keys, int offset, char[] seeds, char[] source, Object[] result) {
    try {
      // The shared state holds the loop position (index) and lastChar; the same instance goes to
      // every helper call in one decode, so the helpers can read and change it.
      XorState s = new XorState();
      int seedLength = seeds.length;
      // The arrays are copied first so that the in-place mixing below never changes the caller's
      // seed and key arrays.
      char[] mixed = new char[seedLength];
      int keyLength = keys.length;
      char[] keyCopy = new char[keyLength];
      System.arraycopy(seeds, 0, mixed, 0, seedLength);
      System.arraycopy(keys, 0, keyCopy, 0, keyLength);
      // Needs at least one seed and at least three keys, or the access throws
      // ArrayIndexOutOfBoundsException, which reaches sneakyThrow.
      mixed[0] ^= shift;
      keyCopy[2] += (char) offset;
      int length = source.length;
      char[] decoded = new char[length];
      s.index = 0;
      // Produces exactly one output character per source character.
      while (s.index < length) {
        Throwable failure;
        failed: {
          int keyIndex;
          int mixIndex;
          try {
            Object[] args = {s};
            // Each helper Method is looked up once, from a class returned by
            // ReflectionCache.loadClass, and then cached in ReflectionCache.methods under a fixed
            // integer key, so later steps and later decodes skip the lookup.
            Object first = ReflectionCache.methods.get(1479094806);
            if (first == null) {
              first = ((Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", ""),
                  View.combineMeasuredStates(0, 0) + 64, MotionEvent.axisFromString("") + 94649))
                  .getMethod("", Object.class);
              ReflectionCache.methods.put(1479094806, first);
            }
            // Given the state, the first helper returns the index into the key copy for this step,
            // and the second returns the index into the mix array.
            keyIndex = (Integer) ((Method) first).invoke(null, args);
            Object[] args2 = {s};
            Object second = ReflectionCache.methods.get(54284564);
            if (second == null) {
              second = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 10742),
                  105 - TextUtils.indexOf("", "", 0, 0),
                  7039 - KeyEvent.normalizeMetaState(0))).getMethod("", Object.class);
              ReflectionCache.methods.put(54284564, second);
            }
            mixIndex = (Integer) ((Method) second).invoke(null, args2);
          } catch (Throwable $ex) {
            failure = $ex;
            break failed;
          }
          // The seed index cycles through 0 to 3, so four seeds are needed once the input is that
          // long; for example, step 5 reads mixed[1].
          int product = mixed[s.index % 4] * 32718;
          char keyChar = keyCopy[keyIndex];
          try {
            Object[] args = new Object[3];
            args[2] = (int) keyChar;
            args[1] = product;
            args[0] = s;
            Object update = ReflectionCache.methods.get(-690698515);
            if (update == null) {
              float maxVolume = AudioTrack.getMaxVolume();
              char updateShift = (char) (43237 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
              int size = 74 - Color.alpha(0);
              float scrollFriction = ViewConfiguration.getScrollFriction();
              update = ((Class) ReflectionCache.loadClass(updateShift, size,
                  (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 100224))
                  .getMethod("", Object.class, int.class, int.class);
              ReflectionCache.methods.put(-690698515, update);
            }
            ((Method) update).invoke(null, args);
          } catch (Throwable $ex) {
            failure = $ex;
            break failed;
          }
          int product2 = mixed[mixIndex] * 32718;
          char keyChar2 = keyCopy[keyIndex];
          char combined;
          try {
            Object[] args = new Object[2];
            args[1] = (int) keyChar2;
            args[0] = product2;
            Object combine = ReflectionCache.methods.get(1275198598);
            if (combine == null) {
              char combineShift = (char) TextUtils.indexOf("", "", 0, 0);
              int size = (KeyEvent.getMaxKeyCode() >> 16) + 83;
              float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              combine = ((Class) ReflectionCache.loadClass(combineShift, size,
                  123743 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                  .getMethod("", int.class, int.class);
              ReflectionCache.methods.put(1275198598, combine);
            }
            // The returned char is written back into the key copy, so the key array changes as
            // decoding goes on and each output depends on all earlier steps.
            combined = (Character) ((Method) combine).invoke(null, args);
          } catch (Throwable $ex) {
            failure = $ex;
            break failed;
          }
          keyCopy[mixIndex] = combined;
          // The mix slot takes lastChar from the shared state, and that new value is what gets
          // XORed into this step's output.
          mixed[mixIndex] = s.lastChar;
          int position = s.index;
          char sourceChar = source[s.index];
          // The output char is the updated mix value XOR the source char XOR the three key fields,
          // each first unmasked with the same constant; the final char cast keeps only the low 16
          // bits of the long and int terms.
          decoded[position] = (char) (int) (mixed[mixIndex] ^ sourceChar ^ (xorKeyB ^ 0xc0b5adc7530679beL)
              ^ (int) (xorKeyA ^ 0xc0b5adc7530679beL)
              ^ (char) (int) (xorKeyC ^ 0xc0b5adc7530679beL));
          s.index++;
          continue;
        }
        // Reached only through break failed; it throws the helper's underlying cause when there is
        // one, and otherwise the reflective exception itself.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }
      // Callers get the string through the one-element out array, not through a return value.
      result[0] = new String(decoded);
    } catch (Throwable $ex) {
      throw sneakyThrow($ex);
    }
  }

  /**
   * Sets the key fields; it must run before any call to decodeXorChars.
   */
  static void initKeys() {
    xorKeyB = -4560547976039728706L;
    xorKeyA = 1392933310;
    xorKeyC = '\u967a';
  }

  /**
   * Type erasure makes the unchecked cast a no-op, so any Throwable, checked or not, is thrown
   * from a method that declares none; the RuntimeException return type only lets callers write
   * throw sneakyThrow(e) so the compiler sees that path end.
   */
  private static <RT extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws RT {
    throw (RT) throwable;
  }
}
