package io.realm;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgstorage.model.DiscoveryCategoryRealm;
import com.dortatra.mpesa.orgstorage.model.MapRealm;
import com.dortatra.mpesa.orgstorage.model.MiniAppCategoryRealm;
import com.dortatra.mpesa.orgstorage.model.MiniAppOrderInDiscoveryCategoryRealm;
import com.dortatra.mpesa.orgstorage.model.MiniAppRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * The proxy to provide access to the managed fields and utility methods.
 */
@SuppressWarnings("all")
public class com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxy extends MiniAppRealm
        implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface {
    // Control-flow counters updated along the way; their parity guards branches that throw.
    private static int flowCounter;
    private static int flowSeed;

    @SuppressWarnings("cast")
    public static MiniAppRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        final MiniAppRealm obj = new MiniAppRealm();
        final com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface objProxy =
                (com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();

            int idOffset = 126 - android.os.Process.getGidForName("");
            byte[] idBytes = new byte[]{(byte) (-126), (byte) (-127)};
            Object[] idKey = new Object[1];
            decodeBytes(idOffset, null, idBytes, null, idKey);
            if (name.equals(((String) idKey[0]).intern())) {
                int step = flowSeed + 121;
                flowCounter = step % 128;
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
                continue;
            }

            int antIdOffset = 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            char[] antIdChars = new char[]{};
            Object[] antIdKey = new Object[1];
            decodeChars(antIdOffset, antIdChars, antIdKey);
            if (name.equals(((String) antIdKey[0]).intern())) {
                int step = flowCounter + 37;
                flowSeed = step % 128;
                if (step % 2 == 0) {
                    reader.peek();
                    ((Object) null).hashCode();
                    throw null;
                }
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$antId((String) reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$antId(null);
                continue;
            }

            int nameOffset = 127 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            byte[] nameBytes = new byte[]{};
            Object[] nameKey = new Object[1];
            decodeBytes(nameOffset, null, nameBytes, null, nameKey);
            if (name.equals(((String) nameKey[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$name(null);
                continue;
            }

            int nameTranslationsOffset = ExpandableListView.getPackedPositionGroup(0L) + 127;
            byte[] nameTranslationsBytes = new byte[]{};
            Object[] nameTranslationsKey = new Object[1];
            decodeBytes(nameTranslationsOffset, null, nameTranslationsBytes, null, nameTranslationsKey);
            if (name.equals(((String) nameTranslationsKey[0]).intern())) {
                int step = flowSeed + 5;
                flowCounter = step % 128;
                if (step % 2 != 0) {
                    reader.peek();
                    throw null;
                }
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$nameTranslations(null);
                    continue;
                }
                objProxy.realmSet$nameTranslations(new RealmList<MapRealm>());
                reader.beginArray();
                while (reader.hasNext()) {
                    MapRealm item = com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.createUsingJsonStream
                            (realm, reader);
                    objProxy.realmGet$nameTranslations().add(item);
                }
                reader.endArray();
                continue;
            }

            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int descriptionOffset = 12 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            char[] descriptionChars = new char[]{};
            Object[] descriptionKey = new Object[1];
            decodeChars(descriptionOffset, descriptionChars, descriptionKey);
            if (name.equals(((String) descriptionKey[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$description((String) reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$description(null);
                continue;
            }

            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int descriptionTranslationsOffset = 128
                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            byte[] descriptionTranslationsBytes = new byte[]{};
            Object[] descriptionTranslationsKey = new Object[1];
            decodeBytes(descriptionTranslationsOffset, null, descriptionTranslationsBytes, null,
                    descriptionTranslationsKey);
            if (name.equals(((String) descriptionTranslationsKey[0]).intern())) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$descriptionTranslations(null);
                    continue;
                }
                objProxy.realmSet$descriptionTranslations(new RealmList<MapRealm>());
                reader.beginArray();
                while (reader.hasNext()) {
                    MapRealm item = com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.createUsingJsonStream
                            (realm, reader);
                    objProxy.realmGet$descriptionTranslations().add(item);
                }
                reader.endArray();
                continue;
            }

            int colorOffset = 127 - View.getDefaultSize(0, 0);
            byte[] colorBytes = new byte[]{};
            Object[] colorKey = new Object[1];
            decodeBytes(colorOffset, null, colorBytes, null, colorKey);
            if (name.equals(((String) colorKey[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$color(reader.nextInt());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$color(null);
                continue;
            }

            int iconUrlOffset = TextUtils.getOffsetAfter("", 0) + 7;
            char[] iconUrlChars = new char[]{};
            Object[] iconUrlKey = new Object[1];
            decodeChars(iconUrlOffset, iconUrlChars, iconUrlKey);
            if (name.equals(((String) iconUrlKey[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    int step = flowSeed + 41;
                    flowCounter = step % 128;
                    if (step % 2 != 0) {
                        objProxy.realmSet$iconUrl((String) reader.nextString());
                        ((Object) null).hashCode();
                        throw null;
                    }
                    objProxy.realmSet$iconUrl((String) reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$iconUrl(null);
                continue;
            }

            int featuredUrlOffset = 127 - TextUtils.indexOf("", "", 0);
            byte[] featuredUrlBytes = new byte[]{};
            Object[] featuredUrlKey = new Object[1];
            decodeBytes(featuredUrlOffset, null, featuredUrlBytes, null, featuredUrlKey);
            if (name.equals(((String) featuredUrlKey[0]).intern())) {
                int step = flowSeed + 75;
                flowCounter = step % 128;
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$featuredUrl((String) reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$featuredUrl(null);
                continue;
            }

            int discoveryCategoryOffset = View.combineMeasuredStates(0, 0) + 17;
            char[] discoveryCategoryChars = new char[]{};
            Object[] discoveryCategoryKey = new Object[1];
            decodeChars(discoveryCategoryOffset, discoveryCategoryChars, discoveryCategoryKey);
            if (name.equals(((String) discoveryCategoryKey[0]).intern())) {
                int step = flowCounter + 49;
                flowSeed = step % 128;
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$discoveryCategory(null);
                    continue;
                }
                objProxy.realmSet$discoveryCategory(new RealmList<DiscoveryCategoryRealm>());
                reader.beginArray();
                while (reader.hasNext()) {
                    int itemStep = flowCounter + 123;
                    flowSeed = itemStep % 128;
                    DiscoveryCategoryRealm item =
                            com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy
                                    .createUsingJsonStream(realm, reader);
                    objProxy.realmGet$discoveryCategory().add(item);
                }
                reader.endArray();
                continue;
            }

            int categoriesOffset = -16777206 - Color.rgb(0, 0, 0);
            char[] categoriesChars = new char[]{};
            Object[] categoriesKey = new Object[1];
            decodeChars(categoriesOffset, categoriesChars, categoriesKey);
            if (name.equals(((String) categoriesKey[0]).intern())) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$categories(null);
                    continue;
                }
                objProxy.realmSet$categories(new RealmList<MiniAppCategoryRealm>());
                reader.beginArray();
                while (reader.hasNext()) {
                    MiniAppCategoryRealm item =
                            com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxy
                                    .createUsingJsonStream(realm, reader);
                    objProxy.realmGet$categories().add(item);
                }
                reader.endArray();
                continue;
            }

            int orderOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 34;
            char[] orderChars = new char[]{};
            Object[] orderKey = new Object[1];
            decodeChars(orderOffset, orderChars, orderKey);
            if (!name.equals(((String) orderKey[0]).intern())) {
                reader.skipValue();
                continue;
            }
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                objProxy.realmSet$orderOfMiniAppPerDiscoveryCategory(null);
                continue;
            }
            objProxy.realmSet$orderOfMiniAppPerDiscoveryCategory(new RealmList<MiniAppOrderInDiscoveryCategoryRealm>());
            reader.beginArray();
            while (reader.hasNext()) {
                MiniAppOrderInDiscoveryCategoryRealm item =
                        com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxy
                                .createUsingJsonStream(realm, reader);
                objProxy.realmGet$orderOfMiniAppPerDiscoveryCategory().add(item);
            }
            reader.endArray();
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        int step = flowSeed + 111;
        flowCounter = step % 128;
        return realm.copyToRealmOrUpdate(obj);
    }

    static com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MiniAppRealm.class), false, Collections
                .<String>emptyList());
        com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxy obj = new com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxy();
        objectContext.clear();
        int step = flowSeed + 11;
        flowCounter = step % 128;
        return obj;
    }

    @SuppressWarnings("cast")
    public static MiniAppRealm copyOrUpdate(Realm realm, MiniAppRealmColumnInfo columnInfo, MiniAppRealm object, boolean
            update,
                                            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            int step = flowCounter + 43;
            flowSeed = step % 128;
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException(
                            "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                int pathStep = flowSeed + 83;
                flowCounter = pathStep % 128;
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxy realmObject = null;
        if (cachedRealmObject != null) {
            int step = flowCounter + 7;
            flowSeed = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return (MiniAppRealm) cachedRealmObject;
        }

        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(MiniAppRealm.class);
            long pkColumnIndex = table.findFirstString(columnInfo.idColKey,
                    ((com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) object).realmGet$id());
            if (pkColumnIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(pkColumnIndex), columnInfo, false, Collections
                            .<String>emptyList());
                    realmObject = new com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo,
                object, update, cache, flags);
    }
}
