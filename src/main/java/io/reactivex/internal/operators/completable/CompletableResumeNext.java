/*
 * A Completable operator that subscribes to a source and, when it fails, switches to a fallback
 * chosen by a function of the error. Before subscribing, subscribeActual runs a reflective check.
 * It reads a stored timestamp from a static field and, if that is recent enough, reuses the stored
 * state array; otherwise it builds new state from a hash of this instance and stores it with a
 * fresh timestamp. It then compares two ints in the state, calls a report method on a mismatch,
 * and passes the state to a lookup method. The private static helpers build the names these
 * reflective steps use, and rethrow lets checked throwables escape.
 */
package io.reactivex.internal.operators.completable;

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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.SequentialDisposable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import guard.ClassResolver;
import guard.DecodeState;

public final class CompletableResumeNext extends Completable {
   /**
    * Step counters that decodeChars keeps in the range 0..127 through its % 128 updates.
    */
   private static int decodeStep;
   private static int decodeSeed = 1;
   /**
    * Maps the primary source's error to the fallback source; CompletableResumeNext$5 reads it when
    * onError arrives.
    */
   final Function<? super Throwable, ? extends CompletableSource> resumeFunction;
   /**
    * Byte source read by decodeText; subscribeActual also reads entries 4, 5 and 38 directly and
    * uses them as decodeText arguments.
    */
   private static final byte[] encodedText;
   private static int decodeKey;
   /**
    * Fed to decodeText as a shift argument, reduced by 3, wherever the timestamp field or the
    * state-computing method is named.
    */
   private static final int shiftKey;
   /**
    * Byte source read by decodeBytes, which subscribeActual uses only to name the report method.
    */
   private static final byte[] encodedTextB = {};
   private static final int xorKey;
   /**
    * Counters that subscribeActual updates in step with each other, modulo 128, at each
    * checkpoint.
    */
   private static int subscribeStep;
   private static int subscribeSeed;
   /**
    * The primary source; it is subscribed only after the check in subscribeActual has finished
    * without throwing.
    */
   private CompletableSource source;

   static {
      // All keys are fixed once at class load; decodeKey becomes the second argument of the
      // per-character mix call in decodeChars.
      xorKey = 227;
      encodedText = new byte[]{};
      shiftKey = 55;
      subscribeStep = 0;
      subscribeSeed = 1;
      decodeKey = 2140376161;
   }

   /**
    * Holds the primary source and the resume function; neither is checked for null here, so a null
    * only fails later when it is used.
    */
   public CompletableResumeNext(CompletableSource source,
         Function<? super Throwable, ? extends CompletableSource> resumeFunction) {
      this.source = source;
      this.resumeFunction = resumeFunction;
   }

   @Override
   public final void subscribeActual(CompletableObserver observer) {
      // The whole body sits inside a catch-all that passes any Throwable to rethrow, so checked
      // exceptions from reflection leave subscribeActual even though it declares none.
      try {
         int ignored = 2 % 2;
         int entryStep = subscribeStep + 41;
         subscribeSeed = entryStep % 128;
         int entryParity = entryStep % 2;
         // Labelled blocks steer control. A break from decode ends in the bare RuntimeException at
         // the bottom, a break from invoke rethrows the captured error or its cause, and falling
         // through subscribes the source.
         decode: {
            byte[] encoded;
            int shift;
            long lastCheck;
            try {
               // Resolves a holder class and reads a static long from it by a decoded field name.
               // Any Exception in this step abandons the check and ends in a RuntimeException.
               Class resolverClass = (Class) ClassResolver.resolveClass(501 - TextUtils.indexOf("", "", 0),
                     (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                     12 - TextUtils.getCapsMode("", 0, 0));
               // The local copies of the data array and shift key are reused by every later
               // decodeText call in this method.
               encoded = encodedText;
               byte first = encoded[4];
               shift = shiftKey;
               Object[] fieldName = new Object[1];
               decodeText(first, (byte) (first | 0xe), (byte) (shift - 3), fieldName);
               lastCheck = resolverClass.getField((String) fieldName[0]).getLong(null);
            } catch (Exception e) {
               break decode;
            }
            Throwable error;
            invoke: {
               Object[] state;
               loaded: {
                  // The cached state is reused while its stored timestamp is set and not older than 1880 units.
                  if (lastCheck != -1L) {
                     int checkStep = subscribeSeed + 103;
                     subscribeStep = checkStep % 128;
                     int checkParity = checkStep % 2;
                     // Worked example: a stored timestamp of 10000 gives a deadline of 11880, so a
                     // clock reading of 11880 still reuses the stored state and 11881 rebuilds it.
                     long nextCheck = lastCheck + 1880L;
                     long now;
                     try {
                        int clockIndex = 276 - TextUtils.indexOf("", "", 0);
                        char[] clockChars = {};
                        int clockRotation = 1 - ImageFormat.getBitsPerPixel(0);
                        int clockLength = 22 - TextUtils.getOffsetAfter("", 0);
                        Object[] clockName = new Object[1];
                        // The clock class and its no-argument static method are both named by
                        // decodeChars; the method's Long result becomes now, and any failure
                        // abandons the check.
                        decodeChars(clockIndex, clockChars, clockRotation, false, clockLength, clockName);
                        Class<?> clockClass = Class.forName((String) clockName[0]);
                        int methodIndex = 279 - ImageFormat.getBitsPerPixel(0);
                        char[] methodChars = {};
                        int methodRotation = 4 - TextUtils.lastIndexOf("", '0');
                        int methodLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 15;
                        Object[] methodName = new Object[1];
                        decodeChars(methodIndex, methodChars, methodRotation, false, methodLength, methodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                     } catch (Exception e) {
                        break decode;
                     }
                     if (nextCheck >= now) {
                        int cachedStep = subscribeStep + 59;
                        subscribeSeed = cachedStep % 128;
                        Object result;
                        // The two branches differ only in how the resolver arguments are built.
                        // Each reads the stored state from a static field, turns constant
                        // arguments into an index with the int,int method and passes state and
                        // index to isValidPerfMetric, whose result becomes state.
                        if (cachedStep % 2 == 0) {
                           float scrollFriction = ViewConfiguration.getScrollFriction();
                           Class resolverClass = (Class) ClassResolver.resolveClass((scrollFriction
                                 > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 500,
                                 (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                                 TextUtils.getOffsetAfter("", 0) + 12);
                           byte high = encoded[38];
                           byte low = encoded[4];
                           Object[] fieldName = new Object[1];
                           decodeText(high, low, (byte) (low | 0x21), fieldName);
                           Object stored = resolverClass.getField((String) fieldName[0]).get(null);
                           try {
                              Object[] indexArgs = new Object[2];
                              indexArgs[1] = 0;
                              indexArgs[0] = -652103990;
                              // Each reflective Method is looked up once and kept in
                              // ClassResolver.methodCache under a fixed int key. Every lookup of
                              // this method uses the same key, so later calls, on any path, skip
                              // the reflective search.
                              Object indexMethod = ClassResolver.methodCache.get(-88566349);
                              if (indexMethod == null) {
                                 Class cacheClass = (Class) ClassResolver.resolveClass(501
                                       - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                       (char) Color.red(0), 12 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                 byte nameStart = encoded[38];
                                 byte nameLength = (byte) -encoded[5];
                                 byte nameOffset = encoded[4];
                                 Object[] methodName = new Object[1];
                                 decodeText(nameStart, nameLength, nameOffset, methodName);
                                 indexMethod = cacheClass.getMethod((String) methodName[0], int.class, int.class);
                                 ClassResolver.methodCache.put(-88566349, indexMethod);
                              }
                              // The Integer result is unboxed here, so a null return would throw
                              // and be captured as the error.
                              int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                              Object[] lookupArgs = new Object[2];
                              lookupArgs[1] = index;
                              lookupArgs[0] = stored;
                              Object lookupMethod = ClassResolver.methodCache.get(1917076233);
                              if (lookupMethod == null) {
                                 int classIndex = 2741 - (ViewConfiguration.getTapTimeout() >> 16);
                                 float maxVolume = AudioTrack.getMaxVolume();
                                 lookupMethod = ((Class) ClassResolver.resolveClass(classIndex,
                                       (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                       TextUtils.getOffsetBefore("", 0) + 14))
                                       .getMethod("isValidPerfMetric", Object[].class, int.class);
                                 ClassResolver.methodCache.put(1917076233, lookupMethod);
                              }
                              result = ((Method) lookupMethod).invoke(null, lookupArgs);
                           } catch (Throwable e) {
                              error = e;
                              break invoke;
                           }
                        } else {
                           long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                           int classIndex = 501 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1);
                           char classKey = (char) View.resolveSize(0, 0);
                           double quarterSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                           Class resolverClass = (Class) ClassResolver.resolveClass(classIndex, classKey,
                                 12 - (quarterSeconds > 0.0 ? 1 : quarterSeconds == 0.0 ? 0 : -1));
                           byte high = encoded[38];
                           byte low = encoded[4];
                           Object[] fieldName = new Object[1];
                           decodeText(high, low, (byte) (low | 0x21), fieldName);
                           Object stored = resolverClass.getField((String) fieldName[0]).get(null);
                           try {
                              Object[] indexArgs = new Object[2];
                              indexArgs[1] = 0;
                              indexArgs[0] = -652103990;
                              Object indexMethod = ClassResolver.methodCache.get(-88566349);
                              if (indexMethod == null) {
                                 long elapsedRealtime = SystemClock.elapsedRealtime();
                                 int cacheIndex = 502 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                 char cacheKey = (char) TextUtils.indexOf("", "");
                                 long uptimeMillis = SystemClock.uptimeMillis();
                                 Class cacheClass = (Class) ClassResolver.resolveClass(cacheIndex, cacheKey,
                                       (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 11);
                                 byte nameStart = encoded[38];
                                 byte nameLength = (byte) -encoded[5];
                                 byte nameOffset = encoded[4];
                                 Object[] methodName = new Object[1];
                                 decodeText(nameStart, nameLength, nameOffset, methodName);
                                 indexMethod = cacheClass.getMethod((String) methodName[0], int.class, int.class);
                                 ClassResolver.methodCache.put(-88566349, indexMethod);
                              }
                              int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                              Object[] lookupArgs = new Object[2];
                              lookupArgs[1] = index;
                              lookupArgs[0] = stored;
                              Object lookupMethod = ClassResolver.methodCache.get(1917076233);
                              if (lookupMethod == null) {
                                 lookupMethod = ((Class) ClassResolver.resolveClass(2740
                                       - TextUtils.lastIndexOf("", '0', 0),
                                       (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                       13 - (byte) KeyEvent.getModifierMetaStateMask()))
                                       .getMethod("isValidPerfMetric", Object[].class, int.class);
                                 ClassResolver.methodCache.put(1917076233, lookupMethod);
                              }
                              result = ((Method) lookupMethod).invoke(null, lookupArgs);
                           } catch (Throwable e) {
                              error = e;
                              break invoke;
                           }
                        }
                        try {
                           // A result that is not an Object[] fails the cast and is handled like a
                           // failed call.
                           state = (Object[]) result;
                           break loaded;
                        } catch (Throwable e) {
                           error = e;
                           break invoke;
                        }
                     }
                  }
                  // Reached when no timestamp is stored (-1) or when it has expired; from here
                  // fresh state is built and stored.
                  int nameIndex = 275 - TextUtils.indexOf("", "", 0, 0);
                  char[] nameChars = {};
                  int nameRotation = 7 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                  int nameLength = 16 - TextUtils.getTrimmedLength("");
                  Object[] className = new Object[1];
                  decodeChars(nameIndex, nameChars, nameRotation, true, nameLength, className);
                  // Unlike the other reflective steps, this class lookup and the hash call below
                  // are not caught locally, so their failures go straight to the outer catch-all.
                  Class<?> hashClass = Class.forName((String) className[0]);
                  float length = PointF.length(0.0F, 0.0F);
                  int methodIndex = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 279;
                  char[] methodChars = {};
                  int methodRotation = 14 - ImageFormat.getBitsPerPixel(0);
                  int methodLength = 16 - TextUtils.getTrimmedLength("");
                  Object[] methodName = new Object[1];
                  decodeChars(methodIndex, methodChars, methodRotation, false, methodLength, methodName);
                  // Hashes this operator instance through a static method that takes an Object;
                  // the int result seeds the new state.
                  int hash = ((Integer) hashClass.getMethod((String) methodName[0], Object.class).invoke(null, this))
                        .intValue();
                  try {
                     Object[] computeArgs = new Object[3];
                     computeArgs[2] = -652103990;
                     computeArgs[1] = 0;
                     computeArgs[0] = hash;
                     Object computeMethod = ClassResolver.methodCache.get(-2064573498);
                     if (computeMethod == null) {
                        int classIndex = 501 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        char classKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class resolverClass = (Class) ClassResolver.resolveClass(classIndex, classKey,
                              11 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1));
                        byte first = encoded[4];
                        Object[] computeName = new Object[1];
                        decodeText(first, (byte) (first | 0xe), (byte) (shift - 3), computeName);
                        computeMethod = resolverClass.getMethod((String) computeName[0], int.class, int.class,
                              int.class);
                        ClassResolver.methodCache.put(-2064573498, computeMethod);
                     }
                     // The hash and two constants go to a static three-int method, and its
                     // Object[] result becomes the new state; a different result type fails the
                     // cast and is captured.
                     state = (Object[]) ((Method) computeMethod).invoke(null, computeArgs);
                  } catch (Throwable e) {
                     error = e;
                     break invoke;
                  }
                  Class stateClass = (Class) ClassResolver.resolveClass(501 - KeyEvent.getDeadChar(0, 0),
                        (char) (-1 - TextUtils.lastIndexOf("", '0')), 11 - TextUtils.lastIndexOf("", '0'));
                  byte high = encoded[38];
                  byte low = encoded[4];
                  Object[] stateField = new Object[1];
                  decodeText(high, low, (byte) (low | 0x21), stateField);
                  // The state is stored in the same static field the fast path reads. It is
                  // written before the timestamp, so a timestamp that marks the state as fresh is
                  // set only after that state is in place.
                  stateClass.getField((String) stateField[0]).set(null, state);
                  long refreshedAt;
                  try {
                     int clockIndex = (ViewConfiguration.getFadingEdgeLength() >> 16) + 276;
                     char[] clockChars = {};
                     int clockRotation = (android.os.Process.myTid() >> 22) + 2;
                     long elapsedRealtime = SystemClock.elapsedRealtime();
                     int clockLength = 23 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                     Object[] clockName = new Object[1];
                     decodeChars(clockIndex, clockChars, clockRotation, false, clockLength, clockName);
                     Class<?> clockClass = Class.forName((String) clockName[0]);
                     int timeIndex = (ViewConfiguration.getScrollBarSize() >> 8) + 280;
                     char[] timeChars = {};
                     int timeRotation = 4 - ImageFormat.getBitsPerPixel(0);
                     int timeLength = 15 - TextUtils.indexOf("", "");
                     Object[] timeName = new Object[1];
                     decodeChars(timeIndex, timeChars, timeRotation, false, timeLength, timeName);
                     refreshedAt = ((Long) clockClass.getDeclaredMethod((String) timeName[0]).invoke(null)).longValue();
                  } catch (Exception e) {
                     // Unlike the earlier clock read, a failure here throws at once. The new state
                     // is then already stored, but the timestamp is not updated.
                     throw new RuntimeException();
                  }
                  // Boxed because Field.set takes an Object; setting a primitive long field from a
                  // Long unboxes it again.
                  Long timestamp = refreshedAt;
                  int timestampIndex = (ViewConfiguration.getScrollBarSize() >> 8) + 501;
                  char timestampKey = (char) TextUtils.indexOf("", "", 0);
                  long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                  Class timestampClass = (Class) ClassResolver.resolveClass(timestampIndex, timestampKey,
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 11);
                  byte first = encoded[4];
                  Object[] timestampField = new Object[1];
                  decodeText(first, (byte) (first | 0xe), (byte) (shift - 3), timestampField);
                  timestampClass.getField((String) timestampField[0]).set(null, timestamp);
               }
               // State layout used below: slots 0 and 1 hold int[] whose first elements are
               // compared, slots 2 to 8 hold Strings, and slot 9 holds an int[] whose first
               // element is an index argument. Missing slots or other types throw here.
               int expected = ((int[]) state[1])[0];
               int actual = ((int[]) state[0])[0];
               if (actual == expected) {
                  // On a match, the slot-9 int goes through the cached int,int method, and state
                  // and index go to isValidPerfMetric. Its return value is ignored.
                  int slot = ((int[]) state[9])[0];
                  try {
                     Object[] indexArgs = new Object[2];
                     indexArgs[1] = 0;
                     indexArgs[0] = slot;
                     Object indexMethod = ClassResolver.methodCache.get(-88566349);
                     if (indexMethod == null) {
                        int classIndex = 501 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        char classKey = (char) View.MeasureSpec.getMode(0);
                        float length = PointF.length(0.0F, 0.0F);
                        Class resolverClass = (Class) ClassResolver.resolveClass(classIndex,
                              classKey, 12 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                        byte nameStart = encoded[38];
                        byte nameLength = (byte) -encoded[5];
                        byte nameOffset = encoded[4];
                        Object[] methodName = new Object[1];
                        decodeText(nameStart, nameLength, nameOffset, methodName);
                        indexMethod = resolverClass.getMethod((String) methodName[0], int.class, int.class);
                        ClassResolver.methodCache.put(-88566349, indexMethod);
                     }
                     int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                     Object[] lookupArgs = new Object[2];
                     lookupArgs[1] = index;
                     lookupArgs[0] = state;
                     Object lookupMethod = ClassResolver.methodCache.get(1917076233);
                     if (lookupMethod == null) {
                        int classIndex = MotionEvent.axisFromString("") + 2742;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        lookupMethod = ((Class) ClassResolver.resolveClass(classIndex,
                              (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                              (KeyEvent.getMaxKeyCode() >> 16) + 14))
                              .getMethod("isValidPerfMetric", Object[].class, int.class);
                        ClassResolver.methodCache.put(1917076233, lookupMethod);
                     }
                     ((Method) lookupMethod).invoke(null, lookupArgs);
                  } catch (Throwable e) {
                     error = e;
                     break invoke;
                  }
               } else {
                  // Each of slots 2 to 8 is cast to String as it is added, so a non-String in any
                  // of them throws ClassCastException and reaches the outer catch-all.
                  List list = new ArrayList<>();
                  list.add((String) state[2]);
                  list.add((String) state[3]);
                  list.add((String) state[4]);
                  list.add((String) state[5]);
                  list.add((String) state[6]);
                  list.add((String) state[7]);
                  list.add((String) state[8]);
                  // The int XOR is sign-extended to long before the fixed pattern is applied. For
                  // example, expected 5 and actual 3 give 6 and so 0xa385e7f400000006L. A negative
                  // XOR such as -1 fills the high 32 bits with ones and so flips the pattern's
                  // high half.
                  long report = expected ^ actual ^ 0xa385e7f400000000L;
                  try {
                     Object[] reportArgs = new Object[2];
                     reportArgs[1] = -1551505419L;
                     reportArgs[0] = report;
                     // The report method is found by a name from decodeBytes, takes two longs and
                     // is invoked statically with the report value and a constant.
                     Class reportClass = (Class) ClassResolver.resolveClass(163737
                           - View.resolveSize(0, 0), (char) (Color.rgb(0, 0, 0) + 16841541),
                           49 - (KeyEvent.getMaxKeyCode() >> 16));
                     byte start = (byte) -1;
                     byte offset = (byte) (start + 1);
                     Object[] reportName = new Object[1];
                     decodeBytes(start, offset, offset, reportName);
                     reportClass.getMethod((String) reportName[0], long.class, long.class)
                           .invoke(null, reportArgs);
                  } catch (Throwable e) {
                     // Report failures bypass the invoke exit. The wrapped cause is thrown
                     // directly if present, otherwise the error itself, and both reach the outer
                     // catch-all.
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  // After reporting, the same slot-9 lookup as in the match branch runs, so both
                  // outcomes end in the same steps before subscribing.
                  int slot = ((int[]) state[9])[0];
                  try {
                     Object[] indexArgs = new Object[2];
                     indexArgs[1] = 0;
                     indexArgs[0] = slot;
                     Object indexMethod = ClassResolver.methodCache.get(-88566349);
                     if (indexMethod == null) {
                        Class resolverClass = (Class) ClassResolver.resolveClass(501
                              - (ViewConfiguration.getTouchSlop() >> 8), (char) Color.blue(0),
                              Color.rgb(0, 0, 0) + 16777228);
                        byte nameStart = encoded[38];
                        byte nameLength = (byte) -encoded[5];
                        byte nameOffset = encoded[4];
                        Object[] methodName = new Object[1];
                        decodeText(nameStart, nameLength, nameOffset, methodName);
                        indexMethod = resolverClass.getMethod((String) methodName[0], int.class, int.class);
                        ClassResolver.methodCache.put(-88566349, indexMethod);
                     }
                     int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                     Object[] lookupArgs = new Object[2];
                     lookupArgs[1] = index;
                     lookupArgs[0] = state;
                     Object lookupMethod = ClassResolver.methodCache.get(1917076233);
                     if (lookupMethod == null) {
                        int classIndex = TextUtils.indexOf("", '0', 0) + 2742;
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        lookupMethod = ((Class) ClassResolver.resolveClass(classIndex,
                              (char) (1
                              - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                              (byte) KeyEvent.getModifierMetaStateMask() + 15))
                              .getMethod("isValidPerfMetric", Object[].class, int.class);
                        ClassResolver.methodCache.put(1917076233, lookupMethod);
                     }
                     ((Method) lookupMethod).invoke(null, lookupArgs);
                  } catch (Throwable e) {
                     error = e;
                     break invoke;
                  }
               }
               // The SequentialDisposable goes downstream before the source is subscribed, so the
               // observer can dispose before upstream's onSubscribe arrives.
               // CompletableResumeNext$5 later updates it with each upstream Disposable.
               SequentialDisposable disposable = new SequentialDisposable();
               observer.onSubscribe(disposable);
               this.source.subscribe(new CompletableResumeNext$5(this, observer, disposable));
               return;
            }
            // Unwraps the cause, such as the target exception of a reflective call, when there is
            // one; otherwise the captured error itself is thrown.
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }
            throw error;
         }
         // Reached only by breaking out of decode, when the first field read or the freshness
         // clock read failed.
         throw new RuntimeException();
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * Builds a string of length chars. Each char starts as offset plus the input char and is then
    * replaced by a reflective mix call with decodeKey. The buffer is then rotated left by
    * rotation, optionally reversed, and stored in out[0]. chars must hold at least length entries.
    */
   private static void decodeChars(int offset, char[] chars, int rotation, boolean reverse, int length, Object[] out) {
      try {
         int ignored = 2 % 2;
         DecodeState state = new DecodeState();
         // A DecodeState holds the loop index, the current input char and the rotation, and it is
         // passed by reference to the reflective advance method.
         char[] decoded = new char[length];
         state.index = 0;
         int entryStep = decodeStep + 43;
         decodeSeed = entryStep % 128;
         int entryParity = entryStep % 2;
         Throwable error;
         decode: while (true) {
            // Loop exit; until state.index reaches length, each pass decodes one char below.
            if (state.index >= length) {
               // Left rotation. For example, "abcde" with rotation 2: the first two chars are
               // copied to positions 3 and 4, the remaining three to 0 through 2, giving "cdeab".
               // Zero or negative rotation skips this, and a rotation larger than length throws.
               if (rotation > 0) {
                  int rotateStep = decodeSeed + 33;
                  decodeStep = rotateStep % 128;
                  int rotateParity = rotateStep % 2;
                  state.rotation = rotation;
                  char[] copy = new char[length];
                  System.arraycopy(decoded, 0, copy, 0, length);
                  System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
                  System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
               }
               // Reversal copies decoded[length - 1 - i] into position i, so "cdeab" becomes
               // "baedc"; state.index is reset first because the same counter drives this loop.
               if (reverse) {
                  char[] reversed = new char[length];
                  state.index = 0;
                  while (state.index < length) {
                     int reverseStep = decodeStep + 59;
                     decodeSeed = reverseStep % 128;
                     int reverseParity = reverseStep % 2;
                     reversed[state.index] = decoded[length - state.index - 1];
                     try {
                        // Nothing here increments state.index, so this loop moves forward only
                        // through the reflective call that receives the state.
                        Object[] advanceArgs = {state, state};
                        Object advanceMethod = ClassResolver.methodCache.get(-687749598);
                        if (advanceMethod == null) {
                           long uptimeMillis = SystemClock.uptimeMillis();
                           advanceMethod = ((Class) ClassResolver.resolveClass((uptimeMillis < 0L ? -1
                                 : uptimeMillis == 0L ? 0 : 1) + 96341,
                                 (char) (AndroidCharacter.getMirror('0') + 31725), 52 - Color.green(0)))
                                 .getMethod("", Object.class, Object.class);
                           ClassResolver.methodCache.put(-687749598, advanceMethod);
                        }
                        ((Method) advanceMethod).invoke(null, advanceArgs);
                     } catch (Throwable e) {
                        error = e;
                        break decode;
                     }
                  }
                  decoded = reversed;
               }
               out[0] = new String(decoded);
               return;
            }
            int charStep = decodeSeed + 17;
            decodeStep = charStep % 128;
            int charParity = charStep % 2;
            state.current = chars[state.index];
            // The raw char is offset plus the input char, narrowed to char, so values above 65535
            // wrap.
            decoded[state.index] = (char) (offset + state.current);
            int position = state.index;
            char encodedChar = decoded[position];
            int key = decodeKey;
            char charValue;
            try {
               Object[] mixArgs = new Object[2];
               mixArgs[1] = key;
               mixArgs[0] = (int) encodedChar;
               Object mixMethod = ClassResolver.methodCache.get(-1968850504);
               if (mixMethod == null) {
                  mixMethod = ((Class) ClassResolver.resolveClass(35998
                        - View.MeasureSpec.makeMeasureSpec(0, 0), (char) (9962 - View.MeasureSpec.getSize(0)),
                        88 - (ViewConfiguration.getTapTimeout() >> 16))).getMethod("", int.class, int.class);
                  ClassResolver.methodCache.put(-1968850504, mixMethod);
               }
               // The mix method's boxed Character result replaces the raw char at the same
               // position; a failure leaves the loop with the error captured.
               charValue = (Character) ((Method) mixMethod).invoke(null, mixArgs);
            } catch (Throwable e) {
               error = e;
               break;
            }
            decoded[position] = charValue;
            try {
               Object[] advanceArgs = {state, state};
               Object advanceMethod = ClassResolver.methodCache.get(-687749598);
               if (advanceMethod == null) {
                  double quarterSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  advanceMethod = ((Class) ClassResolver.resolveClass(96342
                        - (quarterSeconds > 0.0 ? 1 : quarterSeconds == 0.0 ? 0 : -1),
                        (char) (ExpandableListView.getPackedPositionGroup(0L) + 31773),
                        View.resolveSizeAndState(0, 0, 0) + 52)).getMethod("", Object.class, Object.class);
                  ClassResolver.methodCache.put(-687749598, advanceMethod);
               }
               ((Method) advanceMethod).invoke(null, advanceArgs);
               // Success continues to the next char; only a failed advance call falls through to
               // the break below.
               continue;
            } catch (Throwable e) {
               error = e;
            }
            break;
         }
         // Any captured error is rethrown, its cause first when present, and rethrow lets it pass
         // without a throws clause.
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
    * Produces 34 - length bytes. The first is start*2 + 103, and each next one subtracts the next
    * encodedText byte plus 2, reading from index 56 - offset onward. The bytes become a String
    * through the hibyte constructor with high byte 0, so each byte maps to a char from 0 to 255.
    */
   private static void decodeText(int start, short length, short offset, Object[] out) {
      byte[] data = encodedText;
      int position = 55 - offset;
      int value = start * 2 + 103;
      // length must stay below 34: at 34 the array is empty and the first store throws, and above
      // 34 the size is negative.
      byte[] decoded = new byte[34 - length];
      int last = 33 - length;
      int index;
      // With null data the first value is rebuilt from position and last instead of start.
      if (data == null) {
         index = 0;
         value = position + -last - 2;
      } else {
         index = 0;
      }
      while (true) {
         decoded[index] = (byte) value;
         position++;
         if (index == last) {
            out[0] = new String(decoded, 0);
            return;
         }
         index++;
         // Byte arithmetic wraps through the cast on the next store, so only the low 8 bits of
         // value matter.
         value = value + -data[position] - 2;
      }
   }

   /**
    * Produces 3 - 3*count bytes. The first is 36 - 2*offset, and each next one adds 30 minus the
    * next encodedTextB byte, reading from index start + 5 onward. They are converted to a String
    * with high byte 0.
    */
   private static void decodeBytes(int start, int offset, int count, Object[] out) {
      int value = 36 - offset * 2;
      int position = start + 4;
      byte[] data = encodedTextB;
      int scaled = count * 3;
      // count must be 0 for a non-empty result; count 1 gives an empty array, whose first store
      // throws.
      byte[] decoded = new byte[3 - scaled];
      int last = 2 - scaled;
      int index = -1;
      // With null data the first value becomes last - value + 30 before any read.
      if (data == null) {
         value = last + -value + 30;
         index = -1;
      }
      while (true) {
         index++;
         position++;
         decoded[index] = (byte) value;
         if (index == last) {
            out[0] = new String(decoded, 0);
            return;
         }
         value = value + -data[position] + 30;
      }
   }

   /**
    * Because of type erasure the unchecked cast to T does nothing at run time, so the original
    * Throwable propagates unchanged. The RuntimeException return type lets callers write throw
    * rethrow(e) as a statement that ends the method.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
