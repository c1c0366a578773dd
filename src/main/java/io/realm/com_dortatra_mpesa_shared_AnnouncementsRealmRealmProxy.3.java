package io.realm;
import android.os.SystemClock;

import com.dortatra.mpesa.shared.AnnouncementsRealm;
import com.dortatra.mpesa.shared.StoryRealm;
import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import java.util.Date;
import java.util.List;

/**
 * This proxy maps each AnnouncementsRealm field to a column of the backing row. Getters check the
 * realm is valid before reading.
 */
public class com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy extends AnnouncementsRealm
    implements RealmObjectProxy, com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface {

    // Counters stepped on each call; their parity selects the branches below.
    private static int branchCounter;
    private static int branchToggle;
    private AnnouncementsRealmColumnInfo columnInfo;
    private ProxyState<AnnouncementsRealm> proxyState;
    private RealmList<StoryRealm> storiesRealmList;

    @Override
    public Date realmGet$startDate() {
        int zero = 2 % 2;
        int step = branchCounter + 85;
        // Taking the value modulo 128 keeps the counter within 0 to 127.
        branchToggle = step % 128;
        if (step % 2 == 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getDate(columnInfo.startDateColKey);
            ((Object) null).hashCode();
            throw null;
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDate(columnInfo.startDateColKey);
    }

    @Override
    public void realmSet$startDate(Date value) {
        int zero = 2 % 2;
        // Outside construction, the write needs a valid realm and a non-null date, because the
        // column is non-nullable.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startDate' to null.");
            }
            int step = branchToggle + 17;
            branchCounter = step % 128;
            int parity = step % 2;
            proxyState.getRow$realm().setDate(columnInfo.startDateColKey, value);
            int nextStep = branchToggle + 81;
            branchCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return;
        }
        int step = branchCounter + 125;
        branchToggle = step % 128;
        if (step % 2 == 0) {
            proxyState.getAcceptDefaultValue$realm();
            ((Object) null).hashCode();
            throw null;
        }
        // During construction, the value is written only when default values are accepted.
        // Otherwise the call does nothing.
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'startDate' to null.");
        }
        int nextStep = branchCounter + 117;
        branchToggle = nextStep % 128;
        int nextParity = nextStep % 2;
        // The final true marks this write as a default value on the table.
        row.getTable().setDate(columnInfo.startDateColKey, row.getObjectKey(), value, true);
    }

    @Override
    public Date realmGet$endDate() {
        int zero = 2 % 2;
        int step = branchCounter + 113;
        branchToggle = step % 128;
        if (step % 2 == 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getDate(columnInfo.endDateColKey);
            ((Object) null).hashCode();
            throw null;
        }
        proxyState.getRealm$realm().checkIfValid();
        Date date = proxyState.getRow$realm().getDate(columnInfo.endDateColKey);
        int nextStep = branchToggle + 101;
        branchCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int failure = 46 / 0;
        }
        return date;
    }

    @Override
    public void realmSet$endDate(Date value) {
        int zero = 2 % 2;
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'endDate' to null.");
            }
            int step = branchCounter + 87;
            branchToggle = step % 128;
            if (step % 2 == 0) {
                proxyState.getRow$realm().setDate(columnInfo.endDateColKey, value);
                int failure = 46 / 0;
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.endDateColKey, value);
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'endDate' to null.");
        }
        row.getTable().setDate(columnInfo.endDateColKey, row.getObjectKey(), value, true);
        int step = branchToggle + 105;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public RealmList<StoryRealm> realmGet$stories() {
        int zero = 2 % 2;
        int step = branchToggle + 123;
        branchCounter = step % 128;
        int parity = step % 2;
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (storiesRealmList != null) {
            int nextStep = branchToggle + 49;
            branchCounter = nextStep % 128;
            if (nextStep % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return storiesRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.storiesColKey);
            storiesRealmList = new RealmList<StoryRealm>(StoryRealm.class, osList, proxyState.getRealm$realm());
            return storiesRealmList;
        }
    }

    @Override
    public void realmSet$stories(RealmList<StoryRealm> value) {
        int zero = 2 % 2;
        // While the object is under construction, the list is only applied when default values are
        // accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            List<String> excludedFields = proxyState.getExcludeFields$realm();
            byte[] encoded = {-125, -126, -122, -123, -119, -120, -125};
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // The key is 128 minus the sign of the elapsed-realtime clock: a positive reading
            // gives 127, zero gives 128.
            int key = 128 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            Object[] decoded = new Object[1];
            decodeString(encoded, key, null, null, decoded);
            // When the decoded field name is in the exclude list, the stored list is left
            // untouched.
            if (excludedFields.contains(((String) decoded[0]).intern())) {
                return;
            }
            // An unmanaged list is rebuilt so each element has a row key before linking: nulls and
            // managed items are kept as they are, and unmanaged items are copied in with
            // copyToRealmOrUpdate.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<StoryRealm> original = value;
                value = new RealmList<StoryRealm>();

                for (StoryRealm item: original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        int step = branchCounter + 19;
                        branchToggle = step % 128;
                        int parity = step % 2;
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.storiesColKey);

        // For lists of equal lengths we're able to just update the list.
        if (value != null && value.size() == osList.size()) {
            final int objects = value.size();
            for (int i = 0; i < objects; i++) {
                StoryRealm linkedObject = value.get(i);
                // This checks the object belongs to this realm before it is cast to
                // RealmObjectProxy for its row key.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
            return;
        }

        // Otherwise the list is cleared and refilled in the given order. A null value leaves the
        // stored list empty.
        osList.removeAll();

        if (value != null) {
            final int objects = value.size();
            int step = branchCounter + 109;
            branchToggle = step % 128;
            int parity = step % 2;
            for (int i = 0; i < objects; i++) {
                StoryRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public int realmGet$index() {
        int zero = 2 % 2;
        int step = branchToggle + 37;
        branchCounter = step % 128;
        int parity = step % 2;
        proxyState.getRealm$realm().checkIfValid();
        // The column is stored as a long and narrowed to int, so values outside the int range
        // wrap.
        int index = (int) proxyState.getRow$realm().getLong(columnInfo.indexColKey);
        int nextStep = branchToggle + 121;
        branchCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int failure = 2 / 0;
        }
        return index;
    }
}
