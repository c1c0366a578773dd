package io.realm;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgstorage.model.BalanceRealm;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

public class com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy extends BalanceRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface {

  // Counters stepped on every call; their values only drive branches that never do real work.
  private static int coroutineBoundary;

  private static int accessartificialFrame;

  private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  private BalanceRealmColumnInfo columnInfo;
  private ProxyState<BalanceRealm> proxyState;

  @Override
  public void realmSet$unclearedBalance(String value) {
    int unused = 2 % 2;
    int step = coroutineBoundary + 35;
    accessartificialFrame = step % 128;
    int parity = step % 2;
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'unclearedBalance' to null.");
      }
      int step2 = accessartificialFrame + 95;
      coroutineBoundary = step2 % 128;
      int parity2 = step2 % 2;
      row.getTable().setString(columnInfo.unclearedBalanceColKey, row.getObjectKey(), value, true);
      int step3 = accessartificialFrame + 75;
      coroutineBoundary = step3 % 128;
      int parity3 = step3 % 2;
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'unclearedBalance' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.unclearedBalanceColKey, value);
    int step2 = accessartificialFrame + 81;
    coroutineBoundary = step2 % 128;
    if (step2 % 2 != 0) {
      throw null;
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    int unused = 2 % 2;
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BalanceRealm", false, 14, 0);
    // Property names are decoded at runtime from encoded data.
    int length1 = 15 - TextUtils.indexOf("", "", 0);
    char[] chars1 = {};
    Object[] out1 = new Object[1];
    decodeChars(length1, chars1, out1);
    builder.addPersistedProperty("", ((String) out1[0]).intern(), RealmFieldType.STRING, false, false, true);
    int length2 = TextUtils.indexOf("", '0', 0) + 24;
    int[] ints2 = {};
    Object[] out2 = new Object[1];
    decodeInts(length2, ints2, out2);
    builder.addPersistedProperty("", ((String) out2[0]).intern(), RealmFieldType.STRING, false, false, true);
    int length3 = 11 - Color.blue(0);
    char[] chars3 = {};
    Object[] out3 = new Object[1];
    decodeChars(length3, chars3, out3);
    builder.addPersistedProperty("", ((String) out3[0]).intern(), RealmFieldType.STRING, false, false, true);
    int length4 = 9 - (ViewConfiguration.getTouchSlop() >> 8);
    int[] ints4 = {};
    Object[] out4 = new Object[1];
    decodeInts(length4, ints4, out4);
    builder.addPersistedProperty("", ((String) out4[0]).intern(), RealmFieldType.STRING, true, false, true);
    int length5 = 20 - ExpandableListView.getPackedPositionType(0L);
    char[] chars5 = {};
    Object[] out5 = new Object[1];
    decodeChars(length5, chars5, out5);
    builder.addPersistedProperty("", ((String) out5[0]).intern(), RealmFieldType.STRING, false, false, true);
    int length6 = 22 - TextUtils.indexOf("", "", 0, 0);
    char[] chars6 = {};
    Object[] out6 = new Object[1];
    decodeChars(length6, chars6, out6);
    builder.addPersistedProperty("", ((String) out6[0]).intern(), RealmFieldType.STRING, false, false, true);
    int length7 = TextUtils.indexOf("", '0', 0, 0) + 14;
    char[] chars7 = {};
    Object[] out7 = new Object[1];
    decodeChars(length7, chars7, out7);
    builder.addPersistedProperty("", ((String) out7[0]).intern(), RealmFieldType.STRING, false, false, true);
    int length8 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 16;
    int[] ints8 = {};
    Object[] out8 = new Object[1];
    decodeInts(length8, ints8, out8);
    builder.addPersistedProperty("", ((String) out8[0]).intern(), RealmFieldType.STRING, false, false, true);
    int length9 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 15;
    int[] ints9 = {};
    Object[] out9 = new Object[1];
    decodeInts(length9, ints9, out9);
    builder.addPersistedProperty("", ((String) out9[0]).intern(), RealmFieldType.STRING, false, false, true);
    int length10 = TextUtils.getTrimmedLength("") + 16;
    char[] chars10 = {};
    Object[] out10 = new Object[1];
    decodeChars(length10, chars10, out10);
    builder.addPersistedProperty("", ((String) out10[0]).intern(), RealmFieldType.STRING, false, false, true);
    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
    int length11 = 8 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
    int[] ints11 = {};
    Object[] out11 = new Object[1];
    decodeInts(length11, ints11, out11);
    builder.addPersistedProperty("", ((String) out11[0]).intern(), RealmFieldType.STRING, false, false, true);
    int length12 = TextUtils.indexOf("", "", 0, 0) + 14;
    char[] chars12 = {};
    Object[] out12 = new Object[1];
    decodeChars(length12, chars12, out12);
    builder.addPersistedProperty("", ((String) out12[0]).intern(), RealmFieldType.STRING, false, false, true);
    int length13 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 15;
    int[] ints13 = {};
    Object[] out13 = new Object[1];
    decodeInts(length13, ints13, out13);
    builder.addPersistedProperty("", ((String) out13[0]).intern(), RealmFieldType.STRING, false, false, true);
    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
    int length14 = 17 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
    char[] chars14 = {};
    Object[] out14 = new Object[1];
    decodeChars(length14, chars14, out14);
    builder.addPersistedProperty("", ((String) out14[0]).intern(), RealmFieldType.STRING, false, false, true);
    OsObjectSchemaInfo info = builder.build();
    int step = accessartificialFrame + 119;
    coroutineBoundary = step % 128;
    if (step % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return info;
  }

  /**
   * Returns the expected object schema information.
   *
   * @return the expected schema.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    int unused = 2 % 2;
    int step = coroutineBoundary + 111;
    int frame = accessartificialFrame = step % 128;
    int parity = step % 2;
    OsObjectSchemaInfo expectedObjectSchemaInfo = com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy.expectedObjectSchemaInfo;
    int step2 = frame + 99;
    coroutineBoundary = step2 % 128;
    if (step2 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return expectedObjectSchemaInfo;
  }

  public static BalanceRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    int unused = 2 % 2;
    BalanceRealmColumnInfo columnInfo = new BalanceRealmColumnInfo(schemaInfo);
    int step = coroutineBoundary + 99;
    accessartificialFrame = step % 128;
    if (step % 2 == 0) {
      int never = 91 / 0;
    }
    return columnInfo;
  }

  public static String getSimpleClassName() {
    int unused = 2 % 2;
    int accessartificialFrame = com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy.accessartificialFrame;
    int step = accessartificialFrame + 63;
    coroutineBoundary = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    accessartificialFrame += 79;
    coroutineBoundary = accessartificialFrame % 128;
    if (accessartificialFrame % 2 != 0) {
      int never = 32 / 0;
    }
    return "BalanceRealm";
  }
}
