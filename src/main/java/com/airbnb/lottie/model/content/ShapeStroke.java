/*
 * Holds the fixed settings of one stroked shape: its name, animated color, opacity, width and dash
 * offset, the dash pattern list, cap and join types, miter limit and hidden flag. toContent turns
 * them into a StrokeContent. Each getter returns a stored value, but first advances the shared
 * static counters flowCounter and flowToggle, and several throw when the new counter value has a
 * given parity, so whether a call returns depends on the counter values earlier calls left behind.
 * getLineDashPattern also runs a reflective check, cached behind a static timestamp, before
 * returning the pattern. decodeChars, decodeFieldName and decodeMemberName build the class, method
 * and field names that check looks up, and rethrow passes checked throwables out unchanged.
 */
package com.airbnb.lottie.model.content;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Paint;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.StrokeContent;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import guard.CipherState;
import guard.ReflectionCache;

/**
 * Represents a stroke shape.
 */
public class ShapeStroke implements ContentModel {
  /**
   * Both are kept in 0..127 by the % 128 steps in decodeChars, which writes decodeToggle on each
   * loop pass and decodeCounter once after the loop.
   */
  private static int decodeCounter;
  private static int decodeToggle = 1;
  /**
   * decodeMemberName reads this table; getLineDashPattern takes its seed, length and start bytes
   * from fixed positions in it.
   */
  private static final byte[] memberNameTable = {};
  /**
   * getLineDashPattern shifts this right by one to form a seed, so 165 >>> 1 gives 82 as a byte.
   */
  private static final int memberNameSeed;
  /**
   * decodeFieldName walks this table; getLineDashPattern takes positions 19 and 7 (the latter
   * negated) as the arguments that name its static state and timestamp fields.
   */
  private static final byte[] fieldNameTable;
  private static final int fieldNameSeed;
  /**
   * Static, so every instance and every getter shares them; each update adds a constant and
   * reduces with % 128, so both stay in 0..127 starting from 0 and 1.
   */
  private static int flowCounter;
  private static int flowToggle;
  /**
   * decodeChars XORs all three, each combined with the same 64-bit constant, into every output
   * character; changing any key changes every string it decodes.
   */
  private static long xorKeyLong;
  private static int xorKeyInt;
  private static char xorKeyChar;
  /**
   * Set once in the constructor; the list is stored by reference, so later changes the caller
   * makes to it show through getLineDashPattern.
   */
  private final String name;
  private final AnimatableFloatValue dashOffset;
  private final List<AnimatableFloatValue> lineDashPattern;
  private final AnimatableColorValue color;
  private final AnimatableIntegerValue opacity;
  private final AnimatableFloatValue width;
  private final LineCapType capType;
  private final LineJoinType joinType;
  private final float miterLimit;
  private final boolean hidden;

  static {
    // Runs once when the class loads; the seeds and XOR keys must be set before the first decode,
    // and the counters start at flowCounter 0 and flowToggle 1.
    memberNameSeed = 165;
    fieldNameTable = new byte[]{};
    fieldNameSeed = 218;
    flowCounter = 0;
    flowToggle = 1;
    xorKeyLong = -4560547976039728706L;
    xorKeyInt = 1392933310;
    xorKeyChar = '\u0c48';
  }

  /**
   * Stores each argument exactly as given, with no null or range checks; miterLimit and hidden are
   * primitives and cannot be null.
   */
  public ShapeStroke(String name, AnimatableFloatValue dashOffset, List<AnimatableFloatValue> lineDashPattern, AnimatableColorValue color, AnimatableIntegerValue opacity, AnimatableFloatValue width, LineCapType capType, LineJoinType joinType, float miterLimit, boolean hidden) {
    this.name = name;
    this.dashOffset = dashOffset;
    this.lineDashPattern = lineDashPattern;
    this.color = color;
    this.opacity = opacity;
    this.width = width;
    this.capType = capType;
    this.joinType = joinType;
    this.miterLimit = miterLimit;
    this.hidden = hidden;
  }

  /**
   * Builds a new StrokeContent for the drawable and layer on every call and hands it this model;
   * composition is not read here. Sets flowCounter to (flowToggle + 57) % 128, so a flowToggle of
   * 1 gives 58.
   */
  @Override public Content toContent(LottieDrawable drawable, LottieComposition composition,
                                     BaseLayer layer) {
    int unused = 2 % 2;
    StrokeContent content = new StrokeContent(drawable, layer, this);
    int next = flowToggle + 57;
    flowCounter = next % 128;
    int parity = next % 2;
    return content;
  }

  /**
   * Throws a NullPointerException (throw null) when flowToggle + 17 is odd. For example,
   * flowToggle 1 gives 18, which is even, so the name is returned and flowCounter then becomes (1
   * + 111) % 128 = 112, replacing the 18 written just before.
   */
  public String getName() {
    int unused = 2 % 2;
    int toggle = flowToggle;
    int next = toggle + 17;
    flowCounter = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    String name = this.name;
    toggle += 111;
    flowCounter = toggle % 128;
    int parity = toggle % 2;
    return name;
  }

  /**
   * Reads the color on both branches, but when flowCounter + 91 is even the division by zero
   * throws an ArithmeticException before returning. Starting from flowCounter 0, 91 is odd, so the
   * color is returned and flowToggle ends at 99.
   */
  public AnimatableColorValue getColor() {
    int unused = 2 % 2;
    int counter = flowCounter;
    int next = counter + 91;
    flowToggle = next % 128;
    AnimatableColorValue color;
    if (next % 2 == 0) {
      color = this.color;
      int crash = 80 / 0;
    } else {
      color = this.color;
    }
    counter += 99;
    flowToggle = counter % 128;
    int parity = counter % 2;
    return color;
  }

  /**
   * Decodes an obfuscated string into {@code result[0]} through reflective mixing steps.
   */
  private static void decodeChars(char seed, char[] keyTable, int offset, char[] keyBlock, char[] input, Object[] result) {
    // Works on copies of keyBlock and keyTable so the caller's arrays are left unchanged, then
    // XORs the seed into the block's first char and adds the offset to the table's third char.
    try {
      int unused = 2 % 2;
      // The reflective helpers below read and write this shared state object: index is the loop
      // position and current is the char stored back into the block.
      CipherState state = new CipherState();
      int blockLength = keyBlock.length;
      char[] block = new char[blockLength];
      int tableLength = keyTable.length;
      char[] table = new char[tableLength];
      System.arraycopy(keyBlock, 0, block, 0, blockLength);
      System.arraycopy(keyTable, 0, table, 0, tableLength);
      block[0] ^= seed;
      table[2] += (char) offset;
      int inputLength = input.length;
      char[] output = new char[inputLength];
      state.index = 0;
      // Produces one output character per input character, so the decoded string is exactly as
      // long as input.
      while (state.index < inputLength) {
        int next = decodeCounter + 97;
        decodeToggle = next % 128;
        int parity = next % 2;
        Throwable failure;
        stepFailed: {
          int tableIndex;
          int blockIndex;
          try {
            Object[] args = {state};
            // Each helper Method is resolved once and kept in ReflectionCache.methodCache under a
            // fixed integer key; later calls skip resolveClass and getMethod and reuse the cached
            // entry.
            Object method = ReflectionCache.methodCache.get(1479094806);
            if (method == null) {
              char classSeed = (char) TextUtils.getOffsetAfter("", 0);
              float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              method = ((Class) ReflectionCache.resolveClass(classSeed,
                  64 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                  -16682568 - Color.rgb(0, 0, 0))).getMethod("", Object.class);
              ReflectionCache.methodCache.put(1479094806, method);
            }
            // The first helper returns the table index and the second the block index used by this
            // step; both take only the state.
            tableIndex = (Integer) ((Method) method).invoke(null, args);
            Object[] args2 = {state};
            Object method2 = ReflectionCache.methodCache.get(54284564);
            if (method2 == null) {
              char classSeed = (char) (10741 - TextUtils.lastIndexOf("", '0', 0));
              float scrollFriction = ViewConfiguration.getScrollFriction();
              method2 = ((Class) ReflectionCache.resolveClass(classSeed,
                  106 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                  7038 - TextUtils.lastIndexOf("", '0'))).getMethod("", Object.class);
              ReflectionCache.methodCache.put(54284564, method2);
            }
            blockIndex = (Integer) ((Method) method2).invoke(null, args2);
          } catch (Throwable e) {
            failure = e;
            break stepFailed;
          }
          // Multiplies the block char at index % 4 by 32718 as an int; this product and the table
          // char are the inputs the third helper uses to update the state.
          int mix = block[state.index % 4] * 32718;
          char tableChar = table[tableIndex];
          try {
            Object[] args = new Object[3];
            args[2] = (int) tableChar;
            args[1] = mix;
            args[0] = state;
            Object method = ReflectionCache.methodCache.get(-690698515);
            if (method == null) {
              method = ((Class) ReflectionCache.resolveClass((char) ((byte) KeyEvent.getModifierMetaStateMask()
                  + 43237), TextUtils.lastIndexOf("", '0', 0) + 75,
                  100224 - android.os.Process.getGidForName("")))
                  .getMethod("", Object.class, int.class, int.class);
              ReflectionCache.methodCache.put(-690698515, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break stepFailed;
          }
          int mix2 = block[blockIndex] * 32718;
          char tableChar2 = table[tableIndex];
          char mixed;
          try {
            Object[] args = new Object[2];
            args[1] = (int) tableChar2;
            args[0] = mix2;
            Object method = ReflectionCache.methodCache.get(1275198598);
            if (method == null) {
              method = ((Class) ReflectionCache.resolveClass((char) (Color.rgb(0, 0,
                  0) + 16777216), 83 - Color.green(0), MotionEvent.axisFromString("") + 123744))
                  .getMethod("", int.class, int.class);
              ReflectionCache.methodCache.put(1275198598, method);
            }
            // The fourth helper combines a second product with the table char into one char, which
            // replaces the table entry at blockIndex, while state.current replaces the block entry
            // there.
            mixed = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break stepFailed;
          }
          table[blockIndex] = mixed;
          block[blockIndex] = state.current;
          int position = state.index;
          char inputChar = input[state.index];
          // The output char is the updated block char XOR the input char XOR the three key terms;
          // the cast to char keeps only the low 16 bits of the long result.
          output[position] = (char) (int) (block[blockIndex] ^ inputChar ^ (xorKeyLong ^ 0xc0b5adc7530679beL)
              ^ (int) (xorKeyInt ^ 0xc0b5adc7530679beL)
              ^ (char) (int) (xorKeyChar ^ 0xc0b5adc7530679beL));
          state.index++;
          continue;
        }
        // Rethrows the cause when one exists, so callers see the helper's own exception instead of
        // the reflection wrapper.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }
      String text = new String(output);
      int next = decodeToggle + 97;
      decodeCounter = next % 128;
      int parity = next % 2;
      // Returns the decoded text through the one-element result array, since the method itself
      // returns void.
      result[0] = text;
    } catch (Throwable undeclared) {
      // Routes any throwable, checked or not, through rethrow so it leaves this method without a
      // throws clause.
      throw rethrow(undeclared);
    }
  }

  /**
   * Both counter updates write flowToggle, so the second replaces the first. When flowCounter +
   * 125 is even, which happens whenever flowCounter is odd, the call throws instead of returning.
   * For example, flowCounter 0 gives 125, which is odd, so opacity is returned and flowToggle
   * becomes 125.
   */
  public AnimatableIntegerValue getOpacity() {
    int unused = 2 % 2;
    int counter = flowCounter;
    int next = counter + 83;
    flowToggle = next % 128;
    int parity = next % 2;
    AnimatableIntegerValue opacity = this.opacity;
    int next2 = counter + 125;
    flowToggle = next2 % 128;
    if (next2 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return opacity;
  }

  /**
   * Has no throwing branch; it always returns width and leaves flowToggle at (flowCounter + 107) %
   * 128.
   */
  public AnimatableFloatValue getWidth() {
    int unused = 2 % 2;
    int counter = flowCounter;
    int next = counter + 63;
    flowToggle = next % 128;
    int parity = next % 2;
    AnimatableFloatValue width = this.width;
    int next2 = counter + 107;
    flowToggle = next2 % 128;
    int parity2 = next2 % 2;
    return width;
  }

  /**
   * Runs a reflective state check before returning the dash pattern.
   */
  public List<AnimatableFloatValue> getLineDashPattern() {
    // The outer try sends every throwable through rethrow; the labelled blocks route lookup
    // failures to a bare RuntimeException and invocation failures to rethrowing their unwrapped
    // cause.
    try {
      int unused = 2 % 2;
      int next = flowToggle + 95;
      flowCounter = next % 128;
      int parity = next % 2;
      lookupFailed: {
        byte[] fieldTable;
        long stamp;
        Exception failure;
        try {
          // Reads a static long timestamp from a reflectively resolved holder class, using the
          // field name decodeFieldName builds; if resolving or reading fails, control goes to
          // lookupFailed.
          Class holder = (Class) ReflectionCache.resolveClass((char) View.MeasureSpec.getSize(0),
              (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 43,
              (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 517);
          fieldTable = fieldNameTable;
          byte first = fieldTable[19];
          byte second = (byte) -fieldTable[7];
          Object[] fieldName = new Object[1];
          decodeFieldName(first, second, second, fieldName);
          stamp = holder.getField((String) fieldName[0]).getLong(null);
        } catch (Exception e) {
          failure = e;
          break lookupFailed;
        }
        Throwable invokeFailure;
        invokeFailed: {
          Object[] state;
          stateReady: {
            // A stamp of -1 means no result is cached. Otherwise the cached result is reused only
            // while stamp + 2014 is still at least the current clock value, so a stamp of 1000
            // stays valid until the clock passes 3014.
            if (stamp != -1L) {
              int next2 = flowCounter + 15;
              flowToggle = next2 % 128;
              int parity2 = next2 % 2;
              long expiry = stamp + 2014L;
              long now;
              try {
                char seed = (char) Color.red(0);
                char[] table = {};
                int offset = -1 - (byte) KeyEvent.getModifierMetaStateMask();
                char[] block = {};
                char[] input = {};
                Object[] className = new Object[1];
                decodeChars(seed, table, offset, block, input, className);
                // The clock's class and its no-argument static method are both named by
                // decodeChars, and its return value is unboxed as a long.
                Class<?> clockClass = Class.forName((String) className[0]);
                char seed2 = (char) (19090 - View.MeasureSpec.getSize(0));
                char[] table2 = {};
                float complexToFloat = TypedValue.complexToFloat(0);
                int offset2 = 1802307749 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                char[] block2 = {};
                char[] input2 = {};
                Object[] methodName = new Object[1];
                decodeChars(seed2, table2, offset2, block2, input2, methodName);
                now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
              } catch (Exception e) {
                failure = e;
                break lookupFailed;
              }
              if (expiry >= now) {
                char seed = (char) (AndroidCharacter.getMirror('0') - 48);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Class holder = (Class) ReflectionCache.resolveClass(seed,
                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 42,
                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 517);
                byte first = (byte) -fieldTable[7];
                byte second = fieldTable[19];
                Object[] fieldName = new Object[1];
                decodeFieldName(first, second, second, fieldName);
                // Fetches the cached state object from a static field on the holder and passes it
                // to getEntries with the fixed arguments -1002078218 and 0; the Object[] returned
                // becomes the state checked below.
                Object cached = holder.getField((String) fieldName[0]).get(null);
                try {
                  Object[] args = new Object[3];
                  args[2] = 0;
                  args[1] = -1002078218;
                  args[0] = cached;
                  Object method = ReflectionCache.methodCache.get(859386865);
                  if (method == null) {
                    char classSeed = (char) (14656 - KeyEvent.keyCodeFromString(""));
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    method = ((Class) ReflectionCache.resolveClass(classSeed,
                        13 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1953))
                        .getMethod("getEntries", Object[].class, int.class, int.class);
                    ReflectionCache.methodCache.put(859386865, method);
                  }
                  state = (Object[]) ((Method) method).invoke(null, args);
                  break stateReady;
                } catch (Throwable e) {
                  invokeFailure = e;
                  break invokeFailed;
                }
              }
            }
            // Runs the full check when no valid cached result exists. A static no-argument method
            // on a decoded class supplies a Context, which is replaced by its application context
            // when it is not null.
            float maxVolume = AudioTrack.getMaxVolume();
            char seed = (char) (8340 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            char[] table = {};
            int offset = -1 - TextUtils.lastIndexOf("", '0', 0);
            char[] block = {};
            char[] input = {};
            Object[] className = new Object[1];
            decodeChars(seed, table, offset, block, input, className);
            Class<?> contextSource = Class.forName((String) className[0]);
            char seed2 = (char) (TextUtils.lastIndexOf("", '0') + 18579);
            char[] table2 = {};
            int keyCodeFromString = KeyEvent.keyCodeFromString("");
            char[] block2 = {};
            char[] input2 = {};
            Object[] methodName = new Object[1];
            decodeChars(seed2, table2, keyCodeFromString, block2, input2, methodName);
            Context context = (Context) contextSource.getMethod((String) methodName[0]).invoke(null, null);
            if (context != null) {
              context = context.getApplicationContext();
            }
            char seed3 = (char) (44242 - MotionEvent.axisFromString(""));
            char[] table3 = {};
            int resolveSize = View.resolveSize(0, 0);
            char[] block3 = {};
            char[] input3 = {};
            Object[] className2 = new Object[1];
            decodeChars(seed3, table3, resolveSize, block3, input3, className2);
            Class<?> hashSource = Class.forName((String) className2[0]);
            char seed4 = (char) (ImageFormat.getBitsPerPixel(0) + 44998);
            char[] table4 = {};
            int offset4 = ViewConfiguration.getTapTimeout() >> 16;
            char[] block4 = {};
            char[] input4 = {};
            Object[] methodName2 = new Object[1];
            decodeChars(seed4, table4, offset4, block4, input4, methodName2);
            // Passes this instance to a static one-argument method on another decoded class and
            // uses the int it returns as the identity value for the checker.
            int identity = ((Integer) hashSource.getMethod((String) methodName2[0], Object.class).invoke(null, this))
                .intValue();
            try {
              Object[] args = new Object[4];
              args[3] = -1002078218;
              args[2] = 0;
              args[1] = identity;
              args[0] = context;
              byte[] memberTable = memberNameTable;
              byte first = memberTable[22];
              byte second = memberTable[117];
              byte third = memberTable[10];
              Object[] checkerName = new Object[1];
              decodeMemberName(first, second, third, checkerName);
              Class<?> checker = Class.forName((String) checkerName[0]);
              byte fourth = memberTable[10];
              byte fifth = (byte) -memberTable[46];
              byte sixth = (byte) -memberTable[2];
              Object[] checkName = new Object[1];
              decodeMemberName(fourth, fifth, sixth, checkName);
              // Calls the checker with the context, the identity, 0 and -1002078218. The Object[]
              // it returns is the state that the comparison below reads.
              state = (Object[]) checker.getMethod((String) checkName[0], Context.class, int.class, int.class,
                  int.class).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            // Stores the new state in the same static field the cached path reads. The clock is
            // then read again and its value saved as the new stamp, so calls within 2014 clock
            // units reuse this state.
            Class holder = (Class) ReflectionCache.resolveClass((char) (-1
                - (byte) KeyEvent.getModifierMetaStateMask()),
                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 43,
                517 - View.MeasureSpec.makeMeasureSpec(0, 0));
            byte first = (byte) -fieldTable[7];
            byte second = fieldTable[19];
            Object[] fieldName = new Object[1];
            decodeFieldName(first, second, second, fieldName);
            holder.getField((String) fieldName[0]).set(null, state);
            long now;
            try {
              char seed5 = (char) TextUtils.getOffsetAfter("", 0);
              char[] table5 = {};
              int normalizeMetaState = KeyEvent.normalizeMetaState(0);
              char[] block5 = {};
              char[] input5 = {};
              Object[] className3 = new Object[1];
              decodeChars(seed5, table5, normalizeMetaState, block5, input5, className3);
              Class<?> clockClass = Class.forName((String) className3[0]);
              char seed6 = (char) (Color.green(0) + 19090);
              char[] table6 = {};
              int offset6 = TextUtils.getTrimmedLength("") + 1802307749;
              char[] block6 = {};
              char[] input6 = {};
              Object[] methodName3 = new Object[1];
              decodeChars(seed6, table6, offset6, block6, input6, methodName3);
              now = ((Long) clockClass.getDeclaredMethod((String) methodName3[0]).invoke(null)).longValue();
            } catch (Exception e) {
              // A failed second clock read ends the call with a RuntimeException that carries no
              // message or cause.
              throw new RuntimeException();
            }
            Long stampValue = now;
            Class stampHolder = (Class) ReflectionCache.resolveClass((char) (-1
                - TextUtils.indexOf("", '0', 0)), 43 - TextUtils.getOffsetBefore("", 0),
                (KeyEvent.getMaxKeyCode() >> 16) + 517);
            byte third = fieldTable[19];
            byte fourth = (byte) -fieldTable[7];
            Object[] stampField = new Object[1];
            decodeFieldName(third, fourth, fourth, stampField);
            stampHolder.getField((String) stampField[0]).set(null, stampValue);
          }
          // Relies on state[0], state[1] and state[4] each being an int[]; only the first element
          // of each is read.
          int expected = ((int[]) state[1])[0];
          int actual = ((int[]) state[0])[0];
          // When the first elements of state[0] and state[1] match, only getEntries(state, token,
          // 0) runs before the pattern is returned.
          if (actual == expected) {
            int token = ((int[]) state[4])[0];
            try {
              Object[] args = new Object[3];
              args[2] = 0;
              args[1] = token;
              args[0] = state;
              Object method = ReflectionCache.methodCache.get(859386865);
              if (method == null) {
                char classSeed = (char) (14656 - View.MeasureSpec.getSize(0));
                float scrollFriction = ViewConfiguration.getScrollFriction();
                method = ((Class) ReflectionCache.resolveClass(classSeed,
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 11,
                    1954 - (ViewConfiguration.getEdgeSlop() >> 16)))
                    .getMethod("getEntries", Object[].class, int.class, int.class);
                ReflectionCache.methodCache.put(859386865, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              invokeFailure = e;
              break invokeFailed;
            }
            int next3 = flowCounter + 65;
            flowToggle = next3 % 128;
            int parity3 = next3 % 2;
          } else {
            // On a mismatch, two reflective calls on the state each return a value that is added
            // to a local list.
            List entries = new ArrayList<>();
            Object firstEntry;
            try {
              Object[] args = {state};
              Object method = ReflectionCache.methodCache.get(371158913);
              if (method == null) {
                method = ((Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getPressedStateDuration()
                    >> 16) + 14656), 12 - View.combineMeasuredStates(0, 0),
                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1954))
                    .getMethod("UtilityPaymentFeatureType", Object[].class);
                ReflectionCache.methodCache.put(371158913, method);
              }
              firstEntry = ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              invokeFailure = e;
              break invokeFailed;
            }
            entries.add(firstEntry);
            Object secondEntry;
            try {
              Object[] args = {state};
              Object method = ReflectionCache.methodCache.get(1320248017);
              if (method == null) {
                float complexToFloat = TypedValue.complexToFloat(0);
                float complexToFloat1 = TypedValue.complexToFloat(0);
                method = ((Class) ReflectionCache.resolveClass((char) ((complexToFloat
                    > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 14656),
                    (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1) + 12,
                    1953 - TextUtils.lastIndexOf("", '0', 0)))
                    .getMethod("getEntries", Object[].class);
                ReflectionCache.methodCache.put(1320248017, method);
              }
              secondEntry = ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              invokeFailure = e;
              break invokeFailed;
            }
            entries.add(secondEntry);
            // The int XOR is widened with sign extension before the long XOR; for expected 5 and
            // actual 3 the result is 6, giving 0x30c7398700000006.
            long mixed = expected ^ actual ^ 0x30c7398700000000L;
            int next4 = flowToggle + 69;
            flowCounter = next4 % 128;
            int parity4 = next4 % 2;
            try {
              Object[] args = new Object[2];
              args[1] = 818362767L;
              args[0] = mixed;
              byte[] memberTable = memberNameTable;
              byte first = memberTable[22];
              byte second = memberTable[65];
              byte third = memberTable[20];
              Object[] reporterName = new Object[1];
              decodeMemberName(first, second, third, reporterName);
              Class<?> reporter = Class.forName((String) reporterName[0]);
              byte fourth = (byte) (memberNameSeed >>> 1);
              byte fifth = memberTable[10];
              Object[] reportName = new Object[1];
              decodeMemberName(fourth, fifth, (byte) (fifth | 0x75), reportName);
              // Passes the mixed value and the constant 818362767 to a static method on a class
              // decoded from memberNameTable; a wrapped cause is rethrown in place of the
              // reflection exception.
              reporter.getMethod((String) reportName[0], long.class, long.class).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            // Both branches finish with the same getEntries(state, token, 0) call, using the token
            // from state[4].
            int token = ((int[]) state[4])[0];
            try {
              Object[] args = new Object[3];
              args[2] = 0;
              args[1] = token;
              args[0] = state;
              Object method = ReflectionCache.methodCache.get(859386865);
              if (method == null) {
                method = ((Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getLongPressTimeout()
                    >> 16) + 14656), KeyEvent.keyCodeFromString("") + 12, 1954 - Color.blue(0)))
                    .getMethod("getEntries", Object[].class, int.class, int.class);
                ReflectionCache.methodCache.put(859386865, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              invokeFailure = e;
              break invokeFailed;
            }
          }
          // Returns the stored list itself, not a copy, on both the match and the mismatch branch.
          return lineDashPattern;
        }
        // Reached from any failed reflective invocation; the original exception is rethrown when
        // the wrapper carries one.
        Throwable cause = invokeFailure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw invokeFailure;
      }
      // Reached only from lookupFailed, so the exception that caused the failed lookup is not
      // attached.
      throw new RuntimeException();
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Throws when flowCounter + 17 is even, which happens whenever flowCounter is odd. For
   * flowCounter 0, 17 is odd, so dashOffset is returned and flowToggle ends at 17.
   */
  public AnimatableFloatValue getDashOffset() {
    int unused = 2 % 2;
    int counter = flowCounter;
    int next = counter + 87;
    flowToggle = next % 128;
    int parity = next % 2;
    AnimatableFloatValue dashOffset = this.dashOffset;
    int next2 = counter + 17;
    flowToggle = next2 % 128;
    if (next2 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return dashOffset;
  }

  /**
   * Throws when flowCounter + 57 is even, and again if the follow-up sum is odd. For flowCounter
   * 0, next is 57, which is odd; 57 + 55 = 112 is even, so the cap type is returned and
   * flowCounter becomes 112.
   */
  public LineCapType getCapType() {
    int unused = 2 % 2;
    int next = flowCounter + 57;
    int toggle = next % 128;
    flowToggle = toggle;
    if (next % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    LineCapType lineCapType = this.capType;
    toggle += 55;
    flowCounter = toggle % 128;
    if (toggle % 2 != 0) {
      throw null;
    }
    return lineCapType;
  }

  /**
   * Throws when flowToggle + 1 is odd, which happens whenever flowToggle is even. For flowToggle
   * 1, next is 2; then 1 + 109 = 110 is even, so no division by zero occurs, the join type is
   * returned and flowCounter ends at 110.
   */
  public LineJoinType getJoinType() {
    int unused = 2 % 2;
    int toggle = flowToggle;
    int next = toggle + 1;
    flowCounter = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    LineJoinType lineJoinType = this.joinType;
    toggle += 109;
    flowCounter = toggle % 128;
    if (toggle % 2 != 0) {
      int crash = 56 / 0;
    }
    return lineJoinType;
  }

  /**
   * Reads the miter limit, then divides by zero when flowToggle + 89 is odd. For flowToggle 1, 90
   * is even, so the value is returned and flowCounter becomes 90.
   */
  public float getMiterLimit() {
    int unused = 2 % 2;
    int next = flowToggle + 89;
    flowCounter = next % 128;
    int parity = next % 2;
    float f = this.miterLimit;
    if (parity != 0) {
      int crash = 15 / 0;
    }
    return f;
  }

  /**
   * Throws when flowCounter + 113 is even. For flowCounter 0, 113 is odd, so flowToggle becomes
   * 113, hidden is returned and flowCounter ends at (113 + 105) % 128 = 90.
   */
  public boolean isHidden() {
    int unused = 2 % 2;
    int next = flowCounter + 113;
    int toggle = next % 128;
    flowToggle = toggle;
    if (next % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    boolean hidden = this.hidden;
    toggle += 105;
    flowCounter = toggle % 128;
    int parity = toggle % 2;
    return hidden;
  }

  /**
   * Builds length * 19 + 6 bytes, so a length of 1 gives 25. The first byte is seed * 33 + 85
   * truncated to a byte, and each later byte subtracts the next table byte and 4, reading from
   * position 28 - start * 24. String(byte[], 0) uses each byte as a character's low byte with a
   * zero high byte. getLineDashPattern passes the same byte as both length and start.
   */
  private static void decodeFieldName(int seed, byte length, int start, Object[] result) {
    int position = 28 - start * 24;
    byte[] table = fieldNameTable;
    int size = length * 19 + 6;
    int value = seed * 33 + 85;
    byte[] output = new byte[size];
    int index;
    if (table == null) {
      value = value + -position - 4;
      position++;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      output[index] = (byte) value;
      if (++index == size) {
        result[0] = new String(output, 0);
        return;
      }
      value = value + -table[position] - 4;
      position++;
    }
  }

  /**
   * Produces length + 3 bytes, so a length of 2 gives 5 and the loop stops after index 4. The
   * first byte is 118 - seed, each later byte adds the next table byte minus 5, and reading starts
   * at position start + 4.
   */
  private static void decodeMemberName(byte seed, byte length, byte start, Object[] result) {
    int value = 118 - seed;
    int position = start + 4;
    byte[] table = memberNameTable;
    byte[] output = new byte[length + 3];
    int last = length + 2;
    int index;
    if (table == null) {
      value = position + value - 5;
      position++;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      output[index] = (byte) value;
      if (index == last) {
        result[0] = new String(output, 0);
        return;
      }
      index++;
      value = value + table[position] - 5;
      position++;
    }
  }

  /**
   * Type erasure lets the unchecked cast to T throw any Throwable, checked or not, without a
   * throws clause at the caller. The RuntimeException return type only lets callers write throw
   * rethrow(e); the method never returns normally.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * BUTT and ROUND map to the same-named Paint.Cap, and UNKNOWN falls to the default, which is
   * Paint.Cap.SQUARE.
   */
  public enum LineCapType {
    BUTT,
    ROUND,
    UNKNOWN;

    public final Paint.Cap toPaintCap() {
      switch (this) {
        case BUTT:
          return Paint.Cap.BUTT;
        case ROUND:
          return Paint.Cap.ROUND;
        default:
          return Paint.Cap.SQUARE;
      }
    }
  }

  /**
   * Each of the three constants maps to the Paint.Join of the same name.
   */
  public enum LineJoinType {
    MITER,
    ROUND,
    BEVEL;

    public final Paint.Join toPaintJoin() {
      switch (this) {
        case BEVEL:
          return Paint.Join.BEVEL;
        case MITER:
          return Paint.Join.MITER;
        case ROUND:
          return Paint.Join.ROUND;
        default:
          return null;
      }
    }
  }
}
