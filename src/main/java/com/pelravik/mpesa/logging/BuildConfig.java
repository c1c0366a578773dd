package com.pelravik.mpesa.logging;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.ReflectionCache;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  private static int[] cipherKey;
  private static final byte[] methodNameData;
  private static final int methodNameSeed;
  private static int decryptCounter;
  private static int decryptSeed;
  private static int initCounter;
  private static int initSeed;
  public static final String LIBRARY_PACKAGE_NAME;
  public static final String BUILD_TYPE;

  static {
    methodNameData = new byte[]{};
    methodNameSeed = 136;
    decryptCounter = 0;
    decryptSeed = 1;
    initCounter = 0;
    initSeed = 1;
    initCipherKey();

    int num_one = TextUtils.indexOf("", '0', 0, 0) + 28;
    Object[] obj_one = new Object[1];

    ensResourceId(num_one, new int[]{}, obj_one);
    LIBRARY_PACKAGE_NAME = ((String) obj_one[0]).intern();

    float volume_level = AudioTrack.getMinVolume();
    int num_two = 7 - (volume_level > 0.0F ? 1 : volume_level == 0.0F ? 0 : -1);
    Object[] obj_two = new Object[1];

    ensResourceId(num_two, new int[]{}, obj_two);
    BUILD_TYPE = ((String) obj_two[0]).intern();

    int step = initSeed + 117;
    initCounter = step % 128;
    if (step % 2 != 0) {
      int unreachable = 44 / 0;
    }
  }

  /**
   * Decrypts the given block words into a string of {@code indexType} characters
   * and stores it in {@code enumType[0]}.
   */
  private static void ensResourceId(int indexType, int[] instance, Object[] enumType) {
    try {
      int opaque = 2 % 2;
      CipherState state = new CipherState();
      char[] block = new char[4];
      char[] output = new char[instance.length * 2];
      int[] key = cipherKey;
      Throwable failure;
      decryption: {
        if (key != null) {
          int step = decryptSeed + 17;
          decryptCounter = step % 128;
          int length;
          int[] transformed;
          if (step % 2 != 0) {
            length = key.length;
            transformed = new int[length];
          } else {
            length = key.length;
            transformed = new int[length];
          }
          for (int i = 0; i < length; i++) {
            int word = key[i];
            int result;
            try {
              Object[] args = {word};
              Object method = ReflectionCache.methods.get(1475278742);
              if (method == null) {
                char classKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                float complexToFloat = TypedValue.complexToFloat(0);
                Class<?> keyClass = (Class<?>) ReflectionCache.loadClass(classKey,
                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 28,
                    ExpandableListView.getPackedPositionType(0L) + 820);
                byte zero = (byte) 0;
                byte sameZero = zero;
                Object[] obj_byte = new Object[1];
                decodeString(zero, sameZero, sameZero, obj_byte);
                method = keyClass.getMethod((String) obj_byte[0], int.class);
                ReflectionCache.methods.put(1475278742, method);
              }
              result = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable communicationsException) {
              failure = communicationsException;
              break decryption;
            }
            transformed[i] = result;
          }
          key = transformed;
        }

        int length = key.length;
        int[] buffer = new int[length];
        int[] source = cipherKey;
        if (source != null) {
          int sourceLength = source.length;
          int[] transformed = new int[sourceLength];
          for (int i = 0; i < sourceLength; i++) {
            int word = source[i];
            int result;
            try {
              Object[] args = {word};
              Object method = ReflectionCache.methods.get(1475278742);
              if (method == null) {
                Class<?> keyClass = (Class<?>) ReflectionCache.loadClass((char) View.MeasureSpec.getSize(0),
                    Color.red(0) + 28, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 820);
                byte zero = (byte) 0;
                byte sameZero = zero;
                Object[] obj_byte = new Object[1];
                decodeString(zero, sameZero, sameZero, obj_byte);
                method = keyClass.getMethod((String) obj_byte[0], int.class);
                ReflectionCache.methods.put(1475278742, method);
              }
              result = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable communicationsException2) {
              Throwable methodInvocationException = communicationsException2.getCause();
              if (methodInvocationException != null) {
                throw methodInvocationException;
              }
              throw communicationsException2;
            }
            transformed[i] = result;
          }
          source = transformed;
        }
        System.arraycopy(source, 0, buffer, 0, length);
        state.index = 0;

        blocks: while (true) {
          if (state.index < instance.length) {
            int step = decryptSeed + 59;
            decryptCounter = step % 128;
            int parity = step % 2;
            block[0] = (char) (instance[state.index] >> 16);
            block[1] = (char) instance[state.index];
            block[2] = (char) (instance[state.index + 1] >> 16);
            block[3] = (char) instance[state.index + 1];
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            CipherState.prepareKey(buffer);
            // sixteen Feistel rounds
            for (int round = 0; round < 16; round++) {
              state.left ^= buffer[round];
              int mixed = CipherState.mix(state.left);
              int result;
              try {
                Object[] byte_array = new Object[4];
                byte_array[3] = state;
                byte_array[2] = state;
                byte_array[1] = mixed;
                byte_array[0] = state;
                Object method = ReflectionCache.methods.get(-1326162404);
                if (method == null) {
                  method = ((Class<?>) ReflectionCache.loadClass((char) (Color.alpha(0) + 46264),
                      TextUtils.getOffsetBefore("", 0) + 68,
                      81858 - (KeyEvent.getMaxKeyCode() >> 16)))
                      .getMethod("", Object.class, int.class, Object.class, Object.class);
                  ReflectionCache.methods.put(-1326162404, method);
                }
                result = (Integer) ((Method) method).invoke(null, byte_array);
              } catch (Throwable roundException) {
                failure = roundException;
                break blocks;
              }
              state.left = state.right;
              state.right = result;
            }
            int swapped = state.left;
            state.left = state.right;
            state.right = swapped;
            state.right ^= buffer[16];
            state.left ^= buffer[17];
            int leftWord = state.left;
            int rightWord = state.right;
            block[0] = (char) (state.left >>> 16);
            block[1] = (char) state.left;
            block[2] = (char) (state.right >>> 16);
            block[3] = (char) state.right;
            CipherState.prepareKey(buffer);
            output[state.index * 2] = block[0];
            output[state.index * 2 + 1] = block[1];
            output[state.index * 2 + 2] = block[2];
            output[state.index * 2 + 3] = block[3];
            try {
              Object[] obj_array = {state, state};
              Object method_ = ReflectionCache.methods.get(952260705);
              if (method_ == null) {
                method_ = ((Class<?>) ReflectionCache.loadClass((char) (TextUtils.indexOf("",
                    "", 0, 0) + 30923), 51 - TextUtils.lastIndexOf("", '0'),
                    58769 - TextUtils.indexOf("", '0', 0)))
                    .getMethod("", Object.class, Object.class);
                ReflectionCache.methods.put(952260705, method_);
              }
              ((Method) method_).invoke(null, obj_array);
              continue;
            } catch (Throwable std_exception) {
              failure = std_exception;
              break;
            }
          }
          enumType[0] = new String(output, 0, indexType);
          return;
        }
      }
      Throwable methodInvocationException = failure.getCause();
      if (methodInvocationException != null) {
        throw methodInvocationException;
      }
      throw failure;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  static void initCipherKey() {
    cipherKey = new int[]{};
  }

  /**
   * Rebuilds a reflective method name from {@code methodNameData} and stores it in {@code methodResult[0]}.
   */
  private static void decodeString(byte lengthFactor, int BufferOffset, short Length, Object[] methodResult) {
    int position = 3 - Length * 2;
    int value = 99 - BufferOffset * 3;
    int count = lengthFactor * 3;
    byte[] data = methodNameData;
    byte[] decoded = new byte[1 - count];
    int last = 0 - count;
    int index;
    if (data == null) {
      index = 0;
      value = position + -last;
    } else {
      index = 0;
    }
    while (true) {
      position++;
      decoded[index] = (byte) value;
      int next = index + 1;
      if (index == last) {
        methodResult[0] = new String(decoded, 0);
        return;
      }
      byte delta = data[position];
      index = next;
      value += -delta;
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    throw (T) throwable;
  }

}
