/*
 * Backs the ApplicationPreferencesRealm model with a Realm proxy that maps its two fields, the
 * string primary key operator_id and the boolean termLoansWelcomeSeen, onto a table row. The
 * static methods move data between unmanaged objects, JSON and the table: copyOrUpdate chooses
 * between copy and update, insert and insertOrUpdate write rows directly through native table
 * calls, and createDetachedCopy reads a managed row back into a plain object. Proxy instances take
 * their realm, row and column keys from the thread-local BaseRealm.objectContext, so that context
 * must be set just before a proxy is constructed and cleared afterwards. Column and schema names
 * come from decodeBlock and decodeShifted. Static counters, stepped modulo 128, choose between
 * paired branches throughout.
 */
package io.realm;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgstorage.model.ApplicationPreferencesRealm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import cipher.BlockCipherState;
import cipher.ReflectionCache;
import cipher.ShiftCipherState;

import org.json.JSONException;
import org.json.JSONObject;

public class com_dortatra_mpesa_orgstorage_model_ApplicationPreferencesRealmRealmProxy extends ApplicationPreferencesRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_ApplicationPreferencesRealmRealmProxyInterface {
  // Counters driving the opaque branch checks of the string decoder.
  private static int decodeParity;
  /**
   * Starts at 1 and is advanced by decodeShifted; every update adds an odd constant and reduces
   * modulo 128, so the value stays in 0..127.
   */
  private static int decodeCounter = 1;
  private static final String NO_ALIAS = "";
  // Counters driving the opaque branch checks of the proxy methods.
  private static int flowParity;
  /**
   * Assigned by initCipherKey in the static initializer and passed to the reflective mixing
   * routine for every character in decodeShifted, so it must be set before any name is decoded.
   */
  private static int cipherKey;
  /**
   * Built once during class initialization and handed out unchanged by
   * getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
  private static int flowCounter;
  /**
   * Column keys for this proxy's row, taken from the object context in realm$injectObjectContext;
   * getters and setters read the column keys from here.
   */
  private ApplicationPreferencesRealmColumnInfo columnInfo;
  /**
   * Stays null until realm$injectObjectContext runs; it holds the realm, row, construction flag
   * and default-value flag that every accessor consults.
   */
  private ProxyState<ApplicationPreferencesRealm> proxyState;

  /**
   * Holds the column keys of the two persisted fields, resolved once against a schema and then
   * copied between instances.
   */
  static final class ApplicationPreferencesRealmColumnInfo extends ColumnInfo {
    private static int decodeParity;
    private static int decodeCounter = 1;
    /**
     * This key and the three other char keys are read only by decodeBlock's rounds; the two shift
     * keys are XORed with a long constant and cut to a char before use.
     */
    private static char secondShiftKey = '\udb97';
    private static char firstMixKey = '\ubfd2';
    private static int copyCounter = 1;
    private static int copyParity;
    private static char secondMixKey = '\u2870';
    private static char firstShiftKey = '\u1953';
    /**
     * Column key of the primary key column, used by the getters, the JSON import and the
     * primary-key lookups.
     */
    long operator_idColKey;
    /**
     * Column key of the boolean column, used for both reading and writing the flag.
     */
    long termLoansWelcomeSeenColKey;

    ApplicationPreferencesRealmColumnInfo(OsSchemaInfo schemaInfo) {
      // Reserves room for two columns, matching the two addColumnDetails calls below.
      super(2);
      // Every column key below is resolved against this stored schema for the class.
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ApplicationPreferencesRealm");
      int nameLength = View.resolveSizeAndState(0, 0, 0) + 11;
      char[] nameChars = {};
      Object[] nameResult = new Object[1];
      // decodeBlock returns nothing and writes its string into nameResult[0]; the one-element
      // array serves as an out parameter.
      decodeBlock(nameLength, nameChars, nameResult);
      String columnName = ((String) nameResult[0]).intern();
      int internalLength = 11 - (ViewConfiguration.getWindowTouchSlop() >> 8);
      char[] internalChars = {};
      Object[] internalResult = new Object[1];
      decodeBlock(internalLength, internalChars, internalResult);
      // addColumnDetails links the Java-side name to the stored column name within the schema and
      // returns the column key that accessors later pass to the row.
      this.operator_idColKey = addColumnDetails(columnName, ((String) internalResult[0]).intern(), objectSchemaInfo);
      int flagLength = 26 - TextUtils.indexOf("", "", 0, 0);
      char[] flagChars = {};
      Object[] flagResult = new Object[1];
      decodeBlock(flagLength, flagChars, flagResult);
      // The boolean column is registered the same way, with a literal Java-side name and a decoded
      // stored name.
      this.termLoansWelcomeSeenColKey = addColumnDetails("termLoansWelcomeSeen", ((String) flagResult[0]).intern(), objectSchemaInfo);
    }

    ApplicationPreferencesRealmColumnInfo(ColumnInfo src, boolean mutable) {
      // The super call copies the base ColumnInfo state; copy(src, this) then fills in the two key
      // fields this subclass adds.
      super(src, mutable);
      copy(src, this);
    }

    @Override
    public final ColumnInfo copy(boolean mutable) {
      int zero = 2 % 2;
      // Produces an independent instance through the copy constructor, so changes to the copy's
      // keys do not touch this one.
      ApplicationPreferencesRealmColumnInfo info = new ApplicationPreferencesRealmColumnInfo(this, mutable);
      // The counter advances after the copy; for example, copyParity 10 gives exitStep 125, and
      // copyCounter becomes 125.
      int exitStep = copyParity + 115;
      copyCounter = exitStep % 128;
      int exitParity = exitStep % 2;
      return info;
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      int zero = 2 % 2;
      // copyCounter plus 3, reduced modulo 128, becomes copyParity, and the step's parity picks
      // the branch. For example, copyCounter 1 gives step 4, which is even, so the first branch
      // copies both keys and sets copyCounter to (4 + 93) % 128 = 97.
      int entryStep = copyCounter + 3;
      int wrapped = entryStep % 128;
      copyParity = wrapped;
      if (entryStep % 2 == 0) {
        // Both arguments are cast to this subclass, so passing a ColumnInfo of another model class
        // fails with ClassCastException.
        ApplicationPreferencesRealmColumnInfo src = (ApplicationPreferencesRealmColumnInfo) rawSrc;
        ApplicationPreferencesRealmColumnInfo dst = (ApplicationPreferencesRealmColumnInfo) rawDst;
        dst.operator_idColKey = src.operator_idColKey;
        dst.termLoansWelcomeSeenColKey = src.termLoansWelcomeSeenColKey;
        wrapped += 93;
        copyCounter = wrapped % 128;
        int exitParity = wrapped % 2;
        return;
      }
      ApplicationPreferencesRealmColumnInfo src = (ApplicationPreferencesRealmColumnInfo) rawSrc;
      ApplicationPreferencesRealmColumnInfo dst = (ApplicationPreferencesRealmColumnInfo) rawDst;
      dst.operator_idColKey = src.operator_idColKey;
      dst.termLoansWelcomeSeenColKey = src.termLoansWelcomeSeenColKey;
      throw null;
    }

    // Decodes a string with a 16-round cipher over pairs of characters.
    private static void decodeBlock(int length, char[] encoded, Object[] result) {
      try {
        int zero = 2 % 2;
        BlockCipherState state = new BlockCipherState();
        // The output buffer has the input's length. Characters are handled in pairs, and the
        // even-step branch reads encoded[index + 1], so that branch needs an even input length.
        char[] decoded = new char[encoded.length];
        state.index = 0;
        char[] block = new char[2];
        while (state.index < encoded.length) {
          // decodeCounter plus 69 sets decodeParity. An odd step loads the same character into
          // both halves of the block, and an even step loads two neighbouring characters.
          int pairStep = decodeCounter + 69;
          decodeParity = pairStep % 128;
          if (pairStep % 2 != 0) {
            block[0] = encoded[state.index];
            block[1] = encoded[state.index];
          } else {
            block[0] = encoded[state.index];
            block[1] = encoded[state.index + 1];
          }
          // sum starts at 58224 and drops by 40503 after each round, wrapping as a 32-bit int;
          // after the first round it is 58224 - 40503 = 17721.
          int sum = 58224;
          int round = 0;
          while (true) {
            Throwable failure;
            step: {
              if (round < 16) {
                int roundStep = decodeCounter + 1;
                decodeParity = roundStep % 128;
                int roundParity = roundStep % 2;
                char right = block[1];
                char left = block[0];
                // Java precedence makes this (left + sum) ^ ((left << 4) + key), where key is
                // firstShiftKey XORed with a long constant and truncated to a char.
                int mixed = left + sum ^ (left << 4) + (char) (int) (firstShiftKey ^ 0xb19a12dd06432ff9L);
                int shifted = left >>> 5;
                char mixKey = firstMixKey;
                char newRight;
                try {
                  Object[] args = new Object[4];
                  args[3] = (int) mixKey;
                  args[2] = shifted;
                  args[1] = mixed;
                  args[0] = (int) right;
                  // The four-int routine is cached in ReflectionCache.methods under id
                  // -1348062641. On a miss, the class is resolved from three numbers built from
                  // platform calls, and the method is stored for later rounds.
                  Object method = ReflectionCache.methods.get(-1348062641);
                  if (method == null) {
                    char classKey = (char) (9624 - View.MeasureSpec.getSize(0));
                    int classIndex = 45 - ExpandableListView.getPackedPositionChild(0L);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    method = ((Class) ReflectionCache.resolveClass(classKey, classIndex,
                        53858 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                        .getMethod("", int.class, int.class, int.class, int.class);
                    ReflectionCache.methods.put(-1348062641, method);
                  }
                  // The boxed Character result becomes the new right half, which the second
                  // half-round below then uses.
                  newRight = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                  // Any failure in the lookup or the call leaves the labelled block so the shared
                  // rethrow code below can handle it.
                  failure = error;
                  break step;
                }
                block[1] = newRight;
                char leftValue = block[0];
                // The second half-round has the same shape as the first. It is keyed on the new
                // right half, secondShiftKey and secondMixKey, and produces the new left half
                // through the same cached routine.
                int secondMixed = newRight + sum ^ (newRight << 4) + (char) (int) (secondShiftKey ^ 0xb19a12dd06432ff9L);
                int secondShifted = newRight >>> 5;
                char secondKey = ApplicationPreferencesRealmColumnInfo.secondMixKey;
                char newLeft;
                try {
                  Object[] args = new Object[4];
                  args[3] = (int) secondKey;
                  args[2] = secondShifted;
                  args[1] = secondMixed;
                  args[0] = (int) leftValue;
                  Object method = ReflectionCache.methods.get(-1348062641);
                  if (method == null) {
                    method = ((Class) ReflectionCache.resolveClass((char) (9624 - TextUtils.getCapsMode("", 0, 0)),
                        View.getDefaultSize(0, 0) + 46, (ViewConfiguration.getLongPressTimeout() >> 16) + 53857))
                        .getMethod("", int.class, int.class, int.class, int.class);
                    ReflectionCache.methods.put(-1348062641, method);
                  }
                  newLeft = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                  failure = error;
                  break step;
                }
                block[0] = newLeft;
                // The sum changes only after both halves are updated, so the two half-rounds of
                // one round use the same value.
                sum -= 40503;
                round++;
                continue;
              }
              // The finished pair is written back at the current position. The state is then
              // passed to the routine cached under id 1063528200. No other shown line in this loop
              // changes state.index, so the loop's progress depends on that call.
              decoded[state.index] = block[0];
              decoded[state.index + 1] = block[1];
              try {
                Object[] args = {state, state};
                Object method = ReflectionCache.methods.get(1063528200);
                if (method == null) {
                  long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                  method = ((Class) ReflectionCache.resolveClass((char) (1
                      - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                      KeyEvent.getDeadChar(0, 0) + 72, 92719 - View.combineMeasuredStates(0, 0)))
                      .getMethod("", Object.class, Object.class);
                  ReflectionCache.methods.put(1063528200, method);
                }
                ((Method) method).invoke(null, args);
                // A successful call leaves the round loop and returns to the outer loop for the
                // next pair.
                break;
              } catch (Throwable error) {
                failure = error;
              }
            }
            // Reflection wraps errors thrown by the invoked method. The cause is rethrown when
            // present so callers see the underlying exception; otherwise the wrapper itself is
            // thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
              throw cause;
            }
            throw failure;
          }
        }
        // The result is built from the first length characters of the buffer, so length larger
        // than the buffer makes the String constructor throw.
        result[0] = new String(decoded, 0, length);
      } catch (Throwable thrown) {
        // sneakyThrow lets checked throwables leave without a throws clause on decodeBlock.
        throw sneakyThrow(thrown);
      }
    }

    /**
     * Because of erasure the cast to T is not checked, so any Throwable propagates unchanged. The
     * RuntimeException return type lets call sites write throw sneakyThrow(...) and satisfy flow
     * analysis.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  public final static class ClassNameHelper {
    /**
     * The internal class name returned by getSimpleClassName.
     */
    public final static String INTERNAL_CLASS_NAME = "ApplicationPreferencesRealm";
  }

  static {
    // The order matters: initCipherKey must run before createExpectedObjectSchemaInfo, because the
    // decodeShifted calls made there read cipherKey.
    flowCounter = 1;
    initCipherKey();
    expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    // createExpectedObjectSchemaInfo leaves flowParity at (1 + 55) % 128 = 56, so this step is 65
    // and flowCounter starts at 65 when the class is first used.
    int step = flowParity + 9;
    flowCounter = step % 128;
    int parity = step % 2;
  }

  com_dortatra_mpesa_orgstorage_model_ApplicationPreferencesRealmRealmProxy() {
    // proxyState is assigned only in realm$injectObjectContext, so that must have run earlier in
    // construction or this line fails. After this call realmSet$operator_id rejects changes, and
    // the boolean setter writes through the row instead of the default-value path.
    this.proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    int zero = 2 % 2;
    // flowCounter plus 53 sets flowParity, and an even step proceeds. With the post-initialization
    // value 65 the step is 118, which is even, so the context is injected.
    int entryStep = flowCounter + 53;
    int wrapped = entryStep % 128;
    flowParity = wrapped;
    if (entryStep % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    // An already bound proxy returns early, so repeated calls leave its realm and row unchanged.
    if (this.proxyState != null) {
      wrapped += 25;
      flowCounter = wrapped % 128;
      int exitParity = wrapped % 2;
      return;
    }
    // Reads the per-thread context that newProxyInstance, copyOrUpdate and
    // createOrUpdateUsingJsonObject fill in just before constructing a proxy; realm, row, column
    // info and flags are copied out of it.
    BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
    this.columnInfo = (ApplicationPreferencesRealmColumnInfo) realmObjectContext.getColumnInfo();
    this.proxyState = new ProxyState<>(this);
    this.proxyState.setRealm$realm(realmObjectContext.getRealm());
    // The row decides which stored object every later getter and setter on this proxy touches.
    this.proxyState.setRow$realm(realmObjectContext.getRow());
    // The default-value flag controls whether setters called during construction write anything;
    // see realmSet$termLoansWelcomeSeen.
    this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
    this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
  }

  // Decodes a string by shifting and mixing its characters, then rotating and optionally reversing them.
  private static void decodeShifted(int rotation, int length, int offset, boolean reverse, char[] encoded, Object[] result) {
    try {
      int zero = 2 % 2;
      ShiftCipherState state = new ShiftCipherState();
      // The buffer has the requested length and is filled from encoded, so encoded must hold at
      // least length characters.
      char[] decoded = new char[length];
      state.index = 0;
      Throwable failure;
      decode: while (true) {
        // Once every character has been shifted and mixed, post-processing runs: rotation first,
        // then the optional reversal.
        if (state.index >= length) {
          if (rotation > 0) {
            state.rotation = rotation;
            char[] rotated = new char[length];
            System.arraycopy(decoded, 0, rotated, 0, length);
            // These two copies rotate left by state.rotation, moving the first rotation characters
            // to the end; for example, abcde with rotation 2 becomes cdeab. A rotation larger than
            // length makes arraycopy throw.
            System.arraycopy(rotated, 0, decoded, length - state.rotation, state.rotation);
            System.arraycopy(rotated, state.rotation, decoded, 0, length - state.rotation);
          }
          if (reverse) {
            char[] reversed = new char[length];
            state.index = 0;
            while (state.index < length) {
              // decodeCounter plus 59 sets decodeParity. On an even step the buffer is read back
              // to front with reversed[i] = decoded[length - i - 1], so cdeab becomes baedc.
              int reverseStep = decodeCounter + 59;
              decodeParity = reverseStep % 128;
              if (reverseStep % 2 != 0) {
                reversed[state.index] = decoded[state.index * length << 1];
                try {
                  // The state goes to the routine cached under id -116375402. No other shown line
                  // in this loop changes state.index, so the loop's progress relies on that call.
                  Object[] args = {state, state};
                  Object method = ReflectionCache.methods.get(-116375402);
                  if (method == null) {
                    char classKey = (char) (50705 - TextUtils.indexOf("", ""));
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    method = ((Class) ReflectionCache.resolveClass(classKey,
                        77 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 62132))
                        .getMethod("", Object.class, Object.class);
                    ReflectionCache.methods.put(-116375402, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                  failure = error;
                  break decode;
                }
              } else {
                reversed[state.index] = decoded[length - state.index - 1];
                try {
                  Object[] args = {state, state};
                  Object method = ReflectionCache.methods.get(-116375402);
                  if (method == null) {
                    method = ((Class) ReflectionCache.resolveClass((char) (50705
                        - Color.green(0)), 75 - (byte) KeyEvent.getModifierMetaStateMask(),
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 62133))
                        .getMethod("", Object.class, Object.class);
                    ReflectionCache.methods.put(-116375402, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                  failure = error;
                  break decode;
                }
              }
            }
            // The reversed copy replaces the buffer before the string is built.
            decoded = reversed;
          }
          String text = new String(decoded);
          // decodeParity plus 81 sets decodeCounter, and the step's parity decides whether the
          // string reaches result[0].
          int exitStep = decodeParity + 81;
          decodeCounter = exitStep % 128;
          if (exitStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
          }
          result[0] = text;
          return;
        }
        // decodeParity plus 37 sets decodeCounter before each character is processed.
        int charStep = decodeParity + 37;
        decodeCounter = charStep % 128;
        int charParity = charStep % 2;
        state.current = encoded[state.index];
        // The offset is added to the encoded character and the sum wraps at 65536; for example,
        // offset 119 and character 65530 give 65649, which is stored as 113.
        decoded[state.index] = (char) (offset + state.current);
        int position = state.index;
        char shifted = decoded[position];
        int key = cipherKey;
        char mixed;
        try {
          Object[] args = new Object[2];
          args[1] = key;
          args[0] = (int) shifted;
          // The shifted character and cipherKey go to a two-int routine cached under id
          // -376865785, and its char result overwrites the character in place.
          Object method = ReflectionCache.methods.get(-376865785);
          if (method == null) {
            method = ((Class) ReflectionCache.resolveClass((char) (MotionEvent.axisFromString("")
                + 1), 81 - View.getDefaultSize(0, 0), 44105 - View.combineMeasuredStates(0, 0)))
                .getMethod("", int.class, int.class);
            ReflectionCache.methods.put(-376865785, method);
          }
          mixed = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable error) {
          failure = error;
          break;
        }
        decoded[position] = mixed;
        try {
          Object[] args = {state, state};
          // The same state-handling routine as in the reversal loop, cached under the same id,
          // runs after each character.
          Object method = ReflectionCache.methods.get(-116375402);
          if (method == null) {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            float complexToFloat = TypedValue.complexToFloat(0);
            method = ((Class) ReflectionCache.resolveClass((char) (50706
                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 76,
                View.resolveSize(0, 0) + 62133)).getMethod("", Object.class, Object.class);
            ReflectionCache.methods.put(-116375402, method);
          }
          ((Method) method).invoke(null, args);
          continue;
        } catch (Throwable error) {
          failure = error;
        }
        break;
      }
      // Reflective failures are unwrapped the same way as in decodeBlock before being rethrown.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$operator_id() {
    int zero = 2 % 2;
    int entryStep = flowParity + 47;
    flowCounter = entryStep % 128;
    int entryParity = entryStep % 2;
    // Checks the owning realm before the native row is read.
    this.proxyState.getRealm$realm().checkIfValid();
    // The value comes from the row through the cached column key and can be null, because the
    // insert paths create rows with a null key.
    String string = this.proxyState.getRow$realm().getString(this.columnInfo.operator_idColKey);
    int exitStep = flowParity + 71;
    flowCounter = exitStep % 128;
    if (exitStep % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return string;
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$operator_id(String value) {
    int zero = 2 % 2;
    int entryStep = flowParity + 125;
    flowCounter = entryStep % 128;
    if (entryStep % 2 == 0) {
      this.proxyState.isUnderConstruction();
      throw null;
    }
    // The primary key can't be changed on a finished proxy. During construction the value is
    // accepted without being written, because the key is set when the row is created through
    // createObjectInternal, OsObjectBuilder or createRowWithPrimaryKey.
    if (!this.proxyState.isUnderConstruction()) {
      this.proxyState.getRealm$realm().checkIfValid();
      throw new RealmException("Primary key field 'operator_id' cannot be changed after object was created.");
    }
    int exitStep = flowParity + 71;
    flowCounter = exitStep % 128;
    if (exitStep % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$termLoansWelcomeSeen() {
    int zero = 2 % 2;
    int entryStep = flowParity + 107;
    flowCounter = entryStep % 128;
    if (entryStep % 2 == 0) {
      this.proxyState.getRealm$realm().checkIfValid();
      this.proxyState.getRow$realm().getBoolean(this.columnInfo.termLoansWelcomeSeenColKey);
      ((Object) null).hashCode();
      throw null;
    }
    // The boolean is read straight from the row after the realm check.
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getBoolean(this.columnInfo.termLoansWelcomeSeenColKey);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$termLoansWelcomeSeen(boolean value) {
    int zero = 2 % 2;
    int entryStep = flowCounter + 45;
    flowParity = entryStep % 128;
    if (entryStep % 2 != 0) {
      this.proxyState.isUnderConstruction();
      ((Object) null).hashCode();
      throw null;
    }
    // During construction the value is written only when the context accepts default values;
    // otherwise the call is ignored and the row keeps the value it was created with.
    if (this.proxyState.isUnderConstruction()) {
      int defaultStep = flowParity + 85;
      flowCounter = defaultStep % 128;
      if (defaultStep % 2 == 0) {
        this.proxyState.getAcceptDefaultValue$realm();
        ((Object) null).hashCode();
        throw null;
      }
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        int skipStep = flowCounter + 91;
        flowParity = skipStep % 128;
        if (skipStep % 2 != 0) {
          ((Object) null).hashCode();
          throw null;
        }
        return;
      }
      Row row = this.proxyState.getRow$realm();
      // The table-level setter marks this write as a default value through its last argument,
      // unlike the row write used after construction.
      row.getTable().setBoolean(this.columnInfo.termLoansWelcomeSeenColKey, row.getObjectKey(), value, true);
      return;
    }
    // After construction the realm is checked and the value goes straight to the row.
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setBoolean(this.columnInfo.termLoansWelcomeSeenColKey, value);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    int zero = 2 % 2;
    // The builder is declared with two persisted properties and no computed ones, which matches
    // the two addPersistedProperty calls below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ApplicationPreferencesRealm", false, 2, 0);
    int idRotation = 7 - View.MeasureSpec.makeMeasureSpec(0, 0);
    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
    int idLength = 12 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
    int idOffset = 119 - Color.argb(0, 0, 0, 0);
    char[] idChars = {};
    Object[] idResult = new Object[1];
    // The reverse flag is true, so this name is rotated and then reversed.
    decodeShifted(idRotation, idLength, idOffset, true, idChars, idResult);
    // Registers a string column as the primary key of the class.
    builder.addPersistedProperty("", ((String) idResult[0]).intern(), RealmFieldType.STRING, true, false, true);
    int flagRotation = 24 - android.os.Process.getGidForName("");
    int flagLength = (ViewConfiguration.getTapTimeout() >> 16) + 26;
    int flagOffset = 117 - TextUtils.getCapsMode("", 0, 0);
    char[] flagChars = {};
    Object[] flagResult = new Object[1];
    // The second name is decoded without reversal.
    decodeShifted(flagRotation, flagLength, flagOffset, false, flagChars, flagResult);
    // Registers the boolean column as an ordinary, non-primary-key field.
    builder.addPersistedProperty("termLoansWelcomeSeen", ((String) flagResult[0]).intern(), RealmFieldType.BOOLEAN, false, false, true);
    OsObjectSchemaInfo osObjectSchemaInfo = builder.build();
    int exitStep = flowCounter + 55;
    flowParity = exitStep % 128;
    int exitParity = exitStep % 2;
    return osObjectSchemaInfo;
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    int zero = 2 % 2;
    int entryStep = flowParity + 11;
    int wrapped = flowCounter = entryStep % 128;
    int entryParity = entryStep % 2;
    // Returns the instance built once in the static initializer, not a fresh build.
    OsObjectSchemaInfo osObjectSchemaInfo = expectedObjectSchemaInfo;
    int exitStep = wrapped + 13;
    flowParity = exitStep % 128;
    int exitParity = exitStep % 2;
    return osObjectSchemaInfo;
  }

  public static ApplicationPreferencesRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    int zero = 2 % 2;
    // Resolves the column keys against the schema passed in; the result is the column info that
    // proxies later read from the object context.
    ApplicationPreferencesRealmColumnInfo info = new ApplicationPreferencesRealmColumnInfo(schemaInfo);
    int exitStep = flowParity + 41;
    flowCounter = exitStep % 128;
    if (exitStep % 2 == 0) {
      throw null;
    }
    return info;
  }

  public static String getSimpleClassName() {
    int zero = 2 % 2;
    int entryStep = flowCounter + 21;
    int wrapped = flowParity = entryStep % 128;
    int entryParity = entryStep % 2;
    int exitStep = wrapped + 79;
    flowCounter = exitStep % 128;
    if (exitStep % 2 == 0) {
      throw null;
    }
    return ClassNameHelper.INTERNAL_CLASS_NAME;
  }

  public static ApplicationPreferencesRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
    int zero = 2 % 2;
    // flowCounter plus 35 sets flowParity, and its parity picks which branch decodes the
    // primary-key field name.
    int entryStep = flowCounter + 35;
    flowParity = entryStep % 128;
    String primaryKeyField;
    List<String> excludeFields;
    com_dortatra_mpesa_orgstorage_model_ApplicationPreferencesRealmRealmProxy proxy;
    lookup: {
      // Both branches decode the JSON name of the primary key field and use an empty exclusion
      // list. When update is false no lookup runs and a new object is created further down.
      if (entryStep % 2 != 0) {
        long uptimeMillis = SystemClock.uptimeMillis();
        int rotation = 70 % (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        int length = 7 % View.MeasureSpec.getSize(1);
        int offset = ExpandableListView.getPackedPositionGroup(1L) + 63;
        char[] encoded = {};
        Object[] decoded = new Object[1];
        decodeShifted(rotation, length, offset, true, encoded, decoded);
        primaryKeyField = ((String) decoded[0]).intern();
        excludeFields = Collections.emptyList();
        if (!update) {
          proxy = null;
          break lookup;
        }
      } else {
        long uptimeMillis = SystemClock.uptimeMillis();
        int rotation = 8 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        int length = 11 - View.MeasureSpec.getSize(0);
        int offset = ExpandableListView.getPackedPositionGroup(0L) + 119;
        char[] encoded = {};
        Object[] decoded = new Object[1];
        decodeShifted(rotation, length, offset, true, encoded, decoded);
        primaryKeyField = ((String) decoded[0]).intern();
        excludeFields = Collections.emptyList();
        if (!update) {
          proxy = null;
          break lookup;
        }
      }
      int lookupStep = flowCounter + 41;
      flowParity = lookupStep % 128;
      if (lookupStep % 2 != 0) {
        realm.getTable(ApplicationPreferencesRealm.class);
        long pkColumnKey = ((ApplicationPreferencesRealmColumnInfo) realm.getSchema()
            .getColumnInfo(ApplicationPreferencesRealm.class)).operator_idColKey;
        json.isNull(primaryKeyField);
        ((Object) null).hashCode();
        throw null;
      }
      // The table and key column are resolved again for the lookup on this path.
      Table table = realm.getTable(ApplicationPreferencesRealm.class);
      long pkColumnKey = ((ApplicationPreferencesRealmColumnInfo) realm.getSchema()
          .getColumnInfo(ApplicationPreferencesRealm.class)).operator_idColKey;
      long objKey;
      // A JSON null primary key counts as not found and sets objKey to -1, which leads to creating
      // a new object.
      if (!json.isNull(primaryKeyField)) {
        objKey = table.findFirstString(pkColumnKey, json.getString(primaryKeyField));
      } else {
        objKey = -1L;
      }
      // An existing row is wrapped by setting the thread-local context, constructing the proxy and
      // clearing the context in finally, so a failed construction cannot leave a stale context for
      // the next proxy.
      if (objKey != -1L) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        try {
          realmObjectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(ApplicationPreferencesRealm.class), false, Collections.emptyList());
          proxy = new com_dortatra_mpesa_orgstorage_model_ApplicationPreferencesRealmRealmProxy();
        } finally {
          realmObjectContext.clear();
        }
      } else {
        proxy = null;
      }
    }
    if (proxy == null) {
      int createStep = flowParity + 125;
      flowCounter = createStep % 128;
      int createParity = createStep % 2;
      // A new object needs the key field in the JSON. A present but null value creates the object
      // with a null primary key.
      if (!json.has(primaryKeyField)) {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'operator_id'.");
      }
      if (json.isNull(primaryKeyField)) {
        int nullStep = flowParity + 21;
        flowCounter = nullStep % 128;
        proxy = (com_dortatra_mpesa_orgstorage_model_ApplicationPreferencesRealmRealmProxy) (nullStep % 2 == 0
            ? realm.createObjectInternal(ApplicationPreferencesRealm.class, null, false, excludeFields)
            : realm.createObjectInternal(ApplicationPreferencesRealm.class, null, true, excludeFields));
      } else {
        // The key string is passed to createObjectInternal, so the row is created already holding
        // it.
        proxy = (com_dortatra_mpesa_orgstorage_model_ApplicationPreferencesRealmRealmProxy) realm.createObjectInternal(ApplicationPreferencesRealm.class, json.getString(primaryKeyField), true, excludeFields);
      }
    }
    com_dortatra_mpesa_orgstorage_model_ApplicationPreferencesRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_ApplicationPreferencesRealmRealmProxyInterface) proxy;
    // An absent field keeps its current or default value. An explicit null is rejected because the
    // column is non-nullable.
    if (json.has("termLoansWelcomeSeen")) {
      if (json.isNull("termLoansWelcomeSeen")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'termLoansWelcomeSeen' to null.");
      }
      // The proxies obtained above have finished construction, so this setter writes through the
      // row.
      proxyInterface.realmSet$termLoansWelcomeSeen(json.getBoolean("termLoansWelcomeSeen"));
    }
    return proxy;
  }

  public static ApplicationPreferencesRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
    int zero = 2 % 2;
    // Fields are gathered into an unmanaged instance first. It is not a proxy, so the primary-key
    // guard in this class's realmSet$operator_id does not apply to it.
    ApplicationPreferencesRealm applicationPreferencesRealm = new ApplicationPreferencesRealm();
    com_dortatra_mpesa_orgstorage_model_ApplicationPreferencesRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_ApplicationPreferencesRealmRealmProxyInterface) applicationPreferencesRealm;
    reader.beginObject();
    boolean jsonHasPrimaryKey = false;
    while (reader.hasNext()) {
      String nextName = reader.nextName();
      int rotation = View.combineMeasuredStates(0, 0) + 7;
      int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 11;
      int offset = Gravity.getAbsoluteGravity(0, 0) + 119;
      char[] encoded = {};
      Object[] decoded = new Object[1];
      // The primary-key field name is decoded again for every JSON field read.
      decodeShifted(rotation, length, offset, true, encoded, decoded);
      if (nextName.equals(((String) decoded[0]).intern())) {
        int fieldStep = flowParity + 71;
        flowCounter = fieldStep % 128;
        if (fieldStep % 2 == 0) {
          reader.peek();
          JsonToken nullToken = JsonToken.NULL;
          ((Object) null).hashCode();
          throw null;
        }
        // A JSON null primary key is skipped and stored as null, and it still counts as present
        // for the check below.
        if (reader.peek() != JsonToken.NULL) {
          proxyInterface.realmSet$operator_id(reader.nextString());
          int valueStep = flowCounter + 93;
          flowParity = valueStep % 128;
          int valueParity = valueStep % 2;
        } else {
          reader.skipValue();
          proxyInterface.realmSet$operator_id(null);
        }
        jsonHasPrimaryKey = true;
        continue;
      }
      // Unknown field names are skipped, so extra JSON keys don't fail the import.
      if (!nextName.equals("termLoansWelcomeSeen")) {
        reader.skipValue();
        continue;
      }
      // The null token is consumed before the exception is thrown.
      if (reader.peek() == JsonToken.NULL) {
        reader.skipValue();
        throw new IllegalArgumentException("Trying to set non-nullable field 'termLoansWelcomeSeen' to null.");
      }
      proxyInterface.realmSet$termLoansWelcomeSeen(reader.nextBoolean());
    }
    reader.endObject();
    // The check runs only after the whole object has been consumed, so a missing key is reported
    // at the end.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'operator_id'.");
    }
    // copyToRealmOrUpdate makes the unmanaged object managed and updates the row whose key matches
    // instead of failing on a duplicate.
    ApplicationPreferencesRealm managedObject = realm.copyToRealmOrUpdate(applicationPreferencesRealm);
    int exitStep = flowCounter + 13;
    flowParity = exitStep % 128;
    int exitParity = exitStep % 2;
    return managedObject;
  }

  static com_dortatra_mpesa_orgstorage_model_ApplicationPreferencesRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    int zero = 2 % 2;
    BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
    // The constructor reads this thread-local context through realm$injectObjectContext, so it is
    // set right before construction and cleared right after.
    realmObjectContext.set(realm, row, realm.getSchema().getColumnInfo(ApplicationPreferencesRealm.class), false, Collections.emptyList());
    com_dortatra_mpesa_orgstorage_model_ApplicationPreferencesRealmRealmProxy proxy = new com_dortatra_mpesa_orgstorage_model_ApplicationPreferencesRealmRealmProxy();
    realmObjectContext.clear();
    int exitStep = flowParity + 89;
    flowCounter = exitStep % 128;
    int exitParity = exitStep % 2;
    return proxy;
  }

  public static ApplicationPreferencesRealm copyOrUpdate(Realm realm, ApplicationPreferencesRealmColumnInfo columnInfo, ApplicationPreferencesRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    int zero = 2 % 2;
    managedCheck: {
      // A live proxy that already belongs to a realm at the same path is returned unchanged.
      // Frozen objects and proxies without a realm fall through to copying.
      if (object instanceof RealmObjectProxy) {
        int proxyStep = flowParity + 65;
        flowCounter = proxyStep % 128;
        int proxyParity = proxyStep % 2;
        if (!RealmObject.isFrozen(object)) {
          int realmStep = flowCounter + 121;
          flowParity = realmStep % 128;
          RealmObjectProxy realmObjectProxy;
          if (realmStep % 2 != 0) {
            realmObjectProxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            int trap = 11 / 0;
            if (otherRealm == null) {
              break managedCheck;
            }
          } else {
            realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() == null) {
              break managedCheck;
            }
          }
          BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
          // Objects from a realm on another thread are rejected before the path comparison.
          if (otherRealm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
          }
          if (otherRealm.getPath().equals(realm.getPath())) {
            return object;
          }
        }
      }
    }
    BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to proxies already produced in this operation, so a repeated
    // reference resolves to the same managed object.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    com_dortatra_mpesa_orgstorage_model_ApplicationPreferencesRealmRealmProxy realmObject = null;
    if (cachedRealmObject != null) {
      int cacheStep = flowCounter + 119;
      flowParity = cacheStep % 128;
      if (cacheStep % 2 != 0) {
        ApplicationPreferencesRealm cached = (ApplicationPreferencesRealm) cachedRealmObject;
        ((Object) null).hashCode();
        throw null;
      }
      return (ApplicationPreferencesRealm) cachedRealmObject;
    }
    boolean canUpdate;
    // With update set, the row holding the same primary key is looked up. A hit becomes the target
    // of update, and a miss falls back to copy.
    if (update) {
      Table table = realm.getTable(ApplicationPreferencesRealm.class);
      long findFirstString = table.findFirstString(columnInfo.operator_idColKey, ((com_dortatra_mpesa_orgstorage_model_ApplicationPreferencesRealmRealmProxyInterface) object).realmGet$operator_id());
      if (findFirstString == -1L) {
        realmObject = null;
        canUpdate = false;
      } else {
        try {
          realmObjectContext.set(realm, table.getUncheckedRow(findFirstString), columnInfo, false, Collections.emptyList());
          realmObject = new com_dortatra_mpesa_orgstorage_model_ApplicationPreferencesRealmRealmProxy();
          // The source is cached before update runs, so references back to it during the same
          // operation resolve to this proxy.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          realmObjectContext.clear();
        }
        canUpdate = update;
      }
    } else {
      canUpdate = update;
    }
    ApplicationPreferencesRealm result;
    if (canUpdate) {
      int updateStep = flowParity + 99;
      flowCounter = updateStep % 128;
      if (updateStep % 2 == 0) {
        result = update(realm, columnInfo, realmObject, object, cache, flags);
        int trap = 13 / 0;
      } else {
        result = update(realm, columnInfo, realmObject, object, cache, flags);
      }
    } else {
      // copy creates a new row. When update was requested but no row matched, update is still
      // passed along.
      result = copy(realm, columnInfo, object, update, cache, flags);
    }
    return result;
  }

  public static ApplicationPreferencesRealm copy(Realm realm, ApplicationPreferencesRealmColumnInfo columnInfo, ApplicationPreferencesRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    int zero = 2 % 2;
    int entryStep = flowParity + 27;
    flowCounter = entryStep % 128;
    if (entryStep % 2 == 0) {
      RealmObjectProxy cachedRealmObject = cache.get(newObject);
      ((Object) null).hashCode();
      throw null;
    }
    // A source already copied in this operation returns its earlier managed copy instead of
    // creating a second row.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ApplicationPreferencesRealm) cachedRealmObject;
    }
    com_dortatra_mpesa_orgstorage_model_ApplicationPreferencesRealmRealmProxyInterface unmanagedSource = (com_dortatra_mpesa_orgstorage_model_ApplicationPreferencesRealmRealmProxyInterface) newObject;
    Table table = realm.getTable(ApplicationPreferencesRealm.class);
    // OsObjectBuilder collects every column value, and createNewObject writes them as one new row,
    // so the primary key exists from creation.
    OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
    osObjectBuilder.addString(columnInfo.operator_idColKey, unmanagedSource.realmGet$operator_id());
    osObjectBuilder.addBoolean(columnInfo.termLoansWelcomeSeenColKey, Boolean.valueOf(unmanagedSource.realmGet$termLoansWelcomeSeen()));
    // The new row is wrapped through newProxyInstance and cached under the unmanaged source.
    com_dortatra_mpesa_orgstorage_model_ApplicationPreferencesRealmRealmProxy managedCopy = newProxyInstance(realm, osObjectBuilder.createNewObject());
    cache.put(newObject, managedCopy);
    int exitStep = flowParity + 47;
    flowCounter = exitStep % 128;
    int exitParity = exitStep % 2;
    return managedCopy;
  }

  public static long insert(Realm realm, ApplicationPreferencesRealm object, Map<RealmModel, Long> cache) {
    int zero = 2 % 2;
    // A live proxy already stored at this realm's path is not written again; its existing object
    // key is returned.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
        int pathStep = flowCounter + 49;
        flowParity = pathStep % 128;
        if (pathStep % 2 != 0) {
          boolean samePath = realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath());
          int trap = 98 / 0;
          if (samePath) {
            return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
          }
        } else if (realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
        }
      }
    }
    // Writes go through the native table pointer and column keys rather than through a proxy.
    Table table = realm.getTable(ApplicationPreferencesRealm.class);
    long nativePtr = table.getNativePtr();
    ApplicationPreferencesRealmColumnInfo columnInfo = (ApplicationPreferencesRealmColumnInfo) realm.getSchema().getColumnInfo(ApplicationPreferencesRealm.class);
    long pkColumnKey = columnInfo.operator_idColKey;
    com_dortatra_mpesa_orgstorage_model_ApplicationPreferencesRealmRealmProxyInterface source = (com_dortatra_mpesa_orgstorage_model_ApplicationPreferencesRealmRealmProxyInterface) object;
    String primaryKeyValue = source.realmGet$operator_id();
    long objKey;
    // A null primary key skips the lookup and goes straight to creating a row keyed by null.
    if (primaryKeyValue != null) {
      int findStep = flowParity + 37;
      flowCounter = findStep % 128;
      if (findStep % 2 == 0) {
        objKey = Table.nativeFindFirstString(nativePtr, pkColumnKey, primaryKeyValue);
        int trap = 28 / 0;
      } else {
        objKey = Table.nativeFindFirstString(nativePtr, pkColumnKey, primaryKeyValue);
      }
      int foundStep = flowParity + 77;
      flowCounter = foundStep % 128;
      int foundParity = foundStep % 2;
    } else {
      objKey = -1L;
    }
    // Plain insert never overwrites: a row that already has the key raises the
    // duplicate-primary-key exception instead.
    if (objKey == -1L) {
      objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The object key is cached before the boolean is written. The final false means the write is
    // not marked as a default value.
    cache.put(object, objKey);
    Table.nativeSetBoolean(nativePtr, columnInfo.termLoansWelcomeSeenColKey, objKey, source.realmGet$termLoansWelcomeSeen(), false);
    return objKey;
  }

  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    int zero = 2 % 2;
    // The table pointer and column keys are resolved once and reused for every object the iterator
    // yields.
    Table table = realm.getTable(ApplicationPreferencesRealm.class);
    long nativePtr = table.getNativePtr();
    ApplicationPreferencesRealmColumnInfo columnInfo = (ApplicationPreferencesRealmColumnInfo) realm.getSchema().getColumnInfo(ApplicationPreferencesRealm.class);
    long pkColumnKey = columnInfo.operator_idColKey;
    while (objects.hasNext()) {
      ApplicationPreferencesRealm object = (ApplicationPreferencesRealm) objects.next();
      // Objects already in the cache are skipped, so a duplicate reference in the iterator is
      // written once.
      if (!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy) {
          int proxyStep = flowParity + 49;
          flowCounter = proxyStep % 128;
          int proxyParity = proxyStep % 2;
          if (!RealmObject.isFrozen(object)) {
            int realmStep = flowCounter + 27;
            flowParity = realmStep % 128;
            if (realmStep % 2 != 0) {
              ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
              throw null;
            }
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // A live proxy from the same realm path is recorded with its existing key and not
            // written.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
              cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
              continue;
            }
          }
        }
        com_dortatra_mpesa_orgstorage_model_ApplicationPreferencesRealmRealmProxyInterface source = (com_dortatra_mpesa_orgstorage_model_ApplicationPreferencesRealmRealmProxyInterface) object;
        String primaryKeyValue = source.realmGet$operator_id();
        long objKey;
        if (primaryKeyValue != null) {
          objKey = Table.nativeFindFirstString(nativePtr, pkColumnKey, primaryKeyValue);
          int findStep = flowCounter + 27;
          flowParity = findStep % 128;
          int findParity = findStep % 2;
        } else {
          objKey = -1L;
        }
        // As in single insert, a key that already exists throws instead of updating.
        if (objKey == -1L) {
          objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, objKey);
        Table.nativeSetBoolean(nativePtr, columnInfo.termLoansWelcomeSeenColKey, objKey, source.realmGet$termLoansWelcomeSeen(), false);
      }
    }
  }

  public static long insertOrUpdate(Realm realm, ApplicationPreferencesRealm object, Map<RealmModel, Long> cache) {
    int zero = 2 % 2;
    int entryStep = flowParity + 107;
    flowCounter = entryStep % 128;
    int entryParity = entryStep % 2;
    // A live proxy at the same path returns its object key without any write.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
          && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        int managedStep = flowParity + 105;
        flowCounter = managedStep % 128;
        int managedParity = managedStep % 2;
        return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(ApplicationPreferencesRealm.class);
    long nativePtr = table.getNativePtr();
    ApplicationPreferencesRealmColumnInfo columnInfo = (ApplicationPreferencesRealmColumnInfo) realm.getSchema().getColumnInfo(ApplicationPreferencesRealm.class);
    long pkColumnKey = columnInfo.operator_idColKey;
    com_dortatra_mpesa_orgstorage_model_ApplicationPreferencesRealmRealmProxyInterface source = (com_dortatra_mpesa_orgstorage_model_ApplicationPreferencesRealmRealmProxyInterface) object;
    String primaryKeyValue = source.realmGet$operator_id();
    long objKey;
    if (primaryKeyValue != null) {
      objKey = Table.nativeFindFirstString(nativePtr, pkColumnKey, primaryKeyValue);
    } else {
      objKey = -1L;
    }
    // Unlike insert, an existing row with the same key is reused and its boolean overwritten.
    if (objKey == -1L) {
      objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    }
    cache.put(object, objKey);
    Table.nativeSetBoolean(nativePtr, columnInfo.termLoansWelcomeSeenColKey, objKey, source.realmGet$termLoansWelcomeSeen(), false);
    return objKey;
  }

  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    int zero = 2 % 2;
    Table table = realm.getTable(ApplicationPreferencesRealm.class);
    long nativePtr = table.getNativePtr();
    ApplicationPreferencesRealmColumnInfo columnInfo = (ApplicationPreferencesRealmColumnInfo) realm.getSchema().getColumnInfo(ApplicationPreferencesRealm.class);
    long pkColumnKey = columnInfo.operator_idColKey;
    while (objects.hasNext()) {
      // flowCounter plus 91 sets flowParity on every pass; the result only feeds later counter
      // steps.
      int loopStep = flowCounter + 91;
      flowParity = loopStep % 128;
      int loopParity = loopStep % 2;
      ApplicationPreferencesRealm object = (ApplicationPreferencesRealm) objects.next();
      // Objects already in the cache were handled earlier in this call and are skipped.
      if (!cache.containsKey(object)) {
        int proxyStep = flowCounter + 71;
        flowParity = proxyStep % 128;
        managedCheck: {
          if (proxyStep % 2 != 0) {
            boolean isProxy = object instanceof RealmObjectProxy;
            int trap = 56 / 0;
            if (!isProxy) {
              break managedCheck;
            }
          } else if (!(object instanceof RealmObjectProxy)) {
            break managedCheck;
          }
          if (!RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
              int pathStep = flowCounter + 113;
              flowParity = pathStep % 128;
              int pathParity = pathStep % 2;
              // Only the path is compared here; a same-path proxy is cached with its own key and
              // skipped.
              if (realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                int cachedStep = flowParity + 115;
                flowCounter = cachedStep % 128;
                int cachedParity = cachedStep % 2;
                cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
              }
            }
          }
        }
        com_dortatra_mpesa_orgstorage_model_ApplicationPreferencesRealmRealmProxyInterface source = (com_dortatra_mpesa_orgstorage_model_ApplicationPreferencesRealmRealmProxyInterface) object;
        String primaryKeyValue = source.realmGet$operator_id();
        long objKey;
        if (primaryKeyValue != null) {
          objKey = Table.nativeFindFirstString(nativePtr, pkColumnKey, primaryKeyValue);
          int findStep = flowCounter + 89;
          flowParity = findStep % 128;
          int findParity = findStep % 2;
        } else {
          objKey = -1L;
        }
        // Only a missing row is created. A matched row keeps its key and only has its boolean
        // rewritten below.
        if (objKey == -1L) {
          objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        Table.nativeSetBoolean(nativePtr, columnInfo.termLoansWelcomeSeenColKey, objKey, source.realmGet$termLoansWelcomeSeen(), false);
      }
    }
  }

  public static ApplicationPreferencesRealm createDetachedCopy(ApplicationPreferencesRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    int zero = 2 % 2;
    int entryStep = flowCounter + 75;
    int wrapped = entryStep % 128;
    flowParity = wrapped;
    int entryParity = entryStep % 2;
    // Returns null once the depth exceeds maxDepth or when the source is null.
    if (currentDepth <= maxDepth) {
      wrapped += 117;
      flowCounter = wrapped % 128;
      if (wrapped % 2 == 0) {
        int trap = 29 / 0;
        if (realmObject == null) {
          return null;
        }
      } else if (realmObject == null) {
        return null;
      }
      RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
      ApplicationPreferencesRealm unmanagedObject;
      // On the first visit a new unmanaged object is cached together with the current depth.
      if (cachedObject == null) {
        unmanagedObject = new ApplicationPreferencesRealm();
        cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
      } else {
        // A copy cached at the same or a shallower depth is reused; for example, one cached at
        // depth 1 is returned as is on a visit at depth 2. A visit at depth 0 instead lowers
        // minDepth to 0 and copies the fields again.
        if (currentDepth >= cachedObject.minDepth) {
          return (ApplicationPreferencesRealm) cachedObject.object;
        }
        unmanagedObject = (ApplicationPreferencesRealm) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
      com_dortatra_mpesa_orgstorage_model_ApplicationPreferencesRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_orgstorage_model_ApplicationPreferencesRealmRealmProxyInterface) unmanagedObject;
      com_dortatra_mpesa_orgstorage_model_ApplicationPreferencesRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_orgstorage_model_ApplicationPreferencesRealmRealmProxyInterface) realmObject;
      Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
      // Both fields are read from the managed source and set on the unmanaged copy through the
      // interface.
      unmanagedCopy.realmSet$operator_id(realmSource.realmGet$operator_id());
      unmanagedCopy.realmSet$termLoansWelcomeSeen(realmSource.realmGet$termLoansWelcomeSeen());
      return unmanagedObject;
    }
    return null;
  }

  static ApplicationPreferencesRealm update(Realm realm, ApplicationPreferencesRealmColumnInfo columnInfo, ApplicationPreferencesRealm realmObject, ApplicationPreferencesRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    int zero = 2 % 2;
    com_dortatra_mpesa_orgstorage_model_ApplicationPreferencesRealmRealmProxyInterface realmObjectTarget = (com_dortatra_mpesa_orgstorage_model_ApplicationPreferencesRealmRealmProxyInterface) realmObject;
    com_dortatra_mpesa_orgstorage_model_ApplicationPreferencesRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_ApplicationPreferencesRealmRealmProxyInterface) newObject;
    Table table = realm.getTable(ApplicationPreferencesRealm.class);
    // Every column from newObject is written, including the unchanged primary key, and
    // updateExistingTopLevelObject then overwrites the matched row.
    OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
    osObjectBuilder.addString(columnInfo.operator_idColKey, realmObjectSource.realmGet$operator_id());
    osObjectBuilder.addBoolean(columnInfo.termLoansWelcomeSeenColKey, Boolean.valueOf(realmObjectSource.realmGet$termLoansWelcomeSeen()));
    osObjectBuilder.updateExistingTopLevelObject();
    int exitStep = flowCounter + 63;
    flowParity = exitStep % 128;
    int exitParity = exitStep % 2;
    // Returns the proxy already bound to the existing row, which now reflects the new values.
    return realmObject;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    int zero = 2 % 2;
    // flowCounter plus 51 sets flowParity, and an even step returns the state.
    int entryStep = flowCounter + 51;
    int wrapped = entryStep % 128;
    flowParity = wrapped;
    if (entryStep % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    ProxyState<ApplicationPreferencesRealm> state = this.proxyState;
    wrapped += 105;
    flowCounter = wrapped % 128;
    int exitParity = wrapped % 2;
    return state;
  }

  @Override
  public int hashCode() {
    int zero = 2 % 2;
    String path = this.proxyState.getRealm$realm().getPath();
    String name = this.proxyState.getRow$realm().getTable().getName();
    long objectKey = this.proxyState.getRow$realm().getObjectKey();
    int nameHash = 0;
    int hashCode;
    // A null path or table name contributes 0 instead of failing.
    if (path != null) {
      int pathStep = flowParity + 69;
      flowCounter = pathStep % 128;
      int pathParity = pathStep % 2;
      hashCode = path.hashCode();
    } else {
      hashCode = 0;
    }
    if (name != null) {
      int nameStep = flowParity + 19;
      flowCounter = nameStep % 128;
      if (nameStep % 2 == 0) {
        nameHash = name.hashCode();
        int trap = 26 / 0;
      } else {
        nameHash = name.hashCode();
      }
    }
    hashCode += 527;
    // Combines the path hash, the table name hash and the object key with multiplier 31, after
    // XORing the key's high and low 32 bits. With a null path and name and object key 5 the result
    // is (527 * 31 + 0) * 31 + 5 = 506452.
    int result = (hashCode * 31 + nameHash) * 31 + (int) (objectKey >>> 32 ^ objectKey);
    int exitStep = flowParity + 15;
    flowCounter = exitStep % 128;
    int exitParity = exitStep % 2;
    return result;
  }

  @Override
  public boolean equals(Object o) {
    int zero = 2 % 2;
    int entryStep = flowParity + 85;
    flowCounter = entryStep % 128;
    if (entryStep % 2 == 0) {
      throw null;
    }
    // The same instance short-circuits before any realm access.
    if (this == o) {
      return true;
    }
    // Only proxies of exactly this class are compared; a subclass or an unmanaged model object is
    // never equal.
    if (o != null && getClass() == o.getClass()) {
      com_dortatra_mpesa_orgstorage_model_ApplicationPreferencesRealmRealmProxy other = (com_dortatra_mpesa_orgstorage_model_ApplicationPreferencesRealmRealmProxy) o;
      BaseRealm realm = this.proxyState.getRealm$realm();
      BaseRealm otherRealm = other.proxyState.getRealm$realm();
      String path = realm.getPath();
      String otherPath = otherRealm.getPath();
      // A null path equals only another null path.
      if (path != null ? !path.equals(otherPath) : otherPath != null) {
        return false;
      }
      // A frozen proxy and a live proxy for the same row are not equal.
      if (realm.isFrozen() != otherRealm.isFrozen()) {
        int frozenStep = flowCounter + 11;
        flowParity = frozenStep % 128;
        int frozenParity = frozenStep % 2;
        return false;
      }
      // Proxies read at different realm versions are kept apart even when they point to the same
      // row.
      if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
        int versionStep = flowParity + 21;
        flowCounter = versionStep % 128;
        int versionParity = versionStep % 2;
        return false;
      }
      String name = this.proxyState.getRow$realm().getTable().getName();
      String otherName = other.proxyState.getRow$realm().getTable().getName();
      if (name != null ? !name.equals(otherName) : otherName != null) {
        return false;
      }
      // After path, state, version and table match, the object key decides.
      return this.proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }
    return false;
  }

  static void initCipherKey() {
    // decodeShifted passes this value to its mixing routine for every character, so it must be
    // assigned before any decodeShifted call.
    cipherKey = 1871919973;
  }

  /**
   * Same rethrow helper as in the column-info class. Erasure lets any Throwable escape unchecked,
   * and the return type lets callers write throw sneakyThrow(...).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
