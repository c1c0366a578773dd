package io.realm;

import com.dortatra.mpesa.orgstorage.model.RecordSaleInfoRealm;
import com.dortatra.mpesa.shared.EnrichedTransactionDetailsRealm;
import com.dortatra.mpesa.shared.ReceiverDetailsRealm;
import com.dortatra.mpesa.shared.SenderDetailsRealm;
import com.dortatra.mpesa.shared.TransactionsParcelRealm;
import com.dortatra.mpesa.shared.TransactionsRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public class com_dortatra_mpesa_shared_TransactionsRealmRealmProxy extends TransactionsRealm
    implements RealmObjectProxy, com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface {
  private static char[] scratchChars;
  private static int seedValue;
  private static final byte[] encodedBytes = {};
  private static int stateIndex;
  private static int stateCounter;
  private ProxyState<TransactionsRealm> proxyState;

  // Writes every field of source onto the existing managed object and returns that object.
  static TransactionsRealm update(Realm realm, TransactionsRealmColumnInfo info, TransactionsRealm existing,
      TransactionsRealm source, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    int unused = 2 % 2;
    com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface existingProxy =
        (com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) existing;
    com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface sourceProxy =
        (com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface) source;
    Table table = realm.getTable(TransactionsRealm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(info.compoundKeyColKey, sourceProxy.realmGet$compoundKey());
    builder.addString(info.idColKey, sourceProxy.realmGet$id());
    builder.addString(info.transTypeColKey, sourceProxy.realmGet$transType());
    builder.addString(info.categoryColKey, sourceProxy.realmGet$category());
    RealmList<TransactionsParcelRealm> parcels = sourceProxy.realmGet$parcels();
    if (parcels != null) {
      RealmList<TransactionsParcelRealm> managedParcels = new RealmList<>();
      int next = stateCounter + 119;
      stateIndex = next % 128;
      int parity = next % 2;
      for (int i = 0; i < parcels.size(); i++) {
        TransactionsParcelRealm parcel = parcels.get(i);
        TransactionsParcelRealm cachedParcel = (TransactionsParcelRealm) cache.get(parcel);
        if (cachedParcel != null) {
          managedParcels.add(cachedParcel);
        } else {
          managedParcels.add(com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy.copyOrUpdate(realm,
              (com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy.TransactionsParcelRealmColumnInfo) realm.getSchema()
                  .getColumnInfo(TransactionsParcelRealm.class), parcel, true, cache, flags));
        }
      }
      builder.addObjectList(info.parcelsColKey, managedParcels);
    } else {
      builder.addObjectList(info.parcelsColKey, new RealmList<TransactionsParcelRealm>());
    }
    builder.addInteger(info.endTimeColKey, sourceProxy.realmGet$endTime());
    builder.addBoolean(info.reversibleColKey, sourceProxy.realmGet$reversible());
    builder.addString(info.currencyColKey, sourceProxy.realmGet$currency());
    builder.addString(info.accountRefColKey, sourceProxy.realmGet$accountRef());
    ReceiverDetailsRealm receiver = sourceProxy.realmGet$receiver();
    if (receiver == null) {
      builder.addNull(info.receiverColKey);
    } else {
      ReceiverDetailsRealm cachedReceiver = (ReceiverDetailsRealm) cache.get(receiver);
      if (cachedReceiver != null) {
        int next = stateCounter + 27;
        stateIndex = next % 128;
        if (next % 2 != 0) {
          builder.addObject(info.receiverColKey, cachedReceiver);
          int trap = 85 / 0;
        } else {
          builder.addObject(info.receiverColKey, cachedReceiver);
        }
      } else {
        builder.addObject(info.receiverColKey,
            com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxy.copyOrUpdate(realm,
                (com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxy.ReceiverDetailsRealmColumnInfo) realm.getSchema()
                    .getColumnInfo(ReceiverDetailsRealm.class), receiver, true, cache, flags));
      }
    }
    SenderDetailsRealm sender = sourceProxy.realmGet$sender();
    if (sender == null) {
      builder.addNull(info.senderColKey);
    } else {
      SenderDetailsRealm cachedSender = (SenderDetailsRealm) cache.get(sender);
      if (cachedSender != null) {
        builder.addObject(info.senderColKey, cachedSender);
      } else {
        builder.addObject(info.senderColKey,
            com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxy.copyOrUpdate(realm,
                (com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxy.SenderDetailsRealmColumnInfo) realm.getSchema()
                    .getColumnInfo(SenderDetailsRealm.class), sender, true, cache, flags));
      }
    }
    EnrichedTransactionDetailsRealm enrichedDetails = sourceProxy.realmGet$enrichedDetails();
    if (enrichedDetails == null) {
      builder.addNull(info.enrichedDetailsColKey);
      int next = stateCounter + 9;
      stateIndex = next % 128;
      int parity = next % 2;
    } else {
      EnrichedTransactionDetailsRealm cachedDetails = (EnrichedTransactionDetailsRealm) cache.get(enrichedDetails);
      if (cachedDetails != null) {
        int next = stateIndex + 49;
        stateCounter = next % 128;
        if (next % 2 == 0) {
          builder.addObject(info.enrichedDetailsColKey, cachedDetails);
          ((Object) null).hashCode();
          throw null;
        }
        builder.addObject(info.enrichedDetailsColKey, cachedDetails);
        int after = stateCounter + 79;
        stateIndex = after % 128;
        int parity = after % 2;
      } else {
        builder.addObject(info.enrichedDetailsColKey,
            com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy.copyOrUpdate(realm,
                (com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy.EnrichedTransactionDetailsRealmColumnInfo) realm.getSchema()
                    .getColumnInfo(EnrichedTransactionDetailsRealm.class), enrichedDetails, true, cache, flags));
      }
    }
    builder.addString(info.detailsColKey, sourceProxy.realmGet$details());
    builder.addString(info.reasonTypeColKey, sourceProxy.realmGet$reasonType());
    builder.addBoolean(info.isCreditColKey, sourceProxy.realmGet$isCredit());
    builder.addDouble(info.valueColKey, sourceProxy.realmGet$value());
    builder.addDouble(info.parcelSumValueColKey, sourceProxy.realmGet$parcelSumValue());
    builder.addDouble(info.feeValueColKey, sourceProxy.realmGet$feeValue());
    builder.addDouble(info.commissionValueColKey, sourceProxy.realmGet$commissionValue());
    builder.addDouble(info.feeReversedValueColKey, sourceProxy.realmGet$feeReversedValue());
    builder.addString(info.senderNameColKey, sourceProxy.realmGet$senderName());
    builder.addString(info.senderPhoneNumberColKey, sourceProxy.realmGet$senderPhoneNumber());
    RecordSaleInfoRealm recordSaleInfo = sourceProxy.realmGet$recordSaleInfo();
    if (recordSaleInfo == null) {
      builder.addNull(info.recordSaleInfoColKey);
    } else {
      RecordSaleInfoRealm cachedSaleInfo = (RecordSaleInfoRealm) cache.get(recordSaleInfo);
      if (cachedSaleInfo != null) {
        builder.addObject(info.recordSaleInfoColKey, cachedSaleInfo);
      } else {
        builder.addObject(info.recordSaleInfoColKey,
            com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxy.copyOrUpdate(realm,
                (com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxy.RecordSaleInfoRealmColumnInfo) realm.getSchema()
                    .getColumnInfo(RecordSaleInfoRealm.class), recordSaleInfo, true, cache, flags));
      }
    }
    builder.addString(info.accountTypeColKey, sourceProxy.realmGet$accountType());
    builder.updateExistingTopLevelObject();
    return existing;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    int unused = 2 % 2;
    int next = stateIndex + 31;
    int counter = stateCounter = next % 128;
    int parity = next % 2;
    ProxyState<TransactionsRealm> proxyState = this.proxyState;
    int after = counter + 99;
    stateIndex = after % 128;
    int afterParity = after % 2;
    return proxyState;
  }

  static void initScratch() {
    seedValue = 1871919897;
    scratchChars = new char[]{};
  }

  // Builds a string from a start byte followed by running differences taken from encodedBytes.
  private static void decodeString(byte offsetSeed, short lengthSeed, int startSeed, Object[] result) {
    int current = 112 - startSeed * 3;
    int length = lengthSeed * 4 + 1;
    byte[] deltas = encodedBytes;
    int start = offsetSeed * 2 + 4;
    byte[] decoded = new byte[length];
    decode: {
      int delta;
      int written;
      int index;
      int value;
      if (deltas == null) {
        delta = current;
        written = 0;
        index = start;
        value = start;
      } else {
        decoded[0] = (byte) current;
        written = 1;
        if (written == length) {
          break decode;
        }
        delta = deltas[start];
        index = start;
        value = current;
      }
      while (true) {
        index++;
        value += -delta;
        decoded[written++] = (byte) value;
        if (written == length) {
          break;
        }
        delta = deltas[index];
      }
    }
    result[0] = new String(decoded, 0);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "TransactionsRealm";
  }

  static final class TransactionsRealmColumnInfo extends ColumnInfo {
    private static int scratchCounterA;
    private static int scratchCounterB = 1;
    private static char markerChar;
    private static long boundaryValue;
    private static int framePackageCode;
    private static final byte[] encodedBytesD = {};
    private static final int constantE = 230;
    private static final byte[] encodedBytesA = new byte[]{};
    private static final int constantB = 210;
    private static int creationIndex = 0;
    private static int cancelIndex = 1;
    private static char[] valueChars;
    private static long entryKey;
    private static char frameChar;
    private static char valueChar;
    private static char featureChar;
    private static char accessChar;

    static {
      initStaticTables();
      valueChars = new char[]{};
      entryKey = 879216527325095372L;
      frameChar = '\u60d1';
      valueChar = '\ufba7';
      featureChar = '\ua892';
      accessChar = '\u0c97';
      int next = creationIndex + 15;
      cancelIndex = next % 128;
      int parity = next % 2;
    }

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
  }
}
