/*
 * Persists and reads StoryActionRealm objects through Realm. Each managed instance holds a
 * ProxyState and a column-key table, and its getters and setters read and write three string
 * columns of one native row. The first column is the primary key, which cannot change once the row
 * exists. Static methods cover the ways objects enter or leave the database: building from a
 * JSONObject or a JsonReader, copying or updating from another instance, bulk native inserts, and
 * detached copies. Instances are constructed only after a thread-local
 * BaseRealm.RealmObjectContext has been filled in, and that context is cleared afterwards. Column
 * and property names come from the private decrypt helpers.
 */
package io.realm;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.shared.StoryActionRealm;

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

import decoder.DecoderState;
import decoder.ReflectionLoader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of StoryActionRealm. It gives Realm access to the row through RealmObjectProxy
 * and to the three fields through the generated proxy interface, whose realmGet$ and realmSet$
 * methods the static copy and insert methods call on both managed and unmanaged instances.
 */
public class com_dortatra_mpesa_shared_StoryActionRealmRealmProxy extends StoryActionRealm
        implements RealmObjectProxy, com_dortatra_mpesa_shared_StoryActionRealmRealmProxyInterface {

    private static int stepCounterHigh;
    private static int stepCounter = 1;
    private static int nextStep;
    private static final String NO_ALIAS = "";
    private static char keyChar;
    private static int keyInt;
    private static long keyLong;
    /**
     * Schema description of the three string properties, built once in the static initializer and
     * handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    private static int currentStep;
    /**
     * Column keys for this object's table, taken from the thread-local object context in
     * realm$injectObjectContext. Every getter and setter indexes the row with these keys.
     */
    private StoryActionRealmColumnInfo columnInfo;
    /**
     * Holds the realm, row, default-value flag and excluded fields for this instance. It stays
     * null until realm$injectObjectContext runs, and that method uses the null check to run its
     * setup only once.
     */
    private ProxyState<StoryActionRealm> proxyState;

    static {
        // initKeys must run before createExpectedObjectSchemaInfo, because building the schema
        // calls decrypt, which XORs every output character with keyLong, keyInt and keyChar.
        currentStep = 1;
        initKeys();
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        int exit = nextStep + 65;
        currentStep = exit % 128;
        if (exit % 2 == 0) {
            throw null;
        }
    }

    /**
     * setConstructionFinished closes the phase in which the setters treat writes as default values
     * or skip them. From here on, writes go through the normal checked path. proxyState must
     * already exist when this body runs, and realm$injectObjectContext supplies it from the
     * thread-local context.
     */
    com_dortatra_mpesa_shared_StoryActionRealmRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the row and realm that the caller put into BaseRealm.objectContext just
     * before constructing it. newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject all
     * set that context first and clear it afterwards.
     */
    @Override
    public void realm$injectObjectContext() {
        int zero = 2 % 2;
        int entry = nextStep + 1;
        currentStep = entry % 128;
        int entryParity = entry % 2;
        // A second call is a no-op, so the state captured from the context the first time is never
        // overwritten by whatever the thread-local holds later.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so the caller must fill it on the same thread and immediately
        // before construction. Otherwise this picks up stale or empty row data.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (StoryActionRealmColumnInfo) realmObjectContext.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        this.proxyState.setRealm$realm(realmObjectContext.getRealm());
        this.proxyState.setRow$realm(realmObjectContext.getRow());
        // The default-value flag decides whether the setters write values while the object is
        // still under construction. The excluded fields are kept for the caller's import rules.
        this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
        int exit = nextStep + 41;
        currentStep = exit % 128;
        int exitParity = exit % 2;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decrypt(char seed, char[] tableChars, char[] input, char[] keyChars, int shift, Object[] result) {
        // Works on private copies of the key and table arrays, so the caller's arrays stay
        // unchanged. It then mixes seed into key[0] and shift into table[2] before producing one
        // output character per input character. The finished string is returned through result[0]
        // rather than as a return value.
        try {
            int zero = 2 % 2;
            DecoderState state = new DecoderState();
            int keyLength = keyChars.length;
            char[] key = new char[keyLength];
            int tableLength = tableChars.length;
            char[] table = new char[tableLength];
            // Copying first matters because the loop below overwrites key and table entries on
            // every iteration.
            System.arraycopy(keyChars, 0, key, 0, keyLength);
            System.arraycopy(tableChars, 0, table, 0, tableLength);
            key[0] ^= seed;
            table[2] += (char) shift;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            state.index = 0;
            // state.index is both the loop counter and the output position. The reflected helpers
            // read and advance the same DecoderState, so the order of the three calls below must
            // stay as it is.
            while (state.index < inputLength) {
                int loopStep = stepCounter + 63;
                stepCounterHigh = loopStep % 128;
                int loopParity = loopStep % 2;
                Throwable error;
                failure: {
                    int tableIndex;
                    int swapIndex;
                    try {
                        Object[] indexArgs = {state};
                        // Each reflected Method is looked up once, stored in
                        // ReflectionLoader.methodCache under a fixed integer key, and reused on
                        // later iterations and later calls.
                        Object indexMethod = ReflectionLoader.methodCache.get(1479094806);
                        if (indexMethod == null) {
                            indexMethod = ((Class) ReflectionLoader.loadClass((char) (android.os.Process.getGidForName("")
                                    + 1), 64 - Color.green(0), ImageFormat.getBitsPerPixel(0) + 94649))
                                    .getMethod("", Object.class);
                            ReflectionLoader.methodCache.put(1479094806, indexMethod);
                        }
                        // The first helper yields an index into table. The second, just below,
                        // yields the slot in key and table that this iteration overwrites.
                        tableIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        Object[] swapArgs = {state};
                        Object swapMethod = ReflectionLoader.methodCache.get(54284564);
                        if (swapMethod == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            swapMethod = ((Class) ReflectionLoader.loadClass((char) (10743
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    105 - ExpandableListView.getPackedPositionGroup(0L),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 7039)).getMethod("", Object.class);
                            ReflectionLoader.methodCache.put(54284564, swapMethod);
                        }
                        swapIndex = (Integer) ((Method) swapMethod).invoke(null, swapArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failure;
                    }
                    // key is read cyclically through index % 4. With index 5, for example, key[1]
                    // is used, so key must hold at least four entries for inputs longer than its
                    // length.
                    int mixed = key[state.index % 4] * 32718;
                    char tableChar = table[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionLoader.methodCache.get(-690698515);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) ReflectionLoader.loadClass((char) (43237
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    AndroidCharacter.getMirror('0') + 26,
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 100225))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionLoader.methodCache.put(-690698515, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failure;
                    }
                    int mixedKey = key[swapIndex] * 32718;
                    char nextTableChar = table[tableIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) nextTableChar;
                        args[0] = mixedKey;
                        Object method = ReflectionLoader.methodCache.get(1275198598);
                        if (method == null) {
                            char loaderChar = (char) ExpandableListView.getPackedPositionGroup(0L);
                            int loaderOffset = 82 - android.os.Process.getGidForName("");
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionLoader.loadClass(loaderChar, loaderOffset,
                                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 123743))
                                    .getMethod("", int.class, int.class);
                            ReflectionLoader.methodCache.put(1275198598, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failure;
                    }
                    // The helper's character replaces the table entry, and state.carry, left in
                    // the state by the earlier helper call, replaces the key entry. The next
                    // iteration therefore sees updated values.
                    table[swapIndex] = charValue;
                    key[swapIndex] = state.carry;
                    int position = state.index;
                    char inputChar = input[state.index];
                    // Each output character is the updated key entry XOR the input character XOR
                    // the three static values that initKeys set, truncated to a char.
                    output[position] = (char) (int) (key[swapIndex] ^ inputChar
                            ^ (keyLong ^ 0xc0b5adc7530679beL)
                            ^ (int) (keyInt ^ 0xc0b5adc7530679beL)
                            ^ (char) (int) (keyChar ^ 0xc0b5adc7530679beL));
                    state.index++;
                    continue;
                }
                // Reflection wraps failures in an InvocationTargetException, so the underlying
                // cause is rethrown when one exists and the wrapper itself otherwise.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The string is built only after every input character has been processed. A failure
            // part way leaves result[0] untouched.
            String decoded = new String(output);
            int exit = stepCounter + 23;
            stepCounterHigh = exit % 128;
            if (exit % 2 != 0) {
                throw null;
            }
            result[0] = decoded;
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves this method unchanged in type through
            // sneakyThrow, without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the primary-key column from the bound row. checkIfValid makes the read fail if the
     * realm is closed or used from the wrong thread, instead of reading freed native data.
     */
    @Override
    public String realmGet$uuid() {
        int zero = 2 % 2;
        int entry = currentStep + 87;
        nextStep = entry % 128;
        int entryParity = entry % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        String string = this.proxyState.getRow$realm().getString(this.columnInfo.uuidColKey);
        int exit = currentStep + 9;
        nextStep = exit % 128;
        int exitParity = exit % 2;
        return string;
    }

    /**
     * The primary key is fixed when the row is created, so this setter never writes. While the
     * object is still under construction the call is ignored; afterwards it throws a
     * RealmException.
     */
    @Override
    public void realmSet$uuid(String str) {
        int zero = 2 % 2;
        int entry = currentStep + 5;
        nextStep = entry % 128;
        if (entry % 2 != 0) {
            this.proxyState.isUnderConstruction();
            throw null;
        }
        // Outside construction, the realm check still runs first, so a closed or wrong-thread
        // realm reports that error rather than the primary-key message.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
        }
        int exit = nextStep + 41;
        currentStep = exit % 128;
        int exitParity = exit % 2;
    }

    /**
     * Reads the second string column after the same realm validity check that the other getters
     * use.
     */
    @Override
    public String realmGet$type() {
        int zero = 2 % 2;
        int entry = nextStep + 27;
        currentStep = entry % 128;
        if (entry % 2 == 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().getString(this.columnInfo.typeColKey);
            throw null;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        String string = this.proxyState.getRow$realm().getString(this.columnInfo.typeColKey);
        int exit = currentStep + 121;
        nextStep = exit % 128;
        int exitParity = exit % 2;
        return string;
    }

    /**
     * Two write paths exist. While under construction, the value is written through the table and
     * flagged as a default, and only when the context allowed defaults. After construction, the
     * row is written directly once the realm has been validated.
     */
    @Override
    public void realmSet$type(String str) {
        int zero = 2 % 2;
        if (this.proxyState.isUnderConstruction()) {
            int entry = nextStep + 77;
            currentStep = entry % 128;
            int entryParity = entry % 2;
            // With defaults not accepted, a value assigned during construction is dropped. Values
            // arriving through an import then reach the row only through the later, normal setter
            // calls.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                int skipStep = nextStep + 101;
                currentStep = skipStep % 128;
                int skipParity = skipStep % 2;
                return;
            }
            Row row$realm = this.proxyState.getRow$realm();
            // The column is non-nullable, so null is rejected in both branches, before anything is
            // written.
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            // Writing through the table with the object key and isDefault true records this as a
            // default value, not as a user change.
            row$realm.getTable().setString(this.columnInfo.typeColKey, row$realm.getObjectKey(), str, true);
            return;
        }
        // After construction, validity is checked before the null test, so a closed realm fails
        // first even for a null argument.
        this.proxyState.getRealm$realm().checkIfValid();
        if (str == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
        }
        int setStep = nextStep + 23;
        currentStep = setStep % 128;
        if (setStep % 2 == 0) {
            this.proxyState.getRow$realm().setString(this.columnInfo.typeColKey, str);
            throw null;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.typeColKey, str);
    }

    /**
     * Reads the third string column after the realm validity check.
     */
    @Override
    public String realmGet$content() {
        int zero = 2 % 2;
        int entry = nextStep + 39;
        currentStep = entry % 128;
        int entryParity = entry % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        String string = this.proxyState.getRow$realm().getString(this.columnInfo.contentColKey);
        int exit = currentStep + 109;
        nextStep = exit % 128;
        int exitParity = exit % 2;
        return string;
    }

    /**
     * Follows the same two-path scheme as realmSet$type: a default write during construction only
     * when defaults are accepted, and a validated direct row write afterwards, with null rejected
     * on both paths.
     */
    @Override
    public void realmSet$content(String str) {
        int zero = 2 % 2;
        if (this.proxyState.isUnderConstruction()) {
            int entry = nextStep + 121;
            currentStep = entry % 128;
            acceptDefault: {
                if (entry % 2 == 0) {
                    boolean accept = this.proxyState.getAcceptDefaultValue$realm();
                    int trap = 55 / 0;
                    if (accept) {
                        break acceptDefault;
                    }
                } else if (this.proxyState.getAcceptDefaultValue$realm()) {
                    break acceptDefault;
                }
                int skipStep = currentStep + 63;
                nextStep = skipStep % 128;
                if (skipStep % 2 != 0) {
                    throw null;
                }
                return;
            }
            // Reached only when defaults are accepted. The null check comes before the table
            // write, so a rejected value leaves the row unchanged.
            Row row$realm = this.proxyState.getRow$realm();
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'content' to null.");
            }
            int setStep = currentStep + 1;
            nextStep = setStep % 128;
            int setParity = setStep % 2;
            row$realm.getTable().setString(this.columnInfo.contentColKey, row$realm.getObjectKey(), str, true);
            int exit = currentStep + 107;
            nextStep = exit % 128;
            if (exit % 2 != 0) {
                int trap = 69 / 0;
            }
            return;
        }
        // Normal path after construction: validate the realm, reject null, then write the column
        // through the row.
        this.proxyState.getRealm$realm().checkIfValid();
        if (str == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'content' to null.");
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.contentColKey, str);
    }

    /**
     * Builds the expected schema for the StoryActionRealm class with room for three persisted
     * properties and no computed ones. The properties are added in column order, and their names
     * come from decrypt.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        int zero = 2 % 2;
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "StoryActionRealm", false, 3, 0);
        Object[] objArr = new Object[1];
        decrypt((char) ((ViewConfiguration.getEdgeSlop() >> 16) + 12582), "".toCharArray(), "".toCharArray(), "".toCharArray(), ViewConfiguration.getMinimumFlingVelocity() >> 16, objArr);
        String intern = ((String) objArr[0]).intern();
        Object[] objArr2 = new Object[1];
        decrypt((char) (16171 - TextUtils.lastIndexOf("", '0')), "".toCharArray(), new char[]{'\udd54', '\u2d54'}, "".toCharArray(), ViewConfiguration.getFadingEdgeLength() >> 16, objArr2);
        // First property: a STRING marked as primary key, not indexed, required. This matches the
        // column that realmSet$uuid refuses to change.
        builder.addPersistedProperty(intern, ((String) objArr2[0]).intern(), RealmFieldType.STRING, true, false, true);
        Object[] objArr3 = new Object[1];
        decrypt((char) (48808 - TextUtils.indexOf("", "", 0, 0)), "".toCharArray(), "".toCharArray(), "".toCharArray(), ViewConfiguration.getPressedStateDuration() >> 16, objArr3);
        // The second and third properties are required, non-key, unindexed STRING columns. They
        // have an empty public name and a decoded internal name.
        builder.addPersistedProperty("", ((String) objArr3[0]).intern(), RealmFieldType.STRING, false, false, true);
        Object[] objArr4 = new Object[1];
        decrypt((char) Color.red(0), "".toCharArray(), "".toCharArray(), "".toCharArray(), 1594900757 - (ViewConfiguration.getDoubleTapTimeout() >> 16), objArr4);
        builder.addPersistedProperty("", ((String) objArr4[0]).intern(), RealmFieldType.STRING, false, false, true);
        // The built schema is kept by the static initializer in expectedObjectSchemaInfo, so this
        // runs once per class load.
        OsObjectSchemaInfo build = builder.build();
        int exit = nextStep + 105;
        currentStep = exit % 128;
        if (exit % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return build;
    }

    /**
     * Returns the schema prepared in the static initializer. No new schema object is built per
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        int zero = 2 % 2;
        int entry = currentStep + 79;
        nextStep = entry % 128;
        if (entry % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds the column-key table for this class from the realm's live schema. The
     * StoryActionRealmColumnInfo constructor resolves each key by property name.
     */
    public static StoryActionRealmColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        int zero = 2 % 2;
        StoryActionRealmColumnInfo info = new StoryActionRealmColumnInfo(osSchemaInfo);
        int exit = currentStep + 67;
        nextStep = exit % 128;
        if (exit % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return info;
    }

    /**
     * Returns the fixed class name that matches the internal name used in the schema builder and
     * in ClassNameHelper.
     */
    public static String getSimpleClassName() {
        int zero = 2 % 2;
        int current = currentStep;
        int entry = current + 99;
        nextStep = entry % 128;
        int entryParity = entry % 2;
        int exit = current + 77;
        nextStep = exit % 128;
        if (exit % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return "StoryActionRealm";
    }

    /**
     * Creates or updates a managed object from a JSONObject. In update mode it first looks for an
     * existing row with the same primary key; otherwise, or when none is found, it creates a new
     * object with that key. The two other fields are then set only when the JSON contains their
     * keys.
     */
    public static StoryActionRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject jSONObject, boolean update) throws JSONException {
        int zero = 2 % 2;
        Object[] objArr = new Object[1];
        // intern is the JSON key holding the primary-key value, used both for the lookup and for
        // object creation below.
        decrypt((char) (TextUtils.indexOf("", "") + 12582), "".toCharArray(), "".toCharArray(), "".toCharArray(), ViewConfiguration.getTapTimeout() >> 16, objArr);
        String intern = ((String) objArr[0]).intern();
        List excludeFields = Collections.emptyList();
        com_dortatra_mpesa_shared_StoryActionRealmRealmProxy com_dortatra_mpesa_shared_storyactionrealmrealmproxy;
        // Only update mode searches for an existing row. Without update, a new object is always
        // requested from createObjectInternal.
        if (update) {
            Table table = realm.getTable(StoryActionRealm.class);
            long uuidColKey = ((StoryActionRealmColumnInfo) realm.getSchema().getColumnInfo(StoryActionRealm.class)).uuidColKey;
            long findFirstString;
            // JSONObject.isNull is true both for an explicit null and for a missing key. Either
            // case gives -1, meaning no existing row, and a missing key is then rejected below.
            if (!jSONObject.isNull(intern)) {
                findFirstString = table.findFirstString(uuidColKey, jSONObject.getString(intern));
            } else {
                findFirstString = -1L;
            }
            if (findFirstString != -1L) {
                BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
                // The context is filled just before constructing the proxy so that
                // realm$injectObjectContext binds it to the found row. The finally block clears it
                // even if construction throws.
                try {
                    realmObjectContext.set(realm, table.getUncheckedRow(findFirstString), realm.getSchema().getColumnInfo(StoryActionRealm.class), false, Collections.emptyList());
                    com_dortatra_mpesa_shared_storyactionrealmrealmproxy = new com_dortatra_mpesa_shared_StoryActionRealmRealmProxy();
                } finally {
                    realmObjectContext.clear();
                }
            } else {
                com_dortatra_mpesa_shared_storyactionrealmrealmproxy = null;
            }
        } else {
            com_dortatra_mpesa_shared_storyactionrealmrealmproxy = null;
        }
        if (com_dortatra_mpesa_shared_storyactionrealmrealmproxy == null) {
            // Trace: update mode with the key absent gives -1 above, and so a null proxy, so
            // execution reaches this check and throws instead of creating a keyless object.
            if (!jSONObject.has(intern)) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
            }
            // An explicit JSON null as the primary key is passed on as a null key to
            // createObjectInternal, which decides whether that is allowed.
            if (jSONObject.isNull(intern)) {
                int nullStep = currentStep + 89;
                nextStep = nullStep % 128;
                int nullParity = nullStep % 2;
                com_dortatra_mpesa_shared_storyactionrealmrealmproxy = (com_dortatra_mpesa_shared_StoryActionRealmRealmProxy) realm.createObjectInternal(StoryActionRealm.class, null, true, excludeFields);
            } else {
                com_dortatra_mpesa_shared_storyactionrealmrealmproxy = (com_dortatra_mpesa_shared_StoryActionRealmRealmProxy) realm.createObjectInternal(StoryActionRealm.class, jSONObject.getString(intern), true, excludeFields);
            }
        }
        com_dortatra_mpesa_shared_StoryActionRealmRealmProxyInterface com_dortatra_mpesa_shared_storyactionrealmrealmproxyinterface = (com_dortatra_mpesa_shared_StoryActionRealmRealmProxyInterface) com_dortatra_mpesa_shared_storyactionrealmrealmproxy;
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Object[] objArr2 = new Object[1];
        decrypt((char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 48808), "".toCharArray(), "".toCharArray(), "".toCharArray(), TextUtils.getOffsetBefore("", 0), objArr2);
        // Absent keys leave the field as created. A present key with a JSON null goes to
        // realmSet$type(null), which throws IllegalArgumentException because the column is
        // non-nullable.
        if (jSONObject.has(((String) objArr2[0]).intern())) {
            int typeStep = currentStep + 17;
            nextStep = typeStep % 128;
            int typeParity = typeStep % 2;
            Object[] objArr3 = new Object[1];
            decrypt((char) (KeyEvent.getDeadChar(0, 0) + 48808), "".toCharArray(), "".toCharArray(), "".toCharArray(), View.combineMeasuredStates(0, 0), objArr3);
            if (jSONObject.isNull(((String) objArr3[0]).intern())) {
                com_dortatra_mpesa_shared_storyactionrealmrealmproxyinterface.realmSet$type(null);
            } else {
                Object[] objArr4 = new Object[1];
                decrypt((char) (48808 - KeyEvent.keyCodeFromString("")), "".toCharArray(), "".toCharArray(), "".toCharArray(), -1 - TextUtils.indexOf("", '0', 0, 0), objArr4);
                com_dortatra_mpesa_shared_storyactionrealmrealmproxyinterface.realmSet$type(jSONObject.getString(((String) objArr4[0]).intern()));
            }
        }
        Object[] objArr5 = new Object[1];
        decrypt((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), "".toCharArray(), "".toCharArray(), "".toCharArray(), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1594900757, objArr5);
        // The third field gets the same handling: it is skipped when absent and passed through the
        // setter otherwise, so a JSON null is rejected by realmSet$content.
        if (jSONObject.has(((String) objArr5[0]).intern())) {
            long cpuTime = android.os.Process.getElapsedCpuTime();
            Object[] objArr6 = new Object[1];
            decrypt((char) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)), "".toCharArray(), "".toCharArray(), "".toCharArray(), 1594900756 - TextUtils.indexOf("", '0', 0, 0), objArr6);
            if (jSONObject.isNull(((String) objArr6[0]).intern())) {
                com_dortatra_mpesa_shared_storyactionrealmrealmproxyinterface.realmSet$content(null);
            } else {
                float minVolume = AudioTrack.getMinVolume();
                Object[] objArr7 = new Object[1];
                decrypt((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), "".toCharArray(), "".toCharArray(), "".toCharArray(), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1594900757, objArr7);
                com_dortatra_mpesa_shared_storyactionrealmrealmproxyinterface.realmSet$content(jSONObject.getString(((String) objArr7[0]).intern()));
            }
        }
        // The returned object is managed, either the existing row's proxy or the newly created
        // object, with the JSON values applied.
        return com_dortatra_mpesa_shared_storyactionrealmrealmproxy;
    }

    /**
     * Streams one JSON object into a fresh unmanaged StoryActionRealm, then hands it to
     * copyToRealmOrUpdate. Fields are matched by name, and any name that matches none of the three
     * decoded keys is skipped with skipValue.
     */
    public static StoryActionRealm createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        int zero = 2 % 2;
        StoryActionRealm com_dortatra_mpesa_shared_storyactionrealm = new StoryActionRealm();
        com_dortatra_mpesa_shared_StoryActionRealmRealmProxyInterface com_dortatra_mpesa_shared_storyactionrealmrealmproxyinterface = (com_dortatra_mpesa_shared_StoryActionRealmRealmProxyInterface) com_dortatra_mpesa_shared_storyactionrealm;
        // The reader must be positioned at the start of an object. beginObject consumes the
        // opening brace, and the endObject call below consumes the closing one.
        jsonReader.beginObject();
        // Flag set once the primary-key name has been seen, even with a null value. It is checked
        // after the loop so that objects without that key are rejected.
        int hasPrimaryKey = 0;
        while (jsonReader.hasNext()) {
            int loopStep = currentStep + 101;
            nextStep = loopStep % 128;
            int loopParity = loopStep % 2;
            String nextName = jsonReader.nextName();
            char uuidSeed = (char) (12582 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
            long threadTime = SystemClock.currentThreadTimeMillis();
            Object[] objArr = new Object[1];
            decrypt(uuidSeed, "".toCharArray(), "".toCharArray(), "".toCharArray(), 1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), objArr);
            if (nextName.equals(((String) objArr[0]).intern())) {
                // A JSON null must be consumed with skipValue before setting null; otherwise the
                // reader would still sit on the null token and the next nextName call would fail.
                if (jsonReader.peek() != JsonToken.NULL) {
                    int valueStep = currentStep + 3;
                    nextStep = valueStep % 128;
                    int valueParity = valueStep % 2;
                    com_dortatra_mpesa_shared_storyactionrealmrealmproxyinterface.realmSet$uuid(jsonReader.nextString());
                    int setStep = nextStep + 7;
                    currentStep = setStep % 128;
                    int setParity = setStep % 2;
                } else {
                    // Calls the setter on the unmanaged instance, not on a proxy, so the managed
                    // primary-key rule in realmSet$uuid does not apply at this point.
                    jsonReader.skipValue();
                    com_dortatra_mpesa_shared_storyactionrealmrealmproxyinterface.realmSet$uuid(null);
                }
                hasPrimaryKey = 1;
                continue;
            }
            Object[] objArr2 = new Object[1];
            decrypt((char) (48808 - (ViewConfiguration.getJumpTapTimeout() >> 16)), "".toCharArray(), "".toCharArray(), "".toCharArray(), View.MeasureSpec.getSize(0), objArr2);
            // The second and third fields are checked in this nested order: a name that matches
            // neither falls through to skipValue, which keeps the reader in step with the next
            // name.
            if (!nextName.equals(((String) objArr2[0]).intern())) {
                char contentSeed = (char) TextUtils.indexOf("", "");
                long cpuTime = android.os.Process.getElapsedCpuTime();
                Object[] objArr3 = new Object[1];
                decrypt(contentSeed, "".toCharArray(), "".toCharArray(), "".toCharArray(), (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 1594900756, objArr3);
                if (nextName.equals(((String) objArr3[0]).intern())) {
                    if (jsonReader.peek() != JsonToken.NULL) {
                        com_dortatra_mpesa_shared_storyactionrealmrealmproxyinterface.realmSet$content(jsonReader.nextString());
                        int contentStep = currentStep + 25;
                        nextStep = contentStep % 128;
                        int contentParity = contentStep % 2;
                        continue;
                    }
                    jsonReader.skipValue();
                    com_dortatra_mpesa_shared_storyactionrealmrealmproxyinterface.realmSet$content(null);
                    continue;
                }
                jsonReader.skipValue();
                continue;
            }
            int typeStep = nextStep + 13;
            currentStep = typeStep % 128;
            int typeParity = typeStep % 2;
            // Same null handling for this field: consume the null token, then pass null to the
            // setter.
            if (jsonReader.peek() != JsonToken.NULL) {
                int valueStep = nextStep + 37;
                currentStep = valueStep % 128;
                int valueParity = valueStep % 2;
                com_dortatra_mpesa_shared_storyactionrealmrealmproxyinterface.realmSet$type(jsonReader.nextString());
                continue;
            }
            jsonReader.skipValue();
            com_dortatra_mpesa_shared_storyactionrealmrealmproxyinterface.realmSet$type(null);
        }
        jsonReader.endObject();
        // Trace: input whose names match only the second and third keys leaves hasPrimaryKey at 0
        // and throws here, after the whole object has been read.
        if (hasPrimaryKey == 0) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
        }
        // copyToRealmOrUpdate stores the object, updating the row with the same primary key if one
        // exists, and returns the managed copy rather than the unmanaged instance built above.
        return realm.copyToRealmOrUpdate(com_dortatra_mpesa_shared_storyactionrealm);
    }

    /**
     * Wraps an existing row in a new proxy: set the thread-local context, construct, then clear,
     * so realm$injectObjectContext inside the constructor can bind the row and its column keys.
     */
    static com_dortatra_mpesa_shared_StoryActionRealmRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        int zero = 2 % 2;
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // Defaults are not accepted and no fields are excluded, so setter calls during
        // construction write nothing.
        realmObjectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(StoryActionRealm.class), false, Collections.emptyList());
        com_dortatra_mpesa_shared_StoryActionRealmRealmProxy com_dortatra_mpesa_shared_storyactionrealmrealmproxy = new com_dortatra_mpesa_shared_StoryActionRealmRealmProxy();
        realmObjectContext.clear();
        int exit = nextStep + 65;
        currentStep = exit % 128;
        int exitParity = exit % 2;
        return com_dortatra_mpesa_shared_storyactionrealmrealmproxy;
    }

    /**
     * Returns a managed object for the given one. Objects already managed by a realm at the same
     * path are returned unchanged, objects already copied in this operation come from map, and the
     * rest are either updated in place, when update is set and a row with the same primary key
     * exists, or copied as new rows.
     */
    public static StoryActionRealm copyOrUpdate(Realm realm, StoryActionRealmColumnInfo storyActionRealmColumnInfo, StoryActionRealm com_dortatra_mpesa_shared_storyactionrealm, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        int zero = 2 % 2;
        int step = nextStep;
        int entry = step + 121;
        currentStep = entry % 128;
        int entryParity = entry % 2;
        // Only live managed objects take the shortcut. Frozen objects and plain unmanaged
        // instances go on to the copy or update logic.
        if (com_dortatra_mpesa_shared_storyactionrealm instanceof RealmObjectProxy) {
            step += 7;
            currentStep = step % 128;
            int proxyParity = step % 2;
            if (!RealmObject.isFrozen(com_dortatra_mpesa_shared_storyactionrealm)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) com_dortatra_mpesa_shared_storyactionrealm;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                    int realmStep = currentStep + 83;
                    nextStep = realmStep % 128;
                    int realmParity = realmStep % 2;
                    BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                    // Managed objects are tied to their realm's thread, so copying across threads
                    // is refused before any data is read.
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // Same thread and same file path means the object already lives in this realm,
                    // and no copy is needed.
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return com_dortatra_mpesa_shared_storyactionrealm;
                    }
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // map records objects already handled in this copy operation, so an object reached twice
        // maps to one managed result instead of two rows.
        RealmObjectProxy realmObjectProxy = map.get(com_dortatra_mpesa_shared_storyactionrealm);
        if (realmObjectProxy != null) {
            return (StoryActionRealm) realmObjectProxy;
        }
        com_dortatra_mpesa_shared_StoryActionRealmRealmProxy com_dortatra_mpesa_shared_storyactionrealmrealmproxy = null;
        boolean updateExisting;
        if (update) {
            Table table = realm.getTable(StoryActionRealm.class);
            // Looks up the row by the source object's primary-key value. -1 means no match, and
            // the object is then copied as new.
            long findFirstString = table.findFirstString(storyActionRealmColumnInfo.uuidColKey, ((com_dortatra_mpesa_shared_StoryActionRealmRealmProxyInterface) com_dortatra_mpesa_shared_storyactionrealm).realmGet$uuid());
            if (findFirstString == -1L) {
                int missStep = currentStep + 75;
                nextStep = missStep % 128;
                int missParity = missStep % 2;
                updateExisting = false;
            } else {
                try {
                    // The proxy for the found row is registered in map before update runs, so
                    // later references to the same source object reuse it.
                    realmObjectContext.set(realm, table.getUncheckedRow(findFirstString), storyActionRealmColumnInfo, false, Collections.emptyList());
                    com_dortatra_mpesa_shared_storyactionrealmrealmproxy = new com_dortatra_mpesa_shared_StoryActionRealmRealmProxy();
                    map.put(com_dortatra_mpesa_shared_storyactionrealm, (RealmObjectProxy) com_dortatra_mpesa_shared_storyactionrealmrealmproxy);
                } finally {
                    realmObjectContext.clear();
                }
                // updateExisting is true only when update was requested and a matching row exists.
                // In every other case copy is used.
                updateExisting = update;
            }
        } else {
            updateExisting = update;
        }
        StoryActionRealm result;
        if (updateExisting) {
            int updateStep = currentStep + 115;
            nextStep = updateStep % 128;
            int updateParity = updateStep % 2;
            result = update(realm, storyActionRealmColumnInfo, com_dortatra_mpesa_shared_storyactionrealmrealmproxy, com_dortatra_mpesa_shared_storyactionrealm, map, set);
        } else {
            result = copy(realm, storyActionRealmColumnInfo, com_dortatra_mpesa_shared_storyactionrealm, update, map, set);
        }
        return result;
    }

    /**
     * Creates a new row holding the source object's three values and returns a proxy bound to it.
     * A source already present in map returns its earlier copy without creating another row.
     */
    public static StoryActionRealm copy(Realm realm, StoryActionRealmColumnInfo storyActionRealmColumnInfo, StoryActionRealm com_dortatra_mpesa_shared_storyactionrealm, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        int zero = 2 % 2;
        int entry = nextStep + 87;
        currentStep = entry % 128;
        if (entry % 2 == 0) {
            RealmObjectProxy cachedCopy = map.get(com_dortatra_mpesa_shared_storyactionrealm);
            ((Object) null).hashCode();
            throw null;
        }
        RealmObjectProxy cachedProxy = map.get(com_dortatra_mpesa_shared_storyactionrealm);
        if (cachedProxy != null) {
            StoryActionRealm cachedObject = (StoryActionRealm) cachedProxy;
            int cachedStep = currentStep + 115;
            nextStep = cachedStep % 128;
            if (cachedStep % 2 != 0) {
                throw null;
            }
            return cachedObject;
        }
        com_dortatra_mpesa_shared_StoryActionRealmRealmProxyInterface com_dortatra_mpesa_shared_storyactionrealmrealmproxyinterface = (com_dortatra_mpesa_shared_StoryActionRealmRealmProxyInterface) com_dortatra_mpesa_shared_storyactionrealm;
        Table table = realm.getTable(StoryActionRealm.class);
        // OsObjectBuilder gathers all column values and creates the row in one step. set carries
        // the caller's import flags to the builder.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.addString(storyActionRealmColumnInfo.uuidColKey, com_dortatra_mpesa_shared_storyactionrealmrealmproxyinterface.realmGet$uuid());
        osObjectBuilder.addString(storyActionRealmColumnInfo.typeColKey, com_dortatra_mpesa_shared_storyactionrealmrealmproxyinterface.realmGet$type());
        osObjectBuilder.addString(storyActionRealmColumnInfo.contentColKey, com_dortatra_mpesa_shared_storyactionrealmrealmproxyinterface.realmGet$content());
        // createNewObject returns the new row, and newProxyInstance wraps it so that the caller
        // gets a managed object.
        com_dortatra_mpesa_shared_StoryActionRealmRealmProxy newProxyInstance = newProxyInstance(realm, osObjectBuilder.createNewObject());
        // Recording the copy lets later references to the same source object within this operation
        // resolve to this proxy.
        map.put(com_dortatra_mpesa_shared_storyactionrealm, newProxyInstance);
        int exit = nextStep + 41;
        currentStep = exit % 128;
        if (exit % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return newProxyInstance;
    }

    /**
     * Writes one object straight into the native table and returns the row's object key. A row
     * that already has the same primary key causes throwDuplicatePrimaryKeyException, and null
     * field values are not written.
     */
    public static long insert(Realm realm, StoryActionRealm com_dortatra_mpesa_shared_storyactionrealm, Map<RealmModel, Long> map) {
        int zero = 2 % 2;
        int entry = currentStep + 61;
        nextStep = entry % 128;
        // An object already managed by a live realm at the same path is not inserted again; its
        // existing object key is returned.
        checkManaged: {
            if (entry % 2 != 0) {
                boolean isProxy = com_dortatra_mpesa_shared_storyactionrealm instanceof RealmObjectProxy;
                int trap = 82 / 0;
                if (!isProxy) {
                    break checkManaged;
                }
            } else if (!(com_dortatra_mpesa_shared_storyactionrealm instanceof RealmObjectProxy)) {
                break checkManaged;
            }
            if (!RealmObject.isFrozen(com_dortatra_mpesa_shared_storyactionrealm)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) com_dortatra_mpesa_shared_storyactionrealm;
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                    int pathStep = nextStep + 75;
                    currentStep = pathStep % 128;
                    int pathParity = pathStep % 2;
                    if (objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                    }
                }
            }
        }
        Table table = realm.getTable(StoryActionRealm.class);
        // Later native calls take the raw table pointer and column keys directly, skipping proxy
        // objects entirely.
        long nativePtr = table.getNativePtr();
        StoryActionRealmColumnInfo storyActionRealmColumnInfo = (StoryActionRealmColumnInfo) realm.getSchema().getColumnInfo(StoryActionRealm.class);
        long uuidColKey = storyActionRealmColumnInfo.uuidColKey;
        com_dortatra_mpesa_shared_StoryActionRealmRealmProxyInterface com_dortatra_mpesa_shared_storyactionrealmrealmproxyinterface = (com_dortatra_mpesa_shared_StoryActionRealmRealmProxyInterface) com_dortatra_mpesa_shared_storyactionrealm;
        String uuid = com_dortatra_mpesa_shared_storyactionrealmrealmproxyinterface.realmGet$uuid();
        long nativeFindFirstString;
        // A null primary key skips the search and is treated as no match, so a row is created with
        // a null key.
        if (uuid != null) {
            int findStep = nextStep + 91;
            currentStep = findStep % 128;
            int findParity = findStep % 2;
            nativeFindFirstString = Table.nativeFindFirstString(nativePtr, uuidColKey, uuid);
        } else {
            nativeFindFirstString = -1L;
        }
        // -1 from the search means no existing row, so a new row is created with the key. Any real
        // key means a duplicate, and throwDuplicatePrimaryKeyException reports it.
        if (nativeFindFirstString == -1L) {
            nativeFindFirstString = OsObject.createRowWithPrimaryKey(table, uuidColKey, uuid);
        } else {
            Table.throwDuplicatePrimaryKeyException(uuid);
        }
        // The key is recorded before the field writes, so the map entry exists even if a later
        // write fails.
        map.put(com_dortatra_mpesa_shared_storyactionrealm, nativeFindFirstString);
        String type = com_dortatra_mpesa_shared_storyactionrealmrealmproxyinterface.realmGet$type();
        // Only non-null values are written. A null value leaves the new row's column as it was
        // created.
        if (type != null) {
            Table.nativeSetString(nativePtr, storyActionRealmColumnInfo.typeColKey, nativeFindFirstString, type, false);
        }
        String content = com_dortatra_mpesa_shared_storyactionrealmrealmproxyinterface.realmGet$content();
        if (content != null) {
            Table.nativeSetString(nativePtr, storyActionRealmColumnInfo.contentColKey, nativeFindFirstString, content, false);
        }
        return nativeFindFirstString;
    }

    /**
     * Batch form of insert: each element goes through the same lookup, create and write steps
     * against one table pointer and one set of column keys fetched once before the loop.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        int zero = 2 % 2;
        Table table = realm.getTable(StoryActionRealm.class);
        long nativePtr = table.getNativePtr();
        StoryActionRealmColumnInfo storyActionRealmColumnInfo = (StoryActionRealmColumnInfo) realm.getSchema().getColumnInfo(StoryActionRealm.class);
        long uuidColKey = storyActionRealmColumnInfo.uuidColKey;
        int entry = currentStep + 5;
        nextStep = entry % 128;
        int entryParity = entry % 2;
        while (it.hasNext()) {
            int loopStep = nextStep + 113;
            currentStep = loopStep % 128;
            int loopParity = loopStep % 2;
            StoryActionRealm com_dortatra_mpesa_shared_storyactionrealm = (StoryActionRealm) it.next();
            // Elements already in map are skipped. Trace: the same instance appearing twice in the
            // iterator is inserted once, and its second occurrence writes nothing.
            if (!map.containsKey(com_dortatra_mpesa_shared_storyactionrealm)) {
                int checkStep = currentStep + 115;
                int step = checkStep % 128;
                nextStep = step;
                int checkParity = checkStep % 2;
                if (com_dortatra_mpesa_shared_storyactionrealm instanceof RealmObjectProxy) {
                    step += 121;
                    currentStep = step % 128;
                    if (step % 2 == 0) {
                        RealmObject.isFrozen(com_dortatra_mpesa_shared_storyactionrealm);
                        throw null;
                    }
                    if (!RealmObject.isFrozen(com_dortatra_mpesa_shared_storyactionrealm)) {
                        RealmObjectProxy objectProxy = (RealmObjectProxy) com_dortatra_mpesa_shared_storyactionrealm;
                        // A live managed object from a realm at this path is not copied; its
                        // object key is recorded in map so callers can still resolve it.
                        if (objectProxy.realmGet$proxyState().getRealm$realm() != null
                                && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            int keyStep = currentStep + 21;
                            nextStep = keyStep % 128;
                            if (keyStep % 2 != 0) {
                                map.put(com_dortatra_mpesa_shared_storyactionrealm, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                                ((Object) null).hashCode();
                                throw null;
                            }
                            map.put(com_dortatra_mpesa_shared_storyactionrealm, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                com_dortatra_mpesa_shared_StoryActionRealmRealmProxyInterface com_dortatra_mpesa_shared_storyactionrealmrealmproxyinterface = (com_dortatra_mpesa_shared_StoryActionRealmRealmProxyInterface) com_dortatra_mpesa_shared_storyactionrealm;
                String uuid = com_dortatra_mpesa_shared_storyactionrealmrealmproxyinterface.realmGet$uuid();
                long nativeFindFirstString;
                if (uuid != null) {
                    nativeFindFirstString = Table.nativeFindFirstString(nativePtr, uuidColKey, uuid);
                } else {
                    nativeFindFirstString = -1L;
                }
                // Same rule as the single insert: create when no row has the key, otherwise report
                // a duplicate.
                if (nativeFindFirstString == -1L) {
                    int createStep = nextStep + 1;
                    currentStep = createStep % 128;
                    if (createStep % 2 == 0) {
                        nativeFindFirstString = OsObject.createRowWithPrimaryKey(table, uuidColKey, uuid);
                        int trap = 3 / 0;
                    } else {
                        nativeFindFirstString = OsObject.createRowWithPrimaryKey(table, uuidColKey, uuid);
                    }
                } else {
                    Table.throwDuplicatePrimaryKeyException(uuid);
                }
                // Recorded before the column writes, as in the single-object insert.
                map.put(com_dortatra_mpesa_shared_storyactionrealm, nativeFindFirstString);
                String type = com_dortatra_mpesa_shared_storyactionrealmrealmproxyinterface.realmGet$type();
                if (type != null) {
                    Table.nativeSetString(nativePtr, storyActionRealmColumnInfo.typeColKey, nativeFindFirstString, type, false);
                }
                String content = com_dortatra_mpesa_shared_storyactionrealmrealmproxyinterface.realmGet$content();
                if (content != null) {
                    Table.nativeSetString(nativePtr, storyActionRealmColumnInfo.contentColKey, nativeFindFirstString, content, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same primary key is reused and overwritten instead
     * of being reported as a duplicate. Null field values are written as nulls rather than
     * skipped.
     */
    public static long insertOrUpdate(Realm realm, StoryActionRealm com_dortatra_mpesa_shared_storyactionrealm, Map<RealmModel, Long> map) {
        int zero = 2 % 2;
        checkManaged: {
            if (com_dortatra_mpesa_shared_storyactionrealm instanceof RealmObjectProxy) {
                int entry = currentStep + 61;
                nextStep = entry % 128;
                if (entry % 2 != 0) {
                    boolean frozen = RealmObject.isFrozen(com_dortatra_mpesa_shared_storyactionrealm);
                    int trap = 41 / 0;
                    if (frozen) {
                        break checkManaged;
                    }
                } else if (RealmObject.isFrozen(com_dortatra_mpesa_shared_storyactionrealm)) {
                    break checkManaged;
                }
                RealmObjectProxy objectProxy = (RealmObjectProxy) com_dortatra_mpesa_shared_storyactionrealm;
                // A live managed object already in this realm needs no write, and its object key
                // is returned as is.
                if (objectProxy.realmGet$proxyState().getRealm$realm() != null
                        && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(StoryActionRealm.class);
        long nativePtr = table.getNativePtr();
        StoryActionRealmColumnInfo storyActionRealmColumnInfo = (StoryActionRealmColumnInfo) realm.getSchema().getColumnInfo(StoryActionRealm.class);
        long uuidColKey = storyActionRealmColumnInfo.uuidColKey;
        com_dortatra_mpesa_shared_StoryActionRealmRealmProxyInterface com_dortatra_mpesa_shared_storyactionrealmrealmproxyinterface = (com_dortatra_mpesa_shared_StoryActionRealmRealmProxyInterface) com_dortatra_mpesa_shared_storyactionrealm;
        String uuid = com_dortatra_mpesa_shared_storyactionrealmrealmproxyinterface.realmGet$uuid();
        long nativeFindFirstString;
        if (uuid != null) {
            int findStep = nextStep + 77;
            currentStep = findStep % 128;
            int findParity = findStep % 2;
            nativeFindFirstString = Table.nativeFindFirstString(nativePtr, uuidColKey, uuid);
        } else {
            int missStep = currentStep + 63;
            nextStep = missStep % 128;
            int missParity = missStep % 2;
            nativeFindFirstString = -1L;
        }
        // A new row is created only when no row has the key. Otherwise the found row key is kept,
        // and its columns are overwritten below.
        if (nativeFindFirstString == -1L) {
            nativeFindFirstString = OsObject.createRowWithPrimaryKey(table, uuidColKey, uuid);
            int createStep = currentStep + 27;
            nextStep = createStep % 128;
            int createParity = createStep % 2;
        }
        map.put(com_dortatra_mpesa_shared_storyactionrealm, nativeFindFirstString);
        String type = com_dortatra_mpesa_shared_storyactionrealmrealmproxyinterface.realmGet$type();
        // A non-null value is written as a string. A null value clears the column with
        // nativeSetNull, so an update can erase an earlier value.
        if (type != null) {
            int typeStep = nextStep + 83;
            currentStep = typeStep % 128;
            long typeColKey;
            boolean isDefault;
            if (typeStep % 2 == 0) {
                typeColKey = storyActionRealmColumnInfo.typeColKey;
                isDefault = true;
            } else {
                typeColKey = storyActionRealmColumnInfo.typeColKey;
                isDefault = false;
            }
            Table.nativeSetString(nativePtr, typeColKey, nativeFindFirstString, type, isDefault);
        } else {
            Table.nativeSetNull(nativePtr, storyActionRealmColumnInfo.typeColKey, nativeFindFirstString, false);
        }
        String content = com_dortatra_mpesa_shared_storyactionrealmrealmproxyinterface.realmGet$content();
        // Same overwrite rule for the third column: write the string, or set null when the source
        // value is null.
        if (content != null) {
            Table.nativeSetString(nativePtr, storyActionRealmColumnInfo.contentColKey, nativeFindFirstString, content, false);
        } else {
            Table.nativeSetNull(nativePtr, storyActionRealmColumnInfo.contentColKey, nativeFindFirstString, false);
            int nullStep = nextStep + 73;
            currentStep = nullStep % 128;
            int nullParity = nullStep % 2;
        }
        return nativeFindFirstString;
    }

    /**
     * Batch form of insertOrUpdate, with the table pointer and column keys fetched once. Each
     * element not already in map is matched by primary key, created if missing, and has all of its
     * columns overwritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        int zero = 2 % 2;
        int entry = nextStep + 55;
        currentStep = entry % 128;
        int entryParity = entry % 2;
        Table table = realm.getTable(StoryActionRealm.class);
        long nativePtr = table.getNativePtr();
        StoryActionRealmColumnInfo storyActionRealmColumnInfo = (StoryActionRealmColumnInfo) realm.getSchema().getColumnInfo(StoryActionRealm.class);
        long uuidColKey = storyActionRealmColumnInfo.uuidColKey;
        while (it.hasNext()) {
            int loopStep = nextStep + 75;
            currentStep = loopStep % 128;
            if (loopStep % 2 == 0) {
                map.containsKey((StoryActionRealm) it.next());
                throw null;
            }
            StoryActionRealm com_dortatra_mpesa_shared_storyactionrealm = (StoryActionRealm) it.next();
            // As in the batch insert, map prevents handling the same instance twice in one call.
            if (!map.containsKey(com_dortatra_mpesa_shared_storyactionrealm)) {
                if (com_dortatra_mpesa_shared_storyactionrealm instanceof RealmObjectProxy && !RealmObject.isFrozen(com_dortatra_mpesa_shared_storyactionrealm)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) com_dortatra_mpesa_shared_storyactionrealm;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null
                            && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        map.put(com_dortatra_mpesa_shared_storyactionrealm, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                com_dortatra_mpesa_shared_StoryActionRealmRealmProxyInterface com_dortatra_mpesa_shared_storyactionrealmrealmproxyinterface = (com_dortatra_mpesa_shared_StoryActionRealmRealmProxyInterface) com_dortatra_mpesa_shared_storyactionrealm;
                String uuid = com_dortatra_mpesa_shared_storyactionrealmrealmproxyinterface.realmGet$uuid();
                long nativeFindFirstString;
                if (uuid != null) {
                    nativeFindFirstString = Table.nativeFindFirstString(nativePtr, uuidColKey, uuid);
                } else {
                    nativeFindFirstString = -1L;
                }
                // Missing keys create a row; an existing row key is reused for the overwrite
                // below.
                if (nativeFindFirstString == -1L) {
                    int createStep = nextStep + 105;
                    currentStep = createStep % 128;
                    if (createStep % 2 == 0) {
                        OsObject.createRowWithPrimaryKey(table, uuidColKey, uuid);
                        throw null;
                    }
                    nativeFindFirstString = OsObject.createRowWithPrimaryKey(table, uuidColKey, uuid);
                }
                map.put(com_dortatra_mpesa_shared_storyactionrealm, nativeFindFirstString);
                String type = com_dortatra_mpesa_shared_storyactionrealmrealmproxyinterface.realmGet$type();
                // Both columns are always written here, either with the value or with null, so the
                // stored row ends up matching the source object.
                if (type != null) {
                    Table.nativeSetString(nativePtr, storyActionRealmColumnInfo.typeColKey, nativeFindFirstString, type, false);
                } else {
                    Table.nativeSetNull(nativePtr, storyActionRealmColumnInfo.typeColKey, nativeFindFirstString, false);
                }
                String content = com_dortatra_mpesa_shared_storyactionrealmrealmproxyinterface.realmGet$content();
                if (content != null) {
                    Table.nativeSetString(nativePtr, storyActionRealmColumnInfo.contentColKey, nativeFindFirstString, content, false);
                } else {
                    Table.nativeSetNull(nativePtr, storyActionRealmColumnInfo.contentColKey, nativeFindFirstString, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object for use outside the realm. map caches one copy
     * per source object together with the smallest depth it was made at, and depths greater than
     * maxDepth yield null.
     */
    public static StoryActionRealm createDetachedCopy(StoryActionRealm com_dortatra_mpesa_shared_storyactionrealm, int minDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        int zero = 2 % 2;
        // minDepth above maxDepth, or a null source, returns null. Trace: a call with minDepth 2
        // and maxDepth 1 skips copying entirely.
        if (minDepth <= maxDepth) {
            int step = currentStep;
            int entry = step + 3;
            nextStep = entry % 128;
            int entryParity = entry % 2;
            if (com_dortatra_mpesa_shared_storyactionrealm != null) {
                step += 95;
                nextStep = step % 128;
                int stepParity = step % 2;
                // With no cached entry, a fresh StoryActionRealm is created and cached at this
                // depth before its fields are filled.
                RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(com_dortatra_mpesa_shared_storyactionrealm);
                StoryActionRealm com_dortatra_mpesa_shared_storyactionrealm2;
                if (cacheData == null) {
                    com_dortatra_mpesa_shared_storyactionrealm2 = new StoryActionRealm();
                    map.put(com_dortatra_mpesa_shared_storyactionrealm, new RealmObjectProxy.CacheData<>(minDepth, com_dortatra_mpesa_shared_storyactionrealm2));
                } else {
                    // A cached copy made at the same or a smaller depth is returned as is. Trace:
                    // cached at depth 1, requested at 2, so the cache is returned unchanged.
                    if (minDepth >= cacheData.minDepth) {
                        StoryActionRealm cachedObject = (StoryActionRealm) cacheData.object;
                        int exit = nextStep + 107;
                        currentStep = exit % 128;
                        if (exit % 2 == 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        return cachedObject;
                    }
                    // A cached copy made deeper than now, for example at depth 3 with a request at
                    // depth 1, is reused, its depth is lowered to 1, and its fields are refilled
                    // below.
                    com_dortatra_mpesa_shared_storyactionrealm2 = (StoryActionRealm) cacheData.object;
                    cacheData.minDepth = minDepth;
                }
                com_dortatra_mpesa_shared_StoryActionRealmRealmProxyInterface com_dortatra_mpesa_shared_storyactionrealmrealmproxyinterface = (com_dortatra_mpesa_shared_StoryActionRealmRealmProxyInterface) com_dortatra_mpesa_shared_storyactionrealm2;
                com_dortatra_mpesa_shared_StoryActionRealmRealmProxyInterface com_dortatra_mpesa_shared_storyactionrealmrealmproxyinterface2 = (com_dortatra_mpesa_shared_StoryActionRealmRealmProxyInterface) com_dortatra_mpesa_shared_storyactionrealm;
                Realm realm = (Realm) ((RealmObjectProxy) com_dortatra_mpesa_shared_storyactionrealm).realmGet$proxyState().getRealm$realm();
                // The values come from the managed source's getters, which check realm validity.
                // The source must be a managed proxy for the cast above to succeed.
                com_dortatra_mpesa_shared_storyactionrealmrealmproxyinterface.realmSet$uuid(com_dortatra_mpesa_shared_storyactionrealmrealmproxyinterface2.realmGet$uuid());
                com_dortatra_mpesa_shared_storyactionrealmrealmproxyinterface.realmSet$type(com_dortatra_mpesa_shared_storyactionrealmrealmproxyinterface2.realmGet$type());
                com_dortatra_mpesa_shared_storyactionrealmrealmproxyinterface.realmSet$content(com_dortatra_mpesa_shared_storyactionrealmrealmproxyinterface2.realmGet$content());
                return com_dortatra_mpesa_shared_storyactionrealm2;
            }
        }
        return null;
    }

    /**
     * Overwrites an existing row with the values of the source object passed as the fourth
     * argument, then returns the managed object passed as the third argument. copyOrUpdate passes
     * the proxy it found by primary key.
     */
    static StoryActionRealm update(Realm realm, StoryActionRealmColumnInfo storyActionRealmColumnInfo, StoryActionRealm com_dortatra_mpesa_shared_storyactionrealm, StoryActionRealm com_dortatra_mpesa_shared_storyactionrealm2, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        int zero = 2 % 2;
        com_dortatra_mpesa_shared_StoryActionRealmRealmProxyInterface com_dortatra_mpesa_shared_storyactionrealmrealmproxyinterface = (com_dortatra_mpesa_shared_StoryActionRealmRealmProxyInterface) com_dortatra_mpesa_shared_storyactionrealm;
        com_dortatra_mpesa_shared_StoryActionRealmRealmProxyInterface com_dortatra_mpesa_shared_storyactionrealmrealmproxyinterface2 = (com_dortatra_mpesa_shared_StoryActionRealmRealmProxyInterface) com_dortatra_mpesa_shared_storyactionrealm2;
        Table table = realm.getTable(StoryActionRealm.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.addString(storyActionRealmColumnInfo.uuidColKey, com_dortatra_mpesa_shared_storyactionrealmrealmproxyinterface2.realmGet$uuid());
        osObjectBuilder.addString(storyActionRealmColumnInfo.typeColKey, com_dortatra_mpesa_shared_storyactionrealmrealmproxyinterface2.realmGet$type());
        osObjectBuilder.addString(storyActionRealmColumnInfo.contentColKey, com_dortatra_mpesa_shared_storyactionrealmrealmproxyinterface2.realmGet$content());
        // updateExistingTopLevelObject writes the gathered values into the row with the matching
        // primary key, not into a newly created row.
        osObjectBuilder.updateExistingTopLevelObject();
        int exit = nextStep + 113;
        currentStep = exit % 128;
        if (exit % 2 == 0) {
            throw null;
        }
        return com_dortatra_mpesa_shared_storyactionrealm;
    }

    /**
     * Prints all three fields in one bracketed form, or a fixed marker when the object has been
     * deleted or its realm closed.
     */
    @Override
    public String toString() {
        int zero = 2 % 2;
        // The validity test comes first because the getters below would throw on an invalid
        // object.
        if (!RealmObject.isValid(this)) {
            int entry = currentStep + 51;
            int step = nextStep = entry % 128;
            int entryParity = entry % 2;
            int exit = step + 117;
            currentStep = exit % 128;
            int exitParity = exit % 2;
            return "Invalid object";
        }
        return new StringBuilder("StoryActionRealm = proxy[{uuid:").append(realmGet$uuid()).append("},{type:")
                .append(realmGet$type()).append("},{content:").append(realmGet$content()).append("}]").toString();
    }

    /**
     * Gives Realm's static helpers access to this instance's realm and row. copyOrUpdate, insert
     * and equals rely on it to recognise already-managed objects.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        int zero = 2 % 2;
        int entry = currentStep + 95;
        int step = nextStep = entry % 128;
        int entryParity = entry % 2;
        ProxyState<StoryActionRealm> state = this.proxyState;
        int exit = step + 111;
        currentStep = exit % 128;
        if (exit % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return state;
    }

    /**
     * Hashes the realm path, the table name and the row's object key, the same identity that
     * equals compares. The field values are not used, so the hash does not change when fields
     * change.
     */
    @Override
    public int hashCode() {
        int zero = 2 % 2;
        int entry = nextStep + 125;
        currentStep = entry % 128;
        int entryParity = entry % 2;
        String path = this.proxyState.getRealm$realm().getPath();
        String name = this.proxyState.getRow$realm().getTable().getName();
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        int fallback = 0;
        int result;
        // A null path contributes 0, and a null table name does too, through fallback.
        if (path != null) {
            result = path.hashCode();
        } else {
            int nullStep = currentStep + 49;
            nextStep = nullStep % 128;
            int nullParity = nullStep % 2;
            result = 0;
        }
        int nameHash = name != null ? name.hashCode() : fallback;
        // 527 is 17 times 31, the usual seed of the multiply-by-31 scheme. Trace: a null path, a
        // null name and object key 0 give (527 * 31 + 0) * 31 + 0 = 506447.
        result += 527;
        // The object key is folded to an int by XORing its upper 32 bits into the lower ones. A
        // key of 5, for example, folds to 5.
        int hash = (result * 31 + nameHash) * 31 + (int) (objectKey >>> 32 ^ objectKey);
        int exit = nextStep + 27;
        currentStep = exit % 128;
        if (exit % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return hash;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table, in realms with
     * the same path, the same frozen state and the same version. The field values are never
     * compared.
     */
    @Override
    public boolean equals(Object obj) {
        int zero = 2 % 2;
        int entry = currentStep + 11;
        int step = entry % 128;
        nextStep = step;
        int entryParity = entry % 2;
        // The same reference is always equal, before any realm access.
        if (this == obj) {
            step += 97;
            currentStep = step % 128;
            if (step % 2 == 0) {
                int trap = 41 / 0;
            }
            return true;
        }
        // getClass equality means an unmanaged StoryActionRealm never equals a proxy, even with
        // identical fields.
        if (obj != null && getClass() == obj.getClass()) {
            com_dortatra_mpesa_shared_StoryActionRealmRealmProxy com_dortatra_mpesa_shared_storyactionrealmrealmproxy = (com_dortatra_mpesa_shared_StoryActionRealmRealmProxy) obj;
            BaseRealm realm = this.proxyState.getRealm$realm();
            BaseRealm otherRealm = com_dortatra_mpesa_shared_storyactionrealmrealmproxy.proxyState.getRealm$realm();
            String path = realm.getPath();
            String path2 = otherRealm.getPath();
            // Null-tolerant path comparison: two null paths count as equal, and a null and a
            // non-null path do not.
            if (path != null ? !path.equals(path2) : path2 != null) {
                return false;
            }
            // A frozen and a live view of the same row are treated as different objects.
            if (realm.isFrozen() != otherRealm.isFrozen()) {
                int frozenStep = currentStep + 85;
                nextStep = frozenStep % 128;
                int frozenParity = frozenStep % 2;
                return false;
            }
            // Frozen snapshots taken at different versions are unequal even for the same row,
            // because the version IDs differ.
            if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                return false;
            }
            String name = this.proxyState.getRow$realm().getTable().getName();
            String name2 = com_dortatra_mpesa_shared_storyactionrealmrealmproxy.proxyState.getRow$realm().getTable().getName();
            if (name != null ? !name.equals(name2) : name2 != null) {
                return false;
            }
            // Object keys are compared last, once the realm and table are known to match.
            if (this.proxyState.getRow$realm().getObjectKey() != com_dortatra_mpesa_shared_storyactionrealmrealmproxy.proxyState.getRow$realm().getObjectKey()) {
                int keyStep = nextStep + 29;
                currentStep = keyStep % 128;
                int keyParity = keyStep % 2;
                return false;
            }
            return true;
        }
        return false;
    }

    // Sets the keys used by decrypt.
    static void initKeys() {
        // Called from the static initializer before any call to decrypt. The three values are
        // XORed into every output character, so changing them changes every decoded name.
        keyLong = -4468469557287711571L;
        keyInt = 1392933310;
        keyChar = '\u79be';
    }

    /**
     * The unchecked generic cast lets any Throwable escape without a throws clause. Declaring a
     * RuntimeException return type lets callers write throw sneakyThrow(t), so the compiler sees
     * the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Exposes the internal class name as a compile-time constant equal to the schema's internal
     * name.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "StoryActionRealm";
    }

    /**
     * Column-key table for StoryActionRealm. It resolves the three keys from the live schema once,
     * and Realm copies it when it needs its own snapshot. It has its own decrypt helper with its
     * own static values, which do not depend on the outer class's initKeys.
     */
    static final class StoryActionRealmColumnInfo extends ColumnInfo {
        private static int stepCounterHigh;
        private static int stepCounter = 1;
        private static int seedInt = 1392933310;
        private static long seedLong = 2770810147657727643L;
        private static char seedChar = '\u79be';
        private static int currentStep;
        private static int nextStep = 1;
        /**
         * Native column keys for the three fields, in schema order. The proxy getters and setters
         * and the native insert paths pass them directly to Row and Table calls.
         */
        long uuidColKey;
        long typeColKey;
        long contentColKey;

        /**
         * Resolves each column key by name from the StoryActionRealm entry of the live schema. The
         * base is sized for three columns, matching the three addColumnDetails calls below.
         */
        StoryActionRealmColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("StoryActionRealm");
            char uuidSeed = (char) (20442 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
            float pointLength = PointF.length(0.0F, 0.0F);
            Object[] objArr = new Object[1];
            decrypt(uuidSeed, "".toCharArray(), "".toCharArray(), pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1, "".toCharArray(), objArr);
            String intern = ((String) objArr[0]).intern();
            Object[] objArr2 = new Object[1];
            decrypt((char) (45097 - Color.red(0)), "".toCharArray(), "".toCharArray(), ViewConfiguration.getEdgeSlop() >> 16, new char[]{'\ue289', '\u354d'}, objArr2);
            // addColumnDetails registers the column under the decoded property names and returns
            // its key, so field order here sets nothing; only the names matter.
            this.uuidColKey = addColumnDetails(intern, ((String) objArr2[0]).intern(), objectSchemaInfo);
            Object[] objArr3 = new Object[1];
            decrypt((char) (ExpandableListView.getPackedPositionType(0L) + 63616), "".toCharArray(), "".toCharArray(), TextUtils.indexOf("", "", 0), "".toCharArray(), objArr3);
            String intern2 = ((String) objArr3[0]).intern();
            Object[] objArr4 = new Object[1];
            decrypt((char) (63616 - KeyEvent.getDeadChar(0, 0)), "".toCharArray(), "".toCharArray(), -1 - TextUtils.lastIndexOf("", '0', 0), "".toCharArray(), objArr4);
            this.typeColKey = addColumnDetails(intern2, ((String) objArr4[0]).intern(), objectSchemaInfo);
            Object[] objArr5 = new Object[1];
            decrypt((char) (ViewConfiguration.getPressedStateDuration() >> 16), "".toCharArray(), "".toCharArray(), 153746747 - (ViewConfiguration.getLongPressTimeout() >> 16), "".toCharArray(), objArr5);
            String intern3 = ((String) objArr5[0]).intern();
            long cpuTime = android.os.Process.getElapsedCpuTime();
            Object[] objArr6 = new Object[1];
            decrypt((char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1), "".toCharArray(), "".toCharArray(), 153746747 - (ViewConfiguration.getLongPressTimeout() >> 16), "".toCharArray(), objArr6);
            this.contentColKey = addColumnDetails(intern3, ((String) objArr6[0]).intern(), objectSchemaInfo);
        }

        /**
         * Copy constructor. The base constructor takes the flag, and copy(ColumnInfo, ColumnInfo)
         * then fills the three keys from the source.
         */
        StoryActionRealmColumnInfo(ColumnInfo columnInfo, boolean z) {
            super(columnInfo, z);
            copy(columnInfo, this);
        }

        /**
         * Returns a fresh StoryActionRealmColumnInfo holding the same three keys, with the flag
         * passed through to the base copy constructor.
         */
        @Override
        public final ColumnInfo copy(boolean z) {
            int zero = 2 % 2;
            StoryActionRealmColumnInfo info = new StoryActionRealmColumnInfo(this, z);
            int exit = currentStep + 119;
            nextStep = exit % 128;
            int exitParity = exit % 2;
            return info;
        }

        /**
         * Copies the three column keys from the first argument into the second. Both must be
         * StoryActionRealmColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            int zero = 2 % 2;
            int entry = currentStep + 87;
            int step = nextStep = entry % 128;
            int entryParity = entry % 2;
            StoryActionRealmColumnInfo storyActionRealmColumnInfo = (StoryActionRealmColumnInfo) columnInfo;
            StoryActionRealmColumnInfo storyActionRealmColumnInfo2 = (StoryActionRealmColumnInfo) columnInfo2;
            storyActionRealmColumnInfo2.uuidColKey = storyActionRealmColumnInfo.uuidColKey;
            storyActionRealmColumnInfo2.typeColKey = storyActionRealmColumnInfo.typeColKey;
            storyActionRealmColumnInfo2.contentColKey = storyActionRealmColumnInfo.contentColKey;
            int exit = step + 123;
            currentStep = exit % 128;
            if (exit % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        // Decodes an obfuscated string and stores it in result[0].
        private static void decrypt(char seed, char[] keyChars, char[] tableChars, int shift, char[] input, Object[] result) {
            // Same procedure as the outer decrypt, with a different parameter order: key array,
            // table array, shift, then input. It XORs in this class's seedLong, seedInt and
            // seedChar instead of the outer static values.
            try {
                int zero = 2 % 2;
                DecoderState state = new DecoderState();
                int keyLength = keyChars.length;
                char[] key = new char[keyLength];
                int tableLength = tableChars.length;
                char[] table = new char[tableLength];
                System.arraycopy(keyChars, 0, key, 0, keyLength);
                System.arraycopy(tableChars, 0, table, 0, tableLength);
                // Seed and shift are applied to the private copies only, so the callers' arrays
                // stay unchanged.
                key[0] ^= seed;
                table[2] += (char) shift;
                int inputLength = input.length;
                char[] output = new char[inputLength];
                state.index = 0;
                int entry = stepCounterHigh + 103;
                stepCounter = entry % 128;
                if (entry % 2 == 0) {
                    int remainder = 4 % 2;
                }
                while (state.index < inputLength) {
                    Throwable error;
                    failure: {
                        int tableIndex;
                        int swapIndex;
                        try {
                            Object[] indexArgs = {state};
                            Object indexMethod = ReflectionLoader.methodCache.get(1479094806);
                            if (indexMethod == null) {
                                char loaderChar = (char) Color.red(0);
                                int loaderOffset = 112 - AndroidCharacter.getMirror('0');
                                long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                indexMethod = ((Class) ReflectionLoader.loadClass(loaderChar, loaderOffset,
                                        94647
                                        - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1)))
                                        .getMethod("", Object.class);
                                ReflectionLoader.methodCache.put(1479094806, indexMethod);
                            }
                            tableIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            Object[] swapArgs = {state};
                            Object swapMethod = ReflectionLoader.methodCache.get(54284564);
                            if (swapMethod == null) {
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                char loaderChar = (char) (10743
                                        - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1));
                                int loaderOffset = 104 - ExpandableListView.getPackedPositionChild(0L);
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                swapMethod = ((Class) ReflectionLoader.loadClass(loaderChar, loaderOffset,
                                        7040 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)))
                                        .getMethod("", Object.class);
                                ReflectionLoader.methodCache.put(54284564, swapMethod);
                            }
                            swapIndex = (Integer) ((Method) swapMethod).invoke(null, swapArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failure;
                        }
                        int mixed = key[state.index % 4] * 32718;
                        char tableChar = table[tableIndex];
                        try {
                            Object[] args = new Object[3];
                            args[2] = (int) tableChar;
                            args[1] = mixed;
                            args[0] = state;
                            Object method = ReflectionLoader.methodCache.get(-690698515);
                            if (method == null) {
                                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ReflectionLoader.loadClass((char) ((packedGroup
                                        < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 43236),
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 74,
                                        100225 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                        .getMethod("", Object.class, int.class, int.class);
                                ReflectionLoader.methodCache.put(-690698515, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failure;
                        }
                        int mixedKey = key[swapIndex] * 32718;
                        char nextTableChar = table[tableIndex];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) nextTableChar;
                            args[0] = mixedKey;
                            Object method = ReflectionLoader.methodCache.get(1275198598);
                            if (method == null) {
                                float complexValue = TypedValue.complexToFloat(0);
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ReflectionLoader.loadClass((char) (complexValue
                                        > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1),
                                        (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 82,
                                        123743 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                        .getMethod("", int.class, int.class);
                                ReflectionLoader.methodCache.put(1275198598, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failure;
                        }
                        table[swapIndex] = charValue;
                        key[swapIndex] = state.carry;
                        int position = state.index;
                        char inputChar = input[state.index];
                        // Each output character combines the updated key entry, the input
                        // character and this class's three static seed values.
                        output[position] = (char) (int) (key[swapIndex] ^ inputChar
                                ^ (seedLong ^ 0xc0b5adc7530679beL)
                                ^ (int) (seedInt ^ 0xc0b5adc7530679beL)
                                ^ (char) (int) (seedChar ^ 0xc0b5adc7530679beL));
                        state.index++;
                        continue;
                    }
                    // Failures from the reflected helpers are unwrapped to their cause when one
                    // exists, then rethrown through sneakyThrow below.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                String decoded = new String(output);
                int exit = stepCounterHigh + 83;
                stepCounter = exit % 128;
                int exitParity = exit % 2;
                // Only a fully decoded string reaches result[0]. On an exception the slot stays
                // empty.
                result[0] = decoded;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Same unchecked-rethrow helper as the outer class's sneakyThrow, duplicated so this
         * nested class can use it in its own decrypt.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
