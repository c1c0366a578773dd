package io.realm;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesRealm;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

public class com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy extends UserPreferencesRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxyInterface {

    private static int coroutineCreation = 1;
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    private static int accessartificialFrame;

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        if (2 % 2 == 0) {
            ;
        }
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("",
                "UserPreferencesRealm", false, 21, 0);
        // Property names are decoded at runtime from obfuscated character data.
        int length0 = (ViewConfiguration.getScrollBarSize() >> 8) + 4;
        char[] cArray0 = {};
        double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        byte key0 = (byte) (51 - (quartSecDegrees > 0.0D ? 1 : (quartSecDegrees == 0.0D ? 0 : -1)));
        Object[] objectArray0 = new Object[1];
        decodeWithAlphabet(length0, cArray0, key0, objectArray0);
        String nativeFindFirstString = ((String) objectArray0[0]).intern();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int length1 = (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)) + 1;
        char[] cArray1 = {'\u001a', '\u000e'};
        float scrollFriction = ViewConfiguration.getScrollFriction();
        byte key1 = (byte) (67 - (scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1)));
        Object[] objectArray1 = new Object[1];
        decodeWithAlphabet(length1, cArray1, key1, objectArray1);
        builder.addPersistedProperty(nativeFindFirstString, ((String)objectArray1[0]).intern(),
                RealmFieldType.STRING, true, false, true);
        int length2 = View.resolveSizeAndState(0, 0, 0) + 17;
        char[] cArray2 = {};
        Object[] objectArray2 = new Object[1];
        decodeDigraphs(length2, cArray2, objectArray2);
        builder.addPersistedProperty("isBalanceHidden", ((String)objectArray2[0]).intern(),
                RealmFieldType.BOOLEAN, false, false, true);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int length3 = 19 - (packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1));
        char[] cArray3 = {};
        byte key3 = (byte) (48 - (ViewConfiguration.getTouchSlop() >> 8));
        Object[] objectArray3 = new Object[1];
        decodeWithAlphabet(length3, cArray3, key3, objectArray3);
        builder.addPersistedProperty("showBalanceTooltip", ((String)objectArray3[0]).intern(),
                RealmFieldType.BOOLEAN, false, false, true);
        float pointLength = PointF.length(0.0F, 0.0F);
        int length4 = (pointLength > 0.0F ? 1 : (pointLength == 0.0F ? 0 : -1)) + 27;
        char[] cArray4 = {};
        long threadTimeMillis = SystemClock.currentThreadTimeMillis();
        byte key4 = (byte) ((threadTimeMillis < -1L ? -1 : (threadTimeMillis == -1L ? 0 : 1)) + 118);
        Object[] objectArray4 = new Object[1];
        decodeWithAlphabet(length4, cArray4, key4, objectArray4);
        builder.addPersistedProperty("showMultipleAccountGuide", ((String)objectArray4[0]).intern(),
                RealmFieldType.BOOLEAN, false, false, true);
        int length5 = 25 - android.os.Process.getGidForName("");
        char[] cArray5 = {};
        long uptimeMillis = SystemClock.uptimeMillis();
        byte key5 = (byte) ((uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)) + 25);
        Object[] objectArray5 = new Object[1];
        decodeWithAlphabet(length5, cArray5, key5, objectArray5);
        builder.addPersistedProperty("showBiometricsDisclaimer", ((String)objectArray5[0]).intern(),
                RealmFieldType.BOOLEAN, false, false, true);
        long elapsedRealtime1 = SystemClock.elapsedRealtime();
        int length6 = 34 - (elapsedRealtime1 < 0L ? -1 : (elapsedRealtime1 == 0L ? 0 : 1));
        char[] cArray6 = {};
        byte key6 = (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) + 96);
        Object[] objectArray6 = new Object[1];
        decodeWithAlphabet(length6, cArray6, key6, objectArray6);
        builder.addPersistedProperty("firstSuccessfulTransactionDone", ((String)objectArray6[0]).intern(),
                RealmFieldType.BOOLEAN, false, false, true);
        int length7 = 21 - View.resolveSizeAndState(0, 0, 0);
        char[] cArray7 = {};
        byte key7 = (byte) (TextUtils.indexOf("", "", 0) + 115);
        Object[] objectArray7 = new Object[1];
        decodeWithAlphabet(length7, cArray7, key7, objectArray7);
        builder.addPersistedLinkProperty("", ((String)objectArray7[0]).intern(),
                RealmFieldType.OBJECT, "NotificationsVersionsRealm");
        int length8 = ExpandableListView.getPackedPositionType(0L) + 10;
        char[] cArray8 = {};
        Object[] objectArray8 = new Object[1];
        decodeDigraphs(length8, cArray8, objectArray8);
        builder.addPersistedProperty("", ((String)objectArray8[0]).intern(), RealmFieldType.BOOLEAN,
                false, false, true);
        float scrollFriction1 = ViewConfiguration.getScrollFriction();
        int length9 = (scrollFriction1 > 0.0F ? 1 : (scrollFriction1 == 0.0F ? 0 : -1)) + 32;
        char[] cArray9 = {};
        byte key9 = (byte) (ExpandableListView.getPackedPositionGroup(0L) + 87);
        Object[] objectArray9 = new Object[1];
        decodeWithAlphabet(length9, cArray9, key9, objectArray9);
        builder.addPersistedProperty("", ((String)objectArray9[0]).intern(), RealmFieldType.BOOLEAN,
                false, false, true);
        int length10 = 21 - TextUtils.lastIndexOf("", '0', 0);
        char[] cArray10 = {};
        byte key10 = (byte) (20 - Gravity.getAbsoluteGravity(0, 0));
        Object[] objectArray10 = new Object[1];
        decodeWithAlphabet(length10, cArray10, key10, objectArray10);
        builder.addPersistedProperty("", ((String)objectArray10[0]).intern(), RealmFieldType.BOOLEAN,
                false, false, true);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int length11 = (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)) + 27;
        char[] cArray11 = {};
        byte key11 = (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 98);
        Object[] objectArray11 = new Object[1];
        decodeWithAlphabet(length11, cArray11, key11, objectArray11);
        builder.addPersistedProperty("", ((String)objectArray11[0]).intern(), RealmFieldType.BOOLEAN,
                false, false, true);
        int length12 = TextUtils.indexOf("", '0', 0) + 30;
        char[] cArray12 = {};
        byte key12 = (byte) (View.combineMeasuredStates(0, 0) + 94);
        Object[] objectArray12 = new Object[1];
        decodeWithAlphabet(length12, cArray12, key12, objectArray12);
        builder.addPersistedProperty("", ((String)objectArray12[0]).intern(), RealmFieldType.BOOLEAN,
                false, false, true);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int length13 = 19 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1));
        char[] cArray13 = {};
        long uptimeMillis1 = SystemClock.uptimeMillis();
        byte key13 = (byte) (110 - (uptimeMillis1 < 0L ? -1 : (uptimeMillis1 == 0L ? 0 : 1)));
        Object[] objectArray13 = new Object[1];
        decodeWithAlphabet(length13, cArray13, key13, objectArray13);
        builder.addPersistedProperty("", ((String)objectArray13[0]).intern(), RealmFieldType.BOOLEAN,
                false, false, true);
        int length14 = android.os.Process.getGidForName("") + 26;
        char[] cArray14 = {};
        Object[] objectArray14 = new Object[1];
        decodeDigraphs(length14, cArray14, objectArray14);
        builder.addPersistedProperty("", ((String)objectArray14[0]).intern(), RealmFieldType.BOOLEAN,
                false, false, true);
        int length15 = 28 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        char[] cArray15 = {};
        long elapsedRealtime2 = SystemClock.elapsedRealtime();
        byte key15 = (byte) ((elapsedRealtime2 < 0L ? -1 : (elapsedRealtime2 == 0L ? 0 : 1)) + 75);
        Object[] objectArray15 = new Object[1];
        decodeWithAlphabet(length15, cArray15, key15, objectArray15);
        builder.addPersistedProperty("", ((String)objectArray15[0]).intern(),
                RealmFieldType.INTEGER, false, false, true);
        int length16 = View.MeasureSpec.makeMeasureSpec(0, 0) + 41;
        char[] cArray16 = {};
        Object[] objectArray16 = new Object[1];
        decodeDigraphs(length16, cArray16, objectArray16);
        builder.addPersistedProperty("", ((String)objectArray16[0]).intern(), RealmFieldType.BOOLEAN,
                false, false, true);
        long uptimeMillis2 = SystemClock.uptimeMillis();
        int length17 = (uptimeMillis2 < 0L ? -1 : (uptimeMillis2 == 0L ? 0 : 1)) + 27;
        char[] cArray17 = {};
        byte key17 = (byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 42);
        Object[] objectArray17 = new Object[1];
        decodeWithAlphabet(length17, cArray17, key17, objectArray17);
        builder.addPersistedProperty("", ((String)objectArray17[0]).intern(), RealmFieldType.BOOLEAN,
                false, false, true);
        long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
        int length18 = 32 - (packedPositionForChild1 < 0L ? -1 : (packedPositionForChild1 == 0L ? 0 : 1));
        char[] cArray18 = {};
        byte key18 = (byte) (24 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        Object[] objectArray18 = new Object[1];
        decodeWithAlphabet(length18, cArray18, key18, objectArray18);
        builder.addPersistedProperty("", ((String)objectArray18[0]).intern(), RealmFieldType.BOOLEAN,
                false, false, true);
        int length19 = 9 - ExpandableListView.getPackedPositionChild(0L);
        char[] cArray19 = {};
        Object[] objectArray19 = new Object[1];
        decodeDigraphs(length19, cArray19, objectArray19);
        builder.addPersistedProperty("", ((String)objectArray19[0]).intern(), RealmFieldType.INTEGER,
                false, false, true);
        int length20 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 16;
        char[] cArray20 = {};
        byte key20 = (byte) (77 - TextUtils.getCapsMode("", 0, 0));
        Object[] objectArray20 = new Object[1];
        decodeWithAlphabet(length20, cArray20, key20, objectArray20);
        builder.addPersistedProperty("", ((String)objectArray20[0]).intern(), RealmFieldType.STRING,
                false, false, false);
        int length21 = -16777201 - Color.rgb(0, 0, 0);
        char[] cArray21 = {};
        byte key21 = (byte) (99 - TextUtils.indexOf("", '0', 0));
        Object[] objectArray21 = new Object[1];
        decodeWithAlphabet(length21, cArray21, key21, objectArray21);
        builder.addPersistedProperty("", ((String)objectArray21[0]).intern(), RealmFieldType.STRING,
                false, false, false);
        OsObjectSchemaInfo out = builder.build();
        int next = coroutineCreation + 13;
        accessartificialFrame = next % 128;
        int con = next % 2;
        return out;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        if (2 % 2 == 0) {
            ;
        }
        int counter = com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy.coroutineCreation;
        int next = counter + 27;
        accessartificialFrame = next % 128;
        OsObjectSchemaInfo expectedObjectSchemaInfo;
        if (next % 2 != 0) {
            expectedObjectSchemaInfo = com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy.expectedObjectSchemaInfo;
            int con = 13 / 0;
        } else {
            expectedObjectSchemaInfo = com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy.expectedObjectSchemaInfo;
        }
        counter += 109;
        accessartificialFrame = counter % 128;
        if (counter % 2 != 0) {
            int con = 7 / 0;
        }
        return expectedObjectSchemaInfo;
    }

    public static UserPreferencesRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        if (2 % 2 == 0) {
            ;
        }
        UserPreferencesRealmColumnInfo out = new UserPreferencesRealmColumnInfo(schemaInfo);
        int next = coroutineCreation + 27;
        accessartificialFrame = next % 128;
        int con = next % 2;
        return out;
    }

    public static String getSimpleClassName() {
        if (2 % 2 == 0) {
            ;
        }
        int out1 = accessartificialFrame + 65;
        int out2 = out1 % 128;
        coroutineCreation = out2;
        if (out1 % 2 == 0) {
            throw null;
        }
        out2 += 85;
        accessartificialFrame = out2 % 128;
        if (out2 % 2 != 0) {
            throw null;
        }
        return "UserPreferencesRealm";
    }
}
