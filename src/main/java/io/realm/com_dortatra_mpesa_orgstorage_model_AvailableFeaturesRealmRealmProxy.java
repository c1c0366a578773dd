/*
 * Binds the AvailableFeaturesRealm model to a Realm table with a string primary key id, a nullable
 * string userSegment and a list of links to AvailableFeaturesProfilesRealm rows. Managed instances
 * reach their row through proxyState and the column keys of AvailableFeaturesRealmColumnInfo.
 * realm$injectObjectContext takes both from the thread's object context, so factories set that
 * context before constructing a proxy and clear it afterwards. The static import methods keep a
 * map from each source object to its created row or proxy, so each source is written once and
 * cycles end. Property and column names come from helper routines that call reflectively loaded,
 * cached methods.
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
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.obsarix.transactions.paybill.PayBillViewModel$$ExternalSyntheticLambda1;
import com.dortatra.mpesa.orgapi.OrgAPIRequests;
import com.dortatra.mpesa.orgstorage.model.AvailableFeaturesProfilesRealm;
import com.dortatra.mpesa.orgstorage.model.AvailableFeaturesRealm;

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

import decoding.CounterState;
import decoding.KeyStreamState;
import decoding.ReflectionCache;
import decoding.ShuffleState;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxy extends AvailableFeaturesRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxyInterface {

    /**
     * Bookkeeping counters rewritten inside the name-building loops; no value they hold reaches
     * any built string.
     */
    private static int decodeCounterA;
    private static int decodeCounterB = 1;
    /**
     * Set by initCharSeed. decryptFieldName XORs each of the three seeds with the same constant
     * and mixes them into every character it writes, so it must not run before initCharSeed.
     */
    private static int seedInt;
    private static final String NO_ALIAS = "";
    /**
     * Set by initSeedKey. decryptString passes it, XORed with a constant, to
     * KeyStreamState.prepare, and also hands it unchanged to the per-character helper.
     */
    private static long seedKey;
    private static long seedLong;
    private static char seedChar;
    /**
     * Source bytes for encodeByteString, read one per output character after the first.
     */
    private static final byte[] encodedBytesD = {};
    private static final int encodedLengthE;
    /**
     * Source bytes for decodeByteString; equals also reads the element at index 9 to form that
     * routine's arguments.
     */
    private static final byte[] encodedBytesA;
    private static final int encodedLengthB;
    /**
     * Shared step counters updated throughout this class. Every assignment reduces a non-negative
     * sum modulo 128, so both stay between 0 and 127.
     */
    private static int stepCounter;
    private static int stepState;
    /**
     * Built once in the static initializer and returned unchanged by getExpectedObjectSchemaInfo,
     * so all callers share one instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column keys for this proxy's table, taken from the object context in
     * realm$injectObjectContext; every accessor reads its column key from here.
     */
    private AvailableFeaturesRealmColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. The constructor and all accessors dereference it,
     * so a proxy is usable only after that injection.
     */
    private ProxyState<AvailableFeaturesRealm> proxyState;
    /**
     * Wrapper around the native link list, created lazily on the first realmGet$userProfiles call
     * and returned by later calls.
     */
    private RealmList<AvailableFeaturesProfilesRealm> userProfilesRealmList;

    static {
        encodedLengthE = 47;
        encodedBytesA = new byte[]{};
        encodedLengthB = 143;
        stepCounter = 0;
        stepState = 1;
        // initSeedKey and initCharSeed run before createExpectedObjectSchemaInfo. That method
        // builds its property names with decryptFieldName, which mixes seedLong, seedInt and
        // seedChar into each character.
        initSeedKey();
        initCharSeed();
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        // By this point stepState is 41, set by createExpectedObjectSchemaInfo from the 30 that
        // initCharSeed left in stepCounter. So next is 72, stepCounter becomes 72, and the even
        // value lets initialization finish.
        int next = stepState + 31;
        stepCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    // Decodes an encoded string through reflectively loaded key-stream helpers.
    private static void decryptString(int offset, char[] input, Object[] result) {
        try {
            // KeyStreamState carries the loop position (index) and the step value (offset), which
            // are shared with the reflectively called helpers.
            KeyStreamState state = new KeyStreamState();
            // The prepared array holds four leading key characters before the payload. The loop
            // starts at index 4 and mixes each payload character with chars[index % 4], and the
            // result string skips those four.
            char[] chars = KeyStreamState.prepare(seedKey ^ 0x42a7a0386bde6cc9L, input, offset);
            state.index = 4;
            decodeCounterB = (decodeCounterA + 91) % 128;
            while (state.index < chars.length) {
                decodeCounterA = (decodeCounterB + 117) % 128;
                state.offset = state.index - 4;
                int position = state.index;
                // mixed combines the current character with one of the four key characters,
                // cycling through them; for index 6 that is chars[6] ^ chars[2]. The key slots are
                // never overwritten, because writes only go to positions of 4 or more.
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long step = state.offset;
                long key = seedKey;
                Throwable error;
                failure: {
                    char decoded;
                    try {
                        Object[] args = {mixed, step, key};
                        // Each helper is looked up by a fixed int key in ReflectionCache.methods.
                        // Only on a miss is its class loaded and the method resolved and cached,
                        // so later characters and later calls skip the reflective lookup.
                        Object method = ReflectionCache.methods.get(-1774699156);
                        if (method == null) {
                            char loaderKey = (char) (TextUtils.indexOf("", '0', 0) + 1);
                            int loaderLength = ImageFormat.getBitsPerPixel(0) + 88;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionCache.loadClass(loaderKey, loaderLength,
                                    87191 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                    .getMethod("", long.class, long.class, long.class);
                            ReflectionCache.methods.put(-1774699156, method);
                        }
                        // The helper receives mixed, the step and seedKey, and returns the
                        // character that replaces the one at position.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failure;
                    }
                    chars[position] = decoded;
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(-1064354119);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", "", 0, 0) + 29263),
                                    android.os.Process.getGidForName("") + 85,
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 121179))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-1064354119, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // Method.invoke wraps a helper's exception in InvocationTargetException. The
                // cause, when present, is thrown instead, so the helper's own exception reaches
                // the caller.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The result goes into result[0]: callers pass a one-element array and read the string
            // from slot 0.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave without a throws clause and without being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Must run after realm$injectObjectContext has set proxyState. Marking construction finished
     * switches the setters to direct row writes and makes realmSet$id throw.
     */
    com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy only once; a second call finds proxyState set and returns. It copies the
     * realm, row, column info, accept-default flag and excluded field names from
     * BaseRealm.objectContext, which the caller must have filled for this thread beforehand.
     */
    @Override
    public void realm$injectObjectContext() {
        int next = stepState + 91;
        stepCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (AvailableFeaturesRealmColumnInfo) realmObjectContext.getColumnInfo();
        ProxyState<AvailableFeaturesRealm> proxyState = new ProxyState<>(this);
        this.proxyState = proxyState;
        proxyState.setRealm$realm(realmObjectContext.getRealm());
        this.proxyState.setRow$realm(realmObjectContext.getRow());
        this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
        stepState = (stepCounter + 53) % 128;
    }

    // Decodes a field name by shuffling a key table through reflectively loaded helpers.
    private static void decryptFieldName(char c, char[] cArr, char[] cArr2, char[] cArr3, int i, Object[] objArr) {
        // Apart from the three seed fields, c, i and the three arrays are the only inputs. The
        // output has one character per element of cArr2 and is delivered in objArr[0].
        try {
            ShuffleState state = new ShuffleState();
            int seedLength = cArr3.length;
            char[] cArr4 = new char[seedLength];
            int tableLength = cArr.length;
            char[] cArr5 = new char[tableLength];
            // The seed and table arrays are worked on as copies, so the caller's arrays stay
            // unchanged. Repeated calls with the same arguments therefore start from the same
            // state.
            System.arraycopy(cArr3, 0, cArr4, 0, seedLength);
            System.arraycopy(cArr, 0, cArr5, 0, tableLength);
            // The key character c is folded into the first seed slot, and i is added to the third
            // table slot, before the loop starts.
            cArr4[0] ^= c;
            cArr5[2] += (char) i;
            int length = cArr2.length;
            char[] cArr6 = new char[length];
            state.index = 0;
            decodeCounterA = (decodeCounterB + 89) % 128;
            while (state.index < length) {
                int intValue;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methods.get(1479094806);
                    if (method == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        char loaderKey = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        int loaderLength = MotionEvent.axisFromString("") + 65;
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.loadClass(loaderKey, loaderLength,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 94647))
                                .getMethod("", Object.class);
                        ReflectionCache.methods.put(1479094806, method);
                    }
                    // The first two helpers read state and return two indices. intValue selects
                    // the table character, and intValue2 selects the seed and table slots that
                    // this step rewrites.
                    intValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int intValue2;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methods.get(54284564);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (10742 - Color.blue(0)),
                                TextUtils.getOffsetBefore("", 0) + 105, 7039 - (ViewConfiguration.getTouchSlop() >> 8)))
                                .getMethod("", Object.class);
                        ReflectionCache.methods.put(54284564, method);
                    }
                    intValue2 = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int seedProduct = cArr4[state.index % 4] * 32718;
                char tableChar = cArr5[intValue];
                try {
                    // This helper receives state, the seed product for position index % 4 and the
                    // table character. It leaves its result in state.value, which is read further
                    // down.
                    Object[] args = {state, seedProduct, (int) tableChar};
                    Object method = ReflectionCache.methods.get(-690698515);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ReflectionCache.loadClass((char) (43237
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                74 - ExpandableListView.getPackedPositionGroup(0L),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 100225))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methods.put(-690698515, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int seedProduct2 = cArr4[intValue2] * 32718;
                char tableChar2 = cArr5[intValue];
                char swapped;
                try {
                    Object[] args = {seedProduct2, (int) tableChar2};
                    Object method = ReflectionCache.methods.get(1275198598);
                    if (method == null) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.loadClass((char) (convertQuartSecToDecDegrees
                                > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                83 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                123743 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(1275198598, method);
                    }
                    // The fourth helper turns the second seed product and the same table character
                    // into a value that is stored back into the table at intValue2, so the table
                    // changes from one step to the next.
                    swapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                cArr5[intValue2] = swapped;
                // Writing state.value into the seed slot makes each later character depend on
                // every earlier step, so characters can only be produced in order.
                cArr4[intValue2] = state.value;
                int position = state.index;
                char inputChar = cArr2[state.index];
                // Each output character is the updated seed character XOR the input character XOR
                // the three seed fields, each of which is first XORed with the same constant. The
                // casts keep only the low 16 bits.
                cArr6[position] = (char) (int) (cArr4[intValue2] ^ inputChar ^ (seedLong ^ 0xc0b5adc7530679beL)
                        ^ (int) (seedInt ^ 0xc0b5adc7530679beL)
                        ^ (char) (int) (seedChar ^ 0xc0b5adc7530679beL));
                // Unlike decryptString, this loop advances state.index itself, once per output
                // character.
                state.index++;
                decodeCounterA = (decodeCounterB + 55) % 128;
            }
            objArr[0] = new String(cArr6);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * checkIfValid runs first, so reading through a closed Realm or from the wrong thread throws
     * before the row is touched. The id then comes straight from the row's id column.
     */
    @Override
    public String realmGet$id() {
        stepState = (stepCounter + 99) % 128;
        this.proxyState.getRealm$realm().checkIfValid();
        String realmGet$id = this.proxyState.getRow$realm().getString(this.columnInfo.idColKey);
        int next = stepState + 123;
        stepCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return realmGet$id;
    }

    /**
     * The primary key is fixed when the row is created. Outside construction the call throws
     * RealmException after the validity check; during construction it does nothing, because the
     * key was already supplied when the row was created.
     */
    @Override
    public void realmSet$id(String str) {
        stepState = (stepCounter + 95) % 128;
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
        stepState = (stepCounter + 71) % 128;
    }

    /**
     * Returns the row's userSegment string. It can be null, since the setter stores null with
     * setNull.
     */
    @Override
    public String realmGet$userSegment() {
        stepCounter = (stepState + 91) % 128;
        this.proxyState.getRealm$realm().checkIfValid();
        String realmGet$userSegment = this.proxyState.getRow$realm().getString(this.columnInfo.userSegmentColKey);
        int next = stepState + 125;
        stepCounter = next % 128;
        if (next % 2 != 0) {
            int failure = 1 / 0;
        }
        return realmGet$userSegment;
    }

    /**
     * There are two write paths. Once construction is finished, it validates the Realm and writes
     * to the row, storing null through setNull. During construction it writes only when the
     * context accepts default values, going through the table with the default flag set; otherwise
     * it leaves the column as created.
     */
    @Override
    public void realmSet$userSegment(String str) {
        stepCounter = (stepState + 41) % 128;
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.userSegmentColKey);
                stepCounter = (stepState + 43) % 128;
                return;
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.userSegmentColKey, str);
            return;
        }
        if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row$realm = this.proxyState.getRow$realm();
        if (str == null) {
            row$realm.getTable().setNull(this.columnInfo.userSegmentColKey, row$realm.getObjectKey(), true);
            return;
        }
        row$realm.getTable().setString(this.columnInfo.userSegmentColKey, row$realm.getObjectKey(), str, true);
    }

    /**
     * The OsList is wrapped in a RealmList only once; later calls return the cached wrapper
     * without touching the row again.
     */
    @Override
    public RealmList<AvailableFeaturesProfilesRealm> realmGet$userProfiles() {
        stepState = (stepCounter + 41) % 128;
        this.proxyState.getRealm$realm().checkIfValid();
        RealmList<AvailableFeaturesProfilesRealm> realmList = this.userProfilesRealmList;
        if (realmList != null) {
            stepCounter = (stepState + 11) % 128;
            return realmList;
        }
        OsList modelList = this.proxyState.getRow$realm().getModelList(this.columnInfo.userProfilesColKey);
        RealmList<AvailableFeaturesProfilesRealm> realmList2 = this.userProfilesRealmList = new RealmList<>(AvailableFeaturesProfilesRealm.class, modelList, this.proxyState.getRealm$realm());
        int next = stepState + 101;
        stepCounter = next % 128;
        if (next % 2 != 0) {
            int failure = 46 / 0;
        }
        return realmList2;
    }

    /**
     * Replaces the row's link list with the given elements. During construction it returns without
     * writing if defaults are not accepted or the field is excluded. It also first copies
     * unmanaged elements into the Realm with copyToRealmOrUpdate, keeping managed and null
     * elements as they are.
     */
    @Override
    public void realmSet$userProfiles(RealmList<AvailableFeaturesProfilesRealm> realmList) {
        stepState = (stepCounter + 23) % 128;
        boolean underConstruction = this.proxyState.isUnderConstruction();
        int i = 0;
        if (underConstruction) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            List<String> excludeFields = this.proxyState.getExcludeFields$realm();
            Object[] fieldName = new Object[1];
            // The name compared against excludeFields is built here on each call.
            // createOrUpdateUsingJsonObject puts the list's name into that set when the JSON
            // supplies the list itself.
            decryptFieldName((char) (-1 - TextUtils.lastIndexOf("", '0')), new char[]{}, new char[]{}, new char[]{},
                    -16777216 - Color.rgb(0, 0, 0), fieldName);
            if (excludeFields.contains(((String) fieldName[0]).intern())) {
                stepCounter = (stepState + 125) % 128;
                return;
            }
            if (realmList != null && !realmList.isManaged()) {
                Realm realm = (Realm) this.proxyState.getRealm$realm();
                RealmList<AvailableFeaturesProfilesRealm> realmList2 = new RealmList<>();
                for (Iterator<AvailableFeaturesProfilesRealm> it = realmList.iterator(); it.hasNext();) {
                    AvailableFeaturesProfilesRealm next = it.next();
                    if (next != null && !RealmObject.isManaged(next)) {
                        realmList2.add(realm.copyToRealmOrUpdate(next));
                        continue;
                    }
                    realmList2.add(next);
                }
                realmList = realmList2;
            }
        }
        // From here on each element must be a valid managed object; checkValidObject throws for
        // any element that is not.
        this.proxyState.getRealm$realm().checkIfValid();
        OsList modelList2 = this.proxyState.getRow$realm().getModelList(this.columnInfo.userProfilesColKey);
        // When the sizes match, each slot is overwritten in place with setRow; otherwise the
        // native list is emptied and refilled with addRow. Example: three elements into a stored
        // list of three give three setRow calls; into a list of two they give one removeAll and
        // three addRow calls. A null argument just empties the list.
        if (realmList != null && realmList.size() == modelList2.size()) {
            int size4 = realmList.size();
            stepState = (stepCounter + 61) % 128;
            for (; i < size4; i++) {
                AvailableFeaturesProfilesRealm realmModel4 = realmList.get(i);
                this.proxyState.checkValidObject(realmModel4);
                modelList2.setRow(i, ((RealmObjectProxy) realmModel4).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            modelList2.removeAll();
            if (realmList == null) {
                return;
            }
            int size3 = realmList.size();
            for (; i < size3; i++) {
                stepCounter = (stepState + 115) % 128;
                AvailableFeaturesProfilesRealm realmModel3 = realmList.get(i);
                this.proxyState.checkValidObject(realmModel3);
                modelList2.addRow(((RealmObjectProxy) realmModel3).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Declares the table layout that Realm checks against the stored schema. The builder's counts
     * of 3 persisted and 0 computed properties must match the three add calls below.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AvailableFeaturesRealm", false, 3, 0);
        Object[] idName = new Object[1];
        decryptFieldName((char) (53137 - ImageFormat.getBitsPerPixel(0)), new char[]{}, new char[]{'\u2feb', '\u66b5'},
                new char[]{}, ViewConfiguration.getLongPressTimeout() >> 16, idName);
        // id is a STRING with the primary-key flag set; its internal name comes from
        // decryptFieldName and is interned.
        builder.addPersistedProperty("", ((String) idName[0]).intern(), RealmFieldType.STRING, true, false, true);
        Object[] userSegmentName = new Object[1];
        decryptFieldName((char) Color.red(0), new char[]{}, new char[]{}, new char[]{},
                -689121023 - View.resolveSize(0, 0), userSegmentName);
        // userSegment is a STRING with none of the three flags set.
        builder.addPersistedProperty("", ((String) userSegmentName[0]).intern(), RealmFieldType.STRING, false, false, false);
        Object[] userProfilesName = new Object[1];
        decryptFieldName((char) (-1 - TextUtils.indexOf("", '0', 0, 0)), new char[]{}, new char[]{}, new char[]{},
                TextUtils.indexOf("", '0', 0, 0) + 1, userProfilesName);
        // userProfiles is a LIST of links whose target is the AvailableFeaturesProfilesRealm
        // table.
        builder.addPersistedLinkProperty("", ((String) userProfilesName[0]).intern(), RealmFieldType.LIST,
                "AvailableFeaturesProfilesRealm");
        OsObjectSchemaInfo info = builder.build();
        // During static initialization stepCounter is 30 here, left by initCharSeed. So next is
        // 41, stepState becomes 41, and the odd value lets the method return.
        int next = stepCounter + 11;
        stepState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return info;
    }

    /**
     * Returns the instance built in the static initializer instead of building a new one, so the
     * cost of the name building is paid once per class load.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        stepCounter = (stepState + 21) % 128;
        stepState = (stepCounter + 73) % 128;
        return expectedObjectSchemaInfo;
    }

    /**
     * Looks up this class's column keys in the given schema; the keys are only meaningful for the
     * Realm file that the schema describes.
     */
    public static AvailableFeaturesRealmColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        AvailableFeaturesRealmColumnInfo info = new AvailableFeaturesRealmColumnInfo(osSchemaInfo);
        stepCounter = (stepState + 45) % 128;
        return info;
    }

    /**
     * Returns the same class name that the schema builder, AvailableFeaturesRealmColumnInfo and
     * ClassNameHelper.INTERNAL_CLASS_NAME use.
     */
    public static String getSimpleClassName() {
        stepCounter = (stepState + 99) % 128;
        stepState = (stepCounter + 95) % 128;
        return "AvailableFeaturesRealm";
    }

    /**
     * Creates an object from a JSONObject or, when z is true, updates one. With z true and a
     * non-null id, the row with that id is looked up and bound to a proxy; otherwise a new row is
     * created with the JSON id. Fields whose keys are absent from the JSON are left untouched, so
     * an update can change just one of them. A missing id key throws IllegalArgumentException,
     * checked only when no existing row was found.
     */
    public static AvailableFeaturesRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject jSONObject, boolean z) throws JSONException {
        int i = 0;
        Object[] idName = new Object[1];
        decryptFieldName((char) (Color.alpha(0) + 53138), new char[]{}, new char[]{'\u2feb', '\u66b5'}, new char[]{},
                KeyEvent.getMaxKeyCode() >> 16, idName);
        String str = ((String) idName[0]).intern();
        Object[] userProfilesName = new Object[1];
        decryptFieldName((char) TextUtils.indexOf("", ""), new char[]{}, new char[]{}, new char[]{},
                View.getDefaultSize(0, 0), userProfilesName);
        String str2 = ((String) userProfilesName[0]).intern();
        // Field names passed to createObjectInternal as excluded. The userProfiles name is added
        // when the JSON carries that key, so the new row's list is not given defaults before it is
        // set from the JSON below.
        List<String> arrayList = new ArrayList<>(1);
        com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxy proxy;
        if (z) {
            Table table = realm.getTable(AvailableFeaturesRealm.class);
            long j = ((AvailableFeaturesRealmColumnInfo) realm.getSchema().getColumnInfo(AvailableFeaturesRealm.class)).idColKey;
            long findFirstString;
            // org.json's isNull is also true for an absent key, so an absent or null id skips the
            // lookup and leads to creating a row.
            if (!jSONObject.isNull(str)) {
                int next = stepState + 13;
                stepCounter = next % 128;
                if (next % 2 != 0) {
                    table.findFirstString(j, jSONObject.getString(str));
                    ((Object) null).hashCode();
                    throw null;
                }
                findFirstString = table.findFirstString(j, jSONObject.getString(str));
            } else {
                findFirstString = -1L;
            }
            if (findFirstString != -1L) {
                BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
                try {
                    // The context carries this Realm, the found row and the column info, with
                    // defaults not accepted and no excluded fields. The finally block clears it,
                    // so a failing constructor cannot leave it behind for the next proxy made on
                    // this thread.
                    realmObjectContext.set(realm, table.getUncheckedRow(findFirstString), realm.getSchema().getColumnInfo(AvailableFeaturesRealm.class), false, Collections.emptyList());
                    proxy = new com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxy();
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
            if (jSONObject.has(str2)) {
                arrayList.add(str2);
            }
            if (!jSONObject.has(str)) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // A JSON null id creates a row whose primary key is null.
            if (jSONObject.isNull(str)) {
                proxy = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxy) realm.createObjectInternal(AvailableFeaturesRealm.class, null, true, arrayList);
            } else {
                proxy = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxy) realm.createObjectInternal(AvailableFeaturesRealm.class, jSONObject.getString(str), true, arrayList);
            }
        }
        com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxyInterface) proxy;
        Object[] userSegmentName = new Object[1];
        decryptFieldName((char) (-1 - TextUtils.indexOf("", '0', 0)), new char[]{}, new char[]{}, new char[]{},
                -689121024 - ImageFormat.getBitsPerPixel(0), userSegmentName);
        // Each step rebuilds the key name with its own decryptFieldName call, so has, isNull and
        // getString each use a freshly built string.
        if (jSONObject.has(((String) userSegmentName[0]).intern())) {
            Object[] nullCheckName = new Object[1];
            decryptFieldName((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), new char[]{}, new char[]{},
                    new char[]{}, -689120975 - AndroidCharacter.getMirror('0'), nullCheckName);
            if (jSONObject.isNull(((String) nullCheckName[0]).intern())) {
                proxyInterface.realmSet$userSegment(null);
            } else {
                Object[] valueName = new Object[1];
                decryptFieldName((char) (-1 - TextUtils.lastIndexOf("", '0')), new char[]{}, new char[]{},
                        new char[]{}, -689121023 - (ViewConfiguration.getPressedStateDuration() >> 16), valueName);
                proxyInterface.realmSet$userSegment(jSONObject.getString(((String) valueName[0]).intern()));
            }
        }
        if (jSONObject.has(str2)) {
            if (jSONObject.isNull(str2)) {
                stepCounter = (stepState + 123) % 128;
                // An explicit JSON null empties the link list through realmSet$userProfiles; it
                // removes only the links, not the profile rows.
                proxyInterface.realmSet$userProfiles(null);
            } else {
                // A JSON array replaces the list contents. The old links are cleared, then each
                // element is created or updated by the profiles proxy with the same z flag and
                // appended in array order. An empty array leaves an empty list.
                proxyInterface.realmGet$userProfiles().clear();
                JSONArray jSONArray = jSONObject.getJSONArray(str2);
                for (; i < jSONArray.length(); i++) {
                    AvailableFeaturesProfilesRealm createOrUpdateUsingJsonObject = com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxy.createOrUpdateUsingJsonObject(realm, jSONArray.getJSONObject(i), z);
                    proxyInterface.realmGet$userProfiles().add(createOrUpdateUsingJsonObject);
                }
            }
        }
        return proxy;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged AvailableFeaturesRealm, then
     * saves it with copyToRealmOrUpdate, so an existing row with the same id is updated. Values
     * under unknown names are skipped. The id check runs only after endObject, so a stream without
     * an id is fully consumed before IllegalArgumentException is thrown.
     */
    public static AvailableFeaturesRealm createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        AvailableFeaturesRealm availableFeaturesRealm = new AvailableFeaturesRealm();
        com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxyInterface) availableFeaturesRealm;
        jsonReader.beginObject();
        boolean hasPrimaryKey = false;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            Object[] idName = new Object[1];
            decryptFieldName((char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 53138), new char[]{},
                    new char[]{'\u2feb', '\u66b5'}, new char[]{}, TextUtils.indexOf("", ""), idName);
            // Property names are rebuilt for every key read. The id key costs one construction,
            // userSegment two, and userProfiles or an unknown key three, so n keys cost up to 3n.
            if (nextName.equals(((String) idName[0]).intern())) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    proxyInterface.realmSet$id(jsonReader.nextString());
                } else {
                    // A JSON null must be consumed with skipValue before moving on; otherwise the
                    // next nextName call would meet a value token.
                    jsonReader.skipValue();
                    proxyInterface.realmSet$id(null);
                }
                // Set for null ids as well as string ids, so an explicit null id passes the check
                // at the end.
                hasPrimaryKey = true;
                continue;
            }
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            char userSegmentKey = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
            char[] userSegmentTable = {};
            char[] userSegmentInput = {};
            char[] userSegmentSeed = {};
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int userSegmentShift = -689121022 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            Object[] userSegmentName = new Object[1];
            decryptFieldName(userSegmentKey, userSegmentTable, userSegmentInput, userSegmentSeed, userSegmentShift, userSegmentName);
            if (nextName.equals(((String) userSegmentName[0]).intern())) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    int next = stepState + 91;
                    stepCounter = next % 128;
                    if (next % 2 != 0) {
                        proxyInterface.realmSet$userSegment(jsonReader.nextString());
                        throw null;
                    }
                    proxyInterface.realmSet$userSegment(jsonReader.nextString());
                    continue;
                }
                jsonReader.skipValue();
                proxyInterface.realmSet$userSegment(null);
                continue;
            }
            Object[] userProfilesName = new Object[1];
            decryptFieldName((char) (ViewConfiguration.getKeyRepeatDelay() >> 16), new char[]{}, new char[]{},
                    new char[]{}, Color.alpha(0), userProfilesName);
            if (nextName.equals(((String) userProfilesName[0]).intern())) {
                stepState = (stepCounter + 21) % 128;
                if (jsonReader.peek() == JsonToken.NULL) {
                    int next = stepState + 103;
                    stepCounter = next % 128;
                    if (next % 2 != 0) {
                        jsonReader.skipValue();
                        proxyInterface.realmSet$userProfiles(null);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    jsonReader.skipValue();
                    proxyInterface.realmSet$userProfiles(null);
                    continue;
                }
                // The list is replaced by a fresh one. Each array element is then parsed by the
                // profiles proxy from the same reader, which must leave the reader just past that
                // element for hasNext and endArray to line up.
                proxyInterface.realmSet$userProfiles(new RealmList<>());
                jsonReader.beginArray();
                while (jsonReader.hasNext()) {
                    AvailableFeaturesProfilesRealm item = com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxy.createUsingJsonStream(realm, jsonReader);
                    proxyInterface.realmGet$userProfiles().add(item);
                }
                jsonReader.endArray();
                continue;
            }
            // Values of unrecognised names are skipped whole, including nested objects and arrays.
            jsonReader.skipValue();
        }
        jsonReader.endObject();
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealmOrUpdate writes the collected values, inserting or updating by id, and
        // returns the managed object.
        return realm.copyToRealmOrUpdate(availableFeaturesRealm);
    }

    /**
     * Wraps an existing row in a new proxy: it fills the thread's object context for the
     * constructor and clears it right after, so the next proxy on this thread starts from an empty
     * context.
     */
    static com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        realmObjectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(AvailableFeaturesRealm.class), false, Collections.emptyList());
        com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxy proxy = new com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxy();
        realmObjectContext.clear();
        stepCounter = (stepState + 61) % 128;
        return proxy;
    }

    /**
     * Returns a managed object for the given one. A non-frozen object already managed by a Realm
     * with the same path is returned as it is, and one from a Realm on another thread throws
     * IllegalArgumentException. A source handled earlier is answered from map. Otherwise, with z
     * true the id is looked up: a hit is overwritten through update, while a miss, like z false,
     * goes to copy.
     */
    public static AvailableFeaturesRealm copyOrUpdate(Realm realm, AvailableFeaturesRealmColumnInfo availableFeaturesRealmColumnInfo, AvailableFeaturesRealm availableFeaturesRealm, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        if (availableFeaturesRealm instanceof RealmObjectProxy) {
            stepCounter = (stepState + 77) % 128;
            if (!RealmObject.isFrozen(availableFeaturesRealm)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) availableFeaturesRealm;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return availableFeaturesRealm;
                    }
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The map lookup makes a source object reached through several lists map to a single
        // managed copy.
        RealmObjectProxy cachedProxy = map.get(availableFeaturesRealm);
        if (cachedProxy != null) {
            return (AvailableFeaturesRealm) cachedProxy;
        }
        com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxy proxy = null;
        boolean canUpdate;
        lookup: {
            if (z) {
                Table table = realm.getTable(AvailableFeaturesRealm.class);
                // Example: with z true and an id not in the table, findFirstString returns -1,
                // canUpdate becomes false and copy runs, still passing z true on to nested
                // profiles.
                long findFirstString = table.findFirstString(availableFeaturesRealmColumnInfo.idColKey, ((com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxyInterface) availableFeaturesRealm).realmGet$id());
                if (findFirstString == -1L) {
                    stepCounter = (stepState + 23) % 128;
                    canUpdate = false;
                    break lookup;
                }
                try {
                    realmObjectContext.set(realm, table.getUncheckedRow(findFirstString), availableFeaturesRealmColumnInfo, false, Collections.emptyList());
                    proxy = new com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxy();
                    // The proxy is registered in map before update runs, so nested copies that
                    // reach this source again receive this proxy.
                    map.put(availableFeaturesRealm, proxy);
                } finally {
                    realmObjectContext.clear();
                }
            }
            stepState = (stepCounter + 55) % 128;
            canUpdate = z;
        }
        AvailableFeaturesRealm result;
        if (canUpdate) {
            stepCounter = (stepState + 3) % 128;
            result = update(realm, availableFeaturesRealmColumnInfo, proxy, availableFeaturesRealm, map, set);
        } else {
            result = copy(realm, availableFeaturesRealmColumnInfo, availableFeaturesRealm, z, map, set);
        }
        return result;
    }

    /**
     * Creates a new row from an unmanaged source. id and userSegment are written through
     * OsObjectBuilder in a single createNewObject call, and then the link list is filled.
     */
    public static AvailableFeaturesRealm copy(Realm realm, AvailableFeaturesRealmColumnInfo availableFeaturesRealmColumnInfo, AvailableFeaturesRealm availableFeaturesRealm, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        RealmObjectProxy realmObjectProxy = map.get(availableFeaturesRealm);
        if (realmObjectProxy != null) {
            return (AvailableFeaturesRealm) realmObjectProxy;
        }
        com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxyInterface) availableFeaturesRealm;
        Table table = realm.getTable(AvailableFeaturesRealm.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.addString(availableFeaturesRealmColumnInfo.idColKey, proxyInterface.realmGet$id());
        osObjectBuilder.addString(availableFeaturesRealmColumnInfo.userSegmentColKey, proxyInterface.realmGet$userSegment());
        com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxy newProxyInstance = newProxyInstance(realm, osObjectBuilder.createNewObject());
        // The new proxy enters map before the list is filled, so a profile that refers back to
        // this source during the nested copy gets this proxy instead of starting another copy.
        map.put(availableFeaturesRealm, newProxyInstance);
        RealmList<AvailableFeaturesProfilesRealm> realmGet$userProfiles = proxyInterface.realmGet$userProfiles();
        if (realmGet$userProfiles != null) {
            RealmList<AvailableFeaturesProfilesRealm> realmGet$userProfiles2 = newProxyInstance.realmGet$userProfiles();
            // The fresh row's list is cleared before appending, so it ends up holding only the
            // source's elements.
            realmGet$userProfiles2.clear();
            int i = 0;
            while (i < realmGet$userProfiles.size()) {
                AvailableFeaturesProfilesRealm availableFeaturesProfilesRealm = realmGet$userProfiles.get(i);
                // Profiles already copied in this operation are reused from map; the others go
                // through the profiles proxy's copyOrUpdate with the same z. Either way the
                // source's order is kept.
                AvailableFeaturesProfilesRealm availableFeaturesProfilesRealm2 = (AvailableFeaturesProfilesRealm) map.get(availableFeaturesProfilesRealm);
                if (availableFeaturesProfilesRealm2 != null) {
                    int next = stepCounter + 81;
                    stepState = next % 128;
                    if (next % 2 == 0) {
                        realmGet$userProfiles2.add(availableFeaturesProfilesRealm2);
                        throw null;
                    }
                    realmGet$userProfiles2.add(availableFeaturesProfilesRealm2);
                    stepState = (stepCounter + 7) % 128;
                } else {
                    realmGet$userProfiles2.add(com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxy.AvailableFeaturesProfilesRealmColumnInfo) realm.getSchema().getColumnInfo(AvailableFeaturesProfilesRealm.class), availableFeaturesProfilesRealm, z, map, set));
                }
                i++;
                stepCounter = (stepState + 15) % 128;
            }
        }
        return newProxyInstance;
    }

    /**
     * Inserts one object without creating a proxy and returns its row key. A non-frozen object
     * already in a Realm with the same path returns its own key. Otherwise a row is created with
     * the object's id. An id that already exists is passed to throwDuplicatePrimaryKeyException,
     * and a null id skips the lookup and goes straight to row creation.
     */
    public static long insert(Realm realm, AvailableFeaturesRealm availableFeaturesRealm, Map<RealmModel, Long> map) {
        stepState = (stepCounter + 15) % 128;
        if ((availableFeaturesRealm instanceof RealmObjectProxy) && !RealmObject.isFrozen(availableFeaturesRealm)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) availableFeaturesRealm;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                    && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AvailableFeaturesRealm.class);
        long nativePtr = table.getNativePtr();
        AvailableFeaturesRealmColumnInfo availableFeaturesRealmColumnInfo = (AvailableFeaturesRealmColumnInfo) realm.getSchema().getColumnInfo(AvailableFeaturesRealm.class);
        long j = availableFeaturesRealmColumnInfo.idColKey;
        com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxyInterface) availableFeaturesRealm;
        String realmGet$id = proxyInterface.realmGet$id();
        long rowKey;
        if (realmGet$id != null) {
            rowKey = Table.nativeFindFirstString(nativePtr, j, realmGet$id);
        } else {
            rowKey = -1L;
        }
        if (rowKey == -1L) {
            rowKey = OsObject.createRowWithPrimaryKey(table, j, realmGet$id);
        } else {
            Table.throwDuplicatePrimaryKeyException(realmGet$id);
        }
        // The key enters map before the profiles are inserted, so nested inserts that reach this
        // object again use the new row.
        map.put(availableFeaturesRealm, rowKey);
        String realmGet$userSegment = proxyInterface.realmGet$userSegment();
        // userSegment is written only when it is non-null; otherwise the new row keeps whatever
        // value it was created with.
        if (realmGet$userSegment != null) {
            stepCounter = (stepState + 113) % 128;
            Table.nativeSetString(nativePtr, availableFeaturesRealmColumnInfo.userSegmentColKey, rowKey, realmGet$userSegment, false);
        }
        RealmList<AvailableFeaturesProfilesRealm> realmGet$userProfiles = proxyInterface.realmGet$userProfiles();
        if (realmGet$userProfiles != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowKey), availableFeaturesRealmColumnInfo.userProfilesColKey);
            Iterator<AvailableFeaturesProfilesRealm> it = realmGet$userProfiles.iterator();
            while (it.hasNext()) {
                stepCounter = (stepState + 49) % 128;
                AvailableFeaturesProfilesRealm next = it.next();
                Long l = map.get(next);
                // Profiles not yet inserted in this call tree are inserted recursively; those
                // already known reuse their row key from map.
                if (l == null) {
                    l = com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxy.insert(realm, next, map);
                }
                osList.addRow(l.longValue());
            }
        }
        return rowKey;
    }

    /**
     * Batch form of insert over an iterator, sharing one table handle and one column lookup.
     * Objects already in map are skipped, so a repeated element is written once. Managed objects
     * of this Realm are recorded with their existing key instead of being inserted.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        int start = stepState + 1;
        stepCounter = start % 128;
        if (start % 2 != 0) {
            realm.getTable(AvailableFeaturesRealm.class).getNativePtr();
            long idColKey = ((AvailableFeaturesRealmColumnInfo) realm.getSchema().getColumnInfo(AvailableFeaturesRealm.class)).idColKey;
            throw null;
        }
        Table table = realm.getTable(AvailableFeaturesRealm.class);
        long nativePtr = table.getNativePtr();
        AvailableFeaturesRealmColumnInfo availableFeaturesRealmColumnInfo = (AvailableFeaturesRealmColumnInfo) realm.getSchema().getColumnInfo(AvailableFeaturesRealm.class);
        long j = availableFeaturesRealmColumnInfo.idColKey;
        while (it.hasNext()) {
            AvailableFeaturesRealm availableFeaturesRealm = (AvailableFeaturesRealm) it.next();
            if (!map.containsKey(availableFeaturesRealm)) {
                if (availableFeaturesRealm instanceof RealmObjectProxy && !RealmObject.isFrozen(availableFeaturesRealm)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) availableFeaturesRealm;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                        stepState = (stepCounter + 101) % 128;
                        if (realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            map.put(availableFeaturesRealm, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxyInterface) availableFeaturesRealm;
                String realmGet$id = proxyInterface.realmGet$id();
                long rowKey;
                if (realmGet$id != null) {
                    rowKey = Table.nativeFindFirstString(nativePtr, j, realmGet$id);
                } else {
                    rowKey = -1L;
                }
                if (rowKey == -1L) {
                    int next = stepState + 59;
                    stepCounter = next % 128;
                    if (next % 2 != 0) {
                        rowKey = OsObject.createRowWithPrimaryKey(table, j, realmGet$id);
                        int failure = 22 / 0;
                    } else {
                        rowKey = OsObject.createRowWithPrimaryKey(table, j, realmGet$id);
                    }
                } else {
                    // An id already present in the table goes to throwDuplicatePrimaryKeyException
                    // instead of creating a row.
                    Table.throwDuplicatePrimaryKeyException(realmGet$id);
                }
                map.put(availableFeaturesRealm, rowKey);
                String realmGet$userSegment = proxyInterface.realmGet$userSegment();
                if (realmGet$userSegment != null) {
                    Table.nativeSetString(nativePtr, availableFeaturesRealmColumnInfo.userSegmentColKey, rowKey, realmGet$userSegment, false);
                }
                RealmList<AvailableFeaturesProfilesRealm> realmGet$userProfiles = proxyInterface.realmGet$userProfiles();
                if (realmGet$userProfiles != null) {
                    OsList osList = new OsList(table.getUncheckedRow(rowKey), availableFeaturesRealmColumnInfo.userProfilesColKey);
                    Iterator<AvailableFeaturesProfilesRealm> it2 = realmGet$userProfiles.iterator();
                    while (it2.hasNext()) {
                        stepCounter = (stepState + 41) % 128;
                        AvailableFeaturesProfilesRealm next = it2.next();
                        Long l = map.get(next);
                        if (l == null) {
                            stepState = (stepCounter + 21) % 128;
                            l = com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxy.insert(realm, next, map);
                        }
                        osList.addRow(l.longValue());
                    }
                }
            }
        }
    }

    /**
     * Works like insert, but an existing row with the same id is reused and overwritten.
     * userSegment is written in every case, with null stored explicitly, so an object whose
     * userSegment is null clears the stored value.
     */
    public static long insertOrUpdate(Realm realm, AvailableFeaturesRealm availableFeaturesRealm, Map<RealmModel, Long> map) {
        stepCounter = (stepState + 41) % 128;
        if ((availableFeaturesRealm instanceof RealmObjectProxy) && !RealmObject.isFrozen(availableFeaturesRealm)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) availableFeaturesRealm;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                    && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AvailableFeaturesRealm.class);
        long nativePtr = table.getNativePtr();
        AvailableFeaturesRealmColumnInfo availableFeaturesRealmColumnInfo = (AvailableFeaturesRealmColumnInfo) realm.getSchema().getColumnInfo(AvailableFeaturesRealm.class);
        long j = availableFeaturesRealmColumnInfo.idColKey;
        com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxyInterface) availableFeaturesRealm;
        String realmGet$id = proxyInterface.realmGet$id();
        long nativeFindFirstString;
        if (realmGet$id != null) {
            nativeFindFirstString = Table.nativeFindFirstString(nativePtr, j, realmGet$id);
        } else {
            nativeFindFirstString = -1L;
        }
        long rowKey = nativeFindFirstString == -1L ? OsObject.createRowWithPrimaryKey(table, j, realmGet$id) : nativeFindFirstString;
        map.put(availableFeaturesRealm, rowKey);
        String realmGet$userSegment = proxyInterface.realmGet$userSegment();
        if (realmGet$userSegment != null) {
            Table.nativeSetString(nativePtr, availableFeaturesRealmColumnInfo.userSegmentColKey, rowKey, realmGet$userSegment, false);
        } else {
            Table.nativeSetNull(nativePtr, availableFeaturesRealmColumnInfo.userSegmentColKey, rowKey, false);
        }
        // The link list is rewritten in place when the new list has the same size; otherwise it is
        // emptied and refilled, and a null source list leaves it empty. Example: two profiles over
        // a stored list of two give two setRow calls and an early return; over a stored list of
        // three they give one removeAll and two addRow calls.
        OsList osList = new OsList(table.getUncheckedRow(rowKey), availableFeaturesRealmColumnInfo.userProfilesColKey);
        RealmList<AvailableFeaturesProfilesRealm> realmGet$userProfiles = proxyInterface.realmGet$userProfiles();
        int i2 = 0;
        if (realmGet$userProfiles != null) {
            int check = stepCounter + 65;
            stepState = check % 128;
            if (check % 2 == 0) {
                realmGet$userProfiles.size();
                osList.size();
                ((Object) null).hashCode();
                throw null;
            }
            if (realmGet$userProfiles.size() == osList.size()) {
                int size = realmGet$userProfiles.size();
                while (i2 < size) {
                    stepState = (stepCounter + 45) % 128;
                    AvailableFeaturesProfilesRealm availableFeaturesProfilesRealm = realmGet$userProfiles.get(i2);
                    // Profiles not yet handled are inserted or updated recursively, so a profile
                    // with a known id overwrites its existing row.
                    Long l2 = map.get(availableFeaturesProfilesRealm);
                    if (l2 == null) {
                        int next = stepCounter + 51;
                        stepState = next % 128;
                        if (next % 2 == 0) {
                            Long.valueOf(com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxy.insertOrUpdate(realm, availableFeaturesProfilesRealm, map));
                            ((Object) null).hashCode();
                            throw null;
                        }
                        l2 = com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxy.insertOrUpdate(realm, availableFeaturesProfilesRealm, map);
                    }
                    osList.setRow(i2, l2.longValue());
                    i2++;
                    stepCounter = (stepState + 51) % 128;
                }
                return rowKey;
            }
        }
        osList.removeAll();
        if (realmGet$userProfiles != null) {
            Iterator<AvailableFeaturesProfilesRealm> it = realmGet$userProfiles.iterator();
            while (it.hasNext()) {
                int next = stepCounter + 29;
                stepState = next % 128;
                AvailableFeaturesProfilesRealm item = it.next();
                Long l = map.get(item);
                if (next % 2 == 0) {
                    int failure = 49 / 0;
                }
                if (l == null) {
                    l = com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxy.insertOrUpdate(realm, item, map);
                    stepCounter = (stepState + 47) % 128;
                }
                osList.addRow(l.longValue());
            }
        }
        return rowKey;
    }

    /**
     * Batch form of insertOrUpdate. For each element not already in map, it finds or creates the
     * row by id, overwrites userSegment, and rewrites the link list in place or by clearing and
     * appending, just as the single-object form does. Managed elements of this Realm are only
     * recorded with their keys.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        stepState = (stepCounter + 5) % 128;
        Table table = realm.getTable(AvailableFeaturesRealm.class);
        long nativePtr = table.getNativePtr();
        AvailableFeaturesRealmColumnInfo availableFeaturesRealmColumnInfo = (AvailableFeaturesRealmColumnInfo) realm.getSchema().getColumnInfo(AvailableFeaturesRealm.class);
        long j = availableFeaturesRealmColumnInfo.idColKey;
        while (it.hasNext()) {
            AvailableFeaturesRealm availableFeaturesRealm = (AvailableFeaturesRealm) it.next();
            if (!map.containsKey(availableFeaturesRealm)) {
                if (availableFeaturesRealm instanceof RealmObjectProxy && !RealmObject.isFrozen(availableFeaturesRealm)) {
                    stepCounter = (stepState + 119) % 128;
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) availableFeaturesRealm;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                        stepState = (stepCounter + 125) % 128;
                        if (realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            map.put(availableFeaturesRealm, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxyInterface) availableFeaturesRealm;
                String realmGet$id = proxyInterface.realmGet$id();
                long nativeFindFirstString;
                if (realmGet$id != null) {
                    nativeFindFirstString = Table.nativeFindFirstString(nativePtr, j, realmGet$id);
                } else {
                    nativeFindFirstString = -1L;
                }
                // An id not found in the table creates a row. Unlike the insert batch, an existing
                // id is reused rather than rejected.
                if (nativeFindFirstString == -1L) {
                    nativeFindFirstString = OsObject.createRowWithPrimaryKey(table, j, realmGet$id);
                }
                map.put(availableFeaturesRealm, nativeFindFirstString);
                String realmGet$userSegment = proxyInterface.realmGet$userSegment();
                if (realmGet$userSegment != null) {
                    Table.nativeSetString(nativePtr, availableFeaturesRealmColumnInfo.userSegmentColKey, nativeFindFirstString, realmGet$userSegment, false);
                } else {
                    Table.nativeSetNull(nativePtr, availableFeaturesRealmColumnInfo.userSegmentColKey, nativeFindFirstString, false);
                }
                OsList osList = new OsList(table.getUncheckedRow(nativeFindFirstString), availableFeaturesRealmColumnInfo.userProfilesColKey);
                RealmList<AvailableFeaturesProfilesRealm> realmGet$userProfiles = proxyInterface.realmGet$userProfiles();
                if (realmGet$userProfiles != null && realmGet$userProfiles.size() == osList.size()) {
                    int size = realmGet$userProfiles.size();
                    for (int i = 0; i < size; i++) {
                        int next = stepCounter + 63;
                        stepState = next % 128;
                        if (next % 2 == 0) {
                            map.get(realmGet$userProfiles.get(i));
                            throw null;
                        }
                        AvailableFeaturesProfilesRealm item = realmGet$userProfiles.get(i);
                        Long l = map.get(item);
                        if (l == null) {
                            l = com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxy.insertOrUpdate(realm, item, map);
                            stepState = (stepCounter + 69) % 128;
                        }
                        osList.setRow(i, l.longValue());
                    }
                    continue;
                }
                osList.removeAll();
                if (realmGet$userProfiles != null) {
                    int next = stepState + 119;
                    stepCounter = next % 128;
                    if (next % 2 != 0) {
                        realmGet$userProfiles.iterator();
                        ((Object) null).hashCode();
                        throw null;
                    }
                    for (AvailableFeaturesProfilesRealm item : realmGet$userProfiles) {
                        Long l2 = map.get(item);
                        if (l2 == null) {
                            stepState = (stepCounter + 83) % 128;
                            l2 = com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxy.insertOrUpdate(realm, item, map);
                        }
                        osList.addRow(l2.longValue());
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth, returning null for a null source or when minDepth
     * exceeds maxDepth. map remembers each source's copy and the shallowest depth it was copied
     * at. A copy made at the same or a shallower depth is returned as is; reaching a source at a
     * shallower depth reuses its copy but fills it again, so deeper levels are included.
     */
    public static AvailableFeaturesRealm createDetachedCopy(AvailableFeaturesRealm availableFeaturesRealm, int minDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        if (minDepth <= maxDepth && availableFeaturesRealm != null) {
            int next = stepState + 23;
            stepCounter = next % 128;
            if (next % 2 != 0) {
                map.get(availableFeaturesRealm);
                throw null;
            }
            RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(availableFeaturesRealm);
            AvailableFeaturesRealm availableFeaturesRealm2;
            if (cacheData == null) {
                availableFeaturesRealm2 = new AvailableFeaturesRealm();
                map.put(availableFeaturesRealm, new RealmObjectProxy.CacheData<>(minDepth, availableFeaturesRealm2));
            } else {
                if (minDepth >= cacheData.minDepth) {
                    stepState = (stepCounter + 123) % 128;
                    return (AvailableFeaturesRealm) cacheData.object;
                }
                availableFeaturesRealm2 = (AvailableFeaturesRealm) cacheData.object;
                cacheData.minDepth = minDepth;
            }
            com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxyInterface detachedInterface = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxyInterface) availableFeaturesRealm2;
            com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxyInterface sourceInterface = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxyInterface) availableFeaturesRealm;
            Realm realm = (Realm) ((RealmObjectProxy) availableFeaturesRealm).realmGet$proxyState().getRealm$realm();
            detachedInterface.realmSet$id(sourceInterface.realmGet$id());
            detachedInterface.realmSet$userSegment(sourceInterface.realmGet$userSegment());
            // At the depth limit the list is set to null rather than copied. Example: with
            // minDepth 0 and maxDepth 0, the copy has id and userSegment but a null userProfiles;
            // with maxDepth 1, each profile is copied at depth 1.
            if (minDepth == maxDepth) {
                stepCounter = (stepState + 63) % 128;
                detachedInterface.realmSet$userProfiles(null);
            } else {
                RealmList<AvailableFeaturesProfilesRealm> realmGet$userProfiles = sourceInterface.realmGet$userProfiles();
                RealmList<AvailableFeaturesProfilesRealm> realmList = new RealmList<>();
                // The empty list is attached before it is filled, and each element is copied one
                // level deeper than this object.
                detachedInterface.realmSet$userProfiles(realmList);
                int size = realmGet$userProfiles.size();
                int i = 0;
                while (i < size) {
                    realmList.add(com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxy.createDetachedCopy(realmGet$userProfiles.get(i), minDepth + 1, maxDepth, map));
                    i++;
                    stepState = (stepCounter + 49) % 128;
                }
            }
            return availableFeaturesRealm2;
        }
        return null;
    }

    /**
     * Overwrites the managed availableFeaturesRealm with every field of the source
     * availableFeaturesRealm2 in one updateExistingTopLevelObject call, and returns the managed
     * object. Profiles are resolved from map or copied with update enabled. A null source list is
     * written as an empty list, so the stored links are cleared.
     */
    static AvailableFeaturesRealm update(Realm realm, AvailableFeaturesRealmColumnInfo availableFeaturesRealmColumnInfo, AvailableFeaturesRealm availableFeaturesRealm, AvailableFeaturesRealm availableFeaturesRealm2, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxyInterface targetInterface = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxyInterface) availableFeaturesRealm;
        com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxyInterface sourceInterface = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxyInterface) availableFeaturesRealm2;
        Table table = realm.getTable(AvailableFeaturesRealm.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.addString(availableFeaturesRealmColumnInfo.idColKey, sourceInterface.realmGet$id());
        osObjectBuilder.addString(availableFeaturesRealmColumnInfo.userSegmentColKey, sourceInterface.realmGet$userSegment());
        RealmList<AvailableFeaturesProfilesRealm> realmGet$userProfiles = sourceInterface.realmGet$userProfiles();
        if (realmGet$userProfiles != null) {
            RealmList<AvailableFeaturesProfilesRealm> realmList = new RealmList<>();
            for (int i = 0; i < realmGet$userProfiles.size(); i++) {
                stepState = (stepCounter + 69) % 128;
                AvailableFeaturesProfilesRealm availableFeaturesProfilesRealm = realmGet$userProfiles.get(i);
                AvailableFeaturesProfilesRealm availableFeaturesProfilesRealm2 = (AvailableFeaturesProfilesRealm) map.get(availableFeaturesProfilesRealm);
                if (availableFeaturesProfilesRealm2 != null) {
                    realmList.add(availableFeaturesProfilesRealm2);
                } else {
                    realmList.add(com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxy.AvailableFeaturesProfilesRealmColumnInfo) realm.getSchema().getColumnInfo(AvailableFeaturesProfilesRealm.class), availableFeaturesProfilesRealm, true, map, set));
                }
            }
            osObjectBuilder.addObjectList(availableFeaturesRealmColumnInfo.userProfilesColKey, realmList);
            stepCounter = (stepState + 79) % 128;
        } else {
            osObjectBuilder.addObjectList(availableFeaturesRealmColumnInfo.userProfilesColKey, new RealmList<AvailableFeaturesProfilesRealm>());
            stepCounter = (stepState + 109) % 128;
        }
        osObjectBuilder.updateExistingTopLevelObject();
        return availableFeaturesRealm;
    }

    /**
     * Prints "Invalid object" for an object that is no longer valid. Otherwise it prints id,
     * userSegment and only the size of the profile list, for example AvailableFeaturesRealm =
     * proxy[{id:a},{userSegment:null},{userProfiles:RealmList<AvailableFeaturesProfilesRealm>[2]}].
     */
    @Override
    public String toString() {
        int next = stepCounter + 47;
        stepState = next % 128;
        if (next % 2 == 0) {
            RealmObject.isValid(this);
            throw null;
        }
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder("AvailableFeaturesRealm = proxy[");
        sb.append("{id:");
        sb.append(realmGet$id());
        sb.append("}");
        sb.append(",");
        sb.append("{userSegment:");
        String userSegment;
        // A null userSegment prints as the word null; a null id prints the same way through
        // StringBuilder.append.
        if (realmGet$userSegment() != null) {
            stepState = (stepCounter + 119) % 128;
            userSegment = realmGet$userSegment();
        } else {
            userSegment = "null";
        }
        sb.append(userSegment);
        sb.append("}");
        sb.append(",");
        sb.append("{userProfiles:");
        sb.append("RealmList<AvailableFeaturesProfilesRealm>[");
        sb.append(realmGet$userProfiles().size());
        sb.append("]");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    /**
     * Returns the state bound by realm$injectObjectContext; the static copy and insert methods
     * read other proxies' realm and row through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        int state = stepState;
        int next = state + 13;
        stepCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        ProxyState<AvailableFeaturesRealm> current = this.proxyState;
        stepCounter = (state + 57) % 128;
        return current;
    }

    /**
     * Combines the Realm path, the table name and the object key, all three of which equals also
     * compares.
     */
    @Override
    public int hashCode() {
        int next = stepCounter + 13;
        stepState = next % 128;
        String path = this.proxyState.getRealm$realm().getPath();
        String name = this.proxyState.getRow$realm().getTable().getName();
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        // The counter parity decides the value used for a missing table name.
        int nameFallback = next % 2 == 0 ? 1 : 0;
        int pathHash = 0;
        if (path != null) {
            stepCounter = (stepState + 73) % 128;
            pathHash = path.hashCode();
        }
        int nameHash = name != null ? name.hashCode() : nameFallback;
        // Starts from 17 * 31 = 527 and multiplies by 31 for each component, folding the 64-bit
        // key by XOR of its two halves. Example: key 5, path hash P and name hash N give ((P +
        // 527) * 31 + N) * 31 + 5.
        return ((pathHash + 527) * 31 + nameHash) * 31 + (int) (objectKey >>> 32 ^ objectKey);
    }

    /**
     * Identical references are equal; null and objects of another class are not. Otherwise two
     * proxies are equal only when their Realms have the same path, frozen state and version, and
     * their rows have the same table name and object key. Between the path check and the remaining
     * checks, a reflective check runs whose outcome leaves the result unchanged unless it throws.
     */
    @Override
    public boolean equals(Object obj) {
        try {
            if (this == obj) {
                stepState = (stepCounter + 87) % 128;
                return true;
            }
            if (obj != null && getClass() == obj.getClass()) {
                int next = stepCounter + 15;
                stepState = next % 128;
                if (next % 2 != 0) {
                    com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxy other = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxy) obj;
                    BaseRealm realm = this.proxyState.getRealm$realm();
                    BaseRealm otherRealm = other.proxyState.getRealm$realm();
                    String path = realm.getPath();
                    String otherPath = otherRealm.getPath();
                    if (path != null ? !path.equals(otherPath) : otherPath != null) {
                        return false;
                    }
                    // Runtime integrity check run through reflectively loaded helpers before comparing.
                    Throwable error;
                    failure: {
                        Object[] checks;
                        ready: {
                            byte[] bytes;
                            refresh: {
                                try {
                                    // The check first reads a long static field of a reflectively
                                    // loaded class. The field name comes from decodeByteString,
                                    // with arguments taken from encodedBytesA[9].
                                    char loaderKey = (char) TextUtils.getOffsetBefore("", 0);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class holderClass = (Class) ReflectionCache.loadClass(loaderKey,
                                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 28,
                                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                            + 490);
                                    bytes = encodedBytesA;
                                    byte b = bytes[9];
                                    byte b1 = b;
                                    Object[] fieldName = new Object[1];
                                    decodeByteString((byte) (b - 1), b1, b1, fieldName);
                                    long timestamp = holderClass.getField((String) fieldName[0]).getLong(null);
                                    // The stored value counts as stale when it is -1, or when
                                    // adding 1859 to it still leaves it below the value returned
                                    // by a reflectively named static method. A stale value leads
                                    // to computing fresh check data; a current one reuses the
                                    // cached array.
                                    if (timestamp == -1L) {
                                        break refresh;
                                    }
                                    Object[] clockClassName = new Object[1];
                                    decryptString(1 - KeyEvent.keyCodeFromString(""), new char[]{}, clockClassName);
                                    Class<?> clockClass = Class.forName((String) clockClassName[0]);
                                    Object[] clockMethodName = new Object[1];
                                    decryptString(1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), new char[]{}, clockMethodName);
                                    if (timestamp + 1859L
                                            < ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue()) {
                                        break refresh;
                                    }
                                } catch (Exception e) {
                                    // Any exception while reading the stored value or the clock
                                    // value is replaced by a bare RuntimeException, which does not
                                    // carry the original cause.
                                    throw new RuntimeException();
                                }
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class cacheClass = (Class) ReflectionCache.loadClass((char) ((packedPositionForChild
                                        < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1),
                                        AndroidCharacter.getMirror('0') - 20, View.MeasureSpec.getSize(0) + 489);
                                byte b = bytes[9];
                                byte b1 = (byte) (b - 1);
                                Object[] fieldName = new Object[1];
                                decodeByteString(b, b1, b1, fieldName);
                                // The cached array from a static field is passed, with two
                                // constants, to the cached values helper, and the array it returns
                                // becomes checks.
                                Object cached = cacheClass.getField((String) fieldName[0]).get(null);
                                try {
                                    Object[] args = {cached, -141047463, 0};
                                    Object method = ReflectionCache.methods.get(58211187);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) (64762
                                                - KeyEvent.getDeadChar(0, 0)),
                                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 43,
                                                1985 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                                .getMethod("values", Object[].class, int.class, int.class);
                                        ReflectionCache.methods.put(58211187, method);
                                    }
                                    checks = (Object[]) ((Method) method).invoke(null, args);
                                    break ready;
                                } catch (Throwable e) {
                                    error = e;
                                    break failure;
                                }
                            }
                            // Fresh check data: a Context is fetched through a reflectively named
                            // static method and narrowed to its application context, and a hash of
                            // this proxy comes from another reflectively named method.
                            // PayBillViewModel$$ExternalSyntheticLambda1.valueOf then combines
                            // both with a constant into the checks array.
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Object[] providerClassName = new Object[1];
                            decryptString(elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1, new char[]{}, providerClassName);
                            Class<?> providerClass = Class.forName((String) providerClassName[0]);
                            Object[] providerMethodName = new Object[1];
                            decryptString(View.MeasureSpec.getMode(0) + 1, new char[]{}, providerMethodName);
                            Context context = (Context) providerClass.getMethod((String) providerMethodName[0]).invoke(null, (Object[]) null);
                            if (context != null) {
                                context = context.getApplicationContext();
                            }
                            float maxVolume = AudioTrack.getMaxVolume();
                            Object[] hashClassName = new Object[1];
                            decryptString(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1, new char[]{}, hashClassName);
                            Class<?> hashClass = Class.forName((String) hashClassName[0]);
                            Object[] hashMethodName = new Object[1];
                            decryptString(KeyEvent.normalizeMetaState(0) + 1, new char[]{}, hashMethodName);
                            checks = PayBillViewModel$$ExternalSyntheticLambda1.valueOf(context,
                                    ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this))
                                    .intValue(), -141047463);
                            // The new array and the current clock value are stored in static
                            // fields only when a Context was found; with a null Context neither
                            // field is updated.
                            if (context != null) {
                                char loaderKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                                int loaderLength = 28 - Color.alpha(0);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class checksHolder = (Class) ReflectionCache.loadClass(loaderKey, loaderLength,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 489);
                                byte b = bytes[9];
                                byte b1 = (byte) (b - 1);
                                Object[] checksField = new Object[1];
                                decodeByteString(b, b1, b1, checksField);
                                checksHolder.getField((String) checksField[0]).set(null, checks);
                                long longValue;
                                try {
                                    Object[] clockClassName = new Object[1];
                                    decryptString(1 - (ViewConfiguration.getLongPressTimeout() >> 16), new char[]{}, clockClassName);
                                    Class<?> clockClass = Class.forName((String) clockClassName[0]);
                                    Object[] clockMethodName = new Object[1];
                                    decryptString(View.getDefaultSize(0, 0) + 1, new char[]{}, clockMethodName);
                                    longValue = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                                } catch (Exception e) {
                                    throw new RuntimeException();
                                }
                                Long timestamp = longValue;
                                Class timestampHolder = (Class) ReflectionCache.loadClass((char) (48
                                        - AndroidCharacter.getMirror('0')),
                                        28 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        489 - ExpandableListView.getPackedPositionGroup(0L));
                                byte b2 = bytes[9];
                                byte b3 = b2;
                                Object[] timestampField = new Object[1];
                                decodeByteString((byte) (b2 - 1), b3, b3, timestampField);
                                timestampHolder.getField((String) timestampField[0]).set(null, timestamp);
                            }
                        }
                        // checks holds int arrays: the first int of slot 0 is compared with that
                        // of slot 1, and slot 3 supplies the value handed to the values helper on
                        // either branch.
                        int expected = ((int[]) checks[1])[0];
                        int actual = ((int[]) checks[0])[0];
                        if (actual == expected) {
                            int resetValue = ((int[]) checks[3])[0];
                            try {
                                Object[] args = {checks, resetValue, 0};
                                Object method = ReflectionCache.methods.get(58211187);
                                if (method == null) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
                                    method = ((Class) ReflectionCache.loadClass((char) (64763
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                            42
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                            1986
                                            - (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1)))
                                            .getMethod("values", Object[].class, int.class, int.class);
                                    ReflectionCache.methods.put(58211187, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failure;
                            }
                        } else {
                            // On a mismatch, the two values and a constant are combined into one
                            // long. It is passed with a second constant to a reflectively named
                            // static method of OrgAPIRequests.TillNumberList, and then the same
                            // values call follows as on the matching branch.
                            long mismatch = expected ^ actual ^ 0x76b0ece300000000L;
                            try {
                                Object[] args = {mismatch, 1991306979L};
                                byte b = (byte) 0;
                                byte b1 = b;
                                Object[] reportMethodName = new Object[1];
                                encodeByteString(b, b1, b1, reportMethodName);
                                OrgAPIRequests.TillNumberList.class.getMethod((String) reportMethodName[0], long.class, long.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int resetValue = ((int[]) checks[3])[0];
                            try {
                                Object[] args = {checks, resetValue, 0};
                                Object method = ReflectionCache.methods.get(58211187);
                                if (method == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.loadClass((char) (64763
                                            - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1)),
                                            43 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 1985))
                                            .getMethod("values", Object[].class, int.class, int.class);
                                    ReflectionCache.methods.put(58211187, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failure;
                            }
                        }
                        // Proxies from a frozen and a live Realm, or from Realms at different
                        // versions, are not equal even when they point at the same row.
                        if (realm.isFrozen() != otherRealm.isFrozen()) {
                            stepCounter = (stepState + 119) % 128;
                            return false;
                        }
                        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                            return false;
                        }
                        String name = this.proxyState.getRow$realm().getTable().getName();
                        String otherName = other.proxyState.getRow$realm().getTable().getName();
                        // Table names are compared null-safely: two null names match, and a single
                        // null name does not.
                        if (name != null) {
                            int check = stepState + 55;
                            stepCounter = check % 128;
                            if (check % 2 != 0) {
                                name.equals(otherName);
                                throw null;
                            }
                            if (!name.equals(otherName)) {
                                return false;
                            }
                        } else if (otherName != null) {
                            return false;
                        }
                        // Equal when, after all the checks above, both proxies point at the same
                        // object key.
                        return this.proxyState.getRow$realm().getObjectKey()
                                == other.proxyState.getRow$realm().getObjectKey();
                    }
                    // Failures inside helper calls are unwrapped to the cause set by Method.invoke
                    // before being thrown.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxy other = (com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxy) obj;
                BaseRealm realm = this.proxyState.getRealm$realm();
                BaseRealm otherRealm = other.proxyState.getRealm$realm();
                realm.getPath();
                otherRealm.getPath();
                ((Object) null).hashCode();
                throw null;
            }
            // Reached when obj is null or of another class.
            stepState = (stepCounter + 57) % 128;
            return false;
        } catch (Throwable thrown) {
            // Checked throwables from the reflective calls leave through rethrow, unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Assigns the value that decryptString reads as seedKey; the static initializer calls it once,
     * before any string is built.
     */
    static void initSeedKey() {
        seedKey = 3035406301762843148L;
    }

    /**
     * The static initializer calls this with stepState at 1. stepCounter becomes 4 and then 30,
     * and the even value lets it return with the three seeds set.
     */
    static void initCharSeed() {
        int state = stepState;
        stepCounter = (state + 3) % 128;
        seedLong = -4560547976039728706L;
        seedInt = 1392933310;
        seedChar = '\uf158';
        int next = state + 29;
        stepCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    // Builds a string from the bytes of encodedBytesA.
    private static void decodeByteString(int i, short s, short s1, Object[] objArr) {
        // s sets the length, s1 the starting index in encodedBytesA and i the first output value.
        // The result has 10 - 4 * s characters, reading starts at index 9 - 5 * s1, and the first
        // value is 118 - 15 * i. Example: s = 0 and s1 = 0 give a ten-character result read from
        // index 9 onward.
        int index = 9 - s1 * 5;
        int value = 118 - i * 15;
        byte[] bytes = encodedBytesA;
        int shift = s * 4;
        byte[] out = new byte[10 - shift];
        int last = 9 - shift;
        int position;
        if (bytes == null) {
            int start = index;
            position = 0;
            index++;
            value = last + start - 3;
        } else {
            position = 0;
        }
        // Each later value adds the next table byte and subtracts 3. The loop stops after writing
        // position last, so last + 1 bytes are produced and last table bytes are read.
        while (true) {
            out[position] = (byte) value;
            if (position == last) {
                // new String(out, 0) is the deprecated constructor that puts 0 in each character's
                // high byte, so every byte becomes a character from 0 to 255.
                objArr[0] = new String(out, 0);
                return;
            }
            position++;
            byte b = bytes[index];
            index++;
            value = value + b - 3;
        }
    }

    // Builds a string from the bytes of encodedBytesD.
    private static void encodeByteString(byte b, short s, int i, Object[] objArr) {
        // s sets the length to 2 * s + 3, b the starting index to 3 * b + 4, and i sets the first
        // value. Each later value subtracts the next table byte and adds 30. With all three
        // arguments 0, as in equals, the result has three characters.
        int length = s * 2 + 3;
        int index = b * 3 + 4;
        int value = i * 2 + 36;
        byte[] bytes = encodedBytesD;
        byte[] out = new byte[length];
        int position;
        if (bytes == null) {
            int next = index;
            next++;
            position = 0;
            value = value + -index + 30;
            index = next;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            // The check follows the increment, so exactly length bytes are written and length - 1
            // table bytes are read.
            if (++position == length) {
                // The same high-byte-zero String constructor as in decodeByteString turns each
                // byte into one character.
                objArr[0] = new String(out, 0);
                return;
            }
            byte current = bytes[index];
            index++;
            value = value + -current + 30;
        }
    }

    /**
     * The unchecked cast to T is erased, so the original throwable is thrown as is. The declared
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds the three column keys of the AvailableFeaturesRealm table for one schema. super(3)
     * sizes the base for exactly those columns, and both copy methods must move all three keys.
     */
    static final class AvailableFeaturesRealmColumnInfo extends ColumnInfo {
        /**
         * Bookkeeping counters; none of their values reaches a column key or name.
         */
        private static int columnCounterA;
        private static int columnCounterB = 1;
        private static int copyCounterA = 1;
        private static int copyCounterB;
        /**
         * Characters that decryptColumnName reads, from offset to offset + length - 1.
         */
        private static char[] encodedChars = {};
        /**
         * Passed unchanged as the seed to the second per-character helper in decryptColumnName.
         */
        private static long decodeValue = -821198438988066943L;
        /**
         * Filled by the schema constructor or by copy; proxies read these keys on every field
         * access.
         */
        long idColKey;
        long userSegmentColKey;
        long userProfilesColKey;

        /**
         * Each property needs two names, the field name and the internal column name, and each is
         * built by its own decryptColumnName call. addColumnDetails registers the pair against the
         * schema entry and returns the column key.
         */
        AvailableFeaturesRealmColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("AvailableFeaturesRealm");
            Object[] idField = new Object[1];
            decryptColumnName(TextUtils.indexOf("", '0', 0, 0) + 1, 2 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    (char) (-16762543 - Color.rgb(0, 0, 0)), idField);
            String str = ((String) idField[0]).intern();
            int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object[] idColumn = new Object[1];
            decryptColumnName(resolveSizeAndState, 2 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                    (char) (-16762543 - Color.rgb(0, 0, 0)), idColumn);
            this.idColKey = addColumnDetails(str, ((String) idColumn[0]).intern(), objectSchemaInfo);
            Object[] userSegmentField = new Object[1];
            decryptColumnName(2 - (ViewConfiguration.getWindowTouchSlop() >> 8), KeyEvent.keyCodeFromString("") + 11,
                    (char) TextUtils.getOffsetAfter("", 0), userSegmentField);
            String str2 = ((String) userSegmentField[0]).intern();
            int userSegmentOffset = View.MeasureSpec.getSize(0) + 2;
            int userSegmentLength = (KeyEvent.getMaxKeyCode() >> 16) + 11;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] userSegmentColumn = new Object[1];
            decryptColumnName(userSegmentOffset, userSegmentLength,
                    (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)), userSegmentColumn);
            this.userSegmentColKey = addColumnDetails(str2, ((String) userSegmentColumn[0]).intern(), objectSchemaInfo);
            Object[] userProfilesField = new Object[1];
            decryptColumnName(13 - View.MeasureSpec.makeMeasureSpec(0, 0), 12 - Drawable.resolveOpacity(0, 0),
                    (char) (TextUtils.indexOf("", '0') + 1), userProfilesField);
            String str3 = ((String) userProfilesField[0]).intern();
            Object[] userProfilesColumn = new Object[1];
            decryptColumnName(13 - View.MeasureSpec.getMode(0), (ViewConfiguration.getJumpTapTimeout() >> 16) + 12,
                    (char) View.getDefaultSize(0, 0), userProfilesColumn);
            this.userProfilesColKey = addColumnDetails(str3, ((String) userProfilesColumn[0]).intern(), objectSchemaInfo);
        }

        /**
         * Copy constructor: the base constructor takes the mutability flag z, then copy moves the
         * three keys from the source, which must be an AvailableFeaturesRealmColumnInfo for the
         * cast in copy to succeed.
         */
        AvailableFeaturesRealmColumnInfo(ColumnInfo columnInfo, boolean z) {
            super(columnInfo, z);
            copy(columnInfo, this);
        }

        /**
         * Returns a copy with the requested mutability. The keys are primitive longs, so later
         * changes to one object's keys do not affect the other.
         */
        @Override
        public final ColumnInfo copy(boolean z) {
            AvailableFeaturesRealmColumnInfo info = new AvailableFeaturesRealmColumnInfo(this, z);
            copyCounterA = (copyCounterB + 67) % 128;
            return info;
        }

        /**
         * Copies the three keys from the first argument to the second. Both arguments must be of
         * this class, or a ClassCastException is thrown.
         */
        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            copyCounterA = (copyCounterB + 33) % 128;
            int counter = copyCounterA;
            AvailableFeaturesRealmColumnInfo availableFeaturesRealmColumnInfo = (AvailableFeaturesRealmColumnInfo) columnInfo;
            AvailableFeaturesRealmColumnInfo availableFeaturesRealmColumnInfo2 = (AvailableFeaturesRealmColumnInfo) columnInfo2;
            availableFeaturesRealmColumnInfo2.idColKey = availableFeaturesRealmColumnInfo.idColKey;
            availableFeaturesRealmColumnInfo2.userSegmentColKey = availableFeaturesRealmColumnInfo.userSegmentColKey;
            availableFeaturesRealmColumnInfo2.userProfilesColKey = availableFeaturesRealmColumnInfo.userProfilesColKey;
            int next = counter + 41;
            copyCounterB = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        // Decodes a column name from encodedChars through reflectively loaded helpers.
        private static void decryptColumnName(int offset, int length, char key, Object[] objArr) {
            // Works in two passes over length positions. The first pass stores one long per
            // position, computed from encodedChars[offset + index], the index, decodeValue and
            // key; the second truncates each long to a char. Example: offset 2 and length 11 read
            // encodedChars[2] to encodedChars[12].
            try {
                CounterState state = new CounterState();
                long[] values = new long[length];
                state.index = 0;
                columnCounterB = (columnCounterA + 31) % 128;
                while (state.index < length) {
                    int position = state.index;
                    char encoded = encodedChars[offset + state.index];
                    Throwable error;
                    failure: {
                        long first;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = ReflectionCache.methods.get(-557190452);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass((char) (pointLength > 0.0F
                                        ? 1 : pointLength == 0.0F ? 0 : -1), TextUtils.indexOf("", "", 0) + 55,
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 61221))
                                        .getMethod("", int.class);
                                ReflectionCache.methods.put(-557190452, method);
                            }
                            // The first helper turns the encoded character into a long, which the
                            // second helper combines with the position, decodeValue and key.
                            first = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failure;
                        }
                        long step = state.index;
                        long seed = decodeValue;
                        long second;
                        try {
                            Object[] args = {first, step, seed, (int) key};
                            Object method = ReflectionCache.methods.get(-1442191299);
                            if (method == null) {
                                char loaderKey = (char) (7715 - TextUtils.getTrimmedLength(""));
                                int loaderLength = 53 - View.MeasureSpec.getSize(0);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ReflectionCache.loadClass(loaderKey, loaderLength,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 77926))
                                        .getMethod("", long.class, long.class, long.class, int.class);
                                ReflectionCache.methods.put(-1442191299, method);
                            }
                            second = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failure;
                        }
                        values[position] = second;
                        // The third helper takes state twice and advances state.index. Neither
                        // loop increments it directly, so both rely on this call to finish.
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methods.get(-1013946521);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getLongPressTimeout()
                                        >> 16) + 33201), View.resolveSize(0, 0) + 71,
                                        61957 - android.os.Process.getGidForName("")))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-1013946521, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // state.index is reset to 0 so the second pass walks the same positions; the cast
                // to char keeps the low 16 bits of each long.
                char[] chars = new char[length];
                state.index = 0;
                while (state.index < length) {
                    columnCounterA = (columnCounterB + 35) % 128;
                    chars[state.index] = (char) (int) values[state.index];
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(-1013946521);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (33201
                                    - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                    71 - Drawable.resolveOpacity(0, 0),
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 61958))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-1013946521, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // The string is returned through objArr[0], like the outer class's name builders.
                objArr[0] = new String(chars);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * The same pass-through rethrow as in the outer class, so checked throwables from the
         * helpers leave unwrapped.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * The table name as a constant; it must match the name passed to the schema builder and to
     * getObjectSchemaInfo.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AvailableFeaturesRealm";
    }
}
