package io.realm;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.dortatra.mpesa.orgstorage.model.MiniAppRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import java.lang.reflect.Method;

import cipher.DigraphCipherState;
import cipher.ReflectionDispatcher;
import cipher.ShiftCipherState;

public class com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxy extends MiniAppRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface {
  private static boolean cipherFlag;
  private static char[] cipherTable;
  private static char cipherKey;
  private static int cipherIndex;
  private static boolean cipherReady;
  private static char cipherChar;
  private static int branchSeed;
  private static int branchState;
  private static int cipherCounter;

  /**
   * Column metadata for MiniAppRealm. Its static cursors are shared by every call and are updated
   * without synchronization.
   */
  static final class MiniAppRealmColumnInfo extends ColumnInfo {
    private static int cursorA;
    private static int cursorB = 1;
    private static int frameSeed = 1871919936;
    private static int stepSize = 1;
    private static int tableRows;
    private static char keyChar = '\u67d9';

    /**
     * Decodes a shifted character block, optionally rotating and reversing it, and stores the
     * resulting string in {@code out[0]}.
     */
    private static void decryptChars(int argCount, int key, boolean fromStart, int argCountIdx, char[] source, Object[] out) {
      // Every Throwable, including a checked one raised by the reflective calls, leaves through
      // sneakyThrow, so this method declares no exceptions.
      try {
        int guard = 2 % 2;
        ShiftCipherState state = new ShiftCipherState();
        // A negative argCount makes this allocation throw NegativeArraySizeException.
        char[] result = new char[argCount];
        state.index = 0;
        while (state.index < argCount) {
          int branch = cursorA + 53;
          cursorB = branch % 128;
          int parity = branch % 2;
          state.current = source[state.index];
          // The sum is cast to char, so it wraps modulo 65536.
          result[state.index] = (char) (key + state.current);
          int position = state.index;
          char shifted = result[position];
          int seed = frameSeed;
          char decoded;
          try {
            Object[] args = {(int) shifted, seed};
            // The looked-up Method is cached under a fixed key, so the class load and getMethod
            // run only while the cache has no entry for that key.
            Object method = ReflectionDispatcher.methodCache.get(-376865785);
            if (method == null) {
              method = ((Class) ReflectionDispatcher.loadClass(
                  (char) (ViewConfiguration.getScrollBarSize() >> 8),
                  (android.os.Process.getThreadPriority(0) + 20 >> 6) + 81,
                  (ViewConfiguration.getLongPressTimeout() >> 16) + 44105))
                  .getMethod("s", int.class, int.class);
              ReflectionDispatcher.methodCache.put(-376865785, method);
            }
            decoded = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            // Reflective invoke wraps the target's exception; rethrowing the cause surfaces the
            // real one. A failure with no cause, such as a missing method, is rethrown as is.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          result[position] = decoded;
          // Advances the state to the next character.
          try {
            Object[] args = {state, state};
            Object method = ReflectionDispatcher.methodCache.get(-116375402);
            if (method == null) {
              char classKey = (char) (50704 - TextUtils.lastIndexOf("", '0'));
              float minVolume = AudioTrack.getMinVolume();
              float maxVolume = AudioTrack.getMaxVolume();
              method = ((Class) ReflectionDispatcher.loadClass(
                  classKey,
                  (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 76,
                  (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 62132))
                  .getMethod("u", Object.class, Object.class);
              ReflectionDispatcher.methodCache.put(-116375402, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
        // Rotates the decoded text left by argCountIdx places; with argCount 5 and rotation 2,
        // "abcde" becomes "cdeab". The rotation must not exceed argCount, or arraycopy throws
        // IndexOutOfBoundsException.
        if (argCountIdx > 0) {
          state.rotation = argCountIdx;
          char[] stream = new char[argCount];
          System.arraycopy(result, 0, stream, 0, argCount);
          System.arraycopy(
              stream, 0, result, argCount - state.rotation, state.rotation);
          System.arraycopy(
              stream, state.rotation, result, 0, argCount - state.rotation);
        }
        if (fromStart) {
          char[] modifiedResult = new char[argCount];
          state.index = 0;
          int branch = cursorA + 99;
          cursorB = branch % 128;
          int parity = branch % 2;
          while (state.index < argCount) {
            int step = cursorA + 77;
            cursorB = step % 128;
            if (step % 2 == 0) {
              modifiedResult[state.index] = result[argCount >>> state.index];
              try {
                Object[] args = {state, state};
                Object method = ReflectionDispatcher.methodCache.get(-116375402);
                if (method == null) {
                  method = ((Class) ReflectionDispatcher.loadClass(
                      (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 50705),
                      76 - Drawable.resolveOpacity(0, 0),
                      (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 62133))
                      .getMethod("u", Object.class, Object.class);
                  ReflectionDispatcher.methodCache.put(-116375402, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
            } else {
              // Writes the characters in reverse order, so "cdeab" becomes "baedc".
              modifiedResult[state.index] = result[argCount - state.index - 1];
              try {
                Object[] args = {state, state};
                Object method = ReflectionDispatcher.methodCache.get(-116375402);
                if (method == null) {
                  method = ((Class) ReflectionDispatcher.loadClass(
                      (char) (50704 - TextUtils.indexOf("", '0')),
                      75 - TextUtils.lastIndexOf("", '0'),
                      (ViewConfiguration.getScrollDefaultDelay() >> 16) + 62133))
                      .getMethod("u", Object.class, Object.class);
                  ReflectionDispatcher.methodCache.put(-116375402, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
            }
          }
          int done = cursorA + 125;
          cursorB = done % 128;
          int doneParity = done % 2;
          result = modifiedResult;
        }
        // The caller receives the string through out[0], so out must have at least one element.
        out[0] = new String(result);
      } catch (Throwable undeclared) {
        throw sneakyThrow(undeclared);
      }
    }

    /**
     * Decodes character pairs against a square key table and stores the resulting string in
     * {@code out[0]}.
     */
    private static void decryptDigraphs(int argCount, char[] source, byte key, Object[] out) {
      try {
        int guard = 2 % 2;
        DigraphCipherState state = new DigraphCipherState();
        char[] keyBuffer = MiniAppRealmColumnInfo.keyTable;
        // The key table is decoded into a new array on each call; the static table itself is never
        // changed.
        if (keyBuffer != null) {
          int keyLength = keyBuffer.length;
          char[] decodedKeyBuffer = new char[keyLength];
          for (int idx = 0; idx < keyLength; idx++) {
            char encoded = keyBuffer[idx];
            char decoded;
            try {
              Object[] args = {(int) encoded};
              Object method = ReflectionDispatcher.methodCache.get(-1045268735);
              if (method == null) {
                method = ((Class) ReflectionDispatcher.loadClass(
                    (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                    96 - Color.red(0),
                    91472 - (android.os.Process.myPid() >> 22)))
                    .getMethod("v", int.class);
                ReflectionDispatcher.methodCache.put(-1045268735, method);
              }
              decoded = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            decodedKeyBuffer[idx] = decoded;
          }
          keyBuffer = decodedKeyBuffer;
        }
        char decodedKeyChar;
        try {
          Object[] args = {(int) MiniAppRealmColumnInfo.keyChar};
          Object method = ReflectionDispatcher.methodCache.get(-1045268735);
          if (method == null) {
            method = ((Class) ReflectionDispatcher.loadClass(
                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                95 - ExpandableListView.getPackedPositionChild(0L),
                (ViewConfiguration.getWindowTouchSlop() >> 8) + 91472))
                .getMethod("v", int.class);
            ReflectionDispatcher.methodCache.put(-1045268735, method);
          }
          decodedKeyChar = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        char[] result = new char[argCount];
        int effectiveLength;
        if (argCount % 2 != 0) {
          int branch = cursorB + 77;
          cursorA = branch % 128;
          if (branch % 2 != 0) {
            effectiveLength = argCount + 10;
            result[effectiveLength] = (char) (source[effectiveLength] / key);
          } else {
            // With an odd length, the last character is decoded alone by subtracting key, and the
            // pair loop covers only the even-length prefix before it.
            effectiveLength = argCount - 1;
            result[effectiveLength] = (char) (source[effectiveLength] - key);
          }
        } else {
          effectiveLength = argCount;
        }
        // A length of 0 or 1 leaves no pair to decode, so the table lookup is skipped.
        if (effectiveLength > 1) {
          state.index = 0;
          while (state.index < effectiveLength) {
            int branch = cursorA + 53;
            cursorB = branch % 128;
            int parity = branch % 2;
            // Reads source[index + 1], so source must hold at least effectiveLength characters.
            state.first = source[state.index];
            state.second = source[state.index + 1];
            // An identical pair does not go through the key table; both characters are only
            // shifted back by key.
            if (state.first == state.second) {
              int sameBranch = cursorA + 21;
              cursorB = sameBranch % 128;
              int sameParity = sameBranch % 2;
              result[state.index] = (char) (state.first - key);
              result[state.index + 1] = (char) (state.second - key);
            } else {
              int letterPos;
              try {
                Object[] args = {
                  state, state, (int) decodedKeyChar, state, state, (int) decodedKeyChar,
                  state, state, (int) decodedKeyChar, state, state, (int) decodedKeyChar, state
                };
                Object method = ReflectionDispatcher.methodCache.get(-1449363889);
                if (method == null) {
                  double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  char classKey = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                      : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                  int classLength = View.combineMeasuredStates(0, 0) + 103;
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  method = ((Class) ReflectionDispatcher.loadClass(
                      classKey,
                      classLength,
                      90302 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                      .getMethod("w", Object.class, Object.class, int.class, Object.class,
                          Object.class, int.class, Object.class, Object.class, int.class,
                          Object.class, Object.class, int.class, Object.class);
                  ReflectionDispatcher.methodCache.put(-1449363889, method);
                }
                letterPos = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              if (letterPos == state.secondColumn) {
                // Both letters share a column.
                int letterI;
                try {
                  Object[] args = {
                    state, state, (int) decodedKeyChar, (int) decodedKeyChar, state, state,
                    (int) decodedKeyChar, (int) decodedKeyChar, state, (int) decodedKeyChar, state
                  };
                  Object method = ReflectionDispatcher.methodCache.get(-2055468986);
                  if (method == null) {
                    method = ((Class) ReflectionDispatcher.loadClass(
                        (char) ((android.os.Process.myTid() >> 22) + 54147),
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 103,
                        125898 - TextUtils.indexOf("", "")))
                        .getMethod("x", Object.class, Object.class, int.class, int.class,
                            Object.class, Object.class, int.class, int.class, Object.class,
                            int.class, Object.class);
                    ReflectionDispatcher.methodCache.put(-2055468986, method);
                  }
                  letterI = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw e;
                }
                // The key table is a flattened square, so row r and column c sit at r * width + c;
                // with width 5, row 2 and column 3 give index 13.
                int keyNumberIndex =
                    (state.secondRow * decodedKeyChar)
                        + state.secondColumn;
                result[state.index] = keyBuffer[letterI];
                result[state.index + 1] = keyBuffer[keyNumberIndex];
              } else if (state.firstRow == state.secondRow) {
                // Both letters share a row: step each column back by one.
                state.firstColumn =
                    (state.firstColumn + decodedKeyChar - 1) % decodedKeyChar;
                state.secondColumn =
                    (state.secondColumn + decodedKeyChar - 1) % decodedKeyChar;
                int letterI =
                    (state.firstRow * decodedKeyChar)
                        + state.firstColumn;
                int letterJ =
                    (state.secondRow * decodedKeyChar)
                        + state.secondColumn;
                result[state.index] = keyBuffer[letterI];
                result[state.index + 1] = keyBuffer[letterJ];
              } else {
                // Rectangle case: swap the columns.
                int letterI =
                    (state.firstRow * decodedKeyChar)
                        + state.secondColumn;
                int letterJ =
                    (state.secondRow * decodedKeyChar)
                        + state.firstColumn;
                result[state.index] = keyBuffer[letterI];
                result[state.index + 1] = keyBuffer[letterJ];
              }
            }
            state.index += 2;
          }
        }
        // The XOR runs over every character, including an odd trailing one handled outside the
        // pair loop. Applying the same constant twice restores the input.
        for (int i = 0; i < argCount; ++i) {
          result[i] ^= 0x359A;
        }
        out[0] = new String(result);
      } catch (Throwable undeclared) {
        throw sneakyThrow(undeclared);
      }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast to T is erased at runtime, so the original Throwable, checked or not,
      // is rethrown unchanged without being declared. The RuntimeException return type lets
      // callers write "throw sneakyThrow(x)" so the compiler treats that branch as ending.
      throw (T) thrown;
    }
  }
}
