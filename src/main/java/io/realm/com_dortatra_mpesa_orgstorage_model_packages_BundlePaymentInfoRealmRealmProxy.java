/*
 * Backs a stored payment-info record that lives as an embedded object with five string columns,
 * and bridges Java accessors to a native table row. Static initialization sets the decoder keys
 * and then builds the expected schema, whose property names come from decodeTea. The nested
 * column-info class resolves the matching column keys from the schema the realm holds. Instance
 * accessors read and write the row through proxyState and columnInfo, which
 * realm$injectObjectContext fills from the per-thread object context that newProxyInstance sets
 * around construction. The static helpers import JSON, copy unmanaged objects in, insert rows,
 * detach copies and update embedded objects, sharing identity caches passed in by the caller.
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
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ixvoza.mpesa.sharedui.databinding.DialogChooseAccountBinding;
import com.dortatra.mpesa.orgapi.OrgAPIRequests;
import com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm;

import io.realm.BaseRealm;
import io.realm.ImportFlag;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import protection.PairCursor;
import protection.ReflectionRegistry;
import protection.ShiftCursor;
import protection.TeaCursor;

import org.json.JSONException;
import org.json.JSONObject;

public class com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxy extends com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxyInterface {

    // Counters of the string decoder; they only steer obfuscation branches.
    private static int decoderState;
    private static int decoderCounter = 1;
    /**
     * Key added into the first half of each decodeTea round. It is xored with a 64-bit constant
     * and cast to char there, so only the low 16 bits of that xor take part. It is set in
     * initKeys.
     */
    private static char firstRoundKey;
    private static final String NO_ALIAS = "";
    /**
     * Fourth argument to the reflective helper in the second half of each decodeTea round. It is
     * set in initKeys.
     */
    private static char secondRoundMixKey;
    // Counters behind the opaque branch conditions spread through this class.
    private static int opaqueState;
    /**
     * Key added into the second-half mix of each decodeTea round, after the same xor-and-truncate
     * step that firstRoundKey goes through.
     */
    private static char secondRoundKey;
    /**
     * Fourth argument to the reflective helper that produces the new right half in each decodeTea
     * round.
     */
    private static char firstRoundMixKey;
    /**
     * Schema this class expects for its table. It is built once during static initialization and
     * handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    private static int opaqueCounter;
    /**
     * Column keys of the five fields in the realm this proxy is bound to. They are taken from the
     * object context, so this stays null until realm$injectObjectContext runs.
     */
    private BundlePaymentInfoRealmColumnInfo columnInfo;
    /**
     * Links this proxy to its realm and row. Every accessor dereferences it, and a non-null value
     * is what tells realm$injectObjectContext that the binding already happened.
     */
    private ProxyState<BundlePaymentInfoRealm> proxyState;

    static {
        opaqueCounter = 1;
        // initKeys has to run before createExpectedObjectSchemaInfo. That method calls decodeTea,
        // which reads the four round keys; left at their zero default, the keys would feed
        // different values into every round.
        initKeys();
        // Built once per class load. Every caller of getExpectedObjectSchemaInfo then receives
        // this same instance.
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        int mix = opaqueState + 21;
        opaqueCounter = mix % 128;
        if (mix % 2 == 0) {
            throw null;
        }
    }

    // Decrypts a string with a TEA-like block cipher whose rounds run through reflectively loaded helpers.
    private static void decodeTea(int length, char[] encoded, Object[] out) {
        try {
            int zero = 2 % 2;
            TeaCursor cursor = new TeaCursor();
            // The output buffer is as long as the input, so every two-char block has room. The
            // requested length is applied only when the String is made at the end.
            char[] decoded = new char[encoded.length];
            cursor.position = 0;
            char[] block = new char[2];
            // Walks the input two chars at a time, so encoded is expected to have an even length.
            // With an odd length, encoded[position + 1] would read past the end.
            while (cursor.position < encoded.length) {
                block[0] = encoded[cursor.position];
                block[1] = encoded[cursor.position + 1];
                // Round accumulator. It starts at 58224 and drops by 40503 after each of the 16
                // rounds, so every block sees the same sequence of sums. After the last round it
                // reaches 58224 - 16 * 40503 = -589824.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    failed: {
                        // Sixteen rounds per block. Each round first rewrites the right half from
                        // the left, then rewrites the left from the new right, so the order of the
                        // two halves matters.
                        if (round < 16) {
                            char right = block[1];
                            char left = block[0];
                            // Java gives + higher precedence than ^, so this is (left + sum) xor
                            // ((left << 4) + key). Here key is firstRoundKey xored with a 64-bit
                            // constant and cut back to a char.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (firstRoundKey ^ 0xb19a12dd06432ff9L);
                            int shifted = left >>> 5;
                            char mixKey = firstRoundMixKey;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) mixKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // The helper Method is looked up once and cached in
                                // ReflectionRegistry.methodCache under a fixed id. The second half
                                // of the round uses the same id, so whichever half runs first
                                // fills the cache for both.
                                Object method = ReflectionRegistry.methodCache.get(-1348062641);
                                if (method == null) {
                                    char classKey = (char) (9624 - TextUtils.getCapsMode("", 0, 0));
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    // On a cache miss, the class comes from
                                    // ReflectionRegistry.loadClass with three numeric arguments
                                    // computed from platform calls. Its static method taking four
                                    // ints is then fetched and cached.
                                    method = ((Class) ReflectionRegistry.loadClass(classKey,
                                            46
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                            + 53856)).getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionRegistry.methodCache.put(-1348062641, method);
                                }
                                // The helper returns a boxed Character, which becomes the new
                                // right half of the block.
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // A failure leaves the labelled block, so the shared code after it
                                // unwraps the error and rethrows it.
                                failure = thrown;
                                break failed;
                            }
                            // Stored before the second half runs, so that half works on the
                            // updated right value rather than the one read at the start of the
                            // round.
                            block[1] = newRight;
                            char leftValue = block[0];
                            // Same shape as the first half, but driven by the new right half and
                            // the second-round key. The precedence again groups it as (right +
                            // sum) xor ((right << 4) + key).
                            int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (secondRoundKey ^ 0xb19a12dd06432ff9L);
                            int shiftedRight = newRight >>> 5;
                            char secondMixKey = secondRoundMixKey;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondMixKey;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) leftValue;
                                Object method = ReflectionRegistry.methodCache.get(-1348062641);
                                if (method == null) {
                                    method = ((Class) ReflectionRegistry.loadClass((char) (9623
                                            - android.os.Process.getGidForName("")),
                                            45 - TextUtils.lastIndexOf("", '0'),
                                            (android.os.Process.myPid() >> 22) + 53857))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionRegistry.methodCache.put(-1348062641, method);
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            block[0] = newLeft;
                            // Moves to the next sum before the round count advances, so round n
                            // uses 58224 - n * 40503.
                            sum -= 40503;
                            round++;
                            int mix = decoderCounter + 99;
                            decoderState = mix % 128;
                            int parity = mix % 2;
                            continue;
                        }
                        // After all 16 rounds, the finished pair is written at the same offset it
                        // was read from.
                        decoded[cursor.position] = block[0];
                        decoded[cursor.position + 1] = block[1];
                        try {
                            // The helper receives the cursor twice. Nothing else in this loop
                            // changes cursor.position, so the outer loop depends on this call to
                            // move it on to the next block.
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionRegistry.methodCache.get(1063528200);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionRegistry.loadClass((char) ((maxVolume
                                        > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                        72 - View.combineMeasuredStates(0, 0),
                                        92719 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionRegistry.methodCache.put(1063528200, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop once the cursor has been stepped. Control then
                            // returns to the block loop, which tests the new position.
                            break;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                    // Reflection wraps the helper's own exception in an InvocationTargetException.
                    // Rethrowing the cause when there is one lets callers see the original error
                    // instead of the wrapper.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Only the first length chars are kept, so the input may carry padding to make its
            // length even. A length larger than the input makes the String constructor throw.
            String result = new String(decoded, 0, length);
            int mix = decoderCounter + 31;
            decoderState = mix % 128;
            if (mix % 2 != 0) {
                int trap = 21 / 0;
                out[0] = result;
                return;
            }
            out[0] = result;
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves through sneakyThrow, so the method needs no
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * proxyState is dereferenced here, so it must already be set when the constructor body runs.
     * That binding comes from realm$injectObjectContext reading the context that newProxyInstance
     * installs. After construction is marked finished, the setters switch from the default-value
     * path to the checked row-write path.
     */
    com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        int zero = 2 % 2;
        int counter = opaqueCounter;
        int mix = counter + 15;
        opaqueState = mix % 128;
        int parity = mix % 2;
        // A second call changes nothing. Once proxyState exists the context is not read again, so
        // the first realm and row binding stays fixed for the proxy's life.
        if (proxyState != null) {
            counter += 85;
            opaqueState = counter % 128;
            int doneParity = counter % 2;
            return;
        }
        // Reads the per-thread context that newProxyInstance fills just before constructing a
        // proxy. Every value below comes from it, so this has to run while that context is still
        // set.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (BundlePaymentInfoRealmColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<BundlePaymentInfoRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made during construction reach the row.
        // newProxyInstance passes false, so for proxies it creates those calls are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the required paymentType column of the bound row, after the validity check on the
     * realm that owns it.
     */
    @Override
    public String realmGet$paymentType() {
        int zero = 2 % 2;
        int mix = opaqueState + 53;
        opaqueCounter = mix % 128;
        String value;
        if (mix % 2 == 0) {
            proxyState.getRealm$realm().checkIfValid();
            value = proxyState.getRow$realm().getString(columnInfo.paymentTypeColKey);
            int trap = 71 / 0;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            value = proxyState.getRow$realm().getString(columnInfo.paymentTypeColKey);
        }
        return value;
    }

    @Override
    public void realmSet$paymentType(String value) {
        int zero = 2 % 2;
        int mix = opaqueCounter + 93;
        opaqueState = mix % 128;
        int parity = mix % 2;
        // While the proxy is under construction, any value set here is a default from object
        // initialization. It is dropped entirely when the context does not accept defaults;
        // otherwise it is written through the table.
        if (proxyState.isUnderConstruction()) {
            int defaultMix = opaqueState + 47;
            opaqueCounter = defaultMix % 128;
            int defaultParity = defaultMix % 2;
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // paymentType is required in the expected schema, so null is refused before anything
            // is written, on both the construction path and the normal path.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'paymentType' to null.");
            }
            // Writes by table and object key with the isDefault flag set to true, because the
            // row-accessor path is used only after construction has finished.
            row.getTable().setString(columnInfo.paymentTypeColKey, row.getObjectKey(), value, true);
            int doneMix = opaqueState + 97;
            opaqueCounter = doneMix % 128;
            if (doneMix % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return;
        }
        // After construction, every write first checks that the realm is still usable and then
        // goes straight to the bound row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'paymentType' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.paymentTypeColKey, value);
    }

    @Override
    public String realmGet$amount() {
        int zero = 2 % 2;
        int mix = opaqueCounter + 35;
        opaqueState = mix % 128;
        int parity = mix % 2;
        // checkIfValid runs before the row read, so a closed realm fails here instead of the
        // getter reading from the row.
        proxyState.getRealm$realm().checkIfValid();
        String value = proxyState.getRow$realm().getString(columnInfo.amountColKey);
        int doneMix = opaqueCounter + 91;
        opaqueState = doneMix % 128;
        int doneParity = doneMix % 2;
        return value;
    }

    @Override
    public void realmSet$amount(String value) {
        int zero = 2 % 2;
        // Follows the same two-path rule as realmSet$paymentType. Defaults are written during
        // construction only when accepted, checked row writes happen afterwards, and null is
        // always refused because amount is required.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'amount' to null.");
            }
            int mix = opaqueState + 23;
            opaqueCounter = mix % 128;
            int parity = mix % 2;
            // Writes as a default value, addressed by the row's table and object key.
            row.getTable().setString(columnInfo.amountColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'amount' to null.");
        }
        int mix = opaqueCounter + 1;
        opaqueState = mix % 128;
        int parity = mix % 2;
        // Normal write after the validity check above; the null case has already been ruled out.
        proxyState.getRow$realm().setString(columnInfo.amountColKey, value);
    }

    @Override
    public String realmGet$offerDescription() {
        int zero = 2 % 2;
        int mix = opaqueCounter + 85;
        opaqueState = mix % 128;
        int parity = mix % 2;
        proxyState.getRealm$realm().checkIfValid();
        // Can return null, because this column is declared optional in the expected schema. The
        // other four getters read required columns.
        String value = proxyState.getRow$realm().getString(columnInfo.offerDescriptionColKey);
        int doneMix = opaqueState + 69;
        opaqueCounter = doneMix % 128;
        int doneParity = doneMix % 2;
        return value;
    }

    @Override
    public void realmSet$offerDescription(String value) {
        int zero = 2 % 2;
        int mix = opaqueState + 47;
        opaqueCounter = mix % 128;
        outsideConstruction: {
            if (mix % 2 == 0) {
                boolean underConstruction = proxyState.isUnderConstruction();
                int trap = 60 / 0;
                if (!underConstruction) {
                    break outsideConstruction;
                }
            } else if (!proxyState.isUnderConstruction()) {
                break outsideConstruction;
            }
            // Defaults are dropped when the context does not accept them, as in the other setters.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Unlike the other four fields, offerDescription is optional, so a null is stored as
            // an empty cell instead of raising an exception.
            if (value == null) {
                row.getTable().setNull(columnInfo.offerDescriptionColKey, row.getObjectKey(), true);
                int nullMix = opaqueCounter + 17;
                opaqueState = nullMix % 128;
                if (nullMix % 2 != 0) {
                    throw null;
                }
                return;
            }
            // A non-null default is written by table and object key with the isDefault flag set.
            row.getTable().setString(columnInfo.offerDescriptionColKey, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction, the realm is checked first, then the bound row is changed
        // directly.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            int nullMix = opaqueState + 47;
            opaqueCounter = nullMix % 128;
            int nullParity = nullMix % 2;
            // setNull clears this column on the row. This is the only setter that can leave a
            // column empty.
            proxyState.getRow$realm().setNull(columnInfo.offerDescriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.offerDescriptionColKey, value);
    }

    @Override
    public String realmGet$name() {
        int zero = 2 % 2;
        int mix = opaqueState + 125;
        opaqueCounter = mix % 128;
        int parity = mix % 2;
        // Reads the required name column after the realm check; the value is never a stored null,
        // because the setters refuse one.
        proxyState.getRealm$realm().checkIfValid();
        String value = proxyState.getRow$realm().getString(columnInfo.nameColKey);
        int doneMix = opaqueState + 107;
        opaqueCounter = doneMix % 128;
        int doneParity = doneMix % 2;
        return value;
    }

    @Override
    public void realmSet$name(String value) {
        int zero = 2 % 2;
        int mix = opaqueState + 89;
        opaqueCounter = mix % 128;
        int parity = mix % 2;
        // Same construction rule as the other setters: defaults are dropped unless accepted, and
        // null is refused because name is required.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                int skipMix = opaqueCounter + 93;
                opaqueState = skipMix % 128;
                int skipParity = skipMix % 2;
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            // Default write by table and object key, with the isDefault flag set.
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        // Normal write on the bound row after the validity check and the null check.
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    /**
     * Reads the required bundleId column after checking the realm. Like name and paymentType, it
     * is filled only through setters that refuse null.
     */
    @Override
    public String realmGet$bundleId() {
        int zero = 2 % 2;
        int mix = opaqueState + 87;
        opaqueCounter = mix % 128;
        String value;
        if (mix % 2 == 0) {
            proxyState.getRealm$realm().checkIfValid();
            value = proxyState.getRow$realm().getString(columnInfo.bundleIdColKey);
            int trap = 39 / 0;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            value = proxyState.getRow$realm().getString(columnInfo.bundleIdColKey);
        }
        int doneMix = opaqueState + 107;
        opaqueCounter = doneMix % 128;
        if (doneMix % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    @Override
    public void realmSet$bundleId(String value) {
        int zero = 2 % 2;
        // Same rules as the other required fields: defaults only while under construction and only
        // if accepted, checked row writes afterwards, and null refused on both paths.
        if (proxyState.isUnderConstruction()) {
            int mix = opaqueCounter + 73;
            opaqueState = mix % 128;
            int parity = mix % 2;
            if (!proxyState.getAcceptDefaultValue$realm()) {
                int skipMix = opaqueCounter + 111;
                opaqueState = skipMix % 128;
                if (skipMix % 2 != 0) {
                    throw null;
                }
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'bundleId' to null.");
            }
            int setMix = opaqueState + 101;
            opaqueCounter = setMix % 128;
            int setParity = setMix % 2;
            // Default write addressed by table and object key.
            row.getTable().setString(columnInfo.bundleIdColKey, row.getObjectKey(), value, true);
            int doneMix = opaqueState + 109;
            opaqueCounter = doneMix % 128;
            if (doneMix % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'bundleId' to null.");
        }
        // Normal write on the bound row after the validity check and the null check.
        proxyState.getRow$realm().setString(columnInfo.bundleIdColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        int zero = 2 % 2;
        // The third argument marks the type as embedded. The capacities are five persisted and
        // zero computed properties, matching the five addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BundlePaymentInfoRealm", true, 5, 0);
        int paymentTypeLength = 11 - Color.green(0);
        char[] paymentTypeChars = {};
        Object[] paymentTypeOut = new Object[1];
        // Each property is registered under two names, each produced by decodeTea from its own
        // length and input. intern() makes equal names share one String instance.
        decodeTea(paymentTypeLength, paymentTypeChars, paymentTypeOut);
        String paymentTypeName = ((String) paymentTypeOut[0]).intern();
        int paymentTypeInternalLength = (KeyEvent.getMaxKeyCode() >> 16) + 28;
        char[] paymentTypeInternalChars = {};
        Object[] paymentTypeInternalOut = new Object[1];
        decodeTea(paymentTypeInternalLength, paymentTypeInternalChars, paymentTypeInternalOut);
        // The flags after the type are primary key, indexed and required. paymentType is required
        // and is neither a key nor indexed.
        builder.addPersistedProperty(paymentTypeName, ((String) paymentTypeInternalOut[0]).intern(), RealmFieldType.STRING, false, false, true);
        int amountLength = 5 - TextUtils.indexOf("", '0');
        char[] amountChars = {};
        Object[] amountOut = new Object[1];
        decodeTea(amountLength, amountChars, amountOut);
        String amountName = ((String) amountOut[0]).intern();
        int amountInternalLength = 71 - AndroidCharacter.getMirror('0');
        char[] amountInternalChars = {};
        Object[] amountInternalOut = new Object[1];
        decodeTea(amountInternalLength, amountInternalChars, amountInternalOut);
        builder.addPersistedProperty(amountName, ((String) amountInternalOut[0]).intern(), RealmFieldType.STRING, false, false, true);
        int offerDescriptionInternalLength = ExpandableListView.getPackedPositionGroup(0L) + 33;
        char[] offerDescriptionInternalChars = {};
        Object[] offerDescriptionInternalOut = new Object[1];
        decodeTea(offerDescriptionInternalLength, offerDescriptionInternalChars, offerDescriptionInternalOut);
        // offerDescription is the only property registered with required set to false. That is why
        // its setter accepts null and why both JSON importers can store null for it.
        builder.addPersistedProperty("offerDescription", ((String) offerDescriptionInternalOut[0]).intern(), RealmFieldType.STRING, false, false, false);
        int nameLength = 3 - TextUtils.lastIndexOf("", '0', 0);
        char[] nameChars = {};
        Object[] nameOut = new Object[1];
        decodeTea(nameLength, nameChars, nameOut);
        String nameName = ((String) nameOut[0]).intern();
        int nameInternalLength = android.os.Process.getGidForName("") + 22;
        char[] nameInternalChars = {};
        Object[] nameInternalOut = new Object[1];
        decodeTea(nameInternalLength, nameInternalChars, nameInternalOut);
        builder.addPersistedProperty(nameName, ((String) nameInternalOut[0]).intern(), RealmFieldType.STRING, false, false, true);
        int bundleIdInternalLength = 25 - (ViewConfiguration.getEdgeSlop() >> 16);
        char[] bundleIdInternalChars = {};
        Object[] bundleIdInternalOut = new Object[1];
        decodeTea(bundleIdInternalLength, bundleIdInternalChars, bundleIdInternalOut);
        // bundleId, like name, amount and paymentType, is required. None of the five properties is
        // a primary key or indexed.
        builder.addPersistedProperty("bundleId", ((String) bundleIdInternalOut[0]).intern(), RealmFieldType.STRING, false, false, true);
        OsObjectSchemaInfo info = builder.build();
        int mix = opaqueCounter + 111;
        opaqueState = mix % 128;
        if (mix % 2 != 0) {
            int trap = 2 / 0;
        }
        return info;
    }

    /**
     * Returns the instance built during static initialization rather than building a new one, so
     * all callers share one schema object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        int zero = 2 % 2;
        int state = opaqueState;
        int mix = state + 85;
        opaqueCounter = mix % 128;
        if (mix % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        OsObjectSchemaInfo schemaInfo = expectedObjectSchemaInfo;
        state += 107;
        opaqueCounter = state % 128;
        int parity = state % 2;
        return schemaInfo;
    }

    /**
     * Column keys are looked up in the schemaInfo passed in, not in the expected schema above. The
     * expected schema only describes the declared shape.
     */
    public static BundlePaymentInfoRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        int zero = 2 % 2;
        BundlePaymentInfoRealmColumnInfo columnInfo = new BundlePaymentInfoRealmColumnInfo(schemaInfo);
        int mix = opaqueCounter + 55;
        opaqueState = mix % 128;
        if (mix % 2 != 0) {
            int trap = 17 / 0;
        }
        return columnInfo;
    }

    /**
     * Returns the same internal name used by the schema builder, by the column-info lookup and by
     * ClassNameHelper.
     */
    public static String getSimpleClassName() {
        int zero = 2 % 2;
        int mix = opaqueCounter + 85;
        int state = mix % 128;
        opaqueState = state;
        if (mix % 2 != 0) {
            throw null;
        }
        state += 97;
        opaqueCounter = state % 128;
        int parity = state % 2;
        return "BundlePaymentInfoRealm";
    }

    /**
     * Creates the embedded object under parent's propertyName first, then copies each of the five
     * keys present in json through the proxy setters. A key that is absent leaves that column
     * untouched. An explicit JSON null goes to the setter as null, which throws
     * IllegalArgumentException for every field except offerDescription.
     */
    public static com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm createOrUpdateEmbeddedUsingJsonObject(Realm realm, RealmModel parent, String propertyName, JSONObject json, boolean update) throws JSONException {
        int zero = 2 % 2;
        Collections.emptyList();
        // The object is created inside the parent before any field is set. If a later setter
        // throws, the new embedded object is already attached to the parent in the current write.
        com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm obj = realm.createEmbeddedObject(com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm.class, parent, propertyName);
        com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxyInterface) obj;
        int paymentTypeKeyLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 11;
        char[] paymentTypeKeyChars = {};
        Object[] paymentTypeKeyOut = new Object[1];
        decodeTea(paymentTypeKeyLength, paymentTypeKeyChars, paymentTypeKeyOut);
        // Checks has before isNull, so a missing key and an explicit null are told apart. Only an
        // explicit null reaches the setter as null.
        if (json.has(((String) paymentTypeKeyOut[0]).intern())) {
            int paymentTypeNullLength = 11 - TextUtils.indexOf("", "", 0, 0);
            char[] paymentTypeNullChars = {};
            Object[] paymentTypeNullOut = new Object[1];
            decodeTea(paymentTypeNullLength, paymentTypeNullChars, paymentTypeNullOut);
            if (json.isNull(((String) paymentTypeNullOut[0]).intern())) {
                int mix = opaqueState + 33;
                opaqueCounter = mix % 128;
                int parity = mix % 2;
                proxyInterface.realmSet$paymentType(null);
                int doneMix = opaqueState + 7;
                opaqueCounter = doneMix % 128;
                int doneParity = doneMix % 2;
            } else {
                int paymentTypeValueLength = 11 - View.resolveSizeAndState(0, 0, 0);
                char[] paymentTypeValueChars = {};
                Object[] paymentTypeValueOut = new Object[1];
                decodeTea(paymentTypeValueLength, paymentTypeValueChars, paymentTypeValueOut);
                // On the platform's org.json, getString returns the value coerced to its string
                // form, so a numeric amount or a boolean arrives as its text.
                proxyInterface.realmSet$paymentType(json.getString(((String) paymentTypeValueOut[0]).intern()));
            }
        }
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int amountKeyLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 6;
        char[] amountKeyChars = {};
        Object[] amountKeyOut = new Object[1];
        decodeTea(amountKeyLength, amountKeyChars, amountKeyOut);
        amountSection: {
            // Amount follows the same pattern: presence first, then an explicit null, then the
            // string value.
            if (json.has(((String) amountKeyOut[0]).intern())) {
                int mix = opaqueState + 61;
                opaqueCounter = mix % 128;
                notNull: {
                    if (mix % 2 == 0) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int amountNullLength = 5 % (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        char[] amountNullChars = {};
                        Object[] amountNullOut = new Object[1];
                        decodeTea(amountNullLength, amountNullChars, amountNullOut);
                        if (!json.isNull(((String) amountNullOut[0]).intern())) {
                            break notNull;
                        }
                    } else {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int amountNullLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 5;
                        char[] amountNullChars = {};
                        Object[] amountNullOut = new Object[1];
                        decodeTea(amountNullLength, amountNullChars, amountNullOut);
                        if (!json.isNull(((String) amountNullOut[0]).intern())) {
                            break notNull;
                        }
                    }
                    int nullMix = opaqueCounter + 1;
                    opaqueState = nullMix % 128;
                    if (nullMix % 2 != 0) {
                        proxyInterface.realmSet$amount(null);
                        int trap = 25 / 0;
                    } else {
                        proxyInterface.realmSet$amount(null);
                    }
                    int doneMix = opaqueState + 7;
                    opaqueCounter = doneMix % 128;
                    int doneParity = doneMix % 2;
                    break amountSection;
                }
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int amountValueLength = 6 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                char[] amountValueChars = {};
                Object[] amountValueOut = new Object[1];
                decodeTea(amountValueLength, amountValueChars, amountValueOut);
                proxyInterface.realmSet$amount(json.getString(((String) amountValueOut[0]).intern()));
            }
        }
        // The offerDescription and bundleId keys are literals here, while the other three keys are
        // decoded just before each use.
        if (json.has("offerDescription")) {
            if (json.isNull("offerDescription")) {
                proxyInterface.realmSet$offerDescription(null);
            } else {
                proxyInterface.realmSet$offerDescription(json.getString("offerDescription"));
            }
        }
        int nameKeyLength = View.resolveSizeAndState(0, 0, 0) + 4;
        char[] nameKeyChars = {};
        Object[] nameKeyOut = new Object[1];
        decodeTea(nameKeyLength, nameKeyChars, nameKeyOut);
        nameSection: {
            // Name follows the same pattern, and a JSON null reaches realmSet$name, which refuses
            // it.
            if (json.has(((String) nameKeyOut[0]).intern())) {
                int mix = opaqueCounter + 87;
                opaqueState = mix % 128;
                if (mix % 2 != 0) {
                    int nameNullLength = View.resolveSizeAndState(1, 0, 0) + 4;
                    char[] nameNullChars = {};
                    Object[] nameNullOut = new Object[1];
                    decodeTea(nameNullLength, nameNullChars, nameNullOut);
                    if (json.isNull(((String) nameNullOut[0]).intern())) {
                        proxyInterface.realmSet$name(null);
                        break nameSection;
                    }
                } else {
                    int nameNullLength = View.resolveSizeAndState(0, 0, 0) + 4;
                    char[] nameNullChars = {};
                    Object[] nameNullOut = new Object[1];
                    decodeTea(nameNullLength, nameNullChars, nameNullOut);
                    if (json.isNull(((String) nameNullOut[0]).intern())) {
                        proxyInterface.realmSet$name(null);
                        break nameSection;
                    }
                }
                int nameValueLength = TextUtils.indexOf("", '0', 0, 0) + 5;
                char[] nameValueChars = {};
                Object[] nameValueOut = new Object[1];
                decodeTea(nameValueLength, nameValueChars, nameValueOut);
                proxyInterface.realmSet$name(json.getString(((String) nameValueOut[0]).intern()));
            }
        }
        if (json.has("bundleId")) {
            int mix = opaqueCounter + 113;
            opaqueState = mix % 128;
            if (mix % 2 != 0) {
                json.isNull("bundleId");
                throw null;
            }
            // An explicit null for bundleId reaches the setter and is refused there, because the
            // column is required.
            if (json.isNull("bundleId")) {
                proxyInterface.realmSet$bundleId(null);
            } else {
                proxyInterface.realmSet$bundleId(json.getString("bundleId"));
            }
        }
        return obj;
    }

    /**
     * Builds a new unmanaged object from a streaming reader. Each name in the current JSON object
     * is matched against the five field keys, and the matching setter gets the next string or
     * null. Names that match no field are skipped together with their values.
     */
    public static com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        int zero = 2 % 2;
        com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm obj = new com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm();
        com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxyInterface) obj;
        // beginObject requires the reader to be positioned at an object. endObject at the end
        // consumes its closing brace.
        reader.beginObject();
        while (reader.hasNext()) {
            int loopMix = opaqueCounter + 105;
            opaqueState = loopMix % 128;
            int loopParity = loopMix % 2;
            String name = reader.nextName();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int paymentTypeKeyLength = 12 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            char[] paymentTypeKeyChars = {};
            Object[] paymentTypeKeyOut = new Object[1];
            decodeTea(paymentTypeKeyLength, paymentTypeKeyChars, paymentTypeKeyOut);
            if (name.equals(((String) paymentTypeKeyOut[0]).intern())) {
                // peek looks at the next token without consuming it. A null token is consumed with
                // skipValue before the setter receives null, so the reader stays lined up on the
                // next name.
                if (reader.peek() != JsonToken.NULL) {
                    int valueMix = opaqueState + 55;
                    opaqueCounter = valueMix % 128;
                    int valueParity = valueMix % 2;
                    // nextString also accepts a number token and returns its text. A boolean or a
                    // nested structure makes it throw IllegalStateException.
                    proxyInterface.realmSet$paymentType(reader.nextString());
                    continue;
                }
                reader.skipValue();
                proxyInterface.realmSet$paymentType(null);
                continue;
            }
            int amountKeyLength = 6 - ExpandableListView.getPackedPositionGroup(0L);
            char[] amountKeyChars = {};
            Object[] amountKeyOut = new Object[1];
            decodeTea(amountKeyLength, amountKeyChars, amountKeyOut);
            if (name.equals(((String) amountKeyOut[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    int valueMix = opaqueState + 81;
                    opaqueCounter = valueMix % 128;
                    int valueParity = valueMix % 2;
                    proxyInterface.realmSet$amount(reader.nextString());
                    continue;
                }
                reader.skipValue();
                proxyInterface.realmSet$amount(null);
                continue;
            }
            // offerDescription is the one field where a JSON null is stored rather than refused by
            // the setter.
            if (name.equals("offerDescription")) {
                if (reader.peek() != JsonToken.NULL) {
                    int valueMix = opaqueState + 111;
                    opaqueCounter = valueMix % 128;
                    if (valueMix % 2 == 0) {
                        proxyInterface.realmSet$offerDescription(reader.nextString());
                        int trap = 82 / 0;
                        continue;
                    }
                    proxyInterface.realmSet$offerDescription(reader.nextString());
                    continue;
                }
                reader.skipValue();
                proxyInterface.realmSet$offerDescription(null);
                int nullMix = opaqueCounter + 73;
                opaqueState = nullMix % 128;
                int nullParity = nullMix % 2;
                continue;
            }
            int nameKeyLength = 4 - Drawable.resolveOpacity(0, 0);
            char[] nameKeyChars = {};
            Object[] nameKeyOut = new Object[1];
            decodeTea(nameKeyLength, nameKeyChars, nameKeyOut);
            if (name.equals(((String) nameKeyOut[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    proxyInterface.realmSet$name(reader.nextString());
                    continue;
                }
                reader.skipValue();
                proxyInterface.realmSet$name(null);
                continue;
            }
            if (name.equals("bundleId")) {
                if (reader.peek() != JsonToken.NULL) {
                    proxyInterface.realmSet$bundleId(reader.nextString());
                    continue;
                }
                reader.skipValue();
                proxyInterface.realmSet$bundleId(null);
                continue;
            }
            // A name that matches no field is skipped along with its whole value, including nested
            // objects or arrays.
            reader.skipValue();
        }
        // Consumes the closing brace. This happens only after every name has been handled.
        reader.endObject();
        return obj;
    }

    /**
     * Sets the thread's object context, constructs the proxy so it can bind itself from that
     * context, and then clears the context. Clearing it stops the binding from leaking into the
     * next object built on this thread.
     */
    static com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        int zero = 2 % 2;
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false here, so setter calls made while the proxy is still under
        // construction are ignored. The empty exclude list leaves every field included.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm.class), false, Collections.emptyList());
        io.realm.com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxy obj = new io.realm.com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxy();
        objectContext.clear();
        int mix = opaqueCounter + 57;
        opaqueState = mix % 128;
        if (mix % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return obj;
    }

    /**
     * Returns a managed copy of object in realm. A live proxy already owned by this realm is
     * returned unchanged, and one owned by a realm on another thread is rejected. A proxy from
     * another file path, a frozen one, or an unmanaged object is copied, with the cache ensuring
     * one copy per source object within a single operation.
     */
    public static com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm copyOrUpdate(Realm realm, BundlePaymentInfoRealmColumnInfo columnInfo, com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> imports) {
        int zero = 2 % 2;
        int mix = opaqueCounter + 85;
        opaqueState = mix % 128;
        int parity = mix % 2;
        sameRealm: {
            // Frozen objects always take the copy path, even when they come from this same realm.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    int threadMix = opaqueCounter + 57;
                    opaqueState = threadMix % 128;
                    otherThread: {
                        BaseRealm otherRealm;
                        if (threadMix % 2 != 0) {
                            otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                            long otherThreadId = otherRealm.threadId;
                            long threadId = realm.threadId;
                            int trap = 5 / 0;
                            if (otherThreadId != threadId) {
                                break otherThread;
                            }
                        } else {
                            otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                            if (otherRealm.threadId != realm.threadId) {
                                break otherThread;
                            }
                        }
                        int pathMix = opaqueCounter + 121;
                        opaqueState = pathMix % 128;
                        int pathParity = pathMix % 2;
                        // Same thread but a different file path skips this return and falls
                        // through to the copy path.
                        if (otherRealm.getPath().equals(realm.getPath())) {
                            int returnMix = opaqueCounter + 53;
                            opaqueState = returnMix % 128;
                            if (returnMix % 2 != 0) {
                                int trap = 86 / 0;
                            }
                            return object;
                        }
                        break sameRealm;
                    }
                    // Reached when the owning realm's thread id differs from this realm's thread
                    // id.
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the copies already made in this operation, so a source
        // reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm) cachedRealmObject;
        }
        com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm copied = copy(realm, columnInfo, object, update, cache, imports);
        int copyMix = opaqueCounter + 111;
        opaqueState = copyMix % 128;
        int copyParity = copyMix % 2;
        return copied;
    }

    /**
     * Copies an object's five fields into a new row of this class's table and wraps that row in a
     * proxy. The builder collects the values, and createNewObject applies them when it makes the
     * row.
     */
    public static com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm copy(Realm realm, BundlePaymentInfoRealmColumnInfo  columnInfo , com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> imports) {
        int zero = 2 % 2;
        int mix = opaqueState + 85;
        opaqueCounter = mix % 128;
        int parity = mix % 2;
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm) cachedRealmObject;
        }

        com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxyInterface realmObject = (com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxyInterface) newObject;

        final Table table = realm.getTable(com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, imports);
        // Each value is read through the source's interface getter. The builder receives all five
        // before any row exists.
        builder.addString(columnInfo.paymentTypeColKey, realmObject.realmGet$paymentType());
        builder.addString(columnInfo.amountColKey, realmObject.realmGet$amount());
        builder.addString(columnInfo.offerDescriptionColKey, realmObject.realmGet$offerDescription());
        builder.addString(columnInfo.nameColKey, realmObject.realmGet$name());
        builder.addString(columnInfo.bundleIdColKey, realmObject.realmGet$bundleId());

        // newProxyInstance binds a proxy to the created row with defaults disabled.
        com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy is cached against its source before it is returned, so later references to the
        // same source reuse it.
        cache.put(newObject, realmObjectCopy);
        int copyMix = opaqueCounter + 107;
        opaqueState = copyMix % 128;
        if (copyMix % 2 != 0) {
            int trap = 20 / 0;
        }
        return realmObjectCopy;
    }

    /**
     * Inserts one object as a new embedded row without creating a proxy, and returns the new row's
     * key. Unlike the iterator overload, it does not check whether the object is already managed;
     * it always creates a row.
     */
    public static long insert(Realm realm, Table table, long obj, long objKey, com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm bundlePaymentInfoRealm, Map<RealmModel,Long> cache) {
        int zero = 2 % 2;
        // The native table pointer and column info are fetched from the realm's schema. The passed
        // table is used only when creating the embedded row.
        long nativePtr = realm.getTable(com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm.class).getNativePtr();
        BundlePaymentInfoRealmColumnInfo  columnInfo  = (BundlePaymentInfoRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm.class);
        // Creates the embedded row from the parent arguments table, objKey and obj. The returned
        // key addresses the new row in every nativeSetString call below.
        long realmObjectKey = OsObject.createEmbeddedObject(table, objKey, obj);
        // Registered in the cache before any column is written, so objects reached again through
        // references map to this key.
        cache.put(bundlePaymentInfoRealm, realmObjectKey);
        com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxyInterface) bundlePaymentInfoRealm;

        String realmGetter$paymentTypeKey = proxyInterface.realmGet$paymentType();
        // Only non-null values are written here. A null leaves the new row's column at its initial
        // value, whereas insertOrUpdate writes nulls explicitly.
        if (realmGetter$paymentTypeKey != null) {
            int mix = opaqueCounter + 101;
            opaqueState = mix % 128;
            int parity = mix % 2;
            // The last argument, false, marks this as an ordinary value rather than a default.
            Table.nativeSetString(nativePtr, columnInfo.paymentTypeColKey, realmObjectKey, realmGetter$paymentTypeKey, false);
            int doneMix = opaqueCounter + 23;
            opaqueState = doneMix % 128;
            int doneParity = doneMix % 2;
        }

        String realmGetter$amountKey = proxyInterface.realmGet$amount();
        if (realmGetter$amountKey != null) {
            Table.nativeSetString(nativePtr, columnInfo.amountColKey, realmObjectKey, realmGetter$amountKey, false);
        }

        // offerDescription is the one column that may legitimately be skipped here for being null.
        String realmGetter$offerDescriptionKey = proxyInterface.realmGet$offerDescription();
        if (realmGetter$offerDescriptionKey != null) {
            int mix = opaqueState + 65;
            opaqueCounter = mix % 128;
            int parity = mix % 2;
            Table.nativeSetString(nativePtr, columnInfo.offerDescriptionColKey, realmObjectKey, realmGetter$offerDescriptionKey, false);
        }

        String realmGetter$nameKey = proxyInterface.realmGet$name();
        if (realmGetter$nameKey != null) {
            Table.nativeSetString(nativePtr, columnInfo.nameColKey, realmObjectKey, realmGetter$nameKey, false);
        }

        String realmGetter$bundleIdKey = proxyInterface.realmGet$bundleId();
        if (realmGetter$bundleIdKey != null) {
            Table.nativeSetString(nativePtr, columnInfo.bundleIdColKey, realmObjectKey, realmGetter$bundleIdKey, false);
            int mix = opaqueCounter + 41;
            opaqueState = mix % 128;
            int parity = mix % 2;
        }
        return realmObjectKey;
    }

    /**
     * Inserts each object from the iterator. Objects already in the cache are skipped. For live
     * objects of this realm, the existing key is recorded without writing anything. Every other
     * object gets a new embedded row holding its non-null fields.
     */
    public static void insert(Realm realm, Table table, long obj, long objKey, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        int zero = 2 % 2;
        // The pointer and column info are fetched once and reused for every object in the loop.
        long nativePtr = realm.getTable(com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm.class).getNativePtr();
        BundlePaymentInfoRealmColumnInfo  columnInfo  = (BundlePaymentInfoRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm.class);
        while (objects.hasNext()) {
            int mix = opaqueCounter + 93;
            opaqueState = mix % 128;
            if (mix % 2 != 0) {
                cache.containsKey((com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm) objects.next());
                throw null;
            }
            com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm object = (com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm) objects.next();

            // An object already in the cache was handled earlier in the same operation and is not
            // inserted again.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    int frozenMix = opaqueState + 19;
                    opaqueCounter = frozenMix % 128;
                    if (frozenMix % 2 == 0) {
                        RealmObject.isFrozen(object);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // Only live objects from the same file path are reused by key. Frozen ones and
                    // those from other paths are inserted as new rows.
                    if (!RealmObject.isFrozen(object)) {
                        RealmObjectProxy proxy = (RealmObjectProxy) object;
                        if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            int cachedMix = opaqueCounter + 35;
                            opaqueState = cachedMix % 128;
                            int cachedParity = cachedMix % 2;
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }

                // Every new row is created under the same parent arguments, table, objKey and obj.
                long realmObjectKey = OsObject.createEmbeddedObject(table, objKey, obj);
                cache.put(object, realmObjectKey);
                com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxyInterface) object;

                // As in the single insert, only non-null values are written.
                String realmGetter$paymentTypeKey = proxyInterface.realmGet$paymentType();
                if (realmGetter$paymentTypeKey != null) {
                    Table.nativeSetString(nativePtr, columnInfo.paymentTypeColKey, realmObjectKey, realmGetter$paymentTypeKey, false);
                }

                String realmGetter$amountKey = proxyInterface.realmGet$amount();
                if (realmGetter$amountKey != null) {
                    int amountMix = opaqueCounter + 115;
                    opaqueState = amountMix % 128;
                    int amountParity = amountMix % 2;
                    Table.nativeSetString(nativePtr, columnInfo.amountColKey, realmObjectKey, realmGetter$amountKey, false);
                }

                String realmGetter$offerDescriptionKey = proxyInterface.realmGet$offerDescription();
                if (realmGetter$offerDescriptionKey != null) {
                    Table.nativeSetString(nativePtr, columnInfo.offerDescriptionColKey, realmObjectKey, realmGetter$offerDescriptionKey, false);
                }

                String realmGetter$nameKey = proxyInterface.realmGet$name();
                if (realmGetter$nameKey != null) {
                    Table.nativeSetString(nativePtr, columnInfo.nameColKey, realmObjectKey, realmGetter$nameKey, false);
                }

                String realmGetter$bundleIdKey = proxyInterface.realmGet$bundleId();
                if (realmGetter$bundleIdKey != null) {
                    int bundleIdMix = opaqueState + 5;
                    opaqueCounter = bundleIdMix % 128;
                    int bundleIdParity = bundleIdMix % 2;
                    Table.nativeSetString(nativePtr, columnInfo.bundleIdColKey, realmObjectKey, realmGetter$bundleIdKey, false);
                }
            }
        }
        int endMix = opaqueCounter + 101;
        opaqueState = endMix % 128;
        int endParity = endMix % 2;
    }

    /**
     * Writes one object as a new embedded row and returns its key. Unlike insert, every column is
     * written, with nativeSetNull for null values, so the row holds exactly the object's values. A
     * live object already managed by this realm returns its existing key, nothing is written and
     * the cache is not touched.
     */
    public static long insertOrUpdate(Realm realm, Table table, long obj, long objKey, com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm bundlePaymentInfoRealm, Map<RealmModel,Long> cache) {
        int zero = 2 % 2;
        if(bundlePaymentInfoRealm instanceof RealmObjectProxy && !RealmObject.isFrozen(bundlePaymentInfoRealm) && ((RealmObjectProxy) bundlePaymentInfoRealm).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) bundlePaymentInfoRealm).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) bundlePaymentInfoRealm).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        long nativePtr = realm.getTable(com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm.class).getNativePtr();
        BundlePaymentInfoRealmColumnInfo  columnInfo  = (BundlePaymentInfoRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm.class);
        // The row is created and cached before its columns are filled, as in insert.
        long realmObjectKey = OsObject.createEmbeddedObject(table, objKey, obj);
        cache.put(bundlePaymentInfoRealm, realmObjectKey);
        com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxyInterface) bundlePaymentInfoRealm;

        String realmGetter$paymentTypeKey = proxyInterface.realmGet$paymentType();
        int mix;
        if (realmGetter$paymentTypeKey != null) {
            Table.nativeSetString(nativePtr, columnInfo.paymentTypeColKey, realmObjectKey, realmGetter$paymentTypeKey, false);
            mix = opaqueState + 107;
            opaqueCounter = mix % 128;
        } else {
            // The null is written explicitly here, where insert would leave the column alone.
            Table.nativeSetNull(nativePtr, columnInfo.paymentTypeColKey, realmObjectKey, false);
            mix = opaqueCounter + 117;
            opaqueState = mix % 128;
        }
        int parity = mix % 2;

        String realmGetter$amountKey = proxyInterface.realmGet$amount();
        if (realmGetter$amountKey != null) {
            Table.nativeSetString(nativePtr, columnInfo.amountColKey, realmObjectKey, realmGetter$amountKey, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.amountColKey, realmObjectKey, false);
        }

        String realmGetter$offerDescriptionKey = proxyInterface.realmGet$offerDescription();
        if (realmGetter$offerDescriptionKey != null) {
            Table.nativeSetString(nativePtr, columnInfo.offerDescriptionColKey, realmObjectKey, realmGetter$offerDescriptionKey, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.offerDescriptionColKey, realmObjectKey, false);
        }

        String realmGetter$nameKey = proxyInterface.realmGet$name();
        if (realmGetter$nameKey != null) {
            Table.nativeSetString(nativePtr, columnInfo.nameColKey, realmObjectKey, realmGetter$nameKey, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.nameColKey, realmObjectKey, false);
        }

        String realmGetter$bundleIdKey = proxyInterface.realmGet$bundleId();
        if (realmGetter$bundleIdKey != null) {
            int bundleIdMix = opaqueState + 89;
            opaqueCounter = bundleIdMix % 128;
            long bundleIdColKey;
            boolean isDefault;
            if (bundleIdMix % 2 == 0) {
                bundleIdColKey = columnInfo.bundleIdColKey;
                isDefault = true;
            } else {
                bundleIdColKey = columnInfo.bundleIdColKey;
                isDefault = false;
            }
            Table.nativeSetString(nativePtr, bundleIdColKey, realmObjectKey, realmGetter$bundleIdKey, isDefault);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.bundleIdColKey, realmObjectKey, false);
        }
        return realmObjectKey;
    }

    /**
     * Applies the single insertOrUpdate rules across the iterator. Cached objects are skipped, and
     * live objects of this realm are recorded under their existing key. All others get a new row
     * with every column written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Table table, long obj, long objKey, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        int zero = 2 % 2;
        long nativePtr = realm.getTable(com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm.class).getNativePtr();
        BundlePaymentInfoRealmColumnInfo  columnInfo  = (BundlePaymentInfoRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm.class);
        while (objects.hasNext()) {
            com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm object = (com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm) objects.next();

            // Skipped without any write, because the cache already holds a key for this object
            // from earlier in the operation.
            if(cache.containsKey(object)) {
                continue;
            }

            // Same reuse test as the single overload, except that here the existing key is also
            // put in the cache.
            if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                int cachedMix = opaqueState + 61;
                opaqueCounter = cachedMix % 128;
                int cachedParity = cachedMix % 2;
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                int doneMix = opaqueState + 53;
                opaqueCounter = doneMix % 128;
                int doneParity = doneMix % 2;
                continue;
            }

            // Creates the row under the same parent arguments for each object.
            long realmObjectKey = OsObject.createEmbeddedObject(table, objKey, obj);
            cache.put(object, realmObjectKey);
            com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxyInterface) object;

            String realmGetter$paymentTypeKey = proxyInterface.realmGet$paymentType();
            if (realmGetter$paymentTypeKey != null) {
                int paymentTypeMix = opaqueState + 45;
                opaqueCounter = paymentTypeMix % 128;
                long paymentTypeColKey;
                boolean isDefault;
                if (paymentTypeMix % 2 == 0) {
                    paymentTypeColKey = columnInfo.paymentTypeColKey;
                    isDefault = true;
                } else {
                    paymentTypeColKey = columnInfo.paymentTypeColKey;
                    isDefault = false;
                }
                Table.nativeSetString(nativePtr, paymentTypeColKey, realmObjectKey, realmGetter$paymentTypeKey, isDefault);
            } else {
                // Null is written explicitly, so the new row never keeps an initial value in place
                // of the object's null.
                Table.nativeSetNull(nativePtr, columnInfo.paymentTypeColKey, realmObjectKey, false);
            }

            String realmGetter$amountKey = proxyInterface.realmGet$amount();
            if (realmGetter$amountKey != null) {
                Table.nativeSetString(nativePtr, columnInfo.amountColKey, realmObjectKey, realmGetter$amountKey, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.amountColKey, realmObjectKey, false);
            }

            String realmGetter$offerDescriptionKey = proxyInterface.realmGet$offerDescription();
            if (realmGetter$offerDescriptionKey != null) {
                int offerMix = opaqueState + 7;
                opaqueCounter = offerMix % 128;
                int offerParity = offerMix % 2;
                Table.nativeSetString(nativePtr, columnInfo.offerDescriptionColKey, realmObjectKey, realmGetter$offerDescriptionKey, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.offerDescriptionColKey, realmObjectKey, false);
                int offerMix = opaqueCounter + 115;
                opaqueState = offerMix % 128;
                if (offerMix % 2 != 0) {
                    int spare = 2 / 4;
                }
            }

            String realmGetter$nameKey = proxyInterface.realmGet$name();
            if (realmGetter$nameKey != null) {
                Table.nativeSetString(nativePtr, columnInfo.nameColKey, realmObjectKey, realmGetter$nameKey, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.nameColKey, realmObjectKey, false);
            }

            String realmGetter$bundleIdKey = proxyInterface.realmGet$bundleId();
            if (realmGetter$bundleIdKey != null) {
                Table.nativeSetString(nativePtr, columnInfo.bundleIdColKey, realmObjectKey, realmGetter$bundleIdKey, false);
            } else {
                Table.nativeSetNull(nativePtr, columnInfo.bundleIdColKey, realmObjectKey, false);
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed object, down to maxDepth. The cache stores each copy
     * with the smallest depth at which it was reached. A copy reached again at the same or a
     * greater depth is returned as is; one reached at a smaller depth is refilled and its minDepth
     * lowered.
     */
    public static com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm createDetachedCopy(com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        int zero = 2 % 2;
        // Beyond the depth limit, or for null, the result is null. With maxDepth 0, depth 0 is
        // copied and depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
            int mix = opaqueCounter + 115;
            opaqueState = mix % 128;
            int parity = mix % 2;
        } else {
            // Example: a copy cached at minDepth 2 and reached again at depth 3 is returned
            // unchanged. Reached at depth 1, it is refilled below and its minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                int mix = opaqueState + 47;
                opaqueCounter = mix % 128;
                com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm cached;
                if (mix % 2 == 0) {
                    cached = (com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm) cachedObject.object;
                    int trap = 26 / 0;
                } else {
                    cached = (com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm) cachedObject.object;
                }
                return cached;
            }
            standaloneObject = (com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxyInterface) standaloneObject;
        com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Fields go from the managed getters to the unmanaged copy's setters, so each value is
        // read from the row at the moment of the call.
        unmanagedCopy.realmSet$paymentType(realmSource.realmGet$paymentType());
        unmanagedCopy.realmSet$amount(realmSource.realmGet$amount());
        unmanagedCopy.realmSet$offerDescription(realmSource.realmGet$offerDescription());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$bundleId(realmSource.realmGet$bundleId());
        return standaloneObject;
    }

    /**
     * Writes newObject's five values into the existing embedded object realmObject through an
     * OsObjectBuilder, and returns realmObject itself. All five columns are set from the source.
     */
    static com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm update(Realm realm, BundlePaymentInfoRealmColumnInfo  columnInfo , com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm realmObject, com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm newObject, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> imports) {
        int zero = 2 % 2;
        com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxyInterface realmObjectTarget = (com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxyInterface) realmObject;
        com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, imports);
        builder.addString(columnInfo.paymentTypeColKey, realmObjectSource.realmGet$paymentType());
        builder.addString(columnInfo.amountColKey, realmObjectSource.realmGet$amount());
        builder.addString(columnInfo.offerDescriptionColKey, realmObjectSource.realmGet$offerDescription());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.bundleIdColKey, realmObjectSource.realmGet$bundleId());
        // Applies the collected values to the row behind realmObject. realmObject must be a
        // managed proxy, since it is cast to RealmObjectProxy here.
        builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
        int mix = opaqueCounter + 109;
        opaqueState = mix % 128;
        if (mix % 2 != 0) {
            throw null;
        }
        return realmObject;
    }

    public static void updateEmbeddedObject(Realm realm, com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm from, com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm to, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> updateChangedOnly) {
        int zero = 2 % 2;
        int mix = opaqueState + 21;
        opaqueCounter = mix % 128;
        int parity = mix % 2;
        BundlePaymentInfoRealmColumnInfo  columnInfo  = (BundlePaymentInfoRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm.class);
        // update takes the target before the source, so the values flow from from into to.
        update(realm, columnInfo , to, from, cache, updateChangedOnly);
        int doneMix = opaqueState + 31;
        opaqueCounter = doneMix % 128;
        if (doneMix % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public String toString() {
        int zero = 2 % 2;
        // An invalid object prints fixed text instead of reading its row through the getters.
        if (!RealmObject.isValid(this)) {
            int mix = opaqueState + 41;
            opaqueCounter = mix % 128;
            if (mix % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return "Invalid object";
        }
        // Example result, for a row with offerDescription null: BundlePaymentInfoRealm =
        // proxy[{paymentType:a},{amount:1},{offerDescription:null},{name:b},{bundleId:c}].
        StringBuilder stringBuilder = new StringBuilder("BundlePaymentInfoRealm = proxy[{paymentType:");
        stringBuilder.append(realmGet$paymentType());
        stringBuilder.append("},{amount:");
        stringBuilder.append(realmGet$amount());
        stringBuilder.append("},{offerDescription:");
        String offerDescription;
        // Only offerDescription can be null here, and it is written out as the text null.
        // StringBuilder prints the same text for a null String.
        if (realmGet$offerDescription() != null) {
            offerDescription = realmGet$offerDescription();
            int mix = opaqueCounter + 53;
            opaqueState = mix % 128;
            int parity = mix % 2;
        } else {
            offerDescription = "null";
        }
        stringBuilder.append(offerDescription);
        stringBuilder.append("},{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("},{bundleId:");
        stringBuilder.append(realmGet$bundleId());
        stringBuilder.append("}]");
        return stringBuilder.toString();
    }

    /**
     * Gives framework code this proxy's binding. The result is null until
     * realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        int zero = 2 % 2;
        int mix = opaqueState + 61;
        int counter = opaqueCounter = mix % 128;
        int parity = mix % 2;
        ProxyState<BundlePaymentInfoRealm> currentProxyState = this.proxyState;
        int doneMix = counter + 121;
        opaqueState = doneMix % 128;
        int doneParity = doneMix % 2;
        return currentProxyState;
    }

    @Override
    public int hashCode() {
        int zero = 2 % 2;
        int mix = opaqueState + 97;
        opaqueCounter = mix % 128;
        int parity = mix % 2;
        // The hash covers the file path, the table name and the object key. Two proxies that
        // equals accepts agree on all three, so they hash alike.
        String realmPath = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int pathHash;
        if (realmPath != null) {
            int pathMix = opaqueCounter + 49;
            opaqueState = pathMix % 128;
            if (pathMix % 2 != 0) {
                realmPath.hashCode();
                ((Object) null).hashCode();
                throw null;
            }
            pathHash = realmPath.hashCode();
        } else {
            int pathMix = opaqueCounter + 87;
            opaqueState = pathMix % 128;
            int pathParity = pathMix % 2;
            pathHash = 0;
        }

        // Worked example: with null path and null table name, and key 5, the result is 17 * 31 =
        // 527, then 527 * 31 = 16337, then 16337 * 31 + 5 = 506452.
        int result = 17;

        result = 31 * result + pathHash;
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its high and low halves. Key 5 gives 5, and
        // key 2^32 + 1 gives 1 xor 1 = 0.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));

        int doneMix = opaqueCounter + 79;
        opaqueState = doneMix % 128;
        if (doneMix % 2 != 0) {
            int trap = 6 / 0;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        int zero = 2 % 2;
        int mix = opaqueState + 77;
        opaqueCounter = mix % 128;
        int parity = mix % 2;
        if (this == obj) return true;
        // Requires an exact class match rather than instanceof, so a plain model instance never
        // equals a proxy.
        if (obj == null || getClass() != obj.getClass()) return false;

        com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxy other = (com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxy)obj;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared in a null-tolerant way: two null paths count as equal, and one null
        // path against a non-null one does not.
        if (path != null) {
            int pathMix = opaqueCounter + 65;
            opaqueState = pathMix % 128;
            if (pathMix % 2 != 0) {
                path.equals(otherPath);
                ((Object) null).hashCode();
                throw null;
            }
            if (!path.equals(otherPath)) return false;
        } else if (otherPath != null) {
            return false;
        }
        // A frozen view and a live view of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!(realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID()))) {
            int versionMix = opaqueCounter + 45;
            opaqueState = versionMix % 128;
            return versionMix % 2 != 0;
        }
        // Table names are compared with the same null rule as the paths.
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();

        if (tableName != null) {
            int nameMix = opaqueCounter + 83;
            opaqueState = nameMix % 128;
            int nameParity = nameMix % 2;
            if (!tableName.equals(otherTableName)) return false;
        } else if (otherTableName != null) {
            return false;
        }

        // Once realm and table match, identity comes down to the object key.
        return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Sets the four decodeTea keys. Static initialization calls this before the schema is built.
     */
    static void initKeys() {
        secondRoundKey = '\ufe55';
        secondRoundMixKey = '\u9273';
        firstRoundKey = '\u95c5';
        firstRoundMixKey = '\u8130';
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked, so any Throwable passes through. The
        // declared return type lets callers write throw sneakyThrow(...), so the statement ends
        // that path under Java's flow rules.
        throw (T) thrown;
    }

    /**
     * Holds the table's column keys for the five fields, looked up by property name in the realm's
     * schema. It also carries the decoders used for those names and for the check that copy runs.
     */
    static final class BundlePaymentInfoRealmColumnInfo  extends ColumnInfo {
        private static int decoderState;
        private static int decoderCounter = 1;
        /**
         * Second argument to the char-transform helper in decodeShifted. It is set by
         * initShiftKey.
         */
        private static int shiftKey;
        private static final byte[] methodNameBytes = {};
        private static final int methodNameSeed;
        private static final byte[] fieldNameBytes;
        private static final int fieldNameSeed;
        private static int opaqueCounter;
        private static int opaqueState;
        /**
         * Grid that decodePairs maps through its helper and then indexes as row * width + column.
         */
        private static char[] substitutionTable;
        /**
         * Raw grid width. decodePairs passes it through the same helper as the table entries
         * before using it in index arithmetic.
         */
        private static char tableWidth;

        /**
         * Column keys assigned by the schema constructor or copied by copy. They hold only for the
         * schema they were read from.
         */
        long paymentTypeColKey;
        long amountColKey;
        long offerDescriptionColKey;
        long nameColKey;
        long bundleIdColKey;

        static {
            methodNameSeed = 149;
            fieldNameBytes = new byte[]{};
            fieldNameSeed = 222;
            opaqueCounter = 0;
            opaqueState = 1;
            // Runs during static initialization, before any decodeShifted call that copy makes.
            initShiftKey();
            substitutionTable = new char[]{};
            tableWidth = '\u67d9';
            int mix = opaqueCounter + 97;
            opaqueState = mix % 128;
            int parity = mix % 2;
        }

        BundlePaymentInfoRealmColumnInfo (OsSchemaInfo schemaInfo) {
            // Capacity for five columns, one per field.
            super( 5 );
            // Looks up this class's schema by its internal name. addColumnDetails below returns
            // each column's key in that schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BundlePaymentInfoRealm");
            char[] paymentTypeChars = {};
            byte paymentTypeOffset = (byte) (31 - Color.alpha(0));
            int paymentTypeLength = KeyEvent.keyCodeFromString("") + 11;
            Object[] paymentTypeOut = new Object[1];
            // Each field needs a public name and an internal name. Both are produced by
            // decodePairs from an input, a byte offset and a length, and are then interned.
            decodePairs(paymentTypeChars, paymentTypeOffset, paymentTypeLength, paymentTypeOut);
            String paymentTypeName = ((String) paymentTypeOut[0]).intern();
            char[] paymentTypeInternalChars = {};
            byte paymentTypeInternalOffset = (byte) (66 - TextUtils.indexOf("", '0'));
            int paymentTypeInternalLength = AndroidCharacter.getMirror('0') - 20;
            Object[] paymentTypeInternalOut = new Object[1];
            decodePairs(paymentTypeInternalChars, paymentTypeInternalOffset, paymentTypeInternalLength, paymentTypeInternalOut);
            // addColumnDetails registers the column under both names and hands back the key that
            // every accessor uses.
            this.paymentTypeColKey = addColumnDetails(paymentTypeName, ((String) paymentTypeInternalOut[0]).intern(), objectSchemaInfo);
            char[] amountChars = {};
            byte amountOffset = (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 53);
            int amountLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 6;
            Object[] amountOut = new Object[1];
            decodePairs(amountChars, amountOffset, amountLength, amountOut);
            String amountName = ((String) amountOut[0]).intern();
            char[] amountInternalChars = {};
            byte amountInternalOffset = (byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 97);
            int amountInternalLength = 23 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] amountInternalOut = new Object[1];
            decodePairs(amountInternalChars, amountInternalOffset, amountInternalLength, amountInternalOut);
            this.amountColKey = addColumnDetails(amountName, ((String) amountInternalOut[0]).intern(), objectSchemaInfo);
            char[] offerDescriptionInternalChars = {};
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            byte offerDescriptionInternalOffset = (byte) (101 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
            int offerDescriptionInternalLength = 33 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            Object[] offerDescriptionInternalOut = new Object[1];
            decodePairs(offerDescriptionInternalChars, offerDescriptionInternalOffset, offerDescriptionInternalLength, offerDescriptionInternalOut);
            // offerDescription's public name is a literal; only its internal name is decoded.
            this.offerDescriptionColKey = addColumnDetails("offerDescription", ((String) offerDescriptionInternalOut[0]).intern(), objectSchemaInfo);
            char[] nameChars = {};
            byte nameOffset = (byte) (ExpandableListView.getPackedPositionGroup(0L) + 90);
            int nameLength = Color.red(0) + 4;
            Object[] nameOut = new Object[1];
            decodePairs(nameChars, nameOffset, nameLength, nameOut);
            String nameName = ((String) nameOut[0]).intern();
            char[] nameInternalChars = {};
            byte nameInternalOffset = (byte) (Color.red(0) + 126);
            int nameInternalLength = TextUtils.indexOf("", "", 0) + 21;
            Object[] nameInternalOut = new Object[1];
            decodePairs(nameInternalChars, nameInternalOffset, nameInternalLength, nameInternalOut);
            this.nameColKey = addColumnDetails(nameName, ((String) nameInternalOut[0]).intern(), objectSchemaInfo);
            char[] bundleIdInternalChars = {};
            byte bundleIdInternalOffset = (byte) (TextUtils.getOffsetAfter("", 0) + 57);
            int bundleIdInternalLength = 25 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] bundleIdInternalOut = new Object[1];
            decodePairs(bundleIdInternalChars, bundleIdInternalOffset, bundleIdInternalLength, bundleIdInternalOut);
            // bundleId is handled like offerDescription, with only its internal name decoded.
            this.bundleIdColKey = addColumnDetails("bundleId", ((String) bundleIdInternalOut[0]).intern(), objectSchemaInfo);
        }

        BundlePaymentInfoRealmColumnInfo (ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // The copy constructor goes through copy(src, this), so it runs the same check as any
            // other copy before the keys are set.
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            int zero = 2 % 2;
            // Returns a new column info carrying this one's keys, with the requested mutability.
            BundlePaymentInfoRealmColumnInfo info = new BundlePaymentInfoRealmColumnInfo (this, mutable);
            int mix = opaqueState + 93;
            opaqueCounter = mix % 128;
            if (mix % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return info;
        }

        // Copies the column keys after a reflective integrity check that may refresh and report its state.
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            try {
                int zero = 2 % 2;
                int mix = opaqueCounter + 113;
                opaqueState = mix % 128;
                int parity = mix % 2;
                failedReflection: {
                    byte[] fieldBytes;
                    long cachedValue;
                    Exception reflectionFailure;
                    try {
                        // Reads a stored long from a static field of a class obtained through
                        // ReflectionRegistry.loadClass. The field name is rebuilt by
                        // decodeFieldName.
                        Class holder = (Class) ReflectionRegistry.loadClass((char) KeyEvent.keyCodeFromString(""),
                                28 - Drawable.resolveOpacity(0, 0), (android.os.Process.myTid() >> 22) + 489);
                        fieldBytes = fieldNameBytes;
                        byte seed = (byte) -fieldBytes[41];
                        byte seedByte = seed;
                        Object[] fieldOut = new Object[1];
                        decodeFieldName(seed, seedByte, seedByte, fieldOut);
                        cachedValue = holder.getField((String) fieldOut[0]).getLong(null);
                    } catch (Exception thrown) {
                        reflectionFailure = thrown;
                        break failedReflection;
                    }
                    Throwable invokeFailure;
                    failedInvoke: {
                        Object[] state;
                        stateReady: {
                            // A stored value of -1 skips the reuse test and goes straight to
                            // building fresh state.
                            if (cachedValue != -1L) {
                                int checkMix = opaqueCounter + 117;
                                opaqueState = checkMix % 128;
                                int checkParity = checkMix % 2;
                                // The stored state is reused only while the current value stays
                                // within 1944 of the stored one. For a stored 1000 the threshold
                                // is 2944, so a current value of 2500 reuses the state and 3000
                                // rebuilds it.
                                long threshold = cachedValue + 1944L;
                                long currentValue;
                                try {
                                    int sourceOffset = 199 - TextUtils.indexOf("", '0');
                                    char[] sourceChars = {};
                                    int sourceLength = (KeyEvent.getMaxKeyCode() >> 16) + 22;
                                    int sourceRotation = 2 - ExpandableListView.getPackedPositionChild(0L);
                                    Object[] sourceOut = new Object[1];
                                    decodeShifted(sourceOffset, sourceChars, sourceLength, sourceRotation, false, sourceOut);
                                    Class<?> sourceClass = Class.forName((String) sourceOut[0]);
                                    int sourceMethodOffset = Color.blue(0) + 204;
                                    char[] sourceMethodChars = {};
                                    int sourceMethodLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 15;
                                    int sourceMethodRotation = (ViewConfiguration.getTapTimeout() >> 16) + 10;
                                    Object[] sourceMethodOut = new Object[1];
                                    decodeShifted(sourceMethodOffset, sourceMethodChars, sourceMethodLength, sourceMethodRotation, true, sourceMethodOut);
                                    // The current value comes from a static no-argument method.
                                    // Its class name and method name are rebuilt by decodeShifted.
                                    currentValue = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodOut[0]).invoke(null)).longValue();
                                } catch (Exception thrown) {
                                    reflectionFailure = thrown;
                                    break failedReflection;
                                }
                                if (threshold >= currentValue) {
                                    int freshMix = opaqueState + 21;
                                    opaqueCounter = freshMix % 128;
                                    Object result;
                                    if (freshMix % 2 != 0) {
                                        char classKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        Class holder = (Class) ReflectionRegistry.loadClass(classKey,
                                                (convertQuartSecToDecDegrees > 0.0 ? 1
                                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 28,
                                                View.MeasureSpec.getSize(0) + 489);
                                        byte seed = fieldBytes[32];
                                        byte seedByte = seed;
                                        Object[] fieldOut = new Object[1];
                                        decodeFieldName(seed, seedByte, seedByte, fieldOut);
                                        // Reuse path: the stored state object is read from another
                                        // static field. It is passed with -121796236 and 0 to the
                                        // cached values helper, whose result becomes state.
                                        Object stored = holder.getField((String) fieldOut[0]).get(null);
                                        try {
                                            Object[] args = new Object[3];
                                            args[2] = 0;
                                            args[1] = -121796236;
                                            args[0] = stored;
                                            Object method = ReflectionRegistry.methodCache.get(58211187);
                                            if (method == null) {
                                                method = ((Class) ReflectionRegistry.loadClass((char) (ExpandableListView.getPackedPositionChild(0L)
                                                        + 64763),
                                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 43,
                                                        1985 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                                        .getMethod("values", Object[].class, int.class, int.class);
                                                ReflectionRegistry.methodCache.put(58211187, method);
                                            }
                                            result = ((Method) method).invoke(null, args);
                                        } catch (Throwable thrown) {
                                            invokeFailure = thrown;
                                            break failedInvoke;
                                        }
                                    } else {
                                        float pointLength = PointF.length(0.0F, 0.0F);
                                        Class holder = (Class) ReflectionRegistry.loadClass((char) (pointLength
                                                > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                                28 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                                488 - TextUtils.lastIndexOf("", '0', 0, 0));
                                        byte seed = fieldBytes[32];
                                        byte seedByte = seed;
                                        Object[] fieldOut = new Object[1];
                                        decodeFieldName(seed, seedByte, seedByte, fieldOut);
                                        Object stored = holder.getField((String) fieldOut[0]).get(null);
                                        try {
                                            Object[] args = new Object[3];
                                            args[2] = 0;
                                            args[1] = -121796236;
                                            args[0] = stored;
                                            Object method = ReflectionRegistry.methodCache.get(58211187);
                                            if (method == null) {
                                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                method = ((Class) ReflectionRegistry.loadClass((char) ((convertQuartSecToDecDegrees
                                                        > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 64762),
                                                        43 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                                        1985 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                                        .getMethod("values", Object[].class, int.class, int.class);
                                                ReflectionRegistry.methodCache.put(58211187, method);
                                            }
                                            result = ((Method) method).invoke(null, args);
                                        } catch (Throwable thrown) {
                                            invokeFailure = thrown;
                                            break failedInvoke;
                                        }
                                    }
                                    try {
                                        // A result that is not an Object[] throws
                                        // ClassCastException here, which is caught and sent
                                        // through the shared failure path.
                                        state = (Object[]) result;
                                        break stateReady;
                                    } catch (Throwable thrown) {
                                        invokeFailure = thrown;
                                        break failedInvoke;
                                    }
                                }
                            }
                            int stateClassOffset = ExpandableListView.getPackedPositionType(0L) + 199;
                            char[] stateClassChars = {};
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int stateClassLength = 17 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            int stateClassRotation = 4 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            Object[] stateClassOut = new Object[1];
                            decodeShifted(stateClassOffset, stateClassChars, stateClassLength, stateClassRotation, true, stateClassOut);
                            Class<?> stateClass = Class.forName((String) stateClassOut[0]);
                            int stateMethodOffset = 203 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            char[] stateMethodChars = {};
                            int stateMethodLength = 15 - ImageFormat.getBitsPerPixel(0);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int stateMethodRotation = 12 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                            Object[] stateMethodOut = new Object[1];
                            decodeShifted(stateMethodOffset, stateMethodChars, stateMethodLength, stateMethodRotation, false, stateMethodOut);
                            // Rebuild path: an int from a reflectively found method, invoked with
                            // this column info, is turned into a state array by
                            // DialogChooseAccountBinding.buildIntegrityState. It uses the same
                            // -121796236 as the reuse path.
                            state = DialogChooseAccountBinding.buildIntegrityState(((Integer) stateClass.getMethod((String) stateMethodOut[0],
                                    Object.class).invoke(null, this)).intValue(), -121796236);
                            Class holder = (Class) ReflectionRegistry.loadClass((char) View.MeasureSpec.getMode(0),
                                    28 - Color.green(0), View.resolveSizeAndState(0, 0, 0) + 489);
                            byte seed = fieldBytes[32];
                            byte seedByte = seed;
                            Object[] fieldOut = new Object[1];
                            decodeFieldName(seed, seedByte, seedByte, fieldOut);
                            // The new state and, below, the refreshed value are written back to
                            // their static fields, so a later copy within the window reuses them.
                            holder.getField((String) fieldOut[0]).set(null, state);
                            long refreshedValue;
                            try {
                                int sourceOffset = 199 - TextUtils.lastIndexOf("", '0');
                                char[] sourceChars = {};
                                int sourceLength = 22 - (android.os.Process.myPid() >> 22);
                                int sourceRotation = Color.argb(0, 0, 0, 0) + 3;
                                Object[] sourceOut = new Object[1];
                                decodeShifted(sourceOffset, sourceChars, sourceLength, sourceRotation, false, sourceOut);
                                Class<?> sourceClass = Class.forName((String) sourceOut[0]);
                                int sourceMethodOffset = 204 - (ViewConfiguration.getTapTimeout() >> 16);
                                char[] sourceMethodChars = {};
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int sourceMethodLength = 14 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                int sourceMethodRotation = 11
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                                Object[] sourceMethodOut = new Object[1];
                                decodeShifted(sourceMethodOffset, sourceMethodChars, sourceMethodLength, sourceMethodRotation, true, sourceMethodOut);
                                refreshedValue = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodOut[0]).invoke(null)).longValue();
                            } catch (Exception thrown) {
                                throw new RuntimeException();
                            }
                            Long boxedValue = refreshedValue;
                            Class valueHolder = (Class) ReflectionRegistry.loadClass((char) (-1
                                    - TextUtils.lastIndexOf("", '0')), (ViewConfiguration.getEdgeSlop() >> 16) + 28,
                                    489 - KeyEvent.normalizeMetaState(0));
                            byte valueSeed = (byte) -fieldBytes[41];
                            byte valueSeedByte = valueSeed;
                            Object[] valueFieldOut = new Object[1];
                            decodeFieldName(valueSeed, valueSeedByte, valueSeedByte, valueFieldOut);
                            valueHolder.getField((String) valueFieldOut[0]).set(null, boxedValue);
                        }
                        // state[0] and state[1] each hold an int in their first slot. When the two
                        // match, state[3][0] is passed as the flag to the values helper and no
                        // report is sent.
                        int expected = ((int[]) state[1])[0];
                        int actual = ((int[]) state[0])[0];
                        if (actual == expected) {
                            int flag = ((int[]) state[3])[0];
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = flag;
                                args[0] = state;
                                Object method = ReflectionRegistry.methodCache.get(58211187);
                                if (method == null) {
                                    method = ((Class) ReflectionRegistry.loadClass((char) ((ViewConfiguration.getFadingEdgeLength()
                                            >> 16) + 64762), Color.argb(0, 0, 0, 0) + 43,
                                            ExpandableListView.getPackedPositionGroup(0L) + 1985))
                                            .getMethod("values", Object[].class, int.class, int.class);
                                    ReflectionRegistry.methodCache.put(58211187, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                invokeFailure = thrown;
                                break failedInvoke;
                            }
                        } else {
                            new ArrayList<>().add((String) state[2]);
                            // On a mismatch, the xor of the two ints is widened to long and xored
                            // with a constant that only has high bits set. The low 32 bits
                            // therefore hold expected xor actual; for example, 6 and 3 give 5.
                            long report = expected ^ actual ^ 0x57e9040b00000000L;
                            try {
                                Object[] args = new Object[2];
                                args[1] = 1474888731L;
                                args[0] = report;
                                byte methodSeed = (byte) 0;
                                byte methodSeedByte = methodSeed;
                                Object[] methodOut = new Object[1];
                                decodeMethodName(methodSeed, methodSeedByte, methodSeedByte, methodOut);
                                // The report goes to a static method of
                                // OrgAPIRequests.TillNumberList that takes two longs, named by
                                // decodeMethodName, with 1474888731 as the second argument. Its
                                // exceptions are unwrapped and rethrown, which ends copy before
                                // any key is copied.
                                OrgAPIRequests.TillNumberList.class.getMethod((String) methodOut[0], long.class, long.class)
                                        .invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            // After a successful report, the values helper still runs with
                            // state[3][0], just as on the matching path.
                            int flag = ((int[]) state[3])[0];
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = flag;
                                args[0] = state;
                                Object method = ReflectionRegistry.methodCache.get(58211187);
                                if (method == null) {
                                    char classKey = (char) (64761 - TextUtils.lastIndexOf("", '0', 0));
                                    int classIndex = 43 - KeyEvent.keyCodeFromString("");
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((Class) ReflectionRegistry.loadClass(classKey, classIndex,
                                            1985 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                            .getMethod("values", Object[].class, int.class, int.class);
                                    ReflectionRegistry.methodCache.put(58211187, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                invokeFailure = thrown;
                                break failedInvoke;
                            }
                            int reportMix = opaqueState + 23;
                            opaqueCounter = reportMix % 128;
                            int reportParity = reportMix % 2;
                        }
                        // The five keys are copied only after the check finished without throwing,
                        // so any failure above leaves dst unchanged.
                        final BundlePaymentInfoRealmColumnInfo  src = (BundlePaymentInfoRealmColumnInfo ) rawSrc;
                        final BundlePaymentInfoRealmColumnInfo  dst = (BundlePaymentInfoRealmColumnInfo ) rawDst;
                        dst.paymentTypeColKey = src.paymentTypeColKey;
                        dst.amountColKey = src.amountColKey;
                        dst.offerDescriptionColKey = src.offerDescriptionColKey;
                        dst.nameColKey = src.nameColKey;
                        dst.bundleIdColKey = src.bundleIdColKey;
                        return;
                    }
                    // Unwraps a reflection wrapper so the caller sees the helper's own exception.
                    Throwable cause = invokeFailure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeFailure;
                }
                throw new RuntimeException();
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Decodes a string by offsetting, reflectively transforming, rotating and optionally reversing its chars.
        private static void decodeShifted(int offset, char[] encoded, int length, int rotation, boolean reverse, Object[] out) {
            try {
                int zero = 2 % 2;
                ShiftCursor cursor = new ShiftCursor();
                // Output length comes from the length argument, so encoded must hold at least that
                // many chars.
                char[] decoded = new char[length];
                cursor.position = 0;
                while (cursor.position < length) {
                    int mix = decoderCounter + 37;
                    decoderState = mix % 128;
                    int parity = mix % 2;
                    cursor.current = encoded[cursor.position];
                    // Each char is first shifted by offset and then passed, with shiftKey, through
                    // a cached reflective helper whose char result replaces it.
                    decoded[cursor.position] = (char) (offset + cursor.current);
                    int position = cursor.position;
                    char shiftedChar = decoded[position];
                    int key = shiftKey;
                    char transformed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) shiftedChar;
                        Object method = ReflectionRegistry.methodCache.get(-376865785);
                        if (method == null) {
                            method = ((Class) ReflectionRegistry.loadClass((char) Color.green(0),
                                    AndroidCharacter.getMirror('0') + 33, 44105 - TextUtils.getTrimmedLength("")))
                                    .getMethod("", int.class, int.class);
                            ReflectionRegistry.methodCache.put(-376865785, method);
                        }
                        transformed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    decoded[position] = transformed;
                    try {
                        // The cursor goes to a second helper. Nothing else in this loop changes
                        // cursor.position, so the loop relies on this call to move it forward.
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionRegistry.methodCache.get(-116375402);
                        if (method == null) {
                            method = ((Class) ReflectionRegistry.loadClass((char) (50705
                                    - Color.argb(0, 0, 0, 0)), MotionEvent.axisFromString("") + 77,
                                    ExpandableListView.getPackedPositionChild(0L) + 62134))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionRegistry.methodCache.put(-116375402, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
                // Rotates the result left by rotation places; for length 5 and rotation 2, abcde
                // becomes cdeab. A rotation greater than length would make arraycopy throw.
                if (rotation > 0) {
                    cursor.rotation = rotation;
                    char[] snapshot = new char[length];
                    System.arraycopy(decoded, 0, snapshot, 0, length);
                    System.arraycopy(snapshot, 0, decoded, length - cursor.rotation, cursor.rotation);
                    System.arraycopy(snapshot, cursor.rotation, decoded, 0, length - cursor.rotation);
                }
                // Reversal happens after rotation, so with both applied, abcde becomes cdeab and
                // then baedc.
                if (reverse) {
                    int mix = decoderCounter + 117;
                    decoderState = mix % 128;
                    int parity = mix % 2;
                    char[] reversed = new char[length];
                    cursor.position = 0;
                    while (cursor.position < length) {
                        // Chars are placed in reverse order by index. The cursor step below again
                        // depends on the helper to advance position.
                        reversed[cursor.position] = decoded[length - cursor.position - 1];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionRegistry.methodCache.get(-116375402);
                            if (method == null) {
                                Method loaded = ((Class) ReflectionRegistry.loadClass((char) (50704
                                        - ExpandableListView.getPackedPositionChild(0L)),
                                        MotionEvent.axisFromString("") + 77, TextUtils.getTrimmedLength("") + 62133))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionRegistry.methodCache.put(-116375402, loaded);
                                method = loaded;
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        int loopMix = decoderState + 123;
                        decoderCounter = loopMix % 128;
                        int loopParity = loopMix % 2;
                    }
                    decoded = reversed;
                }
                out[0] = new String(decoded);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // Decodes a string pairwise through a substitution table, Playfair style, then xors every char.
        private static void decodePairs(char[] encoded, byte offset, int length, Object[] out) {
            try {
                int zero = 2 % 2;
                PairCursor cursor = new PairCursor();
                char[] table = substitutionTable;
                Throwable failure;
                failed: {
                    // When a table is set, every entry is passed through a reflective helper that
                    // takes one int, into a new array. The static table itself is left unchanged.
                    if (table != null) {
                        int counter = decoderCounter;
                        int mix = counter + 65;
                        decoderState = mix % 128;
                        int parity = mix % 2;
                        int tableLength = table.length;
                        char[] mapped = new char[tableLength];
                        int mixAfter = counter + 121;
                        decoderState = mixAfter % 128;
                        int parityAfter = mixAfter % 2;
                        for (int i = 0; i < tableLength; i++) {
                            char entry = table[i];
                            char mappedEntry;
                            try {
                                Object[] args = {(int) entry};
                                Object method = ReflectionRegistry.methodCache.get(-1045268735);
                                if (method == null) {
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    method = ((Class) ReflectionRegistry.loadClass((char) (pointLength
                                            > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                            (ViewConfiguration.getScrollBarSize() >> 8) + 96,
                                            91472 - TextUtils.getTrimmedLength(""))).getMethod("", int.class);
                                    ReflectionRegistry.methodCache.put(-1045268735, method);
                                }
                                mappedEntry = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            mapped[i] = mappedEntry;
                        }
                        table = mapped;
                    }
                    // The width is mapped by the same helper before it is used in row * width +
                    // column indexing.
                    char rawWidth = tableWidth;
                    char width;
                    try {
                        Object[] args = {(int) rawWidth};
                        Object method = ReflectionRegistry.methodCache.get(-1045268735);
                        if (method == null) {
                            char classKey = (char) KeyEvent.keyCodeFromString("");
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionRegistry.loadClass(classKey,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 95,
                                    91472 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                    .getMethod("", int.class);
                            ReflectionRegistry.methodCache.put(-1045268735, method);
                        }
                        width = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    char[] decoded = new char[length];
                    int pairEnd;
                    // An odd length leaves one char outside the pairs, and it is decoded by
                    // subtracting offset alone. Length 7 gives three pairs and a lone last char.
                    if (length % 2 != 0) {
                        pairEnd = length - 1;
                        decoded[pairEnd] = (char) (encoded[pairEnd] - offset);
                    } else {
                        pairEnd = length;
                    }
                    if (pairEnd > 1) {
                        cursor.position = 0;
                        while (cursor.position < pairEnd) {
                            int mix = decoderState + 117;
                            decoderCounter = mix % 128;
                            pairDone: {
                                differentChars: {
                                    if (mix % 2 == 0) {
                                        cursor.first = encoded[cursor.position];
                                        cursor.second = encoded[cursor.position + 1];
                                        // Two equal chars are not looked up in the grid. Each is
                                        // decoded by subtracting offset instead.
                                        if (cursor.first != cursor.second) {
                                            break differentChars;
                                        }
                                    } else {
                                        cursor.first = encoded[cursor.position];
                                        cursor.second = encoded[cursor.position + 1];
                                        if (cursor.first != cursor.second) {
                                            break differentChars;
                                        }
                                    }
                                    decoded[cursor.position] = (char) (cursor.first - offset);
                                    decoded[cursor.position + 1] = (char) (cursor.second - offset);
                                    int sameMix = decoderCounter + 93;
                                    decoderState = sameMix % 128;
                                    int sameParity = sameMix % 2;
                                    break pairDone;
                                }
                                int column;
                                try {
                                    Object[] args = new Object[13];
                                    args[12] = cursor;
                                    args[11] = (int) width;
                                    args[10] = cursor;
                                    args[9] = cursor;
                                    args[8] = (int) width;
                                    args[7] = cursor;
                                    args[6] = cursor;
                                    args[5] = (int) width;
                                    args[4] = cursor;
                                    args[3] = cursor;
                                    args[2] = (int) width;
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Object method = ReflectionRegistry.methodCache.get(-1449363889);
                                    if (method == null) {
                                        method = ((Class) ReflectionRegistry.loadClass((char) View.MeasureSpec.makeMeasureSpec(0,
                                                0), 103 - (ViewConfiguration.getEdgeSlop() >> 16),
                                                90301 - (android.os.Process.myTid() >> 22)))
                                                .getMethod("", Object.class, Object.class, int.class, Object.class,
                                                Object.class, int.class, Object.class, Object.class, int.class,
                                                Object.class, Object.class, int.class, Object.class);
                                        ReflectionRegistry.methodCache.put(-1449363889, method);
                                    }
                                    // The helper receives the cursor and the width and returns a
                                    // column. firstRow, firstColumn, secondRow and secondColumn
                                    // are read afterwards but set nowhere else in this method.
                                    column = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break failed;
                                }
                                // Same column: the first char's index comes from another helper,
                                // and the second char is read at secondRow * width + secondColumn.
                                if (column == cursor.secondColumn) {
                                    int firstIndex;
                                    try {
                                        Object[] args = new Object[11];
                                        args[10] = cursor;
                                        args[9] = (int) width;
                                        args[8] = cursor;
                                        args[7] = (int) width;
                                        args[6] = (int) width;
                                        args[5] = cursor;
                                        args[4] = cursor;
                                        args[3] = (int) width;
                                        args[2] = (int) width;
                                        args[1] = cursor;
                                        args[0] = cursor;
                                        Object method = ReflectionRegistry.methodCache.get(-2055468986);
                                        if (method == null) {
                                            method = ((Class) ReflectionRegistry.loadClass((char) (TextUtils.getTrimmedLength("")
                                                    + 54147), TextUtils.lastIndexOf("", '0', 0, 0) + 104,
                                                    Color.rgb(0, 0, 0) + 16903114))
                                                    .getMethod("", Object.class, Object.class, int.class, int.class,
                                                    Object.class, Object.class, int.class, int.class, Object.class,
                                                    int.class, Object.class);
                                            ReflectionRegistry.methodCache.put(-2055468986, method);
                                        }
                                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break failed;
                                    }
                                    int secondIndex = cursor.secondRow * width + cursor.secondColumn;
                                    decoded[cursor.position] = table[firstIndex];
                                    decoded[cursor.position + 1] = table[secondIndex];
                                    int columnMix = decoderCounter + 81;
                                    decoderState = columnMix % 128;
                                    if (columnMix % 2 != 0) {
                                        int spare = 5 % 2;
                                    }
                                } else if (cursor.firstRow == cursor.secondRow) {
                                    int rowMix = decoderCounter + 3;
                                    decoderState = rowMix % 128;
                                    int rowParity = rowMix % 2;
                                    cursor.firstColumn = (cursor.firstColumn
                                            + width - 1) % width;
                                    cursor.secondColumn = (cursor.secondColumn + width - 1)
                                            % width;
                                    int firstIndex = cursor.firstRow * width + cursor.firstColumn;
                                    int secondIndex = cursor.secondRow * width + cursor.secondColumn;
                                    decoded[cursor.position] = table[firstIndex];
                                    decoded[cursor.position + 1] = table[secondIndex];
                                } else {
                                    int firstIndex = cursor.firstRow * width + cursor.secondColumn;
                                    int secondIndex = cursor.secondRow * width
                                            + cursor.firstColumn;
                                    decoded[cursor.position] = table[firstIndex];
                                    decoded[cursor.position + 1] = table[secondIndex];
                                }
                            }
                            // Pairs advance two chars at a time, stopping at pairEnd, so a lone
                            // odd char is never read as part of a pair.
                            cursor.position += 2;
                        }
                    }
                    // Every output char, whether from a pair, an equal pair or the lone last char,
                    // is finally xored with the same 16-bit mask.
                    for (int i = 0; i < length; i++) {
                        decoded[i] ^= 0x359a;
                    }
                    out[0] = new String(decoded);
                    return;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Sets the key that decodeShifted passes to its transform helper. It is called from static
         * initialization.
         */
        static void initShiftKey() {
            shiftKey = 1871919885;
        }

        // Rebuilds a reflected field name from the field-name byte table.
        private static void decodeFieldName(int indexSeed, byte valueSeed, int lengthSeed, Object[] out) {
            // index is incremented before each read, so the table is read from one past this
            // start. A seed of 1 starts the reads at 27 - 24 + 1 = 4.
            int index = 27 - indexSeed * 24;
            byte[] source = fieldNameBytes;
            int scaledLength = lengthSeed * 5;
            // The first byte is valueSeed * 18 + 67, truncated to a byte. Each following byte is
            // the previous value minus the next table byte minus one.
            int value = valueSeed * 18 + 67;
            // Output is lengthSeed * 5 + 20 bytes. A seed of 1 gives 25 bytes, the last at
            // position 24.
            byte[] decoded = new byte[scaledLength + 20];
            int last = scaledLength + 19;
            int position;
            if (source == null) {
                position = 0;
                value = last + -index - 1;
            } else {
                position = 0;
            }
            while (true) {
                index++;
                decoded[position] = (byte) value;
                int nextPosition = position + 1;
                if (position == last) {
                    // new String(bytes, 0) is the String(byte[], int hibyte) constructor. It masks
                    // each byte into a char from 0 to 255 with a zero high byte.
                    out[0] = new String(decoded, 0);
                    return;
                }
                byte delta = source[index];
                position = nextPosition;
                value = value + -delta - 1;
            }
        }

        // Rebuilds a reflected method name from the method-name byte table.
        private static void decodeMethodName(byte lengthSeed, short indexSeed, byte valueSeed, Object[] out) {
            // The first byte is valueSeed * 4 + 36. Each next byte subtracts the next table byte
            // from the previous value and adds 30.
            int value = valueSeed * 4 + 36;
            int scaledLength = lengthSeed * 4;
            byte[] source = methodNameBytes;
            // index starts at 3 - indexSeed * 3 and is incremented before each read, so an
            // indexSeed of 0 reads from position 4 onward.
            int index = 3 - indexSeed * 3;
            // Output is 3 - lengthSeed * 4 bytes, so lengthSeed must be 0 or negative. A
            // lengthSeed of -1 gives 7 bytes, ending at position 6.
            byte[] decoded = new byte[3 - scaledLength];
            int last = 2 - scaledLength;
            int position = -1;
            if (source == null) {
                value = index + -last + 30;
            }
            while (true) {
                position++;
                decoded[position] = (byte) value;
                if (position == last) {
                    // Uses the same hibyte String constructor as decodeFieldName, so every byte
                    // maps to a char from 0 to 255.
                    out[0] = new String(decoded, 0);
                    return;
                }
                index++;
                value = value + -source[index] + 30;
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Exposes the internal class name as a constant. It matches the name used to build and look up
     * this class's schema.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "BundlePaymentInfoRealm";
    }
}
