/*
 * Backs the AppPropertiesRealm model with a Realm-managed row. Each instance reads and writes four
 * columns through a ProxyState that holds the Realm, the Row and the acceptDefaultValue setting: a
 * nullable integer day count, a nullable QR password string, a boolean flag and a string uuid
 * primary key. Static helpers cover each way an object reaches or leaves storage: JSON object and
 * JSON stream import, copy and update of unmanaged objects, bulk insert and insert-or-update by
 * direct table writes, and detached unmanaged copies. Column keys come from
 * AppPropertiesRealmColumnInfo, which resolves them by name against an opened schema, while
 * createExpectedObjectSchemaInfo describes the table once, when the class loads. Property and
 * column names are produced at run time by decodeString and decodeColumnName from a character
 * table, a key and a length and shift per call. Construction depends on BaseRealm.objectContext
 * being filled just before the constructor runs and cleared right after.
 */
package io.realm;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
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

import com.dortatra.mpesa.orgstorage.model.AppPropertiesRealm;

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

import protection.PairCipherState;
import protection.ReflectionCache;
import protection.ShiftCipherState;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy subclass. Field access goes through proxyState's Row and columnInfo's keys rather
 * than through the fields inherited from AppPropertiesRealm. The instances this class creates are
 * built only after BaseRealm.objectContext has been filled with a realm, a row and column info.
 */
@SuppressWarnings("all")
public class com_dortatra_mpesa_orgstorage_model_AppPropertiesRealmRealmProxy extends AppPropertiesRealm
        implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_AppPropertiesRealmRealmProxyInterface {
    /**
     * Counter pair that decodeString steps modulo 128, so each value stays in the range 0 to 127.
     * Neither value affects the characters decodeString produces.
     */
    private static int decodeCounter;
    private static int decodeStep = 1;
    /**
     * Character table that decodeString passes entry by entry through a reflective helper before
     * using it as a grid of rows of width characters. It is assigned in initStatics, and
     * decodeString reads it without changing it.
     */
    private static char[] decodeTable;
    private static final String NO_ALIAS = "";
    /**
     * Static counters that most methods in this class step modulo 128, which keeps each in the
     * range 0 to 127. They hold no column data and are shared by every instance and every thread.
     */
    private static int stateIndex = 1;
    /**
     * Key character that decodeString turns into the grid width through the same reflective helper
     * it uses on the table. It is assigned in initStatics.
     */
    private static char decodeKey;
    /**
     * Expected table description, built once in the static initializer and returned unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    private static int stateOffset;
    /**
     * Column keys for the Realm this object belongs to. It is taken from the object context in
     * realm$injectObjectContext, and every getter and setter uses it to address the row's cells.
     */
    private AppPropertiesRealmColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. It then owns the realm, the row, the
     * acceptDefaultValue setting and the excluded fields, and the constructor and every accessor
     * read it.
     */
    private ProxyState<AppPropertiesRealm> proxyState;

    static {
        // initStatics has to run before the schema is built, because
        // createExpectedObjectSchemaInfo decodes its property names with decodeString, which reads
        // decodeTable and decodeKey as initStatics leaves them.
        initStatics();
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        int step = stateIndex + 59;
        stateOffset = step % 128;
        int parity = step % 2;
    }

    /**
     * proxyState must already be set by realm$injectObjectContext when this body runs, or
     * setConstructionFinished fails with a NullPointerException. Once construction is marked
     * finished, setters leave the default-value path and take the validated Row path.
     */
    com_dortatra_mpesa_orgstorage_model_AppPropertiesRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row and column info in the object context. A later call finds
     * proxyState already set and returns without touching the binding.
     */
    @Override
    public void realm$injectObjectContext() {
        int ignored = 2 % 2;
        int step = stateOffset + 99;
        int next = step % 128;
        stateIndex = next;
        if (step % 2 == 0) {
            throw null;
        }
        if (this.proxyState != null) {
            next += 89;
            stateOffset = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return;
        }
        // The caller fills the context just before the constructor runs. In this class that is
        // newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject. Reading it here is the
        // only place where this instance learns its realm, row and column keys.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (AppPropertiesRealmColumnInfo) realmObjectContext.getColumnInfo();
        (this.proxyState = new ProxyState<>(this)).setRealm$realm(realmObjectContext.getRealm());
        this.proxyState.setRow$realm(realmObjectContext.getRow());
        // The setters read acceptDefaultValue while the object is under construction. It decides
        // whether a value assigned then is written to the table or dropped.
        this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    /**
     * Returns null for a null cell, otherwise the stored long narrowed to int. A stored value
     * outside the int range wraps on the cast: 4294967297 reads back as 1.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$transactionsAllowedHistoryDays() {
        int ignored = 2 % 2;
        int step = stateIndex + 73;
        stateOffset = step % 128;
        if (step % 2 != 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().isNull(this.columnInfo.transactionsAllowedHistoryDaysColKey);
            ((Object) null).hashCode();
            throw null;
        }
        // The Realm check comes before any row access, so a closed Realm or access from the wrong
        // thread fails with Realm's own exception instead of touching a stale row.
        this.proxyState.getRealm$realm().checkIfValid();
        // getLong cannot express a missing value, so the null test has to come first. Without it a
        // null cell would not come back as null.
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.transactionsAllowedHistoryDaysColKey)) {
            int nullStep = stateIndex + 59;
            stateOffset = nullStep % 128;
            if (nullStep % 2 != 0) {
                int trap = 2 / 0;
            }
            return null;
        }
        // The cast to int and the autoboxing to Integer happen here. This is the only place the
        // 64-bit cell value is narrowed.
        Integer num = (int) this.proxyState.getRow$realm().getLong(this.columnInfo.transactionsAllowedHistoryDaysColKey);
        int valueStep = stateOffset + 25;
        stateIndex = valueStep % 128;
        int parity = valueStep % 2;
        return num;
    }

    /**
     * Takes one of two paths. While the proxy is under construction, the value is written straight
     * to the Table with the default flag true, and only if acceptDefaultValue is set. After
     * construction, the Realm is validated and the value goes through the Row.
     */
    @Override
    public void realmSet$transactionsAllowedHistoryDays(Integer num) {
        int ignored = 2 % 2;
        if (this.proxyState.isUnderConstruction()) {
            int step = stateOffset + 25;
            stateIndex = step % 128;
            int parity = step % 2;
            // When default values are not accepted, the value is dropped silently and the row
            // keeps whatever it held when the proxy was built.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = this.proxyState.getRow$realm();
            // A null argument becomes an explicit null cell rather than zero. This matches the
            // column being declared not required in the schema built by
            // createExpectedObjectSchemaInfo.
            if (num == null) {
                int nullStep = stateOffset + 95;
                stateIndex = nullStep % 128;
                if (nullStep % 2 == 0) {
                    row$realm.getTable().setNull(this.columnInfo.transactionsAllowedHistoryDaysColKey, row$realm.getObjectKey(), true);
                    return;
                }
                row$realm.getTable().setNull(this.columnInfo.transactionsAllowedHistoryDaysColKey, row$realm.getObjectKey(), true);
                return;
            }
            // The boxed value is unboxed to int and widened to long for setLong. The final true
            // marks the write as a default-value write made during construction.
            row$realm.getTable().setLong(this.columnInfo.transactionsAllowedHistoryDaysColKey, row$realm.getObjectKey(), num.intValue(), true);
            return;
        }
        // From here on the object is fully built, so the write needs a valid Realm on its own
        // thread. Realm also needs an active write transaction for Row setters.
        this.proxyState.getRealm$realm().checkIfValid();
        if (num == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.transactionsAllowedHistoryDaysColKey);
            return;
        }
        this.proxyState.getRow$realm().setLong(this.columnInfo.transactionsAllowedHistoryDaysColKey, num.intValue());
    }

    /**
     * Reads the string cell after the Realm check. Unlike the Integer getter it makes no separate
     * null test, because a String result can carry the cell's value directly.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$qrCodePassword() {
        int ignored = 2 % 2;
        int step = stateOffset + 19;
        stateIndex = step % 128;
        String string;
        if (step % 2 == 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            string = this.proxyState.getRow$realm().getString(this.columnInfo.qrCodePasswordColKey);
            int trap = 66 / 0;
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            string = this.proxyState.getRow$realm().getString(this.columnInfo.qrCodePasswordColKey);
        }
        return string;
    }

    /**
     * Same two-path rule as the integer setter. During construction the value is written only when
     * default values are accepted; afterwards it goes through the validated Row.
     */
    @Override
    public void realmSet$qrCodePassword(String str) {
        int ignored = 2 % 2;
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = this.proxyState.getRow$realm();
            // null is stored as a null cell. The password column is declared not required, so it
            // accepts one.
            if (str == null) {
                int step = stateOffset + 73;
                stateIndex = step % 128;
                if (step % 2 == 0) {
                    row$realm.getTable().setNull(this.columnInfo.qrCodePasswordColKey, row$realm.getObjectKey(), true);
                } else {
                    row$realm.getTable().setNull(this.columnInfo.qrCodePasswordColKey, row$realm.getObjectKey(), true);
                }
                return;
            }
            // The final true flags this as a default-value write made while the proxy is under
            // construction.
            row$realm.getTable().setString(this.columnInfo.qrCodePasswordColKey, row$realm.getObjectKey(), str, true);
            return;
        }
        // After construction the Realm must be valid before the Row is written. Otherwise a closed
        // Realm would be reached through a stale row.
        this.proxyState.getRealm$realm().checkIfValid();
        if (str == null) {
            int step = stateIndex + 123;
            stateOffset = step % 128;
            if (step % 2 != 0) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.qrCodePasswordColKey);
                int trap = 44 / 0;
            } else {
                this.proxyState.getRow$realm().setNull(this.columnInfo.qrCodePasswordColKey);
            }
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.qrCodePasswordColKey, str);
    }

    /**
     * The boolean column is declared required, so a null case does not exist. The cell is read
     * with getBoolean right after the Realm check.
     */
    @Override
    public boolean realmGet$isPromoTerekAvailable() {
        int ignored = 2 % 2;
        int step = stateIndex + 27;
        stateOffset = step % 128;
        int parity = step % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        boolean z = this.proxyState.getRow$realm().getBoolean(this.columnInfo.isPromoTerekAvailableColKey);
        int nextStep = stateOffset + 75;
        stateIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return z;
    }

    /**
     * A primitive boolean has no null branch. Otherwise this follows the same construction and Row
     * paths as the other setters.
     */
    @Override
    public void realmSet$isPromoTerekAvailable(boolean z) {
        int ignored = 2 % 2;
        int step = stateIndex + 91;
        stateOffset = step % 128;
        if (step % 2 != 0) {
            this.proxyState.isUnderConstruction();
            ((Object) null).hashCode();
            throw null;
        }
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = this.proxyState.getRow$realm();
            // During construction the flag is written with the default flag true, and only when
            // acceptDefaultValue allows it.
            row$realm.getTable().setBoolean(this.columnInfo.isPromoTerekAvailableColKey, row$realm.getObjectKey(), z, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // After construction the flag goes through the Row, behind the same Realm check that the
        // getter makes.
        this.proxyState.getRow$realm().setBoolean(this.columnInfo.isPromoTerekAvailableColKey, z);
        int nextStep = stateOffset + 111;
        stateIndex = nextStep % 128;
        int parity = nextStep % 2;
    }

    /**
     * Builds a string of the given length from encoded characters and stores it in result[0]. It
     * transforms each decodeTable entry into a working grid and turns decodeKey into the grid
     * width. It then decodes characters two at a time by their grid positions and finally XORs
     * every character with a fixed mask. Failures inside the reflective helpers are unwrapped to
     * their cause and rethrown unchecked.
     */
    private static void decodeString(int length, byte shift, char[] encoded, Object[] result) {
        try {
            int ignored = 2 % 2;
            // A fresh state object for each call. It carries the pair index, the two current
            // characters and their grid rows and columns between this method and the reflective
            // helpers that receive it.
            PairCipherState state = new PairCipherState();
            char[] table = decodeTable;
            Throwable failure;
            decode: {
                // With a null table the transform is skipped and table stays null. Then only
                // equal-character pairs and an odd last character can be decoded without indexing
                // it.
                if (table != null) {
                    int step = decodeStep + 83;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    // The transformed copy goes into a new array that becomes the local table.
                    // decodeTable itself is not changed here.
                    int tableLength = table.length;
                    char[] unpacked = new char[tableLength];
                    int position = 0;
                    while (position < tableLength) {
                        int loopStep = decodeCounter + 43;
                        decodeStep = loopStep % 128;
                        if (loopStep % 2 == 0) {
                            char packed = table[position];
                            char charValue;
                            try {
                                Object[] args = {(int) packed};
                                // The per-character transform is looked up reflectively once and
                                // cached in ReflectionCache.methods. All three per-character
                                // lookups in this method share the same integer key, so a method
                                // found by any of them serves the rest.
                                Object method = ReflectionCache.methods.get(-1045268735);
                                if (method == null) {
                                    char classKey = (char) TextUtils.getOffsetBefore("", 0);
                                    int classOffset = 96 - View.resolveSize(0, 0);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = ((Class) ReflectionCache.loadClass(classKey, classOffset,
                                            91473 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                            .getMethod("", int.class);
                                    ReflectionCache.methods.put(-1045268735, method);
                                }
                                // The helper is static, hence the null receiver. The character is
                                // widened to int for the call, and the result is unboxed as a
                                // Character.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // The error is kept in failure and the whole block is left through
                                // the labeled break. The code after the block then unwraps and
                                // rethrows it.
                                failure = e;
                                break decode;
                            }
                            unpacked[position] = charValue;
                            continue;
                        }
                        char packed = table[position];
                        char charValue;
                        try {
                            Object[] args = {(int) packed};
                            Object method = ReflectionCache.methods.get(-1045268735);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (android.os.Process.getGidForName("")
                                        + 1), MotionEvent.axisFromString("") + 97, TextUtils.indexOf("", "", 0) + 91472))
                                        .getMethod("", int.class);
                                ReflectionCache.methods.put(-1045268735, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        unpacked[position] = charValue;
                        position++;
                    }
                    table = unpacked;
                }
                // The key goes through the same cached helper to give width, the length of one
                // grid row. Every grid index below is computed as row * width + column.
                char keyChar = decodeKey;
                char width;
                try {
                    Object[] args = {(int) keyChar};
                    Object method = ReflectionCache.methods.get(-1045268735);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) View.MeasureSpec.getSize(0),
                                View.MeasureSpec.getMode(0) + 96, 91472 - (ViewConfiguration.getTouchSlop() >> 8)))
                                .getMethod("", int.class);
                        ReflectionCache.methods.put(-1045268735, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                // decoded holds exactly length characters. The pair loop and the odd-tail step
                // together fill each position once.
                char[] decoded = new char[length];
                int pairLength;
                // An odd length leaves one unpaired character at the end, which is decoded by
                // subtracting shift alone. For length 5, pairLength is 4, the pairs are 0-1 and
                // 2-3, and decoded[4] = encoded[4] - shift.
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    decoded[pairLength] = (char) (encoded[pairLength] - shift);
                } else {
                    pairLength = length;
                }
                // pairLength is even, so index + 1 stays in range throughout the loop. With a
                // length of 0 or 1 no pair is processed.
                if (pairLength > 1) {
                    state.index = 0;
                    while (state.index < pairLength) {
                        state.first = encoded[state.index];
                        state.second = encoded[state.index + 1];
                        // Two identical characters have no two distinct grid positions to combine,
                        // so each is simply shifted down by shift.
                        if (state.first == state.second) {
                            int step = decodeCounter + 9;
                            decodeStep = step % 128;
                            int parity = step % 2;
                            decoded[state.index] = (char) (state.first - shift);
                            decoded[state.index + 1] = (char) (state.second - shift);
                        } else {
                            int column;
                            try {
                                // Every slot holds either the shared state or the width. The
                                // layout must match the 13-parameter signature requested in
                                // getMethod below, or the invocation fails with an argument
                                // mismatch.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                // The column helper is cached under its own integer key, separate
                                // from the per-character transform, so each is looked up at most
                                // once per cache.
                                Object method = ReflectionCache.methods.get(-1449363889);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (MotionEvent.axisFromString("")
                                            + 1), (ViewConfiguration.getWindowTouchSlop() >> 8) + 103,
                                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 90301))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(-1449363889, method);
                                }
                                // The returned int is compared with state.secondColumn. The row
                                // and column fields of state are read after this call, and state
                                // is passed to the helper.
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            // Shared-column case. A second helper gives the first character's grid
                            // index, and the second character's index is computed directly. With
                            // width 8, secondRow 2 and secondColumn 3, the second index is 2 * 8 +
                            // 3 = 19.
                            if (column == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methods.get(-2055468986);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) (ExpandableListView.getPackedPositionType(0L)
                                                + 54147), 103 - (KeyEvent.getMaxKeyCode() >> 16),
                                                125897 - ExpandableListView.getPackedPositionChild(0L)))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.methods.put(-2055468986, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // Same row: both columns move one step to the left.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                // Adding width before subtracting keeps the modulo result
                                // non-negative. With width 8, column 0 becomes (0 + 8 - 1) % 8 = 7
                                // and wraps to the end of its row, while column 5 becomes 4.
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            } else {
                                // Different row and column: each character keeps its own row and
                                // takes the other character's column. With width 8, rows 1 and 3
                                // and columns 2 and 5, the indices are 1 * 8 + 5 = 13 and 3 * 8 +
                                // 2 = 26.
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            }
                        }
                        // The index moves by two because each step consumes one pair. The loop
                        // ends when it reaches pairLength.
                        state.index += 2;
                    }
                }
                // The mask is applied after the pair step and also to the odd last character, so
                // every output position passes through it once.
                for (int i = 0; i < length; i++) {
                    decoded[i] ^= 0x359a;
                }
                // A new String is built from the decoded array. Callers read result[0] and intern
                // it.
                result[0] = new String(decoded);
                return;
            }
            // Method.invoke wraps a helper's own exception in InvocationTargetException. Throwing
            // the cause when one exists surfaces the helper's original error instead of the
            // wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            // sneakyThrow lets a checked Throwable leave this method, which declares no throws
            // clause.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Reads the primary-key string after the Realm check. There is no construction path here; only
     * the setter distinguishes construction.
     */
    @Override
    public String realmGet$uuid() {
        int ignored = 2 % 2;
        int step = stateOffset + 37;
        stateIndex = step % 128;
        int parity = step % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        String string = this.proxyState.getRow$realm().getString(this.columnInfo.uuidColKey);
        int nextStep = stateOffset + 19;
        stateIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return string;
    }

    /**
     * While the proxy is under construction this call does nothing, because the primary key was
     * fixed when the row was created. After construction every call throws RealmException, even
     * one that passes the current value.
     */
    @Override
    public void realmSet$uuid(String str) {
        int ignored = 2 % 2;
        int step = stateOffset + 83;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            this.proxyState.isUnderConstruction();
            throw null;
        }
        if (!this.proxyState.isUnderConstruction()) {
            // The validity check runs before the exception, so a closed Realm reports that problem
            // rather than the primary-key error.
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
        }
        int nextStep = stateOffset + 75;
        stateIndex = nextStep % 128;
        int parity = nextStep % 2;
    }

    /**
     * Describes the table this proxy expects under the internal name AppPropertiesRealm: not
     * embedded, with room for four persisted and zero computed properties, added in the order day
     * count, password, flag, uuid. This order matches the getters and the column info.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        int ignored = 2 % 2;
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AppPropertiesRealm", false, 4, 0);
        int daysLength = (android.os.Process.myPid() >> 22) + 30;
        byte daysShift = (byte) (3 - Gravity.getAbsoluteGravity(0, 0));
        char[] daysChars = {};
        Object[] daysName = new Object[1];
        // Each property name is decoded into a one-element array and then interned. The decoded
        // length and shift come from a constant adjusted by a platform call.
        decodeString(daysLength, daysShift, daysChars, daysName);
        // INTEGER with all three flags false: not a primary key, not indexed and not required. The
        // column therefore accepts null, which the Integer getter and setter rely on.
        builder.addPersistedProperty("", ((String) daysName[0]).intern(), RealmFieldType.INTEGER, false, false, false);
        int passwordLength = TextUtils.getOffsetBefore("", 0) + 14;
        byte passwordShift = (byte) (28 - (ViewConfiguration.getEdgeSlop() >> 16));
        char[] passwordChars = {};
        Object[] passwordName = new Object[1];
        decodeString(passwordLength, passwordShift, passwordChars, passwordName);
        // The password is a STRING that is not required, so null is a valid stored value.
        builder.addPersistedProperty("", ((String) passwordName[0]).intern(), RealmFieldType.STRING, false, false, false);
        int promoLength = 21 - Color.alpha(0);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        byte promoShift = (byte) (48 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
        char[] promoChars = {};
        Object[] promoName = new Object[1];
        decodeString(promoLength, promoShift, promoChars, promoName);
        // The flag is a BOOLEAN marked required. That is why both JSON importers reject a null
        // value for it instead of storing one.
        builder.addPersistedProperty("", ((String) promoName[0]).intern(), RealmFieldType.BOOLEAN, false, false, true);
        int aliasLength = 4 - View.MeasureSpec.getMode(0);
        byte aliasShift = (byte) (TextUtils.indexOf("", '0') + 85);
        char[] aliasChars = {};
        Object[] aliasName = new Object[1];
        decodeString(aliasLength, aliasShift, aliasChars, aliasName);
        // This name is decoded on its own and passed as the first argument only for the uuid
        // property; the other three properties pass the empty constant there.
        String publicName = ((String) aliasName[0]).intern();
        int uuidLength = 8 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        byte uuidShift = (byte) (TextUtils.getOffsetAfter("", 0) + 38);
        char[] uuidChars = {};
        Object[] uuidName = new Object[1];
        decodeString(uuidLength, uuidShift, uuidChars, uuidName);
        // uuid is declared the primary key (first flag) and required (last flag). copyOrUpdate,
        // insert and insertOrUpdate all look rows up by this column.
        builder.addPersistedProperty(publicName, ((String) uuidName[0]).intern(), RealmFieldType.STRING, true, false, true);
        // The built description is returned once and stored in expectedObjectSchemaInfo by the
        // static initializer.
        OsObjectSchemaInfo build = builder.build();
        int step = stateIndex + 121;
        stateOffset = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return build;
    }

    /**
     * Returns the description built at class load. The same object comes back on every call, and
     * none is rebuilt here.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        int ignored = 2 % 2;
        int offset = stateOffset;
        int step = offset + 21;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        OsObjectSchemaInfo osobjectschemainfo = expectedObjectSchemaInfo;
        offset += 27;
        stateIndex = offset % 128;
        int parity = offset % 2;
        return osobjectschemainfo;
    }

    /**
     * Resolves this class's column keys against the given schema. Each opened schema needs its own
     * instance, because keys can differ between Realm files.
     */
    public static AppPropertiesRealmColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        int ignored = 2 % 2;
        AppPropertiesRealmColumnInfo appPropertiesRealmColumnInfo = new AppPropertiesRealmColumnInfo(osSchemaInfo);
        int step = stateIndex + 67;
        stateOffset = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return appPropertiesRealmColumnInfo;
    }

    /**
     * Returns the fixed internal class name. The same name is used for the schema lookup in
     * AppPropertiesRealmColumnInfo and in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        int ignored = 2 % 2;
        int step = stateIndex + 55;
        int next = stateOffset = step % 128;
        int parity = step % 2;
        int nextStep = next + 53;
        stateIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return "AppPropertiesRealm";
    }

    /**
     * Builds or updates a managed object from a JSONObject. With update true, an existing row with
     * the same uuid is reused; otherwise a new row is created with the JSON's uuid. Then only the
     * fields present in the JSON are written, so absent keys keep the row's current or default
     * values.
     */
    public static AppPropertiesRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject jSONObject, boolean update)
            throws JSONException {
        int ignored = 2 % 2;
        int keyLength = TextUtils.indexOf("", '0', 0) + 5;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        byte keyShift = (byte) (84 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
        char[] keyChars = {};
        Object[] keyName = new Object[1];
        decodeString(keyLength, keyShift, keyChars, keyName);
        // The primary-key name is decoded once and reused for the lookup, the presence check and
        // row creation.
        String primaryKeyName = ((String) keyName[0]).intern();
        List emptyList = Collections.emptyList();
        com_dortatra_mpesa_orgstorage_model_AppPropertiesRealmRealmProxy obj;
        lookup: {
            if (update) {
                Table table = realm.getTable(AppPropertiesRealm.class);
                long uuidColKey = ((AppPropertiesRealmColumnInfo) realm.getSchema()
                        .getColumnInfo(AppPropertiesRealm.class)).uuidColKey;
                long rowKey;
                // A JSON null key skips the search and sets rowKey to -1, which sends control on
                // to creation with a null key.
                if (!jSONObject.isNull(primaryKeyName)) {
                    // findFirstString returns -1 when no row has that uuid, the same value used
                    // for the null case, so both fall through to creation.
                    rowKey = table.findFirstString(uuidColKey, jSONObject.getString(primaryKeyName));
                } else {
                    rowKey = -1L;
                }
                if (rowKey != -1L) {
                    // The context is filled just around the constructor and cleared in finally. A
                    // throwing constructor therefore cannot leave a stale row in the context for
                    // the next proxy built on this thread.
                    BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
                    try {
                        realmObjectContext.set(realm, table.getUncheckedRow(rowKey),
                                realm.getSchema().getColumnInfo(AppPropertiesRealm.class), false,
                                Collections.emptyList());
                        obj = new com_dortatra_mpesa_orgstorage_model_AppPropertiesRealmRealmProxy();
                    } finally {
                        realmObjectContext.clear();
                    }
                    // Leaving the labeled block with obj set skips the reset to null below, so the
                    // existing row is used instead of a new one.
                    break lookup;
                }
            }
            int step = stateIndex + 115;
            stateOffset = step % 128;
            int parity = step % 2;
            obj = null;
        }
        if (obj == null) {
            // This point is reached when update is false or no matching row exists. The key must
            // at least be present in the JSON, even if its value is null.
            if (!jSONObject.has(primaryKeyName)) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
            }
            if (jSONObject.isNull(primaryKeyName)) {
                // A null key still creates a row, with a null primary-key value, through
                // createObjectInternal and an empty list of excluded fields.
                obj = (com_dortatra_mpesa_orgstorage_model_AppPropertiesRealmRealmProxy) realm.createObjectInternal(AppPropertiesRealm.class,
                        null, true, emptyList);
            } else {
                obj = (com_dortatra_mpesa_orgstorage_model_AppPropertiesRealmRealmProxy) realm.createObjectInternal(AppPropertiesRealm.class,
                        jSONObject.getString(primaryKeyName), true, emptyList);
            }
        }
        // The setters below run on a constructed managed proxy. They take the validated Row path
        // and need the caller's write transaction.
        com_dortatra_mpesa_orgstorage_model_AppPropertiesRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_AppPropertiesRealmRealmProxyInterface) obj;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int hasDaysLength = 29 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        byte hasDaysShift = (byte) (Gravity.getAbsoluteGravity(0, 0) + 3);
        char[] hasDaysChars = {};
        Object[] hasDaysName = new Object[1];
        decodeString(hasDaysLength, hasDaysShift, hasDaysChars, hasDaysName);
        // The presence test, the null test and the value read each decode their own name string. A
        // present key holding null clears the cell, and a missing key leaves it as it was.
        if (jSONObject.has(((String) hasDaysName[0]).intern())) {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int nullDaysLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 29;
            byte nullDaysShift = (byte) (MotionEvent.axisFromString("") + 4);
            char[] nullDaysChars = {};
            Object[] nullDaysName = new Object[1];
            decodeString(nullDaysLength, nullDaysShift, nullDaysChars, nullDaysName);
            if (jSONObject.isNull(((String) nullDaysName[0]).intern())) {
                proxyInterface.realmSet$transactionsAllowedHistoryDays(null);
            } else {
                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                int getDaysLength = 30 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1);
                byte getDaysShift = (byte) (2 - TextUtils.lastIndexOf("", '0'));
                char[] getDaysChars = {};
                Object[] getDaysName = new Object[1];
                decodeString(getDaysLength, getDaysShift, getDaysChars, getDaysName);
                // getInt throws JSONException for a value that is neither a number nor a numeric
                // string, and the exception leaves this method uncaught.
                proxyInterface.realmSet$transactionsAllowedHistoryDays(jSONObject.getInt(((String) getDaysName[0]).intern()));
            }
        }
        int hasPasswordLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 14;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        byte hasPasswordShift = (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 27);
        char[] hasPasswordChars = {};
        Object[] hasPasswordName = new Object[1];
        decodeString(hasPasswordLength, hasPasswordShift, hasPasswordChars, hasPasswordName);
        // Same presence, null and value pattern for the password. A present JSON null stores a
        // null cell.
        if (jSONObject.has(((String) hasPasswordName[0]).intern())) {
            int nullPasswordLength = (ViewConfiguration.getTouchSlop() >> 8) + 14;
            byte nullPasswordShift = (byte) (28 - TextUtils.indexOf("", "", 0));
            char[] nullPasswordChars = {};
            Object[] nullPasswordName = new Object[1];
            decodeString(nullPasswordLength, nullPasswordShift, nullPasswordChars, nullPasswordName);
            if (jSONObject.isNull(((String) nullPasswordName[0]).intern())) {
                proxyInterface.realmSet$qrCodePassword(null);
            } else {
                int getPasswordLength = TextUtils.indexOf("", '0') + 15;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                byte getPasswordShift = (byte) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 28);
                char[] getPasswordChars = {};
                Object[] getPasswordName = new Object[1];
                decodeString(getPasswordLength, getPasswordShift, getPasswordChars, getPasswordName);
                proxyInterface.realmSet$qrCodePassword(jSONObject.getString(((String) getPasswordName[0]).intern()));
            }
        }
        int hasPromoLength = 21 - Gravity.getAbsoluteGravity(0, 0);
        byte hasPromoShift = (byte) (47 - Gravity.getAbsoluteGravity(0, 0));
        char[] hasPromoChars = {};
        Object[] hasPromoName = new Object[1];
        decodeString(hasPromoLength, hasPromoShift, hasPromoChars, hasPromoName);
        // The flag column is required, so the handling differs from the nullable fields when the
        // key is present.
        if (jSONObject.has(((String) hasPromoName[0]).intern())) {
            int step = stateIndex + 115;
            stateOffset = step % 128;
            int parity = step % 2;
            int nullPromoLength = 20 - MotionEvent.axisFromString("");
            long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
            byte nullPromoShift = (byte) (47 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1));
            char[] nullPromoChars = {};
            Object[] nullPromoName = new Object[1];
            decodeString(nullPromoLength, nullPromoShift, nullPromoChars, nullPromoName);
            // A JSON null for the required boolean is rejected with IllegalArgumentException
            // instead of being stored. By this point the row has already been found or created
            // above.
            if (jSONObject.isNull(((String) nullPromoName[0]).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPromoTerekAvailable' to null.");
            }
            int valueStep = stateIndex + 105;
            stateOffset = valueStep % 128;
            int valueParity = valueStep % 2;
            int getPromoLength = 20 - TextUtils.indexOf("", '0', 0);
            byte getPromoShift = (byte) (47 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
            char[] getPromoChars = {};
            Object[] getPromoName = new Object[1];
            decodeString(getPromoLength, getPromoShift, getPromoChars, getPromoName);
            // Realm's getBoolean accepts a JSON boolean or the strings "true" and "false"; any
            // other value throws JSONException.
            proxyInterface.realmSet$isPromoTerekAvailable(jSONObject.getBoolean(((String) getPromoName[0]).intern()));
        }
        return obj;
    }

    /**
     * Reads one JSON object into a new unmanaged AppPropertiesRealm and hands it to
     * copyToRealmOrUpdate. That call matches the row by uuid and either updates it or inserts a
     * new one.
     */
    public static AppPropertiesRealm createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        int ignored = 2 % 2;
        AppPropertiesRealm unmanaged;
        AppPropertiesRealm obj = unmanaged = new AppPropertiesRealm();
        // The unmanaged instance is used through the proxy interface. Its setters are the model's
        // own, not this proxy's overrides, so they store plain values.
        com_dortatra_mpesa_orgstorage_model_AppPropertiesRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_AppPropertiesRealmRealmProxyInterface) unmanaged;
        // beginObject throws if the next token is not the start of an object. Only a single object
        // is read here, not an array.
        jsonReader.beginObject();
        // Set to 1 once the uuid key is seen, even when its value is null. Only a missing key
        // triggers the error after the loop.
        int primaryKeyFound = 0;
        while (jsonReader.hasNext()) {
            int step = stateIndex + 85;
            stateOffset = step % 128;
            int parity = step % 2;
            String nextName = jsonReader.nextName();
            int daysLength = 30 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            byte daysShift = (byte) (3 - View.MeasureSpec.getMode(0));
            char[] daysChars = {};
            Object[] daysName = new Object[1];
            decodeString(daysLength, daysShift, daysChars, daysName);
            // Each name read is compared in a fixed order: day count, password, flag, uuid. The
            // first match handles the value and continues the loop.
            if (nextName.equals(((String) daysName[0]).intern())) {
                int daysStep = stateOffset + 51;
                stateIndex = daysStep % 128;
                int daysParity = daysStep % 2;
                // A null token still has to be consumed with skipValue. Otherwise the reader would
                // stay on it and the next nextName call would fail.
                if (jsonReader.peek() != JsonToken.NULL) {
                    proxyInterface.realmSet$transactionsAllowedHistoryDays(jsonReader.nextInt());
                    continue;
                }
                jsonReader.skipValue();
                proxyInterface.realmSet$transactionsAllowedHistoryDays(null);
                continue;
            }
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int passwordLength = 14 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
            byte passwordShift = (byte) ((groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 28);
            char[] passwordChars = {};
            Object[] passwordName = new Object[1];
            decodeString(passwordLength, passwordShift, passwordChars, passwordName);
            if (nextName.equals(((String) passwordName[0]).intern())) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    proxyInterface.realmSet$qrCodePassword(jsonReader.nextString());
                    continue;
                }
                jsonReader.skipValue();
                proxyInterface.realmSet$qrCodePassword(null);
                continue;
            }
            int promoLength = Color.blue(0) + 21;
            byte promoShift = (byte) (47 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
            char[] promoChars = {};
            Object[] promoName = new Object[1];
            decodeString(promoLength, promoShift, promoChars, promoName);
            if (nextName.equals(((String) promoName[0]).intern())) {
                int promoStep = stateIndex + 15;
                stateOffset = promoStep % 128;
                int promoParity = promoStep % 2;
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    // The null value is consumed before throwing, and the boolean column is
                    // required, so it is never set to null here.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPromoTerekAvailable' to null.");
                }
                proxyInterface.realmSet$isPromoTerekAvailable(jsonReader.nextBoolean());
                continue;
            }
            float complexToFloat = TypedValue.complexToFloat(0);
            int uuidLength = 4 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            byte uuidShift = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 84);
            char[] uuidChars = {};
            Object[] uuidName = new Object[1];
            decodeString(uuidLength, uuidShift, uuidChars, uuidName);
            if (nextName.equals(((String) uuidName[0]).intern())) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    int uuidStep = stateIndex + 55;
                    stateOffset = uuidStep % 128;
                    int uuidParity = uuidStep % 2;
                    proxyInterface.realmSet$uuid(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    proxyInterface.realmSet$uuid(null);
                }
                primaryKeyFound = 1;
                continue;
            }
            // An unknown key is skipped along with its whole value, including any nested object or
            // array, so the loop can go on to the next name.
            jsonReader.skipValue();
        }
        jsonReader.endObject();
        // The key check happens after the whole object is read, so every field has already been
        // parsed before a missing uuid is reported.
        if (primaryKeyFound == 0) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
        }
        // copyToRealmOrUpdate needs a primary key. The check above ensures the key was present in
        // the JSON.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The shared context carries the realm, row and column
     * info into the constructor and is cleared right after, so the next construction on this
     * thread starts empty.
     */
    static com_dortatra_mpesa_orgstorage_model_AppPropertiesRealmRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        int ignored = 2 % 2;
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // Column info comes from the realm's schema for AppPropertiesRealm, and no fields are
        // excluded.
        realmObjectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(AppPropertiesRealm.class), false,
                Collections.emptyList());
        com_dortatra_mpesa_orgstorage_model_AppPropertiesRealmRealmProxy obj = new com_dortatra_mpesa_orgstorage_model_AppPropertiesRealmRealmProxy();
        realmObjectContext.clear();
        int step = stateIndex + 97;
        stateOffset = step % 128;
        int parity = step % 2;
        return obj;
    }

    /**
     * Returns a managed object for appPropertiesRealm in realm, checking in this order. A live
     * proxy from another thread is rejected; one already in this Realm file is returned as it is;
     * an object already handled in this operation returns its mapped result. With update true, an
     * existing row with the same uuid is wrapped and overwritten, and anything else is copied as a
     * new row.
     */
    public static AppPropertiesRealm copyOrUpdate(Realm realm, AppPropertiesRealmColumnInfo appPropertiesRealmColumnInfo,
            AppPropertiesRealm appPropertiesRealm, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        int ignored = 2 % 2;
        boolean isProxy = appPropertiesRealm instanceof RealmObjectProxy;
        com_dortatra_mpesa_orgstorage_model_AppPropertiesRealmRealmProxy obj = null;
        if (isProxy) {
            int step = stateOffset + 27;
            stateIndex = step % 128;
            if (step % 2 == 0) {
                RealmObject.isFrozen(appPropertiesRealm);
                ((Object) null).hashCode();
                throw null;
            }
            // Frozen objects skip the thread and path shortcuts and are handled by value in the
            // steps below.
            if (!RealmObject.isFrozen(appPropertiesRealm)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) appPropertiesRealm;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                    int realmStep = stateOffset + 119;
                    stateIndex = realmStep % 128;
                    int parity = realmStep % 2;
                    BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                    // Thread ids are compared before paths, so an object from the same file but
                    // another thread still fails.
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // The same file path means the same Realm database, so the object can be
                    // returned without any copy.
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return appPropertiesRealm;
                    }
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // map holds the source objects already turned into proxies during this operation. It keeps
        // an object reached twice from being copied twice.
        RealmObjectProxy realmObjectProxy = map.get(appPropertiesRealm);
        if (realmObjectProxy != null) {
            return (AppPropertiesRealm) realmObjectProxy;
        }
        boolean canUpdate;
        if (update) {
            Table table = realm.getTable(AppPropertiesRealm.class);
            long findFirstString = table.findFirstString(appPropertiesRealmColumnInfo.uuidColKey,
                    ((com_dortatra_mpesa_orgstorage_model_AppPropertiesRealmRealmProxyInterface) appPropertiesRealm).realmGet$uuid());
            // No row has this uuid, so the code falls back to copy. copy still receives the
            // caller's update flag.
            if (findFirstString == -1L) {
                int step = stateIndex + 113;
                int next = stateOffset = step % 128;
                int parity = step % 2;
                int nextStep = next + 23;
                stateIndex = nextStep % 128;
                int nextParity = nextStep % 2;
                canUpdate = false;
            } else {
                try {
                    // The proxy for the existing row is recorded in map before the update, so
                    // later references to the same source resolve to it.
                    realmObjectContext.set(realm, table.getUncheckedRow(findFirstString), appPropertiesRealmColumnInfo, false, Collections.emptyList());
                    obj = new com_dortatra_mpesa_orgstorage_model_AppPropertiesRealmRealmProxy();
                    map.put(appPropertiesRealm, (RealmObjectProxy) obj);
                } finally {
                    realmObjectContext.clear();
                }
                int step = stateIndex + 121;
                stateOffset = step % 128;
                int parity = step % 2;
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        // update writes the source's values into the wrapped row obj. copy creates a new row and
        // proxy.
        return canUpdate ? update(realm, appPropertiesRealmColumnInfo, obj, appPropertiesRealm, map, set)
                : copy(realm, appPropertiesRealmColumnInfo, appPropertiesRealm, update, map, set);
    }

    /**
     * Creates a new row from the source's four values. The values are collected in an
     * OsObjectBuilder, the row is created from them with createNewObject, the row is wrapped with
     * newProxyInstance, and the result is recorded in map.
     */
    public static AppPropertiesRealm copy(Realm realm, AppPropertiesRealmColumnInfo appPropertiesRealmColumnInfo,
            AppPropertiesRealm appPropertiesRealm, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        int ignored = 2 % 2;
        int step = stateOffset + 93;
        stateIndex = step % 128;
        int parity = step % 2;
        // A source already copied in this operation returns its earlier proxy, so each source gets
        // at most one new row.
        RealmObjectProxy realmObjectProxy = map.get(appPropertiesRealm);
        if (realmObjectProxy != null) {
            int cachedStep = stateIndex + 91;
            stateOffset = cachedStep % 128;
            int cachedParity = cachedStep % 2;
            return (AppPropertiesRealm) realmObjectProxy;
        }
        com_dortatra_mpesa_orgstorage_model_AppPropertiesRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_AppPropertiesRealmRealmProxyInterface) appPropertiesRealm;
        Table table = realm.getTable(AppPropertiesRealm.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        // The getters are read through the proxy interface, which works for both unmanaged and
        // managed sources.
        osObjectBuilder.addInteger(appPropertiesRealmColumnInfo.transactionsAllowedHistoryDaysColKey, proxyInterface.realmGet$transactionsAllowedHistoryDays());
        osObjectBuilder.addString(appPropertiesRealmColumnInfo.qrCodePasswordColKey, proxyInterface.realmGet$qrCodePassword());
        osObjectBuilder.addBoolean(appPropertiesRealmColumnInfo.isPromoTerekAvailableColKey, proxyInterface.realmGet$isPromoTerekAvailable());
        osObjectBuilder.addString(appPropertiesRealmColumnInfo.uuidColKey, proxyInterface.realmGet$uuid());
        com_dortatra_mpesa_orgstorage_model_AppPropertiesRealmRealmProxy newProxyInstance = newProxyInstance(realm,
                osObjectBuilder.createNewObject());
        // map is updated so that later references to the same source in this operation reuse the
        // new proxy.
        map.put(appPropertiesRealm, newProxyInstance);
        return newProxyInstance;
    }

    /**
     * Writes one object directly into the table without building a proxy and returns its row key.
     * A live managed object already in this Realm file just returns its existing key.
     */
    public static long insert(Realm realm, AppPropertiesRealm appPropertiesRealm, Map<RealmModel, Long> map) {
        int ignored = 2 % 2;
        int step = stateOffset + 111;
        stateIndex = step % 128;
        int parity = step % 2;
        if (appPropertiesRealm instanceof RealmObjectProxy && !RealmObject.isFrozen(appPropertiesRealm)) {
            int proxyStep = stateIndex + 27;
            stateOffset = proxyStep % 128;
            int proxyParity = proxyStep % 2;
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) appPropertiesRealm;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                    && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                int sameStep = stateIndex + 63;
                stateOffset = sameStep % 128;
                int sameParity = sameStep % 2;
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AppPropertiesRealm.class);
        long nativePtr = table.getNativePtr();
        AppPropertiesRealmColumnInfo appPropertiesRealmColumnInfo = (AppPropertiesRealmColumnInfo) realm.getSchema()
                .getColumnInfo(AppPropertiesRealm.class);
        long uuidColKey = appPropertiesRealmColumnInfo.uuidColKey;
        com_dortatra_mpesa_orgstorage_model_AppPropertiesRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_AppPropertiesRealmRealmProxyInterface) appPropertiesRealm;
        String realmGet$uuid = proxyInterface.realmGet$uuid();
        long nativeFindFirstString;
        // A null uuid skips the search and leads to creating a row with a null primary key.
        if (realmGet$uuid != null) {
            nativeFindFirstString = Table.nativeFindFirstString(nativePtr, uuidColKey, realmGet$uuid);
        } else {
            nativeFindFirstString = -1L;
        }
        // An existing row with the same uuid is an error here: throwDuplicatePrimaryKeyException
        // throws Realm's duplicate-key exception. insertOrUpdate reuses the row instead.
        if (nativeFindFirstString == -1L) {
            nativeFindFirstString = OsObject.createRowWithPrimaryKey(table, uuidColKey, realmGet$uuid);
            int createStep = stateOffset + 113;
            stateIndex = createStep % 128;
            int createParity = createStep % 2;
        } else {
            Table.throwDuplicatePrimaryKeyException(realmGet$uuid);
        }
        // The key is recorded in map, which the bulk insert uses to skip this same source object
        // if it appears again.
        map.put(appPropertiesRealm, nativeFindFirstString);
        Number realmGet$transactionsAllowedHistoryDays = proxyInterface.realmGet$transactionsAllowedHistoryDays();
        // Null values are skipped rather than written, because the newly created row holds no
        // earlier value for these nullable columns.
        if (realmGet$transactionsAllowedHistoryDays != null) {
            // The final false marks this as an ordinary write, not a default-value write.
            Table.nativeSetLong(nativePtr, appPropertiesRealmColumnInfo.transactionsAllowedHistoryDaysColKey, nativeFindFirstString,
                    realmGet$transactionsAllowedHistoryDays.longValue(), false);
        }
        String realmGet$qrCodePassword = proxyInterface.realmGet$qrCodePassword();
        if (realmGet$qrCodePassword != null) {
            int passwordStep = stateOffset + 97;
            stateIndex = passwordStep % 128;
            int passwordParity = passwordStep % 2;
            Table.nativeSetString(nativePtr, appPropertiesRealmColumnInfo.qrCodePasswordColKey, nativeFindFirstString, realmGet$qrCodePassword, false);
        }
        // The boolean is written in every case, since a primitive has no null to skip.
        Table.nativeSetBoolean(nativePtr, appPropertiesRealmColumnInfo.isPromoTerekAvailableColKey, nativeFindFirstString,
                proxyInterface.realmGet$isPromoTerekAvailable(), false);
        return nativeFindFirstString;
    }

    /**
     * Applies the single-insert logic to each object, with the table, native pointer and column
     * info fetched once for the whole iterator. Objects already in map are skipped, so the same
     * instance appearing twice is inserted once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        int ignored = 2 % 2;
        int step = stateIndex + 43;
        stateOffset = step % 128;
        int parity = step % 2;
        Table table = realm.getTable(AppPropertiesRealm.class);
        long nativePtr = table.getNativePtr();
        AppPropertiesRealmColumnInfo appPropertiesRealmColumnInfo = (AppPropertiesRealmColumnInfo) realm.getSchema()
                .getColumnInfo(AppPropertiesRealm.class);
        long uuidColKey = appPropertiesRealmColumnInfo.uuidColKey;
        while (it.hasNext()) {
            AppPropertiesRealm appPropertiesRealm = (AppPropertiesRealm) it.next();
            if (!map.containsKey(appPropertiesRealm)) {
                if (appPropertiesRealm instanceof RealmObjectProxy) {
                    int proxyStep = stateOffset + 53;
                    stateIndex = proxyStep % 128;
                    int proxyParity = proxyStep % 2;
                    // A live managed object from this Realm file gets its existing key recorded
                    // and no new row.
                    if (!RealmObject.isFrozen(appPropertiesRealm)) {
                        int frozenStep = stateIndex + 19;
                        stateOffset = frozenStep % 128;
                        int frozenParity = frozenStep % 2;
                        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) appPropertiesRealm;
                        if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                            int pathStep = stateOffset + 77;
                            stateIndex = pathStep % 128;
                            if (pathStep % 2 == 0) {
                                realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath());
                                ((Object) null).hashCode();
                                throw null;
                            }
                            if (realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                                map.put(appPropertiesRealm, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                                continue;
                            }
                        }
                    }
                }
                com_dortatra_mpesa_orgstorage_model_AppPropertiesRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_AppPropertiesRealmRealmProxyInterface) appPropertiesRealm;
                String realmGet$uuid = proxyInterface.realmGet$uuid();
                long nativeFindFirstString;
                if (realmGet$uuid != null) {
                    nativeFindFirstString = Table.nativeFindFirstString(nativePtr, uuidColKey, realmGet$uuid);
                } else {
                    nativeFindFirstString = -1L;
                }
                if (nativeFindFirstString == -1L) {
                    nativeFindFirstString = OsObject.createRowWithPrimaryKey(table, uuidColKey, realmGet$uuid);
                } else {
                    // A uuid already in the table, including one inserted earlier in this loop,
                    // throws here and stops the batch at that object.
                    Table.throwDuplicatePrimaryKeyException(realmGet$uuid);
                }
                map.put(appPropertiesRealm, nativeFindFirstString);
                Number realmGet$transactionsAllowedHistoryDays = proxyInterface.realmGet$transactionsAllowedHistoryDays();
                if (realmGet$transactionsAllowedHistoryDays != null) {
                    Table.nativeSetLong(nativePtr, appPropertiesRealmColumnInfo.transactionsAllowedHistoryDaysColKey,
                            nativeFindFirstString, realmGet$transactionsAllowedHistoryDays.longValue(), false);
                }
                String realmGet$qrCodePassword = proxyInterface.realmGet$qrCodePassword();
                if (realmGet$qrCodePassword != null) {
                    Table.nativeSetString(nativePtr, appPropertiesRealmColumnInfo.qrCodePasswordColKey, nativeFindFirstString, realmGet$qrCodePassword, false);
                }
                Table.nativeSetBoolean(nativePtr, appPropertiesRealmColumnInfo.isPromoTerekAvailableColKey, nativeFindFirstString,
                        proxyInterface.realmGet$isPromoTerekAvailable(), false);
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same uuid is reused and overwritten
     * instead of raising an error. Because that row may hold old values, null fields are written
     * as explicit nulls.
     */
    public static long insertOrUpdate(Realm realm, AppPropertiesRealm appPropertiesRealm, Map<RealmModel, Long> map) {
        int ignored = 2 % 2;
        int step = stateIndex + 39;
        stateOffset = step % 128;
        if (step % 2 != 0) {
            boolean isProxy = appPropertiesRealm instanceof RealmObjectProxy;
            ((Object) null).hashCode();
            throw null;
        }
        if (appPropertiesRealm instanceof RealmObjectProxy && !RealmObject.isFrozen(appPropertiesRealm)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) appPropertiesRealm;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                    && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                int sameStep = stateIndex + 93;
                stateOffset = sameStep % 128;
                int sameParity = sameStep % 2;
                long objectKey = realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                int keyStep = stateIndex + 59;
                stateOffset = keyStep % 128;
                int keyParity = keyStep % 2;
                return objectKey;
            }
        }
        Table table = realm.getTable(AppPropertiesRealm.class);
        long nativePtr = table.getNativePtr();
        AppPropertiesRealmColumnInfo appPropertiesRealmColumnInfo = (AppPropertiesRealmColumnInfo) realm.getSchema()
                .getColumnInfo(AppPropertiesRealm.class);
        long uuidColKey = appPropertiesRealmColumnInfo.uuidColKey;
        com_dortatra_mpesa_orgstorage_model_AppPropertiesRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_AppPropertiesRealmRealmProxyInterface) appPropertiesRealm;
        String realmGet$uuid = proxyInterface.realmGet$uuid();
        long nativeFindFirstString;
        if (realmGet$uuid != null) {
            nativeFindFirstString = Table.nativeFindFirstString(nativePtr, uuidColKey, realmGet$uuid);
        } else {
            int nullStep = stateOffset + 69;
            stateIndex = nullStep % 128;
            if (nullStep % 2 == 0) {
                int unused = 3 % 4;
            }
            nativeFindFirstString = -1L;
        }
        // j2 is the key of the existing row when one was found, otherwise the key of the newly
        // created row.
        long j2 = nativeFindFirstString == -1L ? OsObject.createRowWithPrimaryKey(table, uuidColKey, realmGet$uuid)
                : nativeFindFirstString;
        map.put(appPropertiesRealm, j2);
        Number realmGet$transactionsAllowedHistoryDays = proxyInterface.realmGet$transactionsAllowedHistoryDays();
        if (realmGet$transactionsAllowedHistoryDays != null) {
            Table.nativeSetLong(nativePtr, appPropertiesRealmColumnInfo.transactionsAllowedHistoryDaysColKey, j2, realmGet$transactionsAllowedHistoryDays.longValue(),
                    false);
        } else {
            // The explicit null clears any value the reused row held before.
            Table.nativeSetNull(nativePtr, appPropertiesRealmColumnInfo.transactionsAllowedHistoryDaysColKey, j2, false);
        }
        String realmGet$qrCodePassword = proxyInterface.realmGet$qrCodePassword();
        if (realmGet$qrCodePassword != null) {
            Table.nativeSetString(nativePtr, appPropertiesRealmColumnInfo.qrCodePasswordColKey, j2, realmGet$qrCodePassword, false);
        } else {
            // Same rule for the password: a null source value clears the existing cell.
            Table.nativeSetNull(nativePtr, appPropertiesRealmColumnInfo.qrCodePasswordColKey, j2, false);
        }
        Table.nativeSetBoolean(nativePtr, appPropertiesRealmColumnInfo.isPromoTerekAvailableColKey, j2,
                proxyInterface.realmGet$isPromoTerekAvailable(), false);
        return j2;
    }

    /**
     * Bulk form of insertOrUpdate. The table, pointer and column info are fetched once, objects
     * already in map are skipped, and live managed objects from this file just record their
     * existing key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        int ignored = 2 % 2;
        Table table = realm.getTable(AppPropertiesRealm.class);
        long nativePtr = table.getNativePtr();
        AppPropertiesRealmColumnInfo appPropertiesRealmColumnInfo = (AppPropertiesRealmColumnInfo) realm.getSchema()
                .getColumnInfo(AppPropertiesRealm.class);
        long uuidColKey = appPropertiesRealmColumnInfo.uuidColKey;
        while (it.hasNext()) {
            AppPropertiesRealm appPropertiesRealm = (AppPropertiesRealm) it.next();
            if (!map.containsKey(appPropertiesRealm)) {
                if (appPropertiesRealm instanceof RealmObjectProxy && !RealmObject.isFrozen(appPropertiesRealm)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) appPropertiesRealm;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                        int pathStep = stateOffset + 9;
                        stateIndex = pathStep % 128;
                        int pathParity = pathStep % 2;
                        if (realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            map.put(appPropertiesRealm, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                com_dortatra_mpesa_orgstorage_model_AppPropertiesRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_AppPropertiesRealmRealmProxyInterface) appPropertiesRealm;
                String realmGet$uuid = proxyInterface.realmGet$uuid();
                long nativeFindFirstString;
                if (realmGet$uuid != null) {
                    int findStep = stateIndex + 27;
                    stateOffset = findStep % 128;
                    int findParity = findStep % 2;
                    nativeFindFirstString = Table.nativeFindFirstString(nativePtr, uuidColKey, realmGet$uuid);
                } else {
                    nativeFindFirstString = -1L;
                }
                // Only a missing uuid creates a row. A found row is reused without any
                // duplicate-key error.
                if (nativeFindFirstString == -1L) {
                    int createStep = stateOffset + 53;
                    stateIndex = createStep % 128;
                    if (createStep % 2 == 0) {
                        nativeFindFirstString = OsObject.createRowWithPrimaryKey(table, uuidColKey, realmGet$uuid);
                        int trap = 85 / 0;
                    } else {
                        nativeFindFirstString = OsObject.createRowWithPrimaryKey(table, uuidColKey, realmGet$uuid);
                    }
                }
                map.put(appPropertiesRealm, nativeFindFirstString);
                Number realmGet$transactionsAllowedHistoryDays = proxyInterface.realmGet$transactionsAllowedHistoryDays();
                if (realmGet$transactionsAllowedHistoryDays != null) {
                    int daysStep = stateOffset + 21;
                    stateIndex = daysStep % 128;
                    long transactionsAllowedHistoryDaysColKey;
                    boolean isDefault;
                    long longValue;
                    if (daysStep % 2 == 0) {
                        transactionsAllowedHistoryDaysColKey = appPropertiesRealmColumnInfo.transactionsAllowedHistoryDaysColKey;
                        longValue = realmGet$transactionsAllowedHistoryDays.longValue();
                        isDefault = true;
                    } else {
                        transactionsAllowedHistoryDaysColKey = appPropertiesRealmColumnInfo.transactionsAllowedHistoryDaysColKey;
                        longValue = realmGet$transactionsAllowedHistoryDays.longValue();
                        isDefault = false;
                    }
                    Table.nativeSetLong(nativePtr, transactionsAllowedHistoryDaysColKey, nativeFindFirstString,
                            longValue, isDefault);
                } else {
                    // A null day count clears the reused row's cell instead of leaving the old
                    // value in place.
                    Table.nativeSetNull(nativePtr, appPropertiesRealmColumnInfo.transactionsAllowedHistoryDaysColKey,
                            nativeFindFirstString, false);
                }
                String realmGet$qrCodePassword = proxyInterface.realmGet$qrCodePassword();
                if (realmGet$qrCodePassword != null) {
                    Table.nativeSetString(nativePtr, appPropertiesRealmColumnInfo.qrCodePasswordColKey, nativeFindFirstString, realmGet$qrCodePassword, false);
                } else {
                    // A null password is written as an explicit null, for the same reason.
                    Table.nativeSetNull(nativePtr, appPropertiesRealmColumnInfo.qrCodePasswordColKey, nativeFindFirstString, false);
                }
                Table.nativeSetBoolean(nativePtr, appPropertiesRealmColumnInfo.isPromoTerekAvailableColKey, nativeFindFirstString,
                        proxyInterface.realmGet$isPromoTerekAvailable(), false);
                int endStep = stateIndex + 13;
                stateOffset = endStep % 128;
                int endParity = endStep % 2;
            }
        }
    }

    /**
     * Produces an unmanaged copy of a managed object. It returns null when minDepth exceeds
     * maxDepth or the source is null. map caches one copy per source together with the depth it
     * was made at: a copy made at an equal or shallower depth is returned as it is, while one made
     * deeper is reused, refilled and given the smaller depth. For example, a copy cached at depth
     * 2 is refilled when asked for at depth 1 and returned unchanged at depth 3.
     */
    public static AppPropertiesRealm createDetachedCopy(AppPropertiesRealm appPropertiesRealm, int minDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        int ignored = 2 % 2;
        int offset = stateOffset;
        int step = offset + 3;
        stateIndex = step % 128;
        int parity = step % 2;
        if (minDepth <= maxDepth) {
            offset += 55;
            stateIndex = offset % 128;
            if (offset % 2 == 0) {
                int trap = 48 / 0;
                if (appPropertiesRealm == null) {
                    return null;
                }
            } else if (appPropertiesRealm == null) {
                return null;
            }
            RealmObjectProxy.CacheData cacheData = map.get(appPropertiesRealm);
            AppPropertiesRealm appPropertiesRealm2;
            if (cacheData == null) {
                appPropertiesRealm2 = new AppPropertiesRealm();
                // A new copy is registered before its fields are filled, with the current depth
                // recorded alongside it.
                map.put(appPropertiesRealm, new RealmObjectProxy.CacheData<>(minDepth, appPropertiesRealm2));
            } else {
                if (minDepth >= cacheData.minDepth) {
                    int cachedStep = stateOffset + 103;
                    stateIndex = cachedStep % 128;
                    int cachedParity = cachedStep % 2;
                    AppPropertiesRealm cachedObject = (AppPropertiesRealm) cacheData.object;
                    int returnStep = stateIndex + 109;
                    stateOffset = returnStep % 128;
                    int returnParity = returnStep % 2;
                    return cachedObject;
                }
                appPropertiesRealm2 = (AppPropertiesRealm) cacheData.object;
                cacheData.minDepth = minDepth;
                int depthStep = stateOffset + 79;
                stateIndex = depthStep % 128;
                int depthParity = depthStep % 2;
            }
            // The copy's fields are read through the managed getters, so the source's Realm must
            // still be open on this thread.
            com_dortatra_mpesa_orgstorage_model_AppPropertiesRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_orgstorage_model_AppPropertiesRealmRealmProxyInterface) appPropertiesRealm2;
            com_dortatra_mpesa_orgstorage_model_AppPropertiesRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_orgstorage_model_AppPropertiesRealmRealmProxyInterface) appPropertiesRealm;
            Realm objectRealm = (Realm) ((RealmObjectProxy) appPropertiesRealm).realmGet$proxyState().getRealm$realm();
            unmanagedCopy.realmSet$transactionsAllowedHistoryDays(realmSource.realmGet$transactionsAllowedHistoryDays());
            unmanagedCopy.realmSet$qrCodePassword(realmSource.realmGet$qrCodePassword());
            unmanagedCopy.realmSet$isPromoTerekAvailable(realmSource.realmGet$isPromoTerekAvailable());
            // The uuid is set on a plain AppPropertiesRealm, so this proxy's rule against changing
            // primary keys does not apply to it.
            unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
            int endStep = stateOffset + 59;
            stateIndex = endStep % 128;
            if (endStep % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return appPropertiesRealm2;
        }
        return null;
    }

    /**
     * Overwrites the existing managed row behind appPropertiesRealm with the four values from
     * appPropertiesRealm2 and returns the managed object. set passes the import flags to the
     * builder.
     */
    static AppPropertiesRealm update(Realm realm, AppPropertiesRealmColumnInfo appPropertiesRealmColumnInfo, AppPropertiesRealm appPropertiesRealm,
            AppPropertiesRealm appPropertiesRealm2, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        int ignored = 2 % 2;
        com_dortatra_mpesa_orgstorage_model_AppPropertiesRealmRealmProxyInterface target = (com_dortatra_mpesa_orgstorage_model_AppPropertiesRealmRealmProxyInterface) appPropertiesRealm;
        com_dortatra_mpesa_orgstorage_model_AppPropertiesRealmRealmProxyInterface source = (com_dortatra_mpesa_orgstorage_model_AppPropertiesRealmRealmProxyInterface) appPropertiesRealm2;
        Table table = realm.getTable(AppPropertiesRealm.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.addInteger(appPropertiesRealmColumnInfo.transactionsAllowedHistoryDaysColKey,
                source.realmGet$transactionsAllowedHistoryDays());
        osObjectBuilder.addString(appPropertiesRealmColumnInfo.qrCodePasswordColKey, source.realmGet$qrCodePassword());
        osObjectBuilder.addBoolean(appPropertiesRealmColumnInfo.isPromoTerekAvailableColKey, source.realmGet$isPromoTerekAvailable());
        // The uuid is written too. It equals the row's key, because copyOrUpdate found this row by
        // that same uuid.
        osObjectBuilder.addString(appPropertiesRealmColumnInfo.uuidColKey, source.realmGet$uuid());
        // updateExistingTopLevelObject writes the collected values into the existing row instead
        // of creating a new one.
        osObjectBuilder.updateExistingTopLevelObject();
        int step = stateOffset + 109;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return appPropertiesRealm;
    }

    /**
     * Returns the proxy state that copyOrUpdate, insert and insertOrUpdate read to find this
     * object's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        int ignored = 2 % 2;
        int index = stateIndex;
        int step = index + 15;
        stateOffset = step % 128;
        int parity = step % 2;
        ProxyState<AppPropertiesRealm> proxyState = this.proxyState;
        int nextStep = index + 123;
        stateOffset = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return proxyState;
    }

    /**
     * Hashes where the row lives, not what it holds: the Realm path, the table name and the object
     * key. They are combined as ((17 * 31 + pathHash) * 31 + nameHash) * 31 + folded key. With a
     * null path and name and key 5 the result is (527 * 31 + 0) * 31 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        int ignored = 2 % 2;
        int step = stateOffset + 111;
        stateIndex = step % 128;
        int parity = step % 2;
        int nameHashDefault = 0;
        String name;
        long objectKey;
        int pathHash;
        hash: {
            String path;
            if (parity == 0) {
                path = this.proxyState.getRealm$realm().getPath();
                name = this.proxyState.getRow$realm().getTable().getName();
                objectKey = this.proxyState.getRow$realm().getObjectKey();
                if (path == null) {
                    pathHash = 0;
                    break hash;
                }
            } else {
                path = this.proxyState.getRealm$realm().getPath();
                name = this.proxyState.getRow$realm().getTable().getName();
                objectKey = this.proxyState.getRow$realm().getObjectKey();
                if (path == null) {
                    pathHash = 0;
                    break hash;
                }
            }
            int pathStep = stateIndex + 101;
            stateOffset = pathStep % 128;
            if (pathStep % 2 != 0) {
                pathHash = path.hashCode();
                int trap = 14 / 0;
            } else {
                pathHash = path.hashCode();
            }
        }
        int nameHash = name != null ? name.hashCode() : nameHashDefault;
        // 527 is 17 * 31, the seed of the usual 31-multiplier hash combined with the path hash in
        // a single step.
        pathHash += 527;
        // The key is folded by XOR-ing its high and low 32 bits. Key 4294967299 has high part 1
        // and low part 3, so it folds to 3 ^ 1 = 2.
        int result = (pathHash * 31 + nameHash) * 31 + (int) (objectKey >>> 32 ^ objectKey);
        int endStep = stateOffset + 17;
        stateIndex = endStep % 128;
        int endParity = endStep % 2;
        return result;
    }

    /**
     * Two proxies are equal when they point at the same object in the same Realm snapshot: the
     * same class, file path, frozen state, version, table name and object key. Field values are
     * not compared.
     */
    @Override
    public boolean equals(Object obj) {
        int ignored = 2 % 2;
        if (this == obj) {
            int step = stateIndex + 43;
            stateOffset = step % 128;
            int parity = step % 2;
            return true;
        }
        if (obj != null) {
            int step = stateIndex + 121;
            stateOffset = step % 128;
            if (step % 2 != 0) {
                Class thisClass = getClass();
                Class otherClass = obj.getClass();
                int trap = 12 / 0;
                if (thisClass != otherClass) {
                    return false;
                }
            } else if (getClass() != obj.getClass()) {
                return false;
            }
            com_dortatra_mpesa_orgstorage_model_AppPropertiesRealmRealmProxy other = (com_dortatra_mpesa_orgstorage_model_AppPropertiesRealmRealmProxy) obj;
            BaseRealm realm$realm = this.proxyState.getRealm$realm();
            BaseRealm realm$realm2 = other.proxyState.getRealm$realm();
            String path = realm$realm.getPath();
            String path2 = realm$realm2.getPath();
            // Paths are compared null-safely; two null paths count as equal.
            if (path != null ? !path.equals(path2) : path2 != null) {
                int pathStep = stateOffset + 37;
                stateIndex = pathStep % 128;
                if (pathStep % 2 == 0) {
                    int trap = 71 / 0;
                }
                return false;
            }
            if (realm$realm.isFrozen() != realm$realm2.isFrozen()) {
                return false;
            }
            // The versions must match, so copies of the same row from two frozen snapshots at
            // different versions are not equal.
            if (!realm$realm.sharedRealm.getVersionID().equals(realm$realm2.sharedRealm.getVersionID())) {
                return false;
            }
            String name = this.proxyState.getRow$realm().getTable().getName();
            String name2 = other.proxyState.getRow$realm().getTable().getName();
            sameTable: {
                if (name != null) {
                    int nameStep = stateIndex + 83;
                    stateOffset = nameStep % 128;
                    if (nameStep % 2 != 0) {
                        boolean equals = name.equals(name2);
                        int trap = 56 / 0;
                        if (equals) {
                            break sameTable;
                        }
                    } else if (name.equals(name2)) {
                        break sameTable;
                    }
                } else if (name2 == null) {
                    break sameTable;
                }
                int mismatchStep = stateOffset + 101;
                stateIndex = mismatchStep % 128;
                if (mismatchStep % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return false;
            }
            // The last test is the object key, which identifies the row within a table already
            // known to be the same.
            if (this.proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) {
                int keyStep = stateOffset + 109;
                stateIndex = keyStep % 128;
                int keyParity = keyStep % 2;
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Assigns the table and key that decodeString reads. The static initializer calls this before
     * building the schema, and later decodes read the same values.
     */
    static void initStatics() {
        decodeTable = new char[]{};
        decodeKey = '\u67da';
    }

    /**
     * The unchecked cast to the generic T lets any Throwable, checked or not, leave a method that
     * has no throws clause. The RuntimeException return type lets callers write throw
     * sneakyThrow(...) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Holds the four column keys for one opened schema. The keys are looked up by name in the
     * constructor and copied between instances by the copy methods.
     */
    static final class AppPropertiesRealmColumnInfo extends ColumnInfo {
        /**
         * Counters stepped modulo 128 by decodeColumnName and the copy methods. They play no part
         * in the decoded text.
         */
        private static int columnFrameNext;
        private static int columnFrameCursor = 1;
        private static int columnStateIndex = 1;
        /**
         * Passed with every shifted character to the per-character helper in decodeColumnName.
         */
        private static int columnKey = 1871919875;
        private static int columnStateValue;
        /**
         * Native column keys, one per property, used by every getter, setter and table write in
         * the proxy.
         */
        long transactionsAllowedHistoryDaysColKey;
        long qrCodePasswordColKey;
        long isPromoTerekAvailableColKey;
        long uuidColKey;

        /**
         * For each property, decodes two names, a field name and an internal column name, and
         * registers the pair with addColumnDetails against the AppPropertiesRealm object schema.
         * addColumnDetails returns the column key that is stored in the matching field.
         */
        AppPropertiesRealmColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The base class is sized for four columns, one for each property registered below.
            super(4);
            // The schema entry is looked up under the same internal class name that
            // getSimpleClassName returns.
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("AppPropertiesRealm");
            int daysFieldLength = 30 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int daysFieldOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 212;
            int daysFieldRotation = 22 - View.MeasureSpec.makeMeasureSpec(0, 0);
            char[] daysFieldChars = {};
            Object[] daysFieldOut;
            Object[] daysFieldName = daysFieldOut = new Object[1];
            decodeColumnName(daysFieldLength, daysFieldOffset, false, daysFieldRotation, daysFieldChars, daysFieldOut);
            String daysField = ((String) daysFieldName[0]).intern();
            int daysColumnLength = 30 - Drawable.resolveOpacity(0, 0);
            int daysColumnOffset = 212 - View.resolveSizeAndState(0, 0, 0);
            int daysColumnRotation = View.combineMeasuredStates(0, 0) + 22;
            char[] daysColumnChars = {};
            Object[] daysColumnName = new Object[1];
            decodeColumnName(daysColumnLength, daysColumnOffset, false, daysColumnRotation, daysColumnChars, daysColumnName);
            this.transactionsAllowedHistoryDaysColKey = addColumnDetails(daysField, ((String) daysColumnName[0]).intern(), objectSchemaInfo);
            int passwordFieldLength = 14 - (ViewConfiguration.getTouchSlop() >> 8);
            int passwordFieldOffset = TextUtils.indexOf("", "", 0, 0) + 211;
            int passwordFieldRotation = 1 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            char[] passwordFieldChars = {};
            Object[] passwordFieldName = new Object[1];
            decodeColumnName(passwordFieldLength, passwordFieldOffset, false, passwordFieldRotation, passwordFieldChars, passwordFieldName);
            String passwordField = ((String) passwordFieldName[0]).intern();
            int passwordColumnLength = 14 - TextUtils.indexOf("", "");
            int passwordColumnOffset = 211 - ExpandableListView.getPackedPositionGroup(0L);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int passwordColumnRotation = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1;
            char[] passwordColumnChars = {};
            Object[] passwordColumnName = new Object[1];
            decodeColumnName(passwordColumnLength, passwordColumnOffset, false, passwordColumnRotation, passwordColumnChars, passwordColumnName);
            this.qrCodePasswordColKey = addColumnDetails(passwordField, ((String) passwordColumnName[0]).intern(), objectSchemaInfo);
            int promoFieldLength = ExpandableListView.getPackedPositionGroup(0L) + 21;
            int promoFieldOffset = TextUtils.lastIndexOf("", '0', 0) + 210;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int promoFieldRotation = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 16;
            char[] promoFieldChars = {};
            Object[] promoFieldName = new Object[1];
            decodeColumnName(promoFieldLength, promoFieldOffset, false, promoFieldRotation, promoFieldChars, promoFieldName);
            String promoField = ((String) promoFieldName[0]).intern();
            int promoColumnLength = KeyEvent.keyCodeFromString("") + 21;
            int promoColumnOffset = 209 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            int promoColumnRotation = (KeyEvent.getMaxKeyCode() >> 16) + 17;
            char[] promoColumnChars = {};
            Object[] promoColumnName = new Object[1];
            decodeColumnName(promoColumnLength, promoColumnOffset, false, promoColumnRotation, promoColumnChars, promoColumnName);
            this.isPromoTerekAvailableColKey = addColumnDetails(promoField, ((String) promoColumnName[0]).intern(), objectSchemaInfo);
            float length = PointF.length(0.0F, 0.0F);
            int uuidFieldLength = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4;
            int uuidFieldOffset = TextUtils.indexOf("", '0', 0) + 217;
            int uuidFieldRotation = 3 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            char[] uuidFieldChars = {};
            Object[] uuidFieldName = new Object[1];
            decodeColumnName(uuidFieldLength, uuidFieldOffset, false, uuidFieldRotation, uuidFieldChars, uuidFieldName);
            String uuidField = ((String) uuidFieldName[0]).intern();
            int uuidColumnLength = 7 - TextUtils.indexOf("", '0', 0);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int uuidColumnOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 207;
            int uuidColumnRotation = View.MeasureSpec.makeMeasureSpec(0, 0) + 3;
            char[] uuidColumnChars = {};
            Object[] uuidColumnName = new Object[1];
            // The uuid column name is the only name decoded with reverse set to true.
            decodeColumnName(uuidColumnLength, uuidColumnOffset, true, uuidColumnRotation, uuidColumnChars, uuidColumnName);
            this.uuidColKey = addColumnDetails(uuidField, ((String) uuidColumnName[0]).intern(), objectSchemaInfo);
        }

        /**
         * Copy constructor. The base class copies its own state using the flag, then copy fills in
         * the four keys from the source.
         */
        AppPropertiesRealmColumnInfo(ColumnInfo columnInfo, boolean z) {
            super(columnInfo, z);
            copy(columnInfo, this);
        }

        /**
         * Returns a new instance carrying this one's keys, with the flag passed on to the base
         * class.
         */
        @Override
        public final ColumnInfo copy(boolean z) {
            int ignored = 2 % 2;
            AppPropertiesRealmColumnInfo columnInfo = new AppPropertiesRealmColumnInfo(this, z);
            int step = columnStateValue + 91;
            columnStateIndex = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return columnInfo;
        }

        /**
         * Both arguments are cast, so both must be AppPropertiesRealmColumnInfo or a
         * ClassCastException follows. Only the four key fields are copied here.
         */
        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            int ignored = 2 % 2;
            int stateValue = columnStateValue;
            int step = stateValue + 61;
            columnStateIndex = step % 128;
            int parity = step % 2;
            AppPropertiesRealmColumnInfo appPropertiesRealmColumnInfo = (AppPropertiesRealmColumnInfo) columnInfo;
            AppPropertiesRealmColumnInfo appPropertiesRealmColumnInfo2 = (AppPropertiesRealmColumnInfo) columnInfo2;
            appPropertiesRealmColumnInfo2.transactionsAllowedHistoryDaysColKey = appPropertiesRealmColumnInfo.transactionsAllowedHistoryDaysColKey;
            appPropertiesRealmColumnInfo2.qrCodePasswordColKey = appPropertiesRealmColumnInfo.qrCodePasswordColKey;
            appPropertiesRealmColumnInfo2.isPromoTerekAvailableColKey = appPropertiesRealmColumnInfo.isPromoTerekAvailableColKey;
            appPropertiesRealmColumnInfo2.uuidColKey = appPropertiesRealmColumnInfo.uuidColKey;
            int nextStep = stateValue + 79;
            columnStateIndex = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        /**
         * Builds a string of length characters into result[0]. Each encoded character is shifted
         * up by offset and passed through a reflective helper together with columnKey. The result
         * is then rotated left by rotation places and reversed when reverse is true.
         */
        private static void decodeColumnName(int length, int offset, boolean reverse, int rotation, char[] encoded, Object[] result) {
            try {
                int ignored = 2 % 2;
                ShiftCipherState state = new ShiftCipherState();
                char[] decoded = new char[length];
                state.index = 0;
                Throwable failure;
                decode: while (true) {
                    if (state.index < length) {
                        // The shift happens before the helper transform. For example, an encoded
                        // value of 5 with offset 212 becomes 217.
                        state.current = encoded[state.index];
                        decoded[state.index] = (char) (offset + state.current);
                        int position = state.index;
                        char shifted = decoded[position];
                        int key = columnKey;
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = key;
                            args[0] = (int) shifted;
                            // The character helper is cached under its own integer key, so it is
                            // looked up reflectively only once.
                            Object method = ReflectionCache.methods.get(-376865785);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (-1
                                        - android.os.Process.getGidForName("")), 81 - TextUtils.indexOf("", "", 0),
                                        44105 - TextUtils.indexOf("", "", 0, 0))).getMethod("", int.class, int.class);
                                ReflectionCache.methods.put(-376865785, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        decoded[position] = charValue;
                        // Advances state.index.
                        try {
                            // state.index is not incremented anywhere else in this loop, so the
                            // loop ends only through this helper, which receives state.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methods.get(-116375402);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (50705
                                        - View.resolveSize(0, 0)), TextUtils.getOffsetBefore("", 0) + 76,
                                        62133 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-116375402, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        int step = columnFrameCursor + 39;
                        columnFrameNext = step % 128;
                        int parity = step % 2;
                        continue;
                    }
                    // Rotates left by rotation places; a value of zero or less leaves the text as
                    // it is. For length 5 and rotation 2, "abcde" becomes "cdeab". A rotation
                    // larger than length makes the second arraycopy's length negative and throws.
                    if (rotation > 0) {
                        state.rotation = rotation;
                        char[] buffer = new char[length];
                        // The copy into buffer keeps the unrotated characters, so both arraycopy
                        // calls read from unchanged data.
                        System.arraycopy(decoded, 0, buffer, 0, length);
                        System.arraycopy(buffer, 0, decoded, length - state.rotation,
                                state.rotation);
                        System.arraycopy(buffer, state.rotation, decoded, 0,
                                length - state.rotation);
                    }
                    // Reversal happens after rotation. Continuing the example, "cdeab" becomes
                    // "baedc".
                    if (reverse) {
                        int step = columnFrameNext + 33;
                        columnFrameCursor = step % 128;
                        int parity = step % 2;
                        char[] reversed = new char[length];
                        state.index = 0;
                        // The index is reset to 0 and, as in the first loop, moves only through
                        // the reflective helper that receives state.
                        while (state.index < length) {
                            reversed[state.index] = decoded[length - state.index - 1];
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.methods.get(-116375402);
                                if (method == null) {
                                    char classKey = (char) (50705 - Color.argb(0, 0, 0, 0));
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = ((Class) ReflectionCache.loadClass(classKey,
                                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 75,
                                            View.resolveSizeAndState(0, 0, 0) + 62133))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(-116375402, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        }
                        int endStep = columnFrameCursor + 107;
                        columnFrameNext = endStep % 128;
                        int endParity = endStep % 2;
                        decoded = reversed;
                    }
                    String text = new String(decoded);
                    int step = columnFrameNext + 15;
                    columnFrameCursor = step % 128;
                    int parity = step % 2;
                    result[0] = text;
                    return;
                }
                // Reflective invocation wraps the helper's exception, so its cause, when present,
                // is rethrown to surface the original error.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        /**
         * Same unchecked rethrow as the outer class, kept here for decodeColumnName's own error
         * path.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }

    /**
     * Exposes the internal class name as a compile-time constant, equal to the string
     * getSimpleClassName returns.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AppPropertiesRealm";
    }
}
