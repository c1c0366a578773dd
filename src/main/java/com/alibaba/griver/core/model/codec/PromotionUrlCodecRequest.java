/*
 * Holds the fields of an RPC request built on BaseGriverRpcRequest: a code, a user id, extension
 * parameters and a nested environment record. getExtParams and getEnvInfo each run a cached check
 * before returning their field. They read a long stamp from a static field of a reflectively
 * resolved class, and reuse a stored state array while the stamp is recent or rebuild and store it
 * otherwise. They then compare two slots of that array, report any mismatch through a reflectively
 * named method, and hand the array to a cached valueOf method. Member names for these reflective
 * calls come from the three private decoders, and every accessor advances the shared static
 * counters stateIndex and stateValue modulo 128.
 */
package com.alibaba.griver.core.model.codec;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.alibaba.ariver.kernel.common.RVProxy;
import com.alibaba.ariver.kernel.common.service.RVEnvironmentService;
import com.alibaba.griver.base.common.rpc.BaseGriverRpcRequest;
import com.obsarix.transactions.ui.enternumber.EnterNumberFragment;

import io.reactivex.internal.operators.flowable.FlowableFlattenIterable;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

import runtime.CharDecodeState;
import runtime.ClassResolver;

public class PromotionUrlCodecRequest extends BaseGriverRpcRequest {

  /**
   * Advanced only inside decodeChars, where each pass adds a constant and stores the sum modulo
   * 128; the parity of that sum picks which of two transform branches runs for a character.
   */
  private static int counterA;
  private static int counterB = 1;
  /**
   * Supplies both the deltas that decodeFromEncoded subtracts and the bytes that getExtParams and
   * getEnvInfo read out of it to build that decoder's arguments.
   */
  private static final byte[] encodedBytesB = {};
  private static final int seedE;
  /**
   * Supplies both the deltas that decodeFromTable adds and the bytes used as its arguments, so a
   * change to any entry changes every name derived from it.
   */
  private static final byte[] byteTable;
  private static final int byteKey;
  /**
   * Shared by all instances and by every accessor, so one object's getter or setter shifts the
   * values another object's accessor sees; both start as nonnegative values and only ever receive
   * a sum taken modulo 128, so they stay within 0 to 127.
   */
  private static int stateIndex;
  private static int stateValue;
  /**
   * Mixed into each decoded character in decodeChars, multiplied by a constant on the even branch
   * and XORed with a constant on the odd branch, so changing it changes every name that
   * decodeChars produces.
   */
  private static long keyMultiplier;
  /**
   * Written only by setMobileEnvInfo and returned by getEnvInfo once that getter's check
   * completes.
   */
  private MobileEnvInfo envInfo;
  /**
   * Returned unchanged by getExtParams after its check; the check never modifies the map.
   */
  private Map<String, String> extParams;
  private String userId;
  private String tntInstId = "";
  /**
   * Set by the constructor and by setCode; it is the only field a new request holds besides the
   * initialized defaults.
   */
  private String code;

  static {
    seedE = 185;
    byteTable = new byte[]{};
    byteKey = 181;
    stateIndex = 0;
    stateValue = 1;
    keyMultiplier = -3963953063041376158L;
  }

  /**
   * Only the code is stored here; userId, extParams and envInfo stay null until their setters run.
   */
  public PromotionUrlCodecRequest(String code) {
    this.code = code;
  }

  /**
   * Returns the stored id after moving the counters: stateValue becomes (stateIndex + 125) mod 128
   * and stateIndex becomes (stateValue + 3) mod 128. Traced from the initial stateIndex of 0, this
   * gives stateValue 125 and then a sum of 128, which is even, so the id is returned.
   */
  public String getUserId() {
    int zero = 2 % 2;
    int step = stateIndex + 125;
    int next = stateValue = step % 128;
    int parity = step % 2;
    String userId = this.userId;
    int step2 = next + 3;
    stateIndex = step2 % 128;
    if (step2 % 2 != 0) {
      throw null;
    }
    return userId;
  }

  /**
   * The field is assigned before either parity test runs, so it already holds the new id whatever
   * the tests find. Traced from the initial stateValue of 1, the first sum is 42 and stateIndex
   * becomes 42 with even parity; the second sum, 1 + 47 = 48, is also even.
   */
  public void setUserId(String userId) {
    int zero = 2 % 2;
    int current = stateValue;
    int step = current + 41;
    stateIndex = step % 128;
    int parity = step % 2;
    this.userId = userId;
    if (parity != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    current += 47;
    stateIndex = current % 128;
    if (current % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  /**
   * Runs the cached check described in the overview with a window of 1907 and cache key
   * -835165593, then returns extParams. The state is rebuilt from the application Context and a
   * hash of this object. A failure in a reflective call is unwrapped to its cause and rethrown.
   */
  public Map<String, String> getExtParams() {
    try {
      int zero = 2 % 2;
      int step = stateValue + 117;
      stateIndex = step % 128;
      int parity = step % 2;
      Throwable failure;
      // The labeled blocks act as jumps. break failed rethrows the cause of failure, break loaded
      // goes to the slot comparison with state already set, and break reload rebuilds state. break
      // broken ends in a RuntimeException, and break checkAge skips ahead to the age test.
      failed: {
        Object[] state;
        loaded: {
          reload: {
            broken: {
              long stamp;
              Exception error;
              checkAge: {
                try {
                  // The parity of (stateValue + 117) picks between two lookups of the same stamp
                  // holder that differ only in which runtime values feed the resolver arguments;
                  // with a positive uptime, the key here is 48266.
                  if (parity == 0) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Class holder = (Class) ClassResolver.resolveClass((char) ((uptimeMillis
                        < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 48265),
                        22 - Color.argb(0, 0, 0, 0),
                        948 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                    byte[] table = byteTable;
                    byte first = (byte) -table[12];
                    byte second = (byte) (table[46] + 1);
                    byte third = (byte) -table[21];
                    Object[] name = new Object[1];
                    decodeFromTable(first, second, third, name);
                    // The stamp is read as a static long. A value of -1 means no state has been
                    // stored and sends control to reload, and any other value goes on to the age
                    // test.
                    stamp = holder.getField((String) name[0]).getLong(null);
                    if (stamp != -1L) {
                      break checkAge;
                    }
                    break reload;
                  }
                  // This branch performs the same holder lookup and stamp read as the even branch;
                  // getPackedPositionChild(0L) is -1 because a packed position of 0 denotes a
                  // group, so the length argument is 22.
                  char key = (char) (48266 - (ViewConfiguration.getPressedStateDuration() >> 16));
                  int length = ExpandableListView.getPackedPositionChild(0L) + 23;
                  float maxVolume = AudioTrack.getMaxVolume();
                  Class holder = (Class) ClassResolver.resolveClass(key, length,
                      (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 947);
                  byte[] table = byteTable;
                  byte first = (byte) -table[12];
                  byte second = (byte) (table[46] + 1);
                  byte third = (byte) -table[21];
                  Object[] name = new Object[1];
                  decodeFromTable(first, second, third, name);
                  stamp = holder.getField((String) name[0]).getLong(null);
                } catch (Exception e) {
                  error = e;
                  break broken;
                }
                try {
                  try {
                    int crash = 77 / 0;
                  } catch (Exception e) {
                    error = e;
                    break broken;
                  }
                } catch (Throwable e) {
                  throw e;
                }
                if (stamp == -1L) {
                  break reload;
                }
              }
              try {
                // Age test: the stamp is rebuilt once stamp + 1907 falls below the long returned
                // by a reflectively located no-argument static method. For example, a stamp of
                // 10000 is reused while that value is at most 11907 and is rebuilt from 11908 on.
                int seed = 63419 - (ViewConfiguration.getTouchSlop() >> 8);
                char[] chars = {};
                Object[] className = new Object[1];
                decodeChars(seed, chars, className);
                Class<?> clock = Class.forName((String) className[0]);
                int seed2 = 58756 - android.os.Process.getGidForName("");
                char[] chars2 = {};
                Object[] methodName = new Object[1];
                decodeChars(seed2, chars2, methodName);
                if (stamp + 1907L < ((Long) clock.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                  break reload;
                }
              } catch (Exception e) {
                error = e;
                break broken;
              }
              // Fresh path: the stored state object is read from a second static field of the
              // holder and passed to valueOf together with 306689526 and 0, and the array that
              // call returns becomes state.
              Class holder = (Class) ClassResolver.resolveClass((char) ((ViewConfiguration.getKeyRepeatDelay()
                  >> 16) + 48266), 22 - View.MeasureSpec.getMode(0),
                  Drawable.resolveOpacity(0, 0) + 948);
              byte[] table = byteTable;
              byte first = (byte) table[47];
              byte second = (byte) table[0];
              Object[] name = new Object[1];
              decodeFromTable(first, (byte) first, second, name);
              Object cached = holder.getField((String) name[0]).get(null);
              try {
                Object[] args = new Object[3];
                args[2] = 0;
                args[1] = 306689526;
                args[0] = cached;
                // The valueOf method is resolved only once and kept in ClassResolver.memberCache
                // under -835165593. The three call sites in this method share that key, so
                // whichever runs first fills the cache for the others.
                Object method = ClassResolver.memberCache.get(-835165593);
                if (method == null) {
                  char key = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                  int length = TextUtils.indexOf("", "", 0) + 30;
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  method = ((Class) ClassResolver.resolveClass(key, length,
                      2078 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                      .getMethod("valueOf", Object[].class, int.class, int.class);
                  ClassResolver.memberCache.put(-835165593, method);
                }
                state = (Object[]) ((Method) method).invoke(null, args);
                break loaded;
              } catch (Throwable e) {
                failure = e;
                break failed;
              }
            }
            // Reached through break broken; the exception captured in error is not attached to
            // this RuntimeException.
            throw new RuntimeException();
          }
          // Rebuild path: a reflective static method yields a Context, which is reduced to its
          // application context when it is non-null.
          int seed = (ViewConfiguration.getEdgeSlop() >> 16) + 65353;
          char[] chars = {};
          Object[] className = new Object[1];
          decodeChars(seed, chars, className);
          Class<?> appHolder = Class.forName((String) className[0]);
          int seed2 = 24691 - (ViewConfiguration.getWindowTouchSlop() >> 8);
          char[] chars2 = {};
          Object[] methodName = new Object[1];
          decodeChars(seed2, chars2, methodName);
          Context context = (Context) appHolder.getMethod((String) methodName[0]).invoke(null, null);
          if (context != null) {
            context = context.getApplicationContext();
          }
          int seed3 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 64381;
          char[] chars3 = {};
          Object[] hasherName = new Object[1];
          decodeChars(seed3, chars3, hasherName);
          // A reflectively named static method that takes an Object hashes this request. The
          // resulting int goes to createState along with the context and 306689526 to produce the
          // new state array.
          Class<?> hasher = Class.forName((String) hasherName[0]);
          int seed4 = 5801 - TextUtils.getTrimmedLength("");
          char[] chars4 = {};
          Object[] hashName = new Object[1];
          decodeChars(seed4, chars4, hashName);
          state = ((EnterNumberFragment.NumberData.Companion) null)
              .createState(context,
              ((Integer) hasher.getMethod((String) hashName[0], Object.class).invoke(null, this)).intValue(),
              306689526);
          // The new state and a new stamp are stored only when a Context was obtained. With a null
          // context the array serves this call alone, and because the stamp is left unchanged, the
          // next call rebuilds again.
          if (context != null) {
            int step2 = stateIndex + 19;
            stateValue = step2 % 128;
            int parity2 = step2 % 2;
            char key = (char) (48266 - Color.green(0));
            float maxVolume = AudioTrack.getMaxVolume();
            Class holder = (Class) ClassResolver.resolveClass(key,
                23 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                TextUtils.lastIndexOf("", '0', 0) + 949);
            byte[] table = byteTable;
            byte first = (byte) table[47];
            byte second = (byte) table[0];
            Object[] name = new Object[1];
            decodeFromTable(first, (byte) first, second, name);
            // Writes the rebuilt array into the same static field that the fresh path reads, so
            // calls inside the next window reuse it instead of rebuilding.
            holder.getField((String) name[0]).set(null, state);
            long now;
            try {
              int seed5 = 63419 - TextUtils.getOffsetBefore("", 0);
              char[] chars5 = {};
              Object[] clockName = new Object[1];
              decodeChars(seed5, chars5, clockName);
              Class<?> clock = Class.forName((String) clockName[0]);
              int seed6 = 58757 - (ViewConfiguration.getWindowTouchSlop() >> 8);
              char[] chars6 = {};
              Object[] nowName = new Object[1];
              decodeChars(seed6, chars6, nowName);
              // Any failure while obtaining this value becomes a plain RuntimeException, and the
              // stamp is then left unchanged.
              now = ((Long) clock.getDeclaredMethod((String) nowName[0]).invoke(null)).longValue();
            } catch (Exception e) {
              throw new RuntimeException();
            }
            Long stampValue = now;
            float maxVolume1 = AudioTrack.getMaxVolume();
            float length = PointF.length(0.0F, 0.0F);
            Class stampHolder = (Class) ClassResolver.resolveClass((char) ((maxVolume1
                > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) + 48265),
                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 22,
                (ViewConfiguration.getTapTimeout() >> 16) + 948);
            byte third = (byte) -table[12];
            byte fourth = (byte) (table[46] + 1);
            byte fifth = (byte) -table[21];
            Object[] stampName = new Object[1];
            decodeFromTable(third, fourth, fifth, stampName);
            // Stores the new value as a boxed Long in the field read at the start of the check,
            // which opens a new 1907-wide window.
            stampHolder.getField((String) stampName[0]).set(null, stampValue);
          }
        }
        // Slots 0 and 1 of state hold int arrays whose first elements are compared; when they are
        // equal, the token in slot 4 is passed straight to valueOf with no report.
        int expected = ((int[]) state[1])[0];
        int actual = ((int[]) state[0])[0];
        if (actual == expected) {
          int token = ((int[]) state[4])[0];
          try {
            Object[] args = new Object[3];
            args[2] = 0;
            args[1] = token;
            args[0] = state;
            Object method = ClassResolver.memberCache.get(-835165593);
            if (method == null) {
              float minVolume = AudioTrack.getMinVolume();
              char key = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
              int length = (ViewConfiguration.getTapTimeout() >> 16) + 30;
              long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
              method = ((Class) ClassResolver.resolveClass(key, length,
                  (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 2077))
                  .getMethod("valueOf", Object[].class, int.class, int.class);
              ClassResolver.memberCache.put(-835165593, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break failed;
          }
        } else {
          ArrayList<String> arrayList = new ArrayList<>();
          arrayList.add((String) state[2]);
          arrayList.add((String) state[3]);
          // The XOR of the two ints is sign-extended to long and then XORed with a constant that
          // only sets high bits. For expected 5 and actual 3, the low 32 bits are 6 and the high
          // 32 bits are the constant's; a negative XOR result would flip those high bits.
          long mismatch = expected ^ actual ^ 0xe7cbc71400000000L;
          int step3 = stateValue + 107;
          stateIndex = step3 % 128;
          int parity3 = step3 % 2;
          try {
            Object[] args = new Object[2];
            args[1] = -406075596L;
            args[0] = mismatch;
            byte[] table = encodedBytesB;
            byte first = (byte) table[46];
            byte second = (byte) table[43];
            Object[] className = new Object[1];
            decodeFromEncoded(first, (byte) first, second, className);
            Class<?> reporter = Class.forName((String) className[0]);
            byte third = (byte) table[50];
            byte fourth = (byte) table[53];
            Object[] methodName = new Object[1];
            decodeFromEncoded(third, fourth, (byte) (fourth | 0x18), methodName);
            // The report method is looked up by name with two long parameters and called with the
            // mismatch and -406075596L. If it throws, the wrapped cause is rethrown in place of
            // the InvocationTargetException.
            reporter.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // After the report, this path makes the same valueOf call as the matching path, so both
          // outcomes end by passing state and its slot-4 token.
          int token = ((int[]) state[4])[0];
          try {
            Object[] args = new Object[3];
            args[2] = 0;
            args[1] = token;
            args[0] = state;
            Object method = ClassResolver.memberCache.get(-835165593);
            if (method == null) {
              method = ((Class) ClassResolver.resolveClass((char) TextUtils.indexOf("",
                  "", 0), (ViewConfiguration.getEdgeSlop() >> 16) + 30,
                  TextUtils.indexOf("", "", 0) + 2077))
                  .getMethod("valueOf", Object[].class, int.class, int.class);
              ClassResolver.memberCache.put(-835165593, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break failed;
          }
        }
        // The map is returned only after the check finishes without a throw; when no setter has
        // run, this is null.
        return extParams;
      }
      // A reflective failure usually arrives wrapped in InvocationTargetException, so its cause is
      // rethrown when present and the throwable itself is rethrown otherwise.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      // Lets checked throwables escape a method that declares none, keeping their original type.
      throw rethrow(undeclared);
    }
  }

  // Builds a string from the seed through reflectively loaded transform steps.
  private static void decodeChars(int seed, char[] chars, Object[] result) {
    try {
      int zero = 2 % 2;
      // The state object carries the seed and the current index and is passed twice to each
      // reflective step. This loop never increments state.index itself; the index moves only
      // through the method invoked with (state, state), which must advance it for the loop to end.
      CharDecodeState state = new CharDecodeState();
      state.seed = seed;
      int length = chars.length;
      // Holds one long per input character from the first pass; the second pass narrows each one
      // to a char.
      long[] decoded = new long[length];
      state.index = 0;
      while (state.index < chars.length) {
        // Each character advances counterA by 47 into counterB; an even sum multiplies the
        // transformed value and an odd sum XORs it, so the same input can decode differently
        // depending on the counter's history.
        int step = counterA + 47;
        counterB = step % 128;
        if (step % 2 == 0) {
          int position = state.index;
          char charCode = chars[state.index];
          long value;
          try {
            Object[] args = new Object[3];
            args[2] = state;
            args[1] = state;
            args[0] = (int) charCode;
            // The per-character transform is resolved once and cached under 122266030. It receives
            // the character code and the state and returns a Long.
            Object method = ClassResolver.memberCache.get(122266030);
            if (method == null) {
              char key = (char) (View.MeasureSpec.getSize(0) + 29451);
              float maxVolume = AudioTrack.getMaxVolume();
              method = ((Class) ClassResolver.resolveClass(key,
                  (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 48,
                  55745 - (byte) KeyEvent.getModifierMetaStateMask()))
                  .getMethod("", int.class, Object.class, Object.class);
              ClassResolver.memberCache.put(122266030, method);
            }
            value = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
          // The product wraps modulo 2 to the 64th, which is harmless because only the low 16 bits
          // survive the later narrowing to char.
          decoded[position] = value * (keyMultiplier * -4032957547334074240L);
          try {
            Object[] args = {state, state};
            Object method = ClassResolver.memberCache.get(-2007556291);
            if (method == null) {
              method = ((Class) ClassResolver.resolveClass((char) View.getDefaultSize(0,
                  0), 71 - TextUtils.indexOf("", "", 0, 0),
                  44431 - (KeyEvent.getMaxKeyCode() >> 16)))
                  .getMethod("", Object.class, Object.class);
              ClassResolver.memberCache.put(-2007556291, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
        } else {
          int position = state.index;
          char charCode = chars[state.index];
          long value;
          try {
            Object[] args = new Object[3];
            args[2] = state;
            args[1] = state;
            args[0] = (int) charCode;
            Object method = ClassResolver.memberCache.get(122266030);
            if (method == null) {
              method = ((Class) ClassResolver.resolveClass((char) ((android.os.Process.myPid()
                  >> 22) + 29451), ExpandableListView.getPackedPositionGroup(0L) + 49,
                  55746 - (ViewConfiguration.getTouchSlop() >> 8)))
                  .getMethod("", int.class, Object.class, Object.class);
              ClassResolver.memberCache.put(122266030, method);
            }
            value = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
          // The odd branch XORs with a mixed key instead of multiplying, then advances the index
          // through the same cached step method used by the even branch.
          decoded[position] = value ^ (keyMultiplier ^ 0xc8080e7a6cec0080L);
          try {
            Object[] args = {state, state};
            Object method = ClassResolver.memberCache.get(-2007556291);
            if (method == null) {
              long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
              method = ((Class) ClassResolver.resolveClass((char) (1
                  - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                  70 - TextUtils.indexOf("", '0', 0, 0),
                  44431 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                  .getMethod("", Object.class, Object.class);
              ClassResolver.memberCache.put(-2007556291, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable th) {
            Throwable cause = th.getCause();
            if (cause != null) {
              throw cause;
            }
            throw th;
          }
        }
      }
      // In the second pass state.index is reset and each long becomes a char, with the index again
      // advanced only through the cached step method under -2007556291.
      char[] data = new char[length];
      state.index = 0;
      int i2 = counterA + 25;
      counterB = i2 % 128;
      int i3 = i2 % 2;
      while (state.index < chars.length) {
        int i4 = counterB + 117;
        counterA = i4 % 128;
        int i5 = i4 % 2;
        // Casting long to int to char keeps the low 16 bits, so a decoded value of 0x10041 becomes
        // the char 0x41.
        data[state.index] = (char) (int) decoded[state.index];
        try {
          Object[] args = {state, state};
          Object method = ClassResolver.memberCache.get(-2007556291);
          if (method == null) {
            method = ((Class) ClassResolver.resolveClass((char) (48
                - AndroidCharacter.getMirror('0')), 71 - Drawable.resolveOpacity(0, 0),
                KeyEvent.getDeadChar(0, 0) + 44431))
                .getMethod("", Object.class, Object.class);
            ClassResolver.memberCache.put(-2007556291, method);
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable th) {
          Throwable cause = th.getCause();
          if (cause != null) {
            throw cause;
          }
          throw th;
        }
      }
      // The string is passed back through the first slot of the caller's array because the method
      // returns void.
      result[0] = new String(data);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Stores the map. stateIndex is set to (stateValue + 53) mod 128 and then immediately
   * overwritten with (stateValue + 87) mod 128, so from a stateValue of 1 it ends at 88, not 54.
   */
  public void setExtParams(Map<String, String> extParams) {
    int zero = 2 % 2;
    int current = stateValue;
    int step = current + 53;
    stateIndex = step % 128;
    int parity = step % 2;
    this.extParams = extParams;
    int step2 = current + 87;
    stateIndex = step2 % 128;
    int parity2 = step2 % 2;
  }

  /**
   * Both counter updates are based on the stateIndex read at entry. From 0, stateValue becomes 9
   * and then 17; the odd sum passes the test and the code is returned.
   */
  public String getCode() {
    int zero = 2 % 2;
    int current = stateIndex;
    int step = current + 9;
    stateValue = step % 128;
    int parity = step % 2;
    String code = this.code;
    int step2 = current + 17;
    stateValue = step2 % 128;
    if (step2 % 2 == 0) {
      throw null;
    }
    return code;
  }

  /**
   * The field is assigned before the parity tests. From a stateValue of 1, stateIndex becomes 124,
   * which is even and passes, and then 80.
   */
  public void setCode(String code) {
    int zero = 2 % 2;
    int current = stateValue;
    int step = current + 123;
    stateIndex = step % 128;
    int parity = step % 2;
    this.code = code;
    if (parity != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    current += 79;
    stateIndex = current % 128;
    int parity2 = current % 2;
  }

  /**
   * The field is assigned before the parity tests. From a stateValue of 1, stateIndex becomes 42,
   * which passes the test, and stateValue then becomes 75, which is odd and also passes.
   */
  public void setMobileEnvInfo(MobileEnvInfo envInfo) {
    int zero = 2 % 2;
    int step = stateValue + 41;
    int next = step % 128;
    stateIndex = next;
    int parity = step % 2;
    this.envInfo = envInfo;
    if (parity != 0) {
      throw null;
    }
    next += 33;
    stateValue = next % 128;
    if (next % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  /**
   * Runs the same kind of cached check as getExtParams but with its own holder, a window of 1921
   * and cache key 1639551539, then returns envInfo. Unlike getExtParams, a rebuilt state is always
   * stored, since no Context is involved.
   */
  public MobileEnvInfo getEnvInfo() {
    try {
      int zero = 2 % 2;
      int step = stateIndex + 123;
      stateValue = step % 128;
      int parity = step % 2;
      // Any exception while reading the stamp or computing the comparison value breaks here and
      // ends in a bare RuntimeException.
      broken: {
        byte first;
        byte[] table;
        long stamp;
        Exception error;
        try {
          Class holder = (Class) ClassResolver.resolveClass((char) (22512
              - TextUtils.getOffsetAfter("", 0)), android.os.Process.getGidForName("") + 21,
              639 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
          first = (byte) 25;
          table = byteTable;
          byte second = (byte) table[11];
          byte third = (byte) table[0];
          Object[] name = new Object[1];
          decodeFromTable(first, second, third, name);
          // The stamp's field name is decoded from the fixed first byte 25 plus two table bytes.
          // The same first byte is reused when the new stamp is written back, so both operations
          // target the same field.
          stamp = holder.getField((String) name[0]).getLong(null);
        } catch (Exception e) {
          error = e;
          break broken;
        }
        Throwable failure;
        failed: {
          Object[] state;
          loaded: {
            // A stamp of -1 skips the age test and goes straight to the rebuild below.
            if (stamp != -1L) {
              int step2 = stateValue + 65;
              stateIndex = step2 % 128;
              int parity2 = step2 % 2;
              // The state is reused while deadline >= now. For a stamp of 5000, the deadline is
              // 6921, so a now of 6921 reuses the state and 6922 rebuilds it.
              long deadline = stamp + 1921L;
              long now;
              try {
                int seed = (ViewConfiguration.getScrollBarSize() >> 8) + 63419;
                char[] chars = {};
                Object[] className = new Object[1];
                decodeChars(seed, chars, className);
                Class<?> clock = Class.forName((String) className[0]);
                int seed2 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 58757;
                char[] chars2 = {};
                Object[] methodName = new Object[1];
                decodeChars(seed2, chars2, methodName);
                now = ((Long) clock.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
              } catch (Exception e) {
                error = e;
                break broken;
              }
              if (deadline >= now) {
                int step3 = stateIndex + 109;
                stateValue = step3 % 128;
                // The two branches differ only in how the holder arguments are derived. Both read
                // the stored state and pass it to valueOf with 1278985293 and 0.
                if (step3 % 2 == 0) {
                  char key = (char) (22512 - View.MeasureSpec.makeMeasureSpec(0, 0));
                  int length = 20 - TextUtils.indexOf("", "", 0, 0);
                  double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  Class holder = (Class) ClassResolver.resolveClass(key, length,
                      (convertQuartSecToDecDegrees > 0.0 ? 1
                      : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 639);
                  byte second = (byte) table[9];
                  byte third = (byte) (table[37] - 1);
                  byte fourth = (byte) table[47];
                  Object[] name = new Object[1];
                  decodeFromTable(second, third, fourth, name);
                  Object cached = holder.getField((String) name[0]).get(null);
                  try {
                    Object[] args = new Object[3];
                    args[2] = 0;
                    args[1] = 1278985293;
                    args[0] = cached;
                    // The valueOf method is resolved once and cached under 1639551539, which all
                    // of this method's call sites share.
                    Object method = ClassResolver.memberCache.get(1639551539);
                    if (method == null) {
                      method = ((Class) ClassResolver.resolveClass((char) (android.os.Process.myTid()
                          >> 22), 24 - android.os.Process.getGidForName(""),
                          MotionEvent.axisFromString("") + 2029))
                          .getMethod("valueOf", Object[].class, int.class, int.class);
                      ClassResolver.memberCache.put(1639551539, method);
                    }
                    state = (Object[]) ((Method) method).invoke(null, args);
                    break loaded;
                  } catch (Throwable e) {
                    failure = e;
                    break failed;
                  }
                }
                Class holder = (Class) ClassResolver.resolveClass((char) (Color.alpha(0)
                    + 22512), 20 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 639);
                byte second = (byte) table[9];
                byte third = (byte) (table[37] - 1);
                byte fourth = (byte) table[47];
                Object[] name = new Object[1];
                decodeFromTable(second, third, fourth, name);
                Object cached = holder.getField((String) name[0]).get(null);
                try {
                  Object[] args = new Object[3];
                  args[2] = 0;
                  args[1] = 1278985293;
                  args[0] = cached;
                  Object method = ClassResolver.memberCache.get(1639551539);
                  if (method == null) {
                    char key = (char) KeyEvent.keyCodeFromString("");
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    method = ((Class) ClassResolver.resolveClass(key,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                        + 24, 2028 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                        .getMethod("valueOf", Object[].class, int.class, int.class);
                    ClassResolver.memberCache.put(1639551539, method);
                  }
                  state = (Object[]) ((Method) method).invoke(null, args);
                  break loaded;
                } catch (Throwable e) {
                  failure = e;
                  break failed;
                }
              }
            }
            // Rebuild path: this request is hashed through a reflectively named static method
            // taking an Object, as in getExtParams.
            int seed = 64381 - Drawable.resolveOpacity(0, 0);
            char[] chars = {};
            Object[] hasherName = new Object[1];
            decodeChars(seed, chars, hasherName);
            Class<?> hasher = Class.forName((String) hasherName[0]);
            long uptimeMillis = SystemClock.uptimeMillis();
            int seed2 = 5802 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            char[] chars2 = {};
            Object[] hashName = new Object[1];
            decodeChars(seed2, chars2, hashName);
            int hash = ((Integer) hasher.getMethod((String) hashName[0], Object.class).invoke(null, this))
                .intValue();
            Object guard;
            try {
              // The guard object comes from a reflectively found int constructor, called with
              // 108023279 and cached under -615151743.
              Object[] args = {108023279};
              Object constructor = ClassResolver.memberCache.get(-615151743);
              if (constructor == null) {
                constructor = ((Class) ClassResolver.resolveClass((char) Color.argb(0,
                    0, 0, 0), TextUtils.lastIndexOf("", '0') + 21,
                    619 - (KeyEvent.getMaxKeyCode() >> 16))).getDeclaredConstructor(int.class);
                ClassResolver.memberCache.put(-615151743, constructor);
              }
              guard = ((Constructor) constructor).newInstance(args);
            } catch (Throwable e) {
              failure = e;
              break failed;
            }
            // The new state array is built from the hash, 0, the guard and 1278985293.
            state = FlowableFlattenIterable.ArtificialStackFrames.ArtificialStackFrames$6e36255d(hash, 0,
                guard, 1278985293);
            char key = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 22512);
            float complexToFloat = TypedValue.complexToFloat(0);
            Class holder = (Class) ClassResolver.resolveClass(key,
                20 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                (android.os.Process.myTid() >> 22) + 639);
            byte second = (byte) table[9];
            byte third = (byte) (table[37] - 1);
            byte fourth = (byte) table[47];
            Object[] name = new Object[1];
            decodeFromTable(second, third, fourth, name);
            // Stores the rebuilt array where the reuse path reads it, so calls within the next
            // 1921-wide window skip the rebuild.
            holder.getField((String) name[0]).set(null, state);
            long now;
            try {
              int seed3 = 63419 - Color.alpha(0);
              char[] chars3 = {};
              Object[] clockName = new Object[1];
              decodeChars(seed3, chars3, clockName);
              Class<?> clock = Class.forName((String) clockName[0]);
              long elapsedRealtime = SystemClock.elapsedRealtime();
              int seed4 = 58758 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
              char[] chars4 = {};
              Object[] nowName = new Object[1];
              decodeChars(seed4, chars4, nowName);
              now = ((Long) clock.getDeclaredMethod((String) nowName[0]).invoke(null)).longValue();
            } catch (Exception e) {
              throw new RuntimeException();
            }
            // The value just obtained is boxed and written to the stamp field; a failure in
            // obtaining it becomes a plain RuntimeException before anything is written.
            Long stampValue = now;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            Class stampHolder = (Class) ClassResolver.resolveClass((char) (22513
                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                View.combineMeasuredStates(0, 0) + 20,
                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 639);
            byte fifth = (byte) table[11];
            byte sixth = (byte) table[0];
            Object[] stampName = new Object[1];
            decodeFromTable(first, fifth, sixth, stampName);
            stampHolder.getField((String) stampName[0]).set(null, stampValue);
            int step4 = stateIndex + 125;
            stateValue = step4 % 128;
            int parity4 = step4 % 2;
          }
          // As in getExtParams, the first elements of slots 0 and 1 are compared, but the token
          // here comes from slot 2, not slot 4.
          int expected = ((int[]) state[1])[0];
          int actual = ((int[]) state[0])[0];
          if (actual == expected) {
            int token = ((int[]) state[2])[0];
            try {
              Object[] args = new Object[3];
              args[2] = 0;
              args[1] = token;
              args[0] = state;
              Object method = ClassResolver.memberCache.get(1639551539);
              if (method == null) {
                char key = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                method = ((Class) ClassResolver.resolveClass(key,
                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 24,
                    View.resolveSizeAndState(0, 0, 0) + 2028))
                    .getMethod("valueOf", Object[].class, int.class, int.class);
                ClassResolver.memberCache.put(1639551539, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break failed;
            }
          } else {
            // Built the same way as in getExtParams but with a different high-bits constant. It is
            // reported with -1680442188L as the second argument.
            long mismatch = expected ^ actual ^ 0x9bd67cb600000000L;
            int step5 = stateValue + 33;
            stateIndex = step5 % 128;
            int parity5 = step5 % 2;
            try {
              Object[] args = new Object[2];
              args[1] = -1680442188L;
              args[0] = mismatch;
              byte[] encoded = encodedBytesB;
              byte b1 = (byte) encoded[53];
              byte b2 = (byte) encoded[129];
              byte b3 = (byte) encoded[46];
              Object[] className = new Object[1];
              decodeFromEncoded(b1, b2, b3, className);
              Class<?> reporter = Class.forName((String) className[0]);
              byte b4 = (byte) encoded[50];
              byte b5 = (byte) encoded[53];
              Object[] methodName = new Object[1];
              decodeFromEncoded(b4, b5, (byte) (b5 | 0x18), methodName);
              // The report method takes two longs; if it throws, the wrapped cause is unwrapped
              // and rethrown.
              reporter.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            // After the report, the state and its slot-2 token go to valueOf, just as on the
            // matching path.
            int token = ((int[]) state[2])[0];
            try {
              Object[] args = new Object[3];
              args[2] = 0;
              args[1] = token;
              args[0] = state;
              Object method = ClassResolver.memberCache.get(1639551539);
              if (method == null) {
                char key = (char) TextUtils.indexOf("", "", 0, 0);
                int length = 25 - (android.os.Process.myPid() >> 22);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                method = ((Class) ClassResolver.resolveClass(key, length,
                    2029 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                    .getMethod("valueOf", Object[].class, int.class, int.class);
                ClassResolver.memberCache.put(1639551539, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break failed;
            }
            int step6 = stateIndex + 1;
            stateValue = step6 % 128;
            int parity6 = step6 % 2;
          }
          // The field is read only once the check has passed; when setMobileEnvInfo has not been
          // called, this is null.
          MobileEnvInfo envInfo = this.envInfo;
          int step7 = stateValue + 5;
          stateIndex = step7 % 128;
          if (step7 % 2 != 0) {
            throw null;
          }
          return envInfo;
        }
        // The cause of a reflective failure is rethrown when one exists; otherwise the captured
        // throwable is rethrown itself.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }
      // Reached only through break broken, that is, after an exception while reading the stamp or
      // computing the comparison value.
      throw new RuntimeException();
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Builds a string by accumulating deltas read from byteTable.
  private static void decodeFromTable(short offset, short length, short rem, Object[] result) {
    byte[] tbl = byteTable;
    // Each unit of offset moves the start two entries lower, and a negative offset moves it
    // higher; for example, an offset of 3 starts reading at index 48.
    int index = 54 - offset * 2;
    int value = rem + 65;
    // The output is always length + 6 bytes long, and the byte written first is rem + 65
    // regardless of the table.
    byte[] data = new byte[length + 6];
    int last = length + 5;
    int pos;
    if (tbl == null) {
      int previous = index;
      pos = 0;
      index++;
      value = last + previous + 1;
    } else {
      pos = 0;
    }
    // Each later byte equals the previous byte plus the next delta plus one, wrapping at the byte
    // cast. With offset 3, length 2 and rem 1, this writes 8 bytes, starts at 66 and consumes the
    // seven deltas at indices 48 to 54.
    while (true) {
      data[pos] = (byte) value;
      if (pos == last) {
        // The String(byte[], int) constructor with a high byte of 0 maps each byte to the char of
        // its unsigned value, in the range 0 to 255.
        result[0] = new String(data, 0);
        return;
      }
      pos++;
      byte delta = tbl[index];
      index++;
      value = value + delta + 1;
    }
  }

  // Builds a string by subtracting deltas read from encodedBytesB.
  private static void decodeFromEncoded(short length, short offset, int rem, Object[] result) {
    byte[] tbl = encodedBytesB;
    // The read position starts at 80 minus twice the offset argument, so the offset again moves it
    // in steps of two.
    int index = 80 - offset * 2;
    // The first output byte is 111 - 3 * rem. The call in getExtParams passes a value ORed with
    // 0x18, so rem there is at least 24.
    int value = 111 - rem * 3;
    // The output size shrinks by 36 for each unit of length. A length of 2 gives 39 bytes and a
    // length of 3 gives 3 bytes.
    int size = 111 - length * 36;
    byte[] data = new byte[size];
    // After the first byte, each byte is the previous one minus the next delta. For a size of 3,
    // two deltas are read, at index and index + 1, before the loop stops.
    done: {
      int delta;
      int pos;
      if (tbl == null) {
        delta = size;
        pos = 0;
      } else {
        int first = 0;
        pos = first + 1;
        data[first] = (byte) value;
        if (pos == size) {
          break done;
        }
        delta = tbl[index];
      }
      while (true) {
        value += -delta;
        index++;
        int current = pos;
        pos = current + 1;
        data[current] = (byte) value;
        if (pos == size) {
          break;
        }
        delta = tbl[index];
      }
    }
    // Each byte becomes the char of its unsigned value because the high byte is 0.
    result[0] = new String(data, 0);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
    // Because the cast to T is erased, no check happens at run time and the throwable leaves with
    // its own type. The RuntimeException return type lets callers write throw rethrow(x) so that
    // flow analysis sees the branch end.
    throw (T) th;
  }

  /**
   * The four public fields are filled once by the constructor and can be reassigned by any caller
   * afterward.
   */
  public static class MobileEnvInfo {
    public String appVersion;
    public String osType;
    public String osVersion;
    public String sdkVersion;

    public MobileEnvInfo() {
      // Looks up the environment service through RVProxy. When that lookup yields null, appVersion
      // falls back to an empty string instead of failing.
      RVEnvironmentService rVEnvironmentService = (RVEnvironmentService) RVProxy.get
        (RVEnvironmentService.class);
      this.appVersion = rVEnvironmentService != null ? rVEnvironmentService.getProductVersion() :
        "";
      this.osType = "Android";
      // Taken from the platform's Build.VERSION.RELEASE when the object is created, so the value
      // is not refreshed later.
      this.osVersion = Build.VERSION.RELEASE;
      this.sdkVersion = "2.63.0";
    }
  }
}
