/*
 * Maps the EnrichedTransactionDetailsRealm model onto a Realm table of five string columns, with
 * the string uniqueId as its primary key. The nested column-info class resolves each column key
 * from the open schema. Instance getters and setters read and write the bound Row through
 * proxyState, which realm$injectObjectContext fills from the thread's BaseRealm.objectContext just
 * before each proxy is constructed. Static helpers create objects from a JSONObject or a
 * JsonReader, copy unmanaged objects in (copyOrUpdate, copy, update), bulk-insert with or without
 * upsert, and make detached copies. Schema, column and JSON key names are computed at run time by
 * three private helpers instead of being written as literals.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.shared.EnrichedTransactionDetailsRealm;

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

import decoder.CharDecodeState;
import decoder.KeyedCharState;
import decoder.ReflectionCache;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for one row. Every instance method depends on proxyState and columnInfo, so
 * instances are only made by the static helpers below. Each helper sets the thread's object
 * context before calling the constructor.
 */
public class com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy extends EnrichedTransactionDetailsRealm
    implements RealmObjectProxy, com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxyInterface {

    /**
     * Column keys for the five persisted properties, resolved once per schema. Proxies look
     * columns up by these keys and never by name. The two copy methods let the runtime clone this
     * object in mutable or immutable form.
     */
    static final class EnrichedTransactionDetailsRealmColumnInfo extends ColumnInfo {
        private static int nextSlot;
        private static int lastSlot = 1;
        private static int stateSlot = 1;
        /**
         * Mixed with a fixed constant to form the key handed to KeyedCharState.prepare. It is also
         * passed unchanged as the third argument of every per-character call in decodeColumnName.
         */
        private static long decodeSeed = -2229662164064489336L;
        private static int cursor;
        /**
         * Key of the primary-key column. Lookups by key (findFirstString, nativeFindFirstString)
         * and row creation (createRowWithPrimaryKey) all go through this value.
         */
        long uniqueIdColKey;
        long descriptionColKey;
        long assetOriginalUrlColKey;
        long assetDisplayUrlColKey;
        long assetDisplayShapeColKey;

        // Decodes an obfuscated column name into result[0].
        private static void decodeColumnName(int count, char[] input, Object[] result) {
            // Works on the char array returned by KeyedCharState.prepare for input and count. The
            // first four chars serve as a repeating key, and each char from index 4 onward is
            // rewritten in place. Two reflectively loaded methods are involved: one computes the
            // new char and the other updates the shared state. Any failure thrown by either is
            // rethrown unwrapped.
            try {
                int zero = 2 % 2;
                KeyedCharState state = new KeyedCharState();
                char[] decoded = KeyedCharState.prepare(EnrichedTransactionDetailsRealmColumnInfo.decodeSeed
                        ^ 0x42a7a0386bde6cc9L, input, count);
                // Starting at 4 skips the key prefix. state.offset is therefore the position
                // relative to the start of the name, so index 4 gives offset 0 and index 9 gives
                // offset 5.
                state.index = 4;
                // The loop body never increments state.index itself. Progress depends entirely on
                // the second reflective call updating the shared state object. A change to that
                // call's contract would hang or truncate the loop.
                while (state.index < decoded.length) {
                    int step = nextSlot + 101;
                    lastSlot = step % 128;
                    int parity = step % 2;
                    state.offset = state.index - 4;
                    int position = state.index;
                    // Each char is XORed with one of the four prefix chars, cycling by position.
                    // Index 4 pairs with decoded[0], index 5 with decoded[1], and index 8 again
                    // with decoded[0].
                    long mixed = decoded[state.index] ^ decoded[state.index % 4];
                    long offset = state.offset;
                    long seed = EnrichedTransactionDetailsRealmColumnInfo.decodeSeed;
                    Throwable error;
                    decoding: {
                        char value;
                        try {
                            Object[] args = new Object[3];
                            args[2] = seed;
                            args[1] = offset;
                            args[0] = mixed;
                            // Method lookups are memoised in ReflectionCache.methodCache under a
                            // fixed int key. The class load and getMethod run only on the first
                            // miss, and every later call reuses the cached Method.
                            Object method = ReflectionCache.methodCache.get(-1774699156);
                            if (method == null) {
                                char first = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                                int second = 86 - ImageFormat.getBitsPerPixel(0);
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionCache.loadClass(first, second,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 87190))
                                        .getMethod("", long.class, long.class, long.class);
                                ReflectionCache.methodCache.put(-1774699156, method);
                            }
                            // The call is static (receiver null). Its three long arguments are the
                            // XORed char, the relative offset and the seed, and it must return a
                            // Character that is then unboxed.
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decoding;
                        }
                        // The result is written back into the same array, so chars before index
                        // are already final when later iterations read decoded[index % 4]. Those
                        // reads stay inside the prefix, which the loop never rewrites.
                        decoded[position] = value;
                        try {
                            // The same state object is passed as both arguments. This is the call
                            // the loop relies on to move state.index forward.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-1064354119);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (View.MeasureSpec.getSize(0)
                                        + 29263), 84 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        121179 - View.resolveSizeAndState(0, 0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1064354119, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Success skips the error handling below and goes back to the while
                            // condition. Only a thrown Throwable reaches the code after the
                            // labelled block.
                            continue;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause when there is one surfaces
                    // the original exception, and other failures (class loading, lookup) are
                    // rethrown as they are.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // Drops the four prefix chars. A prepared array of length 9 yields a 5-char name,
                // and a length of exactly 4 yields an empty string.
                String name = new String(decoded, 4, decoded.length - 4);
                int step = nextSlot + 23;
                lastSlot = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                result[0] = name;
            } catch (Throwable thrown) {
                // sneakyThrow lets any Throwable, checked or not, leave this method without a
                // throws clause. Callers therefore see the original exception type.
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Resolves the five column keys in a fixed order: uniqueId, description, assetOriginalUrl,
         * assetDisplayUrl, assetDisplayShape. For each property two names are computed, the
         * model-side name and the stored column name, and both are interned before
         * addColumnDetails records them and returns the column key.
         */
        EnrichedTransactionDetailsRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for exactly five column entries. Adding a persisted property means
            // raising this count as well as adding its addColumnDetails call.
            super(5);
            // Looks up the schema entry by the same class name used in
            // createExpectedObjectSchemaInfo and getSimpleClassName. If these disagree, the lookup
            // fails when the Realm opens.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EnrichedTransactionDetailsRealm");
            int uniqueIdJavaCount = ExpandableListView.getPackedPositionGroup(0L) + 1;
            char[] uniqueIdJavaChars = {};
            Object[] uniqueIdJavaResult = new Object[1];
            decodeColumnName(uniqueIdJavaCount, uniqueIdJavaChars, uniqueIdJavaResult);
            String uniqueIdJavaName = ((String) uniqueIdJavaResult[0]).intern();
            float length = PointF.length(0.0F, 0.0F);
            int uniqueIdColumnCount = 1 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            char[] uniqueIdColumnChars = {};
            Object[] uniqueIdColumnResult = new Object[1];
            decodeColumnName(uniqueIdColumnCount, uniqueIdColumnChars, uniqueIdColumnResult);
            // addColumnDetails takes the model-side name, the stored name and the object schema,
            // and returns the key saved in the field. Each field assignment depends on the two
            // decodes just above it.
            uniqueIdColKey = addColumnDetails(uniqueIdJavaName, ((String) uniqueIdColumnResult[0]).intern(),
                    objectSchemaInfo);
            int descriptionJavaCount = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1;
            char[] descriptionJavaChars = {};
            Object[] descriptionJavaResult = new Object[1];
            decodeColumnName(descriptionJavaCount, descriptionJavaChars, descriptionJavaResult);
            String descriptionJavaName = ((String) descriptionJavaResult[0]).intern();
            int descriptionColumnCount = View.resolveSize(0, 0) + 1;
            char[] descriptionColumnChars = {};
            Object[] descriptionColumnResult = new Object[1];
            decodeColumnName(descriptionColumnCount, descriptionColumnChars, descriptionColumnResult);
            descriptionColKey = addColumnDetails(descriptionJavaName, ((String) descriptionColumnResult[0]).intern(),
                    objectSchemaInfo);
            int originalUrlJavaCount = 1 - Color.alpha(0);
            char[] originalUrlJavaChars = {};
            Object[] originalUrlJavaResult = new Object[1];
            decodeColumnName(originalUrlJavaCount, originalUrlJavaChars, originalUrlJavaResult);
            String originalUrlJavaName = ((String) originalUrlJavaResult[0]).intern();
            int originalUrlColumnCount = 1 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            char[] originalUrlColumnChars = {};
            Object[] originalUrlColumnResult = new Object[1];
            decodeColumnName(originalUrlColumnCount, originalUrlColumnChars, originalUrlColumnResult);
            assetOriginalUrlColKey = addColumnDetails(originalUrlJavaName,
                    ((String) originalUrlColumnResult[0]).intern(), objectSchemaInfo);
            int displayUrlJavaCount = KeyEvent.normalizeMetaState(0) + 1;
            char[] displayUrlJavaChars = {};
            Object[] displayUrlJavaResult = new Object[1];
            decodeColumnName(displayUrlJavaCount, displayUrlJavaChars, displayUrlJavaResult);
            String displayUrlJavaName = ((String) displayUrlJavaResult[0]).intern();
            int displayUrlColumnCount = 1 - Color.red(0);
            char[] displayUrlColumnChars = {};
            Object[] displayUrlColumnResult = new Object[1];
            decodeColumnName(displayUrlColumnCount, displayUrlColumnChars, displayUrlColumnResult);
            assetDisplayUrlColKey = addColumnDetails(displayUrlJavaName, ((String) displayUrlColumnResult[0]).intern(),
                    objectSchemaInfo);
            int displayShapeJavaCount = Color.rgb(0, 0, 0) + 16777217;
            char[] displayShapeJavaChars = {};
            Object[] displayShapeJavaResult = new Object[1];
            decodeColumnName(displayShapeJavaCount, displayShapeJavaChars, displayShapeJavaResult);
            String displayShapeJavaName = ((String) displayShapeJavaResult[0]).intern();
            int displayShapeColumnCount = -TextUtils.lastIndexOf("", '0');
            char[] displayShapeColumnChars = {};
            Object[] displayShapeColumnResult = new Object[1];
            decodeColumnName(displayShapeColumnCount, displayShapeColumnChars, displayShapeColumnResult);
            assetDisplayShapeColKey = addColumnDetails(displayShapeJavaName,
                    ((String) displayShapeColumnResult[0]).intern(), objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The superclass copies shared mapping state with
         * the requested mutability, and copy(src, this) then fills the five key fields.
         */
        EnrichedTransactionDetailsRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            int zero = 2 % 2;
            EnrichedTransactionDetailsRealmColumnInfo columnInfo = new EnrichedTransactionDetailsRealmColumnInfo(this, mutable);
            int step = stateSlot + 67;
            cursor = step % 128;
            int parity = step % 2;
            return columnInfo;
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            int zero = 2 % 2;
            int step = stateSlot + 101;
            int next = cursor = step % 128;
            int parity = step % 2;
            EnrichedTransactionDetailsRealmColumnInfo src = (EnrichedTransactionDetailsRealmColumnInfo) rawSrc;
            EnrichedTransactionDetailsRealmColumnInfo dst = (EnrichedTransactionDetailsRealmColumnInfo) rawDst;
            dst.uniqueIdColKey = src.uniqueIdColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.assetOriginalUrlColKey = src.assetOriginalUrlColKey;
            dst.assetDisplayUrlColKey = src.assetDisplayUrlColKey;
            dst.assetDisplayShapeColKey = src.assetDisplayShapeColKey;
            int nextStep = next + 47;
            stateSlot = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        /**
         * The unchecked cast to T is erased at run time, so this rethrows checked exceptions
         * without wrapping them. The declared RuntimeException return value is never produced.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * When true, decodeName takes the byte-array branch. Only initCharTable assigns it, and it
     * sets it to true.
     */
    private static boolean byteMode;

    private static final String NO_ALIAS = "";

    /**
     * Selects the char-array branch of decodeName; it is only checked when byteMode is false.
     */
    private static boolean charMode;

    /**
     * Passed to a reflectively loaded method whose int result becomes the shift subtracted from
     * every char in decodeName.
     */
    private static int seedKey;

    /**
     * Substitution table for decodeName. When it is non-null, each call first maps every entry
     * through a reflective int-to-char method and indexes into that mapped copy.
     */
    private static char[] charTable;

    /**
     * Byte source read by decodeMethodName, with each entry added as a running delta.
     */
    private static final byte[] encodedBytes = {};

    private static final int byteSeed;

    private static int nameStep;

    private static int nameCursor;

    private static int stateBase;

    private static int stateCursor;

    /**
     * Built once in the static initialiser and returned by getExpectedObjectSchemaInfo. Every
     * caller therefore shares the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column keys of the Realm this proxy belongs to. They are set by realm$injectObjectContext
     * and are null until then.
     */
    private EnrichedTransactionDetailsRealmColumnInfo columnInfo;

    /**
     * Realm, row and construction flags for this instance. This field is null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<EnrichedTransactionDetailsRealm> proxyState;

    static {
        byteSeed = 121;
        nameStep = 0;
        nameCursor = 1;
        stateBase = 0;
        stateCursor = 1;
        // Must run before createExpectedObjectSchemaInfo, because decodeName reads charTable,
        // seedKey and both mode flags. Reordering these two lines would decode names with unset
        // state.
        initCharTable();
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        int step = stateCursor + 59;
        stateBase = step % 128;
        if (step % 2 != 0) {
            int trap = 78 / 0;
        }
    }

    /**
     * Dereferences proxyState, so realm$injectObjectContext must already have bound it. Every
     * shown caller sets BaseRealm.objectContext before new and clears it afterwards. Marking
     * construction finished switches the setters from their initial-write path to their checked
     * managed path.
     */
    com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        int zero = 2 % 2;
        int base = com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy.stateBase;
        int step = base + 81;
        stateCursor = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        // Returns early when proxyState is already set, so a second call keeps the first binding
        // instead of rebinding to whatever context is current.
        if (proxyState != null) {
            base += 21;
            stateCursor = base % 128;
            int parity = base % 2;
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (EnrichedTransactionDetailsRealmColumnInfo) context.getColumnInfo();
        (proxyState = new ProxyState<>(this)).setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$uniqueId() {
        int zero = 2 % 2;
        int step = stateCursor + 51;
        stateBase = step % 128;
        int parity = step % 2;
        // checkIfValid comes before the row read so a closed Realm or a use from the wrong thread
        // fails before native access.
        proxyState.getRealm$realm().checkIfValid();
        // May return null, because in the expected schema only uniqueId carries the first flag set
        // and the column info records no further constraint.
        String value = proxyState.getRow$realm().getString(columnInfo.uniqueIdColKey);
        int nextStep = stateCursor + 13;
        stateBase = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    @Override
    public void realmSet$uniqueId(String value) {
        int zero = 2 % 2;
        int step = stateBase + 11;
        stateCursor = step % 128;
        int parity = step % 2;
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
        }
        int nextStep = stateBase + 45;
        stateCursor = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public String realmGet$description() {
        int zero = 2 % 2;
        int step = stateBase + 11;
        stateCursor = step % 128;
        if (step % 2 == 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
            throw null;
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    @Override
    public void realmSet$description(String value) {
        int zero = 2 % 2;
        if (proxyState.isUnderConstruction()) {
            int step = stateCursor + 115;
            stateBase = step % 128;
            int parity = step % 2;
            // When defaults are not accepted, values set while the object is being built are
            // dropped. This leaves the column as createObjectInternal or the builder left it.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                int skipStep = stateBase + 33;
                stateCursor = skipStep % 128;
                if (skipStep % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                int nullStep = stateCursor + 91;
                stateBase = nullStep % 128;
                if (nullStep % 2 != 0) {
                    row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), false);
                    return;
                }
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
                return;
            }
            // Writes through Table by object key rather than through Row, passing true as the
            // final flag so the store can treat it as a default value.
            row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction, writes need a valid Realm on the owning thread. A closed Realm
        // throws here before any row change.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
    }

    @Override
    public String realmGet$assetOriginalUrl() {
        int zero = 2 % 2;
        int step = stateBase + 99;
        stateCursor = step % 128;
        String value;
        if (step % 2 == 0) {
            proxyState.getRealm$realm().checkIfValid();
            value = proxyState.getRow$realm().getString(columnInfo.assetOriginalUrlColKey);
            int trap = 5 / 0;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            value = proxyState.getRow$realm().getString(columnInfo.assetOriginalUrlColKey);
        }
        return value;
    }

    @Override
    public void realmSet$assetOriginalUrl(String value) {
        int zero = 2 % 2;
        int step = stateBase + 107;
        stateCursor = step % 128;
        int parity = step % 2;
        if (proxyState.isUnderConstruction()) {
            int constructionStep = stateCursor + 123;
            stateBase = constructionStep % 128;
            int skipStep;
            if (constructionStep % 2 != 0) {
                boolean acceptDefault = proxyState.getAcceptDefaultValue$realm();
                int trap = 15 / 0;
                if (!acceptDefault) {
                    skipStep = stateCursor + 117;
                    stateBase = skipStep % 128;
                    int skipParity = skipStep % 2;
                    return;
                }
            } else if (!proxyState.getAcceptDefaultValue$realm()) {
                skipStep = stateCursor + 117;
                stateBase = skipStep % 128;
                int skipParity = skipStep % 2;
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The construction-time null write uses the table-level setNull with the default
                // flag true, matching the string branch below.
                row.getTable().setNull(columnInfo.assetOriginalUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.assetOriginalUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        // Every write to a finished object goes through the Row after checkIfValid. Setting null
        // stores a null in the column rather than an empty string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.assetOriginalUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.assetOriginalUrlColKey, value);
    }

    @Override
    public String realmGet$assetDisplayUrl() {
        int zero = 2 % 2;
        int step = stateCursor + 97;
        stateBase = step % 128;
        if (step % 2 != 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getString(columnInfo.assetDisplayUrlColKey);
            ((Object) null).hashCode();
            throw null;
        }
        proxyState.getRealm$realm().checkIfValid();
        String value = proxyState.getRow$realm().getString(columnInfo.assetDisplayUrlColKey);
        int nextStep = stateBase + 39;
        stateCursor = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    @Override
    public void realmSet$assetDisplayUrl(String value) {
        int zero = 2 % 2;
        int step = stateCursor + 45;
        stateBase = step % 128;
        int parity = step % 2;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Construction-time null is stored through the table with the default flag set,
                // just as the string branch below stores non-null values.
                row.getTable().setNull(columnInfo.assetDisplayUrlColKey, row.getObjectKey(), true);
                int nullStep = stateBase + 105;
                stateCursor = nullStep % 128;
                if (nullStep % 2 == 0) {
                    int trap = 96 / 0;
                }
                return;
            }
            row.getTable().setString(columnInfo.assetDisplayUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        // Past construction the value is checked against the Realm's state first. Null uses
        // Row.setNull and any other value uses Row.setString.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            int nullStep = stateCursor + 27;
            stateBase = nullStep % 128;
            if (nullStep % 2 != 0) {
                proxyState.getRow$realm().setNull(columnInfo.assetDisplayUrlColKey);
                ((Object) null).hashCode();
                throw null;
            }
            proxyState.getRow$realm().setNull(columnInfo.assetDisplayUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.assetDisplayUrlColKey, value);
    }

    @Override
    public String realmGet$assetDisplayShape() {
        int zero = 2 % 2;
        int step = stateCursor + 107;
        stateBase = step % 128;
        if (step % 2 != 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getString(columnInfo.assetDisplayShapeColKey);
            throw null;
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.assetDisplayShapeColKey);
    }

    @Override
    public void realmSet$assetDisplayShape(String value) {
        int zero = 2 % 2;
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.assetDisplayShapeColKey);
                int nullStep = stateCursor + 73;
                stateBase = nullStep % 128;
                if (nullStep % 2 != 0) {
                    int trap = 58 / 0;
                }
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.assetDisplayShapeColKey, value);
            return;
        }
        int step = stateBase + 3;
        stateCursor = step % 128;
        if (step % 2 == 0) {
            boolean acceptDefault = proxyState.getAcceptDefaultValue$realm();
            int trap = 60 / 0;
            if (!acceptDefault) {
                return;
            }
        } else if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        // Reached only while the object is under construction and accepting default values. The
        // write uses the table and the row's object key.
        Row row = proxyState.getRow$realm();
        if (value == null) {
            int nullStep = stateCursor + 39;
            stateBase = nullStep % 128;
            int nullParity = nullStep % 2;
            row.getTable().setNull(columnInfo.assetDisplayShapeColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setString(columnInfo.assetDisplayShapeColKey, row.getObjectKey(), value, true);
    }

    // Decodes an obfuscated name into result[0].
    private static void decodeName(int offset, int[] intInput, byte[] byteInput, char[] charInput, Object[] result) {
        // Three stages run in order. If charTable is set, a mapped copy of it is built through a
        // reflective int-to-char method. A shift is then obtained from seedKey. Finally the input
        // is read in reverse, each element is turned into a table index, and shift is subtracted
        // from the looked-up char. Any failure in a reflective step jumps to the shared rethrow at
        // the end.
        try {
            int zero = 2 % 2;
            CharDecodeState state = new CharDecodeState();
            char[] table = com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy.charTable;
            Throwable error;
            decoding: {
                // With charTable non-null the lookups below use the mapped copy; with it null they
                // index null and would fail. The mapped copy is rebuilt on every call and is not
                // written back to charTable.
                if (table != null) {
                    int step = nameStep + 73;
                    nameCursor = step % 128;
                    int length;
                    char[] mappedTable;
                    if (step % 2 == 0) {
                        length = table.length;
                        mappedTable = new char[length];
                    } else {
                        length = table.length;
                        mappedTable = new char[length];
                    }
                    // Maps entries one by one in order. A failure at any index abandons the whole
                    // decode, so result[0] is not written.
                    for (int index = 0; index < length; index++) {
                        char original = table[index];
                        char mapped;
                        try {
                            Object[] args = {(int) original};
                            Object method = ReflectionCache.methodCache.get(1383774819);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class mapperClass = (Class) ReflectionCache.loadClass((char) (54638
                                        - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
                                        15 - Color.argb(0, 0, 0, 0), ImageFormat.getBitsPerPixel(0) + 1249);
                                byte first = (byte) 0;
                                byte second = (byte) (first - 1);
                                Object[] methodName = new Object[1];
                                // The method name for the mapping call is itself computed by
                                // decodeMethodName from encodedBytes. It happens only on a cache
                                // miss, so later calls skip it.
                                decodeMethodName(first, second, (byte) (second + 1), methodName);
                                method = mapperClass.getMethod((String) methodName[0], int.class);
                                ReflectionCache.methodCache.put(1383774819, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decoding;
                        }
                        mappedTable[index] = mapped;
                    }
                    int nextStep = nameStep + 45;
                    nameCursor = nextStep % 128;
                    int nextParity = nextStep % 2;
                    table = mappedTable;
                }
                // Read on every call, so changing seedKey after class init changes the shift used
                // by later decodes.
                int seed = com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy.seedKey;
                int shift;
                try {
                    Object[] args = {seed};
                    Object method = ReflectionCache.methodCache.get(-1364280498);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        float maxVolume = AudioTrack.getMaxVolume();
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.loadClass((char) ((zoomControlsTimeout
                                < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 62494),
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 98,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 109592))
                                .getMethod("", int.class);
                        ReflectionCache.methodCache.put(-1364280498, method);
                    }
                    // The reflective method is static and takes seedKey boxed as an Integer. Its
                    // Integer result is unboxed into shift and applied to every output char.
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decoding;
                }
                // initCharTable sets byteMode to true and nothing else in this class changes it,
                // so every shown call takes this branch. The char and int branches below are not
                // reached from here.
                if (byteMode) {
                    // Output length equals input length. Input is read back to front, so with
                    // three input bytes decoded[0] comes from byteInput[2] and decoded[2] from
                    // byteInput[0].
                    state.length = byteInput.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;
                    int step = nameCursor + 119;
                    nameStep = step % 128;
                    int parity = step % 2;
                    while (state.index < state.length) {
                        // Bytes are signed, so the table index is the byte value plus offset. A
                        // negative byte gives an index below offset, and the result must fall
                        // inside the mapped table or an ArrayIndexOutOfBoundsException escapes
                        // through sneakyThrow.
                        decoded[state.index] = (char) (table[byteInput[state.length - 1 - state.index] + offset]
                                - shift);
                        try {
                            // As in decodeColumnName, the loop never advances state.index itself.
                            // This shared-state call must do it, or the loop repeats the same
                            // slot.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-1557063294);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getKeyRepeatDelay()
                                        >> 16), View.getDefaultSize(0, 0) + 91, KeyEvent.getDeadChar(0, 0) + 26209))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1557063294, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decoding;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // Mirrors the byte branch with chars, except the table index is the char minus
                // offset instead of plus.
                if (charMode) {
                    int step = nameStep + 79;
                    nameCursor = step % 128;
                    char[] decoded;
                    if (step % 2 == 0) {
                        state.length = charInput.length;
                        decoded = new char[state.length];
                    } else {
                        state.length = charInput.length;
                        decoded = new char[state.length];
                    }
                    state.index = 0;
                    while (state.index < state.length) {
                        decoded[state.index] = (char) (table[charInput[state.length - 1 - state.index] - offset]
                                - shift);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-1557063294);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) ExpandableListView.getPackedPositionGroup(0L),
                                        91 - TextUtils.indexOf("", "", 0, 0), 26209 - KeyEvent.getDeadChar(0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1557063294, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decoding;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // Fallback when both mode flags are false. It reads intInput back to front with
                // index value minus offset, and uses a local nextIndex rather than a reflective
                // call to move forward.
                int nextIndex = 0;
                state.length = intInput.length;
                char[] decoded = new char[state.length];
                while (true) {
                    state.index = nextIndex;
                    if (state.index >= state.length) {
                        break;
                    }
                    int step = nameCursor + 97;
                    nameStep = step % 128;
                    if (step % 2 != 0) {
                        decoded[state.index] = (char) (table[intInput[(state.length << 1) + state.index] % offset]
                                << shift);
                        int current = state.index;
                        nextIndex = 0;
                        continue;
                    }
                    decoded[state.index] = (char) (table[intInput[state.length - 1 - state.index] - offset] - shift);
                    nextIndex = state.index + 1;
                }
                result[0] = new String(decoded);
                return;
            }
            // Reached only by break decoding. Unwrapping the cause makes an exception from a
            // reflectively called method surface with its own type.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Describes the table this proxy expects: class name, not embedded, five persisted properties
     * and no computed ones. Each property is STRING, with its name from decodeName. The first
     * property is the only one with its first boolean flag (primary key) set; the other four pass
     * false for all three flags.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        int zero = 2 % 2;
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "EnrichedTransactionDetailsRealm",
                false, 5, 0);
        int primaryKeyOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 127;
        byte[] primaryKeyInput = {};
        Object[] primaryKeyName = new Object[1];
        decodeName(primaryKeyOffset, null, primaryKeyInput, null, primaryKeyName);
        // The first persisted property carries the primary-key flag. Its position matters because
        // createOrUpdateUsingJsonObject and the insert helpers all look rows up through
        // uniqueIdColKey.
        builder.addPersistedProperty("", ((String) primaryKeyName[0]).intern(), RealmFieldType.STRING, true, false, true);
        int secondOffset = 126 - TextUtils.indexOf("", '0', 0);
        byte[] secondInput = {};
        Object[] secondName = new Object[1];
        decodeName(secondOffset, null, secondInput, null, secondName);
        builder.addPersistedProperty("", ((String) secondName[0]).intern(), RealmFieldType.STRING, false, false, false);
        float length = PointF.length(0.0F, 0.0F);
        int thirdOffset = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 127;
        byte[] thirdInput = {};
        Object[] thirdName = new Object[1];
        decodeName(thirdOffset, null, thirdInput, null, thirdName);
        builder.addPersistedProperty("", ((String) thirdName[0]).intern(), RealmFieldType.STRING, false, false, false);
        int fourthOffset = TextUtils.getOffsetBefore("", 0) + 127;
        byte[] fourthInput = {};
        Object[] fourthName = new Object[1];
        decodeName(fourthOffset, null, fourthInput, null, fourthName);
        builder.addPersistedProperty("", ((String) fourthName[0]).intern(), RealmFieldType.STRING, false, false, false);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int fifthOffset = 128 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        byte[] fifthInput = {};
        Object[] fifthName = new Object[1];
        decodeName(fifthOffset, null, fifthInput, null, fifthName);
        builder.addPersistedProperty("", ((String) fifthName[0]).intern(), RealmFieldType.STRING, false, false, false);
        // Built once during static initialisation, before any proxy exists. A decodeName failure
        // here surfaces as a class initialisation error.
        OsObjectSchemaInfo info = builder.build();
        int step = stateCursor + 81;
        stateBase = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return info;
    }

    /**
     * Returns the shared instance built in the static initialiser, so every call yields the same
     * object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        int zero = 2 % 2;
        int step = stateBase + 3;
        int next = step % 128;
        stateCursor = next;
        OsObjectSchemaInfo info;
        if (step % 2 == 0) {
            info = com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy.expectedObjectSchemaInfo;
            int trap = 31 / 0;
        } else {
            info = com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy.expectedObjectSchemaInfo;
        }
        next += 75;
        stateBase = next % 128;
        int parity = next % 2;
        return info;
    }

    /**
     * Runs the column-info constructor against the given open schema. The constructor is what
     * resolves and stores the five column keys.
     */
    public static EnrichedTransactionDetailsRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        int zero = 2 % 2;
        EnrichedTransactionDetailsRealmColumnInfo columnInfo = new EnrichedTransactionDetailsRealmColumnInfo(schemaInfo);
        int step = stateBase + 53;
        stateCursor = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return columnInfo;
    }

    /**
     * Must equal the name used for the schema lookup in the column-info constructor and in
     * createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        int zero = 2 % 2;
        int base = com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy.stateBase;
        int step = base + 87;
        stateCursor = step % 128;
        int parity = step % 2;
        int nextStep = base + 47;
        stateCursor = nextStep % 128;
        int nextParity = nextStep % 2;
        return "EnrichedTransactionDetailsRealm";
    }

    /**
     * With update true, the row is first looked up by the JSON primary key and, if found, reused.
     * Otherwise a new row is created with that key, and a missing key field is rejected. The four
     * optional fields are then written only when present in the JSON. An explicit JSON null clears
     * a field, and an absent field leaves an existing row's value unchanged.
     */
    public static EnrichedTransactionDetailsRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        int zero = 2 % 2;
        int keyOffset = 127 - View.MeasureSpec.makeMeasureSpec(0, 0);
        byte[] keyInput = {};
        Object[] keyResult = new Object[1];
        decodeName(keyOffset, null, keyInput, null, keyResult);
        // Every JSON key in this method is decoded again at its point of use, so one call runs
        // many decodes even for a small object.
        String primaryKeyName = ((String) keyResult[0]).intern();
        List<String> excludeFields = Collections.emptyList();
        com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy obj;
        if (update) {
            int step = stateBase + 39;
            stateCursor = step % 128;
            int parity = step % 2;
            Table table = realm.getTable(EnrichedTransactionDetailsRealm.class);
            long uniqueIdColKey = ((EnrichedTransactionDetailsRealmColumnInfo) realm.getSchema()
                    .getColumnInfo(EnrichedTransactionDetailsRealm.class)).uniqueIdColKey;
            long objKey;
            // A key given as JSON null is treated as not found, so objKey stays -1 and a new
            // object is created below, with update false passed to createObjectInternal in one
            // branch and true in the other.
            if (!json.isNull(primaryKeyName)) {
                // findFirstString returns -1 when no row has this key; that value is the not-found
                // marker tested below.
                objKey = table.findFirstString(uniqueIdColKey, json.getString(primaryKeyName));
            } else {
                objKey = -1L;
            }
            if (objKey != -1L) {
                BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The thread's object context must hold the target row while the proxy constructor
                // runs, so that realm$injectObjectContext binds to it. The finally clears it even
                // if construction throws.
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey),
                            realm.getSchema().getColumnInfo(EnrichedTransactionDetailsRealm.class), false,
                            Collections.emptyList());
                    obj = new com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            } else {
                obj = null;
            }
        } else {
            obj = null;
        }
        if (obj == null) {
            // Checked only when no existing row was reused. With update false, or no match, a JSON
            // object without the key field throws IllegalArgumentException.
            if (!json.has(primaryKeyName)) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
            if (json.isNull(primaryKeyName)) {
                int step = stateCursor + 7;
                stateBase = step % 128;
                obj = (com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy) (step % 2 != 0
                        ? realm.createObjectInternal(EnrichedTransactionDetailsRealm.class, null, false, excludeFields)
                        : realm.createObjectInternal(EnrichedTransactionDetailsRealm.class, null, true, excludeFields));
            } else {
                // The key is handed to createObjectInternal so the row starts with it.
                // realmSet$uniqueId does nothing during construction and throws afterwards, so the
                // key could not be set later.
                obj = (com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy) realm.createObjectInternal(
                        EnrichedTransactionDetailsRealm.class, json.getString(primaryKeyName), true, excludeFields);
            }
        }
        // Field writes below go through the proxy's managed setters. The object is already
        // constructed, so each one validates the Realm and writes the row directly.
        com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxyInterface) obj;
        int descriptionOffset = 126 - TextUtils.indexOf("", '0', 0);
        byte[] descriptionInput = {};
        Object[] descriptionKey = new Object[1];
        decodeName(descriptionOffset, null, descriptionInput, null, descriptionKey);
        // Fields are optional. Example: JSON with only the key and a description leaves the other
        // three columns untouched, whether the row was new or reused.
        if (json.has(((String) descriptionKey[0]).intern())) {
            int step = stateBase + 49;
            stateCursor = step % 128;
            int parity = step % 2;
            int nullOffset = 126 - TextUtils.indexOf("", '0', 0, 0);
            byte[] nullInput = {};
            Object[] nullKey = new Object[1];
            decodeName(nullOffset, null, nullInput, null, nullKey);
            // A JSON null maps to a null column value rather than to a skipped field.
            if (json.isNull(((String) nullKey[0]).intern())) {
                objProxy.realmSet$description(null);
            } else {
                float pointLength = PointF.length(0.0F, 0.0F);
                int valueOffset = 127 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                byte[] valueInput = {};
                Object[] valueKey = new Object[1];
                decodeName(valueOffset, null, valueInput, null, valueKey);
                objProxy.realmSet$description(json.getString(((String) valueKey[0]).intern()));
            }
        }
        int originalUrlOffset = View.combineMeasuredStates(0, 0) + 127;
        byte[] originalUrlInput = {};
        Object[] originalUrlKey = new Object[1];
        decodeName(originalUrlOffset, null, originalUrlInput, null, originalUrlKey);
        // Same rule as description: absent means unchanged, JSON null clears, and any other value
        // is read with getString.
        if (json.has(((String) originalUrlKey[0]).intern())) {
            int nullOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 127;
            byte[] nullInput = {};
            Object[] nullKey = new Object[1];
            decodeName(nullOffset, null, nullInput, null, nullKey);
            if (json.isNull(((String) nullKey[0]).intern())) {
                objProxy.realmSet$assetOriginalUrl(null);
            } else {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int valueOffset = 128 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                byte[] valueInput = {};
                Object[] valueKey = new Object[1];
                decodeName(valueOffset, null, valueInput, null, valueKey);
                objProxy.realmSet$assetOriginalUrl(json.getString(((String) valueKey[0]).intern()));
            }
        }
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int displayUrlOffset = 128 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        byte[] displayUrlInput = {};
        Object[] displayUrlKey = new Object[1];
        decodeName(displayUrlOffset, null, displayUrlInput, null, displayUrlKey);
        // Same three-way handling (absent, null, string) for the third optional column.
        if (json.has(((String) displayUrlKey[0]).intern())) {
            int nullOffset = TextUtils.lastIndexOf("", '0', 0) + 128;
            byte[] nullInput = {};
            Object[] nullKey = new Object[1];
            decodeName(nullOffset, null, nullInput, null, nullKey);
            if (json.isNull(((String) nullKey[0]).intern())) {
                int step = stateBase + 63;
                stateCursor = step % 128;
                int parity = step % 2;
                objProxy.realmSet$assetDisplayUrl(null);
            } else {
                int valueOffset = 127 - Color.blue(0);
                byte[] valueInput = {};
                Object[] valueKey = new Object[1];
                decodeName(valueOffset, null, valueInput, null, valueKey);
                objProxy.realmSet$assetDisplayUrl(json.getString(((String) valueKey[0]).intern()));
            }
        }
        int displayShapeOffset = -16777089 - Color.rgb(0, 0, 0);
        byte[] displayShapeInput = {};
        Object[] displayShapeKey = new Object[1];
        decodeName(displayShapeOffset, null, displayShapeInput, null, displayShapeKey);
        // Same three-way handling for the last column. getString converts non-string JSON values
        // to their string form instead of rejecting them.
        if (json.has(((String) displayShapeKey[0]).intern())) {
            int nullOffset = MotionEvent.axisFromString("") + 128;
            byte[] nullInput = {};
            Object[] nullKey = new Object[1];
            decodeName(nullOffset, null, nullInput, null, nullKey);
            if (json.isNull(((String) nullKey[0]).intern())) {
                objProxy.realmSet$assetDisplayShape(null);
            } else {
                int valueOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 127;
                byte[] valueInput = {};
                Object[] valueKey = new Object[1];
                decodeName(valueOffset, null, valueInput, null, valueKey);
                objProxy.realmSet$assetDisplayShape(json.getString(((String) valueKey[0]).intern()));
            }
        }
        return obj;
    }

    /**
     * Reads the stream into a fresh unmanaged object and then hands it to copyToRealmOrUpdate. A
     * row with the same key is therefore updated rather than duplicated. Unknown names are
     * skipped. The key field must appear somewhere in the object, even as null, or
     * IllegalArgumentException is thrown after the object is fully read.
     */
    public static EnrichedTransactionDetailsRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        int zero = 2 % 2;
        EnrichedTransactionDetailsRealm obj = new EnrichedTransactionDetailsRealm();
        com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The key names are decoded again for each JSON member, so a member that matches none
            // of them costs five decodes before skipValue.
            int uniqueIdOffset = Color.blue(0) + 127;
            byte[] uniqueIdInput = {};
            Object[] uniqueIdKey = new Object[1];
            decodeName(uniqueIdOffset, null, uniqueIdInput, null, uniqueIdKey);
            if (name.equals(((String) uniqueIdKey[0]).intern())) {
                // peek tells a JSON null apart from a value. For null the token must be consumed
                // with skipValue before the next name, or the reader would stop in the middle of
                // the value.
                if (reader.peek() != JsonToken.NULL) {
                    int step = stateBase + 93;
                    stateCursor = step % 128;
                    if (step % 2 == 0) {
                        objProxy.realmSet$uniqueId(reader.nextString());
                        throw null;
                    }
                    objProxy.realmSet$uniqueId(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$uniqueId(null);
                    int step = stateBase + 105;
                    stateCursor = step % 128;
                    int parity = step % 2;
                }
                // Set for a present key even when its value is null, so a null key passes the
                // check below and is handed on as a null primary key.
                jsonHasPrimaryKey = true;
                continue;
            }
            int descriptionOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 127;
            byte[] descriptionInput = {};
            Object[] descriptionKey = new Object[1];
            decodeName(descriptionOffset, null, descriptionInput, null, descriptionKey);
            if (name.equals(((String) descriptionKey[0]).intern())) {
                // nextString also accepts numeric tokens as strings, so a number here is stored as
                // its text.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$description(reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$description(null);
                continue;
            }
            float length = PointF.length(0.0F, 0.0F);
            int originalUrlOffset = 127 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            byte[] originalUrlInput = {};
            Object[] originalUrlKey = new Object[1];
            decodeName(originalUrlOffset, null, originalUrlInput, null, originalUrlKey);
            if (name.equals(((String) originalUrlKey[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$assetOriginalUrl(reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$assetOriginalUrl(null);
                continue;
            }
            int displayUrlOffset = 126 - TextUtils.indexOf("", '0', 0);
            byte[] displayUrlInput = {};
            Object[] displayUrlKey = new Object[1];
            decodeName(displayUrlOffset, null, displayUrlInput, null, displayUrlKey);
            if (name.equals(((String) displayUrlKey[0]).intern())) {
                int step = stateBase + 115;
                stateCursor = step % 128;
                if (step % 2 == 0) {
                    reader.peek();
                    JsonToken nullToken = JsonToken.NULL;
                    ((Object) null).hashCode();
                    throw null;
                }
                if (reader.peek() != JsonToken.NULL) {
                    int valueStep = stateBase + 29;
                    stateCursor = valueStep % 128;
                    if (valueStep % 2 == 0) {
                        objProxy.realmSet$assetDisplayUrl(reader.nextString());
                        int trap = 38 / 0;
                        continue;
                    }
                    objProxy.realmSet$assetDisplayUrl(reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$assetDisplayUrl(null);
                continue;
            }
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int displayShapeOffset = 127 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            byte[] displayShapeInput = {};
            Object[] displayShapeKey = new Object[1];
            decodeName(displayShapeOffset, null, displayShapeInput, null, displayShapeKey);
            if (name.equals(((String) displayShapeKey[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$assetDisplayShape(reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$assetDisplayShape(null);
                continue;
            }
            // Consumes the value of any name that matched none of the five fields, keeping the
            // reader positioned at the next name.
            reader.skipValue();
        }
        // endObject runs before the key check, so a missing-key error is reported only after the
        // whole object has been read.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        int step = stateBase + 103;
        stateCursor = step % 128;
        int parity = step % 2;
        // copyToRealmOrUpdate decides between insert and update by primary key. The returned
        // object is managed, while obj stays unmanaged.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy. The object context must hold realm, row and column info
     * while the constructor runs, and is cleared right after so the next construction on this
     * thread does not reuse it.
     */
    static com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        int zero = 2 % 2;
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(EnrichedTransactionDetailsRealm.class), false,
                Collections.emptyList());
        com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy obj = new com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy();
        objectContext.clear();
        int step = stateCursor + 25;
        stateBase = step % 128;
        int parity = step % 2;
        return obj;
    }

    /**
     * Returns the argument itself when it is already managed by a live Realm at the same path. It
     * throws when that Realm is on another thread. Otherwise it reuses a copy already in cache,
     * or, with update true, finds the row by primary key and overwrites it through update. In
     * every other case it creates a new row through copy.
     */
    public static EnrichedTransactionDetailsRealm copyOrUpdate(Realm realm,
            EnrichedTransactionDetailsRealmColumnInfo columnInfo, EnrichedTransactionDetailsRealm object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int zero = 2 % 2;
        boolean isProxy = object instanceof RealmObjectProxy;
        com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy realmObject = null;
        // Frozen objects are not returned as they are even when they match the path. They fall
        // through and are copied like unmanaged objects.
        if (isProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects from a Realm instance on another thread are rejected before the path
                // comparison, even when both instances open the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                int step = stateBase + 39;
                stateCursor = step % 128;
                if (step % 2 == 0) {
                    otherRealm.getPath().equals(realm.getPath());
                    throw null;
                }
                // Same file and same thread means the object already lives in this Realm, so no
                // copy or update is done.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    int sameStep = stateCursor + 61;
                    stateBase = sameStep % 128;
                    int sameParity = sameStep % 2;
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart within one copy operation.
        // A second reference to the same source returns the first result instead of creating
        // another row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        boolean canUpdate = false;
        if (cachedRealmObject != null) {
            EnrichedTransactionDetailsRealm cached = (EnrichedTransactionDetailsRealm) cachedRealmObject;
            int step = stateBase + 85;
            stateCursor = step % 128;
            if (step % 2 == 0) {
                int trap = 62 / 0;
            }
            return cached;
        }
        if (update) {
            Table table = realm.getTable(EnrichedTransactionDetailsRealm.class);
            // An update needs the key value from the source object. A miss (-1) leaves canUpdate
            // false, so a new row is created through copy.
            long objKey = table.findFirstString(columnInfo.uniqueIdColKey,
                    ((com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxyInterface) object)
                    .realmGet$uniqueId());
            if (objKey == -1L) {
                int step = stateBase + 65;
                stateCursor = step % 128;
                int parity = step % 2;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy();
                    // The proxy is cached before update runs, so references to this source object
                    // met later in the same operation resolve to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        EnrichedTransactionDetailsRealm result;
        if (canUpdate) {
            result = update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            result = copy(realm, columnInfo, object, update, cache, flags);
            int step = stateCursor + 11;
            stateBase = step % 128;
            int parity = step % 2;
        }
        return result;
    }

    /**
     * Creates one new row from an unmanaged object. All five values are staged in an
     * OsObjectBuilder, and createNewObject creates the row with its primary key in one step. The
     * row is wrapped in a proxy, and the result is cached under the source object.
     */
    public static EnrichedTransactionDetailsRealm copy(Realm realm, EnrichedTransactionDetailsRealmColumnInfo columnInfo,
            EnrichedTransactionDetailsRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        int zero = 2 % 2;
        // Rechecked here because copy is also reachable directly, not only through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            int step = stateCursor + 13;
            int next = stateBase = step % 128;
            int parity = step % 2;
            EnrichedTransactionDetailsRealm cached = (EnrichedTransactionDetailsRealm) cachedRealmObject;
            int nextStep = next + 27;
            stateCursor = nextStep % 128;
            int nextParity = nextStep % 2;
            return cached;
        }
        com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxyInterface unmanagedSource = (com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(EnrichedTransactionDetailsRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // uniqueId is staged with the other columns. The builder creates the row with its primary
        // key in one step, which realmSet$uniqueId could not do afterwards.
        builder.addString(columnInfo.uniqueIdColKey, unmanagedSource.realmGet$uniqueId());
        builder.addString(columnInfo.descriptionColKey, unmanagedSource.realmGet$description());
        builder.addString(columnInfo.assetOriginalUrlColKey, unmanagedSource.realmGet$assetOriginalUrl());
        builder.addString(columnInfo.assetDisplayUrlColKey, unmanagedSource.realmGet$assetDisplayUrl());
        builder.addString(columnInfo.assetDisplayShapeColKey, unmanagedSource.realmGet$assetDisplayShape());
        com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy managedCopy = newProxyInstance(realm,
                builder.createNewObject());
        // Caching after creation lets callers that revisit the same source object in this
        // operation reuse the managed copy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Inserts one object without building proxies and returns the row's object key. An object
     * already managed at this Realm's path is not written again; its existing key is returned. A
     * new row gets only the non-null fields written. An existing row with the same key raises a
     * duplicate-key exception.
     */
    public static long insert(Realm realm, EnrichedTransactionDetailsRealm object, Map<RealmModel, Long> cache) {
        int zero = 2 % 2;
        checkProxy: {
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                int step = stateBase + 3;
                stateCursor = step % 128;
                RealmObjectProxy proxy;
                if (step % 2 == 0) {
                    proxy = (RealmObjectProxy) object;
                    BaseRealm objectRealm = proxy.realmGet$proxyState().getRealm$realm();
                    int trap = 40 / 0;
                    if (objectRealm == null) {
                        break checkProxy;
                    }
                } else {
                    proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() == null) {
                        break checkProxy;
                    }
                }
                if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    int sameStep = stateBase + 99;
                    stateCursor = sameStep % 128;
                    int sameParity = sameStep % 2;
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(EnrichedTransactionDetailsRealm.class);
        long nativePtr = table.getNativePtr();
        EnrichedTransactionDetailsRealmColumnInfo columnInfo = (EnrichedTransactionDetailsRealmColumnInfo) realm.getSchema()
                .getColumnInfo(EnrichedTransactionDetailsRealm.class);
        long uniqueIdColKey = columnInfo.uniqueIdColKey;
        com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxyInterface) object;
        String primaryKeyValue = objProxy.realmGet$uniqueId();
        long objKey;
        // A null key skips the lookup and goes straight to creating a row with a null key.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(nativePtr, uniqueIdColKey, primaryKeyValue);
            int step = stateCursor + 5;
            stateBase = step % 128;
            int parity = step % 2;
        } else {
            objKey = -1L;
        }
        if (objKey == -1L) {
            int step = stateBase + 53;
            stateCursor = step % 128;
            if (step % 2 == 0) {
                OsObject.createRowWithPrimaryKey(table, uniqueIdColKey, primaryKeyValue);
                ((Object) null).hashCode();
                throw null;
            }
            objKey = OsObject.createRowWithPrimaryKey(table, uniqueIdColKey, primaryKeyValue);
        } else {
            // Plain insert does not overwrite. Any existing row with this key makes
            // throwDuplicatePrimaryKeyException throw, so the code after it only runs for new
            // rows.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            int step = stateCursor + 5;
            stateBase = step % 128;
            int parity = step % 2;
        }
        // The key is cached before the field writes, so the caller's map records the object even
        // if a later write fails.
        cache.put(object, objKey);
        String descriptionValue = objProxy.realmGet$description();
        // Null fields are not written, so they keep whatever the row was created with. Compare
        // insertOrUpdate, which writes nulls explicitly.
        if (descriptionValue != null) {
            Table.nativeSetString(nativePtr, columnInfo.descriptionColKey, objKey, descriptionValue, false);
        }
        String originalUrlValue = objProxy.realmGet$assetOriginalUrl();
        if (originalUrlValue != null) {
            int step = stateBase + 113;
            stateCursor = step % 128;
            int parity = step % 2;
            Table.nativeSetString(nativePtr, columnInfo.assetOriginalUrlColKey, objKey, originalUrlValue, false);
        }
        String displayUrlValue = objProxy.realmGet$assetDisplayUrl();
        if (displayUrlValue != null) {
            Table.nativeSetString(nativePtr, columnInfo.assetDisplayUrlColKey, objKey, displayUrlValue, false);
        }
        String displayShapeValue = objProxy.realmGet$assetDisplayShape();
        if (displayShapeValue != null) {
            int step = stateCursor + 5;
            stateBase = step % 128;
            int parity = step % 2;
            Table.nativeSetString(nativePtr, columnInfo.assetDisplayShapeColKey, objKey, displayShapeValue, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert. The table, native pointer and column keys are read once for all
     * objects. Objects already in cache are skipped, so duplicates in the iterator are written
     * only once. Each remaining object follows the same rules as the single insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        int zero = 2 % 2;
        Table table = realm.getTable(EnrichedTransactionDetailsRealm.class);
        long nativePtr = table.getNativePtr();
        EnrichedTransactionDetailsRealmColumnInfo columnInfo = (EnrichedTransactionDetailsRealmColumnInfo) realm.getSchema()
                .getColumnInfo(EnrichedTransactionDetailsRealm.class);
        long uniqueIdColKey = columnInfo.uniqueIdColKey;
        while (objects.hasNext()) {
            EnrichedTransactionDetailsRealm object = (EnrichedTransactionDetailsRealm) objects.next();
            if (!cache.containsKey(object)) {
                int step = stateBase + 9;
                stateCursor = step % 128;
                if (step % 2 == 0) {
                    boolean isProxy = object instanceof RealmObjectProxy;
                    ((Object) null).hashCode();
                    throw null;
                }
                checkProxy: {
                    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                        int proxyStep = stateCursor + 81;
                        stateBase = proxyStep % 128;
                        RealmObjectProxy proxy;
                        if (proxyStep % 2 != 0) {
                            proxy = (RealmObjectProxy) object;
                            BaseRealm objectRealm = proxy.realmGet$proxyState().getRealm$realm();
                            int trap = 8 / 0;
                            if (objectRealm == null) {
                                break checkProxy;
                            }
                        } else {
                            proxy = (RealmObjectProxy) object;
                            if (proxy.realmGet$proxyState().getRealm$realm() == null) {
                                break checkProxy;
                            }
                        }
                        if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            // A managed object at the same path is only recorded in the cache with
                            // its existing key; nothing is written for it.
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxyInterface) object;
                String primaryKeyValue = objProxy.realmGet$uniqueId();
                long objKey;
                if (primaryKeyValue != null) {
                    objKey = Table.nativeFindFirstString(nativePtr, uniqueIdColKey, primaryKeyValue);
                } else {
                    int keyStep = stateCursor + 123;
                    stateBase = keyStep % 128;
                    int keyParity = keyStep % 2;
                    objKey = -1L;
                }
                if (objKey == -1L) {
                    int createStep = stateBase + 39;
                    stateCursor = createStep % 128;
                    int createParity = createStep % 2;
                    objKey = OsObject.createRowWithPrimaryKey(table, uniqueIdColKey, primaryKeyValue);
                } else {
                    // As in the single insert, a key that already exists throws instead of
                    // overwriting the row.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Recorded before the field writes, so the skip check at the top sees this object
                // if the iterator yields it again.
                cache.put(object, objKey);
                String descriptionValue = objProxy.realmGet$description();
                if (descriptionValue != null) {
                    int descriptionStep = stateBase + 55;
                    stateCursor = descriptionStep % 128;
                    long descriptionColKey;
                    if (descriptionStep % 2 == 0) {
                        descriptionColKey = columnInfo.descriptionColKey;
                    } else {
                        descriptionColKey = columnInfo.descriptionColKey;
                    }
                    Table.nativeSetString(nativePtr, descriptionColKey, objKey, descriptionValue, false);
                }
                String originalUrlValue = objProxy.realmGet$assetOriginalUrl();
                if (originalUrlValue != null) {
                    Table.nativeSetString(nativePtr, columnInfo.assetOriginalUrlColKey, objKey, originalUrlValue,
                            false);
                }
                String displayUrlValue = objProxy.realmGet$assetDisplayUrl();
                if (displayUrlValue != null) {
                    Table.nativeSetString(nativePtr, columnInfo.assetDisplayUrlColKey, objKey, displayUrlValue, false);
                }
                String displayShapeValue = objProxy.realmGet$assetDisplayShape();
                if (displayShapeValue != null) {
                    int shapeStep = stateCursor + 59;
                    stateBase = shapeStep % 128;
                    int shapeParity = shapeStep % 2;
                    Table.nativeSetString(nativePtr, columnInfo.assetDisplayShapeColKey, objKey, displayShapeValue,
                            false);
                }
            }
        }
    }

    /**
     * Upsert of one object: an existing row with the same key is reused instead of rejected. All
     * four non-key columns are written every time, with nulls written as nulls. Example: a source
     * whose description is null clears a stored description, where insert would leave the column
     * untouched.
     */
    public static long insertOrUpdate(Realm realm, EnrichedTransactionDetailsRealm object, Map<RealmModel, Long> cache) {
        int zero = 2 % 2;
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            int step = stateBase + 121;
            stateCursor = step % 128;
            int parity = step % 2;
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Both checks are needed. An unmanaged proxy state has no Realm, and a Realm at
            // another path must still be written into this one.
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                int sameStep = stateBase + 59;
                stateCursor = sameStep % 128;
                if (sameStep % 2 == 0) {
                    proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                    ((Object) null).hashCode();
                    throw null;
                }
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(EnrichedTransactionDetailsRealm.class);
        long nativePtr = table.getNativePtr();
        EnrichedTransactionDetailsRealmColumnInfo columnInfo = (EnrichedTransactionDetailsRealmColumnInfo) realm.getSchema()
                .getColumnInfo(EnrichedTransactionDetailsRealm.class);
        long uniqueIdColKey = columnInfo.uniqueIdColKey;
        com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxyInterface) object;
        String primaryKeyValue = objProxy.realmGet$uniqueId();
        long objKey;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(nativePtr, uniqueIdColKey, primaryKeyValue);
        } else {
            objKey = -1L;
        }
        if (objKey == -1L) {
            int step = stateBase + 1;
            stateCursor = step % 128;
            int parity = step % 2;
            // Only reached when no row has this key (or the key is null). An existing row keeps
            // its key, and only its other columns are overwritten below.
            objKey = OsObject.createRowWithPrimaryKey(table, uniqueIdColKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String descriptionValue = objProxy.realmGet$description();
        if (descriptionValue != null) {
            int step = stateCursor + 77;
            stateBase = step % 128;
            int parity = step % 2;
            Table.nativeSetString(nativePtr, columnInfo.descriptionColKey, objKey, descriptionValue, false);
        } else {
            // Writing null explicitly makes the stored row match the source exactly.
            Table.nativeSetNull(nativePtr, columnInfo.descriptionColKey, objKey, false);
        }
        String originalUrlValue = objProxy.realmGet$assetOriginalUrl();
        if (originalUrlValue != null) {
            Table.nativeSetString(nativePtr, columnInfo.assetOriginalUrlColKey, objKey, originalUrlValue, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.assetOriginalUrlColKey, objKey, false);
        }
        String displayUrlValue = objProxy.realmGet$assetDisplayUrl();
        if (displayUrlValue != null) {
            Table.nativeSetString(nativePtr, columnInfo.assetDisplayUrlColKey, objKey, displayUrlValue, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.assetDisplayUrlColKey, objKey, false);
        }
        String displayShapeValue = objProxy.realmGet$assetDisplayShape();
        if (displayShapeValue != null) {
            Table.nativeSetString(nativePtr, columnInfo.assetDisplayShapeColKey, objKey, displayShapeValue, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.assetDisplayShapeColKey, objKey, false);
            int step = stateBase + 65;
            stateCursor = step % 128;
            int parity = step % 2;
        }
        return objKey;
    }

    /**
     * Batch upsert. It reads table data once, skips objects already in cache, records same-path
     * managed objects by their existing key, and otherwise finds or creates the row by key. All
     * four other columns are overwritten, with nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        int zero = 2 % 2;
        Table table = realm.getTable(EnrichedTransactionDetailsRealm.class);
        long nativePtr = table.getNativePtr();
        EnrichedTransactionDetailsRealmColumnInfo columnInfo = (EnrichedTransactionDetailsRealmColumnInfo) realm.getSchema()
                .getColumnInfo(EnrichedTransactionDetailsRealm.class);
        long uniqueIdColKey = columnInfo.uniqueIdColKey;
        while (objects.hasNext()) {
            EnrichedTransactionDetailsRealm object = (EnrichedTransactionDetailsRealm) objects.next();
            if (!cache.containsKey(object)) {
                checkProxy: {
                    // Frozen managed objects are not treated as already present. They go through
                    // the normal find-or-create path like unmanaged input.
                    if (object instanceof RealmObjectProxy) {
                        int step = stateBase + 77;
                        stateCursor = step % 128;
                        if (step % 2 == 0) {
                            boolean frozen = RealmObject.isFrozen(object);
                            int trap = 5 / 0;
                            if (frozen) {
                                break checkProxy;
                            }
                        } else if (RealmObject.isFrozen(object)) {
                            break checkProxy;
                        }
                        RealmObjectProxy proxy = (RealmObjectProxy) object;
                        if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                            int pathStep = stateBase + 19;
                            stateCursor = pathStep % 128;
                            if (pathStep % 2 == 0) {
                                proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath());
                                ((Object) null).hashCode();
                                throw null;
                            }
                            if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                                cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                                continue;
                            }
                        }
                    }
                }
                com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxyInterface) object;
                String primaryKeyValue = objProxy.realmGet$uniqueId();
                long objKey;
                if (primaryKeyValue != null) {
                    objKey = Table.nativeFindFirstString(nativePtr, uniqueIdColKey, primaryKeyValue);
                } else {
                    objKey = -1L;
                }
                if (objKey == -1L) {
                    objKey = OsObject.createRowWithPrimaryKey(table, uniqueIdColKey, primaryKeyValue);
                }
                // Cached before the column writes, so a repeat of this object later in the
                // iterator is skipped.
                cache.put(object, objKey);
                String descriptionValue = objProxy.realmGet$description();
                if (descriptionValue != null) {
                    int descriptionStep = stateCursor + 91;
                    stateBase = descriptionStep % 128;
                    long descriptionColKey;
                    boolean isDefault;
                    if (descriptionStep % 2 != 0) {
                        descriptionColKey = columnInfo.descriptionColKey;
                        isDefault = true;
                    } else {
                        descriptionColKey = columnInfo.descriptionColKey;
                        isDefault = false;
                    }
                    Table.nativeSetString(nativePtr, descriptionColKey, objKey, descriptionValue, isDefault);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.descriptionColKey, objKey, false);
                }
                String originalUrlValue = objProxy.realmGet$assetOriginalUrl();
                if (originalUrlValue != null) {
                    int originalUrlStep = stateBase + 55;
                    stateCursor = originalUrlStep % 128;
                    long assetOriginalUrlColKey;
                    boolean isDefault;
                    if (originalUrlStep % 2 == 0) {
                        assetOriginalUrlColKey = columnInfo.assetOriginalUrlColKey;
                        isDefault = true;
                    } else {
                        assetOriginalUrlColKey = columnInfo.assetOriginalUrlColKey;
                        isDefault = false;
                    }
                    Table.nativeSetString(nativePtr, assetOriginalUrlColKey, objKey, originalUrlValue, isDefault);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.assetOriginalUrlColKey, objKey, false);
                }
                String displayUrlValue = objProxy.realmGet$assetDisplayUrl();
                if (displayUrlValue != null) {
                    int displayUrlStep = stateCursor + 83;
                    stateBase = displayUrlStep % 128;
                    int displayUrlParity = displayUrlStep % 2;
                    Table.nativeSetString(nativePtr, columnInfo.assetDisplayUrlColKey, objKey, displayUrlValue, false);
                    int afterStep = stateBase + 67;
                    stateCursor = afterStep % 128;
                    int afterParity = afterStep % 2;
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.assetDisplayUrlColKey, objKey, false);
                }
                String displayShapeValue = objProxy.realmGet$assetDisplayShape();
                if (displayShapeValue != null) {
                    Table.nativeSetString(nativePtr, columnInfo.assetDisplayShapeColKey, objKey, displayShapeValue,
                            false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.assetDisplayShapeColKey, objKey, false);
                    int shapeStep = stateCursor + 1;
                    stateBase = shapeStep % 128;
                    int shapeParity = shapeStep % 2;
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy holding the same five values. It returns null when realmObject is
     * null or minDepth exceeds maxDepth. The cache records each result with the shallowest depth
     * it was requested at, so one source yields one copy per call tree.
     */
    public static EnrichedTransactionDetailsRealm createDetachedCopy(EnrichedTransactionDetailsRealm realmObject,
            int minDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        int zero = 2 % 2;
        int base = com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy.stateBase;
        int step = base + 83;
        int next = step % 128;
        stateCursor = next;
        int parity = step % 2;
        if (minDepth <= maxDepth && realmObject != null) {
            base += 15;
            stateCursor = base % 128;
            int baseParity = base % 2;
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            EnrichedTransactionDetailsRealm unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new EnrichedTransactionDetailsRealm();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(minDepth, unmanagedObject));
            } else {
                // A cached copy made at the same or a shallower depth is reused as it is. Example:
                // cached at depth 1, requested at depth 2, and the cached object is returned.
                // Cached at 2, requested at 1, and its fields are refreshed and its depth lowered
                // to 1.
                if (minDepth >= cachedObject.minDepth) {
                    return (EnrichedTransactionDetailsRealm) cachedObject.object;
                }
                unmanagedObject = (EnrichedTransactionDetailsRealm) cachedObject.object;
                cachedObject.minDepth = minDepth;
            }
            com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxyInterface) unmanagedObject;
            com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxyInterface) realmObject;
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            // The model has no links, so maxDepth only gates the call and all five values are
            // copied at any allowed depth.
            unmanagedCopy.realmSet$uniqueId(realmSource.realmGet$uniqueId());
            unmanagedCopy.realmSet$description(realmSource.realmGet$description());
            unmanagedCopy.realmSet$assetOriginalUrl(realmSource.realmGet$assetOriginalUrl());
            unmanagedCopy.realmSet$assetDisplayUrl(realmSource.realmGet$assetDisplayUrl());
            unmanagedCopy.realmSet$assetDisplayShape(realmSource.realmGet$assetDisplayShape());
            return unmanagedObject;
        }
        next += 39;
        com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy.stateBase = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Overwrites an existing managed row with the five values of newObject. They are staged in an
     * OsObjectBuilder, and updateExistingTopLevelObject applies them to the row whose primary key
     * matches the staged uniqueId. The managed realmObject is returned; the builder changes its
     * row, not the Java object.
     */
    static EnrichedTransactionDetailsRealm update(Realm realm, EnrichedTransactionDetailsRealmColumnInfo columnInfo,
            EnrichedTransactionDetailsRealm realmObject, EnrichedTransactionDetailsRealm newObject,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int zero = 2 % 2;
        com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxyInterface realmObjectTarget = (com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxyInterface) realmObject;
        com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(EnrichedTransactionDetailsRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key is staged along with the other values because the builder finds the target row
        // from it. A source whose key differs from the managed row's would address a different
        // row.
        builder.addString(columnInfo.uniqueIdColKey, realmObjectSource.realmGet$uniqueId());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.assetOriginalUrlColKey, realmObjectSource.realmGet$assetOriginalUrl());
        builder.addString(columnInfo.assetDisplayUrlColKey, realmObjectSource.realmGet$assetDisplayUrl());
        builder.addString(columnInfo.assetDisplayShapeColKey, realmObjectSource.realmGet$assetDisplayShape());
        builder.updateExistingTopLevelObject();
        int step = stateCursor + 109;
        stateBase = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        int zero = 2 % 2;
        int step = stateCursor + 109;
        int next = stateBase = step % 128;
        int parity = step % 2;
        ProxyState<EnrichedTransactionDetailsRealm> state = this.proxyState;
        int nextStep = next + 23;
        stateCursor = nextStep % 128;
        int nextParity = nextStep % 2;
        return state;
    }

    @Override
    public int hashCode() {
        int zero = 2 % 2;
        int step = stateBase + 113;
        stateCursor = step % 128;
        int parity = step % 2;
        int pathHash = 0;
        String realmName;
        String tableName;
        long objKey;
        int nameHash;
        int pathHashCode;
        int nullStep;
        if (parity == 0) {
            realmName = proxyState.getRealm$realm().getPath();
            tableName = proxyState.getRow$realm().getTable().getName();
            objKey = proxyState.getRow$realm().getObjectKey();
            nameHash = 1;
            if (realmName == null) {
                nullStep = stateCursor + 31;
                stateBase = nullStep % 128;
                int nullParity = nullStep % 2;
            } else {
                pathHash = 1;
                pathHashCode = realmName.hashCode();
                nameHash = pathHash;
                pathHash = pathHashCode;
            }
        } else {
            realmName = proxyState.getRealm$realm().getPath();
            tableName = proxyState.getRow$realm().getTable().getName();
            objKey = proxyState.getRow$realm().getObjectKey();
            if (realmName == null) {
                nameHash = 0;
                nullStep = stateCursor + 31;
                stateBase = nullStep % 128;
                int nullParity = nullStep % 2;
            } else {
                pathHashCode = realmName.hashCode();
                nameHash = pathHash;
                pathHash = pathHashCode;
            }
        }
        if (tableName != null) {
            int tableStep = stateBase + 49;
            stateCursor = tableStep % 128;
            if (tableStep % 2 == 0) {
                tableName.hashCode();
                throw null;
            }
            nameHash = tableName.hashCode();
            int afterStep = stateBase + 117;
            stateCursor = afterStep % 128;
            int afterParity = afterStep % 2;
        }
        // Adding 527, which is 17 times 31, seeds the usual multiply-by-31 chain. A null path then
        // contributes 527 rather than 0.
        pathHash += 527;
        return (pathHash * 31 + nameHash) * 31 + (int) (objKey >>> 32 ^ objKey);
    }

    @Override
    public boolean equals(Object o) {
        int zero = 2 % 2;
        if (this == o) {
            return true;
        }
        if (o != null) {
            int step = stateBase + 57;
            stateCursor = step % 128;
            if (step % 2 == 0) {
                o.getClass();
                ((Object) null).hashCode();
                throw null;
            }
            if (getClass() == o.getClass()) {
                com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy other = (com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy) o;
                BaseRealm realm = proxyState.getRealm$realm();
                BaseRealm otherRealm = other.proxyState.getRealm$realm();
                String path = realm.getPath();
                String otherPath = otherRealm.getPath();
                // Null-safe comparison: two null paths count as equal, and one null path against a
                // non-null path counts as different.
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                if (realm.isFrozen() != otherRealm.isFrozen()) {
                    return false;
                }
                // Compares the version of the underlying shared Realm. A proxy read at one version
                // is not equal to one read after a later commit, even for the same row.
                if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                    return false;
                }
                String tableName = proxyState.getRow$realm().getTable().getName();
                String otherTableName = other.proxyState.getRow$realm().getTable().getName();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                // The same table and Realm with different object keys are different rows.
                if (proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) {
                    int keyStep = stateCursor + 91;
                    stateBase = keyStep % 128;
                    int keyParity = keyStep % 2;
                    return false;
                }
                return true;
            }
        }
        int step = stateCursor + 123;
        stateBase = step % 128;
        if (step % 2 != 0) {
            int trap = 69 / 0;
        }
        return false;
    }

    /**
     * Sets the state decodeName depends on: the substitution table, the shift seed and both mode
     * flags. The static initialiser calls it before the schema is built, and the mode flags it
     * sets send every shown decodeName call down the byte path.
     */
    static void initCharTable() {
        charTable = new char[]{};
        seedKey = -1831845814;
        charMode = true;
        byteMode = true;
    }

    // Builds a reflective method name from encodedBytes into result[0].
    private static void decodeMethodName(short lengthSeed, byte positionSeed, short valueSeed, Object[] result) {
        // Builds 1 - 2 * lengthSeed bytes. The first byte is 107 - 2 * valueSeed, and each later
        // one is the previous byte plus the next entry of encodedBytes, read from positionSeed + 5
        // onward. Example: lengthSeed -1 gives three bytes, the first followed by two running
        // sums. lengthSeed 0 gives a single byte and never reads encodedBytes.
        int position = positionSeed + 4;
        byte[] source = encodedBytes;
        int current = 107 - valueSeed * 2;
        int doubled = lengthSeed * 2;
        byte[] output = new byte[1 - doubled];
        int last = 0 - doubled;
        int index;
        if (source == null) {
            current = position + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // Each value is cast to byte, so running sums wrap within -128..127. Position is
            // advanced before the read, so the first entry read is positionSeed + 5.
            output[index] = (byte) current;
            position++;
            int next = index + 1;
            // The loop stops once index reaches last, so exactly last + 1 bytes are written and no
            // entry is read after the final one.
            if (index == last) {
                // The String(byte[], int) constructor sets each char's high byte to the given 0.
                // Every output byte becomes one char in the range 0 to 255.
                result[0] = new String(output, 0);
                return;
            }
            current += source[position];
            index = next;
        }
    }

    /**
     * Rethrows any Throwable without wrapping or a throws clause; decodeName ends through this.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Exposes the stored class name as a compile-time constant. It matches the name used for the
     * schema lookups and in getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "EnrichedTransactionDetailsRealm";
    }
}
