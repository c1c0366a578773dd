package io.realm;

import android.graphics.ImageFormat;
import android.util.TypedValue;

import com.dortatra.mpesa.orgstorage.model.DiscoveryCategoryRealm;
import com.dortatra.mpesa.orgstorage.model.MapRealm;
import com.dortatra.mpesa.orgstorage.model.MiniAppRealm;
import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import java.util.Iterator;
import java.util.List;

/**
 * Managed proxy for MiniAppRealm. Every accessor reads or writes the Realm row held by proxyState,
 * using the column keys in columnInfo, instead of Java fields.
 */
public class com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxy
        extends MiniAppRealm
        implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface {
    private static int stepCounter$realm;
    private static int stepSeed$realm;
    private MiniAppRealmColumnInfo columnInfo;
    /**
     * Each list field's RealmList wrapper is built on first read and then reused for the life of
     * this proxy, so repeated getter calls return the same live instance.
     */
    private RealmList<MapRealm> descriptionTranslationsRealmList;
    private RealmList<DiscoveryCategoryRealm> discoveryCategoryRealmList;
    private RealmList<MapRealm> nameTranslationsRealmList;
    private ProxyState<MiniAppRealm> proxyState;

    @Override
    public RealmList<MapRealm> realmGet$nameTranslations() {
        int unused = 2 % 2;
        int entryStep = stepSeed$realm + 101;
        stepCounter$realm = entryStep % 128;
        if (entryStep % 2 != 0) {
            proxyState.getRealm$realm().checkIfValid();
            ((Object) null).hashCode();
            throw null;
        }
        // Throws if the realm is closed or used from another thread, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // A cached wrapper is returned as is. It is backed by the row's list, so it already shows
        // later changes.
        RealmList<MapRealm> cachedList = this.nameTranslationsRealmList;
        if (cachedList != null) {
            int cachedStep = stepSeed$realm + 107;
            stepCounter$realm = cachedStep % 128;
            if (cachedStep % 2 != 0) {
                int unreachable = 26 / 0;
            }
            return cachedList;
        }
        Class<MapRealm> modelClass = MapRealm.class;
        // The OsList is a live view of the list column in this row. Wrapping it writes changes
        // through to the database.
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.nameTranslationsColKey);
        RealmList<MapRealm> realmList = this.nameTranslationsRealmList = new RealmList<>(modelClass, modelList, proxyState.getRealm$realm());
        int exitStep = stepCounter$realm + 57;
        stepSeed$realm = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
        return realmList;
    }

    /**
     * Replaces the contents of the nameTranslations list column. Passing null leaves the list
     * empty rather than storing null.
     */
    @Override
    public void realmSet$nameTranslations(RealmList<MapRealm> value) {
        int unused = 2 % 2;
        // While the object is still being built, the value is applied only when default values are
        // accepted. The field is skipped if it is in the exclude list.
        boolean underConstruction = proxyState.isUnderConstruction();
        int index = 0;
        prepare: {
            if (underConstruction) {
                int acceptStep = stepSeed$realm + 107;
                stepCounter$realm = acceptStep % 128;
                if (acceptStep % 2 != 0) {
                    boolean acceptDefault = proxyState.getAcceptDefaultValue$realm();
                    int unreachable = 69 / 0;
                    if (!acceptDefault) {
                        return;
                    }
                } else if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
                }
                // nothing to set when this field is excluded
                List<String> excludeFields = proxyState.getExcludeFields$realm();
                float complexToFloat = TypedValue.complexToFloat(0);
                // TypedValue.complexToFloat(0) yields 0.0, so the sign term is 0 and the key is
                // 127.
                int decodeKey = 127 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                byte[] encodedName = {-119, -125, -116, -127, -117, -124, -118, -119, -125, -124, -120, -121, -122, -123, -124,
                        -125};
                Object[] decoded = new Object[1];
                decodeStrings(decodeKey, null, encodedName, null, decoded);
                // The decoded name is interned and checked against the exclude list. A match
                // leaves the column untouched.
                if (excludeFields.contains(((String) decoded[0]).intern())) {
                    return;
                }
                // During construction, an unmanaged list may hold objects that are not yet in the
                // realm. A managed list is passed on unchanged.
                if (value != null) {
                    int managedStep = stepCounter$realm + 103;
                    stepSeed$realm = managedStep % 128;
                    if (managedStep % 2 == 0) {
                        boolean managed = value.isManaged();
                        int unreachable = 45 / 0;
                        if (managed) {
                            break prepare;
                        }
                    } else if (value.isManaged()) {
                        break prepare;
                    }
                    // copy unmanaged elements into the realm before storing them
                    Realm realm = (Realm) proxyState.getRealm$realm();
                    RealmList<MapRealm> managedList = new RealmList<>();
                    for (Iterator<MapRealm> iterator = value.iterator(); iterator.hasNext();) {
                        MapRealm item = iterator.next();
                        // Unmanaged elements are copied with copyToRealm, so the stored list
                        // points at the new copies, not at the caller's objects. Null and
                        // already-managed elements are kept as they are.
                        if (item != null && !RealmObject.isManaged(item)) {
                            int copyStep = stepSeed$realm + 111;
                            stepCounter$realm = copyStep % 128;
                            int copyParity = copyStep % 2;
                            managedList.add(realm.copyToRealm(item));
                            continue;
                        }
                        managedList.add(item);
                    }
                    value = managedList;
                }
            }
        }
        // Outside construction no copying happens, so every element must already be a managed
        // object of this realm.
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.nameTranslationsColKey);
        // When the sizes match, rows are overwritten in place with setRow instead of clearing and
        // re-adding. For example, 3 new items replace 3 old ones position by position.
        if (value != null && value.size() == modelList.size()) {
            int sizeStep = stepCounter$realm + 23;
            stepSeed$realm = sizeStep % 128;
            if (sizeStep % 2 == 0) {
                value.size();
                throw null;
            }
            int size = value.size();
            for (; index < size; index++) {
                MapRealm item = value.get(index);
                // Rejects an element that is not a valid managed object of this realm, before its
                // row key is read.
                proxyState.checkValidObject(item);
                modelList.setRow(index, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Sizes differ or the value is null: the list is cleared first, then refilled in the
            // order of value. An empty value leaves the list empty.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int size = value.size();
            while (index < size) {
                MapRealm item = value.get(index);
                proxyState.checkValidObject(item);
                modelList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
                index++;
                int loopStep = stepCounter$realm + 29;
                stepSeed$realm = loopStep % 128;
                int loopParity = loopStep % 2;
            }
        }
    }

    @Override
    public String realmGet$description() {
        int unused = 2 % 2;
        int entryStep = stepSeed$realm + 71;
        stepCounter$realm = entryStep % 128;
        int entryParity = entryStep % 2;
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the column holds null.
        String description = proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
        int exitStep = stepCounter$realm + 105;
        stepSeed$realm = exitStep % 128;
        int exitParity = exitStep % 2;
        return description;
    }

    /**
     * Writes the description column. Null is stored as null, not as an empty string.
     */
    @Override
    public void realmSet$description(String value) {
        int unused = 2 % 2;
        int entryStep = stepSeed$realm + 99;
        stepCounter$realm = entryStep % 128;
        int entryParity = entryStep % 2;
        // During construction the write goes straight to the table. The trailing true marks it as
        // a default value, and the write is dropped when defaults are not accepted.
        if (proxyState.isUnderConstruction()) {
            int acceptStep = stepSeed$realm + 119;
            stepCounter$realm = acceptStep % 128;
            if (acceptStep % 2 != 0) {
                boolean acceptDefault = proxyState.getAcceptDefaultValue$realm();
                int unreachable = 20 / 0;
                if (!acceptDefault) {
                    return;
                }
            } else if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            return;
        }
        // A normal write needs a valid realm on the current thread.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
    }

    @Override
    public RealmList<MapRealm> realmGet$descriptionTranslations() {
        int unused = 2 % 2;
        int entryStep = stepSeed$realm + 89;
        stepCounter$realm = entryStep % 128;
        int entryParity = entryStep % 2;
        proxyState.getRealm$realm().checkIfValid();
        RealmList<MapRealm> cachedList = this.descriptionTranslationsRealmList;
        if (cachedList != null) {
            int cachedStep = stepCounter$realm + 85;
            stepSeed$realm = cachedStep % 128;
            int cachedParity = cachedStep % 2;
            return cachedList;
        }
        Class<MapRealm> modelClass = MapRealm.class;
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.descriptionTranslationsColKey);
        return this.descriptionTranslationsRealmList = new RealmList<>(modelClass, modelList, proxyState.getRealm$realm());
    }

    /**
     * Same rules as realmSet$nameTranslations, but only for the descriptionTranslations column.
     * Null empties the list, and unmanaged elements are copied in only during construction.
     */
    @Override
    public void realmSet$descriptionTranslations(RealmList<MapRealm> value) {
        int unused = 2 % 2;
        int entryStep = stepSeed$realm + 121;
        stepCounter$realm = entryStep % 128;
        int entryParity = entryStep % 2;
        int setIndex = 1;
        int addIndex = 0;
        prepare: {
            if (entryParity != 0) {
                if (!proxyState.isUnderConstruction()) {
                    break prepare;
                }
                setIndex = 1;
            } else {
                if (!proxyState.isUnderConstruction()) {
                    setIndex = 0;
                    break prepare;
                }
                setIndex = 0;
            }
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // nothing to set when this field is excluded
            List<String> excludeFields = proxyState.getExcludeFields$realm();
            // ImageFormat.getBitsPerPixel returns -1 for format 0, so the key is 127, the same as
            // in realmSet$nameTranslations.
            int decodeKey = ImageFormat.getBitsPerPixel(0) + 128;
            byte[] encodedName = {-119, -125, -116, -127, -117, -124, -118, -119, -125, -124, -120, -121, -125, -116, -127, -117,
                    -114, -127, -120, -115, -119, -122, -126};
            Object[] decoded = new Object[1];
            decodeStrings(decodeKey, null, encodedName, null, decoded);
            if (excludeFields.contains(((String) decoded[0]).intern())) {
                int excludedStep = stepSeed$realm + 91;
                stepCounter$realm = excludedStep % 128;
                if (excludedStep % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }
            // copy unmanaged elements into the realm before storing them
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<MapRealm> managedList = new RealmList<>();
                Iterator<MapRealm> iterator = value.iterator();
                while (iterator.hasNext()) {
                    int loopStep = stepCounter$realm + 119;
                    stepSeed$realm = loopStep % 128;
                    int loopParity = loopStep % 2;
                    MapRealm item = iterator.next();
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.copyToRealm(item));
                        continue;
                    }
                    managedList.add(item);
                    int addStep = stepCounter$realm + 65;
                    stepSeed$realm = addStep % 128;
                    int addParity = addStep % 2;
                }
                value = managedList;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.descriptionTranslationsColKey);
        // With equal sizes the existing rows are replaced position by position. Otherwise the
        // column is cleared and filled with addRow.
        if (value != null && value.size() == modelList.size()) {
            int size = value.size();
            for (; setIndex < size; setIndex++) {
                MapRealm item = value.get(setIndex);
                proxyState.checkValidObject(item);
                modelList.setRow(setIndex, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int size = value.size();
            for (; addIndex < size; addIndex++) {
                int loopStep = stepSeed$realm + 107;
                stepCounter$realm = loopStep % 128;
                int loopParity = loopStep % 2;
                MapRealm item = value.get(addIndex);
                proxyState.checkValidObject(item);
                modelList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads color as a nullable Integer. A null column gives null rather than 0.
     */
    @Override
    public Integer realmGet$color() {
        int unused = 2 % 2;
        int entryStep = stepCounter$realm + 77;
        stepSeed$realm = entryStep % 128;
        int entryParity = entryStep % 2;
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.colorColKey)) {
            int current = stepSeed$realm;
            int nullStep = current + 37;
            stepCounter$realm = nullStep % 128;
            int nullParity = nullStep % 2;
            int exitStep = current + 9;
            stepCounter$realm = exitStep % 128;
            if (exitStep % 2 != 0) {
                throw null;
            }
            return null;
        }
        // The column is stored as a long and narrowed back to int. Only int values are ever
        // written here, so a value such as -16777216 reads back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.colorColKey);
    }

    /**
     * Null clears the color column. Any other value is stored as its long form via intValue().
     */
    @Override
    public void realmSet$color(Integer value) {
        int unused = 2 % 2;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                int rejectStep = stepCounter$realm + 115;
                stepSeed$realm = rejectStep % 128;
                if (rejectStep % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.colorColKey, row.getObjectKey(), true);
                return;
            }
            // The trailing true marks this construction-time write as a default value.
            row.getTable().setLong(columnInfo.colorColKey, row.getObjectKey(), value.intValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            int nullStep = stepSeed$realm + 9;
            stepCounter$realm = nullStep % 128;
            int nullParity = nullStep % 2;
            proxyState.getRow$realm().setNull(columnInfo.colorColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.colorColKey, value.intValue());
    }

    /**
     * Returns the stored icon URL, or null if the column is null.
     */
    @Override
    public String realmGet$iconUrl() {
        int unused = 2 % 2;
        int entryStep = stepCounter$realm + 125;
        stepSeed$realm = entryStep % 128;
        if (entryStep % 2 == 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getString(columnInfo.iconUrlColKey);
            ((Object) null).hashCode();
            throw null;
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.iconUrlColKey);
    }

    /**
     * Null is written with setNull, so the column must allow nulls. During construction the write
     * is dropped when defaults are not accepted.
     */
    @Override
    public void realmSet$iconUrl(String value) {
        int unused = 2 % 2;
        if (proxyState.isUnderConstruction()) {
            int acceptStep = stepCounter$realm + 3;
            stepSeed$realm = acceptStep % 128;
            if (acceptStep % 2 == 0) {
                proxyState.getAcceptDefaultValue$realm();
                ((Object) null).hashCode();
                throw null;
            }
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                int nullStep = stepSeed$realm + 95;
                stepCounter$realm = nullStep % 128;
                if (nullStep % 2 != 0) {
                    row.getTable().setNull(columnInfo.iconUrlColKey, row.getObjectKey(), true);
                } else {
                    row.getTable().setNull(columnInfo.iconUrlColKey, row.getObjectKey(), true);
                }
                return;
            }
            row.getTable().setString(columnInfo.iconUrlColKey, row.getObjectKey(), value, true);
            int exitStep = stepCounter$realm + 19;
            stepSeed$realm = exitStep % 128;
            if (exitStep % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            int nullStep = stepSeed$realm + 101;
            stepCounter$realm = nullStep % 128;
            int nullParity = nullStep % 2;
            proxyState.getRow$realm().setNull(columnInfo.iconUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.iconUrlColKey, value);
    }

    /**
     * Returns the stored featured URL, or null if the column is null.
     */
    @Override
    public String realmGet$featuredUrl() {
        int unused = 2 % 2;
        int entryStep = stepCounter$realm + 113;
        stepSeed$realm = entryStep % 128;
        if (entryStep % 2 == 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getString(columnInfo.featuredUrlColKey);
            throw null;
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.featuredUrlColKey);
    }

    /**
     * Same write rules as realmSet$iconUrl, applied to the featuredUrl column.
     */
    @Override
    public void realmSet$featuredUrl(String value) {
        int unused = 2 % 2;
        if (proxyState.isUnderConstruction()) {
            int acceptStep = stepSeed$realm + 29;
            stepCounter$realm = acceptStep % 128;
            if (acceptStep % 2 != 0) {
                proxyState.getAcceptDefaultValue$realm();
                throw null;
            }
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                int nullStep = stepCounter$realm + 67;
                stepSeed$realm = nullStep % 128;
                int nullParity = nullStep % 2;
                row.getTable().setNull(columnInfo.featuredUrlColKey, row.getObjectKey(), true);
                int exitStep = stepCounter$realm + 103;
                stepSeed$realm = exitStep % 128;
                int exitParity = exitStep % 2;
                return;
            }
            row.getTable().setString(columnInfo.featuredUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.featuredUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.featuredUrlColKey, value);
    }

    /**
     * Returns the cached discoveryCategory list, creating it from the row's list column on first
     * use. Later calls on this proxy get the same instance.
     */
    @Override
    public RealmList<DiscoveryCategoryRealm> realmGet$discoveryCategory() {
        int unused = 2 % 2;
        int entryStep = stepSeed$realm + 77;
        stepCounter$realm = entryStep % 128;
        int entryParity = entryStep % 2;
        proxyState.getRealm$realm().checkIfValid();
        RealmList<DiscoveryCategoryRealm> cachedList = this.discoveryCategoryRealmList;
        if (cachedList != null) {
            int cachedStep = stepCounter$realm + 51;
            stepSeed$realm = cachedStep % 128;
            if (cachedStep % 2 == 0) {
                throw null;
            }
            return cachedList;
        }
        Class<DiscoveryCategoryRealm> modelClass = DiscoveryCategoryRealm.class;
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.discoveryCategoryColKey);
        RealmList<DiscoveryCategoryRealm> realmList = this.discoveryCategoryRealmList = new RealmList<>(modelClass, modelList, proxyState.getRealm$realm());
        int exitStep = stepSeed$realm + 17;
        stepCounter$realm = exitStep % 128;
        int exitParity = exitStep % 2;
        return realmList;
    }
}
