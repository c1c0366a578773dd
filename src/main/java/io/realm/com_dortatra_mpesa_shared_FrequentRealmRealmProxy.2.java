package io.realm;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.dortatra.mpesa.shared.FrequentRealm;

import io.realm.exceptions.RealmException;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import loader.DynamicLoader;

public class com_dortatra_mpesa_shared_FrequentRealmRealmProxy extends FrequentRealm
implements RealmObjectProxy, com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface {

    private FrequentRealmColumnInfo columnInfo;
    private ProxyState<FrequentRealm> proxyState;
    private static final byte[] bytesD;
    private static final int encodedKeyMask;
    private static final byte[] bytesA;
    private static int sequence;
    private static int lastSequence;

    @Override
    public void realm$injectObjectContext() {
        int i = 2 % 2;
        int i1 = sequence + 31;
        lastSequence = i1 % 128;
        int i2 = i1 % 2;
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FrequentRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FrequentRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
        int i3 = sequence + 25;
        lastSequence = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public String realmGet$compoundKey() {
        try {
            int i = 2 % 2;
            int i1 = sequence + 7;
            lastSequence = i1 % 128;
            if (i1 % 2 == 0) {
                int i2 = 5 % 5;
            }
            Throwable failure;
            failed: {
                Object[] entries;
                resolved: {
                    byte[] table;
                    // The stored entries are reused unless the stored stamp is unset or out of range.
                    refresh: {
                        try {
                            char c = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class holderClass = (Class) DynamicLoader.loadClass(c,
                                    43 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    517 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                            table = bytesA;
                            byte b = table[7];
                            byte b1 = table[19];
                            Object[] nameOut = new Object[1];
                            decodeStringE((byte) -b, b1, (byte) -b, nameOut);
                            long stamp = holderClass.getField((String) nameOut[0]).getLong(null);
                            if (stamp == -1L) {
                                break refresh;
                            }
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int i2 = (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 22;
                            char[] cs = {};
                            Object[] classNameOut = new Object[1];
                            decryptCharsB(i2, cs, classNameOut);
                            Class<?> stampSource = Class.forName((String) classNameOut[0]);
                            int i3 = 15 - TextUtils.getOffsetBefore("", 0);
                            char[] cs1 = {};
                            Object[] methodNameOut = new Object[1];
                            decryptCharsB(i3, cs1, methodNameOut);
                            if (stamp + 1978L < ((Long) stampSource.getDeclaredMethod((String) methodNameOut[0])
                                    .invoke(null)).longValue()) {
                                break refresh;
                            }
                        } catch (Exception ex) {
                            throw new RuntimeException();
                        }
                        int i2 = lastSequence + 97;
                        sequence = i2 % 128;
                        int i3 = i2 % 2;
                        Class holderClass = (Class) DynamicLoader.loadClass((char) View.resolveSizeAndState(0,
                                0, 0), 43 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                517 - View.combineMeasuredStates(0, 0));
                        byte b = table[19];
                        byte b1 = (byte) -table[7];
                        Object[] nameOut = new Object[1];
                        decodeStringE(b, b1, b, nameOut);
                        Object stored = holderClass.getField((String) nameOut[0]).get(null);
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = -1861672196;
                            args[0] = stored;
                            Object method = DynamicLoader.methodCache.get(859386865);
                            if (method == null) {
                                char c1 = (char) (14656 - KeyEvent.keyCodeFromString(""));
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) DynamicLoader.loadClass(c1,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 11,
                                        1954 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                DynamicLoader.methodCache.put(859386865, method);
                            }
                            entries = (Object[]) ((Method) method).invoke(null, args);
                            break resolved;
                        } catch (Throwable ex) {
                            failure = ex;
                            break failed;
                        }
                    }
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int i2 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 25;
                    char[] cs = {};
                    Object[] contextClassOut = new Object[1];
                    decryptCharsB(i2, cs, contextClassOut);
                    Class<?> contextSource = Class.forName((String) contextClassOut[0]);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int i3 = 18 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    char[] cs1 = {};
                    Object[] contextMethodOut = new Object[1];
                    decryptCharsB(i3, cs1, contextMethodOut);
                    Context context = (Context) contextSource.getMethod((String) contextMethodOut[0]).invoke(null, null);
                    if (context != null) {
                        int i4 = sequence + 119;
                        lastSequence = i4 % 128;
                        int i5 = i4 % 2;
                        context = context.getApplicationContext();
                    }
                    int i4 = 16 - Color.blue(0);
                    char[] cs2 = {};
                    Object[] hashClassOut = new Object[1];
                    decryptCharsB(i4, cs2, hashClassOut);
                    Class<?> hashSource = Class.forName((String) hashClassOut[0]);
                    int i5 = 64 - AndroidCharacter.getMirror('0');
                    char[] cs3 = {};
                    Object[] hashMethodOut = new Object[1];
                    decryptCharsB(i5, cs3, hashMethodOut);
                    int intValue = ((Integer) hashSource.getMethod((String) hashMethodOut[0], Object.class)
                            .invoke(null, this)).intValue();
                    int i6 = sequence + 11;
                    lastSequence = i6 % 128;
                    int i7 = i6 % 2;
                    try {
                        Object[] args = new Object[4];
                        args[3] = -1861672196;
                        args[2] = 0;
                        args[1] = intValue;
                        args[0] = context;
                        byte[] keyTable = bytesD;
                        short s = keyTable[69];
                        byte b = keyTable[120];
                        int mask = encodedKeyMask;
                        Object[] builderClassOut = new Object[1];
                        decodeStringD(s, b, (byte) (mask | 0x47), builderClassOut);
                        Class<?> builder = Class.forName((String) builderClassOut[0]);
                        byte b1 = keyTable[20];
                        Object[] builderMethodOut = new Object[1];
                        decodeStringD((short) (mask | 0x48), (byte) (mask | 0x52), b1, builderMethodOut);
                        entries = (Object[]) builder.getMethod((String) builderMethodOut[0], Context.class, int.class,
                                int.class, int.class).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    char c2 = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                    float length = PointF.length(0.0F, 0.0F);
                    Class entriesHolder = (Class) DynamicLoader.loadClass(c2,
                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 43, KeyEvent.normalizeMetaState(0) + 517);
                    byte b = table[19];
                    byte b1 = (byte) -table[7];
                    Object[] entriesFieldOut = new Object[1];
                    decodeStringE(b, b1, b, entriesFieldOut);
                    entriesHolder.getField((String) entriesFieldOut[0]).set(null, entries);
                    long longValue;
                    try {
                        int i8 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 22;
                        char[] cs4 = {};
                        Object[] stampClassOut = new Object[1];
                        decryptCharsB(i8, cs4, stampClassOut);
                        Class<?> stampSource = Class.forName((String) stampClassOut[0]);
                        int i9 = Color.green(0) + 15;
                        char[] cs5 = {};
                        Object[] stampMethodOut = new Object[1];
                        decryptCharsB(i9, cs5, stampMethodOut);
                        longValue = ((Long) stampSource.getDeclaredMethod((String) stampMethodOut[0]).invoke(null))
                                .longValue();
                    } catch (Exception ex) {
                        throw new RuntimeException();
                    }
                    Long stamp = longValue;
                    Class stampHolder = (Class) DynamicLoader.loadClass((char) (ViewConfiguration.getScrollBarFadeDuration()
                            >> 16), 43 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            (ViewConfiguration.getScrollBarSize() >> 8) + 517);
                    byte b2 = table[7];
                    byte b3 = table[19];
                    Object[] stampFieldOut = new Object[1];
                    decodeStringE((byte) -b2, b3, (byte) -b2, stampFieldOut);
                    stampHolder.getField((String) stampFieldOut[0]).set(null, stamp);
                }
                int i2 = ((int[]) entries[1])[0];
                int i3 = ((int[]) entries[0])[0];
                if (i3 == i2) {
                    int i4 = ((int[]) entries[4])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = i4;
                        args[0] = entries;
                        Object method = DynamicLoader.methodCache.get(859386865);
                        if (method == null) {
                            method = ((Class) DynamicLoader.loadClass((char) ((android.os.Process.myPid()
                                    >> 22) + 14656), 12 - KeyEvent.keyCodeFromString(""),
                                    1954 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                            DynamicLoader.methodCache.put(859386865, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        failure = ex;
                        break failed;
                    }
                } else {
                    List list = new ArrayList<>();
                    Object first;
                    try {
                        Object[] args = {entries};
                        Object method = DynamicLoader.methodCache.get(371158913);
                        if (method == null) {
                            method = ((Class) DynamicLoader.loadClass((char) ((ViewConfiguration.getMinimumFlingVelocity()
                                    >> 16) + 14656), 12 - Gravity.getAbsoluteGravity(0, 0),
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1954))
                                    .getMethod("UtilityPaymentFeatureType", Object[].class);
                            DynamicLoader.methodCache.put(371158913, method);
                        }
                        first = ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        failure = ex;
                        break failed;
                    }
                    list.add(first);
                    Object second;
                    try {
                        Object[] args = {entries};
                        Object method = DynamicLoader.methodCache.get(1320248017);
                        if (method == null) {
                            char c = (char) (android.os.Process.getGidForName("") + 14657);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) DynamicLoader.loadClass(c,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 11,
                                    TextUtils.indexOf("", '0') + 1955)).getMethod("getEntries", Object[].class);
                            DynamicLoader.methodCache.put(1320248017, method);
                        }
                        second = ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        failure = ex;
                        break failed;
                    }
                    list.add(second);
                    long mismatch = i2 ^ i3 ^ 0xe7f022400000000L;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 243204652L;
                        args[0] = mismatch;
                        byte[] keyTable = bytesD;
                        short s = (short) -keyTable[13];
                        byte b = keyTable[3];
                        Object[] reporterClassOut = new Object[1];
                        decodeStringD(s, (byte) (s - 2), b, reporterClassOut);
                        Class<?> reporter = Class.forName((String) reporterClassOut[0]);
                        int mask = encodedKeyMask;
                        byte b1 = (byte) mask;
                        Object[] reporterMethodOut = new Object[1];
                        decodeStringD((short) (mask | 0x88), b1, b1, reporterMethodOut);
                        reporter.getMethod((String) reporterMethodOut[0], long.class, long.class).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    int i4 = ((int[]) entries[4])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = i4;
                        args[0] = entries;
                        Object method = DynamicLoader.methodCache.get(859386865);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) DynamicLoader.loadClass((char) (14656
                                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                    KeyEvent.getDeadChar(0, 0) + 12, 1954 - (ViewConfiguration.getTapTimeout() >> 16)))
                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                            DynamicLoader.methodCache.put(859386865, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        failure = ex;
                        break failed;
                    }
                }
                this.proxyState.getRealm$realm().checkIfValid();
                String string = this.proxyState.getRow$realm().getString(columnInfo.compoundKeyColKey);
                int i4 = lastSequence + 45;
                sequence = i4 % 128;
                int i5 = i4 % 2;
                return string;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    @Override
    public void realmSet$compoundKey(String value) {
        int i = 2 % 2;
        int i1 = sequence + 91;
        lastSequence = i1 % 128;
        int i2 = i1 % 2;
        if (this.proxyState.isUnderConstruction()) {
            int i3 = lastSequence + 37;
            sequence = i3 % 128;
            int i4 = i3 % 2;
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'compoundKey' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$name() {
        int i = 2 % 2;
        int i2 = sequence + 111;
        lastSequence = i2 % 128;
        if (i2 % 2 != 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            return this.proxyState.getRow$realm().getString(columnInfo.nameColKey);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            String string = this.proxyState.getRow$realm().getString(columnInfo.nameColKey);
            int i3 = 59 / 0;
            return string;
        }
    }

    @Override
    public void realmSet$name(String value) {
        int i = 2 % 2;
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                int i3 = lastSequence + 91;
                sequence = i3 % 128;
                if (i3 % 2 == 0) {
                    this.proxyState.getRow$realm().setNull(columnInfo.nameColKey);
                } else {
                    this.proxyState.getRow$realm().setNull(columnInfo.nameColKey);
                    ((Object) null).hashCode();
                    throw null;
                }
            } else {
                this.proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
                int i5 = sequence + 63;
                lastSequence = i5 % 128;
                int i6 = i5 % 2;
            }
        }
    }

    @Override
    public String realmGet$number() {
        int i = 2 % 2;
        int i2 = lastSequence + 75;
        sequence = i2 % 128;
        int i5 = i2 % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        String string = this.proxyState.getRow$realm().getString(columnInfo.numberColKey);
        int i3 = sequence + 85;
        lastSequence = i3 % 128;
        int i4 = i3 % 2;
        return string;
    }
}
