package io.realm;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgstorage.model.AppDocumentLanguageRealm;
import com.dortatra.mpesa.orgstorage.model.AppDocumentRealm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import cipher.CharDecodeState;
import cipher.LongDecodeState;
import cipher.ReflectionCache;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_dortatra_mpesa_orgstorage_model_AppDocumentRealmRealmProxy extends AppDocumentRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_AppDocumentRealmRealmProxyInterface {
    private static int decodeCounter;
    private static int decodeToggle = 1;
    private static final String NO_ALIAS = "";
    private static int callCounter = 1;
    private static long seedValue;
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    private static int callToggle;
    private AppDocumentRealmColumnInfo columnInfo;
    private RealmList<AppDocumentLanguageRealm> languagesRealmList;
    private ProxyState<AppDocumentRealm> proxyState;

    static {
        initSeed();
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        int i = callCounter + 37;
        callToggle = i % 128;
        int i1 = i % 2;
    }

    // Decodes an encoded field name; the result is written to out[0].
    private static void decodeString(int offset, char[] encoded, Object[] out) {
        try {
            int i1 = 2 % 2;
            CharDecodeState state = new CharDecodeState();
            char[] chars = CharDecodeState.unpack(seedValue ^ 0x42a7a0386bde6cc9L, encoded, offset);
            state.position = 4;
            int i2 = decodeToggle + 5;
            decodeCounter = i2 % 128;
            int i3 = i2 % 2;
            while (state.position < chars.length) {
                int i4 = decodeToggle + 115;
                decodeCounter = i4 % 128;
                int i5 = i4 % 2;
                state.offset = state.position - 4;
                int position = state.position;
                long mixed = chars[state.position] ^ chars[state.position % 4];
                long charOffset = state.offset;
                long seed = seedValue;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = seed;
                    args[1] = charOffset;
                    args[0] = mixed;
                    Object method = ReflectionCache.methods.get(-1774699156);
                    if (method == null) {
                        float length = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass((char) (length > 0.0F ? 1
                                : length == 0.0F ? 0 : -1), (ViewConfiguration.getJumpTapTimeout() >> 16) + 87,
                                87189 - ExpandableListView.getPackedPositionChild(0L)))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methods.put(-1774699156, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                chars[position] = charValue;
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methods.get(-1064354119);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (AndroidCharacter.getMirror('0')
                                + 29215), Color.blue(0) + 84, (ViewConfiguration.getEdgeSlop() >> 16) + 121179))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-1064354119, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    com_dortatra_mpesa_orgstorage_model_AppDocumentRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        int i = 2 % 2;
        int i1 = callToggle + 1;
        callCounter = i1 % 128;
        int i2 = i1 % 2;
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (AppDocumentRealmColumnInfo) context.getColumnInfo();
        ProxyState<AppDocumentRealm> state = new ProxyState<>(this);
        proxyState = state;
        state.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
        int i3 = callToggle + 113;
        callCounter = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public String realmGet$id() {
        int i = 2 % 2;
        int i1 = callToggle + 23;
        callCounter = i1 % 128;
        int i2 = i1 % 2;
        proxyState.getRealm$realm().checkIfValid();
        String string = proxyState.getRow$realm().getString(columnInfo.idColKey);
        int i3 = callToggle + 99;
        callCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return string;
    }

    @Override
    public void realmSet$id(String s) {
        int i = 2 % 2;
        int i1 = callCounter + 17;
        callToggle = i1 % 128;
        int i2 = i1 % 2;
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
        int i3 = callCounter + 5;
        callToggle = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public String realmGet$name() {
        int i = 2 % 2;
        int i1 = callToggle + 97;
        callCounter = i1 % 128;
        if (i1 % 2 == 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getString(columnInfo.nameColKey);
            ((Object) null).hashCode();
            throw null;
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String s) {
        int i = 2 % 2;
        int i1 = callCounter + 107;
        callToggle = i1 % 128;
        int i2 = i1 % 2;
        if (proxyState.isUnderConstruction()) {
            int i3 = callCounter + 101;
            callToggle = i3 % 128;
            int i4 = i3 % 2;
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (s == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), s, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (s == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        int i3 = callToggle + 33;
        callCounter = i3 % 128;
        int i4 = i3 % 2;
        proxyState.getRow$realm().setString(columnInfo.nameColKey, s);
    }

    @Override
    public String realmGet$version() {
        int i = 2 % 2;
        int i1 = callToggle + 35;
        callCounter = i1 % 128;
        int i2 = i1 % 2;
        proxyState.getRealm$realm().checkIfValid();
        String string = proxyState.getRow$realm().getString(columnInfo.versionColKey);
        int i3 = callCounter + 123;
        callToggle = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return string;
    }

    @Override
    public void realmSet$version(String s) {
        int i = 2 % 2;
        int i1 = callToggle + 29;
        callCounter = i1 % 128;
        int i2 = i1 % 2;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (s == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'version' to null.");
            }
            row.getTable().setString(columnInfo.versionColKey, row.getObjectKey(), s, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (s == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'version' to null.");
        }
        int i3 = callToggle + 31;
        callCounter = i3 % 128;
        int i4 = i3 % 2;
        proxyState.getRow$realm().setString(columnInfo.versionColKey, s);
    }

    @Override
    public RealmList<AppDocumentLanguageRealm> realmGet$languages() {
        int i = 2 % 2;
        int i1 = callToggle + 15;
        callCounter = i1 % 128;
        int i2 = i1 % 2;
        proxyState.getRealm$realm().checkIfValid();
        RealmList<AppDocumentLanguageRealm> realmList = this.languagesRealmList;
        if (realmList != null) {
            int i3 = callToggle + 97;
            callCounter = i3 % 128;
            int i4 = i3 % 2;
            return realmList;
        }
        Class c = AppDocumentLanguageRealm.class;
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.languagesColKey);
        return this.languagesRealmList = new RealmList<>(c, modelList, proxyState.getRealm$realm());
    }

    @Override
    public void realmSet$languages(RealmList<AppDocumentLanguageRealm> realmList) {
        int i = 2 % 2;
        int i1 = callCounter + 3;
        callToggle = i1 % 128;
        int i2 = i1 % 2;
        boolean underConstruction = proxyState.isUnderConstruction();
        int i3 = 0;
        if (underConstruction) {
            int i4 = callCounter + 59;
            callToggle = i4 % 128;
            if (i4 % 2 != 0) {
                proxyState.getAcceptDefaultValue$realm();
                ((Object) null).hashCode();
                throw null;
            }
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            List<String> excludeFields = proxyState.getExcludeFields$realm();
            int i5 = ViewConfiguration.getPressedStateDuration() >> 16;
            char[] cs = {};
            Object[] os = new Object[1];
            decodeString(i5, cs, os);
            if (excludeFields.contains(((String) os[0]).intern())) {
                return;
            }
            if (realmList != null && !realmList.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<AppDocumentLanguageRealm> managedList = new RealmList<>();
                for (Iterator<AppDocumentLanguageRealm> it = realmList.iterator(); it.hasNext();) {
                    AppDocumentLanguageRealm next = it.next();
                    if (next != null) {
                        int i6 = callToggle + 49;
                        callCounter = i6 % 128;
                        int i7 = i6 % 2;
                        if (!RealmObject.isManaged(next)) {
                            managedList.add(realm.copyToRealmOrUpdate(next));
                            int i8 = callCounter + 57;
                            callToggle = i8 % 128;
                            int i9 = i8 % 2;
                            continue;
                        }
                    }
                    managedList.add(next);
                }
                realmList = managedList;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.languagesColKey);
        if (realmList != null && realmList.size() == modelList.size()) {
            int size = realmList.size();
            for (; i3 < size; i3++) {
                AppDocumentLanguageRealm item = realmList.get(i3);
                proxyState.checkValidObject(item);
                modelList.setRow(i3, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            modelList.removeAll();
            if (realmList == null) {
                return;
            }
            int size = realmList.size();
            for (; i3 < size; i3++) {
                AppDocumentLanguageRealm item = realmList.get(i3);
                proxyState.checkValidObject(item);
                modelList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public boolean realmGet$updated() {
        int i = 2 % 2;
        int i1 = callCounter + 111;
        callToggle = i1 % 128;
        if (i1 % 2 != 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getBoolean(columnInfo.updatedColKey);
            ((Object) null).hashCode();
            throw null;
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.updatedColKey);
    }

    @Override
    public void realmSet$updated(boolean z) {
        int i = 2 % 2;
        int i1 = callToggle + 105;
        callCounter = i1 % 128;
        if (i1 % 2 == 0) {
            proxyState.isUnderConstruction();
            ((Object) null).hashCode();
            throw null;
        }
        if (proxyState.isUnderConstruction()) {
            int i2 = callToggle + 61;
            callCounter = i2 % 128;
            int i3 = i2 % 2;
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.updatedColKey, row.getObjectKey(), z, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.updatedColKey, z);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        int i = 2 % 2;
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AppDocumentRealm", false, 5, 0);
        int i1 = (byte) KeyEvent.getModifierMetaStateMask() + 1;
        char[] cs = {};
        Object[] os = new Object[1];
        decodeString(i1, cs, os);
        builder.addPersistedProperty("", ((String) os[0]).intern(), RealmFieldType.STRING, true, false, true);
        int i2 = -1 - (byte) KeyEvent.getModifierMetaStateMask();
        char[] cs1 = {};
        Object[] os1 = new Object[1];
        decodeString(i2, cs1, os1);
        builder.addPersistedProperty("", ((String) os1[0]).intern(), RealmFieldType.STRING, false, false, true);
        int capsMode = TextUtils.getCapsMode("", 0, 0);
        char[] cs2 = {};
        Object[] os2 = new Object[1];
        decodeString(capsMode, cs2, os2);
        builder.addPersistedProperty("", ((String) os2[0]).intern(), RealmFieldType.STRING, false, false, true);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int i3 = 1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        char[] cs3 = {};
        Object[] os3 = new Object[1];
        decodeString(i3, cs3, os3);
        builder.addPersistedLinkProperty("", ((String) os3[0]).intern(), RealmFieldType.LIST,
                "AppDocumentLanguageRealm");
        float scrollFriction1 = ViewConfiguration.getScrollFriction();
        int i4 = 1 - (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1);
        char[] cs4 = {};
        Object[] os4 = new Object[1];
        decodeString(i4, cs4, os4);
        builder.addPersistedProperty("", ((String) os4[0]).intern(), RealmFieldType.BOOLEAN, false, false, true);
        OsObjectSchemaInfo build = builder.build();
        int i5 = callCounter + 91;
        callToggle = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
        return build;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        int i = 2 % 2;
        int i1 = callToggle + 101;
        callCounter = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return expectedObjectSchemaInfo;
    }

    public static AppDocumentRealmColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        int i = 2 % 2;
        AppDocumentRealmColumnInfo info = new AppDocumentRealmColumnInfo(osSchemaInfo);
        int i1 = callCounter + 83;
        callToggle = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return info;
    }

    public static String getSimpleClassName() {
        int i = 2 % 2;
        int i1 = callToggle + 17;
        int i2 = i1 % 128;
        callCounter = i2;
        if (i1 % 2 == 0) {
            int i3 = 28 / 0;
        }
        i2 += 51;
        callToggle = i2 % 128;
        int i3 = i2 % 2;
        return "AppDocumentRealm";
    }

    public static AppDocumentRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject jsonObject, boolean update)
            throws JSONException {
        int i = 2 % 2;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int i1 = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
        char[] cs = {};
        Object[] os = new Object[1];
        decodeString(i1, cs, os);
        String primaryKeyField = ((String) os[0]).intern();
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int i2 = convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1;
        char[] cs1 = {};
        Object[] os1 = new Object[1];
        decodeString(i2, cs1, os1);
        String languagesField = ((String) os1[0]).intern();
        List excludeFields = new ArrayList<>(1);
        com_dortatra_mpesa_orgstorage_model_AppDocumentRealmRealmProxy proxy;
        if (update) {
            int i3 = callToggle + 27;
            callCounter = i3 % 128;
            if (i3 % 2 == 0) {
                realm.getTable(AppDocumentRealm.class);
                long idColKey = ((AppDocumentRealmColumnInfo) realm.getSchema().getColumnInfo(AppDocumentRealm.class)).idColKey;
                jsonObject.isNull(primaryKeyField);
                throw null;
            }
            Table table = realm.getTable(AppDocumentRealm.class);
            long idColKey = ((AppDocumentRealmColumnInfo) realm.getSchema().getColumnInfo(AppDocumentRealm.class)).idColKey;
            long findFirstString;
            if (!jsonObject.isNull(primaryKeyField)) {
                findFirstString = table.findFirstString(idColKey, jsonObject.getString(primaryKeyField));
            } else {
                findFirstString = -1L;
            }
            if (findFirstString != -1L) {
                BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
                try {
                    context.set(realm, table.getUncheckedRow(findFirstString),
                            realm.getSchema().getColumnInfo(AppDocumentRealm.class), false, Collections.emptyList());
                    proxy = new com_dortatra_mpesa_orgstorage_model_AppDocumentRealmRealmProxy();
                } finally {
                    context.clear();
                }
            } else {
                proxy = null;
            }
        } else {
            proxy = null;
        }
        if (proxy == null) {
            if (jsonObject.has(languagesField)) {
                int i3 = callCounter + 67;
                callToggle = i3 % 128;
                int i4 = i3 % 2;
                excludeFields.add(languagesField);
            }
            if (!jsonObject.has(primaryKeyField)) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            int i3 = callCounter + 65;
            callToggle = i3 % 128;
            int i4 = i3 % 2;
            if (jsonObject.isNull(primaryKeyField)) {
                proxy = (com_dortatra_mpesa_orgstorage_model_AppDocumentRealmRealmProxy) realm.createObjectInternal(AppDocumentRealm.class,
                        null, true, excludeFields);
            } else {
                proxy = (com_dortatra_mpesa_orgstorage_model_AppDocumentRealmRealmProxy) realm.createObjectInternal(AppDocumentRealm.class,
                        jsonObject.getString(primaryKeyField), true, excludeFields);
            }
        }
        com_dortatra_mpesa_orgstorage_model_AppDocumentRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_AppDocumentRealmRealmProxyInterface) proxy;
        int indexOf = TextUtils.indexOf("", "");
        char[] cs2 = {};
        Object[] os2 = new Object[1];
        decodeString(indexOf, cs2, os2);
        if (jsonObject.has(((String) os2[0]).intern())) {
            int blue = Color.blue(0);
            char[] cs3 = {};
            Object[] os3 = new Object[1];
            decodeString(blue, cs3, os3);
            if (!jsonObject.isNull(((String) os3[0]).intern())) {
                int absoluteGravity = Gravity.getAbsoluteGravity(0, 0);
                char[] cs4 = {};
                Object[] os4 = new Object[1];
                decodeString(absoluteGravity, cs4, os4);
                proxyInterface.realmSet$name(jsonObject.getString(((String) os4[0]).intern()));
            } else {
                proxyInterface.realmSet$name(null);
            }
        }
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int i3 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1;
        char[] cs3 = {};
        Object[] os3 = new Object[1];
        decodeString(i3, cs3, os3);
        if (jsonObject.has(((String) os3[0]).intern())) {
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int i4 = -1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            char[] cs4 = {};
            Object[] os4 = new Object[1];
            decodeString(i4, cs4, os4);
            if (jsonObject.isNull(((String) os4[0]).intern())) {
                proxyInterface.realmSet$version(null);
            } else {
                int i5 = ViewConfiguration.getLongPressTimeout() >> 16;
                char[] cs5 = {};
                Object[] os5 = new Object[1];
                decodeString(i5, cs5, os5);
                proxyInterface.realmSet$version(jsonObject.getString(((String) os5[0]).intern()));
            }
        }
        if (jsonObject.has(languagesField)) {
            int i4 = callToggle + 113;
            callCounter = i4 % 128;
            int i5 = i4 % 2;
            if (jsonObject.isNull(languagesField)) {
                proxyInterface.realmSet$languages(null);
            } else {
                proxyInterface.realmGet$languages().clear();
                JSONArray jsonArray = jsonObject.getJSONArray(languagesField);
                int i6 = callToggle + 39;
                callCounter = i6 % 128;
                int i7 = i6 % 2;
                for (int i8 = 0; i8 < jsonArray.length(); i8++) {
                    AppDocumentLanguageRealm item = com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxy.createOrUpdateUsingJsonObject(realm,
                            jsonArray.getJSONObject(i8), update);
                    proxyInterface.realmGet$languages().add(item);
                }
            }
        }
        int i4 = -1 - TextUtils.indexOf("", '0', 0, 0);
        char[] cs4 = {};
        Object[] os4 = new Object[1];
        decodeString(i4, cs4, os4);
        if (jsonObject.has(((String) os4[0]).intern())) {
            int i5 = callCounter + 113;
            callToggle = i5 % 128;
            setUpdated: {
                if (i5 % 2 != 0) {
                    int i6 = -1 >>> TextUtils.lastIndexOf("", '\u0003', 0);
                    char[] cs5 = {};
                    Object[] os5 = new Object[1];
                    decodeString(i6, cs5, os5);
                    if (!!jsonObject.isNull(((String) os5[0]).intern())) {
                        break setUpdated;
                    }
                } else {
                    int i6 = -1 - TextUtils.lastIndexOf("", '0', 0);
                    char[] cs5 = {};
                    Object[] os5 = new Object[1];
                    decodeString(i6, cs5, os5);
                    if (jsonObject.isNull(((String) os5[0]).intern())) {
                        break setUpdated;
                    }
                }
                float length = PointF.length(0.0F, 0.0F);
                int i6 = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
                char[] cs5 = {};
                Object[] os5 = new Object[1];
                decodeString(i6, cs5, os5);
                proxyInterface.realmSet$updated(jsonObject.getBoolean(((String) os5[0]).intern()));
                return proxy;
            }
            throw new IllegalArgumentException("Trying to set non-nullable field 'updated' to null.");
        }
        return proxy;
    }

    public static AppDocumentRealm createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        int i = 2 % 2;
        AppDocumentRealm realmObject;
        AppDocumentRealm result = realmObject = new AppDocumentRealm();
        com_dortatra_mpesa_orgstorage_model_AppDocumentRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_AppDocumentRealmRealmProxyInterface) realmObject;
        jsonReader.beginObject();
        int primaryKeyFound = 0;
        while (jsonReader.hasNext()) {
            int i2 = callToggle + 41;
            callCounter = i2 % 128;
            int i3 = i2 % 2;
            String nextName = jsonReader.nextName();
            int alpha = Color.alpha(0);
            char[] cs = {};
            Object[] os = new Object[1];
            decodeString(alpha, cs, os);
            if (!!nextName.equals(((String) os[0]).intern())) {
                int i4 = callCounter + 19;
                callToggle = i4 % 128;
                if (i4 % 2 != 0) {
                    jsonReader.peek();
                    JsonToken token = JsonToken.NULL;
                    throw null;
                }
                if (jsonReader.peek() != JsonToken.NULL) {
                    proxyInterface.realmSet$id(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    proxyInterface.realmSet$id(null);
                }
                primaryKeyFound = 1;
                continue;
            }
            int i4 = ViewConfiguration.getTouchSlop() >> 8;
            char[] cs1 = {};
            Object[] os1 = new Object[1];
            decodeString(i4, cs1, os1);
            if (nextName.equals(((String) os1[0]).intern())) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    proxyInterface.realmSet$name(jsonReader.nextString());
                    continue;
                }
                jsonReader.skipValue();
                proxyInterface.realmSet$name(null);
                continue;
            }
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int i5 = -1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            char[] cs2 = {};
            Object[] os2 = new Object[1];
            decodeString(i5, cs2, os2);
            if (nextName.equals(((String) os2[0]).intern())) {
                int i6 = callToggle + 125;
                callCounter = i6 % 128;
                int i7 = i6 % 2;
                if (jsonReader.peek() != JsonToken.NULL) {
                    int i8 = callToggle + 121;
                    callCounter = i8 % 128;
                    if (i8 % 2 == 0) {
                        proxyInterface.realmSet$version(jsonReader.nextString());
                        throw null;
                    }
                    proxyInterface.realmSet$version(jsonReader.nextString());
                    continue;
                }
                jsonReader.skipValue();
                proxyInterface.realmSet$version(null);
                continue;
            }
            int blue = Color.blue(0);
            char[] cs3 = {};
            Object[] os3 = new Object[1];
            decodeString(blue, cs3, os3);
            if (nextName.equals(((String) os3[0]).intern())) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    proxyInterface.realmSet$languages(null);
                    int i6 = callToggle + 9;
                    callCounter = i6 % 128;
                    int i7 = i6 % 2;
                    continue;
                }
                proxyInterface.realmSet$languages(new RealmList<>());
                jsonReader.beginArray();
                int i6 = callToggle + 109;
                callCounter = i6 % 128;
                int i7 = i6 % 2;
                while (!!jsonReader.hasNext()) {
                    AppDocumentLanguageRealm item = com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxy.createUsingJsonStream(realm,
                            jsonReader);
                    proxyInterface.realmGet$languages().add(item);
                }
                jsonReader.endArray();
                continue;
            }
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int i6 = 1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            char[] cs4 = {};
            Object[] os4 = new Object[1];
            decodeString(i6, cs4, os4);
            if (nextName.equals(((String) os4[0]).intern())) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updated' to null.");
                }
                proxyInterface.realmSet$updated(jsonReader.nextBoolean());
                continue;
            }
            jsonReader.skipValue();
            int i7 = callToggle + 25;
            callCounter = i7 % 128;
            int i8 = i7 % 2;
        }
        jsonReader.endObject();
        if (primaryKeyFound != 1) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealmOrUpdate(result);
    }

    static com_dortatra_mpesa_orgstorage_model_AppDocumentRealmRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        int i = 2 % 2;
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(AppDocumentRealm.class), false, Collections.emptyList());
        com_dortatra_mpesa_orgstorage_model_AppDocumentRealmRealmProxy proxy = new com_dortatra_mpesa_orgstorage_model_AppDocumentRealmRealmProxy();
        context.clear();
        int i1 = callCounter + 93;
        callToggle = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return proxy;
    }

    public static AppDocumentRealm copyOrUpdate(Realm realm, AppDocumentRealmColumnInfo columnInfo, AppDocumentRealm object,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int i = 2 % 2;
        if (!!(object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        boolean canUpdate = false;
        if (cachedRealmObject != null) {
            int i1 = callToggle + 55;
            int i2 = callCounter = i1 % 128;
            int i3 = i1 % 2;
            AppDocumentRealm cached = (AppDocumentRealm) cachedRealmObject;
            int i4 = i2 + 33;
            callToggle = i4 % 128;
            if (i4 % 2 != 0) {
                int i5 = 44 / 0;
            }
            return cached;
        }
        com_dortatra_mpesa_orgstorage_model_AppDocumentRealmRealmProxy realmObjectCopy = null;
        if (update) {
            Table table = realm.getTable(AppDocumentRealm.class);
            long findFirstString = table.findFirstString(columnInfo.idColKey,
                    ((com_dortatra_mpesa_orgstorage_model_AppDocumentRealmRealmProxyInterface) object).realmGet$id());
            if (findFirstString == -1L) {
                int i1 = callCounter + 13;
                callToggle = i1 % 128;
                int i2 = i1 % 2;
            } else {
                try {
                    context.set(realm, table.getUncheckedRow(findFirstString), columnInfo, false, Collections.emptyList());
                    realmObjectCopy = new com_dortatra_mpesa_orgstorage_model_AppDocumentRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    context.clear();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        AppDocumentRealm result;
        if (canUpdate) {
            int i1 = callToggle + 3;
            callCounter = i1 % 128;
            int i2 = i1 % 2;
            result = update(realm, columnInfo, realmObjectCopy, object, cache, flags);
        } else {
            result = copy(realm, columnInfo, object, update, cache, flags);
        }
        return result;
    }

    public static AppDocumentRealm copy(Realm realm, AppDocumentRealmColumnInfo columnInfo, AppDocumentRealm newObject,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int i = 2 % 2;
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AppDocumentRealm) cachedRealmObject;
        }
        com_dortatra_mpesa_orgstorage_model_AppDocumentRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_AppDocumentRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(AppDocumentRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, proxyInterface.realmGet$id());
        builder.addString(columnInfo.nameColKey, proxyInterface.realmGet$name());
        builder.addString(columnInfo.versionColKey, proxyInterface.realmGet$version());
        builder.addBoolean(columnInfo.updatedColKey, proxyInterface.realmGet$updated());
        AppDocumentRealm managedCopy = newProxyInstance(realm, builder.createNewObject());
        ((Map) cache).put(newObject, managedCopy);
        RealmList<AppDocumentLanguageRealm> languagesList = proxyInterface.realmGet$languages();
        if (languagesList != null) {
            int i1 = callToggle + 25;
            callCounter = i1 % 128;
            int i2 = i1 % 2;
            int i3 = 0;
            AbstractCollection managedLanguages = managedCopy.realmGet$languages();
            managedLanguages.clear();
            for (; i3 < languagesList.size(); i3++) {
                AppDocumentLanguageRealm languageItem = languagesList.get(i3);
                AppDocumentLanguageRealm cachedLanguage = (AppDocumentLanguageRealm) cache.get(languageItem);
                if (cachedLanguage != null) {
                    managedLanguages.add(cachedLanguage);
                } else {
                    managedLanguages.add(com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxy.copyOrUpdate(realm,
                            (com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxy.AppDocumentLanguageRealmColumnInfo) realm.getSchema()
                            .getColumnInfo(AppDocumentLanguageRealm.class), languageItem, update, cache, flags));
                    int i4 = callCounter + 1;
                    callToggle = i4 % 128;
                    if (i4 % 2 != 0) {
                        int i5 = 3 % 4;
                    }
                }
            }
        }
        return managedCopy;
    }

    public static long insert(Realm realm, AppDocumentRealm object, Map<RealmModel, Long> cache) {
        int i = 2 % 2;
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                    && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                int i1 = callToggle + 103;
                callCounter = i1 % 128;
                int i2 = i1 % 2;
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AppDocumentRealm.class);
        long nativePtr = table.getNativePtr();
        AppDocumentRealmColumnInfo columnInfo = (AppDocumentRealmColumnInfo) realm.getSchema()
                .getColumnInfo(AppDocumentRealm.class);
        long idColKey = columnInfo.idColKey;
        com_dortatra_mpesa_orgstorage_model_AppDocumentRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_AppDocumentRealmRealmProxyInterface) object;
        String primaryKeyValue = proxyInterface.realmGet$id();
        long objKey;
        if (primaryKeyValue != null) {
            int i1 = callCounter + 83;
            callToggle = i1 % 128;
            if (i1 % 2 != 0) {
                String s1 = primaryKeyValue;
                Table.nativeFindFirstString(nativePtr, idColKey, primaryKeyValue);
                ((Object) null).hashCode();
                throw null;
            }
            String s1 = primaryKeyValue;
            objKey = Table.nativeFindFirstString(nativePtr, idColKey, primaryKeyValue);
        } else {
            int i1 = callToggle + 39;
            callCounter = i1 % 128;
            int i2 = i1 % 2;
            objKey = -1L;
        }
        if (objKey == -1L) {
            int i1 = callCounter + 85;
            callToggle = i1 % 128;
            int i2 = i1 % 2;
            objKey = OsObject.createRowWithPrimaryKey(table, idColKey, primaryKeyValue);
            int i3 = callCounter + 123;
            callToggle = i3 % 128;
            int i4 = i3 % 2;
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$name = proxyInterface.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(nativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        }
        String realmGet$version = proxyInterface.realmGet$version();
        if (realmGet$version != null) {
            Table.nativeSetString(nativePtr, columnInfo.versionColKey, objKey, realmGet$version, false);
        }
        AbstractCollection languagesList = proxyInterface.realmGet$languages();
        long rowKey;
        if (languagesList != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowKey = objKey), columnInfo.languagesColKey);
            Iterator it = languagesList.iterator();
            while (it.hasNext()) {
                int i1 = callCounter + 113;
                callToggle = i1 % 128;
                if (i1 % 2 != 0) {
                    Long cachedKey = cache.get((AppDocumentLanguageRealm) it.next());
                    ((Object) null).hashCode();
                    throw null;
                }
                AppDocumentLanguageRealm next = (AppDocumentLanguageRealm) it.next();
                Number cacheItemIndex = cache.get(next);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxy.insert(realm, next,
                            cache);
                    int i2 = callCounter + 43;
                    callToggle = i2 % 128;
                    int i3 = i2 % 2;
                }
                osList.addRow(cacheItemIndex.longValue());
            }
        } else {
            rowKey = objKey;
        }
        Table.nativeSetBoolean(nativePtr, columnInfo.updatedColKey, rowKey, proxyInterface.realmGet$updated(), false);
        return rowKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        int i = 2 % 2;
        Table table = realm.getTable(AppDocumentRealm.class);
        long nativePtr = table.getNativePtr();
        AppDocumentRealmColumnInfo columnInfo = (AppDocumentRealmColumnInfo) realm.getSchema()
                .getColumnInfo(AppDocumentRealm.class);
        long idColKey = columnInfo.idColKey;
        while (objects.hasNext()) {
            AppDocumentRealm object = (AppDocumentRealm) objects.next();
            if (!cache.containsKey(object)) {
                int i1 = callCounter + 123;
                int i2 = i1 % 128;
                callToggle = i2;
                if (i1 % 2 != 0) {
                    boolean isProxy = object instanceof RealmObjectProxy;
                    ((Object) null).hashCode();
                    throw null;
                }
                checkManaged: {
                    if (object instanceof RealmObjectProxy) {
                        i2 += 79;
                        callCounter = i2 % 128;
                        if (i2 % 2 == 0) {
                            boolean frozen = RealmObject.isFrozen(object);
                            int i3 = 75 / 0;
                            if (frozen) {
                                break checkManaged;
                            }
                        } else if (RealmObject.isFrozen(object)) {
                            break checkManaged;
                        }
                        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                        if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                                && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                com_dortatra_mpesa_orgstorage_model_AppDocumentRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_AppDocumentRealmRealmProxyInterface) object;
                String primaryKeyValue = proxyInterface.realmGet$id();
                long objKey;
                if (primaryKeyValue != null) {
                    String s1 = primaryKeyValue;
                    objKey = Table.nativeFindFirstString(nativePtr, idColKey, primaryKeyValue);
                } else {
                    objKey = -1L;
                }
                if (objKey == -1L) {
                    objKey = OsObject.createRowWithPrimaryKey(table, idColKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, objKey);
                String realmGet$name = proxyInterface.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(nativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
                    int i3 = callCounter + 49;
                    callToggle = i3 % 128;
                    int i4 = i3 % 2;
                }
                String realmGet$version = proxyInterface.realmGet$version();
                if (realmGet$version != null) {
                    Table.nativeSetString(nativePtr, columnInfo.versionColKey, objKey, realmGet$version, false);
                }
                AbstractCollection languagesList = proxyInterface.realmGet$languages();
                long rowKey;
                if (languagesList != null) {
                    OsList osList = new OsList(table.getUncheckedRow(rowKey = objKey),
                            columnInfo.languagesColKey);
                    for (AppDocumentLanguageRealm languageItem : (AbstractCollection<AppDocumentLanguageRealm>) languagesList) {
                        Number cacheItemIndex = cache.get(languageItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxy.insert(realm,
                                    languageItem, cache);
                        }
                        osList.addRow(cacheItemIndex.longValue());
                    }
                } else {
                    rowKey = objKey;
                }
                Table.nativeSetBoolean(nativePtr, columnInfo.updatedColKey, rowKey, proxyInterface.realmGet$updated(), false);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, AppDocumentRealm object, Map<RealmModel, Long> cache) {
        int i = 2 % 2;
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                int i1 = callToggle + 15;
                callCounter = i1 % 128;
                if (i1 % 2 == 0) {
                    realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath());
                    ((Object) null).hashCode();
                    throw null;
                }
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(AppDocumentRealm.class);
        long nativePtr = table.getNativePtr();
        AppDocumentRealmColumnInfo columnInfo = (AppDocumentRealmColumnInfo) realm.getSchema()
                .getColumnInfo(AppDocumentRealm.class);
        long idColKey = columnInfo.idColKey;
        com_dortatra_mpesa_orgstorage_model_AppDocumentRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_AppDocumentRealmRealmProxyInterface) object;
        String primaryKeyValue = proxyInterface.realmGet$id();
        long foundKey;
        if (primaryKeyValue != null) {
            String s1 = primaryKeyValue;
            foundKey = Table.nativeFindFirstString(nativePtr, idColKey, primaryKeyValue);
        } else {
            foundKey = -1L;
        }
        long objKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, idColKey, primaryKeyValue)
                : foundKey;
        cache.put(object, objKey);
        String realmGet$name = proxyInterface.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(nativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.nameColKey, objKey, false);
        }
        String realmGet$version = proxyInterface.realmGet$version();
        if (realmGet$version != null) {
            int i1 = callToggle + 91;
            callCounter = i1 % 128;
            long versionColKey;
            boolean isDefault;
            if (i1 % 2 == 0) {
                versionColKey = columnInfo.versionColKey;
                isDefault = true;
            } else {
                versionColKey = columnInfo.versionColKey;
                isDefault = false;
            }
            Table.nativeSetString(nativePtr, versionColKey, objKey, realmGet$version, isDefault);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.versionColKey, objKey, false);
        }
        long rowKey;
        OsList osList = new OsList(table.getUncheckedRow(rowKey = objKey), columnInfo.languagesColKey);
        RealmList<AppDocumentLanguageRealm> languagesList = proxyInterface.realmGet$languages();
        if (languagesList != null) {
            int i1 = callCounter + 89;
            callToggle = i1 % 128;
            int i2 = i1 % 2;
            if (languagesList.size() == osList.size()) {
                int size = languagesList.size();
                for (int i3 = 0; i3 < size; i3++) {
                    int i4 = callToggle + 35;
                    callCounter = i4 % 128;
                    int i5 = i4 % 2;
                    AppDocumentLanguageRealm languageItem = languagesList.get(i3);
                    Number cacheItemIndex = cache.get(languageItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxy.insertOrUpdate(realm,
                                languageItem, cache);
                    }
                    osList.setRow(i3, cacheItemIndex.longValue());
                }
                Table.nativeSetBoolean(nativePtr, columnInfo.updatedColKey, rowKey, proxyInterface.realmGet$updated(), false);
                return rowKey;
            }
        }
        osList.removeAll();
        if (languagesList != null) {
            for (Iterator<AppDocumentLanguageRealm> it = languagesList.iterator(); it.hasNext();) {
                AppDocumentLanguageRealm next = it.next();
                Number cacheItemIndex = cache.get(next);
                if (cacheItemIndex == null) {
                    int i1 = callCounter + 35;
                    callToggle = i1 % 128;
                    int i2 = i1 % 2;
                    cacheItemIndex = com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxy.insertOrUpdate(realm,
                            next, cache);
                }
                osList.addRow(cacheItemIndex.longValue());
            }
        }
        Table.nativeSetBoolean(nativePtr, columnInfo.updatedColKey, rowKey, proxyInterface.realmGet$updated(), false);
        return rowKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        int i = 2 % 2;
        Table table = realm.getTable(AppDocumentRealm.class);
        long nativePtr = table.getNativePtr();
        AppDocumentRealmColumnInfo columnInfo = (AppDocumentRealmColumnInfo) realm.getSchema()
                .getColumnInfo(AppDocumentRealm.class);
        long idColKey = columnInfo.idColKey;
        while (objects.hasNext()) {
            int i1 = callCounter + 7;
            callToggle = i1 % 128;
            if (i1 % 2 != 0) {
                cache.containsKey((AppDocumentRealm) objects.next());
                throw null;
            }
            AppDocumentRealm object = (AppDocumentRealm) objects.next();
            if (!cache.containsKey(object)) {
                int i2 = callCounter + 69;
                callToggle = i2 % 128;
                int i3 = i2 % 2;
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                            && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                com_dortatra_mpesa_orgstorage_model_AppDocumentRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_AppDocumentRealmRealmProxyInterface) object;
                String primaryKeyValue = proxyInterface.realmGet$id();
                long objKey;
                if (primaryKeyValue != null) {
                    String s1 = primaryKeyValue;
                    objKey = Table.nativeFindFirstString(nativePtr, idColKey, primaryKeyValue);
                } else {
                    objKey = -1L;
                }
                if (objKey == -1L) {
                    objKey = OsObject.createRowWithPrimaryKey(table, idColKey, primaryKeyValue);
                }
                cache.put(object, objKey);
                String realmGet$name = proxyInterface.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(nativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.nameColKey, objKey, false);
                    int i4 = callCounter + 91;
                    callToggle = i4 % 128;
                    if (i4 % 2 != 0) {
                        int i5 = 3 / 4;
                    }
                }
                String realmGet$version = proxyInterface.realmGet$version();
                if (realmGet$version != null) {
                    Table.nativeSetString(nativePtr, columnInfo.versionColKey, objKey, realmGet$version, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.versionColKey, objKey, false);
                }
                long rowKey;
                OsList osList = new OsList(table.getUncheckedRow(rowKey = objKey), columnInfo.languagesColKey);
                RealmList<AppDocumentLanguageRealm> languagesList = proxyInterface.realmGet$languages();
                if (languagesList != null && languagesList.size() == osList.size()) {
                    int size = languagesList.size();
                    for (int i4 = 0; i4 < size; i4++) {
                        int i5 = callToggle + 47;
                        callCounter = i5 % 128;
                        int i6 = i5 % 2;
                        AppDocumentLanguageRealm languageItem = languagesList.get(i4);
                        Number cacheItemIndex = cache.get(languageItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxy.insertOrUpdate(realm,
                                    languageItem, cache);
                            int i7 = callToggle + 65;
                            callCounter = i7 % 128;
                            int i8 = i7 % 2;
                        }
                        osList.setRow(i4, cacheItemIndex.longValue());
                    }
                    int i4 = callToggle + 33;
                    callCounter = i4 % 128;
                    int i5 = i4 % 2;
                } else {
                    osList.removeAll();
                    if (languagesList != null) {
                        int i4 = callToggle + 87;
                        callCounter = i4 % 128;
                        if (i4 % 2 == 0) {
                            languagesList.iterator();
                            ((Object) null).hashCode();
                            throw null;
                        }
                        for (Iterator<AppDocumentLanguageRealm> it2 = languagesList.iterator(); it2.hasNext();) {
                            AppDocumentLanguageRealm next = it2.next();
                            Number cacheItemIndex = cache.get(next);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxy.insertOrUpdate(realm,
                                        next, cache);
                            }
                            osList.addRow(cacheItemIndex.longValue());
                        }
                    }
                }
                Table.nativeSetBoolean(nativePtr, columnInfo.updatedColKey, rowKey, proxyInterface.realmGet$updated(), false);
            }
        }
    }

    public static AppDocumentRealm createDetachedCopy(AppDocumentRealm realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        int i1 = 2 % 2;
        int i2 = callCounter + 27;
        callToggle = i2 % 128;
        int i3 = i2 % 2;
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
            AppDocumentRealm unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new AppDocumentRealm();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                if (currentDepth >= cachedObject.minDepth) {
                    return (AppDocumentRealm) cachedObject.object;
                }
                unmanagedObject = (AppDocumentRealm) cachedObject.object;
                cachedObject.minDepth = currentDepth;
                int i4 = callCounter + 35;
                callToggle = i4 % 128;
                int i5 = i4 % 2;
            }
            com_dortatra_mpesa_orgstorage_model_AppDocumentRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_orgstorage_model_AppDocumentRealmRealmProxyInterface) unmanagedObject;
            com_dortatra_mpesa_orgstorage_model_AppDocumentRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_orgstorage_model_AppDocumentRealmRealmProxyInterface) realmObject;
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            unmanagedCopy.realmSet$id(realmSource.realmGet$id());
            unmanagedCopy.realmSet$name(realmSource.realmGet$name());
            unmanagedCopy.realmSet$version(realmSource.realmGet$version());
            if (currentDepth == maxDepth) {
                int i4 = callCounter + 5;
                callToggle = i4 % 128;
                if (i4 % 2 != 0) {
                    unmanagedCopy.realmSet$languages(null);
                    throw null;
                }
                unmanagedCopy.realmSet$languages(null);
            } else {
                RealmList<AppDocumentLanguageRealm> managedLanguagesList = realmSource.realmGet$languages();
                RealmList<AppDocumentLanguageRealm> unmanagedLanguagesList = new RealmList<>();
                unmanagedCopy.realmSet$languages(unmanagedLanguagesList);
                int size = managedLanguagesList.size();
                for (int i4 = 0; i4 < size; i4++) {
                    unmanagedLanguagesList.add(com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxy.createDetachedCopy(managedLanguagesList.get(i4),
                            currentDepth + 1, maxDepth, cache));
                }
            }
            unmanagedCopy.realmSet$updated(realmSource.realmGet$updated());
            return unmanagedObject;
        }
        return null;
    }

    static AppDocumentRealm update(Realm realm, AppDocumentRealmColumnInfo columnInfo, AppDocumentRealm realmObject,
            AppDocumentRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int i = 2 % 2;
        com_dortatra_mpesa_orgstorage_model_AppDocumentRealmRealmProxyInterface realmObjectTarget = (com_dortatra_mpesa_orgstorage_model_AppDocumentRealmRealmProxyInterface) realmObject;
        com_dortatra_mpesa_orgstorage_model_AppDocumentRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_AppDocumentRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(AppDocumentRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.versionColKey, realmObjectSource.realmGet$version());
        RealmList<AppDocumentLanguageRealm> languagesList = realmObjectSource.realmGet$languages();
        if (languagesList != null) {
            RealmList managedCopy = new RealmList<>();
            for (int i1 = 0; i1 < languagesList.size(); i1++) {
                int i2 = callCounter + 37;
                callToggle = i2 % 128;
                AppDocumentLanguageRealm languagesItem;
                copyItem: {
                    AppDocumentLanguageRealm cache1;
                    if (i2 % 2 != 0) {
                        languagesItem = languagesList.get(i1);
                        cache1 = (AppDocumentLanguageRealm) cache.get(languagesItem);
                        int i3 = 51 / 0;
                        if (cache1 == null) {
                            break copyItem;
                        }
                    } else {
                        languagesItem = languagesList.get(i1);
                        cache1 = (AppDocumentLanguageRealm) cache.get(languagesItem);
                        if (cache1 == null) {
                            break copyItem;
                        }
                    }
                    int i3 = callCounter + 101;
                    callToggle = i3 % 128;
                    int i4 = i3 % 2;
                    managedCopy.add(cache1);
                    continue;
                }
                managedCopy.add(com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxy.copyOrUpdate(realm,
                        (com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxy.AppDocumentLanguageRealmColumnInfo) realm.getSchema()
                        .getColumnInfo(AppDocumentLanguageRealm.class), languagesItem, true, cache, flags));
                int i3 = callCounter + 87;
                callToggle = i3 % 128;
                int i4 = i3 % 2;
            }
            builder.addObjectList(columnInfo.languagesColKey, managedCopy);
            int i1 = callToggle + 83;
            callCounter = i1 % 128;
            int i2 = i1 % 2;
        } else {
            builder.addObjectList(columnInfo.languagesColKey, new RealmList<>());
        }
        builder.addBoolean(columnInfo.updatedColKey, realmObjectSource.realmGet$updated());
        builder.updateExistingTopLevelObject();
        int i1 = callCounter + 61;
        callToggle = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        int i = 2 % 2;
        int i1 = callToggle + 85;
        callCounter = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return proxyState;
    }

    @Override
    public int hashCode() {
        int i = 2 % 2;
        int i1 = callToggle + 89;
        callCounter = i1 % 128;
        int i2 = i1 % 2;
        int nameHash = 0;
        String path;
        String name;
        long objectKey;
        int result;
        if (i2 == 0) {
            path = proxyState.getRealm$realm().getPath();
            name = proxyState.getRow$realm().getTable().getName();
            objectKey = proxyState.getRow$realm().getObjectKey();
            if (path == null) {
                result = 0;
            } else {
                result = path.hashCode();
            }
        } else {
            path = proxyState.getRealm$realm().getPath();
            name = proxyState.getRow$realm().getTable().getName();
            objectKey = proxyState.getRow$realm().getObjectKey();
            if (path == null) {
                result = 0;
            } else {
                result = path.hashCode();
            }
        }
        if (name != null) {
            int i5 = callCounter + 25;
            callToggle = i5 % 128;
            int i6 = i5 % 2;
            nameHash = name.hashCode();
        }
        result += 527;
        return (result * 31 + nameHash) * 31 + (int) (objectKey >>> 32 ^ objectKey);
    }

    @Override
    public boolean equals(Object obj) {
        int i = 2 % 2;
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            com_dortatra_mpesa_orgstorage_model_AppDocumentRealmRealmProxy other = (com_dortatra_mpesa_orgstorage_model_AppDocumentRealmRealmProxy) obj;
            BaseRealm realm = proxyState.getRealm$realm();
            BaseRealm otherRealm = other.proxyState.getRealm$realm();
            String path = realm.getPath();
            String otherPath = otherRealm.getPath();
            if (path != null ? !path.equals(otherPath) : otherPath != null) {
                return false;
            }
            if (realm.isFrozen() != otherRealm.isFrozen()) {
                return false;
            }
            if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                return false;
            }
            String name = proxyState.getRow$realm().getTable().getName();
            String otherName = other.proxyState.getRow$realm().getTable().getName();
            if (name != null) {
                int i1 = callToggle + 37;
                callCounter = i1 % 128;
                if (i1 % 2 == 0) {
                    name.equals(otherName);
                    throw null;
                }
                if (!name.equals(otherName)) {
                    return false;
                }
            } else if (otherName != null) {
                return false;
            }
            if (proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) {
                int i1 = callToggle + 31;
                callCounter = i1 % 128;
                return i1 % 2 == 0;
            }
            return true;
        }
        return false;
    }

    static void initSeed() {
        seedValue = 8243033967371349149L;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static final class AppDocumentRealmColumnInfo extends ColumnInfo {
        private static int columnDecodeCounter;
        private static int columnDecodeToggle = 1;
        private static int copyToggle = 1;
        private static int copyCounter;
        private static char[] encodedColumnChars = {};
        private static long columnSeed = -5183974689299336656L;
        long idColKey;
        long nameColKey;
        long versionColKey;
        long languagesColKey;
        long updatedColKey;

        AppDocumentRealmColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("AppDocumentRealm");
            int i = -1 - TextUtils.indexOf("", '0', 0);
            int i1 = android.os.Process.getGidForName("") + 3;
            char c = (char) (6989 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
            Object[] os = new Object[1];
            decodeColumnString(i, i1, c, os);
            String s = ((String) os[0]).intern();
            float length = PointF.length(0.0F, 0.0F);
            int i2 = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
            int i3 = 2 - TextUtils.getOffsetAfter("", 0);
            char c1 = (char) (TextUtils.getOffsetAfter("", 0) + 6989);
            Object[] os1 = new Object[1];
            decodeColumnString(i2, i3, c1, os1);
            idColKey = addColumnDetails(s, ((String) os1[0]).intern(), objectSchemaInfo);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int i4 = 1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            int i5 = TextUtils.getOffsetBefore("", 0) + 4;
            char c2 = (char) (14046 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
            Object[] os2 = new Object[1];
            decodeColumnString(i4, i5, c2, os2);
            String s1 = ((String) os2[0]).intern();
            int i6 = 2 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            int i7 = 4 - (android.os.Process.myTid() >> 22);
            char c3 = (char) (14046 - (ViewConfiguration.getJumpTapTimeout() >> 16));
            Object[] os3 = new Object[1];
            decodeColumnString(i6, i7, c3, os3);
            nameColKey = addColumnDetails(s1, ((String) os3[0]).intern(), objectSchemaInfo);
            int i8 = 5 - TextUtils.indexOf("", '0', 0, 0);
            int i9 = TextUtils.indexOf("", "", 0, 0) + 7;
            char c4 = (char) (MotionEvent.axisFromString("") + 1);
            Object[] os4 = new Object[1];
            decodeColumnString(i8, i9, c4, os4);
            String s2 = ((String) os4[0]).intern();
            float complexToFloat = TypedValue.complexToFloat(0);
            int i10 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 6;
            int i11 = (ViewConfiguration.getLongPressTimeout() >> 16) + 7;
            char c5 = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
            Object[] os5 = new Object[1];
            decodeColumnString(i10, i11, c5, os5);
            versionColKey = addColumnDetails(s2, ((String) os5[0]).intern(), objectSchemaInfo);
            int i12 = 13 - (ViewConfiguration.getScrollBarSize() >> 8);
            int i13 = 9 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            char c6 = (char) Drawable.resolveOpacity(0, 0);
            Object[] os6 = new Object[1];
            decodeColumnString(i12, i13, c6, os6);
            String s3 = ((String) os6[0]).intern();
            int i14 = TextUtils.lastIndexOf("", '0', 0, 0) + 14;
            int i15 = 9 - View.getDefaultSize(0, 0);
            char c7 = (char) (ViewConfiguration.getScrollBarSize() >> 8);
            Object[] os7 = new Object[1];
            decodeColumnString(i14, i15, c7, os7);
            languagesColKey = addColumnDetails(s3, ((String) os7[0]).intern(), objectSchemaInfo);
            int i16 = ImageFormat.getBitsPerPixel(0) + 23;
            int i17 = TextUtils.lastIndexOf("", '0') + 8;
            char c8 = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] os8 = new Object[1];
            decodeColumnString(i16, i17, c8, os8);
            String s4 = ((String) os8[0]).intern();
            int i18 = 21 - MotionEvent.axisFromString("");
            int i19 = 7 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            char c9 = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            Object[] os9 = new Object[1];
            decodeColumnString(i18, i19, c9, os9);
            updatedColKey = addColumnDetails(s4, ((String) os9[0]).intern(), objectSchemaInfo);
        }

        AppDocumentRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            int i = 2 % 2;
            AppDocumentRealmColumnInfo info = new AppDocumentRealmColumnInfo(this, mutable);
            int i1 = copyCounter + 49;
            copyToggle = i1 % 128;
            if (i1 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return info;
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            int i = 2 % 2;
            int i1 = copyToggle;
            int i2 = i1 + 123;
            copyCounter = i2 % 128;
            int i3 = i2 % 2;
            AppDocumentRealmColumnInfo src = (AppDocumentRealmColumnInfo) rawSrc;
            AppDocumentRealmColumnInfo dst = (AppDocumentRealmColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.nameColKey = src.nameColKey;
            dst.versionColKey = src.versionColKey;
            dst.languagesColKey = src.languagesColKey;
            dst.updatedColKey = src.updatedColKey;
            int i4 = i1 + 77;
            copyCounter = i4 % 128;
            int i5 = i4 % 2;
        }

        // Decodes an encoded column string of the given length; the result is written to out[0].
        private static void decodeColumnString(int start, int length, char key, Object[] out) {
            try {
                int i2 = 2 % 2;
                LongDecodeState state = new LongDecodeState();
                long[] decoded = new long[length];
                state.index = 0;
                int i3 = columnDecodeCounter + 67;
                columnDecodeToggle = i3 % 128;
                int i4 = i3 % 2;
                while (state.index < length) {
                    int i5 = columnDecodeToggle + 51;
                    columnDecodeCounter = i5 % 128;
                    int i6 = i5 % 2;
                    int index = state.index;
                    char c1 = encodedColumnChars[start + state.index];
                    long longValue;
                    try {
                        Object[] args = {(int) c1};
                        Object method = ReflectionCache.methods.get(-557190452);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionCache.loadClass((char) (1
                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 55,
                                    61221 - TextUtils.indexOf("", "", 0))).getMethod("", int.class);
                            ReflectionCache.methods.put(-557190452, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    long position = state.index;
                    long seed = columnSeed;
                    long decodedValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = position;
                        args[0] = longValue;
                        Object method = ReflectionCache.methods.get(-1442191299);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("",
                                    "", 0, 0) + 7715), 53 - (android.os.Process.myTid() >> 22),
                                    (android.os.Process.myPid() >> 22) + 77927))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methods.put(-1442191299, method);
                        }
                        decodedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    decoded[index] = decodedValue;
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(-1013946521);
                        if (method == null) {
                            char c2 = (char) (TextUtils.indexOf("", '0', 0) + 33202);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ReflectionCache.loadClass(c2,
                                    72 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    61958 - KeyEvent.keyCodeFromString(""))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-1013946521, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                char[] chars = new char[length];
                state.index = 0;
                while (state.index < length) {
                    chars[state.index] = (char) (int) decoded[state.index];
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(-1013946521);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (ExpandableListView.getPackedPositionGroup(0L)
                                    + 33201), Color.rgb(0, 0, 0) + 16777287, 61958 - View.getDefaultSize(0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-1013946521, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                out[0] = new String(chars);
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AppDocumentRealm";
    }
}
