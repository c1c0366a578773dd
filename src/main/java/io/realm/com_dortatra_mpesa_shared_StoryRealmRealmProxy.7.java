package io.realm;

import com.dortatra.mpesa.shared.StoryActionRealm;
import com.dortatra.mpesa.shared.StoryRealm;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class com_dortatra_mpesa_shared_StoryRealmRealmProxy extends StoryRealm
    implements RealmObjectProxy, com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface {

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        int ignored = 2 % 2;
        Table table = realm.getTable(StoryRealm.class);
        long tableNativePtr = table.getNativePtr();
        StoryRealmColumnInfo columnInfo = (StoryRealmColumnInfo) realm.getSchema().getColumnInfo(StoryRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        while (objects.hasNext()) {
            int loopStep = stepCounter + 17;
            stepLimit = loopStep % 128;
            int loopParity = loopStep % 2;
            StoryRealm object = (StoryRealm) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                int proxyStep = stepLimit + 9;
                stepCounter = proxyStep % 128;
                int proxyParity = proxyStep % 2;
                if (!RealmObject.isFrozen(object)) {
                    int frozenStep = stepLimit + 93;
                    stepCounter = frozenStep % 128;
                    int frozenParity = frozenStep % 2;
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null
                            && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
            }
            com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) object;
            long rowIndex;
            Object primaryKeyValue = realmObjectSource.realmGet$id();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
            } else {
                rowIndex = -1;
            }
            if (rowIndex == -1) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$backgroundImageUrl = realmObjectSource.realmGet$backgroundImageUrl();
            if (realmGet$backgroundImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.backgroundImageUrlColKey, rowIndex, realmGet$backgroundImageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.backgroundImageUrlColKey, rowIndex, false);
            }
            String realmGet$title = realmObjectSource.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, rowIndex, false);
            }
            String realmGet$titleColor = realmObjectSource.realmGet$titleColor();
            if (realmGet$titleColor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColorColKey, rowIndex, realmGet$titleColor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColorColKey, rowIndex, false);
            }
            String realmGet$description = realmObjectSource.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
            }
            String realmGet$descriptionColor = realmObjectSource.realmGet$descriptionColor();
            if (realmGet$descriptionColor != null) {
                int colorStep = stepLimit + 25;
                stepCounter = colorStep % 128;
                if (colorStep % 2 != 0) {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColorColKey, rowIndex, realmGet$descriptionColor, true);
                } else {
                    Table.nativeSetString(tableNativePtr, columnInfo.descriptionColorColKey, rowIndex, realmGet$descriptionColor, false);
                }
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColorColKey, rowIndex, false);
            }
            String realmGet$callToAction = realmObjectSource.realmGet$callToAction();
            if (realmGet$callToAction != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.callToActionColKey, rowIndex, realmGet$callToAction, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.callToActionColKey, rowIndex, false);
            }
            long colKey = columnInfo.callToActionParameterColKey;
            OsList callToActionParameterOsList = new OsList(table.getUncheckedRow(rowIndex), colKey);
            RealmList<StoryActionRealm> callToActionParameterList = realmObjectSource.realmGet$callToActionParameter();
            boolean sameSize = false;
            if (callToActionParameterList != null) {
                int listStep = stepCounter + 21;
                stepLimit = listStep % 128;
                int listParity = listStep % 2;
                sameSize = callToActionParameterList.size() == callToActionParameterOsList.size();
            }
            if (!sameSize) {
                callToActionParameterOsList.removeAll();
                if (callToActionParameterList != null) {
                    int iteratorStep = stepCounter + 89;
                    stepLimit = iteratorStep % 128;
                    Iterator<StoryActionRealm> callToActionParameterIterator;
                    if (iteratorStep % 2 == 0) {
                        callToActionParameterIterator = callToActionParameterList.iterator();
                        int divideByZero = 60 / 0;
                    } else {
                        callToActionParameterIterator = callToActionParameterList.iterator();
                    }
                    while (callToActionParameterIterator.hasNext()) {
                        int itemStep = stepLimit + 25;
                        stepCounter = itemStep % 128;
                        int itemParity = itemStep % 2;
                        StoryActionRealm callToActionParameterItem = callToActionParameterIterator.next();
                        Long cacheItemIndexcallToActionParameter = cache.get(callToActionParameterItem);
                        if (cacheItemIndexcallToActionParameter == null) {
                            cacheItemIndexcallToActionParameter = com_dortatra_mpesa_shared_StoryActionRealmRealmProxy.insertOrUpdate(realm, callToActionParameterItem, cache);
                        }
                        callToActionParameterOsList.addRow(cacheItemIndexcallToActionParameter);
                    }
                }
            } else {
                int size = callToActionParameterList.size();
                for (int i = 0; i < size; i++) {
                    int rowStep = stepCounter + 95;
                    stepLimit = rowStep % 128;
                    if (rowStep % 2 == 0) {
                        cache.get(callToActionParameterList.get(i));
                        ((Object) null).hashCode();
                        throw null;
                    }
                    StoryActionRealm callToActionParameterItem = callToActionParameterList.get(i);
                    Long cacheItemIndexcallToActionParameter = cache.get(callToActionParameterItem);
                    if (cacheItemIndexcallToActionParameter == null) {
                        cacheItemIndexcallToActionParameter = com_dortatra_mpesa_shared_StoryActionRealmRealmProxy.insertOrUpdate(realm, callToActionParameterItem, cache);
                    }
                    callToActionParameterOsList.setRow(i, cacheItemIndexcallToActionParameter);
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.indexColKey, rowIndex, realmObjectSource.realmGet$index(), false);
            int endStep = stepLimit + 103;
            stepCounter = endStep % 128;
            int endParity = endStep % 2;
        }
    }

    public static StoryRealm createDetachedCopy(StoryRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        int ignored = 2 % 2;
        if (!(currentDepth > maxDepth)) {
            int step = stepCounter + 17;
            stepLimit = step % 128;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            if (realmObject != null) {
                CacheData<RealmModel> cachedObject = cache.get(realmObject);
                StoryRealm unmanagedObject;
                if (cachedObject == null) {
                    // Create a new unmanaged instance and cache it
                    unmanagedObject = new StoryRealm();
                    cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
                } else {
                    // Reuse cached object or recreate it because it was encountered at a lower depth.
                    if (currentDepth >= cachedObject.minDepth) {
                        return (StoryRealm) cachedObject.object;
                    }
                    unmanagedObject = (StoryRealm) cachedObject.object;
                    cachedObject.minDepth = currentDepth;
                }
                com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) unmanagedObject;
                com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) realmObject;
                Realm currentRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
                int nextDepth = currentDepth + 1;

                // Copy object fields from source to unmanaged object
                unmanagedCopy.realmSet$id(realmSource.realmGet$id());
                unmanagedCopy.realmSet$backgroundImageUrl(realmSource.realmGet$backgroundImageUrl());
                unmanagedCopy.realmSet$title(realmSource.realmGet$title());
                unmanagedCopy.realmSet$titleColor(realmSource.realmGet$titleColor());
                unmanagedCopy.realmSet$description(realmSource.realmGet$description());
                unmanagedCopy.realmSet$descriptionColor(realmSource.realmGet$descriptionColor());
                unmanagedCopy.realmSet$callToAction(realmSource.realmGet$callToAction());

                // Deep copy of callToActionParameter
                if (currentDepth == maxDepth) {
                    unmanagedCopy.realmSet$callToActionParameter(null);
                } else {
                    RealmList<StoryActionRealm> managedcallToActionParameterList = realmSource.realmGet$callToActionParameter();
                    RealmList<StoryActionRealm> unmanagedcallToActionParameterList = new RealmList<StoryActionRealm>();
                    unmanagedCopy.realmSet$callToActionParameter(unmanagedcallToActionParameterList);
                    int size = managedcallToActionParameterList.size();
                    for (int i = 0; i < size; i++) {
                        int itemStep = stepCounter + 9;
                        stepLimit = itemStep % 128;
                        int itemParity = itemStep % 2;
                        StoryActionRealm item = managedcallToActionParameterList.get(i);
                        StoryActionRealm cacheitemcallToActionParameter = com_dortatra_mpesa_shared_StoryActionRealmRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
                        unmanagedcallToActionParameterList.add(cacheitemcallToActionParameter);
                    }
                }
                unmanagedCopy.realmSet$index(realmSource.realmGet$index());

                return unmanagedObject;
            }
        }
        int endStep = stepCounter + 83;
        stepLimit = endStep % 128;
        int endParity = endStep % 2;
        return null;
    }

    static StoryRealm update(Realm realm, StoryRealmColumnInfo columnInfo, StoryRealm realmObject, StoryRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int ignored = 2 % 2;
        com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface realmObjectTarget = (com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) realmObject;
        com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(StoryRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.backgroundImageUrlColKey, realmObjectSource.realmGet$backgroundImageUrl());
        builder.addString(columnInfo.titleColKey, realmObjectSource.realmGet$title());
        builder.addString(columnInfo.titleColorColKey, realmObjectSource.realmGet$titleColor());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addString(columnInfo.descriptionColorColKey, realmObjectSource.realmGet$descriptionColor());
        builder.addString(columnInfo.callToActionColKey, realmObjectSource.realmGet$callToAction());

        // Add the callToActionParameter object list
        RealmList<StoryActionRealm> newcallToActionParameterList = realmObjectSource.realmGet$callToActionParameter();
        if (newcallToActionParameterList != null) {
            RealmList<StoryActionRealm> callToActionParameterManagedCopy = new RealmList<StoryActionRealm>();
            for (int i = 0; i < newcallToActionParameterList.size(); i++) {
                int itemStep = stepLimit + 101;
                stepCounter = itemStep % 128;
                if (itemStep % 2 != 0) {
                    StoryActionRealm storyActionRealm = newcallToActionParameterList.get(i);
                    StoryActionRealm cachecallToActionParameter = (StoryActionRealm) cache.get(storyActionRealm);
                    int divideByZero = 20 / 0;
                    if (cachecallToActionParameter == null) {
                        cachecallToActionParameter = com_dortatra_mpesa_shared_StoryActionRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_shared_StoryActionRealmRealmProxy.StoryActionRealmColumnInfo) realm.getSchema().getColumnInfo(StoryActionRealm.class), storyActionRealm, true, cache, flags);
                    }
                    callToActionParameterManagedCopy.add(cachecallToActionParameter);
                } else {
                    StoryActionRealm storyActionRealm = newcallToActionParameterList.get(i);
                    StoryActionRealm cachecallToActionParameter = (StoryActionRealm) cache.get(storyActionRealm);
                    if (cachecallToActionParameter == null) {
                        cachecallToActionParameter = com_dortatra_mpesa_shared_StoryActionRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_shared_StoryActionRealmRealmProxy.StoryActionRealmColumnInfo) realm.getSchema().getColumnInfo(StoryActionRealm.class), storyActionRealm, true, cache, flags);
                    }
                    callToActionParameterManagedCopy.add(cachecallToActionParameter);
                }
            }
            builder.addObjectList(columnInfo.callToActionParameterColKey, callToActionParameterManagedCopy);
        } else {
            builder.addObjectList(columnInfo.callToActionParameterColKey, new RealmList<StoryActionRealm>());
        }
        builder.addInteger(columnInfo.indexColKey, Integer.valueOf(realmObjectSource.realmGet$index()));

        builder.updateExistingTopLevelObject();
        int endStep = stepLimit + 47;
        stepCounter = endStep % 128;
        int endParity = endStep % 2;
        return realmObject;
    }

    @Override
    @SuppressWarnings("cast")
    public String toString() {
        int ignored = 2 % 2;
        if (!RealmObject.isValid(this)) {
            int step = stepCounter + 97;
            stepLimit = step % 128;
            if (!(step % 2 == 0)) {
                return "Invalid object";
            }
            ((Object) null).hashCode();
            throw null;
        }
        StringBuilder stringBuilder = new StringBuilder("StoryRealm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backgroundImageUrl:");
        stringBuilder.append(realmGet$backgroundImageUrl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{titleColor:");
        stringBuilder.append(realmGet$titleColor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{descriptionColor:");
        stringBuilder.append(realmGet$descriptionColor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{callToAction:");
        String callToAction;
        if (realmGet$callToAction() != null) {
            int step = stepCounter + 15;
            stepLimit = step % 128;
            if (step % 2 == 0) {
                realmGet$callToAction();
                throw null;
            }
            callToAction = realmGet$callToAction();
            int nextStep = stepLimit + 53;
            stepCounter = nextStep % 128;
            int parity = nextStep % 2;
        } else {
            callToAction = "null";
        }
        stringBuilder.append(callToAction);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{callToActionParameter:");
        stringBuilder.append("RealmList<StoryActionRealm>[").append(realmGet$callToActionParameter().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{index:");
        stringBuilder.append(realmGet$index());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        int ignored = 2 % 2;
        int step = stepCounter + 81;
        int nextStep = stepLimit = step % 128;
        int parity = step % 2;
        ProxyState<StoryRealm> realmGet$proxyState = this.proxyState;
        int endStep = nextStep + 47;
        stepCounter = endStep % 128;
        if (endStep % 2 != 0) {
            return realmGet$proxyState;
        }
        return realmGet$proxyState;
    }

    @Override
    public int hashCode() {
        int ignored = 2 % 2;
        int step = stepLimit + 31;
        stepCounter = step % 128;
        int parity = step % 2;
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int realmNameHash = 0;
        if (realmName != null) {
            int pathStep = stepLimit + 81;
            stepCounter = pathStep % 128;
            if (pathStep % 2 != 0) {
                realmName.hashCode();
                ((Object) null).hashCode();
                throw null;
            }
            realmNameHash = realmName.hashCode();
        }

        int result = 17;

        result = 31 * result + realmNameHash;
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));

        int endStep = stepLimit + 13;
        stepCounter = endStep % 128;
        int endParity = endStep % 2;
        return result;
    }

    @Override
    public boolean equals(Object o) {
        int ignored = 2 % 2;
        int step = stepCounter + 93;
        int nextStep = step % 128;
        stepLimit = nextStep;
        if (step % 2 == 0) {
            throw null;
        }
        if (this == o) {
            return true;
        }
        if (o != null) {
            nextStep += 29;
            stepCounter = nextStep % 128;
            if (nextStep % 2 != 0) {
                o.getClass();
                throw null;
            }
            if (getClass() == o.getClass()) {
                int castStep = stepCounter + 61;
                stepLimit = castStep % 128;
                int castParity = castStep % 2;
                com_dortatra_mpesa_shared_StoryRealmRealmProxy aStoryRealm = (com_dortatra_mpesa_shared_StoryRealmRealmProxy)o;

                BaseRealm currColl = this.proxyState.getRealm$realm();
                BaseRealm otherRealm = aStoryRealm.proxyState.getRealm$realm();

                String path1 = currColl.getPath();
                String path2 = otherRealm.getPath();

                if (path1 != null) {
                    if (!path1.equals(path2)) {
                        int pathStep = stepCounter + 87;
                        stepLimit = pathStep % 128;
                        int pathParity = pathStep % 2;
                        return false;
                    }
                } else if (path2 != null) {
                    return false;
                }
                if (currColl.isFrozen() != otherRealm.isFrozen()) {
                    return false;
                }
                if (!currColl.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                    int versionStep = stepCounter + 97;
                    stepLimit = versionStep % 128;
                    int versionParity = versionStep % 2;
                    return false;
                }
                String tableName = proxyState.getRow$realm().getTable().getName();
                String otherTableName = aStoryRealm.proxyState.getRow$realm().getTable().getName();

                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }

                if (proxyState.getRow$realm().getObjectKey() != aStoryRealm.proxyState.getRow$realm().getObjectKey()) {
                    int keyStep = stepCounter + 29;
                    stepLimit = keyStep % 128;
                    return keyStep % 2 == 0;
                }

                return true;
            }
        }
        return false;
    }

    private static int cipherKey;

    private static boolean cipherReady;

    private static char cipherMarker;

    private static boolean cipherFlag;

    private static char[] cipherChars;

    private static long cipherLong;

    private static int cipherInt;

    private static final byte[] cipherTableM = {};

    private static final byte[] cipherTableG;

    private static final byte[] cipherTableD;

    // Step counters advanced throughout the class
    private static int stepCounter;

    private static int stepLimit;

    private ProxyState<StoryRealm> proxyState;

    static void initCipherState() {
        cipherChars = new char[]{};
        cipherKey = -1831845818;
        cipherFlag = true;
        cipherReady = true;
    }

    static void initCipherValues() {
        int ignored = 2 % 2;
        int step = stepCounter + 73;
        int nextStep = stepLimit = step % 128;
        int parity = step % 2;
        cipherLong = -4560547976039728706L;
        cipherInt = 1392933310;
        cipherMarker = '\ud15d';
        int endStep = nextStep + 47;
        stepCounter = endStep % 128;
        int endParity = endStep % 2;
    }

    // Decodes a string from cipherTableD into tgt[0]
    private static void decodeStringD(byte n, byte d, short c, Object[] tgt) {
        int value = 118 - n;
        int length = c + 6;
        int pos = d + 4;
        byte[] data = cipherTableD;
        byte[] res = new byte[length];
        int num;
        if (data == null) {
            pos++;
            value = length + -value + 1;
            num = 0;
        } else {
            num = 0;
        }
        while (true) {
            int next = num + 1;
            res[num] = (byte) value;
            if (next == length) {
                tgt[0] = new String(res, 0);
                return;
            }
            byte delta = data[pos];
            pos++;
            value = value + -delta + 1;
            num = next;
        }
    }

    // Decodes a string from cipherTableG into tgt[0]
    private static void decodeStringG(byte n, int b, int q, Object[] tgt) {
        byte[] data = cipherTableG;
        int pos = 117 - q;
        int value = n + 36;
        byte[] res = new byte[b + 3];
        int last = b + 2;
        int num = -1;
        if (data == null) {
            value = last + pos++ - 8;
        }
        while (true) {
            num++;
            res[num] = (byte) value;
            if (num == last) {
                tgt[0] = new String(res, 0);
                return;
            }
            byte delta = data[pos];
            pos++;
            value = value + delta - 8;
        }
    }

    // Decodes a string from cipherTableM into tgt[0]
    private static void decodeStringM(short n, int d, int b, Object[] tgt) {
        int length = 1 - n * 3;
        int pos = 4 - d * 2;
        byte[] data = cipherTableM;
        int value = b * 2 + 107;
        byte[] res = new byte[length];
        int num;
        if (data == null) {
            value = pos + value;
            pos++;
            num = 0;
        } else {
            num = 0;
        }
        while (true) {
            int next = num + 1;
            res[num] = (byte) value;
            if (next == length) {
                tgt[0] = new String(res, 0);
                return;
            }
            value += data[pos];
            pos++;
            num = next;
        }
    }
}
