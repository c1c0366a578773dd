package io.realm;

import com.dortatra.mpesa.orgstorage.model.PopularBusinessRealm;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Proxy that maps PopularBusinessRealm fields onto a Realm table keyed by uniqueID. The static
 * helpers below copy or write unmanaged instances into that table.
 */
public class com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy extends PopularBusinessRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface {

    // Counters stepped by the parity checks spread through the methods below.
    private static int coroutineBoundary = 1;
    private static int valueOf;

    /**
     * Copies an unmanaged object into the Realm and returns the managed proxy. The cache maps each
     * source object to its copy, so one source object yields one managed object per call chain.
     */
    public static PopularBusinessRealm copy(Realm realm, PopularBusinessRealmColumnInfo columnInfo, PopularBusinessRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int i = 2 % 2;
        int i1 = coroutineBoundary + 23;
        // Reducing modulo 128 keeps both counters in 0..127 however often they are stepped. For
        // example, 1 + 23 = 24 stores 24, and 120 + 23 = 143 stores 15.
        valueOf = i1 % 128;
        int i2 = i1 % 2;
        // The object was already copied during this operation, so the earlier proxy is returned
        // and no second row is built.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            int i3 = valueOf + 29;
            coroutineBoundary = i3 % 128;
            if (i3 % 2 == 0) {
                PopularBusinessRealm popularBusinessRealm = (PopularBusinessRealm) cachedRealmObject;
                int i4 = 11 / 0;
                return popularBusinessRealm;
            }
            return (PopularBusinessRealm) cachedRealmObject;
        }
        com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface source = (com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(PopularBusinessRealm.class);
        // All columns, including the uniqueID key, are gathered in the builder and the row is
        // created in one call. No field is set on a half-built row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.businessNameColKey, source.realmGet$businessName());
        builder.addString(columnInfo.billReferenceColKey, source.realmGet$billReference());
        builder.addString(columnInfo.billReferencePrefixColKey, source.realmGet$billReferencePrefix());
        builder.addString(columnInfo.shortCodeColKey, source.realmGet$shortCode());
        builder.addString(columnInfo.businessPhotoURLColKey, source.realmGet$businessPhotoURL());
        builder.addString(columnInfo.categoryColKey, source.realmGet$category());
        builder.addString(columnInfo.orgGroupColKey, source.realmGet$orgGroup());
        builder.addString(columnInfo.amountColKey, source.realmGet$amount());
        builder.addString(columnInfo.currencyColKey, source.realmGet$currency());
        builder.addInteger(columnInfo.sortPositionColKey, Integer.valueOf(source.realmGet$sortPosition()));
        builder.addString(columnInfo.ussdColKey, source.realmGet$ussd());
        builder.addString(columnInfo.paymentTypeColKey, source.realmGet$paymentType());
        builder.addString(columnInfo.uniqueIDColKey, source.realmGet$uniqueID());
        com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy proxyObject = newProxyInstance(realm, builder.createNewObject());
        // The cache entry is added only after the row exists, so a failed create leaves no stale
        // mapping.
        cache.put(newObject, proxyObject);
        int i3 = valueOf + 71;
        coroutineBoundary = i3 % 128;
        int i4 = i3 % 2;
        return proxyObject;
    }

    /**
     * Inserts one object and returns its row key. It fails on a duplicate uniqueID, and null
     * string fields are left unset.
     */
    public static long insert(Realm realm, PopularBusinessRealm object, Map<RealmModel,Long> cache) {
        int i = 2 % 2;
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            int i1 = coroutineBoundary + 37;
            valueOf = i1 % 128;
            if (i1 % 2 != 0) {
                ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                ((Object) null).hashCode();
                throw null;
            }
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                    && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // An object already managed by this same Realm file (matched by path) is stored
                // already, so its existing object key is returned and nothing is written. Frozen
                // objects, or ones from another file, fall through and are written as new rows.
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // Table and column keys are looked up after the managed-object check, so an object that is
        // already stored costs no schema access.
        Table table = realm.getTable(PopularBusinessRealm.class);
        long nativePtr = table.getNativePtr();
        PopularBusinessRealmColumnInfo columnInfo = (PopularBusinessRealmColumnInfo) realm.getSchema().getColumnInfo(PopularBusinessRealm.class);
        long uniqueIDColKey = columnInfo.uniqueIDColKey;
        com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface source = (com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface) object;
        String realmGet$uniqueID = source.realmGet$uniqueID();
        long nativeFindFirstString;
        // A null uniqueID skips the lookup and goes straight to row creation with a null key, so
        // nulls never reach the duplicate check below.
        if (realmGet$uniqueID != null) {
            int i1 = coroutineBoundary + 11;
            valueOf = i1 % 128;
            int i2 = i1 % 2;
            String str = (String) realmGet$uniqueID;
            nativeFindFirstString = Table.nativeFindFirstString(nativePtr, uniqueIDColKey, realmGet$uniqueID);
        } else {
            nativeFindFirstString = -1L;
        }
        if (nativeFindFirstString == -1L) {
            int i1 = valueOf + 47;
            coroutineBoundary = i1 % 128;
            if (i1 % 2 == 0) {
                nativeFindFirstString = OsObject.createRowWithPrimaryKey(table, uniqueIDColKey, realmGet$uniqueID);
                int i2 = 77 / 0;
            } else {
                nativeFindFirstString = OsObject.createRowWithPrimaryKey(table, uniqueIDColKey, realmGet$uniqueID);
            }
        } else {
            // A row with this uniqueID already exists, so insert throws rather than overwrite it.
            // Use insertOrUpdate when replacing stored rows is intended.
            Table.throwDuplicatePrimaryKeyException(realmGet$uniqueID);
        }
        // The row key is recorded before the fields are set, so later calls in the same batch that
        // see this object reuse the key instead of inserting it again.
        cache.put(object, nativeFindFirstString);
        String realmGet$businessName = source.realmGet$businessName();
        if (realmGet$businessName != null) {
            Table.nativeSetString(nativePtr, columnInfo.businessNameColKey, nativeFindFirstString, realmGet$businessName, false);
        }
        String realmGet$billReference = source.realmGet$billReference();
        if (realmGet$billReference != null) {
            Table.nativeSetString(nativePtr, columnInfo.billReferenceColKey, nativeFindFirstString, realmGet$billReference, false);
        }
        String realmGet$billReferencePrefix = source.realmGet$billReferencePrefix();
        if (realmGet$billReferencePrefix != null) {
            Table.nativeSetString(nativePtr, columnInfo.billReferencePrefixColKey, nativeFindFirstString, realmGet$billReferencePrefix, false);
        }
        String realmGet$shortCode = source.realmGet$shortCode();
        if (realmGet$shortCode != null) {
            Table.nativeSetString(nativePtr, columnInfo.shortCodeColKey, nativeFindFirstString, realmGet$shortCode, false);
        }
        String realmGet$businessPhotoURL = source.realmGet$businessPhotoURL();
        if (realmGet$businessPhotoURL != null) {
            Table.nativeSetString(nativePtr, columnInfo.businessPhotoURLColKey, nativeFindFirstString, realmGet$businessPhotoURL, false);
        }
        String realmGet$category = source.realmGet$category();
        if (realmGet$category != null) {
            int i1 = valueOf + 83;
            coroutineBoundary = i1 % 128;
            int i2 = i1 % 2;
            Table.nativeSetString(nativePtr, columnInfo.categoryColKey, nativeFindFirstString, realmGet$category, false);
        }
        String realmGet$orgGroup = source.realmGet$orgGroup();
        if (realmGet$orgGroup != null) {
            Table.nativeSetString(nativePtr, columnInfo.orgGroupColKey, nativeFindFirstString, realmGet$orgGroup, false);
            int i1 = coroutineBoundary + 17;
            valueOf = i1 % 128;
            int i2 = i1 % 2;
        }
        String realmGet$amount = source.realmGet$amount();
        if (realmGet$amount != null) {
            Table.nativeSetString(nativePtr, columnInfo.amountColKey, nativeFindFirstString, realmGet$amount, false);
        }
        String realmGet$currency = source.realmGet$currency();
        if (realmGet$currency != null) {
            Table.nativeSetString(nativePtr, columnInfo.currencyColKey, nativeFindFirstString, realmGet$currency, false);
        }
        // sortPosition is a primitive int with no null case, so it is always written, even when it
        // is 0.
        Table.nativeSetLong(nativePtr, columnInfo.sortPositionColKey, nativeFindFirstString, source.realmGet$sortPosition(), false);
        String realmGet$ussd = source.realmGet$ussd();
        if (realmGet$ussd != null) {
            Table.nativeSetString(nativePtr, columnInfo.ussdColKey, nativeFindFirstString, realmGet$ussd, false);
        }
        String realmGet$paymentType = source.realmGet$paymentType();
        if (realmGet$paymentType != null) {
            Table.nativeSetString(nativePtr, columnInfo.paymentTypeColKey, nativeFindFirstString, realmGet$paymentType, false);
        }
        return nativeFindFirstString;
    }

    /**
     * Batch form of insert. It uses the same rules per object, but resolves the table and column
     * keys once for the whole iterator. An empty iterator writes nothing.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        int i = 2 % 2;
        int i1 = coroutineBoundary + 57;
        valueOf = i1 % 128;
        int i2 = i1 % 2;
        Table table = realm.getTable(PopularBusinessRealm.class);
        long nativePtr = table.getNativePtr();
        PopularBusinessRealmColumnInfo columnInfo = (PopularBusinessRealmColumnInfo) realm.getSchema().getColumnInfo(PopularBusinessRealm.class);
        long uniqueIDColKey = columnInfo.uniqueIDColKey;
        while (objects.hasNext()) {
            PopularBusinessRealm object = (PopularBusinessRealm) objects.next();
            // Objects already in the cache were written earlier in this batch and are skipped, so
            // a repeated object in the iterator is stored only once.
            if (!cache.containsKey(object)) {
                int i3 = coroutineBoundary + 53;
                int i4 = i3 % 128;
                valueOf = i4;
                if (i3 % 2 != 0) {
                    boolean z = object instanceof RealmObjectProxy;
                    throw null;
                }
                if (object instanceof RealmObjectProxy) {
                    i4 += 119;
                    coroutineBoundary = i4 % 128;
                    int i5 = i4 % 2;
                    if (!RealmObject.isFrozen(object)) {
                        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                        if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                                && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            // A managed object from this Realm file is not written again. Its
                            // existing key is cached so later lookups in the batch find it, and
                            // the loop moves on.
                            cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface source = (com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface) object;
                String realmGet$uniqueID = source.realmGet$uniqueID();
                long nativeFindFirstString;
                if (realmGet$uniqueID != null) {
                    String str = (String) realmGet$uniqueID;
                    nativeFindFirstString = Table.nativeFindFirstString(nativePtr, uniqueIDColKey, realmGet$uniqueID);
                } else {
                    nativeFindFirstString = -1L;
                }
                if (nativeFindFirstString == -1L) {
                    int i5 = valueOf + 23;
                    coroutineBoundary = i5 % 128;
                    int i6 = i5 % 2;
                    nativeFindFirstString = OsObject.createRowWithPrimaryKey(table, uniqueIDColKey, realmGet$uniqueID);
                } else {
                    // The duplicate-key exception ends the batch, so objects before this one stay
                    // written and later ones are not reached.
                    Table.throwDuplicatePrimaryKeyException(realmGet$uniqueID);
                    int i5 = coroutineBoundary + 105;
                    valueOf = i5 % 128;
                    int i6 = i5 % 2;
                }
                cache.put(object, nativeFindFirstString);
                String realmGet$businessName = source.realmGet$businessName();
                if (realmGet$businessName != null) {
                    Table.nativeSetString(nativePtr, columnInfo.businessNameColKey, nativeFindFirstString, realmGet$businessName, false);
                }
                String realmGet$billReference = source.realmGet$billReference();
                if (realmGet$billReference != null) {
                    Table.nativeSetString(nativePtr, columnInfo.billReferenceColKey, nativeFindFirstString, realmGet$billReference, false);
                }
                String realmGet$billReferencePrefix = source.realmGet$billReferencePrefix();
                if (realmGet$billReferencePrefix != null) {
                    Table.nativeSetString(nativePtr, columnInfo.billReferencePrefixColKey, nativeFindFirstString, realmGet$billReferencePrefix, false);
                }
                String realmGet$shortCode = source.realmGet$shortCode();
                if (realmGet$shortCode != null) {
                    Table.nativeSetString(nativePtr, columnInfo.shortCodeColKey, nativeFindFirstString, realmGet$shortCode, false);
                }
                String realmGet$businessPhotoURL = source.realmGet$businessPhotoURL();
                if (realmGet$businessPhotoURL != null) {
                    Table.nativeSetString(nativePtr, columnInfo.businessPhotoURLColKey, nativeFindFirstString, realmGet$businessPhotoURL, false);
                }
                String realmGet$category = source.realmGet$category();
                if (realmGet$category != null) {
                    int i5 = coroutineBoundary + 27;
                    valueOf = i5 % 128;
                    Table.nativeSetString(nativePtr, i5 % 2 != 0 ? columnInfo.categoryColKey : columnInfo.categoryColKey, nativeFindFirstString, realmGet$category, false);
                }
                String realmGet$orgGroup = source.realmGet$orgGroup();
                if (realmGet$orgGroup != null) {
                    Table.nativeSetString(nativePtr, columnInfo.orgGroupColKey, nativeFindFirstString, realmGet$orgGroup, false);
                }
                String realmGet$amount = source.realmGet$amount();
                if (realmGet$amount != null) {
                    Table.nativeSetString(nativePtr, columnInfo.amountColKey, nativeFindFirstString, realmGet$amount, false);
                }
                String realmGet$currency = source.realmGet$currency();
                if (realmGet$currency != null) {
                    int i5 = coroutineBoundary + 93;
                    valueOf = i5 % 128;
                    long currencyColKey;
                    boolean isDefault;
                    if (i5 % 2 != 0) {
                        currencyColKey = columnInfo.currencyColKey;
                        isDefault = true;
                    } else {
                        currencyColKey = columnInfo.currencyColKey;
                        isDefault = false;
                    }
                    Table.nativeSetString(nativePtr, currencyColKey, nativeFindFirstString, realmGet$currency, isDefault);
                }
                Table.nativeSetLong(nativePtr, columnInfo.sortPositionColKey, nativeFindFirstString, source.realmGet$sortPosition(), false);
                String realmGet$ussd = source.realmGet$ussd();
                if (realmGet$ussd != null) {
                    Table.nativeSetString(nativePtr, columnInfo.ussdColKey, nativeFindFirstString, realmGet$ussd, false);
                }
                String realmGet$paymentType = source.realmGet$paymentType();
                if (realmGet$paymentType != null) {
                    Table.nativeSetString(nativePtr, columnInfo.paymentTypeColKey, nativeFindFirstString, realmGet$paymentType, false);
                }
            }
        }
    }

    /**
     * Inserts a new row or updates the row that has the same uniqueID, and returns its key. Unlike
     * insert, every column is written, and null fields become null in the stored row.
     */
    public static long insertOrUpdate(Realm realm, PopularBusinessRealm object, Map<RealmModel,Long> cache) {
        int i = 2 % 2;
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                    && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                int i1 = valueOf + 113;
                coroutineBoundary = i1 % 128;
                int i2 = i1 % 2;
                // An object already managed by this Realm file is returned by key without
                // rewriting it, so changes made on it since are not copied over.
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PopularBusinessRealm.class);
        long nativePtr = table.getNativePtr();
        PopularBusinessRealmColumnInfo columnInfo = (PopularBusinessRealmColumnInfo) realm.getSchema().getColumnInfo(PopularBusinessRealm.class);
        long uniqueIDColKey = columnInfo.uniqueIDColKey;
        com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface source = (com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface) object;
        String realmGet$uniqueID = source.realmGet$uniqueID();
        long nativeFindFirstString;
        if (realmGet$uniqueID != null) {
            String str = (String) realmGet$uniqueID;
            nativeFindFirstString = Table.nativeFindFirstString(nativePtr, uniqueIDColKey, realmGet$uniqueID);
            int i1 = valueOf + 69;
            coroutineBoundary = i1 % 128;
            int i2 = i1 % 2;
        } else {
            int i1 = coroutineBoundary + 1;
            valueOf = i1 % 128;
            int i2 = i1 % 2;
            nativeFindFirstString = -1L;
        }
        // This is the upsert step. An existing row with the same uniqueID is reused and every
        // column below is overwritten; only a missing key creates a new row.
        long rowKey = nativeFindFirstString == -1L ? OsObject.createRowWithPrimaryKey(table, uniqueIDColKey, realmGet$uniqueID) : nativeFindFirstString;
        // The key is cached whether the row was found or created, so a caller that upserts a
        // collection can map each object to its row.
        cache.put(object, rowKey);
        String realmGet$businessName = source.realmGet$businessName();
        if (realmGet$businessName != null) {
            Table.nativeSetString(nativePtr, columnInfo.businessNameColKey, rowKey, realmGet$businessName, false);
        } else {
            // The row may be an existing one, so a null field must clear the stored value here.
            // Skipping it, as insert does, would leave the old value in place.
            Table.nativeSetNull(nativePtr, columnInfo.businessNameColKey, rowKey, false);
        }
        String realmGet$billReference = source.realmGet$billReference();
        if (realmGet$billReference != null) {
            Table.nativeSetString(nativePtr, columnInfo.billReferenceColKey, rowKey, realmGet$billReference, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.billReferenceColKey, rowKey, false);
        }
        String realmGet$billReferencePrefix = source.realmGet$billReferencePrefix();
        if (realmGet$billReferencePrefix != null) {
            Table.nativeSetString(nativePtr, columnInfo.billReferencePrefixColKey, rowKey, realmGet$billReferencePrefix, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.billReferencePrefixColKey, rowKey, false);
        }
        String realmGet$shortCode = source.realmGet$shortCode();
        if (realmGet$shortCode != null) {
            Table.nativeSetString(nativePtr, columnInfo.shortCodeColKey, rowKey, realmGet$shortCode, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.shortCodeColKey, rowKey, false);
        }
        String realmGet$businessPhotoURL = source.realmGet$businessPhotoURL();
        if (realmGet$businessPhotoURL != null) {
            int i1 = coroutineBoundary + 59;
            valueOf = i1 % 128;
            int i2 = i1 % 2;
            Table.nativeSetString(nativePtr, columnInfo.businessPhotoURLColKey, rowKey, realmGet$businessPhotoURL, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.businessPhotoURLColKey, rowKey, false);
        }
        String realmGet$category = source.realmGet$category();
        if (realmGet$category != null) {
            Table.nativeSetString(nativePtr, columnInfo.categoryColKey, rowKey, realmGet$category, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.categoryColKey, rowKey, false);
        }
        String realmGet$orgGroup = source.realmGet$orgGroup();
        if (realmGet$orgGroup != null) {
            Table.nativeSetString(nativePtr, columnInfo.orgGroupColKey, rowKey, realmGet$orgGroup, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.orgGroupColKey, rowKey, false);
        }
        String realmGet$amount = source.realmGet$amount();
        if (realmGet$amount != null) {
            Table.nativeSetString(nativePtr, columnInfo.amountColKey, rowKey, realmGet$amount, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.amountColKey, rowKey, false);
        }
        String realmGet$currency = source.realmGet$currency();
        if (realmGet$currency != null) {
            Table.nativeSetString(nativePtr, columnInfo.currencyColKey, rowKey, realmGet$currency, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.currencyColKey, rowKey, false);
        }
        // This is written unconditionally, like in insert, because an int has no null value to
        // clear.
        Table.nativeSetLong(nativePtr, columnInfo.sortPositionColKey, rowKey, source.realmGet$sortPosition(), false);
        String realmGet$ussd = source.realmGet$ussd();
        if (realmGet$ussd != null) {
            int i1 = coroutineBoundary + 67;
            valueOf = i1 % 128;
            long ussdColKey;
            boolean isDefault;
            if (i1 % 2 != 0) {
                ussdColKey = columnInfo.ussdColKey;
                isDefault = true;
            } else {
                ussdColKey = columnInfo.ussdColKey;
                isDefault = false;
            }
            Table.nativeSetString(nativePtr, ussdColKey, rowKey, realmGet$ussd, isDefault);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.ussdColKey, rowKey, false);
        }
        String realmGet$paymentType = source.realmGet$paymentType();
        if (realmGet$paymentType != null) {
            Table.nativeSetString(nativePtr, columnInfo.paymentTypeColKey, rowKey, realmGet$paymentType, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.paymentTypeColKey, rowKey, false);
        }
        return rowKey;
    }
}
