/*
 * Builds, once at class load, the lookup table that BarrierReference.apply() uses to turn a
 * State.Direction into a switch label. The static block first fills charTable and sharedLong
 * through initTables(), then decodeChars turns a span of charTable into a method name through
 * reflective helpers. It then calls that method on six directions and stores labels 1 to 6 at the
 * returned indices. Any failure is rethrown unchecked, which makes class initialization fail and
 * leaves the class unusable.
 */
package androidx.constraintlayout.core.state.helpers;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.constraintlayout.core.state.State;

import java.lang.reflect.Method;

import internal.LoopState;
import internal.ReflectionCache;

final class CharTable {
  /**
   * Encoded source for decodeChars; set by initTables, so it stays null until the static block
   * runs.
   */
  private static char[] charTable;
  
  /**
   * Passed to helper e with every character; set together with charTable.
   */
  private static long sharedLong;
  
  // Maps direction ordinals to the switch labels used by BarrierReference.apply().
  static final int[] directionSwitchMap;
  
  static {
    try {
      // Must run first, because decodeChars reads charTable and sharedLong.
      initTables();
      // count and start choose the span of charTable to decode, so start + count must not exceed
      // charTable's length, or the read throws ArrayIndexOutOfBoundsException.
      int count = 55 - AndroidCharacter.getMirror('0');
      long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
      int start = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1;
      long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
      char mask = (char) (-1 - (packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1));
      Object[] result = new Object[1];
      decodeChars(count, start, mask, result);
      String methodName = (String) result[0];
      // Sized to all Direction values; entries for directions not listed below stay 0 and reach
      // the default branch in apply().
      directionSwitchMap = new int[State.Direction.values().length];
      try {
        State.Direction direction = State.Direction.LEFT;
        int ordinal;
        try {
          ordinal = (Integer) Enum.class.getMethod(methodName, null).invoke(direction, null);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        directionSwitchMap[ordinal] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
        State.Direction direction = State.Direction.START;
        int ordinal;
        try {
          ordinal = (Integer) Enum.class.getMethod(methodName, null).invoke(direction, null);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        directionSwitchMap[ordinal] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
        State.Direction direction = State.Direction.RIGHT;
        int ordinal;
        try {
          ordinal = (Integer) Enum.class.getMethod(methodName, null).invoke(direction, null);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        directionSwitchMap[ordinal] = 3;
      } catch (NoSuchFieldError ignored) {}
      try {
        State.Direction direction = State.Direction.END;
        int ordinal;
        try {
          ordinal = (Integer) Enum.class.getMethod(methodName, null).invoke(direction, null);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        directionSwitchMap[ordinal] = 4;
      } catch (NoSuchFieldError ignored) {}
      try {
        State.Direction direction = State.Direction.TOP;
        int ordinal;
        try {
          ordinal = (Integer) Enum.class.getMethod(methodName, null).invoke(direction, null);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        directionSwitchMap[ordinal] = 5;
      } catch (NoSuchFieldError ignored) {}
      try {
        State.Direction direction = State.Direction.BOTTOM;
        int ordinal;
        try {
          ordinal = (Integer) Enum.class.getMethod(methodName, null).invoke(direction, null);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        directionSwitchMap[ordinal] = 6;
      } catch (NoSuchFieldError ignored) {}
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }
  
  // Decodes paramInt1 chars of charTable starting at paramInt2 into a string in paramArrayOfObject[0].
  private static void decodeChars(int paramInt1, int paramInt2, char paramChar, Object[] paramArrayOfObject) {
    try {
      LoopState cursor = new LoopState();
      // The first pass stores one long per character, and a second pass narrows each to a char,
      // keeping only its low 16 bits.
      long[] arrayOfLong = new long[paramInt1];
      cursor.position = 0;
      Throwable failure;
      while (true) {
        if (cursor.position >= paramInt1) {
          char[] arrayOfChar = new char[paramInt1];
          cursor.position = 0;
          while (true) {
            if (cursor.position >= paramInt1) {
              paramArrayOfObject[0] = new String(arrayOfChar);
              return;
            }
            arrayOfChar[cursor.position] = (char) (int) arrayOfLong[cursor.position];
            try {
              // Helper f receives the cursor twice and is the only step that changes
              // cursor.position, so each loop relies on it to advance and end.
              Object[] args = {cursor, cursor};
              Object method = ReflectionCache.methodCache.get(-1013946521);
              if (method == null) {
                char c = (char) (33201 - (ViewConfiguration.getScrollBarSize() >> 8));
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                method = ((Class) ReflectionCache.loadClass(c,
                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                    + 70, KeyEvent.normalizeMetaState(0) + 61958))
                    .getMethod("f", Object.class, Object.class);
                ReflectionCache.methodCache.put(-1013946521, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break;
            }
          }
          break;
        }
        int target = cursor.position;
        // Reads charTable at paramInt2 plus the current position; helper d expands that char to a
        // long.
        char encoded = charTable[paramInt2 + cursor.position];
        long expanded;
        try {
          Object[] args = {(int) encoded};
          Object method = ReflectionCache.methodCache.get(-557190452);
          if (method == null) {
            char c = (char) KeyEvent.normalizeMetaState(0);
            float minVolume = AudioTrack.getMinVolume();
            method = ((Class) ReflectionCache.loadClass(c,
                55 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                (ViewConfiguration.getTapTimeout() >> 16) + 61221)).getMethod("d", int.class);
            ReflectionCache.methodCache.put(-557190452, method);
          }
          expanded = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          break;
        }
        long position = cursor.position;
        long shared = sharedLong;
        long decoded;
        try {
          Object[] args = new Object[4];
          args[3] = (int) paramChar;
          args[2] = shared;
          args[1] = position;
          args[0] = expanded;
          Object method = ReflectionCache.methodCache.get(-1442191299);
          if (method == null) {
            method = ((Class) ReflectionCache.loadClass((char) (View.MeasureSpec.getMode(0)
                + 7715), View.MeasureSpec.makeMeasureSpec(0, 0) + 53,
                77926 - TextUtils.lastIndexOf("", '0')))
                .getMethod("e", long.class, long.class, long.class, int.class);
            ReflectionCache.methodCache.put(-1442191299, method);
          }
          // Helper e combines the expanded value with the position, sharedLong and paramChar into
          // the decoded value for this slot.
          decoded = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          break;
        }
        arrayOfLong[target] = decoded;
        try {
          Object[] args = {cursor, cursor};
          Object method = ReflectionCache.methodCache.get(-1013946521);
          if (method == null) {
            method = ((Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("",
                '0', 0, 0) + 33202), 71 - TextUtils.getTrimmedLength(""),
                61958 - View.resolveSize(0, 0))).getMethod("f", Object.class, Object.class);
            ReflectionCache.methodCache.put(-1013946521, method);
          }
          ((Method) method).invoke(null, args);
          continue;
        } catch (Throwable e) {
          failure = e;
        }
        break;
      }
      // Reached only when a helper call fails; unwraps InvocationTargetException to the original
      // exception, or rethrows the failure itself if it has no cause.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Assigns the encoded table and the shared seed; the static block calls it before any decoding,
   * and calling it again restores the same values.
   */
  static void initTables() {
    charTable = new char[] { '\u945a', '\u9b20', '\u8a9f', '\uba69', '\ua9c7', '\ud957', '\uc833' };
    sharedLong = -3242497541491549358L;
  }
  
  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Same unchecked rethrow as in BarrierReference: the original throwable propagates unchanged
    // without a throws clause.
    throw (T) thrown;
  }
}
