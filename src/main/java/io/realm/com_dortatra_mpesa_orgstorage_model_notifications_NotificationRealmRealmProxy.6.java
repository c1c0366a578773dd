package io.realm;

import com.dortatra.mpesa.orgstorage.model.notifications.NotificationRealm;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import java.util.Iterator;
import java.util.Map;

/**
 * Proxy that writes NotificationRealm fields straight into the native table by column key. The
 * column keys come from the schema's NotificationRealmColumnInfo. The id column is the primary
 * key.
 */
@SuppressWarnings("all")
public class com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxy extends NotificationRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface {

  // Counters stepped along the branches below; their parity picks the paths that fail.
  private static int flowState;
  private static int flowSeed;

  /**
   * Returns the object key of the row that holds this object. An unfrozen proxy already managed by
   * a Realm at the same path gets no new row, and its existing key is returned. Otherwise a new
   * row is created, and an id already in the table throws instead of overwriting.
   */
  public static long insert(Realm realm, NotificationRealm object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      // The Realms are compared by file path, so a proxy from another instance of the same file
      // still counts as already stored.
      if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(NotificationRealm.class);
    long tableNativePtr = table.getNativePtr();
    NotificationRealmColumnInfo columnInfo = (NotificationRealmColumnInfo) realm.getSchema().getColumnInfo(NotificationRealm.class);
    long primaryKeyColumnIndex = columnInfo.idColKey;
    com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface source = (com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface) object;
    String primaryKeyValue = source.realmGet$id();
    // With a null id the lookup is skipped and NO_MATCH stands, so a row is created with a null
    // primary key.
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue != null) {
      int step = flowSeed + 35;
      flowState = step % 128;
      if (step % 2 != 0) {
        Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        throw new NullPointerException();
      }
      rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      int step = flowSeed + 83;
      flowState = step % 128;
      rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
    } else {
      // Plain insert never touches an existing row. A second object with the same id fails here,
      // before any of its fields are written.
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The cache maps the source object to its row key. The batch insert checks this map to skip
    // objects it has already written.
    cache.put(object, rowIndex);
    // updatedOn and createdOn are always written, so a value of 0 is stored as 0 and not treated
    // as absent.
    Table.nativeSetLong(tableNativePtr, columnInfo.updatedOnColKey, rowIndex, source.realmGet$updatedOn(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, source.realmGet$createdOn(), false);
    // deletedOn, drawableIcon and the string fields are nullable. On a freshly created row a null
    // is simply not written, and the column keeps the value the new row starts with.
    Number deletedOnValue = source.realmGet$deletedOn();
    if (deletedOnValue != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.deletedOnColKey, rowIndex, deletedOnValue.longValue(), false);
      int step = flowState + 121;
      flowSeed = step % 128;
    }
    String realmGet$type = source.realmGet$type();
    if (realmGet$type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
    }
    String realmGet$status = source.realmGet$status();
    if (realmGet$status != null) {
      int step = flowState + 39;
      flowSeed = step % 128;
      Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
    }
    String realmGet$title = source.realmGet$title();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
    }
    String realmGet$description = source.realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
    }
    String realmGet$icon = source.realmGet$icon();
    if (realmGet$icon != null) {
      int step = flowSeed + 3;
      flowState = step % 128;
      Table.nativeSetString(tableNativePtr, columnInfo.iconColKey, rowIndex, realmGet$icon, false);
      step = flowSeed + 51;
      flowState = step % 128;
    }
    Number drawableIconValue = source.realmGet$drawableIcon();
    if (drawableIconValue != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.drawableIconColKey, rowIndex, drawableIconValue.longValue(), false);
    }
    String realmGet$payload = source.realmGet$payload();
    if (realmGet$payload != null) {
      int step = flowSeed + 53;
      flowState = step % 128;
      Table.nativeSetString(tableNativePtr, columnInfo.payloadColKey, rowIndex, realmGet$payload, false);
    }
    // The four flags are primitive, so every row gets an explicit true or false.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocalChangeColKey, rowIndex, source.realmGet$isLocalChange(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocalNotificationColKey, rowIndex, source.realmGet$isLocalNotification(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.showOnInboxColKey, rowIndex, source.realmGet$showOnInbox(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.silentColKey, rowIndex, source.realmGet$silent(), false);
    String realmGet$identifier = source.realmGet$identifier();
    if (realmGet$identifier != null) {
      int step = flowSeed + 65;
      flowState = step % 128;
      Table.nativeSetString(tableNativePtr, columnInfo.identifierColKey, rowIndex, realmGet$identifier, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insert, with the same rules for each object. Table, native pointer and column
   * info are looked up once for the whole iterator.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    int startStep = flowSeed + 69;
    flowState = startStep % 128;
    Table table = realm.getTable(NotificationRealm.class);
    long tableNativePtr = table.getNativePtr();
    NotificationRealmColumnInfo columnInfo = (NotificationRealmColumnInfo) realm.getSchema().getColumnInfo(NotificationRealm.class);
    long primaryKeyColumnIndex = columnInfo.idColKey;
    NotificationRealm object = null;
    while (objects.hasNext()) {
      object = (NotificationRealm) objects.next();
      // An object already in the cache was written earlier, either in this batch or by the caller.
      // An object repeated in the iterator is therefore stored once.
      if(cache.containsKey(object)) {
        continue;
      }
      int step = flowSeed + 13;
      flowState = step % 128;
      if (step % 2 != 0) {
        throw new ArithmeticException("/ by zero");
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        step = flowSeed + 5;
        flowState = step % 128;
        RealmObjectProxy objectProxy = (RealmObjectProxy) object;
        if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
          step = flowSeed + 93;
          flowState = step % 128;
          if (objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // A proxy already managed by this Realm is only recorded with its existing key, and no
            // copy is made.
            cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
      }
      com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface source = (com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface) object;
      String primaryKeyValue = source.realmGet$id();
      long rowIndex = Table.NO_MATCH;
      if (primaryKeyValue != null) {
        step = flowSeed + 107;
        flowState = step % 128;
        rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        if (step % 2 != 0) {
          throw new ArithmeticException("/ by zero");
        }
      }
      // A duplicate id throws in the middle of the loop. Rows written for earlier objects in the
      // iterator are not undone by this method.
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
      } else {
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      cache.put(object, rowIndex);
      Table.nativeSetLong(tableNativePtr, columnInfo.updatedOnColKey, rowIndex, source.realmGet$updatedOn(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, source.realmGet$createdOn(), false);
      Number deletedOnValue = source.realmGet$deletedOn();
      if (deletedOnValue != null) {
        step = flowSeed + 81;
        flowState = step % 128;
        Table.nativeSetLong(tableNativePtr, columnInfo.deletedOnColKey, rowIndex, deletedOnValue.longValue(), false);
      }
      String realmGet$type = source.realmGet$type();
      if (realmGet$type != null) {
        step = flowState + 107;
        flowSeed = step % 128;
        Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
      }
      String realmGet$status = source.realmGet$status();
      if (realmGet$status != null) {
        step = flowSeed + 121;
        flowState = step % 128;
        Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
      }
      String realmGet$title = source.realmGet$title();
      if (realmGet$title != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
      }
      String realmGet$description = source.realmGet$description();
      if (realmGet$description != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
      }
      String realmGet$icon = source.realmGet$icon();
      if (realmGet$icon != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.iconColKey, rowIndex, realmGet$icon, false);
      }
      Number drawableIconValue = source.realmGet$drawableIcon();
      if (drawableIconValue != null) {
        step = flowState + 71;
        flowSeed = step % 128;
        Table.nativeSetLong(tableNativePtr, columnInfo.drawableIconColKey, rowIndex, drawableIconValue.longValue(), false);
      }
      String realmGet$payload = source.realmGet$payload();
      if (realmGet$payload != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.payloadColKey, rowIndex, realmGet$payload, false);
      }
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocalChangeColKey, rowIndex, source.realmGet$isLocalChange(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocalNotificationColKey, rowIndex, source.realmGet$isLocalNotification(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.showOnInboxColKey, rowIndex, source.realmGet$showOnInbox(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.silentColKey, rowIndex, source.realmGet$silent(), false);
      String realmGet$identifier = source.realmGet$identifier();
      if (realmGet$identifier != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.identifierColKey, rowIndex, realmGet$identifier, false);
      }
    }
  }

  /**
   * Like insert, but a row with the same id is reused and overwritten instead of throwing. Returns
   * the key of the row now holding the object.
   */
  public static long insertOrUpdate(Realm realm, NotificationRealm object, Map<RealmModel, Long> cache) {
    int step = flowSeed + 53;
    flowState = step % 128;
    if (step % 2 != 0) {
      throw new NullPointerException();
    }
    if (object instanceof RealmObjectProxy) {
      step = flowState + 121;
      flowSeed = step % 128;
      if (step % 2 == 0) {
        RealmObject.isFrozen(object);
        throw new ArithmeticException("/ by zero");
      }
      if (!RealmObject.isFrozen(object)) {
        RealmObjectProxy objectProxy = (RealmObjectProxy) object;
        if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
          step = flowSeed + 69;
          flowState = step % 128;
          if (step % 2 != 0) {
            objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath());
            throw new ArithmeticException("/ by zero");
          }
          if (objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            step = flowState + 97;
            flowSeed = step % 128;
            if (step % 2 == 0) {
              objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
              throw new NullPointerException();
            }
            return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
          }
        }
      }
    }
    Table table = realm.getTable(NotificationRealm.class);
    long tableNativePtr = table.getNativePtr();
    NotificationRealmColumnInfo columnInfo = (NotificationRealmColumnInfo) realm.getSchema().getColumnInfo(NotificationRealm.class);
    long primaryKeyColumnIndex = columnInfo.idColKey;
    com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface source = (com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface) object;
    String primaryKeyValue = source.realmGet$id();
    long rowIndex = Table.NO_MATCH;
    // A null id skips the lookup, so a new row is created here too.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
    }
    // There is no duplicate branch: a match keeps its key and falls through to overwrite every
    // column.
    if (rowIndex == Table.NO_MATCH) {
      step = flowState + 55;
      flowSeed = step % 128;
      rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.updatedOnColKey, rowIndex, source.realmGet$updatedOn(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, source.realmGet$createdOn(), false);
    Number deletedOnValue = source.realmGet$deletedOn();
    if (deletedOnValue != null) {
      step = flowSeed + 99;
      flowState = step % 128;
      Table.nativeSetLong(tableNativePtr, columnInfo.deletedOnColKey, rowIndex, deletedOnValue.longValue(), false);
    } else {
      // The null is written explicitly because the row may be an existing one. Skipping it would
      // leave the old value in place. For example, a stored row with title "A", updated from an
      // object whose title is null, ends up with a null title.
      Table.nativeSetNull(tableNativePtr, columnInfo.deletedOnColKey, rowIndex, false);
    }
    String realmGet$type = source.realmGet$type();
    if (realmGet$type != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, realmGet$type, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
      step = flowState + 49;
      flowSeed = step % 128;
    }
    String realmGet$status = source.realmGet$status();
    if (realmGet$status != null) {
      step = flowState + 1;
      flowSeed = step % 128;
      Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, realmGet$status, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
    }
    String realmGet$title = source.realmGet$title();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
    }
    String realmGet$description = source.realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
    }
    String realmGet$icon = source.realmGet$icon();
    if (realmGet$icon != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.iconColKey, rowIndex, realmGet$icon, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.iconColKey, rowIndex, false);
    }
    Number drawableIconValue = source.realmGet$drawableIcon();
    if (drawableIconValue != null) {
      step = flowSeed + 35;
      flowState = step % 128;
      Table.nativeSetLong(tableNativePtr, columnInfo.drawableIconColKey, rowIndex, drawableIconValue.longValue(), step % 2 != 0);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.drawableIconColKey, rowIndex, false);
    }
    String realmGet$payload = source.realmGet$payload();
    if (realmGet$payload != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.payloadColKey, rowIndex, realmGet$payload, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.payloadColKey, rowIndex, false);
    }
    // The flags are overwritten unconditionally, so an update always replaces all four.
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocalChangeColKey, rowIndex, source.realmGet$isLocalChange(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocalNotificationColKey, rowIndex, source.realmGet$isLocalNotification(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.showOnInboxColKey, rowIndex, source.realmGet$showOnInbox(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.silentColKey, rowIndex, source.realmGet$silent(), false);
    // identifier is the last column written. All the column writes before it happen on the same
    // row, whether that row is new or existing.
    String realmGet$identifier = source.realmGet$identifier();
    if (realmGet$identifier != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.identifierColKey, rowIndex, realmGet$identifier, false);
      step = flowState + 21;
      flowSeed = step % 128;
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.identifierColKey, rowIndex, false);
    }
    return rowIndex;
  }
}
