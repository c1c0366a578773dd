package io.realm;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgstorage.model.PopularBusinessStaticBusinessRealm;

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

import runtime.DecodeState;
import runtime.ReflectionCache;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements RealmObjectProxy, through which Realm reaches proxyState, and the accessor interface
 * whose realmGet$ and realmSet$ methods route each field read and write to the bound row instead
 * of to plain Java fields.
 */
public class com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxy extends PopularBusinessStaticBusinessRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxyInterface {

    /**
     * decodeCursorNext and decodeCursor form a second counter pair; decryptString advances them,
     * and their parity picks between its duplicated branches. decodeCursor starts at 1.
     */
    private static int decodeCursorNext;
    private static int decodeCursor = 1;
    /**
     * Assigned by initTables. It is passed with lengthSeed to the reflective B call that yields
     * the decoded length, and on the table path it is XOR-mixed into that length.
     */
    private static int decodeKey;
    private static final String NO_ALIAS = "";
    /**
     * Source bytes for decryptString, assigned by initTables. They are read once to derive a
     * length and then, walking backwards from state.index, to produce the characters after the
     * first.
     */
    private static byte[] byteTable;
    // Counters that drive the opaque branch predicates.
    private static int stateOne = 1;
    /**
     * Passed to the reflective C call that receives the shared decode state before the first
     * character is appended.
     */
    private static int decodeSalt;
    /**
     * XOR-mixed into the starting index for character reading. On the table path it is also passed
     * with offset to B, which returns the position of the length byte.
     */
    private static int decodeOffset;
    /**
     * Alternative source that decryptString reads in place of byteTable when the byte-table path
     * yields no array.
     */
    private static short[] shortTable;
    /**
     * Built once in the static initializer and returned unchanged by getExpectedObjectSchemaInfo;
     * it describes the table layout this proxy expects.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Paired with stateOne. Each counter step stores (other counter + constant) % 128 into one of
     * them, so both stay in 0..127.
     */
    private static int stateTwo;
    /**
     * Column keys for the Realm this instance belongs to. The getters and the shortCode, photoUrl
     * and sortPosition setters locate their column through it, so it must be set by
     * realm$injectObjectContext before any of them runs.
     */
    private PopularBusinessStaticBusinessRealmColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the backing Row, the accept-default-value flag and the excluded
     * fields. It is null until realm$injectObjectContext runs.
     */
    private ProxyState<PopularBusinessStaticBusinessRealm> proxyState;

    static {
        // initTables must run before createExpectedObjectSchemaInfo. The latter calls
        // decryptString, which reads byteTable, decodeKey, decodeOffset and decodeSalt.
        initTables();
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        // With stateOne at its initial 1 (createExpectedObjectSchemaInfo only writes stateTwo),
        // next is 64. stateTwo becomes 64, and because 64 is even, class initialization completes.
        int next = stateOne + 63;
        stateTwo = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * proxyState must already be non-null when this body runs. It has to be filled before the
     * constructor body, from the context that callers such as newProxyInstance set beforehand.
     * Marking construction finished switches the setters from their default-value path to their
     * managed-write path.
     */
    com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded fields from the
     * thread-local context into this proxy, so it depends on the caller having called
     * realmObjectContext.set first.
     */
    @Override
    public void realm$injectObjectContext() {
        int i = 2 % 2;
        // Counter step: stateTwo + 43 is stored in stateOne, and the parity of the sum decides
        // whether the call goes on to the injection below.
        int next = stateTwo + 43;
        stateOne = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        // The early return makes a second injection a no-op, so a proxy stays bound to the row it
        // received first.
        if (this.proxyState != null) {
            return;
        }
        // BaseRealm.objectContext is thread-local, so these values come from whatever the current
        // thread set just before construction.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (PopularBusinessStaticBusinessRealmColumnInfo) realmObjectContext.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        this.proxyState.setRealm$realm(realmObjectContext.getRealm());
        this.proxyState.setRow$realm(realmObjectContext.getRow());
        this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
        next = stateOne + 15;
        stateTwo = next % 128;
        int parity = next % 2;
    }

    /**
     * Reads the primary-key string from the bound row. checkIfValid runs first, so a closed Realm,
     * or use from another thread, raises Realm's own error instead of reading the row.
     */
    @Override
    public String realmGet$type() {
        int i = 2 % 2;
        int next = stateOne + 53;
        stateTwo = next % 128;
        int parity = next % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        String string = this.proxyState.getRow$realm().getString(this.columnInfo.typeColKey);
        next = stateTwo + 119;
        stateOne = next % 128;
        if (next % 2 == 0) {
            int trap = 16 / 0;
        }
        return string;
    }

    /**
     * The primary key is fixed once the object exists. After construction, any call throws
     * RealmException, even one that passes the current value. While the proxy is still under
     * construction, the call stores nothing, because the row was created with its key.
     */
    @Override
    public void realmSet$type(String str) {
        int i = 2 % 2;
        int next = stateOne + 101;
        stateTwo = next % 128;
        if (next % 2 != 0) {
            this.proxyState.isUnderConstruction();
            throw null;
        }
        // isUnderConstruction stays true until the constructor calls setConstructionFinished.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'type' cannot be changed after object was created.");
        }
        next = stateTwo + 11;
        stateOne = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Reads the required string column straight from the row, after the same validity check as the
     * other getters.
     */
    @Override
    public String realmGet$shortCode() {
        int i = 2 % 2;
        int next = stateOne + 13;
        stateTwo = next % 128;
        int parity = next % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        String string = this.proxyState.getRow$realm().getString(this.columnInfo.shortCodeColKey);
        next = stateOne + 33;
        stateTwo = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return string;
    }

    /**
     * There are two write paths. After construction, the method validates the Realm, rejects null
     * and writes through the row. During construction, it writes only when acceptDefaultValue is
     * set, storing the value through the table as a default, and it still rejects null.
     */
    @Override
    public void realmSet$shortCode(String str) {
        int i = 2 % 2;
        int next = stateTwo + 109;
        stateOne = next % 128;
        // Breaking out of this labeled block means the proxy is under construction, and control
        // continues at the default-value path below. Finishing the block without a break means a
        // normal managed write, which returns inside it.
        underConstruction: {
            if (next % 2 == 0) {
                boolean isUnderConstruction = this.proxyState.isUnderConstruction();
                int trap = 49 / 0;
                if (isUnderConstruction) {
                    break underConstruction;
                }
            } else if (this.proxyState.isUnderConstruction()) {
                break underConstruction;
            }
            this.proxyState.getRealm$realm().checkIfValid();
            // The column is required, so null is rejected before the row is touched.
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shortCode' to null.");
            }
            int after = stateOne + 11;
            stateTwo = after % 128;
            if (after % 2 != 0) {
                this.proxyState.getRow$realm().setString(this.columnInfo.shortCodeColKey, str);
                throw null;
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.shortCodeColKey, str);
            return;
        }
        // When default values are not accepted, assignments made during construction are dropped,
        // and the row keeps what it already holds.
        if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = this.proxyState.getRow$realm();
        if (str == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'shortCode' to null.");
        }
        // The trailing true marks the write as a default value rather than an explicit change.
        row.getTable().setString(this.columnInfo.shortCodeColKey, row.getObjectKey(), str, true);
    }

    /**
     * Reads the nullable string column; a null result means the row holds null.
     */
    @Override
    public String realmGet$photoUrl() {
        int i = 2 % 2;
        int next = stateOne + 31;
        stateTwo = next % 128;
        int parity = next % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        String string = this.proxyState.getRow$realm().getString(this.columnInfo.photoUrlColKey);
        next = stateOne + 99;
        stateTwo = next % 128;
        parity = next % 2;
        return string;
    }

    /**
     * Follows the same two paths as the shortCode setter, except that null is accepted and written
     * with setNull instead of raising IllegalArgumentException.
     */
    @Override
    public void realmSet$photoUrl(String str) {
        int i = 2 % 2;
        int next = stateTwo + 107;
        stateOne = next % 128;
        int parity = next % 2;
        if (this.proxyState.isUnderConstruction()) {
            next = stateTwo + 13;
            stateOne = next % 128;
            if (next % 2 == 0) {
                this.proxyState.getAcceptDefaultValue$realm();
                throw null;
            }
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            // On the construction path, null becomes a table-level setNull that is also flagged as
            // a default.
            if (str == null) {
                next = stateOne + 11;
                stateTwo = next % 128;
                parity = next % 2;
                row.getTable().setNull(this.columnInfo.photoUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.photoUrlColKey, row.getObjectKey(), str, true);
            return;
        }
        // Outside construction, the Realm must be valid before either the null write or the string
        // write.
        this.proxyState.getRealm$realm().checkIfValid();
        if (str == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.photoUrlColKey);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.photoUrlColKey, str);
    }

    // Decodes an obfuscated string from the lookup tables into out[0].
    private static void decryptString(short delta, int seed, int offset, int lengthSeed, byte mask, Object[] out) {
        // The reflective method B(lengthSeed, decodeKey) yields a length, and a result of -1
        // switches to deriving the length from byteTable. A positive length then positions
        // state.index. The reflective C call gets the shared state, and the loop appends the
        // remaining characters, each computed from the previous character and a masked table value
        // read backwards. A failure in any reflective step is unwrapped to its cause and rethrown
        // unchecked.
        try {
            int i = 2 % 2;
            // state carries index, current, previous and count across the reflective C call and
            // the character loop, so C and this method share one cursor.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int key = decodeKey;
            Throwable error;
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = lengthSeed;
                    // Reflective methods are cached in ReflectionCache.methodCache under fixed
                    // integer keys. loadClass and getMethod therefore run only while the cache
                    // lacks the entry; the loadClass arguments come from platform calls and
                    // constants.
                    Object method = ReflectionCache.methodCache.get(-2112946726);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ReflectionCache.loadClass((char) (58721
                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                78 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                14133 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1)))
                                .getMethod("B", int.class, int.class);
                        ReflectionCache.methodCache.put(-2112946726, method);
                    }
                    // invoke with a null receiver calls B as a static method, and its Integer
                    // result is unboxed into length.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                int useTable;
                // A length of -1 selects the table path. That choice is recorded in useTable,
                // which later also shifts the start index by one.
                if (length == -1) {
                    useTable = 1;
                } else {
                    useTable = 0;
                }
                if (useTable != 0) {
                    // decodeCursor step: the parity of decodeCursor + 111 chooses between two
                    // copies of the byte transform below.
                    int next = decodeCursor + 111;
                    decodeCursorNext = next % 128;
                    byte[] table;
                    copyTable: {
                        if (next % 2 != 0) {
                            table = byteTable;
                            int trap = 14 / 0;
                            if (table == null) {
                                break copyTable;
                            }
                        } else {
                            table = byteTable;
                            if (table == null) {
                                break copyTable;
                            }
                        }
                        // Each byte of byteTable is passed through the reflective A method into a
                        // new array of the same length; byteTable itself is not modified.
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        int index = 0;
                        while (index < tableLength) {
                            int step = decodeCursorNext + 111;
                            decodeCursor = step % 128;
                            if (step % 2 == 0) {
                                byte raw = table[index];
                                byte byteValue;
                                try {
                                    Object[] byteArgs = {(int) raw};
                                    Object byteMethod = ReflectionCache.methodCache.get(-63910087);
                                    if (byteMethod == null) {
                                        byteMethod = ((Class) ReflectionCache.loadClass((char) (View.MeasureSpec.getSize(0)
                                                + 37776), TextUtils.indexOf("", '0') + 62,
                                                71766 - (ViewConfiguration.getTapTimeout() >> 16)))
                                                .getMethod("A", int.class);
                                        ReflectionCache.methodCache.put(-63910087, byteMethod);
                                    }
                                    byteValue = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                decoded[index] = byteValue;
                                continue;
                            }
                            byte raw = table[index];
                            byte byteValue;
                            try {
                                Object[] byteArgs = {(int) raw};
                                Object byteMethod = ReflectionCache.methodCache.get(-63910087);
                                if (byteMethod == null) {
                                    char c = (char) (37776 - KeyEvent.getDeadChar(0, 0));
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    byteMethod = ((Class) ReflectionCache.loadClass(c,
                                            61 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            + 71766)).getMethod("A", int.class);
                                    ReflectionCache.methodCache.put(-63910087, byteMethod);
                                }
                                byteValue = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decoded[index] = byteValue;
                            index++;
                        }
                        table = decoded;
                    }
                    // When a transformed array exists, B(offset, decodeOffset) gives the index of
                    // the source byte. That byte is XOR-mixed with the 64-bit constant and added
                    // to the mixed decodeKey to form the length. The outer byte cast keeps the
                    // result in -128..127.
                    if (table != null) {
                        byte[] source = byteTable;
                        int offsetKey = decodeOffset;
                        int tableIndex;
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = offsetKey;
                            indexArgs[0] = offset;
                            Object indexMethod = ReflectionCache.methodCache.get(-2112946726);
                            if (indexMethod == null) {
                                indexMethod = ((Class) ReflectionCache.loadClass((char) (58720
                                        - KeyEvent.getDeadChar(0, 0)),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 77,
                                        TextUtils.getOffsetAfter("", 0) + 14132)).getMethod("B", int.class, int.class);
                                ReflectionCache.methodCache.put(-2112946726, indexMethod);
                            }
                            tableIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        length = (byte) ((byte) (int) (source[tableIndex] ^ 0x49ce085ffa4b28f3L)
                                + (int) (decodeKey ^ 0x49ce085ffa4b28f3L));
                    } else {
                        // Without that array, the length comes from shortTable instead. It is
                        // indexed by offset plus the mixed decodeOffset and narrowed to short.
                        length = (short) ((short) (int) (shortTable[offset
                                + (int) (decodeOffset ^ 0x49ce085ffa4b28f3L)] ^ 0x49ce085ffa4b28f3L)
                                + (int) (decodeKey ^ 0x49ce085ffa4b28f3L));
                    }
                }
                // A length of zero or less skips all character work, so out[0] receives an empty
                // result.
                if (length > 0) {
                    // Reading starts near the end of the slice, and state.index then moves
                    // backwards. For a length of 5, the start is offset + 3 plus the mixed
                    // decodeOffset, or one position later on the table path.
                    int start = offset + length - 2 + (int) (decodeOffset ^ 0x49ce085ffa4b28f3L);
                    int adjust;
                    if (useTable != 0) {
                        adjust = 1;
                    } else {
                        int next = decodeCursor + 25;
                        decodeCursorNext = next % 128;
                        int parity = next % 2;
                        adjust = 0;
                    }
                    state.index = start + adjust;
                    // C receives the shared state, the caller's seed, decodeSalt and the builder.
                    // Its return value is cast to StringBuilder, and state.current is appended to
                    // it.
                    int salt = decodeSalt;
                    Object first;
                    try {
                        Object[] appendArgs = new Object[4];
                        appendArgs[3] = builder;
                        appendArgs[2] = salt;
                        appendArgs[1] = seed;
                        appendArgs[0] = state;
                        Object appendMethod = ReflectionCache.methodCache.get(1541101638);
                        if (appendMethod == null) {
                            appendMethod = ((Class) ReflectionCache.loadClass((char) Color.blue(0),
                                    58 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    63389 - (ViewConfiguration.getTouchSlop() >> 8)))
                                    .getMethod("C", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(1541101638, appendMethod);
                        }
                        first = ((Method) appendMethod).invoke(null, appendArgs);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                    ((StringBuilder) first).append(state.current);
                    // previous must be set before the loop, because every later character is
                    // computed relative to it.
                    state.previous = state.current;
                    byte[] table = byteTable;
                    if (table != null) {
                        int next = decodeCursor + 55;
                        decodeCursorNext = next % 128;
                        int parity = next % 2;
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        int index = 0;
                        while (index < tableLength) {
                            int step = decodeCursor + 101;
                            decodeCursorNext = step % 128;
                            if (step % 2 != 0) {
                                decoded[index] = (byte) (int) (table[index] - 5318197418285279475L);
                                continue;
                            }
                            decoded[index] = (byte) (int) (table[index] ^ 0x49ce085ffa4b28f3L);
                            index++;
                        }
                        table = decoded;
                    }
                    int hasTable;
                    if (table != null) {
                        hasTable = 1;
                    } else {
                        hasTable = 0;
                    }
                    // count starts at 1 because one character is already placed. The loop adds
                    // length - 1 more, and state.index is decremented after each read.
                    state.count = 1;
                    while (state.count < length) {
                        int step = decodeCursor + 89;
                        decodeCursorNext = step % 128;
                        byte value;
                        short shortValue;
                        if (step % 2 != 0) {
                            int trap = 93 / 0;
                            if (hasTable == 0) {
                                shortValue = (short) (int) (shortTable[state.index--] ^ 0x49ce085ffa4b28f3L);
                                state.current = (char) (state.previous
                                        + ((short) (shortValue + delta) ^ mask));
                            } else {
                                value = (byte) (int) (byteTable[state.index--] ^ 0x49ce085ffa4b28f3L);
                                state.current = (char) (state.previous + ((byte) (value + delta) ^ mask));
                            }
                        } else if (hasTable == 0) {
                            // Each character is previous + ((value + delta), narrowed, XOR mask),
                            // cast to char so it wraps modulo 65536. For example, with previous
                            // 97, value + delta equal to 5 and mask 1, the next character is 97 +
                            // 4 = 101.
                            shortValue = (short) (int) (shortTable[state.index--] ^ 0x49ce085ffa4b28f3L);
                            state.current = (char) (state.previous + ((short) (shortValue + delta) ^ mask));
                        } else {
                            value = (byte) (int) (byteTable[state.index--] ^ 0x49ce085ffa4b28f3L);
                            state.current = (char) (state.previous + ((byte) (value + delta) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // The result travels through out[0] because the method returns void; callers
                // intern it before use.
                out[0] = builder.toString();
                return;
            }
            // Reflection wraps failures in InvocationTargetException. Rethrowing the cause
            // surfaces the underlying exception, and a throwable without a cause is rethrown as it
            // is.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // sneakyThrow lets a checked Throwable leave this method even though the method
            // declares no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The column stores a long, and the cast keeps its low 32 bits, so a stored value outside int
     * range comes back wrapped.
     */
    @Override
    public int realmGet$sortPosition() {
        int i = 2 % 2;
        int next = stateTwo + 79;
        stateOne = next % 128;
        int value;
        if (next % 2 == 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            value = (int) this.proxyState.getRow$realm().getLong(this.columnInfo.sortPositionColKey);
            int trap = 51 / 0;
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            value = (int) this.proxyState.getRow$realm().getLong(this.columnInfo.sortPositionColKey);
        }
        next = stateOne + 61;
        stateTwo = next % 128;
        int parity = next % 2;
        return value;
    }

    /**
     * Uses the same two paths as the string setters, without a null case, because the int is
     * widened to long for storage.
     */
    @Override
    public void realmSet$sortPosition(int value) {
        int i = 2 % 2;
        if (this.proxyState.isUnderConstruction()) {
            // Assignments made during construction are dropped when default values are not
            // accepted.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                int next = stateTwo + 125;
                stateOne = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.sortPositionColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.sortPositionColKey, value);
        int next = stateTwo + 39;
        stateOne = next % 128;
        int parity = next % 2;
    }

    /**
     * Describes the expected table. The builder is sized for four persisted properties and zero
     * computed ones, and each property name is decoded by decryptString and interned before it is
     * added.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        int i = 2 % 2;
        // The false argument marks the class as not embedded.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PopularBusinessStaticBusinessRealm", false, 4, 0);
        // The five decode arguments are built from platform calls and constants, and they select
        // which name decryptString writes into out1.
        short delta1 = (short) View.resolveSizeAndState(0, 0, 0);
        int seed1 = 865702266 - Color.argb(0, 0, 0, 0);
        int offset1 = -763688893 - Gravity.getAbsoluteGravity(0, 0);
        int lengthSeed1 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 77;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        byte mask1 = (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 54);
        Object[] out1 = new Object[1];
        decryptString(delta1, seed1, offset1, lengthSeed1, mask1, out1);
        // After the field type, the flags are primary key, indexed and required. This first
        // property is the string primary key, and it is required.
        builder.addPersistedProperty("", ((String) out1[0]).intern(), RealmFieldType.STRING, true, false, true);
        short delta2 = (short) View.combineMeasuredStates(0, 0);
        int seed2 = 865702265 - (android.os.Process.myPid() >> 22);
        int offset2 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 763688889;
        int lengthSeed2 = -78 - TextUtils.lastIndexOf("", '0', 0);
        byte mask2 = (byte) (Color.alpha(0) - 99);
        Object[] out2 = new Object[1];
        decryptString(delta2, seed2, offset2, lengthSeed2, mask2, out2);
        // A required string property that is not a key.
        builder.addPersistedProperty("", ((String) out2[0]).intern(), RealmFieldType.STRING, false, false, true);
        short delta3 = (short) ExpandableListView.getPackedPositionGroup(0L);
        int seed3 = AndroidCharacter.getMirror('0') + 865702214;
        int offset3 = TextUtils.indexOf("", "", 0, 0) - 763688880;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int lengthSeed3 = -76 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        byte mask3 = (byte) (TextUtils.indexOf("", '0', 0) + 23);
        Object[] out3 = new Object[1];
        decryptString(delta3, seed3, offset3, lengthSeed3, mask3, out3);
        // A string property whose required flag is false, so its column accepts null.
        builder.addPersistedProperty("", ((String) out3[0]).intern(), RealmFieldType.STRING, false, false, false);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        short delta4 = (short) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        int seed4 = TextUtils.lastIndexOf("", '0', 0) + 865702266;
        int offset4 = -763688872 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int lengthSeed4 = -77 - Gravity.getAbsoluteGravity(0, 0);
        byte mask4 = (byte) (Color.argb(0, 0, 0, 0) - 40);
        Object[] out4 = new Object[1];
        decryptString(delta4, seed4, offset4, lengthSeed4, mask4, out4);
        // A required integer property, stored by Realm as a 64-bit integer.
        builder.addPersistedProperty("", ((String) out4[0]).intern(), RealmFieldType.INTEGER, false, false, true);
        OsObjectSchemaInfo build = builder.build();
        // During class initialization, stateOne is still 1, so next is 6. stateTwo becomes 6, and
        // because 6 is even, the built schema is returned.
        int next = stateOne + 5;
        stateTwo = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return build;
    }

    /**
     * Returns the instance built during class initialization. Both counter steps here start from
     * the stateOne value read at entry.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        int i = 2 % 2;
        int current = stateOne;
        int next = current + 59;
        stateTwo = next % 128;
        int parity = next % 2;
        OsObjectSchemaInfo osObjectSchemaInfo = expectedObjectSchemaInfo;
        next = current + 21;
        stateTwo = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return osObjectSchemaInfo;
    }

    /**
     * Column keys are resolved against the given schema by the ColumnInfo constructor, which looks
     * up this class's object schema by name.
     */
    public static PopularBusinessStaticBusinessRealmColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        int i = 2 % 2;
        PopularBusinessStaticBusinessRealmColumnInfo columnInfo = new PopularBusinessStaticBusinessRealmColumnInfo(osSchemaInfo);
        int next = stateTwo + 67;
        stateOne = next % 128;
        int parity = next % 2;
        return columnInfo;
    }

    /**
     * The returned name is the same as ClassNameHelper.INTERNAL_CLASS_NAME and the name used to
     * build and look up the object schema.
     */
    public static String getSimpleClassName() {
        int i = 2 % 2;
        int next = stateTwo + 73;
        stateOne = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return "PopularBusinessStaticBusinessRealm";
    }

    /**
     * With update set, an existing row whose primary key matches the JSON value is wrapped in a
     * proxy. Otherwise, a new object is created with the JSON key value, or null, as its primary
     * key. The other three fields are then written through the proxy setters, and only when their
     * keys are present, so absent keys leave the row's values untouched.
     */
    public static PopularBusinessStaticBusinessRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject jsonObject, boolean update) throws JSONException {
        int i = 2 % 2;
        int next = stateTwo + 79;
        stateOne = next % 128;
        int parity = next % 2;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        short delta1 = (short) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
        int seed1 = TextUtils.indexOf("", "", 0) + 865702266;
        int offset1 = -763688893 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int lengthSeed1 = -77 - Color.argb(0, 0, 0, 0);
        byte mask1 = (byte) (TextUtils.lastIndexOf("", '0', 0) - 52);
        Object[] out1 = new Object[1];
        decryptString(delta1, seed1, offset1, lengthSeed1, mask1, out1);
        // The decoded key under which the JSON primary-key value is read; that value is matched
        // against the type column.
        String primaryKeyField = ((String) out1[0]).intern();
        List<String> excludeFields = Collections.emptyList();
        com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxy proxy;
        if (update) {
            Table table = realm.getTable(PopularBusinessStaticBusinessRealm.class);
            long pkColumnKey = ((PopularBusinessStaticBusinessRealmColumnInfo) realm.getSchema().getColumnInfo(PopularBusinessStaticBusinessRealm.class)).typeColKey;
            long objKey;
            // A JSON null is not looked up; objKey stays -1, so a new object is created below.
            if (!jsonObject.isNull(primaryKeyField)) {
                objKey = table.findFirstString(pkColumnKey, jsonObject.getString(primaryKeyField));
            } else {
                objKey = -1L;
            }
            if (objKey != -1L) {
                // The context is set only for the constructor and cleared in finally, so an
                // exception cannot leave this thread's context pointing at the row.
                BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
                try {
                    realmObjectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(PopularBusinessStaticBusinessRealm.class), false, Collections.emptyList());
                    proxy = new com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxy();
                } finally {
                    realmObjectContext.clear();
                }
            } else {
                proxy = null;
            }
        } else {
            proxy = null;
        }
        if (proxy == null) {
            // Creating a new object requires the key to be present; an explicit JSON null is
            // passed through as a null primary key.
            if (!jsonObject.has(primaryKeyField)) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'type'.");
            }
            if (jsonObject.isNull(primaryKeyField)) {
                // createObjectInternal creates the row with the given key and returns its proxy.
                // true lets values assigned while the model is being built be written as defaults,
                // and the empty excludeFields skips no field.
                proxy = (com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxy) realm.createObjectInternal(PopularBusinessStaticBusinessRealm.class, null, true, excludeFields);
            } else {
                proxy = (com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxy) realm.createObjectInternal(PopularBusinessStaticBusinessRealm.class, jsonObject.getString(primaryKeyField), true, excludeFields);
            }
        }
        com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxyInterface) proxy;
        short delta2 = (short) TextUtils.indexOf("", "", 0, 0);
        int seed2 = 865702265 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int offset2 = -763688889 - (ViewConfiguration.getTapTimeout() >> 16);
        int lengthSeed2 = KeyEvent.normalizeMetaState(0) - 77;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        byte mask2 = (byte) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 100);
        Object[] out2 = new Object[1];
        decryptString(delta2, seed2, offset2, lengthSeed2, mask2, out2);
        // shortCode, photoUrl and sortPosition follow one pattern: decode the key, check that it
        // is present, decode it again to test for JSON null, and decode it once more to read the
        // value.
        if (jsonObject.has(((String) out2[0]).intern())) {
            short delta3 = (short) (ViewConfiguration.getJumpTapTimeout() >> 16);
            float pointLength = PointF.length(0.0F, 0.0F);
            int seed3 = 865702265 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            int offset3 = (ViewConfiguration.getTouchSlop() >> 8) - 763688889;
            int lengthSeed3 = TextUtils.indexOf("", "", 0, 0) - 77;
            byte mask3 = (byte) (Color.argb(0, 0, 0, 0) - 99);
            Object[] out3 = new Object[1];
            decryptString(delta3, seed3, offset3, lengthSeed3, mask3, out3);
            // A JSON null here reaches realmSet$shortCode(null), which throws
            // IllegalArgumentException because the field is required.
            if (jsonObject.isNull(((String) out3[0]).intern())) {
                next = stateOne + 57;
                stateTwo = next % 128;
                if (next % 2 != 0) {
                    objProxy.realmSet$shortCode(null);
                    ((Object) null).hashCode();
                    throw null;
                }
                objProxy.realmSet$shortCode(null);
            } else {
                long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                short delta4 = (short) (-1 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1));
                int seed4 = 865702265 - TextUtils.indexOf("", "", 0, 0);
                int offset4 = -763688889 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                int lengthSeed4 = View.getDefaultSize(0, 0) - 77;
                byte mask4 = (byte) (AndroidCharacter.getMirror('0') - 147);
                Object[] out4 = new Object[1];
                decryptString(delta4, seed4, offset4, lengthSeed4, mask4, out4);
                objProxy.realmSet$shortCode(jsonObject.getString(((String) out4[0]).intern()));
                next = stateOne + 117;
                stateTwo = next % 128;
                parity = next % 2;
            }
        }
        short delta5 = (short) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int seed5 = 865702262 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int offset5 = -763688880 - Color.blue(0);
        int lengthSeed5 = -77 - (ViewConfiguration.getLongPressTimeout() >> 16);
        byte mask5 = (byte) (22 - View.MeasureSpec.getSize(0));
        Object[] out5 = new Object[1];
        decryptString(delta5, seed5, offset5, lengthSeed5, mask5, out5);
        // photoUrl accepts null, so a JSON null clears the column instead of failing.
        if (jsonObject.has(((String) out5[0]).intern())) {
            float minVolume = AudioTrack.getMinVolume();
            short delta6 = (short) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int seed6 = 865702310 - AndroidCharacter.getMirror('0');
            int offset6 = -763688880 - TextUtils.getTrimmedLength("");
            long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            int lengthSeed6 = -78 - (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1);
            byte mask6 = (byte) (22 - KeyEvent.keyCodeFromString(""));
            Object[] out6 = new Object[1];
            decryptString(delta6, seed6, offset6, lengthSeed6, mask6, out6);
            if (jsonObject.isNull(((String) out6[0]).intern())) {
                next = stateTwo + 51;
                stateOne = next % 128;
                if (next % 2 == 0) {
                    objProxy.realmSet$photoUrl(null);
                    throw null;
                }
                objProxy.realmSet$photoUrl(null);
            } else {
                short delta7 = (short) View.combineMeasuredStates(0, 0);
                int seed7 = (byte) KeyEvent.getModifierMetaStateMask() + 865702263;
                int offset7 = TextUtils.lastIndexOf("", '0', 0) - 763688879;
                int lengthSeed7 = Color.red(0) - 77;
                byte mask7 = (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) + 22);
                Object[] out7 = new Object[1];
                decryptString(delta7, seed7, offset7, lengthSeed7, mask7, out7);
                objProxy.realmSet$photoUrl(jsonObject.getString(((String) out7[0]).intern()));
            }
        }
        short delta8 = (short) (-1 - TextUtils.lastIndexOf("", '0', 0));
        int seed8 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 865702265;
        int offset8 = TextUtils.lastIndexOf("", '0', 0, 0) - 763688871;
        float pointLength = PointF.length(0.0F, 0.0F);
        int lengthSeed8 = -77 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        byte mask8 = (byte) (-40 - (android.os.Process.myTid() >> 22));
        Object[] out8 = new Object[1];
        decryptString(delta8, seed8, offset8, lengthSeed8, mask8, out8);
        if (jsonObject.has(((String) out8[0]).intern())) {
            next = stateOne + 111;
            stateTwo = next % 128;
            parity = next % 2;
            short delta9 = (short) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            int seed9 = (ViewConfiguration.getEdgeSlop() >> 16) + 865702265;
            int offset9 = -763688872 - View.MeasureSpec.makeMeasureSpec(0, 0);
            int lengthSeed9 = ExpandableListView.getPackedPositionGroup(0L) - 77;
            float minVolume = AudioTrack.getMinVolume();
            byte mask9 = (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 40);
            Object[] out9 = new Object[1];
            decryptString(delta9, seed9, offset9, lengthSeed9, mask9, out9);
            // sortPosition is a primitive, so a JSON null is rejected explicitly. A present value
            // is read with getInt, which throws JSONException when the value cannot be converted
            // to an int.
            if (jsonObject.isNull(((String) out9[0]).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sortPosition' to null.");
            }
            next = stateOne + 33;
            stateTwo = next % 128;
            parity = next % 2;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            short delta10 = (short) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            int seed10 = 865702265 - Color.argb(0, 0, 0, 0);
            int offset10 = -763688873 - android.os.Process.getGidForName("");
            float maxVolume = AudioTrack.getMaxVolume();
            int lengthSeed10 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 78;
            byte mask10 = (byte) (TextUtils.indexOf("", "", 0) - 40);
            Object[] out10 = new Object[1];
            decryptString(delta10, seed10, offset10, lengthSeed10, mask10, out10);
            objProxy.realmSet$sortPosition(jsonObject.getInt(((String) out10[0]).intern()));
        }
        next = stateTwo + 87;
        stateOne = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // The result is the managed proxy, whether it wraps an existing row or a newly created
        // one.
        return proxy;
    }

    /**
     * Unlike the JSONObject variant, this method gathers the fields into a plain unmanaged object
     * while streaming and persists it once at the end with copyToRealmOrUpdate. The object must
     * contain the primary-key field, and unknown names are skipped.
     */
    public static PopularBusinessStaticBusinessRealm createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        int i = 2 % 2;
        PopularBusinessStaticBusinessRealm stdObject = new PopularBusinessStaticBusinessRealm();
        com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxyInterface) stdObject;
        // The reader must be positioned at the start of an object; beginObject and endObject
        // bracket the loop.
        jsonReader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (jsonReader.hasNext()) {
            int next = stateTwo + 11;
            stateOne = next % 128;
            int parity = next % 2;
            // Each name is compared with the decoded keys in turn. The first match consumes the
            // value, and the loop moves on to the next name.
            String name = jsonReader.nextName();
            short delta1 = (short) (android.os.Process.getGidForName("") + 1);
            int seed1 = Gravity.getAbsoluteGravity(0, 0) + 865702266;
            int offset1 = -763688893 + (ViewConfiguration.getEdgeSlop() >> 16);
            int lengthSeed1 = -77 - TextUtils.getTrimmedLength("");
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            byte mask1 = (byte) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 54);
            Object[] out1 = new Object[1];
            decryptString(delta1, seed1, offset1, lengthSeed1, mask1, out1);
            if (name.equals(((String) out1[0]).intern())) {
                next = stateTwo + 69;
                stateOne = next % 128;
                if (next % 2 == 0) {
                    jsonReader.peek();
                    JsonToken nullToken = JsonToken.NULL;
                    throw null;
                }
                // A JSON null primary key is consumed with skipValue and stored as null; either
                // way, the key counts as present.
                if (jsonReader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$type(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    objProxy.realmSet$type(null);
                }
                jsonHasPrimaryKey = true;
                continue;
            }
            short delta2 = (short) View.MeasureSpec.makeMeasureSpec(0, 0);
            int seed2 = 865702265 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int offset2 = View.getDefaultSize(0, 0) - 763688889;
            int lengthSeed2 = TextUtils.lastIndexOf("", '0', 0, 0) - 76;
            byte mask2 = (byte) (-99 - View.resolveSize(0, 0));
            Object[] out2 = new Object[1];
            decryptString(delta2, seed2, offset2, lengthSeed2, mask2, out2);
            if (name.equals(((String) out2[0]).intern())) {
                // Values are stored on the unmanaged object through its own setters; a null
                // shortCode is stored as is at this point.
                if (jsonReader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$shortCode(jsonReader.nextString());
                    continue;
                }
                jsonReader.skipValue();
                objProxy.realmSet$shortCode(null);
                continue;
            }
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            short delta3 = (short) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
            int seed3 = 865702262 - (KeyEvent.getMaxKeyCode() >> 16);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int offset3 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 763688881;
            int lengthSeed3 = Color.green(0) - 77;
            byte mask3 = (byte) (Color.red(0) + 22);
            Object[] out3 = new Object[1];
            decryptString(delta3, seed3, offset3, lengthSeed3, mask3, out3);
            if (name.equals(((String) out3[0]).intern())) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    next = stateOne + 121;
                    stateTwo = next % 128;
                    parity = next % 2;
                    objProxy.realmSet$photoUrl(jsonReader.nextString());
                    next = stateTwo + 5;
                    stateOne = next % 128;
                    if (next % 2 == 0) {
                        int trap = 4 % 4;
                    }
                    continue;
                }
                jsonReader.skipValue();
                objProxy.realmSet$photoUrl(null);
                continue;
            }
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            short delta4 = (short) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            int seed4 = View.resolveSizeAndState(0, 0, 0) + 865702265;
            int offset4 = TextUtils.indexOf("", "", 0) - 763688872;
            int lengthSeed4 = -77 - Color.blue(0);
            byte mask4 = (byte) (TextUtils.indexOf("", '0') - 39);
            Object[] out4 = new Object[1];
            decryptString(delta4, seed4, offset4, lengthSeed4, mask4, out4);
            if (name.equals(((String) out4[0]).intern())) {
                next = stateOne + 1;
                stateTwo = next % 128;
                if (next % 2 != 0) {
                    jsonReader.peek();
                    JsonToken nullToken = JsonToken.NULL;
                    ((Object) null).hashCode();
                    throw null;
                }
                // A null sortPosition is consumed first and then rejected.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sortPosition' to null.");
                }
                objProxy.realmSet$sortPosition(jsonReader.nextInt());
                continue;
            }
            // Names that match none of the decoded keys have their value skipped, so the reader
            // stays aligned on the next name.
            jsonReader.skipValue();
            next = stateTwo + 93;
            stateOne = next % 128;
            if (next % 2 == 0) {
                int trap = 5 % 4;
            }
        }
        jsonReader.endObject();
        // This check runs after endObject, so a missing key is reported only once the whole object
        // has been read.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'type'.");
        }
        // copyToRealmOrUpdate goes by the primary key, so a stream naming an existing key updates
        // that row instead of adding a new one.
        return realm.copyToRealmOrUpdate(stdObject);
    }

    /**
     * Wraps an existing row. The thread-local context is loaded with the Realm, the row and the
     * column info; the constructor picks them up through realm$injectObjectContext; and the
     * context is then cleared so a later construction on this thread does not reuse the row.
     */
    static com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        int i = 2 % 2;
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        realmObjectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(PopularBusinessStaticBusinessRealm.class), false, Collections.emptyList());
        com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxy proxy = new com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxy();
        realmObjectContext.clear();
        int next = stateOne + 73;
        stateTwo = next % 128;
        int parity = next % 2;
        return proxy;
    }

    /**
     * Returns the argument unchanged when it is already a live proxy of a Realm at the same path
     * on the same thread, and rejects live proxies from another thread. When the object was
     * already handled, it returns the cached result. Otherwise it either updates the row found by
     * primary key or copies the object into a new row.
     */
    public static PopularBusinessStaticBusinessRealm copyOrUpdate(Realm realm, PopularBusinessStaticBusinessRealmColumnInfo columnInfo, PopularBusinessStaticBusinessRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int i = 2 % 2;
        boolean isProxy = object instanceof RealmObjectProxy;
        com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxy realmObject = null;
        if (isProxy) {
            int next = stateOne + 69;
            stateTwo = next % 128;
            if (next % 2 != 0) {
                RealmObject.isFrozen(object);
                throw null;
            }
            // Frozen objects skip both the thread check and the same-Realm shortcut, and go on to
            // copy or update.
            if (!RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                    // The thread check comes before the path check, so a live object from another
                    // thread fails even when its path matches.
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
        // The cache maps source objects to proxies already produced in this operation, and a hit
        // returns that proxy without touching the table.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            int next = stateTwo + 99;
            stateOne = next % 128;
            if (next % 2 == 0) {
                PopularBusinessStaticBusinessRealm cached = (PopularBusinessStaticBusinessRealm) cachedRealmObject;
                throw null;
            }
            return (PopularBusinessStaticBusinessRealm) cachedRealmObject;
        }
        boolean canUpdate;
        // With update set, the row is found by the source's type value. When no row matches, the
        // call falls back to copy, which inserts a new row.
        if (update) {
            int next = stateOne + 19;
            stateTwo = next % 128;
            int parity = next % 2;
            canUpdate = false;
            Table table;
            long objKey;
            if (parity != 0) {
                table = realm.getTable(PopularBusinessStaticBusinessRealm.class);
                objKey = table.findFirstString(columnInfo.typeColKey, ((com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxyInterface) object).realmGet$type());
                int trap = 58 / 0;
                if (objKey == -1L) {
                    return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
                }
            } else {
                table = realm.getTable(PopularBusinessStaticBusinessRealm.class);
                objKey = table.findFirstString(columnInfo.typeColKey, ((com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxyInterface) object).realmGet$type());
                if (objKey == -1L) {
                    return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
                }
            }
            try {
                // The context is set and cleared around the constructor. The new proxy is cached
                // before update runs, so later references to the same source resolve to it.
                realmObjectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                realmObject = new com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxy();
                cache.put(object, (RealmObjectProxy) realmObject);
            } finally {
                realmObjectContext.clear();
            }
        }
        // Reaching this point with update true means a matching row was found, so update rewrites
        // it; with update false, the object is copied.
        canUpdate = update;
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all four values of the source, wraps it with newProxyInstance and
     * caches it under the source; a cache hit returns the earlier copy instead.
     */
    public static PopularBusinessStaticBusinessRealm copy(Realm realm, PopularBusinessStaticBusinessRealmColumnInfo columnInfo, PopularBusinessStaticBusinessRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int i = 2 % 2;
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            int next = stateOne + 5;
            stateTwo = next % 128;
            int parity = next % 2;
            return (PopularBusinessStaticBusinessRealm) cachedRealmObject;
        }
        com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxyInterface unmanagedSource = (com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(PopularBusinessStaticBusinessRealm.class);
        // OsObjectBuilder collects the values with their column keys and writes them in one
        // createNewObject call; flags carry the caller's import options.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
        osObjectBuilder.addString(columnInfo.typeColKey, unmanagedSource.realmGet$type());
        osObjectBuilder.addString(columnInfo.shortCodeColKey, unmanagedSource.realmGet$shortCode());
        osObjectBuilder.addString(columnInfo.photoUrlColKey, unmanagedSource.realmGet$photoUrl());
        osObjectBuilder.addInteger(columnInfo.sortPositionColKey, Integer.valueOf(unmanagedSource.realmGet$sortPosition()));
        com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxy managedCopy = newProxyInstance(realm, osObjectBuilder.createNewObject());
        cache.put(newObject, managedCopy);
        int next = stateOne + 115;
        stateTwo = next % 128;
        int parity = next % 2;
        return managedCopy;
    }

    /**
     * Adds one object as a new row without creating a proxy and returns its object key. An object
     * already managed by a Realm at the same path returns its existing key instead, and nothing is
     * written.
     */
    public static long insert(Realm realm, PopularBusinessStaticBusinessRealm object, Map<RealmModel, Long> cache) {
        int i = 2 % 2;
        if (object instanceof RealmObjectProxy) {
            int next = stateTwo + 57;
            stateOne = next % 128;
            int parity = next % 2;
            if (!RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(PopularBusinessStaticBusinessRealm.class);
        long tableNativePtr = table.getNativePtr();
        PopularBusinessStaticBusinessRealmColumnInfo columnInfo = (PopularBusinessStaticBusinessRealmColumnInfo) realm.getSchema().getColumnInfo(PopularBusinessStaticBusinessRealm.class);
        long pkColumnKey = columnInfo.typeColKey;
        com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxyInterface) object;
        String primaryKeyValue = objProxy.realmGet$type();
        long objKey;
        // A null primary key is not looked up; objKey -1 leads straight to creating a row with a
        // null key.
        if (primaryKeyValue != null) {
            int next = stateTwo + 101;
            stateOne = next % 128;
            if (next % 2 == 0) {
                Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                ((Object) null).hashCode();
                throw null;
            }
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            objKey = -1L;
        }
        // An existing row with the same key is an error here. throwDuplicatePrimaryKeyException
        // raises instead of overwriting, which is what separates insert from insertOrUpdate.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The source is recorded in the cache as soon as its row exists, before the field writes.
        cache.put(object, objKey);
        String shortCode = objProxy.realmGet$shortCode();
        // Null strings are not written; the row has just been created, so these columns keep their
        // initial contents.
        if (shortCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortCodeColKey, objKey, shortCode, false);
        }
        String photoUrl = objProxy.realmGet$photoUrl();
        if (photoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoUrlColKey, objKey, photoUrl, false);
        }
        // The final false on each native write passes isDefault as false, so these count as
        // explicit values.
        Table.nativeSetLong(tableNativePtr, columnInfo.sortPositionColKey, objKey, objProxy.realmGet$sortPosition(), false);
        int next = stateTwo + 107;
        stateOne = next % 128;
        int parity = next % 2;
        return objKey;
    }

    /**
     * Bulk form of insert. The table, its native pointer and the column info are fetched once
     * before the loop, and objects already in the cache are skipped. Live proxies of a Realm at
     * the same path only have their existing key recorded, and the rest are inserted as new rows,
     * failing on a duplicate primary key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        int i = 2 % 2;
        int next = stateTwo + 57;
        stateOne = next % 128;
        if (next % 2 == 0) {
            realm.getTable(PopularBusinessStaticBusinessRealm.class).getNativePtr();
            long pkColumnKey = ((PopularBusinessStaticBusinessRealmColumnInfo) realm.getSchema().getColumnInfo(PopularBusinessStaticBusinessRealm.class)).typeColKey;
            ((Object) null).hashCode();
            throw null;
        }
        Table table = realm.getTable(PopularBusinessStaticBusinessRealm.class);
        long tableNativePtr = table.getNativePtr();
        PopularBusinessStaticBusinessRealmColumnInfo columnInfo = (PopularBusinessStaticBusinessRealmColumnInfo) realm.getSchema().getColumnInfo(PopularBusinessStaticBusinessRealm.class);
        long pkColumnKey = columnInfo.typeColKey;
        while (objects.hasNext()) {
            next = stateTwo + 87;
            stateOne = next % 128;
            PopularBusinessStaticBusinessRealm object;
            if (next % 2 == 0) {
                object = (PopularBusinessStaticBusinessRealm) objects.next();
                boolean containsKey = cache.containsKey(object);
                int trap = 26 / 0;
                if (containsKey) {
                    continue;
                }
            } else {
                object = (PopularBusinessStaticBusinessRealm) objects.next();
                // Objects already in the cache were handled earlier, in this batch or by the
                // caller, so a duplicate in the iterator is written once.
                if (cache.containsKey(object)) {
                    continue;
                }
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                // A live proxy from a Realm at the same path is not rewritten; only its existing
                // key is recorded.
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    next = stateTwo + 105;
                    stateOne = next % 128;
                    int parity = next % 2;
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxyInterface) object;
            String primaryKeyValue = objProxy.realmGet$type();
            long objKey;
            if (primaryKeyValue != null) {
                next = stateOne + 15;
                stateTwo = next % 128;
                if (next % 2 != 0) {
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                    int trap = 54 / 0;
                } else {
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
            } else {
                objKey = -1L;
            }
            if (objKey == -1L) {
                next = stateOne + 97;
                stateTwo = next % 128;
                int parity = next % 2;
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // As in the single insert, a matching primary key raises instead of overwriting.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);
            String shortCode = objProxy.realmGet$shortCode();
            if (shortCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shortCodeColKey, objKey, shortCode, false);
            }
            String photoUrl = objProxy.realmGet$photoUrl();
            if (photoUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.photoUrlColKey, objKey, photoUrl, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.sortPositionColKey, objKey, objProxy.realmGet$sortPosition(), false);
        }
    }

    /**
     * Works like insert, except that a row with the same primary key is reused and overwritten,
     * and null strings are written as nulls so that stale values on a reused row are cleared.
     */
    public static long insertOrUpdate(Realm realm, PopularBusinessStaticBusinessRealm object, Map<RealmModel, Long> cache) {
        int i = 2 % 2;
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                int next = stateOne + 39;
                stateTwo = next % 128;
                int parity = next % 2;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(PopularBusinessStaticBusinessRealm.class);
        long tableNativePtr = table.getNativePtr();
        PopularBusinessStaticBusinessRealmColumnInfo columnInfo = (PopularBusinessStaticBusinessRealmColumnInfo) realm.getSchema().getColumnInfo(PopularBusinessStaticBusinessRealm.class);
        long pkColumnKey = columnInfo.typeColKey;
        com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxyInterface) object;
        String primaryKeyValue = objProxy.realmGet$type();
        long objKey;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            int next = stateTwo + 109;
            stateOne = next % 128;
            if (next % 2 == 0) {
                int trap = 5 / 4;
            }
        } else {
            objKey = -1L;
        }
        // If the key already names row 7, rowKey is 7 and the writes below replace its fields; if
        // no row matches, createRowWithPrimaryKey supplies a new key.
        long rowKey = objKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue) : objKey;
        cache.put(object, rowKey);
        String shortCode = objProxy.realmGet$shortCode();
        if (shortCode != null) {
            int next = stateTwo + 25;
            stateOne = next % 128;
            int parity = next % 2;
            Table.nativeSetString(tableNativePtr, columnInfo.shortCodeColKey, rowKey, shortCode, false);
        } else {
            // An explicit null write is needed here because a reused row may already hold a value.
            Table.nativeSetNull(tableNativePtr, columnInfo.shortCodeColKey, rowKey, false);
        }
        String photoUrl = objProxy.realmGet$photoUrl();
        if (photoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoUrlColKey, rowKey, photoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.photoUrlColKey, rowKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sortPositionColKey, rowKey, objProxy.realmGet$sortPosition(), false);
        return rowKey;
    }

    /**
     * Bulk form of insertOrUpdate. Because objects are added to the cache as they are written, a
     * repeated object in the iterator is skipped after its first write.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        int i = 2 % 2;
        Table table = realm.getTable(PopularBusinessStaticBusinessRealm.class);
        long tableNativePtr = table.getNativePtr();
        PopularBusinessStaticBusinessRealmColumnInfo columnInfo = (PopularBusinessStaticBusinessRealmColumnInfo) realm.getSchema().getColumnInfo(PopularBusinessStaticBusinessRealm.class);
        long pkColumnKey = columnInfo.typeColKey;
        while (objects.hasNext()) {
            PopularBusinessStaticBusinessRealm object = (PopularBusinessStaticBusinessRealm) objects.next();
            if (!cache.containsKey(object)) {
                int next = stateOne + 77;
                stateTwo = next % 128;
                int parity = next % 2;
                // Breaking out of checkManaged means the proxy has no Realm, so it is written like
                // an unmanaged object. The continue inside handles live proxies from a Realm at
                // the same path.
                checkManaged: {
                    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                        next = stateOne + 87;
                        stateTwo = next % 128;
                        RealmObjectProxy realmObjectProxy;
                        if (next % 2 != 0) {
                            realmObjectProxy = (RealmObjectProxy) object;
                            BaseRealm objectRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                            int trap = 19 / 0;
                            if (objectRealm == null) {
                                break checkManaged;
                            }
                        } else {
                            realmObjectProxy = (RealmObjectProxy) object;
                            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() == null) {
                                break checkManaged;
                            }
                        }
                        if (realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxyInterface) object;
                String primaryKeyValue = objProxy.realmGet$type();
                long objKey;
                if (primaryKeyValue != null) {
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                } else {
                    objKey = -1L;
                }
                // There is no duplicate check here; a matching row is simply reused.
                if (objKey == -1L) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                    next = stateOne + 103;
                    stateTwo = next % 128;
                    parity = next % 2;
                }
                cache.put(object, objKey);
                String shortCode = objProxy.realmGet$shortCode();
                if (shortCode != null) {
                    next = stateTwo + 79;
                    stateOne = next % 128;
                    long shortCodeColKey;
                    if (next % 2 == 0) {
                        shortCodeColKey = columnInfo.shortCodeColKey;
                    } else {
                        shortCodeColKey = columnInfo.shortCodeColKey;
                    }
                    Table.nativeSetString(tableNativePtr, shortCodeColKey, objKey, shortCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shortCodeColKey, objKey, false);
                }
                String photoUrl = objProxy.realmGet$photoUrl();
                if (photoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.photoUrlColKey, objKey, photoUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.photoUrlColKey, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sortPositionColKey, objKey, objProxy.realmGet$sortPosition(), false);
            }
        }
    }

    /**
     * Produces an unmanaged copy of a managed object, down to maxDepth, with the cache mapping
     * each source to one copy. Past maxDepth, or for a null object, the result is null.
     */
    public static PopularBusinessStaticBusinessRealm createDetachedCopy(PopularBusinessStaticBusinessRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        int i = 2 % 2;
        int next = stateTwo + 91;
        stateOne = next % 128;
        int parity = next % 2;
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            PopularBusinessStaticBusinessRealm unmanagedObject;
            if (cachedObject == null) {
                // The new copy is cached before its fields are filled.
                unmanagedObject = new PopularBusinessStaticBusinessRealm();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // A cached copy built at a depth no greater than this one is returned as is. One
                // built deeper is refilled: a copy cached at minDepth 2 and requested at depth 1
                // is refilled and recorded with minDepth 1.
                if (currentDepth >= cachedObject.minDepth) {
                    next = stateTwo + 73;
                    stateOne = next % 128;
                    if (next % 2 == 0) {
                        PopularBusinessStaticBusinessRealm cached = (PopularBusinessStaticBusinessRealm) cachedObject.object;
                        int trap = 49 / 0;
                        return cached;
                    }
                    return (PopularBusinessStaticBusinessRealm) cachedObject.object;
                }
                unmanagedObject = (PopularBusinessStaticBusinessRealm) cachedObject.object;
                // Recording the shallower depth stops a later request at the same or a greater
                // depth from refilling the copy again.
                cachedObject.minDepth = currentDepth;
            }
            com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxyInterface) unmanagedObject;
            com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxyInterface) realmObject;
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            // Values go through the unmanaged object's own setters, so the proxy's rule against
            // changing the primary key does not apply here.
            unmanagedCopy.realmSet$type(realmSource.realmGet$type());
            unmanagedCopy.realmSet$shortCode(realmSource.realmGet$shortCode());
            unmanagedCopy.realmSet$photoUrl(realmSource.realmGet$photoUrl());
            unmanagedCopy.realmSet$sortPosition(realmSource.realmGet$sortPosition());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Rewrites realmObject's existing row with all four values from newObject in a single
     * updateExistingTopLevelObject call, with the primary key among the values, and returns
     * realmObject itself.
     */
    static PopularBusinessStaticBusinessRealm update(Realm realm, PopularBusinessStaticBusinessRealmColumnInfo columnInfo, PopularBusinessStaticBusinessRealm realmObject, PopularBusinessStaticBusinessRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int i = 2 % 2;
        com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxyInterface realmObjectTarget = (com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxyInterface) realmObject;
        com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(PopularBusinessStaticBusinessRealm.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, flags);
        osObjectBuilder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        osObjectBuilder.addString(columnInfo.shortCodeColKey, realmObjectSource.realmGet$shortCode());
        osObjectBuilder.addString(columnInfo.photoUrlColKey, realmObjectSource.realmGet$photoUrl());
        osObjectBuilder.addInteger(columnInfo.sortPositionColKey, Integer.valueOf(realmObjectSource.realmGet$sortPosition()));
        osObjectBuilder.updateExistingTopLevelObject();
        int next = stateOne + 79;
        stateTwo = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return realmObject;
    }

    /**
     * Exposes the proxy state, which the static helpers use to find an object's Realm and row; it
     * is null before realm$injectObjectContext runs.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        int i = 2 % 2;
        int next = stateOne + 89;
        int current = stateTwo = next % 128;
        int parity = next % 2;
        ProxyState<PopularBusinessStaticBusinessRealm> state = this.proxyState;
        int after = current + 107;
        stateOne = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return state;
    }

    /**
     * Combines the Realm path, the table name and the object key; 527 is 17 * 31. For a null path
     * and name and an object key of 5, the result is (527 * 31 + 0) * 31 + 5 = 506452. equals
     * compares these same three inputs, among others, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        int i = 2 % 2;
        int next = stateTwo + 125;
        stateOne = next % 128;
        int parity = next % 2;
        int nameHash = 0;
        String name;
        long objectKey;
        int pathHash;
        computePathHash: {
            String path;
            if (parity == 0) {
                path = this.proxyState.getRealm$realm().getPath();
                name = this.proxyState.getRow$realm().getTable().getName();
                objectKey = this.proxyState.getRow$realm().getObjectKey();
                if (path != null) {
                    pathHash = path.hashCode();
                    break computePathHash;
                }
            } else {
                path = this.proxyState.getRealm$realm().getPath();
                name = this.proxyState.getRow$realm().getTable().getName();
                objectKey = this.proxyState.getRow$realm().getObjectKey();
                if (path != null) {
                    pathHash = path.hashCode();
                    break computePathHash;
                }
            }
            next = stateTwo + 119;
            stateOne = next % 128;
            parity = next % 2;
            pathHash = 0;
        }
        if (name != null) {
            next = stateTwo + 13;
            stateOne = next % 128;
            if (next % 2 == 0) {
                nameHash = name.hashCode();
                int trap = 34 / 0;
            } else {
                nameHash = name.hashCode();
            }
        }
        pathHash += 527;
        // (int)(objectKey >>> 32 ^ objectKey) folds the 64-bit key into an int, in the same way as
        // Long.hashCode.
        int result = (pathHash * 31 + nameHash) * 31 + (int) (objectKey >>> 32 ^ objectKey);
        next = stateOne + 53;
        stateTwo = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Two proxies are equal when they are of this exact class and share the Realm path, frozen
     * state, Realm version, table name and object key. Identical references return true at once.
     */
    @Override
    public boolean equals(Object o) {
        int i = 2 % 2;
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxy other = (com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxy) o;
            BaseRealm realm = this.proxyState.getRealm$realm();
            BaseRealm otherRealm = other.proxyState.getRealm$realm();
            String path = realm.getPath();
            String otherPath = otherRealm.getPath();
            if (path != null) {
                int next = stateTwo + 99;
                stateOne = next % 128;
                int parity = next % 2;
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }
            if (realm.isFrozen() != otherRealm.isFrozen()) {
                return false;
            }
            // Comparing version IDs makes proxies of the same row unequal when their Realms are at
            // different versions.
            if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                return false;
            }
            String name = this.proxyState.getRow$realm().getTable().getName();
            String otherName = other.proxyState.getRow$realm().getTable().getName();
            // The name comparison is null-safe: two null names count as equal.
            if (name != null ? !name.equals(otherName) : otherName != null) {
                return false;
            }
            // Row identity is tested last, once the Realm and the table have matched.
            if (this.proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) {
                int next = stateOne + 89;
                stateTwo = next % 128;
                int parity = next % 2;
                return false;
            }
            return true;
        }
        return false;
    }

    // Seeds the string-decoding tables.
    static void initTables() {
        // Called from the static initializer before any decoding; it assigns decodeOffset,
        // decodeKey, decodeSalt and byteTable together.
        decodeOffset = -674242738;
        decodeKey = -95737665;
        decodeSalt = 908936713;
        byteTable = new byte[]{75, -51, -49, 61, 78, 111, -101, 66, -95, 108, 109, 105, -101, 79, 31, -8, 3, 30, -32, -30, 29, 51, -44, 45, -34, 32, -35, 47, 52, -9, 41, 40, -41};
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and Java treats the throw as type T, which lets
        // checked exceptions pass without a throws clause. The RuntimeException return type lets
        // callers write throw sneakyThrow(t) and satisfy flow analysis.
        throw (T) thrown;
    }

    /**
     * Exposes the internal table name as a constant: the same name getSimpleClassName returns and
     * the schema lookups use.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PopularBusinessStaticBusinessRealm";
    }

    /**
     * Holds the four column keys resolved against a schema, which the proxy's accessors and the
     * static helpers read. It keeps its own decode tables and counters, separate from the outer
     * class's fields of the same names.
     */
    static final class PopularBusinessStaticBusinessRealmColumnInfo extends ColumnInfo {
        /**
         * Counter pair for decryptColumnName, used like the outer class's decodeCursor pair.
         */
        private static int decodeCursorNext;
        private static int decodeCursor = 1;
        /**
         * This class's own decodeKey, decodeOffset, decodeSalt and byteTable are initialized in
         * place, so they are set as soon as the class is initialized.
         */
        private static int decodeKey = -95737628;
        private static int stateTwo = 1;
        private static int decodeOffset = -1940282472;
        private static int stateOne;
        private static short[] shortTable;
        private static int decodeSalt = 1735527529;
        private static byte[] byteTable = {30, -100, -98, 108, 1, -27, 121, -80, -105, -22, -21, -17, 121, 2, -119, -28, -83, -118, 12, 14, -113, 6, 22, 95, 40, 74, 47, 89, 54, -15, 67, 66, 17};
        /**
         * Column keys filled by the schema constructor or copied from another instance; the outer
         * proxy reads them on each row access.
         */
        long typeColKey;
        long shortCodeColKey;
        long photoUrlColKey;
        long sortPositionColKey;

        /**
         * Resolves the four columns against the schema. For each column, two names are decoded in
         * turn and passed with the object schema to addColumnDetails, which returns the column
         * key. super(4) reserves room for four entries.
         */
        PopularBusinessStaticBusinessRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PopularBusinessStaticBusinessRealm");
            short delta1 = (short) (127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
            int lengthSeed1 = ExpandableListView.getPackedPositionChild(0L) - 23;
            int seed1 = View.MeasureSpec.getSize(0) + 1657199578;
            byte mask1 = (byte) (TextUtils.indexOf("", '0', 0, 0) + 28);
            int offset1 = KeyEvent.normalizeMetaState(0) - 1980926827;
            Object[] out1 = new Object[1];
            // decryptColumnName takes its arguments in a different order from decryptString:
            // delta, lengthSeed, seed, mask, offset.
            decryptColumnName(delta1, lengthSeed1, seed1, mask1, offset1, out1);
            String fieldName1 = ((String) out1[0]).intern();
            short delta2 = (short) (Color.rgb(0, 0, 0) + 16777343);
            int lengthSeed2 = (ViewConfiguration.getJumpTapTimeout() >> 16) - 24;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int seed2 = 1657199579 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            byte mask2 = (byte) (TextUtils.getOffsetBefore("", 0) + 27);
            int offset2 = -1980926827 - View.combineMeasuredStates(0, 0);
            Object[] out2 = new Object[1];
            decryptColumnName(delta2, lengthSeed2, seed2, mask2, offset2, out2);
            // Within each pair, the first decoded name is passed as the first addColumnDetails
            // argument and the second as the second.
            this.typeColKey = addColumnDetails(fieldName1, ((String) out2[0]).intern(), objectSchemaInfo);
            short delta3 = (short) (TextUtils.indexOf("", '0', 0) - 85);
            int lengthSeed3 = -25 - MotionEvent.axisFromString("");
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int seed3 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1657199577;
            byte mask3 = (byte) (ExpandableListView.getPackedPositionGroup(0L) - 63);
            int offset3 = View.resolveSize(0, 0) - 1980926823;
            Object[] out3 = new Object[1];
            decryptColumnName(delta3, lengthSeed3, seed3, mask3, offset3, out3);
            String fieldName2 = ((String) out3[0]).intern();
            short delta4 = (short) (-86 - (ViewConfiguration.getLongPressTimeout() >> 16));
            float complexToFloat = TypedValue.complexToFloat(0);
            int lengthSeed4 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 24;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int seed4 = 1657199576 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            byte mask4 = (byte) (Color.rgb(0, 0, 0) + 16777153);
            int offset4 = -1980926823 - (ViewConfiguration.getLongPressTimeout() >> 16);
            Object[] out4 = new Object[1];
            decryptColumnName(delta4, lengthSeed4, seed4, mask4, offset4, out4);
            this.shortCodeColKey = addColumnDetails(fieldName2, ((String) out4[0]).intern(), objectSchemaInfo);
            short delta5 = (short) (66 - TextUtils.indexOf("", '0'));
            int lengthSeed5 = -24 - Color.green(0);
            int seed5 = 1657199574 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            byte mask5 = (byte) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 70);
            int offset5 = -1980926814 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] out5 = new Object[1];
            decryptColumnName(delta5, lengthSeed5, seed5, mask5, offset5, out5);
            String fieldName3 = ((String) out5[0]).intern();
            short delta6 = (short) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 67);
            int lengthSeed6 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 24;
            int seed6 = 1657199574 - Color.argb(0, 0, 0, 0);
            byte mask6 = (byte) (Color.alpha(0) + 71);
            int offset6 = Color.alpha(0) - 1980926814;
            Object[] out6 = new Object[1];
            decryptColumnName(delta6, lengthSeed6, seed6, mask6, offset6, out6);
            this.photoUrlColKey = addColumnDetails(fieldName3, ((String) out6[0]).intern(), objectSchemaInfo);
            short delta7 = (short) (-74 - View.resolveSize(0, 0));
            int lengthSeed7 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 24;
            int seed7 = ExpandableListView.getPackedPositionType(0L) + 1657199577;
            byte mask7 = (byte) (100 - Color.red(0));
            int offset7 = (ViewConfiguration.getWindowTouchSlop() >> 8) - 1980926806;
            Object[] out7 = new Object[1];
            decryptColumnName(delta7, lengthSeed7, seed7, mask7, offset7, out7);
            String fieldName4 = ((String) out7[0]).intern();
            float minVolume = AudioTrack.getMinVolume();
            short delta8 = (short) (-74 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
            int lengthSeed8 = -24 - ExpandableListView.getPackedPositionGroup(0L);
            int seed8 = TextUtils.getTrimmedLength("") + 1657199577;
            byte mask8 = (byte) (99 - TextUtils.lastIndexOf("", '0', 0, 0));
            int offset8 = -1980926806 - View.combineMeasuredStates(0, 0);
            Object[] out8 = new Object[1];
            decryptColumnName(delta8, lengthSeed8, seed8, mask8, offset8, out8);
            this.sortPositionColKey = addColumnDetails(fieldName4, ((String) out8[0]).intern(), objectSchemaInfo);
        }

        /**
         * The base class copies its own state with the given mutability, and then copy(src, this)
         * copies the four keys.
         */
        PopularBusinessStaticBusinessRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance carrying this instance's keys. On the first copy, the copy
         * constructor's copy(src, this) has already moved stateTwo from 1 to 87 (1 + 3 = 4, then 4
         * + 83 = 87). next here is therefore 126, which is even, and the new instance is returned.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            int i = 2 % 2;
            PopularBusinessStaticBusinessRealmColumnInfo columnInfo = new PopularBusinessStaticBusinessRealmColumnInfo(this, mutable);
            int next = stateTwo + 39;
            stateOne = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return columnInfo;
        }

        /**
         * Copies the four column keys from src to dst; both arguments must be instances of this
         * class, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            int i = 2 % 2;
            // Starting from stateTwo 1, next is 4, which is even, so the first branch copies the
            // keys. nextState becomes 87, which is odd, and the method returns.
            int next = stateTwo + 3;
            int nextState = next % 128;
            stateOne = nextState;
            if (next % 2 == 0) {
                PopularBusinessStaticBusinessRealmColumnInfo src = (PopularBusinessStaticBusinessRealmColumnInfo) rawSrc;
                PopularBusinessStaticBusinessRealmColumnInfo dst = (PopularBusinessStaticBusinessRealmColumnInfo) rawDst;
                dst.typeColKey = src.typeColKey;
                dst.shortCodeColKey = src.shortCodeColKey;
                dst.photoUrlColKey = src.photoUrlColKey;
                dst.sortPositionColKey = src.sortPositionColKey;
                nextState += 83;
                stateTwo = nextState % 128;
                if (nextState % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }
            PopularBusinessStaticBusinessRealmColumnInfo src = (PopularBusinessStaticBusinessRealmColumnInfo) rawSrc;
            PopularBusinessStaticBusinessRealmColumnInfo dst = (PopularBusinessStaticBusinessRealmColumnInfo) rawDst;
            dst.typeColKey = src.typeColKey;
            dst.shortCodeColKey = src.shortCodeColKey;
            dst.photoUrlColKey = src.photoUrlColKey;
            dst.sortPositionColKey = src.sortPositionColKey;
            ((Object) null).hashCode();
            throw null;
        }

        // Decodes an obfuscated column name from the lookup tables into out[0].
        private static void decryptColumnName(short delta, int lengthSeed, int seed, byte mask, int offset, Object[] out) {
            // Same algorithm as the outer decryptString, applied to this class's tables and key
            // fields. B gives a length, and -1 switches to the byte-table path. A positive length
            // sets the backwards start index, C receives the state and the builder, and the loop
            // appends the remaining characters.
            try {
                int i = 2 % 2;
                DecodeState state = new DecodeState();
                StringBuilder builder = new StringBuilder();
                int key = decodeKey;
                Throwable error;
                decode: {
                    int length;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = lengthSeed;
                        Object method = ReflectionCache.methodCache.get(-2112946726);
                        if (method == null) {
                            char c = (char) (58720 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                            int classSeed = View.MeasureSpec.makeMeasureSpec(0, 0) + 77;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ReflectionCache.loadClass(c, classSeed,
                                    14133 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                    .getMethod("B", int.class, int.class);
                            ReflectionCache.methodCache.put(-2112946726, method);
                        }
                        length = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                    int useTable;
                    if (length == -1) {
                        int next = decodeCursorNext + 7;
                        decodeCursor = next % 128;
                        int parity = next % 2;
                        useTable = 1;
                    } else {
                        useTable = 0;
                    }
                    // (useTable ^ 1) == 0 holds exactly when useTable is 1, that is, when B
                    // returned -1.
                    if ((useTable ^ 1) == 0) {
                        byte[] table = byteTable;
                        if (table != null) {
                            int tableLength = table.length;
                            byte[] decoded = new byte[tableLength];
                            int index = 0;
                            while (index < tableLength) {
                                int step = decodeCursor + 45;
                                decodeCursorNext = step % 128;
                                if (step % 2 != 0) {
                                    byte raw = table[index];
                                    byte byteValue;
                                    try {
                                        Object[] byteArgs = {(int) raw};
                                        Object byteMethod = ReflectionCache.methodCache.get(-63910087);
                                        if (byteMethod == null) {
                                            byteMethod = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getScrollBarSize()
                                                    >> 8) + 37776), 61 - View.getDefaultSize(0, 0),
                                                    71766 - TextUtils.indexOf("", ""))).getMethod("A", int.class);
                                            ReflectionCache.methodCache.put(-63910087, byteMethod);
                                        }
                                        byteValue = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                                    } catch (Throwable e) {
                                        error = e;
                                        break decode;
                                    }
                                    decoded[index] = byteValue;
                                    index %= 0;
                                    continue;
                                }
                                byte raw = table[index];
                                byte byteValue;
                                try {
                                    Object[] byteArgs = {(int) raw};
                                    Object byteMethod = ReflectionCache.methodCache.get(-63910087);
                                    if (byteMethod == null) {
                                        char c = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 37776);
                                        int classSeed = 61 - View.combineMeasuredStates(0, 0);
                                        float minVolume = AudioTrack.getMinVolume();
                                        byteMethod = ((Class) ReflectionCache.loadClass(c, classSeed,
                                                71766 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                                .getMethod("A", int.class);
                                        ReflectionCache.methodCache.put(-63910087, byteMethod);
                                    }
                                    byteValue = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                decoded[index] = byteValue;
                                index++;
                            }
                            table = decoded;
                        }
                        if (table != null) {
                            int next = decodeCursor + 65;
                            decodeCursorNext = next % 128;
                            int parity = next % 2;
                            byte[] source = byteTable;
                            int offsetKey = decodeOffset;
                            int tableIndex;
                            try {
                                Object[] indexArgs = new Object[2];
                                indexArgs[1] = offsetKey;
                                indexArgs[0] = offset;
                                Object indexMethod = ReflectionCache.methodCache.get(-2112946726);
                                if (indexMethod == null) {
                                    indexMethod = ((Class) ReflectionCache.loadClass((char) (58720
                                            - TextUtils.getOffsetBefore("", 0)), TextUtils.getOffsetAfter("", 0) + 77,
                                            14131 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                            .getMethod("B", int.class, int.class);
                                    ReflectionCache.methodCache.put(-2112946726, indexMethod);
                                }
                                tableIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            length = (byte) ((byte) (int) (source[tableIndex] ^ 0x49ce085ffa4b28f3L)
                                    + (int) (decodeKey ^ 0x49ce085ffa4b28f3L));
                            next = decodeCursor + 37;
                            decodeCursorNext = next % 128;
                            parity = next % 2;
                        } else {
                            length = (short) ((short) (int) (shortTable[offset
                                    + (int) (decodeOffset ^ 0x49ce085ffa4b28f3L)] ^ 0x49ce085ffa4b28f3L)
                                    + (int) (decodeKey ^ 0x49ce085ffa4b28f3L));
                        }
                    }
                    if (length > 0) {
                        // Here useTable is added directly, giving the same one-position shift on
                        // the table path as the outer method's adjust variable.
                        state.index = offset + length - 2 + (int) (decodeOffset ^ 0x49ce085ffa4b28f3L)
                                + useTable;
                        int salt = decodeSalt;
                        Object first;
                        try {
                            Object[] appendArgs = new Object[4];
                            appendArgs[3] = builder;
                            appendArgs[2] = salt;
                            appendArgs[1] = seed;
                            appendArgs[0] = state;
                            Object appendMethod = ReflectionCache.methodCache.get(1541101638);
                            if (appendMethod == null) {
                                char c = (char) KeyEvent.getDeadChar(0, 0);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                appendMethod = ((Class) ReflectionCache.loadClass(c,
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 57,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 63388))
                                        .getMethod("C", Object.class, int.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(1541101638, appendMethod);
                            }
                            first = ((Method) appendMethod).invoke(null, appendArgs);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        ((StringBuilder) first).append(state.current);
                        state.previous = state.current;
                        byte[] table = byteTable;
                        if (table != null) {
                            int next = decodeCursor + 73;
                            decodeCursorNext = next % 128;
                            int tableLength;
                            byte[] decoded;
                            int index;
                            if (next % 2 != 0) {
                                tableLength = table.length;
                                decoded = new byte[tableLength];
                                index = 1;
                            } else {
                                tableLength = table.length;
                                decoded = new byte[tableLength];
                                index = 0;
                            }
                            for (; index < tableLength; index++) {
                                int step = decodeCursor + 5;
                                decodeCursorNext = step % 128;
                                int parity = step % 2;
                                decoded[index] = (byte) (int) (table[index] ^ 0x49ce085ffa4b28f3L);
                            }
                            table = decoded;
                        }
                        int hasTable;
                        if (table != null) {
                            int next = decodeCursor + 93;
                            decodeCursorNext = next % 128;
                            int parity = next % 2;
                            hasTable = 1;
                        } else {
                            hasTable = 0;
                        }
                        state.count = 1;
                        // Same character rule as the outer loop: previous plus the masked table
                        // value, cast to char, with state.index moving back one position per
                        // character.
                        while (state.count < length) {
                            if (hasTable != 0) {
                                byte value = (byte) (int) (byteTable[state.index--]
                                        ^ 0x49ce085ffa4b28f3L);
                                state.current = (char) (state.previous + ((byte) (value + delta) ^ mask));
                            } else {
                                short shortValue = (short) (int) (shortTable[state.index--] ^ 0x49ce085ffa4b28f3L);
                                state.current = (char) (state.previous
                                        + ((short) (shortValue + delta) ^ mask));
                            }
                            builder.append(state.current);
                            state.previous = state.current;
                            state.count++;
                        }
                    }
                    out[0] = builder.toString();
                    return;
                }
                // Failures from the reflective calls are unwrapped to their cause before being
                // rethrown, as in the outer method.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // This nested class calls this copy rather than the outer sneakyThrow; it works the
            // same way, with the erased T carrying checked throwables out unchecked.
            throw (T) thrown;
        }
    }
}
