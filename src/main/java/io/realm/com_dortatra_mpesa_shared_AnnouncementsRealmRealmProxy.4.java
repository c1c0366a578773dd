package io.realm;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.shared.AnnouncementsRealm;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

@SuppressWarnings("all")
public class com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy extends AnnouncementsRealm
    implements RealmObjectProxy, com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface {

  private static int coroutineCreation;
  private static int getARTIFICIAL_FRAME_PACKAGE_NAME;
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
  private AnnouncementsRealmColumnInfo columnInfo;
  private ProxyState<AnnouncementsRealm> proxyState;

  @Override
  public void realmSet$thumbnailImageUrl(String value) {
    int seed = 2 % 2;
    if (proxyState.isUnderConstruction()) {
      int state = coroutineCreation + 19;
      getARTIFICIAL_FRAME_PACKAGE_NAME = state % 128;
      if (state % 2 == 0) {
        boolean accept = proxyState.getAcceptDefaultValue$realm();
        int trap = 11 / 0;
        if (!accept) {
          return;
        }
      } else if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        int nullState = getARTIFICIAL_FRAME_PACKAGE_NAME + 25;
        coroutineCreation = nullState % 128;
        if (nullState % 2 != 0) {
          row.getTable().setNull(columnInfo.thumbnailImageUrlColKey, row.getObjectKey(), true);
          return;
        }
        row.getTable().setNull(columnInfo.thumbnailImageUrlColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.thumbnailImageUrlColKey, row.getObjectKey(), value, true);
      int setState = getARTIFICIAL_FRAME_PACKAGE_NAME + 117;
      coroutineCreation = setState % 128;
      int parity = setState % 2;
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      int nullState = getARTIFICIAL_FRAME_PACKAGE_NAME + 27;
      coroutineCreation = nullState % 128;
      int parity = nullState % 2;
      proxyState.getRow$realm().setNull(columnInfo.thumbnailImageUrlColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.thumbnailImageUrlColKey, value);
  }

  @Override
  public String realmGet$thumbnailImageCarouselUrl() {
    int seed = 2 % 2;
    int state = coroutineCreation + 1;
    getARTIFICIAL_FRAME_PACKAGE_NAME = state % 128;
    if (state % 2 == 0) {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().getString(columnInfo.thumbnailImageCarouselUrlColKey);
      ((Object) null).hashCode();
      throw null;
    }
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.thumbnailImageCarouselUrlColKey);
  }

  @Override
  public void realmSet$thumbnailImageCarouselUrl(String value) {
    int seed = 2 % 2;
    int state = coroutineCreation + 119;
    getARTIFICIAL_FRAME_PACKAGE_NAME = state % 128;
    int parity = state % 2;
    if (proxyState.isUnderConstruction()) {
      int constructState = getARTIFICIAL_FRAME_PACKAGE_NAME + 87;
      coroutineCreation = constructState % 128;
      if (constructState % 2 != 0) {
        proxyState.getAcceptDefaultValue$realm();
        throw null;
      }
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        int nullState = coroutineCreation + 21;
        getARTIFICIAL_FRAME_PACKAGE_NAME = nullState % 128;
        if (nullState % 2 == 0) {
          row.getTable().setNull(columnInfo.thumbnailImageCarouselUrlColKey, row.getObjectKey(), false);
        } else {
          row.getTable().setNull(columnInfo.thumbnailImageCarouselUrlColKey, row.getObjectKey(), true);
        }
        return;
      }
      row.getTable().setString(columnInfo.thumbnailImageCarouselUrlColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      int nullState = coroutineCreation + 83;
      getARTIFICIAL_FRAME_PACKAGE_NAME = nullState % 128;
      if (nullState % 2 == 0) {
        proxyState.getRow$realm().setNull(columnInfo.thumbnailImageCarouselUrlColKey);
        throw null;
      }
      proxyState.getRow$realm().setNull(columnInfo.thumbnailImageCarouselUrlColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.thumbnailImageCarouselUrlColKey, value);
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    int seed = 2 % 2;
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AnnouncementsRealm", false, 14, 0);
    // Each internal column name is decoded into a one-element output array
    float maxVolume = AudioTrack.getMaxVolume();
    int length0 = 3 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
    byte key0 = (byte) (77 - View.resolveSizeAndState(0, 0, 0));
    char[] chars0 = {'\u0007', '\u0013'};
    Object[] out0 = new Object[1];
    decodeFromChars(length0, key0, chars0, out0);
    builder.addPersistedProperty("", ((String) out0[0]).intern(), RealmFieldType.STRING, true, false, true);
    long elapsedRealtime = SystemClock.elapsedRealtime();
    int length1 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4;
    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
    byte key1 = (byte) (52 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
    char[] chars1 = {};
    Object[] out1 = new Object[1];
    decodeFromChars(length1, key1, chars1, out1);
    builder.addPersistedProperty("", ((String) out1[0]).intern(), RealmFieldType.STRING, false, false, true);
    byte[] bytes2 = {};
    int key2 = 127 - (android.os.Process.myPid() >> 22);
    Object[] out2 = new Object[1];
    decodeFromBytes(bytes2, key2, null, null, out2);
    builder.addPersistedProperty("", ((String) out2[0]).intern(), RealmFieldType.STRING, false, false, true);
    byte[] bytes3 = {};
    int key3 = ExpandableListView.getPackedPositionChild(0L) + 128;
    Object[] out3 = new Object[1];
    decodeFromBytes(bytes3, key3, null, null, out3);
    builder.addPersistedProperty("backgroundColor", ((String) out3[0]).intern(), RealmFieldType.STRING, false, false,
        true);
    int length4 = 4 - KeyEvent.normalizeMetaState(0);
    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
    byte key4 = (byte) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 44);
    char[] chars4 = {};
    Object[] out4 = new Object[1];
    decodeFromChars(length4, key4, chars4, out4);
    builder.addPersistedProperty("", ((String) out4[0]).intern(), RealmFieldType.STRING, false, false, true);
    byte[] bytes5 = {};
    int key5 = 127 - TextUtils.indexOf("", "", 0, 0);
    Object[] out5 = new Object[1];
    decodeFromBytes(bytes5, key5, null, null, out5);
    builder.addPersistedProperty("", ((String) out5[0]).intern(), RealmFieldType.STRING, false, false, true);
    byte[] bytes6 = {};
    int key6 = TextUtils.lastIndexOf("", '0', 0, 0) + 128;
    Object[] out6 = new Object[1];
    decodeFromBytes(bytes6, key6, null, null, out6);
    builder.addPersistedProperty("", ((String) out6[0]).intern(), RealmFieldType.BOOLEAN, false, false, true);
    int length7 = View.resolveSizeAndState(0, 0, 0) + 7;
    byte key7 = (byte) (5 - View.MeasureSpec.getMode(0));
    char[] chars7 = {};
    Object[] out7 = new Object[1];
    decodeFromChars(length7, key7, chars7, out7);
    builder.addPersistedProperty("", ((String) out7[0]).intern(), RealmFieldType.BOOLEAN, false, false, true);
    byte[] bytes8 = {};
    float maxVolume1 = AudioTrack.getMaxVolume();
    int key8 = 128 - (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1);
    Object[] out8 = new Object[1];
    decodeFromBytes(bytes8, key8, null, null, out8);
    builder.addPersistedProperty("startDate", ((String) out8[0]).intern(), RealmFieldType.DATE, false, false, true);
    byte[] bytes9 = {};
    int key9 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 127;
    Object[] out9 = new Object[1];
    decodeFromBytes(bytes9, key9, null, null, out9);
    builder.addPersistedProperty("endDate", ((String) out9[0]).intern(), RealmFieldType.DATE, false, false, true);
    byte[] bytes10 = {};
    int key10 = 127 - KeyEvent.normalizeMetaState(0);
    Object[] out10 = new Object[1];
    decodeFromBytes(bytes10, key10, null, null, out10);
    builder.addPersistedLinkProperty("", ((String) out10[0]).intern(), RealmFieldType.LIST, "StoryRealm");
    byte[] bytes11 = {};
    int key11 = 126 - TextUtils.lastIndexOf("", '0', 0);
    Object[] out11 = new Object[1];
    decodeFromBytes(bytes11, key11, null, null, out11);
    builder.addPersistedProperty("", ((String) out11[0]).intern(), RealmFieldType.INTEGER, false, false, true);
    float minVolume = AudioTrack.getMinVolume();
    int length12 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 19;
    byte key12 = (byte) (93 - Color.argb(0, 0, 0, 0));
    char[] chars12 = {};
    Object[] out12 = new Object[1];
    decodeFromChars(length12, key12, chars12, out12);
    builder.addPersistedProperty("thumbnailImageUrl", ((String) out12[0]).intern(), RealmFieldType.STRING, false,
        false, false);
    byte[] bytes13 = {};
    int key13 = 127 - Color.alpha(0);
    Object[] out13 = new Object[1];
    decodeFromBytes(bytes13, key13, null, null, out13);
    builder.addPersistedProperty("thumbnailImageCarouselUrl", ((String) out13[0]).intern(), RealmFieldType.STRING,
        false, false, false);
    OsObjectSchemaInfo info = builder.build();
    int state = getARTIFICIAL_FRAME_PACKAGE_NAME + 53;
    coroutineCreation = state % 128;
    int parity = state % 2;
    return info;
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    int seed = 2 % 2;
    int counter = getARTIFICIAL_FRAME_PACKAGE_NAME;
    int state = counter + 77;
    coroutineCreation = state % 128;
    int parity = state % 2;
    OsObjectSchemaInfo info = expectedObjectSchemaInfo;
    int nextState = counter + 107;
    coroutineCreation = nextState % 128;
    if (nextState % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return info;
  }

  public static AnnouncementsRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    int seed = 2 % 2;
    AnnouncementsRealmColumnInfo columnInfo = new AnnouncementsRealmColumnInfo(schemaInfo);
    int state = coroutineCreation + 67;
    getARTIFICIAL_FRAME_PACKAGE_NAME = state % 128;
    int parity = state % 2;
    return columnInfo;
  }

  public static String getSimpleClassName() {
    int seed = 2 % 2;
    int state = getARTIFICIAL_FRAME_PACKAGE_NAME + 71;
    coroutineCreation = state % 128;
    if (state % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return "AnnouncementsRealm";
  }
}
