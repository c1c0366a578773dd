/*
 * Backs the managed form of PopularBusinessCategoryNameRealm, a record of three required strings
 * (value, languageCode and the primary key uuid), by reading and writing one Realm row through
 * column keys held in the nested column-info class. The static helpers build, copy, insert, update
 * and detach such records, look rows up by uuid and share an identity cache so that each source
 * object maps to one row per operation. Field and column names are rebuilt at runtime by decoder
 * routines that look up helper methods by reflection and cache them in
 * ReflectiveLoader.methodCache. The static initializer must fill cipherChars before the schema
 * field is built, because building the schema already calls decodeString.
 */
package io.realm;

import android.graphics.Color;
import android.graphics.ImageFormat;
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

import com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryNameRealm;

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

import support.BlockCipherState;
import support.CharCursor;
import support.ReflectiveLoader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for one row. The instance fields columnInfo and proxyState are filled once by
 * realm$injectObjectContext; every getter and setter then goes through proxyState to the bound Row
 * and uses the column keys in columnInfo.
 */
public class com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxy extends PopularBusinessCategoryNameRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxyInterface {

    /**
     * Holds the table column keys for the three persisted fields, resolved once per schema. The
     * copy methods let Realm keep separate mutable and immutable instances that carry the same
     * keys.
     */
    static final class PopularBusinessCategoryNameRealmColumnInfo extends ColumnInfo {
        /**
         * Byte source that decodeKeyMethodName walks with running subtraction. It is read only
         * when the requested name is longer than one character.
         */
        private static final byte[] KEY_METHOD_NAME_BYTES = {};
        private static final int KEY_METHOD_NAME_BASE = 3;
        /**
         * Masked key words. decodeColumnName unmasks them through a reflected int-to-int method
         * before using them as Feistel round keys; at least 18 words are needed, because indexes
         * 16 and 17 are read after the rounds.
         */
        private static int[] keySchedule = new int[]{};
        /**
         * Column key for value, taken from addColumnDetails in the schema constructor and copied
         * verbatim by copy(ColumnInfo, ColumnInfo).
         */
        long valueColKey;
        long languageCodeColKey;
        long uuidColKey;

        /**
         * Resolves the three column keys against the live schema of the
         * PopularBusinessCategoryNameRealm table. super(3) sizes the base class for exactly the
         * three columns added below; adding a field means raising that count and adding another
         * addColumnDetails pair.
         */
        PopularBusinessCategoryNameRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PopularBusinessCategoryNameRealm");
            Object[] valueFieldName = new Object[1];
            // Each column needs two decoded strings, a field name and a column name, and each
            // string gets its own decodeColumnName call. The length argument is computed from
            // platform calls and only sets how many decoded chars are kept.
            decodeColumnName((ViewConfiguration.getTouchSlop() >> 8) + 5, new int[]{}, valueFieldName);
            // The name is interned so that repeated decodes of the same name yield one shared
            // String instance.
            String valueField = ((String) valueFieldName[0]).intern();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] valueColumnName = new Object[1];
            decodeColumnName((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4, new int[]{}, valueColumnName);
            // addColumnDetails records the field-to-column mapping in the base class and returns
            // the key that the getters, setters and insert helpers later pass to the native table
            // calls.
            this.valueColKey = addColumnDetails(valueField, ((String) valueColumnName[0]).intern(), objectSchemaInfo);
            Object[] languageCodeFieldName = new Object[1];
            decodeColumnName(12 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), new int[]{}, languageCodeFieldName);
            String languageCodeField = ((String) languageCodeFieldName[0]).intern();
            Object[] languageCodeColumnName = new Object[1];
            decodeColumnName(12 - (android.os.Process.getThreadPriority(0) + 20 >> 6), new int[]{}, languageCodeColumnName);
            this.languageCodeColKey = addColumnDetails(languageCodeField, ((String) languageCodeColumnName[0]).intern(), objectSchemaInfo);
            Object[] uuidFieldName = new Object[1];
            // Unlike the calls above, this one passes two data words. That is one 64-bit block,
            // which decodes to four chars before truncation to the requested length.
            decodeColumnName(4 - View.resolveSize(0, 0), new int[]{729299627, -2084144768}, uuidFieldName);
            String uuidField = ((String) uuidFieldName[0]).intern();
            Object[] uuidColumnName = new Object[1];
            decodeColumnName(android.os.Process.getGidForName("") + 5, new int[]{729299627, -2084144768}, uuidColumnName);
            this.uuidColKey = addColumnDetails(uuidField, ((String) uuidColumnName[0]).intern(), objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base constructor copies the shared mapping
         * state, and the call that follows copies the three key fields, which the base class does
         * not know about.
         */
        PopularBusinessCategoryNameRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh instance with the same keys; the mutable flag goes to the base class.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new PopularBusinessCategoryNameRealmColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be instances of this class, or the casts throw ClassCastException.
         * All three keys are copied, so the destination resolves the same columns as the source.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PopularBusinessCategoryNameRealmColumnInfo src = (PopularBusinessCategoryNameRealmColumnInfo) rawSrc;
            final PopularBusinessCategoryNameRealmColumnInfo dst = (PopularBusinessCategoryNameRealmColumnInfo) rawDst;
            dst.valueColKey = src.valueColKey;
            dst.languageCodeColKey = src.languageCodeColKey;
            dst.uuidColKey = src.uuidColKey;
        }

        // Decrypts a column name: 64-bit blocks through a 16-round Feistel network keyed by keySchedule.
        private static void decodeColumnName(int length, int[] data, Object[] out) {
            // Any failure, whether in reflection or thrown inside an invoked helper, ends in the
            // labelled blocks below and is rethrown unchecked with its cause unwrapped.
            try {
                BlockCipherState state = new BlockCipherState();
                char[] block = new char[4];
                char[] result = new char[data.length * 2];
                // The key schedule is unmasked twice from the same static array. The first pass
                // sets only the length of roundKeys; the second pass supplies the words copied
                // into it.
                int[] key = PopularBusinessCategoryNameRealmColumnInfo.keySchedule;
                Throwable error;
                decode: {
                    if (key != null) {
                        int keyLength = key.length;
                        int[] unmaskedKey = new int[keyLength];
                        int index = 0;
                        while (index < keyLength) {
                            int word = key[index];
                            int unmaskedWord;
                            try {
                                Object[] args = {word};
                                // The unmasking method is resolved once, keyed by a fixed integer,
                                // and cached in ReflectiveLoader.methodCache. Later words and
                                // later decodes then skip the class lookup and name decoding.
                                Object method = ReflectiveLoader.methodCache.get(1475278742);
                                if (method == null) {
                                    Class owner = (Class) ReflectiveLoader.resolveClass((char) (-1 - ImageFormat.getBitsPerPixel(0)),
                                            TextUtils.lastIndexOf("", '0', 0) + 29, TextUtils.getOffsetBefore("", 0) + 820);
                                    // KEY_METHOD_NAME_BASE is 3, so seed and count here are zero
                                    // and the offset passed on is -1.
                                    byte seed = (byte) (KEY_METHOD_NAME_BASE - 3);
                                    byte count = seed;
                                    Object[] name = new Object[1];
                                    decodeKeyMethodName(seed, count, (byte) (count - 1), name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    ReflectiveLoader.methodCache.put(1475278742, method);
                                }
                                // The reflected method is static, so null is passed as the
                                // receiver. An exception thrown inside it arrives wrapped in
                                // InvocationTargetException, which the error path below unwraps
                                // through getCause.
                                unmaskedWord = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            unmaskedKey[index] = unmaskedWord;
                            index++;
                        }
                        key = unmaskedKey;
                    }
                    // From here on, key holds the unmasked schedule. If keySchedule were null this
                    // line would fail, because only the non-null path replaces key.
                    int keyLength = key.length;
                    int[] roundKeys = new int[keyLength];
                    int[] storedKey = PopularBusinessCategoryNameRealmColumnInfo.keySchedule;
                    if (storedKey != null) {
                        int storedLength = storedKey.length;
                        int[] unmaskedStored = new int[storedLength];
                        for (int index = 0; index < storedLength; index++) {
                            int word = storedKey[index];
                            int unmaskedWord;
                            try {
                                Object[] args = {word};
                                Object method = ReflectiveLoader.methodCache.get(1475278742);
                                if (method == null) {
                                    Class owner = (Class) ReflectiveLoader.resolveClass((char) (Color.rgb(0, 0, 0) + 16777216),
                                            28 - TextUtils.indexOf("", "", 0), 820 - KeyEvent.normalizeMetaState(0));
                                    byte seed = (byte) (KEY_METHOD_NAME_BASE - 3);
                                    byte count = seed;
                                    Object[] name = new Object[1];
                                    decodeKeyMethodName(seed, count, (byte) (count - 1), name);
                                    method = owner.getMethod((String) name[0], int.class);
                                    ReflectiveLoader.methodCache.put(1475278742, method);
                                }
                                unmaskedWord = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            unmaskedStored[index] = unmaskedWord;
                        }
                        storedKey = unmaskedStored;
                    }
                    // Copies keyLength words of the second unmasked pass into roundKeys. The two
                    // passes read the same array, so their lengths match.
                    System.arraycopy(storedKey, 0, roundKeys, 0, keyLength);
                    state.position = 0;
                    // Processes the data array in 64-bit blocks of two ints. state.position counts
                    // ints, so block k starts at data[2k] and writes result[4k..4k+3].
                    blocks: while (true) {
                        if (state.position < data.length) {
                            // Splits the two ints into four 16-bit chars, then rejoins them into
                            // the 32-bit left and right halves. This mirrors how the output block
                            // is split again after the rounds.
                            block[0] = (char) (data[state.position] >> 16);
                            block[1] = (char) data[state.position];
                            block[2] = (char) (data[state.position + 1] >> 16);
                            block[3] = (char) data[state.position + 1];
                            state.left = (block[0] << 16) + block[1];
                            state.right = (block[2] << 16) + block[3];
                            // The round keys are flipped before the rounds and flipped back after
                            // each block. That leaves roundKeys unchanged at the start of every
                            // block, so each block decodes independently.
                            BlockCipherState.flipKey(roundKeys);
                            int round = 0;
                            // Sixteen Feistel rounds. Each XORs the left half with its round key,
                            // mixes it through roundFunction, and takes the new right half from a
                            // reflected helper that combines the mixed value with the shared
                            // state, after which the halves swap.
                            while (round < 16) {
                                state.left ^= roundKeys[round];
                                int mixed = BlockCipherState.roundFunction(state.left);
                                int nextRight;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    // Helper resolved by class seed, index and a value computed
                                    // from platform calls, then cached under its own integer key,
                                    // so the reflection cost is paid once per process.
                                    Object method = ReflectiveLoader.methodCache.get(-1326162404);
                                    if (method == null) {
                                        char classSeed = (char) (android.os.Process.getGidForName("") + 46265);
                                        int classIndex = 68 - Color.alpha(0);
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        method = ((Class) ReflectiveLoader.resolveClass(classSeed, classIndex,
                                                81859
                                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                                .getMethod("", Object.class, int.class, Object.class, Object.class);
                                        ReflectiveLoader.methodCache.put(-1326162404, method);
                                    }
                                    nextRight = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break blocks;
                                }
                                // Standard Feistel swap: the old right half becomes the new left,
                                // and the helper result becomes the new right.
                                state.left = state.right;
                                state.right = nextRight;
                                round++;
                            }
                            // Undoes the swap of the final round, then whitens both halves with
                            // roundKeys[16] and roundKeys[17], the two words beyond the sixteen
                            // round keys.
                            int lastLeft = state.left;
                            state.left = state.right;
                            state.right = lastLeft;
                            state.right ^= roundKeys[16];
                            state.left ^= roundKeys[17];
                            // Unsigned shifts split each 32-bit half back into two chars, high
                            // char first, matching the packing order used on input.
                            block[0] = (char) (state.left >>> 16);
                            block[1] = (char) state.left;
                            block[2] = (char) (state.right >>> 16);
                            block[3] = (char) state.right;
                            BlockCipherState.flipKey(roundKeys);
                            // The four output chars go to the slots that match the block's
                            // position, so result ends up twice as long as data in chars.
                            result[state.position * 2] = block[0];
                            result[state.position * 2 + 1] = block[1];
                            result[state.position * 2 + 2] = block[2];
                            result[state.position * 2 + 3] = block[3];
                            // The block position is advanced by a reflected helper taking the
                            // state object twice. The loop then continues; a failure leaves
                            // through the error path.
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectiveLoader.methodCache.get(952260705);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = ((Class) ReflectiveLoader.resolveClass((char) (30923
                                            - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                            100 - AndroidCharacter.getMirror('0'),
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 58770))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectiveLoader.methodCache.put(952260705, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                        }
                        // Only the first length chars are kept, which trims the padding of the
                        // last block. A length larger than result.length would throw.
                        out[0] = new String(result, 0, length);
                        return;
                    }
                }
                // Reached only after a failure. An InvocationTargetException is unwrapped to its
                // cause, so callers see the exception that the helper itself threw.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable thrown) {
                // sneakyThrow lets a checked Throwable pass out of a method that declares none. It
                // never returns normally.
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Builds a name from count * 2 + 1 bytes. The first byte comes from seed, and each later
         * byte is the previous one minus the next byte of KEY_METHOD_NAME_BYTES, read from offset
         * + 5 onward.
         */
        private static void decodeKeyMethodName(short seed, short count, int offset, Object[] out) {
            byte[] source = KEY_METHOD_NAME_BYTES;
            // Index of the final byte. With count zero this is zero, so the loop stores one byte
            // and stops before reading source.
            int last = count * 2;
            int current = seed * 2 + 99;
            int position = offset + 4;
            byte[] bytes = new byte[last + 1];
            int index;
            if (source == null) {
                current = last + -position;
                index = 0;
            } else {
                index = 0;
            }
            // position is bumped before each store, and source is read only after the end check,
            // so the byte array is read count * 2 times in all.
            while (true) {
                position++;
                bytes[index] = (byte) current;
                if (index == last) {
                    // The String(byte[], int hibyte) constructor with hibyte zero maps each byte
                    // to the char with that low byte, so negative bytes become chars 128 to 255.
                    out[0] = new String(bytes, 0);
                    return;
                }
                index++;
                current += -source[position];
            }
        }

        /**
         * Generic erasure makes the cast unchecked, so a checked exception passes through without
         * a throws clause. The RuntimeException return type exists only so callers can write throw
         * sneakyThrow(...).
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Step bytes for decodeMethodName, which adds them to a running value. Not read when the
     * requested name is a single char.
     */
    private static final byte[] METHOD_NAME_BYTES = {};
    /**
     * Masked char table that decodeString slices from. It is set by initCipherChars in the static
     * initializer, which must run before any decodeString call.
     */
    private static char[] cipherChars;

    static {
        // This block sits above the expectedObjectSchemaInfo field, so Java runs it first and
        // cipherChars is ready when createExpectedObjectSchemaInfo decodes property names.
        initCipherChars();
    }

    /**
     * Built once at class load from three decoded property names and handed out by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private PopularBusinessCategoryNameRealmColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm, row and construction flags. It is null until
     * realm$injectObjectContext runs.
     */
    private ProxyState<PopularBusinessCategoryNameRealm> proxyState;

    /**
     * Expects proxyState to be filled already by realm$injectObjectContext. The factories here set
     * the object context just before calling new and clear it afterwards; from this point on,
     * setters no longer take the during-construction path.
     */
    com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, default-value policy and excluded fields from the object
     * context, which callers set up just before constructing a proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returns early once proxyState exists, so a second call cannot rebind a proxy to a
        // different row.
        if (this.proxyState != null) {
            return;
        }

        // The context must have been filled by the caller, as newProxyInstance and the update
        // paths do; otherwise the values copied here would not describe the intended row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PopularBusinessCategoryNameRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PopularBusinessCategoryNameRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default-value flag decides whether setter calls made while the object is
        // under construction write to the row or are ignored.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$value() {
        // checkIfValid makes the read fail when the Realm is no longer usable, for example after
        // it is closed, instead of reading a stale row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.valueColKey);
    }

    /**
     * Two paths. While the object is under construction, a write happens only when default values
     * are accepted, and it is marked as a default. Afterwards the Realm is checked and the row
     * updated directly. A null value is rejected on both paths, because the column is required.
     */
    @Override
    public void realmSet$value(String value) {
        if (proxyState.isUnderConstruction()) {
            // Newly made proxies from newProxyInstance pass false here, so a setter called during
            // construction returns without touching an existing row's data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
            }
            // The final true marks the write as a default value, which the object store treats
            // differently from an explicit user write.
            row.getTable().setString(columnInfo.valueColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
        }
        // A normal write to the bound row. Realm itself requires an active write transaction for
        // it.
        proxyState.getRow$realm().setString(columnInfo.valueColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$languageCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.languageCodeColKey);
    }

    /**
     * Same rules as realmSet$value, applied to the languageCode column: default writes only during
     * construction when allowed, null always rejected, validity checked before a normal write.
     */
    @Override
    public void realmSet$languageCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'languageCode' to null.");
            }
            row.getTable().setString(columnInfo.languageCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new java.lang.IllegalArgumentException("Trying to set non-nullable field 'languageCode' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.languageCodeColKey, value);
    }

    /**
     * Reads the primary-key column. The matching setter below never changes it once the object
     * exists.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uuidColKey);
    }

    // Decrypts a string from cipherChars: slice, per-char unmasking chained on the previous char, rotation, reversal and shift.
    private static void decodeString(byte[] flags, int[] params, boolean reverse, Object[] out) {
        // Builds a string in this order: unmask the whole cipherChars table, take params[1] chars
        // starting at params[0], optionally decode each char against the previous decoded char,
        // rotate left by params[3], optionally reverse, then subtract params[2] from every char.
        try {
            CharCursor cursor = new CharCursor();
            // params must hold at least four entries (offset, length, shift, rotation), and offset
            // plus length must lie within cipherChars.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxy.cipherChars;
            Throwable error;
            decode: {
                // Each char of the table is unmasked through a reflected int-to-char method before
                // slicing. The whole table is processed on every call, even though only the slice
                // is used.
                if (source != null) {
                    int sourceLength = source.length;
                    char[] unmasked = new char[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        char encoded = source[index];
                        char unmaskedChar;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = ReflectiveLoader.methodCache.get(1548644703);
                            if (method == null) {
                                char classSeed = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ReflectiveLoader.resolveClass(classSeed,
                                        39 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        ExpandableListView.getPackedPositionGroup(0L) + 59891))
                                        .getMethod("", int.class);
                                ReflectiveLoader.methodCache.put(1548644703, method);
                            }
                            unmaskedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        unmasked[index] = unmaskedChar;
                    }
                    source = unmasked;
                }
                // The slice covers length chars from offset. It becomes the working buffer for the
                // optional stages below.
                char[] chars = new char[length];
                System.arraycopy(source, offset, chars, 0, length);
                // A non-null flags array turns on chained decoding. flags needs at least length
                // entries, and flags[i] == 1 picks one of two reflected decoders for char i.
                if (flags != null) {
                    char[] decoded = new char[length];
                    cursor.index = 0;
                    // Chaining value. The first char is decoded against char zero, and every later
                    // char against the decoded char just before it, so an error in one char
                    // carries forward.
                    char previous = '\0';
                    while (true) {
                        if (cursor.index >= length) {
                            chars = decoded;
                            break;
                        }
                        if (flags[cursor.index] == 1) {
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char decodedChar;
                            try {
                                Object[] args = new Object[2];
                                // Both decoders receive the encoded char first and the previous
                                // decoded char second, and both return a Character.
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectiveLoader.methodCache.get(-1736663975);
                                if (method == null) {
                                    Class owner = (Class) ReflectiveLoader.resolveClass((char) TextUtils.getCapsMode("",
                                            0, 0), TextUtils.indexOf("", "", 0, 0) + 4,
                                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 1236);
                                    byte seed = (byte) 0;
                                    byte count = (byte) (seed - 1);
                                    Object[] name = new Object[1];
                                    decodeMethodName(seed, count, (byte) (count + 1), name);
                                    method = owner.getMethod((String) name[0], int.class, int.class);
                                    ReflectiveLoader.methodCache.put(-1736663975, method);
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // This branch rethrows at once rather than breaking out of the
                                // block. Either way, the outer catch rethrows the underlying cause
                                // unchecked.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded[position] = decodedChar;
                        } else {
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char decodedChar;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectiveLoader.methodCache.get(-178555178);
                                if (method == null) {
                                    char classSeed = (char) (Color.green(0) + 25607);
                                    int classIndex = 80 - View.combineMeasuredStates(0, 0);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ((Class) ReflectiveLoader.resolveClass(classSeed, classIndex,
                                            32348 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                            .getMethod("", int.class, int.class);
                                    ReflectiveLoader.methodCache.put(-178555178, method);
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decoded[position] = decodedChar;
                        }
                        // The decoded char, not the encoded one, becomes the chaining value for
                        // the next position.
                        previous = decoded[cursor.index];
                        // The cursor is advanced by a reflected helper that takes the cursor
                        // twice. The loop ends when cursor.index reaches length.
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectiveLoader.methodCache.get(1457873240);
                            if (method == null) {
                                char classSeed = (char) TextUtils.getOffsetAfter("", 0);
                                int classIndex = (ViewConfiguration.getLongPressTimeout() >> 16) + 87;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) ReflectiveLoader.resolveClass(classSeed, classIndex,
                                        110293 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectiveLoader.methodCache.put(1457873240, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                }
                // Left rotation by rotation chars. For length 5 and rotation 2, "abcde" becomes
                // "cdeab": copy[2..5) moves to the front and copy[0..2) to the end.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // The reversal uses a new array, so chars is replaced rather than mirrored in
                // place.
                if (reverse) {
                    char[] reversed = new char[length];
                    cursor.index = 0;
                    while (cursor.index < length) {
                        reversed[cursor.index] = chars[length - cursor.index - 1];
                        cursor.index++;
                    }
                    chars = reversed;
                }
                // The shift is taken from params[2], the same value as shift, and is subtracted
                // from every char after rotation and reversal.
                if (shift > 0) {
                    cursor.index = 0;
                    while (cursor.index < length) {
                        chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
                        cursor.index++;
                    }
                }
                // The result is exactly length chars long; no trimming is needed, unlike
                // decodeColumnName.
                out[0] = new String(chars);
                return;
            }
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
     * The primary key is immutable. A write during construction is dropped silently, and any write
     * after construction throws once the Realm passes its validity check.
     */
    @Override
    public void realmSet$uuid(String value) {
            if (proxyState.isUnderConstruction()) {
                // currently, fields that are part of the primary key are not allowed to be changed.
                return;
            }

            // The validity check comes first, so a closed Realm reports that problem instead of
            // the primary-key error.
            proxyState.getRealm$realm().checkIfValid();
            throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    /**
     * Describes the expected table as not embedded, with three persisted properties and no
     * computed ones, so that Realm can check or create the schema. Each property name is decoded
     * at runtime.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PopularBusinessCategoryNameRealm", false, 3, 0);
        Object[] valueField = new Object[1];
        decodeString(new byte[]{}, new int[]{}, false, valueField);
        // The flags after the type are primary key, indexed and required. value is required but
        // not a key, which is why its setter rejects null.
        builder.addPersistedProperty("", ((String) valueField[0]).intern(), RealmFieldType.STRING, false, false, true);
        Object[] languageCodeField = new Object[1];
        // languageCode goes through chained decoding (12 flags) and reversal, so its decoded
        // length must not exceed 12 chars.
        decodeString(new byte[]{1, 1, 1, 0, 0, 0, 0, 0, 0, 1, 1, 1}, new int[]{}, true, languageCodeField);
        builder.addPersistedProperty("", ((String) languageCodeField[0]).intern(), RealmFieldType.STRING, false, false, true);
        Object[] uuidField = new Object[1];
        decodeString(new byte[]{}, new int[]{}, false, uuidField);
        // uuid is the only property flagged as primary key. The lookups in
        // createOrUpdateUsingJsonObject, copyOrUpdate, insert and insertOrUpdate all search this
        // column.
        builder.addPersistedProperty("", ((String) uuidField[0]).intern(), RealmFieldType.STRING, true, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column keys bound to the given live schema; the mediator supplies it when the Realm
     * opens.
     */
    public static PopularBusinessCategoryNameRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PopularBusinessCategoryNameRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal class name, the same string used for the schema and for
     * ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "PopularBusinessCategoryNameRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PopularBusinessCategoryNameRealm";
    }

    /**
     * Updates or creates a managed object from a JSONObject. With update set, an existing row with
     * the same uuid is reused; otherwise a new row is created with the JSON key. The value and
     * languageCode keys are then applied only when present, and a JSON null for either makes the
     * setter throw because both are required.
     */
    public static PopularBusinessCategoryNameRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The primary-key name is decoded with empty flags and no reversal, the same way the uuid
        // property name is produced for the schema.
        Object[] primaryKeyName = new Object[1];
        decodeString(new byte[]{}, new int[]{}, false, primaryKeyName);
        String primaryKeyField = ((String) primaryKeyName[0]).intern();
        final List<String> excludeFields = Collections.<String> emptyList();
        com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(PopularBusinessCategoryNameRealm.class);
            // The column key comes from the Realm's own schema info rather than a passed-in
            // columnInfo, because this entry point receives none.
            long pkColumnKey = ((PopularBusinessCategoryNameRealmColumnInfo) realm.getSchema().getColumnInfo(PopularBusinessCategoryNameRealm.class)).uuidColKey;
            long rowIndex = Table.NO_MATCH;
            // A null uuid in the JSON skips the lookup, so rowIndex stays NO_MATCH and the code
            // falls through to creation.
            if (!json.isNull(primaryKeyField)) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString(primaryKeyField));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // false for acceptDefaultValue, so nothing is overwritten while the proxy is
                    // built. The finally clause clears the context even if construction fails.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PopularBusinessCategoryNameRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // A missing uuid key fails. A present but null uuid is passed on as a null primary key
            // to createObjectInternal.
            if (json.has(primaryKeyField)) {
                if (json.isNull(primaryKeyField)) {
                    // The true argument accepts default values, so setters the model calls during
                    // construction do write to the new row.
                    obj = (io.realm.com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxy) realm.createObjectInternal(PopularBusinessCategoryNameRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxy) realm.createObjectInternal(PopularBusinessCategoryNameRealm.class, json.getString(primaryKeyField), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
            }
        }

        // obj is a proxy here, so the setters below are the checked ones of this class, and they
        // run after construction.
        final com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxyInterface) obj;
        Object[] valueHasField = new Object[1];
        decodeString(new byte[]{}, new int[]{}, false, valueHasField);
        if (json.has(((String) valueHasField[0]).intern())) {
            Object[] valueNullField = new Object[1];
            decodeString(new byte[]{}, new int[]{}, false, valueNullField);
            if (json.isNull(((String) valueNullField[0]).intern())) {
                objProxy.realmSet$value(null);
            } else {
                Object[] valueGetField = new Object[1];
                decodeString(new byte[]{}, new int[]{}, false, valueGetField);
                objProxy.realmSet$value(json.getString(((String) valueGetField[0]).intern()));
            }
        }
        Object[] languageCodeHasField = new Object[1];
        decodeString(new byte[]{1, 1, 1, 0, 0, 0, 0, 0, 0, 1, 1, 1}, new int[]{}, true, languageCodeHasField);
        if (json.has(((String) languageCodeHasField[0]).intern())) {
            Object[] languageCodeNullField = new Object[1];
            decodeString(new byte[]{1, 1, 1, 0, 0, 0, 0, 0, 0, 1, 1, 1}, new int[]{}, true, languageCodeNullField);
            if (json.isNull(((String) languageCodeNullField[0]).intern())) {
                objProxy.realmSet$languageCode(null);
            } else {
                Object[] languageCodeGetField = new Object[1];
                decodeString(new byte[]{1, 1, 1, 0, 0, 0, 0, 0, 0, 1, 1, 1}, new int[]{}, true, languageCodeGetField);
                objProxy.realmSet$languageCode(json.getString(((String) languageCodeGetField[0]).intern()));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged model instance, then copies it into
     * the Realm with copyToRealmOrUpdate, which matches on uuid. Keys that are not recognized are
     * skipped, and a missing uuid key throws after the object is fully read.
     */
    @SuppressWarnings("cast")
    public static PopularBusinessCategoryNameRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain model instance, not a proxy, so the setters called below are the model
        // class's own and do not run this proxy's null checks or the uuid guard.
        PopularBusinessCategoryNameRealm obj = new PopularBusinessCategoryNameRealm();
        final com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            Object[] valueField = new Object[1];
            decodeString(new byte[]{}, new int[]{}, false, valueField);
            // Each key is compared against freshly decoded names, in the order value,
            // languageCode, uuid. A key that matches none of them falls through to skipValue.
            if (name.equals(((String) valueField[0]).intern())) {
                // A JSON null is consumed with skipValue before null is stored, so the reader
                // stays aligned with the next key.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$value((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$value(null);
                }
                continue;
            }
            Object[] languageCodeField = new Object[1];
            decodeString(new byte[]{1, 1, 1, 0, 0, 0, 0, 0, 0, 1, 1, 1}, new int[]{}, true, languageCodeField);
            if (name.equals(((String) languageCodeField[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$languageCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$languageCode(null);
                }
                continue;
            }
            Object[] uuidField = new Object[1];
            decodeString(new byte[]{}, new int[]{}, false, uuidField);
            if (name.equals(((String) uuidField[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$uuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$uuid(null);
                }
                // Set whether the uuid value was null or a string. Only a missing key counts as
                // absent.
                jsonHasPrimaryKey = true;
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the whole object has already been consumed when this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy. The context is filled just for the constructor and cleared
     * right after, so no later construction on this thread picks up this row.
     */
    static com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PopularBusinessCategoryNameRealm.class), false, Collections.<String>emptyList());
        io.realm.com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxy obj = new io.realm.com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the input. A proxy already managed by the same Realm file is
     * returned as is, one from another thread is rejected, and an object already handled in this
     * operation is taken from cache. Otherwise, with update set, a row with the same uuid is
     * overwritten; if none exists the object is copied.
     */
    public static PopularBusinessCategoryNameRealm copyOrUpdate(Realm realm, PopularBusinessCategoryNameRealmColumnInfo columnInfo, PopularBusinessCategoryNameRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and unmanaged ones skip this branch and are copied even when they come
        // from the same Realm file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A live object managed on another thread cannot be read here, so the copy is refused
            // before any of its fields are accessed.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }

        // The cache maps source objects to proxies already produced in this operation, so an
        // object reached twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PopularBusinessCategoryNameRealm) cachedRealmObject;
        }

        io.realm.com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxy realmObject = null;
        // If the uuid finds no row, canUpdate drops to false, so update only applies to rows that
        // already exist.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PopularBusinessCategoryNameRealm.class);
            long pkColumnKey = columnInfo.uuidColKey;
            long rowIndex = table.findFirstString(pkColumnKey, ((com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxyInterface) object).realmGet$uuid());
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxy();
                    // The proxy is cached before update runs, which is the same reuse rule that
                    // copy follows.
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
            // We could not find the row using primary key, continue with copy.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from an unmanaged or foreign object. All three strings go into an
     * OsObjectBuilder, one row is created, and the proxy is cached against the source object
     * before being returned.
     */
    public static PopularBusinessCategoryNameRealm copy(Realm realm, PopularBusinessCategoryNameRealmColumnInfo columnInfo, PopularBusinessCategoryNameRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PopularBusinessCategoryNameRealm) cachedRealmObject;
        }

        final com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(PopularBusinessCategoryNameRealm.class);
        // The import flags are passed to the builder and take effect when it writes the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.valueColKey, realmObjectSource.realmGet$value());
        builder.addString(columnInfo.languageCodeColKey, realmObjectSource.realmGet$languageCode());
        builder.addString(columnInfo.uuidColKey, realmObjectSource.realmGet$uuid());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The new row is wrapped by newProxyInstance, so default values are not applied over the
        // copied data.
        io.realm.com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached right after the row is created, so a later lookup of the same source in this
        // operation returns this proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the native table and returns its object key. An object already
     * managed in this Realm returns its existing key, and a uuid already present makes
     * throwDuplicatePrimaryKeyException throw.
     */
    public static long insert(Realm realm, PopularBusinessCategoryNameRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PopularBusinessCategoryNameRealm.class);
        long tableNativePtr = table.getNativePtr();
        PopularBusinessCategoryNameRealmColumnInfo columnInfo = (PopularBusinessCategoryNameRealmColumnInfo) realm.getSchema().getColumnInfo(PopularBusinessCategoryNameRealm.class);
        long pkColumnKey = columnInfo.uuidColKey;
        String primaryKeyValue = ((com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxyInterface) object).realmGet$uuid();
        // rowIndex holds an object key, not a position. A null uuid skips the search and goes
        // straight to row creation with a null key.
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache entry is made before the other columns are written, so a repeat of this object
        // in a bulk insert reuses this row.
        cache.put(object, rowIndex);
        String realmGet$value = ((com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxyInterface)object).realmGet$value();
        // Null values are skipped, not cleared, because a freshly created row has nothing to
        // overwrite. The final false marks each write as a non-default value.
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, rowIndex, realmGet$value, false);
        }
        String realmGet$languageCode = ((com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxyInterface)object).realmGet$languageCode();
        if (realmGet$languageCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageCodeColKey, rowIndex, realmGet$languageCode, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert, sharing one table pointer and one set of column keys across all
     * objects. Objects already in cache are skipped, so an object repeated in the iterator is
     * written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PopularBusinessCategoryNameRealm.class);
        long tableNativePtr = table.getNativePtr();
        PopularBusinessCategoryNameRealmColumnInfo columnInfo = (PopularBusinessCategoryNameRealmColumnInfo) realm.getSchema().getColumnInfo(PopularBusinessCategoryNameRealm.class);
        long pkColumnKey = columnInfo.uuidColKey;
        PopularBusinessCategoryNameRealm object = null;
        while (objects.hasNext()) {
            object = (PopularBusinessCategoryNameRealm) objects.next();
            if(!cache.containsKey(object)) {
                // A managed object from the same Realm only records its existing key; nothing is
                // written for it.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = ((com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxyInterface) object).realmGet$uuid();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$value = ((com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxyInterface)object).realmGet$value();
                if (realmGet$value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, rowIndex, realmGet$value, false);
                }
                String realmGet$languageCode = ((com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxyInterface)object).realmGet$languageCode();
                if (realmGet$languageCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.languageCodeColKey, rowIndex, realmGet$languageCode, false);
                }
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same uuid is reused instead of rejected,
     * and null strings clear the column. An update therefore fully replaces value and
     * languageCode.
     */
    public static long insertOrUpdate(Realm realm, PopularBusinessCategoryNameRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PopularBusinessCategoryNameRealm.class);
        long tableNativePtr = table.getNativePtr();
        PopularBusinessCategoryNameRealmColumnInfo columnInfo = (PopularBusinessCategoryNameRealmColumnInfo) realm.getSchema().getColumnInfo(PopularBusinessCategoryNameRealm.class);
        long pkColumnKey = columnInfo.uuidColKey;
        String primaryKeyValue = ((com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxyInterface) object).realmGet$uuid();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // No duplicate check. A found row is simply overwritten by the writes below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$value = ((com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxyInterface)object).realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, rowIndex, realmGet$value, false);
        } else {
            // Clears the column explicitly, because a reused row may hold an old value that a
            // skipped write would leave behind.
            Table.nativeSetNull(tableNativePtr, columnInfo.valueColKey, rowIndex, false);
        }
        String realmGet$languageCode = ((com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxyInterface)object).realmGet$languageCode();
        if (realmGet$languageCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageCodeColKey, rowIndex, realmGet$languageCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.languageCodeColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same skip-if-cached rule as the bulk insert and the
     * same null-clearing writes as the single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PopularBusinessCategoryNameRealm.class);
        long tableNativePtr = table.getNativePtr();
        PopularBusinessCategoryNameRealmColumnInfo columnInfo = (PopularBusinessCategoryNameRealmColumnInfo) realm.getSchema().getColumnInfo(PopularBusinessCategoryNameRealm.class);
        long pkColumnKey = columnInfo.uuidColKey;
        PopularBusinessCategoryNameRealm object = null;
        while (objects.hasNext()) {
            object = (PopularBusinessCategoryNameRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                String primaryKeyValue = ((com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxyInterface) object).realmGet$uuid();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$value = ((com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxyInterface)object).realmGet$value();
                if (realmGet$value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, rowIndex, realmGet$value, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.valueColKey, rowIndex, false);
                }
                String realmGet$languageCode = ((com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxyInterface)object).realmGet$languageCode();
                if (realmGet$languageCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.languageCodeColKey, rowIndex, realmGet$languageCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.languageCodeColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object down to maxDepth. The cache records, for each
     * source, the copy and the shallowest depth it was reached at; a source seen again at the same
     * or greater depth reuses its copy.
     */
    public static PopularBusinessCategoryNameRealm createDetachedCopy(PopularBusinessCategoryNameRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond the depth limit, or for a null source, the result is null rather than a partial
        // copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PopularBusinessCategoryNameRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PopularBusinessCategoryNameRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: first reached at depth 2, then reached again at depth 3, the cached
                // copy is returned unchanged. Reached at depth 1 instead, it is refilled below and
                // minDepth becomes 1.
                return (PopularBusinessCategoryNameRealm)cachedObject.object;
            }
            unmanagedObject = (PopularBusinessCategoryNameRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxyInterface) unmanagedObject;
        com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxyInterface) realmObject;
        Realm d$realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$value(realmSource.realmGet$value());
        unmanagedCopy.realmSet$languageCode(realmSource.realmGet$languageCode());
        // unmanagedCopy is a plain model instance, so its own uuid setter runs here, not this
        // proxy's, whose setter would throw.
        unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row bound to realmObject with all three values of newObject and
     * returns the same managed object. The uuid written equals the one used to find the row, so
     * the key does not change.
     */
    static PopularBusinessCategoryNameRealm update(Realm realm, PopularBusinessCategoryNameRealmColumnInfo columnInfo, PopularBusinessCategoryNameRealm realmObject, PopularBusinessCategoryNameRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxyInterface realmObjectTarget = (com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxyInterface) realmObject;
        final com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(PopularBusinessCategoryNameRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.valueColKey, realmObjectSource.realmGet$value());
        builder.addString(columnInfo.languageCodeColKey, realmObjectSource.realmGet$languageCode());
        builder.addString(columnInfo.uuidColKey, realmObjectSource.realmGet$uuid());
        // Writes the collected values onto the existing object whose primary key matches, instead
        // of creating a new row.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm file path, table name and object key, so proxies for one row in one file
     * hash alike across versions.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XORing its high and low halves. For key 5 the term
        // added is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they match in file path, frozen state, Realm version, table
     * name and object key. This is stricter than hashCode, which ignores frozen state and version,
     * and that still keeps the hash contract.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Comparing exact runtime classes means a proxy never equals an unmanaged model instance.
        if (getClass() != o.getClass()) return false;

        com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxy aPopularBusinessCategoryNameRealm = (com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPopularBusinessCategoryNameRealm.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyState.getRealm$realm().isFrozen() != aPopularBusinessCategoryNameRealm.proxyState.getRealm$realm().isFrozen()) return false;
        // Objects from different snapshots of the same file are not equal, even when they point to
        // the same row.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aPopularBusinessCategoryNameRealm.proxyState.getRealm$realm().sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPopularBusinessCategoryNameRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aPopularBusinessCategoryNameRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Called from the static initializer. Whatever it assigns is the table that every decodeString
     * call slices from.
     */
    static void initCipherChars() {
        cipherChars = new char[]{};
    }

    /**
     * Builds seed * 3 + 1 bytes. The first byte is 112 - base * 3, and each later byte adds the
     * next step from METHOD_NAME_BYTES, starting at index offset + 5.
     */
    private static void decodeMethodName(int seed, byte offset, short base, Object[] out) {
        int position = offset + 4;
        byte[] source = METHOD_NAME_BYTES;
        int last = seed * 3;
        int current = 112 - base * 3;
        byte[] bytes = new byte[last + 1];
        int index;
        if (source == null) {
            index = 0;
            current = last + current;
        } else {
            index = 0;
        }
        while (true) {
            // The end check comes before source is read, so a single-char name (seed zero, as
            // passed from decodeString) never touches METHOD_NAME_BYTES.
            bytes[index] = (byte) current;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            // The position moves before each read, matching decodeKeyMethodName but with addition
            // instead of subtraction.
            position++;
            byte step = source[position];
            index++;
            current += step;
        }
    }

    /**
     * Outer-class copy of the same unchecked rethrow, used by decodeString. It always throws and
     * never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
