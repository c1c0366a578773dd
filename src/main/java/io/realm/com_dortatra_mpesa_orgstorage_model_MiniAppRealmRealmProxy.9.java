package io.realm;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.dortatra.mpesa.orgstorage.model.MiniAppRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

public class com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxy extends MiniAppRealm implements
        RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface {

    private static char[] UtilityPaymentFeatureType;
    private static char values;

    static final class MiniAppRealmColumnInfo extends ColumnInfo {

        private static int UtilityPaymentFeatureType = 1;
        private static int values;
        long idColKey;
        long antIdColKey;
        long nameColKey;
        long nameTranslationsColKey;
        long descriptionColKey;
        long descriptionTranslationsColKey;
        long colorColKey;
        long iconUrlColKey;
        long featuredUrlColKey;
        long discoveryCategoryColKey;
        long categoriesColKey;
        long orderOfMiniAppPerDiscoveryCategoryColKey;

        MiniAppRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MiniAppRealm");
            // Field and column names are decoded at runtime before being registered.
            float length = PointF.length(0.0F, 0.0F);
            int idNameLength = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 2;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int idNameOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 141;
            int idNameShift = 1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            char[] idNameChars = {'\ufffe', '\u0003'};
            Object[] idNameOut;
            Object[] idNameResult = idNameOut = new Object[1];
            decodeString(idNameLength, idNameOffset, false, idNameShift, idNameChars, idNameOut);
            String idName = ((String) idNameResult[0]).intern();
            int idColumnLength = 2 - View.MeasureSpec.makeMeasureSpec(0, 0);
            int idColumnOffset = Color.blue(0) + 142;
            int idColumnShift = 1 - KeyEvent.keyCodeFromString("");
            char[] idColumnChars = {'\ufffe', '\u0003'};
            Object[] idColumnOut = new Object[1];
            decodeString(idColumnLength, idColumnOffset, false, idColumnShift, idColumnChars, idColumnOut);
            this.idColKey = addColumnDetails(idName, ((String) idColumnOut[0]).intern(), objectSchemaInfo);

            long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
            int antIdNameLength = (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1) + 4;
            int antIdNameOffset = 139 - Color.red(0);
            int antIdNameShift = TextUtils.getOffsetBefore("", 0) + 3;
            char[] antIdNameChars = {};
            Object[] antIdNameOut = new Object[1];
            decodeString(antIdNameLength, antIdNameOffset, false, antIdNameShift, antIdNameChars, antIdNameOut);
            String antIdName = ((String) antIdNameOut[0]).intern();
            long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
            int antIdColumnLength = 6 - (elapsedCpuTime2 < 0L ? -1 : elapsedCpuTime2 == 0L ? 0 : 1);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int antIdColumnOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 138;
            long elapsedCpuTime3 = android.os.Process.getElapsedCpuTime();
            int antIdColumnShift = 4 - (elapsedCpuTime3 < 0L ? -1 : elapsedCpuTime3 == 0L ? 0 : 1);
            char[] antIdColumnChars = {};
            Object[] antIdColumnOut = new Object[1];
            decodeString(antIdColumnLength, antIdColumnOffset, false, antIdColumnShift, antIdColumnChars, antIdColumnOut);
            this.antIdColKey = addColumnDetails(antIdName, ((String) antIdColumnOut[0]).intern(), objectSchemaInfo);

            int nameNameLength = TextUtils.lastIndexOf("", '0', 0) + 5;
            int nameNameOffset = 144 - (ViewConfiguration.getTapTimeout() >> 16);
            int nameNameShift = 2 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            char[] nameNameChars = {};
            Object[] nameNameOut = new Object[1];
            decodeString(nameNameLength, nameNameOffset, false, nameNameShift, nameNameChars, nameNameOut);
            String nameName = ((String) nameNameOut[0]).intern();
            int nameColumnLength = 4 - TextUtils.getOffsetBefore("", 0);
            int nameColumnOffset = View.combineMeasuredStates(0, 0) + 144;
            int nameColumnShift = ExpandableListView.getPackedPositionGroup(0L) + 2;
            char[] nameColumnChars = {};
            Object[] nameColumnOut = new Object[1];
            decodeString(nameColumnLength, nameColumnOffset, false, nameColumnShift, nameColumnChars, nameColumnOut);
            this.nameColKey = addColumnDetails(nameName, ((String) nameColumnOut[0]).intern(), objectSchemaInfo);

            int nameTranslationsNameLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 16;
            int nameTranslationsNameOffset = 146 - (android.os.Process.myPid() >> 22);
            int nameTranslationsNameShift = 14 - View.MeasureSpec.getMode(0);
            char[] nameTranslationsNameChars = {};
            Object[] nameTranslationsNameOut = new Object[1];
            decodeString(nameTranslationsNameLength, nameTranslationsNameOffset, true, nameTranslationsNameShift,
                    nameTranslationsNameChars, nameTranslationsNameOut);
            String nameTranslationsName = ((String) nameTranslationsNameOut[0]).intern();
            int nameTranslationsColumnLength = TextUtils.getTrimmedLength("") + 16;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int nameTranslationsColumnOffset = 147 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            int nameTranslationsColumnShift = (ViewConfiguration.getEdgeSlop() >> 16) + 14;
            char[] nameTranslationsColumnChars = {};
            Object[] nameTranslationsColumnOut = new Object[1];
            decodeString(nameTranslationsColumnLength, nameTranslationsColumnOffset, true, nameTranslationsColumnShift,
                    nameTranslationsColumnChars, nameTranslationsColumnOut);
            this.nameTranslationsColKey = addColumnDetails(nameTranslationsName,
                    ((String) nameTranslationsColumnOut[0]).intern(), objectSchemaInfo);

            int descriptionNameLength = 11 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            int descriptionNameOffset = 147 - TextUtils.indexOf("", '0');
            int descriptionNameShift = 3 - TextUtils.indexOf("", "", 0, 0);
            char[] descriptionNameChars = {};
            Object[] descriptionNameOut = new Object[1];
            decodeString(descriptionNameLength, descriptionNameOffset, true, descriptionNameShift, descriptionNameChars,
                    descriptionNameOut);
            String descriptionName = ((String) descriptionNameOut[0]).intern();
            int descriptionColumnLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 11;
            int descriptionColumnOffset = KeyEvent.keyCodeFromString("") + 148;
            int descriptionColumnShift = 3 - (ViewConfiguration.getLongPressTimeout() >> 16);
            char[] descriptionColumnChars = {};
            Object[] descriptionColumnOut = new Object[1];
            decodeString(descriptionColumnLength, descriptionColumnOffset, true, descriptionColumnShift,
                    descriptionColumnChars, descriptionColumnOut);
            this.descriptionColKey = addColumnDetails(descriptionName, ((String) descriptionColumnOut[0]).intern(),
                    objectSchemaInfo);

            int descriptionTranslationsNameLength = 22 - TextUtils.lastIndexOf("", '0', 0, 0);
            char[] descriptionTranslationsNameChars = {};
            float complexToFloat = TypedValue.complexToFloat(0);
            byte descriptionTranslationsNameKey =
                    (byte) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 11);
            Object[] descriptionTranslationsNameOut = new Object[1];
            decodeStringWithKey(descriptionTranslationsNameLength, descriptionTranslationsNameChars,
                    descriptionTranslationsNameKey, descriptionTranslationsNameOut);
            String descriptionTranslationsName = ((String) descriptionTranslationsNameOut[0]).intern();
            int descriptionTranslationsColumnLength = View.combineMeasuredStates(0, 0) + 23;
            char[] descriptionTranslationsColumnChars = {};
            long uptimeMillis = SystemClock.uptimeMillis();
            byte descriptionTranslationsColumnKey =
                    (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 10);
            Object[] descriptionTranslationsColumnOut = new Object[1];
            decodeStringWithKey(descriptionTranslationsColumnLength, descriptionTranslationsColumnChars,
                    descriptionTranslationsColumnKey, descriptionTranslationsColumnOut);
            this.descriptionTranslationsColKey = addColumnDetails(descriptionTranslationsName,
                    ((String) descriptionTranslationsColumnOut[0]).intern(), objectSchemaInfo);

            int colorNameLength = 5 - TextUtils.getCapsMode("", 0, 0);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int colorNameOffset = 148
                    - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            int colorNameShift = TextUtils.lastIndexOf("", '0', 0, 0) + 3;
            char[] colorNameChars = {};
            Object[] colorNameOut = new Object[1];
            decodeString(colorNameLength, colorNameOffset, false, colorNameShift, colorNameChars, colorNameOut);
            String colorName = ((String) colorNameOut[0]).intern();
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int colorColumnLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4;
            int colorColumnOffset = 148 - TextUtils.getCapsMode("", 0, 0);
            int colorColumnShift = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2;
            char[] colorColumnChars = {};
            Object[] colorColumnOut = new Object[1];
            decodeString(colorColumnLength, colorColumnOffset, false, colorColumnShift, colorColumnChars,
                    colorColumnOut);
            this.colorColKey = addColumnDetails(colorName, ((String) colorColumnOut[0]).intern(), objectSchemaInfo);

            int iconUrlNameLength = View.getDefaultSize(0, 0) + 7;
            char[] iconUrlNameChars = {};
            byte iconUrlNameKey = (byte) (Color.blue(0) + 15);
            Object[] iconUrlNameOut = new Object[1];
            decodeStringWithKey(iconUrlNameLength, iconUrlNameChars, iconUrlNameKey, iconUrlNameOut);
            String iconUrlName = ((String) iconUrlNameOut[0]).intern();
            int iconUrlColumnLength = 7 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            char[] iconUrlColumnChars = {};
            byte iconUrlColumnKey = (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15);
            Object[] iconUrlColumnOut = new Object[1];
            decodeStringWithKey(iconUrlColumnLength, iconUrlColumnChars, iconUrlColumnKey, iconUrlColumnOut);
            this.iconUrlColKey = addColumnDetails(iconUrlName, ((String) iconUrlColumnOut[0]).intern(),
                    objectSchemaInfo);

            int featuredUrlNameLength = ImageFormat.getBitsPerPixel(0) + 12;
            int featuredUrlNameOffset = Color.blue(0) + 145;
            int featuredUrlNameShift = TextUtils.lastIndexOf("", '0') + 8;
            char[] featuredUrlNameChars = {};
            Object[] featuredUrlNameOut = new Object[1];
            decodeString(featuredUrlNameLength, featuredUrlNameOffset, true, featuredUrlNameShift,
                    featuredUrlNameChars, featuredUrlNameOut);
            String featuredUrlName = ((String) featuredUrlNameOut[0]).intern();
            int featuredUrlColumnLength = TextUtils.lastIndexOf("", '0') + 12;
            int featuredUrlColumnOffset = 144 - TextUtils.lastIndexOf("", '0', 0);
            long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
            int featuredUrlColumnShift = 8 - (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1);
            char[] featuredUrlColumnChars = {};
            Object[] featuredUrlColumnOut = new Object[1];
            decodeString(featuredUrlColumnLength, featuredUrlColumnOffset, true, featuredUrlColumnShift,
                    featuredUrlColumnChars, featuredUrlColumnOut);
            this.featuredUrlColKey = addColumnDetails(featuredUrlName, ((String) featuredUrlColumnOut[0]).intern(),
                    objectSchemaInfo);

            int discoveryCategoryNameLength = TextUtils.lastIndexOf("", '0') + 18;
            char[] discoveryCategoryNameChars = {};
            long elapsedRealtime = SystemClock.elapsedRealtime();
            byte discoveryCategoryNameKey =
                    (byte) (16 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
            Object[] discoveryCategoryNameOut = new Object[1];
            decodeStringWithKey(discoveryCategoryNameLength, discoveryCategoryNameChars, discoveryCategoryNameKey,
                    discoveryCategoryNameOut);
            String discoveryCategoryName = ((String) discoveryCategoryNameOut[0]).intern();
            long elapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos();
            int discoveryCategoryColumnLength =
                    20 - (elapsedRealtimeNanos2 < 0L ? -1 : elapsedRealtimeNanos2 == 0L ? 0 : 1);
            char[] discoveryCategoryColumnChars = {};
            byte discoveryCategoryColumnKey = (byte) (52 - Color.blue(0));
            Object[] discoveryCategoryColumnOut = new Object[1];
            decodeStringWithKey(discoveryCategoryColumnLength, discoveryCategoryColumnChars,
                    discoveryCategoryColumnKey, discoveryCategoryColumnOut);
            this.discoveryCategoryColKey = addColumnDetails(discoveryCategoryName,
                    ((String) discoveryCategoryColumnOut[0]).intern(), objectSchemaInfo);

            int categoriesNameLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 10;
            int categoriesNameOffset = Color.alpha(0) + 146;
            int categoriesNameShift = Drawable.resolveOpacity(0, 0) + 5;
            char[] categoriesNameChars = {};
            Object[] categoriesNameOut = new Object[1];
            decodeString(categoriesNameLength, categoriesNameOffset, false, categoriesNameShift, categoriesNameChars,
                    categoriesNameOut);
            String categoriesName = ((String) categoriesNameOut[0]).intern();
            int categoriesColumnLength = 10 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            int categoriesColumnOffset = TextUtils.getOffsetBefore("", 0) + 146;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int categoriesColumnShift =
                    6 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            char[] categoriesColumnChars = {};
            Object[] categoriesColumnOut = new Object[1];
            decodeString(categoriesColumnLength, categoriesColumnOffset, false, categoriesColumnShift,
                    categoriesColumnChars, categoriesColumnOut);
            this.categoriesColKey = addColumnDetails(categoriesName, ((String) categoriesColumnOut[0]).intern(),
                    objectSchemaInfo);

            double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int orderNameLength = 34
                    - (convertQuartSecToDecDegrees1 > 0.0 ? 1 : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int orderNameOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 143;
            int orderNameShift = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 14;
            char[] orderNameChars = {};
            Object[] orderNameOut = new Object[1];
            decodeString(orderNameLength, orderNameOffset, false, orderNameShift, orderNameChars, orderNameOut);
            String orderName = ((String) orderNameOut[0]).intern();
            double convertQuartSecToDecDegrees2 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int orderColumnLength = 34
                    - (convertQuartSecToDecDegrees2 > 0.0 ? 1 : convertQuartSecToDecDegrees2 == 0.0 ? 0 : -1);
            float complexToFloat1 = TypedValue.complexToFloat(0);
            int orderColumnOffset = (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1) + 142;
            int orderColumnShift = 13 - (byte) KeyEvent.getModifierMetaStateMask();
            char[] orderColumnChars = {};
            Object[] orderColumnOut;
            Object[] orderColumnResult = orderColumnOut = new Object[1];
            decodeString(orderColumnLength, orderColumnOffset, false, orderColumnShift, orderColumnChars,
                    orderColumnOut);
            this.orderOfMiniAppPerDiscoveryCategoryColKey = addColumnDetails(orderName,
                    ((String) orderColumnResult[0]).intern(), objectSchemaInfo);
        }

        MiniAppRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            int zero = 2 % 2;
            MiniAppRealmColumnInfo columnInfo = new MiniAppRealmColumnInfo(this, mutable);
            int counter = values + 45;
            UtilityPaymentFeatureType = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            return columnInfo;
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            int zero = 2 % 2;
            int counter = UtilityPaymentFeatureType + 21;
            int next = values = counter % 128;
            int parity = counter % 2;
            MiniAppRealmColumnInfo src = (MiniAppRealmColumnInfo) rawSrc;
            MiniAppRealmColumnInfo dst = (MiniAppRealmColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.antIdColKey = src.antIdColKey;
            dst.nameColKey = src.nameColKey;
            dst.nameTranslationsColKey = src.nameTranslationsColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.descriptionTranslationsColKey = src.descriptionTranslationsColKey;
            dst.colorColKey = src.colorColKey;
            dst.iconUrlColKey = src.iconUrlColKey;
            dst.featuredUrlColKey = src.featuredUrlColKey;
            dst.discoveryCategoryColKey = src.discoveryCategoryColKey;
            dst.categoriesColKey = src.categoriesColKey;
            dst.orderOfMiniAppPerDiscoveryCategoryColKey = src.orderOfMiniAppPerDiscoveryCategoryColKey;
            int nextCounter = next + 89;
            UtilityPaymentFeatureType = nextCounter % 128;
            int nextParity = nextCounter % 2;
        }
    }
}
