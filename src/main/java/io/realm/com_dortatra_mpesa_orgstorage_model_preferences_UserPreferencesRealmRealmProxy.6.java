package io.realm;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesRealm;
import io.realm.internal.RealmObjectProxy;

import java.io.IOException;

public class com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy extends UserPreferencesRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface {
    // Counters that steer the opaque branches below.
    private static int opaqueCounter = 1;
    private static int opaqueState;

    public static UserPreferencesRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        int unusedParity = 2 % 2;
        UserPreferencesRealm obj;
        UserPreferencesRealm objToCopy = obj = new UserPreferencesRealm();
        com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            int step = opaqueCounter + 1;
            opaqueState = step % 128;
            String name;
            // Property names are decoded at runtime.
            primaryKey: {
                if (step % 2 != 0) {
                    name = reader.nextName();
                    int keyLength = ImageFormat.getBitsPerPixel(0) * 2;
                    char[] keyChars = {};
                    byte keySeed = (byte) (114 / View.resolveSizeAndState(0, 1, 1));
                    Object[] keyResult = new Object[1];
                    decodeWithAlphabet(keyLength, keyChars, keySeed, keyResult);
                    if (!name.equals(((String) keyResult[0]).intern())) {
                        break primaryKey;
                    }
                } else {
                    name = reader.nextName();
                    int keyLength = ImageFormat.getBitsPerPixel(0) + 5;
                    char[] keyChars = {};
                    byte keySeed = (byte) (View.resolveSizeAndState(0, 0, 0) + 51);
                    Object[] keyResult = new Object[1];
                    decodeWithAlphabet(keyLength, keyChars, keySeed, keyResult);
                    if (!name.equals(((String) keyResult[0]).intern())) {
                        break primaryKey;
                    }
                }
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$uuid(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$uuid(null);
                }
                jsonHasPrimaryKey = true;
                continue;
            }
            if (name.equals("isBalanceHidden")) {
                int branchStep = opaqueState + 51;
                opaqueCounter = branchStep % 128;
                int branchParity = branchStep % 2;
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isBalanceHidden' to null.");
                }
                objProxy.realmSet$isBalanceHidden(reader.nextBoolean());
                continue;
            }
            if (name.equals("showBalanceTooltip")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showBalanceTooltip' to null.");
                }
                objProxy.realmSet$showBalanceTooltip(reader.nextBoolean());
                continue;
            }
            if (name.equals("showMultipleAccountGuide")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showMultipleAccountGuide' to null.");
                }
                objProxy.realmSet$showMultipleAccountGuide(reader.nextBoolean());
                continue;
            }
            if (name.equals("showBiometricsDisclaimer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showBiometricsDisclaimer' to null.");
                }
                int branchStep = opaqueState + 59;
                opaqueCounter = branchStep % 128;
                if (branchStep % 2 == 0) {
                    objProxy.realmSet$showBiometricsDisclaimer(reader.nextBoolean());
                    int trap = 30 / 0;
                    continue;
                }
                objProxy.realmSet$showBiometricsDisclaimer(reader.nextBoolean());
                continue;
            }
            if (name.equals("firstSuccessfulTransactionDone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'firstSuccessfulTransactionDone' to null.");
                }
                objProxy.realmSet$firstSuccessfulTransactionDone(reader.nextBoolean());
                continue;
            }
            int keyLength1 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 21;
            char[] keyChars1 = {};
            float complexToFloat = TypedValue.complexToFloat(0);
            byte keySeed1 = (byte) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 115);
            Object[] keyResult1 = new Object[1];
            decodeWithAlphabet(keyLength1, keyChars1, keySeed1, keyResult1);
            if (name.equals(((String) keyResult1[0]).intern())) {
                if (reader.peek() == JsonToken.NULL) {
                    int branchStep = opaqueState + 5;
                    opaqueCounter = branchStep % 128;
                    if (branchStep % 2 == 0) {
                        reader.skipValue();
                        objProxy.realmSet$notificationsVersions(null);
                        throw null;
                    }
                    reader.skipValue();
                    objProxy.realmSet$notificationsVersions(null);
                    continue;
                }
                objProxy.realmSet$notificationsVersions(com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxy.createUsingJsonStream(realm, reader));
                continue;
            }
            int keyLength2 = 10 - Drawable.resolveOpacity(0, 0);
            char[] keyChars2 = {};
            Object[] keyResult2 = new Object[1];
            decodeDigraphs(keyLength2, keyChars2, keyResult2);
            if (name.equals(((String) keyResult2[0]).intern())) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'biometrics' to null.");
                }
                objProxy.realmSet$biometrics(reader.nextBoolean());
                continue;
            }
            long uptimeMillis = SystemClock.uptimeMillis();
            int keyLength3 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 32;
            char[] keyChars3 = {};
            byte keySeed3 = (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 87);
            Object[] keyResult3 = new Object[1];
            decodeWithAlphabet(keyLength3, keyChars3, keySeed3, keyResult3);
            if (name.equals(((String) keyResult3[0]).intern())) {
                int branchStep = opaqueCounter + 45;
                opaqueState = branchStep % 128;
                if (branchStep % 2 != 0) {
                    reader.peek();
                    JsonToken nullToken = JsonToken.NULL;
                    ((Object) null).hashCode();
                    throw null;
                }
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showOfflineModeRestrictionWarning' to null.");
                }
                objProxy.realmSet$showOfflineModeRestrictionWarning(reader.nextBoolean());
                continue;
            }
            int keyLength4 = Gravity.getAbsoluteGravity(0, 0) + 22;
            char[] keyChars4 = {};
            byte keySeed4 = (byte) (20 - Color.argb(0, 0, 0, 0));
            Object[] keyResult4 = new Object[1];
            decodeWithAlphabet(keyLength4, keyChars4, keySeed4, keyResult4);
            if (name.equals(((String) keyResult4[0]).intern())) {
                int branchStep = opaqueState + 119;
                opaqueCounter = branchStep % 128;
                if (branchStep % 2 == 0) {
                    JsonToken token = reader.peek();
                    JsonToken nullToken = JsonToken.NULL;
                    int trap = 94 / 0;
                    if (token != nullToken) {
                        objProxy.realmSet$showPaymentsDisclaimer(reader.nextBoolean());
                        continue;
                    }
                } else if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$showPaymentsDisclaimer(reader.nextBoolean());
                    continue;
                }
                reader.skipValue();
                throw new IllegalArgumentException("Trying to set non-nullable field 'showPaymentsDisclaimer' to null.");
            }
            int keyLength5 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 28;
            char[] keyChars5 = {};
            byte keySeed5 = (byte) (TextUtils.lastIndexOf("", '0', 0) + 99);
            Object[] keyResult5 = new Object[1];
            decodeWithAlphabet(keyLength5, keyChars5, keySeed5, keyResult5);
            if (name.equals(((String) keyResult5[0]).intern())) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showTransactionDetailTooltip' to null.");
                }
                objProxy.realmSet$showTransactionDetailTooltip(reader.nextBoolean());
                continue;
            }
            int keyLength6 = TextUtils.lastIndexOf("", '0') + 30;
            char[] keyChars6 = {};
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            byte keySeed6 = (byte) (95 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
            Object[] keyResult6 = new Object[1];
            decodeWithAlphabet(keyLength6, keyChars6, keySeed6, keyResult6);
            if (name.equals(((String) keyResult6[0]).intern())) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showTransactionSuccessTooltip' to null.");
                }
                objProxy.realmSet$showTransactionSuccessTooltip(reader.nextBoolean());
                continue;
            }
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int keyLength7 = 18 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            char[] keyChars7 = {};
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            byte keySeed7 = (byte) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                    + 109);
            Object[] keyResult7 = new Object[1];
            decodeWithAlphabet(keyLength7, keyChars7, keySeed7, keyResult7);
            if (name.equals(((String) keyResult7[0]).intern())) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showMySpendTooltip' to null.");
                }
                int branchStep = opaqueCounter + 55;
                opaqueState = branchStep % 128;
                int branchParity = branchStep % 2;
                objProxy.realmSet$showMySpendTooltip(reader.nextBoolean());
                continue;
            }
            int keyLength8 = TextUtils.getTrimmedLength("") + 25;
            char[] keyChars8 = {};
            Object[] keyResult8 = new Object[1];
            decodeDigraphs(keyLength8, keyChars8, keyResult8);
            if (name.equals(((String) keyResult8[0]).intern())) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showMultipleWalletTooltip' to null.");
                }
                objProxy.realmSet$showMultipleWalletTooltip(reader.nextBoolean());
                continue;
            }
            int keyLength9 = 27 - TextUtils.indexOf("", '0', 0, 0);
            char[] keyChars9 = {};
            byte keySeed9 = (byte) (76 - TextUtils.indexOf("", "", 0, 0));
            Object[] keyResult9 = new Object[1];
            decodeWithAlphabet(keyLength9, keyChars9, keySeed9, keyResult9);
            if (name.equals(((String) keyResult9[0]).intern())) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'multipleWalletTooltipTracker' to null.");
                }
                objProxy.realmSet$multipleWalletTooltipTracker(reader.nextInt());
                continue;
            }
            int keyLength10 = View.resolveSize(0, 0) + 41;
            char[] keyChars10 = {};
            Object[] keyResult10 = new Object[1];
            decodeDigraphs(keyLength10, keyChars10, keyResult10);
            if (name.equals(((String) keyResult10[0]).intern())) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showWithdrawToBankFromAllStoresDisclaimer' to null.");
                }
                int branchStep = opaqueState + 35;
                opaqueCounter = branchStep % 128;
                int branchParity = branchStep % 2;
                objProxy.realmSet$showWithdrawToBankFromAllStoresDisclaimer(reader.nextBoolean());
                continue;
            }
            int keyLength11 = 28 - Color.red(0);
            char[] keyChars11 = {};
            byte keySeed11 = (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 42);
            Object[] keyResult11 = new Object[1];
            decodeWithAlphabet(keyLength11, keyChars11, keySeed11, keyResult11);
            if (name.equals(((String) keyResult11[0]).intern())) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showWithdrawToBankDisclaimer' to null.");
                }
                objProxy.realmSet$showWithdrawToBankDisclaimer(reader.nextBoolean());
                continue;
            }
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int keyLength12 = 32 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            char[] keyChars12 = {};
            byte keySeed12 = (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) + 24);
            Object[] keyResult12 = new Object[1];
            decodeWithAlphabet(keyLength12, keyChars12, keySeed12, keyResult12);
            if (name.equals(((String) keyResult12[0]).intern())) {
                int branchStep = opaqueState + 99;
                opaqueCounter = branchStep % 128;
                int branchParity = branchStep % 2;
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showTransactionsMyServicesTooltip' to null.");
                }
                objProxy.realmSet$showTransactionsMyServicesTooltip(reader.nextBoolean());
                continue;
            }
            int keyLength13 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 10;
            char[] keyChars13 = {};
            Object[] keyResult13 = new Object[1];
            decodeDigraphs(keyLength13, keyChars13, keyResult13);
            if (name.equals(((String) keyResult13[0]).intern())) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'loginCount' to null.");
                }
                objProxy.realmSet$loginCount(reader.nextInt());
                continue;
            }
            float maxVolume = AudioTrack.getMaxVolume();
            int keyLength14 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 15;
            char[] keyChars14 = {};
            float maxVolume1 = AudioTrack.getMaxVolume();
            byte keySeed14 = (byte) (78 - (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1));
            Object[] keyResult14 = new Object[1];
            decodeWithAlphabet(keyLength14, keyChars14, keySeed14, keyResult14);
            if (name.equals(((String) keyResult14[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$languageToUpdate(reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$languageToUpdate(null);
                continue;
            }
            float complexToFloat1 = TypedValue.complexToFloat(0);
            int keyLength15 = 15 - (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1);
            char[] keyChars15 = {};
            byte keySeed15 = (byte) (View.MeasureSpec.getSize(0) + 100);
            Object[] keyResult15 = new Object[1];
            decodeWithAlphabet(keyLength15, keyChars15, keySeed15, keyResult15);
            if (name.equals(((String) keyResult15[0]).intern())) {
                int branchStep = opaqueCounter + 43;
                opaqueState = branchStep % 128;
                if (branchStep % 2 != 0) {
                    reader.peek();
                    JsonToken nullToken = JsonToken.NULL;
                    throw null;
                }
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$selectedProfile(reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$selectedProfile(null);
                continue;
            }
            reader.skipValue();
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
        }
        return realm.copyToRealmOrUpdate(objToCopy);
    }

}
