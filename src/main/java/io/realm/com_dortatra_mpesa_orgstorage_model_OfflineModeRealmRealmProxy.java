/*
 * Backs managed OfflineModeRealm objects with a Realm table row that holds two required booleans,
 * a link list of UserOfflineModeRealm rows and a long primary key. Each proxy reads and writes
 * that row through proxyState. realm$injectObjectContext fills proxyState from the thread's
 * BaseRealm.objectContext, so creating code sets that context, constructs the proxy, then clears
 * it. Static helpers turn JSON, unmanaged objects and iterators into rows, and they keep a
 * per-import cache from model objects to rows so a shared list item is written once.
 * createDetachedCopy goes the other way, up to a depth limit. The schema and column lookups take
 * their internal column names from decodeString and decodeName.
 */
package io.realm;

import android.graphics.Color;
import android.graphics.PointF;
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
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgstorage.model.OfflineModeRealm;
import com.dortatra.mpesa.orgstorage.model.UserOfflineModeRealm;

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

import decoder.ByteDecodeState;
import decoder.CharDecodeState;
import decoder.MethodCache;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model class so a proxy can be used wherever an OfflineModeRealm is expected. The
 * overridden realmGet$ and realmSet$ methods send field access to the Realm row instead of Java
 * fields.
 */
@SuppressWarnings("all")
public class com_dortatra_mpesa_orgstorage_model_OfflineModeRealmRealmProxy extends OfflineModeRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_OfflineModeRealmRealmProxyInterface {

    private static int frameCursorB;
    private static int frameCursorA = 1;
    private static int stackFrameSeed = 1;
    private static final String NO_ALIAS = "";
    /**
     * Seed passed into the mixing helper for every character that decodeString builds. It is
     * assigned by initStaticTables before any schema lookup runs.
     */
    private static long keySeed;
    /**
     * Source characters for decodeString, read starting at the offset each caller passes. It is
     * assigned by initStaticTables.
     */
    private static char[] charTable;
    /**
     * Expected schema for this class. It is built once during class initialization and handed out
     * by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    private static int cursor;
    /**
     * Column keys for the Realm that owns this proxy, taken from the object context when the proxy
     * is set up. Every accessor passes one of these keys to the row.
     */
    private OfflineModeRealmColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm, its row and the construction-time flags. It stays null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<OfflineModeRealm> proxyState;
    /**
     * RealmList view over the row's link list. It is built on the first
     * realmGet$userOfflineModeList call and reused afterwards, so every caller on this proxy gets
     * the same RealmList instance.
     */
    private RealmList<UserOfflineModeRealm> userOfflineModeListRealmList;

    static {
        // Must run first: createExpectedObjectSchemaInfo calls decodeString, which reads the
        // charTable and keySeed that initStaticTables assigns.
        initStaticTables();
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        int i = stackFrameSeed + 113;
        cursor = i % 128;
        if (i % 2 != 0) {
            int i1 = 93 / 0;
        }
    }

    // Builds a string of the given length from the character table through reflectively resolved helpers.
    private static void decodeString(char seed, int count, int offset, Object[] result) {
        try {
            int i2 = 2 % 2;
            CharDecodeState state = new CharDecodeState();
            // The first pass stores one long per output position in longs, and a second pass
            // narrows each long to a char. A failure in any helper call during the first pass
            // therefore aborts before any characters are placed into a string.
            long[] longs = new long[count];
            state.index = 0;
            Throwable error;
            while (true) {
                // Once state.index reaches count, the first pass is finished: the index is reset
                // and the narrowing pass starts. With count 0, both passes finish immediately and
                // result[0] receives a zero-length string.
                if (state.index >= count) {
                    char[] buffer = new char[count];
                    state.index = 0;
                    while (true) {
                        if (state.index >= count) {
                            String decoded = new String(buffer);
                            int i3 = frameCursorB + 121;
                            frameCursorA = i3 % 128;
                            if (i3 % 2 == 0) {
                                int i4 = 33 / 0;
                                result[0] = decoded;
                                return;
                            }
                            result[0] = decoded;
                            return;
                        }
                        // The cast keeps only the low 16 bits of each stored long.
                        buffer[state.index] = (char) (int) longs[state.index];
                        try {
                            Object[] args = {state, state};
                            // Helpers are cached in MethodCache.methods under a fixed integer key.
                            // The class is loaded and the method looked up reflectively only on
                            // the first use of each key, and later calls reuse the cached Method.
                            // Nothing else in this loop changes state.index, so progress depends
                            // on this helper advancing it.
                            Object method = MethodCache.methods.get(-1013946521);
                            if (method == null) {
                                char c1 = (char) (33201 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                float length = PointF.length(0.0F, 0.0F);
                                method = ((Class) MethodCache.loadClass(c1,
                                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 71,
                                        61958 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                        .getMethod("", Object.class, Object.class);
                                MethodCache.methods.put(-1013946521, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    break;
                }
                int ison = frameCursorB + 117;
                frameCursorA = ison % 128;
                int istwo = ison % 2;
                int slot = state.index;
                // Reads the source character at offset plus the current position. offset + count
                // must therefore stay within charTable.length, or this throws
                // ArrayIndexOutOfBoundsException.
                char tableChar = charTable[offset + state.index];
                long charValue;
                try {
                    Object[] args = {(int) tableChar};
                    Object method = MethodCache.methods.get(-557190452);
                    if (method == null) {
                        method = ((Class) MethodCache.loadClass((char) (android.os.Process.myPid()
                                >> 22), ExpandableListView.getPackedPositionGroup(0L) + 55, 61221 - Color.red(0)))
                                .getMethod("", int.class);
                        MethodCache.methods.put(-557190452, method);
                    }
                    // The helper must return a Long, which the cast unboxes. Any other return type
                    // raises a ClassCastException, which the catch below records and rethrows like
                    // any other helper failure.
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                long position = state.index;
                long seedValue = keySeed;
                long mixedValue;
                try {
                    // The mixing helper takes four arguments in this order: the looked-up
                    // character value, the position, keySeed, and the seed char widened to int.
                    // The order must match the helper's (long, long, long, int) parameter list, or
                    // the reflective invoke fails.
                    Object[] args = new Object[4];
                    args[3] = (int) seed;
                    args[2] = seedValue;
                    args[1] = position;
                    args[0] = charValue;
                    Object method = MethodCache.methods.get(-1442191299);
                    if (method == null) {
                        char c2 = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 7715);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) MethodCache.loadClass(c2,
                                53
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                77928 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        MethodCache.methods.put(-1442191299, method);
                    }
                    mixedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                // The mixed value is stored under the position captured at the start of this step,
                // before the advancing helper runs.
                longs[slot] = mixedValue;
                try {
                    Object[] args = {state, state};
                    Object method = MethodCache.methods.get(-1013946521);
                    if (method == null) {
                        method = ((Class) MethodCache.loadClass((char) (TextUtils.lastIndexOf("",
                                '0', 0) + 33202), TextUtils.getOffsetBefore("", 0) + 71,
                                61958 - Gravity.getAbsoluteGravity(0, 0))).getMethod("", Object.class, Object.class);
                        MethodCache.methods.put(-1013946521, method);
                    }
                    ((Method) method).invoke(null, args);
                    // On success the loop continues with the next position. Any failure falls
                    // through to the break and the shared error handling after the loop.
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Reflective invoke wraps exceptions thrown inside a helper in
            // InvocationTargetException, so the underlying cause is rethrown when present.
            // Otherwise the lookup or invoke failure itself is thrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // sneakyThrow lets a checked Throwable leave this method even though it declares no
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The body dereferences proxyState, so proxyState must already be set when the body runs;
     * realm$injectObjectContext sets it from the thread's object context. Marking construction
     * finished moves the setters from the default-value rules to normal validated row writes.
     */
    com_dortatra_mpesa_orgstorage_model_OfflineModeRealmRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        int i = 2 % 2;
        int isorgsotool = cursor + 15;
        stackFrameSeed = isorgsotool % 128;
        if (isorgsotool % 2 == 0) {
            throw null;
        }
        // Returns early when state already exists, so repeated calls keep the first row binding
        // instead of rebinding to whatever context is current.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread and must have been set by the creating code. newProxyInstance,
        // copyOrUpdate and createOrUpdateUsingJsonObject each set it immediately before
        // constructing a proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OfflineModeRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OfflineModeRealm>(this);
        // Copies the realm, row, default-value acceptance and excluded fields into proxyState. The
        // setters consult the last two only while the proxy is still under construction.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
        int isorgsotool1 = stackFrameSeed + 103;
        cursor = isorgsotool1 % 128;
        int i3 = isorgsotool1 % 2;
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$offlineMode() {
        int i = 2 % 2;
        int i1 = cursor + 95;
        stackFrameSeed = i1 % 128;
        int i2 = i1 % 2;
        // Validates the owning Realm before reading, so reading through an unusable Realm fails
        // here rather than at the row.
        proxyState.getRealm$realm().checkIfValid();
        final boolean s__key = proxyState.getRow$realm().getBoolean(columnInfo.offlineModeColKey);
        int i3 = cursor + 105;
        stackFrameSeed = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 71 / 0;
        }
        return s__key;
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$offlineMode(boolean value) {
        int i = 2 % 2;
        int i1 = stackFrameSeed + 121;
        cursor = i1 % 128;
        // While under construction, the setter writes only when the context accepts default
        // values, and it writes through the table with the default flag. Once construction has
        // finished, it validates the Realm and writes through the row.
        l1: {
            if (i1 % 2 != 0) {
                boolean underConstruction = proxyState.isUnderConstruction();
                int i2 = 47 / 0;
                if (!underConstruction) {
                    break l1;
                }
            } else if (!proxyState.isUnderConstruction()) {
                break l1;
            }
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The trailing true marks this value as a default rather than an explicit write.
            row.getTable().setBoolean(columnInfo.offlineModeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.offlineModeColKey, value);
        int i2 = cursor + 79;
        stackFrameSeed = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$offlineModeFirstTimeEnabling() {
        int i = 2 % 2;
        int i1 = stackFrameSeed + 23;
        cursor = i1 % 128;
        if (i1 % 2 != 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getBoolean(columnInfo.offlineModeFirstTimeEnablingColKey);
            ((Object) null).hashCode();
            throw null;
        }
        proxyState.getRealm$realm().checkIfValid();
        final boolean s__key = proxyState.getRow$realm().getBoolean(columnInfo.offlineModeFirstTimeEnablingColKey);
        int i2 = stackFrameSeed + 9;
        cursor = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 3 / 0;
        }
        return s__key;
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$offlineModeFirstTimeEnabling(boolean value) {
        int i = 2 % 2;
        int i1 = stackFrameSeed + 61;
        cursor = i1 % 128;
        if (i1 % 2 != 0) {
            proxyState.isUnderConstruction();
            throw null;
        }
        // Follows the same rules as realmSet$offlineMode. During construction it writes a default
        // only when defaults are accepted. After construction it writes through the row once the
        // Realm has been validated.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                int i2 = stackFrameSeed + 11;
                cursor = i2 % 128;
                int i3 = i2 % 2;
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.offlineModeFirstTimeEnablingColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.offlineModeFirstTimeEnablingColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<UserOfflineModeRealm> realmGet$userOfflineModeList() {
        int i = 2 % 2;
        int i1 = cursor + 33;
        stackFrameSeed = i1 % 128;
        int i2 = i1 % 2;
        proxyState.getRealm$realm().checkIfValid();
        // Returns the stored wrapper when present. The first call builds a RealmList over this
        // column's OsList and stores it in the field.
        RealmList<UserOfflineModeRealm> cachedList = this.userOfflineModeListRealmList;
        if (cachedList != null) {
            int i3 = stackFrameSeed + 119;
            cursor = i3 % 128;
            int i4 = i3 % 2;
            return cachedList;
        }
        final Class itemClass = UserOfflineModeRealm.class;
        final OsList link__model_list = proxyState.getRow$realm().getModelList(columnInfo.userOfflineModeListColKey);
        return this.userOfflineModeListRealmList = new RealmList<UserOfflineModeRealm>(itemClass, link__model_list, proxyState.getRealm$realm());
    }

    @Override
    public void realmSet$userOfflineModeList(RealmList<UserOfflineModeRealm> value) {
        int i = 2 % 2;
        int i1 = stackFrameSeed + 125;
        cursor = i1 % 128;
        int i2 = i1 % 2;
        int i3 = 0;
        int i4;
        // During construction the list is written only when defaults are accepted and the field is
        // not in excludeFields. createOrUpdateUsingJsonObject adds the field to excludeFields when
        // its JSON carries the list, so only the later JSON-driven write fills it.
        l1: {
            if (i2 != 0) {
                boolean underConstruction = proxyState.isUnderConstruction();
                i4 = 1;
                if (!underConstruction) {
                    break l1;
                }
            } else {
                boolean underConstruction = proxyState.isUnderConstruction();
                i4 = 0;
                if (!underConstruction) {
                    break l1;
                }
            }
            if (!proxyState.getAcceptDefaultValue$realm()) {
                int i5 = cursor + 117;
                stackFrameSeed = i5 % 128;
                int i6 = i5 % 2;
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("userOfflineModeList")) {
                return;
            }
            // An unmanaged list is rebuilt so that its elements are managed. Unmanaged items are
            // copied into the Realm with copyToRealmOrUpdate; managed items and null entries are
            // carried over unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<UserOfflineModeRealm> new_mpesa_realm_link_mpesatoken = new RealmList<UserOfflineModeRealm>();
                for (Iterator<UserOfflineModeRealm> it = value.iterator(); it.hasNext();) {
                    UserOfflineModeRealm item = it.next();
                    if (item != null) {
                        int i5 = cursor + 19;
                        stackFrameSeed = i5 % 128;
                        if (i5 % 2 == 0) {
                            RealmObject.isManaged(item);
                            throw null;
                        }
                        if (!RealmObject.isManaged(item)) {
                            new_mpesa_realm_link_mpesatoken.add(realm.copyToRealmOrUpdate(item));
                            continue;
                        }
                    }
                    new_mpesa_realm_link_mpesatoken.add(item);
                }
                value = new_mpesa_realm_link_mpesatoken;
            }
        }
        // Validation runs for both the construction path and the normal path, after any conversion
        // above.
        proxyState.getRealm$realm().checkIfValid();
        final OsList link__model_list = proxyState.getRow$realm().getModelList(columnInfo.userOfflineModeListColKey);
        // When the new list has the same length as the stored one, each slot is overwritten in
        // place with setRow; otherwise the stored list is emptied and refilled with addRow. For
        // example, stored [a, b, c] with new [x, y, z] gives three setRow calls. New [x, y]
        // empties the list and appends two rows. Null empties it and returns.
        if (value != null && value.size() == link__model_list.size()) {
            int i5 = stackFrameSeed + 11;
            cursor = i5 % 128;
            int i6 = i5 % 2;
            final int objects_count = value.size();
            int i7 = stackFrameSeed + 71;
            cursor = i7 % 128;
            int i8 = i7 % 2;
            for (; i4 < objects_count; i4++) {
                int i9 = cursor + 3;
                stackFrameSeed = i9 % 128;
                int i10 = i9 % 2;
                final UserOfflineModeRealm linked_item = value.get(i4);
                // Each element is checked before its object key is read through its proxy state.
                // The cast to RealmObjectProxy requires the element to be managed by this point.
                proxyState.checkValidObject(linked_item);
                link__model_list.setRow(i4, ((RealmObjectProxy) linked_item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // removeAll runs before the null check, so passing null leaves an empty link list
            // rather than keeping the old links.
            link__model_list.removeAll();
            if (value == null) {
                return;
            }
            final int objects_count = value.size();
            for (; i3 < objects_count; i3++) {
                final UserOfflineModeRealm linked_item = value.get(i3);
                proxyState.checkValidObject(linked_item);
                link__model_list.addRow(((RealmObjectProxy) linked_item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$key() {
        int i = 2 % 2;
        int i1 = cursor + 71;
        stackFrameSeed = i1 % 128;
        long s__key;
        if (i1 % 2 == 0) {
            proxyState.getRealm$realm().checkIfValid();
            s__key = proxyState.getRow$realm().getLong(columnInfo.keyColKey);
            int i2 = 98 / 0;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            s__key = proxyState.getRow$realm().getLong(columnInfo.keyColKey);
        }
        return s__key;
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$key(long value) {
        int i = 2 % 2;
        int i1 = cursor + 55;
        stackFrameSeed = i1 % 128;
        if (i1 % 2 == 0) {
            proxyState.isUnderConstruction();
            throw null;
        }
        // The primary key cannot change once the object exists: outside construction, any call
        // validates the Realm and then throws RealmException. During construction nothing is
        // written, because the key is supplied when the row is created, as
        // createOrUpdateUsingJsonObject and copy do.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'key' cannot be changed after object was created.");
        }
        int i2 = stackFrameSeed + 41;
        cursor = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 4 / 0;
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        int i = 2 % 2;
        // Declares the class "OfflineModeRealm" with capacity for four persisted and zero computed
        // properties. The four add calls below fill that capacity.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OfflineModeRealm", false, 4, 0);
        // Each property's internal name comes from decodeString, whose seed, length and offset are
        // computed from platform calls. The results are interned before they reach the builder.
        char c = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
        float complexToFloat = TypedValue.complexToFloat(0);
        int i1 = 12 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        int offsetAfter = TextUtils.getOffsetAfter("", 0);
        Object[] offlineModeInternal = new Object[1];
        decodeString(c, i1, offsetAfter, offlineModeInternal);
        // Boolean property: not the primary key, not indexed, and required, so the column never
        // holds null.
        builder.addPersistedProperty("offlineMode", ((String) offlineModeInternal[0]).intern(), RealmFieldType.BOOLEAN, false, false,
                true);
        char c1 = (char) View.resolveSizeAndState(0, 0, 0);
        int i2 = 32 - TextUtils.getCapsMode("", 0, 0);
        float maxVolume = AudioTrack.getMaxVolume();
        int i3 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 11;
        Object[] firstTimeInternal = new Object[1];
        decodeString(c1, i2, i3, firstTimeInternal);
        builder.addPersistedProperty("offlineModeFirstTimeEnabling", ((String) firstTimeInternal[0]).intern(), RealmFieldType.BOOLEAN,
                false, false, true);
        char c2 = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int i4 = 22 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int i5 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 43;
        Object[] listInternal = new Object[1];
        decodeString(c2, i4, i5, listInternal);
        // List of links whose target is the UserOfflineModeRealm class.
        builder.addPersistedLinkProperty("userOfflineModeList", ((String) listInternal[0]).intern(), RealmFieldType.LIST,
                "UserOfflineModeRealm");
        char c3 = (char) (KeyEvent.getMaxKeyCode() >> 16);
        int i6 = 3 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int i7 = 66 - KeyEvent.getDeadChar(0, 0);
        Object[] pkPublic = new Object[1];
        // For the primary-key property, both the public name and the internal name come from
        // decodeString.
        decodeString(c3, i6, i7, pkPublic);
        String decodedName = ((String) pkPublic[0]).intern();
        char c4 = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int i8 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 10;
        int i9 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 69;
        Object[] pkInternal = new Object[1];
        decodeString(c4, i8, i9, pkInternal);
        // INTEGER property marked as the primary key, not indexed, and required.
        builder.addPersistedProperty(decodedName, ((String) pkInternal[0]).intern(), RealmFieldType.INTEGER, true, false, true);
        OsObjectSchemaInfo info = builder.build();
        int i10 = stackFrameSeed + 19;
        cursor = i10 % 128;
        if (i10 % 2 != 0) {
            throw null;
        }
        return info;
    }

    /**
     * Returns the single schema object built during class initialization, so every caller shares
     * it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        int i = 2 % 2;
        int is1local2 = cursor + 65;
        stackFrameSeed = is1local2 % 128;
        if (is1local2 % 2 == 0) {
            throw null;
        }
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves this class's column keys from the given schema; OfflineModeRealmColumnInfo performs
     * the lookups.
     */
    public static OfflineModeRealmColumnInfo createColumnInfo(final OsSchemaInfo schemaInfo) {
        int i = 2 % 2;
        OfflineModeRealmColumnInfo info = new OfflineModeRealmColumnInfo(schemaInfo);
        int isltr = cursor + 29;
        stackFrameSeed = isltr % 128;
        int i2 = isltr % 2;
        return info;
    }

    /**
     * Returns the same class name that the expected schema uses for this table.
     */
    public static String getSimpleClassName() {
        int i = 2 % 2;
        int i1 = stackFrameSeed + 101;
        int i2 = cursor = i1 % 128;
        int i3 = i1 % 2;
        int i4 = i2 + 39;
        stackFrameSeed = i4 % 128;
        int i5 = i4 % 2;
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    public static OfflineModeRealm createOrUpdateUsingJsonObject(final Realm realm, final JSONObject json, final boolean
            update)
            throws JSONException {
        int i = 2 % 2;
        // The decoded name is the JSON field whose value is matched against the primary-key
        // column. It is computed once here and reused for every key lookup below.
        char seed = (char) KeyEvent.getDeadChar(0, 0);
        int count = AndroidCharacter.getMirror('0') - 45;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int offset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 65;
        Object[] decoded = new Object[1];
        decodeString(seed, count, offset, decoded);
        String decodedName = ((String) decoded[0]).intern();
        // Names listed here are skipped by the construction-time setters. This keeps a default
        // list write from happening when the JSON supplies its own list.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_dortatra_mpesa_orgstorage_model_OfflineModeRealmRealmProxy obj;
        // With update set, an existing row with the same key is reused. A JSON null key maps to
        // Table.NO_MATCH, so a null key never reuses an existing row.
        if (update) {
            int i3 = stackFrameSeed + 65;
            cursor = i3 % 128;
            int i4 = i3 % 2;
            final Table table = realm.getTable(OfflineModeRealm.class);
            final long pkColumnKey = ((OfflineModeRealmColumnInfo) realm.getSchema().getColumnInfo(OfflineModeRealm.class)).keyColKey;
            long rowIndex;
            if (json.isNull(decodedName)) {
                rowIndex = Table.NO_MATCH;
            } else {
                int i5 = cursor + 119;
                stackFrameSeed = i5 % 128;
                if (i5 % 2 == 0) {
                    table.findFirstLong(pkColumnKey, json.getLong(decodedName));
                    throw null;
                }
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong(decodedName));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The object context is set only for the proxy constructor. The finally block
                // clears it even if construction throws, so no later proxy on this thread picks up
                // this row.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo
                            (OfflineModeRealm.class), false, Collections.<String>emptyList());
                    obj = new com_dortatra_mpesa_orgstorage_model_OfflineModeRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            } else {
                obj = null;
            }
        } else {
            obj = null;
        }
        // When no existing row was reused, a new object is created with the key taken from the
        // JSON.
        if (obj == null) {
            int i3 = stackFrameSeed + 33;
            cursor = i3 % 128;
            if (i3 % 2 != 0) {
                boolean hasList = json.has("userOfflineModeList");
                int i4 = 41 / 0;
                if (hasList) {
                    excludeFields.add("userOfflineModeList");
                }
            } else if (json.has("userOfflineModeList")) {
                excludeFields.add("userOfflineModeList");
            }
            // Check for the presence of the primary key. If the key is missing,
            // throw an exception since we cannot query for existing object.
            if (!json.has(decodedName)) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
            }
            // A null key is passed to createObjectInternal as null. Otherwise the key is read with
            // getLong, which throws JSONException when the value cannot be read as a number.
            if (json.isNull(decodedName)) {
                obj = (com_dortatra_mpesa_orgstorage_model_OfflineModeRealmRealmProxy) realm.createObjectInternal(OfflineModeRealm.class, null, true, excludeFields);
            } else {
                obj = (com_dortatra_mpesa_orgstorage_model_OfflineModeRealmRealmProxy) realm.createObjectInternal(OfflineModeRealm.class, Long.valueOf(json.getLong(decodedName)), true, excludeFields);
            }
        }

        // From here on, reused and new objects are filled the same way. Absent fields keep their
        // current values, and an explicit null on either required boolean throws
        // IllegalArgumentException.
        final com_dortatra_mpesa_orgstorage_model_OfflineModeRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_OfflineModeRealmRealmProxyInterface) obj;
        if (json.has("offlineMode")) {
            if (json.isNull("offlineMode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'offlineMode' to null.");
            }
            int i3 = stackFrameSeed + 93;
            cursor = i3 % 128;
            if (i3 % 2 != 0) {
                objProxy.realmSet$offlineMode(json.getBoolean("offlineMode"));
                ((Object) null).hashCode();
                throw null;
            }
            objProxy.realmSet$offlineMode(json.getBoolean("offlineMode"));
        }
        if (json.has("offlineModeFirstTimeEnabling")) {
            if (json.isNull("offlineModeFirstTimeEnabling")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'offlineModeFirstTimeEnabling' to null.");
            }
            objProxy.realmSet$offlineModeFirstTimeEnabling(json.getBoolean("offlineModeFirstTimeEnabling"));
        }
        // A null list clears the stored links through the setter. An array replaces them: the list
        // is cleared, then each element is created or updated through the UserOfflineModeRealm
        // proxy with the same update flag and appended. For example, a two-element array on a
        // reused object with three links leaves exactly two links.
        if (json.has("userOfflineModeList")) {
            if (json.isNull("userOfflineModeList")) {
                objProxy.realmSet$userOfflineModeList(null);
            } else {
                objProxy.realmGet$userOfflineModeList().clear();
                final JSONArray array = json.getJSONArray("userOfflineModeList");
                for (int index = 0; index < array.length(); index++) {
                    int i4 = cursor + 51;
                    stackFrameSeed = i4 % 128;
                    int i5 = i4 % 2;
                    final UserOfflineModeRealm item = com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                            array.getJSONObject(index), update);
                    objProxy.realmGet$userOfflineModeList().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static OfflineModeRealm createUsingJsonStream(final Realm realm, final JsonReader reader) throws IOException {
        int i = 2 % 2;
        // Builds an unmanaged object first and copies it into the Realm only after the whole JSON
        // object has been read, so a parse failure leaves the Realm untouched by this object.
        final OfflineModeRealm obj = new OfflineModeRealm();
        final com_dortatra_mpesa_orgstorage_model_OfflineModeRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_OfflineModeRealmRealmProxyInterface) obj;
        reader.beginObject();
        // Becomes true once the primary-key field has been read. If it is still false when the
        // object ends, the method throws.
        boolean isDefaultMode = false;
        while (reader.hasNext()) {
            final String name = reader.nextName();
            if (name.equals("offlineMode")) {
                int it = stackFrameSeed + 123;
                cursor = it % 128;
                if (it % 2 != 0) {
                    reader.peek();
                    JsonToken token = JsonToken.NULL;
                    ((Object) null).hashCode();
                    throw null;
                }
                // The null token is consumed with skipValue before the exception is thrown, so the
                // reader has already moved past that value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'offlineMode' to null.");
                }
                objProxy.realmSet$offlineMode(reader.nextBoolean());
            } else if (name.equals("offlineModeFirstTimeEnabling")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'offlineModeFirstTimeEnabling' to null.");
                }
                objProxy.realmSet$offlineModeFirstTimeEnabling(reader.nextBoolean());
            } else if (name.equals("userOfflineModeList")) {
                // A null list is consumed and the setter receives null. An array installs an empty
                // RealmList, then each element is parsed by UserOfflineModeRealm
                // createUsingJsonStream with this realm and appended.
                if (reader.peek() == JsonToken.NULL) {
                    int i2 = cursor + 59;
                    stackFrameSeed = i2 % 128;
                    if (i2 % 2 == 0) {
                        reader.skipValue();
                        objProxy.realmSet$userOfflineModeList(null);
                        int i3 = 39 / 0;
                        continue;
                    }
                    reader.skipValue();
                    objProxy.realmSet$userOfflineModeList(null);
                } else {
                    objProxy.realmSet$userOfflineModeList(new RealmList<UserOfflineModeRealm>());
                    reader.beginArray();
                    int i2 = stackFrameSeed + 59;
                    cursor = i2 % 128;
                    int i3 = i2 % 2;
                    while (reader.hasNext()) {
                        int i4 = cursor + 65;
                        stackFrameSeed = i4 % 128;
                        if (i4 % 2 == 0) {
                            final UserOfflineModeRealm item = com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxy.createUsingJsonStream(realm, reader);
                            objProxy.realmGet$userOfflineModeList().add(item);
                            ((Object) null).hashCode();
                            throw null;
                        }
                        final UserOfflineModeRealm item = com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$userOfflineModeList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Every field name other than the three literals reaches this branch, and
                // decodeString runs again for each such field to produce the primary-key name for
                // the comparison.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                char seed = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                int count = TextUtils.indexOf("", '0') + 4;
                float complexToFloat = TypedValue.complexToFloat(0);
                int offset = 66 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                Object[] decoded = new Object[1];
                decodeString(seed, count, offset, decoded);
                // A matching name sets the key and a null key throws. Any other field is skipped
                // with skipValue, so unknown fields are tolerated.
                if (name.equals(((String) decoded[0]).intern())) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'key' to null.");
                    }
                    int itsrRT = stackFrameSeed + 49;
                    cursor = itsrRT % 128;
                    objProxy.realmSet$key(itsrRT % 2 != 0 ? reader.nextLong() : reader.nextLong());
                    isDefaultMode = true;
                } else {
                    reader.skipValue();
                }
            }
        }
        reader.endObject();
        if (!isDefaultMode) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'key'.");
        }
        // copyToRealmOrUpdate stores the parsed object, updating an existing row with the same key
        // or creating a new one.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Binds a new proxy to an existing row. The thread's object context is set with default values
     * refused and no excluded fields, the constructor picks it up through
     * realm$injectObjectContext, and the context is cleared afterwards.
     */
    static com_dortatra_mpesa_orgstorage_model_OfflineModeRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        int i = 2 % 2;
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OfflineModeRealm.class),
                false, Collections.<String> emptyList());
        com_dortatra_mpesa_orgstorage_model_OfflineModeRealmRealmProxy result = new com_dortatra_mpesa_orgstorage_model_OfflineModeRealmRealmProxy();
        objectContext.clear();
        int aindex = stackFrameSeed + 111;
        cursor = aindex % 128;
        int i2 = aindex % 2;
        return result;
    }

    public static OfflineModeRealm copyOrUpdate(final Realm realm, final OfflineModeRealmColumnInfo columnInfo,
                                                final OfflineModeRealm object, final boolean update, final Map<RealmModel,
            RealmObjectProxy> cache,
                                                Set<ImportFlag> flags) {
        int i = 2 % 2;
        boolean isProxy = object instanceof RealmObjectProxy;
        boolean update_1 = false;
        com_dortatra_mpesa_orgstorage_model_OfflineModeRealmRealmProxy realm_object = null;
        // A live proxy that already belongs to a Realm is not copied. A Realm on another thread is
        // rejected, and a Realm with the same file path returns the object as is. Frozen objects
        // and proxies from a different path fall through to copying.
        if (isProxy && !RealmObject.isFrozen(object)) {
            int i1 = cursor + 41;
            stackFrameSeed = i1 % 128;
            int i2 = i1 % 2;
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                int i3 = cursor + 59;
                stackFrameSeed = i3 % 128;
                if (i3 % 2 == 0) {
                    long threadId = objectProxy.realmGet$proxyState().getRealm$realm().threadId;
                    long otherThreadId = realm.threadId;
                    throw null;
                }
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    int i4 = cursor + 115;
                    stackFrameSeed = i4 % 128;
                    if (i4 % 2 == 0) {
                        int i5 = 91 / 0;
                    }
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies, so an object reached twice during
        // one import returns the same copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            int i1 = stackFrameSeed + 103;
            cursor = i1 % 128;
            int i2 = i1 % 2;
            return (OfflineModeRealm) cachedRealmObject;
        }
        // With update set, the source's primary key selects an existing row. If one is found, it
        // is wrapped in a proxy, cached, and overwritten through update; otherwise, or without
        // update, copy creates a new row. For example, update=true with key 7 already stored calls
        // update, while key 8 not stored calls copy.
        if (update) {
            final Table table = realm.getTable(OfflineModeRealm.class);
            long rowIndex = table.findFirstLong(columnInfo.keyColKey,
                    ((com_dortatra_mpesa_orgstorage_model_OfflineModeRealmRealmProxyInterface) object).realmGet$key());
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realm_object = new com_dortatra_mpesa_orgstorage_model_OfflineModeRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realm_object);
                } finally {
                    objectContext.clear();
                }
                int i1 = stackFrameSeed + 21;
                cursor = i1 % 128;
                int i2 = i1 % 2;
                update_1 = update;
            }
        } else {
            update_1 = update;
        }
        OfflineModeRealm result;
        if (!update_1) {
            result = copy(realm, columnInfo, object, update, cache, flags);
        } else {
            int i1 = cursor + 15;
            stackFrameSeed = i1 % 128;
            int i2 = i1 % 2;
            result = update(realm, columnInfo, realm_object, object, cache, flags);
        }
        return result;
    }

    public static OfflineModeRealm copy(final Realm realm, final OfflineModeRealmColumnInfo columnInfo,
                                        final OfflineModeRealm newObject, final boolean update, final Map<RealmModel,
            RealmObjectProxy> cache,
                                        final Set<ImportFlag> flags) {
        int i = 2 % 2;
        int intiworea = cursor + 119;
        stackFrameSeed = intiworea % 128;
        if (intiworea % 2 == 0) {
            cache.get(newObject);
            ((Object) null).hashCode();
            throw null;
        }
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        int index = 0;
        if (cachedRealmObject != null) {
            int intw = cursor + 33;
            stackFrameSeed = intw % 128;
            if (intw % 2 == 0) {
                OfflineModeRealm cached = (OfflineModeRealm) cachedRealmObject;
                int i4 = 20 / 0;
                return cached;
            }
            return (OfflineModeRealm) cachedRealmObject;
        }
        final com_dortatra_mpesa_orgstorage_model_OfflineModeRealmRealmProxyInterface mpesaTokenRealmProxySource = (com_dortatra_mpesa_orgstorage_model_OfflineModeRealmRealmProxyInterface) newObject;
        final Table table = realm.getTable(OfflineModeRealm.class);
        // OsObjectBuilder collects the two booleans and the key, and createNewObject writes them
        // as one new row. The list is filled afterwards because that needs the new row's proxy.
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addBoolean(columnInfo.offlineModeColKey, mpesaTokenRealmProxySource.realmGet$offlineMode());
        builder.addBoolean(columnInfo.offlineModeFirstTimeEnablingColKey, mpesaTokenRealmProxySource.realmGet$offlineModeFirstTimeEnabling());
        builder.addInteger(columnInfo.keyColKey, mpesaTokenRealmProxySource.realmGet$key());
        final com_dortatra_mpesa_orgstorage_model_OfflineModeRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy is cached before its list is processed, so any later lookup of newObject in
        // this import, including one from a recursive item copy, finds this copy.
        cache.put(newObject, realmObjectCopy);
        final RealmList<UserOfflineModeRealm> userOfflineModeListList = mpesaTokenRealmProxySource.realmGet$userOfflineModeList();
        // A null source list leaves the new row's list untouched. Otherwise the list is cleared,
        // each cached item is reused, and each uncached item goes through UserOfflineModeRealm
        // copyOrUpdate with the same update flag and that class's column info from the schema.
        if (userOfflineModeListList != null) {
            final RealmList<UserOfflineModeRealm> userOfflineModeList = realmObjectCopy.realmGet$userOfflineModeList();
            userOfflineModeList.clear();
            while (index < userOfflineModeListList.size()) {
                final UserOfflineModeRealm userOfflineModeListItem = userOfflineModeListList.get(index);
                final UserOfflineModeRealm cacheuserOfflineModeList = (UserOfflineModeRealm) cache.get(userOfflineModeListItem);
                if (cacheuserOfflineModeList != null) {
                    userOfflineModeList.add(cacheuserOfflineModeList);
                } else {
                    userOfflineModeList.add(com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxy
                            .UserOfflineModeRealmColumnInfo) realm.getSchema().getColumnInfo(UserOfflineModeRealm.class), userOfflineModeListItem, update, cache, flags));
                    int i3 = cursor + 43;
                    stackFrameSeed = i3 % 128;
                    if (i3 % 2 == 0) {
                        int i4 = 4 % 2;
                    }
                }
                index++;
                int i3 = cursor + 125;
                stackFrameSeed = i3 % 128;
                int i4 = i3 % 2;
            }
        }
        return realmObjectCopy;
    }

    public static long insert(final Realm realm, final OfflineModeRealm object, final Map<RealmModel, Long> cache) {
        int i = 2 % 2;
        // A live proxy whose Realm has the same path is already stored, so its object key is
        // returned and nothing is written.
        if (object instanceof RealmObjectProxy) {
            int i1 = cursor + 45;
            stackFrameSeed = i1 % 128;
            if (i1 % 2 == 0) {
                RealmObject.isFrozen(object);
                ((Object) null).hashCode();
                throw null;
            }
            if (!RealmObject.isFrozen(object)) {
                RealmObjectProxy cacheobject = (RealmObjectProxy) object;
                if (cacheobject.realmGet$proxyState().getRealm$realm() != null && cacheobject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return cacheobject.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        final Table table = realm.getTable(OfflineModeRealm.class);
        final long tableNativePtr = table.getNativePtr();
        final OfflineModeRealmColumnInfo columnInfo = (OfflineModeRealmColumnInfo) realm.getSchema().getColumnInfo(OfflineModeRealm.class);
        long pkColumnKey = columnInfo.keyColKey;
        long rowIndex = Table.NO_MATCH;
        final com_dortatra_mpesa_orgstorage_model_OfflineModeRealmRealmProxyInterface mpesaTokenRealmProxyInterface = (com_dortatra_mpesa_orgstorage_model_OfflineModeRealmRealmProxyInterface) object;
        // The key is read as a primitive long and boxed here, so the value is never null and the
        // search below always runs.
        final Long primaryKeyValue = mpesaTokenRealmProxyInterface.realmGet$key();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, mpesaTokenRealmProxyInterface.realmGet$key());
            int intwork = cursor + 87;
            stackFrameSeed = intwork % 128;
            int i2 = intwork % 2;
        }
        // A key that is not found gets a new row created with that key. A key that is already
        // present goes to Table.throwDuplicatePrimaryKeyException rather than being overwritten
        // here.
        if (rowIndex == Table.NO_MATCH) {
            int hafls_status_ = stackFrameSeed + 115;
            cursor = hafls_status_ % 128;
            int i2 = hafls_status_ % 2;
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, mpesaTokenRealmProxyInterface.realmGet$key());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            int hafls_status_ = stackFrameSeed + 21;
            cursor = hafls_status_ % 128;
            int i2 = hafls_status_ % 2;
        }
        // The row is cached before list items are inserted, so nested inserts that meet this
        // object reuse its row key.
        cache.put(object, rowIndex);
        // The final false marks these values as explicit writes rather than defaults.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.offlineModeColKey, rowIndex, mpesaTokenRealmProxyInterface.realmGet$offlineMode(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.offlineModeFirstTimeEnablingColKey, rowIndex, mpesaTokenRealmProxyInterface.realmGet$offlineModeFirstTimeEnabling(), false);
        final RealmList<UserOfflineModeRealm> userOfflineModeListList = mpesaTokenRealmProxyInterface.realmGet$userOfflineModeList();
        // Each list item's row key comes from the cache or from a recursive UserOfflineModeRealm
        // insert that shares the same cache, and it is then appended to this row's link list. A
        // null list writes no links.
        if (userOfflineModeListList != null) {
            OsList userOfflineModeListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.userOfflineModeListColKey);
            for (UserOfflineModeRealm userOfflineModeListItem : userOfflineModeListList) {
                Long cacheItemIndexuserOfflineModeList = cache.get(userOfflineModeListItem);
                if (cacheItemIndexuserOfflineModeList == null) {
                    int i1 = stackFrameSeed + 15;
                    cursor = i1 % 128;
                    int i2 = i1 % 2;
                    cacheItemIndexuserOfflineModeList = com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxy.insert(realm, userOfflineModeListItem, cache);
                    int i3 = stackFrameSeed + 15;
                    cursor = i3 % 128;
                    int i4 = i3 % 2;
                }
                userOfflineModeListOsList.addRow(cacheItemIndexuserOfflineModeList);
            }
        }
        return rowIndex;
    }

    @SuppressWarnings("cast")
    public static void insert(final Realm realm, final Iterator<? extends RealmModel> objects, final Map<RealmModel, Long>
            cache) {
        int i = 2 % 2;
        // The table, its native pointer and the column info are resolved once and reused for every
        // object in the iterator.
        final Table table = realm.getTable(OfflineModeRealm.class);
        final long tableNativePtr = table.getNativePtr();
        final OfflineModeRealmColumnInfo columnInfo = (OfflineModeRealmColumnInfo) realm.getSchema().getColumnInfo(OfflineModeRealm.class);
        long pkColumnKey = columnInfo.keyColKey;
        int isworc = cursor + 75;
        stackFrameSeed = isworc % 128;
        int i2 = isworc % 2;
        while (objects.hasNext()) {
            OfflineModeRealm object = (OfflineModeRealm) objects.next();
            // Objects already in the cache were written earlier in this batch or by a nested
            // insert, so they are skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            int hafls_status_ = stackFrameSeed + 33;
            cursor = hafls_status_ % 128;
            int i4 = hafls_status_ % 2;
            if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                int i5 = stackFrameSeed + 97;
                cursor = i5 % 128;
                if (i5 % 2 != 0) {
                    ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                    ((Object) null).hashCode();
                    throw null;
                }
                final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                // A live proxy from a Realm at the same path is only recorded in the cache with
                // its existing key; nothing is written for it.
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    int i6 = stackFrameSeed + 5;
                    cursor = i6 % 128;
                    int i7 = i6 % 2;
                    cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            final com_dortatra_mpesa_orgstorage_model_OfflineModeRealmRealmProxyInterface mpesaTokenRealmProxyInterface = (com_dortatra_mpesa_orgstorage_model_OfflineModeRealmRealmProxyInterface) object;
            long rowIndex = Table.NO_MATCH;
            Long primaryKeyValue = mpesaTokenRealmProxyInterface.realmGet$key();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, mpesaTokenRealmProxyInterface.realmGet$key());
            }
            // Follows the same rule as the single-object insert: an unknown key creates a row, and
            // a stored key is reported as a duplicate.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, mpesaTokenRealmProxyInterface.realmGet$key());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // The row key is cached before the booleans and list are written, so nested inserts
            // that meet this object find it.
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.offlineModeColKey, rowIndex, mpesaTokenRealmProxyInterface.realmGet$offlineMode(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.offlineModeFirstTimeEnablingColKey, rowIndex, mpesaTokenRealmProxyInterface.realmGet$offlineModeFirstTimeEnabling(), false);
            final RealmList<UserOfflineModeRealm> userOfflineModeListList = mpesaTokenRealmProxyInterface.realmGet$userOfflineModeList();
            // List items are resolved through the cache or a nested UserOfflineModeRealm insert,
            // and each key is appended to the new row's link list.
            if (userOfflineModeListList != null) {
                final OsList userOfflineModeListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.userOfflineModeListColKey);
                // Iterate the List
                Iterator<UserOfflineModeRealm> userOfflineModeListIt = userOfflineModeListList.iterator();
                int i5 = stackFrameSeed + 53;
                cursor = i5 % 128;
                if (i5 % 2 != 0) {
                    int i6 = 4 % 2;
                }
                while (userOfflineModeListIt.hasNext()) {
                    int i6 = stackFrameSeed + 41;
                    cursor = i6 % 128;
                    UserOfflineModeRealm userOfflineModeListItem;
                    Long cacheItemIndexuserOfflineModeList;
                    if (i6 % 2 != 0) {
                        userOfflineModeListItem = userOfflineModeListIt.next();
                        cacheItemIndexuserOfflineModeList = cache.get(userOfflineModeListItem);
                        int i7 = 60 / 0;
                        if (cacheItemIndexuserOfflineModeList == null) {
                            cacheItemIndexuserOfflineModeList = com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxy.insert(realm,
                                    userOfflineModeListItem, cache);
                        }
                    } else {
                        userOfflineModeListItem = userOfflineModeListIt.next();
                        cacheItemIndexuserOfflineModeList = cache.get(userOfflineModeListItem);
                        if (cacheItemIndexuserOfflineModeList == null) {
                            cacheItemIndexuserOfflineModeList = com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxy.insert(realm,
                                    userOfflineModeListItem, cache);
                        }
                    }
                    userOfflineModeListOsList.addRow(cacheItemIndexuserOfflineModeList);
                }
            }
        }
    }

    public static long insertOrUpdate(final Realm realm, final OfflineModeRealm object, final Map<RealmModel, Long> cache) {
        int i = 2 % 2;
        // Returns the existing object key without writing when the object is a live proxy from a
        // Realm at the same path.
        l1: {
            if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                int i1 = cursor + 91;
                stackFrameSeed = i1 % 128;
                RealmObjectProxy objectProxy;
                if (i1 % 2 == 0) {
                    objectProxy = (RealmObjectProxy) object;
                    BaseRealm proxyRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                    int i2 = 72 / 0;
                    if (proxyRealm == null) {
                        break l1;
                    }
                } else {
                    objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() == null) {
                        break l1;
                    }
                }
                if (objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    int i2 = cursor + 89;
                    stackFrameSeed = i2 % 128;
                    int i3 = i2 % 2;
                    return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        final Table table = realm.getTable(OfflineModeRealm.class);
        final long tableNativePtr = table.getNativePtr();
        final OfflineModeRealmColumnInfo columnInfo = (OfflineModeRealmColumnInfo) realm.getSchema().getColumnInfo(OfflineModeRealm.class);
        long pkColumnKey = columnInfo.keyColKey;
        long rowIndex = Table.NO_MATCH;
        final com_dortatra_mpesa_orgstorage_model_OfflineModeRealmRealmProxyInterface mpesaTokenRealmProxyInterface = (com_dortatra_mpesa_orgstorage_model_OfflineModeRealmRealmProxyInterface) object;
        if (Long.valueOf(mpesaTokenRealmProxyInterface.realmGet$key()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, mpesaTokenRealmProxyInterface.realmGet$key());
        }
        // Unlike insert, an existing row with the same key is reused and its fields overwritten.
        // Only a key that is not found creates a new row.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, Long.valueOf(mpesaTokenRealmProxyInterface.realmGet$key()));
        }

        // Caching the row before the list work lets nested insertOrUpdate calls that meet this
        // object reuse its key.
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.offlineModeColKey, rowIndex, mpesaTokenRealmProxyInterface.realmGet$offlineMode(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.offlineModeFirstTimeEnablingColKey, rowIndex, mpesaTokenRealmProxyInterface.realmGet$offlineModeFirstTimeEnabling(), false);
        // The link list is always opened, so a null source list still clears the stored links.
        final OsList userOfflineModeListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.userOfflineModeListColKey);
        final RealmList<UserOfflineModeRealm> userOfflineModeListList = mpesaTokenRealmProxyInterface.realmGet$userOfflineModeList();
        // Same-length lists are rewritten slot by slot with setRow; otherwise the list is cleared
        // and rebuilt with addRow. For example, two stored links and three new items clears the
        // list and appends three, while three stored and three new overwrites positions 0, 1 and
        // 2.
        if (userOfflineModeListList != null && userOfflineModeListList.size() == userOfflineModeListOsList.size()) {
            final int objects_count = userOfflineModeListList.size();
            int intsopj = cursor + 29;
            stackFrameSeed = intsopj % 128;
            int i2 = intsopj % 2;

            for (int index = 0; index < objects_count; index++) {
                final UserOfflineModeRealm userOfflineModeListItem = userOfflineModeListList.get(index);
                Long cacheItemIndexuserOfflineModeList = cache.get(userOfflineModeListItem);
                // Items not yet cached are written by UserOfflineModeRealm insertOrUpdate, which
                // shares this cache, and the returned row key is used for the slot.
                if (cacheItemIndexuserOfflineModeList == null) {
                    cacheItemIndexuserOfflineModeList = com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxy.insertOrUpdate(realm, userOfflineModeListItem, cache);
                }
                userOfflineModeListOsList.setRow(index, cacheItemIndexuserOfflineModeList);
            }
        } else {
            userOfflineModeListOsList.removeAll();
            if (userOfflineModeListList != null) {
                for (UserOfflineModeRealm userOfflineModeListItem : userOfflineModeListList) {
                    Long cacheItemIndexuserOfflineModeList = cache.get(userOfflineModeListItem);
                    if (cacheItemIndexuserOfflineModeList == null) {
                        int intpskto = cursor + 11;
                        stackFrameSeed = intpskto % 128;
                        if (intpskto % 2 == 0) {
                            cacheItemIndexuserOfflineModeList = com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxy.insertOrUpdate(realm, userOfflineModeListItem, cache);
                            int i2 = 92 / 0;
                        } else {
                            cacheItemIndexuserOfflineModeList = com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxy.insertOrUpdate(realm, userOfflineModeListItem, cache);
                        }
                    }
                    userOfflineModeListOsList.addRow(cacheItemIndexuserOfflineModeList);
                }
            }
        }
        return rowIndex;
    }

    @SuppressWarnings("cast")
    public static void insertOrUpdate(final Realm realm, final Iterator<? extends RealmModel> objects, final Map<RealmModel,
            Long> cache) {
        int i = 2 % 2;
        final Table table = realm.getTable(OfflineModeRealm.class);
        final long tableNativePtr = table.getNativePtr();
        final OfflineModeRealmColumnInfo columnInfo = (OfflineModeRealmColumnInfo) realm.getSchema().getColumnInfo(OfflineModeRealm.class);
        final long pkColumnKey = columnInfo.keyColKey;
        // Each object follows the single-object insertOrUpdate rules. Objects already cached in
        // this batch are skipped, and live proxies from a Realm at the same path are recorded
        // without writing.
        while (objects.hasNext()) {
            int intmpinta = cursor + 33;
            stackFrameSeed = intmpinta % 128;
            if (intmpinta % 2 == 0) {
                cache.containsKey((OfflineModeRealm) objects.next());
                ((Object) null).hashCode();
                throw null;
            }
            OfflineModeRealm object = (OfflineModeRealm) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                    int intwork = stackFrameSeed + 83;
                    cursor = intwork % 128;
                    if (intwork % 2 != 0) {
                        boolean asorm_1_asorm_1 = objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath());
                        int i3 = 90 / 0;
                        if (asorm_1_asorm_1) {
                            cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    } else if (objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
            }

            final com_dortatra_mpesa_orgstorage_model_OfflineModeRealmRealmProxyInterface mpesaTokenRealmProxyInterface = (com_dortatra_mpesa_orgstorage_model_OfflineModeRealmRealmProxyInterface) object;
            long rowIndex = Table.NO_MATCH;
            if (Long.valueOf(mpesaTokenRealmProxyInterface.realmGet$key()) != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, mpesaTokenRealmProxyInterface.realmGet$key());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, mpesaTokenRealmProxyInterface.realmGet$key());
            }
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.offlineModeColKey, rowIndex, mpesaTokenRealmProxyInterface.realmGet$offlineMode(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.offlineModeFirstTimeEnablingColKey, rowIndex, mpesaTokenRealmProxyInterface.realmGet$offlineModeFirstTimeEnabling(), false);

            // Opening the list for every object means a null source list clears that row's
            // existing links.
            final OsList userOfflineModeListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.userOfflineModeListColKey);
            RealmList<UserOfflineModeRealm> userOfflineModeListList = mpesaTokenRealmProxyInterface.realmGet$userOfflineModeList();
            // Same-length lists are overwritten in place; otherwise the list is cleared and each
            // item's row key is appended in order.
            if (userOfflineModeListList != null && userOfflineModeListList.size() == userOfflineModeListOsList.size()) {
                int intremstblr = cursor + 101;
                stackFrameSeed = intremstblr % 128;
                int i3 = intremstblr % 2;
                final int objects_count = userOfflineModeListList.size();

                for (int index = 0; index < objects_count; index++) {
                    UserOfflineModeRealm userOfflineModeListItem = userOfflineModeListList.get(index);
                    Long userOfflineModeListItemItem_ = cache.get(userOfflineModeListItem);
                    if (userOfflineModeListItemItem_ == null) {
                        int i5 = stackFrameSeed + 43;
                        cursor = i5 % 128;
                        int i6 = i5 % 2;
                        userOfflineModeListItemItem_ = com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxy.insertOrUpdate(realm, userOfflineModeListItem, cache);
                    }

                    userOfflineModeListOsList.setRow(index, userOfflineModeListItemItem_);
                }
            } else {
                userOfflineModeListOsList.removeAll();
                if (userOfflineModeListList != null) {
                    Iterator<UserOfflineModeRealm> userOfflineModeListIt = userOfflineModeListList.iterator();
                    while (userOfflineModeListIt.hasNext()) {
                        int intlyfm = cursor + 33;
                        stackFrameSeed = intlyfm % 128;
                        Long userOfflineModeListItemItem_;
                        l2: {
                            UserOfflineModeRealm userOfflineModeListItem;
                            if (intlyfm % 2 == 0) {
                                userOfflineModeListItem = userOfflineModeListIt.next();
                                userOfflineModeListItemItem_ = cache.get(userOfflineModeListItem);
                                int i3 = 4 / 0;
                                if (userOfflineModeListItemItem_ != null) {
                                    break l2;
                                }
                            } else {
                                userOfflineModeListItem = userOfflineModeListIt.next();
                                userOfflineModeListItemItem_ = cache.get(userOfflineModeListItem);
                                if (userOfflineModeListItemItem_ != null) {
                                    break l2;
                                }
                            }
                            userOfflineModeListItemItem_ = com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxy.insertOrUpdate(realm, userOfflineModeListItem, cache);
                            int hcmnt = cursor + 109;
                            stackFrameSeed = hcmnt % 128;
                            int i4 = hcmnt % 2;
                        }
                        userOfflineModeListOsList.addRow(userOfflineModeListItemItem_);
                    }
                }
            }
        }
    }

    public static OfflineModeRealm createDetachedCopy(final OfflineModeRealm realmObject, final int
            currentDepth, final int maxDepth,
                                                    final Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        int i1 = 2 % 2;
        // Returns null beyond maxDepth, and also for a null source.
        if (currentDepth <= maxDepth) {
            int hjbitem = cursor + 5;
            stackFrameSeed = hjbitem % 128;
            int i3 = hjbitem % 2;
            int index = 0;
            if (i3 == 0) {
                int i5 = 44 / 0;
                if (realmObject == null) {
                    return null;
                }
            } else if (realmObject == null) {
                return null;
            }
            // The cache records each copied object with the shallowest depth at which it was
            // copied. A cached entry at the same or a shallower depth is returned as is. A deeper
            // entry is refilled from the current depth, so its list is copied further. For
            // example, an object first reached at depth 2 and later at depth 1 reuses the same
            // unmanaged object with minDepth lowered to 1.
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            OfflineModeRealm unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new OfflineModeRealm();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            } else {
                if (currentDepth >= cachedObject.minDepth) {
                    int i5 = stackFrameSeed + 103;
                    cursor = i5 % 128;
                    if (i5 % 2 != 0) {
                        OfflineModeRealm cached = (OfflineModeRealm) cachedObject.object;
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return (OfflineModeRealm) cachedObject.object;
                }
                unmanagedObject = (OfflineModeRealm) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
            com_dortatra_mpesa_orgstorage_model_OfflineModeRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_orgstorage_model_OfflineModeRealmRealmProxyInterface) unmanagedObject;
            com_dortatra_mpesa_orgstorage_model_OfflineModeRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_orgstorage_model_OfflineModeRealmRealmProxyInterface) realmObject;
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            // Deep copy of offlineMode
            unmanagedCopy.realmSet$offlineMode(realmSource.realmGet$offlineMode());

            // Deep copy of offlineModeFirstTimeEnabling
            unmanagedCopy.realmSet$offlineModeFirstTimeEnabling(realmSource.realmGet$offlineModeFirstTimeEnabling());

            // Deep copy of userOfflineModeList
            if (currentDepth == maxDepth) {
                int i5 = cursor + 25;
                stackFrameSeed = i5 % 128;
                int i6 = i5 % 2;
                // At the depth limit the list is left null instead of being copied. With maxDepth
                // 0, a root copy carries its booleans and key but no list.
                unmanagedCopy.realmSet$userOfflineModeList(null);
            } else {
                final RealmList<UserOfflineModeRealm> managedlinkedList = realmSource.realmGet$userOfflineModeList();
                final RealmList<UserOfflineModeRealm> sulinkedList = new RealmList<UserOfflineModeRealm>();
                // The empty list is attached before it is filled, and each item is copied one
                // level deeper with the shared cache.
                unmanagedCopy.realmSet$userOfflineModeList(sulinkedList);
                final int size = managedlinkedList.size();
                int i5 = stackFrameSeed + 81;
                cursor = i5 % 128;
                int i6 = i5 % 2;
                for (; index < size; index++) {
                    sulinkedList.add(com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxy.createDetachedCopy(managedlinkedList.get(index),
                            currentDepth + 1, maxDepth, cache));
                }
            }

            // Deep copy of key
            unmanagedCopy.realmSet$key(realmSource.realmGet$key());
            // The returned object is unmanaged; its key was set through realmSet$key outside any
            // Realm.
            return unmanagedObject;
        }
        return null;
    }

    static OfflineModeRealm update(final Realm realm, final OfflineModeRealmColumnInfo columnInfo,
                                   final OfflineModeRealm realmObject,
                                   final OfflineModeRealm newObject, final Map<RealmModel, RealmObjectProxy> cache,
                                   final Set<ImportFlag> flags) {
        int i = 2 % 2;
        final com_dortatra_mpesa_orgstorage_model_OfflineModeRealmRealmProxyInterface realmObjectTarget = (com_dortatra_mpesa_orgstorage_model_OfflineModeRealmRealmProxyInterface) realmObject;
        final com_dortatra_mpesa_orgstorage_model_OfflineModeRealmRealmProxyInterface mpesaTokenRealmProxySource = (com_dortatra_mpesa_orgstorage_model_OfflineModeRealmRealmProxyInterface) newObject;
        final Table table = realm.getTable(OfflineModeRealm.class);
        // Values from newObject are collected into a builder, and updateExistingTopLevelObject
        // writes them over the existing row in one step. realmObject, the managed target found by
        // copyOrUpdate, is the return value.
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addBoolean(columnInfo.offlineModeColKey, mpesaTokenRealmProxySource.realmGet$offlineMode());
        builder.addBoolean(columnInfo.offlineModeFirstTimeEnablingColKey, mpesaTokenRealmProxySource.realmGet$offlineModeFirstTimeEnabling());
        final RealmList<UserOfflineModeRealm> userOfflineModeListList = mpesaTokenRealmProxySource.realmGet$userOfflineModeList();
        // Each list item is taken from the cache or passed to UserOfflineModeRealm copyOrUpdate
        // with update set to true, whatever flag the outer call had.
        if (userOfflineModeListList != null) {
            final RealmList<UserOfflineModeRealm> userOfflineModeList = new RealmList<UserOfflineModeRealm>();
            int index = 0;
            while (index < userOfflineModeListList.size()) {
                int i2 = cursor + 1;
                stackFrameSeed = i2 % 128;
                int i3 = i2 % 2;
                final UserOfflineModeRealm userOfflineModeListItem = userOfflineModeListList.get(index);
                final UserOfflineModeRealm cacheuserOfflineModeList = (UserOfflineModeRealm) cache.get(userOfflineModeListItem);
                if (cacheuserOfflineModeList != null) {
                    int i0 = stackFrameSeed + 17;
                    cursor = i0 % 128;
                    if (i0 % 2 != 0) {
                        userOfflineModeList.add(cacheuserOfflineModeList);
                        throw null;
                    }
                    userOfflineModeList.add(cacheuserOfflineModeList);
                } else {
                    userOfflineModeList.add(com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxy.UserOfflineModeRealmColumnInfo) realm.getSchema().getColumnInfo(UserOfflineModeRealm.class), userOfflineModeListItem, true, cache, flags));
                }
                index++;
                int i4 = cursor + 11;
                stackFrameSeed = i4 % 128;
                int i5 = i4 % 2;
            }
            builder.addObjectList(columnInfo.userOfflineModeListColKey, userOfflineModeList);
        } else {
            // A null source list is written as an empty list, which clears the stored links.
            builder.addObjectList(columnInfo.userOfflineModeListColKey, new RealmList<UserOfflineModeRealm>());
            int isorz = stackFrameSeed + 25;
            cursor = isorz % 128;
            int i2 = isorz % 2;
        }

        // The key is written back as well; it equals the key copyOrUpdate used to find this row.
        builder.addInteger(columnInfo.keyColKey, mpesaTokenRealmProxySource.realmGet$key());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        int i = 2 % 2;
        int iactivyi = stackFrameSeed + 45;
        cursor = iactivyi % 128;
        int i2 = iactivyi % 2;
        ProxyState<OfflineModeRealm> state = this.proxyState;
        if (i2 != 0) {
            int i3 = 73 / 0;
        }
        return state;
    }

    /**
     * Combines the realm path, table name and object key with multiplier 31, starting from 17 (17
     * × 31 = 527 is added below). For a null path and table name with object key 5, the result
     * starts at 527, and (527 × 31 + 0) × 31 + 5 gives 506452.
     */
    @Override
    public int hashCode() {
        int i = 2 % 2;
        int iactivyi = cursor + 47;
        stackFrameSeed = iactivyi % 128;
        String tableName;
        long rowIndex;
        int result;
        l1: {
            String realmName;
            if (iactivyi % 2 == 0) {
                realmName = proxyState.getRealm$realm().getPath();
                tableName = proxyState.getRow$realm().getTable().getName();
                rowIndex = proxyState.getRow$realm().getObjectKey();
                if (realmName == null) {
                    result = 0;
                    break l1;
                }
            } else {
                realmName = proxyState.getRealm$realm().getPath();
                tableName = proxyState.getRow$realm().getTable().getName();
                rowIndex = proxyState.getRow$realm().getObjectKey();
                if (realmName == null) {
                    result = 0;
                    break l1;
                }
            }
            result = realmName.hashCode();
            int i3 = stackFrameSeed + 47;
            cursor = i3 % 128;
            int i4 = i3 % 2;
        }
        int tableHash = tableName != null ? tableName.hashCode() : 0;
        result += 527;
        // The object key is folded to an int by XORing its high half into its low half. For
        // example, key 0x100000002 gives 1 ^ 0x100000002, whose low 32 bits are 3.
        int hash = (result * 31 + tableHash) * 31 + (int) (rowIndex >>> 32 ^ rowIndex);
        int itwof = stackFrameSeed + 63;
        cursor = itwof % 128;
        if (itwof % 2 != 0) {
            int i6 = 93 / 0;
        }
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        int i = 2 % 2;
        if (this == obj) {
            int iprp = cursor + 35;
            stackFrameSeed = iprp % 128;
            int i2 = iprp % 2;
            return true;
        }
        // Only another instance of this exact proxy class can be equal. It must share the realm
        // path, frozen state and version, then the table name and object key, so equal means the
        // same row in the same Realm snapshot.
        if (obj != null && getClass() == obj.getClass()) {
            com_dortatra_mpesa_orgstorage_model_OfflineModeRealmRealmProxy aOfflineModeRealm = (com_dortatra_mpesa_orgstorage_model_OfflineModeRealmRealmProxy) obj;
            BaseRealm thisRealm = proxyState.getRealm$realm();
            BaseRealm otherRealm = aOfflineModeRealm.proxyState.getRealm$realm();
            String path = thisRealm.getPath();
            String otherPath = otherRealm.getPath();
            if (path != null ? !path.equals(otherPath) : otherPath != null) {
                return false;
            }
            if (thisRealm.isFrozen() != otherRealm.isFrozen()) {
                return false;
            }
            // A live copy and a frozen copy, or two versions of the same row, compare unequal even
            // though they hash alike, which the hashCode contract allows.
            if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                int hbflh = stackFrameSeed + 69;
                cursor = hbflh % 128;
                int i2 = hbflh % 2;
                return false;
            }
            String tablePATH = proxyState.getRow$realm().getTable().getName();
            String otherTablePath = aOfflineModeRealm.proxyState.getRow$realm().getTable().getName();
            if (tablePATH != null) {
                int tablewspp = stackFrameSeed + 13;
                cursor = tablewspp % 128;
                int i2 = tablewspp % 2;
                if (!tablePATH.equals(otherTablePath)) {
                    return false;
                }
            } else if (otherTablePath != null) {
                return false;
            }
            if (proxyState.getRow$realm().getObjectKey() != aOfflineModeRealm.proxyState.getRow$realm().getObjectKey()) {
                int pbifl2local = stackFrameSeed + 33;
                cursor = pbifl2local % 128;
                int i2 = pbifl2local % 2;
                return false;
            }
            int alias_counter = cursor + 65;
            stackFrameSeed = alias_counter % 128;
            int i2 = alias_counter % 2;
            return true;
        }
        return false;
    }

    /**
     * Assigns the data that decodeString reads. It must run before any decodeString call, and the
     * static initializer calls it before schema building.
     */
    static void initStaticTables() {
        charTable = new char[]{};
        keySeed = -315438223673177135L;
    }

    /**
     * Erasure makes the cast unchecked, so any Throwable, checked or not, is thrown unchanged. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "OfflineModeRealm";
    }

    /**
     * Holds the four column keys of the OfflineModeRealm table for one schema. Proxies and the
     * static helpers read these keys for every row access.
     */
    static final class OfflineModeRealmColumnInfo extends ColumnInfo {
        private static int frameCursorA;
        private static int frameCursorB = 1;
        private static short[] shortTable;
        private static int coroutineSeed;
        private static int frameSeed = 1;
        /**
         * These seeds are read by decodeName while it works out lengths, table positions and
         * characters.
         */
        private static int keyOffset = -95737633;
        private static int valueOffset = -2129052428;
        private static int valuesOffset = -1532459097;
        private static byte[] byteTable = {};
        /**
         * The column keys are set by addColumnDetails in the schema constructor or copied from
         * another instance by copy.
         */
        long offlineModeColKey;
        long offlineModeFirstTimeEnablingColKey;
        long userOfflineModeListColKey;
        long keyColKey;

        OfflineModeRealmColumnInfo(final OsSchemaInfo schemaInfo) {
            // Allocates room for four columns, one per persisted property.
            super(4);
            // Each addColumnDetails call pairs a public field name with an internal name from
            // decodeName and returns that column's key from the object schema.
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OfflineModeRealm");
            short s = (short) (ViewConfiguration.getEdgeSlop() >> 16);
            int i = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 45;
            int i1 = -2068976536 - View.resolveSize(0, 0);
            byte b = (byte) (-50 - (ViewConfiguration.getPressedStateDuration() >> 16));
            int i2 = -1591979860 + View.resolveSizeAndState(0, 0, 0);
            Object[] offlineModeInternal = new Object[1];
            decodeName(s, i, i1, b, i2, offlineModeInternal);
            this.offlineModeColKey = addColumnDetails("offlineMode", ((String) offlineModeInternal[0]).intern(), objectSchemaInfo);
            long uptimeMillis = SystemClock.uptimeMillis();
            short s1 = (short) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
            float length = PointF.length(0.0F, 0.0F);
            int i3 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 45;
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int i4 = -2068976536 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            byte b1 = (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) - 35);
            int i5 = -1591979848 - View.resolveSize(0, 0);
            Object[] firstTimeInternal = new Object[1];
            decodeName(s1, i3, i4, b1, i5, firstTimeInternal);
            this.offlineModeFirstTimeEnablingColKey = addColumnDetails("offlineModeFirstTimeEnabling",
                    ((String) firstTimeInternal[0]).intern(), objectSchemaInfo);
            short s2 = (short) Color.blue(0);
            int i6 = -45 - (android.os.Process.myPid() >> 22);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int i7 = -2068976535 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            byte b2 = (byte) (86 - Color.green(0));
            int i8 = View.MeasureSpec.makeMeasureSpec(0, 0) - 1591979816;
            Object[] listInternal = new Object[1];
            decodeName(s2, i6, i7, b2, i8, listInternal);
            this.userOfflineModeListColKey = addColumnDetails("userOfflineModeList", ((String) listInternal[0]).intern(),
                    objectSchemaInfo);
            short s3 = (short) KeyEvent.normalizeMetaState(0);
            int i9 = KeyEvent.normalizeMetaState(0) - 45;
            int i10 = -2068976540 - KeyEvent.normalizeMetaState(0);
            byte b3 = (byte) ((ViewConfiguration.getEdgeSlop() >> 16) - 56);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int i11 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1591979795;
            Object[] pkPublic = new Object[1];
            decodeName(s3, i9, i10, b3, i11, pkPublic);
            // For the primary-key column, the public name comes from decodeName as well, and it is
            // interned before use.
            String decodedName = ((String) pkPublic[0]).intern();
            short s5 = (short) View.resolveSize(0, 0);
            int i12 = TextUtils.indexOf("", "", 0, 0) - 45;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int i13 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 2068976541;
            long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
            byte b4 = (byte) (-45 - (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1));
            double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int i14 = (convertQuartSecToDecDegrees1 > 0.0 ? 1 : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1)
                    - 1591979791;
            Object[] pkInternal = new Object[1];
            decodeName(s5, i12, i13, b4, i14, pkInternal);
            this.keyColKey = addColumnDetails(decodedName, ((String) pkInternal[0]).intern(), objectSchemaInfo);
        }

        /**
         * The base class copies its shared state with the requested mutability, and copy then
         * moves the four keys across.
         */
        OfflineModeRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean a) {
            int i = 2 % 2;
            // Returns a new instance that holds this one's keys, with the requested mutability.
            final OfflineModeRealmColumnInfo inf = new OfflineModeRealmColumnInfo(this, a);
            int intmfa0e5691 = frameSeed + 97;
            coroutineSeed = intmfa0e5691 % 128;
            int i2 = intmfa0e5691 % 2;
            return inf;
        }

        @Override
        public final void copy(ColumnInfo info1, ColumnInfo info2) {
            int i = 2 % 2;
            int intmf09dd4bd = coroutineSeed + 15;
            int i2 = frameSeed = intmf09dd4bd % 128;
            int i3 = intmf09dd4bd % 2;
            // Both arguments must be OfflineModeRealmColumnInfo instances, since any other
            // ColumnInfo fails these casts. All four keys are copied from src to dst.
            final OfflineModeRealmColumnInfo src = (OfflineModeRealmColumnInfo) info1;
            final OfflineModeRealmColumnInfo dst = (OfflineModeRealmColumnInfo) info2;
            dst.offlineModeColKey = src.offlineModeColKey;
            dst.offlineModeFirstTimeEnablingColKey = src.offlineModeFirstTimeEnablingColKey;
            dst.userOfflineModeListColKey = src.userOfflineModeListColKey;
            dst.keyColKey = src.keyColKey;
            int intmf2645f76 = i2 + 21;
            coroutineSeed = intmf2645f76 % 128;
            if (intmf2645f76 % 2 != 0) {
                int i5 = 50 / 0;
            }
        }

        // Builds a string from the byte or short table through reflectively resolved helpers.
        private static void decodeName(short delta, int lengthSeed, int charSeed, byte mask, int offset, Object[] result) {
            try {
                int i3 = 2 % 2;
                ByteDecodeState state = new ByteDecodeState();
                StringBuilder tail = new StringBuilder();
                // keyOffset is copied into a local before the first helper call, which combines it
                // with lengthSeed to produce the character count.
                int keySeed = keyOffset;
                Throwable error;
                l1: {
                    int count;
                    try {
                        Object[] args = new Object[2];
                        args[1] = keySeed;
                        args[0] = lengthSeed;
                        Object method = MethodCache.methods.get(-2112946726);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass((char) ((ViewConfiguration.getScrollDefaultDelay()
                                    >> 16) + 58720), 77 - (ViewConfiguration.getTouchSlop() >> 8),
                                    (byte) KeyEvent.getModifierMetaStateMask() + 14133))
                                    .getMethod("", int.class, int.class);
                            MethodCache.methods.put(-2112946726, method);
                        }
                        count = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break l1;
                    }
                    int flag;
                    // A count of -1 switches to table mode: flag becomes 1, and the count is then
                    // read from the byte table when one is present, or from shortTable otherwise.
                    if (count == -1) {
                        flag = 1;
                    } else {
                        flag = 0;
                    }
                    if (flag != 0) {
                        int i5 = frameCursorB + 23;
                        frameCursorA = i5 % 128;
                        if (i5 % 2 != 0) {
                            throw null;
                        }
                        byte[] bytes = byteTable;
                        if (bytes != null) {
                            int size = bytes.length;
                            byte[] converted = new byte[size];
                            for (int i6 = 0; i6 < size; i6++) {
                                int i7 = frameCursorA + 13;
                                frameCursorB = i7 % 128;
                                int i8 = i7 % 2;
                                byte b1 = bytes[i6];
                                byte byteValue;
                                try {
                                    Object[] args = {(int) b1};
                                    Object method = MethodCache.methods.get(-63910087);
                                    if (method == null) {
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        method = ((Class) MethodCache.loadClass((char) ((packedPositionForChild
                                                < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 37777),
                                                60 - TextUtils.lastIndexOf("", '0', 0),
                                                71766 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                                .getMethod("", int.class);
                                        MethodCache.methods.put(-63910087, method);
                                    }
                                    byteValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break l1;
                                }
                                converted[i6] = byteValue;
                            }
                            bytes = converted;
                        }
                        if (bytes != null) {
                            byte[] table = byteTable;
                            int valSeed = valuesOffset;
                            int tableIndex;
                            try {
                                Object[] args = new Object[2];
                                args[1] = valSeed;
                                args[0] = offset;
                                Object method = MethodCache.methods.get(-2112946726);
                                if (method == null) {
                                    char c = (char) (View.resolveSize(0, 0) + 58720);
                                    int i6 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 77;
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ((Class) MethodCache.loadClass(c, i6,
                                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 14132))
                                            .getMethod("", int.class, int.class);
                                    MethodCache.methods.put(-2112946726, method);
                                }
                                tableIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break l1;
                            }
                            count = (byte) ((byte) (int) (table[tableIndex] ^ 0x49ce085ffa4b28f3L)
                                    + (int) (keyOffset ^ 0x49ce085ffa4b28f3L));
                        } else {
                            count = (short) ((short) (int) (shortTable[offset
                                    + (int) (valuesOffset ^ 0x49ce085ffa4b28f3L)]
                                    ^ 0x49ce085ffa4b28f3L)
                                    + (int) (keyOffset ^ 0x49ce085ffa4b28f3L));
                            int i6 = frameCursorA + 109;
                            frameCursorB = i6 % 128;
                            int i7 = i6 % 2;
                        }
                    }
                    // With a positive count, state.position is set to the highest table index to
                    // read, and the loop below walks downward. A count that is not positive
                    // produces no characters.
                    if (count > 0) {
                        state.position = offset + count - 2
                                + (int) (valuesOffset ^ 0x49ce085ffa4b28f3L) + flag;
                        int valueSeed = valueOffset;
                        Object firstChunk;
                        try {
                            Object[] args = new Object[4];
                            args[3] = tail;
                            args[2] = valueSeed;
                            args[1] = charSeed;
                            args[0] = state;
                            Object method = MethodCache.methods.get(1541101638);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                char c = (char) ((globalActionKeyTimeout < 0L ? -1
                                        : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
                                int i5 = 58 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) MethodCache.loadClass(c, i5,
                                        63389 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                                        .getMethod("", Object.class, int.class, int.class, Object.class);
                                MethodCache.methods.put(1541101638, method);
                            }
                            // The first character comes from this helper, which must return a
                            // StringBuilder. state.current is appended to that builder and becomes
                            // state.previous for the next step.
                            firstChunk = ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break l1;
                        }
                        ((StringBuilder) firstChunk).append(state.current);
                        state.previous = state.current;
                        byte[] bytes = byteTable;
                        if (bytes != null) {
                            int i5 = frameCursorA + 55;
                            frameCursorB = i5 % 128;
                            int size;
                            byte[] converted;
                            if (i5 % 2 == 0) {
                                size = bytes.length;
                                converted = new byte[size];
                            } else {
                                size = bytes.length;
                                converted = new byte[size];
                            }
                            for (int i6 = 0; i6 < size; i6++) {
                                converted[i6] = (byte) (int) (bytes[i6] ^ 0x49ce085ffa4b28f3L);
                            }
                            bytes = converted;
                        }
                        int useBytes = bytes != null ? 1 : 0;
                        state.index = 1;
                        // Characters after the first are produced one per step from state.previous
                        // and the next table entry going down, combined with delta and mask, and
                        // appended to tail until index reaches count.
                        while (state.index < count) {
                            int i6 = frameCursorA;
                            int i7 = i6 + 33;
                            frameCursorB = i7 % 128;
                            if (i7 % 2 == 0) {
                                throw null;
                            }
                            if (useBytes != 0) {
                                i6 += 83;
                                frameCursorB = i6 % 128;
                                char c;
                                if (i6 % 2 == 0) {
                                    byte[] table = byteTable;
                                    int position = state.position;
                                    state.position = position % 1;
                                    byte b1 = (byte) (int) (table[position] % 5318197418285279475L);
                                    c = (char) (state.previous >> ((byte) (b1 << delta) ^ mask));
                                } else {
                                    byte b1 = (byte) (int) (byteTable[state.position--]
                                            ^ 0x49ce085ffa4b28f3L);
                                    c = (char) (state.previous + ((byte) (b1 + delta) ^ mask));
                                }
                                state.current = c;
                            } else {
                                short s1 = (short) (int) (shortTable[state.position--]
                                        ^ 0x49ce085ffa4b28f3L);
                                state.current = (char) (state.previous
                                        + ((short) (s1 + delta) ^ mask));
                            }
                            tail.append(state.current);
                            state.previous = state.current;
                            state.index++;
                        }
                    }
                    // Only tail's contents are returned in result[0]; the callers intern the
                    // string.
                    result[0] = tail.toString();
                    return;
                }
                // Unwraps reflective failures the same way decodeString does: the helper's cause
                // is rethrown when present, otherwise the failure itself.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
            throw (T) t;
        }
    }
}
