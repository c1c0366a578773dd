package com.dortatra.mpesa.sms.communication.objects.exceptions;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.obsarix.biometrics.biometricauthentication.BiometricAuthenticationActivity$special$$inlined$viewModel$default$1;
import com.dortatra.mpesa.sms.communication.objects.protocol.responses.TransportProtocolError;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.ReflectionCache;

/**
 * This class encapsulates a {@link TransportProtocolError} value.
 */
public class TransportProtocolException extends Exception {
   // Encoded string tables, their seeds and the cipher key used to decode names at run time
   private static final byte[] encodedTableG = {};
   private static final int tableGSeed;
   private static int cipherFlowCounter;
   private static int cipherFlowCounterNext;
   private static final byte[] encodedTableD;
   private static final int tableDSeed;
   private static final byte[] encodedTableA;
   private static final int tableASeed;
   private static int flowCounter;
   private static int flowCounterNext;
   private static int[] cipherKey;
   private final TransportProtocolError transportError;

   static {
      tableGSeed = 245;
      cipherFlowCounter = 0;
      cipherFlowCounterNext = 1;
      encodedTableD = new byte[]{};
      tableDSeed = 2;
      encodedTableA = new byte[]{};
      tableASeed = 110;
      flowCounter = 0;
      flowCounterNext = 1;
      cipherKey = new int[]{};
   }

   public TransportProtocolException(String message, TransportProtocolError transportError) {
      this(message, transportError, null);
   }

   public TransportProtocolException(String message, TransportProtocolError transportError, Throwable cause) {
      super(message, cause);
      this.transportError = transportError;
   }

   public TransportProtocolException(TransportProtocolError transportError) {
      this(null, transportError, null);
   }

   /**
    * Gets the encapsulated {@link TransportProtocolError} value.
    *
    * @return the encapsulated {@link TransportProtocolError} value.
    */
   public TransportProtocolError getTransportErrorMessage() {
      try {
         int zero = 2 % 2;
         int counter = flowCounterNext + 17;
         flowCounter = counter % 128;
         int branch = counter % 2;
         failed: {
            byte[] tableA;
            long storedValue;
            Exception failure;
            loaded: {
               try {
                  if (branch == 0) {
                     Class holderClass = (Class) ReflectionCache.loadClass((char) (22512
                           - (ViewConfiguration.getKeyRepeatDelay() >> 16)), Color.rgb(0, 0, 0) + 16777236,
                           639 - View.MeasureSpec.getMode(0));
                     tableA = encodedTableA;
                     byte seed = tableA[16];
                     byte nextSeed = (byte) (seed + 1);
                     Object[] fieldName = new Object[1];
                     decodeTableA(seed, nextSeed, nextSeed, fieldName);
                     storedValue = holderClass.getField((String) fieldName[0]).getLong(null);
                     break loaded;
                  }
                  Class holderClass = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getMinimumFlingVelocity()
                        >> 16) + 22512), Drawable.resolveOpacity(0, 0) + 20,
                        639 - Drawable.resolveOpacity(0, 0));
                  byte seed = encodedTableA[16];
                  byte nextSeed = (byte) (seed + 1);
                  Object[] fieldName = new Object[1];
                  decodeTableA(seed, nextSeed, nextSeed, fieldName);
                  holderClass.getField((String) fieldName[0]).getLong(null);
               } catch (Exception e) {
                  failure = e;
                  break failed;
               }
               try {
                  try {
                     ((Object) null).hashCode();
                     throw null;
                  } catch (Exception e) {
                     failure = e;
                     break failed;
                  }
               } catch (Throwable e) {
                  throw e;
               }
            }
            Throwable error;
            checked: {
               Object[] state;
               prepared: {
                  if (storedValue != -1L) {
                     int nextCounter = flowCounter + 69;
                     flowCounterNext = nextCounter % 128;
                     int nextBranch = nextCounter % 2;
                     long threshold;
                     long currentValue;
                     try {
                        threshold = storedValue + 2036L;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int classNameLength = 23 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        int[] encryptedClassName = {};
                        Object[] className = new Object[1];
                        decryptString(classNameLength, encryptedClassName, className);
                        Class<?> sourceClass = Class.forName((String) className[0]);
                        int methodNameLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 15;
                        int[] encryptedMethodName = {};
                        Object[] methodName = new Object[1];
                        decryptString(methodNameLength, encryptedMethodName, methodName);
                        currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                     } catch (Exception e) {
                        failure = e;
                        break failed;
                     }
                     if (threshold >= currentValue) {
                        char holderKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 22512);
                        int holderLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 20;
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class holderClass = (Class) ReflectionCache.loadClass(holderKey, holderLength,
                              (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 638);
                        byte seed = tableA[16];
                        byte sameSeed = seed;
                        Object[] fieldName = new Object[1];
                        decodeTableA((byte) (seed + 1), sameSeed, sameSeed, fieldName);
                        Object storedState = holderClass.getField((String) fieldName[0]).get(null);
                        try {
                           Object[] args = new Object[3];
                           args[2] = 0;
                           args[1] = 1752989776;
                           args[0] = storedState;
                           Object method = ReflectionCache.members.get(1639551539);
                           if (method == null) {
                              method = ((Class) ReflectionCache.loadClass((char) View.MeasureSpec.makeMeasureSpec(0,
                                    0), 24 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    2028 - Color.green(0)))
                                    .getMethod("valueOf", Object[].class, int.class, int.class);
                              ReflectionCache.members.put(1639551539, method);
                           }
                           state = (Object[]) ((Method) method).invoke(null, args);
                           break prepared;
                        } catch (Throwable e) {
                           error = e;
                           break checked;
                        }
                     }
                  }
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  int classNameLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 15;
                  int[] encryptedClassName = {};
                  Object[] className = new Object[1];
                  decryptString(classNameLength, encryptedClassName, className);
                  Class<?> targetClass = Class.forName((String) className[0]);
                  int methodNameLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 16;
                  int[] encryptedMethodName = {};
                  Object[] methodName = new Object[1];
                  decryptString(methodNameLength, encryptedMethodName, methodName);
                  int objectCode = ((Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, this))
                        .intValue();
                  Object stateArgument;
                  try {
                     Object[] args = {40151467};
                     Object constructor = ReflectionCache.members.get(-615151743);
                     if (constructor == null) {
                        constructor = ((Class) ReflectionCache.loadClass((char) Drawable.resolveOpacity(0,
                              0), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 20,
                              619 - (android.os.Process.myTid() >> 22))).getDeclaredConstructor(int.class);
                        ReflectionCache.members.put(-615151743, constructor);
                     }
                     stateArgument = ((Constructor) constructor).newInstance(args);
                  } catch (Throwable e) {
                     error = e;
                     break checked;
                  }
                  state = BiometricAuthenticationActivity$special$$inlined$viewModel$default$1.createIntegrityState(objectCode,
                        0, stateArgument, 1752989776);
                  long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                  char holderKey = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                        + 22513);
                  int holderLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 20;
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  Class holderClass = (Class) ReflectionCache.loadClass(holderKey, holderLength,
                        640 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                  byte seed = tableA[16];
                  byte sameSeed = seed;
                  Object[] fieldName = new Object[1];
                  decodeTableA((byte) (seed + 1), sameSeed, sameSeed, fieldName);
                  holderClass.getField((String) fieldName[0]).set(null, state);
                  long currentValue;
                  try {
                     int sourceClassNameLength = 22 - View.resolveSizeAndState(0, 0, 0);
                     int[] encryptedSourceClassName = {};
                     Object[] sourceClassName = new Object[1];
                     decryptString(sourceClassNameLength, encryptedSourceClassName, sourceClassName);
                     Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
                     int sourceMethodNameLength = 14 - android.os.Process.getGidForName("");
                     int[] encryptedSourceMethodName = {};
                     Object[] sourceMethodName = new Object[1];
                     decryptString(sourceMethodNameLength, encryptedSourceMethodName, sourceMethodName);
                     currentValue = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null)).longValue();
                  } catch (Exception e) {
                     throw new RuntimeException();
                  }
                  Long boxedValue = currentValue;
                  long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                  Class valueHolderClass = (Class) ReflectionCache.loadClass((char) ((elapsedCpuTime
                        < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 22511),
                        20 - (android.os.Process.getThreadPriority(0) + 20 >> 6), 639 - View.resolveSize(0, 0));
                  byte valueSeed = tableA[16];
                  byte nextValueSeed = (byte) (valueSeed + 1);
                  Object[] valueFieldName = new Object[1];
                  decodeTableA(valueSeed, nextValueSeed, nextValueSeed, valueFieldName);
                  valueHolderClass.getField((String) valueFieldName[0]).set(null, boxedValue);
               }
               int expected = ((int[]) state[1])[0];
               int actual = ((int[]) state[0])[0];
               if (actual == expected) {
                  int mode = ((int[]) state[2])[0];
                  try {
                     Object[] args = new Object[3];
                     args[2] = 0;
                     args[1] = mode;
                     args[0] = state;
                     Object method = ReflectionCache.members.get(1639551539);
                     if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionCache.loadClass((char) (1
                              - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                              25 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                              2028 - View.combineMeasuredStates(0, 0)))
                              .getMethod("valueOf", Object[].class, int.class, int.class);
                        ReflectionCache.members.put(1639551539, method);
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     error = e;
                     break checked;
                  }
                  int nextCounter = flowCounterNext + 67;
                  flowCounter = nextCounter % 128;
                  int nextBranch = nextCounter % 2;
               } else {
                  long mismatch = expected ^ actual ^ 0x83c289ae00000000L;
                  try {
                     Object[] args = new Object[2];
                     args[1] = -2084402772L;
                     args[0] = mismatch;
                     byte[] tableD = encodedTableD;
                     byte classSeed = tableD[4];
                     byte sameClassSeed = classSeed;
                     Object[] className = new Object[1];
                     decodeTableD(classSeed, sameClassSeed, sameClassSeed, className);
                     Class<?> reportClass = Class.forName((String) className[0]);
                     byte methodSeed = tableD[75];
                     byte sameMethodSeed = methodSeed;
                     Object[] methodName = new Object[1];
                     decodeTableD(methodSeed, sameMethodSeed, sameMethodSeed, methodName);
                     reportClass.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  int mode = ((int[]) state[2])[0];
                  try {
                     Object[] args = new Object[3];
                     args[2] = 0;
                     args[1] = mode;
                     args[0] = state;
                     Object method = ReflectionCache.members.get(1639551539);
                     if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) Color.blue(0),
                              24 - android.os.Process.getGidForName(""),
                              2027 - android.os.Process.getGidForName("")))
                              .getMethod("valueOf", Object[].class, int.class, int.class);
                        ReflectionCache.members.put(1639551539, method);
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     error = e;
                     break checked;
                  }
               }
               return transportError;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }
            throw error;
         }
         throw new RuntimeException();
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   private static void decryptString(int length, int[] encrypted, Object[] result) {
      try {
         int zero = 2 % 2;
         CipherState state = new CipherState();
         char[] block = new char[4];
         char[] decrypted = new char[encrypted.length * 2];
         int[] key = TransportProtocolException.cipherKey;
         Throwable failure;
         failed: {
            if (key != null) {
               int keyLength = key.length;
               int[] mappedKey = new int[keyLength];
               for (int k = 0; k < keyLength; k++) {
                  int entry = key[k];
                  int mapped;
                  try {
                     Object[] args = {entry};
                     Object method = ReflectionCache.members.get(1475278742);
                     if (method == null) {
                        Class mapperClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTapTimeout()
                              >> 16), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 28,
                              (ViewConfiguration.getTouchSlop() >> 8) + 820);
                        byte seed = (byte) 0;
                        byte sameSeed = seed;
                        Object[] methodName = new Object[1];
                        decodeTableG(seed, sameSeed, sameSeed, methodName);
                        method = mapperClass.getMethod((String) methodName[0], int.class);
                        ReflectionCache.members.put(1475278742, method);
                     }
                     mapped = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     failure = e;
                     break failed;
                  }
                  mappedKey[k] = mapped;
               }
               key = mappedKey;
            }
            int keyLength = key.length;
            int[] roundKeys = new int[keyLength];
            int[] sourceKey = TransportProtocolException.cipherKey;
            if (sourceKey != null) {
               int counter = cipherFlowCounterNext + 73;
               cipherFlowCounter = counter % 128;
               int branch = counter % 2;
               int sourceLength = sourceKey.length;
               int[] mappedKey = new int[sourceLength];
               for (int k = 0; k < sourceLength; k++) {
                  int entry = sourceKey[k];
                  int mapped;
                  try {
                     Object[] args = {entry};
                     Object method = ReflectionCache.members.get(1475278742);
                     if (method == null) {
                        Class mapperClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getDoubleTapTimeout()
                              >> 16), 28 - Color.red(0), TextUtils.indexOf("", "", 0, 0) + 820);
                        byte seed = (byte) 0;
                        byte sameSeed = seed;
                        Object[] methodName = new Object[1];
                        decodeTableG(seed, sameSeed, sameSeed, methodName);
                        method = mapperClass.getMethod((String) methodName[0], int.class);
                        ReflectionCache.members.put(1475278742, method);
                     }
                     mapped = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     failure = e;
                     break failed;
                  }
                  mappedKey[k] = mapped;
               }
               sourceKey = mappedKey;
            }
            System.arraycopy(sourceKey, 0, roundKeys, 0, keyLength);
            state.index = 0;
            // Feistel rounds over each pair of encrypted words
            decrypting: while (true) {
               if (state.index < encrypted.length) {
                  int counter = cipherFlowCounterNext + 125;
                  cipherFlowCounter = counter % 128;
                  int branch = counter % 2;
                  block[0] = (char) (encrypted[state.index] >> 16);
                  block[1] = (char) encrypted[state.index];
                  block[2] = (char) (encrypted[state.index + 1] >> 16);
                  block[3] = (char) encrypted[state.index + 1];
                  state.left = (block[0] << 16) + block[1];
                  state.right = (block[2] << 16) + block[3];
                  CipherState.permuteKey(roundKeys);
                  int nextCounter = cipherFlowCounter + 25;
                  cipherFlowCounterNext = nextCounter % 128;
                  if (nextCounter % 2 == 0) {
                     int one = 3 / 3;
                  }
                  for (int round = 0; round < 16; round++) {
                     state.left ^= roundKeys[round];
                     int mixed = CipherState.roundFunction(state.left);
                     int newRight;
                     try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.members.get(-1326162404);
                        if (method == null) {
                           method = ((Class) ReflectionCache.loadClass((char) (46264
                                 - TextUtils.getOffsetBefore("", 0)),
                                 (ViewConfiguration.getLongPressTimeout() >> 16) + 68,
                                 81858 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                 .getMethod("", Object.class, int.class, Object.class, Object.class);
                           ReflectionCache.members.put(-1326162404, method);
                        }
                        newRight = (Integer) ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        failure = e;
                        break decrypting;
                     }
                     state.left = state.right;
                     state.right = newRight;
                  }
                  int swap = state.left;
                  state.left = state.right;
                  state.right = swap;
                  state.right ^= roundKeys[16];
                  state.left ^= roundKeys[17];
                  int finalLeft = state.left;
                  int finalRight = state.right;
                  block[0] = (char) (state.left >>> 16);
                  block[1] = (char) state.left;
                  block[2] = (char) (state.right >>> 16);
                  block[3] = (char) state.right;
                  CipherState.permuteKey(roundKeys);
                  decrypted[state.index * 2] = block[0];
                  decrypted[state.index * 2 + 1] = block[1];
                  decrypted[state.index * 2 + 2] = block[2];
                  decrypted[state.index * 2 + 3] = block[3];
                  try {
                     Object[] args = {state, state};
                     Object method = ReflectionCache.members.get(952260705);
                     if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (Color.alpha(0)
                              + 30923), TextUtils.getOffsetBefore("", 0) + 52,
                              TextUtils.lastIndexOf("", '0', 0, 0) + 58771))
                              .getMethod("", Object.class, Object.class);
                        ReflectionCache.members.put(952260705, method);
                     }
                     ((Method) method).invoke(null, args);
                     continue;
                  } catch (Throwable e) {
                     failure = e;
                     break;
                  }
               }
               result[0] = new String(decrypted, 0, length);
               return;
            }
         }
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   private static void decodeTableA(short offset, byte count, byte seed, Object[] result) {
      int scaledCount = count * 14;
      int firstValue = seed * 53 + 65;
      byte[] table = encodedTableA;
      int accumulator = offset * 6 + 4;
      byte[] decoded = new byte[21 - scaledCount];
      int last = 20 - scaledCount;
      done: {
         int delta;
         int index;
         int cursor;
         if (table == null) {
            delta = firstValue;
            index = 0;
            cursor = accumulator;
         } else {
            index = 0;
            decoded[index] = (byte) firstValue;
            if (index == last) {
               break done;
            }
            index++;
            delta = table[accumulator];
            cursor = accumulator;
            accumulator = firstValue;
         }
         while (true) {
            cursor++;
            accumulator = accumulator + -delta + 6;
            decoded[index] = (byte) accumulator;
            if (index == last) {
               break;
            }
            index++;
            delta = table[cursor];
         }
      }
      result[0] = new String(decoded, 0);
   }

   private static void decodeTableD(short count, int offset, int seed, Object[] result) {
      int value = seed * 75 + 36;
      byte[] table = encodedTableD;
      int cursor = 78 - offset * 74;
      int scaledCount = count * 72;
      byte[] decoded = new byte[scaledCount + 3];
      int last = scaledCount + 2;
      int index;
      if (table == null) {
         index = 0;
         value = cursor++ + value + 2;
      } else {
         index = 0;
      }
      while (true) {
         decoded[index] = (byte) value;
         if (index == last) {
            result[0] = new String(decoded, 0);
            return;
         }
         index++;
         byte delta = table[cursor];
         cursor++;
         value = value + delta + 2;
      }
   }

   private static void decodeTableG(short count, short seed, short offset, Object[] result) {
      byte[] table = encodedTableG;
      int scaledCount = count * 4;
      int value = seed * 3 + 99;
      int cursor = 4 - offset * 2;
      byte[] decoded = new byte[1 - scaledCount];
      int last = 0 - scaledCount;
      int index;
      if (table == null) {
         value += cursor;
         cursor++;
         index = 0;
      } else {
         index = 0;
      }
      while (true) {
         decoded[index] = (byte) value;
         if (index == last) {
            result[0] = new String(decoded, 0);
            return;
         }
         byte delta = table[cursor];
         index++;
         value = delta + value;
         cursor++;
      }
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
