package io.realm;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgstorage.model.MapRealm;
import com.dortatra.mpesa.shared.FrequentRealm;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.AbstractCollection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Proxy for FrequentRealm rows. The primary key is the string field compoundKey, and
 * additionalFields is a list of embedded MapRealm objects that belong to this row.
 */
public class com_dortatra_mpesa_shared_FrequentRealmRealmProxy extends FrequentRealm
        implements RealmObjectProxy, com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface {

    private static char valueOf;
    /**
     * Every update below stores a value taken "% 128", so this and cancel stay in 0..127 as long
     * as the operands are non-negative.
     */
    private static int coroutineCreation;
    private static int cancel;

    /**
     * Builds an unmanaged FrequentRealm from one JSON object and then stores it with
     * copyToRealmOrUpdate, so an existing row with the same compoundKey gets updated. Unknown
     * names are skipped. A JSON null clears a string or list field, but it is rejected for the int
     * and long fields.
     */
    public static FrequentRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        int unused = 2 % 2;
        FrequentRealm obj = new FrequentRealm();
        com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface) obj;
        reader.beginObject();
        boolean compoundKeyFound = false;
        while (reader.hasNext()) {
            String jsonField = reader.nextName();

            // Each field name is decoded lazily, in order, until one matches
            int compoundKeyLength = 11 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            int[] compoundKeyData = {1415094456, -2030846881, -1064824564, 1917774747, -448619164, 1113940591};
            Object[] compoundKeyOut = new Object[1];
            decryptInts(compoundKeyLength, compoundKeyData, compoundKeyOut);
            if (jsonField.equals(((String) compoundKeyOut[0]).intern())) {
                // For example, if coroutineCreation is 20, seq is 139, cancel becomes 11, and seq
                // is odd, so the else-if branch below runs.
                int seq = coroutineCreation + 119;
                cancel = seq % 128;
                if (seq % 2 == 0) {
                    JsonToken token = reader.peek();
                    int trap = 47 / 0;
                    if (token == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$compoundKey(null);
                    } else {
                        objProxy.realmSet$compoundKey(reader.nextString());
                    }
                } else if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$compoundKey(null);
                } else {
                    objProxy.realmSet$compoundKey(reader.nextString());
                }
                // This is set even when the value was null, so a null key passes the check after
                // the loop.
                compoundKeyFound = true;
                continue;
            }

            int nameLength = 4 - TextUtils.indexOf("", "", 0, 0);
            int[] nameData = {452777103, 611637684};
            Object[] nameOut = new Object[1];
            decryptInts(nameLength, nameData, nameOut);
            if (jsonField.equals(((String) nameOut[0]).intern())) {
                int seq = coroutineCreation + 5;
                cancel = seq % 128;
                int parity = seq % 2;
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name(reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$name(null);
                continue;
            }

            int numberLength = 6 - View.resolveSizeAndState(0, 0, 0);
            char[] numberData = {'\u807a', '\uab5c', '\uf757', '\ufc49', '\u7123', '\u346c'};
            Object[] numberOut = new Object[1];
            decryptChars(numberLength, numberData, numberOut);
            if (jsonField.equals(((String) numberOut[0]).intern())) {
                int seq = cancel + 57;
                coroutineCreation = seq % 128;
                if (seq % 2 != 0) {
                    reader.peek();
                    ((Object) null).hashCode();
                    throw null;
                }
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$number(reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$number(null);
                continue;
            }

            int secondaryNumberLength = (ViewConfiguration.getScrollBarSize() >> 8) + 15;
            char[] secondaryNumberData = {'\ud012', '\ub7fe', '\u85b0', '\uff59', '\u131d', '\u05a5', '\u1bd6', '\u2d9e', '\u7b3f',
                    '\u0865', '\u2e05', '\u20bf', '\u27cd', '\u93f0', '\uefae', '\ubbca'};
            Object[] secondaryNumberOut = new Object[1];
            decryptChars(secondaryNumberLength, secondaryNumberData, secondaryNumberOut);
            if (jsonField.equals(((String) secondaryNumberOut[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$secondaryNumber(reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$secondaryNumber(null);
                continue;
            }

            int photoLength = (byte) KeyEvent.getModifierMetaStateMask() + 6;
            char[] photoData = {'\u03ea', '\u0144', '\ubaa3', '\uaf45', '\u5825', '\u1fe5'};
            Object[] photoOut = new Object[1];
            decryptChars(photoLength, photoData, photoOut);
            if (jsonField.equals(((String) photoOut[0]).intern())) {
                int seq = coroutineCreation + 41;
                cancel = seq % 128;
                int parity = seq % 2;
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$photo(reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$photo(null);
                continue;
            }

            // Color.alpha(0) is 0, so the length passed here is 16.
            int interactionCountLength = 16 - Color.alpha(0);
            int[] interactionCountData = {-891792489, -1741459331, 326572559, 1050804111, -806597167, -1079655320, 1411723575,
                    -1900375090};
            Object[] interactionCountOut = new Object[1];
            decryptInts(interactionCountLength, interactionCountData, interactionCountOut);
            if (jsonField.equals(((String) interactionCountOut[0]).intern())) {
                // The null is consumed before the throw. The exception still ends the whole parse,
                // and nothing is written to the Realm.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'interactionCount' to null.");
                }
                // JsonReader.nextInt throws NumberFormatException for a number that does not fit
                // an int, or one that has a fractional part.
                objProxy.realmSet$interactionCount(reader.nextInt());
                continue;
            }

            int lastInteractionLength = 15 - ExpandableListView.getPackedPositionGroup(0L);
            int[] lastInteractionData = {-2012805, -608421998, -1367906003, 2124465443, 326572559, 1050804111, 79334615, -635729727};
            Object[] lastInteractionOut = new Object[1];
            decryptInts(lastInteractionLength, lastInteractionData, lastInteractionOut);
            if (jsonField.equals(((String) lastInteractionOut[0]).intern())) {
                int seq = cancel + 61;
                coroutineCreation = seq % 128;
                int parity = seq % 2;
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastInteraction' to null.");
                }
                int nextSeq = coroutineCreation + 1;
                cancel = nextSeq % 128;
                int nextParity = nextSeq % 2;
                // nextLong can read a quoted number as well as a bare one.
                objProxy.realmSet$lastInteraction(reader.nextLong());
                continue;
            }

            int operationTypeLength = Color.red(0) + 13;
            char[] operationTypeData = {'\u2663', '\u023b', '\u7123', '\u346c', '\ue3bd', '\ue77f', '\u5411', '\u64f5', '\ufb2f',
                    '\u5c12', '\ufb99', '\u2100', '\u018e', '\ud326'};
            Object[] operationTypeOut = new Object[1];
            decryptChars(operationTypeLength, operationTypeData, operationTypeOut);
            if (jsonField.equals(((String) operationTypeOut[0]).intern())) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'operationType' to null.");
                }
                objProxy.realmSet$operationType(reader.nextInt());
                continue;
            }

            int countryCodeLength = 11 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            int[] countryCodeData = {789335564, -261897210, 694888897, -1402548876, 2007054266, 1464098555};
            Object[] countryCodeOut = new Object[1];
            decryptInts(countryCodeLength, countryCodeData, countryCodeOut);
            if (jsonField.equals(((String) countryCodeOut[0]).intern())) {
                int seq = cancel + 51;
                coroutineCreation = seq % 128;
                int parity = seq % 2;
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$countryCode(reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$countryCode(null);
                continue;
            }

            int additionalFieldsLength = TextUtils.indexOf("", '0', 0) + 17;
            char[] additionalFieldsData = {'\u427f', '\u54b7', '\ue46d', '\ube6e', '\ucdda', '\u4556', '\u38a8', '\ucf75', '\u96a1',
                    '\u8212', '\ua3e8', '\u47b1', '\u9d63', '\u53d7', '\ua070', '\u5470'};
            Object[] additionalFieldsOut = new Object[1];
            decryptChars(additionalFieldsLength, additionalFieldsData, additionalFieldsOut);
            if (jsonField.equals(((String) additionalFieldsOut[0]).intern())) {
                if (reader.peek() == JsonToken.NULL) {
                    int seq = cancel + 29;
                    coroutineCreation = seq % 128;
                    int parity = seq % 2;
                    reader.skipValue();
                    objProxy.realmSet$additionalFields(null);
                    continue;
                }
                // This always replaces any list set earlier in the same object. Items are appended
                // in JSON order, and each one is read from the same reader by the MapRealm proxy.
                objProxy.realmSet$additionalFields(new RealmList<MapRealm>());
                reader.beginArray();
                while (reader.hasNext()) {
                    MapRealm item = com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmGet$additionalFields().add(item);
                }
                reader.endArray();
                continue;
            }
            // A name that matches no field has its whole value skipped, including nested arrays
            // and objects.
            reader.skipValue();
        }
        reader.endObject();
        // The check only runs after the whole object has been read. If a name appears twice, the
        // later value overwrites the earlier one.
        if (!compoundKeyFound) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'compoundKey'.");
        }
        int seq = cancel + 67;
        coroutineCreation = seq % 128;
        int parity = seq % 2;
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * The thread-local object context only carries the realm and row into the proxy constructor.
     * It is cleared right afterwards so that later constructions on this thread do not pick it up.
     */
    static com_dortatra_mpesa_shared_FrequentRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        int keyColIndex = 2 % 2;
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(FrequentRealm.class), false, Collections.<String>emptyList());
        com_dortatra_mpesa_shared_FrequentRealmRealmProxy obj = new com_dortatra_mpesa_shared_FrequentRealmRealmProxy();
        objectContext.clear();
        int keyColKey = cancel + 5;
        coroutineCreation = keyColKey % 128;
        int mChanged = keyColKey % 2;
        return obj;
    }

    /**
     * Returns the object unchanged if it is an unfrozen proxy that already belongs to a Realm with
     * the same path. It throws if that Realm is on another thread. Otherwise the object is matched
     * by compoundKey when update is true, and copied into a new row when it is not.
     */
    public static FrequentRealm copyOrUpdate(Realm realm, FrequentRealmColumnInfo columnInfo, FrequentRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int unused = 2 % 2;
        int versionId = cancel + 73;
        coroutineCreation = versionId % 128;
        int callBackInvoked = versionId % 2;
        com_dortatra_mpesa_shared_FrequentRealmRealmProxy realmObject = null;
        // Frozen objects never take this shortcut, so they are always copied or updated through
        // the paths below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            versionId = cancel + 19;
            coroutineCreation = versionId % 128;
            if (versionId % 2 != 0) {
                ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                ((Object) null).hashCode();
                throw null;
            }
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path means the object is already managed here, so no copy
                // is needed.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    versionId = cancel + 25;
                    coroutineCreation = versionId % 128;
                    int invocationVersion = versionId % 2;
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object. It makes an object that is reached twice in one
        // call map to the same managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            FrequentRealm cached = (FrequentRealm) cachedRealmObject;
            int endRate = coroutineCreation + 93;
            cancel = endRate % 128;
            int endParity = endRate % 2;
            return cached;
        }
        boolean canUpdate;
        if (update) {
            int start = cancel + 67;
            coroutineCreation = start % 128;
            int startParity = start % 2;
            Table table = realm.getTable(FrequentRealm.class);
            long pk = table.findFirstString(columnInfo.compoundKeyColKey, ((com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface) object).realmGet$compoundKey());
            // -1 means no row has this key, so a new row is created instead.
            if (pk == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The try/finally clears the thread-local context even if the proxy
                    // constructor throws.
                    objectContext.set(realm, table.getUncheckedRow(pk), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_dortatra_mpesa_shared_FrequentRealmRealmProxy();
                    // The proxy is cached before update runs, so references back to this object
                    // during the update resolve to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
                int startIndex = cancel + 79;
                coroutineCreation = startIndex % 128;
                if (startIndex % 2 != 0) {
                    int v = 5 % 4;
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        // update is only called when a row with the key exists. Otherwise copy creates a new row.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes every scalar column into one new row through OsObjectBuilder, and then rebuilds the
     * embedded list. An object already in the cache is returned without creating a row.
     */
    public static FrequentRealm copy(Realm realm, FrequentRealmColumnInfo columnInfo, FrequentRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int blocks = 2 % 2;
        int threshold = cancel + 89;
        coroutineCreation = threshold % 128;
        int thresholdParity = threshold % 2;
        RealmObjectProxy realmObjectProxy;
        if (thresholdParity != 0) {
            realmObjectProxy = cache.get(newObject);
            int trap = 60 / 0;
            if (realmObjectProxy != null) {
                return (FrequentRealm) realmObjectProxy;
            }
        } else {
            realmObjectProxy = cache.get(newObject);
            if (realmObjectProxy != null) {
                return (FrequentRealm) realmObjectProxy;
            }
        }

        com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(FrequentRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.compoundKeyColKey, realmObjectSource.realmGet$compoundKey());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.numberColKey, realmObjectSource.realmGet$number());
        builder.addString(columnInfo.secondaryNumberColKey, realmObjectSource.realmGet$secondaryNumber());
        builder.addString(columnInfo.photoColKey, realmObjectSource.realmGet$photo());
        builder.addInteger(columnInfo.interactionCountColKey, realmObjectSource.realmGet$interactionCount());
        builder.addInteger(columnInfo.lastInteractionColKey, realmObjectSource.realmGet$lastInteraction());
        builder.addInteger(columnInfo.operationTypeColKey, realmObjectSource.realmGet$operationType());
        builder.addString(columnInfo.countryCodeColKey, realmObjectSource.realmGet$countryCode());

        // Create the underlying object and cache it before setting the list references
        com_dortatra_mpesa_shared_FrequentRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Finally copy the embedded additionalFields list
        RealmList<MapRealm> additionalFieldsList = realmObjectSource.realmGet$additionalFields();
        if (additionalFieldsList != null) {
            int freeThreads = coroutineCreation + 87;
            cancel = freeThreads % 128;
            int availableSpace = freeThreads % 2;
            RealmList<MapRealm> additionalFieldsRealmList = realmObjectCopy.realmGet$additionalFields();
            // The new row's list is emptied first so that it holds exactly the source items, in
            // source order.
            additionalFieldsRealmList.clear();
            for (int i = 0; i < additionalFieldsList.size(); i++) {
                int resolvedPhy = coroutineCreation + 99;
                cancel = resolvedPhy % 128;
                int k = resolvedPhy % 2;
                MapRealm additionalFieldsItem = additionalFieldsList.get(i);
                MapRealm cacheadditionalFields = (MapRealm) cache.get(additionalFieldsItem);
                // An embedded object found in the cache has already been given a parent in this
                // call. Giving it a second parent is refused.
                if (cacheadditionalFields != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheadditionalFields.toString()");
                }
                OsList cacheList = additionalFieldsRealmList.getOsList();
                // The embedded row is created by the list itself and owned by it. Its values are
                // then filled from the source item with a fresh cache and no import flags.
                long rowIndex = cacheList.createAndAddEmbeddedObject();

                com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy embeddedRealmObject = com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.newProxyInstance(realm,
                        realm.getTable(MapRealm.class).getUncheckedRow(rowIndex));
                cache.put(additionalFieldsItem, (RealmObjectProxy) embeddedRealmObject);
                com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.updateEmbeddedObject(realm,
                        additionalFieldsItem, embeddedRealmObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            }
        }

        return realmObjectCopy;

    }

    /**
     * Inserts the object as a new row and returns the row's object key. If the object is already
     * managed by a Realm with this path, its existing key is returned instead. A key that is
     * already present throws, and the existing row is never updated.
     */
    public static long insert(Realm realm, FrequentRealm object, Map<RealmModel,Long> cache) {
        int unused = 2 % 2;
        int seq = coroutineCreation;
        int oK = seq + 87;
        cancel = oK % 128;
        int status = oK % 2;
        if (object instanceof RealmObjectProxy) {
            seq += 15;
            cancel = seq % 128;
            int subCount = seq % 2;
            if (!RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null
                        && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(FrequentRealm.class);
        long tableNativePtr = table.getNativePtr();
        FrequentRealmColumnInfo columnInfo = (FrequentRealmColumnInfo) realm.getSchema().getColumnInfo(FrequentRealm.class);
        long pkColumnKey = columnInfo.compoundKeyColKey;
        com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface) object;
        long rowIndex;
        String pv = objProxy.realmGet$compoundKey();
        // A null key skips the lookup, so a row is created with a null primary key. A second null
        // key is not detected here.
        if (pv != null) {
            int pvVersion = coroutineCreation + 75;
            cancel = pvVersion % 128;
            int pvParity = pvVersion % 2;
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, pv);
        } else {
            rowIndex = -1L;
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, pv);
        } else {
            // This throws, so the code below only runs for a newly created row.
            Table.throwDuplicatePrimaryKeyException(pv);
        }
        // Recording the row here lets the embedded-object check below reject any object that was
        // already inserted under this cache.
        cache.put(object, rowIndex);
        String name = objProxy.realmGet$name();
        // Null strings are not written, so those columns keep the value the row was created with.
        if (name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, name, false);
        }
        String number = objProxy.realmGet$number();
        if (number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numberColKey, rowIndex, number, false);
        }
        String secondaryNumber = objProxy.realmGet$secondaryNumber();
        if (secondaryNumber != null) {
            int cbIdx = coroutineCreation + 115;
            cancel = cbIdx % 128;
            int mCur = cbIdx % 2;
            Table.nativeSetString(tableNativePtr, columnInfo.secondaryNumberColKey, rowIndex, secondaryNumber, false);
        }
        String photo = objProxy.realmGet$photo();
        if (photo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoColKey, rowIndex, photo, false);
        }
        // The int and long fields are always written because they cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.interactionCountColKey, rowIndex, objProxy.realmGet$interactionCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastInteractionColKey, rowIndex, objProxy.realmGet$lastInteraction(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.operationTypeColKey, rowIndex, objProxy.realmGet$operationType(), false);
        String countryCode = objProxy.realmGet$countryCode();
        if (countryCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryCodeColKey, rowIndex, countryCode, false);
        }
        AbstractCollection additionalFieldsList = objProxy.realmGet$additionalFields();
        if (additionalFieldsList != null) {
            // Each item is inserted as an embedded row that belongs to this row's additionalFields
            // column, in iteration order.
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.additionalFieldsColKey);

            for (MapRealm mapRealm : (AbstractCollection<MapRealm>) additionalFieldsList) {
                Long cacheMapRealm = cache.get(mapRealm);
                // The same MapRealm instance found twice in the cache would end up with two
                // parents, so it is refused.
                if (cacheMapRealm != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                            "This object was already copied, so another object is pointing to it: " +
                            cacheMapRealm.toString());
                }
                com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.insert(realm, table, columnInfo.additionalFieldsColKey, rowIndex, mapRealm, cache);
            }
        }
        return rowIndex;
    }
}
