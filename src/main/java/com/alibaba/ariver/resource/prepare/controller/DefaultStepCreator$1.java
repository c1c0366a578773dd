/*
 * Builds the table that DefaultStepCreator switches on, giving SETUP, UPDATE, OFFLINE and START
 * the case numbers 1 to 4. The static initializer sets xorKey first. Then, for each constant, it
 * decodes a method name and invokes that method on the constant by reflection. The case number is
 * stored at the index that method returns. A NoSuchFieldError for one constant is swallowed so the
 * others are still filled, and any other failure is passed on unchecked by rethrow, which makes
 * class initialization fail.
 */
package com.alibaba.ariver.resource.prepare.controller;

import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.alibaba.ariver.resource.api.prepare.StepType;

import java.lang.reflect.Method;

import decode.LongCursor;
import decode.ReflectionCache;

class DefaultStepCreator$1 {
  /**
   * Part of the mask that decodeString applies to every transformed value, so it has to be set
   * before the first decode.
   */
  private static long xorKey;
  /**
   * Sized to the number of StepType constants. Any slot not written stays 0, which createStep
   * sends to its default case.
   */
  static final int[] $SwitchMap$com$alibaba$ariver$resource$api$prepare$StepType;

  static {
    try {
      initXorKey();
      // Every index the reflected method returns must be below values().length, or the store
      // throws ArrayIndexOutOfBoundsException.
      $SwitchMap$com$alibaba$ariver$resource$api$prepare$StepType = new int[StepType.values().length];
      try {
        StepType type = StepType.SETUP;
        int intValue;
        try {
          // A long-press timeout below 65536 shifts to 0, which leaves the seed at 11587.
          int seed = (ViewConfiguration.getLongPressTimeout() >> 16) + 11587;
          char[] encoded = {};
          Object[] result = new Object[1];
          decodeString(seed, encoded, result);
          // A null parameter array selects a no-argument method, and the boxed Integer it returns
          // is unboxed to become the table index.
          intValue = (Integer) Enum.class.getMethod((String) result[0], null).invoke(type, null);
        } catch (Throwable e) {
          // Reflection wraps errors from the invoked method in InvocationTargetException, so the
          // underlying cause is rethrown when present and the reflection error otherwise.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        $SwitchMap$com$alibaba$ariver$resource$api$prepare$StepType[intValue] = 1;
      } catch (NoSuchFieldError e) {}
      try {
        StepType type = StepType.UPDATE;
        int intValue;
        try {
          float complexToFloat = TypedValue.complexToFloat(0);
          // complexToFloat(0) yields 0.0, so the sign term is 0 and the seed is 11587.
          int seed = 11587 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
          char[] encoded = {};
          Object[] result = new Object[1];
          decodeString(seed, encoded, result);
          intValue = (Integer) Enum.class.getMethod((String) result[0], null).invoke(type, null);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        $SwitchMap$com$alibaba$ariver$resource$api$prepare$StepType[intValue] = 2;
      } catch (NoSuchFieldError e) {}
      try {
        StepType type = StepType.OFFLINE;
        int intValue;
        try {
          // A touch slop under 256 shifts to 0, which keeps the seed at 11587.
          int seed = 11587 - (ViewConfiguration.getWindowTouchSlop() >> 8);
          char[] encoded = {};
          Object[] result = new Object[1];
          decodeString(seed, encoded, result);
          intValue = (Integer) Enum.class.getMethod((String) result[0], null).invoke(type, null);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        $SwitchMap$com$alibaba$ariver$resource$api$prepare$StepType[intValue] = 3;
      } catch (NoSuchFieldError e) {}
      try {
        StepType type = StepType.START;
        int intValue;
        try {
          // Adding 20 moves the -20..19 priority range to 0..39, which shifts right by 6 to 0.
          int seed = 11587 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
          char[] encoded = {};
          Object[] result = new Object[1];
          decodeString(seed, encoded, result);
          intValue = (Integer) Enum.class.getMethod((String) result[0], null).invoke(type, null);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        $SwitchMap$com$alibaba$ariver$resource$api$prepare$StepType[intValue] = 4;
      } catch (NoSuchFieldError e) {}
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Fills out[0] in two passes. The first passes each char, with the cursor, to a reflected
   * int,Object,Object method and XORs the long it returns with the mask. The second narrows each
   * long to a char. The index is advanced only by the helper cached under -2007556291, so both
   * loops depend on it to finish.
   */
  private static void decodeString(int seed, char[] encoded, Object[] out) {
    try {
      LongCursor cursor = new LongCursor();
      cursor.seed = seed;
      int length = encoded.length;
      // Holds every transformed value so the narrowing pass starts only after all chars are done.
      long[] values = new long[length];
      cursor.index = 0;
      Throwable error;
      while (true) {
        if (cursor.index >= encoded.length) {
          char[] decoded = new char[length];
          cursor.index = 0;
          while (true) {
            if (cursor.index >= encoded.length) {
              out[0] = new String(decoded);
              return;
            }
            // The cast keeps only the low 16 bits of each long.
            decoded[cursor.index] = (char) (int) values[cursor.index];
            try {
              Object[] args = {cursor, cursor};
              // Each reflected method is cached under a fixed key, so the loadClass arguments are
              // computed only on the first lookup.
              Object method = ReflectionCache.methodCache.get(-2007556291);
              if (method == null) {
                char classKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                method = ((Class) ReflectionCache.loadClass(classKey,
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 70,
                    44431 - (convertQuartSecToDecDegrees > 0.0 ? 1
                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                    .getMethod("", Object.class, Object.class);
                ReflectionCache.methodCache.put(-2007556291, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              // A failure leaves both loops and goes to the cause-unwrapping code below.
              error = e;
              break;
            }
          }
          break;
        }
        int position = cursor.index;
        char current = encoded[cursor.index];
        long longValue;
        try {
          Object[] args = new Object[3];
          args[2] = cursor;
          args[1] = cursor;
          args[0] = (int) current;
          Object method = ReflectionCache.methodCache.get(122266030);
          if (method == null) {
            method = ((Class) ReflectionCache.loadClass((char) (29451
                - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                48 - TextUtils.lastIndexOf("", '0'), TextUtils.indexOf("", "", 0) + 55746))
                .getMethod("", int.class, Object.class, Object.class);
            ReflectionCache.methodCache.put(122266030, method);
          }
          longValue = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          error = e;
          break;
        }
        // xorKey is combined with a fixed constant first, so changing either one changes every
        // decoded value.
        values[position] = longValue ^ (xorKey ^ 0xc8080e7a6cec0080L);
        // The cursor index is advanced by the reflectively invoked step method.
        try {
          Object[] args = {cursor, cursor};
          Object method = ReflectionCache.methodCache.get(-2007556291);
          if (method == null) {
            method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getFadingEdgeLength()
                >> 16), 70 - android.os.Process.getGidForName(""),
                44430 - ExpandableListView.getPackedPositionChild(0L)))
                .getMethod("", Object.class, Object.class);
            ReflectionCache.methodCache.put(-2007556291, method);
          }
          ((Method) method).invoke(null, args);
          continue;
        } catch (Throwable e) {
          error = e;
        }
        break;
      }
      // Reached only by a break after a failed reflective call, so error is always set here.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Runs first in the static initializer, before any call to decodeString.
   */
  static void initXorKey() {
    xorKey = -5061429591979827237L;
  }

  /**
   * Casting to the unchecked type parameter lets checked throwables leave methods that declare
   * none. The return type lets callers write throw rethrow(...) so Java treats the path as ending.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
