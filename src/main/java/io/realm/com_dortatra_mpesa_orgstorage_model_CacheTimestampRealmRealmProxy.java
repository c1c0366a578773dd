/*
 * Maps the CacheTimestampRealm model onto Realm storage, with a string primary key column and a
 * long value column. A managed instance reads and writes those columns through a ProxyState that
 * holds its realm and row, using column keys kept by the nested column-info class. Static helpers
 * build the expected schema, create or update objects from JSON objects and streams, copy
 * unmanaged objects into a realm, insert rows through native table calls, and build detached
 * unmanaged copies. Property and column names are rebuilt at run time by decodeField and
 * decodeName from character tables and reflectively loaded helpers. Two static counters, flagIndex
 * and flagValue, are stepped modulo 128 by most methods, and the parity of each step picks a
 * branch.
 */
package io.realm;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.dortatra.mpesa.orgstorage.model.CacheTimestampRealm;

import decoder.CharCursor;
import decoder.IndexCursor;
import decoder.ReflectionCache;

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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for CacheTimestampRealm. Its accessors dereference proxyState and columnInfo,
 * which only realm$injectObjectContext assigns, so an instance is usable only after that method
 * has run with a filled object context.
 */
public class com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxy extends CacheTimestampRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxyInterface {
    /**
     * Character table that decodeField copies from. initStackFrames assigns it, and decodeField
     * maps each of its characters through a reflective helper into a fresh array, so this array
     * itself is never modified.
     */
    private static char[] stackFrames;
    /**
     * Passed as the first string argument of each schema builder call in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Source bytes for buildKey. Each byte after the first is added as a delta to a running value
     * to produce the next output byte.
     */
    private static final byte[] byteTable = new byte[] {};
    private static final int byteKey;
    /**
     * decodeField steps counterA and counterB alternately, each reduced modulo 128.
     */
    private static int counterA;
    private static int counterB;
    /**
     * Most proxy methods step flagIndex and flagValue. Each new value is the other counter plus a
     * constant, reduced modulo 128, so both stay in 0..127 once started from the non-negative
     * static initial values.
     */
    private static int flagIndex;
    private static int flagValue;
    /**
     * Built once during class initialization and returned as is by getExpectedObjectSchemaInfo, so
     * each caller gets the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column keys for this instance's table, taken from the object context during injection.
     */
    private CacheTimestampRealmColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields for this managed object. It
     * stays null until realm$injectObjectContext runs.
     */
    private ProxyState<CacheTimestampRealm> proxyState;

    static {
        // Static initial values. The counters start at 0 and 1 and are advanced by method calls
        // from then on.
        byteKey = 64;
        counterA = 0;
        counterB = 1;
        flagIndex = 0;
        flagValue = 1;
        // stackFrames must be assigned before createExpectedObjectSchemaInfo runs, because that
        // method calls decodeField, which reads stackFrames. Swapping these two lines would change
        // the table decodeField sees.
        initStackFrames();
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        // Advances flagValue from flagIndex once at the end of class initialization.
        int step = flagIndex + 3;
        flagValue = step % 128;
        int parity = step % 2;
    }

    /**
     * Ends construction. From this point realmSet$cacheTimestampName throws instead of accepting a
     * value, and realmSet$cacheTimestampValue writes through the row instead of the table's
     * default-value path.
     */
    com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        int i = 2 % 2;
        // Derives the next flagIndex from flagValue. The parity of the same step then picks the
        // branch below.
        int step = flagValue + 27;
        int next = step % 128;
        flagIndex = next;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // A proxy that is already injected returns here, so a second call keeps the first realm
        // and row instead of re-reading the context.
        if (proxyState != null) {
            next += 17;
            flagValue = next % 128;
            int parity = next % 2;
            return;
        }
        // Reads the object context that a caller such as newProxyInstance filled just before
        // constructing this proxy. Without that, the context holds no row for this object.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was filled with this class's column info, as every caller
        // in this file does with getColumnInfo(CacheTimestampRealm.class).
        columnInfo = (CacheTimestampRealmColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<CacheTimestampRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Records whether writes made during construction should use the table's default-value
        // path. realmSet$cacheTimestampValue reads this flag.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$cacheTimestampName() {
        int i = 2 % 2;
        // Steps flagValue from flagIndex. The parity of the step selects the branch.
        int step = flagIndex + 83;
        flagValue = step % 128;
        if (step % 2 == 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getString(columnInfo.cacheTimestampNameColKey);
            throw null;
        }
        // Validating the realm before touching the row means a closed or otherwise invalid realm
        // fails here, not with a raw row access.
        proxyState.getRealm$realm().checkIfValid();
        // Reads the primary key string from this object's row, using the column key resolved for
        // this table.
        return proxyState.getRow$realm().getString(columnInfo.cacheTimestampNameColKey);
    }

    @Override
    public void realmSet$cacheTimestampName(String value) {
        int i = 2 % 2;
        // Steps flagIndex from flagValue. The parity of the step selects the branch.
        int step = flagValue + 19;
        flagIndex = step % 128;
        if (step % 2 != 0) {
            proxyState.isUnderConstruction();
            ((Object) null).hashCode();
            throw null;
        }
        // The primary key can only be supplied while the object is under construction. Any later
        // call checks the realm and then always throws.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'cacheTimestampName' cannot be changed after object was created.");
        }
        // While under construction the method writes nothing. The key value reaches storage when
        // the row is created, through createObjectInternal, createRowWithPrimaryKey or
        // OsObjectBuilder.
        int next = flagValue + 101;
        flagIndex = next % 128;
        if (next % 2 != 0) {
            int crash = 36 / 0;
        }
    }

    @Override
    public long realmGet$cacheTimestampValue() {
        int i = 2 % 2;
        // Steps flagValue from flagIndex. The parity of the step selects the branch.
        int step = flagIndex + 101;
        flagValue = step % 128;
        if (step % 2 == 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getLong(columnInfo.cacheTimestampValueColKey);
            ((Object) null).hashCode();
            throw null;
        }
        // Same validity check as the string getter, then the long column is read from this
        // object's row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.cacheTimestampValueColKey);
    }

    @Override
    public void realmSet$cacheTimestampValue(long value) {
        int i = 2 % 2;
        // Steps flagIndex from flagValue. The step's parity is computed but not branched on here.
        int step = flagValue + 15;
        flagIndex = step % 128;
        int parity = step % 2;
        // During construction a value is written only when the context allowed default values.
        // Otherwise the call is ignored and the column keeps whatever the row was created with.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes through the table with the final argument true, so the value is stored as a
            // default for the new row rather than as an ordinary row update.
            row.getTable().setLong(columnInfo.cacheTimestampValueColKey, row.getObjectKey(), value, true);
            return;
        }
        // Once construction has finished, the write needs a valid realm and goes straight to the
        // row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.cacheTimestampValueColKey, value);
        int next = flagValue + 51;
        flagIndex = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Builds the schema Realm expects for this class: one STRING property and one INTEGER
     * property. The builder gets the class name, false for its boolean flag, and room for two
     * persisted and zero computed properties.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        int i = 2 % 2;
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "CacheTimestampRealm", false, 2, 0);
        byte[] key = new byte[] {};
        int[] offsets = new int[] {};
        Object[] keys = new Object[1];
        // Rebuilds the first property name with reversal turned on (firstBit true). The result
        // comes back through keys[0].
        decodeField(key, offsets, true, keys);
        // The name is interned so later comparisons against other interned copies are cheap. This
        // property is registered as STRING, and its flags differ from the INTEGER property's only
        // in the first position.
        builder.addPersistedProperty(NO_ALIAS, ((String) keys[0]).intern(), RealmFieldType.STRING, true, false, true);

        byte[] valueKey = new byte[] {};
        int[] valueOffsets = new int[] {};
        Object[] valueKeys = new Object[1];
        // Same decoding for the second property name, but with reversal turned off.
        decodeField(valueKey, valueOffsets, false, valueKeys);
        // Registers the second property as INTEGER, matching the long column that
        // realmGet$cacheTimestampValue reads.
        builder.addPersistedProperty(NO_ALIAS, ((String) valueKeys[0]).intern(), RealmFieldType.INTEGER, false, false, true);

        // Finalizes the schema. Nothing in this method keeps the builder after this.
        OsObjectSchemaInfo info = builder.build();
        int step = flagIndex + 107;
        flagValue = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return info;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        int i = 2 % 2;
        // Reads flagValue once into current and derives both counter steps from that snapshot.
        int current = com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxy.flagValue;
        int step = current + 107;
        flagIndex = step % 128;
        int parity = step % 2;
        // Returns the instance built during class initialization; nothing new is constructed per
        // call.
        OsObjectSchemaInfo info = com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxy.expectedObjectSchemaInfo;
        int next = current + 111;
        flagIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return info;
    }

    /**
     * Creates column info by looking this class up in the given schema. The nested constructor
     * resolves both column keys.
     */
    public static CacheTimestampRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        int i = 2 % 2;
        CacheTimestampRealmColumnInfo info = new CacheTimestampRealmColumnInfo(schemaInfo);
        int step = flagIndex + 29;
        flagValue = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return info;
    }

    public static String getSimpleClassName() {
        int i = 2 % 2;
        int step = flagIndex + 9;
        flagValue = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        // Returns the same literal that ClassNameHelper exposes and that the schema builder and
        // schema lookup use.
        return "CacheTimestampRealm";
    }

    // Rebuilds an encoded string from the shared character table and stores it in result[0].
    private static void decodeField(byte[] key, int[] offsets, boolean firstBit, Object[] result) {
        try {
            int i = 2 % 2;
            CharCursor cursor = new CharCursor();
            // Layout of offsets: [0] is the start index in the character table, [1] is the number
            // of characters to take, [2] is the amount subtracted from each character at the end,
            // and [3] is the rotation distance.
            int fieldOffset = offsets[0];
            int length = offsets[1];
            int size = offsets[2];
            int shift = offsets[3];

            // A null table skips the mapping step and the raw table is used directly. Otherwise
            // every character is mapped into a new array, leaving stackFrames untouched for later
            // calls.
            char[] table = stackFrames;
            if (table != null) {
                int step = counterB + 9;
                counterA = step % 128;
                int parity = step % 2;
                int tableLength = table.length;
                char[] newTable = new char[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    int loopStep = counterA + 57;
                    counterB = loopStep % 128;
                    int loopParity = loopStep % 2;
                    char c = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        // Reflective helpers are cached in ReflectionCache.cache under fixed
                        // integer keys, so the class lookup and getMethod happen only on the first
                        // miss.
                        Object method = ReflectionCache.cache.get(1548644703);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            char classKey = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                            // The class lookup arguments are computed here from platform values at
                            // run time before the method is resolved by name.
                            int classLength = (android.os.Process.myTid() >> 22) + 39;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                    59892
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                    .getMethod("", int.class);
                            ReflectionCache.cache.put(1548644703, method);
                        }
                        // A static helper is invoked with one int argument, and its Character
                        // result replaces the table character at the same index.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps a helper's own exception in
                        // InvocationTargetException. Rethrowing the cause gives the caller the
                        // original exception, and the wrapper itself is rethrown only when it has
                        // no cause.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    newTable[index] = charValue;
                }
                table = newTable;
            }

            // Takes offsets[1] characters starting at offsets[0]. A start plus length beyond the
            // table makes arraycopy throw IndexOutOfBoundsException, which the outer rethrow
            // passes on.
            char[] chars = new char[length];
            System.arraycopy(table, fieldOffset, chars, 0, length);
            // With a key present, each position is transformed by one of two helpers, chosen by
            // whether key at that position is 1. Both helpers get the current character and the
            // previously decoded one, so each output depends on the one before it.
            if (key != null) {
                final char[] decodeBuffer = new char[length];
                cursor.position = 0;
                char previous = '\0';
                while (cursor.position < length) {
                    int step = counterA + 29;
                    counterB = step % 128;
                    int parity = step % 2;
                    Throwable e;
                    failure: {
                        if (key[cursor.position] == 1) {
                            int branchStep = counterB + 53;
                            counterA = branchStep % 128;
                            int branchParity = branchStep % 2;
                            int position = cursor.position;
                            char current = chars[cursor.position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                // The second argument is the character decoded at the previous
                                // position, or '\0' at position 0.
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.cache.get(-1736663975);
                                if (method == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class decoderClass = (Class) ReflectionCache.loadClass((char) (1
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4,
                                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 1236);
                                    byte seed = (byte) 0;
                                    byte seedCopy = seed;
                                    Object[] name = new Object[1];
                                    // buildKey writes the helper's method name into name[0].
                                    // getMethod then resolves a static method taking two ints.
                                    buildKey(seed, seedCopy, seedCopy, name);
                                    method = decoderClass.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.cache.put(-1736663975, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                // On failure the loop leaves the labelled block, and the shared
                                // handler below unwraps and rethrows the error.
                                break failure;
                            }
                            decodeBuffer[position] = charValue;
                        } else {
                            // Every key value other than 1 selects this second helper, which is
                            // cached under its own integer key.
                            int position = cursor.position;
                            char current = chars[cursor.position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.cache.get(-178555178);
                                if (method == null) {
                                    char classKey = (char) (25607 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                                    int classLength = 80 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                            32348 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.cache.put(-178555178, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break failure;
                            }
                            decodeBuffer[position] = charValue;
                        }
                        // Feeds the decoded character forward as the second argument for the next
                        // position.
                        previous = decodeBuffer[cursor.position];
                        // The cursor is advanced by a reflective helper that receives the cursor
                        // object twice. Nothing else in the loop changes cursor.position, so the
                        // loop ends only if that helper moves it forward.
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.cache.get(1457873240);
                            if (method == null) {
                                char classKey = (char) TextUtils.indexOf("", "", 0, 0);
                                int classLength = View.combineMeasuredStates(0, 0) + 87;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                        110294 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(1457873240, method);
                            }
                            ((Method) method).invoke(null, args);
                            // After a successful step this jumps to the next iteration, skipping
                            // the failure handler that follows the labelled block.
                            continue;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                    }
                    // Reached only through break failure. It unwraps an InvocationTargetException
                    // the same way as the table-mapping loop.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // From here on the decoded characters replace the raw copy.
                chars = decodeBuffer;
            }
            // A positive offsets[3] rotates the characters. Zero or a negative value leaves them
            // in place.
            if (shift > 0) {
                int step = counterB + 17;
                counterA = step % 128;
                if (step % 2 != 0) {
                    char[] newTable = new char[length];
                    System.arraycopy(chars, 0, newTable, 1, length);
                    int block = length / shift;
                    System.arraycopy(newTable, 1, chars, block, shift);
                    System.arraycopy(newTable, shift, chars, 1, block);
                } else {
                    // Left rotation by shift. For example, "abcde" with shift 2 gives block 3;
                    // "ab" moves to index 3 and "cde" to index 0, producing "cdeab".
                    char[] newTable = new char[length];
                    System.arraycopy(chars, 0, newTable, 0, length);
                    int block = length - shift;
                    System.arraycopy(newTable, 0, chars, block, shift);
                    System.arraycopy(newTable, shift, chars, 0, block);
                }
            }
            // firstBit asks for the characters in reverse order. createExpectedObjectSchemaInfo
            // passes true for the first property name and false for the second.
            if (firstBit) {
                char[] reversedArray = new char[length];
                cursor.position = 0;
                while (cursor.position < length) {
                    int step = counterA + 17;
                    counterB = step % 128;
                    int nextPosition;
                    if (step % 2 == 0) {
                        reversedArray[cursor.position] = chars[length >>> cursor.position];
                        nextPosition = cursor.position << 1;
                    } else {
                        // Mirror copy. For example, with length 3, "abc" becomes "cba".
                        reversedArray[cursor.position] = chars[length - cursor.position - 1];
                        nextPosition = cursor.position + 1;
                    }
                    cursor.position = nextPosition;
                }
                chars = reversedArray;
            }
            // A positive offsets[2] shifts every character down by that amount. For example, 'd'
            // (100) minus 3 gives 'a' (97); a result below zero wraps around in the char cast.
            if (size > 0) {
                cursor.position = 0;
                while (cursor.position < length) {
                    chars[cursor.position] = (char) (chars[cursor.position] - offsets[2]);
                    cursor.position++;
                }
            }
            // Hands the finished string back through the one-element result array, which is how
            // every caller reads it.
            result[0] = new String(chars);
        } catch (Throwable th) {
            // Any throwable, checked or not, leaves unchanged through the generic rethrow, without
            // being wrapped.
            throw rethrow(th);
        }
    }

    /**
     * Returns a managed object filled from a JSON object. With update true, an existing row with
     * the same primary key is reused. Otherwise, or when no row matches, a new object is created
     * with the key from the JSON. The value field is written only when present, and an explicit
     * null for it throws.
     */
    public static CacheTimestampRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        int i = 2 % 2;
        int step = flagIndex + 101;
        flagValue = step % 128;
        String key;
        List<String> excludeFields;
        com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxy obj;
        lookup: {
            // Both branches decode the same primary key name, and with update false both skip the
            // lookup and leave obj null.
            if (step % 2 == 0) {
                byte[] keyBytes = {};
                int[] offsets = {};
                Object[] keys = new Object[1];
                decodeField(keyBytes, offsets, true, keys);
                key = ((String) keys[0]).intern();
                // No fields are excluded when the object is created later on.
                excludeFields = Collections.emptyList();
                if (!update) {
                    obj = null;
                    break lookup;
                }
            } else {
                byte[] keyBytes = {};
                int[] offsets = {};
                Object[] keys = new Object[1];
                decodeField(keyBytes, offsets, true, keys);
                key = ((String) keys[0]).intern();
                excludeFields = Collections.emptyList();
                if (!update) {
                    obj = null;
                    break lookup;
                }
            }
            Table table = realm.getTable(CacheTimestampRealm.class);
            // Reads the primary key column key from the realm's schema, not from a cached
            // instance, so it matches the realm passed in.
            long pkColumnKey = ((CacheTimestampRealmColumnInfo) realm.getSchema()
                    .getColumnInfo(CacheTimestampRealm.class)).cacheTimestampNameColKey;
            long rowKey;
            // A null JSON key is never looked up; it is treated as no match (-1), so a new object
            // is created below.
            if (!json.isNull(key)) {
                rowKey = table.findFirstString(pkColumnKey, json.getString(key));
            } else {
                rowKey = -1L;
            }
            if (rowKey != -1L) {
                // The proxy constructor reads the thread's object context. Filling it with the
                // found row just before construction binds the new proxy to that row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(CacheTimestampRealm.class), false, Collections.emptyList());
                    obj = new com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxy();
                } finally {
                    // The context is cleared even if construction throws, so a stale row cannot
                    // leak into the next proxy built on this thread.
                    objectContext.clear();
                }
                int next = flagValue + 77;
                flagIndex = next % 128;
                int parity = next % 2;
            } else {
                obj = null;
            }
        }

        if (obj == null) {
            int check = flagValue + 41;
            flagIndex = check % 128;
            if (check % 2 != 0) {
                json.has(key);
                throw null;
            }
            // Creating a new object requires the key field to be present. A present but null key
            // still creates an object, with a null primary key.
            if (!json.has(key)) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'cacheTimestampName'.");
            }
            if (json.isNull(key)) {
                int nullStep = flagValue + 105;
                flagIndex = nullStep % 128;
                int nullParity = nullStep % 2;
                // The third argument true lets construction-time writes such as
                // realmSet$cacheTimestampValue use the default-value path.
                obj = (com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxy) realm.createObjectInternal(CacheTimestampRealm.class, null, true, excludeFields);
            } else {
                obj = (com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxy) realm.createObjectInternal(CacheTimestampRealm.class, json.getString(key), true, excludeFields);
            }
        }

        com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxyInterface _realmCacheTimestampRealmRealmProxy = (com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxyInterface) obj;
        byte[] valueBytes = {};
        int[] valueOffsets = {};
        Object[] valueKeys = new Object[1];
        // The value field name is decoded without reversal, as in the schema builder.
        decodeField(valueBytes, valueOffsets, false, valueKeys);
        // An absent value field leaves the column as it was, either the existing row's value or
        // the new row's initial value.
        if (json.has(((String) valueKeys[0]).intern())) {
            int valueStep = flagIndex + 55;
            flagValue = valueStep % 128;
            nullValue: {
                if (valueStep % 2 == 0) {
                    byte[] nullBytes = {};
                    int[] nullOffsets = {};
                    Object[] nullKeys = new Object[1];
                    decodeField(nullBytes, nullOffsets, false, nullKeys);
                    if (json.isNull(((String) nullKeys[0]).intern())) {
                        break nullValue;
                    }
                } else {
                    byte[] nullBytes = {};
                    int[] nullOffsets = {};
                    Object[] nullKeys = new Object[1];
                    decodeField(nullBytes, nullOffsets, false, nullKeys);
                    if (json.isNull(((String) nullKeys[0]).intern())) {
                        break nullValue;
                    }
                }
                byte[] setBytes = {};
                int[] setOffsets = {};
                Object[] setKeys = new Object[1];
                decodeField(setBytes, setOffsets, false, setKeys);
                // On an existing object this setter writes through the row. On a newly created one
                // it uses the default-value path, because construction is still under way.
                _realmCacheTimestampRealmRealmProxy.realmSet$cacheTimestampValue(json.getLong(((String) setKeys[0]).intern()));
                return obj;
            }
            // Reached only when the value field is present but JSON null, because the column
            // cannot hold null.
            throw new IllegalArgumentException("Trying to set non-nullable field 'cacheTimestampValue' to null.");
        }
        return obj;
    }

    /**
     * Parses one JSON object from a stream into an unmanaged CacheTimestampRealm and then saves it
     * with copyToRealmOrUpdate. The primary key field must appear, though it may be null; a null
     * value field throws, and unknown names are skipped.
     */
    public static CacheTimestampRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        int i = 2 % 2;
        // obj is a plain model instance, so the setter calls below dispatch to the model class's
        // own methods, not to this proxy's guarded ones.
        CacheTimestampRealm obj = new CacheTimestampRealm();
        com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxyInterface _realmCacheTimestampRealmRealmProxy = (com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxyInterface) obj;
        reader.beginObject();
        boolean foundPrimaryKeyField = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            byte[] keyBytes = {};
            int[] offsets = {};
            Object[] keys = new Object[1];
            decodeField(keyBytes, offsets, true, keys);
            // Names are compared against the decoded primary key name on each field; matching the
            // key name first means it wins if the two decoded names were equal.
            if (name.equals(((String) keys[0]).intern())) {
                int step = flagIndex + 101;
                flagValue = step % 128;
                int parity = step % 2;
                if (reader.peek() != JsonToken.NULL) {
                    _realmCacheTimestampRealmRealmProxy.realmSet$cacheTimestampName(reader.nextString());
                } else {
                    // A null token must still be consumed before the next nextName call, or the
                    // reader would be left on the value.
                    reader.skipValue();
                    _realmCacheTimestampRealmRealmProxy.realmSet$cacheTimestampName(null);
                    int nullStep = flagIndex + 37;
                    flagValue = nullStep % 128;
                    int nullParity = nullStep % 2;
                }
                // Records that the key was seen, including when it was null, for the check after
                // the object ends.
                foundPrimaryKeyField = true;
                continue;
            }
            byte[] valueBytes = {};
            int[] valueOffsets = {};
            Object[] valueKeys = new Object[1];
            decodeField(valueBytes, valueOffsets, false, valueKeys);
            if (name.equals(((String) valueKeys[0]).intern())) {
                int step = flagIndex + 17;
                flagValue = step % 128;
                int parity = step % 2;
                if (reader.peek() == JsonToken.NULL) {
                    // Consumes the null token before throwing, so the reader is positioned after
                    // the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cacheTimestampValue' to null.");
                }
                _realmCacheTimestampRealmRealmProxy.realmSet$cacheTimestampValue(reader.nextLong());
                continue;
            }
            // Unrecognized fields are skipped whole, including nested objects or arrays.
            reader.skipValue();
            int skipStep = flagIndex + 41;
            flagValue = skipStep % 128;
            int skipParity = skipStep % 2;
        }
        reader.endObject();
        // For example, the input {"other":1} skips its only field and then fails here.
        if (!foundPrimaryKeyField) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'cacheTimestampName'.");
        }
        // Either inserts the object or updates the existing row with the same primary key, and
        // returns the managed result.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is filled before construction, so the
     * injection reads this realm, row and column info, and it is cleared right after.
     */
    static com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        int i = 2 % 2;
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CacheTimestampRealm.class), false, Collections.emptyList());
        com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxy obj = new com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxy();
        objectContext.clear();
        int step = flagValue + 33;
        flagIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return obj;
    }

    /**
     * Copies an object into the realm or updates an existing one. A managed object already in this
     * realm, on the same thread, is returned unchanged. An earlier copy in the cache is returned
     * instead of copying again. With update true, a row matching the primary key is updated;
     * otherwise a new row is created.
     */
    public static CacheTimestampRealm copyOrUpdate(Realm realm, CacheTimestampRealmColumnInfo columnInfo, CacheTimestampRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int i = 2 % 2;
        int step = flagValue + 45;
        flagIndex = step % 128;
        int parity = step % 2;
        CacheTimestampRealm realmObject = null;
        managedCheck: {
            if (parity != 0) {
                boolean isProxy = object instanceof RealmObjectProxy;
                int crash = 24 / 0;
                if (!isProxy) {
                    break managedCheck;
                }
            } else if (!(object instanceof RealmObjectProxy)) {
                break managedCheck;
            }
            // Frozen objects skip the thread and path checks and are always copied as if
            // unmanaged.
            if (!RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    int threadStep = flagIndex + 31;
                    flagValue = threadStep % 128;
                    if (threadStep % 2 == 0) {
                        long threadId = proxy.realmGet$proxyState().getRealm$realm().threadId;
                        long otherThreadId = realm.threadId;
                        ((Object) null).hashCode();
                        throw null;
                    }
                    final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    // A managed object from another thread is rejected outright, even when both
                    // realms share a path.
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // Same path means the object already lives in this realm file, so no copy is
                    // needed.
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        int pathStep = flagValue + 121;
                        flagIndex = pathStep % 128;
                        if (pathStep % 2 != 0) {
                            throw null;
                        }
                        return object;
                    }
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results, so an object reached twice in
        // one copy operation yields one row.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            int cacheStep = flagValue + 81;
            flagIndex = cacheStep % 128;
            CacheTimestampRealm cached;
            if (cacheStep % 2 != 0) {
                cached = (CacheTimestampRealm) cachedRealmObject;
                int crash = 93 / 0;
            } else {
                cached = (CacheTimestampRealm) cachedRealmObject;
            }
            return cached;
        }
        boolean canUpdate;
        if (update) {
            int updateStep = flagValue + 101;
            flagIndex = updateStep % 128;
            int updateParity = updateStep % 2;
            Table table = realm.getTable(CacheTimestampRealm.class);
            // Looks up an existing row by the source object's primary key string.
            long rowIndex = table.findFirstString(columnInfo.cacheTimestampNameColKey,
                    ((com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxyInterface) object).realmGet$cacheTimestampName());
            if (rowIndex == -1L) {
                int missStep = flagIndex + 91;
                flagValue = missStep % 128;
                int missParity = missStep % 2;
                // No matching row, so the object is copied as a new row even though update was
                // requested.
                canUpdate = false;
            } else {
                try {
                    // Binds the new proxy to the found row through the object context. The finally
                    // block below clears the context whether or not construction succeeds.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxy();
                    // Cached before update runs, so later references to the same source in this
                    // operation reuse this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        CacheTimestampRealm result;
        if (canUpdate) {
            int resultStep = flagValue + 65;
            flagIndex = resultStep % 128;
            if (resultStep % 2 != 0) {
                result = update(realm, columnInfo, realmObject, object, cache, flags);
                int crash = 96 / 0;
            } else {
                // Overwrites the found row's columns from the source and returns the proxy bound
                // to that row.
                result = update(realm, columnInfo, realmObject, object, cache, flags);
            }
        } else {
            // Creates a fresh row. When update was false, nothing checks for an existing row with
            // the same key here.
            result = copy(realm, columnInfo, object, update, cache, flags);
        }
        return result;
    }

    /**
     * Creates a new row holding both fields of newObject and returns a proxy for it, unless the
     * cache already holds a copy of that object.
     */
    public static CacheTimestampRealm copy(Realm realm, CacheTimestampRealmColumnInfo columnInfo, CacheTimestampRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int i = 2 % 2;
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            int step = flagValue + 49;
            flagIndex = step % 128;
            CacheTimestampRealm cached;
            if (step % 2 != 0) {
                cached = (CacheTimestampRealm) cachedRealmObject;
                int crash = 26 / 0;
            } else {
                cached = (CacheTimestampRealm) cachedRealmObject;
            }
            return cached;
        }
        com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxyInterface unmanagedSource = (com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(CacheTimestampRealm.class);
        // OsObjectBuilder collects the column values and writes them in one step when the object
        // is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The primary key is added along with the value, so the row is created with its key
        // already set.
        builder.addString(columnInfo.cacheTimestampNameColKey, unmanagedSource.realmGet$cacheTimestampName());
        builder.addInteger(columnInfo.cacheTimestampValueColKey, unmanagedSource.realmGet$cacheTimestampValue());

        // createNewObject returns the new row, and newProxyInstance binds a proxy to it through
        // the object context.
        final com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching the result makes repeated references to newObject resolve to this one copy.
        cache.put(newObject, managedCopy);
        int next = flagValue + 51;
        flagIndex = next % 128;
        int parity = next % 2;
        return managedCopy;
    }

    /**
     * Inserts one object through native table calls and returns its row key. A managed object
     * already in this realm returns its own key without writing anything. An existing row with the
     * same primary key raises the duplicate-key exception.
     */
    public static long insert(Realm realm, CacheTimestampRealm object, Map<RealmModel,Long> cache) {
        int i = 2 % 2;
        int step = flagIndex + 103;
        flagValue = step % 128;
        int parity = step % 2;
        // Frozen managed objects are not treated as already stored and go through the insert path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            int proxyStep = flagIndex + 123;
            flagValue = proxyStep % 128;
            int proxyParity = proxyStep % 2;
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                int realmStep = flagValue + 99;
                flagIndex = realmStep % 128;
                int realmParity = realmStep % 2;
                if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Returns the existing object key; no column is written.
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }

        Table table = realm.getTable(CacheTimestampRealm.class);
        final long tableNativePtr = table.getNativePtr();
        CacheTimestampRealmColumnInfo columnInfo = (CacheTimestampRealmColumnInfo) realm.getSchema().getColumnInfo(CacheTimestampRealm.class);
        long pkColumnKey = columnInfo.cacheTimestampNameColKey;
        com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxyInterface) object;
        String primaryKeyValue = objProxy.realmGet$cacheTimestampName();
        long rowIndex;
        // A null primary key is not searched for and goes straight to row creation with a null
        // key.
        if (primaryKeyValue != null) {
            int findStep = flagIndex + 111;
            flagValue = findStep % 128;
            if (findStep % 2 == 0) {
                Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                ((Object) null).hashCode();
                throw null;
            }
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            int foundStep = flagValue + 105;
            flagIndex = foundStep % 128;
            int foundParity = foundStep % 2;
        } else {
            rowIndex = -1L;
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Insert never overwrites: a matching key always ends in the duplicate-key exception,
            // so the lines below run only for new rows.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the row key before the value is written, so later references to the object
        // resolve to this row.
        cache.put(object, rowIndex);
        // The final argument false writes the value as an ordinary value, not as a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.cacheTimestampValueColKey, rowIndex, objProxy.realmGet$cacheTimestampValue(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert. Each object is handled as in the single-object method, table and
     * column info are fetched once for the whole batch, and objects already in the cache are
     * skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        int i = 2 % 2;
        Table table = realm.getTable(CacheTimestampRealm.class);
        final long tableNativePtr = table.getNativePtr();
        CacheTimestampRealmColumnInfo columnInfo = (CacheTimestampRealmColumnInfo) realm.getSchema().getColumnInfo(CacheTimestampRealm.class);
        long pkColumnKey = columnInfo.cacheTimestampNameColKey;
        while (objects.hasNext()) {
            CacheTimestampRealm object = (CacheTimestampRealm) objects.next();
            // An object that appears twice in the iterator, or that was stored earlier in the same
            // operation, is processed only once.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null
                            && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        int step = flagIndex + 53;
                        flagValue = step % 128;
                        if (step % 2 == 0) {
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            int crash = 77 / 0;
                        } else {
                            // A managed object in this realm only has its existing key recorded;
                            // its row is not written.
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        }
                        int next = flagValue + 101;
                        flagIndex = next % 128;
                        int parity = next % 2;
                        continue;
                    }
                }
                com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxyInterface) object;
                String primaryKeyValue = objProxy.realmGet$cacheTimestampName();
                long rowIndex;
                if (primaryKeyValue != null) {
                    int findStep = flagValue + 109;
                    flagIndex = findStep % 128;
                    if (findStep % 2 != 0) {
                        Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                        throw null;
                    }
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                } else {
                    rowIndex = -1L;
                }
                if (rowIndex == -1L) {
                    int createStep = flagValue + 29;
                    flagIndex = createStep % 128;
                    if (createStep % 2 != 0) {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                        int crash = 16 / 0;
                    } else {
                        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                    }
                } else {
                    // As in the single insert, a key that already exists in the table aborts the
                    // batch with the duplicate-key exception, and objects handled before it keep
                    // their rows.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.cacheTimestampValueColKey, rowIndex, objProxy.realmGet$cacheTimestampValue(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same primary key is reused and its value
     * overwritten instead of raising an error. Returns the row key used.
     */
    public static long insertOrUpdate(Realm realm, CacheTimestampRealm object, Map<RealmModel,Long> cache) {
        int i = 2 % 2;
        managedCheck: {
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                int step = flagValue + 45;
                flagIndex = step % 128;
                RealmObjectProxy proxy;
                if (step % 2 != 0) {
                    proxy = (RealmObjectProxy) object;
                    BaseRealm objectRealm = proxy.realmGet$proxyState().getRealm$realm();
                    int crash = 61 / 0;
                    if (objectRealm == null) {
                        break managedCheck;
                    }
                } else {
                    proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() == null) {
                        break managedCheck;
                    }
                }
                // A managed object in this realm file is returned as is, with no write.
                if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    int pathStep = flagIndex + 113;
                    flagValue = pathStep % 128;
                    int pathParity = pathStep % 2;
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }

        Table table = realm.getTable(CacheTimestampRealm.class);
        final long tableNativePtr = table.getNativePtr();
        CacheTimestampRealmColumnInfo columnInfo = (CacheTimestampRealmColumnInfo) realm.getSchema().getColumnInfo(CacheTimestampRealm.class);
        long pkColumnKey = columnInfo.cacheTimestampNameColKey;
        com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxyInterface) object;
        String primaryKeyValue = objProxy.realmGet$cacheTimestampName();
        long rowIndex;
        if (primaryKeyValue != null) {
            int findStep = flagIndex + 79;
            flagValue = findStep % 128;
            if (findStep % 2 == 0) {
                Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                ((Object) null).hashCode();
                throw null;
            }
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            rowIndex = -1L;
        }
        // Only a missing row causes creation. A found row keeps its key and is overwritten below.
        if (rowIndex == -1L) {
            int createStep = flagIndex + 67;
            flagValue = createStep % 128;
            int createParity = createStep % 2;
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Writes the value to the new or existing row. For an existing row this replaces the
        // stored value.
        Table.nativeSetLong(tableNativePtr, columnInfo.cacheTimestampValueColKey, rowIndex,
                objProxy.realmGet$cacheTimestampValue(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Each object not yet in the cache is matched by primary key, a
     * new row is created only when none matches, and its value is written.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        int i = 2 % 2;
        int step = flagValue + 99;
        flagIndex = step % 128;
        int parity = step % 2;
        Table table = realm.getTable(CacheTimestampRealm.class);
        final long tableNativePtr = table.getNativePtr();
        CacheTimestampRealmColumnInfo columnInfo = (CacheTimestampRealmColumnInfo) realm.getSchema().getColumnInfo(CacheTimestampRealm.class);
        long pkColumnKey = columnInfo.cacheTimestampNameColKey;
        while (objects.hasNext()) {
            int nextStep = flagValue + 37;
            flagIndex = nextStep % 128;
            if (nextStep % 2 != 0) {
                cache.containsKey((CacheTimestampRealm) objects.next());
                ((Object) null).hashCode();
                throw null;
            }
            CacheTimestampRealm object = (CacheTimestampRealm) objects.next();
            if (!cache.containsKey(object)) {
                int proxyStep = flagValue + 17;
                flagIndex = proxyStep % 128;
                if (proxyStep % 2 != 0) {
                    boolean isProxy = object instanceof RealmObjectProxy;
                    throw null;
                }
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                        int pathStep = flagValue + 23;
                        flagIndex = pathStep % 128;
                        if (pathStep % 2 != 0) {
                            proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath());
                            ((Object) null).hashCode();
                            throw null;
                        }
                        // A managed object in this realm is recorded with its own key and its row
                        // is left untouched.
                        if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxyInterface) object;
                String primaryKeyValue = objProxy.realmGet$cacheTimestampName();
                long rowIndex;
                if (primaryKeyValue != null) {
                    int findStep = flagValue + 55;
                    flagIndex = findStep % 128;
                    if (findStep % 2 != 0) {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                        int crash = 51 / 0;
                    } else {
                        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                    }
                } else {
                    rowIndex = -1L;
                }
                if (rowIndex == -1L) {
                    // Reuses a matching row instead of failing, which is the difference from the
                    // batch insert.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // Overwrites the value on the reused or new row with the default flag false.
                Table.nativeSetLong(tableNativePtr, columnInfo.cacheTimestampValueColKey, rowIndex, objProxy.realmGet$cacheTimestampValue(), false);
            }
        }
    }

    /**
     * Returns an unmanaged copy of a managed object, or null when realmObject is null or
     * currentDepth exceeds maxDepth. The cache maps each source to its copy and to the shallowest
     * depth it was filled at.
     */
    public static CacheTimestampRealm createDetachedCopy(CacheTimestampRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        int i = 2 % 2;
        int step = flagValue + 103;
        int next = step % 128;
        flagIndex = next;
        int parity = step % 2;
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            CacheTimestampRealm unmanagedObject;
            // The first visit creates the copy and records the current depth as its minimum.
            if (cachedObject == null) {
                unmanagedObject = new CacheTimestampRealm();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            } else {
                // A copy already filled at this depth or shallower is returned as is. For example,
                // one cached at minDepth 1 is reused unchanged when reached again at depth 2.
                if (currentDepth >= cachedObject.minDepth) {
                    int cachedStep = flagIndex + 49;
                    flagValue = cachedStep % 128;
                    int cachedParity = cachedStep % 2;
                    return (CacheTimestampRealm) cachedObject.object;
                }
                // Reached from a shallower depth than before, for example cached at 2 and now at
                // 1. The same object is refilled and its minDepth drops to 1.
                unmanagedObject = (CacheTimestampRealm) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }

            com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxyInterface) unmanagedObject;
            com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxyInterface) realmObject;
            Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            // unmanagedObject is a plain model instance, so these setters are the model's own,
            // which accept the primary key as well.
            unmanagedCopy.realmSet$cacheTimestampName(realmSource.realmGet$cacheTimestampName());
            unmanagedCopy.realmSet$cacheTimestampValue(realmSource.realmGet$cacheTimestampValue());
            int copyStep = flagIndex + 7;
            flagValue = copyStep % 128;
            if (copyStep % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return unmanagedObject;
        }
        next += 81;
        flagValue = next % 128;
        int nullParity = next % 2;
        return null;
    }

    /**
     * Writes every field of newObject into the existing row whose primary key matches, then
     * returns the same managed realmObject that was passed in.
     */
    static CacheTimestampRealm update(Realm realm, CacheTimestampRealmColumnInfo columnInfo, CacheTimestampRealm realmObject, CacheTimestampRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int i = 2 % 2;
        com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxyInterface realmObjectTarget = (com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxyInterface) realmObject;
        com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(CacheTimestampRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The primary key is included so the builder can find the top-level row to update.
        builder.addString(columnInfo.cacheTimestampNameColKey, realmObjectSource.realmGet$cacheTimestampName());
        builder.addInteger(columnInfo.cacheTimestampValueColKey, Long.valueOf(realmObjectSource.realmGet$cacheTimestampValue()));
        // Applies the collected values to the existing row. No new proxy is created, which is why
        // realmObject is returned unchanged.
        builder.updateExistingTopLevelObject();
        int step = flagIndex + 51;
        flagValue = step % 128;
        int parity = step % 2;
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        int i = 2 % 2;
        int step = flagIndex + 121;
        flagValue = step % 128;
        int parity = step % 2;
        // Returns the field as is. It is null before injection, which the insert and copy paths do
        // not expect for a managed proxy.
        ProxyState<CacheTimestampRealm> state = this.proxyState;
        if (parity == 0) {
            int crash = 6 / 0;
        }
        return state;
    }

    /**
     * Hashes the realm path, table name and object key in the usual 31-multiplier form, the same
     * fields equals compares, so equal proxies get equal hashes. For example, with a null path, a
     * null table name and key 5: (527 * 31 + 0) * 31 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        int i = 2 % 2;
        int step = flagIndex + 33;
        flagValue = step % 128;
        int parity = step % 2;
        int tableHash = 0;
        String realmName;
        String tableName;
        long rowIndex;
        int result;
        if (parity == 0) {
            realmName = proxyState.getRealm$realm().getPath();
            tableName = proxyState.getRow$realm().getTable().getName();
            rowIndex = proxyState.getRow$realm().getObjectKey();
            // A null path adds 0 before the seed is folded in.
            if (realmName == null) {
                result = 0;
            } else {
                result = realmName.hashCode();
            }
        } else {
            realmName = proxyState.getRealm$realm().getPath();
            tableName = proxyState.getRow$realm().getTable().getName();
            rowIndex = proxyState.getRow$realm().getObjectKey();
            if (realmName == null) {
                result = 0;
            } else {
                result = realmName.hashCode();
            }
        }
        // tableHash stays 0 when the table has no name.
        if (tableName != null) {
            int hashStep = flagIndex + 119;
            flagValue = hashStep % 128;
            int hashParity = hashStep % 2;
            tableHash = tableName.hashCode();
            int afterStep = flagIndex + 105;
            flagValue = afterStep % 128;
            int afterParity = afterStep % 2;
        }
        // 527 == 31 * 17, the usual hash seed folded in
        result += 527;
        // The key term folds the high 32 bits into the low 32 bits, as Long.hashCode does.
        return (result * 31 + tableHash) * 31 + (int) (rowIndex >>> 32 ^ rowIndex);
    }

    /**
     * Two proxies are equal only if they are the same class and share the realm path, frozen
     * state, version, table name and object key. The same row read at different versions therefore
     * compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        int i = 2 % 2;
        if (this == o) {
            int step = flagIndex + 99;
            flagValue = step % 128;
            int parity = step % 2;
            return true;
        }
        if (o != null) {
            int step = flagIndex + 45;
            flagValue = step % 128;
            int parity = step % 2;
            // Exact class match, so a subclass or a plain model instance is never equal to a
            // proxy.
            if (getClass() == o.getClass()) {
                int castStep = flagValue + 117;
                flagIndex = castStep % 128;
                com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxy aRealmObject;
                BaseRealm realm;
                BaseRealm otherRealm;
                pathsEqual: {
                    String path2;
                    pathNull: {
                        String path1;
                        if (castStep % 2 != 0) {
                            aRealmObject = (com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxy) o;
                            realm = proxyState.getRealm$realm();
                            otherRealm = aRealmObject.proxyState.getRealm$realm();
                            path1 = realm.getPath();
                            path2 = otherRealm.getPath();
                            int crash = 33 / 0;
                            if (path1 == null) {
                                break pathNull;
                            }
                        } else {
                            aRealmObject = (com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxy) o;
                            realm = proxyState.getRealm$realm();
                            otherRealm = aRealmObject.proxyState.getRealm$realm();
                            path1 = realm.getPath();
                            path2 = otherRealm.getPath();
                            if (path1 == null) {
                                break pathNull;
                            }
                        }
                        // Paths must match exactly when this realm has a path.
                        if (!path1.equals(path2)) {
                            return false;
                        }
                        break pathsEqual;
                    }
                    // When this realm's path is null, the other's must be null as well.
                    if (path2 != null) {
                        return false;
                    }
                }
                // A frozen and a live view of the same row are not equal.
                if (realm.isFrozen() != otherRealm.isFrozen()) {
                    return false;
                }
                // Different versions of the shared realm make the objects unequal without reaching
                // the table and key comparison.
                if (realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                    String tableName = proxyState.getRow$realm().getTable().getName();
                    String otherTableName = aRealmObject.proxyState.getRow$realm().getTable().getName();
                    // Null-safe comparison: two null table names count as equal.
                    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                        return false;
                    }
                    // Within the same realm, version and table, the object key alone decides
                    // equality.
                    return proxyState.getRow$realm().getObjectKey() == aRealmObject.proxyState.getRow$realm().getObjectKey();
                }
            }
        }
        return false;
    }

    /**
     * Assigns the character table read by decodeField. Class initialization calls it before the
     * schema is built.
     */
    static void initStackFrames() {
        stackFrames = new char[] {};
    }

    // Builds a reflective method name from the byte table and stores it in result[0].
    private static void buildKey(short offset, byte lenIdx, short pos, Object[] result) {
        // The three arguments set the starting read index in byteTable (4 - pos * 3), the output
        // length (offset * 2 + 1 bytes) and the first byte's value (lenIdx * 3 + 112).
        int skip = 4 - pos * 3;
        int counter = offset * 2;
        final byte[] bytes = byteTable;
        int value = lenIdx * 3 + 112;
        byte[] out = new byte[counter + 1];
        int index;
        // A null table moves the start value and the read index forward. With a null table, any
        // output longer than one byte would fail on the read below.
        if (bytes == null) {
            index = 0;
            value = counter + value;
            skip++;
        } else {
            index = 0;
        }
        while (true) {
            // Writes the running value truncated to a byte. Each later byte is the previous one
            // plus the next table delta; for example, offset 1 gives three bytes, the start value
            // and two running sums.
            out[index] = (byte) value;
            if (index == counter) {
                // The deprecated String(byte[], int) constructor uses 0 as the high byte, so each
                // byte becomes a character in 0..255.
                result[0] = new String(out, 0);
                return;
            }
            byte delta = bytes[skip];
            index++;
            value += delta;
            skip++;
        }
    }

    /**
     * Throws any Throwable unchecked by casting it to an inferred type parameter, so checked
     * exceptions pass through without wrapping. The return type lets callers write throw
     * rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Holds the resolved column keys for the CacheTimestampRealm table. The schema constructor
     * resolves them, and copies share them through the copy methods.
     */
    static final class CacheTimestampRealmColumnInfo extends ColumnInfo {
        private static final byte[] byteTable = new byte[] {};
        private static final int byteKey;
        private static int counterA;
        private static int counterB;
        private static int flagIndex;
        private static int flagValue;
        /**
         * Character table used by decodeName. Each of its characters is mapped through a
         * reflective helper into a fresh array before use.
         */
        private static char[] reloadRecyclableArray;
        /**
         * Passed to a reflective helper whose int result is subtracted from every decoded
         * character.
         */
        private static int hashSeed;
        /**
         * decodeName checks useByteInput before useCharInput. Both are set to true in the static
         * initializer, so the byte path runs.
         */
        private static boolean useCharInput;
        private static boolean useByteInput;
        /**
         * Column keys for the primary key and value columns, read by the proxy's accessors and by
         * the insert and copy helpers.
         */
        long cacheTimestampNameColKey;
        long cacheTimestampValueColKey;

        static {
            byteKey = 135;
            counterA = 0;
            counterB = 1;
            flagIndex = 0;
            flagValue = 1;
            reloadRecyclableArray = new char[] {};
            hashSeed = -1831845512;
            useCharInput = true;
            useByteInput = true;
        }

        CacheTimestampRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for two columns.
            super(2);
            // The schema lookup uses the same class name literal as the schema builder, so it
            // finds the table described by createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CacheTimestampRealm");
            byte[] nameBytes = {};
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // The shift is computed at run time from the thread clock and is added to each encoded
            // byte before it indexes the table.
            int nameShift = 128 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            Object[] nameResult = new Object[1];
            decodeName(nameBytes, null, nameShift, null, nameResult);
            String cacheTimestampName = ((String) nameResult[0]).intern();
            byte[] nameInternalBytes = {};
            int nameInternalShift = 127 - (KeyEvent.getMaxKeyCode() >> 16);
            Object[] nameInternalResult = new Object[1];
            decodeName(nameInternalBytes, null, nameInternalShift, null, nameInternalResult);
            // Each column is registered by two decoded names, the first string and then the
            // interned second string; addColumnDetails returns the key stored here.
            cacheTimestampNameColKey = addColumnDetails(cacheTimestampName, ((String) nameInternalResult[0]).intern(), objectSchemaInfo);

            byte[] valueBytes = {};
            int valueShift = 127 - (KeyEvent.getMaxKeyCode() >> 16);
            Object[] valueResult = new Object[1];
            decodeName(valueBytes, null, valueShift, null, valueResult);
            String cacheTimestampValue = ((String) valueResult[0]).intern();
            byte[] valueInternalBytes = {};
            int valueInternalShift = TextUtils.indexOf("", '0', 0, 0) + 128;
            Object[] valueInternalResult = new Object[1];
            decodeName(valueInternalBytes, null, valueInternalShift, null, valueInternalResult);
            // Resolves the value column's key the same way as the primary key column's.
            cacheTimestampValueColKey = addColumnDetails(cacheTimestampValue, ((String) valueInternalResult[0]).intern(), objectSchemaInfo);
        }

        /**
         * Copy constructor: after the base class copies its state, copy(src, this) transfers both
         * column keys.
         */
        CacheTimestampRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            int i = 2 % 2;
            // Produces a copy with the requested mutability, carrying the same column keys.
            CacheTimestampRealmColumnInfo info = new CacheTimestampRealmColumnInfo(this, mutable);
            int step = flagIndex + 77;
            flagValue = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return info;
        }

        /**
         * Copies both column keys from rawSrc to rawDst. Both must be this type, or the casts
         * throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            int i = 2 % 2;
            int current = flagIndex;
            int step = current + 83;
            flagValue = step % 128;
            if (step % 2 != 0) {
                final CacheTimestampRealmColumnInfo src = (CacheTimestampRealmColumnInfo) rawSrc;
                final CacheTimestampRealmColumnInfo dst = (CacheTimestampRealmColumnInfo) rawDst;
                dst.cacheTimestampNameColKey = src.cacheTimestampNameColKey;
                dst.cacheTimestampValueColKey = src.cacheTimestampValueColKey;
                current += 125;
                flagValue = current % 128;
                int parity = current % 2;
                return;
            }
            final CacheTimestampRealmColumnInfo src = (CacheTimestampRealmColumnInfo) rawSrc;
            final CacheTimestampRealmColumnInfo dst = (CacheTimestampRealmColumnInfo) rawDst;
            dst.cacheTimestampNameColKey = src.cacheTimestampNameColKey;
            dst.cacheTimestampValueColKey = src.cacheTimestampValueColKey;
            ((Object) null).hashCode();
            throw null;
        }

        // Rebuilds an encoded column name from the character table and stores it in result[0].
        private static void decodeName(byte[] bytes, int[] codes, int shift, char[] chars, Object[] result) {
            try {
                int i = 2 % 2;
                IndexCursor cursor = new IndexCursor();
                // A null table skips the mapping step. Otherwise each character is mapped into a
                // new array, and the static table stays as initialized.
                char[] table = CacheTimestampRealmColumnInfo.reloadRecyclableArray;
                Throwable e;
                failure: {
                    if (table != null) {
                        int step = counterB + 57;
                        counterA = step % 128;
                        int length;
                        char[] newTable;
                        if (step % 2 != 0) {
                            length = table.length;
                            newTable = new char[length];
                        } else {
                            length = table.length;
                            newTable = new char[length];
                        }
                        for (int index = 0; index < length; index++) {
                            char c = table[index];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                Object method = ReflectionCache.cache.get(1383774819);
                                if (method == null) {
                                    char classKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 54638);
                                    int classLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15;
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    Class decoderClass = (Class) ReflectionCache.loadClass(classKey, classLength,
                                            (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 1248);
                                    byte seed = (byte) 0;
                                    byte seedBelow = (byte) (seed - 1);
                                    Object[] name = new Object[1];
                                    // The method name comes from buildMethodName. Its three
                                    // arguments are derived from a zero seed here.
                                    buildMethodName(seed, seedBelow, (byte) (seedBelow + 1), name);
                                    method = decoderClass.getMethod((String) name[0], int.class);
                                    ReflectionCache.cache.put(1383774819, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break failure;
                            }
                            newTable[index] = charValue;
                        }
                        table = newTable;
                    }
                    // The seed goes through a separate cached helper, and the returned int is
                    // subtracted from every character decoded below.
                    int seedValue = CacheTimestampRealmColumnInfo.hashSeed;
                    int offset;
                    try {
                        Object[] args = {seedValue};
                        Object method = ReflectionCache.cache.get(-1364280498);
                        if (method == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) ReflectionCache.loadClass((char) (62495
                                    - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                                    99 - KeyEvent.keyCodeFromString(""), 109591 - Color.red(0)))
                                    .getMethod("", int.class);
                            ReflectionCache.cache.put(-1364280498, method);
                        }
                        offset = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break failure;
                    }
                    if (useByteInput) {
                        // The byte path reads the input back to front. For example, bytes {2, 5}
                        // with shift 1 and offset 0 give table[6] and then table[3].
                        cursor.length = bytes.length;
                        char[] decoded = new char[cursor.length];
                        cursor.position = 0;
                        while (cursor.position < cursor.length) {
                            int step = counterA + 113;
                            counterB = step % 128;
                            int parity = step % 2;
                            // Each output character is the table entry at byte plus shift, minus
                            // the helper offset. A byte plus shift outside the table throws
                            // ArrayIndexOutOfBoundsException, which the outer handler rethrows.
                            decoded[cursor.position] = (char) (table[bytes[cursor.length - 1 - cursor.position] + shift]
                                    - offset);
                            // The cursor is advanced by a reflective helper given the cursor
                            // twice. The loop ends only if that helper moves cursor.position
                            // forward.
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = ReflectionCache.cache.get(-1557063294);
                                if (method == null) {
                                    char classKey = (char) Color.red(0);
                                    int classLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 91;
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                            26210 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.cache.put(-1557063294, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break failure;
                            }
                        }
                        result[0] = new String(decoded);
                        return;
                    }
                    // The char path differs from the byte path only in its input array and in
                    // subtracting shift from each code instead of adding it.
                    if (useCharInput) {
                        int step = counterB + 117;
                        counterA = step % 128;
                        int parity = step % 2;
                        cursor.length = chars.length;
                        char[] decoded = new char[cursor.length];
                        cursor.position = 0;
                        while (cursor.position < cursor.length) {
                            decoded[cursor.position] = (char) (table[chars[cursor.length - 1 - cursor.position] - shift]
                                    - offset);
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = ReflectionCache.cache.get(-1557063294);
                                if (method == null) {
                                    char classKey = (char) (android.os.Process.getGidForName("") + 1);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = ((Class) ReflectionCache.loadClass(classKey,
                                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 90,
                                            26209 - Color.blue(0))).getMethod("", Object.class, Object.class);
                                    ReflectionCache.cache.put(-1557063294, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break failure;
                            }
                        }
                        result[0] = new String(decoded);
                        return;
                    }
                    // Fallback when both input flags are false: int codes, read in reverse, table
                    // index code minus shift, with the cursor advanced directly.
                    cursor.length = codes.length;
                    char[] decoded = new char[cursor.length];
                    cursor.position = 0;
                    while (cursor.position < cursor.length) {
                        decoded[cursor.position] = (char) (table[codes[cursor.length - 1 - cursor.position] - shift] - offset);
                        cursor.position++;
                    }
                    String decodedName = new String(decoded);
                    int step = counterA + 97;
                    counterB = step % 128;
                    int parity = step % 2;
                    result[0] = decodedName;
                    return;
                }
                // Reached only through break failure. The original exception from a reflective
                // call is unwrapped from its InvocationTargetException when it has a cause.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            } catch (Throwable th) {
                // Every failure, checked or not, leaves through the generic rethrow without
                // wrapping.
                throw rethrow(th);
            }
        }

        // Builds a reflective method name from the byte table and stores it in result[0].
        private static void buildMethodName(short length, int start, short base, Object[] result) {
            // The first byte's value comes from base, the output size from length (length * 3 + 1
            // bytes), and the table read position from start.
            int value = 107 - base * 4;
            int size = length * 3 + 1;
            // index is incremented before each read, so the first byte read from the table is at
            // start + 4.
            int index = start + 3;
            byte[] bytes = byteTable;
            byte[] out = new byte[size];
            int position;
            if (bytes == null) {
                value = -value + size;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                int nextPosition = position + 1;
                out[position] = (byte) value;
                index++;
                // Stops once size bytes are written. For example, length 1 writes four bytes, the
                // start value followed by three values each reduced by a table byte.
                if (nextPosition == size) {
                    // As in buildKey, the zero high byte maps each byte to a character in 0..255.
                    result[0] = new String(out, 0);
                    return;
                }
                // Each next byte is the previous value minus the table byte, the reverse sign of
                // buildKey's running sum.
                value = -bytes[index] + value;
                position = nextPosition;
            }
        }

        /**
         * Same unchecked rethrow as the outer class, used by decodeName to pass failures through
         * unchanged.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
            throw (T) t;
        }
    }

    /**
     * Exposes the table class name. It equals the literal used by the schema builder,
     * getSimpleClassName and the column-info schema lookup, so all of them must change together.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CacheTimestampRealm";
    }
}
