/*
 * Maps the SyncVersionsRealm model onto a Realm table with four integer columns: an int primary
 * key and three nullable Integer version values. SyncVersionsRealmColumnInfo resolves the column
 * keys against one schema, and each proxy instance is bound to one row through the thread-local
 * RealmObjectContext, which callers fill just before construction and clear right after so that
 * realm$injectObjectContext can copy it into proxyState. The realmGet$ and realmSet$ accessors
 * then read and write that row. The static methods bring unmanaged objects in (copy, copyOrUpdate,
 * update, insert, insertOrUpdate), import JSON, and make detached copies out. Column and property
 * names are rebuilt at run time by decodeChars and SyncVersionsRealmColumnInfo.decodeString, and
 * many methods advance the static counters flowState and flowStep as they run.
 */
package io.realm;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgstorage.model.SyncVersionsRealm;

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

import decoder.CharCursor;
import decoder.DecodeCursor;
import decoder.ReflectionCache;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so Realm can return instances whose accessors go to a stored row instead of
 * plain fields. An instance is usable only after realm$injectObjectContext has filled proxyState
 * and columnInfo. It also implements the proxy interface that the static methods cast to when
 * reading or writing any SyncVersionsRealm, whether managed or not.
 */
public class com_dortatra_mpesa_orgstorage_model_SyncVersionsRealmRealmProxy extends SyncVersionsRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_SyncVersionsRealmRealmProxyInterface {

    private static final String NO_ALIAS = "";
    /**
     * Source table for decodeChars, assigned by initChars during class initialization. decodeChars
     * first maps every entry of it through a reflective call, then slices out the characters it
     * needs, leaving this array itself unchanged.
     */
    private static char[] encodedChars;
    /**
     * Source table for decodeBytes, which reads it from an index derived from its third argument
     * and subtracts each entry it reads from a running value.
     */
    private static final byte[] ENCODED_BYTES = {};
    private static final int ENCODED_BYTES_SEED;
    /**
     * Counters shared by the static decoding code (decodeState, decodeStep) and by the data-access
     * methods (flowState, flowStep). Each update adds a constant and keeps the remainder modulo
     * 128, so from the start values set in the static block they stay within 0..127. They hold no
     * row data, and no method returns them.
     */
    private static int decodeState;
    private static int decodeStep;
    private static int flowState;
    private static int flowStep;
    /**
     * Built once in the static block by createExpectedObjectSchemaInfo and returned unchanged by
     * getExpectedObjectSchemaInfo, so every caller shares the same schema description object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for the Realm this proxy belongs to, taken from the RealmObjectContext during
     * injection. Every accessor passes one of these keys to the bound row, so the keys only have
     * meaning for that Realm's table.
     */
    private SyncVersionsRealmColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the bound row, the acceptDefaultValue flag and the excluded-field
     * list. It is null until realm$injectObjectContext runs, and the constructor and every
     * accessor dereference it.
     */
    private ProxyState<SyncVersionsRealm> proxyState;

    /**
     * Column keys for the four persisted properties, resolved by name against one schema.
     * createColumnInfo makes a fresh instance from a schema, and copy(boolean) makes another
     * instance that carries the same four keys.
     */
    static final class SyncVersionsRealmColumnInfo extends ColumnInfo {
        /**
         * Counters used only by decodeString and the two copy methods of this nested class, kept
         * apart from the outer class's counters. decodeKey is part of the XOR mask applied to
         * every value inside decodeString.
         */
        private static int decodeState;
        private static int decodeStep = 1;
        private static int flowState;
        private static long decodeKey = 429080203817567110L;
        private static int flowStep = 1;
        /**
         * Keys returned by addColumnDetails, one per property. Row reads and writes in the proxy
         * and in the static insert methods all go through these values.
         */
        long idColKey;
        long favoritesVersionColKey;
        long paymentGroupsVersionColKey;
        long accountSettingsVersionColKey;

        /**
         * Copy constructor: the superclass copies its own state, then copy(columnInfo, this)
         * transfers the four key fields, so the new object resolves exactly the same columns as
         * the source.
         */
        SyncVersionsRealmColumnInfo(ColumnInfo columnInfo, boolean z) {
            super(columnInfo, z);
            copy(columnInfo, this);
        }

        /**
         * Resolves the keys from the object schema named SyncVersionsRealm. super(4) reserves room
         * for four columns. For each property two strings are decoded: the first is passed to
         * addColumnDetails as the field name, the second as the column name to look up in
         * objectSchemaInfo, and the returned key is stored in the matching field.
         */
        SyncVersionsRealmColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("SyncVersionsRealm");
            // Each decodeString seed is a fixed number adjusted by an Android platform call. The
            // decoded result is interned, so equal names share one String instance.
            int i = 51156 - TextUtils.lastIndexOf("", '0', 0);
            char[] cArr = {'\uc36f', '\u04b7'};
            Object[] objArr = new Object[1];
            decodeString(i, cArr, objArr);
            String str = ((String) objArr[0]).intern();
            int i2 = (KeyEvent.getMaxKeyCode() >> 16) + 51157;
            char[] cArr2 = {'\uc36f', '\u04b7'};
            Object[] objArr2 = new Object[1];
            decodeString(i2, cArr2, objArr2);
            this.idColKey = addColumnDetails(str, ((String) objArr2[0]).intern(), objectSchemaInfo);
            int i3 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 60077;
            char[] cArr3 = {};
            Object[] objArr3 = new Object[1];
            decodeString(i3, cArr3, objArr3);
            String str2 = ((String) objArr3[0]).intern();
            int i4 = Color.green(0) + 60077;
            char[] cArr4 = {};
            Object[] objArr4 = new Object[1];
            decodeString(i4, cArr4, objArr4);
            this.favoritesVersionColKey = addColumnDetails(str2, ((String) objArr4[0]).intern(), objectSchemaInfo);
            int i5 = TextUtils.indexOf("", "") + 53069;
            char[] cArr5 = {};
            Object[] objArr5 = new Object[1];
            decodeString(i5, cArr5, objArr5);
            String str3 = ((String) objArr5[0]).intern();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int i6 = 53070 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            char[] cArr6 = {};
            Object[] objArr6 = new Object[1];
            decodeString(i6, cArr6, objArr6);
            this.paymentGroupsVersionColKey = addColumnDetails(str3, ((String) objArr6[0]).intern(), objectSchemaInfo);
            int i7 = 64567 - View.getDefaultSize(0, 0);
            char[] cArr7 = {};
            Object[] objArr7 = new Object[1];
            decodeString(i7, cArr7, objArr7);
            String str4 = ((String) objArr7[0]).intern();
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int i8 = 64566 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            char[] cArr8 = {};
            Object[] objArr8 = new Object[1];
            decodeString(i8, cArr8, objArr8);
            this.accountSettingsVersionColKey = addColumnDetails(str4, ((String) objArr8[0]).intern(), objectSchemaInfo);
        }

        /**
         * Produces a separate SyncVersionsRealmColumnInfo through the copy constructor. The flag
         * is handed to the ColumnInfo superclass unchanged, and the four keys come from this
         * instance.
         */
        @Override
        public final ColumnInfo copy(boolean z) {
            int i = 2 % 2;
            SyncVersionsRealmColumnInfo syncVersionsRealmColumnInfo = new SyncVersionsRealmColumnInfo(this, z);
            int i2 = flowStep + 47;
            flowState = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 27 / 0;
            }
            return syncVersionsRealmColumnInfo;
        }

        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            int i = 2 % 2;
            int i2 = flowState + 43;
            flowStep = i2 % 128;
            if (i2 % 2 == 0) {
                SyncVersionsRealmColumnInfo syncVersionsRealmColumnInfo = (SyncVersionsRealmColumnInfo) columnInfo;
                SyncVersionsRealmColumnInfo syncVersionsRealmColumnInfo2 = (SyncVersionsRealmColumnInfo) columnInfo2;
                syncVersionsRealmColumnInfo2.idColKey = syncVersionsRealmColumnInfo.idColKey;
                syncVersionsRealmColumnInfo2.favoritesVersionColKey = syncVersionsRealmColumnInfo.favoritesVersionColKey;
                syncVersionsRealmColumnInfo2.paymentGroupsVersionColKey = syncVersionsRealmColumnInfo.paymentGroupsVersionColKey;
                syncVersionsRealmColumnInfo2.accountSettingsVersionColKey = syncVersionsRealmColumnInfo.accountSettingsVersionColKey;
                int i3 = 90 / 0;
            } else {
                SyncVersionsRealmColumnInfo syncVersionsRealmColumnInfo = (SyncVersionsRealmColumnInfo) columnInfo;
                SyncVersionsRealmColumnInfo syncVersionsRealmColumnInfo2 = (SyncVersionsRealmColumnInfo) columnInfo2;
                syncVersionsRealmColumnInfo2.idColKey = syncVersionsRealmColumnInfo.idColKey;
                syncVersionsRealmColumnInfo2.favoritesVersionColKey = syncVersionsRealmColumnInfo.favoritesVersionColKey;
                syncVersionsRealmColumnInfo2.paymentGroupsVersionColKey = syncVersionsRealmColumnInfo.paymentGroupsVersionColKey;
                syncVersionsRealmColumnInfo2.accountSettingsVersionColKey = syncVersionsRealmColumnInfo.accountSettingsVersionColKey;
            }
        }

        // Decodes an obfuscated string through reflectively loaded helpers; the result goes into objArr[0].
        private static void decodeString(int i, char[] cArr, Object[] objArr) {
            try {
                int i2 = 2 % 2;
                DecodeCursor decodeCursor = new DecodeCursor();
                // The seed travels on the cursor. The reflective methods receive only a character
                // value and the cursor, so the cursor is how they reach the seed and the current
                // position.
                decodeCursor.seed = i;
                int length = cArr.length;
                // Intermediate values are kept as longs because the first reflective method
                // returns a Long and the XOR mask is 64 bits wide. They are narrowed to char only
                // in the second pass.
                long[] jArr = new long[length];
                decodeCursor.position = 0;
                Throwable th;
                while (true) {
                    // Two passes run over cArr: the first fills jArr with masked values, the
                    // second turns those values into characters. The result is placed in objArr[0]
                    // only after the second pass completes.
                    if (decodeCursor.position >= cArr.length) {
                        char[] cArr2 = new char[length];
                        decodeCursor.position = 0;
                        while (true) {
                            if (decodeCursor.position >= cArr.length) {
                                objArr[0] = new String(cArr2);
                                return;
                            }
                            int i3 = decodeState + 23;
                            decodeStep = i3 % 128;
                            if (i3 % 2 == 0) {
                                cArr2[decodeCursor.position] = (char) (int) jArr[decodeCursor.position];
                                try {
                                    Object[] objArr2 = {decodeCursor, decodeCursor};
                                    // Method objects are cached in ReflectionCache.methodCache
                                    // under a fixed integer id. The class is loaded and the method
                                    // looked up only when the cache has no entry; every later call
                                    // reuses the cached Method.
                                    Object obj = ReflectionCache.methodCache.get(-2007556291);
                                    if (obj == null) {
                                        obj = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollDefaultDelay() >> 16), TextUtils.lastIndexOf("", '0', 0) + 72, 44430 - ImageFormat.getBitsPerPixel(0))).getMethod("", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-2007556291, obj);
                                    }
                                    ((Method) obj).invoke(null, objArr2);
                                } catch (Throwable th2) {
                                    th = th2;
                                    break;
                                }
                                ((Object) null).hashCode();
                                throw null;
                            }
                            // Narrowing to char keeps the low 16 bits of the masked value as the
                            // output character.
                            cArr2[decodeCursor.position] = (char) (int) jArr[decodeCursor.position];
                            try {
                                // This call receives the cursor twice and returns nothing. Nothing
                                // else in the loop changes decodeCursor.position, so the loop ends
                                // only once this call has moved the position past the last index.
                                Object[] objArr2 = {decodeCursor, decodeCursor};
                                Object obj = ReflectionCache.methodCache.get(-2007556291);
                                if (obj == null) {
                                    obj = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", '0') + 1), 70 - TextUtils.indexOf("", '0', 0, 0), 44431 - (ViewConfiguration.getScrollDefaultDelay() >> 16))).getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-2007556291, obj);
                                }
                                ((Method) obj).invoke(null, objArr2);
                            } catch (Throwable th2) {
                                th = th2;
                                break;
                            }
                        }
                        break;
                    }
                    int i3 = decodeState + 57;
                    decodeStep = i3 % 128;
                    int i4 = i3 % 2;
                    int position = decodeCursor.position;
                    char c = cArr[decodeCursor.position];
                    long longValue;
                    try {
                        Object[] objArr2 = new Object[3];
                        objArr2[2] = decodeCursor;
                        objArr2[1] = decodeCursor;
                        objArr2[0] = (int) c;
                        // The first reflective method turns the character value, given the cursor,
                        // into a Long. The cursor is passed twice, as in the advancing call.
                        Object obj = ReflectionCache.methodCache.get(122266030);
                        if (obj == null) {
                            obj = ((Class) ReflectionCache.loadClass((char) (29451 - (ViewConfiguration.getEdgeSlop() >> 16)), 48 - ImageFormat.getBitsPerPixel(0), TextUtils.getTrimmedLength("") + 55746)).getMethod("", int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(122266030, obj);
                        }
                        longValue = (Long) ((Method) obj).invoke(null, objArr2);
                    } catch (Throwable th2) {
                        th = th2;
                        break;
                    }
                    // Masks each value with decodeKey XOR a fixed constant. decodeKey is set only
                    // by its initializer, so the same mask applies to every character of every
                    // call.
                    jArr[position] = longValue ^ (decodeKey ^ 0xc8080e7a6cec0080L);
                    try {
                        Object[] objArr2 = {decodeCursor, decodeCursor};
                        Object obj = ReflectionCache.methodCache.get(-2007556291);
                        if (obj == null) {
                            obj = ((Class) ReflectionCache.loadClass((char) (-1 - MotionEvent.axisFromString("")), View.MeasureSpec.getSize(0) + 71, 44431 - View.combineMeasuredStates(0, 0))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-2007556291, obj);
                        }
                        ((Method) obj).invoke(null, objArr2);
                        continue;
                    } catch (Throwable th2) {
                        th = th2;
                    }
                    break;
                }
                // Method.invoke wraps any exception thrown by the invoked method in
                // InvocationTargetException. The cause is rethrown when present, so callers see
                // the invoked method's own exception instead of the wrapper.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            } catch (Throwable thrown) {
                // rethrow lets checked exceptions leave this method without a throws clause. The
                // RuntimeException result type exists only so the statement can be written as a
                // throw.
                throw rethrow(thrown);
            }
        }

        /**
         * Throws its argument unchanged while the compiler treats the type parameter as unchecked.
         * It never returns normally.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Internal table name returned by getSimpleClassName. createExpectedObjectSchemaInfo and the
     * column info constructor use the same literal for the schema they build and look up.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SyncVersionsRealm";
    }

    /**
     * proxyState is already set by realm$injectObjectContext when this body runs. Marking
     * construction finished switches the realmSet$ methods from the default-value path to checked
     * row writes, and makes realmSet$id throw.
     */
    com_dortatra_mpesa_orgstorage_model_SyncVersionsRealmRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Must run before decodeChars reads encodedChars; the static block calls it ahead of
     * createExpectedObjectSchemaInfo, which is the first code here that calls decodeChars.
     */
    static void initChars() {
        encodedChars = new char[]{};
    }

    // Decodes an obfuscated string from ENCODED_BYTES; the result goes into objArr[0].
    private static void decodeBytes(short s, short s2, int i, Object[] objArr) {
        // Starting value, output length and table index come from the arguments. The start is 112
        // - 4 * s2, the length is 1 - 2 * s and the index is 4 - 4 * i, so s = 0 gives one byte, s
        // = -1 gives three, and i = 1 starts at index 0.
        int i2 = 112 - s2 * 4;
        int i3 = 1 - s * 2;
        int i4 = 4 - i * 4;
        byte[] bArr = ENCODED_BYTES;
        byte[] bArr2 = new byte[i3];
        decode: {
            int i5;
            int i6;
            if (bArr == null) {
                i5 = i3;
                i6 = 0;
            } else {
                int i7 = 0;
                i6 = i7 + 1;
                // The starting value is written as the first byte before any table entry is read.
                // When the requested length is 1 the method stops here and never touches
                // ENCODED_BYTES.
                bArr2[i7] = (byte) i2;
                if (i6 == i3) {
                    break decode;
                }
                i5 = bArr[i4];
            }
            while (true) {
                i4++;
                // Each further byte is the previous value minus the next table entry, reduced to 8
                // bits by the byte cast. For instance a running value of 108 and entries 3 and 5
                // give the bytes 108, 105 and 100.
                i2 += -i5;
                int i7 = i6;
                i6 = i7 + 1;
                bArr2[i7] = (byte) i2;
                if (i6 == i3) {
                    break;
                }
                i5 = bArr[i4];
            }
        }
        // String(byte[], int) widens each byte to a char with the given high byte, here 0, so byte
        // values from -128 to -1 become characters U+0080 to U+00FF rather than negative values.
        objArr[0] = new String(bArr2, 0);
    }

    // Decodes an obfuscated string from encodedChars through reflectively loaded helpers; the result goes into objArr[0].
    private static void decodeChars(byte[] bArr, int[] iArr, boolean z, Object[] objArr) {
        try {
            int i = 2 % 2;
            CharCursor charCursor = new CharCursor();
            // The iArr entries are, in order, the slice start in the mapped table, the slice
            // length (which is also the output length), a shift subtracted at the end, and a
            // left-rotation count.
            int i2 = iArr[0];
            int i3 = iArr[1];
            int i4 = iArr[2];
            int i5 = iArr[3];
            char[] cArr = encodedChars;
            Throwable th;
            decode: {
                // First every entry of encodedChars is passed through a reflective call, producing
                // a mapped copy. The source table is left untouched, so each call starts again
                // from the same data.
                if (cArr != null) {
                    int i6 = decodeState + 107;
                    decodeStep = i6 % 128;
                    int i7 = i6 % 2;
                    int length = cArr.length;
                    char[] cArr2 = new char[length];
                    for (int i8 = 0; i8 < length; i8++) {
                        char c = cArr[i8];
                        char charValue;
                        try {
                            Object[] objArr2 = {(int) c};
                            Object obj = ReflectionCache.methodCache.get(1548644703);
                            if (obj == null) {
                                obj = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), TextUtils.indexOf("", '0') + 40, 59891 - (ViewConfiguration.getLongPressTimeout() >> 16))).getMethod("", int.class);
                                ReflectionCache.methodCache.put(1548644703, obj);
                            }
                            charValue = (Character) ((Method) obj).invoke(null, objArr2);
                        } catch (Throwable th2) {
                            th = th2;
                            break decode;
                        }
                        cArr2[i8] = charValue;
                    }
                    cArr = cArr2;
                }
                // Only the slice of length iArr[1] starting at iArr[0] is kept. System.arraycopy
                // throws IndexOutOfBoundsException if the slice runs past the end of the mapped
                // table.
                char[] cArr3 = new char[i3];
                System.arraycopy(cArr, i2, cArr3, 0, i3);
                // When bArr is given, it selects per position which of two reflective methods
                // combines the slice character with the previous output character: a flag of 1
                // picks one, any other value the other. c2 starts at zero and then takes each
                // output character in turn, so every character after the first depends on the ones
                // before it.
                if (bArr != null) {
                    char[] cArr4 = new char[i3];
                    charCursor.position = 0;
                    char c2 = '\0';
                    while (charCursor.position < i3) {
                        int i6 = decodeState + 67;
                        decodeStep = i6 % 128;
                        int i7 = i6 % 2;
                        if (bArr[charCursor.position] == 1) {
                            int i8 = decodeStep + 1;
                            decodeState = i8 % 128;
                            if (i8 % 2 != 0) {
                                int i9 = charCursor.position;
                                char c3 = cArr3[charCursor.position];
                                char charValue;
                                try {
                                    Object[] objArr2 = new Object[2];
                                    objArr2[1] = (int) c2;
                                    objArr2[0] = (int) c3;
                                    Object obj = ReflectionCache.methodCache.get(-1736663975);
                                    if (obj == null) {
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        // The class is loaded through ReflectionCache and the
                                        // method name passed to getMethod is itself produced by
                                        // decodeBytes. The Method is then cached under its id like
                                        // the others.
                                        Class cls = (Class) ReflectionCache.loadClass((char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), View.combineMeasuredStates(0, 0) + 4, (ViewConfiguration.getLongPressTimeout() >> 16) + 1236);
                                        byte b = (byte) 0;
                                        byte b2 = b;
                                        Object[] objArr3 = new Object[1];
                                        decodeBytes(b, b2, b2, objArr3);
                                        obj = cls.getMethod((String) objArr3[0], int.class, int.class);
                                        ReflectionCache.methodCache.put(-1736663975, obj);
                                    }
                                    charValue = (Character) ((Method) obj).invoke(null, objArr2);
                                } catch (Throwable th2) {
                                    th = th2;
                                    break decode;
                                }
                                cArr4[i9] = charValue;
                                int i10 = 9 / 0;
                            } else {
                                int i9 = charCursor.position;
                                char c3 = cArr3[charCursor.position];
                                char charValue;
                                try {
                                    Object[] objArr2 = new Object[2];
                                    objArr2[1] = (int) c2;
                                    objArr2[0] = (int) c3;
                                    Object obj = ReflectionCache.methodCache.get(-1736663975);
                                    if (obj == null) {
                                        Class cls = (Class) ReflectionCache.loadClass((char) (android.os.Process.getThreadPriority(0) + 20 >> 6), View.getDefaultSize(0, 0) + 4, TextUtils.lastIndexOf("", '0', 0) + 1237);
                                        byte b = (byte) 0;
                                        byte b2 = b;
                                        Object[] objArr3 = new Object[1];
                                        decodeBytes(b, b2, b2, objArr3);
                                        obj = cls.getMethod((String) objArr3[0], int.class, int.class);
                                        ReflectionCache.methodCache.put(-1736663975, obj);
                                    }
                                    charValue = (Character) ((Method) obj).invoke(null, objArr2);
                                } catch (Throwable th2) {
                                    th = th2;
                                    break decode;
                                }
                                cArr4[i9] = charValue;
                            }
                        } else {
                            int i8 = charCursor.position;
                            char c3 = cArr3[charCursor.position];
                            char charValue;
                            try {
                                Object[] objArr2 = new Object[2];
                                objArr2[1] = (int) c2;
                                objArr2[0] = (int) c3;
                                Object obj = ReflectionCache.methodCache.get(-178555178);
                                if (obj == null) {
                                    char c4 = (char) (ExpandableListView.getPackedPositionType(0L) + 25607);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    obj = ((Class) ReflectionCache.loadClass(c4, 80 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), View.MeasureSpec.makeMeasureSpec(0, 0) + 32347)).getMethod("", int.class, int.class);
                                    ReflectionCache.methodCache.put(-178555178, obj);
                                }
                                charValue = (Character) ((Method) obj).invoke(null, objArr2);
                            } catch (Throwable th2) {
                                th = th2;
                                break decode;
                            }
                            cArr4[i8] = charValue;
                        }
                        // Chains the output: the character just produced becomes the second
                        // argument for the next position.
                        c2 = cArr4[charCursor.position];
                        try {
                            // As in decodeString, this reflective call is what advances
                            // charCursor.position; the loop has no other increment, so it ends
                            // only through this call.
                            Object[] objArr2 = {charCursor, charCursor};
                            Object obj = ReflectionCache.methodCache.get(1457873240);
                            if (obj == null) {
                                obj = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getWindowTouchSlop() >> 8), MotionEvent.axisFromString("") + 88, 110293 - TextUtils.indexOf("", ""))).getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1457873240, obj);
                            }
                            ((Method) obj).invoke(null, objArr2);
                        } catch (Throwable th2) {
                            th = th2;
                            break decode;
                        }
                    }
                    cArr3 = cArr4;
                }
                // Rotates left by iArr[3]. With a length of 5 and a count of 2, the first two
                // characters move to the end, so abcde becomes cdeab. The temporary copy is needed
                // because both arraycopy calls write into cArr3 while reading the original order.
                if (i5 > 0) {
                    char[] cArr4 = new char[i3];
                    System.arraycopy(cArr3, 0, cArr4, 0, i3);
                    int i6 = i3 - i5;
                    System.arraycopy(cArr4, 0, cArr3, i6, i5);
                    System.arraycopy(cArr4, i5, cArr3, 0, i6);
                }
                // When z is true the result is reversed, so abc becomes cba. Reversal happens
                // after rotation, and the order matters: rotating abcde by 2 and then reversing
                // gives baedc, while reversing first and then rotating gives cbaed.
                if (z) {
                    char[] cArr4 = new char[i3];
                    charCursor.position = 0;
                    int i6 = decodeStep + 35;
                    decodeState = i6 % 128;
                    int i7 = i6 % 2;
                    while (charCursor.position < i3) {
                        cArr4[charCursor.position] = cArr3[i3 - charCursor.position - 1];
                        charCursor.position++;
                    }
                    cArr3 = cArr4;
                }
                // A positive iArr[2] is subtracted from every character, so with a shift of 3 the
                // character d becomes a. Char arithmetic wraps modulo 65536 for characters below
                // the shift.
                if (i4 > 0) {
                    charCursor.position = 0;
                    while (charCursor.position < i3) {
                        cArr3[charCursor.position] = (char) (cArr3[charCursor.position] - iArr[2]);
                        charCursor.position++;
                    }
                }
                objArr[0] = new String(cArr3);
                return;
            }
            // Failures from any reflective call arrive here. The invocation wrapper is removed
            // when it has a cause, as in decodeString, and the result is rethrown unchecked.
            Throwable cause = th.getCause();
            if (cause != null) {
                throw cause;
            }
            throw th;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws the given Throwable as if it were unchecked. The RuntimeException return type only
     * lets callers write throw rethrow(...); the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Describes the table Realm expects for this model: four persisted integer properties and no
     * computed ones. The builder is sized for 4 persisted and 0 computed properties, matching the
     * four addPersistedProperty calls. Each internal property name comes from decodeChars, and the
     * three booleans of each call mark primary key, indexed and required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        int i = 2 % 2;
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SyncVersionsRealm", false, 4, 0);
        byte[] bArr = {0, 1};
        int[] iArr = {};
        Object[] objArr = new Object[1];
        decodeChars(bArr, iArr, true, objArr);
        // Only this property is flagged as primary key and required, so its column cannot hold
        // null. The other three pass false for all three flags and may hold null, which is why
        // their accessors use Integer.
        builder.addPersistedProperty("", ((String) objArr[0]).intern(), RealmFieldType.INTEGER, true, false, true);
        byte[] bArr2 = {1, 0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0, 1};
        int[] iArr2 = {};
        Object[] objArr2 = new Object[1];
        decodeChars(bArr2, iArr2, true, objArr2);
        builder.addPersistedProperty("", ((String) objArr2[0]).intern(), RealmFieldType.INTEGER, false, false, false);
        byte[] bArr3 = {};
        int[] iArr3 = {};
        Object[] objArr3 = new Object[1];
        decodeChars(bArr3, iArr3, true, objArr3);
        builder.addPersistedProperty("", ((String) objArr3[0]).intern(), RealmFieldType.INTEGER, false, false, false);
        byte[] bArr4 = {};
        int[] iArr4 = {};
        Object[] objArr4 = new Object[1];
        decodeChars(bArr4, iArr4, false, objArr4);
        builder.addPersistedProperty("", ((String) objArr4[0]).intern(), RealmFieldType.INTEGER, false, false, false);
        // The finished description is stored in expectedObjectSchemaInfo by the static block, so
        // this method runs once per class load.
        OsObjectSchemaInfo build = builder.build();
        int i2 = flowStep + 79;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return build;
    }

    @Override
    public void realm$injectObjectContext() {
        int i = 2 % 2;
        int i2 = flowState + 57;
        flowStep = i2 % 128;
        if (i2 % 2 == 0) {
            ProxyState<SyncVersionsRealm> proxyState = this.proxyState;
            int i3 = 65 / 0;
            if (proxyState != null) {
                return;
            }
        } else if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so the values read here are the ones set by this thread's
        // pending newProxyInstance, copyOrUpdate or JSON import call just before the constructor
        // ran.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (SyncVersionsRealmColumnInfo) realmObjectContext.getColumnInfo();
        ProxyState<SyncVersionsRealm> proxyState2 = new ProxyState<>(this);
        this.proxyState = proxyState2;
        // The Realm, row, acceptDefaultValue flag and excluded fields are all copied at once. The
        // accessors later assume the Realm and row are non-null, and the setters consult
        // acceptDefaultValue only while construction is unfinished.
        proxyState2.setRealm$realm(realmObjectContext.getRealm());
        this.proxyState.setRow$realm(realmObjectContext.getRow());
        this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
        int i4 = flowState + 23;
        flowStep = i4 % 128;
        int i5 = i4 % 2;
    }

    @Override
    public int realmGet$id() {
        int i = 2 % 2;
        int i2 = flowStep + 23;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().getLong(this.columnInfo.idColKey);
            throw null;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(int i) {
        int i2 = 2 % 2;
        int i3 = flowStep + 93;
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            this.proxyState.isUnderConstruction();
            ((Object) null).hashCode();
            throw null;
        }
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
        int i4 = flowState + 1;
        flowStep = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
    }

    @Override
    public Integer realmGet$favoritesVersion() {
        int i = 2 % 2;
        int i2 = flowState + 23;
        flowStep = i2 % 128;
        int i3 = i2 % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.favoritesVersionColKey)) {
            int i4 = flowState + 87;
            flowStep = i4 % 128;
            int i5 = i4 % 2;
            return null;
        }
        Integer valueOf = (int) this.proxyState.getRow$realm().getLong(this.columnInfo.favoritesVersionColKey);
        int i4 = flowState + 59;
        flowStep = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return valueOf;
    }

    @Override
    public void realmSet$favoritesVersion(Integer num) {
        int i = 2 % 2;
        if (this.proxyState.isUnderConstruction()) {
            int i2 = flowState + 93;
            flowStep = i2 % 128;
            if (i2 % 2 == 0) {
                this.proxyState.getAcceptDefaultValue$realm();
                throw null;
            }
            // Returning here leaves whatever value the row already holds in this column when
            // defaults are not accepted.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = this.proxyState.getRow$realm();
            if (num == null) {
                int i3 = flowState + 109;
                flowStep = i3 % 128;
                int i4 = i3 % 2;
                row$realm.getTable().setNull(this.columnInfo.favoritesVersionColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setLong(this.columnInfo.favoritesVersionColKey, row$realm.getObjectKey(), (long) num.intValue(), true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (num == null) {
            int i5 = flowStep + 19;
            flowState = i5 % 128;
            int i6 = i5 % 2;
            this.proxyState.getRow$realm().setNull(this.columnInfo.favoritesVersionColKey);
            int i7 = flowStep + 11;
            flowState = i7 % 128;
            int i8 = i7 % 2;
            return;
        }
        this.proxyState.getRow$realm().setLong(this.columnInfo.favoritesVersionColKey, (long) num.intValue());
    }

    @Override
    public Integer realmGet$paymentGroupsVersion() {
        int i = 2 % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        if (!this.proxyState.getRow$realm().isNull(this.columnInfo.paymentGroupsVersionColKey)) {
            return Integer.valueOf((int) this.proxyState.getRow$realm().getLong(this.columnInfo.paymentGroupsVersionColKey));
        }
        int i2 = flowState + 45;
        int i3 = flowStep = i2 % 128;
        int i4 = i2 % 2;
        int i5 = i3 + 79;
        flowState = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 10 / 0;
        }
        return null;
    }

    @Override
    public void realmSet$paymentGroupsVersion(Integer num) {
        int i = 2 % 2;
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = this.proxyState.getRow$realm();
            if (num == null) {
                int i2 = flowStep + 27;
                flowState = i2 % 128;
                if (i2 % 2 != 0) {
                    row$realm.getTable().setNull(this.columnInfo.paymentGroupsVersionColKey, row$realm.getObjectKey(), true);
                } else {
                    row$realm.getTable().setNull(this.columnInfo.paymentGroupsVersionColKey, row$realm.getObjectKey(), true);
                }
                return;
            }
            row$realm.getTable().setLong(this.columnInfo.paymentGroupsVersionColKey, row$realm.getObjectKey(), (long) num.intValue(), true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (num == null) {
            int i2 = flowState + 49;
            flowStep = i2 % 128;
            int i3 = i2 % 2;
            this.proxyState.getRow$realm().setNull(this.columnInfo.paymentGroupsVersionColKey);
            return;
        }
        this.proxyState.getRow$realm().setLong(this.columnInfo.paymentGroupsVersionColKey, (long) num.intValue());
    }

    @Override
    public Integer realmGet$accountSettingsVersion() {
        int i = 2 % 2;
        int i2 = flowStep + 29;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().isNull(this.columnInfo.accountSettingsVersionColKey);
            ((Object) null).hashCode();
            throw null;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.accountSettingsVersionColKey)) {
            int i3 = flowState + 69;
            flowStep = i3 % 128;
            int i4 = i3 % 2;
            return null;
        }
        Integer valueOf = (int) this.proxyState.getRow$realm().getLong(this.columnInfo.accountSettingsVersionColKey);
        int i3 = flowState + 67;
        flowStep = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return valueOf;
    }

    @Override
    public void realmSet$accountSettingsVersion(Integer num) {
        int i = 2 % 2;
        if (this.proxyState.isUnderConstruction()) {
            int i2 = flowStep + 97;
            flowState = i2 % 128;
            int i3 = i2 % 2;
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                int i4 = flowState + 29;
                flowStep = i4 % 128;
                if (i4 % 2 == 0) {
                    throw null;
                }
                return;
            }
            Row row$realm = this.proxyState.getRow$realm();
            if (num == null) {
                int i4 = flowState + 69;
                flowStep = i4 % 128;
                int i5 = i4 % 2;
                row$realm.getTable().setNull(this.columnInfo.accountSettingsVersionColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setLong(this.columnInfo.accountSettingsVersionColKey, row$realm.getObjectKey(), (long) num.intValue(), true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (num == null) {
            // A null argument clears the column rather than writing zero, so readers see null
            // again through realmGet$accountSettingsVersion.
            this.proxyState.getRow$realm().setNull(this.columnInfo.accountSettingsVersionColKey);
            return;
        }
        this.proxyState.getRow$realm().setLong(this.columnInfo.accountSettingsVersionColKey, (long) num.intValue());
    }

    /**
     * Returns the schema description built at class initialization; repeated calls hand back the
     * same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        int i = 2 % 2;
        int i2 = flowState;
        int i3 = i2 + 101;
        flowStep = i3 % 128;
        int i4 = i3 % 2;
        OsObjectSchemaInfo osObjectSchemaInfo = expectedObjectSchemaInfo;
        int i5 = i2 + 55;
        flowStep = i5 % 128;
        int i6 = i5 % 2;
        return osObjectSchemaInfo;
    }

    /**
     * Creates column info resolved against the given schema. This is the type that the static
     * methods later retrieve through realm.getSchema().getColumnInfo(SyncVersionsRealm.class) and
     * cast to SyncVersionsRealmColumnInfo.
     */
    public static SyncVersionsRealmColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        int i = 2 % 2;
        SyncVersionsRealmColumnInfo syncVersionsRealmColumnInfo = new SyncVersionsRealmColumnInfo(osSchemaInfo);
        int i2 = flowStep + 109;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return syncVersionsRealmColumnInfo;
    }

    /**
     * Returns the internal table name held in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        int i = 2 % 2;
        int i2 = flowStep + 37;
        int i3 = flowState = i2 % 128;
        int i4 = i2 % 2;
        int i5 = i3 + 121;
        flowStep = i5 % 128;
        if (i5 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Imports one JSON object. When z is true and the id key holds a value, the row with that id
     * is looked up and, if found, a proxy is bound to it. Otherwise a new object is created with
     * the JSON id, and a missing id key is rejected. Each version key is then applied only if
     * present, with JSON null clearing the column, so absent keys leave an existing row's values
     * as they were.
     */
    public static SyncVersionsRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject jSONObject, boolean z) throws JSONException {
        int i = 2 % 2;
        byte[] bArr = {0, 1};
        int[] iArr = {};
        Object[] objArr = new Object[1];
        decodeChars(bArr, iArr, true, objArr);
        // The id key name is decoded once here and reused for the lookup, the presence check and
        // object creation.
        String str = ((String) objArr[0]).intern();
        // An empty excluded-field list, passed to createObjectInternal so no column is left out
        // when the new object is created.
        List list = Collections.emptyList();
        com_dortatra_mpesa_orgstorage_model_SyncVersionsRealmRealmProxy com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxy;
        if (z) {
            int i2 = flowState + 15;
            flowStep = i2 % 128;
            int i3 = i2 % 2;
            Table table = realm.getTable(SyncVersionsRealm.class);
            long j = ((SyncVersionsRealmColumnInfo) realm.getSchema().getColumnInfo(SyncVersionsRealm.class)).idColKey;
            long j2;
            // org.json's isNull is true both for JSONObject.NULL and for a missing key, so either
            // case skips the lookup; the has check further down then decides between creating and
            // rejecting.
            if (!jSONObject.isNull(str)) {
                int i4 = flowStep + 9;
                flowState = i4 % 128;
                int i5 = i4 % 2;
                // findFirstLong returns -1 when no row has this id. For example id 7 with no
                // matching row yields -1, and the method goes on to create a new object.
                j2 = table.findFirstLong(j, jSONObject.getLong(str));
            } else {
                int i4 = flowState + 41;
                flowStep = i4 % 128;
                int i5 = i4 % 2;
                j2 = -1L;
            }
            if (j2 != -1L) {
                BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set only for the duration of the constructor. The finally
                    // block clears it even if construction fails, so it cannot leak into a later
                    // proxy built on this thread.
                    realmObjectContext.set(realm, table.getUncheckedRow(j2), realm.getSchema().getColumnInfo(SyncVersionsRealm.class), false, Collections.emptyList());
                    com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxy = new com_dortatra_mpesa_orgstorage_model_SyncVersionsRealmRealmProxy();
                } finally {
                    realmObjectContext.clear();
                }
                int i4 = flowStep + 47;
                flowState = i4 % 128;
                int i5 = i4 % 2;
            } else {
                com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxy = null;
            }
        } else {
            com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxy = null;
        }
        if (com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxy == null) {
            // Reached when updating is off or no row matched. A JSON object without the id key
            // cannot create a row and is rejected with IllegalArgumentException.
            if (!jSONObject.has(str)) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            int i2 = flowStep + 69;
            flowState = i2 % 128;
            int i3 = i2 % 2;
            if (jSONObject.isNull(str)) {
                int i4 = flowStep + 13;
                flowState = i4 % 128;
                int i5 = i4 % 2;
                // A JSON null id still creates an object, passing null as the primary key value to
                // createObjectInternal; a non-null id is read with getInt.
                com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxy = (com_dortatra_mpesa_orgstorage_model_SyncVersionsRealmRealmProxy) realm.createObjectInternal(SyncVersionsRealm.class, null, true, list);
            } else {
                com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxy = (com_dortatra_mpesa_orgstorage_model_SyncVersionsRealmRealmProxy) realm.createObjectInternal(SyncVersionsRealm.class, Integer.valueOf(jSONObject.getInt(str)), true, list);
            }
        }
        // Writes below go through the proxy's own setters. The proxy has finished construction, so
        // each setter checks the Realm and writes straight to the row.
        com_dortatra_mpesa_orgstorage_model_SyncVersionsRealmRealmProxyInterface com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface = (com_dortatra_mpesa_orgstorage_model_SyncVersionsRealmRealmProxyInterface) com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxy;
        byte[] bArr2 = {1, 0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0, 1};
        int[] iArr2 = {};
        Object[] objArr2 = new Object[1];
        decodeChars(bArr2, iArr2, true, objArr2);
        // Each optional key is decoded again for has, isNull and getInt. The three lookups must
        // name the same key, so the byte and int arrays in each group are identical.
        if (jSONObject.has(((String) objArr2[0]).intern())) {
            byte[] bArr3 = {1, 0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0, 1};
            int[] iArr3 = {};
            Object[] objArr3 = new Object[1];
            decodeChars(bArr3, iArr3, true, objArr3);
            if (jSONObject.isNull(((String) objArr3[0]).intern())) {
                com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface.realmSet$favoritesVersion(null);
            } else {
                byte[] bArr4 = {1, 0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0, 1};
                int[] iArr4 = {};
                Object[] objArr4 = new Object[1];
                decodeChars(bArr4, iArr4, true, objArr4);
                com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface.realmSet$favoritesVersion(jSONObject.getInt(((String) objArr4[0]).intern()));
            }
        }
        byte[] bArr5 = {};
        int[] iArr5 = {};
        Object[] objArr5 = new Object[1];
        decodeChars(bArr5, iArr5, true, objArr5);
        if (jSONObject.has(((String) objArr5[0]).intern())) {
            byte[] bArr6 = {};
            int[] iArr6 = {};
            Object[] objArr6 = new Object[1];
            decodeChars(bArr6, iArr6, true, objArr6);
            if (!jSONObject.isNull(((String) objArr6[0]).intern())) {
                byte[] bArr7 = {};
                int[] iArr7 = {};
                Object[] objArr7 = new Object[1];
                decodeChars(bArr7, iArr7, true, objArr7);
                com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface.realmSet$paymentGroupsVersion(jSONObject.getInt(((String) objArr7[0]).intern()));
            } else {
                com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface.realmSet$paymentGroupsVersion(null);
                int i2 = flowStep + 69;
                flowState = i2 % 128;
                int i3 = i2 % 2;
            }
        }
        byte[] bArr8 = {};
        int[] iArr8 = {};
        Object[] objArr8 = new Object[1];
        decodeChars(bArr8, iArr8, false, objArr8);
        if (jSONObject.has(((String) objArr8[0]).intern())) {
            byte[] bArr9 = {};
            int[] iArr9 = {};
            Object[] objArr9 = new Object[1];
            decodeChars(bArr9, iArr9, false, objArr9);
            if (jSONObject.isNull(((String) objArr9[0]).intern())) {
                com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface.realmSet$accountSettingsVersion(null);
            } else {
                byte[] bArr10 = {};
                int[] iArr10 = {};
                Object[] objArr10 = new Object[1];
                decodeChars(bArr10, iArr10, false, objArr10);
                com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface.realmSet$accountSettingsVersion(jSONObject.getInt(((String) objArr10[0]).intern()));
            }
        }
        int i2 = flowState + 105;
        flowStep = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxy;
    }

    /**
     * Streams one JSON object into a new unmanaged SyncVersionsRealm, then hands it to
     * copyToRealmOrUpdate. Unknown names are skipped, a null id is an error, and the object is
     * rejected after endObject if no id was read.
     */
    public static SyncVersionsRealm createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        int i = 2 % 2;
        SyncVersionsRealm syncVersionsRealm;
        SyncVersionsRealm syncVersionsRealm2 = syncVersionsRealm = new SyncVersionsRealm();
        com_dortatra_mpesa_orgstorage_model_SyncVersionsRealmRealmProxyInterface com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface = (com_dortatra_mpesa_orgstorage_model_SyncVersionsRealmRealmProxyInterface) syncVersionsRealm;
        jsonReader.beginObject();
        int i2 = flowState + 77;
        flowStep = i2 % 128;
        int i3 = i2 % 2;
        // Set to 1 once an id has been read, and checked after the object closes.
        int i4 = 0;
        while (jsonReader.hasNext()) {
            int i5 = flowState + 75;
            flowStep = i5 % 128;
            int i6 = i5 % 2;
            String nextName = jsonReader.nextName();
            byte[] bArr = {0, 1};
            int[] iArr = {};
            Object[] objArr = new Object[1];
            decodeChars(bArr, iArr, true, objArr);
            if (nextName.equals(((String) objArr[0]).intern())) {
                // The null token is consumed before the IllegalArgumentException is thrown.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                int i7 = flowState + 115;
                flowStep = i7 % 128;
                int i8 = i7 % 2;
                com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface.realmSet$id(jsonReader.nextInt());
                i4 = 1;
                continue;
            }
            byte[] bArr2 = {1, 0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 0, 1};
            int[] iArr2 = {};
            Object[] objArr2 = new Object[1];
            decodeChars(bArr2, iArr2, true, objArr2);
            if (nextName.equals(((String) objArr2[0]).intern())) {
                int i7 = flowStep + 41;
                flowState = i7 % 128;
                if (i7 % 2 != 0) {
                    jsonReader.peek();
                    JsonToken jsonToken = JsonToken.NULL;
                    ((Object) null).hashCode();
                    throw null;
                }
                if (jsonReader.peek() != JsonToken.NULL) {
                    com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface.realmSet$favoritesVersion(jsonReader.nextInt());
                    continue;
                }
                jsonReader.skipValue();
                com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface.realmSet$favoritesVersion(null);
                continue;
            }
            byte[] bArr3 = {};
            int[] iArr3 = {};
            Object[] objArr3 = new Object[1];
            decodeChars(bArr3, iArr3, true, objArr3);
            if (nextName.equals(((String) objArr3[0]).intern())) {
                int i7 = flowStep + 27;
                flowState = i7 % 128;
                int i8 = i7 % 2;
                if (jsonReader.peek() != JsonToken.NULL) {
                    int i9 = flowState + 35;
                    flowStep = i9 % 128;
                    if (i9 % 2 == 0) {
                        com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface.realmSet$paymentGroupsVersion(jsonReader.nextInt());
                        throw null;
                    }
                    com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface.realmSet$paymentGroupsVersion(jsonReader.nextInt());
                    continue;
                }
                jsonReader.skipValue();
                com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface.realmSet$paymentGroupsVersion(null);
                continue;
            }
            byte[] bArr4 = {};
            int[] iArr4 = {};
            Object[] objArr4 = new Object[1];
            decodeChars(bArr4, iArr4, false, objArr4);
            if (nextName.equals(((String) objArr4[0]).intern())) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface.realmSet$accountSettingsVersion(jsonReader.nextInt());
                    continue;
                }
                jsonReader.skipValue();
                com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface.realmSet$accountSettingsVersion(null);
                continue;
            }
            // Names that match none of the four properties have their value skipped, keeping the
            // reader positioned on the next name.
            jsonReader.skipValue();
        }
        jsonReader.endObject();
        if (i4 == 0) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate takes the unmanaged object and returns the managed result, matching
        // any existing row by id.
        return realm.copyToRealmOrUpdate(syncVersionsRealm2);
    }

    /**
     * Creates a proxy bound to row: the thread's context is filled with the Realm, the row and
     * this class's column info, the constructor copies it in through realm$injectObjectContext,
     * and the context is cleared again before returning.
     */
    static com_dortatra_mpesa_orgstorage_model_SyncVersionsRealmRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        int i = 2 % 2;
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        realmObjectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(SyncVersionsRealm.class), false, Collections.emptyList());
        com_dortatra_mpesa_orgstorage_model_SyncVersionsRealmRealmProxy com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxy = new com_dortatra_mpesa_orgstorage_model_SyncVersionsRealmRealmProxy();
        realmObjectContext.clear();
        int i2 = flowStep + 13;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxy;
    }

    /**
     * Returns a managed equivalent of the given object. A live proxy in this Realm's file is
     * returned unchanged, and one from another thread is refused. An object already handled in
     * this operation is returned from map. Otherwise, when z is true, a row with the same id is
     * reused and overwritten by update; with z false or no match, copy creates a new row.
     */
    public static SyncVersionsRealm copyOrUpdate(Realm realm, SyncVersionsRealmColumnInfo syncVersionsRealmColumnInfo, SyncVersionsRealm syncVersionsRealm, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        int i = 2 % 2;
        if (syncVersionsRealm instanceof RealmObjectProxy) {
            int i2 = flowState + 45;
            flowStep = i2 % 128;
            int i3 = i2 % 2;
            // Frozen objects skip the same-Realm shortcut and go on to be copied like unmanaged
            // ones.
            if (!RealmObject.isFrozen(syncVersionsRealm)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) syncVersionsRealm;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm realm$realm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                    // The thread check comes before the path check, so a proxy from another thread
                    // is refused even when it belongs to the same file.
                    if (realm$realm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (realm$realm.getPath().equals(realm.getPath())) {
                        return syncVersionsRealm;
                    }
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // map records source objects already converted during this operation, so an object reached
        // twice maps to a single managed result.
        RealmObjectProxy realmObjectProxy2 = map.get(syncVersionsRealm);
        if (realmObjectProxy2 != null) {
            int i2 = flowState + 121;
            int i3 = flowStep = i2 % 128;
            int i4 = i2 % 2;
            SyncVersionsRealm syncVersionsRealm2 = (SyncVersionsRealm) realmObjectProxy2;
            int i5 = i3 + 75;
            flowState = i5 % 128;
            int i6 = i5 % 2;
            return syncVersionsRealm2;
        }
        boolean z2;
        com_dortatra_mpesa_orgstorage_model_SyncVersionsRealmRealmProxy com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxy;
        if (z) {
            Table table = realm.getTable(SyncVersionsRealm.class);
            long findFirstLong = table.findFirstLong(syncVersionsRealmColumnInfo.idColKey, ((com_dortatra_mpesa_orgstorage_model_SyncVersionsRealmRealmProxyInterface) syncVersionsRealm).realmGet$id());
            // No row has this id: z2 becomes false, so the object is inserted through copy instead
            // of being passed to update.
            if (findFirstLong == -1L) {
                z2 = false;
                com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxy = null;
            } else {
                try {
                    realmObjectContext.set(realm, table.getUncheckedRow(findFirstLong), syncVersionsRealmColumnInfo, false, Collections.emptyList());
                    com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxy = new com_dortatra_mpesa_orgstorage_model_SyncVersionsRealmRealmProxy();
                    // The new proxy is put into map before update runs, so the source object is
                    // already recorded as handled.
                    map.put(syncVersionsRealm, (RealmObjectProxy) com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxy);
                } finally {
                    realmObjectContext.clear();
                }
                z2 = z;
            }
        } else {
            com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxy = null;
            z2 = z;
        }
        SyncVersionsRealm syncVersionsRealm2;
        if (z2) {
            int i2 = flowState + 17;
            flowStep = i2 % 128;
            if (i2 % 2 == 0) {
                update(realm, syncVersionsRealmColumnInfo, com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxy, syncVersionsRealm, map, set);
                ((Object) null).hashCode();
                throw null;
            }
            syncVersionsRealm2 = update(realm, syncVersionsRealmColumnInfo, com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxy, syncVersionsRealm, map, set);
        } else {
            syncVersionsRealm2 = copy(realm, syncVersionsRealmColumnInfo, syncVersionsRealm, z, map, set);
        }
        int i2 = flowStep + 117;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return syncVersionsRealm2;
    }

    /**
     * Creates a new row for an object not yet in map. All four values are collected in an
     * OsObjectBuilder with the caller's import flags, createNewObject inserts the row, and
     * newProxyInstance binds a proxy to it. The result is recorded in map under the source object
     * before returning.
     */
    public static SyncVersionsRealm copy(Realm realm, SyncVersionsRealmColumnInfo syncVersionsRealmColumnInfo, SyncVersionsRealm syncVersionsRealm, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        int i = 2 % 2;
        int i2 = flowState + 27;
        flowStep = i2 % 128;
        if (i2 % 2 == 0) {
            RealmObjectProxy realmObjectProxy = map.get(syncVersionsRealm);
            ((Object) null).hashCode();
            throw null;
        }
        RealmObjectProxy realmObjectProxy2 = map.get(syncVersionsRealm);
        if (realmObjectProxy2 != null) {
            SyncVersionsRealm syncVersionsRealm2 = (SyncVersionsRealm) realmObjectProxy2;
            int i3 = flowState + 125;
            flowStep = i3 % 128;
            if (i3 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return syncVersionsRealm2;
        }
        com_dortatra_mpesa_orgstorage_model_SyncVersionsRealmRealmProxyInterface com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface = (com_dortatra_mpesa_orgstorage_model_SyncVersionsRealmRealmProxyInterface) syncVersionsRealm;
        Table table = realm.getTable(SyncVersionsRealm.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        // id is an int in the interface, so it is always boxed to a non-null Integer; the three
        // version values pass through as Integer and may be null.
        osObjectBuilder.addInteger(syncVersionsRealmColumnInfo.idColKey, Integer.valueOf(com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface.realmGet$id()));
        osObjectBuilder.addInteger(syncVersionsRealmColumnInfo.favoritesVersionColKey, com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface.realmGet$favoritesVersion());
        osObjectBuilder.addInteger(syncVersionsRealmColumnInfo.paymentGroupsVersionColKey, com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface.realmGet$paymentGroupsVersion());
        osObjectBuilder.addInteger(syncVersionsRealmColumnInfo.accountSettingsVersionColKey, com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface.realmGet$accountSettingsVersion());
        com_dortatra_mpesa_orgstorage_model_SyncVersionsRealmRealmProxy newProxyInstance = newProxyInstance(realm, osObjectBuilder.createNewObject());
        map.put(syncVersionsRealm, newProxyInstance);
        return newProxyInstance;
    }

    /**
     * Inserts one object without returning a proxy and gives back the row's object key. A live
     * proxy from the same Realm file just returns its existing key. Otherwise the id is looked up,
     * a match is passed to Table.throwDuplicatePrimaryKeyException, and a new row is created with
     * that id. Only non-null version values are written, with the trailing false meaning they are
     * not default values.
     */
    public static long insert(Realm realm, SyncVersionsRealm syncVersionsRealm, Map<RealmModel, Long> map) {
        int i = 2 % 2;
        if (syncVersionsRealm instanceof RealmObjectProxy && !RealmObject.isFrozen(syncVersionsRealm)) {
            int i2 = flowState + 111;
            flowStep = i2 % 128;
            int i3 = i2 % 2;
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) syncVersionsRealm;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                int i4 = flowState + 67;
                flowStep = i4 % 128;
                if (i4 % 2 == 0) {
                    realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                    ((Object) null).hashCode();
                    throw null;
                }
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SyncVersionsRealm.class);
        // Writes below use the native table pointer and static Table methods, which take the row
        // key directly instead of a Row object.
        long nativePtr = table.getNativePtr();
        SyncVersionsRealmColumnInfo syncVersionsRealmColumnInfo = (SyncVersionsRealmColumnInfo) realm.getSchema().getColumnInfo(SyncVersionsRealm.class);
        long j = syncVersionsRealmColumnInfo.idColKey;
        com_dortatra_mpesa_orgstorage_model_SyncVersionsRealmRealmProxyInterface com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface = (com_dortatra_mpesa_orgstorage_model_SyncVersionsRealmRealmProxyInterface) syncVersionsRealm;
        Integer valueOf = com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface.realmGet$id();
        long j2;
        if (valueOf != null) {
            int i2 = flowState + 81;
            flowStep = i2 % 128;
            if (i2 % 2 == 0) {
                Table.nativeFindFirstInt(nativePtr, j, (long) com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface.realmGet$id());
                ((Object) null).hashCode();
                throw null;
            }
            j2 = Table.nativeFindFirstInt(nativePtr, j, (long) com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface.realmGet$id());
        } else {
            j2 = -1L;
        }
        if (j2 == -1L) {
            j2 = OsObject.createRowWithPrimaryKey(table, j, com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface.realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(valueOf);
        }
        map.put(syncVersionsRealm, Long.valueOf(j2));
        Number realmGet$favoritesVersion = com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface.realmGet$favoritesVersion();
        if (realmGet$favoritesVersion != null) {
            int i2 = flowState + 31;
            flowStep = i2 % 128;
            int i3 = i2 % 2;
            Table.nativeSetLong(nativePtr, syncVersionsRealmColumnInfo.favoritesVersionColKey, j2, realmGet$favoritesVersion.longValue(), false);
        }
        Number realmGet$paymentGroupsVersion = com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface.realmGet$paymentGroupsVersion();
        if (realmGet$paymentGroupsVersion != null) {
            Table.nativeSetLong(nativePtr, syncVersionsRealmColumnInfo.paymentGroupsVersionColKey, j2, realmGet$paymentGroupsVersion.longValue(), false);
            int i2 = flowStep + 67;
            flowState = i2 % 128;
            int i3 = i2 % 2;
        }
        Number realmGet$accountSettingsVersion = com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface.realmGet$accountSettingsVersion();
        if (realmGet$accountSettingsVersion != null) {
            Table.nativeSetLong(nativePtr, syncVersionsRealmColumnInfo.accountSettingsVersionColKey, j2, realmGet$accountSettingsVersion.longValue(), false);
        }
        return j2;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are fetched once, then each
     * object from the iterator is handled like the single-object version. Objects already in map
     * are skipped entirely, so an object listed twice is inserted once. A live proxy from the same
     * file only records its existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        int i = 2 % 2;
        Table table = realm.getTable(SyncVersionsRealm.class);
        long nativePtr = table.getNativePtr();
        SyncVersionsRealmColumnInfo syncVersionsRealmColumnInfo = (SyncVersionsRealmColumnInfo) realm.getSchema().getColumnInfo(SyncVersionsRealm.class);
        long j = syncVersionsRealmColumnInfo.idColKey;
        while (it.hasNext()) {
            SyncVersionsRealm syncVersionsRealm = (SyncVersionsRealm) it.next();
            if (!map.containsKey(syncVersionsRealm)) {
                if (syncVersionsRealm instanceof RealmObjectProxy && !RealmObject.isFrozen(syncVersionsRealm)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) syncVersionsRealm;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        map.put(syncVersionsRealm, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                com_dortatra_mpesa_orgstorage_model_SyncVersionsRealmRealmProxyInterface com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface = (com_dortatra_mpesa_orgstorage_model_SyncVersionsRealmRealmProxyInterface) syncVersionsRealm;
                Integer valueOf = com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface.realmGet$id();
                long j2;
                if (valueOf != null) {
                    j2 = Table.nativeFindFirstInt(nativePtr, j, (long) com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface.realmGet$id());
                } else {
                    j2 = -1L;
                }
                // A second object carrying an id already in the table reaches the duplicate-key
                // call here instead of creating a row.
                if (j2 == -1L) {
                    j2 = OsObject.createRowWithPrimaryKey(table, j, com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface.realmGet$id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(valueOf);
                }
                map.put(syncVersionsRealm, Long.valueOf(j2));
                Number realmGet$favoritesVersion = com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface.realmGet$favoritesVersion();
                if (realmGet$favoritesVersion != null) {
                    Table.nativeSetLong(nativePtr, syncVersionsRealmColumnInfo.favoritesVersionColKey, j2, realmGet$favoritesVersion.longValue(), false);
                    int i2 = flowState + 19;
                    flowStep = i2 % 128;
                    int i3 = i2 % 2;
                }
                Number realmGet$paymentGroupsVersion = com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface.realmGet$paymentGroupsVersion();
                if (realmGet$paymentGroupsVersion != null) {
                    Table.nativeSetLong(nativePtr, syncVersionsRealmColumnInfo.paymentGroupsVersionColKey, j2, realmGet$paymentGroupsVersion.longValue(), false);
                    int i2 = flowStep + 89;
                    flowState = i2 % 128;
                    int i3 = i2 % 2;
                }
                Number realmGet$accountSettingsVersion = com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface.realmGet$accountSettingsVersion();
                if (realmGet$accountSettingsVersion != null) {
                    Table.nativeSetLong(nativePtr, syncVersionsRealmColumnInfo.accountSettingsVersionColKey, j2, realmGet$accountSettingsVersion.longValue(), false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing id is accepted: the matching row is reused instead of reported,
     * and every version column is written, null included, so the row ends up matching the object
     * exactly. Returns the row's object key; a live proxy from the same Realm file returns its own
     * key without any writes.
     */
    public static long insertOrUpdate(Realm realm, SyncVersionsRealm syncVersionsRealm, Map<RealmModel, Long> map) {
        int i = 2 % 2;
        check: {
            if (syncVersionsRealm instanceof RealmObjectProxy && !RealmObject.isFrozen(syncVersionsRealm)) {
                int i2 = flowState + 83;
                flowStep = i2 % 128;
                RealmObjectProxy realmObjectProxy;
                if (i2 % 2 == 0) {
                    realmObjectProxy = (RealmObjectProxy) syncVersionsRealm;
                    BaseRealm realm$realm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                    int i3 = 70 / 0;
                    if (realm$realm == null) {
                        break check;
                    }
                } else {
                    realmObjectProxy = (RealmObjectProxy) syncVersionsRealm;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() == null) {
                        break check;
                    }
                }
                int i3 = flowStep + 49;
                flowState = i3 % 128;
                int i4 = i3 % 2;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(SyncVersionsRealm.class);
        long nativePtr = table.getNativePtr();
        SyncVersionsRealmColumnInfo syncVersionsRealmColumnInfo = (SyncVersionsRealmColumnInfo) realm.getSchema().getColumnInfo(SyncVersionsRealm.class);
        long j = syncVersionsRealmColumnInfo.idColKey;
        com_dortatra_mpesa_orgstorage_model_SyncVersionsRealmRealmProxyInterface com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface = (com_dortatra_mpesa_orgstorage_model_SyncVersionsRealmRealmProxyInterface) syncVersionsRealm;
        long j2;
        // Boxing an int never yields null, so this branch always performs the lookup, and -1 only
        // means that no row has the id.
        if (Integer.valueOf(com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface.realmGet$id()) != null) {
            j2 = Table.nativeFindFirstInt(nativePtr, j, (long) com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface.realmGet$id());
        } else {
            j2 = -1L;
        }
        // For example, id 3 already stored: the lookup returns that row's key and the row is
        // overwritten. Id 3 absent: -1 leads to a new row created with primary key 3.
        long createRowWithPrimaryKey = j2 == -1L ? OsObject.createRowWithPrimaryKey(table, j, Integer.valueOf(com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface.realmGet$id())) : j2;
        map.put(syncVersionsRealm, Long.valueOf(createRowWithPrimaryKey));
        Number realmGet$favoritesVersion = com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface.realmGet$favoritesVersion();
        if (realmGet$favoritesVersion != null) {
            Table.nativeSetLong(nativePtr, syncVersionsRealmColumnInfo.favoritesVersionColKey, createRowWithPrimaryKey, realmGet$favoritesVersion.longValue(), false);
        } else {
            // Writing null explicitly is what sets this method apart from insert, which leaves
            // null values unwritten.
            Table.nativeSetNull(nativePtr, syncVersionsRealmColumnInfo.favoritesVersionColKey, createRowWithPrimaryKey, false);
        }
        Number realmGet$paymentGroupsVersion = com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface.realmGet$paymentGroupsVersion();
        if (realmGet$paymentGroupsVersion != null) {
            Table.nativeSetLong(nativePtr, syncVersionsRealmColumnInfo.paymentGroupsVersionColKey, createRowWithPrimaryKey, realmGet$paymentGroupsVersion.longValue(), false);
            int i2 = flowState + 29;
            flowStep = i2 % 128;
            int i3 = i2 % 2;
        } else {
            Table.nativeSetNull(nativePtr, syncVersionsRealmColumnInfo.paymentGroupsVersionColKey, createRowWithPrimaryKey, false);
        }
        Number realmGet$accountSettingsVersion = com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface.realmGet$accountSettingsVersion();
        if (realmGet$accountSettingsVersion != null) {
            int i2 = flowState + 103;
            flowStep = i2 % 128;
            int i3 = i2 % 2;
            Table.nativeSetLong(nativePtr, syncVersionsRealmColumnInfo.accountSettingsVersionColKey, createRowWithPrimaryKey, realmGet$accountSettingsVersion.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, syncVersionsRealmColumnInfo.accountSettingsVersionColKey, createRowWithPrimaryKey, false);
        }
        return createRowWithPrimaryKey;
    }

    /**
     * Iterator form of insertOrUpdate: shared table data is fetched once, objects already in map
     * are skipped, live proxies from the same file record their own key, and all others are
     * created or overwritten with null version values stored as null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        int i = 2 % 2;
        Table table = realm.getTable(SyncVersionsRealm.class);
        long nativePtr = table.getNativePtr();
        SyncVersionsRealmColumnInfo syncVersionsRealmColumnInfo = (SyncVersionsRealmColumnInfo) realm.getSchema().getColumnInfo(SyncVersionsRealm.class);
        long j = syncVersionsRealmColumnInfo.idColKey;
        int i2 = flowStep + 71;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        while (it.hasNext()) {
            SyncVersionsRealm syncVersionsRealm = (SyncVersionsRealm) it.next();
            if (!map.containsKey(syncVersionsRealm)) {
                if (syncVersionsRealm instanceof RealmObjectProxy && !RealmObject.isFrozen(syncVersionsRealm)) {
                    int i4 = flowStep + 37;
                    flowState = i4 % 128;
                    int i5 = i4 % 2;
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) syncVersionsRealm;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        map.put(syncVersionsRealm, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                com_dortatra_mpesa_orgstorage_model_SyncVersionsRealmRealmProxyInterface com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface = (com_dortatra_mpesa_orgstorage_model_SyncVersionsRealmRealmProxyInterface) syncVersionsRealm;
                long j2;
                if (Integer.valueOf(com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface.realmGet$id()) != null) {
                    j2 = Table.nativeFindFirstInt(nativePtr, j, (long) com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface.realmGet$id());
                } else {
                    j2 = -1L;
                }
                if (j2 == -1L) {
                    int i4 = flowState + 53;
                    flowStep = i4 % 128;
                    if (i4 % 2 == 0) {
                        OsObject.createRowWithPrimaryKey(table, j, com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface.realmGet$id());
                        ((Object) null).hashCode();
                        throw null;
                    }
                    j2 = OsObject.createRowWithPrimaryKey(table, j, com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface.realmGet$id());
                }
                map.put(syncVersionsRealm, Long.valueOf(j2));
                Number realmGet$favoritesVersion = com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface.realmGet$favoritesVersion();
                if (realmGet$favoritesVersion != null) {
                    Table.nativeSetLong(nativePtr, syncVersionsRealmColumnInfo.favoritesVersionColKey, j2, realmGet$favoritesVersion.longValue(), false);
                } else {
                    Table.nativeSetNull(nativePtr, syncVersionsRealmColumnInfo.favoritesVersionColKey, j2, false);
                }
                Number realmGet$paymentGroupsVersion = com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface.realmGet$paymentGroupsVersion();
                if (realmGet$paymentGroupsVersion != null) {
                    int i4 = flowState + 9;
                    flowStep = i4 % 128;
                    int i5 = i4 % 2;
                    Table.nativeSetLong(nativePtr, syncVersionsRealmColumnInfo.paymentGroupsVersionColKey, j2, realmGet$paymentGroupsVersion.longValue(), false);
                } else {
                    Table.nativeSetNull(nativePtr, syncVersionsRealmColumnInfo.paymentGroupsVersionColKey, j2, false);
                }
                Number realmGet$accountSettingsVersion = com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface.realmGet$accountSettingsVersion();
                if (realmGet$accountSettingsVersion != null) {
                    int i4 = flowStep + 81;
                    flowState = i4 % 128;
                    int i5 = i4 % 2;
                    Table.nativeSetLong(nativePtr, syncVersionsRealmColumnInfo.accountSettingsVersionColKey, j2, realmGet$accountSettingsVersion.longValue(), false);
                } else {
                    Table.nativeSetNull(nativePtr, syncVersionsRealmColumnInfo.accountSettingsVersionColKey, j2, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object for depths from minDepth up to i. Returns null
     * when the object is null or minDepth exceeds i. map keeps each copy with the shallowest depth
     * it was made at: a copy made at the same or a shallower depth is returned as is, while one
     * made deeper is refilled and its depth lowered.
     */
    public static SyncVersionsRealm createDetachedCopy(SyncVersionsRealm syncVersionsRealm, int minDepth, int i, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        int i2 = 2 % 2;
        // For example minDepth 2 with i 1 returns null, while minDepth 0 with i 0 produces a copy.
        if (minDepth <= i && syncVersionsRealm != null) {
            RealmObjectProxy.CacheData cacheData = map.get(syncVersionsRealm);
            SyncVersionsRealm syncVersionsRealm2;
            if (cacheData == null) {
                syncVersionsRealm2 = new SyncVersionsRealm();
                map.put(syncVersionsRealm, new RealmObjectProxy.CacheData<>(minDepth, syncVersionsRealm2));
                int i3 = flowState + 47;
                flowStep = i3 % 128;
                if (i3 % 2 == 0) {
                    int i4 = 3 / 2;
                }
            } else {
                // A cached copy recorded at depth 1 is reused for a request at depth 1 or 2, but a
                // request at depth 0 refills it and records 0.
                if (minDepth >= cacheData.minDepth) {
                    int i3 = flowState + 57;
                    flowStep = i3 % 128;
                    int i4 = i3 % 2;
                    return (SyncVersionsRealm) cacheData.object;
                }
                syncVersionsRealm2 = (SyncVersionsRealm) cacheData.object;
                cacheData.minDepth = minDepth;
            }
            com_dortatra_mpesa_orgstorage_model_SyncVersionsRealmRealmProxyInterface com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface = (com_dortatra_mpesa_orgstorage_model_SyncVersionsRealmRealmProxyInterface) syncVersionsRealm2;
            com_dortatra_mpesa_orgstorage_model_SyncVersionsRealmRealmProxyInterface com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface2 = (com_dortatra_mpesa_orgstorage_model_SyncVersionsRealmRealmProxyInterface) syncVersionsRealm;
            Realm realm = (Realm) ((RealmObjectProxy) syncVersionsRealm).realmGet$proxyState().getRealm$realm();
            // Values are read through the source's proxy getters, so the source must still be a
            // valid managed object; each getter runs checkIfValid on its Realm.
            com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface.realmSet$id(com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface2.realmGet$id());
            com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface.realmSet$favoritesVersion(com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface2.realmGet$favoritesVersion());
            com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface.realmSet$paymentGroupsVersion(com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface2.realmGet$paymentGroupsVersion());
            com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface.realmSet$accountSettingsVersion(com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface2.realmGet$accountSettingsVersion());
            return syncVersionsRealm2;
        }
        return null;
    }

    /**
     * Overwrites the row behind the managed object syncVersionsRealm with every value from
     * syncVersionsRealm2, nulls included, through an OsObjectBuilder and
     * updateExistingTopLevelObject, then returns the managed object. copyOrUpdate calls it only
     * after finding that row by the same id that is written here.
     */
    static SyncVersionsRealm update(Realm realm, SyncVersionsRealmColumnInfo syncVersionsRealmColumnInfo, SyncVersionsRealm syncVersionsRealm, SyncVersionsRealm syncVersionsRealm2, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        int i = 2 % 2;
        com_dortatra_mpesa_orgstorage_model_SyncVersionsRealmRealmProxyInterface com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface = (com_dortatra_mpesa_orgstorage_model_SyncVersionsRealmRealmProxyInterface) syncVersionsRealm;
        com_dortatra_mpesa_orgstorage_model_SyncVersionsRealmRealmProxyInterface com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface2 = (com_dortatra_mpesa_orgstorage_model_SyncVersionsRealmRealmProxyInterface) syncVersionsRealm2;
        Table table = realm.getTable(SyncVersionsRealm.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.addInteger(syncVersionsRealmColumnInfo.idColKey, Integer.valueOf(com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface2.realmGet$id()));
        osObjectBuilder.addInteger(syncVersionsRealmColumnInfo.favoritesVersionColKey, com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface2.realmGet$favoritesVersion());
        osObjectBuilder.addInteger(syncVersionsRealmColumnInfo.paymentGroupsVersionColKey, com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface2.realmGet$paymentGroupsVersion());
        osObjectBuilder.addInteger(syncVersionsRealmColumnInfo.accountSettingsVersionColKey, com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxyinterface2.realmGet$accountSettingsVersion());
        osObjectBuilder.updateExistingTopLevelObject();
        int i2 = flowStep + 97;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return syncVersionsRealm;
    }

    @Override
    public boolean equals(Object obj) {
        int i = 2 % 2;
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            com_dortatra_mpesa_orgstorage_model_SyncVersionsRealmRealmProxy com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxy = (com_dortatra_mpesa_orgstorage_model_SyncVersionsRealmRealmProxy) obj;
            BaseRealm realm$realm = this.proxyState.getRealm$realm();
            BaseRealm realm$realm2 = com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxy.proxyState.getRealm$realm();
            // Paths, and further down table names, are compared null-safely: two nulls count as
            // equal, one null does not.
            String path = realm$realm.getPath();
            String path2 = realm$realm2.getPath();
            if (path != null) {
                int i2 = flowState + 105;
                flowStep = i2 % 128;
                if (i2 % 2 == 0) {
                    path.equals(path2);
                    throw null;
                }
                if (!path.equals(path2)) {
                    return false;
                }
            } else if (path2 != null) {
                return false;
            }
            if (realm$realm.isFrozen() != realm$realm2.isFrozen()) {
                return false;
            }
            if (!realm$realm.sharedRealm.getVersionID().equals(realm$realm2.sharedRealm.getVersionID())) {
                int i2 = flowState + 49;
                flowStep = i2 % 128;
                return i2 % 2 == 0;
            }
            String name = this.proxyState.getRow$realm().getTable().getName();
            String name2 = com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxy.proxyState.getRow$realm().getTable().getName();
            if (name != null) {
                if (!name.equals(name2)) {
                    int i2 = flowStep + 65;
                    flowState = i2 % 128;
                    int i3 = i2 % 2;
                    return false;
                }
            } else if (name2 != null) {
                return false;
            }
            // The object key identifies the row within its table, so it is the final test once
            // file, version and table agree.
            if (this.proxyState.getRow$realm().getObjectKey() != com_dortatra_mpesa_orgstorage_model_syncversionsrealmrealmproxy.proxyState.getRow$realm().getObjectKey()) {
                int i2 = flowStep + 91;
                flowState = i2 % 128;
                int i3 = i2 % 2;
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int i = 2 % 2;
        int i2 = flowStep + 39;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        String path = this.proxyState.getRealm$realm().getPath();
        String name = this.proxyState.getRow$realm().getTable().getName();
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        int i4 = 0;
        int hashCode;
        if (path != null) {
            hashCode = path.hashCode();
            int i5 = flowState + 121;
            flowStep = i5 % 128;
            int i6 = i5 % 2;
        } else {
            hashCode = 0;
        }
        if (name != null) {
            int i5 = flowState + 47;
            flowStep = i5 % 128;
            if (i5 % 2 == 0) {
                name.hashCode();
                throw null;
            }
            i4 = name.hashCode();
        }
        // 527 is 17 * 31. With path and name hashes of 0 and object key 5 the result is (527 * 31
        // + 0) * 31 + 5 = 506452.
        hashCode += 527;
        // The key's high and low 32 bits are XORed before narrowing; key 4294967297 has high half
        // 1 and low half 1 and so folds to 0.
        return (hashCode * 31 + i4) * 31 + (int) ((objectKey >>> 32) ^ objectKey);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        int i = 2 % 2;
        int i2 = flowState + 91;
        int i3 = flowStep = i2 % 128;
        int i4 = i2 % 2;
        ProxyState<SyncVersionsRealm> proxyState = this.proxyState;
        int i5 = i3 + 15;
        flowState = i5 % 128;
        int i6 = i5 % 2;
        return proxyState;
    }

    static {
        // Order matters here: the counters are set first, initChars fills encodedChars, and only
        // then is the schema description built, because createExpectedObjectSchemaInfo calls
        // decodeChars, which reads encodedChars.
        ENCODED_BYTES_SEED = 203;
        decodeState = 0;
        decodeStep = 1;
        flowState = 0;
        flowStep = 1;
        initChars();
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        int i = flowStep + 39;
        flowState = i % 128;
        if (i % 2 != 0) {
            int i2 = 16 / 0;
        }
    }
}
