package io.realm;

import com.dortatra.mpesa.orgstorage.model.BalanceRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Realm proxy for {@link BalanceRealm}.
 */
public class com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy extends BalanceRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface {

  static final class BalanceRealmColumnInfo extends ColumnInfo {
    private static final byte[] encodedBytes = {};
    private static final int encodedOffset;
    private static int stepCounter;
    private static int stepToggle;
    private static int flowSeed;
    private static int flowState;
    private static int[] decodeTable;
    private static long decodeKey;
    private static int decodeShift;
  }

  // Key material set up by initDecodeKeys().
  private static char decodeCharSecond;
  private static char decodeCharFirst;
  private static int[] decodeTable;
  private static char decodeCharFourth;
  private static char decodeCharThird;
  private static final byte[] encodedBytes = {};

  // Counters that drive the parity checks guarding the branches below.
  private static int flowCounter;
  private static int flowToggle;

  private ProxyState<BalanceRealm> proxyState;

  // ---------------------------------------------------------------------------
  // bulk insert / upsert
  // ---------------------------------------------------------------------------

  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(BalanceRealm.class);
    long nativePtr = table.getNativePtr();
    BalanceRealmColumnInfo columnInfo = (BalanceRealmColumnInfo) realm.getSchema().getColumnInfo(BalanceRealm.class);
    long accountNoColKey = columnInfo.accountNoColKey;
    while (objects.hasNext()) {
      BalanceRealm object = (BalanceRealm) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        flowCounter = (flowToggle + 85) % 128;
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null) {
          flowCounter = (flowToggle + 91) % 128;
          if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
      }
      com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface object2 = (com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object;
      String primaryKeyValue = object2.realmGet$accountNo();
      long objKey;
      if (primaryKeyValue != null) {
        int step = flowCounter + 3;
        flowToggle = step % 128;
        if (step % 2 == 0) {
          Table.nativeFindFirstString(nativePtr, accountNoColKey, primaryKeyValue);
          throw new NullPointerException();
        }
        objKey = Table.nativeFindFirstString(nativePtr, accountNoColKey, primaryKeyValue);
      } else {
        objKey = -1;
      }
      if (objKey == -1) {
        flowCounter = (flowToggle + 85) % 128;
        objKey = OsObject.createRowWithPrimaryKey(table, accountNoColKey, primaryKeyValue);
      }
      cache.put(object, objKey);
      boolean isDefault = false;
      String accountHolderIdValue = object2.realmGet$accountHolderId();
      if (accountHolderIdValue != null) {
        Table.nativeSetString(nativePtr, columnInfo.accountHolderIdColKey, objKey, accountHolderIdValue, isDefault);
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.accountHolderIdColKey, objKey, isDefault);
      }
      String accountHolderPublicNameValue = object2.realmGet$accountHolderPublicName();
      if (accountHolderPublicNameValue != null) {
        Table.nativeSetString(nativePtr, columnInfo.accountHolderPublicNameColKey, objKey, accountHolderPublicNameValue, isDefault);
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.accountHolderPublicNameColKey, objKey, isDefault);
      }
      String accountNameValue = object2.realmGet$accountName();
      if (accountNameValue != null) {
        Table.nativeSetString(nativePtr, columnInfo.accountNameColKey, objKey, accountNameValue, isDefault);
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.accountNameColKey, objKey, isDefault);
      }
      String accountRuleProfileIdValue = object2.realmGet$accountRuleProfileId();
      if (accountRuleProfileIdValue != null) {
        Table.nativeSetString(nativePtr, columnInfo.accountRuleProfileIdColKey, objKey, accountRuleProfileIdValue, isDefault);
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.accountRuleProfileIdColKey, objKey, isDefault);
      }
      String accountRuleProfileNameValue = object2.realmGet$accountRuleProfileName();
      if (accountRuleProfileNameValue != null) {
        flowToggle = (flowCounter + 97) % 128;
        Table.nativeSetString(nativePtr, columnInfo.accountRuleProfileNameColKey, objKey, accountRuleProfileNameValue, isDefault);
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.accountRuleProfileNameColKey, objKey, isDefault);
      }
      String accountStatusValue = object2.realmGet$accountStatus();
      if (accountStatusValue != null) {
        Table.nativeSetString(nativePtr, columnInfo.accountStatusColKey, objKey, accountStatusValue, isDefault);
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.accountStatusColKey, objKey, isDefault);
      }
      String accountTypeAliasValue = object2.realmGet$accountTypeAlias();
      if (accountTypeAliasValue != null) {
        flowToggle = (flowCounter + 61) % 128;
        Table.nativeSetString(nativePtr, columnInfo.accountTypeAliasColKey, objKey, accountTypeAliasValue, isDefault);
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.accountTypeAliasColKey, objKey, isDefault);
      }
      String accountTypeNameValue = object2.realmGet$accountTypeName();
      if (accountTypeNameValue != null) {
        Table.nativeSetString(nativePtr, columnInfo.accountTypeNameColKey, objKey, accountTypeNameValue, isDefault);
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.accountTypeNameColKey, objKey, isDefault);
      }
      String availableBalanceValue = object2.realmGet$availableBalance();
      if (availableBalanceValue != null) {
        flowCounter = (flowToggle + 61) % 128;
        Table.nativeSetString(nativePtr, columnInfo.availableBalanceColKey, objKey, availableBalanceValue, isDefault);
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.availableBalanceColKey, objKey, isDefault);
      }
      String currencyValue = object2.realmGet$currency();
      if (currencyValue != null) {
        flowToggle = (flowCounter + 85) % 128;
        Table.nativeSetString(nativePtr, columnInfo.currencyColKey, objKey, currencyValue, isDefault);
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.currencyColKey, objKey, isDefault);
      }
      String currentBalanceValue = object2.realmGet$currentBalance();
      if (currentBalanceValue != null) {
        Table.nativeSetString(nativePtr, columnInfo.currentBalanceColKey, objKey, currentBalanceValue, isDefault);
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.currentBalanceColKey, objKey, isDefault);
      }
      String reservedBalanceValue = object2.realmGet$reservedBalance();
      if (reservedBalanceValue != null) {
        Table.nativeSetString(nativePtr, columnInfo.reservedBalanceColKey, objKey, reservedBalanceValue, isDefault);
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.reservedBalanceColKey, objKey, isDefault);
        flowToggle = (flowCounter + 111) % 128;
      }
      String unclearedBalanceValue = object2.realmGet$unclearedBalance();
      if (unclearedBalanceValue != null) {
        int step = flowToggle + 53;
        flowCounter = step % 128;
        Table.nativeSetString(nativePtr, columnInfo.unclearedBalanceColKey, objKey, unclearedBalanceValue, step % 2 != 0);
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.unclearedBalanceColKey, objKey, false);
      }
    }
  }

  // ---------------------------------------------------------------------------
  // detached copy
  // ---------------------------------------------------------------------------

  public static BalanceRealm createDetachedCopy(BalanceRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth) {
      return null;
    }
    int step = flowCounter + 119;
    flowToggle = step % 128;
    if (step % 2 == 0) {
      throw new NullPointerException();
    }
    if (realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    BalanceRealm unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new BalanceRealm();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        flowToggle = (flowCounter + 115) % 128;
        return (BalanceRealm)cachedObject.object;
      }
      unmanagedObject = (BalanceRealm)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) realmObject;
    com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) unmanagedObject;
    ProxyState proxyState = ((RealmObjectProxy)realmObject).realmGet$proxyState();
    Realm realm$realm = (Realm) proxyState.getRealm$realm();
    unmanagedCopy.realmSet$accountHolderId(proxyInterface.realmGet$accountHolderId());
    unmanagedCopy.realmSet$accountHolderPublicName(proxyInterface.realmGet$accountHolderPublicName());
    unmanagedCopy.realmSet$accountName(proxyInterface.realmGet$accountName());
    unmanagedCopy.realmSet$accountNo(proxyInterface.realmGet$accountNo());
    unmanagedCopy.realmSet$accountRuleProfileId(proxyInterface.realmGet$accountRuleProfileId());
    unmanagedCopy.realmSet$accountRuleProfileName(proxyInterface.realmGet$accountRuleProfileName());
    unmanagedCopy.realmSet$accountStatus(proxyInterface.realmGet$accountStatus());
    unmanagedCopy.realmSet$accountTypeAlias(proxyInterface.realmGet$accountTypeAlias());
    unmanagedCopy.realmSet$accountTypeName(proxyInterface.realmGet$accountTypeName());
    unmanagedCopy.realmSet$availableBalance(proxyInterface.realmGet$availableBalance());
    unmanagedCopy.realmSet$currency(proxyInterface.realmGet$currency());
    unmanagedCopy.realmSet$currentBalance(proxyInterface.realmGet$currentBalance());
    unmanagedCopy.realmSet$reservedBalance(proxyInterface.realmGet$reservedBalance());
    unmanagedCopy.realmSet$unclearedBalance(proxyInterface.realmGet$unclearedBalance());
    return unmanagedObject;
  }

  // ---------------------------------------------------------------------------
  // update and native-proxy bookkeeping
  // ---------------------------------------------------------------------------

  static BalanceRealm update(Realm realm, BalanceRealmColumnInfo columnInfo, BalanceRealm realmObject, BalanceRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface realmObjectCopy = (com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) realmObject;
    com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) newObject;
    Table table = realm.getTable(BalanceRealm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.accountHolderIdColKey, realmObjectSource.realmGet$accountHolderId());
    builder.addString(columnInfo.accountHolderPublicNameColKey, realmObjectSource.realmGet$accountHolderPublicName());
    builder.addString(columnInfo.accountNameColKey, realmObjectSource.realmGet$accountName());
    builder.addString(columnInfo.accountNoColKey, realmObjectSource.realmGet$accountNo());
    builder.addString(columnInfo.accountRuleProfileIdColKey, realmObjectSource.realmGet$accountRuleProfileId());
    builder.addString(columnInfo.accountRuleProfileNameColKey, realmObjectSource.realmGet$accountRuleProfileName());
    builder.addString(columnInfo.accountStatusColKey, realmObjectSource.realmGet$accountStatus());
    builder.addString(columnInfo.accountTypeAliasColKey, realmObjectSource.realmGet$accountTypeAlias());
    builder.addString(columnInfo.accountTypeNameColKey, realmObjectSource.realmGet$accountTypeName());
    builder.addString(columnInfo.availableBalanceColKey, realmObjectSource.realmGet$availableBalance());
    builder.addString(columnInfo.currencyColKey, realmObjectSource.realmGet$currency());
    builder.addString(columnInfo.currentBalanceColKey, realmObjectSource.realmGet$currentBalance());
    builder.addString(columnInfo.reservedBalanceColKey, realmObjectSource.realmGet$reservedBalance());
    builder.addString(columnInfo.unclearedBalanceColKey, realmObjectSource.realmGet$unclearedBalance());

    builder.updateExistingTopLevelObject();
    int step = flowToggle + 87;
    flowCounter = step % 128;
    if (step % 2 != 0) {
      throw new NullPointerException();
    }
    return realmObject;
  }

  @SuppressWarnings("ArrayToString")
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      flowCounter = (flowToggle + 91) % 128;
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("BalanceRealm = proxy[");
    stringBuilder.append("{accountHolderId:");
    stringBuilder.append(realmGet$accountHolderId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{accountHolderPublicName:");
    stringBuilder.append(realmGet$accountHolderPublicName());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{accountName:");
    stringBuilder.append(realmGet$accountName());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{accountNo:");
    stringBuilder.append(realmGet$accountNo());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{accountRuleProfileId:");
    stringBuilder.append(realmGet$accountRuleProfileId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{accountRuleProfileName:");
    stringBuilder.append(realmGet$accountRuleProfileName());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{accountStatus:");
    stringBuilder.append(realmGet$accountStatus());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{accountTypeAlias:");
    stringBuilder.append(realmGet$accountTypeAlias());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{accountTypeName:");
    stringBuilder.append(realmGet$accountTypeName());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{availableBalance:");
    stringBuilder.append(realmGet$availableBalance());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{currency:");
    stringBuilder.append(realmGet$currency());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{currentBalance:");
    stringBuilder.append(realmGet$currentBalance());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{reservedBalance:");
    stringBuilder.append(realmGet$reservedBalance());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{unclearedBalance:");
    stringBuilder.append(realmGet$unclearedBalance());
    stringBuilder.append("}");
    stringBuilder.append("]");
    String result = stringBuilder.toString();
    int step = flowToggle + 63;
    flowCounter = step % 128;
    if (step % 2 != 0) {
      throw new NullPointerException();
    }
    return result;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    int step = flowToggle + 57;
    flowCounter = step % 128;
    if (step % 2 != 0) {
      throw new NullPointerException();
    }
    return proxyState;
  }

  @Override
  public int hashCode() {
    flowCounter = (flowToggle + 53) % 128;
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int realmNameHash = 0;
    if (realmName != null) {
      int step = flowToggle + 93;
      flowCounter = step % 128;
      if (step % 2 != 0) {
        throw new NullPointerException();
      }
      realmNameHash = realmName.hashCode();
    }

    int result = 17;
    result = 31 * result + realmNameHash;
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    int counter = flowCounter;
    flowToggle = (counter + 33) % 128;
    if (this == o) {
      counter += 75;
      flowToggle = counter % 128;
      return counter % 2 != 0;
    }
    if (o == null || getClass() != o.getClass()) return false;
    com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy aBalanceRealm = (com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy)o;

    BaseRealm otherRealm = aBalanceRealm.proxyState.getRealm$realm();
    BaseRealm thisRealm = proxyState.getRealm$realm();
    String path1 = thisRealm.getPath();
    String path2 = otherRealm.getPath();
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName1 = proxyState.getRow$realm().getTable().getName();
    String tableName2 = aBalanceRealm.proxyState.getRow$realm().getTable().getName();
    if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

    if (proxyState.getRow$realm().getObjectKey() != aBalanceRealm.proxyState.getRow$realm().getObjectKey()) {
      flowCounter = (flowToggle + 19) % 128;
      return false;
    }

    return true;
  }

  static void initDecodeKeys() {
    decodeCharFirst = '\u577c';
    decodeCharSecond = '\u4ac2';
    decodeCharThird = '\u0107';
    decodeCharFourth = '\u8447';
    decodeTable = new int[]{};
  }

  // Rebuilds a string from encodedBytes and stores it in out[0].
  private static void decodeString(short seed, byte length, short offset, Object[] out) {
    byte[] source = encodedBytes;
    int value = seed * 3 + 99;
    int index = offset * 2 + 4;
    int scaledLength = length * 4;
    byte[] decoded = new byte[1 - scaledLength];
    int lastIndex = 0 - scaledLength;
    int position = 0;
    if (source == null) {
      value = lastIndex - index;
      index++;
    }
    while (true) {
      decoded[position] = (byte) value;
      if (position == lastIndex) {
        out[0] = new String(decoded, 0);
        return;
      }
      position++;
      value -= source[index++];
    }
  }

  // Throws any throwable without declaring it as checked.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
