/*
 * Maps MultipleWalletRealm objects onto a Realm table with two required string columns: uuid, the
 * primary key, and selectedWallet. It also moves their data between managed rows, unmanaged
 * objects and JSON. A proxy is built while the thread-local RealmObjectContext holds a realm, a
 * row and column info. realm$injectObjectContext copies that context once into proxyState and
 * columnInfo, and the accessors then read and write the row through them. The static methods copy
 * or update objects into a realm, insert them with direct table calls, build them from JSON or
 * make detached copies, all using the column keys that the nested column-info class resolves from
 * the live schema.
 */
package io.realm;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgstorage.model.MultipleWalletRealm;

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

import decoder.PairCipherState;
import decoder.ReflectionCache;
import decoder.ShiftCipherState;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of the model that Realm hands out for managed objects. Each realmGet$/realmSet$
 * override goes to the backing row through proxyState and columnInfo, not to fields of the
 * superclass, so an instance is only usable once its context has been injected.
 */
public class com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxy extends MultipleWalletRealm
        implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxyInterface {

    /**
     * opCounterA and opCounterB are updated by decodeString on each pass and round. Their values
     * only choose between branches inside that method and carry no data into the result.
     */
    private static int opCounterA;
    private static int opCounterB = 1;
    /**
     * keyA to keyD are assigned by initKeys from the static initializer and are read by every
     * round of decodeString. They must be set before any name is decoded, including the decoding
     * done while the schema is built at class load.
     */
    private static char keyD;
    private static final String NO_ALIAS = "";
    private static char keyC;
    /**
     * guardState starts at 1 and guardStateAlt at 0. Most methods add an odd constant to one of
     * them, store the sum modulo 128 in the other and branch on the parity of the sum. No field,
     * column or return value is derived from them.
     */
    private static int guardState = 1;
    private static char keyB;
    private static char keyA;
    /**
     * Built once at class load and returned unchanged by getExpectedObjectSchemaInfo. It describes
     * the table layout Realm expects for this model when it checks or creates the schema.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    private static int guardStateAlt;

    /**
     * Set by realm$injectObjectContext from the thread-local context. It holds uuidColKey and
     * selectedWalletColKey, which every accessor passes to the row, so it must be set before any
     * field is read or written.
     */
    private MultipleWalletRealmColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. After that it holds the realm, the row, the
     * accept-default-value flag and the excluded fields of this object, and a non-null value makes
     * later injection calls return at once.
     */
    private ProxyState<MultipleWalletRealm> proxyState;

    static {
        // initKeys must come first. createExpectedObjectSchemaInfo calls decodeString, which reads
        // keyA to keyD, and those would still be zero chars if the order were swapped.
        initKeys();
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        // With guardState at its initial 1, step is 28, so guardStateAlt becomes 28 and the parity
        // test fails. Class loading therefore continues past this check.
        int step = guardState + 27;
        guardStateAlt = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Package-private. Proxies are made only by newProxyInstance, copyOrUpdate and
     * createOrUpdateUsingJsonObject, each of which fills the thread-local object context just
     * before this call. The body dereferences proxyState, so the context must already have been
     * injected by the time it runs. Marking construction finished is what makes later uuid writes
     * throw and later selectedWallet writes go straight to the row.
     */
    com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    // Decodes an obfuscated string of the given length into result[0].
    private static void decodeString(int length, char[] data, Object[] result) {
        try {
            int check = 2 % 2;
            // The cipher state carries the read position in cipher.index. Here it is only set to
            // zero and compared; the reflected call at the end of each pass is the only step that
            // changes it, so the outer loop relies on that call to end.
            PairCipherState cipher = new PairCipherState();
            char[] decoded = new char[data.length];
            cipher.index = 0;
            char[] pair = new char[2];
            int step = opCounterB + 85;
            opCounterA = step % 128;
            if (step % 2 != 0) {
                int unused = 4 % 3;
            }
            // Each pass takes a pair of chars from data, runs 16 rounds on it and writes the pair
            // back into decoded at the same position. Each round first replaces pair[1] and then
            // pair[0], with sum falling by 40503 every round.
            while (cipher.index < data.length) {
                int loopStep = opCounterB + 55;
                opCounterA = loopStep % 128;
                int loopParity = loopStep % 2;
                int sum = 58224;
                if (loopParity != 0) {
                    pair[0] = data[cipher.index];
                    pair[0] = data[cipher.index / 0];
                } else {
                    pair[0] = data[cipher.index];
                    pair[1] = data[cipher.index + 1];
                }
                for (int round = 0; round < 16; round++) {
                    int roundStep = opCounterA + 29;
                    opCounterB = roundStep % 128;
                    int roundParity = roundStep % 2;
                    char high = pair[1];
                    char low = pair[0];
                    // The first half of a round mixes the current low char with sum, a shifted
                    // copy of itself and a value derived from keyC. The result goes with the high
                    // char, the low char shifted right by 5 and keyD to a helper method found by
                    // reflection.
                    int mixed = low + sum ^ (low << 4) + (char) (int) (keyC ^ 0xb19a12dd06432ff9L);
                    int shifted = low >>> 5;
                    char roundKey = keyD;
                    char value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) high;
                        // Each reflected Method is looked up once and cached in
                        // ReflectionCache.methods under a fixed int key. Both halves of a round
                        // use key -1348062641, so whichever half runs first fills the entry and
                        // every later round reuses it.
                        Object method = ReflectionCache.methods.get(-1348062641);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionCache.loadClass((char) (9624
                                    - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                    46 - Gravity.getAbsoluteGravity(0, 0), -16723359 - Color.rgb(0, 0, 0)))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-1348062641, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable invokeError) {
                        Throwable cause = invokeError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw invokeError;
                    }
                    // The second half of a round uses the freshly computed pair[1] together with
                    // keyA and keyB, so the two halves must stay in this order.
                    pair[1] = value;
                    char first = pair[0];
                    int mixedNext = value + sum ^ (value << 4) + (char) (int) (keyA ^ 0xb19a12dd06432ff9L);
                    int shiftedNext = value >>> 5;
                    char roundKeyNext = keyB;
                    char valueNext;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKeyNext;
                        args[2] = shiftedNext;
                        args[1] = mixedNext;
                        args[0] = (int) first;
                        Object method = ReflectionCache.methods.get(-1348062641);
                        if (method == null) {
                            char classKey = (char) (9624 - View.MeasureSpec.getMode(0));
                            int classIndex = Color.blue(0) + 46;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ReflectionCache.loadClass(classKey, classIndex,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 53856))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-1348062641, method);
                        }
                        valueNext = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable invokeError) {
                        Throwable cause = invokeError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw invokeError;
                    }
                    pair[0] = valueNext;
                    sum -= 40503;
                }
                decoded[cipher.index] = pair[0];
                decoded[cipher.index + 1] = pair[1];
                try {
                    // The cipher state is passed as both arguments. This call moves cipher.index
                    // on to the next pair, so removing it would leave the loop on the same
                    // position forever.
                    Object[] args = {cipher, cipher};
                    Object method = ReflectionCache.methods.get(1063528200);
                    if (method == null) {
                        char classKey = (char) (TextUtils.indexOf("", '0') + 1);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.loadClass(classKey,
                                72 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                92719 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(1063528200, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable invokeError) {
                    Throwable cause = invokeError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeError;
                }
            }
            // Only the first length chars of decoded become the string. length must not exceed
            // data.length, or the String constructor throws StringIndexOutOfBoundsException.
            result[0] = new String(decoded, 0, length);
        } catch (Throwable th) {
            // sneakyThrow lets any Throwable, checked or not, leave a method that declares none.
            // Callers therefore see the helper's original exception and not a wrapper.
            throw sneakyThrow(th);
        }
    }

    /**
     * Injection runs once per object. After proxyState is set, later calls return at once. The
     * first call copies the realm, row, column info, default-value flag and excluded fields from
     * the thread-local context, so it must run while a creator's set(...) is active and before its
     * clear().
     */
    @Override
    public void realm$injectObjectContext() {
        int check = 2 % 2;
        int state = com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxy.guardState;
        int step = state + 87;
        com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxy.guardStateAlt = step % 128;
        int parity = step % 2;
        if (this.proxyState != null) {
            state += 101;
            com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxy.guardStateAlt = state % 128;
            int exitParity = state % 2;
            return;
        }
        // BaseRealm.objectContext is thread-local. The values read here are the ones the creating
        // code set on this same thread just before calling the constructor.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (MultipleWalletRealmColumnInfo) realmObjectContext.getColumnInfo();
        ProxyState<MultipleWalletRealm> proxyState2 = new ProxyState<>(this);
        this.proxyState = proxyState2;
        proxyState2.setRealm$realm(realmObjectContext.getRealm());
        this.proxyState.setRow$realm(realmObjectContext.getRow());
        this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    @Override
    public String realmGet$uuid() {
        int check = 2 % 2;
        int step = guardStateAlt + 125;
        guardState = step % 128;
        int parity = step % 2;
        // checkIfValid runs before the read, so using the object after its realm is closed, or
        // from another thread, throws instead of reading the row.
        this.proxyState.getRealm$realm().checkIfValid();
        String string = this.proxyState.getRow$realm().getString(this.columnInfo.uuidColKey);
        int exitStep = guardState + 105;
        guardStateAlt = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
        return string;
    }

    @Override
    public void realmSet$uuid(String str) {
        int check = 2 % 2;
        int step = guardStateAlt + 79;
        guardState = step % 128;
        int parity = step % 2;
        // After construction the realm is validated first. A write on a closed or wrong-thread
        // realm then fails with that error rather than with the primary-key message.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
        }
        int exitStep = guardState + 95;
        guardStateAlt = exitStep % 128;
        if (exitStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public String realmGet$selectedWallet() {
        int check = 2 % 2;
        int step = guardStateAlt + 111;
        guardState = step % 128;
        int parity = step % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        String string = this.proxyState.getRow$realm().getString(this.columnInfo.selectedWalletColKey);
        int exitStep = guardState + 41;
        guardStateAlt = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
        return string;
    }

    /**
     * Setting selectedWallet has two paths. During construction the value is written only if the
     * context accepts default values, and it is marked as a default. After construction the realm
     * is checked and the value is written as a normal change. Both paths reject null, matching the
     * required flag given to this column in the schema.
     */
    @Override
    public void realmSet$selectedWallet(String str) {
        int check = 2 % 2;
        int step = guardState + 117;
        guardStateAlt = step % 128;
        int parity = step % 2;
        if (this.proxyState.isUnderConstruction()) {
            int constructionStep = guardStateAlt + 71;
            guardState = constructionStep % 128;
            int constructionParity = constructionStep % 2;
            // When the context does not accept default values, such as a copy into the realm, the
            // value set by the model's own constructor is ignored and the copied value stays.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = this.proxyState.getRow$realm();
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'selectedWallet' to null.");
            }
            int setStep = guardStateAlt + 75;
            guardState = setStep % 128;
            int setParity = setStep % 2;
            // The final true marks this write as a default value. This keeps it apart from values
            // that are set explicitly later.
            row$realm.getTable().setString(this.columnInfo.selectedWalletColKey, row$realm.getObjectKey(), str, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (str == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'selectedWallet' to null.");
        }
        int exitStep = guardState + 61;
        guardStateAlt = exitStep % 128;
        if (exitStep % 2 != 0) {
            this.proxyState.getRow$realm().setString(this.columnInfo.selectedWalletColKey, str);
            int unused = 22 / 0;
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.selectedWalletColKey, str);
    }

    /**
     * Declares the table with exactly two string properties, both required. Only the first is the
     * primary key. Both property names come from decodeString. The last two builder arguments
     * reserve room for 2 persisted and 0 computed properties, matching the two
     * addPersistedProperty calls below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        int check = 2 % 2;
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "MultipleWalletRealm", false, 2, 0);
        int publicNameLength = TextUtils.indexOf("", '0') + 5;
        char[] publicNameData = {};
        Object[] publicNameResult = new Object[1];
        decodeString(publicNameLength, publicNameData, publicNameResult);
        // intern returns one shared instance for each decoded name, so repeated schema or lookup
        // work compares against the same String object.
        String publicName = ((String) publicNameResult[0]).intern();
        int internalNameLength = View.getDefaultSize(0, 0) + 16;
        char[] internalNameData = {};
        Object[] internalNameResult = new Object[1];
        decodeString(internalNameLength, internalNameData, internalNameResult);
        // The three flags mean primary key, not separately indexed, and required. This is the
        // column that the uuid accessors and the findFirstString lookups use.
        builder.addPersistedProperty(publicName, ((String) internalNameResult[0]).intern(), RealmFieldType.STRING, true, false, true);
        int otherNameLength = 14 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        char[] otherNameData = {};
        Object[] otherNameResult = new Object[1];
        decodeString(otherNameLength, otherNameData, otherNameResult);
        // The three flags mean not a primary key, not indexed, and required. A required column is
        // why the selectedWallet setter rejects null.
        builder.addPersistedProperty(NO_ALIAS, ((String) otherNameResult[0]).intern(), RealmFieldType.STRING, false, false, true);
        OsObjectSchemaInfo info = builder.build();
        int step = guardState + 115;
        guardStateAlt = step % 128;
        if (step % 2 != 0) {
            int unused = 70 / 0;
        }
        return info;
    }

    /**
     * Returns the instance built at class load. It does not rebuild the schema on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        int check = 2 % 2;
        int step = guardState + 43;
        guardStateAlt = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return expectedObjectSchemaInfo;
    }

    /**
     * Realm calls this with the live schema to resolve this table's column keys. The result is
     * what the accessors and static copy and insert methods receive as column info.
     */
    public static MultipleWalletRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        int check = 2 % 2;
        MultipleWalletRealmColumnInfo multipleWalletRealmColumnInfo = new MultipleWalletRealmColumnInfo(schemaInfo);
        int step = guardState + 23;
        guardStateAlt = step % 128;
        int parity = step % 2;
        return multipleWalletRealmColumnInfo;
    }

    /**
     * Returns the table's class name, the same text as ClassNameHelper.INTERNAL_CLASS_NAME and the
     * name passed to the schema builder.
     */
    public static String getSimpleClassName() {
        int check = 2 % 2;
        int step = guardStateAlt + 123;
        int state = step % 128;
        guardState = state;
        int parity = step % 2;
        int exitStep = state + 83;
        guardStateAlt = exitStep % 128;
        int exitParity = exitStep % 2;
        return "MultipleWalletRealm";
    }

    /**
     * With update true, finds an existing row by the JSON primary key and wraps it. Otherwise, or
     * when no row matches, it creates a new object with that key. Afterwards selectedWallet is set
     * only when the JSON has that name. When a new object is needed and the JSON has no
     * primary-key name, it throws IllegalArgumentException, even with update true.
     */
    public static MultipleWalletRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        int check = 2 % 2;
        int primaryKeyLength = 4 - (android.os.Process.myPid() >> 22);
        char[] primaryKeyData = {};
        Object[] primaryKeyResult = new Object[1];
        decodeString(primaryKeyLength, primaryKeyData, primaryKeyResult);
        String primaryKeyName = ((String) primaryKeyResult[0]).intern();
        List<String> excludeFields = Collections.emptyList();
        com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxy proxy;
        if (update) {
            int step = guardStateAlt + 11;
            guardState = step % 128;
            if (step % 2 == 0) {
                realm.getTable(MultipleWalletRealm.class);
                long pkColumnKey = ((MultipleWalletRealmColumnInfo) realm.getSchema()
                        .getColumnInfo(MultipleWalletRealm.class)).uuidColKey;
                json.isNull(primaryKeyName);
                ((Object) null).hashCode();
                throw null;
            }
            Table table = realm.getTable(MultipleWalletRealm.class);
            long pkColumnKey = ((MultipleWalletRealmColumnInfo) realm.getSchema()
                    .getColumnInfo(MultipleWalletRealm.class)).uuidColKey;
            long objectKey;
            // A JSON null key skips the lookup and counts as no match. The code below then tries
            // to create a new object with a null key.
            if (!json.isNull(primaryKeyName)) {
                objectKey = table.findFirstString(pkColumnKey, json.getString(primaryKeyName));
            } else {
                objectKey = -1L;
            }
            if (objectKey != -1L) {
                BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
                try {
                    // Setting the context around the constructor lets realm$injectObjectContext
                    // bind the new proxy to the found row. clear in finally empties the context
                    // again even if construction fails.
                    realmObjectContext.set(realm, table.getUncheckedRow(objectKey),
                            realm.getSchema().getColumnInfo(MultipleWalletRealm.class), false, Collections.emptyList());
                    proxy = new com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxy();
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
            int step = guardState + 15;
            guardStateAlt = step % 128;
            int parity = step % 2;
            // Reached for a new object: either update was false or no row matched. The primary-key
            // name must be present, because the key is fixed when the row is created.
            if (!json.has(primaryKeyName)) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
            }
            if (json.isNull(primaryKeyName)) {
                int nullStep = guardState + 51;
                guardStateAlt = nullStep % 128;
                int nullParity = nullStep % 2;
                // The true argument accepts the model constructor's default values. The returned
                // proxy is already bound to the new row, so the field set below writes straight to
                // it.
                proxy = (com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxy) realm.createObjectInternal(MultipleWalletRealm.class,
                        null, true, excludeFields);
            } else {
                proxy = (com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxy) realm.createObjectInternal(MultipleWalletRealm.class,
                        json.getString(primaryKeyName), true, excludeFields);
            }
        }
        com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxyInterface) proxy;
        int hasLength = TextUtils.indexOf("", '0', 0, 0) + 15;
        char[] hasData = {};
        Object[] hasResult = new Object[1];
        decodeString(hasLength, hasData, hasResult);
        // A field missing from the JSON leaves the row as it is. On the update path it keeps its
        // stored value, and on a new object it keeps the default.
        if (json.has(((String) hasResult[0]).intern())) {
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int nullLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 14;
            char[] nullData = {};
            Object[] nullResult = new Object[1];
            decodeString(nullLength, nullData, nullResult);
            // A JSON null reaches the setter as null. The setter then throws
            // IllegalArgumentException, because the column is required.
            if (json.isNull(((String) nullResult[0]).intern())) {
                proxyInterface.realmSet$selectedWallet(null);
            } else {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int valueLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 13;
                char[] valueData = {};
                Object[] valueResult = new Object[1];
                decodeString(valueLength, valueData, valueResult);
                proxyInterface.realmSet$selectedWallet(json.getString(((String) valueResult[0]).intern()));
                int step = guardStateAlt + 5;
                guardState = step % 128;
                int parity = step % 2;
            }
        }
        return proxy;
    }

    /**
     * Reads the JSON into a plain object made with new MultipleWalletRealm(), not into a proxy.
     * Nothing touches the realm until the whole object has been read. Unknown names are skipped.
     * At the end copyToRealmOrUpdate inserts the object, or updates the row that has the same
     * uuid.
     */
    public static MultipleWalletRealm createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        int check = 2 % 2;
        MultipleWalletRealm multipleWalletRealm = new MultipleWalletRealm();
        com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxyInterface) multipleWalletRealm;
        jsonReader.beginObject();
        int step = guardState + 5;
        guardStateAlt = step % 128;
        int parity = step % 2;
        boolean hasPrimaryKey = false;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            int keyLength = Color.blue(0) + 4;
            char[] keyData = {};
            Object[] keyResult = new Object[1];
            decodeString(keyLength, keyData, keyResult);
            // Names are compared against decoded constants, so each JSON name must match a field
            // name exactly, including case.
            if (nextName.equals(((String) keyResult[0]).intern())) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    int valueStep = guardStateAlt + 125;
                    guardState = valueStep % 128;
                    int valueParity = valueStep % 2;
                    proxyInterface.realmSet$uuid(jsonReader.nextString());
                } else {
                    // skipValue consumes the null token so the reader stays in step for the next
                    // name.
                    jsonReader.skipValue();
                    proxyInterface.realmSet$uuid(null);
                }
                // This flag is set even when the value was JSON null. A null uuid therefore passes
                // the check below and goes on to copyToRealmOrUpdate.
                hasPrimaryKey = true;
                continue;
            }
            int fieldLength = 14 - TextUtils.getTrimmedLength("");
            char[] fieldData = {};
            Object[] fieldResult = new Object[1];
            decodeString(fieldLength, fieldData, fieldResult);
            if (nextName.equals(((String) fieldResult[0]).intern())) {
                int fieldStep = guardState + 31;
                guardStateAlt = fieldStep % 128;
                int fieldParity = fieldStep % 2;
                if (jsonReader.peek() != JsonToken.NULL) {
                    int valueStep = guardStateAlt + 67;
                    guardState = valueStep % 128;
                    if (valueStep % 2 == 0) {
                        proxyInterface.realmSet$selectedWallet(jsonReader.nextString());
                        ((Object) null).hashCode();
                        throw null;
                    }
                    proxyInterface.realmSet$selectedWallet(jsonReader.nextString());
                    continue;
                }
                jsonReader.skipValue();
                proxyInterface.realmSet$selectedWallet(null);
                continue;
            }
            // Values for names this model does not have are consumed and dropped.
            jsonReader.skipValue();
        }
        jsonReader.endObject();
        // The primary-key check happens only after endObject, so a missing uuid is reported once
        // the whole object has been read.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
        }
        // copyToRealmOrUpdate returns the managed object, not the plain one built above, and
        // callers must use that return value.
        MultipleWalletRealm multipleWalletRealm2 = realm.copyToRealmOrUpdate(multipleWalletRealm);
        int exitStep = guardState + 65;
        guardStateAlt = exitStep % 128;
        if (exitStep % 2 != 0) {
            int unused = 59 / 0;
        }
        return multipleWalletRealm2;
    }

    /**
     * Wraps an existing row in a new proxy. The context set just before the constructor is what
     * realm$injectObjectContext reads, and clear() empties it right after. copy uses this method
     * once the builder has created the row.
     */
    static com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        int check = 2 % 2;
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The false argument means default values are not accepted, and no fields are excluded.
        realmObjectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(MultipleWalletRealm.class), false, Collections.emptyList());
        com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxy proxy = new com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxy();
        realmObjectContext.clear();
        int step = guardStateAlt + 115;
        guardState = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return proxy;
    }

    /**
     * Chooses between returning the object as it is, returning a cached copy, updating an existing
     * row and copying into a new row. With z true, the uuid is looked up; a hit caches a proxy for
     * that row and calls update, and a miss calls copy. With z false, copy always runs. Example: z
     * true and uuid "a" already stored gives a key other than -1, so doUpdate becomes true and
     * update runs.
     */
    public static MultipleWalletRealm copyOrUpdate(Realm realm, MultipleWalletRealmColumnInfo multipleWalletRealmColumnInfo, MultipleWalletRealm multipleWalletRealm, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        int check = 2 % 2;
        int state = com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxy.guardStateAlt;
        int step = state + 101;
        guardState = step % 128;
        int parity = step % 2;
        // Only managed, non-frozen objects take the checks below. Frozen objects and plain objects
        // go on to the cache and the copy or update path.
        boolean isProxy = multipleWalletRealm instanceof RealmObjectProxy;
        boolean doUpdate = false;
        com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxy proxy = null;
        checkManaged: {
            if (isProxy) {
                state += 55;
                guardState = state % 128;
                if (state % 2 == 0) {
                    boolean frozen = RealmObject.isFrozen(multipleWalletRealm);
                    int unused = 14 / 0;
                    if (frozen) {
                        break checkManaged;
                    }
                } else if (RealmObject.isFrozen(multipleWalletRealm)) {
                    break checkManaged;
                }
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) multipleWalletRealm;
                // A proxy whose state has no realm is treated like an unmanaged object and is
                // copied.
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                    int managedStep = guardState + 121;
                    com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxy.guardStateAlt = managedStep % 128;
                    if (managedStep % 2 != 0) {
                        long threadId = realmObjectProxy.realmGet$proxyState().getRealm$realm().threadId;
                        long otherThreadId = realm.threadId;
                        ((Object) null).hashCode();
                        throw null;
                    }
                    BaseRealm realm$realm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                    // Realm objects are confined to their thread. An object managed on another
                    // thread is rejected rather than read here.
                    if (realm$realm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // The same path on the same thread means the same realm, so the object is
                    // already in it and is returned without copying.
                    if (realm$realm.getPath().equals(realm.getPath())) {
                        return multipleWalletRealm;
                    }
                }
            }
        }

        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // map links each source object to the proxy made for it during this copy operation. A
        // second visit to the same source returns that proxy instead of writing again.
        RealmObjectProxy realmObjectProxy2 = map.get(multipleWalletRealm);
        if (realmObjectProxy2 != null) {
            int cacheStep = com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxy.guardStateAlt + 35;
            guardState = cacheStep % 128;
            if (cacheStep % 2 == 0) {
                MultipleWalletRealm multipleWalletRealm2 = (MultipleWalletRealm) realmObjectProxy2;
                throw null;
            }
            return (MultipleWalletRealm) realmObjectProxy2;
        }
        if (z) {
            Table table = realm.getTable(MultipleWalletRealm.class);
            long findFirstString = table.findFirstString(multipleWalletRealmColumnInfo.uuidColKey, ((com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxyInterface) multipleWalletRealm).realmGet$uuid());
            if (findFirstString == -1L) {
                int missStep = guardState + 123;
                com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxy.guardStateAlt = missStep % 128;
                int missParity = missStep % 2;
            } else {
                try {
                    realmObjectContext.set(realm, table.getUncheckedRow(findFirstString), multipleWalletRealmColumnInfo, false, Collections.emptyList());
                    proxy = new com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxy();
                    // The new proxy is cached before update runs. A repeated visit to this source
                    // during the operation then finds it in the map.
                    map.put(multipleWalletRealm, proxy);
                } finally {
                    realmObjectContext.clear();
                }
                doUpdate = z;
            }
        } else {
            // In this branch z is false, so doUpdate stays false and copy runs.
            doUpdate = z;
        }
        return doUpdate ? update(realm, multipleWalletRealmColumnInfo, proxy, multipleWalletRealm, map, set) : copy(realm, multipleWalletRealmColumnInfo, multipleWalletRealm, z, map, set);
    }

    /**
     * Creates a new row holding both fields of the source in one builder call, wraps it with
     * newProxyInstance and records it in the map. Copying the same source again in this operation
     * then returns the same proxy. The ImportFlag set is passed to the builder unchanged.
     */
    public static MultipleWalletRealm copy(Realm realm, MultipleWalletRealmColumnInfo multipleWalletRealmColumnInfo, MultipleWalletRealm multipleWalletRealm, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        int check = 2 % 2;
        int step = guardState + 113;
        guardStateAlt = step % 128;
        if (step % 2 != 0) {
            RealmObjectProxy realmObjectProxy = map.get(multipleWalletRealm);
            ((Object) null).hashCode();
            throw null;
        }
        // A cache hit returns the earlier proxy without touching the table.
        RealmObjectProxy realmObjectProxy2 = map.get(multipleWalletRealm);
        if (realmObjectProxy2 != null) {
            MultipleWalletRealm multipleWalletRealm2 = (MultipleWalletRealm) realmObjectProxy2;
            int hitStep = guardStateAlt + 123;
            guardState = hitStep % 128;
            int hitParity = hitStep % 2;
            return multipleWalletRealm2;
        }
        com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxyInterface) multipleWalletRealm;
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.getTable(MultipleWalletRealm.class), set);
        // Both columns are filled from the source's accessors, so each column is written whatever
        // its value.
        osObjectBuilder.addString(multipleWalletRealmColumnInfo.uuidColKey, proxyInterface.realmGet$uuid());
        osObjectBuilder.addString(multipleWalletRealmColumnInfo.selectedWalletColKey, proxyInterface.realmGet$selectedWallet());
        // createNewObject writes the row. newProxyInstance then wraps it, setting and clearing the
        // thread-local context around the constructor.
        com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxy newProxyInstance = newProxyInstance(realm, osObjectBuilder.createNewObject());
        map.put(multipleWalletRealm, newProxyInstance);
        return newProxyInstance;
    }

    /**
     * Writes one object through native table calls without making a proxy and returns its object
     * key. An object already managed by this realm file is not written again; its own key is
     * returned. An existing uuid causes throwDuplicatePrimaryKeyException. The map records each
     * source with its key.
     */
    public static long insert(Realm realm, MultipleWalletRealm multipleWalletRealm, Map<RealmModel, Long> map) {
        int check = 2 % 2;
        int step = guardState + 3;
        guardStateAlt = step % 128;
        int parity = step % 2;
        if (multipleWalletRealm instanceof RealmObjectProxy && !RealmObject.isFrozen(multipleWalletRealm)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) multipleWalletRealm;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                    && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                int hitStep = guardStateAlt + 85;
                guardState = hitStep % 128;
                int hitParity = hitStep % 2;
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MultipleWalletRealm.class);
        // The native table pointer is fetched once and reused for the lookup and the field write
        // of this object.
        long nativePtr = table.getNativePtr();
        MultipleWalletRealmColumnInfo multipleWalletRealmColumnInfo = (MultipleWalletRealmColumnInfo) realm.getSchema().getColumnInfo(MultipleWalletRealm.class);
        long pkColumnKey = multipleWalletRealmColumnInfo.uuidColKey;
        com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxyInterface) multipleWalletRealm;
        String realmGet$uuid = proxyInterface.realmGet$uuid();
        long objectKey;
        if (realmGet$uuid != null) {
            // A null uuid skips the lookup and counts as no match, so the next step creates a row
            // with a null key.
            objectKey = Table.nativeFindFirstString(nativePtr, pkColumnKey, realmGet$uuid);
        } else {
            objectKey = -1L;
        }
        if (objectKey == -1L) {
            // The row is created with its primary key in one call. The field values are written to
            // it afterwards.
            objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmGet$uuid);
        } else {
            Table.throwDuplicatePrimaryKeyException(realmGet$uuid);
        }
        // The key is stored before fields are written, so a caller resolving references to this
        // object can find it.
        map.put(multipleWalletRealm, objectKey);
        String realmGet$selectedWallet = proxyInterface.realmGet$selectedWallet();
        if (realmGet$selectedWallet != null) {
            int setStep = guardStateAlt + 51;
            guardState = setStep % 128;
            int setParity = setStep % 2;
            // selectedWallet is written only when non-null; a null leaves the new row's column as
            // created. The final false means a normal write, not a default.
            Table.nativeSetString(nativePtr, multipleWalletRealmColumnInfo.selectedWalletColKey, objectKey, realmGet$selectedWallet, false);
            int doneStep = guardState + 17;
            guardStateAlt = doneStep % 128;
            int doneParity = doneStep % 2;
        }
        return objectKey;
    }

    /**
     * Applies the single-object insert rules to each object, but fetches the table, native pointer
     * and column keys once before the loop. Objects already in map are skipped, so a source
     * appearing twice is written once, and a managed object of this realm file only has its key
     * recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        int check = 2 % 2;
        int step = guardStateAlt + 103;
        guardState = step % 128;
        Table table;
        long nativePtr;
        MultipleWalletRealmColumnInfo multipleWalletRealmColumnInfo;
        long pkColumnKey;
        if (step % 2 == 0) {
            table = realm.getTable(MultipleWalletRealm.class);
            nativePtr = table.getNativePtr();
            multipleWalletRealmColumnInfo = (MultipleWalletRealmColumnInfo) realm.getSchema().getColumnInfo(MultipleWalletRealm.class);
            pkColumnKey = multipleWalletRealmColumnInfo.uuidColKey;
            int unused = 26 / 0;
        } else {
            table = realm.getTable(MultipleWalletRealm.class);
            nativePtr = table.getNativePtr();
            multipleWalletRealmColumnInfo = (MultipleWalletRealmColumnInfo) realm.getSchema().getColumnInfo(MultipleWalletRealm.class);
            pkColumnKey = multipleWalletRealmColumnInfo.uuidColKey;
        }
        while (it.hasNext()) {
            MultipleWalletRealm multipleWalletRealm = (MultipleWalletRealm) it.next();
            // map is both the output and the record of what has already been handled in this
            // batch.
            if (!map.containsKey(multipleWalletRealm)) {
                int entryStep = guardStateAlt + 117;
                guardState = entryStep % 128;
                int entryParity = entryStep % 2;
                if (multipleWalletRealm instanceof RealmObjectProxy && !RealmObject.isFrozen(multipleWalletRealm)) {
                    int proxyStep = guardStateAlt + 71;
                    guardState = proxyStep % 128;
                    int proxyParity = proxyStep % 2;
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) multipleWalletRealm;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                            && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        int hitStep = guardState + 75;
                        guardStateAlt = hitStep % 128;
                        if (hitStep % 2 != 0) {
                            map.put(multipleWalletRealm, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            ((Object) null).hashCode();
                            throw null;
                        }
                        map.put(multipleWalletRealm, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // From here the steps repeat the single insert: look up the uuid, create the row
                // or throw on a duplicate, record the key, then write a non-null selectedWallet.
                com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxyInterface) multipleWalletRealm;
                String realmGet$uuid = proxyInterface.realmGet$uuid();
                long nativeFindFirstString;
                if (realmGet$uuid != null) {
                    int foundStep = guardState + 73;
                    guardStateAlt = foundStep % 128;
                    int foundParity = foundStep % 2;
                    nativeFindFirstString = Table.nativeFindFirstString(nativePtr, pkColumnKey, realmGet$uuid);
                } else {
                    int missStep = guardStateAlt + 101;
                    guardState = missStep % 128;
                    int missParity = missStep % 2;
                    nativeFindFirstString = -1L;
                }
                if (nativeFindFirstString == -1L) {
                    nativeFindFirstString = OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmGet$uuid);
                } else {
                    Table.throwDuplicatePrimaryKeyException(realmGet$uuid);
                }
                map.put(multipleWalletRealm, nativeFindFirstString);
                String realmGet$selectedWallet = proxyInterface.realmGet$selectedWallet();
                if (realmGet$selectedWallet != null) {
                    Table.nativeSetString(nativePtr, multipleWalletRealmColumnInfo.selectedWalletColKey, nativeFindFirstString, realmGet$selectedWallet, false);
                }
            }
        }
    }

    /**
     * Like insert, except that an existing uuid reuses that row instead of throwing, and a null
     * selectedWallet goes to nativeSetNull instead of being skipped. Example: a stored row with
     * uuid u and selectedWallet w, given an object with uuid u and selectedWallet x, keeps the
     * same object key and ends with selectedWallet x.
     */
    public static long insertOrUpdate(Realm realm, MultipleWalletRealm multipleWalletRealm, Map<RealmModel, Long> map) {
        int check = 2 % 2;
        if (multipleWalletRealm instanceof RealmObjectProxy && !RealmObject.isFrozen(multipleWalletRealm)) {
            int step = guardState + 27;
            guardStateAlt = step % 128;
            if (step % 2 != 0) {
                ((RealmObjectProxy) multipleWalletRealm).realmGet$proxyState().getRealm$realm();
                throw null;
            }
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) multipleWalletRealm;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                    && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                long objectKey = realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                int hitStep = guardStateAlt + 23;
                guardState = hitStep % 128;
                int hitParity = hitStep % 2;
                return objectKey;
            }
        }
        Table table = realm.getTable(MultipleWalletRealm.class);
        long nativePtr = table.getNativePtr();
        MultipleWalletRealmColumnInfo multipleWalletRealmColumnInfo = (MultipleWalletRealmColumnInfo) realm.getSchema().getColumnInfo(MultipleWalletRealm.class);
        long pkColumnKey = multipleWalletRealmColumnInfo.uuidColKey;
        com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxyInterface) multipleWalletRealm;
        String realmGet$uuid = proxyInterface.realmGet$uuid();
        long objectKey;
        if (realmGet$uuid != null) {
            int findStep = guardState + 123;
            guardStateAlt = findStep % 128;
            if (findStep % 2 != 0) {
                Table.nativeFindFirstString(nativePtr, pkColumnKey, realmGet$uuid);
                throw null;
            }
            objectKey = Table.nativeFindFirstString(nativePtr, pkColumnKey, realmGet$uuid);
        } else {
            objectKey = -1L;
        }
        // A new row is created only when the lookup missed or the uuid was null. Otherwise the
        // found key is kept and its fields are overwritten below.
        if (objectKey == -1L) {
            objectKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmGet$uuid);
        }
        map.put(multipleWalletRealm, objectKey);
        String realmGet$selectedWallet = proxyInterface.realmGet$selectedWallet();
        if (realmGet$selectedWallet != null) {
            Table.nativeSetString(nativePtr, multipleWalletRealmColumnInfo.selectedWalletColKey, objectKey, realmGet$selectedWallet, false);
        } else {
            // The false flag marks the null write as a normal change, not a default value.
            Table.nativeSetNull(nativePtr, multipleWalletRealmColumnInfo.selectedWalletColKey, objectKey, false);
        }
        return objectKey;
    }

    /**
     * Applies the single insertOrUpdate rules to each object. The table, native pointer and column
     * keys are looked up once before the loop. Objects already in map are skipped, and a managed
     * object of this realm file only has its key recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        int check = 2 % 2;
        Table table = realm.getTable(MultipleWalletRealm.class);
        long nativePtr = table.getNativePtr();
        MultipleWalletRealmColumnInfo multipleWalletRealmColumnInfo = (MultipleWalletRealmColumnInfo) realm.getSchema().getColumnInfo(MultipleWalletRealm.class);
        long pkColumnKey = multipleWalletRealmColumnInfo.uuidColKey;
        while (it.hasNext()) {
            MultipleWalletRealm multipleWalletRealm = (MultipleWalletRealm) it.next();
            if (!map.containsKey(multipleWalletRealm)) {
                int entryStep = guardStateAlt + 99;
                guardState = entryStep % 128;
                if (entryStep % 2 == 0) {
                    boolean isProxy = multipleWalletRealm instanceof RealmObjectProxy;
                    throw null;
                }
                if (multipleWalletRealm instanceof RealmObjectProxy && !RealmObject.isFrozen(multipleWalletRealm)) {
                    int proxyStep = guardStateAlt + 51;
                    guardState = proxyStep % 128;
                    if (proxyStep % 2 == 0) {
                        ((RealmObjectProxy) multipleWalletRealm).realmGet$proxyState().getRealm$realm();
                        ((Object) null).hashCode();
                        throw null;
                    }
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) multipleWalletRealm;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                            && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        map.put(multipleWalletRealm, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxyInterface) multipleWalletRealm;
                String realmGet$uuid = proxyInterface.realmGet$uuid();
                long nativeFindFirstString;
                if (realmGet$uuid != null) {
                    nativeFindFirstString = Table.nativeFindFirstString(nativePtr, pkColumnKey, realmGet$uuid);
                } else {
                    nativeFindFirstString = -1L;
                }
                // A hit reuses the existing row, so two objects sharing a uuid in one batch both
                // end on the same row, and the later one's field values win.
                if (nativeFindFirstString == -1L) {
                    nativeFindFirstString = OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmGet$uuid);
                }
                map.put(multipleWalletRealm, nativeFindFirstString);
                String realmGet$selectedWallet = proxyInterface.realmGet$selectedWallet();
                if (realmGet$selectedWallet != null) {
                    int setStep = guardStateAlt + 23;
                    guardState = setStep % 128;
                    long selectedWalletColKey;
                    boolean isDefault;
                    if (setStep % 2 == 0) {
                        selectedWalletColKey = multipleWalletRealmColumnInfo.selectedWalletColKey;
                        isDefault = true;
                    } else {
                        selectedWalletColKey = multipleWalletRealmColumnInfo.selectedWalletColKey;
                        isDefault = false;
                    }
                    Table.nativeSetString(nativePtr, selectedWalletColKey, nativeFindFirstString, realmGet$selectedWallet, isDefault);
                } else {
                    Table.nativeSetNull(nativePtr, multipleWalletRealmColumnInfo.selectedWalletColKey, nativeFindFirstString, false);
                }
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed object, down to maxDepth. map links each source to its
     * copy and the smallest depth at which it was reached. Beyond maxDepth, or for null, it
     * returns null. Example: a source first reached at depth 2 and later at depth 1 is refilled
     * and gets minDepth 1; reached later at depth 3, the cached copy is returned unchanged.
     */
    public static MultipleWalletRealm createDetachedCopy(MultipleWalletRealm multipleWalletRealm, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        int check = 2 % 2;
        if (currentDepth <= maxDepth && multipleWalletRealm != null) {
            RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(multipleWalletRealm);
            MultipleWalletRealm multipleWalletRealm2;
            if (cacheData == null) {
                multipleWalletRealm2 = new MultipleWalletRealm();
                // The copy is cached before its fields are filled, so a later visit to the same
                // source during this operation finds this copy.
                map.put(multipleWalletRealm, new RealmObjectProxy.CacheData<>(currentDepth, multipleWalletRealm2));
            } else {
                // A visit at the same or a greater depth than before cannot reach further than the
                // earlier one, so the earlier copy is returned.
                if (currentDepth >= cacheData.minDepth) {
                    return (MultipleWalletRealm) cacheData.object;
                }
                multipleWalletRealm2 = (MultipleWalletRealm) cacheData.object;
                cacheData.minDepth = currentDepth;
                int step = guardStateAlt + 39;
                guardState = step % 128;
                if (step % 2 == 0) {
                    int unused = 3 % 4;
                }
            }
            com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxyInterface) multipleWalletRealm2;
            com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxyInterface) multipleWalletRealm;
            Realm objectRealm = (Realm) ((RealmObjectProxy) multipleWalletRealm).realmGet$proxyState().getRealm$realm();
            // Both fields are read through the managed accessors, so the source must still be
            // valid on this thread. They are written into the copy with its own setters.
            unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
            unmanagedCopy.realmSet$selectedWallet(realmSource.realmGet$selectedWallet());
            int exitStep = guardState + 33;
            guardStateAlt = exitStep % 128;
            if (exitStep % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return multipleWalletRealm2;
        }
        int nullStep = guardState + 53;
        guardStateAlt = nullStep % 128;
        int nullParity = nullStep % 2;
        return null;
    }

    /**
     * Overwrites the existing row behind the first model argument, which is the managed proxy
     * found by copyOrUpdate, with both fields of the second, the source. It returns the managed
     * proxy. The builder gets the source's uuid, the same key that was used to find the row.
     */
    static MultipleWalletRealm update(Realm realm, MultipleWalletRealmColumnInfo multipleWalletRealmColumnInfo, MultipleWalletRealm multipleWalletRealm, MultipleWalletRealm multipleWalletRealm2, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        int check = 2 % 2;
        com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxyInterface realmObject = (com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxyInterface) multipleWalletRealm;
        com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxyInterface newObject = (com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxyInterface) multipleWalletRealm2;
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.getTable(MultipleWalletRealm.class), set);
        osObjectBuilder.addString(multipleWalletRealmColumnInfo.uuidColKey, newObject.realmGet$uuid());
        osObjectBuilder.addString(multipleWalletRealmColumnInfo.selectedWalletColKey, newObject.realmGet$selectedWallet());
        // updateExistingTopLevelObject writes all the added columns into the existing row, instead
        // of creating a new one as copy's createNewObject does.
        osObjectBuilder.updateExistingTopLevelObject();
        int step = guardState + 63;
        guardStateAlt = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return multipleWalletRealm;
    }

    @Override
    public String toString() {
        int check = 2 % 2;
        int step = guardStateAlt + 109;
        guardState = step % 128;
        int parity = step % 2;
        // An invalid object, one deleted or in a closed realm, gives the fixed text. The accessors
        // below would otherwise throw on it.
        if (!RealmObject.isValid(this)) {
            int invalidStep = guardStateAlt + 69;
            guardState = invalidStep % 128;
            if (invalidStep % 2 == 0) {
                int unused = 41 / 0;
            }
            return "Invalid object";
        }
        // Reads through the accessors, so both values are the row's current contents, and the call
        // is subject to the same thread checks.
        return "MultipleWalletRealm = proxy[{uuid:" + realmGet$uuid() + "},{selectedWallet:" + realmGet$selectedWallet() + "}]";
    }

    /**
     * Returns the same state object the accessors use. Realm's static helpers use it to find an
     * object's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        int check = 2 % 2;
        int step = guardState + 57;
        int state = step % 128;
        guardStateAlt = state;
        if (step % 2 != 0) {
            throw null;
        }
        ProxyState<MultipleWalletRealm> proxyState = this.proxyState;
        state += 121;
        guardState = state % 128;
        int parity = state % 2;
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key, which are also compared by equals, so equal
     * proxies get the same hash. Example: with path and name both null and key 5, (0 + 527) * 31 +
     * 0 = 16337, then 16337 * 31 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        int check = 2 % 2;
        // The hash depends on the row's object key, so it only stays stable while the proxy keeps
        // pointing at the same row.
        String path = this.proxyState.getRealm$realm().getPath();
        String name = this.proxyState.getRow$realm().getTable().getName();
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        int nameHash = 0;
        int hashCode;
        if (path != null) {
            int step = guardStateAlt + 3;
            guardState = step % 128;
            if (step % 2 == 0) {
                path.hashCode();
                throw null;
            }
            hashCode = path.hashCode();
        } else {
            hashCode = 0;
        }
        if (name != null) {
            nameHash = name.hashCode();
        }
        int i = ((hashCode + 527) * 31) + nameHash;
        // Folds the 64-bit key into 32 bits by xoring its high and low halves, the same way
        // Long.hashCode does.
        int keyHash = (int) (objectKey ^ (objectKey >>> 32));
        int exitStep = guardStateAlt + 75;
        guardState = exitStep % 128;
        int exitParity = exitStep % 2;
        return (i * 31) + keyHash;
    }

    @Override
    public boolean equals(Object obj) {
        int check = 2 % 2;
        int step = guardState + 57;
        int state = step % 128;
        guardStateAlt = state;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // The same instance is equal without any realm access.
        if (this == obj) {
            state += 99;
            guardState = state % 128;
            int parity = state % 2;
            return true;
        }
        if (obj != null) {
            state += 117;
            guardState = state % 128;
            int parity = state % 2;
            // Only exact class matches are compared, so a plain MultipleWalletRealm is never equal
            // to a proxy, even with the same field values.
            if (getClass() == obj.getClass()) {
                int matchStep = guardState + 43;
                guardStateAlt = matchStep % 128;
                int matchParity = matchStep % 2;
                com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxy other = (com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxy) obj;
                BaseRealm realm = this.proxyState.getRealm$realm();
                BaseRealm otherRealm = other.proxyState.getRealm$realm();
                String path = realm.getPath();
                String path2 = otherRealm.getPath();
                // Null-safe comparison: two null paths count as equal, and one null path against a
                // non-null one does not.
                if (path != null ? !path.equals(path2) : path2 != null) {
                    return false;
                }
                // A frozen object and a live object never compare equal, even for the same row.
                if (realm.isFrozen() != otherRealm.isFrozen()) {
                    int frozenStep = guardState + 47;
                    guardStateAlt = frozenStep % 128;
                    int frozenParity = frozenStep % 2;
                    return false;
                }
                // Realm versions must also match. The same row seen from snapshots at different
                // versions is not equal.
                if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                    return false;
                }
                String name = this.proxyState.getRow$realm().getTable().getName();
                String name2 = other.proxyState.getRow$realm().getTable().getName();
                if (name != null ? !name.equals(name2) : name2 != null) {
                    return false;
                }
                // After all realm and table checks pass, identity comes down to the row's object
                // key.
                return this.proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
            }
        }
        return false;
    }

    /**
     * Assigns the four char keys that decodeString reads. The static initializer calls it once,
     * before anything else.
     */
    static void initKeys() {
        keyA = 6058;
        keyB = 44102;
        keyC = 57335;
        keyD = 46221;
    }

    /**
     * The cast to T is erased, so the throw raises the original Throwable without wrapping. The
     * RuntimeException return type lets callers write throw sneakyThrow(th) so that their catch
     * block ends in a throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }

    /**
     * Exposes the table's class name as a compile-time constant. It is the same value
     * getSimpleClassName returns.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "MultipleWalletRealm";
    }

    /**
     * Holds the column keys of the two fields, resolved by name from the live schema. super(2)
     * sizes the base for exactly two columns, matching the two addColumnDetails calls.
     */
    static final class MultipleWalletRealmColumnInfo extends ColumnInfo {
        /**
         * These counters and guards belong to the nested class only and only choose branches in
         * its own methods. keyD here is an int used by decodeColumnName and is separate from the
         * outer class's char keyD.
         */
        private static int opCounterA;
        private static int opCounterB = 1;
        private static int keyD = 1871920127;
        private static int guardStateAlt;
        private static int guardState = 1;
        long uuidColKey;
        long selectedWalletColKey;

        MultipleWalletRealmColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(2);
            // The lookup uses the same class name the schema was built with, so it finds this
            // model's table layout.
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("MultipleWalletRealm");
            int uuidFieldLength = 4 - (android.os.Process.myTid() >> 22);
            int uuidFieldOffset = Color.blue(0) + 260;
            int uuidFieldShift = KeyEvent.getDeadChar(0, 0) + 3;
            char[] uuidFieldData = {};
            Object[] uuidFieldResult = new Object[1];
            // Each field needs two decoded strings: the name passed as the first argument and the
            // column name passed as the second. They go to addColumnDetails, which returns the
            // column key.
            decodeColumnName(uuidFieldLength, uuidFieldOffset, true, uuidFieldShift, uuidFieldData, uuidFieldResult);
            String s = ((String) uuidFieldResult[0]).intern();
            int uuidColumnLength = -16777200 - Color.rgb(0, 0, 0);
            int uuidColumnOffset = 255 - Color.green(0);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int uuidColumnShift = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 10;
            char[] uuidColumnData = {};
            Object[] uuidColumnResult = new Object[1];
            decodeColumnName(uuidColumnLength, uuidColumnOffset, false, uuidColumnShift, uuidColumnData, uuidColumnResult);
            // uuidColKey is what the uuid accessors, the primary-key lookups and the builders use.
            this.uuidColKey = addColumnDetails(s, ((String) uuidColumnResult[0]).intern(), objectSchemaInfo);
            int walletFieldLength = Color.alpha(0) + 14;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int walletFieldOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 255;
            int walletFieldShift = 5 - View.MeasureSpec.makeMeasureSpec(0, 0);
            char[] walletFieldData = {};
            Object[] walletFieldResult = new Object[1];
            decodeColumnName(walletFieldLength, walletFieldOffset, false, walletFieldShift, walletFieldData, walletFieldResult);
            String s2 = ((String) walletFieldResult[0]).intern();
            int walletColumnLength = TextUtils.indexOf("", '0') + 15;
            int walletColumnOffset = 255 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int walletColumnShift = 5 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            char[] walletColumnData = {};
            Object[] walletColumnResult = new Object[1];
            decodeColumnName(walletColumnLength, walletColumnOffset, false, walletColumnShift, walletColumnData, walletColumnResult);
            // selectedWalletColKey is used by the selectedWallet accessors and by every native
            // write of that field.
            this.selectedWalletColKey = addColumnDetails(s2, ((String) walletColumnResult[0]).intern(), objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info. z is passed to the base constructor, and the copy
         * call then takes both key values from the source.
         */
        MultipleWalletRealmColumnInfo(ColumnInfo columnInfo, boolean z) {
            super(columnInfo, z);
            copy(columnInfo, this);
        }

        @Override
        public final ColumnInfo copy(boolean z) {
            int check = 2 % 2;
            // Returns a new instance with the same keys. This instance is not changed.
            MultipleWalletRealmColumnInfo multipleWalletRealmColumnInfo = new MultipleWalletRealmColumnInfo(this, z);
            int step = guardStateAlt + 41;
            guardState = step % 128;
            int parity = step % 2;
            return multipleWalletRealmColumnInfo;
        }

        /**
         * Copies both key fields from the first argument into the second. Both must be
         * MultipleWalletRealmColumnInfo instances, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            int check = 2 % 2;
            int state = guardStateAlt;
            int step = state + 63;
            guardState = step % 128;
            if (step % 2 == 0) {
                MultipleWalletRealmColumnInfo multipleWalletRealmColumnInfo = (MultipleWalletRealmColumnInfo) columnInfo;
                MultipleWalletRealmColumnInfo multipleWalletRealmColumnInfo2 = (MultipleWalletRealmColumnInfo) columnInfo2;
                multipleWalletRealmColumnInfo2.uuidColKey = multipleWalletRealmColumnInfo.uuidColKey;
                multipleWalletRealmColumnInfo2.selectedWalletColKey = multipleWalletRealmColumnInfo.selectedWalletColKey;
                int unused = 87 / 0;
            } else {
                MultipleWalletRealmColumnInfo multipleWalletRealmColumnInfo3 = (MultipleWalletRealmColumnInfo) columnInfo;
                MultipleWalletRealmColumnInfo multipleWalletRealmColumnInfo4 = (MultipleWalletRealmColumnInfo) columnInfo2;
                multipleWalletRealmColumnInfo4.uuidColKey = multipleWalletRealmColumnInfo3.uuidColKey;
                multipleWalletRealmColumnInfo4.selectedWalletColKey = multipleWalletRealmColumnInfo3.selectedWalletColKey;
            }
            state += 19;
            guardState = state % 128;
            int parity = state % 2;
        }

        // Decodes an obfuscated column name: shifts each char, optionally rotates and reverses the result.
        private static void decodeColumnName(int length, int offset, boolean reverse, int shift, char[] data, Object[] result) {
            try {
                int check = 2 % 2;
                ShiftCipherState cipher = new ShiftCipherState();
                // decoded is sized from length, not data.length. data must hold at least length
                // chars, or the read in the loop goes out of bounds.
                char[] decoded = new char[length];
                cipher.index = 0;
                while (cipher.index < length) {
                    cipher.current = data[cipher.index];
                    // Each char is first data plus offset. It is then passed with keyD through a
                    // reflected two-int helper, and the helper's result replaces it.
                    decoded[cipher.index] = (char) (offset + cipher.current);
                    int position = cipher.index;
                    char encoded = decoded[position];
                    int key = keyD;
                    char value;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) encoded;
                        // The two-int helper is looked up once under key -376865785 and reused for
                        // every char of every name.
                        Object method = ReflectionCache.methods.get(-376865785);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) Drawable.resolveOpacity(0, 0),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 81,
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 44105))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.methods.put(-376865785, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable invokeError) {
                        Throwable cause = invokeError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw invokeError;
                    }
                    decoded[position] = value;
                    try {
                        // The cipher state is passed as both arguments. This call is the only step
                        // in the loop that changes cipher.index, so the loop depends on it to end.
                        Object[] args = {cipher, cipher};
                        Object method = ReflectionCache.methods.get(-116375402);
                        if (method == null) {
                            char classKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 50705);
                            int classIndex = 75 - (byte) KeyEvent.getModifierMetaStateMask();
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(classKey, classIndex,
                                    62133 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-116375402, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable invokeError) {
                        Throwable cause = invokeError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw invokeError;
                    }
                }
                // Rotates left by shift: the first shift chars move to the end. Example: length 5,
                // shift 2, "abcde" becomes "cdeab". shift must not exceed length, or arraycopy
                // throws.
                if (shift > 0) {
                    int step = opCounterA + 125;
                    opCounterB = step % 128;
                    int parity = step % 2;
                    cipher.shift = shift;
                    char[] rotated = new char[length];
                    System.arraycopy(decoded, 0, rotated, 0, length);
                    System.arraycopy(rotated, 0, decoded, length - cipher.shift, cipher.shift);
                    System.arraycopy(rotated, cipher.shift, decoded, 0, length - cipher.shift);
                }
                // Reverses the whole array; for example "cdeab" becomes "baedc". The reversal runs
                // after the rotation, so the two steps cannot be swapped without changing the
                // result.
                if (reverse) {
                    char[] reversed = new char[length];
                    cipher.index = 0;
                    int step = opCounterA + 119;
                    opCounterB = step % 128;
                    int parity = step % 2;
                    while (cipher.index < length) {
                        int loopStep = opCounterA + 123;
                        opCounterB = loopStep % 128;
                        int loopParity = loopStep % 2;
                        // cipher.index is reset to zero above and advances only through the
                        // reflected call below, as in the first loop.
                        reversed[cipher.index] = decoded[length - cipher.index - 1];
                        try {
                            Object[] args = {cipher, cipher};
                            Object method = ReflectionCache.methods.get(-116375402);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (View.MeasureSpec.getSize(0)
                                        + 50705), (ViewConfiguration.getEdgeSlop() >> 16) + 76,
                                        62133 - TextUtils.getOffsetBefore("", 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-116375402, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable invokeError) {
                            Throwable cause = invokeError.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw invokeError;
                        }
                    }
                    decoded = reversed;
                }
                // The string uses the whole array, so its length always equals length.
                result[0] = new String(decoded);
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        /**
         * Same rethrow as the outer sneakyThrow: decodeColumnName passes any failure on unwrapped,
         * and the column-info constructor fails with it.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
            throw (T) exception;
        }
    }
}
