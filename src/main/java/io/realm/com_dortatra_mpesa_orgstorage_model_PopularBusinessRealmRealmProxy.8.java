package io.realm;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgstorage.model.PopularBusinessRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

public class com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy extends PopularBusinessRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface {

    static final class PopularBusinessRealmColumnInfo extends ColumnInfo {
        long businessNameColKey;
        long billReferenceColKey;
        long billReferencePrefixColKey;
        long shortCodeColKey;
        long businessPhotoURLColKey;
        long categoryColKey;
        long orgGroupColKey;
        long amountColKey;
        long currencyColKey;
        long sortPositionColKey;
        long ussdColKey;
        long paymentTypeColKey;
        long uniqueIDColKey;

        PopularBusinessRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PopularBusinessRealm");
            // Field and column names are decoded at runtime before being registered.
            char[] businessNameChars1 = {};
            byte businessNameShift1 = (byte) (74 - View.getDefaultSize(0, 0));
            int businessNameLength1 = Drawable.resolveOpacity(0, 0) + 12;
            Object[] businessNameResult1 = new Object[1];
            decodeChars(businessNameChars1, businessNameShift1, businessNameLength1, businessNameResult1);
            String businessNameJavaName = ((String) businessNameResult1[0]).intern();
            char[] businessNameChars2 = {};
            long businessNameUptime = SystemClock.uptimeMillis();
            byte businessNameShift2 = (byte) (75 - (businessNameUptime < 0L ? -1 : businessNameUptime == 0L ? 0 : 1));
            long businessNameRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int businessNameLength2 = 13 - (businessNameRealtimeNanos < 0L ? -1 : businessNameRealtimeNanos == 0L ? 0 : 1);
            Object[] businessNameResult2 = new Object[1];
            decodeChars(businessNameChars2, businessNameShift2, businessNameLength2, businessNameResult2);
            this.businessNameColKey = addColumnDetails(businessNameJavaName, ((String) businessNameResult2[0]).intern(), objectSchemaInfo);

            char[] billReferenceChars1 = {};
            byte billReferenceShift1 = (byte) (KeyEvent.keyCodeFromString("") + 59);
            int billReferenceLength1 = Drawable.resolveOpacity(0, 0) + 13;
            Object[] billReferenceResult1 = new Object[1];
            decodeChars(billReferenceChars1, billReferenceShift1, billReferenceLength1, billReferenceResult1);
            String billReferenceJavaName = ((String) billReferenceResult1[0]).intern();
            char[] billReferenceChars2 = {};
            byte billReferenceShift2 = (byte) (59 - (android.os.Process.myTid() >> 22));
            int billReferenceLength2 = (ViewConfiguration.getTapTimeout() >> 16) + 13;
            Object[] billReferenceResult2 = new Object[1];
            decodeChars(billReferenceChars2, billReferenceShift2, billReferenceLength2, billReferenceResult2);
            this.billReferenceColKey = addColumnDetails(billReferenceJavaName, ((String) billReferenceResult2[0]).intern(), objectSchemaInfo);

            char billReferencePrefixSeed1 = (char) (View.resolveSizeAndState(0, 0, 0) + 10899);
            char[] billReferencePrefixData1 = {};
            char[] billReferencePrefixMask1 = {};
            char[] billReferencePrefixTable1 = {};
            int billReferencePrefixOffset1 = ExpandableListView.getPackedPositionType(0L) + 569247220;
            Object[] billReferencePrefixResult1 = new Object[1];
            decodeWithKeys(billReferencePrefixSeed1, billReferencePrefixData1, billReferencePrefixMask1, billReferencePrefixTable1, billReferencePrefixOffset1, billReferencePrefixResult1);
            String billReferencePrefixJavaName = ((String) billReferencePrefixResult1[0]).intern();
            char billReferencePrefixSeed2 = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 10899);
            char[] billReferencePrefixData2 = {};
            char[] billReferencePrefixMask2 = {};
            char[] billReferencePrefixTable2 = {};
            int billReferencePrefixOffset2 = 569247219 - ExpandableListView.getPackedPositionChild(0L);
            Object[] billReferencePrefixResult2 = new Object[1];
            decodeWithKeys(billReferencePrefixSeed2, billReferencePrefixData2, billReferencePrefixMask2, billReferencePrefixTable2, billReferencePrefixOffset2, billReferencePrefixResult2);
            this.billReferencePrefixColKey = addColumnDetails(billReferencePrefixJavaName, ((String) billReferencePrefixResult2[0]).intern(), objectSchemaInfo);

            long shortCodeRealtime = SystemClock.elapsedRealtime();
            char shortCodeSeed1 = (char) (1 - (shortCodeRealtime < 0L ? -1 : shortCodeRealtime == 0L ? 0 : 1));
            char[] shortCodeData1 = {};
            char[] shortCodeMask1 = {};
            char[] shortCodeTable1 = {};
            int shortCodeOffset1 = (ViewConfiguration.getScrollBarSize() >> 8) + 1212038858;
            Object[] shortCodeResult1 = new Object[1];
            decodeWithKeys(shortCodeSeed1, shortCodeData1, shortCodeMask1, shortCodeTable1, shortCodeOffset1, shortCodeResult1);
            String shortCodeJavaName = ((String) shortCodeResult1[0]).intern();
            float shortCodeFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char shortCodeSeed2 = (char) (shortCodeFraction > 0.0F ? 1 : shortCodeFraction == 0.0F ? 0 : -1);
            char[] shortCodeData2 = {};
            char[] shortCodeMask2 = {};
            char[] shortCodeTable2 = {};
            int shortCodeOffset2 = 1212038858 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            Object[] shortCodeResult2 = new Object[1];
            decodeWithKeys(shortCodeSeed2, shortCodeData2, shortCodeMask2, shortCodeTable2, shortCodeOffset2, shortCodeResult2);
            this.shortCodeColKey = addColumnDetails(shortCodeJavaName, ((String) shortCodeResult2[0]).intern(), objectSchemaInfo);

            char[] businessPhotoURLChars1 = {};
            byte businessPhotoURLShift1 = (byte) (37 - Color.alpha(0));
            double businessPhotoURLDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int businessPhotoURLLength1 = (businessPhotoURLDegrees > 0.0 ? 1 : businessPhotoURLDegrees == 0.0 ? 0 : -1) + 16;
            Object[] businessPhotoURLResult1 = new Object[1];
            decodeChars(businessPhotoURLChars1, businessPhotoURLShift1, businessPhotoURLLength1, businessPhotoURLResult1);
            String businessPhotoURLJavaName = ((String) businessPhotoURLResult1[0]).intern();
            char[] businessPhotoURLChars2 = {};
            byte businessPhotoURLShift2 = (byte) (37 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
            int businessPhotoURLLength2 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 16;
            Object[] businessPhotoURLResult2 = new Object[1];
            decodeChars(businessPhotoURLChars2, businessPhotoURLShift2, businessPhotoURLLength2, businessPhotoURLResult2);
            this.businessPhotoURLColKey = addColumnDetails(businessPhotoURLJavaName, ((String) businessPhotoURLResult2[0]).intern(), objectSchemaInfo);

            char[] categoryChars1 = {};
            byte categoryShift1 = (byte) (KeyEvent.normalizeMetaState(0) + 118);
            long categoryUptime = SystemClock.uptimeMillis();
            int categoryLength1 = 9 - (categoryUptime < 0L ? -1 : categoryUptime == 0L ? 0 : 1);
            Object[] categoryResult1 = new Object[1];
            decodeChars(categoryChars1, categoryShift1, categoryLength1, categoryResult1);
            String categoryJavaName = ((String) categoryResult1[0]).intern();
            char[] categoryChars2 = {};
            byte categoryShift2 = (byte) (118 - TextUtils.indexOf("", "", 0));
            long categoryCpuTime = android.os.Process.getElapsedCpuTime();
            int categoryLength2 = 9 - (categoryCpuTime < 0L ? -1 : categoryCpuTime == 0L ? 0 : 1);
            Object[] categoryResult2 = new Object[1];
            decodeChars(categoryChars2, categoryShift2, categoryLength2, categoryResult2);
            this.categoryColKey = addColumnDetails(categoryJavaName, ((String) categoryResult2[0]).intern(), objectSchemaInfo);

            long orgGroupKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char orgGroupSeed1 = (char) ((orgGroupKeyTimeout < 0L ? -1 : orgGroupKeyTimeout == 0L ? 0 : 1) - 1);
            char[] orgGroupData1 = {};
            char[] orgGroupMask1 = {};
            char[] orgGroupTable1 = {};
            float orgGroupPointLength = PointF.length(0.0F, 0.0F);
            int orgGroupOffset1 = orgGroupPointLength > 0.0F ? 1 : orgGroupPointLength == 0.0F ? 0 : -1;
            Object[] orgGroupResult1 = new Object[1];
            decodeWithKeys(orgGroupSeed1, orgGroupData1, orgGroupMask1, orgGroupTable1, orgGroupOffset1, orgGroupResult1);
            String orgGroupJavaName = ((String) orgGroupResult1[0]).intern();
            char orgGroupSeed2 = (char) (ViewConfiguration.getTapTimeout() >> 16);
            char[] orgGroupData2 = {};
            char[] orgGroupMask2 = {};
            char[] orgGroupTable2 = {};
            int orgGroupOffset2 = Color.blue(0);
            Object[] orgGroupResult2 = new Object[1];
            decodeWithKeys(orgGroupSeed2, orgGroupData2, orgGroupMask2, orgGroupTable2, orgGroupOffset2, orgGroupResult2);
            this.orgGroupColKey = addColumnDetails(orgGroupJavaName, ((String) orgGroupResult2[0]).intern(), objectSchemaInfo);

            char amountSeed1 = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 42920);
            char[] amountData1 = {};
            char[] amountMask1 = {};
            char[] amountTable1 = {};
            int amountOffset1 = ViewConfiguration.getScrollBarFadeDuration() >> 16;
            Object[] amountResult1 = new Object[1];
            decodeWithKeys(amountSeed1, amountData1, amountMask1, amountTable1, amountOffset1, amountResult1);
            String amountJavaName = ((String) amountResult1[0]).intern();
            float amountFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char amountSeed2 = (char) (42919 - (amountFraction > 0.0F ? 1 : amountFraction == 0.0F ? 0 : -1));
            char[] amountData2 = {};
            char[] amountMask2 = {};
            char[] amountTable2 = {};
            int amountOffset2 = ViewConfiguration.getPressedStateDuration() >> 16;
            Object[] amountResult2 = new Object[1];
            decodeWithKeys(amountSeed2, amountData2, amountMask2, amountTable2, amountOffset2, amountResult2);
            this.amountColKey = addColumnDetails(amountJavaName, ((String) amountResult2[0]).intern(), objectSchemaInfo);

            char[] currencyChars1 = {};
            byte currencyShift1 = (byte) (45 - View.combineMeasuredStates(0, 0));
            long currencyRealtime = SystemClock.elapsedRealtime();
            int currencyLength1 = (currencyRealtime < 0L ? -1 : currencyRealtime == 0L ? 0 : 1) + 7;
            Object[] currencyResult1 = new Object[1];
            decodeChars(currencyChars1, currencyShift1, currencyLength1, currencyResult1);
            String currencyJavaName = ((String) currencyResult1[0]).intern();
            char[] currencyChars2 = {};
            byte currencyShift2 = (byte) (45 - TextUtils.getTrimmedLength(""));
            int currencyLength2 = 8 - (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] currencyResult2 = new Object[1];
            decodeChars(currencyChars2, currencyShift2, currencyLength2, currencyResult2);
            this.currencyColKey = addColumnDetails(currencyJavaName, ((String) currencyResult2[0]).intern(), objectSchemaInfo);

            char sortPositionSeed1 = (char) (ViewConfiguration.getTouchSlop() >> 8);
            char[] sortPositionData1 = {};
            char[] sortPositionMask1 = {};
            char[] sortPositionTable1 = {};
            int sortPositionOffset1 = TextUtils.getOffsetAfter("", 0);
            Object[] sortPositionResult1 = new Object[1];
            decodeWithKeys(sortPositionSeed1, sortPositionData1, sortPositionMask1, sortPositionTable1, sortPositionOffset1, sortPositionResult1);
            String sortPositionJavaName = ((String) sortPositionResult1[0]).intern();
            char sortPositionSeed2 = (char) (android.os.Process.myTid() >> 22);
            char[] sortPositionData2 = {};
            char[] sortPositionMask2 = {};
            char[] sortPositionTable2 = {};
            int sortPositionOffset2 = View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] sortPositionResult2 = new Object[1];
            decodeWithKeys(sortPositionSeed2, sortPositionData2, sortPositionMask2, sortPositionTable2, sortPositionOffset2, sortPositionResult2);
            this.sortPositionColKey = addColumnDetails(sortPositionJavaName, ((String) sortPositionResult2[0]).intern(), objectSchemaInfo);

            char ussdSeed1 = (char) (37788 - (byte) KeyEvent.getModifierMetaStateMask());
            char[] ussdData1 = {};
            char[] ussdMask1 = {};
            char[] ussdTable1 = {};
            int ussdOffset1 = TextUtils.getCapsMode("", 0, 0);
            Object[] ussdResult1 = new Object[1];
            decodeWithKeys(ussdSeed1, ussdData1, ussdMask1, ussdTable1, ussdOffset1, ussdResult1);
            String ussdJavaName = ((String) ussdResult1[0]).intern();
            char ussdSeed2 = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 37789);
            char[] ussdData2 = {};
            char[] ussdMask2 = {};
            char[] ussdTable2 = {};
            int ussdOffset2 = TextUtils.indexOf("", '0') + 1;
            Object[] ussdResult2 = new Object[1];
            decodeWithKeys(ussdSeed2, ussdData2, ussdMask2, ussdTable2, ussdOffset2, ussdResult2);
            this.ussdColKey = addColumnDetails(ussdJavaName, ((String) ussdResult2[0]).intern(), objectSchemaInfo);

            char paymentTypeSeed1 = (char) (ViewConfiguration.getScrollBarSize() >> 8);
            char[] paymentTypeData1 = {};
            char[] paymentTypeMask1 = {};
            char[] paymentTypeTable1 = {};
            int paymentTypeOffset1 = TextUtils.lastIndexOf("", '0', 0) - 1551729036;
            Object[] paymentTypeResult1 = new Object[1];
            decodeWithKeys(paymentTypeSeed1, paymentTypeData1, paymentTypeMask1, paymentTypeTable1, paymentTypeOffset1, paymentTypeResult1);
            String paymentTypeJavaName = ((String) paymentTypeResult1[0]).intern();
            char paymentTypeSeed2 = (char) View.resolveSize(0, 0);
            char[] paymentTypeData2 = {};
            char[] paymentTypeMask2 = {};
            char[] paymentTypeTable2 = {};
            long paymentTypeZoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            int paymentTypeOffset2 = (paymentTypeZoomTimeout < 0L ? -1 : paymentTypeZoomTimeout == 0L ? 0 : 1) - 1551729038;
            Object[] paymentTypeResult2 = new Object[1];
            decodeWithKeys(paymentTypeSeed2, paymentTypeData2, paymentTypeMask2, paymentTypeTable2, paymentTypeOffset2, paymentTypeResult2);
            this.paymentTypeColKey = addColumnDetails(paymentTypeJavaName, ((String) paymentTypeResult2[0]).intern(), objectSchemaInfo);

            char uniqueIDSeed1 = (char) TextUtils.getTrimmedLength("");
            char[] uniqueIDData1 = {};
            char[] uniqueIDMask1 = {};
            char[] uniqueIDTable1 = {};
            float uniqueIDMinVolume = AudioTrack.getMinVolume();
            int uniqueIDOffset1 = uniqueIDMinVolume > 0.0F ? 1 : uniqueIDMinVolume == 0.0F ? 0 : -1;
            Object[] uniqueIDResult1 = new Object[1];
            decodeWithKeys(uniqueIDSeed1, uniqueIDData1, uniqueIDMask1, uniqueIDTable1, uniqueIDOffset1, uniqueIDResult1);
            String uniqueIDJavaName = ((String) uniqueIDResult1[0]).intern();
            char uniqueIDSeed2 = (char) View.MeasureSpec.getSize(0);
            char[] uniqueIDData2 = {};
            char[] uniqueIDMask2 = {};
            char[] uniqueIDTable2 = {};
            int uniqueIDOffset2 = View.getDefaultSize(0, 0);
            Object[] uniqueIDResult2 = new Object[1];
            decodeWithKeys(uniqueIDSeed2, uniqueIDData2, uniqueIDMask2, uniqueIDTable2, uniqueIDOffset2, uniqueIDResult2);
            this.uniqueIDColKey = addColumnDetails(uniqueIDJavaName, ((String) uniqueIDResult2[0]).intern(), objectSchemaInfo);
        }

        PopularBusinessRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }
    }

}
