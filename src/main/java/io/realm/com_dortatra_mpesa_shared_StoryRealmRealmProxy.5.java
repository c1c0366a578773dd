package io.realm;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.shared.StoryActionRealm;
import com.dortatra.mpesa.shared.StoryRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_dortatra_mpesa_shared_StoryRealmRealmProxy extends StoryRealm
        implements RealmObjectProxy, com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface {
    private static int coroutineCreation;
    private static int coroutineBoundary;

    public static StoryRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        int zero = 2 % 2;
        // Some key names are decoded at run time by decryptCharsWithKeys.
        Object[] decoded = new Object[1];
        decryptCharsWithKeys((byte) KeyEvent.getModifierMetaStateMask() + 1, (char) (40415 - View.MeasureSpec.getSize(0)), new char[]{}, new char[]{}, new char[]{'\ucbd0', '\u6b6b'}, decoded);
        String primaryKeyValue = ((String) decoded[0]).intern();
        List<String> excludeFields = new ArrayList<>(1);
        com_dortatra_mpesa_shared_StoryRealmRealmProxy storyRealm;
        if (update) {
            Table table = realm.getTable(StoryRealm.class);
            long pkColumnIndex = ((StoryRealmColumnInfo) realm.getSchema().getColumnInfo(StoryRealm.class)).idColKey;
            long rowIndex;
            if (!json.isNull(primaryKeyValue)) {
                int step = coroutineBoundary + 9;
                coroutineCreation = step % 128;
                if (step % 2 != 0) {
                    table.findFirstString(pkColumnIndex, json.getString(primaryKeyValue));
                    ((Object) null).hashCode();
                    throw null;
                }
                rowIndex = table.findFirstString(pkColumnIndex, json.getString(primaryKeyValue));
            } else {
                rowIndex = -1L;
            }
            if (rowIndex != -1L) {
                BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex),
                            realm.getSchema().getColumnInfo(StoryRealm.class), false,
                            Collections.<String>emptyList());
                    storyRealm = new com_dortatra_mpesa_shared_StoryRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            } else {
                storyRealm = null;
            }
        } else {
            storyRealm = null;
        }
        if (storyRealm == null) {
            if (json.has("callToActionParameter")) {
                excludeFields.add("callToActionParameter");
            }
            if (!json.has(primaryKeyValue)) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            int step = coroutineCreation + 43;
            coroutineBoundary = step % 128;
            int parity = step % 2;
            if (json.isNull(primaryKeyValue)) {
                int nextStep = coroutineBoundary + 25;
                coroutineCreation = nextStep % 128;
                int nextParity = nextStep % 2;
                storyRealm = (com_dortatra_mpesa_shared_StoryRealmRealmProxy) realm.createObjectInternal(StoryRealm.class, null, true, excludeFields);
            } else {
                storyRealm = (com_dortatra_mpesa_shared_StoryRealmRealmProxy) realm.createObjectInternal(StoryRealm.class, json.getString(primaryKeyValue), true, excludeFields);
                int nextStep = coroutineBoundary + 43;
                coroutineCreation = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }
        com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface obj = (com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) storyRealm;
        if (json.has("backgroundImageUrl")) {
            if (!json.isNull("backgroundImageUrl")) {
                obj.realmSet$backgroundImageUrl(json.getString("backgroundImageUrl"));
            } else {
                int step = coroutineCreation + 47;
                coroutineBoundary = step % 128;
                int parity = step % 2;
                obj.realmSet$backgroundImageUrl(null);
            }
        }
        Object[] decoded2 = new Object[1];
        decryptCharsWithKeys(Color.blue(0) - 1929289357, (char) (48351 - (ViewConfiguration.getTapTimeout() >> 16)), new char[]{}, new char[]{}, new char[]{}, decoded2);
        if (json.has(((String) decoded2[0]).intern())) {
            Object[] decoded3 = new Object[1];
            decryptCharsWithKeys((KeyEvent.getMaxKeyCode() >> 16) - 1929289357, (char) (48350 - TextUtils.lastIndexOf("", '0', 0)), new char[]{}, new char[]{}, new char[]{}, decoded3);
            if (json.isNull(((String) decoded3[0]).intern())) {
                int step = coroutineCreation + 121;
                coroutineBoundary = step % 128;
                int parity = step % 2;
                obj.realmSet$title(null);
            } else {
                Object[] decoded4 = new Object[1];
                decryptCharsWithKeys(-1929289357 - (ViewConfiguration.getLongPressTimeout() >> 16), (char) (48350 - ImageFormat.getBitsPerPixel(0)), new char[]{}, new char[]{}, new char[]{}, decoded4);
                obj.realmSet$title(json.getString(((String) decoded4[0]).intern()));
            }
        }
        if (json.has("titleColor")) {
            int step = coroutineBoundary + 61;
            coroutineCreation = step % 128;
            if (step % 2 != 0) {
                boolean isNull = json.isNull("titleColor");
                int trap = 77 / 0;
                if (!isNull) {
                    obj.realmSet$titleColor(json.getString("titleColor"));
                } else {
                    obj.realmSet$titleColor(null);
                }
            } else if (!json.isNull("titleColor")) {
                obj.realmSet$titleColor(json.getString("titleColor"));
            } else {
                obj.realmSet$titleColor(null);
            }
        }
        Object[] decoded5 = new Object[1];
        decryptCharsWithKeys(1471593851 - (android.os.Process.myPid() >> 22), (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), new char[]{}, new char[]{}, new char[]{}, decoded5);
        if (json.has(((String) decoded5[0]).intern())) {
            float length = PointF.length(0.0F, 0.0F);
            Object[] decoded6 = new Object[1];
            decryptCharsWithKeys(1471593851 - TextUtils.getOffsetBefore("", 0), (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), new char[]{}, new char[]{}, new char[]{}, decoded6);
            if (json.isNull(((String) decoded6[0]).intern())) {
                obj.realmSet$description(null);
            } else {
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Object[] decoded7 = new Object[1];
                decryptCharsWithKeys(TextUtils.getTrimmedLength("") + 1471593851, (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), new char[]{}, new char[]{}, new char[]{}, decoded7);
                obj.realmSet$description(json.getString(((String) decoded7[0]).intern()));
            }
        }
        if (json.has("descriptionColor")) {
            int step = coroutineCreation + 21;
            coroutineBoundary = step % 128;
            int parity = step % 2;
            if (json.isNull("descriptionColor")) {
                int nextStep = coroutineCreation + 15;
                coroutineBoundary = nextStep % 128;
                if (nextStep % 2 == 0) {
                    obj.realmSet$descriptionColor(null);
                    int trap = 97 / 0;
                } else {
                    obj.realmSet$descriptionColor(null);
                }
            } else {
                obj.realmSet$descriptionColor(json.getString("descriptionColor"));
            }
        }
        if (json.has("callToAction")) {
            if (json.isNull("callToAction")) {
                obj.realmSet$callToAction(null);
            } else {
                obj.realmSet$callToAction(json.getString("callToAction"));
            }
        }
        if (json.has("callToActionParameter")) {
            if (json.isNull("callToActionParameter")) {
                obj.realmSet$callToActionParameter(null);
            } else {
                obj.realmGet$callToActionParameter().clear();
                JSONArray array = json.getJSONArray("callToActionParameter");
                for (int index = 0; index < array.length(); index++) {
                    StoryActionRealm item = com_dortatra_mpesa_shared_StoryActionRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(index), update);
                    obj.realmGet$callToActionParameter().add(item);
                }
            }
        }
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Object[] decoded8 = new Object[1];
        decryptCharsWithKeys((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 205615485, (char) (26694 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), new char[]{}, new char[]{}, new char[]{}, decoded8);
        if (json.has(((String) decoded8[0]).intern())) {
            Object[] decoded9 = new Object[1];
            decryptCharsWithKeys((ViewConfiguration.getScrollBarFadeDuration() >> 16) - 205615484, (char) (26694 - KeyEvent.normalizeMetaState(0)), new char[]{}, new char[]{}, new char[]{}, decoded9);
            if (json.isNull(((String) decoded9[0]).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
            }
            int step = coroutineCreation + 29;
            coroutineBoundary = step % 128;
            Object decodedKey;
            if (step % 2 == 0) {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                Object[] decoded10 = new Object[1];
                decryptCharsWithKeys(-205615484 >> ViewConfiguration.getDoubleTapTimeout() - 107, (char) ((elapsedRealtimeNanos < 1L ? -1 : elapsedRealtimeNanos == 1L ? 0 : 1) + 3273), new char[]{}, new char[]{}, new char[]{}, decoded10);
                decodedKey = decoded10[0];
            } else {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                Object[] decoded10 = new Object[1];
                decryptCharsWithKeys((ViewConfiguration.getDoubleTapTimeout() >> 16) - 205615484, (char) (26695 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)), new char[]{}, new char[]{}, new char[]{}, decoded10);
                decodedKey = decoded10[0];
            }
            obj.realmSet$index(json.getInt(((String) decodedKey).intern()));
        }
        return storyRealm;
    }

    public static StoryRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        int zero = 2 % 2;
        StoryRealm storyRealm = new StoryRealm();
        com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface) storyRealm;
        reader.beginObject();
        int step = coroutineCreation + 19;
        coroutineBoundary = step % 128;
        int parity = step % 2;
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            Object[] decoded = new Object[1];
            decryptCharsWithKeys(ImageFormat.getBitsPerPixel(0) + 1, (char) (40415 - ExpandableListView.getPackedPositionGroup(0L)), new char[]{}, new char[]{}, new char[]{}, decoded);
            if (name.equals(((String) decoded[0]).intern())) {
                int idStep = coroutineCreation + 41;
                coroutineBoundary = idStep % 128;
                if (idStep % 2 == 0) {
                    reader.peek();
                    JsonToken nullToken = JsonToken.NULL;
                    throw null;
                }
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                foundPrimaryKey = true;
                continue;
            }
            if (name.equals("backgroundImageUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$backgroundImageUrl(reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$backgroundImageUrl(null);
                continue;
            }
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            Object[] decoded2 = new Object[1];
            decryptCharsWithKeys(-1929289356 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), (char) (48351 - View.MeasureSpec.makeMeasureSpec(0, 0)), new char[]{}, new char[]{}, new char[]{}, decoded2);
            if (name.equals(((String) decoded2[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    int titleStep = coroutineCreation + 25;
                    coroutineBoundary = titleStep % 128;
                    int titleParity = titleStep % 2;
                    objProxy.realmSet$title(reader.nextString());
                    int afterStep = coroutineBoundary + 91;
                    coroutineCreation = afterStep % 128;
                    int afterParity = afterStep % 2;
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$title(null);
                int nullStep = coroutineCreation + 77;
                coroutineBoundary = nullStep % 128;
                int nullParity = nullStep % 2;
                continue;
            }
            if (name.equals("titleColor")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$titleColor(reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$titleColor(null);
                continue;
            }
            Object[] decoded3 = new Object[1];
            decryptCharsWithKeys(Color.green(0) + 1471593851, (char) View.MeasureSpec.getMode(0), new char[]{}, new char[]{}, new char[]{}, decoded3);
            if (name.equals(((String) decoded3[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    int descriptionStep = coroutineCreation + 77;
                    coroutineBoundary = descriptionStep % 128;
                    int descriptionParity = descriptionStep % 2;
                    objProxy.realmSet$description(reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$description(null);
                continue;
            }
            if (name.equals("descriptionColor")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$descriptionColor(reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$descriptionColor(null);
                continue;
            }
            if (name.equals("callToAction")) {
                int actionStep = coroutineBoundary + 19;
                coroutineCreation = actionStep % 128;
                int actionParity = actionStep % 2;
                if (reader.peek() != JsonToken.NULL) {
                    int valueStep = coroutineCreation + 55;
                    coroutineBoundary = valueStep % 128;
                    int valueParity = valueStep % 2;
                    objProxy.realmSet$callToAction(reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$callToAction(null);
                continue;
            }
            if (name.equals("callToActionParameter")) {
                int parameterStep = coroutineBoundary + 53;
                coroutineCreation = parameterStep % 128;
                int parameterParity = parameterStep % 2;
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$callToActionParameter(null);
                    continue;
                }
                objProxy.realmSet$callToActionParameter(new RealmList<StoryActionRealm>());
                reader.beginArray();
                while (reader.hasNext()) {
                    StoryActionRealm item = com_dortatra_mpesa_shared_StoryActionRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmGet$callToActionParameter().add(item);
                }
                reader.endArray();
                continue;
            }
            Object[] decoded4 = new Object[1];
            decryptCharsWithKeys(KeyEvent.normalizeMetaState(0) - 205615484, (char) (26694 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)), new char[]{}, new char[]{}, new char[]{}, decoded4);
            if (name.equals(((String) decoded4[0]).intern())) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'index' to null.");
                }
                objProxy.realmSet$index(reader.nextInt());
                continue;
            }
            reader.skipValue();
        }
        reader.endObject();
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(storyRealm);
    }

    static com_dortatra_mpesa_shared_StoryRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        int zero = 2 % 2;
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(StoryRealm.class), false, Collections.<String>emptyList());
        com_dortatra_mpesa_shared_StoryRealmRealmProxy obj = new com_dortatra_mpesa_shared_StoryRealmRealmProxy();
        objectContext.clear();
        int step = coroutineCreation + 43;
        coroutineBoundary = step % 128;
        int parity = step % 2;
        return obj;
    }
}
