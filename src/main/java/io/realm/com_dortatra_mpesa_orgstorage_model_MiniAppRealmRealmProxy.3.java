package io.realm;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.dortatra.mpesa.orgstorage.model.DiscoveryCategoryRealm;
import com.dortatra.mpesa.orgstorage.model.MiniAppCategoryRealm;
import com.dortatra.mpesa.orgstorage.model.MiniAppOrderInDiscoveryCategoryRealm;
import com.dortatra.mpesa.orgstorage.model.MiniAppRealm;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxy extends MiniAppRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface {
  private static int coroutineBoundary;
  private static int CoroutineDebuggingKt;

  public static MiniAppRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    int remainder = 2 % 2;
    // JSON field keys are kept encoded and decoded at runtime.
    int idSeed = 126 - MotionEvent.axisFromString("");
    byte[] idBytes = {-126, -127};
    Object[] idOut = new Object[1];
    decodeBytes(idSeed, null, idBytes, null, idOut);
    final String ID = ((String) idOut[0]).intern();
    int nameTranslationsSeed = (ViewConfiguration.getScrollBarSize() >> 8) + 127;
    byte[] nameTranslationsBytes = {};
    Object[] nameTranslationsOut = new Object[1];
    decodeBytes(nameTranslationsSeed, null, nameTranslationsBytes, null, nameTranslationsOut);
    final String NAME_TRANSLATIONS = ((String) nameTranslationsOut[0]).intern();
    int descriptionTranslationsSeed = 127 - TextUtils.indexOf("", "", 0, 0);
    byte[] descriptionTranslationsBytes = {};
    Object[] descriptionTranslationsOut = new Object[1];
    decodeBytes(descriptionTranslationsSeed, null, descriptionTranslationsBytes, null, descriptionTranslationsOut);
    final String DESCRIPTION_TRANSLATIONS = ((String) descriptionTranslationsOut[0]).intern();
    int discoveryCategorySeed = TextUtils.getTrimmedLength("") + 17;
    char[] discoveryCategoryChars = {};
    Object[] discoveryCategoryOut = new Object[1];
    decodeChars(discoveryCategorySeed, discoveryCategoryChars, discoveryCategoryOut);
    final String DISCOVERY_CATEGORY = ((String) discoveryCategoryOut[0]).intern();
    float scrollFriction = ViewConfiguration.getScrollFriction();
    int categoriesSeed = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 9;
    char[] categoriesChars = {};
    Object[] categoriesOut = new Object[1];
    decodeChars(categoriesSeed, categoriesChars, categoriesOut);
    final String CATEGORIES = ((String) categoriesOut[0]).intern();
    int orderSeed = 34 - View.MeasureSpec.getSize(0);
    char[] orderChars = {};
    Object[] orderOut = new Object[1];
    decodeChars(orderSeed, orderChars, orderOut);
    final String ORDER_OF_MINI_APP_PER_DISCOVERY_CATEGORY = ((String) orderOut[0]).intern();
    final List<String> excludeFields =         new ArrayList<String>(5);
    com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxy obj = null;
    if (update) {
      Table table = realm.getTable(MiniAppRealm.class);
      long pkColumnIndex = ((MiniAppRealmColumnInfo) realm.getSchema().getColumnInfo(MiniAppRealm.class)).idColKey;
      long rowIndex = Table.NO_MATCH;
      if (!json.isNull(ID)) {
        String value = json.getString(ID);
        rowIndex = table.findFirstString(pkColumnIndex, value);
      }
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(MiniAppRealm.class), false, Collections.<String> emptyList());
          obj = new com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    if (obj == null) {
      int counter = CoroutineDebuggingKt + 43;
      coroutineBoundary = counter % 128;
      boolean hasNameTranslations;
      if (counter % 2 != 0) {
        hasNameTranslations = json.has(NAME_TRANSLATIONS);
        int trap = 18 / 0;
      } else {
        hasNameTranslations = json.has(NAME_TRANSLATIONS);
      }
      if (hasNameTranslations) {
        int nameCounter = coroutineBoundary + 39;
        CoroutineDebuggingKt = nameCounter % 128;
        int nameParity = nameCounter % 2;
        excludeFields.add(NAME_TRANSLATIONS);
      }
      if (json.has(DESCRIPTION_TRANSLATIONS)) {
        int descriptionCounter = coroutineBoundary + 57;
        CoroutineDebuggingKt = descriptionCounter % 128;
        int descriptionParity = descriptionCounter % 2;
        excludeFields.add(DESCRIPTION_TRANSLATIONS);
      }
      if (json.has(DISCOVERY_CATEGORY)) {
        excludeFields.add(DISCOVERY_CATEGORY);
      }
      if (json.has(CATEGORIES)) {
        excludeFields.add(CATEGORIES);
      }
      if (json.has(ORDER_OF_MINI_APP_PER_DISCOVERY_CATEGORY)) {
        excludeFields.add(ORDER_OF_MINI_APP_PER_DISCOVERY_CATEGORY);
      }
      if (json.has(ID)) {
        if (json.isNull(ID)) {
          obj = (com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxy) realm.createObjectInternal(MiniAppRealm.class, null, true, excludeFields);
        } else {
          obj = (com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxy) realm.createObjectInternal(MiniAppRealm.class, json.getString(ID), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
    }
    final com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) obj;
    int antIdSeed = KeyEvent.keyCodeFromString("") + 5;
    char[] antIdChars = {};
    Object[] antIdOut = new Object[1];
    decodeChars(antIdSeed, antIdChars, antIdOut);
    if (json.has(((String) antIdOut[0]).intern())) {
      int antIdNullSeed = (ViewConfiguration.getTapTimeout() >> 16) + 5;
      char[] antIdNullChars = {};
      Object[] antIdNullOut = new Object[1];
      decodeChars(antIdNullSeed, antIdNullChars, antIdNullOut);
      if (json.isNull(((String) antIdNullOut[0]).intern())) {
        objProxy.realmSet$antId(null);
      } else {
        float length = PointF.length(0.0F, 0.0F);
        int antIdValueSeed = 5 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        char[] antIdValueChars = {};
        Object[] antIdValueOut = new Object[1];
        decodeChars(antIdValueSeed, antIdValueChars, antIdValueOut);
        objProxy.realmSet$antId(json.getString(((String) antIdValueOut[0]).intern()));
      }
    }
    int nameSeed = 126 - TextUtils.indexOf("", '0', 0);
    byte[] nameBytes = {};
    Object[] nameOut = new Object[1];
    decodeBytes(nameSeed, null, nameBytes, null, nameOut);
    if (json.has(((String) nameOut[0]).intern())) {
      int counter = coroutineBoundary + 23;
      CoroutineDebuggingKt = counter % 128;
      int nameNullSeed;
      if (counter % 2 == 0) {
        nameNullSeed = 75 - Color.green(0);
      } else {
        nameNullSeed = Color.green(0) + 127;
      }
      byte[] nameNullBytes = {};
      Object[] nameNullOut = new Object[1];
      decodeBytes(nameNullSeed, null, nameNullBytes, null, nameNullOut);
      if (json.isNull(((String) nameNullOut[0]).intern())) {
        objProxy.realmSet$name(null);
      } else {
        int nameValueSeed = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 127;
        byte[] nameValueBytes = {};
        Object[] nameValueOut = new Object[1];
        decodeBytes(nameValueSeed, null, nameValueBytes, null, nameValueOut);
        objProxy.realmSet$name(json.getString(((String) nameValueOut[0]).intern()));
      }
    }
    if (json.has(NAME_TRANSLATIONS)) {
      if (json.isNull(NAME_TRANSLATIONS)) {
        objProxy.realmSet$nameTranslations(null);
      } else {
        objProxy.realmGet$nameTranslations().clear();
        JSONArray array = json.getJSONArray(NAME_TRANSLATIONS);
        for (int i = 0; i < array.length(); i++) {
          JSONObject item = array.getJSONObject(i);
          com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, NAME_TRANSLATIONS, item, update);
        }
      }
    }
    int descriptionSeed = 11 - TextUtils.getOffsetAfter("", 0);
    char[] descriptionChars = {};
    Object[] descriptionOut = new Object[1];
    decodeChars(descriptionSeed, descriptionChars, descriptionOut);
    if (json.has(((String) descriptionOut[0]).intern())) {
      int counter = coroutineBoundary + 81;
      CoroutineDebuggingKt = counter % 128;
      int descriptionNullSeed;
      if (counter % 2 == 0) {
        descriptionNullSeed = 107 - (ViewConfiguration.getMaximumDrawingCacheSize() << 105);
      } else {
        descriptionNullSeed = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 11;
      }
      char[] descriptionNullChars = {};
      Object[] descriptionNullOut = new Object[1];
      decodeChars(descriptionNullSeed, descriptionNullChars, descriptionNullOut);
      if (json.isNull(((String) descriptionNullOut[0]).intern())) {
        objProxy.realmSet$description(null);
      } else {
        int descriptionValueSeed = (ViewConfiguration.getEdgeSlop() >> 16) + 11;
        char[] descriptionValueChars = {};
        Object[] descriptionValueOut = new Object[1];
        decodeChars(descriptionValueSeed, descriptionValueChars, descriptionValueOut);
        objProxy.realmSet$description(json.getString(((String) descriptionValueOut[0]).intern()));
      }
    }
    if (json.has(DESCRIPTION_TRANSLATIONS)) {
      int counter = coroutineBoundary + 69;
      CoroutineDebuggingKt = counter % 128;
      int parity = counter % 2;
      if (json.isNull(DESCRIPTION_TRANSLATIONS)) {
        objProxy.realmSet$descriptionTranslations(null);
      } else {
        objProxy.realmGet$descriptionTranslations().clear();
        JSONArray array = json.getJSONArray(DESCRIPTION_TRANSLATIONS);
        for (int i = 0; i < array.length(); i++) {
          JSONObject item = array.getJSONObject(i);
          com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, DESCRIPTION_TRANSLATIONS, item, update);
        }
      }
    }
    int colorSeed = 127 - TextUtils.getOffsetAfter("", 0);
    byte[] colorBytes = {};
    Object[] colorOut = new Object[1];
    decodeBytes(colorSeed, null, colorBytes, null, colorOut);
    if (json.has(((String) colorOut[0]).intern())) {
      int colorNullSeed = TextUtils.getOffsetBefore("", 0) + 127;
      byte[] colorNullBytes = {};
      Object[] colorNullOut = new Object[1];
      decodeBytes(colorNullSeed, null, colorNullBytes, null, colorNullOut);
      if (json.isNull(((String) colorNullOut[0]).intern())) {
        int counter = CoroutineDebuggingKt + 25;
        coroutineBoundary = counter % 128;
        int parity = counter % 2;
        objProxy.realmSet$color(null);
      } else {
        int colorValueSeed = TextUtils.indexOf("", "", 0) + 127;
        byte[] colorValueBytes = {};
        Object[] colorValueOut = new Object[1];
        decodeBytes(colorValueSeed, null, colorValueBytes, null, colorValueOut);
        objProxy.realmSet$color((int) json.getInt(((String) colorValueOut[0]).intern()));
      }
    }
    int iconUrlSeed = 6 - ImageFormat.getBitsPerPixel(0);
    char[] iconUrlChars = {};
    Object[] iconUrlOut = new Object[1];
    decodeChars(iconUrlSeed, iconUrlChars, iconUrlOut);
    if (json.has(((String) iconUrlOut[0]).intern())) {
      int counter = coroutineBoundary + 93;
      CoroutineDebuggingKt = counter % 128;
      int parity = counter % 2;
      int iconUrlNullSeed = Color.argb(0, 0, 0, 0) + 7;
      char[] iconUrlNullChars = {};
      Object[] iconUrlNullOut = new Object[1];
      decodeChars(iconUrlNullSeed, iconUrlNullChars, iconUrlNullOut);
      if (json.isNull(((String) iconUrlNullOut[0]).intern())) {
        int nullCounter = coroutineBoundary + 31;
        CoroutineDebuggingKt = nullCounter % 128;
        int nullParity = nullCounter % 2;
        objProxy.realmSet$iconUrl(null);
      } else {
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int iconUrlValueSeed = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 6;
        char[] iconUrlValueChars = {};
        Object[] iconUrlValueOut = new Object[1];
        decodeChars(iconUrlValueSeed, iconUrlValueChars, iconUrlValueOut);
        objProxy.realmSet$iconUrl(json.getString(((String) iconUrlValueOut[0]).intern()));
      }
    }
    int featuredUrlSeed = 126 - TextUtils.indexOf("", '0', 0);
    byte[] featuredUrlBytes = {};
    Object[] featuredUrlOut = new Object[1];
    decodeBytes(featuredUrlSeed, null, featuredUrlBytes, null, featuredUrlOut);
    if (json.has(((String) featuredUrlOut[0]).intern())) {
      int counter = CoroutineDebuggingKt + 115;
      coroutineBoundary = counter % 128;
      int featuredUrlNullSeed;
      if (counter % 2 != 0) {
        featuredUrlNullSeed = 93 << (ViewConfiguration.getScrollDefaultDelay() >>> 73);
      } else {
        featuredUrlNullSeed = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 127;
      }
      byte[] featuredUrlNullBytes = {};
      Object[] featuredUrlNullOut = new Object[1];
      decodeBytes(featuredUrlNullSeed, null, featuredUrlNullBytes, null, featuredUrlNullOut);
      if (json.isNull(((String) featuredUrlNullOut[0]).intern())) {
        objProxy.realmSet$featuredUrl(null);
      } else {
        int featuredUrlValueSeed = 127 - TextUtils.indexOf("", "", 0);
        byte[] featuredUrlValueBytes = {};
        Object[] featuredUrlValueOut = new Object[1];
        decodeBytes(featuredUrlValueSeed, null, featuredUrlValueBytes, null, featuredUrlValueOut);
        objProxy.realmSet$featuredUrl(json.getString(((String) featuredUrlValueOut[0]).intern()));
      }
    }
    if (json.has(DISCOVERY_CATEGORY)) {
      if (json.isNull(DISCOVERY_CATEGORY)) {
        objProxy.realmSet$discoveryCategory(null);
      } else {
        objProxy.realmGet$discoveryCategory().clear();
        JSONArray array = json.getJSONArray(DISCOVERY_CATEGORY);
        for (int i = 0; i < array.length(); i++) {
          JSONObject item = array.getJSONObject(i);
          DiscoveryCategoryRealm realmObj = com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
          objProxy.realmGet$discoveryCategory().add(realmObj);
        }
      }
    }
    if (json.has(CATEGORIES)) {
      if (json.isNull(CATEGORIES)) {
        objProxy.realmSet$categories(null);
      } else {
        objProxy.realmGet$categories().clear();
        JSONArray array = json.getJSONArray(CATEGORIES);
        for (int i = 0; i < array.length(); i++) {
          JSONObject item = array.getJSONObject(i);
          MiniAppCategoryRealm realmObj = com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
          objProxy.realmGet$categories().add(realmObj);
        }
      }
    }
    if (json.has(ORDER_OF_MINI_APP_PER_DISCOVERY_CATEGORY)) {
      if (json.isNull(ORDER_OF_MINI_APP_PER_DISCOVERY_CATEGORY)) {
        objProxy.realmSet$orderOfMiniAppPerDiscoveryCategory(null);
      } else {
        objProxy.realmGet$orderOfMiniAppPerDiscoveryCategory().clear();
        JSONArray array = json.getJSONArray(ORDER_OF_MINI_APP_PER_DISCOVERY_CATEGORY);
        for (int i = 0; i < array.length(); i++) {
          JSONObject item = array.getJSONObject(i);
          MiniAppOrderInDiscoveryCategoryRealm realmObj = com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
          objProxy.realmGet$orderOfMiniAppPerDiscoveryCategory().add(realmObj);
        }
      }
    }
    return obj;
  }

  public static String getSimpleClassName() {
    int remainder = 2 % 2;
    int counter = CoroutineDebuggingKt + 47;
    int next = counter % 128;
    coroutineBoundary = next;
    if (counter % 2 != 0) {
      int trap = 33 / 0;
    }
    next += 113;
    CoroutineDebuggingKt = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    return "MiniAppRealm";
  }

  public static MiniAppRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    int remainder = 2 % 2;
    MiniAppRealmColumnInfo columnInfo = new MiniAppRealmColumnInfo(schemaInfo);
    int counter = coroutineBoundary + 33;
    CoroutineDebuggingKt = counter % 128;
    int parity = counter % 2;
    return columnInfo;
  }
}
