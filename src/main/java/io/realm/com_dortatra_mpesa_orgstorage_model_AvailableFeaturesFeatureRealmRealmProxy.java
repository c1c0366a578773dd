/*
 * Maps the AvailableFeaturesFeatureRealm model onto a Realm table with three persisted columns: a
 * required string featureName, a boolean enabled and an integer index. The class is treated as
 * embedded, since every insert path creates rows with OsObject.createEmbeddedObject under a parent
 * object key. The nested column-info class resolves the three column keys from the schema once.
 * The proxy accessors then read and write the current row through a ProxyState, which is filled
 * from the thread-local object context that newProxyInstance sets around construction. Static
 * helpers build the expected schema, fill objects from JSON, copy unmanaged objects into a realm,
 * write rows through native table pointers and make detached copies.
 */
package io.realm;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgstorage.model.AvailableFeaturesFeatureRealm;

import decoder.NameCursor;
import decoder.ReflectionCache;
import decoder.StringCursor;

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
 * Proxy subclass used for managed instances: every field accessor is overridden so that reads and
 * writes go to the bound row instead of the inherited fields, and RealmObjectProxy lets Realm
 * reach its ProxyState.
 */
@SuppressWarnings("all")
public class com_dortatra_mpesa_orgstorage_model_AvailableFeaturesFeatureRealmRealmProxy extends AvailableFeaturesFeatureRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_AvailableFeaturesFeatureRealmRealmProxyInterface {

    /**
     * Holds the table column keys for the three persisted fields. The schema constructor resolves
     * them once; the copy methods then make mutable or immutable instances carrying the same key
     * values.
     */
    static final class AvailableFeaturesFeatureRealmColumnInfo extends ColumnInfo {
        // Counters used by the obfuscated control flow and the name decoder
        private static int decodeCounter;
        private static int decodeState = 1;
        private static int branchCounter;
        private static int branchState = 1;
        private static char[] encodedChars = {};
        /**
         * Fixed key passed to the mix method for every character that decodeName produces.
         */
        private static long cipherKey = -145107322806731792L;
        /**
         * Column key for featureName, assigned by the schema constructor and transferred by
         * copy(ColumnInfo, ColumnInfo).
         */
        long featureNameColKey;
        /**
         * Column key for the boolean enabled field, set and copied the same way as
         * featureNameColKey.
         */
        long enabledColKey;
        /**
         * Column key for the integer index field, set and copied the same way as the other two
         * keys.
         */
        long indexColKey;

        /**
         * For each of the three fields, decodes two strings, a field name and a column name, and
         * passes them to addColumnDetails against the object schema found by internal class name,
         * keeping the returned key.
         */
        AvailableFeaturesFeatureRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for three column entries, one per addColumnDetails call below.
            super(3);
            // The lookup uses the same internal class name that getSimpleClassName returns, so the
            // schema must already contain that class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AvailableFeaturesFeatureRealm");

            // decodeName writes its result into slot 0 of a one-element array, so a fresh array is
            // made before each call.
            Object[] decoded = new Object[1];
            // View.combineMeasuredStates(0, 0) ORs two zeros and yields 0, so this name starts at
            // offset 0 of the encoded characters.
            decodeName(View.combineMeasuredStates(0, 0), (byte) KeyEvent.getModifierMetaStateMask() + 12,
                    (char) TextUtils.indexOf("", "", 0), decoded);
            // Interned so that equal decoded names share one String instance.
            String fieldName = ((String) decoded[0]).intern();
            int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // The nested conditional is a sign function giving -1, 0 or 1, so the length is 10, 11
            // or 12. getPackedPositionForGroup(0) yields 0, which gives a length of 11.
            int nameLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 11;
            decoded = new Object[1];
            decodeName(packedPositionGroup, nameLength, (char) KeyEvent.getDeadChar(0, 0), decoded);
            // addColumnDetails pairs the field name with the column name and returns the column
            // key found in objectSchemaInfo; that key is what every accessor and insert path later
            // uses.
            this.featureNameColKey = addColumnDetails(fieldName, ((String) decoded[0]).intern(), objectSchemaInfo);

            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // Same sign pattern as above: a positive zoom-controls timeout gives an offset of 12 -
            // 1 = 11.
            int nameOffset = 12 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            long uptimeMillis = SystemClock.uptimeMillis();
            // A positive uptime gives a length of 1 + 6 = 7.
            nameLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 6;
            decoded = new Object[1];
            decodeName(nameOffset, nameLength, (char) (62086 - TextUtils.indexOf("", "", 0)), decoded);
            fieldName = ((String) decoded[0]).intern();
            decoded = new Object[1];
            // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216 as an int, so the length
            // is 7 and the offset is 0 + 11. For a touch slop below 256, the shift leaves the seed
            // at 62086.
            decodeName(View.combineMeasuredStates(0, 0) + 11, Color.rgb(0, 0, 0) + 16777223,
                    (char) ((ViewConfiguration.getTouchSlop() >> 8) + 62086), decoded);
            this.enabledColKey = addColumnDetails(fieldName, ((String) decoded[0]).intern(), objectSchemaInfo);

            // getPackedPositionType(0L) reports the group type, 0, so the offset is 18.
            nameOffset = 18 - ExpandableListView.getPackedPositionType(0L);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // A positive elapsed-realtime clock gives a length of 6 - 1 = 5.
            nameLength = 6 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            decoded = new Object[1];
            decodeName(nameOffset, nameLength, (char) ((ViewConfiguration.getTouchSlop() >> 8) + 45605), decoded);
            fieldName = ((String) decoded[0]).intern();
            decoded = new Object[1];
            decodeName(22 - android.os.Process.getGidForName(""), View.resolveSizeAndState(0, 0, 0) + 10,
                    (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 62752), decoded);
            this.indexColKey = addColumnDetails(fieldName, ((String) decoded[0]).intern(), objectSchemaInfo);
        }

        /**
         * Copy constructor: super records the mutability flag, and copy then transfers the three
         * column keys from src.
         */
        AvailableFeaturesFeatureRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // The new instance carries this instance's keys with the requested mutability; the
            // original is left unchanged.
            AvailableFeaturesFeatureRealmColumnInfo info = new AvailableFeaturesFeatureRealmColumnInfo(this, mutable);
            int next = branchState + 61;
            branchCounter = next % 128;
            return info;
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            int counter = branchCounter;
            int next = counter + 117;
            branchState = next % 128;
            final AvailableFeaturesFeatureRealmColumnInfo src = (AvailableFeaturesFeatureRealmColumnInfo) rawSrc;
            final AvailableFeaturesFeatureRealmColumnInfo dst = (AvailableFeaturesFeatureRealmColumnInfo) rawDst;
            // Only the three column keys are transferred; the source's other state set through
            // super stays with the constructor.
            dst.featureNameColKey = src.featureNameColKey;
            dst.enabledColKey = src.enabledColKey;
            dst.indexColKey = src.indexColKey;
            next = counter + 93;
            branchState = next % 128;
            if (next % 2 == 0) {
                int trap = 70 / 0;
            }
        }

        // Decodes an obfuscated column name and stores it in result[0].
        private static void decodeName(int offset, int length, char seed, Object[] result) {
            // Any exception from the reflective calls reaches the outer catch and is rethrown
            // through sneakyThrow, so callers see the original exception type even though this
            // method declares none.
            try {
                NameCursor cursor = new NameCursor();
                // Holds one intermediate value per output character: the first loop fills it and
                // the second loop narrows each entry to a char.
                long[] decoded = new long[length];
                cursor.index = 0;
                // The loop body never increments index itself. Only the reflective advance call
                // moves the cursor, so the loop ends only when that call has brought index up to
                // length.
                while (cursor.index < length) {
                    // The index is captured before the advance call, so the mixed value lands in
                    // this iteration's slot.
                    int position = cursor.index;
                    // Reads encodedChars starting at offset, so offset + length must not exceed
                    // the array length, or this throws ArrayIndexOutOfBoundsException.
                    char encodedChar = encodedChars[offset + cursor.index];
                    try {
                        Object[] charArgs = {(int) encodedChar};
                        // Each reflective method is looked up once, cached in
                        // ReflectionCache.methodCache under a fixed int key, and reused on later
                        // calls.
                        Object expand = ReflectionCache.methodCache.get(-557190452);
                        if (expand == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            // The float comparison is a sign function giving -1, 0 or 1, and it
                            // feeds the class-resolution arguments only on a cache miss.
                            char classKey = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                            int classLength = -16777161 - Color.rgb(0, 0, 0);
                            float otherScrollFriction = ViewConfiguration.getScrollFriction();
                            expand = ((Class) ReflectionCache.resolveClass(classKey, classLength,
                                    (otherScrollFriction > 0.0F ? 1 : otherScrollFriction == 0.0F ? 0 : -1) + 61220))
                                    .getMethod("", int.class);
                            ReflectionCache.methodCache.put(-557190452, expand);
                        }
                        // invoke is called with a null receiver, so the resolved method must be
                        // static. Its boxed Long result is unboxed here.
                        long expanded = (Long) ((Method) expand).invoke(null, charArgs);

                        long index = cursor.index;
                        long key = cipherKey;
                        // The slots are filled from last to first, but their positions follow the
                        // parameter list: expanded value, index, key, seed.
                        Object[] mixArgs = new Object[4];
                        mixArgs[3] = (int) seed;
                        mixArgs[2] = key;
                        mixArgs[1] = index;
                        mixArgs[0] = expanded;
                        Object mix = ReflectionCache.methodCache.get(-1442191299);
                        if (mix == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            char classKey = (char) (7716 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            int classLength = 53 - TextUtils.indexOf("", "", 0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            mix = ((Class) ReflectionCache.resolveClass(classKey, classLength,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 77926))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methodCache.put(-1442191299, mix);
                        }
                        // Stores this character's mixed value at the position captured before the
                        // cursor advanced.
                        decoded[position] = (Long) ((Method) mix).invoke(null, mixArgs);

                        // The same cursor object is passed as both Object parameters of the
                        // advance method.
                        Object[] cursorArgs = {cursor, cursor};
                        Object advance = ReflectionCache.methodCache.get(-1013946521);
                        if (advance == null) {
                            char classKey = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 33201);
                            int classLength = TextUtils.getOffsetAfter("", 0) + 71;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            advance = ((Class) ReflectionCache.resolveClass(classKey, classLength,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 61957))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1013946521, advance);
                        }
                        ((Method) advance).invoke(null, cursorArgs);
                    } catch (Throwable e) {
                        // Method.invoke wraps the target's exception in InvocationTargetException,
                        // and rethrowing its cause surfaces the original. A failure without a
                        // cause, such as a failed lookup, is rethrown unchanged.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int next = decodeCounter + 99;
                    decodeState = next % 128;
                }

                // Second pass: the narrowing cast keeps only the low 16 bits of each long.
                char[] chars = new char[length];
                cursor.index = 0;
                while (cursor.index < length) {
                    int next = decodeCounter + 117;
                    decodeState = next % 128;
                    chars[cursor.index] = (char) decoded[cursor.index];
                    try {
                        Object[] cursorArgs = {cursor, cursor};
                        // This lookup uses the same cache key as the advance lookup in the first
                        // loop, so it is skipped whenever that loop ran at least once.
                        Object advance = ReflectionCache.methodCache.get(-1013946521);
                        if (advance == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            char classKey = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 33201);
                            int classLength = android.os.Process.getGidForName("") + 72;
                            float pointLength = PointF.length(0.0F, 0.0F);
                            advance = ((Class) ReflectionCache.resolveClass(classKey, classLength,
                                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 61958))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1013946521, advance);
                        }
                        ((Method) advance).invoke(null, cursorArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // The finished string is handed back through result[0], which callers read right
                // after the call.
                result[0] = new String(chars);
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Rethrows any Throwable without wrapping it. The unchecked cast to T lets checked
         * exceptions escape, and the RuntimeException return type only lets callers write throw
         * sneakyThrow(...).
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    // Counters used by the obfuscated control flow and the string decoder
    private static int decodeCounter;
    private static int decodeState = 1;
    private static final String NO_ALIAS = "";
    private static int branchState = 1;
    /**
     * Set by initCipherKey in the static initializer. decodeString reads it, so it must be
     * assigned before any string is decoded.
     */
    private static long cipherKey;
    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo for every
     * caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    private static int branchCounter;

    /**
     * Assigned only in realm$injectObjectContext; it stays null until the proxy is bound to a
     * context.
     */
    private AvailableFeaturesFeatureRealmColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields that every accessor reads. It
     * is null before injection.
     */
    private ProxyState<AvailableFeaturesFeatureRealm> proxyState;

    static {
        // initCipherKey has to run first, because createExpectedObjectSchemaInfo calls
        // decodeString, which reads cipherKey. Swapping these two lines would decode before the
        // key is set.
        initCipherKey();
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        int next = branchState + 45;
        branchCounter = next % 128;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeString(int offset, char[] encoded, Object[] result) {
        // The method works out its result as follows: StringCursor.prepare builds a working char
        // array from the key, the encoded input and the offset; its first four chars act as a
        // repeating mask, and they are dropped from the result.
        try {
            StringCursor cursor = new StringCursor();
            char[] chars = StringCursor.prepare(cipherKey ^ 0x42a7a0386bde6cc9L, encoded, offset);
            // Decoding starts after the four leading mask characters.
            cursor.position = 4;
            int next = decodeState + 111;
            decodeCounter = next % 128;
            // As in decodeName, only the reflective advance call moves position forward, so the
            // loop relies on it to terminate.
            while (cursor.position < chars.length) {
                next = decodeState + 97;
                decodeCounter = next % 128;
                // index counts output characters from 0: position 4 is output index 0.
                cursor.index = cursor.position - 4;
                int position = cursor.position;
                // Each char is XORed with one of the four leading chars, chosen by position modulo
                // 4. At position 9, that is chars[1].
                long mixed = chars[cursor.position] ^ chars[cursor.position % 4];
                long index = cursor.index;
                long key = cipherKey;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = index;
                    args[0] = mixed;
                    Object method = ReflectionCache.methodCache.get(-1774699156);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                TextUtils.getOffsetBefore("", 0) + 87, KeyEvent.getDeadChar(0, 0) + 87190))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(-1774699156, method);
                    }
                    // The char is replaced in place with the method's boxed Character result,
                    // which is unboxed here.
                    chars[position] = (Character) ((Method) method).invoke(null, args);

                    Object[] cursorArgs = {cursor, cursor};
                    Object advance = ReflectionCache.methodCache.get(-1064354119);
                    if (advance == null) {
                        char classKey = (char) (29263 - KeyEvent.keyCodeFromString(""));
                        int classLength = 84 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        advance = ((Class) ReflectionCache.resolveClass(classKey, classLength,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 121178))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1064354119, advance);
                    }
                    ((Method) advance).invoke(null, cursorArgs);
                } catch (Throwable e) {
                    // Unwraps the InvocationTargetException from invoke so that the invoked
                    // method's own exception propagates. Lookup failures without a cause are
                    // rethrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Skips the four mask characters: a prepared array of length 10 yields a 6-character
            // string taken from index 4.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * proxyState must already be non-null here, so realm$injectObjectContext has to have run
     * during construction. After setConstructionFinished, the setters write to the row instead of
     * taking the default-value path.
     */
    com_dortatra_mpesa_orgstorage_model_AvailableFeaturesFeatureRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        int counter = branchCounter;
        int next = counter + 55;
        branchState = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // A second call keeps the existing state and does not reread the context.
        if (this.proxyState != null) {
            next = counter + 19;
            branchState = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context's column info must belong to this class, or the cast throws
        // ClassCastException.
        this.columnInfo = (AvailableFeaturesFeatureRealmColumnInfo) context.getColumnInfo();
        // A fresh ProxyState is created and then loaded with the realm, row, default-value flag
        // and excluded-field list, all from the same context.
        this.proxyState = new ProxyState<AvailableFeaturesFeatureRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$featureName() {
        int next = branchState + 123;
        branchCounter = next % 128;
        // checkIfValid runs before the row is touched, so use from the wrong thread or after the
        // realm closes fails here instead of in native code.
        proxyState.getRealm$realm().checkIfValid();
        // Reads featureName from the bound row's column, not from the inherited field.
        String value = (java.lang.String) proxyState.getRow$realm().getString(columnInfo.featureNameColKey);
        next = branchState + 77;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    @Override
    public void realmSet$featureName(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();

            // The column is required, so null is rejected before any write, in both modes.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'featureName' to null.");
            }
            int next = branchCounter + 93;
            branchState = next % 128;
            proxyState.getRow$realm().setString(columnInfo.featureNameColKey, value);
            next = branchCounter + 7;
            branchState = next % 128;
            return;
        }

        int next = branchState + 59;
        branchCounter = next % 128;
        if (!proxyState.getAcceptDefaultValue$realm()) {
            // default value is ignored in default value mode
            return;
        }

        // In default-value mode, the write goes through the table with the row's object key, and
        // the trailing true marks the value as a default.
        final Row row = proxyState.getRow$realm();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'featureName' to null.");
        }
        row.getTable().setString(columnInfo.featureNameColKey, row.getObjectKey(), value, true);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$enabled() {
        // Reads the boolean column of the bound row after the realm validity check.
        int next = branchCounter + 31;
        branchState = next % 128;
        proxyState.getRealm$realm().checkIfValid();
        boolean value = (boolean) proxyState.getRow$realm().getBoolean(columnInfo.enabledColKey);
        next = branchState + 49;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    @Override
    public void realmSet$enabled(boolean value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();

            proxyState.getRow$realm().setBoolean(columnInfo.enabledColKey, value);
            return;
        }

        int next = branchState + 117;
        branchCounter = next % 128;
        boolean acceptDefaultValue = proxyState.getAcceptDefaultValue$realm();
        if (next % 2 != 0) {
            int trap = 68 / 0;
        }
        if (!acceptDefaultValue) {
            // default value is ignored in default value mode
            return;
        }

        // Writes through the table with the row's object key, and the trailing true marks this as
        // a default value.
        final Row row = proxyState.getRow$realm();
        row.getTable().setBoolean(columnInfo.enabledColKey, row.getObjectKey(), value, true);
        next = branchCounter + 49;
        branchState = next % 128;
        if (next % 2 == 0) {
            int trap = 57 / 0;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$index() {
        int next = branchState + 89;
        branchCounter = next % 128;
        proxyState.getRealm$realm().checkIfValid();
        if (next % 2 != 0) {
            proxyState.getRow$realm().getLong(columnInfo.indexColKey);
            throw null;
        }
        // The column is stored as a long and narrowed to int, so out-of-range values wrap:
        // 4294967297 reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.indexColKey);
    }

    @Override
    public void realmSet$index(int value) {
        int next = branchCounter + 43;
        branchState = next % 128;
        if (next % 2 == 0) {
            proxyState.isUnderConstruction();
            ((Object) null).hashCode();
            throw null;
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();

            // After construction, the write goes directly to the row once the realm has been
            // checked.
            proxyState.getRow$realm().setLong(columnInfo.indexColKey, value);
            next = branchCounter + 119;
            branchState = next % 128;
            return;
        }

        if (!proxyState.getAcceptDefaultValue$realm()) {
            // default value is ignored in default value mode
            return;
        }

        final Row row = proxyState.getRow$realm();
        // In default-value mode, writes through the table and marks the value as a default.
        row.getTable().setLong(columnInfo.indexColKey, row.getObjectKey(), value, true);
    }

    /**
     * Builds the schema this proxy expects: an embedded class (the third builder argument is true)
     * with room for three persisted properties and no computed ones. The properties are added in
     * the order string, boolean, integer, each one not a primary key, not indexed and required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "AvailableFeaturesFeatureRealm", true, 3, 0);
        Object[] decoded = new Object[1];
        decodeString(1 - (ViewConfiguration.getDoubleTapTimeout() >> 16), new char[] {}, decoded);
        // The last three flags of addPersistedProperty mark this property as not the primary key,
        // not indexed and required.
        builder.addPersistedProperty(NO_ALIAS, ((String) decoded[0]).intern(), RealmFieldType.STRING, false, false, true);
        decoded = new Object[1];
        decodeString(1 - TextUtils.indexOf("", "", 0), new char[] {}, decoded);
        builder.addPersistedProperty(NO_ALIAS, ((String) decoded[0]).intern(), RealmFieldType.BOOLEAN, false, false, true);
        decoded = new Object[1];
        decodeString((ViewConfiguration.getPressedStateDuration() >> 16) + 1, new char[] {}, decoded);
        // The integer property gets a decoded public name as its first argument, while the other
        // two use NO_ALIAS.
        String publicName = ((String) decoded[0]).intern();
        decoded = new Object[1];
        decodeString(1 - (ViewConfiguration.getEdgeSlop() >> 16), new char[] {}, decoded);
        builder.addPersistedProperty(publicName, ((String) decoded[0]).intern(), RealmFieldType.INTEGER, false, false, true);
        // build() freezes the builder into the schema that is stored once in
        // expectedObjectSchemaInfo.
        OsObjectSchemaInfo schemaInfo = builder.build();
        int next = branchState + 43;
        branchCounter = next % 128;
        return schemaInfo;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        int next = branchCounter + 41;
        branchState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        // Returns the instance built in the static initializer, so every caller shares the same
        // schema object.
        return expectedObjectSchemaInfo;
    }

    public static AvailableFeaturesFeatureRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Resolves the column keys against the given schema through the nested class's schema
        // constructor.
        AvailableFeaturesFeatureRealmColumnInfo info = new AvailableFeaturesFeatureRealmColumnInfo(schemaInfo);
        int next = branchState + 29;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 84 / 0;
        }
        return info;
    }

    public static String getSimpleClassName() {
        int next = branchCounter + 113;
        int state = branchState = next % 128;
        next = state + 19;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        // Returns the internal class name, the same string used for the schema lookup and the
        // builder.
        return "AvailableFeaturesFeatureRealm";
    }

    public static final class ClassNameHelper {
        /**
         * Internal class name as a compile-time constant, matching the name used in the schema
         * builder.
         */
        public static final String INTERNAL_CLASS_NAME = "AvailableFeaturesFeatureRealm";
    }

    /**
     * Creates an embedded object under parent's parentProperty, then copies each field that json
     * contains. Absent keys leave the new object's initial values. A JSON null for enabled or
     * index throws IllegalArgumentException directly, and a null featureName reaches the setter.
     */
    public static AvailableFeaturesFeatureRealm createOrUpdateEmbeddedUsingJsonObject(Realm realm, RealmModel parent, String parentProperty, JSONObject json, boolean update)
        throws JSONException {
        List<String> excludeFields = Collections.emptyList();
        // The object is managed from the start, so each setter below writes to its row
        // immediately.
        AvailableFeaturesFeatureRealm obj = realm.createEmbeddedObject(AvailableFeaturesFeatureRealm.class, parent, parentProperty);
        com_dortatra_mpesa_orgstorage_model_AvailableFeaturesFeatureRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesFeatureRealmRealmProxyInterface) obj;
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        Object[] key = new Object[1];
        decodeString(1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), new char[] {}, key);
        // Property names are decoded again for each has, isNull and get call instead of being
        // kept.
        if (json.has(((String) key[0]).intern())) {
            int next = branchState + 107;
            branchCounter = next % 128;
            key = new Object[1];
            decodeString(View.resolveSizeAndState(0, 0, 0) + 1, new char[] {}, key);
            if (json.isNull(((String) key[0]).intern())) {
                next = branchCounter + 89;
                branchState = next % 128;
                // On this managed object the setter is past construction, so null makes
                // realmSet$featureName throw IllegalArgumentException for the non-nullable field.
                objProxy.realmSet$featureName(null);
                if (next % 2 == 0) {
                    int trap = 43 / 0;
                }
                next = branchState + 1;
                branchCounter = next % 128;
            } else {
                key = new Object[1];
                decodeString(-TextUtils.lastIndexOf("", '0'), new char[] {}, key);
                // JSONObject.getString converts non-string values, such as numbers, to their
                // string form.
                objProxy.realmSet$featureName(json.getString(((String) key[0]).intern()));
            }
        }
        key = new Object[1];
        decodeString(1 - (android.os.Process.getThreadPriority(0) + 20 >> 6), new char[] {}, key);
        if (json.has(((String) key[0]).intern())) {
            key = new Object[1];
            decodeString(-ImageFormat.getBitsPerPixel(0), new char[] {}, key);
            if (json.isNull(((String) key[0]).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'enabled' to null.");
            } else {
                key = new Object[1];
                decodeString(1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), new char[] {}, key);
                // JSONObject.getBoolean also accepts the strings "true" and "false", and throws
                // JSONException for other values.
                objProxy.realmSet$enabled(json.getBoolean(((String) key[0]).intern()));
            }
        }
        key = new Object[1];
        decodeString((ViewConfiguration.getTapTimeout() >> 16) + 1, new char[] {}, key);
        if (json.has(((String) key[0]).intern())) {
            int next = branchState + 17;
            branchCounter = next % 128;
            key = new Object[1];
            if (next % 2 != 0) {
                ViewConfiguration.getKeyRepeatDelay();
                decodeString(0, new char[] {}, key);
            } else {
                decodeString(1 - (ViewConfiguration.getKeyRepeatDelay() >> 16), new char[] {}, key);
            }
            if (json.isNull(((String) key[0]).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
            } else {
                key = new Object[1];
                decodeString(TextUtils.indexOf("", "") + 1, new char[] {}, key);
                // JSONObject.getInt truncates numbers and numeric strings, so 3.9 is stored as 3.
                objProxy.realmSet$index(json.getInt(((String) key[0]).intern()));
            }
        }
        int next = branchCounter + 89;
        branchState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static AvailableFeaturesFeatureRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        AvailableFeaturesFeatureRealm obj = new AvailableFeaturesFeatureRealm();
        com_dortatra_mpesa_orgstorage_model_AvailableFeaturesFeatureRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesFeatureRealmRealmProxyInterface) obj;
        reader.beginObject();
        // Each name is compared in turn with featureName, enabled and index. The first match
        // consumes the value, and continue moves on to the next name.
        while (reader.hasNext()) {
            String name = reader.nextName();
            Object[] key = new Object[1];
            decodeString((ViewConfiguration.getDoubleTapTimeout() >> 16) + 1, new char[] {}, key);
            if (name.equals(((String) key[0]).intern())) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the setter runs, so the reader stays
                    // positioned for the next name.
                    reader.skipValue();
                    objProxy.realmSet$featureName(null);
                    int next = branchCounter + 55;
                    branchState = next % 128;
                } else {
                    int next = branchState + 99;
                    branchCounter = next % 128;
                    objProxy.realmSet$featureName((String) reader.nextString());
                    if (next % 2 != 0) {
                        throw null;
                    }
                }
                continue;
            }
            key = new Object[1];
            decodeString(View.combineMeasuredStates(0, 0) + 1, new char[] {}, key);
            if (name.equals(((String) key[0]).intern())) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is consumed before the exception is thrown.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'enabled' to null.");
                } else {
                    objProxy.realmSet$enabled((boolean) reader.nextBoolean());
                }
                continue;
            }
            key = new Object[1];
            decodeString(TextUtils.indexOf("", "", 0) + 1, new char[] {}, key);
            if (name.equals(((String) key[0]).intern())) {
                int next = branchState + 33;
                branchCounter = next % 128;
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
                } else {
                    // JsonReader.nextInt accepts a number or numeric string that fits in an int,
                    // and throws NumberFormatException otherwise.
                    objProxy.realmSet$index((int) reader.nextInt());
                }
            } else {
                // Names that match none of the three fields are skipped, including nested objects
                // and arrays, so extra JSON members are tolerated.
                reader.skipValue();
            }
        }
        // endObject requires every member to have been consumed, which the skipValue branch
        // ensures.
        reader.endObject();
        return obj;
    }

    /**
     * Sets the thread-local context to this realm, row and column info, with default values not
     * accepted and no excluded fields. It then constructs the proxy, which picks up the context
     * during construction, and clears the context so it does not carry over to the next
     * construction.
     */
    static com_dortatra_mpesa_orgstorage_model_AvailableFeaturesFeatureRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AvailableFeaturesFeatureRealm.class), false, Collections.<String> emptyList());
        com_dortatra_mpesa_orgstorage_model_AvailableFeaturesFeatureRealmRealmProxy obj = new com_dortatra_mpesa_orgstorage_model_AvailableFeaturesFeatureRealmRealmProxy();
        objectContext.clear();
        int next = branchState + 29;
        branchCounter = next % 128;
        return obj;
    }

    /**
     * Returns object unchanged when it is an unfrozen proxy already managed by a realm with the
     * same path. If that realm runs on another thread, throws instead. Otherwise, returns the
     * proxy already cached for this source or makes a new managed copy.
     */
    public static AvailableFeaturesFeatureRealm copyOrUpdate(Realm realm, AvailableFeaturesFeatureRealmColumnInfo columnInfo, AvailableFeaturesFeatureRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            int next = branchCounter + 97;
            branchState = next % 128;
            if (next % 2 == 0) {
                RealmObject.isFrozen(object);
                throw null;
            }
            if (!RealmObject.isFrozen(object)) {
                next = branchCounter + 47;
                branchState = next % 128;
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    next = branchCounter + 113;
                    branchState = next % 128;
                    BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                    // Thread ids are compared before paths, so an object from a realm on another
                    // thread throws even when both realms point at the same file.
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        next = branchCounter + 37;
                        branchState = next % 128;
                        return object;
                    }
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to the proxies already made in this operation, so one source
        // yields only one managed copy.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (AvailableFeaturesFeatureRealm) cachedProxy;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Copies the three field values into an OsObjectBuilder, creates the row, wraps it with
     * newProxyInstance and records the new proxy in cache under the source object.
     */
    public static AvailableFeaturesFeatureRealm copy(Realm realm, AvailableFeaturesFeatureRealmColumnInfo columnInfo, AvailableFeaturesFeatureRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int next = branchCounter + 3;
        branchState = next % 128;
        // A source copied earlier in the same operation returns its existing proxy instead of a
        // second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            next = branchState + 63;
            branchCounter = next % 128;
            return (AvailableFeaturesFeatureRealm) cachedRealmObject;
        }

        com_dortatra_mpesa_orgstorage_model_AvailableFeaturesFeatureRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesFeatureRealmRealmProxyInterface) newObject;

        // flags are passed to the builder together with the table for this model class.
        Table table = realm.getTable(AvailableFeaturesFeatureRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.featureNameColKey, realmObjectSource.realmGet$featureName());
        builder.addBoolean(columnInfo.enabledColKey, realmObjectSource.realmGet$enabled());
        builder.addInteger(columnInfo.indexColKey, realmObjectSource.realmGet$index());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        com_dortatra_mpesa_orgstorage_model_AvailableFeaturesFeatureRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching under the source lets later copyOrUpdate or copy calls for the same object
        // return this proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Creates a new embedded row under the parent object at parentColumnKey and writes the fields
     * straight through the native table pointer, without creating a proxy. Returns the new row
     * key.
     */
    public static long insert(Realm realm, Table table, long parentColumnKey, long parentObjectKey, AvailableFeaturesFeatureRealm object, Map<RealmModel,Long> cache) {
        int next = branchCounter + 65;
        branchState = next % 128;
        long tableNativePtr = realm.getTable(AvailableFeaturesFeatureRealm.class).getNativePtr();
        AvailableFeaturesFeatureRealmColumnInfo columnInfo = (AvailableFeaturesFeatureRealmColumnInfo) realm.getSchema().getColumnInfo(AvailableFeaturesFeatureRealm.class);
        long rowKey = OsObject.createEmbeddedObject(table, parentObjectKey, parentColumnKey);
        // The key is cached before the fields are written, so the mapping exists even if a later
        // write throws.
        cache.put(object, Long.valueOf(rowKey));
        com_dortatra_mpesa_orgstorage_model_AvailableFeaturesFeatureRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesFeatureRealmRealmProxyInterface) object;
        String realmGet$featureName = objProxy.realmGet$featureName();
        // A null featureName is skipped, which leaves the column as the new row was created.
        if (realmGet$featureName != null) {
            next = branchCounter + 115;
            branchState = next % 128;
            // The trailing false marks each native write as an explicit value rather than a
            // default.
            Table.nativeSetString(tableNativePtr, columnInfo.featureNameColKey, rowKey, realmGet$featureName, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColKey, rowKey, objProxy.realmGet$enabled(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.indexColKey, rowKey, objProxy.realmGet$index(), false);
        return rowKey;
    }

    /**
     * For each object not yet in cache: an unfrozen managed object from a realm with the same path
     * is mapped to its existing object key with no write. Every other object gets a new embedded
     * row under the same parent, with its fields written natively.
     */
    public static void insert(Realm realm, Table table, long parentColumnKey, long parentObjectKey, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        int next = branchState + 65;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            realm.getTable(AvailableFeaturesFeatureRealm.class).getNativePtr();
            AvailableFeaturesFeatureRealmColumnInfo columnInfo = (AvailableFeaturesFeatureRealmColumnInfo) realm.getSchema().getColumnInfo(AvailableFeaturesFeatureRealm.class);
            throw null;
        }
        // The table pointer and column info are fetched once before the loop and reused for every
        // object.
        long tableNativePtr = realm.getTable(AvailableFeaturesFeatureRealm.class).getNativePtr();
        AvailableFeaturesFeatureRealmColumnInfo columnInfo = (AvailableFeaturesFeatureRealmColumnInfo) realm.getSchema().getColumnInfo(AvailableFeaturesFeatureRealm.class);
        AvailableFeaturesFeatureRealm object = null;
        while (objects.hasNext()) {
            object = (AvailableFeaturesFeatureRealm) objects.next();
            // Objects already in cache are skipped, so an object that appears twice in the
            // iterator produces one row.
            if(!cache.containsKey(object)) {
                int state = (branchCounter + 41) % 128;
                branchState = state;
                if (object instanceof RealmObjectProxy) {
                    state += 45;
                    branchCounter = state % 128;
                    if (!RealmObject.isFrozen(object)) {
                        next = branchCounter + 19;
                        branchState = next % 128;
                        if (next % 2 == 0) {
                            ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                            throw null;
                        }
                        RealmObjectProxy proxy = (RealmObjectProxy) object;
                        if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                            if (otherRealm.getPath().equals(realm.getPath())) {
                                // The existing row's key is cached instead of inserting a
                                // duplicate row.
                                cache.put(object, Long.valueOf(proxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                                continue;
                            }
                        }
                    }
                }
                // Each new row is attached under the same parent object and column given by the
                // caller.
                long rowKey = OsObject.createEmbeddedObject(table, parentObjectKey, parentColumnKey);
                cache.put(object, Long.valueOf(rowKey));
                com_dortatra_mpesa_orgstorage_model_AvailableFeaturesFeatureRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesFeatureRealmRealmProxyInterface) object;
                String realmGet$featureName = objProxy.realmGet$featureName();
                if (realmGet$featureName != null) {
                    next = branchCounter + 19;
                    branchState = next % 128;
                    Table.nativeSetString(tableNativePtr, columnInfo.featureNameColKey, rowKey, realmGet$featureName, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColKey, rowKey, objProxy.realmGet$enabled(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.indexColKey, rowKey, objProxy.realmGet$index(), false);
            }
        }
    }

    /**
     * Like insert, except for two cases. A null featureName is written as an explicit null. An
     * unfrozen managed object from a realm with the same path returns its existing key with no
     * write and no cache entry.
     */
    public static long insertOrUpdate(Realm realm, Table table, long parentColumnKey, long parentObjectKey, AvailableFeaturesFeatureRealm object, Map<RealmModel,Long> cache) {
        int next = branchState + 67;
        branchCounter = next % 128;
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            next = branchState + 35;
            branchCounter = next % 128;
            if (next % 2 != 0) {
                ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                ((Object) null).hashCode();
                throw null;
            }
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        // Only objects that need a new row reach this point, so the table lookup happens after the
        // early return.
        long tableNativePtr = realm.getTable(AvailableFeaturesFeatureRealm.class).getNativePtr();
        AvailableFeaturesFeatureRealmColumnInfo columnInfo = (AvailableFeaturesFeatureRealmColumnInfo) realm.getSchema().getColumnInfo(AvailableFeaturesFeatureRealm.class);
        long rowKey = OsObject.createEmbeddedObject(table, parentObjectKey, parentColumnKey);
        cache.put(object, Long.valueOf(rowKey));
        com_dortatra_mpesa_orgstorage_model_AvailableFeaturesFeatureRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesFeatureRealmRealmProxyInterface) object;
        String realmGet$featureName = objProxy.realmGet$featureName();
        if (realmGet$featureName != null) {
            next = branchCounter + 121;
            branchState = next % 128;
            boolean isDefault = next % 2 == 0;
            Table.nativeSetString(tableNativePtr, columnInfo.featureNameColKey, rowKey, realmGet$featureName, isDefault);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.featureNameColKey, rowKey, false);
        }
        // Both primitive fields are always written with the default flag set to false.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColKey, rowKey, objProxy.realmGet$enabled(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.indexColKey, rowKey, objProxy.realmGet$index(), false);
        return rowKey;
    }

    /**
     * Iterator version of insertOrUpdate: objects already in cache are skipped, and same-path
     * managed objects are cached under their existing key.
     */
    public static void insertOrUpdate(Realm realm, Table table, long parentColumnKey, long parentObjectKey, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        long tableNativePtr = realm.getTable(AvailableFeaturesFeatureRealm.class).getNativePtr();
        AvailableFeaturesFeatureRealmColumnInfo columnInfo = (AvailableFeaturesFeatureRealmColumnInfo) realm.getSchema().getColumnInfo(AvailableFeaturesFeatureRealm.class);
        AvailableFeaturesFeatureRealm object = null;
        while (objects.hasNext()) {
            int next = branchState + 31;
            branchCounter = next % 128;
            object = (AvailableFeaturesFeatureRealm) objects.next();
            // The cache check comes first, so repeated objects neither add rows nor overwrite an
            // earlier mapping.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                        BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                        if (otherRealm.getPath().equals(realm.getPath())) {
                            next = branchCounter + 21;
                            branchState = next % 128;
                            cache.put(object, Long.valueOf(proxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                            if (next % 2 == 0) {
                                int trap = 39 / 0;
                            }
                            next = branchCounter + 89;
                            branchState = next % 128;
                            continue;
                        }
                    }
                }
                // A new embedded row is created under the parent for each object that is not yet
                // cached.
                long rowKey = OsObject.createEmbeddedObject(table, parentObjectKey, parentColumnKey);
                cache.put(object, Long.valueOf(rowKey));
                com_dortatra_mpesa_orgstorage_model_AvailableFeaturesFeatureRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesFeatureRealmRealmProxyInterface) object;
                String realmGet$featureName = objProxy.realmGet$featureName();
                // Unlike the iterator insert, a null featureName is written as an explicit null
                // instead of being skipped.
                if (realmGet$featureName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.featureNameColKey, rowKey, realmGet$featureName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.featureNameColKey, rowKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.enabledColKey, rowKey, objProxy.realmGet$enabled(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.indexColKey, rowKey, objProxy.realmGet$index(), false);
            }
        }
    }

    public static AvailableFeaturesFeatureRealm createDetachedCopy(AvailableFeaturesFeatureRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        int next = branchState + 69;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Returns null past maxDepth or for null input. With currentDepth 3 and maxDepth 2, for
        // example, nothing is copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AvailableFeaturesFeatureRealm unmanagedObject;
        if (cachedObject == null) {
            // A new instance of the model class rather than a proxy, so the copy is not bound to
            // any realm.
            unmanagedObject = new AvailableFeaturesFeatureRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                next = branchCounter + 121;
                branchState = next % 128;
                return (AvailableFeaturesFeatureRealm) cachedObject.object;
            }
            unmanagedObject = (AvailableFeaturesFeatureRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dortatra_mpesa_orgstorage_model_AvailableFeaturesFeatureRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesFeatureRealmRealmProxyInterface) unmanagedObject;
        com_dortatra_mpesa_orgstorage_model_AvailableFeaturesFeatureRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesFeatureRealmRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of featureName
        unmanagedCopy.realmSet$featureName(realmSource.realmGet$featureName());

        // Deep copy of enabled
        unmanagedCopy.realmSet$enabled(realmSource.realmGet$enabled());

        // Deep copy of index
        unmanagedCopy.realmSet$index(realmSource.realmGet$index());

        return unmanagedObject;
    }

    /**
     * Loads the source's three values into an OsObjectBuilder and applies them to realmObject's
     * existing embedded row, then returns the same realmObject.
     */
    static AvailableFeaturesFeatureRealm update(Realm realm, AvailableFeaturesFeatureRealmColumnInfo columnInfo, AvailableFeaturesFeatureRealm realmObject, AvailableFeaturesFeatureRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dortatra_mpesa_orgstorage_model_AvailableFeaturesFeatureRealmRealmProxyInterface realmObjectTarget = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesFeatureRealmRealmProxyInterface) realmObject;
        com_dortatra_mpesa_orgstorage_model_AvailableFeaturesFeatureRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesFeatureRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(AvailableFeaturesFeatureRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.featureNameColKey, realmObjectSource.realmGet$featureName());
        builder.addBoolean(columnInfo.enabledColKey, realmObjectSource.realmGet$enabled());
        builder.addInteger(columnInfo.indexColKey, realmObjectSource.realmGet$index());
        // Overwrites the columns of the existing embedded row instead of creating a new one.
        builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
        int next = branchState + 3;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return realmObject;
    }

    /**
     * The argument order is swapped on the way to update: managedObject becomes the target and
     * unmanagedObject the source.
     */
    public static void updateEmbeddedObject(Realm realm, AvailableFeaturesFeatureRealm unmanagedObject, AvailableFeaturesFeatureRealm managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int next = branchState + 23;
        branchCounter = next % 128;
        // Column info is resolved from the realm schema on every call instead of being passed in.
        AvailableFeaturesFeatureRealmColumnInfo columnInfo = (AvailableFeaturesFeatureRealmColumnInfo) realm.getSchema().getColumnInfo(AvailableFeaturesFeatureRealm.class);
        update(realm, columnInfo, managedObject, unmanagedObject, cache, flags);
        if (next % 2 != 0) {
            throw null;
        }
        next = branchCounter + 11;
        branchState = next % 128;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        int next = branchCounter + 107;
        branchState = next % 128;
        if (next % 2 == 0) {
            RealmObject.isValid(this);
            throw null;
        }
        // A deleted object or one from a closed realm gives "Invalid object" instead of throwing
        // from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like AvailableFeaturesFeatureRealm =
        // proxy[{featureName:x},{enabled:true},{index:2}], with each field read through the row
        // getter.
        StringBuilder stringBuilder = new StringBuilder("AvailableFeaturesFeatureRealm = proxy[");
        stringBuilder.append("{featureName:");
        stringBuilder.append(realmGet$featureName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enabled:");
        stringBuilder.append(realmGet$enabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{index:");
        stringBuilder.append(realmGet$index());
        stringBuilder.append("}");
        stringBuilder.append("]");
        String result = stringBuilder.toString();
        next = branchState + 111;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        int state = branchState;
        int next = state + 45;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        // Returns the state set by realm$injectObjectContext, which is null if injection has not
        // happened.
        ProxyState<AvailableFeaturesFeatureRealm> currentState = this.proxyState;
        state += 117;
        branchCounter = state % 128;
        return currentState;
    }

    @Override
    public int hashCode() {
        int next = branchState + 21;
        branchCounter = next % 128;
        // The hash depends on row identity (realm path, table name, object key), not on field
        // values, so two rows with identical fields usually hash differently.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Uses the usual 17 and 31 pattern: result starts at 17 and is multiplied by 31 before
        // each component is added.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        if (realmName == null) {
            int counter = branchCounter + 45;
            branchState = counter % 128;
        }
        // A missing table name hashes to 1 or 0 depending on the branch parity
        int tableHash = (next % 2 != 0) ? 1 : 0;
        if (tableName != null) {
            int counter = branchState + 53;
            branchCounter = counter % 128;
            tableHash = tableName.hashCode();
        }
        result = 31 * result + tableHash;
        // Folds the 64-bit key into 32 bits by XORing its high and low halves. For key
        // 0x100000001, the term is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once. Any other class, including the model class itself,
        // is never equal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) {
            int next = branchCounter + 73;
            branchState = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return false;
        }
        int next = branchCounter + 103;
        branchState = next % 128;
        com_dortatra_mpesa_orgstorage_model_AvailableFeaturesFeatureRealmRealmProxy aAvailableFeaturesFeatureRealm = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesFeatureRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aAvailableFeaturesFeatureRealm.proxyState.getRealm$realm();
        // Paths are compared null-safely: both null counts as a match, and exactly one null
        // returns false.
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null) {
            next = branchState + 111;
            branchCounter = next % 128;
            if (!path.equals(otherPath)) return false;
        } else if (otherPath != null) return false;
        // A frozen and a live view of the same row compare unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different version ids make the same row unequal when the two realms were read at
        // different transactions.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAvailableFeaturesFeatureRealm.proxyState.getRow$realm().getTable().getName();
        // Null-safe comparison of table names: two nulls match, and one null against a name does
        // not.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aAvailableFeaturesFeatureRealm.proxyState.getRow$realm().getObjectKey()) {
            next = branchState + 89;
            branchCounter = next % 128;
            if (next % 2 == 0) return false;
        }

        return true;
    }

    static void initCipherKey() {
        // Sets the key that decodeString combines with its input; the static initializer calls
        // this before building the schema.
        cipherKey = 8911590153143185924L;
    }

    /**
     * The same unchecked rethrow used by decodeString: checked exceptions propagate unchanged
     * without being declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
