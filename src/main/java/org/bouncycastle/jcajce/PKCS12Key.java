package org.bouncycastle.jcajce;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.MutableLiveData;

import com.obsarix.root.DeviceCheckService;
import com.pelravik.mpesa.logging.L;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.ReflectionCache;

import org.bouncycastle.crypto.PBEParametersGenerator;

public class PKCS12Key implements PBKDFKey
{
    private static int[] keyWords;
    private static final byte[] decodeTable = {};
    private static final int decodeMask;
    private static int opCounterA;
    private static int opCounterB;
    private static int stateA;
    private static int stateB;
    private final char[] password;
    private final boolean allowEmpty;

    static {
        decodeMask = 254;
        opCounterA = 0;
        opCounterB = 1;
        stateA = 0;
        stateB = 1;
        keyWords = new int[]{};
    }

    // Decodes the encoded words into a string of the given length and stores it in out[0].
    private static void decodeString(int resultLength, int[] encoded, Object[] out) {
        try {
            int parity = 2 % 2;
            CipherState state = new CipherState();
            char[] chunk = new char[4];
            char[] buffer = new char[encoded.length * 2];
            int[] table = keyWords;
            if (table != null) {
                int count = table.length;
                int[] mapped = new int[count];
                for (int i = 0; i < count; i++) {
                    int counter = opCounterA + 49;
                    opCounterB = counter % 128;
                    int check = counter % 2;
                    int value = table[i];
                    int converted;
                    try {
                        Object[] args = {value};
                        Object method = ReflectionCache.methodCache.get(1475278742);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.decodeClass((char) (-1
                                    - MotionEvent.axisFromString("")), 27 - TextUtils.indexOf("", '0', 0, 0),
                                    TextUtils.indexOf("", "", 0) + 820);
                            byte vis = (byte) 0;
                            byte off = (byte) vis;
                            Object[] result3 = new Object[1];
                            decodeBytes(vis, off, (byte) off, result3);
                            method = cls.getMethod((String) result3[0], int.class);
                            ReflectionCache.methodCache.put(1475278742, method);
                        }
                        converted = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable failure) {
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    mapped[i] = converted;
                }
                int counter = opCounterB + 15;
                opCounterA = counter % 128;
                if (counter % 2 != 0) {
                    int unused3 = 4 / 5;
                }
                table = mapped;
            }
            int count = table.length;
            int[] mask = new int[count];
            int[] decoded = keyWords;
            Throwable error;
            decode: {
                if (decoded != null) {
                    int counter = opCounterB + 11;
                    opCounterA = counter % 128;
                    int[] step;
                    int stepCount;
                    if (counter % 2 != 0) {
                        stepCount = decoded.length;
                        step = new int[stepCount];
                    } else {
                        stepCount = decoded.length;
                        step = new int[stepCount];
                    }
                    int i = 0;
                    while (i < stepCount) {
                        int unused4 = opCounterB + 75;
                        opCounterA = unused4 % 128;
                        if (unused4 % 2 != 0) {
                            int value = decoded[i];
                            int converted;
                            try {
                                Object[] args = {value};
                                Object method = ReflectionCache.methodCache.get(1475278742);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.decodeClass((char) (-1
                                            - (byte) KeyEvent.getModifierMetaStateMask()),
                                            View.getDefaultSize(0, 0) + 28,
                                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 820);
                                    byte vis = (byte) 0;
                                    byte off = (byte) vis;
                                    Object[] result3 = new Object[1];
                                    decodeBytes(vis, off, (byte) off, result3);
                                    method = cls.getMethod((String) result3[0], int.class);
                                    ReflectionCache.methodCache.put(1475278742, method);
                                }
                                converted = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable failure) {
                                error = failure;
                                break decode;
                            }
                            step[i] = converted;
                            i >>>= 1;
                        } else {
                            int value = decoded[i];
                            int converted;
                            try {
                                Object[] args = {value};
                                Object method = ReflectionCache.methodCache.get(1475278742);
                                if (method == null) {
                                    Class cls = (Class) ReflectionCache.decodeClass((char) TextUtils.indexOf("",
                                            ""), 27 - TextUtils.indexOf("", '0', 0), TextUtils.indexOf("", "") + 820);
                                    byte vis = (byte) 0;
                                    byte off = (byte) vis;
                                    Object[] result3 = new Object[1];
                                    decodeBytes(vis, off, (byte) off, result3);
                                    method = cls.getMethod((String) result3[0], int.class);
                                    ReflectionCache.methodCache.put(1475278742, method);
                                }
                                converted = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable failure) {
                                error = failure;
                                break decode;
                            }
                            step[i] = converted;
                            i++;
                        }
                    }
                    decoded = step;
                }
                System.arraycopy(decoded, 0, mask, 0, count);
                state.position = 0;
                rounds: while (true) {
                    if (state.position < encoded.length) {
                        int counter = opCounterA + 89;
                        opCounterB = counter % 128;
                        int useId = counter % 2;
                        chunk[0] = (char) (encoded[state.position] >> 16);
                        chunk[1] = (char) encoded[state.position];
                        chunk[2] = (char) (encoded[state.position + 1] >> 16);
                        chunk[3] = (char) encoded[state.position + 1];
                        state.left = (chunk[0] << 16) + chunk[1];
                        state.right = (chunk[2] << 16) + chunk[3];
                        CipherState.scrambleKey(mask);
                        int index = 0;
                        while (index < 16) {
                            int areas = opCounterA + 67;
                            opCounterB = areas % 128;
                            if (areas % 2 == 0) {
                                state.left ^= mask[index];
                                int value = CipherState.round(state.left);
                                int outcome;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = value;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(-1326162404);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.decodeClass((char) (View.MeasureSpec.getMode(0)
                                                + 46264), 67 - TextUtils.indexOf("", '0'),
                                                81858 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                                .getMethod("", Object.class, int.class, Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-1326162404, method);
                                    }
                                    outcome = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable failure) {
                                    error = failure;
                                    break rounds;
                                }
                                state.left = state.right;
                                state.right = outcome;
                                index += 109;
                                continue;
                            }
                            state.left ^= mask[index];
                            int value = CipherState.round(state.left);
                            int outcome;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = value;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-1326162404);
                                if (method == null) {
                                    float distance = PointF.length(0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.decodeClass((char) (46264
                                            - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1)),
                                            68 - ExpandableListView.getPackedPositionGroup(0L),
                                            View.MeasureSpec.getMode(0) + 81858))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1326162404, method);
                                }
                                outcome = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable failure) {
                                error = failure;
                                break rounds;
                            }
                            state.left = state.right;
                            state.right = outcome;
                            index++;
                        }
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= mask[16];
                        state.left ^= mask[17];
                        int leftResult = state.left;
                        int rightResult = state.right;
                        chunk[0] = (char) (state.left >>> 16);
                        chunk[1] = (char) state.left;
                        chunk[2] = (char) (state.right >>> 16);
                        chunk[3] = (char) state.right;
                        CipherState.scrambleKey(mask);
                        buffer[state.position * 2] = chunk[0];
                        buffer[state.position * 2 + 1] = chunk[1];
                        buffer[state.position * 2 + 2] = chunk[2];
                        buffer[state.position * 2 + 3] = chunk[3];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(952260705);
                            if (method == null) {
                                char seed = (char) (Color.red(0) + 30923);
                                int nameLength = 51 - android.os.Process.getGidForName("");
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionCache.decodeClass(seed, nameLength,
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 58769))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(952260705, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable failure) {
                            error = failure;
                            break;
                        }
                    }
                    out[0] = new String(buffer, 0, resultLength);
                    return;
                }
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static void checkEmulator(long first, long second) {
        try {
            int i = 2 % 2;
            int counter = stateB + 17;
            stateA = counter % 128;
            int check = counter % 2;
            DeviceCheckService.Companion companion = DeviceCheckService.Companion;
            L logger = L.INSTANCE;
            int j3 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 28;
            int[] message = {};
            Object[] decoded = new Object[1];
            decodeString(j3, message, decoded);
            logger.d((String) decoded[0]);
            MutableLiveData data = DeviceCheckService.access$isAppRunningOnEmulator$cp();
            int counter2 = stateB + 51;
            stateA = counter2 % 128;
            int check2 = counter2 % 2;
            try {
                Object[] objArr5 = {true};
                int i2 = 7 - (ViewConfiguration.getTouchSlop() >> 8);
                int[] factoryName = {};
                Object[] factoryResult = new Object[1];
                decodeString(i2, factoryName, factoryResult);
                Object[] objArr6 = {Boolean.class.getMethod((String) factoryResult[0], boolean.class).invoke(null, objArr5)};
                int red = ExpandableListView.getPackedPositionChild(0L) + 10;
                int[] setterName = {};
                Object[] setterResult = new Object[1];
                decodeString(red, setterName, setterResult);
                MutableLiveData.class.getMethod((String) setterResult[0], Object.class).invoke(data, objArr6);
                return;
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public char[] getPassword() {
        int parity = 2 % 2;
        int counter = stateB + 39;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return password;
    }

    @Override
    public String getFormat() {
        int parity = 2 % 2;
        int counter = stateA + 33;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return "PKCS12";
    }

    @Override
    public byte[] getEncoded() {
        int parity = 2 % 2;
        if (allowEmpty) {
            int counter = stateB + 11;
            stateA = counter % 128;
            int check = counter % 2;
            if (password.length == 0) {
                return new byte[2];
            }
        }
        byte[] result = PBEParametersGenerator.PKCS12PasswordToBytes(password);
        int counter = stateB + 35;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    @Override
    public String getAlgorithm() {
        int parity = 2 % 2;
        int base = stateB;
        int counter = base + 71;
        stateA = counter % 128;
        int check = counter % 2;
        int counter2 = base + 57;
        stateA = counter2 % 128;
        int check2 = counter2 % 2;
        return "PKCS12";
    }

    public PKCS12Key(char[] chars)
    {
        this(chars, false);
    }

    public PKCS12Key(char[] chars, boolean allowEmpty)
    {
        if (chars == null)
        {
            chars = new char[0];
            int counter = stateA + 105;
            stateB = counter % 128;
            int check = counter % 2;
            int stateCandidate = (2 % 2);
        }
        this.password = new char[chars.length];
        this.allowEmpty = allowEmpty;
        System.arraycopy(chars, 0, this.password, 0, chars.length);
        int counter = stateA + 125;
        stateB = counter % 128;
        if (counter % 2 == 0)
        {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Builds a string from decodeTable starting at the given offsets and stores it in out[0].
    private static void decodeBytes(short offsetA, short offsetB, byte length, Object[] out) {
        int index = length * 2 + 4;
        byte[] table = decodeTable;
        int last = offsetA * 2;
        int current = offsetB * 2 + 99;
        byte[] chunk = new byte[last + 1];
        int position;
        if (table == null) {
            current = last + index;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            chunk[position] = (byte) current;
            int next = position + 1;
            if (position == last) {
                out[0] = new String(chunk, 0);
                return;
            }
            current += table[index];
            index++;
            position = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
