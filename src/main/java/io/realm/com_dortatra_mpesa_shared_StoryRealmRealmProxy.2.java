package io.realm;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.dortatra.mpesa.shared.StoryRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import loader.onRequestPermissionsResult;

import okhttp3.internal.connection.RouteDatabase;

/**
 * Realm proxy for StoryRealm. Every accessor goes through proxyState's row, using the column keys
 * held in columnInfo.
 */
public class com_dortatra_mpesa_shared_StoryRealmRealmProxy extends StoryRealm
        implements RealmObjectProxy, com_dortatra_mpesa_shared_StoryRealmRealmProxyInterface {

    /**
     * These static counters are shared by every instance. Each accessor advances them as it runs.
     */
    private static char UtilityPaymentFeatureType;
    private static final byte[] cipherTableG;
    private static final byte[] cipherTableD;
    private static int coroutineCreation;
    private static int coroutineBoundary;
    private StoryRealmColumnInfo columnInfo;
    private ProxyState<StoryRealm> proxyState;

    @Override
    public void realmSet$title(String value) {
        int zero = 2 % 2;
        // During object creation a value is written only when the proxy accepts default values.
        // Otherwise the call returns without touching the row.
        if (proxyState.isUnderConstruction()) {
            // The counter moves forward by a fixed step and is kept in 0..127 by % 128. With
            // coroutineCreation at 30, coroutineBoundary becomes 135 % 128 = 7.
            int step = coroutineCreation + 105;
            coroutineBoundary = step % 128;
            if (step % 2 == 0) {
                proxyState.getAcceptDefaultValue$realm();
                throw null;
            }
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            Row row = proxyState.getRow$realm();
            // The column is non-nullable, so null is rejected before any write.
            if (value == null) throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
            int nextStep = coroutineCreation + 111;
            coroutineBoundary = nextStep % 128;
            int parity = nextStep % 2;
            // Writing through the table by object key with the final true records the value as a
            // default, which is how writes are made while the object is still being built.
            row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction the Realm is checked before the row is touched, so a closed Realm
        // or one used from the wrong thread fails before any write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) throw new IllegalArgumentException("Trying to set non-nullable field 'title' to null.");
        int step = coroutineBoundary + 21;
        coroutineCreation = step % 128;
        if (step % 2 != 0) {
            proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
            throw null;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    /**
     * Checks the Realm before reading the titleColor column from the backing row.
     */
    @Override
    public String realmGet$titleColor() {
        int zero = 2 % 2;
        int step = coroutineCreation + 91;
        coroutineBoundary = step % 128;
        int parity = step % 2;
        proxyState.getRealm$realm().checkIfValid();
        String titleColor = proxyState.getRow$realm().getString(columnInfo.titleColorColKey);
        int nextStep = coroutineBoundary + 43;
        coroutineCreation = nextStep % 128;
        int nextParity = nextStep % 2;
        return titleColor;
    }

    /**
     * Only the under-construction path with default values accepted does the extra state work.
     * That path either reuses the state array kept in a static field or rebuilds it, then checks
     * it before the title colour is written. Any failure captured in the failed block is rethrown
     * after unwrapping.
     */
    @Override
    public void realmSet$titleColor(String value) {
        try {
            int zero = 2 % 2;
            int step = coroutineBoundary + 85;
            com_dortatra_mpesa_shared_StoryRealmRealmProxy.coroutineCreation = step % 128;
            int parity = step % 2;
            if (proxyState.isUnderConstruction()) {
                if (!proxyState.getAcceptDefaultValue$realm()) return;
                Throwable failure;
                failed: {
                    Object[] state;
                    stateReady: {
                        byte[] nameTable;
                        // The stored state is rebuilt when its stamp is unset or older than the current one.
                        refresh: {
                            try {
                                float maxVolume = AudioTrack.getMaxVolume();
                                // Each sign expression yields -1, 0 or 1, so the arguments it
                                // feeds can move by at most one from their base constants.
                                char key = (char) (22513 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                int length = 20 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class stateClass = (Class) onRequestPermissionsResult.UtilityPaymentFeatureType(key, length,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 638);
                                nameTable = cipherTableD;
                                byte first = (byte) nameTable[21];
                                byte third = (byte) -nameTable[40];
                                Object[] fieldName = new Object[1];
                                decodeFieldName(first, (byte) (first | 0x1d), third, fieldName);
                                long storedStamp = stateClass.getField((String) fieldName[0]).getLong(null);
                                if (storedStamp == -1L) {
                                    break refresh;
                                }
                                int classKey = Color.rgb(0, 0, 0) + 16777343;
                                byte[] classBytes = {-111, -112, -123, -113, -114, -115, -116, -117, -120, -118, -119, -121,
                                        -120, -123, -121, -125, -122, -123, -124, -125, -126, -127};
                                Object[] className = new Object[1];
                                decryptStringIntoArray(classKey, classBytes, null, null, className);
                                Class<?> targetClass = Class.forName((String) className[0]);
                                int methodKey = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127;
                                byte[] methodBytes = {-116, -115, -122, -117, -113, -127, -116, -109, -125, -116, -120, -110,
                                        -127, -113, -116};
                                Object[] methodName = new Object[1];
                                decryptStringIntoArray(methodKey, methodBytes, null, null, methodName);
                                // The stored state is reused only while the current stamp is at
                                // most 1958 above the stored one. With a stored stamp of 10000, a
                                // current value of 11958 reuses it and 11959 rebuilds it.
                                if (storedStamp + 1958L < ((Long) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                    break refresh;
                                }
                            } catch (Exception caught) {
                                // Any failure while reading the stored stamp or the current stamp
                                // becomes a RuntimeException with no message or cause.
                                throw new RuntimeException();
                            }
                            int branchStep = coroutineBoundary + 7;
                            com_dortatra_mpesa_shared_StoryRealmRealmProxy.coroutineCreation = branchStep % 128;
                            int branchParity = branchStep % 2;
                            char key = (char) (22512 - TextUtils.indexOf("", ""));
                            int length = 20 - Gravity.getAbsoluteGravity(0, 0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class stateClass = (Class) onRequestPermissionsResult.UtilityPaymentFeatureType(key, length,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 638);
                            byte third = (byte) (nameTable[23] + 1);
                            Object[] fieldName = new Object[1];
                            decodeFieldName((byte) 53, (byte) 35, third, fieldName);
                            Object storedState = stateClass.getField((String) fieldName[0]).get(null);
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                // This same constant is passed to RouteDatabase when the state is
                                // rebuilt, so a reused state and a rebuilt one are produced with
                                // the same value.
                                args[1] = -857034261;
                                args[0] = storedState;
                                // A resolved Method is cached under a fixed int key, so the class
                                // lookup and getMethod run only on a cache miss. The other valueOf
                                // call sites share the same key.
                                Object method = onRequestPermissionsResult.IconCompatParcelizer.get(1639551539);
                                if (method == null) {
                                    method = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                            + 1), (byte) KeyEvent.getModifierMetaStateMask() + 26,
                                            View.getDefaultSize(0, 0) + 2028))
                                            .getMethod("valueOf", Object[].class, int.class, int.class);
                                    onRequestPermissionsResult.IconCompatParcelizer.put(1639551539, method);
                                }
                                state = (Object[]) ((Method) method).invoke(null, args);
                                break stateReady;
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                        }
                        // A null value still goes through the rebuild with a length of 0. The null
                        // check comes only after the state work, so a null title colour can update
                        // the stored state and stamp before it is rejected.
                        int valueLength = value != null ? value.length() : 0;
                        Object seed;
                        try {
                            Object[] constructorArgs = {297043177};
                            // The constructor is cached the same way under its own key. The new
                            // instance serves as the seed for rebuilding the state.
                            Object constructor = onRequestPermissionsResult.IconCompatParcelizer.get(-615151743);
                            if (constructor == null) {
                                constructor = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType((char) (ViewConfiguration.getScrollBarSize()
                                        >> 8), 20 - (ViewConfiguration.getEdgeSlop() >> 16),
                                        619 - View.getDefaultSize(0, 0))).getDeclaredConstructor(int.class);
                                onRequestPermissionsResult.IconCompatParcelizer.put(-615151743, constructor);
                            }
                            seed = ((Constructor) constructor).newInstance(constructorArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                        state = RouteDatabase.ArtificialStackFrames$70b5cf0a(valueLength, seed, -857034261);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class stateClass = (Class) onRequestPermissionsResult.UtilityPaymentFeatureType((char) (22513
                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 19,
                                639 - Gravity.getAbsoluteGravity(0, 0));
                        byte third = (byte) (nameTable[23] + 1);
                        Object[] fieldName = new Object[1];
                        decodeFieldName((byte) 53, (byte) 35, third, fieldName);
                        // The new state is written before its stamp. On this path, a stamp is
                        // never replaced before a matching state is in place.
                        stateClass.getField((String) fieldName[0]).set(null, state);
                        long currentStamp;
                        try {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int classKey = (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 127;
                            byte[] classBytes = {-111, -112, -123, -113, -114, -115, -116, -117, -120, -118, -119, -121, -120,
                                    -123, -121, -125, -122, -123, -124, -125, -126, -127};
                            Object[] className = new Object[1];
                            decryptStringIntoArray(classKey, classBytes, null, null, className);
                            Class<?> targetClass = Class.forName((String) className[0]);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int methodKey = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 127;
                            byte[] methodBytes = {-116, -115, -122, -117, -113, -127, -116, -109, -125, -116, -120, -110, -127,
                                    -113, -116};
                            Object[] methodName = new Object[1];
                            decryptStringIntoArray(methodKey, methodBytes, null, null, methodName);
                            currentStamp = ((Long) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                        } catch (Exception caught) {
                            throw new RuntimeException();
                        }
                        Long boxedStamp = currentStamp;
                        Class stampClass = (Class) onRequestPermissionsResult.UtilityPaymentFeatureType((char) (22512
                                - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                20 - TextUtils.getOffsetBefore("", 0), 638 - TextUtils.lastIndexOf("", '0'));
                        byte stampFirst = (byte) nameTable[21];
                        byte stampThird = (byte) -nameTable[40];
                        Object[] stampFieldName = new Object[1];
                        decodeFieldName(stampFirst, (byte) (stampFirst | 0x1d), stampThird, stampFieldName);
                        // The stamp is stored as a boxed Long read back through getLong, so its
                        // field must be a public static long that accepts the boxed value.
                        stampClass.getField((String) stampFieldName[0]).set(null, boxedStamp);
                    }
                    // Slots 0 and 1 of the state each hold a one-element int array. Equal values
                    // pass slot 2 straight to valueOf; different values first pass their
                    // combination to another reflective call.
                    int expected = ((int[]) state[1])[0];
                    int actual = ((int[]) state[0])[0];
                    if (actual == expected) {
                        int stateValue = ((int[]) state[2])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = stateValue;
                            args[0] = state;
                            Object method = onRequestPermissionsResult.IconCompatParcelizer.get(1639551539);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType((char) ((elapsedRealtime
                                        < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1), View.resolveSize(0, 0) + 25,
                                        (byte) KeyEvent.getModifierMetaStateMask() + 2029))
                                        .getMethod("valueOf", Object[].class, int.class, int.class);
                                onRequestPermissionsResult.IconCompatParcelizer.put(1639551539, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                    } else {
                        // The int XOR is sign-extended before the long XOR. For example, expected
                        // 5 and actual 3 give 6, and the result is 0x0cefee5600000006. A negative
                        // int result would also flip the upper 32 bits.
                        long mismatch = expected ^ actual ^ 0xcefee5600000000L;
                        // Both steps start from one read of coroutineCreation and the second write
                        // replaces the first. With a count of 20, coroutineBoundary ends as 135 %
                        // 128 = 7.
                        int creationCount = com_dortatra_mpesa_shared_StoryRealmRealmProxy.coroutineCreation;
                        int firstStep = creationCount + 101;
                        coroutineBoundary = firstStep % 128;
                        int firstParity = firstStep % 2;
                        int secondStep = creationCount + 115;
                        coroutineBoundary = secondStep % 128;
                        int secondParity = secondStep % 2;
                        try {
                            Object[] args = new Object[2];
                            args[1] = 217050708L;
                            args[0] = mismatch;
                            byte[] nameTable = cipherTableG;
                            byte first = (byte) nameTable[126];
                            byte third = (byte) nameTable[45];
                            Object[] className = new Object[1];
                            decodeReflectionName(first, (byte) (first - 2), third, className);
                            Class<?> targetClass = Class.forName((String) className[0]);
                            byte methodFirst = (byte) nameTable[45];
                            byte methodThird = (byte) nameTable[97];
                            Object[] methodName = new Object[1];
                            decodeReflectionName(methodFirst, (byte) methodFirst, methodThird, methodName);
                            targetClass.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                        } catch (Throwable caught) {
                            // Reflective calls wrap the target's exception. Throwing the cause
                            // lets the called method's own exception reach the caller, and the
                            // wrapper is thrown only when there is no cause.
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        }
                        int stateValue = ((int[]) state[2])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = stateValue;
                            args[0] = state;
                            Object method = onRequestPermissionsResult.IconCompatParcelizer.get(1639551539);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                char key = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 25;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType(key, length,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2027))
                                        .getMethod("valueOf", Object[].class, int.class, int.class);
                                onRequestPermissionsResult.IconCompatParcelizer.put(1639551539, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                    }
                    Row row = proxyState.getRow$realm();
                    if (value == null) throw new IllegalArgumentException("Trying to set non-nullable field 'titleColor' to null.");
                    row.getTable().setString(columnInfo.titleColorColKey, row.getObjectKey(), value, true);
                    return;
                }
                // This unwraps failures collected from the reflective steps above in the same way
                // as the mismatch call does.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Outside construction the order is Realm validity, then the null check, then the
            // direct row write, and none of the state work runs.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) throw new IllegalArgumentException("Trying to set non-nullable field 'titleColor' to null.");
            proxyState.getRow$realm().setString(columnInfo.titleColorColKey, value);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
