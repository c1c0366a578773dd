package io.realm;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.dortatra.mpesa.shared.TransactionsParcelRealm;
import com.dortatra.mpesa.shared.TransactionsRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class com_dortatra_mpesa_shared_TransactionsRealmRealmProxy extends TransactionsRealm implements RealmObjectProxy,
    com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface {

  // Rolling counters that steer the alternating branches below.
  private static int flowCounter;
  private static int flowIndex;

  public static TransactionsRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
      throws JSONException {
    int initialParity = 2 % 2;
    long uptime = SystemClock.uptimeMillis();
    int compoundKeyStart = uptime < 0L ? -1 : uptime == 0L ? 0 : 1;
    float complexValue = TypedValue.complexToFloat(0);
    int compoundKeyLength = 11 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
    int compoundKeySeed = 218 - android.os.Process.getGidForName("");
    char[] compoundKeyChars = {};
    Object[] compoundKeyOut = new Object[1];
    decodeCharString(compoundKeyStart, compoundKeyLength, compoundKeySeed, true, compoundKeyChars, compoundKeyOut);
    String compoundKeyField = ((String) compoundKeyOut[0]).intern();
    byte[] parcelsFlags = {0, 1, 1, 0, 1, 1, 1};
    int[] parcelsCodes = {};
    Object[] parcelsOut = new Object[1];
    decodeByteString(true, parcelsFlags, parcelsCodes, parcelsOut);
    String parcelsField = ((String) parcelsOut[0]).intern();
    byte[] receiverFlags = {1, 1, 1, 1, 0, 0, 0, 1};
    int[] receiverCodes = {};
    Object[] receiverOut = new Object[1];
    decodeByteString(true, receiverFlags, receiverCodes, receiverOut);
    String receiverField = ((String) receiverOut[0]).intern();
    byte[] senderFlags = {1, 1, 1, 1, 0, 1};
    int[] senderCodes = {};
    Object[] senderOut = new Object[1];
    decodeByteString(false, senderFlags, senderCodes, senderOut);
    String senderField = ((String) senderOut[0]).intern();
    int enrichedDetailsStart = ImageFormat.getBitsPerPixel(0) + 4;
    long enrichedActionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
    int enrichedDetailsLength = (enrichedActionTimeout < 0L ? -1 : enrichedActionTimeout == 0L ? 0 : 1) + 14;
    int enrichedDetailsSeed = View.combineMeasuredStates(0, 0) + 215;
    char[] enrichedDetailsChars = {};
    Object[] enrichedDetailsOut = new Object[1];
    decodeCharString(enrichedDetailsStart, enrichedDetailsLength, enrichedDetailsSeed, true, enrichedDetailsChars, enrichedDetailsOut);
    String enrichedDetailsField = ((String) enrichedDetailsOut[0]).intern();
    byte[] recordSaleInfoFlags = {};
    int[] recordSaleInfoCodes = {};
    Object[] recordSaleInfoOut = new Object[1];
    decodeByteString(false, recordSaleInfoFlags, recordSaleInfoCodes, recordSaleInfoOut);
    String recordSaleInfoField = ((String) recordSaleInfoOut[0]).intern();

    final List<String> excludeFields = new ArrayList<String>(5);
    TransactionsRealm obj = null;
    if (update) {
      Table table = realm.getTable(TransactionsRealm.class);
      TransactionsRealmColumnInfo columnInfo = (TransactionsRealmColumnInfo) realm.getSchema().getColumnInfo(TransactionsRealm.class);
      long pkColumnIndex = columnInfo.compoundKeyColKey;
      long rowIndex = Table.NO_MATCH;
      if (!json.isNull(compoundKeyField)) {
        int step = flowIndex + 107;
        flowCounter = step % 128;
        if (step % 2 != 0) {
          table.findFirstString(pkColumnIndex, json.getString(compoundKeyField));
          ((Object) null).hashCode();
          throw null;
        }
        rowIndex = table.findFirstString(pkColumnIndex, json.getString(compoundKeyField));
      }
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(TransactionsRealm.class), false, Collections.<String> emptyList());
          obj = new io.realm.com_dortatra_mpesa_shared_TransactionsRealmRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    if (obj == null) {
      if (json.has(parcelsField)) {
        excludeFields.add(parcelsField);
      }
      if (json.has(receiverField)) {
        excludeFields.add(receiverField);
      }
      if (json.has(senderField)) {
        excludeFields.add(senderField);
      }
      if (json.has(enrichedDetailsField)) {
        excludeFields.add(enrichedDetailsField);
      }
      if (json.has(recordSaleInfoField)) {
        excludeFields.add(recordSaleInfoField);
      }
      if (json.has(compoundKeyField)) {
        if (json.isNull(compoundKeyField)) {
          obj = (io.realm.com_dortatra_mpesa_shared_TransactionsRealmRealmProxy) realm.createObjectInternal(TransactionsRealm.class, null, true, excludeFields);
        } else {
          obj = (io.realm.com_dortatra_mpesa_shared_TransactionsRealmRealmProxy) realm.createObjectInternal(TransactionsRealm.class, json.getString(compoundKeyField), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'compoundKey'.");
      }
    }

    final com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) obj;
    byte[] idFlags = {0, 1};
    int[] idCodes = {};
    Object[] idOut = new Object[1];
    decodeByteString(false, idFlags, idCodes, idOut);
    if (json.has(((String) idOut[0]).intern())) {
      int step = flowIndex + 37;
      flowCounter = step % 128;
      int parity = step % 2;
      byte[] nullFlags = {0, 1};
      int[] nullCodes = {};
      Object[] nullOut = new Object[1];
      decodeByteString(false, nullFlags, nullCodes, nullOut);
      if (json.isNull(((String) nullOut[0]).intern())) {
        objProxy.realmSet$id(null);
      } else {
        byte[] getFlags = {0, 1};
        int[] getCodes = {};
        Object[] getOut = new Object[1];
        decodeByteString(false, getFlags, getCodes, getOut);
        objProxy.realmSet$id(json.getString(((String) getOut[0]).intern()));
      }
    }
    if (json.has("transType")) {
      if (json.isNull("transType")) {
        objProxy.realmSet$transType(null);
      } else {
        objProxy.realmSet$transType(json.getString("transType"));
      }
    }
    int categoryStart = 2 - ExpandableListView.getPackedPositionChild(0L);
    int categoryLength = ImageFormat.getBitsPerPixel(0) + 9;
    int categorySeed = 219 - MotionEvent.axisFromString("");
    char[] categoryChars = {};
    Object[] categoryOut = new Object[1];
    decodeCharString(categoryStart, categoryLength, categorySeed, false, categoryChars, categoryOut);
    if (json.has(((String) categoryOut[0]).intern())) {
      long nullUptime = SystemClock.uptimeMillis();
      int nullStart = 4 - (nullUptime < 0L ? -1 : nullUptime == 0L ? 0 : 1);
      long lengthUptime = SystemClock.uptimeMillis();
      int nullLength = (lengthUptime < 0L ? -1 : lengthUptime == 0L ? 0 : 1) + 7;
      int nullSeed = 219 - TextUtils.lastIndexOf("", '0', 0, 0);
      char[] nullChars = {};
      Object[] nullOut = new Object[1];
      decodeCharString(nullStart, nullLength, nullSeed, false, nullChars, nullOut);
      if (json.isNull(((String) nullOut[0]).intern())) {
        int step = flowIndex + 109;
        flowCounter = step % 128;
        int parity = step % 2;
        objProxy.realmSet$category(null);
      } else {
        int getStart = KeyEvent.getDeadChar(0, 0) + 3;
        int getLength = 8 - View.resolveSize(0, 0);
        int getSeed = Color.blue(0) + 220;
        char[] getChars = {};
        Object[] getOut = new Object[1];
        decodeCharString(getStart, getLength, getSeed, false, getChars, getOut);
        objProxy.realmSet$category(json.getString(((String) getOut[0]).intern()));
      }
    }
    if (json.has(parcelsField)) {
      if (json.isNull(parcelsField)) {
        objProxy.realmSet$parcels(null);
      } else {
        objProxy.realmGet$parcels().clear();
        JSONArray array = json.getJSONArray(parcelsField);
        for (int i = 0; i < array.length(); i++) {
          TransactionsParcelRealm item = com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$parcels().add(item);
        }
      }
    }
    byte[] endTimeFlags = {};
    int[] endTimeCodes = {};
    Object[] endTimeOut = new Object[1];
    decodeByteString(false, endTimeFlags, endTimeCodes, endTimeOut);
    if (json.has(((String) endTimeOut[0]).intern())) {
      byte[] nullFlags = {};
      int[] nullCodes = {};
      Object[] nullOut = new Object[1];
      decodeByteString(false, nullFlags, nullCodes, nullOut);
      if (json.isNull(((String) nullOut[0]).intern())) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'endTime' to null.");
      } else {
        byte[] getFlags = {};
        int[] getCodes = {};
        Object[] getOut = new Object[1];
        decodeByteString(false, getFlags, getCodes, getOut);
        objProxy.realmSet$endTime(json.getLong(((String) getOut[0]).intern()));
      }
    }
    byte[] reversibleFlags = {0, 0, 1, 1, 1, 1, 1, 1, 1, 0};
    int[] reversibleCodes = {};
    Object[] reversibleOut = new Object[1];
    decodeByteString(false, reversibleFlags, reversibleCodes, reversibleOut);
    if (json.has(((String) reversibleOut[0]).intern())) {
      byte[] nullFlags = {0, 0, 1, 1, 1, 1, 1, 1, 1, 0};
      int[] nullCodes = {};
      Object[] nullOut = new Object[1];
      decodeByteString(false, nullFlags, nullCodes, nullOut);
      if (json.isNull(((String) nullOut[0]).intern())) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'reversible' to null.");
      } else {
        byte[] getFlags = {0, 0, 1, 1, 1, 1, 1, 1, 1, 0};
        int[] getCodes = {};
        Object[] getOut = new Object[1];
        decodeByteString(false, getFlags, getCodes, getOut);
        objProxy.realmSet$reversible(json.getBoolean(((String) getOut[0]).intern()));
      }
    }
    byte[] currencyFlags = {};
    int[] currencyCodes = {};
    Object[] currencyOut = new Object[1];
    decodeByteString(true, currencyFlags, currencyCodes, currencyOut);
    if (json.has(((String) currencyOut[0]).intern())) {
      byte[] nullFlags = {};
      int[] nullCodes = {};
      Object[] nullOut = new Object[1];
      decodeByteString(true, nullFlags, nullCodes, nullOut);
      if (json.isNull(((String) nullOut[0]).intern())) {
        objProxy.realmSet$currency(null);
      } else {
        byte[] getFlags = {};
        int[] getCodes = {};
        Object[] getOut = new Object[1];
        decodeByteString(true, getFlags, getCodes, getOut);
        objProxy.realmSet$currency(json.getString(((String) getOut[0]).intern()));
        int step = flowCounter + 83;
        flowIndex = step % 128;
        int parity = step % 2;
      }
    }
    int accountRefStart = 9 - TextUtils.indexOf("", '0');
    float accountRefVolume = AudioTrack.getMaxVolume();
    int accountRefLength = (accountRefVolume > 0.0F ? 1 : accountRefVolume == 0.0F ? 0 : -1) + 9;
    int accountRefSeed = TextUtils.getCapsMode("", 0, 0) + 216;
    char[] accountRefChars = {};
    Object[] accountRefOut = new Object[1];
    decodeCharString(accountRefStart, accountRefLength, accountRefSeed, true, accountRefChars, accountRefOut);
    if (json.has(((String) accountRefOut[0]).intern())) {
      int nullStart = 58 - AndroidCharacter.getMirror('0');
      int nullLength = 10 - Color.green(0);
      int nullSeed = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 216;
      char[] nullChars = {};
      Object[] nullOut = new Object[1];
      decodeCharString(nullStart, nullLength, nullSeed, true, nullChars, nullOut);
      if (json.isNull(((String) nullOut[0]).intern())) {
        objProxy.realmSet$accountRef(null);
      } else {
        int getStart = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 10;
        int getLength = 10 - TextUtils.indexOf("", "");
        int getSeed = View.getDefaultSize(0, 0) + 216;
        char[] getChars = {};
        Object[] getOut = new Object[1];
        decodeCharString(getStart, getLength, getSeed, true, getChars, getOut);
        objProxy.realmSet$accountRef(json.getString(((String) getOut[0]).intern()));
      }
    }
    if (json.has(receiverField)) {
      if (json.isNull(receiverField)) {
        objProxy.realmSet$receiver(null);
      } else {
        objProxy.realmSet$receiver(com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject(receiverField), update));
      }
    }
    if (json.has(senderField)) {
      if (json.isNull(senderField)) {
        int step = flowCounter + 47;
        flowIndex = step % 128;
        int parity = step % 2;
        objProxy.realmSet$sender(null);
      } else {
        objProxy.realmSet$sender(com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject(senderField), update));
      }
    }
    if (json.has(enrichedDetailsField)) {
      if (json.isNull(enrichedDetailsField)) {
        objProxy.realmSet$enrichedDetails(null);
      } else {
        objProxy.realmSet$enrichedDetails(com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject(enrichedDetailsField), update));
      }
    }
    long detailsZoomTimeout = ViewConfiguration.getZoomControlsTimeout();
    int detailsStart = 6 - (detailsZoomTimeout < 0L ? -1 : detailsZoomTimeout == 0L ? 0 : 1);
    int detailsLength = 6 - TextUtils.indexOf("", '0', 0);
    int detailsSeed = 219 - View.getDefaultSize(0, 0);
    char[] detailsChars = {};
    Object[] detailsOut = new Object[1];
    decodeCharString(detailsStart, detailsLength, detailsSeed, false, detailsChars, detailsOut);
    if (json.has(((String) detailsOut[0]).intern())) {
      float nullComplexValue = TypedValue.complexToFloat(0);
      int nullStart = 5 - (nullComplexValue > 0.0F ? 1 : nullComplexValue == 0.0F ? 0 : -1);
      int nullLength = 7 - View.resolveSize(0, 0);
      long nullThreadTime = SystemClock.currentThreadTimeMillis();
      int nullSeed = 220 - (nullThreadTime < -1L ? -1 : nullThreadTime == -1L ? 0 : 1);
      char[] nullChars = {};
      Object[] nullOut = new Object[1];
      decodeCharString(nullStart, nullLength, nullSeed, false, nullChars, nullOut);
      if (json.isNull(((String) nullOut[0]).intern())) {
        objProxy.realmSet$details(null);
      } else {
        int getStart = android.os.Process.getGidForName("") + 6;
        int getLength = TextUtils.getCapsMode("", 0, 0) + 7;
        int getSeed = 219 - Drawable.resolveOpacity(0, 0);
        char[] getChars = {};
        Object[] getOut = new Object[1];
        decodeCharString(getStart, getLength, getSeed, false, getChars, getOut);
        objProxy.realmSet$details(json.getString(((String) getOut[0]).intern()));
      }
    }
    int reasonTypeStart = TextUtils.indexOf("", '0') + 3;
    int reasonTypeLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 10;
    int reasonTypeSeed = ImageFormat.getBitsPerPixel(0) + 220;
    char[] reasonTypeChars = {};
    Object[] reasonTypeOut = new Object[1];
    decodeCharString(reasonTypeStart, reasonTypeLength, reasonTypeSeed, false, reasonTypeChars, reasonTypeOut);
    if (json.has(((String) reasonTypeOut[0]).intern())) {
      float nullComplexValue = TypedValue.complexToFloat(0);
      int nullStart = (nullComplexValue > 0.0F ? 1 : nullComplexValue == 0.0F ? 0 : -1) + 2;
      int nullLength = 10 - (ViewConfiguration.getScrollBarSize() >> 8);
      int nullSeed = TextUtils.getOffsetAfter("", 0) + 219;
      char[] nullChars = {};
      Object[] nullOut = new Object[1];
      decodeCharString(nullStart, nullLength, nullSeed, false, nullChars, nullOut);
      if (json.isNull(((String) nullOut[0]).intern())) {
        objProxy.realmSet$reasonType(null);
      } else {
        float getVolume = AudioTrack.getMaxVolume();
        int getStart = 3 - (getVolume > 0.0F ? 1 : getVolume == 0.0F ? 0 : -1);
        int getLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 10;
        int getSeed = 218 - TextUtils.lastIndexOf("", '0', 0, 0);
        char[] getChars = {};
        Object[] getOut = new Object[1];
        decodeCharString(getStart, getLength, getSeed, false, getChars, getOut);
        objProxy.realmSet$reasonType(json.getString(((String) getOut[0]).intern()));
      }
    }
    int isCreditStart = (ViewConfiguration.getJumpTapTimeout() >> 16) + 5;
    int isCreditLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 8;
    int isCreditSeed = 215 - Color.blue(0);
    char[] isCreditChars = {};
    Object[] isCreditOut = new Object[1];
    decodeCharString(isCreditStart, isCreditLength, isCreditSeed, false, isCreditChars, isCreditOut);
    if (json.has(((String) isCreditOut[0]).intern())) {
      int step = flowCounter + 57;
      flowIndex = step % 128;
      String nullKey;
      if (step % 2 == 0) {
        int nullStart = TextUtils.indexOf("", "", 0) * 2;
        int nullLength = 54 - TextUtils.indexOf("", "", 1);
        int nullSeed = 12394 / View.resolveSizeAndState(1, 0, 1);
        char[] nullChars = {};
        Object[] nullOut = new Object[1];
        decodeCharString(nullStart, nullLength, nullSeed, false, nullChars, nullOut);
        nullKey = ((String) nullOut[0]).intern();
      } else {
        int nullStart = TextUtils.indexOf("", "", 0) + 5;
        int nullLength = 8 - TextUtils.indexOf("", "", 0);
        int nullSeed = 215 - View.resolveSizeAndState(0, 0, 0);
        char[] nullChars = {};
        Object[] nullOut = new Object[1];
        decodeCharString(nullStart, nullLength, nullSeed, false, nullChars, nullOut);
        nullKey = ((String) nullOut[0]).intern();
      }
      if (json.isNull(nullKey)) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isCredit' to null.");
      } else {
        int getStart = 4 - MotionEvent.axisFromString("");
        long getZoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        int getLength = (getZoomTimeout < 0L ? -1 : getZoomTimeout == 0L ? 0 : 1) + 7;
        int getSeed = 215 - (ViewConfiguration.getEdgeSlop() >> 16);
        char[] getChars = {};
        Object[] getOut = new Object[1];
        decodeCharString(getStart, getLength, getSeed, false, getChars, getOut);
        objProxy.realmSet$isCredit(json.getBoolean(((String) getOut[0]).intern()));
      }
    }
    int valueStart = ExpandableListView.getPackedPositionGroup(0L) + 4;
    int valueLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 5;
    long valueThreadTime = SystemClock.currentThreadTimeMillis();
    int valueSeed = 222 - (valueThreadTime < -1L ? -1 : valueThreadTime == -1L ? 0 : 1);
    char[] valueChars = {};
    Object[] valueOut = new Object[1];
    decodeCharString(valueStart, valueLength, valueSeed, false, valueChars, valueOut);
    if (json.has(((String) valueOut[0]).intern())) {
      float nullScrollFriction = ViewConfiguration.getScrollFriction();
      int nullStart = 5 - (nullScrollFriction > 0.0F ? 1 : nullScrollFriction == 0.0F ? 0 : -1);
      float nullMinVolume = AudioTrack.getMinVolume();
      int nullLength = (nullMinVolume > 0.0F ? 1 : nullMinVolume == 0.0F ? 0 : -1) + 5;
      int nullSeed = (ViewConfiguration.getTapTimeout() >> 16) + 221;
      char[] nullChars = {};
      Object[] nullOut = new Object[1];
      decodeCharString(nullStart, nullLength, nullSeed, false, nullChars, nullOut);
      if (json.isNull(((String) nullOut[0]).intern())) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
      } else {
        int getStart = 4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int getLength = (ViewConfiguration.getTapTimeout() >> 16) + 5;
        int getSeed = 220 - TextUtils.lastIndexOf("", '0', 0, 0);
        char[] getChars = {};
        Object[] getOut = new Object[1];
        decodeCharString(getStart, getLength, getSeed, false, getChars, getOut);
        objProxy.realmSet$value(json.getDouble(((String) getOut[0]).intern()));
      }
    }
    int parcelSumValueStart = -16777210 - Color.rgb(0, 0, 0);
    int parcelSumValueLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 14;
    int parcelSumValueSeed = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 216;
    char[] parcelSumValueChars = {};
    Object[] parcelSumValueOut = new Object[1];
    decodeCharString(parcelSumValueStart, parcelSumValueLength, parcelSumValueSeed, false, parcelSumValueChars, parcelSumValueOut);
    if (json.has(((String) parcelSumValueOut[0]).intern())) {
      int step = flowCounter + 103;
      flowIndex = step % 128;
      String nullKey;
      if (step % 2 == 0) {
        int nullStart = (ViewConfiguration.getScrollBarFadeDuration() >> 115) * 62;
        int nullLength = 88 - KeyEvent.getDeadChar(1, 0);
        int nullSeed = 6102 >> View.MeasureSpec.getMode(0);
        char[] nullChars = {};
        Object[] nullOut = new Object[1];
        decodeCharString(nullStart, nullLength, nullSeed, true, nullChars, nullOut);
        nullKey = ((String) nullOut[0]).intern();
      } else {
        int nullStart = 6 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int nullLength = 14 - KeyEvent.getDeadChar(0, 0);
        int nullSeed = 216 - View.MeasureSpec.getMode(0);
        char[] nullChars = {};
        Object[] nullOut = new Object[1];
        decodeCharString(nullStart, nullLength, nullSeed, false, nullChars, nullOut);
        nullKey = ((String) nullOut[0]).intern();
      }
      if (json.isNull(nullKey)) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'parcelSumValue' to null.");
      } else {
        int getStart = Color.argb(0, 0, 0, 0) + 6;
        int getLength = 14 - Gravity.getAbsoluteGravity(0, 0);
        int getSeed = 216 - TextUtils.getOffsetBefore("", 0);
        char[] getChars = {};
        Object[] getOut = new Object[1];
        decodeCharString(getStart, getLength, getSeed, false, getChars, getOut);
        objProxy.realmSet$parcelSumValue(json.getDouble(((String) getOut[0]).intern()));
      }
    }
    byte[] feeValueFlags = {};
    int[] feeValueCodes = {};
    Object[] feeValueOut = new Object[1];
    decodeByteString(false, feeValueFlags, feeValueCodes, feeValueOut);
    if (json.has(((String) feeValueOut[0]).intern())) {
      byte[] nullFlags = {};
      int[] nullCodes = {};
      Object[] nullOut = new Object[1];
      decodeByteString(false, nullFlags, nullCodes, nullOut);
      if (json.isNull(((String) nullOut[0]).intern())) {
        objProxy.realmSet$feeValue(null);
      } else {
        byte[] getFlags = {};
        int[] getCodes = {};
        Object[] getOut = new Object[1];
        decodeByteString(false, getFlags, getCodes, getOut);
        objProxy.realmSet$feeValue(json.getDouble(((String) getOut[0]).intern()));
      }
    }
    byte[] commissionValueFlags = {};
    int[] commissionValueCodes = {};
    Object[] commissionValueOut = new Object[1];
    decodeByteString(true, commissionValueFlags, commissionValueCodes, commissionValueOut);
    if (json.has(((String) commissionValueOut[0]).intern())) {
      byte[] nullFlags = {};
      int[] nullCodes = {};
      Object[] nullOut = new Object[1];
      decodeByteString(true, nullFlags, nullCodes, nullOut);
      if (json.isNull(((String) nullOut[0]).intern())) {
        int step = flowCounter + 107;
        flowIndex = step % 128;
        if (step % 2 == 0) {
          objProxy.realmSet$commissionValue(null);
          int trap = 89 / 0;
        } else {
          objProxy.realmSet$commissionValue(null);
        }
      } else {
        byte[] getFlags = {};
        int[] getCodes = {};
        Object[] getOut = new Object[1];
        decodeByteString(true, getFlags, getCodes, getOut);
        objProxy.realmSet$commissionValue(json.getDouble(((String) getOut[0]).intern()));
      }
    }
    int feeReversedValueStart = 4 - (ViewConfiguration.getEdgeSlop() >> 16);
    int feeReversedValueLength = 16 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
    int feeReversedValueSeed = View.MeasureSpec.makeMeasureSpec(0, 0) + 215;
    char[] feeReversedValueChars = {};
    Object[] feeReversedValueOut = new Object[1];
    decodeCharString(feeReversedValueStart, feeReversedValueLength, feeReversedValueSeed, true, feeReversedValueChars, feeReversedValueOut);
    if (json.has(((String) feeReversedValueOut[0]).intern())) {
      int nullStart = 4 - (KeyEvent.getMaxKeyCode() >> 16);
      int nullLength = 16 - TextUtils.indexOf("", "");
      long nullZoomTimeout = ViewConfiguration.getZoomControlsTimeout();
      int nullSeed = (nullZoomTimeout < 0L ? -1 : nullZoomTimeout == 0L ? 0 : 1) + 214;
      char[] nullChars = {};
      Object[] nullOut = new Object[1];
      decodeCharString(nullStart, nullLength, nullSeed, true, nullChars, nullOut);
      if (json.isNull(((String) nullOut[0]).intern())) {
        objProxy.realmSet$feeReversedValue(null);
      } else {
        int getStart = TextUtils.indexOf("", "") + 4;
        long getElapsed = SystemClock.elapsedRealtime();
        int getLength = 17 - (getElapsed < 0L ? -1 : getElapsed == 0L ? 0 : 1);
        int getSeed = TextUtils.lastIndexOf("", '0') + 216;
        char[] getChars = {};
        Object[] getOut = new Object[1];
        decodeCharString(getStart, getLength, getSeed, true, getChars, getOut);
        objProxy.realmSet$feeReversedValue(json.getDouble(((String) getOut[0]).intern()));
      }
    }
    byte[] senderNameFlags = {};
    int[] senderNameCodes = {};
    Object[] senderNameOut = new Object[1];
    decodeByteString(true, senderNameFlags, senderNameCodes, senderNameOut);
    if (json.has(((String) senderNameOut[0]).intern())) {
      byte[] nullFlags = {};
      int[] nullCodes = {};
      Object[] nullOut = new Object[1];
      decodeByteString(true, nullFlags, nullCodes, nullOut);
      if (json.isNull(((String) nullOut[0]).intern())) {
        objProxy.realmSet$senderName(null);
      } else {
        byte[] getFlags = {};
        int[] getCodes = {};
        Object[] getOut = new Object[1];
        decodeByteString(true, getFlags, getCodes, getOut);
        objProxy.realmSet$senderName(json.getString(((String) getOut[0]).intern()));
      }
    }
    int senderPhoneNumberStart = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 8;
    int senderPhoneNumberLength = (ViewConfiguration.getEdgeSlop() >> 16) + 17;
    float phoneVolume = AudioTrack.getMaxVolume();
    int senderPhoneNumberSeed = (phoneVolume > 0.0F ? 1 : phoneVolume == 0.0F ? 0 : -1) + 215;
    char[] senderPhoneNumberChars = {};
    Object[] senderPhoneNumberOut = new Object[1];
    decodeCharString(senderPhoneNumberStart, senderPhoneNumberLength, senderPhoneNumberSeed, false, senderPhoneNumberChars, senderPhoneNumberOut);
    if (json.has(((String) senderPhoneNumberOut[0]).intern())) {
      int nullStart = View.resolveSizeAndState(0, 0, 0) + 8;
      int nullLength = KeyEvent.keyCodeFromString("") + 17;
      int nullSeed = 216 - View.combineMeasuredStates(0, 0);
      char[] nullChars = {};
      Object[] nullOut = new Object[1];
      decodeCharString(nullStart, nullLength, nullSeed, false, nullChars, nullOut);
      if (json.isNull(((String) nullOut[0]).intern())) {
        objProxy.realmSet$senderPhoneNumber(null);
      } else {
        int getStart = 8 - ExpandableListView.getPackedPositionType(0L);
        int getLength = 17 - TextUtils.indexOf("", "");
        int getSeed = 215 - android.os.Process.getGidForName("");
        char[] getChars = {};
        Object[] getOut = new Object[1];
        decodeCharString(getStart, getLength, getSeed, false, getChars, getOut);
        objProxy.realmSet$senderPhoneNumber(json.getString(((String) getOut[0]).intern()));
      }
    }
    if (json.has(recordSaleInfoField)) {
      int step = flowCounter + 61;
      flowIndex = step % 128;
      int parity = step % 2;
      if (json.isNull(recordSaleInfoField)) {
        objProxy.realmSet$recordSaleInfo(null);
      } else {
        objProxy.realmSet$recordSaleInfo(com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject(recordSaleInfoField), update));
      }
    }
    byte[] accountTypeFlags = {};
    int[] accountTypeCodes = {};
    Object[] accountTypeOut = new Object[1];
    decodeByteString(false, accountTypeFlags, accountTypeCodes, accountTypeOut);
    if (json.has(((String) accountTypeOut[0]).intern())) {
      byte[] nullFlags = {};
      int[] nullCodes = {};
      Object[] nullOut = new Object[1];
      decodeByteString(false, nullFlags, nullCodes, nullOut);
      if (json.isNull(((String) nullOut[0]).intern())) {
        int step = flowIndex + 79;
        flowCounter = step % 128;
        int parity = step % 2;
        objProxy.realmSet$accountType(null);
      } else {
        byte[] getFlags = {};
        int[] getCodes = {};
        Object[] getOut = new Object[1];
        decodeByteString(false, getFlags, getCodes, getOut);
        objProxy.realmSet$accountType(json.getString(((String) getOut[0]).intern()));
      }
    }
    return obj;
  }
}
