package com.ixvoza.mpesa.sharedui;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decryption.CipherState;
import decryption.ReflectionCache;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final boolean ALLOW_SCREEN_CAPTURE = false;
  public static final String VERSION_NAME;
  public static final String LIBRARY_PACKAGE_NAME;
  public static final boolean ENABLE_OFF_NET_ACTIVATION = false;
  public static final String FLAVOR;
  public static final String BUILD_TYPE;
  public static final boolean DISABLE_DEX_GUARD_CHECKS = false;
  public static final boolean LOGS_ENABLED = false;
  public static final boolean SHOULD_SECURE_DEVICE = true;
  private static final byte[] scrambleKey = {};
  private static final int scrambleLength = 34;
  private static int cursorA = 0, cursorB = 1;
  private static int seedA = 0, seedB = 1;
  private static int[] stackFrames = null;

  static {
    initStackFrames();
    int versionLength = 5 - Color.green(0);
    int[] versionData = {};
    Object[] versionResult = new Object[1];
    decryptString(versionLength, versionData, versionResult);
    VERSION_NAME = ((String) versionResult[0]).intern();
    int packageLength = KeyEvent.normalizeMetaState(0) + 27;
    int[] packageData = {};
    Object[] packageResult = new Object[1];
    decryptString(packageLength, packageData, packageResult);
    LIBRARY_PACKAGE_NAME = ((String) packageResult[0]).intern();
    int flavorLength = 3 - (ViewConfiguration.getFadingEdgeLength() >> 16);
    int[] flavorData = {1234927012, 1454075033};
    Object[] flavorResult = new Object[1];
    decryptString(flavorLength, flavorData, flavorResult);
    FLAVOR = ((String) flavorResult[0]).intern();
    int buildTypeLength = ExpandableListView.getPackedPositionChild(0L) + 8;
    int[] buildTypeData = {};
    Object[] buildTypeResult = new Object[1];
    decryptString(buildTypeLength, buildTypeData, buildTypeResult);
    BUILD_TYPE = ((String) buildTypeResult[0]).intern();
    int seed = seedA + 107;
    seedB = seed % 128;
    int seedParity = seed % 2;
  }

  /**
   * Deciphers the given blocks and stores the first {@code length} characters in {@code result[0]}.
   */
  private static void decryptString(int length, int[] data, Object[] result) {
    try {
      int unused = 2 % 2;
      CipherState state = new CipherState();
      char[] block = new char[4];
      char[] chars = new char[data.length * 2];
      int[] frames = stackFrames;
      Throwable error;
      decode: {
        if (frames != null) {
          int count = frames.length;
          int[] mapped = new int[count];
          for (int k = 0; k < count; k++) {
            int frame = frames[k];
            int mappedValue;
            try {
              Object[] args = {frame};
              Object method = ReflectionCache.methods.get(1475278742);
              if (method == null) {
                Class type = (Class) ReflectionCache.resolveClass((char) (-1
                    - TextUtils.indexOf("", '0')), 28 - Color.green(0),
                    819 - android.os.Process.getGidForName(""));
                byte zero = (byte) 0;
                byte zeroCopy = zero;
                Object[] name = new Object[1];
                decodeKeyString(zero, zeroCopy, zeroCopy, name);
                method = type.getMethod((String) name[0], int.class);
                ReflectionCache.methods.put(1475278742, method);
              }
              mappedValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              error = t;
              break decode;
            }
            mapped[k] = mappedValue;
          }
          frames = mapped;
        }
        int keyCount = frames.length;
        int[] keys = new int[keyCount];
        int[] source = stackFrames;
        if (source != null) {
          int base = cursorA;
          int first = base + 31;
          cursorB = first % 128;
          int firstParity = first % 2;
          int sourceCount = source.length;
          int[] mappedSource = new int[sourceCount];
          int second = base + 79;
          cursorB = second % 128;
          int secondParity = second % 2;
          for (int k = 0; k < sourceCount; k++) {
            int loopStep = cursorB + 97;
            cursorA = loopStep % 128;
            int loopParity = loopStep % 2;
            int frame = source[k];
            int mappedValue;
            try {
              Object[] args = {frame};
              Object method = ReflectionCache.methods.get(1475278742);
              if (method == null) {
                Class type = (Class) ReflectionCache.resolveClass((char) View.MeasureSpec.makeMeasureSpec(0,
                    0), KeyEvent.normalizeMetaState(0) + 28,
                    820 - (android.os.Process.myPid() >> 22));
                byte zero = (byte) 0;
                byte zeroCopy = zero;
                Object[] name = new Object[1];
                decodeKeyString(zero, zeroCopy, zeroCopy, name);
                method = type.getMethod((String) name[0], int.class);
                ReflectionCache.methods.put(1475278742, method);
              }
              mappedValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              error = t;
              break decode;
            }
            mappedSource[k] = mappedValue;
          }
          int last = cursorB + 111;
          cursorA = last % 128;
          int lastParity = last % 2;
          source = mappedSource;
        }
        System.arraycopy(source, 0, keys, 0, keyCount);
        state.index = 0;
        int step = cursorB + 67;
        cursorA = step % 128;
        if (step % 2 != 0) {
          int unusedParity = 5 % 2;
        }
        blocks: while (true) {
          if (state.index < data.length) {
            int blockStep = cursorB + 53;
            cursorA = blockStep % 128;
            int blockParity = blockStep % 2;
            block[0] = (char) (data[state.index] >> 16);
            block[1] = (char) data[state.index];
            block[2] = (char) (data[state.index + 1] >> 16);
            block[3] = (char) data[state.index + 1];
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            CipherState.permuteKeys(keys);
            int round = 0;
            while (round < 16) {
              int roundStep = cursorA + 97;
              cursorB = roundStep % 128;
              if (roundStep % 2 == 0) {
                state.left ^= keys[round];
                int mixed = CipherState.roundFunction(state.left);
                int next;
                try {
                  Object[] args = new Object[4];
                  args[3] = state;
                  args[2] = state;
                  args[1] = mixed;
                  args[0] = state;
                  Object method = ReflectionCache.methods.get(-1326162404);
                  if (method == null) {
                    method = ((Class) ReflectionCache.resolveClass((char) (46264
                        - (ViewConfiguration.getEdgeSlop() >> 16)),
                        Drawable.resolveOpacity(0, 0) + 68, View.resolveSize(0, 0) + 81858))
                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                    ReflectionCache.methods.put(-1326162404, method);
                  }
                  next = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                  error = t;
                  break blocks;
                }
                state.left = state.right;
                state.right = next;
                round += 92;
                continue;
              }
              state.left ^= keys[round];
              int mixed = CipherState.roundFunction(state.left);
              int next;
              try {
                Object[] args = new Object[4];
                args[3] = state;
                args[2] = state;
                args[1] = mixed;
                args[0] = state;
                Object method = ReflectionCache.methods.get(-1326162404);
                if (method == null) {
                  char classKey = (char) (46264 - (android.os.Process.myPid() >> 22));
                  int classLength = 68 - Color.green(0);
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  method = ((Class) ReflectionCache.resolveClass(classKey, classLength,
                      81859 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                      .getMethod("", Object.class, int.class, Object.class, Object.class);
                  ReflectionCache.methods.put(-1326162404, method);
                }
                next = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                error = t;
                break blocks;
              }
              state.left = state.right;
              state.right = next;
              round++;
            }
            int swap = state.left;
            state.left = state.right;
            state.right = swap;
            state.right ^= keys[16];
            state.left ^= keys[17];
            int leftOut = state.left;
            int rightOut = state.right;
            block[0] = (char) (state.left >>> 16);
            block[1] = (char) state.left;
            block[2] = (char) (state.right >>> 16);
            block[3] = (char) state.right;
            CipherState.permuteKeys(keys);
            chars[state.index * 2] = block[0];
            chars[state.index * 2 + 1] = block[1];
            chars[state.index * 2 + 2] = block[2];
            chars[state.index * 2 + 3] = block[3];
            try {
              Object[] args = {state, state};
              Object method = ReflectionCache.methods.get(952260705);
              if (method == null) {
                char classKey = (char) (30922 - TextUtils.indexOf("", '0', 0, 0));
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                method = ((Class) ReflectionCache.resolveClass(classKey,
                    53 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                    (ViewConfiguration.getPressedStateDuration() >> 16) + 58770))
                    .getMethod("", Object.class, Object.class);
                ReflectionCache.methods.put(952260705, method);
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable throwable) {
              Throwable throwable1 = throwable.getCause();
              if (throwable1 != null) {
                throw throwable1;
              }
              throw throwable;
            }
          }
          result[0] = new String(chars, 0, length);
          return;
        }
      }
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  static void initStackFrames() {
    stackFrames = new int[]{};
  }

  private static void decodeKeyString(byte seed, short offset, byte count, Object[] result) {
    int index = 4 - offset * 4;
    int value = 99 - seed * 4;
    int size = count * 2 + 1;
    byte[] key = scrambleKey;
    byte[] bytes = new byte[size];
    int pos;
    if (key == null) {
      value = index + value;
      index++;
      pos = 0;
    } else {
      pos = 0;
    }
    while (true) {
      bytes[pos] = (byte) value;
      if (++pos == size) {
        result[0] = new String(bytes, 0);
        return;
      }
      value += key[index];
      index++;
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
