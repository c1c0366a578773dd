/*
 * Wraps FileProvider startup in two reflective verification stages, one before and one after
 * super.onCreate(). Each stage reads a stored result object and its timestamp from static fields
 * of classes returned by ReflectionCache.loadClass. It rebuilds and stores the result when the
 * timestamp is -1 or older than a fixed window, then compares two int slots of that result. A
 * mismatch is folded into a long and passed to a separately resolved receiver; afterwards a
 * follow-up check call runs in either case. Class and member names come from decodeChars,
 * decodeName and decodeAltName, and resolved Method and Constructor objects are kept in
 * ReflectionCache.cache under int keys.
 */
package com.alibaba.griver.file.utils;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.content.FileProvider;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import support.DecodeState;
import support.ReflectionCache;

/**
 * Overrides only onCreate; every field below is static, so all provider instances in a process
 * share the decoder counters and tables.
 */
public class GriverFileProvider extends FileProvider {
  // Round counters advanced while decoding character arrays.
  private static int roundCounter;
  /**
   * decodeChars writes each of these two counters as the other plus a constant, modulo 128, so
   * both stay in 0..127.
   */
  private static int roundMirror = 1;
  // Byte tables read by the name decoders.
  private static final byte[] secondaryNameData = {};
  private static final int secondaryNameValue;
  private static final byte[] primaryNameData;
  private static final int primaryNameValue;
  /**
   * onCreate computes step = branchCounter + k and stores step % 128 in branchState; with
   * branchCounter at 0 as set in the static block, step equals k.
   */
  private static int branchCounter;
  private static int branchState;
  // Passed to the per-character transform in decodeChars.
  private static int charKey;

  static {
    secondaryNameValue = 117;
    primaryNameData = new byte[]{};
    primaryNameValue = 88;
    branchCounter = 0;
    branchState = 1;
    charKey = 2140376170;
  }

  // Compares values from reflectively resolved helpers before and after super.onCreate()
  // and passes any mismatch to another resolved helper.
  @Override
  public boolean onCreate() {
    try {
      int unused = 2 % 2;
      Throwable failure;
      // Labeled blocks stand in for early exits. A break to failed carries a throwable from a
      // reflective call to the unwrap-and-rethrow code at the end, while breaks to firstChecked
      // and firstRefresh choose how firstResult is produced.
      failed: {
        byte[] nameData;
        byte nameKey;
        Object[] firstResult;
        // Leaving firstChecked jumps to the comparison of firstResult's two int slots; the reuse
        // path and the rebuild path both arrive there.
        firstChecked: {
          // Breaking out of firstRefresh means the stored result must be rebuilt; running to the
          // end of this block means the stored result is reused.
          firstRefresh: {
            try {
              long uptimeMillis = SystemClock.uptimeMillis();
              // Reads the first-stage timestamp field; the three loadClass arguments are small
              // constants adjusted by platform calls, here the sign of uptimeMillis plus 500.
              Class targetClass = (Class) ReflectionCache.loadClass((uptimeMillis
                  < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 500,
                  (char) TextUtils.getTrimmedLength(""), 11 - TextUtils.lastIndexOf("", '0', 0, 0));
              nameData = primaryNameData;
              // nameData and nameKey are assigned here and reused by later decodeName calls on
              // both paths, so these assignments must stay ahead of the first break.
              byte firstKey = (byte) -nameData[62];
              byte secondKey = nameData[88];
              nameKey = (byte) 68;
              Object[] fieldName = new Object[1];
              decodeName(firstKey, secondKey, nameKey, fieldName);
              long storedTime = targetClass.getField((String) fieldName[0]).getLong(null);
              // -1 marks a timestamp that was never written, which forces a rebuild.
              if (storedTime == -1L) {
                break firstRefresh;
              }
              // The stored result stays usable for 1875 clock units after its timestamp: a stored
              // time of 10000 gives a deadline of 11875, and a clock reading of 12000 then
              // triggers a rebuild.
              long deadline = storedTime + 1875L;
              int charBase = AndroidCharacter.getMirror('0') + 237;
              char[] encoded = {};
              int shift = KeyEvent.getDeadChar(0, 0) + 4;
              int charCount = 22 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
              Object[] className = new Object[1];
              // The clock class name and its method name are decoded on every call rather than
              // cached; the method must be static, take no arguments and return a Long.
              decodeChars(charBase, encoded, shift, true, charCount, className);
              Class<?> clockClass = Class.forName((String) className[0]);
              int methodBase = 289 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
              char[] methodEncoded = {};
              int methodShift = 14 - TextUtils.indexOf("", "", 0, 0);
              int methodCharCount = 15 - Color.red(0);
              Object[] methodName = new Object[1];
              decodeChars(methodBase, methodEncoded, methodShift, true, methodCharCount, methodName);
              // A rebuild happens only when the deadline is strictly below the reading, so a
              // reading equal to the deadline still reuses the stored result.
              if (deadline < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                break firstRefresh;
              }
            } catch (Exception ex) {
              // Any reflective failure while reading the timestamp or the clock becomes a bare
              // RuntimeException with no cause, unlike later failures, which are unwrapped.
              throw new RuntimeException();
            }
            // Reuse path: reads the state object that the rebuild path stores under the same
            // decoded field name.
            Class targetClass = (Class) ReflectionCache.loadClass(500
                - TextUtils.indexOf("", '0', 0, 0),
                (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                12 - View.MeasureSpec.makeMeasureSpec(0, 0));
            byte firstKey = nameData[19];
            byte secondKey = nameData[4];
            Object[] fieldName = new Object[1];
            decodeName(firstKey, secondKey, (byte) (secondKey | 0x31), fieldName);
            Object storedState = targetClass.getField((String) fieldName[0]).get(null);
            try {
              Object[] args = new Object[2];
              // The two-int method is called with (1459958744, 0); the int it returns becomes the
              // second argument to isValidPerfMetric.
              args[1] = 0;
              args[0] = 1459958744;
              // Every site that resolves this two-int method shares key -88566349. Whichever site
              // runs first fills the entry, and later sites skip loadClass and name decoding, so
              // their own loadClass arguments matter only on a miss.
              Object method = ReflectionCache.cache.get(-88566349);
              if (method == null) {
                Class ownerClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getWindowTouchSlop()
                    >> 8) + 501, (char) TextUtils.getOffsetAfter("", 0),
                    (ViewConfiguration.getLongPressTimeout() >> 16) + 12);
                byte keyFirst = nameData[19];
                byte keySecond = nameData[5];
                byte keyThird = nameData[42];
                Object[] methodName = new Object[1];
                decodeName(keyFirst, keySecond, keyThird, methodName);
                method = ownerClass.getMethod((String) methodName[0], int.class, int.class);
                ReflectionCache.cache.put(-88566349, method);
              }
              // The boxed Integer is unboxed; a null return would throw NullPointerException,
              // which lands in the catch below.
              int token = (Integer) ((Method) method).invoke(null, args);
              Object[] checkArgs = new Object[2];
              checkArgs[1] = token;
              checkArgs[0] = storedState;
              Object checkMethod = ReflectionCache.cache.get(1917076233);
              if (checkMethod == null) {
                float complexToFloat = TypedValue.complexToFloat(0);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                checkMethod = ((Class) ReflectionCache.loadClass((complexToFloat > 0.0F ? 1
                    : complexToFloat == 0.0F ? 0 : -1) + 2741,
                    (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                    - 1), View.MeasureSpec.makeMeasureSpec(0, 0) + 14))
                    .getMethod("isValidPerfMetric", Object[].class, int.class);
                ReflectionCache.cache.put(1917076233, checkMethod);
              }
              // The returned Object[] must hold int[] values in slots 0 and 1. Later code also
              // reads int[] values from slots 9 and 107 and Strings from slots 2 through 8.
              firstResult = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
              break firstChecked;
            } catch (Throwable caught) {
              // Any throwable here, including the InvocationTargetException from invoke, leaves
              // through failed, where its cause is rethrown if present.
              failure = caught;
              break failed;
            }
          }
          // Rebuild path: derives a fresh token from this provider instance and builds a new
          // firstResult from it.
          float maxVolume = AudioTrack.getMaxVolume();
          // AudioTrack.getMaxVolume() returns 1.0, so charBase evaluates to 284.
          int charBase = 285 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
          char[] encoded = {};
          int shift = 9 - View.resolveSize(0, 0);
          int charCount = TextUtils.indexOf("", '0', 0) + 17;
          Object[] className = new Object[1];
          decodeChars(charBase, encoded, shift, true, charCount, className);
          Class<?> helperClass = Class.forName((String) className[0]);
          int methodBase = View.MeasureSpec.getMode(0) + 288;
          char[] methodEncoded = {};
          float minVolume = AudioTrack.getMinVolume();
          int methodShift = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5;
          long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
          int methodCharCount = 17 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
          Object[] methodName = new Object[1];
          decodeChars(methodBase, methodEncoded, methodShift, true, methodCharCount, methodName);
          // The helper is a static method taking one Object; it receives this provider and must
          // return an Integer.
          int token = ((Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, this)).intValue();
          try {
            // The three-int method is called with (token, 0, 1459958744), reusing the constant
            // that the reuse path passes first.
            Object[] args = new Object[3];
            args[2] = 1459958744;
            args[1] = 0;
            args[0] = token;
            Object method = ReflectionCache.cache.get(-2064573498);
            if (method == null) {
              Class ownerClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getJumpTapTimeout()
                  >> 16) + 501, (char) Color.alpha(0),
                  12 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
              // The method name is decoded with the same keys as the timestamp field name,
              // including nameKey from the first lookup.
              byte firstKey = (byte) -nameData[62];
              byte secondKey = nameData[88];
              Object[] decodedName = new Object[1];
              decodeName(firstKey, secondKey, nameKey, decodedName);
              method = ownerClass.getMethod((String) decodedName[0], int.class, int.class,
                  int.class);
              ReflectionCache.cache.put(-2064573498, method);
            }
            // This firstResult must have the same slot layout as the reuse path's result, because
            // both are read the same way after firstChecked.
            firstResult = (Object[]) ((Method) method).invoke(null, args);
          } catch (Throwable caught) {
            failure = caught;
            break failed;
          }
          long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
          int classBase = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 500;
          // Color.rgb(0, 0, 0) is 0xFF000000, so adding 16777216 gives 0 and classKey is the char
          // 0.
          char classKey = (char) (Color.rgb(0, 0, 0) + 16777216);
          long uptimeMillis = SystemClock.uptimeMillis();
          Class targetClass = (Class) ReflectionCache.loadClass(classBase,
              classKey, 13 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
          byte firstKey = nameData[19];
          byte secondKey = nameData[4];
          Object[] fieldName = new Object[1];
          decodeName(firstKey, secondKey, (byte) (secondKey | 0x31), fieldName);
          // Stores firstResult before the timestamp, so the next onCreate within the window reads
          // this object back through the reuse path.
          targetClass.getField((String) fieldName[0]).set(null, firstResult);
          long currentTime;
          try {
            // Color.rgb(0, 0, 0) plus 16777501 is 285, the same base used when the timestamp was
            // checked, with the same shift and count.
            int clockBase = Color.rgb(0, 0, 0) + 16777501;
            char[] clockEncoded = {};
            int clockShift = (ViewConfiguration.getPressedStateDuration() >> 16) + 4;
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int clockCharCount = 22
                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            Object[] clockClassName = new Object[1];
            decodeChars(clockBase, clockEncoded, clockShift, true, clockCharCount, clockClassName);
            Class<?> clockClass = Class.forName((String) clockClassName[0]);
            int clockMethodBase = AndroidCharacter.getMirror('0') + 241;
            char[] clockMethodEncoded = {};
            int clockMethodShift = TextUtils.indexOf("", '0') + 15;
            int clockMethodCharCount = (byte) KeyEvent.getModifierMetaStateMask() + 16;
            Object[] clockMethodName = new Object[1];
            decodeChars(clockMethodBase, clockMethodEncoded, clockMethodShift, true, clockMethodCharCount,
                clockMethodName);
            currentTime = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
          } catch (Exception ex) {
            throw new RuntimeException();
          }
          Long now = currentTime;
          Class timeClass = (Class) ReflectionCache.loadClass(View.resolveSize(0,
              0) + 501, (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
              12 - View.combineMeasuredStates(0, 0));
          byte firstTimeKey = (byte) -nameData[62];
          byte secondTimeKey = nameData[88];
          Object[] timeFieldName = new Object[1];
          decodeName(firstTimeKey, secondTimeKey, nameKey, timeFieldName);
          // Writing the current reading restarts the 1875-unit window checked by the next call.
          timeClass.getField((String) timeFieldName[0]).set(null, now);
          // With branchCounter at 0, step is 113 and branchState becomes 113.
          int step = branchCounter + 113;
          branchState = step % 128;
          int stepParity = step % 2;
        }
        // Slot 1 holds the expected value and slot 0 the actual one, each as element 0 of an
        // int[]; a shorter array or a non-int[] slot throws before any check runs.
        int expected = ((int[]) firstResult[1])[0];
        int actual = ((int[]) firstResult[0])[0];
        Throwable checkFailure;
        // A break to reportFailed carries a failure from the mismatch report; it is unwrapped and
        // rethrown the same way as failed.
        reportFailed: {
          if (actual == expected) {
            // With branchCounter at 0, step is 31, which is odd, so the branch that reads slot 9
            // runs and slot 107 is not read.
            int step = branchCounter + 31;
            branchState = step % 128;
            if (step % 2 == 0) {
              int flag = ((int[]) firstResult[107])[0];
              try {
                Object[] args = new Object[2];
                args[1] = 1;
                args[0] = flag;
                Object method = ReflectionCache.cache.get(-88566349);
                if (method == null) {
                  int classBase = ExpandableListView.getPackedPositionType(0L) + 501;
                  float complexToFloat = TypedValue.complexToFloat(0);
                  Class ownerClass = (Class) ReflectionCache.loadClass(classBase,
                      (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                      12 - Color.blue(0));
                  byte firstKey = nameData[19];
                  byte secondKey = nameData[5];
                  byte thirdKey = nameData[42];
                  Object[] methodName = new Object[1];
                  decodeName(firstKey, secondKey, thirdKey, methodName);
                  method = ownerClass.getMethod((String) methodName[0], int.class,
                      int.class);
                  ReflectionCache.cache.put(-88566349, method);
                }
                int token = (Integer) ((Method) method).invoke(null, args);
                Object[] checkArgs = new Object[2];
                checkArgs[1] = token;
                checkArgs[0] = firstResult;
                Object checkMethod = ReflectionCache.cache.get(1917076233);
                if (checkMethod == null) {
                  checkMethod = ((Class) ReflectionCache.loadClass(View.resolveSize(0, 0)
                      + 2741, (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                      14 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                      .getMethod("isValidPerfMetric", Object[].class, int.class);
                  ReflectionCache.cache.put(1917076233, checkMethod);
                }
                ((Method) checkMethod).invoke(null, checkArgs);
              } catch (Throwable caught) {
                failure = caught;
                break failed;
              }
            } else {
              // Turns slot 9 into a token with (flag, 0) through the shared two-int method, then
              // passes firstResult and that token back to isValidPerfMetric, discarding its return
              // value.
              int flag = ((int[]) firstResult[9])[0];
              try {
                Object[] args = new Object[2];
                args[1] = 0;
                args[0] = flag;
                Object method = ReflectionCache.cache.get(-88566349);
                if (method == null) {
                  Class ownerClass = (Class) ReflectionCache.loadClass(501
                      - ExpandableListView.getPackedPositionType(0L),
                      (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                      TextUtils.getOffsetAfter("", 0) + 12);
                  byte firstKey = nameData[19];
                  byte secondKey = nameData[5];
                  byte thirdKey = nameData[42];
                  Object[] methodName = new Object[1];
                  decodeName(firstKey, secondKey, thirdKey, methodName);
                  method = ownerClass.getMethod((String) methodName[0], int.class,
                      int.class);
                  ReflectionCache.cache.put(-88566349, method);
                }
                int token = (Integer) ((Method) method).invoke(null, args);
                Object[] checkArgs = new Object[2];
                checkArgs[1] = token;
                checkArgs[0] = firstResult;
                Object checkMethod = ReflectionCache.cache.get(1917076233);
                if (checkMethod == null) {
                  checkMethod = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("",
                      '0', 0) + 2742, (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                      (ViewConfiguration.getScrollDefaultDelay() >> 16) + 14))
                      .getMethod("isValidPerfMetric", Object[].class, int.class);
                  ReflectionCache.cache.put(1917076233, checkMethod);
                }
                ((Method) checkMethod).invoke(null, checkArgs);
              } catch (Throwable caught) {
                failure = caught;
                break failed;
              }
            }
          } else {
            // Slots 2 through 8 must each hold a String or null; any other type throws
            // ClassCastException, which reaches the outer catch and is rethrown from onCreate.
            List details = new ArrayList<>();
            details.add((String) firstResult[2]);
            details.add((String) firstResult[3]);
            details.add((String) firstResult[4]);
            details.add((String) firstResult[5]);
            details.add((String) firstResult[6]);
            details.add((String) firstResult[7]);
            details.add((String) firstResult[8]);
            // expected ^ actual is computed as an int and sign-extended before the long XOR.
            // Expected 5 and actual 3 give 6, so the result is 0x0e7e92a500000006; a negative int
            // difference sets all upper 32 bits, which inverts the constant's upper half.
            long mismatch = expected ^ actual ^ 0xe7e92a500000000L;
            try {
              Object[] args = new Object[2];
              args[1] = 243176100L;
              // The receiver method is static and takes (long, long): the folded mismatch and the
              // constant 243176100.
              args[0] = mismatch;
              byte[] altData = secondaryNameData;
              byte rawKey = altData[40];
              byte firstKey = rawKey;
              Object[] className = new Object[1];
              // decodeAltName's parameters are (start, offset, lengthOffset), so firstKey selects
              // the first table byte and firstKey | 0x4b sets the first output value.
              decodeAltName(firstKey, (byte) (firstKey | 0x4b), rawKey, className);
              Class<?> receiverClass = Class.forName((String) className[0]);
              byte methodFirstKey = (byte) (altData[33] + 1);
              byte methodSecondKey = altData[40];
              Object[] methodName = new Object[1];
              decodeAltName(methodFirstKey, methodSecondKey, (byte) (methodSecondKey | 0x29), methodName);
              receiverClass.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
            } catch (Throwable caught) {
              // If the report itself fails, onCreate exits through reportFailed and the follow-up
              // check below is skipped.
              checkFailure = caught;
              break reportFailed;
            }
            // After reporting, the same slot-9 check as in the matching case runs, so both
            // outcomes go on to super.onCreate().
            int flag = ((int[]) firstResult[9])[0];
            try {
              Object[] args = new Object[2];
              args[1] = 0;
              args[0] = flag;
              Object method = ReflectionCache.cache.get(-88566349);
              if (method == null) {
                int classBase = (ViewConfiguration.getTouchSlop() >> 8) + 501;
                long uptimeMillis = SystemClock.uptimeMillis();
                Class ownerClass = (Class) ReflectionCache.loadClass(classBase,
                    (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                    12 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                byte firstKey = nameData[19];
                byte secondKey = nameData[5];
                byte thirdKey = nameData[42];
                Object[] methodName = new Object[1];
                decodeName(firstKey, secondKey, thirdKey, methodName);
                method = ownerClass.getMethod((String) methodName[0], int.class, int.class);
                ReflectionCache.cache.put(-88566349, method);
              }
              int token = (Integer) ((Method) method).invoke(null, args);
              Object[] checkArgs = new Object[2];
              checkArgs[1] = token;
              checkArgs[0] = firstResult;
              Object checkMethod = ReflectionCache.cache.get(1917076233);
              if (checkMethod == null) {
                checkMethod = ((Class) ReflectionCache.loadClass(2741
                    - (ViewConfiguration.getPressedStateDuration() >> 16),
                    (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                    TextUtils.indexOf("", "") + 14))
                    .getMethod("isValidPerfMetric", Object[].class, int.class);
                ReflectionCache.cache.put(1917076233, checkMethod);
              }
              ((Method) checkMethod).invoke(null, checkArgs);
            } catch (Throwable caught) {
              failure = caught;
              break failed;
            }
            // With branchCounter at 0, branchState becomes 29.
            int step = branchCounter + 29;
            branchState = step % 128;
            int stepParity = step % 2;
          }
          // The platform setup runs only if the first stage completed without throwing, and its
          // boolean is what onCreate returns on both second-stage outcomes.
          boolean created = super.onCreate();
          Object[] secondResult;
          secondChecked: {
            // The second stage follows the first, but uses its own timestamp field, a 1971-unit
            // window, a three-int token method and CipherOutputStream in place of
            // isValidPerfMetric.
            secondRefresh: {
              try {
                Class targetClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getFadingEdgeLength()
                    >> 16) + 599, (char) ((byte) KeyEvent.getModifierMetaStateMask() + 3412),
                    (ViewConfiguration.getLongPressTimeout() >> 16) + 67);
                byte firstKey = nameData[4];
                byte secondKey = nameData[42];
                Object[] fieldName = new Object[1];
                // The same byte is passed as both start and indexOffset.
                decodeName(firstKey, secondKey, firstKey, fieldName);
                long storedTime = targetClass.getField((String) fieldName[0]).getLong(null);
                if (storedTime == -1L) {
                  break secondRefresh;
                }
                // A stored time of 10000 gives a deadline of 11971.
                long deadline = storedTime + 1971L;
                int charBase = (ViewConfiguration.getLongPressTimeout() >> 16) + 285;
                char[] encoded = {};
                int shift = Color.red(0) + 4;
                int charCount = (ViewConfiguration.getTapTimeout() >> 16) + 22;
                Object[] className = new Object[1];
                decodeChars(charBase, encoded, shift, true, charCount, className);
                Class<?> clockClass = Class.forName((String) className[0]);
                int methodBase = (ViewConfiguration.getLongPressTimeout() >> 16) + 289;
                char[] methodEncoded = {};
                int methodShift = 14 - Color.blue(0);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int methodCharCount = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 14;
                Object[] methodName = new Object[1];
                decodeChars(methodBase, methodEncoded, methodShift, true, methodCharCount, methodName);
                if (deadline < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                  break secondRefresh;
                }
              } catch (Exception ex) {
                throw new RuntimeException();
              }
              // Reuse path: reads the state stored by this stage's rebuild path under the same
              // decoded field name.
              int classBase = 599 - (ViewConfiguration.getPressedStateDuration() >> 16);
              char classKey = (char) (3411 - (KeyEvent.getMaxKeyCode() >> 16));
              long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
              Class targetClass = (Class) ReflectionCache.loadClass(classBase,
                  classKey,
                  (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 66);
              byte firstKey = (byte) -nameData[62];
              byte secondKey = nameData[88];
              Object[] fieldName = new Object[1];
              decodeName(firstKey, secondKey, nameKey, fieldName);
              Object storedState = targetClass.getField((String) fieldName[0]).get(null);
              try {
                Object[] args = new Object[3];
                // Token arguments are (817680893, 0, 11); the same three-int method later turns a
                // result flag into a token with (flag, 0, 11).
                args[2] = 11;
                args[1] = 0;
                args[0] = 817680893;
                Object method = ReflectionCache.cache.get(2039719224);
                if (method == null) {
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  Class ownerClass = (Class) ReflectionCache.loadClass((scrollFriction
                      > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 598,
                      (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 3411),
                      67 - (android.os.Process.myTid() >> 22));
                  byte keyFirst = nameData[4];
                  byte keySecond = nameData[42];
                  Object[] methodName = new Object[1];
                  decodeName(keyFirst, keySecond, keyFirst, methodName);
                  method = ownerClass.getMethod((String) methodName[0], int.class,
                      int.class, int.class);
                  ReflectionCache.cache.put(2039719224, method);
                }
                int token = (Integer) ((Method) method).invoke(null, args);
                Object[] checkArgs = new Object[2];
                checkArgs[1] = token;
                checkArgs[0] = storedState;
                // Every CipherOutputStream lookup shares key -580565322; the method takes
                // (Object[], int), and here its return becomes secondResult.
                Object checkMethod = ReflectionCache.cache.get(-580565322);
                if (checkMethod == null) {
                  float minVolume = AudioTrack.getMinVolume();
                  float maxVolume = AudioTrack.getMaxVolume();
                  checkMethod = ((Class) ReflectionCache.loadClass(2773
                      - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                      (char) (10244 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                      TextUtils.indexOf("", '0', 0, 0) + 44))
                      .getMethod("CipherOutputStream", Object[].class, int.class);
                  ReflectionCache.cache.put(-580565322, checkMethod);
                }
                secondResult = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                break secondChecked;
              } catch (Throwable caught) {
                failure = caught;
                break failed;
              }
            }
            int charBase = Color.red(0) + 284;
            char[] encoded = {};
            int shift = TextUtils.getTrimmedLength("") + 9;
            int charCount = 16 - TextUtils.indexOf("", "");
            Object[] className = new Object[1];
            decodeChars(charBase, encoded, shift, true, charCount, className);
            Class<?> helperClass = Class.forName((String) className[0]);
            int methodBase = TextUtils.getCapsMode("", 0, 0) + 288;
            char[] methodEncoded = {};
            int methodShift = 4 - TextUtils.indexOf("", '0');
            int methodCharCount = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 16;
            Object[] methodName = new Object[1];
            decodeChars(methodBase, methodEncoded, methodShift, true, methodCharCount, methodName);
            // As in the first stage, the helper receives this provider and must return an Integer.
            int token = ((Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, this))
                .intValue();
            try {
              // A new instance is built on every rebuild from the cached int constructor with
              // -1697767005, then passed as the third argument of the four-argument method.
              Object[] ctorArgs = {-1697767005};
              Object constructor = ReflectionCache.cache.get(-2082833133);
              if (constructor == null) {
                long uptimeMillis = SystemClock.uptimeMillis();
                constructor = ((Class) ReflectionCache.loadClass(533
                    - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                    (char) (7339 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                    Color.alpha(0) + 67)).getDeclaredConstructor(int.class);
                ReflectionCache.cache.put(-2082833133, constructor);
              }
              Object instance = ((Constructor) constructor).newInstance(ctorArgs);
              Object[] args = new Object[4];
              args[3] = 817680893;
              args[2] = instance;
              args[1] = 0;
              args[0] = token;
              Object method = ReflectionCache.cache.get(-1611911438);
              if (method == null) {
                Class ownerClass = (Class) ReflectionCache.loadClass(TextUtils.indexOf("",
                    "", 0) + 207352, (char) (TextUtils.getTrimmedLength("") + 57744),
                    84 - Color.green(0));
                byte[] altData = secondaryNameData;
                byte firstKey = altData[47];
                byte secondKey = altData[14];
                Object[] decodedName = new Object[1];
                decodeAltName(firstKey, (byte) 67, secondKey, decodedName);
                // The third parameter type is itself a class from loadClass; -16777155 -
                // Color.rgb(0, 0, 0) evaluates to 61.
                method = ownerClass.getMethod((String) decodedName[0], int.class, int.class,
                    (Class) ReflectionCache.loadClass(2429
                    - TextUtils.getCapsMode("", 0, 0), (char) Color.blue(0),
                    -16777155 - Color.rgb(0, 0, 0)), int.class);
                ReflectionCache.cache.put(-1611911438, method);
              }
              // Arguments are (token, 0, instance, 817680893); the returned Object[] must follow
              // the same layout, with int[] values in slots 0, 1 and 2.
              secondResult = (Object[]) ((Method) method).invoke(null, args);
            } catch (Throwable caught) {
              failure = caught;
              break failed;
            }
            float length = PointF.length(0.0F, 0.0F);
            float complexToFloat = TypedValue.complexToFloat(0);
            Class targetClass = (Class) ReflectionCache.loadClass(599
                - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 3411),
                View.MeasureSpec.makeMeasureSpec(0, 0) + 67);
            byte firstKey = (byte) -nameData[62];
            byte secondKey = nameData[88];
            Object[] fieldName = new Object[1];
            decodeName(firstKey, secondKey, nameKey, fieldName);
            // Stores secondResult before its timestamp, mirroring the first stage's order.
            targetClass.getField((String) fieldName[0]).set(null, secondResult);
            long currentTime;
            try {
              int clockBase = TextUtils.getCapsMode("", 0, 0) + 285;
              char[] clockEncoded = {};
              int clockShift = ExpandableListView.getPackedPositionType(0L) + 4;
              int clockCharCount = 22 - (ViewConfiguration.getEdgeSlop() >> 16);
              Object[] clockClassName = new Object[1];
              decodeChars(clockBase, clockEncoded, clockShift, true, clockCharCount, clockClassName);
              Class<?> clockClass = Class.forName((String) clockClassName[0]);
              int clockMethodBase = 289 - (android.os.Process.myPid() >> 22);
              char[] clockMethodEncoded = {};
              int clockMethodShift = (ViewConfiguration.getLongPressTimeout() >> 16) + 14;
              int clockMethodCharCount = 15 - (ViewConfiguration.getFadingEdgeLength() >> 16);
              Object[] clockMethodName = new Object[1];
              decodeChars(clockMethodBase, clockMethodEncoded, clockMethodShift, true, clockMethodCharCount,
                  clockMethodName);
              currentTime = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
            } catch (Exception ex) {
              throw new RuntimeException();
            }
            Long now = currentTime;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            Class timeClass = (Class) ReflectionCache.loadClass(598
                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                (char) (3411 - ExpandableListView.getPackedPositionType(0L)),
                67 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
            byte firstTimeKey = nameData[4];
            byte secondTimeKey = nameData[42];
            Object[] timeFieldName = new Object[1];
            decodeName(firstTimeKey, secondTimeKey, firstTimeKey, timeFieldName);
            // Restarts the 1971-unit window for the next call.
            timeClass.getField((String) timeFieldName[0]).set(null, now);
          }
          int secondExpected = ((int[]) secondResult[1])[0];
          int secondActual = ((int[]) secondResult[0])[0];
          // On a match, slot 2 becomes a token through (flag, 0, 11), the pair is passed to
          // CipherOutputStream, and the platform result is returned.
          if (secondActual == secondExpected) {
            int flag = ((int[]) secondResult[2])[0];
            try {
              Object[] args = new Object[3];
              args[2] = 11;
              args[1] = 0;
              args[0] = flag;
              Object method = ReflectionCache.cache.get(2039719224);
              if (method == null) {
                int classBase = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 599;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                Class ownerClass = (Class) ReflectionCache.loadClass(classBase,
                    (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                    + 3411), 67 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                byte firstKey = nameData[4];
                byte secondKey = nameData[42];
                Object[] methodName = new Object[1];
                decodeName(firstKey, secondKey, firstKey, methodName);
                method = ownerClass.getMethod((String) methodName[0], int.class, int.class,
                    int.class);
                ReflectionCache.cache.put(2039719224, method);
              }
              int token = (Integer) ((Method) method).invoke(null, args);
              Object[] checkArgs = new Object[2];
              checkArgs[1] = token;
              checkArgs[0] = secondResult;
              Object checkMethod = ReflectionCache.cache.get(-580565322);
              if (checkMethod == null) {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                checkMethod = ((Class) ReflectionCache.loadClass((complexToFraction > 0.0F
                    ? 1 : complexToFraction == 0.0F ? 0 : -1) + 2773,
                    (char) (10243
                    - (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1)),
                    43 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                    .getMethod("CipherOutputStream", Object[].class, int.class);
                ReflectionCache.cache.put(-580565322, checkMethod);
              }
              ((Method) checkMethod).invoke(null, checkArgs);
              return created;
            } catch (Throwable caught) {
              failure = caught;
              break failed;
            }
          }
          // Same folding as the first stage with another constant: expected 5 and actual 3 give
          // 0x2161be2900000006.
          long mismatch = secondExpected ^ secondActual ^ 0x2161be2900000000L;
          try {
            Object[] args = new Object[2];
            args[1] = 560053803L;
            args[0] = mismatch;
            byte[] altData = secondaryNameData;
            // The class name keys differ from the first stage's report, while the method name keys
            // are the same.
            byte firstKey = altData[63];
            byte secondKey = (byte) (altData[62] + 1);
            byte thirdKey = altData[13];
            Object[] className = new Object[1];
            decodeAltName(firstKey, secondKey, thirdKey, className);
            Class<?> receiverClass = Class.forName((String) className[0]);
            byte methodFirstKey = (byte) (altData[33] + 1);
            byte methodSecondKey = altData[40];
            Object[] methodName = new Object[1];
            decodeAltName(methodFirstKey, methodSecondKey, (byte) (methodSecondKey | 0x29), methodName);
            receiverClass.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
          } catch (Throwable caught) {
            checkFailure = caught;
            break reportFailed;
          }
          // Even after a mismatch, the follow-up check runs and onCreate still returns the
          // platform result.
          int flag = ((int[]) secondResult[2])[0];
          try {
            Object[] args = new Object[3];
            args[2] = 11;
            args[1] = 0;
            args[0] = flag;
            Object method = ReflectionCache.cache.get(2039719224);
            if (method == null) {
              int classBase = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 599;
              char classKey = (char) (3411 - Color.argb(0, 0, 0, 0));
              long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
              Class ownerClass = (Class) ReflectionCache.loadClass(classBase,
                  classKey,
                  68 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
              byte firstKey = nameData[4];
              byte secondKey = nameData[42];
              Object[] methodName = new Object[1];
              decodeName(firstKey, secondKey, firstKey, methodName);
              method = ownerClass.getMethod((String) methodName[0], int.class, int.class,
                  int.class);
              ReflectionCache.cache.put(2039719224, method);
            }
            int token = (Integer) ((Method) method).invoke(null, args);
            Object[] checkArgs = new Object[2];
            checkArgs[1] = token;
            checkArgs[0] = secondResult;
            Object checkMethod = ReflectionCache.cache.get(-580565322);
            if (checkMethod == null) {
              checkMethod = ((Class) ReflectionCache.loadClass(2773
                  - (ViewConfiguration.getPressedStateDuration() >> 16),
                  (char) (TextUtils.indexOf("", "", 0) + 10243), ImageFormat.getBitsPerPixel(0) + 44))
                  .getMethod("CipherOutputStream", Object[].class, int.class);
              ReflectionCache.cache.put(-580565322, checkMethod);
            }
            ((Method) checkMethod).invoke(null, checkArgs);
          } catch (Throwable caught) {
            failure = caught;
            break failed;
          }
          int step = branchCounter + 49;
          branchState = step % 128;
          int stepParity = step % 2;
          return created;
        }
        // For failures from the mismatch reports, the cause is thrown in preference to the
        // wrapper; for an InvocationTargetException, that cause is the exception the invoked
        // method threw.
        Throwable cause = checkFailure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw checkFailure;
      }
      // Failures from the check and token calls are unwrapped the same way.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      // rethrow lets checked throwables leave onCreate, which declares none.
      throw rethrow(thrown);
    }
  }

  // Builds a string from encoded chars: offsets each by base, transforms it through a
  // resolved helper, rotates by shift and optionally reverses the result.
  private static void decodeChars(int base, char[] input, int shift, boolean reverse, int charCount, Object[] out) {
    try {
      int unused = 2 % 2;
      // DecodeState carries the loop position, the current input char and the rotation amount
      // between this method and the resolved helpers.
      DecodeState state = new DecodeState();
      // charCount fixes the output length; input must have at least charCount elements.
      char[] chars = new char[charCount];
      state.position = 0;
      Throwable failure;
      decode: while (true) {
        if (state.position >= charCount) {
          // Rotates left by shift: with charCount 5 and shift 2, "abcde" becomes "cdeab". A shift
          // larger than charCount makes arraycopy throw.
          if (shift > 0) {
            state.shift = shift;
            char[] copy = new char[charCount];
            System.arraycopy(chars, 0, copy, 0, charCount);
            System.arraycopy(copy, 0, chars, charCount - state.shift, state.shift);
            System.arraycopy(copy, state.shift, chars, 0, charCount - state.shift);
            // roundMirror receives (roundCounter + 9) % 128.
            int step = roundCounter + 9;
            roundMirror = step % 128;
            if (step % 2 == 0) {
              int unusedRemainder = 5 % 4;
            }
          }
          // Reversal runs after the rotation; every call in onCreate passes true.
          if (reverse) {
            int step = roundMirror + 117;
            roundCounter = step % 128;
            int stepParity = step % 2;
            char[] reversed = new char[charCount];
            state.position = 0;
            // The resolved helper advances state.position.
            while (state.position < charCount) {
              // Maps index i to charCount - 1 - i, so "cdeab" becomes "baedc".
              reversed[state.position] = chars[charCount - state.position - 1];
              try {
                Object[] args = {state, state};
                Object method = ReflectionCache.cache.get(-687749598);
                if (method == null) {
                  float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  method = ((Class) ReflectionCache.loadClass((complexToFraction
                      > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 96342,
                      (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 31773),
                      ImageFormat.getBitsPerPixel(0) + 53))
                      .getMethod("", Object.class, Object.class);
                  // The key -687749598 is shared with the advance call in the main loop, so one
                  // resolved method serves both.
                  ReflectionCache.cache.put(-687749598, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable caught) {
                failure = caught;
                break decode;
              }
            }
            chars = reversed;
          }
          out[0] = new String(chars);
          return;
        }
        int step = roundCounter + 117;
        roundMirror = step % 128;
        int stepParity = step % 2;
        // Each output char starts as base plus the input char, truncated to 16 bits: base 285 and
        // input 10 give 295.
        state.currentChar = input[state.position];
        chars[state.position] = (char) (base + state.currentChar);
        int index = state.position;
        char current = chars[index];
        int key = GriverFileProvider.charKey;
        char transformed;
        try {
          Object[] args = new Object[2];
          args[1] = key;
          // The transform receives the char as an int together with charKey and must return a
          // Character.
          args[0] = (int) current;
          Object method = ReflectionCache.cache.get(-1968850504);
          if (method == null) {
            method = ((Class) ReflectionCache.loadClass(35998 - KeyEvent.getDeadChar(0, 0),
                (char) (9962 - TextUtils.indexOf("", "", 0)), 87 - TextUtils.lastIndexOf("", '0')))
                .getMethod("", int.class, int.class);
            ReflectionCache.cache.put(-1968850504, method);
          }
          transformed = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable caught) {
          failure = caught;
          break;
        }
        // The transformed char replaces the raw one before the position advances.
        chars[index] = transformed;
        try {
          Object[] args = {state, state};
          Object method = ReflectionCache.cache.get(-687749598);
          if (method == null) {
            method = ((Class) ReflectionCache.loadClass(96342
                - (ViewConfiguration.getWindowTouchSlop() >> 8),
                (char) (31772 - TextUtils.indexOf("", '0', 0, 0)),
                52 - View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("", Object.class, Object.class);
            ReflectionCache.cache.put(-687749598, method);
          }
          ((Method) method).invoke(null, args);
          // continue goes back to the bound check with whatever position the helper left in state.
          continue;
        } catch (Throwable caught) {
          failure = caught;
        }
        break;
      }
      // Failures from either resolved helper are unwrapped to their cause and rethrown.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Decodes a name from primaryNameData as a running sum of table bytes.
  private static void decodeName(int start, int lengthOffset, short indexOffset, Object[] out) {
    byte[] data = primaryNameData;
    // index is incremented before each read, so the first table byte read is data[72 -
    // indexOffset].
    int index = 71 - indexOffset;
    // length = 34 - lengthOffset is the number of output bytes; it must be at least 1 for the
    // first write.
    int length = 34 - lengthOffset;
    // Starting byte value: start 3 gives 73.
    int value = start * 2 + 67;
    byte[] bytes = new byte[length];
    int position;
    if (data == null) {
      position = 0;
      value = value + length - 2;
    } else {
      position = 0;
    }
    while (true) {
      // Only the low 8 bits of the running value are stored.
      bytes[position] = (byte) value;
      position++;
      index++;
      if (position == length) {
        // String(byte[], int) maps each byte to a char with high byte 0, so every output char lies
        // in 0..255 and no charset is involved.
        out[0] = new String(bytes, 0);
        return;
      }
      // Each following byte is the previous value plus the next table byte minus 2: a table byte
      // of 5 adds 3.
      value = value + data[index] - 2;
    }
  }

  // Decodes a name from secondaryNameData as a running sum of table bytes.
  private static void decodeAltName(int start, byte offset, int lengthOffset, Object[] out) {
    byte[] data = secondaryNameData;
    // offset + 36 is the first output byte.
    int value = offset + 36;
    // The first table byte read is data[39 - start].
    int index = 39 - start;
    // The output length is 44 - lengthOffset, and last is its final index, where the loop stops
    // before reading another table byte.
    byte[] bytes = new byte[44 - lengthOffset];
    int last = 43 - lengthOffset;
    int position;
    if (data == null) {
      int previous = index;
      position = 0;
      index++;
      value = previous + last - 11;
    } else {
      position = 0;
    }
    while (true) {
      bytes[position] = (byte) value;
      if (position == last) {
        // Uses the same high-byte-0 String constructor as decodeName.
        out[0] = new String(bytes, 0);
        return;
      }
      position++;
      byte next = data[index];
      index++;
      // The next value adds the table byte minus 11: a table byte of 20 adds 9.
      value = value + next - 11;
    }
  }

  // Throws any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable propagates unchanged; the
    // declared return type lets callers write throw rethrow(x) to end control flow.
    throw (T) thrown;
  }
}
