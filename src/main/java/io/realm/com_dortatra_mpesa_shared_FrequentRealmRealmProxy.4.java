package io.realm;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.dortatra.mpesa.shared.FrequentRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm proxy for FrequentRealm. The method here builds or updates a managed FrequentRealm from a
 * JSONObject. Every JSON key is rebuilt from an encoded array each time it is needed, so the same
 * key is decoded again for the has, isNull and get steps.
 */
public class com_dortatra_mpesa_shared_FrequentRealmRealmProxy extends FrequentRealm
        implements RealmObjectProxy, com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface {

    private static int coroutineCreation;
    private static int cancel;

    /**
     * Returns the fixed simple class name "FrequentRealm" for the model.
     */
    public static String getSimpleClassName() {
        int r = 2 % 2;
        int tmp = coroutineCreation + 93;
        cancel = tmp % 128;
        if (tmp % 2 == 0) {
            int x = 48 / 0;
        }
        return "FrequentRealm";
    }

    /**
     * Reads one JSON object into a managed FrequentRealm. With update set, an existing row with
     * the same primary key is reused and only the keys present in the JSON overwrite its fields.
     * Otherwise a new row is created. Keys absent from the JSON leave the field as it was, or at
     * its default on a new row.
     */
    public static FrequentRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        int m0 = 2 % 2;
        // Field names are decoded at runtime from the arrays below
        int k0 = 10 + TextUtils.getTrimmedLength("") + 1;
        final int[] d0 = new int[]{1415094456, -2030846881, -1064824564, 1917774747, -448619164, 1113940591};
        final Object[] out0 = new Object[1];
        decryptIntsA(k0, d0, out0);
        final String primaryKeyField = ((String) out0[0]).intern();

        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0, so the comparison adds 0 and the argument is 16.
        int k1 = 16 + (complexToFloat > 0.0F ? 1 : (complexToFloat == 0.0F ? 0 : -1));
        final char[] d1 = new char[]{0x427f, 0x54b7, 0xe46d, 0xbe6e, 0xcdda, 0x4556, 0x38a8, 0xcf75, 0x96a1, 0x8212, 0xa3e8, 0x47b1, 0x9d63, 0x53d7, 0xa070, 0x5470};
        final Object[] out1 = new Object[1];
        decryptCharsA(k1, d1, out1);
        final String listFieldName = ((String) out1[0]).intern();

        final List<String> jsonFieldNames = new ArrayList<>(1);
        com_dortatra_mpesa_shared_FrequentRealmRealmProxy obj = null;

        // A null primary key never matches a row, so rowIndex stays NO_MATCH and the insert path
        // below creates the object.
        if (update) {
            int m2 = 27 + coroutineCreation;
            cancel = m2 % 128;
            int r2 = m2 % 2;
            Table table = realm.getTable(com.dortatra.mpesa.shared.FrequentRealm.class);
            FrequentRealmColumnInfo columnInfo = (FrequentRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.shared.FrequentRealm.class);
            long pkColumnIndex = columnInfo.compoundKeyColKey;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull(primaryKeyField)) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString(primaryKeyField));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The per-thread object context must be filled before the proxy is constructed,
                // because the constructor binds to the row held there. It is cleared in finally so
                // a failed construction cannot leave this row bound for the next proxy built on
                // the thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.dortatra.mpesa.shared.FrequentRealm.class), false, Collections.<String> emptyList());
                    obj = new com_dortatra_mpesa_shared_FrequentRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (obj == null) {
            int m3 = coroutineCreation + 7;
            cancel = m3 % 128;
            int r3 = m3 % 2;
            // Naming the list field here tells createObjectInternal that the JSON supplies that
            // field.
            if (json.has(listFieldName)) {
                jsonFieldNames.add(listFieldName);
            }
            // The primary key is required only when a new row is created. An update that found its
            // row never reaches this check.
            if (!json.has(primaryKeyField)) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'compoundKey'.");
            }
            // An explicit JSON null creates the row with a null primary key, which differs from a
            // missing key.
            if (json.isNull(primaryKeyField)) {
                obj = (com_dortatra_mpesa_shared_FrequentRealmRealmProxy) realm.createObjectInternal(com.dortatra.mpesa.shared.FrequentRealm.class, null, true, jsonFieldNames);
            } else {
                obj = (com_dortatra_mpesa_shared_FrequentRealmRealmProxy) realm.createObjectInternal(com.dortatra.mpesa.shared.FrequentRealm.class, json.getString(primaryKeyField), true, jsonFieldNames);
            }
        }

        final com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface) obj;

        // View.getDefaultSize(0, 0) is 0, so the argument is 4. The same key is decoded again on
        // every use below.
        int k2 = 4 + View.getDefaultSize(0, 0) + 0;
        final int[] d2 = new int[]{452777103, 611637684};
        final Object[] out2 = new Object[1];
        decryptIntsA(k2, d2, out2);
        if (json.has(((String) out2[0]).intern())) {
            int m4 = 87 + coroutineCreation;
            cancel = m4 % 128;
            int r4 = m4 % 2;
            int k3;
            if (r4 == 0) {
                k3 = 5 >>> (android.os.Process.myPid() + 88) + 0;
            } else {
                k3 = 4 + (android.os.Process.myPid() >> 22) + 0;
            }
            final int[] d3 = new int[]{452777103, 611637684};
            final Object[] out3 = new Object[1];
            decryptIntsA(k3, d3, out3);
            if (json.isNull(((String) out3[0]).intern())) {
                objProxy.realmSet$name(null);
                int m5 = cancel + 69;
                coroutineCreation = m5 % 128;
                int r5 = m5 % 2;
            } else {
                int k4 = 0 + 4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                final int[] d4 = new int[]{452777103, 611637684};
                final Object[] out4 = new Object[1];
                decryptIntsA(k4, d4, out4);
                objProxy.realmSet$name((String) json.getString(((String) out4[0]).intern()));
            }
        }

        // Drawable.resolveOpacity(0, 0) is 0, so the argument is 6. KeyEvent.getMaxKeyCode() and
        // the edge slop are far below 65536, so shifting them right by 16 gives 0 and all three
        // uses pass 6.
        int k5 = 6 + Drawable.resolveOpacity(0, 0) + 0;
        final char[] d5 = new char[]{0x807a, 0xab5c, 0xf757, 0xfc49, 0x7123, 0x346c};
        final Object[] out5 = new Object[1];
        decryptCharsA(k5, d5, out5);
        if (json.has(((String) out5[0]).intern())) {
            int k6 = 6 + 0 + (KeyEvent.getMaxKeyCode() >> 16);
            final char[] d6 = new char[]{0x807a, 0xab5c, 0xf757, 0xfc49, 0x7123, 0x346c};
            final Object[] out6 = new Object[1];
            decryptCharsA(k6, d6, out6);
            // A nullable String field. A JSON null clears it. getString turns a non-string JSON
            // value into its text form.
            if (json.isNull(((String) out6[0]).intern())) {
                int m5 = 97 + coroutineCreation;
                cancel = m5 % 128;
                int r5 = m5 % 2;
                objProxy.realmSet$number(null);
            } else {
                k6 = 6 + 0 - (ViewConfiguration.getEdgeSlop() >> 16);
                final char[] d7 = new char[]{0x807a, 0xab5c, 0xf757, 0xfc49, 0x7123, 0x346c};
                final Object[] out7 = new Object[1];
                decryptCharsA(k6, d7, out7);
                objProxy.realmSet$number((String) json.getString(((String) out7[0]).intern()));
            }
        }

        int k7 = 15 + 0 - ExpandableListView.getPackedPositionGroup(0);
        final char[] d8 = new char[]{0xd012, 0xb7fe, 0x85b0, 0xff59, 0x131d, 0x05a5, 0x1bd6, 0x2d9e, 0x7b3f, 0x0865, 0x2e05, 0x20bf, 0x27cd, 0x93f0, 0xefae, 0xbbca};
        final Object[] out8 = new Object[1];
        decryptCharsA(k7, d8, out8);
        if (json.has(((String) out8[0]).intern())) {
            boolean b0;
            int m6 = 63 + coroutineCreation;
            cancel = m6 % 128;
            if (m6 % 2 == 0) {
                long pos = ExpandableListView.getPackedPositionForGroup(1);
                int k8 = 100 + (pos < 1 ? -1 : (pos == 1 ? 0 : 1)) + 1 + 0;
                final char[] d9 = new char[]{0xd012, 0xb7fe, 0x85b0, 0xff59, 0x131d, 0x05a5, 0x1bd6, 0x2d9e, 0x7b3f, 0x0865, 0x2e05, 0x20bf, 0x27cd, 0x93f0, 0xefae, 0xbbca};
                final Object[] out9 = new Object[1];
                decryptCharsA(k8, d9, out9);
                b0 = json.isNull(((String) out9[0]).intern());
            } else {
                long pos = ExpandableListView.getPackedPositionForGroup(0);
                int k8 = 15 + (pos < 0 ? -1 : (pos == 0 ? 0 : 1)) + 0;
                final char[] d10 = new char[]{0xd012, 0xb7fe, 0x85b0, 0xff59, 0x131d, 0x05a5, 0x1bd6, 0x2d9e, 0x7b3f, 0x0865, 0x2e05, 0x20bf, 0x27cd, 0x93f0, 0xefae, 0xbbca};
                final Object[] out10 = new Object[1];
                decryptCharsA(k8, d10, out10);
                b0 = !!json.isNull(((String) out10[0]).intern());
            }
            if (b0) {
                objProxy.realmSet$secondaryNumber(null);
            } else {
                int k8 = 0 + 15 - View.MeasureSpec.getMode(0);
                final char[] d11 = new char[]{0xd012, 0xb7fe, 0x85b0, 0xff59, 0x131d, 0x05a5, 0x1bd6, 0x2d9e, 0x7b3f, 0x0865, 0x2e05, 0x20bf, 0x27cd, 0x93f0, 0xefae, 0xbbca};
                final Object[] out11 = new Object[1];
                decryptCharsA(k8, d11, out11);
                objProxy.realmSet$secondaryNumber((String) json.getString(((String) out11[0]).intern()));
            }
        }

        // ImageFormat.getBitsPerPixel(0) is -1 for an unknown format, so 6 + (-1) gives 5,
        // matching the later uses.
        int k9 = 6 + ImageFormat.getBitsPerPixel(0) + 0;
        final char[] d12 = new char[]{0x03ea, 0x0144, 0xbaa3, 0xaf45, 0x5825, 0x1fe5};
        final Object[] out12 = new Object[1];
        decryptCharsA(k9, d12, out12);
        if (json.has(((String) out12[0]).intern())) {
            int k10 = 5 + 0 - (KeyEvent.getMaxKeyCode() >> 16);
            final char[] d13 = new char[]{0x03ea, 0x0144, 0xbaa3, 0xaf45, 0x5825, 0x1fe5};
            final Object[] out13 = new Object[1];
            decryptCharsA(k10, d13, out13);
            if (json.isNull(((String) out13[0]).intern())) {
                objProxy.realmSet$photo(null);
            } else {
                k10 = 5 + ExpandableListView.getPackedPositionGroup(0) + 0;
                final char[] d14 = new char[]{0x03ea, 0x0144, 0xbaa3, 0xaf45, 0x5825, 0x1fe5};
                final Object[] out14 = new Object[1];
                decryptCharsA(k10, d14, out14);
                objProxy.realmSet$photo((String) json.getString(((String) out14[0]).intern()));
            }
        }

        // MeasureSpec.getMode(0) is 0 and PointF.length(0, 0) is 0.0, so every use of this key
        // passes 16.
        int k11 = 16 + View.MeasureSpec.getMode(0) + 0;
        final int[] d15 = new int[]{-891792489, -1741459331, 326572559, 1050804111, -806597167, -1079655320, 1411723575, -1900375090};
        final Object[] out15 = new Object[1];
        decryptIntsA(k11, d15, out15);
        if (json.has(((String) out15[0]).intern())) {
            float length = PointF.length(0.0F, 0.0F);
            int k12 = 16 - (length > 0.0F ? 1 : (length == 0.0F ? 0 : -1));
            final int[] d16 = new int[]{-891792489, -1741459331, 326572559, 1050804111, -806597167, -1079655320, 1411723575, -1900375090};
            final Object[] out16 = new Object[1];
            decryptIntsA(k12, d16, out16);
            // interactionCount is a primitive int column, so a JSON null is rejected with an
            // exception instead of being stored. Whatever the JSON already set before this point
            // stays on the object.
            if (json.isNull(((String) out16[0]).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'interactionCount' to null.");
            } else {
                k12 = 16 + 0 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                final int[] d17 = new int[]{-891792489, -1741459331, 326572559, 1050804111, -806597167, -1079655320, 1411723575, -1900375090};
                final Object[] out17 = new Object[1];
                decryptIntsA(k12, d17, out17);
                objProxy.realmSet$interactionCount((int) json.getInt(((String) out17[0]).intern()));
            }
        }

        // 14 minus getBitsPerPixel(0), which is -1, gives 15. The scroll bar size shifted right by
        // 8 gives 0 for sizes under 256, so it also gives 15.
        int k13 = 14 - ImageFormat.getBitsPerPixel(0) + 0;
        final int[] d18 = new int[]{-2012805, -608421998, -1367906003, 2124465443, 326572559, 1050804111, 79334615, -635729727};
        final Object[] out18 = new Object[1];
        decryptIntsA(k13, d18, out18);
        if (json.has(((String) out18[0]).intern())) {
            int k14 = (ViewConfiguration.getScrollBarSize() >> 8) + 15 + 0;
            final int[] d19 = new int[]{-2012805, -608421998, -1367906003, 2124465443, 326572559, 1050804111, 79334615, -635729727};
            final Object[] out19 = new Object[1];
            decryptIntsA(k14, d19, out19);
            // lastInteraction is a primitive long column, so a JSON null is an error here.
            if (json.isNull(((String) out19[0]).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastInteraction' to null.");
            } else {
                k14 = 15 + 0 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                final int[] d20 = new int[]{-2012805, -608421998, -1367906003, 2124465443, 326572559, 1050804111, 79334615, -635729727};
                final Object[] out20 = new Object[1];
                decryptIntsA(k14, d20, out20);
                objProxy.realmSet$lastInteraction((long) json.getLong(((String) out20[0]).intern()));
            }
        }

        int k15 = 13 + (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 0;
        final char[] d21 = new char[]{0x2663, 0x023b, 0x7123, 0x346c, 0xe3bd, 0xe77f, 0x5411, 0x64f5, 0xfb2f, 0x5c12, 0xfb99, 0x2100, 0x018e, 0xd326};
        final Object[] out21 = new Object[1];
        decryptCharsA(k15, d21, out21);
        if (json.has(((String) out21[0]).intern())) {
            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // getGlobalActionKeyTimeout() is positive, so the comparison gives 1 and 14 - 1 gives
            // 13. Color.blue(0) is 0, so the other use also passes 13.
            int k16 = 14 - (timeout < 0 ? -1 : (timeout == 0 ? 0 : 1)) + 0;
            final char[] d22 = new char[]{0x2663, 0x023b, 0x7123, 0x346c, 0xe3bd, 0xe77f, 0x5411, 0x64f5, 0xfb2f, 0x5c12, 0xfb99, 0x2100, 0x018e, 0xd326};
            final Object[] out22 = new Object[1];
            decryptCharsA(k16, d22, out22);
            // operationType is a primitive int column, so a JSON null is an error here.
            if (json.isNull(((String) out22[0]).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'operationType' to null.");
            } else {
                k16 = 13 + Color.blue(0) + 0;
                final char[] d23 = new char[]{0x2663, 0x023b, 0x7123, 0x346c, 0xe3bd, 0xe77f, 0x5411, 0x64f5, 0xfb2f, 0x5c12, 0xfb99, 0x2100, 0x018e, 0xd326};
                final Object[] out23 = new Object[1];
                decryptCharsA(k16, d23, out23);
                objProxy.realmSet$operationType((int) json.getInt(((String) out23[0]).intern()));
            }
        }

        // TextUtils.indexOf("", "", 0) returns 0, so the argument is 11.
        int tmp24 = TextUtils.indexOf("", "", 0);
        int k17 = 11 + tmp24 + 0;
        final int[] d24 = new int[]{789335564, -261897210, 694888897, -1402548876, 2007054266, 1464098555};
        final Object[] out24 = new Object[1];
        decryptIntsA(k17, d24, out24);
        if (json.has(((String) out24[0]).intern())) {
            int k18 = 11 - TextUtils.getTrimmedLength("");
            final int[] d25 = new int[]{789335564, -261897210, 694888897, -1402548876, 2007054266, 1464098555};
            final Object[] out25 = new Object[1];
            decryptIntsA(k18, d25, out25);
            if (json.isNull(((String) out25[0]).intern())) {
                int m7 = 77 + coroutineCreation;
                cancel = m7 % 128;
                int r6 = m7 % 2;
                objProxy.realmSet$countryCode(null);
            } else {
                k18 = 10 - ImageFormat.getBitsPerPixel(0) + 0;
                final int[] d26 = new int[]{789335564, -261897210, 694888897, -1402548876, 2007054266, 1464098555};
                final Object[] out26 = new Object[1];
                decryptIntsA(k18, d26, out26);
                objProxy.realmSet$countryCode((String) json.getString(((String) out26[0]).intern()));
            }
        }

        if (json.has(listFieldName)) {
            int m10 = 83 + cancel;
            coroutineCreation = m10 % 128;
            int r10 = m10 % 2;
            if (r10 != 0) {
                json.isNull(listFieldName);
                throw null;
            }
            // A JSON null clears the whole list reference. An array replaces the list contents.
            if (json.isNull(listFieldName)) {
                objProxy.realmSet$additionalFields(null);
            } else {
                // The existing items are removed first, so the result holds only the array's
                // items, in array order. An empty array leaves the list empty.
                objProxy.realmGet$additionalFields().clear();
                JSONArray array = json.getJSONArray(listFieldName);
                for (int i = 0; i < array.length(); i++) {
                    // Every array element must be a JSON object. Any other value makes
                    // getJSONObject throw a JSONException partway through, after the earlier items
                    // were added.
                    JSONObject item = array.getJSONObject(i);
                    // Items are embedded objects, so each one is created inside this parent's list
                    // field rather than as a standalone row.
                    com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, listFieldName, item, update);
                }
            }
        }
        return obj;
    }

}
