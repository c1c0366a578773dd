/*
 * Maps the TransactionsRealm model onto a Realm table. Each proxy instance wraps one native row
 * through proxyState and columnInfo, and its realmGet$/realmSet$ accessors read or write that
 * row's columns. Static methods move data in and out of the table: JSON objects and streams,
 * copyOrUpdate/copy/update for object graphs, insert/insertOrUpdate for bulk native writes keyed
 * by row, and createDetachedCopy for unmanaged snapshots. A proxy is constructed only while the
 * thread-local BaseRealm.objectContext holds a realm, a row and column info;
 * realm$injectObjectContext reads that context, and the callers set it before construction and
 * clear it afterwards. The 24-property schema with a string primary key is built once at class
 * load and must stay in step with the 24 column keys of TransactionsRealmColumnInfo.
 */
package io.realm;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.dortatra.mpesa.shared.TransactionsParcelRealm;
import com.dortatra.mpesa.shared.TransactionsRealm;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import java.lang.reflect.Method;

import decoder.DecoderRuntime;
import decoder.ShiftDecodeState;
import decoder.TableDecodeState;
import com.dortatra.mpesa.shared.EnrichedTransactionDetailsRealm;
import com.dortatra.mpesa.shared.ReceiverDetailsRealm;
import com.dortatra.mpesa.shared.SenderDetailsRealm;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import com.dortatra.mpesa.orgstorage.model.RecordSaleInfoRealm;
import io.realm.internal.OsSchemaInfo;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.view.Gravity;
import android.view.MotionEvent;
import io.realm.internal.Table;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import android.util.JsonReader;
import android.util.JsonToken;
import java.io.IOException;
import io.realm.internal.OsObject;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Map;
import java.util.Set;
import io.realm.internal.ColumnInfo;
import android.graphics.PointF;
import obfuscation.BlockCursor;
import obfuscation.KeyCursor;
import obfuscation.MethodCache;
import obfuscation.PairCursor;

/**
 * Subclass that Realm hands out in place of TransactionsRealm for objects stored in a Realm. It
 * implements RealmObjectProxy so Realm internals can reach its proxyState, and the generated
 * accessor interface so the static helpers can call realmGet$/realmSet$ through one cast on both
 * managed proxies and plain TransactionsRealm instances, as createUsingJsonStream and
 * createDetachedCopy do with unmanaged objects.
 */
public class com_dortatra_mpesa_shared_TransactionsRealmRealmProxy extends TransactionsRealm
        implements RealmObjectProxy, com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface {
    // Hidden table of the obfuscator (filled by code that is not in the source).
    private static final byte[] proxyStringBytes = {};

    private static final String NO_ALIAS = "";
    private static char[] encodedTable;
    private static int decodeKey;
    private static final byte[] decodeBytes = {};
    private static final int decodeBase;
    private static int decodeState;
    private static int decodeSeed;
    private static int branchState;
    private static int branchSeed;
    /**
     * Schema description of this model, built in the static initializer by
     * createExpectedObjectSchemaInfo and returned unchanged by getExpectedObjectSchemaInfo.
     * Because the field is final it is assigned exactly once at class load, so any schema change
     * has to be made in the builder code rather than by replacing this object later.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
  
    /**
     * Column keys of this object's table, taken from the object context in
     * realm$injectObjectContext. Every accessor addresses the row through one of its long fields,
     * so it has to be set before the first accessor call; the cast in realm$injectObjectContext
     * assumes the context carried a TransactionsRealmColumnInfo.
     */
    private TransactionsRealmColumnInfo columnInfo;
    /**
     * Lazily built wrapper around the row's parcels list. realmGet$parcels creates it on first use
     * and returns the same instance afterwards, so all callers of one proxy share a single live
     * RealmList whose changes go straight to the Realm.
     */
    private RealmList<TransactionsParcelRealm> parcelsRealmList;
    /**
     * Binds this proxy to its Realm, row, default-value flag and excluded field names. It is null
     * until realm$injectObjectContext runs, and the constructor already relies on it being set
     * when it calls setConstructionFinished.
     */
    private ProxyState<TransactionsRealm> proxyState;

    static {
        decodeBase = 93;
        decodeState = 0;
        decodeSeed = 1;
        branchState = 0;
        branchSeed = 1;
        initDecodeTables();
        // Built here rather than on demand, so the work of producing the property names through
        // the string decoders happens once when the class loads, and getExpectedObjectSchemaInfo
        // only returns the ready object.
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        int step = branchSeed + 79;
        branchState = step % 128;
        int parity = step % 2;
    }

    // Decodes a character array through reflectively resolved helpers, then rotates and optionally reverses it.
    private static void decodeChars(int number, int length, int parameter, boolean feature, char[] entity, Object[] input) {
        try {
            int zero = 2 % 2;
            // One ShiftDecodeState carries the loop position (index), the character in progress
            // (current) and the rotation amount (shift) across the steps of this method and the
            // reflected helper calls that receive it as an argument.
            ShiftDecodeState state = new ShiftDecodeState();
            // Output buffer of exactly length characters. entity must hold at least length
            // elements, because the loop reads entity[state.index] for every position below length
            // and a shorter array raises ArrayIndexOutOfBoundsException.
            char[] decoded = new char[length];
            state.index = 0;
            while (state.index < length) {
                int step = decodeSeed + 111;
                decodeState = step % 128;
                int parity = step % 2;
                state.current = entity[state.index];
                // First stage per character: the input character is offset by parameter and
                // narrowed back to char, so sums past 65535 keep only their low 16 bits. Example:
                // parameter 5 turns 'a' (97) into 'f' (102) before the second stage runs.
                decoded[state.index] = (char) (parameter + state.current);
                int position = state.index;
                char c = decoded[position];
                // Second stage: the offset character and the static decodeKey go to a reflected
                // helper taking two ints, and its Character result replaces the slot. The Method
                // object is looked up once and kept in DecoderRuntime.methodCache under a fixed
                // integer key, so later characters skip the class resolution.
                int key = com_dortatra_mpesa_shared_TransactionsRealmRealmProxy.decodeKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    Object method = DecoderRuntime.methodCache.get(-376865785);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        // On a cache miss the class comes from DecoderRuntime.resolveClass with a
                        // char and two ints built from platform calls on zero arguments plus small
                        // literals, and the method is fetched with getMethod for an (int, int)
                        // signature before being cached.
                        method = ((Class) DecoderRuntime.resolveClass((char) ((currentThreadTimeMillis
                                < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                                View.getDefaultSize(0, 0) + 81, View.MeasureSpec.getSize(0) + 44105))
                                .getMethod("", int.class, int.class);
                        DecoderRuntime.methodCache.put(-376865785, method);
                    }
                    // invoke with a null receiver means the helper is a static method; its boxed
                    // Character result is unboxed into charValue, so a helper returning another
                    // type would fail here with ClassCastException.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown inside the helper in
                    // InvocationTargetException, so the cause is rethrown when present to surface
                    // the helper's own exception; a reflection failure without a cause propagates
                    // as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = charValue;
                // Nothing else in this loop changes state.index, so progress through the input
                // depends on this call, which receives the same state object as both arguments. If
                // that call left the index unchanged, the while loop above would not end.
                try {
                    Object[] args = {state, state};
                    Object method = DecoderRuntime.methodCache.get(-116375402);
                    if (method == null) {
                        char classKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 50705);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) DecoderRuntime.resolveClass(classKey,
                                76 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (byte) KeyEvent.getModifierMetaStateMask() + 62134))
                                .getMethod("", Object.class, Object.class);
                        DecoderRuntime.methodCache.put(-116375402, method);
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
            // A positive number rotates the text left by that many places: with length 5 and
            // number 2, "abcde" becomes "cdeab". number must not exceed length, or
            // System.arraycopy gets a negative position or length and throws
            // IndexOutOfBoundsException.
            if (number > 0) {
                state.shift = number;
                // The rotation reads from a copy because the two arraycopy calls write into
                // decoded at positions that the source ranges would otherwise still need.
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
            }
            // When feature is set, the rotated text is reversed into a fresh array, so "cdeab"
            // from the example above becomes "baedc". Reversal runs after rotation; swapping the
            // two steps would give a different result for the same inputs.
            if (feature) {
                int step = decodeSeed + 107;
                decodeState = step % 128;
                int parity = step % 2;
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int next = decodeSeed + 113;
                    decodeState = next % 128;
                    int nextParity = next % 2;
                    // Position i of the reversed array receives decoded[length - i - 1]; as in the
                    // first loop, the index advance comes from the reflected call below, not from
                    // this loop body.
                    reversed[state.index] = decoded[length - state.index - 1];
                    try {
                        Object[] args = {state, state};
                        Object method = DecoderRuntime.methodCache.get(-116375402);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            char c = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 50705);
                            int classLength = TextUtils.indexOf("", '0') + 77;
                            float complexToFloatAgain = TypedValue.complexToFloat(0);
                            method = ((Class) DecoderRuntime.resolveClass(c, classLength,
                                    62133 - (complexToFloatAgain > 0.0F ? 1 : complexToFloatAgain == 0.0F ? 0 : -1)))
                                    .getMethod("", Object.class, Object.class);
                            DecoderRuntime.methodCache.put(-116375402, method);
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
                decoded = reversed;
            }
            // The text is returned through the first slot of input, the out-parameter convention
            // the other decoders of this class share; callers read input[0] as a String and intern
            // it before comparing or storing it.
            input[0] = new String(decoded);
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, leaves through sneakyThrow unchanged, so this method
            // needs no throws clause even though the reflected helpers can raise checked
            // exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Package-private constructor used by newProxyInstance, copyOrUpdate and
     * createOrUpdateUsingJsonObject while BaseRealm.objectContext is set. proxyState has to be
     * non-null by now; in this class only realm$injectObjectContext assigns it, from that context.
     */
    com_dortatra_mpesa_shared_TransactionsRealmRealmProxy() {
        // Ends the construction phase: from here on the realmSet$ methods take their managed path
        // (validity check, then direct row writes) instead of the construction path that consults
        // acceptDefaultValue and excludeFields.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        int zero = 2 % 2;
        int step = branchState + 73;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        // Returns early once injected, so a second call cannot replace the state already bound to
        // this proxy's row.
        if (proxyState != null) {
            return;
        }
        // The thread-local context is filled by the caller right before constructing the proxy and
        // cleared right after, so this method yields a usable state only while that window is
        // open; outside it the context holds no row.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with TransactionsRealmColumnInfo, as
        // newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject do, either through
        // getColumnInfo(TransactionsRealm.class) or by passing that type directly.
        columnInfo = (TransactionsRealmColumnInfo) context.getColumnInfo();
        (proxyState = new ProxyState<>(this)).setRealm$realm(context.getRealm());
        // Row, default-value flag and excluded field names are copied into proxyState here, so
        // later accessor calls no longer depend on the thread-local context after the caller
        // clears it.
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
        int next = branchState + 23;
        branchSeed = next % 128;
        int parity = next % 2;
    }

    // Decodes a slice of the shared character table: per-character mixing, rotation, reversal and offset.
    private static void decodeTable(boolean reverse, byte[] flags, int[] params, Object[] out) {
        try {
            int zero = 2 % 2;
            // TableDecodeState carries the loop index between this method and its reflected
            // helpers, in the same way ShiftDecodeState does for decodeChars.
            TableDecodeState state = new TableDecodeState();
            // params is read as four ints by position: the start offset into the table, the number
            // of characters to take, an amount subtracted from every output char when positive,
            // and a left-rotation distance.
            int ignore = params[0];
            int count = params[1];
            int expectedNumber = params[2];
            int rotation = params[3];
            // The shared static table is read into a local once; when it is non-null each
            // character is first passed through a one-argument reflected helper into a new array,
            // so the static table itself is left unmodified.
            char[] table = com_dortatra_mpesa_shared_TransactionsRealmRealmProxy.encodedTable;
            Throwable e;
            decode: {
                if (table != null) {
                    int length = table.length;
                    char[] converted = new char[length];
                    int index = 0;
                    while (index < length) {
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = DecoderRuntime.methodCache.get(1548644703);
                            if (method == null) {
                                char classKey = (char) Color.alpha(0);
                                int classLength = TextUtils.lastIndexOf("", '0', 0) + 40;
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) DecoderRuntime.resolveClass(classKey, classLength,
                                        59891 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1))).getMethod("", int.class);
                                DecoderRuntime.methodCache.put(1548644703, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // A failure of any reflected call breaks out of the decode block with
                            // the throwable saved in e; the code after the block unwraps and
                            // rethrows it, giving one error path for all the helper calls in this
                            // method.
                            e = thrown;
                            break decode;
                        }
                        converted[index] = charValue;
                        index++;
                        int step = decodeSeed + 47;
                        decodeState = step % 128;
                        int parity = step % 2;
                    }
                    table = converted;
                }
                // Slice of count characters starting at params[0]. If table is null here,
                // arraycopy throws NullPointerException, and a slice running past the end of the
                // table throws IndexOutOfBoundsException.
                char[] result = new char[count];
                System.arraycopy(table, ignore, result, 0, count);
                // When flags are given, each character is combined with the previously produced
                // output character, starting from '\0'. flags[i] equal to 1 selects one two-int
                // helper and any other value the other; flags needs at least count entries or the
                // loop indexes past its end.
                if (flags != null) {
                    char[] mixed = new char[count];
                    state.index = 0;
                    char previous = '\0';
                    while (state.index < count) {
                        int step = decodeState + 77;
                        decodeSeed = step % 128;
                        if (step % 2 == 0 ? flags[state.index] == 1
                                : flags[state.index] == 1) {
                            int next = decodeSeed + 99;
                            decodeState = next % 128;
                            int parity = next % 2;
                            int position = state.index;
                            char current = result[state.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = DecoderRuntime.methodCache.get(-1736663975);
                                if (method == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    Class resolved = (Class) DecoderRuntime.resolveClass((char) (packedPositionForGroup
                                            < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), 4 - Color.red(0),
                                            View.resolveSizeAndState(0, 0, 0) + 1236);
                                    byte zeroByte = (byte) 0;
                                    byte zeroByteCopy = zeroByte;
                                    Object[] name = new Object[1];
                                    decodeMethodName(zeroByte, zeroByteCopy, zeroByteCopy, name);
                                    method = resolved.getMethod((String) name[0], int.class, int.class);
                                    DecoderRuntime.methodCache.put(-1736663975, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break decode;
                            }
                            mixed[position] = charValue;
                        } else {
                            int position = state.index;
                            char current = result[state.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = DecoderRuntime.methodCache.get(-178555178);
                                if (method == null) {
                                    method = ((Class) DecoderRuntime.resolveClass((char) ((KeyEvent.getMaxKeyCode()
                                            >> 16) + 25607), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 80,
                                            TextUtils.lastIndexOf("", '0', 0) + 32348))
                                            .getMethod("", int.class, int.class);
                                    DecoderRuntime.methodCache.put(-178555178, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break decode;
                            }
                            mixed[position] = charValue;
                        }
                        // previous is taken from the output just written, so each step's second
                        // argument depends on the results of all earlier steps of the slice, not
                        // only on the input characters.
                        previous = mixed[state.index];
                        // As in decodeChars, this loop's index moves forward only through this
                        // reflected call that receives the state object twice.
                        try {
                            Object[] args = {state, state};
                            Object method = DecoderRuntime.methodCache.get(1457873240);
                            if (method == null) {
                                char classKey = (char) (Color.rgb(0, 0, 0) + 16777216);
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) DecoderRuntime.resolveClass(classKey,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 86,
                                        110293 - ExpandableListView.getPackedPositionType(0L)))
                                        .getMethod("", Object.class, Object.class);
                                DecoderRuntime.methodCache.put(1457873240, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break decode;
                        }
                    }
                    // The mixed array replaces the slice only after the whole loop has finished,
                    // so the rotation and reversal below operate on fully mixed text.
                    result = mixed;
                }
                // Left rotation by params[3]: with count 6 and rotation 2, "abcdef" becomes
                // "cdefab". A rotation larger than count makes split negative and arraycopy throws
                // IndexOutOfBoundsException.
                if (rotation > 0) {
                    char[] copy = new char[count];
                    System.arraycopy(result, 0, copy, 0, count);
                    int split = count - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                }
                // Optional reversal after rotation; unlike the mixing loop, this loop advances
                // state.index itself.
                if (reverse) {
                    char[] reversed = new char[count];
                    state.index = 0;
                    while (state.index < count) {
                        reversed[state.index] = result[count - state.index - 1];
                        state.index++;
                        int step = decodeSeed + 13;
                        decodeState = step % 128;
                        if (step % 2 != 0) {
                            int unused = 5 % 5;
                        }
                    }
                    result = reversed;
                }
                // When params[2] is positive every output character is lowered by that amount, for
                // example 3 turns 'd' (100) into 'a' (97). The difference is narrowed to char, so
                // going below zero wraps to the top of the char range.
                if (expectedNumber > 0) {
                    state.index = 0;
                    while (state.index < count) {
                        int step = decodeSeed + 79;
                        decodeState = step % 128;
                        int parity = step % 2;
                        result[state.index] = (char) (result[state.index] - params[2]);
                        state.index++;
                    }
                }
                // The finished text is stored in out[0], which callers cast to String.
                out[0] = new String(result);
                return;
            }
            // Reached only by a break out of the decode block, since the normal path returns
            // inside it: an InvocationTargetException's cause is rethrown when present, otherwise
            // the throwable itself.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public String realmGet$compoundKey() {
        int zero = 2 % 2;
        int step = branchState + 27;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getString(columnInfo.compoundKeyColKey);
            ((Object) null).hashCode();
            throw null;
        }
        // Reads the primary key column of the bound row. checkIfValid first raises Realm's
        // IllegalStateException when the Realm is closed or used from a thread other than its own,
        // so the native row is not touched in that case.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.compoundKeyColKey);
    }

    @Override
    public void realmSet$compoundKey(String n) {
        int zero = 2 % 2;
        int step = branchSeed + 31;
        branchState = step % 128;
        int parity = step % 2;
        // The primary key is fixed once the object exists. During construction this setter does
        // nothing, because the key reaches the row through createObjectInternal or the
        // OsObjectBuilder in copy; after construction any call fails with RealmException once the
        // validity check passes.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'compoundKey' cannot be changed after object was created.");
        }
        int next = branchSeed + 21;
        branchState = next % 128;
        int nextParity = next % 2;
    }

    @Override
    public String realmGet$id() {
        int zero = 2 % 2;
        int step = branchSeed + 59;
        branchState = step % 128;
        if (step % 2 != 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getString(columnInfo.idColKey);
            throw null;
        }
        // Plain read of the id column after the validity check; the value comes from the native
        // row on every call, so it reflects the row's current state rather than a cached copy.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String n) {
        int zero = 2 % 2;
        int step = branchState + 125;
        branchSeed = step % 128;
        int parity = step % 2;
        // During construction the write is applied only if the context accepts default values.
        // With acceptDefaultValue false, the setting newProxyInstance and copyOrUpdate use, the
        // call returns without touching the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                int next = branchState + 97;
                branchSeed = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return;
            }
            Row row = proxyState.getRow$realm();
            // id is treated as a required string: null is rejected with IllegalArgumentException
            // on both the construction and the managed path, before anything reaches the native
            // layer.
            if (n == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            // Construction-time writes go through the table with the row's object key; the
            // trailing true marks the value as a default rather than an explicit change.
            row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), n, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (n == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        // Outside construction the validated Realm receives the new value through the row setter
        // directly.
        proxyState.getRow$realm().setString(columnInfo.idColKey, n);
    }

    @Override
    public String realmGet$transType() {
        int zero = 2 % 2;
        int step = branchSeed + 111;
        branchState = step % 128;
        int parity = step % 2;
        proxyState.getRealm$realm().checkIfValid();
        // Same validity-check-then-read pattern as the other scalar getters; the value is read
        // from the native row at each call.
        String string = proxyState.getRow$realm().getString(columnInfo.transTypeColKey);
        int next = branchSeed + 23;
        branchState = next % 128;
        int nextParity = next % 2;
        return string;
    }

    @Override
    public void realmSet$transType(String n) {
        int zero = 2 % 2;
        int step = branchState + 87;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            proxyState.isUnderConstruction();
            ((Object) null).hashCode();
            throw null;
        }
        // Here the managed case is tested first: a finished object validates the Realm, rejects
        // null for this required column, and then writes to the row.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (n == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'transType' to null.");
            }
            int next = branchState + 1;
            branchSeed = next % 128;
            int parity = next % 2;
            proxyState.getRow$realm().setString(columnInfo.transTypeColKey, n);
            return;
        }
        // Construction path: with default values disabled the assignment is dropped and the row
        // keeps what createObjectInternal wrote.
        if (!proxyState.getAcceptDefaultValue$realm()) {
            int next = branchState + 115;
            branchSeed = next % 128;
            if (next % 2 == 0) {
                int unused = 72 / 0;
            }
            return;
        }
        Row row = proxyState.getRow$realm();
        if (n == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'transType' to null.");
        }
        // Accepted construction-time value, written through the table and marked as a default by
        // the trailing true.
        row.getTable().setString(columnInfo.transTypeColKey, row.getObjectKey(), n, true);
        int next = branchSeed + 27;
        branchState = next % 128;
        int parity = next % 2;
    }

    @Override
    public String realmGet$category() {
        int zero = 2 % 2;
        int step = branchState + 117;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getString(columnInfo.categoryColKey);
            throw null;
        }
        proxyState.getRealm$realm().checkIfValid();
        // category follows the same rules as the other required strings: validity check, then a
        // direct read of its column.
        return proxyState.getRow$realm().getString(columnInfo.categoryColKey);
    }

    @Override
    public void realmSet$category(String n) {
        int zero = 2 % 2;
        if (proxyState.isUnderConstruction()) {
            int step = branchState + 105;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                proxyState.getAcceptDefaultValue$realm();
                throw null;
            }
            // While under construction, a context that does not accept defaults leaves the
            // category column untouched.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (n == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'category' to null.");
            }
            int next = branchState + 53;
            branchSeed = next % 128;
            int parity = next % 2;
            // Construction write of a non-null category, marked as default.
            row.getTable().setString(columnInfo.categoryColKey, row.getObjectKey(), n, true);
            return;
        }
        // Managed path: validity check, null rejection, then the row write.
        proxyState.getRealm$realm().checkIfValid();
        if (n == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'category' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.categoryColKey, n);
    }

    @Override
    public RealmList<TransactionsParcelRealm> realmGet$parcels() {
        int zero = 2 % 2;
        int step = branchSeed + 1;
        branchState = step % 128;
        RealmList<TransactionsParcelRealm> parcelsRealmList;
        if (step % 2 != 0) {
            proxyState.getRealm$realm().checkIfValid();
            parcelsRealmList = this.parcelsRealmList;
            int unused = 81 / 0;
            if (parcelsRealmList != null) {
                return parcelsRealmList;
            }
        } else {
            // The validity check runs before the cached list is returned, so a closed Realm is
            // reported even when the RealmList already exists.
            proxyState.getRealm$realm().checkIfValid();
            parcelsRealmList = this.parcelsRealmList;
            if (parcelsRealmList != null) {
                return parcelsRealmList;
            }
        }
        Class modelClass = TransactionsParcelRealm.class;
        // On first access the row's OsList for the parcels column is wrapped in a RealmList and
        // stored in parcelsRealmList; it is a live view, so reads and writes through it reach the
        // Realm directly.
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.parcelsColKey);
        RealmList list = this.parcelsRealmList = new RealmList<>(modelClass, modelList, proxyState.getRealm$realm());
        int next = branchSeed + 33;
        branchState = next % 128;
        if (next % 2 != 0) {
            int unused = 5 / 0;
        }
        return list;
    }
  // Counters stepped on every call to drive the opaque branches below
  private static int branchToggle;

  @Override
  public void realmSet$parcels(RealmList<TransactionsParcelRealm> value) {
    int zero = 2 % 2;
    int step = branchSeed + 27;
    branchToggle = step % 128;
    int parity = step % 2;
    int index = 0;
    // While the proxy is being built, a value may need converting before it can be linked: the
    // write is dropped when defaults are not accepted or when the decoded name below is listed in
    // excludeFields, and otherwise unmanaged elements are copied into the Realm first.
    if (parity != 0 ? proxyState.isUnderConstruction() : !!proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      List<String> excludeFields = proxyState.getExcludeFields$realm();
      byte[] encoded = {0, 1, 1, 0, 1, 1, 1};
      int[] extra = {};
      Object[] result = new Object[1];
      // The decoded name is compared against excludeFields, which createOrUpdateUsingJsonObject
      // fills with the list and link keys present in the JSON; a match returns here and leaves
      // this list to that method's own handling.
      decodeBytes(true, encoded, extra, result);
      if (excludeFields.contains(((String) result[0]).intern())) {
        return;
      }
      // An unmanaged RealmList is rebuilt as a new list in which unmanaged elements are copied in
      // with copyToRealmOrUpdate; elements that are already managed, and null elements, are added
      // as they are. A managed list is used unchanged.
      if (value != null && !value.isManaged()) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        RealmList<TransactionsParcelRealm> managedList = new RealmList<>();
        Iterator<TransactionsParcelRealm> iterator = value.iterator();
        while (iterator.hasNext()) {
          int itemStep = branchToggle + 115;
          branchSeed = itemStep % 128;
          int itemParity = itemStep % 2;
          TransactionsParcelRealm item = iterator.next();
          if (item != null && !RealmObject.isManaged(item)) {
            managedList.add(realm.copyToRealmOrUpdate(item));
            continue;
          }
          managedList.add(item);
        }
        // The construction branch does not return here: the converted list continues to the
        // managed write below, so lists given during construction reach the row through the same
        // code as later assignments.
        value = managedList;
      }
    }
    proxyState.getRealm$realm().checkIfValid();
    // The row's current list is fetched so its length can be compared with the new value.
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.parcelsColKey);
    // Lists of equal length are updated element by element.
    if (value != null && value.size() == osList.size()) {
      int sameSizeStep = branchSeed + 115;
      branchToggle = sameSizeStep % 128;
      int sameSizeParity = sameSizeStep % 2;
      // Equal lengths overwrite slot by slot with setRow, reusing the existing entries: stored
      // [A,B,C] with new [D,E,F] ends as [D,E,F] without a clear. checkValidObject rejects an
      // element that is not a valid managed object of this Realm before its key is read.
      int size = value.size();
      for (; index < size; index++) {
        int rowStep = branchSeed + 33;
        branchToggle = rowStep % 128;
        int rowParity = rowStep % 2;
        TransactionsParcelRealm linkedObject = value.get(index);
        proxyState.checkValidObject(linkedObject);
        // The list stores the element's native object key, read through the element's own
        // proxyState; the element therefore has to be a RealmObjectProxy, which the check just
        // before it enforces.
        osList.setRow(index, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // Different lengths, or a null value, clear the list first; a null value then leaves it
      // empty, so assigning null empties the parcels list. Example: stored [A,B,C], new [D,E]
      // gives a cleared list with D and E appended in order.
      osList.removeAll();
      if (value == null) {
        return;
      }
      // Rebuild path: elements are appended in source order, each validated before its key is
      // added.
      int size = value.size();
      while (index < size) {
        int rowStep = branchToggle + 81;
        branchSeed = rowStep % 128;
        if (rowStep % 2 == 0) {
          TransactionsParcelRealm linkedObject = value.get(index);
          proxyState.checkValidObject(linkedObject);
          osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
          index += 124;
          continue;
        }
        TransactionsParcelRealm linkedObject = value.get(index);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
        index++;
      }
    }
  }

  @Override
  public long realmGet$endTime() {
    int zero = 2 % 2;
    int step = branchSeed + 7;
    branchToggle = step % 128;
    int parity = step % 2;
    proxyState.getRealm$realm().checkIfValid();
    // endTime is a non-null long column, so the getter returns the raw stored value and has no
    // null case.
    long res = proxyState.getRow$realm().getLong(columnInfo.endTimeColKey);
    int nextStep = branchSeed + 101;
    branchToggle = nextStep % 128;
    int nextParity = nextStep % 2;
    return res;
  }

  @Override
  public void realmSet$endTime(long value) {
    int zero = 2 % 2;
    // Managed write first; no null check is needed because the parameter is a primitive long.
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.endTimeColKey, value);
      return;
    }
    int step = branchToggle + 15;
    branchSeed = step % 128;
    int parity = step % 2;
    if (!proxyState.getAcceptDefaultValue$realm()) {
      return;
    }
    Row row = proxyState.getRow$realm();
    // Construction write marked as default; it is skipped when the context does not accept default
    // values.
    row.getTable().setLong(columnInfo.endTimeColKey, row.getObjectKey(), value, true);
    int nextStep = branchToggle + 59;
    branchSeed = nextStep % 128;
    int nextParity = nextStep % 2;
  }

  @Override
  public boolean realmGet$reversible() {
    int zero = 2 % 2;
    int step = branchSeed + 67;
    branchToggle = step % 128;
    int parity = step % 2;
    proxyState.getRealm$realm().checkIfValid();
    // reversible is a required boolean column, read directly after the validity check.
    boolean res = proxyState.getRow$realm().getBoolean(columnInfo.reversibleColKey);
    int nextStep = branchSeed + 125;
    branchToggle = nextStep % 128;
    if (nextStep % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return res;
  }

  @Override
  public void realmSet$reversible(boolean value) {
    int zero = 2 % 2;
    int step = branchSeed + 1;
    branchToggle = step % 128;
    if (step % 2 != 0) {
      proxyState.isUnderConstruction();
      throw null;
    }
    // During construction the boolean is written only when defaults are accepted, through the
    // table with the default flag set.
    if (!!proxyState.isUnderConstruction()) {
      int nextStep = branchSeed + 25;
      branchToggle = nextStep % 128;
      if (nextStep % 2 != 0) {
        proxyState.getAcceptDefaultValue$realm();
        throw null;
      }
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setBoolean(columnInfo.reversibleColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // Managed path: validity check, then a direct boolean write to the row.
    proxyState.getRow$realm().setBoolean(columnInfo.reversibleColKey, value);
  }

  @Override
  public String realmGet$currency() {
    int zero = 2 % 2;
    int step = branchSeed + 105;
    branchToggle = step % 128;
    int parity = step % 2;
    proxyState.getRealm$realm().checkIfValid();
    // currency shares the required-string rules of id and transType: readers get the stored text,
    // writers reject null.
    String res = proxyState.getRow$realm().getString(columnInfo.currencyColKey);
    int nextStep = branchToggle + 69;
    branchSeed = nextStep % 128;
    if (nextStep % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return res;
  }

  @Override
  public void realmSet$currency(String value) {
    int zero = 2 % 2;
    // Construction path for currency: dropped without accepted defaults, otherwise a non-null
    // value is written with the default flag.
    if (proxyState.isUnderConstruction()) {
      int step = branchSeed + 25;
      branchToggle = step % 128;
      if (step % 2 != 0) {
        boolean acceptDefault = proxyState.getAcceptDefaultValue$realm();
        int divideByZero = 2 / 0;
        if (!acceptDefault) {
          return;
        }
      } else if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'currency' to null.");
      }
      row.getTable().setString(columnInfo.currencyColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'currency' to null.");
    }
    // Managed write of a non-null currency value to the bound row.
    proxyState.getRow$realm().setString(columnInfo.currencyColKey, value);
    int step = branchSeed + 19;
    branchToggle = step % 128;
    if (step % 2 != 0) {
      int divideByZero = 40 / 0;
    }
  }

  @Override
  public String realmGet$accountRef() {
    int zero = 2 % 2;
    int step = branchSeed + 53;
    branchToggle = step % 128;
    if (step % 2 != 0) {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().getString(columnInfo.accountRefColKey);
      throw null;
    }
    proxyState.getRealm$realm().checkIfValid();
    // accountRef is read like the other required string columns, directly from the row after the
    // validity check.
    return proxyState.getRow$realm().getString(columnInfo.accountRefColKey);
  }

  @Override
  public void realmSet$accountRef(String value) {
    int zero = 2 % 2;
    // Under construction the accountRef write follows the acceptDefaultValue rule and rejects null
    // before touching the table.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'accountRef' to null.");
      }
      int step = branchSeed + 83;
      branchToggle = step % 128;
      int parity = step % 2;
      row.getTable().setString(columnInfo.accountRefColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'accountRef' to null.");
    }
    int step = branchSeed + 119;
    branchToggle = step % 128;
    int parity = step % 2;
    // Managed path: the row receives the new accountRef value after the validity and null checks.
    proxyState.getRow$realm().setString(columnInfo.accountRefColKey, value);
  }

  @Override
  public ReceiverDetailsRealm realmGet$receiver() {
    int zero = 2 % 2;
    int step = branchToggle + 1;
    branchSeed = step % 128;
    if (step % 2 == 0) {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().isNullLink(columnInfo.receiverColKey);
      ((Object) null).hashCode();
      throw null;
    }
    proxyState.getRealm$realm().checkIfValid();
    // A to-one link: an empty link yields null, and otherwise the linked row's key is turned back
    // into a ReceiverDetailsRealm object through the Realm's get.
    if (proxyState.getRow$realm().isNullLink(columnInfo.receiverColKey)) {
      int nextStep = branchSeed + 33;
      branchToggle = nextStep % 128;
      if (nextStep % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return null;
    }
    // get is called with acceptDefaultValue false and no excluded fields, so building the returned
    // proxy leaves the linked row's stored values as they are.
    return proxyState.getRealm$realm().get(ReceiverDetailsRealm.class, proxyState.getRow$realm().getLink(columnInfo.receiverColKey), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$receiver(ReceiverDetailsRealm value) {
    int zero = 2 % 2;
    int step = branchToggle + 99;
    branchSeed = step % 128;
    int parity = step % 2;
    // The Realm is cast to Realm for copyToRealmOrUpdate on the construction path; the cast
    // assumes this proxy belongs to a Realm rather than another BaseRealm subclass.
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      int nextStep = branchToggle + 99;
      branchSeed = nextStep % 128;
      int nextParity = nextStep % 2;
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      List<String> excludeFields = proxyState.getExcludeFields$realm();
      byte[] encoded = {1, 1, 1, 1, 0, 0, 0, 1};
      int[] extra = {};
      Object[] result = new Object[1];
      decodeBytes(true, encoded, extra, result);
      // Construction path: the decoded name is checked against excludeFields so that a link which
      // createOrUpdateUsingJsonObject will set from JSON is not written here first.
      if (excludeFields.contains(((String) result[0]).intern())) {
        return;
      }
      // An unmanaged receiver is copied into this Realm first so that a row key exists to link to;
      // a managed one is linked as it is.
      if (value != null && !RealmObject.isManaged(value)) {
        int copyStep = branchSeed + 17;
        branchToggle = copyStep % 128;
        value = (copyStep % 2 != 0 ? realm.copyToRealmOrUpdate(value)
            : realm.copyToRealmOrUpdate(value));
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        int nullStep = branchToggle + 17;
        branchSeed = nullStep % 128;
        if (nullStep % 2 == 0) {
          row.nullifyLink(columnInfo.receiverColKey);
          ((Object) null).hashCode();
          throw null;
        }
        // A null receiver during construction clears the link instead of throwing, because link
        // columns can be empty.
        row.nullifyLink(columnInfo.receiverColKey);
        return;
      }
      // checkValidObject requires a valid managed object of this Realm before its proxy state is
      // read for the object key.
      proxyState.checkValidObject(value);
      // The link is set by the target's object key and marked as default, because this write
      // happens during construction.
      row.getTable().setLink(columnInfo.receiverColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      // Managed path with null: the link is cleared on the row.
      proxyState.getRow$realm().nullifyLink(columnInfo.receiverColKey);
      return;
    }
    proxyState.checkValidObject(value);
    // Managed path: the link column receives the validated target's object key.
    proxyState.getRow$realm().setLink(columnInfo.receiverColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @Override
  public SenderDetailsRealm realmGet$sender() {
    int zero = 2 % 2;
    proxyState.getRealm$realm().checkIfValid();
    // An empty sender link is reported as null rather than as an object.
    if (proxyState.getRow$realm().isNullLink(columnInfo.senderColKey)) {
      int step = branchToggle + 65;
      branchSeed = step % 128;
      if (step % 2 == 0) {
        int divideByZero = 7 / 0;
      }
      return null;
    }
    // A present link is resolved through the Realm's get into a SenderDetailsRealm proxy, with
    // defaults not accepted and no excluded fields.
    SenderDetailsRealm linked = proxyState.getRealm$realm().get(SenderDetailsRealm.class, proxyState.getRow$realm().getLink(columnInfo.senderColKey), false, Collections.<String>emptyList());
    int step = branchToggle + 69;
    branchSeed = step % 128;
    int parity = step % 2;
    return linked;
  }

  @Override
  public void realmSet$sender(SenderDetailsRealm value) {
    int zero = 2 % 2;
    int step = branchToggle + 33;
    branchSeed = step % 128;
    if (step % 2 == 0) {
      Realm realm = (Realm) proxyState.getRealm$realm();
      proxyState.isUnderConstruction();
      throw null;
    }
    Realm realm = (Realm) proxyState.getRealm$realm();
    // For a finished object the sender link is set or cleared directly after the validity check,
    // with no copying of the target.
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().nullifyLink(columnInfo.senderColKey);
        int nullStep = branchToggle + 29;
        branchSeed = nullStep % 128;
        int nullParity = nullStep % 2;
        return;
      }
      // The target has to be a valid managed object of this Realm; an unmanaged sender is rejected
      // here instead of being copied, unlike on the construction path.
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.senderColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
      return;
    }
    // Construction path: nothing is written unless the context accepts default values.
    if (!proxyState.getAcceptDefaultValue$realm()) {
      return;
    }
    List<String> excludeFields = proxyState.getExcludeFields$realm();
    byte[] encoded = {1, 1, 1, 1, 0, 1};
    int[] extra = {};
    Object[] result = new Object[1];
    decodeBytes(false, encoded, extra, result);
    // A sender name listed in excludeFields means the JSON import will set this link itself, so
    // the construction-time write is skipped.
    if (excludeFields.contains(((String) result[0]).intern())) {
      return;
    }
    if (value != null) {
      int copyStep = branchSeed + 119;
      branchToggle = copyStep % 128;
      int copyParity = copyStep % 2;
      // An unmanaged sender is first copied into this Realm so it has a row to link to.
      if (!RealmObject.isManaged(value)) {
        value = realm.copyToRealmOrUpdate(value);
      }
    }
    Row row = proxyState.getRow$realm();
    if (value == null) {
      // A null sender during construction leaves the link empty.
      row.nullifyLink(columnInfo.senderColKey);
      return;
    }
    proxyState.checkValidObject(value);
    // Construction write of the link by the target's object key, marked as default.
    row.getTable().setLink(columnInfo.senderColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
  }

  @Override
  public EnrichedTransactionDetailsRealm realmGet$enrichedDetails() {
    int zero = 2 % 2;
    int step = branchToggle + 95;
    branchSeed = step % 128;
    if (step % 2 == 0) {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().isNullLink(columnInfo.enrichedDetailsColKey);
      ((Object) null).hashCode();
      throw null;
    }
    proxyState.getRealm$realm().checkIfValid();
    // A missing enrichedDetails link returns null.
    if (proxyState.getRow$realm().isNullLink(columnInfo.enrichedDetailsColKey)) {
      return null;
    }
    // A present link is materialised through the Realm's get as an EnrichedTransactionDetailsRealm
    // proxy over the linked row.
    EnrichedTransactionDetailsRealm linked = proxyState.getRealm$realm().get(EnrichedTransactionDetailsRealm.class, proxyState.getRow$realm().getLink(columnInfo.enrichedDetailsColKey), false, Collections.<String>emptyList());
    int nextStep = branchSeed + 83;
    branchToggle = nextStep % 128;
    int nextParity = nextStep % 2;
    return linked;
  }

  @Override
  public void realmSet$enrichedDetails(EnrichedTransactionDetailsRealm value) {
    int zero = 2 % 2;
    // The cast to Realm is needed for copyToRealmOrUpdate on the construction path below.
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      List<String> excludeFields = proxyState.getExcludeFields$realm();
      int first = 3 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
      int second = TextUtils.getOffsetBefore("", 0) + 15;
      long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
      int third = 216 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
      char[] chars = {};
      Object[] result = new Object[1];
      // The excluded-name check here decodes with decodeChars, using a rotation, a length and an
      // offset built from platform calls and reversing the result; the rule is the same as in the
      // other link setters, a name found in excludeFields stops the write.
      decodeChars(first, second, third, true, chars, result);
      if (excludeFields.contains(((String) result[0]).intern())) {
        return;
      }
      if (value != null) {
        int step = branchSeed + 45;
        branchToggle = step % 128;
        int parity = step % 2;
        if (!RealmObject.isManaged(value)) {
          int copyStep = branchSeed + 57;
          branchToggle = copyStep % 128;
          int copyParity = copyStep % 2;
          // An unmanaged target is copied into this Realm and the returned managed object is
          // linked instead of the original.
          value = realm.copyToRealmOrUpdate(value);
          int afterStep = branchSeed + 27;
          branchToggle = afterStep % 128;
          int afterParity = afterStep % 2;
        }
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        int nullStep = branchSeed + 89;
        branchToggle = nullStep % 128;
        int nullParity = nullStep % 2;
        // A null value during construction clears the link.
        row.nullifyLink(columnInfo.enrichedDetailsColKey);
        return;
      }
      proxyState.checkValidObject(value);
      // Construction write of the link, marked as default.
      row.getTable().setLink(columnInfo.enrichedDetailsColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      int nullStep = branchToggle + 107;
      branchSeed = nullStep % 128;
      int nullParity = nullStep % 2;
      // Managed path with null: the link is cleared.
      proxyState.getRow$realm().nullifyLink(columnInfo.enrichedDetailsColKey);
      return;
    }
    proxyState.checkValidObject(value);
    // Managed path: the validated target's object key becomes the link value.
    proxyState.getRow$realm().setLink(columnInfo.enrichedDetailsColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @Override
  public String realmGet$details() {
    int zero = 2 % 2;
    int step = branchToggle + 119;
    branchSeed = step % 128;
    int parity = step % 2;
    proxyState.getRealm$realm().checkIfValid();
    // details is a required string column, read directly after the validity check.
    String res = proxyState.getRow$realm().getString(columnInfo.detailsColKey);
    int nextStep = branchSeed + 25;
    branchToggle = nextStep % 128;
    int nextParity = nextStep % 2;
    return res;
  }

  @Override
  public void realmSet$details(String value) {
    int zero = 2 % 2;
    int step = branchSeed + 51;
    branchToggle = step % 128;
    int parity = step % 2;
    // Construction path: dropped without accepted defaults, null rejected, otherwise written with
    // the default flag.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'details' to null.");
      }
      int nextStep = branchToggle + 93;
      branchSeed = nextStep % 128;
      int nextParity = nextStep % 2;
      row.getTable().setString(columnInfo.detailsColKey, row.getObjectKey(), value, true);
      int lastStep = branchToggle + 41;
      branchSeed = lastStep % 128;
      int lastParity = lastStep % 2;
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'details' to null.");
    }
    // Managed path: the row receives the new details value after the validity and null checks.
    proxyState.getRow$realm().setString(columnInfo.detailsColKey, value);
  }

  @Override
  public String realmGet$reasonType() {
    int zero = 2 % 2;
    int step = branchToggle + 87;
    branchSeed = step % 128;
    int parity = step % 2;
    proxyState.getRealm$realm().checkIfValid();
    // reasonType is read like the other required strings.
    String res = proxyState.getRow$realm().getString(columnInfo.reasonTypeColKey);
    int nextStep = branchToggle + 19;
    branchSeed = nextStep % 128;
    if (nextStep % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return res;
  }

  // Rolling counters that steer the alternating branches below.
  
  // Counters that decide which branch the accessors take
  private static int flowCounter;
  private static int flowState;

  @Override
  public void realmSet$reasonType(String value) {
    int zero = 2 % 2;
    int step = flowCounter + 111;
    flowState = step % 128;
    if (step % 2 == 0) {
      proxyState.isUnderConstruction();
      throw null;
    }
    // Managed path first: validity check, null rejection, then the row write.
    if (!proxyState.isUnderConstruction()) {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'reasonType' to null.");
      }
      int nextStep = flowCounter + 3;
      flowState = nextStep % 128;
      int parity = nextStep % 2;
      this.proxyState.getRow$realm().setString(columnInfo.reasonTypeColKey, value);
      return;
    }
    // Construction path: without accepted defaults the row keeps its current reasonType.
    if (!this.proxyState.getAcceptDefaultValue$realm()) {
      return;
    }
    Row row$realm = this.proxyState.getRow$realm();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'reasonType' to null.");
    }
    // Accepted construction value, written through the table with the default flag.
    row$realm.getTable().setString(columnInfo.reasonTypeColKey, row$realm.getObjectKey(), value, true);
  }

  @Override
  public boolean realmGet$isCredit() {
    int zero = 2 % 2;
    int step = flowCounter + 69;
    flowState = step % 128;
    boolean value;
    if (step % 2 == 0) {
      proxyState.getRealm$realm().checkIfValid();
      value = proxyState.getRow$realm().getBoolean(columnInfo.isCreditColKey);
      int fault = 18 / 0;
    } else {
      proxyState.getRealm$realm().checkIfValid();
      // isCredit is a required boolean read directly from the row.
      value = proxyState.getRow$realm().getBoolean(columnInfo.isCreditColKey);
    }
    int nextStep = flowCounter + 95;
    flowState = nextStep % 128;
    int parity = nextStep % 2;
    return value;
  }

  @Override
  public void realmSet$isCredit(boolean value) {
    int zero = 2 % 2;
    int step = flowCounter + 65;
    flowState = step % 128;
    if (step % 2 == 0) {
      proxyState.isUnderConstruction();
      ((Object) null).hashCode();
      throw null;
    }
    // Under construction the boolean is written only when defaults are accepted; there is no null
    // case for a primitive.
    if (proxyState.isUnderConstruction()) {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row$realm = this.proxyState.getRow$realm();
      row$realm.getTable().setBoolean(columnInfo.isCreditColKey, row$realm.getObjectKey(), value, true);
      int nextStep = flowCounter + 67;
      flowState = nextStep % 128;
      int parity = nextStep % 2;
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // Managed path: validity check, then a direct boolean write.
    this.proxyState.getRow$realm().setBoolean(columnInfo.isCreditColKey, value);
  }

  @Override
  public double realmGet$value() {
    int zero = 2 % 2;
    int step = flowCounter + 77;
    flowState = step % 128;
    if (step % 2 == 0) {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().getDouble(columnInfo.valueColKey);
      throw null;
    }
    proxyState.getRealm$realm().checkIfValid();
    // value is a non-null double column, so a plain getDouble suffices.
    double value = proxyState.getRow$realm().getDouble(columnInfo.valueColKey);
    int nextStep = flowState + 47;
    flowCounter = nextStep % 128;
    if (nextStep % 2 != 0) {
      int fault = 42 / 0;
    }
    return value;
  }

  @Override
  public void realmSet$value(double value) {
    int zero = 2 % 2;
    int step = flowState + 53;
    flowCounter = step % 128;
    if (step % 2 != 0) {
      proxyState.isUnderConstruction();
      throw null;
    }
    if (proxyState.isUnderConstruction()) {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row$realm = this.proxyState.getRow$realm();
      // Construction write of the double, marked as default.
      row$realm.getTable().setDouble(columnInfo.valueColKey, row$realm.getObjectKey(), value, true);
      int nextStep = flowCounter + 45;
      flowState = nextStep % 128;
      if (nextStep % 2 == 0) {
        throw null;
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // Managed path: validity check, then a direct double write.
    this.proxyState.getRow$realm().setDouble(columnInfo.valueColKey, value);
  }

  @Override
  public double realmGet$parcelSumValue() {
    int zero = 2 % 2;
    int step = flowState + 119;
    flowCounter = step % 128;
    double value;
    if (step % 2 != 0) {
      proxyState.getRealm$realm().checkIfValid();
      value = proxyState.getRow$realm().getDouble(columnInfo.parcelSumValueColKey);
      int fault = 63 / 0;
    } else {
      proxyState.getRealm$realm().checkIfValid();
      // parcelSumValue is a non-null double column read directly.
      value = proxyState.getRow$realm().getDouble(columnInfo.parcelSumValueColKey);
    }
    return value;
  }

  @Override
  public void realmSet$parcelSumValue(double value) {
    int zero = 2 % 2;
    int step = flowCounter + 109;
    flowState = step % 128;
    if (step % 2 == 0) {
      proxyState.isUnderConstruction();
      ((Object) null).hashCode();
      throw null;
    }
    if (proxyState.isUnderConstruction()) {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        int nextStep = flowState + 33;
        flowCounter = nextStep % 128;
        int parity = nextStep % 2;
        return;
      }
      Row row$realm = this.proxyState.getRow$realm();
      // Construction write of parcelSumValue with the default flag.
      row$realm.getTable().setDouble(columnInfo.parcelSumValueColKey, row$realm.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    // Managed path for parcelSumValue: validity check, then a direct write.
    this.proxyState.getRow$realm().setDouble(columnInfo.parcelSumValueColKey, value);
  }

  @Override
  public Double realmGet$feeValue() {
    int zero = 2 % 2;
    proxyState.getRealm$realm().checkIfValid();
    // feeValue is an optional double: the column's null state is checked first and reported as a
    // Java null, since getDouble alone cannot express absence.
    if (proxyState.getRow$realm().isNull(columnInfo.feeValueColKey)) {
      int step = flowState + 11;
      flowCounter = step % 128;
      int parity = step % 2;
      return null;
    }
    // A present value is read as a primitive double and boxed into the Double return value.
    Double value = proxyState.getRow$realm().getDouble(columnInfo.feeValueColKey);
    int step = flowState + 121;
    flowCounter = step % 128;
    int parity = step % 2;
    return value;
  }

  @Override
  public void realmSet$feeValue(Double value) {
    int zero = 2 % 2;
    int step = flowCounter + 9;
    flowState = step % 128;
    int parity = step % 2;
    if (proxyState.isUnderConstruction()) {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row$realm = this.proxyState.getRow$realm();
      if (value == null) {
        int nextStep = flowState + 63;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        // During construction a null value stores null with the default flag, where the required
        // columns would throw.
        row$realm.getTable().setNull(columnInfo.feeValueColKey, row$realm.getObjectKey(), true);
        return;
      }
      // A non-null Double is unboxed and written with the default flag.
      row$realm.getTable().setDouble(columnInfo.feeValueColKey, row$realm.getObjectKey(), value.doubleValue(), true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      int nextStep = flowState + 63;
      flowCounter = nextStep % 128;
      if (nextStep % 2 != 0) {
        proxyState.getRow$realm().setNull(columnInfo.feeValueColKey);
        ((Object) null).hashCode();
        throw null;
      }
      // Managed path: a null value clears the column with setNull.
      proxyState.getRow$realm().setNull(columnInfo.feeValueColKey);
      return;
    }
    // Managed path: a non-null value is unboxed and written.
    proxyState.getRow$realm().setDouble(columnInfo.feeValueColKey, value.doubleValue());
  }

  @Override
  public Double realmGet$commissionValue() {
    int zero = 2 % 2;
    int step = flowCounter + 21;
    flowState = step % 128;
    int parity = step % 2;
    proxyState.getRealm$realm().checkIfValid();
    // commissionValue is an optional double: a non-null column is read and boxed, a null column
    // yields null.
    if (!proxyState.getRow$realm().isNull(columnInfo.commissionValueColKey)) {
      Double value = proxyState.getRow$realm().getDouble(columnInfo.commissionValueColKey);
      int nextStep = flowState + 101;
      flowCounter = nextStep % 128;
      int nextParity = nextStep % 2;
      return value;
    }
    int nextStep = flowCounter + 51;
    flowState = nextStep % 128;
    int nextParity = nextStep % 2;
    return null;
  }

  @Override
  public void realmSet$commissionValue(Double value) {
    int zero = 2 % 2;
    int step = flowCounter + 1;
    flowState = step % 128;
    int parity = step % 2;
    if (proxyState.isUnderConstruction()) {
      int nextStep = flowCounter + 97;
      flowState = nextStep % 128;
      if (nextStep % 2 == 0) {
        boolean acceptDefault = proxyState.getAcceptDefaultValue$realm();
        int fault = 29 / 0;
        if (!acceptDefault) {
          return;
        }
      } else if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row$realm = this.proxyState.getRow$realm();
      if (value == null) {
        int nullStep = flowCounter + 59;
        flowState = nullStep % 128;
        int nullParity = nullStep % 2;
        // Construction with null stores a null marked as default.
        row$realm.getTable().setNull(columnInfo.commissionValueColKey, row$realm.getObjectKey(), true);
        return;
      }
      row$realm.getTable().setDouble(columnInfo.commissionValueColKey, row$realm.getObjectKey(), value.doubleValue(), true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      int nextStep = flowCounter + 33;
      flowState = nextStep % 128;
      if (nextStep % 2 == 0) {
        proxyState.getRow$realm().setNull(columnInfo.commissionValueColKey);
        throw null;
      }
      // Managed path: null clears the column.
      proxyState.getRow$realm().setNull(columnInfo.commissionValueColKey);
      return;
    }
    // Managed path: the unboxed value is written.
    proxyState.getRow$realm().setDouble(columnInfo.commissionValueColKey, value.doubleValue());
  }

  @Override
  public Double realmGet$feeReversedValue() {
    int zero = 2 % 2;
    int step = flowCounter + 3;
    flowState = step % 128;
    int parity = step % 2;
    proxyState.getRealm$realm().checkIfValid();
    // feeReversedValue follows the same optional-double rule: a null column is returned as null.
    if (proxyState.getRow$realm().isNull(columnInfo.feeReversedValueColKey)) {
      return null;
    }
    Double value = proxyState.getRow$realm().getDouble(columnInfo.feeReversedValueColKey);
    int nextStep = flowState + 89;
    flowCounter = nextStep % 128;
    if (nextStep % 2 != 0) {
      int fault = 70 / 0;
    }
    return value;
  }

  @Override
  public void realmSet$feeReversedValue(Double value) {
    int zero = 2 % 2;
    if (proxyState.isUnderConstruction()) {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row$realm = this.proxyState.getRow$realm();
      if (value == null) {
        // Construction with null stores a null marked as default.
        row$realm.getTable().setNull(columnInfo.feeReversedValueColKey, row$realm.getObjectKey(), true);
        return;
      }
      row$realm.getTable().setDouble(columnInfo.feeReversedValueColKey, row$realm.getObjectKey(), value.doubleValue(), true);
      int step = flowState + 87;
      flowCounter = step % 128;
      int parity = step % 2;
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      int step = flowState + 75;
      flowCounter = step % 128;
      int parity = step % 2;
      // Managed path: null clears the column.
      proxyState.getRow$realm().setNull(columnInfo.feeReversedValueColKey);
      return;
    }
    // Managed path: the unboxed value is written to the row.
    proxyState.getRow$realm().setDouble(columnInfo.feeReversedValueColKey, value.doubleValue());
  }

  @Override
  public String realmGet$senderName() {
    int zero = 2 % 2;
    int step = flowState + 105;
    flowCounter = step % 128;
    String value;
    if (step % 2 != 0) {
      proxyState.getRealm$realm().checkIfValid();
      value = proxyState.getRow$realm().getString(columnInfo.senderNameColKey);
      int fault = 26 / 0;
    } else {
      proxyState.getRealm$realm().checkIfValid();
      // senderName may be stored as null, so the getter can return null.
      value = proxyState.getRow$realm().getString(columnInfo.senderNameColKey);
    }
    return value;
  }

  @Override
  public void realmSet$senderName(String value) {
    int zero = 2 % 2;
    int step = flowCounter + 93;
    flowState = step % 128;
    int parity = step % 2;
    if (proxyState.isUnderConstruction()) {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row$realm = this.proxyState.getRow$realm();
      // senderName is nullable: a null argument clears the column instead of throwing, unlike the
      // required string fields.
      if (value == null) {
        int nextStep = flowState + 29;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
          row$realm.getTable().setNull(columnInfo.senderNameColKey, row$realm.getObjectKey(), false);
          return;
        }
        row$realm.getTable().setNull(columnInfo.senderNameColKey, row$realm.getObjectKey(), true);
        return;
      }
      // A non-null construction-time value is written with the default flag.
      row$realm.getTable().setString(columnInfo.senderNameColKey, row$realm.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      int nextStep = flowCounter + 97;
      flowState = nextStep % 128;
      if (nextStep % 2 == 0) {
        proxyState.getRow$realm().setNull(columnInfo.senderNameColKey);
        ((Object) null).hashCode();
        throw null;
      }
      // Managed path: null clears the column.
      proxyState.getRow$realm().setNull(columnInfo.senderNameColKey);
      return;
    }
    // Managed path: the new string is written to the row.
    proxyState.getRow$realm().setString(columnInfo.senderNameColKey, value);
  }

  @Override
  public String realmGet$senderPhoneNumber() {
    int zero = 2 % 2;
    int step = flowCounter + 67;
    flowState = step % 128;
    int parity = step % 2;
    proxyState.getRealm$realm().checkIfValid();
    // senderPhoneNumber is read like the required string columns.
    String value = proxyState.getRow$realm().getString(columnInfo.senderPhoneNumberColKey);
    int nextStep = flowState + 63;
    flowCounter = nextStep % 128;
    int nextParity = nextStep % 2;
    return value;
  }

  @Override
  public void realmSet$senderPhoneNumber(String value) {
    int zero = 2 % 2;
    int step = flowState + 35;
    flowCounter = step % 128;
    managed: {
      if (step % 2 != 0) {
        boolean underConstruction = proxyState.isUnderConstruction();
        int fault = 5 / 0;
        if (!underConstruction) {
          break managed;
        }
      } else if (!proxyState.isUnderConstruction()) {
        break managed;
      }
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row$realm = this.proxyState.getRow$realm();
      if (value == null) {
        // senderPhoneNumber is required, so null is rejected during construction just as after it.
        throw new IllegalArgumentException("Trying to set non-nullable field 'senderPhoneNumber' to null.");
      }
      row$realm.getTable().setString(columnInfo.senderPhoneNumberColKey, row$realm.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      // Managed path: null is rejected before the row is touched.
      throw new IllegalArgumentException("Trying to set non-nullable field 'senderPhoneNumber' to null.");
    }
    int nextStep = flowCounter + 53;
    flowState = nextStep % 128;
    if (nextStep % 2 == 0) {
      this.proxyState.getRow$realm().setString(columnInfo.senderPhoneNumberColKey, value);
      throw null;
    }
    this.proxyState.getRow$realm().setString(columnInfo.senderPhoneNumberColKey, value);
  }

  @Override
  public RecordSaleInfoRealm realmGet$recordSaleInfo() {
    int zero = 2 % 2;
    int step = flowState + 77;
    flowCounter = step % 128;
    if (step % 2 != 0) {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().isNullLink(columnInfo.recordSaleInfoColKey);
      throw null;
    }
    proxyState.getRealm$realm().checkIfValid();
    // An empty recordSaleInfo link yields null.
    if (proxyState.getRow$realm().isNullLink(columnInfo.recordSaleInfoColKey)) {
      int nextStep = flowState + 105;
      flowCounter = nextStep % 128;
      int parity = nextStep % 2;
      return null;
    }
    // A present link is resolved through the Realm's get into a RecordSaleInfoRealm proxy over the
    // linked row.
    return proxyState.getRealm$realm().get(RecordSaleInfoRealm.class, proxyState.getRow$realm().getLink(columnInfo.recordSaleInfoColKey), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$recordSaleInfo(RecordSaleInfoRealm value) {
    int zero = 2 % 2;
    int step = flowCounter + 71;
    flowState = step % 128;
    int parity = step % 2;
    // The cast to Realm is needed for copyToRealmOrUpdate on the construction path.
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      int nextStep = flowState + 5;
      flowCounter = nextStep % 128;
      if (nextStep % 2 != 0) {
        proxyState.getAcceptDefaultValue$realm();
        throw null;
      }
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      List<String> excludeFields = proxyState.getExcludeFields$realm();
      // Decodes the field name that is checked against the excluded fields
      byte[] encoded = {1, 1, 0, 0, 1, 0, 1, 0, 1, 1, 0, 1, 0, 1};
      int[] keys = {81, 14, 131, 0};
      Object[] decoded = new Object[1];
      decodeString(false, encoded, keys, decoded);
      // A name found in excludeFields leaves this link to the JSON import, so the
      // construction-time write returns here.
      if (excludeFields.contains(((String) decoded[0]).intern())) {
        return;
      }

      // An unmanaged RecordSaleInfoRealm is copied into this Realm before being linked.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealmOrUpdate(value);
      }
      Row row$realm = this.proxyState.getRow$realm();
      if (value == null) {
        int nullStep = flowState + 31;
        flowCounter = nullStep % 128;
        if (nullStep % 2 != 0) {
          row$realm.nullifyLink(columnInfo.recordSaleInfoColKey);
          int fault = 22 / 0;
          return;
        }
        // A null value during construction clears the link.
        row$realm.nullifyLink(columnInfo.recordSaleInfoColKey);
        return;
      }
      proxyState.checkValidObject(value);
      // Construction write of the link by object key, marked as default.
      row$realm.getTable().setLink(columnInfo.recordSaleInfoColKey, row$realm.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      int nextStep = flowState + 113;
      flowCounter = nextStep % 128;
      int nextParity = nextStep % 2;
      // Managed path with null: the link is cleared.
      proxyState.getRow$realm().nullifyLink(columnInfo.recordSaleInfoColKey);
      return;
    }
    proxyState.checkValidObject(value);
    // Managed path: the validated target's object key becomes the link value.
    proxyState.getRow$realm().setLink(columnInfo.recordSaleInfoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
  }

  @Override
  public String realmGet$accountType() {
    int zero = 2 % 2;
    int step = flowCounter + 61;
    flowState = step % 128;
    if (step % 2 == 0) {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().getString(columnInfo.accountTypeColKey);
      ((Object) null).hashCode();
      throw null;
    }
    proxyState.getRealm$realm().checkIfValid();
    // accountType is a required string column read directly from the row.
    String value = proxyState.getRow$realm().getString(columnInfo.accountTypeColKey);
    int nextStep = flowCounter + 7;
    flowState = nextStep % 128;
    if (nextStep % 2 == 0) {
      int fault = 80 / 0;
    }
    return value;
  }

  @Override
  public void realmSet$accountType(String value) {
    int zero = 2 % 2;
    int step = flowCounter + 19;
    flowState = step % 128;
    int parity = step % 2;
    if (proxyState.isUnderConstruction()) {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // Construction path: dropped without accepted defaults, null rejected, otherwise written
      // with the default flag.
      Row row$realm = this.proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'accountType' to null.");
      }
      int nextStep = flowState + 41;
      flowCounter = nextStep % 128;
      int nextParity = nextStep % 2;
      row$realm.getTable().setString(columnInfo.accountTypeColKey, row$realm.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'accountType' to null.");
    }
    // Managed path: the validated Realm receives the new accountType value.
    this.proxyState.getRow$realm().setString(columnInfo.accountTypeColKey, value);
  }

    // Rolling counters; their parity selects the guard branches that throw.
    
  private static int valueOf;
  private static int UtilityPaymentFeatureType;

  // Property names are decoded at runtime by shiftChars / permuteChars.
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    int i = 2 % 2;
    // Builder for 24 persisted properties and 0 computed ones under the internal class name. The
    // properties are added in the same order as the column-key fields of
    // TransactionsRealmColumnInfo, and their types line up position by position, so a new property
    // has to be added at the matching place in both.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TransactionsRealm", false, 24, 0);
    long uptimeMillis = SystemClock.uptimeMillis();
    int i1 = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
    int i2 = 11 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
    int i3 = Color.alpha(0) + 219;
    char[] cs = {};
    Object[] os;
    Object[] os1 = os = new Object[1];
    // Property names come from the decoders and are interned before being passed in, so they match
    // the interned names compared elsewhere in this class.
    shiftChars(i1, i2, i3, true, cs, os);
    // First property is the string primary key: after the type, the flags are primary key, indexed
    // and required, so (true, false, true) marks it as the required primary key without a separate
    // index.
    builder.addPersistedProperty("", ((String) os1[0]).intern(), RealmFieldType.STRING, true, false, true);
    byte[] bs = {0, 1};
    int[] is = {};
    Object[] os2 = new Object[1];
    permuteChars(false, bs, is, os2);
    // The following scalar properties pass (false, false, true): not the primary key, not indexed,
    // required. The accessors that reject null correspond to entries registered this way.
    builder.addPersistedProperty("", ((String) os2[0]).intern(), RealmFieldType.STRING, false, false, true);
    int i4 = Color.red(0) + 2;
    int i5 = ExpandableListView.getPackedPositionChild(0L) + 16;
    int i6 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 220;
    char[] cs1 = {};
    Object[] os3 = new Object[1];
    shiftChars(i4, i5, i6, false, cs1, os3);
    // transType is the one property registered here with a literal public name instead of an empty
    // one.
    builder.addPersistedProperty("transType", ((String) os3[0]).intern(), RealmFieldType.STRING, false, false, true);
    int i7 = 3 - TextUtils.indexOf("", "", 0, 0);
    int i8 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 8;
    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
    int i9 = 221 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
    char[] cs2 = {};
    Object[] os4 = new Object[1];
    shiftChars(i7, i8, i9, false, cs2, os4);
    builder.addPersistedProperty("", ((String) os4[0]).intern(), RealmFieldType.STRING, false, false, true);
    byte[] bs1 = {0, 1, 1, 0, 1, 1, 1};
    int[] is1 = {};
    Object[] os5 = new Object[1];
    permuteChars(true, bs1, is1, os5);
    // The list property links to the TransactionsParcelRealm table by class name; link properties
    // take no required flag.
    builder.addPersistedLinkProperty("", ((String) os5[0]).intern(), RealmFieldType.LIST, "TransactionsParcelRealm");
    byte[] bs2 = {};
    int[] is2 = {};
    Object[] os6 = new Object[1];
    permuteChars(false, bs2, is2, os6);
    // The INTEGER property lines up with endTimeColKey in the column-info order, the long column
    // read with getLong.
    builder.addPersistedProperty("", ((String) os6[0]).intern(), RealmFieldType.INTEGER, false, false, true);
    byte[] bs3 = {0, 0, 1, 1, 1, 1, 1, 1, 1, 0};
    int[] is3 = {};
    Object[] os7 = new Object[1];
    permuteChars(false, bs3, is3, os7);
    // The BOOLEAN property at this position lines up with reversibleColKey.
    builder.addPersistedProperty("", ((String) os7[0]).intern(), RealmFieldType.BOOLEAN, false, false, true);
    byte[] bs4 = {};
    int[] is4 = {};
    Object[] os8 = new Object[1];
    permuteChars(true, bs4, is4, os8);
    builder.addPersistedProperty("", ((String) os8[0]).intern(), RealmFieldType.STRING, false, false, true);
    int i10 = 10 - (ViewConfiguration.getFadingEdgeLength() >> 16);
    long elapsedRealtime = SystemClock.elapsedRealtime();
    int i11 = 11 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
    int i12 = TextUtils.lastIndexOf("", '0') + 217;
    char[] cs3 = {};
    Object[] os9 = new Object[1];
    shiftChars(i10, i11, i12, true, cs3, os9);
    builder.addPersistedProperty("", ((String) os9[0]).intern(), RealmFieldType.STRING, false, false, true);
    byte[] bs5 = {1, 1, 1, 1, 0, 0, 0, 1};
    int[] is5 = {};
    Object[] os10 = new Object[1];
    permuteChars(true, bs5, is5, os10);
    // Object links name their target tables as strings, so renaming a linked model class also
    // requires changing these literals.
    builder.addPersistedLinkProperty("", ((String) os10[0]).intern(), RealmFieldType.OBJECT, "ReceiverDetailsRealm");
    byte[] bs6 = {1, 1, 1, 1, 0, 1};
    int[] is6 = {};
    Object[] os11 = new Object[1];
    permuteChars(false, bs6, is6, os11);
    builder.addPersistedLinkProperty("", ((String) os11[0]).intern(), RealmFieldType.OBJECT, "SenderDetailsRealm");
    int i13 = (ViewConfiguration.getTapTimeout() >> 16) + 3;
    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
    int i14 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 14;
    int i15 = 215 - Color.green(0);
    char[] cs4 = {};
    Object[] os12 = new Object[1];
    shiftChars(i13, i14, i15, true, cs4, os12);
    builder.addPersistedLinkProperty("", ((String) os12[0]).intern(), RealmFieldType.OBJECT,
        "EnrichedTransactionDetailsRealm");
    int i16 = android.os.Process.getGidForName("") + 6;
    int i17 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 7;
    long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
    int i18 = 220 - (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1);
    char[] cs5 = {};
    Object[] os13 = new Object[1];
    shiftChars(i16, i17, i18, false, cs5, os13);
    builder.addPersistedProperty("", ((String) os13[0]).intern(), RealmFieldType.STRING, false, false, true);
    int i19 = 2 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
    int i20 = (ViewConfiguration.getPressedStateDuration() >> 16) + 10;
    int i21 = 219 - TextUtils.getCapsMode("", 0, 0);
    char[] cs6 = {};
    Object[] os14 = new Object[1];
    shiftChars(i19, i20, i21, false, cs6, os14);
    builder.addPersistedProperty("", ((String) os14[0]).intern(), RealmFieldType.STRING, false, false, true);
    int i22 = 4 - TextUtils.lastIndexOf("", '0', 0, 0);
    int i23 = TextUtils.getTrimmedLength("") + 8;
    int i24 = 215 - ExpandableListView.getPackedPositionGroup(0L);
    char[] cs7 = {};
    Object[] os15 = new Object[1];
    shiftChars(i22, i23, i24, false, cs7, os15);
    // This BOOLEAN lines up with isCreditColKey, the second boolean in the column-info order.
    builder.addPersistedProperty("", ((String) os15[0]).intern(), RealmFieldType.BOOLEAN, false, false, true);
    int i25 = Color.argb(0, 0, 0, 0) + 4;
    long uptimeMillis1 = SystemClock.uptimeMillis();
    int i26 = 6 - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1);
    int i27 = (ViewConfiguration.getPressedStateDuration() >> 16) + 221;
    char[] cs8 = {};
    Object[] os16 = new Object[1];
    shiftChars(i25, i26, i27, false, cs8, os16);
    // The next two DOUBLE properties are required and line up with valueColKey and
    // parcelSumValueColKey, whose accessors have no null case.
    builder.addPersistedProperty("", ((String) os16[0]).intern(), RealmFieldType.DOUBLE, false, false, true);
    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
    int i28 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 6;
    int i29 = 14 - (ViewConfiguration.getTapTimeout() >> 16);
    int i30 = ExpandableListView.getPackedPositionChild(0L) + 217;
    char[] cs9 = {};
    Object[] os17 = new Object[1];
    shiftChars(i28, i29, i30, false, cs9, os17);
    builder.addPersistedProperty("", ((String) os17[0]).intern(), RealmFieldType.DOUBLE, false, false, true);
    byte[] bs7 = {};
    int[] is7 = {};
    Object[] os18 = new Object[1];
    permuteChars(false, bs7, is7, os18);
    // The three DOUBLE properties registered with a final false are nullable; they sit at
    // positions 18 to 20, which line up with feeValueColKey, commissionValueColKey and
    // feeReversedValueColKey, the accessors that use isNull and setNull.
    builder.addPersistedProperty("", ((String) os18[0]).intern(), RealmFieldType.DOUBLE, false, false, false);
    byte[] bs8 = {};
    int[] is8 = {};
    Object[] os19 = new Object[1];
    permuteChars(true, bs8, is8, os19);
    builder.addPersistedProperty("", ((String) os19[0]).intern(), RealmFieldType.DOUBLE, false, false, false);
    int i31 = 4 - KeyEvent.normalizeMetaState(0);
    int i32 = 15 - TextUtils.lastIndexOf("", '0');
    int i33 = 215 - Color.alpha(0);
    char[] cs10 = {};
    Object[] os20 = new Object[1];
    shiftChars(i31, i32, i33, true, cs10, os20);
    builder.addPersistedProperty("", ((String) os20[0]).intern(), RealmFieldType.DOUBLE, false, false, false);
    byte[] bs9 = {};
    int[] is9 = {};
    Object[] os21 = new Object[1];
    permuteChars(true, bs9, is9, os21);
    // This nullable STRING lines up with senderNameColKey, whose setter accepts null.
    builder.addPersistedProperty("", ((String) os21[0]).intern(), RealmFieldType.STRING, false, false, false);
    long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
    int i34 = 9 - (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1);
    float minVolume = AudioTrack.getMinVolume();
    int i35 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 17;
    int i36 = (KeyEvent.getMaxKeyCode() >> 16) + 216;
    char[] cs11 = {};
    Object[] os22 = new Object[1];
    shiftChars(i34, i35, i36, false, cs11, os22);
    // The required STRING that follows lines up with senderPhoneNumberColKey, whose setter rejects
    // null.
    builder.addPersistedProperty("", ((String) os22[0]).intern(), RealmFieldType.STRING, false, false, true);
    byte[] bs10 = {};
    int[] is10 = {};
    Object[] os23 = new Object[1];
    permuteChars(false, bs10, is10, os23);
    // Link to the RecordSaleInfoRealm table, at the position of recordSaleInfoColKey.
    builder.addPersistedLinkProperty("", ((String) os23[0]).intern(), RealmFieldType.OBJECT, "RecordSaleInfoRealm");
    byte[] bs11 = {};
    int[] is11 = {};
    Object[] os24 = new Object[1];
    permuteChars(false, bs11, is11, os24);
    builder.addPersistedProperty("", ((String) os24[0]).intern(), RealmFieldType.STRING, false, false, true);
    // The finished description is returned to the static initializer, which stores it in
    // expectedObjectSchemaInfo.
    OsObjectSchemaInfo info = builder.build();
    int i37 = valueOf + 11;
    UtilityPaymentFeatureType = i37 % 128;
    int i38 = i37 % 2;
    return info;
  }

  /**
   * Returns the schema description built at class load; repeated calls return the same object.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    int i = 2 % 2;
    int i1 = UtilityPaymentFeatureType;
    int i2 = i1 + 73;
    valueOf = i2 % 128;
    int i3 = i2 % 2;
    OsObjectSchemaInfo osObjectSchemaInfo = com_dortatra_mpesa_shared_TransactionsRealmRealmProxy.expectedObjectSchemaInfo;
    int i4 = i1 + 81;
    valueOf = i4 % 128;
    int i5 = i4 % 2;
    return osObjectSchemaInfo;
  }

  /**
   * Resolves column keys against a concrete OsSchemaInfo. The result is the kind of object
   * copyOrUpdate, copy and update take as columnInfo, and the kind realm$injectObjectContext
   * expects to find in the object context.
   */
  public static TransactionsRealmColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
    int i = 2 % 2;
    TransactionsRealmColumnInfo transactionsRealmColumnInfo = new TransactionsRealmColumnInfo(osSchemaInfo);
    int i2 = UtilityPaymentFeatureType + 9;
    valueOf = i2 % 128;
    if (i2 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return transactionsRealmColumnInfo;
  }

  /**
   * Returns the same internal class name used by the schema builder and ClassNameHelper.
   */
  public static String getSimpleClassName() {
    int i = 2 % 2;
    int i2 = valueOf;
    int i3 = i2 + 105;
    UtilityPaymentFeatureType = i3 % 128;
    int i4 = i3 % 2;
    int i5 = i2 + 21;
    UtilityPaymentFeatureType = i5 % 128;
    int i6 = i5 % 2;
    return "TransactionsRealm";
  }
  private static int flowIndex;

  /**
   * Imports one JSON object. With update set it reuses the row whose compoundKey matches;
   * otherwise it creates a new object keyed by the JSON value. It then applies each handled key
   * present in the JSON through the realmSet$ methods, leaving absent keys' stored values alone;
   * nested objects and arrays are imported by the linked classes' proxies with the same realm and
   * update flag.
   */
  public static TransactionsRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
      throws JSONException {
    int initialParity = 2 % 2;
    long uptime = SystemClock.uptimeMillis();
    int compoundKeyStart = uptime < 0L ? -1 : uptime == 0L ? 0 : 1;
    float complexValue = TypedValue.complexToFloat(0);
    int compoundKeyLength = 11 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
    int compoundKeySeed = 218 - android.os.Process.getGidForName("");
    char[] compoundKeyChars = {};
    Object[] compoundKeyOut = new Object[1];
    // The key name and the five list and link names are decoded once at the start and reused; the
    // other fields decode their name again before each has, isNull and get lookup.
    decodeCharString(compoundKeyStart, compoundKeyLength, compoundKeySeed, true, compoundKeyChars, compoundKeyOut);
    String compoundKeyField = ((String) compoundKeyOut[0]).intern();
    byte[] parcelsFlags = {0, 1, 1, 0, 1, 1, 1};
    int[] parcelsCodes = {};
    Object[] parcelsOut = new Object[1];
    decodeByteString(true, parcelsFlags, parcelsCodes, parcelsOut);
    String parcelsField = ((String) parcelsOut[0]).intern();
    byte[] receiverFlags = {1, 1, 1, 1, 0, 0, 0, 1};
    int[] receiverCodes = {};
    Object[] receiverOut = new Object[1];
    decodeByteString(true, receiverFlags, receiverCodes, receiverOut);
    String receiverField = ((String) receiverOut[0]).intern();
    byte[] senderFlags = {1, 1, 1, 1, 0, 1};
    int[] senderCodes = {};
    Object[] senderOut = new Object[1];
    decodeByteString(false, senderFlags, senderCodes, senderOut);
    String senderField = ((String) senderOut[0]).intern();
    int enrichedDetailsStart = ImageFormat.getBitsPerPixel(0) + 4;
    long enrichedActionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
    int enrichedDetailsLength = (enrichedActionTimeout < 0L ? -1 : enrichedActionTimeout == 0L ? 0 : 1) + 14;
    int enrichedDetailsSeed = View.combineMeasuredStates(0, 0) + 215;
    char[] enrichedDetailsChars = {};
    Object[] enrichedDetailsOut = new Object[1];
    decodeCharString(enrichedDetailsStart, enrichedDetailsLength, enrichedDetailsSeed, true, enrichedDetailsChars, enrichedDetailsOut);
    String enrichedDetailsField = ((String) enrichedDetailsOut[0]).intern();
    byte[] recordSaleInfoFlags = {};
    int[] recordSaleInfoCodes = {};
    Object[] recordSaleInfoOut = new Object[1];
    decodeByteString(false, recordSaleInfoFlags, recordSaleInfoCodes, recordSaleInfoOut);
    String recordSaleInfoField = ((String) recordSaleInfoOut[0]).intern();

    // Capacity 5 matches the five list and link names that may be added below.
    final List<String> excludeFields = new ArrayList<String>(5);
    TransactionsRealm obj = null;
    // Update mode: an existing row is looked up by the primary key column before anything is
    // created.
    if (update) {
      Table table = realm.getTable(TransactionsRealm.class);
      TransactionsRealmColumnInfo columnInfo = (TransactionsRealmColumnInfo) realm.getSchema().getColumnInfo(TransactionsRealm.class);
      long pkColumnIndex = columnInfo.compoundKeyColKey;
      long rowIndex = Table.NO_MATCH;
      // org.json's isNull is true both for a missing key and for a JSON null, so in either case
      // rowIndex stays Table.NO_MATCH and the code falls through to creating a new object.
      if (!json.isNull(compoundKeyField)) {
        int step = flowIndex + 107;
        flowCounter = step % 128;
        if (step % 2 != 0) {
          table.findFirstString(pkColumnIndex, json.getString(compoundKeyField));
          ((Object) null).hashCode();
          throw null;
        }
        rowIndex = table.findFirstString(pkColumnIndex, json.getString(compoundKeyField));
      }
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          // A proxy for the found row is constructed inside the context window with
          // acceptDefaultValue false and no excluded fields, so construction leaves the stored
          // values alone; the finally block clears the context even if construction throws.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(TransactionsRealm.class), false, Collections.<String> emptyList());
          obj = new io.realm.com_dortatra_mpesa_shared_TransactionsRealmRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    // Create path: names of list and link keys present in the JSON are gathered so that the new
    // object's construction-time setters skip them, since those setters check excludeFields, and
    // the explicit handling below fills them instead.
    if (obj == null) {
      if (json.has(parcelsField)) {
        excludeFields.add(parcelsField);
      }
      if (json.has(receiverField)) {
        excludeFields.add(receiverField);
      }
      if (json.has(senderField)) {
        excludeFields.add(senderField);
      }
      if (json.has(enrichedDetailsField)) {
        excludeFields.add(enrichedDetailsField);
      }
      if (json.has(recordSaleInfoField)) {
        excludeFields.add(recordSaleInfoField);
      }
      // A new object needs its primary key at creation: a JSON null creates it with a null key, a
      // value creates it with json.getString, and a missing key fails with
      // IllegalArgumentException.
      if (json.has(compoundKeyField)) {
        if (json.isNull(compoundKeyField)) {
          // createObjectInternal is asked to accept default values (true) and given excludeFields;
          // the cast assumes it returns an instance of this proxy class.
          obj = (io.realm.com_dortatra_mpesa_shared_TransactionsRealmRealmProxy) realm.createObjectInternal(TransactionsRealm.class, null, true, excludeFields);
        } else {
          obj = (io.realm.com_dortatra_mpesa_shared_TransactionsRealmRealmProxy) realm.createObjectInternal(TransactionsRealm.class, json.getString(compoundKeyField), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'compoundKey'.");
      }
    }

    // From here the object is handled through the accessor interface, so the same code serves both
    // the found and the newly created object.
    final com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) obj;
    byte[] idFlags = {0, 1};
    int[] idCodes = {};
    Object[] idOut = new Object[1];
    decodeByteString(false, idFlags, idCodes, idOut);
    if (json.has(((String) idOut[0]).intern())) {
      int step = flowIndex + 37;
      flowCounter = step % 128;
      int parity = step % 2;
      byte[] nullFlags = {0, 1};
      int[] nullCodes = {};
      Object[] nullOut = new Object[1];
      decodeByteString(false, nullFlags, nullCodes, nullOut);
      // realmSet$id rejects null, so a JSON null at this key ends the import with
      // IllegalArgumentException after the object has already been created.
      if (json.isNull(((String) nullOut[0]).intern())) {
        objProxy.realmSet$id(null);
      } else {
        byte[] getFlags = {0, 1};
        int[] getCodes = {};
        Object[] getOut = new Object[1];
        decodeByteString(false, getFlags, getCodes, getOut);
        objProxy.realmSet$id(json.getString(((String) getOut[0]).intern()));
      }
    }
    // transType uses a literal key; a JSON null again reaches a setter that rejects null.
    if (json.has("transType")) {
      if (json.isNull("transType")) {
        objProxy.realmSet$transType(null);
      } else {
        objProxy.realmSet$transType(json.getString("transType"));
      }
    }
    int categoryStart = 2 - ExpandableListView.getPackedPositionChild(0L);
    int categoryLength = ImageFormat.getBitsPerPixel(0) + 9;
    int categorySeed = 219 - MotionEvent.axisFromString("");
    char[] categoryChars = {};
    Object[] categoryOut = new Object[1];
    // Each nullable-check and read of this field decodes its key again; the has, isNull and
    // getString names have to decode to the same text, or getString throws JSONException for a
    // missing key.
    decodeCharString(categoryStart, categoryLength, categorySeed, false, categoryChars, categoryOut);
    if (json.has(((String) categoryOut[0]).intern())) {
      long nullUptime = SystemClock.uptimeMillis();
      int nullStart = 4 - (nullUptime < 0L ? -1 : nullUptime == 0L ? 0 : 1);
      long lengthUptime = SystemClock.uptimeMillis();
      int nullLength = (lengthUptime < 0L ? -1 : lengthUptime == 0L ? 0 : 1) + 7;
      int nullSeed = 219 - TextUtils.lastIndexOf("", '0', 0, 0);
      char[] nullChars = {};
      Object[] nullOut = new Object[1];
      decodeCharString(nullStart, nullLength, nullSeed, false, nullChars, nullOut);
      if (json.isNull(((String) nullOut[0]).intern())) {
        int step = flowIndex + 109;
        flowCounter = step % 128;
        int parity = step % 2;
        objProxy.realmSet$category(null);
      } else {
        int getStart = KeyEvent.getDeadChar(0, 0) + 3;
        int getLength = 8 - View.resolveSize(0, 0);
        int getSeed = Color.blue(0) + 220;
        char[] getChars = {};
        Object[] getOut = new Object[1];
        decodeCharString(getStart, getLength, getSeed, false, getChars, getOut);
        objProxy.realmSet$category(json.getString(((String) getOut[0]).intern()));
      }
    }
    // A JSON null for the list calls realmSet$parcels(null), which empties the list; an array
    // replaces the contents: the live list is cleared and each element is imported and appended in
    // array order.
    if (json.has(parcelsField)) {
      if (json.isNull(parcelsField)) {
        objProxy.realmSet$parcels(null);
      } else {
        objProxy.realmGet$parcels().clear();
        JSONArray array = json.getJSONArray(parcelsField);
        for (int i = 0; i < array.length(); i++) {
          // Each array element is imported by the parcel proxy's JSON import with the same realm
          // and update flag, and the returned object is appended to the live list.
          TransactionsParcelRealm item = com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$parcels().add(item);
        }
      }
    }
    byte[] endTimeFlags = {};
    int[] endTimeCodes = {};
    Object[] endTimeOut = new Object[1];
    decodeByteString(false, endTimeFlags, endTimeCodes, endTimeOut);
    if (json.has(((String) endTimeOut[0]).intern())) {
      byte[] nullFlags = {};
      int[] nullCodes = {};
      Object[] nullOut = new Object[1];
      decodeByteString(false, nullFlags, nullCodes, nullOut);
      // endTime is a primitive column, so JSON null is rejected here before any setter runs;
      // json.getLong accepts numbers and numeric strings under org.json rules.
      if (json.isNull(((String) nullOut[0]).intern())) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'endTime' to null.");
      } else {
        byte[] getFlags = {};
        int[] getCodes = {};
        Object[] getOut = new Object[1];
        decodeByteString(false, getFlags, getCodes, getOut);
        objProxy.realmSet$endTime(json.getLong(((String) getOut[0]).intern()));
      }
    }
    byte[] reversibleFlags = {0, 0, 1, 1, 1, 1, 1, 1, 1, 0};
    int[] reversibleCodes = {};
    Object[] reversibleOut = new Object[1];
    decodeByteString(false, reversibleFlags, reversibleCodes, reversibleOut);
    if (json.has(((String) reversibleOut[0]).intern())) {
      byte[] nullFlags = {0, 0, 1, 1, 1, 1, 1, 1, 1, 0};
      int[] nullCodes = {};
      Object[] nullOut = new Object[1];
      decodeByteString(false, nullFlags, nullCodes, nullOut);
      // reversible is a primitive boolean, so JSON null is rejected; getBoolean also accepts the
      // strings "true" and "false" in any letter case.
      if (json.isNull(((String) nullOut[0]).intern())) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'reversible' to null.");
      } else {
        byte[] getFlags = {0, 0, 1, 1, 1, 1, 1, 1, 1, 0};
        int[] getCodes = {};
        Object[] getOut = new Object[1];
        decodeByteString(false, getFlags, getCodes, getOut);
        objProxy.realmSet$reversible(json.getBoolean(((String) getOut[0]).intern()));
      }
    }
    byte[] currencyFlags = {};
    int[] currencyCodes = {};
    Object[] currencyOut = new Object[1];
    decodeByteString(true, currencyFlags, currencyCodes, currencyOut);
    if (json.has(((String) currencyOut[0]).intern())) {
      byte[] nullFlags = {};
      int[] nullCodes = {};
      Object[] nullOut = new Object[1];
      decodeByteString(true, nullFlags, nullCodes, nullOut);
      // A JSON null for this key reaches realmSet$currency, which rejects null with
      // IllegalArgumentException.
      if (json.isNull(((String) nullOut[0]).intern())) {
        objProxy.realmSet$currency(null);
      } else {
        byte[] getFlags = {};
        int[] getCodes = {};
        Object[] getOut = new Object[1];
        decodeByteString(true, getFlags, getCodes, getOut);
        objProxy.realmSet$currency(json.getString(((String) getOut[0]).intern()));
        int step = flowCounter + 83;
        flowIndex = step % 128;
        int parity = step % 2;
      }
    }
    int accountRefStart = 9 - TextUtils.indexOf("", '0');
    float accountRefVolume = AudioTrack.getMaxVolume();
    int accountRefLength = (accountRefVolume > 0.0F ? 1 : accountRefVolume == 0.0F ? 0 : -1) + 9;
    int accountRefSeed = TextUtils.getCapsMode("", 0, 0) + 216;
    char[] accountRefChars = {};
    Object[] accountRefOut = new Object[1];
    decodeCharString(accountRefStart, accountRefLength, accountRefSeed, true, accountRefChars, accountRefOut);
    if (json.has(((String) accountRefOut[0]).intern())) {
      int nullStart = 58 - AndroidCharacter.getMirror('0');
      int nullLength = 10 - Color.green(0);
      int nullSeed = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 216;
      char[] nullChars = {};
      Object[] nullOut = new Object[1];
      decodeCharString(nullStart, nullLength, nullSeed, true, nullChars, nullOut);
      if (json.isNull(((String) nullOut[0]).intern())) {
        objProxy.realmSet$accountRef(null);
      } else {
        int getStart = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 10;
        int getLength = 10 - TextUtils.indexOf("", "");
        int getSeed = View.getDefaultSize(0, 0) + 216;
        char[] getChars = {};
        Object[] getOut = new Object[1];
        decodeCharString(getStart, getLength, getSeed, true, getChars, getOut);
        objProxy.realmSet$accountRef(json.getString(((String) getOut[0]).intern()));
      }
    }
    // A JSON null unlinks the receiver; an object is imported by the receiver proxy and linked. On
    // the create path this link was excluded from construction, so this is its first write.
    if (json.has(receiverField)) {
      if (json.isNull(receiverField)) {
        objProxy.realmSet$receiver(null);
      } else {
        objProxy.realmSet$receiver(com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject(receiverField), update));
      }
    }
    if (json.has(senderField)) {
      if (json.isNull(senderField)) {
        int step = flowCounter + 47;
        flowIndex = step % 128;
        int parity = step % 2;
        objProxy.realmSet$sender(null);
      } else {
        objProxy.realmSet$sender(com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject(senderField), update));
      }
    }
    // enrichedDetails follows the same rule: null unlinks, an object is imported recursively and
    // linked.
    if (json.has(enrichedDetailsField)) {
      if (json.isNull(enrichedDetailsField)) {
        objProxy.realmSet$enrichedDetails(null);
      } else {
        objProxy.realmSet$enrichedDetails(com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject(enrichedDetailsField), update));
      }
    }
    long detailsZoomTimeout = ViewConfiguration.getZoomControlsTimeout();
    int detailsStart = 6 - (detailsZoomTimeout < 0L ? -1 : detailsZoomTimeout == 0L ? 0 : 1);
    int detailsLength = 6 - TextUtils.indexOf("", '0', 0);
    int detailsSeed = 219 - View.getDefaultSize(0, 0);
    char[] detailsChars = {};
    Object[] detailsOut = new Object[1];
    decodeCharString(detailsStart, detailsLength, detailsSeed, false, detailsChars, detailsOut);
    if (json.has(((String) detailsOut[0]).intern())) {
      float nullComplexValue = TypedValue.complexToFloat(0);
      int nullStart = 5 - (nullComplexValue > 0.0F ? 1 : nullComplexValue == 0.0F ? 0 : -1);
      int nullLength = 7 - View.resolveSize(0, 0);
      long nullThreadTime = SystemClock.currentThreadTimeMillis();
      int nullSeed = 220 - (nullThreadTime < -1L ? -1 : nullThreadTime == -1L ? 0 : 1);
      char[] nullChars = {};
      Object[] nullOut = new Object[1];
      decodeCharString(nullStart, nullLength, nullSeed, false, nullChars, nullOut);
      if (json.isNull(((String) nullOut[0]).intern())) {
        objProxy.realmSet$details(null);
      } else {
        int getStart = android.os.Process.getGidForName("") + 6;
        int getLength = TextUtils.getCapsMode("", 0, 0) + 7;
        int getSeed = 219 - Drawable.resolveOpacity(0, 0);
        char[] getChars = {};
        Object[] getOut = new Object[1];
        decodeCharString(getStart, getLength, getSeed, false, getChars, getOut);
        objProxy.realmSet$details(json.getString(((String) getOut[0]).intern()));
      }
    }
    int reasonTypeStart = TextUtils.indexOf("", '0') + 3;
    int reasonTypeLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 10;
    int reasonTypeSeed = ImageFormat.getBitsPerPixel(0) + 220;
    char[] reasonTypeChars = {};
    Object[] reasonTypeOut = new Object[1];
    decodeCharString(reasonTypeStart, reasonTypeLength, reasonTypeSeed, false, reasonTypeChars, reasonTypeOut);
    if (json.has(((String) reasonTypeOut[0]).intern())) {
      float nullComplexValue = TypedValue.complexToFloat(0);
      int nullStart = (nullComplexValue > 0.0F ? 1 : nullComplexValue == 0.0F ? 0 : -1) + 2;
      int nullLength = 10 - (ViewConfiguration.getScrollBarSize() >> 8);
      int nullSeed = TextUtils.getOffsetAfter("", 0) + 219;
      char[] nullChars = {};
      Object[] nullOut = new Object[1];
      decodeCharString(nullStart, nullLength, nullSeed, false, nullChars, nullOut);
      if (json.isNull(((String) nullOut[0]).intern())) {
        objProxy.realmSet$reasonType(null);
      } else {
        float getVolume = AudioTrack.getMaxVolume();
        int getStart = 3 - (getVolume > 0.0F ? 1 : getVolume == 0.0F ? 0 : -1);
        int getLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 10;
        int getSeed = 218 - TextUtils.lastIndexOf("", '0', 0, 0);
        char[] getChars = {};
        Object[] getOut = new Object[1];
        decodeCharString(getStart, getLength, getSeed, false, getChars, getOut);
        objProxy.realmSet$reasonType(json.getString(((String) getOut[0]).intern()));
      }
    }
    int isCreditStart = (ViewConfiguration.getJumpTapTimeout() >> 16) + 5;
    int isCreditLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 8;
    int isCreditSeed = 215 - Color.blue(0);
    char[] isCreditChars = {};
    Object[] isCreditOut = new Object[1];
    decodeCharString(isCreditStart, isCreditLength, isCreditSeed, false, isCreditChars, isCreditOut);
    if (json.has(((String) isCreditOut[0]).intern())) {
      int step = flowCounter + 57;
      flowIndex = step % 128;
      String nullKey;
      if (step % 2 == 0) {
        int nullStart = TextUtils.indexOf("", "", 0) * 2;
        int nullLength = 54 - TextUtils.indexOf("", "", 1);
        int nullSeed = 12394 / View.resolveSizeAndState(1, 0, 1);
        char[] nullChars = {};
        Object[] nullOut = new Object[1];
        decodeCharString(nullStart, nullLength, nullSeed, false, nullChars, nullOut);
        nullKey = ((String) nullOut[0]).intern();
      } else {
        int nullStart = TextUtils.indexOf("", "", 0) + 5;
        int nullLength = 8 - TextUtils.indexOf("", "", 0);
        int nullSeed = 215 - View.resolveSizeAndState(0, 0, 0);
        char[] nullChars = {};
        Object[] nullOut = new Object[1];
        decodeCharString(nullStart, nullLength, nullSeed, false, nullChars, nullOut);
        nullKey = ((String) nullOut[0]).intern();
      }
      // The null check and the getter each decode their own key name; if they differed from the
      // has() name, getBoolean would throw JSONException for a missing key.
      if (json.isNull(nullKey)) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isCredit' to null.");
      } else {
        int getStart = 4 - MotionEvent.axisFromString("");
        long getZoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        int getLength = (getZoomTimeout < 0L ? -1 : getZoomTimeout == 0L ? 0 : 1) + 7;
        int getSeed = 215 - (ViewConfiguration.getEdgeSlop() >> 16);
        char[] getChars = {};
        Object[] getOut = new Object[1];
        decodeCharString(getStart, getLength, getSeed, false, getChars, getOut);
        objProxy.realmSet$isCredit(json.getBoolean(((String) getOut[0]).intern()));
      }
    }
    int valueStart = ExpandableListView.getPackedPositionGroup(0L) + 4;
    int valueLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 5;
    long valueThreadTime = SystemClock.currentThreadTimeMillis();
    int valueSeed = 222 - (valueThreadTime < -1L ? -1 : valueThreadTime == -1L ? 0 : 1);
    char[] valueChars = {};
    Object[] valueOut = new Object[1];
    decodeCharString(valueStart, valueLength, valueSeed, false, valueChars, valueOut);
    if (json.has(((String) valueOut[0]).intern())) {
      float nullScrollFriction = ViewConfiguration.getScrollFriction();
      int nullStart = 5 - (nullScrollFriction > 0.0F ? 1 : nullScrollFriction == 0.0F ? 0 : -1);
      float nullMinVolume = AudioTrack.getMinVolume();
      int nullLength = (nullMinVolume > 0.0F ? 1 : nullMinVolume == 0.0F ? 0 : -1) + 5;
      int nullSeed = (ViewConfiguration.getTapTimeout() >> 16) + 221;
      char[] nullChars = {};
      Object[] nullOut = new Object[1];
      decodeCharString(nullStart, nullLength, nullSeed, false, nullChars, nullOut);
      if (json.isNull(((String) nullOut[0]).intern())) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
      } else {
        int getStart = 4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int getLength = (ViewConfiguration.getTapTimeout() >> 16) + 5;
        int getSeed = 220 - TextUtils.lastIndexOf("", '0', 0, 0);
        char[] getChars = {};
        Object[] getOut = new Object[1];
        decodeCharString(getStart, getLength, getSeed, false, getChars, getOut);
        // value is a primitive double, so JSON null has just been rejected; getDouble accepts
        // numbers and numeric strings.
        objProxy.realmSet$value(json.getDouble(((String) getOut[0]).intern()));
      }
    }
    int parcelSumValueStart = -16777210 - Color.rgb(0, 0, 0);
    int parcelSumValueLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 14;
    int parcelSumValueSeed = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 216;
    char[] parcelSumValueChars = {};
    Object[] parcelSumValueOut = new Object[1];
    decodeCharString(parcelSumValueStart, parcelSumValueLength, parcelSumValueSeed, false, parcelSumValueChars, parcelSumValueOut);
    if (json.has(((String) parcelSumValueOut[0]).intern())) {
      int step = flowCounter + 103;
      flowIndex = step % 128;
      String nullKey;
      if (step % 2 == 0) {
        int nullStart = (ViewConfiguration.getScrollBarFadeDuration() >> 115) * 62;
        int nullLength = 88 - KeyEvent.getDeadChar(1, 0);
        int nullSeed = 6102 >> View.MeasureSpec.getMode(0);
        char[] nullChars = {};
        Object[] nullOut = new Object[1];
        decodeCharString(nullStart, nullLength, nullSeed, true, nullChars, nullOut);
        nullKey = ((String) nullOut[0]).intern();
      } else {
        int nullStart = 6 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int nullLength = 14 - KeyEvent.getDeadChar(0, 0);
        int nullSeed = 216 - View.MeasureSpec.getMode(0);
        char[] nullChars = {};
        Object[] nullOut = new Object[1];
        decodeCharString(nullStart, nullLength, nullSeed, false, nullChars, nullOut);
        nullKey = ((String) nullOut[0]).intern();
      }
      if (json.isNull(nullKey)) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'parcelSumValue' to null.");
      } else {
        int getStart = Color.argb(0, 0, 0, 0) + 6;
        int getLength = 14 - Gravity.getAbsoluteGravity(0, 0);
        int getSeed = 216 - TextUtils.getOffsetBefore("", 0);
        char[] getChars = {};
        Object[] getOut = new Object[1];
        decodeCharString(getStart, getLength, getSeed, false, getChars, getOut);
        objProxy.realmSet$parcelSumValue(json.getDouble(((String) getOut[0]).intern()));
      }
    }
    byte[] feeValueFlags = {};
    int[] feeValueCodes = {};
    Object[] feeValueOut = new Object[1];
    decodeByteString(false, feeValueFlags, feeValueCodes, feeValueOut);
    if (json.has(((String) feeValueOut[0]).intern())) {
      byte[] nullFlags = {};
      int[] nullCodes = {};
      Object[] nullOut = new Object[1];
      decodeByteString(false, nullFlags, nullCodes, nullOut);
      // feeValue is nullable, so a JSON null is stored as null rather than rejected.
      if (json.isNull(((String) nullOut[0]).intern())) {
        objProxy.realmSet$feeValue(null);
      } else {
        byte[] getFlags = {};
        int[] getCodes = {};
        Object[] getOut = new Object[1];
        decodeByteString(false, getFlags, getCodes, getOut);
        objProxy.realmSet$feeValue(json.getDouble(((String) getOut[0]).intern()));
      }
    }
    byte[] commissionValueFlags = {};
    int[] commissionValueCodes = {};
    Object[] commissionValueOut = new Object[1];
    decodeByteString(true, commissionValueFlags, commissionValueCodes, commissionValueOut);
    if (json.has(((String) commissionValueOut[0]).intern())) {
      byte[] nullFlags = {};
      int[] nullCodes = {};
      Object[] nullOut = new Object[1];
      decodeByteString(true, nullFlags, nullCodes, nullOut);
      // commissionValue is nullable too; JSON null clears the column.
      if (json.isNull(((String) nullOut[0]).intern())) {
        int step = flowCounter + 107;
        flowIndex = step % 128;
        if (step % 2 == 0) {
          objProxy.realmSet$commissionValue(null);
          int trap = 89 / 0;
        } else {
          objProxy.realmSet$commissionValue(null);
        }
      } else {
        byte[] getFlags = {};
        int[] getCodes = {};
        Object[] getOut = new Object[1];
        decodeByteString(true, getFlags, getCodes, getOut);
        objProxy.realmSet$commissionValue(json.getDouble(((String) getOut[0]).intern()));
      }
    }
    int feeReversedValueStart = 4 - (ViewConfiguration.getEdgeSlop() >> 16);
    int feeReversedValueLength = 16 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
    int feeReversedValueSeed = View.MeasureSpec.makeMeasureSpec(0, 0) + 215;
    char[] feeReversedValueChars = {};
    Object[] feeReversedValueOut = new Object[1];
    decodeCharString(feeReversedValueStart, feeReversedValueLength, feeReversedValueSeed, true, feeReversedValueChars, feeReversedValueOut);
    if (json.has(((String) feeReversedValueOut[0]).intern())) {
      int nullStart = 4 - (KeyEvent.getMaxKeyCode() >> 16);
      int nullLength = 16 - TextUtils.indexOf("", "");
      long nullZoomTimeout = ViewConfiguration.getZoomControlsTimeout();
      int nullSeed = (nullZoomTimeout < 0L ? -1 : nullZoomTimeout == 0L ? 0 : 1) + 214;
      char[] nullChars = {};
      Object[] nullOut = new Object[1];
      decodeCharString(nullStart, nullLength, nullSeed, true, nullChars, nullOut);
      // A JSON null for feeReversedValue stores null.
      if (json.isNull(((String) nullOut[0]).intern())) {
        objProxy.realmSet$feeReversedValue(null);
      } else {
        int getStart = TextUtils.indexOf("", "") + 4;
        long getElapsed = SystemClock.elapsedRealtime();
        int getLength = 17 - (getElapsed < 0L ? -1 : getElapsed == 0L ? 0 : 1);
        int getSeed = TextUtils.lastIndexOf("", '0') + 216;
        char[] getChars = {};
        Object[] getOut = new Object[1];
        decodeCharString(getStart, getLength, getSeed, true, getChars, getOut);
        objProxy.realmSet$feeReversedValue(json.getDouble(((String) getOut[0]).intern()));
      }
    }
    byte[] senderNameFlags = {};
    int[] senderNameCodes = {};
    Object[] senderNameOut = new Object[1];
    decodeByteString(true, senderNameFlags, senderNameCodes, senderNameOut);
    if (json.has(((String) senderNameOut[0]).intern())) {
      byte[] nullFlags = {};
      int[] nullCodes = {};
      Object[] nullOut = new Object[1];
      decodeByteString(true, nullFlags, nullCodes, nullOut);
      // A JSON null for senderName stores null, because that setter accepts it.
      if (json.isNull(((String) nullOut[0]).intern())) {
        objProxy.realmSet$senderName(null);
      } else {
        byte[] getFlags = {};
        int[] getCodes = {};
        Object[] getOut = new Object[1];
        decodeByteString(true, getFlags, getCodes, getOut);
        objProxy.realmSet$senderName(json.getString(((String) getOut[0]).intern()));
      }
    }
    int senderPhoneNumberStart = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 8;
    int senderPhoneNumberLength = (ViewConfiguration.getEdgeSlop() >> 16) + 17;
    float phoneVolume = AudioTrack.getMaxVolume();
    int senderPhoneNumberSeed = (phoneVolume > 0.0F ? 1 : phoneVolume == 0.0F ? 0 : -1) + 215;
    char[] senderPhoneNumberChars = {};
    Object[] senderPhoneNumberOut = new Object[1];
    decodeCharString(senderPhoneNumberStart, senderPhoneNumberLength, senderPhoneNumberSeed, false, senderPhoneNumberChars, senderPhoneNumberOut);
    if (json.has(((String) senderPhoneNumberOut[0]).intern())) {
      int nullStart = View.resolveSizeAndState(0, 0, 0) + 8;
      int nullLength = KeyEvent.keyCodeFromString("") + 17;
      int nullSeed = 216 - View.combineMeasuredStates(0, 0);
      char[] nullChars = {};
      Object[] nullOut = new Object[1];
      decodeCharString(nullStart, nullLength, nullSeed, false, nullChars, nullOut);
      // senderPhoneNumber is required, so a JSON null here makes its setter throw.
      if (json.isNull(((String) nullOut[0]).intern())) {
        objProxy.realmSet$senderPhoneNumber(null);
      } else {
        int getStart = 8 - ExpandableListView.getPackedPositionType(0L);
        int getLength = 17 - TextUtils.indexOf("", "");
        int getSeed = 215 - android.os.Process.getGidForName("");
        char[] getChars = {};
        Object[] getOut = new Object[1];
        decodeCharString(getStart, getLength, getSeed, false, getChars, getOut);
        objProxy.realmSet$senderPhoneNumber(json.getString(((String) getOut[0]).intern()));
      }
    }
    if (json.has(recordSaleInfoField)) {
      int step = flowCounter + 61;
      flowIndex = step % 128;
      int parity = step % 2;
      // A JSON null unlinks recordSaleInfo; an object is imported by that class's proxy and
      // linked.
      if (json.isNull(recordSaleInfoField)) {
        objProxy.realmSet$recordSaleInfo(null);
      } else {
        objProxy.realmSet$recordSaleInfo(com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject(recordSaleInfoField), update));
      }
    }
    byte[] accountTypeFlags = {};
    int[] accountTypeCodes = {};
    Object[] accountTypeOut = new Object[1];
    decodeByteString(false, accountTypeFlags, accountTypeCodes, accountTypeOut);
    if (json.has(((String) accountTypeOut[0]).intern())) {
      byte[] nullFlags = {};
      int[] nullCodes = {};
      Object[] nullOut = new Object[1];
      decodeByteString(false, nullFlags, nullCodes, nullOut);
      if (json.isNull(((String) nullOut[0]).intern())) {
        int step = flowIndex + 79;
        flowCounter = step % 128;
        int parity = step % 2;
        objProxy.realmSet$accountType(null);
      } else {
        byte[] getFlags = {};
        int[] getCodes = {};
        Object[] getOut = new Object[1];
        decodeByteString(false, getFlags, getCodes, getOut);
        objProxy.realmSet$accountType(json.getString(((String) getOut[0]).intern()));
      }
    }
    // obj has been set on both the found and the created path, or an exception was thrown before
    // reaching here.
    return obj;
  }

  /**
   * Streams one JSON object into a fresh unmanaged TransactionsRealm through the model setters,
   * then stores it with copyToRealmOrUpdate. Unlike createOrUpdateUsingJsonObject it does not look
   * up rows itself; the final copy inserts or updates by primary key.
   */
  public static TransactionsRealm createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    int parity = 2 % 2;
    int counter;
    int first;
    int second;
    int third;
    Object[] decoded;
    // The object is unmanaged, so the realmSet$ calls fill plain fields on it rather than writing
    // to a row.
    TransactionsRealm obj = new TransactionsRealm();
    final com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) obj;
    // Records whether the key field appeared, since the stream cannot be queried for it once read.
    boolean hasCompoundKey = false;
    reader.beginObject();
    while (reader.hasNext()) {
      counter = UtilityPaymentFeatureType + 103;
      valueOf = counter % 128;
      parity = counter % 2;
      // Each name is compared with decoded candidate names in a fixed order; the first match
      // consumes its value and continues with the next name.
      String name = reader.nextName();

      // Field names are decoded at runtime before each comparison.
      long uptimeMillis = SystemClock.uptimeMillis();
      first = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
      second = 11 - (ViewConfiguration.getFadingEdgeLength() >> 16);
      long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
      third = 220 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
      decoded = new Object[1];
      decodeChars(first, second, third, true, new char[0], decoded);
      if (name.equals(((String) decoded[0]).intern())) {
        // A JSON null for the key is consumed and stored as null on the unmanaged object; the flag
        // still records that the key was present.
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$compoundKey(reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$compoundKey(null);
        }
        hasCompoundKey = true;
        continue;
      }

      decoded = new Object[1];
      decodeBytes(false, new byte[] {0, 1}, new int[0], decoded);
      if (name.equals(((String) decoded[0]).intern())) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$id(reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$id(null);
        }
        continue;
      }

      if (name.equals("transType")) {
        if (reader.peek() != JsonToken.NULL) {
          counter = valueOf + 115;
          UtilityPaymentFeatureType = counter % 128;
          parity = counter % 2;
          objProxy.realmSet$transType(reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$transType(null);
        }
        continue;
      }

      first = 2 - TextUtils.indexOf("", '0');
      float maxVolume = AudioTrack.getMaxVolume();
      second = 9 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
      third = TextUtils.lastIndexOf("", '0', 0, 0) + 221;
      decoded = new Object[1];
      decodeChars(first, second, third, false, new char[0], decoded);
      if (name.equals(((String) decoded[0]).intern())) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$category(reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$category(null);
        }
        continue;
      }

      decoded = new Object[1];
      decodeBytes(true, new byte[] {0, 1, 1, 0, 1, 1, 1}, new int[0], decoded);
      if (name.equals(((String) decoded[0]).intern())) {
        counter = valueOf + 35;
        UtilityPaymentFeatureType = counter % 128;
        parity = counter % 2;
        // A null list is consumed and set to null; an array is read into a new unmanaged
        // RealmList, each element built by the parcel proxy's stream reader, and the closing
        // bracket is consumed with endArray.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$parcels(null);
        } else {
          objProxy.realmSet$parcels(new RealmList<TransactionsParcelRealm>());
          reader.beginArray();
          while (reader.hasNext()) {
            TransactionsParcelRealm item =
               com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$parcels().add(item);
          }
          reader.endArray();
        }
        continue;
      }

      decoded = new Object[1];
      decodeBytes(false, new byte[0], new int[0], decoded);
      if (name.equals(((String) decoded[0]).intern())) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          // For primitive fields the null token is consumed with skipValue before the exception,
          // leaving the reader positioned after the value.
          throw new IllegalArgumentException("Trying to set non-nullable field 'endTime' to null.");
        }
        counter = valueOf + 73;
        UtilityPaymentFeatureType = counter % 128;
        if (counter % 2 == 0) {
          objProxy.realmSet$endTime(reader.nextLong());
          throw null;
        }
        objProxy.realmSet$endTime(reader.nextLong());
        continue;
      }

      decoded = new Object[1];
      decodeBytes(false, new byte[] {0, 0, 1, 1, 1, 1, 1, 1, 1, 0}, new int[0], decoded);
      if (name.equals(((String) decoded[0]).intern())) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'reversible' to null.");
        }
        objProxy.realmSet$reversible(reader.nextBoolean());
        continue;
      }

      decoded = new Object[1];
      decodeBytes(true, new byte[0], new int[0], decoded);
      if (name.equals(((String) decoded[0]).intern())) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$currency(reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$currency(null);
        }
        continue;
      }

      long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
      first = 10 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
      second = TextUtils.lastIndexOf("", '0') + 11;
      long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
      third = 217 - (elapsedCpuTime2 < 0L ? -1 : elapsedCpuTime2 == 0L ? 0 : 1);
      decoded = new Object[1];
      decodeChars(first, second, third, true, new char[0], decoded);
      if (name.equals(((String) decoded[0]).intern())) {
        if (reader.peek() != JsonToken.NULL) {
          counter = valueOf + 51;
          UtilityPaymentFeatureType = counter % 128;
          parity = counter % 2;
          objProxy.realmSet$accountRef(reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$accountRef(null);
        }
        continue;
      }

      decoded = new Object[1];
      decodeBytes(true, new byte[] {1, 1, 1, 1, 0, 0, 0, 1}, new int[0], decoded);
      if (name.equals(((String) decoded[0]).intern())) {
        counter = valueOf + 41;
        UtilityPaymentFeatureType = counter % 128;
        if (counter % 2 == 0) {
          reader.peek();
          throw null;
        }
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$receiver(null);
        } else {
          // A non-null receiver object is parsed by the receiver proxy's stream reader and set on
          // the unmanaged object.
          objProxy.realmSet$receiver(com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxy.createUsingJsonStream(realm, reader));
        }
        continue;
      }

      decoded = new Object[1];
      decodeBytes(false, new byte[] {1, 1, 1, 1, 0, 1}, new int[0], decoded);
      if (name.equals(((String) decoded[0]).intern())) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$sender(null);
        } else {
          objProxy.realmSet$sender(com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxy.createUsingJsonStream(realm, reader));
        }
        continue;
      }

      first = (ViewConfiguration.getScrollBarSize() >> 8) + 3;
      second = 15 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
      third = TextUtils.lastIndexOf("", '0', 0) + 216;
      decoded = new Object[1];
      decodeChars(first, second, third, true, new char[0], decoded);
      if (name.equals(((String) decoded[0]).intern())) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$enrichedDetails(null);
        } else {
          objProxy.realmSet$enrichedDetails(com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy.createUsingJsonStream(realm, reader));
        }
        continue;
      }

      first = 5 - (ViewConfiguration.getTapTimeout() >> 16);
      second = TextUtils.indexOf("", "", 0) + 7;
      float maxVolume2 = AudioTrack.getMaxVolume();
      third = 220 - (maxVolume2 > 0.0F ? 1 : maxVolume2 == 0.0F ? 0 : -1);
      decoded = new Object[1];
      decodeChars(first, second, third, false, new char[0], decoded);
      if (name.equals(((String) decoded[0]).intern())) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$details(reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$details(null);
        }
        continue;
      }

      first = TextUtils.indexOf("", '0', 0) + 3;
      long elapsedRealtime = SystemClock.elapsedRealtime();
      second = 11 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
      third = 218 - ExpandableListView.getPackedPositionChild(0L);
      decoded = new Object[1];
      decodeChars(first, second, third, false, new char[0], decoded);
      if (name.equals(((String) decoded[0]).intern())) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$reasonType(reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$reasonType(null);
        }
        continue;
      }

      first = TextUtils.lastIndexOf("", '0', 0) + 6;
      second = TextUtils.getOffsetAfter("", 0) + 8;
      float complexToFloat = TypedValue.complexToFloat(0);
      third = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 215;
      decoded = new Object[1];
      decodeChars(first, second, third, false, new char[0], decoded);
      if (name.equals(((String) decoded[0]).intern())) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isCredit' to null.");
        }
        objProxy.realmSet$isCredit(reader.nextBoolean());
        continue;
      }

      first = 3 - TextUtils.lastIndexOf("", '0');
      second = 5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
      double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
      third = (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) + 221;
      decoded = new Object[1];
      decodeChars(first, second, third, false, new char[0], decoded);
      if (name.equals(((String) decoded[0]).intern())) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
        }
        objProxy.realmSet$value(reader.nextDouble());
        continue;
      }

      first = View.resolveSizeAndState(0, 0, 0) + 6;
      float minVolume = AudioTrack.getMinVolume();
      second = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 14;
      float scrollFriction = ViewConfiguration.getScrollFriction();
      third = 217 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
      decoded = new Object[1];
      decodeChars(first, second, third, false, new char[0], decoded);
      if (name.equals(((String) decoded[0]).intern())) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'parcelSumValue' to null.");
        }
        objProxy.realmSet$parcelSumValue(reader.nextDouble());
        continue;
      }

      decoded = new Object[1];
      decodeBytes(false, new byte[0], new int[0], decoded);
      if (name.equals(((String) decoded[0]).intern())) {
        if (reader.peek() != JsonToken.NULL) {
          counter = UtilityPaymentFeatureType + 113;
          valueOf = counter % 128;
          parity = counter % 2;
          objProxy.realmSet$feeValue(reader.nextDouble());
        } else {
          reader.skipValue();
          objProxy.realmSet$feeValue(null);
        }
        continue;
      }

      decoded = new Object[1];
      decodeBytes(true, new byte[0], new int[0], decoded);
      if (name.equals(((String) decoded[0]).intern())) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$commissionValue(reader.nextDouble());
        } else {
          reader.skipValue();
          objProxy.realmSet$commissionValue(null);
        }
        continue;
      }

      long packedPositionForGroup2 = ExpandableListView.getPackedPositionForGroup(0);
      first = (packedPositionForGroup2 < 0L ? -1 : packedPositionForGroup2 == 0L ? 0 : 1) + 4;
      second = 16 - (ViewConfiguration.getPressedStateDuration() >> 16);
      third = 214 - android.os.Process.getGidForName("");
      decoded = new Object[1];
      decodeChars(first, second, third, true, new char[0], decoded);
      if (name.equals(((String) decoded[0]).intern())) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$feeReversedValue(reader.nextDouble());
        } else {
          reader.skipValue();
          objProxy.realmSet$feeReversedValue(null);
        }
        continue;
      }

      decoded = new Object[1];
      decodeBytes(true, new byte[0], new int[0], decoded);
      if (name.equals(((String) decoded[0]).intern())) {
        counter = valueOf + 115;
        UtilityPaymentFeatureType = counter % 128;
        parity = counter % 2;
        if (reader.peek() != JsonToken.NULL) {
          counter = UtilityPaymentFeatureType + 95;
          valueOf = counter % 128;
          parity = counter % 2;
          objProxy.realmSet$senderName(reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$senderName(null);
        }
        continue;
      }

      first = (android.os.Process.myTid() >> 22) + 8;
      second = (ViewConfiguration.getJumpTapTimeout() >> 16) + 17;
      third = 216 - View.resolveSizeAndState(0, 0, 0);
      decoded = new Object[1];
      decodeChars(first, second, third, false, new char[0], decoded);
      if (name.equals(((String) decoded[0]).intern())) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$senderPhoneNumber(reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$senderPhoneNumber(null);
        }
        continue;
      }

      decoded = new Object[1];
      decodeBytes(false, new byte[0], new int[0], decoded);
      if (name.equals(((String) decoded[0]).intern())) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$recordSaleInfo(null);
        } else {
          objProxy.realmSet$recordSaleInfo(com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxy.createUsingJsonStream(realm, reader));
        }
        continue;
      }

      decoded = new Object[1];
      decodeBytes(false, new byte[0], new int[0], decoded);
      if (name.equals(((String) decoded[0]).intern())) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$accountType(reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$accountType(null);
        }
        continue;
      }

      // Unrecognised names have their values skipped whole, including nested objects or arrays, so
      // unknown keys do not break parsing.
      reader.skipValue();
    }
    reader.endObject();
    // The key check runs after the whole object has been read, so a missing key is reported only
    // once the reader is past the closing brace.
    if (!hasCompoundKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'compoundKey'.");
    }
    // copyToRealmOrUpdate makes the unmanaged object managed, inserting or updating by its
    // compoundKey, and the returned managed object replaces the local reference.
    obj = realm.copyToRealmOrUpdate(obj);
    counter = UtilityPaymentFeatureType + 51;
    valueOf = counter % 128;
    if (counter % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return obj;
  }

  /**
   * Wraps an existing row in a proxy: the thread-local context is filled, the constructor reads it
   * through realm$injectObjectContext, and the context is cleared. acceptDefaultValue is false, so
   * assignments made while the model is constructed do not reach the row.
   */
  static com_dortatra_mpesa_shared_TransactionsRealmRealmProxy newProxyInstance(BaseRealm realm,
      Row row) {
    int parity = 2 % 2;
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row,
        realm.getSchema().getColumnInfo(TransactionsRealm.class), false, Collections.<String>emptyList());
    com_dortatra_mpesa_shared_TransactionsRealmRealmProxy obj = new com_dortatra_mpesa_shared_TransactionsRealmRealmProxy();
    objectContext.clear();
    int counter = UtilityPaymentFeatureType + 87;
    valueOf = counter % 128;
    parity = counter % 2;
    return obj;
  }

    // Rolling counters updated along the copy and insert paths.
    static private int stateValue;
    static private int stateBase;

    /**
     * Copies a TransactionsRealm graph into realm. A managed, unfrozen object already in a Realm
     * at the same path is returned unchanged; when update is set and a row with the same
     * compoundKey exists, that row is updated field by field; otherwise a new row is created by
     * copy. cache maps source objects to their managed counterparts so shared or cyclic references
     * are copied once.
     */
    public static TransactionsRealm copyOrUpdate(Realm realm, TransactionsRealmColumnInfo columnInfo, TransactionsRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (2 % 2 == 0) {
        } else {
        }
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy managedObject = (RealmObjectProxy) object;
            if (managedObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = managedObject.realmGet$proxyState().getRealm$realm();
                // Managed objects from a Realm opened on another thread are refused with
                // IllegalArgumentException.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                int shiftValue66 = stateBase + 1;
                stateValue = shiftValue66 % 128;
                // Same file path means the object already belongs to this Realm, so no copy is
                // made; a managed object from a different file falls through and is copied like an
                // unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already processed in this call tree returns its managed counterpart, which
        // stops the recursion on cycles.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TransactionsRealm) cachedRealmObject;
        }

        com_dortatra_mpesa_shared_TransactionsRealmRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (update) {
            Table table = realm.getTable(TransactionsRealm.class);
            long pkColumnKey = columnInfo.compoundKeyColKey;
            // The lookup uses the source's compoundKey read through the accessor interface on the
            // primary key column.
            long rowIndex = table.findFirstString(pkColumnKey, ((com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object).realmGet$compoundKey());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The found row gets a proxy built inside the context window, and it is cached
                    // before update runs so references back to this object resolve to it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dortatra_mpesa_shared_TransactionsRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row with that key: fall back to copy even though update was requested; update
                // is still passed on so nested objects can be updated.
                canUpdate = false;
            }
        }

        TransactionsRealm result;
        if (canUpdate) {
            int shiftValue67 = stateBase + 59;
            stateValue = shiftValue67 % 128;
            if (shiftValue67 % 2 != 0) {
                result = update(realm, columnInfo, realmObject, object, cache, flags);
                int trap = 19 / 0;
            } else {
                result = update(realm, columnInfo, realmObject, object, cache, flags);
            }
        } else {
            result = copy(realm, columnInfo, object, update, cache, flags);
        }
        return result;
    }

    /**
     * Creates a new managed object from the source's fields. Scalars are collected in an
     * OsObjectBuilder and written in one createNewObject call; the new proxy is cached before
     * lists and links are set, and each linked object is taken from the cache or copied through
     * its own proxy's copyOrUpdate with the same update flag.
     */
    public static TransactionsRealm copy(Realm realm, TransactionsRealmColumnInfo columnInfo, TransactionsRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (2 % 2 == 0) {
        } else {
        }
        int shiftValue70 = stateBase + 113;
        stateValue = shiftValue70 % 128;
        // A cached source returns its managed counterpart without creating another row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TransactionsRealm) cachedRealmObject;
        }

        com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface unmanagedSource = (com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(TransactionsRealm.class);
        // flags go to the builder here and to every nested copyOrUpdate below, so import options
        // apply across the whole graph.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.compoundKeyColKey, unmanagedSource.realmGet$compoundKey());
        builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.transTypeColKey, unmanagedSource.realmGet$transType());
        builder.addString(columnInfo.categoryColKey, unmanagedSource.realmGet$category());
        builder.addInteger(columnInfo.endTimeColKey, unmanagedSource.realmGet$endTime());
        builder.addBoolean(columnInfo.reversibleColKey, unmanagedSource.realmGet$reversible());
        builder.addString(columnInfo.currencyColKey, unmanagedSource.realmGet$currency());
        builder.addString(columnInfo.accountRefColKey, unmanagedSource.realmGet$accountRef());
        builder.addString(columnInfo.detailsColKey, unmanagedSource.realmGet$details());
        builder.addString(columnInfo.reasonTypeColKey, unmanagedSource.realmGet$reasonType());
        builder.addBoolean(columnInfo.isCreditColKey, unmanagedSource.realmGet$isCredit());
        builder.addDouble(columnInfo.valueColKey, unmanagedSource.realmGet$value());
        builder.addDouble(columnInfo.parcelSumValueColKey, unmanagedSource.realmGet$parcelSumValue());
        builder.addDouble(columnInfo.feeValueColKey, unmanagedSource.realmGet$feeValue());
        builder.addDouble(columnInfo.commissionValueColKey, unmanagedSource.realmGet$commissionValue());
        builder.addDouble(columnInfo.feeReversedValueColKey, unmanagedSource.realmGet$feeReversedValue());
        builder.addString(columnInfo.senderNameColKey, unmanagedSource.realmGet$senderName());
        builder.addString(columnInfo.senderPhoneNumberColKey, unmanagedSource.realmGet$senderPhoneNumber());
        builder.addString(columnInfo.accountTypeColKey, unmanagedSource.realmGet$accountType());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This is needed for cyclic references.
        UncheckedRow uncheckedRow = builder.createNewObject();
        // newProxyInstance wraps the freshly created row, and caching newObject right away means a
        // linked object that points back to it gets this proxy instead of a second copy.
        com_dortatra_mpesa_shared_TransactionsRealmRealmProxy proxy = newProxyInstance(realm, uncheckedRow);
        cache.put(newObject, proxy);

        // Source parcels are appended in order to the new object's live list after it is cleared;
        // a null source list leaves the list as created.
        RealmList<TransactionsParcelRealm> parcelsList = unmanagedSource.realmGet$parcels();
        if (parcelsList != null) {
            RealmList<TransactionsParcelRealm> parcelsRealmList = proxy.realmGet$parcels();
            parcelsRealmList.clear();
            for (int i = 0; i < parcelsList.size(); i++) {
                TransactionsParcelRealm parcelsItem = parcelsList.get(i);
                TransactionsParcelRealm cacheparcels = (TransactionsParcelRealm) cache.get(parcelsItem);
                if (cacheparcels != null) {
                    parcelsRealmList.add(cacheparcels);
                    int shiftValue71 = stateBase + 69;
                    stateValue = shiftValue71 % 128;
                } else {
                    // An uncached parcel is copied through the parcel proxy's copyOrUpdate, with
                    // column info fetched from the schema for that class.
                    parcelsRealmList.add(com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy.TransactionsParcelRealmColumnInfo) realm.getSchema().getColumnInfo(TransactionsParcelRealm.class), parcelsItem, update, cache, flags));
                }
            }
        }

        // Each to-one link is set through the proxy's managed setter, which validates the target;
        // a null source link is written as null explicitly.
        ReceiverDetailsRealm receiverObj = unmanagedSource.realmGet$receiver();
        if (receiverObj == null) {
            proxy.realmSet$receiver(null);
        } else {
            ReceiverDetailsRealm cachereceiver = (ReceiverDetailsRealm) cache.get(receiverObj);
            if (cachereceiver != null) {
                proxy.realmSet$receiver(cachereceiver);
            } else {
                proxy.realmSet$receiver(com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxy.ReceiverDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(ReceiverDetailsRealm.class), receiverObj, update, cache, flags));
            }
        }

        SenderDetailsRealm senderObj = unmanagedSource.realmGet$sender();
        if (senderObj == null) {
            proxy.realmSet$sender(null);
        } else {
            SenderDetailsRealm cachesender = (SenderDetailsRealm) cache.get(senderObj);
            if (cachesender != null) {
                proxy.realmSet$sender(cachesender);
            } else {
                proxy.realmSet$sender(com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxy.SenderDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(SenderDetailsRealm.class), senderObj, update, cache, flags));
            }
        }

        EnrichedTransactionDetailsRealm enrichedDetailsObj = unmanagedSource.realmGet$enrichedDetails();
        if (enrichedDetailsObj == null) {
            proxy.realmSet$enrichedDetails(null);
        } else {
            EnrichedTransactionDetailsRealm cacheenrichedDetails = (EnrichedTransactionDetailsRealm) cache.get(enrichedDetailsObj);
            if (cacheenrichedDetails != null) {
                proxy.realmSet$enrichedDetails(cacheenrichedDetails);
            } else {
                proxy.realmSet$enrichedDetails(com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy.EnrichedTransactionDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(EnrichedTransactionDetailsRealm.class), enrichedDetailsObj, update, cache, flags));
                int shiftValue72 = stateValue + 111;
                stateBase = shiftValue72 % 128;
            }
        }

        RecordSaleInfoRealm recordSaleInfoObj = unmanagedSource.realmGet$recordSaleInfo();
        if (recordSaleInfoObj == null) {
            int shiftValue77 = stateBase + 79;
            stateValue = shiftValue77 % 128;
            if (shiftValue77 % 2 != 0) {
                proxy.realmSet$recordSaleInfo(null);
                throw null;
            }
            proxy.realmSet$recordSaleInfo(null);
        } else {
            RecordSaleInfoRealm cacherecordSaleInfo = (RecordSaleInfoRealm) cache.get(recordSaleInfoObj);
            if (cacherecordSaleInfo != null) {
                proxy.realmSet$recordSaleInfo(cacherecordSaleInfo);
            } else {
                proxy.realmSet$recordSaleInfo(com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxy.RecordSaleInfoRealmColumnInfo) realm.getSchema().getColumnInfo(RecordSaleInfoRealm.class), recordSaleInfoObj, update, cache, flags));
            }
        }

        // The returned object is the new managed proxy, not the source.
        return proxy;
    }

    /**
     * Writes one object straight through native table calls and returns its row key. The object's
     * primary key must not exist yet: a match makes Table.throwDuplicatePrimaryKeyException throw.
     * cache maps each inserted object to its row key so repeated and nested references share one
     * row.
     */
    public static long insert(Realm realm, TransactionsRealm object, Map<RealmModel, Long> cache) {
        if (2 % 2 == 0) {
        } else {
        }
        // A managed, unfrozen object of this same Realm file is not inserted again; its existing
        // row key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(TransactionsRealm.class);
        // The native table pointer and column info are fetched once and reused by every native
        // setter call below.
        long tableNativePtr = table.getNativePtr();
        TransactionsRealmColumnInfo columnInfo = (TransactionsRealmColumnInfo) realm.getSchema().getColumnInfo(TransactionsRealm.class);
        long pkColumnKey = columnInfo.compoundKeyColKey;
        long rowIndex;
        String primaryKeyValue = ((com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object).realmGet$compoundKey();
        // A null primary key skips the lookup and leads to creating a row with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            rowIndex = Table.NO_MATCH;
        }
        if (rowIndex == Table.NO_MATCH) {
            int shiftValue3 = stateValue + 9;
            stateBase = shiftValue3 % 128;
            if (shiftValue3 % 2 == 0) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                int trap = 0 / 0;
            } else {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            int shiftValue4 = stateBase + 75;
            stateValue = shiftValue4 % 128;
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is cached before its links are followed, so a linked object that refers back
        // to it resolves to this row key instead of being inserted twice.
        cache.put(object, rowIndex);

        String realmGet$id = ((com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object).realmGet$id();
        // Null strings and links are skipped rather than written, because the row was just
        // created; the trailing false marks each write as an explicit value, not a default.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id, false);
        }
        String realmGet$transType = ((com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object).realmGet$transType();
        if (realmGet$transType != null) {
            int shiftValue5 = stateBase + 101;
            stateValue = shiftValue5 % 128;
            Table.nativeSetString(tableNativePtr, columnInfo.transTypeColKey, rowIndex, realmGet$transType, false);
        }
        String realmGet$category = ((com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object).realmGet$category();
        if (realmGet$category != null) {
            int shiftValue6 = stateValue + 75;
            stateBase = shiftValue6 % 128;
            Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
            int shiftValue7 = stateBase + 47;
            stateValue = shiftValue7 % 128;
        }

        RealmList<TransactionsParcelRealm> realmGet$parcels = ((com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object).realmGet$parcels();
        if (realmGet$parcels != null) {
            // The list is opened on the new row, and parcels are appended in source order, each
            // taken from cache or inserted through the parcel proxy.
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.parcelsColKey);
            for (TransactionsParcelRealm parcelsItem : realmGet$parcels) {
                Long cacheItemIndexparcels = cache.get(parcelsItem);
                if (cacheItemIndexparcels == null) {
                    cacheItemIndexparcels = com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy.insert(realm, parcelsItem, cache);
                }
                osList.addRow(cacheItemIndexparcels);
            }
        }

        // Primitive fields are written unconditionally since they have no null state.
        Table.nativeSetLong(tableNativePtr, columnInfo.endTimeColKey, rowIndex, ((com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object).realmGet$endTime(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.reversibleColKey, rowIndex, ((com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object).realmGet$reversible(), false);
        String realmGet$currency = ((com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object).realmGet$currency();
        if (realmGet$currency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, rowIndex, realmGet$currency, false);
        }
        String realmGet$accountRef = ((com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object).realmGet$accountRef();
        if (realmGet$accountRef != null) {
            int shiftValue9 = stateValue + 51;
            stateBase = shiftValue9 % 128;
            Table.nativeSetString(tableNativePtr, columnInfo.accountRefColKey, rowIndex, realmGet$accountRef, false);
        }

        ReceiverDetailsRealm receiverObj = ((com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object).realmGet$receiver();
        if (receiverObj != null) {
            int shiftValue10 = stateBase + 89;
            stateValue = shiftValue10 % 128;
            if (shiftValue10 % 2 != 0) {
                cache.get(receiverObj);
                throw null;
            }
            Long cacheItemIndexreceiver = cache.get(receiverObj);
            if (cacheItemIndexreceiver == null) {
                // An uninserted receiver is inserted through its own proxy, and the returned key
                // is linked.
                cacheItemIndexreceiver = Long.valueOf(com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxy.insert(realm, receiverObj, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.receiverColKey, rowIndex, cacheItemIndexreceiver, false);
        }

        SenderDetailsRealm senderObj = ((com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object).realmGet$sender();
        if (senderObj != null) {
            Long cacheItemIndexsender = cache.get(senderObj);
            if (cacheItemIndexsender == null) {
                cacheItemIndexsender = com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxy.insert(realm, senderObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.senderColKey, rowIndex, cacheItemIndexsender, false);
        }

        EnrichedTransactionDetailsRealm enrichedDetailsObj = ((com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object).realmGet$enrichedDetails();
        if (enrichedDetailsObj != null) {
            Long cacheItemIndexenrichedDetails = cache.get(enrichedDetailsObj);
            if (cacheItemIndexenrichedDetails == null) {
                cacheItemIndexenrichedDetails = com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy.insert(realm, enrichedDetailsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.enrichedDetailsColKey, rowIndex, cacheItemIndexenrichedDetails, false);
        }
        String realmGet$details = ((com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object).realmGet$details();
        if (realmGet$details != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.detailsColKey, rowIndex, realmGet$details, false);
        }
        String realmGet$reasonType = ((com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object).realmGet$reasonType();
        if (realmGet$reasonType != null) {
            int shiftValue15 = stateValue + 71;
            stateBase = shiftValue15 % 128;
            Table.nativeSetString(tableNativePtr, columnInfo.reasonTypeColKey, rowIndex, realmGet$reasonType, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCreditColKey, rowIndex, ((com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object).realmGet$isCredit(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.valueColKey, rowIndex, ((com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object).realmGet$value(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.parcelSumValueColKey, rowIndex, ((com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object).realmGet$parcelSumValue(), false);
        Double realmGet$feeValue = ((com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object).realmGet$feeValue();
        if (realmGet$feeValue != null) {
            int shiftValue17 = stateBase + 67;
            stateValue = shiftValue17 % 128;
            Table.nativeSetDouble(tableNativePtr, columnInfo.feeValueColKey, rowIndex, realmGet$feeValue, false);
        }
        Double realmGet$commissionValue = ((com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object).realmGet$commissionValue();
        if (realmGet$commissionValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.commissionValueColKey, rowIndex, realmGet$commissionValue, false);
        }
        Double realmGet$feeReversedValue = ((com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object).realmGet$feeReversedValue();
        if (realmGet$feeReversedValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.feeReversedValueColKey, rowIndex, realmGet$feeReversedValue, false);
        }
        String realmGet$senderName = ((com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object).realmGet$senderName();
        if (realmGet$senderName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.senderNameColKey, rowIndex, realmGet$senderName, false);
        }
        String realmGet$senderPhoneNumber = ((com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object).realmGet$senderPhoneNumber();
        if (realmGet$senderPhoneNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.senderPhoneNumberColKey, rowIndex, realmGet$senderPhoneNumber, false);
        }

        RecordSaleInfoRealm recordSaleInfoObj = ((com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object).realmGet$recordSaleInfo();
        if (recordSaleInfoObj != null) {
            Long cacheItemIndexrecordSaleInfo = cache.get(recordSaleInfoObj);
            if (cacheItemIndexrecordSaleInfo == null) {
                cacheItemIndexrecordSaleInfo = com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxy.insert(realm, recordSaleInfoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.recordSaleInfoColKey, rowIndex, cacheItemIndexrecordSaleInfo, false);
        }
        String realmGet$accountType = ((com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object).realmGet$accountType();
        if (realmGet$accountType != null) {
            int shiftValue24 = stateBase + 57;
            stateValue = shiftValue24 % 128;
            Table.nativeSetString(tableNativePtr, columnInfo.accountTypeColKey, rowIndex, realmGet$accountType, false);
        }
        // The returned row key is the one cached for this object.
        return rowIndex;
    }

    /**
     * Inserts many objects with the same rules as the single-object insert, resolving the table,
     * pointer and column info once for the batch; objects already in cache are skipped, so a
     * repeated object in the iterator is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        int i = 2 % 2;
        int i1 = UtilityPaymentFeatureType + 27;
        valueOf = i1 % 128;
        int i2 = i1 % 2;
        Table table = realm.getTable(com.dortatra.mpesa.shared.TransactionsRealm.class);
        long tableNativePtr = table.getNativePtr();
        TransactionsRealmColumnInfo columnInfo = (TransactionsRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.shared.TransactionsRealm.class);
        long primaryKeyColumnIndex = columnInfo.compoundKeyColKey;
        while (objects.hasNext()) {
            com.dortatra.mpesa.shared.TransactionsRealm object2 = (TransactionsRealm) objects.next();
            if (!cache.containsKey(object2)) {
                if ((object2 instanceof RealmObjectProxy) && !RealmObject.isFrozen(object2)) {
                    int i3 = valueOf + 67;
                    UtilityPaymentFeatureType = i3 % 128;
                    RealmObjectProxy objProxy = (RealmObjectProxy) object2;
                    if (i3 % 2 == 0) {
                        int i4 = 57 / 0;
                    }
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                        if (objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            // A same-file managed object is recorded in cache with its existing
                            // key instead of being written again.
                            cache.put(object2, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface transactionsRealmRealmProxyInterface = (com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object2;
                String primaryKeyValue = transactionsRealmRealmProxyInterface.realmGet$compoundKey();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
                    int i4 = UtilityPaymentFeatureType + 15;
                    valueOf = i4 % 128;
                    if (i4 % 2 != 0) {
                        int i5 = 2 / 5;
                    }
                } else {
                    // An existing row with this key ends the batch with a duplicate-key exception;
                    // objects written earlier in the batch stay written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object2, rowIndex);
                String realmGet$id = transactionsRealmRealmProxyInterface.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id, false);
                }
                String realmGet$transType = transactionsRealmRealmProxyInterface.realmGet$transType();
                if (realmGet$transType != null) {
                    int i5 = UtilityPaymentFeatureType + 47;
                    valueOf = i5 % 128;
                    if (i5 % 2 != 0) {
                        Table.nativeSetString(tableNativePtr, columnInfo.transTypeColKey, rowIndex, realmGet$transType, true);
                    } else {
                        Table.nativeSetString(tableNativePtr, columnInfo.transTypeColKey, rowIndex, realmGet$transType, false);
                    }
                }
                String realmGet$category = transactionsRealmRealmProxyInterface.realmGet$category();
                if (realmGet$category != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
                }
                RealmList<TransactionsParcelRealm> realmGet$parcels = transactionsRealmRealmProxyInterface.realmGet$parcels();
                if (realmGet$parcels != null) {
                    OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.parcelsColKey);
                    // Parcel elements are resolved through cache or inserted, then appended to the
                    // new row's list.
                    Iterator it = realmGet$parcels.iterator();
                    while (it.hasNext()) {
                        int i6 = valueOf + 113;
                        UtilityPaymentFeatureType = i6 % 128;
                        if (i6 % 2 == 0) {
                            Long l = cache.get((TransactionsParcelRealm) it.next());
                            ((Object) null).hashCode();
                            throw null;
                        }
                        TransactionsParcelRealm transactionsParcelRealmItem = (TransactionsParcelRealm) it.next();
                        Long aLong = cache.get(transactionsParcelRealmItem);
                        if (aLong == null) {
                            aLong = com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy.insert(realm, transactionsParcelRealmItem, cache);
                        }
                        osList.addRow(aLong.longValue());
                    }
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.endTimeColKey, rowIndex, transactionsRealmRealmProxyInterface.realmGet$endTime(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.reversibleColKey, rowIndex, transactionsRealmRealmProxyInterface.realmGet$reversible(), false);
                String realmGet$currency = transactionsRealmRealmProxyInterface.realmGet$currency();
                if (realmGet$currency != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, rowIndex, realmGet$currency, false);
                }
                String realmGet$accountRef = transactionsRealmRealmProxyInterface.realmGet$accountRef();
                if (realmGet$accountRef != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountRefColKey, rowIndex, realmGet$accountRef, false);
                }
                ReceiverDetailsRealm realmGet$receiver = transactionsRealmRealmProxyInterface.realmGet$receiver();
                if (realmGet$receiver != null) {
                    Long aLong2 = cache.get(realmGet$receiver);
                    if (aLong2 == null) {
                        aLong2 = com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxy.insert(realm, realmGet$receiver, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.receiverColKey, rowIndex, aLong2.longValue(), false);
                }
                SenderDetailsRealm realmGet$sender = transactionsRealmRealmProxyInterface.realmGet$sender();
                if (realmGet$sender != null) {
                    int i8 = valueOf + 111;
                    UtilityPaymentFeatureType = i8 % 128;
                    int i9 = i8 % 2;
                    Long aLong3 = cache.get(realmGet$sender);
                    if (aLong3 == null) {
                        aLong3 = com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxy.insert(realm, realmGet$sender, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.senderColKey, rowIndex, aLong3.longValue(), false);
                }
                EnrichedTransactionDetailsRealm realmGet$enrichedDetails = transactionsRealmRealmProxyInterface.realmGet$enrichedDetails();
                if (realmGet$enrichedDetails != null) {
                    Long aLong4 = cache.get(realmGet$enrichedDetails);
                    if (aLong4 == null) {
                        aLong4 = com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy.insert(realm, realmGet$enrichedDetails, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.enrichedDetailsColKey, rowIndex, aLong4.longValue(), false);
                }
                String realmGet$details = transactionsRealmRealmProxyInterface.realmGet$details();
                if (realmGet$details != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.detailsColKey, rowIndex, realmGet$details, false);
                }
                String realmGet$reasonType = transactionsRealmRealmProxyInterface.realmGet$reasonType();
                if (realmGet$reasonType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reasonTypeColKey, rowIndex, realmGet$reasonType, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isCreditColKey, rowIndex, transactionsRealmRealmProxyInterface.realmGet$isCredit(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.valueColKey, rowIndex, transactionsRealmRealmProxyInterface.realmGet$value(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.parcelSumValueColKey, rowIndex, transactionsRealmRealmProxyInterface.realmGet$parcelSumValue(), false);
                Number realmGet$feeValue = transactionsRealmRealmProxyInterface.realmGet$feeValue();
                if (realmGet$feeValue != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.feeValueColKey, rowIndex, realmGet$feeValue.doubleValue(), false);
                }
                Number realmGet$commissionValue = transactionsRealmRealmProxyInterface.realmGet$commissionValue();
                if (realmGet$commissionValue != null) {
                    int i10 = UtilityPaymentFeatureType + 59;
                    valueOf = i10 % 128;
                    if (i10 % 2 == 0) {
                        Table.nativeSetDouble(tableNativePtr, columnInfo.commissionValueColKey, rowIndex, realmGet$commissionValue.doubleValue(), false);
                    } else {
                        Table.nativeSetDouble(tableNativePtr, columnInfo.commissionValueColKey, rowIndex, realmGet$commissionValue.doubleValue(), true);
                    }
                }
                Number realmGet$feeReversedValue = transactionsRealmRealmProxyInterface.realmGet$feeReversedValue();
                if (realmGet$feeReversedValue != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.feeReversedValueColKey, rowIndex, realmGet$feeReversedValue.doubleValue(), false);
                }
                String realmGet$senderName = transactionsRealmRealmProxyInterface.realmGet$senderName();
                if (realmGet$senderName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.senderNameColKey, rowIndex, realmGet$senderName, false);
                }
                String realmGet$senderPhoneNumber = transactionsRealmRealmProxyInterface.realmGet$senderPhoneNumber();
                if (realmGet$senderPhoneNumber != null) {
                    int i11 = UtilityPaymentFeatureType + 93;
                    valueOf = i11 % 128;
                    int i12 = i11 % 2;
                    Table.nativeSetString(tableNativePtr, columnInfo.senderPhoneNumberColKey, rowIndex, realmGet$senderPhoneNumber, false);
                    int i13 = UtilityPaymentFeatureType + 115;
                    valueOf = i13 % 128;
                    if (i13 % 2 != 0) {
                        int i14 = 3 / 5;
                    }
                }
                RecordSaleInfoRealm realmGet$recordSaleInfo = transactionsRealmRealmProxyInterface.realmGet$recordSaleInfo();
                if (realmGet$recordSaleInfo != null) {
                    Long aLong5 = cache.get(realmGet$recordSaleInfo);
                    if (aLong5 == null) {
                        int i14 = UtilityPaymentFeatureType + 55;
                        valueOf = i14 % 128;
                        if (i14 % 2 != 0) {
                            aLong5 = com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxy.insert(realm, realmGet$recordSaleInfo, cache);
                            throw null;
                        }
                        aLong5 = com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxy.insert(realm, realmGet$recordSaleInfo, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.recordSaleInfoColKey, rowIndex, aLong5.longValue(), false);
                }
                String realmGet$accountType = transactionsRealmRealmProxyInterface.realmGet$accountType();
                if (realmGet$accountType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.accountTypeColKey, rowIndex, realmGet$accountType, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same compoundKey is reused and overwritten instead
     * of rejected, so each column is written, nulls included: string and double columns get
     * nativeSetNull and links get nativeNullifyLink when the source value is null.
     */
    public static long insertOrUpdate(Realm realm, com.dortatra.mpesa.shared.TransactionsRealm object, Map<RealmModel, Long> cache) {
        int i = 2 % 2;
        // A same-file managed object is already stored, so its row key is returned unchanged.
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null
                    && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                int i1 = valueOf + 105;
                UtilityPaymentFeatureType = i1 % 128;
                int i2 = i1 % 2;
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.dortatra.mpesa.shared.TransactionsRealm.class);
        long tableNativePtr = table.getNativePtr();
        TransactionsRealmColumnInfo columnInfo = (TransactionsRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.shared.TransactionsRealm.class);
        long primaryKeyColumnIndex = columnInfo.compoundKeyColKey;
        com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface transactionsRealmRealmProxyInterface = (com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object;
        String primaryKeyValue = transactionsRealmRealmProxyInterface.realmGet$compoundKey();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        // The row is created only when the key is not found; a found row keeps its key and has its
        // other columns replaced below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        // Cached before links are followed, for the same cycle reason as in insert.
        cache.put(object, rowIndex);
        String realmGet$id = transactionsRealmRealmProxyInterface.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, rowIndex, false);
        }
        String realmGet$transType = transactionsRealmRealmProxyInterface.realmGet$transType();
        if (realmGet$transType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transTypeColKey, rowIndex, realmGet$transType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transTypeColKey, rowIndex, false);
        }
        String realmGet$category = transactionsRealmRealmProxyInterface.realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryColKey, rowIndex, false);
        }
        // The list is opened on the row even when the source list is null, so a null source
        // empties the stored list through removeAll below.
        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.parcelsColKey);
        RealmList<TransactionsParcelRealm> realmGet$parcels = transactionsRealmRealmProxyInterface.realmGet$parcels();
        // Overwrite the existing list rows in place when the sizes match, otherwise rebuild the list.
        boolean sizesMatch = false;
        if (realmGet$parcels != null) {
            int i1 = valueOf + 105;
            UtilityPaymentFeatureType = i1 % 128;
            int i2 = i1 % 2;
            sizesMatch = realmGet$parcels.size() == osList.size();
        }
        if (sizesMatch) {
            int i3 = valueOf + 47;
            UtilityPaymentFeatureType = i3 % 128;
            int size;
            int index;
            if (i3 % 2 == 0) {
                size = realmGet$parcels.size();
                index = 1;
            } else {
                size = realmGet$parcels.size();
                index = 0;
            }
            // Example: a stored list of 3 rows and a source of 3 parcels overwrite the three slots
            // with setRow; a source of 5 goes to the else branch, which clears and appends 5.
            for (; index < size; index++) {
                TransactionsParcelRealm transactionsParcelRealmItem = realmGet$parcels.get(index);
                Long aLong = cache.get(transactionsParcelRealmItem);
                if (aLong == null) {
                    aLong = com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy.insertOrUpdate(realm, transactionsParcelRealmItem, cache);
                }
                osList.setRow(index, aLong.longValue());
            }
        } else {
            // Length mismatch or null source: the stored list is cleared and rebuilt in source
            // order.
            osList.removeAll();
            if (realmGet$parcels != null) {
                Iterator<TransactionsParcelRealm> it = realmGet$parcels.iterator();
                while (it.hasNext()) {
                    TransactionsParcelRealm transactionsParcelRealmItem = it.next();
                    Long aLong = cache.get(transactionsParcelRealmItem);
                    if (aLong == null) {
                        aLong = com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy.insertOrUpdate(realm, transactionsParcelRealmItem, cache);
                    }
                    osList.addRow(aLong.longValue());
                }
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.endTimeColKey, rowIndex, transactionsRealmRealmProxyInterface.realmGet$endTime(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.reversibleColKey, rowIndex, transactionsRealmRealmProxyInterface.realmGet$reversible(), false);
        String realmGet$currency = transactionsRealmRealmProxyInterface.realmGet$currency();
        if (realmGet$currency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, rowIndex, realmGet$currency, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currencyColKey, rowIndex, false);
        }
        String realmGet$accountRef = transactionsRealmRealmProxyInterface.realmGet$accountRef();
        if (realmGet$accountRef != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountRefColKey, rowIndex, realmGet$accountRef, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accountRefColKey, rowIndex, false);
        }
        ReceiverDetailsRealm realmGet$receiver = transactionsRealmRealmProxyInterface.realmGet$receiver();
        if (realmGet$receiver != null) {
            Long aLong2 = cache.get(realmGet$receiver);
            if (aLong2 == null) {
                aLong2 = com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxy.insertOrUpdate(realm, realmGet$receiver, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.receiverColKey, rowIndex, aLong2.longValue(), false);
        } else {
            // A null receiver removes the stored link, since a reused row may still point to an
            // earlier target.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.receiverColKey, rowIndex);
        }
        SenderDetailsRealm realmGet$sender = transactionsRealmRealmProxyInterface.realmGet$sender();
        if (realmGet$sender != null) {
            Long aLong3 = cache.get(realmGet$sender);
            if (aLong3 == null) {
                aLong3 = com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxy.insertOrUpdate(realm, realmGet$sender, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.senderColKey, rowIndex, aLong3.longValue(), false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.senderColKey, rowIndex);
        }
        EnrichedTransactionDetailsRealm realmGet$enrichedDetails = transactionsRealmRealmProxyInterface.realmGet$enrichedDetails();
        if (realmGet$enrichedDetails != null) {
            Long aLong4 = cache.get(realmGet$enrichedDetails);
            if (aLong4 == null) {
                aLong4 = com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy.insertOrUpdate(realm, realmGet$enrichedDetails, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.enrichedDetailsColKey, rowIndex, aLong4.longValue(), false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.enrichedDetailsColKey, rowIndex);
        }
        String realmGet$details = transactionsRealmRealmProxyInterface.realmGet$details();
        if (realmGet$details != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.detailsColKey, rowIndex, realmGet$details, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.detailsColKey, rowIndex, false);
        }
        String realmGet$reasonType = transactionsRealmRealmProxyInterface.realmGet$reasonType();
        if (realmGet$reasonType != null) {
            int i4 = valueOf + 5;
            UtilityPaymentFeatureType = i4 % 128;
            int i5 = i4 % 2;
            Table.nativeSetString(tableNativePtr, columnInfo.reasonTypeColKey, rowIndex, realmGet$reasonType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reasonTypeColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isCreditColKey, rowIndex, transactionsRealmRealmProxyInterface.realmGet$isCredit(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.valueColKey, rowIndex, transactionsRealmRealmProxyInterface.realmGet$value(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.parcelSumValueColKey, rowIndex, transactionsRealmRealmProxyInterface.realmGet$parcelSumValue(), false);
        Number realmGet$feeValue = transactionsRealmRealmProxyInterface.realmGet$feeValue();
        if (realmGet$feeValue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.feeValueColKey, rowIndex, realmGet$feeValue.doubleValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.feeValueColKey, rowIndex, false);
        }
        Number realmGet$commissionValue = transactionsRealmRealmProxyInterface.realmGet$commissionValue();
        if (realmGet$commissionValue != null) {
            int i6 = UtilityPaymentFeatureType + 11;
            valueOf = i6 % 128;
            if (i6 % 2 == 0) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.commissionValueColKey, rowIndex, realmGet$commissionValue.doubleValue(), false);
            } else {
                Table.nativeSetDouble(tableNativePtr, columnInfo.commissionValueColKey, rowIndex, realmGet$commissionValue.doubleValue(), true);
            }
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commissionValueColKey, rowIndex, false);
        }
        Number realmGet$feeReversedValue = transactionsRealmRealmProxyInterface.realmGet$feeReversedValue();
        if (realmGet$feeReversedValue != null) {
            int i7 = valueOf + 71;
            UtilityPaymentFeatureType = i7 % 128;
            int i8 = i7 % 2;
            Table.nativeSetDouble(tableNativePtr, columnInfo.feeReversedValueColKey, rowIndex, realmGet$feeReversedValue.doubleValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.feeReversedValueColKey, rowIndex, false);
        }
        String realmGet$senderName = transactionsRealmRealmProxyInterface.realmGet$senderName();
        if (realmGet$senderName != null) {
            int i9 = UtilityPaymentFeatureType + 63;
            valueOf = i9 % 128;
            int i10 = i9 % 2;
            Table.nativeSetString(tableNativePtr, columnInfo.senderNameColKey, rowIndex, realmGet$senderName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.senderNameColKey, rowIndex, false);
        }
        String realmGet$senderPhoneNumber = transactionsRealmRealmProxyInterface.realmGet$senderPhoneNumber();
        if (realmGet$senderPhoneNumber != null) {
            int i11 = UtilityPaymentFeatureType + 95;
            valueOf = i11 % 128;
            int i12 = i11 % 2;
            Table.nativeSetString(tableNativePtr, columnInfo.senderPhoneNumberColKey, rowIndex, realmGet$senderPhoneNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.senderPhoneNumberColKey, rowIndex, false);
        }
        RecordSaleInfoRealm realmGet$recordSaleInfo = transactionsRealmRealmProxyInterface.realmGet$recordSaleInfo();
        if (realmGet$recordSaleInfo != null) {
            int i13 = UtilityPaymentFeatureType + 75;
            valueOf = i13 % 128;
            if (i13 % 2 != 0) {
                Long l = cache.get(realmGet$recordSaleInfo);
                throw null;
            }
            Long aLong5 = cache.get(realmGet$recordSaleInfo);
            if (aLong5 == null) {
                int i14 = UtilityPaymentFeatureType + 125;
                valueOf = i14 % 128;
                int i15 = i14 % 2;
                aLong5 = com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxy.insertOrUpdate(realm, realmGet$recordSaleInfo, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.recordSaleInfoColKey, rowIndex, aLong5.longValue(), false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.recordSaleInfoColKey, rowIndex);
        }
        String realmGet$accountType = transactionsRealmRealmProxyInterface.realmGet$accountType();
        if (realmGet$accountType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.accountTypeColKey, rowIndex, realmGet$accountType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.accountTypeColKey, rowIndex, false);
        }
        // Returns the key of the created or overwritten row.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the same write rules per object, with cached objects skipped
     * and same-file managed objects only recorded in cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TransactionsRealm.class);
        long tableNativePtr = table.getNativePtr();
        TransactionsRealmColumnInfo columnInfo = (TransactionsRealmColumnInfo) realm.getSchema().getColumnInfo(TransactionsRealm.class);
        long primaryKeyColumnIndex = columnInfo.compoundKeyColKey;
        while (objects.hasNext()) {
            TransactionsRealm object = (TransactionsRealm) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            int counter = UtilityPaymentFeatureType + 111;
            valueOf = counter % 128;
            if (counter % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                counter = valueOf + 7;
                UtilityPaymentFeatureType = counter % 128;
                if (counter % 2 == 0) {
                    ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                    throw null;
                }
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A managed object of this Realm file is already stored, so only its key is
                // recorded.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface proxyObject = (com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) object;
            String primaryKeyValue = proxyObject.realmGet$compoundKey();
            long rowIndex;
            if (primaryKeyValue != null) {
                counter = UtilityPaymentFeatureType + 101;
                valueOf = counter % 128;
                if (counter % 2 != 0) {
                    Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
                    ((Object) null).hashCode();
                    throw null;
                }
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            } else {
                counter = UtilityPaymentFeatureType + 113;
                valueOf = counter % 128;
                rowIndex = -1L;
            }
            if (rowIndex == -1L) {
                // A missing key creates a new row; a found row is reused and overwritten.
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$id = proxyObject.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColKey, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, rowIndex, false);
            }
            String realmGet$transType = proxyObject.realmGet$transType();
            if (realmGet$transType != null) {
                counter = valueOf + 39;
                UtilityPaymentFeatureType = counter % 128;
                Table.nativeSetString(tableNativePtr, columnInfo.transTypeColKey, rowIndex, realmGet$transType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.transTypeColKey, rowIndex, false);
            }
            String realmGet$category = proxyObject.realmGet$category();
            if (realmGet$category != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, realmGet$category, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categoryColKey, rowIndex, false);
            }
            OsList parcelsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.parcelsColKey);
            RealmList<TransactionsParcelRealm> parcelsList = proxyObject.realmGet$parcels();
            // Parcels follow the same rule as the single-object form: equal lengths overwrite slot
            // by slot, anything else clears and rebuilds.
            if (parcelsList != null && parcelsList.size() == parcelsOsList.size()) {
                int objectCount = parcelsList.size();
                for (int i = 0; i < objectCount; i++) {
                    TransactionsParcelRealm parcelsItem = parcelsList.get(i);
                    Long cacheItemIndexparcels = cache.get(parcelsItem);
                    if (cacheItemIndexparcels == null) {
                        cacheItemIndexparcels = com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy.insertOrUpdate(realm, parcelsItem, cache);
                    }
                    parcelsOsList.setRow(i, cacheItemIndexparcels);
                }
                counter = UtilityPaymentFeatureType + 49;
                valueOf = counter % 128;
            } else {
                parcelsOsList.removeAll();
                if (parcelsList != null) {
                    for (TransactionsParcelRealm parcelsItem : parcelsList) {
                        Long cacheItemIndexparcels = cache.get(parcelsItem);
                        if (cacheItemIndexparcels == null) {
                            cacheItemIndexparcels = com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy.insertOrUpdate(realm, parcelsItem, cache);
                        }
                        parcelsOsList.addRow(cacheItemIndexparcels);
                    }
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.endTimeColKey, rowIndex, proxyObject.realmGet$endTime(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.reversibleColKey, rowIndex, proxyObject.realmGet$reversible(), false);
            String realmGet$currency = proxyObject.realmGet$currency();
            if (realmGet$currency != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, rowIndex, realmGet$currency, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.currencyColKey, rowIndex, false);
            }
            String realmGet$accountRef = proxyObject.realmGet$accountRef();
            if (realmGet$accountRef != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.accountRefColKey, rowIndex, realmGet$accountRef, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.accountRefColKey, rowIndex, false);
            }
            ReceiverDetailsRealm realmGet$receiver = proxyObject.realmGet$receiver();
            if (realmGet$receiver != null) {
                Long cacheItemIndexreceiver = cache.get(realmGet$receiver);
                if (cacheItemIndexreceiver == null) {
                    cacheItemIndexreceiver = com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxy.insertOrUpdate(realm, realmGet$receiver, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.receiverColKey, rowIndex, cacheItemIndexreceiver, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.receiverColKey, rowIndex);
            }
            SenderDetailsRealm realmGet$sender = proxyObject.realmGet$sender();
            if (realmGet$sender != null) {
                counter = UtilityPaymentFeatureType + 29;
                valueOf = counter % 128;
                if (counter % 2 != 0) {
                    cache.get(realmGet$sender);
                    ((Object) null).hashCode();
                    throw null;
                }
                Long cacheItemIndexsender = cache.get(realmGet$sender);
                if (cacheItemIndexsender == null) {
                    cacheItemIndexsender = com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxy.insertOrUpdate(realm, realmGet$sender, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.senderColKey, rowIndex, cacheItemIndexsender, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.senderColKey, rowIndex);
            }
            EnrichedTransactionDetailsRealm realmGet$enrichedDetails = proxyObject.realmGet$enrichedDetails();
            if (realmGet$enrichedDetails != null) {
                Long cacheItemIndexenrichedDetails = cache.get(realmGet$enrichedDetails);
                if (cacheItemIndexenrichedDetails == null) {
                    cacheItemIndexenrichedDetails = com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy.insertOrUpdate(realm, realmGet$enrichedDetails, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.enrichedDetailsColKey, rowIndex, cacheItemIndexenrichedDetails, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.enrichedDetailsColKey, rowIndex);
            }
            String realmGet$details = proxyObject.realmGet$details();
            if (realmGet$details != null) {
                counter = UtilityPaymentFeatureType + 47;
                valueOf = counter % 128;
                Table.nativeSetString(tableNativePtr, columnInfo.detailsColKey, rowIndex, realmGet$details, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.detailsColKey, rowIndex, false);
            }
            String realmGet$reasonType = proxyObject.realmGet$reasonType();
            if (realmGet$reasonType != null) {
                counter = valueOf + 101;
                UtilityPaymentFeatureType = counter % 128;
                Table.nativeSetString(tableNativePtr, columnInfo.reasonTypeColKey, rowIndex, realmGet$reasonType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reasonTypeColKey, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isCreditColKey, rowIndex, proxyObject.realmGet$isCredit(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.valueColKey, rowIndex, proxyObject.realmGet$value(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.parcelSumValueColKey, rowIndex, proxyObject.realmGet$parcelSumValue(), false);
            Number realmGet$feeValue = proxyObject.realmGet$feeValue();
            if (realmGet$feeValue != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.feeValueColKey, rowIndex, realmGet$feeValue.doubleValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.feeValueColKey, rowIndex, false);
            }
            Number realmGet$commissionValue = proxyObject.realmGet$commissionValue();
            if (realmGet$commissionValue != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.commissionValueColKey, rowIndex, realmGet$commissionValue.doubleValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.commissionValueColKey, rowIndex, false);
            }
            Number realmGet$feeReversedValue = proxyObject.realmGet$feeReversedValue();
            if (realmGet$feeReversedValue != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.feeReversedValueColKey, rowIndex, realmGet$feeReversedValue.doubleValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.feeReversedValueColKey, rowIndex, false);
            }
            String realmGet$senderName = proxyObject.realmGet$senderName();
            if (realmGet$senderName != null) {
                counter = UtilityPaymentFeatureType + 109;
                valueOf = counter % 128;
                boolean isDefault = counter % 2 != 0;
                Table.nativeSetString(tableNativePtr, columnInfo.senderNameColKey, rowIndex, realmGet$senderName, isDefault);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.senderNameColKey, rowIndex, false);
            }
            String realmGet$senderPhoneNumber = proxyObject.realmGet$senderPhoneNumber();
            if (realmGet$senderPhoneNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.senderPhoneNumberColKey, rowIndex, realmGet$senderPhoneNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.senderPhoneNumberColKey, rowIndex, false);
            }
            RecordSaleInfoRealm realmGet$recordSaleInfo = proxyObject.realmGet$recordSaleInfo();
            if (realmGet$recordSaleInfo != null) {
                Long cacheItemIndexrecordSaleInfo = cache.get(realmGet$recordSaleInfo);
                if (cacheItemIndexrecordSaleInfo == null) {
                    cacheItemIndexrecordSaleInfo = com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxy.insertOrUpdate(realm, realmGet$recordSaleInfo, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.recordSaleInfoColKey, rowIndex, cacheItemIndexrecordSaleInfo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.recordSaleInfoColKey, rowIndex);
            }
            String realmGet$accountType = proxyObject.realmGet$accountType();
            if (realmGet$accountType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.accountTypeColKey, rowIndex, realmGet$accountType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.accountTypeColKey, rowIndex, false);
            }
        }
    }

    /**
     * Produces an unmanaged copy of a managed object, descending at most maxDepth levels of links.
     * cache records each source with the shallowest depth at which it was copied, so a shared
     * object appears once in the result and is filled to the deepest level any path allows.
     */
    public static TransactionsRealm createDetachedCopy(TransactionsRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Beyond the depth limit, or for a null source, the result is null, which becomes the
        // parent's link value.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        int counter = valueOf + 95;
        UtilityPaymentFeatureType = counter % 128;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (counter % 2 == 0) {
            int trap = 13 / 0;
        }
        TransactionsRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TransactionsRealm();
            // A new copy is cached with the current depth before its fields are filled, so cycles
            // back to this object return this same unmanaged instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a shallower depth already has as many levels, so
            // it is reused as it is. A cached copy made deeper has fewer levels, so it is
            // refilled: cached at depth 3 and revisited at depth 1 with maxDepth 4, the copy is
            // refilled and minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                counter = valueOf + 47;
                UtilityPaymentFeatureType = counter % 128;
                if (counter % 2 == 0) {
                    throw null;
                }
                return (TransactionsRealm)cachedObject.object;
            }
            unmanagedObject = (TransactionsRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) unmanagedObject;
        com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Through the accessor interface these setters act on the plain unmanaged object, not on a
        // row.
        unmanagedCopy.realmSet$compoundKey(realmSource.realmGet$compoundKey());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$transType(realmSource.realmGet$transType());
        unmanagedCopy.realmSet$category(realmSource.realmGet$category());
        // At currentDepth equal to maxDepth the list is set to null instead of copied; with
        // maxDepth 0 the top object's parcels are null.
        if (currentDepth == maxDepth) {
            counter = UtilityPaymentFeatureType + 93;
            valueOf = counter % 128;
            if (counter % 2 != 0) {
                unmanagedCopy.realmSet$parcels(null);
                ((Object) null).hashCode();
                throw null;
            }
            unmanagedCopy.realmSet$parcels(null);
            counter = UtilityPaymentFeatureType + 79;
            valueOf = counter % 128;
        } else {
            RealmList<TransactionsParcelRealm> managedparcelsList = realmSource.realmGet$parcels();
            // Below the limit a new unmanaged list is attached first and then filled, each element
            // copied one level deeper: from depth 0 the parcels are copied at depth 1.
            RealmList<TransactionsParcelRealm> unmanagedparcelsList = new RealmList<TransactionsParcelRealm>();
            unmanagedCopy.realmSet$parcels(unmanagedparcelsList);
            final int NextDepth = currentDepth + 1;
            final int managedListSize = managedparcelsList.size();
            for (int i = 0; i < managedListSize; ++i) {
                TransactionsParcelRealm ptransactionsParcelRealm = com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy.createDetachedCopy(managedparcelsList.get(i), NextDepth, maxDepth, cache);
                unmanagedparcelsList.add(ptransactionsParcelRealm);
            }
        }

        unmanagedCopy.realmSet$endTime(realmSource.realmGet$endTime());
        unmanagedCopy.realmSet$reversible(realmSource.realmGet$reversible());
        unmanagedCopy.realmSet$currency(realmSource.realmGet$currency());
        unmanagedCopy.realmSet$accountRef(realmSource.realmGet$accountRef());

        // To-one links are copied at currentDepth + 1, the same next level the list uses; at the
        // limit this passes maxDepth + 1 to the linked classes.
        final int NextDepth0 = currentDepth + 1;

        unmanagedCopy.realmSet$receiver(com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxy.createDetachedCopy(realmSource.realmGet$receiver(), NextDepth0, maxDepth, cache));

        unmanagedCopy.realmSet$sender(com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxy.createDetachedCopy(realmSource.realmGet$sender(), NextDepth0, maxDepth, cache));

        unmanagedCopy.realmSet$enrichedDetails(com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy.createDetachedCopy(realmSource.realmGet$enrichedDetails(), NextDepth0, maxDepth, cache));
        unmanagedCopy.realmSet$details(realmSource.realmGet$details());
        unmanagedCopy.realmSet$reasonType(realmSource.realmGet$reasonType());
        unmanagedCopy.realmSet$isCredit(realmSource.realmGet$isCredit());
        unmanagedCopy.realmSet$value(realmSource.realmGet$value());
        unmanagedCopy.realmSet$parcelSumValue(realmSource.realmGet$parcelSumValue());
        unmanagedCopy.realmSet$feeValue(realmSource.realmGet$feeValue());
        unmanagedCopy.realmSet$commissionValue(realmSource.realmGet$commissionValue());
        unmanagedCopy.realmSet$feeReversedValue(realmSource.realmGet$feeReversedValue());
        unmanagedCopy.realmSet$senderName(realmSource.realmGet$senderName());
        unmanagedCopy.realmSet$senderPhoneNumber(realmSource.realmGet$senderPhoneNumber());

        unmanagedCopy.realmSet$recordSaleInfo(com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxy.createDetachedCopy(realmSource.realmGet$recordSaleInfo(), NextDepth0, maxDepth, cache));
        unmanagedCopy.realmSet$accountType(realmSource.realmGet$accountType());
        counter = valueOf + 87;
        UtilityPaymentFeatureType = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // The unmanaged copy is returned; it is also the object stored in cache for realmObject.
        return unmanagedObject;
    }
  private static char[] scratchChars;
  private static int seedValue;
  private static final byte[] encodedBytes = {};
  private static int stateIndex;
  private static int stateCounter;

  // Writes every field of source onto the existing managed object and returns that object.
  static TransactionsRealm update(Realm realm, TransactionsRealmColumnInfo info, TransactionsRealm existing,
      TransactionsRealm source, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    int unused = 2 % 2;
    com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface existingProxy =
        (com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) existing;
    com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface sourceProxy =
        (com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) source;
    // All fields, including the primary key, are gathered into an OsObjectBuilder and written over
    // the existing row in one updateExistingTopLevelObject call at the end.
    Table table = realm.getTable(TransactionsRealm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(info.compoundKeyColKey, sourceProxy.realmGet$compoundKey());
    builder.addString(info.idColKey, sourceProxy.realmGet$id());
    builder.addString(info.transTypeColKey, sourceProxy.realmGet$transType());
    builder.addString(info.categoryColKey, sourceProxy.realmGet$category());
    RealmList<TransactionsParcelRealm> parcels = sourceProxy.realmGet$parcels();
    // Parcels are mapped to managed objects before being added: cached ones are reused, others are
    // copied with update forced to true.
    if (parcels != null) {
      RealmList<TransactionsParcelRealm> managedParcels = new RealmList<>();
      int next = stateCounter + 119;
      stateIndex = next % 128;
      int parity = next % 2;
      for (int i = 0; i < parcels.size(); i++) {
        TransactionsParcelRealm parcel = parcels.get(i);
        TransactionsParcelRealm cachedParcel = (TransactionsParcelRealm) cache.get(parcel);
        if (cachedParcel != null) {
          managedParcels.add(cachedParcel);
        } else {
          managedParcels.add(com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy.copyOrUpdate(realm,
              (com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy.TransactionsParcelRealmColumnInfo) realm.getSchema()
                  .getColumnInfo(TransactionsParcelRealm.class), parcel, true, cache, flags));
        }
      }
      // The mapped managed list replaces the stored list when the builder is applied.
      builder.addObjectList(info.parcelsColKey, managedParcels);
    } else {
      // A null source list is written as an empty list, so update clears the stored parcels.
      builder.addObjectList(info.parcelsColKey, new RealmList<TransactionsParcelRealm>());
    }
    builder.addInteger(info.endTimeColKey, sourceProxy.realmGet$endTime());
    builder.addBoolean(info.reversibleColKey, sourceProxy.realmGet$reversible());
    builder.addString(info.currencyColKey, sourceProxy.realmGet$currency());
    builder.addString(info.accountRefColKey, sourceProxy.realmGet$accountRef());
    ReceiverDetailsRealm receiver = sourceProxy.realmGet$receiver();
    if (receiver == null) {
      // A null link is written with addNull, clearing any existing link on the row.
      builder.addNull(info.receiverColKey);
    } else {
      ReceiverDetailsRealm cachedReceiver = (ReceiverDetailsRealm) cache.get(receiver);
      if (cachedReceiver != null) {
        int next = stateCounter + 27;
        stateIndex = next % 128;
        if (next % 2 != 0) {
          builder.addObject(info.receiverColKey, cachedReceiver);
          int trap = 85 / 0;
        } else {
          builder.addObject(info.receiverColKey, cachedReceiver);
        }
      } else {
        // An uncached receiver is copied with update forced to true before being linked.
        builder.addObject(info.receiverColKey,
            com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxy.copyOrUpdate(realm,
                (com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxy.ReceiverDetailsRealmColumnInfo) realm.getSchema()
                    .getColumnInfo(ReceiverDetailsRealm.class), receiver, true, cache, flags));
      }
    }
    SenderDetailsRealm sender = sourceProxy.realmGet$sender();
    if (sender == null) {
      builder.addNull(info.senderColKey);
    } else {
      SenderDetailsRealm cachedSender = (SenderDetailsRealm) cache.get(sender);
      if (cachedSender != null) {
        builder.addObject(info.senderColKey, cachedSender);
      } else {
        builder.addObject(info.senderColKey,
            com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxy.copyOrUpdate(realm,
                (com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxy.SenderDetailsRealmColumnInfo) realm.getSchema()
                    .getColumnInfo(SenderDetailsRealm.class), sender, true, cache, flags));
      }
    }
    EnrichedTransactionDetailsRealm enrichedDetails = sourceProxy.realmGet$enrichedDetails();
    if (enrichedDetails == null) {
      builder.addNull(info.enrichedDetailsColKey);
      int next = stateCounter + 9;
      stateIndex = next % 128;
      int parity = next % 2;
    } else {
      EnrichedTransactionDetailsRealm cachedDetails = (EnrichedTransactionDetailsRealm) cache.get(enrichedDetails);
      if (cachedDetails != null) {
        int next = stateIndex + 49;
        stateCounter = next % 128;
        if (next % 2 == 0) {
          builder.addObject(info.enrichedDetailsColKey, cachedDetails);
          ((Object) null).hashCode();
          throw null;
        }
        builder.addObject(info.enrichedDetailsColKey, cachedDetails);
        int after = stateCounter + 79;
        stateIndex = after % 128;
        int parity = after % 2;
      } else {
        builder.addObject(info.enrichedDetailsColKey,
            com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy.copyOrUpdate(realm,
                (com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy.EnrichedTransactionDetailsRealmColumnInfo) realm.getSchema()
                    .getColumnInfo(EnrichedTransactionDetailsRealm.class), enrichedDetails, true, cache, flags));
      }
    }
    builder.addString(info.detailsColKey, sourceProxy.realmGet$details());
    builder.addString(info.reasonTypeColKey, sourceProxy.realmGet$reasonType());
    builder.addBoolean(info.isCreditColKey, sourceProxy.realmGet$isCredit());
    builder.addDouble(info.valueColKey, sourceProxy.realmGet$value());
    builder.addDouble(info.parcelSumValueColKey, sourceProxy.realmGet$parcelSumValue());
    builder.addDouble(info.feeValueColKey, sourceProxy.realmGet$feeValue());
    builder.addDouble(info.commissionValueColKey, sourceProxy.realmGet$commissionValue());
    builder.addDouble(info.feeReversedValueColKey, sourceProxy.realmGet$feeReversedValue());
    builder.addString(info.senderNameColKey, sourceProxy.realmGet$senderName());
    builder.addString(info.senderPhoneNumberColKey, sourceProxy.realmGet$senderPhoneNumber());
    RecordSaleInfoRealm recordSaleInfo = sourceProxy.realmGet$recordSaleInfo();
    if (recordSaleInfo == null) {
      builder.addNull(info.recordSaleInfoColKey);
    } else {
      RecordSaleInfoRealm cachedSaleInfo = (RecordSaleInfoRealm) cache.get(recordSaleInfo);
      if (cachedSaleInfo != null) {
        builder.addObject(info.recordSaleInfoColKey, cachedSaleInfo);
      } else {
        builder.addObject(info.recordSaleInfoColKey,
            com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxy.copyOrUpdate(realm,
                (com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxy.RecordSaleInfoRealmColumnInfo) realm.getSchema()
                    .getColumnInfo(RecordSaleInfoRealm.class), recordSaleInfo, true, cache, flags));
      }
    }
    builder.addString(info.accountTypeColKey, sourceProxy.realmGet$accountType());
    // Nothing reaches the row before this call; afterwards the already-managed existing object
    // shows the source's values and is returned.
    builder.updateExistingTopLevelObject();
    return existing;
  }

  /**
   * Gives Realm internals this proxy's state; it is null until realm$injectObjectContext has run.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    int unused = 2 % 2;
    int next = stateIndex + 31;
    int counter = stateCounter = next % 128;
    int parity = next % 2;
    ProxyState<TransactionsRealm> proxyState = this.proxyState;
    int after = counter + 99;
    stateIndex = after % 128;
    int afterParity = after % 2;
    return proxyState;
  }

  /**
   * Resets seedValue and scratchChars to fixed starting values.
   */
  static void initScratch() {
    seedValue = 1871919897;
    scratchChars = new char[]{};
  }

  // Builds a string from a start byte followed by running differences taken from encodedBytes.
  private static void decodeString(byte offsetSeed, short lengthSeed, int startSeed, Object[] result) {
    // Starting byte value: 112 minus three times startSeed, so startSeed 4 gives 100.
    int current = 112 - startSeed * 3;
    // Output length is lengthSeed * 4 + 1 bytes, so lengthSeed 2 gives 9.
    int length = lengthSeed * 4 + 1;
    byte[] deltas = encodedBytes;
    // Read position in encodedBytes: offsetSeed * 2 + 4.
    int start = offsetSeed * 2 + 4;
    byte[] decoded = new byte[length];
    decode: {
      int delta;
      int written;
      int index;
      int value;
      if (deltas == null) {
        delta = current;
        written = 0;
        index = start;
        value = start;
      } else {
        // The first output byte is the starting value itself; a length of 1 stops right after it.
        decoded[0] = (byte) current;
        written = 1;
        if (written == length) {
          break decode;
        }
        delta = deltas[start];
        index = start;
        value = current;
      }
      // Each further byte is the previous value minus the next delta: start 100 with deltas 3 and
      // -2 yields 100, 97, 99. One delta is read per byte after the first, so encodedBytes needs
      // at least length - 1 entries from the start position.
      while (true) {
        index++;
        value += -delta;
        decoded[written++] = (byte) value;
        if (written == length) {
          break;
        }
        delta = deltas[index];
      }
    }
    // new String(bytes, 0) uses high byte 0 for each char, so bytes map to chars 0 to 255; a byte
    // of -1 becomes char 255.
    result[0] = new String(decoded, 0);
  }

  /**
   * The cast to the inferred type parameter is erased at run time, so the original throwable is
   * thrown unchanged without being declared.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Exposes the internal table class name as a compile-time constant.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "TransactionsRealm";
  }

  /**
   * Holds the native column key of each of the 24 TransactionsRealm properties for one schema;
   * accessors and static helpers address row columns through these longs. Keys are resolved once
   * in the schema constructor, and copies made through copy(boolean) carry the same values.
   */
  static final class TransactionsRealmColumnInfo extends ColumnInfo {
    private static int scratchCounterA;
    private static int scratchCounterB = 1;
    private static char markerChar;
    private static long boundaryValue;
    private static int framePackageCode;
    private static final byte[] encodedBytesD = {};
    private static final int constantE = 230;
    private static final byte[] encodedBytesA = new byte[]{};
    private static final int constantB = 210;
    private static int creationIndex = 0;
    private static int cancelIndex = 1;
    private static char[] valueChars;
    private static long entryKey;
    private static char frameChar;
    private static char valueChar;
    private static char featureChar;
    private static char accessChar;

    static {
      initStaticTables();
      valueChars = new char[]{};
      entryKey = 879216527325095372L;
      frameChar = '\u60d1';
      valueChar = '\ufba7';
      featureChar = '\ua892';
      accessChar = '\u0c97';
      int next = creationIndex + 15;
      cancelIndex = next % 128;
      int parity = next % 2;
    }

    /**
     * Column key fields, in the same order as the properties in createExpectedObjectSchemaInfo;
     * copy(ColumnInfo, ColumnInfo) has to list each of them.
     */
    long compoundKeyColKey;
    long idColKey;
    long transTypeColKey;
    long categoryColKey;
    long parcelsColKey;
    long endTimeColKey;
    long reversibleColKey;
    long currencyColKey;
    long accountRefColKey;
    long receiverColKey;
    long senderColKey;
    long enrichedDetailsColKey;
    long detailsColKey;
    long reasonTypeColKey;
    long isCreditColKey;
    long valueColKey;
    long parcelSumValueColKey;
    long feeValueColKey;
    long commissionValueColKey;
    long feeReversedValueColKey;
    long senderNameColKey;
    long senderPhoneNumberColKey;
    long recordSaleInfoColKey;
    long accountTypeColKey;

        /**
         * Looks up the TransactionsRealm object schema and registers each property with
         * addColumnDetails, which takes a Java field name and an internal column name and returns
         * the native column key stored in the matching field.
         */
        TransactionsRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // 24 is the number of columns this info holds; it has to agree with the
            // addColumnDetails calls below.
            super(24);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TransactionsRealm");
            // Field and column names are decoded at run time; each decoder writes its result into the first slot of the array.
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object[] result = new Object[1];
            decodeString(fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1, 10 - TextUtils.lastIndexOf("", '0', 0), (char) View.combineMeasuredStates(0, 0), result);
            String fieldName = ((String) result[0]).intern();
            float floatValue = TypedValue.complexToFloat(0);
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            result = new Object[1];
            decodeString(floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1, 10 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), result);
            // The returned key is stored on the instance, so the key has to be registered before
            // any accessor uses this column info.
            this.compoundKeyColKey = addColumnDetails(fieldName, ((String) result[0]).intern(), objectSchemaInfo);

            result = new Object[1];
            decodeChars(1 - TextUtils.lastIndexOf("", '0'), new char[]{'\uff05', '\u685a'}, result);
            fieldName = ((String) result[0]).intern();
            result = new Object[1];
            decodeChars(2 - TextUtils.indexOf("", "", 0), new char[]{'\uff05', '\u685a'}, result);
            this.idColKey = addColumnDetails(fieldName, ((String) result[0]).intern(), objectSchemaInfo);

            result = new Object[1];
            decodeChars(ImageFormat.getBitsPerPixel(0) + 16, new char[]{}, result);
            // transType passes a literal Java field name; the other fields have both names
            // produced at run time.
            this.transTypeColKey = addColumnDetails("transType", ((String) result[0]).intern(), objectSchemaInfo);

            result = new Object[1];
            decodeString((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 11, 7 - ExpandableListView.getPackedPositionChild(0L), (char) (KeyEvent.getDeadChar(0, 0) + 31280), result);
            fieldName = ((String) result[0]).intern();
            result = new Object[1];
            decodeString(59 - AndroidCharacter.getMirror('0'), 8 - Color.blue(0), (char) ((android.os.Process.myPid() >> 22) + 31280), result);
            this.categoryColKey = addColumnDetails(fieldName, ((String) result[0]).intern(), objectSchemaInfo);

            float volume = AudioTrack.getMinVolume();
            result = new Object[1];
            decodeString((KeyEvent.getMaxKeyCode() >> 16) + 19, MotionEvent.axisFromString("") + 8, (char) (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1), result);
            fieldName = ((String) result[0]).intern();
            result = new Object[1];
            decodeString(Color.green(0) + 19, 7 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) View.MeasureSpec.getMode(0), result);
            this.parcelsColKey = addColumnDetails(fieldName, ((String) result[0]).intern(), objectSchemaInfo);

            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            result = new Object[1];
            decodeString(TextUtils.indexOf("", '0', 0) + 27, (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 7, (char) (10048 - (ViewConfiguration.getPressedStateDuration() >> 16)), result);
            fieldName = ((String) result[0]).intern();
            result = new Object[1];
            decodeString(26 - Color.argb(0, 0, 0, 0), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 7, (char) (10048 - TextUtils.getOffsetAfter("", 0)), result);
            this.endTimeColKey = addColumnDetails(fieldName, ((String) result[0]).intern(), objectSchemaInfo);

            long elapsed = SystemClock.elapsedRealtime();
            result = new Object[1];
            decodeString((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 33, ExpandableListView.getPackedPositionType(0L) + 10, (char) (64179 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1)), result);
            fieldName = ((String) result[0]).intern();
            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            result = new Object[1];
            decodeString(33 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 11 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1), (char) (64178 - (ViewConfiguration.getWindowTouchSlop() >> 8)), result);
            this.reversibleColKey = addColumnDetails(fieldName, ((String) result[0]).intern(), objectSchemaInfo);

            result = new Object[1];
            decodeChars(8 - View.getDefaultSize(0, 0), new char[]{}, result);
            fieldName = ((String) result[0]).intern();
            result = new Object[1];
            decodeChars(8 - View.resolveSizeAndState(0, 0, 0), new char[]{}, result);
            this.currencyColKey = addColumnDetails(fieldName, ((String) result[0]).intern(), objectSchemaInfo);

            result = new Object[1];
            decodeString(43 - KeyEvent.getDeadChar(0, 0), TextUtils.indexOf("", "", 0) + 10, (char) (46757 - Drawable.resolveOpacity(0, 0)), result);
            fieldName = ((String) result[0]).intern();
            fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            result = new Object[1];
            decodeString((ViewConfiguration.getTapTimeout() >> 16) + 43, 10 - KeyEvent.normalizeMetaState(0), (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 46757), result);
            this.accountRefColKey = addColumnDetails(fieldName, ((String) result[0]).intern(), objectSchemaInfo);

            result = new Object[1];
            decodeChars(8 - (ViewConfiguration.getTapTimeout() >> 16), new char[]{}, result);
            fieldName = ((String) result[0]).intern();
            long uptime = SystemClock.uptimeMillis();
            result = new Object[1];
            decodeChars(9 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1), new char[]{}, result);
            this.receiverColKey = addColumnDetails(fieldName, ((String) result[0]).intern(), objectSchemaInfo);

            result = new Object[1];
            decodeChars(ExpandableListView.getPackedPositionType(0L) + 6, new char[]{}, result);
            fieldName = ((String) result[0]).intern();
            result = new Object[1];
            decodeChars(6 - (ViewConfiguration.getTapTimeout() >> 16), new char[]{}, result);
            this.senderColKey = addColumnDetails(fieldName, ((String) result[0]).intern(), objectSchemaInfo);

            fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            result = new Object[1];
            decodeChars((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 15, new char[]{}, result);
            fieldName = ((String) result[0]).intern();
            result = new Object[1];
            decodeChars(AndroidCharacter.getMirror('0') - 33, new char[]{}, result);
            this.enrichedDetailsColKey = addColumnDetails(fieldName, ((String) result[0]).intern(), objectSchemaInfo);

            result = new Object[1];
            decodeString(53 - Color.green(0), (ViewConfiguration.getJumpTapTimeout() >> 16) + 7, (char) (-1 - MotionEvent.axisFromString("")), result);
            fieldName = ((String) result[0]).intern();
            long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
            result = new Object[1];
            decodeString(Color.alpha(0) + 53, View.resolveSize(0, 0) + 7, (char) (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1), result);
            this.detailsColKey = addColumnDetails(fieldName, ((String) result[0]).intern(), objectSchemaInfo);

            result = new Object[1];
            decodeChars(View.MeasureSpec.makeMeasureSpec(0, 0) + 10, new char[]{}, result);
            fieldName = ((String) result[0]).intern();
            result = new Object[1];
            decodeChars(10 - KeyEvent.getDeadChar(0, 0), new char[]{}, result);
            this.reasonTypeColKey = addColumnDetails(fieldName, ((String) result[0]).intern(), objectSchemaInfo);

            float length = PointF.length(0.0F, 0.0F);
            result = new Object[1];
            decodeString(59 - TextUtils.lastIndexOf("", '0', 0, 0), 8 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), (char) View.MeasureSpec.getSize(0), result);
            fieldName = ((String) result[0]).intern();
            result = new Object[1];
            decodeString((ViewConfiguration.getWindowTouchSlop() >> 8) + 60, Drawable.resolveOpacity(0, 0) + 8, (char) ExpandableListView.getPackedPositionGroup(0L), result);
            this.isCreditColKey = addColumnDetails(fieldName, ((String) result[0]).intern(), objectSchemaInfo);

            result = new Object[1];
            decodeChars(5 - (ViewConfiguration.getScrollBarSize() >> 8), new char[]{}, result);
            fieldName = ((String) result[0]).intern();
            result = new Object[1];
            decodeChars(5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), new char[]{}, result);
            this.valueColKey = addColumnDetails(fieldName, ((String) result[0]).intern(), objectSchemaInfo);

            result = new Object[1];
            decodeChars(14 - View.getDefaultSize(0, 0), new char[]{}, result);
            fieldName = ((String) result[0]).intern();
            result = new Object[1];
            decodeChars((ViewConfiguration.getKeyRepeatDelay() >> 16) + 14, new char[]{}, result);
            this.parcelSumValueColKey = addColumnDetails(fieldName, ((String) result[0]).intern(), objectSchemaInfo);

            result = new Object[1];
            decodeString(68 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 8 - View.getDefaultSize(0, 0), (char) (ImageFormat.getBitsPerPixel(0) + 1), result);
            fieldName = ((String) result[0]).intern();
            actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            result = new Object[1];
            decodeString(68 - TextUtils.getCapsMode("", 0, 0), (byte) KeyEvent.getModifierMetaStateMask() + 9, (char) ((actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) - 1), result);
            this.feeValueColKey = addColumnDetails(fieldName, ((String) result[0]).intern(), objectSchemaInfo);

            long threadTime = SystemClock.currentThreadTimeMillis();
            result = new Object[1];
            decodeChars((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 14, new char[]{}, result);
            fieldName = ((String) result[0]).intern();
            result = new Object[1];
            decodeChars(15 - (android.os.Process.myPid() >> 22), new char[]{}, result);
            this.commissionValueColKey = addColumnDetails(fieldName, ((String) result[0]).intern(), objectSchemaInfo);

            result = new Object[1];
            decodeChars(ImageFormat.getBitsPerPixel(0) + 17, new char[]{}, result);
            fieldName = ((String) result[0]).intern();
            result = new Object[1];
            decodeChars(16 - View.MeasureSpec.getMode(0), new char[]{}, result);
            this.feeReversedValueColKey = addColumnDetails(fieldName, ((String) result[0]).intern(), objectSchemaInfo);

            result = new Object[1];
            decodeChars(10 - TextUtils.indexOf("", ""), new char[]{}, result);
            fieldName = ((String) result[0]).intern();
            volume = AudioTrack.getMinVolume();
            result = new Object[1];
            decodeChars(10 - (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1), new char[]{}, result);
            this.senderNameColKey = addColumnDetails(fieldName, ((String) result[0]).intern(), objectSchemaInfo);

            result = new Object[1];
            decodeString(Color.alpha(0) + 76, 17 - View.getDefaultSize(0, 0), (char) TextUtils.getOffsetAfter("", 0), result);
            fieldName = ((String) result[0]).intern();
            result = new Object[1];
            decodeString(KeyEvent.getDeadChar(0, 0) + 76, 17 - KeyEvent.normalizeMetaState(0), (char) (ViewConfiguration.getLongPressTimeout() >> 16), result);
            this.senderPhoneNumberColKey = addColumnDetails(fieldName, ((String) result[0]).intern(), objectSchemaInfo);

            result = new Object[1];
            decodeString((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 93, 14 - Color.blue(0), (char) (43474 - TextUtils.getTrimmedLength("")), result);
            fieldName = ((String) result[0]).intern();
            result = new Object[1];
            decodeString(93 - (ViewConfiguration.getTapTimeout() >> 16), Gravity.getAbsoluteGravity(0, 0) + 14, (char) (43474 - View.combineMeasuredStates(0, 0)), result);
            this.recordSaleInfoColKey = addColumnDetails(fieldName, ((String) result[0]).intern(), objectSchemaInfo);

            result = new Object[1];
            decodeString(107 - Color.green(0), 10 - TextUtils.indexOf("", '0'), (char) (TextUtils.indexOf("", '0') + 1), result);
            fieldName = ((String) result[0]).intern();
            float friction = ViewConfiguration.getScrollFriction();
            result = new Object[1];
            decodeString((friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 106, 11 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (char) (ViewConfiguration.getPressedStateDuration() >> 16), result);
            this.accountTypeColKey = addColumnDetails(fieldName, ((String) result[0]).intern(), objectSchemaInfo);
        }

        private static char keyA;
        private static char keyB;
        private static char keyC;
        private static char keyD;
        private static char keyE;
        private static int maskInt;
        private static char[] encodedChars;
        private static long maskLong;
        private static long offsetBase;

        /**
         * Copy constructor used by copy(boolean): the base class copies its own state with the
         * mutability flag, then copy(src, this) transfers the 24 typed keys.
         */
        TransactionsRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        // Decodes classEncode with the given key tables and stores the text in result[0].
        private static void decryptWithKeys(int index, char[] classEncode, char xorKey, char[] scissorsMan, char[] collectedInformation, Object[] result)
        {
            try {
                int i = 2 % 2;
                // The cursor carries the position and the nextKey value between this loop and the
                // reflected helpers that receive it.
                KeyCursor cursor = new KeyCursor();
                int seedLength = collectedInformation.length;
                char[] seed = new char[seedLength];
                int tableLength = scissorsMan.length;
                char[] table = new char[tableLength];
                // Working copies of both arrays are taken, so the caller's arrays stay untouched
                // while seed and table are changed below.
                System.arraycopy(collectedInformation, 0, seed, 0, seedLength);
                System.arraycopy(scissorsMan, 0, table, 0, tableLength);
                // Per-call adjustments: xorKey is folded into the first seed entry and index is
                // added to table[2], so the same tables give different output for different index
                // or xorKey; table needs at least three entries.
                seed[0] ^= xorKey;
                table[2] += (char) index;
                int length = classEncode.length;
                char[] decoded = new char[length];
                cursor.position = 0;
                // One output char per input char of classEncode; the position is advanced
                // explicitly at the end of each step.
                while (cursor.position < length) {
                    int branch = scratchCounterA + 31;
                    scratchCounterB = branch % 128;
                    int parity = branch % 2;
                    Throwable failure;
                    fail: {
                        int first;
                        int second;
                        try {
                            Object[] args = {cursor};
                            Object method = MethodCache.methods.get(1479094806);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) MethodCache.loadClass((char) (1
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 63,
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 94648))
                                        .getMethod("j", Object.class);
                                MethodCache.methods.put(1479094806, method);
                            }
                            // Two ints come from reflected helpers per step; the first selects a
                            // table entry and the second a seed slot, so both have to fall inside
                            // those arrays.
                            first = (Integer) ((Method) method).invoke(null, args);
                            Object[] nextArgs = {cursor};
                            Object nextMethod = MethodCache.methods.get(54284564);
                            if (nextMethod == null) {
                                nextMethod = ((Class) MethodCache.loadClass((char) (10742
                                        - TextUtils.getOffsetAfter("", 0)),
                                        105 - (ViewConfiguration.getScrollBarSize() >> 8),
                                        7039 - (android.os.Process.myPid() >> 22))).getMethod("g", Object.class);
                                MethodCache.methods.put(54284564, nextMethod);
                            }
                            second = (Integer) ((Method) nextMethod).invoke(null, nextArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break fail;
                        }
                        // Seed entries cycle by position modulo 4, so seed needs at least four
                        // entries; the product with 32718 is plain int arithmetic.
                        int product = seed[cursor.position % 4] * 32718;
                        char tableChar = table[first];
                        try {
                            Object[] args = new Object[3];
                            args[2] = (int) tableChar;
                            args[1] = product;
                            args[0] = cursor;
                            Object method = MethodCache.methods.get(-690698515);
                            if (method == null) {
                                method = ((Class) MethodCache.loadClass((char) (43236
                                        - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                        (ViewConfiguration.getTouchSlop() >> 8) + 74, -16676991 - Color.rgb(0, 0, 0)))
                                        .getMethod("m", Object.class, int.class, int.class);
                                MethodCache.methods.put(-690698515, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break fail;
                        }
                        int secondProduct = seed[second] * 32718;
                        char secondTableChar = table[first];
                        char mixed;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) secondTableChar;
                            args[0] = secondProduct;
                            Object method = MethodCache.methods.get(1275198598);
                            if (method == null) {
                                method = ((Class) MethodCache.loadClass((char) View.resolveSize(0,
                                        0), 83 - ExpandableListView.getPackedPositionGroup(0L),
                                        (android.os.Process.myTid() >> 22) + 123743))
                                        .getMethod("n", int.class, int.class);
                                MethodCache.methods.put(1275198598, method);
                            }
                            mixed = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break fail;
                        }
                        // The helper's char replaces table[second] and seed[second] takes
                        // cursor.nextKey, so later positions see state changed by earlier ones.
                        table[second] = mixed;
                        seed[second] = cursor.nextKey;
                        int slot = cursor.position;
                        char encoded = classEncode[cursor.position];
                        // Each output char is the updated seed entry XOR the encoded char XOR
                        // three masks built from the static keys, narrowed to char.
                        decoded[slot] = (char) (int) (seed[second] ^ encoded ^ (maskLong ^ 0xc0b5adc7530679beL)
                                ^ (int) (maskInt ^ 0xc0b5adc7530679beL)
                                ^ (char) (int) (keyD ^ 0xc0b5adc7530679beL));
                        cursor.position++;
                        int endBranch = scratchCounterA + 119;
                        scratchCounterB = endBranch % 128;
                        int endParity = endBranch % 2;
                        continue;
                    }
                    // An InvocationTargetException's cause is rethrown when present, otherwise the
                    // throwable itself.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // The output text goes to result[0].
                result[0] = new String(decoded);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Decodes cardNum two chars at a time in 16 rounds and stores the first index chars in result[0].
        private static void decryptPairs(int index, char[] cardNum, Object[] result) {
            try {
                int i = 2 % 2;
                PairCursor cursor = new PairCursor();
                // Output has the input's length; characters are handled in pairs, so cardNum needs
                // an even length or reading position + 1 on the last step throws
                // ArrayIndexOutOfBoundsException.
                char[] decoded = new char[cardNum.length];
                cursor.position = 0;
                char[] pair = new char[2];
                while (cursor.position < cardNum.length) {
                    int branch = scratchCounterA + 25;
                    scratchCounterB = branch % 128;
                    int parity = branch % 2;
                    pair[0] = cardNum[cursor.position];
                    pair[1] = cardNum[cursor.position + 1];
                    // Sixteen rounds per pair; mask starts at 58224 and drops by 40503 each round,
                    // so round two uses 17721 and later rounds go negative as plain int
                    // arithmetic.
                    int mask = 58224;
                    int round = 0;
                    while (true) {
                        Throwable failure;
                        fail: {
                            if (round < 16) {
                                int roundBranch = scratchCounterB + 109;
                                scratchCounterA = roundBranch % 128;
                                int roundParity = roundBranch % 2;
                                char second = pair[1];
                                char first = pair[0];
                                // The first char is mixed with mask, its own left shift by 4 and a
                                // static key, and its unsigned right shift by 5 is passed
                                // alongside; the reflected helper's char result becomes the new
                                // second char.
                                int mixedFirst = first + mask
                                        ^ (first << 4) + (char) (int) (keyE ^ 0xb19a12dd06432ff9L);
                                int shiftedFirst = first >>> 5;
                                char firstKey = keyA;
                                char newSecond;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) firstKey;
                                    args[2] = shiftedFirst;
                                    args[1] = mixedFirst;
                                    args[0] = (int) second;
                                    Object method = MethodCache.methods.get(-1348062641);
                                    if (method == null) {
                                        method = ((Class) MethodCache.loadClass((char) (TextUtils.indexOf("",
                                                "", 0, 0) + 9624), 46 - (ViewConfiguration.getTouchSlop() >> 8),
                                                53857 - Color.argb(0, 0, 0, 0)))
                                                .getMethod("i", int.class, int.class, int.class, int.class);
                                        MethodCache.methods.put(-1348062641, method);
                                    }
                                    newSecond = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break fail;
                                }
                                pair[1] = newSecond;
                                char currentFirst = pair[0];
                                // The same step then runs the other way: the new second char is
                                // mixed with keyC and passed with keyB, and the result becomes the
                                // new first char.
                                int mixedSecond = newSecond + mask
                                        ^ (newSecond << 4) + (char) (int) (keyC ^ 0xb19a12dd06432ff9L);
                                int shiftedSecond = newSecond >>> 5;
                                char secondKey = keyB;
                                char newFirst;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) secondKey;
                                    args[2] = shiftedSecond;
                                    args[1] = mixedSecond;
                                    args[0] = (int) currentFirst;
                                    Object method = MethodCache.methods.get(-1348062641);
                                    if (method == null) {
                                        char classKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 9624);
                                        int classIndex = (ViewConfiguration.getJumpTapTimeout() >> 16) + 46;
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        method = ((Class) MethodCache.loadClass(classKey, classIndex,
                                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 53857))
                                                .getMethod("i", int.class, int.class, int.class, int.class);
                                        MethodCache.methods.put(-1348062641, method);
                                    }
                                    newFirst = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break fail;
                                }
                                pair[0] = newFirst;
                                mask -= 40503;
                                round++;
                                continue;
                            }
                            // After 16 rounds the pair is written back at its original positions;
                            // nothing here changes cursor.position except the reflected call that
                            // receives cursor.
                            decoded[cursor.position] = pair[0];
                            decoded[cursor.position + 1] = pair[1];
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = MethodCache.methods.get(1063528200);
                                if (method == null) {
                                    method = ((Class) MethodCache.loadClass((char) (android.os.Process.myPid()
                                            >> 22), Color.rgb(0, 0, 0) + 16777288, 92719 - View.MeasureSpec.getSize(0)))
                                            .getMethod("h", Object.class, Object.class);
                                    MethodCache.methods.put(1063528200, method);
                                }
                                ((Method) method).invoke(null, args);
                                break;
                            } catch (Throwable t) {
                                failure = t;
                            }
                        }
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                }
                // Only the first index characters are returned: an 8-char input with index 5
                // yields 5 chars. index must not exceed the input length.
                String str = new String(decoded, 0, index);
                int endBranch = scratchCounterB + 31;
                scratchCounterA = endBranch % 128;
                int endParity = endBranch % 2;
                result[0] = str;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Decodes mode chars of encodedChars starting at index and stores the text in carryOnMove[0].
        private static void decryptBlocks(int index, int mode, char lastVal, Object[] carryOnMove) {
            try {
                int i = 2 % 2;
                BlockCursor cursor = new BlockCursor();
                // Two passes: the first fills one long per output position from encodedChars, the
                // second narrows each long to a char.
                long[] decoded = new long[mode];
                cursor.position = 0;
                while (true) {
                    Throwable failure;
                    fail: {
                        if (cursor.position >= mode) {
                            // Second pass: each long is narrowed to char, keeping its low 16 bits.
                            char[] chars = new char[mode];
                            cursor.position = 0;
                            while (true) {
                                if (cursor.position >= mode) {
                                    String str = new String(chars);
                                    int endBranch = scratchCounterA + 97;
                                    scratchCounterB = endBranch % 128;
                                    if (endBranch % 2 == 0) {
                                        throw null;
                                    }
                                    carryOnMove[0] = str;
                                    return;
                                }
                                int branch = scratchCounterA + 39;
                                scratchCounterB = branch % 128;
                                if (branch % 2 == 0) {
                                    chars[cursor.position] = (char) (int) decoded[cursor.position];
                                    try {
                                        Object[] args = {cursor, cursor};
                                        Object method = MethodCache.methods.get(-1013946521);
                                        if (method == null) {
                                            method = ((Class) MethodCache.loadClass((char) (33201
                                                    - View.resolveSizeAndState(0, 0, 0)),
                                                    -16777145 - Color.rgb(0, 0, 0),
                                                    61958 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                                    .getMethod("f", Object.class, Object.class);
                                            MethodCache.methods.put(-1013946521, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable t) {
                                        failure = t;
                                        break;
                                    }
                                    throw null;
                                }
                                chars[cursor.position] = (char) (int) decoded[cursor.position];
                                try {
                                    Object[] args = {cursor, cursor};
                                    Object method = MethodCache.methods.get(-1013946521);
                                    if (method == null) {
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        method = ((Class) MethodCache.loadClass((char) (33201
                                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 71,
                                                61957 - (byte) KeyEvent.getModifierMetaStateMask()))
                                                .getMethod("f", Object.class, Object.class);
                                        MethodCache.methods.put(-1013946521, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break;
                                }
                            }
                        } else {
                            int branch = scratchCounterA + 119;
                            scratchCounterB = branch % 128;
                            if (branch % 2 == 0) {
                                int slot = cursor.position;
                                char encoded = encodedChars[index / cursor.position];
                                long value;
                                try {
                                    Object[] args = {(int) encoded};
                                    Object method = MethodCache.methods.get(-557190452);
                                    if (method == null) {
                                        method = ((Class) MethodCache.loadClass((char) KeyEvent.getDeadChar(0,
                                                0), (ViewConfiguration.getScrollBarSize() >> 8) + 55,
                                                View.resolveSize(0, 0) + 61221)).getMethod("d", int.class);
                                        MethodCache.methods.put(-557190452, method);
                                    }
                                    value = (Long) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                                long position = cursor.position;
                                long base = offsetBase;
                                long mixed;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) lastVal;
                                    args[2] = base;
                                    args[1] = position;
                                    args[0] = value;
                                    Object method = MethodCache.methods.get(-1442191299);
                                    if (method == null) {
                                        char classKey = (char) (7715 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                        int classIndex = 52 - ImageFormat.getBitsPerPixel(0);
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        method = ((Class) MethodCache.loadClass(classKey, classIndex,
                                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 77926))
                                                .getMethod("e", long.class, long.class, long.class, int.class);
                                        MethodCache.methods.put(-1442191299, method);
                                    }
                                    mixed = (Long) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                                decoded[slot] = mixed;
                                try {
                                    Object[] args = {cursor, cursor};
                                    Object method = MethodCache.methods.get(-1013946521);
                                    if (method == null) {
                                        method = ((Class) MethodCache.loadClass((char) ((ViewConfiguration.getScrollBarSize()
                                                >> 8) + 33201), 71 - View.MeasureSpec.getMode(0),
                                                61958 - View.getDefaultSize(0, 0)))
                                                .getMethod("f", Object.class, Object.class);
                                        MethodCache.methods.put(-1013946521, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    continue;
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                            }
                            int slot = cursor.position;
                            // Reads encodedChars from index onward: index 5 and mode 3 read
                            // positions 5, 6 and 7. Each char becomes a long through one reflected
                            // helper and is then combined with its position, offsetBase and
                            // lastVal by another.
                            char encoded = encodedChars[index + cursor.position];
                            long value;
                            try {
                                Object[] args = {(int) encoded};
                                Object method = MethodCache.methods.get(-557190452);
                                if (method == null) {
                                    method = ((Class) MethodCache.loadClass((char) TextUtils.getOffsetBefore("",
                                            0), 55 - Drawable.resolveOpacity(0, 0), Color.green(0) + 61221))
                                            .getMethod("d", int.class);
                                    MethodCache.methods.put(-557190452, method);
                                }
                                value = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break fail;
                            }
                            long position = cursor.position;
                            long base = offsetBase;
                            long mixed;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) lastVal;
                                args[2] = base;
                                args[1] = position;
                                args[0] = value;
                                Object method = MethodCache.methods.get(-1442191299);
                                if (method == null) {
                                    method = ((Class) MethodCache.loadClass((char) (7715
                                            - Color.red(0)), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 53,
                                            77927 - KeyEvent.normalizeMetaState(0)))
                                            .getMethod("e", long.class, long.class, long.class, int.class);
                                    MethodCache.methods.put(-1442191299, method);
                                }
                                mixed = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break fail;
                            }
                            // The combined value is stored at its position for the second pass.
                            decoded[slot] = mixed;
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = MethodCache.methods.get(-1013946521);
                                if (method == null) {
                                    char classKey = (char) (33200 - TextUtils.indexOf("", '0', 0, 0));
                                    float length = PointF.length(0.0F, 0.0F);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = ((Class) MethodCache.loadClass(classKey,
                                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 71,
                                            61959 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                            .getMethod("f", Object.class, Object.class);
                                    MethodCache.methods.put(-1013946521, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable t) {
                                failure = t;
                            }
                        }
                    }
                    // A failure in either pass is unwrapped and rethrown, the cause first when
                    // present.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
        private static char keyChar;
        private static long keyLong;
        private static int keyInt;
        private static byte[] stringBytes;
        private static int counterState;
        private static int counterSeed;
        private static char spareKeyChar;

        /**
         * Returns a new column info with the same keys; mutable tells the base class whether the
         * copy may later be changed.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            return new TransactionsRealmColumnInfo(this, mutable);
        }

        /**
         * Copies the 24 column keys from src to dst; both have to be TransactionsRealmColumnInfo
         * or the casts throw ClassCastException. A property added to the model needs a line here
         * as well.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            int zero = 2 % 2;
            int seed = TransactionsRealmColumnInfo.counterSeed;
            // Counter updates driving an opaque branch at the end
            int step = seed + 119;
            counterState = step % 128;
            int parity = step % 2;
            TransactionsRealmColumnInfo src = (TransactionsRealmColumnInfo) rawSrc;
            TransactionsRealmColumnInfo dst = (TransactionsRealmColumnInfo) rawDst;
            dst.compoundKeyColKey = src.compoundKeyColKey;
            dst.idColKey = src.idColKey;
            dst.transTypeColKey = src.transTypeColKey;
            dst.categoryColKey = src.categoryColKey;
            dst.parcelsColKey = src.parcelsColKey;
            dst.endTimeColKey = src.endTimeColKey;
            dst.reversibleColKey = src.reversibleColKey;
            dst.currencyColKey = src.currencyColKey;
            dst.accountRefColKey = src.accountRefColKey;
            dst.receiverColKey = src.receiverColKey;
            dst.senderColKey = src.senderColKey;
            dst.enrichedDetailsColKey = src.enrichedDetailsColKey;
            dst.detailsColKey = src.detailsColKey;
            dst.reasonTypeColKey = src.reasonTypeColKey;
            dst.isCreditColKey = src.isCreditColKey;
            dst.valueColKey = src.valueColKey;
            dst.parcelSumValueColKey = src.parcelSumValueColKey;
            dst.feeValueColKey = src.feeValueColKey;
            dst.commissionValueColKey = src.commissionValueColKey;
            dst.feeReversedValueColKey = src.feeReversedValueColKey;
            dst.senderNameColKey = src.senderNameColKey;
            dst.senderPhoneNumberColKey = src.senderPhoneNumberColKey;
            dst.recordSaleInfoColKey = src.recordSaleInfoColKey;
            dst.accountTypeColKey = src.accountTypeColKey;
            int exitStep = seed + 109;
            counterState = exitStep % 128;
            if (exitStep % 2 != 0) {
                throw null;
            }
        }

        /**
         * Resets keyLong, keyInt and keyChar to fixed values.
         */
        static void initKeys() {
            keyLong = -4560547976039728706L;
            keyInt = -1349515643;
            keyChar = '\u79be';
        }

        // Rebuilds a string from the running sums of stringBytes
        /** Hidden: a string decoder of the obfuscator called with other argument types; its body is not in the source. */
        private static void decodeString(Object p0, Object p1, Object p2, Object p3) {
            throw new UnsupportedOperationException("TransactionsRealmColumnInfo.decodeString: the hidden string decoder is not in the source");
        }

        /**
         * Builds lengthSeed * 19 + 6 bytes: the first is valueSeed * 33 + 85, and each next one
         * adds the next stringBytes entry minus 4 to the previous value, reading from 28 -
         * offsetSeed * 24; a first value of 85 with entries 10 and 2 gives 85, 91, 89.
         */
        private static void decodeString(short offsetSeed, byte lengthSeed, int valueSeed, Object[] out) {
            int lengthBase = lengthSeed * 19;
            int value = valueSeed * 33 + 85;
            byte[] table = stringBytes;
            int index = 28 - offsetSeed * 24;
            // With lengthSeed 0 the result is 6 bytes; last is the index of the final byte.
            byte[] result = new byte[lengthBase + 6];
            int last = lengthBase + 5;
            int pos = -1;
            if (table == null) {
                int previousIndex = index;
                index++;
                value = last + previousIndex - 4;
            }
            while (true) {
                pos++;
                // The cast keeps the low 8 bits, and new String(result, 0) maps them to chars 0 to
                // 255.
                result[pos] = (byte) value;
                if (pos == last) {
                    out[0] = new String(result, 0);
                    return;
                }
                byte delta = table[index];
                index++;
                value = value + delta - 4;
            }
        }

        // Rebuilds a string from the running sums of the outer class's byte table
        private static void decodeProxyString(short offsetSeed, byte valueSeed, byte lengthSeed, Object[] out) {
            // Reads proxyStringBytes from 92 - offsetSeed; the output is 52 - lengthSeed bytes and
            // the first byte is 118 - valueSeed.
            int index = 92 - offsetSeed;
            byte[] table = proxyStringBytes;
            int value = 118 - valueSeed;
            byte[] result = new byte[52 - lengthSeed];
            int last = 51 - lengthSeed;
            int pos;
            if (table == null) {
                value = last + -value - 1;
                index++;
                pos = 0;
            } else {
                pos = 0;
            }
            while (true) {
                result[pos] = (byte) value;
                int next = pos + 1;
                if (pos == last) {
                    out[0] = new String(result, 0);
                    return;
                }
                // Each next byte is the previous value minus the table entry minus 1: 100 with
                // entries 3 and -5 gives 100, 96, 100.
                value = value + -table[index] - 1;
                index++;
                pos = next;
            }
        }

        /**
         * Throws its argument unchanged; the cast to T is erased at run time.
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
  }
    private static char[] cipherTable;
    private static int cipherOffset;
    private static int branchCounter;
    private static int cipherKey;
    private static int cipherLength;
    private static int proxyCounter;

    /** Hidden: fills the obfuscator's decoder tables of this class; the tables are not in the source. */
    private static void initDecodeTables() {
        throw new UnsupportedOperationException("com_dortatra_mpesa_shared_TransactionsRealmRealmProxy.initDecodeTables: the obfuscator's decoder tables are not in the source");
    }

    /** Rethrows the throwable unchanged (checked ones too), like the other rethrow helpers of this class. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Callers write throw sneakyThrow(x); the throw keyword there only tells the compiler the
        // path ends, since this method does not return normally.
        throw (T) thrown;
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeMethodName(byte p0, byte p1, byte p2, Object[] p3) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_shared_TransactionsRealmRealmProxy.decodeMethodName: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeBytes(boolean p0, byte[] p1, int[] p2, Object[] p3) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_shared_TransactionsRealmRealmProxy.decodeBytes: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void shiftChars(int p0, int p1, int p2, boolean p3, char[] p4, Object[] p5) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_shared_TransactionsRealmRealmProxy.shiftChars: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void permuteChars(boolean p0, byte[] p1, int[] p2, Object[] p3) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_shared_TransactionsRealmRealmProxy.permuteChars: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeCharString(int p0, int p1, int p2, boolean p3, char[] p4, Object[] p5) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_shared_TransactionsRealmRealmProxy.decodeCharString: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeByteString(boolean p0, byte[] p1, int[] p2, Object[] p3) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_shared_TransactionsRealmRealmProxy.decodeByteString: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeChars(int p0, char[] p1, Object[] p2) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_shared_TransactionsRealmRealmProxy.decodeChars: the hidden string decoder is not in the source");
    }

    /** Hidden: fills the obfuscator's decoder tables of this class; the tables are not in the source. */
    private static void initStaticTables() {
        throw new UnsupportedOperationException("com_dortatra_mpesa_shared_TransactionsRealmRealmProxy.initStaticTables: the obfuscator's decoder tables are not in the source");
    }

    /** Rethrows the throwable unchanged (checked ones too), like the other rethrow helpers of this class. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // decryptWithKeys, decryptPairs and decryptBlocks in the nested column-info class route
        // their failures through this helper, so they need no throws clause.
        throw (T) thrown;
    }

    /** Hidden: a string decoder of the obfuscator called with other argument types; its body is not in the source. */
    private static void decodeString(Object p0, Object p1, Object p2, Object p3) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_shared_TransactionsRealmRealmProxy.decodeString: the hidden string decoder is not in the source");
    }
}
