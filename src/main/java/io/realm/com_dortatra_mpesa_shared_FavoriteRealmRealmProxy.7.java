package io.realm;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.shared.FavoriteRealm;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class com_dortatra_mpesa_shared_FavoriteRealmRealmProxy extends FavoriteRealm
    implements RealmObjectProxy, com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface {

    private static long stateSeed;
    private static int stateCounter;
    private static int lastState;

    public static FavoriteRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        try {
            FavoriteRealm obj = new FavoriteRealm();
            com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) obj;
            reader.beginObject();
            boolean jsonHasPrimaryKey = false;
            while (reader.hasNext()) {
                String name = reader.nextName();

                // Field names are decoded at runtime before each comparison.
                Object[] decoded = new Object[1];
                decodeByteString((ViewConfiguration.getPressedStateDuration() >> 16) + 11,
                        (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 108), new char[]{}, decoded);
                if (name.equals(((String) decoded[0]).intern())) {
                    if (reader.peek() != JsonToken.NULL) {
                        int counter = stateCounter + 63;
                        lastState = counter % 128;
                        if (counter % 2 == 0) {
                            objProxy.realmSet$compoundKey(reader.nextString());
                            throw null;
                        }
                        objProxy.realmSet$compoundKey(reader.nextString());
                    } else {
                        reader.skipValue();
                        objProxy.realmSet$compoundKey(null);
                    }
                    jsonHasPrimaryKey = true;
                    continue;
                }

                Object[] decoded2 = new Object[1];
                decodeKeyedString(android.os.Process.getGidForName("") + 5,
                        (char) ((ViewConfiguration.getTapTimeout() >> 16) + 16284),
                        TextUtils.getOffsetAfter("", 0), decoded2);
                if (name.equals(((String) decoded2[0]).intern())) {
                    int counter = lastState + 63;
                    stateCounter = counter % 128;
                    if (counter % 2 != 0) {
                        reader.peek();
                        throw null;
                    }
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$name(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                    continue;
                }

                Object[] decoded3 = new Object[1];
                decodeByteString((ViewConfiguration.getWindowTouchSlop() >> 8) + 6,
                        (byte) (59 - TextUtils.getOffsetBefore("", 0)), new char[]{}, decoded3);
                if (name.equals(((String) decoded3[0]).intern())) {
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$number(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    objProxy.realmSet$number(null);
                    continue;
                }

                float complexToFloat = TypedValue.complexToFloat(0);
                Object[] decoded4 = new Object[1];
                decodeKeyedString((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 15,
                        (char) (TextUtils.indexOf("", '0', 0) + 1),
                        View.MeasureSpec.getMode(0) + 4, decoded4);
                if (name.equals(((String) decoded4[0]).intern())) {
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$secondaryNumber(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    objProxy.realmSet$secondaryNumber(null);
                    continue;
                }

                Object[] decoded5 = new Object[1];
                decodeByteString((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5,
                        (byte) (47 - TextUtils.indexOf("", "", 0)), new char[]{}, decoded5);
                if (name.equals(((String) decoded5[0]).intern())) {
                    lastState = (stateCounter + 119) % 128;
                    if (reader.peek() != JsonToken.NULL) {
                        stateCounter = (lastState + 69) % 128;
                        objProxy.realmSet$photo(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    objProxy.realmSet$photo(null);
                    continue;
                }

                int length = 13 - Color.green(0);
                char key = (char) (64769 - (ViewConfiguration.getScrollBarSize() >> 8));
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                Object[] decoded6 = new Object[1];
                decodeKeyedString(length, key,
                        20 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), decoded6);
                if (name.equals(((String) decoded6[0]).intern())) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'operationType' to null.");
                    }
                    objProxy.realmSet$operationType(reader.nextInt());
                    continue;
                }

                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int length2 = 11 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Object[] decoded7 = new Object[1];
                decodeByteString(length2,
                        (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 40),
                        new char[]{}, decoded7);
                if (name.equals(((String) decoded7[0]).intern())) {
                    if (reader.peek() != JsonToken.NULL) {
                        stateCounter = (lastState + 51) % 128;
                        objProxy.realmSet$countryCode(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    objProxy.realmSet$countryCode(null);
                    continue;
                }

                float maxVolume = AudioTrack.getMaxVolume();
                Object[] decoded8 = new Object[1];
                decodeKeyedString(9 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 16331),
                        32 - TextUtils.getOffsetAfter("", 0), decoded8);
                if (name.equals(((String) decoded8[0]).intern())) {
                    lastState = (stateCounter + 43) % 128;
                    if (reader.peek() != JsonToken.NULL) {
                        lastState = (stateCounter + 31) % 128;
                        objProxy.realmSet$remoteId(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    objProxy.realmSet$remoteId(null);
                    continue;
                }

                Object[] decoded9 = new Object[1];
                decodeByteString(10 - TextUtils.indexOf("", ""),
                        (byte) (View.combineMeasuredStates(0, 0) + 4), new char[]{}, decoded9);
                if (name.equals(((String) decoded9[0]).intern())) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'syncStatus' to null.");
                    }
                    objProxy.realmSet$syncStatus(reader.nextInt());
                    continue;
                }

                Object[] decoded10 = new Object[1];
                decodeByteString(17 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                        (byte) (View.MeasureSpec.getMode(0) + 65), new char[]{}, decoded10);
                if (name.equals(((String) decoded10[0]).intern())) {
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$currentlySyncUuid(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    objProxy.realmSet$currentlySyncUuid(null);
                    continue;
                }
                reader.skipValue();
            }
            reader.endObject();
            if (!jsonHasPrimaryKey) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'compoundKey'.");
            }
            FavoriteRealm copyToRealmOrUpdate = realm.copyToRealmOrUpdate(obj);
            int counter = lastState + 73;
            stateCounter = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            return copyToRealmOrUpdate;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static com_dortatra_mpesa_shared_FavoriteRealmRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        try {
            BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
            realmObjectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(FavoriteRealm.class), false, Collections.emptyList());
            com_dortatra_mpesa_shared_FavoriteRealmRealmProxy realmObjectProxy = new com_dortatra_mpesa_shared_FavoriteRealmRealmProxy();
            realmObjectContext.clear();
            lastState = (stateCounter + 7) % 128;
            return realmObjectProxy;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static FavoriteRealm copyOrUpdate(Realm realm, FavoriteRealmColumnInfo columnInfo,
            FavoriteRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        try {
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                    if (baseRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (baseRealm.getPath().equals(realm.getPath())) {
                        lastState = (stateCounter + 23) % 128;
                        return object;
                    }
                }
            }
            BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
            RealmObjectProxy cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                return (FavoriteRealm) cachedRealmObject;
            }
            com_dortatra_mpesa_shared_FavoriteRealmRealmProxy realmObject = null;
            boolean canUpdate;
            if (update) {
                Table table = realm.getTable(FavoriteRealm.class);
                long primaryKey = table.findFirstString(columnInfo.compoundKeyColKey, ((com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) object).realmGet$compoundKey());
                if (primaryKey == -1L) {
                    stateCounter = (lastState + 107) % 128;
                    canUpdate = false;
                } else {
                    try {
                        realmObjectContext.set(realm, table.getUncheckedRow(primaryKey), columnInfo, false, Collections.emptyList());
                        realmObject = new com_dortatra_mpesa_shared_FavoriteRealmRealmProxy();
                        cache.put(object, realmObject);
                    } finally {
                        realmObjectContext.clear();
                    }
                    canUpdate = update;
                }
            } else {
                canUpdate = update;
            }

            FavoriteRealm fromCopy;
            if (canUpdate) {
                lastState = (stateCounter + 17) % 128;
                fromCopy = update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                fromCopy = copy(realm, columnInfo, object, update, cache, flags);
                stateCounter = (lastState + 49) % 128;
            }

            return fromCopy;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static FavoriteRealm copy(Realm realm, FavoriteRealmColumnInfo columnInfo,
            FavoriteRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        int counter = lastState + 79;
        stateCounter = counter % 128;
        if (counter % 2 != 0) {
            cache.get(newObject);
            throw null;
        }
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (FavoriteRealm) realmObject;
        }
        com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(FavoriteRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.compoundKeyColKey, realmObjectSource.realmGet$compoundKey());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.numberColKey, realmObjectSource.realmGet$number());
        builder.addString(columnInfo.secondaryNumberColKey, realmObjectSource.realmGet$secondaryNumber());
        builder.addString(columnInfo.photoColKey, realmObjectSource.realmGet$photo());
        builder.addInteger(columnInfo.operationTypeColKey, realmObjectSource.realmGet$operationType());
        builder.addString(columnInfo.countryCodeColKey, realmObjectSource.realmGet$countryCode());
        builder.addString(columnInfo.remoteIdColKey, realmObjectSource.realmGet$remoteId());
        builder.addInteger(columnInfo.syncStatusColKey, realmObjectSource.realmGet$syncStatus());
        builder.addString(columnInfo.currentlySyncUuidColKey, realmObjectSource.realmGet$currentlySyncUuid());

        com_dortatra_mpesa_shared_FavoriteRealmRealmProxy realmCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmCopy);
        stateCounter = (lastState + 65) % 128;
        return realmCopy;
    }

    public static long insert(Realm realm, FavoriteRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                lastState = (stateCounter + 21) % 128;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    int counter = lastState + 107;
                    stateCounter = counter % 128;
                    if (counter % 2 != 0) {
                        long objectKey = realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                        int unreachable = 82 / 0;
                        return objectKey;
                    }
                    return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }

        Table table = realm.getTable(FavoriteRealm.class);
        long tableNativePtr = table.getNativePtr();
        FavoriteRealmColumnInfo columnInfo = (FavoriteRealmColumnInfo) realm.getSchema().getColumnInfo(FavoriteRealm.class);
        long colKey = columnInfo.compoundKeyColKey;
        com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) object;
        String realmGet$compoundKey = objProxy.realmGet$compoundKey();
        long objKey;
        if (realmGet$compoundKey != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, colKey, realmGet$compoundKey);
            stateCounter = (lastState + 71) % 128;
        } else {
            objKey = -1L;
        }
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, colKey, realmGet$compoundKey);
        } else {
            Table.throwDuplicatePrimaryKeyException(realmGet$compoundKey);
        }
        cache.put(object, Long.valueOf(objKey));
        String realmGet$name = objProxy.realmGet$name();
        if (realmGet$name != null) {
            int counter = stateCounter + 21;
            lastState = counter % 128;
            long nameColKey;
            boolean preventNull;
            if (counter % 2 == 0) {
                nameColKey = columnInfo.nameColKey;
                preventNull = true;
            } else {
                nameColKey = columnInfo.nameColKey;
                preventNull = false;
            }
            Table.nativeSetString(tableNativePtr, nameColKey, objKey, realmGet$name, preventNull);
        }
        String realmGet$number = objProxy.realmGet$number();
        if (realmGet$number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numberColKey, objKey, realmGet$number, false);
        }
        String realmGet$secondaryNumber = objProxy.realmGet$secondaryNumber();
        if (realmGet$secondaryNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.secondaryNumberColKey, objKey, realmGet$secondaryNumber, false);
        }
        String realmGet$photo = objProxy.realmGet$photo();
        if (realmGet$photo != null) {
            lastState = (stateCounter + 47) % 128;
            Table.nativeSetString(tableNativePtr, columnInfo.photoColKey, objKey, realmGet$photo, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.operationTypeColKey, objKey, objProxy.realmGet$operationType(), false);
        String realmGet$countryCode = objProxy.realmGet$countryCode();
        if (realmGet$countryCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryCodeColKey, objKey, realmGet$countryCode, false);
        }
        String realmGet$remoteId = objProxy.realmGet$remoteId();
        if (realmGet$remoteId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remoteIdColKey, objKey, realmGet$remoteId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.syncStatusColKey, objKey, objProxy.realmGet$syncStatus(), false);
        String realmGet$currentlySyncUuid = objProxy.realmGet$currentlySyncUuid();
        if (realmGet$currentlySyncUuid != null) {
            int counter = stateCounter + 117;
            lastState = counter % 128;
            long currentlySyncUuidColKey;
            boolean z;
            if (counter % 2 == 0) {
                currentlySyncUuidColKey = columnInfo.currentlySyncUuidColKey;
                z = true;
            } else {
                currentlySyncUuidColKey = columnInfo.currentlySyncUuidColKey;
                z = false;
            }
            Table.nativeSetString(tableNativePtr, currentlySyncUuidColKey, objKey, realmGet$currentlySyncUuid, z);
        }
        return objKey;
    }
}
