/*
 * Maps the BundleCategoryRealm model onto one Realm table row. A nested ColumnInfo subclass
 * resolves the column keys, and every realmGet$ and realmSet$ accessor reads or writes the row
 * held by proxyState through those keys. Static entry points bring plain objects into a Realm:
 * copyOrUpdate chooses between copy, which builds a new row with OsObjectBuilder, and update,
 * which overwrites the row that already holds the same id; insert and insertOrUpdate write through
 * native Table calls; two JSON readers fill objects from a JSONObject or a JsonReader. Identity
 * maps passed through these calls give each source object a single row, so shared or cyclic
 * BundleRealm links are written once.
 */
package io.realm;

import android.graphics.Color;
import android.graphics.ImageFormat;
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

import com.dortatra.mpesa.orgstorage.model.packages.BundleCategoryRealm;
import com.dortatra.mpesa.orgstorage.model.packages.BundleRealm;

import io.realm.exceptions.RealmException;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import support.CipherCounter;
import support.CipherState;
import support.ReflectionCache;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The proxy subclasses the model, so code typed against BundleCategoryRealm gets managed behaviour
 * without knowing it. The overridden getters and setters redirect field access from Java fields to
 * the Realm row. Implementing RealmObjectProxy lets the static helpers reach proxyState and test
 * which Realm and row an object is bound to before deciding whether to write it.
 */
public class com_dortatra_mpesa_orgstorage_model_packages_BundleCategoryRealmRealmProxy extends BundleCategoryRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_packages_BundleCategoryRealmRealmProxyInterface {

    /**
     * Counter that, with stateCounter, is rewritten as some sum mod 128 on entry to or exit from
     * most methods, so both stay within 0..127. Only their parity is ever tested, to choose
     * between branches.
     */
    private static int stateSeed;
    private static final String NO_ALIAS = "";
    /**
     * Guard counters touched only inside decodeString, each kept within 0..127 by the same mod 128
     * update.
     */
    private static int prevGuardIndex = 1;
    /**
     * Lookup table that decodeString passes char by char through a reflectively loaded method
     * before indexing it as a grid; initEncodedChars sets it.
     */
    private static char[] encodedChars;
    private static int stateCounter;
    private static int nextGuardIndex;
    /**
     * Turned by the same reflective char method into the grid width that decodeString uses for all
     * of its row and column arithmetic.
     */
    private static char encodedKey;
    static {
        stateSeed = 1;
        // initEncodedChars has to run before createExpectedObjectSchemaInfo, because building the
        // schema calls decodeString, which reads encodedChars and encodedKey. Swapping these two
        // lines would start decoding with neither value set.
        initEncodedChars();
        // The schema description is built once per class load and handed out unchanged by
        // getExpectedObjectSchemaInfo.
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        int i = stateCounter + 77;
        stateSeed = i % 128;
        int i1 = i % 2;
    }
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Cache for the managed list view; realmGet$bundlesList creates it on the first call and
     * returns the same instance afterwards.
     */
    private RealmList<BundleRealm> bundlesListRealmList;
    /**
     * Column keys of the Realm this object lives in. realm$injectObjectContext copies them in from
     * the thread-local object context, and every accessor reads its key from here.
     */
    private BundleCategoryRealmColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row. It stays null until realm$injectObjectContext runs,
     * and its under-construction flag decides whether setters write default values or ordinary
     * values.
     */
    private ProxyState<BundleCategoryRealm> proxyState;

    /**
     * Holds one column key per persisted property of BundleCategoryRealm for a given schema. There
     * are eight keys, matching the capacity passed to the superclass.
     */
    static final class BundleCategoryRealmColumnInfo extends ColumnInfo {
        private static int infoLoopSeed;
        private static int infoLoopCounter = 1;
        private static int infoCounter = 1;
        private static int infoSeed;
        private static char[] infoChars = {};
        private static long infoKey = 6909268683601509240L;

        /**
         * Column key of the integer primary key. The lookups by id in copyOrUpdate, insert,
         * insertOrUpdate and createOrUpdateUsingJsonObject all search this column.
         */
        long idColKey;
        long nameColKey;
        long typeColKey;
        long descriptionColKey;
        long sectionColKey;
        long categoryColorColKey;
        long categoryIconUrlColKey;
        /**
         * Column key of the list of links to BundleRealm rows. OsList views are opened on it
         * whenever the list is read or rewritten.
         */
        long bundlesListColKey;

        /**
         * Resolves all eight keys against a live schema. For each property two strings are
         * decoded, and addColumnDetails records the mapping and returns the key. Realm's
         * addColumnDetails takes the Java field name first and the stored column name second. The
         * arguments of each decodeKey call combine platform calls with constants and select which
         * run of infoChars is decoded, so they must stay exactly as they are.
         */
        BundleCategoryRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity for eight column entries, one per property assigned below; a property added
            // to the model needs this count raised as well.
            super(8);
            // Looked up under the internal class name, which must equal the name used by the
            // schema builder and ClassNameHelper; otherwise no schema is found for this class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BundleCategoryRealm");
            int i = ViewConfiguration.getPressedStateDuration() >> 16;
            int i1 = 2 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            char c = (char) (TextUtils.getOffsetAfter("", 0) + 18417);
            Object[] out = new Object[1];
            decodeKey(i, i1, c, out);
            // intern returns the pooled canonical instance, so every decode of the same text
            // yields one shared String object.
            String s = ((String) out[0]).intern();
            int i2 = ViewConfiguration.getDoubleTapTimeout() >> 16;
            int i3 = TextUtils.getOffsetAfter("", 0) + 2;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            char c1 = (char) (18417 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
            Object[] out1 = new Object[1];
            decodeKey(i2, i3, c1, out1);
            // The returned key is kept as idColKey. The next seven blocks repeat the same pattern
            // of two decodes and one addColumnDetails call for the other properties.
            this.idColKey = addColumnDetails(s, ((String) out1[0]).intern(), objectSchemaInfo);
            int i4 = (ViewConfiguration.getScrollBarSize() >> 8) + 2;
            int i5 = 3 - TextUtils.lastIndexOf("", '0');
            char c2 = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 41749);
            Object[] out2 = new Object[1];
            decodeKey(i4, i5, c2, out2);
            String s1 = ((String) out2[0]).intern();
            int i6 = 2 - (ViewConfiguration.getEdgeSlop() >> 16);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int i7 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 3;
            char c3 = (char) (android.os.Process.getGidForName("") + 41750);
            Object[] out3 = new Object[1];
            decodeKey(i6, i7, c3, out3);
            this.nameColKey = addColumnDetails(s1, ((String) out3[0]).intern(), objectSchemaInfo);
            int i8 = 5 - TextUtils.lastIndexOf("", '0', 0);
            int i9 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4;
            long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
            char c4 = (char) (43577 - (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1));
            Object[] out4 = new Object[1];
            decodeKey(i8, i9, c4, out4);
            String s2 = ((String) out4[0]).intern();
            int i10 = (ViewConfiguration.getTouchSlop() >> 8) + 6;
            int i11 = 4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            char c5 = (char) (43577 - TextUtils.indexOf("", "", 0));
            Object[] out5 = new Object[1];
            decodeKey(i10, i11, c5, out5);
            this.typeColKey = addColumnDetails(s2, ((String) out5[0]).intern(), objectSchemaInfo);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int i12 = 11 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            int i13 = 11 - TextUtils.indexOf("", "", 0);
            char c6 = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] out6 = new Object[1];
            decodeKey(i12, i13, c6, out6);
            String s3 = ((String) out6[0]).intern();
            int i14 = Color.rgb(0, 0, 0) + 16777226;
            int i15 = 11 - Color.green(0);
            char c7 = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            Object[] out7 = new Object[1];
            decodeKey(i14, i15, c7, out7);
            this.descriptionColKey = addColumnDetails(s3, ((String) out7[0]).intern(), objectSchemaInfo);
            int i16 = 21 - TextUtils.getOffsetBefore("", 0);
            int i17 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 7;
            char c8 = (char) (65502 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
            Object[] out8 = new Object[1];
            decodeKey(i16, i17, c8, out8);
            String s4 = ((String) out8[0]).intern();
            int i18 = 21 - ExpandableListView.getPackedPositionType(0L);
            int i19 = 7 - Color.alpha(0);
            char c9 = (char) (65502 - (ViewConfiguration.getJumpTapTimeout() >> 16));
            Object[] out9 = new Object[1];
            decodeKey(i18, i19, c9, out9);
            this.sectionColKey = addColumnDetails(s4, ((String) out9[0]).intern(), objectSchemaInfo);
            int i20 = 28 - ExpandableListView.getPackedPositionType(0L);
            int i21 = 13 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            char c10 = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
            Object[] out10 = new Object[1];
            decodeKey(i20, i21, c10, out10);
            String s5 = ((String) out10[0]).intern();
            int i22 = 27 - TextUtils.indexOf("", '0', 0, 0);
            int i23 = 13 - View.resolveSize(0, 0);
            char c11 = (char) View.resolveSizeAndState(0, 0, 0);
            Object[] out11 = new Object[1];
            decodeKey(i22, i23, c11, out11);
            this.categoryColorColKey = addColumnDetails(s5, ((String) out11[0]).intern(), objectSchemaInfo);
            int i24 = TextUtils.getTrimmedLength("") + 41;
            int i25 = 15 - View.resolveSize(0, 0);
            char c12 = (char) (19291 - KeyEvent.keyCodeFromString(""));
            Object[] out12 = new Object[1];
            decodeKey(i24, i25, c12, out12);
            String s6 = ((String) out12[0]).intern();
            int i26 = Drawable.resolveOpacity(0, 0) + 41;
            int i27 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 15;
            float scrollFriction1 = ViewConfiguration.getScrollFriction();
            char c13 = (char) (19292 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1));
            Object[] out13 = new Object[1];
            decodeKey(i26, i27, c13, out13);
            this.categoryIconUrlColKey = addColumnDetails(s6, ((String) out13[0]).intern(), objectSchemaInfo);
            int i28 = 55 - TextUtils.lastIndexOf("", '0', 0, 0);
            int i29 = 11 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            char c14 = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] out14 = new Object[1];
            decodeKey(i28, i29, c14, out14);
            String s7 = ((String) out14[0]).intern();
            int i30 = 56 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int i31 = 11 - (android.os.Process.myPid() >> 22);
            char c15 = (char) Color.red(0);
            Object[] out15 = new Object[1];
            decodeKey(i30, i31, c15, out15);
            // The list column is registered with the same call as the scalar columns; its key is
            // later used to open OsList views rather than to read single cells.
            this.bundlesListColKey = addColumnDetails(s7, ((String) out15[0]).intern(), objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The superclass receives the source and the
         * mutability flag, then copy(src, dst) fills in the eight keys.
         */
        BundleCategoryRealmColumnInfo(ColumnInfo columnInfo, boolean z) {
            super(columnInfo, z);
            // Without this call the new info would carry the superclass data but default values in
            // all eight key fields.
            copy(columnInfo, this);
        }

        /**
         * Decodes length characters, starting at offset in infoChars, into a String placed in
         * out[0]. Pass one turns each char into a long through one cached reflective method and
         * mixes it with its position, infoKey and key through a second. Pass two narrows each long
         * to a char. Neither loop increments counter.index itself: every iteration ends with a
         * reflective call that receives counter, and progress depends on that call advancing it.
         */
        private static void decodeKey(int offset, int length, char key, Object[] out) {
            try {
                int i2 = 2 % 2;
                CipherCounter counter = new CipherCounter();
                // Holds the pass-one results. With length 0 the first test below already holds, so
                // the method returns an empty string without touching infoChars.
                long[] decoded = new long[length];
                counter.index = 0;
                Throwable e;
                decoding: while (true) {
                    // Reached once pass one has filled every slot; everything inside this branch
                    // is pass two.
                    if (counter.index >= length) {
                        char[] chars = new char[length];
                        counter.index = 0;
                        while (counter.index < length) {
                            // The cast through int keeps only the low 16 bits of each long, so
                            // larger values wrap when they become chars.
                            chars[counter.index] = (char) (int) decoded[counter.index];
                            try {
                                Object[] args = {counter, counter};
                                // The cache is checked first; loadClass and getMethod run only
                                // when this key has no entry yet, and the method found is stored
                                // for later calls.
                                Object method = ReflectionCache.methodCache.get(-1013946521);
                                if (method == null) {
                                    char c1 = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 33201);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = ((Class) ReflectionCache.loadClass(c1,
                                            72 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 61957))
                                            .getMethod("", Object.class, Object.class);
                                    // Stored under the same key that was queried, so every later
                                    // char of every decodeKey call skips the class lookup.
                                    ReflectionCache.methodCache.put(-1013946521, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                // A failure in pass two leaves the labelled loop and reaches the
                                // unwrap-and-rethrow code after it.
                                e = e1;
                                break decoding;
                            }
                            int i3 = infoLoopCounter + 109;
                            infoLoopSeed = i3 % 128;
                            int i4 = i3 % 2;
                        }
                        // The result goes back through the single-slot array rather than as a
                        // return value; callers read out[0] and cast it to String.
                        out[0] = new String(chars);
                        return;
                    }
                    int i3 = infoLoopCounter + 35;
                    infoLoopSeed = i3 % 128;
                    int i4 = i3 % 2;
                    int i5 = counter.index;
                    // Reads infoChars at offset plus the current position, so offset + length must
                    // not exceed infoChars.length. An out-of-range access throws outside the inner
                    // try, and the outer catch passes it on through rethrow.
                    char c1 = infoChars[offset + counter.index];
                    long longValue;
                    try {
                        Object[] args = {(int) c1};
                        Object method = ReflectionCache.methodCache.get(-557190452);
                        if (method == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) ReflectionCache.loadClass((char) (convertQuartSecToDecDegrees
                                    > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    55 - Drawable.resolveOpacity(0, 0),
                                    61221 - (ViewConfiguration.getLongPressTimeout() >> 16))).getMethod("", int.class);
                            // Cached under its own key, separate from the step and mixing methods,
                            // so the three lookups never overwrite each other.
                            ReflectionCache.methodCache.put(-557190452, method);
                        }
                        // Unboxes the reflective result as Long. Any exception here, including one
                        // from a null result, is caught and ends pass one.
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    // The mixing call receives the source value, its position, infoKey and the
                    // caller's key, filled into argument slots 0 to 3 below.
                    long l = counter.index;
                    long l1 = infoKey;
                    long longValue1;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = l1;
                        args[1] = l;
                        args[0] = longValue;
                        Object method = ReflectionCache.methodCache.get(-1442191299);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ReflectionCache.loadClass((char) ((scrollFriction
                                    > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 7714),
                                    53 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 77928))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            // Cached for the rest of the process, like the other two reflective
                            // methods.
                            ReflectionCache.methodCache.put(-1442191299, method);
                        }
                        longValue1 = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    // Stored at i5, the position captured before the reflective calls, so the slot
                    // written is the one that was read even if a call has moved counter.index.
                    decoded[i5] = longValue1;
                    try {
                        Object[] args = {counter, counter};
                        Object method = ReflectionCache.methodCache.get(-1013946521);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (33201
                                    - View.MeasureSpec.makeMeasureSpec(0, 0)), 71 - View.getDefaultSize(0, 0),
                                    KeyEvent.normalizeMetaState(0) + 61958)).getMethod("", Object.class, Object.class);
                            // Same key as the step call in pass two, so whichever pass loads the
                            // method first, the other reuses it.
                            ReflectionCache.methodCache.put(-1013946521, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Only this continue starts the next pass-one iteration; every catch path
                        // falls through to the break and then to the rethrow.
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                    break;
                }
                // Method.invoke wraps exceptions from the target in InvocationTargetException.
                // Unwrapping the cause lets callers see the exception the target threw; e itself
                // is thrown when it has no cause.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            } catch (Throwable thrown) {
                // Every throwable, checked or not, leaves through rethrow, so decodeKey needs no
                // throws clause.
                throw rethrow(thrown);
            }
        }

        /**
         * Returns a new info object holding the same keys; z is handed to the ColumnInfo copy
         * constructor as its mutability flag.
         */
        @Override
        public final ColumnInfo copy(boolean z) {
            int i = 2 % 2;
            BundleCategoryRealmColumnInfo bundleCategoryRealmColumnInfo = new BundleCategoryRealmColumnInfo(this, z);
            int i1 = infoCounter + 97;
            infoSeed = i1 % 128;
            if (i1 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return bundleCategoryRealmColumnInfo;
        }

        /**
         * Both arguments are cast to this class, so passing another ColumnInfo subclass throws
         * ClassCastException. A column added to the class must also be copied here, or copies keep
         * the default long value for it.
         */
        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            int i = 2 % 2;
            int i1 = infoCounter + 87;
            int i2 = infoSeed = i1 % 128;
            int i3 = i1 % 2;
            BundleCategoryRealmColumnInfo bundleCategoryRealmColumnInfo = (BundleCategoryRealmColumnInfo) columnInfo;
            BundleCategoryRealmColumnInfo bundleCategoryRealmColumnInfo2 = (BundleCategoryRealmColumnInfo) columnInfo2;
            // The eight assignments are independent, so their order does not matter; each must
            // read from the source and write to the destination, not the reverse.
            bundleCategoryRealmColumnInfo2.idColKey = bundleCategoryRealmColumnInfo.idColKey;
            bundleCategoryRealmColumnInfo2.nameColKey = bundleCategoryRealmColumnInfo.nameColKey;
            bundleCategoryRealmColumnInfo2.typeColKey = bundleCategoryRealmColumnInfo.typeColKey;
            bundleCategoryRealmColumnInfo2.descriptionColKey = bundleCategoryRealmColumnInfo.descriptionColKey;
            bundleCategoryRealmColumnInfo2.sectionColKey = bundleCategoryRealmColumnInfo.sectionColKey;
            bundleCategoryRealmColumnInfo2.categoryColorColKey = bundleCategoryRealmColumnInfo.categoryColorColKey;
            bundleCategoryRealmColumnInfo2.categoryIconUrlColKey = bundleCategoryRealmColumnInfo.categoryIconUrlColKey;
            bundleCategoryRealmColumnInfo2.bundlesListColKey = bundleCategoryRealmColumnInfo.bundlesListColKey;
            int i4 = i2 + 7;
            infoCounter = i4 % 128;
            int i5 = i4 % 2;
        }

        /**
         * Unchecked rethrow: the cast to T is erased at run time, so any Throwable passes through
         * while callers declare nothing. It never returns; the RuntimeException return type only
         * lets call sites write throw rethrow(...).
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Exposes the internal table class name; it must equal the name used by the schema builder and
     * the ColumnInfo constructor.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "BundleCategoryRealm";
    }

    /**
     * Needs proxyState to be set already, which in this class only realm$injectObjectContext does.
     * After this call the proxy is no longer under construction, so the setters take their managed
     * path: they check validity and reject nulls.
     */
    com_dortatra_mpesa_orgstorage_model_packages_BundleCategoryRealmRealmProxy() {
        // Ends the construction phase; setter calls made before this point were treated as
        // default-value writes.
        this.proxyState.setConstructionFinished();
    }

    /**
     * Pulls the Realm, row, column keys, default-value flag and excluded fields from the
     * thread-local object context. newProxyInstance, copyOrUpdate and
     * createOrUpdateUsingJsonObject set that context just before constructing a proxy and clear it
     * afterwards, so the context must be filled before any proxy is created.
     */
    @Override
    public void realm$injectObjectContext() {
        int i = 2 % 2;
        int i1 = stateSeed + 61;
        stateCounter = i1 % 128;
        int i2 = i1 % 2;
        // Returns at once if the proxy is already bound, so a second call cannot rebind it to a
        // different row.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so a proxy built on one thread cannot pick up a row prepared
        // on another.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The cast assumes the context holds this class's column info; every caller in this class
        // fills it with the info for BundleCategoryRealm.
        this.columnInfo = (BundleCategoryRealmColumnInfo) realmObjectContext.getColumnInfo();
        (this.proxyState = new ProxyState<>(this)).setRealm$realm(realmObjectContext.getRealm());
        // Row, default-value flag and excluded fields are copied in the same order the context was
        // filled; the setters read all three during construction.
        this.proxyState.setRow$realm(realmObjectContext.getRow());
        this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
        int i3 = stateCounter + 59;
        stateSeed = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Creates a new row from an unmanaged object. The map is checked first, so a source already
     * copied in this call tree yields the proxy made for it. Scalar fields go into an
     * OsObjectBuilder and become one row through createNewObject, and the list is filled
     * afterwards on the new proxy. A null source list leaves the new row's list as it was created.
     */
    public static BundleCategoryRealm copy(Realm realm, BundleCategoryRealmColumnInfo bundleCategoryRealmColumnInfo, BundleCategoryRealm bundleCategoryRealm, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        int i = 2 % 2;
        int i1 = stateCounter + 35;
        stateSeed = i1 % 128;
        int i2 = i1 % 2;
        // Identity lookup: a hit means this exact object was already copied during the current
        // operation, which is what ends recursion on cyclic links.
        RealmObjectProxy realmObjectProxy = map.get(bundleCategoryRealm);
        if (realmObjectProxy != null) {
            return (BundleCategoryRealm) realmObjectProxy;
        }
        com_dortatra_mpesa_orgstorage_model_packages_BundleCategoryRealmRealmProxyInterface com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface = (com_dortatra_mpesa_orgstorage_model_packages_BundleCategoryRealmRealmProxyInterface) bundleCategoryRealm;
        // The table comes from this Realm, so the same model object copied into two Realms gets a
        // separate row in each.
        Table table = realm.getTable(BundleCategoryRealm.class);
        // The import flags are handed to the builder, which applies them to every value added
        // below.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        // realmGet$id returns an int, so the boxed primary-key value given to the builder is never
        // null.
        osObjectBuilder.addInteger(bundleCategoryRealmColumnInfo.idColKey, Integer.valueOf(com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmGet$id()));
        osObjectBuilder.addString(bundleCategoryRealmColumnInfo.nameColKey, com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmGet$name());
        osObjectBuilder.addString(bundleCategoryRealmColumnInfo.typeColKey, com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmGet$type());
        osObjectBuilder.addString(bundleCategoryRealmColumnInfo.descriptionColKey, com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmGet$description());
        osObjectBuilder.addString(bundleCategoryRealmColumnInfo.sectionColKey, com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmGet$section());
        osObjectBuilder.addString(bundleCategoryRealmColumnInfo.categoryColorColKey, com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmGet$categoryColor());
        osObjectBuilder.addString(bundleCategoryRealmColumnInfo.categoryIconUrlColKey, com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmGet$categoryIconUrl());
        // newProxyInstance wraps the new row in a proxy through the thread-local context. The pair
        // is mapped right away, before the list is walked, so a BundleRealm that links back to
        // this category finds the new proxy in the map instead of copying it again. The raw Map
        // cast is needed because the value is typed as the model class.
        BundleCategoryRealm bundleCategoryRealm2 = newProxyInstance(realm, osObjectBuilder.createNewObject());
        ((Map) map).put(bundleCategoryRealm, bundleCategoryRealm2);
        // The source list is read through the interface, so for a plain model it is the model's
        // own list and not a Realm view.
        RealmList<BundleRealm> realmGet$bundlesList = com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmGet$bundlesList();
        if (realmGet$bundlesList != null) {
            int i3 = stateCounter + 87;
            stateSeed = i3 % 128;
            int i4 = i3 % 2;
            RealmList<BundleRealm> realmGet$bundlesList2 = bundleCategoryRealm2.realmGet$bundlesList();
            // Cleared before adding, so the managed list ends up with exactly the source's
            // elements in source order.
            realmGet$bundlesList2.clear();
            // size() is read on every pass; the source list is not changed inside the loop.
            for (int i5 = 0; i5 < realmGet$bundlesList.size(); i5++) {
                BundleRealm bundleRealm = realmGet$bundlesList.get(i5);
                // An element already copied in this operation is linked to its existing proxy, so
                // a BundleRealm shared by several lists becomes one row.
                BundleRealm bundleRealm2 = (BundleRealm) map.get(bundleRealm);
                if (bundleRealm2 != null) {
                    realmGet$bundlesList2.add(bundleRealm2);
                } else {
                    // Otherwise the BundleRealm proxy copies or updates it, with the same update
                    // flag z, identity map and import flags passed down.
                    realmGet$bundlesList2.add(com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy.BundleRealmColumnInfo) realm.getSchema().getColumnInfo(BundleRealm.class), bundleRealm, z, map, set));
                }
            }
        }
        int i3 = stateCounter + 63;
        stateSeed = i3 % 128;
        int i4 = i3 % 2;
        return bundleCategoryRealm2;
    }

    /**
     * Decides how an object enters this Realm. Managed by this Realm on this thread: returned as
     * is. Already handled in this operation: the mapped proxy is returned. With z true and a row
     * holding the same id, that row is wrapped and update overwrites it; otherwise copy builds a
     * new row. Example: z true and id 7 stored leads to update, z true and id 7 absent leads to
     * copy, and z false always copies.
     */
    public static BundleCategoryRealm copyOrUpdate(Realm realm, BundleCategoryRealmColumnInfo bundleCategoryRealmColumnInfo, BundleCategoryRealm bundleCategoryRealm, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        int i = 2 % 2;
        boolean z1 = bundleCategoryRealm instanceof RealmObjectProxy;
        boolean z2 = false;
        // Frozen objects skip the shortcut below and go through the copy or update path like
        // unmanaged ones.
        if (z1 && !RealmObject.isFrozen(bundleCategoryRealm)) {
            int i1 = stateSeed + 83;
            stateCounter = i1 % 128;
            int i2 = i1 % 2;
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) bundleCategoryRealm;
            // A proxy with no Realm in its state cannot be returned as a live object, so it is
            // also handled as a source to copy from.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                int i3 = stateSeed + 59;
                stateCounter = i3 % 128;
                int i4 = i3 % 2;
                BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Checked before the path, so an object from another thread is rejected even when
                // it belongs to the same file.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this Realm, so nothing is written
                // and the caller gets the same instance back.
                if (baseRealm.getPath().equals(realm.getPath())) {
                    int i5 = stateCounter + 33;
                    stateSeed = i5 % 128;
                    if (i5 % 2 == 0) {
                        int i6 = 50 / 0;
                    }
                    // No map entry is added on this path, because the object is its own managed
                    // instance.
                    return bundleCategoryRealm;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // A source already processed in this operation returns its proxy, so shared objects are
        // written once.
        RealmObjectProxy realmObjectProxy3 = map.get(bundleCategoryRealm);
        com_dortatra_mpesa_orgstorage_model_packages_BundleCategoryRealmRealmProxy com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxy = null;
        if (realmObjectProxy3 != null) {
            int i1 = stateSeed + 5;
            stateCounter = i1 % 128;
            if (i1 % 2 != 0) {
                BundleCategoryRealm cached = (BundleCategoryRealm) realmObjectProxy3;
                ((Object) null).hashCode();
                throw null;
            }
            // The returned proxy is the one mapped earlier in this same operation.
            return (BundleCategoryRealm) realmObjectProxy3;
        }
        if (z) {
            int i1 = stateSeed + 79;
            stateCounter = i1 % 128;
            Table table;
            long findFirstLong;
            int i2;
            if (i1 % 2 != 0) {
                table = realm.getTable(BundleCategoryRealm.class);
                findFirstLong = table.findFirstLong(bundleCategoryRealmColumnInfo.idColKey, ((com_dortatra_mpesa_orgstorage_model_packages_BundleCategoryRealmRealmProxyInterface) bundleCategoryRealm).realmGet$id());
                int i3 = 99 / 0;
                if (findFirstLong == -1L) {
                    i2 = stateSeed + 75;
                    stateCounter = i2 % 128;
                    int i4 = i2 % 2;
                    return z2 ? update(realm, bundleCategoryRealmColumnInfo, com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxy, bundleCategoryRealm, map, set) : copy(realm, bundleCategoryRealmColumnInfo, bundleCategoryRealm, z, map, set);
                }
            } else {
                table = realm.getTable(BundleCategoryRealm.class);
                // findFirstLong returns -1 when no row holds this id. z2 is still false at that
                // point, so the call below goes to copy and a new row is made.
                findFirstLong = table.findFirstLong(bundleCategoryRealmColumnInfo.idColKey, ((com_dortatra_mpesa_orgstorage_model_packages_BundleCategoryRealmRealmProxyInterface) bundleCategoryRealm).realmGet$id());
                if (findFirstLong == -1L) {
                    i2 = stateSeed + 75;
                    stateCounter = i2 % 128;
                    int i3 = i2 % 2;
                    return z2 ? update(realm, bundleCategoryRealmColumnInfo, com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxy, bundleCategoryRealm, map, set) : copy(realm, bundleCategoryRealmColumnInfo, bundleCategoryRealm, z, map, set);
                }
            }
            try {
                // Sets the thread-local context so that the constructor below binds the proxy to
                // the found row. The finally clears it, so a later construction cannot pick up
                // this row by mistake.
                realmObjectContext.set(realm, table.getUncheckedRow(findFirstLong), bundleCategoryRealmColumnInfo, false, Collections.emptyList());
                com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxy = new com_dortatra_mpesa_orgstorage_model_packages_BundleCategoryRealmRealmProxy();
                // Mapped before update runs, so links in the object graph that lead back here
                // resolve to this proxy.
                map.put(bundleCategoryRealm, com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxy);
            } finally {
                realmObjectContext.clear();
            }
        }
        // Reached with a found row only when z is true, or directly when z is false. z2 then takes
        // the value of z, so update runs only in the first case and copy in the second.
        z2 = z;
        return z2 ? update(realm, bundleCategoryRealmColumnInfo, com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxy, bundleCategoryRealm, map, set) : copy(realm, bundleCategoryRealmColumnInfo, bundleCategoryRealm, z, map, set);
    }

    /**
     * Wraps an existing row in a new proxy: the context is filled with this Realm's column info
     * for BundleCategoryRealm, the constructor's injection reads it, and it is cleared afterwards.
     */
    static com_dortatra_mpesa_orgstorage_model_packages_BundleCategoryRealmRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        int i = 2 % 2;
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The column info comes from the Realm's own schema, so the proxy uses keys that are valid
        // for that file.
        realmObjectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(BundleCategoryRealm.class), false, Collections.emptyList());
        com_dortatra_mpesa_orgstorage_model_packages_BundleCategoryRealmRealmProxy com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxy = new com_dortatra_mpesa_orgstorage_model_packages_BundleCategoryRealmRealmProxy();
        // Cleared once construction has read it, so the context does not remain bound to this row.
        realmObjectContext.clear();
        int i1 = stateCounter + 125;
        stateSeed = i1 % 128;
        int i2 = i1 % 2;
        return com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxy;
    }

    /**
     * Returns the schema built in the static initializer; nothing is rebuilt per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        int i = 2 % 2;
        int i1 = stateCounter;
        int i2 = i1 + 105;
        stateSeed = i2 % 128;
        OsObjectSchemaInfo schemaInfo;
        if (i2 % 2 == 0) {
            schemaInfo = expectedObjectSchemaInfo;
            int i3 = 95 / 0;
        } else {
            schemaInfo = expectedObjectSchemaInfo;
        }
        i1 += 37;
        stateSeed = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return schemaInfo;
    }

    /**
     * Describes the table to Realm: the class name, eight persisted properties and no computed
     * ones, with property names decoded at run time. Flags follow addPersistedProperty's order
     * isPrimaryKey, isIndexed, isRequired. The integer property is the required primary key, the
     * six strings are required but neither key nor indexed, and the last entry is a list of links
     * to BundleRealm. Order and types must agree with the ColumnInfo keys and the accessors.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        int i = 2 % 2;
        // The trailing counts are eight persisted and zero computed properties; they must match
        // the number of add calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BundleCategoryRealm", false, 8, 0);
        int i1 = 2 - Color.green(0);
        byte b = (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 3);
        char[] chars = {'\u0016', '\t'};
        Object[] out = new Object[1];
        decodeString(i1, b, chars, out);
        // The decoded string is passed as the internal column name. INTEGER with the primary-key
        // and required flags makes this the id column that findFirstLong and
        // createRowWithPrimaryKey search.
        builder.addPersistedProperty("", ((String) out[0]).intern(), RealmFieldType.INTEGER, true, false, true);
        int i2 = 4 - ExpandableListView.getPackedPositionType(0L);
        byte b1 = (byte) (91 - Color.argb(0, 0, 0, 0));
        char[] chars1 = {};
        Object[] out1 = new Object[1];
        decodeString(i2, b1, chars1, out1);
        // The required flag is set on every string property, which is why each string setter below
        // refuses null with IllegalArgumentException.
        builder.addPersistedProperty("", ((String) out1[0]).intern(), RealmFieldType.STRING, false, false, true);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int i3 = 5 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        byte b2 = (byte) (Color.blue(0) + 65);
        char[] chars2 = {};
        Object[] out2 = new Object[1];
        decodeString(i3, b2, chars2, out2);
        builder.addPersistedProperty("", ((String) out2[0]).intern(), RealmFieldType.STRING, false, false, true);
        float minVolume = AudioTrack.getMinVolume();
        int i4 = 11 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        byte b3 = (byte) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 123);
        char[] chars3 = {};
        Object[] out3 = new Object[1];
        decodeString(i4, b3, chars3, out3);
        builder.addPersistedProperty("", ((String) out3[0]).intern(), RealmFieldType.STRING, false, false, true);
        int i5 = 7 - TextUtils.getCapsMode("", 0, 0);
        byte b4 = (byte) (88 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        char[] chars4 = {};
        Object[] out4 = new Object[1];
        decodeString(i5, b4, chars4, out4);
        builder.addPersistedProperty("", ((String) out4[0]).intern(), RealmFieldType.STRING, false, false, true);
        int i6 = TextUtils.indexOf("", '0', 0, 0) + 14;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        byte b5 = (byte) (110 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
        char[] chars5 = {};
        Object[] out5 = new Object[1];
        decodeString(i6, b5, chars5, out5);
        builder.addPersistedProperty("", ((String) out5[0]).intern(), RealmFieldType.STRING, false, false, true);
        int i7 = View.MeasureSpec.getMode(0) + 15;
        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
        byte b6 = (byte) (97 - (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1));
        char[] chars6 = {};
        Object[] out6 = new Object[1];
        decodeString(i7, b6, chars6, out6);
        builder.addPersistedProperty("", ((String) out6[0]).intern(), RealmFieldType.STRING, false, false, true);
        int i8 = 11 - (android.os.Process.myTid() >> 22);
        long globalActionKeyTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
        byte b7 = (byte) ((globalActionKeyTimeout2 < 0L ? -1 : globalActionKeyTimeout2 == 0L ? 0 : 1) + 26);
        char[] chars7 = {};
        Object[] out7 = new Object[1];
        decodeString(i8, b7, chars7, out7);
        // addPersistedLinkProperty records its target class by name, which ties this list to the
        // BundleRealm table.
        builder.addPersistedLinkProperty("", ((String) out7[0]).intern(), RealmFieldType.LIST, "BundleRealm");
        // Built only after all eight properties are added; adding to the builder after build has
        // no effect on the returned schema.
        OsObjectSchemaInfo build = builder.build();
        int i9 = stateCounter + 77;
        stateSeed = i9 % 128;
        int i10 = i9 % 2;
        return build;
    }

    /**
     * Resolves the column keys from the given schema by running the decoding constructor once.
     */
    public static BundleCategoryRealmColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        int i = 2 % 2;
        BundleCategoryRealmColumnInfo bundleCategoryRealmColumnInfo = new BundleCategoryRealmColumnInfo(osSchemaInfo);
        int i1 = stateCounter + 37;
        stateSeed = i1 % 128;
        int i2 = i1 % 2;
        return bundleCategoryRealmColumnInfo;
    }

    /**
     * Returns the same internal class name as ClassNameHelper.
     */
    public static String getSimpleClassName() {
        int i = 2 % 2;
        int i1 = stateCounter + 125;
        int i2 = i1 % 128;
        stateSeed = i2;
        if (i1 % 2 == 0) {
            throw null;
        }
        i2 += 111;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        return "BundleCategoryRealm";
    }

    /**
     * Builds or updates a managed category from a JSON object. s is the key whose value is
     * searched in the id column and s1 the key whose array fills the bundle list. With z true an
     * existing row with the JSON id is reused; otherwise a new object is created with that id.
     * After that, each string key present is applied: a JSON null reaches the setter as null,
     * which these required fields reject, and an absent key leaves the stored or default value as
     * it is.
     */
    public static BundleCategoryRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject jSONObject, boolean z) throws JSONException {
        int i = 2 % 2;
        int i1 = (android.os.Process.myPid() >> 22) + 2;
        byte b = (byte) (3 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
        char[] chars = {'\u0016', '\t'};
        Object[] out = new Object[1];
        decodeString(i1, b, chars, out);
        String s = ((String) out[0]).intern();
        int i2 = TextUtils.indexOf("", '0') + 12;
        byte b1 = (byte) (TextUtils.indexOf("", '0', 0) + 28);
        char[] chars1 = {};
        Object[] out1 = new Object[1];
        decodeString(i2, b1, chars1, out1);
        String s1 = ((String) out1[0]).intern();
        // Fields listed here are skipped when createObjectInternal applies default values; at most
        // the list key is ever added.
        List<String> excludeFields = new ArrayList<>(1);
        com_dortatra_mpesa_orgstorage_model_packages_BundleCategoryRealmRealmProxy com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxy = null;
        if (z) {
            // Only the update path looks for an existing row; with z false a new object is always
            // created.
            Table table = realm.getTable(BundleCategoryRealm.class);
            // The id column key is taken from the live schema, not from a cached ColumnInfo.
            long idColKey = ((BundleCategoryRealmColumnInfo) realm.getSchema().getColumnInfo(BundleCategoryRealm.class)).idColKey;
            long findFirstLong;
            // A JSON null id counts as not found, so with z true it still falls through to
            // creating a new object.
            if (!jSONObject.isNull(s)) {
                findFirstLong = table.findFirstLong(idColKey, jSONObject.getLong(s));
            } else {
                findFirstLong = -1L;
            }
            if (findFirstLong != -1L) {
                BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
                try {
                    // Found: the existing row is wrapped through the thread-local context, which
                    // the finally clears, as in copyOrUpdate.
                    realmObjectContext.set(realm, table.getUncheckedRow(findFirstLong), realm.getSchema().getColumnInfo(BundleCategoryRealm.class), false, Collections.emptyList());
                    com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxy = new com_dortatra_mpesa_orgstorage_model_packages_BundleCategoryRealmRealmProxy();
                } finally {
                    realmObjectContext.clear();
                }
            }
        }
        if (com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxy == null) {
            // When the JSON supplies the list, its key goes into excludeFields for creation;
            // during construction realmSet$bundlesList returns early when excludeFields contains
            // its list name, and the JSON array fills the list further down.
            if (jSONObject.has(s1)) {
                int i3 = stateSeed + 85;
                stateCounter = i3 % 128;
                int i4 = i3 % 2;
                excludeFields.add(s1);
            }
            if (!jSONObject.has(s)) {
                // Creating needs the primary key, so a JSON object without the id key is rejected
                // before any row is made.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            int i3 = stateCounter + 35;
            stateSeed = i3 % 128;
            int i4 = i3 % 2;
            // An explicit JSON null id is passed on as a null primary key; a numeric id is read
            // with getInt.
            if (jSONObject.isNull(s)) {
                // The final true lets createObjectInternal apply default values to every field not
                // listed in excludeFields.
                com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxy = (com_dortatra_mpesa_orgstorage_model_packages_BundleCategoryRealmRealmProxy) realm.createObjectInternal(BundleCategoryRealm.class, null, true, excludeFields);
            } else {
                com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxy = (com_dortatra_mpesa_orgstorage_model_packages_BundleCategoryRealmRealmProxy) realm.createObjectInternal(BundleCategoryRealm.class, Integer.valueOf(jSONObject.getInt(s)), true, excludeFields);
            }
        }
        // From here the proxy is set: either found by id or just created.
        com_dortatra_mpesa_orgstorage_model_packages_BundleCategoryRealmRealmProxyInterface com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface = (com_dortatra_mpesa_orgstorage_model_packages_BundleCategoryRealmRealmProxyInterface) com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxy;
        int i3 = 4 - TextUtils.getTrimmedLength("");
        byte b2 = (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 91);
        char[] chars2 = {};
        Object[] out2 = new Object[1];
        decodeString(i3, b2, chars2, out2);
        // Labelled block: a JSON null sets the name to null and breaks out, skipping the getString
        // assignment at the end of the block.
        nameField: {
            if (jSONObject.has(((String) out2[0]).intern())) {
                int i4 = stateCounter + 41;
                stateSeed = i4 % 128;
                if (i4 % 2 == 0) {
                    int i5 = 2 % (ViewConfiguration.getPressedStateDuration() % 11);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    byte b3 = (byte) (73 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                    char[] chars3 = {};
                    Object[] out3 = new Object[1];
                    decodeString(i5, b3, chars3, out3);
                    if (jSONObject.isNull(((String) out3[0]).intern())) {
                        com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmSet$name(null);
                        break nameField;
                    }
                } else {
                    int i5 = (ViewConfiguration.getPressedStateDuration() >> 16) + 4;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    byte b3 = (byte) (91 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                    char[] chars3 = {};
                    Object[] out3 = new Object[1];
                    decodeString(i5, b3, chars3, out3);
                    if (jSONObject.isNull(((String) out3[0]).intern())) {
                        com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmSet$name(null);
                        break nameField;
                    }
                }
                int i5 = ExpandableListView.getPackedPositionType(0L) + 4;
                byte b3 = (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 91);
                char[] chars3 = {};
                Object[] out3 = new Object[1];
                decodeString(i5, b3, chars3, out3);
                // Present and not null: the string is written through the managed setter, so a
                // blank update never wipes the name.
                com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmSet$name(jSONObject.getString(((String) out3[0]).intern()));
            }
        }
        int i4 = 4 - View.resolveSizeAndState(0, 0, 0);
        byte b3 = (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 65);
        char[] chars3 = {};
        Object[] out3 = new Object[1];
        decodeString(i4, b3, chars3, out3);
        // Same present, null or value handling as the name block, here for type.
        if (jSONObject.has(((String) out3[0]).intern())) {
            int i5 = 4 - Color.alpha(0);
            byte b4 = (byte) (113 - AndroidCharacter.getMirror('0'));
            char[] chars4 = {};
            Object[] out4 = new Object[1];
            decodeString(i5, b4, chars4, out4);
            if (jSONObject.isNull(((String) out4[0]).intern())) {
                com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmSet$type(null);
            } else {
                int i6 = View.resolveSize(0, 0) + 4;
                byte b5 = (byte) (65 - View.MeasureSpec.getSize(0));
                char[] chars5 = {};
                Object[] out5 = new Object[1];
                decodeString(i6, b5, chars5, out5);
                com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmSet$type(jSONObject.getString(((String) out5[0]).intern()));
            }
        }
        long uptimeMillis = SystemClock.uptimeMillis();
        int i5 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 10;
        byte b4 = (byte) (122 - TextUtils.lastIndexOf("", '0', 0, 0));
        char[] chars4 = {};
        Object[] out4 = new Object[1];
        decodeString(i5, b4, chars4, out4);
        // Description follows the same three cases: absent leaves the value alone, null goes to
        // the setter, and text is written.
        if (jSONObject.has(((String) out4[0]).intern())) {
            int i6 = 11 - Drawable.resolveOpacity(0, 0);
            byte b5 = (byte) (123 - TextUtils.getOffsetAfter("", 0));
            char[] chars5 = {};
            Object[] out5 = new Object[1];
            decodeString(i6, b5, chars5, out5);
            if (jSONObject.isNull(((String) out5[0]).intern())) {
                com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmSet$description(null);
            } else {
                int i7 = (ViewConfiguration.getLongPressTimeout() >> 16) + 11;
                float minVolume = AudioTrack.getMinVolume();
                byte b6 = (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 123);
                char[] chars6 = {};
                Object[] out6 = new Object[1];
                decodeString(i7, b6, chars6, out6);
                com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmSet$description(jSONObject.getString(((String) out6[0]).intern()));
            }
        }
        int i6 = 7 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        byte b5 = (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 88);
        char[] chars5 = {};
        Object[] out5 = new Object[1];
        decodeString(i6, b5, chars5, out5);
        // Section follows the same three cases as the other string fields.
        if (jSONObject.has(((String) out5[0]).intern())) {
            int i7 = MotionEvent.axisFromString("") + 8;
            byte b6 = (byte) (87 - TextUtils.indexOf("", '0', 0, 0));
            char[] chars6 = {};
            Object[] out6 = new Object[1];
            decodeString(i7, b6, chars6, out6);
            if (jSONObject.isNull(((String) out6[0]).intern())) {
                com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmSet$section(null);
            } else {
                int i8 = ExpandableListView.getPackedPositionType(0L) + 7;
                byte b7 = (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 88);
                char[] chars7 = {};
                Object[] out7 = new Object[1];
                decodeString(i8, b7, chars7, out7);
                com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmSet$section(jSONObject.getString(((String) out7[0]).intern()));
            }
        }
        int i7 = Color.blue(0) + 13;
        byte b6 = (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 109);
        char[] chars6 = {};
        Object[] out6 = new Object[1];
        decodeString(i7, b6, chars6, out6);
        // Category colour follows the same three cases as the other string fields.
        if (jSONObject.has(((String) out6[0]).intern())) {
            int i8 = 13 - TextUtils.getTrimmedLength("");
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            byte b7 = (byte) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 109);
            char[] chars7 = {};
            Object[] out7 = new Object[1];
            decodeString(i8, b7, chars7, out7);
            if (jSONObject.isNull(((String) out7[0]).intern())) {
                com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmSet$categoryColor(null);
            } else {
                int i9 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 13;
                byte b8 = (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 109);
                char[] chars8 = {};
                Object[] out8 = new Object[1];
                decodeString(i9, b8, chars8, out8);
                com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmSet$categoryColor(jSONObject.getString(((String) out8[0]).intern()));
                int i10 = stateSeed + 87;
                stateCounter = i10 % 128;
                int i11 = i10 % 2;
            }
        }
        int i8 = (KeyEvent.getMaxKeyCode() >> 16) + 15;
        long uptimeMillis1 = SystemClock.uptimeMillis();
        byte b7 = (byte) ((uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1) + 95);
        char[] chars7 = {};
        Object[] out7 = new Object[1];
        decodeString(i8, b7, chars7, out7);
        // Icon URL follows the same three cases as the other string fields.
        if (jSONObject.has(((String) out7[0]).intern())) {
            int i9 = 15 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            byte b8 = (byte) (Color.rgb(0, 0, 0) + 16777312);
            char[] chars8 = {};
            Object[] out8 = new Object[1];
            decodeString(i9, b8, chars8, out8);
            if (jSONObject.isNull(((String) out8[0]).intern())) {
                com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmSet$categoryIconUrl(null);
            } else {
                int i10 = ImageFormat.getBitsPerPixel(0) + 16;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                byte b9 = (byte) (96 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                char[] chars9 = {};
                Object[] out9 = new Object[1];
                decodeString(i10, b9, chars9, out9);
                com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmSet$categoryIconUrl(jSONObject.getString(((String) out9[0]).intern()));
            }
        }
        // The list is rebuilt, not merged. A JSON null sets null, which on a managed proxy empties
        // the stored list; otherwise the list is cleared and each array element is created or
        // updated with the same z flag and appended in array order. Example: stored list [a, b]
        // and JSON array [c] leave [c].
        if (jSONObject.has(s1)) {
            if (jSONObject.isNull(s1)) {
                com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmSet$bundlesList(null);
            } else {
                com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmGet$bundlesList().clear();
                // getJSONArray throws JSONException if the value under this key is not an array,
                // after the stored list has already been cleared.
                JSONArray jSONArray = jSONObject.getJSONArray(s1);
                for (int i9 = 0; i9 < jSONArray.length(); i9++) {
                    // Elements go through the BundleRealm proxy's own JSON reader, so nested ids
                    // decide whether each bundle row is reused or created.
                    BundleRealm createOrUpdateUsingJsonObject = com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy.createOrUpdateUsingJsonObject(realm, jSONArray.getJSONObject(i9), z);
                    com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmGet$bundlesList().add(createOrUpdateUsingJsonObject);
                }
            }
        }
        return com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxy;
    }

    /**
     * Reads a category from a streaming JsonReader into a plain unmanaged object, then writes it
     * with copyToRealmOrUpdate. Each name read is compared with decoded property names in turn,
     * and unknown names have their value skipped. idFound records whether the id was read, and the
     * stream must contain it.
     */
    public static BundleCategoryRealm createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        int i = 2 % 2;
        // A plain model object, not a proxy, so the setters below only fill Java fields until the
        // final write.
        BundleCategoryRealm bundleCategoryRealm = new BundleCategoryRealm();
        com_dortatra_mpesa_orgstorage_model_packages_BundleCategoryRealmRealmProxyInterface com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface = (com_dortatra_mpesa_orgstorage_model_packages_BundleCategoryRealmRealmProxyInterface) bundleCategoryRealm;
        // The reader must sit on the start of an object; any other token makes beginObject throw.
        jsonReader.beginObject();
        restart: while (true) {
            // Reset whenever the restart loop begins, and set to 1 once the id has been read.
            int idFound = 0;
            while (jsonReader.hasNext()) {
                int i2 = stateSeed + 125;
                stateCounter = i2 % 128;
                String nextName;
                notId: {
                    if (i2 % 2 != 0) {
                        nextName = jsonReader.nextName();
                        int i3 = 4 >>> ImageFormat.getBitsPerPixel(0);
                        byte b = (byte) (5 >>> ViewConfiguration.getKeyRepeatDelay() / 68);
                        char[] chars = {'\u0016', '\t'};
                        Object[] out = new Object[1];
                        decodeString(i3, b, chars, out);
                        if (!nextName.equals(((String) out[0]).intern())) {
                            break notId;
                        }
                    } else {
                        nextName = jsonReader.nextName();
                        int i3 = ImageFormat.getBitsPerPixel(0) + 3;
                        byte b = (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 3);
                        char[] chars = {'\u0016', '\t'};
                        Object[] out = new Object[1];
                        decodeString(i3, b, chars, out);
                        if (!nextName.equals(((String) out[0]).intern())) {
                            break notId;
                        }
                    }
                    // A null id is consumed with skipValue before the exception, which leaves the
                    // reader positioned after the value.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                    }
                    int i3 = stateCounter + 111;
                    stateSeed = i3 % 128;
                    if (i3 % 2 == 0) {
                        com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmSet$id(jsonReader.nextInt());
                        continue restart;
                    }
                    com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmSet$id(jsonReader.nextInt());
                    // Marks the id as read so the check after endObject passes.
                    idFound = 1;
                    continue;
                }
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int i3 = 5 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                byte b = (byte) (ExpandableListView.getPackedPositionGroup(0L) + 91);
                char[] chars = {};
                Object[] out = new Object[1];
                decodeString(i3, b, chars, out);
                if (nextName.equals(((String) out[0]).intern())) {
                    int i4 = stateSeed + 61;
                    stateCounter = i4 % 128;
                    if (i4 % 2 != 0) {
                        jsonReader.peek();
                        JsonToken token = JsonToken.NULL;
                        ((Object) null).hashCode();
                        throw null;
                    }
                    if (jsonReader.peek() != JsonToken.NULL) {
                        int i5 = stateCounter + 119;
                        stateSeed = i5 % 128;
                        if (i5 % 2 == 0) {
                            com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmSet$name(jsonReader.nextString());
                            ((Object) null).hashCode();
                            throw null;
                        }
                        // Non-null values are read as strings; a number or boolean token here
                        // would make nextString throw or convert it as JsonReader allows.
                        com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmSet$name(jsonReader.nextString());
                        continue;
                    }
                    jsonReader.skipValue();
                    // A null value is consumed first and then stored as null on the plain object.
                    com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmSet$name(null);
                    continue;
                }
                int i4 = 4 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                byte b1 = (byte) ((android.os.Process.myPid() >> 22) + 65);
                char[] chars1 = {};
                Object[] out1 = new Object[1];
                decodeString(i4, b1, chars1, out1);
                if (nextName.equals(((String) out1[0]).intern())) {
                    if (jsonReader.peek() != JsonToken.NULL) {
                        com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmSet$type(jsonReader.nextString());
                        int i5 = stateSeed + 91;
                        stateCounter = i5 % 128;
                        int i6 = i5 % 2;
                        continue;
                    }
                    jsonReader.skipValue();
                    com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmSet$type(null);
                    continue;
                }
                int i5 = 11 - View.getDefaultSize(0, 0);
                byte b2 = (byte) (123 - View.resolveSize(0, 0));
                char[] chars2 = {};
                Object[] out2 = new Object[1];
                decodeString(i5, b2, chars2, out2);
                if (nextName.equals(((String) out2[0]).intern())) {
                    if (jsonReader.peek() != JsonToken.NULL) {
                        com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmSet$description(jsonReader.nextString());
                        int i6 = stateCounter + 117;
                        stateSeed = i6 % 128;
                        int i7 = i6 % 2;
                        continue;
                    }
                    jsonReader.skipValue();
                    com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmSet$description(null);
                    continue;
                }
                int i6 = 7 - (android.os.Process.myPid() >> 22);
                byte b3 = (byte) (Gravity.getAbsoluteGravity(0, 0) + 88);
                char[] chars3 = {};
                Object[] out3 = new Object[1];
                decodeString(i6, b3, chars3, out3);
                if (nextName.equals(((String) out3[0]).intern())) {
                    int i7 = stateSeed + 45;
                    stateCounter = i7 % 128;
                    int i8 = i7 % 2;
                    if (jsonReader.peek() != JsonToken.NULL) {
                        com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmSet$section(jsonReader.nextString());
                        continue;
                    }
                    jsonReader.skipValue();
                    com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmSet$section(null);
                    continue;
                }
                int i7 = 13 - Gravity.getAbsoluteGravity(0, 0);
                byte b4 = (byte) (Color.argb(0, 0, 0, 0) + 109);
                char[] chars4 = {};
                Object[] out4 = new Object[1];
                decodeString(i7, b4, chars4, out4);
                if (nextName.equals(((String) out4[0]).intern())) {
                    if (jsonReader.peek() != JsonToken.NULL) {
                        com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmSet$categoryColor(jsonReader.nextString());
                        continue;
                    }
                    jsonReader.skipValue();
                    com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmSet$categoryColor(null);
                    continue;
                }
                float minVolume = AudioTrack.getMinVolume();
                int i8 = 15 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                byte b5 = (byte) (96 - TextUtils.getOffsetBefore("", 0));
                char[] chars5 = {};
                Object[] out5 = new Object[1];
                decodeString(i8, b5, chars5, out5);
                // When the name does not match the key handled after this block, the only
                // remaining candidate is the list key; any other name has its value skipped.
                if (!nextName.equals(((String) out5[0]).intern())) {
                    int i9 = 11 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    byte b6 = (byte) (View.MeasureSpec.getMode(0) + 27);
                    char[] chars6 = {};
                    Object[] out6 = new Object[1];
                    decodeString(i9, b6, chars6, out6);
                    if (nextName.equals(((String) out6[0]).intern())) {
                        if (jsonReader.peek() == JsonToken.NULL) {
                            jsonReader.skipValue();
                            com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmSet$bundlesList(null);
                            continue;
                        }
                        // A new unmanaged RealmList replaces whatever was there before elements
                        // are read.
                        com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmSet$bundlesList(new RealmList<>());
                        jsonReader.beginArray();
                        while (jsonReader.hasNext()) {
                            // Each array element is read by the BundleRealm proxy's stream reader
                            // and appended in array order.
                            BundleRealm bundleRealm = com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy.createUsingJsonStream(realm, jsonReader);
                            com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmGet$bundlesList().add(bundleRealm);
                        }
                        // Closes the array so the reader is back at the level of this object's
                        // fields.
                        jsonReader.endArray();
                        continue;
                    }
                    // Unknown keys are skipped whole, including nested objects or arrays, so the
                    // reader stays aligned.
                    jsonReader.skipValue();
                    continue;
                }
                if (jsonReader.peek() != JsonToken.NULL) {
                    int i9 = stateCounter + 107;
                    stateSeed = i9 % 128;
                    int i10 = i9 % 2;
                    com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmSet$categoryIconUrl(jsonReader.nextString());
                    continue;
                }
                jsonReader.skipValue();
                com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmSet$categoryIconUrl(null);
            }
            // Consumes the closing brace; the reader then sits after this object, ready for a
            // caller reading an enclosing array.
            jsonReader.endObject();
            // Checked only after endObject, so the whole object is consumed before a missing id is
            // reported.
            if (idFound == 0) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // The unmanaged object becomes managed only here, and the managed instance returned by
            // copyToRealmOrUpdate is what the caller receives.
            return realm.copyToRealmOrUpdate(bundleCategoryRealm);
        }
    }

    /**
     * Writes one object straight through native table calls and returns its object key, without
     * creating proxies. A managed object of this Realm returns its own key. Otherwise no row may
     * already hold the object's id: a match throws through throwDuplicatePrimaryKeyException. Only
     * non-null strings are written, leaving the others at their column default, and list elements
     * are inserted or reused from the map.
     */
    public static long insert(Realm realm, BundleCategoryRealm bundleCategoryRealm, Map<RealmModel, Long> map) {
        int i = 2 % 2;
        // Only proxies can already be stored; plain model objects always go through the full
        // write.
        if (bundleCategoryRealm instanceof RealmObjectProxy) {
            int i1 = stateCounter + 75;
            stateSeed = i1 % 128;
            if (i1 % 2 == 0) {
                RealmObject.isFrozen(bundleCategoryRealm);
                throw null;
            }
            if (!RealmObject.isFrozen(bundleCategoryRealm)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) bundleCategoryRealm;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                        && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    int i2 = stateCounter + 111;
                    stateSeed = i2 % 128;
                    int i3 = i2 % 2;
                    // Already stored here: nothing is written and the existing row's object key is
                    // returned.
                    return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        // Table, native pointer and column info are fetched per call here; the iterator form below
        // fetches them once for a whole batch.
        Table table = realm.getTable(BundleCategoryRealm.class);
        long nativePtr = table.getNativePtr();
        BundleCategoryRealmColumnInfo bundleCategoryRealmColumnInfo = (BundleCategoryRealmColumnInfo) realm.getSchema().getColumnInfo(BundleCategoryRealm.class);
        // The id column key is kept in j for both the search and the row creation.
        long j = bundleCategoryRealmColumnInfo.idColKey;
        com_dortatra_mpesa_orgstorage_model_packages_BundleCategoryRealmRealmProxyInterface com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface = (com_dortatra_mpesa_orgstorage_model_packages_BundleCategoryRealmRealmProxyInterface) bundleCategoryRealm;
        // realmGet$id returns an int, boxed here so the duplicate-key exception can report it.
        Integer primaryKey = com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmGet$id();
        long nativeFindFirstInt;
        if (primaryKey != null) {
            int i1 = stateCounter + 103;
            stateSeed = i1 % 128;
            int i2 = i1 % 2;
            nativeFindFirstInt = Table.nativeFindFirstInt(nativePtr, j, com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmGet$id());
        } else {
            nativeFindFirstInt = -1L;
        }
        if (nativeFindFirstInt == -1L) {
            // No match: a new row is created with the id as its primary key, and its object key
            // becomes the result.
            nativeFindFirstInt = OsObject.createRowWithPrimaryKey(table, j, com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmGet$id());
        } else {
            // A match means the id is taken; throwDuplicatePrimaryKeyException aborts the insert,
            // so an existing row is never overwritten here.
            Table.throwDuplicatePrimaryKeyException(primaryKey);
            int i1 = stateSeed + 1;
            stateCounter = i1 % 128;
            int i2 = i1 % 2;
        }
        // Recorded before the list is written, so an element that links back to this category
        // resolves to this row instead of being inserted again.
        map.put(bundleCategoryRealm, nativeFindFirstInt);
        String realmGet$name = com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmGet$name();
        if (realmGet$name != null) {
            // The last argument is nativeSetString's default-value flag, false here because these
            // are ordinary writes.
            Table.nativeSetString(nativePtr, bundleCategoryRealmColumnInfo.nameColKey, nativeFindFirstInt, realmGet$name, false);
        }
        String realmGet$type = com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(nativePtr, bundleCategoryRealmColumnInfo.typeColKey, nativeFindFirstInt, realmGet$type, false);
        }
        String realmGet$description = com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(nativePtr, bundleCategoryRealmColumnInfo.descriptionColKey, nativeFindFirstInt, realmGet$description, false);
        }
        String realmGet$section = com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmGet$section();
        if (realmGet$section != null) {
            Table.nativeSetString(nativePtr, bundleCategoryRealmColumnInfo.sectionColKey, nativeFindFirstInt, realmGet$section, false);
        }
        String realmGet$categoryColor = com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmGet$categoryColor();
        if (realmGet$categoryColor != null) {
            Table.nativeSetString(nativePtr, bundleCategoryRealmColumnInfo.categoryColorColKey, nativeFindFirstInt, realmGet$categoryColor, false);
        }
        String realmGet$categoryIconUrl = com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmGet$categoryIconUrl();
        if (realmGet$categoryIconUrl != null) {
            int i1 = stateCounter + 101;
            stateSeed = i1 % 128;
            int i2 = i1 % 2;
            Table.nativeSetString(nativePtr, bundleCategoryRealmColumnInfo.categoryIconUrlColKey, nativeFindFirstInt, realmGet$categoryIconUrl, false);
        }
        RealmList<BundleRealm> realmGet$bundlesList = com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmGet$bundlesList();
        if (realmGet$bundlesList != null) {
            // Opened only for a non-null list. addRow appends, which matches a freshly created row
            // whose list starts empty.
            OsList modelList = new OsList(table.getUncheckedRow(nativeFindFirstInt), bundleCategoryRealmColumnInfo.bundlesListColKey);
            Iterator<BundleRealm> it = realmGet$bundlesList.iterator();
            while (it.hasNext()) {
                BundleRealm next = it.next();
                // Element keys come from the map when already written in this operation; otherwise
                // the BundleRealm proxy inserts the element and records it.
                Long l = map.get(next);
                if (l == null) {
                    l = com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy.insert(realm, next, map);
                }
                // Links are stored by object key, so the list holds references to BundleRealm
                // rows, not copies.
                modelList.addRow(l.longValue());
            }
        }
        return nativeFindFirstInt;
    }

    /**
     * Bulk form of insert. The table, native pointer, column info and id key are fetched once;
     * each object not already in the map then goes through the same steps as the single-object
     * insert, including the duplicate-key check. A managed object of this Realm is recorded under
     * its own key and skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        int i = 2 % 2;
        Table table = realm.getTable(BundleCategoryRealm.class);
        long nativePtr = table.getNativePtr();
        BundleCategoryRealmColumnInfo bundleCategoryRealmColumnInfo = (BundleCategoryRealmColumnInfo) realm.getSchema().getColumnInfo(BundleCategoryRealm.class);
        long j = bundleCategoryRealmColumnInfo.idColKey;
        while (it.hasNext()) {
            // The iterator is typed to RealmModel, so any element that is not a
            // BundleCategoryRealm fails this cast with ClassCastException.
            BundleCategoryRealm bundleCategoryRealm = (BundleCategoryRealm) it.next();
            // Objects already written in this call, for example as list elements reached from an
            // earlier object, are skipped whole.
            if (!map.containsKey(bundleCategoryRealm)) {
                int i1 = stateCounter + 53;
                stateSeed = i1 % 128;
                if (i1 % 2 == 0) {
                    boolean z = bundleCategoryRealm instanceof RealmObjectProxy;
                    throw null;
                }
                if (bundleCategoryRealm instanceof RealmObjectProxy && !RealmObject.isFrozen(bundleCategoryRealm)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) bundleCategoryRealm;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                            && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        map.put(bundleCategoryRealm, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        // continue moves to the next object without writing anything for this one.
                        continue;
                    }
                }
                com_dortatra_mpesa_orgstorage_model_packages_BundleCategoryRealmRealmProxyInterface com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface = (com_dortatra_mpesa_orgstorage_model_packages_BundleCategoryRealmRealmProxyInterface) bundleCategoryRealm;
                Integer primaryKey = com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmGet$id();
                long nativeFindFirstInt;
                if (primaryKey != null) {
                    nativeFindFirstInt = Table.nativeFindFirstInt(nativePtr, j, com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmGet$id());
                } else {
                    nativeFindFirstInt = -1L;
                }
                if (nativeFindFirstInt == -1L) {
                    nativeFindFirstInt = OsObject.createRowWithPrimaryKey(table, j, com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmGet$id());
                    int i2 = stateSeed + 27;
                    stateCounter = i2 % 128;
                    int i3 = i2 % 2;
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKey);
                }
                // Mapped before the strings and the list are written, as in the single-object
                // insert.
                map.put(bundleCategoryRealm, nativeFindFirstInt);
                String realmGet$name = com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(nativePtr, bundleCategoryRealmColumnInfo.nameColKey, nativeFindFirstInt, realmGet$name, false);
                }
                String realmGet$type = com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(nativePtr, bundleCategoryRealmColumnInfo.typeColKey, nativeFindFirstInt, realmGet$type, false);
                }
                String realmGet$description = com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmGet$description();
                if (realmGet$description != null) {
                    int i2 = stateSeed + 91;
                    stateCounter = i2 % 128;
                    int i3 = i2 % 2;
                    Table.nativeSetString(nativePtr, bundleCategoryRealmColumnInfo.descriptionColKey, nativeFindFirstInt, realmGet$description, false);
                }
                String realmGet$section = com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmGet$section();
                if (realmGet$section != null) {
                    int i2 = stateCounter + 15;
                    stateSeed = i2 % 128;
                    long sectionColKey;
                    boolean z;
                    if (i2 % 2 == 0) {
                        sectionColKey = bundleCategoryRealmColumnInfo.sectionColKey;
                        z = true;
                    } else {
                        sectionColKey = bundleCategoryRealmColumnInfo.sectionColKey;
                        z = false;
                    }
                    Table.nativeSetString(nativePtr, sectionColKey, nativeFindFirstInt, realmGet$section, z);
                }
                String realmGet$categoryColor = com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmGet$categoryColor();
                if (realmGet$categoryColor != null) {
                    Table.nativeSetString(nativePtr, bundleCategoryRealmColumnInfo.categoryColorColKey, nativeFindFirstInt, realmGet$categoryColor, false);
                }
                String realmGet$categoryIconUrl = com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmGet$categoryIconUrl();
                if (realmGet$categoryIconUrl != null) {
                    Table.nativeSetString(nativePtr, bundleCategoryRealmColumnInfo.categoryIconUrlColKey, nativeFindFirstInt, realmGet$categoryIconUrl, false);
                }
                RealmList<BundleRealm> realmGet$bundlesList = com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmGet$bundlesList();
                if (realmGet$bundlesList != null) {
                    // Each element is appended; elements already in the map reuse their keys, and
                    // the others are inserted through the BundleRealm proxy.
                    OsList modelList = new OsList(table.getUncheckedRow(nativeFindFirstInt), bundleCategoryRealmColumnInfo.bundlesListColKey);
                    Iterator<BundleRealm> it2 = realmGet$bundlesList.iterator();
                    int i2 = stateSeed + 119;
                    stateCounter = i2 % 128;
                    int i3 = i2 % 2;
                    while (it2.hasNext()) {
                        BundleRealm next = it2.next();
                        Long l = map.get(next);
                        if (l == null) {
                            l = com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy.insert(realm, next, map);
                        }
                        modelList.addRow(l.longValue());
                    }
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and fully overwritten instead of
     * rejected. Every string column is written, with nativeSetNull where the object holds null, so
     * the row ends up matching the object. The list is then synced: equal lengths mean elements
     * are set in place by index, and any other length means clear and append.
     */
    public static long insertOrUpdate(Realm realm, BundleCategoryRealm bundleCategoryRealm, Map<RealmModel, Long> map) {
        int i = 2 % 2;
        if (bundleCategoryRealm instanceof RealmObjectProxy && !RealmObject.isFrozen(bundleCategoryRealm)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) bundleCategoryRealm;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                    && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Managed by this Realm already: its key is returned and nothing is overwritten.
                long objectKey = realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                int i1 = stateCounter + 79;
                stateSeed = i1 % 128;
                int i2 = i1 % 2;
                return objectKey;
            }
        }
        Table table = realm.getTable(BundleCategoryRealm.class);
        long j = table.getNativePtr();
        BundleCategoryRealmColumnInfo bundleCategoryRealmColumnInfo = (BundleCategoryRealmColumnInfo) realm.getSchema().getColumnInfo(BundleCategoryRealm.class);
        long j2 = bundleCategoryRealmColumnInfo.idColKey;
        com_dortatra_mpesa_orgstorage_model_packages_BundleCategoryRealmRealmProxyInterface com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface = (com_dortatra_mpesa_orgstorage_model_packages_BundleCategoryRealmRealmProxyInterface) bundleCategoryRealm;
        long nativeFindFirstInt;
        // A search result of -1 means no row holds the id, which leads to row creation below.
        if (Integer.valueOf(com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmGet$id()) != null) {
            nativeFindFirstInt = Table.nativeFindFirstInt(j, j2, com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmGet$id());
        } else {
            nativeFindFirstInt = -1L;
        }
        // Existing row reused or new row created; either way the rest of the method writes every
        // column of it.
        long createRowWithPrimaryKey = nativeFindFirstInt == -1L
                ? OsObject.createRowWithPrimaryKey(table, j2, Integer.valueOf(com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmGet$id()))
                : nativeFindFirstInt;
        // Mapped before the list is written, so cycles through BundleRealm resolve to this row.
        map.put(bundleCategoryRealm, createRowWithPrimaryKey);
        String realmGet$name = com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmGet$name();
        if (realmGet$name != null) {
            int i1 = stateCounter + 125;
            stateSeed = i1 % 128;
            int i2 = i1 % 2;
            Table.nativeSetString(j, bundleCategoryRealmColumnInfo.nameColKey, createRowWithPrimaryKey, realmGet$name, false);
        } else {
            // Null is written explicitly, so an older value in a reused row is overwritten rather
            // than kept.
            Table.nativeSetNull(j, bundleCategoryRealmColumnInfo.nameColKey, createRowWithPrimaryKey, false);
        }
        String realmGet$type = com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(j, bundleCategoryRealmColumnInfo.typeColKey, createRowWithPrimaryKey, realmGet$type, false);
        } else {
            Table.nativeSetNull(j, bundleCategoryRealmColumnInfo.typeColKey, createRowWithPrimaryKey, false);
        }
        String realmGet$description = com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(j, bundleCategoryRealmColumnInfo.descriptionColKey, createRowWithPrimaryKey, realmGet$description, false);
        } else {
            Table.nativeSetNull(j, bundleCategoryRealmColumnInfo.descriptionColKey, createRowWithPrimaryKey, false);
        }
        String realmGet$section = com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmGet$section();
        if (realmGet$section != null) {
            Table.nativeSetString(j, bundleCategoryRealmColumnInfo.sectionColKey, createRowWithPrimaryKey, realmGet$section, false);
        } else {
            Table.nativeSetNull(j, bundleCategoryRealmColumnInfo.sectionColKey, createRowWithPrimaryKey, false);
        }
        String realmGet$categoryColor = com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmGet$categoryColor();
        if (realmGet$categoryColor != null) {
            Table.nativeSetString(j, bundleCategoryRealmColumnInfo.categoryColorColKey, createRowWithPrimaryKey, realmGet$categoryColor, false);
        } else {
            Table.nativeSetNull(j, bundleCategoryRealmColumnInfo.categoryColorColKey, createRowWithPrimaryKey, false);
        }
        String realmGet$categoryIconUrl = com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmGet$categoryIconUrl();
        if (realmGet$categoryIconUrl != null) {
            int i1 = stateSeed + 13;
            stateCounter = i1 % 128;
            int i2 = i1 % 2;
            Table.nativeSetString(j, bundleCategoryRealmColumnInfo.categoryIconUrlColKey, createRowWithPrimaryKey, realmGet$categoryIconUrl, false);
        } else {
            Table.nativeSetNull(j, bundleCategoryRealmColumnInfo.categoryIconUrlColKey, createRowWithPrimaryKey, false);
        }
        // Opened before the null test because both list paths below need it, including the one
        // that only empties it.
        OsList modelList = new OsList(table.getUncheckedRow(createRowWithPrimaryKey), bundleCategoryRealmColumnInfo.bundlesListColKey);
        RealmList<BundleRealm> realmGet$bundlesList = com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmGet$bundlesList();
        if (realmGet$bundlesList != null) {
            int i1 = stateCounter + 109;
            stateSeed = i1 % 128;
            int i2 = i1 % 2;
            // Equal lengths: setRow replaces each link in place. Example: stored [x, y, z] and
            // object [a, b, c] give three setRow calls and end as [a, b, c].
            if (realmGet$bundlesList.size() == modelList.size()) {
                int size = realmGet$bundlesList.size();
                for (int i3 = 0; i3 < size; i3++) {
                    int i4 = stateCounter + 85;
                    stateSeed = i4 % 128;
                    int i5 = i4 % 2;
                    BundleRealm bundleRealm = realmGet$bundlesList.get(i3);
                    Long l = map.get(bundleRealm);
                    if (l == null) {
                        l = com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy.insertOrUpdate(realm, bundleRealm, map);
                    }
                    // setRow keeps the list length, which is why this path is used only when the
                    // lengths already agree.
                    modelList.setRow(i3, l.longValue());
                }
                return createRowWithPrimaryKey;
            }
        }
        // Lengths differ or the object list is null: the stored list is emptied, then refilled
        // from the object. Example: stored [x, y, z] and object [a, b] give removeAll, then addRow
        // for a and b; a null object list leaves it empty.
        modelList.removeAll();
        if (realmGet$bundlesList != null) {
            Iterator<BundleRealm> it = realmGet$bundlesList.iterator();
            while (it.hasNext()) {
                BundleRealm next = it.next();
                Long l = map.get(next);
                if (l == null) {
                    l = com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy.insertOrUpdate(realm, next, map);
                }
                modelList.addRow(l.longValue());
            }
        }
        return createRowWithPrimaryKey;
    }

    /**
     * Bulk form of insertOrUpdate with the same per-object steps. Objects already in the map are
     * skipped, and managed objects of this Realm are recorded under their own keys.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        int i = 2 % 2;
        Table table = realm.getTable(BundleCategoryRealm.class);
        long nativePtr = table.getNativePtr();
        BundleCategoryRealmColumnInfo bundleCategoryRealmColumnInfo = (BundleCategoryRealmColumnInfo) realm.getSchema().getColumnInfo(BundleCategoryRealm.class);
        long j = bundleCategoryRealmColumnInfo.idColKey;
        while (it.hasNext()) {
            int i1 = stateSeed + 101;
            stateCounter = i1 % 128;
            int i2 = i1 % 2;
            BundleCategoryRealm bundleCategoryRealm = (BundleCategoryRealm) it.next();
            // Objects reached earlier in this batch, directly or through links, are not written
            // twice.
            if (!map.containsKey(bundleCategoryRealm)) {
                if (bundleCategoryRealm instanceof RealmObjectProxy) {
                    int i3 = stateCounter + 77;
                    stateSeed = i3 % 128;
                    if (i3 % 2 == 0) {
                        RealmObject.isFrozen(bundleCategoryRealm);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    if (!RealmObject.isFrozen(bundleCategoryRealm)) {
                        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) bundleCategoryRealm;
                        if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                                && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            map.put(bundleCategoryRealm, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                com_dortatra_mpesa_orgstorage_model_packages_BundleCategoryRealmRealmProxyInterface com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface = (com_dortatra_mpesa_orgstorage_model_packages_BundleCategoryRealmRealmProxyInterface) bundleCategoryRealm;
                long nativeFindFirstInt;
                if (Integer.valueOf(com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmGet$id()) != null) {
                    nativeFindFirstInt = Table.nativeFindFirstInt(nativePtr, j, com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmGet$id());
                } else {
                    nativeFindFirstInt = -1L;
                }
                if (nativeFindFirstInt == -1L) {
                    int i3 = stateSeed + 105;
                    stateCounter = i3 % 128;
                    int i4 = i3 % 2;
                    nativeFindFirstInt = OsObject.createRowWithPrimaryKey(table, j, com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmGet$id());
                }
                // Mapped before the list is synced, so cycles back to this category use this row.
                map.put(bundleCategoryRealm, nativeFindFirstInt);
                String realmGet$name = com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(nativePtr, bundleCategoryRealmColumnInfo.nameColKey, nativeFindFirstInt, realmGet$name, false);
                } else {
                    Table.nativeSetNull(nativePtr, bundleCategoryRealmColumnInfo.nameColKey, nativeFindFirstInt, false);
                }
                String realmGet$type = com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmGet$type();
                if (realmGet$type != null) {
                    int i3 = stateCounter + 101;
                    stateSeed = i3 % 128;
                    int i4 = i3 % 2;
                    Table.nativeSetString(nativePtr, bundleCategoryRealmColumnInfo.typeColKey, nativeFindFirstInt, realmGet$type, false);
                } else {
                    Table.nativeSetNull(nativePtr, bundleCategoryRealmColumnInfo.typeColKey, nativeFindFirstInt, false);
                }
                String realmGet$description = com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmGet$description();
                if (realmGet$description != null) {
                    Table.nativeSetString(nativePtr, bundleCategoryRealmColumnInfo.descriptionColKey, nativeFindFirstInt, realmGet$description, false);
                    int i3 = stateCounter + 93;
                    stateSeed = i3 % 128;
                    int i4 = i3 % 2;
                } else {
                    Table.nativeSetNull(nativePtr, bundleCategoryRealmColumnInfo.descriptionColKey, nativeFindFirstInt, false);
                }
                String realmGet$section = com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmGet$section();
                if (realmGet$section != null) {
                    int i3 = stateCounter + 33;
                    stateSeed = i3 % 128;
                    int i4 = i3 % 2;
                    Table.nativeSetString(nativePtr, bundleCategoryRealmColumnInfo.sectionColKey, nativeFindFirstInt, realmGet$section, false);
                } else {
                    Table.nativeSetNull(nativePtr, bundleCategoryRealmColumnInfo.sectionColKey, nativeFindFirstInt, false);
                }
                String realmGet$categoryColor = com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmGet$categoryColor();
                if (realmGet$categoryColor != null) {
                    Table.nativeSetString(nativePtr, bundleCategoryRealmColumnInfo.categoryColorColKey, nativeFindFirstInt, realmGet$categoryColor, false);
                } else {
                    Table.nativeSetNull(nativePtr, bundleCategoryRealmColumnInfo.categoryColorColKey, nativeFindFirstInt, false);
                }
                String realmGet$categoryIconUrl = com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmGet$categoryIconUrl();
                if (realmGet$categoryIconUrl != null) {
                    Table.nativeSetString(nativePtr, bundleCategoryRealmColumnInfo.categoryIconUrlColKey, nativeFindFirstInt, realmGet$categoryIconUrl, false);
                } else {
                    Table.nativeSetNull(nativePtr, bundleCategoryRealmColumnInfo.categoryIconUrlColKey, nativeFindFirstInt, false);
                }
                // Opened for every object, since both list paths below need it.
                OsList modelList = new OsList(table.getUncheckedRow(nativeFindFirstInt), bundleCategoryRealmColumnInfo.bundlesListColKey);
                RealmList<BundleRealm> realmGet$bundlesList = com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmGet$bundlesList();
                if (realmGet$bundlesList != null) {
                    int i3 = stateSeed + 75;
                    stateCounter = i3 % 128;
                    int i4 = i3 % 2;
                    if (realmGet$bundlesList.size() == modelList.size()) {
                        int size = realmGet$bundlesList.size();
                        for (int i5 = 0; i5 < size; i5++) {
                            BundleRealm bundleRealm = realmGet$bundlesList.get(i5);
                            Long l = map.get(bundleRealm);
                            if (l == null) {
                                l = com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy.insertOrUpdate(realm, bundleRealm, map);
                            }
                            modelList.setRow(i5, l.longValue());
                        }
                        // The in-place path is complete for this object; continue skips the
                        // clear-and-append path below.
                        continue;
                    }
                }
                // Lengths differ or there is no list: the stored list is emptied, then any
                // elements are appended in order.
                modelList.removeAll();
                if (realmGet$bundlesList != null) {
                    Iterator<BundleRealm> it2 = realmGet$bundlesList.iterator();
                    while (it2.hasNext()) {
                        BundleRealm next = it2.next();
                        Long l = map.get(next);
                        if (l == null) {
                            l = com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy.insertOrUpdate(realm, next, map);
                        }
                        modelList.addRow(l.longValue());
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed category, following links down to maxDepth. minDepth
     * is the current depth; above maxDepth or with a null source the result is null. The map
     * caches each copy with the depth it was made at: a copy made at the same or a shallower depth
     * is returned as is, while a copy first made deeper is reused but refilled from this shallower
     * depth, so it can hold more levels of links.
     */
    public static BundleCategoryRealm createDetachedCopy(BundleCategoryRealm bundleCategoryRealm, int minDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        int i = 2 % 2;
        // Example: maxDepth 2 and minDepth 3 returns null; a null source returns null at any
        // depth.
        if (minDepth <= maxDepth && bundleCategoryRealm != null) {
            RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(bundleCategoryRealm);
            BundleCategoryRealm detachedCopy;
            if (cacheData == null) {
                // A plain model object, so the copy is not managed by any Realm.
                detachedCopy = new BundleCategoryRealm();
                // Cached before the fields are filled, so a link back to this object during the
                // recursion finds the copy instead of recursing forever.
                map.put(bundleCategoryRealm, new RealmObjectProxy.CacheData<>(minDepth, detachedCopy));
            } else {
                // Cached at depth 2 and asked again at depth 3: 3 >= 2, so the cached copy is
                // returned. Cached at 3 and asked at 1: the same object is refilled and its depth
                // lowered to 1.
                if (minDepth >= cacheData.minDepth) {
                    int i1 = stateCounter + 35;
                    stateSeed = i1 % 128;
                    int i2 = i1 % 2;
                    return (BundleCategoryRealm) cacheData.object;
                }
                detachedCopy = (BundleCategoryRealm) cacheData.object;
                // Lowering the recorded depth lets later requests at depths 1 to 3 reuse this
                // fuller copy.
                cacheData.minDepth = minDepth;
                int i1 = stateSeed + 71;
                stateCounter = i1 % 128;
                int i2 = i1 % 2;
            }
            com_dortatra_mpesa_orgstorage_model_packages_BundleCategoryRealmRealmProxyInterface com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface = (com_dortatra_mpesa_orgstorage_model_packages_BundleCategoryRealmRealmProxyInterface) detachedCopy;
            com_dortatra_mpesa_orgstorage_model_packages_BundleCategoryRealmRealmProxyInterface com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface2 = (com_dortatra_mpesa_orgstorage_model_packages_BundleCategoryRealmRealmProxyInterface) bundleCategoryRealm;
            Realm objectRealm = (Realm) ((RealmObjectProxy) bundleCategoryRealm).realmGet$proxyState().getRealm$realm();
            // Scalar fields are copied through the accessors, so every read on the managed source
            // checks that its Realm is valid.
            com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmSet$id(com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface2.realmGet$id());
            com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmSet$name(com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface2.realmGet$name());
            com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmSet$type(com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface2.realmGet$type());
            com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmSet$description(com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface2.realmGet$description());
            com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmSet$section(com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface2.realmGet$section());
            com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmSet$categoryColor(com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface2.realmGet$categoryColor());
            com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmSet$categoryIconUrl(com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface2.realmGet$categoryIconUrl());
            // At the depth limit the list is set to null rather than copied, so the copy holds no
            // links; below it, each element is copied at minDepth + 1.
            if (minDepth == maxDepth) {
                com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmSet$bundlesList(null);
            } else {
                RealmList<BundleRealm> realmGet$bundlesList = com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface2.realmGet$bundlesList();
                RealmList<BundleRealm> realmList = new RealmList<>();
                // The new list is attached before it is filled, so the copy already points at it
                // while elements are added.
                com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface.realmSet$bundlesList(realmList);
                int size = realmGet$bundlesList.size();
                for (int i1 = 0; i1 < size; i1++) {
                    // Element order is kept, and each element goes through the same shared map and
                    // depth limit.
                    realmList.add(com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy.createDetachedCopy(realmGet$bundlesList.get(i1), minDepth + 1, maxDepth, map));
                }
            }
            int i1 = stateCounter + 17;
            stateSeed = i1 % 128;
            int i2 = i1 % 2;
            return detachedCopy;
        }
        int i1 = stateSeed + 13;
        stateCounter = i1 % 128;
        int i2 = i1 % 2;
        return null;
    }

    /**
     * Overwrites the row behind the managed proxy bundleCategoryRealm with every value of
     * bundleCategoryRealm2. All columns, including the id, are queued in an OsObjectBuilder and
     * applied by updateExistingTopLevelObject. List elements reuse proxies from the map or pass
     * through the BundleRealm proxy's copyOrUpdate with update true; a null source list writes an
     * empty list. The managed proxy passed in is returned.
     */
    static BundleCategoryRealm update(Realm realm, BundleCategoryRealmColumnInfo bundleCategoryRealmColumnInfo, BundleCategoryRealm bundleCategoryRealm, BundleCategoryRealm bundleCategoryRealm2, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        int i = 2 % 2;
        com_dortatra_mpesa_orgstorage_model_packages_BundleCategoryRealmRealmProxyInterface com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface = (com_dortatra_mpesa_orgstorage_model_packages_BundleCategoryRealmRealmProxyInterface) bundleCategoryRealm;
        com_dortatra_mpesa_orgstorage_model_packages_BundleCategoryRealmRealmProxyInterface com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface2 = (com_dortatra_mpesa_orgstorage_model_packages_BundleCategoryRealmRealmProxyInterface) bundleCategoryRealm2;
        Table table = realm.getTable(BundleCategoryRealm.class);
        // The import flags given to the builder apply to every value queued below.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.addInteger(bundleCategoryRealmColumnInfo.idColKey, Integer.valueOf(com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface2.realmGet$id()));
        osObjectBuilder.addString(bundleCategoryRealmColumnInfo.nameColKey, com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface2.realmGet$name());
        osObjectBuilder.addString(bundleCategoryRealmColumnInfo.typeColKey, com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface2.realmGet$type());
        osObjectBuilder.addString(bundleCategoryRealmColumnInfo.descriptionColKey, com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface2.realmGet$description());
        osObjectBuilder.addString(bundleCategoryRealmColumnInfo.sectionColKey, com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface2.realmGet$section());
        osObjectBuilder.addString(bundleCategoryRealmColumnInfo.categoryColorColKey, com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface2.realmGet$categoryColor());
        osObjectBuilder.addString(bundleCategoryRealmColumnInfo.categoryIconUrlColKey, com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface2.realmGet$categoryIconUrl());
        RealmList<BundleRealm> realmGet$bundlesList = com_dortatra_mpesa_orgstorage_model_packages_bundlecategoryrealmrealmproxyinterface2.realmGet$bundlesList();
        if (realmGet$bundlesList != null) {
            RealmList<BundleRealm> realmList = new RealmList<>();
            int i1 = stateSeed + 101;
            stateCounter = i1 % 128;
            int i2 = i1 % 2;
            for (int i3 = 0; i3 < realmGet$bundlesList.size(); i3++) {
                int i4 = stateSeed + 27;
                stateCounter = i4 % 128;
                int i5 = i4 % 2;
                BundleRealm bundleRealm = realmGet$bundlesList.get(i3);
                BundleRealm bundleRealm2 = (BundleRealm) map.get(bundleRealm);
                // A BundleRealm already handled in this operation is linked by its proxy, so it is
                // not written twice.
                if (bundleRealm2 != null) {
                    realmList.add(bundleRealm2);
                } else {
                    // update is always true here, so nested bundles with stored ids are
                    // overwritten, whatever flag the outer call was given.
                    realmList.add(com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy.BundleRealmColumnInfo) realm.getSchema().getColumnInfo(BundleRealm.class), bundleRealm, true, map, set));
                }
            }
            // addObjectList queues the whole rebuilt list for this column.
            osObjectBuilder.addObjectList(bundleCategoryRealmColumnInfo.bundlesListColKey, realmList);
        } else {
            // A null source list is written as an empty list, so the stored links are removed.
            osObjectBuilder.addObjectList(bundleCategoryRealmColumnInfo.bundlesListColKey, new RealmList<BundleRealm>());
            int i1 = stateSeed + 115;
            stateCounter = i1 % 128;
            int i2 = i1 % 2;
        }
        // One update for the whole row, applied after every column has been queued.
        osObjectBuilder.updateExistingTopLevelObject();
        // The managed proxy is returned, not the source object, so callers work with the stored
        // row.
        return bundleCategoryRealm;
    }

    /**
     * Gives the static helpers access to the Realm and row this proxy is bound to.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        int i = 2 % 2;
        int i1 = stateCounter;
        int i2 = i1 + 115;
        stateSeed = i2 % 128;
        ProxyState<BundleCategoryRealm> state;
        if (i2 % 2 == 0) {
            state = this.proxyState;
            int i3 = 50 / 0;
        } else {
            state = this.proxyState;
        }
        i1 += 81;
        stateSeed = i1 % 128;
        int i3 = i1 % 2;
        return state;
    }

    /**
     * Reads the id from the row. checkIfValid runs before the read, so use of a closed Realm or a
     * call from the wrong thread fails there.
     */
    @Override
    public int realmGet$id() {
        int i = 2 % 2;
        int i1 = stateCounter + 101;
        stateSeed = i1 % 128;
        int i2 = i1 % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        // The column stores a long; the cast to int keeps only the low 32 bits.
        int i3 = (int) this.proxyState.getRow$realm().getLong(this.columnInfo.idColKey);
        int i4 = stateSeed + 105;
        stateCounter = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return i3;
    }

    /**
     * Reads the name straight from the row on each call; nothing is cached on the proxy.
     */
    @Override
    public String realmGet$name() {
        int i = 2 % 2;
        int i1 = stateSeed + 21;
        stateCounter = i1 % 128;
        String string;
        if (i1 % 2 != 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            string = this.proxyState.getRow$realm().getString(this.columnInfo.nameColKey);
            int i2 = 8 / 0;
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            string = this.proxyState.getRow$realm().getString(this.columnInfo.nameColKey);
        }
        int i2 = stateCounter + 101;
        stateSeed = i2 % 128;
        int i3 = i2 % 2;
        return string;
    }

    /**
     * Same validity check and direct row read, for the type column.
     */
    @Override
    public String realmGet$type() {
        int i = 2 % 2;
        int i1 = stateCounter + 61;
        stateSeed = i1 % 128;
        if (i1 % 2 == 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().getString(this.columnInfo.typeColKey);
            throw null;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.typeColKey);
    }

    /**
     * Same validity check and direct row read, for the description column.
     */
    @Override
    public String realmGet$description() {
        int i = 2 % 2;
        int i1 = stateCounter + 91;
        stateSeed = i1 % 128;
        int i2 = i1 % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        String string = this.proxyState.getRow$realm().getString(this.columnInfo.descriptionColKey);
        int i3 = stateSeed + 63;
        stateCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 83 / 0;
        }
        return string;
    }

    /**
     * Same validity check and direct row read, for the section column.
     */
    @Override
    public String realmGet$section() {
        int i = 2 % 2;
        int i1 = stateSeed + 33;
        stateCounter = i1 % 128;
        int i2 = i1 % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        String string = this.proxyState.getRow$realm().getString(this.columnInfo.sectionColKey);
        int i3 = stateCounter + 15;
        stateSeed = i3 % 128;
        int i4 = i3 % 2;
        return string;
    }

    /**
     * Same validity check and direct row read, for the category colour column.
     */
    @Override
    public String realmGet$categoryColor() {
        int i = 2 % 2;
        int i1 = stateCounter + 37;
        stateSeed = i1 % 128;
        if (i1 % 2 == 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().getString(this.columnInfo.categoryColorColKey);
            ((Object) null).hashCode();
            throw null;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.categoryColorColKey);
    }

    /**
     * Same validity check and direct row read, for the icon URL column.
     */
    @Override
    public String realmGet$categoryIconUrl() {
        int i = 2 % 2;
        int i1 = stateSeed + 37;
        stateCounter = i1 % 128;
        int i2 = i1 % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        String string = this.proxyState.getRow$realm().getString(this.columnInfo.categoryIconUrlColKey);
        int i3 = stateCounter + 45;
        stateSeed = i3 % 128;
        int i4 = i3 % 2;
        return string;
    }

    /**
     * Unlike the string getters, the list wrapper is cached: the first call opens an OsList on the
     * row's list column and wraps it in a RealmList, and later calls return that same RealmList.
     */
    @Override
    public RealmList<BundleRealm> realmGet$bundlesList() {
        int i = 2 % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        RealmList<BundleRealm> realmList = this.bundlesListRealmList;
        if (realmList != null) {
            int i1 = stateCounter + 97;
            int i2 = stateSeed = i1 % 128;
            int i3 = i1 % 2;
            int i4 = i2 + 29;
            stateCounter = i4 % 128;
            if (i4 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return realmList;
        }
        // Opened only on the first call; the validity check above still runs on every call.
        OsList modelList = this.proxyState.getRow$realm().getModelList(this.columnInfo.bundlesListColKey);
        // The RealmList carries the element class and the Realm so that elements read from it come
        // back as BundleRealm proxies of this Realm.
        return this.bundlesListRealmList = new RealmList<>(BundleRealm.class, modelList, this.proxyState.getRealm$realm());
    }

    /**
     * The primary key is fixed once the row exists. During construction the value is ignored,
     * because the row was already created with its key; after construction any call fails with
     * RealmException once the validity check has passed.
     */
    @Override
    public void realmSet$id(int i) {
        int i1 = 2 % 2;
        int i2 = stateCounter + 87;
        stateSeed = i2 % 128;
        if (i2 % 2 == 0) {
            this.proxyState.isUnderConstruction();
            throw null;
        }
        // Under construction the method simply returns, so the value given is dropped.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
        int i3 = stateCounter + 63;
        stateSeed = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * During construction a write happens only when the context accepts default values, and it is
     * flagged as a default through the last setString argument. On a managed object validity is
     * checked first. Null is refused in both modes because the column is required.
     */
    @Override
    public void realmSet$name(String str) {
        int i = 2 % 2;
        if (this.proxyState.isUnderConstruction()) {
            // Default values are turned off for this construction, so the value is dropped without
            // checks.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                int i1 = stateSeed + 79;
                stateCounter = i1 % 128;
                if (i1 % 2 != 0) {
                    throw null;
                }
                return;
            }
            Row row$realm = this.proxyState.getRow$realm();
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            // Written through the table with isDefault true, marking it as a value that came from
            // the model's defaults.
            row$realm.getTable().setString(this.columnInfo.nameColKey, row$realm.getObjectKey(), str, true);
            int i1 = stateSeed + 95;
            stateCounter = i1 % 128;
            int i2 = i1 % 2;
            return;
        }
        // After construction every write first checks that the Realm is open and on this thread.
        this.proxyState.getRealm$realm().checkIfValid();
        if (str == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        int i1 = stateCounter + 29;
        stateSeed = i1 % 128;
        if (i1 % 2 == 0) {
            this.proxyState.getRow$realm().setString(this.columnInfo.nameColKey, str);
            int i2 = 39 / 0;
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.nameColKey, str);
        }
    }

    /**
     * Same rules as realmSet$name, for type: defaults are written only when accepted, and null is
     * always refused.
     */
    @Override
    public void realmSet$type(String str) {
        int i = 2 % 2;
        int i1 = stateSeed + 49;
        stateCounter = i1 % 128;
        if (i1 % 2 != 0) {
            this.proxyState.isUnderConstruction();
            ((Object) null).hashCode();
            throw null;
        }
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                int i2 = stateSeed + 57;
                stateCounter = i2 % 128;
                int i3 = i2 % 2;
                return;
            }
            Row row$realm = this.proxyState.getRow$realm();
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            row$realm.getTable().setString(this.columnInfo.typeColKey, row$realm.getObjectKey(), str, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (str == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.typeColKey, str);
    }

    /**
     * Same rules as realmSet$name, for description.
     */
    @Override
    public void realmSet$description(String str) {
        int i = 2 % 2;
        if (this.proxyState.isUnderConstruction()) {
            int i1 = stateCounter + 57;
            stateSeed = i1 % 128;
            int i2 = i1 % 2;
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = this.proxyState.getRow$realm();
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            int i3 = stateSeed + 71;
            stateCounter = i3 % 128;
            Table table;
            long descriptionColKey;
            long objectKey;
            if (i3 % 2 != 0) {
                table = row$realm.getTable();
                descriptionColKey = this.columnInfo.descriptionColKey;
                objectKey = row$realm.getObjectKey();
            } else {
                table = row$realm.getTable();
                descriptionColKey = this.columnInfo.descriptionColKey;
                objectKey = row$realm.getObjectKey();
            }
            table.setString(descriptionColKey, objectKey, str, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (str == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.descriptionColKey, str);
    }

    /**
     * Same rules as realmSet$name, for section.
     */
    @Override
    public void realmSet$section(String str) {
        int i = 2 % 2;
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = this.proxyState.getRow$realm();
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'section' to null.");
            }
            int i1 = stateCounter + 29;
            stateSeed = i1 % 128;
            int i2 = i1 % 2;
            row$realm.getTable().setString(this.columnInfo.sectionColKey, row$realm.getObjectKey(), str, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (str == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'section' to null.");
        }
        int i1 = stateCounter + 47;
        stateSeed = i1 % 128;
        int i2 = i1 % 2;
        this.proxyState.getRow$realm().setString(this.columnInfo.sectionColKey, str);
        int i3 = stateCounter + 51;
        stateSeed = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Same rules as realmSet$name, for the category colour.
     */
    @Override
    public void realmSet$categoryColor(String str) {
        int i = 2 % 2;
        int i1 = stateCounter + 55;
        stateSeed = i1 % 128;
        int i2 = i1 % 2;
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                int i3 = stateSeed + 1;
                stateCounter = i3 % 128;
                if (i3 % 2 != 0) {
                    throw null;
                }
                return;
            }
            Row row$realm = this.proxyState.getRow$realm();
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'categoryColor' to null.");
            }
            int i3 = stateCounter + 61;
            stateSeed = i3 % 128;
            int i4 = i3 % 2;
            row$realm.getTable().setString(this.columnInfo.categoryColorColKey, row$realm.getObjectKey(), str, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (str == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'categoryColor' to null.");
        }
        int i3 = stateSeed + 119;
        stateCounter = i3 % 128;
        if (i3 % 2 != 0) {
            this.proxyState.getRow$realm().setString(this.columnInfo.categoryColorColKey, str);
            throw null;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.categoryColorColKey, str);
        int i4 = stateSeed + 5;
        stateCounter = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Same rules as realmSet$name, for the icon URL.
     */
    @Override
    public void realmSet$categoryIconUrl(String str) {
        int i = 2 % 2;
        if (this.proxyState.isUnderConstruction()) {
            int i1 = stateSeed + 65;
            stateCounter = i1 % 128;
            int i2 = i1 % 2;
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = this.proxyState.getRow$realm();
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'categoryIconUrl' to null.");
            }
            row$realm.getTable().setString(this.columnInfo.categoryIconUrlColKey, row$realm.getObjectKey(), str, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (str == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'categoryIconUrl' to null.");
        }
        int i1 = stateSeed + 79;
        stateCounter = i1 % 128;
        if (i1 % 2 != 0) {
            this.proxyState.getRow$realm().setString(this.columnInfo.categoryIconUrlColKey, str);
            ((Object) null).hashCode();
            throw null;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.categoryIconUrlColKey, str);
    }

    /**
     * Writes the link list. During construction it returns early unless defaults are accepted and
     * the list field is not excluded, and an unmanaged list has its unmanaged elements copied in
     * with copyToRealmOrUpdate first. The write then works like insertOrUpdate: equal lengths mean
     * setRow by index, otherwise clear and append, and null only clears. checkValidObject rejects
     * elements that are not valid managed objects of this Realm.
     */
    @Override
    public void realmSet$bundlesList(RealmList<BundleRealm> realmList) {
        int i = 2 % 2;
        int i1 = stateCounter + 73;
        stateSeed = i1 % 128;
        int i2 = i1 % 2;
        int i3 = 0;
        int i4 = 0;
        prepare: {
            if (i2 == 0) {
                if (!this.proxyState.isUnderConstruction()) {
                    break prepare;
                }
                i4 = 0;
            } else {
                if (!this.proxyState.isUnderConstruction()) {
                    i4 = 0;
                    break prepare;
                }
                i4 = 0;
            }
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                int i5 = stateCounter + 63;
                stateSeed = i5 % 128;
                int i6 = i5 % 2;
                return;
            }
            List<String> excludeFields = this.proxyState.getExcludeFields$realm();
            int i5 = android.os.Process.getGidForName("") + 12;
            byte b = (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 28);
            char[] chars = {};
            Object[] out = new Object[1];
            decodeString(i5, b, chars, out);
            // A field excluded in createObjectInternal, as the JSON reader does for a list it
            // fills itself, is left untouched here.
            if (excludeFields.contains(((String) out[0]).intern())) {
                return;
            }
            // Unmanaged lists are copied in only during construction. After construction this
            // block is skipped, so the elements must already be managed or checkValidObject below
            // rejects them.
            if (realmList != null && !realmList.isManaged()) {
                Realm realm = (Realm) this.proxyState.getRealm$realm();
                RealmList<BundleRealm> realmList2 = new RealmList<>();
                Iterator<BundleRealm> it = realmList.iterator();
                while (it.hasNext()) {
                    int i6 = stateCounter + 39;
                    stateSeed = i6 % 128;
                    int i7 = i6 % 2;
                    BundleRealm next = it.next();
                    // Unmanaged elements are copied in and replaced by the managed result; null
                    // and already managed elements are added as given.
                    if (next != null && !RealmObject.isManaged(next)) {
                        realmList2.add(realm.copyToRealmOrUpdate(next));
                        continue;
                    }
                    realmList2.add(next);
                }
                realmList = realmList2;
            }
        }
        // Both paths meet here, so the validity check also runs after construction-time copying.
        this.proxyState.getRealm$realm().checkIfValid();
        // Opened fresh for each write, independent of the cached wrapper in realmGet$bundlesList.
        OsList modelList = this.proxyState.getRow$realm().getModelList(this.columnInfo.bundlesListColKey);
        // Example: stored [x, y] and new [a, b] give two setRow calls; new [a] or null takes the
        // clearing path instead.
        if (realmList != null && realmList.size() == modelList.size()) {
            int i5 = stateCounter + 67;
            stateSeed = i5 % 128;
            int i6 = i5 % 2;
            int size = realmList.size();
            for (; i4 < size; i4++) {
                BundleRealm bundleRealm = realmList.get(i4);
                // Each element is checked before its key is read, so a foreign or deleted element
                // stops the write partway through the list.
                this.proxyState.checkValidObject(bundleRealm);
                modelList.setRow(i4, ((RealmObjectProxy) bundleRealm).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Emptied before the null test, so setting null leaves the stored list empty.
            modelList.removeAll();
            if (realmList == null) {
                return;
            }
            int size = realmList.size();
            for (; i3 < size; i3++) {
                int i5 = stateSeed + 119;
                stateCounter = i5 % 128;
                int i6 = i5 % 2;
                BundleRealm bundleRealm = realmList.get(i3);
                this.proxyState.checkValidObject(bundleRealm);
                // Appended in list order, so the stored list ends up in the same order as the
                // given list.
                modelList.addRow(((RealmObjectProxy) bundleRealm).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
        int i5 = stateCounter + 41;
        stateSeed = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * Hashes the Realm path, the table name and the object key, so two proxies for the same row in
     * the same file hash alike. Starting from 17, the path hash is added to 17 * 31 = 527; that
     * sum times 31 plus the name hash, and that times 31 plus the folded key. Example: key 5 with
     * path and name hashes of 0 gives (527 * 31) * 31 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        int i = 2 % 2;
        int i1 = stateCounter + 49;
        stateSeed = i1 % 128;
        int i2 = i1 % 2;
        // Read live from proxyState, so the proxy must be bound before it is placed in a
        // hash-based collection.
        String path = this.proxyState.getRealm$realm().getPath();
        String name = this.proxyState.getRow$realm().getTable().getName();
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        int i3 = 0;
        int pathHash;
        if (path != null) {
            int i4 = stateSeed + 63;
            stateCounter = i4 % 128;
            if (i4 % 2 != 0) {
                pathHash = path.hashCode();
                int i5 = 83 / 0;
            } else {
                pathHash = path.hashCode();
            }
        } else {
            pathHash = 0;
        }
        int nameHash = name != null ? name.hashCode() : i3;
        pathHash += 527;
        // objectKey >>> 32 ^ objectKey folds the 64-bit key into 32 bits, the same way
        // Long.hashCode does.
        return (pathHash * 31 + nameHash) * 31 + (int) (objectKey >>> 32 ^ objectKey);
    }

    /**
     * Two proxies are equal when they point at the same row in the same Realm state: same class,
     * same path, same frozen state, same version, same table name and same object key. A null path
     * or table name matches only another null.
     */
    @Override
    public boolean equals(Object obj) {
        int i = 2 % 2;
        int i1 = stateCounter;
        int i2 = i1 + 95;
        stateSeed = i2 % 128;
        notSame: {
            if (i2 % 2 == 0) {
                int i3 = 28 / 0;
                if (this != obj) {
                    break notSame;
                }
            } else if (this != obj) {
                break notSame;
            }
            i1 += 99;
            stateSeed = i1 % 128;
            return i1 % 2 != 0;
        }
        // getClass equality rather than instanceof, so a plain BundleCategoryRealm is never equal
        // to a proxy.
        if (obj != null && getClass() == obj.getClass()) {
            com_dortatra_mpesa_orgstorage_model_packages_BundleCategoryRealmRealmProxy other = (com_dortatra_mpesa_orgstorage_model_packages_BundleCategoryRealmRealmProxy) obj;
            BaseRealm realm = this.proxyState.getRealm$realm();
            BaseRealm otherRealm = other.proxyState.getRealm$realm();
            String path = realm.getPath();
            String otherPath = otherRealm.getPath();
            if (path != null) {
                int i3 = stateCounter + 83;
                stateSeed = i3 % 128;
                int i4 = i3 % 2;
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }
            // A frozen and a live object for the same row are not equal.
            if (realm.isFrozen() != otherRealm.isFrozen()) {
                return false;
            }
            // Objects read at different versions of the same file are not equal, even for the same
            // row.
            if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                return false;
            }
            // Names of the tables that hold the two rows; different classes give different tables.
            String name = this.proxyState.getRow$realm().getTable().getName();
            String otherName = other.proxyState.getRow$realm().getTable().getName();
            if (name != null) {
                int i3 = stateCounter + 13;
                stateSeed = i3 % 128;
                if (i3 % 2 == 0) {
                    boolean equals = name.equals(otherName);
                    int i4 = 69 / 0;
                    if (!equals) {
                        return false;
                    }
                } else if (!name.equals(otherName)) {
                    return false;
                }
            } else if (otherName != null) {
                return false;
            }
            // Last test: the row itself, compared by object key.
            return this.proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
        }
        return false;
    }

    /**
     * Sets the table and the width source that decodeString reads; the static initializer calls it
     * before the first decode.
     */
    static void initEncodedChars() {
        encodedChars = new char[]{};
        // Consumed only through the reflective char method in decodeString, which derives the grid
        // width from it.
        encodedKey = '\u67d9';
    }

    /**
     * Decodes length chars of input into out[0]. encodedChars and encodedKey each go through a
     * reflective char method, and encodedKey becomes the grid width. Input is then handled two
     * chars at a time against a grid of width columns laid out row by row in the table. Every
     * result char is finally XORed with 0x359a.
     */
    private static void decodeString(int length, byte key, char[] input, Object[] out) {
        try {
            int i1 = 2 % 2;
            CipherState state = new CipherState();
            char[] table = encodedChars;
            Throwable e;
            failed: {
                // A null table skips the mapping; a non-null table is mapped into a new array, so
                // encodedChars itself is never changed.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int i2 = 0; i2 < tableLength; i2++) {
                        char c = table[i2];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methodCache.get(-1045268735);
                            if (method == null) {
                                char c1 = (char) TextUtils.indexOf("", "", 0, 0);
                                int i3 = (byte) KeyEvent.getModifierMetaStateMask() + 97;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ReflectionCache.loadClass(c1, i3,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                        + 91472)).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-1045268735, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break failed;
                        }
                        decodedTable[i2] = charValue;
                    }
                    table = decodedTable;
                }
                // The width comes from encodedKey through the same cached method, and all row and
                // column arithmetic below depends on it.
                char rawWidth = encodedKey;
                char width;
                try {
                    Object[] args = {(int) rawWidth};
                    Object method = ReflectionCache.methodCache.get(-1045268735);
                    if (method == null) {
                        char c = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        int i2 = (KeyEvent.getMaxKeyCode() >> 16) + 96;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ReflectionCache.loadClass(c, i2,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 91471))
                                .getMethod("", int.class);
                        ReflectionCache.methodCache.put(-1045268735, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break failed;
                }
                // Sized to length, so the caller's length and not input.length sets the size of
                // the result.
                char[] decoded = new char[length];
                int i2;
                // Odd length: the last char has no partner, so it is decoded alone by subtracting
                // key and the pair loop stops before it. Example: length 5 gives pairs at 0 and 2,
                // and index 4 by subtraction.
                if (length % 2 != 0) {
                    i2 = length - 1;
                    decoded[i2] = (char) (input[i2] - key);
                } else {
                    i2 = length;
                }
                // With fewer than two chars there is no pair to process.
                if (i2 > 1) {
                    state.index = 0;
                    while (state.index < i2) {
                        // The current pair is loaded into state, which the reflective calls
                        // receive and which supplies the row and column fields read below.
                        state.first = input[state.index];
                        state.second = input[state.index + 1];
                        // Identical chars skip the grid and are decoded by subtraction, like the
                        // odd tail.
                        if (state.first == state.second) {
                            decoded[state.index] = (char) (state.first - key);
                            decoded[state.index + 1] = (char) (state.second - key);
                        } else {
                            int intValue;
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
                                Object method = ReflectionCache.methodCache.get(-1449363889);
                                if (method == null) {
                                    char c = (char) Color.blue(0);
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    method = ((Class) ReflectionCache.loadClass(c,
                                            103 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), Color.green(0) + 90301))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(-1449363889, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break failed;
                            }
                            // The reflective result is compared with state.secondCol to choose
                            // among the three grid cases below.
                            if (intValue == state.secondCol) {
                                int i3 = prevGuardIndex + 17;
                                nextGuardIndex = i3 % 128;
                                int i4 = i3 % 2;
                                int intValue1;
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
                                    Object method = ReflectionCache.methodCache.get(-2055468986);
                                    if (method == null) {
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        method = ((Class) ReflectionCache.loadClass((char) ((globalActionKeyTimeout
                                                < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 54146),
                                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                                + 104,
                                                125899 - (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1)))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.methodCache.put(-2055468986, method);
                                    }
                                    intValue1 = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break failed;
                                }
                                int i5 = state.secondRow * width + state.secondCol;
                                // Both cells are read as row * width + column from the mapped
                                // table.
                                decoded[state.index] = table[intValue1];
                                decoded[state.index + 1] = table[i5];
                            } else if (state.firstRow == state.secondRow) {
                                int i3 = prevGuardIndex + 121;
                                nextGuardIndex = i3 % 128;
                                int i4 = i3 % 2;
                                // Same row: both columns step one place to the left, wrapping at
                                // the edge; adding width - 1 before the modulo keeps the value
                                // non-negative. Example with width 5: column 0 gives (0 + 4) % 5 =
                                // 4, and column 3 gives 2.
                                state.firstCol = (state.firstCol + width - 1) % width;
                                state.secondCol = (state.secondCol + width - 1) % width;
                                int i5 = state.firstRow * width + state.firstCol;
                                int i6 = state.secondRow * width + state.secondCol;
                                decoded[state.index] = table[i5];
                                decoded[state.index + 1] = table[i6];
                                int i7 = nextGuardIndex + 103;
                                prevGuardIndex = i7 % 128;
                                if (i7 % 2 == 0) {
                                    int i8 = 3 / 3;
                                }
                            } else {
                                // Different rows and columns: each char takes the other's column
                                // on its own row, the opposite corners of their rectangle. Example
                                // with width 5, first at row 1 column 3 and second at row 2 column
                                // 0: indexes 1*5+0 = 5 and 2*5+3 = 13.
                                int i3 = state.firstRow * width + state.secondCol;
                                int i4 = state.secondRow * width + state.firstCol;
                                decoded[state.index] = table[i3];
                                decoded[state.index + 1] = table[i4];
                            }
                        }
                        // Advances by one pair; index stays even and below the even bound i2, so
                        // index + 1 is always in range.
                        state.index += 2;
                    }
                }
                // The XOR runs over all length chars as the final step, including those decoded by
                // subtraction.
                for (int i3 = 0; i3 < length; i3++) {
                    decoded[i3] ^= 0x359a;
                }
                // Returned through the single-slot array; callers intern the string before using
                // it as a name.
                out[0] = new String(decoded);
                return;
            }
            // Unwraps InvocationTargetException as decodeKey does, so the exception thrown by the
            // target reaches the caller.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same unchecked rethrow as the nested class's helper, used by decodeString so it needs no
     * throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
