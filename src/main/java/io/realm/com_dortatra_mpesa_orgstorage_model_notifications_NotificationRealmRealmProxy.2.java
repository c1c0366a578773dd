package io.realm;

import com.dortatra.mpesa.orgstorage.model.notifications.NotificationRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

/**
 * Proxy that backs a NotificationRealm with a row in a Realm table. Each accessor reads or writes
 * one column through proxyState. While the object is under construction, values go through the
 * Table. Otherwise they go through the Row, after a validity check.
 */
public class com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxy extends NotificationRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface {

    // Counters stepped on accessor calls; the parity of each step picks the branch taken.
    private static int lastValue;
    /**
     * Both counters are static, so every instance shares them. Each update takes % 128 of a
     * non-negative sum, so both stay in 0..127, e.g. (120 + 119) % 128 = 111.
     */
    private static int entryCount;

    /**
     * Holds the column key for every field; each accessor looks up its column here.
     */
    private NotificationRealmColumnInfo columnInfo;
    /**
     * Source of the Realm, the backing row and the construction-time flags used by every accessor.
     */
    private ProxyState<NotificationRealm> proxyState;

    @Override
    public void realmSet$deletedOn(Long value) {
        // Under construction, the value is written as a default through the Table, with the final
        // true argument. When defaults are not accepted, the call returns without writing
        // anything.
        if (proxyState.isUnderConstruction()) {
            entryCount = (lastValue + 119) % 128;
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // deletedOn is nullable: null clears the column instead of storing a number.
            if (value == null) {
                row.getTable().setNull(columnInfo.deletedOnColKey, row.getObjectKey(), true);
                lastValue = (entryCount + 3) % 128;
            } else {
                row.getTable().setLong(columnInfo.deletedOnColKey, row.getObjectKey(), value, true);
            }
        } else {
            // Checked before the row is touched, so a closed Realm or a call from another thread
            // fails before any read or write.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.deletedOnColKey);
                return;
            }
            proxyState.getRow$realm().setLong(columnInfo.deletedOnColKey, value);
            int sum = lastValue + 85;
            entryCount = sum % 128;
            if (sum % 2 == 0) {
                int i = 6 / 0;
            }
        }
    }

    @Override
    public String realmGet$type() {
        entryCount = (lastValue + 75) % 128;
        proxyState.getRealm$realm().checkIfValid();
        String string = proxyState.getRow$realm().getString(columnInfo.typeColKey);
        int sum = lastValue + 53;
        entryCount = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return string;
    }

    @Override
    public void realmSet$type(String value) {
        int sum = lastValue + 93;
        entryCount = sum % 128;
        boolean underConstruction = proxyState.isUnderConstruction();
        if (sum % 2 == 0) {
            int i = 22 / 0;
        }
        if (!underConstruction) {
            proxyState.getRealm$realm().checkIfValid();
            // type is non-nullable. Null is rejected here, before setString, so the column is
            // never left half-written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
            lastValue = (entryCount + 43) % 128;
            return;
        }
        entryCount = (lastValue + 99) % 128;
        // This check comes before the null check below. So while defaults are not accepted, a null
        // type returns quietly instead of throwing.
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        final Row row = proxyState.getRow$realm();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
        }
        row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
    }

    @Override
    public String realmGet$status() {
        entryCount = (lastValue + 81) % 128;
        proxyState.getRealm$realm().checkIfValid();
        String string = proxyState.getRow$realm().getString(columnInfo.statusColKey);
        entryCount = (lastValue + 119) % 128;
        return string;
    }

    @Override
    public void realmSet$status(String value) {
        entryCount = (lastValue + 109) % 128;
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            // status is non-nullable; null throws before anything is written.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            }
            int sum = lastValue + 103;
            entryCount = sum % 128;
            proxyState.getRow$realm().setString(columnInfo.statusColKey, value);
            if (sum % 2 == 0) {
                int i = 18 / 0;
            }
        } else {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            }
            // Unlike the other fields, the default flag passed to setString here comes from the
            // parity of this sum rather than a fixed true. For example, entryCount 10 gives 113,
            // which is odd, so false is passed.
            int sum = entryCount + 103;
            lastValue = sum % 128;
            row.getTable().setString(columnInfo.statusColKey, row.getObjectKey(), value, sum % 2 == 0);
        }
    }

    @Override
    public String realmGet$title() {
        int sum = entryCount + 39;
        lastValue = sum % 128;
        proxyState.getRealm$realm().checkIfValid();
        String string = proxyState.getRow$realm().getString(columnInfo.titleColKey);
        if (sum % 2 != 0) {
            throw null;
        }
        sum = lastValue + 117;
        entryCount = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return string;
    }

    @Override
    public void realmSet$title(String value) {
        lastValue = (entryCount + 87) % 128;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // title is non-nullable; null throws only after the acceptDefault check has let the
            // call through.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            }
            row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            int sum = entryCount + 15;
            lastValue = sum % 128;
            if (sum % 2 != 0) {
                throw null;
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction, a null title is rejected after the validity check and before the
        // row is written.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    @Override
    public String realmGet$description() {
        lastValue = (entryCount + 13) % 128;
        proxyState.getRealm$realm().checkIfValid();
        String string = proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
        entryCount = (lastValue + 119) % 128;
        return string;
    }

    @Override
    public void realmSet$description(String value) {
        int sum = entryCount + 63;
        lastValue = sum % 128;
        boolean underConstruction = proxyState.isUnderConstruction();
        if (sum % 2 != 0) {
            throw null;
        }
        if (!underConstruction) {
            proxyState.getRealm$realm().checkIfValid();
            // description is non-nullable in both modes; the IllegalArgumentException names the
            // field.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            sum = entryCount + 87;
            lastValue = sum % 128;
            proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
            if (sum % 2 != 0) {
                int i = 22 / 0;
            }
        } else {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
        }
    }

    @Override
    public String realmGet$icon() {
        lastValue = (entryCount + 113) % 128;
        proxyState.getRealm$realm().checkIfValid();
        String string = proxyState.getRow$realm().getString(columnInfo.iconColKey);
        int sum = lastValue + 71;
        entryCount = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return string;
    }

    @Override
    public void realmSet$icon(String value) {
        // icon is nullable. Each mode turns null into setNull rather than storing a string.
        if (proxyState.isUnderConstruction()) {
            int sum = lastValue + 101;
            entryCount = sum % 128;
            boolean acceptDefault = proxyState.getAcceptDefaultValue$realm();
            if (sum % 2 == 0) {
                int i = 53 / 0;
            }
            if (!acceptDefault) {
                sum = lastValue + 37;
                entryCount = sum % 128;
                if (sum % 2 == 0) {
                    throw null;
                }
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null icon during construction is stored as a default null, with the same true flag
            // as non-null values.
            if (value == null) {
                entryCount = (lastValue + 25) % 128;
                row.getTable().setNull(columnInfo.iconColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.iconColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                int sum = entryCount + 23;
                lastValue = sum % 128;
                proxyState.getRow$realm().setNull(columnInfo.iconColKey);
                if (sum % 2 != 0) {
                    int i = 69 / 0;
                }
            } else {
                proxyState.getRow$realm().setString(columnInfo.iconColKey, value);
            }
        }
    }

    @Override
    public Integer realmGet$drawableIcon() {
        entryCount = (lastValue + 15) % 128;
        proxyState.getRealm$realm().checkIfValid();
        // The null test must come before getLong, because a null column has no long value to read.
        if (proxyState.getRow$realm().isNull(columnInfo.drawableIconColKey)) {
            int sum = lastValue + 29;
            entryCount = sum % 128;
            if (sum % 2 == 0) {
                throw null;
            }
            return null;
        }
        // The column is read as a long and narrowed to int, keeping only the low 32 bits, e.g.
        // 4294967297 becomes 1.
        Integer integer = (int) proxyState.getRow$realm().getLong(columnInfo.drawableIconColKey);
        int sum = lastValue + 17;
        entryCount = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return integer;
    }

    /**
     * The Integer is widened to long for storage, and null maps to setNull. So any int value
     * round-trips through the getter.
     */
    @Override
    public void realmSet$drawableIcon(Integer value) {
        int sum = entryCount + 35;
        lastValue = sum % 128;
        boolean underConstruction = proxyState.isUnderConstruction();
        if (sum % 2 != 0) {
            throw null;
        }
        if (underConstruction) {
            entryCount = (lastValue + 73) % 128;
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null drawableIcon during construction becomes a default null rather than a zero.
            if (value == null) {
                lastValue = (entryCount + 49) % 128;
                row.getTable().setNull(columnInfo.drawableIconColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnInfo.drawableIconColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.drawableIconColKey);
            } else {
                proxyState.getRow$realm().setLong(columnInfo.drawableIconColKey, value);
            }
        }
    }

    @Override
    public String realmGet$payload() {
        int sum = lastValue + 79;
        entryCount = sum % 128;
        proxyState.getRealm$realm().checkIfValid();
        String string = proxyState.getRow$realm().getString(columnInfo.payloadColKey);
        if (sum % 2 == 0) {
            throw null;
        }
        return string;
    }

    @Override
    public void realmSet$payload(String value) {
        // payload is nullable. The two modes differ only in going through the Table with the
        // default flag or through the Row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                int sum = lastValue + 37;
                entryCount = sum % 128;
                if (sum % 2 == 0) {
                    int i = 35 / 0;
                }
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null payload clears the column instead of storing an empty string.
            if (value == null) {
                lastValue = (entryCount + 13) % 128;
                row.getTable().setNull(columnInfo.payloadColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.payloadColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.payloadColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.payloadColKey, value);
            }
        }
    }

    @Override
    public boolean realmGet$isLocalChange() {
        int sum = lastValue + 37;
        entryCount = sum % 128;
        proxyState.getRealm$realm().checkIfValid();
        boolean aBoolean = proxyState.getRow$realm().getBoolean(columnInfo.isLocalChangeColKey);
        if (sum % 2 == 0) {
            throw null;
        }
        sum = lastValue + 57;
        entryCount = sum % 128;
        if (sum % 2 == 0) {
            int i = 37 / 0;
        }
        return aBoolean;
    }

    @Override
    public void realmSet$isLocalChange(boolean value) {
        lastValue = (entryCount + 41) % 128;
        // When defaults are not accepted, the construction-time write is skipped and the call
        // returns.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                entryCount = (lastValue + 51) % 128;
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Construction-time booleans are stored with the default flag set, like the other
            // fields.
            row.getTable().setBoolean(columnInfo.isLocalChangeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isLocalChangeColKey, value);
        }
    }

    @Override
    public boolean realmGet$isLocalNotification() {
        int sum = entryCount + 83;
        lastValue = sum % 128;
        proxyState.getRealm$realm().checkIfValid();
        boolean aBoolean = proxyState.getRow$realm().getBoolean(columnInfo.isLocalNotificationColKey);
        if (sum % 2 != 0) {
            int i = 16 / 0;
        }
        return aBoolean;
    }

    @Override
    public void realmSet$isLocalNotification(boolean value) {
        lastValue = (entryCount + 109) % 128;
        if (proxyState.isUnderConstruction()) {
            int sum = lastValue + 73;
            entryCount = sum % 128;
            // acceptDefault is read before the check that uses it, so the flag reflects proxyState
            // at this point.
            boolean acceptDefault = proxyState.getAcceptDefaultValue$realm();
            if (sum % 2 == 0) {
                int i = 46 / 0;
            }
            if (!acceptDefault) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isLocalNotificationColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isLocalNotificationColKey, value);
        }
    }

    @Override
    public boolean realmGet$showOnInbox() {
        int sum = lastValue + 97;
        entryCount = sum % 128;
        proxyState.getRealm$realm().checkIfValid();
        boolean aBoolean = proxyState.getRow$realm().getBoolean(columnInfo.showOnInboxColKey);
        if (sum % 2 == 0) {
            int i = 28 / 0;
        }
        lastValue = (entryCount + 69) % 128;
        return aBoolean;
    }

    @Override
    public void realmSet$showOnInbox(boolean value) {
        // Outside construction, the boolean goes straight to the row after the validity check.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.showOnInboxColKey, value);
            int sum = lastValue + 15;
            entryCount = sum % 128;
            if (sum % 2 == 0) {
                int i = 92 / 0;
            }
        } else {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.showOnInboxColKey, row.getObjectKey(), value, true);
            int sum = lastValue + 55;
            entryCount = sum % 128;
            if (sum % 2 == 0) {
                throw null;
            }
        }
    }

    @Override
    public boolean realmGet$silent() {
        lastValue = (entryCount + 27) % 128;
        proxyState.getRealm$realm().checkIfValid();
        boolean aBoolean = proxyState.getRow$realm().getBoolean(columnInfo.silentColKey);
        int sum = lastValue + 79;
        entryCount = sum % 128;
        if (sum % 2 == 0) {
            int i = 63 / 0;
        }
        return aBoolean;
    }

    @Override
    public void realmSet$silent(boolean value) {
        lastValue = (entryCount + 13) % 128;
        // Outside construction, this setter returns right after the row write.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.silentColKey, value);
            return;
        }
        // lastValue is reassigned here, overriding the value set on entry, before the default
        // check.
        lastValue = (entryCount + 7) % 128;
        if (!proxyState.getAcceptDefaultValue$realm()) {
            entryCount = (lastValue + 103) % 128;
            return;
        }
        final Row row = proxyState.getRow$realm();
        row.getTable().setBoolean(columnInfo.silentColKey, row.getObjectKey(), value, true);
    }

    @Override
    public String realmGet$identifier() {
        entryCount = (lastValue + 49) % 128;
        proxyState.getRealm$realm().checkIfValid();
        String string = proxyState.getRow$realm().getString(columnInfo.identifierColKey);
        int sum = entryCount + 25;
        lastValue = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return string;
    }

    @Override
    public void realmSet$identifier(String value) {
        entryCount = (lastValue + 119) % 128;
        // identifier is nullable, unlike title, type, status and description. Null is stored as a
        // null column in both modes.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                lastValue = (entryCount + 91) % 128;
                row.getTable().setNull(columnInfo.identifierColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.identifierColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // A null identifier clears the column through the row instead of throwing.
            if (value == null) {
                lastValue = (entryCount + 97) % 128;
                proxyState.getRow$realm().setNull(columnInfo.identifierColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.identifierColKey, value);
            }
        }
    }

}
