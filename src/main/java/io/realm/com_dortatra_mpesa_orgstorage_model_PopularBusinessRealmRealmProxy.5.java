package io.realm;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.dortatra.mpesa.orgstorage.model.PopularBusinessRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy extends PopularBusinessRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface {
    private static int branchCounter = 1;
    private static int branchCounterPeer;

    public static PopularBusinessRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        PopularBusinessRealm obj = new PopularBusinessRealm();
        com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface) obj;
        reader.beginObject();
        boolean foundUniqueID = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Each field name is decoded at runtime before it is compared.
            Object[] decoded = new Object[1];
            decodeKeyedName(Long.compare(SystemClock.currentThreadTimeMillis(), -1L) - 1,
                    (char) View.resolveSizeAndState(0, 0, 0), new char[] {}, new char[] {}, new char[] {}, decoded);
            if (name.equals(((String) decoded[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$businessName(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$businessName(null);
                }
                continue;
            }

            decoded = new Object[1];
            decodeName(14821 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), new char[] {}, decoded);
            if (name.equals(((String) decoded[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$billReference(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$billReference(null);
                }
                continue;
            }

            decoded = new Object[1];
            decodeName(12473 - View.MeasureSpec.getSize(0), new char[] {}, decoded);
            if (name.equals(((String) decoded[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    int counter = branchCounter + 95;
                    branchCounterPeer = counter % 128;
                    if (counter % 2 != 0) {
                        objProxy.realmSet$billReferencePrefix(reader.nextString());
                        ((Object) null).hashCode();
                        throw null;
                    }
                    objProxy.realmSet$billReferencePrefix(reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$billReferencePrefix(null);
                branchCounter = (branchCounterPeer + 27) % 128;
                continue;
            }

            decoded = new Object[1];
            decodeKeyedName((ViewConfiguration.getJumpTapTimeout() >> 16) + 2068241077,
                    (char) (Long.compare(SystemClock.currentThreadTimeMillis(), -1L) - 1),
                    new char[] {}, new char[] {}, new char[] {}, decoded);
            if (name.equals(((String) decoded[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$shortCode(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$shortCode(null);
                }
                continue;
            }

            decoded = new Object[1];
            decodeName(View.MeasureSpec.getSize(0) + 60811, new char[] {}, decoded);
            if (name.equals(((String) decoded[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$businessPhotoURL(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$businessPhotoURL(null);
                }
                continue;
            }

            decoded = new Object[1];
            decodeName(View.combineMeasuredStates(0, 0) + 4721, new char[] {}, decoded);
            if (name.equals(((String) decoded[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$category(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$category(null);
                }
                continue;
            }

            decoded = new Object[1];
            decodeName(KeyEvent.normalizeMetaState(0) + 44959, new char[] {}, decoded);
            if (name.equals(((String) decoded[0]).intern())) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$orgGroup(null);
                    continue;
                }
                branchCounter = (branchCounterPeer + 107) % 128;
                objProxy.realmSet$orgGroup(reader.nextString());
                branchCounterPeer = (branchCounter + 107) % 128;
                continue;
            }

            decoded = new Object[1];
            decodeKeyedName(ViewConfiguration.getLongPressTimeout() >> 16,
                    (char) (Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L) + 3231),
                    new char[] {}, new char[] {}, new char[] {}, decoded);
            if (name.equals(((String) decoded[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$amount(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$amount(null);
                }
                continue;
            }

            decoded = new Object[1];
            decodeName(24859 - Color.argb(0, 0, 0, 0), new char[] {}, decoded);
            if (name.equals(((String) decoded[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    int counter = branchCounterPeer + 13;
                    branchCounter = counter % 128;
                    if (counter % 2 == 0) {
                        objProxy.realmSet$currency(reader.nextString());
                        int trap = 48 / 0;
                        continue;
                    }
                    objProxy.realmSet$currency(reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$currency(null);
                continue;
            }

            int sortPositionSeed = 1 - Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L);
            float maxVolume = AudioTrack.getMaxVolume();
            char sortPositionKey = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
            decoded = new Object[1];
            decodeKeyedName(sortPositionSeed, sortPositionKey, new char[] {}, new char[] {}, new char[] {}, decoded);
            if (name.equals(((String) decoded[0]).intern())) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sortPosition' to null.");
                }
                objProxy.realmSet$sortPosition(reader.nextInt());
                continue;
            }

            decoded = new Object[1];
            decodeKeyedName(android.os.Process.myTid() >> 22,
                    (char) (TextUtils.indexOf("", "", 0, 0) + 38196),
                    new char[] {}, new char[] {}, new char[] {}, decoded);
            if (name.equals(((String) decoded[0]).intern())) {
                branchCounterPeer = (branchCounter + 33) % 128;
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ussd(null);
                    continue;
                }
                objProxy.realmSet$ussd(reader.nextString());
                branchCounterPeer = (branchCounter + 77) % 128;
                continue;
            }

            decoded = new Object[1];
            decodeKeyedName(1562781060 - Color.rgb(0, 0, 0),
                    (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                    new char[] {}, new char[] {}, new char[] {}, decoded);
            if (name.equals(((String) decoded[0]).intern())) {
                branchCounter = (branchCounterPeer + 7) % 128;
                if (reader.peek() != JsonToken.NULL) {
                    branchCounterPeer = (branchCounter + 125) % 128;
                    objProxy.realmSet$paymentType(reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$paymentType(null);
                continue;
            }

            float minVolume = AudioTrack.getMinVolume();
            int uniqueIdSeed = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char uniqueIdKey = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
            decoded = new Object[1];
            decodeKeyedName(uniqueIdSeed, uniqueIdKey, new char[] {}, new char[] {}, new char[] {}, decoded);
            if (!name.equals(((String) decoded[0]).intern())) {
                reader.skipValue();
                continue;
            }
            if (reader.peek() != JsonToken.NULL) {
                objProxy.realmSet$uniqueID(reader.nextString());
            } else {
                reader.skipValue();
                objProxy.realmSet$uniqueID(null);
            }
            foundUniqueID = true;
        }
        reader.endObject();
        if (!foundUniqueID) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueID'.");
        }
        int counter = branchCounter + 73;
        branchCounterPeer = counter % 128;
        return (PopularBusinessRealm) (counter % 2 != 0 ? realm.copyToRealmOrUpdate(obj, new ImportFlag[1])
                : realm.copyToRealmOrUpdate(obj));
    }

    static com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PopularBusinessRealm.class), false, Collections.<String>emptyList());
        com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy obj = new com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy();
        objectContext.clear();
        int counter = branchCounter + 61;
        branchCounterPeer = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return obj;
    }

    public static PopularBusinessRealm copyOrUpdate(Realm realm, PopularBusinessRealmColumnInfo columnInfo, PopularBusinessRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                int counter = branchCounterPeer + 31;
                branchCounter = counter % 128;
                final BaseRealm otherRealm;
                if (counter % 2 == 0) {
                    otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                    long otherThreadId = otherRealm.threadId;
                    long thisThreadId = realm.threadId;
                    int trap = 41 / 0;
                    if (otherThreadId != thisThreadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                } else {
                    otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    branchCounter = (branchCounterPeer + 125) % 128;
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PopularBusinessRealm) cachedRealmObject;
        }

        com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            int counter = branchCounterPeer + 83;
            branchCounter = counter % 128;
            Table table = realm.getTable(PopularBusinessRealm.class);
            long pkColumnKey = columnInfo.uniqueIDColKey;
            long rowIndex = table.findFirstString(pkColumnKey, ((com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface) object).realmGet$uniqueID());
            if (counter % 2 == 0) {
                int trap = 34 / 0;
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
                branchCounterPeer = (branchCounter + 57) % 128;
            } else {
                branchCounter = (branchCounterPeer + 7) % 128;
                canUpdate = false;
            }
        }

        if (canUpdate) {
            int counter = branchCounter + 23;
            branchCounterPeer = counter % 128;
            if (counter % 2 != 0) {
                update(realm, columnInfo, realmObject, object, cache, flags);
                ((Object) null).hashCode();
                throw null;
            }
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }
}
