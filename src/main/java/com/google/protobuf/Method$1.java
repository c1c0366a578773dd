package com.google.protobuf;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import decoder.KeyScheduler;
import decoder.ReflectionCache;

/**
 * Holds a switch table indexed by the value the reflected Enum method returns for each
 * GeneratedMessageLite.MethodToInvoke constant, with case numbers 1 to 7. A slot left at 0 means
 * no case.
 */
class Method$1 {
  private static int[] encodedData;
  static final int[] $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke;

  static {
    try {
      // This must run before decodeString. Otherwise encodedData is null and keys.length throws a
      // NullPointerException.
      initEncodedData();
      long threadTime = SystemClock.currentThreadTimeMillis();
      // For any non-negative thread time the sign term is 1, so nameLength is 7.
      int nameLength = 8 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
      // Four ints unpack to eight chars, two per int, and only the first nameLength of them are
      // kept.
      int[] encryptedName = {1930013835, -1253807700, 895053364, 1831084858};
      Object[] decodedName = new Object[1];
      decodeString(nameLength, encryptedName, decodedName);
      String enumMethodName = (String) decodedName[0];
      // The table is sized to the enum's constant count so every returned index fits.
      $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke = new int[GeneratedMessageLite.MethodToInvoke.values().length];
      try {
        // Each constant has its own try block. A NoSuchFieldError for a constant missing at run
        // time leaves that slot 0, and the later constants are still filled.
        GeneratedMessageLite.MethodToInvoke methodToInvoke = GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE;
        int index;
        try {
          // Reflection wraps failures, so the cause is rethrown in place of the wrapper.
          index = (Integer) java.lang.Enum.class.getMethod(enumMethodName, (Class[]) null).invoke(methodToInvoke, (Object[]) null);
        } catch (Throwable thrown) {
          Throwable cause = thrown.getCause();
          if (cause != null) {
            throw cause;
          }
          throw thrown;
        }
        $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
        GeneratedMessageLite.MethodToInvoke methodToInvoke = GeneratedMessageLite.MethodToInvoke.NEW_BUILDER;
        int index;
        try {
          index = (Integer) java.lang.Enum.class.getMethod(enumMethodName, (Class[]) null).invoke(methodToInvoke, (Object[]) null);
        } catch (Throwable thrown) {
          Throwable cause = thrown.getCause();
          if (cause != null) {
            throw cause;
          }
          throw thrown;
        }
        $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
        GeneratedMessageLite.MethodToInvoke methodToInvoke = GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO;
        int index;
        try {
          index = (Integer) java.lang.Enum.class.getMethod(enumMethodName, (Class[]) null).invoke(methodToInvoke, (Object[]) null);
        } catch (Throwable thrown) {
          Throwable cause = thrown.getCause();
          if (cause != null) {
            throw cause;
          }
          throw thrown;
        }
        $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      try {
        GeneratedMessageLite.MethodToInvoke methodToInvoke = GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE;
        int index;
        try {
          index = (Integer) java.lang.Enum.class.getMethod(enumMethodName, (Class[]) null).invoke(methodToInvoke, (Object[]) null);
        } catch (Throwable thrown) {
          Throwable cause = thrown.getCause();
          if (cause != null) {
            throw cause;
          }
          throw thrown;
        }
        $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 4;
      } catch (NoSuchFieldError ignored) {
      }
      try {
        GeneratedMessageLite.MethodToInvoke methodToInvoke = GeneratedMessageLite.MethodToInvoke.GET_PARSER;
        int index;
        try {
          index = (Integer) java.lang.Enum.class.getMethod(enumMethodName, (Class[]) null).invoke(methodToInvoke, (Object[]) null);
        } catch (Throwable thrown) {
          Throwable cause = thrown.getCause();
          if (cause != null) {
            throw cause;
          }
          throw thrown;
        }
        $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 5;
      } catch (NoSuchFieldError ignored) {
      }
      try {
        GeneratedMessageLite.MethodToInvoke methodToInvoke = GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
        int index;
        try {
          index = (Integer) java.lang.Enum.class.getMethod(enumMethodName, (Class[]) null).invoke(methodToInvoke, (Object[]) null);
        } catch (Throwable thrown) {
          Throwable cause = thrown.getCause();
          if (cause != null) {
            throw cause;
          }
          throw thrown;
        }
        $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 6;
      } catch (NoSuchFieldError ignored) {
      }
      try {
        GeneratedMessageLite.MethodToInvoke methodToInvoke = GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED;
        int index;
        try {
          index = (Integer) java.lang.Enum.class.getMethod(enumMethodName, (Class[]) null).invoke(methodToInvoke, (Object[]) null);
        } catch (Throwable thrown) {
          Throwable cause = thrown.getCause();
          if (cause != null) {
            throw cause;
          }
          throw thrown;
        }
        $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 7;
      } catch (NoSuchFieldError ignored) {
      }
    } catch (Throwable thrown) {
      // Any throwable leaves the static initializer unchanged, and the JVM then wraps non-Errors
      // in ExceptionInInitializerError.
      throw sneakyThrow(thrown);
    }
  }

  // Decrypts pairs of packed characters block by block, using round keys resolved from encodedData.
  private static void decodeString(int length, int[] encrypted, Object[] result) {
    try {
      KeyScheduler keyScheduler = new KeyScheduler();
      char[] block = new char[4];
      // Each int yields two chars. encrypted must have even length because pairs are read at index
      // and index+1, and length must not exceed output.length.
      char[] output = new char[encrypted.length * 2];
      Integer keyMethodId = 100171252;
      int[] keys = encodedData;
      if (keys != null) {
        int keyCount = keys.length;
        int[] resolvedKeys = new int[keyCount];
        for (int k = 0; k < keyCount; k++) {
          try {
            Object[] args = {keys[k]};
            Object method = ReflectionCache.methodCache.get(keyMethodId);
            if (method == null) {
              // Color.green(0) is 0, and thread ids below 2^22 and priorities from -20 to 19 make
              // the shifted terms 0. This gives 76334, 12851 and 81.
              method = ((Class) ReflectionCache.loadClass(Color.green(0) + 76334,
                  (char) (12851 - (android.os.Process.myTid() >> 22)),
                  81 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                  .getMethod("o", int.class);
              ReflectionCache.methodCache.put(keyMethodId, method);
            }
            resolvedKeys[k] = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause == null) {
              throw thrown;
            }
            throw cause;
          }
        }
        keys = resolvedKeys;
      }
      // encodedData has 18 entries: indexes 0 to 15 feed the rounds, and 16 and 17 are applied
      // after them.
      int keyLength = keys.length;
      int[] roundKeys = new int[keyLength];
      int[] sourceKeys = encodedData;
      if (sourceKeys != null) {
        int sourceCount = sourceKeys.length;
        int[] resolvedSource = new int[sourceCount];
        for (int k = 0; k < sourceCount; k++) {
          try {
            Object[] args = {sourceKeys[k]};
            Object method = ReflectionCache.methodCache.get(keyMethodId);
            if (method == null) {
              // This lookup shares cache id 100171252 with the one above, so its arguments must
              // resolve to the same class. Here they give 76334, 12851 and 81 when the thread time
              // and the zoom timeout are positive.
              int classId = Color.argb(0, 0, 0, 0) + 76334;
              long threadTime = SystemClock.currentThreadTimeMillis();
              long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
              method = ((Class) ReflectionCache.loadClass(classId,
                  (char) (12852 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                  82 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                  .getMethod("o", int.class);
              ReflectionCache.methodCache.put(keyMethodId, method);
            }
            resolvedSource[k] = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause == null) {
              throw thrown;
            }
            throw cause;
          }
        }
        sourceKeys = resolvedSource;
      }
      System.arraycopy(sourceKeys, 0, roundKeys, 0, keyLength);
      keyScheduler.index = 0;
      while (true) {
        if (keyScheduler.index < encrypted.length) {
          // The shift sign-extends, but the char cast keeps only the low 16 bits.
          int firstHigh = encrypted[keyScheduler.index] >> 16;
          int firstLow = encrypted[keyScheduler.index] & 65535;
          int secondHigh = encrypted[keyScheduler.index + 1] >> 16;
          int secondLow = encrypted[keyScheduler.index + 1] & 65535;
          block[0] = (char) firstHigh;
          block[1] = (char) firstLow;
          block[2] = (char) secondHigh;
          block[3] = (char) secondLow;
          // The chars are unsigned, so this rebuilds the original bits. For example, 0xFFFF0001
          // splits into 0xFFFF and 0x0001 and rejoins as 0xFFFF0001.
          keyScheduler.left = (block[0] << 16) + block[1];
          keyScheduler.right = (block[2] << 16) + block[3];
          KeyScheduler.scheduleKeys(roundKeys);
          // In each round, left is xored with a key and the "t" result becomes the new right while
          // the old right moves to left.
          for (int round = 0; round < 16; round++) {
            keyScheduler.left ^= roundKeys[round];
            int mix = KeyScheduler.mix(keyScheduler.left);
            try {
              Object[] args = new Object[4];
              args[3] = keyScheduler;
              args[2] = keyScheduler;
              args[1] = mix;
              args[0] = keyScheduler;
              Object method = ReflectionCache.methodCache.get(1015341618);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass(127847 - TextUtils.indexOf("", '0'),
                    (char) View.getDefaultSize(0, 0),
                    44 - (android.os.Process.myPid() >> 22)))
                    .getMethod("t", Object.class, int.class, Object.class, Object.class);
                ReflectionCache.methodCache.put(1015341618, method);
              }
              int roundValue = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
              keyScheduler.left = keyScheduler.right;
              keyScheduler.right = roundValue;
            } catch (Throwable thrown) {
              Throwable cause = thrown.getCause();
              if (cause == null) {
                throw thrown;
              }
              throw cause;
            }
          }
          // This swap reverses the exchange made by the final round before the last two keys are
          // applied.
          int swap = keyScheduler.left;
          keyScheduler.left = keyScheduler.right;
          keyScheduler.right = swap;
          keyScheduler.right ^= roundKeys[16];
          keyScheduler.left ^= roundKeys[17];
          // The unsigned shift plus the char cast split each half back into two 16-bit chars.
          block[0] = (char) (keyScheduler.left >>> 16);
          block[1] = (char) keyScheduler.left;
          block[2] = (char) (keyScheduler.right >>> 16);
          block[3] = (char) keyScheduler.right;
          KeyScheduler.scheduleKeys(roundKeys);
          // Block index i fills output slots 2i to 2i+3, matching the ints at i and i+1.
          output[keyScheduler.index * 2] = block[0];
          output[(keyScheduler.index * 2) + 1] = block[1];
          output[(keyScheduler.index * 2) + 2] = block[2];
          output[(keyScheduler.index * 2) + 3] = block[3];
          // Nothing else in the loop changes keyScheduler.index, so the loop only ends through
          // this call.
          try {
            Object[] args = {keyScheduler, keyScheduler};
            Object method = ReflectionCache.methodCache.get(-1832318691);
            if (method == null) {
              int classId = 169330 - Gravity.getAbsoluteGravity(0, 0);
              float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              method = ((Class) ReflectionCache.loadClass(classId,
                  (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 33702),
                  View.getDefaultSize(0, 0) + 71))
                  .getMethod("p", Object.class, Object.class);
              ReflectionCache.methodCache.put(-1832318691, method);
            }
            ((java.lang.reflect.Method) method).invoke(null, args);
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            if (cause == null) {
              throw thrown;
            }
            throw cause;
          }
        } else {
          // Chars past length are dropped.
          result[0] = new String(output, 0, length);
          return;
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  static void initEncodedData() {
    encodedData = new int[]{-1556993241, -371098262, 1917264712, 1906494012, 937059887, -66359190, -803998311, -1847511315, 342391754, 1299549126, 1370262597, -2070663560, 2032789537, -735699586, -9111799, 1509269767, 70403909, 406740183};
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Under erasure this cast is unchecked, so checked throwables pass without being declared. The
    // return type lets callers write throw.
    throw (T) thrown;
  }
}
