/*
 * Maps the AvailableFeaturesCategoryRealm model onto an embedded Realm table with three persisted
 * columns: a required string name, a list of required strings and a required integer. The nested
 * column-info class resolves the three column keys from the schema. Each proxy instance takes
 * those keys, its Realm and its row from the thread-local object context in
 * realm$injectObjectContext, and its accessors then read and write that row directly. Static
 * helpers move data between unmanaged objects, JSON and the database: copy and update use
 * OsObjectBuilder, insert and insertOrUpdate write through native table calls under a parent
 * object, and createDetachedCopy builds unmanaged copies. Several column and JSON key names are
 * built at runtime by the private decode helpers, which read static tables the static initializer
 * must fill before the schema is built.
 */
package io.realm;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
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

import com.dortatra.mpesa.orgstorage.model.AvailableFeaturesCategoryRealm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import runtime.CharDecodeState;
import runtime.CipherState;
import runtime.ReflectionCache;
import runtime.RotateState;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of AvailableFeaturesCategoryRealm: an instance stands for one row and keeps no
 * field values of its own, so every getter and setter goes through proxyState to the database.
 * Unmanaged objects, such as the one createUsingJsonStream returns, are plain model instances and
 * never pass through these accessors. The class also carries the static schema, copy, insert and
 * JSON helpers that Realm's generated mediator calls for this model.
 */
@SuppressWarnings("all")
public class com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy extends AvailableFeaturesCategoryRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxyInterface {
    /**
     * Source characters for decodeString, read at charTable[offset + index]; any offset and length
     * passed to decodeString must stay inside this array or the read throws
     * ArrayIndexOutOfBoundsException. Assigned only by initCharTable.
     */
    private static char[] charTable;
    private static final String NO_ALIAS = "";
    /**
     * Key material for decodeBlocks, assigned by initIntTable. Each entry is passed through a
     * reflective int-to-int method before use, and the round loop reads indices 0 to 17, so this
     * table must yield at least eighteen keys.
     */
    private static int[] intTable;
    /**
     * Seed handed to the mixing method for every character decodeString produces; set together
     * with charTable in initCharTable, so both must be assigned before the first decodeString
     * call.
     */
    private static long longKey;
    /**
     * Byte source for decodeByteStringG, which builds the method name used to transform key
     * entries inside decodeBlocks.
     */
    private static final byte[] stringDataG = {};
    private static final int stringOffsetH;
    /**
     * flagA and flagB are counters that the decode helpers advance by fixed steps and keep in the
     * range 0 to 127 by taking the sum modulo 128.
     */
    private static int flagA;
    private static int flagB;
    /**
     * Byte source for decodeByteStringD; toString reads its entries 17, 24, 32, 35 and 79 to form
     * the parameters for the names it decodes, so those indices must exist.
     */
    private static final byte[] stringDataD;
    private static final int stringShiftE;
    /**
     * Byte source for decodeByteStringA; toString reads entries 7 and 19 as parameters, and the
     * order in which it passes them selects which of two static fields it reads or writes.
     */
    private static final byte[] stringDataA;
    private static final int stringShiftB;
    /**
     * stateIndex and valueIndex are counters shared by almost every method of the class; each
     * update adds a constant and keeps the result modulo 128, and the parity of the new value
     * picks between branches in several methods.
     */
    private static int stateIndex;
    private static int valueIndex;
    /**
     * Schema description built once while the class initialises and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Lazily created wrapper over the native string list, kept so repeated calls to
     * realmGet$categoryFeatures return the same RealmList instead of a new one each time.
     */
    private RealmList<String> categoryFeaturesRealmList;
    /**
     * Column keys for the table this proxy reads, taken from the object context in
     * realm$injectObjectContext; every accessor indexes the row with these keys.
     */
    private AvailableFeaturesCategoryRealmColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the accept-default-value flag and the excluded field names for
     * this instance; null until realm$injectObjectContext runs, and every accessor dereferences
     * it.
     */
    private ProxyState<AvailableFeaturesCategoryRealm> proxyState;

    static {
        stringOffsetH = 44;
        flagA = 0;
        flagB = 1;
        stringDataD = new byte[]{};
        stringShiftE = 7;
        stringDataA = new byte[]{};
        stringShiftB = 75;
        stateIndex = 0;
        valueIndex = 1;
        // The two tables are filled before createExpectedObjectSchemaInfo runs because that method
        // calls decodeString, which reads charTable and longKey; moving these calls after the
        // schema line would make the decoding read unset tables.
        initIntTable();
        initCharTable();
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        int i = stateIndex + 93;
        valueIndex = i % 128;
        int i2 = i % 2;
    }

    /**
     * Holds the three column keys of this model's table. One instance is built from the schema by
     * createColumnInfo, and copies are made through copy(boolean), so a new persisted field needs
     * a key field here, a line in the schema constructor and a line in copy.
     */
    static final class AvailableFeaturesCategoryRealmColumnInfo extends ColumnInfo {
        private static int stateFlagA;
        private static int stateFlagB = 1;
        private static int copyIndex = 1;
        /**
         * Second argument to the reflective character-mapping call in decodeColumnName; it is the
         * same for every character of every column name.
         */
        private static int stateKey = 1871919913;
        private static int stateCount;

        /**
         * Native column keys returned by addColumnDetails; the accessors, OsObjectBuilder calls
         * and native setters all address columns only through these three values.
         */
        long categoryNameColKey;
        long categoryFeaturesColKey;
        long indexColKey;

        /**
         * Resolves each column in three steps: decode the Java field name (except for
         * categoryFeatures, which is a literal), decode the internal column name, then register
         * both with addColumnDetails, which returns the column key found in objectSchemaInfo for
         * that internal name.
         */
        AvailableFeaturesCategoryRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for three column details, matching the three persisted properties declared in
            // createExpectedObjectSchemaInfo; the two must change together.
            super(3);
            // Looks up this table's schema by the internal class name, so INTERNAL_CLASS_NAME must
            // match the name the schema was built with.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo(com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy.ClassNameHelper.INTERNAL_CLASS_NAME);
            int length = MotionEvent.axisFromString("") + 13;
            float complexToFloat = TypedValue.complexToFloat(0);
            // TypedValue.complexToFloat(0) is 0.0, so the sign expression gives 0 and the offset
            // is 168; the same result holds for the subtraction in the offset two lines further
            // on.
            int offset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 168;
            int shift = 2 - TextUtils.indexOf("", "", 0);
            char[] chars = {};
            Object[] decoded = new Object[1];
            // The decoded text arrives in decoded[0] rather than as a return value; it is interned
            // so every lookup of this name shares one String instance.
            decodeColumnName(length, offset, false, shift, chars, decoded);
            String fieldName = ((String) decoded[0]).intern();
            int length2 = AndroidCharacter.getMirror('0') - 36;
            float complexToFloat2 = TypedValue.complexToFloat(0);
            int offset2 = 168 - (complexToFloat2 > 0.0F ? 1 : complexToFloat2 == 0.0F ? 0 : -1);
            int shift2 = 2 - Color.red(0);
            char[] chars2 = {};
            Object[] decoded2 = new Object[1];
            decodeColumnName(length2, offset2, false, shift2, chars2, decoded2);
            // The first string is the Java field name and the second the internal column name; the
            // returned key is what realmGet$categoryName and realmSet$categoryName use.
            this.categoryNameColKey = addColumnDetails(fieldName, ((String) decoded2[0]).intern(), objectSchemaInfo);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int length3 = 12 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int offset3 = 172 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            int shift3 = 9 - (ViewConfiguration.getTouchSlop() >> 8);
            char[] chars3 = {};
            Object[] decoded3 = new Object[1];
            // This call passes reverse as true, so after the character mapping and rotation the
            // decoded name is also reversed.
            decodeColumnName(length3, offset3, true, shift3, chars3, decoded3);
            // Only this column's Java name is written as a literal; the JSON helpers and the list
            // setter also use the literal "categoryFeatures", so renaming the field means changing
            // all of them.
            this.categoryFeaturesColKey = addColumnDetails("categoryFeatures", ((String) decoded3[0]).intern(), objectSchemaInfo);
            int length4 = TextUtils.getCapsMode("", 0, 0) + 5;
            // Color.rgb(0, 0, 0) returns 0xFF000000, which as an int is -16777216, so the offset
            // comes to 16777388 - 16777216 = 172.
            int offset4 = Color.rgb(0, 0, 0) + 16777388;
            int shift4 = 1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            char[] chars4 = {};
            Object[] decoded4 = new Object[1];
            decodeColumnName(length4, offset4, true, shift4, chars4, decoded4);
            String fieldName2 = ((String) decoded4[0]).intern();
            int length5 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 10;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int offset5 = 170 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            int shift5 = TextUtils.getOffsetBefore("", 0) + 3;
            char[] chars5 = {};
            Object[] decoded5 = new Object[1];
            decodeColumnName(length5, offset5, false, shift5, chars5, decoded5);
            // Key of the integer column; realmGet$index narrows the stored long back to int when
            // it reads it.
            this.indexColKey = addColumnDetails(fieldName2, ((String) decoded5[0]).intern(), objectSchemaInfo);
        }

        /**
         * Builds a copy of an existing column info; the superclass takes the mutability flag, and
         * copy(source, this) then transfers the three keys.
         */
        AvailableFeaturesCategoryRealmColumnInfo(ColumnInfo columnInfo, boolean z) {
            super(columnInfo, z);
            copy(columnInfo, this);
        }

        @Override
        public final ColumnInfo copy(boolean z) {
            int i = 2 % 2;
            ColumnInfo columnInfo = new AvailableFeaturesCategoryRealmColumnInfo(this, z);
            int i2 = stateCount + 95;
            copyIndex = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            return columnInfo;
        }

        @Override
        public final void copy(ColumnInfo source, ColumnInfo destination) {
            int i = 2 % 2;
            int i2 = stateCount + 115;
            copyIndex = i2 % 128;
            int i3 = i2 % 2;
            // Both arguments must be instances of this column info class; any other ColumnInfo
            // subtype makes these casts throw ClassCastException.
            AvailableFeaturesCategoryRealmColumnInfo src = (AvailableFeaturesCategoryRealmColumnInfo) source;
            AvailableFeaturesCategoryRealmColumnInfo dst = (AvailableFeaturesCategoryRealmColumnInfo) destination;
            dst.categoryNameColKey = src.categoryNameColKey;
            dst.categoryFeaturesColKey = src.categoryFeaturesColKey;
            dst.indexColKey = src.indexColKey;
            int i4 = stateCount + 31;
            copyIndex = i4 % 128;
            if (i4 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        // Decodes an obfuscated column name into out[0]: shifts each char, maps it reflectively,
        // then optionally rotates and reverses the result.
        private static void decodeColumnName(int length, int offset, boolean reverse, int shift, char[] chars, Object[] out) {
            try {
                int i = 2 % 2;
                // state carries the current index, the current source character and the rotation
                // amount. This method never increments state.index itself, so the loops depend on
                // the reflective call made with state as both arguments to move the index forward.
                RotateState state = new RotateState();
                // length sets the size of the result; chars is read at each index below length, so
                // chars must hold at least length entries.
                char[] decodedChars = new char[length];
                state.index = 0;
                Throwable error;
                decode: while (true) {
                    if (state.index >= length) {
                        // Rotates the decoded characters left by shift: with length 5, shift 2 and
                        // "abcde", the first copy puts "ab" at positions 3 and 4 and the second
                        // puts "cde" at 0 to 2, giving "cdeab". A shift larger than length makes
                        // the array copies throw.
                        if (shift > 0) {
                            state.shift = shift;
                            char[] copy = new char[length];
                            System.arraycopy(decodedChars, 0, copy, 0, length);
                            System.arraycopy(copy, 0, decodedChars, length - state.shift, state.shift);
                            System.arraycopy(copy, state.shift, decodedChars, 0, length - state.shift);
                            int i2 = stateFlagA + 19;
                            stateFlagB = i2 % 128;
                            if (i2 % 2 == 0) {
                                int i3 = 5 % 2;
                            }
                        }
                        // Reversal runs after the rotation, so the two steps do not commute:
                        // "cdeab" reversed becomes "baedc".
                        if (reverse) {
                            int i2 = stateFlagA + 31;
                            stateFlagB = i2 % 128;
                            int i3 = i2 % 2;
                            char[] reversed = new char[length];
                            state.index = 0;
                            while (state.index < length) {
                                int i4 = stateFlagA + 47;
                                stateFlagB = i4 % 128;
                                int i5 = i4 % 2;
                                // Index k of the output takes the character at length - k - 1, so
                                // the first and last characters swap places, and so on inward.
                                reversed[state.index] = decodedChars[length - state.index - 1];
                                try {
                                    Object[] args = {state, state};
                                    Object method = ReflectionCache.methods.get(-116375402);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) (Color.argb(0, 0, 0, 0) + 50705), 76 - (ViewConfiguration.getTapTimeout() >> 16), TextUtils.indexOf("", "", 0, 0) + 62133)).getMethod("", Object.class, Object.class);
                                        ReflectionCache.methods.put(-116375402, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable th) {
                                    error = th;
                                    break decode;
                                }
                            }
                            decodedChars = reversed;
                        }
                        // The rotated and possibly reversed characters become the method's result,
                        // stored in out[0] so callers read it from the array they passed in.
                        String str = new String(decodedChars);
                        int i2 = stateFlagB + 43;
                        stateFlagA = i2 % 128;
                        int i3 = i2 % 2;
                        out[0] = str;
                        return;
                    }
                    int i2 = stateFlagA + 111;
                    stateFlagB = i2 % 128;
                    int i3 = i2 % 2;
                    state.current = chars[state.index];
                    // Each source character is offset by the offset argument before mapping; the
                    // sum is cast to char, so it wraps modulo 65536.
                    decodedChars[state.index] = (char) (offset + state.current);
                    int index = state.index;
                    char c = decodedChars[index];
                    int key = stateKey;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) c;
                        Object method = ReflectionCache.methods.get(-376865785);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (android.os.Process.getThreadPriority(0) + 20 >> 6), View.MeasureSpec.makeMeasureSpec(0, 0) + 81, (ViewConfiguration.getScrollBarSize() >> 8) + 44105)).getMethod("", int.class, int.class);
                            ReflectionCache.methods.put(-376865785, method);
                        }
                        // The mapping method takes the offset character and stateKey as ints and
                        // returns a boxed Character, which is unboxed into the output slot.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        error = th;
                        break;
                    }
                    decodedChars[index] = charValue;
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(-116375402);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (50705 - KeyEvent.normalizeMetaState(0)), 76 - TextUtils.getOffsetBefore("", 0), 62133 - Color.red(0))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-116375402, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable th) {
                        error = th;
                    }
                    break;
                }
                // Reflective failures arrive wrapped, so the cause is thrown when present to
                // surface the underlying exception instead of the wrapper.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable th) {
                // rethrow$ lets a checked Throwable leave this method, which declares no checked
                // exceptions, without being wrapped.
                throw rethrow$(th);
            }
        }

        /**
         * With T erased, the cast does nothing at runtime, so any Throwable, checked or not,
         * propagates unchanged; the RuntimeException return type only lets callers write throw
         * rethrow$(...) so the compiler sees the path end.
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    // Decodes an obfuscated string from the char table into out[0].
    private static void decodeString(char key, int offset, int length, Object[] out) {
        try {
            int i = 2 % 2;
            // Decoding takes two passes over the same index: the first fills encoded with one
            // mixed long per character, the second narrows each long into a char.
            CharDecodeState state = new CharDecodeState();
            // One slot per output character; length must not take offset + length past the end of
            // charTable.
            long[] encoded = new long[length];
            state.index = 0;
            int i2 = flagA + 109;
            flagB = i2 % 128;
            int i3 = i2 % 2;
            Throwable error;
            while (true) {
                if (state.index >= length) {
                    char[] chars = new char[length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= length) {
                            // Only reached after both passes finish; out[0] receives a string of
                            // exactly length characters.
                            out[0] = new String(chars);
                            return;
                        }
                        int i4 = flagB + 103;
                        flagA = i4 % 128;
                        int i5 = i4 % 2;
                        // Narrowing the long to char keeps only its low 16 bits, so any higher
                        // bits set by the mixing step are dropped.
                        chars[state.index] = (char) (int) encoded[state.index];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methods.get(-1013946521);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (View.MeasureSpec.getMode(0) + 33201), Color.green(0) + 71, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 61958)).getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-1013946521, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            error = th;
                            break;
                        }
                    }
                    break;
                }
                int i4 = flagA + 105;
                flagB = i4 % 128;
                int i5 = i4 % 2;
                int index = state.index;
                // The source character is read at offset + index, so each call decodes a
                // contiguous run of charTable starting at offset.
                char c = charTable[offset + state.index];
                long longValue;
                try {
                    Object[] args = {(int) c};
                    Object method = ReflectionCache.methods.get(-557190452);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getFadingEdgeLength() >> 16), (ViewConfiguration.getFadingEdgeLength() >> 16) + 55, TextUtils.indexOf("", "") + 61221)).getMethod("", int.class);
                        ReflectionCache.methods.put(-557190452, method);
                    }
                    // The first reflective step turns the character into a long before mixing.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    error = th;
                    break;
                }
                // The mix combines the value with the character position, the static longKey and
                // the caller's key, so the same source character decodes differently at different
                // positions or with a different key.
                long position = state.index;
                long seed = longKey;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = longValue;
                    Object method = ReflectionCache.methods.get(-1442191299);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (7715 - (ViewConfiguration.getScrollBarSize() >> 8)), 53 - View.resolveSizeAndState(0, 0, 0), TextUtils.indexOf("", '0', 0, 0) + 77928)).getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-1442191299, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    error = th;
                    break;
                }
                // Stored at the index captured before the call, since state.index may already have
                // moved when the advancing call runs.
                encoded[index] = mixed;
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methods.get(-1013946521);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (33201 - ExpandableListView.getPackedPositionGroup(0L)), TextUtils.lastIndexOf("", '0', 0) + 72, TextUtils.indexOf("", "") + 61958)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-1013946521, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable th) {
                    error = th;
                }
                break;
            }
            // As in the column-name decoder, the wrapped cause is rethrown when present so callers
            // see the real failure.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy() {
        // proxyState is assigned only in realm$injectObjectContext, so that method must already
        // have run when this body executes; newProxyInstance fills the thread-local context before
        // construction so the injection finds a realm and row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        int i = 2 % 2;
        int i2 = valueIndex + 15;
        int i3 = i2 % 128;
        stateIndex = i3;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Injection happens once per instance: an already set proxyState means this proxy is
        // bound, and a second call must not replace its row.
        if (proxyState != null) {
            i3 += 61;
            valueIndex = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 93 / 0;
            }
            return;
        }
        // The context holds what newProxyInstance set for the current thread; reading it after the
        // context has been cleared would bind this proxy to nothing.
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        columnInfo = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy.AvailableFeaturesCategoryRealmColumnInfo) realmObjectContext.getColumnInfo();
        // The accept-default-value flag and excluded fields copied here decide how the setters
        // behave while isUnderConstruction is true.
        proxyState = new ProxyState<AvailableFeaturesCategoryRealm>(this);
        proxyState.setRealm$realm(realmObjectContext.getRealm());
        proxyState.setRow$realm(realmObjectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
        int i6 = valueIndex + 47;
        stateIndex = i6 % 128;
        int i7 = i6 % 2;
    }

    // Decodes an obfuscated string from 32-bit blocks with 16 rounds and 18 round keys into out[0].
    private static void decodeBlocks(int length, int[] data, Object[] out) {
        try {
            int i = 2 % 2;
            // state carries the block index and the left and right 32-bit halves; as in the other
            // decoders, the index moves only through the reflective call made with state.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int of data yields two chars, so the buffer holds data.length * 2 characters,
            // and the length argument must not exceed that.
            char[] result = new char[data.length * 2];
            int[] keys = intTable;
            Throwable error;
            decode: {
                // Each key is first passed through a reflective int-to-int method whose name comes
                // from decodeByteStringG; any failure here ends decoding through the error path
                // below.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] transformed = new int[keyCount];
                    for (int j = 0; j < keyCount; j++) {
                        int key = keys[j];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.methods.get(1475278742);
                            if (method == null) {
                                char c = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                float minVolume = AudioTrack.getMinVolume();
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class clazz = (Class) ReflectionCache.loadClass(c,
                                        28 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        821 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                                byte b = (byte) 0;
                                byte b2 = b;
                                Object[] name = new Object[1];
                                decodeByteStringG(b, b2, b2, name);
                                method = clazz.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(1475278742, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            error = th;
                            break decode;
                        }
                        transformed[j] = intValue;
                    }
                    keys = transformed;
                }
                int keyLength = keys.length;
                // roundKeys has as many slots as the transformed keys, and the loop below reads
                // indices 0 to 17, so fewer than eighteen keys makes the round loop throw.
                int[] roundKeys = new int[keyLength];
                int[] source = intTable;
                if (source != null) {
                    int i2 = flagB + 95;
                    flagA = i2 % 128;
                    int[] transformed;
                    int j;
                    int sourceLength;
                    if (i2 % 2 != 0) {
                        sourceLength = source.length;
                        transformed = new int[sourceLength];
                        j = 1;
                    } else {
                        sourceLength = source.length;
                        transformed = new int[sourceLength];
                        j = 0;
                    }
                    for (; j < sourceLength; j++) {
                        int key = source[j];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.methods.get(1475278742);
                            if (method == null) {
                                Class clazz = (Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("", '0', 0) + 1), 28 - KeyEvent.keyCodeFromString(""), KeyEvent.getDeadChar(0, 0) + 820);
                                byte b = (byte) 0;
                                byte b2 = b;
                                Object[] name = new Object[1];
                                decodeByteStringG(b, b2, b2, name);
                                method = clazz.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(1475278742, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            error = th;
                            break decode;
                        }
                        transformed[j] = intValue;
                    }
                    source = transformed;
                }
                // The round keys are taken from a second transformed copy of intTable, one per
                // slot of roundKeys.
                System.arraycopy(source, 0, roundKeys, 0, keyLength);
                state.index = 0;
                blocks: while (true) {
                    if (state.index < data.length) {
                        // Each block takes two ints: data[index] and data[index + 1]. Splitting
                        // each int into 16-bit halves and rebuilding it gives back the same bits,
                        // so left equals data[index] and right equals data[index + 1]; data must
                        // therefore hold whole pairs.
                        block[0] = (char) (data[state.index] >> 16);
                        block[1] = (char) data[state.index];
                        block[2] = (char) (data[state.index + 1] >> 16);
                        block[3] = (char) data[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // The key array is mixed once before and once after every block, so each
                        // block sees a different key schedule and blocks must be decoded in order.
                        CipherState.mixKeys(roundKeys);
                        // Sixteen rounds, each XORing left with that round's key, passing it
                        // through roundFunction and a reflective step, then moving right into left
                        // and the step's result into right.
                        for (int round = 0; round < 16; round++) {
                            int i2 = flagB + 107;
                            flagA = i2 % 128;
                            int i3 = i2 % 2;
                            state.left ^= roundKeys[round];
                            int roundValue = CipherState.roundFunction(state.left);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = roundValue;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(-1326162404);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    char c = (char) (46265 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                    int i4 = 67 - MotionEvent.axisFromString("");
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = ((Class) ReflectionCache.loadClass(c, i4,
                                            81859 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methods.put(-1326162404, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                error = th;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = intValue;
                        }
                        // The swap undoes the exchange done by the last round, and keys 16 and 17
                        // are XORed into the halves afterwards, so the key array needs eighteen
                        // entries in total.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int leftValue = state.left;
                        int rightValue = state.right;
                        // The unsigned shift keeps the high 16 bits of each half free of sign
                        // extension before they are narrowed to char.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.mixKeys(roundKeys);
                        // The four characters of a block land at index * 2 to index * 2 + 3, which
                        // fits the buffer only when index advances by two ints per block.
                        result[state.index * 2] = block[0];
                        result[state.index * 2 + 1] = block[1];
                        result[state.index * 2 + 2] = block[2];
                        result[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methods.get(952260705);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class) ReflectionCache.loadClass((char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 30923),
                                        52 - Drawable.resolveOpacity(0, 0),
                                        58770 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(952260705, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable th) {
                            error = th;
                            break;
                        }
                    }
                    // Only the first length characters are kept; any extra characters produced by
                    // the last block are dropped.
                    out[0] = new String(result, 0, length);
                    return;
                }
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$categoryName() {
        int i = 2 % 2;
        int i2 = stateIndex + 9;
        valueIndex = i2 % 128;
        String value;
        if (i2 % 2 == 0) {
            proxyState.getRealm$realm().checkIfValid();
            value = (String) proxyState.getRow$realm().getString(columnInfo.categoryNameColKey);
            int i3 = 0 / 0;
        } else {
            // checkIfValid throws if the Realm is closed or used from a thread other than its own,
            // so reading a stale proxy fails here rather than in native code.
            proxyState.getRealm$realm().checkIfValid();
            value = (String) proxyState.getRow$realm().getString(columnInfo.categoryNameColKey);
        }
        return value;
    }

    @Override
    public void realmSet$categoryName(String value) {
        int i = 2 % 2;
        int i2 = stateIndex + 73;
        valueIndex = i2 % 128;
        int i3 = i2 % 2;
        // Once construction is finished the value is written straight to the row; null is rejected
        // because the column is declared required in the schema.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'categoryName' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.categoryNameColKey, value);
            return;
        }
        int i4 = stateIndex + 55;
        valueIndex = i4 % 128;
        int i5 = i4 % 2;
        // While the proxy is being constructed, the value is written only when default values are
        // accepted; otherwise the call does nothing. This setter does not check the excluded-field
        // list.
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'categoryName' to null.");
            }
            // Writes through the table with the default flag set to true, marking the value as a
            // default rather than an explicit write.
            row.getTable().setString(columnInfo.categoryNameColKey, row.getObjectKey(), value, true);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<String> realmGet$categoryFeatures() {
        int i = 2 % 2;
        int i2 = valueIndex + 23;
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            proxyState.getRealm$realm().checkIfValid();
            ((Object) null).hashCode();
            throw null;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The list wrapper is created once per proxy and then reused, so callers share one live
        // RealmList whose contents follow the row.
        if (categoryFeaturesRealmList != null) {
            int i4 = valueIndex + 79;
            stateIndex = i4 % 128;
            int i5 = i4 % 2;
            return categoryFeaturesRealmList;
        }
        Class<String> clazz = String.class;
        // The column is opened as a string list; the key must belong to a STRING_LIST column or
        // the native lookup fails.
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.categoryFeaturesColKey, RealmFieldType.STRING_LIST);
        categoryFeaturesRealmList = new RealmList<String>(clazz, osList, proxyState.getRealm$realm());
        return categoryFeaturesRealmList;
    }

    @Override
    public void realmSet$categoryFeatures(RealmList<String> categoryFeatures) {
        int i = 2 % 2;
        // During construction the list is left alone when default values are not accepted or when
        // the caller excluded this field, which lets an importer fill the list itself after
        // creation.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            int i2 = valueIndex + 51;
            stateIndex = i2 % 128;
            int i3 = i2 % 2;
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("categoryFeatures")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.categoryFeaturesColKey, RealmFieldType.STRING_LIST);
        // The stored list is emptied before the new elements are added, so the call replaces the
        // contents; passing null leaves the stored list empty rather than unchanged.
        osList.removeAll();
        if (categoryFeatures == null) {
            return;
        }
        Iterator<String> it = categoryFeatures.iterator();
        while (it.hasNext()) {
            int i4 = valueIndex + 105;
            stateIndex = i4 % 128;
            if (i4 % 2 != 0) {
                String next = it.next();
                ((Object) null).hashCode();
                throw null;
            }
            String next = it.next();
            // The schema requires non-null elements, so a null element ends the loop with an
            // IllegalArgumentException; elements added before it stay in the native list within
            // the current write.
            if (next == null) {
                throw new IllegalArgumentException("Storing 'null' into categoryFeatures' is not allowed by the schema.");
            }
            osList.addString(next);
        }
        int i6 = stateIndex + 15;
        valueIndex = i6 % 128;
        int i7 = i6 % 2;
    }

    @Override
    public int realmGet$index() {
        int i = 2 % 2;
        int i2 = valueIndex + 63;
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getLong(columnInfo.indexColKey);
            throw null;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long; the cast back to int is exact because the setters and native
        // writes only ever store int values.
        return (int) proxyState.getRow$realm().getLong(columnInfo.indexColKey);
    }

    @Override
    public void realmSet$index(int value) {
        int i = 2 % 2;
        // During construction the value counts as a default: it is written with the default flag
        // when defaults are accepted and dropped otherwise; unlike the list setter, no
        // excluded-field check applies.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            int i2 = valueIndex + 83;
            stateIndex = i2 % 128;
            int i3 = i2 % 2;
            if (!proxyState.getAcceptDefaultValue$realm()) {
                int i4 = stateIndex + 37;
                valueIndex = i4 % 128;
                if (i4 % 2 == 0) {
                    int i5 = 99 / 0;
                }
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.indexColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction the value goes straight to the row; Realm requires an active write
        // transaction for this call.
        proxyState.getRow$realm().setLong(columnInfo.indexColKey, value);
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        int i = 2 % 2;
        // Arguments are the public class name, the internal class name, the embedded flag,
        // capacity for three persisted properties and zero computed ones; the embedded flag
        // matches the createEmbeddedObject calls used by insert and JSON import.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", ClassNameHelper.INTERNAL_CLASS_NAME, true, 3, 0);
        char key = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        int offset = -1 - TextUtils.lastIndexOf("", '0', 0, 0);
        int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 12;
        Object[] decoded = new Object[1];
        decodeString(key, offset, length, decoded);
        // addPersistedProperty takes public name, internal name, type, primary-key flag, indexed
        // flag and required flag: the name column is a required string with no primary key and no
        // index.
        builder.addPersistedProperty("", ((String) decoded[0]).intern(), RealmFieldType.STRING, false, false, true);
        float pointLength = PointF.length(0.0F, 0.0F);
        char key2 = (char) (27918 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
        int offset2 = (ViewConfiguration.getPressedStateDuration() >> 16) + 12;
        int length2 = ExpandableListView.getPackedPositionType(0L) + 12;
        Object[] decoded2 = new Object[1];
        decodeString(key2, offset2, length2, decoded2);
        // The final true marks list elements as required, which is why the list setter rejects
        // null elements.
        builder.addPersistedValueListProperty("categoryFeatures", ((String) decoded2[0]).intern(), RealmFieldType.STRING_LIST, true);
        char key3 = (char) (ImageFormat.getBitsPerPixel(0) + 18978);
        int offset3 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 24;
        // Color.rgb(0, 0, 0) is -16777216, so length is 16777221 - 16777216 = 5 characters.
        int length3 = Color.rgb(0, 0, 0) + 16777221;
        Object[] decoded3 = new Object[1];
        decodeString(key3, offset3, length3, decoded3);
        String javaName = ((String) decoded3[0]).intern();
        char key4 = (char) Color.alpha(0);
        int offset4 = 29 - View.combineMeasuredStates(0, 0);
        int length4 = ImageFormat.getBitsPerPixel(0) + 11;
        Object[] decoded4 = new Object[1];
        decodeString(key4, offset4, length4, decoded4);
        // The index column is a required integer, again neither a primary key nor indexed.
        builder.addPersistedProperty(javaName, ((String) decoded4[0]).intern(), RealmFieldType.INTEGER, false, false, true);
        OsObjectSchemaInfo schemaInfo = builder.build();
        int i2 = valueIndex + 25;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        return schemaInfo;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        int i = 2 % 2;
        int index = stateIndex;
        int i2 = index + 33;
        valueIndex = i2 % 128;
        int i3 = i2 % 2;
        // The same schema object built during class initialisation is returned on every call.
        OsObjectSchemaInfo osObjectSchemaInfo = expectedObjectSchemaInfo;
        int i4 = index + 103;
        valueIndex = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return osObjectSchemaInfo;
    }

    public static com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy.AvailableFeaturesCategoryRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        int i = 2 % 2;
        // Resolves the three column keys against the given schema; the result is what copy,
        // copyOrUpdate and update expect as their columnInfo argument.
        com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy.AvailableFeaturesCategoryRealmColumnInfo availableFeaturesCategoryRealmColumnInfo = new com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy.AvailableFeaturesCategoryRealmColumnInfo(schemaInfo);
        int i2 = valueIndex + 109;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        return availableFeaturesCategoryRealmColumnInfo;
    }

    public static String getSimpleClassName() {
        int i = 2 % 2;
        int i2 = valueIndex + 7;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        int i4 = valueIndex + 95;
        stateIndex = i4 % 128;
        int i5 = i4 % 2;
        // The value returned here is the same constant the column-info constructor uses to find
        // this table's schema.
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    @SuppressWarnings("cast")
    public static AvailableFeaturesCategoryRealm createOrUpdateEmbeddedUsingJsonObject(Realm realm, RealmModel parentObject, String parentProperty, JSONObject json, boolean update)
        throws JSONException {
        int i = 2 % 2;
        final List<String> excludeFields = (List<String>) new ArrayList<String>(1);
        if (json.has("categoryFeatures")) {
            excludeFields.add("categoryFeatures");
        }
        // The new object is created inside the parent's property as an embedded object and is
        // returned managed, so each setter below writes straight to the database.
        AvailableFeaturesCategoryRealm obj = realm.createEmbeddedObject(AvailableFeaturesCategoryRealm.class, parentObject, parentProperty);
        final com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxyInterface) obj;
        char key = (char) View.getDefaultSize(0, 0);
        int offset = ViewConfiguration.getScrollBarFadeDuration() >> 16;
        int length = 11 - TextUtils.indexOf("", '0');
        Object[] decoded = new Object[1];
        decodeString(key, offset, length, decoded);
        // A field missing from the JSON is skipped entirely, so the value set at creation remains.
        if (json.has(((String) decoded[0]).intern())) {
            int i2 = valueIndex + 91;
            stateIndex = i2 % 128;
            boolean isNull;
            if (i2 % 2 != 0) {
                char key2 = (char) (TextUtils.lastIndexOf("", '(') + 1);
                int offset2 = ViewConfiguration.getScrollDefaultDelay() >> 6;
                int length2 = 60 - View.combineMeasuredStates(1, 0);
                Object[] decoded2 = new Object[1];
                decodeString(key2, offset2, length2, decoded2);
                isNull = json.isNull(((String) decoded2[0]).intern());
            } else {
                char key2 = (char) (TextUtils.lastIndexOf("", '0') + 1);
                int offset2 = ViewConfiguration.getScrollDefaultDelay() >> 16;
                int length2 = 12 - View.combineMeasuredStates(0, 0);
                Object[] decoded2 = new Object[1];
                decodeString(key2, offset2, length2, decoded2);
                isNull = json.isNull(((String) decoded2[0]).intern());
            }
            // A JSON null goes to a managed setter after construction, which throws
            // IllegalArgumentException because the name column is required.
            if (isNull) {
                int i3 = valueIndex + 55;
                stateIndex = i3 % 128;
                if (i3 % 2 != 0) {
                    objProxy.realmSet$categoryName(null);
                    ((Object) null).hashCode();
                    throw null;
                }
                objProxy.realmSet$categoryName(null);
            } else {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                char key3 = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
                int offset3 = TextUtils.lastIndexOf("", '0') + 1;
                int length3 = (KeyEvent.getMaxKeyCode() >> 16) + 12;
                Object[] decoded3 = new Object[1];
                decodeString(key3, offset3, length3, decoded3);
                // JSONObject.getString converts non-string values to their string form and throws
                // JSONException if the key cannot be read.
                objProxy.realmSet$categoryName(json.getString(((String) decoded3[0]).intern()));
            }
        }
        // The list is filled by ProxyUtils using the literal key and the caller's update flag,
        // through the managed list returned by the getter.
        ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$categoryFeatures(), json, "categoryFeatures", update);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        char key4 = (char) (18978 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
        int offset4 = 24 - ExpandableListView.getPackedPositionType(0L);
        int length4 = View.resolveSize(0, 0) + 5;
        Object[] decoded4 = new Object[1];
        decodeString(key4, offset4, length4, decoded4);
        if (json.has(((String) decoded4[0]).intern())) {
            int i3 = stateIndex + 59;
            valueIndex = i3 % 128;
            boolean isNull;
            if (i3 % 2 == 0) {
                char key5 = (char) (17068 >> ViewConfiguration.getPressedStateDuration() - 101);
                int offset5 = 56 >>> ViewConfiguration.getMaximumFlingVelocity() + 108;
                float complexToFraction = TypedValue.complexToFraction(0, 1.0F, 1.0F);
                int length5 = 4 << (complexToFraction > 2.0F ? 1 : complexToFraction == 2.0F ? 0 : -1);
                Object[] decoded5 = new Object[1];
                decodeString(key5, offset5, length5, decoded5);
                isNull = json.isNull(((String) decoded5[0]).intern());
            } else {
                char key5 = (char) (18977 - (ViewConfiguration.getPressedStateDuration() >> 16));
                int offset5 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 24;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int length5 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5;
                Object[] decoded5 = new Object[1];
                decodeString(key5, offset5, length5, decoded5);
                isNull = json.isNull(((String) decoded5[0]).intern());
            }
            if (isNull) {
                // A JSON null for the index is rejected before any conversion is tried.
                throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
            }
            char key6 = (char) (18977 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
            int offset6 = 24 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            long zoomControlsTimeout2 = ViewConfiguration.getZoomControlsTimeout();
            int length6 = 6 - (zoomControlsTimeout2 < 0L ? -1 : zoomControlsTimeout2 == 0L ? 0 : 1);
            Object[] decoded6 = new Object[1];
            decodeString(key6, offset6, length6, decoded6);
            // JSONObject.getInt accepts numbers and numeric strings and throws JSONException for
            // anything it cannot convert to an int.
            objProxy.realmSet$index(json.getInt(((String) decoded6[0]).intern()));
            return obj;
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static AvailableFeaturesCategoryRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        int i = 2 % 2;
        // The object is created unmanaged, so the setters called below are the model's own and
        // write plain fields; the caller must copy the result into a Realm for it to be stored.
        AvailableFeaturesCategoryRealm obj = new AvailableFeaturesCategoryRealm();
        final com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxyInterface) obj;
        // The reader must be positioned at the start of a JSON object; each loop pass consumes
        // exactly one name and its value, which keeps the closing endObject call aligned.
        reader.beginObject();
        while (reader.hasNext()) {
            int i2 = stateIndex + 113;
            valueIndex = i2 % 128;
            String name;
            boolean matches;
            if (i2 % 2 == 0) {
                name = reader.nextName();
                char key = (char) (KeyEvent.getMaxKeyCode() << 116);
                int offset = KeyEvent.normalizeMetaState(1);
                int length = 46 << View.combineMeasuredStates(1, 0);
                Object[] decoded = new Object[1];
                decodeString(key, offset, length, decoded);
                matches = name.equals(((String) decoded[0]).intern());
            } else {
                name = reader.nextName();
                char key = (char) (KeyEvent.getMaxKeyCode() >> 16);
                int offset = KeyEvent.normalizeMetaState(0);
                int length = 12 - View.combineMeasuredStates(0, 0);
                Object[] decoded = new Object[1];
                decodeString(key, offset, length, decoded);
                matches = name.equals(((String) decoded[0]).intern());
            }
            if (matches) {
                // A JSON null is consumed with skipValue before the field is set to null, so the
                // reader stays positioned at the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$categoryName(reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$categoryName(null);
                continue;
            }
            if (name.equals("categoryFeatures")) {
                int i3 = stateIndex + 43;
                valueIndex = i3 % 128;
                if (i3 % 2 == 0) {
                    objProxy.realmSet$categoryFeatures(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
                    throw null;
                }
                // ProxyUtils reads the array from the stream and builds the list that replaces the
                // current one.
                objProxy.realmSet$categoryFeatures(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
                continue;
            }
            char key = (char) (ImageFormat.getBitsPerPixel(0) + 18978);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int offset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 23;
            int length = TextUtils.indexOf("", '0', 0) + 6;
            Object[] decoded = new Object[1];
            decodeString(key, offset, length, decoded);
            if (name.equals(((String) decoded[0]).intern())) {
                // The null token is consumed first, then the required index field rejects it with
                // IllegalArgumentException.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
                }
                objProxy.realmSet$index(reader.nextInt());
                continue;
            }
            // Names that match no field have their value skipped, so extra keys in the stream are
            // tolerated.
            reader.skipValue();
            int i5 = stateIndex + 45;
            valueIndex = i5 % 128;
            int i6 = i5 % 2;
        }
        reader.endObject();
        return obj;
    }

    static com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        int i = 2 % 2;
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The thread-local context must hold the realm, the row, the column info, a false
        // accept-default flag and no excluded fields while the constructor runs, since
        // realm$injectObjectContext reads it from there.
        realmObjectContext.set(realm, row, realm.getSchema().getColumnInfo(AvailableFeaturesCategoryRealm.class), false, Collections.<String>emptyList());
        com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy obj = new com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy();
        // Clearing right after construction stops a later proxy on the same thread from picking up
        // this row.
        realmObjectContext.clear();
        int i2 = valueIndex + 101;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        return obj;
    }

    public static AvailableFeaturesCategoryRealm copyOrUpdate(
        Realm realm,
        AvailableFeaturesCategoryRealmColumnInfo columnInfo,
        AvailableFeaturesCategoryRealm newObject,
        boolean update,
        Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        int i = 2 % 2;
        int i2 = stateIndex + 67;
        valueIndex = i2 % 128;
        if (i2 % 2 == 0) {
            boolean isProxy = newObject instanceof RealmObjectProxy;
            throw null;
        }
        // Only live managed proxies are checked here; frozen objects and unmanaged objects are
        // always copied.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) newObject;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // A managed object from a Realm on another thread cannot be read here, so the copy
                // is refused with an exception.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already stored in a Realm with the same file path is returned as it
                // is, with no copy made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    int i3 = valueIndex + 79;
                    stateIndex = i3 % 128;
                    if (i3 % 2 != 0) {
                        int i4 = 88 / 0;
                    }
                    return newObject;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the copy made for it during this operation, so an
        // object reached twice yields one copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AvailableFeaturesCategoryRealm) cachedRealmObject;
        }
        AvailableFeaturesCategoryRealm realmObject = copy(realm, columnInfo, newObject, update, cache, flags);
        int i3 = valueIndex + 69;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        return realmObject;
    }

    public static AvailableFeaturesCategoryRealm copy(
        Realm realm,
        com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy.AvailableFeaturesCategoryRealmColumnInfo columnInfo,
        AvailableFeaturesCategoryRealm newObject,
        boolean update,
        Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        int i = 2 % 2;
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            int i2 = valueIndex + 51;
            stateIndex = i2 % 128;
            int i3 = i2 % 2;
            AvailableFeaturesCategoryRealm availableFeaturesCategoryRealm = (AvailableFeaturesCategoryRealm) cachedRealmObject;
            int i4 = stateIndex + 11;
            valueIndex = i4 % 128;
            int i5 = i4 % 2;
            return availableFeaturesCategoryRealm;
        }
        com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(AvailableFeaturesCategoryRealm.class);
        // The builder collects all three column values and creates the row in one step, applying
        // the given import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.categoryNameColKey, realmObjectSource.realmGet$categoryName());
        // The source list's elements are handed to the builder as a value list, so the new row
        // gets its own stored copy.
        builder.addStringList(columnInfo.categoryFeaturesColKey, realmObjectSource.realmGet$categoryFeatures());
        builder.addInteger(columnInfo.indexColKey, Integer.valueOf(realmObjectSource.realmGet$index()));
        // The new row is wrapped in a proxy through the thread-local context, so the returned
        // object is managed.
        com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy is cached only after it exists, under the original source object as the key.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    public static long insert(Realm realm, Table table, long parentObjectKey, long parentColumnKey, AvailableFeaturesCategoryRealm object, Map<RealmModel, Long> cache) {
        int i = 2 % 2;
        int i2 = stateIndex + 5;
        valueIndex = i2 % 128;
        int i3 = i2 % 2;
        Table table2 = realm.getTable(AvailableFeaturesCategoryRealm.class);
        long nativePtr = table2.getNativePtr();
        com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy.AvailableFeaturesCategoryRealmColumnInfo columnInfo = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy.AvailableFeaturesCategoryRealmColumnInfo) realm.getSchema().getColumnInfo(AvailableFeaturesCategoryRealm.class);
        // The new embedded row is created in table under the parent property given by
        // parentColumnKey on the parent row parentObjectKey; the embedded object has no existence
        // of its own apart from that parent.
        long createEmbeddedObject = OsObject.createEmbeddedObject(table, parentColumnKey, parentObjectKey);
        // The new key is cached before the fields are written, so other insert calls in the same
        // operation see this object as already inserted.
        cache.put(object, Long.valueOf(createEmbeddedObject));
        com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxyInterface objectSource = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxyInterface) object;
        String realmGet$categoryName = objectSource.realmGet$categoryName();
        // A null name is skipped, so the column keeps whatever value it had when the row was
        // created.
        if (realmGet$categoryName != null) {
            Table.nativeSetString(nativePtr, columnInfo.categoryNameColKey, createEmbeddedObject, realmGet$categoryName, false);
            int i4 = valueIndex + 83;
            stateIndex = i4 % 128;
            int i5 = i4 % 2;
        }
        AbstractCollection<String> categoryFeatures = objectSource.realmGet$categoryFeatures();
        if (categoryFeatures != null) {
            // The list is reached through an unchecked row lookup on the row just created, which
            // skips the bounds check on the key.
            OsList osList = new OsList(table2.getUncheckedRow(createEmbeddedObject), columnInfo.categoryFeaturesColKey);
            Iterator<String> it = categoryFeatures.iterator();
            while (it.hasNext()) {
                int i6 = valueIndex + 55;
                stateIndex = i6 % 128;
                int i7 = i6 % 2;
                String next = it.next();
                if (next == null) {
                    int i8 = valueIndex + 33;
                    stateIndex = i8 % 128;
                    int i9 = i8 % 2;
                    osList.addNull();
                    continue;
                }
                osList.addString(next);
            }
        }
        // The index is always written, since a primitive int cannot be missing.
        Table.nativeSetLong(nativePtr, columnInfo.indexColKey, createEmbeddedObject, objectSource.realmGet$index(), false);
        return createEmbeddedObject;
    }

    public static void insert(Realm realm, Table table, long parentObjectKey, long parentColumnKey, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        int i = 2 % 2;
        int i2 = stateIndex + 67;
        valueIndex = i2 % 128;
        int i3 = i2 % 2;
        Table table2 = realm.getTable(AvailableFeaturesCategoryRealm.class);
        long nativePtr = table2.getNativePtr();
        com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy.AvailableFeaturesCategoryRealmColumnInfo columnInfo = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy.AvailableFeaturesCategoryRealmColumnInfo) realm.getSchema().getColumnInfo(AvailableFeaturesCategoryRealm.class);
        while (objects.hasNext()) {
            int i4 = stateIndex + 79;
            valueIndex = i4 % 128;
            if (i4 % 2 == 0) {
                cache.containsKey((AvailableFeaturesCategoryRealm) objects.next());
                throw null;
            }
            AvailableFeaturesCategoryRealm object = (AvailableFeaturesCategoryRealm) objects.next();
            // Objects already cached in this operation are skipped, so a duplicate in the iterator
            // is inserted once.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    int i5 = stateIndex + 57;
                    valueIndex = i5 % 128;
                    int i6 = i5 % 2;
                    if (!RealmObject.isFrozen(object)) {
                        RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                        // A live proxy from a Realm with the same path is not copied; its existing
                        // row key is recorded in the cache instead.
                        if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, Long.valueOf(objectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                            continue;
                        }
                    }
                }
                // From here each remaining object gets a new embedded row under the same parent,
                // written exactly as in the single-object insert.
                long createEmbeddedObject = OsObject.createEmbeddedObject(table, parentColumnKey, parentObjectKey);
                cache.put(object, Long.valueOf(createEmbeddedObject));
                com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxyInterface objectSource = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxyInterface) object;
                String realmGet$categoryName = objectSource.realmGet$categoryName();
                if (realmGet$categoryName != null) {
                    Table.nativeSetString(nativePtr, columnInfo.categoryNameColKey, createEmbeddedObject, realmGet$categoryName, false);
                }
                AbstractCollection<String> categoryFeatures = objectSource.realmGet$categoryFeatures();
                if (categoryFeatures != null) {
                    OsList osList = new OsList(table2.getUncheckedRow(createEmbeddedObject), columnInfo.categoryFeaturesColKey);
                    Iterator<String> it = categoryFeatures.iterator();
                    while (it.hasNext()) {
                        String next = it.next();
                        if (next == null) {
                            osList.addNull();
                            continue;
                        }
                        osList.addString(next);
                    }
                }
                Table.nativeSetLong(nativePtr, columnInfo.indexColKey, createEmbeddedObject, objectSource.realmGet$index(), false);
            }
        }
        int i7 = stateIndex + 105;
        valueIndex = i7 % 128;
        int i8 = i7 % 2;
    }

    public static long insertOrUpdate(Realm realm, Table table, long parentObjectKey, long parentColumnKey, AvailableFeaturesCategoryRealm object, Map<RealmModel, Long> cache) {
        int i = 2 % 2;
        int i2 = stateIndex + 73;
        int i3 = i2 % 128;
        valueIndex = i3;
        int i4 = i2 % 2;
        // A live managed proxy from a Realm with the same path needs no write; its existing row
        // key is returned.
        if (object instanceof RealmObjectProxy) {
            i3 += 77;
            stateIndex = i3 % 128;
            int i5 = i3 % 2;
            if (!RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                    int i6 = stateIndex + 125;
                    valueIndex = i6 % 128;
                    if (i6 % 2 == 0) {
                        objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath());
                        throw null;
                    }
                    if (objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                    }
                }
            }
        }
        Table table2 = realm.getTable(AvailableFeaturesCategoryRealm.class);
        long nativePtr = table2.getNativePtr();
        com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy.AvailableFeaturesCategoryRealmColumnInfo columnInfo = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy.AvailableFeaturesCategoryRealmColumnInfo) realm.getSchema().getColumnInfo(AvailableFeaturesCategoryRealm.class);
        // Each call creates a fresh embedded row under the parent; no existing row is looked up,
        // so the returned key is always new.
        long createEmbeddedObject = OsObject.createEmbeddedObject(table, parentColumnKey, parentObjectKey);
        cache.put(object, Long.valueOf(createEmbeddedObject));
        com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxyInterface objectSource = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxyInterface) object;
        String realmGet$categoryName = objectSource.realmGet$categoryName();
        if (realmGet$categoryName != null) {
            Table.nativeSetString(nativePtr, columnInfo.categoryNameColKey, createEmbeddedObject, realmGet$categoryName, false);
        } else {
            // Unlike insert, a null name is written as an explicit null.
            Table.nativeSetNull(nativePtr, columnInfo.categoryNameColKey, createEmbeddedObject, false);
            int i6 = valueIndex + 95;
            stateIndex = i6 % 128;
            int i7 = i6 % 2;
        }
        OsList osList = new OsList(table2.getUncheckedRow(createEmbeddedObject), columnInfo.categoryFeaturesColKey);
        // The list is cleared before refilling so the stored list always equals the source list; a
        // null source list leaves it empty.
        osList.removeAll();
        AbstractCollection<String> categoryFeatures = objectSource.realmGet$categoryFeatures();
        if (categoryFeatures != null) {
            Iterator<String> it = categoryFeatures.iterator();
            while (it.hasNext()) {
                String next = it.next();
                if (next == null) {
                    osList.addNull();
                } else {
                    osList.addString(next);
                }
            }
        }
        // The index is always written, as in insert.
        Table.nativeSetLong(nativePtr, columnInfo.indexColKey, createEmbeddedObject, objectSource.realmGet$index(), false);
        return createEmbeddedObject;
    }

    public static void insertOrUpdate(Realm realm, Table table, long parentObjectKey, long parentColumnKey, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        int i = 2 % 2;
        Table table2 = realm.getTable(AvailableFeaturesCategoryRealm.class);
        long nativePtr = table2.getNativePtr();
        com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy.AvailableFeaturesCategoryRealmColumnInfo columnInfo = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy.AvailableFeaturesCategoryRealmColumnInfo) realm.getSchema().getColumnInfo(AvailableFeaturesCategoryRealm.class);
        while (objects.hasNext()) {
            int i2 = valueIndex + 65;
            stateIndex = i2 % 128;
            AvailableFeaturesCategoryRealm object;
            if (i2 % 2 != 0) {
                object = (AvailableFeaturesCategoryRealm) objects.next();
                boolean containsKey = cache.containsKey(object);
                int i3 = 63 / 0;
                if (containsKey) {
                    continue;
                }
            } else {
                object = (AvailableFeaturesCategoryRealm) objects.next();
                // A cached object was already written or recorded earlier in this operation and is
                // skipped.
                if (cache.containsKey(object)) {
                    continue;
                }
            }
            if (object instanceof RealmObjectProxy) {
                int i3 = stateIndex + 125;
                valueIndex = i3 % 128;
                int i4 = i3 % 2;
                if (!RealmObject.isFrozen(object)) {
                    int i5 = valueIndex + 69;
                    stateIndex = i5 % 128;
                    if (i5 % 2 != 0) {
                        ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                        ((Object) null).hashCode();
                        throw null;
                    }
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    // A live proxy from a Realm with the same path is recorded by its own row key
                    // and not rewritten.
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        int i6 = valueIndex + 123;
                        stateIndex = i6 % 128;
                        if (i6 % 2 != 0) {
                            cache.put(object, Long.valueOf(objectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                            throw null;
                        }
                        cache.put(object, Long.valueOf(objectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
            }
            // Every other object gets a new embedded row with the same write steps as the
            // single-object insertOrUpdate: explicit null for a missing name, cleared and refilled
            // list, index always set.
            long createEmbeddedObject = OsObject.createEmbeddedObject(table, parentColumnKey, parentObjectKey);
            cache.put(object, Long.valueOf(createEmbeddedObject));
            com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxyInterface objectSource = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxyInterface) object;
            String realmGet$categoryName = objectSource.realmGet$categoryName();
            if (realmGet$categoryName != null) {
                int i3 = stateIndex + 91;
                valueIndex = i3 % 128;
                if (i3 % 2 == 0) {
                    Table.nativeSetString(nativePtr, columnInfo.categoryNameColKey, createEmbeddedObject, realmGet$categoryName, true);
                } else {
                    Table.nativeSetString(nativePtr, columnInfo.categoryNameColKey, createEmbeddedObject, realmGet$categoryName, false);
                }
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.categoryNameColKey, createEmbeddedObject, false);
            }
            OsList osList = new OsList(table2.getUncheckedRow(createEmbeddedObject), columnInfo.categoryFeaturesColKey);
            osList.removeAll();
            AbstractCollection<String> categoryFeatures = objectSource.realmGet$categoryFeatures();
            if (categoryFeatures != null) {
                int i3 = stateIndex + 91;
                valueIndex = i3 % 128;
                Iterator<String> it;
                if (i3 % 2 == 0) {
                    it = categoryFeatures.iterator();
                    int i4 = 54 / 0;
                } else {
                    it = categoryFeatures.iterator();
                }
                while (it.hasNext()) {
                    String next = it.next();
                    if (next == null) {
                        osList.addNull();
                    } else {
                        osList.addString(next);
                    }
                }
            }
            Table.nativeSetLong(nativePtr, columnInfo.indexColKey, createEmbeddedObject, objectSource.realmGet$index(), false);
        }
    }

    public static AvailableFeaturesCategoryRealm createDetachedCopy(AvailableFeaturesCategoryRealm realmObject, int currentDepth, int maxDepth,
        Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        int i = 2 % 2;
        // Past the maximum depth, or for a null object, the method returns null.
        if (currentDepth <= maxDepth) {
            int index = stateIndex;
            int i2 = index + 105;
            valueIndex = i2 % 128;
            int i3 = i2 % 2;
            if (realmObject != null) {
                index += 87;
                valueIndex = index % 128;
                if (index % 2 == 0) {
                    RealmObjectProxy.CacheData<RealmModel> data = cache.get(realmObject);
                    throw null;
                }
                // The cache records each source object's copy and the smallest depth at which it
                // was made.
                RealmObjectProxy.CacheData<RealmModel> cacheData = cache.get(realmObject);
                AvailableFeaturesCategoryRealm unmanagedObject;
                // The first visit creates an empty unmanaged object and records it at the current
                // depth before its fields are filled.
                if (cacheData == null) {
                    unmanagedObject = new AvailableFeaturesCategoryRealm();
                    cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
                } else {
                    // A copy made at the same or a shallower depth is returned as is; when the
                    // object is now reached at a shallower depth, the same copy is refilled and
                    // minDepth is lowered. For example, a copy first made at depth 3 and reached
                    // again at depth 1 gets minDepth 1 and its fields copied again.
                    if (currentDepth >= cacheData.minDepth) {
                        return (AvailableFeaturesCategoryRealm) cacheData.object;
                    }
                    unmanagedObject = (AvailableFeaturesCategoryRealm) cacheData.object;
                    cacheData.minDepth = currentDepth;
                }
                com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxyInterface unmanagedCopy =
                    (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxyInterface) unmanagedObject;
                com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxyInterface realmSource =
                    (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxyInterface) realmObject;
                Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
                unmanagedCopy.realmSet$categoryName(realmSource.realmGet$categoryName());
                // A new unmanaged RealmList is set before addAll so the copy holds its own strings
                // and does not share the managed list.
                unmanagedCopy.realmSet$categoryFeatures(new RealmList<String>());
                unmanagedCopy.realmGet$categoryFeatures().addAll(realmSource.realmGet$categoryFeatures());
                unmanagedCopy.realmSet$index(realmSource.realmGet$index());
                return unmanagedObject;
            }
        }
        int i4 = stateIndex + 101;
        valueIndex = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    static AvailableFeaturesCategoryRealm update(Realm realm, com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy.AvailableFeaturesCategoryRealmColumnInfo columnInfo, AvailableFeaturesCategoryRealm realmObject, AvailableFeaturesCategoryRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int i = 2 % 2;
        com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxyInterface realmObjectCopy = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxyInterface) realmObject;
        com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxyInterface) newObject;
        // The builder gathers the new values from newObject and writes them into realmObject's
        // existing row, so the returned object is the same managed instance with updated fields.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(AvailableFeaturesCategoryRealm.class), flags);
        builder.addString(columnInfo.categoryNameColKey, realmObjectSource.realmGet$categoryName());
        builder.addStringList(columnInfo.categoryFeaturesColKey, realmObjectSource.realmGet$categoryFeatures());
        builder.addInteger(columnInfo.indexColKey, Integer.valueOf(realmObjectSource.realmGet$index()));
        // The embedded row is updated in place rather than replaced, so the parent's link to it
        // stays the same.
        builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
        int i2 = stateIndex + 45;
        valueIndex = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return realmObject;
    }

    public static void updateEmbeddedObject(Realm realm, AvailableFeaturesCategoryRealm unmanagedSource, AvailableFeaturesCategoryRealm managedTarget, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int i = 2 % 2;
        int i2 = stateIndex + 103;
        valueIndex = i2 % 128;
        int i3 = i2 % 2;
        com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy.AvailableFeaturesCategoryRealmColumnInfo columnInfo = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy.AvailableFeaturesCategoryRealmColumnInfo) realm.getSchema().getColumnInfo(AvailableFeaturesCategoryRealm.class);
        // The argument order swaps here: managedTarget becomes the object that receives the values
        // and unmanagedSource the one that supplies them.
        update(realm, columnInfo, managedTarget, unmanagedSource, cache, flags);
        int i4 = stateIndex + 99;
        valueIndex = i4 % 128;
        int i5 = i4 % 2;
    }

    @Override
    public String toString() {
        try {
            int i = 2 % 2;
            int i2 = valueIndex + 89;
            stateIndex = i2 % 128;
            int i3 = i2 % 2;
            // A deleted or closed object yields "Invalid object" before any field is read.
            if (!RealmObject.isValid(this)) {
                return "Invalid object";
            }
            // For name "Pay", three features and index 2 the result is
            // AvailableFeaturesCategoryRealm =
            // proxy[{categoryName:Pay},{categoryFeatures:RealmList<String>[3]},{index:2}]; the
            // list appears only as its size.
            StringBuilder sb = new StringBuilder("AvailableFeaturesCategoryRealm = proxy[");
            sb.append("{categoryName:");
            sb.append(realmGet$categoryName());
            sb.append("}");
            sb.append(",");
            sb.append("{categoryFeatures:");
            sb.append("RealmList<String>[");
            sb.append(realmGet$categoryFeatures().size());
            sb.append("]");
            sb.append("}");
            sb.append(",");
            sb.append("{index:");
            sb.append(realmGet$index());
            sb.append("}");
            sb.append("]");
            int i4 = stateIndex + 123;
            valueIndex = i4 % 128;
            int i5 = i4 % 2;
            // Reflective state check that runs before the description is returned; the cached state
            // is reused while its timestamp is recent and rebuilt otherwise.
            Throwable error;
            failed: {
                Object[] guardState;
                loaded: {
                    byte[] nameBytes;
                    refresh: {
                        reuse: {
                            invalid: {
                                Exception caught;
                                try {
                                    if (i5 != 0) {
                                        Class holder = (Class) ReflectionCache.loadClass((char) (48 - AndroidCharacter.getMirror('0')),
                                                (ViewConfiguration.getPressedStateDuration() >> 16) + 43,
                                                View.getDefaultSize(0, 0) + 517);
                                        nameBytes = stringDataA;
                                        byte b = nameBytes[19];
                                        byte b2 = nameBytes[7];
                                        Object[] fieldName = new Object[1];
                                        decodeByteStringA(b, b, b2, fieldName);
                                        // The holder class keeps a static long timestamp whose
                                        // field name comes from decodeByteStringA with bytes 19,
                                        // 19, 7.
                                        long timestamp = holder.getField((String) fieldName[0]).getLong(null);
                                        // A stored value of -1 counts as having no timestamp and
                                        // always leads to a refresh.
                                        if (timestamp != -1L) {
                                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                            int length = 23 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                            int[] data = {};
                                            Object[] className = new Object[1];
                                            decodeBlocks(length, data, className);
                                            Class<?> clockClass = Class.forName((String) className[0]);
                                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                            int length2 = 15 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                            int[] data2 = {};
                                            Object[] methodName = new Object[1];
                                            decodeBlocks(length2, data2, methodName);
                                            // The cached state is reused while the stored
                                            // timestamp plus 1994 is at least the clock's current
                                            // reading; otherwise the refresh path runs.
                                            if (timestamp + 1994L >= ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                                break reuse;
                                            }
                                        }
                                        break refresh;
                                    }
                                    char c = (char) Gravity.getAbsoluteGravity(0, 0);
                                    int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 43;
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class holder = (Class) ReflectionCache.loadClass(c, offset,
                                            517 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                    byte[] bytes = stringDataA;
                                    byte b = bytes[19];
                                    byte b2 = bytes[7];
                                    Object[] fieldName = new Object[1];
                                    decodeByteStringA(b, b, b2, fieldName);
                                    holder.getField((String) fieldName[0]).getLong(null);
                                } catch (Exception e) {
                                    caught = e;
                                    break invalid;
                                }
                                try {
                                    try {
                                        ((Object) null).hashCode();
                                        throw null;
                                    } catch (Exception e) {
                                        caught = e;
                                    }
                                } catch (Throwable th) {
                                    throw th;
                                }
                            }
                            throw new RuntimeException();
                        }
                        char c = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                        int offset = View.resolveSize(0, 0) + 43;
                        float minVolume = AudioTrack.getMinVolume();
                        Class holder = (Class) ReflectionCache.loadClass(c, offset,
                                517 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        // Swapping the byte order to 7, 7, 19 decodes the name of the field that
                        // holds the cached state object rather than the timestamp.
                        byte b = nameBytes[7];
                        byte b2 = nameBytes[19];
                        Object[] fieldName = new Object[1];
                        decodeByteStringA(b, b, b2, fieldName);
                        Object cachedValue = holder.getField((String) fieldName[0]).get(null);
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = -862236640;
                            args[0] = cachedValue;
                            Object method = ReflectionCache.methods.get(859386865);
                            if (method == null) {
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) ReflectionCache.loadClass((char) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 14656),
                                        ExpandableListView.getPackedPositionType(0L) + 12,
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1954))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                ReflectionCache.methods.put(859386865, method);
                            }
                            // The cached state is passed with two fixed ints to a method named
                            // getEntries, whose Object array result becomes guardState.
                            guardState = (Object[]) ((Method) method).invoke(null, args);
                            break loaded;
                        } catch (Throwable th) {
                            error = th;
                            break failed;
                        }
                    }
                    int length = 25 - TextUtils.lastIndexOf("", '0');
                    int[] data = {};
                    Object[] className = new Object[1];
                    decodeBlocks(length, data, className);
                    Class<?> appClass = Class.forName((String) className[0]);
                    int length2 = View.MeasureSpec.makeMeasureSpec(0, 0) + 18;
                    int[] data2 = {};
                    Object[] methodName = new Object[1];
                    decodeBlocks(length2, data2, methodName);
                    // The first decoded class supplies a static no-argument method that returns a
                    // Context; when it is non-null it is replaced by its application context.
                    Context context = (Context) appClass.getMethod((String) methodName[0]).invoke(null, (Object[]) null);
                    if (context != null) {
                        context = context.getApplicationContext();
                        int i6 = stateIndex + 59;
                        valueIndex = i6 % 128;
                        int i7 = i6 % 2;
                    }
                    int length3 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 16;
                    int[] data3 = {};
                    Object[] className2 = new Object[1];
                    decodeBlocks(length3, data3, className2);
                    Class<?> hashClass = Class.forName((String) className2[0]);
                    int length4 = TextUtils.lastIndexOf("", '0') + 17;
                    int[] data4 = {};
                    Object[] methodName2 = new Object[1];
                    decodeBlocks(length4, data4, methodName2);
                    // A second decoded static method maps this object to an int, which is passed
                    // to the checker with the context.
                    int identity = ((Integer) hashClass.getMethod((String) methodName2[0], Object.class).invoke(null, this)).intValue();
                    try {
                        Object[] args = new Object[4];
                        args[3] = -862236640;
                        args[2] = 0;
                        args[1] = identity;
                        args[0] = context;
                        Object method = ReflectionCache.methods.get(1333043502);
                        if (method == null) {
                            char c = (char) (35355 - KeyEvent.normalizeMetaState(0));
                            float maxVolume = AudioTrack.getMaxVolume();
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class checker = (Class) ReflectionCache.loadClass(c,
                                    69 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 42362);
                            byte b = stringDataD[35];
                            byte b2 = (byte) (b | 0x40);
                            Object[] name = new Object[1];
                            decodeByteStringD(b, b2, (byte) (b2 | 0x12), name);
                            method = checker.getMethod((String) name[0], Context.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(1333043502, method);
                        }
                        // The checker takes the context, the identity value, 0 and a fixed int,
                        // and returns the Object array that becomes guardState.
                        guardState = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        error = th;
                        break failed;
                    }
                    char c = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    Class holder = (Class) ReflectionCache.loadClass(c,
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 42,
                            517 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                    byte b = nameBytes[7];
                    byte b2 = nameBytes[19];
                    Object[] fieldName = new Object[1];
                    decodeByteStringA(b, b, b2, fieldName);
                    // The new state is stored in the same field that the reuse path reads, so the
                    // next call within the time window can skip the checker.
                    holder.getField((String) fieldName[0]).set(null, guardState);
                    long now;
                    try {
                        int length5 = 21 - TextUtils.lastIndexOf("", '0', 0, 0);
                        int[] data5 = {};
                        Object[] className3 = new Object[1];
                        decodeBlocks(length5, data5, className3);
                        Class<?> clockClass = Class.forName((String) className3[0]);
                        int length6 = KeyEvent.normalizeMetaState(0) + 15;
                        int[] data6 = {};
                        Object[] methodName3 = new Object[1];
                        decodeBlocks(length6, data6, methodName3);
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName3[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any failure reading the clock becomes a RuntimeException without a
                        // message or cause.
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    Class holder2 = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            43 - View.MeasureSpec.getMode(0), 517 - (android.os.Process.myTid() >> 22));
                    byte b3 = nameBytes[19];
                    byte b4 = nameBytes[7];
                    Object[] fieldName2 = new Object[1];
                    decodeByteStringA(b3, b3, b4, fieldName2);
                    // The timestamp is written after the state, into the field the top of the
                    // guard reads, which restarts the reuse window.
                    holder2.getField((String) fieldName2[0]).set(null, timestamp);
                }
                // Slots 0 and 1 of guardState are int arrays whose first elements are compared;
                // slot 4 supplies the int passed to the final getEntries call on both branches.
                int expected = ((int[]) guardState[1])[0];
                int actual = ((int[]) guardState[0])[0];
                if (actual == expected) {
                    int i6 = valueIndex + 11;
                    stateIndex = i6 % 128;
                    int i7 = i6 % 2;
                    int flags = ((int[]) guardState[4])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = flags;
                        args[0] = guardState;
                        Object method = ReflectionCache.methods.get(859386865);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (14656 - (android.os.Process.myTid() >> 22)),
                                    TextUtils.indexOf("", "", 0, 0) + 12,
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1954))
                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                            ReflectionCache.methods.put(859386865, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        error = th;
                        break failed;
                    }
                } else {
                    List<Object> list = new ArrayList<>();
                    Object first;
                    try {
                        Object[] args = {guardState};
                        Object method = ReflectionCache.methods.get(371158913);
                        if (method == null) {
                            char c = (char) (14656 - TextUtils.getCapsMode("", 0, 0));
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ReflectionCache.loadClass(c,
                                    13 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1954))
                                    .getMethod("UtilityPaymentFeatureType", Object[].class);
                            ReflectionCache.methods.put(371158913, method);
                        }
                        first = ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        error = th;
                        break failed;
                    }
                    list.add(first);
                    Object second;
                    try {
                        Object[] args = {guardState};
                        Object method = ReflectionCache.methods.get(1320248017);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (14656 - View.getDefaultSize(0, 0)),
                                    TextUtils.indexOf("", '0', 0, 0) + 13,
                                    Gravity.getAbsoluteGravity(0, 0) + 1954)).getMethod("getEntries", Object[].class);
                            ReflectionCache.methods.put(1320248017, method);
                        }
                        second = ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        error = th;
                        break failed;
                    }
                    list.add(second);
                    // The XOR of two ints is an int and is sign-extended when widened to long:
                    // expected 5 and actual 3 give 6, so the value is 0x3d7d685800000006, while a
                    // negative XOR would set all high 32 bits before the constant is applied.
                    long report = expected ^ actual ^ 0x3d7d685800000000L;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 1031628880L;
                        args[0] = report;
                        byte[] bytes = stringDataD;
                        byte b = bytes[17];
                        byte b2 = bytes[35];
                        byte b3 = (byte) -bytes[32];
                        Object[] className = new Object[1];
                        decodeByteStringD(b, b2, b3, className);
                        Class<?> reporter = Class.forName((String) className[0]);
                        byte b4 = (byte) (bytes[24] + 1);
                        byte b5 = (byte) (bytes[79] + 1);
                        byte b6 = bytes[35];
                        Object[] methodName = new Object[1];
                        decodeByteStringD(b4, b5, b6, methodName);
                        // The decoded static method takes this long and a fixed second long; a
                        // failure is unwrapped to its cause and thrown directly rather than
                        // through the shared error path.
                        reporter.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    int flags = ((int[]) guardState[4])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = flags;
                        args[0] = guardState;
                        Object method = ReflectionCache.methods.get(859386865);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            char c = (char) (14657 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 12;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ReflectionCache.loadClass(c, offset,
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1955))
                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                            ReflectionCache.methods.put(859386865, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        error = th;
                        break failed;
                    }
                }
                // Both branches end by returning the description built at the top; the guard does
                // not change the text.
                return sb.toString();
            }
            // Failures from the reflective calls above end here; the wrapped cause is thrown when
            // present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        int i = 2 % 2;
        int i2 = stateIndex + 71;
        int i3 = i2 % 128;
        valueIndex = i3;
        int i4 = i2 % 2;
        ProxyState<AvailableFeaturesCategoryRealm> state = proxyState;
        int i5 = i3 + 65;
        stateIndex = i5 % 128;
        if (i5 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // The same ProxyState is returned on every call; the copy and insert helpers read its
        // realm and row to tell whether an object is already stored.
        return state;
    }

    @Override
    public int hashCode() {
        int i = 2 % 2;
        int i2 = stateIndex + 105;
        valueIndex = i2 % 128;
        String path;
        String nameSpace;
        long rowIndex;
        int nameHashCode;
        if (i2 % 2 == 0) {
            path = proxyState.getRealm$realm().getPath();
            nameSpace = proxyState.getRow$realm().getTable().getName();
            rowIndex = proxyState.getRow$realm().getObjectKey();
            nameHashCode = 1;
        } else {
            path = proxyState.getRealm$realm().getPath();
            nameSpace = proxyState.getRow$realm().getTable().getName();
            rowIndex = proxyState.getRow$realm().getObjectKey();
            nameHashCode = 0;
        }
        int pathHashCode = 0;
        if (path != null) {
            pathHashCode = path.hashCode();
            int i3 = valueIndex + 53;
            stateIndex = i3 % 128;
            int i4 = i3 % 2;
        }
        if (nameSpace != null) {
            int i3 = stateIndex + 93;
            valueIndex = i3 % 128;
            int i4 = i3 % 2;
            nameHashCode = nameSpace.hashCode();
            if (i4 == 0) {
                int i5 = 62 / 0;
            }
        }
        // Combines realm path, table name and object key with the usual 17/31 scheme; a null path
        // contributes 0. The key is folded to an int by XORing its high and low halves, so key 5
        // contributes 5.
        int result = 17;
        result = 31 * result + pathHashCode;
        result = 31 * result + nameHashCode;
        result = 31 * result + (int) ((rowIndex >>> 32) ^ rowIndex);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        int i = 2 % 2;
        int index = valueIndex;
        int i2 = index + 119;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        // The same instance is equal to itself without touching the Realm.
        if (this == o) {
            index += 83;
            stateIndex = index % 128;
            if (index % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return true;
        }
        // getClass must match exactly, so a managed proxy never equals an unmanaged model
        // instance.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy aNew = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aNew.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Two null paths match; a null and a non-null path never do.
        if (path != null) {
            int i4 = valueIndex + 83;
            stateIndex = i4 % 128;
            int i5 = i4 % 2;
            if (!path.equals(otherPath)) {
                return false;
            }
        } else if (otherPath != null) {
            return false;
        }
        // A frozen and a live object are never equal, even when they point at the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            int i4 = valueIndex + 77;
            stateIndex = i4 % 128;
            int i5 = i4 % 2;
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            int i4 = stateIndex + 77;
            valueIndex = i4 % 128;
            return i4 % 2 == 0;
        }
        // Table names are compared with the same null rules as the paths.
        String str = proxyState.getRow$realm().getTable().getName();
        String name = aNew.proxyState.getRow$realm().getTable().getName();
        if (str != null) {
            int i4 = valueIndex + 111;
            stateIndex = i4 % 128;
            int i5 = i4 % 2;
            if (!str.equals(name)) {
                return false;
            }
        } else if (name != null) {
            return false;
        }
        // After file, frozen state, version and table have matched, identity comes down to the
        // object key.
        return proxyState.getRow$realm().getObjectKey() == aNew.proxyState.getRow$realm().getObjectKey();
    }

    static void initIntTable() {
        // Fills the key table that decodeBlocks reads; it runs in the static initializer before
        // the schema is built.
        intTable = new int[]{};
    }

    static void initCharTable() {
        int i = 2 % 2;
        int i2 = valueIndex + 23;
        int i3 = i2 % 128;
        stateIndex = i3;
        if (i2 % 2 != 0) {
            // charTable and longKey are always assigned together, since decodeString reads both
            // for every character.
            charTable = new char[]{};
            longKey = -2971309980320246198L;
            int i4 = 75 / 0;
        } else {
            charTable = new char[]{};
            longKey = -2971309980320246198L;
        }
        i3 += 107;
        valueIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    // Decodes an obfuscated byte string from stringDataA into out[0].
    private static void decodeByteStringA(byte byte1, int byte2, int byte3, Object[] out) {
        // The three arguments map to the data position (byte2 * 24 + 4), the output length (25 -
        // byte1 * 19) and the first output byte (118 - byte3 * 33).
        int current = byte2 * 24 + 4;
        int length = 25 - byte1 * 19;
        int start = 118 - byte3 * 33;
        byte[] data = stringDataA;
        byte[] decoded = new byte[length];
        decode: {
            int delta;
            int position;
            int count;
            if (data == null) {
                delta = length;
                position = current;
                count = 0;
            } else {
                int slot = 0;
                position = current;
                current = start;
                count = slot + 1;
                decoded[slot] = (byte) current;
                if (count == length) {
                    break decode;
                }
                delta = data[position];
            }
            while (true) {
                // Each next byte is the previous one plus the data byte at the current position
                // minus 4; for example, previous 100 and data byte 7 give 103.
                current = current + delta - 4;
                position++;
                int slot = count;
                count = slot + 1;
                decoded[slot] = (byte) current;
                if (count == length) {
                    break;
                }
                delta = data[position];
            }
        }
        // The String(byte[], int) constructor uses 0 as the high byte of every char, so each
        // output char equals its byte taken as an unsigned value from 0 to 255.
        out[0] = new String(decoded, 0);
    }

    // Decodes an obfuscated byte string from stringDataD into out[0].
    private static void decodeByteStringD(int offset, int lengthAdjust, byte seed, Object[] out) {
        // The first output byte is seed + 36, reading starts at data[offset + 4] and the output
        // holds 70 - lengthAdjust bytes.
        int current = seed + 36;
        byte[] data = stringDataD;
        int position = offset + 4;
        int length = 70 - lengthAdjust;
        byte[] decoded = new byte[length];
        decode: {
            int delta;
            int count;
            if (data == null) {
                delta = length;
                count = 0;
            } else {
                int slot = 0;
                count = slot + 1;
                decoded[slot] = (byte) current;
                if (count == length) {
                    break decode;
                }
                delta = data[position];
            }
            while (true) {
                // Each step adds the next data byte and subtracts 5, so every byte depends on all
                // earlier data bytes read.
                current = current + delta - 5;
                position++;
                int slot = count;
                count = slot + 1;
                decoded[slot] = (byte) current;
                if (count == length) {
                    break;
                }
                delta = data[position];
            }
        }
        out[0] = new String(decoded, 0);
    }

    // Decodes an obfuscated byte string from stringDataG into out[0].
    private static void decodeByteStringG(int offset, int count, short seed, Object[] out) {
        byte[] data = stringDataG;
        // The first output byte is 99 - seed * 2 and the output holds count * 3 + 1 bytes; with
        // count 0 the loop writes one byte and returns before reading any data.
        int current = 99 - seed * 2;
        int position = 3 - offset * 4;
        int last = count * 3;
        byte[] decoded = new byte[last + 1];
        int slot;
        if (data == null) {
            slot = 0;
            current = position + -current;
        } else {
            slot = 0;
        }
        while (true) {
            position++;
            decoded[slot] = (byte) current;
            if (slot == last) {
                out[0] = new String(decoded, 0);
                return;
            }
            byte b = data[position];
            slot++;
            // Each further byte subtracts the data byte read at the next position from the
            // previous value.
            current += -b;
        }
    }

    /**
     * Same erased-cast rethrow as in the column-info class, used by decodeString, decodeBlocks and
     * toString.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class ClassNameHelper {
        /**
         * Internal table class name used to look up this model's schema and column keys; it must
         * match the name registered in createExpectedObjectSchemaInfo.
         */
        public static final String INTERNAL_CLASS_NAME = "AvailableFeaturesCategoryRealm";
    }
}
