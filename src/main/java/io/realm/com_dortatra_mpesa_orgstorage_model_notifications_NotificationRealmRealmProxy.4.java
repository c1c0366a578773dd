package io.realm;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgstorage.model.notifications.NotificationRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxy extends NotificationRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface {

    // Rolling counters that are stepped as the field-by-field copy runs.
    private static int entries;

    private static int cursor;

    public static NotificationRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        int parity = 2 % 2;
        // JSON field names are decoded at runtime; each decoder writes its result into decoded[0].
        Object[] decoded = new Object[1];
        decodeFromChars((ViewConfiguration.getTapTimeout() >> 16) + 1, TextUtils.lastIndexOf("", '0') + 3,
                Color.red(0) + 199, true, new char[] {'\u0003', '\ufffe'}, decoded);
        String primaryKey = ((String) decoded[0]).intern();
        List<String> excludeFields = Collections.<String> emptyList();
        NotificationRealm obj = null;
        if (update) {
            Table table = realm.getTable(NotificationRealm.class);
            NotificationRealmColumnInfo columnInfo = (NotificationRealmColumnInfo) realm.getSchema().getColumnInfo(NotificationRealm.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = null;
            if (!json.isNull(primaryKey)) {
                primaryKeyValue = (String) json.getString(primaryKey);
                rowIndex = table.findFirstString(pkColumnKey, (String) primaryKeyValue);
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(NotificationRealm.class), false, Collections.<String> emptyList());
                    obj = new com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (json.has(primaryKey)) {
                int step = entries + 97;
                cursor = step % 128;
                int stepParity = step % 2;
                if (json.isNull(primaryKey)) {
                    obj = (com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxy) realm.createObjectInternal(NotificationRealm.class, null, true, excludeFields);
                } else {
                    obj = (com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxy) realm.createObjectInternal(NotificationRealm.class, json.getString(primaryKey), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        final com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxyInterface) obj;

        decoded = new Object[1];
        decodeFromChars(9 - Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L),
                ImageFormat.getBitsPerPixel(0) + 10, (ViewConfiguration.getScrollBarSize() >> 8) + 200,
                false, new char[] {}, decoded);
        if (json.has(((String) decoded[0]).intern())) {
            decoded = new Object[1];
            decodeFromChars(Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L) + 7,
                    TextUtils.getTrimmedLength("") + 9, 200 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                    false, new char[] {}, decoded);
            if (json.isNull(((String) decoded[0]).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updatedOn' to null.");
            }
            decoded = new Object[1];
            decodeFromChars(8 - (ViewConfiguration.getLongPressTimeout() >> 16), Color.alpha(0) + 9,
                    TextUtils.lastIndexOf("", '0', 0, 0) + 201, false, new char[] {}, decoded);
            objProxy.realmSet$updatedOn(json.getLong(((String) decoded[0]).intern()));
        }

        decoded = new Object[1];
        decodeFromSeed(9 - KeyEvent.keyCodeFromString(""), (char) (15546 - View.combineMeasuredStates(0, 0)),
                Color.rgb(0, 0, 0) + 16777216, decoded);
        if (json.has(((String) decoded[0]).intern())) {
            int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 9;
            char seed = (char) (15547 - Long.compare(SystemClock.uptimeMillis(), 0L));
            double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            decoded = new Object[1];
            decodeFromSeed(length, seed, decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1, decoded);
            if (json.isNull(((String) decoded[0]).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdOn' to null.");
            }
            decoded = new Object[1];
            decodeFromSeed(9 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) (15545 - TextUtils.indexOf("", '0')),
                    -1 - ExpandableListView.getPackedPositionChild(0L), decoded);
            objProxy.realmSet$createdOn(json.getLong(((String) decoded[0]).intern()));
        }

        float complexValue = TypedValue.complexToFloat(0);
        decoded = new Object[1];
        decodeFromChars(9 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1),
                AndroidCharacter.getMirror('0') - 39, 198 - KeyEvent.getDeadChar(0, 0), false, new char[] {}, decoded);
        if (json.has(((String) decoded[0]).intern())) {
            decoded = new Object[1];
            decodeFromChars((ViewConfiguration.getWindowTouchSlop() >> 8) + 9,
                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 9,
                    199 - Long.compare(SystemClock.elapsedRealtime(), 0L), false, new char[] {}, decoded);
            if (json.isNull(((String) decoded[0]).intern())) {
                objProxy.realmSet$deletedOn(null);
            } else {
                decoded = new Object[1];
                decodeFromChars((ViewConfiguration.getScrollBarSize() >> 8) + 9, 9 - (KeyEvent.getMaxKeyCode() >> 16),
                        View.resolveSize(0, 0) + 198, false, new char[] {}, decoded);
                objProxy.realmSet$deletedOn(json.getLong(((String) decoded[0]).intern()));
            }
        }

        int typeLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 4;
        char typeSeed = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        float minVolume = AudioTrack.getMinVolume();
        decoded = new Object[1];
        decodeFromSeed(typeLength, typeSeed, 9 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), decoded);
        if (json.has(((String) decoded[0]).intern())) {
            int length = 4 - TextUtils.getOffsetBefore("", 0);
            double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char seed = (char) (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1);
            decoded = new Object[1];
            decodeFromSeed(length, seed, 9 - (android.os.Process.getThreadPriority(0) + 20 >> 6), decoded);
            if (json.isNull(((String) decoded[0]).intern())) {
                int step = cursor + 97;
                entries = step % 128;
                if (step % 2 != 0) {
                    objProxy.realmSet$type(null);
                    throw null;
                }
                objProxy.realmSet$type(null);
            } else {
                float fractionValue = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                decoded = new Object[1];
                decodeFromSeed(4 - (fractionValue > 0.0F ? 1 : fractionValue == 0.0F ? 0 : -1),
                        (char) View.MeasureSpec.makeMeasureSpec(0, 0), 9 - TextUtils.indexOf("", "", 0, 0), decoded);
                objProxy.realmSet$type((String) json.getString(((String) decoded[0]).intern()));
            }
        }

        float firstFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int statusLength = 3 - (firstFraction > 0.0F ? 1 : firstFraction == 0.0F ? 0 : -1);
        float secondFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        decoded = new Object[1];
        decodeFromChars(statusLength, 6 - (secondFraction > 0.0F ? 1 : secondFraction == 0.0F ? 0 : -1),
                (android.os.Process.myTid() >> 22) + 209, true, new char[] {}, decoded);
        if (json.has(((String) decoded[0]).intern())) {
            float innerFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            decoded = new Object[1];
            decodeFromChars((innerFraction > 0.0F ? 1 : innerFraction == 0.0F ? 0 : -1) + 3, View.resolveSize(0, 0) + 6,
                    TextUtils.indexOf("", "") + 209, true, new char[] {}, decoded);
            if (json.isNull(((String) decoded[0]).intern())) {
                objProxy.realmSet$status(null);
            } else {
                decoded = new Object[1];
                decodeFromChars(3 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 6, 209 - Drawable.resolveOpacity(0, 0),
                        true, new char[] {}, decoded);
                objProxy.realmSet$status((String) json.getString(((String) decoded[0]).intern()));
            }
        }

        int titleLength = 3 - TextUtils.indexOf("", "", 0);
        int titleOffset = Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L) + 5;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        decoded = new Object[1];
        decodeFromChars(titleLength, titleOffset, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 205,
                true, new char[] {}, decoded);
        if (json.has(((String) decoded[0]).intern())) {
            decoded = new Object[1];
            decodeFromChars((android.os.Process.myPid() >> 22) + 3, 5 - (ViewConfiguration.getTouchSlop() >> 8),
                    -16777010 - Color.rgb(0, 0, 0), true, new char[] {}, decoded);
            if (json.isNull(((String) decoded[0]).intern())) {
                objProxy.realmSet$title(null);
            } else {
                int length = Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 2;
                float innerFriction = ViewConfiguration.getScrollFriction();
                decoded = new Object[1];
                decodeFromChars(length, (innerFriction > 0.0F ? 1 : innerFriction == 0.0F ? 0 : -1) + 4,
                        206 - KeyEvent.keyCodeFromString(""), true, new char[] {}, decoded);
                objProxy.realmSet$title((String) json.getString(((String) decoded[0]).intern()));
            }
        }

        decoded = new Object[1];
        decodeFromChars(Color.argb(0, 0, 0, 0) + 7, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 11,
                205 - TextUtils.getOffsetAfter("", 0), true, new char[] {}, decoded);
        if (json.has(((String) decoded[0]).intern())) {
            int length = 8 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L);
            float maxVolume = AudioTrack.getMaxVolume();
            decoded = new Object[1];
            decodeFromChars(length, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 10,
                    (android.os.Process.myPid() >> 22) + 205, true, new char[] {}, decoded);
            if (json.isNull(((String) decoded[0]).intern())) {
                objProxy.realmSet$description(null);
            } else {
                decoded = new Object[1];
                decodeFromChars(7 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), TextUtils.indexOf("", "", 0) + 11,
                        Long.compare(android.os.Process.getElapsedCpuTime(), 0L) + 204, true, new char[] {}, decoded);
                objProxy.realmSet$description((String) json.getString(((String) decoded[0]).intern()));
                int step = entries + 7;
                cursor = step % 128;
                int stepParity = step % 2;
            }
        }

        decoded = new Object[1];
        decodeFromChars(-ExpandableListView.getPackedPositionChild(0L), -16777212 - Color.rgb(0, 0, 0),
                203 - Drawable.resolveOpacity(0, 0), true, new char[] {}, decoded);
        if (json.has(((String) decoded[0]).intern())) {
            decoded = new Object[1];
            decodeFromChars(1 - View.getDefaultSize(0, 0), 4 - KeyEvent.normalizeMetaState(0),
                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 203, true, new char[] {}, decoded);
            if (json.isNull(((String) decoded[0]).intern())) {
                objProxy.realmSet$icon(null);
            } else {
                decoded = new Object[1];
                decodeFromChars(View.getDefaultSize(0, 0) + 1, 4 - (ViewConfiguration.getLongPressTimeout() >> 16),
                        203 - TextUtils.indexOf("", ""), true, new char[] {}, decoded);
                objProxy.realmSet$icon((String) json.getString(((String) decoded[0]).intern()));
            }
        }

        if (json.has("drawableIcon")) {
            if (json.isNull("drawableIcon")) {
                int step = entries + 69;
                cursor = step % 128;
                int stepParity = step % 2;
                objProxy.realmSet$drawableIcon(null);
            } else {
                objProxy.realmSet$drawableIcon(json.getInt("drawableIcon"));
            }
        }

        float complexFloat = TypedValue.complexToFloat(0);
        int payloadLength = (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1) + 7;
        decoded = new Object[1];
        decodeFromChars(payloadLength, Color.green(0) + 7, 204 - Long.compare(android.os.Process.getElapsedCpuTime(), 0L),
                false, new char[] {}, decoded);
        if (json.has(((String) decoded[0]).intern())) {
            int step = cursor + 113;
            entries = step % 128;
            int stepParity = step % 2;
            decoded = new Object[1];
            decodeFromChars(KeyEvent.normalizeMetaState(0) + 7, TextUtils.lastIndexOf("", '0', 0, 0) + 8,
                    Color.blue(0) + 203, false, new char[] {}, decoded);
            if (json.isNull(((String) decoded[0]).intern())) {
                objProxy.realmSet$payload(null);
            } else {
                decoded = new Object[1];
                decodeFromChars((ViewConfiguration.getFadingEdgeLength() >> 16) + 7, 7 - TextUtils.getOffsetBefore("", 0),
                        203 - View.MeasureSpec.getSize(0), false, new char[] {}, decoded);
                objProxy.realmSet$payload((String) json.getString(((String) decoded[0]).intern()));
            }
        }

        decoded = new Object[1];
        decodeFromSeed(KeyEvent.normalizeMetaState(0) + 13, (char) View.combineMeasuredStates(0, 0),
                13 - Drawable.resolveOpacity(0, 0), decoded);
        if (json.has(((String) decoded[0]).intern())) {
            int step = entries + 51;
            cursor = step % 128;
            int stepParity = step % 2;
            decoded = new Object[1];
            decodeFromSeed(13 - TextUtils.indexOf("", ""), (char) TextUtils.getCapsMode("", 0, 0),
                    View.resolveSize(0, 0) + 13, decoded);
            if (json.isNull(((String) decoded[0]).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLocalChange' to null.");
            }
            decoded = new Object[1];
            decodeFromSeed((ViewConfiguration.getKeyRepeatDelay() >> 16) + 13, (char) View.getDefaultSize(0, 0),
                    13 - Color.alpha(0), decoded);
            objProxy.realmSet$isLocalChange(json.getBoolean(((String) decoded[0]).intern()));
        }

        decoded = new Object[1];
        decodeFromChars((ViewConfiguration.getDoubleTapTimeout() >> 16) + 12, View.getDefaultSize(0, 0) + 19,
                (ViewConfiguration.getWindowTouchSlop() >> 8) + 200, true, new char[] {}, decoded);
        if (json.has(((String) decoded[0]).intern())) {
            int step = entries + 53;
            cursor = step % 128;
            int stepParity = step % 2;
            int length = 13 - Long.compare(SystemClock.elapsedRealtime(), 0L);
            float pointLength = PointF.length(0.0F, 0.0F);
            decoded = new Object[1];
            decodeFromChars(length, (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 19, 200 - Color.green(0),
                    true, new char[] {}, decoded);
            if (json.isNull(((String) decoded[0]).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLocalNotification' to null.");
            }
            decoded = new Object[1];
            decodeFromChars((ViewConfiguration.getFadingEdgeLength() >> 16) + 12, Color.alpha(0) + 19,
                    View.resolveSize(0, 0) + 200, true, new char[] {}, decoded);
            objProxy.realmSet$isLocalNotification(json.getBoolean(((String) decoded[0]).intern()));
        }

        decoded = new Object[1];
        decodeFromChars((ViewConfiguration.getTapTimeout() >> 16) + 6,
                Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 10,
                TextUtils.lastIndexOf("", '0', 0, 0) + 202, false, new char[] {}, decoded);
        if (json.has(((String) decoded[0]).intern())) {
            int length = 6 - Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L);
            float maxVolume = AudioTrack.getMaxVolume();
            decoded = new Object[1];
            decodeFromChars(length, 12 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 201, false, new char[] {}, decoded);
            if (json.isNull(((String) decoded[0]).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'showOnInbox' to null.");
            }
            int step = cursor + 93;
            entries = step % 128;
            int stepParity = step % 2;
            decoded = new Object[1];
            decodeFromChars(6 - (ViewConfiguration.getLongPressTimeout() >> 16),
                    Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L) + 10,
                    TextUtils.indexOf("", '0', 0, 0) + 202, false, new char[] {}, decoded);
            objProxy.realmSet$showOnInbox(json.getBoolean(((String) decoded[0]).intern()));
        }

        decoded = new Object[1];
        decodeFromChars(Color.rgb(0, 0, 0) + 16777220, 6 - Color.alpha(0),
                206 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), true, new char[] {}, decoded);
        if (json.has(((String) decoded[0]).intern())) {
            decoded = new Object[1];
            decodeFromChars(5 - Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L),
                    (ViewConfiguration.getScrollBarSize() >> 8) + 6,
                    Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 205, true, new char[] {}, decoded);
            if (json.isNull(((String) decoded[0]).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'silent' to null.");
            }
            decoded = new Object[1];
            decodeFromChars(TextUtils.lastIndexOf("", '0') + 5, KeyEvent.keyCodeFromString("") + 6,
                    TextUtils.indexOf("", '0', 0, 0) + 207, true, new char[] {}, decoded);
            objProxy.realmSet$silent(json.getBoolean(((String) decoded[0]).intern()));
        }

        decoded = new Object[1];
        decodeFromSeed(10 - Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L),
                (char) TextUtils.getCapsMode("", 0, 0), 26 - TextUtils.indexOf("", "", 0, 0), decoded);
        if (json.has(((String) decoded[0]).intern())) {
            int step = cursor + 17;
            entries = step % 128;
            int stepParity = step % 2;
            decoded = new Object[1];
            decodeFromSeed(10 - Gravity.getAbsoluteGravity(0, 0),
                    (char) (-1 - Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L)),
                    TextUtils.getOffsetBefore("", 0) + 26, decoded);
            if (json.isNull(((String) decoded[0]).intern())) {
                objProxy.realmSet$identifier(null);
            } else {
                decoded = new Object[1];
                decodeFromSeed(TextUtils.indexOf("", "") + 10, (char) (Long.compare(SystemClock.uptimeMillis(), 0L) - 1),
                        25 - TextUtils.lastIndexOf("", '0', 0), decoded);
                objProxy.realmSet$identifier((String) json.getString(((String) decoded[0]).intern()));
            }
        }
        return obj;
    }
}
