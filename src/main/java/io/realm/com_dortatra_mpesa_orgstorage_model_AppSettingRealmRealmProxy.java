/*
 * Connects the AppSettingRealm model to a Realm table with three columns: a string primary key
 * read through realmGet$name, a required string version and a required boolean updated. A managed
 * proxy takes its realm, row and column keys from the thread-local object context in
 * realm$injectObjectContext, then reads and writes that row directly. The static methods create
 * rows from JSON objects or streams, copy or update unmanaged objects into a realm, insert objects
 * in bulk through native table calls, and build detached unmanaged copies. The field and column
 * names used for schema, column and JSON lookups are produced at run time by decodeString or
 * decodeColumnName, so the static initializer seeds the decoding keys before it builds the
 * expected schema. Most methods also advance two shared static counters, stateCounter and
 * stateSlot.
 */
package io.realm;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgstorage.model.AppSettingRealm;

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

import guard.BlockCursor;
import guard.CipherState;
import guard.ClassResolver;

import org.json.JSONException;
import org.json.JSONObject;

public class com_dortatra_mpesa_orgstorage_model_AppSettingRealmRealmProxy extends AppSettingRealm
        implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_AppSettingRealmRealmProxyInterface {
    /**
     * decodeSlot is rewritten inside decodeString from decodeCounter plus a constant, reduced
     * modulo 128, so it always holds a value in 0..127.
     */
    private static int decodeSlot;
    private static int decodeCounter = 1;
    /**
     * The three scramble keys are set by initScrambleKeys. Each is XOR-ed with a fixed long mask
     * and then mixed into every character decodeString produces, so they must be set before the
     * first decode.
     */
    private static char scrambleKeyChar;
    private static final String NO_ALIAS = "";
    /**
     * stateCounter and stateSlot are unsynchronized static counters that methods update in turn,
     * each writing one as the other plus a small constant modulo 128. For example, the static
     * initializer computes 1 + 125 = 126 and stores it in stateSlot.
     */
    private static int stateCounter = 1;
    private static int scrambleKeyInt;
    private static long scrambleKeyLong;
    /**
     * Built once in the static initializer and returned by getExpectedObjectSchemaInfo, so every
     * caller shares one schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    private static int stateSlot;
    /**
     * Column keys for this instance's table, taken from the object context in
     * realm$injectObjectContext. Every getter and setter reads its column key from here, so this
     * field must be set before any field access.
     */
    private AppSettingRealmColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields for this managed object. It is
     * null until realm$injectObjectContext runs, and its construction flag decides whether the
     * setters apply defaults or check the realm first.
     */
    private ProxyState<AppSettingRealm> proxyState;

    static {
        // The keys are seeded first because createExpectedObjectSchemaInfo on the next line
        // decodes property names, and decodeString mixes these keys into each character. Swapping
        // the two lines would decode with keys that are not yet set.
        initScrambleKeys();
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        int step = stateCounter + 125;
        stateSlot = step % 128;
        int parity = step % 2;
    }

    /**
     * Ends the construction phase. From here on, realmSet$name rejects every call, and the version
     * and updated setters validate the realm and write the row instead of applying defaults.
     * proxyState is dereferenced here, so realm$injectObjectContext must already have set it for
     * this instance.
     */
    com_dortatra_mpesa_orgstorage_model_AppSettingRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row and column info that its creator (newProxyInstance,
     * createOrUpdateUsingJsonObject or copyOrUpdate) stored in the thread-local
     * BaseRealm.objectContext. It returns early when proxyState is already set, so repeated calls
     * keep the first binding.
     */
    @Override
    public void realm$injectObjectContext() {
        int zero = 2 % 2;
        int step = stateCounter + 31;
        stateSlot = step % 128;
        if (step % 2 != 0) {
            ProxyState<AppSettingRealm> proxyState = this.proxyState;
            int trap = 60 / 0;
            if (proxyState != null) {
                return;
            }
        } else if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, and the creator clears it right after construction, so it
        // has to be read now, during construction, on the creating thread.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (AppSettingRealmColumnInfo) context.getColumnInfo();
        (this.proxyState = new ProxyState<>(this)).setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
        int nextStep = stateCounter + 39;
        stateSlot = nextStep % 128;
        int parity = nextStep % 2;
    }

    // Decodes an obfuscated string into out[0]; the mixing steps are resolved reflectively.
    private static void decodeString(char key, char[] table, char[] input, char[] state, int shift, Object[] out) {
        // Works on copies of state and table so the caller's arrays stay unchanged. Before the
        // loop, the key is XOR-ed into the first state character and the shift is added to the
        // third table character. Each output character then comes from three reflective calls,
        // followed by an XOR of the updated state character with the input character and the
        // scramble keys.
        try {
            int zero = 2 % 2;
            // The same cursor is passed to every reflective call. Its index is the loop position,
            // and its output field is never written in this method, so its value comes from the
            // resolved methods.
            CipherState cursor = new CipherState();
            int stateLength = state.length;
            char[] stateCopy = new char[stateLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(state, 0, stateCopy, 0, stateLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            stateCopy[0] ^= key;
            tableCopy[2] += (char) shift;
            int inputLength = input.length;
            char[] result = new char[inputLength];
            cursor.index = 0;
            int step = decodeCounter + 85;
            decodeSlot = step % 128;
            int parity = step % 2;
            // One pass per input character. result is sized to the input, so the decoded string is
            // exactly as long as input.
            while (cursor.index < inputLength) {
                int loopStep = decodeCounter + 61;
                decodeSlot = loopStep % 128;
                int loopParity = loopStep % 2;
                Throwable failure;
                invokeFailed: {
                    int tableIndex;
                    int stateIndex;
                    try {
                        Object[] args = {cursor};
                        // Resolved methods are cached in ClassResolver.methodCache under a fixed
                        // int key. The class lookup and getMethod run only on a cache miss, and
                        // later decodes reuse the stored Method.
                        Object method = ClassResolver.methodCache.get(1479094806);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolveClass((char) (ViewConfiguration.getMaximumFlingVelocity()
                                    >> 16), 63 - TextUtils.lastIndexOf("", '0', 0),
                                    94648 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                    .getMethod("", Object.class);
                            ClassResolver.methodCache.put(1479094806, method);
                        }
                        // The first resolved call gives the table index for this character and the
                        // second gives the state index. Both take only the cursor.
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] stateArgs = {cursor};
                        Object stateMethod = ClassResolver.methodCache.get(54284564);
                        if (stateMethod == null) {
                            char resolveKey = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 10742);
                            int resolveIndex = 105 - View.combineMeasuredStates(0, 0);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            stateMethod = ((Class) ClassResolver.resolveClass(resolveKey, resolveIndex,
                                    7039 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1))).getMethod("", Object.class);
                            ClassResolver.methodCache.put(54284564, stateMethod);
                        }
                        stateIndex = (Integer) ((Method) stateMethod).invoke(null, stateArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break invokeFailed;
                    }
                    // cursor.index % 4 cycles through the first four state characters; for
                    // example, positions 0, 4 and 8 all use state slot 0. The scaled value and the
                    // table character are passed with the cursor to the third resolved method.
                    int mixed = stateCopy[cursor.index % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = mixed;
                        args[0] = cursor;
                        Object method = ClassResolver.methodCache.get(-690698515);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ClassResolver.resolveClass((char) (43236
                                    - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 74,
                                    100224 - (byte) KeyEvent.getModifierMetaStateMask()))
                                    .getMethod("", Object.class, int.class, int.class);
                            ClassResolver.methodCache.put(-690698515, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break invokeFailed;
                    }
                    // After that call, the state index picks a second state character, and the
                    // fourth resolved method combines it with the table character into the next
                    // table value.
                    int stateMixed = stateCopy[stateIndex] * 32718;
                    char nextTableChar = tableCopy[tableIndex];
                    char nextChar;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) nextTableChar;
                        args[0] = stateMixed;
                        Object method = ClassResolver.methodCache.get(1275198598);
                        if (method == null) {
                            char resolveKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ClassResolver.resolveClass(resolveKey,
                                    83 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 123743))
                                    .getMethod("", int.class, int.class);
                            ClassResolver.methodCache.put(1275198598, method);
                        }
                        nextChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break invokeFailed;
                    }
                    // The new table value is stored at stateIndex, not tableIndex, and
                    // cursor.output replaces the state character at the same index, so later
                    // characters see the updated arrays.
                    tableCopy[stateIndex] = nextChar;
                    stateCopy[stateIndex] = cursor.output;
                    int position = cursor.index;
                    char inputChar = input[cursor.index];
                    // The output character is the updated state character XOR the input character
                    // XOR the three scramble keys. Each key is first XOR-ed with the same long
                    // mask and narrowed to its own width.
                    result[position] = (char) (int) (stateCopy[stateIndex] ^ inputChar
                            ^ (scrambleKeyLong ^ 0xc0b5adc7530679beL)
                            ^ (int) (scrambleKeyInt ^ 0xc0b5adc7530679beL)
                            ^ (char) (int) (scrambleKeyChar ^ 0xc0b5adc7530679beL));
                    cursor.index++;
                    continue;
                }
                // Reflective failures arrive wrapped. Throwing the cause surfaces the resolved
                // method's own exception, and the wrapper itself is thrown only when it has no
                // cause.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Reached only after every character is produced. out[0] is the single slot that
            // callers read, cast and intern.
            out[0] = new String(result);
        } catch (Throwable undeclared$) {
            // rethrow$ lets any Throwable, checked ones included, leave this method without a
            // throws clause.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Reads the primary-key string straight from the row after checkIfValid, which guards against
     * use of a closed realm or use from the wrong thread. Nothing is cached on the proxy, so each
     * call reads the current row value.
     */
    @Override
    public String realmGet$name() {
        int zero = 2 % 2;
        int step = stateSlot + 5;
        stateCounter = step % 128;
        if (step % 2 == 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getString(columnInfo.nameColKey);
            ((Object) null).hashCode();
            throw null;
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * The primary key is supplied only when the row is created, as the key argument of
     * createObjectInternal or createRowWithPrimaryKey. So during construction this setter writes
     * nothing, and after construction it validates the realm and then always throws
     * RealmException.
     */
    @Override
    public void realmSet$name(String value) {
        int zero = 2 % 2;
        int step = stateCounter + 31;
        stateSlot = step % 128;
        int parity = step % 2;
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'name' cannot be changed after object was created.");
        }
        int nextStep = stateCounter + 45;
        stateSlot = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Reads the version string from the row after validating the realm.
     */
    @Override
    public String realmGet$version() {
        int zero = 2 % 2;
        int step = stateCounter + 3;
        stateSlot = step % 128;
        int parity = step % 2;
        proxyState.getRealm$realm().checkIfValid();
        String version = proxyState.getRow$realm().getString(columnInfo.versionColKey);
        int nextStep = stateCounter + 93;
        stateSlot = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return version;
    }

    /**
     * isUnderConstruction chooses between two paths. During construction, the value is written
     * through the table with a default flag, and only when default values are accepted.
     * Afterwards, the realm is validated and the row written directly. Both paths reject null,
     * since the schema marks the column required.
     */
    @Override
    public void realmSet$version(String value) {
        int zero = 2 % 2;
        if (proxyState.isUnderConstruction()) {
            int step = stateCounter + 101;
            stateSlot = step % 128;
            int parity = step % 2;
            // When defaults are not accepted, an assignment made during construction is ignored
            // and the row keeps what it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The null check comes after the default-value check, so a null passed while defaults
            // are off returns quietly instead of throwing.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'version' to null.");
            }
            int branchStep = stateSlot + 53;
            stateCounter = branchStep % 128;
            Table table;
            long versionColKey;
            long objectKey;
            boolean isDefault;
            if (branchStep % 2 == 0) {
                table = row.getTable();
                versionColKey = columnInfo.versionColKey;
                objectKey = row.getObjectKey();
                isDefault = false;
            } else {
                table = row.getTable();
                versionColKey = columnInfo.versionColKey;
                objectKey = row.getObjectKey();
                isDefault = true;
            }
            // Table.setString takes the object key and a default flag, writing through the table
            // rather than through the row.
            table.setString(versionColKey, objectKey, value, isDefault);
            return;
        }
        // On the managed path the realm is validated before the null check, so a closed realm is
        // reported before a bad value.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'version' to null.");
        }
        int step = stateSlot + 85;
        stateCounter = step % 128;
        if (step % 2 == 0) {
            proxyState.getRow$realm().setString(columnInfo.versionColKey, value);
            ((Object) null).hashCode();
            throw null;
        }
        proxyState.getRow$realm().setString(columnInfo.versionColKey, value);
    }

    /**
     * Reads the boolean updated column from the row after validating the realm.
     */
    @Override
    public boolean realmGet$updated() {
        int zero = 2 % 2;
        int step = stateSlot + 43;
        stateCounter = step % 128;
        boolean updated;
        if (step % 2 == 0) {
            proxyState.getRealm$realm().checkIfValid();
            updated = proxyState.getRow$realm().getBoolean(columnInfo.updatedColKey);
            int trap = 91 / 0;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            updated = proxyState.getRow$realm().getBoolean(columnInfo.updatedColKey);
        }
        int nextStep = stateCounter + 61;
        stateSlot = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 4 / 0;
        }
        return updated;
    }

    /**
     * Mirrors realmSet$version without a null check, since a primitive boolean cannot be null.
     * During construction the value is written only when defaults are accepted; afterwards the
     * realm is validated and the row written.
     */
    @Override
    public void realmSet$updated(boolean value) {
        int zero = 2 % 2;
        if (proxyState.isUnderConstruction()) {
            int step = stateSlot + 97;
            stateCounter = step % 128;
            if (step % 2 == 0) {
                proxyState.getAcceptDefaultValue$realm();
                ((Object) null).hashCode();
                throw null;
            }
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The final true marks this table write as a default value.
            row.getTable().setBoolean(columnInfo.updatedColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.updatedColKey, value);
        int step = stateSlot + 97;
        stateCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Describes the table this proxy expects: class AppSettingRealm, not embedded, with room for
     * three persisted properties and no computed ones. Each property name is decoded and interned
     * before it is added. The first string property is flagged as primary key, and all three are
     * marked required, matching the setters that reject null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        int zero = 2 % 2;
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AppSettingRealm", false, 3, 0);
        char nameKey = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 51130);
        char[] nameTable = {};
        char[] nameInput = {};
        char[] nameState = {};
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int nameShift = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1;
        Object[] nameOut = new Object[1];
        // decodeString returns its result through the one-element array nameOut; the cast and
        // intern follow because out[0] is typed Object.
        decodeString(nameKey, nameTable, nameInput, nameState, nameShift, nameOut);
        builder.addPersistedProperty("", ((String) nameOut[0]).intern(), RealmFieldType.STRING, true, false, true);
        char versionKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
        char[] versionTable = {};
        char[] versionInput = {};
        char[] versionState = {};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int versionShift = -1236785759 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] versionOut = new Object[1];
        decodeString(versionKey, versionTable, versionInput, versionState, versionShift, versionOut);
        // The version property: a required string that is neither primary key nor indexed.
        builder.addPersistedProperty("", ((String) versionOut[0]).intern(), RealmFieldType.STRING, false, false, true);
        char updatedKey = (char) TextUtils.indexOf("", "", 0);
        char[] updatedTable = {};
        char[] updatedInput = {};
        char[] updatedState = {};
        int updatedShift = 2097177707 - Drawable.resolveOpacity(0, 0);
        Object[] updatedOut = new Object[1];
        decodeString(updatedKey, updatedTable, updatedInput, updatedState, updatedShift, updatedOut);
        // The updated property: a required boolean, not indexed.
        builder.addPersistedProperty("", ((String) updatedOut[0]).intern(), RealmFieldType.BOOLEAN, false, false, true);
        // build() turns the collected properties into the OsObjectSchemaInfo that the static
        // initializer keeps in expectedObjectSchemaInfo.
        OsObjectSchemaInfo info = builder.build();
        int step = stateSlot + 7;
        stateCounter = step % 128;
        int parity = step % 2;
        return info;
    }

    /**
     * Returns the schema built once in the static initializer; no new object is made per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        int zero = 2 % 2;
        int step = stateSlot + 51;
        stateCounter = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column keys for this class from the given schema through the
     * AppSettingRealmColumnInfo constructor; each call returns a new instance.
     */
    public static AppSettingRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        int zero = 2 % 2;
        AppSettingRealmColumnInfo info = new AppSettingRealmColumnInfo(schemaInfo);
        int step = stateSlot + 31;
        stateCounter = step % 128;
        int parity = step % 2;
        return info;
    }

    /**
     * Returns the literal class name, the same one the schema builder and the column-info lookup
     * use.
     */
    public static String getSimpleClassName() {
        int zero = 2 % 2;
        int step = stateCounter + 67;
        stateSlot = step % 128;
        if (step % 2 != 0) {
            int trap = 98 / 0;
        }
        return "AppSettingRealm";
    }

    /**
     * Turns a JSONObject into a managed AppSettingRealm. With update set, it first looks for a row
     * whose primary key equals the JSON primary-key string and wraps that row. Otherwise, or when
     * nothing matches, it creates a row keyed by the JSON value. It then applies version and
     * updated only when their keys appear in the JSON, so absent keys leave existing values as
     * they are.
     */
    public static AppSettingRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        int zero = 2 % 2;
        int step = stateCounter + 109;
        stateSlot = step % 128;
        String primaryKeyName;
        List excludeFields;
        com_dortatra_mpesa_orgstorage_model_AppSettingRealmRealmProxy obj;
        lookupExisting: {
            if (step % 2 != 0) {
                char pkKey = (char) (51082 / AndroidCharacter.getMirror('>'));
                char[] pkTable = {};
                char[] pkInput = {};
                char[] pkState = {};
                int pkShift = ViewConfiguration.getMaximumFlingVelocity() % 13;
                Object[] pkOut = new Object[1];
                decodeString(pkKey, pkTable, pkInput, pkState, pkShift, pkOut);
                primaryKeyName = ((String) pkOut[0]).intern();
                // No fields are excluded when a new row is created below.
                excludeFields = Collections.emptyList();
                // Without update, no lookup happens and a new row is always created further down.
                if (!update) {
                    obj = null;
                    break lookupExisting;
                }
            } else {
                char pkKey = (char) (AndroidCharacter.getMirror('0') + 51082);
                char[] pkTable = {};
                char[] pkInput = {};
                char[] pkState = {};
                int pkShift = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                Object[] pkOut = new Object[1];
                decodeString(pkKey, pkTable, pkInput, pkState, pkShift, pkOut);
                primaryKeyName = ((String) pkOut[0]).intern();
                excludeFields = Collections.emptyList();
                if (!update) {
                    obj = null;
                    break lookupExisting;
                }
            }
            // The lookup takes the primary-key column key from the realm's schema, because no
            // proxy exists yet to supply it.
            Table table = realm.getTable(AppSettingRealm.class);
            long pkColumnKey = ((AppSettingRealmColumnInfo) realm.getSchema().getColumnInfo(AppSettingRealm.class)).nameColKey;
            long objKey;
            // A JSON null primary key skips the search and counts as no match (-1). So even with
            // update set, a null key never reuses a row and falls through to creation.
            if (!json.isNull(primaryKeyName)) {
                int findStep = stateCounter + 59;
                stateSlot = findStep % 128;
                if (findStep % 2 != 0) {
                    table.findFirstString(pkColumnKey, json.getString(primaryKeyName));
                    throw null;
                }
                objKey = table.findFirstString(pkColumnKey, json.getString(primaryKeyName));
            } else {
                objKey = -1L;
            }
            if (objKey != -1L) {
                // The thread-local context carries the found row into the proxy constructor.
                // clear() in finally empties it even if construction throws, so a later
                // construction cannot pick up this row.
                BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey),
                            realm.getSchema().getColumnInfo(AppSettingRealm.class), false, Collections.emptyList());
                    obj = new com_dortatra_mpesa_orgstorage_model_AppSettingRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
                int foundStep = stateCounter + 3;
                stateSlot = foundStep % 128;
                if (foundStep % 2 != 0) {
                    int trap = 5 % 3;
                }
            } else {
                obj = null;
            }
        }
        // Reached when update is false or no row matched. The primary-key field must be present in
        // the JSON, but it may be null, in which case null is passed to createObjectInternal as
        // the key.
        if (obj == null) {
            if (!json.has(primaryKeyName)) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'name'.");
            }
            int createStep = stateSlot + 39;
            stateCounter = createStep % 128;
            int createParity = createStep % 2;
            if (json.isNull(primaryKeyName)) {
                // createObjectInternal takes the primary key as a value, true to accept default
                // values, and the excluded fields, so realmSet$name is never needed to set the
                // key.
                obj = (com_dortatra_mpesa_orgstorage_model_AppSettingRealmRealmProxy) realm.createObjectInternal(AppSettingRealm.class,
                        null, true, excludeFields);
            } else {
                obj = (com_dortatra_mpesa_orgstorage_model_AppSettingRealmRealmProxy) realm.createObjectInternal(AppSettingRealm.class,
                        json.getString(primaryKeyName), true, excludeFields);
            }
        }
        // From here, obj is managed and its construction is finished, so the setters below
        // validate the realm and write the row directly.
        com_dortatra_mpesa_orgstorage_model_AppSettingRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_AppSettingRealmRealmProxyInterface) obj;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char versionKey = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        char[] versionTable = {};
        char[] versionInput = {};
        char[] versionState = {};
        float complexToFloat = TypedValue.complexToFloat(0);
        int versionShift = -1236785760 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] versionOut = new Object[1];
        decodeString(versionKey, versionTable, versionInput, versionState, versionShift, versionOut);
        setVersion: {
            // version is applied only when its key is present. A present JSON null goes to
            // realmSet$version, which throws IllegalArgumentException because the column is
            // required; a string value overwrites the row.
            if (json.has(((String) versionOut[0]).intern())) {
                int versionStep = stateCounter + 37;
                stateSlot = versionStep % 128;
                if (versionStep % 2 != 0) {
                    float minVolume = AudioTrack.getMinVolume();
                    char nullKey = (char) (minVolume > 1.0F ? 1 : minVolume == 1.0F ? 0 : -1);
                    char[] nullTable = {};
                    char[] nullInput = {};
                    char[] nullState = {};
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int nullShift = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                            * -1236785760;
                    Object[] nullOut = new Object[1];
                    decodeString(nullKey, nullTable, nullInput, nullState, nullShift, nullOut);
                    if (json.isNull(((String) nullOut[0]).intern())) {
                        objProxy.realmSet$version(null);
                        break setVersion;
                    }
                } else {
                    float minVolume = AudioTrack.getMinVolume();
                    char nullKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    char[] nullTable = {};
                    char[] nullInput = {};
                    char[] nullState = {};
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int nullShift = -1236785760
                            - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                    Object[] nullOut = new Object[1];
                    decodeString(nullKey, nullTable, nullInput, nullState, nullShift, nullOut);
                    if (json.isNull(((String) nullOut[0]).intern())) {
                        objProxy.realmSet$version(null);
                        break setVersion;
                    }
                }
                char valueKey = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                char[] valueTable = {};
                char[] valueInput = {};
                char[] valueState = {};
                int valueShift = -1236785760 - View.resolveSize(0, 0);
                Object[] valueOut = new Object[1];
                decodeString(valueKey, valueTable, valueInput, valueState, valueShift, valueOut);
                objProxy.realmSet$version(json.getString(((String) valueOut[0]).intern()));
            }
        }
        float maxVolume = AudioTrack.getMaxVolume();
        char updatedKey = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        char[] updatedTable = {};
        char[] updatedInput = {};
        char[] updatedState = {};
        int updatedShift = 2097177707 - View.getDefaultSize(0, 0);
        Object[] updatedOut = new Object[1];
        decodeString(updatedKey, updatedTable, updatedInput, updatedState, updatedShift, updatedOut);
        // updated is applied only when present. A JSON null is rejected before any write, and
        // getBoolean throws JSONException when the value cannot be read as a boolean.
        if (json.has(((String) updatedOut[0]).intern())) {
            char nullKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
            char[] nullTable = {};
            char[] nullInput = {};
            char[] nullState = {};
            int nullShift = 2097177707 - TextUtils.indexOf("", "", 0);
            Object[] nullOut = new Object[1];
            decodeString(nullKey, nullTable, nullInput, nullState, nullShift, nullOut);
            if (json.isNull(((String) nullOut[0]).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updated' to null.");
            }
            char valueKey = (char) (AndroidCharacter.getMirror('0') - 48);
            char[] valueTable = {};
            char[] valueInput = {};
            char[] valueState = {};
            int valueShift = 2097177707 - View.MeasureSpec.getSize(0);
            Object[] valueOut = new Object[1];
            decodeString(valueKey, valueTable, valueInput, valueState, valueShift, valueOut);
            objProxy.realmSet$updated(json.getBoolean(((String) valueOut[0]).intern()));
        }
        // Returns the managed proxy, whether reused or newly created.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new AppSettingRealm, then persists it with
     * copyToRealmOrUpdate, which updates an existing row with the same primary key instead of
     * adding one. Unknown field names are skipped. If the primary key never appears, not even as
     * null, IllegalArgumentException is thrown after the whole object has been consumed.
     */
    public static AppSettingRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        int zero = 2 % 2;
        // Fields are gathered on an AppSettingRealm made by its own constructor; the realm is
        // touched only by the final copyToRealmOrUpdate.
        AppSettingRealm obj = new AppSettingRealm();
        com_dortatra_mpesa_orgstorage_model_AppSettingRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_AppSettingRealmRealmProxyInterface) obj;
        reader.beginObject();
        // Set to 1 once the primary-key field is seen and checked only after endObject, so the
        // order of fields in the JSON does not matter.
        int jsonHasPrimaryKey = 0;
        while (reader.hasNext()) {
            String fieldName = reader.nextName();
            // The three field names are decoded again on every loop turn before each comparison. A
            // field that matches none of them reaches skipValue at the bottom of the loop.
            char nameKey = (char) (51129 - TextUtils.indexOf("", '0', 0, 0));
            char[] nameTable = {};
            char[] nameInput = {};
            char[] nameState = {};
            int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
            Object[] nameOut = new Object[1];
            decodeString(nameKey, nameTable, nameInput, nameState, packedPositionGroup, nameOut);
            if (fieldName.equals(((String) nameOut[0]).intern())) {
                int nameStep = stateCounter + 33;
                stateSlot = nameStep % 128;
                int nameParity = nameStep % 2;
                // A JSON null primary key is consumed with skipValue and passed on as null; either
                // way the key counts as seen.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name(reader.nextString());
                    int readStep = stateSlot + 11;
                    stateCounter = readStep % 128;
                    int readParity = readStep % 2;
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
                jsonHasPrimaryKey = 1;
                continue;
            }
            char versionKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            char[] versionTable = {};
            char[] versionInput = {};
            char[] versionState = {};
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int versionShift = -1236785761 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            Object[] versionOut = new Object[1];
            decodeString(versionKey, versionTable, versionInput, versionState, versionShift, versionOut);
            if (fieldName.equals(((String) versionOut[0]).intern())) {
                int versionStep = stateCounter + 23;
                stateSlot = versionStep % 128;
                if (versionStep % 2 != 0) {
                    JsonToken token = reader.peek();
                    JsonToken nullToken = JsonToken.NULL;
                    int trap = 6 / 0;
                    if (token != nullToken) {
                        objProxy.realmSet$version(reader.nextString());
                        continue;
                    }
                } else if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$version(reader.nextString());
                    continue;
                }
                // Reached for a JSON null version: the null token is consumed and null is passed
                // to realmSet$version.
                reader.skipValue();
                objProxy.realmSet$version(null);
                continue;
            }
            char updatedKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            char[] updatedTable = {};
            char[] updatedInput = {};
            char[] updatedState = {};
            int updatedShift = 2097177707 - TextUtils.getCapsMode("", 0, 0);
            Object[] updatedOut = new Object[1];
            decodeString(updatedKey, updatedTable, updatedInput, updatedState, updatedShift, updatedOut);
            if (fieldName.equals(((String) updatedOut[0]).intern())) {
                // Unlike version, a null updated value is rejected here, after its token has been
                // consumed with skipValue.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updated' to null.");
                }
                int updatedStep = stateSlot + 33;
                stateCounter = updatedStep % 128;
                int updatedParity = updatedStep % 2;
                objProxy.realmSet$updated(reader.nextBoolean());
                continue;
            }
            // Skips the whole value of an unrecognized field, nested objects or arrays included,
            // so the reader stays aligned on the next name.
            reader.skipValue();
        }
        // endObject expects every value to have been consumed, which the loop ensures by reading
        // or skipping each one.
        reader.endObject();
        if (jsonHasPrimaryKey != 1) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'name'.");
        }
        // Persists the gathered object, updating an existing row with the same primary key or
        // creating a new one, and returns the managed result.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. It places the realm, the row and this class's column
     * info into the thread-local context just long enough for construction to read them, then
     * clears it. Excluded fields are empty and default values are not accepted.
     */
    static com_dortatra_mpesa_orgstorage_model_AppSettingRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        int zero = 2 % 2;
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AppSettingRealm.class), false, Collections.emptyList());
        com_dortatra_mpesa_orgstorage_model_AppSettingRealmRealmProxy proxy = new com_dortatra_mpesa_orgstorage_model_AppSettingRealmRealmProxy();
        objectContext.clear();
        int step = stateSlot + 19;
        stateCounter = step % 128;
        if (step % 2 == 0) {
            int trap = 76 / 0;
        }
        return proxy;
    }

    /**
     * Returns a managed AppSettingRealm for object in realm. An already-managed, unfrozen object
     * on the same thread and realm path is returned as is, and one from another thread is
     * rejected. Otherwise the cache is checked first. With update set, a row with the same primary
     * key is overwritten through update; with update off or no match, copy creates a new row.
     */
    public static AppSettingRealm copyOrUpdate(Realm realm, AppSettingRealmColumnInfo columnInfo, AppSettingRealm object,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int zero = 2 % 2;
        boolean isProxy = object instanceof RealmObjectProxy;
        boolean canUpdate = false;
        sameRealmCheck: {
            // Frozen objects and unmanaged ones (no realm in their proxy state) skip these checks
            // and are copied. An unfrozen object managed on the same thread but in a realm at
            // another path also falls through to copying.
            if (isProxy && !RealmObject.isFrozen(object)) {
                int step = stateSlot + 103;
                stateCounter = step % 128;
                int parity = step % 2;
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    int threadStep = stateSlot + 71;
                    stateCounter = threadStep % 128;
                    otherThread: {
                        BaseRealm otherRealm;
                        if (threadStep % 2 == 0) {
                            otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                            long otherThreadId = otherRealm.threadId;
                            long threadId = realm.threadId;
                            int trap = 18 / 0;
                            if (otherThreadId != threadId) {
                                break otherThread;
                            }
                        } else {
                            otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                            if (otherRealm.threadId != realm.threadId) {
                                break otherThread;
                            }
                        }
                        // Same thread and same file path means the object already lives in this
                        // realm, so it is returned without copying.
                        if (otherRealm.getPath().equals(realm.getPath())) {
                            int sameStep = stateCounter + 103;
                            stateSlot = sameStep % 128;
                            if (sameStep % 2 != 0) {
                                throw null;
                            }
                            return object;
                        }
                        break sameRealmCheck;
                    }
                    // Reached when the object's realm belongs to another thread; such objects are
                    // refused instead of copied.
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to proxies already produced in this operation, so an
        // object met twice maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            int cacheStep = stateCounter + 89;
            stateSlot = cacheStep % 128;
            int cacheParity = cacheStep % 2;
            return (AppSettingRealm) cachedRealmObject;
        }
        com_dortatra_mpesa_orgstorage_model_AppSettingRealmRealmProxy realmObject;
        findExisting: {
            // The primary key is looked up only when update is set, and it is read through
            // object's own getter.
            if (update) {
                Table table = realm.getTable(AppSettingRealm.class);
                long objKey = table.findFirstString(columnInfo.nameColKey,
                        ((com_dortatra_mpesa_orgstorage_model_AppSettingRealmRealmProxyInterface) object).realmGet$name());
                // No match: realmObject stays null and canUpdate stays false, so copy creates a
                // new row even though update was requested.
                if (objKey == -1L) {
                    int missStep = stateCounter + 107;
                    stateSlot = missStep % 128;
                    int missParity = missStep % 2;
                    realmObject = null;
                    break findExisting;
                }
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                    realmObject = new com_dortatra_mpesa_orgstorage_model_AppSettingRealmRealmProxy();
                    // The wrapped existing row is cached before update runs, so later references
                    // to the same source object resolve to it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                realmObject = null;
            }
            int foundStep = stateCounter + 83;
            stateSlot = foundStep % 128;
            int foundParity = foundStep % 2;
            // canUpdate becomes true only when update was set and a row was found; with update
            // off, this assigns false.
            canUpdate = update;
        }
        AppSettingRealm result;
        if (canUpdate) {
            int updateStep = stateSlot + 111;
            stateCounter = updateStep % 128;
            if (updateStep % 2 == 0) {
                update(realm, columnInfo, realmObject, object, cache, flags);
                ((Object) null).hashCode();
                throw null;
            }
            // update overwrites the found row with the source object's values and returns the
            // managed proxy.
            result = update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // copy receives the original update flag and creates a new row from the source values.
            result = copy(realm, columnInfo, object, update, cache, flags);
            int copyStep = stateSlot + 119;
            stateCounter = copyStep % 128;
            int copyParity = copyStep % 2;
        }
        return result;
    }

    /**
     * Creates a new row from a source object and returns a proxy for it. All three values, the
     * primary key included, go into an OsObjectBuilder. createNewObject inserts the row and
     * newProxyInstance wraps it. The result is cached under the source, so a repeated source
     * reuses it.
     */
    public static AppSettingRealm copy(Realm realm, AppSettingRealmColumnInfo columnInfo, AppSettingRealm newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int zero = 2 % 2;
        int step = stateCounter + 123;
        stateSlot = step % 128;
        int parity = step % 2;
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            AppSettingRealm cached = (AppSettingRealm) cachedRealmObject;
            int hitStep = stateCounter + 11;
            stateSlot = hitStep % 128;
            int hitParity = hitStep % 2;
            return cached;
        }
        com_dortatra_mpesa_orgstorage_model_AppSettingRealmRealmProxyInterface unmanagedSource = (com_dortatra_mpesa_orgstorage_model_AppSettingRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(AppSettingRealm.class);
        // The caller's import flags are handed to the builder as they are.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());
        builder.addString(columnInfo.versionColKey, unmanagedSource.realmGet$version());
        builder.addBoolean(columnInfo.updatedColKey, unmanagedSource.realmGet$updated());
        com_dortatra_mpesa_orgstorage_model_AppSettingRealmRealmProxy managedCopy = newProxyInstance(realm,
                builder.createNewObject());
        // Cached after creation, so a source seen again in the same operation maps to this proxy
        // instead of a second row.
        cache.put(newObject, managedCopy);
        int doneStep = stateCounter + 11;
        stateSlot = doneStep % 128;
        if (doneStep % 2 != 0) {
            throw null;
        }
        return managedCopy;
    }

    /**
     * Inserts one object through native table calls and returns its object key without producing a
     * proxy. An unfrozen object already managed by a realm at the same path just returns its own
     * key. Otherwise a new row is created with the primary key; if a row with that key already
     * exists, throwDuplicatePrimaryKeyException is called instead. The key is cached under the
     * source object.
     */
    public static long insert(Realm realm, AppSettingRealm object, Map<RealmModel, Long> cache) {
        int zero = 2 % 2;
        int step = stateSlot + 125;
        stateCounter = step % 128;
        int parity = step % 2;
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AppSettingRealm.class);
        long tableNativePtr = table.getNativePtr();
        AppSettingRealmColumnInfo columnInfo = (AppSettingRealmColumnInfo) realm.getSchema()
                .getColumnInfo(AppSettingRealm.class);
        long pkColumnKey = columnInfo.nameColKey;
        com_dortatra_mpesa_orgstorage_model_AppSettingRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_AppSettingRealmRealmProxyInterface) object;
        String primaryKeyValue = objProxy.realmGet$name();
        long objKey;
        // A null primary key is not searched for; it counts as no match, so a row with a null key
        // is created.
        if (primaryKeyValue != null) {
            int findStep = stateCounter + 71;
            stateSlot = findStep % 128;
            int findParity = findStep % 2;
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            objKey = -1L;
        }
        if (objKey == -1L) {
            int createStep = stateCounter + 105;
            stateSlot = createStep % 128;
            if (createStep % 2 != 0) {
                OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                throw null;
            }
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Duplicate keys go to Table.throwDuplicatePrimaryKeyException rather than creating a
            // second row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, objKey);
        String version = objProxy.realmGet$version();
        // A null version is not written, so the new row keeps its column's initial content,
        // whereas insertOrUpdate writes null explicitly.
        if (version != null) {
            int versionStep = stateCounter + 29;
            stateSlot = versionStep % 128;
            int versionParity = versionStep % 2;
            Table.nativeSetString(tableNativePtr, columnInfo.versionColKey, objKey, version, false);
        }
        // The boolean is always written; the final false marks it as a normal value rather than a
        // default.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.updatedColKey, objKey, objProxy.realmGet$updated(),
                false);
        return objKey;
    }

    /**
     * Bulk form of insert. It fetches the table, its native pointer and the primary-key column
     * once, then handles each object in turn. Objects already in the cache are skipped, so an
     * object repeated in the iterator is inserted once. An unfrozen object managed by a realm at
     * the same path only has its existing key recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        int zero = 2 % 2;
        Table table = realm.getTable(AppSettingRealm.class);
        long tableNativePtr = table.getNativePtr();
        AppSettingRealmColumnInfo columnInfo = (AppSettingRealmColumnInfo) realm.getSchema()
                .getColumnInfo(AppSettingRealm.class);
        long pkColumnKey = columnInfo.nameColKey;
        while (objects.hasNext()) {
            // The cast expects the iterator to yield AppSettingRealm instances only; anything else
            // fails with ClassCastException.
            AppSettingRealm object = (AppSettingRealm) objects.next();
            if (!cache.containsKey(object)) {
                int step = stateSlot + 3;
                stateCounter = step % 128;
                int parity = step % 2;
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null
                            && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                com_dortatra_mpesa_orgstorage_model_AppSettingRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_AppSettingRealmRealmProxyInterface) object;
                String primaryKeyValue = objProxy.realmGet$name();
                long objKey;
                if (primaryKeyValue != null) {
                    int findStep = stateCounter + 47;
                    stateSlot = findStep % 128;
                    int findParity = findStep % 2;
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                } else {
                    objKey = -1L;
                }
                if (objKey == -1L) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // A duplicate key is handled inside the loop, after the rows for earlier
                    // objects have already been written in this call.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, objKey);
                String version = objProxy.realmGet$version();
                if (version != null) {
                    int versionStep = stateSlot + 107;
                    stateCounter = versionStep % 128;
                    int versionParity = versionStep % 2;
                    Table.nativeSetString(tableNativePtr, columnInfo.versionColKey, objKey, version, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.updatedColKey, objKey,
                        objProxy.realmGet$updated(), false);
            }
        }
    }

    /**
     * Like insert, but a row that already has the primary key is reused and overwritten instead of
     * producing a duplicate error. Every field is written, and a null version is stored with
     * nativeSetNull, so an existing row keeps no stale version.
     */
    public static long insertOrUpdate(Realm realm, AppSettingRealm object, Map<RealmModel, Long> cache) {
        int zero = 2 % 2;
        int step = stateCounter + 15;
        stateSlot = step % 128;
        int parity = step % 2;
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AppSettingRealm.class);
        long tableNativePtr = table.getNativePtr();
        AppSettingRealmColumnInfo columnInfo = (AppSettingRealmColumnInfo) realm.getSchema()
                .getColumnInfo(AppSettingRealm.class);
        long pkColumnKey = columnInfo.nameColKey;
        com_dortatra_mpesa_orgstorage_model_AppSettingRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_AppSettingRealmRealmProxyInterface) object;
        String primaryKeyValue = objProxy.realmGet$name();
        long objKey;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            int findStep = stateSlot + 45;
            stateCounter = findStep % 128;
            int findParity = findStep % 2;
        } else {
            objKey = -1L;
        }
        // Only a missing row is created; a found row keeps its key and is overwritten below.
        if (objKey == -1L) {
            int createStep = stateSlot + 71;
            stateCounter = createStep % 128;
            int createParity = createStep % 2;
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String version = objProxy.realmGet$version();
        if (version != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.versionColKey, objKey, version, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.versionColKey, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.updatedColKey, objKey, objProxy.realmGet$updated(),
                false);
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate with the same per-object rules. The table, native pointer and
     * primary-key column are fetched once, and cached objects are skipped, so each distinct object
     * is written once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        int zero = 2 % 2;
        Table table = realm.getTable(AppSettingRealm.class);
        long tableNativePtr = table.getNativePtr();
        AppSettingRealmColumnInfo columnInfo = (AppSettingRealmColumnInfo) realm.getSchema()
                .getColumnInfo(AppSettingRealm.class);
        long pkColumnKey = columnInfo.nameColKey;
        while (objects.hasNext()) {
            AppSettingRealm object = (AppSettingRealm) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    int step = stateCounter + 33;
                    stateSlot = step % 128;
                    if (step % 2 != 0) {
                        RealmObject.isFrozen(object);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    if (!RealmObject.isFrozen(object)) {
                        RealmObjectProxy proxy = (RealmObjectProxy) object;
                        if (proxy.realmGet$proxyState().getRealm$realm() != null
                                && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                com_dortatra_mpesa_orgstorage_model_AppSettingRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_AppSettingRealmRealmProxyInterface) object;
                String primaryKeyValue = objProxy.realmGet$name();
                long objKey;
                if (primaryKeyValue != null) {
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                } else {
                    objKey = -1L;
                }
                if (objKey == -1L) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                    int createStep = stateCounter + 5;
                    stateSlot = createStep % 128;
                    if (createStep % 2 != 0) {
                        int trap = 3 % 4;
                    }
                }
                cache.put(object, objKey);
                String version = objProxy.realmGet$version();
                if (version != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.versionColKey, objKey, version, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.versionColKey, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.updatedColKey, objKey,
                        objProxy.realmGet$updated(), false);
            }
        }
        int doneStep = stateSlot + 3;
        stateCounter = doneStep % 128;
        int doneParity = doneStep % 2;
    }

    /**
     * Makes an unmanaged copy of a managed object for use outside the realm. Returns null for a
     * null object or when currentDepth exceeds maxDepth. The cache records, for each source
     * object, its copy and the smallest depth at which that copy was filled.
     */
    public static AppSettingRealm createDetachedCopy(AppSettingRealm realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        int zero = 2 % 2;
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
            AppSettingRealm unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new AppSettingRealm();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // A copy made at the same or a shallower depth is reused as is. A copy first made
                // deeper is refilled and its minDepth lowered: if it was cached at depth 2 and is
                // reached now at depth 1, the test 1 >= 2 fails, so the fields are copied again
                // and minDepth becomes 1.
                if (currentDepth >= cachedObject.minDepth) {
                    int hitStep = stateCounter + 111;
                    stateSlot = hitStep % 128;
                    int hitParity = hitStep % 2;
                    AppSettingRealm cached = (AppSettingRealm) cachedObject.object;
                    int doneStep = stateCounter + 107;
                    stateSlot = doneStep % 128;
                    if (doneStep % 2 != 0) {
                        throw null;
                    }
                    return cached;
                }
                unmanagedObject = (AppSettingRealm) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
            com_dortatra_mpesa_orgstorage_model_AppSettingRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_orgstorage_model_AppSettingRealmRealmProxyInterface) unmanagedObject;
            com_dortatra_mpesa_orgstorage_model_AppSettingRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_orgstorage_model_AppSettingRealmRealmProxyInterface) realmObject;
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            // All three fields are read from the managed source, each getter validating its realm,
            // and set on the unmanaged copy.
            unmanagedCopy.realmSet$name(realmSource.realmGet$name());
            unmanagedCopy.realmSet$version(realmSource.realmGet$version());
            unmanagedCopy.realmSet$updated(realmSource.realmGet$updated());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Overwrites the existing row for realmObject with all three values of newObject, the primary
     * key included, through OsObjectBuilder.updateExistingTopLevelObject. It returns the same
     * managed realmObject it was given.
     */
    static AppSettingRealm update(Realm realm, AppSettingRealmColumnInfo columnInfo, AppSettingRealm realmObject,
            AppSettingRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int zero = 2 % 2;
        com_dortatra_mpesa_orgstorage_model_AppSettingRealmRealmProxyInterface realmObjectTarget = (com_dortatra_mpesa_orgstorage_model_AppSettingRealmRealmProxyInterface) realmObject;
        com_dortatra_mpesa_orgstorage_model_AppSettingRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_AppSettingRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(AppSettingRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.versionColKey, realmObjectSource.realmGet$version());
        builder.addBoolean(columnInfo.updatedColKey, realmObjectSource.realmGet$updated());
        builder.updateExistingTopLevelObject();
        int step = stateCounter + 95;
        stateSlot = step % 128;
        if (step % 2 != 0) {
            int trap = 97 / 0;
        }
        return realmObject;
    }

    /**
     * Exposes the proxy state so the static helpers can read another object's realm and row, as
     * copyOrUpdate and the insert methods do.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        int zero = 2 % 2;
        int step = stateSlot + 53;
        stateCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and object key, so two proxies for the same row in the
     * same realm file hash alike. A null path or table name contributes 0.
     */
    @Override
    public int hashCode() {
        int zero = 2 % 2;
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int tableHash = 0;
        int result;
        if (realmName != null) {
            int pathStep = stateSlot + 23;
            stateCounter = pathStep % 128;
            int pathParity = pathStep % 2;
            result = realmName.hashCode();
        } else {
            result = 0;
        }
        if (tableName != null) {
            int nameStep = stateSlot + 75;
            stateCounter = nameStep % 128;
            int nameParity = nameStep % 2;
            tableHash = tableName.hashCode();
        }
        // 527 is 17 * 31. Example: a null path, a null table name and objKey 5 give result 527,
        // then (527 * 31 + 0) * 31 + 5 = 16337 * 31 + 5 = 506452.
        result += 527;
        // objKey >>> 32 ^ objKey folds the high and low halves of the 64-bit key into the int
        // before it is added.
        int hash = (result * 31 + tableHash) * 31 + (int) (objKey >>> 32 ^ objKey);
        int doneStep = stateCounter + 107;
        stateSlot = doneStep % 128;
        if (doneStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return hash;
    }

    /**
     * An object is equal to itself at once, and null is never equal. Otherwise the checks run in
     * this order: class, realm path, frozen state, realm version, table name and finally object
     * key.
     */
    @Override
    public boolean equals(Object other) {
        int zero = 2 % 2;
        if (this == other) {
            int sameStep = stateCounter + 109;
            stateSlot = sameStep % 128;
            int sameParity = sameStep % 2;
            return true;
        }
        if (other != null) {
            int step = stateSlot + 47;
            stateCounter = step % 128;
            if (step % 2 == 0) {
                Class thisClass = getClass();
                Class otherClass = other.getClass();
                int trap = 4 / 0;
                if (thisClass != otherClass) {
                    return false;
                }
            } else if (getClass() != other.getClass()) {
                return false;
            }
            com_dortatra_mpesa_orgstorage_model_AppSettingRealmRealmProxy otherProxy = (com_dortatra_mpesa_orgstorage_model_AppSettingRealmRealmProxy) other;
            BaseRealm realm = proxyState.getRealm$realm();
            BaseRealm otherRealm = otherProxy.proxyState.getRealm$realm();
            String path = realm.getPath();
            String otherPath = otherRealm.getPath();
            // The path comparison tolerates null, so two null paths count as equal.
            if (path != null ? !path.equals(otherPath) : otherPath != null) {
                return false;
            }
            // A frozen view and a live view of the same row are not equal.
            if (realm.isFrozen() != otherRealm.isFrozen()) {
                return false;
            }
            if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                int versionStep = stateSlot + 45;
                stateCounter = versionStep % 128;
                return versionStep % 2 == 0;
            }
            String tableName = proxyState.getRow$realm().getTable().getName();
            String otherTableName = otherProxy.proxyState.getRow$realm().getTable().getName();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                int tableStep = stateCounter + 45;
                stateSlot = tableStep % 128;
                if (tableStep % 2 != 0) {
                    throw null;
                }
                return false;
            }
            // Last, both rows must have the same object key in that table.
            return proxyState.getRow$realm().getObjectKey() == otherProxy.proxyState.getRow$realm().getObjectKey();
        }
        return false;
    }

    // Seeds the keys used by decodeString.
    static void initScrambleKeys() {
        // Called from the static initializer before any decode; calling it again sets the same
        // values.
        scrambleKeyLong = -4560547976039728706L;
        scrambleKeyInt = 1392933310;
        scrambleKeyChar = '\uf4ba';
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave callers that have no throws clause.
     * The RuntimeException return type lets call sites write throw rethrow$(e) so the compiler
     * treats them as exits. It never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Maps the three model fields to column keys of the AppSettingRealm table. The schema
     * constructor decodes each field name and column name and registers the pair with
     * addColumnDetails, keeping the returned key. The copy constructor and the copy methods
     * duplicate those keys, so a copy refers to the same columns.
     */
    static final class AppSettingRealmColumnInfo extends ColumnInfo {
        /**
         * decodeSlot is rewritten from decodeCounter plus a constant modulo 128 inside
         * decodeColumnName, the same pattern the outer class uses.
         */
        private static int decodeCounter;
        private static int decodeSlot = 1;
        /**
         * keyA to keyD feed the rounds of decodeColumnName: keyA and keyC update the second
         * character of each pair, and keyB and keyD update the first. No method reassigns them.
         */
        private static char keyA = '\u3456';
        private static char keyD = '\ubc0d';
        private static int stateCounter = 1;
        private static char keyB = '\ua8c5';
        private static int stateSlot;
        private static char keyC = '\uff3d';
        /**
         * Filled by the schema constructor or by copy; every proxy getter and setter addresses its
         * column through one of these keys.
         */
        long nameColKey;
        long versionColKey;
        long updatedColKey;

        AppSettingRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Room for three column entries, one per field.
            super(3);
            // Looks up this class's object schema by its literal name; addColumnDetails below
            // reads column details from it.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AppSettingRealm");
            int nameFieldLength = TextUtils.getOffsetBefore("", 0) + 4;
            char[] nameFieldData = {};
            Object[] nameFieldOut = new Object[1];
            // Each name is produced into a one-element out array and interned, and each field name
            // is then paired with its column name in addColumnDetails.
            decodeColumnName(nameFieldLength, nameFieldData, nameFieldOut);
            String nameField = ((String) nameFieldOut[0]).intern();
            int nameColumnLength = TextUtils.indexOf("", '0', 0, 0) + 5;
            char[] nameColumnData = {};
            Object[] nameColumnOut = new Object[1];
            decodeColumnName(nameColumnLength, nameColumnData, nameColumnOut);
            nameColKey = addColumnDetails(nameField, ((String) nameColumnOut[0]).intern(), objectSchemaInfo);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int versionFieldLength = 8 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            char[] versionFieldData = {};
            Object[] versionFieldOut = new Object[1];
            decodeColumnName(versionFieldLength, versionFieldData, versionFieldOut);
            String versionField = ((String) versionFieldOut[0]).intern();
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int versionColumnLength = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 7;
            char[] versionColumnData = {};
            Object[] versionColumnOut = new Object[1];
            decodeColumnName(versionColumnLength, versionColumnData, versionColumnOut);
            versionColKey = addColumnDetails(versionField, ((String) versionColumnOut[0]).intern(), objectSchemaInfo);
            int updatedFieldLength = Color.green(0) + 7;
            char[] updatedFieldData = {};
            Object[] updatedFieldOut = new Object[1];
            decodeColumnName(updatedFieldLength, updatedFieldData, updatedFieldOut);
            String updatedField = ((String) updatedFieldOut[0]).intern();
            int updatedColumnLength = (byte) KeyEvent.getModifierMetaStateMask() + 8;
            char[] updatedColumnData = {};
            Object[] updatedColumnOut = new Object[1];
            decodeColumnName(updatedColumnLength, updatedColumnData, updatedColumnOut);
            updatedColKey = addColumnDetails(updatedField, ((String) updatedColumnOut[0]).intern(), objectSchemaInfo);
        }

        /**
         * Copy constructor: super copies the base state with the requested mutability, then
         * copy(src, this) takes over the three keys.
         */
        AppSettingRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new column info with the same keys and the requested mutability.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            int zero = 2 % 2;
            AppSettingRealmColumnInfo info = new AppSettingRealmColumnInfo(this, mutable);
            int step = stateSlot + 35;
            stateCounter = step % 128;
            int parity = step % 2;
            return info;
        }

        /**
         * Copies the three column keys from rawSrc to rawDst; both must be
         * AppSettingRealmColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            int zero = 2 % 2;
            int step = stateCounter + 117;
            int slot = step % 128;
            stateSlot = slot;
            if (step % 2 != 0) {
                AppSettingRealmColumnInfo src = (AppSettingRealmColumnInfo) rawSrc;
                AppSettingRealmColumnInfo dst = (AppSettingRealmColumnInfo) rawDst;
                dst.nameColKey = src.nameColKey;
                dst.versionColKey = src.versionColKey;
                dst.updatedColKey = src.updatedColKey;
                int trap = 79 / 0;
            } else {
                AppSettingRealmColumnInfo src = (AppSettingRealmColumnInfo) rawSrc;
                AppSettingRealmColumnInfo dst = (AppSettingRealmColumnInfo) rawDst;
                dst.nameColKey = src.nameColKey;
                dst.versionColKey = src.versionColKey;
                dst.updatedColKey = src.updatedColKey;
            }
            slot += 125;
            stateCounter = slot % 128;
            if (slot % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        // Decodes an obfuscated column name with a 16-round block cipher into out[0].
        private static void decodeColumnName(int length, char[] input, Object[] out) {
            // Works on input two characters at a time, putting each pair through 16 rounds. In
            // each round, the second character is replaced using the first, the running sum and
            // keyA with keyC; then the first is replaced using the new second, the sum and keyB
            // with keyD. Both updates go through the same cached reflective method. After the
            // rounds, the pair is written to result and another resolved method moves the cursor.
            // The string is then cut to length.
            try {
                int zero = 2 % 2;
                BlockCursor cursor = new BlockCursor();
                char[] result = new char[input.length];
                cursor.index = 0;
                char[] block = new char[2];
                while (cursor.index < input.length) {
                    int step = decodeCounter + 101;
                    decodeSlot = step % 128;
                    int parity = step % 2;
                    // The sum restarts at the same constant for every pair and drops by a fixed
                    // step after each round, so every pair sees the same sequence of sums.
                    int sum = 58224;
                    if (parity == 0) {
                        block[1] = input[cursor.index];
                        block[0] = input[cursor.index << 1];
                    } else {
                        block[0] = input[cursor.index];
                        block[1] = input[cursor.index + 1];
                    }
                    int round = 0;
                    while (true) {
                        Throwable failure;
                        invokeFailed: {
                            if (round < 16) {
                                int roundStep = decodeCounter + 17;
                                decodeSlot = roundStep % 128;
                                int roundParity = roundStep % 2;
                                char right = block[1];
                                char left = block[0];
                                // Mixes left with the sum and with a shifted copy of itself plus
                                // the masked keyA. The resolved method combines this value, left
                                // >>> 5, keyC and the old right into the new right.
                                int mixedLeft = left + sum
                                        ^ (left << 4) + (char) (int) (keyA ^ 0xb19a12dd06432ff9L);
                                int shiftedLeft = left >>> 5;
                                char rightKey = keyC;
                                char newRight;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) rightKey;
                                    args[2] = shiftedLeft;
                                    args[1] = mixedLeft;
                                    args[0] = (int) right;
                                    // Both half-updates use cache key -1348062641, so whichever
                                    // resolves first stores the Method that the other reuses.
                                    Object method = ClassResolver.methodCache.get(-1348062641);
                                    if (method == null) {
                                        method = ((Class) ClassResolver.resolveClass((char) (9624
                                                - View.MeasureSpec.getSize(0)),
                                                45 - android.os.Process.getGidForName(""),
                                                (ViewConfiguration.getScrollBarSize() >> 8) + 53857))
                                                .getMethod("", int.class, int.class, int.class, int.class);
                                        ClassResolver.methodCache.put(-1348062641, method);
                                    }
                                    newRight = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break invokeFailed;
                                }
                                block[1] = newRight;
                                char currentLeft = block[0];
                                // The same mix for the other half, built from the new right and
                                // the masked keyB; combined with keyD and the current left, it
                                // gives the new left.
                                int mixedRight = newRight + sum
                                        ^ (newRight << 4) + (char) (int) (keyB ^ 0xb19a12dd06432ff9L);
                                int shiftedRight = newRight >>> 5;
                                char leftKey = keyD;
                                char newLeft;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) leftKey;
                                    args[2] = shiftedRight;
                                    args[1] = mixedRight;
                                    args[0] = (int) currentLeft;
                                    Object method = ClassResolver.methodCache.get(-1348062641);
                                    if (method == null) {
                                        method = ((Class) ClassResolver.resolveClass((char) (TextUtils.lastIndexOf("",
                                                '0') + 9625), View.MeasureSpec.getMode(0) + 46,
                                                53857 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                                .getMethod("", int.class, int.class, int.class, int.class);
                                        ClassResolver.methodCache.put(-1348062641, method);
                                    }
                                    newLeft = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break invokeFailed;
                                }
                                block[0] = newLeft;
                                sum -= 40503;
                                round++;
                                continue;
                            }
                            // Both characters of the finished pair are stored at cursor.index and
                            // the next position. This loop never increments the index itself, so
                            // the resolved call below, which takes the cursor twice, is what moves
                            // it on.
                            result[cursor.index] = block[0];
                            result[cursor.index + 1] = block[1];
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = ClassResolver.methodCache.get(1063528200);
                                if (method == null) {
                                    method = ((Class) ClassResolver.resolveClass((char) (-1
                                            - TextUtils.lastIndexOf("", '0', 0, 0)), 72 - Color.alpha(0),
                                            TextUtils.indexOf("", '0', 0, 0) + 92720))
                                            .getMethod("", Object.class, Object.class);
                                    ClassResolver.methodCache.put(1063528200, method);
                                }
                                ((Method) method).invoke(null, args);
                                break;
                            } catch (Throwable e) {
                                failure = e;
                            }
                        }
                        // Same unwrapping as in decodeString: the cause of a reflective failure is
                        // thrown when present, otherwise the failure itself.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                }
                // new String(result, 0, length) keeps the first length characters and throws
                // IndexOutOfBoundsException if length exceeds the size of result.
                out[0] = new String(result, 0, length);
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Same rethrow helper as the outer rethrow$, declared again inside this nested class.
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Exposes the internal class name as a compile-time constant, the same literal used for the
     * schema and column-info lookups.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AppSettingRealm";
    }
}
