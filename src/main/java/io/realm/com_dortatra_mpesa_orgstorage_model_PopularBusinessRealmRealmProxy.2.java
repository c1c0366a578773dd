package io.realm;

import com.dortatra.mpesa.orgstorage.model.PopularBusinessRealm;

import io.realm.exceptions.RealmException;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

/**
 * Proxy that keeps each PopularBusinessRealm field in a Realm row rather than in a Java field.
 * Getters read the row on every call, and setters write to it. Column keys come from columnInfo,
 * and the Realm, row and construction flags come from proxyState.
 */
public class com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy extends PopularBusinessRealm
        implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface {

    private static int stateOne = 1;
    private static int stateTwo = 0;

    /**
     * Column keys for every field this proxy reads or writes. Each accessor looks up its key here,
     * so this must be set before any getter or setter runs.
     */
    private com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy.PopularBusinessRealmColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the backing row, and whether the object is still being built. Every
     * accessor branches on this state.
     */
    private ProxyState<PopularBusinessRealm> proxyState;

    @Override
    public void realmSet$billReferencePrefix(String str) {
        int i = 2 % 2;
        int i2 = stateOne + 33;
        stateTwo = i2 % 128;
        boolean underConstruction;
        if (i2 % 2 != 0) {
            underConstruction = this.proxyState.isUnderConstruction();
            int i3 = 24 / 0;
        } else {
            underConstruction = this.proxyState.isUnderConstruction();
        }
        // While the object is under construction, writes go through the Table by object key and
        // pass true as the trailing default-value flag. They go through only when the state
        // accepts default values. Otherwise the assignment is dropped without error.
        if (underConstruction) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = this.proxyState.getRow$realm();
            // Null becomes an explicit null in the column, not an empty string.
            if (str == null) {
                int i3 = stateOne + 39;
                stateTwo = i3 % 128;
                if (i3 % 2 != 0) {
                    row$realm.getTable().setNull(this.columnInfo.billReferencePrefixColKey, row$realm.getObjectKey(), true);
                    return;
                }
                row$realm.getTable().setNull(this.columnInfo.billReferencePrefixColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(this.columnInfo.billReferencePrefixColKey, row$realm.getObjectKey(), str, true);
            return;
        }
        // Validate the owning Realm before touching the row, so a Realm that can no longer be used
        // fails here rather than at the column write.
        this.proxyState.getRealm$realm().checkIfValid();
        if (str == null) {
            int i3 = stateOne + 11;
            stateTwo = i3 % 128;
            int i4 = i3 % 2;
            this.proxyState.getRow$realm().setNull(this.columnInfo.billReferencePrefixColKey);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.billReferencePrefixColKey, str);
    }

    @Override
    public String realmGet$shortCode() {
        int i = 2 % 2;
        int i2 = stateTwo + 31;
        stateOne = i2 % 128;
        String string;
        if (i2 % 2 == 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            string = this.proxyState.getRow$realm().getString(this.columnInfo.shortCodeColKey);
            int i3 = 80 / 0;
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            string = this.proxyState.getRow$realm().getString(this.columnInfo.shortCodeColKey);
        }
        return string;
    }

    @Override
    public void realmSet$shortCode(String str) {
        int i = 2 % 2;
        // Outside construction, the Realm is validated before the null check. A null passed to a
        // closed Realm therefore reports the Realm problem, not the null.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shortCode' to null.");
            }
            int i2 = stateTwo + 5;
            stateOne = i2 % 128;
            int i3 = i2 % 2;
            this.proxyState.getRow$realm().setString(this.columnInfo.shortCodeColKey, str);
            int i4 = stateTwo + 9;
            stateOne = i4 % 128;
            int i5 = i4 % 2;
            return;
        }
        int i2 = stateTwo + 35;
        stateOne = i2 % 128;
        int i3 = i2 % 2;
        // Under construction, the accept-default check comes before the null check. With defaults
        // not accepted, a null shortCode returns quietly instead of throwing.
        if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row$realm = this.proxyState.getRow$realm();
        if (str == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'shortCode' to null.");
        }
        row$realm.getTable().setString(this.columnInfo.shortCodeColKey, row$realm.getObjectKey(), str, true);
    }

    @Override
    public String realmGet$businessPhotoURL() {
        int i = 2 % 2;
        int i2 = stateTwo + 29;
        stateOne = i2 % 128;
        String string;
        if (i2 % 2 == 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            string = this.proxyState.getRow$realm().getString(this.columnInfo.businessPhotoURLColKey);
            int i3 = 87 / 0;
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            string = this.proxyState.getRow$realm().getString(this.columnInfo.businessPhotoURLColKey);
        }
        return string;
    }

    @Override
    public void realmSet$businessPhotoURL(String str) {
        int i = 2 % 2;
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.businessPhotoURLColKey);
                return;
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.businessPhotoURLColKey, str);
            int i2 = stateOne + 19;
            stateTwo = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        int i2 = stateOne + 69;
        stateTwo = i2 % 128;
        if (i2 % 2 != 0) {
            this.proxyState.getAcceptDefaultValue$realm();
            ((Object) null).hashCode();
            throw null;
        }
        if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row$realm = this.proxyState.getRow$realm();
        if (str == null) {
            row$realm.getTable().setNull(this.columnInfo.businessPhotoURLColKey, row$realm.getObjectKey(), true);
            return;
        }
        row$realm.getTable().setString(this.columnInfo.businessPhotoURLColKey, row$realm.getObjectKey(), str, true);
    }

    @Override
    public String realmGet$category() {
        int i = 2 % 2;
        int i2 = stateOne + 119;
        stateTwo = i2 % 128;
        String string;
        if (i2 % 2 != 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            string = this.proxyState.getRow$realm().getString(this.columnInfo.categoryColKey);
            int i3 = 34 / 0;
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            string = this.proxyState.getRow$realm().getString(this.columnInfo.categoryColKey);
        }
        int i3 = stateTwo + 89;
        stateOne = i3 % 128;
        int i4 = i3 % 2;
        return string;
    }

    @Override
    public void realmSet$category(String str) {
        int i = 2 % 2;
        if (this.proxyState.isUnderConstruction()) {
            int i2 = stateTwo + 93;
            stateOne = i2 % 128;
            int i3 = i2 % 2;
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                int i4 = stateTwo + 121;
                stateOne = i4 % 128;
                if (i4 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }
            Row row$realm = this.proxyState.getRow$realm();
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'category' to null.");
            }
            int i4 = stateOne + 57;
            stateTwo = i4 % 128;
            Table table;
            long categoryColKey;
            long objectKey;
            boolean z;
            if (i4 % 2 != 0) {
                table = row$realm.getTable();
                categoryColKey = this.columnInfo.categoryColKey;
                objectKey = row$realm.getObjectKey();
                z = false;
            } else {
                table = row$realm.getTable();
                categoryColKey = this.columnInfo.categoryColKey;
                objectKey = row$realm.getObjectKey();
                z = true;
            }
            table.setString(categoryColKey, objectKey, str, z);
            return;
        }
        // Live path: validate the Realm, reject null, then write. A rejected null leaves the
        // stored category unchanged.
        this.proxyState.getRealm$realm().checkIfValid();
        if (str == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'category' to null.");
        }
        int i2 = stateOne + 97;
        stateTwo = i2 % 128;
        if (i2 % 2 != 0) {
            this.proxyState.getRow$realm().setString(this.columnInfo.categoryColKey, str);
            ((Object) null).hashCode();
            throw null;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.categoryColKey, str);
    }

    @Override
    public String realmGet$orgGroup() {
        int i = 2 % 2;
        int i2 = stateTwo + 41;
        stateOne = i2 % 128;
        if (i2 % 2 == 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().getString(this.columnInfo.orgGroupColKey);
            ((Object) null).hashCode();
            throw null;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.orgGroupColKey);
    }

    @Override
    public void realmSet$orgGroup(String str) {
        int i = 2 % 2;
        int i2 = stateTwo + 45;
        stateOne = i2 % 128;
        if (i2 % 2 == 0) {
            this.proxyState.isUnderConstruction();
            ((Object) null).hashCode();
            throw null;
        }
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = this.proxyState.getRow$realm();
            if (str == null) {
                int i3 = stateOne + 9;
                stateTwo = i3 % 128;
                if (i3 % 2 != 0) {
                    row$realm.getTable().setNull(this.columnInfo.orgGroupColKey, row$realm.getObjectKey(), true);
                    return;
                }
                row$realm.getTable().setNull(this.columnInfo.orgGroupColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(this.columnInfo.orgGroupColKey, row$realm.getObjectKey(), str, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (str == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.orgGroupColKey);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.orgGroupColKey, str);
    }

    @Override
    public String realmGet$amount() {
        int i = 2 % 2;
        int i2 = stateTwo + 97;
        stateOne = i2 % 128;
        int i3 = i2 % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        String string = this.proxyState.getRow$realm().getString(this.columnInfo.amountColKey);
        int i4 = stateTwo + 125;
        stateOne = i4 % 128;
        int i5 = i4 % 2;
        return string;
    }

    @Override
    public void realmSet$amount(String str) {
        int i = 2 % 2;
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                int i2 = stateTwo + 69;
                stateOne = i2 % 128;
                if (i2 % 2 == 0) {
                    throw null;
                }
                return;
            }
            Row row$realm = this.proxyState.getRow$realm();
            if (str == null) {
                int i2 = stateTwo + 47;
                stateOne = i2 % 128;
                int i3 = i2 % 2;
                row$realm.getTable().setNull(this.columnInfo.amountColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(this.columnInfo.amountColKey, row$realm.getObjectKey(), str, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (str == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.amountColKey);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.amountColKey, str);
    }

    @Override
    public String realmGet$currency() {
        int i = 2 % 2;
        int i2 = stateTwo + 3;
        stateOne = i2 % 128;
        int i3 = i2 % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        String string = this.proxyState.getRow$realm().getString(this.columnInfo.currencyColKey);
        int i4 = stateTwo + 15;
        stateOne = i4 % 128;
        int i5 = i4 % 2;
        return string;
    }

    @Override
    public void realmSet$currency(String str) {
        int i = 2 % 2;
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                int i2 = stateTwo + 49;
                stateOne = i2 % 128;
                if (i2 % 2 == 0) {
                    this.proxyState.getRow$realm().setNull(this.columnInfo.currencyColKey);
                    throw null;
                }
                this.proxyState.getRow$realm().setNull(this.columnInfo.currencyColKey);
                return;
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.currencyColKey, str);
            return;
        }
        if (!this.proxyState.getAcceptDefaultValue$realm()) {
            int i2 = stateOne + 99;
            stateTwo = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            return;
        }
        Row row$realm = this.proxyState.getRow$realm();
        if (str == null) {
            int i2 = stateTwo + 125;
            stateOne = i2 % 128;
            if (i2 % 2 == 0) {
                row$realm.getTable().setNull(this.columnInfo.currencyColKey, row$realm.getObjectKey(), false);
                return;
            }
            row$realm.getTable().setNull(this.columnInfo.currencyColKey, row$realm.getObjectKey(), true);
            return;
        }
        row$realm.getTable().setString(this.columnInfo.currencyColKey, row$realm.getObjectKey(), str, true);
    }

    @Override
    public int realmGet$sortPosition() {
        int i = 2 % 2;
        int i2 = stateTwo + 97;
        stateOne = i2 % 128;
        if (i2 % 2 == 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().getLong(this.columnInfo.sortPositionColKey);
            throw null;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.sortPositionColKey);
    }

    @Override
    public void realmSet$sortPosition(int i) {
        int i1 = 2 % 2;
        int i2 = stateOne + 65;
        stateTwo = i2 % 128;
        if (i2 % 2 != 0) {
            this.proxyState.isUnderConstruction();
            throw null;
        }
        if (this.proxyState.isUnderConstruction()) {
            int i3 = stateTwo + 99;
            stateOne = i3 % 128;
            if (i3 % 2 == 0) {
                this.proxyState.getAcceptDefaultValue$realm();
                ((Object) null).hashCode();
                throw null;
            }
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = this.proxyState.getRow$realm();
            // The construction-time write uses the same default-value flag as the string setters.
            row$realm.getTable().setLong(this.columnInfo.sortPositionColKey, row$realm.getObjectKey(), (long) i, true);
            int i4 = stateTwo + 17;
            stateOne = i4 % 128;
            if (i4 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return;
        }
        // Live path: validate the Realm, then store the value on the row.
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.sortPositionColKey, (long) i);
    }

    @Override
    public String realmGet$ussd() {
        int i = 2 % 2;
        int i2 = stateTwo + 105;
        stateOne = i2 % 128;
        int i3 = i2 % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        String string = this.proxyState.getRow$realm().getString(this.columnInfo.ussdColKey);
        int i4 = stateTwo + 25;
        stateOne = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 99 / 0;
        }
        return string;
    }

    @Override
    public void realmSet$ussd(String str) {
        int i = 2 % 2;
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                int i2 = stateOne + 57;
                stateTwo = i2 % 128;
                int i3 = i2 % 2;
                return;
            }
            Row row$realm = this.proxyState.getRow$realm();
            if (str == null) {
                row$realm.getTable().setNull(this.columnInfo.ussdColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(this.columnInfo.ussdColKey, row$realm.getObjectKey(), str, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (str == null) {
            int i2 = stateTwo + 113;
            stateOne = i2 % 128;
            if (i2 % 2 == 0) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.ussdColKey);
                ((Object) null).hashCode();
                throw null;
            }
            this.proxyState.getRow$realm().setNull(this.columnInfo.ussdColKey);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.ussdColKey, str);
    }

    @Override
    public String realmGet$paymentType() {
        int i = 2 % 2;
        int i2 = stateTwo + 61;
        stateOne = i2 % 128;
        if (i2 % 2 == 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().getString(this.columnInfo.paymentTypeColKey);
            throw null;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        String string = this.proxyState.getRow$realm().getString(this.columnInfo.paymentTypeColKey);
        int i3 = stateOne + 41;
        stateTwo = i3 % 128;
        int i4 = i3 % 2;
        return string;
    }

    @Override
    public void realmSet$paymentType(String str) {
        int i = 2 % 2;
        int i2 = stateTwo + 89;
        stateOne = i2 % 128;
        int i3 = i2 % 2;
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row$realm = this.proxyState.getRow$realm();
            if (str == null) {
                row$realm.getTable().setNull(this.columnInfo.paymentTypeColKey, row$realm.getObjectKey(), true);
                return;
            }
            row$realm.getTable().setString(this.columnInfo.paymentTypeColKey, row$realm.getObjectKey(), str, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (str == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.paymentTypeColKey);
            int i4 = stateOne + 29;
            stateTwo = i4 % 128;
            if (i4 % 2 != 0) {
                int i5 = 25 / 0;
            }
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.paymentTypeColKey, str);
    }

    @Override
    public String realmGet$uniqueID() {
        int i = 2 % 2;
        int i2 = stateTwo + 13;
        stateOne = i2 % 128;
        int i3 = i2 % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        String string = this.proxyState.getRow$realm().getString(this.columnInfo.uniqueIDColKey);
        int i4 = stateOne + 91;
        stateTwo = i4 % 128;
        int i5 = i4 % 2;
        return string;
    }

    @Override
    public void realmSet$uniqueID(String str) {
        int i = 2 % 2;
        int i2 = stateOne + 107;
        stateTwo = i2 % 128;
        int i3 = i2 % 2;
        if (!this.proxyState.isUnderConstruction()) {
            // The Realm is validated first, so a call on a Realm that can no longer be used fails
            // there before the primary-key error is raised.
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'uniqueID' cannot be changed after object was created.");
        }
        int i4 = stateTwo + 9;
        stateOne = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
    }
}
