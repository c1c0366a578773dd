/*
 * Implements the managed form of UserOfflineModeRealm, which holds one string primary key
 * (operatorIdentifier) and three booleans, by reading and writing the columns of a row in the
 * UserOfflineModeRealm table. Its entry points move data between that table, plain objects and
 * JSON: they read a JSON object or stream, copy or update an object, do bulk insert or upsert by
 * primary key, and make detached copies. Each proxy instance shares the thread-local
 * BaseRealm.objectContext with its creator: the creator fills the context before construction and
 * clears it afterwards, and realm$injectObjectContext takes the realm, row and column keys from
 * it. Some schema and column names are produced at run time by two reflective char decoders. Most
 * methods also step two static counters modulo 128 on entry and exit.
 */
package io.realm;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.dortatra.mpesa.orgstorage.model.UserOfflineModeRealm;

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

import cipher.ClassResolver;
import cipher.Counter;
import cipher.Shift;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Exposes the data in {@link UserOfflineModeRealm} to Realm through accessor methods which allows
 * to get data from and persist changes to the actual object.
 */
@SuppressWarnings("all")
public class com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxy extends UserOfflineModeRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxyInterface {
  // Counters driving the branch checks spread through this class.
  private static int counterA;
  /**
   * counterA and counterB are read and written only inside decodeString: each loop pass and its
   * exit step them by a fixed amount modulo 128.
   */
  private static int counterB = 1;

  /**
   * stateA and stateB are shared by the static initializer and by nearly every proxy method. Each
   * step adds a constant and keeps the result modulo 128, so the values stay in 0..127, and the
   * parity of the sum chooses between the two branches those methods contain.
   */
  private static int stateA = 1;

  private static final String NO_ALIAS = "";
  /**
   * keyLong, keyInt and keyChar are assigned only by initKeys. Each is XORed into every char that
   * decodeString writes, so they must be set before any decoding runs.
   */
  private static long keyLong;
  private static int keyInt;
  private static char keyChar;
  /**
   * The schema description of this model is built once during class initialization and then handed
   * out by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
  private static int stateB;

  /**
   * columnInfo holds the column keys of the table this proxy reads. It is taken from the object
   * context the first time realm$injectObjectContext runs.
   */
  private UserOfflineModeRealmColumnInfo columnInfo;
  /**
   * proxyState ties this proxy to its Realm and row, and records whether construction is still in
   * progress and whether default values are accepted.
   */
  private ProxyState<UserOfflineModeRealm> proxyState;

  static {
    // initKeys must run before createExpectedObjectSchemaInfo, because the schema builder calls
    // decodeString, which XORs the key fields into its output.
    initKeys();
    expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    // With the starting stateA of 1, turn is 114, so stateB becomes 114 and the parity is even.
    int turn = stateA + 113;
    stateB = turn % 128;
    int parity = turn % 2;
  }

  /**
   * By the time this body runs, proxyState must already exist, because this line calls it. It is
   * filled by realm$injectObjectContext from the context that callers such as newProxyInstance set
   * before construction. This line marks the end of construction, which switches the setters from
   * default-value mode to direct row writes.
   */
  com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxy() {
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    int unused = 2 % 2;
    int turn = stateB + 19;
    stateA = turn % 128;
    if (turn % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    // Injection happens only once per proxy. A second call finds proxyState already set and leaves
    // the existing binding in place.
    if (proxyState != null) {
      return;
    }
    // The context is a thread-local that newProxyInstance, copyOrUpdate and
    // createOrUpdateUsingJsonObject fill just before they construct a proxy and clear just after.
    // That is why the proxy has to be built on the same thread that filled it.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (UserOfflineModeRealmColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<UserOfflineModeRealm>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
    int exitTurn = stateA + 11;
    stateB = exitTurn % 128;
    if (exitTurn % 2 != 0) {
      int trap = 6 / 0;
    }
  }

  // Decodes an obfuscated string into output[0].
  private static void decodeString(int seedIntA, char seedCharA, char[] indexArray, char[] shiftArray, char[] textArray, Object[] output) {
    // Every Throwable, including the unwrapped causes of reflective calls, is caught at the end of
    // the method and rethrown unchecked through rethrow, so callers do not have to declare checked
    // exceptions.
    try {
      int unused = 2 % 2;
      Shift shift = new Shift();
      int indexLength = indexArray.length;
      // The index and shift arrays are copied before use, because the loop below overwrites
      // entries in them for every char. Working on copies leaves the caller's arrays unchanged
      // between calls.
      char[] indexCopy = new char[indexLength];
      int shiftLength = shiftArray.length;
      char[] shiftCopy = new char[shiftLength];
      System.arraycopy(indexArray, 0, indexCopy, 0, indexLength);
      System.arraycopy(shiftArray, 0, shiftCopy, 0, shiftLength);
      // The seeds change only the first index entry and the third shift entry, so shiftArray needs
      // at least three entries and indexArray at least one.
      indexCopy[0] ^= seedCharA;
      shiftCopy[2] += (char) seedIntA;
      int countA = textArray.length;
      char[] destination = new char[countA];
      // shift.totalBytes is both the loop cursor and part of the state object that is passed to
      // every reflective helper, so the helpers can see which char is being produced.
      shift.totalBytes = 0;
      while (shift.totalBytes < countA) {
        int loopTurn = counterB + 31;
        counterA = loopTurn % 128;
        int loopParity = loopTurn % 2;
        int firstIndex;
        try {
          Object[] args = {shift};
          // Resolved helper methods are cached in ClassResolver.methodCache under a fixed int key.
          // The first call resolves a class through ClassResolver.loadClass with three arguments,
          // looks up its unnamed static method and stores it; later calls reuse the cached Method.
          Object method = ClassResolver.methodCache.get(1479094806);
          if (method == null) {
            // The three loadClass arguments are built from platform queries mixed with constants.
            // Editing any of these expressions changes which class is looked up for cache key
            // 1479094806.
            char typeKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            int typeStart = Drawable.resolveOpacity(0, 0) + 64;
            float complexToFloat = TypedValue.complexToFloat(0);
            method = ((Class) ClassResolver.loadClass(typeKey, typeStart,
                94648 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                .getMethod("", Object.class);
            ClassResolver.methodCache.put(1479094806, method);
          }
          // The helper receives the shift state and returns an int that selects an entry of
          // shiftCopy.
          firstIndex = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          // Method.invoke wraps exceptions from the helper in an InvocationTargetException, so the
          // cause is rethrown when there is one, and the helper's own exception reaches the
          // caller.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        int secondIndex;
        try {
          Object[] args = {shift};
          Object method = ClassResolver.methodCache.get(54284564);
          if (method == null) {
            method = ((Class) ClassResolver.loadClass((char) (10742
                - TextUtils.getOffsetBefore("", 0)), 104 - TextUtils.lastIndexOf("", '0', 0),
                7039 - (ViewConfiguration.getFadingEdgeLength() >> 16))).getMethod("", Object.class);
            ClassResolver.methodCache.put(54284564, method);
          }
          // secondIndex comes from a second helper that also reads the shift state. It chooses
          // which entry of indexCopy and shiftCopy is replaced after this char.
          secondIndex = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // The index entry is chosen by position modulo 4, so indexCopy must have at least four
        // entries. For example, the sixth char (totalBytes 5) uses indexCopy[1].
        int indexProduct = indexCopy[shift.totalBytes % 4] * 32718;
        char shiftChar = shiftCopy[firstIndex];
        try {
          // This helper gets the shift state, the scaled index value and the chosen shift char,
          // and works only through its side effects on the shift object, since its return value is
          // not used.
          Object[] args = new Object[3];
          args[2] = (int) shiftChar;
          args[1] = indexProduct;
          args[0] = shift;
          Object method = ClassResolver.methodCache.get(-690698515);
          if (method == null) {
            method = ((Class) ClassResolver.loadClass((char) ((ViewConfiguration.getFadingEdgeLength()
                >> 16) + 43236), TextUtils.indexOf("", '0', 0, 0) + 75, Color.blue(0) + 100225))
                .getMethod("", Object.class, int.class, int.class);
            ClassResolver.methodCache.put(-690698515, method);
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // The secondIndex entry, scaled by the same factor as before, is mixed with
        // shiftCopy[firstIndex] by a fourth helper into a single char.
        int secondProduct = indexCopy[secondIndex] * 32718;
        char secondShiftChar = shiftCopy[firstIndex];
        char mixedChar;
        try {
          Object[] args = new Object[2];
          args[1] = (int) secondShiftChar;
          args[0] = secondProduct;
          Object method = ClassResolver.methodCache.get(1275198598);
          if (method == null) {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            float pointLength = PointF.length(0.0F, 0.0F);
            method = ((Class) ClassResolver.loadClass((char) ((globalActionKeyTimeout
                < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 83,
                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 123743))
                .getMethod("", int.class, int.class);
            ClassResolver.methodCache.put(1275198598, method);
          }
          mixedChar = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        // The mixed char and shift.nextKey are written back into the working copies, so the next
        // char is decoded against updated state. The output therefore depends on the order in
        // which the chars are processed.
        shiftCopy[secondIndex] = mixedChar;
        indexCopy[secondIndex] = shift.nextKey;
        int numberA = shift.totalBytes;
        char textChar = textArray[shift.totalBytes];
        // Each output char is the updated index entry XORed with the input char and with the three
        // key fields, each of which is first XORed with the same long constant and then narrowed
        // to long, int or char.
        destination[numberA] = (char) (int) (indexCopy[secondIndex] ^ textChar ^ (keyLong ^ 0xc0b5adc7530679beL)
            ^ (int) (keyInt ^ 0xc0b5adc7530679beL)
            ^ (char) (int) (keyChar ^ 0xc0b5adc7530679beL));
        // totalBytes is the only loop counter, and this is the only statement that moves it, so
        // the loop runs exactly textArray.length times.
        shift.totalBytes++;
      }
      String s = new String(destination);
      int exitTurn = counterA + 19;
      counterB = exitTurn % 128;
      if (exitTurn % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
      // The result comes back through output[0] because the method is void; callers pass a fresh
      // one-element array and cast the slot to String.
      output[0] = s;
    } catch (Throwable thrown) {
      // rethrow always throws; writing throw in front of it only satisfies the compiler's flow
      // analysis.
      throw rethrow(thrown);
    }
  }

  /**
   * Reads the primary key from the current row. checkIfValid runs first, so reading through a
   * closed Realm or from the wrong thread fails with Realm's exception instead of touching the
   * native row.
   */
  @Override
  public String realmGet$operatorIdentifier() {
    int unused = 2 % 2;
    int turn = stateA + 59;
    stateB = turn % 128;
    if (turn % 2 != 0) {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().getString(columnInfo.operatorIdentifierColKey);
      throw null;
    }
    proxyState.getRealm$realm().checkIfValid();
    String value = proxyState.getRow$realm().getString(columnInfo.operatorIdentifierColKey);
    int exitTurn = stateB + 41;
    stateA = exitTurn % 128;
    int exitParity = exitTurn % 2;
    return value;
  }

  /**
   * The primary key is fixed at row creation. While the proxy is still being built the value is
   * ignored, because the row already carries its key from createObjectInternal or the object
   * builder. Any call after construction throws RealmException after the validity check.
   */
  @Override
  public void realmSet$operatorIdentifier(String value) {
    int unused = 2 % 2;
    int turn = stateB + 25;
    stateA = turn % 128;
    managed: {
      if (turn % 2 == 0) {
        boolean underConstruction = proxyState.isUnderConstruction();
        int trap = 96 / 0;
        if (!underConstruction) {
          break managed;
        }
      } else if (!proxyState.isUnderConstruction()) {
        break managed;
      }
      int exitTurn = stateA + 27;
      stateB = exitTurn % 128;
      if (exitTurn % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'operatorIdentifier' cannot be changed after object was created.");
  }

  /**
   * Reads the isOfflineModeOn column of the current row, after the same validity check that the
   * other getters make.
   */
  @Override
  public boolean realmGet$isOfflineModeOn() {
    int unused = 2 % 2;
    int turn = stateB + 75;
    stateA = turn % 128;
    if (turn % 2 == 0) {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().getBoolean(columnInfo.isOfflineModeOnColKey);
      ((Object) null).hashCode();
      throw null;
    }
    proxyState.getRealm$realm().checkIfValid();
    boolean value = proxyState.getRow$realm().getBoolean(columnInfo.isOfflineModeOnColKey);
    int exitTurn = stateB + 123;
    stateA = exitTurn % 128;
    int exitParity = exitTurn % 2;
    return value;
  }

  /**
   * This is the pattern shared by all three boolean setters. After construction it writes directly
   * into the row. During construction it writes only when the context accepts default values, and
   * then through Table.setBoolean with the isDefault flag set to true. When defaults are not
   * accepted, the value is dropped.
   */
  @Override
  public void realmSet$isOfflineModeOn(boolean value) {
    int unused = 2 % 2;
    int turn = stateB + 75;
    stateA = turn % 128;
    int parity = turn % 2;

    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setBoolean(columnInfo.isOfflineModeOnColKey, value);
      int exitTurn = stateA + 87;
      stateB = exitTurn % 128;
      int exitParity = exitTurn % 2;
      return;
    }

    if (!proxyState.getAcceptDefaultValue$realm()) {
      return;
    }
    Row row = proxyState.getRow$realm();
    // The write goes through the table with the row's object key, not through the Row accessor,
    // because the final true marks the value as a default.
    row.getTable().setBoolean(columnInfo.isOfflineModeOnColKey, row.getObjectKey(), value, true);
  }

  /**
   * Reads forceNetworkLogin from the current row after checking that the Realm is still valid on
   * this thread.
   */
  @Override
  public boolean realmGet$forceNetworkLogin() {
    int unused = 2 % 2;
    int turn = stateA + 29;
    stateB = turn % 128;
    int parity = turn % 2;
    proxyState.getRealm$realm().checkIfValid();
    boolean value = proxyState.getRow$realm().getBoolean(columnInfo.forceNetworkLoginColKey);
    int exitTurn = stateA + 51;
    stateB = exitTurn % 128;
    int exitParity = exitTurn % 2;
    return value;
  }

  /**
   * Follows the isOfflineModeOn setter: a direct write after construction, and a default-only
   * write through the table while under construction.
   */
  @Override
  public void realmSet$forceNetworkLogin(boolean value) {
    int unused = 2 % 2;
    int turn = stateA + 15;
    stateB = turn % 128;
    if (turn % 2 != 0) {
      proxyState.isUnderConstruction();
      throw null;
    }

    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setBoolean(columnInfo.forceNetworkLoginColKey, value);
      return;
    }
    int defaultTurn = stateA + 105;
    stateB = defaultTurn % 128;
    if (defaultTurn % 2 != 0) {
      proxyState.getAcceptDefaultValue$realm();
      throw null;
    }

    if (!proxyState.getAcceptDefaultValue$realm()) {
      return;
    }
    Row row = proxyState.getRow$realm();
    row.getTable().setBoolean(columnInfo.forceNetworkLoginColKey, row.getObjectKey(), value, true);
  }

  /**
   * Reads the fourth boolean column through isFeatureAvailableColKey, whose Java and internal
   * names the column info resolves at run time.
   */
  @Override
  public boolean realmGet$isFeatureAvailable() {
    int unused = 2 % 2;
    int turn = stateB + 119;
    stateA = turn % 128;
    int parity = turn % 2;

    proxyState.getRealm$realm().checkIfValid();

    boolean value = proxyState.getRow$realm().getBoolean(columnInfo.isFeatureAvailableColKey);
    int exitTurn = stateA + 19;
    stateB = exitTurn % 128;
    if (exitTurn % 2 != 0) {
      throw null;
    }
    return value;
  }

  /**
   * The same construction-aware write as the other boolean setters, aimed at
   * isFeatureAvailableColKey.
   */
  @Override
  public void realmSet$isFeatureAvailable(boolean value) {
    int unused = 2 % 2;
    int turn = stateB + 15;
    stateA = turn % 128;
    if (turn % 2 == 0) {
      proxyState.isUnderConstruction();
      throw null;
    }

    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setBoolean(columnInfo.isFeatureAvailableColKey, value);
      return;
    }
    int defaultTurn = stateA + 83;
    stateB = defaultTurn % 128;
    int defaultParity = defaultTurn % 2;
    if (!proxyState.getAcceptDefaultValue$realm()) {
      return;
    }
    Row row = proxyState.getRow$realm();
    row.getTable().setBoolean(columnInfo.isFeatureAvailableColKey, row.getObjectKey(), value, true);
  }

  /**
   * Describes the table this model expects: one class with four persisted properties, each with a
   * Java name and an internal name produced by decodeString. It runs once, from the static
   * initializer.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    int unused = 2 % 2;
    // Arguments in order: the Java class name, the internal class name, not embedded, room for 4
    // persisted properties and 0 computed ones.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UserOfflineModeRealm", false, 4, 0);

    int firstSeed = Gravity.getAbsoluteGravity(0, 0);
    char firstKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
    char[] firstIndexes = {}, firstShifts = {}, firstText = {};
    Object[] firstName = new Object[1];
    decodeString(firstSeed, firstKey, firstIndexes, firstShifts, firstText, firstName);
    // The flags after the type are primary key, indexed and required. Here only operatorIdentifier
    // is marked as the primary key, and it is a required string.
    builder.addPersistedProperty("operatorIdentifier", ((String) firstName[0]).intern(), RealmFieldType.STRING, true, false, true);

    int secondSeed = View.resolveSizeAndState(0, 0, 0);
    char secondKey = (char) View.MeasureSpec.getSize(0);
    char[] secondIndexes = {}, secondShifts = {}, secondText = {};
    Object[] secondName = new Object[1];
    decodeString(secondSeed, secondKey, secondIndexes, secondShifts, secondText, secondName);
    // Each boolean property is registered as required and neither primary key nor indexed, which
    // matches the getters, since they return primitive booleans.
    builder.addPersistedProperty("isOfflineModeOn", ((String) secondName[0]).intern(), RealmFieldType.BOOLEAN, false, false, true);

    int thirdSeed = TextUtils.indexOf("", '0') + 1;
    char thirdKey = (char) (46545 - TextUtils.indexOf("", '0', 0));
    char[] thirdIndexes = {}, thirdShifts = {}, thirdText = {};
    Object[] thirdName = new Object[1];
    decodeString(thirdSeed, thirdKey, thirdIndexes, thirdShifts, thirdText, thirdName);
    builder.addPersistedProperty("forceNetworkLogin", ((String) thirdName[0]).intern(), RealmFieldType.BOOLEAN, false, false, true);

    int fourthSeed = TextUtils.lastIndexOf("", '0', 0, 0) + 1;
    long uptimeMillis = SystemClock.uptimeMillis();
    char fourthKey = (char) (38340 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
    char[] fourthIndexes = {};
    char[] fourthShifts = {};
    char[] fourthText = {};
    Object[] fourthName = new Object[1];
    decodeString(fourthSeed, fourthKey, fourthIndexes, fourthShifts, fourthText, fourthName);
    // The fourth property's Java name is an empty literal and its internal name is decoded. It is
    // the column that the column info later binds to isFeatureAvailableColKey.
    builder.addPersistedProperty("", ((String) fourthName[0]).intern(), RealmFieldType.BOOLEAN, false, false, true);

    OsObjectSchemaInfo decRt = builder.build();
    int exitTurn = stateA + 21;
    stateB = exitTurn % 128;
    int exitParity = exitTurn % 2;
    return decRt;
  }

  /**
   * Returns the schema description built in the static initializer, without rebuilding it on each
   * call.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    int unused = 2 % 2;
    int turn = stateB + 75;
    stateA = turn % 128;
    if (turn % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds column keys for this model from a schema snapshot. The UserOfflineModeRealmColumnInfo
   * constructor does the lookups and decoding.
   */
  public static UserOfflineModeRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    int unused = 2 % 2;
    UserOfflineModeRealmColumnInfo info = new UserOfflineModeRealmColumnInfo(schemaInfo);
    int turn = stateB + 21;
    stateA = turn % 128;
    int parity = turn % 2;
    return info;
  }

  /**
   * Returns the same literal as ClassNameHelper.INTERNAL_CLASS_NAME and the table name used in the
   * schema builder.
   */
  public static String getSimpleClassName() {
    int unused = 2 % 2;
    int turn = stateB + 109;
    int next = stateA = turn % 128;
    int parity = turn % 2;
    int exitTurn = next + 9;
    stateB = exitTurn % 128;
    if (exitTurn % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return "UserOfflineModeRealm";
  }

  /**
   * Creates or updates a managed object from a JSONObject. With update set, an existing row whose
   * key matches operatorIdentifier is reused; otherwise a new row is created with that key.
   * Boolean keys that are missing from the JSON leave the stored value alone, and a JSON null for
   * any boolean throws IllegalArgumentException.
   */
  public static UserOfflineModeRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update)
      throws JSONException {
    int unused = 2 % 2;
    int turn = stateB + 81;
    stateA = turn % 128;
    if (turn % 2 == 0) {
      Collections.emptyList();
      throw null;
    }

    // No fields are excluded, so the default-value pass during object creation may touch every
    // column.
    final List<String> excludeFields = Collections.<String> emptyList();

    UserOfflineModeRealm obj = null;
    if (update) {
      final Table table = realm.getTable(UserOfflineModeRealm.class);
      // The primary key column is looked up from the Realm's live schema rather than from a proxy,
      // because no proxy exists yet at this point.
      long pkColumnKey = ((UserOfflineModeRealmColumnInfo) realm.getSchema().getColumnInfo(UserOfflineModeRealm.class)).operatorIdentifierColKey;
      long rowIndex;
      // A JSON null key is treated as not found (-1), so update mode falls through to creating a
      // new object.
      if (!json.isNull("operatorIdentifier")) {
        rowIndex = table.findFirstString(pkColumnKey, json.getString("operatorIdentifier"));
      } else {
        rowIndex = -1L;
      }
      if (rowIndex != -1L) {
        // The context has to be filled before the proxy constructor runs and cleared in finally,
        // so a failure in construction does not leave a stale row bound to this thread.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(UserOfflineModeRealm.class), false, Collections.<String> emptyList());
          obj = new io.realm.com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    if (obj == null) {
      // A new object needs the key field to be present. An explicit null is passed on as a null
      // primary key, while a missing key throws.
      if (json.has("operatorIdentifier")) {
        if (json.isNull("operatorIdentifier")) {
          int nullTurn = stateA + 27;
          stateB = nullTurn % 128;
          obj = (io.realm.com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxy) (nullTurn % 2 != 0
              ? realm.createObjectInternal(UserOfflineModeRealm.class, null, false, excludeFields)
              : realm.createObjectInternal(UserOfflineModeRealm.class, null, true, excludeFields));
        } else {
          // For a non-null key the new row is created with that key and with defaults accepted, so
          // setters called during construction can store default values.
          obj = (io.realm.com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxy) realm.createObjectInternal(UserOfflineModeRealm.class, json.getString("operatorIdentifier"), true, excludeFields);
          int createTurn = stateA + 99;
          stateB = createTurn % 128;
          if (createTurn % 2 != 0) {
            int half = 4 / 2;
          }
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'operatorIdentifier'.");
      }
    }
    // Fields are written through the proxy interface, so these are row writes against an object
    // that is already managed.
    final com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxyInterface) obj;
    if (json.has("isOfflineModeOn")) {
      int fieldTurn = stateB + 11;
      stateA = fieldTurn % 128;
      if (fieldTurn % 2 == 0) {
        json.isNull("isOfflineModeOn");
        throw null;
      }
      if (json.isNull("isOfflineModeOn")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isOfflineModeOn' to null.");
      }
      objProxy.realmSet$isOfflineModeOn(json.getBoolean("isOfflineModeOn"));
    }
    if (json.has("forceNetworkLogin")) {
      if (json.isNull("forceNetworkLogin")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'forceNetworkLogin' to null.");
      }
      objProxy.realmSet$forceNetworkLogin(json.getBoolean("forceNetworkLogin"));
    }
    int hasSeed = -1 - (byte) KeyEvent.getModifierMetaStateMask();
    char hasKey = (char) (Color.red(0) + 38339);
    char[] hasIndexes = {}, hasShifts = {}, hasText = {};
    Object[] hasName = new Object[1];
    decodeString(hasSeed, hasKey, hasIndexes, hasShifts, hasText, hasName);
    // The JSON key for the fourth boolean is decoded at run time. It is decoded twice more, once
    // for the null check and once for the read; all three decodes must give the same name for the
    // field to be handled as one.
    if (json.has(((String) hasName[0]).intern())) {
      int nullSeed = ViewConfiguration.getTouchSlop() >> 8;
      char nullKey = (char) (38339 - Color.blue(0));
      char[] nullIndexes = {}, nullShifts = {}, nullText = {};
      Object[] nullName = new Object[1];
      decodeString(nullSeed, nullKey, nullIndexes, nullShifts, nullText, nullName);
      if (json.isNull(((String) nullName[0]).intern())) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isFeatureAvailable' to null.");
      }
      long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
      int valueSeed = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1;
      long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
      char valueKey = (char) (38340 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
      char[] valueIndexes = {}, valueShifts = {}, valueText = {};
      Object[] valueName = new Object[1];
      decodeString(valueSeed, valueKey, valueIndexes, valueShifts, valueText, valueName);
      // JSONObject.getBoolean throws JSONException if the value is neither a boolean nor the
      // strings "true" or "false".
      objProxy.realmSet$isFeatureAvailable(json.getBoolean(((String) valueName[0]).intern()));
      int exitTurn = stateB + 121;
      stateA = exitTurn % 128;
      int exitParity = exitTurn % 2;
    }
    return obj;
  }

  /**
   * Streams a JSON object into a new unmanaged instance, then hands it to copyToRealmOrUpdate, so
   * an existing row with the same key is overwritten rather than duplicated.
   */
  public static UserOfflineModeRealm createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    int unused = 2 % 2;
    // A plain model instance is used here, so the setters below store into its fields instead of
    // into a row, and the primary key setter does not throw.
    final UserOfflineModeRealm obj = new UserOfflineModeRealm();
    final com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxyInterface) obj;
    boolean foundOperatorIdentifier = false;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("operatorIdentifier")) {
        if (reader.peek() != JsonToken.NULL) {
          int fieldTurn = stateA + 35;
          stateB = fieldTurn % 128;
          if (fieldTurn % 2 != 0) {
            objProxy.realmSet$operatorIdentifier(reader.nextString());
            throw null;
          }
          objProxy.realmSet$operatorIdentifier(reader.nextString());
          int exitTurn = stateA + 123;
          stateB = exitTurn % 128;
          int exitParity = exitTurn % 2;
        } else {
          // A JSON null key is accepted and stored as null, but the key still counts as found.
          reader.skipValue();
          objProxy.realmSet$operatorIdentifier(null);
        }
        // This is the only flag that is checked after the loop. The booleans are optional in the
        // stream, so a missing boolean keeps the model's default field value.
        foundOperatorIdentifier = true;
      } else if (name.equals("isOfflineModeOn")) {
        if (reader.peek() != JsonToken.NULL) {
          int fieldTurn = stateB + 77;
          stateA = fieldTurn % 128;
          if (fieldTurn % 2 == 0) {
            objProxy.realmSet$isOfflineModeOn(reader.nextBoolean());
            int trap = 36 / 0;
          } else {
            objProxy.realmSet$isOfflineModeOn(reader.nextBoolean());
          }
        } else {
          reader.skipValue();
          // skipValue consumes the null token before the throw, so the reader's position stays
          // consistent if the caller catches the exception.
          throw new IllegalArgumentException("Trying to set non-nullable field 'isOfflineModeOn' to null.");
        }
      } else if (name.equals("forceNetworkLogin")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$forceNetworkLogin(reader.nextBoolean());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'forceNetworkLogin' to null.");
        }
      } else {
        // Any name that is not one of the three literal field names is compared with the decoded
        // name of the fourth boolean. Only that name is read, and every other key is skipped.
        int nameSeed = ViewConfiguration.getPressedStateDuration() >> 16;
        char nameKey = (char) (38339 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
        char[] nameIndexes = {}, nameShifts = {}, nameText = {};
        Object[] decodedName = new Object[1];
        decodeString(nameSeed, nameKey, nameIndexes, nameShifts, nameText, decodedName);
        if (name.equals(((String) decodedName[0]).intern())) {
          if (reader.peek() != JsonToken.NULL) {
            int fieldTurn = stateB + 27;
            stateA = fieldTurn % 128;
            if (fieldTurn % 2 == 0) {
              objProxy.realmSet$isFeatureAvailable(reader.nextBoolean());
              int trap = 93 / 0;
            } else {
              objProxy.realmSet$isFeatureAvailable(reader.nextBoolean());
            }
            int exitTurn = stateA + 109;
            stateB = exitTurn % 128;
            if (exitTurn % 2 != 0) {
              int remainder = 3 % 3;
            }
          } else {
            reader.skipValue();
            throw new IllegalArgumentException("Trying to set non-nullable field 'isFeatureAvailable' to null.");
          }
        } else {
          // Unknown keys are skipped rather than rejected, so extra JSON properties do not break
          // the import.
          reader.skipValue();
        }
      }
    }
    reader.endObject();
    // The check runs after endObject, so a stream missing the key is consumed in full before the
    // exception.
    if (!foundOperatorIdentifier) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'operatorIdentifier'.");
    }
    // Only the managed copy is returned; the unmanaged instance built above is not attached to the
    // Realm.
    UserOfflineModeRealm managedObject = realm.copyToRealmOrUpdate(obj);
    int exitTurn = stateB + 49;
    stateA = exitTurn % 128;
    int exitParity = exitTurn % 2;
    return managedObject;
  }

  /**
   * Wraps an existing row in a new proxy. The context is set just before construction so
   * realm$injectObjectContext can pick it up, and cleared straight after so later constructions on
   * this thread do not reuse it.
   */
  static com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    int unused = 2 % 2;
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(UserOfflineModeRealm.class), false, Collections.<String> emptyList());
    com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxy obj = new com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxy();
    objectContext.clear();
    int exitTurn = stateA + 27;
    stateB = exitTurn % 128;
    if (exitTurn % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return obj;
  }

  /**
   * Returns a managed instance for object. An unfrozen proxy that already lives in a Realm at the
   * same path is returned unchanged, and one from a Realm on another thread is rejected. Otherwise
   * the per-call cache is consulted, then, if update is set, a row with the same primary key is
   * reused and overwritten, and if not, a new row is copied.
   */
  public static UserOfflineModeRealm copyOrUpdate(Realm realm, UserOfflineModeRealmColumnInfo columnInfo, UserOfflineModeRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    int unused = 2 % 2;
    boolean notProxy = !(object instanceof RealmObjectProxy);
    checks: {
      if (!notProxy) {
        int turn = stateB + 79;
        stateA = turn % 128;
        if (turn % 2 == 0) {
          boolean frozen = RealmObject.isFrozen(object);
          int trap = 57 / 0;
          if (frozen) {
            break checks;
          }
        } else if (RealmObject.isFrozen(object)) {
          break checks;
        }
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null) {
          BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
          // This thread comparison runs before the path comparison, so an object from another
          // thread is rejected even if its Realm has the same file path.
          if (otherRealm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
          }
          // Equal paths mean the object is already stored in this Realm file, so no copy is made.
          if (otherRealm.getPath().equals(realm.getPath())) {
            int pathTurn = stateB + 109;
            stateA = pathTurn % 128;
            if (pathTurn % 2 == 0) {
              int trap = 91 / 0;
            }
            return object;
          }
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to the proxies already made during this call, so an object
    // reached twice gives one row, not two.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      int cacheTurn = stateA + 15;
      stateB = cacheTurn % 128;
      if (cacheTurn % 2 != 0) {
        UserOfflineModeRealm cached = (UserOfflineModeRealm) cachedRealmObject;
        throw null;
      }
      return (UserOfflineModeRealm) cachedRealmObject;
    }
    UserOfflineModeRealm realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      final Table table = realm.getTable(UserOfflineModeRealm.class);
      // findFirstString returns -1 when no row has this key. In that case canUpdate drops to false
      // and a new row is copied instead.
      long rowIndex = table.findFirstString(columnInfo.operatorIdentifierColKey, ((com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxyInterface) object).realmGet$operatorIdentifier());
      if (rowIndex != -1L) {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxy();
          // The proxy is cached before update runs, so later references to the same source object
          // during this call resolve to this row.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      } else {
        canUpdate = false;
      }
    }

    if (canUpdate) {
      return update(realm, columnInfo, realmObject, object, cache, flags);
    } else {
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Creates a new row holding all four values of newObject in one builder pass, wraps it in a
   * proxy and caches it under the source object. A cached entry wins, so repeated sources are not
   * inserted twice.
   */
  public static UserOfflineModeRealm copy(Realm realm, UserOfflineModeRealmColumnInfo columnInfo, UserOfflineModeRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    int unused = 2 % 2;
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      int base = stateB;
      int cacheTurn = base + 113;
      stateA = cacheTurn % 128;
      UserOfflineModeRealm cached;
      if (cacheTurn % 2 == 0) {
        cached = (UserOfflineModeRealm) cachedRealmObject;
        int trap = 35 / 0;
      } else {
        cached = (UserOfflineModeRealm) cachedRealmObject;
      }
      base += 111;
      stateA = base % 128;
      if (base % 2 == 0) {
        throw null;
      }
      return cached;
    }

    com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxyInterface) newObject;

    Table table = realm.getTable(UserOfflineModeRealm.class);
    // OsObjectBuilder collects every column value and writes them together in createNewObject, so
    // the primary key and the booleans appear in the row at once.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.operatorIdentifierColKey, realmObjectSource.realmGet$operatorIdentifier());
    builder.addBoolean(columnInfo.isOfflineModeOnColKey, realmObjectSource.realmGet$isOfflineModeOn());
    builder.addBoolean(columnInfo.forceNetworkLoginColKey, realmObjectSource.realmGet$forceNetworkLogin());
    builder.addBoolean(columnInfo.isFeatureAvailableColKey, realmObjectSource.realmGet$isFeatureAvailable());

    // Create the underlying object and cache it
    Row row = builder.createNewObject();
    // newProxyInstance binds the new row to a fresh proxy through the thread-local context.
    com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * Inserts one object without building a proxy for it and returns the object key of its row. An
   * object already managed by a Realm at the same path is not inserted again; its existing key is
   * returned. A key that matches an existing row throws through throwDuplicatePrimaryKeyException,
   * while a null key goes straight to row creation.
   */
  public static long insert(Realm realm, UserOfflineModeRealm object, Map<RealmModel,Long> cache) {
    int unused = 2 % 2;
    int turn = stateA + 45;
    stateB = turn % 128;
    if (turn % 2 != 0) {
      boolean managed = object instanceof RealmObjectProxy;
      ((Object) null).hashCode();
      throw null;
    }
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        int pathTurn = stateB + 73;
        stateA = pathTurn % 128;
        if (pathTurn % 2 == 0) {
          proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath());
          ((Object) null).hashCode();
          throw null;
        }
        if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
        }
      }
    }
    Table table = realm.getTable(UserOfflineModeRealm.class);
    // The native table pointer lets the boolean writes below go straight to the native Table calls
    // without a Java Row object.
    long tableNativePtr = table.getNativePtr();
    UserOfflineModeRealmColumnInfo columnInfo = (UserOfflineModeRealmColumnInfo) realm.getSchema().getColumnInfo(UserOfflineModeRealm.class);
    long pkColumnKey = columnInfo.operatorIdentifierColKey;
    com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxyInterface) object;
    String primaryKeyValue = objProxy.realmGet$operatorIdentifier();
    long rowIndex;
    if (primaryKeyValue != null) {
      int keyTurn = stateB + 79;
      stateA = keyTurn % 128;
      if (keyTurn % 2 == 0) {
        Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        ((Object) null).hashCode();
        throw null;
      }
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    } else {
      rowIndex = -1L;
    }
    // Only a missing key leads to row creation. A found key goes to
    // throwDuplicatePrimaryKeyException, which is how plain insert differs from insertOrUpdate.
    if (rowIndex == -1L) {
      int createTurn = stateA + 117;
      stateB = createTurn % 128;
      int createParity = createTurn % 2;
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The object is cached under its new row key before the booleans are written, so bulk callers
    // can skip it if it appears again.
    cache.put(object, rowIndex);
    // The final false marks these as explicit values, not defaults.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isOfflineModeOnColKey, rowIndex, objProxy.realmGet$isOfflineModeOn(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.forceNetworkLoginColKey, rowIndex, objProxy.realmGet$forceNetworkLogin(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isFeatureAvailableColKey, rowIndex, objProxy.realmGet$isFeatureAvailable(), false);
    int exitTurn = stateB + 15;
    stateA = exitTurn % 128;
    int exitParity = exitTurn % 2;
    return rowIndex;
  }

  /**
   * Bulk form of insert. It fetches the table and column keys once for the whole iterator, skips
   * objects already in the cache, records same-path managed objects under their existing keys, and
   * inserts everything else with the same duplicate-key rule as the single-object insert.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    int unused = 2 % 2;
    int turn = stateA + 111;
    stateB = turn % 128;
    int parity = turn % 2;
    Table table = realm.getTable(UserOfflineModeRealm.class);
    long tableNativePtr = table.getNativePtr();
    UserOfflineModeRealmColumnInfo columnInfo = (UserOfflineModeRealmColumnInfo) realm.getSchema().getColumnInfo(UserOfflineModeRealm.class);
    long pkColumnKey = columnInfo.operatorIdentifierColKey;
    UserOfflineModeRealm object = null;
    while (objects.hasNext()) {
      int loopTurn = stateB + 89;
      stateA = loopTurn % 128;
      if (loopTurn % 2 == 0) {
        object = (UserOfflineModeRealm) objects.next();
        boolean seen = cache.containsKey(object);
        int trap = 84 / 0;
        if (seen) {
          continue;
        }
      } else {
        object = (UserOfflineModeRealm) objects.next();
        // Objects already in the cache were handled earlier in this batch or by the caller, so a
        // repeated object in the iterator is written only once.
        if (cache.containsKey(object)) {
          continue;
        }
      }
      int checkTurn = stateB + 51;
      stateA = checkTurn % 128;
      int checkParity = checkTurn % 2;
      // A frozen proxy is treated like an unmanaged object and is inserted from its field values.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null
            && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          int keyTurn = stateB + 39;
          stateA = keyTurn % 128;
          if (keyTurn % 2 == 0) {
            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
            int trap = 36 / 0;
            continue;
          }
          cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxyInterface) object;
      String primaryKeyValue = objProxy.realmGet$operatorIdentifier();
      long rowIndex;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
      } else {
        int nullTurn = stateA + 31;
        stateB = nullTurn % 128;
        int nullParity = nullTurn % 2;
        rowIndex = -1L;
      }
      // As in single insert, an existing key means a duplicate and throws; only an absent or null
      // key creates a row.
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
      } else {
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      cache.put(object, rowIndex);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isOfflineModeOnColKey, rowIndex, objProxy.realmGet$isOfflineModeOn(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.forceNetworkLoginColKey, rowIndex, objProxy.realmGet$forceNetworkLogin(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isFeatureAvailableColKey, rowIndex, objProxy.realmGet$isFeatureAvailable(), false);
    }
  }

  /**
   * Upserts one object: an existing row with the same key is reused and all three booleans are
   * overwritten; otherwise a row is created. Unlike insert, it never throws for a duplicate key,
   * and an unfrozen proxy from the same path just returns its own object key.
   */
  public static long insertOrUpdate(Realm realm, UserOfflineModeRealm object, Map<RealmModel,Long> cache) {
    int unused = 2 % 2;
    if (object instanceof RealmObjectProxy) {
      int turn = stateA + 9;
      stateB = turn % 128;
      int parity = turn % 2;
      if (!RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null) {
          int pathTurn = stateB + 71;
          stateA = pathTurn % 128;
          int pathParity = pathTurn % 2;
          if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
          }
        }
      }
    }
    Table table = realm.getTable(UserOfflineModeRealm.class);
    long tableNativePtr = table.getNativePtr();
    UserOfflineModeRealmColumnInfo columnInfo = (UserOfflineModeRealmColumnInfo) realm.getSchema().getColumnInfo(UserOfflineModeRealm.class);
    long pkColumnKey = columnInfo.operatorIdentifierColKey;
    com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxyInterface) object;
    String primaryKeyValue = objProxy.realmGet$operatorIdentifier();
    long rowIndex;
    if (primaryKeyValue != null) {
      int keyTurn = stateB + 59;
      stateA = keyTurn % 128;
      int keyParity = keyTurn % 2;
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    } else {
      int nullTurn = stateB + 9;
      stateA = nullTurn % 128;
      int nullParity = nullTurn % 2;
      rowIndex = -1L;
    }
    // A found row keeps its key and only its boolean columns are rewritten below. A missing or
    // null key creates a new row.
    if (rowIndex == -1L) {
      int createTurn = stateB + 11;
      stateA = createTurn % 128;
      int createParity = createTurn % 2;
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isOfflineModeOnColKey, rowIndex, objProxy.realmGet$isOfflineModeOn(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.forceNetworkLoginColKey, rowIndex, objProxy.realmGet$forceNetworkLogin(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isFeatureAvailableColKey, rowIndex, objProxy.realmGet$isFeatureAvailable(), false);
    return rowIndex;
  }

  /**
   * Bulk upsert: it fetches the table and column keys once, skips objects already in the cache,
   * records same-path managed objects under their own keys, and upserts the rest row by row with
   * the same rules as the single-object form.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    int unused = 2 % 2;
    int turn = stateA + 57;
    stateB = turn % 128;
    if (turn % 2 != 0) {
      realm.getTable(UserOfflineModeRealm.class).getNativePtr();
      long pkColumnKey = ((UserOfflineModeRealmColumnInfo) realm.getSchema().getColumnInfo(UserOfflineModeRealm.class)).operatorIdentifierColKey;
      ((Object) null).hashCode();
      throw null;
    }
    Table table = realm.getTable(UserOfflineModeRealm.class);
    long tableNativePtr = table.getNativePtr();
    UserOfflineModeRealmColumnInfo columnInfo = (UserOfflineModeRealmColumnInfo) realm.getSchema().getColumnInfo(UserOfflineModeRealm.class);
    long pkColumnKey = columnInfo.operatorIdentifierColKey;
    UserOfflineModeRealm object = null;
    while (objects.hasNext()) {
      int loopTurn = stateA + 25;
      stateB = loopTurn % 128;
      int loopParity = loopTurn % 2;
      object = (UserOfflineModeRealm) objects.next();
      // The cache check wraps the whole body, so an object seen earlier in this batch costs only
      // this lookup.
      if(!cache.containsKey(object)) {
        int checkTurn = stateB + 45;
        int checkState = checkTurn % 128;
        stateA = checkState;
        int checkParity = checkTurn % 2;
        if (object instanceof RealmObjectProxy) {
          checkState += 53;
          stateB = checkState % 128;
          int proxyParity = checkState % 2;
          if (!RealmObject.isFrozen(object)) {
            int frozenTurn = stateB + 3;
            stateA = frozenTurn % 128;
            int frozenParity = frozenTurn % 2;
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only an unfrozen proxy bound to a Realm at this same path is recorded without a
            // write, since its row already holds its values.
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
              cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
              continue;
            }
          }
        }
        com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxyInterface) object;
        String primaryKeyValue = objProxy.realmGet$operatorIdentifier();
        long rowIndex;
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
          int keyTurn = stateB + 101;
          stateA = keyTurn % 128;
          int keyParity = keyTurn % 2;
        } else {
          rowIndex = -1L;
        }
        // Rows that already exist are overwritten in place, so upserting the same key twice leaves
        // the values from the later object.
        if (rowIndex == -1L) {
          int createTurn = stateA + 105;
          stateB = createTurn % 128;
          int createParity = createTurn % 2;
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOfflineModeOnColKey, rowIndex, objProxy.realmGet$isOfflineModeOn(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.forceNetworkLoginColKey, rowIndex, objProxy.realmGet$forceNetworkLogin(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFeatureAvailableColKey, rowIndex, objProxy.realmGet$isFeatureAvailable(), false);
      }
    }
    int exitTurn = stateB + 55;
    stateA = exitTurn % 128;
    if (exitTurn % 2 == 0) {
      throw null;
    }
  }

  /**
   * Makes an unmanaged copy of a managed object. It returns null when currentDepth exceeds
   * maxDepth or the object is null. The cache stores each copy with the smallest depth at which it
   * was made, so an object reached again at the same or a greater depth reuses its copy.
   */
  public static UserOfflineModeRealm createDetachedCopy(UserOfflineModeRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    int unused = 2 % 2;
    int turn = stateB + 81;
    int next = turn % 128;
    stateA = next;
    int parity = turn % 2;
    if (currentDepth <= maxDepth) {
      next += 91;
      stateB = next % 128;
      if (next % 2 != 0) {
        throw null;
      }
      if (realmObject != null) {
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UserOfflineModeRealm unmanagedObject;
        // A first visit creates the plain instance and records it with the current depth before
        // its fields are filled.
        if (cachedObject == null) {
          unmanagedObject = new UserOfflineModeRealm();
          cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
          // Reuse cached object or recreate it because it was encountered at a lower depth.
          if (currentDepth >= cachedObject.minDepth) {
            // For example, an object cached at depth 1 and met again at depth 2 returns the cached
            // copy unchanged. Met again at depth 0, it is refilled below and its minDepth drops to
            // 0.
            return (UserOfflineModeRealm) cachedObject.object;
          }
          unmanagedObject = (UserOfflineModeRealm) cachedObject.object;
          cachedObject.minDepth = currentDepth;
          int cacheTurn = stateB + 43;
          stateA = cacheTurn % 128;
          int cacheParity = cacheTurn % 2;
        }
        com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxyInterface) unmanagedObject;
        com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The copy is an unmanaged instance, so its primary key setter stores the value instead of
        // throwing as a managed one would.
        unmanagedCopy.realmSet$operatorIdentifier(realmSource.realmGet$operatorIdentifier());
        unmanagedCopy.realmSet$isOfflineModeOn(realmSource.realmGet$isOfflineModeOn());
        unmanagedCopy.realmSet$forceNetworkLogin(realmSource.realmGet$forceNetworkLogin());
        unmanagedCopy.realmSet$isFeatureAvailable(realmSource.realmGet$isFeatureAvailable());
        int exitTurn = stateA + 79;
        stateB = exitTurn % 128;
        if (exitTurn % 2 != 0) {
          throw null;
        }
        return unmanagedObject;
      }
    }
    return null;
  }

  /**
   * Overwrites an existing managed row with every field value of newObject and returns the same
   * managed instance. It is reached from copyOrUpdate once a row with the same primary key has
   * been found.
   */
  static UserOfflineModeRealm update(Realm realm, UserOfflineModeRealmColumnInfo columnInfo, UserOfflineModeRealm realmObject, UserOfflineModeRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    int unused = 2 % 2;
    com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxyInterface realmObjectTarget = (com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxyInterface) realmObject;
    com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxyInterface) newObject;
    Table table = realm.getTable(UserOfflineModeRealm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // The key is written too, although it equals the row's existing key, because the builder needs
    // it to find the top-level object that updateExistingTopLevelObject rewrites.
    builder.addString(columnInfo.operatorIdentifierColKey, realmObjectSource.realmGet$operatorIdentifier());
    builder.addBoolean(columnInfo.isOfflineModeOnColKey, realmObjectSource.realmGet$isOfflineModeOn());
    builder.addBoolean(columnInfo.forceNetworkLoginColKey, realmObjectSource.realmGet$forceNetworkLogin());
    builder.addBoolean(columnInfo.isFeatureAvailableColKey, realmObjectSource.realmGet$isFeatureAvailable());
    builder.updateExistingTopLevelObject();
    int exitTurn = stateB + 19;
    stateA = exitTurn % 128;
    int exitParity = exitTurn % 2;

    return realmObject;
  }

  /**
   * Exposes the binding to the realm and row that Realm's own code uses to tell managed objects
   * apart and to read their row keys.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    int unused = 2 % 2;
    int turn = stateB + 67;
    int next = turn % 128;
    stateA = next;
    ProxyState<UserOfflineModeRealm> state;
    if (turn % 2 == 0) {
      state = this.proxyState;
      int trap = 27 / 0;
    } else {
      state = this.proxyState;
    }
    next += 63;
    stateB = next % 128;
    if (next % 2 != 0) {
      int trap = 42 / 0;
    }
    return state;
  }

  /**
   * The hash is based on where the row lives, not on field values: the Realm path, the table name
   * and the object key. Two proxies for the same row in the same file therefore share a hash.
   */
  @Override
  public int hashCode() {
    int unused = 2 % 2;
    int turn = stateB + 19;
    stateA = turn % 128;
    int parity = turn % 2;
    int realmHash = 0;
    String realmName;
    String tableName;
    long rowIndex;
    int tableHash;
    if (parity == 0) {
      realmName = proxyState.getRealm$realm().getPath();
      tableName = proxyState.getRow$realm().getTable().getName();
      rowIndex = proxyState.getRow$realm().getObjectKey();
      tableHash = 1;
      if (realmName != null) {
        realmHash = 1;
        int hash = realmName.hashCode();
        tableHash = realmHash;
        realmHash = hash;
      }
    } else {
      realmName = proxyState.getRealm$realm().getPath();
      tableName = proxyState.getRow$realm().getTable().getName();
      rowIndex = proxyState.getRow$realm().getObjectKey();
      if (realmName == null) {
        tableHash = 0;
      } else {
        int hash = realmName.hashCode();
        tableHash = realmHash;
        realmHash = hash;
      }
    }
    if (tableName != null) {
      int nameTurn = stateA + 43;
      stateB = nameTurn % 128;
      if (nameTurn % 2 != 0) {
        tableName.hashCode();
        throw null;
      }
      tableHash = tableName.hashCode();
    }
    realmHash += 527;
    // The 64-bit object key is folded by XORing its high half into its low half. For example, key
    // 0x1_00000002 gives 0x1_00000003, and the int cast keeps 3.
    int result = (realmHash * 31 + tableHash) * 31 + (int) (rowIndex >>> 32 ^ rowIndex);
    int exitTurn = stateB + 73;
    stateA = exitTurn % 128;
    int exitParity = exitTurn % 2;
    return result;
  }

  /**
   * Two proxies are equal when they have the same Realm path, the same frozen state, the same
   * shared Realm version, the same table name and the same object key, compared in that order. A
   * different class or null is never equal.
   */
  @Override
  public boolean equals(Object o) {
    int unused = 2 % 2;
    int turn = stateB + 67;
    stateA = turn % 128;
    if (turn % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }

    if (this == o) return true;

    if (o != null && getClass() == o.getClass()) {
      int compareTurn = stateA + 51;
      stateB = compareTurn % 128;
      if (compareTurn % 2 == 0) {
        com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxy aUserOfflineModeRealm = (com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxy)o;
        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aUserOfflineModeRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely: two null paths count as equal, and one null path against
        // a non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
          int frozenTurn = stateB + 91;
          stateA = frozenTurn % 128;
          int frozenParity = frozenTurn % 2;
          return false;
        }
        // Proxies for the same row but at different Realm versions, such as two frozen snapshots,
        // are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUserOfflineModeRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.getRow$realm().getObjectKey() != aUserOfflineModeRealm.proxyState.getRow$realm().getObjectKey()) {
          int keyTurn = stateB + 39;
          stateA = keyTurn % 128;
          return keyTurn % 2 == 0;
        }
        return true;
      }
      com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxy aUserOfflineModeRealm = (com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxy)o;
      BaseRealm realm = this.proxyState.getRealm$realm();
      BaseRealm otherRealm = aUserOfflineModeRealm.proxyState.getRealm$realm();
      realm.getPath();
      otherRealm.getPath();
      throw null;
    }
    return false;
  }

  /**
   * Sets the three keys that decodeString XORs into every output char. It is called from the
   * static initializer before any decoding.
   */
  static void initKeys() {
    keyLong = -4782314031320561189L;
    keyInt = 1392933310;
    keyChar = '\u79be';
  }

  /**
   * Generic erasure turns the cast into a no-op at run time, so checked Throwables pass through
   * methods that do not declare them.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public static final class ClassNameHelper {
    /**
     * Internal table name of this model; it matches the name used in the schema builder and in the
     * column info lookup.
     */
    public static final String INTERNAL_CLASS_NAME = "UserOfflineModeRealm";
  }

  /**
   * Holds the four column keys of the UserOfflineModeRealm table as seen by one schema snapshot.
   * Proxies read their columns through these keys, and copy moves them between instances.
   */
  static final class UserOfflineModeRealmColumnInfo extends ColumnInfo {

    /**
     * columnTempA and columnTempB are read and written only by decodeColumnName, while columnState
     * and columnStateC are touched by the copy methods.
     */
    private static int columnTempA;

    private static int columnTempB = 1;

    private static int columnState = 1;
    private static int columnStateC;
    /**
     * Source chars for decodeColumnName: each call reads a run of count consecutive entries
     * starting at its start offset.
     */
    private static char[] columnKeys = {};
    /**
     * Fixed long passed with every char into the decoding helper, together with the char's
     * position and the call's seed char.
     */
    private static long columnSeed = 2543969344244119578L;

    long operatorIdentifierColKey;
    long isOfflineModeOnColKey;
    long forceNetworkLoginColKey;
    long isFeatureAvailableColKey;

    UserOfflineModeRealmColumnInfo(OsSchemaInfo schemaInfo) {
      // Reserves room for four columns, one per persisted property.
      super(4);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserOfflineModeRealm");
      Object[] decodedFields = new Object[1];

      // The first name uses start 0 and count 24, so the loop reads columnKeys[0] through [23].
      // Drawable.resolveOpacity returns 0 when both arguments are equal, and
      // TextUtils.getOffsetAfter on an empty string returns 0.
      int start = Drawable.resolveOpacity(0, 0);
      int count = 24 - TextUtils.getOffsetAfter("", 0);
      char seed = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
      decodeColumnName(start, count, seed, decodedFields);
      this.operatorIdentifierColKey = addColumnDetails("operatorIdentifier", ((String) decodedFields[0]).intern(), objectSchemaInfo);

      // With View.getDefaultSize(0, 0) giving 0 and Color.argb(0, 0, 0, 0) giving 0, this run
      // starts at 24 and is 20 chars long, right after the first one.
      start = 24 - View.getDefaultSize(0, 0);
      count = 20 - Color.argb(0, 0, 0, 0);
      seed = (char) (23858 - (ViewConfiguration.getScrollBarSize() >> 8));
      decodeColumnName(start, count, seed, decodedFields);
      this.isOfflineModeOnColKey = addColumnDetails("isOfflineModeOn", ((String) decodedFields[0]).intern(), objectSchemaInfo);

      // lastIndexOf on an empty string gives -1 and Color.alpha(0) gives 0, so this run is
      // columnKeys[44] through [75], right after the second one.
      start = TextUtils.lastIndexOf("", '0', 0) + 45;
      count = Color.alpha(0) + 32;
      seed = (char) TextUtils.indexOf("", "", 0, 0);
      decodeColumnName(start, count, seed, decodedFields);
      this.forceNetworkLoginColKey = addColumnDetails("forceNetworkLogin", ((String) decodedFields[0]).intern(), objectSchemaInfo);

      long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
      start = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 75;
      count = TextUtils.indexOf("", '0') + 19;
      seed = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
      decodeColumnName(start, count, seed, decodedFields);
      // The fourth column needs two decoded names: this one becomes the Java field name, and the
      // next decode gives the internal name passed to addColumnDetails.
      String columnName = ((String) decodedFields[0]).intern();

      start = 76 - View.getDefaultSize(0, 0);
      long uptimeMillis = SystemClock.uptimeMillis();
      count = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 17;
      seed = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
      decodeColumnName(start, count, seed, decodedFields);
      this.isFeatureAvailableColKey = addColumnDetails(columnName, ((String) decodedFields[0]).intern(), objectSchemaInfo);
    }

    /**
     * Copy constructor used by copy(boolean): the base class handles the mutability flag, and the
     * key fields are copied by copy(src, dst).
     */
    UserOfflineModeRealmColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    public final ColumnInfo copy(boolean mutable) {
      int unused = 2 % 2;
      UserOfflineModeRealmColumnInfo info = new UserOfflineModeRealmColumnInfo(this, mutable);
      int turn = columnStateC + 23;
      columnState = turn % 128;
      int parity = turn % 2;
      return info;
    }

    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      int unused = 2 % 2;
      int base = columnStateC;
      int turn = base + 31;
      columnState = turn % 128;
      int parity = turn % 2;
      final UserOfflineModeRealmColumnInfo src = (UserOfflineModeRealmColumnInfo) rawSrc;
      final UserOfflineModeRealmColumnInfo dst = (UserOfflineModeRealmColumnInfo) rawDst;
      dst.operatorIdentifierColKey = src.operatorIdentifierColKey;
      dst.isOfflineModeOnColKey = src.isOfflineModeOnColKey;
      dst.forceNetworkLoginColKey = src.forceNetworkLoginColKey;
      dst.isFeatureAvailableColKey = src.isFeatureAvailableColKey;
      int exitTurn = base + 57;
      columnState = exitTurn % 128;
      if (exitTurn % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
    }

    // Decodes an obfuscated column name into output[0].
    private static void decodeColumnName(int seedIntA, int indexIntB, char seedCharA, Object[] output) {
      // Like decodeString, every Throwable ends in the catch at the bottom and leaves unchecked
      // through this class's rethrow.
      try {
        int unused = 2 % 2;
        Counter counter = new Counter();
        // One long is kept per output char. The values are gathered in the first loop and narrowed
        // to chars in the second.
        long[] decodedValues = new long[indexIntB];
        counter.position = 0;
        // No statement in this loop changes counter.position directly. It is the reflective helper
        // called at the end of each pass with the counter that moves it toward indexIntB.
        while (counter.position < indexIntB) {
          int loopTurn = columnTempA + 101;
          columnTempB = loopTurn % 128;
          if (loopTurn % 2 == 0) {
            int index = counter.position;
            char keyPart = columnKeys[seedIntA << counter.position];
            long mixed;
            try {
              Object[] args = {(int) keyPart};
              Object method = ClassResolver.methodCache.get(-557190452);
              if (method == null) {
                char typeKey = (char) (-1 - TextUtils.indexOf("", '0'));
                int typeStart = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 55;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                method = ((Class) ClassResolver.loadClass(typeKey, typeStart,
                    61222 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                    .getMethod("", int.class);
                ClassResolver.methodCache.put(-557190452, method);
              }
              // The first helper turns the source char into a long, which is then combined with
              // the char's position, columnSeed and seedCharA by the second helper.
              mixed = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            long position = counter.position;
            long seedValue = columnSeed;
            long decoded;
            try {
              Object[] args = new Object[4];
              args[3] = (int) seedCharA;
              args[2] = seedValue;
              args[1] = position;
              args[0] = mixed;
              Object method = ClassResolver.methodCache.get(-1442191299);
              if (method == null) {
                char typeKey = (char) (7715 - Gravity.getAbsoluteGravity(0, 0));
                int typeStart = TextUtils.indexOf("", '0') + 54;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                method = ((Class) ClassResolver.loadClass(typeKey, typeStart,
                    77928 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                    .getMethod("", long.class, long.class, long.class, int.class);
                ClassResolver.methodCache.put(-1442191299, method);
              }
              decoded = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            decodedValues[index] = decoded;
            try {
              Object[] args = {counter, counter};
              Object method = ClassResolver.methodCache.get(-1013946521);
              if (method == null) {
                method = ((Class) ClassResolver.loadClass((char) (TextUtils.getOffsetBefore("",
                    0) + 33201), (ViewConfiguration.getEdgeSlop() >> 16) + 71,
                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 61958))
                    .getMethod("", Object.class, Object.class);
                ClassResolver.methodCache.put(-1013946521, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
          } else {
            int index = counter.position;
            // The source char comes from start plus position. For example, with start 24 the
            // fourth char (position 3) comes from columnKeys[27].
            char keyPart = columnKeys[seedIntA + counter.position];
            long mixed;
            try {
              Object[] args = {(int) keyPart};
              Object method = ClassResolver.methodCache.get(-557190452);
              if (method == null) {
                method = ((Class) ClassResolver.loadClass((char) (TextUtils.indexOf("",
                    '0', 0) + 1), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 55,
                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 61221))
                    .getMethod("", int.class);
                ClassResolver.methodCache.put(-557190452, method);
              }
              mixed = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            long position = counter.position;
            long seedValue = columnSeed;
            long decoded;
            try {
              Object[] args = new Object[4];
              args[3] = (int) seedCharA;
              args[2] = seedValue;
              args[1] = position;
              args[0] = mixed;
              Object method = ClassResolver.methodCache.get(-1442191299);
              if (method == null) {
                char typeKey = (char) (TextUtils.indexOf("", "") + 7715);
                int typeStart = (KeyEvent.getMaxKeyCode() >> 16) + 53;
                float minVolume = AudioTrack.getMinVolume();
                method = ((Class) ClassResolver.loadClass(typeKey, typeStart,
                    77927 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                    .getMethod("", long.class, long.class, long.class, int.class);
                ClassResolver.methodCache.put(-1442191299, method);
              }
              decoded = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            // The decoded value is stored at the position read before the helper calls, so it
            // stays in step with the source char even after the counter moves.
            decodedValues[index] = decoded;
            try {
              Object[] args = {counter, counter};
              Object method = ClassResolver.methodCache.get(-1013946521);
              if (method == null) {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                method = ((Class) ClassResolver.loadClass((char) ((elapsedRealtimeNanos
                    < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 33200),
                    (android.os.Process.myTid() >> 22) + 71,
                    61958 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                    .getMethod("", Object.class, Object.class);
                ClassResolver.methodCache.put(-1013946521, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
          }
          int stepTurn = columnTempB + 29;
          columnTempA = stepTurn % 128;
          int stepParity = stepTurn % 2;
        }
        // The second loop resets the counter and narrows each decoded long to a char, keeping only
        // its low 16 bits.
        char[] chars = new char[indexIntB];
        counter.position = 0;
        while (counter.position < indexIntB) {
          // Here too the counter moves only through the reflective helper that follows.
          chars[counter.position] = (char) (int) decodedValues[counter.position];
          try {
            Object[] args = {counter, counter};
            Object method = ClassResolver.methodCache.get(-1013946521);
            if (method == null) {
              float minVolume = AudioTrack.getMinVolume();
              method = ((Class) ClassResolver.loadClass((char) ((minVolume
                  > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 33201),
                  (android.os.Process.getThreadPriority(0) + 20 >> 6) + 71,
                  android.os.Process.getGidForName("") + 61959))
                  .getMethod("", Object.class, Object.class);
              ClassResolver.methodCache.put(-1013946521, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int stepTurn = columnTempB + 109;
          columnTempA = stepTurn % 128;
          int stepParity = stepTurn % 2;
        }
        // The name comes back through output[0]. The constructor reuses one output array for all
        // five decodes and reads the slot straight after each call, before the next decode
        // overwrites it.
        output[0] = new String(chars);
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    /**
     * Same erasure-based rethrow as the outer class, kept here so the static nested class can call
     * it directly.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

}
