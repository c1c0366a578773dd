/*
 * Maps the AggregatedTransactionRealm model onto a Realm table. The class is a proxy subclass
 * whose getters and setters read and write five columns of the row it is bound to. Static helpers
 * let Realm build the expected schema, create objects from JSON, copy objects in, insert rows
 * directly and make detached copies. The string column date acts as the primary key, moneyIn and
 * moneyOut are required doubles, currency rejects null and accountType allows it. Column keys live
 * in AggregatedTransactionRealmColumnInfo, and property and JSON key names are produced at run
 * time by decodeString and decodeColumnName, which resolve their helper methods reflectively
 * through ReflectionCache.
 */
package io.realm;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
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

import com.dortatra.mpesa.orgstorage.model.AggregatedTransactionRealm;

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

import guard.CipherState;
import guard.DecodeState;
import guard.ReflectionCache;

import org.json.JSONException;
import org.json.JSONObject;

public class com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxy extends AggregatedTransactionRealm implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxyInterface {
    /**
     * Character table that decodeString looks entries up in. It is set in initDecoding. When it is
     * non-null, each decodeString call first remaps it into a local array, so this field itself is
     * never replaced after initialization.
     */
    private static char[] decodeTable;
    private static final String NO_ALIAS = "";
    /**
     * When true, decodeString reads its input from the byte array argument. It is tested before
     * decodeFromChars, so it takes precedence when both flags are set.
     */
    private static boolean decodeFromBytes;
    /**
     * Consulted only when decodeFromBytes is false: true selects the char array input, false falls
     * through to the int array input.
     */
    private static boolean decodeFromChars;
    /**
     * Passed through a reflectively resolved int method at the start of decodeString; the returned
     * value is then subtracted from, or shifted off, every looked-up table entry.
     */
    private static int decodeOffset;
    /**
     * Source table for decodeName. It is read starting one past the computed start index, with one
     * entry consumed between each pair of output bytes.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * decodeCounter and decodeSeed are advanced modulo 128 only inside decodeString; flowCounter
     * and flowSeed are advanced the same way by most other methods. None of the four hold schema,
     * row or column data.
     */
    private static int decodeCounter;
    private static int decodeSeed;
    private static int flowCounter;
    private static int flowSeed;
    /**
     * Schema this proxy expects for its table, built once in the static initializer and handed out
     * unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys of the table this object's row lives in, taken from the object context in
     * realm$injectObjectContext; every accessor addresses its column through one of these keys.
     */
    private AggregatedTransactionRealmColumnInfo columnInfo;
    /**
     * Realm, row, default-value flag and excluded fields for this managed object; it stays null
     * until realm$injectObjectContext assigns it, which is the only place it is set.
     */
    private ProxyState<AggregatedTransactionRealm> proxyState;

    static {
        // The counters are seeded before anything else because decodeString, reached from the
        // schema build below, reads and updates them.
        nameSeed = 188;
        decodeCounter = 0;
        decodeSeed = 1;
        flowCounter = 0;
        flowSeed = 1;
        // initDecoding must run before createExpectedObjectSchemaInfo, because building the schema
        // calls decodeString, which reads the table, offset and flags set there.
        initDecoding();
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        int i = flowCounter + 121;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Package-private, so only Realm code in this package creates proxies. proxyState is assigned
     * solely in realm$injectObjectContext and no field initializer sets it, so that method must
     * already have run during superclass construction for this call to find a state object.
     * Marking construction finished is what makes the setters below switch from their
     * construction-time rules to direct row writes.
     */
    com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override // io.realm.internal.RealmObjectProxy
    public void realm$injectObjectContext() {
        int i = 2 % 2;
        int i1 = flowCounter + 41;
        flowSeed = i1 % 128;
        int i2 = i1 % 2;
        // Returning early when a state already exists keeps a second call from rebinding this
        // proxy to whatever row the shared context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that the creating code filled with set(...) just before calling the
        // constructor. The values have to be copied here, because every caller in this file clears
        // the context right after construction.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (AggregatedTransactionRealmColumnInfo) realmObjectContext.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        this.proxyState.setRealm$realm(realmObjectContext.getRealm());
        this.proxyState.setRow$realm(realmObjectContext.getRow());
        // acceptDefaultValue decides whether setters called while the object is still being built
        // actually write; excludeFields travels with the state for the same construction phase.
        this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
        int i3 = flowCounter + 15;
        flowSeed = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override // io.realm.com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxyInterface
    public String realmGet$date() {
        int i = 2 % 2;
        int i1 = flowSeed + 49;
        flowCounter = i1 % 128;
        String string;
        if (i1 % 2 != 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            string = this.proxyState.getRow$realm().getString(this.columnInfo.dateColKey);
            int i2 = 52 / 0;
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            string = this.proxyState.getRow$realm().getString(this.columnInfo.dateColKey);
        }
        return string;
    }

    @Override // io.realm.com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxyInterface
    public void realmSet$date(String str) {
        int i = 2 % 2;
        int i1 = flowSeed + 99;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        // The primary key is written when the row itself is created (by createObjectInternal,
        // OsObjectBuilder or createRowWithPrimaryKey elsewhere in this file). So while the object
        // is still under construction this setter does nothing, and once construction is finished
        // any call throws RealmException, even with the current value.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'date' cannot be changed after object was created.");
        }
        int i3 = flowCounter + 45;
        flowSeed = i3 % 128;
        int i4 = i3 % 2;
    }

    // Decodes an obfuscated string; helper methods are resolved reflectively and cached.
    private static void decodeString(int i, byte[] bs, int[] is, char[] cs, Object[] os) {
        // The outer try sends every Throwable through rethrow$, so checked exceptions raised by
        // reflection leave this method although it declares none.
        try {
            int i1 = 2 % 2;
            // DecodeState carries the running index and length; the reflectively invoked helpers
            // receive this same object, which is how they can see and change the loop position.
            DecodeState state = new DecodeState();
            char[] table = decodeTable;
            Throwable e;
            l1: {
                // When a table is present, each entry is converted through a static method taking
                // an int and returning a char, and the results form a fresh local table. The
                // Method is looked up once and stored in ReflectionCache.methodCache under a fixed
                // int key, so later calls skip both the class load and the name lookup.
                if (table != null) {
                    int i2 = decodeSeed + 61;
                    decodeCounter = i2 % 128;
                    int i3 = i2 % 2;
                    int length = table.length;
                    char[] mapped = new char[length];
                    int i4 = 0;
                    while (i4 < length) {
                        int i5 = decodeSeed + 15;
                        decodeCounter = i5 % 128;
                        if (i5 % 2 != 0) {
                            char c = table[i4];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                Object cached = ReflectionCache.methodCache.get(1383774819);
                                if (cached == null) {
                                    Class cls = (Class) ReflectionCache.loadClass((char) (54638
                                            - TextUtils.getOffsetBefore("", 0)), Color.red(0) + 15,
                                            1248 - View.MeasureSpec.getSize(0));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) (b - 1);
                                    Object[] name = new Object[1];
                                    decodeName(b, b1, (byte) (b1 + 1), name);
                                    cached = cls.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(1383774819, cached);
                                }
                                charValue = (Character) ((Method) cached).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            mapped[i4] = charValue;
                            i4 >>= 1;
                            continue;
                        }
                        // Main remapping path: convert table[i4] through the cached method, store
                        // it at the same position and move to the next entry.
                        char c = table[i4];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object cached = ReflectionCache.methodCache.get(1383774819);
                            if (cached == null) {
                                Class cls = (Class) ReflectionCache.loadClass((char) (android.os.Process.getGidForName("")
                                        + 54639), Color.blue(0) + 15,
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 1248);
                                byte b = (byte) 0;
                                byte b1 = (byte) (b - 1);
                                Object[] name = new Object[1];
                                decodeName(b, b1, (byte) (b1 + 1), name);
                                cached = cls.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(1383774819, cached);
                            }
                            charValue = (Character) ((Method) cached).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        mapped[i4] = charValue;
                        i4++;
                    }
                    table = mapped;
                }
                // The offset goes through a second cached static int method; its result is the
                // amount taken off each table entry in the loops below.
                int offset = decodeOffset;
                int intValue;
                try {
                    Object[] args = {offset};
                    Object cached = ReflectionCache.methodCache.get(-1364280498);
                    if (cached == null) {
                        char c = (char) (TextUtils.indexOf("", '0', 0) + 62496);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        cached = ((Class) ReflectionCache.loadClass(c,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 98,
                                109591 - ExpandableListView.getPackedPositionType(0L))).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-1364280498, cached);
                    }
                    intValue = (Integer) ((Method) cached).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // Byte input: output char k is built from the input element counted from the end,
                // so for a three-element array index 0 reads bs[2], index 1 reads bs[1] and index
                // 2 reads bs[0]. That element, adjusted by i, picks the table entry, and the
                // offset result is then removed from it.
                if (decodeFromBytes) {
                    state.length = bs.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        int i2 = decodeSeed + 55;
                        decodeCounter = i2 % 128;
                        if (i2 % 2 != 0) {
                            result[state.index] = (char) (table[bs[state.length / state.index] * i] >> intValue);
                            try {
                                // The loop body never changes state.index itself, so this cached
                                // helper, which receives the state object twice, is what moves the
                                // loop forward in this branch.
                                Object[] args = {state, state};
                                Object cached = ReflectionCache.methodCache.get(-1557063294);
                                if (cached == null) {
                                    char c = (char) TextUtils.indexOf("", "", 0);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    cached = ((Class) ReflectionCache.loadClass(c,
                                            92
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                            26209 - ExpandableListView.getPackedPositionType(0L)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1557063294, cached);
                                }
                                ((Method) cached).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                        } else {
                            result[state.index] = (char) (table[bs[state.length - 1 - state.index] + i]
                                    - intValue);
                            try {
                                Object[] args = {state, state};
                                Object cached = ReflectionCache.methodCache.get(-1557063294);
                                if (cached == null) {
                                    cached = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTouchSlop()
                                            >> 8), 91 - Color.alpha(0), Color.argb(0, 0, 0, 0) + 26209))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1557063294, cached);
                                }
                                ((Method) cached).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                        }
                    }
                    os[0] = new String(result);
                    return;
                }
                // Char input follows the same backward lookup as the byte branch, but i is
                // subtracted from the element rather than added.
                if (decodeFromChars) {
                    int i2 = decodeSeed + 109;
                    decodeCounter = i2 % 128;
                    char[] result;
                    if (i2 % 2 != 0) {
                        state.length = cs.length;
                        result = new char[state.length];
                    } else {
                        state.length = cs.length;
                        result = new char[state.length];
                    }
                    state.index = 0;
                    // As in the byte branch, progress through the input depends on the helper
                    // below advancing state.index.
                    while (state.index < state.length) {
                        result[state.index] = (char) (table[cs[state.length - 1 - state.index] - i] - intValue);
                        try {
                            Object[] args = {state, state};
                            Object cached = ReflectionCache.methodCache.get(-1557063294);
                            if (cached == null) {
                                cached = ((Class) ReflectionCache.loadClass((char) View.MeasureSpec.makeMeasureSpec(0,
                                        0), 90 - ExpandableListView.getPackedPositionChild(0L),
                                        26209 - Color.argb(0, 0, 0, 0))).getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1557063294, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                    }
                    os[0] = new String(result);
                    return;
                }
                // Int-array fallback: the same backward lookup, except that the index is advanced
                // here directly instead of by a helper call.
                int i2 = 0;
                state.length = is.length;
                char[] result = new char[state.length];
                while (true) {
                    state.index = i2;
                    if (state.index >= state.length) {
                        break;
                    }
                    result[state.index] = (char) (table[is[state.length - 1 - state.index] - i] - intValue);
                    i2 = state.index + 1;
                }
                // Results go out through os[0] instead of a return value; every caller in this
                // file passes a one-element array and reads element 0 afterwards.
                os[0] = new String(result);
                return;
            }
            // Failures from Method.invoke arrive wrapped; throwing the cause surfaces the helper's
            // own exception, and a throwable without a cause is rethrown unchanged.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override // io.realm.com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxyInterface
    public double realmGet$moneyIn() {
        int i = 2 % 2;
        int i1 = flowSeed + 73;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        // Validity is checked before reading the moneyIn double from the bound row.
        this.proxyState.getRealm$realm().checkIfValid();
        double d = this.proxyState.getRow$realm().getDouble(this.columnInfo.moneyInColKey);
        int i3 = flowSeed + 73;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return d;
    }

    @Override // io.realm.com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxyInterface
    public void realmSet$moneyIn(double d) {
        int i = 2 % 2;
        int i1 = flowCounter + 37;
        flowSeed = i1 % 128;
        if (i1 % 2 == 0) {
            this.proxyState.isUnderConstruction();
            throw null;
        }
        // While the object is being built, a value is written only when acceptDefaultValue is set.
        // It then goes through the table with the default flag true, so it is recorded as an
        // initial value; otherwise the call is ignored and whatever the creating code stored
        // stays. Once construction is finished the row is written directly after checkIfValid.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = this.proxyState.getRow$realm();
            row$realm.getTable().setDouble(this.columnInfo.moneyInColKey, row$realm.getObjectKey(), d, true);
            int i2 = flowCounter + 119;
            flowSeed = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 1 / 0;
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setDouble(this.columnInfo.moneyInColKey, d);
    }

    @Override // io.realm.com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxyInterface
    public double realmGet$moneyOut() {
        int i = 2 % 2;
        int i1 = flowCounter + 105;
        flowSeed = i1 % 128;
        int i2 = i1 % 2;
        // Same pattern as realmGet$moneyIn, for the moneyOut column.
        this.proxyState.getRealm$realm().checkIfValid();
        double d = this.proxyState.getRow$realm().getDouble(this.columnInfo.moneyOutColKey);
        int i3 = flowCounter + 29;
        flowSeed = i3 % 128;
        int i4 = i3 % 2;
        return d;
    }

    @Override // io.realm.com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxyInterface
    public void realmSet$moneyOut(double d) {
        int i = 2 % 2;
        int i1 = flowSeed + 11;
        flowCounter = i1 % 128;
        l1: {
            if (i1 % 2 != 0) {
                boolean underConstruction = this.proxyState.isUnderConstruction();
                int i2 = 23 / 0;
                if (!underConstruction) {
                    break l1;
                }
            } else if (!this.proxyState.isUnderConstruction()) {
                break l1;
            }
            // From here on the construction-time rules of realmSet$moneyIn apply to moneyOut: skip
            // when defaults are not accepted, otherwise write through the table as a default.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = this.proxyState.getRow$realm();
            row$realm.getTable().setDouble(this.columnInfo.moneyOutColKey, row$realm.getObjectKey(), d, true);
            return;
        }
        // After construction the write goes straight to the row, again guarded by checkIfValid.
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setDouble(this.columnInfo.moneyOutColKey, d);
        int i2 = flowSeed + 3;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 42 / 0;
        }
    }

    @Override // io.realm.com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxyInterface
    public String realmGet$currency() {
        int i = 2 % 2;
        int i1 = flowSeed + 13;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        // Reads the currency string after the usual validity check.
        this.proxyState.getRealm$realm().checkIfValid();
        String string = this.proxyState.getRow$realm().getString(this.columnInfo.currencyColKey);
        int i3 = flowCounter + 29;
        flowSeed = i3 % 128;
        int i4 = i3 % 2;
        return string;
    }

    @Override // io.realm.com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxyInterface
    public void realmSet$currency(String str) {
        int i = 2 % 2;
        if (this.proxyState.isUnderConstruction()) {
            // During construction this return comes before the null check below, so a null passed
            // while defaults are not accepted is silently ignored rather than rejected.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                int i1 = flowCounter + 97;
                flowSeed = i1 % 128;
                int i2 = i1 % 2;
                return;
            }
            Row row$realm = this.proxyState.getRow$realm();
            // currency is a required string: null is refused with IllegalArgumentException both
            // during construction and afterwards.
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currency' to null.");
            }
            int i1 = flowCounter + 33;
            flowSeed = i1 % 128;
            int i2 = i1 % 2;
            row$realm.getTable().setString(this.columnInfo.currencyColKey, row$realm.getObjectKey(), str, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (str == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'currency' to null.");
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.currencyColKey, str);
    }

    @Override // io.realm.com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxyInterface
    public String realmGet$accountType() {
        int i = 2 % 2;
        int i1 = flowCounter + 63;
        flowSeed = i1 % 128;
        if (i1 % 2 == 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().getString(this.columnInfo.accountTypeColKey);
            ((Object) null).hashCode();
            throw null;
        }
        // Reads accountType, which may legitimately return null because this column allows null.
        this.proxyState.getRealm$realm().checkIfValid();
        String string = this.proxyState.getRow$realm().getString(this.columnInfo.accountTypeColKey);
        int i2 = flowCounter + 27;
        flowSeed = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 91 / 0;
        }
        return string;
    }

    @Override // io.realm.com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxyInterface
    public void realmSet$accountType(String str) {
        int i = 2 % 2;
        int i1 = flowCounter + 23;
        flowSeed = i1 % 128;
        int i2 = i1 % 2;
        if (this.proxyState.isUnderConstruction()) {
            int i3 = flowCounter + 35;
            flowSeed = i3 % 128;
            if (i3 % 2 == 0) {
                boolean z = this.proxyState.getAcceptDefaultValue$realm();
                int i4 = 67 / 0;
                if (!z) {
                    return;
                }
            } else if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = this.proxyState.getRow$realm();
            // accountType accepts null: instead of being rejected, a null is stored as a null cell
            // with setNull, the table-level variant during construction and the row-level one
            // afterwards.
            if (str == null) {
                int i4 = flowSeed + 103;
                flowCounter = i4 % 128;
                int i5 = i4 % 2;
                row$realm.getTable().setNull(this.columnInfo.accountTypeColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(this.columnInfo.accountTypeColKey, row$realm.getObjectKey(), str, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (str == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.accountTypeColKey);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.accountTypeColKey, str);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        int i = 2 % 2;
        // Builder for a table with five persisted properties and no computed ones. The class name
        // passed here is the internal table name, the same string getSimpleClassName and
        // ClassNameHelper use.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AggregatedTransactionRealm", false, 5, 0);
        int i1 = View.MeasureSpec.makeMeasureSpec(0, 0) + 127;
        byte[] bs = {};
        Object[] os = new Object[1];
        // Each property name comes from decodeString through the os out-array and is interned, so
        // later lookups compare against one canonical String instance.
        decodeString(i1, bs, null, null, os);
        // First property: a STRING that is the primary key, not indexed and required. Its type and
        // key flag match the date column that the lookups in this file search by.
        builder.addPersistedProperty("", ((String) os[0]).intern(), RealmFieldType.STRING, true, false, true);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int i2 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 128;
        byte[] bs1 = {};
        Object[] os1 = new Object[1];
        decodeString(i2, bs1, null, null, os1);
        // Two required DOUBLE properties follow, neither a key nor indexed, matching the moneyIn
        // and moneyOut accessors.
        builder.addPersistedProperty("", ((String) os1[0]).intern(), RealmFieldType.DOUBLE, false, false, true);
        int i3 = 126 - TextUtils.indexOf("", '0', 0);
        byte[] bs2 = {};
        Object[] os2 = new Object[1];
        decodeString(i3, bs2, null, null, os2);
        builder.addPersistedProperty("", ((String) os2[0]).intern(), RealmFieldType.DOUBLE, false, false, true);
        int i4 = 127 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        byte[] bs3 = {};
        Object[] os3 = new Object[1];
        decodeString(i4, bs3, null, null, os3);
        // Fourth property: a required STRING, matching currency's setter, which refuses null.
        builder.addPersistedProperty("", ((String) os3[0]).intern(), RealmFieldType.STRING, false, false, true);
        int i5 = TextUtils.indexOf("", '0') + 128;
        byte[] bs4 = {};
        Object[] os4 = new Object[1];
        decodeString(i5, bs4, null, null, os4);
        // Last property: a STRING with isRequired false, the only nullable property in this
        // schema, which matches accountType's setter accepting null.
        builder.addPersistedProperty("", ((String) os4[0]).intern(), RealmFieldType.STRING, false, false, false);
        OsObjectSchemaInfo info = builder.build();
        int i6 = flowSeed + 35;
        flowCounter = i6 % 128;
        int i7 = i6 % 2;
        return info;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        int i = 2 % 2;
        int i1 = flowSeed + 99;
        flowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        // Returns the single instance built in the static initializer rather than a new copy.
        return expectedObjectSchemaInfo;
    }

    public static AggregatedTransactionRealmColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        int i = 2 % 2;
        // Column keys are resolved from the supplied schema by the
        // AggregatedTransactionRealmColumnInfo schema constructor.
        AggregatedTransactionRealmColumnInfo aggregatedTransactionRealmColumnInfo = new AggregatedTransactionRealmColumnInfo(osSchemaInfo);
        int i1 = flowCounter + 77;
        flowSeed = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 98 / 0;
        }
        return aggregatedTransactionRealmColumnInfo;
    }

    public static String getSimpleClassName() {
        int i = 2 % 2;
        int i1 = flowSeed + 73;
        int i2 = flowCounter = i1 % 128;
        int i3 = i1 % 2;
        int i4 = i2 + 77;
        flowSeed = i4 % 128;
        int i5 = i4 % 2;
        // Matches the table name used in the schema builder and in ClassNameHelper.
        return "AggregatedTransactionRealm";
    }

    public static AggregatedTransactionRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject jSONObject, boolean z) throws JSONException {
        int i = 2 % 2;
        int i1 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127;
        byte[] bs = {};
        Object[] os = new Object[1];
        decodeString(i1, bs, null, null, os);
        // Decoded JSON key of the primary key. The same string is reused for the lookup, the
        // presence check and the create call below.
        String primaryKeyName = ((String) os[0]).intern();
        List emptyList = Collections.emptyList();
        com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxy proxy;
        l1: {
            // With update requested, the method looks for a row whose date equals the JSON value.
            // A JSON null skips the lookup and counts as not found, which is -1.
            if (z) {
                Table table = realm.getTable(AggregatedTransactionRealm.class);
                long dateColKey = ((AggregatedTransactionRealmColumnInfo) realm.getSchema().getColumnInfo(AggregatedTransactionRealm.class)).dateColKey;
                long findFirstString;
                if (!jSONObject.isNull(primaryKeyName)) {
                    findFirstString = table.findFirstString(dateColKey, jSONObject.getString(primaryKeyName));
                } else {
                    findFirstString = -1L;
                }
                if (findFirstString != -1L) {
                    // The context is filled only for the constructor call and cleared in finally,
                    // so the row is not left attached to the shared context if construction fails.
                    BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
                    try {
                        realmObjectContext.set(realm, table.getUncheckedRow(findFirstString), realm.getSchema().getColumnInfo(AggregatedTransactionRealm.class), false, Collections.emptyList());
                        proxy = new com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxy();
                    } finally {
                        realmObjectContext.clear();
                    }
                    break l1;
                }
            }
            int i2 = flowSeed + 105;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
            proxy = null;
        }
        // When no existing row was found, or no update was requested, the primary key must appear
        // as a JSON key even if its value is null; a missing key throws IllegalArgumentException,
        // and a null value creates the object with a null primary key.
        if (proxy == null) {
            int i2 = flowCounter + 15;
            flowSeed = i2 % 128;
            int i3 = i2 % 2;
            if (!jSONObject.has(primaryKeyName)) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'date'.");
            }
            if (jSONObject.isNull(primaryKeyName)) {
                int i4 = flowSeed + 115;
                flowCounter = i4 % 128;
                proxy = (com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxy) (i4 % 2 != 0
                        ? realm.createObjectInternal(AggregatedTransactionRealm.class, null, false, emptyList)
                        : realm.createObjectInternal(AggregatedTransactionRealm.class, null, true, emptyList));
            } else {
                // createObjectInternal writes the primary key as it creates the row, which is why
                // realmSet$date is not called afterwards.
                proxy = (com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxy) realm.createObjectInternal(AggregatedTransactionRealm.class, jSONObject.getString(primaryKeyName), true, emptyList);
            }
        }
        com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxyInterface) proxy;
        int i2 = (ViewConfiguration.getTapTimeout() >> 16) + 127;
        byte[] bs1 = {};
        Object[] os1 = new Object[1];
        decodeString(i2, bs1, null, null, os1);
        // Each remaining field is applied only when its key is present, so missing keys leave the
        // created or existing value untouched. A present but null moneyIn throws, because the
        // column is a required double.
        if (jSONObject.has(((String) os1[0]).intern())) {
            int i3 = (ViewConfiguration.getTouchSlop() >> 8) + 127;
            byte[] bs2 = {};
            Object[] os2 = new Object[1];
            decodeString(i3, bs2, null, null, os2);
            if (jSONObject.isNull(((String) os2[0]).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'moneyIn' to null.");
            }
            int i4 = 127 - Color.argb(0, 0, 0, 0);
            byte[] bs3 = {};
            Object[] os3 = new Object[1];
            decodeString(i4, bs3, null, null, os3);
            proxyInterface.realmSet$moneyIn(jSONObject.getDouble(((String) os3[0]).intern()));
        }
        int i3 = View.combineMeasuredStates(0, 0) + 127;
        byte[] bs2 = {};
        Object[] os2 = new Object[1];
        decodeString(i3, bs2, null, null, os2);
        l2: {
            // moneyOut follows the same rule: an absent key is skipped, a null value throws
            // IllegalArgumentException, otherwise getDouble converts the value.
            if (jSONObject.has(((String) os2[0]).intern())) {
                int i4 = flowSeed + 55;
                flowCounter = i4 % 128;
                l3: {
                    if (i4 % 2 != 0) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int i5 = 12054 >>> (scrollFriction > 1.0F ? 1 : scrollFriction == 1.0F ? 0 : -1);
                        byte[] bs3 = {};
                        Object[] os3 = new Object[1];
                        decodeString(i5, bs3, null, null, os3);
                        if (jSONObject.isNull(((String) os3[0]).intern())) {
                            break l3;
                        }
                    } else {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int i5 = 128 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        byte[] bs3 = {};
                        Object[] os3 = new Object[1];
                        decodeString(i5, bs3, null, null, os3);
                        if (jSONObject.isNull(((String) os3[0]).intern())) {
                            break l3;
                        }
                    }
                    int i5 = (ViewConfiguration.getLongPressTimeout() >> 16) + 127;
                    byte[] bs3 = {};
                    Object[] os3 = new Object[1];
                    decodeString(i5, bs3, null, null, os3);
                    proxyInterface.realmSet$moneyOut(jSONObject.getDouble(((String) os3[0]).intern()));
                    break l2;
                }
                throw new IllegalArgumentException("Trying to set non-nullable field 'moneyOut' to null.");
            }
        }
        int i4 = 127 - View.MeasureSpec.makeMeasureSpec(0, 0);
        byte[] bs3 = {};
        Object[] os3 = new Object[1];
        decodeString(i4, bs3, null, null, os3);
        // The proxy has finished construction by this point, so passing a JSON null on to
        // realmSet$currency makes that setter throw IllegalArgumentException instead of storing
        // null.
        if (jSONObject.has(((String) os3[0]).intern())) {
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int i5 = 127 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            byte[] bs4 = {};
            Object[] os4 = new Object[1];
            decodeString(i5, bs4, null, null, os4);
            if (jSONObject.isNull(((String) os4[0]).intern())) {
                proxyInterface.realmSet$currency(null);
            } else {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int i6 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 127;
                byte[] bs5 = {};
                Object[] os5 = new Object[1];
                decodeString(i6, bs5, null, null, os5);
                proxyInterface.realmSet$currency(jSONObject.getString(((String) os5[0]).intern()));
            }
        }
        int i5 = ExpandableListView.getPackedPositionGroup(0L) + 127;
        byte[] bs4 = {};
        Object[] os4 = new Object[1];
        decodeString(i5, bs4, null, null, os4);
        // accountType is nullable: a JSON null clears the column and the method returns at once,
        // since accountType is the last field handled.
        if (jSONObject.has(((String) os4[0]).intern())) {
            int i6 = flowCounter + 23;
            flowSeed = i6 % 128;
            if (i6 % 2 == 0) {
                int i7 = 30 / (ViewConfiguration.getScrollDefaultDelay() % 67);
                byte[] bs5 = {};
                Object[] os5 = new Object[1];
                decodeString(i7, bs5, null, null, os5);
                if (jSONObject.isNull(((String) os5[0]).intern())) {
                    proxyInterface.realmSet$accountType(null);
                    int i8 = flowSeed + 71;
                    flowCounter = i8 % 128;
                    int i9 = i8 % 2;
                    return proxy;
                }
            } else {
                int i7 = 127 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                byte[] bs5 = {};
                Object[] os5 = new Object[1];
                decodeString(i7, bs5, null, null, os5);
                if (jSONObject.isNull(((String) os5[0]).intern())) {
                    proxyInterface.realmSet$accountType(null);
                    int i8 = flowSeed + 71;
                    flowCounter = i8 % 128;
                    int i9 = i8 % 2;
                    return proxy;
                }
            }
            // A non-null accountType is read with getString, which converts non-string JSON values
            // to their string form.
            int i7 = 127 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            byte[] bs5 = {};
            Object[] os5 = new Object[1];
            decodeString(i7, bs5, null, null, os5);
            proxyInterface.realmSet$accountType(jSONObject.getString(((String) os5[0]).intern()));
        }
        int i6 = flowSeed + 71;
        flowCounter = i6 % 128;
        int i7 = i6 % 2;
        return proxy;
    }

    public static AggregatedTransactionRealm createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        int i = 2 % 2;
        // Fields are gathered into an unmanaged instance and copied into the realm only at the
        // end, so nothing is written if the stream fails part way.
        AggregatedTransactionRealm aggregatedTransactionRealm = new AggregatedTransactionRealm();
        com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxyInterface) aggregatedTransactionRealm;
        jsonReader.beginObject();
        // Set once the primary key name has been seen, whether its value was a string or null. A
        // stream that never contains it is rejected after the object has been closed.
        int primaryKeyFound = 0;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            int i2 = 126 - ImageFormat.getBitsPerPixel(0);
            byte[] bs = {};
            Object[] os = new Object[1];
            decodeString(i2, bs, null, null, os);
            if (nextName.equals(((String) os[0]).intern())) {
                int i3 = flowSeed + 11;
                flowCounter = i3 % 128;
                int i4 = i3 % 2;
                // A null primary key is consumed with skipValue and stored as null on the
                // unmanaged object; otherwise the string value is read.
                if (jsonReader.peek() != JsonToken.NULL) {
                    int i5 = flowSeed + 55;
                    flowCounter = i5 % 128;
                    int i6 = i5 % 2;
                    proxyInterface.realmSet$date(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    proxyInterface.realmSet$date(null);
                    int i5 = flowSeed + 39;
                    flowCounter = i5 % 128;
                    int i6 = i5 % 2;
                }
                primaryKeyFound = 1;
                continue;
            }
            int i3 = 127 - (KeyEvent.getMaxKeyCode() >> 16);
            byte[] bs1 = {};
            Object[] os1 = new Object[1];
            decodeString(i3, bs1, null, null, os1);
            if (nextName.equals(((String) os1[0]).intern())) {
                int i4 = flowCounter + 9;
                flowSeed = i4 % 128;
                int i5 = i4 % 2;
                // A null for a required double is consumed with skipValue before the exception, so
                // the reader stands past that value when the error is raised.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'moneyIn' to null.");
                }
                proxyInterface.realmSet$moneyIn(jsonReader.nextDouble());
                continue;
            }
            int i4 = Color.blue(0) + 127;
            byte[] bs2 = {};
            Object[] os2 = new Object[1];
            decodeString(i4, bs2, null, null, os2);
            if (nextName.equals(((String) os2[0]).intern())) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'moneyOut' to null.");
                }
                proxyInterface.realmSet$moneyOut(jsonReader.nextDouble());
                continue;
            }
            int i5 = TextUtils.indexOf("", '0') + 128;
            byte[] bs3 = {};
            Object[] os3 = new Object[1];
            decodeString(i5, bs3, null, null, os3);
            if (!nextName.equals(((String) os3[0]).intern())) {
                int i6 = MotionEvent.axisFromString("") + 128;
                byte[] bs4 = {};
                Object[] os4 = new Object[1];
                decodeString(i6, bs4, null, null, os4);
                if (nextName.equals(((String) os4[0]).intern())) {
                    int i7 = flowSeed + 53;
                    flowCounter = i7 % 128;
                    int i8 = i7 % 2;
                    if (jsonReader.peek() != JsonToken.NULL) {
                        int i9 = flowSeed + 19;
                        flowCounter = i9 % 128;
                        int i10 = i9 % 2;
                        proxyInterface.realmSet$accountType(jsonReader.nextString());
                        int i11 = flowSeed + 41;
                        flowCounter = i11 % 128;
                        int i12 = i11 % 2;
                        continue;
                    }
                    jsonReader.skipValue();
                    proxyInterface.realmSet$accountType(null);
                    continue;
                }
                // Names other than the five known keys are skipped with skipValue, so extra JSON
                // properties are ignored rather than rejected.
                jsonReader.skipValue();
                continue;
            }
            int i6 = flowSeed + 105;
            flowCounter = i6 % 128;
            int i7 = i6 % 2;
            // A null currency is passed to the unmanaged object's setter; rejecting it is left to
            // the later copy into the realm.
            if (jsonReader.peek() != JsonToken.NULL) {
                proxyInterface.realmSet$currency(jsonReader.nextString());
                continue;
            }
            jsonReader.skipValue();
            proxyInterface.realmSet$currency(null);
        }
        jsonReader.endObject();
        // The check comes after endObject, so the whole object has been read before a missing
        // primary key is reported.
        if (primaryKeyFound == 0) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'date'.");
        }
        int i2 = flowCounter + 109;
        flowSeed = i2 % 128;
        // copyToRealmOrUpdate replaces the row with the same primary key if one exists and inserts
        // a new row otherwise; the managed result is returned.
        return (i2 % 2 == 0 ? realm.copyToRealmOrUpdate(aggregatedTransactionRealm, new ImportFlag[1])
                : realm.copyToRealmOrUpdate(aggregatedTransactionRealm));
    }

    static com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        int i = 2 % 2;
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // Fills the shared context that realm$injectObjectContext copies into the new proxy, and
        // clears it straight afterwards so the values cannot be picked up by the next proxy built
        // on this thread.
        realmObjectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(AggregatedTransactionRealm.class), false, Collections.emptyList());
        com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxy proxy = new com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxy();
        realmObjectContext.clear();
        int i1 = flowCounter + 33;
        flowSeed = i1 % 128;
        int i2 = i1 % 2;
        return proxy;
    }

    public static AggregatedTransactionRealm copyOrUpdate(Realm realm, AggregatedTransactionRealmColumnInfo aggregatedTransactionRealmColumnInfo, AggregatedTransactionRealm aggregatedTransactionRealm, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        int i = 2 % 2;
        int i1 = flowSeed + 87;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        boolean z1 = false;
        l1: {
            if (i2 != 0) {
                boolean isProxy = aggregatedTransactionRealm instanceof RealmObjectProxy;
                int i3 = 58 / 0;
                if (!isProxy) {
                    break l1;
                }
            } else if (!(aggregatedTransactionRealm instanceof RealmObjectProxy)) {
                break l1;
            }
            // An unfrozen managed object is checked first: one from a realm on another thread is
            // refused, and one already in a realm at the same path is returned unchanged because
            // it is already stored there.
            if (!RealmObject.isFrozen(aggregatedTransactionRealm)) {
                int i3 = flowSeed + 31;
                flowCounter = i3 % 128;
                int i4 = i3 % 2;
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) aggregatedTransactionRealm;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                    int i5 = flowCounter + 91;
                    flowSeed = i5 % 128;
                    int i6 = i5 % 2;
                    BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    int i7 = flowSeed + 83;
                    flowCounter = i7 % 128;
                    int i8 = i7 % 2;
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return aggregatedTransactionRealm;
                    }
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The map holds objects already copied during this operation. Returning the recorded proxy
        // keeps one copy per source object, for example when the same object appears twice in a
        // list.
        RealmObjectProxy realmObjectProxy2 = map.get(aggregatedTransactionRealm);
        if (realmObjectProxy2 != null) {
            int i3 = flowCounter + 71;
            flowSeed = i3 % 128;
            int i4 = i3 % 2;
            return (AggregatedTransactionRealm) realmObjectProxy2;
        }
        com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxy existing = null;
        // In update mode an existing row with the same date becomes the target and is registered
        // in the map before update runs. If none exists, z1 stays false and copy inserts a new row
        // instead; for example, update requested but no row matches means findFirstString gives -1
        // and copy is chosen.
        if (z) {
            Table table = realm.getTable(AggregatedTransactionRealm.class);
            long findFirstString = table.findFirstString(aggregatedTransactionRealmColumnInfo.dateColKey, ((com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxyInterface) aggregatedTransactionRealm).realmGet$date());
            if (findFirstString != -1L) {
                try {
                    realmObjectContext.set(realm, table.getUncheckedRow(findFirstString), aggregatedTransactionRealmColumnInfo, false, Collections.emptyList());
                    existing = new com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxy();
                    map.put(aggregatedTransactionRealm, (RealmObjectProxy) existing);
                } finally {
                    realmObjectContext.clear();
                }
                int i3 = flowCounter + 93;
                flowSeed = i3 % 128;
                int i4 = i3 % 2;
                z1 = z;
            }
        } else {
            z1 = z;
        }
        return z1 ? update(realm, aggregatedTransactionRealmColumnInfo, existing, aggregatedTransactionRealm, map, set) : copy(realm, aggregatedTransactionRealmColumnInfo, aggregatedTransactionRealm, z, map, set);
    }

    public static AggregatedTransactionRealm copy(Realm realm, AggregatedTransactionRealmColumnInfo aggregatedTransactionRealmColumnInfo, AggregatedTransactionRealm aggregatedTransactionRealm, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        int i = 2 % 2;
        // A source already copied in this operation yields the same managed object again rather
        // than a second row.
        RealmObjectProxy realmObjectProxy = map.get(aggregatedTransactionRealm);
        if (realmObjectProxy != null) {
            AggregatedTransactionRealm cached = (AggregatedTransactionRealm) realmObjectProxy;
            int i1 = flowSeed + 93;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
            return cached;
        }
        com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxyInterface) aggregatedTransactionRealm;
        Table table = realm.getTable(AggregatedTransactionRealm.class);
        // All five values, including the primary key, are staged in the builder and written as one
        // new row by createNewObject; the ImportFlag set is handed to the builder.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.addString(aggregatedTransactionRealmColumnInfo.dateColKey, proxyInterface.realmGet$date());
        osObjectBuilder.addDouble(aggregatedTransactionRealmColumnInfo.moneyInColKey, proxyInterface.realmGet$moneyIn());
        osObjectBuilder.addDouble(aggregatedTransactionRealmColumnInfo.moneyOutColKey, proxyInterface.realmGet$moneyOut());
        osObjectBuilder.addString(aggregatedTransactionRealmColumnInfo.currencyColKey, proxyInterface.realmGet$currency());
        osObjectBuilder.addString(aggregatedTransactionRealmColumnInfo.accountTypeColKey, proxyInterface.realmGet$accountType());
        com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxy newProxyInstance = newProxyInstance(realm, osObjectBuilder.createNewObject());
        // Recording the new proxy lets later references to the same source object, in this
        // operation, resolve to this copy.
        map.put(aggregatedTransactionRealm, newProxyInstance);
        int i1 = flowSeed + 13;
        flowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return newProxyInstance;
    }

    public static long insert(Realm realm, AggregatedTransactionRealm aggregatedTransactionRealm, Map<RealmModel, Long> map) {
        int i = 2 % 2;
        int seed = flowSeed;
        int i1 = seed + 89;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        // Objects already managed by a realm at the same path are not inserted again; their
        // existing object key is returned instead.
        if (aggregatedTransactionRealm instanceof RealmObjectProxy) {
            seed += 83;
            flowCounter = seed % 128;
            int i3 = seed % 2;
            if (!RealmObject.isFrozen(aggregatedTransactionRealm)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) aggregatedTransactionRealm;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                        && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    int i4 = flowCounter + 119;
                    flowSeed = i4 % 128;
                    int i5 = i4 % 2;
                    return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(AggregatedTransactionRealm.class);
        long nativePtr = table.getNativePtr();
        AggregatedTransactionRealmColumnInfo aggregatedTransactionRealmColumnInfo = (AggregatedTransactionRealmColumnInfo) realm.getSchema().getColumnInfo(AggregatedTransactionRealm.class);
        long dateColKey = aggregatedTransactionRealmColumnInfo.dateColKey;
        com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxyInterface) aggregatedTransactionRealm;
        String realmGet$date = proxyInterface.realmGet$date();
        long nativeFindFirstString;
        // A null date skips the lookup and is treated as not found, so a row with a null primary
        // key is created.
        if (realmGet$date != null) {
            String primaryKey = realmGet$date;
            nativeFindFirstString = Table.nativeFindFirstString(nativePtr, dateColKey, realmGet$date);
        } else {
            nativeFindFirstString = -1L;
        }
        // insert never overwrites: when a row with the same date already exists, the duplicate
        // primary key exception is raised instead.
        if (nativeFindFirstString == -1L) {
            int i3 = flowSeed + 19;
            flowCounter = i3 % 128;
            if (i3 % 2 != 0) {
                nativeFindFirstString = OsObject.createRowWithPrimaryKey(table, dateColKey, realmGet$date);
                int i4 = 27 / 0;
            } else {
                nativeFindFirstString = OsObject.createRowWithPrimaryKey(table, dateColKey, realmGet$date);
            }
        } else {
            Table.throwDuplicatePrimaryKeyException(realmGet$date);
        }
        // The source object is mapped to its row key, so repeated references in the same insert
        // call resolve to this row.
        map.put(aggregatedTransactionRealm, nativeFindFirstString);
        Table.nativeSetDouble(nativePtr, aggregatedTransactionRealmColumnInfo.moneyInColKey, nativeFindFirstString, proxyInterface.realmGet$moneyIn(), false);
        Table.nativeSetDouble(nativePtr, aggregatedTransactionRealmColumnInfo.moneyOutColKey, nativeFindFirstString, proxyInterface.realmGet$moneyOut(), false);
        // Null strings are left unwritten, since the row has just been created and still holds its
        // column defaults.
        String realmGet$currency = proxyInterface.realmGet$currency();
        if (realmGet$currency != null) {
            Table.nativeSetString(nativePtr, aggregatedTransactionRealmColumnInfo.currencyColKey, nativeFindFirstString, realmGet$currency, false);
        }
        String realmGet$accountType = proxyInterface.realmGet$accountType();
        if (realmGet$accountType != null) {
            Table.nativeSetString(nativePtr, aggregatedTransactionRealmColumnInfo.accountTypeColKey, nativeFindFirstString, realmGet$accountType, false);
        }
        return nativeFindFirstString;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        int i = 2 % 2;
        // Table, native pointer and column info are fetched once and shared by every object in the
        // iterator.
        Table table = realm.getTable(AggregatedTransactionRealm.class);
        long nativePtr = table.getNativePtr();
        AggregatedTransactionRealmColumnInfo aggregatedTransactionRealmColumnInfo = (AggregatedTransactionRealmColumnInfo) realm.getSchema().getColumnInfo(AggregatedTransactionRealm.class);
        long dateColKey = aggregatedTransactionRealmColumnInfo.dateColKey;
        while (it.hasNext()) {
            AggregatedTransactionRealm aggregatedTransactionRealm = (AggregatedTransactionRealm) it.next();
            // Objects already in the map were handled earlier in this call or a previous one and
            // are skipped.
            if (!map.containsKey(aggregatedTransactionRealm)) {
                if (aggregatedTransactionRealm instanceof RealmObjectProxy) {
                    int i1 = flowSeed + 109;
                    flowCounter = i1 % 128;
                    if (i1 % 2 != 0) {
                        RealmObject.isFrozen(aggregatedTransactionRealm);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    if (!RealmObject.isFrozen(aggregatedTransactionRealm)) {
                        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) aggregatedTransactionRealm;
                        // Same-path managed objects are only recorded in the map with their
                        // current key; no row is written for them.
                        if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                                && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            map.put(aggregatedTransactionRealm, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxyInterface) aggregatedTransactionRealm;
                String realmGet$date = proxyInterface.realmGet$date();
                long nativeFindFirstString;
                if (realmGet$date != null) {
                    String primaryKey = realmGet$date;
                    nativeFindFirstString = Table.nativeFindFirstString(nativePtr, dateColKey, realmGet$date);
                } else {
                    nativeFindFirstString = -1L;
                }
                // As in the single-object insert, a found key means a duplicate and raises an
                // exception rather than updating the row.
                if (nativeFindFirstString == -1L) {
                    nativeFindFirstString = OsObject.createRowWithPrimaryKey(table, dateColKey, realmGet$date);
                } else {
                    Table.throwDuplicatePrimaryKeyException(realmGet$date);
                }
                map.put(aggregatedTransactionRealm, nativeFindFirstString);
                Table.nativeSetDouble(nativePtr, aggregatedTransactionRealmColumnInfo.moneyInColKey, nativeFindFirstString, proxyInterface.realmGet$moneyIn(), false);
                Table.nativeSetDouble(nativePtr, aggregatedTransactionRealmColumnInfo.moneyOutColKey, nativeFindFirstString, proxyInterface.realmGet$moneyOut(), false);
                String realmGet$currency = proxyInterface.realmGet$currency();
                if (realmGet$currency != null) {
                    Table.nativeSetString(nativePtr, aggregatedTransactionRealmColumnInfo.currencyColKey, nativeFindFirstString, realmGet$currency, false);
                }
                String realmGet$accountType = proxyInterface.realmGet$accountType();
                if (realmGet$accountType != null) {
                    int i1 = flowSeed + 123;
                    flowCounter = i1 % 128;
                    int i2 = i1 % 2;
                    Table.nativeSetString(nativePtr, aggregatedTransactionRealmColumnInfo.accountTypeColKey, nativeFindFirstString, realmGet$accountType, i2 != 0);
                }
            }
        }
    }

    public static long insertOrUpdate(Realm realm, AggregatedTransactionRealm aggregatedTransactionRealm, Map<RealmModel, Long> map) {
        int i = 2 % 2;
        int i1 = flowSeed + 97;
        flowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            boolean z = aggregatedTransactionRealm instanceof RealmObjectProxy;
            throw null;
        }
        // Same shortcut as insert: a managed, unfrozen object from a realm at the same path just
        // reports its own key.
        if (aggregatedTransactionRealm instanceof RealmObjectProxy && !RealmObject.isFrozen(aggregatedTransactionRealm)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) aggregatedTransactionRealm;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                    && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AggregatedTransactionRealm.class);
        long nativePtr = table.getNativePtr();
        AggregatedTransactionRealmColumnInfo aggregatedTransactionRealmColumnInfo = (AggregatedTransactionRealmColumnInfo) realm.getSchema().getColumnInfo(AggregatedTransactionRealm.class);
        long dateColKey = aggregatedTransactionRealmColumnInfo.dateColKey;
        com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxyInterface) aggregatedTransactionRealm;
        String realmGet$date = proxyInterface.realmGet$date();
        long nativeFindFirstString;
        if (realmGet$date != null) {
            String primaryKey = realmGet$date;
            nativeFindFirstString = Table.nativeFindFirstString(nativePtr, dateColKey, realmGet$date);
        } else {
            nativeFindFirstString = -1L;
        }
        // Unlike insert, a row found by primary key is reused and overwritten rather than
        // rejected.
        long createRowWithPrimaryKey = nativeFindFirstString == -1L ? OsObject.createRowWithPrimaryKey(table, dateColKey, realmGet$date) : nativeFindFirstString;
        map.put(aggregatedTransactionRealm, createRowWithPrimaryKey);
        Table.nativeSetDouble(nativePtr, aggregatedTransactionRealmColumnInfo.moneyInColKey, createRowWithPrimaryKey, proxyInterface.realmGet$moneyIn(), false);
        Table.nativeSetDouble(nativePtr, aggregatedTransactionRealmColumnInfo.moneyOutColKey, createRowWithPrimaryKey, proxyInterface.realmGet$moneyOut(), false);
        String realmGet$currency = proxyInterface.realmGet$currency();
        if (realmGet$currency != null) {
            Table.nativeSetString(nativePtr, aggregatedTransactionRealmColumnInfo.currencyColKey, createRowWithPrimaryKey, realmGet$currency, false);
        } else {
            // Null strings are written as null explicitly here, because a reused row may still
            // hold an older value that would otherwise survive.
            Table.nativeSetNull(nativePtr, aggregatedTransactionRealmColumnInfo.currencyColKey, createRowWithPrimaryKey, false);
            int i2 = flowCounter + 59;
            flowSeed = i2 % 128;
            int i3 = i2 % 2;
        }
        String realmGet$accountType = proxyInterface.realmGet$accountType();
        if (realmGet$accountType != null) {
            int i2 = flowSeed + 101;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
            // accountType gets the same treatment: a value overwrites, and a null clears any
            // earlier value.
            Table.nativeSetString(nativePtr, aggregatedTransactionRealmColumnInfo.accountTypeColKey, createRowWithPrimaryKey, realmGet$accountType, false);
        } else {
            Table.nativeSetNull(nativePtr, aggregatedTransactionRealmColumnInfo.accountTypeColKey, createRowWithPrimaryKey, false);
        }
        return createRowWithPrimaryKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        int i = 2 % 2;
        // Shared lookups are done once before the loop, as in the iterator form of insert.
        Table table = realm.getTable(AggregatedTransactionRealm.class);
        long nativePtr = table.getNativePtr();
        AggregatedTransactionRealmColumnInfo aggregatedTransactionRealmColumnInfo = (AggregatedTransactionRealmColumnInfo) realm.getSchema().getColumnInfo(AggregatedTransactionRealm.class);
        long dateColKey = aggregatedTransactionRealmColumnInfo.dateColKey;
        while (it.hasNext()) {
            int i1 = flowSeed + 105;
            flowCounter = i1 % 128;
            AggregatedTransactionRealm aggregatedTransactionRealm;
            if (i1 % 2 != 0) {
                aggregatedTransactionRealm = (AggregatedTransactionRealm) it.next();
                boolean containsKey = map.containsKey(aggregatedTransactionRealm);
                int i2 = 19 / 0;
                if (containsKey) {
                    continue;
                }
            } else {
                aggregatedTransactionRealm = (AggregatedTransactionRealm) it.next();
                if (map.containsKey(aggregatedTransactionRealm)) {
                    continue;
                }
            }
            if (aggregatedTransactionRealm instanceof RealmObjectProxy) {
                int i2 = flowCounter + 37;
                flowSeed = i2 % 128;
                if (i2 % 2 == 0) {
                    RealmObject.isFrozen(aggregatedTransactionRealm);
                    throw null;
                }
                if (!RealmObject.isFrozen(aggregatedTransactionRealm)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) aggregatedTransactionRealm;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                        int i3 = flowSeed + 23;
                        flowCounter = i3 % 128;
                        int i4 = i3 % 2;
                        if (realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            map.put(aggregatedTransactionRealm, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
            }
            com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxyInterface) aggregatedTransactionRealm;
            String realmGet$date = proxyInterface.realmGet$date();
            long nativeFindFirstString;
            if (realmGet$date != null) {
                String primaryKey = realmGet$date;
                nativeFindFirstString = Table.nativeFindFirstString(nativePtr, dateColKey, realmGet$date);
                int i2 = flowSeed + 99;
                flowCounter = i2 % 128;
                int i3 = i2 % 2;
            } else {
                nativeFindFirstString = -1L;
            }
            // An existing row with the same date is updated in place; only a missing key creates a
            // row.
            if (nativeFindFirstString == -1L) {
                nativeFindFirstString = OsObject.createRowWithPrimaryKey(table, dateColKey, realmGet$date);
            }
            map.put(aggregatedTransactionRealm, nativeFindFirstString);
            Table.nativeSetDouble(nativePtr, aggregatedTransactionRealmColumnInfo.moneyInColKey, nativeFindFirstString, proxyInterface.realmGet$moneyIn(), false);
            Table.nativeSetDouble(nativePtr, aggregatedTransactionRealmColumnInfo.moneyOutColKey, nativeFindFirstString, proxyInterface.realmGet$moneyOut(), false);
            String realmGet$currency = proxyInterface.realmGet$currency();
            if (realmGet$currency != null) {
                int i2 = flowSeed + 61;
                flowCounter = i2 % 128;
                long currencyColKey;
                boolean z;
                if (i2 % 2 != 0) {
                    currencyColKey = aggregatedTransactionRealmColumnInfo.currencyColKey;
                    z = true;
                } else {
                    currencyColKey = aggregatedTransactionRealmColumnInfo.currencyColKey;
                    z = false;
                }
                Table.nativeSetString(nativePtr, currencyColKey, nativeFindFirstString, realmGet$currency, z);
            } else {
                // Null strings overwrite old values with null, for the same reason as in the
                // single-object insertOrUpdate.
                Table.nativeSetNull(nativePtr, aggregatedTransactionRealmColumnInfo.currencyColKey, nativeFindFirstString, false);
            }
            String realmGet$accountType = proxyInterface.realmGet$accountType();
            if (realmGet$accountType != null) {
                Table.nativeSetString(nativePtr, aggregatedTransactionRealmColumnInfo.accountTypeColKey, nativeFindFirstString, realmGet$accountType, false);
                int i2 = flowSeed + 41;
                flowCounter = i2 % 128;
                if (i2 % 2 != 0) {
                    int i3 = 2 / 2;
                }
            } else {
                Table.nativeSetNull(nativePtr, aggregatedTransactionRealmColumnInfo.accountTypeColKey, nativeFindFirstString, false);
            }
        }
    }

    public static AggregatedTransactionRealm createDetachedCopy(AggregatedTransactionRealm aggregatedTransactionRealm, int minDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        int i1 = 2 % 2;
        int i2 = flowSeed + 29;
        int i3 = i2 % 128;
        flowCounter = i3;
        if (i2 % 2 != 0) {
            throw null;
        }
        // Returns null when the requested depth has passed the limit or the object is null.
        if (minDepth <= maxDepth && aggregatedTransactionRealm != null) {
            i3 += 69;
            flowSeed = i3 % 128;
            AggregatedTransactionRealm unmanagedObject;
            l1: {
                RealmObjectProxy.CacheData cacheData;
                l2: {
                    if (i3 % 2 == 0) {
                        cacheData = map.get(aggregatedTransactionRealm);
                        int i4 = 24 / 0;
                        if (cacheData != null) {
                            break l2;
                        }
                    } else {
                        cacheData = map.get(aggregatedTransactionRealm);
                        if (cacheData != null) {
                            break l2;
                        }
                    }
                    // A new unmanaged object is registered with the current depth before its
                    // fields are filled.
                    unmanagedObject = new AggregatedTransactionRealm();
                    map.put(aggregatedTransactionRealm, new RealmObjectProxy.CacheData<>(minDepth, unmanagedObject));
                    int i4 = flowCounter + 15;
                    flowSeed = i4 % 128;
                    int i5 = i4 % 2;
                    break l1;
                }
                // A cached copy made at the same or a shallower depth is returned directly.
                // Otherwise it is refilled and its depth lowered: for a copy cached at depth 2, a
                // request at depth 3 returns it as is, while a request at depth 1 refills it and
                // records depth 1.
                if (minDepth >= cacheData.minDepth) {
                    return (AggregatedTransactionRealm) cacheData.object;
                }
                unmanagedObject = (AggregatedTransactionRealm) cacheData.object;
                cacheData.minDepth = minDepth;
            }
            com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxyInterface) unmanagedObject;
            com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxyInterface) aggregatedTransactionRealm;
            Realm objectRealm = (Realm) ((RealmObjectProxy) aggregatedTransactionRealm).realmGet$proxyState().getRealm$realm();
            // All five values are copied from the managed source into the unmanaged object, which
            // is returned without any link to the realm.
            unmanagedCopy.realmSet$date(realmSource.realmGet$date());
            unmanagedCopy.realmSet$moneyIn(realmSource.realmGet$moneyIn());
            unmanagedCopy.realmSet$moneyOut(realmSource.realmGet$moneyOut());
            unmanagedCopy.realmSet$currency(realmSource.realmGet$currency());
            unmanagedCopy.realmSet$accountType(realmSource.realmGet$accountType());
            return unmanagedObject;
        }
        return null;
    }

    static AggregatedTransactionRealm update(Realm realm, AggregatedTransactionRealmColumnInfo aggregatedTransactionRealmColumnInfo, AggregatedTransactionRealm aggregatedTransactionRealm, AggregatedTransactionRealm aggregatedTransactionRealm2, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        int i = 2 % 2;
        // The first model argument is the managed target; the second is the source the values are
        // read from.
        com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxyInterface realmObjectTarget = (com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxyInterface) aggregatedTransactionRealm;
        com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxyInterface) aggregatedTransactionRealm2;
        Table table = realm.getTable(AggregatedTransactionRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, set);
        builder.addString(aggregatedTransactionRealmColumnInfo.dateColKey, realmObjectSource.realmGet$date());
        builder.addDouble(aggregatedTransactionRealmColumnInfo.moneyInColKey, realmObjectSource.realmGet$moneyIn());
        builder.addDouble(aggregatedTransactionRealmColumnInfo.moneyOutColKey, realmObjectSource.realmGet$moneyOut());
        builder.addString(aggregatedTransactionRealmColumnInfo.currencyColKey, realmObjectSource.realmGet$currency());
        builder.addString(aggregatedTransactionRealmColumnInfo.accountTypeColKey, realmObjectSource.realmGet$accountType());
        // updateExistingTopLevelObject writes the staged values onto the existing object, so the
        // returned target proxy reads the source's values afterwards.
        builder.updateExistingTopLevelObject();
        int i1 = flowSeed + 49;
        flowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return aggregatedTransactionRealm;
    }

    @Override
    public String toString() {
        int i = 2 % 2;
        // A deleted object or one from a closed realm prints as "Invalid object" instead of
        // reading its columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like AggregatedTransactionRealm =
        // proxy[{date:…},{moneyIn:1.5},{moneyOut:0.0},{currency:…},{accountType:null}], with the
        // string columns printed as stored.
        StringBuilder sb = new StringBuilder("AggregatedTransactionRealm = proxy[{date:").append(realmGet$date())
                .append("},{moneyIn:").append(realmGet$moneyIn()).append("},{moneyOut:").append(realmGet$moneyOut())
                .append("},{currency:").append(realmGet$currency()).append("},{accountType:");
        String accountType;
        if (realmGet$accountType() != null) {
            int i1 = flowCounter + 23;
            flowSeed = i1 % 128;
            int i2 = i1 % 2;
            accountType = realmGet$accountType();
        } else {
            // A missing accountType prints as the text null.
            accountType = "null";
        }
        String result = sb.append(accountType).append("}]").toString();
        int i1 = flowCounter + 63;
        flowSeed = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 35 / 0;
        }
        return result;
    }

    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> realmGet$proxyState() {
        int i = 2 % 2;
        int i1 = flowSeed + 59;
        int i2 = flowCounter = i1 % 128;
        int i3 = i1 % 2;
        // Gives Realm internals access to this object's realm and row.
        ProxyState<AggregatedTransactionRealm> proxyState = this.proxyState;
        int i4 = i2 + 5;
        flowSeed = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return proxyState;
    }

    @Override
    public int hashCode() {
        int i = 2 % 2;
        int i1 = flowCounter + 13;
        flowSeed = i1 % 128;
        int i2 = i1 % 2;
        // The hash combines realm path, table name and object key, the same three values that
        // equals compares, so equal proxies hash alike.
        String path = this.proxyState.getRealm$realm().getPath();
        String name = this.proxyState.getRow$realm().getTable().getName();
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        int i3 = 0;
        int hashCode;
        if (path != null) {
            int i4 = flowCounter + 29;
            flowSeed = i4 % 128;
            if (i4 % 2 == 0) {
                path.hashCode();
                throw null;
            }
            hashCode = path.hashCode();
        } else {
            hashCode = 0;
        }
        int nameHash = name != null ? name.hashCode() : i3;
        // 527 is 17 times 31, the usual starting seed. For a null path, a null table name and
        // object key 5: 527 times 31 plus 0 gives 16337, times 31 gives 506447, plus 5 gives
        // 506452. Larger values wrap in int arithmetic.
        hashCode += 527;
        // The object key's upper and lower 32 bits are XORed together so both halves affect the
        // result.
        return (hashCode * 31 + nameHash) * 31 + (int) (objectKey >>> 32 ^ objectKey);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        int i = 2 % 2;
        if (this == obj) {
            int i1 = flowCounter + 53;
            flowSeed = i1 % 128;
            return i1 % 2 != 0;
        }
        // Only proxies of exactly this class are compared; any other type, including the unmanaged
        // model class, is unequal.
        if (obj != null && getClass() == obj.getClass()) {
            int i1 = flowSeed + 5;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
            com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxy other = (com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxy) obj;
            BaseRealm realm$realm = this.proxyState.getRealm$realm();
            BaseRealm realm$realm2 = other.proxyState.getRealm$realm();
            String path = realm$realm.getPath();
            String path2 = realm$realm2.getPath();
            // Two null paths count as the same path; one null path against a non-null one does
            // not.
            if (path != null) {
                int i3 = flowSeed + 23;
                flowCounter = i3 % 128;
                if (i3 % 2 != 0) {
                    path.equals(path2);
                    ((Object) null).hashCode();
                    throw null;
                }
                if (!path.equals(path2)) {
                    return false;
                }
            } else if (path2 != null) {
                return false;
            }
            // A frozen copy and a live object on the same row are not equal, and neither are
            // objects seen at different realm versions.
            if (realm$realm.isFrozen() != realm$realm2.isFrozen()) {
                return false;
            }
            if (!realm$realm.sharedRealm.getVersionID().equals(realm$realm2.sharedRealm.getVersionID())) {
                int i3 = flowCounter + 89;
                flowSeed = i3 % 128;
                if (i3 % 2 == 0) {
                    int i4 = 57 / 0;
                }
                return false;
            }
            // Finally both must refer to the same table and the same object key.
            String name = this.proxyState.getRow$realm().getTable().getName();
            String name2 = other.proxyState.getRow$realm().getTable().getName();
            if (name != null ? !name.equals(name2) : name2 != null) {
                return false;
            }
            if (this.proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) {
                int i3 = flowCounter + 5;
                flowSeed = i3 % 128;
                int i4 = i3 % 2;
                return false;
            }
            return true;
        }
        return false;
    }

    // Sets up the tables and flags used by decodeString.
    static void initDecoding() {
        // Called once from the static initializer, before createExpectedObjectSchemaInfo first
        // needs decodeString.
        decodeTable = new char[]{};
        decodeOffset = -1831845531;
        decodeFromChars = true;
        decodeFromBytes = true;
    }

    // Builds a short name string from the nameBytes table.
    private static void decodeName(int i, byte b, short s, Object[] os) {
        byte[] bs = nameBytes;
        // Output length is 2i + 1 bytes, so i = 0 gives one byte and i = 2 gives five.
        int length = i * 2 + 1;
        int value = s * 4 + 107;
        int index = b + 4;
        byte[] result = new byte[length];
        int i4;
        if (bs == null) {
            value = length + value;
            i4 = 0;
        } else {
            i4 = 0;
        }
        while (true) {
            index++;
            int next = i4 + 1;
            // Each byte is the running total cut to 8 bits. The table is read only between bytes,
            // so the last byte needs no table entry.
            result[i4] = (byte) value;
            if (next == length) {
                // String(byte[], int hibyte) builds each char from one byte with hibyte 0 as its
                // upper 8 bits.
                os[0] = new String(result, 0);
                return;
            }
            value += bs[index];
            i4 = next;
        }
    }

    /**
     * Throws any Throwable without a throws clause: the cast to the type variable is unchecked and
     * erased. The RuntimeException return type lets callers write throw rethrow$(e), so the
     * compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final class AggregatedTransactionRealmColumnInfo extends ColumnInfo {
        /**
         * decodeCounter and decodeSeed are advanced only in decodeColumnName; intKey, longKey and
         * charKey are mixed into every char that method produces.
         */
        private static int decodeCounter;
        private static int decodeSeed = 1;
        private static int intKey = 1392933310;
        private static int flowCounter;
        private static int flowSeed = 1;
        private static char charKey = '\uf641';
        private static long longKey = -4560547976039728706L;
        /**
         * Each key is the value addColumnDetails returned for its column, or a copy of another
         * instance's key.
         */
        long dateColKey;
        long moneyInColKey;
        long moneyOutColKey;
        long currencyColKey;
        long accountTypeColKey;

        AggregatedTransactionRealmColumnInfo(OsSchemaInfo osSchemaInfo) {
            // super(5) sizes the base column map for five columns.
            super(5);
            // Looks up the table's schema by its internal name. Each key below comes from
            // addColumnDetails with two decoded names, first the field name and then the column
            // name, plus that schema.
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("AggregatedTransactionRealm");
            char c = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 61562);
            char[] cs = {};
            char[] cs1 = {};
            int i = ViewConfiguration.getMaximumFlingVelocity() >> 16;
            char[] cs2 = {};
            Object[] os1 = new Object[1];
            decodeColumnName(c, cs, cs1, i, cs2, os1);
            String s = ((String) os1[0]).intern();
            char c1 = (char) (61562 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
            char[] cs3 = {};
            char[] cs4 = {};
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int i1 = 1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            char[] cs5 = {};
            Object[] os2 = new Object[1];
            decodeColumnName(c1, cs3, cs4, i1, cs5, os2);
            this.dateColKey = addColumnDetails(s, ((String) os2[0]).intern(), objectSchemaInfo);
            float minVolume = AudioTrack.getMinVolume();
            char c2 = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            char[] cs6 = {};
            char[] cs7 = {};
            int i2 = 1701551218 - (ViewConfiguration.getPressedStateDuration() >> 16);
            char[] cs8 = {};
            Object[] os3 = new Object[1];
            decodeColumnName(c2, cs6, cs7, i2, cs8, os3);
            String s1 = ((String) os3[0]).intern();
            float scrollFriction1 = ViewConfiguration.getScrollFriction();
            char c3 = (char) (1 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1));
            char[] cs9 = {};
            char[] cs10 = {};
            int i3 = 1701551218 - View.resolveSizeAndState(0, 0, 0);
            char[] cs11 = {};
            Object[] os4 = new Object[1];
            decodeColumnName(c3, cs9, cs10, i3, cs11, os4);
            this.moneyInColKey = addColumnDetails(s1, ((String) os4[0]).intern(), objectSchemaInfo);
            char c4 = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            char[] cs12 = {};
            char[] cs13 = {};
            int alpha = Color.alpha(0);
            char[] cs14 = {};
            Object[] os5 = new Object[1];
            decodeColumnName(c4, cs12, cs13, alpha, cs14, os5);
            String s2 = ((String) os5[0]).intern();
            char c5 = (char) KeyEvent.getDeadChar(0, 0);
            char[] cs15 = {};
            char[] cs16 = {};
            int i4 = ViewConfiguration.getFadingEdgeLength() >> 16;
            char[] cs17 = {};
            Object[] os6 = new Object[1];
            decodeColumnName(c5, cs15, cs16, i4, cs17, os6);
            this.moneyOutColKey = addColumnDetails(s2, ((String) os6[0]).intern(), objectSchemaInfo);
            char c6 = (char) Gravity.getAbsoluteGravity(0, 0);
            char[] cs18 = {};
            char[] cs19 = {};
            int i5 = -1 - TextUtils.indexOf("", '0', 0, 0);
            char[] cs20 = {};
            Object[] os7 = new Object[1];
            decodeColumnName(c6, cs18, cs19, i5, cs20, os7);
            String s3 = ((String) os7[0]).intern();
            char c7 = (char) Color.alpha(0);
            char[] cs21 = {};
            char[] cs22 = {};
            int size = View.MeasureSpec.getSize(0);
            char[] cs23 = {};
            Object[] os8 = new Object[1];
            decodeColumnName(c7, cs21, cs22, size, cs23, os8);
            this.currencyColKey = addColumnDetails(s3, ((String) os8[0]).intern(), objectSchemaInfo);
            char c8 = (char) View.combineMeasuredStates(0, 0);
            char[] cs24 = {};
            char[] cs25 = {};
            int i6 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 867866269;
            char[] cs26 = {};
            Object[] os9 = new Object[1];
            decodeColumnName(c8, cs24, cs25, i6, cs26, os9);
            String s4 = ((String) os9[0]).intern();
            char c9 = (char) Color.green(0);
            char[] cs27 = {};
            char[] cs28 = {};
            int i7 = 867866268 - ImageFormat.getBitsPerPixel(0);
            char[] cs29 = {};
            Object[] os10 = new Object[1];
            decodeColumnName(c9, cs27, cs28, i7, cs29, os10);
            this.accountTypeColKey = addColumnDetails(s4, ((String) os10[0]).intern(), objectSchemaInfo);
        }

        AggregatedTransactionRealmColumnInfo(ColumnInfo columnInfo, boolean z) {
            // super(columnInfo, z) carries over the base state with the given mutability flag, and
            // copy then transfers the five keys.
            super(columnInfo, z);
            copy(columnInfo, this);
        }

        @Override // io.realm.internal.ColumnInfo
        public final ColumnInfo copy(boolean z) {
            int i = 2 % 2;
            // Returns a new instance holding the same keys, mutable or not according to z.
            AggregatedTransactionRealmColumnInfo aggregatedTransactionRealmColumnInfo = new AggregatedTransactionRealmColumnInfo(this, z);
            int i1 = flowCounter + 67;
            flowSeed = i1 % 128;
            if (i1 % 2 == 0) {
                int i2 = 71 / 0;
            }
            return aggregatedTransactionRealmColumnInfo;
        }

        @Override // io.realm.internal.ColumnInfo
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            int i = 2 % 2;
            int i1 = flowCounter;
            int i2 = i1 + 33;
            flowSeed = i2 % 128;
            int i3 = i2 % 2;
            // Both arguments must be AggregatedTransactionRealmColumnInfo, or the casts throw
            // ClassCastException.
            AggregatedTransactionRealmColumnInfo src = (AggregatedTransactionRealmColumnInfo) columnInfo;
            AggregatedTransactionRealmColumnInfo dst = (AggregatedTransactionRealmColumnInfo) columnInfo2;
            dst.dateColKey = src.dateColKey;
            dst.moneyInColKey = src.moneyInColKey;
            dst.moneyOutColKey = src.moneyOutColKey;
            dst.currencyColKey = src.currencyColKey;
            dst.accountTypeColKey = src.accountTypeColKey;
            int i4 = i1 + 83;
            flowSeed = i4 % 128;
            if (i4 % 2 == 0) {
                throw null;
            }
        }

        // Decodes an obfuscated column name; helper methods are resolved reflectively and cached.
        private static void decodeColumnName(char c, char[] cs, char[] cs1, int i, char[] cs2, Object[] os) {
            try {
                int i1 = 2 % 2;
                // Works on copies of cs and cs1, so the caller's arrays stay unchanged.
                CipherState state = new CipherState();
                int length = cs.length;
                char[] keyChars = new char[length];
                int length1 = cs1.length;
                char[] ivChars = new char[length1];
                System.arraycopy(cs, 0, keyChars, 0, length);
                System.arraycopy(cs1, 0, ivChars, 0, length1);
                // Before the loop, c is mixed into the first key char and i is added to the third
                // iv char.
                keyChars[0] ^= c;
                ivChars[2] += (char) i;
                int length2 = cs2.length;
                char[] result = new char[length2];
                state.index = 0;
                int i2 = decodeSeed + 33;
                decodeCounter = i2 % 128;
                int i3 = i2 % 2;
                // Produces one output char per element of cs2; state.index is advanced only at the
                // end of each pass.
                while (state.index < length2) {
                    int i4 = decodeCounter + 37;
                    decodeSeed = i4 % 128;
                    int i5 = i4 % 2;
                    Throwable e;
                    l2: {
                        int intValue;
                        int intValue1;
                        try {
                            // Two cached helpers read the state object and return the indices used
                            // below into the iv and key arrays.
                            Object[] args = {state};
                            Object cached = ReflectionCache.methodCache.get(1479094806);
                            if (cached == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                cached = ((Class) ReflectionCache.loadClass((char) ((globalActionKeyTimeout
                                        < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                                        64 - KeyEvent.getDeadChar(0, 0), 94648 - Color.blue(0)))
                                        .getMethod("", Object.class);
                                ReflectionCache.methodCache.put(1479094806, cached);
                            }
                            intValue = (Integer) ((Method) cached).invoke(null, args);
                            Object[] args2 = {state};
                            Object cached2 = ReflectionCache.methodCache.get(54284564);
                            if (cached2 == null) {
                                char c1 = (char) (10742 - View.resolveSize(0, 0));
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                cached2 = ((Class) ReflectionCache.loadClass(c1,
                                        105 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        (android.os.Process.myPid() >> 22) + 7039)).getMethod("", Object.class);
                                ReflectionCache.methodCache.put(54284564, cached2);
                            }
                            intValue1 = (Integer) ((Method) cached2).invoke(null, args2);
                        } catch (Throwable e1) {
                            e = e1;
                            break l2;
                        }
                        int i6 = keyChars[state.index % 4] * 32718;
                        char c1 = ivChars[intValue];
                        try {
                            // A third cached helper receives the state, a product of a key char,
                            // and an iv char; its effect reaches this method only through the
                            // state object.
                            Object[] args = new Object[3];
                            args[2] = (int) c1;
                            args[1] = i6;
                            args[0] = state;
                            Object cached = ReflectionCache.methodCache.get(-690698515);
                            if (cached == null) {
                                cached = ((Class) ReflectionCache.loadClass((char) (43236
                                        - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                        74 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        TextUtils.getCapsMode("", 0, 0) + 100225))
                                        .getMethod("", Object.class, int.class, int.class);
                                ReflectionCache.methodCache.put(-690698515, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break l2;
                        }
                        int i7 = keyChars[intValue1] * 32718;
                        char c2 = ivChars[intValue];
                        char charValue;
                        try {
                            // A fourth cached helper turns a key-derived product and an iv char
                            // into the char stored back into the iv array.
                            Object[] args = new Object[2];
                            args[1] = (int) c2;
                            args[0] = i7;
                            Object cached = ReflectionCache.methodCache.get(1275198598);
                            if (cached == null) {
                                cached = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getKeyRepeatTimeout()
                                        >> 16), 83 - TextUtils.getOffsetAfter("", 0),
                                        View.MeasureSpec.getMode(0) + 123743)).getMethod("", int.class, int.class);
                                ReflectionCache.methodCache.put(1275198598, cached);
                            }
                            charValue = (Character) ((Method) cached).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break l2;
                        }
                        ivChars[intValue1] = charValue;
                        // The key char at the same position takes state.keyChar, a field of the
                        // CipherState passed to the helpers.
                        keyChars[intValue1] = state.keyChar;
                        // Each output char is the input char XORed with the updated key char and
                        // with the class's masked constants.
                        result[state.index] = (char) (int) (cs2[state.index] ^ keyChars[intValue1]
                                ^ (longKey ^ 0xc0b5adc7530679beL) ^ (int) (intKey ^ 0xc0b5adc7530679beL)
                                ^ (char) (int) (charKey ^ 0xc0b5adc7530679beL));
                        state.index++;
                        continue;
                    }
                    // As in decodeString, the wrapped cause from reflection is thrown when there
                    // is one; otherwise the throwable itself is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The result goes out through os[0], matching how the constructor reads it.
                os[0] = new String(result);
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Exposes the internal class name as a compile-time constant; it equals the string
     * getSimpleClassName returns and the name the schema lookup uses.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AggregatedTransactionRealm";
    }
}
