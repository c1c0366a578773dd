package io.realm;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgstorage.model.notifications.NotificationRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxy extends NotificationRealm
        implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface {
    // Control-flow counters shared across the class's methods.
    private static int flowCounter;
    private static long flowSeed;
    private static int flowState;

    public static NotificationRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        int ignored = 2 % 2;
        NotificationRealm obj = new NotificationRealm();
        com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface) obj;
        reader.beginObject();
        int temp_hasId = 0;
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Each field name is decoded at runtime before it is compared.
            Object[] idName;
            decodeRotated(1 - (ViewConfiguration.getLongPressTimeout() >> 16), KeyEvent.normalizeMetaState(0) + 2,
                    198 - TextUtils.indexOf("", '0', 0, 0), true, new char[]{}, idName = new Object[1]);
            if (name.equals(((String) idName[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    int counter = flowCounter + 19;
                    flowState = counter % 128;
                    int parity = counter % 2;
                    objProxy.realmSet$id(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                temp_hasId = 1;
                continue;
            }
            int updatedOnFirst = 7 - ImageFormat.getBitsPerPixel(0);
            int updatedOnSecond = Drawable.resolveOpacity(0, 0) + 9;
            int updatedOnThird = ExpandableListView.getPackedPositionGroup(0L) + 200;
            char[] updatedOnChars = {};
            Object[] updatedOnName = new Object[1];
            decodeRotated(updatedOnFirst, updatedOnSecond, updatedOnThird, false, updatedOnChars, updatedOnName);
            if (name.equals(((String) updatedOnName[0]).intern())) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updatedOn' to null.");
                }
                int counter = flowState + 103;
                flowCounter = counter % 128;
                if (counter % 2 != 0) {
                    objProxy.realmSet$updatedOn(reader.nextLong());
                    int failure = 47 / 0;
                    continue;
                }
                objProxy.realmSet$updatedOn(reader.nextLong());
                continue;
            }
            float createdOnFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int createdOnFirst = (createdOnFraction > 0.0F ? 1 : createdOnFraction == 0.0F ? 0 : -1) + 9;
            long createdOnPacked = ExpandableListView.getPackedPositionForGroup(0);
            char createdOnChar = (char) ((createdOnPacked < 0L ? -1 : createdOnPacked == 0L ? 0 : 1) + 15546);
            int createdOnThird = ExpandableListView.getPackedPositionGroup(0L);
            Object[] createdOnName = new Object[1];
            decodeKeyed(createdOnFirst, createdOnChar, createdOnThird, createdOnName);
            if (name.equals(((String) createdOnName[0]).intern())) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createdOn' to null.");
                }
                objProxy.realmSet$createdOn(reader.nextLong());
                continue;
            }
            int deletedOnFirst = AndroidCharacter.getMirror('0') - 39;
            float deletedOnFloat = TypedValue.complexToFloat(0);
            int deletedOnSecond = (deletedOnFloat > 0.0F ? 1 : deletedOnFloat == 0.0F ? 0 : -1) + 9;
            int deletedOnThird = 198 - TextUtils.indexOf("", "", 0, 0);
            char[] deletedOnChars = {};
            Object[] deletedOnName = new Object[1];
            decodeRotated(deletedOnFirst, deletedOnSecond, deletedOnThird, false, deletedOnChars, deletedOnName);
            if (name.equals(((String) deletedOnName[0]).intern())) {
                int counter = flowState + 119;
                flowCounter = counter % 128;
                int parity = counter % 2;
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$deletedOn(reader.nextLong());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$deletedOn(null);
                continue;
            }
            int typeFirst = 4 - (KeyEvent.getMaxKeyCode() >> 16);
            char typeChar = (char) View.combineMeasuredStates(0, 0);
            int typeThird = View.MeasureSpec.getSize(0) + 9;
            Object[] typeName = new Object[1];
            decodeKeyed(typeFirst, typeChar, typeThird, typeName);
            if (name.equals(((String) typeName[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    int counter = flowCounter + 115;
                    flowState = counter % 128;
                    int parity = counter % 2;
                    objProxy.realmSet$type(reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$type(null);
                continue;
            }
            int statusFirst = 3 - (KeyEvent.getMaxKeyCode() >> 16);
            int statusSecond = 6 - View.MeasureSpec.getSize(0);
            int statusThird = 209 - (ViewConfiguration.getEdgeSlop() >> 16);
            char[] statusChars = {};
            Object[] statusName = new Object[1];
            decodeRotated(statusFirst, statusSecond, statusThird, true, statusChars, statusName);
            if (!name.equals(((String) statusName[0]).intern())) {
                int titleFirst = View.MeasureSpec.getSize(0) + 3;
                float titleLength = PointF.length(0.0F, 0.0F);
                int titleSecond = (titleLength > 0.0F ? 1 : titleLength == 0.0F ? 0 : -1) + 5;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int titleThird = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 205;
                char[] titleChars = {};
                Object[] titleName = new Object[1];
                decodeRotated(titleFirst, titleSecond, titleThird, true, titleChars, titleName);
                if (name.equals(((String) titleName[0]).intern())) {
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$title(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                    continue;
                }
                int descriptionFirst = 7 - TextUtils.getTrimmedLength("");
                int descriptionSecond = TextUtils.getCapsMode("", 0, 0) + 11;
                int descriptionThird = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 205;
                char[] descriptionChars = {};
                Object[] descriptionName = new Object[1];
                decodeRotated(descriptionFirst, descriptionSecond, descriptionThird, true, descriptionChars, descriptionName);
                if (name.equals(((String) descriptionName[0]).intern())) {
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$description(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                    continue;
                }
                int iconFirst = 1 - View.resolveSize(0, 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int iconSecond = 5 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                int iconThird = 203 - TextUtils.getOffsetBefore("", 0);
                char[] iconChars = {};
                Object[] iconName = new Object[1];
                decodeRotated(iconFirst, iconSecond, iconThird, true, iconChars, iconName);
                if (name.equals(((String) iconName[0]).intern())) {
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$icon(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    objProxy.realmSet$icon(null);
                    int counter = flowState + 15;
                    flowCounter = counter % 128;
                    int parity = counter % 2;
                    continue;
                }
                if (name.equals("drawableIcon")) {
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$drawableIcon(reader.nextInt());
                        continue;
                    }
                    reader.skipValue();
                    objProxy.realmSet$drawableIcon(null);
                    continue;
                }
                int payloadFirst = 7 - View.combineMeasuredStates(0, 0);
                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int payloadSecond = 7 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1);
                int payloadThird = 202 - TextUtils.indexOf("", '0', 0, 0);
                char[] payloadChars = {};
                Object[] payloadName = new Object[1];
                decodeRotated(payloadFirst, payloadSecond, payloadThird, false, payloadChars, payloadName);
                if (name.equals(((String) payloadName[0]).intern())) {
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$payload(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    objProxy.realmSet$payload(null);
                    continue;
                }
                int localChangeFirst = (ViewConfiguration.getJumpTapTimeout() >> 16) + 13;
                char localChangeChar = (char) (Color.rgb(0, 0, 0) + 16777216);
                float localChangeLength = PointF.length(0.0F, 0.0F);
                int localChangeThird = 13 - (localChangeLength > 0.0F ? 1 : localChangeLength == 0.0F ? 0 : -1);
                Object[] localChangeName = new Object[1];
                decodeKeyed(localChangeFirst, localChangeChar, localChangeThird, localChangeName);
                if (name.equals(((String) localChangeName[0]).intern())) {
                    int counter = flowState + 65;
                    flowCounter = counter % 128;
                    int parity = counter % 2;
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'isLocalChange' to null.");
                    }
                    objProxy.realmSet$isLocalChange(reader.nextBoolean());
                    continue;
                }
                int localNotificationFirst = 12 - Gravity.getAbsoluteGravity(0, 0);
                int localNotificationSecond = View.resolveSize(0, 0) + 19;
                int localNotificationThird = 200 - (ViewConfiguration.getScrollBarSize() >> 8);
                char[] localNotificationChars = {};
                Object[] localNotificationName = new Object[1];
                decodeRotated(localNotificationFirst, localNotificationSecond, localNotificationThird, true,
                        localNotificationChars, localNotificationName);
                if (name.equals(((String) localNotificationName[0]).intern())) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'isLocalNotification' to null.");
                    }
                    objProxy.realmSet$isLocalNotification(reader.nextBoolean());
                    continue;
                }
                int showOnInboxFirst = 6 - (ViewConfiguration.getPressedStateDuration() >> 16);
                int showOnInboxSecond = 10 - TextUtils.indexOf("", '0');
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int showOnInboxThird = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 202;
                char[] showOnInboxChars = {};
                Object[] showOnInboxName = new Object[1];
                decodeRotated(showOnInboxFirst, showOnInboxSecond, showOnInboxThird, false, showOnInboxChars,
                        showOnInboxName);
                if (name.equals(((String) showOnInboxName[0]).intern())) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'showOnInbox' to null.");
                    }
                    objProxy.realmSet$showOnInbox(reader.nextBoolean());
                    continue;
                }
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int silentFirst = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 3;
                int silentSecond = 6 - ExpandableListView.getPackedPositionGroup(0L);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int silentThird = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 205;
                char[] silentChars = {};
                Object[] silentName = new Object[1];
                decodeRotated(silentFirst, silentSecond, silentThird, true, silentChars, silentName);
                if (name.equals(((String) silentName[0]).intern())) {
                    int counter = flowState + 43;
                    flowCounter = counter % 128;
                    int parity = counter % 2;
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'silent' to null.");
                    }
                    objProxy.realmSet$silent(reader.nextBoolean());
                    continue;
                }
                int identifierFirst = (KeyEvent.getMaxKeyCode() >> 16) + 10;
                char identifierChar = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                int identifierThird = 25 - ImageFormat.getBitsPerPixel(0);
                Object[] identifierName = new Object[1];
                decodeKeyed(identifierFirst, identifierChar, identifierThird, identifierName);
                if (name.equals(((String) identifierName[0]).intern())) {
                    int counter = flowState + 21;
                    flowCounter = counter % 128;
                    if (counter % 2 != 0) {
                        reader.peek();
                        JsonToken nullToken = JsonToken.NULL;
                        throw null;
                    }
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$identifier(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    objProxy.realmSet$identifier(null);
                    continue;
                }
                reader.skipValue();
                continue;
            }
            if (reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$status(reader.nextString());
                continue;
            }
            reader.skipValue();
            objProxy.realmSet$status(null);
        }
        reader.endObject();
        if (temp_hasId == 0) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        int counter = flowCounter + 55;
        flowState = counter % 128;
        return (NotificationRealm) (counter % 2 == 0 ? realm.copyToRealmOrUpdate(obj) : realm.copyToRealmOrUpdate(obj));
    }

    static com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxy newProxyInstance(BaseRealm realm,
            Row row) {
        int ignored = 2 % 2;
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(NotificationRealm.class), false,
                Collections.emptyList());
        com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxy obj = new com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxy();
        objectContext.clear();
        int counter = flowCounter + 15;
        flowState = counter % 128;
        int parity = counter % 2;
        return obj;
    }

    public static NotificationRealm copyOrUpdate(Realm realm, NotificationRealmColumnInfo columnInfo,
            NotificationRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int ignored = 2 % 2;
        if (object instanceof RealmObjectProxy) {
            int counter = flowCounter + 69;
            flowState = counter % 128;
            int parity = counter % 2;
            if (!RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return object;
                    }
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxy realmObject = null;
        if (cachedRealmObject != null) {
            int counter = flowState + 123;
            flowCounter = counter % 128;
            if (counter % 2 != 0) {
                NotificationRealm cached = (NotificationRealm) cachedRealmObject;
                ((Object) null).hashCode();
                throw null;
            }
            return (NotificationRealm) cachedRealmObject;
        }
        boolean canUpdate;
        if (update) {
            int counter = flowState + 33;
            flowCounter = counter % 128;
            int parity = counter % 2;
            Table table = realm.getTable(NotificationRealm.class);
            long rowIndex = table.findFirstString(columnInfo.idColKey,
                    ((com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface) object)
                    .realmGet$id());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static NotificationRealm copy(Realm realm, NotificationRealmColumnInfo columnInfo, NotificationRealm newObject,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int ignored = 2 % 2;
        int counter = flowState + 25;
        flowCounter = counter % 128;
        if (counter % 2 != 0) {
            RealmObjectProxy cachedRealmObject = cache.get(newObject);
            throw null;
        }
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (NotificationRealm) cachedRealmObject;
        }
        com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface unmanagedSource = (com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(NotificationRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addInteger(columnInfo.updatedOnColKey, Long.valueOf(unmanagedSource.realmGet$updatedOn()));
        builder.addInteger(columnInfo.createdOnColKey, Long.valueOf(unmanagedSource.realmGet$createdOn()));
        builder.addInteger(columnInfo.deletedOnColKey, unmanagedSource.realmGet$deletedOn());
        builder.addString(columnInfo.typeColKey, unmanagedSource.realmGet$type());
        builder.addString(columnInfo.statusColKey, unmanagedSource.realmGet$status());
        builder.addString(columnInfo.titleColKey, unmanagedSource.realmGet$title());
        builder.addString(columnInfo.descriptionColKey, unmanagedSource.realmGet$description());
        builder.addString(columnInfo.iconColKey, unmanagedSource.realmGet$icon());
        builder.addInteger(columnInfo.drawableIconColKey, unmanagedSource.realmGet$drawableIcon());
        builder.addString(columnInfo.payloadColKey, unmanagedSource.realmGet$payload());
        builder.addBoolean(columnInfo.isLocalChangeColKey, unmanagedSource.realmGet$isLocalChange());
        builder.addBoolean(columnInfo.isLocalNotificationColKey, unmanagedSource.realmGet$isLocalNotification());
        builder.addBoolean(columnInfo.showOnInboxColKey, unmanagedSource.realmGet$showOnInbox());
        builder.addBoolean(columnInfo.silentColKey, unmanagedSource.realmGet$silent());
        builder.addString(columnInfo.identifierColKey, unmanagedSource.realmGet$identifier());
        com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxy managedCopy = newProxyInstance(realm,
                builder.createNewObject());
        cache.put(newObject, managedCopy);
        int nextCounter = flowCounter + 33;
        flowState = nextCounter % 128;
        int parity = nextCounter % 2;
        return managedCopy;
    }
}
