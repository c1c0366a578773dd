package io.realm;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.dortatra.mpesa.orgstorage.model.packages.BundleRealm;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

public class com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy extends BundleRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface {

    private static int ArtificialStackFrames;
    private static int UtilityPaymentFeatureType;
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        int unusedParity = 2 % 2;
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(
                "", "BundleRealm", false, 11, 0);

        // Property names are decoded at runtime; each key is derived from a constant expression.
        long threadTime = SystemClock.currentThreadTimeMillis();
        int key0 = 3 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        int[] encoded0 = {411378412, -1112033387};
        Object[] decoded0 = new Object[1];
        decodeFromInts(key0, encoded0, decoded0);
        builder.addPersistedProperty("", ((String) decoded0[0]).intern(),
                RealmFieldType.STRING, true, false, true);

        int key1 = 11 - Color.argb(0, 0, 0, 0);
        int[] encoded1 = {};
        Object[] decoded1 = new Object[1];
        decodeFromInts(key1, encoded1, decoded1);
        builder.addPersistedProperty("", ((String) decoded1[0]).intern(),
                RealmFieldType.STRING, false, false, false);

        float pointLength = PointF.length(0.0F, 0.0F);
        int key2 = 1 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        char[] encoded2 = {};
        Object[] decoded2 = new Object[1];
        decodeFromChars(key2, encoded2, decoded2);
        builder.addPersistedProperty("", ((String) decoded2[0]).intern(),
                RealmFieldType.STRING, false, false, true);

        int key3 = TextUtils.indexOf("", "", 0, 0) + 1;
        char[] encoded3 = {};
        Object[] decoded3 = new Object[1];
        decodeFromChars(key3, encoded3, decoded3);
        builder.addPersistedProperty("", ((String) decoded3[0]).intern(),
                RealmFieldType.STRING, false, false, false);

        float complexValue = TypedValue.complexToFloat(0);
        int key4 = (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 9;
        int[] encoded4 = {};
        Object[] decoded4 = new Object[1];
        decodeFromInts(key4, encoded4, decoded4);
        builder.addPersistedProperty("", ((String) decoded4[0]).intern(),
                RealmFieldType.BOOLEAN, false, false, true);

        int key5 = -TextUtils.indexOf("", '0', 0, 0);
        char[] encoded5 = {};
        Object[] decoded5 = new Object[1];
        decodeFromChars(key5, encoded5, decoded5);
        builder.addPersistedProperty("", ((String) decoded5[0]).intern(),
                RealmFieldType.STRING, false, false, true);

        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int key6 = 8 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        int[] encoded6 = {};
        Object[] decoded6 = new Object[1];
        decodeFromInts(key6, encoded6, decoded6);
        builder.addPersistedLinkProperty("", ((String) decoded6[0]).intern(),
                RealmFieldType.OBJECT, "BundleValidityRealm");

        float scrollFriction = ViewConfiguration.getScrollFriction();
        int key7 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4;
        int[] encoded7 = {};
        Object[] decoded7 = new Object[1];
        decodeFromInts(key7, encoded7, decoded7);
        builder.addPersistedProperty("", ((String) decoded7[0]).intern(),
                RealmFieldType.INTEGER, false, false, true);

        int key8 = 1 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        char[] encoded8 = {};
        Object[] decoded8 = new Object[1];
        decodeFromChars(key8, encoded8, decoded8);
        builder.addPersistedValueListProperty("", ((String) decoded8[0]).intern(),
                RealmFieldType.STRING_LIST, false);

        int key9 = 11 - (ViewConfiguration.getEdgeSlop() >> 16);
        int[] encoded9 = {};
        Object[] decoded9 = new Object[1];
        decodeFromInts(key9, encoded9, decoded9);
        builder.addPersistedValueListProperty("", ((String) decoded9[0]).intern(),
                RealmFieldType.STRING_LIST, false);

        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int key10 = 1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        char[] encoded10 = {};
        Object[] decoded10 = new Object[1];
        decodeFromChars(key10, encoded10, decoded10);
        builder.addPersistedLinkProperty("", ((String) decoded10[0]).intern(),
                RealmFieldType.LIST, "BundlePaymentInfoRealm");

        OsObjectSchemaInfo info = builder.build();
        int next = UtilityPaymentFeatureType + 17;
        ArtificialStackFrames = next % 128;
        int unusedRemainder = next % 2;
        return info;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        int unusedParity = 2 % 2;
        int next = ArtificialStackFrames + 35;
        int counter = next % 128;
        UtilityPaymentFeatureType = counter;
        if (next % 2 == 0) {
            throw null;
        }
        OsObjectSchemaInfo info = com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy.expectedObjectSchemaInfo;
        counter += 81;
        ArtificialStackFrames = counter % 128;
        int unusedRemainder = counter % 2;
        return info;
    }

    public static BundleRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        int unusedParity = 2 % 2;
        BundleRealmColumnInfo columnInfo = new BundleRealmColumnInfo(schemaInfo);
        int next = ArtificialStackFrames + 71;
        UtilityPaymentFeatureType = next % 128;
        int unusedRemainder = next % 2;
        return columnInfo;
    }

    public static String getSimpleClassName() {
        int unusedParity = 2 % 2;
        int next = UtilityPaymentFeatureType + 93;
        ArtificialStackFrames = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return "BundleRealm";
    }

}
