/*
 * Builds text tags for a Session: sessionTag and joinLongs join values with underscores and a
 * dash, and describeSession builds a code from the session's configuration state, its activity,
 * its multiplicity and its data collection level. describeSession finds most of its collaborators
 * by name at run time. It gets class, method and field names from the private decoders, which read
 * the static tables and keys set in the static initializer, and it caches helper Method objects in
 * ReflectionCache.methods under integer keys. The level digit comes from the table in
 * DataCollectionLevelSwitchMap, which is indexed by an integer obtained from the level enum. The
 * counters flowStateA, flowStateB, stateCounterA and stateCounterB are static, rewritten by many
 * methods and shared across calls without synchronization.
 */
package internal;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dynatrace.android.agent.conf.DataCollectionLevel;
import com.dynatrace.android.agent.data.Session;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class SessionTagFormatter {
  /**
   * Character table that decodeCharsB reads from offset _extraLen onward; initCharTable sets it
   * together with longKeyA.
   */
  private static char[] charTable;
  /**
   * XOR key used by decodeStringA after it is unmasked with a fixed constant.
   */
  private static long longKey;
  private static long longKeyA;
  /**
   * Key fields for this class's decodeXorChars, set by initLongKeys; they are separate from the
   * same-named fields in DataCollectionLevelSwitchMap, and xorKeyB and xorKeyC hold different
   * values here.
   */
  private static long xorKeyB;
  private static int xorKeyA;
  private static char xorKeyC;

  /**
   * Byte tables that decodeBytesC (encodedCharsD) and decodeBytesA (encodedBytesA) read as running
   * deltas; describeSession also takes single entries from them as decoder arguments.
   */
  private static final byte[] encodedCharsD = new byte[]{};
  private static final byte[] encodedBytesA = new byte[]{};
  private static final int encodedLengthE = 254;
  private static final int encodedLengthB = 70;
  /**
   * Counters are stepped by fixed amounts and reduced mod 128 across the class; some branches test
   * their parity, so the order of earlier calls affects later ones.
   */
  private static int flowStateA = 0;
  private static int flowStateB = 1;
  private static int stateCounterA = 1;
  private static int stateCounterB = 0;

  static {
    // The char table and the keys must be set before any decoder runs; initLongKeys also advances
    // flowStateA and flowStateB.
    initCharTable();
    initLongKeys();
    longKey = -5230270326296768983L;
    int f1 = flowStateB + 73;
    flowStateA = f1 % 128;
    if (f1 % 2 != 0) {
      int trap = 39 / 0;
    }
  }

  /**
   * Uses the format visitorId_sessionId-sequenceNumber_tagId; for visitorId 12, sessionId 3,
   * sequenceNumber 7 and tagId "T1" it gives "12_3-7_T1". A null session throws
   * NullPointerException, and a null tagId appends "null".
   */
  public static String sessionTag(Session session, String tagId) {
    int __ = (2) % 2;
    String result = new StringBuilder().append(session.visitorId).append("_").append(session.sessionId).append("-").append(session.sequenceNumber).append("_").append(tagId).append("").toString();
    int f1 = flowStateB + 95;
    flowStateA = (f1) % 128;
    if (f1 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return result;
  }

  // Decodes the given characters through the cached reflective helpers.
  private static void decodeStringA(int len, char[] values, Object[] result) {
    try {
      int __ = (2) % 2;
      // The shared state carries the position and the key taken from len; the helper methods
      // receive it, and the advance helper is the only code that moves s.index, so each loop ends
      // only because that helper steps the index.
      final IndexState s = new IndexState();
      s.key = len;
      int length = values.length;
      long[] temp = new long[length];
      s.index = 0;
      while (true) {
        Throwable failure;
        failed: {
          // Second phase, entered once every input char has been turned into a long: it copies the
          // low 16 bits of each stored long into the output chars.
          if (s.index >= values.length) {
            char[] chars = new char[length];
            s.index = 0;
            int next = stateCounterA + 77;
            stateCounterB = next % 128;
            int parity = next % 2;
            while (true) {
              if (s.index >= values.length) {
                result[0] = new String(chars);
                return;
              }
              int step = stateCounterA + 15;
              stateCounterB = step % 128;
              if (step % 2 != 0) {
                chars[s.index] = (char) temp[s.index];
                try {
                  Object[] args = {s, s};
                  Object advance = ReflectionCache.methods.get(-2007556291);
                  if (advance == null) {
                    char shift = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    float pointLength = PointF.length(0.0F, 0.0F);
                    advance = ((Class) ReflectionCache.loadClass(shift,
                        71 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                        TextUtils.getOffsetBefore("", 0) + 44431))
                        .getMethod("", Object.class, Object.class);
                    ReflectionCache.methods.put(-2007556291, advance);
                  }
                  ((Method) advance).invoke(null, args);
                } catch (Throwable $ex) {
                  Throwable __cause = $ex.getCause();
                  if (__cause != null) {
                    throw __cause;
                  }
                  throw $ex;
                }
                int trap = 50 / 0;
                continue;
              }
              chars[s.index] = (char) temp[s.index];
              try {
                Object[] args = {s, s};
                Object advance = ReflectionCache.methods.get(-2007556291);
                if (advance == null) {
                  advance = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                      71 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                      44431 - View.getDefaultSize(0, 0)))
                      .getMethod("", Object.class, Object.class);
                  ReflectionCache.methods.put(-2007556291, advance);
                }
                ((Method) advance).invoke(null, args);
              } catch (Throwable $ex) {
                failure = $ex;
                break;
              }
            }
          } else {
            // First phase: the decode helper turns one input char, together with the shared state,
            // into a long.
            int off = s.index;
            char val = values[s.index];
            long decrypted;
            try {
              Object[] args = new Object[3];
              args[2] = s;
              args[1] = s;
              args[0] = (int) val;
              Object decode = ReflectionCache.methods.get(122266030);
              if (decode == null) {
                decode = ((Class) ReflectionCache.loadClass((char) (29451 - KeyEvent.normalizeMetaState(0)),
                    49 - TextUtils.indexOf("", "", 0),
                    55746 - (ViewConfiguration.getScrollBarSize() >> 8)))
                    .getMethod("", int.class, Object.class, Object.class);
                ReflectionCache.methods.put(122266030, decode);
              }
              decrypted = (Long) ((Method) decode).invoke(null, args);
            } catch (Throwable $ex) {
              failure = $ex;
              break failed;
            }
            // The long is XORed with the unmasked longKey before it is stored at its position.
            temp[off] = decrypted ^ (longKey ^ 0xc8080e7a6cec0080L);
            try {
              Object[] args = {s, s};
              Object advance = ReflectionCache.methods.get(-2007556291);
              if (advance == null) {
                advance = ((Class) ReflectionCache.loadClass((char) View.getDefaultSize(0, 0),
                    71 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                    44430 - TextUtils.indexOf("", '0', 0, 0)))
                    .getMethod("", Object.class, Object.class);
                ReflectionCache.methods.put(-2007556291, advance);
              }
              ((Method) advance).invoke(null, args);
              continue;
            } catch (Throwable $ex) {
              failure = $ex;
            }
          }
        }
        // Reached through break failed or through the break in the second phase; it unwraps the
        // reflective wrapper so the helper's own exception propagates.
        Throwable __cause = failure.getCause();
        if (__cause != null) {
          throw __cause;
        }
        throw failure;
      }
    } catch (Throwable $ex) {
      throw SessionTagFormatter.sneakyThrow($ex);
    }
  }

  /**
   * The result is a status part followed by a level digit. The status part is "2" when the
   * configuration is not applied, a decoded marker when the session is inactive, and "0_mul_" plus
   * the multiplicity when it is active. For example, an active session with multiplicity 2 whose
   * level maps to case 2 gives "0_mul_24".
   */
  public final String describeSession(Session session) {
    try {
      int __ = (2) % 2;
      final StringBuilder mux = new StringBuilder("");
      described: {
        // When the configuration is not applied, records are reused or rebuilt, checked and handed
        // to getEntries, and then only "2" is appended; the activity branch below is skipped.
        if (!session.isConfigurationApplied()) {
          int next = flowStateB + 95;
          int counter = flowStateA = next % 128;
          int parity = next % 2;
          int after = counter + 47;
          flowStateB = after % 128;
          int afterParity = after % 2;
          Throwable failure;
          failed: {
            Object[] records;
            loaded: {
              byte[] keys;
              // This block decides whether the stored records can be reused: leaving it with break
              // refresh rebuilds them, and falling through reads them from the holder field.
              refresh: {
                try {
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  Class holder = (Class) ReflectionCache.loadClass((char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                      (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5,
                      (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1) + 560);
                  // keys is assigned before either early exit, so the rebuild code after this
                  // block reads the same table entries.
                  keys = encodedBytesA;
                  byte first = keys[29];
                  byte second = keys[21];
                  Object[] fieldName = new Object[1];
                  decodeBytesA(first, second, (byte) -first, fieldName);
                  // A static long field is read by reflection; a stored value of -1 always forces
                  // a rebuild.
                  long storedValue = holder.getField((String) fieldName[0]).getLong(null);
                  if (storedValue == -1L) {
                    break refresh;
                  }
                  long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                  char classShift = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                  int classLength = Color.blue(0) + 22;
                  long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                  int classOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1;
                  Object[] className = new Object[1];
                  decodeCharsB(classShift, classLength, classOffset, className);
                  Class<?> targetClass = Class.forName((String) className[0]);
                  float pointLength = PointF.length(0.0F, 0.0F);
                  char methodShift = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                  int methodLength = 15 - KeyEvent.normalizeMetaState(0);
                  int methodOffset = 22 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                  Object[] methodName = new Object[1];
                  decodeCharsB(methodShift, methodLength, methodOffset, methodName);
                  // The records are rebuilt when the stored value is more than 1997 below the
                  // value from the named static method. With stored 1000, a current value of 3000
                  // rebuilds (2997 < 3000), while a current value of 2997 reuses.
                  if (storedValue + 1997L
                      < ((Long) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                    break refresh;
                  }
                } catch (Exception e) {
                  throw new RuntimeException();
                }
                int checked = flowStateA + 33;
                flowStateB = checked % 128;
                int checkedParity = checked % 2;
                Class holder = (Class) ReflectionCache.loadClass((char) (KeyEvent.getMaxKeyCode() >> 16),
                    4 - TextUtils.indexOf("", '0'), Color.alpha(0) + 560);
                byte first = keys[21];
                byte second = keys[29];
                byte third = keys[12];
                Object[] fieldName = new Object[1];
                decodeBytesA(first, second, third, fieldName);
                // Reuse path: the stored static object goes through the cached getEntries helper
                // to become records, and control then jumps past the rebuild.
                Object stringhtml_1 = holder.getField((String) fieldName[0]).get(null);
                try {
                  Object[] args = new Object[3];
                  args[2] = 0;
                  args[1] = 878318899;
                  args[0] = stringhtml_1;
                  Object unpack = ReflectionCache.methods.get(-561354510);
                  if (unpack == null) {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    char shift = (char) (56572 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                    int size = 19 - View.MeasureSpec.getMode(0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    unpack = ((Class) ReflectionCache.loadClass(shift, size,
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1965))
                        .getMethod("getEntries", Object[].class, int.class, int.class);
                    ReflectionCache.methods.put(-561354510, unpack);
                  }
                  records = (Object[]) ((Method) unpack).invoke(null, args);
                  break loaded;
                } catch (Throwable $ex) {
                  failure = $ex;
                  break failed;
                }
              }
              // Rebuild path: a static method named by decodeCharsB computes an int from this
              // formatter, and that int is passed first to the records-creation helper.
              char shift = (char) TextUtils.indexOf("", "", 0);
              int length = 16 - (ViewConfiguration.getTouchSlop() >> 8);
              int offset = (KeyEvent.getMaxKeyCode() >> 16) + 37;
              Object[] className = new Object[1];
              decodeCharsB(shift, length, offset, className);
              Class<?> sourceClass = Class.forName((String) className[0]);
              char methodShift = (char) TextUtils.getOffsetAfter("", 0);
              int methodLength = (byte) KeyEvent.getModifierMetaStateMask() + 17;
              long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
              int methodOffset = 54 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
              Object[] methodName = new Object[1];
              decodeCharsB(methodShift, methodLength, methodOffset, methodName);
              int seed = ((Integer) sourceClass.getMethod((String) methodName[0], Object.class).invoke(null, this))
                  .intValue();
              try {
                Object[] args = new Object[3];
                args[2] = 878318899;
                args[1] = 0;
                args[0] = seed;
                Object create = ReflectionCache.methods.get(957622957);
                if (create == null) {
                  long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  Class holder = (Class) ReflectionCache.loadClass((char) (1
                      - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                      (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4,
                      (ViewConfiguration.getTapTimeout() >> 16) + 560);
                  byte first = keys[21];
                  byte second = keys[29];
                  byte third = keys[12];
                  Object[] name = new Object[1];
                  decodeBytesA(first, second, third, name);
                  // The creation helper is resolved from names decoded out of encodedBytesA and
                  // cached under its own key.
                  create = holder.getMethod((String) name[0], int.class, int.class, int.class);
                  ReflectionCache.methods.put(957622957, create);
                }
                records = (Object[]) ((Method) create).invoke(null, args);
              } catch (Throwable $ex) {
                failure = $ex;
                break failed;
              }
              char storeShift = (char) View.combineMeasuredStates(0, 0);
              int storeSize = Gravity.getAbsoluteGravity(0, 0) + 5;
              float pointLength = PointF.length(0.0F, 0.0F);
              Class recordsHolder = (Class) ReflectionCache.loadClass(storeShift, storeSize,
                  (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 560);
              byte first = keys[21];
              byte second = keys[29];
              byte third = keys[12];
              Object[] recordsField = new Object[1];
              decodeBytesA(first, second, third, recordsField);
              // The new records are stored in the static field the reuse path reads, and the
              // current value is stored below as the new reference, so later calls within 1997 of
              // it reuse these records.
              recordsHolder.getField((String) recordsField[0]).set(null, records);
              long currentValue;
              try {
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                char valueShift = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                int valueLength = -16777194 - Color.rgb(0, 0, 0);
                int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                Object[] valueClassName = new Object[1];
                decodeCharsB(valueShift, valueLength, resolveSizeAndState, valueClassName);
                Class<?> valueClass = Class.forName((String) valueClassName[0]);
                char valueMethodShift = (char) KeyEvent.normalizeMetaState(0);
                float maxVolume = AudioTrack.getMaxVolume();
                int valueMethodLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int valueMethodOffset = 22 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                Object[] valueMethodName = new Object[1];
                decodeCharsB(valueMethodShift, valueMethodLength, valueMethodOffset, valueMethodName);
                currentValue = ((Long) valueClass.getDeclaredMethod((String) valueMethodName[0]).invoke(null)).longValue();
              } catch (Exception e) {
                throw new RuntimeException();
              }
              Long boxedValue = currentValue;
              Class valueHolder = (Class) ReflectionCache.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                  (android.os.Process.myPid() >> 22) + 5, KeyEvent.keyCodeFromString("") + 560);
              byte valueFirst = keys[29];
              byte valueSecond = keys[21];
              Object[] valueField = new Object[1];
              decodeBytesA(valueFirst, valueSecond, (byte) -valueFirst, valueField);
              // Field.set unboxes the Long when the target field is a long.
              valueHolder.getField((String) valueField[0]).set(null, boxedValue);
            }
            // records must hold int arrays at indexes 0, 1 and 9 and Strings at 2 through 8; the
            // first elements of the arrays at 0 and 1 are compared.
            int expected = ((int[]) records[1])[0];
            int actual = ((int[]) records[0])[0];
            if (actual == expected) {
              int flags = ((int[]) records[9])[0];
              try {
                Object[] args = new Object[3];
                args[2] = 0;
                args[1] = flags;
                args[0] = records;
                Object unpack = ReflectionCache.methods.get(-561354510);
                if (unpack == null) {
                  unpack = ((Class) ReflectionCache.loadClass((char) (56571 - TextUtils.getOffsetBefore("", 0)),
                      ExpandableListView.getPackedPositionGroup(0L) + 19,
                      1965 - ImageFormat.getBitsPerPixel(0)))
                      .getMethod("getEntries", Object[].class, int.class, int.class);
                  ReflectionCache.methods.put(-561354510, unpack);
                }
                ((Method) unpack).invoke(null, args);
              } catch (Throwable $ex) {
                failure = $ex;
                break failed;
              }
            } else {
              List<String> list = new ArrayList<>();
              list.add((String) records[2]);
              list.add((String) records[3]);
              list.add((String) records[4]);
              list.add((String) records[5]);
              list.add((String) records[6]);
              list.add((String) records[7]);
              list.add((String) records[8]);
              // The int XOR is sign-extended to long before the mask is applied; the result goes,
              // with a second constant, to a static method whose class and method names come from
              // decodeBytesC.
              long mismatch = expected ^ actual ^ 0x39665c2800000000L;
              int base = flowStateA;
              int step1 = base + 49;
              flowStateB = step1 % 128;
              int step1Parity = step1 % 2;
              int step2 = base + 123;
              flowStateB = step2 % 128;
              int step2Parity = step2 % 2;
              try {
                Object[] args = new Object[2];
                args[1] = 963009577L;
                args[0] = mismatch;
                byte[] seeds = encodedCharsD;
                byte lead = seeds[38];
                // Both names are decoded from one table entry: the class name uses lead+1 twice
                // and then lead, and the method name uses its negation twice and then that value
                // OR 0x22.
                byte incremented = (byte) (lead + 1);
                Object[] className = new Object[1];
                decodeBytesC(incremented, incremented, lead, className);
                Class<?> targetClass = Class.forName((String) className[0]);
                byte negated = (byte) -seeds[38];
                Object[] methodName = new Object[1];
                decodeBytesC(negated, negated, (byte) (negated | 0x22), methodName);
                targetClass.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
              } catch (Throwable $ex) {
                Throwable __cause = $ex.getCause();
                if (__cause != null) {
                  throw __cause;
                }
                throw $ex;
              }
              // Whether the values matched or not, this path ends by passing the records and the
              // first element of records[9] to getEntries.
              int flags = ((int[]) records[9])[0];
              try {
                Object[] args = new Object[3];
                args[2] = 0;
                args[1] = flags;
                args[0] = records;
                Object unpack = ReflectionCache.methods.get(-561354510);
                if (unpack == null) {
                  char shift = (char) (56571 - ExpandableListView.getPackedPositionType(0L));
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  unpack = ((Class) ReflectionCache.loadClass(shift,
                      20 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                      1966 - Drawable.resolveOpacity(0, 0)))
                      .getMethod("getEntries", Object[].class, int.class, int.class);
                  ReflectionCache.methods.put(-561354510, unpack);
                }
                ((Method) unpack).invoke(null, args);
              } catch (Throwable $ex) {
                failure = $ex;
                break failed;
              }
            }
            // This "2" is the whole status part for a session whose configuration is not applied.
            mux.append("2");
            break described;
          }
          // Unwraps a helper failure the same way as the decoders do.
          Throwable __cause = failure.getCause();
          if (__cause != null) {
            throw __cause;
          }
          throw failure;
        }
        // Reached only when the configuration is applied.
        if (!session.isActive()) {
          float scrollFriction = ViewConfiguration.getScrollFriction();
          int key = 51258 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
          char[] values = {'\u8e98'};
          Object[] variable = new Object[1];
          // Marker for an inactive session, decoded from a single char; intern makes repeated
          // calls share one String instance.
          SessionTagFormatter.decodeStringA(key, values, variable);
          mux.append(((String) variable[0]).intern());
        } else {
          // For example, a multiplicity of 3 gives "0_mul_3".
          mux.append("0_mul_");
          mux.append(session.multiplicity);
        }
      }
      mux.append("");
      int[] switchMap = DataCollectionLevelSwitchMap.$SwitchMap$com$dynatrace$android$agent$conf$DataCollectionLevel;
      // A null privacy rules object, settings object or level ends in a NullPointerException,
      // which propagates through sneakyThrow.
      DataCollectionLevel level = session.getPrivacyRules().getPrivacySettings().getDataCollectionLevel();
      int f1 = flowStateB + 107;
      flowStateA = f1 % 128;
      int f1Parity = f1 % 2;
      int ordinal_1;
      try {
        char[] first = {};
        char[] second = {};
        char shift = (char) KeyEvent.getDeadChar(0, 0);
        int offset = TextUtils.indexOf("", '0', 0) + 141686992;
        char[] third = {};
        Object[] methodName = new Object[1];
        decodeXorChars(first, second, shift, offset, third, methodName);
        // The no-argument Enum method named by decodeXorChars returns the index into the switch
        // map.
        ordinal_1 = (Integer) Enum.class.getMethod((String) methodName[0], null).invoke(level, null);
      } catch (Throwable $ex) {
        Throwable __cause = $ex.getCause();
        if (__cause != null) {
          throw __cause;
        }
        throw $ex;
      }
      // Table value 1 (PERFORMANCE) appends "3" and 2 (USER_BEHAVIOR) appends "4"; value 3 (OFF)
      // and unset slots holding 0 fall to the default and append "2".
      switch (switchMap[ordinal_1]) {
        case 1: {
          mux.append("3");
          break;
        }
        case 2: {
          mux.append("4");
          int f2 = flowStateA + 15;
          flowStateB = f2 % 128;
          if (f2 % 2 == 0) {
            int remainder = 4 % 3;
          }
          break;
        }
        default: {
          mux.append("2");
          break;
        }
      }
      return mux.toString();
    } catch (Throwable $ex) {
      // Checked exceptions from the reflective calls leave without being declared.
      throw SessionTagFormatter.sneakyThrow($ex);
    }
  }

  // Decodes len characters of charTable, starting at _extraLen, through the cached reflective helpers.
  private static void decodeCharsB(char _initialDecoder, int len, int _extraLen, Object[] result) {
    try {
      int i = (2) % 2;
      CharIndexState s = new CharIndexState();
      long[] temp = new long[len];
      s.index = 0;
      while (s.index < len) {
        int next = stateCounterA + 103;
        stateCounterB = next % 128;
        int parity = next % 2;
        int index = s.index;
        // Needs _extraLen + len to be no more than charTable.length; for example, len 22 at offset
        // 0 reads charTable[0] through charTable[21].
        char val = charTable[_extraLen + s.index];
        Throwable failure;
        failed: {
          long initial;
          try {
            Object[] args = {(int) val};
            Object decode = ReflectionCache.methods.get(-557190452);
            if (decode == null) {
              char shift = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
              float minVolume = AudioTrack.getMinVolume();
              decode = ((Class) ReflectionCache.loadClass(shift,
                  (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 55,
                  ExpandableListView.getPackedPositionChild(0L) + 61222)).getMethod("", int.class);
              ReflectionCache.methods.put(-557190452, decode);
            }
            // The decode helper maps one table char to a long; the mix helper then combines it
            // with the position, longKeyA and _initialDecoder.
            initial = (Long) ((Method) decode).invoke(null, args);
          } catch (Throwable $ex) {
            failure = $ex;
            break failed;
          }
          long position = s.index;
          long key = SessionTagFormatter.longKeyA;
          long decoded;
          try {
            Object[] args = new Object[4];
            args[3] = (int) _initialDecoder;
            args[2] = key;
            args[1] = position;
            args[0] = initial;
            Object mix = ReflectionCache.methods.get(-1442191299);
            if (mix == null) {
              mix = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 7715),
                  View.MeasureSpec.getSize(0) + 53,
                  77927 - ExpandableListView.getPackedPositionGroup(0L)))
                  .getMethod("", long.class, long.class, long.class, int.class);
              ReflectionCache.methods.put(-1442191299, mix);
            }
            // Stored by the index captured before the helpers ran, because the advance helper
            // below moves s.index.
            decoded = (Long) ((Method) mix).invoke(null, args);
          } catch (Throwable $ex) {
            failure = $ex;
            break failed;
          }
          temp[index] = decoded;
          try {
            Object[] args = {s, s};
            // The advance helper is the only code that moves s.index in this loop.
            Object advance = ReflectionCache.methods.get(-1013946521);
            if (advance == null) {
              long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
              advance = ((Class) ReflectionCache.loadClass((char) (33202
                  - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                  TextUtils.getOffsetAfter("", 0) + 71,
                  (android.os.Process.getThreadPriority(0) + 20 >> 6) + 61958))
                  .getMethod("", Object.class, Object.class);
              ReflectionCache.methods.put(-1013946521, advance);
            }
            ((Method) advance).invoke(null, args);
          } catch (Throwable $ex) {
            failure = $ex;
            break failed;
          }
          int after = stateCounterA + 41;
          stateCounterB = after % 128;
          int afterParity = after % 2;
          continue;
        }
        Throwable t = failure.getCause();
        if (t != null) {
          throw t;
        }
        throw failure;
      }
      // Second phase: keeps the low 16 bits of each long as one output char, stepping again with
      // the same advance helper.
      char[] chars = new char[len];
      s.index = 0;
      while (s.index < len) {
        chars[s.index] = (char) temp[s.index];
        try {
          Object[] args = {s, s};
          Object advance = ReflectionCache.methods.get(-1013946521);
          if (advance == null) {
            char shift = (char) (33201 - (ViewConfiguration.getPressedStateDuration() >> 16));
            int size = Gravity.getAbsoluteGravity(0, 0) + 71;
            float maxVolume = AudioTrack.getMaxVolume();
            advance = ((Class) ReflectionCache.loadClass(shift, size,
                61959 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                .getMethod("", Object.class, Object.class);
            ReflectionCache.methods.put(-1013946521, advance);
          }
          ((Method) advance).invoke(null, args);
        } catch (Throwable $ex) {
          Throwable t = $ex.getCause();
          if (t != null) {
            throw t;
          }
          throw $ex;
        }
      }
      result[0] = new String(chars);
    } catch (Throwable $ex) {
      throw SessionTagFormatter.sneakyThrow($ex);
    }
  }

  // Decodes _second by mixing it with the key arrays _first and _secondLen.
  private static void decodeXorChars(char[] _first, char[] _second, char _shift, int _firstLen,
      char[] _secondLen, Object[] result) {
    try {
      int i = (2) % 2;
      XorState s = new XorState();
      int firstLength = _first.length;
      char[] sorted = new char[firstLength];
      int keyLength = _secondLen.length;
      char[] sorted_1 = new char[keyLength];
      // The parameter names don't match their use: _first seeds the mix, _second is the input, and
      // _secondLen is the key array, which is adjusted by _firstLen. _first needs at least one
      // entry (four once the input reaches four chars) and _secondLen at least three.
      System.arraycopy(_first, 0, sorted, 0, firstLength);
      System.arraycopy(_secondLen, 0, sorted_1, 0, keyLength);
      sorted[0] ^= _shift;
      sorted_1[2] += (char) _firstLen;
      int length = _second.length;
      char[] temp = new char[length];
      s.index = 0;
      // Runs the same per-character mixing as DataCollectionLevelSwitchMap's decoder, including
      // the same cached helper keys, but with this class's key values.
      while (s.index < length) {
        int next = stateCounterB + 119;
        stateCounterA = next % 128;
        int parity = next % 2;
        Throwable failure;
        failed: {
          int keyIndex;
          int mixIndex;
          try {
            Object[] args = {s};
            Object first = ReflectionCache.methods.get(1479094806);
            if (first == null) {
              float maxVolume = AudioTrack.getMaxVolume();
              long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
              first = ((Class) ReflectionCache.loadClass((char) (1
                  - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                  (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 63,
                  View.getDefaultSize(0, 0) + 94648)).getMethod("", Object.class);
              ReflectionCache.methods.put(1479094806, first);
            }
            keyIndex = (Integer) ((Method) first).invoke(null, args);
            Object[] args2 = {s};
            Object second = ReflectionCache.methods.get(54284564);
            if (second == null) {
              char shift = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 10742);
              long elapsedRealtime = SystemClock.elapsedRealtime();
              second = ((Class) ReflectionCache.loadClass(shift,
                  (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 104,
                  7039 - (android.os.Process.myTid() >> 22))).getMethod("", Object.class);
              ReflectionCache.methods.put(54284564, second);
            }
            mixIndex = (Integer) ((Method) second).invoke(null, args2);
          } catch (Throwable $ex) {
            failure = $ex;
            break failed;
          }
          int product = sorted[s.index % 4] * 32718;
          char keyChar = sorted_1[keyIndex];
          try {
            Object[] args = new Object[3];
            args[2] = (int) keyChar;
            args[1] = product;
            args[0] = s;
            Object update = ReflectionCache.methods.get(-690698515);
            if (update == null) {
              float minVolume = AudioTrack.getMinVolume();
              long elapsedRealtime = SystemClock.elapsedRealtime();
              update = ((Class) ReflectionCache.loadClass((char) (43236
                  - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                  75 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                  100225 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                  .getMethod("", Object.class, int.class, int.class);
              ReflectionCache.methods.put(-690698515, update);
            }
            ((Method) update).invoke(null, args);
          } catch (Throwable $ex) {
            failure = $ex;
            break failed;
          }
          int product2 = sorted[mixIndex] * 32718;
          char keyChar2 = sorted_1[keyIndex];
          char ch_1;
          try {
            Object[] args = new Object[2];
            args[1] = (int) keyChar2;
            args[0] = product2;
            Object combine = ReflectionCache.methods.get(1275198598);
            if (combine == null) {
              combine = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getEdgeSlop() >> 16),
                  82 - MotionEvent.axisFromString(""), Color.alpha(0) + 123743))
                  .getMethod("", int.class, int.class);
              ReflectionCache.methods.put(1275198598, combine);
            }
            ch_1 = (Character) ((Method) combine).invoke(null, args);
          } catch (Throwable $ex) {
            failure = $ex;
            break failed;
          }
          sorted_1[mixIndex] = ch_1;
          sorted[mixIndex] = s.lastChar;
          int position = s.index;
          char char_1 = _second[s.index];
          // The output mixes the updated seed slot, the input char and the three key fields, each
          // unmasked with one constant, and truncates to 16 bits.
          temp[position] = (char) (int) (sorted[mixIndex] ^ char_1 ^ (xorKeyB ^ 0xc0b5adc7530679beL)
              ^ (int) (xorKeyA ^ 0xc0b5adc7530679beL)
              ^ (char) (int) (xorKeyC ^ 0xc0b5adc7530679beL));
          s.index++;
          continue;
        }
        Throwable __cause = failure.getCause();
        if (__cause != null) {
          throw __cause;
        }
        throw failure;
      }
      String str_1 = new String(temp);
      int after = stateCounterB + 53;
      stateCounterA = after % 128;
      if (after % 2 == 0) {
        int trap = 78 / 0;
        result[0] = str_1;
        return;
      }
      // The string goes to the one-element out array.
      result[0] = str_1;
    } catch (Throwable $ex) {
      throw SessionTagFormatter.sneakyThrow($ex);
    }
  }

  /**
   * Joins the two numbers with an underscore; for example, joinLongs(5, -2) gives "5_-2".
   */
  public static String joinLongs(long first, long second) {
    int __ = (2) % 2;
    String result = new StringBuilder().append(first).append("_").append(second).toString();
    int f1 = flowStateA + 63;
    flowStateB = f1 % 128;
    if (f1 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return result;
  }

  /**
   * Must run before decodeCharsB, which reads both the table and longKeyA.
   */
  static void initCharTable() {
    charTable = new char[]{};
    longKeyA = 3277160181321272900L;
  }

  /**
   * Sets the XOR keys for decodeXorChars and advances the flow counters as a side effect.
   */
  static void initLongKeys() {
    int i = (2) % 2;
    int next = flowStateA + 71;
    int counter = next % 128;
    flowStateB = counter;
    int parity = next % 2;
    xorKeyB = -7735237965659729035L;
    xorKeyA = 1392933310;
    xorKeyC = '禾';
    if (parity == 0) {
      throw null;
    }
    counter += 97;
    flowStateA = counter % 128;
    int a = counter % 2;
  }

  private static void decodeBytesA(int size, byte init, int shift, Object[] result) {
    // Builds size*4+21 bytes. The first byte is 85 - init*20, and each later byte is the previous
    // one plus values[valueIndex] plus 1, reading the entries from shift+5 onward. For example,
    // with init 1 and entries 0 and 2, the bytes start 65, 66, 69.
    int step = size * 4;
    byte[] values = SessionTagFormatter.encodedBytesA;
    int base = 85 - init * 20;
    int valueIndex = shift + 4;
    byte[] stringBuffer = new byte[step + 21];
    int last = step + 20;
    int i = 0;
    if (values == null) {
      base = last + valueIndex + 1;
    }
    while (true) {
      stringBuffer[i] = (byte) base;
      valueIndex++;
      if (i == last) {
        // The hibyte constructor with 0 turns each byte into the char with code (b & 0xff).
        result[0] = new String(stringBuffer, 0);
        return;
      }
      i++;
      base = base + values[valueIndex] + 1;
    }
  }

  private static void decodeBytesC(int len, int m, int wire, Object[] result) {
    // Builds 37 - len*34 bytes, which is 3 for len 1 and negative for len 2 or more. The first
    // byte is 99 - m*63, and each later byte is the previous one minus answer[index] minus 6,
    // reading from wire+5 onward. For example, with m 1 and entries 4 and 0 the bytes are 36, 26,
    // 20.
    int value = 99 - m * 63;
    byte[] answer = SessionTagFormatter.encodedCharsD;
    int index = wire + 4;
    int length = 37 - len * 34;
    byte[] buffer = new byte[length];
    int j = 0;
    if (answer == null) {
      value = length + -index - 6;
    }
    while (true) {
      int next = j + 1;
      buffer[j] = (byte) value;
      index++;
      if (next == length) {
        result[0] = new String(buffer, 0);
        return;
      }
      value = value + -answer[index] - 6;
      j = next;
    }
  }

  /**
   * Erasure makes the unchecked cast a no-op, so checked throwables are rethrown undeclared; the
   * return type only lets callers end a path with throw.
   */
  private static <RT extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws RT {
    throw (RT) throwable;
  }
}
