package com.dortatra.mpesa.orgstorage;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import support.DecodeState;
import support.ReflectionCache;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME;
  public static final String BUILD_TYPE;
  public static final String FLAVOR;

  private static char seed;

  private static int decodeIndexA = 0;
  private static int decodeIndexD = 1;
  private static int decodeIndexB = 1;

  private static char[] encodedData;
  private static int decodeIndexC = 0;

  static {
      initStatics();
      long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
      byte libraryMask = (byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 103);
      long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
      int libraryLength = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 25;
      Object[] libraryOut = new Object[1];
      decryptString(new char[]{}, libraryMask, libraryLength, libraryOut);
      LIBRARY_PACKAGE_NAME = ((String) libraryOut[0]).intern();
      byte flavorMask = (byte) (TextUtils.indexOf("", "", 0) + 76);
      int flavorLength = 3 - View.resolveSizeAndState(0, 0, 0);
      Object[] flavorOut = new Object[1];
      decryptString(new char[]{}, flavorMask, flavorLength, flavorOut);
      FLAVOR = ((String) flavorOut[0]).intern();
      byte buildTypeMask = (byte) (109 - (ViewConfiguration.getEdgeSlop() >> 16));
      int buildTypeLength = (ViewConfiguration.getEdgeSlop() >> 16) + 7;
      Object[] buildTypeOut = new Object[1];
      decryptString(new char[]{}, buildTypeMask, buildTypeLength, buildTypeOut);
      BUILD_TYPE = ((String) buildTypeOut[0]).intern();
      int next = decodeIndexC + 31;
      decodeIndexD = next % 128;
      int parity = next % 2;
  }

  static void initStatics() {
    seed = '\uc28f';
    encodedData = new char[]{};
  }

  // Decodes pairs of characters through a character grid built from encodedData.
  private static void decryptString(char[] offset, byte mask, int key, Object[] obj) {
    try {
      int doubleInt = 2 % 2;
      DecodeState state = new DecodeState();
      char[] table = encodedData;

      if (table != null) {
        int length = table.length;
        char[] decodedTable = new char[length];
        int pos = 0;
        while (pos < length) {
          int step = decodeIndexA + 1;
          decodeIndexB = step % 128;
          if (step % 2 == 0) {
            char c = table[pos];
            char decodedChar;
            try {
              Object[] args = {(int) c};
              Object method = ReflectionCache.methods.get(1818312865);
              if (method == null) {
                method = ((Class) ReflectionCache.resolveClass(29706 - TextUtils.getCapsMode("", 0, 0),
                    (char) (946 - ExpandableListView.getPackedPositionGroup(0L)),
                    TextUtils.getOffsetBefore("", 0) + 74)).getMethod("", int.class);
                ReflectionCache.methods.put(1818312865, method);
              }
              decodedChar = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
              Throwable cause = th.getCause();
              if (cause != null) {
                throw cause;
              }
              throw th;
            }
            decodedTable[pos] = decodedChar;
            pos >>>= 1;
          } else {
            char c = table[pos];
            char decodedChar;
            try {
              Object[] args = {(int) c};
              Object method = ReflectionCache.methods.get(1818312865);
              if (method == null) {
                method = ((Class) ReflectionCache.resolveClass(29706 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                    (char) (View.MeasureSpec.getSize(0) + 946),
                    74 - TextUtils.getCapsMode("", 0, 0))).getMethod("", int.class);
                ReflectionCache.methods.put(1818312865, method);
              }
              decodedChar = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
              Throwable cause = th.getCause();
              if (cause != null) {
                throw cause;
              }
              throw th;
            }
            decodedTable[pos] = decodedChar;
            pos++;
          }
          int loopStep = decodeIndexA + 65;
          decodeIndexB = loopStep % 128;
          int loopParity = loopStep % 2;
        }
        int endStep = decodeIndexB + 3;
        decodeIndexA = endStep % 128;
        int endParity = endStep % 2;
        table = decodedTable;
      }

      char seedValue = seed;
      char gridSize;
      try {
        Object[] args = {(int) seedValue};
        Object method = ReflectionCache.methods.get(1818312865);
        if (method == null) {
          int classId = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 29706;
          char classKey = (char) (Color.rgb(0, 0, 0) + 16778162);
          float complexToFloat = TypedValue.complexToFloat(0);
          method = ((Class) ReflectionCache.resolveClass(classId, classKey,
              (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 74))
              .getMethod("", int.class);
          ReflectionCache.methods.put(1818312865, method);
        }
        gridSize = (Character) ((Method) method).invoke(null, args);
      } catch (Throwable th) {
        Throwable cause = th.getCause();
        if (cause != null) {
          throw cause;
        }
        throw th;
      }

      char[] result = new char[key];
      int pairLength;
      if (key % 2 != 0) {
        pairLength = key - 1;
        result[pairLength] = (char) (offset[pairLength] - mask);
      } else {
        pairLength = key;
      }

      if (pairLength > 1) {
        int pairStep = decodeIndexB + 125;
        decodeIndexA = pairStep % 128;
        int pairParity = pairStep % 2;
        state.index = 0;
        while (state.index < pairLength) {
          state.first = offset[state.index];
          state.second = offset[state.index + 1];
          if (state.first == state.second) {
            result[state.index] = (char) (state.first - mask);
            result[state.index + 1] = (char) (state.second - mask);
          } else {
            int column;
            try {
              Object[] args = new Object[13];
              args[12] = state;
              args[11] = (int) gridSize;
              args[10] = state;
              args[9] = state;
              args[8] = (int) gridSize;
              args[7] = state;
              args[6] = state;
              args[5] = (int) gridSize;
              args[4] = state;
              args[3] = state;
              args[2] = (int) gridSize;
              args[1] = state;
              args[0] = state;
              Object method = ReflectionCache.methods.get(-1382741494);
              if (method == null) {
                method = ((Class) ReflectionCache.resolveClass(View.combineMeasuredStates(0, 0) + 137701,
                    (char) TextUtils.indexOf("", "", 0),
                    View.MeasureSpec.getMode(0) + 63))
                    .getMethod("", Object.class, Object.class, int.class, Object.class,
                        Object.class, int.class, Object.class, Object.class, int.class,
                        Object.class, Object.class, int.class, Object.class);
                ReflectionCache.methods.put(-1382741494, method);
              }
              column = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
              Throwable cause = th.getCause();
              if (cause != null) {
                throw cause;
              }
              throw th;
            }

            if (column == state.secondColumn) {
              int columnStep = decodeIndexA + 49;
              decodeIndexB = columnStep % 128;
              int columnParity = columnStep % 2;
              int firstIndex;
              try {
                Object[] args = new Object[11];
                args[10] = state;
                args[9] = (int) gridSize;
                args[8] = state;
                args[7] = (int) gridSize;
                args[6] = (int) gridSize;
                args[5] = state;
                args[4] = state;
                args[3] = (int) gridSize;
                args[2] = (int) gridSize;
                args[1] = state;
                args[0] = state;
                Object method = ReflectionCache.methods.get(116750538);
                if (method == null) {
                  method = ((Class) ReflectionCache.resolveClass(10929 - KeyEvent.getDeadChar(0, 0),
                      (char) View.resolveSize(0, 0),
                      (ViewConfiguration.getFadingEdgeLength() >> 16) + 44))
                      .getMethod("", Object.class, Object.class, int.class, int.class,
                          Object.class, Object.class, int.class, int.class, Object.class,
                          int.class, Object.class);
                  ReflectionCache.methods.put(116750538, method);
                }
                firstIndex = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw th;
              }
              int secondIndex = state.secondRow * gridSize + state.secondColumn;
              result[state.index] = table[firstIndex];
              result[state.index + 1] = table[secondIndex];
            } else if (state.firstRow == state.secondRow) {
              state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize;
              state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize;
              int firstIndex = state.firstRow * gridSize + state.firstColumn;
              int secondIndex = state.secondRow * gridSize + state.secondColumn;
              result[state.index] = table[firstIndex];
              result[state.index + 1] = table[secondIndex];
            } else {
              int firstIndex = state.firstRow * gridSize + state.secondColumn;
              int secondIndex = state.secondRow * gridSize + state.firstColumn;
              result[state.index] = table[firstIndex];
              result[state.index + 1] = table[secondIndex];
            }
          }
          state.index += 2;
        }
      }

      for (int i = 0; i < key; i++) {
        result[i] ^= 0x359a;
      }
      String text = new String(result);
      int finalStep = decodeIndexA + 37;
      decodeIndexB = finalStep % 128;
      if (finalStep % 2 == 0) {
        int unreachable = 93 / 0;
        obj[0] = text;
        return;
      }
      obj[0] = text;
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  // Rethrows any throwable, checked or not, without wrapping it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
