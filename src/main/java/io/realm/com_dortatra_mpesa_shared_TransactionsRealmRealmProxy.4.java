package io.realm;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.dortatra.mpesa.shared.TransactionsRealm;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

public class com_dortatra_mpesa_shared_TransactionsRealmRealmProxy extends TransactionsRealm
    implements RealmObjectProxy, com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface {

  private static int valueOf;
  private static int UtilityPaymentFeatureType;
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  // Property names are decoded at runtime by shiftChars / permuteChars.
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    int i = 2 % 2;
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TransactionsRealm", false, 24, 0);
    long uptimeMillis = SystemClock.uptimeMillis();
    int i1 = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
    int i2 = 11 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
    int i3 = Color.alpha(0) + 219;
    char[] cs = {};
    Object[] os;
    Object[] os1 = os = new Object[1];
    shiftChars(i1, i2, i3, true, cs, os);
    builder.addPersistedProperty("", ((String) os1[0]).intern(), RealmFieldType.STRING, true, false, true);
    byte[] bs = {0, 1};
    int[] is = {};
    Object[] os2 = new Object[1];
    permuteChars(false, bs, is, os2);
    builder.addPersistedProperty("", ((String) os2[0]).intern(), RealmFieldType.STRING, false, false, true);
    int i4 = Color.red(0) + 2;
    int i5 = ExpandableListView.getPackedPositionChild(0L) + 16;
    int i6 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 220;
    char[] cs1 = {};
    Object[] os3 = new Object[1];
    shiftChars(i4, i5, i6, false, cs1, os3);
    builder.addPersistedProperty("transType", ((String) os3[0]).intern(), RealmFieldType.STRING, false, false, true);
    int i7 = 3 - TextUtils.indexOf("", "", 0, 0);
    int i8 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 8;
    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
    int i9 = 221 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
    char[] cs2 = {};
    Object[] os4 = new Object[1];
    shiftChars(i7, i8, i9, false, cs2, os4);
    builder.addPersistedProperty("", ((String) os4[0]).intern(), RealmFieldType.STRING, false, false, true);
    byte[] bs1 = {0, 1, 1, 0, 1, 1, 1};
    int[] is1 = {};
    Object[] os5 = new Object[1];
    permuteChars(true, bs1, is1, os5);
    builder.addPersistedLinkProperty("", ((String) os5[0]).intern(), RealmFieldType.LIST, "TransactionsParcelRealm");
    byte[] bs2 = {};
    int[] is2 = {};
    Object[] os6 = new Object[1];
    permuteChars(false, bs2, is2, os6);
    builder.addPersistedProperty("", ((String) os6[0]).intern(), RealmFieldType.INTEGER, false, false, true);
    byte[] bs3 = {0, 0, 1, 1, 1, 1, 1, 1, 1, 0};
    int[] is3 = {};
    Object[] os7 = new Object[1];
    permuteChars(false, bs3, is3, os7);
    builder.addPersistedProperty("", ((String) os7[0]).intern(), RealmFieldType.BOOLEAN, false, false, true);
    byte[] bs4 = {};
    int[] is4 = {};
    Object[] os8 = new Object[1];
    permuteChars(true, bs4, is4, os8);
    builder.addPersistedProperty("", ((String) os8[0]).intern(), RealmFieldType.STRING, false, false, true);
    int i10 = 10 - (ViewConfiguration.getFadingEdgeLength() >> 16);
    long elapsedRealtime = SystemClock.elapsedRealtime();
    int i11 = 11 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
    int i12 = TextUtils.lastIndexOf("", '0') + 217;
    char[] cs3 = {};
    Object[] os9 = new Object[1];
    shiftChars(i10, i11, i12, true, cs3, os9);
    builder.addPersistedProperty("", ((String) os9[0]).intern(), RealmFieldType.STRING, false, false, true);
    byte[] bs5 = {1, 1, 1, 1, 0, 0, 0, 1};
    int[] is5 = {};
    Object[] os10 = new Object[1];
    permuteChars(true, bs5, is5, os10);
    builder.addPersistedLinkProperty("", ((String) os10[0]).intern(), RealmFieldType.OBJECT, "ReceiverDetailsRealm");
    byte[] bs6 = {1, 1, 1, 1, 0, 1};
    int[] is6 = {};
    Object[] os11 = new Object[1];
    permuteChars(false, bs6, is6, os11);
    builder.addPersistedLinkProperty("", ((String) os11[0]).intern(), RealmFieldType.OBJECT, "SenderDetailsRealm");
    int i13 = (ViewConfiguration.getTapTimeout() >> 16) + 3;
    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
    int i14 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 14;
    int i15 = 215 - Color.green(0);
    char[] cs4 = {};
    Object[] os12 = new Object[1];
    shiftChars(i13, i14, i15, true, cs4, os12);
    builder.addPersistedLinkProperty("", ((String) os12[0]).intern(), RealmFieldType.OBJECT,
        "EnrichedTransactionDetailsRealm");
    int i16 = android.os.Process.getGidForName("") + 6;
    int i17 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 7;
    long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
    int i18 = 220 - (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1);
    char[] cs5 = {};
    Object[] os13 = new Object[1];
    shiftChars(i16, i17, i18, false, cs5, os13);
    builder.addPersistedProperty("", ((String) os13[0]).intern(), RealmFieldType.STRING, false, false, true);
    int i19 = 2 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
    int i20 = (ViewConfiguration.getPressedStateDuration() >> 16) + 10;
    int i21 = 219 - TextUtils.getCapsMode("", 0, 0);
    char[] cs6 = {};
    Object[] os14 = new Object[1];
    shiftChars(i19, i20, i21, false, cs6, os14);
    builder.addPersistedProperty("", ((String) os14[0]).intern(), RealmFieldType.STRING, false, false, true);
    int i22 = 4 - TextUtils.lastIndexOf("", '0', 0, 0);
    int i23 = TextUtils.getTrimmedLength("") + 8;
    int i24 = 215 - ExpandableListView.getPackedPositionGroup(0L);
    char[] cs7 = {};
    Object[] os15 = new Object[1];
    shiftChars(i22, i23, i24, false, cs7, os15);
    builder.addPersistedProperty("", ((String) os15[0]).intern(), RealmFieldType.BOOLEAN, false, false, true);
    int i25 = Color.argb(0, 0, 0, 0) + 4;
    long uptimeMillis1 = SystemClock.uptimeMillis();
    int i26 = 6 - (uptimeMillis1 < 0L ? -1 : uptimeMillis1 == 0L ? 0 : 1);
    int i27 = (ViewConfiguration.getPressedStateDuration() >> 16) + 221;
    char[] cs8 = {};
    Object[] os16 = new Object[1];
    shiftChars(i25, i26, i27, false, cs8, os16);
    builder.addPersistedProperty("", ((String) os16[0]).intern(), RealmFieldType.DOUBLE, false, false, true);
    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
    int i28 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 6;
    int i29 = 14 - (ViewConfiguration.getTapTimeout() >> 16);
    int i30 = ExpandableListView.getPackedPositionChild(0L) + 217;
    char[] cs9 = {};
    Object[] os17 = new Object[1];
    shiftChars(i28, i29, i30, false, cs9, os17);
    builder.addPersistedProperty("", ((String) os17[0]).intern(), RealmFieldType.DOUBLE, false, false, true);
    byte[] bs7 = {};
    int[] is7 = {};
    Object[] os18 = new Object[1];
    permuteChars(false, bs7, is7, os18);
    builder.addPersistedProperty("", ((String) os18[0]).intern(), RealmFieldType.DOUBLE, false, false, false);
    byte[] bs8 = {};
    int[] is8 = {};
    Object[] os19 = new Object[1];
    permuteChars(true, bs8, is8, os19);
    builder.addPersistedProperty("", ((String) os19[0]).intern(), RealmFieldType.DOUBLE, false, false, false);
    int i31 = 4 - KeyEvent.normalizeMetaState(0);
    int i32 = 15 - TextUtils.lastIndexOf("", '0');
    int i33 = 215 - Color.alpha(0);
    char[] cs10 = {};
    Object[] os20 = new Object[1];
    shiftChars(i31, i32, i33, true, cs10, os20);
    builder.addPersistedProperty("", ((String) os20[0]).intern(), RealmFieldType.DOUBLE, false, false, false);
    byte[] bs9 = {};
    int[] is9 = {};
    Object[] os21 = new Object[1];
    permuteChars(true, bs9, is9, os21);
    builder.addPersistedProperty("", ((String) os21[0]).intern(), RealmFieldType.STRING, false, false, false);
    long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
    int i34 = 9 - (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1);
    float minVolume = AudioTrack.getMinVolume();
    int i35 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 17;
    int i36 = (KeyEvent.getMaxKeyCode() >> 16) + 216;
    char[] cs11 = {};
    Object[] os22 = new Object[1];
    shiftChars(i34, i35, i36, false, cs11, os22);
    builder.addPersistedProperty("", ((String) os22[0]).intern(), RealmFieldType.STRING, false, false, true);
    byte[] bs10 = {};
    int[] is10 = {};
    Object[] os23 = new Object[1];
    permuteChars(false, bs10, is10, os23);
    builder.addPersistedLinkProperty("", ((String) os23[0]).intern(), RealmFieldType.OBJECT, "RecordSaleInfoRealm");
    byte[] bs11 = {};
    int[] is11 = {};
    Object[] os24 = new Object[1];
    permuteChars(false, bs11, is11, os24);
    builder.addPersistedProperty("", ((String) os24[0]).intern(), RealmFieldType.STRING, false, false, true);
    OsObjectSchemaInfo info = builder.build();
    int i37 = valueOf + 11;
    UtilityPaymentFeatureType = i37 % 128;
    int i38 = i37 % 2;
    return info;
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    int i = 2 % 2;
    int i1 = UtilityPaymentFeatureType;
    int i2 = i1 + 73;
    valueOf = i2 % 128;
    int i3 = i2 % 2;
    OsObjectSchemaInfo osObjectSchemaInfo = com_dortatra_mpesa_shared_TransactionsRealmRealmProxy.expectedObjectSchemaInfo;
    int i4 = i1 + 81;
    valueOf = i4 % 128;
    int i5 = i4 % 2;
    return osObjectSchemaInfo;
  }

  public static TransactionsRealmColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
    int i = 2 % 2;
    TransactionsRealmColumnInfo transactionsRealmColumnInfo = new TransactionsRealmColumnInfo(osSchemaInfo);
    int i2 = UtilityPaymentFeatureType + 9;
    valueOf = i2 % 128;
    if (i2 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return transactionsRealmColumnInfo;
  }

  public static String getSimpleClassName() {
    int i = 2 % 2;
    int i2 = valueOf;
    int i3 = i2 + 105;
    UtilityPaymentFeatureType = i3 % 128;
    int i4 = i3 % 2;
    int i5 = i2 + 21;
    UtilityPaymentFeatureType = i5 % 128;
    int i6 = i5 % 2;
    return "TransactionsRealm";
  }

}
