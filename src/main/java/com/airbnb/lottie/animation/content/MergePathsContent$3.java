/*
 * Builds, once at class load, a table that maps each MergePaths.MergePathsMode constant to a case
 * number from 1 to 5, which the switch in MergePathsContent.getPath reads. The static block fills
 * keyTable first, then calls decodeKeyString to turn an int array into a method name. It looks
 * that name up on Enum and invokes it on each mode constant to get the array slot to fill.
 * decodeKeyString runs a 16-round block loop; its per-entry key helper, round function and
 * position step are fetched through ReflectionHelper and cached in its methodCache, and
 * decodeKeyName supplies one of the method names from keyNameBytes. Every failure leaves through
 * sneakyThrow as an unchecked throw.
 */
package com.airbnb.lottie.animation.content;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.airbnb.lottie.model.content.MergePaths;

import java.lang.reflect.Method;

import common.CipherState;
import common.ReflectionHelper;

final class MergePathsContent$3 {

  /**
   * Source bytes for decodeKeyName, which subtracts them one by one from a running value; element
   * 0 also seeds the arguments passed to decodeKeyName.
   */
  private static final byte[] keyNameBytes = {};
  private static final int keyNameSeed = 231;
  /**
   * Read by decodeKeyString in both of its key passes, so initKeyTable must assign it before any
   * decode runs.
   */
  private static int[] keyTable;
  /**
   * Indexed by the Integer that the reflective Enum call returns for a constant, holding that
   * constant's case number; a slot that no block below fills stays 0, which getPath's switch sends
   * to its default branch.
   */
  static final int[] $SwitchMap$com$airbnb$lottie$model$content$MergePaths$MergePathsMode;

  static {
    try {
      // Runs first because decodeKeyString reads keyTable as soon as it is called.
      initKeyTable();
      long threadTime = SystemClock.currentThreadTimeMillis();
      // The comparison yields the sign of the thread CPU time (-1, 0 or 1) plus 6. For example, a
      // time of 0 ms gives 6 and 1500 ms gives 7. The result is the number of chars
      // decodeKeyString keeps.
      int nameLength = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 6;
      int[] encoded = {};
      Object[] out = new Object[1];
      decodeKeyString(nameLength, encoded, out);
      String methodName = (String) out[0];
      // Sized to the number of constants, so any index the reflective call returns for a constant
      // falls inside the array.
      $SwitchMap$com$airbnb$lottie$model$content$MergePaths$MergePathsMode = new int[MergePaths.MergePathsMode.values().length];
      try {
        MergePaths.MergePathsMode mode = MergePaths.MergePathsMode.MERGE;
        int modeIndex;
        try {
          // Method.invoke wraps an exception thrown by the target, so the catch rethrows its cause
          // when there is one and the original error surfaces instead of the reflection wrapper.
          modeIndex = (Integer) Enum.class.getMethod(methodName, null).invoke(mode, null);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        $SwitchMap$com$airbnb$lottie$model$content$MergePaths$MergePathsMode[modeIndex] = 1;
      } catch (NoSuchFieldError e) {}
      try {
        MergePaths.MergePathsMode mode = MergePaths.MergePathsMode.ADD;
        int modeIndex;
        try {
          modeIndex = (Integer) Enum.class.getMethod(methodName, null).invoke(mode, null);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        $SwitchMap$com$airbnb$lottie$model$content$MergePaths$MergePathsMode[modeIndex] = 2;
      } catch (NoSuchFieldError e) {}
      try {
        MergePaths.MergePathsMode mode = MergePaths.MergePathsMode.SUBTRACT;
        int modeIndex;
        try {
          modeIndex = (Integer) Enum.class.getMethod(methodName, null).invoke(mode, null);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        $SwitchMap$com$airbnb$lottie$model$content$MergePaths$MergePathsMode[modeIndex] = 3;
      } catch (NoSuchFieldError e) {}
      try {
        MergePaths.MergePathsMode mode = MergePaths.MergePathsMode.INTERSECT;
        int modeIndex;
        try {
          modeIndex = (Integer) Enum.class.getMethod(methodName, null).invoke(mode, null);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        $SwitchMap$com$airbnb$lottie$model$content$MergePaths$MergePathsMode[modeIndex] = 4;
      } catch (NoSuchFieldError e) {}
      try {
        MergePaths.MergePathsMode mode = MergePaths.MergePathsMode.EXCLUDE_INTERSECTIONS;
        int modeIndex;
        try {
          modeIndex = (Integer) Enum.class.getMethod(methodName, null).invoke(mode, null);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        $SwitchMap$com$airbnb$lottie$model$content$MergePaths$MergePathsMode[modeIndex] = 5;
      } catch (NoSuchFieldError e) {}
    } catch (Throwable t) {
      // Rethrown unchecked from a static initializer, so any failure here makes the class fail to
      // initialize and the first read of the table throws.
      throw sneakyThrow(t);
    }
  }

  static void initKeyTable() {
    keyTable = new int[]{};
  }

  // Decodes a block-encoded string; the key table and round helpers are resolved reflectively.
  private static void decodeKeyString(int resultLength, int[] encoded, Object[] out) {
    // The result goes into out[0] instead of being returned, and it is the first resultLength
    // chars of output. Each encoded int yields two chars, so 4 ints give 8 chars, and resultLength
    // must not exceed that.
    try {
      CipherState state = new CipherState();
      char[] block = new char[4];
      char[] output = new char[encoded.length * 2];
      int[] key = keyTable;
      // One cache key serves both key passes, so the helper is located by reflection at most once
      // while the cache holds it and then reused.
      Integer cacheKey = 1475278742;
      Throwable failure;
      decode: {
        // Each keyTable entry is passed through the reflective int helper and the results replace
        // key; a null table skips the pass and key stays null.
        if (key != null) {
          int tableLength = key.length;
          int[] decodedKey = new int[tableLength];
          for (int i = 0; i < tableLength; i++) {
            int entry = key[i];
            int decoded;
            try {
              Object[] args = {entry};
              Object method = ReflectionHelper.methodCache.get(cacheKey);
              // On a cache miss, findClass gets three computed values, decodeKeyName produces the
              // method name, and a method taking one int is looked up and cached.
              if (method == null) {
                Class helperClass = (Class) ReflectionHelper.findClass((char) View.resolveSize(0,
                    0), Gravity.getAbsoluteGravity(0, 0) + 28, Color.blue(0) + 820);
                byte seed = keyNameBytes[0];
                byte seedLess = (byte) (seed - 1);
                Object[] nameOut = new Object[1];
                decodeKeyName(seedLess, seedLess, (byte) -seed, nameOut);
                method = helperClass.getMethod((String) nameOut[0], int.class);
                ReflectionHelper.methodCache.put(cacheKey, method);
              }
              decoded = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              failure = t;
              // Leaves the labelled block so that the single failure handler after it unwraps and
              // rethrows.
              break decode;
            }
            decodedKey[i] = decoded;
          }
          key = decodedKey;
        }
        // The transformed key only fixes the subkey count; the values come from the second pass
        // below.
        int keyLength = key.length;
        int[] subkeys = new int[keyLength];
        // Re-reads keyTable and transforms it independently of the first pass; its first keyLength
        // values become subkeys.
        int[] sourceKey = keyTable;
        if (sourceKey != null) {
          int sourceLength = sourceKey.length;
          int[] decodedSource = new int[sourceLength];
          for (int i = 0; i < sourceLength; i++) {
            int entry = sourceKey[i];
            int decoded;
            try {
              Object[] args = {entry};
              Object method = ReflectionHelper.methodCache.get(cacheKey);
              if (method == null) {
                char classSeed = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                int classLength = 28 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                Class helperClass = (Class) ReflectionHelper.findClass(classSeed, classLength,
                    (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1) + 819);
                byte seed = keyNameBytes[0];
                byte seedLess = (byte) (seed - 1);
                Object[] nameOut = new Object[1];
                decodeKeyName(seedLess, seedLess, (byte) -seed, nameOut);
                method = helperClass.getMethod((String) nameOut[0], int.class);
                ReflectionHelper.methodCache.put(cacheKey, method);
              }
              decoded = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              failure = t;
              break decode;
            }
            decodedSource[i] = decoded;
          }
          sourceKey = decodedSource;
        }
        System.arraycopy(sourceKey, 0, subkeys, 0, keyLength);
        state.round = 0;
        // Each iteration reads encoded[round] and encoded[round + 1] as one 64-bit block, so an
        // odd-length array would index past its end on the last block.
        while (state.round < encoded.length) {
          // Each int is split into high and low 16-bit chars and then rejoined, forming the left
          // and right 32-bit words.
          block[0] = (char) (encoded[state.round] >> 16);
          block[1] = (char) encoded[state.round];
          block[2] = (char) (encoded[state.round + 1] >> 16);
          block[3] = (char) encoded[state.round + 1];
          state.left = (block[0] << 16) + block[1];
          state.right = (block[2] << 16) + block[3];
          // Subkeys is handed to CipherState.expandKey before the rounds and again after the block
          // is written, so later blocks see whatever that call leaves in the array.
          CipherState.expandKey(subkeys);
          // Each of the 16 rounds XORs left with subkey i, substitutes it, passes the state and
          // substituted value to the reflective round function, then shifts right into left and
          // stores the returned value as the new right.
          for (int i = 0; i < 16; i++) {
            state.left ^= subkeys[i];
            int substituted = CipherState.substitute(state.left);
            int roundResult;
            try {
              Object[] args = new Object[4];
              args[3] = state;
              args[2] = state;
              args[1] = substituted;
              args[0] = state;
              Object method = ReflectionHelper.methodCache.get(-1326162404);
              if (method == null) {
                method = ((Class) ReflectionHelper.findClass((char) (46263
                    - TextUtils.lastIndexOf("", '0')),
                    68 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    AndroidCharacter.getMirror('0') + 81810))
                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                ReflectionHelper.methodCache.put(-1326162404, method);
              }
              roundResult = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              failure = t;
              break decode;
            }
            state.left = state.right;
            state.right = roundResult;
          }
          // The final swap undoes the exchange from the last round, and subkeys 16 and 17 are
          // XORed in afterwards, so subkeys needs at least 18 entries.
          int swap = state.left;
          state.left = state.right;
          state.right = swap;
          state.right ^= subkeys[16];
          state.left ^= subkeys[17];
          block[0] = (char) (state.left >>> 16);
          block[1] = (char) state.left;
          block[2] = (char) (state.right >>> 16);
          block[3] = (char) state.right;
          CipherState.expandKey(subkeys);
          // The block's four chars land at round*2 through round*2+3 of output.
          output[state.round * 2] = block[0];
          output[state.round * 2 + 1] = block[1];
          output[state.round * 2 + 2] = block[2];
          output[state.round * 2 + 3] = block[3];
          // Advances the block position.
          try {
            // The loop ends only when this helper moves state.round to or past encoded.length.
            Object[] args = {state, state};
            Object method = ReflectionHelper.methodCache.get(952260705);
            if (method == null) {
              char classSeed = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 30923);
              int classLength = TextUtils.getTrimmedLength("") + 52;
              float minVolume = AudioTrack.getMinVolume();
              method = ((Class) ReflectionHelper.findClass(classSeed, classLength,
                  58770 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                  .getMethod("", Object.class, Object.class);
              ReflectionHelper.methodCache.put(952260705, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable t) {
            failure = t;
            break decode;
          }
        }
        // Trims to resultLength; a length longer than output throws here.
        out[0] = new String(output, 0, resultLength);
        return;
      }
      // The cause is preferred so that a reflective wrapper does not hide the real error.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Builds 1 - 2*lengthSeed bytes. The first byte is 99 - 2*valueSeed, and each later byte
   * subtracts data[position] from the running value, with position starting at offsetSeed + 5. For
   * example, lengthSeed -1 gives 3 bytes, last index 2, reading data at offsetSeed+5 and
   * offsetSeed+6.
   */
  private static void decodeKeyName(int lengthSeed, short valueSeed, int offsetSeed, Object[] out) {
    int doubled = lengthSeed * 2;
    byte[] data = keyNameBytes;
    int value = 99 - valueSeed * 2;
    int position = offsetSeed + 4;
    byte[] result = new byte[1 - doubled];
    int last = 0 - doubled;
    int index;
    if (data == null) {
      value = last + -position;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      result[index] = (byte) value;
      position++;
      if (index == last) {
        // The hibyte form of the String constructor maps each byte to a char from 0 to 255 with a
        // zero high byte.
        out[0] = new String(result, 0);
        return;
      }
      index++;
      value += -data[position];
    }
  }

  /**
   * Erasure turns the cast to T into a no-op, so a checked Throwable is thrown without being
   * declared; the RuntimeException return type lets callers write throw sneakyThrow(t) so the
   * compiler sees the path end.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
