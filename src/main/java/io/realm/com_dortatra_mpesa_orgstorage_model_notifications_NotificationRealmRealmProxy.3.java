package io.realm;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.dortatra.mpesa.orgstorage.model.notifications.NotificationRealm;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

@SuppressWarnings("all")
public class com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxy extends NotificationRealm
implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface {

    private static int flowCounter;
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    private static int flowState;

    // Property names are decoded at runtime into the single-element result arrays.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        int zero = 2 % 2;
        OsObjectSchemaInfo.Builder nullObjBuilder = new OsObjectSchemaInfo.Builder("", "NotificationRealm", false, 16, 0);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int start1 = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
        int count1 = View.MeasureSpec.makeMeasureSpec(0, 0) + 2;
        int shift1 = 198 - MotionEvent.axisFromString("");
        char[] chars1 = {'\u0003', '\ufffe'};
        Object[] out1 = new Object[1];
        decodeRotated(start1, count1, shift1, true, chars1, out1);
        nullObjBuilder.addPersistedProperty("", ((String) out1[0]).intern(), RealmFieldType.STRING, true, false, true);
        int start2 = 8 - TextUtils.getOffsetAfter("", 0);
        int count2 = 9 - Color.red(0);
        int shift2 = 199 - (byte) KeyEvent.getModifierMetaStateMask();
        char[] chars2 = {};
        Object[] out2 = new Object[1];
        decodeRotated(start2, count2, shift2, false, chars2, out2);
        nullObjBuilder.addPersistedProperty("", ((String) out2[0]).intern(), RealmFieldType.INTEGER, false, false, true);
        float complexToFloat = TypedValue.complexToFloat(0);
        int start3 = 9 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        char keyChar3 = (char) (TextUtils.indexOf("", '0', 0) + 15547);
        int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
        Object[] out3 = new Object[1];
        decodeShifted(start3, keyChar3, resolveSizeAndState, out3);
        nullObjBuilder.addPersistedProperty("", ((String) out3[0]).intern(), RealmFieldType.INTEGER, false, false, true);
        int start4 = TextUtils.indexOf("", "", 0, 0) + 9;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int count4 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 8;
        int shift4 = KeyEvent.getDeadChar(0, 0) + 198;
        char[] chars4 = {};
        Object[] out4 = new Object[1];
        decodeRotated(start4, count4, shift4, false, chars4, out4);
        nullObjBuilder.addPersistedProperty("", ((String) out4[0]).intern(), RealmFieldType.INTEGER, false, false, false);
        int start5 = 4 - View.MeasureSpec.makeMeasureSpec(0, 0);
        char keyChar5 = (char) TextUtils.getOffsetBefore("", 0);
        int count5 = 9 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] out5 = new Object[1];
        decodeShifted(start5, keyChar5, count5, out5);
        nullObjBuilder.addPersistedProperty("", ((String) out5[0]).intern(), RealmFieldType.STRING, false, false, true);
        int start6 = KeyEvent.keyCodeFromString("") + 3;
        int count6 = 6 - View.getDefaultSize(0, 0);
        float maxVolume = AudioTrack.getMaxVolume();
        int shift6 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 208;
        char[] chars6 = {};
        Object[] out6 = new Object[1];
        decodeRotated(start6, count6, shift6, true, chars6, out6);
        nullObjBuilder.addPersistedProperty("", ((String) out6[0]).intern(), RealmFieldType.STRING, false, false, true);
        int start7 = (byte) KeyEvent.getModifierMetaStateMask() + 4;
        int count7 = 5 - (ViewConfiguration.getTapTimeout() >> 16);
        int shift7 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 206;
        char[] chars7 = {};
        Object[] out7 = new Object[1];
        decodeRotated(start7, count7, shift7, true, chars7, out7);
        nullObjBuilder.addPersistedProperty("", ((String) out7[0]).intern(), RealmFieldType.STRING, false, false, true);
        int start8 = 7 - KeyEvent.getDeadChar(0, 0);
        int count8 = Color.argb(0, 0, 0, 0) + 11;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int shift8 = 206 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        char[] chars8 = {};
        Object[] out8 = new Object[1];
        decodeRotated(start8, count8, shift8, true, chars8, out8);
        nullObjBuilder.addPersistedProperty("", ((String) out8[0]).intern(), RealmFieldType.STRING, false, false, true);
        int start9 = 1 - View.MeasureSpec.getMode(0);
        int count9 = 4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int shift9 = 203 - TextUtils.indexOf("", "", 0);
        char[] chars9 = {};
        Object[] out9 = new Object[1];
        decodeRotated(start9, count9, shift9, true, chars9, out9);
        nullObjBuilder.addPersistedProperty("", ((String) out9[0]).intern(), RealmFieldType.STRING, false, false, false);
        int start10 = 3 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int count10 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 13;
        int shift10 = TextUtils.lastIndexOf("", '0', 0, 0) + 202;
        char[] chars10 = {};
        Object[] out10 = new Object[1];
        decodeRotated(start10, count10, shift10, false, chars10, out10);
        nullObjBuilder.addPersistedProperty("drawableIcon", ((String) out10[0]).intern(), RealmFieldType.INTEGER, false, false,
                false);
        int start11 = 7 - (ViewConfiguration.getScrollBarSize() >> 8);
        int count11 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 7;
        int shift11 = 203 - View.resolveSizeAndState(0, 0, 0);
        char[] chars11 = {};
        Object[] out11 = new Object[1];
        decodeRotated(start11, count11, shift11, false, chars11, out11);
        nullObjBuilder.addPersistedProperty("", ((String) out11[0]).intern(), RealmFieldType.STRING, false, false, false);
        int start12 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 13;
        char keyChar12 = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int count12 = 13 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] out12 = new Object[1];
        decodeShifted(start12, keyChar12, count12, out12);
        nullObjBuilder.addPersistedProperty("", ((String) out12[0]).intern(), RealmFieldType.BOOLEAN, false, false, true);
        int start13 = TextUtils.lastIndexOf("", '0', 0, 0) + 13;
        int count13 = (android.os.Process.myPid() >> 22) + 19;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int shift13 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 199;
        char[] chars13 = {};
        Object[] out13 = new Object[1];
        decodeRotated(start13, count13, shift13, true, chars13, out13);
        nullObjBuilder.addPersistedProperty("", ((String) out13[0]).intern(), RealmFieldType.BOOLEAN, false, false, true);
        int start14 = 6 - View.combineMeasuredStates(0, 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int count14 = 12 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        int shift14 = Color.blue(0) + 201;
        char[] chars14 = {};
        Object[] out14 = new Object[1];
        decodeRotated(start14, count14, shift14, false, chars14, out14);
        nullObjBuilder.addPersistedProperty("", ((String) out14[0]).intern(), RealmFieldType.BOOLEAN, false, false, true);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int start15 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3;
        int count15 = Drawable.resolveOpacity(0, 0) + 6;
        int shift15 = Gravity.getAbsoluteGravity(0, 0) + 206;
        char[] chars15 = {};
        Object[] out15 = new Object[1];
        decodeRotated(start15, count15, shift15, true, chars15, out15);
        nullObjBuilder.addPersistedProperty("", ((String) out15[0]).intern(), RealmFieldType.BOOLEAN, false, false, true);
        int start16 = MotionEvent.axisFromString("") + 11;
        char keyChar16 = (char) View.MeasureSpec.getMode(0);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int count16 = 27 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        Object[] out16 = new Object[1];
        decodeShifted(start16, keyChar16, count16, out16);
        nullObjBuilder.addPersistedProperty("", ((String) out16[0]).intern(), RealmFieldType.STRING, false, false, false);
        OsObjectSchemaInfo build = nullObjBuilder.build();
        int next = flowCounter + 95;
        flowState = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return build;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        int zero = 2 % 2;
        int state = com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxy.flowState;
        int next = state + 99;
        flowCounter = next % 128;
        int parity = next % 2;
        OsObjectSchemaInfo osObjectSchemaInfo = com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxy.expectedObjectSchemaInfo;
        int after = state + 9;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return osObjectSchemaInfo;
    }

    public static NotificationRealmColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        int zero = 2 % 2;
        NotificationRealmColumnInfo columnInfo = new NotificationRealmColumnInfo(osSchemaInfo);
        int next = flowState + 91;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return columnInfo;
    }

    public static String getSimpleClassName() {
        int zero = 2 % 2;
        int next = flowCounter + 87;
        int state = flowState = next % 128;
        int parity = next % 2;
        int after = state + 117;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return "NotificationRealm";
    }
}
