/*
 * Builds, at class load, a lookup array that maps seven of the GeneratedMessageLite.MethodToInvoke
 * constants to case numbers 1 to 7, and holds the helpers this needs. The static initializer first
 * sets the two cipher fields through initCipherState. It then asks decodeString for the name of an
 * Enum method and calls that method by reflection on each constant to get its array slot.
 * decodeString reads the cipher fields and a shared cache of reflective methods. Any failure in
 * either part is rethrown unchecked through triggerError.
 */
package com.google.rpc;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.protobuf.GeneratedMessageLite;

import java.lang.reflect.Method;

import cipher.DecodeState;
import cipher.MethodCache;

class ResourceInfo$1 {
  /**
   * Substitution table read by decodeString; when it is null, the table-decoding loop is skipped.
   * Only initCipherState assigns it.
   */
  private static char[] cipherChars;
  /**
   * Passed through the same reflective method as the table characters; the decoded value serves as
   * the table width and column modulus in decodeString.
   */
  private static char cipherKey;
  /**
   * Indexed by the value the reflective Enum accessor returns for each constant; slots never
   * assigned keep 0.
   */
  static final int[] $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke;

  static {
    try {
      // Must run before decodeString, because the cipher fields have no initializers and would
      // otherwise still be null and zero.
      initCipherState();
      char[] encoded = {};
      int length = 7 - (ViewConfiguration.getWindowTouchSlop() >> 8);
      byte shift = (byte) (100 - TextUtils.indexOf("", "", 0, 0));
      Object[] result = new Object[1];
      decodeString(encoded, length, shift, result);
      // Name of the Enum accessor used to index the switch map
      String accessorName = (String) result[0];
      // Sized to the full constant count, so any in-range index the accessor returns fits;
      // constants not handled below leave their slot at 0.
      $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke = new int[GeneratedMessageLite.MethodToInvoke.values().length];
      // Only a NoSuchFieldError is swallowed for a constant, leaving its slot at 0; any other
      // throwable skips the remaining constants and goes to the outer catch.
      try {
        GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE;
        int index;
        try {
          // getMethod and invoke with null arguments look up and call a no-argument method on
          // Enum; the boxed Integer result is unboxed into the slot index.
          index = (Integer) Enum.class.getMethod(accessorName, null).invoke(invoke, null);
        } catch (Throwable e) {
          // Reflection wraps errors raised by the called method, so the cause is rethrown to let a
          // NoSuchFieldError reach the catch below; without a cause, the original throwable is
          // rethrown.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 1;
      } catch (NoSuchFieldError e) {}
      // Same pattern as above, with the next constant taking the next case number.
      try {
        GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.NEW_BUILDER;
        int index;
        try {
          index = (Integer) Enum.class.getMethod(accessorName, null).invoke(invoke, null);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 2;
      } catch (NoSuchFieldError e) {}
      try {
        GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO;
        int index;
        try {
          index = (Integer) Enum.class.getMethod(accessorName, null).invoke(invoke, null);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 3;
      } catch (NoSuchFieldError e) {}
      try {
        GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE;
        int index;
        try {
          index = (Integer) Enum.class.getMethod(accessorName, null).invoke(invoke, null);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 4;
      } catch (NoSuchFieldError e) {}
      try {
        GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.GET_PARSER;
        int index;
        try {
          index = (Integer) Enum.class.getMethod(accessorName, null).invoke(invoke, null);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 5;
      } catch (NoSuchFieldError e) {}
      try {
        GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
        int index;
        try {
          index = (Integer) Enum.class.getMethod(accessorName, null).invoke(invoke, null);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 6;
      } catch (NoSuchFieldError e) {}
      try {
        GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED;
        int index;
        try {
          index = (Integer) Enum.class.getMethod(accessorName, null).invoke(invoke, null);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 7;
      } catch (NoSuchFieldError e) {}
    } catch (Throwable undeclared) {
      // Rethrows unchecked. If a static initializer ends in an exception that is not an Error, the
      // JVM reports it as ExceptionInInitializerError, and the class cannot be used.
      throw triggerError(undeclared);
    }
  }

  // Decodes a string by pair-wise substitution over the cipher table, then XOR
  private static void decodeString(char[] encoded, int length, byte shift, Object[] result) {
    // Writes its answer into result[0] instead of returning it; on failure nothing is stored and
    // the throwable escapes through triggerError.
    try {
      DecodeState state = new DecodeState();
      char[] table = cipherChars;
      // The table loop and the key step below use the same cache key, so once either path loads
      // the method, the other reuses it.
      Integer tableMethodKey = 1818312865;
      Throwable failure;
      decode: {
        if (table != null) {
          int tableLength = table.length;
          char[] decodedTable = new char[tableLength];
          for (int tableIndex = 0; tableIndex < tableLength; tableIndex++) {
            char tableChar = table[tableIndex];
            char charValue;
            try {
              Object[] args = {(int) tableChar};
              // MethodCache.methodCache keeps loaded Method objects across calls, so the class
              // load and getMethod lookup happen only on a cache miss.
              Object method = MethodCache.methodCache.get(tableMethodKey);
              if (method == null) {
                int classId = 29706 - TextUtils.indexOf("", "", 0, 0);
                float complexToFloat = TypedValue.complexToFloat(0);
                method = ((Class) MethodCache.loadClass(classId,
                    (char) (946 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                    74 - ExpandableListView.getPackedPositionGroup(0L))).getMethod("", int.class);
                MethodCache.methodCache.put(tableMethodKey, method);
              }
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              // break decode leaves the labeled block and jumps to the cause unwrapping after it.
              failure = e;
              break decode;
            }
            decodedTable[tableIndex] = charValue;
          }
          // From here on, lookups use the decoded table, not the stored characters.
          table = decodedTable;
        }
        char key = ResourceInfo$1.cipherKey;
        char charValue;
        try {
          Object[] args = {(int) key};
          Object method = MethodCache.methodCache.get(tableMethodKey);
          if (method == null) {
            method = ((Class) MethodCache.loadClass(29705
                - ImageFormat.getBitsPerPixel(0),
                (char) (ExpandableListView.getPackedPositionGroup(0L) + 946),
                (android.os.Process.myPid() >> 22) + 74)).getMethod("", int.class);
            MethodCache.methodCache.put(tableMethodKey, method);
          }
          // charValue is the table width: in every branch below, a row times it plus a column
          // gives a table index.
          charValue = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          break decode;
        }
        char[] output = new char[length];
        int pairedLength;
        // An odd trailing character is only shifted
        if (length % 2 != 0) {
          // For length 7, pairs start at 0, 2 and 4, and output[6] is handled here on its own.
          pairedLength = length - 1;
          output[pairedLength] = (char) (encoded[pairedLength] - shift);
        } else {
          pairedLength = length;
        }
        // A pairedLength of 0 skips the pair loop, so only the XOR pass runs.
        if (pairedLength > 1) {
          int position = 0;
          while (true) {
            state.index = position;
            if (state.index >= pairedLength) {
              break;
            }
            state.first = encoded[state.index];
            state.second = encoded[state.index + 1];
            // Equal characters are not looked up in the table; each is only shifted, with char
            // arithmetic wrapping modulo 65536.
            if (state.first == state.second) {
              output[state.index] = (char) (state.first - shift);
              output[state.index + 1] = (char) (state.second
                  - shift);
            } else {
              int firstColumnResult;
              try {
                // The row and column fields of state read below are not assigned in this method
                // before use. state is passed to the reflective calls, and this call's integer
                // result is compared with secondColumn.
                Object[] args = new Object[13];
                args[12] = state;
                args[11] = (int) charValue;
                args[10] = state;
                args[9] = state;
                args[8] = (int) charValue;
                args[7] = state;
                args[6] = state;
                args[5] = (int) charValue;
                args[4] = state;
                args[3] = state;
                args[2] = (int) charValue;
                args[1] = state;
                args[0] = state;
                Object method = MethodCache.methodCache.get(-1382741494);
                if (method == null) {
                  float pointLength = PointF.length(0.0F, 0.0F);
                  float minVolume = AudioTrack.getMinVolume();
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  method = ((Class) MethodCache.loadClass((pointLength > 0.0F ? 1
                      : pointLength == 0.0F ? 0 : -1) + 137701,
                      (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                      64 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                      .getMethod("", Object.class, Object.class, int.class, Object.class,
                      Object.class, int.class, Object.class, Object.class, int.class,
                      Object.class, Object.class, int.class, Object.class);
                  MethodCache.methodCache.put(-1382741494, method);
                }
                firstColumnResult = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
              // When the result matches secondColumn, a second reflective call yields the index
              // for the first output, while the second output uses secondRow and secondColumn
              // directly.
              if (firstColumnResult == state.secondColumn) {
                int firstIndex;
                try {
                  Object[] args = new Object[11];
                  args[10] = state;
                  args[9] = (int) charValue;
                  args[8] = state;
                  args[7] = (int) charValue;
                  args[6] = (int) charValue;
                  args[5] = state;
                  args[4] = state;
                  args[3] = (int) charValue;
                  args[2] = (int) charValue;
                  args[1] = state;
                  args[0] = state;
                  Object method = MethodCache.methodCache.get(116750538);
                  if (method == null) {
                    int classId = 10928 - TextUtils.indexOf("", '0', 0, 0);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    method = ((Class) MethodCache.loadClass(classId,
                        (char) (packedPositionForGroup < 0L ? -1
                        : packedPositionForGroup == 0L ? 0 : 1),
                        (android.os.Process.myTid() >> 22) + 44))
                        .getMethod("", Object.class, Object.class, int.class, int.class,
                        Object.class, Object.class, int.class, int.class, Object.class,
                        int.class, Object.class);
                    MethodCache.methodCache.put(116750538, method);
                  }
                  firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break decode;
                }
                int secondIndex = state.secondRow * charValue + state.secondColumn;
                output[state.index] = table[firstIndex];
                output[state.index + 1] = table[secondIndex];
              } else if (state.firstRow == state.secondRow) {
                // Same row: step both columns back by one
                state.firstColumn = (state.firstColumn
                    + charValue - 1) % charValue;
                // Adding charValue - 1 before the modulo steps back without going negative: with a
                // width of 5, column 0 becomes 4 and column 3 becomes 2.
                state.secondColumn = (state.secondColumn + charValue - 1)
                    % charValue;
                int firstIndex = state.firstRow * charValue
                    + state.firstColumn;
                int secondIndex = state.secondRow * charValue + state.secondColumn;
                output[state.index] = table[firstIndex];
                output[state.index + 1] = table[secondIndex];
              } else {
                // Different row and column: swap the columns
                int firstIndex = state.firstRow * charValue + state.secondColumn;
                int secondIndex = state.secondRow * charValue
                    + state.firstColumn;
                output[state.index] = table[firstIndex];
                output[state.index + 1] = table[secondIndex];
              }
            }
            // Advances from state.index rather than position, so the step follows whatever index
            // is stored in state.
            position = state.index + 2;
          }
        }
        // The XOR runs over every character, including the odd trailing one and equal pairs, after
        // all substitution is done.
        for (int outputIndex = 0; outputIndex < length; outputIndex++) {
          output[outputIndex] ^= 0x359a;
        }
        result[0] = new String(output);
        return;
      }
      // Reached only through break decode; a reflective wrapper's cause is thrown in preference to
      // the wrapper itself.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      throw triggerError(undeclared);
    }
  }

  /**
   * Assigns both cipher fields; the static initializer calls it before any decoding.
   */
  static void initCipherState() {
    cipherKey = '\uc288';
    cipherChars = new char[]{};
  }

  /**
   * Throws its argument without declaring it: after erasure the cast to T is unchecked, so checked
   * throwables pass out unwrapped. It never returns; the RuntimeException return type only lets
   * callers write throw triggerError(...) so the compiler sees the statement end there.
   */
  private static <T extends Throwable> RuntimeException triggerError(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
