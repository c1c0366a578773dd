package io.realm;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgstorage.model.MapRealm;
import com.dortatra.mpesa.shared.FrequentRealm;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import java.util.Iterator;
import java.util.List;

/**
 * This class is a link between the FrequentRealm and its Realm Mirror.
 * It will allow us access all the fields in our FrequentRealm class.
 */
public class com_dortatra_mpesa_shared_FrequentRealmRealmProxy extends FrequentRealm
        implements RealmObjectProxy, com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface {

    //variable to hold information about all the columns we need
    private FrequentRealmColumnInfo columnInfo;
    // ProxyState allows us to make this bridge class act as an actual realm object
    private ProxyState<FrequentRealm> proxyState;
    //variable for any list in the realmObject (ListFields in the FrequentRealm Class)
    private RealmList<MapRealm> additionalFieldsRealmList;
    private static int coroutineCreation;
    private static int cancel;
    //list of all the fields in our realmObject class. Each field has a boolean flag to tell us
    // whether the field is nullable or not.
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    //setter method for field "number"
    @Override
    public void realmSet$number(String value) {
        int i = 2 % 2;
        // Outside construction the object is managed, so the realm is checked for a closed or
        // wrong-thread state before any row is touched.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            // 'number' is non-nullable, so null is rejected here before anything is written to the
            // row.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'number' to null.");
            }
            int sequence = cancel + 67;
            coroutineCreation = sequence % 128;
            int parity = sequence % 2;
            this.proxyState.getRow$realm().setString(this.columnInfo.numberColKey, value);
            int nextSequence = coroutineCreation + 55;
            cancel = nextSequence % 128;
            if (nextSequence % 2 == 0) {
                throw null;
            }
            return;
        }
        int sequence = coroutineCreation + 41;
        cancel = sequence % 128;
        int parity = sequence % 2;
        // While the proxy is being built, writes only take effect when default values are
        // accepted. Otherwise the call returns without writing, so even a null 'number' passes
        // without an error on this path.
        if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = this.proxyState.getRow$realm();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'number' to null.");
        }
        int nextSequence = coroutineCreation + 115;
        cancel = nextSequence % 128;
        int nextParity = nextSequence % 2;
        // The trailing true marks this as a default-value write on the table rather than an
        // ordinary row update.
        row.getTable().setString(this.columnInfo.numberColKey, row.getObjectKey(), value, true);
    }

    //getter method for field "secondaryNumber"
    @Override
    public String realmGet$secondaryNumber() {
        int i = 2 % 2;
        int sequence = cancel + 3;
        coroutineCreation = sequence % 128;
        int parity = sequence % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        String string = this.proxyState.getRow$realm().getString(this.columnInfo.secondaryNumberColKey);
        int nextSequence = coroutineCreation + 23;
        cancel = nextSequence % 128;
        int nextParity = nextSequence % 2;
        return string;
    }

    //setter method for field "secondaryNumber"
    @Override
    public void realmSet$secondaryNumber(String value) {
        int i = 2 % 2;
        // 'secondaryNumber' is nullable: null clears the column instead of throwing, on both the
        // managed and the construction path.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.secondaryNumberColKey);
                return;
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.secondaryNumberColKey, value);
            return;
        }
        int sequence = cancel + 49;
        coroutineCreation = sequence % 128;
        int parity = sequence % 2;
        if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = this.proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(this.columnInfo.secondaryNumberColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setString(this.columnInfo.secondaryNumberColKey, row.getObjectKey(), value, true);
        int nextSequence = coroutineCreation + 111;
        cancel = nextSequence % 128;
        int nextParity = nextSequence % 2;
    }

    //getter method for field "photo"
    @Override
    public String realmGet$photo() {
        int i = 2 % 2;
        int sequence = coroutineCreation + 95;
        cancel = sequence % 128;
        int parity = sequence % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        String string = this.proxyState.getRow$realm().getString(this.columnInfo.photoColKey);
        int nextSequence = cancel + 3;
        coroutineCreation = nextSequence % 128;
        if (nextSequence % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return string;
    }

    //setter method for field "photo"
    @Override
    public void realmSet$photo(String value) {
        int i = 2 % 2;
        int sequence = cancel + 71;
        coroutineCreation = sequence % 128;
        int parity = sequence % 2;
        // Same rules as 'secondaryNumber': null clears the column, and during construction nothing
        // is written unless default values are accepted.
        if (this.proxyState.isUnderConstruction()) {
            int nextSequence = cancel + 45;
            coroutineCreation = nextSequence % 128;
            int nextParity = nextSequence % 2;
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.photoColKey, row.getObjectKey(), true);
                int lastSequence = coroutineCreation + 87;
                cancel = lastSequence % 128;
                int lastParity = lastSequence % 2;
                return;
            }
            row.getTable().setString(this.columnInfo.photoColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            int nextSequence = cancel + 85;
            coroutineCreation = nextSequence % 128;
            int nextParity = nextSequence % 2;
            this.proxyState.getRow$realm().setNull(this.columnInfo.photoColKey);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.photoColKey, value);
    }

    //getter method for field "interactionCount"
    @Override
    public int realmGet$interactionCount() {
        int i = 2 % 2;
        int sequence = cancel + 9;
        coroutineCreation = sequence % 128;
        if (sequence % 2 != 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().getLong(this.columnInfo.interactionCountColKey);
            throw null;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // The column stores a long and the cast keeps only its low 32 bits, so a stored 4294967297
        // reads back as 1.
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.interactionCountColKey);
    }

    //setter method for field "interactionCount"
    @Override
    public void realmSet$interactionCount(int value) {
        int i = 2 % 2;
        int sequence = cancel + 77;
        coroutineCreation = sequence % 128;
        if (sequence % 2 != 0) {
            this.proxyState.isUnderConstruction();
            throw null;
        }
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            // The int is widened to a long, so every int value reads back unchanged through the
            // getter.
            this.proxyState.getRow$realm().setLong(this.columnInfo.interactionCountColKey, value);
            return;
        }
        if (!this.proxyState.getAcceptDefaultValue$realm()) {
            int nextSequence = coroutineCreation + 93;
            cancel = nextSequence % 128;
            int nextParity = nextSequence % 2;
            return;
        }
        Row row = this.proxyState.getRow$realm();
        row.getTable().setLong(this.columnInfo.interactionCountColKey, row.getObjectKey(), value, true);
    }

    //getter method for field "lastInteraction"
    @Override
    public long realmGet$lastInteraction() {
        int i = 2 % 2;
        int sequence = cancel + 5;
        coroutineCreation = sequence % 128;
        if (sequence % 2 != 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().getLong(this.columnInfo.lastInteractionColKey);
            ((Object) null).hashCode();
            throw null;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getLong(this.columnInfo.lastInteractionColKey);
    }

    //setter method for field "lastInteraction"
    @Override
    public void realmSet$lastInteraction(long value) {
        int i = 2 % 2;
        // During construction, a write happens only when default values are accepted and is
        // flagged as a default. A managed object writes straight to its row after the validity
        // check.
        if (this.proxyState.isUnderConstruction()) {
            int sequence = coroutineCreation + 87;
            cancel = sequence % 128;
            if (sequence % 2 == 0) {
                boolean acceptDefault = this.proxyState.getAcceptDefaultValue$realm();
                int trap = 74 / 0;
                if (!acceptDefault) {
                    return;
                }
            } else if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.lastInteractionColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.lastInteractionColKey, value);
        int sequence = cancel + 1;
        coroutineCreation = sequence % 128;
        int parity = sequence % 2;
    }

    //getter method for field "operationType"
    @Override
    public int realmGet$operationType() {
        int i = 2 % 2;
        int sequence = coroutineCreation + 9;
        cancel = sequence % 128;
        int parity = sequence % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        // Same narrowing as 'interactionCount': only the low 32 bits of the stored long are
        // returned.
        int operationType = (int) this.proxyState.getRow$realm().getLong(this.columnInfo.operationTypeColKey);
        int nextSequence = coroutineCreation + 27;
        cancel = nextSequence % 128;
        if (nextSequence % 2 == 0) {
            int trap = 4 / 0;
        }
        return operationType;
    }

    //setter method for field "operationType"
    @Override
    public void realmSet$operationType(int value) {
        int i = 2 % 2;
        if (this.proxyState.isUnderConstruction()) {
            int sequence = coroutineCreation + 41;
            cancel = sequence % 128;
            int parity = sequence % 2;
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.operationTypeColKey, row.getObjectKey(), value, true);
            int nextSequence = cancel + 97;
            coroutineCreation = nextSequence % 128;
            if (nextSequence % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.operationTypeColKey, value);
    }

    //getter method for field "countryCode"
    @Override
    public String realmGet$countryCode() {
        int i = 2 % 2;
        int sequence = coroutineCreation + 81;
        cancel = sequence % 128;
        if (sequence % 2 == 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().getString(this.columnInfo.countryCodeColKey);
            throw null;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        String string = this.proxyState.getRow$realm().getString(this.columnInfo.countryCodeColKey);
        int nextSequence = coroutineCreation + 41;
        cancel = nextSequence % 128;
        if (nextSequence % 2 == 0) {
            throw null;
        }
        return string;
    }

    //setter method for field "countryCode"
    @Override
    public void realmSet$countryCode(String value) {
        int i = 2 % 2;
        int sequence = coroutineCreation + 59;
        cancel = sequence % 128;
        // 'countryCode' is non-nullable. As with 'number', the null check on the construction path
        // only runs once default values are accepted.
        managed: {
            if (sequence % 2 == 0) {
                boolean underConstruction = this.proxyState.isUnderConstruction();
                int trap = 43 / 0;
                if (!underConstruction) {
                    break managed;
                }
            } else if (!this.proxyState.isUnderConstruction()) {
                break managed;
            }
            int nextSequence = coroutineCreation + 31;
            cancel = nextSequence % 128;
            int nextParity = nextSequence % 2;
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'countryCode' to null.");
            }
            row.getTable().setString(this.columnInfo.countryCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'countryCode' to null.");
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.countryCodeColKey, value);
    }

    //getter method for field "additionalFields"
    @Override
    public RealmList<MapRealm> realmGet$additionalFields() {
        int i = 2 % 2;
        int sequence = coroutineCreation + 49;
        cancel = sequence % 128;
        create: {
            RealmList<MapRealm> cached;
            if (sequence % 2 == 0) {
                this.proxyState.getRealm$realm().checkIfValid();
                cached = this.additionalFieldsRealmList;
                int trap = 43 / 0;
                if (cached == null) {
                    break create;
                }
            } else {
                this.proxyState.getRealm$realm().checkIfValid();
                cached = this.additionalFieldsRealmList;
                // The list wrapper is built once and cached in the field. Later calls return the
                // same instance, but the realm validity check still runs on every call.
                if (cached == null) {
                    break create;
                }
            }
            int nextSequence = coroutineCreation + 103;
            cancel = nextSequence % 128;
            if (nextSequence % 2 == 0) {
                int trap = 25 / 0;
            }
            return cached;
        }
        // The wrapper is bound to the native list of the link column and to this realm. It is
        // stored and returned in one step, so the next call hits the cache.
        Class<MapRealm> clazz = MapRealm.class;
        OsList modelList = this.proxyState.getRow$realm().getModelList(this.columnInfo.additionalFieldsColKey);
        return this.additionalFieldsRealmList = new RealmList<>(clazz, modelList, this.proxyState.getRealm$realm());
    }

    //setter method for field "additionalFields"
    @Override
    public void realmSet$additionalFields(RealmList<MapRealm> value) {
        int i = 2 % 2;
        boolean underConstruction = this.proxyState.isUnderConstruction();
        int index = 0;
        // Construction path only. Excluded fields are skipped and unmanaged items are copied in
        // before the list is written below.
        if (underConstruction) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The name compared here is decoded from the same char table that names the list
            // property in the schema. Listing that property as excluded leaves the list untouched
            // during construction.
            List<String> excludeFields = this.proxyState.getExcludeFields$realm();
            int length = ExpandableListView.getPackedPositionGroup(0L) + 16;
            char[] chars = {'\u427f', '\u54b7', '\ue46d', '\ube6e', '\ucdda', '\u4556', '\u38a8', '\ucf75', '\u96a1',
                    '\u8212', '\ua3e8', '\u47b1', '\u9d63', '\u53d7', '\ua070', '\u5470'};
            Object[] result = new Object[1];
            decodeChars(length, chars, result);
            if (excludeFields.contains(((String) result[0]).intern())) {
                int sequence = coroutineCreation + 93;
                cancel = sequence % 128;
                if (sequence % 2 == 0) {
                    int trap = 20 / 0;
                }
                return;
            }
            // unmanaged items are copied into the realm before being linked
            if (value != null && !value.isManaged()) {
                // The cast is needed because copyToRealm is called on a Realm. Null items and
                // items that are already managed are added as they are.
                Realm realm = (Realm) this.proxyState.getRealm$realm();
                RealmList<MapRealm> managedList = new RealmList<>();
                Iterator<MapRealm> iterator = value.iterator();
                while (iterator.hasNext()) {
                    int sequence = coroutineCreation + 43;
                    cancel = sequence % 128;
                    int parity = sequence % 2;
                    MapRealm item = iterator.next();
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.copyToRealm(item));
                        continue;
                    }
                    managedList.add(item);
                }
                value = managedList;
            }
        }
        // Both paths end here and write through the row's native list. On a managed object,
        // unmanaged items are not copied first; they reach checkValidObject as they are.
        this.proxyState.getRealm$realm().checkIfValid();
        OsList modelList = this.proxyState.getRow$realm().getModelList(this.columnInfo.additionalFieldsColKey);
        if (value != null) {
            int sequence = coroutineCreation + 75;
            cancel = sequence % 128;
            int parity = sequence % 2;
            // When the sizes match, each slot is overwritten in place by index instead of clearing
            // and rebuilding. For example, a 3-item value over a 3-item list makes three setRow
            // calls and never empties the list.
            if (value.size() == modelList.size()) {
                int nextSequence = cancel + 85;
                coroutineCreation = nextSequence % 128;
                int nextParity = nextSequence % 2;
                int size = value.size();
                // index starts at 0, and each call runs at most one of the two loops.
                for (; index < size; index++) {
                    MapRealm item = value.get(index);
                    // checkValidObject rejects items that are not valid managed objects of this
                    // realm. Only after it passes is the item cast to RealmObjectProxy to read its
                    // object key.
                    this.proxyState.checkValidObject(item);
                    modelList.setRow(index, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
                }
                return;
            }
        }
        // For a different size or a null value the list is cleared first. Null leaves it empty,
        // and an empty value also ends empty because nothing is added.
        modelList.removeAll();
        if (value == null) {
            int sequence = coroutineCreation + 9;
            cancel = sequence % 128;
            if (sequence % 2 == 0) {
                int trap = 64 / 0;
            }
            return;
        }
        int size = value.size();
        for (; index < size; index++) {
            int sequence = cancel + 69;
            coroutineCreation = sequence % 128;
            int parity = sequence % 2;
            MapRealm item = value.get(index);
            this.proxyState.checkValidObject(item);
            // Rows are appended in the order of the value, so the stored list keeps that order.
            modelList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    //creating all the fields in our expectedObjectSchemaInfo variable
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        int i = 2 % 2;
        // The builder is sized for 10 persisted and 0 computed properties: nine plain properties
        // and the single list link added below. Adding or removing a property means changing these
        // counts.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FrequentRealm", false, 10, 0);
        long uptimeMillis = SystemClock.uptimeMillis();
        int firstLength = 12 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        int[] firstInts = {1415094456, -2030846881, -1064824564, 1917774747, -448619164, 1113940591};
        Object[] firstResult = new Object[1];
        decodeInts(firstLength, firstInts, firstResult);
        // The flags after the type are primary key, indexed and required. Only this first string
        // property is marked as the primary key, and it is also required.
        builder.addPersistedProperty("", ((String) firstResult[0]).intern(), RealmFieldType.STRING, true, false, true);
        int secondLength = 4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int[] secondInts = {452777103, 611637684};
        Object[] secondResult = new Object[1];
        decodeInts(secondLength, secondInts, secondResult);
        // A string property with all flags false, so it is optional and accepts null.
        builder.addPersistedProperty("", ((String) secondResult[0]).intern(), RealmFieldType.STRING, false, false, false);
        int thirdLength = TextUtils.indexOf("", "", 0, 0) + 6;
        char[] thirdChars = {'\u807a', '\uab5c', '\uf757', '\ufc49', '\u7123', '\u346c'};
        Object[] thirdResult = new Object[1];
        decodeChars(thirdLength, thirdChars, thirdResult);
        builder.addPersistedProperty("", ((String) thirdResult[0]).intern(), RealmFieldType.STRING, false, false, true);
        int fourthLength = ExpandableListView.getPackedPositionType(0L) + 15;
        char[] fourthChars = {'\ud012', '\ub7fe', '\u85b0', '\uff59', '\u131d', '\u05a5', '\u1bd6', '\u2d9e', '\u7b3f',
                '\u0865', '\u2e05', '\u20bf', '\u27cd', '\u93f0', '\uefae', '\ubbca'};
        Object[] fourthResult = new Object[1];
        decodeChars(fourthLength, fourthChars, fourthResult);
        builder.addPersistedProperty("", ((String) fourthResult[0]).intern(), RealmFieldType.STRING, false, false, false);
        int fifthLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
        char[] fifthChars = {'\u03ea', '\u0144', '\ubaa3', '\uaf45', '\u5825', '\u1fe5'};
        Object[] fifthResult = new Object[1];
        decodeChars(fifthLength, fifthChars, fifthResult);
        builder.addPersistedProperty("", ((String) fifthResult[0]).intern(), RealmFieldType.STRING, false, false, false);
        int sixthLength = 16 - KeyEvent.keyCodeFromString("");
        int[] sixthInts = {-891792489, -1741459331, 326572559, 1050804111, -806597167, -1079655320, 1411723575, -1900375090};
        Object[] sixthResult = new Object[1];
        decodeInts(sixthLength, sixthInts, sixthResult);
        // The integer properties are stored as 64-bit columns, which is why the int getters narrow
        // the value they read.
        builder.addPersistedProperty("", ((String) sixthResult[0]).intern(), RealmFieldType.INTEGER, false, false, true);
        int seventhLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 15;
        int[] seventhInts = {-2012805, -608421998, -1367906003, 2124465443, 326572559, 1050804111, 79334615, -635729727};
        Object[] seventhResult = new Object[1];
        decodeInts(seventhLength, seventhInts, seventhResult);
        builder.addPersistedProperty("", ((String) seventhResult[0]).intern(), RealmFieldType.INTEGER, false, false, true);
        int eighthLength = 13 - View.getDefaultSize(0, 0);
        char[] eighthChars = {'\u2663', '\u023b', '\u7123', '\u346c', '\ue3bd', '\ue77f', '\u5411', '\u64f5', '\ufb2f',
                '\u5c12', '\ufb99', '\u2100', '\u018e', '\ud326'};
        Object[] eighthResult = new Object[1];
        decodeChars(eighthLength, eighthChars, eighthResult);
        builder.addPersistedProperty("", ((String) eighthResult[0]).intern(), RealmFieldType.INTEGER, false, false, true);
        int ninthLength = 11 - KeyEvent.getDeadChar(0, 0);
        int[] ninthInts = {789335564, -261897210, 694888897, -1402548876, 2007054266, 1464098555};
        Object[] ninthResult = new Object[1];
        decodeInts(ninthLength, ninthInts, ninthResult);
        builder.addPersistedProperty("", ((String) ninthResult[0]).intern(), RealmFieldType.STRING, false, false, true);
        int tenthLength = (android.os.Process.myPid() >> 22) + 16;
        char[] tenthChars = {'\u427f', '\u54b7', '\ue46d', '\ube6e', '\ucdda', '\u4556', '\u38a8', '\ucf75', '\u96a1',
                '\u8212', '\ua3e8', '\u47b1', '\u9d63', '\u53d7', '\ua070', '\u5470'};
        Object[] tenthResult = new Object[1];
        decodeChars(tenthLength, tenthChars, tenthResult);
        // The only link property: a list of MapRealm objects, read and written through the
        // additionalFields accessors.
        builder.addPersistedLinkProperty("", ((String) tenthResult[0]).intern(), RealmFieldType.LIST, "MapRealm");
        // This schema is what the realm file is checked against. Changing a property's type, name
        // or flags changes what the file is expected to contain.
        OsObjectSchemaInfo expectedObjectSchemaInfo = builder.build();
        int sequence = coroutineCreation + 53;
        cancel = sequence % 128;
        if (sequence % 2 == 0) {
            throw null;
        }
        return expectedObjectSchemaInfo;
    }

    //returning the expectedObjectSchemaInfo variable
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        int i = 2 % 2;
        int sequence = cancel;
        int nextSequence = sequence + 111;
        coroutineCreation = nextSequence % 128;
        if (nextSequence % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Returns the shared schema object; no new schema is built on this call.
        OsObjectSchemaInfo osObjectSchemaInfo = expectedObjectSchemaInfo;
        sequence += 17;
        coroutineCreation = sequence % 128;
        int parity = sequence % 2;
        return osObjectSchemaInfo;
    }

    //creating the column info for our FrequentRealm
    public static FrequentRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        int i = 2 % 2;
        // Column keys are resolved against the given schema on each call, and the accessors read
        // their keys from the resulting column info.
        FrequentRealmColumnInfo columnInfo = new FrequentRealmColumnInfo(schemaInfo);
        int sequence = coroutineCreation + 39;
        cancel = sequence % 128;
        if (sequence % 2 == 0) {
            throw null;
        }
        return columnInfo;
    }
}
