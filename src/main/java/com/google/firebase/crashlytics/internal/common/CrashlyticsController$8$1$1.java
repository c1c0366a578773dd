/*
 * Runs once app settings arrive. With null settings it logs a warning and returns a completed
 * task, and no reports are sent. Otherwise it passes each Java report's file, together with the
 * organization id, to a controller helper. It then performs a reflective state check and finally
 * uploads and sends the reports. Classes come from HiddenClasses.loadClass, and member names are
 * rebuilt by decodeChars, decodePrimaryName and decodeSecondaryName. Resolved Method objects are
 * kept in HiddenClasses.methodCache under fixed int keys, so each lookup happens once per key. The
 * static counters are shared by all methods and are rewritten modulo 128 on each pass, which keeps
 * them in 0..127.
 */
package com.google.firebase.crashlytics.internal.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.report.model.Report;
import com.google.firebase.crashlytics.internal.settings.model.AppSettingsData;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import guard.DecodeState;
import guard.HiddenClasses;

class CrashlyticsController$8$1$1 implements SuccessContinuation
{
  /**
   * Written by decodeChars as (decodeSeed + 39) % 128 and (decodeSeed + 31) % 128, so it stays in
   * 0..127.
   */
  private static int decodeState;
  private static int decodeSeed = 1;
  /**
   * Source array for the running sums in decodeSecondaryName; the bytes at indices 10, 15, 22 and
   * 53 also seed its arguments.
   */
  private static final byte[] secondaryNameBytes = {};
  private static final int secondaryNameKey;
  /**
   * Source array for decodePrimaryName; the bytes at indices 0, 16, 25, 26, 28, 36 and 48 are read
   * as seeds for the field and method names it rebuilds.
   */
  private static final byte[] primaryNameBytes;
  private static final int primaryNameKey;
  /**
   * branchCounter and branchSeed update each other: each write stores the other one plus a
   * constant, modulo 128.
   */
  private static int branchCounter;
  private static int branchSeed;
  /**
   * The four cipher keys are XORed with a fixed 64-bit constant and truncated to char. Keys 0 and
   * 3 enter the mix expressions in decodeChars, and keys 1 and 2 are passed to the round helper.
   */
  private static char cipherKey0;
  private static char cipherKey1;
  private static char cipherKey2;
  private static char cipherKey3;
  /**
   * The enclosing continuation; outer.this$1 supplies both the controller (this$0) and the upload
   * delay (val$delay).
   */
  final CrashlyticsController$8$1 outer;
  /**
   * Uploaded as a whole at the end of then(AppSettingsData); only JAVA entries get the earlier
   * per-file helper call.
   */
  final List reports;
  /**
   * Forwarded unchanged to uploadReportsAsync.
   */
  final boolean dataCollectionToken;
  /**
   * Forwarded to sendReports, so the report sender runs its work on it.
   */
  final Executor executor;

  static {
    secondaryNameKey = 236;
    primaryNameBytes = new byte[]{};
    primaryNameKey = 97;
    branchCounter = 0;
    branchSeed = 1;
    cipherKey0 = '\u2607';
    cipherKey1 = '\u7902';
    cipherKey2 = '\u40a6';
    cipherKey3 = '\ud21b';
  }

  /**
   * Stores the captured values without checks; a null reports list fails only later, when
   * then(AppSettingsData) iterates it.
   */
  CrashlyticsController$8$1$1(final CrashlyticsController$8$1 parent, final List reports, final boolean dataCollectionToken, final Executor executor) {
    super();
    this.outer = parent;
    this.reports = reports;
    this.dataCollectionToken = dataCollectionToken;
    this.executor = executor;
  }

  /**
   * Bridge required by the untyped SuccessContinuation interface: it casts its input, so any type
   * other than AppSettingsData throws ClassCastException, then delegates and advances the branch
   * counters before and after the call.
   */
  @Override
  public Task then(final Object o) throws Exception {
    int zero = 2 % 2;
    int next = branchSeed + 77;
    branchCounter = next % 128;
    int parity = next % 2;
    Task<Void> task = then((AppSettingsData) o);
    if (parity != 0) {
      int trap = 91 / 0;
    }
    int after = branchSeed + 79;
    branchCounter = after % 128;
    int afterParity = after % 2;
    return task;
  }

  /**
   * Deciphers {@code src} pair by pair and stores the first {@code length} chars as a string in {@code dst[0]}.
   */
  private static void decodeChars(final int length, final char[] src, final Object[] dst) {
    // Works on src two chars at a time. Each pair goes through 16 rounds, the decoded pair is
    // written back at the same position, and a reflective helper receives the DecodeState to move
    // state.index on. The caller receives the text through dst[0] as an out-parameter.
    try {
      int zero = 2 % 2;
      DecodeState state = new DecodeState();
      char[] out = new char[src.length];
      state.index = 0;
      char[] pair = new char[2];
      // This method's body never increments state.index; the loop ends only because the helper
      // invoked at the end of each pair advances it.
      while (state.index < src.length) {
        int next = decodeSeed + 39;
        decodeState = next % 128;
        int parity = next % 2;
        pair[0] = src[state.index];
        // Reads index + 1, so src must have even length; an odd length throws
        // ArrayIndexOutOfBoundsException on the last pair.
        pair[1] = src[state.index + 1];
        // sum starts at 58224 and drops by 40503 per round, so after all 16 rounds it is 58224 -
        // 16 * 40503 = -589824.
        int sum = 58224;
        int round = 0;
        // Sixteen TEA-style rounds, each half computed by a reflectively loaded helper.
        while (true) {
          Throwable failure;
          roundBlock: {
            // Each round updates pair[1] from pair[0] first, then pair[0] from the new pair[1];
            // swapping the halves would feed stale values into the second step.
            if (round < 16) {
              char second = pair[1];
              char first = pair[0];
              // Because + binds tighter than ^, this computes (first + sum) XOR ((first << 4) +
              // key-derived char).
              int mixed = first + sum ^ (first << 4) + (char) (int) (cipherKey0 ^ 0x9f5bb1bca934cf9cL);
              int shifted = first >>> 5;
              char key1 = cipherKey1;
              char decoded;
              try {
                Object[] args = new Object[4];
                args[3] = (int) key1;
                args[2] = shifted;
                args[1] = mixed;
                args[0] = (int) second;
                // Both halves of a round use cache key -1492297990, so whichever half misses first
                // resolves the four-int method and the other half reuses it.
                Object method = HiddenClasses.methodCache.get(-1492297990);
                if (method == null) {
                  method = ((Class) HiddenClasses.loadClass(146184
                      - (ViewConfiguration.getScrollBarSize() >> 8),
                      (char) Color.argb(0, 0, 0, 0), 72 - KeyEvent.keyCodeFromString("")))
                      .getMethod("", int.class, int.class, int.class, int.class);
                  HiddenClasses.methodCache.put(-1492297990, method);
                }
                decoded = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                // The labeled break sends any reflective failure to the unwrapping code after the
                // block instead of continuing the rounds.
                failure = thrown;
                break roundBlock;
              }
              pair[1] = decoded;
              char firstAgain = pair[0];
              int mixedAgain = decoded + sum
                  ^ (decoded << 4) + (char) (int) (cipherKey3 ^ 0x9f5bb1bca934cf9cL);
              int shiftedAgain = decoded >>> 5;
              char key2 = cipherKey2;
              char decodedAgain;
              try {
                Object[] args = new Object[4];
                args[3] = (int) key2;
                args[2] = shiftedAgain;
                args[1] = mixedAgain;
                args[0] = (int) firstAgain;
                Object method = HiddenClasses.methodCache.get(-1492297990);
                if (method == null) {
                  method = ((Class) HiddenClasses.loadClass(146184 - Color.blue(0),
                      (char) KeyEvent.getDeadChar(0, 0),
                      72 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                      .getMethod("", int.class, int.class, int.class, int.class);
                  HiddenClasses.methodCache.put(-1492297990, method);
                }
                decodedAgain = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break roundBlock;
              }
              pair[0] = decodedAgain;
              // The sum changes only after both halves have used the current value, so both halves
              // of a round see the same sum.
              sum -= 40503;
              round++;
              continue;
            }
            // After round 16 the pair is stored at the positions it was read from, so out mirrors
            // src pair by pair.
            out[state.index] = pair[0];
            out[state.index + 1] = pair[1];
            try {
              Object[] args = {state, state};
              Object method = HiddenClasses.methodCache.get(1983183829);
              if (method == null) {
                method = ((Class) HiddenClasses.loadClass((ViewConfiguration.getEdgeSlop()
                    >> 16) + 65169, (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 61376),
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 57))
                    .getMethod("", Object.class, Object.class);
                HiddenClasses.methodCache.put(1983183829, method);
              }
              ((Method) method).invoke(null, args);
              break;
            } catch (Throwable thrown) {
              failure = thrown;
            }
          }
          // Reflective calls wrap thrown exceptions, so the cause is rethrown when present and the
          // wrapper itself is rethrown otherwise.
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        }
      }
      // Only the first length chars are kept, which drops a padding char from an odd-length text;
      // a length larger than src.length throws StringIndexOutOfBoundsException.
      String decodedText = new String(out, 0, length);
      int tail = decodeSeed + 31;
      decodeState = tail % 128;
      if (tail % 2 != 0) {
        throw null;
      }
      dst[0] = decodedText;
    } catch (Throwable throwable) {
      // Rethrows anything, checked or not, unchanged, so the method needs no throws clause.
      throw sneakyThrow(throwable);
    }
  }

  /**
   * The settings come from the preceding task. On the non-null path, the reflective check must
   * finish before the upload and send calls at the end run.
   */
  public Task<Void> then(AppSettingsData appSettingsData) throws Exception {
    try {
      int zero = 2 % 2;
      // A null settings object yields a completed task with a null result, so no report is sent
      // and unsentReportsHandled is not completed here.
      if (appSettingsData == null) {
        int next = branchCounter + 113;
        branchSeed = next % 128;
        Task task;
        if (next % 2 == 0) {
          Logger.getLogger().w("Received null app settings, cannot send reports during app startup.");
          task = Tasks.forResult(null);
          int trap = 93 / 0;
        } else {
          Logger.getLogger().w("Received null app settings, cannot send reports during app startup.");
          task = Tasks.forResult(null);
        }
        int after = branchSeed + 79;
        branchCounter = after % 128;
        if (after % 2 != 0) {
          int trap = 70 / 0;
        }
        return task;
      }
      // Only Report.Type.JAVA reports get the helper call with the organization id; reports of
      // other types skip it but are still uploaded later.
      for (Report report : (List<Report>) reports) {
        if (report.getType() == Report.Type.JAVA) {
          CrashlyticsController.access$1700(appSettingsData.organizationId, report.getFile());
        }
      }
      CrashlyticsController$8$1 parent = outer;
      int next = branchCounter + 87;
      branchSeed = next % 128;
      int parity = next % 2;
      // Reflective state check that runs before the reports are sent.
      checkFailed: {
        byte[] memberBytes;
        long timestamp;
        Exception error;
        try {
          long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
          float minVolume = AudioTrack.getMinVolume();
          long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
          // Each loadClass argument is a fixed base moved by a comparison result in -1..1 from a
          // runtime value.
          Class holderClass = (Class) HiddenClasses.loadClass((elapsedRealtimeNanos
              < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 433,
              (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 58961),
              68 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
          memberBytes = primaryNameBytes;
          byte first = (byte) memberBytes[28];
          byte second = (byte) memberBytes[0];
          byte third = (byte) memberBytes[26];
          Object[] name = new Object[1];
          decodePrimaryName(first, second, third, name);
          // Reads a static long from the loaded class; the field name comes from decodePrimaryName
          // seeded with primaryNameBytes[28], [0] and [26].
          timestamp = holderClass.getField((String) name[0]).getLong(null);
        } catch (Exception thrown) {
          error = thrown;
          break checkFailed;
        }
        Throwable invokeError;
        invokeFailed: {
          Object[] state;
          haveState: {
            // A stored value of -1 skips reuse and goes straight to rebuilding the state at the
            // code after this if.
            if (timestamp != -1L) {
              int branch = branchSeed + 39;
              branchCounter = branch % 128;
              int branchParity = branch % 2;
              // A cached state is reused only while the current value is at most timestamp + 1979;
              // with a timestamp of 10000, a current value of 11500 reuses it and 12500 rebuilds
              // it.
              long nextCheck = timestamp + 1979L;
              long now;
              try {
                float length = PointF.length(0.0F, 0.0F);
                int nameLength = 22 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                char[] encodedName = {};
                Object[] decodedName = new Object[1];
                // The class name and the no-argument static method that supply the current long
                // value are both rebuilt by decodeChars.
                decodeChars(nameLength, encodedName, decodedName);
                Class<?> timeSource = Class.forName((String) decodedName[0]);
                int methodNameLength = TextUtils.getOffsetBefore("", 0) + 15;
                char[] encodedMethod = {};
                Object[] decodedMethod = new Object[1];
                decodeChars(methodNameLength, encodedMethod, decodedMethod);
                now = ((Long) timeSource.getDeclaredMethod((String) decodedMethod[0]).invoke(null)).longValue();
              } catch (Exception thrown) {
                error = thrown;
                break checkFailed;
              }
              if (nextCheck >= now) {
                Class holderClass = (Class) HiddenClasses.loadClass((ViewConfiguration.getScrollBarSize()
                    >> 8) + 434, (char) (58961 - (ViewConfiguration.getTapTimeout() >> 16)),
                    67 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                byte first = (byte) memberBytes[0];
                byte second = (byte) memberBytes[25];
                byte third = (byte) memberBytes[16];
                Object[] name = new Object[1];
                decodePrimaryName(first, second, third, name);
                // This is the same static field that the rebuild path writes below, so both paths
                // share one cached object.
                Object cached = holderClass.getField((String) name[0]).get(null);
                try {
                  Object[] args = new Object[3];
                  args[2] = 17;
                  args[1] = 0;
                  args[0] = 548836974;
                  Object slotMethod = HiddenClasses.methodCache.get(1450862974);
                  if (slotMethod == null) {
                    int classId = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 434;
                    char classKey = (char) (58961 - (ViewConfiguration.getTouchSlop() >> 8));
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    Class helperClass = (Class) HiddenClasses.loadClass(classId,
                        classKey,
                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                        + 68);
                    byte methodFirst = (byte) memberBytes[0];
                    byte methodSecond = (byte) memberBytes[48];
                    byte methodThird = (byte) -memberBytes[36];
                    Object[] methodName = new Object[1];
                    decodePrimaryName(methodFirst, methodSecond, methodThird, methodName);
                    slotMethod = helperClass.getMethod((String) methodName[0], int.class,
                        int.class, int.class);
                    HiddenClasses.methodCache.put(1450862974, slotMethod);
                  }
                  // A helper called with fixed arguments gives a slot, and the CipherOutputStream
                  // lookup applied to the cached object and that slot yields the state array.
                  int slot = (Integer) ((Method) slotMethod).invoke(null, args);
                  Object[] lookupArgs = new Object[2];
                  lookupArgs[1] = slot;
                  lookupArgs[0] = cached;
                  Object lookupMethod = HiddenClasses.methodCache.get(1075593541);
                  if (lookupMethod == null) {
                    lookupMethod = ((Class) HiddenClasses.loadClass(View.combineMeasuredStates(0,
                        0) + 2716, (char) (View.combineMeasuredStates(0, 0) + 59107),
                        25 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                        .getMethod("CipherOutputStream", Object[].class, int.class);
                    HiddenClasses.methodCache.put(1075593541, lookupMethod);
                  }
                  state = (Object[]) ((Method) lookupMethod).invoke(null, lookupArgs);
                  // On success the rebuild is skipped and control goes straight to the comparison
                  // of state[0] and state[1].
                  break haveState;
                } catch (Throwable thrown) {
                  invokeError = thrown;
                  break invokeFailed;
                }
              }
            }
            // Rebuild path: it fetches a Context from a no-argument static method whose class and
            // name are rebuilt here.
            int classNameLength = 26 - (ViewConfiguration.getPressedStateDuration() >> 16);
            char[] encodedClass = {};
            Object[] decodedClass = new Object[1];
            decodeChars(classNameLength, encodedClass, decodedClass);
            Class<?> contextSource = Class.forName((String) decodedClass[0]);
            int methodNameLength = Color.rgb(0, 0, 0) + 16777234;
            char[] encodedMethod = {};
            Object[] decodedMethod = new Object[1];
            decodeChars(methodNameLength, encodedMethod, decodedMethod);
            Context context = (Context) contextSource.getMethod((String) decodedMethod[0]).invoke(null, null);
            // A non-null context is replaced by its application context; a null context is passed
            // on to the checker unchanged.
            if (context != null) {
              context = context.getApplicationContext();
              int branch = branchCounter + 87;
              branchSeed = branch % 128;
              int branchParity = branch % 2;
            }
            int idClassLength = AndroidCharacter.getMirror('0') - 32;
            char[] encodedIdClass = {};
            Object[] decodedIdClass = new Object[1];
            decodeChars(idClassLength, encodedIdClass, decodedIdClass);
            Class<?> objectIdSource = Class.forName((String) decodedIdClass[0]);
            int idMethodLength = TextUtils.indexOf("", "", 0, 0) + 16;
            char[] encodedIdMethod = {};
            Object[] decodedIdMethod = new Object[1];
            decodeChars(idMethodLength, encodedIdMethod, decodedIdMethod);
            // Gets an int identifier for this continuation from a static method that takes an
            // Object.
            int objectId = ((Integer) objectIdSource.getMethod((String) decodedIdMethod[0], Object.class).invoke(null, this))
                .intValue();
            try {
              // The checker receives (context, objectId, 0, 548836974) and returns the state array
              // used below.
              Object[] args = new Object[4];
              args[3] = 548836974;
              args[2] = 0;
              args[1] = objectId;
              args[0] = context;
              byte[] classBytes = secondaryNameBytes;
              byte first = (byte) classBytes[15];
              byte second = (byte) (classBytes[53] + 1);
              Object[] className = new Object[1];
              decodeSecondaryName(first, second, (byte) second, className);
              Class<?> checkerClass = Class.forName((String) className[0]);
              byte methodFirst = (byte) -classBytes[10];
              byte methodSecond = (byte) classBytes[22];
              Object[] methodName = new Object[1];
              decodeSecondaryName(methodFirst, methodSecond, (byte) 33, methodName);
              state = (Object[]) checkerClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                  int.class).invoke(null, args);
            } catch (Throwable thrown) {
              Throwable cause = thrown.getCause();
              if (cause != null) {
                throw cause;
              }
              throw thrown;
            }
            Class holderClass = (Class) HiddenClasses.loadClass(434
                - Color.argb(0, 0, 0, 0), (char) (58961 - TextUtils.indexOf("", "", 0, 0)),
                TextUtils.getOffsetBefore("", 0) + 67);
            byte first = (byte) memberBytes[0];
            byte second = (byte) memberBytes[25];
            byte third = (byte) memberBytes[16];
            Object[] fieldName = new Object[1];
            decodePrimaryName(first, second, third, fieldName);
            // The state is stored before the time is read, so if the time lookup fails at the
            // RuntimeException, the new state is saved without a refreshed timestamp.
            holderClass.getField((String) fieldName[0]).set(null, state);
            long now;
            try {
              int nameLength = 22 - (ViewConfiguration.getTapTimeout() >> 16);
              char[] encodedName = {};
              Object[] decodedName = new Object[1];
              decodeChars(nameLength, encodedName, decodedName);
              Class<?> timeSource = Class.forName((String) decodedName[0]);
              int timeMethodLength = Gravity.getAbsoluteGravity(0, 0) + 15;
              char[] encodedTimeMethod = {};
              Object[] decodedTimeMethod = new Object[1];
              decodeChars(timeMethodLength, encodedTimeMethod, decodedTimeMethod);
              now = ((Long) timeSource.getDeclaredMethod((String) decodedTimeMethod[0]).invoke(null)).longValue();
            } catch (Exception thrown) {
              throw new RuntimeException();
            }
            Long checkTime = now;
            int classId = 434 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            char classKey = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 58961);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            Class timeHolderClass = (Class) HiddenClasses.loadClass(classId,
                classKey, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 67);
            byte timeFirst = (byte) memberBytes[28];
            byte timeSecond = (byte) memberBytes[0];
            byte timeThird = (byte) memberBytes[26];
            Object[] timeField = new Object[1];
            decodePrimaryName(timeFirst, timeSecond, timeThird, timeField);
            // Storing the current value in the timestamp field opens the reuse window for later
            // calls.
            timeHolderClass.getField((String) timeField[0]).set(null, checkTime);
          }
          // Element 0 of the int arrays at state[0] and state[1] is compared. A match only
          // performs the slot lookup for state[4]; a mismatch first collects two values and
          // reports the difference.
          int expected = ((int[]) state[1])[0];
          int actual = ((int[]) state[0])[0];
          if (actual == expected) {
            int slotIndex = ((int[]) state[4])[0];
            try {
              Object[] args = new Object[3];
              args[2] = 17;
              args[1] = 0;
              args[0] = slotIndex;
              Object slotMethod = HiddenClasses.methodCache.get(1450862974);
              if (slotMethod == null) {
                Class helperClass = (Class) HiddenClasses.loadClass(ExpandableListView.getPackedPositionType(0L)
                    + 434, (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 58961),
                    67 - (ViewConfiguration.getPressedStateDuration() >> 16));
                byte first = (byte) memberBytes[0];
                byte second = (byte) memberBytes[48];
                byte third = (byte) -memberBytes[36];
                Object[] methodName = new Object[1];
                decodePrimaryName(first, second, third, methodName);
                slotMethod = helperClass.getMethod((String) methodName[0], int.class, int.class,
                    int.class);
                HiddenClasses.methodCache.put(1450862974, slotMethod);
              }
              int slot = (Integer) ((Method) slotMethod).invoke(null, args);
              Object[] lookupArgs = new Object[2];
              lookupArgs[1] = slot;
              lookupArgs[0] = state;
              Object lookupMethod = HiddenClasses.methodCache.get(1075593541);
              if (lookupMethod == null) {
                int classId = Color.alpha(0) + 2716;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                lookupMethod = ((Class) HiddenClasses.loadClass(classId,
                    (char) (59108
                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                    25 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                    .getMethod("CipherOutputStream", Object[].class, int.class);
                HiddenClasses.methodCache.put(1075593541, lookupMethod);
              }
              ((Method) lookupMethod).invoke(null, lookupArgs);
            } catch (Throwable thrown) {
              invokeError = thrown;
              break invokeFailed;
            }
          } else {
            // Collects the values returned by the two single-argument helpers; each is resolved
            // once under its own cache key.
            List parts = new ArrayList<>();
            Object firstPart;
            try {
              Object[] args = {state};
              Object firstPartMethod = HiddenClasses.methodCache.get(-1220561224);
              if (firstPartMethod == null) {
                int classId = 2716 - KeyEvent.keyCodeFromString("");
                float scrollFriction = ViewConfiguration.getScrollFriction();
                firstPartMethod = ((Class) HiddenClasses.loadClass(classId,
                    (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 59106),
                    25 - TextUtils.indexOf("", "", 0)))
                    .getMethod("getAuthRequestContext", Object[].class);
                HiddenClasses.methodCache.put(-1220561224, firstPartMethod);
              }
              firstPart = ((Method) firstPartMethod).invoke(null, args);
            } catch (Throwable thrown) {
              invokeError = thrown;
              break invokeFailed;
            }
            parts.add(firstPart);
            Object secondPart;
            try {
              Object[] args = {state};
              Object secondPartMethod = HiddenClasses.methodCache.get(-597609545);
              if (secondPartMethod == null) {
                secondPartMethod = ((Class) HiddenClasses.loadClass(2715
                    - TextUtils.lastIndexOf("", '0'), (char) (TextUtils.indexOf("", "") + 59107),
                    TextUtils.getOffsetAfter("", 0) + 25))
                    .getMethod("isCompatVectorFromResourcesEnabled", Object[].class);
                HiddenClasses.methodCache.put(-597609545, secondPartMethod);
              }
              secondPart = ((Method) secondPartMethod).invoke(null, args);
            } catch (Throwable thrown) {
              invokeError = thrown;
              break invokeFailed;
            }
            parts.add(secondPart);
            // The int XOR is sign-extended before the long XOR; with expected 5 and actual 3 it
            // gives 6 ^ 0x105e6f2200000000L = 0x105e6f2200000006L.
            long mismatchCode = expected ^ actual ^ 0x105e6f2200000000L;
            int branch = branchCounter + 121;
            branchSeed = branch % 128;
            int branchParity = branch % 2;
            // The mismatch code and a fixed long are passed to a two-long static method; its class
            // name and method name are rebuilt from secondaryNameBytes[53].
            try {
              Object[] args = new Object[2];
              args[1] = 274624298L;
              args[0] = mismatchCode;
              int classId = 20480 - AndroidCharacter.getMirror('0');
              char classKey = (char) (24771 - (ViewConfiguration.getPressedStateDuration() >> 16));
              long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
              Class reporterClass = (Class) HiddenClasses.loadClass(classId,
                  classKey, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 76);
              byte base = secondaryNameBytes[53];
              byte negated = (byte) -base;
              Object[] methodName = new Object[1];
              decodeSecondaryName((byte) (base + 1), negated, (byte) (negated | 0x2e), methodName);
              reporterClass.getMethod((String) methodName[0], long.class, long.class)
                  .invoke(null, args);
            } catch (Throwable thrown) {
              Throwable cause = thrown.getCause();
              if (cause != null) {
                throw cause;
              }
              throw thrown;
            }
            // After reporting, the mismatch path performs the same slot lookup as the matching
            // path, so both paths end in the same call.
            int slotIndex = ((int[]) state[4])[0];
            try {
              Object[] args = new Object[3];
              args[2] = 17;
              args[1] = 0;
              args[0] = slotIndex;
              Object slotMethod = HiddenClasses.methodCache.get(1450862974);
              if (slotMethod == null) {
                Class helperClass = (Class) HiddenClasses.loadClass(434
                    - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                    (char) (Color.alpha(0) + 58961), (ViewConfiguration.getEdgeSlop() >> 16) + 67);
                byte first = (byte) memberBytes[0];
                byte second = (byte) memberBytes[48];
                byte third = (byte) -memberBytes[36];
                Object[] methodName = new Object[1];
                decodePrimaryName(first, second, third, methodName);
                slotMethod = helperClass.getMethod((String) methodName[0], int.class, int.class,
                    int.class);
                HiddenClasses.methodCache.put(1450862974, slotMethod);
              }
              int slot = (Integer) ((Method) slotMethod).invoke(null, args);
              Object[] lookupArgs = new Object[2];
              lookupArgs[1] = slot;
              lookupArgs[0] = state;
              Object lookupMethod = HiddenClasses.methodCache.get(1075593541);
              if (lookupMethod == null) {
                int classId = (byte) KeyEvent.getModifierMetaStateMask() + 2717;
                float minVolume = AudioTrack.getMinVolume();
                lookupMethod = ((Class) HiddenClasses.loadClass(classId,
                    (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 59107),
                    ExpandableListView.getPackedPositionGroup(0L) + 25))
                    .getMethod("CipherOutputStream", Object[].class, int.class);
                HiddenClasses.methodCache.put(1075593541, lookupMethod);
              }
              ((Method) lookupMethod).invoke(null, lookupArgs);
            } catch (Throwable thrown) {
              invokeError = thrown;
              break invokeFailed;
            }
          }
          // Reached only after the check passes. The controller helper runs first, then the
          // reports are uploaded with the token and delay, then they are sent with the executor
          // and the transport state taken from the settings.
          CrashlyticsController.access$1400(parent.this$1.this$0);
          CrashlyticsController.access$1800(outer.this$1.this$0).createReportUploader(appSettingsData)
              .uploadReportsAsync(reports, dataCollectionToken, outer.this$1.val$delay);
          CrashlyticsController.access$700(outer.this$1.this$0)
              .sendReports(executor, DataTransportState.getState(appSettingsData));
          // Completing unsentReportsHandled after the upload and send calls lets code waiting on
          // it proceed only once reporting has been started.
          outer.this$1.this$0.unsentReportsHandled.trySetResult(null);
          return Tasks.forResult(null);
        }
        // Failures inside invokeFailed are rethrown by their cause when one exists, so the
        // helper's own exception surfaces.
        Throwable cause = invokeError.getCause();
        if (cause != null) {
          throw cause;
        }
        throw invokeError;
      }
      // Reached only through a break out of checkFailed; the original exception is dropped and a
      // bare RuntimeException is thrown.
      throw new RuntimeException();
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Builds a name from running sums over {@link #primaryNameBytes} and stores it in {@code dst[0]}.
   */
  private static void decodePrimaryName(byte seed, byte lengthBase, short offset, Object[] dst) {
    // Produces lengthBase + 17 bytes. The first byte is seed * 2 + 103, and each following byte
    // adds data[position] to the previous one, starting at index offset + 5. With lengthBase 0, 17
    // bytes are produced.
    int position = offset + 4;
    byte[] data = primaryNameBytes;
    int value = seed * 2 + 103;
    // A lengthBase below -17 makes the size negative and throws NegativeArraySizeException.
    byte[] out = new byte[lengthBase + 17];
    int last = lengthBase + 16;
    int index = -1;
    if (data == null) {
      value += position;
      index = -1;
    }
    while (true) {
      // position is advanced before each write, but the read happens after it, so the first byte
      // uses no data and later bytes read from offset + 5 upward.
      position++;
      index++;
      out[index] = (byte) value;
      if (index == last) {
        // The String(byte[], int) constructor maps each byte to a char with high byte 0, giving
        // chars 0..255.
        dst[0] = new String(out, 0);
        return;
      }
      value = data[position] + value;
    }
  }

  /**
   * Builds a name from running sums over {@link #secondaryNameBytes} and stores it in {@code dst[0]}.
   */
  private static void decodeSecondaryName(byte seed, byte offsetBase, int lengthBase, Object[] dst) {
    // Produces 50 - lengthBase bytes. The first byte is seed * 3 + 36, and each following byte
    // adds data[position] + 3, reading from index 22 - 2 * offsetBase upward. With lengthBase 33,
    // 17 bytes are produced.
    byte[] data = secondaryNameBytes;
    int value = seed * 3 + 36;
    int position = 22 - offsetBase * 2;
    int length = 50 - lengthBase;
    byte[] out = new byte[length];
    int index;
    if (data == null) {
      int previous = position;
      position++;
      value = previous + value + 3;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      int nextIndex = index + 1;
      out[index] = (byte) value;
      // The end check comes before the read, so the last byte written never consumes a data entry
      // and length - 1 entries are read in all.
      if (nextIndex == length) {
        dst[0] = new String(out, 0);
        return;
      }
      byte delta = data[position];
      position++;
      value = value + delta + 3;
      index = nextIndex;
    }
  }

  /**
   * The unchecked cast is erased at runtime, so the original throwable is thrown as is. The
   * RuntimeException return type lets callers write throw sneakyThrow(t) and satisfy flow
   * analysis.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
