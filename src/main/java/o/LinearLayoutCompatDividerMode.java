package o;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import org.bson.BsonMaxKey;
import org.bson.json.Converter;
import org.bson.json.StrictJsonWriter;

public final class LinearLayoutCompatDividerMode implements
    Converter {
  private static final byte[] cipherBytes = {};
  private static final int cipherKey = 246;
  private static int stateA = 0;
  private static int stateB = 1;
  private static int flagA = 0;
  private static int flagB = 1;
  private static char[] encodedChars = {'\u76ce'};

  @Override
  public final void convert(final Object o, final StrictJsonWriter strictJsonWriter) {
    final int unused = 2 % 2;
    final int next = LinearLayoutCompatDividerMode.flagA + 37;
    LinearLayoutCompatDividerMode.flagB = (next % 128);
    final int parity = next % 2;
    final BsonMaxKey maxKey = (BsonMaxKey) o;
    writeMaxKey(strictJsonWriter);
    if (parity == 0) {
      final int trap = 86 / 0;
    }
  }

  private static void writeMaxKey(final StrictJsonWriter strictJsonWriter) {
    final int unused = 2 % 2;
    final int next = LinearLayoutCompatDividerMode.flagB + 45;
    LinearLayoutCompatDividerMode.flagA = (next % 128);
    Object decoded;
    if (next % 2 != 0) {
      strictJsonWriter.writeStartObject();
      final int[] header = {};
      final byte[] mask = {1};
      final Object[] result = new Object[1];
      decodeString(header, true, mask, result);
      decoded = result[0];
    } else {
      strictJsonWriter.writeStartObject();
      final int[] header = {};
      final byte[] mask = {1};
      final Object[] result = new Object[1];
      decodeString(header, false, mask, result);
      decoded = result[0];
    }
    strictJsonWriter.writeNumber("$maxKey", ((String) decoded).intern());
    strictJsonWriter.writeEndObject();
  }

  // Rebuilds a string from the character table and stores it in out[0].
  private static void decodeString(final int[] header, final boolean reverse, final byte[] mask,
      final Object[] out) {
    try {
      final int unused = 2 % 2;
      final DecodeState state = new DecodeState();
      final int offset = header[0];
      final int length = header[1];
      final int shift = header[2];
      final int rotation = header[3];
      char[] source = LinearLayoutCompatDividerMode.encodedChars;
      Throwable failure;
      decoding: {
        if (source != null) {
          final int next = LinearLayoutCompatDividerMode.stateA + 45;
          LinearLayoutCompatDividerMode.stateB = (next % 128);
          final int count;
          final char[] mapped;
          if (next % 2 == 0) {
            count = source.length;
            mapped = new char[count];
          } else {
            count = source.length;
            mapped = new char[count];
          }
          for (int i = 0; i < count; i++) {
            final char current = source[i];
            final char charValue;
            try {
              final Object[] args = {(int) current};
              Object method = ReflectCache.methods.get(1548644703);
              if (method == null) {
                final char keyChar = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                final int size = 39 - TextUtils.getTrimmedLength("");
                final long uptimeMillis = SystemClock.uptimeMillis();
                method = ((Class) ReflectCache.loadClass(keyChar, size,
                    59892 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                    .getMethod("", int.class);
                ReflectCache.methods.put(1548644703, method);
              }
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              failure = t;
              break decoding;
            }
            mapped[i] = charValue;
          }
          source = mapped;
        }
        char[] chars = new char[length];
        System.arraycopy(source, offset, chars, 0, length);
        if (mask != null) {
          final int next = LinearLayoutCompatDividerMode.stateB + 123;
          LinearLayoutCompatDividerMode.stateA = (next % 128);
          final char[] masked;
          char previous;
          if (next % 2 != 0) {
            masked = new char[length];
            state.index = 1;
            previous = '\u0001';
          } else {
            masked = new char[length];
            state.index = 0;
            previous = '\0';
          }
          while (state.index < length) {
            final int step = LinearLayoutCompatDividerMode.stateA + 21;
            LinearLayoutCompatDividerMode.stateB = (step % 128);
            if (step % 2 == 0 ? mask[state.index] == 0
                : mask[state.index] == 1) {
              final int position = state.index;
              final char current = chars[state.index];
              final char charValue;
              try {
                final Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = ReflectCache.methods.get(-1736663975);
                if (method == null) {
                  final Class type = (Class) ReflectCache.loadClass((char) (android.os.Process.getThreadPriority(0)
                      + 20 >> 6), 4 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                      1236 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                  final byte zero = (byte) 0;
                  final byte zeroCopy = zero;
                  final Object[] name = new Object[1];
                  decodeName(zero, zeroCopy, zeroCopy, name);
                  method = type.getMethod((String) name[0], int.class, int.class);
                  ReflectCache.methods.put(-1736663975, method);
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                failure = t;
                break decoding;
              }
              masked[position] = charValue;
            } else {
              final int position = state.index;
              final char current = chars[state.index];
              final char charValue;
              try {
                final Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = ReflectCache.methods.get(-178555178);
                if (method == null) {
                  method = ((Class) ReflectCache.loadClass((char) (MotionEvent.axisFromString("")
                      + 25608), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 80,
                      (android.os.Process.myTid() >> 22) + 32347))
                      .getMethod("", int.class, int.class);
                  ReflectCache.methods.put(-178555178, method);
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable t) {
                failure = t;
                break decoding;
              }
              masked[position] = charValue;
            }
            previous = masked[state.index];
            try {
              final Object[] args = {state, state};
              Object method = ReflectCache.methods.get(1457873240);
              if (method == null) {
                method = ((Class) ReflectCache.loadClass((char) (ViewConfiguration.getScrollBarSize()
                    >> 8), 87 - Gravity.getAbsoluteGravity(0, 0),
                    (ViewConfiguration.getTouchSlop() >> 8) + 110293))
                    .getMethod("", Object.class, Object.class);
                ReflectCache.methods.put(1457873240, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable t) {
              failure = t;
              break decoding;
            }
          }
          chars = masked;
        }
        if (rotation > 0) {
          final char[] copy = new char[length];
          System.arraycopy(chars, 0, copy, 0, length);
          final int split = length - rotation;
          System.arraycopy(copy, 0, chars, split, rotation);
          System.arraycopy(copy, rotation, chars, 0, split);
        }
        if (reverse) {
          final char[] reversed = new char[length];
          state.index = 0;
          while (state.index < length) {
            final int step = LinearLayoutCompatDividerMode.stateA + 113;
            LinearLayoutCompatDividerMode.stateB = (step % 128);
            if (step % 2 == 0) {
              reversed[state.index] = chars[state.index * length << 1];
            } else {
              reversed[state.index] = chars[length - state.index - 1];
            }
            state.index++;
          }
          chars = reversed;
        }
        if (shift > 0) {
          final int step = LinearLayoutCompatDividerMode.stateA + 109;
          LinearLayoutCompatDividerMode.stateB = (step % 128);
          final int parity = step % 2;
          state.index = 0;
          while (state.index < length) {
            chars[state.index] = (char) (chars[state.index] - header[2]);
            state.index++;
          }
        }
        out[0] = new String(chars);
        return;
      }
      final Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  // Rebuilds a method name from the byte table and stores it in out[0].
  private static void decodeName(final byte lengthSeed, final short valueSeed, final byte indexSeed,
      final Object[] out) {
    final int scaled = lengthSeed * 4;
    int value = 112 - valueSeed * 2;
    final byte[] table = LinearLayoutCompatDividerMode.cipherBytes;
    int index = indexSeed * 2 + 4;
    final byte[] bytes = new byte[1 - scaled];
    final int last = 0 - scaled;
    int position;
    if (table == null) {
      int nextIndex = index;
      nextIndex++;
      position = 0;
      value = index + last;
      index = nextIndex;
    } else {
      position = 0;
    }
    while (true) {
      bytes[position] = (byte) value;
      final int next = position + 1;
      if (position == last) {
        out[0] = new String(bytes, 0);
        return;
      }
      final byte delta = table[index];
      index++;
      position = next;
      value += delta;
    }
  }

  private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
    throw (T) thrown;
  }
}
