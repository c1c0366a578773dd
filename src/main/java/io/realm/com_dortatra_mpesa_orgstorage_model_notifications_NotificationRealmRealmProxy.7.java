package io.realm;

import com.dortatra.mpesa.orgstorage.model.notifications.NotificationRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxy extends NotificationRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface {

    static final class NotificationRealmColumnInfo extends ColumnInfo {
        private static final int byteKey = 145;
        private static final byte[] encodedNames = {};
        private static int[] intTable;
        private static int columnSlotIndex;
        private static int columnSlotValue;
        private static int columnCounterA;
        private static int columnCounterB;
        private static int columnFeatureType;
        long idColKey;
        long updatedOnColKey;
        long createdOnColKey;
        long deletedOnColKey;
        long typeColKey;
        long statusColKey;
        long titleColKey;
        long descriptionColKey;
        long iconColKey;
        long drawableIconColKey;
        long payloadColKey;
        long isLocalChangeColKey;
        long isLocalNotificationColKey;
        long showOnInboxColKey;
        long silentColKey;
        long identifierColKey;

        static {
            columnCounterA = 0;
            columnCounterB = 1;
            columnSlotValue = 0;
            columnSlotIndex = 1;
            columnFeatureType = 1871919996;
            intTable = new int[]{};
        }
    }

  private static int counterB = 1;
  private static long keyValue;
  private static char[] charBuffer;
  private static int featureType;
  private static int slotIndex;
  private static int counterA;
  private static int slotValue;
  private ProxyState<NotificationRealm> proxyState;

  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "NotificationRealm";
  }

  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    int i1 = slotIndex + 117;
    slotValue = i1 % 128;
    if (i1 % 2 == 0) {
      realm.getTable(NotificationRealm.class).getNativePtr();
      long idColKey = ((NotificationRealmColumnInfo) realm.getSchema().getColumnInfo(NotificationRealm.class)).idColKey;
      Object obj = null;
      obj.hashCode();
      throw null;
    }
    Table table = realm.getTable(NotificationRealm.class);
    long tableNativePtr = table.getNativePtr();
    NotificationRealmColumnInfo columnInfo = (NotificationRealmColumnInfo) realm.getSchema().getColumnInfo(NotificationRealm.class);
    long primaryKeyColumnKey = columnInfo.idColKey;
    while (objects.hasNext()) {
      NotificationRealm row = (NotificationRealm) objects.next();
      if (!cache.containsKey(row)) {
        if (row instanceof RealmObjectProxy) {
          int i4 = slotIndex + 55;
          slotValue = i4 % 128;
          if (i4 % 2 == 0) {
            RealmObject.isFrozen(row);
            Object obj = null;
            obj.hashCode();
            throw null;
          }
          if (!RealmObject.isFrozen(row)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) row;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
              cache.put(row, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
              continue;
            }
          }
        }
        com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface di = (com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface) row;
        String primaryKeyValue = di.realmGet$id();
        long rowIndex;
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnKey, primaryKeyValue);
        } else {
          // a null id is not looked up; a new row is created for it below
          int i5 = slotValue + 39;
          slotIndex = i5 % 128;
          rowIndex = -1L;
        }
        if (rowIndex == -1) {
          int i7 = slotIndex + 31;
          slotValue = i7 % 128;
          int i8 = i7 % 2;
          rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnKey, primaryKeyValue);
        }
        cache.put(row, Long.valueOf(rowIndex));
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedOnColKey, rowIndex, di.realmGet$updatedOn(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createdOnColKey, rowIndex, di.realmGet$createdOn(), false);
        Number deletedOn = di.realmGet$deletedOn();
        if (deletedOn != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.deletedOnColKey, rowIndex, deletedOn.longValue(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.deletedOnColKey, rowIndex, false);
        }
        String type = di.realmGet$type();
        if (type != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, type, false);
          int i14 = slotValue + 33;
          slotIndex = i14 % 128;
          int i15 = i14 % 2;
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
        }
        String status = di.realmGet$status();
        if (status != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.statusColKey, rowIndex, status, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.statusColKey, rowIndex, false);
        }
        String title = di.realmGet$title();
        if (title != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, title, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
        }
        String description = di.realmGet$description();
        if (description != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, description, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
        }
        String icon = di.realmGet$icon();
        if (icon != null) {
          int i16 = slotIndex + 95;
          slotValue = i16 % 128;
          int i17 = i16 % 2;
          Table.nativeSetString(tableNativePtr, columnInfo.iconColKey, rowIndex, icon, false);
          int i19 = slotIndex + 21;
          slotValue = i19 % 128;
          int i20 = i19 % 2;
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.iconColKey, rowIndex, false);
        }
        Number drawableIcon = di.realmGet$drawableIcon();
        if (drawableIcon != null) {
          int i23 = slotValue + 119;
          slotIndex = i23 % 128;
          Table.nativeSetLong(tableNativePtr, columnInfo.drawableIconColKey, rowIndex, drawableIcon.longValue(), i23 % 2 != 0);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.drawableIconColKey, rowIndex, false);
        }
        String payload = di.realmGet$payload();
        if (payload != null) {
          int i26 = slotIndex + 37;
          slotValue = i26 % 128;
          int i27 = i26 % 2;
          Table.nativeSetString(tableNativePtr, columnInfo.payloadColKey, rowIndex, payload, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.payloadColKey, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocalChangeColKey, rowIndex, di.realmGet$isLocalChange(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLocalNotificationColKey, rowIndex, di.realmGet$isLocalNotification(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showOnInboxColKey, rowIndex, di.realmGet$showOnInbox(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.silentColKey, rowIndex, di.realmGet$silent(), false);
        String identifier = di.realmGet$identifier();
        if (identifier != null) {
          int i29 = slotValue + 43;
          slotIndex = i29 % 128;
          int i30 = i29 % 2;
          Table.nativeSetString(tableNativePtr, columnInfo.identifierColKey, rowIndex, identifier, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.identifierColKey, rowIndex, false);
        }
      }
    }
  }

  public static NotificationRealm createDetachedCopy(NotificationRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    int i = slotValue + 97;
    int i1 = i % 128;
    slotIndex = i1;
    if (i % 2 != 0) {
      Object obj = null;
      obj.hashCode();
      throw null;
    }
    if (currentDepth > maxDepth) {
      return null;
    }
    int i4 = i1 + 49;
    slotValue = i4 % 128;
    int i5 = i4 % 2;
    if (realmObject == null) {
      return null;
    }
    int i6 = i1 + 15;
    slotValue = i6 % 128;
    int i7 = i6 % 2;
    NotificationRealm object;
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    if (cachedObject == null) {
      object = new NotificationRealm();
      cache.put(realmObject, new CacheData<>(currentDepth, object));
    } else if (currentDepth < cachedObject.minDepth) {
      object = (NotificationRealm) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    } else {
      return (NotificationRealm) cachedObject.object;
    }
    com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface) object;
    com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface) realmObject;
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$updatedOn(realmSource.realmGet$updatedOn());
    unmanagedCopy.realmSet$createdOn(realmSource.realmGet$createdOn());
    unmanagedCopy.realmSet$deletedOn(realmSource.realmGet$deletedOn());
    unmanagedCopy.realmSet$type(realmSource.realmGet$type());
    unmanagedCopy.realmSet$status(realmSource.realmGet$status());
    unmanagedCopy.realmSet$title(realmSource.realmGet$title());
    unmanagedCopy.realmSet$description(realmSource.realmGet$description());
    unmanagedCopy.realmSet$icon(realmSource.realmGet$icon());
    unmanagedCopy.realmSet$drawableIcon(realmSource.realmGet$drawableIcon());
    unmanagedCopy.realmSet$payload(realmSource.realmGet$payload());
    unmanagedCopy.realmSet$isLocalChange(realmSource.realmGet$isLocalChange());
    unmanagedCopy.realmSet$isLocalNotification(realmSource.realmGet$isLocalNotification());
    unmanagedCopy.realmSet$showOnInbox(realmSource.realmGet$showOnInbox());
    unmanagedCopy.realmSet$silent(realmSource.realmGet$silent());
    unmanagedCopy.realmSet$identifier(realmSource.realmGet$identifier());
    return object;
  }

  static NotificationRealm update(Realm realm, NotificationRealmColumnInfo columnInfo, NotificationRealm realmObject, NotificationRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface realmObjectTarget = (com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface) realmObject;
    com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface) newObject;
    Table table = realm.getTable(NotificationRealm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
    builder.addInteger(columnInfo.updatedOnColKey, Long.valueOf(realmObjectSource.realmGet$updatedOn()));
    builder.addInteger(columnInfo.createdOnColKey, Long.valueOf(realmObjectSource.realmGet$createdOn()));
    builder.addInteger(columnInfo.deletedOnColKey, realmObjectSource.realmGet$deletedOn());
    builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
    builder.addString(columnInfo.statusColKey, realmObjectSource.realmGet$status());
    builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
    builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
    builder.addString(columnInfo.iconColKey, realmObjectSource.realmGet$icon());
    builder.addInteger(columnInfo.drawableIconColKey, realmObjectSource.realmGet$drawableIcon());
    builder.addString(columnInfo.payloadColKey, realmObjectSource.realmGet$payload());
    builder.addBoolean(columnInfo.isLocalChangeColKey, Boolean.valueOf(realmObjectSource.realmGet$isLocalChange()));
    builder.addBoolean(columnInfo.isLocalNotificationColKey, Boolean.valueOf(realmObjectSource.realmGet$isLocalNotification()));
    builder.addBoolean(columnInfo.showOnInboxColKey, Boolean.valueOf(realmObjectSource.realmGet$showOnInbox()));
    builder.addBoolean(columnInfo.silentColKey, Boolean.valueOf(realmObjectSource.realmGet$silent()));
    builder.addString(columnInfo.identifierColKey, realmObjectSource.realmGet$identifier());
    builder.updateExistingTopLevelObject();
    int i11 = slotValue + 15;
    slotIndex = i11 % 128;
    int i12 = i11 % 2;
    return realmObject;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    int i2 = slotValue + 65;
    slotIndex = i2 % 128;
    if (i2 % 2 != 0) {
      Object obj = null;
      obj.hashCode();
      throw null;
    }
    return this.proxyState;
  }

  @Override
  public int hashCode() {
    String realmName = this.proxyState.getRealm$realm().getPath();
    String tableName = this.proxyState.getRow$realm().getTable().getName();
    long rowIndex = this.proxyState.getRow$realm().getObjectKey();
    int tableNameHashCode = 0;
    int realmNameHashCode;
    if (realmName != null) {
      int i1 = slotValue + 53;
      slotIndex = i1 % 128;
      int i2 = i1 % 2;
      realmNameHashCode = realmName.hashCode();
      int i3 = slotValue + 115;
      slotIndex = i3 % 128;
    } else {
      realmNameHashCode = 0;
    }
    if (tableName != null) {
      int i4 = slotValue + 51;
      slotIndex = i4 % 128;
      if (i4 % 2 != 0) {
        tableName.hashCode();
        Object obj = null;
        obj.hashCode();
        throw null;
      }
      tableNameHashCode = tableName.hashCode();
    }
    int result = 527 + realmNameHashCode;
    return (((result * 31) + tableNameHashCode) * 31) + ((int) ((rowIndex >>> 32) ^ rowIndex));
  }

  @Override
  public boolean equals(Object o) {
    boolean sameRow = true;
    if (this == o) {
      int i4 = slotValue + 61;
      slotIndex = i4 % 128;
      int i5 = i4 % 2;
      return true;
    }
    if (o != null) {
      int i2 = slotValue + 101;
      slotIndex = i2 % 128;
      if (i2 % 2 != 0) {
        o.getClass();
        throw null;
      }
      if (getClass() == o.getClass()) {
        com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxy aNotificationRealm = (com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxy) o;
        BaseRealm thisRealm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aNotificationRealm.proxyState.getRealm$realm();
        String myRealmPath = thisRealm.getPath();
        String otherRealmPath = otherRealm.getPath();
        if (myRealmPath != null) {
          int i6 = slotValue + 91;
          slotIndex = i6 % 128;
          if (i6 % 2 != 0) {
            myRealmPath.equals(otherRealmPath);
            throw null;
          }
          if (!myRealmPath.equals(otherRealmPath)) {
            return false;
          }
        } else if (otherRealmPath != null) {
          return false;
        }
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) {
          int i8 = slotIndex + 109;
          slotValue = i8 % 128;
          if (i8 % 2 == 0) {
            int i9 = 89 / 0;
          }
          return false;
        }
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
          int i10 = slotIndex + 11;
          slotValue = i10 % 128;
          int i11 = i10 % 2;
          return false;
        }
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aNotificationRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
          return false;
        }
        if (this.proxyState.getRow$realm().getObjectKey() != aNotificationRealm.proxyState.getRow$realm().getObjectKey()) {
          int i12 = slotIndex + 91;
          slotValue = i12 % 128;
          if (i12 % 2 != 0) {
            sameRow = false;
          }
        }
        return sameRow;
      }
    }
    return false;
  }

  static void initConstants() {
    featureType = 1871919881;
    charBuffer = new char[]{};
    keyValue = 102555975020345959L;
  }

  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable x) throws T {
    throw (T) x;
  }
}
