package io.realm;

import com.dortatra.mpesa.orgstorage.model.PopularBusinessRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("all")
public class com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy extends PopularBusinessRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface {

    // Seed values, assigned by initSeeds().
    private static int intSeed;
    private static long longSeed;
    // Branch counters, stepped by the methods of this class; some of their parities end in a throw.
    private static int branchState = 1;
    private static long longMask;
    private static char charSeed;
    private static int branchCounter;
    private ProxyState<PopularBusinessRealm> proxyState;

    public static final class ClassNameHelper {
        /**
         * Name of the table this proxy reads and writes.
         */
        public static final String INTERNAL_CLASS_NAME = "PopularBusinessRealm";
    }

    @SuppressWarnings("unused")
    static final class PopularBusinessRealmColumnInfo extends ColumnInfo {
        private static int decodeCounter;
        private static int decodeState = 1;
        private static int branchState = 1;
        private static int branchCounter;
        private static char[] encodedChars = {'\u522a', '\u5225', '\u5222', '\u522b', '\u5232', '\u522f', '\u5224', '\u5229',
                '\u5228', '\u5216', '\u5235', '\u5223', '\u522e', '\u5213', '\u5208', '\u5233', '\u5214', '\u5227',
                '\u523f', '\u5234', '\u5226', '\u5221', '\u51dc', '\u5220', '\u520a'};
        private static char charMask = '\u67d9';
        private static long longSeed = -4560547976039728706L;
        private static int intSeed = 1025854117;
        private static char charSeed = '\u79be';

        long businessNameColKey;
        long billReferenceColKey;
        long billReferencePrefixColKey;
        long shortCodeColKey;
        long businessPhotoURLColKey;
        long categoryColKey;
        long orgGroupColKey;
        long amountColKey;
        long currencyColKey;
        long sortPositionColKey;
        long ussdColKey;
        long paymentTypeColKey;
        long uniqueIDColKey;
    }


    /**
     * Writes each object to the PopularBusinessRealm table, matching rows by the uniqueID primary
     * key. The cache maps each handled object to its row key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The counters stay in 0..127 while they are non-negative. For example, with branchCounter
        // 0, branchState becomes 117.
        branchState = (branchCounter + 117) % 128;
        Table table = realm.getTable(PopularBusinessRealm.class);
        final long nativePtr = table.getNativePtr();
        PopularBusinessRealmColumnInfo columnInfo = (PopularBusinessRealmColumnInfo) realm.getSchema().getColumnInfo(PopularBusinessRealm.class);
        long uniqueIDColKey = columnInfo.uniqueIDColKey;
        PopularBusinessRealm object;

        while (objects.hasNext()) {
            branchState = (branchCounter + 17) % 128;
            RealmModel realModel = (PopularBusinessRealm) objects.next();
            // Objects already in the cache were handled earlier, so each object is written at most
            // once per cache.
            if(!cache.containsKey(realModel)) {
                // A managed, unfrozen object from a Realm at the same path already has a row. Only
                // its key is recorded, and none of its fields are rewritten.
                if (realModel instanceof RealmObjectProxy && !RealmObject.isFrozen(realModel) && ((RealmObjectProxy) realModel).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) realModel).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(realModel, ((RealmObjectProxy) realModel).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                object = (PopularBusinessRealm) realModel;
                // NO_MATCH is kept when uniqueID is null, so a null key always leads to
                // createRowWithPrimaryKey.
                long rowKey = Table.NO_MATCH;
                Object primaryKeyValue = ((com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface) object).realmGet$uniqueID();
                if (primaryKeyValue != null) {
                    rowKey = Table.nativeFindFirstString(nativePtr, uniqueIDColKey, (String)primaryKeyValue);
                }
                // With no row for this key, a new one is created. An existing row is overwritten
                // field by field below, so this call both inserts and updates.
                if (rowKey == Table.NO_MATCH) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, uniqueIDColKey, primaryKeyValue);
                }
                cache.put(realModel, rowKey);
                String realmGet$businessName = ((com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface)object).realmGet$businessName();
                // A null field is written as an explicit null, so a value already stored in the
                // row is cleared rather than kept.
                if (realmGet$businessName != null) {
                    Table.nativeSetString(nativePtr, columnInfo.businessNameColKey, rowKey, realmGet$businessName, false);
                    branchCounter = (branchState + 95) % 128;
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.businessNameColKey, rowKey, false);
                }
                String realmGet$billReference = ((com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface)object).realmGet$billReference();
                if (realmGet$billReference != null) {
                    Table.nativeSetString(nativePtr, columnInfo.billReferenceColKey, rowKey, realmGet$billReference, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.billReferenceColKey, rowKey, false);
                }
                String realmGet$billReferencePrefix = ((com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface)object).realmGet$billReferencePrefix();
                if (realmGet$billReferencePrefix != null) {
                    Table.nativeSetString(nativePtr, columnInfo.billReferencePrefixColKey, rowKey, realmGet$billReferencePrefix, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.billReferencePrefixColKey, rowKey, false);
                }
                String realmGet$shortCode = ((com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface)object).realmGet$shortCode();
                if (realmGet$shortCode != null) {
                    branchState = (branchCounter + 33) % 128;
                    Table.nativeSetString(nativePtr, columnInfo.shortCodeColKey, rowKey, realmGet$shortCode, false);
                    branchState = (branchCounter + 91) % 128;
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.shortCodeColKey, rowKey, false);
                }
                String realmGet$businessPhotoURL = ((com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface)object).realmGet$businessPhotoURL();
                if (realmGet$businessPhotoURL != null) {
                    branchCounter = (branchState + 45) % 128;
                    Table.nativeSetString(nativePtr, columnInfo.businessPhotoURLColKey, rowKey, realmGet$businessPhotoURL, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.businessPhotoURLColKey, rowKey, false);
                }
                String realmGet$category = ((com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface)object).realmGet$category();
                if (realmGet$category != null) {
                    Table.nativeSetString(nativePtr, columnInfo.categoryColKey, rowKey, realmGet$category, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.categoryColKey, rowKey, false);
                }
                String realmGet$orgGroup = ((com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface)object).realmGet$orgGroup();
                if (realmGet$orgGroup != null) {
                    Table.nativeSetString(nativePtr, columnInfo.orgGroupColKey, rowKey, realmGet$orgGroup, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.orgGroupColKey, rowKey, false);
                    branchCounter = (branchState + 93) % 128;
                }
                String realmGet$amount = ((com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface)object).realmGet$amount();
                if (realmGet$amount != null) {
                    branchState = (branchCounter + 95) % 128;
                    Table.nativeSetString(nativePtr, columnInfo.amountColKey, rowKey, realmGet$amount, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.amountColKey, rowKey, false);
                }
                String realmGet$currency = ((com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface)object).realmGet$currency();
                if (realmGet$currency != null) {
                    Table.nativeSetString(nativePtr, columnInfo.currencyColKey, rowKey, realmGet$currency, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.currencyColKey, rowKey, false);
                }
                // sortPosition is written on every pass with no null branch.
                Table.nativeSetLong(nativePtr, columnInfo.sortPositionColKey, rowKey, ((com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface)object).realmGet$sortPosition(), false);
                String realmGet$ussd = ((com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface)object).realmGet$ussd();
                if (realmGet$ussd != null) {
                    Table.nativeSetString(nativePtr, columnInfo.ussdColKey, rowKey, realmGet$ussd, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.ussdColKey, rowKey, false);
                    branchCounter = (branchState + 9) % 128;
                }
                String realmGet$paymentType = ((com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface)object).realmGet$paymentType();
                if (realmGet$paymentType != null) {
                    Table.nativeSetString(nativePtr, columnInfo.paymentTypeColKey, rowKey, realmGet$paymentType, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.paymentTypeColKey, rowKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject. Returns null when realmObject is null or
     * currentDepth exceeds maxDepth. The cache, keyed by source object, holds one copy per source.
     */
    public static PopularBusinessRealm createDetachedCopy(PopularBusinessRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        int state = branchState;
        int entryStep = state + 15;
        branchCounter = entryStep % 128;
        // With branchState 1, entryStep is 16, which is even, so the division is skipped. An odd
        // entryStep raises ArithmeticException before any copying starts.
        if (entryStep % 2 != 0) {
            int trap = 84 / 0;
        }
        if (currentDepth > maxDepth || realmObject == null) {
            int exitStep = state + 81;
            branchCounter = exitStep % 128;
            // With branchState 1, exitStep is 82, which is even, so null is returned. An odd value
            // makes throw null raise NullPointerException instead.
            if (exitStep % 2 != 0) {
                throw null;
            }
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PopularBusinessRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PopularBusinessRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PopularBusinessRealm)cachedObject.object;
            }
            unmanagedObject = (PopularBusinessRealm)cachedObject.object;
            // The recorded depth is lowered so that later visits at this depth or deeper reuse
            // this copy.
            cachedObject.minDepth = currentDepth;
        }
        com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface) unmanagedObject;
        com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface) realmObject;
        Realm objectContextRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of realmGet$businessName
        unmanagedCopy.realmSet$businessName(realmSource.realmGet$businessName());

        // Deep copy of realmGet$billReference
        unmanagedCopy.realmSet$billReference(realmSource.realmGet$billReference());

        // Deep copy of realmGet$billReferencePrefix
        unmanagedCopy.realmSet$billReferencePrefix(realmSource.realmGet$billReferencePrefix());

        // Deep copy of realmGet$shortCode
        unmanagedCopy.realmSet$shortCode(realmSource.realmGet$shortCode());

        // Deep copy of realmGet$businessPhotoURL
        unmanagedCopy.realmSet$businessPhotoURL(realmSource.realmGet$businessPhotoURL());

        // Deep copy of realmGet$category
        unmanagedCopy.realmSet$category(realmSource.realmGet$category());

        // Deep copy of realmGet$orgGroup
        unmanagedCopy.realmSet$orgGroup(realmSource.realmGet$orgGroup());

        // Deep copy of realmGet$amount
        unmanagedCopy.realmSet$amount(realmSource.realmGet$amount());

        // Deep copy of realmGet$currency
        unmanagedCopy.realmSet$currency(realmSource.realmGet$currency());

        // Deep copy of realmGet$sortPosition
        unmanagedCopy.realmSet$sortPosition(realmSource.realmGet$sortPosition());

        // Deep copy of realmGet$ussd
        unmanagedCopy.realmSet$ussd(realmSource.realmGet$ussd());

        // Deep copy of realmGet$paymentType
        unmanagedCopy.realmSet$paymentType(realmSource.realmGet$paymentType());

        // Deep copy of realmGet$uniqueID
        unmanagedCopy.realmSet$uniqueID(realmSource.realmGet$uniqueID());

        // Every copied field is a plain value, so the copy holds no link to a row.
        return unmanagedObject;
    }

    /**
     * Overwrites every column of realmObject's row with newObject's values, uniqueID included, and
     * returns the managed realmObject, not newObject.
     */
    static PopularBusinessRealm update(Realm realm, PopularBusinessRealmColumnInfo columnInfo, PopularBusinessRealm realmObject, PopularBusinessRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface realmObjectTarget = (com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface) realmObject;
        com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(PopularBusinessRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.businessNameColKey, realmObjectSource.realmGet$businessName());
        builder.addString(columnInfo.billReferenceColKey, realmObjectSource.realmGet$billReference());
        builder.addString(columnInfo.billReferencePrefixColKey, realmObjectSource.realmGet$billReferencePrefix());
        builder.addString(columnInfo.shortCodeColKey, realmObjectSource.realmGet$shortCode());
        builder.addString(columnInfo.businessPhotoURLColKey, realmObjectSource.realmGet$businessPhotoURL());
        builder.addString(columnInfo.categoryColKey, realmObjectSource.realmGet$category());
        builder.addString(columnInfo.orgGroupColKey, realmObjectSource.realmGet$orgGroup());
        builder.addString(columnInfo.amountColKey, realmObjectSource.realmGet$amount());
        builder.addString(columnInfo.currencyColKey, realmObjectSource.realmGet$currency());
        builder.addInteger(columnInfo.sortPositionColKey, realmObjectSource.realmGet$sortPosition());
        builder.addString(columnInfo.ussdColKey, realmObjectSource.realmGet$ussd());
        builder.addString(columnInfo.paymentTypeColKey, realmObjectSource.realmGet$paymentType());
        builder.addString(columnInfo.uniqueIDColKey, realmObjectSource.realmGet$uniqueID());

        // The values collected above reach the row only here.
        builder.updateExistingTopLevelObject();
        branchCounter = (branchState + 101) % 128;
        return realmObject;
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        int state = branchState;
        branchCounter = (state + 39) % 128;
        ProxyState<PopularBusinessRealm> current = proxyState;
        // With branchState 1, exitStep is 90, which is even, so proxyState is returned. An odd
        // value throws NullPointerException.
        int exitStep = state + 89;
        branchCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
        return (ProxyState<?>) current;
    }

    @Override
    public int hashCode() {
        branchState = (branchCounter + 123) % 128;
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        if (realmName != null) {
            int pathStep = branchCounter + 69;
            branchState = pathStep % 128;
            // With branchCounter 0, pathStep is 69, which is odd, so hashing goes on. An even
            // value throws NullPointerException.
            if (pathStep % 2 == 0) {
                throw null;
            }
        }

        int result = 17;
        // Mixes the Realm path, table name and object key with multiplier 31, starting from 17. A
        // null path or name adds 0.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves. For example, key 5
        // gives 5 ^ 0 = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));

        int exitStep = branchCounter + 113;
        branchState = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // With branchState 1, entryStep is 90, which is even, so the comparison goes on. An odd
        // value throws NullPointerException.
        int entryStep = branchState + 89;
        branchCounter = entryStep % 128;
        if (entryStep % 2 != 0) {
            throw null;
        }
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy aPopularBusinessRealm = (com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy)o;

        BaseRealm otherRealm = aPopularBusinessRealm.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String otherRealmPath = otherRealm.getPath();
        String realmPath = thisRealm.getPath();
        if (realmPath != null) {
            int pathStep = branchCounter + 39;
            branchState = pathStep % 128;
            if (pathStep % 2 == 0) {
                throw null;
            }
        }
        // Both paths must be equal, or both null.
        if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) return false;
        // A frozen and a live object are never equal, even when they share a row.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two versions of the same Realm are unequal even for the same row.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPopularBusinessRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null) {
            branchState = (branchCounter + 73) % 128;
        }
        // Table names must be equal, or both null, before the object keys are compared.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Different object keys do not always give false here. The result follows the parity of
        // keyStep; with branchCounter 0, keyStep is 105, which is odd, so false is returned.
        if (proxyState.getRow$realm().getObjectKey() != aPopularBusinessRealm.proxyState.getRow$realm().getObjectKey()) {
            int keyStep = branchCounter + 105;
            branchState = keyStep % 128;
            return keyStep % 2 == 0;
        }

        int exitStep = branchCounter + 87;
        branchState = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
        return true;
    }

    /**
     * Assigns the class-level seeds. The ColumnInfo class keeps its own copies, and its intSeed
     * differs from the one set here.
     */
    static void initSeeds() {
        longSeed = -4560547976039728706L;
        intSeed = 251147125;
        charSeed = '\u79be';
        longMask = 791009349685169475L;
    }

    /**
     * Throws any Throwable, checked or not, without declaring it. The cast to T is erased, so
     * nothing is checked at run time, and the RuntimeException return type lets a caller write
     * "throw rethrow$(e)" to end a branch.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
