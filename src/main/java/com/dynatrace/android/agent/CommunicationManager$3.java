/*
 * Fills, once at class load, a table that maps each TransmissionState constant's ordinal to a case
 * number from 1 to 4. Each block gets its constant's ordinal by reflectively calling a no-argument
 * Enum method whose name comes from decryptString. The arguments to decryptString are computed
 * from platform constants. For each character, decryptString calls three helper methods loaded
 * through ReflectionCache and keeps them in its method cache under fixed integer keys. initFields
 * must run before any decryption, because the last XOR step reads the key fields it sets.
 */
package com.dynatrace.android.agent;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import cipher.CipherState;
import cipher.ReflectionCache;

final class CommunicationManager$3 {
   /**
    * These key fields are combined with one fixed mask in the last XOR of every decrypted
    * character, and they stay zero until initFields runs.
    */
   private static long keyLong;
   private static char keyChar;
   private static int keyInt;
   /**
    * The table is indexed by TransmissionState ordinal, and an entry stays 0 for any constant
    * whose block does not assign it.
    */
   static final int[] $SwitchMap$com$dynatrace$android$agent$CommunicationManager$TransmissionState;

   static {
      try {
         // This runs first so that decryptString already sees the key values when the blocks below
         // call it.
         initFields();
         // The table is sized to the enum's constant count, so every ordinal the enum can return
         // is a valid index.
         $SwitchMap$com$dynatrace$android$agent$CommunicationManager$TransmissionState = new int[CommunicationManager.TransmissionState.values().length];
         // Each constant has its own guarded block, so a NoSuchFieldError for one constant leaves
         // only that entry at 0 and the later blocks still run.
         try {
            CommunicationManager.TransmissionState transmissionState = CommunicationManager.TransmissionState.FINISHED;
            int ordinal;
            try {
               float scrollFriction = ViewConfiguration.getScrollFriction();
               // The seed is the signum of the scroll friction minus one, so a positive friction
               // gives 1 - 1 = 0.
               char seed = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
               char[] table = {};
               long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
               // This subtracts the signum of the zoom controls timeout from the base, so a
               // positive timeout gives the base minus one.
               int offset = -1150995466 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
               char[] keyChars = {};
               char[] encrypted = {};
               Object[] result = new Object[1];
               decryptString(seed, table, offset, keyChars, encrypted, result);
               // The decrypted name is looked up on Enum with no parameters and invoked on the
               // constant, and the Integer it returns becomes the table index.
               ordinal = (Integer) Enum.class.getMethod((String) result[0], null).invoke(transmissionState, null);
            } catch (Throwable e) {
               // Unwrapping here lets the underlying failure propagate instead of the reflective
               // wrapper around it.
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            $SwitchMap$com$dynatrace$android$agent$CommunicationManager$TransmissionState[ordinal] = 1;
         } catch (NoSuchFieldError e) {
         }
         try {
            CommunicationManager.TransmissionState transmissionState = CommunicationManager.TransmissionState.MORE_DATA_AVAILABLE;
            int ordinal;
            try {
               // combineMeasuredStates(0, 0) combines two zero states, so the seed here is 0.
               char seed = (char) View.combineMeasuredStates(0, 0);
               char[] table = {};
               // TextUtils.indexOf finds nothing in an empty string and returns -1, so the offset
               // is -1150995468 + 1 = -1150995467.
               int offset = -1150995468 - TextUtils.indexOf("", '0', 0, 0);
               char[] keyChars = {};
               char[] encrypted = {};
               Object[] result = new Object[1];
               decryptString(seed, table, offset, keyChars, encrypted, result);
               ordinal = (Integer) Enum.class.getMethod((String) result[0], null).invoke(transmissionState, null);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            $SwitchMap$com$dynatrace$android$agent$CommunicationManager$TransmissionState[ordinal] = 2;
         } catch (NoSuchFieldError e) {
         }
         try {
            CommunicationManager.TransmissionState transmissionState = CommunicationManager.TransmissionState.DATA_NOT_SENT;
            int ordinal;
            try {
               // The right shift by 16 keeps only the high half of the maximum fling velocity.
               char seed = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
               char[] table = {};
               // lastIndexOf on an empty string returns -1, which again gives an offset of
               // -1150995467.
               int offset = -1150995468 - TextUtils.lastIndexOf("", '0');
               char[] keyChars = {};
               char[] encrypted = {};
               Object[] result = new Object[1];
               decryptString(seed, table, offset, keyChars, encrypted, result);
               ordinal = (Integer) Enum.class.getMethod((String) result[0], null).invoke(transmissionState, null);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            $SwitchMap$com$dynatrace$android$agent$CommunicationManager$TransmissionState[ordinal] = 3;
         } catch (NoSuchFieldError e) {
         }
         try {
            CommunicationManager.TransmissionState transmissionState = CommunicationManager.TransmissionState.NO_DATA;
            int ordinal;
            try {
               char seed = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
               char[] table = {};
               int offset = -1150995467 + View.resolveSizeAndState(0, 0, 0);
               char[] keyChars = {};
               char[] encrypted = {};
               Object[] result = new Object[1];
               decryptString(seed, table, offset, keyChars, encrypted, result);
               ordinal = (Integer) Enum.class.getMethod((String) result[0], null).invoke(transmissionState, null);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            $SwitchMap$com$dynatrace$android$agent$CommunicationManager$TransmissionState[ordinal] = 4;
         } catch (NoSuchFieldError e) {
         }
      } catch (Throwable undeclared) {
         // Any failure while building the table is rethrown as it is, not wrapped in another
         // exception.
         throw sneakyThrow(undeclared);
      }
   }

   // Decodes an encrypted string and stores it in result[0]; the cipher steps are looked up reflectively.
   private static void decryptString(char seed, char[] table, int offset, char[] keyChars, char[] encrypted, Object[] result) {
      try {
         // The helpers share this state. position is the loop index, and output is written during
         // each step and read back once the third helper has run.
         CipherState state = new CipherState();
         int keyLength = keyChars.length;
         // The method works on copies, so the adjustments to the key's first char and the table's
         // third char leave the caller's arrays unchanged.
         char[] keyCopy = new char[keyLength];
         int tableLength = table.length;
         char[] tableCopy = new char[tableLength];
         System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
         System.arraycopy(table, 0, tableCopy, 0, tableLength);
         keyCopy[0] ^= seed;
         tableCopy[2] += (char) offset;
         int length = encrypted.length;
         char[] decrypted = new char[length];
         // The loop produces exactly one output char for each encrypted char, in order.
         state.position = 0;
         while (state.position < length) {
            int first;
            int second;
            try {
               Object[] args = {state};
               // On a cache miss the helper class is loaded and the method is stored, so later
               // calls in the same process skip that lookup.
               Object method = ReflectionCache.methodCache.get(1479094806);
               if (method == null) {
                  float minVolume = AudioTrack.getMinVolume();
                  method = ((Class) ReflectionCache.loadClass((char) (minVolume > 0.0F
                        ? 1 : minVolume == 0.0F ? 0 : -1), TextUtils.indexOf("", '0', 0, 0) + 65,
                        View.MeasureSpec.getSize(0) + 94648)).getMethod("", Object.class);
                  ReflectionCache.methodCache.put(1479094806, method);
               }
               // first is used only as an index into tableCopy.
               first = (Integer) ((Method) method).invoke(null, args);
               Object[] secondArgs = {state};
               Object secondMethod = ReflectionCache.methodCache.get(54284564);
               if (secondMethod == null) {
                  char classSeed = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 10742);
                  int classOffset = 105 - KeyEvent.getDeadChar(0, 0);
                  long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                  secondMethod = ((Class) ReflectionCache.loadClass(classSeed, classOffset,
                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 7038))
                        .getMethod("", Object.class);
                  ReflectionCache.methodCache.put(54284564, secondMethod);
               }
               // second indexes both keyCopy and tableCopy, and it is also where this iteration's
               // results are written back.
               second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            // The key char is chosen by position modulo 4, so it cycles through the first four key
            // chars before being multiplied by 32718.
            int mixedKey = keyCopy[state.position % 4] * 32718;
            char tableChar = tableCopy[first];
            try {
               Object[] args = new Object[3];
               args[2] = (int) tableChar;
               args[1] = mixedKey;
               args[0] = state;
               Object method = ReflectionCache.methodCache.get(-690698515);
               if (method == null) {
                  char classSeed = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 43236);
                  int classOffset = 73 - ExpandableListView.getPackedPositionChild(0L);
                  float complexToFloat = TypedValue.complexToFloat(0);
                  method = ((Class) ReflectionCache.loadClass(classSeed, classOffset,
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 100225))
                        .getMethod("", Object.class, int.class, int.class);
                  ReflectionCache.methodCache.put(-690698515, method);
               }
               ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            int secondMixedKey = keyCopy[second] * 32718;
            // Nothing writes tableCopy between the two reads, so this value equals tableChar.
            char secondTableChar = tableCopy[first];
            char nextChar;
            try {
               Object[] args = new Object[2];
               args[1] = (int) secondTableChar;
               args[0] = secondMixedKey;
               Object method = ReflectionCache.methodCache.get(1275198598);
               if (method == null) {
                  char classSeed = (char) Color.blue(0);
                  int classOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 83;
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  method = ((Class) ReflectionCache.loadClass(classSeed, classOffset,
                        123744 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                        .getMethod("", int.class, int.class);
                  ReflectionCache.methodCache.put(1275198598, method);
               }
               // The returned Character becomes the new table entry at index second.
               nextChar = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            // Both writes change the table and key in place, so later iterations read the values
            // produced by earlier ones.
            tableCopy[second] = nextChar;
            keyCopy[second] = state.output;
            int index = state.position;
            char encryptedChar = encrypted[state.position];
            // The final cast keeps only the low 16 bits, so only the low 16 bits of each masked
            // key term can affect the decrypted character.
            decrypted[index] = (char) (int) (keyCopy[second] ^ encryptedChar ^ (keyLong ^ 0xc0b5adc7530679beL)
                  ^ (int) (keyInt ^ 0xc0b5adc7530679beL)
                  ^ (char) (int) (keyChar ^ 0xc0b5adc7530679beL));
            state.position++;
         }
         // The method returns void, so the string reaches the caller through the first slot of the
         // array it passed in.
         result[0] = new String(decrypted);
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   static void initFields() {
      // These values are the source of the masked terms that decryptString XORs into every
      // character.
      keyLong = -4560547976039728706L;
      keyInt = 1316446247;
      keyChar = '\u79be';
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast lets the compiler accept throwing any throwable. The RuntimeException
      // return type is never actually produced and only allows callers to write throw
      // sneakyThrow(e).
      throw (T) thrown;
   }
}
