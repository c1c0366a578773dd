/*
 * Builds a table that maps each GeneratedMessageLite.MethodToInvoke constant to a case number from
 * 1 to 7, in declaration order of the blocks below. The static initializer first sets the key in
 * getAuthRequestContext, then has `a` build a method name, and uses the Integer returned by that
 * no-argument Enum method on each constant as the slot index. `a` turns chars into text through
 * two methods looked up once and kept in ReflectionCache under fixed keys. It reads the static
 * key, so the setter call must come before it. Every failure is rethrown unchecked through
 * rethrow$.
 */
package com.google.longrunning;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.protobuf.GeneratedMessageLite;

import java.lang.reflect.Method;

import decoder.DecodeCursor;
import decoder.ReflectionCache;

class ListOperationsResponse$1 {
  /**
   * Key passed as the second argument to the per-char transform in `a`; it stays zero until
   * getAuthRequestContext() runs.
   */
  private static int getAuthRequestContext;
  /**
   * Indexed by the value the decoded Enum method returns for a constant; a slot that no block
   * fills keeps 0, which matches no case number.
   */
  static final int[] $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke;

  ListOperationsResponse$1() {
  }

  static {
    try {
      getAuthRequestContext();
      long elapsedRealtime = SystemClock.elapsedRealtime();
      // The offset is 194 minus the sign of the uptime, so a positive uptime gives 193.
      int charOffset = 194 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
      int length = KeyEvent.keyCodeFromString("") + 7;
      int rotation = 7 - TextUtils.getTrimmedLength("");
      char[] encoded = {};
      Object[] resultHolder = new Object[1];
      // Output comes back through the one-element holder, because `a` returns nothing.
      a(charOffset, false, length, rotation, encoded, resultHolder);
      String methodName = (String) resultHolder[0];
      // Sized from values().length, so every index the enum can report fits in the array.
      $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke = new int[GeneratedMessageLite.MethodToInvoke.values().length];
      try {
        GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE;
        int intValue;
        try {
          // Null argument arrays call the method with no arguments; the boxed Integer result is
          // unboxed to pick the slot.
          intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(invoke, null);
        } catch (Throwable e) {
          // Reflection failures arrive wrapped, so the underlying cause is rethrown when there is
          // one, and the outer catch turns it into an unchecked throw.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[intValue] = 1;
      } catch (NoSuchFieldError e) {}
      try {
        GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.NEW_BUILDER;
        int intValue;
        try {
          intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(invoke, null);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[intValue] = 2;
      } catch (NoSuchFieldError e) {}
      try {
        GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO;
        int intValue;
        try {
          intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(invoke, null);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[intValue] = 3;
      } catch (NoSuchFieldError e) {}
      try {
        GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE;
        int intValue;
        try {
          intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(invoke, null);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[intValue] = 4;
      } catch (NoSuchFieldError e) {}
      try {
        GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.GET_PARSER;
        int intValue;
        try {
          intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(invoke, null);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[intValue] = 5;
      } catch (NoSuchFieldError e) {}
      try {
        GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
        int intValue;
        try {
          intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(invoke, null);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[intValue] = 6;
      } catch (NoSuchFieldError e) {}
      try {
        GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED;
        int intValue;
        try {
          intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(invoke, null);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[intValue] = 7;
      } catch (NoSuchFieldError e) {}
    } catch (Throwable thrown) {
      // Any failure during class init propagates unchanged, without a checked-exception
      // declaration.
      throw rethrow$(thrown);
    }
  }

  static void getAuthRequestContext() {
    // Must run before `a`, because the transform call in `a` reads this field.
    getAuthRequestContext = 2140376199;
  }

  /**
   * Decodes {@code encoded} into a string and stores it in {@code resultHolder[0]}:
   * each char is offset, passed through a reflectively loaded transform, and the result
   * is then optionally rotated and reversed.
   */
  private static void a(int charOffset, boolean reverse, int length, int rotation, char[] encoded, Object[] resultHolder) {
    try {
      // The cursor holds the loop index, the current input char and the rotation, and the
      // reflective advance method receives it.
      DecodeCursor exhibitorContext = new DecodeCursor();

      char[] chars = new char[length];

      try {
        exhibitorContext.index = 0;
        // The loop never increments the index itself; it ends only if the advance call moves the
        // cursor's index forward.
        while (exhibitorContext.index < length) {
          exhibitorContext.current = encoded[exhibitorContext.index];
          // The offset is added first, and the transform below then replaces the char in place.
          chars[exhibitorContext.index] = (char) (charOffset + exhibitorContext.current);
          int pos = exhibitorContext.index;
          // The transform method is resolved on first use and cached under a fixed key, so later
          // chars and later calls skip the class lookup.
          Object transform = ReflectionCache.methods.get(-1968850504);
          if (transform == null) {
            transform = ((Class<?>) ReflectionCache.findClass(35998 - ExpandableListView.getPackedPositionGroup(0L),
                (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 9962), Color.blue(0) + 88))
                .getMethod("", int.class, int.class);
            ReflectionCache.methods.put(-1968850504, transform);
          }
          // Called statically with the char's code and the key from getAuthRequestContext, and its
          // Character result overwrites the char.
          chars[pos] = (Character) ((Method) transform).invoke(null, (int) chars[pos], getAuthRequestContext);
          Object advance = ReflectionCache.methods.get(-687749598);
          if (advance == null) {
            float minVolume = AudioTrack.getMinVolume();
            int classId = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 96342;
            char classKey = (char) (31772 - android.os.Process.getGidForName(""));
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // The class id, char key and third argument are built from the platform calls above.
            advance = ((Class<?>) ReflectionCache.findClass(classId, classKey,
                53 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                .getMethod("", Object.class, Object.class);
            ReflectionCache.methods.put(-687749598, advance);
          }
          ((Method) advance).invoke(null, exhibitorContext, exhibitorContext);
        }
        // The buffer is rotated left by `rotation`. For length 5 and rotation 2, "abcde" becomes
        // "cdeab": the first two chars move to the end and the other three shift to the front. A
        // rotation larger than length would make these copies fail.
        if (rotation > 0) {
          exhibitorContext.rotation = rotation;
          char[] stringCharsTemp = new char[length];
          // A temporary copy is needed because the two copies below would otherwise read chars
          // they have just overwritten.
          System.arraycopy(chars, 0, stringCharsTemp, 0, length);
          System.arraycopy(stringCharsTemp, 0, chars, length - exhibitorContext.rotation, exhibitorContext.rotation);
          System.arraycopy(stringCharsTemp, exhibitorContext.rotation, chars, 0, length - exhibitorContext.rotation);
        }
        // Reversal runs after rotation, so the two steps do not commute when both apply.
        if (reverse) {
          char[] stringCharsTemp = new char[length];
          exhibitorContext.index = 0;
          while (exhibitorContext.index < length) {
            // The output index i takes the input char at length - 1 - i, and the cursor is again
            // advanced only through the reflective call.
            stringCharsTemp[exhibitorContext.index] = chars[length - exhibitorContext.index - 1];
            Object advance = ReflectionCache.methods.get(-687749598);
            if (advance == null) {
              long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
              // The same cache key as in the first loop is used, so whichever loop resolves the
              // method first fills the entry for both.
              advance = ((Class<?>) ReflectionCache.findClass(96342
                  - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                  (char) (31773 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                  Color.rgb(0, 0, 0) + 16777268)).getMethod("", Object.class, Object.class);
              ReflectionCache.methods.put(-687749598, advance);
            }
            ((Method) advance).invoke(null, exhibitorContext, exhibitorContext);
          }
          // The reversed buffer replaces the working one before the string is built.
          chars = stringCharsTemp;
        }
      } catch (Throwable throwable) {
        // As in the static initializer, a wrapped reflective failure is replaced by its cause
        // before it is rethrown.
        Throwable cause = throwable.getCause();
        if (cause != null) {
          throw cause;
        }
        throw throwable;
      }

      // The result is returned through the caller's holder array.
      resultHolder[0] = new String(chars);
    } catch (Throwable thrown) {
      throw rethrow$(thrown);
    }
  }

  /** Rethrows any throwable without declaring it. */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so any Throwable, checked or not, leaves undeclared. The
    // RuntimeException return type lets callers write `throw rethrow$(...)` and keep the
    // compiler's flow analysis.
    throw (T) thrown;
  }
}
