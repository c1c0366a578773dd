package io.realm;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.dortatra.mpesa.shared.TransactionsParcelRealm;
import com.dortatra.mpesa.shared.TransactionsRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collections;

public class com_dortatra_mpesa_shared_TransactionsRealmRealmProxy extends TransactionsRealm
    implements RealmObjectProxy, com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface {
  private static int valueOf;
  private static int UtilityPaymentFeatureType;

  public static TransactionsRealm createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    int parity = 2 % 2;
    int counter;
    int first;
    int second;
    int third;
    Object[] decoded;
    TransactionsRealm obj = new TransactionsRealm();
    final com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) obj;
    boolean hasCompoundKey = false;
    reader.beginObject();
    while (reader.hasNext()) {
      counter = UtilityPaymentFeatureType + 103;
      valueOf = counter % 128;
      parity = counter % 2;
      String name = reader.nextName();

      // Field names are decoded at runtime before each comparison.
      long uptimeMillis = SystemClock.uptimeMillis();
      first = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
      second = 11 - (ViewConfiguration.getFadingEdgeLength() >> 16);
      long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
      third = 220 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
      decoded = new Object[1];
      decodeChars(first, second, third, true, new char[0], decoded);
      if (name.equals(((String) decoded[0]).intern())) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$compoundKey((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$compoundKey(null);
        }
        hasCompoundKey = true;
        continue;
      }

      decoded = new Object[1];
      decodeBytes(false, new byte[] {0, 1}, new int[0], decoded);
      if (name.equals(((String) decoded[0]).intern())) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$id((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$id(null);
        }
        continue;
      }

      if (name.equals("transType")) {
        if (reader.peek() != JsonToken.NULL) {
          counter = valueOf + 115;
          UtilityPaymentFeatureType = counter % 128;
          parity = counter % 2;
          objProxy.realmSet$transType((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$transType(null);
        }
        continue;
      }

      first = 2 - TextUtils.indexOf("", '0');
      float maxVolume = AudioTrack.getMaxVolume();
      second = 9 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
      third = TextUtils.lastIndexOf("", '0', 0, 0) + 221;
      decoded = new Object[1];
      decodeChars(first, second, third, false, new char[0], decoded);
      if (name.equals(((String) decoded[0]).intern())) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$category((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$category(null);
        }
        continue;
      }

      decoded = new Object[1];
      decodeBytes(true, new byte[] {0, 1, 1, 0, 1, 1, 1}, new int[0], decoded);
      if (name.equals(((String) decoded[0]).intern())) {
        counter = valueOf + 35;
        UtilityPaymentFeatureType = counter % 128;
        parity = counter % 2;
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$parcels(null);
        } else {
          objProxy.realmSet$parcels(new RealmList<TransactionsParcelRealm>());
          reader.beginArray();
          while (reader.hasNext()) {
            TransactionsParcelRealm item =
               com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$parcels().add(item);
          }
          reader.endArray();
        }
        continue;
      }

      decoded = new Object[1];
      decodeBytes(false, new byte[0], new int[0], decoded);
      if (name.equals(((String) decoded[0]).intern())) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'endTime' to null.");
        }
        counter = valueOf + 73;
        UtilityPaymentFeatureType = counter % 128;
        if (counter % 2 == 0) {
          objProxy.realmSet$endTime(reader.nextLong());
          throw null;
        }
        objProxy.realmSet$endTime(reader.nextLong());
        continue;
      }

      decoded = new Object[1];
      decodeBytes(false, new byte[] {0, 0, 1, 1, 1, 1, 1, 1, 1, 0}, new int[0], decoded);
      if (name.equals(((String) decoded[0]).intern())) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'reversible' to null.");
        }
        objProxy.realmSet$reversible(reader.nextBoolean());
        continue;
      }

      decoded = new Object[1];
      decodeBytes(true, new byte[0], new int[0], decoded);
      if (name.equals(((String) decoded[0]).intern())) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$currency((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$currency(null);
        }
        continue;
      }

      long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
      first = 10 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
      second = TextUtils.lastIndexOf("", '0') + 11;
      long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
      third = 217 - (elapsedCpuTime2 < 0L ? -1 : elapsedCpuTime2 == 0L ? 0 : 1);
      decoded = new Object[1];
      decodeChars(first, second, third, true, new char[0], decoded);
      if (name.equals(((String) decoded[0]).intern())) {
        if (reader.peek() != JsonToken.NULL) {
          counter = valueOf + 51;
          UtilityPaymentFeatureType = counter % 128;
          parity = counter % 2;
          objProxy.realmSet$accountRef((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$accountRef(null);
        }
        continue;
      }

      decoded = new Object[1];
      decodeBytes(true, new byte[] {1, 1, 1, 1, 0, 0, 0, 1}, new int[0], decoded);
      if (name.equals(((String) decoded[0]).intern())) {
        counter = valueOf + 41;
        UtilityPaymentFeatureType = counter % 128;
        if (counter % 2 == 0) {
          reader.peek();
          throw null;
        }
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$receiver(null);
        } else {
          objProxy.realmSet$receiver(com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxy.createUsingJsonStream(realm, reader));
        }
        continue;
      }

      decoded = new Object[1];
      decodeBytes(false, new byte[] {1, 1, 1, 1, 0, 1}, new int[0], decoded);
      if (name.equals(((String) decoded[0]).intern())) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$sender(null);
        } else {
          objProxy.realmSet$sender(com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxy.createUsingJsonStream(realm, reader));
        }
        continue;
      }

      first = (ViewConfiguration.getScrollBarSize() >> 8) + 3;
      second = 15 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
      third = TextUtils.lastIndexOf("", '0', 0) + 216;
      decoded = new Object[1];
      decodeChars(first, second, third, true, new char[0], decoded);
      if (name.equals(((String) decoded[0]).intern())) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$enrichedDetails(null);
        } else {
          objProxy.realmSet$enrichedDetails(com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy.createUsingJsonStream(realm, reader));
        }
        continue;
      }

      first = 5 - (ViewConfiguration.getTapTimeout() >> 16);
      second = TextUtils.indexOf("", "", 0) + 7;
      float maxVolume2 = AudioTrack.getMaxVolume();
      third = 220 - (maxVolume2 > 0.0F ? 1 : maxVolume2 == 0.0F ? 0 : -1);
      decoded = new Object[1];
      decodeChars(first, second, third, false, new char[0], decoded);
      if (name.equals(((String) decoded[0]).intern())) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$details((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$details(null);
        }
        continue;
      }

      first = TextUtils.indexOf("", '0', 0) + 3;
      long elapsedRealtime = SystemClock.elapsedRealtime();
      second = 11 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
      third = 218 - ExpandableListView.getPackedPositionChild(0L);
      decoded = new Object[1];
      decodeChars(first, second, third, false, new char[0], decoded);
      if (name.equals(((String) decoded[0]).intern())) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$reasonType((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$reasonType(null);
        }
        continue;
      }

      first = TextUtils.lastIndexOf("", '0', 0) + 6;
      second = TextUtils.getOffsetAfter("", 0) + 8;
      float complexToFloat = TypedValue.complexToFloat(0);
      third = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 215;
      decoded = new Object[1];
      decodeChars(first, second, third, false, new char[0], decoded);
      if (name.equals(((String) decoded[0]).intern())) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isCredit' to null.");
        }
        objProxy.realmSet$isCredit(reader.nextBoolean());
        continue;
      }

      first = 3 - TextUtils.lastIndexOf("", '0');
      second = 5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
      double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
      third = (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) + 221;
      decoded = new Object[1];
      decodeChars(first, second, third, false, new char[0], decoded);
      if (name.equals(((String) decoded[0]).intern())) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'value' to null.");
        }
        objProxy.realmSet$value(reader.nextDouble());
        continue;
      }

      first = View.resolveSizeAndState(0, 0, 0) + 6;
      float minVolume = AudioTrack.getMinVolume();
      second = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 14;
      float scrollFriction = ViewConfiguration.getScrollFriction();
      third = 217 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
      decoded = new Object[1];
      decodeChars(first, second, third, false, new char[0], decoded);
      if (name.equals(((String) decoded[0]).intern())) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'parcelSumValue' to null.");
        }
        objProxy.realmSet$parcelSumValue(reader.nextDouble());
        continue;
      }

      decoded = new Object[1];
      decodeBytes(false, new byte[0], new int[0], decoded);
      if (name.equals(((String) decoded[0]).intern())) {
        if (reader.peek() != JsonToken.NULL) {
          counter = UtilityPaymentFeatureType + 113;
          valueOf = counter % 128;
          parity = counter % 2;
          objProxy.realmSet$feeValue(reader.nextDouble());
        } else {
          reader.skipValue();
          objProxy.realmSet$feeValue(null);
        }
        continue;
      }

      decoded = new Object[1];
      decodeBytes(true, new byte[0], new int[0], decoded);
      if (name.equals(((String) decoded[0]).intern())) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$commissionValue(reader.nextDouble());
        } else {
          reader.skipValue();
          objProxy.realmSet$commissionValue(null);
        }
        continue;
      }

      long packedPositionForGroup2 = ExpandableListView.getPackedPositionForGroup(0);
      first = (packedPositionForGroup2 < 0L ? -1 : packedPositionForGroup2 == 0L ? 0 : 1) + 4;
      second = 16 - (ViewConfiguration.getPressedStateDuration() >> 16);
      third = 214 - android.os.Process.getGidForName("");
      decoded = new Object[1];
      decodeChars(first, second, third, true, new char[0], decoded);
      if (name.equals(((String) decoded[0]).intern())) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$feeReversedValue(reader.nextDouble());
        } else {
          reader.skipValue();
          objProxy.realmSet$feeReversedValue(null);
        }
        continue;
      }

      decoded = new Object[1];
      decodeBytes(true, new byte[0], new int[0], decoded);
      if (name.equals(((String) decoded[0]).intern())) {
        counter = valueOf + 115;
        UtilityPaymentFeatureType = counter % 128;
        parity = counter % 2;
        if (reader.peek() != JsonToken.NULL) {
          counter = UtilityPaymentFeatureType + 95;
          valueOf = counter % 128;
          parity = counter % 2;
          objProxy.realmSet$senderName((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$senderName(null);
        }
        continue;
      }

      first = (android.os.Process.myTid() >> 22) + 8;
      second = (ViewConfiguration.getJumpTapTimeout() >> 16) + 17;
      third = 216 - View.resolveSizeAndState(0, 0, 0);
      decoded = new Object[1];
      decodeChars(first, second, third, false, new char[0], decoded);
      if (name.equals(((String) decoded[0]).intern())) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$senderPhoneNumber((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$senderPhoneNumber(null);
        }
        continue;
      }

      decoded = new Object[1];
      decodeBytes(false, new byte[0], new int[0], decoded);
      if (name.equals(((String) decoded[0]).intern())) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$recordSaleInfo(null);
        } else {
          objProxy.realmSet$recordSaleInfo(com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxy.createUsingJsonStream(realm, reader));
        }
        continue;
      }

      decoded = new Object[1];
      decodeBytes(false, new byte[0], new int[0], decoded);
      if (name.equals(((String) decoded[0]).intern())) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$accountType((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$accountType(null);
        }
        continue;
      }

      reader.skipValue();
    }
    reader.endObject();
    if (!hasCompoundKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'compoundKey'.");
    }
    obj = realm.copyToRealmOrUpdate(obj);
    counter = UtilityPaymentFeatureType + 51;
    valueOf = counter % 128;
    if (counter % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return obj;
  }

  static com_dortatra_mpesa_shared_TransactionsRealmRealmProxy newProxyInstance(BaseRealm realm,
      Row row) {
    int parity = 2 % 2;
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row,
        realm.getSchema().getColumnInfo(TransactionsRealm.class), false, Collections.<String>emptyList());
    com_dortatra_mpesa_shared_TransactionsRealmRealmProxy obj = new com_dortatra_mpesa_shared_TransactionsRealmRealmProxy();
    objectContext.clear();
    int counter = UtilityPaymentFeatureType + 87;
    valueOf = counter % 128;
    parity = counter % 2;
    return obj;
  }
}
