package io.realm;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.shared.AnnouncementsRealm;
import com.dortatra.mpesa.shared.StoryRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy extends AnnouncementsRealm
        implements RealmObjectProxy, com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface {


    private static int sequence;

    private static int offset;


    public static AnnouncementsRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Field names are decoded at runtime.
        Object[] pkKey = new Object[1];
        decodeCharString(2 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                (byte) (77 - ExpandableListView.getPackedPositionType(0L)), new char[]{'\u0007', '\u0013'}, pkKey);
        String pkColName = ((String) pkKey[0]).intern();
        Object[] listKey = new Object[1];
        decodeByteString(new byte[]{}, (KeyEvent.getMaxKeyCode() >> 16) + 127, null, null, listKey);
        String listColName = ((String) listKey[0]).intern();
        final List<String> excludeFields = new ArrayList<String>(1);
        com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy obj = null;
        if (update) {
            offset = (sequence + 17) % 128;
            Table table = realm.getTable(AnnouncementsRealm.class);
            com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy.AnnouncementsRealmColumnInfo columnInfo = (com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy.AnnouncementsRealmColumnInfo) realm.getSchema().getColumnInfo(AnnouncementsRealm.class);
            long pkColumnIndex = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull(pkColName)) {
                sequence = (offset + 49) % 128;
                rowIndex = table.findFirstString(pkColumnIndex, json.getString(pkColName));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(AnnouncementsRealm.class), false, Collections.<String> emptyList());
                    obj = new com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has(listColName)) {
                excludeFields.add(listColName);
            }
            if (!json.has(pkColName)) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull(pkColName)) {
                obj = (com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy) realm.createObjectInternal(AnnouncementsRealm.class, null, true, excludeFields);
            } else {
                obj = (com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy) realm.createObjectInternal(AnnouncementsRealm.class, json.getString(pkColName), true, excludeFields);
            }
        }
        {
            Object[] hasKey = new Object[1];
            decodeCharString((ViewConfiguration.getTouchSlop() >> 8) + 5,
                    (byte) (52 - TextUtils.indexOf("", "")), new char[]{}, hasKey);
            if (json.has(((String) hasKey[0]).intern())) {
                float minVolume = AudioTrack.getMinVolume();
                Object[] nullKey = new Object[1];
                decodeCharString((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5,
                        (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 52), new char[]{}, nullKey);
                if (json.isNull(((String) nullKey[0]).intern())) {
                    ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmSet$title(null);
                } else {
                    Object[] valueKey = new Object[1];
                    decodeCharString(TextUtils.lastIndexOf("", '0', 0) + 6,
                            (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 52), new char[]{}, valueKey);
                    ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmSet$title(json.getString(((String) valueKey[0]).intern()));
                }
            }
        }
        {
            Object[] hasKey = new Object[1];
            decodeByteString(new byte[]{}, Color.alpha(0) + 127, null, null, hasKey);
            if (json.has(((String) hasKey[0]).intern())) {
                Object[] nullKey = new Object[1];
                decodeByteString(new byte[]{}, View.MeasureSpec.makeMeasureSpec(0, 0) + 127, null, null, nullKey);
                if (json.isNull(((String) nullKey[0]).intern())) {
                    offset = (sequence + 7) % 128;
                    ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmSet$description(null);
                } else {
                    Object[] valueKey = new Object[1];
                    decodeByteString(new byte[]{}, ImageFormat.getBitsPerPixel(0) + 128, null, null, valueKey);
                    ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmSet$description(json.getString(((String) valueKey[0]).intern()));
                }
            }
        }
        if (json.has("backgroundColor")) {
            if (json.isNull("backgroundColor")) {
                ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmSet$backgroundColor(null);
            } else {
                ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmSet$backgroundColor(json.getString("backgroundColor"));
            }
        }
        {
            float minVolume = AudioTrack.getMinVolume();
            Object[] hasKey = new Object[1];
            decodeCharString(4 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                    (byte) (44 - TextUtils.indexOf("", '0', 0)), new char[]{}, hasKey);
            if (json.has(((String) hasKey[0]).intern())) {
                Object[] nullKey = new Object[1];
                decodeCharString(4 - TextUtils.indexOf("", ""),
                        (byte) (45 - View.MeasureSpec.makeMeasureSpec(0, 0)), new char[]{}, nullKey);
                if (json.isNull(((String) nullKey[0]).intern())) {
                    ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmSet$icon(null);
                } else {
                    int length = 4 - View.resolveSizeAndState(0, 0, 0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Object[] valueKey = new Object[1];
                    decodeCharString(length,
                            (byte) (46 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), new char[]{}, valueKey);
                    ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmSet$icon(json.getString(((String) valueKey[0]).intern()));
                }
            }
        }
        {
            Object[] hasKey = new Object[1];
            decodeByteString(new byte[]{}, (ViewConfiguration.getEdgeSlop() >> 16) + 127, null, null, hasKey);
            if (json.has(((String) hasKey[0]).intern())) {
                Object[] nullKey = new Object[1];
                decodeByteString(new byte[]{}, Color.red(0) + 127, null, null, nullKey);
                if (json.isNull(((String) nullKey[0]).intern())) {
                    ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmSet$status(null);
                } else {
                    Object[] valueKey = new Object[1];
                    decodeByteString(new byte[]{}, 127 - (ViewConfiguration.getWindowTouchSlop() >> 8), null, null, valueKey);
                    ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmSet$status(json.getString(((String) valueKey[0]).intern()));
                }
            }
        }
        {
            Object[] hasKey = new Object[1];
            decodeByteString(new byte[]{}, View.MeasureSpec.getMode(0) + 127, null, null, hasKey);
            if (json.has(((String) hasKey[0]).intern())) {
                offset = (sequence + 107) % 128;
                Object[] nullKey = new Object[1];
                decodeByteString(new byte[]{}, TextUtils.lastIndexOf("", '0') + 128, null, null, nullKey);
                if (json.isNull(((String) nullKey[0]).intern())) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dismissible' to null.");
                } else {
                    Object[] valueKey = new Object[1];
                    decodeByteString(new byte[]{}, Color.rgb(0, 0, 0) + 16777343, null, null, valueKey);
                    ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmSet$dismissible(json.getBoolean(((String) valueKey[0]).intern()));
                }
            }
        }
        {
            Object[] hasKey = new Object[1];
            decodeCharString(7 - Color.green(0), (byte) (View.MeasureSpec.getMode(0) + 5), new char[]{}, hasKey);
            if (json.has(((String) hasKey[0]).intern())) {
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                Object[] nullKey = new Object[1];
                decodeCharString(7 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                        (byte) (5 - TextUtils.getOffsetBefore("", 0)), new char[]{}, nullKey);
                if (json.isNull(((String) nullKey[0]).intern())) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'watched' to null.");
                } else {
                    long valuePackedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    Object[] valueKey = new Object[1];
                    decodeCharString((valuePackedPosition < 0L ? -1 : valuePackedPosition == 0L ? 0 : 1) + 7,
                            (byte) (Color.red(0) + 5), new char[]{}, valueKey);
                    ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmSet$watched(json.getBoolean(((String) valueKey[0]).intern()));
                }
            }
        }
        if (json.has("startDate")) {
            if (json.isNull("startDate")) {
                ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmSet$startDate(null);
            } else {
                Object timestamp = json.get("startDate");
                if (timestamp instanceof String) {
                    sequence = (offset + 121) % 128;
                    ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmSet$startDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmSet$startDate(new Date(json.getLong("startDate")));
                }
            }
        }
        if (json.has("endDate")) {
            if (json.isNull("endDate")) {
                int counter = offset + 57;
                sequence = counter % 128;
                if (counter % 2 == 0) {
                    ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmSet$endDate(null);
                    ((Object) null).hashCode();
                    throw null;
                }
                ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmSet$endDate(null);
            } else {
                Object timestamp = json.get("endDate");
                if (timestamp instanceof String) {
                    offset = (sequence + 67) % 128;
                    ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmSet$endDate(JsonUtils.stringToDate((String) timestamp));
                } else {
                    ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmSet$endDate(new Date(json.getLong("endDate")));
                }
            }
        }
        if (json.has(listColName)) {
            if (json.isNull(listColName)) {
                int counter = sequence + 57;
                offset = counter % 128;
                if (counter % 2 != 0) {
                    ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmSet$stories(null);
                    throw null;
                }
                ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmSet$stories(null);
            } else {
                ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmGet$stories().clear();
                JSONArray array = json.getJSONArray(listColName);
                for (int i = 0; i < array.length(); i++) {
                    StoryRealm stories = com_dortatra_mpesa_shared_StoryRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmGet$stories().add(stories);
                }
            }
        }
        {
            Object[] hasKey = new Object[1];
            decodeByteString(new byte[]{}, 127 - KeyEvent.normalizeMetaState(0), null, null, hasKey);
            if (json.has(((String) hasKey[0]).intern())) {
                sequence = (offset + 27) % 128;
                Object[] nullKey = new Object[1];
                decodeByteString(new byte[]{}, ExpandableListView.getPackedPositionChild(0L) + 128, null, null, nullKey);
                if (json.isNull(((String) nullKey[0]).intern())) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
                } else {
                    Object[] valueKey = new Object[1];
                    decodeByteString(new byte[]{}, 127 - (ViewConfiguration.getScrollBarSize() >> 8), null, null, valueKey);
                    ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmSet$index(json.getInt(((String) valueKey[0]).intern()));
                }
            }
        }
        if (json.has("thumbnailImageUrl")) {
            if (json.isNull("thumbnailImageUrl")) {
                ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmSet$thumbnailImageUrl(null);
            } else {
                ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmSet$thumbnailImageUrl(json.getString("thumbnailImageUrl"));
            }
        }
        if (json.has("thumbnailImageCarouselUrl")) {
            if (json.isNull("thumbnailImageCarouselUrl")) {
                ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmSet$thumbnailImageCarouselUrl(null);
            } else {
                ((com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxyInterface) obj).realmSet$thumbnailImageCarouselUrl(json.getString("thumbnailImageCarouselUrl"));
            }
        }
        return obj;
    }

}
