package io.realm;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgstorage.model.PopularBusinessRealm;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

public class com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy extends PopularBusinessRealm
        implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface {

    // Counters stepped on every call; their parity picks branches that never normally run.
    private static int flowCounter = 1;
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    private static int flowState;

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        int ignored = 2 % 2;
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PopularBusinessRealm", false, 13, 0);
        int seed;
        char key;
        Object[] holder;

        // Each property name is decoded into holder[0] before it is added.
        seed = TextUtils.getOffsetBefore("", 0);
        key = (char) View.resolveSize(0, 0);
        holder = new Object[1];
        unpackKeyedString(seed, key, new char[]{}, new char[]{}, new char[]{}, holder);
        builder.addPersistedProperty("", ((String) holder[0]).intern(), RealmFieldType.STRING, false, false, true);

        seed = KeyEvent.normalizeMetaState(0) + 14821;
        holder = new Object[1];
        unpackString(seed, new char[]{}, holder);
        builder.addPersistedProperty("", ((String) holder[0]).intern(), RealmFieldType.STRING, false, false, true);

        seed = KeyEvent.normalizeMetaState(0) + 12473;
        holder = new Object[1];
        unpackString(seed, new char[]{}, holder);
        builder.addPersistedProperty("", ((String) holder[0]).intern(), RealmFieldType.STRING, false, false, false);

        seed = 2068241076 - ExpandableListView.getPackedPositionChild(0L);
        key = (char) TextUtils.getCapsMode("", 0, 0);
        holder = new Object[1];
        unpackKeyedString(seed, key, new char[]{}, new char[]{}, new char[]{}, holder);
        builder.addPersistedProperty("", ((String) holder[0]).intern(), RealmFieldType.STRING, false, false, true);

        seed = (ViewConfiguration.getFadingEdgeLength() >> 16) + 60811;
        holder = new Object[1];
        unpackString(seed, new char[]{}, holder);
        builder.addPersistedProperty("", ((String) holder[0]).intern(), RealmFieldType.STRING, false, false, false);

        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        seed = 4721 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        holder = new Object[1];
        unpackString(seed, new char[]{}, holder);
        builder.addPersistedProperty("", ((String) holder[0]).intern(), RealmFieldType.STRING, false, false, true);

        seed = 44958 - TextUtils.indexOf("", '0');
        holder = new Object[1];
        unpackString(seed, new char[]{}, holder);
        builder.addPersistedProperty("", ((String) holder[0]).intern(), RealmFieldType.STRING, false, false, false);

        seed = ViewConfiguration.getMinimumFlingVelocity() >> 16;
        key = (char) (View.MeasureSpec.getSize(0) + 3232);
        holder = new Object[1];
        unpackKeyedString(seed, key, new char[]{}, new char[]{}, new char[]{}, holder);
        builder.addPersistedProperty("", ((String) holder[0]).intern(), RealmFieldType.STRING, false, false, false);

        seed = TextUtils.indexOf("", '0', 0) + 24860;
        holder = new Object[1];
        unpackString(seed, new char[]{}, holder);
        builder.addPersistedProperty("", ((String) holder[0]).intern(), RealmFieldType.STRING, false, false, false);

        seed = Color.green(0);
        key = (char) (AndroidCharacter.getMirror('0') - 48);
        holder = new Object[1];
        unpackKeyedString(seed, key, new char[]{}, new char[]{}, new char[]{}, holder);
        builder.addPersistedProperty("", ((String) holder[0]).intern(), RealmFieldType.INTEGER, false, false, true);

        seed = ViewConfiguration.getScrollBarFadeDuration() >> 16;
        key = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 38196);
        holder = new Object[1];
        unpackKeyedString(seed, key, new char[]{}, new char[]{}, new char[]{}, holder);
        builder.addPersistedProperty("", ((String) holder[0]).intern(), RealmFieldType.STRING, false, false, false);

        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        seed = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1579558275;
        key = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        holder = new Object[1];
        unpackKeyedString(seed, key, new char[]{}, new char[]{}, new char[]{}, holder);
        builder.addPersistedProperty("", ((String) holder[0]).intern(), RealmFieldType.STRING, false, false, false);

        // Primary key property.
        seed = ViewConfiguration.getDoubleTapTimeout() >> 16;
        key = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        holder = new Object[1];
        unpackKeyedString(seed, key, new char[]{}, new char[]{}, new char[]{}, holder);
        builder.addPersistedProperty("", ((String) holder[0]).intern(), RealmFieldType.STRING, true, false, true);

        OsObjectSchemaInfo schemaInfo = builder.build();
        int next = flowCounter + 115;
        flowState = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return schemaInfo;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        int ignored = 2 % 2;
        int counter = flowCounter;
        int next = counter + 109;
        flowState = next % 128;
        int parity = next % 2;
        OsObjectSchemaInfo schemaInfo = expectedObjectSchemaInfo;
        int after = counter + 123;
        flowState = after % 128;
        if (after % 2 != 0) {
            int trap = 46 / 0;
        }
        return schemaInfo;
    }

    public static PopularBusinessRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        int ignored = 2 % 2;
        PopularBusinessRealmColumnInfo columnInfo = new PopularBusinessRealmColumnInfo(schemaInfo);
        int next = flowCounter + 69;
        flowState = next % 128;
        if (next % 2 != 0) {
            int trap = 49 / 0;
        }
        return columnInfo;
    }

    public static String getSimpleClassName() {
        int ignored = 2 % 2;
        int next = flowCounter + 57;
        int state = flowState = next % 128;
        int parity = next % 2;
        int after = state + 83;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return "PopularBusinessRealm";
    }

}
