/*
 * Maps the MiniAppOrderInDiscoveryCategoryRealm model onto a Realm table with two persisted
 * fields: a link to a DiscoveryCategoryRealm and a required int order value. newProxyInstance
 * fills the thread-local object context, and realm$injectObjectContext reads it to bind this
 * proxy's realm, row and column keys. The getters and setters then read and write that bound row.
 * Static helpers build the expected schema, create objects from a JSONObject or a JsonReader, copy
 * unmanaged objects in through copyOrUpdate and copy, bulk-write rows through native table calls,
 * and build detached unmanaged copies. Field and column names come from decodeString and
 * decodeColumnName at run time rather than from literals, so the schema, the column info and the
 * JSON lookups depend on those decoders returning the same names each time.
 */
package io.realm;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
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

import com.dortatra.mpesa.orgstorage.model.DiscoveryCategoryRealm;
import com.dortatra.mpesa.orgstorage.model.MiniAppOrderInDiscoveryCategoryRealm;

import decoder.PairCursor;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model so a managed instance can be used wherever the model type is expected, while
 * its accessors go to the bound row instead of the inherited Java fields.
 */
public class com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxy
        extends MiniAppOrderInDiscoveryCategoryRealm
        implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxyInterface {

    /**
     * Inputs of decodeString, set once by initCipherTables from the static initializer.
     * decodeFromBytes selects the byte branch, and each decodeString call in this class passes a
     * byte array with null for the other two inputs.
     */
    private static char[] cipherTable;
    private static int cipherKey;
    private static boolean decodeFromBytes;
    private static boolean decodeFromChars;
    /**
     * Read by decodeMethodName, which adds its entries one at a time to a running byte value.
     */
    private static final byte[] methodNameBytes = {};
    private static final int methodNameBase;
    /**
     * Four static counters advanced modulo 128 by many methods. All instances and all threads
     * share them, and the parity of a freshly computed tick picks between branches in those
     * methods.
     */
    private static int decodeCounter;
    private static int decodeMarker;
    private static int stateCounter;
    private static int stateMarker;
    /**
     * Built once in the static initializer and returned unchanged by getExpectedObjectSchemaInfo,
     * so every caller shares the same object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys of this row's table. realm$injectObjectContext sets them from the thread-local
     * context, and all four accessors read them.
     */
    private MiniAppOrderInDiscoveryCategoryRealmColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm, row, default-value flag and excluded fields. Only
     * realm$injectObjectContext assigns it, and it stays null until that call.
     */
    private ProxyState<MiniAppOrderInDiscoveryCategoryRealm> proxyState;

    static {
        methodNameBase = 100;
        decodeCounter = 0;
        decodeMarker = 1;
        stateCounter = 0;
        stateMarker = 1;
        // Must run before createExpectedObjectSchemaInfo, because that method calls decodeString,
        // which reads cipherTable and the two decode flags that this call sets.
        initCipherTables();
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        int tick = stateMarker + 93;
        stateCounter = tick % 128;
        int parity = tick % 2;
    }

    /**
     * Binds the proxy to the realm, row and column info that newProxyInstance stored in the
     * thread-local object context, and copies the default-value flag and the excluded-field list
     * from that same context.
     */
    @Override
    public void realm$injectObjectContext() {
        int zero = 2 % 2;
        int tick = stateMarker + 15;
        stateCounter = tick % 128;
        if (tick % 2 != 0) {
            throw null;
        }
        // When proxyState is already set, the method returns at once, so a repeat call keeps the
        // first binding instead of rebinding to whatever the context holds now.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so this only sees the values stored by newProxyInstance when
        // it runs on that thread and before objectContext.clear() is called.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context holds this model's column info. newProxyInstance arranges
        // that by asking the schema for MiniAppOrderInDiscoveryCategoryRealm's column info.
        this.columnInfo = (MiniAppOrderInDiscoveryCategoryRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MiniAppOrderInDiscoveryCategoryRealm>(this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
        int exitTick = stateCounter + 61;
        stateMarker = exitTick % 128;
        int parity = exitTick % 2;
    }

    /**
     * Holds the internal class name that the column-info constructor uses to look up this model's
     * object schema.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MiniAppOrderInDiscoveryCategoryRealm";
    }

    private static final String NO_ALIAS = "";

    /**
     * Holds the native column keys of the two persisted fields for one schema. The super(2) call
     * sizes the base class for two column entries.
     */
    static final class MiniAppOrderInDiscoveryCategoryRealmColumnInfo extends ColumnInfo {
        /**
         * Static state for decodeColumnName: nameIndexA and nameIndexB are counters advanced on
         * each loop, and the four keyChar values are mixed into each round.
         */
        private static int nameIndexA;
        private static int nameIndexB = 1;
        private static char keyCharA = '\ue89b';
        private static char keyCharB = '\u923e';
        private static int stateMarker = 1;
        private static char keyCharC = '\u1ad9';
        private static int stateCounter;
        private static char keyCharD = '\uaa06';
        /**
         * Column keys returned by addColumnDetails. Both copy methods transfer these two fields
         * together.
         */
        long discoveryCategoryColKey;
        long miniAppOrderInDiscoveryCategoryColKey;

        /**
         * Resolves both column keys from the live schema. For each field it decodes the Java field
         * name and the column name, interns both, and registers the pair through addColumnDetails,
         * which returns the key stored in the matching field.
         */
        MiniAppOrderInDiscoveryCategoryRealmColumnInfo(OsSchemaInfo realmInfo) {
            super(2);
            OsObjectSchemaInfo objectInfo = realmInfo.getObjectSchemaInfo(ClassNameHelper.INTERNAL_CLASS_NAME);
            // Lengths are formed from platform values plus constants. For example,
            // getDoubleTapTimeout() >> 16 is 0 for any timeout below 65536 ms, which gives a
            // length of 17.
            int fieldNameLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 17;
            char[] fieldNameChars = {};
            Object[] fieldNameOut = new Object[1];
            // decodeColumnName returns its result through the one-element out array. The cast to
            // String relies on a normal return, which always stores a String in out[0].
            decodeColumnName(fieldNameLength, fieldNameChars, fieldNameOut);
            // intern() returns the canonical instance, since decodeColumnName builds a new String
            // on each call.
            String discoveryCategoryFieldName = ((String) fieldNameOut[0]).intern();
            int columnNameLength = (byte) KeyEvent.getModifierMetaStateMask() + 18;
            char[] columnNameChars = {};
            Object[] columnNameOut = new Object[1];
            decodeColumnName(columnNameLength, columnNameChars, columnNameOut);
            this.discoveryCategoryColKey = addColumnDetails(discoveryCategoryFieldName,
                    ((String) columnNameOut[0]).intern(), objectInfo);
            // For pressed-state durations below 65536 ms the shift yields 0, so the length is 31.
            int orderFieldLength = 31 - (ViewConfiguration.getPressedStateDuration() >> 16);
            char[] orderFieldChars = {};
            Object[] orderFieldOut = new Object[1];
            decodeColumnName(orderFieldLength, orderFieldChars, orderFieldOut);
            String orderFieldName = ((String) orderFieldOut[0]).intern();
            // getTrimmedLength("") is 0, so this length is 31, the same as orderFieldLength under
            // the usual timing values.
            int orderColumnLength = TextUtils.getTrimmedLength("") + 31;
            char[] orderColumnChars = {};
            Object[] orderColumnOut = new Object[1];
            decodeColumnName(orderColumnLength, orderColumnChars, orderColumnOut);
            this.miniAppOrderInDiscoveryCategoryColKey = addColumnDetails(orderFieldName,
                    ((String) orderColumnOut[0]).intern(), objectInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base constructor takes the source and the
         * mutable flag, and copy(src, this) then transfers both column keys.
         */
        MiniAppOrderInDiscoveryCategoryRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            int zero = 2 % 2;
            MiniAppOrderInDiscoveryCategoryRealmColumnInfo copy =
                    new MiniAppOrderInDiscoveryCategoryRealmColumnInfo(this, mutable);
            int tick = stateMarker + 23;
            stateCounter = tick % 128;
            if (tick % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return copy;
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            int zero = 2 % 2;
            int counter = MiniAppOrderInDiscoveryCategoryRealmColumnInfo.stateCounter;
            int tick = counter + 99;
            stateMarker = tick % 128;
            int parity = tick % 2;
            final MiniAppOrderInDiscoveryCategoryRealmColumnInfo src = (MiniAppOrderInDiscoveryCategoryRealmColumnInfo) rawSrc;
            final MiniAppOrderInDiscoveryCategoryRealmColumnInfo dst = (MiniAppOrderInDiscoveryCategoryRealmColumnInfo) rawDst;
            dst.discoveryCategoryColKey = src.discoveryCategoryColKey;
            dst.miniAppOrderInDiscoveryCategoryColKey = src.miniAppOrderInDiscoveryCategoryColKey;
            int next = counter + 9;
            stateMarker = next % 128;
            int nextParity = next % 2;
        }

        // Decodes an obfuscated column name pairwise into out[0].
        private static void decodeColumnName(int length, char[] encoded, Object[] out) {
            try {
                int zero = 2 % 2;
                PairCursor cursor = new PairCursor();
                // The result buffer is as long as the encoded input, and only its first length
                // chars become the returned string, so length must not exceed encoded.length.
                char[] result = new char[encoded.length];
                cursor.index = 0;
                char[] pair = new char[2];
                int startTick = nameIndexB + 45;
                nameIndexA = startTick % 128;
                int startParity = startTick % 2;
                // Each outer pass handles two chars. cursor.index is moved forward by a
                // reflectively loaded method further down, not in this loop header.
                while (cursor.index < encoded.length) {
                    int pairTick = nameIndexB + 61;
                    nameIndexA = pairTick % 128;
                    int pairParity = pairTick % 2;
                    // delta starts at 58224 and drops by 40503 each round, wrapping silently as an
                    // int. The round counter runs up to 16.
                    int delta = 58224;
                    int rounds;
                    if (pairParity != 0) {
                        pair[0] = encoded[cursor.index];
                        pair[1] = encoded[cursor.index % 1];
                        rounds = 1;
                    } else {
                        // On this path the pair is the char at the cursor and the one after it,
                        // and all 16 rounds run from zero.
                        pair[0] = encoded[cursor.index];
                        pair[1] = encoded[cursor.index + 1];
                        rounds = 0;
                    }
                    // Applies the rounds to the pair. Any reflective failure leaves the labelled
                    // step block with break, and the error is then rethrown after the block.
                    while (true) {
                        Throwable error;
                        step: {
                            if (rounds < 16) {
                                int roundTick = nameIndexB + 69;
                                nameIndexA = roundTick % 128;
                                int roundParity = roundTick % 2;
                                // Each round first updates pair[1] from pair[0], then pair[0] from
                                // the new pair[1]. Each update mixes in delta, a left and right
                                // shift, and a key char, and the combine step itself is a static
                                // method taking four ints.
                                char first = pair[1];
                                char second = pair[0];
                                // By Java precedence this is (second + delta) ^ ((second << 4) +
                                // key), because + binds tighter than ^.
                                int mixed = second + delta
                                        ^ (second << 4) + (char) (int) (keyCharA ^ 0xb19a12dd06432ff9L);
                                // second is a char, so it widens to a non-negative int, and >>> 5
                                // gives the same result as >> 5.
                                int shifted = second >>> 5;
                                char roundKey = keyCharB;
                                char firstResult;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) roundKey;
                                    args[2] = shifted;
                                    args[1] = mixed;
                                    args[0] = (int) first;
                                    // The Method is looked up under a fixed int key in the shared
                                    // ReflectionCache. The class load and getMethod therefore run
                                    // only when the cache has no entry, and later rounds reuse the
                                    // cached Method.
                                    Object method = ReflectionCache.methodCache.get(-1348062641);
                                    if (method == null) {
                                        char classKey = (char) (9623 - ImageFormat.getBitsPerPixel(0));
                                        int nameLength = 46 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        // elapsedRealtimeNanos is reduced to its sign before it is
                                        // added, so the third loader argument is 53855, 53856 or
                                        // 53857, and a positive uptime gives 53857.
                                        method = ((Class) ReflectionCache.loadClass(classKey, nameLength,
                                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                                + 53856)).getMethod("", int.class, int.class, int.class, int.class);
                                        ReflectionCache.methodCache.put(-1348062641, method);
                                    }
                                    // invoke is called with a null receiver, so the target must be
                                    // static. The result is unboxed as Character, and any other
                                    // return type throws ClassCastException, which the catch below
                                    // records.
                                    firstResult = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break step;
                                }
                                // The first half-round result goes into pair[1] at once, because
                                // the second half-round mixes it in through mixed2 and shifted2.
                                pair[1] = firstResult;
                                char second2 = pair[0];
                                int mixed2 = firstResult + delta
                                        ^ (firstResult << 4) + (char) (int) (keyCharC ^ 0xb19a12dd06432ff9L);
                                int shifted2 = firstResult >>> 5;
                                char roundKey2 = MiniAppOrderInDiscoveryCategoryRealmColumnInfo.keyCharD;
                                char secondResult;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) roundKey2;
                                    args[2] = shifted2;
                                    args[1] = mixed2;
                                    args[0] = (int) second2;
                                    Object method = ReflectionCache.methodCache.get(-1348062641);
                                    if (method == null) {
                                        // This fallback computes the same cache entry from
                                        // different platform calls. It runs only if the first
                                        // lookup in this round left no cached Method.
                                        method = ((Class) ReflectionCache.loadClass((char) (9624
                                                - (ViewConfiguration.getTapTimeout() >> 16)),
                                                KeyEvent.getDeadChar(0, 0) + 46, 53857 - KeyEvent.normalizeMetaState(0)))
                                                .getMethod("", int.class, int.class, int.class, int.class);
                                        ReflectionCache.methodCache.put(-1348062641, method);
                                    }
                                    secondResult = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break step;
                                }
                                pair[0] = secondResult;
                                // Lowering delta here means each of the 16 rounds mixes in a
                                // different value.
                                delta -= 40503;
                                rounds++;
                                continue;
                            }
                            // After the rounds, the processed pair is stored at the cursor
                            // position and the one after it. An odd-length input would therefore
                            // make the second store throw ArrayIndexOutOfBoundsException.
                            result[cursor.index] = pair[0];
                            result[cursor.index + 1] = pair[1];
                            try {
                                // The cursor is passed as both arguments to the advance method.
                                // That method must move cursor.index forward, or the outer while
                                // loop never ends.
                                Object[] advanceArgs = {cursor, cursor};
                                Object advanceMethod = ReflectionCache.methodCache.get(1063528200);
                                if (advanceMethod == null) {
                                    char classKey = (char) (AndroidCharacter.getMirror('0') - 48);
                                    int nameLength = 72 - ExpandableListView.getPackedPositionType(0L);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    advanceMethod = ((Class) ReflectionCache.loadClass(classKey, nameLength,
                                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 92719))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(1063528200, advanceMethod);
                                }
                                ((Method) advanceMethod).invoke(null, advanceArgs);
                                // Leaves the inner loop after a successful advance, so the outer
                                // loop moves on to the next pair.
                                break;
                            } catch (Throwable thrown) {
                                error = thrown;
                            }
                        }
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException. The cause, when there is one, is the target's
                        // own exception and is rethrown in place of the wrapper.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
                // Only the first length chars become the name, and the rest of the buffer is
                // dropped.
                out[0] = new String(result, 0, length);
            } catch (Throwable failure) {
                // rethrow$ lets checked Throwables escape a method that has no throws clause,
                // without wrapping them.
                throw rethrow$(failure);
            }
        }

        /**
         * Generic pass-through throw: the unchecked cast to T is erased, so any Throwable is
         * thrown as is. The RuntimeException return type only lets callers write throw
         * rethrow$(...).
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Reads the link column. checkIfValid throws when the Realm is closed or used from another
     * thread. A null link returns null; otherwise the Realm builds a managed
     * DiscoveryCategoryRealm for the linked object key.
     */
    @Override
    public DiscoveryCategoryRealm realmGet$discoveryCategory() {
        int zero = 2 % 2;
        int tick = stateMarker + 39;
        stateCounter = tick % 128;
        if (!(tick % 2 != 0)) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.discoveryCategoryColKey)) {
                int nullTick = stateCounter + 19;
                stateMarker = nullTick % 128;
                if (nullTick % 2 == 0) {
                    int crash = 7 / 0;
                }
                return null;
            }
            // false and the empty list mean the returned proxy applies no default values and
            // excludes no fields.
            DiscoveryCategoryRealm discoveryCategoryRealm = this.proxyState.getRealm$realm().get(DiscoveryCategoryRealm.class, this.proxyState.getRow$realm().getLink(this.columnInfo.discoveryCategoryColKey), false, Collections.<String>emptyList());
            int exitTick = stateMarker + 103;
            stateCounter = exitTick % 128;
            int parity = exitTick % 2;
            return discoveryCategoryRealm;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().isNullLink(this.columnInfo.discoveryCategoryColKey);
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Runs in two modes. On a fully constructed object it writes the link straight to the row.
     * While the object is still under construction, it writes only when default values are
     * accepted and the field is not excluded, and it first copies an unmanaged value into the
     * Realm.
     */
    @Override
    public void realmSet$discoveryCategory(DiscoveryCategoryRealm value) {
        int zero = 2 % 2;
        int tick = stateMarker + 121;
        stateCounter = tick % 128;
        int parity = tick % 2;
        // The cast assumes this proxy is bound to a Realm, not another BaseRealm subtype. The
        // realm is needed only for copyToRealmOrUpdate in the construction path.
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            // A null value clears the link rather than storing an object key.
            if (value == null) {
                int nullTick = stateCounter + 27;
                stateMarker = nullTick % 128;
                if (nullTick % 2 == 0) {
                    this.proxyState.getRow$realm().nullifyLink(this.columnInfo.discoveryCategoryColKey);
                    int crash = 86 / 0;
                } else {
                    this.proxyState.getRow$realm().nullifyLink(this.columnInfo.discoveryCategoryColKey);
                }
                int exitTick = stateCounter + 37;
                stateMarker = exitTick % 128;
                int exitParity = exitTick % 2;
                return;
            }
            // checkValidObject rejects a value that is not a valid managed object of this same
            // Realm. It runs before the value's object key is read and linked.
            this.proxyState.checkValidObject(value);
            this.proxyState.getRow$realm().setLink(this.columnInfo.discoveryCategoryColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            return;
        }
        // During construction with default values turned off, the incoming value is ignored.
        if (!this.proxyState.getAcceptDefaultValue$realm()) {
            int skipTick = stateMarker + 59;
            stateCounter = skipTick % 128;
            int skipParity = skipTick % 2;
            return;
        }
        List<String> excludeFields = this.proxyState.getExcludeFields$realm();
        // View.resolveSize(0, 0) returns the size 0 for an unspecified measure spec, so the offset
        // is 127, the same offset that createOrUpdateUsingJsonObject uses for this field's name.
        int nameOffset = 127 - View.resolveSize(0, 0);
        byte[] nameBytes = {};
        Object[] nameOut = new Object[1];
        decodeString(nameOffset, nameBytes, null, null, nameOut);
        // When createOrUpdateUsingJsonObject has excluded this field because the JSON contains it,
        // the default-value write is skipped, and that method sets the link itself afterwards.
        if (excludeFields.contains(((String) nameOut[0]).intern())) {
            return;
        }
        // An unmanaged value is copied or updated into this Realm first, so a row key exists to
        // link to.
        if (value != null && !RealmObject.isManaged(value)) {
            value = realm.copyToRealmOrUpdate(value);
        }
        Row row$realm = this.proxyState.getRow$realm();
        if (value == null) {
            row$realm.nullifyLink(this.columnInfo.discoveryCategoryColKey);
            return;
        }
        this.proxyState.checkValidObject(value);
        // Table.setLink with true as the last argument marks the write as a default value, unlike
        // the direct row write used once construction has finished.
        row$realm.getTable().setLink(this.columnInfo.discoveryCategoryColKey, row$realm.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
    }

    // Decodes an obfuscated field name into out[0].
    private static void decodeString(int offset, byte[] byteInput, int[] intInput, char[] charInput, Object[] out) {
        try {
            int zero = 2 % 2;
            StringCursor cursor = new StringCursor();
            // Works on a local copy of the table reference. When cipherTable is set, each char is
            // first passed through a one-int static method into a new array, and cipherTable
            // itself is left unchanged.
            char[] table = cipherTable;
            Throwable error;
            decode: {
                if (table != null) {
                    int tableTick = decodeMarker + 17;
                    decodeCounter = tableTick % 128;
                    int tableParity = tableTick % 2;
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int index = 0; index < length; index++) {
                        int loopTick = decodeMarker + 117;
                        decodeCounter = loopTick % 128;
                        int loopParity = loopTick % 2;
                        char source = table[index];
                        char mappedChar;
                        try {
                            Object[] args = {(int) source};
                            Object method = ReflectionCache.methodCache.get(1383774819);
                            if (method == null) {
                                // getTrimmedLength("") is 0, so the first loader argument is
                                // 54638.
                                char classKey = (char) (54638 - TextUtils.getTrimmedLength(""));
                                int nameLength = Color.alpha(0) + 15;
                                // Scroll friction is reduced to its sign, so a positive friction
                                // gives 1248 as the third loader argument.
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class target = (Class) ReflectionCache.loadClass(classKey, nameLength,
                                        1249 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                byte first = (byte) 0;
                                byte second = first;
                                Object[] nameOut = new Object[1];
                                // The Java method name is built by decodeMethodName, which here
                                // receives zero for its offset, start and count.
                                decodeMethodName(first, second, second, nameOut);
                                method = target.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methodCache.put(1383774819, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        mapped[index] = mappedChar;
                    }
                    table = mapped;
                }
                // cipherKey is passed through a second one-int static method, and the result is
                // subtracted from every output char.
                int key = cipherKey;
                int keyValue;
                try {
                    Object[] args = {key};
                    Object method = ReflectionCache.methodCache.get(-1364280498);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.loadClass((char) (62496
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                TextUtils.lastIndexOf("", '0', 0) + 100,
                                109591 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-1364280498, method);
                    }
                    keyValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decode;
                }
                // Only one input form is read: bytes when decodeFromBytes is set, else chars when
                // decodeFromChars is set, else ints. The arrays that are not read may be null.
                if (decodeFromBytes) {
                    int bytesTick = decodeCounter + 85;
                    decodeMarker = bytesTick % 128;
                    char[] decoded;
                    if (bytesTick % 2 == 0) {
                        cursor.length = byteInput.length;
                        decoded = new char[cursor.length];
                        cursor.index = 1;
                    } else {
                        cursor.length = byteInput.length;
                        decoded = new char[cursor.length];
                        cursor.index = 0;
                    }
                    while (cursor.index < cursor.length) {
                        // Reads the input back to front: output index i takes input index
                        // length-1-i, adds offset to get a table index, and subtracts keyValue.
                        // With length 3, output 0 comes from input 2, and a byte of -5 with offset
                        // 127 reads table index 122.
                        decoded[cursor.index] = (char) (table[byteInput[cursor.length - 1 - cursor.index] + offset] - keyValue);
                        try {
                            // As in decodeColumnName, this loop relies on the reflective call to
                            // advance cursor.index.
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methodCache.get(-1557063294);
                            if (method == null) {
                                char classKey = (char) (TextUtils.indexOf("", '0') + 1);
                                int nameLength = KeyEvent.normalizeMetaState(0) + 91;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionCache.loadClass(classKey, nameLength,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 26208))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1557063294, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                if (decodeFromChars) {
                    int charsTick = decodeCounter + 9;
                    decodeMarker = charsTick % 128;
                    int charsParity = charsTick % 2;
                    cursor.length = charInput.length;
                    char[] decoded = new char[cursor.length];
                    cursor.index = 0;
                    int loopTick = decodeMarker + 43;
                    decodeCounter = loopTick % 128;
                    if (loopTick % 2 != 0) {
                        int unused = 5 / 3;
                    }
                    while (cursor.index < cursor.length) {
                        // The char form subtracts offset instead of adding it, so each char must
                        // be at least offset to give a valid table index.
                        decoded[cursor.index] = (char) (table[charInput[cursor.length - 1 - cursor.index] - offset] - keyValue);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methodCache.get(-1557063294);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (-1
                                        - TextUtils.lastIndexOf("", '0')), 91 - TextUtils.indexOf("", "", 0, 0),
                                        26209 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1557063294, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // The int form advances the index itself through next, without a reflective call.
                int next = 0;
                cursor.length = intInput.length;
                char[] decoded = new char[cursor.length];
                while (true) {
                    cursor.index = next;
                    if (cursor.index >= cursor.length) {
                        break;
                    }
                    decoded[cursor.index] = (char) (table[intInput[cursor.length - 1 - cursor.index] - offset] - keyValue);
                    next = cursor.index + 1;
                }
                out[0] = new String(decoded);
                return;
            }
            // Unwraps the reflective wrapper in the same way as decodeColumnName, so callers see
            // the target's own exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable failure) {
            throw rethrow$(failure);
        }
    }

    /**
     * Reads the int column. checkIfValid runs first, and the stored long is narrowed to int.
     */
    @Override
    public int realmGet$miniAppOrderInDiscoveryCategory() {
        int zero = 2 % 2;
        int tick = stateMarker + 11;
        stateCounter = tick % 128;

        if (!(tick % 2 != 0)) {
            this.proxyState.getRealm$realm().checkIfValid();
            // The stored value is a long and is narrowed here. The setters in this class only
            // store values widened from int, so nothing is lost for values they wrote.
            return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.miniAppOrderInDiscoveryCategoryColKey);
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().getLong(this.columnInfo.miniAppOrderInDiscoveryCategoryColKey);
        throw null;
    }

    /**
     * While the object is under construction, it writes through Table.setLong with the default
     * flag, and only when default values are accepted. Once construction is finished, it writes
     * straight to the row after checkIfValid.
     */
    @Override
    public void realmSet$miniAppOrderInDiscoveryCategory(int value) {
        int zero = 2 % 2;
        if (this.proxyState.isUnderConstruction()) {
            int tick = stateMarker + 57;
            stateCounter = tick % 128;
            if (tick % 2 != 0) {
                this.proxyState.getAcceptDefaultValue$realm();
                throw null;
            }
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                int skipTick = stateMarker + 109;
                stateCounter = skipTick % 128;
                int skipParity = skipTick % 2;
                return;
            }
            Row row$realm = this.proxyState.getRow$realm();
            // The true flag marks this as a default-value write. (long) value widens without loss.
            row$realm.getTable().setLong(this.columnInfo.miniAppOrderInDiscoveryCategoryColKey, row$realm.getObjectKey(), (long) value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.miniAppOrderInDiscoveryCategoryColKey, (long) value);
    }

    /**
     * Describes the table this proxy expects: the internal class name, not embedded, room for two
     * persisted properties and no computed ones. It then adds an object link to
     * DiscoveryCategoryRealm and a required int column.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        int zero = 2 % 2;
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "MiniAppOrderInDiscoveryCategoryRealm",
                false, 2, 0);
        int linkOffset = KeyEvent.getDeadChar(0, 0) + 127;
        byte[] linkBytes = {};
        Object[] linkOut = new Object[1];
        decodeString(linkOffset, linkBytes, null, null, linkOut);
        // The link property's name is decoded with offset 127, the same offset the setter's
        // excluded-field check and the JSON methods use for this field.
        builder.addPersistedLinkProperty("", ((String) linkOut[0]).intern(), RealmFieldType.OBJECT, "DiscoveryCategoryRealm");
        // Color.alpha(0) is 0 >>> 24, which is 0, so the offset is 127.
        int orderOffset = 127 - Color.alpha(0);
        byte[] orderBytes = {};
        Object[] orderOut = new Object[1];
        decodeString(orderOffset, orderBytes, null, null, orderOut);
        // The three flags are isPrimaryKey false, isIndexed false and isRequired true. The column
        // therefore rejects null, which is why both JSON readers throw on a null order value.
        builder.addPersistedProperty("", ((String) orderOut[0]).intern(), RealmFieldType.INTEGER, false, false, true);
        OsObjectSchemaInfo info = builder.build();
        int tick = stateCounter + 99;
        stateMarker = tick % 128;
        if (tick % 2 == 0) {
            int crash = 31 / 0;
        }
        return info;
    }

    /**
     * Returns the instance built in the static initializer, without rebuilding it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        int zero = 2 % 2;
        int tick = stateMarker + 125;
        int counter = stateCounter = tick % 128;
        int parity = tick % 2;
        OsObjectSchemaInfo info = com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxy.expectedObjectSchemaInfo;
        int exitTick = counter + 19;
        stateMarker = exitTick % 128;
        int exitParity = exitTick % 2;
        return info;
    }

    /**
     * Builds a fresh column info for the given schema. Its constructor resolves both column keys,
     * and it fails if the schema lacks this class's object schema.
     */
    public static MiniAppOrderInDiscoveryCategoryRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        int zero = 2 % 2;
        MiniAppOrderInDiscoveryCategoryRealmColumnInfo info = new MiniAppOrderInDiscoveryCategoryRealmColumnInfo(schemaInfo);
        int tick = stateMarker + 45;
        stateCounter = tick % 128;
        if (tick % 2 != 0) {
            int crash = 24 / 0;
        }
        return info;
    }

    /**
     * Returns the same text as ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        int zero = 2 % 2;
        int tick = stateCounter + 111;
        int marker = stateMarker = tick % 128;
        int parity = tick % 2;
        int exitTick = marker + 51;
        stateCounter = exitTick % 128;
        int exitParity = exitTick % 2;
        return "MiniAppOrderInDiscoveryCategoryRealm";
    }

    /**
     * Creates a managed object through createObjectInternal, with default values accepted, and
     * fills it from a JSONObject. The update flag is forwarded only to the nested
     * DiscoveryCategoryRealm, so this method always creates a new object of this type.
     */
    public static MiniAppOrderInDiscoveryCategoryRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        int zero = 2 % 2;
        float minVolume = AudioTrack.getMinVolume();
        // AudioTrack.getMinVolume() is reduced to its sign, so the offset is 126, 127 or 128
        // depending on that value.
        int linkOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 127;
        byte[] linkBytes = {};
        Object[] linkOut = new Object[1];
        decodeString(linkOffset, linkBytes, null, null, linkOut);
        String discoveryCategoryName = ((String) linkOut[0]).intern();
        // A capacity of 1 is enough, since at most this one link field is excluded.
        List<String> excludeFields = new ArrayList<String>(1);
        // Excluding the key when it is present keeps realmSet$discoveryCategory from applying a
        // default during creation, so the JSON value set below is the only write.
        if (json.has(discoveryCategoryName)) {
            excludeFields.add(discoveryCategoryName);
        }
        MiniAppOrderInDiscoveryCategoryRealm obj = realm.createObjectInternal(MiniAppOrderInDiscoveryCategoryRealm.class,
                true, excludeFields);
        com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxyInterface) obj;
        if (json.has(discoveryCategoryName)) {
            // A JSON null clears the link. A nested object is created or updated through
            // DiscoveryCategoryRealm's proxy and then linked.
            if (json.isNull(discoveryCategoryName)) {
                int nullTick = stateCounter + 125;
                stateMarker = nullTick % 128;
                if (nullTick % 2 == 0) {
                    objProxy.realmSet$discoveryCategory(null);
                    int crash = 98 / 0;
                } else {
                    objProxy.realmSet$discoveryCategory(null);
                }
                int exitTick = stateMarker + 107;
                stateCounter = exitTick % 128;
                int exitParity = exitTick % 2;
            } else {
                objProxy.realmSet$discoveryCategory(com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                        json.getJSONObject(discoveryCategoryName), update));
            }
        }
        int hasOffset = 127 - Drawable.resolveOpacity(0, 0);
        byte[] hasBytes = {};
        Object[] hasOut = new Object[1];
        decodeString(hasOffset, hasBytes, null, null, hasOut);
        // A present key with a null value throws IllegalArgumentException, because the column is
        // required. Otherwise getInt reads it, and it throws JSONException when the value cannot
        // be read as an int.
        if (json.has(((String) hasOut[0]).intern())) {
            int orderTick = stateCounter + 41;
            stateMarker = orderTick % 128;
            int orderParity = orderTick % 2;
            // TextUtils.lastIndexOf on the empty string finds nothing and returns -1, so the
            // offset is 127, matching the presence check above.
            int nullOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 128;
            byte[] nullBytes = {};
            Object[] nullOut = new Object[1];
            decodeString(nullOffset, nullBytes, null, null, nullOut);
            if (json.isNull(((String) nullOut[0]).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'miniAppOrderInDiscoveryCategory' to null.");
            }
            int valueOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 128;
            byte[] valueBytes = {};
            Object[] valueOut = new Object[1];
            decodeString(valueOffset, valueBytes, null, null, valueOut);
            objProxy.realmSet$miniAppOrderInDiscoveryCategory(json.getInt(((String) valueOut[0]).intern()));
        }
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged instance. Only after endObject is the instance
     * copied into the Realm with copyToRealm, so this object is not written if parsing throws
     * partway.
     */
    public static MiniAppOrderInDiscoveryCategoryRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        int zero = 2 % 2;
        // The plain model implements the proxy interface, so these setters store into ordinary
        // fields until copyToRealm makes the managed copy.
        MiniAppOrderInDiscoveryCategoryRealm obj = new MiniAppOrderInDiscoveryCategoryRealm();
        com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            // Each name is compared with the decoded field names. Unknown names have their value
            // consumed by skipValue, which keeps the reader positioned at the next name.
            String name = reader.nextName();
            // View.MeasureSpec.getSize(0) masks off the mode bits of 0 and returns 0, so the
            // offset is 127.
            int linkOffset = View.MeasureSpec.getSize(0) + 127;
            byte[] linkBytes = {};
            Object[] linkOut = new Object[1];
            decodeString(linkOffset, linkBytes, null, null, linkOut);
            if (!name.equals(((String) linkOut[0]).intern())) {
                int orderOffset = 127 - View.MeasureSpec.getSize(0);
                byte[] orderBytes = {};
                Object[] orderOut = new Object[1];
                decodeString(orderOffset, orderBytes, null, null, orderOut);
                if (name.equals(((String) orderOut[0]).intern())) {
                    int orderTick = stateCounter + 41;
                    stateMarker = orderTick % 128;
                    if (orderTick % 2 == 0) {
                        JsonToken token = reader.peek();
                        JsonToken nullToken = JsonToken.NULL;
                        int crash = 81 / 0;
                        if (token != nullToken) {
                            objProxy.realmSet$miniAppOrderInDiscoveryCategory(reader.nextInt());
                            continue;
                        }
                    } else if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$miniAppOrderInDiscoveryCategory(reader.nextInt());
                        continue;
                    }
                    // A JSON null for the int field is consumed and then rejected, because the
                    // column is required.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'miniAppOrderInDiscoveryCategory' to null.");
                }
                reader.skipValue();
                int skipTick = stateMarker + 33;
                stateCounter = skipTick % 128;
                if (skipTick % 2 != 0) {
                    int unused = 4 / 2;
                }
                continue;
            }
            int linkTick = stateCounter + 61;
            stateMarker = linkTick % 128;
            int linkParity = linkTick % 2;
            // A JSON null link is consumed and stored as null.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                objProxy.realmSet$discoveryCategory(null);
                continue;
            }
            // The nested object is read from the same reader by DiscoveryCategoryRealm's proxy and
            // linked to the unmanaged instance.
            objProxy.realmSet$discoveryCategory(com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy.createUsingJsonStream(realm,
                    reader));
            int exitTick = stateMarker + 3;
            stateCounter = exitTick % 128;
            int exitParity = exitTick % 2;
        }
        reader.endObject();
        // copyToRealm needs an open write transaction on this Realm and returns the managed copy,
        // not the parsed instance.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a managed proxy for an existing row. It stores realm, row and column info in the
     * thread-local context, constructs the proxy, which binds itself from that context, and then
     * clears the context.
     */
    static com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxy newProxyInstance(BaseRealm realm,
            Row row) {
        int zero = 2 % 2;
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MiniAppOrderInDiscoveryCategoryRealm.class), false,
                Collections.<String>emptyList());
        com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxy obj = new com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxy();
        // Clearing right after construction stops a later proxy built on this thread from binding
        // to the same row.
        objectContext.clear();
        int tick = stateCounter + 39;
        stateMarker = tick % 128;
        int parity = tick % 2;
        return obj;
    }

    /**
     * Returns the object itself when it is a live, unfrozen managed object of this same Realm
     * file. It throws when the object belongs to a Realm on another thread and returns an earlier
     * copy from the cache. Otherwise it delegates to copy, forwarding the update flag.
     */
    public static MiniAppOrderInDiscoveryCategoryRealm copyOrUpdate(Realm realm,
            MiniAppOrderInDiscoveryCategoryRealmColumnInfo columnInfo, MiniAppOrderInDiscoveryCategoryRealm object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int zero = 2 % 2;
        int tick = stateCounter + 65;
        stateMarker = tick % 128;
        checkManaged: {
            if (tick % 2 == 0) {
                boolean isProxy = object instanceof RealmObjectProxy;
                int crash = 7 / 0;
                if (!isProxy) {
                    break checkManaged;
                }
            } else if (!(object instanceof RealmObjectProxy)) {
                break checkManaged;
            }
            // Frozen objects skip this shortcut and are always copied into a new row.
            if (!RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    int realmTick = stateCounter + 101;
                    stateMarker = realmTick % 128;
                    if (realmTick % 2 == 0) {
                        long threadId = proxy.realmGet$proxyState().getRealm$realm().threadId;
                        long otherThreadId = realm.threadId;
                        ((Object) null).hashCode();
                        throw null;
                    }
                    BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    // Objects bound to a Realm on another thread are rejected before their fields
                    // are read.
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // On the same thread but a different file, control falls through to copy,
                    // which creates a new row here.
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        int sameTick = stateCounter + 35;
                        stateMarker = sameTick % 128;
                        int sameParity = sameTick % 2;
                        return object;
                    }
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed copies made earlier in the same operation,
        // so an object reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            MiniAppOrderInDiscoveryCategoryRealm cached = (MiniAppOrderInDiscoveryCategoryRealm) cachedRealmObject;
            int cacheTick = stateCounter + 53;
            stateMarker = cacheTick % 128;
            if (cacheTick % 2 == 0) {
                int crash = 1 / 0;
            }
            return cached;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates the row with its int column through OsObjectBuilder and wraps it in a proxy. It
     * records the proxy in the cache before handling the link, then sets the link to null, to an
     * already-cached copy, or to a recursive copyOrUpdate of the DiscoveryCategoryRealm.
     */
    public static MiniAppOrderInDiscoveryCategoryRealm copy(Realm realm,
            MiniAppOrderInDiscoveryCategoryRealmColumnInfo columnInfo, MiniAppOrderInDiscoveryCategoryRealm newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int zero = 2 % 2;
        // Repeats the cache check so a direct call to copy also reuses an earlier copy of the same
        // source object.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (MiniAppOrderInDiscoveryCategoryRealm) cachedRealmObject;
        }
        com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxyInterface unmanagedSource = (com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(MiniAppOrderInDiscoveryCategoryRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Only the int column is set at creation. The link is set afterwards through the proxy's
        // setter, once the row exists.
        builder.addInteger(columnInfo.miniAppOrderInDiscoveryCategoryColKey,
                Integer.valueOf(unmanagedSource.realmGet$miniAppOrderInDiscoveryCategory()));
        com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        ((Map) cache).put(newObject, managedCopy);
        DiscoveryCategoryRealm discoveryCategoryObj = unmanagedSource.realmGet$discoveryCategory();
        int exitTick;
        if (discoveryCategoryObj == null) {
            int nullTick = stateCounter + 27;
            stateMarker = nullTick % 128;
            int nullParity = nullTick % 2;
            managedCopy.realmSet$discoveryCategory(null);
            exitTick = stateCounter + 99;
            stateMarker = exitTick % 128;
        } else {
            DiscoveryCategoryRealm cacheDiscoveryCategory = (DiscoveryCategoryRealm) cache.get(discoveryCategoryObj);
            // An already-copied category is linked directly, and the result is the same
            // managedCopy the normal path returns.
            if (cacheDiscoveryCategory != null) {
                managedCopy.realmSet$discoveryCategory(cacheDiscoveryCategory);
                return managedCopy;
            }
            managedCopy.realmSet$discoveryCategory(com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy.copyOrUpdate(realm,
                    (com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy.DiscoveryCategoryRealmColumnInfo) realm.getSchema()
                    .getColumnInfo(DiscoveryCategoryRealm.class), discoveryCategoryObj, update, cache, flags));
            exitTick = stateMarker + 87;
            stateCounter = exitTick % 128;
        }
        int exitParity = exitTick % 2;
        return managedCopy;
    }

    /**
     * Writes one object with low-level native calls and returns its object key. A live, unfrozen
     * managed object of the same Realm file is not rewritten, and its existing key is returned.
     */
    public static long insert(Realm realm, MiniAppOrderInDiscoveryCategoryRealm object, Map<RealmModel, Long> cache) {
        int zero = 2 % 2;
        int tick = stateMarker + 55;
        stateCounter = tick % 128;
        if (tick % 2 != 0) {
            boolean isProxy = object instanceof RealmObjectProxy;
            throw null;
        }
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                int pathTick = stateCounter + 81;
                stateMarker = pathTick % 128;
                int pathParity = pathTick % 2;
                if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    int keyTick = stateMarker + 121;
                    stateCounter = keyTick % 128;
                    if (keyTick % 2 != 0) {
                        proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(MiniAppOrderInDiscoveryCategoryRealm.class);
        long tableNativePtr = table.getNativePtr();
        MiniAppOrderInDiscoveryCategoryRealmColumnInfo columnInfo = (MiniAppOrderInDiscoveryCategoryRealmColumnInfo) realm.getSchema()
                .getColumnInfo(MiniAppOrderInDiscoveryCategoryRealm.class);
        // The model has no primary key, so a new row is created without a key lookup.
        long objKey = OsObject.createRow(table);
        // The object is cached before its link is followed, so a cycle back to this object reuses
        // objKey.
        cache.put(object, objKey);
        com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxyInterface source = (com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxyInterface) object;
        DiscoveryCategoryRealm discoveryCategoryObj = source.realmGet$discoveryCategory();
        if (discoveryCategoryObj != null) {
            int linkTick = stateCounter + 107;
            stateMarker = linkTick % 128;
            int linkParity = linkTick % 2;
            // Reuses the linked object's key if it was inserted earlier in this operation, and
            // inserts it recursively otherwise.
            Number cachedKey = cache.get(discoveryCategoryObj);
            Number linkKey = cachedKey == null
                    ? Long.valueOf(com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy.insert(realm, discoveryCategoryObj,
                    cache)) : cachedKey;
            // The false flag marks a normal, non-default write. A null link causes no write on
            // this fresh row.
            Table.nativeSetLink(tableNativePtr, columnInfo.discoveryCategoryColKey, objKey, linkKey.longValue(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.miniAppOrderInDiscoveryCategoryColKey, objKey,
                source.realmGet$miniAppOrderInDiscoveryCategory(), false);
        return objKey;
    }

    /**
     * Batch form of insert. It resolves the table, native pointer and column info once, then
     * handles each object not yet in the cache: a same-file managed object has its existing key
     * recorded, and any other object gets a new row written as in the single insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        int zero = 2 % 2;
        int tick = stateCounter + 119;
        stateMarker = tick % 128;
        Table table;
        long tableNativePtr;
        MiniAppOrderInDiscoveryCategoryRealmColumnInfo columnInfo;
        if (tick % 2 == 0) {
            table = realm.getTable(MiniAppOrderInDiscoveryCategoryRealm.class);
            tableNativePtr = table.getNativePtr();
            columnInfo = (MiniAppOrderInDiscoveryCategoryRealmColumnInfo) realm.getSchema()
                    .getColumnInfo(MiniAppOrderInDiscoveryCategoryRealm.class);
            int crash = 72 / 0;
        } else {
            table = realm.getTable(MiniAppOrderInDiscoveryCategoryRealm.class);
            tableNativePtr = table.getNativePtr();
            columnInfo = (MiniAppOrderInDiscoveryCategoryRealmColumnInfo) realm.getSchema()
                    .getColumnInfo(MiniAppOrderInDiscoveryCategoryRealm.class);
        }
        while (objects.hasNext()) {
            MiniAppOrderInDiscoveryCategoryRealm object = (MiniAppOrderInDiscoveryCategoryRealm) objects.next();
            // Objects already in the cache, including those inserted earlier as link targets, are
            // skipped, so each object gets at most one row.
            if (!cache.containsKey(object)) {
                int objectTick = stateCounter + 1;
                stateMarker = objectTick % 128;
                if (objectTick % 2 == 0) {
                    boolean isProxy = object instanceof RealmObjectProxy;
                    ((Object) null).hashCode();
                    throw null;
                }
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                        int pathTick = stateCounter + 125;
                        stateMarker = pathTick % 128;
                        if (pathTick % 2 == 0) {
                            boolean samePath = proxy.realmGet$proxyState().getRealm$realm().getPath()
                                    .equals(realm.getPath());
                            int crash = 96 / 0;
                            if (samePath) {
                                cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                                continue;
                            }
                        } else if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxyInterface source = (com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxyInterface) object;
                DiscoveryCategoryRealm discoveryCategoryObj = source.realmGet$discoveryCategory();
                if (discoveryCategoryObj != null) {
                    int linkTick = stateCounter + 125;
                    stateMarker = linkTick % 128;
                    int linkParity = linkTick % 2;
                    // Linked categories shared between objects in the batch are inserted only
                    // once, because the recursive insert records their keys in this cache.
                    Number cachedKey = cache.get(discoveryCategoryObj);
                    if (cachedKey == null) {
                        cachedKey = com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy.insert(realm, discoveryCategoryObj,
                                cache);
                        int insertTick = stateCounter + 41;
                        stateMarker = insertTick % 128;
                        int insertParity = insertTick % 2;
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.discoveryCategoryColKey, objKey, cachedKey.longValue(),
                            false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.miniAppOrderInDiscoveryCategoryColKey, objKey,
                        source.realmGet$miniAppOrderInDiscoveryCategory(), false);
            }
        }
    }

    /**
     * Same as insert, except that a null link is explicitly nullified and the linked object goes
     * through insertOrUpdate. With no primary key, each call for an object that is not a same-file
     * managed object still creates a new row.
     */
    public static long insertOrUpdate(Realm realm, MiniAppOrderInDiscoveryCategoryRealm object,
            Map<RealmModel, Long> cache) {
        int zero = 2 % 2;
        if (object instanceof RealmObjectProxy) {
            int proxyTick = stateCounter + 5;
            stateMarker = proxyTick % 128;
            int proxyParity = proxyTick % 2;
            if (!RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Only a live, unfrozen object of this same Realm file returns its existing key,
                // and nothing is written in that case.
                if (proxy.realmGet$proxyState().getRealm$realm() != null
                        && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(MiniAppOrderInDiscoveryCategoryRealm.class);
        long tableNativePtr = table.getNativePtr();
        MiniAppOrderInDiscoveryCategoryRealmColumnInfo columnInfo = (MiniAppOrderInDiscoveryCategoryRealmColumnInfo) realm.getSchema()
                .getColumnInfo(MiniAppOrderInDiscoveryCategoryRealm.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxyInterface source = (com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxyInterface) object;
        DiscoveryCategoryRealm discoveryCategoryObj = source.realmGet$discoveryCategory();
        if (discoveryCategoryObj != null) {
            int linkTick = stateCounter + 99;
            stateMarker = linkTick % 128;
            if (linkTick % 2 == 0) {
                Long unusedKey = cache.get(discoveryCategoryObj);
                ((Object) null).hashCode();
                throw null;
            }
            Number cachedKey = cache.get(discoveryCategoryObj);
            if (cachedKey == null) {
                int insertTick = stateMarker + 101;
                stateCounter = insertTick % 128;
                int insertParity = insertTick % 2;
                cachedKey = com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy.insertOrUpdate(realm, discoveryCategoryObj,
                        cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.discoveryCategoryColKey, objKey, cachedKey.longValue(), false);
        } else {
            // The link is cleared explicitly here, unlike in insert, which makes no write for a
            // null link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.discoveryCategoryColKey, objKey);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.miniAppOrderInDiscoveryCategoryColKey, objKey,
                source.realmGet$miniAppOrderInDiscoveryCategory(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object rules. The table, native pointer and
     * column info are resolved once before the loop.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        int zero = 2 % 2;
        Table table = realm.getTable(MiniAppOrderInDiscoveryCategoryRealm.class);
        long tableNativePtr = table.getNativePtr();
        MiniAppOrderInDiscoveryCategoryRealmColumnInfo columnInfo = (MiniAppOrderInDiscoveryCategoryRealmColumnInfo) realm.getSchema()
                .getColumnInfo(MiniAppOrderInDiscoveryCategoryRealm.class);
        while (objects.hasNext()) {
            MiniAppOrderInDiscoveryCategoryRealm object = (MiniAppOrderInDiscoveryCategoryRealm) objects.next();
            // Skipping cached objects keeps an object that was both listed and reached through a
            // link from getting a second row.
            if (!cache.containsKey(object)) {
                int objectTick = stateMarker + 57;
                stateCounter = objectTick % 128;
                if (objectTick % 2 != 0) {
                    boolean isProxy = object instanceof RealmObjectProxy;
                    throw null;
                }
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null
                            && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        int keyTick = stateCounter + 25;
                        stateMarker = keyTick % 128;
                        if (keyTick % 2 == 0) {
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            int crash = 2 / 0;
                            continue;
                        }
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxyInterface source = (com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxyInterface) object;
                DiscoveryCategoryRealm discoveryCategoryObj = source.realmGet$discoveryCategory();
                if (discoveryCategoryObj != null) {
                    Number cachedKey = cache.get(discoveryCategoryObj);
                    if (cachedKey == null) {
                        int insertTick = stateMarker + 77;
                        stateCounter = insertTick % 128;
                        if (insertTick % 2 != 0) {
                            Long.valueOf(com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy.insertOrUpdate(realm,
                                    discoveryCategoryObj, cache));
                            ((Object) null).hashCode();
                            throw null;
                        }
                        cachedKey = com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy.insertOrUpdate(realm,
                                discoveryCategoryObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.discoveryCategoryColKey, objKey, cachedKey.longValue(),
                            false);
                    int linkTick = stateCounter + 37;
                    stateMarker = linkTick % 128;
                    int linkParity = linkTick % 2;
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.discoveryCategoryColKey, objKey);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.miniAppOrderInDiscoveryCategoryColKey, objKey,
                        source.realmGet$miniAppOrderInDiscoveryCategory(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth. It returns null once minDepth exceeds maxDepth or
     * the input is null, so with maxDepth 1 this object is copied at depth 0, its category at
     * depth 1, and that category's own links come out null.
     */
    public static MiniAppOrderInDiscoveryCategoryRealm createDetachedCopy(MiniAppOrderInDiscoveryCategoryRealm realmObject,
            int minDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        int zero = 2 % 2;
        if (minDepth <= maxDepth && realmObject != null) {
            // The cache maps each source to its unmanaged copy and the shallowest depth it was
            // copied at, which keeps shared or cyclic links to a single copy.
            RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
            MiniAppOrderInDiscoveryCategoryRealm unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new MiniAppOrderInDiscoveryCategoryRealm();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(minDepth, unmanagedObject));
            } else {
                // A copy cached at the same or a shallower depth is reused as is. One cached
                // deeper is refilled from this shallower depth below, so its links can reach
                // further.
                if (minDepth >= cachedObject.minDepth) {
                    int cachedTick = stateMarker + 69;
                    stateCounter = cachedTick % 128;
                    if (cachedTick % 2 != 0) {
                        MiniAppOrderInDiscoveryCategoryRealm cachedCopy = (MiniAppOrderInDiscoveryCategoryRealm) cachedObject.object;
                        throw null;
                    }
                    return (MiniAppOrderInDiscoveryCategoryRealm) cachedObject.object;
                }
                unmanagedObject = (MiniAppOrderInDiscoveryCategoryRealm) cachedObject.object;
                cachedObject.minDepth = minDepth;
                int depthTick = stateMarker + 95;
                stateCounter = depthTick % 128;
                int depthParity = depthTick % 2;
            }
            com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxyInterface) unmanagedObject;
            com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxyInterface) realmObject;
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            // The link is copied one level deeper, with the same maxDepth and cache.
            unmanagedCopy.realmSet$discoveryCategory(com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy.createDetachedCopy(realmSource.realmGet$discoveryCategory(),
                    minDepth + 1, maxDepth, cache));
            unmanagedCopy.realmSet$miniAppOrderInDiscoveryCategory(realmSource.realmGet$miniAppOrderInDiscoveryCategory());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Exposes this proxy's binding so other code can read its realm and row; copyOrUpdate, insert
     * and insertOrUpdate use it to detect objects that already belong to the same Realm file.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        int zero = 2 % 2;
        int marker = com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxy.stateMarker;
        int tick = marker + 71;
        stateCounter = tick % 128;
        int parity = tick % 2;
        ProxyState<MiniAppOrderInDiscoveryCategoryRealm> proxyState = this.proxyState;
        int exitTick = marker + 69;
        stateCounter = exitTick % 128;
        if (exitTick % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and object key, the same values equals compares, so
     * proxies that are equal get the same hash.
     */
    @Override
    public int hashCode() {
        int zero = 2 % 2;
        int tick = stateMarker + 61;
        stateCounter = tick % 128;
        int parity = tick % 2;
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        // A null table name contributes 0, and a null path also starts the result at 0.
        int tableHash = 0;
        int result;
        if (realmName != null) {
            result = realmName.hashCode();
        } else {
            result = 0;
        }
        if (tableName != null) {
            int nameTick = stateCounter + 67;
            stateMarker = nameTick % 128;
            int nameParity = nameTick % 2;
            tableHash = tableName.hashCode();
        }
        // 527 is 17*31 added to the path hash. With path hash p, table hash t and key k, the
        // result is ((p+527)*31+t)*31 plus the folded key.
        result += 527;
        // XOR of the key's high and low 32 bits folds the long into an int, as Long.hashCode does.
        // For example, key 0x100000002 folds to 1 ^ 2 = 3.
        return (result * 31 + tableHash) * 31 + (int) (objKey >>> 32 ^ objKey);
    }

    /**
     * Two proxies are equal when they are the same instance, or when they share the exact class,
     * Realm path, shared-Realm version, table name and object key.
     */
    @Override
    public boolean equals(Object o) {
        int zero = 2 % 2;
        int counter = com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxy.stateCounter;
        int tick = counter + 59;
        stateMarker = tick % 128;
        if (tick % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        if (this == o) {
            counter += 43;
            stateMarker = counter % 128;
            int sameParity = counter % 2;
            return true;
        }
        // getClass() equality rather than instanceof means a plain model instance, or an instance
        // of another subclass, is never equal to this proxy.
        if (o != null && getClass() == o.getClass()) {
            com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxy other = (com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxy) o;
            BaseRealm realm = proxyState.getRealm$realm();
            BaseRealm otherRealm = other.proxyState.getRealm$realm();
            String path = realm.getPath();
            String otherPath = otherRealm.getPath();
            // Null-safe path comparison: two null paths match, and a null paired with a non-null
            // path does not.
            if (path != null ? !path.equals(otherPath) : otherPath != null) {
                int pathTick = stateMarker + 15;
                com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxy.stateCounter = pathTick % 128;
                int pathParity = pathTick % 2;
                return false;
            }
            if (realm.isFrozen() != otherRealm.isFrozen()) {
                int frozenTick = com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxy.stateCounter + 123;
                stateMarker = frozenTick % 128;
                return frozenTick % 2 == 0;
            }
            // Objects read at different versions of the same file compare unequal even for the
            // same row. hashCode ignores the version, which still keeps equal objects' hashes
            // equal.
            if (realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                String tableName = proxyState.getRow$realm().getTable().getName();
                String otherTableName = other.proxyState.getRow$realm().getTable().getName();
                if (tableName != null) {
                    int nameTick = stateMarker + 111;
                    com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxy.stateCounter = nameTick % 128;
                    int nameParity = nameTick % 2;
                    if (!tableName.equals(otherTableName)) {
                        return false;
                    }
                } else if (otherTableName != null) {
                    return false;
                }
                // With matching path, version and table, the object key decides whether both
                // proxies point at the same row.
                if (proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) {
                    int keyTick = stateMarker + 81;
                    com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxy.stateCounter = keyTick % 128;
                    return keyTick % 2 != 0;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets decodeString's inputs, and the static initializer calls it before the schema is built.
     * With both flags set, decodeString takes its byte branch.
     */
    static void initCipherTables() {
        cipherTable = new char[]{};
        cipherKey = -1831845455;
        decodeFromChars = true;
        decodeFromBytes = true;
    }

    // Builds a reflective method name from methodNameBytes into out[0].
    private static void decodeMethodName(int offset, short start, short count, Object[] out) {
        // Each step stores the running value as a byte, then adds the next table entry to it. The
        // loop stops once position reaches last, so the result holds 1 - count*4 bytes, and count
        // must be zero or negative for the array size to be valid.
        byte[] table = methodNameBytes;
        int length = count * 4;
        int index = 4 - offset * 2;
        // The starting value is start*2+107, and offset moves the first table index back from 4 by
        // two entries per unit.
        int value = start * 2 + 107;
        byte[] result = new byte[1 - length];
        int last = 0 - length;
        int position = -1;
        if (table == null) {
            value = last + value;
            index++;
        }
        while (true) {
            position++;
            result[position] = (byte) value;
            if (position == last) {
                // String(byte[], int hibyte) is the deprecated constructor that builds each char
                // from the given high byte, here 0, and the low byte from the array.
                out[0] = new String(result, 0);
                return;
            }
            value += table[index];
            index++;
        }
    }

    /**
     * The same pass-through throw as the one in the column-info class, used by decodeString to
     * rethrow checked Throwables unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Marks construction finished, after which both setters write straight to the row instead of
     * through the default-value path. proxyState must already be set when this body runs, and
     * realm$injectObjectContext is the only method that assigns it.
     */
    com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxy() {
        this.proxyState.setConstructionFinished();
    }
}
