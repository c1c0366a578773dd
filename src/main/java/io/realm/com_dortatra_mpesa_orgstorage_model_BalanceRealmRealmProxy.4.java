package io.realm;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgstorage.model.BalanceRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy
    extends com.dortatra.mpesa.orgstorage.model.BalanceRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface {
    // Counters stepped on each pass to pick between equivalent branches.
    private static int coroutineBoundary;
    private static int branchCounter;

    // Builds a BalanceRealm from JSON, or reuses the stored row with the same primary key when
    // update is set, then copies every field the JSON provides. JSON keys are decoded at runtime.
    public static com.dortatra.mpesa.orgstorage.model.BalanceRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        int remainder = 2 % 2;
        int counter = branchCounter + 83;
        coroutineBoundary = counter % 128;
        String primaryKey;
        List<String> excludeFields;
        com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy obj;
        lookup: {
            if (counter % 2 != 0) {
                long cpuTime = android.os.Process.getElapsedCpuTime();
                int keyId = 124 << (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                Object[] keyName = new Object[1];
                decryptIntArray(keyId, new int[]{}, keyName);
                primaryKey = ((String) keyName[0]).intern();
                excludeFields = Collections.emptyList();
                if (!update) {
                    obj = null;
                    break lookup;
                }
            } else {
                long cpuTime = android.os.Process.getElapsedCpuTime();
                int keyId = 10 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                Object[] keyName = new Object[1];
                decryptIntArray(keyId, new int[]{}, keyName);
                primaryKey = ((String) keyName[0]).intern();
                excludeFields = Collections.emptyList();
                if (!update) {
                    obj = null;
                    break lookup;
                }
            }
            Table table = realm.getTable(com.dortatra.mpesa.orgstorage.model.BalanceRealm.class);
            long pkColumnIndex = ((BalanceRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.BalanceRealm.class)).accountNoColKey;
            long rowIndex = -1L;
            if (!json.isNull(primaryKey)) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString(primaryKey));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.BalanceRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            } else {
                obj = null;
            }
        }
        if (obj == null) {
            int next = coroutineBoundary + 65;
            branchCounter = next % 128;
            int parity = next % 2;
            if (!json.has(primaryKey)) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'accountNo'.");
            }
            if (json.isNull(primaryKey)) {
                int nullBranch = branchCounter + 39;
                coroutineBoundary = nullBranch % 128;
                int nullParity = nullBranch % 2;
                obj = (com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy) realm.createObjectInternal(com.dortatra.mpesa.orgstorage.model.BalanceRealm.class, null, true, excludeFields);
            } else {
                obj = (com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy) realm.createObjectInternal(com.dortatra.mpesa.orgstorage.model.BalanceRealm.class, json.getString(primaryKey), true, excludeFields);
            }
        }
        final com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) obj;
        int holderIdKeyId = TextUtils.lastIndexOf("", '0') + 16;
        Object[] holderIdKey = new Object[1];
        decryptString(holderIdKeyId, new char[]{}, holderIdKey);
        if (json.has(((String) holderIdKey[0]).intern())) {
            int nullCheckId = 15 - TextUtils.getOffsetBefore("", 0);
            Object[] nullCheckKey = new Object[1];
            decryptString(nullCheckId, new char[]{}, nullCheckKey);
            if (json.isNull(((String) nullCheckKey[0]).intern())) {
                objProxy.realmSet$accountHolderId(null);
            } else {
                int valueId = (ViewConfiguration.getWindowTouchSlop() >> 8) + 15;
                Object[] valueKey = new Object[1];
                decryptString(valueId, new char[]{}, valueKey);
                objProxy.realmSet$accountHolderId(json.getString(((String) valueKey[0]).intern()));
            }
        }
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int publicNameKeyId = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 23;
        Object[] publicNameKey = new Object[1];
        decryptIntArray(publicNameKeyId, new int[]{}, publicNameKey);
        if (json.has(((String) publicNameKey[0]).intern())) {
            int next = branchCounter + 47;
            coroutineBoundary = next % 128;
            int parity = next % 2;
            int nullCheckId = 23 - Drawable.resolveOpacity(0, 0);
            Object[] nullCheckKey = new Object[1];
            decryptIntArray(nullCheckId, new int[]{}, nullCheckKey);
            if (json.isNull(((String) nullCheckKey[0]).intern())) {
                int nullBranch = coroutineBoundary + 87;
                branchCounter = nullBranch % 128;
                if (nullBranch % 2 == 0) {
                    objProxy.realmSet$accountHolderPublicName(null);
                    ((Object) null).hashCode();
                    throw null;
                }
                objProxy.realmSet$accountHolderPublicName(null);
            } else {
                int valueId = (android.os.Process.myTid() >> 22) + 23;
                Object[] valueKey = new Object[1];
                decryptIntArray(valueId, new int[]{}, valueKey);
                objProxy.realmSet$accountHolderPublicName(json.getString(((String) valueKey[0]).intern()));
            }
        }
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        int accountNameKeyId = 12 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
        Object[] accountNameKey = new Object[1];
        decryptString(accountNameKeyId, new char[]{}, accountNameKey);
        if (json.has(((String) accountNameKey[0]).intern())) {
            int nullCheckId = 11 - KeyEvent.keyCodeFromString("");
            Object[] nullCheckKey = new Object[1];
            decryptString(nullCheckId, new char[]{}, nullCheckKey);
            if (json.isNull(((String) nullCheckKey[0]).intern())) {
                objProxy.realmSet$accountName(null);
            } else {
                int valueId = android.os.Process.getGidForName("") + 12;
                Object[] valueKey = new Object[1];
                decryptString(valueId, new char[]{}, valueKey);
                objProxy.realmSet$accountName(json.getString(((String) valueKey[0]).intern()));
            }
        }
        int ruleProfileIdKeyId = 20 - View.resolveSize(0, 0);
        Object[] ruleProfileIdKey = new Object[1];
        decryptString(ruleProfileIdKeyId, new char[]{}, ruleProfileIdKey);
        if (json.has(((String) ruleProfileIdKey[0]).intern())) {
            int nullCheckId = TextUtils.indexOf("", '0') + 21;
            Object[] nullCheckKey = new Object[1];
            decryptString(nullCheckId, new char[]{}, nullCheckKey);
            if (json.isNull(((String) nullCheckKey[0]).intern())) {
                objProxy.realmSet$accountRuleProfileId(null);
            } else {
                int valueId = 19 - TextUtils.lastIndexOf("", '0', 0, 0);
                Object[] valueKey = new Object[1];
                decryptString(valueId, new char[]{}, valueKey);
                objProxy.realmSet$accountRuleProfileId(json.getString(((String) valueKey[0]).intern()));
            }
        }
        int ruleProfileNameKeyId = 21 - TextUtils.lastIndexOf("", '0', 0);
        Object[] ruleProfileNameKey = new Object[1];
        decryptString(ruleProfileNameKeyId, new char[]{}, ruleProfileNameKey);
        if (json.has(((String) ruleProfileNameKey[0]).intern())) {
            int next = coroutineBoundary + 81;
            branchCounter = next % 128;
            int parity = next % 2;
            int nullCheckId = 21 - ImageFormat.getBitsPerPixel(0);
            Object[] nullCheckKey = new Object[1];
            decryptString(nullCheckId, new char[]{}, nullCheckKey);
            if (json.isNull(((String) nullCheckKey[0]).intern())) {
                objProxy.realmSet$accountRuleProfileName(null);
            } else {
                int valueId = ExpandableListView.getPackedPositionType(0L) + 22;
                Object[] valueKey = new Object[1];
                decryptString(valueId, new char[]{}, valueKey);
                objProxy.realmSet$accountRuleProfileName(json.getString(((String) valueKey[0]).intern()));
            }
        }
        long threadTime = SystemClock.currentThreadTimeMillis();
        int statusKeyId = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 12;
        Object[] statusKey = new Object[1];
        decryptString(statusKeyId, new char[]{}, statusKey);
        if (json.has(((String) statusKey[0]).intern())) {
            int nullCheckId = 13 - (KeyEvent.getMaxKeyCode() >> 16);
            Object[] nullCheckKey = new Object[1];
            decryptString(nullCheckId, new char[]{}, nullCheckKey);
            if (json.isNull(((String) nullCheckKey[0]).intern())) {
                objProxy.realmSet$accountStatus(null);
            } else {
                int valueId = 13 - KeyEvent.getDeadChar(0, 0);
                Object[] valueKey = new Object[1];
                decryptString(valueId, new char[]{}, valueKey);
                objProxy.realmSet$accountStatus(json.getString(((String) valueKey[0]).intern()));
            }
        }
        int typeAliasKeyId = Color.alpha(0) + 16;
        Object[] typeAliasKey = new Object[1];
        decryptIntArray(typeAliasKeyId, new int[]{}, typeAliasKey);
        typeAlias: {
            if (json.has(((String) typeAliasKey[0]).intern())) {
                int next = coroutineBoundary + 47;
                branchCounter = next % 128;
                if (next % 2 == 0) {
                    int nullCheckId = 26 % TextUtils.lastIndexOf("", '\r', 0);
                    Object[] nullCheckKey = new Object[1];
                    decryptIntArray(nullCheckId, new int[]{}, nullCheckKey);
                    if (json.isNull(((String) nullCheckKey[0]).intern())) {
                        objProxy.realmSet$accountTypeAlias(null);
                        break typeAlias;
                    }
                } else {
                    int nullCheckId = 15 - TextUtils.lastIndexOf("", '0', 0);
                    Object[] nullCheckKey = new Object[1];
                    decryptIntArray(nullCheckId, new int[]{}, nullCheckKey);
                    if (json.isNull(((String) nullCheckKey[0]).intern())) {
                        objProxy.realmSet$accountTypeAlias(null);
                        break typeAlias;
                    }
                }
                int valueId = (KeyEvent.getMaxKeyCode() >> 16) + 16;
                Object[] valueKey = new Object[1];
                decryptIntArray(valueId, new int[]{}, valueKey);
                objProxy.realmSet$accountTypeAlias(json.getString(((String) valueKey[0]).intern()));
            }
        }
        int typeNameKeyId = (ViewConfiguration.getFadingEdgeLength() >> 16) + 15;
        Object[] typeNameKey = new Object[1];
        decryptIntArray(typeNameKeyId, new int[]{}, typeNameKey);
        typeName: {
            if (json.has(((String) typeNameKey[0]).intern())) {
                int next = coroutineBoundary + 35;
                branchCounter = next % 128;
                if (next % 2 == 0) {
                    int nullCheckId = 99 / TextUtils.indexOf("", "");
                    Object[] nullCheckKey = new Object[1];
                    decryptIntArray(nullCheckId, new int[]{}, nullCheckKey);
                    if (json.isNull(((String) nullCheckKey[0]).intern())) {
                        objProxy.realmSet$accountTypeName(null);
                        break typeName;
                    }
                } else {
                    int nullCheckId = TextUtils.indexOf("", "") + 15;
                    Object[] nullCheckKey = new Object[1];
                    decryptIntArray(nullCheckId, new int[]{}, nullCheckKey);
                    if (json.isNull(((String) nullCheckKey[0]).intern())) {
                        objProxy.realmSet$accountTypeName(null);
                        break typeName;
                    }
                }
                int valueId = (android.os.Process.myPid() >> 22) + 15;
                Object[] valueKey = new Object[1];
                decryptIntArray(valueId, new int[]{}, valueKey);
                objProxy.realmSet$accountTypeName(json.getString(((String) valueKey[0]).intern()));
            }
        }
        int availableKeyId = 15 - MotionEvent.axisFromString("");
        Object[] availableKey = new Object[1];
        decryptString(availableKeyId, new char[]{}, availableKey);
        if (json.has(((String) availableKey[0]).intern())) {
            int nullCheckId = 16 - TextUtils.indexOf("", "");
            Object[] nullCheckKey = new Object[1];
            decryptString(nullCheckId, new char[]{}, nullCheckKey);
            if (json.isNull(((String) nullCheckKey[0]).intern())) {
                objProxy.realmSet$availableBalance(null);
            } else {
                int valueId = (KeyEvent.getMaxKeyCode() >> 16) + 16;
                Object[] valueKey = new Object[1];
                decryptString(valueId, new char[]{}, valueKey);
                objProxy.realmSet$availableBalance(json.getString(((String) valueKey[0]).intern()));
            }
        }
        int currencyKeyId = View.getDefaultSize(0, 0) + 8;
        Object[] currencyKey = new Object[1];
        decryptIntArray(currencyKeyId, new int[]{}, currencyKey);
        if (json.has(((String) currencyKey[0]).intern())) {
            int nullCheckId = 8 - (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] nullCheckKey = new Object[1];
            decryptIntArray(nullCheckId, new int[]{}, nullCheckKey);
            if (json.isNull(((String) nullCheckKey[0]).intern())) {
                objProxy.realmSet$currency(null);
            } else {
                int valueId = 8 - View.getDefaultSize(0, 0);
                Object[] valueKey = new Object[1];
                decryptIntArray(valueId, new int[]{}, valueKey);
                objProxy.realmSet$currency(json.getString(((String) valueKey[0]).intern()));
            }
        }
        int currentKeyId = 14 - KeyEvent.keyCodeFromString("");
        Object[] currentKey = new Object[1];
        decryptString(currentKeyId, new char[]{}, currentKey);
        if (json.has(((String) currentKey[0]).intern())) {
            int nullCheckId = Color.rgb(0, 0, 0) + 16777230;
            Object[] nullCheckKey = new Object[1];
            decryptString(nullCheckId, new char[]{}, nullCheckKey);
            if (json.isNull(((String) nullCheckKey[0]).intern())) {
                objProxy.realmSet$currentBalance(null);
            } else {
                int valueId = 13 - (byte) KeyEvent.getModifierMetaStateMask();
                Object[] valueKey = new Object[1];
                decryptString(valueId, new char[]{}, valueKey);
                objProxy.realmSet$currentBalance(json.getString(((String) valueKey[0]).intern()));
            }
        }
        int reservedKeyId = TextUtils.getCapsMode("", 0, 0) + 15;
        Object[] reservedKey = new Object[1];
        decryptIntArray(reservedKeyId, new int[]{}, reservedKey);
        if (json.has(((String) reservedKey[0]).intern())) {
            long reservedPackedPosition = ExpandableListView.getPackedPositionForGroup(0);
            int nullCheckId = 15 - (reservedPackedPosition < 0L ? -1 : reservedPackedPosition == 0L ? 0 : 1);
            Object[] nullCheckKey = new Object[1];
            decryptIntArray(nullCheckId, new int[]{}, nullCheckKey);
            if (json.isNull(((String) nullCheckKey[0]).intern())) {
                objProxy.realmSet$reservedBalance(null);
            } else {
                int valueId = (byte) KeyEvent.getModifierMetaStateMask() + 16;
                Object[] valueKey = new Object[1];
                decryptIntArray(valueId, new int[]{}, valueKey);
                objProxy.realmSet$reservedBalance(json.getString(((String) valueKey[0]).intern()));
            }
        }
        int unclearedKeyId = 16 - KeyEvent.normalizeMetaState(0);
        Object[] unclearedKey = new Object[1];
        decryptString(unclearedKeyId, new char[]{}, unclearedKey);
        if (json.has(((String) unclearedKey[0]).intern())) {
            int next = coroutineBoundary + 125;
            branchCounter = next % 128;
            int parity = next % 2;
            int nullCheckId = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 16;
            Object[] nullCheckKey = new Object[1];
            decryptString(nullCheckId, new char[]{}, nullCheckKey);
            if (json.isNull(((String) nullCheckKey[0]).intern())) {
                objProxy.realmSet$unclearedBalance(null);
            } else {
                int valueId = 15 - (byte) KeyEvent.getModifierMetaStateMask();
                Object[] valueKey = new Object[1];
                decryptString(valueId, new char[]{}, valueKey);
                objProxy.realmSet$unclearedBalance(json.getString(((String) valueKey[0]).intern()));
            }
        }
        return obj;
    }
}
