/*
 * Realm proxy for AvailableFeaturesProfilesRealm. It is a managed subclass whose accessors read
 * and write one table row through ProxyState, plus static helpers that build the schema, resolve
 * column keys, import JSON, copy, insert or update objects, and make detached copies. userProfile
 * is the string primary key. quickActions, transactions and features hold embedded objects, and
 * accountTypes holds strings. A proxy works only after realm$injectObjectContext has taken realm,
 * row and column info from the per-thread BaseRealm.objectContext. Copy, insert and update paths
 * share a cache map from source objects to managed results, and that map also enforces one parent
 * per embedded object.
 */
package io.realm;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgstorage.model.AvailableFeaturesCategoryRealm;
import com.dortatra.mpesa.orgstorage.model.AvailableFeaturesFeatureRealm;
import com.dortatra.mpesa.orgstorage.model.AvailableFeaturesProfilesRealm;

import decoding.PairCipherState;
import decoding.ReflectionCache;
import decoding.RotationCipherState;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.ProxyUtils;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model so an instance can be handed out wherever the model type is expected, while
 * its accessors go through proxyState instead of inherited fields. The proxy interface lets the
 * static helpers call the same accessors on plain model instances and on proxies alike, as
 * createUsingJsonStream does with an unmanaged object.
 */
public class com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxy extends AvailableFeaturesProfilesRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxyInterface {

    /**
     * Holds the column key of each of the five persisted properties, as resolved against one
     * schema. Accessors and the static copy and insert helpers look every column up through these
     * keys rather than by name, so a stale or mismatched instance would address the wrong columns.
     */
    static final class AvailableFeaturesProfilesRealmColumnInfo extends ColumnInfo {

        /**
         * Static counters that the decode and copy methods advance modulo 128. cursorMarkB is also
         * handed as the second argument to the per-character mapping call in decodeColumn.
         */
        private static int columnCursorA;
        private static int columnCursorB = 1;
        private static int cursorMarkB = 1871919960;
        /**
         * Key of the primary-key string column. copyOrUpdate, the insert methods and the JSON
         * import search this column to find an existing row with the same key.
         */
        long userProfileColKey;
        /**
         * Keys of the three embedded-object list columns, read through getModelList by the list
         * accessors and by the copy, insert and update helpers.
         */
        long quickActionsColKey;
        long transactionsColKey;
        long featuresColKey;
        /**
         * Key of the string value list, read with getValueList and RealmFieldType.STRING_LIST
         * because its entries are plain strings rather than links.
         */
        long accountTypesColKey;
        private static int cursorSeedB = 1;
        private static int cursorKeyB = 0;

        /**
         * Resolves each column key by decoding two names and registering them with
         * addColumnDetails, which returns the key of the matching column in objectSchemaInfo. The
         * five registrations run in a fixed order, and each key field is written once.
         */
        AvailableFeaturesProfilesRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity for the five columns registered below. It has to keep pace with the number
            // of addColumnDetails calls in this constructor.
            super(5);
            // The lookup name must match the class name given to the schema builder in
            // createExpectedObjectSchemaInfo and to INTERNAL_CLASS_NAME.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AvailableFeaturesProfilesRealm");
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] out = new Object[1];
            // Each decodeColumn call fills a one-element array that is read back and interned, so
            // every call site shares one String instance of the name. The first name of each pair
            // is passed as the Java-side name and the second as the internal name.
            decodeColumn(11 - ExpandableListView.getPackedPositionType(0L), 154 - View.MeasureSpec.makeMeasureSpec(0, 0), true, zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1), new char[]{}, out);
            String s = ((String) out[0]).intern();
            Object[] out2 = new Object[1];
            decodeColumn((ViewConfiguration.getJumpTapTimeout() >> 16) + 11, (ViewConfiguration.getScrollBarSize() >> 8) + 154, true, 1 - Color.argb(0, 0, 0, 0), new char[]{}, out2);
            // Stores the key returned for the first pair. The same two-decode pattern then repeats
            // for each of the remaining four columns.
            userProfileColKey = addColumnDetails(s, ((String) out2[0]).intern(), objectSchemaInfo);
            Object[] out3 = new Object[1];
            decodeColumn((android.os.Process.myPid() >> 22) + 12, 153 - Color.red(0), true, 7 - ExpandableListView.getPackedPositionChild(0L), new char[]{}, out3);
            String s1 = ((String) out3[0]).intern();
            Object[] out4 = new Object[1];
            decodeColumn((KeyEvent.getMaxKeyCode() >> 16) + 12, 153 - TextUtils.indexOf("", ""), true, TextUtils.indexOf("", "", 0, 0) + 8, new char[]{}, out4);
            quickActionsColKey = addColumnDetails(s1, ((String) out4[0]).intern(), objectSchemaInfo);
            Object[] out5 = new Object[1];
            decodeColumn(android.os.Process.getGidForName("") + 13, 156 - Color.argb(0, 0, 0, 0), false, 12 - View.combineMeasuredStates(0, 0), new char[]{}, out5);
            String s2 = ((String) out5[0]).intern();
            Object[] out6 = new Object[1];
            decodeColumn(TextUtils.getCapsMode("", 0, 0) + 12, 156 - View.getDefaultSize(0, 0), false, TextUtils.getTrimmedLength("") + 12, new char[]{}, out6);
            transactionsColKey = addColumnDetails(s2, ((String) out6[0]).intern(), objectSchemaInfo);
            Object[] out7 = new Object[1];
            decodeColumn((ViewConfiguration.getDoubleTapTimeout() >> 16) + 8, 203 - AndroidCharacter.getMirror('0'), true, 8 - TextUtils.getCapsMode("", 0, 0), new char[]{}, out7);
            String s3 = ((String) out7[0]).intern();
            Object[] out8 = new Object[1];
            decodeColumn(8 - (ViewConfiguration.getPressedStateDuration() >> 16), Drawable.resolveOpacity(0, 0) + 155, true, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 8, new char[]{}, out8);
            featuresColKey = addColumnDetails(s3, ((String) out8[0]).intern(), objectSchemaInfo);
            Object[] out9 = new Object[1];
            decodeColumn(12 - TextUtils.getOffsetAfter("", 0), ExpandableListView.getPackedPositionGroup(0L) + 154, false, 54 - AndroidCharacter.getMirror('0'), new char[]{}, out9);
            String s4 = ((String) out9[0]).intern();
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            Object[] out10 = new Object[1];
            decodeColumn(Color.green(0) + 12, 155 - (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)), false, 6 - KeyEvent.normalizeMetaState(0), new char[]{}, out10);
            accountTypesColKey = addColumnDetails(s4, ((String) out10[0]).intern(), objectSchemaInfo);
        }

        /**
         * Copying constructor. The base constructor takes the mutability flag, then copy(src,
         * this) duplicates the five keys, so the new instance addresses exactly the same columns.
         */
        AvailableFeaturesProfilesRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance that carries the same keys with the requested mutability, built
         * through the copying constructor.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            int i = 2 % 2;
            AvailableFeaturesProfilesRealmColumnInfo availableFeaturesProfilesRealmColumnInfo = new AvailableFeaturesProfilesRealmColumnInfo(this, mutable);
            int i2 = cursorSeedB + 5;
            cursorKeyB = i2 % 128;
            if (i2 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return availableFeaturesProfilesRealmColumnInfo;
        }

        /**
         * Copies every key field from src to dst. Both arguments must be this class, since the
         * casts throw ClassCastException for any other ColumnInfo subclass.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            int i0 = 2 % 2;
            int i = cursorKeyB;
            int i2 = i + 37;
            cursorSeedB = i2 % 128;
            int i3 = i2 % 2;
            AvailableFeaturesProfilesRealmColumnInfo src = (AvailableFeaturesProfilesRealmColumnInfo) rawSrc;
            AvailableFeaturesProfilesRealmColumnInfo dst = (AvailableFeaturesProfilesRealmColumnInfo) rawDst;
            dst.userProfileColKey = src.userProfileColKey;
            dst.quickActionsColKey = src.quickActionsColKey;
            dst.transactionsColKey = src.transactionsColKey;
            dst.featuresColKey = src.featuresColKey;
            dst.accountTypesColKey = src.accountTypesColKey;
            int i4 = i + 57;
            cursorSeedB = i4 % 128;
            if (i4 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        /** Decodes an obfuscated column name and stores it in {@code out[0]}. */
        private static void decodeColumn(int length, int base, boolean reverse, int rotation, char[] data, Object[] out) {
            // Every failure, including checked exceptions from reflection, leaves through rethrow.
            // Callers therefore see it unchecked without declaring it.
            try {
                int i3 = 2 % 2;
                // state carries the running index and the current character between this loop and
                // the reflectively called helpers, which receive it as an argument.
                RotationCipherState state = new RotationCipherState();
                char[] result = new char[length];
                state.index = 0;
                int i4 = columnCursorA + 123;
                columnCursorB = i4 % 128;
                int i5 = i4 % 2;
                Throwable failure;
                body:
                while (true) {
                    // The loop never increments state.index itself. Each pass ends with a
                    // reflective call that is given state, so progress depends on that call
                    // advancing the index. Once the index reaches length, the buffer is rotated
                    // and reversed as requested and returned.
                    if (state.index >= length) {
                        // Rotates the buffer left by rotation places. With length 5, rotation 2
                        // and buffer abcde, the first arraycopy puts ab at positions 3 and 4 and
                        // the second puts cde at 0 to 2, giving cdeab. A rotation above length
                        // makes a copy length negative, and arraycopy then throws.
                        if (rotation > 0) {
                            int i6 = columnCursorA + 95;
                            columnCursorB = i6 % 128;
                            int i7 = i6 % 2;
                            state.rotation = rotation;
                            char[] copy = new char[length];
                            System.arraycopy(result, 0, copy, 0, length);
                            System.arraycopy(copy, 0, result, length - state.rotation, state.rotation);
                            System.arraycopy(copy, state.rotation, result, 0, length - state.rotation);
                        }
                        // Reverses the rotated buffer into a new array, so cdeab becomes baedc.
                        // Like the main loop, it relies on the reflective call to move state.index
                        // forward.
                        if (reverse) {
                            char[] reversed = new char[length];
                            state.index = 0;
                            while (state.index < length) {
                                int i6 = columnCursorA + 101;
                                columnCursorB = i6 % 128;
                                int i7 = i6 % 2;
                                reversed[state.index] = result[length - state.index - 1];
                                try {
                                    Object[] args = {state, state};
                                    // ReflectionCache.methods memoizes each resolved Method under
                                    // an int key, so resolveClass and getMethod run only on the
                                    // first miss. The same key is reused further down for the same
                                    // method.
                                    Object method = ReflectionCache.methods.get(-116375402);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.resolveClass((char) (50705 - View.MeasureSpec.makeMeasureSpec(0, 0)), (android.os.Process.myPid() >> 22) + 76, 62133 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).getMethod("", Object.class, Object.class);
                                        ReflectionCache.methods.put(-116375402, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable ex) {
                                    // A failure in the reflective call aborts decoding by leaving
                                    // the labelled block. The unwrapping after the loop then
                                    // rethrows it.
                                    failure = ex;
                                    break body;
                                }
                            }
                            result = reversed;
                        }
                        out[0] = new String(result);
                        return;
                    }
                    int i6 = columnCursorA + 97;
                    columnCursorB = i6 % 128;
                    int i7 = i6 % 2;
                    // Each output character starts as the input character plus base. It is then
                    // replaced by the mapped value returned for it together with cursorMarkB.
                    state.current = data[state.index];
                    result[state.index] = (char) (base + state.current);
                    int index = state.index;
                    char c = result[index];
                    int mark = cursorMarkB;
                    char mappedChar;
                    try {
                        Object[] args = new Object[2];
                        args[1] = mark;
                        args[0] = (int) c;
                        Object method = ReflectionCache.methods.get(-376865785);
                        if (method == null) {
                            char classKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionCache.resolveClass(classKey, 81 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), 44105 - View.getDefaultSize(0, 0))).getMethod("", int.class, int.class);
                            ReflectionCache.methods.put(-376865785, method);
                        }
                        // Method.invoke returns a boxed Character, which is unboxed into
                        // mappedChar. A null return here would throw NullPointerException on
                        // unboxing.
                        mappedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        failure = ex;
                        break;
                    }
                    result[index] = mappedChar;
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(-116375402);
                        if (method == null) {
                            char classKey = (char) (View.resolveSizeAndState(0, 0, 0) + 50705);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionCache.resolveClass(classKey, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 75, 62134 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-116375402, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Only a successful advance call loops. Any Throwable falls through to the
                        // break below and ends decoding.
                        continue;
                    } catch (Throwable ex) {
                        failure = ex;
                    }
                    break;
                }
                // Method.invoke wraps exceptions thrown inside the target in
                // InvocationTargetException. The cause, when present, is therefore the underlying
                // error and is rethrown in preference to the wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable error) {
                throw rethrow(error);
            }
        }

        /**
         * Throws any Throwable without a throws clause, because the cast to T is erased at run
         * time. The RuntimeException return type only lets callers write throw rethrow(e), so the
         * compiler sees that path end.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once in the static initializer and returned unchanged by getExpectedObjectSchemaInfo
     * for every caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Static counters that most methods in this class advance modulo 128.
     */
    private static int cursorMark;
    private static int cursorSeed;
    private static int decodeCursorA;
    private static int decodeCursorB = 1;
    /**
     * Set by initDecodeTables and read by every decode call. decode maps the table characters and
     * derives a grid width from decodeKey.
     */
    private static char[] decodeTable;
    private static char decodeKey;
    /**
     * Column keys for this proxy's schema, taken from the object context on injection and used by
     * every accessor.
     */
    private AvailableFeaturesProfilesRealmColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row. It stays null until realm$injectObjectContext runs,
     * and every accessor dereferences it.
     */
    private ProxyState<AvailableFeaturesProfilesRealm> proxyState;
    /**
     * RealmList wrappers over the row's lists, created lazily. Each getter builds its wrapper once
     * and returns the cached one afterwards, so repeated calls share one list object.
     */
    private RealmList<AvailableFeaturesCategoryRealm> quickActionsRealmList;
    private RealmList<AvailableFeaturesCategoryRealm> transactionsRealmList;
    private RealmList<AvailableFeaturesFeatureRealm> featuresRealmList;
    private RealmList<String> accountTypesRealmList;

    public static final class ClassNameHelper {
        /**
         * Must equal the class name used by createExpectedObjectSchemaInfo, the column info lookup
         * and getSimpleClassName.
         */
        public static final String INTERNAL_CLASS_NAME = "AvailableFeaturesProfilesRealm";
    }

    static {
        cursorMark = 1;
        // initDecodeTables must run before createExpectedObjectSchemaInfo, because building the
        // schema decodes property names from decodeTable and decodeKey.
        initDecodeTables();
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        int i = cursorSeed + 117;
        cursorMark = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * proxyState must already be set here, so the object context has to be injected before this
     * line. setConstructionFinished ends the phase in which the setters ignore the primary key and
     * consult acceptDefaultValue and excludeFields.
     */
    com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the default-value flag and the exclude list from the calling
     * thread's object context. The null check makes later calls no-ops, so a proxy stays bound to
     * the row it was first given.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public void realm$injectObjectContext() {
        int i0 = 2 % 2;
        int i = cursorSeed + 23;
        cursorMark = i % 128;
        int i1 = i % 2;
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            this.columnInfo = (AvailableFeaturesProfilesRealmColumnInfo) context.getColumnInfo();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.setRealm$realm(context.getRealm());
            this.proxyState.setRow$realm(context.getRow());
            this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(context.getExcludeFields());
            int i2 = cursorMark + 101;
            cursorSeed = i2 % 128;
            int i3 = i2 % 2;
        }
    }

    /**
     * checkIfValid runs before the read, so a closed Realm or a call from the wrong thread fails
     * there instead of reading the row. The value comes straight from the row's string column.
     */
    @Override // com.dortatra.mpesa.orgstorage.model.AvailableFeaturesProfilesRealm, io.realm.com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxyInterface
    public String realmGet$userProfile() {
        int i0 = 2 % 2;
        int i = cursorSeed + 37;
        cursorMark = i % 128;
        int i2 = i % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        String userProfile = this.proxyState.getRow$realm().getString(this.columnInfo.userProfileColKey);
        int i3 = cursorMark + 87;
        cursorSeed = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return userProfile;
    }

    /**
     * The primary key is fixed when the row is created. During construction this setter ignores
     * the value. Afterwards it always throws RealmException, after first checking that the Realm
     * is still usable.
     */
    @Override // com.dortatra.mpesa.orgstorage.model.AvailableFeaturesProfilesRealm, io.realm.com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxyInterface
    public void realmSet$userProfile(String value) {
        int i0 = 2 % 2;
        int i = cursorSeed + 111;
        cursorMark = i % 128;
        int i2 = i % 2;
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'userProfile' cannot be changed after object was created.");
        }
        int i3 = cursorMark + 117;
        cursorSeed = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Returns the cached wrapper when present. Otherwise it wraps the row's model list for
     * quickActionsColKey once and keeps it for later calls.
     */
    @Override // com.dortatra.mpesa.orgstorage.model.AvailableFeaturesProfilesRealm, io.realm.com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxyInterface
    public RealmList<AvailableFeaturesCategoryRealm> realmGet$quickActions() {
        int i0 = 2 % 2;
        int i = cursorSeed + 101;
        cursorMark = i % 128;
        int i2 = i % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        RealmList<AvailableFeaturesCategoryRealm> realmList = this.quickActionsRealmList;
        if (realmList != null) {
            int i3 = cursorSeed + 13;
            cursorMark = i3 % 128;
            int i4 = i3 % 2;
            return realmList;
        }
        this.quickActionsRealmList = new RealmList<>(AvailableFeaturesCategoryRealm.class, this.proxyState.getRow$realm().getModelList(this.columnInfo.quickActionsColKey), this.proxyState.getRealm$realm());
        return this.quickActionsRealmList;
    }

    /**
     * Writes a list of embedded category objects. During construction it may return early or first
     * copy unmanaged elements into the Realm. After that it rewrites the row list so it holds the
     * given objects in order, and a null value leaves the list empty.
     */
    @Override // com.dortatra.mpesa.orgstorage.model.AvailableFeaturesProfilesRealm, io.realm.com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxyInterface
    public void realmSet$quickActions(RealmList<AvailableFeaturesCategoryRealm> value) {
        int i = 2 % 2;
        if (this.proxyState.isUnderConstruction()) {
            int i2 = cursorSeed + 95;
            cursorMark = i2 % 128;
            int i3 = i2 % 2;
            // When construction was not asked to accept default values, the field is left as the
            // row was created.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            List<String> excludeFields = this.proxyState.getExcludeFields$realm();
            Object[] out = new Object[1];
            decode(MotionEvent.axisFromString("") + 13, new char[]{}, (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 47), out);
            // The setter leaves the field untouched when its decoded name is in the construction's
            // exclude list. That name is decoded and interned on each call.
            if (excludeFields.contains(((String) out[0]).intern())) {
                return;
            }
            // An unmanaged list is replaced by a new list in which every unmanaged element has
            // been copied into the Realm with copyToRealm. Null and already managed elements are
            // kept as they are, so the write below only sees managed objects.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) this.proxyState.getRealm$realm();
                RealmList<AvailableFeaturesCategoryRealm> unmanagedList = new RealmList<>();
                Iterator<AvailableFeaturesCategoryRealm> it = value.iterator();
                int i4 = cursorSeed + 11;
                cursorMark = i4 % 128;
                int i5 = i4 % 2;
                while (it.hasNext()) {
                    AvailableFeaturesCategoryRealm item = it.next();
                    if (item == null || RealmObject.isManaged(item)) {
                        unmanagedList.add(item);
                    } else {
                        unmanagedList.add(realm.copyToRealm(item));
                    }
                }
                value = unmanagedList;
            }
        }
        // Outside construction, value is used as given, so its elements must already be managed by
        // this Realm. checkValidObject enforces that for each element.
        this.proxyState.getRealm$realm().checkIfValid();
        OsList modelList = this.proxyState.getRow$realm().getModelList(this.columnInfo.quickActionsColKey);
        // When the sizes are equal, the list is updated in place with setRow at each index, so a
        // row list of 3 and a value of 3 rewrites positions 0 to 2. Any other size, or null,
        // clears the list and appends, so a value of 2 against 3 rows ends with exactly 2.
        if (value != null && ((long) value.size()) == modelList.size()) {
            int size = value.size();
            for (int i6 = 0; i6 < size; i6++) {
                AvailableFeaturesCategoryRealm linkedObject = value.get(i6);
                this.proxyState.checkValidObject(linkedObject);
                // Only the object key of each element is stored in the list. The element's own
                // data stays in its own row.
                modelList.setRow((long) i6, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
            return;
        }
        modelList.removeAll();
        if (value != null) {
            int size2 = value.size();
            for (int i7 = 0; i7 < size2; i7++) {
                AvailableFeaturesCategoryRealm linkedObject2 = value.get(i7);
                this.proxyState.checkValidObject(linkedObject2);
                modelList.addRow(((RealmObjectProxy) linkedObject2).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazy caching as realmGet$quickActions, over transactionsColKey.
     */
    @Override // com.dortatra.mpesa.orgstorage.model.AvailableFeaturesProfilesRealm, io.realm.com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxyInterface
    public RealmList<AvailableFeaturesCategoryRealm> realmGet$transactions() {
        int i0 = 2 % 2;
        int i = cursorSeed + 89;
        cursorMark = i % 128;
        if (i % 2 == 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            RealmList<AvailableFeaturesCategoryRealm> realmList = this.transactionsRealmList;
            int i2 = 71 / 0;
            if (realmList != null) {
                return realmList;
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (this.transactionsRealmList != null) {
                return this.transactionsRealmList;
            }
        }
        RealmList<AvailableFeaturesCategoryRealm> realmList3 = new RealmList<>(AvailableFeaturesCategoryRealm.class, this.proxyState.getRow$realm().getModelList(this.columnInfo.transactionsColKey), this.proxyState.getRealm$realm());
        this.transactionsRealmList = realmList3;
        int i3 = cursorSeed + 75;
        cursorMark = i3 % 128;
        int i4 = i3 % 2;
        return realmList3;
    }

    /**
     * Mirrors realmSet$quickActions for the transactions column. It optionally copies unmanaged
     * elements during construction, then uses in-place setRow when the sizes match and otherwise
     * removeAll followed by addRow.
     */
    @Override // com.dortatra.mpesa.orgstorage.model.AvailableFeaturesProfilesRealm, io.realm.com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxyInterface
    public void realmSet$transactions(RealmList<AvailableFeaturesCategoryRealm> value) {
        int i = 2 % 2;
        if (this.proxyState.isUnderConstruction()) {
            int i2 = cursorSeed + 11;
            cursorMark = i2 % 128;
            if (i2 % 2 == 0) {
                this.proxyState.getAcceptDefaultValue$realm();
                ((Object) null).hashCode();
                throw null;
            }
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                int i4 = cursorMark + 53;
                cursorSeed = i4 % 128;
                if (i4 % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }
            List<String> excludeFields = this.proxyState.getExcludeFields$realm();
            Object[] out = new Object[1];
            // The decoded name checked here is the one this setter honours in the exclude list. It
            // is computed and interned on every construction-time call.
            decode(12 - TextUtils.indexOf("", ""), new char[]{}, (byte) (26 - TextUtils.getOffsetAfter("", 0)), out);
            if (excludeFields.contains(((String) out[0]).intern())) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) this.proxyState.getRealm$realm();
                RealmList<AvailableFeaturesCategoryRealm> unmanagedList = new RealmList<>();
                Iterator<AvailableFeaturesCategoryRealm> it = value.iterator();
                while (it.hasNext()) {
                    AvailableFeaturesCategoryRealm item = it.next();
                    if (item == null || RealmObject.isManaged(item)) {
                        unmanagedList.add(item);
                    } else {
                        unmanagedList.add(realm.copyToRealm(item));
                    }
                }
                value = unmanagedList;
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        OsList modelList = this.proxyState.getRow$realm().getModelList(this.columnInfo.transactionsColKey);
        // sameSize stays false for a null value, which routes null to the clearing branch below.
        boolean sameSize = false;
        if (value != null) {
            int i5 = cursorSeed + 59;
            cursorMark = i5 % 128;
            if (i5 % 2 == 0) {
                long valueSize = value.size();
                long listSize = modelList.size();
                int i6 = 52 / 0;
                sameSize = valueSize == listSize;
            } else {
                sameSize = value.size() == modelList.size();
            }
        }
        if (sameSize) {
            int i7 = cursorSeed + 33;
            cursorMark = i7 % 128;
            if (i7 % 2 == 0) {
                value.size();
                ((Object) null).hashCode();
                throw null;
            }
            int size = value.size();
            for (int i8 = 0; i8 < size; i8++) {
                AvailableFeaturesCategoryRealm linkedObject = value.get(i8);
                this.proxyState.checkValidObject(linkedObject);
                modelList.setRow((long) i8, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
            return;
        }
        // Clearing happens before the null check, so null leaves the transactions list empty
        // rather than unchanged.
        modelList.removeAll();
        if (value != null) {
            int size2 = value.size();
            for (int i9 = 0; i9 < size2; i9++) {
                AvailableFeaturesCategoryRealm linkedObject2 = value.get(i9);
                this.proxyState.checkValidObject(linkedObject2);
                modelList.addRow(((RealmObjectProxy) linkedObject2).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazy caching as the other list getters, wrapping the features column as
     * AvailableFeaturesFeatureRealm elements.
     */
    @Override // com.dortatra.mpesa.orgstorage.model.AvailableFeaturesProfilesRealm, io.realm.com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxyInterface
    public RealmList<AvailableFeaturesFeatureRealm> realmGet$features() {
        int i0 = 2 % 2;
        int i = cursorSeed + 61;
        cursorMark = i % 128;
        RealmList<AvailableFeaturesFeatureRealm> realmList;
        if (i % 2 == 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            realmList = this.featuresRealmList;
            int i2 = 58 / 0;
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            realmList = this.featuresRealmList;
        }
        if (realmList != null) {
            int i3 = cursorMark + 41;
            cursorSeed = i3 % 128;
            if (i3 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return realmList;
        }
        this.featuresRealmList = new RealmList<>(AvailableFeaturesFeatureRealm.class, this.proxyState.getRow$realm().getModelList(this.columnInfo.featuresColKey), this.proxyState.getRealm$realm());
        return this.featuresRealmList;
    }

    /**
     * Mirrors the other object-list setters for features. The branches appear in the opposite
     * order, with the clear-and-append path first and the in-place path last, but the stored
     * result follows the same rules.
     */
    @Override // com.dortatra.mpesa.orgstorage.model.AvailableFeaturesProfilesRealm, io.realm.com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxyInterface
    public void realmSet$features(RealmList<AvailableFeaturesFeatureRealm> value) {
        int i = 2 % 2;
        int i2 = cursorMark + 27;
        cursorSeed = i2 % 128;
        int i3 = i2 % 2;
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            List<String> excludeFields = this.proxyState.getExcludeFields$realm();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Object[] out = new Object[1];
            decode(ExpandableListView.getPackedPositionType(0L) + 8, new char[]{}, (byte) (93 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), out);
            if (excludeFields.contains(((String) out[0]).intern())) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) this.proxyState.getRealm$realm();
                RealmList<AvailableFeaturesFeatureRealm> unmanagedList = new RealmList<>();
                Iterator<AvailableFeaturesFeatureRealm> it = value.iterator();
                while (it.hasNext()) {
                    AvailableFeaturesFeatureRealm item = it.next();
                    // Non-null unmanaged items are copied into the Realm and the loop continues.
                    // Null and managed items fall through and are added unchanged.
                    if (item != null) {
                        int i4 = cursorSeed + 63;
                        cursorMark = i4 % 128;
                        if (i4 % 2 == 0) {
                            RealmObject.isManaged(item);
                            ((Object) null).hashCode();
                            throw null;
                        }
                        if (!RealmObject.isManaged(item)) {
                            unmanagedList.add(realm.copyToRealm(item));
                            continue;
                        }
                    }
                    unmanagedList.add(item);
                }
                value = unmanagedList;
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        OsList modelList = this.proxyState.getRow$realm().getModelList(this.columnInfo.featuresColKey);
        // Null, or a size different from the row list, clears and appends. Otherwise each index is
        // overwritten with setRow.
        if (value == null || ((long) value.size()) != modelList.size()) {
            modelList.removeAll();
            if (value != null) {
                int size = value.size();
                for (int i6 = 0; i6 < size; i6++) {
                    int i7 = cursorMark + 29;
                    cursorSeed = i7 % 128;
                    int i8 = i7 % 2;
                    AvailableFeaturesFeatureRealm linkedObject = value.get(i6);
                    this.proxyState.checkValidObject(linkedObject);
                    modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                    int i9 = cursorMark + 33;
                    cursorSeed = i9 % 128;
                    int i10 = i9 % 2;
                }
                return;
            }
            return;
        }
        int size2 = value.size();
        for (int i11 = 0; i11 < size2; i11++) {
            AvailableFeaturesFeatureRealm linkedObject2 = value.get(i11);
            this.proxyState.checkValidObject(linkedObject2);
            modelList.setRow((long) i11, ((RealmObjectProxy) linkedObject2).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Wraps the string value list lazily, like the object-list getters. It uses getValueList with
     * STRING_LIST because the elements are plain strings rather than links.
     */
    @Override // com.dortatra.mpesa.orgstorage.model.AvailableFeaturesProfilesRealm, io.realm.com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxyInterface
    public RealmList<String> realmGet$accountTypes() {
        int i0 = 2 % 2;
        int i = cursorSeed + 63;
        cursorMark = i % 128;
        if (i % 2 == 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            throw null;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        RealmList<String> realmList = this.accountTypesRealmList;
        if (realmList != null) {
            int i3 = cursorMark + 75;
            cursorSeed = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            return realmList;
        }
        this.accountTypesRealmList = new RealmList<>(String.class, this.proxyState.getRow$realm().getValueList(this.columnInfo.accountTypesColKey, RealmFieldType.STRING_LIST), this.proxyState.getRealm$realm());
        return this.accountTypesRealmList;
    }

    /**
     * Replaces the string list wholesale. There is no in-place path and no copy step, because
     * strings are stored by value. During construction it still honours acceptDefaultValue and the
     * exclude list.
     */
    @Override // com.dortatra.mpesa.orgstorage.model.AvailableFeaturesProfilesRealm, io.realm.com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxyInterface
    public void realmSet$accountTypes(RealmList<String> value) {
        int i = 2 % 2;
        int i2 = cursorSeed + 37;
        cursorMark = i2 % 128;
        int i3 = i2 % 2;
        if (this.proxyState.isUnderConstruction()) {
            int i4 = cursorSeed + 115;
            cursorMark = i4 % 128;
            int i5 = i4 % 2;
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            List<String> excludeFields = this.proxyState.getExcludeFields$realm();
            Object[] out = new Object[1];
            decode(12 - TextUtils.indexOf("", "", 0, 0), new char[]{}, (byte) (ExpandableListView.getPackedPositionType(0L) + 6), out);
            if (excludeFields.contains(((String) out[0]).intern())) {
                return;
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        OsList valueList = this.proxyState.getRow$realm().getValueList(this.columnInfo.accountTypesColKey, RealmFieldType.STRING_LIST);
        // The old contents are removed even when value is null, so null results in an empty list.
        valueList.removeAll();
        if (value == null) {
            return;
        }
        Iterator<String> it = value.iterator();
        while (it.hasNext()) {
            String value2 = it.next();
            // Null elements are kept as null entries rather than dropped, so a value of a followed
            // by null stores two entries.
            if (value2 == null) {
                int i6 = cursorSeed + 53;
                cursorMark = i6 % 128;
                int i7 = i6 % 2;
                valueList.addNull();
            } else {
                valueList.addString(value2);
            }
        }
    }

    /**
     * Describes the five persisted properties: one string primary key, three link lists and one
     * string list. Property names come from decode, while the link target class names are literals
     * and must match the names the target classes register in their own schemas.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        int i = 2 % 2;
        // false declares a top-level rather than embedded class. 5 and 0 are the capacities for
        // persisted and computed properties and match the five add calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AvailableFeaturesProfilesRealm", false, 5, 0);
        Object[] out = new Object[1];
        decode(11 - TextUtils.indexOf("", "", 0), new char[]{}, (byte) (68 - MotionEvent.axisFromString("")), out);
        // The single STRING property is flagged as the primary key by the first boolean argument.
        builder.addPersistedProperty("", ((String) out[0]).intern(), RealmFieldType.STRING, true, false, true);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        Object[] out2 = new Object[1];
        decode(12 - View.resolveSize(0, 0), new char[]{}, (byte) (48 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1))), out2);
        // Two LIST link properties target AvailableFeaturesCategoryRealm and one targets
        // AvailableFeaturesFeatureRealm. Their types match the getModelList accessors that read
        // these columns.
        builder.addPersistedLinkProperty("", ((String) out2[0]).intern(), RealmFieldType.LIST, "AvailableFeaturesCategoryRealm");
        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Object[] out3 = new Object[1];
        decode(12 - (decDegrees > 0.0d ? 1 : (decDegrees == 0.0d ? 0 : -1)), new char[]{}, (byte) (android.os.Process.getGidForName("") + 27), out3);
        builder.addPersistedLinkProperty("", ((String) out3[0]).intern(), RealmFieldType.LIST, "AvailableFeaturesCategoryRealm");
        Object[] out4 = new Object[1];
        decode(7 - TextUtils.indexOf("", '0', 0), new char[]{}, (byte) (TextUtils.indexOf("", '0', 0, 0) + 93), out4);
        builder.addPersistedLinkProperty("", ((String) out4[0]).intern(), RealmFieldType.LIST, "AvailableFeaturesFeatureRealm");
        long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
        Object[] out5 = new Object[1];
        decode((elapsedCpuTime2 < 0L ? -1 : (elapsedCpuTime2 == 0L ? 0 : 1)) + 11, new char[]{}, (byte) (6 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), out5);
        // The string list is registered as a value list of STRING_LIST, matching the getValueList
        // calls in the accessors and insert paths.
        builder.addPersistedValueListProperty("", ((String) out5[0]).intern(), RealmFieldType.STRING_LIST, false);
        OsObjectSchemaInfo build = builder.build();
        int i2 = cursorMark + 105;
        cursorSeed = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return build;
    }

    /**
     * Returns the schema built once during class initialization. No builder runs per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        int i = 2 % 2;
        int i2 = cursorSeed;
        int i3 = i2 + 79;
        cursorMark = i3 % 128;
        int i4 = i3 % 2;
        OsObjectSchemaInfo osObjectSchemaInfo = expectedObjectSchemaInfo;
        int i5 = i2 + 37;
        cursorMark = i5 % 128;
        if (i5 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return osObjectSchemaInfo;
    }

    /**
     * Resolves a fresh set of column keys against the given schema, through the schema-reading
     * constructor. The schema must contain this class for the lookup in that constructor to find
     * its properties.
     */
    public static AvailableFeaturesProfilesRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        int i = 2 % 2;
        AvailableFeaturesProfilesRealmColumnInfo availableFeaturesProfilesRealmColumnInfo = new AvailableFeaturesProfilesRealmColumnInfo(schemaInfo);
        int i2 = cursorMark + 43;
        cursorSeed = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 12 / 0;
        }
        return availableFeaturesProfilesRealmColumnInfo;
    }

    /**
     * Returns the same literal used as INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        int i = 2 % 2;
        int i2 = cursorMark + 113;
        int i3 = cursorSeed = i2 % 128;
        int i4 = i2 % 2;
        int i5 = i3 + 95;
        cursorMark = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 29 / 0;
        }
        return "AvailableFeaturesProfilesRealm";
    }

    /**
     * Imports one object from a JSONObject. With update set, an existing row with the same primary
     * key is reused; otherwise a new object is created with that key. Each list key present in the
     * JSON then replaces that list's contents, with null clearing it, and account types are
     * applied last through ProxyUtils.
     */
    public static AvailableFeaturesProfilesRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxy obj;
        int i0 = 2 % 2;
        Object[] out = new Object[1];
        // The first decoded key is the JSON key whose value is matched against the primary key
        // column. The next three are the keys the code below uses for the quickActions,
        // transactions and features lists.
        decode(11 - ExpandableListView.getPackedPositionGroup(0L), new char[]{}, (byte) (69 - View.MeasureSpec.getSize(0)), out);
        String str = ((String) out[0]).intern();
        Object[] out2 = new Object[1];
        decode(12 - View.combineMeasuredStates(0, 0), new char[]{}, (byte) (TextUtils.indexOf("", "", 0) + 47), out2);
        String str2 = ((String) out2[0]).intern();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Object[] out3 = new Object[1];
        decode(TextUtils.getOffsetAfter("", 0) + 12, new char[]{}, (byte) (26 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)), out3);
        String str3 = ((String) out3[0]).intern();
        Object[] out4 = new Object[1];
        decode(7 - android.os.Process.getGidForName(""), new char[]{}, (byte) (92 - TextUtils.getOffsetBefore("", 0)), out4);
        String str4 = ((String) out4[0]).intern();
        // Collects the list keys present in the JSON. It is passed as the exclude list when a new
        // object is created, so construction-time setters leave those fields for the import below.
        List arrayList = new ArrayList(4);
        // Only with update set is the table searched. A JSON null key skips the search and leaves
        // rowIndex at -1, so the code falls through to creating a new object.
        if (update) {
            Table table = realm.getTable(AvailableFeaturesProfilesRealm.class);
            long pkColumnKey = ((AvailableFeaturesProfilesRealmColumnInfo) realm.getSchema().getColumnInfo(AvailableFeaturesProfilesRealm.class)).userProfileColKey;
            long rowIndex = -1L;
            if (!json.isNull(str)) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString(str));
            }
            if (rowIndex != -1L) {
                // The proxy constructor depends on the thread's object context, so the context is
                // set around the constructor and cleared in finally, even if construction throws.
                BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AvailableFeaturesProfilesRealm.class), false, Collections.emptyList());
                    obj = new com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxy();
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
            if (json.has(str2)) {
                int i = cursorMark + 87;
                cursorSeed = i % 128;
                int i2 = i % 2;
                arrayList.add(str2);
            }
            if (json.has(str3)) {
                arrayList.add(str3);
            }
            if (json.has(str4)) {
                int i3 = cursorMark + 79;
                cursorSeed = i3 % 128;
                if (i3 % 2 != 0) {
                    arrayList.add(str4);
                    int i4 = 1 / 0;
                } else {
                    arrayList.add(str4);
                }
            }
            // Another decoded key is tested separately and, when present in the JSON, a further
            // decoded name is added to the exclude list.
            Object[] out5 = new Object[1];
            decode((ViewConfiguration.getScrollBarSize() >> 8) + 12, new char[]{}, (byte) (6 - (ViewConfiguration.getScrollBarSize() >> 8)), out5);
            if (json.has(((String) out5[0]).intern())) {
                Object[] out6 = new Object[1];
                decode(11 - android.os.Process.getGidForName(""), new char[]{}, (byte) (Color.red(0) + 6), out6);
                arrayList.add(((String) out6[0]).intern());
            }
            // A missing key is an error, while an explicit JSON null creates the object with a
            // null primary key.
            if (!json.has(str)) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userProfile'.");
            } else if (json.isNull(str)) {
                // createObjectInternal receives true for accepting default values, together with
                // the exclude list built above, so only fields absent from the JSON get their
                // defaults.
                obj = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxy) realm.createObjectInternal(AvailableFeaturesProfilesRealm.class, null, true, arrayList);
            } else {
                obj = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxy) realm.createObjectInternal(AvailableFeaturesProfilesRealm.class, json.getString(str), true, arrayList);
                int i5 = cursorMark + 67;
                cursorSeed = i5 % 128;
                int i6 = i5 % 2;
            }
        }
        // From here both paths, reused row and new object, are filled the same way through the
        // proxy interface.
        com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxyInterface obj2 = obj;
        if (json.has(str2)) {
            int i7 = cursorSeed + 7;
            cursorMark = i7 % 128;
            if (i7 % 2 == 0) {
                json.isNull(str2);
                throw null;
            }
            // A JSON null sets the list to null, which the setter turns into an empty list. An
            // array clears the managed list, then creates one child per element through the child
            // proxy, passing this object as parent along with the key and update flag.
            if (json.isNull(str2)) {
                int i8 = cursorMark + 105;
                cursorSeed = i8 % 128;
                int i9 = i8 % 2;
                obj2.realmSet$quickActions(null);
            } else {
                obj2.realmGet$quickActions().clear();
                JSONArray array = json.getJSONArray(str2);
                for (int i10 = 0; i10 < array.length(); i10++) {
                    int i11 = cursorMark + 59;
                    cursorSeed = i11 % 128;
                    int i12 = i11 % 2;
                    com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) obj2, str2, array.getJSONObject(i10), update);
                }
            }
        }
        if (json.has(str3)) {
            int i13 = cursorSeed + 95;
            cursorMark = i13 % 128;
            int i14 = i13 % 2;
            if (json.isNull(str3)) {
                obj2.realmSet$transactions(null);
            } else {
                obj2.realmGet$transactions().clear();
                JSONArray array2 = json.getJSONArray(str3);
                for (int i15 = 0; i15 < array2.length(); i15++) {
                    int i16 = cursorSeed + 43;
                    cursorMark = i16 % 128;
                    int i17 = i16 % 2;
                    com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) obj2, str3, array2.getJSONObject(i15), update);
                }
            }
        }
        if (json.has(str4)) {
            if (json.isNull(str4)) {
                obj2.realmSet$features(null);
            } else {
                obj2.realmGet$features().clear();
                JSONArray array3 = json.getJSONArray(str4);
                for (int i19 = 0; i19 < array3.length(); i19++) {
                    com_dortatra_mpesa_orgstorage_model_AvailableFeaturesFeatureRealmRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) obj2, str4, array3.getJSONObject(i19), update);
                }
            }
        }
        RealmList<String> accountTypesList = obj2.realmGet$accountTypes();
        Object[] out7 = new Object[1];
        decode(12 - Drawable.resolveOpacity(0, 0), new char[]{}, (byte) (6 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), out7);
        // Account types are handed to ProxyUtils with the decoded key and the update flag. Unlike
        // the object lists, this call runs whether or not the key is present, so handling a
        // missing key is left to ProxyUtils.
        ProxyUtils.setRealmListWithJsonObject(realm, accountTypesList, json, ((String) out7[0]).intern(), update);
        return obj;
    }

    /**
     * Streams one object from a JsonReader into a new unmanaged instance, matching each name
     * against decoded field names and skipping unknown ones. It then copies the result into the
     * Realm with copyToRealmOrUpdate, so an existing row with the same key is updated rather than
     * duplicated.
     */
    public static AvailableFeaturesProfilesRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean hasPk = false;
        int i = 2 % 2;
        AvailableFeaturesProfilesRealm obj = new AvailableFeaturesProfilesRealm();
        // objProxy is the same object seen through the accessor interface, so the setters below
        // write the unmanaged instance's fields.
        com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            int i2 = cursorSeed + 123;
            cursorMark = i2 % 128;
            String name;
            Object[] out = new Object[1];
            if (i2 % 2 == 0) {
                name = reader.nextName();
                int length = 28 >> Drawable.resolveOpacity(0, 0);
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                decode(length, new char[]{}, (byte) (48 >>> (packedPosition < 1L ? -1 : packedPosition == 1L ? 0 : 1)), out);
            } else {
                name = reader.nextName();
                int length = 11 - Drawable.resolveOpacity(0, 0);
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                decode(length, new char[]{}, (byte) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 69), out);
            }
            // A string value sets the primary key, while a JSON null is consumed with skipValue
            // and stored as null. Either way, hasPk records that the key was seen.
            if (name.equals(((String) out[0]).intern())) {
                int i3 = cursorMark + 23;
                cursorSeed = i3 % 128;
                if (i3 % 2 != 0) {
                    reader.peek();
                    JsonToken nullToken = JsonToken.NULL;
                    ((Object) null).hashCode();
                    throw null;
                }
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$userProfile(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$userProfile(null);
                }
                hasPk = true;
                continue;
            }
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            Object[] out2 = new Object[1];
            decode((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 11, new char[]{}, (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 48), out2);
            if (name.equals(((String) out2[0]).intern())) {
                int i5 = cursorMark + 95;
                cursorSeed = i5 % 128;
                int i6 = i5 % 2;
                // A null token is consumed and the list set to null. Otherwise a new empty list is
                // set, and each array element is parsed by the child proxy's createUsingJsonStream
                // and appended in array order.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$quickActions(null);
                    continue;
                }
                objProxy.realmSet$quickActions(new RealmList<>());
                reader.beginArray();
                while (reader.hasNext()) {
                    AvailableFeaturesCategoryRealm item = com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmGet$quickActions().add(item);
                }
                reader.endArray();
                continue;
            }
            Object[] out3 = new Object[1];
            decode(12 - View.getDefaultSize(0, 0), new char[]{}, (byte) ((android.os.Process.myPid() >> 22) + 26), out3);
            if (name.equals(((String) out3[0]).intern())) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$transactions(null);
                    continue;
                }
                objProxy.realmSet$transactions(new RealmList<>());
                reader.beginArray();
                while (reader.hasNext()) {
                    AvailableFeaturesCategoryRealm item2 = com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmGet$transactions().add(item2);
                }
                reader.endArray();
                int i7 = cursorMark + 59;
                cursorSeed = i7 % 128;
                int i8 = i7 % 2;
                continue;
            }
            Object[] out4 = new Object[1];
            decode(8 - (ViewConfiguration.getLongPressTimeout() >> 16), new char[]{}, (byte) (140 - AndroidCharacter.getMirror('0')), out4);
            if (name.equals(((String) out4[0]).intern())) {
                if (reader.peek() == JsonToken.NULL) {
                    int i9 = cursorMark + 29;
                    cursorSeed = i9 % 128;
                    int i10 = i9 % 2;
                    reader.skipValue();
                    objProxy.realmSet$features(null);
                    continue;
                }
                objProxy.realmSet$features(new RealmList<>());
                reader.beginArray();
                while (reader.hasNext()) {
                    AvailableFeaturesFeatureRealm item3 = com_dortatra_mpesa_orgstorage_model_AvailableFeaturesFeatureRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmGet$features().add(item3);
                }
                reader.endArray();
                continue;
            }
            Object[] out5 = new Object[1];
            decode(TextUtils.getOffsetAfter("", 0) + 12, new char[]{}, (byte) (ExpandableListView.getPackedPositionChild(0L) + 7), out5);
            // The string list is read in a single call by
            // ProxyUtils.createRealmListWithJsonStream, which consumes the whole value.
            if (name.equals(((String) out5[0]).intern())) {
                int i11 = cursorMark + 83;
                cursorSeed = i11 % 128;
                if (i11 % 2 != 0) {
                    objProxy.realmSet$accountTypes(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
                    ((Object) null).hashCode();
                    throw null;
                }
                objProxy.realmSet$accountTypes(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
                continue;
            }
            // Unrecognised names are skipped whole, including nested objects or arrays, so extra
            // JSON fields do not break parsing.
            reader.skipValue();
        }
        reader.endObject();
        // The key check runs only after the whole object has been read, so the key may appear
        // anywhere among the fields.
        if (!hasPk) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userProfile'.");
        }
        int i13 = cursorSeed + 115;
        cursorMark = i13 % 128;
        int i14 = i13 % 2;
        // Only at this point does the object reach the Realm. Until then, every nested child was
        // built as an unmanaged instance.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Creates a proxy bound to an existing row. The object context is filled with realm, row and
     * this class's column info, the constructor relies on that context, and the context is cleared
     * afterwards so the next construction on this thread starts clean.
     */
    static com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        int i = 2 % 2;
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(AvailableFeaturesProfilesRealm.class), false, Collections.emptyList());
        com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxy obj = new com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxy();
        context.clear();
        int i2 = cursorMark + 59;
        cursorSeed = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return obj;
    }

    /**
     * Returns a managed object for object. A live proxy from this Realm's path is returned as is,
     * a proxy on another thread is rejected, and a cached result is reused. With update set, an
     * existing row with the same primary key is wrapped and overwritten through update; otherwise,
     * or when no row matches, copy creates a new row.
     */
    public static AvailableFeaturesProfilesRealm copyOrUpdate(Realm realm, AvailableFeaturesProfilesRealmColumnInfo columnInfo, AvailableFeaturesProfilesRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int i = 2 % 2;
        // Frozen objects and plain unmanaged instances skip this block and fall through to the
        // cache, copy or update path.
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                // The thread is compared before the path, so an object from another thread is
                // rejected even if it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                int i2 = cursorMark + 1;
                cursorSeed = i2 % 128;
                if (i2 % 2 != 0) {
                    boolean samePath = otherRealm.getPath().equals(realm.getPath());
                    int i3 = 42 / 0;
                    if (samePath) {
                        return object;
                    }
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cache maps source objects to managed objects already created in this operation, so
        // an object reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AvailableFeaturesProfilesRealm) cachedRealmObject;
        }
        com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxy realmObject = null;
        boolean canUpdate = false;
        if (update) {
            Table table = realm.getTable(AvailableFeaturesProfilesRealm.class);
            long pkColumnKey = columnInfo.userProfileColKey;
            String value = ((com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxyInterface) object).realmGet$userProfile();
            long rowIndex = table.findFirstString(pkColumnKey, value);
            if (rowIndex != -1L) {
                try {
                    context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxy();
                    // The wrapper is cached before update runs, so any later lookup of object
                    // within this operation returns this wrapper.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.clear();
                }
                canUpdate = update;
            }
        } else {
            // Without update, canUpdate stays false. With update, it becomes true only when a row
            // was found, so a missing key also leads to copy.
            canUpdate = update;
        }
        AvailableFeaturesProfilesRealm result;
        if (canUpdate) {
            result = update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            result = copy(realm, columnInfo, object, update, cache, flags);
            int i4 = cursorSeed + 45;
            cursorMark = i4 % 128;
            int i5 = i4 % 2;
        }
        return result;
    }

    /**
     * Creates a new row from an unmanaged object. The primary key and account types go into an
     * OsObjectBuilder and are written by createNewObject. The new proxy is cached at once, then
     * each embedded list is rebuilt element by element on the new row.
     */
    public static AvailableFeaturesProfilesRealm copy(Realm realm, AvailableFeaturesProfilesRealmColumnInfo columnInfo, AvailableFeaturesProfilesRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int i = 2 % 2;
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            int i2 = cursorMark + 89;
            cursorSeed = i2 % 128;
            if (i2 % 2 != 0) {
                AvailableFeaturesProfilesRealm cachedObject = (AvailableFeaturesProfilesRealm) cachedRealmObject;
                throw null;
            }
            return (AvailableFeaturesProfilesRealm) cachedRealmObject;
        }
        com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(AvailableFeaturesProfilesRealm.class), flags);
        // Only the primary key and the string list go through the builder. The embedded lists are
        // filled after the row exists, since their children are created inside the new row's
        // lists.
        builder.addString(columnInfo.userProfileColKey, realmObjectSource.realmGet$userProfile());
        builder.addStringList(columnInfo.accountTypesColKey, realmObjectSource.realmGet$accountTypes());
        com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxy realmCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching before the lists are filled means a later reference back to newObject in this
        // operation finds this copy instead of creating another row.
        cache.put(newObject, realmCopy);
        RealmList<AvailableFeaturesCategoryRealm> quickActionsList = realmObjectSource.realmGet$quickActions();
        // A null source list leaves the new row's list as created. A non-null list is cleared
        // first and then gets one new embedded row per source element, appended in order.
        if (quickActionsList != null) {
            RealmList<AvailableFeaturesCategoryRealm> quickActionsRealmList = realmCopy.realmGet$quickActions();
            quickActionsRealmList.clear();
            int i3 = 0;
            while (i3 < quickActionsList.size()) {
                int i4 = cursorMark + 43;
                cursorSeed = i4 % 128;
                if (i4 % 2 != 0) {
                    AvailableFeaturesCategoryRealm cachedItem = (AvailableFeaturesCategoryRealm) cache.get(quickActionsList.get(i3));
                    ((Object) null).hashCode();
                    throw null;
                }
                AvailableFeaturesCategoryRealm quickActionsItem = quickActionsList.get(i3);
                AvailableFeaturesCategoryRealm cachequickActions = (AvailableFeaturesCategoryRealm) cache.get(quickActionsItem);
                // An element already in the cache was copied earlier in this operation and would
                // gain a second parent. Embedded objects allow only one, hence the exception.
                if (cachequickActions != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachequickActions.toString()");
                }
                // createAndAddEmbeddedObject appends a new embedded row to the list and returns
                // its key. That key is wrapped in a child proxy and filled from the source item by
                // updateEmbeddedObject, with its own fresh cache and no import flags.
                long objKey = quickActionsRealmList.getOsList().createAndAddEmbeddedObject();
                com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy quickActionsRealm = com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy.newProxyInstance(realm, realm.getTable(AvailableFeaturesCategoryRealm.class).getUncheckedRow(objKey));
                cache.put(quickActionsItem, quickActionsRealm);
                com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy.updateEmbeddedObject(realm, quickActionsItem, quickActionsRealm, new HashMap(), Collections.EMPTY_SET);
                i3++;
            }
        }
        RealmList<AvailableFeaturesCategoryRealm> transactionsList = realmObjectSource.realmGet$transactions();
        if (transactionsList != null) {
            int i5 = cursorMark + 109;
            cursorSeed = i5 % 128;
            int i6 = i5 % 2;
            RealmList<AvailableFeaturesCategoryRealm> transactionsRealmList = realmCopy.realmGet$transactions();
            transactionsRealmList.clear();
            for (int i7 = 0; i7 < transactionsList.size(); i7++) {
                AvailableFeaturesCategoryRealm transactionsItem = transactionsList.get(i7);
                AvailableFeaturesCategoryRealm cachetransactions = (AvailableFeaturesCategoryRealm) cache.get(transactionsItem);
                if (cachetransactions != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachetransactions.toString()");
                }
                long objKey2 = transactionsRealmList.getOsList().createAndAddEmbeddedObject();
                com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy transactionsRealm = com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy.newProxyInstance(realm, realm.getTable(AvailableFeaturesCategoryRealm.class).getUncheckedRow(objKey2));
                cache.put(transactionsItem, transactionsRealm);
                com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy.updateEmbeddedObject(realm, transactionsItem, transactionsRealm, new HashMap(), Collections.EMPTY_SET);
            }
        }
        RealmList<AvailableFeaturesFeatureRealm> featuresList = realmObjectSource.realmGet$features();
        if (featuresList != null) {
            int i8 = cursorMark + 3;
            cursorSeed = i8 % 128;
            int i9 = i8 % 2;
            RealmList<AvailableFeaturesFeatureRealm> featuresRealmList = realmCopy.realmGet$features();
            featuresRealmList.clear();
            for (int i10 = 0; i10 < featuresList.size(); i10++) {
                int i11 = cursorMark + 117;
                cursorSeed = i11 % 128;
                int i12 = i11 % 2;
                AvailableFeaturesFeatureRealm featuresItem = featuresList.get(i10);
                AvailableFeaturesFeatureRealm cachefeatures = (AvailableFeaturesFeatureRealm) cache.get(featuresItem);
                if (cachefeatures != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachefeatures.toString()");
                }
                long objKey3 = featuresRealmList.getOsList().createAndAddEmbeddedObject();
                com_dortatra_mpesa_orgstorage_model_AvailableFeaturesFeatureRealmRealmProxy featuresRealm = com_dortatra_mpesa_orgstorage_model_AvailableFeaturesFeatureRealmRealmProxy.newProxyInstance(realm, realm.getTable(AvailableFeaturesFeatureRealm.class).getUncheckedRow(objKey3));
                cache.put(featuresItem, featuresRealm);
                com_dortatra_mpesa_orgstorage_model_AvailableFeaturesFeatureRealmRealmProxy.updateEmbeddedObject(realm, featuresItem, featuresRealm, new HashMap(), Collections.EMPTY_SET);
                int i13 = cursorMark + 105;
                cursorSeed = i13 % 128;
                int i14 = i13 % 2;
            }
        }
        return realmCopy;
    }

    /**
     * Writes one object without building proxies and returns its row key. An object already
     * managed at this Realm's path just returns its key. Otherwise a new row is created under the
     * primary key, and an existing key makes throwDuplicatePrimaryKeyException throw, so insert
     * never overwrites. Embedded lists and account types are then appended.
     */
    public static long insert(Realm realm, AvailableFeaturesProfilesRealm object, Map<RealmModel, Long> cache) {
        int i = 2 % 2;
        int i2 = cursorSeed + 23;
        cursorMark = i2 % 128;
        if (i2 % 2 == 0) {
            boolean isProxy = object instanceof RealmObjectProxy;
            ((Object) null).hashCode();
            throw null;
        }
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            int i4 = cursorSeed + 89;
            cursorMark = i4 % 128;
            int i5 = i4 % 2;
            RealmObjectProxy objectWithKey = (RealmObjectProxy) object;
            if (objectWithKey.realmGet$proxyState().getRealm$realm() != null) {
                int i6 = cursorMark + 89;
                cursorSeed = i6 % 128;
                int i7 = i6 % 2;
                if (objectWithKey.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return objectWithKey.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(AvailableFeaturesProfilesRealm.class);
        long tableNativePtr = table.getNativePtr();
        AvailableFeaturesProfilesRealmColumnInfo columnInfo = (AvailableFeaturesProfilesRealmColumnInfo) realm.getSchema().getColumnInfo(AvailableFeaturesProfilesRealm.class);
        long pkColumnKey = columnInfo.userProfileColKey;
        com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxyInterface object2 = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxyInterface) object;
        String primaryKeyValue = object2.realmGet$userProfile();
        long rowIndex;
        // A null key skips the search and is treated as absent, so the row is created with a null
        // primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            int i8 = cursorSeed + 17;
            cursorMark = i8 % 128;
            int i9 = i8 % 2;
        } else {
            rowIndex = -1L;
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Throws when the key is already taken, so nothing below runs for a duplicate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recording the row key before the lists lets the cache checks below catch an embedded
        // child that was already inserted elsewhere in this operation.
        cache.put(object, Long.valueOf(rowIndex));
        RealmList<AvailableFeaturesCategoryRealm> quickActionsList = object2.realmGet$quickActions();
        if (quickActionsList != null) {
            new OsList(table.getUncheckedRow(rowIndex), columnInfo.quickActionsColKey);
            for (AvailableFeaturesCategoryRealm quickActionsItem : quickActionsList) {
                Long aLong = cache.get(quickActionsItem);
                if (aLong != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + aLong.toString());
                }
                int i10 = cursorMark + 93;
                cursorSeed = i10 % 128;
                int i11 = i10 % 2;
                // The child insert is given the parent table, the list's column key and this row's
                // key rather than a list object, so it works from the row directly.
                com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy.insert(realm, table, columnInfo.quickActionsColKey, rowIndex, quickActionsItem, cache);
            }
        }
        RealmList<AvailableFeaturesCategoryRealm> transactionsList = object2.realmGet$transactions();
        if (transactionsList != null) {
            new OsList(table.getUncheckedRow(rowIndex), columnInfo.transactionsColKey);
            Iterator<AvailableFeaturesCategoryRealm> it = transactionsList.iterator();
            int i12 = cursorMark + 5;
            cursorSeed = i12 % 128;
            int i13 = i12 % 2;
            while (it.hasNext()) {
                int i14 = cursorMark + 97;
                cursorSeed = i14 % 128;
                if (i14 % 2 != 0) {
                    Long cachedKey = cache.get(it.next());
                    throw null;
                }
                AvailableFeaturesCategoryRealm transactionsItem = it.next();
                Long aLong2 = cache.get(transactionsItem);
                if (aLong2 != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + aLong2.toString());
                }
                com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy.insert(realm, table, columnInfo.transactionsColKey, rowIndex, transactionsItem, cache);
            }
        }
        RealmList<AvailableFeaturesFeatureRealm> featuresList = object2.realmGet$features();
        if (featuresList != null) {
            new OsList(table.getUncheckedRow(rowIndex), columnInfo.featuresColKey);
            for (AvailableFeaturesFeatureRealm featuresItem : featuresList) {
                Long aLong3 = cache.get(featuresItem);
                if (aLong3 != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + aLong3.toString());
                }
                com_dortatra_mpesa_orgstorage_model_AvailableFeaturesFeatureRealmRealmProxy.insert(realm, table, columnInfo.featuresColKey, rowIndex, featuresItem, cache);
            }
        }
        RealmList<String> accountTypesList = object2.realmGet$accountTypes();
        if (accountTypesList != null) {
            // Account types are appended one by one to the new row's list, with null entries
            // written as nulls.
            OsList accountTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.accountTypesColKey);
            Iterator<String> it4 = accountTypesList.iterator();
            while (it4.hasNext()) {
                int i15 = cursorMark + 25;
                cursorSeed = i15 % 128;
                int i16 = i15 % 2;
                String realmListItem = it4.next();
                if (realmListItem == null) {
                    int i17 = cursorMark + 47;
                    cursorSeed = i17 % 128;
                    int i18 = i17 % 2;
                    accountTypesOsList.addNull();
                } else {
                    accountTypesOsList.addString(realmListItem);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. Table, native pointer and column info are resolved once, then each
     * object goes through the same steps. Objects already in the cache are skipped, and a managed
     * object at this Realm's path only has its existing key recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        int i = 2 % 2;
        Table table = realm.getTable(AvailableFeaturesProfilesRealm.class);
        long tableNativePtr = table.getNativePtr();
        AvailableFeaturesProfilesRealmColumnInfo columnInfo = (AvailableFeaturesProfilesRealmColumnInfo) realm.getSchema().getColumnInfo(AvailableFeaturesProfilesRealm.class);
        long pkColumnKey = columnInfo.userProfileColKey;
        while (objects.hasNext()) {
            AvailableFeaturesProfilesRealm object = (AvailableFeaturesProfilesRealm) objects.next();
            // Skipping cached objects keeps an object that appears twice in the iterator from
            // reaching the duplicate primary key check.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                int i2 = cursorMark + 43;
                cursorSeed = i2 % 128;
                int i3 = i2 % 2;
                if (!RealmObject.isFrozen(object)) {
                    int i4 = cursorSeed + 65;
                    cursorMark = i4 % 128;
                    if (i4 % 2 == 0) {
                        ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                        throw null;
                    }
                    RealmObjectProxy objectWithKey = (RealmObjectProxy) object;
                    if (objectWithKey.realmGet$proxyState().getRealm$realm() != null && objectWithKey.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        int i5 = cursorMark + 15;
                        cursorSeed = i5 % 128;
                        int i6 = i5 % 2;
                        cache.put(object, Long.valueOf(objectWithKey.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
            }
            com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxyInterface object1 = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxyInterface) object;
            String primaryKeyValue = object1.realmGet$userProfile();
            long rowIndex;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                int i7 = cursorSeed + 79;
                cursorMark = i7 % 128;
                int i8 = i7 % 2;
            } else {
                rowIndex = -1L;
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                // As in the single insert, an existing key throws instead of updating.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, Long.valueOf(rowIndex));
            RealmList<AvailableFeaturesCategoryRealm> quickActionsList = object1.realmGet$quickActions();
            if (quickActionsList != null) {
                UncheckedRow uncheckedRow = table.getUncheckedRow(rowIndex);
                new OsList(uncheckedRow, columnInfo.quickActionsColKey);
                for (AvailableFeaturesCategoryRealm quickActionsItem : quickActionsList) {
                    Long aLong = cache.get(quickActionsItem);
                    if (aLong != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + aLong.toString());
                    }
                    com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy.insert(realm, table, columnInfo.quickActionsColKey, rowIndex, quickActionsItem, cache);
                    int i9 = cursorMark + 41;
                    cursorSeed = i9 % 128;
                    int i10 = i9 % 2;
                }
            }
            RealmList<AvailableFeaturesCategoryRealm> transactionsList = object1.realmGet$transactions();
            if (transactionsList != null) {
                new OsList(table.getUncheckedRow(rowIndex), columnInfo.transactionsColKey);
                Iterator<AvailableFeaturesCategoryRealm> it = transactionsList.iterator();
                while (it.hasNext()) {
                    int i11 = cursorMark + 83;
                    cursorSeed = i11 % 128;
                    int i12 = i11 % 2;
                    AvailableFeaturesCategoryRealm transactionsItem = it.next();
                    Long aLong2 = cache.get(transactionsItem);
                    if (aLong2 != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + aLong2.toString());
                    }
                    com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy.insert(realm, table, columnInfo.transactionsColKey, rowIndex, transactionsItem, cache);
                }
            }
            RealmList<AvailableFeaturesFeatureRealm> featuresList = object1.realmGet$features();
            if (featuresList != null) {
                new OsList(table.getUncheckedRow(rowIndex), columnInfo.featuresColKey);
                for (AvailableFeaturesFeatureRealm featuresItem : featuresList) {
                    Long aLong3 = cache.get(featuresItem);
                    if (aLong3 != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + aLong3.toString());
                    }
                    com_dortatra_mpesa_orgstorage_model_AvailableFeaturesFeatureRealmRealmProxy.insert(realm, table, columnInfo.featuresColKey, rowIndex, featuresItem, cache);
                }
            }
            RealmList<String> accountTypesList = object1.realmGet$accountTypes();
            if (accountTypesList != null) {
                OsList accountTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.accountTypesColKey);
                for (String realmListItem : accountTypesList) {
                    if (realmListItem == null) {
                        accountTypesOsList.addNull();
                    } else {
                        accountTypesOsList.addString(realmListItem);
                    }
                }
            }
        }
    }

    /**
     * Like insert, but it creates or reuses the row. A row found by primary key is reused, and
     * each list is emptied with removeAll before the source contents are added, so the stored
     * lists end up equal to the source. A null source list leaves the stored list empty.
     */
    public static long insertOrUpdate(Realm realm, AvailableFeaturesProfilesRealm object, Map<RealmModel, Long> cache) {
        int i = 2 % 2;
        int i2 = cursorMark + 79;
        cursorSeed = i2 % 128;
        if (i2 % 2 != 0) {
            boolean isProxy = object instanceof RealmObjectProxy;
            throw null;
        }
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectWithKey = (RealmObjectProxy) object;
            if (objectWithKey.realmGet$proxyState().getRealm$realm() != null && objectWithKey.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                int i4 = cursorMark + 41;
                cursorSeed = i4 % 128;
                int i5 = i4 % 2;
                long objectKey = objectWithKey.realmGet$proxyState().getRow$realm().getObjectKey();
                int i6 = cursorSeed + 33;
                cursorMark = i6 % 128;
                int i7 = i6 % 2;
                return objectKey;
            }
        }
        Table table = realm.getTable(AvailableFeaturesProfilesRealm.class);
        long tableNativePtr = table.getNativePtr();
        AvailableFeaturesProfilesRealmColumnInfo columnInfo = (AvailableFeaturesProfilesRealmColumnInfo) realm.getSchema().getColumnInfo(AvailableFeaturesProfilesRealm.class);
        long pkColumnKey = columnInfo.userProfileColKey;
        com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxyInterface object2 = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxyInterface) object;
        String primaryKeyValue = object2.realmGet$userProfile();
        long rowIndex;
        if (primaryKeyValue != null) {
            int i8 = cursorMark + 3;
            cursorSeed = i8 % 128;
            if (i8 % 2 != 0) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                int i9 = 60 / 0;
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
        } else {
            rowIndex = -1L;
        }
        // A missing or null key creates the row. An existing key is reused instead of throwing as
        // insert does.
        long rowIndex2 = rowIndex == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue) : rowIndex;
        cache.put(object, Long.valueOf(rowIndex2));
        OsList quickActionsList = new OsList(table.getUncheckedRow(rowIndex2), columnInfo.quickActionsColKey);
        RealmList<AvailableFeaturesCategoryRealm> quickActionsList2 = object2.realmGet$quickActions();
        // removeAll runs before the null check, so a null source clears existing entries rather
        // than keeping them.
        quickActionsList.removeAll();
        if (quickActionsList2 != null) {
            for (AvailableFeaturesCategoryRealm quickActionsItem : quickActionsList2) {
                Long aLong = cache.get(quickActionsItem);
                if (aLong != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + aLong.toString());
                }
                com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy.insertOrUpdate(realm, table, columnInfo.quickActionsColKey, rowIndex2, quickActionsItem, cache);
            }
        }
        OsList transactionsList = new OsList(table.getUncheckedRow(rowIndex2), columnInfo.transactionsColKey);
        RealmList<AvailableFeaturesCategoryRealm> transactionsList2 = object2.realmGet$transactions();
        transactionsList.removeAll();
        if (transactionsList2 != null) {
            Iterator<AvailableFeaturesCategoryRealm> it2 = transactionsList2.iterator();
            while (it2.hasNext()) {
                AvailableFeaturesCategoryRealm transactionsItem = it2.next();
                Long aLong2 = cache.get(transactionsItem);
                if (aLong2 != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + aLong2.toString());
                }
                com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy.insertOrUpdate(realm, table, columnInfo.transactionsColKey, rowIndex2, transactionsItem, cache);
            }
        }
        OsList featuresList = new OsList(table.getUncheckedRow(rowIndex2), columnInfo.featuresColKey);
        RealmList<AvailableFeaturesFeatureRealm> featuresList2 = object2.realmGet$features();
        featuresList.removeAll();
        if (featuresList2 != null) {
            int i10 = cursorSeed + 27;
            cursorMark = i10 % 128;
            if (i10 % 2 == 0) {
                featuresList2.iterator();
                throw null;
            }
            for (AvailableFeaturesFeatureRealm featuresItem : featuresList2) {
                Long aLong3 = cache.get(featuresItem);
                if (aLong3 != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + aLong3.toString());
                }
                com_dortatra_mpesa_orgstorage_model_AvailableFeaturesFeatureRealmRealmProxy.insertOrUpdate(realm, table, columnInfo.featuresColKey, rowIndex2, featuresItem, cache);
            }
        }
        // The string list is rebuilt the same way: cleared, then refilled in source order with
        // nulls kept.
        OsList accountTypesOsList = new OsList(table.getUncheckedRow(rowIndex2), columnInfo.accountTypesColKey);
        accountTypesOsList.removeAll();
        RealmList<String> accountTypesList = object2.realmGet$accountTypes();
        if (accountTypesList != null) {
            int i11 = cursorSeed + 95;
            cursorMark = i11 % 128;
            if (i11 % 2 == 0) {
                accountTypesList.iterator();
                throw null;
            }
            for (String realmListItem : accountTypesList) {
                if (realmListItem == null) {
                    accountTypesOsList.addNull();
                } else {
                    accountTypesOsList.addString(realmListItem);
                }
            }
        }
        return rowIndex2;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object steps. Cached objects are skipped, and
     * managed objects at this path only record their key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        int i = 2 % 2;
        Table table = realm.getTable(AvailableFeaturesProfilesRealm.class);
        long tableNativePtr = table.getNativePtr();
        AvailableFeaturesProfilesRealmColumnInfo columnInfo = (AvailableFeaturesProfilesRealmColumnInfo) realm.getSchema().getColumnInfo(AvailableFeaturesProfilesRealm.class);
        long pkColumnKey = columnInfo.userProfileColKey;
        while (objects.hasNext()) {
            int i2 = cursorMark + 83;
            cursorSeed = i2 % 128;
            if (i2 % 2 != 0) {
                cache.containsKey((AvailableFeaturesProfilesRealm) objects.next());
                ((Object) null).hashCode();
                throw null;
            }
            AvailableFeaturesProfilesRealm object = (AvailableFeaturesProfilesRealm) objects.next();
            // An object already handled in this batch is not written twice, even though
            // insertOrUpdate would tolerate the repeat.
            if (cache.containsKey(object)) {
                continue;
            }
            int i4 = cursorMark + 105;
            cursorSeed = i4 % 128;
            int i5 = i4 % 2;
            if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectWithKey = (RealmObjectProxy) object;
                if (objectWithKey.realmGet$proxyState().getRealm$realm() != null && objectWithKey.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, Long.valueOf(objectWithKey.realmGet$proxyState().getRow$realm().getObjectKey()));
                    continue;
                }
            }
            com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxyInterface object1 = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxyInterface) object;
            String primaryKeyValue = object1.realmGet$userProfile();
            // A null key counts as not found, so a row with a null primary key is created. A found
            // row is reused.
            long rowIndex = primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue) : -1L;
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, Long.valueOf(rowIndex));
            OsList quickActionsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.quickActionsColKey);
            RealmList<AvailableFeaturesCategoryRealm> quickActionsList2 = object1.realmGet$quickActions();
            quickActionsList.removeAll();
            if (quickActionsList2 != null) {
                int i6 = cursorMark + 17;
                cursorSeed = i6 % 128;
                int i7 = i6 % 2;
                for (AvailableFeaturesCategoryRealm quickActionsItem : quickActionsList2) {
                    Long aLong = cache.get(quickActionsItem);
                    if (aLong != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + aLong.toString());
                    }
                    com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy.insertOrUpdate(realm, table, columnInfo.quickActionsColKey, rowIndex, quickActionsItem, cache);
                }
            }
            OsList transactionsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.transactionsColKey);
            RealmList<AvailableFeaturesCategoryRealm> transactionsList2 = object1.realmGet$transactions();
            transactionsList.removeAll();
            if (transactionsList2 != null) {
                Iterator<AvailableFeaturesCategoryRealm> it2 = transactionsList2.iterator();
                while (it2.hasNext()) {
                    int i8 = cursorSeed + 21;
                    cursorMark = i8 % 128;
                    if (i8 % 2 == 0) {
                        Long cachedKey = cache.get(it2.next());
                        ((Object) null).hashCode();
                        throw null;
                    }
                    AvailableFeaturesCategoryRealm transactionsItem = it2.next();
                    Long aLong2 = cache.get(transactionsItem);
                    if (aLong2 != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + aLong2.toString());
                    }
                    com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy.insertOrUpdate(realm, table, columnInfo.transactionsColKey, rowIndex, transactionsItem, cache);
                }
            }
            OsList featuresList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.featuresColKey);
            RealmList<AvailableFeaturesFeatureRealm> featuresList2 = object1.realmGet$features();
            featuresList.removeAll();
            if (featuresList2 != null) {
                for (AvailableFeaturesFeatureRealm featuresItem : featuresList2) {
                    Long aLong3 = cache.get(featuresItem);
                    if (aLong3 != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + aLong3.toString());
                    }
                    int i10 = cursorSeed + 3;
                    cursorMark = i10 % 128;
                    if (i10 % 2 == 0) {
                        com_dortatra_mpesa_orgstorage_model_AvailableFeaturesFeatureRealmRealmProxy.insertOrUpdate(realm, table, columnInfo.featuresColKey, rowIndex, featuresItem, cache);
                        int i11 = 34 / 0;
                        continue;
                    }
                    com_dortatra_mpesa_orgstorage_model_AvailableFeaturesFeatureRealmRealmProxy.insertOrUpdate(realm, table, columnInfo.featuresColKey, rowIndex, featuresItem, cache);
                }
            }
            OsList accountTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.accountTypesColKey);
            accountTypesOsList.removeAll();
            RealmList<String> accountTypesList = object1.realmGet$accountTypes();
            if (accountTypesList != null) {
                for (String realmListItem : accountTypesList) {
                    if (realmListItem == null) {
                        accountTypesOsList.addNull();
                    } else {
                        accountTypesOsList.addString(realmListItem);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object down to maxDepth. It returns null past the
     * depth limit or for null input. Otherwise it reuses or creates the copy recorded in the
     * cache, copies the primary key, and copies each embedded list at currentDepth + 1, or sets
     * the list null when currentDepth equals maxDepth.
     */
    public static AvailableFeaturesProfilesRealm createDetachedCopy(AvailableFeaturesProfilesRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        int i = 2 % 2;
        int i2 = cursorSeed + 27;
        cursorMark = i2 % 128;
        int i3 = i2 % 2;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AvailableFeaturesProfilesRealm unmanagedObject;
        // A new copy is cached before its fields are filled, so a reference back to it during the
        // recursion returns the same unmanaged object.
        if (cachedObject == null) {
            unmanagedObject = new AvailableFeaturesProfilesRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a shallower depth already has at least as many
            // levels filled, so it is returned. A copy now reached at a shallower depth is
            // refilled and its minDepth lowered: one cached at depth 2 and met at depth 1 is
            // rebuilt with one more level.
            if (currentDepth >= cachedObject.minDepth) {
                int i4 = cursorSeed + 39;
                cursorMark = i4 % 128;
                if (i4 % 2 == 0) {
                    AvailableFeaturesProfilesRealm cached = (AvailableFeaturesProfilesRealm) cachedObject.object;
                    ((Object) null).hashCode();
                    throw null;
                }
                return (AvailableFeaturesProfilesRealm) cachedObject.object;
            }
            unmanagedObject = (AvailableFeaturesProfilesRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxyInterface) unmanagedObject;
        com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedCopy.realmSet$userProfile(realmSource.realmGet$userProfile());
        // At the depth limit, lists are not followed. With maxDepth 0 the top object gets null
        // lists; with maxDepth 1 its children are copied at depth 1, which equals the limit.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$quickActions(null);
        } else {
            RealmList<AvailableFeaturesCategoryRealm> managedquickActionsList = realmSource.realmGet$quickActions();
            RealmList<AvailableFeaturesCategoryRealm> unmanagedquickActionsList = new RealmList<>();
            unmanagedCopy.realmSet$quickActions(unmanagedquickActionsList);
            int size = managedquickActionsList.size();
            int i5 = 0;
            while (i5 < size) {
                int i6 = cursorMark + 35;
                cursorSeed = i6 % 128;
                if (i6 % 2 != 0) {
                    unmanagedquickActionsList.add(com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy.createDetachedCopy(managedquickActionsList.get(i5), currentDepth % 1, maxDepth, cache));
                    i5 += 82;
                    continue;
                }
                unmanagedquickActionsList.add(com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy.createDetachedCopy(managedquickActionsList.get(i5), currentDepth + 1, maxDepth, cache));
                i5++;
            }
        }
        if (currentDepth == maxDepth) {
            int i7 = cursorMark + 63;
            cursorSeed = i7 % 128;
            int i8 = i7 % 2;
            unmanagedCopy.realmSet$transactions(null);
        } else {
            RealmList<AvailableFeaturesCategoryRealm> managedtransactionsList = realmSource.realmGet$transactions();
            RealmList<AvailableFeaturesCategoryRealm> unmanagedtransactionsList = new RealmList<>();
            unmanagedCopy.realmSet$transactions(unmanagedtransactionsList);
            int size2 = managedtransactionsList.size();
            for (int i9 = 0; i9 < size2; i9++) {
                unmanagedtransactionsList.add(com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy.createDetachedCopy(managedtransactionsList.get(i9), currentDepth + 1, maxDepth, cache));
            }
        }
        if (currentDepth == maxDepth) {
            int i10 = cursorMark + 47;
            cursorSeed = i10 % 128;
            if (i10 % 2 != 0) {
                unmanagedCopy.realmSet$features(null);
                throw null;
            }
            unmanagedCopy.realmSet$features(null);
        } else {
            RealmList<AvailableFeaturesFeatureRealm> managedfeaturesList = realmSource.realmGet$features();
            RealmList<AvailableFeaturesFeatureRealm> unmanagedfeaturesList = new RealmList<>();
            unmanagedCopy.realmSet$features(unmanagedfeaturesList);
            int size3 = managedfeaturesList.size();
            for (int i11 = 0; i11 < size3; i11++) {
                unmanagedfeaturesList.add(com_dortatra_mpesa_orgstorage_model_AvailableFeaturesFeatureRealmRealmProxy.createDetachedCopy(managedfeaturesList.get(i11), currentDepth + 1, maxDepth, cache));
            }
        }
        // The string list is copied in full at every depth, because it holds values rather than
        // objects.
        unmanagedCopy.realmSet$accountTypes(new RealmList<>());
        unmanagedCopy.realmGet$accountTypes().addAll(realmSource.realmGet$accountTypes());
        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with the values of newObject and returns realmObject.
     * Each non-null source list is rebuilt directly on the target: deleteAll empties it, then a
     * fresh embedded row is created per source element. Null source lists, the primary key and
     * account types go through the builder, and updateExistingTopLevelObject writes them at the
     * end.
     */
    static AvailableFeaturesProfilesRealm update(Realm realm, AvailableFeaturesProfilesRealmColumnInfo columnInfo, AvailableFeaturesProfilesRealm realmObject, AvailableFeaturesProfilesRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int i = 2 % 2;
        com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxyInterface realmObjectTarget = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxyInterface) realmObject;
        com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(AvailableFeaturesProfilesRealm.class), flags);
        builder.addString(columnInfo.userProfileColKey, realmObjectSource.realmGet$userProfile());
        RealmList<AvailableFeaturesCategoryRealm> quickActionsList = realmObjectSource.realmGet$quickActions();
        if (quickActionsList != null) {
            RealmList<AvailableFeaturesCategoryRealm> unmanagedQuickActionsList = new RealmList<>();
            OsList quickActionsOsList = realmObjectTarget.realmGet$quickActions().getOsList();
            // deleteAll empties the target list and deletes the children it held, so afterwards
            // the list holds only the elements created from the source.
            quickActionsOsList.deleteAll();
            int i2 = 0;
            while (i2 < quickActionsList.size()) {
                int i3 = cursorSeed + 37;
                cursorMark = i3 % 128;
                if (i3 % 2 == 0) {
                    AvailableFeaturesCategoryRealm cachedItem = (AvailableFeaturesCategoryRealm) cache.get(quickActionsList.get(i2));
                    ((Object) null).hashCode();
                    throw null;
                }
                AvailableFeaturesCategoryRealm quickActionsItem = quickActionsList.get(i2);
                AvailableFeaturesCategoryRealm cachequickActions = (AvailableFeaturesCategoryRealm) cache.get(quickActionsItem);
                if (cachequickActions != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachequickActions.toString()");
                }
                long objKey = quickActionsOsList.createAndAddEmbeddedObject();
                com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy cacheData = com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy.newProxyInstance(realm, realm.getTable(AvailableFeaturesCategoryRealm.class).getUncheckedRow(objKey));
                cache.put(quickActionsItem, cacheData);
                unmanagedQuickActionsList.add(cacheData);
                com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy.updateEmbeddedObject(realm, quickActionsItem, cacheData, new HashMap(), Collections.EMPTY_SET);
                i2++;
            }
        } else {
            // A null source list is written as an empty list when the builder is applied, clearing
            // the stored one.
            builder.addObjectList(columnInfo.quickActionsColKey, new RealmList<>());
        }
        RealmList<AvailableFeaturesCategoryRealm> transactionsList = realmObjectSource.realmGet$transactions();
        if (transactionsList != null) {
            RealmList<AvailableFeaturesCategoryRealm> unmanagedTransactionsList = new RealmList<>();
            OsList transactionsOsList = realmObjectTarget.realmGet$transactions().getOsList();
            transactionsOsList.deleteAll();
            int i4 = cursorSeed + 41;
            cursorMark = i4 % 128;
            if (i4 % 2 == 0) {
                int i5 = 3 / 2;
            }
            for (int i6 = 0; i6 < transactionsList.size(); i6++) {
                AvailableFeaturesCategoryRealm transactionsItem = transactionsList.get(i6);
                AvailableFeaturesCategoryRealm cachetransactions = (AvailableFeaturesCategoryRealm) cache.get(transactionsItem);
                if (cachetransactions != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachetransactions.toString()");
                }
                long objKey2 = transactionsOsList.createAndAddEmbeddedObject();
                com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy cacheData2 = com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy.newProxyInstance(realm, realm.getTable(AvailableFeaturesCategoryRealm.class).getUncheckedRow(objKey2));
                cache.put(transactionsItem, cacheData2);
                unmanagedTransactionsList.add(cacheData2);
                com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy.updateEmbeddedObject(realm, transactionsItem, cacheData2, new HashMap(), Collections.EMPTY_SET);
            }
        } else {
            builder.addObjectList(columnInfo.transactionsColKey, new RealmList<>());
        }
        RealmList<AvailableFeaturesFeatureRealm> featuresList = realmObjectSource.realmGet$features();
        if (featuresList != null) {
            RealmList<AvailableFeaturesFeatureRealm> unmanagedFeaturesList = new RealmList<>();
            OsList featuresOsList = realmObjectTarget.realmGet$features().getOsList();
            featuresOsList.deleteAll();
            int i7 = 0;
            while (i7 < featuresList.size()) {
                int i8 = cursorSeed + 61;
                cursorMark = i8 % 128;
                if (i8 % 2 == 0) {
                    AvailableFeaturesFeatureRealm cachedItem = (AvailableFeaturesFeatureRealm) cache.get(featuresList.get(i7));
                    ((Object) null).hashCode();
                    throw null;
                }
                AvailableFeaturesFeatureRealm featuresItem = featuresList.get(i7);
                AvailableFeaturesFeatureRealm cachefeatures = (AvailableFeaturesFeatureRealm) cache.get(featuresItem);
                if (cachefeatures != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachefeatures.toString()");
                }
                long objKey3 = featuresOsList.createAndAddEmbeddedObject();
                com_dortatra_mpesa_orgstorage_model_AvailableFeaturesFeatureRealmRealmProxy cacheData3 = com_dortatra_mpesa_orgstorage_model_AvailableFeaturesFeatureRealmRealmProxy.newProxyInstance(realm, realm.getTable(AvailableFeaturesFeatureRealm.class).getUncheckedRow(objKey3));
                cache.put(featuresItem, cacheData3);
                unmanagedFeaturesList.add(cacheData3);
                com_dortatra_mpesa_orgstorage_model_AvailableFeaturesFeatureRealmRealmProxy.updateEmbeddedObject(realm, featuresItem, cacheData3, new HashMap(), Collections.EMPTY_SET);
                i7++;
                int i9 = cursorMark + 119;
                cursorSeed = i9 % 128;
                if (i9 % 2 != 0) {
                    int i10 = 2 / 3;
                }
            }
        } else {
            builder.addObjectList(columnInfo.featuresColKey, new RealmList<>());
        }
        builder.addStringList(columnInfo.accountTypesColKey, realmObjectSource.realmGet$accountTypes());
        // Runs after the lists were rebuilt above, so the builder's empty lists only touch columns
        // whose source list was null.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Returns a debug summary in which lists show only their size. For a valid object with key k
     * and two quick actions, the text begins AvailableFeaturesProfilesRealm =
     * proxy[{userProfile:k},{quickActions:RealmList<AvailableFeaturesCategoryRealm>[2]} and
     * continues the same way for the other lists. An invalid object yields the fixed text Invalid
     * object.
     */
    @Override
    public String toString() {
        int i = 2 % 2;
        // Checking validity first keeps the getters below from being called on an object they
        // would reject.
        if (!RealmObject.isValid(this)) {
            int i2 = cursorSeed + 71;
            cursorMark = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 26 / 0;
            }
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AvailableFeaturesProfilesRealm = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("userProfile");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$userProfile());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("quickActions");
        stringBuilder.append(":");
        stringBuilder.append("RealmList<AvailableFeaturesCategoryRealm>[");
        // Calling the list getters also creates their cached wrappers if this is the first access.
        stringBuilder.append(realmGet$quickActions().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("transactions");
        stringBuilder.append(":");
        stringBuilder.append("RealmList<AvailableFeaturesCategoryRealm>[");
        stringBuilder.append(realmGet$transactions().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("features");
        stringBuilder.append(":");
        stringBuilder.append("RealmList<AvailableFeaturesFeatureRealm>[");
        stringBuilder.append(realmGet$features().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("accountTypes");
        stringBuilder.append(":");
        stringBuilder.append("RealmList<String>[");
        stringBuilder.append(realmGet$accountTypes().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        String sb = stringBuilder.toString();
        int i3 = cursorSeed + 111;
        cursorMark = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return sb;
    }

    /**
     * Returns the proxy's binding to its Realm and row. The static helpers use it to reach the
     * Realm, row and object key of any managed instance.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> realmGet$proxyState() {
        int i = 2 % 2;
        int i2 = cursorMark;
        int i3 = i2 + 47;
        cursorSeed = i3 % 128;
        int i4 = i3 % 2;
        ProxyState<AvailableFeaturesProfilesRealm> proxyState = this.proxyState;
        int i5 = i2 + 75;
        cursorSeed = i5 % 128;
        if (i5 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return proxyState;
    }

    /**
     * Combines Realm path, table name and object key, which equals also compares, so proxies that
     * are equal always produce the same hash.
     */
    @Override
    public int hashCode() {
        int i = 2 % 2;
        int i2 = cursorSeed + 79;
        cursorMark = i2 % 128;
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        // The object key is folded into 32 bits by XORing its high half into its low half. For key
        // 0x100000002 the shift gives 1, the XOR gives 0x100000003, and the int cast keeps 3.
        long objKey = this.proxyState.getRow$realm().getObjectKey();
        // A null path contributes 0 instead of failing.
        int realmNameHash = realmName != null ? realmName.hashCode() : 0;
        int tableNameHash = i2 % 2 == 0 ? 1 : 0;
        if (tableName != null) {
            tableNameHash = tableName.hashCode();
            int i3 = cursorMark + 85;
            cursorSeed = i3 % 128;
            int i4 = i3 % 2;
        }
        // 527 is 17 * 31, the seed of the usual 31-based hash combination.
        return ((realmNameHash + 527) * 31 + tableNameHash) * 31 + ((int) ((objKey >>> 32) ^ objKey));
    }

    /**
     * Two proxies are compared by Realm path, frozen state, Realm version, table name and object
     * key. Any mismatch among the first four returns false at once.
     */
    @Override
    public boolean equals(Object o) {
        int i = 2 % 2;
        boolean result = true;
        if (this == o) {
            int i2 = cursorMark + 71;
            cursorSeed = i2 % 128;
            int i3 = i2 % 2;
            return true;
        }
        if (o == null) {
            return false;
        }
        int i4 = cursorSeed + 107;
        cursorMark = i4 % 128;
        if (i4 % 2 == 0) {
            o.getClass();
            throw null;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        int i5 = cursorMark + 67;
        cursorSeed = i5 % 128;
        com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxy aObj = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxy) o;
        BaseRealm realmA = this.proxyState.getRealm$realm();
        BaseRealm realmB = aObj.proxyState.getRealm$realm();
        String aRealmName = realmA.getPath();
        String bRealmName = realmB.getPath();
        if (i5 % 2 != 0) {
            int i6 = 33 / 0;
        }
        if (aRealmName != null ? !aRealmName.equals(bRealmName) : bRealmName != null) {
            return false;
        }
        // A frozen object never equals a live one, even for the same row.
        if (realmA.isFrozen() != realmB.isFrozen()) {
            int i7 = cursorSeed + 33;
            cursorMark = i7 % 128;
            int i8 = i7 % 2;
            return false;
        }
        // Comparing version IDs separates snapshots of the same file taken at different versions.
        if (!realmA.sharedRealm.getVersionID().equals(realmB.sharedRealm.getVersionID())) {
            return false;
        }
        String aTableName = this.proxyState.getRow$realm().getTable().getName();
        String bTableName = aObj.proxyState.getRow$realm().getTable().getName();
        if (aTableName != null ? !aTableName.equals(bTableName) : bTableName != null) {
            return false;
        }
        if (this.proxyState.getRow$realm().getObjectKey() != aObj.proxyState.getRow$realm().getObjectKey()) {
            int i9 = cursorMark + 43;
            cursorSeed = i9 % 128;
            if (i9 % 2 == 0) {
                result = false;
            }
        }
        return result;
    }

    /**
     * Sets the table and key that decode reads. It must run before the first decode call, which
     * the static initializer ensures.
     */
    static void initDecodeTables() {
        decodeTable = new char[]{};
        decodeKey = '\u67d9';
    }

    /** Decodes an obfuscated string and stores it in {@code out[0]}. */
    private static void decode(int length, char[] data, byte offset, Object[] out) {
        // Any failure, checked or not, is passed through rethrow, so callers need no throws
        // clause.
        try {
            int i = 2 % 2;
            PairCipherState state = new PairCipherState();
            char[] table = decodeTable;
            // When a table is set, every table character is replaced by the result of a
            // one-argument reflective call, giving a mapped copy for this call only. The static
            // table itself is left unchanged.
            if (table != null) {
                int tableLength = table.length;
                char[] mapped = new char[tableLength];
                for (int j = 0; j < tableLength; j++) {
                    char c = table[j];
                    char mappedChar;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.methods.get(-1045268735);
                        if (method == null) {
                            char classKey = (char) Color.blue(0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ReflectionCache.resolveClass(classKey, 97 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), 91472 - TextUtils.getOffsetAfter("", 0))).getMethod("", int.class);
                            ReflectionCache.methods.put(-1045268735, method);
                        }
                        mappedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    mapped[j] = mappedChar;
                }
                table = mapped;
            }
            // decodeKey goes through the same mapping call to give width, the row length used for
            // all grid index arithmetic below.
            char key = decodeKey;
            Throwable failure;
            body:
            {
                char width;
                try {
                    Object[] args = {(int) key};
                    Object method = ReflectionCache.methods.get(-1045268735);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) (ImageFormat.getBitsPerPixel(0) + 1), TextUtils.getOffsetBefore("", 0) + 96, 91471 - android.os.Process.getGidForName(""))).getMethod("", int.class);
                        ReflectionCache.methods.put(-1045268735, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    failure = ex;
                    break body;
                }
                char[] result = new char[length];
                int pairLength;
                // With an odd length, the last character has no partner, so it is decoded alone by
                // subtracting offset and pairs cover the rest. Length 5 gives pairLength 4, pairs
                // at 0 and 2, and position 4 handled here.
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    result[pairLength] = (char) (data[pairLength] - offset);
                } else {
                    pairLength = length;
                }
                if (pairLength > 1) {
                    int i3 = decodeCursorB + 39;
                    decodeCursorA = i3 % 128;
                    int i4 = i3 % 2;
                    state.index = 0;
                    int i5 = decodeCursorA + 43;
                    decodeCursorB = i5 % 128;
                    int i6 = i5 % 2;
                    // Processes two characters per step. state holds the pair and, after the
                    // reflective calls, their row and column positions.
                    while (state.index < pairLength) {
                        int i7 = decodeCursorB + 47;
                        decodeCursorA = i7 % 128;
                        int i8 = i7 % 2;
                        state.firstChar = data[state.index];
                        state.secondChar = data[state.index + 1];
                        // Identical characters skip the table, and each is reduced by offset.
                        if (state.firstChar == state.secondChar) {
                            int i9 = decodeCursorA + 31;
                            decodeCursorB = i9 % 128;
                            int i10 = i9 % 2;
                            result[state.index] = (char) (state.firstChar - offset);
                            result[state.index + 1] = (char) (state.secondChar - offset);
                        } else {
                            int column;
                            try {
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
                                Object method = ReflectionCache.methods.get(-1449363889);
                                if (method == null) {
                                    char classKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) ReflectionCache.resolveClass(classKey, (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 103, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 90300)).getMethod("", Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(-1449363889, method);
                                }
                                // The value returned here is compared with state.secondColumn to
                                // pick one of three cases. firstRow, secondRow and both columns
                                // are read in this method but set only by the reflectively invoked
                                // methods.
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                Throwable cause = ex.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw ex;
                            }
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
                                        char classKey = (char) (54147 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                        int nameKey = Color.blue(0) + 103;
                                        long threadTime = SystemClock.currentThreadTimeMillis();
                                        method = ((Class) ReflectionCache.resolveClass(classKey, nameKey, 125899 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1))).getMethod("", Object.class, Object.class, int.class, int.class, Object.class, Object.class, int.class, int.class, Object.class, int.class, Object.class);
                                        ReflectionCache.methods.put(-2055468986, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable ex) {
                                    failure = ex;
                                    break body;
                                }
                                // Grid positions are row-major, so with width 5, row 2 and column
                                // 3 map to index 2 * 5 + 3 = 13.
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                                int i10 = decodeCursorA + 67;
                                decodeCursorB = i10 % 128;
                                int i11 = i10 % 2;
                            } else if (state.firstRow == state.secondRow) {
                                // Same row: both columns move one place left with wraparound,
                                // since adding width - 1 modulo width equals subtracting one. With
                                // width 5, column 0 becomes 4 and column 3 becomes 2.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            } else {
                                // Different row and column: each character takes the other's
                                // column while keeping its own row, so the two results sit at
                                // opposite corners of the rectangle the pair spans.
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            }
                        }
                        // Advances to the next pair. pairLength is even, so the loop ends exactly
                        // at it.
                        state.index += 2;
                    }
                }
                int i3 = decodeCursorB + 123;
                decodeCursorA = i3 % 128;
                int i4 = i3 % 2;
                int j = 0;
                // The assembled characters are XORed with a constant before the String is built.
                while (j < length) {
                    int i6 = decodeCursorA + 19;
                    decodeCursorB = i6 % 128;
                    if (i6 % 2 == 0) {
                        result[j] ^= 0x31f0;
                        j += 37;
                        continue;
                    }
                    result[j] ^= 0x359a;
                    j++;
                }
                String s = new String(result);
                int i6 = decodeCursorA + 17;
                decodeCursorB = i6 % 128;
                if (i6 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                // The result goes into out[0], the same one-element output convention as
                // decodeColumn.
                out[0] = s;
                return;
            }
            // Unwraps InvocationTargetException from a failed reflective call, so the underlying
            // error is the one rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Same unchecked rethrow as in the column info class: the erased cast lets any Throwable
     * escape without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
