package io.realm;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgstorage.model.PopularBusinessRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy extends com.dortatra.mpesa.orgstorage.model.PopularBusinessRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface {
    private static int coroutineBoundary = 1;
    private static int valueOf;

    // Every JSON field name is decoded at run time before it is looked up.
    public static PopularBusinessRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        int zero = 2 % 2;
        int pkSeed = View.MeasureSpec.getMode(0);
        char pkChar = (char) View.combineMeasuredStates(0, 0);
        char[] pkA = {};
        char[] pkB = {};
        char[] pkC = {};
        Object[] pkOut = new Object[1];
        decodeStringWithSeed(pkSeed, pkChar, pkA, pkB, pkC, pkOut);
        String pkField = ((String) pkOut[0]).intern();
        final List<String> excludeFields = Collections.<String> emptyList();
        com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(PopularBusinessRealm.class);
            long pkColumnIndex = ((PopularBusinessRealmColumnInfo)realm.getSchema().getColumnInfo(PopularBusinessRealm.class)).uniqueIDColKey;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull(pkField)) {
                int counter = coroutineBoundary + 49;
                valueOf = counter % 128;
                int parity = counter % 2;
                rowIndex = table.findFirstString(pkColumnIndex, json.getString(pkField));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PopularBusinessRealm.class), false, Collections.<String> emptyList());
                    obj = new com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            if (!json.has(pkField)) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueID'.");
            }
            if (json.isNull(pkField)) {
                obj = (com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy) realm.createObjectInternal(PopularBusinessRealm.class, null, true, excludeFields);
            } else {
                obj = (com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy) realm.createObjectInternal(PopularBusinessRealm.class, json.getString(pkField), true, excludeFields);
            }
        }

        final com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface objProxy = obj;

        int nameSeed = -1 - android.os.Process.getGidForName("");
        char nameChar = (char) ExpandableListView.getPackedPositionGroup(0L);
        char[] nameA = {};
        char[] nameB = {};
        char[] nameC = {};
        Object[] nameOut = new Object[1];
        decodeStringWithSeed(nameSeed, nameChar, nameA, nameB, nameC, nameOut);
        businessNameBlock: {
            if (json.has(((String) nameOut[0]).intern())) {
                int counter = valueOf + 107;
                coroutineBoundary = counter % 128;
                if (counter % 2 == 0) {
                    long packed = ExpandableListView.getPackedPositionForChild(1, 0);
                    int nullSeed = -1 % (packed < 1L ? -1 : packed == 1L ? 0 : 1);
                    char nullChar = (char) (1 % MotionEvent.axisFromString(""));
                    char[] nullA = {};
                    char[] nullB = {};
                    char[] nullC = {};
                    Object[] nullOut = new Object[1];
                    decodeStringWithSeed(nullSeed, nullChar, nullA, nullB, nullC, nullOut);
                    if (json.isNull(((String) nullOut[0]).intern())) {
                        objProxy.realmSet$businessName(null);
                        break businessNameBlock;
                    }
                } else {
                    long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                    int nullSeed = -1 - (packed < 0L ? -1 : packed == 0L ? 0 : 1);
                    char nullChar = (char) (MotionEvent.axisFromString("") + 1);
                    char[] nullA = {};
                    char[] nullB = {};
                    char[] nullC = {};
                    Object[] nullOut = new Object[1];
                    decodeStringWithSeed(nullSeed, nullChar, nullA, nullB, nullC, nullOut);
                    if (json.isNull(((String) nullOut[0]).intern())) {
                        objProxy.realmSet$businessName(null);
                        break businessNameBlock;
                    }
                }
                int valueSeed = KeyEvent.getDeadChar(0, 0);
                char valueChar = (char) (48 - AndroidCharacter.getMirror('0'));
                char[] valueA = {};
                char[] valueB = {};
                char[] valueC = {};
                Object[] valueOut = new Object[1];
                decodeStringWithSeed(valueSeed, valueChar, valueA, valueB, valueC, valueOut);
                objProxy.realmSet$businessName(json.getString(((String) valueOut[0]).intern()));
            }
        }

        float minVolume = AudioTrack.getMinVolume();
        int billRefSeed = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 14821;
        char[] billRefChars = {};
        Object[] billRefOut = new Object[1];
        decodeString(billRefSeed, billRefChars, billRefOut);
        if (json.has(((String) billRefOut[0]).intern())) {
            int counter = valueOf + 91;
            coroutineBoundary = counter % 128;
            int parity = counter % 2;
            int nullSeed = 14821 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            char[] nullChars = {};
            Object[] nullOut = new Object[1];
            decodeString(nullSeed, nullChars, nullOut);
            if (!json.isNull(((String) nullOut[0]).intern())) {
                int valueSeed = (ViewConfiguration.getEdgeSlop() >> 16) + 14821;
                char[] valueChars = {};
                Object[] valueOut = new Object[1];
                decodeString(valueSeed, valueChars, valueOut);
                objProxy.realmSet$billReference(json.getString(((String) valueOut[0]).intern()));
                int nextCounter = valueOf + 5;
                coroutineBoundary = nextCounter % 128;
                int nextParity = nextCounter % 2;
            } else {
                objProxy.realmSet$billReference(null);
            }
        }

        int prefixSeed = (android.os.Process.myPid() >> 22) + 12473;
        char[] prefixChars = {};
        Object[] prefixOut = new Object[1];
        decodeString(prefixSeed, prefixChars, prefixOut);
        if (json.has(((String) prefixOut[0]).intern())) {
            int nullSeed = ImageFormat.getBitsPerPixel(0) + 12474;
            char[] nullChars = {};
            Object[] nullOut = new Object[1];
            decodeString(nullSeed, nullChars, nullOut);
            if (json.isNull(((String) nullOut[0]).intern())) {
                int counter = valueOf + 83;
                coroutineBoundary = counter % 128;
                int parity = counter % 2;
                objProxy.realmSet$billReferencePrefix(null);
            } else {
                float complexToFloat = TypedValue.complexToFloat(0);
                int valueSeed = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 12473;
                char[] valueChars = {};
                Object[] valueOut = new Object[1];
                decodeString(valueSeed, valueChars, valueOut);
                objProxy.realmSet$billReferencePrefix(json.getString(((String) valueOut[0]).intern()));
            }
        }

        int shortCodeSeed = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2068241077;
        char shortCodeChar = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
        char[] shortCodeA = {};
        char[] shortCodeB = {};
        char[] shortCodeC = {};
        Object[] shortCodeOut = new Object[1];
        decodeStringWithSeed(shortCodeSeed, shortCodeChar, shortCodeA, shortCodeB, shortCodeC, shortCodeOut);
        if (json.has(((String) shortCodeOut[0]).intern())) {
            float complexToFloat = TypedValue.complexToFloat(0);
            int nullSeed = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2068241077;
            char nullChar = (char) View.MeasureSpec.getSize(0);
            char[] nullA = {};
            char[] nullB = {};
            char[] nullC = {};
            Object[] nullOut = new Object[1];
            decodeStringWithSeed(nullSeed, nullChar, nullA, nullB, nullC, nullOut);
            if (json.isNull(((String) nullOut[0]).intern())) {
                objProxy.realmSet$shortCode(null);
            } else {
                int valueSeed = 2068241077 - (android.os.Process.myTid() >> 22);
                char valueChar = (char) Gravity.getAbsoluteGravity(0, 0);
                char[] valueA = {};
                char[] valueB = {};
                char[] valueC = {};
                Object[] valueOut = new Object[1];
                decodeStringWithSeed(valueSeed, valueChar, valueA, valueB, valueC, valueOut);
                objProxy.realmSet$shortCode(json.getString(((String) valueOut[0]).intern()));
            }
        }

        int photoSeed = Drawable.resolveOpacity(0, 0) + 60811;
        char[] photoChars = {};
        Object[] photoOut = new Object[1];
        decodeString(photoSeed, photoChars, photoOut);
        if (json.has(((String) photoOut[0]).intern())) {
            float maxVolume = AudioTrack.getMaxVolume();
            int nullSeed = 60812 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            char[] nullChars = {};
            Object[] nullOut = new Object[1];
            decodeString(nullSeed, nullChars, nullOut);
            if (!json.isNull(((String) nullOut[0]).intern())) {
                int valueSeed = View.MeasureSpec.getSize(0) + 60811;
                char[] valueChars = {};
                Object[] valueOut = new Object[1];
                decodeString(valueSeed, valueChars, valueOut);
                objProxy.realmSet$businessPhotoURL(json.getString(((String) valueOut[0]).intern()));
            } else {
                objProxy.realmSet$businessPhotoURL(null);
            }
        }

        int categorySeed = TextUtils.indexOf("", '0', 0, 0) + 4722;
        char[] categoryChars = {};
        Object[] categoryOut = new Object[1];
        decodeString(categorySeed, categoryChars, categoryOut);
        if (json.has(((String) categoryOut[0]).intern())) {
            int nullSeed = (ViewConfiguration.getTapTimeout() >> 16) + 4721;
            char[] nullChars = {};
            Object[] nullOut = new Object[1];
            decodeString(nullSeed, nullChars, nullOut);
            if (json.isNull(((String) nullOut[0]).intern())) {
                objProxy.realmSet$category(null);
            } else {
                int valueSeed = 4720 - TextUtils.indexOf("", '0', 0);
                char[] valueChars = {};
                Object[] valueOut = new Object[1];
                decodeString(valueSeed, valueChars, valueOut);
                objProxy.realmSet$category(json.getString(((String) valueOut[0]).intern()));
            }
        }

        int orgGroupSeed = 44959 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        char[] orgGroupChars = {};
        Object[] orgGroupOut = new Object[1];
        decodeString(orgGroupSeed, orgGroupChars, orgGroupOut);
        if (json.has(((String) orgGroupOut[0]).intern())) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int nullSeed = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 44958;
            char[] nullChars = {};
            Object[] nullOut = new Object[1];
            decodeString(nullSeed, nullChars, nullOut);
            if (json.isNull(((String) nullOut[0]).intern())) {
                int counter = valueOf + 13;
                coroutineBoundary = counter % 128;
                if (counter % 2 == 0) {
                    objProxy.realmSet$orgGroup(null);
                    throw null;
                }
                objProxy.realmSet$orgGroup(null);
            } else {
                int valueSeed = 44959 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                char[] valueChars = {};
                Object[] valueOut = new Object[1];
                decodeString(valueSeed, valueChars, valueOut);
                objProxy.realmSet$orgGroup(json.getString(((String) valueOut[0]).intern()));
            }
        }

        int amountSeed = View.getDefaultSize(0, 0);
        char amountChar = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 3232);
        char[] amountA = {};
        char[] amountB = {};
        char[] amountC = {};
        Object[] amountOut = new Object[1];
        decodeStringWithSeed(amountSeed, amountChar, amountA, amountB, amountC, amountOut);
        if (json.has(((String) amountOut[0]).intern())) {
            int nullSeed = View.resolveSizeAndState(0, 0, 0);
            char nullChar = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 3232);
            char[] nullA = {};
            char[] nullB = {};
            char[] nullC = {};
            Object[] nullOut = new Object[1];
            decodeStringWithSeed(nullSeed, nullChar, nullA, nullB, nullC, nullOut);
            if (json.isNull(((String) nullOut[0]).intern())) {
                int counter = coroutineBoundary + 99;
                valueOf = counter % 128;
                if (counter % 2 != 0) {
                    objProxy.realmSet$amount(null);
                    ((Object) null).hashCode();
                    throw null;
                }
                objProxy.realmSet$amount(null);
            } else {
                int valueSeed = View.combineMeasuredStates(0, 0);
                char valueChar = (char) (ExpandableListView.getPackedPositionChild(0L) + 3233);
                char[] valueA = {};
                char[] valueB = {};
                char[] valueC = {};
                Object[] valueOut = new Object[1];
                decodeStringWithSeed(valueSeed, valueChar, valueA, valueB, valueC, valueOut);
                objProxy.realmSet$amount(json.getString(((String) valueOut[0]).intern()));
            }
        }

        int currencySeed = 24907 - AndroidCharacter.getMirror('0');
        char[] currencyChars = {};
        Object[] currencyOut = new Object[1];
        decodeString(currencySeed, currencyChars, currencyOut);
        if (json.has(((String) currencyOut[0]).intern())) {
            int counter = coroutineBoundary + 55;
            valueOf = counter % 128;
            int parity = counter % 2;
            int nullSeed = Color.red(0) + 24859;
            char[] nullChars = {};
            Object[] nullOut = new Object[1];
            decodeString(nullSeed, nullChars, nullOut);
            if (json.isNull(((String) nullOut[0]).intern())) {
                objProxy.realmSet$currency(null);
            } else {
                int valueSeed = 24858 - ExpandableListView.getPackedPositionChild(0L);
                char[] valueChars = {};
                Object[] valueOut = new Object[1];
                decodeString(valueSeed, valueChars, valueOut);
                objProxy.realmSet$currency(json.getString(((String) valueOut[0]).intern()));
            }
        }

        float sortMinVolume = AudioTrack.getMinVolume();
        int sortSeed = sortMinVolume > 0.0F ? 1 : sortMinVolume == 0.0F ? 0 : -1;
        char sortChar = (char) (-1 - TextUtils.indexOf("", '0', 0));
        char[] sortA = {};
        char[] sortB = {};
        char[] sortC = {};
        Object[] sortOut = new Object[1];
        decodeStringWithSeed(sortSeed, sortChar, sortA, sortB, sortC, sortOut);
        if (json.has(((String) sortOut[0]).intern())) {
            int nullSeed = View.combineMeasuredStates(0, 0);
            char nullChar = (char) View.resolveSize(0, 0);
            char[] nullA = {};
            char[] nullB = {};
            char[] nullC = {};
            Object[] nullOut = new Object[1];
            decodeStringWithSeed(nullSeed, nullChar, nullA, nullB, nullC, nullOut);
            if (json.isNull(((String) nullOut[0]).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sortPosition' to null.");
            }
            int counter = valueOf + 31;
            coroutineBoundary = counter % 128;
            int parity = counter % 2;
            int valueSeed = ExpandableListView.getPackedPositionType(0L);
            char valueChar = (char) (ImageFormat.getBitsPerPixel(0) + 1);
            char[] valueA = {};
            char[] valueB = {};
            char[] valueC = {};
            Object[] valueOut = new Object[1];
            decodeStringWithSeed(valueSeed, valueChar, valueA, valueB, valueC, valueOut);
            objProxy.realmSet$sortPosition(json.getInt(((String) valueOut[0]).intern()));
        }

        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int ussdSeed = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1;
        char ussdChar = (char) (38196 - View.combineMeasuredStates(0, 0));
        char[] ussdA = {};
        char[] ussdB = {};
        char[] ussdC = {};
        Object[] ussdOut = new Object[1];
        decodeStringWithSeed(ussdSeed, ussdChar, ussdA, ussdB, ussdC, ussdOut);
        if (json.has(((String) ussdOut[0]).intern())) {
            int nullSeed = ViewConfiguration.getTouchSlop() >> 8;
            float complexToFloat = TypedValue.complexToFloat(0);
            char nullChar = (char) (38196 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
            char[] nullA = {};
            char[] nullB = {};
            char[] nullC = {};
            Object[] nullOut = new Object[1];
            decodeStringWithSeed(nullSeed, nullChar, nullA, nullB, nullC, nullOut);
            if (json.isNull(((String) nullOut[0]).intern())) {
                int counter = coroutineBoundary + 87;
                valueOf = counter % 128;
                if (counter % 2 != 0) {
                    objProxy.realmSet$ussd(null);
                    throw null;
                }
                objProxy.realmSet$ussd(null);
            } else {
                int valueSeed = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                char valueChar = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 38195);
                char[] valueA = {};
                char[] valueB = {};
                char[] valueC = {};
                Object[] valueOut = new Object[1];
                decodeStringWithSeed(valueSeed, valueChar, valueA, valueB, valueC, valueOut);
                objProxy.realmSet$ussd(json.getString(((String) valueOut[0]).intern()));
            }
        }

        int paymentSeed = 1579558276 - TextUtils.getOffsetAfter("", 0);
        char paymentChar = (char) ExpandableListView.getPackedPositionGroup(0L);
        char[] paymentA = {};
        char[] paymentB = {};
        char[] paymentC = {};
        Object[] paymentOut = new Object[1];
        decodeStringWithSeed(paymentSeed, paymentChar, paymentA, paymentB, paymentC, paymentOut);
        if (json.has(((String) paymentOut[0]).intern())) {
            long uptimeMillis = SystemClock.uptimeMillis();
            int nullSeed = 1579558277 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char nullChar = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
            char[] nullA = {};
            char[] nullB = {};
            char[] nullC = {};
            Object[] nullOut = new Object[1];
            decodeStringWithSeed(nullSeed, nullChar, nullA, nullB, nullC, nullOut);
            if (json.isNull(((String) nullOut[0]).intern())) {
                objProxy.realmSet$paymentType(null);
            } else {
                int valueSeed = 1579558276 - TextUtils.indexOf("", "");
                char valueChar = (char) Color.alpha(0);
                char[] valueA = {};
                char[] valueB = {};
                char[] valueC = {};
                Object[] valueOut = new Object[1];
                decodeStringWithSeed(valueSeed, valueChar, valueA, valueB, valueC, valueOut);
                objProxy.realmSet$paymentType(json.getString(((String) valueOut[0]).intern()));
            }
        }
        return obj;
    }

}
