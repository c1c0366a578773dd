/*
 * Connects the MapRealm model, an embedded object with two string properties, to Realm's native
 * row storage. MapRealmColumnInfo resolves the native column key of each property once per schema.
 * Each proxy instance takes its realm, row and column info from the thread's object context, which
 * newProxyInstance fills just before construction and clears right after. The static helpers copy
 * unmanaged objects into a realm, insert them as embedded rows under a parent, build them from
 * JSON, update them in place and make detached copies, working either through the proxy accessors
 * or through the native Table setters. Property names used for columns and JSON lookups are
 * produced at run time by decode, which needs xorKey to be set first by the static initializer.
 */
package io.realm;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import codec.CipherState;
import codec.ReflectionCache;

import com.dortatra.mpesa.orgstorage.model.MapRealm;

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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for MapRealm once an object is managed: its realmGet$ and realmSet$ accessors go to
 * the bound native row. The copy, insert and JSON helpers read and write any MapRealm only through
 * the proxy interface it is cast to.
 */
public class com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy extends MapRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxyInterface {

    /**
     * Column keys for the two MapRealm properties. createColumnInfo builds one instance from a
     * schema, and the copy methods clone it, so proxies can address columns by field instead of by
     * name.
     */
    static final class MapRealmColumnInfo extends ColumnInfo {
        private static int decodeStepA;
        private static int decodeStepB = 1;
        /**
         * Key mixed with a constant in this class's decode and passed to the reflective helper for
         * every character. It is separate from the outer class's xorKey, which initXorKey assigns.
         */
        private static long xorKey = -8107868158099945520L;
        private static int stateIndex;
        private static int stateCounter = 1;
        /**
         * Native key of the key column. The schema constructor assigns it and copy transfers it;
         * the accessors, copy, update and insert all address the column through it.
         */
        long keyColKey;
        /**
         * Native key of the optional value column, filled and copied the same way as keyColKey.
         */
        long valueColKey;

        /**
         * Builds the column keys from a live schema. super(2) sizes the info for two columns, and
         * the object schema is fetched under the internal class name. For each property a public
         * name and an internal name are decoded and handed to addColumnDetails, and the key it
         * returns is kept.
         */
        MapRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MapRealm");
            // Gravity.getAbsoluteGravity(0, 0) returns 0 because no relative gravity bits are set,
            // so keySeed is 1. Each of the other seeds is computed in the same way from a platform
            // call before its decode.
            int keySeed = Gravity.getAbsoluteGravity(0, 0) + 1;
            char[] keyChars = {'\ufcb4', '\ufcdf', '\udc22', '\u375e', '\ufdd7', '\u2b9c', '\uc38f'};
            Object[] objArr = new Object[1];
            decode(keySeed, keyChars, objArr);
            // decode leaves its result in objArr[0]. Interning makes strings with equal content
            // share one String instance across calls.
            String keyPublicName = ((String) objArr[0]).intern();
            int keyInternalSeed = (android.os.Process.myTid() >> 22) + 1;
            char[] keyInternalChars = {'\u5b71', '\u5b1f', '\u3a6c', '\ud114', '\uaa29', '\u7c76', '\u5975', '\u985b'};
            Object[] objArr2 = new Object[1];
            decode(keyInternalSeed, keyInternalChars, objArr2);
            // addColumnDetails registers the property under both names and returns its native
            // column key, which the accessors later read and write.
            this.keyColKey = addColumnDetails(keyPublicName, ((String) objArr2[0]).intern(), objectSchemaInfo);
            int valueSeed = 1 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            char[] valueChars = {'\u5ebb', '\u5ecd', '\ucf68', '\u2410', '\u92c7', '\u4499', '\udde1', '\uf2ba', '\u1cdf'};
            Object[] objArr3 = new Object[1];
            decode(valueSeed, valueChars, objArr3);
            String valuePublicName = ((String) objArr3[0]).intern();
            int valueInternalSeed = 1 - (ViewConfiguration.getEdgeSlop() >> 16);
            // This is the same encoded array as valueChars, so the public and internal value names
            // come out identical whenever the two seeds are equal.
            char[] valueInternalChars = {'\u5ebb', '\u5ecd', '\ucf68', '\u2410', '\u92c7', '\u4499', '\udde1', '\uf2ba', '\u1cdf'};
            Object[] objArr4 = new Object[1];
            decode(valueInternalSeed, valueInternalChars, objArr4);
            this.valueColKey = addColumnDetails(valuePublicName, ((String) objArr4[0]).intern(), objectSchemaInfo);
        }

        // Decodes an encoded char array through reflectively resolved helpers; the text is stored in result[0].
        private static void decode(int seed, char[] encoded, Object[] result) {
            // CipherState.expand produces an array whose first four chars act only as a mixing
            // prefix. Each later char is XORed with the prefix char at index % 4 and sent to the
            // cached method z, together with its offset past the prefix and xorKey; z's char
            // result overwrites it in place. H then receives the state, and the loop can only end
            // through H advancing state.index. The returned text skips the prefix, so an expanded
            // array of 11 chars yields a 7-char string.
            try {
                int zero = 2 % 2;
                CipherState state = new CipherState();
                char[] chars = CipherState.expand(xorKey ^ 0x42a7a0386bde6cc9L, encoded, seed);
                // Processing starts just after the four-char prefix.
                state.index = 4;
                while (state.index < chars.length) {
                    int step = decodeStepB + 79;
                    decodeStepA = step % 128;
                    int parity = step % 2;
                    state.offset = state.index - 4;
                    int position = state.index;
                    // Positions below 4 are never processed, so the prefix is never rewritten and
                    // chars[state.index % 4] always sees its expanded value.
                    long mixed = chars[state.index] ^ chars[state.index % 4];
                    long offset = state.offset;
                    long key = xorKey;
                    Throwable failure;
                    // A failure in either reflective call breaks out of this labelled block with
                    // the throwable saved, and the code after the block rethrows it. The normal
                    // path reaches continue and never leaves the block that way.
                    invoke: {
                        char charValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = key;
                            args[1] = offset;
                            args[0] = mixed;
                            // The Method is looked up once and kept in ReflectionCache.cache under
                            // a fixed int key. Later characters and later decode calls therefore
                            // skip class loading and getMethod.
                            Object method = ReflectionCache.cache.get(-1774699156);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                // On a cache miss the helper class is obtained from
                                // ReflectionCache.loadClass, with arguments computed from platform
                                // calls. Its static method z(long, long, long) is then resolved.
                                method = ((Class) ReflectionCache.loadClass((char) ((elapsedRealtimeNanos
                                        < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 87, Color.green(0) + 87190))
                                        .getMethod("z", long.class, long.class, long.class);
                                ReflectionCache.cache.put(-1774699156, method);
                            }
                            // z is static, so invoke gets a null receiver. args holds mixed,
                            // offset and key, in that order.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break invoke;
                        }
                        chars[position] = charValue;
                        try {
                            // H receives the same state object as both of its arguments.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.cache.get(-1064354119);
                            if (method == null) {
                                char classSeed = (char) (-16747953 - Color.rgb(0, 0, 0));
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                float length = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(classSeed,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 83,
                                        121179 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                        .getMethod("H", Object.class, Object.class);
                                ReflectionCache.cache.put(-1064354119, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break invoke;
                        }
                        int nextStep = decodeStepA + 39;
                        decodeStepB = nextStep % 128;
                        int nextParity = nextStep % 2;
                        continue;
                    }
                    // Reflection wraps exceptions thrown by the target in
                    // InvocationTargetException. The underlying cause is rethrown when present, so
                    // callers see the original exception type.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // Drops the four-char prefix. The result goes into the caller's one-element array
                // rather than being returned.
                result[0] = new String(chars, 4, chars.length - 4);
            } catch (Throwable thrown) {
                // decode declares no checked exceptions, so rethrow lets checked throwables pass
                // through it unchanged.
                throw rethrow(thrown);
            }
        }

        /**
         * Copy constructor used by copy(boolean). ColumnInfo's constructor takes the source and
         * the mutability flag, then copy(src, this) brings over the two keys that only this
         * subclass holds.
         */
        MapRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a separate instance with the requested mutability. The keys are primitive longs
         * copied by value, so later changes to one instance do not reach the other.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            int i = 2 % 2;
            MapRealmColumnInfo result = new MapRealmColumnInfo(this, mutable);
            int i2 = (stateIndex + 39) % 128;
            stateCounter = i2;
            int i3 = i2 % 2;
            return result;
        }

        /**
         * Copies the two column keys from one info to another. Both arguments are cast to
         * MapRealmColumnInfo, so passing any other ColumnInfo subtype throws ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            int i = 2 % 2;
            int i2 = (stateIndex + 111) % 128;
            stateCounter = i2;
            int i3 = i2 % 2;
            MapRealmColumnInfo src = (MapRealmColumnInfo) rawSrc;
            MapRealmColumnInfo dst = (MapRealmColumnInfo) rawDst;
            dst.keyColKey = src.keyColKey;
            dst.valueColKey = src.valueColKey;
            int i4 = (i2 + 45) % 128;
            stateIndex = i4;
            int i5 = i4 % 2;
        }

        /**
         * Throws any Throwable without declaring it, because the cast to T is erased at run time
         * and the compiler infers an unchecked type for T at the call site. The declared return
         * type lets callers write throw rethrow(x), so the compiler treats the call as ending the
         * path, although the method never returns.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Internal class name under which the schema and tables for this model are looked up.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MapRealm";
    }

    private static int decodeStepA;
    private static int decodeStepB = 1;
    private static int frameCounter = 1;
    private static final String NO_ALIAS = "";
    private static long xorKey;
    /**
     * Built once in the static initializer and handed out by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    private static int stateIndex;
    /**
     * Set together with proxyState in realm$injectObjectContext. The accessors dereference both
     * fields, so neither may be used before injection.
     */
    private MapRealmColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm and row. It also records whether construction is still
     * running, which decides how the setters behave.
     */
    private ProxyState<MapRealm> proxyState;

    static {
        // initXorKey must run first, because createExpectedObjectSchemaInfo calls decode, which
        // reads xorKey.
        initXorKey();
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        int step = frameCounter + 109;
        stateIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * newProxyInstance creates proxies after filling the thread's object context. This body
     * assumes proxyState is already set, which realm$injectObjectContext does from that context.
     * Marking construction finished switches the setters from the default-value path to direct row
     * writes.
     */
    com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the per-thread object context that newProxyInstance
     * sets. Later calls find proxyState non-null and change nothing, so a proxy stays bound to the
     * first row it was given. The accept-default flag and excluded fields are copied so that
     * setters called during construction know whether to write.
     */
    @Override
    public void realm$injectObjectContext() {
        int i = 2 % 2;
        int i2 = (frameCounter + 55) % 128;
        stateIndex = i2;
        int i3 = i2 % 2;
        if (proxyState == null) {
            BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
            columnInfo = (MapRealmColumnInfo) realmObjectContext.getColumnInfo();
            proxyState = new ProxyState<MapRealm>(this);
            proxyState.setRealm$realm(realmObjectContext.getRealm());
            proxyState.setRow$realm(realmObjectContext.getRow());
            proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
            proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
            int i4 = (stateIndex + 89) % 128;
            frameCounter = i4;
            int i5 = i4 % 2;
            return;
        }
    }

    @Override
    public String realmGet$key() {
        int i = 2 % 2;
        int i2 = (stateIndex + 67) % 128;
        frameCounter = i2;
        int i3 = i2 % 2;
        // checkIfValid throws when the realm is closed or used from another thread, so an invalid
        // proxy fails here before the row is read.
        this.proxyState.getRealm$realm().checkIfValid();
        // Reads straight from the row on every call, using the column key resolved for this
        // schema.
        String string = this.proxyState.getRow$realm().getString(this.columnInfo.keyColKey);
        int i4 = (stateIndex + 33) % 128;
        frameCounter = i4;
        if (i4 % 2 == 0) {
            throw null;
        }
        return string;
    }

    /**
     * Writes the key in one of two modes. After construction the realm is validated and the row is
     * updated directly. During construction the value is written only when the context accepts
     * defaults, through the table with the default flag true; otherwise it is dropped. In both
     * modes null is rejected with IllegalArgumentException, because the expected schema marks key
     * as required.
     */
    @Override
    public void realmSet$key(String str) {
        int i = 2 % 2;
        int i2 = (frameCounter + 113) % 128;
        stateIndex = i2;
        int i3 = i2 % 2;
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'key' to null.");
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.keyColKey, str);
            return;
        }
        int i4 = (frameCounter + 53) % 128;
        stateIndex = i4;
        int i5 = i4 % 2;
        if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row$realm = this.proxyState.getRow$realm();
            if (str != null) {
                row$realm.getTable().setString(this.columnInfo.keyColKey, row$realm.getObjectKey(), str, true);
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'key' to null.");
            }
        } else {
            int i6 = (stateIndex + 23) % 128;
            frameCounter = i6;
            int i7 = i6 % 2;
        }
    }

    /**
     * Returns the value column, which is optional, so null is a normal result.
     */
    @Override
    public String realmGet$value() {
        String str;
        int i = 2 % 2;
        int i2 = (frameCounter + 3) % 128;
        stateIndex = i2;
        if (i2 % 2 != 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            str = this.proxyState.getRow$realm().getString(this.columnInfo.valueColKey);
            int i3 = 17 / 0;
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            str = this.proxyState.getRow$realm().getString(this.columnInfo.valueColKey);
        }
        return str;
    }

    /**
     * Uses the same two modes as realmSet$key, but null is allowed. After construction null clears
     * the column with setNull. During construction, when defaults are accepted, null goes through
     * the table's setNull with the default flag true.
     */
    @Override
    public void realmSet$value(String str) {
        int i = 2 % 2;
        int i2 = (frameCounter + 63) % 128;
        stateIndex = i2;
        int i3 = i2 % 2;
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                int i4 = (stateIndex + 1) % 128;
                frameCounter = i4;
                if (i4 % 2 == 0) {
                    this.proxyState.getRow$realm().setNull(this.columnInfo.valueColKey);
                    ((Object) null).hashCode();
                    throw null;
                }
                this.proxyState.getRow$realm().setNull(this.columnInfo.valueColKey);
                return;
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.valueColKey, str);
            int i7 = (frameCounter + 123) % 128;
            stateIndex = i7;
            int i8 = i7 % 2;
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row$realm = this.proxyState.getRow$realm();
            if (str == null) {
                row$realm.getTable().setNull(this.columnInfo.valueColKey, row$realm.getObjectKey(), true);
            } else {
                row$realm.getTable().setString(this.columnInfo.valueColKey, row$realm.getObjectKey(), str, true);
            }
        }
    }

    /**
     * Describes the schema this proxy expects: an embedded class named MapRealm with room for two
     * persisted properties and no computed ones. Both properties are strings, and neither is a
     * primary key or indexed. Only key is required, which is why realmSet$key refuses null while
     * realmSet$value stores it.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        int i = 2 % 2;
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MapRealm", true, 2, 0);
        int publicSeed = KeyEvent.keyCodeFromString("") + 1;
        // The same encoded array is used wherever the key field name is needed, including both
        // JSON readers, so they share this spelling whenever their seeds agree.
        char[] publicChars = {'\ubf35', '\ubf5e', '\u981a', '\ua8d3', 'N', '\u98c8', '\u7c4d'};
        Object[] objArr = new Object[1];
        decode(publicSeed, publicChars, objArr);
        String publicName = ((String) objArr[0]).intern();
        int internalSeed = 1 - View.resolveSizeAndState(0, 0, 0);
        char[] internalChars = {'\uaa82', '\uaaec', '\ufae5', '\u37a6', '\u62b5', '\u07a9', '\u86e8', '\u4e1e'};
        Object[] objArr2 = new Object[1];
        decode(internalSeed, internalChars, objArr2);
        // The flags are, in order, primary key, indexed and required: false, false, true.
        builder.addPersistedProperty(publicName, ((String) objArr2[0]).intern(), RealmFieldType.STRING, false, false, true);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int valueSeed = 1 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        char[] valueChars = {'\u2988', '\u29fe', '\ub012', '\u84b0', '\u2842', '\ub4be', '\u989f', '\u4929', '\u5079'};
        Object[] objArr3 = new Object[1];
        decode(valueSeed, valueChars, objArr3);
        // Flags false, false, false leave the value column optional.
        builder.addPersistedProperty("", ((String) objArr3[0]).intern(), RealmFieldType.STRING, false, false, false);
        OsObjectSchemaInfo build = builder.build();
        int i2 = (stateIndex + 101) % 128;
        frameCounter = i2;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return build;
    }

    /**
     * Returns the schema built in the static initializer instead of building a new one on each
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        int i = 2 % 2;
        int i3 = (frameCounter + 69) % 128;
        stateIndex = i3;
        if (i3 % 2 != 0) {
            throw null;
        }
        OsObjectSchemaInfo osObjectSchemaInfo = expectedObjectSchemaInfo;
        int i4 = (i3 + 31) % 128;
        frameCounter = i4;
        int i5 = i4 % 2;
        return osObjectSchemaInfo;
    }

    /**
     * Each call builds a new MapRealmColumnInfo by looking up both columns in osSchemaInfo.
     */
    public static MapRealmColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        int i = 2 % 2;
        MapRealmColumnInfo mapRealmColumnInfo = new MapRealmColumnInfo(osSchemaInfo);
        int i2 = (stateIndex + 31) % 128;
        frameCounter = i2;
        int i3 = i2 % 2;
        return mapRealmColumnInfo;
    }

    /**
     * Returns the model's simple name, which is the same text as the internal class name.
     */
    public static String getSimpleClassName() {
        int i = 2 % 2;
        int i2 = (frameCounter + 83) % 128;
        stateIndex = i2;
        int i3 = i2 % 2;
        int i4 = (i2 + 89) % 128;
        frameCounter = i4;
        int i5 = i4 % 2;
        return "MapRealm";
    }

    /**
     * Creates the embedded object under parentProperty of parentObject before reading the JSON,
     * then sets only the fields the JSON contains. Absent fields keep whatever the new object
     * starts with. A JSON null for key reaches realmSet$key, which rejects null with
     * IllegalArgumentException, while a JSON null for value clears the column. A JSONException
     * from the getters propagates after the embedded object has already been created.
     */
    public static MapRealm createOrUpdateEmbeddedUsingJsonObject(Realm realm, RealmModel parentObject, String parentProperty, JSONObject json, boolean update) throws JSONException {
        int i = 2 % 2;
        int step = frameCounter + 43;
        stateIndex = step % 128;
        MapRealm mapRealm;
        com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxyInterface mapRealmRealmProxyInterface;
        readKey: {
            if (step % 2 != 0) {
                Collections.emptyList();
                mapRealm = realm.createEmbeddedObject(MapRealm.class, parentObject, parentProperty);
                mapRealmRealmProxyInterface = (com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxyInterface) mapRealm;
                int hasSeed = -ImageFormat.getBitsPerPixel(1);
                char[] hasChars = {'\ubf35', '\ubf5e', '\u981a', '\ua8d3', 'N', '\u98c8', '\u7c4d'};
                Object[] objArr = new Object[1];
                decode(hasSeed, hasChars, objArr);
                if (!json.has(((String) objArr[0]).intern())) {
                    break readKey;
                }
            } else {
                Collections.emptyList();
                mapRealm = realm.createEmbeddedObject(MapRealm.class, parentObject, parentProperty);
                mapRealmRealmProxyInterface = (com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxyInterface) mapRealm;
                int hasSeed = -ImageFormat.getBitsPerPixel(0);
                char[] hasChars = {'\ubf35', '\ubf5e', '\u981a', '\ua8d3', 'N', '\u98c8', '\u7c4d'};
                Object[] objArr = new Object[1];
                decode(hasSeed, hasChars, objArr);
                if (!json.has(((String) objArr[0]).intern())) {
                    break readKey;
                }
            }
            int keyStep = stateIndex + 111;
            frameCounter = keyStep % 128;
            int keyParity = keyStep % 2;
            // getPackedPositionForChild(0, 0) sets the child type bit in the sign position, so the
            // packed value is negative. The comparison therefore yields -1, and nullSeed is 1.
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            int nullSeed = -(packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
            char[] nullChars = {'\ubf35', '\ubf5e', '\u981a', '\ua8d3', 'N', '\u98c8', '\u7c4d'};
            Object[] objArr2 = new Object[1];
            decode(nullSeed, nullChars, objArr2);
            if (json.isNull(((String) objArr2[0]).intern())) {
                mapRealmRealmProxyInterface.realmSet$key(null);
            } else {
                // getPackedPositionType(0L) reports a group position, which is 0, so getSeed is 1.
                int getSeed = ExpandableListView.getPackedPositionType(0L) + 1;
                char[] getChars = {'\ubf35', '\ubf5e', '\u981a', '\ua8d3', 'N', '\u98c8', '\u7c4d'};
                Object[] objArr3 = new Object[1];
                decode(getSeed, getChars, objArr3);
                mapRealmRealmProxyInterface.realmSet$key(json.getString(((String) objArr3[0]).intern()));
            }
        }
        // The value field is handled after the key block, whether or not the JSON had a key.
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int valueSeed = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
        char[] valueChars = {'\u2988', '\u29fe', '\ub012', '\u84b0', '\u2842', '\ub4be', '\u989f', '\u4929', '\u5079'};
        Object[] objArr4 = new Object[1];
        decode(valueSeed, valueChars, objArr4);
        // When value is present, a JSON null clears it and returns at once; any other value is
        // read with getString.
        if (json.has(((String) objArr4[0]).intern())) {
            int valueStep = stateIndex + 111;
            frameCounter = valueStep % 128;
            readValue: {
                if (valueStep % 2 == 0) {
                    int nullSeed = 1 >> KeyEvent.normalizeMetaState(0);
                    char[] nullChars = {'\u2988', '\u29fe', '\ub012', '\u84b0', '\u2842', '\ub4be', '\u989f', '\u4929', '\u5079'};
                    Object[] objArr5 = new Object[1];
                    decode(nullSeed, nullChars, objArr5);
                    if (!json.isNull(((String) objArr5[0]).intern())) {
                        break readValue;
                    }
                } else {
                    int nullSeed = KeyEvent.normalizeMetaState(0) + 1;
                    char[] nullChars = {'\u2988', '\u29fe', '\ub012', '\u84b0', '\u2842', '\ub4be', '\u989f', '\u4929', '\u5079'};
                    Object[] objArr5 = new Object[1];
                    decode(nullSeed, nullChars, objArr5);
                    if (!json.isNull(((String) objArr5[0]).intern())) {
                        break readValue;
                    }
                }
                mapRealmRealmProxyInterface.realmSet$value(null);
                int nullStep = frameCounter + 1;
                stateIndex = nullStep % 128;
                int nullParity = nullStep % 2;
                return mapRealm;
            }
            int getSeed = -ImageFormat.getBitsPerPixel(0);
            char[] getChars = {'\u2988', '\u29fe', '\ub012', '\u84b0', '\u2842', '\ub4be', '\u989f', '\u4929', '\u5079'};
            Object[] objArr6 = new Object[1];
            decode(getSeed, getChars, objArr6);
            mapRealmRealmProxyInterface.realmSet$value(json.getString(((String) objArr6[0]).intern()));
        }
        return mapRealm;
    }

    /**
     * Builds an unmanaged MapRealm in memory from one JSON object; the caller must still copy it
     * into a realm. Names other than the two fields are skipped with skipValue. A JSON null is
     * consumed with skipValue before the field is set to null.
     */
    public static MapRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        int i = 2 % 2;
        MapRealm mapRealm = new MapRealm();
        com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxyInterface mapRealmRealmProxyInterface = (com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxyInterface) mapRealm;
        reader.beginObject();
        int i2 = (frameCounter + 81) % 128;
        stateIndex = i2;
        int i3 = i2 % 2;
        while (reader.hasNext()) {
            String nextName = reader.nextName();
            // Color.blue(0) is 0, so keySeed is 1.
            int keySeed = Color.blue(0) + 1;
            char[] keyChars = {'\ubf35', '\ubf5e', '\u981a', '\ua8d3', 'N', '\u98c8', '\u7c4d'};
            Object[] objArr = new Object[1];
            decode(keySeed, keyChars, objArr);
            if (!nextName.equals(((String) objArr[0]).intern())) {
                int valueSeed = -(byte) KeyEvent.getModifierMetaStateMask();
                char[] valueChars = {'\u2988', '\u29fe', '\ub012', '\u84b0', '\u2842', '\ub4be', '\u989f', '\u4929', '\u5079'};
                Object[] objArr2 = new Object[1];
                decode(valueSeed, valueChars, objArr2);
                if (nextName.equals(((String) objArr2[0]).intern())) {
                    // peek chooses between a string and a null token. nextString throws
                    // IllegalStateException on a JSON null, so nulls are consumed with skipValue
                    // instead.
                    if (reader.peek() != JsonToken.NULL) {
                        int i5 = (frameCounter + 125) % 128;
                        stateIndex = i5;
                        if (i5 % 2 != 0) {
                            mapRealmRealmProxyInterface.realmSet$value(reader.nextString());
                            throw null;
                        }
                        mapRealmRealmProxyInterface.realmSet$value(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    mapRealmRealmProxyInterface.realmSet$value(null);
                    continue;
                }
                reader.skipValue();
                continue;
            }
            int i4 = (stateIndex + 27) % 128;
            frameCounter = i4;
            if (i4 % 2 == 0) {
                reader.peek();
                JsonToken nullToken = JsonToken.NULL;
                throw null;
            }
            if (reader.peek() != JsonToken.NULL) {
                mapRealmRealmProxyInterface.realmSet$key(reader.nextString());
                continue;
            }
            reader.skipValue();
            mapRealmRealmProxyInterface.realmSet$key(null);
        }
        reader.endObject();
        return mapRealm;
    }

    /**
     * Order matters here. The thread-local context receives the realm, row and column info before
     * the constructor runs, because realm$injectObjectContext reads it. It is cleared afterwards,
     * so the next proxy created on this thread cannot pick up this row. acceptDefaultValue is
     * false and no fields are excluded, so any setter called during construction is dropped.
     */
    static com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        int i = 2 % 2;
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        realmObjectContext.set(realm, row, realm.getSchema().getColumnInfo(MapRealm.class), false, Collections.emptyList());
        com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy result = new com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy();
        realmObjectContext.clear();
        int i2 = (stateIndex + 123) % 128;
        frameCounter = i2;
        if (i2 % 2 == 0) {
            int i3 = 77 / 0;
        }
        return result;
    }

    /**
     * Returns object unchanged when it is managed, not frozen and belongs to a realm at the same
     * path. A managed object from a realm on another thread is refused with
     * IllegalArgumentException before paths are compared. Objects already copied in this operation
     * come back from map, so one source yields one managed copy. Everything else, frozen objects
     * included, goes to copy.
     */
    public static MapRealm copyOrUpdate(Realm realm, MapRealmColumnInfo columnInfo, MapRealm object, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        int i = 2 % 2;
        int i2 = (frameCounter + 95) % 128;
        stateIndex = i2;
        int i3 = i2 % 2;
        if (object instanceof RealmObjectProxy) {
            int i4 = (i2 + 31) % 128;
            frameCounter = i4;
            if (i4 % 2 == 0) {
                RealmObject.isFrozen(object);
                throw null;
            }
            if (!RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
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
        RealmObjectProxy realmObjectProxy = map.get(object);
        if (realmObjectProxy != null) {
            int i6 = (stateIndex + 77) % 128;
            frameCounter = i6;
            if (i6 % 2 == 0) {
                MapRealm mapRealm4 = (MapRealm) realmObjectProxy;
                int i7 = 2 / 0;
                return mapRealm4;
            }
            return (MapRealm) realmObjectProxy;
        }
        MapRealm mapRealm5 = copy(realm, columnInfo, object, update, map, set);
        int i8 = (stateIndex + 77) % 128;
        frameCounter = i8;
        if (i8 % 2 == 0) {
            throw null;
        }
        return mapRealm5;
    }

    /**
     * Checks map again, so a direct call also avoids duplicates. It then writes both field values
     * into an OsObjectBuilder, creates the row, wraps it with newProxyInstance and records it in
     * map under the source object. The import flags in set go to the builder unchanged.
     */
    public static MapRealm copy(Realm realm, MapRealmColumnInfo columnInfo, MapRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        int i = 2 % 2;
        int i2 = (stateIndex + 75) % 128;
        frameCounter = i2;
        int i3 = i2 % 2;
        RealmObjectProxy realmObjectProxy = map.get(newObject);
        if (realmObjectProxy != null) {
            MapRealm mapRealm4 = (MapRealm) realmObjectProxy;
            int i4 = (stateIndex + 29) % 128;
            frameCounter = i4;
            int i5 = i4 % 2;
            return mapRealm4;
        }
        com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxyInterface mapRealmRealmProxyInterface = (com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxyInterface) newObject;
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.getTable(MapRealm.class), set);
        osObjectBuilder.addString(columnInfo.keyColKey, mapRealmRealmProxyInterface.realmGet$key());
        osObjectBuilder.addString(columnInfo.valueColKey, mapRealmRealmProxyInterface.realmGet$value());
        com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy newProxyInstance = newProxyInstance(realm, osObjectBuilder.createNewObject());
        // Recording the proxy here lets later references to newObject in the same operation reuse
        // it instead of creating a second row.
        map.put(newObject, newProxyInstance);
        int i6 = (frameCounter + 101) % 128;
        stateIndex = i6;
        int i7 = i6 % 2;
        return newProxyInstance;
    }

    /**
     * Creates one embedded row under the parent identified by table, new_object_id and
     * object_id_col, and records its key in map. Only non-null fields are written, so a null value
     * leaves the new row's column as it starts. Returns the new object key. Unlike the iterator
     * form, it does not consult map or check whether the object is already managed.
     */
    public static long insert(Realm realm, Table table, long object_id_col, long new_object_id, MapRealm object, Map<RealmModel, Long> map) {
        int i = 2 % 2;
        // nativePtr is the MapRealm table's pointer, used by the static Table setters. table is
        // the parent's table and only locates the parent.
        long nativePtr = realm.getTable(MapRealm.class).getNativePtr();
        MapRealmColumnInfo columnInfo = (MapRealmColumnInfo) realm.getSchema().getColumnInfo(MapRealm.class);
        long createEmbeddedObject = OsObject.createEmbeddedObject(table, new_object_id, object_id_col);
        map.put(object, Long.valueOf(createEmbeddedObject));
        com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxyInterface mapRealmRealmProxyInterface = (com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxyInterface) object;
        String realmGet$key = mapRealmRealmProxyInterface.realmGet$key();
        if (realmGet$key != null) {
            int i2 = (stateIndex + 75) % 128;
            frameCounter = i2;
            long keyColKey;
            boolean isDefault;
            if (i2 % 2 == 0) {
                keyColKey = columnInfo.keyColKey;
                isDefault = true;
            } else {
                keyColKey = columnInfo.keyColKey;
                isDefault = false;
            }
            Table.nativeSetString(nativePtr, keyColKey, createEmbeddedObject, realmGet$key, isDefault);
            int i4 = (frameCounter + 31) % 128;
            stateIndex = i4;
            int i5 = i4 % 2;
        }
        String realmGet$value = mapRealmRealmProxyInterface.realmGet$value();
        if (realmGet$value != null) {
            int i6 = (frameCounter + 27) % 128;
            stateIndex = i6;
            int i7 = i6 % 2;
            Table.nativeSetString(nativePtr, columnInfo.valueColKey, createEmbeddedObject, realmGet$value, false);
        }
        int i8 = (frameCounter + 41) % 128;
        stateIndex = i8;
        if (i8 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return createEmbeddedObject;
    }

    /**
     * Walks the iterator, using the same parent for every object. Objects already in map are
     * skipped. A managed, non-frozen object from a realm at the same path is recorded with its
     * existing key, and no row is created. Every other object gets a new embedded row, filled the
     * same way as in the single-object insert.
     */
    public static void insert(Realm realm, Table table, long object_id_col, long new_object_id, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        int i = 2 % 2;
        long nativePtr = realm.getTable(MapRealm.class).getNativePtr();
        MapRealmColumnInfo columnInfo = (MapRealmColumnInfo) realm.getSchema().getColumnInfo(MapRealm.class);
        while (it.hasNext()) {
            int i2 = (stateIndex + 119) % 128;
            frameCounter = i2;
            int i3 = i2 % 2;
            MapRealm mapRealm = (MapRealm) it.next();
            if (!map.containsKey(mapRealm)) {
                if (mapRealm instanceof RealmObjectProxy && !RealmObject.isFrozen(mapRealm)) {
                    int i4 = (frameCounter + 77) % 128;
                    stateIndex = i4;
                    if (i4 % 2 != 0) {
                        ((RealmObjectProxy) mapRealm).realmGet$proxyState().getRealm$realm();
                        throw null;
                    }
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) mapRealm;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                        int i6 = (frameCounter + 123) % 128;
                        stateIndex = i6;
                        int i7 = i6 % 2;
                        if (realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            int i8 = (stateIndex + 11) % 128;
                            frameCounter = i8;
                            int i9 = i8 % 2;
                            map.put(mapRealm, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                            continue;
                        }
                    }
                }
                long createEmbeddedObject = OsObject.createEmbeddedObject(table, new_object_id, object_id_col);
                map.put(mapRealm, Long.valueOf(createEmbeddedObject));
                com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxyInterface mapRealmRealmProxyInterface = (com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxyInterface) mapRealm;
                String realmGet$key = mapRealmRealmProxyInterface.realmGet$key();
                if (realmGet$key != null) {
                    int i10 = (stateIndex + 95) % 128;
                    frameCounter = i10;
                    long keyColKey;
                    if (i10 % 2 == 0) {
                        keyColKey = columnInfo.keyColKey;
                    } else {
                        keyColKey = columnInfo.keyColKey;
                    }
                    Table.nativeSetString(nativePtr, keyColKey, createEmbeddedObject, realmGet$key, false);
                }
                String realmGet$value = mapRealmRealmProxyInterface.realmGet$value();
                if (realmGet$value != null) {
                    Table.nativeSetString(nativePtr, columnInfo.valueColKey, createEmbeddedObject, realmGet$value, false);
                }
            }
        }
    }

    /**
     * Works like insert, with two differences. A managed, non-frozen object from the same realm
     * path returns its existing key without creating a row or touching map. Null fields are
     * written explicitly with nativeSetNull, so every column of the new row is set.
     */
    public static long insertOrUpdate(Realm realm, Table table, long object_id_col, long new_object_id, MapRealm object, Map<RealmModel, Long> map) {
        int i = 2 % 2;
        int i2 = (frameCounter + 105) % 128;
        stateIndex = i2;
        checkManaged: {
            if (i2 % 2 != 0) {
                boolean isProxy = object instanceof RealmObjectProxy;
                int trap = 29 / 0;
                if (!isProxy) {
                    break checkManaged;
                }
            } else if (!(object instanceof RealmObjectProxy)) {
                break checkManaged;
            }
            if (!RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                        && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    int i6 = (frameCounter + 123) % 128;
                    stateIndex = i6;
                    if (i6 % 2 != 0) {
                        realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                        throw null;
                    }
                    return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        // Reached for unmanaged objects, frozen ones, and managed ones from another realm path.
        long nativePtr = realm.getTable(MapRealm.class).getNativePtr();
        MapRealmColumnInfo columnInfo = (MapRealmColumnInfo) realm.getSchema().getColumnInfo(MapRealm.class);
        long createEmbeddedObject = OsObject.createEmbeddedObject(table, new_object_id, object_id_col);
        map.put(object, Long.valueOf(createEmbeddedObject));
        com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxyInterface mapRealmRealmProxyInterface = (com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxyInterface) object;
        String realmGet$key = mapRealmRealmProxyInterface.realmGet$key();
        if (realmGet$key != null) {
            int i8 = (frameCounter + 119) % 128;
            stateIndex = i8;
            Table.nativeSetString(nativePtr, i8 % 2 != 0 ? columnInfo.keyColKey : columnInfo.keyColKey,
                    createEmbeddedObject, realmGet$key, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.keyColKey, createEmbeddedObject, false);
        }
        String realmGet$value = mapRealmRealmProxyInterface.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(nativePtr, columnInfo.valueColKey, createEmbeddedObject, realmGet$value, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.valueColKey, createEmbeddedObject, false);
            int i10 = (frameCounter + 53) % 128;
            stateIndex = i10;
            int i11 = i10 % 2;
        }
        return createEmbeddedObject;
    }

    /**
     * Iterator form of insertOrUpdate. Objects already in map are skipped, and managed same-path
     * objects are recorded with their existing key. The rest get a new embedded row with both
     * columns written, nulls included. After such a record the labelled outer loop only re-enters
     * the inner loop, so iteration resumes with the next element.
     */
    public static void insertOrUpdate(Realm realm, Table table, long object_id_col, long new_object_id, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        int i = 2 % 2;
        int i2 = (stateIndex + 83) % 128;
        frameCounter = i2;
        int i3 = i2 % 2;
        long nativePtr = realm.getTable(MapRealm.class).getNativePtr();
        MapRealmColumnInfo columnInfo = (MapRealmColumnInfo) realm.getSchema().getColumnInfo(MapRealm.class);
        int loopStep = stateIndex + 53;
        objects: while (true) {
            frameCounter = loopStep % 128;
            int i5 = loopStep % 2;
            while (it.hasNext()) {
                MapRealm mapRealm = (MapRealm) it.next();
                if (!map.containsKey(mapRealm)) {
                    checkManaged: {
                        if (mapRealm instanceof RealmObjectProxy) {
                            int i6 = (frameCounter + 67) % 128;
                            stateIndex = i6;
                            if (i6 % 2 != 0) {
                                boolean isFrozen = RealmObject.isFrozen(mapRealm);
                                int i7 = 42 / 0;
                                if (isFrozen) {
                                    break checkManaged;
                                }
                            } else if (RealmObject.isFrozen(mapRealm)) {
                                break checkManaged;
                            }
                            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) mapRealm;
                            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                                    && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                                int i10 = (stateIndex + 123) % 128;
                                frameCounter = i10;
                                int i11 = i10 % 2;
                                map.put(mapRealm, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                                loopStep = stateIndex + 107;
                                continue objects;
                            }
                        }
                    }
                    long createEmbeddedObject = OsObject.createEmbeddedObject(table, new_object_id, object_id_col);
                    map.put(mapRealm, Long.valueOf(createEmbeddedObject));
                    com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxyInterface mapRealmRealmProxyInterface = (com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxyInterface) mapRealm;
                    String realmGet$key = mapRealmRealmProxyInterface.realmGet$key();
                    if (realmGet$key != null) {
                        Table.nativeSetString(nativePtr, columnInfo.keyColKey, createEmbeddedObject, realmGet$key, false);
                    } else {
                        Table.nativeSetNull(nativePtr, columnInfo.keyColKey, createEmbeddedObject, false);
                        int i12 = (frameCounter + 83) % 128;
                        stateIndex = i12;
                        int i13 = i12 % 2;
                    }
                    String realmGet$value = mapRealmRealmProxyInterface.realmGet$value();
                    if (realmGet$value != null) {
                        Table.nativeSetString(nativePtr, columnInfo.valueColKey, createEmbeddedObject, realmGet$value, false);
                        continue;
                    }
                    Table.nativeSetNull(nativePtr, columnInfo.valueColKey, createEmbeddedObject, false);
                }
            }
            return;
        }
    }

    /**
     * Produces an unmanaged copy, or null when realmObject is null or currentDepth exceeds
     * maxDepth. map remembers each source with the shallowest depth it was copied at. A later
     * request at the same or a deeper depth returns the cached copy, while a shallower one refills
     * that copy and lowers minDepth. For example, an object seen first at depth 3 and then at
     * depth 1 has its fields rewritten on the second call, and minDepth becomes 1. realmObject
     * must be a proxy, since its realm is read through a cast to RealmObjectProxy.
     */
    public static MapRealm createDetachedCopy(MapRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        int i = 2 % 2;
        if (currentDepth <= maxDepth) {
            int i4 = (frameCounter + 103) % 128;
            stateIndex = i4;
            int i5 = i4 % 2;
            if (realmObject != null) {
                RealmObjectProxy.CacheData cacheData = map.get(realmObject);
                MapRealm mapRealm;
                if (cacheData == null) {
                    mapRealm = new MapRealm();
                    map.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, mapRealm));
                } else {
                    if (currentDepth >= cacheData.minDepth) {
                        return (MapRealm) cacheData.object;
                    }
                    mapRealm = (MapRealm) cacheData.object;
                    cacheData.minDepth = currentDepth;
                    int i6 = (stateIndex + 63) % 128;
                    frameCounter = i6;
                    if (i6 % 2 == 0) {
                        int i7 = 4 / 5;
                    }
                }
                com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxyInterface mapRealmRealmProxyInterface = (com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxyInterface) mapRealm;
                com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxyInterface mapRealmRealmProxyInterface2 = (com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxyInterface) realmObject;
                Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
                mapRealmRealmProxyInterface.realmSet$key(mapRealmRealmProxyInterface2.realmGet$key());
                mapRealmRealmProxyInterface.realmSet$value(mapRealmRealmProxyInterface2.realmGet$value());
                return mapRealm;
            }
        }
        int i2 = (stateIndex + 115) % 128;
        frameCounter = i2;
        int i3 = i2 % 2;
        return null;
    }

    /**
     * Overwrites the managed embedded object's columns with newObject's values through an
     * OsObjectBuilder and returns the same managed instance. map is not consulted.
     */
    static MapRealm update(Realm realm, MapRealmColumnInfo columnInfo, MapRealm realmObject, MapRealm newObject, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        int i = 2 % 2;
        com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxyInterface mapRealmRealmProxyInterface = (com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxyInterface) realmObject;
        com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxyInterface mapRealmRealmProxyInterface2 = (com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxyInterface) newObject;
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.getTable(MapRealm.class), set);
        osObjectBuilder.addString(columnInfo.keyColKey, mapRealmRealmProxyInterface2.realmGet$key());
        osObjectBuilder.addString(columnInfo.valueColKey, mapRealmRealmProxyInterface2.realmGet$value());
        osObjectBuilder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
        int i2 = (stateIndex + 3) % 128;
        frameCounter = i2;
        int i3 = i2 % 2;
        return realmObject;
    }

    /**
     * Passes managedObject as the target and unmanagedObject as the source, the reverse of this
     * method's parameter order. The column info comes from the realm's schema.
     */
    public static void updateEmbeddedObject(Realm realm, MapRealm unmanagedObject, MapRealm managedObject, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        int i = 2 % 2;
        int i2 = (stateIndex + 111) % 128;
        frameCounter = i2;
        int i3 = i2 % 2;
        RealmSchema schema = realm.getSchema();
        if (i3 == 0) {
            update(realm, (MapRealmColumnInfo) schema.getColumnInfo(MapRealm.class), managedObject, unmanagedObject, map, set);
            throw null;
        }
        update(realm, (MapRealmColumnInfo) schema.getColumnInfo(MapRealm.class), managedObject, unmanagedObject, map, set);
    }

    /**
     * Returns "Invalid object" for a proxy that is no longer valid. Otherwise it returns a form
     * such as MapRealm = proxy[{key:a},{value:null}], where a null value prints as null.
     */
    @Override
    public String toString() {
        int i = 2 % 2;
        int i2 = (frameCounter + 85) % 128;
        stateIndex = i2;
        if (i2 % 2 != 0) {
            RealmObject.isValid(this);
            ((Object) null).hashCode();
            throw null;
        }
        if (!RealmObject.isValid(this)) {
            int i3 = (stateIndex + 7) % 128;
            frameCounter = i3;
            if (i3 % 2 == 0) {
                int i4 = 18 / 0;
            }
            return "Invalid object";
        }
        return new StringBuilder("MapRealm = proxy[{key:").append(realmGet$key()).append("},{value:")
                .append(realmGet$value() != null ? realmGet$value() : "null").append("}]").toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        int i = 2 % 2;
        int i2 = (frameCounter + 41) % 128;
        stateIndex = i2;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this.proxyState;
    }

    /**
     * Builds the hash from the realm path, table name and object key, a subset of what equals
     * compares, so equal proxies hash alike. The key's high and low 32 bits are XORed before the
     * cast, and 527 is 17 * 31. For a null path, a null name and object key 5, the result is (527
     * * 31 + 0) * 31 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        int i = 2 % 2;
        String path = this.proxyState.getRealm$realm().getPath();
        String name = this.proxyState.getRow$realm().getTable().getName();
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        int nameHash = 0;
        int pathHash;
        if (path != null) {
            pathHash = path.hashCode();
        } else {
            int i3 = (stateIndex + 125) % 128;
            frameCounter = i3;
            if (i3 % 2 == 0) {
                int i4 = 2 % 3;
            }
            pathHash = 0;
        }
        if (name != null) {
            int i5 = (stateIndex + 39) % 128;
            frameCounter = i5;
            if (i5 % 2 == 0) {
                name.hashCode();
                throw null;
            }
            nameHash = name.hashCode();
        }
        pathHash += 527;
        int i6 = (pathHash * 31 + nameHash) * 31 + (int) ((objectKey >>> 32) ^ objectKey);
        int i7 = (stateIndex + 13) % 128;
        frameCounter = i7;
        int i8 = i7 % 2;
        return i6;
    }

    /**
     * Two proxies are equal only when they are of the same class and point to realms at the same
     * path, in the same frozen state and at the same version. They must also address the same
     * table and object key. The same row read at two versions of the realm therefore compares
     * unequal.
     */
    @Override
    public boolean equals(Object obj) {
        int i = 2 % 2;
        int i2 = (frameCounter + 57) % 128;
        stateIndex = i2;
        int i3 = i2 % 2;
        if (this == obj) {
            int i4 = (i2 + 77) % 128;
            frameCounter = i4;
            int i5 = i4 % 2;
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            int i6 = (frameCounter + 83) % 128;
            stateIndex = i6;
            int i7 = i6 % 2;
            com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy other = (com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy) obj;
            BaseRealm realm$realm = this.proxyState.getRealm$realm();
            BaseRealm realm$realm2 = other.proxyState.getRealm$realm();
            String path = realm$realm.getPath();
            String path2 = realm$realm2.getPath();
            if (path == null ? path2 != null : !path.equals(path2)) {
                int i8 = (stateIndex + 35) % 128;
                frameCounter = i8;
                if (i8 % 2 == 0) {
                    throw null;
                }
                return false;
            }
            if (realm$realm.isFrozen() != realm$realm2.isFrozen()) {
                return false;
            }
            if (!realm$realm.sharedRealm.getVersionID().equals(realm$realm2.sharedRealm.getVersionID())) {
                int i10 = (frameCounter + 119) % 128;
                stateIndex = i10;
                int i11 = i10 % 2;
                return false;
            }
            String name = this.proxyState.getRow$realm().getTable().getName();
            String name2 = other.proxyState.getRow$realm().getTable().getName();
            if (name == null ? name2 != null : !name.equals(name2)) {
                return false;
            }
            return this.proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
        }
        return false;
    }

    // Decodes an encoded char array through reflectively resolved helpers; the text is stored in result[0].
    private static void decode(int seed, char[] encoded, Object[] result) {
        // Runs the same steps as the nested decode, but with this class's xorKey. Failures are
        // unwrapped inside each catch rather than after a shared labelled block.
        try {
            int zero = 2 % 2;
            CipherState state = new CipherState();
            char[] chars = CipherState.expand(xorKey ^ 0x42a7a0386bde6cc9L, encoded, seed);
            state.index = 4;
            while (state.index < chars.length) {
                int step = decodeStepA + 11;
                decodeStepB = step % 128;
                int parity = step % 2;
                state.offset = state.index - 4;
                int position = state.index;
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long offset = state.offset;
                long key = xorKey;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    Object method = ReflectionCache.cache.get(-1774699156);
                    if (method == null) {
                        // The loader arguments are computed differently here, but the Method is
                        // cached under the same int key as in the nested decode. Whichever decode
                        // resolves it first fills the shared cache for both.
                        char classSeed = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                        int classIndex = 87 - (android.os.Process.myTid() >> 22);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(classSeed, classIndex,
                                87190 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                .getMethod("z", long.class, long.class, long.class);
                        ReflectionCache.cache.put(-1774699156, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = charValue;
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.cache.get(-1064354119);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("",
                                '0', 0) + 29264), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 84,
                                Color.alpha(0) + 121179)).getMethod("H", Object.class, Object.class);
                        ReflectionCache.cache.put(-1064354119, method);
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
            // Drops the four-char prefix, as the nested decode does.
            String text = new String(chars, 4, chars.length - 4);
            int finalStep = decodeStepA + 85;
            decodeStepB = finalStep % 128;
            if (finalStep % 2 == 0) {
                throw null;
            }
            result[0] = text;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the key read by the outer decode; the static initializer calls this before building the
     * expected schema.
     */
    static void initXorKey() {
        xorKey = 5492599695103882488L;
    }

    /**
     * Same throw-anything helper as in MapRealmColumnInfo, used by the outer decode to pass
     * checked throwables through.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
