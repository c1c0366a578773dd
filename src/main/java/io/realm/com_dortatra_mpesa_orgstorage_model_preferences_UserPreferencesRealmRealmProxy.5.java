package io.realm;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy extends UserPreferencesRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface {
    private static int coroutineCreation = 1;
    private static int flowCounter;

    @SuppressWarnings("cast")
    public static UserPreferencesRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        int baseParity = 2 % 2;
        // Field names are decoded at run time
        int primaryKeyLength = TextUtils.lastIndexOf("", '0', 0) + 5;
        char[] primaryKeyChars = {};
        byte primaryKeySeed = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 51);
        Object[] primaryKeyOut = new Object[1];
        decodeWithKey(primaryKeyLength, primaryKeyChars, primaryKeySeed, primaryKeyOut);
        final String primaryKeyField = ((String) primaryKeyOut[0]).intern();
        int embeddedLength = 21 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        char[] embeddedChars = {};
        byte embeddedSeed = (byte) (TextUtils.getOffsetAfter("", 0) + 115);
        Object[] embeddedOut = new Object[1];
        decodeWithKey(embeddedLength, embeddedChars, embeddedSeed, embeddedOut);
        final String embeddedField = ((String) embeddedOut[0]).intern();
        List<String> excludeFields = new ArrayList<String>(1);
        com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(UserPreferencesRealm.class);
            UserPreferencesRealmColumnInfo columnInfo = (UserPreferencesRealmColumnInfo) realm.getSchema().getColumnInfo(UserPreferencesRealm.class);
            long pkColumnIndex = columnInfo.uuidColKey;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull(primaryKeyField)) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString(primaryKeyField));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(UserPreferencesRealm.class), false, Collections.<String> emptyList());
                    obj = new com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            int step = flowCounter + 57;
            coroutineCreation = step % 128;
            int parity = step % 2;
            if (json.has(embeddedField)) {
                excludeFields.add(embeddedField);
            }
            if (json.has(primaryKeyField)) {
                if (json.isNull(primaryKeyField)) {
                    int nullKeyStep = coroutineCreation + 37;
                    flowCounter = nullKeyStep % 128;
                    obj = (com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy) (nullKeyStep % 2 != 0
                            ? realm.createObjectInternal(UserPreferencesRealm.class, null, false, excludeFields)
                            : realm.createObjectInternal(UserPreferencesRealm.class, null, true, excludeFields));
                } else {
                    obj = (com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy) realm.createObjectInternal(UserPreferencesRealm.class, json.getString(primaryKeyField), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
            }
        }

        final com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) obj;
        if (json.has("isBalanceHidden")) {
            if (json.isNull("isBalanceHidden")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isBalanceHidden' to null.");
            } else {
                objProxy.realmSet$isBalanceHidden((boolean) json.getBoolean("isBalanceHidden"));
            }
        }
        if (json.has("showBalanceTooltip")) {
            if (json.isNull("showBalanceTooltip")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showBalanceTooltip' to null.");
            } else {
                objProxy.realmSet$showBalanceTooltip((boolean) json.getBoolean("showBalanceTooltip"));
            }
        }
        if (json.has("showMultipleAccountGuide")) {
            if (json.isNull("showMultipleAccountGuide")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showMultipleAccountGuide' to null.");
            } else {
                objProxy.realmSet$showMultipleAccountGuide((boolean) json.getBoolean("showMultipleAccountGuide"));
            }
        }
        if (json.has("showBiometricsDisclaimer")) {
            if (json.isNull("showBiometricsDisclaimer")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showBiometricsDisclaimer' to null.");
            } else {
                objProxy.realmSet$showBiometricsDisclaimer((boolean) json.getBoolean("showBiometricsDisclaimer"));
            }
        }
        if (json.has("firstSuccessfulTransactionDone")) {
            if (json.isNull("firstSuccessfulTransactionDone")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'firstSuccessfulTransactionDone' to null.");
            } else {
                objProxy.realmSet$firstSuccessfulTransactionDone((boolean) json.getBoolean("firstSuccessfulTransactionDone"));
            }
        }
        if (json.has(embeddedField)) {
            if (json.isNull(embeddedField)) {
                objProxy.realmSet$notificationsVersions(null);
            } else {
                com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, embeddedField, json.getJSONObject(embeddedField), update);
            }
        }
        int biometricsLength = 10 - (android.os.Process.myPid() >> 22);
        char[] biometricsChars = {};
        Object[] biometricsOut = new Object[1];
        decode(biometricsLength, biometricsChars, biometricsOut);
        if (!!json.has(((String) biometricsOut[0]).intern())) {
            int nullLength = 9 - (byte) KeyEvent.getModifierMetaStateMask();
            char[] nullChars = {};
            Object[] nullOut = new Object[1];
            decode(nullLength, nullChars, nullOut);
            if (json.isNull(((String) nullOut[0]).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'biometrics' to null.");
            } else {
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int valueLength = 10 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                char[] valueChars = {};
                Object[] valueOut = new Object[1];
                decode(valueLength, valueChars, valueOut);
                objProxy.realmSet$biometrics((boolean) json.getBoolean(((String) valueOut[0]).intern()));
            }
        }
        int offlineWarningLength = 33 - (ViewConfiguration.getTouchSlop() >> 8);
        char[] offlineWarningChars = {};
        byte offlineWarningSeed = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 87);
        Object[] offlineWarningOut = new Object[1];
        decodeWithKey(offlineWarningLength, offlineWarningChars, offlineWarningSeed, offlineWarningOut);
        if (json.has(((String) offlineWarningOut[0]).intern())) {
            int step = coroutineCreation + 39;
            flowCounter = step % 128;
            Object nullName;
            if (step % 2 != 0) {
                long nanos = SystemClock.elapsedRealtimeNanos();
                int nullLength = 90 - (nanos < 1L ? -1 : nanos == 1L ? 0 : 1);
                char[] nullChars = {};
                byte nullSeed = (byte) (82 >>> ViewConfiguration.getScrollBarFadeDuration() + 110);
                Object[] nullOut = new Object[1];
                decodeWithKey(nullLength, nullChars, nullSeed, nullOut);
                nullName = nullOut[0];
            } else {
                long nanos = SystemClock.elapsedRealtimeNanos();
                int nullLength = (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 32;
                char[] nullChars = {};
                byte nullSeed = (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 87);
                Object[] nullOut = new Object[1];
                decodeWithKey(nullLength, nullChars, nullSeed, nullOut);
                nullName = nullOut[0];
            }
            if (json.isNull(((String) nullName).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showOfflineModeRestrictionWarning' to null.");
            } else {
                int valueLength = 33 - View.getDefaultSize(0, 0);
                char[] valueChars = {};
                byte valueSeed = (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 87);
                Object[] valueOut = new Object[1];
                decodeWithKey(valueLength, valueChars, valueSeed, valueOut);
                objProxy.realmSet$showOfflineModeRestrictionWarning((boolean) json.getBoolean(((String) valueOut[0]).intern()));
            }
        }
        int paymentsLength = TextUtils.indexOf("", "") + 22;
        char[] paymentsChars = {};
        byte paymentsSeed = (byte) (20 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
        Object[] paymentsOut = new Object[1];
        decodeWithKey(paymentsLength, paymentsChars, paymentsSeed, paymentsOut);
        if (json.has(((String) paymentsOut[0]).intern())) {
            long cpuTime = android.os.Process.getElapsedCpuTime();
            int nullLength = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 21;
            char[] nullChars = {};
            byte nullSeed = (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 21);
            Object[] nullOut = new Object[1];
            decodeWithKey(nullLength, nullChars, nullSeed, nullOut);
            if (!!json.isNull(((String) nullOut[0]).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showPaymentsDisclaimer' to null.");
            } else {
                int valueLength = 22 - (ViewConfiguration.getTouchSlop() >> 8);
                char[] valueChars = {};
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                byte valueSeed = (byte) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 20);
                Object[] valueOut = new Object[1];
                decodeWithKey(valueLength, valueChars, valueSeed, valueOut);
                objProxy.realmSet$showPaymentsDisclaimer((boolean) json.getBoolean(((String) valueOut[0]).intern()));
            }
        }
        int detailTooltipLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 28;
        char[] detailTooltipChars = {};
        byte detailTooltipSeed = (byte) (TextUtils.indexOf("", "") + 98);
        Object[] detailTooltipOut = new Object[1];
        decodeWithKey(detailTooltipLength, detailTooltipChars, detailTooltipSeed, detailTooltipOut);
        if (json.has(((String) detailTooltipOut[0]).intern())) {
            int nullLength = 76 - AndroidCharacter.getMirror('0');
            char[] nullChars = {};
            byte nullSeed = (byte) (98 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
            Object[] nullOut = new Object[1];
            decodeWithKey(nullLength, nullChars, nullSeed, nullOut);
            if (json.isNull(((String) nullOut[0]).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showTransactionDetailTooltip' to null.");
            } else {
                int valueLength = 28 - KeyEvent.normalizeMetaState(0);
                char[] valueChars = {};
                byte valueSeed = (byte) (98 - (android.os.Process.myPid() >> 22));
                Object[] valueOut = new Object[1];
                decodeWithKey(valueLength, valueChars, valueSeed, valueOut);
                objProxy.realmSet$showTransactionDetailTooltip((boolean) json.getBoolean(((String) valueOut[0]).intern()));
            }
        }
        int successTooltipLength = Gravity.getAbsoluteGravity(0, 0) + 29;
        char[] successTooltipChars = {};
        byte successTooltipSeed = (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 94);
        Object[] successTooltipOut = new Object[1];
        decodeWithKey(successTooltipLength, successTooltipChars, successTooltipSeed, successTooltipOut);
        if (json.has(((String) successTooltipOut[0]).intern())) {
            int nullLength = View.resolveSize(0, 0) + 29;
            char[] nullChars = {};
            byte nullSeed = (byte) (93 - TextUtils.lastIndexOf("", '0', 0, 0));
            Object[] nullOut = new Object[1];
            decodeWithKey(nullLength, nullChars, nullSeed, nullOut);
            if (!!json.isNull(((String) nullOut[0]).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showTransactionSuccessTooltip' to null.");
            } else {
                int valueLength = 29 - (android.os.Process.myTid() >> 22);
                char[] valueChars = {};
                byte valueSeed = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 94);
                Object[] valueOut = new Object[1];
                decodeWithKey(valueLength, valueChars, valueSeed, valueOut);
                objProxy.realmSet$showTransactionSuccessTooltip((boolean) json.getBoolean(((String) valueOut[0]).intern()));
            }
        }
        int mySpendLength = View.combineMeasuredStates(0, 0) + 18;
        char[] mySpendChars = {};
        byte mySpendSeed = (byte) (109 - View.MeasureSpec.makeMeasureSpec(0, 0));
        Object[] mySpendOut = new Object[1];
        decodeWithKey(mySpendLength, mySpendChars, mySpendSeed, mySpendOut);
        if (json.has(((String) mySpendOut[0]).intern())) {
            int step = flowCounter + 107;
            coroutineCreation = step % 128;
            Object nullName;
            if (step % 2 == 0) {
                int nullLength = 17 >>> Color.argb(0, 0, 1, 1);
                char[] nullChars = {};
                byte nullSeed = (byte) (56 - ViewConfiguration.getMinimumFlingVelocity() / 84);
                Object[] nullOut = new Object[1];
                decodeWithKey(nullLength, nullChars, nullSeed, nullOut);
                nullName = nullOut[0];
            } else {
                int nullLength = Color.argb(0, 0, 0, 0) + 18;
                char[] nullChars = {};
                byte nullSeed = (byte) (109 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                Object[] nullOut = new Object[1];
                decodeWithKey(nullLength, nullChars, nullSeed, nullOut);
                nullName = nullOut[0];
            }
            if (json.isNull(((String) nullName).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showMySpendTooltip' to null.");
            } else {
                int valueLength = TextUtils.indexOf("", '0', 0) + 19;
                char[] valueChars = {};
                byte valueSeed = (byte) (View.MeasureSpec.getSize(0) + 109);
                Object[] valueOut = new Object[1];
                decodeWithKey(valueLength, valueChars, valueSeed, valueOut);
                objProxy.realmSet$showMySpendTooltip((boolean) json.getBoolean(((String) valueOut[0]).intern()));
            }
        }
        int walletTooltipLength = Drawable.resolveOpacity(0, 0) + 25;
        char[] walletTooltipChars = {};
        Object[] walletTooltipOut = new Object[1];
        decode(walletTooltipLength, walletTooltipChars, walletTooltipOut);
        if (json.has(((String) walletTooltipOut[0]).intern())) {
            int nullLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 25;
            char[] nullChars = {};
            Object[] nullOut = new Object[1];
            decode(nullLength, nullChars, nullOut);
            if (json.isNull(((String) nullOut[0]).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showMultipleWalletTooltip' to null.");
            } else {
                int step = flowCounter + 77;
                coroutineCreation = step % 128;
                int parity = step % 2;
                int valueLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 25;
                char[] valueChars = {};
                Object[] valueOut = new Object[1];
                decode(valueLength, valueChars, valueOut);
                objProxy.realmSet$showMultipleWalletTooltip((boolean) json.getBoolean(((String) valueOut[0]).intern()));
            }
        }
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int walletTrackerLength = 29 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        char[] walletTrackerChars = {};
        byte walletTrackerSeed = (byte) (TextUtils.lastIndexOf("", '0', 0) + 77);
        Object[] walletTrackerOut = new Object[1];
        decodeWithKey(walletTrackerLength, walletTrackerChars, walletTrackerSeed, walletTrackerOut);
        if (json.has(((String) walletTrackerOut[0]).intern())) {
            int nullLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 28;
            char[] nullChars = {};
            byte nullSeed = (byte) (TextUtils.indexOf("", '0', 0, 0) + 77);
            Object[] nullOut = new Object[1];
            decodeWithKey(nullLength, nullChars, nullSeed, nullOut);
            if (!!json.isNull(((String) nullOut[0]).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'multipleWalletTooltipTracker' to null.");
            } else {
                int step = flowCounter + 61;
                coroutineCreation = step % 128;
                int parity = step % 2;
                int valueLength = View.getDefaultSize(0, 0) + 28;
                char[] valueChars = {};
                byte valueSeed = (byte) (76 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                Object[] valueOut = new Object[1];
                decodeWithKey(valueLength, valueChars, valueSeed, valueOut);
                objProxy.realmSet$multipleWalletTooltipTracker((int) json.getInt(((String) valueOut[0]).intern()));
            }
        }
        int allStoresLength = TextUtils.lastIndexOf("", '0', 0, 0) + 42;
        char[] allStoresChars = {};
        Object[] allStoresOut = new Object[1];
        decode(allStoresLength, allStoresChars, allStoresOut);
        if (json.has(((String) allStoresOut[0]).intern())) {
            int nullLength = 41 - TextUtils.getCapsMode("", 0, 0);
            char[] nullChars = {};
            Object[] nullOut = new Object[1];
            decode(nullLength, nullChars, nullOut);
            if (json.isNull(((String) nullOut[0]).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showWithdrawToBankFromAllStoresDisclaimer' to null.");
            } else {
                int valueLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 41;
                char[] valueChars = {};
                Object[] valueOut = new Object[1];
                decode(valueLength, valueChars, valueOut);
                objProxy.realmSet$showWithdrawToBankFromAllStoresDisclaimer((boolean) json.getBoolean(((String) valueOut[0]).intern()));
            }
        }
        int bankDisclaimerLength = 28 - (ViewConfiguration.getEdgeSlop() >> 16);
        char[] bankDisclaimerChars = {};
        byte bankDisclaimerSeed = (byte) (42 - KeyEvent.keyCodeFromString(""));
        Object[] bankDisclaimerOut = new Object[1];
        decodeWithKey(bankDisclaimerLength, bankDisclaimerChars, bankDisclaimerSeed, bankDisclaimerOut);
        if (json.has(((String) bankDisclaimerOut[0]).intern())) {
            int step = coroutineCreation + 21;
            flowCounter = step % 128;
            Object nullName;
            if (step % 2 != 0) {
                int nullLength = 16777244 / Color.rgb(1, 1, 0);
                char[] nullChars = {};
                byte nullSeed = (byte) ((byte) KeyEvent.getModifierMetaStateMask() * 121);
                Object[] nullOut = new Object[1];
                decodeWithKey(nullLength, nullChars, nullSeed, nullOut);
                nullName = nullOut[0];
            } else {
                int nullLength = Color.rgb(0, 0, 0) + 16777244;
                char[] nullChars = {};
                byte nullSeed = (byte) (41 - (byte) KeyEvent.getModifierMetaStateMask());
                Object[] nullOut = new Object[1];
                decodeWithKey(nullLength, nullChars, nullSeed, nullOut);
                nullName = nullOut[0];
            }
            if (json.isNull(((String) nullName).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showWithdrawToBankDisclaimer' to null.");
            } else {
                int valueLength = 28 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                char[] valueChars = {};
                byte valueSeed = (byte) (42 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                Object[] valueOut = new Object[1];
                decodeWithKey(valueLength, valueChars, valueSeed, valueOut);
                objProxy.realmSet$showWithdrawToBankDisclaimer((boolean) json.getBoolean(((String) valueOut[0]).intern()));
            }
        }
        int myServicesLength = Drawable.resolveOpacity(0, 0) + 33;
        char[] myServicesChars = {};
        byte myServicesSeed = (byte) (TextUtils.lastIndexOf("", '0') + 25);
        Object[] myServicesOut = new Object[1];
        decodeWithKey(myServicesLength, myServicesChars, myServicesSeed, myServicesOut);
        if (json.has(((String) myServicesOut[0]).intern())) {
            int nullLength = 33 - (ViewConfiguration.getTapTimeout() >> 16);
            char[] nullChars = {};
            byte nullSeed = (byte) (ExpandableListView.getPackedPositionType(0L) + 24);
            Object[] nullOut = new Object[1];
            decodeWithKey(nullLength, nullChars, nullSeed, nullOut);
            if (json.isNull(((String) nullOut[0]).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showTransactionsMyServicesTooltip' to null.");
            } else {
                int step = flowCounter + 85;
                coroutineCreation = step % 128;
                Object valueName;
                if (step % 2 == 0) {
                    int valueLength = KeyEvent.getDeadChar(0, 0) + 90;
                    char[] valueChars = {};
                    byte valueSeed = (byte) ((ViewConfiguration.getFadingEdgeLength() + 86) * 82);
                    Object[] valueOut = new Object[1];
                    decodeWithKey(valueLength, valueChars, valueSeed, valueOut);
                    valueName = valueOut[0];
                } else {
                    int valueLength = 33 - KeyEvent.getDeadChar(0, 0);
                    char[] valueChars = {};
                    byte valueSeed = (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 24);
                    Object[] valueOut = new Object[1];
                    decodeWithKey(valueLength, valueChars, valueSeed, valueOut);
                    valueName = valueOut[0];
                }
                objProxy.realmSet$showTransactionsMyServicesTooltip((boolean) json.getBoolean(((String) valueName).intern()));
            }
        }
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int loginCountLength = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 10;
        char[] loginCountChars = {};
        Object[] loginCountOut = new Object[1];
        decode(loginCountLength, loginCountChars, loginCountOut);
        if (json.has(((String) loginCountOut[0]).intern())) {
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int nullLength = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 10;
            char[] nullChars = {};
            Object[] nullOut = new Object[1];
            decode(nullLength, nullChars, nullOut);
            if (json.isNull(((String) nullOut[0]).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'loginCount' to null.");
            } else {
                int valueLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 10;
                char[] valueChars = {};
                Object[] valueOut = new Object[1];
                decode(valueLength, valueChars, valueOut);
                objProxy.realmSet$loginCount((int) json.getInt(((String) valueOut[0]).intern()));
            }
        }
        int languageLength = Color.alpha(0) + 16;
        char[] languageChars = {};
        float languageFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        byte languageSeed = (byte) (77 - (languageFraction > 0.0F ? 1 : languageFraction == 0.0F ? 0 : -1));
        Object[] languageOut = new Object[1];
        decodeWithKey(languageLength, languageChars, languageSeed, languageOut);
        if (json.has(((String) languageOut[0]).intern())) {
            int step = flowCounter + 65;
            coroutineCreation = step % 128;
            int parity = step % 2;
            int nullLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 16;
            char[] nullChars = {};
            byte nullSeed = (byte) (77 - Gravity.getAbsoluteGravity(0, 0));
            Object[] nullOut = new Object[1];
            decodeWithKey(nullLength, nullChars, nullSeed, nullOut);
            if (json.isNull(((String) nullOut[0]).intern())) {
                objProxy.realmSet$languageToUpdate(null);
            } else {
                int valueLength = 15 - TextUtils.indexOf("", '0', 0, 0);
                char[] valueChars = {};
                byte valueSeed = (byte) (KeyEvent.keyCodeFromString("") + 77);
                Object[] valueOut = new Object[1];
                decodeWithKey(valueLength, valueChars, valueSeed, valueOut);
                objProxy.realmSet$languageToUpdate((String) json.getString(((String) valueOut[0]).intern()));
            }
        }
        int profileLength = 14 - ImageFormat.getBitsPerPixel(0);
        char[] profileChars = {};
        byte profileSeed = (byte) (100 - TextUtils.getOffsetAfter("", 0));
        Object[] profileOut = new Object[1];
        decodeWithKey(profileLength, profileChars, profileSeed, profileOut);
        if (json.has(((String) profileOut[0]).intern())) {
            int nullLength = 15 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            char[] nullChars = {};
            byte nullSeed = (byte) (ExpandableListView.getPackedPositionChild(0L) + 101);
            Object[] nullOut = new Object[1];
            decodeWithKey(nullLength, nullChars, nullSeed, nullOut);
            if (json.isNull(((String) nullOut[0]).intern())) {
                int step = flowCounter + 41;
                coroutineCreation = step % 128;
                if (step % 2 == 0) {
                    objProxy.realmSet$selectedProfile(null);
                    ((Object) null).hashCode();
                    throw null;
                }
                objProxy.realmSet$selectedProfile(null);
            } else {
                float minVolume = AudioTrack.getMinVolume();
                int valueLength = 15 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                char[] valueChars = {};
                byte valueSeed = (byte) (100 - TextUtils.getCapsMode("", 0, 0));
                Object[] valueOut = new Object[1];
                decodeWithKey(valueLength, valueChars, valueSeed, valueOut);
                objProxy.realmSet$selectedProfile((String) json.getString(((String) valueOut[0]).intern()));
            }
        }
        return obj;
    }

}
