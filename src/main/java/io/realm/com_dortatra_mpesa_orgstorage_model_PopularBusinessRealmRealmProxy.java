package io.realm;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.dortatra.mpesa.orgstorage.model.PopularBusinessRealm;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import java.lang.reflect.Method;

import decoder.CharDecodeState;
import decoder.LongDecodeState;
import decoder.ReflectionCache;

@SuppressWarnings("all")
public class com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy extends PopularBusinessRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface {

    // Counters that drive the opaque branch checks of the string decoders.
    private static int decodeIndexA;
    private static int decodeIndexB = 1;
    // Key material used by the string decoders.
    private static int seed;
    private static final String NO_ALIAS = "";
    private static long keyMaskB;
    // Counters that drive the opaque branch checks of the accessors.
    private static int branchCounterB = 1;
    private static long keyMaskA;
    private static char keyChar;
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    private static int branchCounterA;
    private PopularBusinessRealmColumnInfo columnInfo;
    private ProxyState<PopularBusinessRealm> proxyState;

    static {
        // Static state is initialised before the schema info is built. Both run once, when the
        // class loads.
        initializeStaticState();
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        int next = branchCounterB + 33;
        branchCounterA = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Decodes {@code encoded} with {@code key} and stores the resulting String in {@code out[0]}.
     */
    private static void decryptString(int key, char[] encoded, Object[] out) {
        try {
            int zero = 2 % 2;
            LongDecodeState state = new LongDecodeState();
            state.key = key;
            int length = encoded.length;
            // Output length always equals input length. An empty input skips straight to building
            // an empty string.
            long[] mixed = new long[length];
            state.index = 0;
            while (true) {
                Throwable e;
                attempt: {
                    if (state.index >= encoded.length) {
                        char[] decoded = new char[length];
                        state.index = 0;
                        // The second pass copies each mixed value into a char and advances state
                        // through "D". The first pass must have filled every slot of mixed before
                        // this runs.
                        while (state.index < encoded.length) {
                            int step = decodeIndexB + 111;
                            decodeIndexA = step % 128;
                            if (step % 2 != 0) {
                                decoded[state.index] = (char) (int) mixed[state.index];
                                try {
                                    Object[] args = {state, state};
                                    // Each reflective method is resolved once and cached under a
                                    // fixed integer key. Every branch that uses -2007556291 must
                                    // resolve to the same method "D", since whichever branch runs
                                    // first fills the cache for all the others.
                                    Object method = ReflectionCache.methodCache.get(-2007556291);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.resolveClass((char) (android.os.Process.myTid()
                                                >> 22), TextUtils.indexOf("", "", 0) + 71, Color.red(0) + 44431))
                                                .getMethod("D", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-2007556291, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    e = thrown;
                                    break attempt;
                                }
                                int unreachable = 60 / 0;
                                continue;
                            }
                            decoded[state.index] = (char) (int) mixed[state.index];
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.methodCache.get(-2007556291);
                                if (method == null) {
                                    char classKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    // AudioTrack.getMaxVolume() is 1.0, so the second argument is
                                    // 72 - 1 = 71. Any tap timeout below 65536 ms shifts to 0,
                                    // giving 44431. These are the same 71 and 44431 used by the
                                    // other lookups under this key.
                                    method = ((Class) ReflectionCache.resolveClass(classKey,
                                            72 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                            44431 - (ViewConfiguration.getTapTimeout() >> 16)))
                                            .getMethod("D", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-2007556291, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                        }
                        // The result is returned through out[0] rather than as a return value.
                        // Callers read the first slot of the array they passed.
                        String result = new String(decoded);
                        int step = decodeIndexB + 45;
                        decodeIndexA = step % 128;
                        int parity = step % 2;
                        out[0] = result;
                        return;
                    }
                    // Counters stay within 0..127 because of the % 128. Their parity only picks
                    // which of two equivalent branches runs.
                    int step = decodeIndexA + 83;
                    decodeIndexB = step % 128;
                    if (step % 2 == 0) {
                        int index = state.index;
                        char ch = encoded[state.index];
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) ch;
                            Object method = ReflectionCache.methodCache.get(122266030);
                            if (method == null) {
                                // '0' has no mirror, so getMirror returns 48 and the third
                                // argument is 55794 - 48 = 55746. That matches the 55746 used in
                                // the other branch for the same cache key.
                                method = ((Class) ReflectionCache.resolveClass((char) (29450
                                        - android.os.Process.getGidForName("")), Color.green(0) + 49,
                                        55794 - AndroidCharacter.getMirror('0')))
                                        .getMethod("y", int.class, Object.class, Object.class);
                                ReflectionCache.methodCache.put(122266030, method);
                            }
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break attempt;
                        }
                        // The (char)(int) cast when decoding keeps only the low 16 bits of this
                        // value. Only the low bits of the mask, in either branch, affect the
                        // result.
                        mixed[index] = longValue ^ (keyMaskA | 0xc8080e7a6cec0080L);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-2007556291);
                            if (method == null) {
                                char classKey = (char) (-1 - android.os.Process.getGidForName(""));
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                // A positive CPU time gives 72 - 1 = 71, and
                                // resolveSizeAndState(0, 0, 0) is 0, so 44431 again. This keeps
                                // the lookup aligned with the other branches.
                                method = ((Class) ReflectionCache.resolveClass(classKey,
                                        72 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        View.resolveSizeAndState(0, 0, 0) + 44431))
                                        .getMethod("D", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-2007556291, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            e = thrown;
                        }
                    } else {
                        int index = state.index;
                        char ch = encoded[state.index];
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) ch;
                            Object method = ReflectionCache.methodCache.get(122266030);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass((char) (29450
                                        - (byte) KeyEvent.getModifierMetaStateMask()),
                                        (KeyEvent.getMaxKeyCode() >> 16) + 49, View.MeasureSpec.getSize(0) + 55746))
                                        .getMethod("y", int.class, Object.class, Object.class);
                                ReflectionCache.methodCache.put(122266030, method);
                            }
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break attempt;
                        }
                        mixed[index] = longValue ^ (keyMaskA ^ 0xc8080e7a6cec0080L);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-2007556291);
                            if (method == null) {
                                char classKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                // PointF.length(0, 0) is 0, so 0 + 71 = 71, and
                                // MeasureSpec.getSize(0) is 0, so 44431.
                                method = ((Class) ReflectionCache.resolveClass(classKey,
                                        (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 71,
                                        44431 - View.MeasureSpec.getSize(0))).getMethod("D", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-2007556291, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            e = thrown;
                        }
                    }
                }
                // Method.invoke wraps the callee's exception in InvocationTargetException.
                // Throwing the cause lets the original exception leave this method. Other
                // reflection failures have no cause and are thrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Every failure inside the decode ends here, whether from reflection or from a
            // rethrown cause. Nothing partial is ever stored in out[0].
            throw rethrow$(thrown);
        }
    }

    /**
     * Decodes {@code encoded} using the two key arrays and stores the resulting String in {@code out[0]}.
     */
    private static void decryptWithKeys(int offset, char mask, char[] keyA, char[] keyB, char[] encoded,
                                        Object[] out) {
        try {
            int zero = 2 % 2;
            CharDecodeState state = new CharDecodeState();
            int keyALength = keyA.length;
            char[] workA = new char[keyALength];
            int keyBLength = keyB.length;
            char[] workB = new char[keyBLength];
            // The caller's key arrays are copied before the mask and offset are applied, so
            // repeated calls with the same arrays decode the same way.
            System.arraycopy(keyA, 0, workA, 0, keyALength);
            System.arraycopy(keyB, 0, workB, 0, keyBLength);
            // keyA must not be empty, since its first char is masked unconditionally, even when
            // encoded is empty.
            workA[0] ^= mask;
            // Char arithmetic wraps modulo 65536, so a large offset never fails; it just wraps
            // around.
            workB[2] += (char) offset;
            int encodedLength = encoded.length;
            char[] decoded = new char[encodedLength];
            state.index = 0;
            while (state.index < encodedLength) {
                int next = decodeIndexB + 47;
                decodeIndexA = next % 128;
                int parity = next % 2;
                Throwable e;
                attempt: {
                    int indexA;
                    int indexB;
                    try {
                        Object[] args = {state};
                        Object method = ReflectionCache.methodCache.get(1479094806);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (KeyEvent.getMaxKeyCode()
                                    >> 16), 64 - Color.green(0), MotionEvent.axisFromString("") + 94649))
                                    .getMethod("j", Object.class);
                            ReflectionCache.methodCache.put(1479094806, method);
                        }
                        indexA = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {state};
                        Object method2 = ReflectionCache.methodCache.get(54284564);
                        if (method2 == null) {
                            method2 = ((Class) ReflectionCache.resolveClass((char) (10742
                                    - (ViewConfiguration.getTouchSlop() >> 8)), View.MeasureSpec.getSize(0) + 105,
                                    View.MeasureSpec.getSize(0) + 7039)).getMethod("g", Object.class);
                            ReflectionCache.methodCache.put(54284564, method2);
                        }
                        indexB = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break attempt;
                    }
                    // keyA must hold at least four chars, because this index runs 0..3 as
                    // state.index grows. workB must hold at least three, because of the write to
                    // workB[2] above.
                    int productA = workA[state.index % 4] * 32718;
                    char fromB = workB[indexA];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) fromB;
                        args[1] = productA;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-690698515);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (-16733980
                                    - Color.rgb(0, 0, 0)), TextUtils.indexOf("", '0', 0, 0) + 75,
                                    ImageFormat.getBitsPerPixel(0) + 100226))
                                    .getMethod("m", Object.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-690698515, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break attempt;
                    }
                    int productB = workA[indexB] * 32718;
                    char fromBAgain = workB[indexA];
                    char mixedChar;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) fromBAgain;
                        args[0] = productB;
                        Object method = ReflectionCache.methodCache.get(1275198598);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionCache.resolveClass((char) (minVolume > 0.0F
                                    ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 83,
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 123743))
                                    .getMethod("n", int.class, int.class);
                            ReflectionCache.methodCache.put(1275198598, method);
                        }
                        mixedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break attempt;
                    }
                    workB[indexB] = mixedChar;
                    // The decode below reads workA[indexB] right after this store. Each output
                    // char therefore depends on the value written here, and the two stores must
                    // stay before it.
                    workA[indexB] = state.carry;
                    int index = state.index;
                    char encodedChar = encoded[state.index];
                    // The cast keeps only the low 16 bits of the combined long. The constant masks
                    // on keyMaskB, seed and keyChar add the same value on every step. The only
                    // part that changes per char is workA[indexB] and the encoded char itself.
                    decoded[index] = (char) (int) (workA[indexB] ^ encodedChar ^ (keyMaskB ^ 0xc0b5adc7530679beL)
                            ^ (int) (seed ^ 0xc0b5adc7530679beL)
                            ^ (char) (int) (keyChar ^ 0xc0b5adc7530679beL));
                    state.index++;
                    int after = decodeIndexA + 83;
                    decodeIndexB = after % 128;
                    int afterParity = after % 2;
                    continue;
                }
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // An empty encoded array yields an empty string, provided the key arrays meet the
            // length rules above.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        int zero = 2 % 2;
        int counter = branchCounterA;
        int next = counter + 7;
        branchCounterB = next % 128;
        int parity = next % 2;
        // Once proxyState is set, further calls return without touching the context. Injecting
        // twice never replaces the row or column info.
        if (proxyState != null) {
            counter++;
            branchCounterB = counter % 128;
            int counterParity = counter % 2;
            return;
        }
        // The context comes from a thread-local. This must run on the thread that is creating the
        // object, before any accessor uses proxyState or columnInfo.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (PopularBusinessRealmColumnInfo) context.getColumnInfo();
        (proxyState = new ProxyState<>(this)).setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$businessName() {
        int zero = 2 % 2;
        int next = branchCounterB + 17;
        branchCounterA = next % 128;
        int parity = next % 2;
        // checkIfValid runs before the row is read, so a closed realm or wrong-thread access fails
        // before any column is touched.
        proxyState.getRealm$realm().checkIfValid();
        String string = proxyState.getRow$realm().getString(columnInfo.businessNameColKey);
        int after = branchCounterA + 49;
        branchCounterB = after % 128;
        int afterParity = after % 2;
        return string;
    }

    @Override
    public void realmSet$businessName(String value) {
        int zero = 2 % 2;
        // While the object is still being built, values are written only when default values are
        // accepted. They are written through the table with the default flag set to true.
        // Otherwise the call is ignored.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null is rejected before any write, so a failed call leaves the column unchanged.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'businessName' to null.");
            }
            int next = branchCounterA + 1;
            branchCounterB = next % 128;
            int parity = next % 2;
            row.getTable().setString(columnInfo.businessNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Outside construction the realm is checked first. A null value is reported only when the
        // realm itself is usable.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'businessName' to null.");
        }
        int next = branchCounterB + 53;
        branchCounterA = next % 128;
        if (next % 2 != 0) {
            proxyState.getRow$realm().setString(columnInfo.businessNameColKey, value);
            throw null;
        }
        proxyState.getRow$realm().setString(columnInfo.businessNameColKey, value);
    }

    @Override
    public String realmGet$billReference() {
        int zero = 2 % 2;
        int next = branchCounterA + 111;
        branchCounterB = next % 128;
        int parity = next % 2;
        proxyState.getRealm$realm().checkIfValid();
        String string = proxyState.getRow$realm().getString(columnInfo.billReferenceColKey);
        int after = branchCounterB + 71;
        branchCounterA = after % 128;
        int afterParity = after % 2;
        return string;
    }

    @Override
    public void realmSet$billReference(String value) {
        int zero = 2 % 2;
        int next = branchCounterB + 13;
        branchCounterA = next % 128;
        if (next % 2 != 0) {
            proxyState.isUnderConstruction();
            ((Object) null).hashCode();
            throw null;
        }
        // As with businessName, the construction path skips writes unless defaults are accepted.
        // The live path validates the realm and rejects null before writing.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'billReference' to null.");
            }
            int after = branchCounterA + 71;
            branchCounterB = after % 128;
            if (after % 2 == 0) {
                proxyState.getRow$realm().setString(columnInfo.billReferenceColKey, value);
                int unreachable = 0 / 0;
            } else {
                proxyState.getRow$realm().setString(columnInfo.billReferenceColKey, value);
            }
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        // Null fails here, after the accept-default check. A null passed while defaults are not
        // accepted is silently ignored.
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'billReference' to null.");
        }
        row.getTable().setString(columnInfo.billReferenceColKey, row.getObjectKey(), value, true);
    }

    @Override
    public String realmGet$billReferencePrefix() {
        int zero = 2 % 2;
        int next = branchCounterA + 57;
        branchCounterB = next % 128;
        String string;
        // Both branches read the same column after the same validity check.
        if (next % 2 == 0) {
            proxyState.getRealm$realm().checkIfValid();
            string = proxyState.getRow$realm().getString(columnInfo.billReferencePrefixColKey);
            int unreachable = 84 / 0;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            string = proxyState.getRow$realm().getString(columnInfo.billReferencePrefixColKey);
        }
        return string;
    }
}
