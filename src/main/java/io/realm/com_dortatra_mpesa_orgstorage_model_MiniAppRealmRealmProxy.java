package io.realm;

import android.graphics.Color;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgstorage.model.DiscoveryCategoryRealm;
import com.dortatra.mpesa.orgstorage.model.MapRealm;
import com.dortatra.mpesa.orgstorage.model.MiniAppCategoryRealm;
import com.dortatra.mpesa.orgstorage.model.MiniAppOrderInDiscoveryCategoryRealm;
import com.dortatra.mpesa.orgstorage.model.MiniAppRealm;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import java.lang.reflect.Method;
import decoder.DecodeBuffer;
import decoder.DecodeCursor;
import decoder.ReflectionHelper;
import android.graphics.ImageFormat;
import io.realm.internal.OsList;
import java.util.Iterator;
import java.util.List;
import android.view.MotionEvent;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import java.util.ArrayList;
import java.util.Collections;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import android.os.SystemClock;
import android.util.JsonReader;
import android.util.JsonToken;
import java.io.IOException;
import java.util.Map;
import java.util.Set;
import io.realm.internal.OsObject;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.HashMap;
import io.realm.internal.ColumnInfo;
import java.util.AbstractCollection;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import cipher.DigraphCipherState;
import cipher.ReflectionDispatcher;
import cipher.ShiftCipherState;

public class com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxy extends MiniAppRealm
        implements
        RealmObjectProxy,
        com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface {

    private MiniAppRealmColumnInfo columnInfo;
    private ProxyState<MiniAppRealm> proxyState;
    private RealmList<MapRealm> nameTranslationsRealmList;
    /**
     * Each list field's RealmList wrapper is built on first read and then reused for the life of
     * this proxy, so repeated getter calls return the same live instance.
     */
    
    private RealmList<MapRealm> descriptionTranslationsRealmList;
    private RealmList<DiscoveryCategoryRealm> discoveryCategoryRealmList;
    private RealmList<MiniAppOrderInDiscoveryCategoryRealm> orderOfMiniAppPerDiscoveryCategoryRealmList;
    private RealmList<MiniAppCategoryRealm> categoriesRealmList;

    com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        int zero = 2 % 2;
        int step = stepB + 107;
        stepA = step % 128;
        int parity = step % 2;
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (MiniAppRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<MiniAppRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
        step = stepB + 53;
        stepA = step % 128;
        parity = step % 2;
    }

    @Override
    public String realmGet$id() {
        int zero = 2 % 2;
        int step = stepA + 37;
        stepB = step % 128;
        if (step % 2 == 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getString(columnInfo.idColKey);
            ((Object) null).hashCode();
            throw null;
        }
        proxyState.getRealm$realm().checkIfValid();
        String value = proxyState.getRow$realm().getString(columnInfo.idColKey);
        step = stepA + 103;
        stepB = step % 128;
        int parity = step % 2;
        return value;
    }

    @Override
    public void realmSet$id(String value) {
        int zero = 2 % 2;
        int step = stepB + 81;
        stepA = step % 128;
        int parity = step % 2;
        // This is the primary key and can only be set when the
        // object is being created. It cannot be changed afterwards.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored
            step = stepA + 115;
            stepB = step % 128;
            parity = step % 2;
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // This is the primary key, and it can only be set by the constructor
        // of the object.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$antId() {
        int zero = 2 % 2;
        int step = stepA + 1;
        stepB = step % 128;
        String value;
        if (step % 2 == 0) {
            proxyState.getRealm$realm().checkIfValid();
            value = proxyState.getRow$realm().getString(columnInfo.antIdColKey);
            int failure = 58 / 0;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            value = proxyState.getRow$realm().getString(columnInfo.antIdColKey);
        }
        return value;
    }

    @Override
    public void realmSet$antId(String value) {
        int zero = 2 % 2;
        int step = stepA + 71;
        stepB = step % 128;
        int parity = step % 2;
        if (proxyState.isUnderConstruction()) {
            step = stepA + 81;
            stepB = step % 128;
            parity = step % 2;
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'antId' to null.");
            }
            step = stepB + 113;
            stepA = step % 128;
            parity = step % 2;
            row.getTable().setString(columnInfo.antIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'antId' to null.");
        }
        step = stepB + 55;
        stepA = step % 128;
        if (step % 2 != 0) {
            proxyState.getRow$realm().setString(columnInfo.antIdColKey, value);
            ((Object) null).hashCode();
            throw null;
        }
        proxyState.getRow$realm().setString(columnInfo.antIdColKey, value);
        step = stepB + 49;
        stepA = step % 128;
        parity = step % 2;
    }

    @Override
    public String realmGet$name() {
        int zero = 2 % 2;
        int step = stepA + 99;
        stepB = step % 128;
        int parity = step % 2;
        proxyState.getRealm$realm().checkIfValid();
        String value = proxyState.getRow$realm().getString(columnInfo.nameColKey);
        step = stepA + 75;
        stepB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return value;
    }

    @Override
    public void realmSet$name(String value) {
        int zero = 2 % 2;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                int step = stepA + 77;
                stepB = step % 128;
                int parity = step % 2;
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            int step = stepA + 29;
            stepB = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        int step = stepA + 15;
        stepB = step % 128;
        if (step % 2 == 0) {
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
            ((Object) null).hashCode();
            throw null;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    // Decodes pairs of chars with 16 mixing rounds each; the round function is looked up reflectively.
    private static void decodeChars(int decCount, char[] decodeData, Object[] decodeDummy) {
        try {
            int zero = 2 % 2;
            DecodeCursor decodeCur = new DecodeCursor();
            char[] decChData = new char[decodeData.length];
            decodeCur.index = 0;
            char[] chars = new char[2];
            while (decodeCur.index < decodeData.length) {
                chars[0] = decodeData[decodeCur.index];
                chars[1] = decodeData[decodeCur.index + 1];
                int decInd = 58224;
                for (int round = 0; round < 16; round++) {
                    int step = counterA + 7;
                    counterB = step % 128;
                    int parity = step % 2;
                    char c1 = chars[1];
                    char c2 = chars[0];
                    int sumRes = c2 + decInd ^ (c2 << 4) + (char) (int) (keyA ^ 0xb19a12dd06432ff9L);
                    int shifted = c2 >>> 5;
                    char roundKey = keyB;
                    char charValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey;
                        args[2] = shifted;
                        args[1] = sumRes;
                        args[0] = (int) c1;
                        Object method = ReflectionHelper.methodCache.get(-1348062641);
                        if (method == null) {
                            method = ((Class) ReflectionHelper.loadClass((char) (9624
                                    - Color.red(0)), View.MeasureSpec.makeMeasureSpec(0, 0) + 46,
                                    53857 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionHelper.methodCache.put(-1348062641, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    chars[1] = charValue;
                    char low = chars[0];
                    int i2 = charValue + decInd ^ (charValue << 4) + (char) (int) (keyC ^ 0xb19a12dd06432ff9L);
                    int i3 = charValue >>> 5;
                    char secondKey = keyD;
                    char charValue1;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) secondKey;
                        args[2] = i3;
                        args[1] = i2;
                        args[0] = (int) low;
                        Object method = ReflectionHelper.methodCache.get(-1348062641);
                        if (method == null) {
                            char classKey = (char) (9624 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                            int nameLength = TextUtils.indexOf("", '0', 0, 0) + 47;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ReflectionHelper.loadClass(classKey, nameLength,
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                    + 53858)).getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionHelper.methodCache.put(-1348062641, method);
                        }
                        charValue1 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    chars[0] = charValue1;
                    decInd -= 40503;
                }
                decChData[decodeCur.index] = chars[0];
                decChData[decodeCur.index + 1] = chars[1];
                // advances the cursor
                try {
                    Object[] args = {decodeCur, decodeCur};
                    Object method = ReflectionHelper.methodCache.get(1063528200);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionHelper.loadClass((char) (complexToFloat
                                > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), Color.red(0) + 72,
                                View.resolveSizeAndState(0, 0, 0) + 92719))
                                .getMethod("", Object.class, Object.class);
                        ReflectionHelper.methodCache.put(1063528200, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            String decoded = new String(decChData, 0, decCount);
            int step = counterA + 49;
            counterB = step % 128;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            decodeDummy[0] = decoded;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static final int seedValue;
    private static int counterA;
    private static int counterB;
    private static int stepA;
    private static int stepB;
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;

    // Decodes a string through the char table, reading the indices from one of the given arrays.
    private static void decodeStrings(int extractMode, int[] indexData,
                                      byte[] byteData, char[] charData, Object[] strRes)
    {
        try {
            int zero = 2 % 2;
            DecodeBuffer decBuf = new DecodeBuffer();
            char[] decIndData = charTable;
            if (decIndData != null) {
                int step = counterB + 37;
                counterA = step % 128;
                int decTabLen;
                char[] mapped;
                if (step % 2 != 0) {
                    decTabLen = decIndData.length;
                    mapped = new char[decTabLen];
                } else {
                    decTabLen = decIndData.length;
                    mapped = new char[decTabLen];
                }
                for (int chInd = 0; chInd < decTabLen; chInd++) {
                    char original = decIndData[chInd];
                    char charValue;
                    try {
                        Object[] args = {(int) original};
                        Object method = ReflectionHelper.methodCache.get(1383774819);
                        if (method == null) {
                            Class mapperClass = (Class) ReflectionHelper.loadClass((char) (54637
                                    - (byte) KeyEvent.getModifierMetaStateMask()),
                                    (ViewConfiguration.getTapTimeout() >> 16) + 15,
                                    1248 - View.combineMeasuredStates(0, 0));
                            byte b = (byte) 0;
                            byte b1 = (byte) (b - 1);
                            Object[] nameHolder = new Object[1];
                            buildString(b, b1, (byte) (b1 + 1), nameHolder);
                            method = mapperClass.getMethod((String) nameHolder[0], int.class);
                            ReflectionHelper.methodCache.put(1383774819, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[chInd] = charValue;
                }
                step = counterA + 31;
                counterB = step % 128;
                int parity = step % 2;
                decIndData = mapped;
            }
            int keyValue = lookupKey;
            int keyPos;
            try {
                Object[] args = {keyValue};
                Object method = ReflectionHelper.methodCache.get(-1364280498);
                if (method == null) {
                    method = ((Class) ReflectionHelper.loadClass((char) ((KeyEvent.getMaxKeyCode()
                            >> 16) + 62495), 99 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            109591 - TextUtils.indexOf("", "", 0, 0))).getMethod("", int.class);
                    ReflectionHelper.methodCache.put(-1364280498, method);
                }
                keyPos = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (reverseOrder) {
                int step = counterB + 71;
                counterA = step % 128;
                int parity = step % 2;
                decBuf.length = byteData.length;
                char[] data = new char[decBuf.length];
                decBuf.index = 0;
                while (decBuf.index < decBuf.length) {
                    data[decBuf.index] = (char) (decIndData[byteData[decBuf.length - 1 - decBuf.index] + extractMode]
                            - keyPos);
                    try {
                        Object[] args = {decBuf, decBuf};
                        Object method = ReflectionHelper.methodCache.get(-1557063294);
                        if (method == null) {
                            float length = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionHelper.loadClass((char) (length > 0.0F
                                    ? 1 : length == 0.0F ? 0 : -1), TextUtils.indexOf("", '0') + 92,
                                    ExpandableListView.getPackedPositionType(0L) + 26209))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionHelper.methodCache.put(-1557063294, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                strRes[0] = new String(data);
                return;
            }
            if (useCharMapping) {
                decBuf.length = charData.length;
                char[] decArray = new char[decBuf.length];
                decBuf.index = 0;
                int step = counterB + 3;
                counterA = step % 128;
                int parity = step % 2;
                while (decBuf.index < decBuf.length) {
                    step = counterB + 19;
                    counterA = step % 128;
                    if (step % 2 != 0) {
                        int pos = decBuf.index;
                        decArray[pos] = (char) (decIndData[charData[0] / extractMode] % keyPos);
                        try {
                            Object[] args = {decBuf, decBuf};
                            Object method = ReflectionHelper.methodCache.get(-1557063294);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionHelper.loadClass((char) ((scrollFriction
                                        > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                        TextUtils.getCapsMode("", 0, 0) + 91,
                                        TextUtils.getOffsetAfter("", 0) + 26209))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionHelper.methodCache.put(-1557063294, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        decArray[decBuf.index] = (char) (decIndData[charData[decBuf.length - 1 - decBuf.index]
                                - extractMode] - keyPos);
                        try {
                            Object[] args = {decBuf, decBuf};
                            Object method = ReflectionHelper.methodCache.get(-1557063294);
                            if (method == null) {
                                char classKey = (char) (android.os.Process.myTid() >> 22);
                                int nameLength = 91 - TextUtils.indexOf("", "", 0, 0);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) ReflectionHelper.loadClass(classKey, nameLength,
                                        26209 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionHelper.methodCache.put(-1557063294, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
                strRes[0] = new String(decArray);
                return;
            }
            decBuf.length = indexData.length;
            char[] decData = new char[decBuf.length];
            decBuf.index = 0;
            while (decBuf.index < decBuf.length) {
                int step = counterB + 31;
                counterA = step % 128;
                int parity = step % 2;
                decData[decBuf.index] = (char) (decIndData[indexData[decBuf.length - 1 - decBuf.index] - extractMode]
                        - keyPos);
                decBuf.index++;
            }
            strRes[0] = new String(decData);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static int lookupKey;
    private static char[] charTable;
    private static boolean useCharMapping;
    private static boolean reverseOrder;
    private static final String NO_ALIAS = "";
    private static final byte[] emptyBytes = {};

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        seedValue = 37;
        counterA = 0;
        counterB = 1;
        stepA = 0;
        stepB = 1;
        initDecoderTables();
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        int step = stepA + 93;
        stepB = step % 128;
        int parity = step % 2;
    }
    private static int stepCounter$realm;
    private static int stepSeed$realm = 1;

    @Override
    public RealmList<MapRealm> realmGet$nameTranslations() {
        int unused = 2 % 2;
        int entryStep = stepSeed$realm + 101;
        stepCounter$realm = entryStep % 128;
        if (entryStep % 2 != 0) {
            proxyState.getRealm$realm().checkIfValid();
            ((Object) null).hashCode();
            throw null;
        }
        // Throws if the realm is closed or used from another thread, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // A cached wrapper is returned as is. It is backed by the row's list, so it already shows
        // later changes.
        RealmList<MapRealm> cachedList = this.nameTranslationsRealmList;
        if (cachedList != null) {
            int cachedStep = stepSeed$realm + 107;
            stepCounter$realm = cachedStep % 128;
            if (cachedStep % 2 != 0) {
                int unreachable = 26 / 0;
            }
            return cachedList;
        }
        Class<MapRealm> modelClass = MapRealm.class;
        // The OsList is a live view of the list column in this row. Wrapping it writes changes
        // through to the database.
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.nameTranslationsColKey);
        RealmList<MapRealm> realmList = this.nameTranslationsRealmList = new RealmList<>(modelClass, modelList, proxyState.getRealm$realm());
        int exitStep = stepCounter$realm + 57;
        stepSeed$realm = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
        return realmList;
    }

    /**
     * Replaces the contents of the nameTranslations list column. Passing null leaves the list
     * empty rather than storing null.
     */
    @Override
    public void realmSet$nameTranslations(RealmList<MapRealm> value) {
        int unused = 2 % 2;
        // While the object is still being built, the value is applied only when default values are
        // accepted. The field is skipped if it is in the exclude list.
        boolean underConstruction = proxyState.isUnderConstruction();
        int index = 0;
        prepare: {
            if (underConstruction) {
                int acceptStep = stepSeed$realm + 107;
                stepCounter$realm = acceptStep % 128;
                if (acceptStep % 2 != 0) {
                    boolean acceptDefault = proxyState.getAcceptDefaultValue$realm();
                    int unreachable = 69 / 0;
                    if (!acceptDefault) {
                        return;
                    }
                } else if (!proxyState.getAcceptDefaultValue$realm()) {
                    return;
                }
                // nothing to set when this field is excluded
                List<String> excludeFields = proxyState.getExcludeFields$realm();
                float complexToFloat = TypedValue.complexToFloat(0);
                // TypedValue.complexToFloat(0) yields 0.0, so the sign term is 0 and the key is
                // 127.
                int decodeKey = 127 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                byte[] encodedName = {-119, -125, -116, -127, -117, -124, -118, -119, -125, -124, -120, -121, -122, -123, -124,
                        -125};
                Object[] decoded = new Object[1];
                decodeStrings(decodeKey, null, encodedName, null, decoded);
                // The decoded name is interned and checked against the exclude list. A match
                // leaves the column untouched.
                if (excludeFields.contains(((String) decoded[0]).intern())) {
                    return;
                }
                // During construction, an unmanaged list may hold objects that are not yet in the
                // realm. A managed list is passed on unchanged.
                if (value != null) {
                    int managedStep = stepCounter$realm + 103;
                    stepSeed$realm = managedStep % 128;
                    if (managedStep % 2 == 0) {
                        boolean managed = value.isManaged();
                        int unreachable = 45 / 0;
                        if (managed) {
                            break prepare;
                        }
                    } else if (value.isManaged()) {
                        break prepare;
                    }
                    // copy unmanaged elements into the realm before storing them
                    Realm realm = (Realm) proxyState.getRealm$realm();
                    RealmList<MapRealm> managedList = new RealmList<>();
                    for (Iterator<MapRealm> iterator = value.iterator(); iterator.hasNext();) {
                        MapRealm item = iterator.next();
                        // Unmanaged elements are copied with copyToRealm, so the stored list
                        // points at the new copies, not at the caller's objects. Null and
                        // already-managed elements are kept as they are.
                        if (item != null && !RealmObject.isManaged(item)) {
                            int copyStep = stepSeed$realm + 111;
                            stepCounter$realm = copyStep % 128;
                            int copyParity = copyStep % 2;
                            managedList.add(realm.copyToRealm(item));
                            continue;
                        }
                        managedList.add(item);
                    }
                    value = managedList;
                }
            }
        }
        // Outside construction no copying happens, so every element must already be a managed
        // object of this realm.
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.nameTranslationsColKey);
        // When the sizes match, rows are overwritten in place with setRow instead of clearing and
        // re-adding. For example, 3 new items replace 3 old ones position by position.
        if (value != null && value.size() == modelList.size()) {
            int sizeStep = stepCounter$realm + 23;
            stepSeed$realm = sizeStep % 128;
            if (sizeStep % 2 == 0) {
                value.size();
                throw null;
            }
            int size = value.size();
            for (; index < size; index++) {
                MapRealm item = value.get(index);
                // Rejects an element that is not a valid managed object of this realm, before its
                // row key is read.
                proxyState.checkValidObject(item);
                modelList.setRow(index, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Sizes differ or the value is null: the list is cleared first, then refilled in the
            // order of value. An empty value leaves the list empty.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int size = value.size();
            while (index < size) {
                MapRealm item = value.get(index);
                proxyState.checkValidObject(item);
                modelList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
                index++;
                int loopStep = stepCounter$realm + 29;
                stepSeed$realm = loopStep % 128;
                int loopParity = loopStep % 2;
            }
        }
    }

    @Override
    public String realmGet$description() {
        int unused = 2 % 2;
        int entryStep = stepSeed$realm + 71;
        stepCounter$realm = entryStep % 128;
        int entryParity = entryStep % 2;
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the column holds null.
        String description = proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
        int exitStep = stepCounter$realm + 105;
        stepSeed$realm = exitStep % 128;
        int exitParity = exitStep % 2;
        return description;
    }

    /**
     * Writes the description column. Null is stored as null, not as an empty string.
     */
    @Override
    public void realmSet$description(String value) {
        int unused = 2 % 2;
        int entryStep = stepSeed$realm + 99;
        stepCounter$realm = entryStep % 128;
        int entryParity = entryStep % 2;
        // During construction the write goes straight to the table. The trailing true marks it as
        // a default value, and the write is dropped when defaults are not accepted.
        if (proxyState.isUnderConstruction()) {
            int acceptStep = stepSeed$realm + 119;
            stepCounter$realm = acceptStep % 128;
            if (acceptStep % 2 != 0) {
                boolean acceptDefault = proxyState.getAcceptDefaultValue$realm();
                int unreachable = 20 / 0;
                if (!acceptDefault) {
                    return;
                }
            } else if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            return;
        }
        // A normal write needs a valid realm on the current thread.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
    }

    @Override
    public RealmList<MapRealm> realmGet$descriptionTranslations() {
        int unused = 2 % 2;
        int entryStep = stepSeed$realm + 89;
        stepCounter$realm = entryStep % 128;
        int entryParity = entryStep % 2;
        proxyState.getRealm$realm().checkIfValid();
        RealmList<MapRealm> cachedList = this.descriptionTranslationsRealmList;
        if (cachedList != null) {
            int cachedStep = stepCounter$realm + 85;
            stepSeed$realm = cachedStep % 128;
            int cachedParity = cachedStep % 2;
            return cachedList;
        }
        Class<MapRealm> modelClass = MapRealm.class;
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.descriptionTranslationsColKey);
        return this.descriptionTranslationsRealmList = new RealmList<>(modelClass, modelList, proxyState.getRealm$realm());
    }

    /**
     * Same rules as realmSet$nameTranslations, but only for the descriptionTranslations column.
     * Null empties the list, and unmanaged elements are copied in only during construction.
     */
    @Override
    public void realmSet$descriptionTranslations(RealmList<MapRealm> value) {
        int unused = 2 % 2;
        int entryStep = stepSeed$realm + 121;
        stepCounter$realm = entryStep % 128;
        int entryParity = entryStep % 2;
        int setIndex = 0;
        int addIndex = 0;
        prepare: {
            if (entryParity != 0) {
                if (!proxyState.isUnderConstruction()) {
                    break prepare;
                }
                setIndex = 0;
            } else {
                if (!proxyState.isUnderConstruction()) {
                    setIndex = 0;
                    break prepare;
                }
                setIndex = 0;
            }
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // nothing to set when this field is excluded
            List<String> excludeFields = proxyState.getExcludeFields$realm();
            // ImageFormat.getBitsPerPixel returns -1 for format 0, so the key is 127, the same as
            // in realmSet$nameTranslations.
            int decodeKey = ImageFormat.getBitsPerPixel(0) + 128;
            byte[] encodedName = {-119, -125, -116, -127, -117, -124, -118, -119, -125, -124, -120, -121, -125, -116, -127, -117,
                    -114, -127, -120, -115, -119, -122, -126};
            Object[] decoded = new Object[1];
            decodeStrings(decodeKey, null, encodedName, null, decoded);
            if (excludeFields.contains(((String) decoded[0]).intern())) {
                int excludedStep = stepSeed$realm + 91;
                stepCounter$realm = excludedStep % 128;
                if (excludedStep % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }
            // copy unmanaged elements into the realm before storing them
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<MapRealm> managedList = new RealmList<>();
                Iterator<MapRealm> iterator = value.iterator();
                while (iterator.hasNext()) {
                    int loopStep = stepCounter$realm + 119;
                    stepSeed$realm = loopStep % 128;
                    int loopParity = loopStep % 2;
                    MapRealm item = iterator.next();
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.copyToRealm(item));
                        continue;
                    }
                    managedList.add(item);
                    int addStep = stepCounter$realm + 65;
                    stepSeed$realm = addStep % 128;
                    int addParity = addStep % 2;
                }
                value = managedList;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.descriptionTranslationsColKey);
        // With equal sizes the existing rows are replaced position by position. Otherwise the
        // column is cleared and filled with addRow.
        if (value != null && value.size() == modelList.size()) {
            int size = value.size();
            for (; setIndex < size; setIndex++) {
                MapRealm item = value.get(setIndex);
                proxyState.checkValidObject(item);
                modelList.setRow(setIndex, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int size = value.size();
            for (; addIndex < size; addIndex++) {
                int loopStep = stepSeed$realm + 107;
                stepCounter$realm = loopStep % 128;
                int loopParity = loopStep % 2;
                MapRealm item = value.get(addIndex);
                proxyState.checkValidObject(item);
                modelList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads color as a nullable Integer. A null column gives null rather than 0.
     */
    @Override
    public Integer realmGet$color() {
        int unused = 2 % 2;
        int entryStep = stepCounter$realm + 77;
        stepSeed$realm = entryStep % 128;
        int entryParity = entryStep % 2;
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.colorColKey)) {
            int current = stepSeed$realm;
            int nullStep = current + 37;
            stepCounter$realm = nullStep % 128;
            int nullParity = nullStep % 2;
            int exitStep = current + 9;
            stepCounter$realm = exitStep % 128;
            if (exitStep % 2 != 0) {
                throw null;
            }
            return null;
        }
        // The column is stored as a long and narrowed back to int. Only int values are ever
        // written here, so a value such as -16777216 reads back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.colorColKey);
    }

    /**
     * Null clears the color column. Any other value is stored as its long form via intValue().
     */
    @Override
    public void realmSet$color(Integer value) {
        int unused = 2 % 2;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                int rejectStep = stepCounter$realm + 115;
                stepSeed$realm = rejectStep % 128;
                if (rejectStep % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.colorColKey, row.getObjectKey(), true);
                return;
            }
            // The trailing true marks this construction-time write as a default value.
            row.getTable().setLong(columnInfo.colorColKey, row.getObjectKey(), value.intValue(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            int nullStep = stepSeed$realm + 9;
            stepCounter$realm = nullStep % 128;
            int nullParity = nullStep % 2;
            proxyState.getRow$realm().setNull(columnInfo.colorColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.colorColKey, value.intValue());
    }

    /**
     * Returns the stored icon URL, or null if the column is null.
     */
    @Override
    public String realmGet$iconUrl() {
        int unused = 2 % 2;
        int entryStep = stepCounter$realm + 125;
        stepSeed$realm = entryStep % 128;
        if (entryStep % 2 == 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getString(columnInfo.iconUrlColKey);
            ((Object) null).hashCode();
            throw null;
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.iconUrlColKey);
    }

    /**
     * Null is written with setNull, so the column must allow nulls. During construction the write
     * is dropped when defaults are not accepted.
     */
    @Override
    public void realmSet$iconUrl(String value) {
        int unused = 2 % 2;
        if (proxyState.isUnderConstruction()) {
            int acceptStep = stepCounter$realm + 3;
            stepSeed$realm = acceptStep % 128;
            if (acceptStep % 2 == 0) {
                proxyState.getAcceptDefaultValue$realm();
                ((Object) null).hashCode();
                throw null;
            }
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                int nullStep = stepSeed$realm + 95;
                stepCounter$realm = nullStep % 128;
                if (nullStep % 2 != 0) {
                    row.getTable().setNull(columnInfo.iconUrlColKey, row.getObjectKey(), true);
                } else {
                    row.getTable().setNull(columnInfo.iconUrlColKey, row.getObjectKey(), true);
                }
                return;
            }
            row.getTable().setString(columnInfo.iconUrlColKey, row.getObjectKey(), value, true);
            int exitStep = stepCounter$realm + 19;
            stepSeed$realm = exitStep % 128;
            if (exitStep % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            int nullStep = stepSeed$realm + 101;
            stepCounter$realm = nullStep % 128;
            int nullParity = nullStep % 2;
            proxyState.getRow$realm().setNull(columnInfo.iconUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.iconUrlColKey, value);
    }

    /**
     * Returns the stored featured URL, or null if the column is null.
     */
    @Override
    public String realmGet$featuredUrl() {
        int unused = 2 % 2;
        int entryStep = stepCounter$realm + 113;
        stepSeed$realm = entryStep % 128;
        if (entryStep % 2 == 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getString(columnInfo.featuredUrlColKey);
            throw null;
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.featuredUrlColKey);
    }

    /**
     * Same write rules as realmSet$iconUrl, applied to the featuredUrl column.
     */
    @Override
    public void realmSet$featuredUrl(String value) {
        int unused = 2 % 2;
        if (proxyState.isUnderConstruction()) {
            int acceptStep = stepSeed$realm + 29;
            stepCounter$realm = acceptStep % 128;
            if (acceptStep % 2 != 0) {
                proxyState.getAcceptDefaultValue$realm();
                throw null;
            }
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                int nullStep = stepCounter$realm + 67;
                stepSeed$realm = nullStep % 128;
                int nullParity = nullStep % 2;
                row.getTable().setNull(columnInfo.featuredUrlColKey, row.getObjectKey(), true);
                int exitStep = stepCounter$realm + 103;
                stepSeed$realm = exitStep % 128;
                int exitParity = exitStep % 2;
                return;
            }
            row.getTable().setString(columnInfo.featuredUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.featuredUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.featuredUrlColKey, value);
    }

    /**
     * Returns the cached discoveryCategory list, creating it from the row's list column on first
     * use. Later calls on this proxy get the same instance.
     */
    @Override
    public RealmList<DiscoveryCategoryRealm> realmGet$discoveryCategory() {
        int unused = 2 % 2;
        int entryStep = stepSeed$realm + 77;
        stepCounter$realm = entryStep % 128;
        int entryParity = entryStep % 2;
        proxyState.getRealm$realm().checkIfValid();
        RealmList<DiscoveryCategoryRealm> cachedList = this.discoveryCategoryRealmList;
        if (cachedList != null) {
            int cachedStep = stepCounter$realm + 51;
            stepSeed$realm = cachedStep % 128;
            if (cachedStep % 2 == 0) {
                throw null;
            }
            return cachedList;
        }
        Class<DiscoveryCategoryRealm> modelClass = DiscoveryCategoryRealm.class;
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.discoveryCategoryColKey);
        RealmList<DiscoveryCategoryRealm> realmList = this.discoveryCategoryRealmList = new RealmList<>(modelClass, modelList, proxyState.getRealm$realm());
        int exitStep = stepSeed$realm + 17;
        stepCounter$realm = exitStep % 128;
        int exitParity = exitStep % 2;
        return realmList;
    }

    @Override
    public void realmSet$discoveryCategory(RealmList<DiscoveryCategoryRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("discoveryCategory")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<DiscoveryCategoryRealm> original = value;
                value = new RealmList<DiscoveryCategoryRealm>();
                for (DiscoveryCategoryRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.discoveryCategoryColKey);
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DiscoveryCategoryRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                DiscoveryCategoryRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<MiniAppCategoryRealm> realmGet$categories() {
        proxyState.getRealm$realm().checkIfValid();
        if (categoriesRealmList != null) {
            return categoriesRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.categoriesColKey);
        categoriesRealmList = new RealmList<MiniAppCategoryRealm>(MiniAppCategoryRealm.class, osList, proxyState.getRealm$realm());
        return categoriesRealmList;
    }

    @Override
    public void realmSet$categories(RealmList<MiniAppCategoryRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("categories")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<MiniAppCategoryRealm> original = value;
                value = new RealmList<MiniAppCategoryRealm>();
                for (MiniAppCategoryRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.categoriesColKey);
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MiniAppCategoryRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MiniAppCategoryRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public RealmList<MiniAppOrderInDiscoveryCategoryRealm> realmGet$orderOfMiniAppPerDiscoveryCategory() {
        proxyState.getRealm$realm().checkIfValid();
        if (orderOfMiniAppPerDiscoveryCategoryRealmList != null) {
            return orderOfMiniAppPerDiscoveryCategoryRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.orderOfMiniAppPerDiscoveryCategoryColKey);
        orderOfMiniAppPerDiscoveryCategoryRealmList = new RealmList<MiniAppOrderInDiscoveryCategoryRealm>(MiniAppOrderInDiscoveryCategoryRealm.class, osList, proxyState.getRealm$realm());
        return orderOfMiniAppPerDiscoveryCategoryRealmList;
    }

    @Override
    public void realmSet$orderOfMiniAppPerDiscoveryCategory(RealmList<MiniAppOrderInDiscoveryCategoryRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("orderOfMiniAppPerDiscoveryCategory")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<MiniAppOrderInDiscoveryCategoryRealm> original = value;
                value = new RealmList<MiniAppOrderInDiscoveryCategoryRealm>();
                for (MiniAppOrderInDiscoveryCategoryRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.orderOfMiniAppPerDiscoveryCategoryColKey);
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MiniAppOrderInDiscoveryCategoryRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MiniAppOrderInDiscoveryCategoryRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }
  private static int coroutineBoundary;
  private static int CoroutineDebuggingKt = 1;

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
        objProxy.realmSet$color(json.getInt(((String) colorValueOut[0]).intern()));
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
    // Control-flow counters updated along the way; their parity guards branches that throw.
    private static int flowCounter;
    private static int flowSeed = 1;

    @SuppressWarnings("cast")
    public static MiniAppRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        final MiniAppRealm obj = new MiniAppRealm();
        final com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface objProxy =
                (com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();

            int idOffset = 126 - android.os.Process.getGidForName("");
            byte[] idBytes = new byte[]{(byte) (-126), (byte) (-127)};
            Object[] idKey = new Object[1];
            decodeBytes(idOffset, null, idBytes, null, idKey);
            if (name.equals(((String) idKey[0]).intern())) {
                int step = flowSeed + 121;
                flowCounter = step % 128;
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
                continue;
            }

            int antIdOffset = 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            char[] antIdChars = new char[]{};
            Object[] antIdKey = new Object[1];
            decodeChars(antIdOffset, antIdChars, antIdKey);
            if (name.equals(((String) antIdKey[0]).intern())) {
                int step = flowCounter + 37;
                flowSeed = step % 128;
                if (step % 2 == 0) {
                    reader.peek();
                    ((Object) null).hashCode();
                    throw null;
                }
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$antId((String) reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$antId(null);
                continue;
            }

            int nameOffset = 127 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            byte[] nameBytes = new byte[]{};
            Object[] nameKey = new Object[1];
            decodeBytes(nameOffset, null, nameBytes, null, nameKey);
            if (name.equals(((String) nameKey[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$name(null);
                continue;
            }

            int nameTranslationsOffset = ExpandableListView.getPackedPositionGroup(0L) + 127;
            byte[] nameTranslationsBytes = new byte[]{};
            Object[] nameTranslationsKey = new Object[1];
            decodeBytes(nameTranslationsOffset, null, nameTranslationsBytes, null, nameTranslationsKey);
            if (name.equals(((String) nameTranslationsKey[0]).intern())) {
                int step = flowSeed + 5;
                flowCounter = step % 128;
                if (step % 2 != 0) {
                    reader.peek();
                    throw null;
                }
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$nameTranslations(null);
                    continue;
                }
                objProxy.realmSet$nameTranslations(new RealmList<MapRealm>());
                reader.beginArray();
                while (reader.hasNext()) {
                    MapRealm item = com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.createUsingJsonStream
                            (realm, reader);
                    objProxy.realmGet$nameTranslations().add(item);
                }
                reader.endArray();
                continue;
            }

            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int descriptionOffset = 12 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            char[] descriptionChars = new char[]{};
            Object[] descriptionKey = new Object[1];
            decodeChars(descriptionOffset, descriptionChars, descriptionKey);
            if (name.equals(((String) descriptionKey[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$description((String) reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$description(null);
                continue;
            }

            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int descriptionTranslationsOffset = 128
                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            byte[] descriptionTranslationsBytes = new byte[]{};
            Object[] descriptionTranslationsKey = new Object[1];
            decodeBytes(descriptionTranslationsOffset, null, descriptionTranslationsBytes, null,
                    descriptionTranslationsKey);
            if (name.equals(((String) descriptionTranslationsKey[0]).intern())) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$descriptionTranslations(null);
                    continue;
                }
                objProxy.realmSet$descriptionTranslations(new RealmList<MapRealm>());
                reader.beginArray();
                while (reader.hasNext()) {
                    MapRealm item = com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.createUsingJsonStream
                            (realm, reader);
                    objProxy.realmGet$descriptionTranslations().add(item);
                }
                reader.endArray();
                continue;
            }

            int colorOffset = 127 - View.getDefaultSize(0, 0);
            byte[] colorBytes = new byte[]{};
            Object[] colorKey = new Object[1];
            decodeBytes(colorOffset, null, colorBytes, null, colorKey);
            if (name.equals(((String) colorKey[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$color(reader.nextInt());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$color(null);
                continue;
            }

            int iconUrlOffset = TextUtils.getOffsetAfter("", 0) + 7;
            char[] iconUrlChars = new char[]{};
            Object[] iconUrlKey = new Object[1];
            decodeChars(iconUrlOffset, iconUrlChars, iconUrlKey);
            if (name.equals(((String) iconUrlKey[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    int step = flowSeed + 41;
                    flowCounter = step % 128;
                    if (step % 2 != 0) {
                        objProxy.realmSet$iconUrl((String) reader.nextString());
                        ((Object) null).hashCode();
                        throw null;
                    }
                    objProxy.realmSet$iconUrl((String) reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$iconUrl(null);
                continue;
            }

            int featuredUrlOffset = 127 - TextUtils.indexOf("", "", 0);
            byte[] featuredUrlBytes = new byte[]{};
            Object[] featuredUrlKey = new Object[1];
            decodeBytes(featuredUrlOffset, null, featuredUrlBytes, null, featuredUrlKey);
            if (name.equals(((String) featuredUrlKey[0]).intern())) {
                int step = flowSeed + 75;
                flowCounter = step % 128;
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$featuredUrl((String) reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$featuredUrl(null);
                continue;
            }

            int discoveryCategoryOffset = View.combineMeasuredStates(0, 0) + 17;
            char[] discoveryCategoryChars = new char[]{};
            Object[] discoveryCategoryKey = new Object[1];
            decodeChars(discoveryCategoryOffset, discoveryCategoryChars, discoveryCategoryKey);
            if (name.equals(((String) discoveryCategoryKey[0]).intern())) {
                int step = flowCounter + 49;
                flowSeed = step % 128;
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$discoveryCategory(null);
                    continue;
                }
                objProxy.realmSet$discoveryCategory(new RealmList<DiscoveryCategoryRealm>());
                reader.beginArray();
                while (reader.hasNext()) {
                    int itemStep = flowCounter + 123;
                    flowSeed = itemStep % 128;
                    DiscoveryCategoryRealm item =
                            com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy
                                    .createUsingJsonStream(realm, reader);
                    objProxy.realmGet$discoveryCategory().add(item);
                }
                reader.endArray();
                continue;
            }

            int categoriesOffset = -16777206 - Color.rgb(0, 0, 0);
            char[] categoriesChars = new char[]{};
            Object[] categoriesKey = new Object[1];
            decodeChars(categoriesOffset, categoriesChars, categoriesKey);
            if (name.equals(((String) categoriesKey[0]).intern())) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$categories(null);
                    continue;
                }
                objProxy.realmSet$categories(new RealmList<MiniAppCategoryRealm>());
                reader.beginArray();
                while (reader.hasNext()) {
                    MiniAppCategoryRealm item =
                            com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxy
                                    .createUsingJsonStream(realm, reader);
                    objProxy.realmGet$categories().add(item);
                }
                reader.endArray();
                continue;
            }

            int orderOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 34;
            char[] orderChars = new char[]{};
            Object[] orderKey = new Object[1];
            decodeChars(orderOffset, orderChars, orderKey);
            if (!name.equals(((String) orderKey[0]).intern())) {
                reader.skipValue();
                continue;
            }
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                objProxy.realmSet$orderOfMiniAppPerDiscoveryCategory(null);
                continue;
            }
            objProxy.realmSet$orderOfMiniAppPerDiscoveryCategory(new RealmList<MiniAppOrderInDiscoveryCategoryRealm>());
            reader.beginArray();
            while (reader.hasNext()) {
                MiniAppOrderInDiscoveryCategoryRealm item =
                        com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxy
                                .createUsingJsonStream(realm, reader);
                objProxy.realmGet$orderOfMiniAppPerDiscoveryCategory().add(item);
            }
            reader.endArray();
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        int step = flowSeed + 111;
        flowCounter = step % 128;
        return realm.copyToRealmOrUpdate(obj);
    }

    static com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(MiniAppRealm.class), false, Collections
                .<String>emptyList());
        com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxy obj = new com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxy();
        objectContext.clear();
        int step = flowSeed + 11;
        flowCounter = step % 128;
        return obj;
    }

    @SuppressWarnings("cast")
    public static MiniAppRealm copyOrUpdate(Realm realm, MiniAppRealmColumnInfo columnInfo, MiniAppRealm object, boolean
            update,
                                            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            int step = flowCounter + 43;
            flowSeed = step % 128;
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException(
                            "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                int pathStep = flowSeed + 83;
                flowCounter = pathStep % 128;
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxy realmObject = null;
        if (cachedRealmObject != null) {
            int step = flowCounter + 7;
            flowSeed = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return (MiniAppRealm) cachedRealmObject;
        }

        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(MiniAppRealm.class);
            long pkColumnIndex = table.findFirstString(columnInfo.idColKey,
                    ((com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) object).realmGet$id());
            if (pkColumnIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(pkColumnIndex), columnInfo, false, Collections
                            .<String>emptyList());
                    realmObject = new com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo,
                object, update, cache, flags);
    }

    // State that decides which of the alternate branches below is taken.
    private static boolean branchFlag;
    private static int branchSeed;
    private static int branchState = 1;

    /**
     * Copies an unmanaged MiniAppRealm into the realm as a new managed object and returns the
     * proxy. If the same instance was already copied during this pass, the cached proxy is
     * returned and nothing new is written. The scalar fields go through one builder into
     * createNewObject. The lists are filled afterwards because they need the managed row to exist.
     */
    public static MiniAppRealm copy(Realm realm, MiniAppRealmColumnInfo columnInfo, MiniAppRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> importFlags) {
        int parity = 2 % 2;
        int counter = branchSeed + 5;
        branchState = counter % 128;
        parity = counter % 2;
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        // orderIndex is used only as the index of the last list loop and starts at 0.
        int orderIndex = 0;
        if (cachedRealmObject != null) {
            counter = branchSeed + 1;
            branchState = counter % 128;
            if (counter % 2 == 0) {
                MiniAppRealm cached = (MiniAppRealm) cachedRealmObject;
                int quotient = 14 / 0;
                return cached;
            }
            return (MiniAppRealm) cachedRealmObject;
        }

        com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface unmanagedSource = (com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(MiniAppRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, importFlags);
        builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.antIdColKey, unmanagedSource.realmGet$antId());
        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());
        builder.addString(columnInfo.descriptionColKey, unmanagedSource.realmGet$description());
        builder.addInteger(columnInfo.colorColKey, unmanagedSource.realmGet$color());
        builder.addString(columnInfo.iconUrlColKey, unmanagedSource.realmGet$iconUrl());
        builder.addString(columnInfo.featuredUrlColKey, unmanagedSource.realmGet$featuredUrl());
        com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // The new object goes into the cache before any list is filled. A related object that
        // points back to this MiniAppRealm then resolves to managedCopy instead of being copied
        // again without end.
        cache.put(newObject, managedCopy);

        RealmList<MapRealm> nameTranslationsUnmanagedList = unmanagedSource.realmGet$nameTranslations();
        // A null source list leaves the managed list as the new row has it. An empty source list
        // gives an empty managed list.
        if (nameTranslationsUnmanagedList != null) {
            RealmList<MapRealm> nameTranslationsManagedList = managedCopy.realmGet$nameTranslations();
            // Clearing first makes the managed list mirror the source list exactly, in the same
            // order.
            nameTranslationsManagedList.clear();
            for (int i = 0; i < nameTranslationsUnmanagedList.size(); i++) {
                MapRealm nameTranslationsUnmanagedItem = nameTranslationsUnmanagedList.get(i);
                // MapRealm items are embedded and may have only one parent. If an item is already
                // in the cache, it was copied under another parent earlier in this pass, so
                // copying it again would give it a second owner.
                if ((MapRealm) cache.get(nameTranslationsUnmanagedItem) != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachenameTranslations.toString()");
                }
                // An embedded item has no row of its own until it is created inside the parent's
                // list. The new row's key is wrapped in a proxy and then filled from the unmanaged
                // item.
                long objKey = nameTranslationsManagedList.getOsList().createAndAddEmbeddedObject();
                com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy cacheNameTranslations = com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.newProxyInstance(realm,
                        realm.getTable(MapRealm.class).getUncheckedRow(objKey));
                // The item is cached before its fields are copied, so a later appearance of the
                // same instance in either translation list fails the check above.
                cache.put(nameTranslationsUnmanagedItem, (RealmObjectProxy) cacheNameTranslations);
                com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.updateEmbeddedObject(realm, nameTranslationsUnmanagedItem, cacheNameTranslations,
                        new HashMap<>(), Collections.EMPTY_SET);
            }
        }

        RealmList<MapRealm> descriptionTranslationsUnmanagedList = unmanagedSource.realmGet$descriptionTranslations();
        if (descriptionTranslationsUnmanagedList != null) {
            RealmList<MapRealm> descriptionTranslationsManagedList = managedCopy.realmGet$descriptionTranslations();
            descriptionTranslationsManagedList.clear();
            for (int i = 0; i < descriptionTranslationsUnmanagedList.size(); i++) {
                MapRealm descriptionTranslationsUnmanagedItem = descriptionTranslationsUnmanagedList.get(i);
                if ((MapRealm) cache.get(descriptionTranslationsUnmanagedItem) != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachedescriptionTranslations.toString()");
                }
                long objKey = descriptionTranslationsManagedList.getOsList().createAndAddEmbeddedObject();
                com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy cacheDescriptionTranslations = com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.newProxyInstance(realm,
                        realm.getTable(MapRealm.class).getUncheckedRow(objKey));
                cache.put(descriptionTranslationsUnmanagedItem, (RealmObjectProxy) cacheDescriptionTranslations);
                com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.updateEmbeddedObject(realm, descriptionTranslationsUnmanagedItem, cacheDescriptionTranslations,
                        new HashMap<>(), Collections.EMPTY_SET);
            }
        }

        RealmList<DiscoveryCategoryRealm> discoveryCategoryUnmanagedList = unmanagedSource.realmGet$discoveryCategory();
        if (discoveryCategoryUnmanagedList != null) {
            counter = branchState + 55;
            branchSeed = counter % 128;
            RealmList<DiscoveryCategoryRealm> discoveryCategoryManagedList;
            int startIndex;
            if (counter % 2 != 0) {
                discoveryCategoryManagedList = managedCopy.realmGet$discoveryCategory();
                discoveryCategoryManagedList.clear();
                startIndex = 1;
            } else {
                discoveryCategoryManagedList = managedCopy.realmGet$discoveryCategory();
                discoveryCategoryManagedList.clear();
                startIndex = 0;
            }
            for (int i = startIndex; i < discoveryCategoryUnmanagedList.size(); i++) {
                counter = branchSeed + 105;
                branchState = counter % 128;
                if (counter % 2 == 0) {
                    DiscoveryCategoryRealm cacheDiscoveryCategory = (DiscoveryCategoryRealm) cache.get(discoveryCategoryUnmanagedList.get(i));
                    throw null;
                }
                DiscoveryCategoryRealm discoveryCategoryUnmanagedItem = discoveryCategoryUnmanagedList.get(i);
                DiscoveryCategoryRealm cacheDiscoveryCategory = (DiscoveryCategoryRealm) cache.get(discoveryCategoryUnmanagedItem);
                // An item already copied in this pass is reused, so a category shared by several
                // lists maps to one managed object. Otherwise it is copied with the same update
                // flag, cache and import flags as this object.
                if (cacheDiscoveryCategory != null) {
                    discoveryCategoryManagedList.add(cacheDiscoveryCategory);
                } else {
                    discoveryCategoryManagedList.add(com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy.copyOrUpdate(realm,
                            (com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy.DiscoveryCategoryRealmColumnInfo) realm.getSchema()
                            .getColumnInfo(DiscoveryCategoryRealm.class), discoveryCategoryUnmanagedItem, update, cache, importFlags));
                }
            }
        }

        RealmList<MiniAppCategoryRealm> categoriesUnmanagedList = unmanagedSource.realmGet$categories();
        if (categoriesUnmanagedList != null) {
            RealmList<MiniAppCategoryRealm> categoriesManagedList = managedCopy.realmGet$categories();
            categoriesManagedList.clear();
            for (int i = 0; i < categoriesUnmanagedList.size(); i++) {
                MiniAppCategoryRealm categoriesUnmanagedItem = categoriesUnmanagedList.get(i);
                MiniAppCategoryRealm cacheCategories = (MiniAppCategoryRealm) cache.get(categoriesUnmanagedItem);
                if (cacheCategories != null) {
                    // A cached category is reused rather than copied a second time.
                    categoriesManagedList.add(cacheCategories);
                } else {
                    categoriesManagedList.add(com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxy.copyOrUpdate(realm,
                            (com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxy.MiniAppCategoryRealmColumnInfo) realm.getSchema()
                            .getColumnInfo(MiniAppCategoryRealm.class), categoriesUnmanagedItem, update, cache, importFlags));
                }
            }
        }

        RealmList<MiniAppOrderInDiscoveryCategoryRealm> orderUnmanagedList = unmanagedSource.realmGet$orderOfMiniAppPerDiscoveryCategory();
        if (orderUnmanagedList != null) {
            RealmList<MiniAppOrderInDiscoveryCategoryRealm> orderManagedList = managedCopy.realmGet$orderOfMiniAppPerDiscoveryCategory();
            orderManagedList.clear();
            for (; orderIndex < orderUnmanagedList.size(); orderIndex++) {
                MiniAppOrderInDiscoveryCategoryRealm orderUnmanagedItem = orderUnmanagedList.get(orderIndex);
                MiniAppOrderInDiscoveryCategoryRealm cacheOrder = (MiniAppOrderInDiscoveryCategoryRealm) cache.get(orderUnmanagedItem);
                if (cacheOrder != null) {
                    // Order entries follow the same rule: reuse the cached copy, otherwise
                    // copyOrUpdate with this call's settings.
                    orderManagedList.add(cacheOrder);
                } else {
                    orderManagedList.add(com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxy.copyOrUpdate(realm,
                            (com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxy.MiniAppOrderInDiscoveryCategoryRealmColumnInfo) realm.getSchema()
                            .getColumnInfo(MiniAppOrderInDiscoveryCategoryRealm.class), orderUnmanagedItem, update, cache, importFlags));
                }
            }
        }
        return managedCopy;
    }

    /**
     * Writes the object straight into the table through native setters, without creating a proxy,
     * and returns the row's object key. The cache maps each written model instance to its key, so
     * shared or cyclic references are written only once per call.
     */
    public static long insert(Realm realm, MiniAppRealm object, Map<RealmModel, Long> cache) {
        int parity = 2 % 2;
        int counter;
        // An object already managed by a realm at this same path is not written again, and its
        // existing key is returned. Frozen objects and objects from other realms fall through and
        // are written as new rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(MiniAppRealm.class);
        long tableNativePtr = table.getNativePtr();
        MiniAppRealmColumnInfo columnInfo = (MiniAppRealmColumnInfo) realm.getSchema().getColumnInfo(MiniAppRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface source = (com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) object;
        String primaryKeyValue = source.realmGet$id();
        long objKey;
        // A null id skips the lookup and goes straight to creating a row with a null primary key.
        // -1 means no row matched.
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            objKey = -1L;
        }
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // Insert never updates. An existing row with the same id makes this throw, and nothing
            // of this object is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache entry is made before any list is written, so references back to this object
        // resolve to objKey.
        cache.put(object, objKey);

        // Null field values are skipped, so the new row keeps the column's default for them.
        String antIdValue = source.realmGet$antId();
        if (antIdValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.antIdColKey, objKey, antIdValue, false);
        }
        String nameValue = source.realmGet$name();
        if (nameValue != null) {
            counter = branchSeed + 29;
            branchState = counter % 128;
            long nameColKey;
            boolean isDefault;
            if (counter % 2 == 0) {
                nameColKey = columnInfo.nameColKey;
                isDefault = true;
            } else {
                nameColKey = columnInfo.nameColKey;
                isDefault = false;
            }
            Table.nativeSetString(tableNativePtr, nameColKey, objKey, nameValue, isDefault);
        }

        RealmList<MapRealm> nameTranslationsList = source.realmGet$nameTranslations();
        if (nameTranslationsList != null) {
            new OsList(table.getUncheckedRow(objKey), columnInfo.nameTranslationsColKey);
            Iterator<MapRealm> iterator = nameTranslationsList.iterator();
            while (iterator.hasNext()) {
                counter = branchState + 117;
                branchSeed = counter % 128;
                parity = counter % 2;
                MapRealm nameTranslationsItem = iterator.next();
                Long cacheItemIndex = cache.get(nameTranslationsItem);
                // An embedded translation already in the cache was written under another parent.
                // The message includes the key it was given there.
                if (cacheItemIndex != null) {
                    StringBuilder message = new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")
                            .append(cacheItemIndex.toString());
                    throw new IllegalArgumentException(message.toString());
                }
                // Embedded items are written by the MapRealm proxy into this row's list,
                // identified by the parent table, the column key and objKey.
                com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.insert(realm, table,
                        columnInfo.nameTranslationsColKey, objKey, nameTranslationsItem, cache);
            }
        }

        String descriptionValue = source.realmGet$description();
        if (descriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, objKey, descriptionValue, false);
        }

        RealmList<MapRealm> descriptionTranslationsList = source.realmGet$descriptionTranslations();
        if (descriptionTranslationsList != null) {
            new OsList(table.getUncheckedRow(objKey), columnInfo.descriptionTranslationsColKey);
            for (MapRealm descriptionTranslationsItem : descriptionTranslationsList) {
                Long cacheItemIndex = cache.get(descriptionTranslationsItem);
                if (cacheItemIndex != null) {
                    StringBuilder message = new StringBuilder("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: ")
                            .append(cacheItemIndex.toString());
                    throw new IllegalArgumentException(message.toString());
                }
                com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.insert(realm, table,
                        columnInfo.descriptionTranslationsColKey, objKey, descriptionTranslationsItem, cache);
            }
        }

        // color is a nullable Integer. A non-null value is widened to long for the native setter.
        Integer colorValue = source.realmGet$color();
        if (colorValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.colorColKey, objKey, colorValue.longValue(), false);
        }
        String iconUrlValue = source.realmGet$iconUrl();
        if (iconUrlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconUrlColKey, objKey, iconUrlValue, false);
        }
        String featuredUrlValue = source.realmGet$featuredUrl();
        if (featuredUrlValue != null) {
            counter = branchState + 103;
            branchSeed = counter % 128;
            parity = counter % 2;
            Table.nativeSetString(tableNativePtr, columnInfo.featuredUrlColKey, objKey, featuredUrlValue, false);
        }

        RealmList<DiscoveryCategoryRealm> discoveryCategoryList = source.realmGet$discoveryCategory();
        if (discoveryCategoryList != null) {
            OsList discoveryCategoryOsList = new OsList(table.getUncheckedRow(objKey),
                    columnInfo.discoveryCategoryColKey);
            Iterator<DiscoveryCategoryRealm> iterator = discoveryCategoryList.iterator();
            while (iterator.hasNext()) {
                counter = branchSeed + 117;
                branchState = counter % 128;
                if (counter % 2 == 0) {
                    Long cacheItemIndex = cache.get(iterator.next());
                    throw null;
                }
                DiscoveryCategoryRealm discoveryCategoryItem = iterator.next();
                Long cacheItemIndex = cache.get(discoveryCategoryItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy.insert(realm, discoveryCategoryItem, cache);
                }
                // The list stores row keys, so an item written earlier in this call, or already
                // cached, is linked by its existing key rather than inserted twice.
                discoveryCategoryOsList.addRow(cacheItemIndex.longValue());
            }
        }

        RealmList<MiniAppCategoryRealm> categoriesList = source.realmGet$categories();
        if (categoriesList != null) {
            OsList categoriesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.categoriesColKey);
            for (MiniAppCategoryRealm categoriesItem : categoriesList) {
                Long cacheItemIndex = cache.get(categoriesItem);
                if (cacheItemIndex == null) {
                    counter = branchSeed + 57;
                    branchState = counter % 128;
                    if (counter % 2 == 0) {
                        com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxy.insert(realm, categoriesItem, cache);
                        throw null;
                    }
                    cacheItemIndex = com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxy.insert(realm, categoriesItem, cache);
                }
                // Each category key is appended in source order. A category already in the cache
                // is linked, not re-inserted.
                categoriesOsList.addRow(cacheItemIndex.longValue());
                counter = branchSeed + 37;
                branchState = counter % 128;
                parity = counter % 2;
            }
        }

        RealmList<MiniAppOrderInDiscoveryCategoryRealm> orderList = source.realmGet$orderOfMiniAppPerDiscoveryCategory();
        if (orderList != null) {
            OsList orderOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.orderOfMiniAppPerDiscoveryCategoryColKey);
            for (MiniAppOrderInDiscoveryCategoryRealm orderItem : orderList) {
                Long cacheItemIndex = cache.get(orderItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxy.insert(realm,
                            orderItem, cache);
                }
                // Order entries are linked by key in source order, inserting only those not yet in
                // the cache.
                orderOsList.addRow(cacheItemIndex.longValue());
            }
        }
        return objKey;
    }
  // Control-flow state counters shared across the class.
  private static int controlFlowCounter;
  private static int controlFlowParity;

  /**
   * Bulk insert that never overwrites. cache maps each object already written to its row key, so
   * the same object met twice becomes one row. A second object whose id already has a row throws a
   * duplicate primary key exception.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    java.util.AbstractCollection<MiniAppOrderInDiscoveryCategoryRealm> collectionFieldorderOfMiniAppPerDiscoveryCategory;
    java.util.AbstractCollection<MiniAppCategoryRealm> collectionFieldcategories;
    java.util.AbstractCollection<DiscoveryCategoryRealm> collectionFielddiscoveryCategory;
    java.util.AbstractCollection<MapRealm> collectionFielddescriptionTranslations;
    java.util.AbstractCollection<MapRealm> collectionFieldnameTranslations;
    Table table = realm.getTable(MiniAppRealm.class);
    long tableNativePtr = table.getNativePtr();
    MiniAppRealmColumnInfo columnInfo = (MiniAppRealmColumnInfo) realm.getSchema().getColumnInfo(MiniAppRealm.class);
    long primaryKeyColumnIndex = columnInfo.idColKey;
    MiniAppRealm object = null;
    while (objects.hasNext()) {
      object = (MiniAppRealm) objects.next();
      if(!cache.containsKey(object)) {
        // An unfrozen object already managed by this same Realm file is not copied; its existing
        // row key is recorded and the loop moves on. Frozen objects, or ones from another Realm
        // path, are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
        String primaryKeyValue = ((com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) object).realmGet$id();
        // -1 means "no row found". A null id skips the lookup, so it always goes on to row
        // creation.
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        } else {
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row is cached before any list is filled, so a nested object that points back to this
        // one resolves to this row instead of inserting it again.
        cache.put(object, rowIndex);
        // A fresh row already holds default values, so insert only writes fields that are
        // non-null.
        String realmGet$antId = ((com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) object).realmGet$antId();
        if (realmGet$antId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.antIdColKey, rowIndex, realmGet$antId, false);
        }
        String realmGet$name = ((com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        collectionFieldnameTranslations = ((com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) object).realmGet$nameTranslations();
        if (collectionFieldnameTranslations != null) {
          OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.nameTranslationsColKey);
          for (MapRealm collectionItem : collectionFieldnameTranslations) {
            // nameTranslations holds embedded objects: each must have exactly one parent. A cache
            // hit means the item was already written under another parent, so it is rejected
            // rather than shared.
            Long cacheItemIndexnameTranslations = cache.get(collectionItem);
            if (cacheItemIndexnameTranslations == null) {
              // The embedded insert attaches the item to this row and column itself, so nothing is
              // added to osList here.
              cacheItemIndexnameTranslations = com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.insert(realm, table, columnInfo.nameTranslationsColKey, rowIndex, collectionItem, cache);
            } else {
              throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexnameTranslations.toString());
            }
          }
        }
        String realmGet$description = ((com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        }
        collectionFielddescriptionTranslations = ((com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) object).realmGet$descriptionTranslations();
        if (collectionFielddescriptionTranslations != null) {
          OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.descriptionTranslationsColKey);
          for (MapRealm collectionItem : collectionFielddescriptionTranslations) {
            Long cacheItemIndexdescriptionTranslations = cache.get(collectionItem);
            if (cacheItemIndexdescriptionTranslations == null) {
              cacheItemIndexdescriptionTranslations = com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.insert(realm, table, columnInfo.descriptionTranslationsColKey, rowIndex, collectionItem, cache);
            } else {
              throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexdescriptionTranslations.toString());
            }
          }
        }
        // The nullable Integer is widened to long for storage, and is written only when present.
        Integer realmGet$color = ((com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) object).realmGet$color();
        if (realmGet$color != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.colorColKey, rowIndex, realmGet$color.longValue(), false);
        }
        String realmGet$iconUrl = ((com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) object).realmGet$iconUrl();
        if (realmGet$iconUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.iconUrlColKey, rowIndex, realmGet$iconUrl, false);
        }
        String realmGet$featuredUrl = ((com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) object).realmGet$featuredUrl();
        if (realmGet$featuredUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.featuredUrlColKey, rowIndex, realmGet$featuredUrl, false);
        }
        collectionFielddiscoveryCategory = ((com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) object).realmGet$discoveryCategory();
        if (collectionFielddiscoveryCategory != null) {
          OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.discoveryCategoryColKey);
          for (DiscoveryCategoryRealm collectionItem : collectionFielddiscoveryCategory) {
            // Unlike embedded items, linked objects may be shared. A cache hit reuses the existing
            // row, so the same category in several lists links one row.
            Long cacheItemIndexdiscoveryCategory = cache.get(collectionItem);
            if (cacheItemIndexdiscoveryCategory == null) {
              cacheItemIndexdiscoveryCategory = com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy.insert(realm, collectionItem, cache);
            }
            osList.addRow(cacheItemIndexdiscoveryCategory);
          }
        }
        collectionFieldcategories = ((com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) object).realmGet$categories();
        if (collectionFieldcategories != null) {
          OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoriesColKey);
          for (MiniAppCategoryRealm collectionItem : collectionFieldcategories) {
            Long cacheItemIndexcategories = cache.get(collectionItem);
            if (cacheItemIndexcategories == null) {
              cacheItemIndexcategories = com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxy.insert(realm, collectionItem, cache);
            }
            osList.addRow(cacheItemIndexcategories);
          }
        }
        collectionFieldorderOfMiniAppPerDiscoveryCategory = ((com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) object).realmGet$orderOfMiniAppPerDiscoveryCategory();
        if (collectionFieldorderOfMiniAppPerDiscoveryCategory != null) {
          OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.orderOfMiniAppPerDiscoveryCategoryColKey);
          for (MiniAppOrderInDiscoveryCategoryRealm collectionItem : collectionFieldorderOfMiniAppPerDiscoveryCategory) {
            Long cacheItemIndexorderOfMiniAppPerDiscoveryCategory = cache.get(collectionItem);
            if (cacheItemIndexorderOfMiniAppPerDiscoveryCategory == null) {
              cacheItemIndexorderOfMiniAppPerDiscoveryCategory = com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxy.insert(realm, collectionItem, cache);
            }
            osList.addRow(cacheItemIndexorderOfMiniAppPerDiscoveryCategory);
          }
        }
      }
    }
  }

  /**
   * Inserts the object or, when a row with the same id exists, overwrites that row. Returns the
   * row key. Unlike insert, an existing id is not an error.
   */
  public static long insertOrUpdate(Realm realm, MiniAppRealm object, Map<RealmModel, Long> cache) {
    java.util.AbstractCollection<MapRealm> collectionFielddescriptionTranslations;
    java.util.AbstractCollection<MapRealm> collectionFieldnameTranslations;
    // An unfrozen object already managed by this same Realm is not rewritten; its current row key
    // is returned as is.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(MiniAppRealm.class);
    long tableNativePtr = table.getNativePtr();
    MiniAppRealmColumnInfo columnInfo = (MiniAppRealmColumnInfo) realm.getSchema().getColumnInfo(MiniAppRealm.class);
    long primaryKeyColumnIndex = columnInfo.idColKey;
    String primaryKeyValue = ((com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) object).realmGet$id();
    long rowIndex = -1L;
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
    }
    // Only a missing id creates a row; a found row is reused and every field below is overwritten.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
    }
    // Cached before lists are written so that cycles back to this object stop here.
    cache.put(object, rowIndex);
    String realmGet$antId = ((com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) object).realmGet$antId();
    if (realmGet$antId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.antIdColKey, rowIndex, realmGet$antId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.antIdColKey, rowIndex, false);
    }
    String realmGet$name = ((com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) object).realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
    }
    OsList osListnameTranslations = new OsList(table.getUncheckedRow(rowIndex), columnInfo.nameTranslationsColKey);
    collectionFieldnameTranslations = ((com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) object).realmGet$nameTranslations();
    // Old embedded entries are cleared first so the list ends up holding exactly the object's
    // current translations. A null list leaves it empty.
    osListnameTranslations.removeAll();
    if (collectionFieldnameTranslations != null) {
      for (MapRealm collectionItem : collectionFieldnameTranslations) {
        // As in insert, an embedded item already in the cache belongs to another parent and is
        // rejected.
        Long cacheItemIndexnameTranslations = cache.get(collectionItem);
        if (cacheItemIndexnameTranslations == null) {
          cacheItemIndexnameTranslations = com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.insertOrUpdate(realm, table, columnInfo.nameTranslationsColKey, rowIndex, collectionItem, cache);
        } else {
          throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexnameTranslations.toString());
        }
      }
    }
    String realmGet$description = ((com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) object).realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
    }
    // Cleared for the same reason as nameTranslations.
    OsList osListdescriptionTranslations = new OsList(table.getUncheckedRow(rowIndex), columnInfo.descriptionTranslationsColKey);
    collectionFielddescriptionTranslations = ((com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) object).realmGet$descriptionTranslations();
    osListdescriptionTranslations.removeAll();
    if (collectionFielddescriptionTranslations != null) {
      for (MapRealm collectionItem : collectionFielddescriptionTranslations) {
        Long cacheItemIndexdescriptionTranslations = cache.get(collectionItem);
        if (cacheItemIndexdescriptionTranslations == null) {
          cacheItemIndexdescriptionTranslations = com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.insertOrUpdate(realm, table, columnInfo.descriptionTranslationsColKey, rowIndex, collectionItem, cache);
        } else {
          throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndexdescriptionTranslations.toString());
        }
      }
    }
    Integer realmGet$color = ((com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) object).realmGet$color();
    if (realmGet$color != null) {
      Table.nativeSetLong(tableNativePtr, columnInfo.colorColKey, rowIndex, realmGet$color.longValue(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.colorColKey, rowIndex, false);
    }
    String realmGet$iconUrl = ((com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) object).realmGet$iconUrl();
    if (realmGet$iconUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.iconUrlColKey, rowIndex, realmGet$iconUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.iconUrlColKey, rowIndex, false);
    }
    String realmGet$featuredUrl = ((com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) object).realmGet$featuredUrl();
    if (realmGet$featuredUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.featuredUrlColKey, rowIndex, realmGet$featuredUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.featuredUrlColKey, rowIndex, false);
    }
    OsList osListdiscoveryCategory = new OsList(table.getUncheckedRow(rowIndex), columnInfo.discoveryCategoryColKey);
    RealmList<DiscoveryCategoryRealm> discoveryCategoryList = ((com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) object).realmGet$discoveryCategory();
    // When the stored list has the same length, entries are overwritten in place with setRow. For
    // example, 3 stored and 3 new means three setRow calls and no removal. Otherwise the list is
    // cleared and rebuilt.
    if (discoveryCategoryList != null && discoveryCategoryList.size() == osListdiscoveryCategory.size()) {
      int objectCount = discoveryCategoryList.size();
      for (int i = 0; i < objectCount; i++) {
        DiscoveryCategoryRealm discoveryCategoryRealmItem = discoveryCategoryList.get(i);
        Long cacheIndexdiscoveryCategory = cache.get(discoveryCategoryRealmItem);
        if (cacheIndexdiscoveryCategory == null) {
          // A linked object not yet cached is upserted by its own proxy, which may update an
          // existing row with the same key.
          cacheIndexdiscoveryCategory = com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy.insertOrUpdate(realm, discoveryCategoryRealmItem, cache);
        }
        osListdiscoveryCategory.setRow(i, cacheIndexdiscoveryCategory);
      }
    } else {
      // Reached on a length mismatch or a null list. A null list leaves the stored list empty.
      osListdiscoveryCategory.removeAll();
      if (discoveryCategoryList != null) {
        for (DiscoveryCategoryRealm discoveryCategoryRealmItem : discoveryCategoryList) {
          Long cacheIndexdiscoveryCategory = cache.get(discoveryCategoryRealmItem);
          if (cacheIndexdiscoveryCategory == null) {
            cacheIndexdiscoveryCategory = com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy.insertOrUpdate(realm, discoveryCategoryRealmItem, cache);
          }
          osListdiscoveryCategory.addRow(cacheIndexdiscoveryCategory);
        }
      }
    }
    OsList osListcategories = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoriesColKey);
    RealmList<MiniAppCategoryRealm> categoriesList = ((com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) object).realmGet$categories();
    // Same in-place versus rebuild choice as discoveryCategory.
    if (categoriesList != null && categoriesList.size() == osListcategories.size()) {
      int objectCount = categoriesList.size();
      for (int i = 0; i < objectCount; i++) {
        MiniAppCategoryRealm miniAppCategoryRealmItem = categoriesList.get(i);
        Long cacheIndexcategories = cache.get(miniAppCategoryRealmItem);
        if (cacheIndexcategories == null) {
          cacheIndexcategories = com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxy.insertOrUpdate(realm, miniAppCategoryRealmItem, cache);
        }
        osListcategories.setRow(i, cacheIndexcategories);
      }
    } else {
      osListcategories.removeAll();
      if (categoriesList != null) {
        for (MiniAppCategoryRealm miniAppCategoryRealmItem : categoriesList) {
          Long cacheIndexcategories = cache.get(miniAppCategoryRealmItem);
          if (cacheIndexcategories == null) {
            cacheIndexcategories = com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxy.insertOrUpdate(realm, miniAppCategoryRealmItem, cache);
          }
          osListcategories.addRow(cacheIndexcategories);
        }
      }
    }
    OsList osListorderOfMiniAppPerDiscoveryCategory = new OsList(table.getUncheckedRow(rowIndex), columnInfo.orderOfMiniAppPerDiscoveryCategoryColKey);
    RealmList<MiniAppOrderInDiscoveryCategoryRealm> orderOfMiniAppPerDiscoveryCategoryList = ((com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) object).realmGet$orderOfMiniAppPerDiscoveryCategory();
    // Same in-place versus rebuild choice as discoveryCategory.
    if (orderOfMiniAppPerDiscoveryCategoryList != null && orderOfMiniAppPerDiscoveryCategoryList.size() == osListorderOfMiniAppPerDiscoveryCategory.size()) {
      int objectCount = orderOfMiniAppPerDiscoveryCategoryList.size();
      for (int i = 0; i < objectCount; i++) {
        MiniAppOrderInDiscoveryCategoryRealm miniAppOrderInDiscoveryCategoryRealmItem = orderOfMiniAppPerDiscoveryCategoryList.get(i);
        Long cacheIndexorderOfMiniAppPerDiscoveryCategory = cache.get(miniAppOrderInDiscoveryCategoryRealmItem);
        if (cacheIndexorderOfMiniAppPerDiscoveryCategory == null) {
          cacheIndexorderOfMiniAppPerDiscoveryCategory = com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxy.insertOrUpdate(realm, miniAppOrderInDiscoveryCategoryRealmItem, cache);
        }
        osListorderOfMiniAppPerDiscoveryCategory.setRow(i, cacheIndexorderOfMiniAppPerDiscoveryCategory);
      }
    } else {
      osListorderOfMiniAppPerDiscoveryCategory.removeAll();
      if (orderOfMiniAppPerDiscoveryCategoryList != null) {
        for (MiniAppOrderInDiscoveryCategoryRealm miniAppOrderInDiscoveryCategoryRealmItem : orderOfMiniAppPerDiscoveryCategoryList) {
          Long cacheIndexorderOfMiniAppPerDiscoveryCategory = cache.get(miniAppOrderInDiscoveryCategoryRealmItem);
          if (cacheIndexorderOfMiniAppPerDiscoveryCategory == null) {
            cacheIndexorderOfMiniAppPerDiscoveryCategory = com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxy.insertOrUpdate(realm, miniAppOrderInDiscoveryCategoryRealmItem, cache);
          }
          osListorderOfMiniAppPerDiscoveryCategory.addRow(cacheIndexorderOfMiniAppPerDiscoveryCategory);
        }
      }
    }
    return rowIndex;
  }
    // Counters that drive the opaque branch conditions below.
    private static int guardCounter;
    private static int guardStep = 1;

    /**
     * Writes each object into the MiniAppRealm table, keyed by id. The cache maps every object
     * already written in this call to its row key. That lets repeated or linked objects reuse one
     * row and stops recursion through cycles.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        int _mollocRealmClass = 2 % 2;
        Table table = realm.getTable(MiniAppRealm.class);
        long tableNativePtr = table.getNativePtr();
        MiniAppRealmColumnInfo columnInfo = (MiniAppRealmColumnInfo) realm.getSchema()
                .getColumnInfo(MiniAppRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        while (objects.hasNext()) {
            MiniAppRealm object = (MiniAppRealm) objects.next();
            // An object already in the cache was written earlier in this batch, directly or
            // through a link. Skipping it keeps each object to a single write.
            if (cache.containsKey(object)) {
                continue;
            }
            int _mollocRealmClass2 = guardCounter + 51;
            guardStep = _mollocRealmClass2 % 128;
            boolean isProxy;
            if (_mollocRealmClass2 % 2 == 0) {
                isProxy = object instanceof RealmObjectProxy;
                int i0 = 83 / 0;
            } else {
                isProxy = object instanceof RealmObjectProxy;
            }
            if (isProxy) {
                // A managed, unfrozen object from this same Realm file already has a row, so its
                // key is recorded and nothing is rewritten. Frozen objects, and objects from
                // another Realm, fall through and are copied by value.
                if (!RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath()
                                .equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface miniAppRealmRealmProxyInterface = (com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) object;
            String primaryKeyValue = miniAppRealmRealmProxyInterface.realmGet$id();
            long rowIndex;
            // A null id does not go through the search. It is treated as no match, so a new row is
            // created with a null primary key.
            if (primaryKeyValue != null) {
                int _mollocRealmClass3 = guardStep + 63;
                guardCounter = _mollocRealmClass3 % 128;
                if (_mollocRealmClass3 % 2 != 0) {
                    Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                    throw null;
                }
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            } else {
                rowIndex = Table.NO_MATCH;
            }
            // When no row has this id, one is created. Otherwise the existing row is overwritten
            // field by field, which gives the update half of insert-or-update.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            // The row key is cached before any list is written. That way, links that lead back to
            // this object find it in the cache instead of inserting it again.
            cache.put(object, rowIndex);
            String realmGet$antId = miniAppRealmRealmProxyInterface.realmGet$antId();
            if (realmGet$antId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.antIdColKey, rowIndex, realmGet$antId, false);
            } else {
                // Nulls are written explicitly so an update clears the old value. Without this the
                // row would keep stale data from the previous write.
                Table.nativeSetNull(tableNativePtr, columnInfo.antIdColKey, rowIndex, false);
            }
            String realmGet$name = miniAppRealmRealmProxyInterface.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }
            // An embedded list is always emptied and rebuilt, because embedded rows cannot be
            // reused between writes. A null source list leaves it empty.
            OsList osList0 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.nameTranslationsColKey);
            RealmList<MapRealm> nameTranslationsList = miniAppRealmRealmProxyInterface.realmGet$nameTranslations();
            osList0.removeAll();
            if (nameTranslationsList != null) {
                for (MapRealm nameTranslationsItem : nameTranslationsList) {
                    Long cacheItemIndexnameTranslations = cache.get(nameTranslationsItem);
                    // Finding an embedded item in the cache means it was already written under
                    // another parent. An embedded object may have only one parent, so the write is
                    // rejected.
                    if (cacheItemIndexnameTranslations != null) {
                        throw new IllegalArgumentException(
                                "Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                                        + cacheItemIndexnameTranslations.toString());
                    }
                    // The embedded item is written as a child of this row and column, not as a
                    // standalone row.
                    com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.insertOrUpdate(realm, table,
                            columnInfo.nameTranslationsColKey, rowIndex, nameTranslationsItem, cache);
                }
            }
            String realmGet$description = miniAppRealmRealmProxyInterface.realmGet$description();
            if (realmGet$description != null) {
                int _mollocRealmClass4 = guardStep + 11;
                guardCounter = _mollocRealmClass4 % 128;
                long columnKey = _mollocRealmClass4 % 2 != 0 ? columnInfo.descriptionColKey
                        : columnInfo.descriptionColKey;
                boolean isDefault = _mollocRealmClass4 % 2 != 0;
                Table.nativeSetString(tableNativePtr, columnKey, rowIndex, realmGet$description, isDefault);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
            }
            // Same rule as nameTranslations: cleared first, then each item is written as an
            // embedded child with the single-parent check.
            OsList osList1 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.descriptionTranslationsColKey);
            RealmList<MapRealm> descriptionTranslationsList = miniAppRealmRealmProxyInterface
                    .realmGet$descriptionTranslations();
            osList1.removeAll();
            if (descriptionTranslationsList != null) {
                int _mollocRealmClass10 = guardCounter + 9;
                guardStep = _mollocRealmClass10 % 128;
                int i1 = _mollocRealmClass10 % 2;
                for (MapRealm descriptionTranslationsItem : descriptionTranslationsList) {
                    int _mollocRealmClass5 = guardCounter + 87;
                    guardStep = _mollocRealmClass5 % 128;
                    if (_mollocRealmClass5 % 2 == 0) {
                        cache.get(descriptionTranslationsItem);
                        throw null;
                    }
                    Long cacheItemIndexdescriptionTranslations = cache.get(descriptionTranslationsItem);
                    if (cacheItemIndexdescriptionTranslations != null) {
                        throw new IllegalArgumentException(
                                "Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: "
                                        + cacheItemIndexdescriptionTranslations.toString());
                    }
                    com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.insertOrUpdate(realm, table,
                            columnInfo.descriptionTranslationsColKey, rowIndex, descriptionTranslationsItem, cache);
                }
            }
            Number realmGet$color = miniAppRealmRealmProxyInterface.realmGet$color();
            // A null color is stored as null, not as 0.
            if (realmGet$color != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.colorColKey, rowIndex, realmGet$color.longValue(),
                        false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.colorColKey, rowIndex, false);
            }
            String realmGet$iconUrl = miniAppRealmRealmProxyInterface.realmGet$iconUrl();
            if (realmGet$iconUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconUrlColKey, rowIndex, realmGet$iconUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.iconUrlColKey, rowIndex, false);
            }
            String realmGet$featuredUrl = miniAppRealmRealmProxyInterface.realmGet$featuredUrl();
            if (realmGet$featuredUrl != null) {
                int _mollocRealmClass6 = guardStep + 9;
                guardCounter = _mollocRealmClass6 % 128;
                int i = _mollocRealmClass6 % 2;
                Table.nativeSetString(tableNativePtr, columnInfo.featuredUrlColKey, rowIndex, realmGet$featuredUrl,
                        false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.featuredUrlColKey, rowIndex, false);
            }
            OsList osList2 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.discoveryCategoryColKey);
            RealmList<DiscoveryCategoryRealm> discoveryCategoryList = miniAppRealmRealmProxyInterface
                    .realmGet$discoveryCategory();
            if (discoveryCategoryList != null) {
                int _mollocRealmClass11 = guardCounter + 15;
                guardStep = _mollocRealmClass11 % 128;
                int i8 = _mollocRealmClass11 % 2;
            }
            // For link lists, a size mismatch or a null source list means clear and append. Equal
            // sizes mean the rows are overwritten in place with setRow. For example, 3 stored
            // links and a new list of 3 gives three setRow calls. 3 stored and 2 new gives a clear
            // followed by two addRow calls.
            if (discoveryCategoryList == null || discoveryCategoryList.size() != osList2.size()) {
                osList2.removeAll();
                if (discoveryCategoryList != null) {
                    for (DiscoveryCategoryRealm discoveryCategoryItem : discoveryCategoryList) {
                        Long cacheItemIndexdiscoveryCategory = cache.get(discoveryCategoryItem);
                        // A linked object not yet in the cache is inserted through its own proxy.
                        // That call adds it to the cache and returns its row key, so later
                        // references to it reuse the same row.
                        if (cacheItemIndexdiscoveryCategory == null) {
                            int _mollocRealmClass7 = guardCounter + 111;
                            guardStep = _mollocRealmClass7 % 128;
                            int i2 = _mollocRealmClass7 % 2;
                            cacheItemIndexdiscoveryCategory = com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy
                                    .insertOrUpdate(realm, discoveryCategoryItem, cache);
                        }
                        osList2.addRow(cacheItemIndexdiscoveryCategory.longValue());
                    }
                }
            } else {
                int objectSizediscoveryCategory = discoveryCategoryList.size();
                for (int i3 = 0; i3 < objectSizediscoveryCategory; i3++) {
                    DiscoveryCategoryRealm discoveryCategoryItem = discoveryCategoryList.get(i3);
                    Long cacheItemIndexdiscoveryCategory = cache.get(discoveryCategoryItem);
                    if (cacheItemIndexdiscoveryCategory == null) {
                        cacheItemIndexdiscoveryCategory = com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy
                                .insertOrUpdate(realm, discoveryCategoryItem, cache);
                    }
                    osList2.setRow(i3, cacheItemIndexdiscoveryCategory.longValue());
                }
            }
            OsList osList3 = new OsList(table.getUncheckedRow(rowIndex), columnInfo.categoriesColKey);
            RealmList<MiniAppCategoryRealm> categoriesList = miniAppRealmRealmProxyInterface.realmGet$categories();
            // Same link-list rule as discoveryCategory, with the two branches in the opposite
            // order. Equal sizes overwrite in place; anything else clears and appends.
            if (categoriesList != null && categoriesList.size() == osList3.size()) {
                int objectSizecategories = categoriesList.size();
                for (int i4 = 0; i4 < objectSizecategories; i4++) {
                    MiniAppCategoryRealm categoriesItem = categoriesList.get(i4);
                    Long cacheItemIndexcategories = cache.get(categoriesItem);
                    if (cacheItemIndexcategories == null) {
                        int _mollocRealmClass8 = guardStep + 117;
                        guardCounter = _mollocRealmClass8 % 128;
                        if (_mollocRealmClass8 % 2 != 0) {
                            cacheItemIndexcategories = com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxy
                                    .insertOrUpdate(realm, categoriesItem, cache);
                            int i5 = 63 / 0;
                        } else {
                            cacheItemIndexcategories = com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxy
                                    .insertOrUpdate(realm, categoriesItem, cache);
                        }
                    }
                    osList3.setRow(i4, cacheItemIndexcategories.longValue());
                    int _mollocRealmClass9 = guardCounter + 93;
                    guardStep = _mollocRealmClass9 % 128;
                    int i6 = _mollocRealmClass9 % 2;
                }
            } else {
                // A null source list leaves the stored links empty.
                osList3.removeAll();
                if (categoriesList != null) {
                    for (MiniAppCategoryRealm categoriesItem : categoriesList) {
                        Long cacheItemIndexcategories = cache.get(categoriesItem);
                        if (cacheItemIndexcategories == null) {
                            cacheItemIndexcategories = com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxy
                                    .insertOrUpdate(realm, categoriesItem, cache);
                        }
                        osList3.addRow(cacheItemIndexcategories.longValue());
                    }
                }
            }
            OsList osList4 = new OsList(table.getUncheckedRow(rowIndex),
                    columnInfo.orderOfMiniAppPerDiscoveryCategoryColKey);
            RealmList<MiniAppOrderInDiscoveryCategoryRealm> orderOfMiniAppPerDiscoveryCategoryList = miniAppRealmRealmProxyInterface
                    .realmGet$orderOfMiniAppPerDiscoveryCategory();
            // Same link-list rule again: a size mismatch or null clears and appends, and equal
            // sizes overwrite each position.
            if (orderOfMiniAppPerDiscoveryCategoryList == null
                    || orderOfMiniAppPerDiscoveryCategoryList.size() != osList4.size()) {
                osList4.removeAll();
                if (orderOfMiniAppPerDiscoveryCategoryList != null) {
                    for (MiniAppOrderInDiscoveryCategoryRealm orderOfMiniAppPerDiscoveryCategoryItem : orderOfMiniAppPerDiscoveryCategoryList) {
                        Long cacheItemIndexorderOfMiniAppPerDiscoveryCategory = cache
                                .get(orderOfMiniAppPerDiscoveryCategoryItem);
                        if (cacheItemIndexorderOfMiniAppPerDiscoveryCategory == null) {
                            cacheItemIndexorderOfMiniAppPerDiscoveryCategory = com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxy
                                    .insertOrUpdate(realm, orderOfMiniAppPerDiscoveryCategoryItem, cache);
                        }
                        osList4.addRow(cacheItemIndexorderOfMiniAppPerDiscoveryCategory.longValue());
                    }
                }
            } else {
                int objectSizeorderOfMiniAppPerDiscoveryCategory = orderOfMiniAppPerDiscoveryCategoryList.size();
                for (int i7 = 0; i7 < objectSizeorderOfMiniAppPerDiscoveryCategory; i7++) {
                    MiniAppOrderInDiscoveryCategoryRealm orderOfMiniAppPerDiscoveryCategoryItem = orderOfMiniAppPerDiscoveryCategoryList
                            .get(i7);
                    Long cacheItemIndexorderOfMiniAppPerDiscoveryCategory = cache
                            .get(orderOfMiniAppPerDiscoveryCategoryItem);
                    if (cacheItemIndexorderOfMiniAppPerDiscoveryCategory == null) {
                        cacheItemIndexorderOfMiniAppPerDiscoveryCategory = com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxy
                                .insertOrUpdate(realm, orderOfMiniAppPerDiscoveryCategoryItem, cache);
                    }
                    osList4.setRow(i7, cacheItemIndexorderOfMiniAppPerDiscoveryCategory.longValue());
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed MiniAppRealm whose lists are followed down to
     * maxDepth. It returns null past maxDepth or for a null input. The cache maps each managed
     * object to its copy and the shallowest depth at which it was reached. Objects seen more than
     * once therefore share one copy.
     */
    public static MiniAppRealm createDetachedCopy(MiniAppRealm realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, CacheData<RealmModel>> cache) {
        int _mollocRealmClass = 2 % 2;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        MiniAppRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new MiniAppRealm();
            // The entry is cached before the lists are copied. A cycle that leads back here then
            // gets this same instance rather than recursing without end.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this object is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (MiniAppRealm) cachedObject.object;
            }
            // Reached again at a shallower depth, the same copy is refilled so its lists can go
            // deeper. For example, an object first copied at depth 2 with maxDepth 2 has null
            // lists. If it is later reached at depth 1, the same instance is refilled with lists
            // copied down to depth 2.
            unmanagedObject = (MiniAppRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) unmanagedObject;
        com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Scalar fields are copied at every depth. Only the list fields are cut off at maxDepth.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$antId(realmSource.realmGet$antId());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        // Deep copy of nameTranslations
        if (currentDepth == maxDepth) {
            int _mollocRealmClass2 = guardCounter + 35;
            guardStep = _mollocRealmClass2 % 128;
            if (_mollocRealmClass2 % 2 == 0) {
                unmanagedCopy.realmSet$nameTranslations(null);
                ((Object) null).hashCode();
            } else {
                unmanagedCopy.realmSet$nameTranslations(null);
            }
        } else {
            // The list is attached before it is filled. Items go through the shared cache, so an
            // item reached twice yields the same unmanaged instance.
            RealmList<MapRealm> managednameTranslationsList = realmSource.realmGet$nameTranslations();
            RealmList<MapRealm> unmanagednameTranslationsList = new RealmList<MapRealm>();
            unmanagedCopy.realmSet$nameTranslations(unmanagednameTranslationsList);
            // Items are copied one level deeper. With currentDepth 0 and maxDepth 1, each item is
            // copied at depth 1 and its own lists come out null.
            int nextDepth = currentDepth + 1;
            int size = managednameTranslationsList.size();
            for (int i = 0; i < size; i++) {
                MapRealm item = managednameTranslationsList.get(i);
                MapRealm unmanagedItem = com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy
                        .createDetachedCopy(item, nextDepth, maxDepth, cache);
                unmanagednameTranslationsList.add(unmanagedItem);
            }
        }
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());

        // Deep copy of descriptionTranslations
        if (currentDepth == maxDepth) {
            int _mollocRealmClass3 = guardStep + 37;
            guardCounter = _mollocRealmClass3 % 128;
            if (_mollocRealmClass3 % 2 != 0) {
                unmanagedCopy.realmSet$descriptionTranslations(null);
                ((Object) null).hashCode();
            } else {
                unmanagedCopy.realmSet$descriptionTranslations(null);
            }
        } else {
            RealmList<MapRealm> manageddescriptionTranslationsList = realmSource.realmGet$descriptionTranslations();
            RealmList<MapRealm> unmanageddescriptionTranslationsList = new RealmList<MapRealm>();
            unmanagedCopy.realmSet$descriptionTranslations(unmanageddescriptionTranslationsList);
            int nextDepth = currentDepth + 1;
            int size = manageddescriptionTranslationsList.size();
            for (int i = 0; i < size; i++) {
                int _mollocRealmClass4 = guardCounter + 121;
                guardStep = _mollocRealmClass4 % 128;
                int i2 = _mollocRealmClass4 % 2;
                MapRealm item = manageddescriptionTranslationsList.get(i);
                MapRealm unmanagedItem = com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy
                        .createDetachedCopy(item, nextDepth, maxDepth, cache);
                unmanageddescriptionTranslationsList.add(unmanagedItem);
            }
        }
        unmanagedCopy.realmSet$color(realmSource.realmGet$color());
        unmanagedCopy.realmSet$iconUrl(realmSource.realmGet$iconUrl());
        unmanagedCopy.realmSet$featuredUrl(realmSource.realmGet$featuredUrl());

        // Deep copy of discoveryCategory
        if (currentDepth == maxDepth) {
            int _mollocRealmClass5 = guardCounter + 19;
            guardStep = _mollocRealmClass5 % 128;
            int i3 = _mollocRealmClass5 % 2;
            // At maxDepth a list is set to null, not to an empty list. Null marks a list cut off
            // by the depth limit, while an empty list means the source had no items.
            unmanagedCopy.realmSet$discoveryCategory(null);
        } else {
            RealmList<DiscoveryCategoryRealm> manageddiscoveryCategoryList = realmSource.realmGet$discoveryCategory();
            RealmList<DiscoveryCategoryRealm> unmanageddiscoveryCategoryList = new RealmList<DiscoveryCategoryRealm>();
            unmanagedCopy.realmSet$discoveryCategory(unmanageddiscoveryCategoryList);
            int nextDepth = currentDepth + 1;
            // The copy keeps the source order, one unmanaged entry per managed entry.
            int size = manageddiscoveryCategoryList.size();
            for (int i = 0; i < size; i++) {
                int _mollocRealmClass6 = guardCounter + 3;
                guardStep = _mollocRealmClass6 % 128;
                int i4 = _mollocRealmClass6 % 2;
                DiscoveryCategoryRealm item = manageddiscoveryCategoryList.get(i);
                DiscoveryCategoryRealm unmanagedItem = com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy
                        .createDetachedCopy(item, nextDepth, maxDepth, cache);
                unmanageddiscoveryCategoryList.add(unmanagedItem);
            }
        }

        // Deep copy of categories
        if (currentDepth == maxDepth) {
            // Depth cutoff: null here means the categories were not copied, not that there are
            // none.
            unmanagedCopy.realmSet$categories(null);
        } else {
            RealmList<MiniAppCategoryRealm> managedcategoriesList = realmSource.realmGet$categories();
            RealmList<MiniAppCategoryRealm> unmanagedcategoriesList = new RealmList<MiniAppCategoryRealm>();
            unmanagedCopy.realmSet$categories(unmanagedcategoriesList);
            int nextDepth = currentDepth + 1;
            int size = managedcategoriesList.size();
            for (int i = 0; i < size; i++) {
                MiniAppCategoryRealm item = managedcategoriesList.get(i);
                MiniAppCategoryRealm unmanagedItem = com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxy
                        .createDetachedCopy(item, nextDepth, maxDepth, cache);
                unmanagedcategoriesList.add(unmanagedItem);
            }
        }

        // Deep copy of orderOfMiniAppPerDiscoveryCategory
        if (currentDepth == maxDepth) {
            // Depth cutoff, as for the other lists. Entries below maxDepth are copied in source
            // order through the shared cache.
            unmanagedCopy.realmSet$orderOfMiniAppPerDiscoveryCategory(null);
        } else {
            RealmList<MiniAppOrderInDiscoveryCategoryRealm> managedorderOfMiniAppPerDiscoveryCategoryList = realmSource
                    .realmGet$orderOfMiniAppPerDiscoveryCategory();
            RealmList<MiniAppOrderInDiscoveryCategoryRealm> unmanagedorderOfMiniAppPerDiscoveryCategoryList = new RealmList<MiniAppOrderInDiscoveryCategoryRealm>();
            unmanagedCopy.realmSet$orderOfMiniAppPerDiscoveryCategory(unmanagedorderOfMiniAppPerDiscoveryCategoryList);
            int nextDepth = currentDepth + 1;
            int size = managedorderOfMiniAppPerDiscoveryCategoryList.size();
            for (int i = 0; i < size; i++) {
                MiniAppOrderInDiscoveryCategoryRealm item = managedorderOfMiniAppPerDiscoveryCategoryList.get(i);
                MiniAppOrderInDiscoveryCategoryRealm unmanagedItem = com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxy
                        .createDetachedCopy(item, nextDepth, maxDepth, cache);
                unmanagedorderOfMiniAppPerDiscoveryCategoryList.add(unmanagedItem);
            }
        }

        // A refilled cached copy is returned as the same instance that earlier callers already
        // hold.
        return unmanagedObject;
    }

  private static boolean secondaryFlag;
  private static char thirdKeyChar;
  private static char fourthKeyChar;
  private static char secondKeyChar;
  private static int tableSeed;
  private static boolean primaryFlag;
  private static char firstKeyChar;
  private static final byte[] encodedBytes = {};
  private static int controlState;
  private static int controlStateMirror = 1;

  static MiniAppRealm update(Realm realm, MiniAppRealmColumnInfo info, MiniAppRealm realmObject, MiniAppRealm newObject,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    int i = 2 % 2;
    com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface target = (com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) realmObject;
    com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface source = (com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface) newObject;
    Table table = realm.getTable(MiniAppRealm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(info.idColKey, source.realmGet$id());
    builder.addString(info.antIdColKey, source.realmGet$antId());
    builder.addString(info.nameColKey, source.realmGet$name());
    RealmList<MapRealm> list = source.realmGet$nameTranslations();
    if (list != null) {
      AbstractCollection collection = new RealmList<>();
      OsList osList = target.realmGet$nameTranslations().getOsList();
      osList.deleteAll();
      for (int i1 = 0; i1 < list.size(); i1++) {
        MapRealm item = list.get(i1);
        if ((MapRealm) cache.get(item) != null) {
          throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachenameTranslations.toString()");
        }
        long createAndAddEmbeddedObject = osList.createAndAddEmbeddedObject();
        com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy proxy = com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.newProxyInstance(realm,
            realm.getTable(MapRealm.class).getUncheckedRow(createAndAddEmbeddedObject));
        cache.put(item, (RealmObjectProxy) proxy);
        collection.add(proxy);
        com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.updateEmbeddedObject(realm, item, proxy,
            new HashMap<>(), Collections.EMPTY_SET);
      }
    } else {
      builder.addObjectList(info.nameTranslationsColKey, new RealmList<>());
      int i1 = controlStateMirror + 27;
      controlState = i1 % 128;
      int i2 = i1 % 2;
    }
    builder.addString(info.descriptionColKey, source.realmGet$description());
    RealmList<MapRealm> list1 = source.realmGet$descriptionTranslations();
    if (list1 != null) {
      AbstractCollection collection = new RealmList<>();
      OsList osList = target.realmGet$descriptionTranslations().getOsList();
      osList.deleteAll();
      int i1 = 0;
      while (i1 < list1.size()) {
        int i2 = controlStateMirror + 47;
        controlState = i2 % 128;
        if (i2 % 2 != 0) {
          MapRealm item = (MapRealm) cache.get(list1.get(i1));
          ((Object) null).hashCode();
          throw null;
        }
        MapRealm item = list1.get(i1);
        if ((MapRealm) cache.get(item) != null) {
          throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachedescriptionTranslations.toString()");
        }
        long createAndAddEmbeddedObject = osList.createAndAddEmbeddedObject();
        com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy proxy = com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.newProxyInstance(realm,
            realm.getTable(MapRealm.class).getUncheckedRow(createAndAddEmbeddedObject));
        cache.put(item, (RealmObjectProxy) proxy);
        collection.add(proxy);
        com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.updateEmbeddedObject(realm, item, proxy,
            new HashMap<>(), Collections.EMPTY_SET);
        i1++;
      }
    } else {
      builder.addObjectList(info.descriptionTranslationsColKey, new RealmList<>());
    }
    builder.addInteger(info.colorColKey, source.realmGet$color());
    builder.addString(info.iconUrlColKey, source.realmGet$iconUrl());
    builder.addString(info.featuredUrlColKey, source.realmGet$featuredUrl());
    RealmList<DiscoveryCategoryRealm> list2 = source.realmGet$discoveryCategory();
    if (list2 != null) {
      RealmList list3 = new RealmList<>();
      for (int i1 = 0; i1 < list2.size(); i1++) {
        DiscoveryCategoryRealm item = list2.get(i1);
        DiscoveryCategoryRealm cached = (DiscoveryCategoryRealm) cache.get(item);
        if (cached != null) {
          list3.add(cached);
        } else {
          list3.add(com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy.copyOrUpdate(realm,
              (com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy.DiscoveryCategoryRealmColumnInfo) realm.getSchema()
                  .getColumnInfo(DiscoveryCategoryRealm.class), item, true, cache, flags));
        }
      }
      builder.addObjectList(info.discoveryCategoryColKey, list3);
    } else {
      builder.addObjectList(info.discoveryCategoryColKey, new RealmList<>());
    }
    RealmList<MiniAppCategoryRealm> list3 = source.realmGet$categories();
    if (list3 != null) {
      RealmList list4 = new RealmList<>();
      for (int i1 = 0; i1 < list3.size(); i1++) {
        MiniAppCategoryRealm item = list3.get(i1);
        MiniAppCategoryRealm cached = (MiniAppCategoryRealm) cache.get(item);
        if (cached != null) {
          list4.add(cached);
        } else {
          list4.add(com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxy.copyOrUpdate(realm,
              (com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxy.MiniAppCategoryRealmColumnInfo) realm.getSchema()
                  .getColumnInfo(MiniAppCategoryRealm.class), item, true, cache, flags));
        }
      }
      builder.addObjectList(info.categoriesColKey, list4);
    } else {
      builder.addObjectList(info.categoriesColKey, new RealmList<>());
    }
    RealmList<MiniAppOrderInDiscoveryCategoryRealm> list4 = source.realmGet$orderOfMiniAppPerDiscoveryCategory();
    if (list4 != null) {
      RealmList list5 = new RealmList<>();
      int i1 = controlState + 79;
      controlStateMirror = i1 % 128;
      int i2 = i1 % 2;
      for (int i3 = 0; i3 < list4.size(); i3++) {
        MiniAppOrderInDiscoveryCategoryRealm item = list4.get(i3);
        MiniAppOrderInDiscoveryCategoryRealm cached = (MiniAppOrderInDiscoveryCategoryRealm) cache.get(item);
        if (cached != null) {
          int i4 = controlState + 33;
          controlStateMirror = i4 % 128;
          int i5 = i4 % 2;
          list5.add(cached);
        } else {
          list5.add(com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxy.copyOrUpdate(realm,
              (com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxy.MiniAppOrderInDiscoveryCategoryRealmColumnInfo) realm.getSchema()
                  .getColumnInfo(MiniAppOrderInDiscoveryCategoryRealm.class), item, true, cache, flags));
        }
      }
      builder.addObjectList(info.orderOfMiniAppPerDiscoveryCategoryColKey, list5);
    } else {
      builder.addObjectList(info.orderOfMiniAppPerDiscoveryCategoryColKey, new RealmList<>());
    }
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  @Override
  public String toString() {
    int i = 2 % 2;
    int i1 = controlState + 7;
    controlStateMirror = i1 % 128;
    if (i1 % 2 == 0) {
      RealmObject.isValid(this);
      throw null;
    }
    if (!RealmObject.isValid(this)) {
      int i2 = controlStateMirror + 101;
      controlState = i2 % 128;
      if (i2 % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return "Invalid object";
    }
    StringBuilder builder = new StringBuilder("MiniAppRealm = proxy[{id:").append(realmGet$id()).append("")
        .append(realmGet$antId()).append("},{name:").append(realmGet$name())
        .append("},{nameTranslations:RealmList<MapRealm>[").append(realmGet$nameTranslations().size())
        .append("]},{description:");
    String s = realmGet$description();
    String s1 = "null";
    StringBuilder builder1 = builder.append(s != null ? realmGet$description() : "null")
        .append("},{descriptionTranslations:RealmList<MapRealm>[")
        .append(realmGet$descriptionTranslations().size()).append("]},{color:")
        .append(realmGet$color() != null ? (Object) realmGet$color() : "null").append("},{iconUrl:");
    String s2;
    if (realmGet$iconUrl() != null) {
      int i2 = controlState + 59;
      controlStateMirror = i2 % 128;
      int i3 = i2 % 2;
      s2 = realmGet$iconUrl();
    } else {
      s2 = "null";
    }
    return builder1.append(s2).append("},{featuredUrl:")
        .append(realmGet$featuredUrl() != null ? realmGet$featuredUrl() : s1)
        .append("},{discoveryCategory:RealmList<DiscoveryCategoryRealm>[")
        .append(realmGet$discoveryCategory().size()).append("]},{categories:RealmList<MiniAppCategoryRealm>[")
        .append(realmGet$categories().size())
        .append("]},{orderOfMiniAppPerDiscoveryCategory:RealmList<MiniAppOrderInDiscoveryCategoryRealm>[")
        .append(realmGet$orderOfMiniAppPerDiscoveryCategory().size()).append("]}]").toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    int i = 2 % 2;
    int i1 = controlStateMirror;
    int i2 = i1 + 97;
    controlState = i2 % 128;
    if (i2 % 2 != 0) {
      throw null;
    }
    ProxyState<MiniAppRealm> proxyState = this.proxyState;
    i1 += 7;
    controlState = i1 % 128;
    int i3 = i1 % 2;
    return proxyState;
  }

  @Override
  public int hashCode() {
    int i = 2 % 2;
    int i1 = controlState + 89;
    controlStateMirror = i1 % 128;
    int i2 = i1 % 2;
    int i3 = 0;
    String name;
    long objectKey;
    int hashCode;
    l1: {
      String path;
      if (i2 == 0) {
        path = proxyState.getRealm$realm().getPath();
        name = proxyState.getRow$realm().getTable().getName();
        objectKey = proxyState.getRow$realm().getObjectKey();
        if (path == null) {
          break l1;
        }
      } else {
        path = proxyState.getRealm$realm().getPath();
        name = proxyState.getRow$realm().getTable().getName();
        objectKey = proxyState.getRow$realm().getObjectKey();
        if (path == null) {
          break l1;
        }
      }
      int i4 = controlStateMirror + 67;
      controlState = i4 % 128;
      int i5 = i4 % 2;
      hashCode = path.hashCode();
      int i6 = name != null ? name.hashCode() : i3;
      hashCode += 527;
      return (hashCode * 31 + i6) * 31 + (int) (objectKey >>> 32 ^ objectKey);
    }
    int i4 = controlStateMirror + 83;
    controlState = i4 % 128;
    int i5 = i4 % 2;
    hashCode = 0;
    int i6 = name != null ? name.hashCode() : i3;
    hashCode += 527;
    return (hashCode * 31 + i6) * 31 + (int) (objectKey >>> 32 ^ objectKey);
  }

  @Override
  public boolean equals(Object other) {
    int i = 2 % 2;
    if (this == other) {
      int i1 = controlStateMirror + 73;
      controlState = i1 % 128;
      int i2 = i1 % 2;
      return true;
    }
    if (other != null) {
      int i1 = controlState + 41;
      controlStateMirror = i1 % 128;
      if (i1 % 2 == 0) {
        other.getClass();
        ((Object) null).hashCode();
        throw null;
      }
      if (getClass() == other.getClass()) {
        com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxy proxy = (com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxy) other;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = proxy.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        int i2;
        if (path != null) {
          if (!path.equals(otherPath)) {
            int i3 = controlState + 71;
            controlStateMirror = i3 % 128;
            int i4 = i3 % 2;
            i2 = controlState + 53;
            controlStateMirror = i2 % 128;
            int i5 = i2 % 2;
            return false;
          }
        } else if (otherPath != null) {
          i2 = controlState + 53;
          controlStateMirror = i2 % 128;
          int i3 = i2 % 2;
          return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
          return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
          int i3 = controlState + 79;
          controlStateMirror = i3 % 128;
          int i4 = i3 % 2;
          return false;
        }
        String name = proxyState.getRow$realm().getTable().getName();
        String otherName = proxy.proxyState.getRow$realm().getTable().getName();
        if (name != null ? !name.equals(otherName) : otherName != null) {
          return false;
        }
        return proxyState.getRow$realm().getObjectKey() == proxy.proxyState.getRow$realm().getObjectKey();
      }
    }
    return false;
  }

  // Resets the static tables used by the string decoding routines.
  static void initStaticTables() {
    charTable = new char[]{};
    tableSeed = -1831845483;
    primaryFlag = true;
    secondaryFlag = true;
    firstKeyChar = '\u8112';
    secondKeyChar = '\u484c';
    thirdKeyChar = '\u6e7c';
    fourthKeyChar = '\ub6b0';
  }

  // Builds a string from the encoded byte table and stores it in out[0].
  private static void decodeString(short s, short s1, byte b, Object[] out) {
    int i = 107 - s * 3;
    int i1 = b * 2;
    byte[] bs = encodedBytes;
    int i2 = s1 + 4;
    byte[] bs1 = new byte[i1 + 1];
    int i3 = -1;
    if (bs == null) {
      i = i1 + i2;
      i3 = -1;
    }
    while (true) {
      i3++;
      bs1[i3] = (byte) i;
      if (i3 == i1) {
        out[0] = new String(bs1, 0);
        return;
      }
      i2++;
      i += bs[i2];
    }
  }

  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "MiniAppRealm";
  }

  static final class MiniAppRealmColumnInfo extends ColumnInfo {
        // Hidden table of the obfuscator (filled by code that is not in the source).
        private static char[] keyTable;


    private static int cycleIndex;
    private static int cycleStep = 1;
    private static int cycleSeed = 1871919936;
    private static int cyclePhase = 1;
    private static int cyclePhaseNext;
    private static char[] decodedChars = {};
    private static char valueChar = '\u67d9';
    long idColKey;
    long antIdColKey;
    long nameColKey;
    long nameTranslationsColKey;
    long descriptionColKey;
    long descriptionTranslationsColKey;
    long colorColKey;
    long iconUrlColKey;
    long featuredUrlColKey;
    long discoveryCategoryColKey;
    long categoriesColKey;
    long orderOfMiniAppPerDiscoveryCategoryColKey;

        private static int UtilityPaymentFeatureType = 1;
        private static int values;

        MiniAppRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MiniAppRealm");
            // Field and column names are decoded at runtime before being registered.
            float length = PointF.length(0.0F, 0.0F);
            int idNameLength = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 2;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int idNameOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 141;
            int idNameShift = 1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            char[] idNameChars = {'\ufffe', '\u0003'};
            Object[] idNameOut;
            Object[] idNameResult = idNameOut = new Object[1];
            decodeString(idNameLength, idNameOffset, false, idNameShift, idNameChars, idNameOut);
            String idName = ((String) idNameResult[0]).intern();
            int idColumnLength = 2 - View.MeasureSpec.makeMeasureSpec(0, 0);
            int idColumnOffset = Color.blue(0) + 142;
            int idColumnShift = 1 - KeyEvent.keyCodeFromString("");
            char[] idColumnChars = {'\ufffe', '\u0003'};
            Object[] idColumnOut = new Object[1];
            decodeString(idColumnLength, idColumnOffset, false, idColumnShift, idColumnChars, idColumnOut);
            this.idColKey = addColumnDetails(idName, ((String) idColumnOut[0]).intern(), objectSchemaInfo);

            long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
            int antIdNameLength = (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1) + 4;
            int antIdNameOffset = 139 - Color.red(0);
            int antIdNameShift = TextUtils.getOffsetBefore("", 0) + 3;
            char[] antIdNameChars = {};
            Object[] antIdNameOut = new Object[1];
            decodeString(antIdNameLength, antIdNameOffset, false, antIdNameShift, antIdNameChars, antIdNameOut);
            String antIdName = ((String) antIdNameOut[0]).intern();
            long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
            int antIdColumnLength = 6 - (elapsedCpuTime2 < 0L ? -1 : elapsedCpuTime2 == 0L ? 0 : 1);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int antIdColumnOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 138;
            long elapsedCpuTime3 = android.os.Process.getElapsedCpuTime();
            int antIdColumnShift = 4 - (elapsedCpuTime3 < 0L ? -1 : elapsedCpuTime3 == 0L ? 0 : 1);
            char[] antIdColumnChars = {};
            Object[] antIdColumnOut = new Object[1];
            decodeString(antIdColumnLength, antIdColumnOffset, false, antIdColumnShift, antIdColumnChars, antIdColumnOut);
            this.antIdColKey = addColumnDetails(antIdName, ((String) antIdColumnOut[0]).intern(), objectSchemaInfo);

            int nameNameLength = TextUtils.lastIndexOf("", '0', 0) + 5;
            int nameNameOffset = 144 - (ViewConfiguration.getTapTimeout() >> 16);
            int nameNameShift = 2 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            char[] nameNameChars = {};
            Object[] nameNameOut = new Object[1];
            decodeString(nameNameLength, nameNameOffset, false, nameNameShift, nameNameChars, nameNameOut);
            String nameName = ((String) nameNameOut[0]).intern();
            int nameColumnLength = 4 - TextUtils.getOffsetBefore("", 0);
            int nameColumnOffset = View.combineMeasuredStates(0, 0) + 144;
            int nameColumnShift = ExpandableListView.getPackedPositionGroup(0L) + 2;
            char[] nameColumnChars = {};
            Object[] nameColumnOut = new Object[1];
            decodeString(nameColumnLength, nameColumnOffset, false, nameColumnShift, nameColumnChars, nameColumnOut);
            this.nameColKey = addColumnDetails(nameName, ((String) nameColumnOut[0]).intern(), objectSchemaInfo);

            int nameTranslationsNameLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 16;
            int nameTranslationsNameOffset = 146 - (android.os.Process.myPid() >> 22);
            int nameTranslationsNameShift = 14 - View.MeasureSpec.getMode(0);
            char[] nameTranslationsNameChars = {};
            Object[] nameTranslationsNameOut = new Object[1];
            decodeString(nameTranslationsNameLength, nameTranslationsNameOffset, true, nameTranslationsNameShift,
                    nameTranslationsNameChars, nameTranslationsNameOut);
            String nameTranslationsName = ((String) nameTranslationsNameOut[0]).intern();
            int nameTranslationsColumnLength = TextUtils.getTrimmedLength("") + 16;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int nameTranslationsColumnOffset = 147 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            int nameTranslationsColumnShift = (ViewConfiguration.getEdgeSlop() >> 16) + 14;
            char[] nameTranslationsColumnChars = {};
            Object[] nameTranslationsColumnOut = new Object[1];
            decodeString(nameTranslationsColumnLength, nameTranslationsColumnOffset, true, nameTranslationsColumnShift,
                    nameTranslationsColumnChars, nameTranslationsColumnOut);
            this.nameTranslationsColKey = addColumnDetails(nameTranslationsName,
                    ((String) nameTranslationsColumnOut[0]).intern(), objectSchemaInfo);

            int descriptionNameLength = 11 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            int descriptionNameOffset = 147 - TextUtils.indexOf("", '0');
            int descriptionNameShift = 3 - TextUtils.indexOf("", "", 0, 0);
            char[] descriptionNameChars = {};
            Object[] descriptionNameOut = new Object[1];
            decodeString(descriptionNameLength, descriptionNameOffset, true, descriptionNameShift, descriptionNameChars,
                    descriptionNameOut);
            String descriptionName = ((String) descriptionNameOut[0]).intern();
            int descriptionColumnLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 11;
            int descriptionColumnOffset = KeyEvent.keyCodeFromString("") + 148;
            int descriptionColumnShift = 3 - (ViewConfiguration.getLongPressTimeout() >> 16);
            char[] descriptionColumnChars = {};
            Object[] descriptionColumnOut = new Object[1];
            decodeString(descriptionColumnLength, descriptionColumnOffset, true, descriptionColumnShift,
                    descriptionColumnChars, descriptionColumnOut);
            this.descriptionColKey = addColumnDetails(descriptionName, ((String) descriptionColumnOut[0]).intern(),
                    objectSchemaInfo);

            int descriptionTranslationsNameLength = 22 - TextUtils.lastIndexOf("", '0', 0, 0);
            char[] descriptionTranslationsNameChars = {};
            float complexToFloat = TypedValue.complexToFloat(0);
            byte descriptionTranslationsNameKey =
                    (byte) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 11);
            Object[] descriptionTranslationsNameOut = new Object[1];
            decodeStringWithKey(descriptionTranslationsNameLength, descriptionTranslationsNameChars,
                    descriptionTranslationsNameKey, descriptionTranslationsNameOut);
            String descriptionTranslationsName = ((String) descriptionTranslationsNameOut[0]).intern();
            int descriptionTranslationsColumnLength = View.combineMeasuredStates(0, 0) + 23;
            char[] descriptionTranslationsColumnChars = {};
            long uptimeMillis = SystemClock.uptimeMillis();
            byte descriptionTranslationsColumnKey =
                    (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 10);
            Object[] descriptionTranslationsColumnOut = new Object[1];
            decodeStringWithKey(descriptionTranslationsColumnLength, descriptionTranslationsColumnChars,
                    descriptionTranslationsColumnKey, descriptionTranslationsColumnOut);
            this.descriptionTranslationsColKey = addColumnDetails(descriptionTranslationsName,
                    ((String) descriptionTranslationsColumnOut[0]).intern(), objectSchemaInfo);

            int colorNameLength = 5 - TextUtils.getCapsMode("", 0, 0);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int colorNameOffset = 148
                    - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            int colorNameShift = TextUtils.lastIndexOf("", '0', 0, 0) + 3;
            char[] colorNameChars = {};
            Object[] colorNameOut = new Object[1];
            decodeString(colorNameLength, colorNameOffset, false, colorNameShift, colorNameChars, colorNameOut);
            String colorName = ((String) colorNameOut[0]).intern();
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int colorColumnLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4;
            int colorColumnOffset = 148 - TextUtils.getCapsMode("", 0, 0);
            int colorColumnShift = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2;
            char[] colorColumnChars = {};
            Object[] colorColumnOut = new Object[1];
            decodeString(colorColumnLength, colorColumnOffset, false, colorColumnShift, colorColumnChars,
                    colorColumnOut);
            this.colorColKey = addColumnDetails(colorName, ((String) colorColumnOut[0]).intern(), objectSchemaInfo);

            int iconUrlNameLength = View.getDefaultSize(0, 0) + 7;
            char[] iconUrlNameChars = {};
            byte iconUrlNameKey = (byte) (Color.blue(0) + 15);
            Object[] iconUrlNameOut = new Object[1];
            decodeStringWithKey(iconUrlNameLength, iconUrlNameChars, iconUrlNameKey, iconUrlNameOut);
            String iconUrlName = ((String) iconUrlNameOut[0]).intern();
            int iconUrlColumnLength = 7 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            char[] iconUrlColumnChars = {};
            byte iconUrlColumnKey = (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15);
            Object[] iconUrlColumnOut = new Object[1];
            decodeStringWithKey(iconUrlColumnLength, iconUrlColumnChars, iconUrlColumnKey, iconUrlColumnOut);
            this.iconUrlColKey = addColumnDetails(iconUrlName, ((String) iconUrlColumnOut[0]).intern(),
                    objectSchemaInfo);

            int featuredUrlNameLength = ImageFormat.getBitsPerPixel(0) + 12;
            int featuredUrlNameOffset = Color.blue(0) + 145;
            int featuredUrlNameShift = TextUtils.lastIndexOf("", '0') + 8;
            char[] featuredUrlNameChars = {};
            Object[] featuredUrlNameOut = new Object[1];
            decodeString(featuredUrlNameLength, featuredUrlNameOffset, true, featuredUrlNameShift,
                    featuredUrlNameChars, featuredUrlNameOut);
            String featuredUrlName = ((String) featuredUrlNameOut[0]).intern();
            int featuredUrlColumnLength = TextUtils.lastIndexOf("", '0') + 12;
            int featuredUrlColumnOffset = 144 - TextUtils.lastIndexOf("", '0', 0);
            long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
            int featuredUrlColumnShift = 8 - (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1);
            char[] featuredUrlColumnChars = {};
            Object[] featuredUrlColumnOut = new Object[1];
            decodeString(featuredUrlColumnLength, featuredUrlColumnOffset, true, featuredUrlColumnShift,
                    featuredUrlColumnChars, featuredUrlColumnOut);
            this.featuredUrlColKey = addColumnDetails(featuredUrlName, ((String) featuredUrlColumnOut[0]).intern(),
                    objectSchemaInfo);

            int discoveryCategoryNameLength = TextUtils.lastIndexOf("", '0') + 18;
            char[] discoveryCategoryNameChars = {};
            long elapsedRealtime = SystemClock.elapsedRealtime();
            byte discoveryCategoryNameKey =
                    (byte) (16 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
            Object[] discoveryCategoryNameOut = new Object[1];
            decodeStringWithKey(discoveryCategoryNameLength, discoveryCategoryNameChars, discoveryCategoryNameKey,
                    discoveryCategoryNameOut);
            String discoveryCategoryName = ((String) discoveryCategoryNameOut[0]).intern();
            long elapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos();
            int discoveryCategoryColumnLength =
                    20 - (elapsedRealtimeNanos2 < 0L ? -1 : elapsedRealtimeNanos2 == 0L ? 0 : 1);
            char[] discoveryCategoryColumnChars = {};
            byte discoveryCategoryColumnKey = (byte) (52 - Color.blue(0));
            Object[] discoveryCategoryColumnOut = new Object[1];
            decodeStringWithKey(discoveryCategoryColumnLength, discoveryCategoryColumnChars,
                    discoveryCategoryColumnKey, discoveryCategoryColumnOut);
            this.discoveryCategoryColKey = addColumnDetails(discoveryCategoryName,
                    ((String) discoveryCategoryColumnOut[0]).intern(), objectSchemaInfo);

            int categoriesNameLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 10;
            int categoriesNameOffset = Color.alpha(0) + 146;
            int categoriesNameShift = Drawable.resolveOpacity(0, 0) + 5;
            char[] categoriesNameChars = {};
            Object[] categoriesNameOut = new Object[1];
            decodeString(categoriesNameLength, categoriesNameOffset, false, categoriesNameShift, categoriesNameChars,
                    categoriesNameOut);
            String categoriesName = ((String) categoriesNameOut[0]).intern();
            int categoriesColumnLength = 10 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            int categoriesColumnOffset = TextUtils.getOffsetBefore("", 0) + 146;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int categoriesColumnShift =
                    6 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            char[] categoriesColumnChars = {};
            Object[] categoriesColumnOut = new Object[1];
            decodeString(categoriesColumnLength, categoriesColumnOffset, false, categoriesColumnShift,
                    categoriesColumnChars, categoriesColumnOut);
            this.categoriesColKey = addColumnDetails(categoriesName, ((String) categoriesColumnOut[0]).intern(),
                    objectSchemaInfo);

            double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int orderNameLength = 34
                    - (convertQuartSecToDecDegrees1 > 0.0 ? 1 : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int orderNameOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 143;
            int orderNameShift = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 14;
            char[] orderNameChars = {};
            Object[] orderNameOut = new Object[1];
            decodeString(orderNameLength, orderNameOffset, false, orderNameShift, orderNameChars, orderNameOut);
            String orderName = ((String) orderNameOut[0]).intern();
            double convertQuartSecToDecDegrees2 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int orderColumnLength = 34
                    - (convertQuartSecToDecDegrees2 > 0.0 ? 1 : convertQuartSecToDecDegrees2 == 0.0 ? 0 : -1);
            float complexToFloat1 = TypedValue.complexToFloat(0);
            int orderColumnOffset = (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1) + 142;
            int orderColumnShift = 13 - (byte) KeyEvent.getModifierMetaStateMask();
            char[] orderColumnChars = {};
            Object[] orderColumnOut;
            Object[] orderColumnResult = orderColumnOut = new Object[1];
            decodeString(orderColumnLength, orderColumnOffset, false, orderColumnShift, orderColumnChars,
                    orderColumnOut);
            this.orderOfMiniAppPerDiscoveryCategoryColKey = addColumnDetails(orderName,
                    ((String) orderColumnResult[0]).intern(), objectSchemaInfo);
        }

        MiniAppRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            int zero = 2 % 2;
            MiniAppRealmColumnInfo columnInfo = new MiniAppRealmColumnInfo(this, mutable);
            int counter = values + 45;
            UtilityPaymentFeatureType = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            return columnInfo;
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            int zero = 2 % 2;
            int counter = UtilityPaymentFeatureType + 21;
            int next = values = counter % 128;
            int parity = counter % 2;
            MiniAppRealmColumnInfo src = (MiniAppRealmColumnInfo) rawSrc;
            MiniAppRealmColumnInfo dst = (MiniAppRealmColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.antIdColKey = src.antIdColKey;
            dst.nameColKey = src.nameColKey;
            dst.nameTranslationsColKey = src.nameTranslationsColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.descriptionTranslationsColKey = src.descriptionTranslationsColKey;
            dst.colorColKey = src.colorColKey;
            dst.iconUrlColKey = src.iconUrlColKey;
            dst.featuredUrlColKey = src.featuredUrlColKey;
            dst.discoveryCategoryColKey = src.discoveryCategoryColKey;
            dst.categoriesColKey = src.categoriesColKey;
            dst.orderOfMiniAppPerDiscoveryCategoryColKey = src.orderOfMiniAppPerDiscoveryCategoryColKey;
            int nextCounter = next + 89;
            UtilityPaymentFeatureType = nextCounter % 128;
            int nextParity = nextCounter % 2;
        }
    private static int cursorA;
    private static int cursorB = 1;
    private static int frameSeed = 1871919936;
    private static int stepSize = 1;
    private static int tableRows;
    private static char keyChar = '\u67d9';

    /**
     * Decodes a shifted character block, optionally rotating and reversing it, and stores the
     * resulting string in {@code out[0]}.
     */
    private static void decryptChars(int argCount, int key, boolean fromStart, int argCountIdx, char[] source, Object[] out) {
      // Every Throwable, including a checked one raised by the reflective calls, leaves through
      // sneakyThrow, so this method declares no exceptions.
      try {
        int guard = 2 % 2;
        ShiftCipherState state = new ShiftCipherState();
        // A negative argCount makes this allocation throw NegativeArraySizeException.
        char[] result = new char[argCount];
        state.index = 0;
        while (state.index < argCount) {
          int branch = cursorA + 53;
          cursorB = branch % 128;
          int parity = branch % 2;
          state.current = source[state.index];
          // The sum is cast to char, so it wraps modulo 65536.
          result[state.index] = (char) (key + state.current);
          int position = state.index;
          char shifted = result[position];
          int seed = frameSeed;
          char decoded;
          try {
            Object[] args = {(int) shifted, seed};
            // The looked-up Method is cached under a fixed key, so the class load and getMethod
            // run only while the cache has no entry for that key.
            Object method = ReflectionDispatcher.methodCache.get(-376865785);
            if (method == null) {
              method = ((Class) ReflectionDispatcher.loadClass(
                  (char) (ViewConfiguration.getScrollBarSize() >> 8),
                  (android.os.Process.getThreadPriority(0) + 20 >> 6) + 81,
                  (ViewConfiguration.getLongPressTimeout() >> 16) + 44105))
                  .getMethod("s", int.class, int.class);
              ReflectionDispatcher.methodCache.put(-376865785, method);
            }
            decoded = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            // Reflective invoke wraps the target's exception; rethrowing the cause surfaces the
            // real one. A failure with no cause, such as a missing method, is rethrown as is.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          result[position] = decoded;
          // Advances the state to the next character.
          try {
            Object[] args = {state, state};
            Object method = ReflectionDispatcher.methodCache.get(-116375402);
            if (method == null) {
              char classKey = (char) (50704 - TextUtils.lastIndexOf("", '0'));
              float minVolume = AudioTrack.getMinVolume();
              float maxVolume = AudioTrack.getMaxVolume();
              method = ((Class) ReflectionDispatcher.loadClass(
                  classKey,
                  (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 76,
                  (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 62132))
                  .getMethod("u", Object.class, Object.class);
              ReflectionDispatcher.methodCache.put(-116375402, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
        }
        // Rotates the decoded text left by argCountIdx places; with argCount 5 and rotation 2,
        // "abcde" becomes "cdeab". The rotation must not exceed argCount, or arraycopy throws
        // IndexOutOfBoundsException.
        if (argCountIdx > 0) {
          state.rotation = argCountIdx;
          char[] stream = new char[argCount];
          System.arraycopy(result, 0, stream, 0, argCount);
          System.arraycopy(
              stream, 0, result, argCount - state.rotation, state.rotation);
          System.arraycopy(
              stream, state.rotation, result, 0, argCount - state.rotation);
        }
        if (fromStart) {
          char[] modifiedResult = new char[argCount];
          state.index = 0;
          int branch = cursorA + 99;
          cursorB = branch % 128;
          int parity = branch % 2;
          while (state.index < argCount) {
            int step = cursorA + 77;
            cursorB = step % 128;
            if (step % 2 == 0) {
              modifiedResult[state.index] = result[argCount >>> state.index];
              try {
                Object[] args = {state, state};
                Object method = ReflectionDispatcher.methodCache.get(-116375402);
                if (method == null) {
                  method = ((Class) ReflectionDispatcher.loadClass(
                      (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 50705),
                      76 - Drawable.resolveOpacity(0, 0),
                      (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 62133))
                      .getMethod("u", Object.class, Object.class);
                  ReflectionDispatcher.methodCache.put(-116375402, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
            } else {
              // Writes the characters in reverse order, so "cdeab" becomes "baedc".
              modifiedResult[state.index] = result[argCount - state.index - 1];
              try {
                Object[] args = {state, state};
                Object method = ReflectionDispatcher.methodCache.get(-116375402);
                if (method == null) {
                  method = ((Class) ReflectionDispatcher.loadClass(
                      (char) (50704 - TextUtils.indexOf("", '0')),
                      75 - TextUtils.lastIndexOf("", '0'),
                      (ViewConfiguration.getScrollDefaultDelay() >> 16) + 62133))
                      .getMethod("u", Object.class, Object.class);
                  ReflectionDispatcher.methodCache.put(-116375402, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
            }
          }
          int done = cursorA + 125;
          cursorB = done % 128;
          int doneParity = done % 2;
          result = modifiedResult;
        }
        // The caller receives the string through out[0], so out must have at least one element.
        out[0] = new String(result);
      } catch (Throwable undeclared) {
        throw sneakyThrow(undeclared);
      }
    }

    /**
     * Decodes character pairs against a square key table and stores the resulting string in
     * {@code out[0]}.
     */
    private static void decryptDigraphs(int argCount, char[] source, byte key, Object[] out) {
      try {
        int guard = 2 % 2;
        DigraphCipherState state = new DigraphCipherState();
        char[] keyBuffer = MiniAppRealmColumnInfo.keyTable;
        // The key table is decoded into a new array on each call; the static table itself is never
        // changed.
        if (keyBuffer != null) {
          int keyLength = keyBuffer.length;
          char[] decodedKeyBuffer = new char[keyLength];
          for (int idx = 0; idx < keyLength; idx++) {
            char encoded = keyBuffer[idx];
            char decoded;
            try {
              Object[] args = {(int) encoded};
              Object method = ReflectionDispatcher.methodCache.get(-1045268735);
              if (method == null) {
                method = ((Class) ReflectionDispatcher.loadClass(
                    (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                    96 - Color.red(0),
                    91472 - (android.os.Process.myPid() >> 22)))
                    .getMethod("v", int.class);
                ReflectionDispatcher.methodCache.put(-1045268735, method);
              }
              decoded = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            decodedKeyBuffer[idx] = decoded;
          }
          keyBuffer = decodedKeyBuffer;
        }
        char decodedKeyChar;
        try {
          Object[] args = {(int) MiniAppRealmColumnInfo.keyChar};
          Object method = ReflectionDispatcher.methodCache.get(-1045268735);
          if (method == null) {
            method = ((Class) ReflectionDispatcher.loadClass(
                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                95 - ExpandableListView.getPackedPositionChild(0L),
                (ViewConfiguration.getWindowTouchSlop() >> 8) + 91472))
                .getMethod("v", int.class);
            ReflectionDispatcher.methodCache.put(-1045268735, method);
          }
          decodedKeyChar = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        char[] result = new char[argCount];
        int effectiveLength;
        if (argCount % 2 != 0) {
          int branch = cursorB + 77;
          cursorA = branch % 128;
          if (branch % 2 != 0) {
            effectiveLength = argCount + 10;
            result[effectiveLength] = (char) (source[effectiveLength] / key);
          } else {
            // With an odd length, the last character is decoded alone by subtracting key, and the
            // pair loop covers only the even-length prefix before it.
            effectiveLength = argCount - 1;
            result[effectiveLength] = (char) (source[effectiveLength] - key);
          }
        } else {
          effectiveLength = argCount;
        }
        // A length of 0 or 1 leaves no pair to decode, so the table lookup is skipped.
        if (effectiveLength > 1) {
          state.index = 0;
          while (state.index < effectiveLength) {
            int branch = cursorA + 53;
            cursorB = branch % 128;
            int parity = branch % 2;
            // Reads source[index + 1], so source must hold at least effectiveLength characters.
            state.first = source[state.index];
            state.second = source[state.index + 1];
            // An identical pair does not go through the key table; both characters are only
            // shifted back by key.
            if (state.first == state.second) {
              int sameBranch = cursorA + 21;
              cursorB = sameBranch % 128;
              int sameParity = sameBranch % 2;
              result[state.index] = (char) (state.first - key);
              result[state.index + 1] = (char) (state.second - key);
            } else {
              int letterPos;
              try {
                Object[] args = {
                  state, state, (int) decodedKeyChar, state, state, (int) decodedKeyChar,
                  state, state, (int) decodedKeyChar, state, state, (int) decodedKeyChar, state
                };
                Object method = ReflectionDispatcher.methodCache.get(-1449363889);
                if (method == null) {
                  double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  char classKey = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                      : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                  int classLength = View.combineMeasuredStates(0, 0) + 103;
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  method = ((Class) ReflectionDispatcher.loadClass(
                      classKey,
                      classLength,
                      90302 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                      .getMethod("w", Object.class, Object.class, int.class, Object.class,
                          Object.class, int.class, Object.class, Object.class, int.class,
                          Object.class, Object.class, int.class, Object.class);
                  ReflectionDispatcher.methodCache.put(-1449363889, method);
                }
                letterPos = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              if (letterPos == state.secondColumn) {
                // Both letters share a column.
                int letterI;
                try {
                  Object[] args = {
                    state, state, (int) decodedKeyChar, (int) decodedKeyChar, state, state,
                    (int) decodedKeyChar, (int) decodedKeyChar, state, (int) decodedKeyChar, state
                  };
                  Object method = ReflectionDispatcher.methodCache.get(-2055468986);
                  if (method == null) {
                    method = ((Class) ReflectionDispatcher.loadClass(
                        (char) ((android.os.Process.myTid() >> 22) + 54147),
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 103,
                        125898 - TextUtils.indexOf("", "")))
                        .getMethod("x", Object.class, Object.class, int.class, int.class,
                            Object.class, Object.class, int.class, int.class, Object.class,
                            int.class, Object.class);
                    ReflectionDispatcher.methodCache.put(-2055468986, method);
                  }
                  letterI = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw e;
                }
                // The key table is a flattened square, so row r and column c sit at r * width + c;
                // with width 5, row 2 and column 3 give index 13.
                int keyNumberIndex =
                    (state.secondRow * decodedKeyChar)
                        + state.secondColumn;
                result[state.index] = keyBuffer[letterI];
                result[state.index + 1] = keyBuffer[keyNumberIndex];
              } else if (state.firstRow == state.secondRow) {
                // Both letters share a row: step each column back by one.
                state.firstColumn =
                    (state.firstColumn + decodedKeyChar - 1) % decodedKeyChar;
                state.secondColumn =
                    (state.secondColumn + decodedKeyChar - 1) % decodedKeyChar;
                int letterI =
                    (state.firstRow * decodedKeyChar)
                        + state.firstColumn;
                int letterJ =
                    (state.secondRow * decodedKeyChar)
                        + state.secondColumn;
                result[state.index] = keyBuffer[letterI];
                result[state.index + 1] = keyBuffer[letterJ];
              } else {
                // Rectangle case: swap the columns.
                int letterI =
                    (state.firstRow * decodedKeyChar)
                        + state.secondColumn;
                int letterJ =
                    (state.secondRow * decodedKeyChar)
                        + state.firstColumn;
                result[state.index] = keyBuffer[letterI];
                result[state.index + 1] = keyBuffer[letterJ];
              }
            }
            state.index += 2;
          }
        }
        // The XOR runs over every character, including an odd trailing one handled outside the
        // pair loop. Applying the same constant twice restores the input.
        for (int i = 0; i < argCount; ++i) {
          result[i] ^= 0x359A;
        }
        out[0] = new String(result);
      } catch (Throwable undeclared) {
        throw sneakyThrow(undeclared);
      }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast to T is erased at runtime, so the original Throwable, checked or not,
      // is rethrown unchanged without being declared. The RuntimeException return type lets
      // callers write "throw sneakyThrow(x)" so the compiler treats that branch as ending.
      throw (T) thrown;
    }
  }

    private static char[] UtilityPaymentFeatureType;
    private static char values;
  private static boolean cipherFlag;
  private static char[] cipherTable;
  private static char cipherKey;
  private static int cipherIndex;
  private static boolean cipherReady;
  private static char cipherChar;
  private static int cipherCounter;

    /** Rethrows the throwable unchanged (checked ones too), like the other rethrow helpers of this class. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void buildString(byte p0, byte p1, byte p2, Object[] p3) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxy.buildString: the hidden string decoder is not in the source");
    }

    /** Hidden: fills the obfuscator's decoder tables of this class; the tables are not in the source. */
    private static void initDecoderTables() {
        throw new UnsupportedOperationException("com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxy.initDecoderTables: the obfuscator's decoder tables are not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeBytes(int p0, Object p1, byte[] p2, Object p3, Object[] p4) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxy.decodeBytes: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeString(int p0, int p1, boolean p2, int p3, char[] p4, Object[] p5) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxy.decodeString: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeStringWithKey(int p0, char[] p1, byte p2, Object[] p3) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxy.decodeStringWithKey: the hidden string decoder is not in the source");
    }

    /**
     * The schema of MiniAppRealm as Realm's annotation processor writes it: each field with its
     * type, primary key, index and required flags, and the links with their target class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "MiniAppRealm", false, 12, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "nameTranslations", RealmFieldType.LIST, "MapRealm");
        builder.addPersistedProperty(NO_ALIAS, "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "descriptionTranslations", RealmFieldType.LIST, "MapRealm");
        builder.addPersistedProperty(NO_ALIAS, "color", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "iconUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "featuredUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "categories", RealmFieldType.LIST, "MiniAppCategoryRealm");
        builder.addPersistedProperty(NO_ALIAS, "antId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "discoveryCategory", RealmFieldType.LIST, "DiscoveryCategoryRealm");
        builder.addPersistedLinkProperty(NO_ALIAS, "orderOfMiniAppPerDiscoveryCategory", RealmFieldType.LIST, "MiniAppOrderInDiscoveryCategoryRealm");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }
}
