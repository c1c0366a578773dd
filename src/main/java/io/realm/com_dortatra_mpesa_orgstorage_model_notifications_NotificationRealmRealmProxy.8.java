package io.realm;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgstorage.model.notifications.NotificationRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

public class com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxy
        extends NotificationRealm
        implements RealmObjectProxy,
        com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface {
    private static int lastValue;
    private static int entryCount;

    static final class NotificationRealmColumnInfo extends ColumnInfo {
        private static int entryCount;
        private static int lastValue;
        long idColKey;
        long updatedOnColKey;
        long createdOnColKey;
        long deletedOnColKey;
        long typeColKey;
        long statusColKey;
        long titleColKey;
        long descriptionColKey;
        long iconColKey;
        long drawableIconColKey;
        long payloadColKey;
        long isLocalChangeColKey;
        long isLocalNotificationColKey;
        long showOnInboxColKey;
        long silentColKey;
        long identifierColKey;

        NotificationRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(16);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NotificationRealm");

            // Field and internal column names are kept encoded and decoded at runtime.
            Object[] result = new Object[1];
            decryptString(ExpandableListView.getPackedPositionType(0L) + 2, 121 - TextUtils.lastIndexOf("", '0', 0, 0), false,
                    2 - TextUtils.getCapsMode("", 0, 0), new char[]{}, result);
            String columnName = ((String) result[0]).intern();
            result = new Object[1];
            decryptString(View.resolveSize(0, 0) + 2, 122 - (ViewConfiguration.getPressedStateDuration() >> 16), false,
                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2, new char[]{'\u0003', '\ufffe'}, result);
            this.idColKey = this.addColumnDetails(columnName, ((String) result[0]).intern(), objectSchemaInfo);

            double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            result = new Object[1];
            decryptString(9 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1),
                    123 - (ViewConfiguration.getScrollDefaultDelay() >> 16), true,
                    4 - View.combineMeasuredStates(0, 0), new char[]{}, result);
            columnName = ((String) result[0]).intern();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            result = new Object[1];
            decryptString(9 - KeyEvent.getDeadChar(0, 0), (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 122, true,
                    4 - KeyEvent.normalizeMetaState(0), new char[]{}, result);
            this.updatedOnColKey = this.addColumnDetails(columnName, ((String) result[0]).intern(), objectSchemaInfo);

            result = new Object[1];
            decryptKeyedString(Color.rgb(0, 0, 0) + 16777225, new int[]{}, result);
            columnName = ((String) result[0]).intern();
            result = new Object[1];
            decryptKeyedString((ViewConfiguration.getScrollBarSize() >> 8) + 9, new int[]{}, result);
            this.createdOnColKey = this.addColumnDetails(columnName, ((String) result[0]).intern(), objectSchemaInfo);

            result = new Object[1];
            decryptKeyedString(9 - Gravity.getAbsoluteGravity(0, 0), new int[]{}, result);
            columnName = ((String) result[0]).intern();
            result = new Object[1];
            decryptKeyedString(9 - (KeyEvent.getMaxKeyCode() >> 16), new int[]{}, result);
            this.deletedOnColKey = this.addColumnDetails(columnName, ((String) result[0]).intern(), objectSchemaInfo);

            quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            result = new Object[1];
            decryptString(4 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1),
                    ExpandableListView.getPackedPositionChild(0L) + 133, false,
                    2 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), new char[]{}, result);
            columnName = ((String) result[0]).intern();
            result = new Object[1];
            decryptString((ViewConfiguration.getScrollDefaultDelay() >> 16) + 4, 132 - TextUtils.indexOf("", "", 0, 0), false,
                    TextUtils.indexOf("", '0', 0, 0) + 3, new char[]{}, result);
            this.typeColKey = this.addColumnDetails(columnName, ((String) result[0]).intern(), objectSchemaInfo);

            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            result = new Object[1];
            decryptString(6 - Drawable.resolveOpacity(0, 0), 131 - TextUtils.lastIndexOf("", '0'), false,
                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 2, new char[]{}, result);
            columnName = ((String) result[0]).intern();
            result = new Object[1];
            decryptString(6 - (ViewConfiguration.getTouchSlop() >> 8), 132 - (ViewConfiguration.getTouchSlop() >> 8), false,
                    1 - MotionEvent.axisFromString(""), new char[]{}, result);
            this.statusColKey = this.addColumnDetails(columnName, ((String) result[0]).intern(), objectSchemaInfo);

            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            result = new Object[1];
            decryptKeyedString(6 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), new int[]{}, result);
            columnName = ((String) result[0]).intern();
            result = new Object[1];
            decryptKeyedString(5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), new int[]{}, result);
            this.titleColKey = this.addColumnDetails(columnName, ((String) result[0]).intern(), objectSchemaInfo);

            result = new Object[1];
            decryptKeyedString(KeyEvent.keyCodeFromString("") + 11, new int[]{}, result);
            columnName = ((String) result[0]).intern();
            long uptimeMillis = SystemClock.uptimeMillis();
            result = new Object[1];
            decryptKeyedString((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 10, new int[]{}, result);
            this.descriptionColKey = this.addColumnDetails(columnName, ((String) result[0]).intern(), objectSchemaInfo);

            result = new Object[1];
            decryptKeyedString(4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), new int[]{692621296, -1021512432}, result);
            columnName = ((String) result[0]).intern();
            result = new Object[1];
            decryptKeyedString(4 - TextUtils.getCapsMode("", 0, 0), new int[]{692621296, -1021512432}, result);
            this.iconColKey = this.addColumnDetails(columnName, ((String) result[0]).intern(), objectSchemaInfo);

            globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            elapsedRealtime = SystemClock.elapsedRealtime();
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            result = new Object[1];
            decryptString((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 12,
                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 123, true,
                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 4, new char[]{}, result);
            this.drawableIconColKey = this.addColumnDetails("drawableIcon", ((String) result[0]).intern(), objectSchemaInfo);

            result = new Object[1];
            decryptKeyedString(7 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), new int[]{}, result);
            columnName = ((String) result[0]).intern();
            result = new Object[1];
            decryptKeyedString(6 - (byte) KeyEvent.getModifierMetaStateMask(), new int[]{}, result);
            this.payloadColKey = this.addColumnDetails(columnName, ((String) result[0]).intern(), objectSchemaInfo);

            result = new Object[1];
            decryptKeyedString(TextUtils.lastIndexOf("", '0', 0, 0) + 14, new int[]{}, result);
            columnName = ((String) result[0]).intern();
            result = new Object[1];
            decryptKeyedString(13 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), new int[]{}, result);
            this.isLocalChangeColKey = this.addColumnDetails(columnName, ((String) result[0]).intern(), objectSchemaInfo);

            result = new Object[1];
            decryptString(19 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 123 - View.MeasureSpec.getMode(0), true,
                    10 - View.MeasureSpec.getSize(0), new char[]{}, result);
            columnName = ((String) result[0]).intern();
            quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            result = new Object[1];
            decryptString((ViewConfiguration.getPressedStateDuration() >> 16) + 19,
                    123 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1), true,
                    10 - (ViewConfiguration.getKeyRepeatDelay() >> 16), new char[]{}, result);
            this.isLocalNotificationColKey = this.addColumnDetails(columnName, ((String) result[0]).intern(), objectSchemaInfo);

            uptimeMillis = SystemClock.uptimeMillis();
            float maxVolume = AudioTrack.getMaxVolume();
            result = new Object[1];
            decryptString(11 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                    125 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), false,
                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 8, new char[]{}, result);
            columnName = ((String) result[0]).intern();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            result = new Object[1];
            decryptString(11 - Color.red(0), 124 - (ViewConfiguration.getJumpTapTimeout() >> 16), false,
                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 8, new char[]{}, result);
            this.showOnInboxColKey = this.addColumnDetails(columnName, ((String) result[0]).intern(), objectSchemaInfo);

            float complexToFloat = TypedValue.complexToFloat(0);
            result = new Object[1];
            decryptString(TextUtils.lastIndexOf("", '0') + 7, 129 - (ViewConfiguration.getEdgeSlop() >> 16), true,
                    4 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), new char[]{}, result);
            columnName = ((String) result[0]).intern();
            complexToFloat = TypedValue.complexToFloat(0);
            result = new Object[1];
            decryptString(6 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), View.MeasureSpec.getSize(0) + 129, true,
                    4 - View.MeasureSpec.getMode(0), new char[]{}, result);
            this.silentColKey = this.addColumnDetails(columnName, ((String) result[0]).intern(), objectSchemaInfo);

            float scrollFriction = ViewConfiguration.getScrollFriction();
            result = new Object[1];
            decryptString(11 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), 125 - (KeyEvent.getMaxKeyCode() >> 16), false,
                    10 - TextUtils.indexOf("", "", 0), new char[]{}, result);
            columnName = ((String) result[0]).intern();
            complexToFloat = TypedValue.complexToFloat(0);
            result = new Object[1];
            decryptString((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 10,
                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 125, false,
                    10 - Color.red(0), new char[]{}, result);
            this.identifierColKey = this.addColumnDetails(columnName, ((String) result[0]).intern(), objectSchemaInfo);
        }

        NotificationRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            int unused = 2 % 2;
            NotificationRealmColumnInfo info = new NotificationRealmColumnInfo(this, mutable);
            int next = lastValue + 9;
            entryCount = next % 128;
            int parity = next % 2;
            return info;
        }
    }
}
