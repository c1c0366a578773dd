/*
 * Builds a static table that maps each GeneratedMessageLite.MethodToInvoke constant to a case
 * number from 1 to 7, and Empty.dynamicMethod switches on that number. The static initializer
 * first fills the char table through getEntries. It then has a() decode a method name from that
 * table. For each of seven constants, it reflectively invokes that no-argument method on the
 * constant and uses the returned Integer as the array slot. The method a() relies on b() to
 * produce the name of one of its cached helper methods, and getEntries must run before a() reads
 * the table.
 */
package com.google.protobuf;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import decoding.CharDecodeState;
import decoding.ReflectionCache;

/* synthetic */ class Empty$1 {
  /**
   * Source table for a(), assigned only by getEntries. a() decodes into a local copy, so this
   * field keeps its raw contents.
   */
  private static char[] values;
  /**
   * Byte source that b() walks, adding each entry to a running value.
   */
  private static final byte[] $$a = {};
  private static final int $$b;
  /**
   * Slots that no constant writes stay 0, and Empty.dynamicMethod sends 0 to its default branch,
   * which throws UnsupportedOperationException.
   */
  static final int[] $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke;

  static {
    try {
      $$b = 109;
      // Must come before a(), because a() copies its characters out of values.
      getEntries();
      final int[] params = {};
      // One flag per output character: 1 selects the first mixing method in a(), and any other
      // value selects the second. Here positions 0 and 1 use the second method and positions 2 to
      // 6 use the first.
      final byte[] flags = {0, 0, 1, 1, 1, 1, 1};
      final Object[] result = new Object[1];
      a(false, params, flags, result);
      final String methodName = (String) result[0];
      // Sized to the number of constants, so any index the reflective call returns must be below
      // that count, or the store throws ArrayIndexOutOfBoundsException.
      $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke = new int[GeneratedMessageLite.MethodToInvoke.values().length];
      try {
        final GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE;
        int mapIndex;
        try {
          // Method.invoke wraps exceptions from the target in InvocationTargetException. The catch
          // below rethrows the wrapped cause so the caller sees the original error.
          mapIndex = (Integer) java.lang.Enum.class.getMethod(methodName, null).invoke(invoke, null);
        } catch (final Throwable e) {
          final Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[mapIndex] = 1;
      } catch (final NoSuchFieldError e) {
      }
      try {
        final GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.NEW_BUILDER;
        int mapIndex;
        try {
          mapIndex = (Integer) java.lang.Enum.class.getMethod(methodName, null).invoke(invoke, null);
        } catch (final Throwable e) {
          final Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[mapIndex] = 2;
      } catch (final NoSuchFieldError e) {
      }
      try {
        final GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO;
        int mapIndex;
        try {
          mapIndex = (Integer) java.lang.Enum.class.getMethod(methodName, null).invoke(invoke, null);
        } catch (final Throwable e) {
          final Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[mapIndex] = 3;
      } catch (final NoSuchFieldError e) {
      }
      try {
        final GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE;
        int mapIndex;
        try {
          mapIndex = (Integer) java.lang.Enum.class.getMethod(methodName, null).invoke(invoke, null);
        } catch (final Throwable e) {
          final Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[mapIndex] = 4;
      } catch (final NoSuchFieldError e) {
      }
      try {
        final GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.GET_PARSER;
        int mapIndex;
        try {
          mapIndex = (Integer) java.lang.Enum.class.getMethod(methodName, null).invoke(invoke, null);
        } catch (final Throwable e) {
          final Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[mapIndex] = 5;
      } catch (final NoSuchFieldError e) {
      }
      try {
        final GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
        int mapIndex;
        try {
          mapIndex = (Integer) java.lang.Enum.class.getMethod(methodName, null).invoke(invoke, null);
        } catch (final Throwable e) {
          final Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[mapIndex] = 6;
      } catch (final NoSuchFieldError e) {
      }
      try {
        final GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED;
        int mapIndex;
        try {
          mapIndex = (Integer) java.lang.Enum.class.getMethod(methodName, null).invoke(invoke, null);
        } catch (final Throwable e) {
          final Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[mapIndex] = 7;
      } catch (final NoSuchFieldError e) {
      }
    } catch (final Throwable t) {
      // rethrow$ never returns, and the throw keyword only satisfies the compiler's
      // definite-assignment check for the final static fields.
      throw rethrow$(t);
    }
  }

  /**
   * Decodes a string from the char table and stores it in {@code result[0]}.
   */
  private static void a(final boolean reverse, final int[] params, final byte[] flags, final Object[] result) {
    try {
      final CharDecodeState state = new CharDecodeState();
      // params must hold at least four ints: start offset, output length, shift and rotation.
      final int start = params[0];
      final int length = params[1];
      final int shift = params[2];
      final int rotation = params[3];
      char[] table = Empty$1.values;
      if (table != null) {
        final int tableLength = table.length;
        final char[] decoded = new char[tableLength];
        for (int j = 0; j < tableLength; ++j) {
          final char raw = table[j];
          char decodedChar;
          try {
            final Object[] args = {(int) raw};
            // Each reflective helper is looked up once and then reused from
            // ReflectionCache.methods under a fixed int key.
            Object cached = ReflectionCache.methods.get(1548644703);
            if (cached == null) {
              cached = ((Class) ReflectionCache.loadClass((char) (-1
                  - ExpandableListView.getPackedPositionChild(0L)),
                  (KeyEvent.getMaxKeyCode() >> 16) + 39, TextUtils.indexOf("", '0', 0, 0) + 59892))
                  .getMethod("", int.class);
              ReflectionCache.methods.put(1548644703, cached);
            }
            decodedChar = (Character) ((java.lang.reflect.Method) cached).invoke(null, args);
          } catch (final Throwable th) {
            // Rethrows the cause so errors keep their original type. A throwable with no cause is
            // rethrown as is.
            if (th.getCause() == null) throw th;

            throw th.getCause();
          }
          decoded[j] = decodedChar;
        }
        table = decoded;
      }
      char[] chars = new char[length];
      // start + length must not exceed the table length, or arraycopy throws
      // IndexOutOfBoundsException.
      System.arraycopy(table, start, chars, 0, length);
      if (flags != null) {
        final char[] mixed = new char[length];
        state.index = 0;
        char previous = '\0';
        // Nothing in this loop body increments state.index directly. Progress depends on the
        // reflective call near its end advancing the shared state.
        while (state.index < length) {
          if (flags[state.index] == 1) {
            final int position = state.index;
            final char current = chars[state.index];
            char mixedChar;
            try {
              final Object[] args = new Object[2];
              // Every mixing call receives the current character plus the previously produced
              // output character. The first character is paired with '\0'.
              args[1] = (int) previous;
              args[0] = (int) current;
              Object cached = ReflectionCache.methods.get(-1736663975);
              if (cached == null) {
                final Class owner = (Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("",
                    '0', 0) + 1), (byte) KeyEvent.getModifierMetaStateMask() + 5,
                    1236 - TextUtils.getOffsetAfter("", 0));
                final byte zero = (byte) 0;
                final byte zeroCopy = zero;
                final Object[] name = new Object[1];
                // With all-zero arguments, b() builds the helper's method name from its starting
                // value alone.
                b(zero, zeroCopy, zeroCopy, name);
                cached = owner.getMethod((String) name[0], int.class, int.class);
                ReflectionCache.methods.put(-1736663975, cached);
              }
              mixedChar = (Character) ((java.lang.reflect.Method) cached).invoke(null, args);
            } catch (final Throwable th) {
              if (th.getCause() == null) throw th;

              throw th.getCause();
            }
            mixed[position] = mixedChar;
          } else {
            final int position = state.index;
            final char current = chars[state.index];
            char mixedChar;
            try {
              final Object[] args = new Object[2];
              args[1] = (int) previous;
              args[0] = (int) current;
              Object cached = ReflectionCache.methods.get(-178555178);
              if (cached == null) {
                cached = ((Class) ReflectionCache.loadClass((char) (25607
                    - TextUtils.getCapsMode("", 0, 0)), Drawable.resolveOpacity(0, 0) + 80,
                    (ViewConfiguration.getTapTimeout() >> 16) + 32347))
                    .getMethod("", int.class, int.class);
                ReflectionCache.methods.put(-178555178, cached);
              }
              mixedChar = (Character) ((java.lang.reflect.Method) cached).invoke(null, args);
            } catch (final Throwable th) {
              if (th.getCause() == null) throw th;

              throw th.getCause();
            }
            mixed[position] = mixedChar;
          }
          // Feeds the character just written into the next step, so each output depends on the
          // ones before it.
          previous = mixed[state.index];
          // Advances the state through a reflective call.
          try {
            // The same state object is passed as both arguments. The target updates state.index in
            // place.
            final Object[] args = {state, state};
            Object cached = ReflectionCache.methods.get(1457873240);
            if (cached == null) {
              final char classKey = (char) ExpandableListView.getPackedPositionGroup(0L);
              final int nameLength = 87 - Color.green(0);
              final float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              cached = ((Class) ReflectionCache.loadClass(classKey, nameLength,
                  (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 110293))
                  .getMethod("", Object.class, Object.class);
              ReflectionCache.methods.put(1457873240, cached);
            }
            ((java.lang.reflect.Method) cached).invoke(null, args);
          } catch (final Throwable th) {
            if (th.getCause() == null) throw th;

            throw th.getCause();
          }
        }
        chars = mixed;
      }

      if (rotation > 0) {
        final char[] copy = new char[length];
        System.arraycopy(chars, 0, copy, 0, length);

        // Rotates left by rotation. With length 5 and rotation 2, split is 3: copy[0..1] lands at
        // chars[3..4] and copy[2..4] at chars[0..2], so "abcde" becomes "cdeab". A rotation above
        // length gives a negative split and arraycopy throws.
        final int split = length - rotation;

        System.arraycopy(copy, 0, chars, split, rotation);
        System.arraycopy(copy, rotation, chars, 0, split);
      }
      if (reverse) {
        final char[] reversed = new char[length];
        state.index = 0;
        while (state.index < length) {
          // Output position i takes input position length-1-i. For example, "abc" becomes "cba".
          reversed[state.index] = chars[(length - state.index) - 1];
          state.index++;
        }
        chars = reversed;
      }

      if (shift > 0) {
        state.index = 0;
        while (state.index < length) {
          // Subtracts params[2], the same value as shift, from every character. With shift 3, 'd'
          // (100) becomes 'a' (97). Results below zero wrap modulo 65536 through the char cast.
          chars[state.index] = (char) (chars[state.index] - params[2]);
          state.index++;
        }
      }
      result[0] = new String(chars);
    }
    catch (final Throwable t2) {
      throw rethrow$(t2);
    }
  }

  static void getEntries() {
    // Resets the table to a new array that a() reads on its next call.
    values = new char[]{};
  }

  private static void b(final byte seed, final int offset, final short size, final Object[] result) {
    // Output length is size*4+1. For size 0 that is one byte, so the loop stores the starting
    // value and returns without reading $$a.
    final int length = size * 4 + 1;
    final byte[] source = $$a;
    // Starting read position into $$a. The loop increments it before each read, so the first entry
    // read is index 4 - offset*2.
    int index = 3 - offset * 2;
    int value = seed * 3 + 112;
    final byte[] bytes = new byte[length];
    int position;
    // Only when $$a is null is the start value offset by index. Both branches begin writing at
    // position 0.
    if (source == null) {
      value += index;
      position = 0;
    } else {
      position = 0;
    }
    while (true) {
      bytes[position] = (byte) value;
      if (++position == length) {
        // This deprecated String constructor uses 0 as the high byte, so each char equals its byte
        // taken as unsigned.
        result[0] = new String(bytes, 0);
        return;
      }
      index++;
      // Running sum: each next byte is the previous value plus the next entry of $$a, truncated to
      // a byte when stored.
      value = source[index] + value;
    }
  }

  /**
   * Throws any Throwable, checked or not, without wrapping it, because the unchecked cast to T is
   * erased at runtime. The declared RuntimeException return lets callers write throw rethrow$(t).
   */
  private static <T extends Throwable> RuntimeException rethrow$(final Throwable cause) throws T {
    throw (T) cause;
  }
}
