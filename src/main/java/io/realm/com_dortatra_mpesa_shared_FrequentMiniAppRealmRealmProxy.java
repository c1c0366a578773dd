/*
 * Maps one Realm model with a string primary key and two integer columns onto database rows, and
 * supplies the static helpers that build its schema, import it from JSON, copy it into a Realm,
 * bulk-insert it and detach it again. Each proxy instance is bound to one row through proxyState,
 * and its getters and setters read and write that row using column keys held in a shared
 * FrequentMiniAppRealmColumnInfo. A proxy can only be constructed while BaseRealm.objectContext
 * holds a realm, a row and column info, so every helper that creates one sets that context first
 * and clears it afterwards. Property and column names are not stored as plain literals but are
 * rebuilt at runtime by decryptString and decryptChars, which run character transforms found
 * through DynamicLoader and cached in its methodCache. The static initializer sets seedValue
 * before the schema is built, because decoding the schema's property names depends on it.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.shared.FrequentMiniAppRealm;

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

import runtime.CharDecodeState;
import runtime.DecodeState;
import runtime.DynamicLoader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed counterpart of FrequentMiniAppRealm: every read or write goes straight to the bound row
 * instead of to Java fields. Equality and hashing are defined by the Realm file, table and object
 * key, not by field values.
 */
public class com_dortatra_mpesa_shared_FrequentMiniAppRealmRealmProxy extends FrequentMiniAppRealm
        implements RealmObjectProxy, com_dortatra_mpesa_shared_FrequentMiniAppRealmRealmProxyInterface {

    private static int cursorA = 0;
    private static int cursorB = 1;
    private static int stateIndexB = 0;
    private static int stateIndex = 1;
    private static final String NO_ALIAS = "";
    /**
     * Mixed into every value decryptString produces; it is set once by initSeed, and the static
     * initializer runs that before any decoding takes place.
     */
    private static long seedValue;
    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so the schema
     * description is never rebuilt.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys of the Realm this proxy belongs to; they are taken from the object context in
     * realm$injectObjectContext and used by every getter and setter.
     */
    private FrequentMiniAppRealmColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; afterwards it holds the realm, the row, the
     * construction flag and the default-value flag.
     */
    private ProxyState<FrequentMiniAppRealm> proxyState;

    static {
        // Must come before the schema is built: createExpectedObjectSchemaInfo calls
        // decryptString, which XORs every character with seedValue.
        initSeed();
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        int next = stateIndex + 13;
        stateIndexB = next % 128;
        int parity = next % 2;
    }

    // Decodes a field name; the per-character transforms are resolved reflectively at runtime.
    private static void decryptString(int key, char[] values, Object[] out) {
        // Wrapping the whole body lets sneakyThrow pass any checked Throwable from the reflective
        // calls to the caller unchanged, even though the method declares none.
        try {
            int zero = 2 % 2;
            // The same DecodeState object carries the key and the running index, and it is handed
            // to both reflected methods, so those methods can read the key and move the index.
            DecodeState decryptState = new DecodeState();
            decryptState.key = key;
            int length = values.length;
            // The first pass keeps each transformed character as a long; the second pass narrows
            // them to chars only after every position has been filled.
            long[] longValues = new long[length];
            decryptState.index = 0;
            int nextCursorA = cursorB + 81;
            cursorA = nextCursorA % 128;
            int parity = nextCursorA % 2;
            // Nothing in this loop increments decryptState.index directly, so the loop only ends
            // because the second reflected call advances it.
            while (decryptState.index < values.length) {
                int index = decryptState.index;
                char value = values[decryptState.index];
                long decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = decryptState;
                    args[1] = decryptState;
                    args[0] = (int) value;
                    // The Method is cached under a fixed integer key, so the class is loaded
                    // through DynamicLoader only on the first miss and later characters and later
                    // calls reuse it.
                    Object method = DynamicLoader.methodCache.get(122266030);
                    if (method == null) {
                        method = ((Class) DynamicLoader.loadClass((char) (ExpandableListView.getPackedPositionType(0L)
                                + 29451), 49 - KeyEvent.getDeadChar(0, 0), 55746 - Color.blue(0)))
                                .getMethod("", int.class, Object.class, Object.class);
                        DynamicLoader.methodCache.put(122266030, method);
                    }
                    // The reflected method is static, so the receiver is null; its boxed Long
                    // result is unboxed here.
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    // Reflection wraps an exception thrown by the invoked method in an
                    // InvocationTargetException, so its cause is rethrown to surface the original
                    // error and the wrapper is dropped.
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                // Each value is XORed with seedValue combined with a fixed mask, so the result
                // depends on initSeed having run first; a seedValue of zero would give different
                // characters.
                longValues[index] = decoded ^ (seedValue ^ 0xc8080e7a6cec0080L);
                try {
                    // Called with the shared state twice and no other input, this step is what
                    // moves decryptState.index forward for the next character.
                    Object[] args = {decryptState, decryptState};
                    Object method = DynamicLoader.methodCache.get(-2007556291);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) DynamicLoader.loadClass((char) (1
                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                (KeyEvent.getMaxKeyCode() >> 16) + 71, 44431 - TextUtils.getTrimmedLength("")))
                                .getMethod("", Object.class, Object.class);
                        DynamicLoader.methodCache.put(-2007556291, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    // Same unwrapping as above: the original exception of the index step is
                    // preferred over the reflective wrapper.
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            char[] cArray = new char[length];
            // The index is reset so the second pass walks the same positions from the start, again
            // relying on the reflected call to advance it.
            decryptState.index = 0;
            int nextCursorB = cursorB + 27;
            cursorA = nextCursorB % 128;
            int parity2 = nextCursorB % 2;
            while (decryptState.index < values.length) {
                // Casting the long down to char keeps only its low 16 bits, so any higher bits
                // left by the XOR are discarded.
                cArray[decryptState.index] = (char) (int) longValues[decryptState.index];
                try {
                    Object[] args = {decryptState, decryptState};
                    // This is the same cache key as the index step in the first pass, so once
                    // either pass has loaded the method the other reuses it without loading the
                    // class again.
                    Object method = DynamicLoader.methodCache.get(-2007556291);
                    if (method == null) {
                        char classKey = (char) View.getDefaultSize(0, 0);
                        int classIndex = 70 - MotionEvent.axisFromString("");
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) DynamicLoader.loadClass(classKey, classIndex,
                                44432 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                .getMethod("", Object.class, Object.class);
                        DynamicLoader.methodCache.put(-2007556291, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            // The method returns void, so the decoded text comes back through out[0]; callers cast
            // it to String and intern it before comparing or registering it.
            out[0] = new String(cArray);
        } catch (Throwable throwable) {
            // The generic sneakyThrow lets checked exceptions leave a method that declares none;
            // the throw keyword here exists only to satisfy the compiler.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * realm$injectObjectContext must already have set proxyState from the object context before
     * this line runs, which is why every creator sets BaseRealm.objectContext before calling new
     * and clears it afterwards.
     */
    com_dortatra_mpesa_shared_FrequentMiniAppRealmRealmProxy() {
        // Marks the end of construction: from here on the setters stop taking the
        // under-construction path and write straight to the row, so realmSet$id starts rejecting
        // changes.
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        int zero = 2 % 2;
        int current = stateIndex;
        int next = current + 105;
        stateIndexB = next % 128;
        int parity = next % 2;
        // Returning early makes injection idempotent, so a second call keeps the existing row
        // binding instead of replacing it with whatever context is current.
        if (this.proxyState != null) {
            current += 125;
            stateIndexB = current % 128;
            int parity2 = current % 2;
            return;
        }
        // Reads the context that newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject
        // fill in with objectContext.set just before constructing a proxy.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The cast relies on the context having been set with this model's column info; info for
        // another class would fail here with a ClassCastException.
        this.columnInfo = (FrequentMiniAppRealmColumnInfo) realmObjectContext.getColumnInfo();
        this.proxyState = new ProxyState<FrequentMiniAppRealm>(this);
        this.proxyState.setRealm$realm(realmObjectContext.getRealm());
        this.proxyState.setRow$realm(realmObjectContext.getRow());
        // The default-value flag decides whether setters called during construction write to the
        // row or are ignored.
        this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        // The exclude-fields list of the context is kept on the proxy state along with the realm,
        // row and default-value flag.
        this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    @Override
    public String realmGet$id() {
        int zero = 2 % 2;
        int next = stateIndex + 63;
        stateIndexB = next % 128;
        String string;
        if (next % 2 != 0) {
            // checkIfValid comes before the row read so that use of a closed Realm, or use from
            // another thread, is rejected before the row is touched.
            this.proxyState.getRealm$realm().checkIfValid();
            string = this.proxyState.getRow$realm().getString(this.columnInfo.idColKey);
            int crash = 29 / 0;
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            string = this.proxyState.getRow$realm().getString(this.columnInfo.idColKey);
        }
        return string;
    }

    @Override
    public void realmSet$id(String string) {
        int zero = 2 % 2;
        int next = stateIndexB + 95;
        stateIndex = next % 128;
        int parity = next % 2;
        // Once construction has finished, the primary key is read-only; changing it on a managed
        // object always ends in a RealmException after the validity check.
        if (!this.proxyState.isUnderConstruction()) {
            // The validity check runs first, so an invalid Realm reports that problem rather than
            // the primary-key message.
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
        int next2 = stateIndex + 35;
        stateIndexB = next2 % 128;
        if (next2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public int realmGet$interactionCount() {
        int zero = 2 % 2;
        int next = stateIndexB + 75;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().getLong(this.columnInfo.interactionCountColKey);
            ((Object) null).hashCode();
            throw null;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // The column is read as a long and narrowed to int, so a stored value outside the int
        // range comes back truncated to its low 32 bits.
        int value = (int) this.proxyState.getRow$realm().getLong(this.columnInfo.interactionCountColKey);
        int next2 = stateIndexB + 23;
        stateIndex = next2 % 128;
        int parity = next2 % 2;
        return value;
    }

    @Override
    public void realmSet$interactionCount(int value) {
        int zero = 2 % 2;
        int next = stateIndexB + 69;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            this.proxyState.isUnderConstruction();
            throw null;
        }
        // During construction the write is a default value: it is applied only when the context
        // allowed defaults and is otherwise silently ignored.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            // The last argument true marks the value as a default, written through the table by
            // object key rather than through the bound Row.
            row.getTable().setLong(this.columnInfo.interactionCountColKey, row.getObjectKey(), value, true);
            int next2 = stateIndexB + 95;
            stateIndex = next2 % 128;
            if (next2 % 2 == 0) {
                throw null;
            }
            return;
        }
        // After construction the normal write path applies: the Realm is checked first and the
        // value is then set on the bound row.
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.interactionCountColKey, value);
    }

    @Override
    public long realmGet$lastInteraction() {
        int zero = 2 % 2;
        int next = stateIndexB + 113;
        stateIndex = next % 128;
        int parity = next % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        // Unlike interactionCount, this column is returned as the full long with no narrowing.
        long value = this.proxyState.getRow$realm().getLong(this.columnInfo.lastInteractionColKey);
        int next2 = stateIndexB + 27;
        stateIndex = next2 % 128;
        int parity2 = next2 % 2;
        return value;
    }

    @Override
    public void realmSet$lastInteraction(long l) {
        int zero = 2 % 2;
        int next = stateIndexB + 63;
        stateIndex = next % 128;
        int parity = next % 2;
        // Same rule as realmSet$interactionCount: while under construction the value is written as
        // a default only if defaults are accepted, and otherwise dropped.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.lastInteractionColKey, row.getObjectKey(), l, true);
            int next2 = stateIndex + 125;
            stateIndexB = next2 % 128;
            int parity2 = next2 % 2;
            return;
        }
        // Normal managed write; a closed or wrong-thread Realm is rejected before setLong runs.
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.lastInteractionColKey, l);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        int zero = 2 % 2;
        // Describes one non-embedded class with room for three persisted properties and no
        // computed ones, matching the three addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FrequentMiniAppRealm", false, 3, 0);
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int idKey = 58889 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
        char[] idChars = {'\u7120', '\u9724'};
        Object[] idOut = new Object[1];
        // The property name is not a literal; decryptString rebuilds it into idOut[0] from the
        // char array and key.
        decryptString(idKey, idChars, idOut);
        // The first property is a STRING flagged as the primary key and required, not indexed; its
        // decoded name is interned before registration.
        builder.addPersistedProperty("", ((String) idOut[0]).intern(), RealmFieldType.STRING, true, false, true);
        int countKey = 34367 - ExpandableListView.getPackedPositionGroup(0L);
        char[] countChars = {};
        Object[] countOut = new Object[1];
        decryptString(countKey, countChars, countOut);
        // An INTEGER property, not the primary key and not indexed but required, under the name
        // decoded from countChars.
        builder.addPersistedProperty("", ((String) countOut[0]).intern(), RealmFieldType.INTEGER, false, false, true);
        long threadTime = SystemClock.currentThreadTimeMillis();
        int lastKey = 39660 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        char[] lastChars = {};
        Object[] lastOut = new Object[1];
        decryptString(lastKey, lastChars, lastOut);
        // Second INTEGER property with the same flags, registered under the name decoded from
        // lastChars.
        builder.addPersistedProperty("", ((String) lastOut[0]).intern(), RealmFieldType.INTEGER, false, false, true);
        // The built schema becomes expectedObjectSchemaInfo through the static initializer; it is
        // not rebuilt later.
        OsObjectSchemaInfo info = builder.build();
        int next = stateIndexB + 115;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return info;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        int zero = 2 % 2;
        int current = stateIndexB;
        int next = current + 77;
        stateIndex = next % 128;
        int parity = next % 2;
        // Hands out the single instance built at class load, so every caller shares one schema
        // description.
        OsObjectSchemaInfo osObjectSchemaInfo = expectedObjectSchemaInfo;
        int next2 = current + 109;
        stateIndex = next2 % 128;
        if (next2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return osObjectSchemaInfo;
    }

    public static FrequentMiniAppRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        int zero = 2 % 2;
        // Builds fresh column keys by looking this class up in the given schema; the constructor
        // decodes the column names itself.
        FrequentMiniAppRealmColumnInfo frequentMiniAppRealmColumnInfo = new FrequentMiniAppRealmColumnInfo(schemaInfo);
        int next = stateIndex + 61;
        stateIndexB = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return frequentMiniAppRealmColumnInfo;
    }

    public static String getSimpleClassName() {
        int zero = 2 % 2;
        int current = stateIndexB;
        int next = current + 23;
        stateIndex = next % 128;
        int parity = next % 2;
        int next2 = current + 115;
        stateIndex = next2 % 128;
        if (next2 % 2 == 0) {
            throw null;
        }
        // The same name is used in the schema builder and in ClassNameHelper.INTERNAL_CLASS_NAME,
        // so the three must change together.
        return "FrequentMiniAppRealm";
    }

    public static FrequentMiniAppRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject jSONObject, boolean update)
            throws JSONException {
        int zero = 2 % 2;
        // The primary-key property name is decoded here once and reused for the lookup, the
        // presence check and the creation below.
        int idKey = 58889 - View.MeasureSpec.getMode(0);
        char[] idChars = {'\u7120', '\u9724'};
        Object[] idOut = new Object[1];
        decryptString(idKey, idChars, idOut);
        String idField = ((String) idOut[0]).intern();
        // Every creation below uses an empty exclude list, so no field of the new object is
        // skipped.
        List<String> excludeFields = Collections.emptyList();
        com_dortatra_mpesa_shared_FrequentMiniAppRealmRealmProxy object;
        if (update) {
            int next = stateIndex + 81;
            stateIndexB = next % 128;
            if (next % 2 != 0) {
                realm.getTable(FrequentMiniAppRealm.class);
                long idColKey = ((FrequentMiniAppRealmColumnInfo) realm.getSchema()
                        .getColumnInfo(FrequentMiniAppRealm.class)).idColKey;
                jSONObject.isNull(idField);
                ((Object) null).hashCode();
                throw null;
            }
            // Update path: looks for an existing row whose primary key matches the JSON value
            // before deciding whether to create one.
            Table table = realm.getTable(FrequentMiniAppRealm.class);
            long idColKey = ((FrequentMiniAppRealmColumnInfo) realm.getSchema()
                    .getColumnInfo(FrequentMiniAppRealm.class)).idColKey;
            long objectKey;
            // A null or missing JSON primary key is treated as no match (-1), so the lookup is
            // skipped and a new object is created below.
            if (jSONObject.isNull(idField)) {
                objectKey = -1L;
            } else {
                // findFirstString returns -1 when no row has this key, which is the same marker
                // used for the null case.
                objectKey = table.findFirstString(idColKey, jSONObject.getString(idField));
            }
            // Example: with update true and a row already holding the JSON primary key, objectKey
            // is that row's key, so the proxy is bound to it and the field setters below overwrite
            // it in place.
            if (objectKey != -1L) {
                BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
                try {
                    // The row is fetched unchecked because the key came straight from the lookup
                    // above; default values are off, so the fields of the existing row are not
                    // reset.
                    context.set(realm, table.getUncheckedRow(objectKey),
                            realm.getSchema().getColumnInfo(FrequentMiniAppRealm.class), false, Collections.<String>emptyList());
                    object = new com_dortatra_mpesa_shared_FrequentMiniAppRealmRealmProxy();
                } finally {
                    // Clearing in finally keeps the context from leaking into the next proxy built
                    // on this thread, even if the constructor throws.
                    context.clear();
                }
            } else {
                object = null;
            }
        } else {
            object = null;
        }
        if (object == null) {
            // A missing primary-key entry is an error, but a present entry whose value is null is
            // allowed and creates an object with a null key.
            if (!jSONObject.has(idField)) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            int next = stateIndexB + 65;
            stateIndex = next % 128;
            int parity = next % 2;
            if (jSONObject.isNull(idField)) {
                int next2 = stateIndex + 45;
                stateIndexB = next2 % 128;
                object = (com_dortatra_mpesa_shared_FrequentMiniAppRealmRealmProxy) (next2 % 2 != 0
                        ? realm.createObjectInternal(FrequentMiniAppRealm.class, null, false, excludeFields)
                        : realm.createObjectInternal(FrequentMiniAppRealm.class, null, true, excludeFields));
            } else {
                // The key is passed at creation time because setting it afterwards through
                // realmSet$id is rejected once construction ends.
                object = (com_dortatra_mpesa_shared_FrequentMiniAppRealmRealmProxy) realm.createObjectInternal(FrequentMiniAppRealm.class,
                        jSONObject.getString(idField), true, excludeFields);
            }
        }
        // From here on the same code serves new and existing objects; only fields present in the
        // JSON are touched.
        com_dortatra_mpesa_shared_FrequentMiniAppRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_shared_FrequentMiniAppRealmRealmProxyInterface) object;
        int countKey = 34366 - ExpandableListView.getPackedPositionChild(0L);
        char[] countChars = {};
        Object[] countOut = new Object[1];
        decryptString(countKey, countChars, countOut);
        // An absent field leaves the value the object was created or stored with; a present field
        // must be non-null.
        if (jSONObject.has(((String) countOut[0]).intern())) {
            int nullKey = 34366 - android.os.Process.getGidForName("");
            char[] nullChars = {};
            Object[] nullOut = new Object[1];
            decryptString(nullKey, nullChars, nullOut);
            // The null check decodes the field name again through its own call rather than reusing
            // the name decoded for the presence check.
            if (jSONObject.isNull(((String) nullOut[0]).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'interactionCount' to null.");
            }
            int next = stateIndex + 77;
            stateIndexB = next % 128;
            int parity = next % 2;
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int valueKey = 34367 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
            char[] valueChars = {};
            Object[] valueOut = new Object[1];
            decryptString(valueKey, valueChars, valueOut);
            // JSONObject.getInt throws JSONException for a value that is not a number, and the
            // value then goes through realmSet$interactionCount, so a new object that did not
            // accept defaults ignores it.
            proxyInterface.realmSet$interactionCount(jSONObject.getInt(((String) valueOut[0]).intern()));
        }
        int lastKey = KeyEvent.keyCodeFromString("") + 39659;
        char[] lastChars = {};
        Object[] lastOut = new Object[1];
        decryptString(lastKey, lastChars, lastOut);
        // Handled like interactionCount: an absent entry is left alone and a null entry is
        // rejected.
        if (jSONObject.has(((String) lastOut[0]).intern())) {
            int nullKey = 39658 - android.os.Process.getGidForName("");
            char[] nullChars = {};
            Object[] nullOut = new Object[1];
            decryptString(nullKey, nullChars, nullOut);
            if (jSONObject.isNull(((String) nullOut[0]).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastInteraction' to null.");
            }
            int next = stateIndex + 5;
            stateIndexB = next % 128;
            int parity = next % 2;
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            int valueKey = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 39659;
            char[] valueChars = {};
            Object[] valueOut = new Object[1];
            decryptString(valueKey, valueChars, valueOut);
            // getLong keeps the full 64-bit value, matching the long column read by
            // realmGet$lastInteraction.
            proxyInterface.realmSet$lastInteraction(jSONObject.getLong(((String) valueOut[0]).intern()));
            int next2 = stateIndex + 37;
            stateIndexB = next2 % 128;
            int parity2 = next2 % 2;
        }
        int next = stateIndex + 43;
        stateIndexB = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // The object returned is managed: either the existing row's proxy or one produced by
        // createObjectInternal.
        return object;
    }

    public static FrequentMiniAppRealm createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        int zero = 2 % 2;
        // Fields are collected into a plain FrequentMiniAppRealm first; its setters are the model
        // class's own, so none of this proxy's construction rules apply until the copy below.
        FrequentMiniAppRealm frequentMiniAppRealm = new FrequentMiniAppRealm();
        com_dortatra_mpesa_shared_FrequentMiniAppRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_shared_FrequentMiniAppRealmRealmProxyInterface) frequentMiniAppRealm;
        jsonReader.beginObject();
        boolean jsonHasPrimaryKey = false;
        // Names may arrive in any order; each is compared with the three decoded property names,
        // and those names are decoded anew on every iteration.
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            int idKey = 58889 - Color.argb(0, 0, 0, 0);
            char[] idChars = {'\u7120', '\u9724'};
            Object[] idOut = new Object[1];
            decryptString(idKey, idChars, idOut);
            if (name.equals(((String) idOut[0]).intern())) {
                // A JSON null primary key is consumed with skipValue and stored as null, which
                // still counts as having seen the key.
                if (jsonReader.peek() != JsonToken.NULL) {
                    int next = stateIndexB + 89;
                    stateIndex = next % 128;
                    int parity = next % 2;
                    proxyInterface.realmSet$id(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    proxyInterface.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
                continue;
            }
            int countKey = TextUtils.indexOf("", "", 0, 0) + 34367;
            char[] countChars = {};
            Object[] countOut = new Object[1];
            decryptString(countKey, countChars, countOut);
            if (name.equals(((String) countOut[0]).intern())) {
                // The null token is consumed before the exception, so the reader is not left
                // pointing at the rejected value.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'interactionCount' to null.");
                }
                proxyInterface.realmSet$interactionCount(jsonReader.nextInt());
                continue;
            }
            int lastKey = 39658 - ExpandableListView.getPackedPositionChild(0L);
            char[] lastChars = {};
            Object[] lastOut = new Object[1];
            decryptString(lastKey, lastChars, lastOut);
            if (name.equals(((String) lastOut[0]).intern())) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastInteraction' to null.");
                }
                // nextLong reads the full 64-bit value for the lastInteraction column.
                proxyInterface.realmSet$lastInteraction(jsonReader.nextLong());
                continue;
            }
            // Unknown names are skipped together with their whole value, including nested objects
            // or arrays.
            jsonReader.skipValue();
            int next = stateIndexB + 87;
            stateIndex = next % 128;
            int parity = next % 2;
        }
        jsonReader.endObject();
        // The check comes after endObject, so a missing primary key is reported only once the
        // whole object has been read.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate overwrites an existing row with the same primary key or creates a
        // new one; like any Realm write it needs an open write transaction.
        return realm.copyToRealmOrUpdate(frequentMiniAppRealm);
    }

    static com_dortatra_mpesa_shared_FrequentMiniAppRealmRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        int zero = 2 % 2;
        // The context must hold the realm and row before construction, because the constructor's
        // injection step reads them from there.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(FrequentMiniAppRealm.class), false,
                Collections.<String>emptyList());
        com_dortatra_mpesa_shared_FrequentMiniAppRealmRealmProxy proxy = new com_dortatra_mpesa_shared_FrequentMiniAppRealmRealmProxy();
        // Cleared straight after construction so that a later proxy on this thread cannot pick up
        // this row by mistake.
        objectContext.clear();
        int next = stateIndexB + 119;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return proxy;
    }

    public static FrequentMiniAppRealm copyOrUpdate(Realm realm, FrequentMiniAppRealmColumnInfo columnInfo,
            FrequentMiniAppRealm frequentMiniAppRealm, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        int zero = 2 % 2;
        // Frozen objects, and objects that are not proxies, always fall through to be copied; only
        // live managed objects can be returned as they are.
        if (frequentMiniAppRealm instanceof RealmObjectProxy && !RealmObject.isFrozen(frequentMiniAppRealm)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) frequentMiniAppRealm;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                int next = stateIndex + 5;
                stateIndexB = next % 128;
                int parity = next % 2;
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Managed objects from a Realm on another thread are rejected before any path
                // comparison or copy is made.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already stored in this same Realm file is returned unchanged, with no
                // copy and no update.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return frequentMiniAppRealm;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The map holds source objects already handled in this operation, so an object reached
        // twice resolves to the same managed copy.
        RealmObjectProxy cachedRealmObject = map.get(frequentMiniAppRealm);
        if (cachedRealmObject != null) {
            return (FrequentMiniAppRealm) cachedRealmObject;
        }
        com_dortatra_mpesa_shared_FrequentMiniAppRealmRealmProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.getTable(FrequentMiniAppRealm.class);
            // Update mode looks the object up by primary key; -1 means no stored row matches.
            long objectKey = table.findFirstString(columnInfo.idColKey,
                    ((com_dortatra_mpesa_shared_FrequentMiniAppRealmRealmProxyInterface) frequentMiniAppRealm).realmGet$id());
            if (objectKey == -1L) {
                int next = stateIndex + 77;
                stateIndexB = next % 128;
                int parity = next % 2;
                canUpdate = false;
            } else {
                try {
                    // The default-value flag is false, so binding the proxy does not reset fields
                    // that update will overwrite next anyway.
                    objectContext.set(realm, table.getUncheckedRow(objectKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_dortatra_mpesa_shared_FrequentMiniAppRealmRealmProxy();
                    // The bound proxy goes into the map before update runs, so any later reference
                    // to the same source object reuses it.
                    map.put(frequentMiniAppRealm, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
                canUpdate = update;
            }
        } else {
            // Without update, or when no row matched, canUpdate is false and copy creates a new
            // row.
            canUpdate = update;
        }
        FrequentMiniAppRealm result;
        if (canUpdate) {
            // Example: update true and a stored row with the same key, so that row is overwritten
            // with the source's three values and its proxy is returned.
            result = update(realm, columnInfo, realmObject, frequentMiniAppRealm, map, set);
            int next = stateIndex + 7;
            stateIndexB = next % 128;
            int parity = next % 2;
        } else {
            result = copy(realm, columnInfo, frequentMiniAppRealm, update, map, set);
        }
        return result;
    }

    public static FrequentMiniAppRealm copy(Realm realm, FrequentMiniAppRealmColumnInfo columnInfo,
            FrequentMiniAppRealm object, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        int zero = 2 % 2;
        int next = stateIndexB + 17;
        stateIndex = next % 128;
        int parity = next % 2;
        // Same cache as in copyOrUpdate: a source object already copied in this operation returns
        // the earlier managed copy.
        RealmObjectProxy cacheData = map.get(object);
        if (cacheData != null) {
            int next2 = stateIndexB + 113;
            int wrapped = next2 % 128;
            stateIndex = wrapped;
            FrequentMiniAppRealm frequentMiniAppRealm;
            if (next2 % 2 == 0) {
                frequentMiniAppRealm = (FrequentMiniAppRealm) cacheData;
                int crash = 4 / 0;
            } else {
                frequentMiniAppRealm = (FrequentMiniAppRealm) cacheData;
            }
            wrapped += 105;
            stateIndexB = wrapped % 128;
            if (wrapped % 2 != 0) {
                throw null;
            }
            return frequentMiniAppRealm;
        }
        com_dortatra_mpesa_shared_FrequentMiniAppRealmRealmProxyInterface source = (com_dortatra_mpesa_shared_FrequentMiniAppRealmRealmProxyInterface) object;
        Table table = realm.getTable(FrequentMiniAppRealm.class);
        // The import flags in set go to the builder and affect how it writes the row.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        // All three columns, the primary key included, are given to the builder before the row is
        // created, so the new row never exists without its key.
        osObjectBuilder.addString(columnInfo.idColKey, source.realmGet$id());
        osObjectBuilder.addInteger(columnInfo.interactionCountColKey, Integer.valueOf(source.realmGet$interactionCount()));
        osObjectBuilder.addInteger(columnInfo.lastInteractionColKey, Long.valueOf(source.realmGet$lastInteraction()));
        // createNewObject writes the row and the proxy is bound to it through newProxyInstance.
        com_dortatra_mpesa_shared_FrequentMiniAppRealmRealmProxy managedCopy = newProxyInstance(realm, osObjectBuilder.createNewObject());
        // Registered only after creation; the map then holds the managed copy for any repeat of
        // the same source object.
        map.put(object, managedCopy);
        return managedCopy;
    }

    public static long insert(Realm realm, FrequentMiniAppRealm frequentMiniAppRealm, Map<RealmModel, Long> map) {
        int zero = 2 % 2;
        // A live, non-frozen proxy already stored in this Realm file is not written again; its
        // existing object key is returned.
        if (frequentMiniAppRealm instanceof RealmObjectProxy) {
            int next = stateIndex + 55;
            stateIndexB = next % 128;
            int parity = next % 2;
            if (!RealmObject.isFrozen(frequentMiniAppRealm)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) frequentMiniAppRealm;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                    int next2 = stateIndexB + 115;
                    stateIndex = next2 % 128;
                    int parity2 = next2 % 2;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                    }
                }
            }
        }
        Table table = realm.getTable(FrequentMiniAppRealm.class);
        long nativePtr = table.getNativePtr();
        // Column keys are read from the Realm's own schema and not from a passed-in ColumnInfo, so
        // each call looks them up again.
        FrequentMiniAppRealmColumnInfo columnInfo = (FrequentMiniAppRealmColumnInfo) realm.getSchema()
                .getColumnInfo(FrequentMiniAppRealm.class);
        long idColKey = columnInfo.idColKey;
        com_dortatra_mpesa_shared_FrequentMiniAppRealmRealmProxyInterface source = (com_dortatra_mpesa_shared_FrequentMiniAppRealmRealmProxyInterface) frequentMiniAppRealm;
        String id = source.realmGet$id();
        long objectKey;
        // A null primary key skips the lookup and counts as not found, so such an object is always
        // created as a new row.
        if (id != null) {
            int next = stateIndexB + 57;
            stateIndex = next % 128;
            int parity = next % 2;
            objectKey = Table.nativeFindFirstString(nativePtr, idColKey, id);
        } else {
            int next = stateIndexB + 121;
            stateIndex = next % 128;
            int parity = next % 2;
            objectKey = -1L;
        }
        // Example: inserting two objects with the same key in turn creates a row for the first,
        // while the second finds that row and goes to throwDuplicatePrimaryKeyException instead of
        // overwriting it.
        if (objectKey == -1L) {
            objectKey = OsObject.createRowWithPrimaryKey(table, idColKey, id);
        } else {
            Table.throwDuplicatePrimaryKeyException(id);
        }
        // The new object key is recorded against the source object so the iterator version can
        // skip it if it appears again.
        map.put(frequentMiniAppRealm, objectKey);
        // The final false writes the value as an ordinary value, not a default; the raw native
        // setter works from the table pointer and object key without a Row.
        Table.nativeSetLong(nativePtr, columnInfo.interactionCountColKey, objectKey,
                source.realmGet$interactionCount(), false);
        Table.nativeSetLong(nativePtr, columnInfo.lastInteractionColKey, objectKey,
                source.realmGet$lastInteraction(), false);
        return objectKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> map) {
        int zero = 2 % 2;
        // The table pointer and column keys are fetched once before the loop and reused for every
        // object.
        Table table = realm.getTable(FrequentMiniAppRealm.class);
        long nativePtr = table.getNativePtr();
        FrequentMiniAppRealmColumnInfo columnInfo = (FrequentMiniAppRealmColumnInfo) realm.getSchema()
                .getColumnInfo(FrequentMiniAppRealm.class);
        long idColKey = columnInfo.idColKey;
        while (iterator.hasNext()) {
            int next = stateIndex + 103;
            stateIndexB = next % 128;
            int parity = next % 2;
            FrequentMiniAppRealm frequentMiniAppRealm = (FrequentMiniAppRealm) iterator.next();
            // An object that is already in the map was handled earlier in this batch and is
            // skipped entirely.
            if (!map.containsKey(frequentMiniAppRealm)) {
                if (frequentMiniAppRealm instanceof RealmObjectProxy) {
                    int next2 = stateIndexB + 105;
                    stateIndex = next2 % 128;
                    if (next2 % 2 == 0) {
                        RealmObject.isFrozen(frequentMiniAppRealm);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    if (!RealmObject.isFrozen(frequentMiniAppRealm)) {
                        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) frequentMiniAppRealm;
                        if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                            int next3 = stateIndex + 17;
                            stateIndexB = next3 % 128;
                            int parity3 = next3 % 2;
                            // A managed object already in this Realm file is only recorded in the
                            // map with its existing key; no row is written for it.
                            if (realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                                map.put(frequentMiniAppRealm, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                                continue;
                            }
                        }
                    }
                }
                com_dortatra_mpesa_shared_FrequentMiniAppRealmRealmProxyInterface source = (com_dortatra_mpesa_shared_FrequentMiniAppRealmRealmProxyInterface) frequentMiniAppRealm;
                String id = source.realmGet$id();
                long objectKey;
                // Same primary-key rule as single insert: a null key is never looked up, and a
                // matching stored row is a duplicate, not an update.
                if (id != null) {
                    objectKey = Table.nativeFindFirstString(nativePtr, idColKey, id);
                } else {
                    objectKey = -1L;
                }
                if (objectKey == -1L) {
                    objectKey = OsObject.createRowWithPrimaryKey(table, idColKey, id);
                } else {
                    Table.throwDuplicatePrimaryKeyException(id);
                }
                map.put(frequentMiniAppRealm, objectKey);
                // Both integer columns are written after the row exists, using the row's object
                // key and the cached table pointer.
                Table.nativeSetLong(nativePtr, columnInfo.interactionCountColKey, objectKey,
                        source.realmGet$interactionCount(), false);
                Table.nativeSetLong(nativePtr, columnInfo.lastInteractionColKey, objectKey,
                        source.realmGet$lastInteraction(), false);
                int next2 = stateIndexB + 83;
                stateIndex = next2 % 128;
                int parity2 = next2 % 2;
            }
        }
    }

    public static long insertOrUpdate(Realm realm, FrequentMiniAppRealm frequentMiniAppRealm, Map<RealmModel, Long> map) {
        int zero = 2 % 2;
        // Unlike single insert, the frozen check sits in the same condition as the proxy check;
        // either way only live proxies can short-circuit.
        if (frequentMiniAppRealm instanceof RealmObjectProxy && !RealmObject.isFrozen(frequentMiniAppRealm)) {
            int next = stateIndexB + 93;
            stateIndex = next % 128;
            if (next % 2 == 0) {
                ((RealmObjectProxy) frequentMiniAppRealm).realmGet$proxyState().getRealm$realm();
                throw null;
            }
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) frequentMiniAppRealm;
            // The key of the object's own row is returned only if it lives in this same Realm
            // file; otherwise it is written as a new or updated row.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                    && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                int next2 = stateIndexB + 71;
                stateIndex = next2 % 128;
                if (next2 % 2 == 0) {
                    long objectKey = realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                    int crash = 68 / 0;
                    return objectKey;
                }
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(FrequentMiniAppRealm.class);
        long nativePtr = table.getNativePtr();
        FrequentMiniAppRealmColumnInfo columnInfo = (FrequentMiniAppRealmColumnInfo) realm.getSchema()
                .getColumnInfo(FrequentMiniAppRealm.class);
        long idColKey = columnInfo.idColKey;
        com_dortatra_mpesa_shared_FrequentMiniAppRealmRealmProxyInterface source = (com_dortatra_mpesa_shared_FrequentMiniAppRealmRealmProxyInterface) frequentMiniAppRealm;
        String id = source.realmGet$id();
        long objectKey;
        if (id != null) {
            objectKey = Table.nativeFindFirstString(nativePtr, idColKey, id);
        } else {
            objectKey = -1L;
        }
        // When a row with the key already exists, its key is reused and no duplicate error is
        // raised; the setters below then overwrite its values.
        if (objectKey == -1L) {
            int next = stateIndex + 77;
            stateIndexB = next % 128;
            int parity = next % 2;
            objectKey = OsObject.createRowWithPrimaryKey(table, idColKey, id);
        }
        // Example: upserting an object whose key is already stored leaves the row count unchanged
        // and replaces both integer columns with the object's values.
        map.put(frequentMiniAppRealm, objectKey);
        Table.nativeSetLong(nativePtr, columnInfo.interactionCountColKey, objectKey,
                source.realmGet$interactionCount(), false);
        Table.nativeSetLong(nativePtr, columnInfo.lastInteractionColKey, objectKey,
                source.realmGet$lastInteraction(), false);
        return objectKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> map) {
        int zero = 2 % 2;
        int next = stateIndex + 123;
        stateIndexB = next % 128;
        int parity = next % 2;
        // Column keys and the table pointer are read once for the whole batch, as in insert.
        Table table = realm.getTable(FrequentMiniAppRealm.class);
        long nativePtr = table.getNativePtr();
        FrequentMiniAppRealmColumnInfo columnInfo = (FrequentMiniAppRealmColumnInfo) realm.getSchema()
                .getColumnInfo(FrequentMiniAppRealm.class);
        long idColKey = columnInfo.idColKey;
        while (iterator.hasNext()) {
            FrequentMiniAppRealm frequentMiniAppRealm = (FrequentMiniAppRealm) iterator.next();
            // Objects seen earlier in the same batch are skipped, so a repeated reference is not
            // written twice.
            if (!map.containsKey(frequentMiniAppRealm)) {
                if (frequentMiniAppRealm instanceof RealmObjectProxy && !RealmObject.isFrozen(frequentMiniAppRealm)) {
                    int next2 = stateIndex + 95;
                    stateIndexB = next2 % 128;
                    int parity2 = next2 % 2;
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) frequentMiniAppRealm;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                        int next3 = stateIndexB + 121;
                        stateIndex = next3 % 128;
                        if (next3 % 2 == 0) {
                            realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath());
                            ((Object) null).hashCode();
                            throw null;
                        }
                        if (realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            map.put(frequentMiniAppRealm, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                com_dortatra_mpesa_shared_FrequentMiniAppRealmRealmProxyInterface source = (com_dortatra_mpesa_shared_FrequentMiniAppRealmRealmProxyInterface) frequentMiniAppRealm;
                String id = source.realmGet$id();
                long objectKey;
                if (id != null) {
                    objectKey = Table.nativeFindFirstString(nativePtr, idColKey, id);
                } else {
                    objectKey = -1L;
                }
                // Only missing keys create rows; an existing match is reused and overwritten,
                // which is the difference from insert.
                if (objectKey == -1L) {
                    objectKey = OsObject.createRowWithPrimaryKey(table, idColKey, id);
                }
                map.put(frequentMiniAppRealm, objectKey);
                // The values are written the same way for new and existing rows, with the default
                // flag false.
                Table.nativeSetLong(nativePtr, columnInfo.interactionCountColKey, objectKey,
                        source.realmGet$interactionCount(), false);
                Table.nativeSetLong(nativePtr, columnInfo.lastInteractionColKey, objectKey,
                        source.realmGet$lastInteraction(), false);
            }
        }
        int next4 = stateIndexB + 91;
        stateIndex = next4 % 128;
        if (next4 % 2 == 0) {
            int crash = 27 / 0;
        }
    }

    public static FrequentMiniAppRealm createDetachedCopy(FrequentMiniAppRealm frequentMiniAppRealm, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        int zero = 2 % 2;
        // Past maxDepth, or for a null source, the result is null instead of a copy.
        if (currentDepth <= maxDepth && frequentMiniAppRealm != null) {
            int next = stateIndex + 57;
            stateIndexB = next % 128;
            int parity = next % 2;
            RealmObjectProxy.CacheData<RealmModel> cachedObject = map.get(frequentMiniAppRealm);
            FrequentMiniAppRealm unmanagedObject;
            // The first visit creates an unmanaged object and records the depth it was reached at.
            if (cachedObject == null) {
                unmanagedObject = new FrequentMiniAppRealm();
                map.put(frequentMiniAppRealm, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            } else {
                // A cached copy made at the same or a shallower depth is returned as is, since it
                // was already filled from at least this depth.
                if (currentDepth >= cachedObject.minDepth) {
                    int next2 = stateIndexB + 23;
                    stateIndex = next2 % 128;
                    if (next2 % 2 == 0) {
                        FrequentMiniAppRealm cached = (FrequentMiniAppRealm) cachedObject.object;
                        throw null;
                    }
                    return (FrequentMiniAppRealm) cachedObject.object;
                }
                // Example: a copy first made at depth 2 and met again at depth 1 is reused, its
                // minDepth becomes 1, and its fields are filled again below.
                unmanagedObject = (FrequentMiniAppRealm) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
            com_dortatra_mpesa_shared_FrequentMiniAppRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_shared_FrequentMiniAppRealmRealmProxyInterface) unmanagedObject;
            com_dortatra_mpesa_shared_FrequentMiniAppRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_shared_FrequentMiniAppRealmRealmProxyInterface) frequentMiniAppRealm;
            // The unconditional cast means the source must be a managed proxy; a plain unmanaged
            // instance would fail here.
            Realm objectRealm = (Realm) ((RealmObjectProxy) frequentMiniAppRealm).realmGet$proxyState().getRealm$realm();
            // The primary key is copied with a plain setter, since the unmanaged copy is not bound
            // to any row.
            unmanagedCopy.realmSet$id(realmSource.realmGet$id());
            unmanagedCopy.realmSet$interactionCount(realmSource.realmGet$interactionCount());
            unmanagedCopy.realmSet$lastInteraction(realmSource.realmGet$lastInteraction());
            return unmanagedObject;
        }
        return null;
    }

    static FrequentMiniAppRealm update(Realm realm, FrequentMiniAppRealmColumnInfo columnInfo, FrequentMiniAppRealm frequentMiniAppRealm,
            FrequentMiniAppRealm frequentMiniAppRealm2, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        int zero = 2 % 2;
        // The target is the managed proxy bound to the existing row, and the source supplies the
        // new values.
        com_dortatra_mpesa_shared_FrequentMiniAppRealmRealmProxyInterface realmObjectTarget = (com_dortatra_mpesa_shared_FrequentMiniAppRealmRealmProxyInterface) frequentMiniAppRealm;
        com_dortatra_mpesa_shared_FrequentMiniAppRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_shared_FrequentMiniAppRealmRealmProxyInterface) frequentMiniAppRealm2;
        Table table = realm.getTable(FrequentMiniAppRealm.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        // All three columns are sent, the primary key included, and updateExistingTopLevelObject
        // then writes them over the row that has that key.
        osObjectBuilder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        osObjectBuilder.addInteger(columnInfo.interactionCountColKey, Integer.valueOf(realmObjectSource.realmGet$interactionCount()));
        osObjectBuilder.addInteger(columnInfo.lastInteractionColKey, Long.valueOf(realmObjectSource.realmGet$lastInteraction()));
        osObjectBuilder.updateExistingTopLevelObject();
        int next = stateIndex + 125;
        stateIndexB = next % 128;
        int parity = next % 2;
        // The target proxy is returned, not the source, so the caller holds the managed object.
        return frequentMiniAppRealm;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        int zero = 2 % 2;
        int next = stateIndexB + 123;
        int wrapped = stateIndex = next % 128;
        int parity = next % 2;
        // Returns the state set by realm$injectObjectContext; it is null on a proxy whose
        // injection never ran.
        ProxyState<FrequentMiniAppRealm> state = this.proxyState;
        int next2 = wrapped + 121;
        stateIndexB = next2 % 128;
        int parity2 = next2 % 2;
        return state;
    }

    @Override
    public int hashCode() {
        int zero = 2 % 2;
        int next = stateIndex + 79;
        stateIndexB = next % 128;
        int parity = next % 2;
        // The hash uses only the Realm path, the table name and the object key, so two proxies for
        // the same row hash alike even when obtained separately.
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        int fallback = 0;
        int result;
        if (realmName != null) {
            result = realmName.hashCode();
        } else {
            result = 0;
        }
        // A null table name counts as 0, the same as a null path.
        int tableHash = tableName != null ? tableName.hashCode() : fallback;
        // Adding 527, which is 17 times 31, gives the usual 17-then-31 combining scheme for the
        // path term.
        result += 527;
        // Example: null path and table name with object key 5 give (527*31+0)*31+5 = 506452; a key
        // of 0x100000002 folds to 1^2 = 3 before it is added.
        int hash = (result * 31 + tableHash) * 31 + (int) (objectKey >>> 32 ^ objectKey);
        int next2 = stateIndexB + 43;
        stateIndex = next2 % 128;
        int parity2 = next2 % 2;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        int zero = 2 % 2;
        if (this == object) {
            return true;
        }
        if (object != null) {
            int next = stateIndex + 55;
            stateIndexB = next % 128;
            int parity = next % 2;
            // Only proxies of exactly this class can be equal; a plain FrequentMiniAppRealm with
            // the same values never is.
            if (getClass() == object.getClass()) {
                int next2 = stateIndexB + 109;
                stateIndex = next2 % 128;
                int parity2 = next2 % 2;
                com_dortatra_mpesa_shared_FrequentMiniAppRealmRealmProxy other = (com_dortatra_mpesa_shared_FrequentMiniAppRealmRealmProxy) object;
                BaseRealm baseRealm = this.proxyState.getRealm$realm();
                BaseRealm baseRealm2 = other.proxyState.getRealm$realm();
                String path = baseRealm.getPath();
                String otherPath = baseRealm2.getPath();
                // Compares the Realm paths with nulls handled: two null paths match, and null
                // against a non-null path does not.
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                if (baseRealm.isFrozen() != baseRealm2.isFrozen()) {
                    int next3 = stateIndexB + 77;
                    stateIndex = next3 % 128;
                    return next3 % 2 == 0;
                }
                // Proxies from different Realm snapshot versions are unequal even when they point
                // at the same row.
                if (!baseRealm.sharedRealm.getVersionID().equals(baseRealm2.sharedRealm.getVersionID())) {
                    return false;
                }
                String tableName = this.proxyState.getRow$realm().getTable().getName();
                String otherTableName = other.proxyState.getRow$realm().getTable().getName();
                // Table names are compared with nulls handled the same way as the paths.
                if (tableName != null) {
                    int next3 = stateIndexB + 27;
                    stateIndex = next3 % 128;
                    if (next3 % 2 == 0) {
                        tableName.equals(otherTableName);
                        throw null;
                    }
                    if (!tableName.equals(otherTableName)) {
                        return false;
                    }
                } else if (otherTableName != null) {
                    return false;
                }
                // With the same file, version and table, equality comes down to the object key.
                return this.proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
            }
        }
        return false;
    }

    static void initSeed() {
        // The only assignment to seedValue; it must run before any decryptString call, which the
        // static initializer's ordering ensures.
        seedValue = 4534835359388627401L;
    }

    /**
     * The type parameter is inferred as an unchecked exception type at the call site, so checked
     * exceptions pass through without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public static final class ClassNameHelper {
        /**
         * Must match the class name used by createExpectedObjectSchemaInfo and getSimpleClassName.
         */
        public static final String INTERNAL_CLASS_NAME = "FrequentMiniAppRealm";
    }

    /**
     * Holds the three column keys for this model in one schema; proxies share one instance, and
     * copies are made through the two copy methods.
     */
    static final class FrequentMiniAppRealmColumnInfo extends ColumnInfo {
        private static final byte[] encodedBytes = {};
        private static final int byteMask;
        private static int cursorA;
        private static int cursorB;
        private static int stateValues;
        private static int stateIndexC;
        private static char[] charTable;
        /**
         * Each key is returned by addColumnDetails in the schema constructor, or copied from
         * another instance in the copy constructor.
         */
        long idColKey;
        long interactionCountColKey;
        long lastInteractionColKey;

        static {
            byteMask = 177;
            cursorA = 0;
            cursorB = 1;
            stateValues = 0;
            stateIndexC = 1;
            charTable = new char[]{};
        }

        FrequentMiniAppRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The base class is told to expect three columns, one for each addColumnDetails call
            // below.
            super(3);
            // The class is looked up by its internal name, which must match the name the schema
            // was registered under.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FrequentMiniAppRealm");
            int[] idIndices = {};
            byte[] idFlags = {0, 1};
            Object[] idOut = new Object[1];
            // Each column needs two decoded names, one passed first and one second to
            // addColumnDetails, and each call uses its own index array and flags.
            decryptChars(idIndices, true, idFlags, idOut);
            String idName = ((String) idOut[0]).intern();
            int[] idInternalIndices = {};
            byte[] idInternalFlags = {0, 1};
            Object[] idInternalOut = new Object[1];
            decryptChars(idInternalIndices, true, idInternalFlags, idInternalOut);
            // addColumnDetails resolves the column inside objectSchemaInfo and returns the key
            // stored in this field.
            this.idColKey = this.addColumnDetails(idName, ((String) idInternalOut[0]).intern(), objectSchemaInfo);
            int[] countIndices = {};
            byte[] countFlags = {};
            Object[] countOut = new Object[1];
            // This column decodes with reversal off and an empty flags array, unlike the other two
            // columns.
            decryptChars(countIndices, false, countFlags, countOut);
            String countName = ((String) countOut[0]).intern();
            int[] countInternalIndices = {};
            byte[] countInternalFlags = {};
            Object[] countInternalOut = new Object[1];
            decryptChars(countInternalIndices, false, countInternalFlags, countInternalOut);
            this.interactionCountColKey = this.addColumnDetails(countName, ((String) countInternalOut[0]).intern(), objectSchemaInfo);
            int[] lastIndices = {};
            byte[] lastFlags = {};
            Object[] lastOut = new Object[1];
            // Reversal is on for both names of this column, as it is for the first column.
            decryptChars(lastIndices, true, lastFlags, lastOut);
            String lastName = ((String) lastOut[0]).intern();
            int[] lastInternalIndices = {};
            byte[] lastInternalFlags = {};
            Object[] lastInternalOut = new Object[1];
            decryptChars(lastInternalIndices, true, lastInternalFlags, lastInternalOut);
            this.lastInteractionColKey = this.addColumnDetails(lastName, ((String) lastInternalOut[0]).intern(), objectSchemaInfo);
        }

        FrequentMiniAppRealmColumnInfo(ColumnInfo src, boolean mutable) {
            // The base constructor copies the shared column details; the model-specific keys come
            // from the copy call next.
            super(src, mutable);
            // Without this call the three key fields would keep their default of zero.
            this.copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            int zero = 2 % 2;
            // A new instance holding the same keys, with mutability chosen by the caller.
            FrequentMiniAppRealmColumnInfo frequentMiniAppRealmColumnInfo = new FrequentMiniAppRealmColumnInfo(this, mutable);
            int next = stateValues + 7;
            stateIndexC = next % 128;
            int parity = next % 2;
            return frequentMiniAppRealmColumnInfo;
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            int zero = 2 % 2;
            int current = stateValues;
            int next = current + 77;
            stateIndexC = next % 128;
            int parity = next % 2;
            // Both arguments must be this class; any other ColumnInfo type throws a
            // ClassCastException at these casts.
            FrequentMiniAppRealmColumnInfo src = (FrequentMiniAppRealmColumnInfo) rawSrc;
            FrequentMiniAppRealmColumnInfo dst = (FrequentMiniAppRealmColumnInfo) rawDst;
            // Only the three key fields are copied; the base class data is not touched by this
            // method.
            dst.idColKey = src.idColKey;
            dst.interactionCountColKey = src.interactionCountColKey;
            dst.lastInteractionColKey = src.lastInteractionColKey;
            int next2 = current + 27;
            stateIndexC = next2 % 128;
            if (next2 % 2 == 0) {
                throw null;
            }
        }

        // Decodes a column name from the char table: per-character transforms, rotation, reversal and shift.
        private static void decryptChars(int[] indices, boolean reverse, byte[] bools, Object[] out) {
            // The whole body runs under one try so that any checked Throwable from reflection
            // leaves through sneakyThrow unchanged.
            try {
                int zero = 2 % 2;
                CharDecodeState state = new CharDecodeState();
                // indices must hold at least four entries: start offset, length, shift and
                // rotation, in that order.
                int startIdx = indices[0];
                int length = indices[1];
                int shift = indices[2];
                int rotate = indices[3];
                char[] table = charTable;
                // The whole char table is first mapped through a reflected per-character method,
                // and only then is a slice taken from the mapped copy.
                if (table != null) {
                    int next = cursorB + 111;
                    cursorA = next % 128;
                    int parity = next % 2;
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int idx = 0; idx < tableLength; idx++) {
                        char encoded = table[idx];
                        char decoded;
                        try {
                            Object[] args = {(int) encoded};
                            // Cached under a fixed key like the methods in decryptString; the
                            // class is loaded only on the first miss.
                            Object method = DynamicLoader.methodCache.get(1548644703);
                            if (method == null) {
                                char classKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                long offset = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) DynamicLoader.loadClass(classKey,
                                        39 - (offset < 0L ? -1 : offset == 0L ? 0 : 1),
                                        59891 - TextUtils.getOffsetBefore("", 0))).getMethod("", int.class);
                                DynamicLoader.methodCache.put(1548644703, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                        mapped[idx] = decoded;
                    }
                    table = mapped;
                }
                char[] sliced = new char[length];
                // The slice is [startIdx, startIdx+length) of the mapped table; arraycopy throws
                // if that range runs past the table's end.
                System.arraycopy(table, startIdx, sliced, 0, length);
                // With a flags array, each character is transformed in a chain: the previous
                // output character is passed in along with the current one.
                if (bools != null) {
                    char[] xored = new char[length];
                    state.index = 0;
                    char prev = '\0';
                    while (state.index < length) {
                        // A flag of 1 picks one reflected transform and any other value picks the
                        // other; the flags array must have at least length entries.
                        if (bools[state.index] == 1) {
                            int position = state.index;
                            char current = sliced[state.index];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) prev;
                                args[0] = (int) current;
                                Object method = DynamicLoader.methodCache.get(-1736663975);
                                if (method == null) {
                                    long uptime = SystemClock.elapsedRealtime();
                                    char classKey = (char) (1
                                            - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
                                    int classIndex = 4 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                    float distance = PointF.length(0.0F, 0.0F);
                                    Class loadedClass = (Class) DynamicLoader.loadClass(classKey, classIndex,
                                            (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 1236);
                                    byte zeroByte = (byte) 0;
                                    byte zeroCopy = zeroByte;
                                    Object[] nameOut = new Object[1];
                                    // The method name for this transform is itself built by
                                    // decryptName before the lookup.
                                    decryptName(zeroByte, zeroCopy, zeroCopy, nameOut);
                                    method = loadedClass.getMethod((String) nameOut[0], int.class, int.class);
                                    DynamicLoader.methodCache.put(-1736663975, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable throwable) {
                                Throwable cause = throwable.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw throwable;
                            }
                            xored[position] = decoded;
                        } else {
                            int position = state.index;
                            char current = sliced[state.index];
                            char decoded;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) prev;
                                args[0] = (int) current;
                                Object method = DynamicLoader.methodCache.get(-178555178);
                                if (method == null) {
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = ((Class) DynamicLoader.loadClass((char) (25606
                                            - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                                            80 - (ViewConfiguration.getScrollBarSize() >> 8),
                                            Color.green(0) + 32347)).getMethod("", int.class, int.class);
                                    DynamicLoader.methodCache.put(-178555178, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable throwable) {
                                Throwable cause = throwable.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw throwable;
                            }
                            xored[position] = decoded;
                        }
                        // Chaining uses the transformed previous character, not the original one,
                        // so each output depends on every output before it.
                        prev = xored[state.index];
                        try {
                            // Nothing else in this loop advances state.index; this reflected call
                            // is what moves it on.
                            Object[] args = {state, state};
                            Object method = DynamicLoader.methodCache.get(1457873240);
                            if (method == null) {
                                method = ((Class) DynamicLoader.loadClass((char) (android.os.Process.myPid() >> 22),
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 87,
                                        TextUtils.getTrimmedLength("") + 110293))
                                        .getMethod("", Object.class, Object.class);
                                DynamicLoader.methodCache.put(1457873240, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                    }
                    int next = cursorA + 7;
                    cursorB = next % 128;
                    int parity = next % 2;
                    sliced = xored;
                }
                // Rotates left by rotate positions: with length 5, rotate 2 and "abcde", the first
                // two chars go to the end, giving "cdeab"; rotate must not exceed length.
                if (rotate > 0) {
                    char[] rotated = new char[length];
                    System.arraycopy(sliced, 0, rotated, 0, length);
                    int split = length - rotate;
                    System.arraycopy(rotated, 0, sliced, split, rotate);
                    System.arraycopy(rotated, rotate, sliced, 0, split);
                }
                // Reversal follows the rotation, so "cdeab" becomes "baedc"; the order of these
                // steps changes the result.
                if (reverse) {
                    int next = cursorA + 71;
                    cursorB = next % 128;
                    int parity = next % 2;
                    char[] reversed = new char[length];
                    state.index = 0;
                    while (state.index < length) {
                        int next2 = cursorA + 25;
                        cursorB = next2 % 128;
                        int parity2 = next2 % 2;
                        // Reads from the end of the rotated array, so position 0 gets the last
                        // char.
                        reversed[state.index] = sliced[length - state.index - 1];
                        state.index++;
                    }
                    sliced = reversed;
                }
                // The shift is subtracted from every char last of all, after rotation and
                // reversal; with shift 3, 'd' becomes 'a'.
                if (shift > 0) {
                    state.index = 0;
                    int next = cursorB + 67;
                    cursorA = next % 128;
                    int parity = next % 2;
                    while (state.index < length) {
                        sliced[state.index] = (char) (sliced[state.index] - indices[2]);
                        state.index++;
                    }
                }
                // The decoded text comes back through out[0], as in decryptString, because the
                // method returns void.
                out[0] = new String(sliced);
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        /**
         * Builds a byte string of len*3+1 bytes: it starts from key*3+112 and reaches each later
         * byte by subtracting the next byte of encodedBytes, reading from position 4 - offset*3.
         */
        private static void decryptName(int offset, short len, short key, Object[] out) {
            int position = 4 - offset * 3;
            byte[] data = encodedBytes;
            int value = key * 3 + 112;
            int last = len * 3;
            byte[] chars = new byte[last + 1];
            int idx;
            // With no data array, the position moves on by one and the start value becomes last
            // minus the original start position instead of key*3+112.
            if (data == null) {
                int start = position;
                idx = 0;
                position++;
                value = last + -start;
            } else {
                idx = 0;
            }
            while (true) {
                // The current running value is stored before the end check, so the byte at index
                // last is written too and the array is filled completely.
                chars[idx] = (byte) value;
                if (idx == last) {
                    // The deprecated String(byte[], int hibyte) constructor makes each byte a char
                    // with high byte 0, so every char falls in the range 0 to 255.
                    out[0] = new String(chars, 0);
                    return;
                }
                idx++;
                byte delta = data[position];
                position++;
                // Each step subtracts the next data byte, so every stored byte depends on all the
                // deltas before it.
                value += -delta;
            }
        }

        /**
         * Same idea as the outer class's helper: rethrows any Throwable as unchecked without
         * wrapping it.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
