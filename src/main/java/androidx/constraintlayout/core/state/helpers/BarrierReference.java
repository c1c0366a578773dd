/*
 * Configures a Barrier helper widget from a direction and a margin collected on a constraint-state
 * reference. Callers set the direction and the margin in any order, and apply() then creates the
 * Barrier if needed, maps the direction through CharTable.directionSwitchMap to a barrier type,
 * and pushes the type and margin into the widget. The lookup on the direction goes through a
 * method whose name decodeString builds at run time from the class's static seeds and tables,
 * using reflective helpers loaded once and kept in ReflectionCache.methodCache. Exceptions raised
 * through reflection are unwrapped to their cause and rethrown unchecked through rethrow.
 */
package androidx.constraintlayout.core.state.helpers;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.constraintlayout.core.state.ConstraintReference;
import androidx.constraintlayout.core.state.HelperReference;
import androidx.constraintlayout.core.state.State;
import androidx.constraintlayout.core.widgets.Barrier;
import androidx.constraintlayout.core.widgets.HelperWidget;

import java.lang.reflect.Method;

import internal.DecoderState;
import internal.ReflectionCache;

public class BarrierReference extends HelperReference {
  /**
   * Seed passed with paramInt1 to helper B to get the encoded length, and added back, after an XOR
   * with a fixed mask, when the length is read from byteTable.
   */
  private static int key = -95737696;
  
  /**
   * Passed as the third argument to helper C, which supplies the first decoded character.
   */
  private static int sequence = 748684999;
  
  /**
   * Offset passed to helper B to find the length slot in byteTable, and also added to the starting
   * read index.
   */
  private static int offset = -2054716362;
  
  /**
   * Encoded data read backwards during decoding; its entries feed both the length and every
   * character after the first, so changing any entry changes the decoded name.
   */
  private static byte[] byteTable = new byte[] { 71, -8, 0, -10, -10, 1, -16 };
  
  /**
   * Alternate source, read in place of byteTable only when byteTable is null.
   */
  private static short[] shortTable;
  
  /**
   * Created on the first call to getHelperWidget and reused after that.
   */
  private Barrier barrier;
  
  /**
   * Null until setBarrierDirection is called; apply() needs it set, because Method.invoke on a
   * null target throws NullPointerException, which has no cause and is rethrown as is.
   */
  private State.Direction direction;
  
  /**
   * Defaults to 0 and reaches the Barrier only through apply(), so a change after apply() takes
   * effect only when apply() runs again.
   */
  private int margin;
  
  public BarrierReference(State paramState) {
    super(paramState, State.Helper.BARRIER);
  }
  
  public void setBarrierDirection(State.Direction paramDirection) {
    this.direction = paramDirection;
  }
  
  /**
   * Converts the value through the shared State into an int dimension, then stores it through the
   * int overload; returns this for chaining.
   */
  @Override
  public ConstraintReference margin(Object paramObject) {
    margin(this.mState.convertDimension(paramObject));
    return this;
  }
  
  @Override
  public ConstraintReference margin(int paramInt) {
    this.margin = paramInt;
    return this;
  }
  
  /**
   * Creates the Barrier lazily, so apply() and outside callers share one instance.
   */
  @Override
  public HelperWidget getHelperWidget() {
    if (this.barrier == null)
      this.barrier = new Barrier(); 
    return this.barrier;
  }
  
  @Override
  public void apply() {
    try {
      // Called only for its side effect: it makes sure this.barrier is non-null before
      // setBarrierType below.
      getHelperWidget();
      int[] switchMap = CharTable.directionSwitchMap;
      State.Direction direction = this.direction;
      int barrierType;
      int ordinal;
      try {
        // 0 is the fallback type, kept when the switch label matches no case.
        barrierType = 0;
        // decodeString's output depends on each of these five arguments, so changing any
        // expression here changes the decoded method name.
        int lengthSeed = -84 - TextUtils.indexOf("", "", 0);
        int tableIndex = -2144120005 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        short charShift = (short) (TextUtils.lastIndexOf("", '0', 0) + 1);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        byte charMask = (byte) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
        int outputSeed = 689230395 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] result = new Object[1];
        decodeString(lengthSeed, tableIndex, charShift, charMask, outputSeed, result);
        // Resolves the enum's ordinal accessor by its decoded name.
        ordinal = (Integer) Enum.class.getMethod((String) result[0], null).invoke(direction, null);
      } catch (Throwable e) {
        // Method.invoke wraps the target's exception in InvocationTargetException, so throwing the
        // cause surfaces the original exception; failures with no cause, such as a missing method,
        // are rethrown unchanged.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      // Labels come from CharTable: RIGHT (3) and END (4) give type 1, TOP (5) gives 2 and BOTTOM
      // (6) gives 3, while LEFT (1), START (2) and any slot CharTable left at 0 fall to the
      // default and keep type 0. For example, label 5 stored for TOP yields setBarrierType(2).
      switch (switchMap[ordinal]) {
        case 3:
        case 4:
          barrierType = 1;
          break;
        case 5:
          barrierType = 2;
          break;
        case 6:
          barrierType = 3;
          break;
        default:
          break;
      } 
      this.barrier.setBarrierType(barrierType);
      this.barrier.setMargin(this.margin);
    } catch (Throwable undeclared) {
      // rethrow lets the Throwable from the inner blocks escape without a throws clause.
      throw rethrow(undeclared);
    }
  }
  
  // Decodes an obfuscated string and stores it in paramArrayOfObject[0].
  private static void decodeString(int paramInt1, int paramInt2, short paramShort, byte paramByte, int paramInt3, Object[] paramArrayOfObject) {
    try {
      // state carries the read index, the previous and current characters and the loop count
      // across the helper calls.
      DecoderState state = new DecoderState();
      StringBuilder stringBuilder = new StringBuilder();
      int seed = key;
      Throwable failure;
      decode: {
        int length;
        try {
          Object[] args = new Object[2];
          args[1] = seed;
          args[0] = paramInt1;
          // Each reflective helper is resolved once and cached in methodCache under a fixed int
          // key, so later calls skip loadClass and getMethod.
          Object method = ReflectionCache.methodCache.get(-2112946726);
          if (method == null) {
            char c = (char) (58720 - (ViewConfiguration.getTouchSlop() >> 8));
            long uptimeMillis = SystemClock.uptimeMillis();
            method = ((Class) ReflectionCache.loadClass(c,
                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 76,
                View.MeasureSpec.makeMeasureSpec(0, 0) + 14132)).getMethod("B", int.class, int.class);
            ReflectionCache.methodCache.put(-2112946726, method);
          }
          length = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          break decode;
        }
        int useBytes;
        // A result of -1 from helper B means the length must be read from the tables; any other
        // value is used directly as the length.
        if (length == -1) {
          useBytes = 1;
        } else {
          useBytes = 0;
        }
        if (useBytes != 0) {
          byte[] table = byteTable;
          if (table != null) {
            int count = table.length;
            byte[] arrayOfByte = new byte[count];
            // Each byte goes through helper A, and a failure on any entry aborts the whole decode
            // through break decode.
            for (int n = 0; n < count; n++) {
              byte value = table[n];
              byte decodedByte;
              try {
                Object[] args = {(int) value};
                Object method = ReflectionCache.methodCache.get(-63910087);
                if (method == null) {
                  method = ((Class) ReflectionCache.loadClass((char) (TextUtils.getOffsetAfter("", 0) + 37776),
                      TextUtils.indexOf("", '0', 0) + 62,
                      71766 - KeyEvent.keyCodeFromString(""))).getMethod("A", int.class);
                  ReflectionCache.methodCache.put(-63910087, method);
                }
                decodedByte = (Byte) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break decode;
              }
              arrayOfByte[n] = decodedByte;
            }
            table = arrayOfByte;
          }
          if (table != null) {
            byte[] rawTable = byteTable;
            int tableOffset = offset;
            int index;
            try {
              Object[] args = new Object[2];
              args[1] = tableOffset;
              args[0] = paramInt2;
              Object method = ReflectionCache.methodCache.get(-2112946726);
              if (method == null) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                method = ((Class) ReflectionCache.loadClass((char) ((elapsedRealtime
                    < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 58719),
                    AndroidCharacter.getMirror('0') + 29, 14132 - TextUtils.indexOf("", "", 0)))
                    .getMethod("B", int.class, int.class);
                ReflectionCache.methodCache.put(-2112946726, method);
              }
              index = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decode;
            }
            // The length is the byte at index, XORed with a fixed mask and offset by key, then
            // truncated to a byte, so it can come out zero or negative.
            length = (byte) ((byte) (int) (rawTable[index] ^ 0x49CE085FFA4B28F3L)
                + (int) (key ^ 0x49CE085FFA4B28F3L));
          } else {
            length = (short) ((short) (int) (shortTable[paramInt2
                + (int) (offset ^ 0x49CE085FFA4B28F3L)]
                ^ 0x49CE085FFA4B28F3L) + (int) (key ^ 0x49CE085FFA4B28F3L));
          }
        }
        // A length of 0 or less skips all decoding and leaves stringBuilder empty, so the result
        // is the empty string.
        if (length > 0) {
          // Reading starts near the end of the span and moves down one slot per character;
          // useBytes shifts the start by one when the length came from the table.
          state.index = paramInt2 + length - 2
              + (int) (offset ^ 0x49CE085FFA4B28F3L) + useBytes;
          int sequenceValue = sequence;
          Object appended;
          try {
            Object[] args = new Object[4];
            args[3] = stringBuilder;
            args[2] = sequenceValue;
            args[1] = paramInt3;
            args[0] = state;
            Object method = ReflectionCache.methodCache.get(1541101638);
            if (method == null) {
              long elapsedRealtime = SystemClock.elapsedRealtime();
              method = ((Class) ReflectionCache.loadClass((char) ((elapsedRealtime
                  < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1), Color.red(0) + 58,
                  63389 - TextUtils.indexOf("", "", 0)))
                  .getMethod("C", Object.class, int.class, int.class, Object.class);
              ReflectionCache.methodCache.put(1541101638, method);
            }
            // Helper C receives the state and the builder, and the character it leaves in
            // state.current is taken as the first one.
            appended = ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break decode;
          }
          ((StringBuilder) appended).append(state.current);
          state.previous = state.current;
          byte[] table = byteTable;
          if (table != null) {
            int count = table.length;
            byte[] arrayOfByte = new byte[count];
            for (int n = 0; n < count; n++) {
              arrayOfByte[n] = (byte) (int) (table[n] ^ 0x49CE085FFA4B28F3L);
            }
            table = arrayOfByte;
          }
          // Chooses the byte source whenever byteTable exists; the shortTable branch runs only
          // without it.
          int fromBytes = table != null ? 1 : 0;
          state.count = 1;
          while (state.count < length) {
            if (fromBytes != 0) {
              // Each character is the previous one plus the table value shifted by paramShort and
              // XORed with paramByte, so an error in one entry carries into every later character.
              byte value = (byte) (int) (byteTable[state.index--] ^ 0x49CE085FFA4B28F3L);
              state.current = (char) (state.previous + ((byte) (value + paramShort) ^ paramByte));
            } else {
              short value = (short) (int) (shortTable[state.index--] ^ 0x49CE085FFA4B28F3L);
              state.current = (char) (state.previous + ((short) (value + paramShort) ^ paramByte));
            }
            stringBuilder.append(state.current);
            state.previous = state.current;
            state.count++;
          }
        }
        paramArrayOfObject[0] = stringBuilder.toString();
        return;
      }
      // Reached only through break decode; unwraps the helper's exception the same way apply()
      // does.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }
  
  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at each call site, so the unchecked cast lets the original
    // throwable, checked or not, propagate unchanged; the RuntimeException return type only lets
    // callers write throw rethrow(...).
    throw (T) thrown;
  }
}
