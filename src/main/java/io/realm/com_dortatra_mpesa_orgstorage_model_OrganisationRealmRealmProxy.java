/*
 * Maps the OrganisationRealm model onto a row of a Realm table. The proxy's getters and setters
 * read and write columns of its Row through proxyState, which realm$injectObjectContext fills from
 * BaseRealm.objectContext while the proxy is being constructed. Static methods bring data in along
 * several routes: JSON objects, JSON streams, copy, copyOrUpdate and update, plus insert and
 * insertOrUpdate, which write through the native table pointer. All of them locate rows by the
 * string primary key shortCode and pass a cache map into the BalanceRealm proxy's matching method,
 * so an object reached twice is stored once.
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
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgstorage.model.BalanceRealm;
import com.dortatra.mpesa.orgstorage.model.OrganisationRealm;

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

import guard.BlockCursor;
import guard.CharCursor;
import guard.MethodCache;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy subclass used for managed OrganisationRealm objects; its accessors forward to the
 * underlying row instead of Java fields. It also implements the generated proxy interface, which
 * the static methods cast to when reading values from either managed proxies or plain
 * OrganisationRealm instances.
 */
public class com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxy extends OrganisationRealm
        implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxyInterface {

    /**
     * Step counters for decryptChars; counterB is rewritten from counterA on each decoded
     * character and again at the end of each pass.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Key parts combined into each character that decryptChars produces; initDecryptKeys assigns
     * them, and the static initializer calls it before anything is decoded.
     */
    private static long decryptKeyA;
    private final static String NO_ALIAS = "";
    private static int decryptKeyB;
    private static char decryptKeyC;

    // Counters driving the opaque branch predicates.
    private static int flowIndexA = 1;
    /**
     * Built once by the static initializer from createExpectedObjectSchemaInfo and handed out
     * unchanged by getExpectedObjectSchemaInfo, so the schema description is not rebuilt on each
     * call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    private static int flowIndexB = 0;

    /**
     * Cached wrapper for the accountBalanceList column; realmGet$accountBalanceList creates it on
     * first use and returns the same RealmList afterwards, so two calls on one proxy share one
     * list object.
     */
    private RealmList<BalanceRealm> accountBalanceListRealmList;
    /**
     * Column keys for this table, copied from the object context during injection; the accessors
     * address their columns through these keys.
     */
    private OrganisationRealmColumnInfo columnInfo;
    /**
     * Realm, row, default-value flag and excluded field names for this proxy. It is null until
     * realm$injectObjectContext runs, and the accessors dereference it without a null check, so
     * they only work after injection.
     */
    private ProxyState<OrganisationRealm> proxyState;

    static {
        // Order matters here: createExpectedObjectSchemaInfo gets its property names from
        // decryptChars, which mixes decryptKeyA, decryptKeyB and decryptKeyC into each character,
        // so those keys must be assigned first.
        initDecryptKeys();
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        int step = flowIndexA + 45;
        flowIndexB = step % 128;
        int parity = step % 2;
    }

    /**
     * Package-private; newProxyInstance, copyOrUpdate and the JSON import fill the object context
     * just before calling it and clear it afterwards. The body dereferences proxyState, which only
     * realm$injectObjectContext assigns, so injection must already have happened when this line
     * runs. setConstructionFinished marks construction as done; the setters branch on
     * isUnderConstruction.
     */
    com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    // Decodes an obfuscated string into out[0].
    private static void decryptChars(char seed, char[] lookup, char[] encoded, char[] keyBlock, int adjust, Object[] out) {
        // Works on copies of keyBlock and lookup, so the caller's arrays are left as they were.
        // The first key slot is xored with seed and lookup slot 2 is shifted by adjust, so the
        // same encoded input gives different output for different seed and adjust values.
        try {
            int flow = 2 % 2;
            CharCursor cursor = new CharCursor();
            int keyLength = keyBlock.length;
            char[] keyCopy = new char[keyLength];
            int lookupLength = lookup.length;
            char[] lookupCopy = new char[lookupLength];
            System.arraycopy(keyBlock, 0, keyCopy, 0, keyLength);
            System.arraycopy(lookup, 0, lookupCopy, 0, lookupLength);
            keyCopy[0] ^= seed;
            lookupCopy[2] += (char) adjust;
            int encodedLength = encoded.length;
            // One output char per encoded char: decoded has encoded.length slots and the loop
            // fills them in order, so the result has the same length as the input.
            char[] decoded = new char[encodedLength];
            cursor.index = 0;
            // The loop advances only through cursor.index++ at the end of a successful pass; a
            // failure inside the labelled block leaves the loop by rethrowing.
            while (cursor.index < encodedLength) {
                int step = counterA + 91;
                counterB = step % 128;
                int parity = step % 2;
                Throwable failure;
                decode: {
                    int lookupIndex;
                    int keyIndex;
                    try {
                        Object[] lookupArgs = {cursor};
                        // Helper methods are found by reflection once and stored in
                        // MethodCache.methods under a fixed integer id. Later passes and later
                        // calls reuse the cached Method instead of loading the class again.
                        Object lookupMethod = MethodCache.methods.get(1479094806);
                        if (lookupMethod == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            char classSeed = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            int classLength = 64 - TextUtils.getTrimmedLength("");
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            lookupMethod = ((Class) MethodCache.loadClass(classSeed, classLength,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                    + 94647)).getMethod("", Object.class);
                            MethodCache.methods.put(1479094806, lookupMethod);
                        }
                        // lookupIndex and keyIndex both come from helpers that are given the
                        // cursor, so they depend on its current state, which the update call below
                        // changes.
                        lookupIndex = (Integer) ((Method) lookupMethod).invoke(null, lookupArgs);
                        Object[] keyArgs = {cursor};
                        Object keyMethod = MethodCache.methods.get(54284564);
                        if (keyMethod == null) {
                            keyMethod = ((Class) MethodCache.loadClass((char) (ExpandableListView.getPackedPositionChild(0L)
                                    + 10743), 105 - View.combineMeasuredStates(0, 0),
                                    7039 - (ViewConfiguration.getWindowTouchSlop() >> 8))).getMethod("", Object.class);
                            MethodCache.methods.put(54284564, keyMethod);
                        }
                        keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    // The key slot used here cycles through the first four entries of keyCopy:
                    // index 0 uses slot 0, index 5 uses slot 1, and index 6 uses slot 2.
                    int mixed = keyCopy[cursor.index % 4] * 32718;
                    char lookupChar = lookupCopy[lookupIndex];
                    try {
                        Object[] updateArgs = new Object[3];
                        updateArgs[2] = (int) lookupChar;
                        updateArgs[1] = mixed;
                        updateArgs[0] = cursor;
                        Object updateMethod = MethodCache.methods.get(-690698515);
                        if (updateMethod == null) {
                            updateMethod = ((Class) MethodCache.loadClass((char) (43236
                                    - Color.green(0)), MotionEvent.axisFromString("") + 75,
                                    100224 - TextUtils.lastIndexOf("", '0')))
                                    .getMethod("", Object.class, int.class, int.class);
                            MethodCache.methods.put(-690698515, updateMethod);
                        }
                        ((Method) updateMethod).invoke(null, updateArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    int keyMixed = keyCopy[keyIndex] * 32718;
                    char nextLookupChar = lookupCopy[lookupIndex];
                    char charValue;
                    try {
                        Object[] charArgs = new Object[2];
                        charArgs[1] = (int) nextLookupChar;
                        charArgs[0] = keyMixed;
                        Object charMethod = MethodCache.methods.get(1275198598);
                        if (charMethod == null) {
                            char classSeed = (char) TextUtils.getOffsetBefore("", 0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            charMethod = ((Class) MethodCache.loadClass(classSeed,
                                    84 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    123743 - View.resolveSize(0, 0))).getMethod("", int.class, int.class);
                            MethodCache.methods.put(1275198598, charMethod);
                        }
                        charValue = (Character) ((Method) charMethod).invoke(null, charArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    // Both tables are rewritten in place after each character, so later characters
                    // depend on the passes before them and decoding has to run from the start of
                    // the input.
                    lookupCopy[keyIndex] = charValue;
                    keyCopy[keyIndex] = cursor.key;
                    int position = cursor.index;
                    char encodedChar = encoded[cursor.index];
                    // Each key part is xored with the same 64-bit constant and narrowed,
                    // decryptKeyB to int and decryptKeyC to char. All of them are then xored with
                    // the encoded char and the freshly written key slot, and the final cast keeps
                    // the low 16 bits as the output char.
                    decoded[position] = (char) (int) (keyCopy[keyIndex] ^ encodedChar ^ (decryptKeyA ^ 0xc0b5adc7530679beL)
                            ^ (int) (decryptKeyB ^ 0xc0b5adc7530679beL) ^ (char) (int) (decryptKeyC ^ 0xc0b5adc7530679beL));
                    cursor.index++;
                    int endStep = counterA + 53;
                    counterB = endStep % 128;
                    int endParity = endStep % 2;
                    continue;
                }
                // Method.invoke wraps a helper's own exception in InvocationTargetException, so
                // the cause is rethrown when present to surface the original error; otherwise the
                // caught throwable itself is thrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The method returns void and hands its string back through out[0]; callers pass a
            // one-element array and read slot 0 after the call.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            // rethrow sends checked throwables out unchanged, without wrapping, because its
            // generic cast is unchecked at run time.
            throw rethrow(thrown);
        }
    }

    /**
     * Runs once per proxy: when proxyState already exists, the method returns at once. Otherwise
     * it takes the realm, row, column info, default-value flag and exclude list from
     * BaseRealm.objectContext. Callers must therefore set that context before constructing the
     * proxy and clear it afterwards, as newProxyInstance and copyOrUpdate do.
     */
    @Override
    public void realm$injectObjectContext() {
        int flow = 2 % 2;
        int step = flowIndexA + 33;
        int next = step % 128;
        flowIndexB = next;
        int parity = step % 2;
        if (this.proxyState != null) {
            next += 5;
            flowIndexA = next % 128;
            int exitParity = next % 2;
            return;
        }
        final BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (OrganisationRealmColumnInfo) realmObjectContext.getColumnInfo();
        this.proxyState = new ProxyState<OrganisationRealm>(this);
        proxyState.setRealm$realm(realmObjectContext.getRealm());
        proxyState.setRow$realm(realmObjectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    /**
     * Validates the Realm with checkIfValid before touching the row, then reads the primary key
     * column through columnInfo.shortCodeColKey.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$shortCode() {
        int flow = 2 % 2;
        int step = flowIndexB + 47;
        flowIndexA = step % 128;
        int parity = step % 2;
        proxyState.getRealm$realm().checkIfValid();
        String _result = (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shortCodeColKey);
        int exitStep = flowIndexA + 11;
        flowIndexB = exitStep % 128;
        if ((exitStep % 2) != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return _result;
    }

    /**
     * The primary key is fixed once the row exists. While the proxy is under construction the call
     * is accepted and the value dropped, because the key was already supplied to
     * createObjectInternal or the object builder. Afterwards the Realm is validated and a
     * RealmException is thrown for any value, including the current one.
     */
    @Override
    public void realmSet$shortCode(String value) {
        int flow = 2 % 2;
        int step = flowIndexB + 73;
        flowIndexA = step % 128;
        int parity = step % 2;
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            int exitStep = flowIndexB + 111;
            flowIndexA = exitStep % 128;
            int exitParity = exitStep % 2;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'shortCode' cannot be changed after object was created.");
        }
    }

    /**
     * Reads tillNumberColKey the same way as the shortCode getter; no default or fallback is
     * applied, so the stored value comes back as it is.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$tillNumber() {
        int flow = 2 % 2;
        int step = flowIndexA + 109;
        flowIndexB = step % 128;
        int parity = step % 2;
        proxyState.getRealm$realm().checkIfValid();
        String _result = (java.lang.String) proxyState.getRow$realm().getString(columnInfo.tillNumberColKey);
        int exitStep = flowIndexB + 79;
        flowIndexA = exitStep % 128;
        if ((exitStep % 2) == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return _result;
    }

    /**
     * Two write modes. During construction the value is written only when the context accepts
     * defaults, through the table-level setter with its trailing flag set to true. After
     * construction the Realm is checked and the row is written directly, with null clearing the
     * cell through setNull.
     */
    @Override
    public void realmSet$tillNumber(String value) {
        int flow = 2 % 2;
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, values assigned during construction are discarded
            // and the row keeps what its creator already stored.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                int step = flowIndexA + 25;
                flowIndexB = step % 128;
                int parity = step % 2;
                return;
            }
            // The table-level calls take the object key explicitly, addressing the same row
            // through row.getObjectKey() while the proxy is still being built.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tillNumberColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.tillNumberColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // Live writes need a usable Realm; checkIfValid throws before any column is touched if it
        // is not.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            int nullStep = flowIndexB + 91;
            flowIndexA = nullStep % 128;
            if ((nullStep % 2) == 0) {
                proxyState.getRow$realm().setNull(columnInfo.tillNumberColKey);
                ((Object) null).hashCode();
                throw null;
            } else {
                proxyState.getRow$realm().setNull(columnInfo.tillNumberColKey);
            }
            int exitStep = flowIndexA + 1;
            flowIndexB = exitStep % 128;
            if ((exitStep % 2) != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tillNumberColKey, value);
    }

    /**
     * Reads statusColKey after checkIfValid, like the other string getters.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$status() {
        int flow = 2 % 2;
        int step = flowIndexB + 37;
        flowIndexA = step % 128;
        if ((step % 2) == 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getString(columnInfo.statusColKey);
            ((Object) null).hashCode();
            throw null;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusColKey);
        }
    }

    /**
     * Same two-mode logic as realmSet$tillNumber: construction-time values are kept only when
     * defaults are accepted. Live writes validate the Realm first, then call setNull for null or
     * setString otherwise.
     */
    @Override
    public void realmSet$status(String value) {
        int flow = 2 % 2;
        int step = flowIndexB + 107;
        flowIndexA = step % 128;
        int parity = step % 2;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                int exitStep = flowIndexB + 109;
                flowIndexA = exitStep % 128;
                if ((exitStep % 2) == 0) {
                    throw null;
                }
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                int nullStep = flowIndexB + 79;
                flowIndexA = nullStep % 128;
                if ((nullStep % 2) == 0) {
                    row.getTable().setNull(columnInfo.statusColKey, row.getObjectKey(), false);
                    return;
                }
                row.getTable().setNull(columnInfo.statusColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.statusColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The schema declares this string column with all flags false, so a null value is stored
        // as a null cell rather than rejected.
        if (value == null) {
            int nullStep = flowIndexB + 3;
            flowIndexA = nullStep % 128;
            if ((nullStep % 2) == 0) {
                proxyState.getRow$realm().setNull(columnInfo.statusColKey);
                int trap = 98 / 0;
            } else {
                proxyState.getRow$realm().setNull(columnInfo.statusColKey);
            }
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.statusColKey, value);
    }

    /**
     * Reads businessNameColKey after validating the Realm.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$businessName() {
        int flow = 2 % 2;
        int step = flowIndexA + 37;
        flowIndexB = step % 128;
        if ((step % 2) != 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getString(columnInfo.businessNameColKey);
            ((Object) null).hashCode();
            throw null;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            String _result = (java.lang.String) proxyState.getRow$realm().getString(columnInfo.businessNameColKey);
            int exitStep = flowIndexA + 31;
            flowIndexB = exitStep % 128;
            int exitParity = exitStep % 2;
            return _result;
        }
    }

    /**
     * Follows the same construction and live-write rules as the other nullable string setters;
     * null is stored as a null cell through setNull in both modes.
     */
    @Override
    public void realmSet$businessName(String value) {
        int flow = 2 % 2;
        if (proxyState.isUnderConstruction()) {
            int step = flowIndexB + 29;
            flowIndexA = step % 128;
            if ((step % 2) == 0) {
                proxyState.getAcceptDefaultValue$realm();
                throw null;
            }
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                int nullStep = flowIndexB + 69;
                flowIndexA = nullStep % 128;
                int nullParity = nullStep % 2;
                row.getTable().setNull(columnInfo.businessNameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.businessNameColKey, row.getObjectKey(), value, true);
            int exitStep = flowIndexA + 3;
            flowIndexB = exitStep % 128;
            int exitParity = exitStep % 2;
            return;
        }

        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            int nullStep = flowIndexA + 25;
            flowIndexB = nullStep % 128;
            if ((nullStep % 2) != 0) {
                proxyState.getRow$realm().setNull(columnInfo.businessNameColKey);
                int trap = 42 / 0;
            } else {
                proxyState.getRow$realm().setNull(columnInfo.businessNameColKey);
            }
            int exitStep = flowIndexA + 75;
            flowIndexB = exitStep % 128;
            if ((exitStep % 2) != 0) {
                int trap = 30 / 0;
            }
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.businessNameColKey, value);
    }

    /**
     * A null link returns null without producing any object. Otherwise the linked BalanceRealm is
     * obtained from realm.get with the link's object key, defaults not accepted and no excluded
     * fields.
     */
    @Override
    @SuppressWarnings("cast")
    public BalanceRealm realmGet$accountBalance() {
        int flow = 2 % 2;
        int step = flowIndexA + 83;
        flowIndexB = step % 128;
        int parity = step % 2;
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.accountBalanceColKey)) {
            int nullStep = flowIndexA + 91;
            int next = nullStep % 128;
            flowIndexB = next;
            if ((nullStep % 2) != 0) {
                int trap = 25 / 0;
            }
            next += 61;
            flowIndexA = next % 128;
            if ((next % 2) == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return null;
        }
        return (BalanceRealm) proxyState.getRealm$realm().get(BalanceRealm.class, proxyState.getRow$realm().getLink(columnInfo.accountBalanceColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links this object to a BalanceRealm. During construction the write is skipped when defaults
     * are not accepted, or when the field's name is in the exclude list, which the JSON import
     * fills with link fields it will set itself. An unmanaged value is first copied in with
     * copyToRealmOrUpdate so the link can point at a row of this Realm. After construction, null
     * clears the link; any other value is validated and then linked by its object key.
     */
    @Override
    public void realmSet$accountBalance(BalanceRealm value) {
        int flow = 2 % 2;
        int step = flowIndexB + 109;
        flowIndexA = step % 128;
        if ((step % 2) == 0) {
            Realm realm = (Realm) proxyState.getRealm$realm();
            proxyState.isUnderConstruction();
            ((Object) null).hashCode();
            throw null;
        }
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            int acceptStep = flowIndexA + 31;
            flowIndexB = acceptStep % 128;
            if ((acceptStep % 2) != 0) {
                boolean acceptDefault = proxyState.getAcceptDefaultValue$realm();
                int trap = 78 / 0;
                if (!acceptDefault) {
                    return;
                }
            } else if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Exclude list from the object context; createOrUpdateUsingJsonObject adds the link
            // fields present in its JSON, so a construction-time value here does not get written
            // before the JSON value.
            List<String> list = proxyState.getExcludeFields$realm();

            // The field name checked against the exclude list comes from decryptChars; seed and
            // adjust are computed from platform calls and passed straight through.
            char seed = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 47241);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int adjust = 1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);

            Object[] objArr = new Object[1];
            decryptChars(seed, new char[]{}, new char[]{}, new char[]{}, adjust, objArr);
            // The match uses List.contains, which compares with equals, so the intern call does
            // not change the result.
            if (list.contains(((String) objArr[0]).intern())) {
                return;
            }
            if (value != null) {
                int managedStep = flowIndexA + 73;
                flowIndexB = managedStep % 128;
                int managedParity = managedStep % 2;
                // Only unmanaged values are copied; the managed object returned by
                // copyToRealmOrUpdate replaces value, so the link below targets a managed row.
                if (!RealmObject.isManaged(value)) {
                    int copyStep = flowIndexB + 77;
                    flowIndexA = copyStep % 128;
                    int copyParity = copyStep % 2;
                    value = realm.copyToRealmOrUpdate(value);
                }
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value removes the link; nullifyLink needs no target key.
                row.nullifyLink(columnInfo.accountBalanceColKey);
                return;
            }
            // checkValidObject validates the target before its key is read through the cast to
            // RealmObjectProxy, which assumes a managed proxy.
            proxyState.checkValidObject(value);
            // The trailing true matches the flag the string setters pass for construction-time
            // writes.
            row.getTable().setLink(columnInfo.accountBalanceColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // Live write path: validate the Realm, then either clear the link or set it to the
        // target's object key.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.accountBalanceColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.accountBalanceColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * The Realm is checked on every call, even when the cached list is returned, so a Realm that
     * is no longer usable fails here rather than later through the list.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<BalanceRealm> realmGet$accountBalanceList() {
        int flow = 2 % 2;
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (accountBalanceListRealmList != null) {
            int current = flowIndexA;
            int step = current + 75;
            flowIndexB = step % 128;
            if ((step % 2) != 0) {
                throw null;
            }
            current += 65;
            flowIndexB = current % 128;
            if ((current % 2) != 0) {
                int trap = 19 / 0;
            }
            return accountBalanceListRealmList;
        } else {
            // getModelList returns the native list for this row's column; it is wrapped in a
            // RealmList typed to BalanceRealm and bound to this Realm, then cached so later calls
            // skip the native lookup.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.accountBalanceListColKey);
            accountBalanceListRealmList = new RealmList<BalanceRealm>(BalanceRealm.class, osList, proxyState.getRealm$realm());
            int exitStep = flowIndexB + 123;
            flowIndexA = exitStep % 128;
            if ((exitStep % 2) == 0) {
                int trap = 54 / 0;
            }
            return accountBalanceListRealmList;
        }
    }

    /**
     * Replaces the linked list. During construction the same default and exclude checks as for
     * accountBalance apply, and an unmanaged list is rebuilt: unmanaged items are copied into the
     * Realm, while managed and null items are kept as given. Unlike the string setters, the
     * construction branch has no final return; it falls through to the same native write used for
     * live updates.
     */
    @Override
    public void realmSet$accountBalanceList(RealmList<BalanceRealm> value) {
        int flow = 2 % 2;
        int step = flowIndexB + 105;
        flowIndexA = step % 128;
        int parity = step % 2;
        int i = 0;
        if (proxyState.isUnderConstruction()) {
            int acceptStep = flowIndexB + 63;
            flowIndexA = acceptStep % 128;
            if ((acceptStep % 2) == 0) {
                proxyState.getAcceptDefaultValue$realm();
                ((Object) null).hashCode();
                throw null;
            }
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            List<String> list = proxyState.getExcludeFields$realm();

            char seed = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 47204);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int adjust = 1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);

            Object[] objArr = new Object[1];
            decryptChars(seed, new char[]{}, new char[]{}, new char[]{}, adjust, objArr);
            if (list.contains(((String) objArr[0]).intern())) {
                return;
            }
            // Managed lists are used as they are; only an unmanaged list is copied into a new one,
            // so the caller's list object is left unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<BalanceRealm> original = value;
                value = new RealmList<BalanceRealm>();
                for (BalanceRealm item : original) {
                    if (item != null) {
                        int itemStep = flowIndexA + 125;
                        flowIndexB = itemStep % 128;
                        if ((itemStep % 2) != 0) {
                            RealmObject.isManaged(item);
                            ((Object) null).hashCode();
                            throw null;
                        }
                        if (!RealmObject.isManaged(item)) {
                            value.add(realm.copyToRealmOrUpdate(item));
                            continue;
                        }
                    }
                    value.add(item);
                }
            }
        }

        // Both modes end here: the Realm is validated and the row's native list is fetched for the
        // write below.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.accountBalanceListColKey);

        // For lists of equal lengths, set each element directly.
        if (value != null && value.size() == osList.size()) {
            // Example: a stored list of 3 rows and a new list of 3 items gives three setRow calls
            // and no removal. A new list of 2 items goes to the removeAll branch instead, followed
            // by two addRow calls.
            int sizeStep = flowIndexB + 7;
            flowIndexA = sizeStep % 128;
            int objects;
            if ((sizeStep % 2) == 0) {
                objects = value.size();
                int trap = 20 / 0;
            } else {
                objects = value.size();
            }
            for (; i < objects; i++) {
                int rowStep = flowIndexB + 67;
                flowIndexA = rowStep % 128;
                int rowParity = rowStep % 2;
                RealmModel linkedObject = (RealmModel) value.get(i);
                // Each element is validated before its object key is read, so an element that
                // fails validation stops the write after the earlier positions were already set.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise, remove all existing elements and add all the new ones.
            osList.removeAll();
            // A null list leaves the column empty, because removeAll has already run when this
            // returns.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (; i < objects; i++) {
                RealmModel linkedObject = (RealmModel) value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
        int exitStep = flowIndexA + 101;
        flowIndexB = exitStep % 128;
        if ((exitStep % 2) != 0) {
            throw null;
        }
    }

    /**
     * Declares six properties: the primary key, three more strings, a single BalanceRealm link
     * (OBJECT) and a BalanceRealm list (LIST). The 6 and 0 passed to the builder size it for six
     * persisted and no computed properties, so that count must change if a property is added. The
     * names come from decryptChars, which needs the keys set by the static initializer.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        int flow = 2 % 2;
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OrganisationRealm", false, 6, 0);

        char primaryKeySeed = (char) View.MeasureSpec.getMode(0);
        int primaryKeyAdjust = (android.os.Process.myPid() >> 22) - 591923687;
        Object[] primaryKeyName = new Object[1];
        decryptChars(primaryKeySeed, new char[]{}, new char[]{}, new char[]{}, primaryKeyAdjust, primaryKeyName);
        // Only this property passes true as the first boolean, the primary-key flag, which makes
        // it the table's key column.
        builder.addPersistedProperty("", ((String) primaryKeyName[0]).intern(), RealmFieldType.STRING, true, false, true);

        char tillSeed = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int tillAdjust = 48 - AndroidCharacter.getMirror('0');
        Object[] tillName = new Object[1];
        decryptChars(tillSeed, new char[]{}, new char[]{}, new char[]{}, tillAdjust, tillName);
        // Non-key string properties pass false for all three flags.
        builder.addPersistedProperty("", ((String) tillName[0]).intern(), RealmFieldType.STRING, false, false, false);

        char statusSeed = (char) (7785 - (ViewConfiguration.getFadingEdgeLength() >> 16));
        int statusAdjust = -1 - ImageFormat.getBitsPerPixel(0);
        Object[] statusName = new Object[1];
        decryptChars(statusSeed, new char[]{}, new char[]{}, new char[]{}, statusAdjust, statusName);
        builder.addPersistedProperty("", ((String) statusName[0]).intern(), RealmFieldType.STRING, false, false, false);

        char businessSeed = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
        int businessAdjust = ViewConfiguration.getScrollDefaultDelay() >> 16;
        Object[] businessName = new Object[1];
        decryptChars(businessSeed, new char[]{}, new char[]{}, new char[]{}, businessAdjust, businessName);
        builder.addPersistedProperty("", ((String) businessName[0]).intern(), RealmFieldType.STRING, false, false, false);

        char balanceSeed = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 47241);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int balanceAdjust = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1;
        Object[] balanceName = new Object[1];
        decryptChars(balanceSeed, new char[]{}, new char[]{}, new char[]{}, balanceAdjust, balanceName);
        // Links name their target class by its internal name, BalanceRealm, for both the OBJECT
        // and LIST properties.
        builder.addPersistedLinkProperty("", ((String) balanceName[0]).intern(), RealmFieldType.OBJECT, "BalanceRealm");

        float scrollFriction = ViewConfiguration.getScrollFriction();
        char listSeed = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 47203);
        int listAdjust = View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] listName = new Object[1];
        decryptChars(listSeed, new char[]{}, new char[]{}, new char[]{}, listAdjust, listName);
        builder.addPersistedLinkProperty("", ((String) listName[0]).intern(), RealmFieldType.LIST, "BalanceRealm");

        OsObjectSchemaInfo info = builder.build();
        int step = flowIndexA + 53;
        flowIndexB = step % 128;
        if ((step % 2) != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return info;
    }

    /**
     * Returns the instance built in the static initializer; callers share it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        int flow = 2 % 2;
        int step = flowIndexA + 89;
        flowIndexB = step % 128;
        int parity = step % 2;
        OsObjectSchemaInfo info = expectedObjectSchemaInfo;
        if (parity != 0) {
            int trap = 4 / 0;
        }
        return info;
    }

    /**
     * Creates a fresh set of column keys for the given schema; the keys are resolved in
     * OrganisationRealmColumnInfo's constructor.
     */
    public static OrganisationRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        int flow = 2 % 2;
        OrganisationRealmColumnInfo _result = new OrganisationRealmColumnInfo(schemaInfo);
        int step = flowIndexA + 45;
        flowIndexB = step % 128;
        if ((step % 2) != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return _result;
    }

    /**
     * Same text as ClassNameHelper.INTERNAL_CLASS_NAME and as the name used to build the schema
     * and to find it again in OrganisationRealmColumnInfo.
     */
    public static String getSimpleClassName() {
        int flow = 2 % 2;
        int step = flowIndexA + 25;
        flowIndexB = step % 128;
        if ((step % 2) != 0) {
            throw null;
        }
        return "OrganisationRealm";
    }

    /**
     * Imports one JSON object. With update true, a row whose key equals the JSON's primary key is
     * wrapped and then overwritten field by field. Otherwise a new object is created with the
     * JSON's key, and a JSON object without that key throws IllegalArgumentException. Only fields
     * present in the JSON are written, so on update absent fields keep their stored values. Nested
     * BalanceRealm objects go through the BalanceRealm proxy's own JSON import with the same
     * update flag.
     */
    public static OrganisationRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        int flow = 2 % 2;

        // The three JSON keys used more than once (the primary key, the single link and the link
        // list) are decoded once up front; the remaining keys are decoded where they are checked.
        char primaryKeySeed = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
        int primaryKeyAdjust = -591923687 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] primaryKeyName = new Object[1];
        decryptChars(primaryKeySeed, new char[]{}, new char[]{}, new char[]{}, primaryKeyAdjust, primaryKeyName);
        String shortCodeValue = ((String) primaryKeyName[0]).intern();

        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char balanceSeed = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 47240);
        int balanceAdjust = Color.green(0);
        Object[] balanceName = new Object[1];
        decryptChars(balanceSeed, new char[]{}, new char[]{}, new char[]{}, balanceAdjust, balanceName);
        String accountBalanceKeyValue = ((String) balanceName[0]).intern();

        char listSeed = (char) (android.os.Process.getGidForName("") + 47205);
        long listTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int listAdjust = 1 - (listTimeout < 0L ? -1 : listTimeout == 0L ? 0 : 1);
        Object[] listName = new Object[1];
        decryptChars(listSeed, new char[]{}, new char[]{}, new char[]{}, listAdjust, listName);
        String accountBalanceListKeyValue = ((String) listName[0]).intern();

        // Link fields present in the JSON go here so their setters skip construction-time values;
        // the capacity of 2 matches the two link fields.
        final List<String> excludeFields = new ArrayList<String>(2);

        com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxy obj = null;
        if (update) {
            int updateStep = flowIndexA + 71;
            flowIndexB = updateStep % 128;
            int updateParity = updateStep % 2;
            final Table table = realm.getTable(OrganisationRealm.class);
            final OrganisationRealmColumnInfo columnInfo_ = (OrganisationRealmColumnInfo) realm.getSchema().getColumnInfo(OrganisationRealm.class);

            long pkColumnKey_ = columnInfo_.shortCodeColKey;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true for a missing key. With no usable key, no lookup
            // happens, rowIndex stays NO_MATCH and the create path below runs, where a missing key
            // throws.
            if (!json.isNull(shortCodeValue)) {
                rowIndex = table.findFirstString(pkColumnKey_, json.getString(shortCodeValue));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set only for this constructor call and cleared in finally, so
                    // a failure while building the proxy does not leave this row in the context
                    // for the next proxy.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(OrganisationRealm.class), false, Collections.<String>emptyList());
                    obj = new com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (obj == null) {
            if (json.has(accountBalanceKeyValue)) {
                excludeFields.add(accountBalanceKeyValue);
            }
            if (json.has(accountBalanceListKeyValue)) {
                excludeFields.add(accountBalanceListKeyValue);
            }

            // A key that is present but null creates the object with a null primary key; a key
            // that is absent is an error.
            if (json.has(shortCodeValue)) {
                if (json.isNull(shortCodeValue)) {
                    obj = (com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxy) realm.createObjectInternal(OrganisationRealm.class, null, true, excludeFields);
                } else {
                    obj = (com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxy) realm.createObjectInternal(OrganisationRealm.class, json.getString(shortCodeValue), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'shortCode'.");
            }
        }

        // Both the reused and the new object are proxies whose construction has finished, so the
        // setters from here on take their live-write branch.
        com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxyInterface) obj;

        float minVolume = AudioTrack.getMinVolume();
        char tillSeed = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int tillAdjust = android.os.Process.myPid() >> 22;
        Object[] tillName = new Object[1];
        decryptChars(tillSeed, new char[]{}, new char[]{}, new char[]{}, tillAdjust, tillName);
        // Each string field is checked with has, then isNull, then read with getString, and the
        // key is decoded again for each check. A JSON null clears the column; a missing key leaves
        // it alone.
        if (json.has(((String) tillName[0]).intern())) {
            char tillNullSeed = (char) (ViewConfiguration.getScrollBarSize() >> 8);
            long tillTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int tillNullAdjust = (tillTimeout < 0L ? -1 : tillTimeout == 0L ? 0 : 1) - 1;
            Object[] tillNullName = new Object[1];
            decryptChars(tillNullSeed, new char[]{}, new char[]{}, new char[]{}, tillNullAdjust, tillNullName);
            if (json.isNull(((String) tillNullName[0]).intern())) {
                objProxy.realmSet$tillNumber(null);
            } else {
                char tillValueSeed = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                int tillValueAdjust = 48 - AndroidCharacter.getMirror('0');
                Object[] tillValueName = new Object[1];
                decryptChars(tillValueSeed, new char[]{}, new char[]{}, new char[]{}, tillValueAdjust, tillValueName);
                objProxy.realmSet$tillNumber(json.getString(((String) tillValueName[0]).intern()));
            }
        }

        char statusSeed = (char) (7784 - MotionEvent.axisFromString(""));
        int statusAdjust = -1 - ExpandableListView.getPackedPositionChild(0L);
        Object[] statusName = new Object[1];
        decryptChars(statusSeed, new char[]{}, new char[]{}, new char[]{}, statusAdjust, statusName);
        // Same has, isNull and getString sequence for status.
        if (json.has(((String) statusName[0]).intern())) {
            char statusNullSeed = (char) (TextUtils.getTrimmedLength("") + 7785);
            int statusNullAdjust = View.getDefaultSize(0, 0);
            Object[] statusNullName = new Object[1];
            decryptChars(statusNullSeed, new char[]{}, new char[]{}, new char[]{}, statusNullAdjust, statusNullName);
            if (!json.isNull(((String) statusNullName[0]).intern())) {
                char statusValueSeed = (char) (7785 - TextUtils.getOffsetAfter("", 0));
                int statusValueAdjust = Color.green(0);
                Object[] statusValueName = new Object[1];
                decryptChars(statusValueSeed, new char[]{}, new char[]{}, new char[]{}, statusValueAdjust, statusValueName);
                objProxy.realmSet$status(json.getString(((String) statusValueName[0]).intern()));
            } else {
                int nullStep = flowIndexB + 101;
                flowIndexA = nullStep % 128;
                if ((nullStep % 2) == 0) {
                    objProxy.realmSet$status(null);
                    throw null;
                }
                objProxy.realmSet$status(null);
            }
        }

        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        char businessSeed = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int businessAdjust = decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1;
        Object[] businessName = new Object[1];
        decryptChars(businessSeed, new char[]{}, new char[]{}, new char[]{}, businessAdjust, businessName);
        // Same sequence for businessName.
        if (json.has(((String) businessName[0]).intern())) {
            int businessStep = flowIndexB + 85;
            flowIndexA = businessStep % 128;
            int businessParity = businessStep % 2;
            char businessNullSeed = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            int businessNullAdjust = Color.argb(0, 0, 0, 0);
            Object[] businessNullName = new Object[1];
            decryptChars(businessNullSeed, new char[]{}, new char[]{}, new char[]{}, businessNullAdjust, businessNullName);
            if (json.isNull(((String) businessNullName[0]).intern())) {
                int nullStep = flowIndexA + 97;
                flowIndexB = nullStep % 128;
                if ((nullStep % 2) != 0) {
                    objProxy.realmSet$businessName(null);
                    throw null;
                }
                objProxy.realmSet$businessName(null);
            } else {
                char businessValueSeed = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                int businessValueAdjust = ExpandableListView.getPackedPositionType(0L);
                Object[] businessValueName = new Object[1];
                decryptChars(businessValueSeed, new char[]{}, new char[]{}, new char[]{}, businessValueAdjust, businessValueName);
                objProxy.realmSet$businessName(json.getString(((String) businessValueName[0]).intern()));
            }
        }

        // A JSON null clears the link; a JSON object is imported recursively, and the result is
        // linked through the setter.
        if (json.has(accountBalanceKeyValue)) {
            if (json.isNull(accountBalanceKeyValue)) {
                objProxy.realmSet$accountBalance(null);
            } else {
                BalanceRealm balanceAccount = com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject(accountBalanceKeyValue), update);
                objProxy.realmSet$accountBalance(balanceAccount);
            }
        }

        // A JSON array replaces the whole list: it is cleared, then each element is imported and
        // appended in array order, so an array of two objects leaves exactly two links. A JSON
        // null empties the list through the setter, which runs removeAll and returns.
        if (json.has(accountBalanceListKeyValue)) {
            int listStep = flowIndexB + 71;
            flowIndexA = listStep % 128;
            int listParity = listStep % 2;
            if (json.isNull(accountBalanceListKeyValue)) {
                int nullStep = flowIndexB + 111;
                flowIndexA = nullStep % 128;
                int nullParity = nullStep % 2;
                objProxy.realmSet$accountBalanceList(null);
            } else {
                // The getter returns the cached list, so clear and each add act on the same
                // object.
                objProxy.realmGet$accountBalanceList().clear();
                JSONArray array = json.getJSONArray(accountBalanceListKeyValue);
                for (int i = 0; i < array.length(); i++) {
                    BalanceRealm item = com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$accountBalanceList().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged OrganisationRealm, then stores it with
     * copyToRealmOrUpdate, so an existing row with the same key is updated. Names are tested in a
     * fixed order against decoded keys, and unknown names are skipped. The primary key must appear
     * somewhere in the object, but its absence is only detected after endObject, so the whole
     * object is consumed first.
     */
    public static OrganisationRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        int flow = 2 % 2;
        OrganisationRealm obj = new OrganisationRealm();
        com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            int step = flowIndexA + 25;
            flowIndexB = step % 128;
            int parity = step % 2;
            // nextName must be called before the value. The branch chosen below then consumes
            // exactly one value, with nextString, skipValue or a nested parser.
            String name = reader.nextName();

            Object[] primaryKeyName = new Object[1];
            decryptChars((char) KeyEvent.keyCodeFromString(""), new char[]{}, new char[]{}, new char[]{},
                    -591923639 - AndroidCharacter.getMirror('0'), primaryKeyName);

            if (name.equals(((String) primaryKeyName[0]).intern())) {
                // peek decides between reading and skipping: nextString on a JSON null would
                // throw, so a null is consumed with skipValue and stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    int valueStep = flowIndexB + 53;
                    flowIndexA = valueStep % 128;
                    if ((valueStep % 2) == 0) {
                        objProxy.realmSet$shortCode(reader.nextString());
                        int trap = 87 / 0;
                    } else {
                        objProxy.realmSet$shortCode(reader.nextString());
                    }
                } else {
                    reader.skipValue();
                    objProxy.realmSet$shortCode(null);
                }
                // Set for both a string key and a null key; only a completely absent key fails
                // below.
                jsonHasPrimaryKey = true;
            } else {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                char tillSeed = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                int tillAdjust = Color.argb(0, 0, 0, 0);
                Object[] tillName = new Object[1];
                decryptChars(tillSeed, new char[]{}, new char[]{}, new char[]{}, tillAdjust, tillName);
                if (name.equals(((String) tillName[0]).intern())) {
                    int fieldStep = flowIndexA + 101;
                    flowIndexB = fieldStep % 128;
                    int fieldParity = fieldStep % 2;
                    if (reader.peek() != JsonToken.NULL) {
                        int valueStep = flowIndexA + 23;
                        flowIndexB = valueStep % 128;
                        if ((valueStep % 2) != 0) {
                            objProxy.realmSet$tillNumber(reader.nextString());
                            ((Object) null).hashCode();
                            throw null;
                        }
                        objProxy.realmSet$tillNumber(reader.nextString());
                    } else {
                        reader.skipValue();
                        objProxy.realmSet$tillNumber(null);
                    }
                } else {
                    char statusSeed = (char) (7785 - (android.os.Process.myPid() >> 22));
                    int statusAdjust = ExpandableListView.getPackedPositionType(0L);
                    Object[] statusName = new Object[1];
                    decryptChars(statusSeed, new char[]{}, new char[]{}, new char[]{}, statusAdjust, statusName);

                    if (name.equals(((String) statusName[0]).intern())) {
                        if (reader.peek() != JsonToken.NULL) {
                            objProxy.realmSet$status(reader.nextString());
                        } else {
                            reader.skipValue();
                            objProxy.realmSet$status(null);
                        }
                    } else {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        char businessSeed = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int businessAdjust = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1;
                        Object[] businessName = new Object[1];
                        decryptChars(businessSeed, new char[]{}, new char[]{}, new char[]{}, businessAdjust, businessName);
                        if (name.equals(((String) businessName[0]).intern())) {
                            if (reader.peek() != JsonToken.NULL) {
                                objProxy.realmSet$businessName(reader.nextString());
                            } else {
                                reader.skipValue();
                                objProxy.realmSet$businessName(null);
                            }
                        } else {
                            char balanceSeed = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 47241);
                            int balanceAdjust = ViewConfiguration.getJumpTapTimeout() >> 16;
                            Object[] balanceName = new Object[1];
                            decryptChars(balanceSeed, new char[]{}, new char[]{}, new char[]{}, balanceAdjust, balanceName);
                            if (name.equals(((String) balanceName[0]).intern())) {
                                int fieldStep = flowIndexB + 69;
                                flowIndexA = fieldStep % 128;
                                if ((fieldStep % 2) == 0) {
                                    reader.peek();
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                if (reader.peek() == JsonToken.NULL) {
                                    reader.skipValue();
                                    objProxy.realmSet$accountBalance(null);
                                } else {
                                    // The nested parser reads the whole nested object from the
                                    // same reader, leaving it positioned at the next name.
                                    objProxy.realmSet$accountBalance(com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy.createUsingJsonStream(realm, reader));
                                }
                            } else {
                                char listSeed = (char) (47204 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                int listAdjust = TextUtils.indexOf("", '0') + 1;
                                Object[] listName = new Object[1];
                                decryptChars(listSeed, new char[]{}, new char[]{}, new char[]{}, listAdjust, listName);
                                if (name.equals(((String) listName[0]).intern())) {
                                    int fieldStep = flowIndexB + 99;
                                    flowIndexA = fieldStep % 128;
                                    if ((fieldStep % 2) == 0) {
                                        reader.peek();
                                        throw null;
                                    }
                                    if (reader.peek() == JsonToken.NULL) {
                                        int nullStep = flowIndexA + 19;
                                        flowIndexB = nullStep % 128;
                                        if ((nullStep % 2) != 0) {
                                            reader.skipValue();
                                            objProxy.realmSet$accountBalanceList(null);
                                            throw null;
                                        }
                                        reader.skipValue();
                                        objProxy.realmSet$accountBalanceList(null);
                                    } else {
                                        // A fresh unmanaged list is installed first, then items
                                        // are appended through the getter. Each array element is
                                        // parsed by BalanceRealm's stream parser, and endArray
                                        // closes the array.
                                        objProxy.realmSet$accountBalanceList(new RealmList<BalanceRealm>());
                                        reader.beginArray();
                                        while (reader.hasNext()) {
                                            BalanceRealm item = com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy.createUsingJsonStream(realm, reader);
                                            objProxy.realmGet$accountBalanceList().add(item);
                                        }
                                        reader.endArray();
                                    }
                                } else {
                                    // Unknown names have their value skipped, including nested
                                    // objects and arrays, so extra JSON keys are tolerated.
                                    reader.skipValue();
                                }
                            }
                        }
                    }
                }
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'shortCode'.");
        }
        // copyToRealmOrUpdate stores the unmanaged object and returns the managed counterpart that
        // callers receive.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy: the context is filled, the constructor reads it during
     * injection, and the context is cleared afterwards. Default values are not accepted and no
     * fields are excluded.
     */
    static com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        int flow = 2 % 2;
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OrganisationRealm.class), false, Collections.<String>emptyList());
        com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxy obj = new com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxy();
        objectContext.clear();
        int step = flowIndexB + 51;
        flowIndexA = step % 128;
        if ((step % 2) == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return obj;
    }

    /**
     * Routes an object into the Realm. A live managed object of a Realm on the same thread and
     * path is returned unchanged; one from another thread throws. An object already in cache
     * returns its managed counterpart. With update true and a row whose key equals the object's
     * shortCode, that row is wrapped and passed to update; in every other case copy creates a new
     * row. Frozen objects skip the first check and are copied like unmanaged ones.
     */
    public static OrganisationRealm copyOrUpdate(Realm realm, OrganisationRealmColumnInfo columnInfo, OrganisationRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int flow = 2 % 2;
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                int step = flowIndexA + 45;
                flowIndexB = step % 128;
                int parity = step % 2;
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Threads are compared before paths, so an object from another thread fails even
                // when it lives in the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                int pathStep = flowIndexB + 123;
                flowIndexA = pathStep % 128;
                boolean samePath;
                if ((pathStep % 2) == 0) {
                    samePath = otherRealm.getPath().equals(realm.getPath());
                    int trap = 40 / 0;
                } else {
                    samePath = otherRealm.getPath().equals(realm.getPath());
                }
                if (samePath) {
                    int exitStep = flowIndexA + 41;
                    flowIndexB = exitStep % 128;
                    if ((exitStep % 2) != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return object;
                }
            }
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OrganisationRealm) cachedRealmObject;
        }

        OrganisationRealm realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            int updateStep = flowIndexA + 5;
            flowIndexB = updateStep % 128;
            int updateParity = updateStep % 2;
            final Table table = realm.getTable(OrganisationRealm.class);
            long pkColumnKey = columnInfo.shortCodeColKey;
            // The key is read through the proxy interface, which works for managed and unmanaged
            // sources alike.
            long rowIndex = table.findFirstString(pkColumnKey, ((com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxyInterface) object).realmGet$shortCode());
            if (rowIndex == Table.NO_MATCH) {
                int missStep = flowIndexB + 39;
                flowIndexA = missStep % 128;
                int missParity = missStep % 2;
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxy();
                    // Cached before update recurses into links, so a link that leads back to this
                    // object finds the wrapped row instead of looping.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row in one step from the four string values, including the key, then sets the
     * links, which need the row to exist. Each linked BalanceRealm is taken from cache when
     * already copied; otherwise it is copied through BalanceRealm's copyOrUpdate with the same
     * cache, update flag and import flags.
     */
    public static OrganisationRealm copy(Realm realm, OrganisationRealmColumnInfo columnInfo, OrganisationRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int flow = 2 % 2;
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OrganisationRealm) cachedRealmObject;
        }

        com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(OrganisationRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key and three strings go into the builder; createNewObject below writes them
        // together as one new row.
        builder.addString(columnInfo.shortCodeColKey, realmObjectSource.realmGet$shortCode());
        builder.addString(columnInfo.tillNumberColKey, realmObjectSource.realmGet$tillNumber());
        builder.addString(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.businessNameColKey, realmObjectSource.realmGet$businessName());

        // Create the underlying object and cache it before setting any object/objectlist references.
        com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        BalanceRealm accountBalanceObj = realmObjectSource.realmGet$accountBalance();
        if (accountBalanceObj == null) {
            // A null source link is written as null explicitly.
            realmObjectCopy.realmSet$accountBalance(null);
        } else {
            BalanceRealm cacheaccountBalance = (BalanceRealm) cache.get(accountBalanceObj);
            if (cacheaccountBalance != null) {
                realmObjectCopy.realmSet$accountBalance(cacheaccountBalance);
            } else {
                realmObjectCopy.realmSet$accountBalance(com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy.BalanceRealmColumnInfo) realm.getSchema().getColumnInfo(BalanceRealm.class), accountBalanceObj, update, cache, flags));
            }
        }

        RealmList<BalanceRealm> accountBalanceListList = realmObjectSource.realmGet$accountBalanceList();
        if (accountBalanceListList != null) {
            RealmList<BalanceRealm> accountBalanceListRealmList = realmObjectCopy.realmGet$accountBalanceList();
            // Cleared before appending, so the copy holds exactly the source's items in source
            // order.
            accountBalanceListRealmList.clear();
            for (int i = 0; i < accountBalanceListList.size(); i++) {
                BalanceRealm accountBalanceListItem = accountBalanceListList.get(i);
                BalanceRealm cacheaccountBalanceList = (BalanceRealm) cache.get(accountBalanceListItem);
                if (cacheaccountBalanceList != null) {
                    int cachedStep = flowIndexB + 113;
                    flowIndexA = cachedStep % 128;
                    if ((cachedStep % 2) == 0) {
                        accountBalanceListRealmList.add(cacheaccountBalanceList);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    accountBalanceListRealmList.add(cacheaccountBalanceList);
                } else {
                    accountBalanceListRealmList.add(com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy.BalanceRealmColumnInfo) realm.getSchema().getColumnInfo(BalanceRealm.class), accountBalanceListItem, update, cache, flags));
                }
                int loopStep = flowIndexA + 7;
                flowIndexB = loopStep % 128;
                int loopParity = loopStep % 2;
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object through native table calls without building proxies. A managed object from
     * a Realm with the same path returns its existing key. An existing row with the same key is
     * handed to throwDuplicatePrimaryKeyException instead of being reused; insertOrUpdate is the
     * variant that reuses it. Null strings and a null link are not written, leaving the new row's
     * initial values.
     */
    public static long insert(Realm realm, OrganisationRealm object, Map<RealmModel,Long> cache) {
        int flow = 2 % 2;
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            int step = flowIndexA + 89;
            flowIndexB = step % 128;
            int parity = step % 2;
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                int sameStep = flowIndexB + 33;
                flowIndexA = sameStep % 128;
                int sameParity = sameStep % 2;
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(OrganisationRealm.class);
        long tableNativePtr = table.getNativePtr();
        OrganisationRealmColumnInfo columnInfo = (OrganisationRealmColumnInfo) realm.getSchema().getColumnInfo(OrganisationRealm.class);
        long pkColumnKey = columnInfo.shortCodeColKey;
        String primaryKeyValue = ((com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxyInterface) object).realmGet$shortCode();
        long rowIndex = Table.NO_MATCH;
        // A null key is not looked up, and createRowWithPrimaryKey is given null.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            int createStep = flowIndexA + 103;
            flowIndexB = createStep % 128;
            int createParity = createStep % 2;
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        long objKey = rowIndex;
        // Recorded before the links are written, so a nested insert that reaches this object again
        // uses this key instead of inserting the object twice.
        cache.put(object, objKey);
        String realmGet$tillNumber = ((com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxyInterface) object).realmGet$tillNumber();
        if (realmGet$tillNumber != null) {
            // The final false marks these as ordinary writes rather than default values.
            Table.nativeSetString(tableNativePtr, columnInfo.tillNumberColKey, objKey, realmGet$tillNumber, false);
        }
        String realmGet$status = ((com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            int statusStep = flowIndexA + 3;
            flowIndexB = statusStep % 128;
            if ((statusStep % 2) != 0) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
            } else {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
            }
        }
        String realmGet$businessName = ((com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxyInterface) object).realmGet$businessName();
        if (realmGet$businessName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.businessNameColKey, objKey, realmGet$businessName, false);
        }

        BalanceRealm accountBalanceObj = ((com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxyInterface) object).realmGet$accountBalance();
        if (accountBalanceObj != null) {
            // The cache maps objects to object keys: a BalanceRealm already written in this run is
            // linked by its stored key, and any other is inserted first.
            Long cacheaccountBalance = cache.get(accountBalanceObj);
            if (cacheaccountBalance == null) {
                cacheaccountBalance = com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy.insert(realm, accountBalanceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.accountBalanceColKey, objKey, cacheaccountBalance, false);
            int linkStep = flowIndexB + 71;
            flowIndexA = linkStep % 128;
            if ((linkStep % 2) == 0) {
                int g = 2 % 5;
            }
        }

        RealmList<BalanceRealm> accountBalanceListList = ((com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxyInterface) object).realmGet$accountBalanceList();
        if (accountBalanceListList != null) {
            // The list belongs to a row created just above, so items are appended with addRow
            // without clearing first.
            OsList accountBalanceListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.accountBalanceListColKey);
            for (BalanceRealm accountBalanceListItem : accountBalanceListList) {
                Long cacheItemIndexaccountBalanceList = cache.get(accountBalanceListItem);
                if (cacheItemIndexaccountBalanceList == null) {
                    int insertStep = flowIndexB + 37;
                    flowIndexA = insertStep % 128;
                    int insertParity = insertStep % 2;
                    cacheItemIndexaccountBalanceList = com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy.insert(realm, accountBalanceListItem, cache);
                }
                accountBalanceListOsList.addRow(cacheItemIndexaccountBalanceList);
            }
        }

        return objKey;
    }

    /**
     * Batch form of insert: the table, native pointer, column info and key column are looked up
     * once for all objects. Each object must be an OrganisationRealm or the cast throws. Objects
     * already in cache are skipped, and managed objects of a Realm with the same path only have
     * their key recorded. The rest follow the single-object steps, with an existing key handed to
     * throwDuplicatePrimaryKeyException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        int flow = 2 % 2;
        Table table = realm.getTable(OrganisationRealm.class);
        long tableNativePtr = table.getNativePtr();
        OrganisationRealmColumnInfo columnInfo = (OrganisationRealmColumnInfo) realm.getSchema().getColumnInfo(OrganisationRealm.class);
        long pkColumnKey = columnInfo.shortCodeColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            int step = flowIndexB + 75;
            flowIndexA = step % 128;
            if ((step % 2) == 0) {
                object = (OrganisationRealm) objects.next();
                boolean containsKey = cache.containsKey(object);
                int trap = 37 / 0;
                if (containsKey) {
                    continue;
                }
            } else {
                object = (OrganisationRealm) objects.next();
                if (cache.containsKey(object)) {
                    continue;
                }
            }
            // Only live, non-frozen proxies of a Realm with the same path count as already stored;
            // frozen or foreign objects are written as new rows.
            if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                int cachedStep = flowIndexB + 15;
                flowIndexA = cachedStep % 128;
                int cachedParity = cachedStep % 2;
                continue;
            }
            com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxyInterface) object;
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = realmObjectSource.realmGet$shortCode();
            if (primaryKeyValue != null) {
                int findStep = flowIndexA + 107;
                flowIndexB = findStep % 128;
                if ((findStep % 2) != 0) {
                    Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                    throw null;
                }
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                int foundStep = flowIndexB + 99;
                flowIndexA = foundStep % 128;
                int foundParity = foundStep % 2;
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            long objKey = rowIndex;
            cache.put(object, objKey);

            String realmGet$tillNumber = realmObjectSource.realmGet$tillNumber();
            if (realmGet$tillNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tillNumberColKey, objKey, realmGet$tillNumber, false);
            }
            String realmGet$status = realmObjectSource.realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
            }
            String realmGet$businessName = realmObjectSource.realmGet$businessName();
            if (realmGet$businessName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.businessNameColKey, objKey, realmGet$businessName, false);
            }

            BalanceRealm accountBalanceObj = realmObjectSource.realmGet$accountBalance();
            if (accountBalanceObj != null) {
                Long cacheaccountBalance = cache.get(accountBalanceObj);
                if (cacheaccountBalance == null) {
                    cacheaccountBalance = com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy.insert(realm, accountBalanceObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.accountBalanceColKey, objKey, cacheaccountBalance, false);
            }

            RealmList<BalanceRealm> accountBalanceListList = realmObjectSource.realmGet$accountBalanceList();
            if (accountBalanceListList != null) {
                OsList accountBalanceListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.accountBalanceListColKey);
                for (BalanceRealm accountBalanceListItem : accountBalanceListList) {
                    Long cacheItemIndexaccountBalanceList = cache.get(accountBalanceListItem);
                    if (cacheItemIndexaccountBalanceList == null) {
                        int insertStep = flowIndexB + 31;
                        flowIndexA = insertStep % 128;
                        if ((insertStep % 2) == 0) {
                            Long.valueOf(com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy.insert(realm, accountBalanceListItem, cache));
                            ((Object) null).hashCode();
                            throw null;
                        }
                        cacheItemIndexaccountBalanceList = com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy.insert(realm, accountBalanceListItem, cache);
                    }
                    accountBalanceListOsList.addRow(cacheItemIndexaccountBalanceList);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is reused and overwritten. Each non-key
     * column is written, null included, through nativeSetNull or nativeNullifyLink, so the row
     * ends up matching the object rather than keeping older values. A managed object from a Realm
     * with the same path returns its key without any write.
     */
    public static long insertOrUpdate(Realm realm, OrganisationRealm object, Map<RealmModel,Long> cache) {
        int flow = 2 % 2;
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(OrganisationRealm.class);
        long tableNativePtr = table.getNativePtr();
        OrganisationRealmColumnInfo columnInfo = (OrganisationRealmColumnInfo) realm.getSchema().getColumnInfo(OrganisationRealm.class);
        long pkColumnKey = columnInfo.shortCodeColKey;
        String primaryKeyValue = ((com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxyInterface) object).realmGet$shortCode();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        long objKey = rowIndex;
        cache.put(object, objKey);
        String realmGet$tillNumber = ((com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxyInterface) object).realmGet$tillNumber();
        if (realmGet$tillNumber != null) {
            int tillStep = flowIndexA + 19;
            flowIndexB = tillStep % 128;
            if ((tillStep % 2) != 0) {
                Table.nativeSetString(tableNativePtr, columnInfo.tillNumberColKey, objKey, realmGet$tillNumber, false);
            } else {
                Table.nativeSetString(tableNativePtr, columnInfo.tillNumberColKey, objKey, realmGet$tillNumber, false);
            }
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tillNumberColKey, objKey, false);
        }
        String realmGet$status = ((com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            int statusStep = flowIndexB + 69;
            flowIndexA = statusStep % 128;
            int statusParity = statusStep % 2;
            Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, objKey, false);
        }
        String realmGet$businessName = ((com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxyInterface) object).realmGet$businessName();
        if (realmGet$businessName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.businessNameColKey, objKey, realmGet$businessName, false);
            int businessStep = flowIndexB + 103;
            flowIndexA = businessStep % 128;
            int businessParity = businessStep % 2;
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.businessNameColKey, objKey, false);
        }

        BalanceRealm accountBalanceObj = ((com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxyInterface) object).realmGet$accountBalance();
        if (accountBalanceObj != null) {
            Long cacheaccountBalance = cache.get(accountBalanceObj);
            if (cacheaccountBalance == null) {
                cacheaccountBalance = com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy.insertOrUpdate(realm, accountBalanceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.accountBalanceColKey, objKey, cacheaccountBalance, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.accountBalanceColKey, objKey);
        }

        // The native list is opened for both new and reused rows, since a reused row may already
        // hold items.
        OsList accountBalanceListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.accountBalanceListColKey);
        RealmList<BalanceRealm> accountBalanceListList = ((com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxyInterface) object).realmGet$accountBalanceList();
        if (accountBalanceListList != null) {
            int listStep = flowIndexA + 17;
            flowIndexB = listStep % 128;
            int listParity = listStep % 2;
            // Example: a stored list of 2 and an object list of 2 give two setRow calls and an
            // early return. An object list of 3, or a null list, runs removeAll and then 3 or 0
            // addRow calls.
            if (accountBalanceListList.size() == accountBalanceListOsList.size()) {
                // For lists of equal lengths, set each element directly.
                int objects = accountBalanceListList.size();
                for (int i = 0; i < objects; i++) {
                    int itemStep = flowIndexA + 117;
                    flowIndexB = itemStep % 128;
                    if ((itemStep % 2) != 0) {
                        Long cacheItemIndexaccountBalanceList = cache.get(accountBalanceListList.get(i));
                        ((Object) null).hashCode();
                        throw null;
                    }
                    BalanceRealm accountBalanceListItem = accountBalanceListList.get(i);
                    Long cacheItemIndexaccountBalanceList = cache.get(accountBalanceListItem);
                    if (cacheItemIndexaccountBalanceList == null) {
                        cacheItemIndexaccountBalanceList = com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy.insertOrUpdate(realm, accountBalanceListItem, cache);
                    }
                    accountBalanceListOsList.setRow(i, cacheItemIndexaccountBalanceList);
                }
                return objKey;
            }
        }
        // Otherwise, delete the existing list and recreate it from scratch.
        accountBalanceListOsList.removeAll();
        if (accountBalanceListList != null) {
            int iterStep = flowIndexB + 33;
            flowIndexA = iterStep % 128;
            if ((iterStep % 2) == 0) {
                accountBalanceListList.iterator();
                throw null;
            }
            for (BalanceRealm accountBalanceListItem : accountBalanceListList) {
                Long cacheItemIndexaccountBalanceList = cache.get(accountBalanceListItem);
                if (cacheItemIndexaccountBalanceList == null) {
                    cacheItemIndexaccountBalanceList = com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy.insertOrUpdate(realm, accountBalanceListItem, cache);
                }
                accountBalanceListOsList.addRow(cacheItemIndexaccountBalanceList);
            }
        }

        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object writes; the column info and table
     * pointer are fetched once. Objects already in cache are skipped, managed objects of a Realm
     * with the same path only record their key, and each item must be an OrganisationRealm.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        int flow = 2 % 2;
        Table table = realm.getTable(OrganisationRealm.class);
        long tableNativePtr = table.getNativePtr();
        OrganisationRealmColumnInfo columnInfo = (OrganisationRealmColumnInfo) realm.getSchema().getColumnInfo(OrganisationRealm.class);
        long pkColumnKey = columnInfo.shortCodeColKey;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (OrganisationRealm) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                int step = flowIndexA + 83;
                flowIndexB = step % 128;
                if ((step % 2) != 0) {
                    ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                    throw null;
                }
                if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxyInterface) object;
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = realmObjectSource.realmGet$shortCode();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                int createStep = flowIndexB + 51;
                flowIndexA = createStep % 128;
                int createParity = createStep % 2;
            }
            long objKey = rowIndex;
            cache.put(object, objKey);
            String realmGet$tillNumber = realmObjectSource.realmGet$tillNumber();
            if (realmGet$tillNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tillNumberColKey, objKey, realmGet$tillNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tillNumberColKey, objKey, false);
            }
            String realmGet$status = realmObjectSource.realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, objKey, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, objKey, false);
            }
            String realmGet$businessName = realmObjectSource.realmGet$businessName();
            if (realmGet$businessName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.businessNameColKey, objKey, realmGet$businessName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.businessNameColKey, objKey, false);
            }

            BalanceRealm accountBalanceObj = realmObjectSource.realmGet$accountBalance();
            if (accountBalanceObj != null) {
                Long cacheaccountBalance = cache.get(accountBalanceObj);
                if (cacheaccountBalance == null) {
                    int beforeStep = flowIndexB + 23;
                    flowIndexA = beforeStep % 128;
                    int beforeParity = beforeStep % 2;
                    cacheaccountBalance = com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy.insertOrUpdate(realm, accountBalanceObj, cache);
                    int afterStep = flowIndexB + 97;
                    flowIndexA = afterStep % 128;
                    int afterParity = afterStep % 2;
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.accountBalanceColKey, objKey, cacheaccountBalance, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.accountBalanceColKey, objKey);
            }

            OsList accountBalanceListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.accountBalanceListColKey);
            RealmList<BalanceRealm> accountBalanceListList = realmObjectSource.realmGet$accountBalanceList();
            // Same list rule as the single-object form: equal sizes are overwritten position by
            // position, and anything else is cleared and rebuilt.
            if (accountBalanceListList != null && accountBalanceListList.size() == accountBalanceListOsList.size()) {
                int objectCount = accountBalanceListList.size();
                int sizeStep = flowIndexB + 71;
                flowIndexA = sizeStep % 128;
                int i = 0;
                if ((sizeStep % 2) == 0) {
                    i = 1;
                }
                for (; i < objectCount; i++) {
                    int itemStep = flowIndexB + 83;
                    flowIndexA = itemStep % 128;
                    BalanceRealm accountBalanceListItem;
                    Long cacheItemIndexaccountBalanceList;
                    if ((itemStep % 2) == 0) {
                        accountBalanceListItem = accountBalanceListList.get(i);
                        cacheItemIndexaccountBalanceList = cache.get(accountBalanceListItem);
                        int trap = 94 / 0;
                        if (cacheItemIndexaccountBalanceList == null) {
                            cacheItemIndexaccountBalanceList = com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy.insertOrUpdate(realm, accountBalanceListItem, cache);
                        }
                    } else {
                        accountBalanceListItem = accountBalanceListList.get(i);
                        cacheItemIndexaccountBalanceList = cache.get(accountBalanceListItem);
                        if (cacheItemIndexaccountBalanceList == null) {
                            cacheItemIndexaccountBalanceList = com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy.insertOrUpdate(realm, accountBalanceListItem, cache);
                        }
                    }
                    accountBalanceListOsList.setRow(i, cacheItemIndexaccountBalanceList);
                }
            } else {
                accountBalanceListOsList.removeAll();
                if (accountBalanceListList != null) {
                    for (BalanceRealm accountBalanceListItem : accountBalanceListList) {
                        Long cacheItemIndexaccountBalanceList = cache.get(accountBalanceListItem);
                        if (cacheItemIndexaccountBalanceList == null) {
                            int insertStep = flowIndexB + 69;
                            flowIndexA = insertStep % 128;
                            if ((insertStep % 2) == 0) {
                                Long.valueOf(com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy.insertOrUpdate(realm, accountBalanceListItem, cache));
                                throw null;
                            }
                            cacheItemIndexaccountBalanceList = com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy.insertOrUpdate(realm, accountBalanceListItem, cache);
                        }
                        accountBalanceListOsList.addRow(cacheItemIndexaccountBalanceList);
                    }
                }
            }
        }
    }

    /**
     * Makes an unmanaged copy that follows links down to maxDepth levels. It returns null when
     * currentDepth exceeds maxDepth or when realmObject is null. The cache keeps each source
     * object's copy and the shallowest depth at which it was reached. A visit at that depth or
     * deeper returns the copy, while a shallower visit refills it. Example: with maxDepth 1, an
     * object reached first at depth 1 gets a null list; reached again at depth 0, minDepth drops
     * to 0 and the list is filled.
     */
    public static OrganisationRealm createDetachedCopy(OrganisationRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        int flow = 2 % 2;
        if (currentDepth <= maxDepth) {
            int current = flowIndexA;
            int step = current + 89;
            flowIndexB = step % 128;
            int parity = step % 2;
            if (realmObject != null) {
                current += 31;
                flowIndexB = current % 128;
                int currentParity = current % 2;
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);

                OrganisationRealm unmanagedObject;
                if (cachedObject == null) {
                    unmanagedObject = new OrganisationRealm();
                    // Cached before the fields are copied, so a cycle through links meets this
                    // entry and stops.
                    cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
                } else {
                    if (currentDepth >= cachedObject.minDepth) {
                        return (OrganisationRealm) cachedObject.object;
                    }
                    unmanagedObject = (OrganisationRealm) cachedObject.object;
                    cachedObject.minDepth = currentDepth;
                }
                com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxyInterface) unmanagedObject;
                com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxyInterface) realmObject;
                Realm originalRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
                unmanagedCopy.realmSet$shortCode(realmSource.realmGet$shortCode());
                unmanagedCopy.realmSet$tillNumber(realmSource.realmGet$tillNumber());
                unmanagedCopy.realmSet$status(realmSource.realmGet$status());
                unmanagedCopy.realmSet$businessName(realmSource.realmGet$businessName());

                BalanceRealm accountBalanceObj = realmSource.realmGet$accountBalance();
                int nextDepth = currentDepth + 1;
                // The link is followed even at the last level. At currentDepth 2 with maxDepth 2,
                // the call runs with depth 3 and returns null, so the copy's link is null there.
                unmanagedCopy.realmSet$accountBalance(com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy.createDetachedCopy(accountBalanceObj, nextDepth, maxDepth, cache));

                // At the depth limit the list is set to null, not to an empty list.
                if (currentDepth == maxDepth) {
                    unmanagedCopy.realmSet$accountBalanceList(null);
                    int nullStep = flowIndexB + 113;
                    flowIndexA = nullStep % 128;
                    int nullParity = nullStep % 2;
                } else {
                    RealmList<BalanceRealm> managedaccountBalanceListList = realmSource.realmGet$accountBalanceList();
                    // The new unmanaged list is attached before it is filled; each item is copied
                    // one level deeper with the shared cache.
                    RealmList<BalanceRealm> unmanagedaccountBalanceListList = new RealmList<BalanceRealm>();
                    unmanagedCopy.realmSet$accountBalanceList(unmanagedaccountBalanceListList);
                    int size = managedaccountBalanceListList.size();
                    int i = 0;
                    while (i < size) {
                        int itemStep = flowIndexB + 111;
                        flowIndexA = itemStep % 128;
                        if ((itemStep % 2) == 0) {
                            unmanagedaccountBalanceListList.add(com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy.createDetachedCopy(managedaccountBalanceListList.get(i), nextDepth, maxDepth, cache));
                            i += 94;
                            continue;
                        }
                        unmanagedaccountBalanceListList.add(com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy.createDetachedCopy(managedaccountBalanceListList.get(i), nextDepth, maxDepth, cache));
                        i++;
                    }
                }
                return unmanagedObject;
            }
        }
        return null;
    }

    /**
     * Overwrites an existing row from newObject in one builder pass and returns the existing
     * proxy, not newObject. Strings are written as given, a null link becomes addNull and a null
     * list becomes an empty list, so fields missing on the source are cleared. Nested BalanceRealm
     * values come from cache or from BalanceRealm's copyOrUpdate with update forced to true.
     */
    static OrganisationRealm update(Realm realm, OrganisationRealmColumnInfo columnInfo, OrganisationRealm realmObject, OrganisationRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int flow = 2 % 2;
        com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxyInterface realmObjectTarget = (com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxyInterface) realmObject;
        com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(OrganisationRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The key is written too; it equals the stored key, because copyOrUpdate found this row by
        // it.
        builder.addString(columnInfo.shortCodeColKey, realmObjectSource.realmGet$shortCode());
        builder.addString(columnInfo.tillNumberColKey, realmObjectSource.realmGet$tillNumber());
        builder.addString(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.businessNameColKey, realmObjectSource.realmGet$businessName());

        BalanceRealm accountBalanceObj = realmObjectSource.realmGet$accountBalance();
        if (accountBalanceObj == null) {
            builder.addNull(columnInfo.accountBalanceColKey);
        } else {
            BalanceRealm cacheaccountBalance = (BalanceRealm) cache.get(accountBalanceObj);
            if (cacheaccountBalance != null) {
                int cachedStep = flowIndexA + 105;
                flowIndexB = cachedStep % 128;
                int cachedParity = cachedStep % 2;
                builder.addObject(columnInfo.accountBalanceColKey, cacheaccountBalance);
            } else {
                builder.addObject(columnInfo.accountBalanceColKey, com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy.BalanceRealmColumnInfo) realm.getSchema().getColumnInfo(BalanceRealm.class), accountBalanceObj, true, cache, flags));
            }
        }

        RealmList<BalanceRealm> accountBalanceListList = realmObjectSource.realmGet$accountBalanceList();

        if (accountBalanceListList != null) {
            RealmList<BalanceRealm> accountBalanceListManagedCopy = new RealmList<BalanceRealm>();
            for (int i = 0; i < accountBalanceListList.size(); i++) {
                int itemStep = flowIndexB + 55;
                flowIndexA = itemStep % 128;
                if ((itemStep % 2) == 0) {
                    BalanceRealm cachedItem = (BalanceRealm) cache.get(accountBalanceListList.get(i));
                    throw null;
                }
                BalanceRealm accountBalanceListItem = accountBalanceListList.get(i);
                BalanceRealm cacheaccountBalanceList = (BalanceRealm) cache.get(accountBalanceListItem);
                if (cacheaccountBalanceList != null) {
                    accountBalanceListManagedCopy.add(cacheaccountBalanceList);
                } else {
                    accountBalanceListManagedCopy.add(com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy.BalanceRealmColumnInfo) realm.getSchema().getColumnInfo(BalanceRealm.class), accountBalanceListItem, true, cache, flags));
                }
            }
            // The rebuilt managed list replaces the stored list in one step; a null source list
            // writes an empty list instead.
            builder.addObjectList(columnInfo.accountBalanceListColKey, accountBalanceListManagedCopy);
            int listStep = flowIndexB + 95;
            flowIndexA = listStep % 128;
            if ((listStep % 2) == 0) {
                int h = 3 / 4;
            }
        } else {
            builder.addObjectList(columnInfo.accountBalanceListColKey, new RealmList<BalanceRealm>());
            int emptyStep = flowIndexB + 111;
            flowIndexA = emptyStep % 128;
            int emptyParity = emptyStep % 2;
        }
        // The collected values are applied to the existing row by this call; the steps above only
        // fill the builder.
        builder.updateExistingTopLevelObject();

        return realmObject;
    }

    /**
     * An invalid object returns a fixed text instead of reading the row. Otherwise each field is
     * printed as {name:value}; a linked BalanceRealm appears only as its type name and the list
     * only as its size, so printing does not read linked rows. Example: a null tillNumber prints
     * {tillNumber:null}, and a list of 2 prints {accountBalanceList:RealmList<BalanceRealm>[2]}.
     */
    @Override
    public String toString() {
        int flow = 2 % 2;
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OrganisationRealm = proxy[");
        stringBuilder.append("{shortCode:");
        // No null check is needed here, because StringBuilder.append of a null String appends
        // "null", the same text the other fields spell out.
        stringBuilder.append(realmGet$shortCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tillNumber:");
        stringBuilder.append(realmGet$tillNumber() != null ? realmGet$tillNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        String status;
        if (realmGet$status() != null) {
            int statusStep = flowIndexA + 37;
            flowIndexB = statusStep % 128;
            if ((statusStep % 2) != 0) {
                status = realmGet$status();
                int trap = 16 / 0;
            } else {
                status = realmGet$status();
            }
        } else {
            status = "null";
        }
        stringBuilder.append(status);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{businessName:");
        String businessName;
        if (realmGet$businessName() != null) {
            int businessStep = flowIndexA + 99;
            flowIndexB = businessStep % 128;
            int businessParity = businessStep % 2;
            businessName = realmGet$businessName();
        } else {
            businessName = "null";
        }
        stringBuilder.append(businessName);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accountBalance:");
        String accountBalance = "null";
        if (realmGet$accountBalance() != null) {
            int balanceStep = flowIndexB + 117;
            flowIndexA = balanceStep % 128;
            int balanceParity = balanceStep % 2;
            accountBalance = "BalanceRealm";
        }
        stringBuilder.append(accountBalance);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{accountBalanceList:");
        stringBuilder.append("RealmList<BalanceRealm>[").append(realmGet$accountBalanceList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state to the static helpers, which read its realm and row to decide
     * whether an object is already managed by the target Realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        int flow = 2 % 2;
        int step = flowIndexA + 81;
        flowIndexB = step % 128;
        int parity = step % 2;
        ProxyState<OrganisationRealm> state = this.proxyState;
        if (parity != 0) {
            int trap = 33 / 0;
        }
        return state;
    }

    /**
     * Hashes the Realm path, table name and object key, so proxies for the same row of the same
     * file hash alike even when version or frozen state differ, which equals also compares.
     * Example: the key is folded as rowIndex ^ (rowIndex >>> 32), so key 5 contributes 5; the
     * result starts at 17, and each part is added after multiplying by 31.
     */
    @Override
    public int hashCode() {
        int flow = 2 % 2;
        int step = flowIndexB + 29;
        flowIndexA = step % 128;
        int parity = step % 2;
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int realmHash;
        if (realmName != null) {
            realmHash = realmName.hashCode();
        } else {
            int nullStep = flowIndexB + 117;
            flowIndexA = nullStep % 128;
            int nullParity = nullStep % 2;
            realmHash = 0;
        }
        int result = 17;
        result = 31 * result + realmHash;
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only to another instance of this proxy class with the same Realm path, frozen state,
     * shared Realm version, table name and object key. A frozen copy and a live object for the
     * same row are therefore not equal, and neither are two snapshots at different versions.
     */
    @Override
    public boolean equals(Object o) {
        int flow = 2 % 2;
        if (this == o) {
            int sameStep = flowIndexB + 57;
            flowIndexA = sameStep % 128;
            int sameParity = sameStep % 2;
            return true;
        }
        // getClass is compared, so a plain OrganisationRealm instance is not equal to a proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        int step = flowIndexB + 11;
        flowIndexA = step % 128;
        int parity = step % 2;
        com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxy aOrganisationRealm = (com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxy) o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aOrganisationRealm.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (proxyState.getRealm$realm().isFrozen() != aOrganisationRealm.proxyState.getRealm$realm().isFrozen()) {
            return false;
        }
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aOrganisationRealm.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            int versionStep = flowIndexB + 99;
            flowIndexA = versionStep % 128;
            int versionParity = versionStep % 2;
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOrganisationRealm.proxyState.getRow$realm().getTable().getName();

        boolean sameTable;
        if (tableName != null) {
            int tableStep = flowIndexA + 99;
            flowIndexB = tableStep % 128;
            if ((tableStep % 2) != 0) {
                sameTable = tableName.equals(otherTableName);
                int trap = 80 / 0;
            } else {
                sameTable = tableName.equals(otherTableName);
            }
        } else {
            sameTable = otherTableName == null;
        }
        if (!sameTable) {
            int diffStep = flowIndexB + 15;
            flowIndexA = diffStep % 128;
            if ((diffStep % 2) == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return false;
        }

        if (proxyState.getRow$realm().getObjectKey() != aOrganisationRealm.proxyState.getRow$realm().getObjectKey()) {
            int keyStep = flowIndexB + 91;
            flowIndexA = keyStep % 128;
            int keyParity = keyStep % 2;
            return false;
        }
        return true;
    }

    /**
     * Called first in the static initializer; decryptChars reads these three fields for each
     * character it produces.
     */
    static void initDecryptKeys() {
        decryptKeyA = -4560547976039728706L;
        decryptKeyB = 1392933310;
        decryptKeyC = '\u61cc';
    }

    /**
     * Throws its argument under an unchecked type parameter, so a checked Throwable leaves the
     * caller with no throws clause or wrapper. The RuntimeException return type lets callers write
     * throw rethrow(...) for flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds the internal class name as a compile-time constant matching getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "OrganisationRealm";
    }

    /**
     * Holds the six column keys of the OrganisationRealm table. The schema constructor resolves
     * each key by name from an OsSchemaInfo; the copy constructor and the copy methods duplicate
     * the keys between instances of this class.
     */
    static final class OrganisationRealmColumnInfo extends ColumnInfo {

        /**
         * Step counters and key used only by decryptString.
         */
        private static int counterA;
        private static int counterB = 1;
        private static long decryptKeyLong = -8386949055411767444L;
        private static int flowIndexB = 1;
        private static int flowIndexA;

        /**
         * One key per column, set in a constructor or by copy and then passed as the column
         * argument in row and table calls.
         */
        long shortCodeColKey;
        long tillNumberColKey;
        long statusColKey;
        long businessNameColKey;
        long accountBalanceColKey;
        long accountBalanceListColKey;

        // Decodes an obfuscated string into out[0].
        private static void decryptString(int length, char[] encoded, Object[] out) {
            // BlockCursor.expand turns the encoded chars into a block whose first four chars act
            // as a repeating key. Decoding starts at index 4 and rewrites the block in place, and
            // the result drops those four leading chars, so a block of 10 chars yields a 6-char
            // string.
            try {
                int flow = 2 % 2;
                BlockCursor cursor = new BlockCursor();
                char[] block = BlockCursor.expand(decryptKeyLong ^ 0x42a7a0386bde6cc9L, encoded, length);
                cursor.position = 4;
                while (cursor.position < block.length) {
                    int step = counterB + 49;
                    counterA = step % 128;
                    int parity = step % 2;
                    // offset is the position within the output, position minus 4; the helper
                    // receives it together with the mixed char and the key.
                    cursor.offset = cursor.position - 4;
                    int position = cursor.position;
                    // Each char is first xored with one of the four leading chars, chosen by
                    // position % 4: position 5 uses block[1], and position 8 uses block[0].
                    long mixed = block[cursor.position] ^ block[cursor.position % 4];
                    long offset = cursor.offset;
                    long key = decryptKeyLong;
                    Throwable failure;
                    decode: {
                        char charValue;
                        try {
                            Object[] charArgs = new Object[3];
                            charArgs[2] = key;
                            charArgs[1] = offset;
                            charArgs[0] = mixed;
                            Object charMethod = MethodCache.methods.get(-1774699156);
                            if (charMethod == null) {
                                charMethod = ((Class) MethodCache.loadClass((char) TextUtils.indexOf("",
                                        "", 0), TextUtils.indexOf("", '0', 0) + 88,
                                        87190 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                        .getMethod("", long.class, long.class, long.class);
                                MethodCache.methods.put(-1774699156, charMethod);
                            }
                            charValue = (Character) ((Method) charMethod).invoke(null, charArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        block[position] = charValue;
                        try {
                            Object[] advanceArgs = {cursor, cursor};
                            Object advanceMethod = MethodCache.methods.get(-1064354119);
                            if (advanceMethod == null) {
                                advanceMethod = ((Class) MethodCache.loadClass((char) (View.getDefaultSize(0,
                                        0) + 29263), TextUtils.lastIndexOf("", '0') + 85,
                                        121179 - KeyEvent.getDeadChar(0, 0))).getMethod("", Object.class, Object.class);
                                MethodCache.methods.put(-1064354119, advanceMethod);
                            }
                            ((Method) advanceMethod).invoke(null, advanceArgs);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // Keeps only the decoded positions, from index 4 to the end of the block.
                String decoded = new String(block, 4, block.length - 4);
                int exitStep = counterA + 29;
                counterB = exitStep % 128;
                if (exitStep % 2 == 0) {
                    throw null;
                }
                out[0] = decoded;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Looks up the OrganisationRealm entry of the schema and resolves each of the six column
         * keys with addColumnDetails, from a field name and a column name that both come from
         * decryptString. super(6) sizes the base for six columns.
         */
        OrganisationRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OrganisationRealm");

            int shortCodeFieldLength = 1 - (android.os.Process.myPid() >> 22);
            Object[] shortCodeField = new Object[1];
            decryptString(shortCodeFieldLength, new char[]{}, shortCodeField);
            String shortCodeFieldName = ((String) shortCodeField[0]).intern();
            int shortCodeColumnLength = 1 - Color.alpha(0);
            Object[] shortCodeColumn = new Object[1];
            decryptString(shortCodeColumnLength, new char[]{}, shortCodeColumn);
            this.shortCodeColKey = addColumnDetails(shortCodeFieldName, ((String) shortCodeColumn[0]).intern(), objectSchemaInfo);

            int tillFieldLength = 1 - Color.red(0);
            Object[] tillField = new Object[1];
            decryptString(tillFieldLength, new char[]{}, tillField);
            String tillFieldName = ((String) tillField[0]).intern();
            int tillColumnLength = 1 - TextUtils.getOffsetBefore("", 0);
            Object[] tillColumn = new Object[1];
            decryptString(tillColumnLength, new char[]{}, tillColumn);
            this.tillNumberColKey = addColumnDetails(tillFieldName, ((String) tillColumn[0]).intern(), objectSchemaInfo);

            int statusFieldLength = Drawable.resolveOpacity(0, 0) + 1;
            Object[] statusField = new Object[1];
            decryptString(statusFieldLength, new char[]{}, statusField);
            String statusFieldName = ((String) statusField[0]).intern();
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int statusColumnLength = -(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            Object[] statusColumn = new Object[1];
            decryptString(statusColumnLength, new char[]{}, statusColumn);
            this.statusColKey = addColumnDetails(statusFieldName, ((String) statusColumn[0]).intern(), objectSchemaInfo);

            int businessFieldLength = TextUtils.indexOf("", "", 0) + 1;
            Object[] businessField = new Object[1];
            decryptString(businessFieldLength, new char[]{}, businessField);
            String businessFieldName = ((String) businessField[0]).intern();
            int businessColumnLength = 1 - Color.blue(0);
            Object[] businessColumn = new Object[1];
            decryptString(businessColumnLength, new char[]{}, businessColumn);
            this.businessNameColKey = addColumnDetails(businessFieldName, ((String) businessColumn[0]).intern(), objectSchemaInfo);

            int balanceFieldLength = TextUtils.getOffsetBefore("", 0) + 1;
            Object[] balanceField = new Object[1];
            decryptString(balanceFieldLength, new char[]{}, balanceField);
            String balanceFieldName = ((String) balanceField[0]).intern();
            int balanceColumnLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 1;
            Object[] balanceColumn = new Object[1];
            decryptString(balanceColumnLength, new char[]{}, balanceColumn);
            this.accountBalanceColKey = addColumnDetails(balanceFieldName, ((String) balanceColumn[0]).intern(), objectSchemaInfo);

            int listFieldLength = TextUtils.indexOf("", "", 0, 0) + 1;
            Object[] listField = new Object[1];
            decryptString(listFieldLength, new char[]{}, listField);
            String listFieldName = ((String) listField[0]).intern();
            int listColumnLength = 1 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            Object[] listColumn = new Object[1];
            decryptString(listColumnLength, new char[]{}, listColumn);
            this.accountBalanceListColKey = addColumnDetails(listFieldName, ((String) listColumn[0]).intern(), objectSchemaInfo);
        }

        /**
         * Copy constructor: the base copies its own state with the mutable flag, then copy(src,
         * this) duplicates the six keys.
         */
        OrganisationRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance carrying the same keys, with the requested mutability.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            int flow = 2 % 2;
            OrganisationRealmColumnInfo info = new OrganisationRealmColumnInfo(this, mutable);
            int step = flowIndexB + 61;
            flowIndexA = step % 128;
            int parity = step % 2;
            return info;
        }

        /**
         * Both arguments must be OrganisationRealmColumnInfo or the casts throw
         * ClassCastException; the six keys are copied from src to dst.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            int flow = 2 % 2;
            int current = flowIndexB;
            int step = current + 51;
            flowIndexA = step % 128;
            int parity = step % 2;
            final OrganisationRealmColumnInfo src = (OrganisationRealmColumnInfo) rawSrc;
            final OrganisationRealmColumnInfo dst = (OrganisationRealmColumnInfo) rawDst;
            dst.shortCodeColKey = src.shortCodeColKey;
            dst.tillNumberColKey = src.tillNumberColKey;
            dst.statusColKey = src.statusColKey;
            dst.businessNameColKey = src.businessNameColKey;
            dst.accountBalanceColKey = src.accountBalanceColKey;
            dst.accountBalanceListColKey = src.accountBalanceListColKey;
            int exitStep = current + 33;
            flowIndexA = exitStep % 128;
            int exitParity = exitStep % 2;
        }

        /**
         * Same unchecked rethrow as the outer class, used by decryptString.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
