package io.realm;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.dortatra.mpesa.orgstorage.model.packages.BundleRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy extends com.dortatra.mpesa.orgstorage.model.packages.BundleRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface {

    private static int ArtificialStackFrames;
    private static int UtilityPaymentFeatureType;

    // Reads a JSON object and creates or updates a BundleRealm row from it.
    // The JSON field names are decoded at runtime by decodeText and decodeString.
    public static com.dortatra.mpesa.orgstorage.model.packages.BundleRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        int unusedParity = 2 % 2;
        final int idKeySeed = (ViewConfiguration.getPressedStateDuration() >> 16) + 2;
        int[] idKeyData = { 411378412 , -1112033387  };
        Object[] idKeyOut = new Object[1];
        decodeText(idKeySeed, idKeyData, idKeyOut);
        final String idField = ((String) idKeyOut[0]).intern();

        final float pointLength = PointF.length(0.0F, 0.0F);
        int[] validityKeyData = { };
        Object[] validityKeyOut = new Object[1];
        decodeText(((pointLength > 0.0F) ? 1 : ((pointLength == 0.0F) ? 0 : -1)) + 8, validityKeyData, validityKeyOut);
        final String validityField = ((String) validityKeyOut[0]).intern();

        final int paymentInfoKeySeed = TextUtils.indexOf("", "", 0) + 1;
        char[] paymentInfoKeyData = {   };
        Object[] paymentInfoKeyOut = new Object[1];
        decodeString(paymentInfoKeySeed, paymentInfoKeyData, paymentInfoKeyOut);
        final String bundlePaymentInfoField = ((String) paymentInfoKeyOut[0]).intern();

        ArrayList<String> excludeFields = new ArrayList<String>(4);
        com.dortatra.mpesa.orgstorage.model.packages.BundleRealm obj = null;
        if (update) {
            int counter = ArtificialStackFrames + 65;
            UtilityPaymentFeatureType = counter % 128;
            int parity = counter % 2;
            Table table = realm.getTable(BundleRealm.class);
            com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy.BundleRealmColumnInfo columnInfo = (com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy.BundleRealmColumnInfo) realm.getSchema().getColumnInfo(BundleRealm.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull(idField)) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString(idField));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(BundleRealm.class), false, Collections.<String> emptyList());
                    obj = new com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (obj == null) {
            if (json.has(validityField)) {
                excludeFields.add(validityField);
            }
            final long excludedActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char[] excludedCategoryKeyData = {  };
            Object[] excludedCategoryKeyOut = new Object[1];
            decodeString((excludedActionKeyTimeout == 0) ? 0 : ((excludedActionKeyTimeout < 0) ? -1 : 1), excludedCategoryKeyData, excludedCategoryKeyOut);
            if (json.has(((String) excludedCategoryKeyOut[0]).intern())) {
                final long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                char[] addedCategoryKeyData = {  };
                Object[] addedCategoryKeyOut = new Object[1];
                decodeString(1 - ((packedPosition == 0) ? 0 : ((packedPosition < 0) ? -1 : 1)), addedCategoryKeyData, addedCategoryKeyOut);
                excludeFields.add(((String) addedCategoryKeyOut[0]).intern());
            }
            final int excludedDescriptionKeySeed = 11 - Color.blue(0);
            int[] excludedDescriptionKeyData = {  };
            Object[] excludedDescriptionKeyOut = new Object[1];
            decodeText(excludedDescriptionKeySeed, excludedDescriptionKeyData, excludedDescriptionKeyOut);
            if (json.has(((String) excludedDescriptionKeyOut[0]).intern())) {
                int counter = UtilityPaymentFeatureType + 91;
                ArtificialStackFrames = counter % 128;
                int parity = counter % 2;
                int addedDescriptionKeySeed = (ViewConfiguration.getScrollBarSize() >> 8) + 11;
                int[] addedDescriptionKeyData = {  };
                Object[] addedDescriptionKeyOut = new Object[1];
                decodeText(addedDescriptionKeySeed, addedDescriptionKeyData, addedDescriptionKeyOut);
                excludeFields.add(((String) addedDescriptionKeyOut[0]).intern());
            }
            if (json.has(bundlePaymentInfoField)) {
                excludeFields.add(bundlePaymentInfoField);
            }
            if (json.has(idField)) {
                if (json.isNull(idField)) {
                    int counter = ArtificialStackFrames + 81;
                    UtilityPaymentFeatureType = counter % 128;
                    if (counter % 2 == 0) { }
                    obj = (com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy) realm.createObjectInternal(BundleRealm.class, null, true, excludeFields);
                } else {
                    obj = (com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy) realm.createObjectInternal(BundleRealm.class, json.getString(idField), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        final com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface) obj;

        int descriptionKeySeed = 11 - Color.blue(0);
        int[] descriptionKeyData = {  };
        Object[] descriptionKeyOut = new Object[1];
        decodeText(descriptionKeySeed, descriptionKeyData, descriptionKeyOut);
        if (json.has(((String) descriptionKeyOut[0]).intern())) {
            final int nullCheckSeed = TextUtils.indexOf("", ((char) 48), 0, 0) + 12;
            int[] nullCheckData = {  };
            Object[] nullCheckOut = new Object[1];
            decodeText(nullCheckSeed, nullCheckData, nullCheckOut);
            if (json.isNull(((String) nullCheckOut[0]).intern())) {
                objProxy.realmSet$description(null);
            } else {
                final int valueKeySeed = ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 11);
                int[] valueKeyData = {  };
                Object[] valueKeyOut = new Object[1];
                decodeText(valueKeySeed, valueKeyData, valueKeyOut);
                objProxy.realmSet$description(json.getString(((String) valueKeyOut[0]).intern()));
            }
        }

        final long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int categoryKeySeed = ((actionKeyTimeout == 0) ? 0 : ((actionKeyTimeout < 0) ? -1 : 1));
        char[] categoryKeyData = {  };
        Object[] categoryKeyOut = new Object[1];
        decodeString(categoryKeySeed, categoryKeyData, categoryKeyOut);
        if (json.has(((String) categoryKeyOut[0]).intern())) {
            final int nullCheckSeed = AndroidCharacter.getMirror('0') - 47;
            char[] nullCheckData = {  };
            Object[] nullCheckOut = new Object[1];
            decodeString(nullCheckSeed, nullCheckData, nullCheckOut);
            if (json.isNull(((String) nullCheckOut[0]).intern())) {
                objProxy.realmSet$categoryType(null);
            } else {
                int valueKeySeed = 1 - (ViewConfiguration.getLongPressTimeout() >> 16);
                char[] valueKeyData = {};
                Object[] valueKeyOut = new Object[1];
                decodeString(valueKeySeed, valueKeyData, valueKeyOut);
                objProxy.realmSet$categoryType(json.getString(((String) valueKeyOut[0]).intern()));
            }
        }

        final int iconKeySeed = -TextUtils.lastIndexOf("", '0');
        char[] iconKeyData = {   };
        Object[] iconKeyOut = new Object[1];
        decodeString(iconKeySeed, iconKeyData, iconKeyOut);
        if (json.has(((String) iconKeyOut[0]).intern())) {
            final long iconActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char[] nullCheckData = {  };
            Object[] nullCheckOut = new Object[1];
            decodeString((iconActionKeyTimeout == 0) ? 0 : ((iconActionKeyTimeout < 0) ? -1 : 1), nullCheckData, nullCheckOut);
            if (json.isNull(((String) nullCheckOut[0]).intern())) {
                int counter = ArtificialStackFrames + 107;
                UtilityPaymentFeatureType = counter % 128;
                if (counter % 2 == 0) {
                    objProxy.realmSet$iconUrl(null);
                    int trap = 44 / 0;
                } else {
                    objProxy.realmSet$iconUrl(null);
                }
            } else {
                final int valueKeySeed = -TextUtils.indexOf("", '0');
                char[] valueKeyData = {};
                Object[] valueKeyOut = new Object[1];
                decodeString(valueKeySeed, valueKeyData, valueKeyOut);
                objProxy.realmSet$iconUrl(json.getString(((String) valueKeyOut[0]).intern()));
            }
        }

        final int renewableKeySeed = (9 - (ViewConfiguration.getJumpTapTimeout() >> 16));
        int[] renewableKeyData = {   };
        Object[] renewableKeyOut = new Object[1];
        decodeText(renewableKeySeed, renewableKeyData, renewableKeyOut);
        if (json.has(((String) renewableKeyOut[0]).intern())) {
            int counter = ArtificialStackFrames + 39;
            UtilityPaymentFeatureType = counter % 128;
            int parity = counter % 2;
            int nullCheckSeed = (ViewConfiguration.getPressedStateDuration() >> 16) + 9;
            int[] nullCheckData = {  };
            Object[] nullCheckOut = new Object[1];
            decodeText(nullCheckSeed, nullCheckData, nullCheckOut);
            if (json.isNull(((String) nullCheckOut[0]).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'renewable' to null.");
            } else {
                int valueKeySeed = View.resolveSizeAndState(0, 0, 0) + 9;
                int[] valueKeyData = {  };
                Object[] valueKeyOut = new Object[1];
                decodeText(valueKeySeed, valueKeyData, valueKeyOut);
                objProxy.realmSet$renewable((boolean) json.getBoolean(((String) valueKeyOut[0]).intern()));
            }
        }

        final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        final int bundleTypeKeySeed = ((elapsedCpuTime == 0) ? 0 : ((elapsedCpuTime < 0) ? -1 : 1));
        char[] bundleTypeKeyData = {    };
        Object[] bundleTypeKeyOut = new Object[1];
        decodeString(bundleTypeKeySeed, bundleTypeKeyData, bundleTypeKeyOut);
        if (json.has(((String) bundleTypeKeyOut[0]).intern())) {
            int counter = UtilityPaymentFeatureType + 103;
            ArtificialStackFrames = counter % 128;
            int parity = counter % 2;
            final long threadTime = SystemClock.currentThreadTimeMillis();
            char[] nullCheckData = {   };
            Object[] nullCheckOut = new Object[1];
            decodeString(((threadTime == (-1)) ? 0 : ((threadTime < (-1)) ? -1 : 1)), nullCheckData, nullCheckOut);
            if (json.isNull(((String) nullCheckOut[0]).intern())) {
                objProxy.realmSet$bundleType(null);
            } else {
                char[] valueKeyData = {  };
                Object[] valueKeyOut = new Object[1];
                decodeString((-((byte) KeyEvent.getModifierMetaStateMask())), valueKeyData, valueKeyOut);
                objProxy.realmSet$bundleType(json.getString(((String) valueKeyOut[0]).intern()));
            }
        }

        validityBlock: {
            if (json.has(validityField)) {
                int counter = ArtificialStackFrames + 81;
                UtilityPaymentFeatureType = counter % 128;
                if (counter % 2 == 0) {
                    boolean validityIsNull = json.isNull(validityField);
                    int trap = 11 / 0;
                    if (!validityIsNull) {
                        com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, validityField, json.getJSONObject(validityField), update);
                        break validityBlock;
                    }
                } else if (!json.isNull(validityField)) {
                    com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, validityField, json.getJSONObject(validityField), update);
                    break validityBlock;
                }
                int nextCounter = UtilityPaymentFeatureType + 97;
                ArtificialStackFrames = nextCounter % 128;
                int nextParity = nextCounter % 2;
                objProxy.realmSet$validity(null);
            }
        }

        final int orderKeySeed = View.MeasureSpec.getSize(0) + 5;
        int[] orderKeyData = {    };
        Object[] orderKeyOut = new Object[1];
        decodeText(orderKeySeed, orderKeyData, orderKeyOut);
        if (json.has(((String) orderKeyOut[0]).intern())) {
            final int nullCheckSeed = (5 + TextUtils.getCapsMode("", 0, 0));
            int[] nullCheckData = {    };
            Object[] nullCheckOut = new Object[1];
            decodeText(nullCheckSeed, nullCheckData, nullCheckOut);
            if (!json.isNull(((String) nullCheckOut[0]).intern())) {
                final long uptime = SystemClock.uptimeMillis();
                final int valueKeySeed = (6 - ((uptime == 0) ? 0 : ((uptime < 0) ? -1 : 1)));
                int[] valueKeyData = {    };
                Object[] valueKeyOut = new Object[1];
                decodeText(valueKeySeed, valueKeyData, valueKeyOut);
                objProxy.realmSet$order((int) json.getInt(((String) valueKeyOut[0]).intern()));
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'order' to null.");
            }
        }

        RealmList<String> profilesList = objProxy.realmGet$profiles();
        int profilesKeySeed = -TextUtils.indexOf("", '0');
        char[] profilesKeyData = {   };
        Object[] profilesKeyOut = new Object[1];
        decodeString(profilesKeySeed, profilesKeyData, profilesKeyOut);
        ProxyUtils.setRealmListWithJsonObject(realm, profilesList, json, ((String) profilesKeyOut[0]).intern(), update);

        RealmList<String> chargeTypesList = objProxy.realmGet$chargeTypes();
        int chargeTypesKeySeed = 11 - View.resolveSize(0, 0);
        int[] chargeTypesKeyData = {     };
        Object[] chargeTypesKeyOut = new Object[1];
        decodeText(chargeTypesKeySeed, chargeTypesKeyData, chargeTypesKeyOut);
        ProxyUtils.setRealmListWithJsonObject(realm, chargeTypesList, json, ((String) chargeTypesKeyOut[0]).intern(), update);

        if (json.has(bundlePaymentInfoField)) {
            int counter = ArtificialStackFrames + 109;
            UtilityPaymentFeatureType = counter % 128;
            if (counter % 2 == 0) {
                json.isNull(bundlePaymentInfoField);
                ((Object) null).hashCode();
                throw null;
            }
            if (json.isNull(bundlePaymentInfoField)) {
                objProxy.realmSet$bundlePaymentInfo(null);
            } else {
                objProxy.realmGet$bundlePaymentInfo().clear();
                JSONArray array = json.getJSONArray(bundlePaymentInfoField);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, bundlePaymentInfoField, item, update);
                }
            }
        }
        return obj;
    }
}
