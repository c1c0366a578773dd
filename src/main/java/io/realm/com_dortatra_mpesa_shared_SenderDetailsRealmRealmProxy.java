package io.realm;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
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

import com.dortatra.mpesa.shared.SenderDetailsRealm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import runtime.KeyedDecodeState;
import runtime.PairDecodeState;
import runtime.ReflectionCache;

import org.json.JSONException;
import org.json.JSONObject;

public class com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxy extends SenderDetailsRealm
    implements RealmObjectProxy, com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxyInterface {
    private static int decodeStep;
    private static int decodeState = 1;
    private static final String NO_ALIAS = "";
    private static int flowState = 1;
    private static long xorKey;
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    private static int flowStep;
    private SenderDetailsRealmColumnInfo columnInfo;
    private ProxyState<SenderDetailsRealm> proxyState;

    static {
        initXorKey();
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        int i = flowState + 5;
        flowStep = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Decodes an obfuscated string; the per-character transform is resolved reflectively.
    private static void decodeString(int key, char[] encoded, Object[] out) {
        try {
            int i1 = 2 % 2;
            KeyedDecodeState state = new KeyedDecodeState();
            state.key = key;
            int length = encoded.length;
            long[] transformed = new long[length];
            state.index = 0;
            while (true) {
                Throwable e;
                failed: {
                    if (state.index < encoded.length) {
                        int position = state.index;
                        char c = encoded[state.index];
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) c;
                            Object method = ReflectionCache.methodCache.get(122266030);
                            if (method == null) {
                                char c1 = (char) (MotionEvent.axisFromString("") + 29452);
                                int i2 = 49 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionCache.resolveClass(c1, i2,
                                        55747 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                        .getMethod("", int.class, Object.class, Object.class);
                                ReflectionCache.methodCache.put(122266030, method);
                            }
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            e = t;
                            break failed;
                        }
                        transformed[position] = longValue ^ (xorKey ^ 0xc8080e7a6cec0080L);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-2007556291);
                            if (method == null) {
                                char c1 = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) ReflectionCache.resolveClass(c1,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 70,
                                        44431 - TextUtils.getCapsMode("", 0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-2007556291, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            e = t;
                            break failed;
                        }
                        int i2 = decodeStep + 111;
                        decodeState = i2 % 128;
                        int i3 = i2 % 2;
                        continue;
                    }
                    char[] chars = new char[length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= encoded.length) {
                            out[0] = new String(chars);
                            return;
                        }
                        int i2 = decodeStep + 7;
                        decodeState = i2 % 128;
                        if (i2 % 2 == 0) {
                            chars[state.index] = (char) (int) transformed[state.index];
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.methodCache.get(-2007556291);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass((char) (-1
                                            - TextUtils.indexOf("", '0')),
                                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 71,
                                            Gravity.getAbsoluteGravity(0, 0) + 44431))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-2007556291, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            ((Object) null).hashCode();
                            throw null;
                        }
                        chars[state.index] = (char) (int) transformed[state.index];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-2007556291);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass((char) View.getDefaultSize(0,
                                        0), 71 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        44431 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-2007556291, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            e = t;
                            break;
                        }
                    }
                }
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        int i = 2 % 2;
        int step = com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxy.flowStep;
        int i1 = step + 115;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        if (proxyState != null) {
            step += 117;
            flowState = step % 128;
            int i3 = step % 2;
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (SenderDetailsRealmColumnInfo) context.getColumnInfo();
        (proxyState = new ProxyState<>(this)).setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$uniqueId() {
        int i = 2 % 2;
        int i1 = flowState + 59;
        flowStep = i1 % 128;
        if (i1 % 2 != 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getString(columnInfo.uniqueIdColKey);
            ((Object) null).hashCode();
            throw null;
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uniqueIdColKey);
    }

    @Override
    public void realmSet$uniqueId(String value) {
        int i = 2 % 2;
        int i1 = flowState + 33;
        flowStep = i1 % 128;
        int i2 = i1 % 2;
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
        }
        int i3 = flowState + 119;
        flowStep = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public String realmGet$id() {
        int i = 2 % 2;
        int i1 = flowState + 51;
        flowStep = i1 % 128;
        if (i1 % 2 != 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getString(columnInfo.idColKey);
            throw null;
        }
        proxyState.getRealm$realm().checkIfValid();
        String string = proxyState.getRow$realm().getString(columnInfo.idColKey);
        int i2 = flowStep + 117;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return string;
    }

    @Override
    public void realmSet$id(String value) {
        int i = 2 % 2;
        int i1 = flowStep + 107;
        flowState = i1 % 128;
        if (i1 % 2 == 0) {
            proxyState.isUnderConstruction();
            throw null;
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                int i2 = flowStep + 63;
                flowState = i2 % 128;
                if (i2 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            int i2 = flowStep + 47;
            flowState = i2 % 128;
            int i3 = i2 % 2;
            row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
            int i4 = flowStep + 31;
            flowState = i4 % 128;
            int i5 = i4 % 2;
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.idColKey, value);
    }

    @Override
    public String realmGet$name() {
        int i = 2 % 2;
        int i1 = flowStep + 29;
        flowState = i1 % 128;
        String string;
        if (i1 % 2 == 0) {
            proxyState.getRealm$realm().checkIfValid();
            string = proxyState.getRow$realm().getString(columnInfo.nameColKey);
            int i2 = 47 / 0;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            string = proxyState.getRow$realm().getString(columnInfo.nameColKey);
        }
        return string;
    }

    @Override
    public void realmSet$name(String value) {
        int i = 2 % 2;
        if (proxyState.isUnderConstruction()) {
            int i1 = flowState + 97;
            flowStep = i1 % 128;
            if (i1 % 2 != 0) {
                proxyState.getAcceptDefaultValue$realm();
                ((Object) null).hashCode();
                throw null;
            }
            if (!proxyState.getAcceptDefaultValue$realm()) {
                int i2 = flowStep + 37;
                flowState = i2 % 128;
                int i3 = i2 % 2;
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    @Override
    public String realmGet$type() {
        int i = 2 % 2;
        int i1 = flowState + 87;
        flowStep = i1 % 128;
        if (i1 % 2 != 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getString(columnInfo.typeColKey);
            ((Object) null).hashCode();
            throw null;
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    @Override
    public void realmSet$type(String value) {
        int i = 2 % 2;
        int i1 = flowStep + 95;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        if (proxyState.isUnderConstruction()) {
            int i3 = flowState + 19;
            flowStep = i3 % 128;
            int i4 = i3 % 2;
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
        }
        int i3 = flowStep + 89;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
            ((Object) null).hashCode();
            throw null;
        }
        proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
    }

    @Override
    public String realmGet$picture() {
        int i = 2 % 2;
        int i1 = flowStep + 69;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        proxyState.getRealm$realm().checkIfValid();
        String string = proxyState.getRow$realm().getString(columnInfo.pictureColKey);
        int i3 = flowState + 17;
        flowStep = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return string;
    }

    @Override
    public void realmSet$picture(String value) {
        int i = 2 % 2;
        if (proxyState.isUnderConstruction()) {
            int i1 = flowState + 9;
            flowStep = i1 % 128;
            int i2 = i1 % 2;
            if (!proxyState.getAcceptDefaultValue$realm()) {
                int i3 = flowState + 69;
                flowStep = i3 % 128;
                int i4 = i3 % 2;
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'picture' to null.");
            }
            int i3 = flowState + 35;
            flowStep = i3 % 128;
            if (i3 % 2 != 0) {
                row.getTable().setString(columnInfo.pictureColKey, row.getObjectKey(), value, false);
                return;
            }
            row.getTable().setString(columnInfo.pictureColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'picture' to null.");
        }
        int i1 = flowStep + 29;
        flowState = i1 % 128;
        if (i1 % 2 == 0) {
            proxyState.getRow$realm().setString(columnInfo.pictureColKey, value);
            ((Object) null).hashCode();
            throw null;
        }
        proxyState.getRow$realm().setString(columnInfo.pictureColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        int i = 2 % 2;
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SenderDetailsRealm", false, 5, 0);
        int i1 = 46807 - (android.os.Process.myTid() >> 22);
        char[] cs = {};
        Object[] os = new Object[1];
        decodeString(i1, cs, os);
        builder.addPersistedProperty("", ((String) os[0]).intern(), RealmFieldType.STRING, true, false, true);
        int i2 = 60427 - (ViewConfiguration.getScrollBarSize() >> 8);
        char[] cs1 = {'\u0e43', '\ue245'};
        Object[] os1 = new Object[1];
        decodeString(i2, cs1, os1);
        builder.addPersistedProperty("", ((String) os1[0]).intern(), RealmFieldType.STRING, false, false, true);
        float complexToFloat = TypedValue.complexToFloat(0);
        int i3 = 46477 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        char[] cs2 = {};
        Object[] os2 = new Object[1];
        decodeString(i3, cs2, os2);
        builder.addPersistedProperty("", ((String) os2[0]).intern(), RealmFieldType.STRING, false, false, true);
        int i4 = 57347 - View.MeasureSpec.getSize(0);
        char[] cs3 = {};
        Object[] os3 = new Object[1];
        decodeString(i4, cs3, os3);
        builder.addPersistedProperty("", ((String) os3[0]).intern(), RealmFieldType.STRING, false, false, true);
        int i5 = ImageFormat.getBitsPerPixel(0) + 64280;
        char[] cs4 = {};
        Object[] os4 = new Object[1];
        decodeString(i5, cs4, os4);
        builder.addPersistedProperty("", ((String) os4[0]).intern(), RealmFieldType.STRING, false, false, true);
        OsObjectSchemaInfo info = builder.build();
        int i6 = flowStep + 105;
        flowState = i6 % 128;
        int i7 = i6 % 2;
        return info;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        int i = 2 % 2;
        int i1 = flowState + 1;
        int i2 = flowStep = i1 % 128;
        int i3 = i1 % 2;
        OsObjectSchemaInfo expectedObjectSchemaInfo = com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxy.expectedObjectSchemaInfo;
        int i4 = i2 + 29;
        flowState = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 95 / 0;
        }
        return expectedObjectSchemaInfo;
    }

    public static SenderDetailsRealmColumnInfo createColumnInfo(OsSchemaInfo info) {
        int i = 2 % 2;
        SenderDetailsRealmColumnInfo columnInfo = new SenderDetailsRealmColumnInfo(info);
        int i1 = flowState + 33;
        flowStep = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return columnInfo;
    }

    public static String getSimpleClassName() {
        int i = 2 % 2;
        int i1 = flowState + 109;
        int i2 = flowStep = i1 % 128;
        int i3 = i1 % 2;
        int i4 = i2 + 9;
        flowState = i4 % 128;
        int i5 = i4 % 2;
        return "SenderDetailsRealm";
    }

    public static SenderDetailsRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        int i = 2 % 2;
        int i1 = flowState + 99;
        flowStep = i1 % 128;
        int i2 = i1 % 2;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int i3 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 46806;
        char[] cs = {};
        Object[] os = new Object[1];
        decodeString(i3, cs, os);
        String keyField = ((String) os[0]).intern();
        List excludeFields = Collections.emptyList();
        com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxy proxy;
        if (update) {
            Table table = realm.getTable(SenderDetailsRealm.class);
            long uniqueIdColKey = ((SenderDetailsRealmColumnInfo) realm.getSchema()
                    .getColumnInfo(SenderDetailsRealm.class)).uniqueIdColKey;
            long rowKey;
            if (!json.isNull(keyField)) {
                int i4 = flowState + 51;
                flowStep = i4 % 128;
                if (i4 % 2 != 0) {
                    table.findFirstString(uniqueIdColKey, json.getString(keyField));
                    throw null;
                }
                rowKey = table.findFirstString(uniqueIdColKey, json.getString(keyField));
            } else {
                int i4 = flowStep + 113;
                flowState = i4 % 128;
                int i5 = i4 % 2;
                rowKey = -1L;
            }
            if (rowKey != -1L) {
                BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
                try {
                    context.set(realm, table.getUncheckedRow(rowKey),
                            realm.getSchema().getColumnInfo(SenderDetailsRealm.class), false, Collections.emptyList());
                    proxy = new com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxy();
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
            if (!json.has(keyField)) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
            if (json.isNull(keyField)) {
                proxy = (com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxy) realm.createObjectInternal(SenderDetailsRealm.class,
                        null, true, excludeFields);
            } else {
                proxy = (com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxy) realm.createObjectInternal(SenderDetailsRealm.class,
                        json.getString(keyField), true, excludeFields);
            }
        }
        com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxyInterface) proxy;
        int i4 = 60427 - KeyEvent.getDeadChar(0, 0);
        char[] cs1 = {'\u0e43', '\ue245'};
        Object[] os1 = new Object[1];
        decodeString(i4, cs1, os1);
        if (json.has(((String) os1[0]).intern())) {
            int i5 = ImageFormat.getBitsPerPixel(0) + 60428;
            char[] cs2 = {'\u0e43', '\ue245'};
            Object[] os2 = new Object[1];
            decodeString(i5, cs2, os2);
            if (json.isNull(((String) os2[0]).intern())) {
                proxyInterface.realmSet$id(null);
            } else {
                int i6 = 60426 - ImageFormat.getBitsPerPixel(0);
                char[] cs3 = {'\u0e43', '\ue245'};
                Object[] os3 = new Object[1];
                decodeString(i6, cs3, os3);
                proxyInterface.realmSet$id(json.getString(((String) os3[0]).intern()));
            }
        }
        int i5 = TextUtils.lastIndexOf("", '0') + 46478;
        char[] cs2 = {};
        Object[] os2 = new Object[1];
        decodeString(i5, cs2, os2);
        if (json.has(((String) os2[0]).intern())) {
            int i6 = 46476 - MotionEvent.axisFromString("");
            char[] cs3 = {};
            Object[] os3 = new Object[1];
            decodeString(i6, cs3, os3);
            if (json.isNull(((String) os3[0]).intern())) {
                proxyInterface.realmSet$name(null);
            } else {
                int i7 = 46477 - (KeyEvent.getMaxKeyCode() >> 16);
                char[] cs4 = {};
                Object[] os4 = new Object[1];
                decodeString(i7, cs4, os4);
                proxyInterface.realmSet$name(json.getString(((String) os4[0]).intern()));
            }
        }
        int i6 = (ViewConfiguration.getEdgeSlop() >> 16) + 57347;
        char[] cs3 = {};
        Object[] os3 = new Object[1];
        decodeString(i6, cs3, os3);
        if (json.has(((String) os3[0]).intern())) {
            long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
            int i7 = 57348 - (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1);
            char[] cs4 = {};
            Object[] os4 = new Object[1];
            decodeString(i7, cs4, os4);
            if (!json.isNull(((String) os4[0]).intern())) {
                int i8 = View.MeasureSpec.getSize(0) + 57347;
                char[] cs5 = {};
                Object[] os5 = new Object[1];
                decodeString(i8, cs5, os5);
                proxyInterface.realmSet$type(json.getString(((String) os5[0]).intern()));
            } else {
                int i8 = flowState + 99;
                flowStep = i8 % 128;
                if (i8 % 2 != 0) {
                    proxyInterface.realmSet$type(null);
                    int i9 = 61 / 0;
                } else {
                    proxyInterface.realmSet$type(null);
                }
            }
        }
        float minVolume = AudioTrack.getMinVolume();
        int i7 = 64279 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        char[] cs4 = {};
        Object[] os4 = new Object[1];
        decodeString(i7, cs4, os4);
        if (json.has(((String) os4[0]).intern())) {
            int i8 = 64279 - (ViewConfiguration.getLongPressTimeout() >> 16);
            char[] cs5 = {};
            Object[] os5 = new Object[1];
            decodeString(i8, cs5, os5);
            if (!json.isNull(((String) os5[0]).intern())) {
                int i9 = 64279 - View.resolveSizeAndState(0, 0, 0);
                char[] cs6 = {};
                Object[] os6 = new Object[1];
                decodeString(i9, cs6, os6);
                proxyInterface.realmSet$picture(json.getString(((String) os6[0]).intern()));
            } else {
                int i9 = flowStep + 101;
                flowState = i9 % 128;
                int i10 = i9 % 2;
                proxyInterface.realmSet$picture(null);
            }
        }
        return proxy;
    }

    public static SenderDetailsRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        int i = 2 % 2;
        SenderDetailsRealm standalone = new SenderDetailsRealm();
        com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxyInterface) standalone;
        reader.beginObject();
        int jsonHasPrimaryKey = 0;
        while (reader.hasNext()) {
            String name = reader.nextName();
            int i2 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 46807;
            char[] cs = {};
            Object[] os = new Object[1];
            decodeString(i2, cs, os);
            if (name.equals(((String) os[0]).intern())) {
                int i3 = flowState + 79;
                flowStep = i3 % 128;
                if (i3 % 2 != 0) {
                    reader.peek();
                    JsonToken nullToken = JsonToken.NULL;
                    ((Object) null).hashCode();
                    throw null;
                }
                if (reader.peek() != JsonToken.NULL) {
                    int i4 = flowState + 11;
                    flowStep = i4 % 128;
                    if (i4 % 2 != 0) {
                        proxyInterface.realmSet$uniqueId(reader.nextString());
                        ((Object) null).hashCode();
                        throw null;
                    }
                    proxyInterface.realmSet$uniqueId(reader.nextString());
                } else {
                    reader.skipValue();
                    proxyInterface.realmSet$uniqueId(null);
                }
                jsonHasPrimaryKey = 1;
                continue;
            }
            int i3 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 60427;
            char[] cs1 = {'\u0e43', '\ue245'};
            Object[] os1 = new Object[1];
            decodeString(i3, cs1, os1);
            if (name.equals(((String) os1[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    proxyInterface.realmSet$id(reader.nextString());
                    continue;
                }
                reader.skipValue();
                proxyInterface.realmSet$id(null);
                continue;
            }
            float complexToFloat = TypedValue.complexToFloat(0);
            int i4 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 46477;
            char[] cs2 = {};
            Object[] os2 = new Object[1];
            decodeString(i4, cs2, os2);
            if (!name.equals(((String) os2[0]).intern())) {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int i5 = 57348 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                char[] cs3 = {};
                Object[] os3 = new Object[1];
                decodeString(i5, cs3, os3);
                if (name.equals(((String) os3[0]).intern())) {
                    if (reader.peek() != JsonToken.NULL) {
                        proxyInterface.realmSet$type(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    proxyInterface.realmSet$type(null);
                    continue;
                }
                int i6 = Drawable.resolveOpacity(0, 0) + 64279;
                char[] cs4 = {};
                Object[] os4 = new Object[1];
                decodeString(i6, cs4, os4);
                if (name.equals(((String) os4[0]).intern())) {
                    if (reader.peek() != JsonToken.NULL) {
                        proxyInterface.realmSet$picture(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    proxyInterface.realmSet$picture(null);
                    continue;
                }
                reader.skipValue();
                continue;
            }
            if (reader.peek() != JsonToken.NULL) {
                proxyInterface.realmSet$name(reader.nextString());
                continue;
            }
            reader.skipValue();
            proxyInterface.realmSet$name(null);
        }
        reader.endObject();
        if ((jsonHasPrimaryKey ^ 1) != 0) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        int i2 = flowState + 119;
        flowStep = i2 % 128;
        return (i2 % 2 != 0 ? realm.copyToRealmOrUpdate(standalone, new ImportFlag[1])
                : realm.copyToRealmOrUpdate(standalone));
    }

    static com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        int i = 2 % 2;
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(SenderDetailsRealm.class), false,
                Collections.emptyList());
        com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxy proxy = new com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxy();
        context.clear();
        int i1 = flowState + 111;
        flowStep = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return proxy;
    }

    public static SenderDetailsRealm copyOrUpdate(Realm realm, SenderDetailsRealmColumnInfo info,
            SenderDetailsRealm object, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        int i = 2 % 2;
        boolean isProxy = object instanceof RealmObjectProxy;
        boolean shouldUpdate = false;
        checkOwner: {
            if (isProxy) {
                int i1 = flowStep + 15;
                flowState = i1 % 128;
                int i2 = i1 % 2;
                if (!RealmObject.isFrozen(object)) {
                    int i3 = flowState + 31;
                    flowStep = i3 % 128;
                    RealmObjectProxy proxy;
                    if (i3 % 2 != 0) {
                        proxy = (RealmObjectProxy) object;
                        BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                        int i4 = 6 / 0;
                        if (otherRealm == null) {
                            break checkOwner;
                        }
                    } else {
                        proxy = (RealmObjectProxy) object;
                        if (proxy.realmGet$proxyState().getRealm$realm() == null) {
                            break checkOwner;
                        }
                    }
                    BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return object;
                    }
                }
            }
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = map.get(object);
        if (cachedRealmObject != null) {
            return (SenderDetailsRealm) cachedRealmObject;
        }
        com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxy realmObject = null;
        if (update) {
            int i1 = flowState + 93;
            flowStep = i1 % 128;
            Table table;
            long rowKey;
            if (i1 % 2 != 0) {
                table = realm.getTable(SenderDetailsRealm.class);
                rowKey = table.findFirstString(info.uniqueIdColKey,
                        ((com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxyInterface) object).realmGet$uniqueId());
                int i2 = 49 / 0;
                if (rowKey == -1L) {
                    return shouldUpdate ? update(realm, info, realmObject, object, map, set) : copy(realm, info, object, update, map, set);
                }
            } else {
                table = realm.getTable(SenderDetailsRealm.class);
                rowKey = table.findFirstString(info.uniqueIdColKey,
                        ((com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxyInterface) object).realmGet$uniqueId());
                if (rowKey == -1L) {
                    return shouldUpdate ? update(realm, info, realmObject, object, map, set) : copy(realm, info, object, update, map, set);
                }
            }
            try {
                context.set(realm, table.getUncheckedRow(rowKey), info, false, Collections.emptyList());
                realmObject = new com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxy();
                map.put(object, (RealmObjectProxy) realmObject);
            } finally {
                context.clear();
            }
        }
        shouldUpdate = update;
        return shouldUpdate ? update(realm, info, realmObject, object, map, set) : copy(realm, info, object, update, map, set);
    }

    public static SenderDetailsRealm copy(Realm realm, SenderDetailsRealmColumnInfo info, SenderDetailsRealm newObject,
            boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        int i = 2 % 2;
        RealmObjectProxy cachedRealmObject = map.get(newObject);
        if (cachedRealmObject != null) {
            int i1 = flowState;
            int i2 = i1 + 9;
            flowStep = i2 % 128;
            if (i2 % 2 != 0) {
                SenderDetailsRealm cached = (SenderDetailsRealm) cachedRealmObject;
                ((Object) null).hashCode();
                throw null;
            }
            SenderDetailsRealm cached = (SenderDetailsRealm) cachedRealmObject;
            i1 += 61;
            flowStep = i1 % 128;
            if (i1 % 2 != 0) {
                throw null;
            }
            return cached;
        }
        com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxyInterface unmanagedSource = (com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(SenderDetailsRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, set);
        builder.addString(info.uniqueIdColKey, unmanagedSource.realmGet$uniqueId());
        builder.addString(info.idColKey, unmanagedSource.realmGet$id());
        builder.addString(info.nameColKey, unmanagedSource.realmGet$name());
        builder.addString(info.typeColKey, unmanagedSource.realmGet$type());
        builder.addString(info.pictureColKey, unmanagedSource.realmGet$picture());
        com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        map.put(newObject, managedCopy);
        return managedCopy;
    }

    public static long insert(Realm realm, SenderDetailsRealm object, Map<RealmModel, Long> cache) {
        int i = 2 % 2;
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                int i1 = flowState + 55;
                flowStep = i1 % 128;
                int i2 = i1 % 2;
                if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(SenderDetailsRealm.class);
        long nativePtr = table.getNativePtr();
        SenderDetailsRealmColumnInfo columnInfo = (SenderDetailsRealmColumnInfo) realm.getSchema()
                .getColumnInfo(SenderDetailsRealm.class);
        long uniqueIdColKey = columnInfo.uniqueIdColKey;
        com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxyInterface) object;
        String primaryKeyValue = proxyInterface.realmGet$uniqueId();
        long rowKey;
        if (primaryKeyValue != null) {
            String castKey = primaryKeyValue;
            rowKey = Table.nativeFindFirstString(nativePtr, uniqueIdColKey, primaryKeyValue);
            int i1 = flowState + 51;
            flowStep = i1 % 128;
            int i2 = i1 % 2;
        } else {
            rowKey = -1L;
        }
        if (rowKey == -1L) {
            int i1 = flowStep + 115;
            flowState = i1 % 128;
            int i2 = i1 % 2;
            rowKey = OsObject.createRowWithPrimaryKey(table, uniqueIdColKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowKey);
        String idValue = proxyInterface.realmGet$id();
        if (idValue != null) {
            Table.nativeSetString(nativePtr, columnInfo.idColKey, rowKey, idValue, false);
        }
        String nameValue = proxyInterface.realmGet$name();
        if (nameValue != null) {
            Table.nativeSetString(nativePtr, columnInfo.nameColKey, rowKey, nameValue, false);
        }
        String typeValue = proxyInterface.realmGet$type();
        if (typeValue != null) {
            Table.nativeSetString(nativePtr, columnInfo.typeColKey, rowKey, typeValue, false);
        }
        String pictureValue = proxyInterface.realmGet$picture();
        if (pictureValue != null) {
            Table.nativeSetString(nativePtr, columnInfo.pictureColKey, rowKey, pictureValue, false);
        }
        int i1 = flowState + 95;
        flowStep = i1 % 128;
        int i2 = i1 % 2;
        return rowKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        int i = 2 % 2;
        int i1 = flowState + 33;
        flowStep = i1 % 128;
        int i2 = i1 % 2;
        Table table = realm.getTable(SenderDetailsRealm.class);
        long nativePtr = table.getNativePtr();
        SenderDetailsRealmColumnInfo columnInfo = (SenderDetailsRealmColumnInfo) realm.getSchema()
                .getColumnInfo(SenderDetailsRealm.class);
        long uniqueIdColKey = columnInfo.uniqueIdColKey;
        while (objects.hasNext()) {
            SenderDetailsRealm object = (SenderDetailsRealm) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                        int i3 = flowState + 79;
                        flowStep = i3 % 128;
                        int i4 = i3 % 2;
                        if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxyInterface) object;
                String primaryKeyValue = proxyInterface.realmGet$uniqueId();
                long rowKey;
                if (primaryKeyValue != null) {
                    String castKey = primaryKeyValue;
                    rowKey = Table.nativeFindFirstString(nativePtr, uniqueIdColKey, primaryKeyValue);
                    int i3 = flowState + 71;
                    flowStep = i3 % 128;
                    int i4 = i3 % 2;
                } else {
                    rowKey = -1L;
                }
                if (rowKey == -1L) {
                    int i3 = flowStep + 71;
                    flowState = i3 % 128;
                    int i4 = i3 % 2;
                    rowKey = OsObject.createRowWithPrimaryKey(table, uniqueIdColKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowKey);
                String idValue = proxyInterface.realmGet$id();
                if (idValue != null) {
                    Table.nativeSetString(nativePtr, columnInfo.idColKey, rowKey, idValue, false);
                }
                String nameValue = proxyInterface.realmGet$name();
                if (nameValue != null) {
                    Table.nativeSetString(nativePtr, columnInfo.nameColKey, rowKey, nameValue, false);
                }
                String typeValue = proxyInterface.realmGet$type();
                if (typeValue != null) {
                    Table.nativeSetString(nativePtr, columnInfo.typeColKey, rowKey, typeValue, false);
                }
                String pictureValue = proxyInterface.realmGet$picture();
                if (pictureValue != null) {
                    Table.nativeSetString(nativePtr, columnInfo.pictureColKey, rowKey, pictureValue, false);
                }
            }
        }
        int i3 = flowState + 79;
        flowStep = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    public static long insertOrUpdate(Realm realm, SenderDetailsRealm object, Map<RealmModel, Long> cache) {
        int i = 2 % 2;
        int i1 = flowState + 99;
        flowStep = i1 % 128;
        int i2 = i1 % 2;
        checkOwner: {
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                int i3 = flowStep + 31;
                flowState = i3 % 128;
                RealmObjectProxy proxy;
                if (i3 % 2 == 0) {
                    proxy = (RealmObjectProxy) object;
                    BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    int i4 = 46 / 0;
                    if (otherRealm == null) {
                        break checkOwner;
                    }
                } else {
                    proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() == null) {
                        break checkOwner;
                    }
                }
                if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(SenderDetailsRealm.class);
        long nativePtr = table.getNativePtr();
        SenderDetailsRealmColumnInfo columnInfo = (SenderDetailsRealmColumnInfo) realm.getSchema()
                .getColumnInfo(SenderDetailsRealm.class);
        long uniqueIdColKey = columnInfo.uniqueIdColKey;
        com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxyInterface) object;
        String primaryKeyValue = proxyInterface.realmGet$uniqueId();
        long foundKey;
        if (primaryKeyValue != null) {
            String castKey = primaryKeyValue;
            foundKey = Table.nativeFindFirstString(nativePtr, uniqueIdColKey, primaryKeyValue);
        } else {
            foundKey = -1L;
        }
        long rowKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, uniqueIdColKey, primaryKeyValue)
                : foundKey;
        cache.put(object, rowKey);
        String idValue = proxyInterface.realmGet$id();
        if (idValue != null) {
            int i3 = flowState + 3;
            flowStep = i3 % 128;
            int i4 = i3 % 2;
            Table.nativeSetString(nativePtr, columnInfo.idColKey, rowKey, idValue, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.idColKey, rowKey, false);
        }
        String nameValue = proxyInterface.realmGet$name();
        if (nameValue != null) {
            int i3 = flowStep + 49;
            flowState = i3 % 128;
            int i4 = i3 % 2;
            Table.nativeSetString(nativePtr, columnInfo.nameColKey, rowKey, nameValue, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.nameColKey, rowKey, false);
        }
        String typeValue = proxyInterface.realmGet$type();
        if (typeValue != null) {
            int i3 = flowStep + 97;
            flowState = i3 % 128;
            int i4 = i3 % 2;
            Table.nativeSetString(nativePtr, columnInfo.typeColKey, rowKey, typeValue, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.typeColKey, rowKey, false);
        }
        String pictureValue = proxyInterface.realmGet$picture();
        if (pictureValue != null) {
            Table.nativeSetString(nativePtr, columnInfo.pictureColKey, rowKey, pictureValue, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.pictureColKey, rowKey, false);
        }
        int i3 = flowStep + 89;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return rowKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        int i = 2 % 2;
        Table table = realm.getTable(SenderDetailsRealm.class);
        long nativePtr = table.getNativePtr();
        SenderDetailsRealmColumnInfo columnInfo = (SenderDetailsRealmColumnInfo) realm.getSchema()
                .getColumnInfo(SenderDetailsRealm.class);
        long uniqueIdColKey = columnInfo.uniqueIdColKey;
        while (objects.hasNext()) {
            SenderDetailsRealm object = (SenderDetailsRealm) objects.next();
            if (!cache.containsKey(object)) {
                int i1 = flowStep + 39;
                flowState = i1 % 128;
                if (i1 % 2 == 0) {
                    boolean isProxy = object instanceof RealmObjectProxy;
                    throw null;
                }
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                        int i2 = flowState + 5;
                        flowStep = i2 % 128;
                        if (i2 % 2 != 0) {
                            proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath());
                            ((Object) null).hashCode();
                            throw null;
                        }
                        if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxyInterface) object;
                String primaryKeyValue = proxyInterface.realmGet$uniqueId();
                long rowKey;
                if (primaryKeyValue != null) {
                    int i2 = flowStep + 65;
                    flowState = i2 % 128;
                    int i3 = i2 % 2;
                    String castKey = primaryKeyValue;
                    rowKey = Table.nativeFindFirstString(nativePtr, uniqueIdColKey, primaryKeyValue);
                } else {
                    rowKey = -1L;
                }
                if (rowKey == -1L) {
                    int i2 = flowState + 115;
                    flowStep = i2 % 128;
                    if (i2 % 2 != 0) {
                        rowKey = OsObject.createRowWithPrimaryKey(table, uniqueIdColKey, primaryKeyValue);
                        int i3 = 68 / 0;
                    } else {
                        rowKey = OsObject.createRowWithPrimaryKey(table, uniqueIdColKey, primaryKeyValue);
                    }
                }
                cache.put(object, rowKey);
                String idValue = proxyInterface.realmGet$id();
                if (idValue != null) {
                    Table.nativeSetString(nativePtr, columnInfo.idColKey, rowKey, idValue, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.idColKey, rowKey, false);
                    int i2 = flowState + 41;
                    flowStep = i2 % 128;
                    int i3 = i2 % 2;
                }
                String nameValue = proxyInterface.realmGet$name();
                if (nameValue != null) {
                    Table.nativeSetString(nativePtr, columnInfo.nameColKey, rowKey, nameValue, false);
                    int i2 = flowState + 33;
                    flowStep = i2 % 128;
                    int i3 = i2 % 2;
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.nameColKey, rowKey, false);
                }
                String typeValue = proxyInterface.realmGet$type();
                if (typeValue != null) {
                    Table.nativeSetString(nativePtr, columnInfo.typeColKey, rowKey, typeValue, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.typeColKey, rowKey, false);
                }
                String pictureValue = proxyInterface.realmGet$picture();
                if (pictureValue != null) {
                    Table.nativeSetString(nativePtr, columnInfo.pictureColKey, rowKey, pictureValue, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.pictureColKey, rowKey, false);
                }
            }
        }
    }

    public static SenderDetailsRealm createDetachedCopy(SenderDetailsRealm realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        int i1 = 2 % 2;
        int step = com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxy.flowStep;
        int i2 = step + 73;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 37 / 0;
            if (currentDepth > maxDepth) {
                step += 23;
                flowState = step % 128;
                int i4 = step % 2;
                return null;
            }
        } else if (currentDepth > maxDepth) {
            step += 23;
            flowState = step % 128;
            int i3 = step % 2;
            return null;
        }
        if (realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
            SenderDetailsRealm unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new SenderDetailsRealm();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                if (currentDepth >= cachedObject.minDepth) {
                    return (SenderDetailsRealm) cachedObject.object;
                }
                unmanagedObject = (SenderDetailsRealm) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
            com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxyInterface) unmanagedObject;
            com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxyInterface) realmObject;
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            unmanagedCopy.realmSet$uniqueId(realmSource.realmGet$uniqueId());
            unmanagedCopy.realmSet$id(realmSource.realmGet$id());
            unmanagedCopy.realmSet$name(realmSource.realmGet$name());
            unmanagedCopy.realmSet$type(realmSource.realmGet$type());
            unmanagedCopy.realmSet$picture(realmSource.realmGet$picture());
            int i3 = com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxy.flowStep + 125;
            flowState = i3 % 128;
            int i4 = i3 % 2;
            return unmanagedObject;
        }
        step += 23;
        flowState = step % 128;
        int i3 = step % 2;
        return null;
    }

    static SenderDetailsRealm update(Realm realm, SenderDetailsRealmColumnInfo info, SenderDetailsRealm realmObject,
            SenderDetailsRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int i = 2 % 2;
        com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxyInterface realmObjectTarget = (com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxyInterface) realmObject;
        com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(SenderDetailsRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(info.uniqueIdColKey, realmObjectSource.realmGet$uniqueId());
        builder.addString(info.idColKey, realmObjectSource.realmGet$id());
        builder.addString(info.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(info.typeColKey, realmObjectSource.realmGet$type());
        builder.addString(info.pictureColKey, realmObjectSource.realmGet$picture());
        builder.updateExistingTopLevelObject();
        int i1 = flowStep + 39;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        int i = 2 % 2;
        int i1 = flowStep + 3;
        int i2 = flowState = i1 % 128;
        int i3 = i1 % 2;
        ProxyState<SenderDetailsRealm> proxyState = this.proxyState;
        int i4 = i2 + 119;
        flowStep = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return proxyState;
    }

    @Override
    public int hashCode() {
        int i = 2 % 2;
        int i1 = flowStep + 57;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        int nameHash = 0;
        String name;
        long objectKey;
        int hashCode;
        pathHash: {
            String path;
            if (i2 == 0) {
                path = proxyState.getRealm$realm().getPath();
                name = proxyState.getRow$realm().getTable().getName();
                objectKey = proxyState.getRow$realm().getObjectKey();
                if (path != null) {
                    hashCode = path.hashCode();
                    break pathHash;
                }
            } else {
                path = proxyState.getRealm$realm().getPath();
                name = proxyState.getRow$realm().getTable().getName();
                objectKey = proxyState.getRow$realm().getObjectKey();
                if (path != null) {
                    hashCode = path.hashCode();
                    break pathHash;
                }
            }
            int i4 = flowState + 121;
            flowStep = i4 % 128;
            int i5 = i4 % 2;
            hashCode = 0;
        }
        if (name != null) {
            int i4 = flowStep + 95;
            flowState = i4 % 128;
            int i5 = i4 % 2;
            nameHash = name.hashCode();
        }
        hashCode += 527;
        return (hashCode * 31 + nameHash) * 31 + (int) (objectKey >>> 32 ^ objectKey);
    }

    @Override
    public boolean equals(Object other) {
        int i = 2 % 2;
        if (this == other) {
            return true;
        }
        if (other != null && getClass() == other.getClass()) {
            com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxy otherProxy = (com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxy) other;
            BaseRealm thisRealm = proxyState.getRealm$realm();
            BaseRealm otherRealm = otherProxy.proxyState.getRealm$realm();
            String path = thisRealm.getPath();
            String otherPath = otherRealm.getPath();
            if (path != null ? !path.equals(otherPath) : otherPath != null) {
                return false;
            }
            if (thisRealm.isFrozen() != otherRealm.isFrozen()) {
                return false;
            }
            if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                return false;
            }
            String name = proxyState.getRow$realm().getTable().getName();
            String otherName = otherProxy.proxyState.getRow$realm().getTable().getName();
            if (name != null) {
                int i1 = flowState + 95;
                flowStep = i1 % 128;
                if (i1 % 2 != 0) {
                    boolean equals = name.equals(otherName);
                    int i2 = 86 / 0;
                    if (!equals) {
                        return false;
                    }
                } else if (!name.equals(otherName)) {
                    return false;
                }
            } else if (otherName != null) {
                return false;
            }
            if (proxyState.getRow$realm().getObjectKey() != otherProxy.proxyState.getRow$realm().getObjectKey()) {
                int i1 = flowStep + 85;
                flowState = i1 % 128;
                if (i1 % 2 == 0) {
                    int i2 = 69 / 0;
                }
                return false;
            }
            return true;
        }
        return false;
    }

    static void initXorKey() {
        xorKey = 3339847163567935146L;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SenderDetailsRealm";
    }

    static final class SenderDetailsRealmColumnInfo extends ColumnInfo {
        private static int decodeStep;
        private static int decodeState = 1;
        private static int flowState;
        private static int flowStep = 1;
        private static char[] alphabet = {};
        private static char encodedWidth = '\u67d8';
        long uniqueIdColKey;
        long idColKey;
        long nameColKey;
        long typeColKey;
        long pictureColKey;

        SenderDetailsRealmColumnInfo(OsSchemaInfo info) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = info.getObjectSchemaInfo("SenderDetailsRealm");
            char[] cs = {};
            byte b = (byte) (KeyEvent.keyCodeFromString("") + 100);
            int i = 8 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] os = new Object[1];
            decodeString(cs, b, i, os);
            String s = ((String) os[0]).intern();
            char[] cs1 = {};
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            byte b1 = (byte) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 99);
            int i1 = View.resolveSize(0, 0) + 8;
            Object[] os1 = new Object[1];
            decodeString(cs1, b1, i1, os1);
            uniqueIdColKey = addColumnDetails(s, ((String) os1[0]).intern(), objectSchemaInfo);
            char[] cs2 = {'\0', '\u0004'};
            byte b2 = (byte) (109 - TextUtils.getOffsetBefore("", 0));
            int i2 = 2 - View.MeasureSpec.getMode(0);
            Object[] os2 = new Object[1];
            decodeString(cs2, b2, i2, os2);
            String s1 = ((String) os2[0]).intern();
            char[] cs3 = {'\0', '\u0004'};
            byte b3 = (byte) (KeyEvent.keyCodeFromString("") + 109);
            int i3 = 2 - View.MeasureSpec.getSize(0);
            Object[] os3 = new Object[1];
            decodeString(cs3, b3, i3, os3);
            idColKey = addColumnDetails(s1, ((String) os3[0]).intern(), objectSchemaInfo);
            char[] cs4 = {};
            byte b4 = (byte) (View.MeasureSpec.getMode(0) + 114);
            int i4 = AndroidCharacter.getMirror('0') - 44;
            Object[] os4 = new Object[1];
            decodeString(cs4, b4, i4, os4);
            String s2 = ((String) os4[0]).intern();
            char[] cs5 = {};
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            byte b5 = (byte) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                    + 114);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int i5 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 3;
            Object[] os5 = new Object[1];
            decodeString(cs5, b5, i5, os5);
            nameColKey = addColumnDetails(s2, ((String) os5[0]).intern(), objectSchemaInfo);
            char[] cs6 = {};
            byte b6 = (byte) (15 - (ViewConfiguration.getJumpTapTimeout() >> 16));
            int i6 = 4 - TextUtils.getCapsMode("", 0, 0);
            Object[] os6 = new Object[1];
            decodeString(cs6, b6, i6, os6);
            String s3 = ((String) os6[0]).intern();
            char[] cs7 = {};
            byte b7 = (byte) (View.MeasureSpec.getMode(0) + 15);
            int i7 = ImageFormat.getBitsPerPixel(0) + 5;
            Object[] os7 = new Object[1];
            decodeString(cs7, b7, i7, os7);
            typeColKey = addColumnDetails(s3, ((String) os7[0]).intern(), objectSchemaInfo);
            char[] cs8 = {};
            byte b8 = (byte) (10 - (ViewConfiguration.getJumpTapTimeout() >> 16));
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int i8 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 8;
            Object[] os8 = new Object[1];
            decodeString(cs8, b8, i8, os8);
            String s4 = ((String) os8[0]).intern();
            char[] cs9 = {};
            byte b9 = (byte) (10 - Color.green(0));
            int i9 = 6 - (byte) KeyEvent.getModifierMetaStateMask();
            Object[] os9 = new Object[1];
            decodeString(cs9, b9, i9, os9);
            pictureColKey = addColumnDetails(s4, ((String) os9[0]).intern(), objectSchemaInfo);
        }

        SenderDetailsRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            int i = 2 % 2;
            SenderDetailsRealmColumnInfo info = new SenderDetailsRealmColumnInfo(this, mutable);
            int i1 = flowState + 97;
            flowStep = i1 % 128;
            if (i1 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return info;
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            int i = 2 % 2;
            int i1 = flowState + 9;
            int i2 = flowStep = i1 % 128;
            int i3 = i1 % 2;
            SenderDetailsRealmColumnInfo src = (SenderDetailsRealmColumnInfo) rawSrc;
            SenderDetailsRealmColumnInfo dst = (SenderDetailsRealmColumnInfo) rawDst;
            dst.uniqueIdColKey = src.uniqueIdColKey;
            dst.idColKey = src.idColKey;
            dst.nameColKey = src.nameColKey;
            dst.typeColKey = src.typeColKey;
            dst.pictureColKey = src.pictureColKey;
            int i4 = i2 + 17;
            flowState = i4 % 128;
            int i5 = i4 % 2;
        }

        // Decodes an obfuscated string by substituting character pairs through a grid alphabet.
        private static void decodeString(char[] encoded, byte shift, int length, Object[] out) {
            try {
                int i1 = 2 % 2;
                PairDecodeState state = new PairDecodeState();
                char[] alphabet = SenderDetailsRealmColumnInfo.alphabet;
                Throwable e;
                failed: {
                    if (alphabet != null) {
                        int i2 = decodeStep + 45;
                        decodeState = i2 % 128;
                        int alphabetLength;
                        char[] decodedAlphabet;
                        if (i2 % 2 == 0) {
                            alphabetLength = alphabet.length;
                            decodedAlphabet = new char[alphabetLength];
                        } else {
                            alphabetLength = alphabet.length;
                            decodedAlphabet = new char[alphabetLength];
                        }
                        int i3 = 0;
                        while (i3 < alphabetLength) {
                            int i4 = decodeStep + 57;
                            decodeState = i4 % 128;
                            if (i4 % 2 == 0) {
                                char c = alphabet[i3];
                                char charValue;
                                try {
                                    Object[] args = {(int) c};
                                    Object method = ReflectionCache.methodCache.get(-1045268735);
                                    if (method == null) {
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        method = ((Class) ReflectionCache.resolveClass((char) ((zoomControlsTimeout
                                                < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                                96 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                                View.resolveSizeAndState(0, 0, 0) + 91472)).getMethod("", int.class);
                                        ReflectionCache.methodCache.put(-1045268735, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    e = t;
                                    break failed;
                                }
                                decodedAlphabet[i3] = charValue;
                                i3 %= 0;
                                continue;
                            }
                            char c = alphabet[i3];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                Object method = ReflectionCache.methodCache.get(-1045268735);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass((char) Color.blue(0),
                                            96 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                            91472 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                            .getMethod("", int.class);
                                    ReflectionCache.methodCache.put(-1045268735, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                e = t;
                                break failed;
                            }
                            decodedAlphabet[i3] = charValue;
                            i3++;
                        }
                        alphabet = decodedAlphabet;
                    }
                    char rawWidth = SenderDetailsRealmColumnInfo.encodedWidth;
                    char width;
                    try {
                        Object[] args = {(int) rawWidth};
                        Object method = ReflectionCache.methodCache.get(-1045268735);
                        if (method == null) {
                            char c = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                            int i2 = Drawable.resolveOpacity(0, 0) + 96;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ReflectionCache.resolveClass(c, i2,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 91471))
                                    .getMethod("", int.class);
                            ReflectionCache.methodCache.put(-1045268735, method);
                        }
                        width = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        e = t;
                        break failed;
                    }
                    char[] chars = new char[length];
                    int pairedLength;
                    if (length % 2 != 0) {
                        pairedLength = length - 1;
                        chars[pairedLength] = (char) (encoded[pairedLength] - shift);
                    } else {
                        pairedLength = length;
                    }
                    if (pairedLength > 1) {
                        int i3 = decodeState + 125;
                        decodeStep = i3 % 128;
                        int i4 = i3 % 2;
                        state.index = 0;
                        while (state.index < pairedLength) {
                            int i5 = decodeState + 107;
                            decodeStep = i5 % 128;
                            pairDone: {
                                pairDiffers: {
                                    if (i5 % 2 != 0) {
                                        state.firstChar = encoded[state.index];
                                        state.secondChar = encoded[state.index % 0];
                                        if (state.firstChar != state.secondChar) {
                                            break pairDiffers;
                                        }
                                    } else {
                                        state.firstChar = encoded[state.index];
                                        state.secondChar = encoded[state.index + 1];
                                        if (state.firstChar != state.secondChar) {
                                            break pairDiffers;
                                        }
                                    }
                                    chars[state.index] = (char) (state.firstChar - shift);
                                    chars[state.index + 1] = (char) (state.secondChar - shift);
                                    int i6 = decodeState + 103;
                                    decodeStep = i6 % 128;
                                    if (i6 % 2 != 0) {
                                        int i7 = 2 % 4;
                                    }
                                    break pairDone;
                                }
                                int intValue;
                                try {
                                    Object[] args = new Object[13];
                                    args[12] = state;
                                    args[11] = (int) width;
                                    args[10] = state;
                                    args[9] = state;
                                    args[8] = (int) width;
                                    args[7] = state;
                                    args[6] = state;
                                    args[5] = (int) width;
                                    args[4] = state;
                                    args[3] = state;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(-1449363889);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.resolveClass((char) View.resolveSizeAndState(0,
                                                0, 0), 103 - TextUtils.getOffsetBefore("", 0),
                                                TextUtils.lastIndexOf("", '0', 0, 0) + 90302))
                                                .getMethod("", Object.class, Object.class, int.class, Object.class,
                                                Object.class, int.class, Object.class, Object.class, int.class,
                                                Object.class, Object.class, int.class, Object.class);
                                        ReflectionCache.methodCache.put(-1449363889, method);
                                    }
                                    intValue = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    e = t;
                                    break failed;
                                }
                                if (intValue == state.secondColumn) {
                                    int intValue1;
                                    try {
                                        Object[] args = new Object[11];
                                        args[10] = state;
                                        args[9] = (int) width;
                                        args[8] = state;
                                        args[7] = (int) width;
                                        args[6] = (int) width;
                                        args[5] = state;
                                        args[4] = state;
                                        args[3] = (int) width;
                                        args[2] = (int) width;
                                        args[1] = state;
                                        args[0] = state;
                                        Object method = ReflectionCache.methodCache.get(-2055468986);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getScrollDefaultDelay()
                                                    >> 16) + 54147), 102 - TextUtils.lastIndexOf("", '0', 0),
                                                    View.resolveSize(0, 0) + 125898))
                                                    .getMethod("", Object.class, Object.class, int.class, int.class,
                                                    Object.class, Object.class, int.class, int.class, Object.class,
                                                    int.class, Object.class);
                                            ReflectionCache.methodCache.put(-2055468986, method);
                                        }
                                        intValue1 = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable t) {
                                        Throwable cause = t.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw t;
                                    }
                                    int i6 = state.secondRow * width + state.secondColumn;
                                    chars[state.index] = alphabet[intValue1];
                                    chars[state.index + 1] = alphabet[i6];
                                } else if (state.firstRow == state.secondRow) {
                                    state.firstColumn = (state.firstColumn
                                            + width - 1) % width;
                                    state.secondColumn = (state.secondColumn + width - 1)
                                            % width;
                                    int i6 = state.firstRow * width + state.firstColumn;
                                    int i7 = state.secondRow * width + state.secondColumn;
                                    chars[state.index] = alphabet[i6];
                                    chars[state.index + 1] = alphabet[i7];
                                } else {
                                    int i6 = state.firstRow * width + state.secondColumn;
                                    int i7 = state.secondRow * width
                                            + state.firstColumn;
                                    chars[state.index] = alphabet[i6];
                                    chars[state.index + 1] = alphabet[i7];
                                }
                            }
                            state.index += 2;
                        }
                    }
                    for (int i3 = 0; i3 < length; i3++) {
                        chars[i3] ^= 0x359a;
                    }
                    out[0] = new String(chars);
                    return;
                }
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
