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

public class com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxy extends MiniAppRealm
        implements
        RealmObjectProxy,
        com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxyInterface {

    private MiniAppRealmColumnInfo columnInfo;
    private ProxyState<MiniAppRealm> proxyState;
    private RealmList<MapRealm> nameTranslationsRealmList;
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
}
