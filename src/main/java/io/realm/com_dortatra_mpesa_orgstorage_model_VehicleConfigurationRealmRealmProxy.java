/*
 * Binds VehicleConfigurationRealm objects to rows of a Realm table through a proxy subclass whose
 * ProxyState holds the Realm, the row and the construction flags. Each object has a string primary
 * key, three string lists and one list of links to VehiclePlateRegionsRealm. Static methods move
 * whole objects: copyOrUpdate chooses between copy and update, insert and insertOrUpdate write
 * rows through OsList, two JSON readers build or update objects, and createDetachedCopy makes
 * unmanaged copies down to a depth limit. Column keys come from the nested column-info class.
 * Field names are decoded at run time, so the static initializer fills the decoder tables before
 * it builds the schema.
 */
package io.realm;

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
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import codec.CipherState;
import codec.DecodeState;
import codec.ReflectCache;

import com.dortatra.mpesa.orgstorage.model.VehicleConfigurationRealm;
import com.dortatra.mpesa.orgstorage.model.VehiclePlateRegionsRealm;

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
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of one VehicleConfigurationRealm row. The getters and setters read and write the
 * row held in proxyState rather than the superclass fields. The list getters cache one RealmList
 * wrapper per field, so repeated calls on the same proxy return the same live view.
 */
public class com_dortatra_mpesa_orgstorage_model_VehicleConfigurationRealmRealmProxy extends VehicleConfigurationRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_VehicleConfigurationRealmRealmProxyInterface {

    /**
     * Together with useBytes, this flag selects which of the three input arrays decryptString
     * reads: bytes when useBytes is set, otherwise chars when this flag is set, otherwise ints.
     */
    private static boolean useChars;
    private static final String NO_ALIAS = "";
    /**
     * Tested before useChars, so when both are set, as initTables leaves them, decryptString reads
     * the byte array.
     */
    private static boolean useBytes;
    /**
     * Lookup table indexed by the adjusted input values. decryptString first passes each entry
     * through a reflected mapping and then reads from that mapped local copy, so this array itself
     * is never replaced.
     */
    private static char[] charTable;
    /**
     * Passed to a reflected call whose integer result decryptString subtracts from every output
     * character.
     */
    private static int charOffset;
    private static final byte[] encodedBytesB = {};
    private static final int seedE;
    /**
     * These two step counters are updated inside decryptString's loops but never feed into the
     * characters it produces.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    // Counters that drive the branch checks spread through this class.
    private static int flowCounterA;
    private static int flowCounterB;
    /**
     * Schema description for this class, built once when the class is initialized and returned by
     * getExpectedObjectSchemaInfo without being rebuilt.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for the current schema, taken from the object context in
     * realm$injectObjectContext. The accessors use them to address this row's columns.
     */
    private VehicleConfigurationRealmColumnInfo columnInfo;
    /**
     * Lazily created wrapper over one string-list column, built on the first realmGet$fuelTypes
     * call and reused afterwards. The setter does not reset it. It writes through a fresh OsList
     * on the same column, so the cached wrapper still sees the new contents.
     */
    private RealmList<String> fuelTypesRealmList;
    /**
     * Cached wrapper for realmGet$plateCodes, created on first use in the same way as the other
     * list caches.
     */
    private RealmList<String> plateCodesRealmList;
    /**
     * Cached wrapper over the link list, created from the row's model list on the first
     * realmGet$plateRegions call.
     */
    private RealmList<VehiclePlateRegionsRealm> plateRegionsRealmList;
    /**
     * Holds the Realm, the row, the default-value flag and the excluded field names for this
     * proxy. It stays null until realm$injectObjectContext runs, which is the only place it is
     * assigned.
     */
    private ProxyState<VehicleConfigurationRealm> proxyState;
    /**
     * Cached wrapper for realmGet$subsidizedPlateCodes, built on first use and reused afterwards.
     */
    private RealmList<String> subsidizedPlateCodesRealmList;

    static {
        // These assignments run before initTables and createExpectedObjectSchemaInfo. The counters
        // therefore have their starting values by the time the schema builder and decryptString
        // update them.
        seedE = 151;
        decodeCounterA = 0;
        decodeCounterB = 1;
        flowCounterA = 0;
        flowCounterB = 1;
        // Must run before createExpectedObjectSchemaInfo. That builder calls decryptString, which
        // reads charTable, charOffset, useBytes and useChars, and those are only set here.
        initTables();
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        int tick = flowCounterB + 93;
        flowCounterA = tick % 128;
        int parity = tick % 2;
    }

    /**
     * Marks the proxy as fully built, after which the setters no longer treat writes as
     * construction-time defaults. proxyState must already be set when this line runs. Only
     * realm$injectObjectContext assigns it, reading the context that callers such as
     * newProxyInstance place in BaseRealm.objectContext before constructing the proxy.
     */
    com_dortatra_mpesa_orgstorage_model_VehicleConfigurationRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row, column info and construction flags held in the
     * thread-local object context. Returns early when proxyState already exists, so a second call
     * keeps the first binding.
     */
    @Override
    public void realm$injectObjectContext() {
        int zero = 2 % 2;
        int tick = flowCounterA + 95;
        flowCounterB = tick % 128;
        if (tick % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local. It must therefore be set on this thread just before the
        // proxy is constructed and cleared afterwards, and the creating methods in this class do
        // exactly that around each constructor call.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VehicleConfigurationRealmColumnInfo) context.getColumnInfo();
        (this.proxyState = new ProxyState<>(this)).setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
        int endTick = flowCounterA + 59;
        flowCounterB = endTick % 128;
        int endParity = endTick % 2;
    }

    @Override
    public String realmGet$uuid() {
        int zero = 2 % 2;
        int tick = flowCounterA + 33;
        flowCounterB = tick % 128;
        int parity = tick % 2;
        // checkIfValid runs before the row is touched, so a read from a closed Realm or from the
        // wrong thread fails with Realm's own error instead of reading a stale row.
        this.proxyState.getRealm$realm().checkIfValid();
        // The primary key is read straight from the row on each call and is not cached on the
        // proxy.
        String uuid = this.proxyState.getRow$realm().getString(columnInfo.uuidColKey);
        int endTick = flowCounterB + 77;
        flowCounterA = endTick % 128;
        int endParity = endTick % 2;
        return uuid;
    }

    /**
     * The primary key can only be supplied while the object is being created. During construction
     * the call returns without writing, because the key is passed in when the row is created. Once
     * construction has finished, a call validates the Realm and then throws RealmException.
     */
    @Override
    public void realmSet$uuid(String value) {
        int zero = 2 % 2;
        int tick = flowCounterA + 55;
        flowCounterB = tick % 128;
        check: {
            if (tick % 2 == 0) {
                boolean underConstruction = proxyState.isUnderConstruction();
                int trap = 94 / 0;
                if (!underConstruction) {
                    break check;
                }
            } else if (!proxyState.isUnderConstruction()) {
                break check;
            }
            int innerTick = flowCounterA + 123;
            flowCounterB = innerTick % 128;
            if (innerTick % 2 == 0) {
                throw null;
            }
            return;
        }
        // Validity is checked first, so a closed Realm or a wrong thread reports that error rather
        // than the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    // Decodes an encoded string into out[0]; the character table is first mapped through a reflected helper.
    private static void decryptString(int shift, int[] ints, byte[] bytes, char[] chars, Object[] out) {
        try {
            int zero = 2 % 2;
            DecodeState state = new DecodeState();
            // Works on a local reference, so the mapped copy built below replaces only this call's
            // view of the table.
            char[] table = charTable;
            Throwable thrown;
            decode: {
                // When the table is null the mapping step is skipped, and the code goes straight
                // to computing the key from charOffset.
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    int index = 0;
                    while (index < length) {
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // Reflected helpers are looked up once and stored in
                            // ReflectCache.methods under a fixed integer key. Later characters and
                            // later calls reuse the same Method without resolving it again.
                            Object method = ReflectCache.methods.get(1383774819);
                            if (method == null) {
                                // On a cache miss, the owning class is resolved from three
                                // computed arguments and the method name is produced by
                                // decodeSegment. The Method is then cached.
                                char classKey = (char) (AndroidCharacter.getMirror('0') + 54590);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class type = (Class) ReflectCache.resolveClass(classKey,
                                        16 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                        1248 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                byte count = (byte) 0;
                                byte delta = count;
                                Object[] name = new Object[1];
                                decodeSegment(count, delta, delta, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectCache.methods.put(1383774819, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            thrown = caught;
                            break decode;
                        }
                        mapped[index] = charValue;
                        index++;
                        int tick = decodeCounterB + 37;
                        decodeCounterA = tick % 128;
                        int parity = tick % 2;
                    }
                    table = mapped;
                }
                // The subtraction key is not charOffset itself. It is whatever a second cached
                // reflected call returns when given charOffset.
                int offset = charOffset;
                int key;
                try {
                    Object[] args = {offset};
                    Object method = ReflectCache.methods.get(-1364280498);
                    if (method == null) {
                        method = ((Class) ReflectCache.resolveClass((char) (TextUtils.indexOf("",
                                '0', 0, 0) + 62496), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 99,
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 109591)).getMethod("", int.class);
                        ReflectCache.methods.put(-1364280498, method);
                    }
                    key = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    thrown = caught;
                    break decode;
                }
                // The byte input is tested first, so it wins whenever useBytes is set. Each output
                // char reads the input from the end backwards, adds shift to get a table index and
                // subtracts the key.
                if (!!useBytes) {
                    state.length = bytes.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        int tick = decodeCounterA + 107;
                        decodeCounterB = tick % 128;
                        int parity = tick % 2;
                        // Reads the input from the end. With three bytes, result[0] comes from
                        // bytes[2], result[1] from bytes[1] and result[2] from bytes[0], so the
                        // output is the reversed, table-mapped input.
                        result[state.index] = (char) (table[bytes[state.length - 1 - state.index] + shift] - key);
                        try {
                            // The loop body never increments state.index. Progress therefore
                            // depends on this reflected call updating the shared DecodeState it
                            // receives twice.
                            Object[] args = {state, state};
                            Object method = ReflectCache.methods.get(-1557063294);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectCache.resolveClass((char) (minVolume
                                        > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 91 - Gravity.getAbsoluteGravity(0, 0),
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 26209))
                                        .getMethod("", Object.class, Object.class);
                                ReflectCache.methods.put(-1557063294, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            thrown = caught;
                            break decode;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Used only when useBytes is false. It reads the input in the same reversed order,
                // but subtracts shift from each value before the table lookup instead of adding
                // it.
                if (useChars) {
                    state.length = chars.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        int tick = decodeCounterB + 3;
                        decodeCounterA = tick % 128;
                        int parity = tick % 2;
                        result[state.index] = (char) (table[chars[state.length - 1 - state.index] - shift] - key);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectCache.methods.get(-1557063294);
                            if (method == null) {
                                method = ((Class) ReflectCache.resolveClass((char) (ViewConfiguration.getDoubleTapTimeout()
                                        >> 16), 90 - ImageFormat.getBitsPerPixel(0),
                                        ExpandableListView.getPackedPositionType(0L) + 26209))
                                        .getMethod("", Object.class, Object.class);
                                ReflectCache.methods.put(-1557063294, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            thrown = caught;
                            break decode;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Fallback for when neither flag is set. It reads the int array in reverse,
                // subtracts shift from each entry, maps it through the table and then subtracts
                // the key.
                state.length = ints.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    int tick = decodeCounterA + 119;
                    decodeCounterB = tick % 128;
                    int nextIndex;
                    if (tick % 2 == 0) {
                        result[state.index] = (char) (table[ints[(state.length << 1) / state.index] + shift] - key);
                        nextIndex = state.index;
                    } else {
                        // Same reversed read as the other branches. The loop advances by one here
                        // because this path sets nextIndex itself.
                        result[state.index] = (char) (table[ints[state.length - 1 - state.index] - shift] - key);
                        nextIndex = state.index + 1;
                    }
                    state.index = nextIndex;
                }
                out[0] = new String(result);
                return;
            }
            // Rethrows the cause of a wrapped reflection failure, so callers see the exception
            // raised inside the helper rather than the wrapper around it.
            Throwable cause = thrown.getCause();
            if (cause != null) {
                throw cause;
            }
            throw thrown;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave this method even though it declares no throws
            // clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns a live RealmList over one of the row's string-list columns. It is created on the
     * first call and cached in plateCodesRealmList. checkIfValid runs before the cache is
     * consulted, so a closed Realm fails even when a cached list exists.
     */
    @Override
    public RealmList<String> realmGet$plateCodes() {
        int zero = 2 % 2;
        int tick = flowCounterA + 87;
        flowCounterB = tick % 128;
        int parity = tick % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        RealmList<String> plateCodesRealmList = this.plateCodesRealmList;
        if (plateCodesRealmList != null) {
            int cachedTick = flowCounterB + 19;
            flowCounterA = cachedTick % 128;
            if (cachedTick % 2 != 0) {
                throw null;
            }
            return plateCodesRealmList;
        }
        Class<String> elementType = String.class;
        // The column is opened as a STRING_LIST, which matches the element type of the three
        // string-list properties declared in createExpectedObjectSchemaInfo.
        OsList osList = this.proxyState.getRow$realm().getValueList(this.columnInfo.plateCodesColKey, RealmFieldType.STRING_LIST);
        // Assigning the field and the local in one expression means the next call takes the cached
        // branch and returns this same wrapper.
        RealmList<String> list = this.plateCodesRealmList = new RealmList<>(elementType, osList, this.proxyState.getRealm$realm());
        int endTick = flowCounterB + 65;
        flowCounterA = endTick % 128;
        int endParity = endTick % 2;
        return list;
    }

    /**
     * Replaces the whole list. During construction it returns without writing when defaults are
     * not accepted or when the decoded field name is in the exclude list. Otherwise it clears the
     * column and adds each element again in order, storing null elements as nulls. A null argument
     * leaves the column empty.
     */
    @Override
    public void realmSet$plateCodes(RealmList<java.lang.String> value) {
        int zero = 2 % 2;
        int tick = flowCounterA + 81;
        flowCounterB = tick % 128;
        int parity = tick % 2;
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                int skipTick = flowCounterA + 85;
                flowCounterB = skipTick % 128;
                if (skipTick % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }
            // Names in the exclude list belong to fields the caller supplies itself, as
            // createOrUpdateUsingJsonObject does for list fields present in its JSON. A
            // construction-time default must therefore not be written for them.
            List<String> names = this.proxyState.getExcludeFields$realm();
            Object[] fieldName = new Object[1];
            decryptString((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 127, null, new byte[]{}, null, fieldName);
            // intern() turns the decoded name into the canonical String instance for its text. The
            // contains check still compares with equals.
            if (names.contains(((String) fieldName[0]).intern())) {
                return;
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // A fresh OsList is opened on each call, so the write goes straight to the row and any
        // cached RealmList on the same column sees the change.
        OsList osList = this.proxyState.getRow$realm().getValueList(this.columnInfo.plateCodesColKey, RealmFieldType.STRING_LIST);
        // Clearing before adding gives replace semantics. A stored [A, B] set to [C] ends as [C],
        // and set to null ends empty.
        osList.removeAll();
        if (value == null) {
            return;
        }
        Iterator<String> iterator = value.iterator();
        while (iterator.hasNext()) {
            int loopTick = flowCounterB + 13;
            flowCounterA = loopTick % 128;
            int loopParity = loopTick % 2;
            String value1 = iterator.next();
            // Nulls are stored as nulls because the schema marks these list elements as not
            // required.
            if (value1 == null) {
                osList.addNull();
                continue;
            }
            osList.addString(value1);
        }
    }

    /**
     * Returns a cached live RealmList of linked VehiclePlateRegionsRealm objects, created from the
     * row's model list on first use. Unlike the string lists, it uses getModelList, which takes no
     * element type.
     */
    @Override
    public RealmList<VehiclePlateRegionsRealm> realmGet$plateRegions() {
        int zero = 2 % 2;
        int tick = flowCounterB + 115;
        flowCounterA = tick % 128;
        if (tick % 2 != 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            throw null;
        }
        // checkIfValid runs before the cached list is returned, so a closed Realm is reported even
        // when a wrapper already exists.
        this.proxyState.getRealm$realm().checkIfValid();
        RealmList<VehiclePlateRegionsRealm> plateRegionsRealmList = this.plateRegionsRealmList;
        if (plateRegionsRealmList != null) {
            int cachedTick = flowCounterB + 21;
            flowCounterA = cachedTick % 128;
            int cachedParity = cachedTick % 2;
            return plateRegionsRealmList;
        }
        Class<VehiclePlateRegionsRealm> elementType = VehiclePlateRegionsRealm.class;
        // The link column is read with getModelList, so the list refers to rows of the region
        // table by object key.
        OsList osList = this.proxyState.getRow$realm().getModelList(this.columnInfo.plateRegionsColKey);
        return this.plateRegionsRealmList = new RealmList<>(elementType, osList, this.proxyState.getRealm$realm());
    }

    /**
     * Writes the list of links. During construction, an unmanaged argument is first rebuilt from
     * managed objects, because a link column can only point at rows in this Realm. After that,
     * each element must pass checkValidObject and is stored by its object key.
     */
    @Override
    public void realmSet$plateRegions(RealmList<VehiclePlateRegionsRealm> value) {
        int zero = 2 % 2;
        int tick = flowCounterA + 93;
        flowCounterB = tick % 128;
        int parity = tick % 2;
        boolean underConstruction = this.proxyState.isUnderConstruction();
        // Shared index for the two write loops below. It starts at zero and is not reset between
        // them, because only one of the two loops runs.
        int i = 0;
        if (underConstruction) {
            int defaultTick = flowCounterB + 47;
            flowCounterA = defaultTick % 128;
            int defaultParity = defaultTick % 2;
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The exclude-list check mirrors the string-list setters. A field the caller supplies
            // explicitly is not overwritten by a construction-time default.
            List<String> names = this.proxyState.getExcludeFields$realm();
            int shift = ImageFormat.getBitsPerPixel(0) + 128;
            Object[] fieldName = new Object[1];
            decryptString(shift, null, new byte[]{}, null, fieldName);
            if (names.contains(((String) fieldName[0]).intern())) {
                return;
            }
            // Only unmanaged lists are converted. A managed list already consists of rows and is
            // written as it is.
            if (value != null && !value.isManaged()) {
                // The cast to Realm is needed because copyToRealmOrUpdate is available on Realm,
                // while proxyState holds a BaseRealm.
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                RealmList<VehiclePlateRegionsRealm> managedList = new RealmList<>();
                for (Iterator<VehiclePlateRegionsRealm> iterator = value.iterator(); iterator.hasNext();) {
                    VehiclePlateRegionsRealm item = iterator.next();
                    if (item != null) {
                        int itemTick = flowCounterB + 59;
                        flowCounterA = itemTick % 128;
                        if (itemTick % 2 != 0) {
                            boolean managed = RealmObject.isManaged(item);
                            int trap = 47 / 0;
                            if (!managed) {
                                managedList.add(realm.copyToRealmOrUpdate(item));
                                continue;
                            }
                        } else if (!RealmObject.isManaged(item)) {
                            // An unmanaged element is copied in with copyToRealmOrUpdate, so an
                            // element whose primary key already exists updates that row rather
                            // than duplicating it.
                            managedList.add(realm.copyToRealmOrUpdate(item));
                            continue;
                        }
                    }
                    // Managed elements and null elements are kept as they are.
                    managedList.add(item);
                }
                // The converted list replaces the argument, so the write below sees only managed
                // objects.
                value = managedList;
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // The link list is opened fresh from the row. Its current size decides which of the two
        // write strategies below is used.
        OsList osList = this.proxyState.getRow$realm().getModelList(this.columnInfo.plateRegionsColKey);
        // Equal sizes let the column be updated slot by slot with setRow instead of being cleared
        // and rebuilt. A list of 3 links set to 3 other objects has each index overwritten in
        // place.
        if (value != null && value.size() == osList.size()) {
            int size = value.size();
            for (; i < size; i++) {
                VehiclePlateRegionsRealm linkedObject = value.get(i);
                // checkValidObject rejects an element that is not a valid managed object or that
                // belongs to a different Realm, before its object key is read.
                this.proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // When the sizes differ or the argument is null, the column is cleared first. A null
            // argument then leaves it empty.
            osList.removeAll();
            if (value == null) {
                int nullTick = flowCounterB + 23;
                flowCounterA = nullTick % 128;
                if (nullTick % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }
            int size = value.size();
            while (i < size) {
                int rowTick = flowCounterB + 1;
                flowCounterA = rowTick % 128;
                if (rowTick % 2 != 0) {
                    VehiclePlateRegionsRealm linkedObject = value.get(i);
                    this.proxyState.checkValidObject(linkedObject);
                    osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                    i += 72;
                    continue;
                }
                VehiclePlateRegionsRealm linkedObject = value.get(i);
                // Each element is validated and then appended by object key, so the stored order
                // follows the argument's order.
                this.proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                i++;
            }
        }
    }

    /**
     * Same lazy, cached wrapper as realmGet$plateCodes, over a different string-list column.
     */
    @Override
    public RealmList<String> realmGet$fuelTypes() {
        int zero = 2 % 2;
        int tick = flowCounterA + 43;
        flowCounterB = tick % 128;
        if (tick % 2 == 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            ((Object) null).hashCode();
            throw null;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        RealmList<String> fuelTypesRealmList = this.fuelTypesRealmList;
        if (fuelTypesRealmList != null) {
            int cachedTick = flowCounterB + 9;
            flowCounterA = cachedTick % 128;
            if (cachedTick % 2 != 0) {
                int trap = 33 / 0;
            }
            return fuelTypesRealmList;
        }
        Class<String> elementType = String.class;
        // The column is opened as a STRING_LIST, the element type the schema declares for this
        // field's list properties.
        OsList osList = this.proxyState.getRow$realm().getValueList(this.columnInfo.fuelTypesColKey, RealmFieldType.STRING_LIST);
        return this.fuelTypesRealmList = new RealmList<>(elementType, osList, this.proxyState.getRealm$realm());
    }

    /**
     * Same replace rules as realmSet$plateCodes. During construction, the write is dropped when
     * defaults are not accepted or the decoded name is excluded. Otherwise the column is cleared
     * and every element is added again, and a null argument leaves it empty.
     */
    @Override
    public void realmSet$fuelTypes(RealmList<java.lang.String> value) {
        int zero = 2 % 2;
        int tick = flowCounterA + 19;
        flowCounterB = tick % 128;
        check: {
            if (tick % 2 == 0) {
                boolean underConstruction = proxyState.isUnderConstruction();
                int trap = 33 / 0;
                if (!underConstruction) {
                    break check;
                }
            } else if (!proxyState.isUnderConstruction()) {
                break check;
            }
            int defaultTick = flowCounterA + 111;
            flowCounterB = defaultTick % 128;
            if (defaultTick % 2 == 0) {
                boolean acceptDefault = this.proxyState.getAcceptDefaultValue$realm();
                int trap = 73 / 0;
                if (!acceptDefault) {
                    return;
                }
            } else if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The exclude list comes from the object context that was set when the proxy was
            // created.
            List<String> names = this.proxyState.getExcludeFields$realm();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int shift = 128 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            Object[] fieldName = new Object[1];
            decryptString(shift, null, new byte[]{}, null, fieldName);
            if (names.contains(((String) fieldName[0]).intern())) {
                return;
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // The write goes through a fresh OsList on the row, not through the cached
        // fuelTypesRealmList.
        OsList osList = this.proxyState.getRow$realm().getValueList(this.columnInfo.fuelTypesColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Elements are added in iteration order, and nulls are kept as null entries.
        for (Iterator<String> iterator = value.iterator(); iterator.hasNext();) {
            String value1 = iterator.next();
            if (value1 == null) {
                osList.addNull();
                continue;
            }
            osList.addString(value1);
            int loopTick = flowCounterB + 65;
            flowCounterA = loopTick % 128;
            int loopParity = loopTick % 2;
        }
    }

    /**
     * Same lazy, cached wrapper as the other string-list getters, over the third string-list
     * column.
     */
    @Override
    public RealmList<String> realmGet$subsidizedPlateCodes() {
        int zero = 2 % 2;
        int tick = flowCounterB + 83;
        flowCounterA = tick % 128;
        RealmList<String> subsidizedPlateCodesRealmList;
        if (tick % 2 != 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            subsidizedPlateCodesRealmList = this.subsidizedPlateCodesRealmList;
            int trap = 8 / 0;
            if (subsidizedPlateCodesRealmList != null) {
                return subsidizedPlateCodesRealmList;
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            subsidizedPlateCodesRealmList = this.subsidizedPlateCodesRealmList;
            if (subsidizedPlateCodesRealmList != null) {
                return subsidizedPlateCodesRealmList;
            }
        }
        Class<String> elementType = String.class;
        // The column is opened as a STRING_LIST and wrapped with the proxy's Realm. The wrapper is
        // stored in the field so later calls reuse it.
        OsList osList = this.proxyState.getRow$realm().getValueList(this.columnInfo.subsidizedPlateCodesColKey, RealmFieldType.STRING_LIST);
        RealmList<String> list = this.subsidizedPlateCodesRealmList = new RealmList<>(elementType, osList, this.proxyState.getRealm$realm());
        int endTick = flowCounterA + 123;
        flowCounterB = endTick % 128;
        int endParity = endTick % 2;
        return list;
    }

    /**
     * Same replace rules as the other string-list setters: construction-time writes are filtered
     * by the default flag and the exclude list, and later writes clear the column and add the new
     * elements.
     */
    @Override
    public void realmSet$subsidizedPlateCodes(RealmList<java.lang.String> value) {
        int zero = 2 % 2;
        int tick = flowCounterA + 59;
        flowCounterB = tick % 128;
        check: {
            if (tick % 2 == 0) {
                boolean underConstruction = proxyState.isUnderConstruction();
                int trap = 41 / 0;
                if (!underConstruction) {
                    break check;
                }
            } else if (!proxyState.isUnderConstruction()) {
                break check;
            }
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                int skipTick = flowCounterB + 35;
                flowCounterA = skipTick % 128;
                int skipParity = skipTick % 2;
                return;
            }
            List<String> names = this.proxyState.getExcludeFields$realm();
            Object[] fieldName = new Object[1];
            decryptString((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 127, null, new byte[]{}, null, fieldName);
            if (names.contains(((String) fieldName[0]).intern())) {
                return;
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // A fresh OsList on the row is cleared before any element is added, so the result never
        // keeps elements from the old contents.
        OsList osList = this.proxyState.getRow$realm().getValueList(this.columnInfo.subsidizedPlateCodesColKey, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Iterator<String> iterator = value.iterator(); iterator.hasNext();) {
            String value1 = iterator.next();
            if (value1 == null) {
                osList.addNull();
                int nullTick = flowCounterA + 125;
                flowCounterB = nullTick % 128;
                int nullParity = nullTick % 2;
                continue;
            }
            osList.addString(value1);
        }
        int endTick = flowCounterB + 49;
        flowCounterA = endTick % 128;
        if (endTick % 2 != 0) {
            int trap = 59 / 0;
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        int zero = 2 % 2;
        // Describes the stored class: internal name VehicleConfigurationRealm, not embedded, room
        // for five persisted properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "VehicleConfigurationRealm", false, 5,
                0);
        Object[] publicNameOut = new Object[1];
        decryptString((ViewConfiguration.getPressedStateDuration() >> 16) + 127, null, new byte[]{}, null, publicNameOut);
        // Property names are decoded at run time, so this builder depends on initTables having run
        // first.
        String publicName = ((String) publicNameOut[0]).intern();
        Object[] primaryKeyOut = new Object[1];
        decryptString(127 - TextUtils.getTrimmedLength(""), null, new byte[]{}, null, primaryKeyOut);
        // A string property flagged as primary key, not indexed and required, in the library's
        // argument order. The rest of the class treats uuidColKey as this primary key for lookups.
        builder.addPersistedProperty(publicName, ((String) primaryKeyOut[0]).intern(), RealmFieldType.STRING, true, false, true);
        Object[] listOut = new Object[1];
        decryptString((ViewConfiguration.getPressedStateDuration() >> 16) + 127, null, new byte[]{}, null, listOut);
        // A string list whose elements are not required, so null entries may be stored, as the
        // setters and insert methods do.
        builder.addPersistedValueListProperty("", ((String) listOut[0]).intern(), RealmFieldType.STRING_LIST, false);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int linkShift = 127 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] linkOut = new Object[1];
        decryptString(linkShift, null, new byte[]{}, null, linkOut);
        // A list of links whose target class is VehiclePlateRegionsRealm. The linked objects live
        // in their own table and are referenced by object key.
        builder.addPersistedLinkProperty("", ((String) linkOut[0]).intern(), RealmFieldType.LIST,
                "VehiclePlateRegionsRealm");
        Object[] secondListOut = new Object[1];
        decryptString(KeyEvent.getDeadChar(0, 0) + 127, null, new byte[]{}, null, secondListOut);
        // A second string list with nullable elements. Its name is decoded in the same way as the
        // others.
        builder.addPersistedValueListProperty("", ((String) secondListOut[0]).intern(), RealmFieldType.STRING_LIST, false);
        Object[] thirdListOut = new Object[1];
        decryptString((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 127, null, new byte[]{}, null, thirdListOut);
        // The third string list. Together with the key and the link list it fills the five
        // properties the builder was sized for.
        builder.addPersistedValueListProperty("", ((String) thirdListOut[0]).intern(), RealmFieldType.STRING_LIST, false);
        // build() fixes the property set. The result is stored once in expectedObjectSchemaInfo.
        OsObjectSchemaInfo info = builder.build();
        int endTick = flowCounterA + 47;
        flowCounterB = endTick % 128;
        int endParity = endTick % 2;
        return info;
    }

    /**
     * Returns the description built in the static initializer rather than building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        int zero = 2 % 2;
        int counter = flowCounterA;
        int tick = counter + 67;
        flowCounterB = tick % 128;
        if (tick % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        OsObjectSchemaInfo info = expectedObjectSchemaInfo;
        counter += 105;
        flowCounterB = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return info;
    }

    /**
     * Resolves this class's column keys against the given schema, through the nested column-info
     * constructor.
     */
    public static VehicleConfigurationRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        int zero = 2 % 2;
        VehicleConfigurationRealmColumnInfo columnInfo = new VehicleConfigurationRealmColumnInfo(schemaInfo);
        int tick = flowCounterA + 27;
        flowCounterB = tick % 128;
        if (tick % 2 == 0) {
            throw null;
        }
        return columnInfo;
    }

    /**
     * Returns the same text as ClassNameHelper.INTERNAL_CLASS_NAME and the internal name given to
     * the schema builder.
     */
    public static String getSimpleClassName() {
        int zero = 2 % 2;
        int tick = flowCounterA + 41;
        int next = flowCounterB = tick % 128;
        int parity = tick % 2;
        int endTick = next + 117;
        flowCounterA = endTick % 128;
        int endParity = endTick % 2;
        return "VehicleConfigurationRealm";
    }

    /**
     * Creates or updates one object from a JSONObject. With update set, it first looks for a row
     * whose primary key equals the JSON value and binds a proxy to it. If no proxy was bound, it
     * creates a new object with the JSON key, excluding list fields present in the JSON from
     * defaults. The lists are then filled from the JSON, and nested plate regions are created or
     * updated with the same update flag.
     */
    public static VehicleConfigurationRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        int zero = 2 % 2;
        Object[] primaryKeyOut = new Object[1];
        decryptString((ViewConfiguration.getTapTimeout() >> 16) + 127, null, new byte[]{}, null, primaryKeyOut);
        // The primary-key name is decoded once and used below for the lookup, the presence check
        // and the creation call.
        String primaryKeyField = ((String) primaryKeyOut[0]).intern();
        Object[] regionsOut = new Object[1];
        decryptString((ViewConfiguration.getFadingEdgeLength() >> 16) + 127, null, new byte[]{}, null, regionsOut);
        // The link-list name is kept in a local because it is used three times: for the exclude
        // list, the has check and reading the array.
        String regionsField = ((String) regionsOut[0]).intern();
        // Capacity 4 matches the four list fields that can be added to the exclude list.
        final List<String> excludeFields = new ArrayList<>(4);
        com_dortatra_mpesa_orgstorage_model_VehicleConfigurationRealmRealmProxy obj;
        if (update) {
            int tick = flowCounterB + 93;
            flowCounterA = tick % 128;
            Table table;
            long pkColumnKey;
            long rowIndex;
            if (tick % 2 != 0) {
                table = realm.getTable(VehicleConfigurationRealm.class);
                pkColumnKey = ((VehicleConfigurationRealmColumnInfo) realm.getSchema()
                        .getColumnInfo(VehicleConfigurationRealm.class)).uuidColKey;
                boolean primaryKeyIsNull = json.isNull(primaryKeyField);
                int trap = 84 / 0;
                if (!!primaryKeyIsNull) {
                    rowIndex = -1L;
                } else {
                    rowIndex = table.findFirstString(pkColumnKey, json.getString(primaryKeyField));
                }
            } else {
                table = realm.getTable(VehicleConfigurationRealm.class);
                pkColumnKey = ((VehicleConfigurationRealmColumnInfo) realm.getSchema()
                        .getColumnInfo(VehicleConfigurationRealm.class)).uuidColKey;
                // A JSON null primary key is never searched for. With update set, it therefore
                // always leads to creating a new object with a null key.
                if (json.isNull(primaryKeyField)) {
                    rowIndex = -1L;
                } else {
                    rowIndex = table.findFirstString(pkColumnKey, json.getString(primaryKeyField));
                }
            }
            // A row index of -1 means no row matched, so no proxy is bound here and one is created
            // below instead.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false because the row already exists, so binding it
                    // must not write defaults into its fields.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex),
                            realm.getSchema().getColumnInfo(VehicleConfigurationRealm.class), false,
                            Collections.emptyList());
                    obj = new com_dortatra_mpesa_orgstorage_model_VehicleConfigurationRealmRealmProxy();
                } finally {
                    // The context is cleared in finally, so a failed construction does not leave a
                    // stale row for the next proxy built on this thread.
                    objectContext.clear();
                }
            } else {
                obj = null;
            }
        } else {
            obj = null;
        }
        // Each list field present in the JSON goes into excludeFields, so construction-time
        // defaults skip it. The JSON values are written after the object exists.
        if (obj == null) {
            Object[] firstCheckOut = new Object[1];
            decryptString((ViewConfiguration.getWindowTouchSlop() >> 8) + 127, null, new byte[]{}, null, firstCheckOut);
            if (json.has(((String) firstCheckOut[0]).intern())) {
                int hasTick = flowCounterA + 33;
                flowCounterB = hasTick % 128;
                int hasParity = hasTick % 2;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int addShift = 128 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                Object[] addOut = new Object[1];
                decryptString(addShift, null, new byte[]{}, null, addOut);
                excludeFields.add(((String) addOut[0]).intern());
            }
            // The link-list name is added directly, using the same decoded string that later reads
            // the JSON array.
            if (!!json.has(regionsField)) {
                excludeFields.add(regionsField);
            }
            Object[] secondCheckOut = new Object[1];
            decryptString(Gravity.getAbsoluteGravity(0, 0) + 127, null, new byte[]{}, null, secondCheckOut);
            if (json.has(((String) secondCheckOut[0]).intern())) {
                int hasTick = flowCounterA + 9;
                flowCounterB = hasTick % 128;
                Object name;
                if (hasTick % 2 == 0) {
                    int addShift = 41 / TextUtils.indexOf("", "", 1, 0);
                    Object[] addOut = new Object[1];
                    decryptString(addShift, null, new byte[]{}, null, addOut);
                    name = addOut[0];
                } else {
                    int addShift = TextUtils.indexOf("", "", 0, 0) + 127;
                    Object[] addOut = new Object[1];
                    decryptString(addShift, null, new byte[]{}, null, addOut);
                    name = addOut[0];
                }
                excludeFields.add(((String) name).intern());
            }
            Object[] thirdCheckOut = new Object[1];
            decryptString(127 - (ViewConfiguration.getTouchSlop() >> 8), null, new byte[]{}, null, thirdCheckOut);
            if (json.has(((String) thirdCheckOut[0]).intern())) {
                Object[] addOut = new Object[1];
                decryptString(127 - ExpandableListView.getPackedPositionGroup(0L), null, new byte[]{}, null, addOut);
                excludeFields.add(((String) addOut[0]).intern());
            }
            // A missing primary key is an error, while a key that is present with a null value is
            // accepted and creates an object with a null key.
            if (!json.has(primaryKeyField)) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
            }
            if (json.isNull(primaryKeyField)) {
                // The third argument asks for default values, and fields named in excludeFields
                // are left out of them.
                obj = (com_dortatra_mpesa_orgstorage_model_VehicleConfigurationRealmRealmProxy) realm.createObjectInternal(VehicleConfigurationRealm.class,
                        null, true, excludeFields);
            } else {
                obj = (com_dortatra_mpesa_orgstorage_model_VehicleConfigurationRealmRealmProxy) realm.createObjectInternal(VehicleConfigurationRealm.class,
                        json.getString(primaryKeyField), true, excludeFields);
            }
        }
        // From here obj is either the existing bound proxy or the newly created one, and both are
        // written the same way.
        final com_dortatra_mpesa_orgstorage_model_VehicleConfigurationRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_VehicleConfigurationRealmRealmProxyInterface) obj;
        RealmList<String> plateCodes = objProxy.realmGet$plateCodes();
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int codesShift = 127 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        Object[] codesOut = new Object[1];
        decryptString(codesShift, null, new byte[]{}, null, codesOut);
        // ProxyUtils copies the JSON array for this field into the managed list returned by the
        // getter.
        ProxyUtils.setRealmListWithJsonObject(realm, plateCodes, json, ((String) codesOut[0]).intern(), update);
        if (json.has(regionsField)) {
            int regionsTick = flowCounterA + 45;
            flowCounterB = regionsTick % 128;
            if (regionsTick % 2 == 0) {
                json.isNull(regionsField);
                ((Object) null).hashCode();
                throw null;
            }
            // A JSON null clears the link list through the setter. An array replaces the contents,
            // with each element created or updated as its own object and then linked in array
            // order.
            if (json.isNull(regionsField)) {
                objProxy.realmSet$plateRegions(null);
            } else {
                // Clearing first means the JSON array replaces the existing links rather than
                // being appended to them.
                objProxy.realmGet$plateRegions().clear();
                JSONArray array = json.getJSONArray(regionsField);
                int i = 0;
                while (i < array.length()) {
                    // Each nested object goes through the region proxy's own JSON reader with the
                    // same update flag, so an existing region with a matching key can be updated
                    // rather than duplicated.
                    VehiclePlateRegionsRealm item = com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                            array.getJSONObject(i), update);
                    objProxy.realmGet$plateRegions().add(item);
                    i++;
                    int itemTick = flowCounterA + 35;
                    flowCounterB = itemTick % 128;
                    int itemParity = itemTick % 2;
                }
            }
        }
        // The getter returns the managed list, so ProxyUtils writes straight into the row.
        RealmList<String> fuelTypes = objProxy.realmGet$fuelTypes();
        float minVolume = AudioTrack.getMinVolume();
        int fuelShift = 127 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] fuelOut = new Object[1];
        decryptString(fuelShift, null, new byte[]{}, null, fuelOut);
        ProxyUtils.setRealmListWithJsonObject(realm, fuelTypes, json, ((String) fuelOut[0]).intern(), update);
        // The third string list is filled last. None of the list writes depends on the order of
        // the others.
        RealmList<String> subsidizedPlateCodes = objProxy.realmGet$subsidizedPlateCodes();
        Object[] subsidizedOut = new Object[1];
        decryptString(View.combineMeasuredStates(0, 0) + 127, null, new byte[]{}, null, subsidizedOut);
        ProxyUtils.setRealmListWithJsonObject(realm, subsidizedPlateCodes, json, ((String) subsidizedOut[0]).intern(), update);
        return obj;
    }

    /**
     * Reads one object from a JSON stream into an unmanaged VehicleConfigurationRealm, then stores
     * it with copyToRealmOrUpdate, so a row with the same primary key is updated rather than
     * duplicated. Names that match no field are skipped. The stream must contain the primary key,
     * possibly as null, or IllegalArgumentException is thrown after the whole object has been
     * read.
     */
    public static VehicleConfigurationRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        int zero = 2 % 2;
        final VehicleConfigurationRealm obj;
        // The object's runtime class is the plain model, so the setters called below are the
        // model's own. They fill ordinary fields, and none of the proxy's construction or exclude
        // rules apply.
        VehicleConfigurationRealm unmanaged = obj = new VehicleConfigurationRealm();
        final com_dortatra_mpesa_orgstorage_model_VehicleConfigurationRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_VehicleConfigurationRealmRealmProxyInterface) obj;
        // Reading starts with the opening brace, and the loop runs until the matching close,
        // consuming one name and its value on each pass.
        reader.beginObject();
        boolean uuidFound = false;
        while (reader.hasNext()) {
            int tick = flowCounterB + 111;
            flowCounterA = tick % 128;
            String name;
            notPrimaryKey: {
                if (tick % 2 != 0) {
                    name = reader.nextName();
                    Object[] primaryKeyOut = new Object[1];
                    decryptString(42 >> Color.green(1), null, new byte[]{}, null, primaryKeyOut);
                    if (!name.equals(((String) primaryKeyOut[0]).intern())) {
                        break notPrimaryKey;
                    }
                } else {
                    name = reader.nextName();
                    Object[] primaryKeyOut = new Object[1];
                    decryptString(Color.green(0) + 127, null, new byte[]{}, null, primaryKeyOut);
                    if (!name.equals(((String) primaryKeyOut[0]).intern())) {
                        break notPrimaryKey;
                    }
                }
                // peek is checked first, because nextString fails on a JSON null. A null is
                // consumed with skipValue and stored as a null key.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$uuid(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$uuid(null);
                }
                int foundTick = flowCounterB + 59;
                flowCounterA = foundTick % 128;
                int foundParity = foundTick % 2;
                // Recorded so the check after the loop can insist that the key appeared.
                uuidFound = true;
                continue;
            }
            Object[] codesOut = new Object[1];
            decryptString(127 - (ViewConfiguration.getKeyRepeatDelay() >> 16), null, new byte[]{}, null, codesOut);
            if (name.equals(((String) codesOut[0]).intern())) {
                // ProxyUtils reads the whole JSON array for this field from the stream and returns
                // a list, which replaces the field's list.
                objProxy.realmSet$plateCodes(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
                continue;
            }
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int regionsShift = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 126;
            Object[] regionsOut = new Object[1];
            decryptString(regionsShift, null, new byte[]{}, null, regionsOut);
            if (name.equals(((String) regionsOut[0]).intern())) {
                if (reader.peek() == JsonToken.NULL) {
                    int nullTick = flowCounterA + 107;
                    flowCounterB = nullTick % 128;
                    if (nullTick % 2 == 0) {
                        reader.skipValue();
                        objProxy.realmSet$plateRegions(null);
                        throw null;
                    }
                    reader.skipValue();
                    objProxy.realmSet$plateRegions(null);
                    continue;
                }
                // An array replaces the list with a fresh unmanaged one and appends each element
                // as returned by the region proxy's stream reader, in stream order.
                objProxy.realmSet$plateRegions(new RealmList<>());
                reader.beginArray();
                while (reader.hasNext()) {
                    VehiclePlateRegionsRealm item = com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxy.createUsingJsonStream(realm,
                            reader);
                    objProxy.realmGet$plateRegions().add(item);
                }
                // endArray must match beginArray before the next field name can be read.
                reader.endArray();
                continue;
            }
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int fuelShift = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 128;
            Object[] fuelOut = new Object[1];
            decryptString(fuelShift, null, new byte[]{}, null, fuelOut);
            if (name.equals(((String) fuelOut[0]).intern())) {
                objProxy.realmSet$fuelTypes(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
                continue;
            }
            Object[] subsidizedOut = new Object[1];
            decryptString(126 - TextUtils.indexOf("", '0'), null, new byte[]{}, null, subsidizedOut);
            if (name.equals(((String) subsidizedOut[0]).intern())) {
                objProxy.realmSet$subsidizedPlateCodes(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
                continue;
            }
            // Unknown names are skipped along with their whole value, including nested objects and
            // arrays.
            reader.skipValue();
        }
        // endObject consumes the closing brace, leaving the reader just past this object for the
        // caller.
        reader.endObject();
        // The primary-key check happens only after the object has been fully read, so a missing
        // key is reported with the stream already past the object.
        if (!uuidFound) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
        }
        // The unmanaged object is copied in, and its primary key decides between inserting a new
        // row and updating an existing one.
        return realm.copyToRealmOrUpdate(unmanaged);
    }

    /**
     * Wraps an existing row in a new proxy. acceptDefaultValue false and an empty exclude list
     * mean construction never applies defaults to a row that already holds data.
     */
    static com_dortatra_mpesa_orgstorage_model_VehicleConfigurationRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        int zero = 2 % 2;
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The Realm, row and column info must be in place while the proxy is constructed, because
        // realm$injectObjectContext reads them and is the only place proxyState is assigned.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(VehicleConfigurationRealm.class), false,
                Collections.emptyList());
        com_dortatra_mpesa_orgstorage_model_VehicleConfigurationRealmRealmProxy proxyObject = new com_dortatra_mpesa_orgstorage_model_VehicleConfigurationRealmRealmProxy();
        // Cleared right after construction, so the next proxy created on this thread cannot pick
        // up this row.
        objectContext.clear();
        int tick = flowCounterA + 93;
        flowCounterB = tick % 128;
        int parity = tick % 2;
        return proxyObject;
    }

    /**
     * Entry point for copying an object into a Realm. A live proxy whose Realm has the same path
     * is returned as it is, and one owned by another thread is rejected. The cache, keyed by
     * source object, keeps the same object from being copied twice in one operation. With update
     * set and a row found by primary key, that row is wrapped, cached and overwritten by update.
     * Without update, copy builds a new row.
     */
    public static VehicleConfigurationRealm copyOrUpdate(Realm realm, VehicleConfigurationRealmColumnInfo columnInfo,
            VehicleConfigurationRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int zero = 2 % 2;
        int tick = flowCounterA + 31;
        flowCounterB = tick % 128;
        int parity = tick % 2;
        // Frozen proxies skip this shortcut and are handled like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxyObject = (RealmObjectProxy) object;
            if (proxyObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxyObject.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so an object from another thread is
                // rejected even when both Realms use the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results for one copy operation, so shared
        // or cyclic links resolve to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VehicleConfigurationRealm) cachedRealmObject;
        }
        com_dortatra_mpesa_orgstorage_model_VehicleConfigurationRealmRealmProxy realmObject = null;
        boolean canUpdate;
        if (!!update) {
            Table table = realm.getTable(VehicleConfigurationRealm.class);
            // Looks the object up by its primary key. findFirstString returns -1 when no row has
            // this uuid.
            long rowIndex = table.findFirstString(columnInfo.uuidColKey,
                    ((com_dortatra_mpesa_orgstorage_model_VehicleConfigurationRealmRealmProxyInterface) object)
                    .realmGet$uuid());
            if (rowIndex == -1L) {
                int missTick = flowCounterB + 81;
                flowCounterA = missTick % 128;
                canUpdate = missTick % 2 != 0;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new com_dortatra_mpesa_orgstorage_model_VehicleConfigurationRealmRealmProxy();
                    // The cache entry is added before update runs, so nested objects that link
                    // back to this one reuse it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
                canUpdate = update;
            }
        } else {
            // Without update no lookup happens, so the object goes to copy and gets a new row.
            canUpdate = update;
        }
        return !canUpdate ? copy(realm, columnInfo, object, update, cache, flags) : update(realm, columnInfo, realmObject, object, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged object. The primary key and the three string lists go
     * into an OsObjectBuilder in one step. The link list is filled afterwards, because its
     * elements may need copying themselves and may refer back to this object through the cache.
     */
    public static VehicleConfigurationRealm copy(Realm realm, VehicleConfigurationRealmColumnInfo columnInfo,
            VehicleConfigurationRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int zero = 2 % 2;
        int tick = flowCounterA + 107;
        flowCounterB = tick % 128;
        int parity = tick % 2;
        // A source already copied in this operation returns its existing managed copy, so an
        // object reached twice gets one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            VehicleConfigurationRealm cached = (VehicleConfigurationRealm) cachedRealmObject;
            int cachedTick = flowCounterB + 93;
            flowCounterA = cachedTick % 128;
            int cachedParity = cachedTick % 2;
            return cached;
        }
        com_dortatra_mpesa_orgstorage_model_VehicleConfigurationRealmRealmProxyInterface unmanagedSource = (com_dortatra_mpesa_orgstorage_model_VehicleConfigurationRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(VehicleConfigurationRealm.class);
        // flags are passed to the builder, so import options apply to the values written in this
        // step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.uuidColKey, unmanagedSource.realmGet$uuid());
        builder.addStringList(columnInfo.plateCodesColKey, unmanagedSource.realmGet$plateCodes());
        builder.addStringList(columnInfo.fuelTypesColKey, unmanagedSource.realmGet$fuelTypes());
        builder.addStringList(columnInfo.subsidizedPlateCodesColKey, unmanagedSource.realmGet$subsidizedPlateCodes());
        // createNewObject inserts the row, and newProxyInstance wraps it in a proxy bound to that
        // row.
        com_dortatra_mpesa_orgstorage_model_VehicleConfigurationRealmRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        ((Map) cache).put(newObject, managedCopy);
        RealmList<VehiclePlateRegionsRealm> plateRegionsList = unmanagedSource.realmGet$plateRegions();
        if (plateRegionsList != null) {
            int regionsTick = flowCounterB + 35;
            flowCounterA = regionsTick % 128;
            AbstractCollection plateRegionsRealmList;
            if (regionsTick % 2 != 0) {
                plateRegionsRealmList = managedCopy.realmGet$plateRegions();
            } else {
                plateRegionsRealmList = managedCopy.realmGet$plateRegions();
            }
            // The new row's link list is cleared and refilled in source order. Each element comes
            // from the cache if it was already copied, or is copied by the region proxy's
            // copyOrUpdate with the same update flag and cache.
            plateRegionsRealmList.clear();
            for (int i = 0; i < plateRegionsList.size(); i++) {
                VehiclePlateRegionsRealm plateRegionsItem = plateRegionsList.get(i);
                VehiclePlateRegionsRealm cacheplateRegions = (VehiclePlateRegionsRealm) cache.get(plateRegionsItem);
                if (cacheplateRegions != null) {
                    int itemTick = flowCounterA + 71;
                    flowCounterB = itemTick % 128;
                    if (itemTick % 2 == 0) {
                        plateRegionsRealmList.add(cacheplateRegions);
                        int trap = 60 / 0;
                    } else {
                        plateRegionsRealmList.add(cacheplateRegions);
                    }
                } else {
                    plateRegionsRealmList.add(com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxy.copyOrUpdate(realm,
                            (com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxy.VehiclePlateRegionsRealmColumnInfo) realm.getSchema()
                            .getColumnInfo(VehiclePlateRegionsRealm.class), plateRegionsItem, update, cache, flags));
                }
            }
        }
        return managedCopy;
    }

    /**
     * Writes one object directly to the table without creating proxies, and returns its row key.
     * An object already managed by a Realm at the same path just returns its own key. Otherwise a
     * new row is created with the primary key, and an existing row with that key raises a
     * duplicate primary key error. Lists are then appended element by element, and linked regions
     * are inserted recursively unless the cache already holds their keys.
     */
    public static long insert(Realm realm, VehicleConfigurationRealm object, java.util.Map<RealmModel, java.lang.Long> cache) {
        int zero = 2 % 2;
        if (object instanceof RealmObjectProxy) {
            int tick = flowCounterA + 53;
            flowCounterB = tick % 128;
            if (tick % 2 == 0) {
                RealmObject.isFrozen(object);
                ((Object) null).hashCode();
                throw null;
            }
            if (!RealmObject.isFrozen(object)) {
                RealmObjectProxy proxyObject = (RealmObjectProxy) object;
                if (proxyObject.realmGet$proxyState().getRealm$realm() != null) {
                    int pathTick = flowCounterA + 99;
                    flowCounterB = pathTick % 128;
                    if (pathTick % 2 == 0) {
                        proxyObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath());
                        ((Object) null).hashCode();
                        throw null;
                    }
                    if (proxyObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // An object already stored in this Realm file is not written again. Its
                        // existing object key is the result.
                        return proxyObject.realmGet$proxyState().getRow$realm().getObjectKey();
                    }
                }
            }
        }
        // The table, its native pointer and the primary-key column are fetched once and used for
        // the lookup, the row creation and the OsList constructors below.
        Table table = realm.getTable(VehicleConfigurationRealm.class);
        long tableNativePtr = table.getNativePtr();
        VehicleConfigurationRealmColumnInfo columnInfo = (VehicleConfigurationRealmColumnInfo) realm.getSchema().getColumnInfo(VehicleConfigurationRealm.class);
        long pkColumnKey = columnInfo.uuidColKey;
        com_dortatra_mpesa_orgstorage_model_VehicleConfigurationRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_VehicleConfigurationRealmRealmProxyInterface) object;
        String primaryKeyValue = objProxy.realmGet$uuid();
        // A null primary key is never searched for, so it always takes the create path.
        // Table.NO_MATCH marks that no row was found.
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey creates the row with its key already set and returns the new
            // row key.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            int createTick = flowCounterA + 73;
            flowCounterB = createTick % 128;
            int createParity = createTick % 2;
        } else {
            // For insert, an existing row with the same key is an error. insertOrUpdate reuses
            // that row instead.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row key is recorded before the lists are written, so a linked object that points
        // back here reuses it.
        cache.put(object, rowIndex);
        RealmList<String> plateCodesList = objProxy.realmGet$plateCodes();
        if (plateCodesList != null) {
            // A fresh row has empty lists, so elements are only appended. Unlike insertOrUpdate,
            // no removeAll is needed.
            OsList plateCodesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.plateCodesColKey);
            for (String plateCodesItem : plateCodesList) {
                if (plateCodesItem == null) {
                    plateCodesOsList.addNull();
                    int nullTick = flowCounterA + 29;
                    flowCounterB = nullTick % 128;
                    int nullParity = nullTick % 2;
                    continue;
                }
                plateCodesOsList.addString(plateCodesItem);
            }
        }
        RealmList<VehiclePlateRegionsRealm> plateRegionsList = objProxy.realmGet$plateRegions();
        if (plateRegionsList != null) {
            OsList plateRegionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.plateRegionsColKey);
            Iterator<VehiclePlateRegionsRealm> iterator = plateRegionsList.iterator();
            while (iterator.hasNext()) {
                int itemTick = flowCounterB + 53;
                flowCounterA = itemTick % 128;
                if (itemTick % 2 != 0) {
                    Long lookedUp = cache.get(iterator.next());
                    throw null;
                }
                VehiclePlateRegionsRealm plateRegionsItem = iterator.next();
                Long cacheItemIndexplateRegions = cache.get(plateRegionsItem);
                // Regions not yet written in this operation are inserted now and their returned
                // key is linked. A region that appears twice in the list reuses its cached key.
                if (cacheItemIndexplateRegions == null) {
                    cacheItemIndexplateRegions = com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxy.insert(realm, plateRegionsItem,
                            cache);
                }
                plateRegionsOsList.addRow(cacheItemIndexplateRegions);
            }
        }
        RealmList<String> fuelTypesList = objProxy.realmGet$fuelTypes();
        if (fuelTypesList != null) {
            // Each string list is written only when the object's list is non-null. A null list
            // leaves the new row's column empty.
            OsList fuelTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fuelTypesColKey);
            for (String fuelTypesItem : fuelTypesList) {
                if (fuelTypesItem == null) {
                    fuelTypesOsList.addNull();
                    continue;
                }
                fuelTypesOsList.addString(fuelTypesItem);
            }
        }
        RealmList<String> subsidizedPlateCodesList = objProxy.realmGet$subsidizedPlateCodes();
        if (subsidizedPlateCodesList != null) {
            OsList subsidizedPlateCodesOsList = new OsList(table.getUncheckedRow(rowIndex),
                    columnInfo.subsidizedPlateCodesColKey);
            Iterator<String> iterator = subsidizedPlateCodesList.iterator();
            while (iterator.hasNext()) {
                int itemTick = flowCounterA + 37;
                flowCounterB = itemTick % 128;
                if (itemTick % 2 == 0) {
                    String skipped = iterator.next();
                    throw null;
                }
                String subsidizedPlateCodesItem = iterator.next();
                if (subsidizedPlateCodesItem == null) {
                    subsidizedPlateCodesOsList.addNull();
                    continue;
                }
                subsidizedPlateCodesOsList.addString(subsidizedPlateCodesItem);
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table and column info are fetched once for all objects, objects
     * already in the cache are skipped, and managed objects from the same Realm path only have
     * their existing key recorded. Every other object gets a new row, or a duplicate primary key
     * error, and its lists are appended as in the single-object insert.
     */
    public static void insert(Realm realm, java.util.Iterator<? extends RealmModel> objects, java.util.Map<RealmModel, java.lang.Long> cache) {
        int zero = 2 % 2;
        int tick = flowCounterA + 89;
        flowCounterB = tick % 128;
        if (tick % 2 == 0) {
            realm.getTable(VehicleConfigurationRealm.class).getNativePtr();
            long skippedKey = ((VehicleConfigurationRealmColumnInfo) realm.getSchema()
                    .getColumnInfo(VehicleConfigurationRealm.class)).uuidColKey;
            throw null;
        }
        Table table = realm.getTable(VehicleConfigurationRealm.class);
        long tableNativePtr = table.getNativePtr();
        VehicleConfigurationRealmColumnInfo columnInfo = (VehicleConfigurationRealmColumnInfo) realm.getSchema().getColumnInfo(VehicleConfigurationRealm.class);
        long pkColumnKey = columnInfo.uuidColKey;
        while (objects.hasNext()) {
            VehicleConfigurationRealm object = (VehicleConfigurationRealm) objects.next();
            // Skipping cached objects means that an object listed twice, or already written as a
            // link of an earlier object, is written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            int entryTick = flowCounterB + 29;
            flowCounterA = entryTick % 128;
            if (entryTick % 2 != 0) {
                boolean isProxy = object instanceof RealmObjectProxy;
                throw null;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxyObject = (RealmObjectProxy) object;
                if (proxyObject.realmGet$proxyState().getRealm$realm() != null) {
                    int pathTick = flowCounterA + 105;
                    flowCounterB = pathTick % 128;
                    int pathParity = pathTick % 2;
                    if (proxyObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // The existing key is cached, so later objects that link to this one
                        // resolve to its row without writing it again.
                        cache.put(object, proxyObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
            }
            com_dortatra_mpesa_orgstorage_model_VehicleConfigurationRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_VehicleConfigurationRealmRealmProxyInterface) object;
            // Same primary-key handling as the single-object insert: a null key is not searched
            // for, and a key that is found raises the duplicate error.
            String primaryKeyValue = objProxy.realmGet$uuid();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before the lists, so a region that links back to this object finds its row
            // key.
            cache.put(object, rowIndex);
            RealmList<String> plateCodesList = objProxy.realmGet$plateCodes();
            if (plateCodesList != null) {
                OsList plateCodesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.plateCodesColKey);
                Iterator<String> iterator = plateCodesList.iterator();
                while (!!iterator.hasNext()) {
                    int itemTick = flowCounterB + 97;
                    flowCounterA = itemTick % 128;
                    int itemParity = itemTick % 2;
                    String plateCodesItem = iterator.next();
                    if (plateCodesItem == null) {
                        plateCodesOsList.addNull();
                        continue;
                    }
                    plateCodesOsList.addString(plateCodesItem);
                }
            }
            RealmList<VehiclePlateRegionsRealm> plateRegionsList = objProxy.realmGet$plateRegions();
            if (plateRegionsList != null) {
                OsList plateRegionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.plateRegionsColKey);
                Iterator<VehiclePlateRegionsRealm> iterator = plateRegionsList.iterator();
                while (iterator.hasNext()) {
                    int itemTick = flowCounterA + 31;
                    flowCounterB = itemTick % 128;
                    int itemParity = itemTick % 2;
                    VehiclePlateRegionsRealm plateRegionsItem = iterator.next();
                    Long cacheItemIndexplateRegions = cache.get(plateRegionsItem);
                    if (cacheItemIndexplateRegions == null) {
                        int insertTick = flowCounterA + 85;
                        flowCounterB = insertTick % 128;
                        int insertParity = insertTick % 2;
                        cacheItemIndexplateRegions = com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxy.insert(realm,
                                plateRegionsItem, cache);
                    }
                    // The link stores the cached or newly inserted region's row key, in the source
                    // list's order.
                    plateRegionsOsList.addRow(cacheItemIndexplateRegions);
                }
            }
            RealmList<String> fuelTypesList = objProxy.realmGet$fuelTypes();
            if (fuelTypesList != null) {
                OsList fuelTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fuelTypesColKey);
                Iterator<String> iterator = fuelTypesList.iterator();
                while (!!iterator.hasNext()) {
                    String fuelTypesItem = iterator.next();
                    if (fuelTypesItem == null) {
                        fuelTypesOsList.addNull();
                        continue;
                    }
                    fuelTypesOsList.addString(fuelTypesItem);
                }
            }
            RealmList<String> subsidizedPlateCodesList = objProxy.realmGet$subsidizedPlateCodes();
            if (subsidizedPlateCodesList != null) {
                OsList subsidizedPlateCodesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subsidizedPlateCodesColKey);
                for (String subsidizedPlateCodesItem : subsidizedPlateCodesList) {
                    if (subsidizedPlateCodesItem == null) {
                        subsidizedPlateCodesOsList.addNull();
                        int nullTick = flowCounterA + 43;
                        flowCounterB = nullTick % 128;
                        int nullParity = nullTick % 2;
                        continue;
                    }
                    subsidizedPlateCodesOsList.addString(subsidizedPlateCodesItem);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same primary key is reused instead of raising an
     * error. Every list column is cleared before being filled, so the row ends up matching the
     * object, and a null list leaves the column empty. Returns the row key.
     */
    public static long insertOrUpdate(Realm realm, VehicleConfigurationRealm object, java.util.Map<RealmModel, java.lang.Long> cache) {
        int zero = 2 % 2;
        int tick = flowCounterB + 53;
        int next = tick % 128;
        flowCounterA = next;
        int parity = tick % 2;
        if (object instanceof RealmObjectProxy) {
            next += 43;
            flowCounterB = next % 128;
            int proxyParity = next % 2;
            if (!RealmObject.isFrozen(object)) {
                RealmObjectProxy proxyObject = (RealmObjectProxy) object;
                if (proxyObject.realmGet$proxyState().getRealm$realm() != null
                        && proxyObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already managed in this Realm file is left as it is and only its
                    // key is returned, so none of its lists are rewritten.
                    return proxyObject.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(VehicleConfigurationRealm.class);
        long tableNativePtr = table.getNativePtr();
        VehicleConfigurationRealmColumnInfo columnInfo = (VehicleConfigurationRealmColumnInfo) realm.getSchema().getColumnInfo(VehicleConfigurationRealm.class);
        long pkColumnKey = columnInfo.uuidColKey;
        com_dortatra_mpesa_orgstorage_model_VehicleConfigurationRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_VehicleConfigurationRealmRealmProxyInterface) object;
        String primaryKeyValue = objProxy.realmGet$uuid();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // Only a missing row is created. A found row is kept, which is the difference from insert.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // removeAll before filling makes repeated writes idempotent: writing [A, B] over a stored
        // [X, Y, Z] leaves exactly [A, B].
        OsList plateCodesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.plateCodesColKey);
        plateCodesOsList.removeAll();
        RealmList<String> plateCodesList = objProxy.realmGet$plateCodes();
        if (plateCodesList != null) {
            Iterator<String> iterator = plateCodesList.iterator();
            while (iterator.hasNext()) {
                int itemTick = flowCounterB + 13;
                flowCounterA = itemTick % 128;
                int itemParity = itemTick % 2;
                String plateCodesItem = iterator.next();
                if (plateCodesItem == null) {
                    plateCodesOsList.addNull();
                    continue;
                }
                plateCodesOsList.addString(plateCodesItem);
            }
        }
        OsList plateRegionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.plateRegionsColKey);
        RealmList<VehiclePlateRegionsRealm> plateRegionsList = objProxy.realmGet$plateRegions();
        regions: {
            if (plateRegionsList != null) {
                int sizeTick = flowCounterB + 7;
                flowCounterA = sizeTick % 128;
                int sizeParity = sizeTick % 2;
                // For the link list, equal lengths overwrite each slot with setRow and keep the
                // size. Otherwise the list is cleared and rebuilt with addRow. Either way the
                // linked regions are written with insertOrUpdate unless they are already cached.
                if (plateRegionsList.size() == plateRegionsOsList.size()) {
                    int sameTick = flowCounterA + 49;
                    flowCounterB = sameTick % 128;
                    int sameParity = sameTick % 2;
                    int size = plateRegionsList.size();
                    for (int i = 0; i < size; i++) {
                        VehiclePlateRegionsRealm plateRegionsItem = plateRegionsList.get(i);
                        Long cacheItemIndexplateRegions = cache.get(plateRegionsItem);
                        if (cacheItemIndexplateRegions == null) {
                            int insertTick = flowCounterB + 59;
                            flowCounterA = insertTick % 128;
                            if (insertTick % 2 != 0) {
                                Long.valueOf(com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxy.insertOrUpdate(realm,
                                        plateRegionsItem, cache));
                                ((Object) null).hashCode();
                                throw null;
                            }
                            cacheItemIndexplateRegions = com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxy.insertOrUpdate(realm,
                                    plateRegionsItem, cache);
                        }
                        plateRegionsOsList.setRow(i, cacheItemIndexplateRegions);
                    }
                    break regions;
                }
            }
            // Reached when the lengths differ or the source list is null. A null source leaves the
            // link list empty.
            plateRegionsOsList.removeAll();
            if (plateRegionsList != null) {
                for (VehiclePlateRegionsRealm plateRegionsItem : plateRegionsList) {
                    Long cacheItemIndexplateRegions = cache.get(plateRegionsItem);
                    if (cacheItemIndexplateRegions == null) {
                        cacheItemIndexplateRegions = com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxy.insertOrUpdate(realm,
                                plateRegionsItem, cache);
                        int insertTick = flowCounterA + 109;
                        flowCounterB = insertTick % 128;
                        int insertParity = insertTick % 2;
                    }
                    plateRegionsOsList.addRow(cacheItemIndexplateRegions);
                }
            }
        }
        // Each string list follows the same order of steps: open the column, clear it, then add
        // every element if the source list is non-null.
        OsList fuelTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fuelTypesColKey);
        fuelTypesOsList.removeAll();
        RealmList<String> fuelTypesList = objProxy.realmGet$fuelTypes();
        if (fuelTypesList != null) {
            for (String fuelTypesItem : fuelTypesList) {
                if (fuelTypesItem == null) {
                    fuelTypesOsList.addNull();
                    continue;
                }
                fuelTypesOsList.addString(fuelTypesItem);
            }
        }
        OsList subsidizedPlateCodesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subsidizedPlateCodesColKey);
        subsidizedPlateCodesOsList.removeAll();
        RealmList<String> subsidizedPlateCodesList = objProxy.realmGet$subsidizedPlateCodes();
        if (subsidizedPlateCodesList != null) {
            int subsidizedTick = flowCounterB + 39;
            flowCounterA = subsidizedTick % 128;
            if (subsidizedTick % 2 != 0) {
                subsidizedPlateCodesList.iterator();
                throw null;
            }
            for (String subsidizedPlateCodesItem : subsidizedPlateCodesList) {
                if (subsidizedPlateCodesItem == null) {
                    subsidizedPlateCodesOsList.addNull();
                    continue;
                }
                subsidizedPlateCodesOsList.addString(subsidizedPlateCodesItem);
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, sharing the table and column info across all objects. Cached
     * objects are skipped, and same-path managed objects only record their key. Every other object
     * reuses or creates its row and has all four lists replaced.
     */
    public static void insertOrUpdate(Realm realm, java.util.Iterator<? extends RealmModel> objects, java.util.Map<RealmModel, java.lang.Long> cache) {
        int zero = 2 % 2;
        Table table = realm.getTable(VehicleConfigurationRealm.class);
        long tableNativePtr = table.getNativePtr();
        VehicleConfigurationRealmColumnInfo columnInfo = (VehicleConfigurationRealmColumnInfo) realm.getSchema().getColumnInfo(VehicleConfigurationRealm.class);
        long pkColumnKey = columnInfo.uuidColKey;
        while (objects.hasNext()) {
            int tick = flowCounterB + 51;
            flowCounterA = tick % 128;
            VehicleConfigurationRealm object;
            if (tick % 2 != 0) {
                object = (VehicleConfigurationRealm) objects.next();
                boolean cached = cache.containsKey(object);
                int trap = 68 / 0;
                if (cached) {
                    continue;
                }
            } else {
                object = (VehicleConfigurationRealm) objects.next();
                if (cache.containsKey(object)) {
                    continue;
                }
            }
            int proxyTick = flowCounterA + 7;
            int next = proxyTick % 128;
            flowCounterB = next;
            if (proxyTick % 2 == 0) {
                boolean isProxy = object instanceof RealmObjectProxy;
                ((Object) null).hashCode();
                throw null;
            }
            notManagedHere: {
                if (object instanceof RealmObjectProxy) {
                    next += 123;
                    flowCounterA = next % 128;
                    if (next % 2 != 0) {
                        boolean frozen = RealmObject.isFrozen(object);
                        int trap = 58 / 0;
                        if (frozen) {
                            break notManagedHere;
                        }
                    } else if (RealmObject.isFrozen(object)) {
                        break notManagedHere;
                    }
                    RealmObjectProxy proxyObject = (RealmObjectProxy) object;
                    if (proxyObject.realmGet$proxyState().getRealm$realm() != null
                            && proxyObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        int cacheTick = flowCounterB + 109;
                        flowCounterA = cacheTick % 128;
                        if (cacheTick % 2 != 0) {
                            cache.put(object, proxyObject.realmGet$proxyState().getRow$realm().getObjectKey());
                            ((Object) null).hashCode();
                            throw null;
                        }
                        // Recording the key lets later objects in the batch link to this one
                        // without writing it again.
                        cache.put(object, proxyObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
            }
            com_dortatra_mpesa_orgstorage_model_VehicleConfigurationRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_VehicleConfigurationRealmRealmProxyInterface) object;
            // A null key skips the search and creates a row. A found key reuses the row, so the
            // same uuid in two objects of one batch ends as one row holding the later values.
            String primaryKeyValue = objProxy.realmGet$uuid();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            // The row key is cached before the lists are written, so links back to this object
            // resolve to it.
            cache.put(object, rowIndex);
            OsList plateCodesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.plateCodesColKey);
            plateCodesOsList.removeAll();
            RealmList<String> plateCodesList = objProxy.realmGet$plateCodes();
            if (plateCodesList != null) {
                int codesTick = flowCounterB + 91;
                flowCounterA = codesTick % 128;
                if (codesTick % 2 != 0) {
                    plateCodesList.iterator();
                    throw null;
                }
                Iterator<String> iterator = plateCodesList.iterator();
                while (!!iterator.hasNext()) {
                    String plateCodesItem = iterator.next();
                    if (plateCodesItem == null) {
                        int nullTick = flowCounterA + 31;
                        flowCounterB = nullTick % 128;
                        if (nullTick % 2 == 0) {
                            plateCodesOsList.addNull();
                            int trap = 78 / 0;
                            continue;
                        }
                        plateCodesOsList.addNull();
                        continue;
                    }
                    plateCodesOsList.addString(plateCodesItem);
                }
            }
            OsList plateRegionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.plateRegionsColKey);
            RealmList<VehiclePlateRegionsRealm> plateRegionsList = objProxy.realmGet$plateRegions();
            // Equal lengths update the link slots in place, and other cases clear and rebuild the
            // list, matching the single-object insertOrUpdate.
            if (plateRegionsList != null && plateRegionsList.size() == plateRegionsOsList.size()) {
                int sameTick = flowCounterA + 27;
                flowCounterB = sameTick % 128;
                int sameParity = sameTick % 2;
                int size = plateRegionsList.size();
                for (int i = 0; i < size; i++) {
                    VehiclePlateRegionsRealm plateRegionsItem = plateRegionsList.get(i);
                    Long cacheItemIndexplateRegions = cache.get(plateRegionsItem);
                    if (cacheItemIndexplateRegions == null) {
                        cacheItemIndexplateRegions = com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxy.insertOrUpdate(realm,
                                plateRegionsItem, cache);
                    }
                    plateRegionsOsList.setRow(i, cacheItemIndexplateRegions);
                }
            } else {
                plateRegionsOsList.removeAll();
                if (plateRegionsList != null) {
                    Iterator<VehiclePlateRegionsRealm> iterator = plateRegionsList.iterator();
                    while (!!iterator.hasNext()) {
                        int itemTick = flowCounterA + 61;
                        flowCounterB = itemTick % 128;
                        int itemParity = itemTick % 2;
                        VehiclePlateRegionsRealm plateRegionsItem = iterator.next();
                        Long cacheItemIndexplateRegions = cache.get(plateRegionsItem);
                        if (cacheItemIndexplateRegions == null) {
                            cacheItemIndexplateRegions = com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxy.insertOrUpdate(realm,
                                    plateRegionsItem, cache);
                        }
                        plateRegionsOsList.addRow(cacheItemIndexplateRegions);
                    }
                }
            }
            OsList fuelTypesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.fuelTypesColKey);
            // Clearing before adding means a shorter source list leaves no old elements behind.
            fuelTypesOsList.removeAll();
            RealmList<String> fuelTypesList = objProxy.realmGet$fuelTypes();
            if (fuelTypesList != null) {
                Iterator<String> iterator = fuelTypesList.iterator();
                while (!!iterator.hasNext()) {
                    int itemTick = flowCounterB + 53;
                    flowCounterA = itemTick % 128;
                    String fuelTypesItem;
                    if (itemTick % 2 != 0) {
                        fuelTypesItem = iterator.next();
                        int trap = 36 / 0;
                        if (fuelTypesItem == null) {
                            fuelTypesOsList.addNull();
                            continue;
                        }
                    } else {
                        fuelTypesItem = iterator.next();
                        if (fuelTypesItem == null) {
                            fuelTypesOsList.addNull();
                            continue;
                        }
                    }
                    fuelTypesOsList.addString(fuelTypesItem);
                }
            }
            OsList subsidizedPlateCodesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subsidizedPlateCodesColKey);
            subsidizedPlateCodesOsList.removeAll();
            RealmList<String> subsidizedPlateCodesList = objProxy.realmGet$subsidizedPlateCodes();
            if (subsidizedPlateCodesList != null) {
                for (String subsidizedPlateCodesItem : subsidizedPlateCodesList) {
                    if (subsidizedPlateCodesItem == null) {
                        int nullTick = flowCounterB + 19;
                        flowCounterA = nullTick % 128;
                        if (nullTick % 2 != 0) {
                            subsidizedPlateCodesOsList.addNull();
                            int trap = 80 / 0;
                            continue;
                        }
                        subsidizedPlateCodesOsList.addNull();
                        continue;
                    }
                    subsidizedPlateCodesOsList.addString(subsidizedPlateCodesItem);
                }
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed object. minDepth is this object's depth and maxDepth
     * the limit. When they are equal the link list is set to null, otherwise each linked region is
     * copied at minDepth + 1. For example, with maxDepth 1 this object is copied at depth 0 and
     * its regions at depth 1. Returns null when minDepth exceeds maxDepth or the object is null.
     */
    public static VehicleConfigurationRealm createDetachedCopy(VehicleConfigurationRealm realmObject, int minDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        int zero = 2 % 2;
        int tick = flowCounterA + 53;
        flowCounterB = tick % 128;
        if (tick % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        if (minDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            VehicleConfigurationRealm unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new VehicleConfigurationRealm();
                // The new copy is cached before its fields are filled, so a link cycle that leads
                // back here returns this same object instead of recursing.
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(minDepth, unmanagedObject));
            } else {
                // A cached copy made at the same or a shallower depth is at least as complete, so
                // it is returned. A copy made deeper is reused but refilled from this shallower
                // depth, and its recorded depth is lowered.
                if (minDepth >= cachedObject.minDepth) {
                    int cachedTick = flowCounterB + 29;
                    flowCounterA = cachedTick % 128;
                    int cachedParity = cachedTick % 2;
                    return (VehicleConfigurationRealm) cachedObject.object;
                }
                unmanagedObject = (VehicleConfigurationRealm) cachedObject.object;
                cachedObject.minDepth = minDepth;
            }
            com_dortatra_mpesa_orgstorage_model_VehicleConfigurationRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_orgstorage_model_VehicleConfigurationRealmRealmProxyInterface) unmanagedObject;
            com_dortatra_mpesa_orgstorage_model_VehicleConfigurationRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_orgstorage_model_VehicleConfigurationRealmRealmProxyInterface) realmObject;
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            // The primary key is copied through the unmanaged model's setter, so the proxy's rule
            // against changing keys does not apply here.
            unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
            // String lists are copied into new unmanaged RealmLists with addAll, so the copy does
            // not stay attached to the managed lists.
            unmanagedCopy.realmSet$plateCodes(new RealmList<>());
            unmanagedCopy.realmGet$plateCodes().addAll(realmSource.realmGet$plateCodes());
            // At the depth limit the link list is set to null rather than empty, which marks that
            // it was not copied.
            if (minDepth == maxDepth) {
                unmanagedCopy.realmSet$plateRegions(null);
            } else {
                RealmList<VehiclePlateRegionsRealm> managedplateRegionsList = realmSource.realmGet$plateRegions();
                RealmList<VehiclePlateRegionsRealm> unmanagedplateRegionsList = new RealmList<>();
                unmanagedCopy.realmSet$plateRegions(unmanagedplateRegionsList);
                int size = managedplateRegionsList.size();
                for (int i = 0; i < size; i++) {
                    int itemTick = flowCounterB + 33;
                    flowCounterA = itemTick % 128;
                    int itemParity = itemTick % 2;
                    // Each region is detached through its own proxy with the same cache, so a
                    // region reached by two paths becomes one unmanaged object.
                    unmanagedplateRegionsList.add(com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxy.createDetachedCopy(managedplateRegionsList.get(i),
                            minDepth + 1, maxDepth, cache));
                }
            }
            unmanagedCopy.realmSet$fuelTypes(new RealmList<>());
            unmanagedCopy.realmGet$fuelTypes().addAll(realmSource.realmGet$fuelTypes());
            unmanagedCopy.realmSet$subsidizedPlateCodes(new RealmList<>());
            unmanagedCopy.realmGet$subsidizedPlateCodes().addAll(realmSource.realmGet$subsidizedPlateCodes());
            int endTick = flowCounterA + 85;
            flowCounterB = endTick % 128;
            int endParity = endTick % 2;
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Overwrites the existing row behind realmObject with the values from newObject in one builder
     * pass, and returns realmObject. Link elements are resolved first: cached ones are reused, and
     * others go through the region proxy's copyOrUpdate with update true. A null link list in
     * newObject is written as an empty list, which clears the stored links.
     */
    static VehicleConfigurationRealm update(Realm realm, VehicleConfigurationRealmColumnInfo columnInfo,
            VehicleConfigurationRealm realmObject, VehicleConfigurationRealm newObject, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        int zero = 2 % 2;
        com_dortatra_mpesa_orgstorage_model_VehicleConfigurationRealmRealmProxyInterface realmObjectTarget = (com_dortatra_mpesa_orgstorage_model_VehicleConfigurationRealmRealmProxyInterface) realmObject;
        com_dortatra_mpesa_orgstorage_model_VehicleConfigurationRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_VehicleConfigurationRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(VehicleConfigurationRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key is added along with the other values, so the builder can match it to the
        // existing row.
        builder.addString(columnInfo.uuidColKey, realmObjectSource.realmGet$uuid());
        builder.addStringList(columnInfo.plateCodesColKey, realmObjectSource.realmGet$plateCodes());
        RealmList<VehiclePlateRegionsRealm> plateRegionsList = realmObjectSource.realmGet$plateRegions();
        if (plateRegionsList != null) {
            RealmList<VehiclePlateRegionsRealm> plateRegionsManagedCopy = new RealmList<>();
            for (int i = 0; i < plateRegionsList.size(); i++) {
                VehiclePlateRegionsRealm plateRegionsItem = plateRegionsList.get(i);
                VehiclePlateRegionsRealm cacheplateRegions = (VehiclePlateRegionsRealm) cache.get(plateRegionsItem);
                if (cacheplateRegions != null) {
                    int cachedTick = flowCounterB + 35;
                    flowCounterA = cachedTick % 128;
                    int cachedParity = cachedTick % 2;
                    plateRegionsManagedCopy.add(cacheplateRegions);
                    int addedTick = flowCounterA + 25;
                    flowCounterB = addedTick % 128;
                    int addedParity = addedTick % 2;
                } else {
                    // update true is passed even though this method has no update flag of its own,
                    // so nested regions with existing keys are overwritten rather than duplicated.
                    plateRegionsManagedCopy.add(com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxy.copyOrUpdate(realm,
                            (com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxy.VehiclePlateRegionsRealmColumnInfo) realm.getSchema()
                            .getColumnInfo(VehiclePlateRegionsRealm.class), plateRegionsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.plateRegionsColKey, plateRegionsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.plateRegionsColKey, new RealmList<>());
        }
        builder.addStringList(columnInfo.fuelTypesColKey, realmObjectSource.realmGet$fuelTypes());
        builder.addStringList(columnInfo.subsidizedPlateCodesColKey, realmObjectSource.realmGet$subsidizedPlateCodes());
        // Applies all collected values to the existing row in one step. The returned proxy is the
        // same object that was passed in.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Exposes the proxy's binding to code such as copyOrUpdate, insert and equals, which read the
     * Realm and the row from it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        int zero = 2 % 2;
        int tick = flowCounterA + 99;
        int next = tick % 128;
        flowCounterB = next;
        if (tick % 2 == 0) {
            throw null;
        }
        ProxyState<VehicleConfigurationRealm> state = this.proxyState;
        next += 21;
        flowCounterA = next % 128;
        int parity = next % 2;
        return state;
    }

    /**
     * Combines the Realm path, the table name and the object key in the usual 17 and 31 pattern.
     * The starting value 17 times 31 gives the 527 added below, and each part is then mixed in
     * with a factor of 31. For a null path, a null table name and object key 5, the result is (527
     * * 31 + 0) * 31 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        int zero = 2 % 2;
        // Reads the same three values that equals compares, so equal proxies always produce equal
        // hashes. equals also checks the frozen flag and the version, which only makes equality
        // stricter.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int tableHash = 0;
        int result;
        if (realmName != null) {
            int tick = flowCounterB + 5;
            flowCounterA = tick % 128;
            int parity = tick % 2;
            result = realmName.hashCode();
        } else {
            int tick = flowCounterA + 51;
            flowCounterB = tick % 128;
            int parity = tick % 2;
            result = 0;
        }
        if (tableName != null) {
            int tick = flowCounterB + 9;
            flowCounterA = tick % 128;
            int parity = tick % 2;
            tableHash = tableName.hashCode();
            int endTick = flowCounterB + 83;
            flowCounterA = endTick % 128;
            int endParity = endTick % 2;
        }
        result += 527;
        // The key's two 32-bit halves are XORed before truncation. Key 0x100000002 becomes 1 ^
        // 0x100000002, which truncates to 3.
        return (result * 31 + tableHash) * 31 + (int) (objKey >>> 32 ^ objKey);
    }

    /**
     * Two proxies are equal when they point at the same row of the same Realm state: the same path
     * (two null paths count as equal), the same frozen flag, the same shared-Realm version, the
     * same table name and the same object key. Objects of any other class, unmanaged model
     * instances included, are never equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        int zero = 2 % 2;
        if (this == o) {
            return true;
        }
        if (o != null && getClass() == o.getClass()) {
            int tick = flowCounterA + 91;
            flowCounterB = tick % 128;
            com_dortatra_mpesa_orgstorage_model_VehicleConfigurationRealmRealmProxy other;
            BaseRealm realm;
            BaseRealm otherRealm;
            pathsMatch: {
                String otherPath;
                pathIsNull: {
                    String path;
                    if (tick % 2 == 0) {
                        other = (com_dortatra_mpesa_orgstorage_model_VehicleConfigurationRealmRealmProxy) o;
                        realm = proxyState.getRealm$realm();
                        otherRealm = other.proxyState.getRealm$realm();
                        path = realm.getPath();
                        otherPath = otherRealm.getPath();
                        int trap = 32 / 0;
                        if (path == null) {
                            break pathIsNull;
                        }
                    } else {
                        other = (com_dortatra_mpesa_orgstorage_model_VehicleConfigurationRealmRealmProxy) o;
                        realm = proxyState.getRealm$realm();
                        otherRealm = other.proxyState.getRealm$realm();
                        path = realm.getPath();
                        otherPath = otherRealm.getPath();
                        if (path == null) {
                            break pathIsNull;
                        }
                    }
                    if (!path.equals(otherPath)) {
                        return false;
                    }
                    break pathsMatch;
                }
                // When this path is null, the other must be null too for the comparison to
                // continue.
                if (otherPath != null) {
                    return false;
                }
            }
            if (realm.isFrozen() != otherRealm.isFrozen()) {
                return false;
            }
            // Comparing versions makes proxies of the same row from snapshots at different
            // versions unequal.
            if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                int versionTick = flowCounterB + 19;
                flowCounterA = versionTick % 128;
                int versionParity = versionTick % 2;
                return false;
            }
            String tableName = proxyState.getRow$realm().getTable().getName();
            String otherTableName = other.proxyState.getRow$realm().getTable().getName();
            // Table names are compared null-safely: two null names match, and one null name does
            // not.
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                return false;
            }
            if (proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) {
                int keyTick = flowCounterA + 59;
                flowCounterB = keyTick % 128;
                int keyParity = keyTick % 2;
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets the decoder state that decryptString reads. The static initializer calls it before the
     * schema is built.
     */
    static void initTables() {
        charTable = new char[]{};
        charOffset = -1831845584;
        useChars = true;
        useBytes = true;
    }

    // Builds a string from the byte table into out[0].
    private static void decodeSegment(short count, int delta, byte start, Object[] out) {
        byte[] data = encodedBytesB;
        // The output length is 1 - count * 3 bytes, and the loop stops once index reaches 0 -
        // count * 3, so count must be zero or negative. With count 0, one byte is written and the
        // table is never read.
        int length = count * 3;
        // Each later byte adds the table entry at position, so the output bytes are running sums
        // starting from 107 - delta * 4.
        int value = 107 - delta * 4;
        int position = 4 - start * 4;
        byte[] result = new byte[1 - length];
        int last = 0 - length;
        int index;
        if (data == null) {
            index = 0;
            position++;
            value += last;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                // String(byte[], int) sets the high byte of each char to the given value, here 0,
                // so each byte becomes one char.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            byte step = data[position];
            position++;
            value += step;
        }
    }

    /**
     * The cast targets a type parameter that erasure turns into Throwable at run time, so any
     * throwable, checked or not, escapes without a throws clause. The RuntimeException return type
     * only lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * INTERNAL_CLASS_NAME is a compile-time constant, so references to it are inlined and do not
     * trigger the outer class's static initializer.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "VehicleConfigurationRealm";
    }

    /**
     * Column keys for the five persisted properties, each found by looking up its property in the
     * schema description of VehicleConfigurationRealm. copy(boolean) produces an independent
     * instance with the same keys.
     */
    static final class VehicleConfigurationRealmColumnInfo extends ColumnInfo {
        /**
         * Step counters updated by decrypt and copy. They do not feed into any key or decoded
         * character.
         */
        private static int counterA;
        private static int counterB = 1;
        private static int copyCounterA = 1;
        /**
         * keyChar, keyLong and keyInt are each XORed with one fixed mask, narrowed, and then XORed
         * into every character that decrypt produces.
         */
        private static char keyChar = '\u0411';
        private static int copyCounterB;
        private static long keyLong = -4560547976039728706L;
        private static int keyInt = 1392933310;
        /**
         * Key of the primary-key column, used for the findFirstString and nativeFindFirstString
         * lookups.
         */
        long uuidColKey;
        long plateCodesColKey;
        long plateRegionsColKey;
        long fuelTypesColKey;
        long subsidizedPlateCodesColKey;

        /**
         * super(5) sizes the base column map for five columns. Each key comes from
         * addColumnDetails with a decoded Java field name and a decoded column name, and these
         * must match the properties declared in createExpectedObjectSchemaInfo.
         */
        VehicleConfigurationRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            // Looked up by the literal internal name, which must match the name given to the
            // schema builder and returned by getSimpleClassName.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VehicleConfigurationRealm");
            Object[] uuidJavaName = new Object[1];
            decrypt((char) (55075 - Color.red(0)), new char[]{}, new char[]{},
                    ViewConfiguration.getLongPressTimeout() >> 16, new char[]{}, uuidJavaName);
            String uuidName = ((String) uuidJavaName[0]).intern();
            Object[] uuidColumnName = new Object[1];
            decrypt((char) TextUtils.indexOf("", "", 0, 0), new char[]{}, new char[]{},
                    View.getDefaultSize(0, 0), new char[]{}, uuidColumnName);
            this.uuidColKey = addColumnDetails(uuidName, ((String) uuidColumnName[0]).intern(), objectSchemaInfo);

            Object[] plateCodesJavaName = new Object[1];
            decrypt((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), new char[]{}, new char[]{},
                    android.os.Process.getThreadPriority(0) + 20 >> 6, new char[]{}, plateCodesJavaName);
            String plateCodesName = ((String) plateCodesJavaName[0]).intern();
            char plateCodesColumnKey = (char) KeyEvent.getDeadChar(0, 0);
            float pointLength = PointF.length(0.0F, 0.0F);
            int plateCodesColumnShift = pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1;
            Object[] plateCodesColumnName = new Object[1];
            decrypt(plateCodesColumnKey, new char[]{}, new char[]{}, plateCodesColumnShift, new char[]{}, plateCodesColumnName);
            this.plateCodesColKey = addColumnDetails(plateCodesName, ((String) plateCodesColumnName[0]).intern(), objectSchemaInfo);

            float regionsPointLength = PointF.length(0.0F, 0.0F);
            char plateRegionsJavaKey = (char) (regionsPointLength > 0.0F ? 1 : regionsPointLength == 0.0F ? 0 : -1);
            float minVolume = AudioTrack.getMinVolume();
            int plateRegionsJavaShift = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
            Object[] plateRegionsJavaName = new Object[1];
            decrypt(plateRegionsJavaKey, new char[]{}, new char[]{}, plateRegionsJavaShift, new char[]{}, plateRegionsJavaName);
            String plateRegionsName = ((String) plateRegionsJavaName[0]).intern();
            Object[] plateRegionsColumnName = new Object[1];
            decrypt((char) (ImageFormat.getBitsPerPixel(0) + 1), new char[]{}, new char[]{},
                    ViewConfiguration.getDoubleTapTimeout() >> 16, new char[]{}, plateRegionsColumnName);
            this.plateRegionsColKey = addColumnDetails(plateRegionsName, ((String) plateRegionsColumnName[0]).intern(), objectSchemaInfo);

            char fuelTypesJavaKey = (char) (android.os.Process.myPid() >> 22);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int fuelTypesJavaShift = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1451639285;
            Object[] fuelTypesJavaName = new Object[1];
            decrypt(fuelTypesJavaKey, new char[]{}, new char[]{}, fuelTypesJavaShift, new char[]{}, fuelTypesJavaName);
            String fuelTypesName = ((String) fuelTypesJavaName[0]).intern();
            Object[] fuelTypesColumnName = new Object[1];
            decrypt((char) (ViewConfiguration.getKeyRepeatDelay() >> 16), new char[]{}, new char[]{},
                    TextUtils.lastIndexOf("", '0', 0) + 1451639287, new char[]{}, fuelTypesColumnName);
            this.fuelTypesColKey = addColumnDetails(fuelTypesName, ((String) fuelTypesColumnName[0]).intern(), objectSchemaInfo);

            Object[] subsidizedJavaName = new Object[1];
            decrypt((char) (ViewConfiguration.getJumpTapTimeout() >> 16), new char[]{}, new char[]{},
                    ViewConfiguration.getTouchSlop() >> 8, new char[]{}, subsidizedJavaName);
            String subsidizedName = ((String) subsidizedJavaName[0]).intern();
            char subsidizedColumnKey = (char) Gravity.getAbsoluteGravity(0, 0);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int subsidizedColumnShift = convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1;
            Object[] subsidizedColumnName = new Object[1];
            decrypt(subsidizedColumnKey, new char[]{}, new char[]{}, subsidizedColumnShift, new char[]{}, subsidizedColumnName);
            this.subsidizedPlateCodesColKey = addColumnDetails(subsidizedName, ((String) subsidizedColumnName[0]).intern(), objectSchemaInfo);
        }

        /**
         * Copy constructor. The base class copies its own data, and copy(src, this) copies the
         * five keys.
         */
        VehicleConfigurationRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance with the same keys. mutableConstraints is passed on to the base
         * copy.
         */
        @Override
        public final ColumnInfo copy(boolean mutableConstraints) {
            int zero = 2 % 2;
            VehicleConfigurationRealmColumnInfo copy = new VehicleConfigurationRealmColumnInfo(this, mutableConstraints);
            int tick = copyCounterA + 3;
            copyCounterB = tick % 128;
            if (tick % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return copy;
        }

        /**
         * Copies all five keys from src to dst. Both must be this column-info type, or the casts
         * fail with ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            int zero = 2 % 2;
            int tick = copyCounterA + 125;
            int next = copyCounterB = tick % 128;
            int parity = tick % 2;
            final VehicleConfigurationRealmColumnInfo src = (VehicleConfigurationRealmColumnInfo) rawSrc;
            final VehicleConfigurationRealmColumnInfo dst = (VehicleConfigurationRealmColumnInfo) rawDst;
            dst.uuidColKey = src.uuidColKey;
            dst.plateCodesColKey = src.plateCodesColKey;
            dst.plateRegionsColKey = src.plateRegionsColKey;
            dst.fuelTypesColKey = src.fuelTypesColKey;
            dst.subsidizedPlateCodesColKey = src.subsidizedPlateCodesColKey;
            int endTick = next + 119;
            copyCounterA = endTick % 128;
            int endParity = endTick % 2;
        }

        // Decodes an encoded column name into out[0], stepping the cipher state through reflected helpers.
        private static void decrypt(char key, char[] keyBlock, char[] stateBlock, int shift, char[] data, Object[] out) {
            try {
                int zero = 2 % 2;
                CipherState state = new CipherState();
                int keyLength = keyBlock.length;
                char[] keys = new char[keyLength];
                int stateLength = stateBlock.length;
                char[] states = new char[stateLength];
                // The key and state blocks are copied, so the mixing below never changes the
                // caller's arrays.
                System.arraycopy(keyBlock, 0, keys, 0, keyLength);
                System.arraycopy(stateBlock, 0, states, 0, stateLength);
                // key is XORed into the first key slot, and shift is added to the third state
                // slot, before any character is produced.
                keys[0] ^= key;
                states[2] += (char) shift;
                int dataLength = data.length;
                char[] result = new char[dataLength];
                state.index = 0;
                while (state.index < dataLength) {
                    int tick = counterB + 53;
                    counterA = tick % 128;
                    int parity = tick % 2;
                    Throwable thrown;
                    step: {
                        int first;
                        int second;
                        try {
                            // Two cached reflected calls read indices from the CipherState. These
                            // indices choose which state and key slots the rest of the step reads
                            // and updates.
                            Object[] args = {state};
                            Object method = ReflectCache.methods.get(1479094806);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) ReflectCache.resolveClass((char) (packedPositionForGroup
                                        < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        65 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                        TextUtils.getOffsetBefore("", 0) + 94648)).getMethod("", Object.class);
                                ReflectCache.methods.put(1479094806, method);
                            }
                            // The results are unboxed Integers and are used directly as array
                            // indices into states and keys.
                            first = (Integer) ((Method) method).invoke(null, args);
                            Object[] secondArgs = {state};
                            Object secondMethod = ReflectCache.methods.get(54284564);
                            if (secondMethod == null) {
                                secondMethod = ((Class) ReflectCache.resolveClass((char) (10742
                                        - TextUtils.getOffsetBefore("", 0)),
                                        105 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        7039 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                        .getMethod("", Object.class);
                                ReflectCache.methods.put(54284564, secondMethod);
                            }
                            second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                        } catch (Throwable caught) {
                            thrown = caught;
                            break step;
                        }
                        int mixed = keys[state.index % 4] * 32718;
                        char stateChar = states[first];
                        try {
                            Object[] args = new Object[3];
                            args[2] = (int) stateChar;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = ReflectCache.methods.get(-690698515);
                            if (method == null) {
                                char classKey = (char) (TextUtils.getOffsetAfter("", 0) + 43236);
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectCache.resolveClass(classKey,
                                        75 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        100225 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                        .getMethod("", Object.class, int.class, int.class);
                                ReflectCache.methods.put(-690698515, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            thrown = caught;
                            break step;
                        }
                        int mixedSecond = keys[second] * 32718;
                        char nextStateChar = states[first];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) nextStateChar;
                            args[0] = mixedSecond;
                            Object method = ReflectCache.methods.get(1275198598);
                            if (method == null) {
                                method = ((Class) ReflectCache.resolveClass((char) (ViewConfiguration.getMinimumFlingVelocity()
                                        >> 16), Drawable.resolveOpacity(0, 0) + 83,
                                        View.MeasureSpec.getMode(0) + 123743)).getMethod("", int.class, int.class);
                                ReflectCache.methods.put(1275198598, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            thrown = caught;
                            break step;
                        }
                        // The step writes a new state char back and takes state.current as the new
                        // key slot. Later characters therefore depend on all the earlier steps.
                        states[second] = charValue;
                        keys[second] = state.current;
                        int index = state.index;
                        char dataChar = data[state.index];
                        // The output char is the updated key slot XOR the input char XOR the three
                        // static values, each of which is first XORed with the same mask and
                        // narrowed.
                        result[index] = (char) (int) (keys[second] ^ dataChar ^ (keyLong ^ 0xc0b5adc7530679beL)
                                ^ (int) (keyInt ^ 0xc0b5adc7530679beL)
                                ^ (char) (int) (keyChar ^ 0xc0b5adc7530679beL));
                        state.index++;
                        continue;
                    }
                    // Unwraps a wrapped reflection failure, so the helper's own exception is the
                    // one rethrown.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                String decoded = new String(result);
                int endTick = counterA + 97;
                counterB = endTick % 128;
                if (endTick % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                // The result is published only after every character has been produced, so a
                // failure part-way leaves out[0] unset.
                out[0] = decoded;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Same unchecked rethrow as the outer class's helper, kept separate so decrypt can use it
         * from inside the nested class.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
