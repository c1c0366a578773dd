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
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.dortatra.mpesa.shared.TransactionsRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

public class com_dortatra_mpesa_shared_TransactionsRealmRealmProxy extends TransactionsRealm
    implements RealmObjectProxy, com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface {

    static final class TransactionsRealmColumnInfo extends ColumnInfo {
        long compoundKeyColKey;
        long idColKey;
        long transTypeColKey;
        long categoryColKey;
        long parcelsColKey;
        long endTimeColKey;
        long reversibleColKey;
        long currencyColKey;
        long accountRefColKey;
        long receiverColKey;
        long senderColKey;
        long enrichedDetailsColKey;
        long detailsColKey;
        long reasonTypeColKey;
        long isCreditColKey;
        long valueColKey;
        long parcelSumValueColKey;
        long feeValueColKey;
        long commissionValueColKey;
        long feeReversedValueColKey;
        long senderNameColKey;
        long senderPhoneNumberColKey;
        long recordSaleInfoColKey;
        long accountTypeColKey;

        TransactionsRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(24);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TransactionsRealm");
            // Field and column names are decoded at run time; each decoder writes its result into the first slot of the array.
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object[] result = new Object[1];
            decodeString(fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1, 10 - TextUtils.lastIndexOf("", '0', 0), (char) View.combineMeasuredStates(0, 0), result);
            String fieldName = ((String) result[0]).intern();
            float floatValue = TypedValue.complexToFloat(0);
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            result = new Object[1];
            decodeString(floatValue > 0.0F ? 1 : floatValue == 0.0F ? 0 : -1, 10 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), result);
            this.compoundKeyColKey = addColumnDetails(fieldName, ((String) result[0]).intern(), objectSchemaInfo);

            result = new Object[1];
            decodeChars(1 - TextUtils.lastIndexOf("", '0'), new char[]{'\uff05', '\u685a'}, result);
            fieldName = ((String) result[0]).intern();
            result = new Object[1];
            decodeChars(2 - TextUtils.indexOf("", "", 0), new char[]{'\uff05', '\u685a'}, result);
            this.idColKey = addColumnDetails(fieldName, ((String) result[0]).intern(), objectSchemaInfo);

            result = new Object[1];
            decodeChars(ImageFormat.getBitsPerPixel(0) + 16, new char[]{}, result);
            this.transTypeColKey = addColumnDetails("transType", ((String) result[0]).intern(), objectSchemaInfo);

            result = new Object[1];
            decodeString((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 11, 7 - ExpandableListView.getPackedPositionChild(0L), (char) (KeyEvent.getDeadChar(0, 0) + 31280), result);
            fieldName = ((String) result[0]).intern();
            result = new Object[1];
            decodeString(59 - AndroidCharacter.getMirror('0'), 8 - Color.blue(0), (char) ((android.os.Process.myPid() >> 22) + 31280), result);
            this.categoryColKey = addColumnDetails(fieldName, ((String) result[0]).intern(), objectSchemaInfo);

            float volume = AudioTrack.getMinVolume();
            result = new Object[1];
            decodeString((KeyEvent.getMaxKeyCode() >> 16) + 19, MotionEvent.axisFromString("") + 8, (char) (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1), result);
            fieldName = ((String) result[0]).intern();
            result = new Object[1];
            decodeString(Color.green(0) + 19, 7 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) View.MeasureSpec.getMode(0), result);
            this.parcelsColKey = addColumnDetails(fieldName, ((String) result[0]).intern(), objectSchemaInfo);

            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            result = new Object[1];
            decodeString(TextUtils.indexOf("", '0', 0) + 27, (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 7, (char) (10048 - (ViewConfiguration.getPressedStateDuration() >> 16)), result);
            fieldName = ((String) result[0]).intern();
            result = new Object[1];
            decodeString(26 - Color.argb(0, 0, 0, 0), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 7, (char) (10048 - TextUtils.getOffsetAfter("", 0)), result);
            this.endTimeColKey = addColumnDetails(fieldName, ((String) result[0]).intern(), objectSchemaInfo);

            long elapsed = SystemClock.elapsedRealtime();
            result = new Object[1];
            decodeString((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 33, ExpandableListView.getPackedPositionType(0L) + 10, (char) (64179 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1)), result);
            fieldName = ((String) result[0]).intern();
            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            result = new Object[1];
            decodeString(33 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 11 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1), (char) (64178 - (ViewConfiguration.getWindowTouchSlop() >> 8)), result);
            this.reversibleColKey = addColumnDetails(fieldName, ((String) result[0]).intern(), objectSchemaInfo);

            result = new Object[1];
            decodeChars(8 - View.getDefaultSize(0, 0), new char[]{}, result);
            fieldName = ((String) result[0]).intern();
            result = new Object[1];
            decodeChars(8 - View.resolveSizeAndState(0, 0, 0), new char[]{}, result);
            this.currencyColKey = addColumnDetails(fieldName, ((String) result[0]).intern(), objectSchemaInfo);

            result = new Object[1];
            decodeString(43 - KeyEvent.getDeadChar(0, 0), TextUtils.indexOf("", "", 0) + 10, (char) (46757 - Drawable.resolveOpacity(0, 0)), result);
            fieldName = ((String) result[0]).intern();
            fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            result = new Object[1];
            decodeString((ViewConfiguration.getTapTimeout() >> 16) + 43, 10 - KeyEvent.normalizeMetaState(0), (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 46757), result);
            this.accountRefColKey = addColumnDetails(fieldName, ((String) result[0]).intern(), objectSchemaInfo);

            result = new Object[1];
            decodeChars(8 - (ViewConfiguration.getTapTimeout() >> 16), new char[]{}, result);
            fieldName = ((String) result[0]).intern();
            long uptime = SystemClock.uptimeMillis();
            result = new Object[1];
            decodeChars(9 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1), new char[]{}, result);
            this.receiverColKey = addColumnDetails(fieldName, ((String) result[0]).intern(), objectSchemaInfo);

            result = new Object[1];
            decodeChars(ExpandableListView.getPackedPositionType(0L) + 6, new char[]{}, result);
            fieldName = ((String) result[0]).intern();
            result = new Object[1];
            decodeChars(6 - (ViewConfiguration.getTapTimeout() >> 16), new char[]{}, result);
            this.senderColKey = addColumnDetails(fieldName, ((String) result[0]).intern(), objectSchemaInfo);

            fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            result = new Object[1];
            decodeChars((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 15, new char[]{}, result);
            fieldName = ((String) result[0]).intern();
            result = new Object[1];
            decodeChars(AndroidCharacter.getMirror('0') - 33, new char[]{}, result);
            this.enrichedDetailsColKey = addColumnDetails(fieldName, ((String) result[0]).intern(), objectSchemaInfo);

            result = new Object[1];
            decodeString(53 - Color.green(0), (ViewConfiguration.getJumpTapTimeout() >> 16) + 7, (char) (-1 - MotionEvent.axisFromString("")), result);
            fieldName = ((String) result[0]).intern();
            long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
            result = new Object[1];
            decodeString(Color.alpha(0) + 53, View.resolveSize(0, 0) + 7, (char) (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1), result);
            this.detailsColKey = addColumnDetails(fieldName, ((String) result[0]).intern(), objectSchemaInfo);

            result = new Object[1];
            decodeChars(View.MeasureSpec.makeMeasureSpec(0, 0) + 10, new char[]{}, result);
            fieldName = ((String) result[0]).intern();
            result = new Object[1];
            decodeChars(10 - KeyEvent.getDeadChar(0, 0), new char[]{}, result);
            this.reasonTypeColKey = addColumnDetails(fieldName, ((String) result[0]).intern(), objectSchemaInfo);

            float length = PointF.length(0.0F, 0.0F);
            result = new Object[1];
            decodeString(59 - TextUtils.lastIndexOf("", '0', 0, 0), 8 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), (char) View.MeasureSpec.getSize(0), result);
            fieldName = ((String) result[0]).intern();
            result = new Object[1];
            decodeString((ViewConfiguration.getWindowTouchSlop() >> 8) + 60, Drawable.resolveOpacity(0, 0) + 8, (char) ExpandableListView.getPackedPositionGroup(0L), result);
            this.isCreditColKey = addColumnDetails(fieldName, ((String) result[0]).intern(), objectSchemaInfo);

            result = new Object[1];
            decodeChars(5 - (ViewConfiguration.getScrollBarSize() >> 8), new char[]{}, result);
            fieldName = ((String) result[0]).intern();
            result = new Object[1];
            decodeChars(5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), new char[]{}, result);
            this.valueColKey = addColumnDetails(fieldName, ((String) result[0]).intern(), objectSchemaInfo);

            result = new Object[1];
            decodeChars(14 - View.getDefaultSize(0, 0), new char[]{}, result);
            fieldName = ((String) result[0]).intern();
            result = new Object[1];
            decodeChars((ViewConfiguration.getKeyRepeatDelay() >> 16) + 14, new char[]{}, result);
            this.parcelSumValueColKey = addColumnDetails(fieldName, ((String) result[0]).intern(), objectSchemaInfo);

            result = new Object[1];
            decodeString(68 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 8 - View.getDefaultSize(0, 0), (char) (ImageFormat.getBitsPerPixel(0) + 1), result);
            fieldName = ((String) result[0]).intern();
            actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            result = new Object[1];
            decodeString(68 - TextUtils.getCapsMode("", 0, 0), (byte) KeyEvent.getModifierMetaStateMask() + 9, (char) ((actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) - 1), result);
            this.feeValueColKey = addColumnDetails(fieldName, ((String) result[0]).intern(), objectSchemaInfo);

            long threadTime = SystemClock.currentThreadTimeMillis();
            result = new Object[1];
            decodeChars((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 14, new char[]{}, result);
            fieldName = ((String) result[0]).intern();
            result = new Object[1];
            decodeChars(15 - (android.os.Process.myPid() >> 22), new char[]{}, result);
            this.commissionValueColKey = addColumnDetails(fieldName, ((String) result[0]).intern(), objectSchemaInfo);

            result = new Object[1];
            decodeChars(ImageFormat.getBitsPerPixel(0) + 17, new char[]{}, result);
            fieldName = ((String) result[0]).intern();
            result = new Object[1];
            decodeChars(16 - View.MeasureSpec.getMode(0), new char[]{}, result);
            this.feeReversedValueColKey = addColumnDetails(fieldName, ((String) result[0]).intern(), objectSchemaInfo);

            result = new Object[1];
            decodeChars(10 - TextUtils.indexOf("", ""), new char[]{}, result);
            fieldName = ((String) result[0]).intern();
            volume = AudioTrack.getMinVolume();
            result = new Object[1];
            decodeChars(10 - (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1), new char[]{}, result);
            this.senderNameColKey = addColumnDetails(fieldName, ((String) result[0]).intern(), objectSchemaInfo);

            result = new Object[1];
            decodeString(Color.alpha(0) + 76, 17 - View.getDefaultSize(0, 0), (char) TextUtils.getOffsetAfter("", 0), result);
            fieldName = ((String) result[0]).intern();
            result = new Object[1];
            decodeString(KeyEvent.getDeadChar(0, 0) + 76, 17 - KeyEvent.normalizeMetaState(0), (char) (ViewConfiguration.getLongPressTimeout() >> 16), result);
            this.senderPhoneNumberColKey = addColumnDetails(fieldName, ((String) result[0]).intern(), objectSchemaInfo);

            result = new Object[1];
            decodeString((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 93, 14 - Color.blue(0), (char) (43474 - TextUtils.getTrimmedLength("")), result);
            fieldName = ((String) result[0]).intern();
            result = new Object[1];
            decodeString(93 - (ViewConfiguration.getTapTimeout() >> 16), Gravity.getAbsoluteGravity(0, 0) + 14, (char) (43474 - View.combineMeasuredStates(0, 0)), result);
            this.recordSaleInfoColKey = addColumnDetails(fieldName, ((String) result[0]).intern(), objectSchemaInfo);

            result = new Object[1];
            decodeString(107 - Color.green(0), 10 - TextUtils.indexOf("", '0'), (char) (TextUtils.indexOf("", '0') + 1), result);
            fieldName = ((String) result[0]).intern();
            float friction = ViewConfiguration.getScrollFriction();
            result = new Object[1];
            decodeString((friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 106, 11 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (char) (ViewConfiguration.getPressedStateDuration() >> 16), result);
            this.accountTypeColKey = addColumnDetails(fieldName, ((String) result[0]).intern(), objectSchemaInfo);
        }
    }
}
