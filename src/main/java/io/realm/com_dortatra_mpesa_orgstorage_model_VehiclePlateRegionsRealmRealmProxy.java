/*
 * Backs the VehiclePlateRegionsRealm model with a row in a Realm table that holds three required
 * string columns, the first of them the primary key. It also supplies the static helpers Realm
 * calls to build the schema, copy, insert, import from JSON and detach such objects. Each instance
 * reads and writes its row through proxyState and columnInfo, which realm$injectObjectContext
 * fills from the thread-local BaseRealm.objectContext, so every factory path stores realm, row and
 * column info there before constructing a proxy. Field and column names are produced at run time
 * by decryptStrings and decodeChars, which pass encoded numbers through methods looked up by
 * reflection and cached in ReflectionCache.methodCache. Several static counters are shared by all
 * instances and advanced by many of the methods.
 */
package io.realm;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgstorage.model.VehiclePlateRegionsRealm;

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

import decoder.CharCipherState;
import decoder.CipherState;
import decoder.ReflectionCache;

import org.json.JSONException;
import org.json.JSONObject;

public class com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxy extends VehiclePlateRegionsRealm
    implements RealmObjectProxy,
    com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxyInterface {

  private static final String NO_ALIAS = "";
  /**
   * Key material read by decryptStrings on every call; initCipherKeys sets it during class
   * initialization, and when it is non-null each entry is passed through a reflectively found
   * int-to-int method before use.
   */
  private static int[] cipherKeys;
  /**
   * Source of the steps decodeBytes adds to its running value while it builds each byte of a
   * string.
   */
  private static final byte[] byteTable = {};
  private static final int byteSeed;
  /**
   * These four counters are shared by every instance and static method; methods add a fixed amount
   * to one of them and store the sum modulo 128 in another, so they stay within 0 to 127.
   */
  private static int cipherStep;
  private static int cipherIndex;
  private static int stateIndex;
  private static int stateStep;
  /**
   * Schema this proxy expects the Realm file to contain; built once during class initialization
   * and handed out unchanged by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
  /**
   * Column keys for this object's table; null until realm$injectObjectContext copies them from the
   * object context, so no accessor may run before that.
   */
  private VehiclePlateRegionsRealmColumnInfo columnInfo;
  /**
   * Holds the owning Realm, the backing row and the construction flags; it is also null until
   * realm$injectObjectContext creates it.
   */
  private ProxyState<VehiclePlateRegionsRealm> proxyState;

  static {
    // The counters are seeded first, and initCipherKeys has to run before
    // createExpectedObjectSchemaInfo, because building the schema calls decryptStrings, which
    // reads cipherKeys.
    byteSeed = 86;
    cipherStep = 0;
    cipherIndex = 1;
    stateIndex = 0;
    stateStep = 1;
    initCipherKeys();
    expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    int i = stateIndex + 3;
    stateStep = i % 128;
    if (i % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  /**
   * Package-private; reached through newProxyInstance, createOrUpdateUsingJsonObject and
   * copyOrUpdate, each of which fills the thread-local object context first. The body needs
   * proxyState to be non-null already, so injection from that context must have happened by the
   * time it runs. After this call the proxy leaves construction mode, and from then on the setters
   * write straight to the row.
   */
  com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Attaches this proxy to the Realm, row and column info that the creating code placed in
   * BaseRealm.objectContext. Once proxyState exists, a further call returns without changing
   * anything, so the first context seen is the one that sticks.
   */
  @Override
  public void realm$injectObjectContext() {
    int i = 2 % 2;
    int i1 = stateStep + 29;
    int i2 = i1 % 128;
    stateIndex = i2;
    if (i1 % 2 != 0) {
      throw null;
    }
    if (this.proxyState != null) {
      i2 += 47;
      stateStep = i2 % 128;
      if (i2 % 2 == 0) {
        throw null;
      }
      return;
    }
    // The context is thread-local, so this reads whatever the current thread's factory call stored
    // just before it constructed the proxy.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (VehiclePlateRegionsRealmColumnInfo) context.getColumnInfo();
    (this.proxyState = new ProxyState<>(this)).setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    // The accept-default flag decides whether setters called during construction write their
    // value; realmSet$name and realmSet$code drop the value when the flag is false.
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  // Decodes an encoded string of the given length into result[0].
  private static void decryptStrings(int outputLength, int[] encoded, Object[] result) {
    // Any throwable from the reflective calls, checked ones included, leaves through rethrow$
    // unchanged, so callers see the underlying exception even though no throws clause is declared.
    // The decoded string is written into result[0] rather than returned.
    try {
      int i1 = 2 % 2;
      CipherState state = new CipherState();
      char[] block = new char[4];
      char[] output = new char[encoded.length * 2];
      // Stage one: when cipherKeys is set, every entry is mapped through the same reflective
      // int-to-int method, and the mapped array replaces keys, whose length later sizes the
      // schedule.
      int[] keys = com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxy.cipherKeys;
      Throwable failure;
      l1: {
        if (keys != null) {
          int i2 = cipherStep + 65;
          cipherIndex = i2 % 128;
          int keyCount;
          int[] decodedKeys;
          if (i2 % 2 == 0) {
            keyCount = keys.length;
            decodedKeys = new int[keyCount];
          } else {
            keyCount = keys.length;
            decodedKeys = new int[keyCount];
          }
          int i3 = 0;
          while (i3 < keyCount) {
            int i4 = cipherStep + 25;
            cipherIndex = i4 % 128;
            if (i4 % 2 == 0) {
              int key = keys[i3];
              int intValue;
              try {
                Object[] args = {key};
                // The cache is checked first, so loadClass and getMethod run only when nothing is
                // stored yet under this id; the lookup branches differ only in how they compute
                // the loadClass arguments.
                Object method = ReflectionCache.methodCache.get(1475278742);
                if (method == null) {
                  char c = (char) KeyEvent.normalizeMetaState(0);
                  long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                  Class loaded = (Class) ReflectionCache.loadClass(c,
                      (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                      + 27, 820 - (ViewConfiguration.getEdgeSlop() >> 16));
                  byte b = (byte) 0;
                  byte b1 = (byte) (b - 1);
                  Object[] methodName = new Object[1];
                  decodeBytes(b, b1, (byte) (b1 + 1), methodName);
                  method = loaded.getMethod((String) methodName[0], int.class);
                  ReflectionCache.methodCache.put(1475278742, method);
                }
                intValue = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable inner) {
                Throwable cause = inner.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw inner;
              }
              decodedKeys[i3] = intValue;
              continue;
            }
            int key = keys[i3];
            int intValue;
            try {
              Object[] args = {key};
              Object method = ReflectionCache.methodCache.get(1475278742);
              if (method == null) {
                Class loaded = (Class) ReflectionCache.loadClass((char) (ExpandableListView.getPackedPositionChild(0L)
                    + 1), ExpandableListView.getPackedPositionGroup(0L) + 28,
                    View.resolveSizeAndState(0, 0, 0) + 820);
                byte b = (byte) 0;
                byte b1 = (byte) (b - 1);
                Object[] methodName = new Object[1];
                decodeBytes(b, b1, (byte) (b1 + 1), methodName);
                method = loaded.getMethod((String) methodName[0], int.class);
                ReflectionCache.methodCache.put(1475278742, method);
              }
              intValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable inner) {
              failure = inner;
              break l1;
            }
            decodedKeys[i3] = intValue;
            i3++;
          }
          int i4 = cipherStep + 77;
          cipherIndex = i4 % 128;
          int i5 = i4 % 2;
          keys = decodedKeys;
        }
        int keyCount = keys.length;
        int[] schedule = new int[keyCount];
        // Stage two repeats the same mapping on a fresh read of cipherKeys, and these mapped
        // values, not the stage-one array, become the working schedule. Both arrays come from
        // cipherKeys, so their lengths agree and the arraycopy below fits.
        int[] sourceKeys = com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxy.cipherKeys;
        if (sourceKeys != null) {
          int sourceCount = sourceKeys.length;
          int[] decodedKeys = new int[sourceCount];
          for (int i2 = 0; i2 < sourceCount; i2++) {
            int key = sourceKeys[i2];
            int intValue;
            try {
              Object[] args = {key};
              Object method = ReflectionCache.methodCache.get(1475278742);
              if (method == null) {
                Class loaded = (Class) ReflectionCache.loadClass((char) (-1
                    - TextUtils.indexOf("", '0', 0)), 27 - TextUtils.indexOf("", '0', 0),
                    AndroidCharacter.getMirror('0') + 772);
                byte b = (byte) 0;
                byte b1 = (byte) (b - 1);
                Object[] methodName = new Object[1];
                decodeBytes(b, b1, (byte) (b1 + 1), methodName);
                method = loaded.getMethod((String) methodName[0], int.class);
                ReflectionCache.methodCache.put(1475278742, method);
              }
              intValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable inner) {
              failure = inner;
              break l1;
            }
            decodedKeys[i2] = intValue;
          }
          sourceKeys = decodedKeys;
        }
        System.arraycopy(sourceKeys, 0, schedule, 0, keyCount);
        state.index = 0;
        // Each pass handles one block of two ints, split into four 16-bit chars and reassembled
        // into left and right halves. encoded therefore needs an even length, or reading
        // encoded[index + 1] runs past the end. The loop never advances state.index itself: only
        // the reflective call at the end of each block moves it, so the loop ends only if that
        // call does.
        l3: while (true) {
          if (state.index >= encoded.length) {
            // The output holds two chars per encoded int, and only the first outputLength of them
            // are kept. For example, two encoded ints fill four chars, and an outputLength of 2
            // keeps the first two. An outputLength above encoded.length * 2 makes the String
            // constructor throw.
            result[0] = new String(output, 0, outputLength);
            return;
          }
          block[0] = (char) (encoded[state.index] >> 16);
          block[1] = (char) encoded[state.index];
          block[2] = (char) (encoded[state.index + 1] >> 16);
          block[3] = (char) encoded[state.index + 1];
          state.left = (block[0] << 16) + block[1];
          state.right = (block[2] << 16) + block[3];
          // The schedule is permuted in place before and after every block, so each block sees a
          // different key order and the order of blocks matters.
          CipherState.permuteKeys(schedule);
          // Each of the sixteen rounds xors the left half with the next schedule word, feeds it
          // through CipherState.roundFunction and a reflective combining method, then shifts the
          // halves so the combined value becomes the new right half.
          for (int i2 = 0; i2 < 16; i2++) {
            state.left ^= schedule[i2];
            int roundValue = CipherState.roundFunction(state.left);
            int intValue;
            try {
              Object[] args = new Object[4];
              args[3] = state;
              args[2] = state;
              args[1] = roundValue;
              args[0] = state;
              Object method = ReflectionCache.methodCache.get(-1326162404);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass((char) (android.os.Process.getGidForName("")
                    + 46265), 68 - Color.alpha(0), (android.os.Process.myTid() >> 22) + 81858))
                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                ReflectionCache.methodCache.put(-1326162404, method);
              }
              intValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable inner) {
              failure = inner;
              break l3;
            }
            state.left = state.right;
            state.right = intValue;
          }
          // The final swap undoes the last round's exchange, and schedule words 16 and 17 are
          // xored in after the rounds, so the schedule must hold at least eighteen entries.
          int swapped = state.left;
          state.left = state.right;
          state.right = swapped;
          state.right ^= schedule[16];
          state.left ^= schedule[17];
          int left = state.left;
          int right = state.right;
          block[0] = (char) (state.left >>> 16);
          block[1] = (char) state.left;
          block[2] = (char) (state.right >>> 16);
          block[3] = (char) state.right;
          CipherState.permuteKeys(schedule);
          // The offset state.index * 2 turns an int position into a char position; with index 2,
          // the four chars land at positions 4 to 7.
          output[state.index * 2] = block[0];
          output[state.index * 2 + 1] = block[1];
          output[state.index * 2 + 2] = block[2];
          output[state.index * 2 + 3] = block[3];
          try {
            Object[] args = {state, state};
            Object method = ReflectionCache.methodCache.get(952260705);
            if (method == null) {
              char c = (char) (30922 - TextUtils.lastIndexOf("", '0'));
              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              method = ((Class) ReflectionCache.loadClass(c,
                  (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 51,
                  58770 - (ViewConfiguration.getEdgeSlop() >> 16)))
                  .getMethod("", Object.class, Object.class);
              ReflectionCache.methodCache.put(952260705, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable inner) {
            failure = inner;
            break;
          }
          int i3 = cipherStep + 57;
          cipherIndex = i3 % 128;
          int i4 = i3 % 2;
        }
      }
      // Reached only by a break after a failed reflective call; as in stage one, the wrapped cause
      // is preferred over the reflection wrapper.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Reads the primary-key column straight from the backing row; checkIfValid runs first, so an
   * unusable Realm is reported before the row is read.
   */
  @Override
  public String realmGet$id() {
    int i = 2 % 2;
    int i1 = stateStep + 111;
    stateIndex = i1 % 128;
    int i2 = i1 % 2;
    proxyState.getRealm$realm().checkIfValid();
    String value = proxyState.getRow$realm().getString(columnInfo.idColKey);
    int i3 = stateStep + 61;
    stateIndex = i3 % 128;
    int i4 = i3 % 2;
    return value;
  }

  /**
   * The primary key is fixed once the object exists. Outside construction this setter always
   * throws. During construction the value is discarded, because the creation paths shown here pass
   * the key when they make the row.
   */
  @Override
  public void realmSet$id(String value) {
    int i = 2 % 2;
    int i1 = stateStep + 79;
    stateIndex = i1 % 128;
    if (i1 % 2 != 0) {
      proxyState.isUnderConstruction();
      ((Object) null).hashCode();
      throw null;
    }
    // the primary key may only be set while the object is being constructed
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
    int i2 = stateIndex + 123;
    stateStep = i2 % 128;
    if (i2 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  /**
   * Same read path as realmGet$id, but against the name column key.
   */
  @Override
  public String realmGet$name() {
    int i = 2 % 2;
    int i1 = stateStep + 93;
    stateIndex = i1 % 128;
    int i2 = i1 % 2;
    proxyState.getRealm$realm().checkIfValid();
    String value = proxyState.getRow$realm().getString(columnInfo.nameColKey);
    int i3 = stateIndex + 21;
    stateStep = i3 % 128;
    int i4 = i3 % 2;
    return value;
  }

  /**
   * Works in two modes. While the proxy is under construction, the value is written as a default
   * only when the context allowed defaults, and is dropped otherwise. After construction, the
   * Realm is validated and the row is updated directly. In both write paths null is rejected,
   * because the column is required.
   */
  @Override
  public void realmSet$name(String value) {
    int i = 2 % 2;
    if (proxyState.isUnderConstruction()) {
      int i1 = stateStep + 89;
      stateIndex = i1 % 128;
      int i2 = i1 % 2;
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
      }
      int i3 = stateStep + 41;
      stateIndex = i3 % 128;
      int i4 = i3 % 2;
      // The trailing true marks this as a default-value write addressed by object key, which is
      // how values land during construction; afterwards the Row setter is used instead.
      row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    int i1 = stateIndex + 59;
    stateStep = i1 % 128;
    if (i1 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  /**
   * Reads the code column after the same validity check the other getters make.
   */
  @Override
  public String realmGet$code() {
    int i = 2 % 2;
    int i1 = stateIndex + 43;
    stateStep = i1 % 128;
    if (i1 % 2 == 0) {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().getString(columnInfo.codeColKey);
      throw null;
    }
    proxyState.getRealm$realm().checkIfValid();
    String value = proxyState.getRow$realm().getString(columnInfo.codeColKey);
    int i2 = stateIndex + 87;
    stateStep = i2 % 128;
    if (i2 % 2 == 0) {
      int i3 = 21 / 0;
    }
    return value;
  }

  /**
   * Mirrors realmSet$name for the code column: a default write during construction only when
   * allowed, direct writes afterwards, and null rejected whenever a write would happen. A null
   * passed while defaults are refused returns quietly instead of throwing.
   */
  @Override
  public void realmSet$code(String value) {
    int i = 2 % 2;
    if (proxyState.isUnderConstruction()) {
      int i1 = stateIndex + 73;
      stateStep = i1 % 128;
      if (i1 % 2 == 0) {
        proxyState.getAcceptDefaultValue$realm();
        throw null;
      }
      if (!proxyState.getAcceptDefaultValue$realm()) {
        int i2 = stateStep + 59;
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
          int i3 = 24 / 0;
        }
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
      }
      row.getTable().setString(columnInfo.codeColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.codeColKey, value);
    int i1 = stateIndex + 59;
    stateStep = i1 % 128;
    int i2 = i1 % 2;
  }

  /**
   * Describes the class as three required string properties, the first marked as primary key and
   * none indexed. The builder is sized for three persisted and zero computed properties. Internal
   * property names come from decryptStrings, and each call gets an encoded int pair plus a length
   * computed from a platform call.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    int i = 2 % 2;
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "VehiclePlateRegionsRealm", false, 3, 0);
    float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
    // complexToFraction(0, 0f, 0f) returns 0, so the sign term is 0 and the decoded name has
    // length 2.
    int i1 = (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1) + 2;
    int[] iArr = {-416492440, -1645042283};
    Object[] objArr = new Object[1];
    decryptStrings(i1, iArr, objArr);
    String obj = ((String) objArr[0]).intern();
    float minVolume = AudioTrack.getMinVolume();
    int i2 = (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1) + 8;
    int[] iArr1 = {};
    Object[] objArr1 = new Object[1];
    decryptStrings(i2, iArr1, objArr1);
    // The flags after the type read as primary key true, indexed false and required true, which
    // matches the null checks the setters make.
    builder.addPersistedProperty(obj, ((String) objArr1[0]).intern(), RealmFieldType.STRING, true, false, true);
    // A maximum fling velocity below 65536 shifts right by 16 to 0, which gives a length of 4.
    int i3 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4;
    int[] iArr2 = {-1366750587, -634324225};
    Object[] objArr2 = new Object[1];
    decryptStrings(i3, iArr2, objArr2);
    builder.addPersistedProperty("", ((String) objArr2[0]).intern(), RealmFieldType.STRING, false, false, true);
    int i4 = ExpandableListView.getPackedPositionChild(0L) + 5;
    int[] iArr3 = {-722743741, -671495051};
    Object[] objArr3 = new Object[1];
    decryptStrings(i4, iArr3, objArr3);
    builder.addPersistedProperty("", ((String) objArr3[0]).intern(), RealmFieldType.STRING, false, false, true);
    OsObjectSchemaInfo result = builder.build();
    int i5 = stateIndex + 89;
    stateStep = i5 % 128;
    int i6 = i5 % 2;
    return result;
  }

  /**
   * Returns the schema cached by the static initializer; nothing is built here.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    int i = 2 % 2;
    int i1 = stateStep + 7;
    int i2 = stateIndex = i1 % 128;
    int i3 = i1 % 2;
    OsObjectSchemaInfo expectedObjectSchemaInfo = com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxy.expectedObjectSchemaInfo;
    int i4 = i2 + 13;
    stateStep = i4 % 128;
    int i5 = i4 % 2;
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds fresh column info against the given schema; the VehiclePlateRegionsRealmColumnInfo
   * constructor resolves the keys by name, so the schema must already contain this class.
   */
  public static VehiclePlateRegionsRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    int i = 2 % 2;
    VehiclePlateRegionsRealmColumnInfo info = new VehiclePlateRegionsRealmColumnInfo(schemaInfo);
    int i1 = stateIndex + 13;
    stateStep = i1 % 128;
    if (i1 % 2 == 0) {
      throw null;
    }
    return info;
  }

  /**
   * Returns the literal class name, the same one the column info constructor uses to look up the
   * schema and ClassNameHelper exposes.
   */
  public static String getSimpleClassName() {
    int i = 2 % 2;
    int i1 = stateStep + 61;
    int i2 = i1 % 128;
    stateIndex = i2;
    if (i1 % 2 != 0) {
      int i3 = 8 / 0;
    }
    i2 += 31;
    stateStep = i2 % 128;
    int i3 = i2 % 2;
    return "VehiclePlateRegionsRealm";
  }

  /**
   * Imports one JSON object. In update mode, a non-null primary key that is found in the table is
   * reused by wrapping that row in a proxy. Otherwise a new object is created with the JSON key
   * value, and that key must be present even if it is null. The other two fields are then written
   * only for keys the JSON actually contains.
   */
  public static VehiclePlateRegionsRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    int i = 2 % 2;
    long uptimeMillis = SystemClock.uptimeMillis();
    // uptimeMillis is positive on a running device, so the sign term is 1 and the key length is 2.
    // That is the same encoded pair and length the schema uses for its primary-key property.
    int i1 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1;
    int[] iArr = {-416492440, -1645042283};
    Object[] objArr = new Object[1];
    decryptStrings(i1, iArr, objArr);
    String objKey = ((String) objArr[0]).intern();
    List excludeFields = Collections.emptyList();
    com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxy realmObject;
    if (update) {
      int i2 = stateIndex + 111;
      stateStep = i2 % 128;
      if (i2 % 2 == 0) {
        realm.getTable(VehiclePlateRegionsRealm.class);
        long idColKey = ((VehiclePlateRegionsRealmColumnInfo) realm.getSchema()
            .getColumnInfo(VehiclePlateRegionsRealm.class)).idColKey;
        json.isNull(objKey);
        ((Object) null).hashCode();
        throw null;
      }
      final Table table = realm.getTable(VehiclePlateRegionsRealm.class);
      long idColKey = ((VehiclePlateRegionsRealmColumnInfo) realm.getSchema()
          .getColumnInfo(VehiclePlateRegionsRealm.class)).idColKey;
      long rowIndex;
      // A JSON null key skips the lookup, so update mode never matches an existing row for it and
      // falls through to creating one.
      if (!json.isNull(objKey)) {
        rowIndex = table.findFirstString(idColKey, json.getString(objKey));
      } else {
        rowIndex = -1L;
      }
      if (rowIndex != -1L) {
        // The object context is thread-local state that the proxy constructor reads. The finally
        // block clears it even if construction fails, so later proxies on this thread do not pick
        // up this row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex),
              realm.getSchema().getColumnInfo(VehiclePlateRegionsRealm.class), false,
              Collections.emptyList());
          realmObject = new com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxy();
        } finally {
          objectContext.clear();
        }
      } else {
        realmObject = null;
      }
    } else {
      realmObject = null;
    }
    // Also reached when update was requested but no row matched, so update mode inserts objects
    // that are not yet stored instead of failing.
    if (realmObject == null) {
      if (!json.has(objKey)) {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
      if (json.isNull(objKey)) {
        // The key value, null or not, goes to createObjectInternal, which makes the row with that
        // primary key; true is the accept-default flag passed on to the new proxy's context.
        realmObject = (com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxy) realm.createObjectInternal(VehiclePlateRegionsRealm.class,
            null, true, excludeFields);
      } else {
        realmObject = (com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxy) realm.createObjectInternal(VehiclePlateRegionsRealm.class,
            json.getString(objKey), true, excludeFields);
      }
    }
    // Both the update path and the create path yield a proxy, so the setter calls below write
    // straight to the managed row.
    com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxyInterface) realmObject;
    int i2 = View.combineMeasuredStates(0, 0) + 4;
    int[] iArr2 = {-1366750587, -634324225};
    Object[] objArr2 = new Object[1];
    decryptStrings(i2, iArr2, objArr2);
    // Uses the same encoded pair as the schema's second property, decoded at length 4 each time
    // the key is needed; View.combineMeasuredStates(0, 0) is 0, which gives that length.
    if (json.has(((String) objArr2[0]).intern())) {
      int i3 = stateIndex + 15;
      stateStep = i3 % 128;
      int i4 = i3 % 2;
      int i5 = 4 - ExpandableListView.getPackedPositionType(0L);
      int[] iArr3 = {-1366750587, -634324225};
      Object[] objArr3 = new Object[1];
      decryptStrings(i5, iArr3, objArr3);
      // An explicit JSON null is passed through to the setter, which rejects it with
      // IllegalArgumentException because the column is required; a key that is absent leaves the
      // stored value alone.
      if (json.isNull(((String) objArr3[0]).intern())) {
        int i6 = stateIndex + 55;
        stateStep = i6 % 128;
        if (i6 % 2 == 0) {
          objProxy.realmSet$name(null);
          ((Object) null).hashCode();
          throw null;
        }
        objProxy.realmSet$name(null);
        int i7 = stateStep + 89;
        stateIndex = i7 % 128;
        int i8 = i7 % 2;
      } else {
        int i6 = Color.alpha(0) + 4;
        int[] iArr4 = {-1366750587, -634324225};
        Object[] objArr4 = new Object[1];
        decryptStrings(i6, iArr4, objArr4);
        objProxy.realmSet$name(json.getString(((String) objArr4[0]).intern()));
        int i7 = stateStep + 95;
        stateIndex = i7 % 128;
        int i8 = i7 % 2;
      }
    }
    // TextUtils.indexOf on an empty string returns -1, so this length is also 4, with the pair the
    // schema uses for its third property.
    int i3 = TextUtils.indexOf("", '0') + 5;
    int[] iArr3 = {-722743741, -671495051};
    Object[] objArr3 = new Object[1];
    decryptStrings(i3, iArr3, objArr3);
    if (json.has(((String) objArr3[0]).intern())) {
      int i4 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 4;
      int[] iArr4 = {-722743741, -671495051};
      Object[] objArr4 = new Object[1];
      decryptStrings(i4, iArr4, objArr4);
      if (json.isNull(((String) objArr4[0]).intern())) {
        // Same null handling as the name branch: the setter throws rather than storing null.
        objProxy.realmSet$code(null);
      } else {
        int i5 = KeyEvent.getDeadChar(0, 0) + 4;
        int[] iArr5 = {-722743741, -671495051};
        Object[] objArr5 = new Object[1];
        decryptStrings(i5, iArr5, objArr5);
        objProxy.realmSet$code(json.getString(((String) objArr5[0]).intern()));
      }
    }
    return realmObject;
  }

  /**
   * Reads a streamed JSON object into a plain unmanaged VehiclePlateRegionsRealm, ignoring unknown
   * keys, then hands it to copyToRealmOrUpdate, so a row with the same primary key is overwritten
   * rather than duplicated. The primary key must appear somewhere in the object, and a missing key
   * is detected only after the whole object has been consumed.
   */
  public static VehiclePlateRegionsRealm createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    int i = 2 % 2;
    VehiclePlateRegionsRealm created;
    final VehiclePlateRegionsRealm obj = created = new VehiclePlateRegionsRealm();
    com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxyInterface) created;
    reader.beginObject();
    int jsonHasPrimaryKey = 0;
    while (reader.hasNext()) {
      int i2 = stateStep + 21;
      stateIndex = i2 % 128;
      int i3 = i2 % 2;
      String name = reader.nextName();
      // normalizeMetaState(0) is 0, so the name compared against is decoded at length 2 from the
      // primary-key pair; it is decoded again for every incoming key.
      int i4 = KeyEvent.normalizeMetaState(0) + 2;
      int[] iArr = {-416492440, -1645042283};
      Object[] objArr = new Object[1];
      decryptStrings(i4, iArr, objArr);
      if (!name.equals(((String) objArr[0]).intern())) {
        int i5 = ImageFormat.getBitsPerPixel(0) + 5;
        int[] iArr2 = {-1366750587, -634324225};
        Object[] objArr2 = new Object[1];
        decryptStrings(i5, iArr2, objArr2);
        if (name.equals(((String) objArr2[0]).intern())) {
          // A JSON null is consumed with skipValue, and null is then passed on to the unmanaged
          // object's setter.
          if (reader.peek() != JsonToken.NULL) {
            int i6 = stateStep + 37;
            stateIndex = i6 % 128;
            if (i6 % 2 != 0) {
              objProxy.realmSet$name(reader.nextString());
              ((Object) null).hashCode();
              throw null;
            }
            objProxy.realmSet$name(reader.nextString());
            continue;
          }
          reader.skipValue();
          objProxy.realmSet$name(null);
          continue;
        }
        int i6 = (ViewConfiguration.getPressedStateDuration() >> 16) + 4;
        int[] iArr3 = {-722743741, -671495051};
        Object[] objArr3 = new Object[1];
        decryptStrings(i6, iArr3, objArr3);
        if (name.equals(((String) objArr3[0]).intern())) {
          if (reader.peek() != JsonToken.NULL) {
            objProxy.realmSet$code(reader.nextString());
            continue;
          }
          reader.skipValue();
          objProxy.realmSet$code(null);
          continue;
        }
        // Any key that matches none of the three names is skipped whole, nested objects or arrays
        // included.
        reader.skipValue();
        continue;
      }
      if (reader.peek() != JsonToken.NULL) {
        objProxy.realmSet$id(reader.nextString());
      } else {
        reader.skipValue();
        objProxy.realmSet$id(null);
      }
      int i5 = stateIndex + 15;
      stateStep = i5 % 128;
      int i6 = i5 % 2;
      // The flag is set after the value is read, so a key given as null still counts as present; a
      // repeated key overwrites the earlier value.
      jsonHasPrimaryKey = 1;
    }
    reader.endObject();
    if (jsonHasPrimaryKey == 0) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }
    int i2 = stateStep + 103;
    stateIndex = i2 % 128;
    int i3 = i2 % 2;
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Wraps an existing row in a proxy by placing realm, row and column info in the thread-local
   * context for the constructor to pick up, then clearing it. The false flag and the empty list
   * mean defaults are refused and no fields are excluded.
   */
  static com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    int i = 2 % 2;
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(VehiclePlateRegionsRealm.class), false,
        Collections.emptyList());
    com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxy proxyObject = new com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxy();
    objectContext.clear();
    int i1 = stateIndex + 39;
    stateStep = i1 % 128;
    int i2 = i1 % 2;
    return proxyObject;
  }

  /**
   * Returns a managed equivalent of object in realmLocal. A live managed object from the same
   * Realm file is returned unchanged, one from another thread is rejected, and objects already
   * handled in this operation come from map. Otherwise update mode looks up the primary key and
   * overwrites a matching row via update; every other case, including update with no match,
   * creates a new row via copy.
   */
  public static VehiclePlateRegionsRealm copyOrUpdate(Realm realmLocal, VehiclePlateRegionsRealmColumnInfo columnInfo,
      VehiclePlateRegionsRealm object, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> imports) {
    int i = 2 % 2;
    boolean isProxy = object instanceof RealmObjectProxy;
    boolean canUpdate = false;
    if (isProxy) {
      int i1 = stateIndex + 49;
      stateStep = i1 % 128;
      if (i1 % 2 == 0) {
        RealmObject.isFrozen(object);
        throw null;
      }
      // Frozen objects skip the same-Realm shortcut, so they always go on to the map check and
      // then to copy or update.
      if (!RealmObject.isFrozen(object)) {
        RealmObjectProxy newObject = (RealmObjectProxy) object;
        if (newObject.realmGet$proxyState().getRealm$realm() != null) {
          final BaseRealm realm = newObject.realmGet$proxyState().getRealm$realm();
          if (realm.threadId != realmLocal.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
          }
          int i2 = stateStep + 47;
          stateIndex = i2 % 128;
          if (i2 % 2 != 0) {
            boolean samePath = realm.getPath().equals(realmLocal.getPath());
            int i3 = 80 / 0;
            if (samePath) {
              return object;
            }
          } else if (realm.getPath().equals(realmLocal.getPath())) {
            return object;
          }
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // map records source-to-managed pairs across one copy operation, so an object reached twice is
    // written only once.
    RealmObjectProxy cachedRealmObject = map.get(object);
    if (cachedRealmObject != null) {
      int i1 = stateIndex + 31;
      stateStep = i1 % 128;
      if (i1 % 2 == 0) {
        VehiclePlateRegionsRealm cached = (VehiclePlateRegionsRealm) cachedRealmObject;
        int i2 = 47 / 0;
        return cached;
      }
      return (VehiclePlateRegionsRealm) cachedRealmObject;
    }
    com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxy realmObject;
    l1: {
      if (!update) {
        realmObject = null;
      } else {
        final Table table = realmLocal.getTable(VehiclePlateRegionsRealm.class);
        long rowIndex = table.findFirstString(columnInfo.idColKey,
            ((com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxyInterface) object)
            .realmGet$id());
        // When no row has this key, the break skips the assignment of canUpdate, which stays
        // false, so copy is chosen below even though update was requested.
        if (rowIndex == -1L) {
          realmObject = null;
          break l1;
        }
        try {
          objectContext.set(realmLocal, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
          realmObject = new com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxy();
          // The found row is cached before update runs, so later lookups in the same operation get
          // this proxy.
          map.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
      int i1 = stateStep + 63;
      stateIndex = i1 % 128;
      int i2 = i1 % 2;
      // Reached either with update false from the first branch or with update true after a row was
      // found, so canUpdate ends up true only in the second case.
      canUpdate = update;
    }
    VehiclePlateRegionsRealm result;
    if (canUpdate) {
      int i1 = stateIndex + 97;
      stateStep = i1 % 128;
      if (i1 % 2 == 0) {
        update(realmLocal, columnInfo, realmObject, object, map, imports);
        throw null;
      }
      result = update(realmLocal, columnInfo, realmObject, object, map, imports);
    } else {
      result = copy(realmLocal, columnInfo, object, update, map, imports);
    }
    return result;
  }

  /**
   * Creates a new row from the source's three fields, wraps it with newProxyInstance and records
   * it in map; a source already in map returns its earlier copy without writing anything.
   */
  public static VehiclePlateRegionsRealm copy(Realm realmLocal, VehiclePlateRegionsRealmColumnInfo columnInfo,
      VehiclePlateRegionsRealm object, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> imports) {
    int i = 2 % 2;
    int i1 = stateIndex + 7;
    stateStep = i1 % 128;
    int i2 = i1 % 2;
    RealmObjectProxy cachedRealmObject = map.get(object);
    if (cachedRealmObject != null) {
      int i3 = stateIndex + 119;
      int i4 = i3 % 128;
      stateStep = i4;
      if (i3 % 2 == 0) {
        VehiclePlateRegionsRealm cached = (VehiclePlateRegionsRealm) cachedRealmObject;
        ((Object) null).hashCode();
        throw null;
      }
      VehiclePlateRegionsRealm cached = (VehiclePlateRegionsRealm) cachedRealmObject;
      i4 += 31;
      stateIndex = i4 % 128;
      int i5 = i4 % 2;
      return cached;
    }
    com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxyInterface unmanagedSource = (com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxyInterface) object;
    Table table = realmLocal.getTable(VehiclePlateRegionsRealm.class);
    // The builder collects all column values and creates the row with them in one step, so the
    // primary key is in place when the object appears; imports carries the caller's import flags.
    OsObjectBuilder builder = new OsObjectBuilder(table, imports);
    builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
    builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());
    builder.addString(columnInfo.codeColKey, unmanagedSource.realmGet$code());
    com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxy managedCopy = newProxyInstance(realmLocal,
        builder.createNewObject());
    map.put(object, managedCopy);
    return managedCopy;
  }

  /**
   * Inserts one object without returning a proxy and gives back the row's object key. A non-frozen
   * managed object already in this Realm file returns its own key untouched. Otherwise an existing
   * row with the same primary key raises the duplicate-key exception, and a new row is made with
   * the key and then filled.
   */
  public static long insert(Realm realmLocal, VehiclePlateRegionsRealm object, Map<RealmModel, Long> map) {
    int i = 2 % 2;
    int i1 = stateStep + 23;
    stateIndex = i1 % 128;
    if (i1 % 2 != 0) {
      boolean isProxy = object instanceof RealmObjectProxy;
      throw null;
    }
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      int i2 = stateStep + 77;
      stateIndex = i2 % 128;
      if (i2 % 2 != 0) {
        ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
        ((Object) null).hashCode();
        throw null;
      }
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if (objProxy.realmGet$proxyState().getRealm$realm() != null
          && !!objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realmLocal.getPath())) {
        int i3 = stateIndex + 71;
        stateStep = i3 % 128;
        int i4 = i3 % 2;
        return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realmLocal.getTable(VehiclePlateRegionsRealm.class);
    long tableNativePtr = table.getNativePtr();
    VehiclePlateRegionsRealmColumnInfo columnInfo = (VehiclePlateRegionsRealmColumnInfo) realmLocal.getSchema()
        .getColumnInfo(VehiclePlateRegionsRealm.class);
    long pkColumnKey = columnInfo.idColKey;
    com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxyInterface source = (com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxyInterface) object;
    String primaryKeyValue = source.realmGet$id();
    long objKey;
    // A null primary key skips the search, and the null is passed on as the key of the new row.
    if (primaryKeyValue != null) {
      String key = primaryKeyValue;
      objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
    } else {
      objKey = -1L;
    }
    if (objKey == -1L) {
      objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Recorded before the field writes; the iterator variant checks map first, so the same
    // instance met again in a batch is skipped.
    map.put(object, objKey);
    String nameValue = source.realmGet$name();
    // Null fields are not written here, so a fresh row keeps whatever the table gives that column;
    // insertOrUpdate writes null explicitly instead.
    if (nameValue != null) {
      int i2 = stateStep + 93;
      stateIndex = i2 % 128;
      int i3 = i2 % 2;
      Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
    }
    String codeValue = source.realmGet$code();
    if (codeValue != null) {
      int i2 = stateIndex + 29;
      stateStep = i2 % 128;
      int i3 = i2 % 2;
      Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, objKey, codeValue, false);
    }
    return objKey;
  }

  /**
   * Batch form of insert: the table, native pointer and column keys are fetched once, and each
   * object then goes through the same checks. Objects already in map, such as the same instance
   * repeated in the iterator, are skipped, while a primary key already in the table still raises
   * the duplicate-key exception.
   */
  public static void insert(Realm realmLocal, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> map) {
    int i = 2 % 2;
    Table table = realmLocal.getTable(VehiclePlateRegionsRealm.class);
    long tableNativePtr = table.getNativePtr();
    VehiclePlateRegionsRealmColumnInfo columnInfo = (VehiclePlateRegionsRealmColumnInfo) realmLocal.getSchema()
        .getColumnInfo(VehiclePlateRegionsRealm.class);
    long pkColumnKey = columnInfo.idColKey;
    while (objects.hasNext()) {
      VehiclePlateRegionsRealm object = (VehiclePlateRegionsRealm) objects.next();
      if (!!map.containsKey(object)) {
        continue;
      }
      int i1 = stateIndex + 13;
      stateStep = i1 % 128;
      if (i1 % 2 == 0) {
        boolean isProxy = object instanceof RealmObjectProxy;
        ((Object) null).hashCode();
        throw null;
      }
      // A managed, non-frozen object that already lives in this Realm file needs no write; its key
      // is only recorded so later lookups find it.
      if (!!(object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
        RealmObjectProxy objProxy = (RealmObjectProxy) object;
        if (objProxy.realmGet$proxyState().getRealm$realm() != null
            && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realmLocal.getPath())) {
          map.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxyInterface source = (com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxyInterface) object;
      String primaryKeyValue = source.realmGet$id();
      long objKey;
      if (primaryKeyValue != null) {
        String key = primaryKeyValue;
        objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
      } else {
        int i2 = stateStep + 93;
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
          int i3 = 4 / 5;
        }
        objKey = -1L;
      }
      if (objKey == -1L) {
        objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
      } else {
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      map.put(object, objKey);
      String nameValue = source.realmGet$name();
      if (nameValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
      }
      String codeValue = source.realmGet$code();
      if (codeValue != null) {
        int i2 = stateIndex + 37;
        stateStep = i2 % 128;
        int i3 = i2 % 2;
        Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, objKey, codeValue, false);
      }
    }
  }

  /**
   * Works like insert, except that an existing row with the same primary key is reused and
   * overwritten instead of raising an error, so repeated calls with one id leave a single row
   * holding the latest values.
   */
  public static long insertOrUpdate(Realm realmLocal, VehiclePlateRegionsRealm object, Map<RealmModel, Long> map) {
    int i = 2 % 2;
    int i1 = stateStep + 73;
    stateIndex = i1 % 128;
    if (i1 % 2 != 0) {
      boolean isProxy = object instanceof RealmObjectProxy;
      ((Object) null).hashCode();
      throw null;
    }
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objProxy = (RealmObjectProxy) object;
      if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
        int i2 = stateStep + 25;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        if (objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realmLocal.getPath())) {
          int i4 = stateIndex + 87;
          stateStep = i4 % 128;
          if (i4 % 2 == 0) {
            objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            throw null;
          }
          return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
        }
      }
    }
    Table table = realmLocal.getTable(VehiclePlateRegionsRealm.class);
    long tableNativePtr = table.getNativePtr();
    VehiclePlateRegionsRealmColumnInfo columnInfo = (VehiclePlateRegionsRealmColumnInfo) realmLocal.getSchema()
        .getColumnInfo(VehiclePlateRegionsRealm.class);
    long pkColumnKey = columnInfo.idColKey;
    com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxyInterface source = (com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxyInterface) object;
    String primaryKeyValue = source.realmGet$id();
    long foundKey;
    if (primaryKeyValue != null) {
      int i2 = stateIndex + 75;
      stateStep = i2 % 128;
      int i3 = i2 % 2;
      String key = primaryKeyValue;
      foundKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
      int i4 = stateStep + 113;
      stateIndex = i4 % 128;
      int i5 = i4 % 2;
    } else {
      foundKey = -1L;
    }
    // -1 from the lookup means no row holds this key, the same value the null-key branch sets.
    long objKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue)
        : foundKey;
    map.put(object, objKey);
    String nameValue = source.realmGet$name();
    // Both fields are always written, with null written as an explicit null, so no earlier value
    // survives in a reused row; the false argument marks these as ordinary writes rather than
    // defaults.
    if (nameValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
    }
    String codeValue = source.realmGet$code();
    if (codeValue != null) {
      int i2 = stateStep + 39;
      stateIndex = i2 % 128;
      int i3 = i2 % 2;
      Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, objKey, codeValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, objKey, false);
    }
    return objKey;
  }

  /**
   * Batch form of insertOrUpdate, with the table lookup moved out of the loop. Objects already
   * recorded in map are passed over. Each remaining object either reuses its row or gets a new
   * one, and then has both fields overwritten.
   */
  public static void insertOrUpdate(Realm realmLocal, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> map) {
    int i = 2 % 2;
    Table table = realmLocal.getTable(VehiclePlateRegionsRealm.class);
    long tableNativePtr = table.getNativePtr();
    VehiclePlateRegionsRealmColumnInfo columnInfo = (VehiclePlateRegionsRealmColumnInfo) realmLocal.getSchema()
        .getColumnInfo(VehiclePlateRegionsRealm.class);
    long pkColumnKey = columnInfo.idColKey;
    while (objects.hasNext()) {
      VehiclePlateRegionsRealm object = (VehiclePlateRegionsRealm) objects.next();
      if (!map.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy objProxy = (RealmObjectProxy) object;
          if (objProxy.realmGet$proxyState().getRealm$realm() != null
              && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realmLocal.getPath())) {
            map.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxyInterface source = (com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxyInterface) object;
        String primaryKeyValue = source.realmGet$id();
        long objKey;
        if (primaryKeyValue != null) {
          int i1 = stateStep + 33;
          stateIndex = i1 % 128;
          int i2 = i1 % 2;
          String key = primaryKeyValue;
          objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
          int i3 = stateIndex + 95;
          stateStep = i3 % 128;
          int i4 = i3 % 2;
        } else {
          objKey = -1L;
        }
        if (objKey == -1L) {
          int i1 = stateStep + 107;
          stateIndex = i1 % 128;
          int i2 = i1 % 2;
          objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        map.put(object, objKey);
        String nameValue = source.realmGet$name();
        if (nameValue != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        String codeValue = source.realmGet$code();
        if (codeValue != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.codeColKey, objKey, codeValue, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.codeColKey, objKey, false);
        }
      }
    }
  }

  /**
   * Copies a managed object into a new unmanaged VehiclePlateRegionsRealm, returning null when
   * currentDepth exceeds maxDepth or the source is null. cache maps each source to its copy and to
   * the shallowest depth it was copied at. When the same source is reached at a shallower depth,
   * the copy is reused, the new depth is recorded and the fields are copied again. For example, a
   * copy made at depth 3 and met again at depth 1 has its minDepth lowered to 1 and is refilled.
   */
  public static VehiclePlateRegionsRealm createDetachedCopy(VehiclePlateRegionsRealm realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    int i1 = 2 % 2;
    int i2 = stateStep + 93;
    int i3 = i2 % 128;
    stateIndex = i3;
    if (i2 % 2 != 0) {
      throw null;
    }
    if (currentDepth <= maxDepth) {
      int i4 = i3 + 33;
      stateStep = i4 % 128;
      int i5 = i4 % 2;
      if (realmObject != null) {
        i3 += 11;
        stateStep = i3 % 128;
        if (i3 % 2 == 0) {
          RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
          ((Object) null).hashCode();
          throw null;
        }
        RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
        VehiclePlateRegionsRealm unmanagedObject;
        if (cachedObject == null) {
          unmanagedObject = new VehiclePlateRegionsRealm();
          cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
          // A cached copy made at this depth or a shallower one already holds everything this call
          // would copy, so it is returned as is.
          if (currentDepth >= cachedObject.minDepth) {
            VehiclePlateRegionsRealm cached = (VehiclePlateRegionsRealm) cachedObject.object;
            int i6 = stateStep + 119;
            stateIndex = i6 % 128;
            int i7 = i6 % 2;
            return cached;
          }
          unmanagedObject = (VehiclePlateRegionsRealm) cachedObject.object;
          cachedObject.minDepth = currentDepth;
          int i6 = stateIndex + 31;
          stateStep = i6 % 128;
          int i7 = i6 % 2;
        }
        com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxyInterface) unmanagedObject;
        com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The unmanaged copy is a plain VehiclePlateRegionsRealm, so this calls the model's own
        // realmSet$id rather than this proxy's, and the construction-only rule for the key does
        // not apply.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$code(realmSource.realmGet$code());
        return unmanagedObject;
      }
    }
    int i4 = stateStep + 83;
    stateIndex = i4 % 128;
    int i5 = i4 % 2;
    return null;
  }

  /**
   * Overwrites an existing managed row with all three values of newObject and returns the managed
   * target. The builder is given the primary key together with the other two columns before
   * updateExistingTopLevelObject applies them; realmObject is only returned, and cache is not
   * read.
   */
  static VehiclePlateRegionsRealm update(Realm realm, VehiclePlateRegionsRealmColumnInfo columnInfo,
      VehiclePlateRegionsRealm realmObject, VehiclePlateRegionsRealm newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    int i = 2 % 2;
    com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxyInterface realmObjectTarget = (com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxyInterface) realmObject;
    com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxyInterface) newObject;
    Table table = realm.getTable(VehiclePlateRegionsRealm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
    builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
    builder.addString(columnInfo.codeColKey, realmObjectSource.realmGet$code());
    builder.updateExistingTopLevelObject();
    int i1 = stateStep + 45;
    stateIndex = i1 % 128;
    if (i1 % 2 != 0) {
      int i2 = 99 / 0;
    }
    return realmObject;
  }

  /**
   * Exposes the proxy state that the same-Realm checks in copyOrUpdate, insert and insertOrUpdate
   * read when they fetch another proxy's realm and row.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    int i = 2 % 2;
    int i1 = stateIndex;
    int i2 = i1 + 85;
    stateStep = i2 % 128;
    if (i2 % 2 == 0) {
      throw null;
    }
    ProxyState<VehiclePlateRegionsRealm> proxyState = this.proxyState;
    i1 += 71;
    stateStep = i1 % 128;
    int i3 = i1 % 2;
    return proxyState;
  }

  /**
   * Hashes the Realm path, table name and object key, the same things equals compares, so equal
   * proxies hash alike. With a null path, a null table name and object key 5, the result is (527 *
   * 31 + 0) * 31 + 5 = 506452.
   */
  @Override
  public int hashCode() {
    int i = 2 % 2;
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long objKey = proxyState.getRow$realm().getObjectKey();
    int i1 = 0;
    int result;
    if (realmName != null) {
      int i2 = stateIndex + 49;
      stateStep = i2 % 128;
      if (i2 % 2 == 0) {
        result = realmName.hashCode();
        int i3 = 22 / 0;
      } else {
        result = realmName.hashCode();
      }
    } else {
      result = 0;
    }
    int tableHash = tableName != null ? tableName.hashCode() : i1;
    // 527 is 17 * 31, the usual seed, added after the path hash so that a null path still
    // contributes 527.
    result += 527;
    // Xoring the high 32 bits of the key into the low ones lets both halves of the long affect the
    // int hash.
    int hash = (result * 31 + tableHash) * 31 + (int) (objKey >>> 32 ^ objKey);
    int i4 = stateStep + 47;
    stateIndex = i4 % 128;
    int i5 = i4 % 2;
    return hash;
  }

  /**
   * Two proxies compare equal when they are the same class, with the same Realm path, the same
   * frozen state, the same version, the same table name and the same object key. Anything that is
   * not this proxy class returns false.
   */
  @Override
  public boolean equals(Object o) {
    int i = 2 % 2;
    if (this == o) {
      int i1 = stateIndex + 1;
      stateStep = i1 % 128;
      int i2 = i1 % 2;
      return true;
    }
    if (o != null && getClass() == o.getClass()) {
      com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxy other = (com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxy) o;
      BaseRealm realm = proxyState.getRealm$realm();
      BaseRealm otherRealm = other.proxyState.getRealm$realm();
      String path = realm.getPath();
      String otherPath = otherRealm.getPath();
      // Paths are compared null-safely, so two null paths count as a match.
      if (path != null ? !path.equals(otherPath) : otherPath != null) {
        return false;
      }
      if (realm.isFrozen() != otherRealm.isFrozen()) {
        int i1 = stateStep + 47;
        stateIndex = i1 % 128;
        if (i1 % 2 != 0) {
          throw null;
        }
        return false;
      }
      if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
        int i1 = stateStep + 57;
        stateIndex = i1 % 128;
        return i1 % 2 != 0;
      }
      String tableName = proxyState.getRow$realm().getTable().getName();
      String otherTableName = other.proxyState.getRow$realm().getTable().getName();
      if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
        return false;
      }
      if (proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) {
        int i1 = stateIndex + 39;
        stateStep = i1 % 128;
        return i1 % 2 == 0;
      }
      return true;
    }
    return false;
  }

  /**
   * Assigns the array decryptStrings reads on every call; the static initializer runs this before
   * any string is decoded.
   */
  static void initCipherKeys() {
    cipherKeys = new int[]{};
  }

  // Builds a string from the byte table into result[0].
  private static void decodeBytes(byte offset, byte start, byte count, Object[] result) {
    // Builds a byte array whose length is computed from count. The first byte is derived from
    // offset, and each further byte adds the next byteTable entry to the running value. new
    // String(bytes, 0) then widens each byte to a char with a zero high byte.
    byte[] table = byteTable;
    int position = start + 4;
    int current = 99 - offset * 3;
    int length = 1 - count * 3;
    byte[] bytes = new byte[length];
    int index;
    // When the table is absent, the start value is taken from length and position instead of from
    // offset.
    if (table == null) {
      current = length + position;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      int next = index + 1;
      bytes[index] = (byte) current;
      position++;
      // The loop stops right after it stores the last byte, so table entries are read only between
      // bytes, and a length of 1 reads none.
      if (next == length) {
        result[0] = new String(bytes, 0);
        return;
      }
      current += table[position];
      index = next;
    }
  }

  /**
   * Throws any throwable unchanged while the caller treats it as unchecked. The cast to T is
   * erased at run time, and the declared return type lets call sites write throw rethrow$(...) so
   * the compiler sees that path end.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Exposes the internal class name as a compile-time constant, which the compiler inlines at each
   * use.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "VehiclePlateRegionsRealm";
  }

  /**
   * Holds the column keys for the three fields, resolved once against a schema and then copied
   * between instances. Its own counters and four key chars serve decodeChars, which produces the
   * names passed to addColumnDetails.
   */
  static final class VehiclePlateRegionsRealmColumnInfo extends ColumnInfo {
    private static int cipherStep;
    private static int cipherIndex = 1;
    private static int stateStep;
    private static int stateIndex = 1;
    /**
     * firstRoundKey and secondRoundKey are handed unchanged to the reflective step, one for each
     * half of the pair. The two mix keys are xored with a fixed 64-bit constant, and only the low
     * 16 bits of that result are added into the mix.
     */
    private static char firstRoundKey = '\u4f30';
    private static char secondRoundKey = '\ub56f';
    private static char secondMixKey = '\u0f0f';
    private static char firstMixKey = '\u4478';
    /**
     * Keys returned by addColumnDetails; the proxy reads and writes its row through them, so they
     * must come from the same schema as the row's table.
     */
    long idColKey;
    long nameColKey;
    long codeColKey;

    /**
     * super(3) sizes the base for three columns. Each addColumnDetails call pairs a decoded field
     * name with a decoded column name and records the column's key.
     */
    VehiclePlateRegionsRealmColumnInfo(OsSchemaInfo schemaInfo) {
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VehiclePlateRegionsRealm");
      // View.resolveSize(0, 0) returns 0, so this name has length 2.
      int i = 2 - View.resolveSize(0, 0);
      char[] encoded = {'\u2080', '\u7b4b'};
      Object[] decoded = new Object[1];
      decodeChars(i, encoded, decoded);
      String s = ((String) decoded[0]).intern();
      int i1 = 8 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
      char[] encoded1 = {};
      Object[] decoded1 = new Object[1];
      decodeChars(i1, encoded1, decoded1);
      idColKey = addColumnDetails(s, ((String) decoded1[0]).intern(), objectSchemaInfo);
      int i2 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4;
      char[] encoded2 = {};
      Object[] decoded2 = new Object[1];
      decodeChars(i2, encoded2, decoded2);
      String s1 = ((String) decoded2[0]).intern();
      int i3 = (ViewConfiguration.getTapTimeout() >> 16) + 4;
      char[] encoded3 = {};
      Object[] decoded3 = new Object[1];
      decodeChars(i3, encoded3, decoded3);
      nameColKey = addColumnDetails(s1, ((String) decoded3[0]).intern(), objectSchemaInfo);
      // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so the length is -16777212 +
      // 16777216 = 4.
      int i4 = -16777212 - Color.rgb(0, 0, 0);
      char[] encoded4 = {};
      Object[] decoded4 = new Object[1];
      decodeChars(i4, encoded4, decoded4);
      String s2 = ((String) decoded4[0]).intern();
      int i5 = (android.os.Process.myPid() >> 22) + 4;
      char[] encoded5 = {};
      Object[] decoded5 = new Object[1];
      decodeChars(i5, encoded5, decoded5);
      codeColKey = addColumnDetails(s2, ((String) decoded5[0]).intern(), objectSchemaInfo);
    }

    /**
     * Used by copy(boolean): the base constructor receives the mutability flag, and copy then
     * moves the three keys across.
     */
    VehiclePlateRegionsRealmColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    public final ColumnInfo copy(boolean mutable) {
      int i = 2 % 2;
      VehiclePlateRegionsRealmColumnInfo info = new VehiclePlateRegionsRealmColumnInfo(this, mutable);
      int i1 = stateIndex + 99;
      stateStep = i1 % 128;
      if (i1 % 2 != 0) {
        int i2 = 13 / 0;
      }
      return info;
    }

    /**
     * Copies only the three keys; both arguments must be instances of this class, or the casts
     * throw ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      int i = 2 % 2;
      int i1 = stateIndex;
      int i2 = i1 + 37;
      stateStep = i2 % 128;
      int i3 = i2 % 2;
      VehiclePlateRegionsRealmColumnInfo src = (VehiclePlateRegionsRealmColumnInfo) rawSrc;
      VehiclePlateRegionsRealmColumnInfo dst = (VehiclePlateRegionsRealmColumnInfo) rawDst;
      dst.idColKey = src.idColKey;
      dst.nameColKey = src.nameColKey;
      dst.codeColKey = src.codeColKey;
      int i4 = i1 + 35;
      stateStep = i4 % 128;
      if (i4 % 2 != 0) {
        int i5 = 77 / 0;
      }
    }

    // Decodes pairs of encoded chars into a string of the given length in result[0].
    private static void decodeChars(int length, char[] encoded, Object[] result) {
      // Works on pairs of chars through 16 rounds, with sum starting at 58224 and dropping by
      // 40503 each round. Each round rewrites the second char from the first, then the first from
      // the new second, both times through the same reflective four-int method.
      try {
        int i1 = 2 % 2;
        CharCipherState state = new CharCipherState();
        // There is one output char per encoded char, so encoded must have an even length, and
        // length must not exceed encoded.length.
        char[] output = new char[encoded.length];
        state.index = 0;
        char[] pair = new char[2];
        int i2 = cipherIndex + 15;
        cipherStep = i2 % 128;
        int i3 = i2 % 2;
        while (state.index < encoded.length) {
          pair[0] = encoded[state.index];
          pair[1] = encoded[state.index + 1];
          int sum = 58224;
          int round = 0;
          while (true) {
            Throwable failure;
            l2: {
              if (round < 16) {
                int i6 = cipherIndex + 31;
                cipherStep = i6 % 128;
                int i7 = i6 % 2;
                char second = pair[1];
                char first = pair[0];
                // Java groups this as (first + sum) ^ ((first << 4) + key), since + binds tighter
                // than ^.
                int mixed = first + sum ^ (first << 4) + (char) (int) (firstMixKey ^ 0xb19a12dd06432ff9L);
                int shifted = first >>> 5;
                char roundKey = firstRoundKey;
                char charValue;
                try {
                  Object[] args = new Object[4];
                  args[3] = (int) roundKey;
                  args[2] = shifted;
                  args[1] = mixed;
                  args[0] = (int) second;
                  Object method = ReflectionCache.methodCache.get(-1348062641);
                  if (method == null) {
                    char c3 = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 9624);
                    int i10 = TextUtils.getCapsMode("", 0, 0) + 46;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    method = ((Class) ReflectionCache.loadClass(c3, i10,
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                        + 53857)).getMethod("", int.class, int.class, int.class, int.class);
                    ReflectionCache.methodCache.put(-1348062641, method);
                  }
                  // The reflective step returns a boxed Character, which is unboxed here into the
                  // new half.
                  charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable inner) {
                  failure = inner;
                  break l2;
                }
                pair[1] = charValue;
                char firstAgain = pair[0];
                int mixed1 = charValue + sum
                    ^ (charValue << 4) + (char) (int) (secondMixKey ^ 0xb19a12dd06432ff9L);
                int shifted1 = charValue >>> 5;
                char roundKey1 = VehiclePlateRegionsRealmColumnInfo.secondRoundKey;
                char charValue1;
                try {
                  Object[] args = new Object[4];
                  args[3] = (int) roundKey1;
                  args[2] = shifted1;
                  args[1] = mixed1;
                  args[0] = (int) firstAgain;
                  Object method = ReflectionCache.methodCache.get(-1348062641);
                  if (method == null) {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    method = ((Class) ReflectionCache.loadClass((char) (9625
                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                        45 - (byte) KeyEvent.getModifierMetaStateMask(),
                        53857 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                        .getMethod("", int.class, int.class, int.class, int.class);
                    ReflectionCache.methodCache.put(-1348062641, method);
                  }
                  charValue1 = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable inner) {
                  failure = inner;
                  break l2;
                }
                pair[0] = charValue1;
                sum -= 40503;
                round++;
                continue;
              }
              // After sixteen rounds, the pair is stored at the positions it came from.
              // state.index moves only through the reflective call that follows, and the loop
              // relies on that call to finish.
              output[state.index] = pair[0];
              output[state.index + 1] = pair[1];
              try {
                Object[] args = {state, state};
                Object method = ReflectionCache.methodCache.get(1063528200);
                if (method == null) {
                  char c = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                  long uptimeMillis = SystemClock.uptimeMillis();
                  method = ((Class) ReflectionCache.loadClass(c,
                      73 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                      92718 - ImageFormat.getBitsPerPixel(0)))
                      .getMethod("", Object.class, Object.class);
                  ReflectionCache.methodCache.put(1063528200, method);
                }
                ((Method) method).invoke(null, args);
                // On success the inner loop ends and the outer loop takes the next pair; a failure
                // anywhere above falls through to the cause unwrapping below.
                break;
              } catch (Throwable inner) {
                failure = inner;
              }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
              throw cause;
            }
            throw failure;
          }
        }
        // Keeps the first length chars; with two encoded chars and a length of 2, the whole output
        // is kept.
        result[0] = new String(output, 0, length);
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }

    /**
     * The same unchecked rethrow as the outer class's rethrow$, called from decodeChars.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
