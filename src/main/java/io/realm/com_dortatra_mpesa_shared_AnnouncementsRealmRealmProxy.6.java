package io.realm;

import android.os.SystemClock;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.dortatra.mpesa.shared.AnnouncementsRealm;
import com.dortatra.mpesa.shared.StoryRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

public class com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy extends AnnouncementsRealm implements RealmObjectProxy, com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface {
    private static boolean initialized;
    private static int sequence;
    private static int cursor;

    public static AnnouncementsRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        AnnouncementsRealm obj = new AnnouncementsRealm();
        com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Field names are decoded at runtime before comparison
            int tapTimeout = (ViewConfiguration.getTapTimeout() >> 16) + 2;
            byte length = (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 77);
            char[] chars = {'\u0007', '\u0013'};
            Object[] objArr = new Object[1];
            decryptString(tapTimeout, length, chars, objArr);
            if (name.equals(((String) objArr[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else {
                int doubleTapTimeout = 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                byte length2 = (byte) (52 - (KeyEvent.getMaxKeyCode() >> 16));
                char[] copyOfRange = {};
                Object[] objArr2 = new Object[1];
                decryptString(doubleTapTimeout, length2, copyOfRange, objArr2);
                if (name.equals(((String) objArr2[0]).intern())) {
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$title(reader.nextString());
                    } else {
                        reader.skipValue();
                        objProxy.realmSet$title(null);
                    }
                } else {
                    byte[] bytes = {};
                    int longPressTimeout = 127 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    Object[] objArr3 = new Object[1];
                    decodeBytes(bytes, longPressTimeout, null, null, objArr3);
                    if (name.equals(((String) objArr3[0]).intern())) {
                        if (reader.peek() != JsonToken.NULL) {
                            objProxy.realmSet$description(reader.nextString());
                        } else {
                            reader.skipValue();
                            objProxy.realmSet$description(null);
                        }
                    } else if (!name.equals("backgroundColor")) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int i7 = 5 - (elapsedRealtime < 0 ? -1 : elapsedRealtime == 0 ? 0 : 1);
                        byte deadChar = (byte) (KeyEvent.getDeadChar(0, 0) + 45);
                        char[] copyOfRange2 = {};
                        Object[] objArr4 = new Object[1];
                        decryptString(i7, deadChar, copyOfRange2, objArr4);
                        if (name.equals(((String) objArr4[0]).intern())) {
                            int i8 = sequence + 115;
                            cursor = i8 % 128;
                            int i9 = i8 % 2;
                            if (reader.peek() != JsonToken.NULL) {
                                int i10 = sequence + 109;
                                cursor = i10 % 128;
                                if (i10 % 2 == 0) {
                                    objProxy.realmSet$icon(reader.nextString());
                                    throw null;
                                }
                                objProxy.realmSet$icon(reader.nextString());
                            } else {
                                reader.skipValue();
                                objProxy.realmSet$icon(null);
                            }
                        } else {
                            byte[] bytes2 = {};
                            int scrollBarFadeDuration = 127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            Object[] objArr5 = new Object[1];
                            decodeBytes(bytes2, scrollBarFadeDuration, null, null, objArr5);
                            if (name.equals(((String) objArr5[0]).intern())) {
                                int i11 = cursor;
                                int i12 = i11 + 15;
                                sequence = i12 % 128;
                                if (i12 % 2 != 0) {
                                    reader.peek();
                                    throw null;
                                }
                                if (reader.peek() != JsonToken.NULL) {
                                    objProxy.realmSet$status(reader.nextString());
                                } else {
                                    reader.skipValue();
                                    objProxy.realmSet$status(null);
                                }
                            } else {
                                byte[] bytes3 = {};
                                int modifierMetaStateMask = 126 - ((byte) KeyEvent.getModifierMetaStateMask());
                                Object[] objArr6 = new Object[1];
                                decodeBytes(bytes3, modifierMetaStateMask, null, null, objArr6);
                                if (name.equals(((String) objArr6[0]).intern())) {
                                    if (reader.peek() == JsonToken.NULL) {
                                        reader.skipValue();
                                        throw new IllegalArgumentException("Trying to set non-nullable field 'dismissible' to null.");
                                    }
                                    objProxy.realmSet$dismissible(reader.nextBoolean());
                                } else {
                                    int myTid = (android.os.Process.myTid() >> 22) + 7;
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    byte b7 = (byte) (5 - (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)));
                                    char[] copyOfRange3 = {};
                                    Object[] objArr7 = new Object[1];
                                    decryptString(myTid, b7, copyOfRange3, objArr7);
                                    if (name.equals(((String) objArr7[0]).intern())) {
                                        int i14 = cursor + 45;
                                        sequence = i14 % 128;
                                        int i15 = i14 % 2;
                                        if (reader.peek() == JsonToken.NULL) {
                                            reader.skipValue();
                                            throw new IllegalArgumentException("Trying to set non-nullable field 'watched' to null.");
                                        }
                                        int i16 = sequence + 65;
                                        cursor = i16 % 128;
                                        int i17 = i16 % 2;
                                        objProxy.realmSet$watched(reader.nextBoolean());
                                    } else if (name.equals("startDate")) {
                                        if (reader.peek() == JsonToken.NULL) {
                                            reader.skipValue();
                                            objProxy.realmSet$startDate(null);
                                        } else if (reader.peek() == JsonToken.NUMBER) {
                                            long nextLong = reader.nextLong();
                                            if (nextLong > -1) {
                                                objProxy.realmSet$startDate(new Date(nextLong));
                                            }
                                        } else {
                                            objProxy.realmSet$startDate(JsonUtils.stringToDate(reader.nextString()));
                                        }
                                    } else if (name.equals("endDate")) {
                                        if (reader.peek() == JsonToken.NULL) {
                                            reader.skipValue();
                                            objProxy.realmSet$endDate(null);
                                        } else if (reader.peek() == JsonToken.NUMBER) {
                                            long nextLong2 = reader.nextLong();
                                            if (nextLong2 > -1) {
                                                objProxy.realmSet$endDate(new Date(nextLong2));
                                            }
                                        } else {
                                            objProxy.realmSet$endDate(JsonUtils.stringToDate(reader.nextString()));
                                        }
                                    } else {
                                        byte[] bytes4 = {};
                                        int combineMeasuredStates = 127 - View.combineMeasuredStates(0, 0);
                                        Object[] objArr8 = new Object[1];
                                        decodeBytes(bytes4, combineMeasuredStates, null, null, objArr8);
                                        if (name.equals(((String) objArr8[0]).intern())) {
                                            if (reader.peek() == JsonToken.NULL) {
                                                reader.skipValue();
                                                objProxy.realmSet$stories(null);
                                            } else {
                                                objProxy.realmSet$stories(new RealmList<>());
                                                reader.beginArray();
                                                while (reader.hasNext()) {
                                                    int i18 = cursor + 117;
                                                    sequence = i18 % 128;
                                                    int i19 = i18 % 2;
                                                    StoryRealm item = com_dortatra_mpesa_shared_StoryRealmRealmProxy.createUsingJsonStream(realm, reader);
                                                    objProxy.realmGet$stories().add(item);
                                                }
                                                reader.endArray();
                                            }
                                        } else {
                                            byte[] bytes5 = {};
                                            int scrollDefaultDelay = 127 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                            Object[] objArr9 = new Object[1];
                                            decodeBytes(bytes5, scrollDefaultDelay, null, null, objArr9);
                                            if (name.equals(((String) objArr9[0]).intern())) {
                                                if (reader.peek() == JsonToken.NULL) {
                                                    reader.skipValue();
                                                    throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
                                                }
                                                objProxy.realmSet$index(reader.nextInt());
                                            } else if (name.equals("thumbnailImageUrl")) {
                                                int i20 = sequence + 75;
                                                cursor = i20 % 128;
                                                if (i20 % 2 == 0) {
                                                    JsonToken peek = reader.peek();
                                                    JsonToken jsonToken = JsonToken.NULL;
                                                    int i21 = 88 / 0;
                                                    if (peek != jsonToken) {
                                                        objProxy.realmSet$thumbnailImageUrl(reader.nextString());
                                                    } else {
                                                        reader.skipValue();
                                                        objProxy.realmSet$thumbnailImageUrl(null);
                                                    }
                                                } else if (reader.peek() != JsonToken.NULL) {
                                                    objProxy.realmSet$thumbnailImageUrl(reader.nextString());
                                                } else {
                                                    reader.skipValue();
                                                    objProxy.realmSet$thumbnailImageUrl(null);
                                                }
                                            } else if (name.equals("thumbnailImageCarouselUrl")) {
                                                if (reader.peek() != JsonToken.NULL) {
                                                    int i22 = sequence + 21;
                                                    cursor = i22 % 128;
                                                    if (i22 % 2 == 0) {
                                                        objProxy.realmSet$thumbnailImageCarouselUrl(reader.nextString());
                                                        throw null;
                                                    }
                                                    objProxy.realmSet$thumbnailImageCarouselUrl(reader.nextString());
                                                } else {
                                                    reader.skipValue();
                                                    objProxy.realmSet$thumbnailImageCarouselUrl(null);
                                                }
                                            } else {
                                                reader.skipValue();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        int i5 = sequence + 31;
                        cursor = i5 % 128;
                        int i6 = i5 % 2;
                        if (reader.peek() != JsonToken.NULL) {
                            int i23 = cursor;
                            int i24 = i23 + 117;
                            sequence = i24 % 128;
                            if (i24 % 2 != 0) {
                                objProxy.realmSet$backgroundColor(reader.nextString());
                                throw null;
                            }
                            objProxy.realmSet$backgroundColor(reader.nextString());
                        } else {
                            reader.skipValue();
                            objProxy.realmSet$backgroundColor(null);
                        }
                    }
                }
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    static com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        realmObjectContext.set(realm, row, realm.getSchema().getColumnInfo(AnnouncementsRealm.class), false, Collections.emptyList());
        com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy obj = new com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy();
        realmObjectContext.clear();
        int i3 = cursor + 105;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        return obj;
    }

    public static AnnouncementsRealm copyOrUpdate(Realm realm, AnnouncementsRealmColumnInfo columnInfo, AnnouncementsRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                int i = cursor + 111;
                sequence = i % 128;
                int i2 = i % 2;
                BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (AnnouncementsRealm) cachedRealmObject;
        }
        com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (update) {
            Table table = realm.getTable(AnnouncementsRealm.class);
            long primaryKey = table.findFirstString(columnInfo.idColKey, ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) object).realmGet$id());
            if (primaryKey == -1) {
                int i4 = cursor + 103;
                sequence = i4 % 128;
                int i5 = i4 % 2;
                canUpdate = false;
            } else {
                try {
                    realmObjectContext.set(realm, table.getUncheckedRow(primaryKey), columnInfo, false, Collections.emptyList());
                    realmObject = new com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmObjectContext.clear();
                }
            }
        }
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static AnnouncementsRealm copy(Realm realm, AnnouncementsRealmColumnInfo columnInfo, AnnouncementsRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AnnouncementsRealm) cachedRealmObject;
        }
        com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface newObjectProxy = (com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(AnnouncementsRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, newObjectProxy.realmGet$id());
        builder.addString(columnInfo.titleColKey, newObjectProxy.realmGet$title());
        builder.addString(columnInfo.descriptionColKey, newObjectProxy.realmGet$description());
        builder.addString(columnInfo.backgroundColorColKey, newObjectProxy.realmGet$backgroundColor());
        builder.addString(columnInfo.iconColKey, newObjectProxy.realmGet$icon());
        builder.addString(columnInfo.statusColKey, newObjectProxy.realmGet$status());
        builder.addBoolean(columnInfo.dismissibleColKey, Boolean.valueOf(newObjectProxy.realmGet$dismissible()));
        builder.addBoolean(columnInfo.watchedColKey, Boolean.valueOf(newObjectProxy.realmGet$watched()));
        builder.addDate(columnInfo.startDateColKey, newObjectProxy.realmGet$startDate());
        builder.addDate(columnInfo.endDateColKey, newObjectProxy.realmGet$endDate());
        builder.addInteger(columnInfo.indexColKey, Integer.valueOf(newObjectProxy.realmGet$index()));
        builder.addString(columnInfo.thumbnailImageUrlColKey, newObjectProxy.realmGet$thumbnailImageUrl());
        builder.addString(columnInfo.thumbnailImageCarouselUrlColKey, newObjectProxy.realmGet$thumbnailImageCarouselUrl());
        com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObject);
        RealmList<StoryRealm> storiesList = newObjectProxy.realmGet$stories();
        if (storiesList != null) {
            RealmList<StoryRealm> storiesRealmList = realmObject.realmGet$stories();
            storiesRealmList.clear();
            int i = 0;
            while (i < storiesList.size()) {
                StoryRealm storiesItem = storiesList.get(i);
                StoryRealm cachestories = (StoryRealm) cache.get(storiesItem);
                if (cachestories != null) {
                    int i2 = cursor + 47;
                    sequence = i2 % 128;
                    if (i2 % 2 != 0) {
                        storiesRealmList.add(cachestories);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    storiesRealmList.add(cachestories);
                } else {
                    storiesRealmList.add(com_dortatra_mpesa_shared_StoryRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_shared_StoryRealmRealmProxy.StoryRealmColumnInfo) realm.getSchema().getColumnInfo(StoryRealm.class), storiesItem, update, cache, flags));
                }
                int i5 = sequence + 121;
                cursor = i5 % 128;
                int i6 = i5 % 2;
                i++;
            }
        }
        return realmObject;
    }
}
