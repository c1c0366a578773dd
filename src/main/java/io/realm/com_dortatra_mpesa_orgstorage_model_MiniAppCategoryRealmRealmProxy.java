/*
 * Maps the MiniAppCategoryRealm model onto a Realm table with three columns: a required string
 * read through realmGet$name and two nullable integers read through realmGet$order and
 * realmGet$promotedOrder. A managed proxy reads and writes one row through its ProxyState and the
 * column keys in the nested MiniAppCategoryRealmColumnInfo. realm$injectObjectContext fills both
 * from the thread-local BaseRealm.objectContext, which newProxyInstance sets before calling the
 * constructor and clears after. The static helpers build the expected schema once at class load,
 * create objects from a JSONObject or a JsonReader stream, and copy unmanaged objects into a Realm
 * through OsObjectBuilder. Others write rows directly through native Table calls or make
 * depth-limited detached copies. Property and column names come from the reflective decoders
 * decodeString and decodeColumnName, which cache each resolved Method in ReflectionCache.methods.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgstorage.model.MiniAppCategoryRealm;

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
import java.util.Map;
import java.util.Set;

import runtime.CharDecoder;
import runtime.IndexCursor;
import runtime.ReflectionCache;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of the model that implements RealmObjectProxy, so a Realm can hand out instances of it
 * for managed rows; each instance reads and writes only the row given in its injected context.
 */
public class com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxy extends MiniAppCategoryRealm
        implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxyInterface {
    private static int cursorA = 0;
    private static int cursorB = 1;
    private static final String NO_ALIAS = "";

    /**
     * Mixed into the key of every decodeString call; initXorKey assigns it in the static
     * initializer, which has to happen before createExpectedObjectSchemaInfo decodes the property
     * names.
     */
    private static long xorKey;
    /**
     * Static counters shared by all instances; many methods below add a fixed step to one, store
     * the result modulo 128 in the other and branch on its parity.
     */
    private static int stateA = 1;
    private static int stateB = 0;
    /**
     * Built once in the static initializer and returned by getExpectedObjectSchemaInfo, so every
     * caller shares the same schema object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for this row's table, taken from the injected object context; null until
     * realm$injectObjectContext runs.
     */
    private MiniAppCategoryRealmColumnInfo columnInfo;
    /**
     * Holds the Realm, the row and the construction flags for this object; every accessor
     * dereferences it, so it must be injected before any field is read or written.
     */
    private ProxyState<MiniAppCategoryRealm> proxyState;

    // Decodes an obfuscated string into out[0] through reflectively resolved helper methods.
    private static void decodeString(int mode, char[] chars, Object[] out) {
        // Wraps the whole decode so that any checked throwable raised by the reflective calls
        // leaves through rethrow, even though this method declares no throws clause.
        try {
            int a = 2 % 2;
            CharDecoder decoder = new CharDecoder();
            // prepare returns the working buffer; the decoded text starts at index 4, and the loop
            // below reads the first four slots as a rolling key through position % 4.
            char[] data = CharDecoder.prepare(xorKey ^ 0x42a7a0386bde6cc9L, chars, mode);
            decoder.position = 4;
            int c = cursorA + 111;
            cursorB = c % 128;
            int cParity = c % 2;

            // Nothing in this loop body assigns decoder.position, so the loop ends only because
            // the second reflective call, which receives the decoder itself, advances it.
            while (decoder.position < data.length) {
                int d = cursorA + 79;
                cursorB = d % 128;
                int dParity = d % 2;
                // index is the zero-based offset into the decoded text, passed to the first
                // reflective method together with the mixed char and xorKey.
                decoder.index = decoder.position - 4;
                int e = decoder.position;
                // Mixes the current char with one of the four leading chars before transforming
                // it; for example position 6 pairs with data[2] and position 8 with data[0].
                long key = (long) data[decoder.position] ^ (long) data[decoder.position % 4];
                long index = (long) decoder.index;
                long global = xorKey;
                try {
                    Object[] paramsA = new Object[3];
                    paramsA[2] = Long.valueOf(global);
                    paramsA[1] = Long.valueOf(index);
                    paramsA[0] = Long.valueOf(key);
                    // The resolved Method is cached under a fixed id, so the class load and
                    // getMethod lookup happen only while the cache holds no entry for that id.
                    Object cachedA = ReflectionCache.methods.get(-1774699156);
                    if (cachedA == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.loadClass(
                                (char) View.MeasureSpec.getSize(0),
                                87 - TextUtils.indexOf("", ""),
                                87190 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        Method m = cls.getMethod("", long.class, long.class, long.class);
                        cachedA = m;
                        ReflectionCache.methods.put(-1774699156, cachedA);
                    }
                    // Overwrites the current slot in place; since position is at least 4 here and
                    // position % 4 is below 4, the key slots are never rewritten by this loop.
                    data[e] = (Character) ((Method) cachedA).invoke(null, paramsA);

                    Object[] p2 = new Object[]{decoder, decoder};
                    Object c2 = ReflectionCache.methods.get(-1064354119);
                    if (c2 == null) {
                        char arg0 = (char) (TextUtils.getCapsMode("", 0, 0) + 29263);
                        long uptime = SystemClock.uptimeMillis();
                        Class<?> cls2 = (Class<?>) ReflectionCache.loadClass(
                                arg0,
                                85 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                                121179 - View.MeasureSpec.makeMeasureSpec(0, 0));
                        Method m3 = cls2.getMethod("", Object.class, Object.class);
                        c2 = m3;
                        ReflectionCache.methods.put(-1064354119, c2);
                    }
                    ((Method) c2).invoke(null, p2);
                } catch (Throwable t) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause surfaces the original
                    // exception, and throwing t itself covers lookup failures that carry no cause.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }

            // Drops the four leading key slots, so the result has data.length - 4 chars; a 9-char
            // buffer yields a 5-char string.
            String s = new String(data, 4, data.length - 4);
            out[0] = s;
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    static {
        // Order matters here: xorKey must be set before createExpectedObjectSchemaInfo runs,
        // because that call decodes the property names through decodeString.
        initXorKey();
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        int step = stateA + 97;
        stateB = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    static void initXorKey() {
        xorKey = -9072378567259584240L;
    }

    /**
     * Lets any Throwable, checked or not, escape from a method that declares none: the cast to T
     * is erased, so the original exception is thrown unchanged and no RuntimeException is ever
     * returned; callers write throw rethrow(ex) only to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x;
    }

    com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxy() {
        // proxyState must already be set when this body runs, or the call throws
        // NullPointerException; realm$injectObjectContext is the member that sets it, from the
        // context newProxyInstance prepares.
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row and column info that the caller put in
     * BaseRealm.objectContext; it is the only member shown that assigns columnInfo and proxyState.
     */
    @Override
    public void realm$injectObjectContext() {
        int a = 2 % 2;
        int b = stateA + 51;
        stateB = b % 128;
        int bParity = b % 2;

        // Returns early once injected, so repeated calls keep the first row binding and never
        // replace it.
        if (proxyState != null) {
            return;
        }
        // Reads the per-thread context filled by newProxyInstance; that context must hold this
        // class's column info, or the cast on the next line throws ClassCastException.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (MiniAppCategoryRealmColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag decides whether the setters write at all while the object is
        // still under construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());

        int b2 = stateA + 101;
        stateB = b2 % 128;
        if (b2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public String realmGet$name() {
        int a = 2 % 2;
        int b = stateA + 5;
        stateB = b % 128;
        int bParity = b % 2;

        // Throws if the Realm is closed or used from a thread other than its own, before the row
        // is touched.
        proxyState.getRealm$realm().checkIfValid();
        // Reads straight from the native row on every call; the proxy keeps no copy of the value.
        String value = proxyState.getRow$realm().getString(columnInfo.nameColKey);

        int b2 = stateA + 17;
        stateB = b2 % 128;
        int b2Parity = b2 % 2;

        return value;
    }

    @Override
    public void realmSet$name(String value) {
        int a = 2 % 2;
        // During construction the row already exists, so a value is written only when the context
        // accepts default values; otherwise the call is silently ignored.
        if (proxyState.isUnderConstruction()) {
            int b = stateA + 17;
            stateB = b % 128;
            if (b % 2 != 0) {
                proxyState.getAcceptDefaultValue$realm();
                ((Object) null).hashCode();
                throw null;
            }

            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                // name is declared required in the schema, so null is rejected with
                // IllegalArgumentException before anything is written.
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            // The trailing true marks the write as a default value, the flag Realm uses for values
            // set while the object is being built.
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }

        int b2 = stateA + 71;
        stateB = b2 % 128;
        if (b2 % 2 != 0) {
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
            throw null;
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
        }
    }

    @Override
    public Integer realmGet$order() {
        int a = 2 % 2;
        int b = stateB + 29;
        stateA = b % 128;
        if (b % 2 == 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().isNull(columnInfo.orderColKey);
            throw null;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A null cell maps to a null Integer, matching the column's non-required declaration in
        // createExpectedObjectSchemaInfo.
        if (proxyState.getRow$realm().isNull(columnInfo.orderColKey)) {
            int c = stateA + 15;
            stateB = c % 128;
            if (c % 2 != 0) {
                int d = 81 / 0;
            }
            return null;
        }

        // Cells hold 64-bit longs and the cast keeps only the low 32 bits, so a stored 4294967297
        // would come back as 1; values written through the setters always fit.
        Integer valueInt = (int) proxyState.getRow$realm().getLong(columnInfo.orderColKey);

        int c2 = stateB + 59;
        stateA = c2 % 128;
        int c2Parity = c2 % 2;
        return valueInt;
    }

    @Override
    public void realmSet$order(Integer value) {
        int a = 2 % 2;
        // Same construction rule as realmSet$name, except that null is accepted here and written
        // as a null cell instead of being rejected.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.orderColKey, row.getObjectKey(), true);
                } else {
                    // Integer is unboxed and widened to long; every int fits, so no range check is
                    // needed.
                    row.getTable().setLong(columnInfo.orderColKey, row.getObjectKey(), (long) value, true);
                }
            }
            return;
        }

        // Outside construction each write validates the Realm first, so a closed Realm or a call
        // from another thread fails before the row changes.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            int b = stateB + 61;
            stateA = b % 128;
            if (b % 2 == 0) {
                proxyState.getRow$realm().setNull(columnInfo.orderColKey);
                int c = 66 / 0;
            } else {
                proxyState.getRow$realm().setNull(columnInfo.orderColKey);
            }
        } else {
            proxyState.getRow$realm().setLong(columnInfo.orderColKey, (long) value);
            int d = stateB + 67;
            stateA = d % 128;
            int dParity = d % 2;
        }
    }

    @Override
    public Integer realmGet$promotedOrder() {
        int a = 2 % 2;
        int b = stateA + 101;
        stateB = b % 128;
        int bParity = b % 2;

        proxyState.getRealm$realm().checkIfValid();
        // Same null handling and 32-bit narrowing as realmGet$order, applied to the promotedOrder
        // column.
        if (proxyState.getRow$realm().isNull(columnInfo.promotedOrderColKey)) {
            int c = stateA + 83;
            stateB = c % 128;
            int cParity = c % 2;
            int d = stateB + 89;
            stateA = d % 128;
            int dParity = d % 2;
            return null;
        }

        return (int) proxyState.getRow$realm().getLong(columnInfo.promotedOrderColKey);
    }

    @Override
    public void realmSet$promotedOrder(Integer value) {
        int a = 2 % 2;
        if (proxyState.isUnderConstruction()) {
            int b = stateB + 37;
            stateA = b % 128;
            if (b % 2 == 0) {
                boolean acceptDefault = proxyState.getAcceptDefaultValue$realm();
                int c = 63 / 0;
                if (!acceptDefault) {
                    return;
                }
            } else {
                if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
                }
            }

            // Mirrors realmSet$order: during construction null becomes a null cell and any number
            // is written as a default-value long.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.promotedOrderColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.promotedOrderColKey, row.getObjectKey(), (long) value, true);
            }
            return;
        }

        // Outside construction null clears the cell and any other value is stored as a long.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.promotedOrderColKey);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.promotedOrderColKey, (long) value);

            int d = stateA + 53;
            stateB = d % 128;
            if (d % 2 != 0) {
                int c = 96 / 0;
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        int a = 2 % 2;
        // Builder arguments: the class name, not embedded, room for three persisted properties and
        // none computed.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "MiniAppCategoryRealm", false, 3, 0);
        Object[] res = new Object[1];
        // Each property name is decoded and interned; the three flags after the type are primary
        // key, indexed and required, so this string column is the only required one and no column
        // is a primary key or indexed.
        decodeString(-TextUtils.indexOf(NO_ALIAS, '0', 0, 0), new char[0], res);
        builder.addPersistedProperty(NO_ALIAS, ((String) res[0]).intern(), RealmFieldType.STRING, false, false, true);

        decodeString(1 + View.MeasureSpec.getSize(0), new char[0], res);
        // The two integer properties are not required, which matches the nullable Integer getters
        // and setters above.
        builder.addPersistedProperty(NO_ALIAS, ((String) res[0]).intern(), RealmFieldType.INTEGER, false, false, false);

        decodeString(1 + KeyEvent.keyCodeFromString(NO_ALIAS), new char[0], res);
        builder.addPersistedProperty(NO_ALIAS, ((String) res[0]).intern(), RealmFieldType.INTEGER, false, false, false);

        // Built once; the static initializer stores the result in expectedObjectSchemaInfo for all
        // later callers.
        OsObjectSchemaInfo info = builder.build();
        int e = stateA + 89;
        stateB = e % 128;
        int eParity = e % 2;
        return info;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        int a = 2 % 2;
        int b = stateA + 81;
        int c = b % 128;
        stateB = c;
        if (b % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }

        // Returns the shared instance rather than rebuilding it, so every caller gets the same
        // object.
        OsObjectSchemaInfo info = expectedObjectSchemaInfo;
        c += 95;
        stateA = c % 128;
        int cParity = c % 2;
        return info;
    }

    public static MiniAppCategoryRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        int a = 2 % 2;
        // The constructor resolves all three column keys against schemaInfo in one pass.
        MiniAppCategoryRealmColumnInfo info = new MiniAppCategoryRealmColumnInfo(schemaInfo);
        int b = stateB + 109;
        stateA = b % 128;
        if (b % 2 == 0) {
            throw null;
        }
        return info;
    }

    public static String getSimpleClassName() {
        int a = 2 % 2;
        int b = stateB + 87;
        int c = b % 128;
        stateA = c;
        if ((b % 2) == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        stateB = (c + 9) % 128;
        int d = ((c + 9) % 2);
        // Must stay equal to ClassNameHelper.INTERNAL_CLASS_NAME and to the class name used to
        // build and look up the schema.
        return "MiniAppCategoryRealm";
    }

    public static MiniAppCategoryRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        int a = 2 % 2;
        // Creates the managed row first, with default values accepted and nothing excluded, then
        // fills it field by field; no property is a primary key, so each call adds a new row.
        MiniAppCategoryRealm obj = realm.createObjectInternal(MiniAppCategoryRealm.class, true, Collections.emptyList());
        com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxyInterface proxy = (com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxyInterface) obj;

        float fv = AudioTrack.getMinVolume();
        Object[] n = new Object[1];
        decodeString(1 - ((fv > 0.0F) ? 1 : (fv == 0.0F ? 0 : -1)), new char[0], n);
        String nameKey = ((String) n[0]).intern();
        // Only keys present in the JSON are touched: an absent key leaves the column at its
        // default, while an explicit JSON null is passed on as null.
        if (json.has(nameKey)) {
            int b = stateB + 89;
            stateA = b % 128;
            if (b % 2 == 0) {
                View.resolveSize(1, 0);
                decodeString(0, new char[0], n);
            } else {
                decodeString(1 - View.resolveSize(0, 0), new char[0], n);
            }
            if (json.isNull(((String) n[0]).intern())) {
                // For name this null reaches realmSet$name, which rejects it with
                // IllegalArgumentException because the column is required, so a JSON null name
                // aborts the import.
                proxy.realmSet$name(null);
            } else {
                decodeString((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1, new char[0], n);
                proxy.realmSet$name(json.getString(((String) n[0]).intern()));
            }
        }

        decodeString(Color.red(0) + 1, new char[0], n);
        String orderKey = ((String) n[0]).intern();
        if (json.has(orderKey)) {
            int c = stateA + 81;
            stateB = c % 128;
            int cParity = c % 2;
            decodeString(1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), new char[0], n);
            if (json.isNull(((String) n[0]).intern())) {
                int d = stateB + 23;
                stateA = d % 128;
                if (d % 2 == 0) {
                    proxy.realmSet$order(null);
                    ((Object) null).hashCode();
                    throw null;
                }
                proxy.realmSet$order(null);
            } else {
                decodeString(1 - (ViewConfiguration.getKeyRepeatDelay() >> 16), new char[0], n);
                // getInt converts numbers and numeric strings and throws JSONException for
                // anything else, so a malformed order aborts the import after name has already
                // been set on the row.
                proxy.realmSet$order(json.getInt(((String) n[0]).intern()));
            }
        }

        decodeString(1 - TextUtils.indexOf("", ""), new char[0], n);
        String promotedKey = ((String) n[0]).intern();
        if (json.has(promotedKey)) {
            decodeString(1 - View.resolveSizeAndState(0, 0, 0), new char[0], n);
            if (!json.isNull(((String) n[0]).intern())) {
                decodeString((ViewConfiguration.getPressedStateDuration() >> 16) + 1, new char[0], n);
                proxy.realmSet$promotedOrder(json.getInt(((String) n[0]).intern()));
            } else {
                proxy.realmSet$promotedOrder(null);
            }
        }

        // Returns the managed object created at the top, now holding the values found in the JSON.
        return obj;
    }

    public static MiniAppCategoryRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        int a = 2 % 2;
        // Builds an unmanaged instance first and copies it into the Realm only after the whole
        // object has been read, so a stream error here leaves no row behind.
        MiniAppCategoryRealm obj = new MiniAppCategoryRealm();
        com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxyInterface proxy = (com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            // Each key is compared with three decoded names in turn; a key that matches none is
            // consumed with skipValue, so extra JSON fields are ignored.
            String name = reader.nextName();
            Object[] n = new Object[1];
            decodeString(View.resolveSizeAndState(0, 0, 0) + 1, new char[0], n);
            if (name.equals(((String) n[0]).intern())) {
                int b = stateA + 55;
                stateB = b % 128;
                if (b % 2 != 0) {
                    reader.peek();
                    JsonToken token = JsonToken.NULL;
                    ((Object) null).hashCode();
                    throw null;
                }

                if (reader.peek() != JsonToken.NULL) {
                    int c = stateB + 113;
                    stateA = c % 128;
                    if (c % 2 == 0) {
                        proxy.realmSet$name(reader.nextString());
                        ((Object) null).hashCode();
                        throw null;
                    }
                    proxy.realmSet$name(reader.nextString());
                } else {
                    // A JSON null token still has to be consumed with skipValue before moving on,
                    // or the next nextName call would meet the unread value.
                    reader.skipValue();
                    proxy.realmSet$name(null);
                }
            } else {
                decodeString((ViewConfiguration.getTouchSlop() >> 8) + 1, new char[0], n);
                if (name.equals(((String) n[0]).intern())) {
                    if (reader.peek() != JsonToken.NULL) {
                        int d = stateA + 97;
                        stateB = d % 128;
                        int dParity = d % 2;
                        // nextInt also accepts a quoted number and throws NumberFormatException if
                        // the value does not fit an int.
                        proxy.realmSet$order(reader.nextInt());
                    } else {
                        reader.skipValue();
                        proxy.realmSet$order(null);
                    }
                } else {
                    long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                    decodeString(-(packed < 0L ? -1 : packed == 0L ? 0 : 1), new char[0], n);
                    if (name.equals(((String) n[0]).intern())) {
                        if (reader.peek() != JsonToken.NULL) {
                            int e = stateA + 123;
                            stateB = e % 128;
                            int eParity = e % 2;
                            proxy.realmSet$promotedOrder(reader.nextInt());
                        } else {
                            reader.skipValue();
                            proxy.realmSet$promotedOrder(null);
                        }
                    } else {
                        reader.skipValue();
                    }
                }
            }
        }

        // endObject closes the beginObject above; copyToRealm then creates the row and returns the
        // managed copy, not obj itself.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    static com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        int a = 2 % 2;
        // Fills the thread-local context that realm$injectObjectContext reads while the proxy is
        // constructed; accept-default is false and no fields are excluded.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(MiniAppCategoryRealm.class), false, java.util.Collections.emptyList());
        com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxy obj = new com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxy();
        // Cleared right after construction, so the next object built on this thread cannot pick up
        // this row.
        context.clear();

        int b = stateB + 99;
        stateA = b % 128;
        if (b % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }

        return obj;
    }

    /**
     * Puts an object into realm: returns it unchanged if it is already managed there, reuses a
     * copy recorded in cache, and otherwise copies it into a new row.
     */
    public static MiniAppCategoryRealm copyOrUpdate(Realm realm, MiniAppCategoryRealmColumnInfo columnInfo, MiniAppCategoryRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int a = 2 % 2;
        // A frozen object never takes the shortcut, even when it belongs to this Realm; it falls
        // through to the cache lookup and a copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                int b = stateA + 121;
                stateB = b % 128;
                int bParity = b % 2;

                BaseRealm existingRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A live object from another thread's Realm is rejected before any of its data is
                // read.
                if (existingRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                int c = stateA + 107;
                stateB = c % 128;
                int cParity = c % 2;

                // Already managed by a Realm at the same path, so it is returned as is instead of
                // being duplicated; a different path falls through to copying.
                if (existingRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext content = BaseRealm.objectContext.get();
        // The cache maps source objects to managed copies made earlier in the same operation, so
        // an object reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (MiniAppCategoryRealm) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for any source not yet in cache; flags are handed to OsObjectBuilder
     * unchanged.
     */
    public static MiniAppCategoryRealm copy(Realm realm, MiniAppCategoryRealmColumnInfo columnInfo, MiniAppCategoryRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int a = 2 % 2;
        int b = stateA + 75;
        stateB = b % 128;
        if (b % 2 != 0) {
            RealmObjectProxy existing = cache.get(newObject);
            ((Object) null).hashCode();
            throw null;
        }

        // Checked again here because copy can also be called directly, not only through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MiniAppCategoryRealm) cachedRealmObject;
        }

        com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxyInterface source = (com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(MiniAppCategoryRealm.class);
        // OsObjectBuilder collects the three values and creates the row with all of them in one
        // step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // These getters run on the source object, which may be unmanaged, so its own field values
        // are read.
        builder.addString(columnInfo.nameColKey, source.realmGet$name());
        builder.addInteger(columnInfo.orderColKey, source.realmGet$order());
        builder.addInteger(columnInfo.promotedOrderColKey, source.realmGet$promotedOrder());

        Row row = builder.createNewObject();
        // Wraps the new row in a proxy through the thread-local context, then records it so later
        // references to the same source reuse it.
        com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxy target = newProxyInstance(realm, row);
        cache.put(newObject, target);

        int c = stateA + 19;
        stateB = c % 128;
        if (c % 2 != 0) {
            int d = 68 / 0;
        }

        return target;
    }

    /**
     * Writes an object straight into the table through native calls, without proxies or
     * OsObjectBuilder, and returns its object key.
     */
    public static long insert(Realm realm, MiniAppCategoryRealm object, Map<RealmModel, Long> cache) {
        int a = 2 % 2;
        int b = stateB + 31;
        stateA = b % 128;
        if (b % 2 == 0) {
            boolean isProxy = object instanceof RealmObjectProxy;
            throw null;
        }

        // An object already managed by a Realm at this path is not inserted again; its existing
        // object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null &&
                    proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table = realm.getTable(MiniAppCategoryRealm.class);
        long tableNativePtr = table.getNativePtr();
        MiniAppCategoryRealmColumnInfo columnInfo = (MiniAppCategoryRealmColumnInfo) realm.getSchema().getColumnInfo(MiniAppCategoryRealm.class);

        // The cache entry mapping the source to its new row key is added before the fields are
        // written.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxyInterface proxy = (com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxyInterface) object;

        // Only non-null values are written; a null leaves the cell at whatever the new row starts
        // with, and the trailing false marks each write as not a default.
        String name = proxy.realmGet$name();
        if (name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, name, false);
        }

        Number order = proxy.realmGet$order();
        if (order != null) {
            int c = stateB + 17;
            stateA = c % 128;
            int cParity = c % 2;
            Table.nativeSetLong(tableNativePtr, columnInfo.orderColKey, rowIndex, order.longValue(), false);
        }

        Number promotedOrder = proxy.realmGet$promotedOrder();
        if (promotedOrder != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.promotedOrderColKey, rowIndex, promotedOrder.longValue(), false);
        }

        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        int a = 2 % 2;
        int b = stateA + 111;
        stateB = b % 128;
        if (b % 2 != 0) {
            realm.getTable(MiniAppCategoryRealm.class).getNativePtr();
            MiniAppCategoryRealmColumnInfo colA = (MiniAppCategoryRealmColumnInfo) realm.getSchema().getColumnInfo(MiniAppCategoryRealm.class);
            throw null;
        }

        // The table pointer and column info are looked up once and reused for every object in the
        // iterator.
        Table table = realm.getTable(MiniAppCategoryRealm.class);
        long nativePtr = table.getNativePtr();
        MiniAppCategoryRealmColumnInfo columnInfo = (MiniAppCategoryRealmColumnInfo) realm.getSchema().getColumnInfo(MiniAppCategoryRealm.class);

        while (objects.hasNext()) {
            int c = stateB + 89;
            stateA = c % 128;
            if (c % 2 == 0) {
                cache.containsKey((MiniAppCategoryRealm) objects.next());
                throw null;
            }

            MiniAppCategoryRealm obj = (MiniAppCategoryRealm) objects.next();
            // An object already in the cache was handled earlier in this batch or by a previous
            // call sharing the map, so repeats in the iterator produce one row.
            if (cache.containsKey(obj)) {
                continue;
            }

            if (obj instanceof RealmObjectProxy && !RealmObject.isFrozen(obj)) {
                int d = stateB + 79;
                stateA = d % 128;
                if (d % 2 == 0) {
                    ((RealmObjectProxy) obj).realmGet$proxyState().getRealm$realm();
                    throw null;
                }

                RealmObjectProxy proxyObj = (RealmObjectProxy) obj;
                if (proxyObj.realmGet$proxyState().getRealm$realm() != null &&
                        proxyObj.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    int e = stateA + 63;
                    stateB = e % 128;
                    int eParity = e % 2;

                    // A managed object from this Realm only has its existing key recorded; no row
                    // is written for it.
                    cache.put(obj, proxyObj.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }

            // Same write rule as the single-object insert: fields holding null are skipped.
            long rowIndex = OsObject.createRow(table);
            cache.put(obj, rowIndex);
            com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxyInterface proxy = (com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxyInterface) obj;

            String name = proxy.realmGet$name();
            if (name != null) {
                Table.nativeSetString(nativePtr, columnInfo.nameColKey, rowIndex, name, false);
            }

            Number order = proxy.realmGet$order();
            if (order != null) {
                Table.nativeSetLong(nativePtr, columnInfo.orderColKey, rowIndex, order.longValue(), false);
            }

            Number promotedOrder = proxy.realmGet$promotedOrder();
            if (promotedOrder != null) {
                Table.nativeSetLong(nativePtr, columnInfo.promotedOrderColKey, rowIndex, promotedOrder.longValue(), false);
            }
        }

        int d0 = stateB + 57;
        stateA = d0 % 128;
        if (d0 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Unlike insert, this writes explicit nulls for null fields; with no primary key in the schema
     * it still creates a new row every time rather than finding one to update.
     */
    public static long insertOrUpdate(Realm realm, MiniAppCategoryRealm object, Map<RealmModel, Long> cache) {
        int a = 2 % 2;
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null &&
                    proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {

                int b = stateA + 3;
                stateB = b % 128;
                int bParity = b % 2;

                long returnValue = proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                int c = stateB + 3;
                stateA = c % 128;
                int cParity = c % 2;
                return returnValue;
            }
        }

        Table table = realm.getTable(MiniAppCategoryRealm.class);
        long tableNativePtr = table.getNativePtr();
        MiniAppCategoryRealmColumnInfo columnInfo = (MiniAppCategoryRealmColumnInfo) realm.getSchema().getColumnInfo(MiniAppCategoryRealm.class);

        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxyInterface proxy = (com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxyInterface) object;

        String name = proxy.realmGet$name();
        if (name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, name, false);
        } else {
            // Goes straight to the native table, so the IllegalArgumentException check in
            // realmSet$name does not run for this null.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            int b1 = stateB + 15;
            stateA = b1 % 128;
            int b1Parity = b1 % 2;
        }

        Number order = proxy.realmGet$order();
        if (order != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.orderColKey, rowIndex, order.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderColKey, rowIndex, false);
        }

        Number promotedOrder = proxy.realmGet$promotedOrder();
        if (promotedOrder != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.promotedOrderColKey, rowIndex, promotedOrder.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.promotedOrderColKey, rowIndex, false);
        }

        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        int a = 2 % 2;
        int b = stateB + 91;
        stateA = b % 128;
        if (b % 2 == 0) {
            Table t = realm.getTable(MiniAppCategoryRealm.class);
            long p = t.getNativePtr();
            MiniAppCategoryRealmColumnInfo ci = (MiniAppCategoryRealmColumnInfo) realm.getSchema().getColumnInfo(MiniAppCategoryRealm.class);
            ((Object) null).hashCode();
            throw null;
        }

        Table table = realm.getTable(MiniAppCategoryRealm.class);
        long nativePtr = table.getNativePtr();
        MiniAppCategoryRealmColumnInfo columnInfo = (MiniAppCategoryRealmColumnInfo) realm.getSchema().getColumnInfo(MiniAppCategoryRealm.class);

        // Mirrors the batch insert loop, except that every column is written, null or not.
        while (objects.hasNext()) {
            MiniAppCategoryRealm obj = (MiniAppCategoryRealm) objects.next();
            if (cache.containsKey(obj)) {
                continue;
            }

            if (obj instanceof RealmObjectProxy && !RealmObject.isFrozen(obj)) {
                RealmObjectProxy proxyObj = (RealmObjectProxy) obj;
                if (proxyObj.realmGet$proxyState().getRealm$realm() != null &&
                        proxyObj.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    int stateAccel = stateA + 95;
                    stateB = stateAccel % 128;
                    if (stateAccel % 2 != 0) {
                        cache.put(obj, proxyObj.realmGet$proxyState().getRow$realm().getObjectKey());
                        throw null;
                    }
                    cache.put(obj, proxyObj.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }

            long rowIndex = OsObject.createRow(table);
            cache.put(obj, rowIndex);
            com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxyInterface proxy = (com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxyInterface) obj;

            String name = proxy.realmGet$name();
            if (name != null) {
                Table.nativeSetString(nativePtr, columnInfo.nameColKey, rowIndex, name, false);
                int k = stateA + 37;
                stateB = k % 128;
                int kParity = k % 2;
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.nameColKey, rowIndex, false);
            }

            Number order = proxy.realmGet$order();
            if (order != null) {
                Table.nativeSetLong(nativePtr, columnInfo.orderColKey, rowIndex, order.longValue(), false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.orderColKey, rowIndex, false);
            }

            Number promotedOrder = proxy.realmGet$promotedOrder();
            if (promotedOrder != null) {
                int t1 = stateA + 123;
                stateB = t1 % 128;
                int t1Parity = t1 % 2;
                Table.nativeSetLong(nativePtr, columnInfo.promotedOrderColKey, rowIndex, promotedOrder.longValue(), false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.promotedOrderColKey, rowIndex, false);
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed object; cache is shared across one detach operation so
     * an object reached twice yields a single copy.
     */
    public static MiniAppCategoryRealm createDetachedCopy(MiniAppCategoryRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        int a = 2 % 2;
        int counter = stateA;
        int b = counter + 21;
        stateB = b % 128;
        int bParity = b % 2;

        // Returns null when the source is null or currentDepth exceeds maxDepth; with maxDepth 0,
        // only the top-level object at depth 0 is copied.
        if (currentDepth <= maxDepth && realmObject != null) {
            counter += 103;
            stateB = counter % 128;
            int cParity = counter % 2;

            // The cache records, per managed object, its detached copy and the shallowest depth it
            // was copied at.
            RealmObjectProxy.CacheData<RealmModel> cachedData = cache.get(realmObject);
            MiniAppCategoryRealm unmanagedObject;

            if (cachedData == null) {
                unmanagedObject = new MiniAppCategoryRealm();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // A copy made at the same or a shallower depth is reused as is; if this visit is
                // shallower, say depth 1 after a copy at depth 2, the same object is refilled and
                // minDepth drops to 1.
                if (currentDepth >= cachedData.minDepth) {
                    MiniAppCategoryRealm result = (MiniAppCategoryRealm) cachedData.object;
                    int z = stateB + 69;
                    stateA = z % 128;
                    if (z % 2 == 0) {
                        throw null;
                    }
                    return result;
                }
                unmanagedObject = (MiniAppCategoryRealm) cachedData.object;
                cachedData.minDepth = currentDepth;
            }

            // target is a fresh unmanaged model, so these setters write plain fields, while the
            // getters on the managed source read its row.
            com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxyInterface target = (com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxyInterface) unmanagedObject;
            com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxyInterface source = (com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxyInterface) realmObject;

            Realm realmInner = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

            target.realmSet$name(source.realmGet$name());
            target.realmSet$order(source.realmGet$order());
            target.realmSet$promotedOrder(source.realmGet$promotedOrder());

            int d = stateA + 37;
            stateB = d % 128;
            int dParity = d % 2;

            return unmanagedObject;
        }

        counter += 121;
        stateB = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return null;
    }

    @Override
    public String toString() {
        int a = 2 % 2;
        // An invalid object is described without touching its row, since the getters below check
        // the Realm and would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }

        // Produces text such as MiniAppCategoryRealm =
        // proxy[{name:Food},{order:3},{promotedOrder:null}].
        StringBuilder sb = new StringBuilder();
        sb.append("MiniAppCategoryRealm");
        sb.append(" = proxy[");

        sb.append("{name:");
        sb.append(realmGet$name());
        sb.append("}");

        sb.append(",");

        sb.append("{order:");
        Object orderText;
        if (realmGet$order() != null) {
            int b0 = stateA + 13;
            stateB = b0 % 128;
            if (b0 % 2 != 0) {
                realmGet$order();
                throw null;
            }
            orderText = realmGet$order();
        } else {
            orderText = "null";
        }
        sb.append(orderText);
        sb.append("}");

        sb.append(",");

        String po = "{promotedOrder:";
        sb.append(po);
        Object promotedText = "null";
        if (realmGet$promotedOrder() != null) {
            int b = stateA + 49;
            stateB = b % 128;
            int bParity = b % 2;
            promotedText = realmGet$promotedOrder();
            int c = stateA + 5;
            stateB = c % 128;
            if (c % 2 != 0) {
                int tmp = 4 / 5;
            }
        }
        sb.append(promotedText);
        sb.append("}");
        sb.append("]");

        return sb.toString();
    }

    /**
     * Exposes the per-instance state that copyOrUpdate, insert and the other static helpers read
     * to find an object's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        int a = 2 % 2;
        int b = stateA + 109;
        stateB = b % 128;
        int bParity = b % 2;

        ProxyState<?> proc = this.proxyState;

        int c = stateB + 79;
        stateA = c % 128;
        if (c % 2 == 0) {
            int d = 26 / 0;
        }

        return proc;
    }

    @Override
    public int hashCode() {
        int a = 2 % 2;
        int b = stateB + 73;
        stateA = b % 128;
        int bParity = b % 2;

        // Combines the Realm path, table name and object key, the same three parts that equals
        // compares, so equal proxies hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        int tableHash = 0;
        if (tableName != null) {
            int c = stateB + 35;
            stateA = c % 128;
            if (c % 2 == 0) {
                tableName.hashCode();
                ((Object) null).hashCode();
                throw null;
            }
            tableHash = tableName.hashCode();
            int d = stateA + 77;
            stateB = d % 128;
            int dParity = d % 2;
        }
        result = 31 * result + tableHash;
        // Folds the 64-bit key into 32 bits by XOR of its halves; key 4294967298 has halves 1 and
        // 2 and contributes 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));

        return result;
    }

    @Override
    public boolean equals(Object o) {
        int a = 2 % 2;
        // Identity shortcut; otherwise two proxies compare by where their row lives, not by their
        // field values.
        if (this == o) {
            int b = stateB + 43;
            stateA = b % 128;
            int bParity = b % 2;
            int c = stateA + 53;
            stateB = c % 128;
            int cParity = c % 2;
            return true;
        }
        // Requires the exact proxy class, so a plain unmanaged MiniAppCategoryRealm never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        int d = stateA + 37;
        stateB = d % 128;
        int dParity = d % 2;

        com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxy aProxy = (com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxy) o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aProxy.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();

        // Different file paths mean different Realms, so the objects differ even when their keys
        // match.
        if ((path1 != null) ? !path1.equals(path2) : path2 != null) {
            int g = stateB + 83;
            stateA = g % 128;
            if (g % 2 == 0) {
                int h = 1 / 0;
            }
            return false;
        }

        // A frozen object and a live one are never equal, even for the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }

        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            int e = stateA + 31;
            stateB = e % 128;
            return e % 2 != 0;
        }

        // With path, frozen state and version matched, the two are equal only if they sit in the
        // same table at the same object key.
        String tableName1 = this.proxyState.getRow$realm().getTable().getName();
        String tableName2 = aProxy.proxyState.getRow$realm().getTable().getName();

        if (tableName1 != null) {
            int f = stateA + 125;
            stateB = f % 128;
            if (f % 2 != 0) {
                tableName1.equals(tableName2);
                throw null;
            }
            if (!tableName1.equals(tableName2)) {
                return false;
            }
        } else if (tableName2 != null) {
            return false;
        }

        return this.proxyState.getRow$realm().getObjectKey() == aProxy.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Holds the three column keys resolved against a schema; the proxy accessors and the native
     * insert helpers read them.
     */
    static final class MiniAppCategoryRealmColumnInfo extends ColumnInfo {
        private static int cursorC = 0;
        private static int cursorD = 1;
        private static int stateC = 1;
        private static int stateD = 0;
        private static char[] keyChars = new char[0];
        /**
         * Mixed into every char that decodeColumnName produces.
         */
        private static long keyLong = 5355024307544455624L;

        /**
         * Column keys filled by the schema constructor or copied from another instance; they stay
         * 0 until one of those runs.
         */
        long promotedOrderColKey;
        long nameColKey;
        long orderColKey;

        MiniAppCategoryRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity for three columns, matching the three addColumnDetails calls below.
            super(3);
            // Looks up this class in the live schema by the same name the expected schema was
            // built with.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MiniAppCategoryRealm");
            Object[] res = new Object[1];

            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            // Each column takes two decoded strings, the Java field name first and the stored
            // column name second; addColumnDetails registers the pair and returns the column key.
            decodeColumnName(ViewConfiguration.getKeyRepeatTimeout() >> 16, (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 3, (char) (KeyEvent.getDeadChar(0, 0) + 29431), res);
            String col1a = ((String) res[0]).intern();

            decodeColumnName(ViewConfiguration.getScrollBarSize() >> 8, TextUtils.indexOf("", '0', 0, 0) + 5, (char) (29431 - (ViewConfiguration.getEdgeSlop() >> 16)), res);
            nameColKey = addColumnDetails(col1a, ((String) res[0]).intern(), objectSchemaInfo);

            long zoomTimeout2 = ViewConfiguration.getZoomControlsTimeout();
            long elapsed = SystemClock.elapsedRealtime();
            decodeColumnName((zoomTimeout2 < 0L ? -1 : zoomTimeout2 == 0L ? 0 : 1) + 3, AndroidCharacter.getMirror('0') - 43, (char) (15678 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1)), res);
            String col2a = ((String) res[0]).intern();

            decodeColumnName(52 - AndroidCharacter.getMirror('0'), TextUtils.lastIndexOf("", '0') + 6, (char) (15676 - MotionEvent.axisFromString("")), res);
            orderColKey = addColumnDetails(col2a, ((String) res[0]).intern(), objectSchemaInfo);

            long threadTime = SystemClock.currentThreadTimeMillis();
            decodeColumnName((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 8, 13 - (ViewConfiguration.getFadingEdgeLength() >> 16), (char) (49399 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), res);
            String promoted = ((String) res[0]).intern();

            long packed = ExpandableListView.getPackedPositionForChild(0, 0);
            decodeColumnName(TextUtils.indexOf("", "", 0, 0) + 9, MotionEvent.axisFromString("") + 14, (char) (49398 - (packed < 0L ? -1 : packed == 0L ? 0 : 1)), res);
            promotedOrderColKey = addColumnDetails(promoted, ((String) res[0]).intern(), objectSchemaInfo);
        }

        MiniAppCategoryRealmColumnInfo(ColumnInfo src, boolean mutable) {
            // Copies the base data and then the three keys, so the new instance can differ from
            // the source in mutability only.
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            int a = 2 % 2;
            // Returns a new instance holding the same keys; later key changes in one do not reach
            // the other.
            MiniAppCategoryRealmColumnInfo copy = new MiniAppCategoryRealmColumnInfo(this, mutable);
            int b = stateC + 27;
            stateD = b % 128;
            int bParity = b % 2;
            return copy;
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            int a = 2 % 2;
            int a2 = stateC;
            int b = a2 + 31;
            stateD = b % 128;
            int bParity = b % 2;
            // Both arguments must be of this class, or these casts throw ClassCastException.
            MiniAppCategoryRealmColumnInfo from = (MiniAppCategoryRealmColumnInfo) src;
            MiniAppCategoryRealmColumnInfo to = (MiniAppCategoryRealmColumnInfo) dst;
            to.nameColKey = from.nameColKey;
            to.orderColKey = from.orderColKey;
            to.promotedOrderColKey = from.promotedOrderColKey;

            int c = a2 + 99;
            stateD = c % 128;
            if (c % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        // Decodes an obfuscated column name of the given length into out[0].
        private static void decodeColumnName(int offset, int length, char key, Object[] out) {
            // Same error handling as decodeString: checked exceptions from the reflective calls
            // escape through rethrow.
            try {
                int a = 2 % 2;
                IndexCursor cursor = new IndexCursor();
                // One long per output char; offset selects where in keyChars this name's encoded
                // chars begin, so keyChars must hold at least offset + length entries.
                long[] values = new long[length];
                cursor.index = 0;

                // cursor.index is advanced only by the third reflective call, which receives the
                // cursor itself, so the loop depends on that call to finish.
                while (cursor.index < length) {
                    int slot = cursor.index;
                    char ch = keyChars[offset + cursor.index];
                    try {
                        Object[] p1 = new Object[1];
                        p1[0] = (int) ch;
                        Object cached = ReflectionCache.methods.get(-557190452);
                        if (cached == null) {
                            Class<?> cls = (Class<?>) ReflectionCache.loadClass(
                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    TextUtils.indexOf("", '0', 0, 0) + 56,
                                    TextUtils.lastIndexOf("", '0') + 61222);
                            Method m = cls.getMethod("", int.class);
                            cached = m;
                            ReflectionCache.methods.put(-557190452, cached);
                        }
                        // First stage maps the encoded char to a long through a cached reflective
                        // method.
                        long mixed = (Long) ((Method) cached).invoke(null, p1);

                        long containerRef = cursor.index;
                        long xor = keyLong;
                        Object[] p2 = new Object[4];
                        p2[3] = (int) key;
                        p2[2] = Long.valueOf(xor);
                        p2[1] = Long.valueOf(containerRef);
                        p2[0] = Long.valueOf(mixed);
                        Object cached2 = ReflectionCache.methods.get(-1442191299);
                        if (cached2 == null) {
                            long nanos = SystemClock.elapsedRealtimeNanos();
                            Class<?> cls2 = (Class<?>) ReflectionCache.loadClass(
                                    (char) (7716 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1)),
                                    53 - View.getDefaultSize(0, 0),
                                    View.getDefaultSize(0, 0) + 77927);
                            Method m2 = cls2.getMethod("", long.class, long.class, long.class, int.class);
                            cached2 = m2;
                            ReflectionCache.methods.put(-1442191299, cached2);
                        }
                        // Second stage combines that long with the char's index, keyLong and the
                        // per-name key char, and stores the outcome in the slot for this index.
                        values[slot] = (Long) ((Method) cached2).invoke(null, p2);

                        Object[] p3 = new Object[]{cursor, cursor};
                        Object cached3 = ReflectionCache.methods.get(-1013946521);
                        if (cached3 == null) {
                            Class<?> cls3 = (Class<?>) ReflectionCache.loadClass(
                                    (char) (33201 - (ViewConfiguration.getTapTimeout() >> 16)),
                                    71 - ExpandableListView.getPackedPositionType(0L),
                                    View.combineMeasuredStates(0, 0) + 61958);
                            Method m3 = cls3.getMethod("", Object.class, Object.class);
                            cached3 = m3;
                            ReflectionCache.methods.put(-1013946521, cached3);
                        }
                        ((Method) cached3).invoke(null, p3);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }

                // Second pass narrows each long to its low 16 bits as a char; 65601, for instance,
                // becomes 65, the char A.
                char[] cc = new char[length];
                cursor.index = 0;
                // As in the first pass, only the reflective call that receives the cursor moves
                // cursor.index forward.
                while (cursor.index < length) {
                    int c2 = cursorC + 45;
                    cursorD = c2 % 128;
                    if (c2 % 2 == 0) {
                        cc[cursor.index] = (char) values[cursor.index];
                        try {
                            Object[] p4 = new Object[]{cursor, cursor};
                            Object cached4 = ReflectionCache.methods.get(-1013946521);
                            if (cached4 == null) {
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class<?> cls4 = (Class<?>) ReflectionCache.loadClass(
                                        (char) (33201 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)),
                                        ImageFormat.getBitsPerPixel(0) + 72,
                                        (KeyEvent.getMaxKeyCode() >> 16) + 61958);
                                Method m4 = cls4.getMethod("", Object.class, Object.class);
                                cached4 = m4;
                                ReflectionCache.methods.put(-1013946521, cached4);
                            }
                            ((Method) cached4).invoke(null, p4);
                        } catch (Throwable t3) {
                            Throwable cause = t3.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t3;
                        }
                        ((Object) null).hashCode();
                        throw null;
                    } else {
                        cc[cursor.index] = (char) values[cursor.index];
                        try {
                            Object[] p5 = new Object[]{cursor, cursor};
                            Object cached5 = ReflectionCache.methods.get(-1013946521);
                            if (cached5 == null) {
                                Class<?> cls5 = (Class<?>) ReflectionCache.loadClass(
                                        (char) (33201 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                        ExpandableListView.getPackedPositionType(0L) + 71,
                                        View.MeasureSpec.getSize(0) + 61958);
                                Method m5 = cls5.getMethod("", Object.class, Object.class);
                                cached5 = m5;
                                ReflectionCache.methods.put(-1013946521, cached5);
                            }
                            ((Method) cached5).invoke(null, p5);
                        } catch (Throwable t4) {
                            Throwable cause = t4.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t4;
                        }
                        int c3 = cursorD + 49;
                        cursorC = c3 % 128;
                        int c3Parity = c3 % 2;
                    }
                }

                // Builds the result from all length chars; out[0] is written only after both
                // passes finish.
                String result = new String(cc);
                int dissect = cursorD + 67;
                cursorC = dissect % 128;
                int dissectParity = dissect % 2;
                out[0] = result;
            } catch (Throwable ex) {
                throw rethrow(ex);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
            throw (T) x;
        }
    }

    /**
     * Exposes the internal class name as a compile-time constant; it must match getSimpleClassName
     * and the name used to build and look up the schema.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MiniAppCategoryRealm";
    }
}
