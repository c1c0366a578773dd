package io.realm;

import com.dortatra.mpesa.orgstorage.model.BalanceRealm;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import java.util.Iterator;
import java.util.Map;

  /**
   * Proxy for BalanceRealm. Its static insert helpers write plain or foreign objects into the
   * BalanceRealm table, keyed by the string column accountNo.
   */
  @SuppressWarnings("all")
  public class com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy extends BalanceRealm
      implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface {

    // Rolling counters whose parity selects between the branches below.
    private static int primaryCounter;
    private static int secondaryCounter;

    /**
     * Inserts one object and returns its row key. It never overwrites: an existing row with the
     * same accountNo raises a duplicate-key exception. Null string fields are left at the new
     * row's default and are not written.
     */
    public static long insert(Realm realm, BalanceRealm object, Map<RealmModel, Long> cache) {
      int guard = 2 % 2;
      // Frozen objects skip this shortcut even if they belong to this realm. They go through the
      // key lookup below, so in this method a frozen copy of an existing row ends in the
      // duplicate-key exception.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        int step = primaryCounter + 47;
        secondaryCounter = step % 128;
        if (step % 2 == 0) {
          ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
          int trap = 41 / 0;
        }
        // A live object already managed by a realm at the same path is already stored, so its
        // existing row key is returned and nothing is written. Objects from a realm at another
        // path fall through and are copied by value.
        if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          int next = secondaryCounter + 13;
          primaryCounter = next % 128;
          return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
      }
      // Table, native pointer and column keys are resolved per call here. The bulk variant
      // resolves them once for the whole iterator.
      Table table = realm.getTable(BalanceRealm.class);
      long tableNativePtr = table.getNativePtr();
      BalanceRealmColumnInfo columnInfo = (BalanceRealmColumnInfo) realm.getSchema().getColumnInfo(BalanceRealm.class);
      long accountNoColKey = columnInfo.accountNoColKey;
      // Stays NO_MATCH when accountNo is null, because no lookup is made for a null key. The
      // branch below then always creates a row with a null primary key.
      long objKey = Table.NO_MATCH;
      String primaryKeyValue = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountNo();
      if (primaryKeyValue != null) {
        int step = primaryCounter + 125;
        secondaryCounter = step % 128;
        if (step % 2 == 0) {
          Table.nativeFindFirstString(tableNativePtr, accountNoColKey, primaryKeyValue);
          throw null;
        }
        objKey = Table.nativeFindFirstString(tableNativePtr, accountNoColKey, primaryKeyValue);
      }
      // Exactly one of two outcomes: a fresh row keyed by accountNo, or an exception. Nothing
      // after this point runs for a duplicate key.
      if (objKey == Table.NO_MATCH) {
        objKey = OsObject.createRowWithPrimaryKey(table, accountNoColKey, primaryKeyValue);
      } else {
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      // The mapping is recorded as soon as the row exists, before any field is set. Callers
      // sharing this cache then see the object as handled and do not insert it again.
      cache.put(object, objKey);
      // From here on, each nullable string column is written only when the source value is
      // non-null. A null field is simply not written, which differs from insertOrUpdate, where it
      // is set to null explicitly.
      String realmGet$accountHolderId = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountHolderId();
      if (realmGet$accountHolderId != null) {
        int step = secondaryCounter + 81;
        primaryCounter = step % 128;
        Table.nativeSetString(tableNativePtr, columnInfo.accountHolderIdColKey, objKey, realmGet$accountHolderId, false);
      }
      String realmGet$accountHolderPublicName = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountHolderPublicName();
      if (realmGet$accountHolderPublicName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.accountHolderPublicNameColKey, objKey, realmGet$accountHolderPublicName, false);
      }
      String realmGet$accountName = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountName();
      if (realmGet$accountName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.accountNameColKey, objKey, realmGet$accountName, false);
      }
      String realmGet$accountRuleProfileId = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountRuleProfileId();
      if (realmGet$accountRuleProfileId != null) {
        int step = secondaryCounter + 47;
        primaryCounter = step % 128;
        Table.nativeSetString(tableNativePtr, columnInfo.accountRuleProfileIdColKey, objKey, realmGet$accountRuleProfileId, false);
      }
      String realmGet$accountRuleProfileName = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountRuleProfileName();
      if (realmGet$accountRuleProfileName != null) {
        int step = secondaryCounter + 11;
        primaryCounter = step % 128;
        Table.nativeSetString(tableNativePtr, columnInfo.accountRuleProfileNameColKey, objKey, realmGet$accountRuleProfileName, step % 2 != 0);
      }
      String realmGet$accountStatus = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountStatus();
      if (realmGet$accountStatus != null) {
        int step = secondaryCounter + 57;
        primaryCounter = step % 128;
        Table.nativeSetString(tableNativePtr, columnInfo.accountStatusColKey, objKey, realmGet$accountStatus, false);
      }
      String realmGet$accountTypeAlias = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountTypeAlias();
      if (realmGet$accountTypeAlias != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.accountTypeAliasColKey, objKey, realmGet$accountTypeAlias, false);
      }
      String realmGet$accountTypeName = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountTypeName();
      if (realmGet$accountTypeName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.accountTypeNameColKey, objKey, realmGet$accountTypeName, false);
      }
      String realmGet$availableBalance = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$availableBalance();
      if (realmGet$availableBalance != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.availableBalanceColKey, objKey, realmGet$availableBalance, false);
      }
      String realmGet$currency = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$currency();
      if (realmGet$currency != null) {
        int step = secondaryCounter + 107;
        primaryCounter = step % 128;
        Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, objKey, realmGet$currency, step % 2 != 0);
      }
      String realmGet$currentBalance = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$currentBalance();
      if (realmGet$currentBalance != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.currentBalanceColKey, objKey, realmGet$currentBalance, false);
      }
      String realmGet$reservedBalance = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$reservedBalance();
      if (realmGet$reservedBalance != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.reservedBalanceColKey, objKey, realmGet$reservedBalance, false);
      }
      String realmGet$unclearedBalance = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$unclearedBalance();
      if (realmGet$unclearedBalance != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.unclearedBalanceColKey, objKey, realmGet$unclearedBalance, false);
      }
      return objKey;
    }

    /**
     * Bulk form of insert with the same rules per element. The table and column keys are looked up
     * once before the loop, and the shared cache carries state across elements and across calls.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
      int guard = 2 % 2;
      Table table = realm.getTable(BalanceRealm.class);
      long tableNativePtr = table.getNativePtr();
      BalanceRealmColumnInfo columnInfo = (BalanceRealmColumnInfo) realm.getSchema().getColumnInfo(BalanceRealm.class);
      long accountNoColKey = columnInfo.accountNoColKey;
      // Declared outside the loop and reassigned on each iteration. Every element is cast to
      // BalanceRealm, so an iterator yielding another model type fails with a ClassCastException.
      BalanceRealm object = null;
      while (objects.hasNext()) {
        object = (BalanceRealm) objects.next();
        // Objects already in the cache were handled earlier, either in this loop or by an earlier
        // call with the same map. They are skipped, so repeated references in the iterator produce
        // one row and no duplicate-key error.
        if(cache.containsKey(object)) {
          continue;
        }
        if (object instanceof RealmObjectProxy) {
          int step = secondaryCounter + 113;
          primaryCounter = step % 128;
          if (!RealmObject.isFrozen(object)) {
            step = primaryCounter + 123;
            secondaryCounter = step % 128;
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
              step = primaryCounter + 37;
              secondaryCounter = step % 128;
              if (step % 2 == 0) {
                ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath());
                throw null;
              }
              // A live object already in a realm at this path only gets its existing row key
              // recorded in the cache. The loop then moves on without writing any column.
              if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
              }
            }
          }
        }
        // Same key handling as the single-object insert. No lookup is made for a null accountNo,
        // and an existing key aborts the whole loop with an exception. Rows created for earlier
        // elements remain part of the surrounding write.
        long objKey = Table.NO_MATCH;
        String primaryKeyValue = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountNo();
        if (primaryKeyValue != null) {
          int step = secondaryCounter + 7;
          primaryCounter = step % 128;
          if (step % 2 != 0) {
            Table.nativeFindFirstString(tableNativePtr, accountNoColKey, primaryKeyValue);
            ((Object) null).hashCode();
            throw null;
          }
          objKey = Table.nativeFindFirstString(tableNativePtr, accountNoColKey, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
          objKey = OsObject.createRowWithPrimaryKey(table, accountNoColKey, primaryKeyValue);
        } else {
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the field writes, matching the single-object insert.
        cache.put(object, objKey);
        String realmGet$accountHolderId = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountHolderId();
        if (realmGet$accountHolderId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.accountHolderIdColKey, objKey, realmGet$accountHolderId, false);
          int step = primaryCounter + 89;
          secondaryCounter = step % 128;
        }
        String realmGet$accountHolderPublicName = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountHolderPublicName();
        if (realmGet$accountHolderPublicName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.accountHolderPublicNameColKey, objKey, realmGet$accountHolderPublicName, false);
        }
        String realmGet$accountName = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountName();
        if (realmGet$accountName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.accountNameColKey, objKey, realmGet$accountName, false);
        }
        String realmGet$accountRuleProfileId = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountRuleProfileId();
        if (realmGet$accountRuleProfileId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.accountRuleProfileIdColKey, objKey, realmGet$accountRuleProfileId, false);
        }
        String realmGet$accountRuleProfileName = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountRuleProfileName();
        if (realmGet$accountRuleProfileName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.accountRuleProfileNameColKey, objKey, realmGet$accountRuleProfileName, false);
        }
        String realmGet$accountStatus = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountStatus();
        if (realmGet$accountStatus != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.accountStatusColKey, objKey, realmGet$accountStatus, false);
        }
        String realmGet$accountTypeAlias = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountTypeAlias();
        if (realmGet$accountTypeAlias != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.accountTypeAliasColKey, objKey, realmGet$accountTypeAlias, false);
        }
        String realmGet$accountTypeName = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountTypeName();
        if (realmGet$accountTypeName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.accountTypeNameColKey, objKey, realmGet$accountTypeName, false);
          int step = primaryCounter + 51;
          secondaryCounter = step % 128;
        }
        String realmGet$availableBalance = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$availableBalance();
        if (realmGet$availableBalance != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.availableBalanceColKey, objKey, realmGet$availableBalance, false);
        }
        String realmGet$currency = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$currency();
        if (realmGet$currency != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, objKey, realmGet$currency, false);
        }
        String realmGet$currentBalance = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$currentBalance();
        if (realmGet$currentBalance != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.currentBalanceColKey, objKey, realmGet$currentBalance, false);
        }
        String realmGet$reservedBalance = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$reservedBalance();
        if (realmGet$reservedBalance != null) {
          int step = primaryCounter + 111;
          secondaryCounter = step % 128;
          Table.nativeSetString(tableNativePtr, columnInfo.reservedBalanceColKey, objKey, realmGet$reservedBalance, step % 2 == 0);
        }
        String realmGet$unclearedBalance = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$unclearedBalance();
        if (realmGet$unclearedBalance != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.unclearedBalanceColKey, objKey, realmGet$unclearedBalance, false);
        }
      }
    }

    /**
     * Upsert by accountNo. It reuses the row with a matching key or creates one, then writes every
     * column, so afterwards the row mirrors the source object field for field. Unlike insert, a
     * matching key is never an error.
     */
    public static long insertOrUpdate(Realm realm, BalanceRealm object, Map<RealmModel, Long> cache) {
      int guard = 2 % 2;
      if (object instanceof RealmObjectProxy) {
        int step = secondaryCounter + 31;
        primaryCounter = step % 128;
        if (step % 2 != 0) {
          RealmObject.isFrozen(object);
          throw null;
        }
        // Same shortcut as insert: a live object from a realm at this path is returned by its row
        // key untouched. Frozen objects and objects from other paths are copied.
        if (!RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
      }
      Table table = realm.getTable(BalanceRealm.class);
      long tableNativePtr = table.getNativePtr();
      BalanceRealmColumnInfo columnInfo = (BalanceRealmColumnInfo) realm.getSchema().getColumnInfo(BalanceRealm.class);
      long accountNoColKey = columnInfo.accountNoColKey;
      long objKey = Table.NO_MATCH;
      String primaryKeyValue = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountNo();
      if (primaryKeyValue != null) {
        objKey = Table.nativeFindFirstString(tableNativePtr, accountNoColKey, primaryKeyValue);
      }
      // When a row with this accountNo exists, its key is kept and the column writes below
      // overwrite it in place.
      if (objKey == Table.NO_MATCH) {
        objKey = OsObject.createRowWithPrimaryKey(table, accountNoColKey, primaryKeyValue);
      }
      // Recorded before the column writes so that other helpers sharing the cache map this object
      // to the chosen row.
      cache.put(object, objKey);
      String realmGet$accountHolderId = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountHolderId();
      if (realmGet$accountHolderId != null) {
        int step = primaryCounter + 35;
        secondaryCounter = step % 128;
        Table.nativeSetString(tableNativePtr, columnInfo.accountHolderIdColKey, objKey, realmGet$accountHolderId, false);
      } else {
        // Null is written explicitly so that a value left over from the previous contents of a
        // reused row is cleared. This applies to each else branch below.
        Table.nativeSetNull(tableNativePtr, columnInfo.accountHolderIdColKey, objKey, false);
      }
      String realmGet$accountHolderPublicName = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountHolderPublicName();
      if (realmGet$accountHolderPublicName != null) {
        int step = primaryCounter + 35;
        secondaryCounter = step % 128;
        Table.nativeSetString(tableNativePtr, columnInfo.accountHolderPublicNameColKey, objKey, realmGet$accountHolderPublicName, step % 2 == 0);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.accountHolderPublicNameColKey, objKey, false);
      }
      String realmGet$accountName = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountName();
      if (realmGet$accountName != null) {
        int step = secondaryCounter + 17;
        primaryCounter = step % 128;
        Table.nativeSetString(tableNativePtr, columnInfo.accountNameColKey, objKey, realmGet$accountName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.accountNameColKey, objKey, false);
      }
      String realmGet$accountRuleProfileId = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountRuleProfileId();
      if (realmGet$accountRuleProfileId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.accountRuleProfileIdColKey, objKey, realmGet$accountRuleProfileId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.accountRuleProfileIdColKey, objKey, false);
      }
      String realmGet$accountRuleProfileName = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountRuleProfileName();
      if (realmGet$accountRuleProfileName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.accountRuleProfileNameColKey, objKey, realmGet$accountRuleProfileName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.accountRuleProfileNameColKey, objKey, false);
      }
      String realmGet$accountStatus = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountStatus();
      if (realmGet$accountStatus != null) {
        int step = secondaryCounter + 109;
        primaryCounter = step % 128;
        Table.nativeSetString(tableNativePtr, columnInfo.accountStatusColKey, objKey, realmGet$accountStatus, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.accountStatusColKey, objKey, false);
      }
      String realmGet$accountTypeAlias = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountTypeAlias();
      if (realmGet$accountTypeAlias != null) {
        int step = primaryCounter + 63;
        secondaryCounter = step % 128;
        Table.nativeSetString(tableNativePtr, columnInfo.accountTypeAliasColKey, objKey, realmGet$accountTypeAlias, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.accountTypeAliasColKey, objKey, false);
      }
      String realmGet$accountTypeName = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountTypeName();
      if (realmGet$accountTypeName != null) {
        int step = primaryCounter + 99;
        secondaryCounter = step % 128;
        Table.nativeSetString(tableNativePtr, columnInfo.accountTypeNameColKey, objKey, realmGet$accountTypeName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.accountTypeNameColKey, objKey, false);
      }
      String realmGet$availableBalance = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$availableBalance();
      if (realmGet$availableBalance != null) {
        int step = secondaryCounter + 125;
        primaryCounter = step % 128;
        Table.nativeSetString(tableNativePtr, columnInfo.availableBalanceColKey, objKey, realmGet$availableBalance, step % 2 != 0);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.availableBalanceColKey, objKey, false);
      }
      String realmGet$currency = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$currency();
      if (realmGet$currency != null) {
        int step = primaryCounter + 53;
        secondaryCounter = step % 128;
        Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, objKey, realmGet$currency, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.currencyColKey, objKey, false);
      }
      String realmGet$currentBalance = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$currentBalance();
      if (realmGet$currentBalance != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.currentBalanceColKey, objKey, realmGet$currentBalance, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.currentBalanceColKey, objKey, false);
      }
      String realmGet$reservedBalance = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$reservedBalance();
      if (realmGet$reservedBalance != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.reservedBalanceColKey, objKey, realmGet$reservedBalance, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.reservedBalanceColKey, objKey, false);
      }
      String realmGet$unclearedBalance = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$unclearedBalance();
      if (realmGet$unclearedBalance != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.unclearedBalanceColKey, objKey, realmGet$unclearedBalance, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.unclearedBalanceColKey, objKey, false);
      }
      // Returns the key of either the reused row or the newly created one. Callers cannot tell
      // from the result which case happened.
      return objKey;
    }
}
