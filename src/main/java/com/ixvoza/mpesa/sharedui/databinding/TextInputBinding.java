/*
 * Binds R.layout.text_input, which is inflated into a caller-supplied parent, so the parent
 * becomes the binding's root. bind looks up four children by id in a fixed order: help text, hint
 * text, input field and spinner handle. It builds the binding only when all four are present. A
 * null parent in inflate, or the first missing child in bind, sends generated arguments to
 * decodeText and ends in a NullPointerException; bind appends the missing id's resource name to
 * the message. decodeText resolves helper methods reflectively through ReflectionCache and builds
 * its text one char at a time from byteTable or shortTable.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import cipher.DecodeState;
import cipher.ReflectionCache;

public final class TextInputBinding implements ViewBinding {
    private static int stepNext;
    private static int stepBase = 1;
    private static short[] shortTable;
    private static int seedB = -628537454;
    private static int frameIndex = 1;
    private static int frameOffset;
    private static int seedA = -1665846414;
    private static int seedC = -95737607;
    /**
     * Encoded source bytes read by decodeText; each entry is XORed with a 64-bit constant whose
     * low byte is the only part that survives the byte cast.
     */
    private static byte[] byteTable = {-26, -13, -29, -26, -80, 33, -3, -42, -1, -126, 48, -33, -27, -2, -125, 37, -22,
            -2, -48, -3, -19, -43, -2, -97, 32, -32, -20, -29, -23, -41, -59, 15, 3, 0, 46, 8, 40};
    private final View root;
    public final AppCompatTextView helpTextView;
    public final AppCompatTextView hintTextView;
    public final AppCompatEditText inputEditText;
    public final AppCompatImageView spinnerHandle;

    @Override
    public final View getRoot() {
        int i = 2 % 2;
        int i2 = frameOffset;
        int i3 = i2 + 11;
        int i4 = i3 % 128;
        frameIndex = i4;
        int i5 = i3 % 2;
        // For a binding made through inflate, this is the parent that was passed in, not a
        // separate inflated view.
        View root = this.root;
        int i6 = i2 + 111;
        frameIndex = i6 % 128;
        int i7 = i6 % 2;
        return root;
    }

    private TextInputBinding(View rootView, AppCompatTextView helpTextView, AppCompatTextView hintTextView, AppCompatEditText inputEditText, AppCompatImageView spinnerHandle) {
        this.root = rootView;
        this.helpTextView = helpTextView;
        this.hintTextView = hintTextView;
        this.inputEditText = inputEditText;
        this.spinnerHandle = spinnerHandle;
    }

    @NonNull
    public static TextInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        int i = 2 % 2;
        int i2 = frameOffset + 23;
        int i3 = i2 % 128;
        frameIndex = i3;
        int i4 = i2 % 2;
        // A null parent skips inflation entirely and goes straight to the exception path below.
        if (parent != null) {
            i3 += 47;
            frameOffset = i3 % 128;
            int i5 = i3 % 2;
            // The two-argument LayoutInflater.inflate attaches the layout to a non-null parent, so
            // its children are then searched for under the parent itself.
            inflater.inflate(R.layout.text_input, parent);
            return bind(parent);
        }
        // The decoder arguments are derived from platform calls at the moment of failure; the
        // decoded text becomes the exception message without any resource name added.
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        short s = (short) ((convertQuartSecToDecDegrees > 0.0d ? 1 : (convertQuartSecToDecDegrees == 0.0d ? 0 : -1)) + 22);
        float maxVolume = AudioTrack.getMaxVolume();
        int i6 = (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) - 12;
        float maxVolume2 = AudioTrack.getMaxVolume();
        int i7 = -549613298 + (maxVolume2 > 0.0f ? 1 : (maxVolume2 == 0.0f ? 0 : -1));
        byte b = (byte) View.MeasureSpec.getSize(0);
        int i8 = -1727929186 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] objArr = new Object[1];
        decodeText(s, i6, i7, b, i8, objArr);
        String intern = ((String) objArr[0]).intern();
        NullPointerException nullPointerException = new NullPointerException(intern);
        throw nullPointerException;
    }

    @NonNull
    public static TextInputBinding bind(@NonNull View rootView) {
        int i = 2 % 2;
        int i2 = frameIndex + 75;
        frameOffset = i2 % 128;
        if (i2 % 2 != 0) {
            AppCompatTextView helpTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.helpTextView);
            ((Object) null).hashCode();
            throw null;
        }
        // i4 always holds the id currently being looked up, so when a lookup fails it still names
        // the first missing child for the message below.
        int i4 = R.id.helpTextView;
        AppCompatTextView helpTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i4);
        if (helpTextView != null) {
            i4 = R.id.hintTextView;
            AppCompatTextView hintTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i4);
            if (hintTextView != null) {
                int i5 = frameOffset + 23;
                frameIndex = i5 % 128;
                int i6 = i5 % 2;
                i4 = R.id.inputEditText;
                AppCompatEditText inputEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, i4);
                if (inputEditText != null) {
                    i4 = R.id.spinnerHandle;
                    AppCompatImageView spinnerHandle = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i4);
                    if (spinnerHandle != null) {
                        // Reached only when all four lookups succeeded; any null falls out of the
                        // nested ifs with i4 left at the failing id.
                        return new TextInputBinding(rootView, helpTextView, hintTextView, inputEditText, spinnerHandle);
                    }
                }
            }
        }
        // Example: if helpTextView and hintTextView are found but inputEditText is not, i4 equals
        // R.id.inputEditText and that id's resource name is what gets appended.
        String resourceName = rootView.getResources().getResourceName(i4);
        short s = (short) ((android.os.Process.getThreadPriority(0) + 20 >> 6) - 26);
        int i7 = -11 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int i8 = -549613332 - (KeyEvent.getMaxKeyCode() >> 16);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        byte b = (byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int i9 = -1727929216 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1));
        Object[] objArr = new Object[1];
        decodeText(s, i7, i8, b, i9, objArr);

        throw new NullPointerException(((String) objArr[0]).intern().concat(resourceName));
    }

    // Decodes a string from the static tables and stores it in objArr[0].
    private static void decodeText(short s, int i, int i2, byte b, int i3, Object[] objArr) {
        try {
            int i4 = 2 % 2;
            DecodeState state = new DecodeState();
            StringBuilder sb = new StringBuilder();
            // seedC is the seed for the first helper B, whose result either gives the char count
            // directly or, as -1, picks the table-driven path.
            int seed = seedC;
            Throwable error;
            failed: {
                int intValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = i;
                    Object obj = ReflectionCache.methodCache.get(-2112946726);
                    if (obj == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        obj = ((Class) ReflectionCache.loadClass((char) (58721
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                76 - (byte) KeyEvent.getModifierMetaStateMask(),
                                14131 - TextUtils.lastIndexOf("", '0', 0))).getMethod("B", int.class, int.class);
                        ReflectionCache.methodCache.put(-2112946726, obj);
                    }
                    intValue = (Integer) ((Method) obj).invoke(null, args);
                } catch (Throwable th) {
                    error = th;
                    break failed;
                }
                int i5;
                // i5 records that the table path was taken; it also adds one to the start position
                // computed later.
                if (intValue == -1) {
                    i5 = 1;
                } else {
                    i5 = 0;
                }
                if (i5 != 0) {
                    int i6 = stepNext + 19;
                    int i7 = i6 % 128;
                    stepBase = i7;
                    if (i6 % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    byte[] bArr = byteTable;
                    if (bArr != null) {
                        i7 += 31;
                        stepNext = i7 % 128;
                        int i8 = i7 % 2;
                        int length = bArr.length;
                        byte[] bArr2 = new byte[length];
                        // Maps each byteTable byte through helper A into a fresh array, leaving
                        // byteTable itself unchanged.
                        for (int i9 = 0; i9 < length; i9++) {
                            byte b1 = bArr[i9];
                            byte byteValue;
                            try {
                                Object[] args = {(int) b1};
                                Object obj2 = ReflectionCache.methodCache.get(-63910087);
                                if (obj2 == null) {
                                    obj2 = ((Class) ReflectionCache.loadClass((char) (37776
                                            - View.MeasureSpec.getSize(0)), 61 - TextUtils.getCapsMode("", 0, 0),
                                            71766 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                            .getMethod("A", int.class);
                                    ReflectionCache.methodCache.put(-63910087, obj2);
                                }
                                byteValue = (Byte) ((Method) obj2).invoke(null, args);
                            } catch (Throwable th) {
                                error = th;
                                break failed;
                            }
                            bArr2[i9] = byteValue;
                        }
                        bArr = bArr2;
                    }
                    if (bArr != null) {
                        byte[] bArr3 = byteTable;
                        int seed2 = seedA;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = seed2;
                            args[0] = i3;
                            Object obj3 = ReflectionCache.methodCache.get(-2112946726);
                            if (obj3 == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                obj3 = ((Class) ReflectionCache.loadClass((char) (58720
                                        - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 77,
                                        14132 - View.resolveSize(0, 0))).getMethod("B", int.class, int.class);
                                ReflectionCache.methodCache.put(-2112946726, obj3);
                            }
                            // Helper B, called with i3 and seedA, gives the byteTable index whose
                            // unmasked value, plus the unmasked seedC, becomes the char count.
                            index = (Integer) ((Method) obj3).invoke(null, args);
                        } catch (Throwable th) {
                            error = th;
                            break failed;
                        }
                        intValue = (byte) ((byte) (int) (bArr3[index] ^ 0x49ce085ffa4b28f3L)
                                + (int) (seedC ^ 0x49ce085ffa4b28f3L));
                    } else {
                        intValue = (short) ((short) (int) (shortTable[i3
                                + (int) (seedA ^ 0x49ce085ffa4b28f3L)] ^ 0x49ce085ffa4b28f3L)
                                + (int) (seedC ^ 0x49ce085ffa4b28f3L));
                    }
                }
                // intValue is the number of chars to produce; zero or a negative count leaves sb
                // empty, so objArr[0] receives an empty string.
                if (intValue > 0) {
                    // The start position combines i3, the count, the unmasked seedA and i5;
                    // reading then moves downward from it.
                    state.position = i3 + intValue - 2 + (int) (seedA ^ 0x49ce085ffa4b28f3L) + i5;
                    int i10 = seedB;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = sb;
                        args[2] = i10;
                        args[1] = i2;
                        args[0] = state;
                        Object obj4 = ReflectionCache.methodCache.get(1541101638);
                        if (obj4 == null) {
                            obj4 = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getKeyRepeatTimeout()
                                    >> 16), 58 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    TextUtils.lastIndexOf("", '0') + 63390))
                                    .getMethod("C", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(1541101638, obj4);
                        }
                        // Helper C returns the builder that receives the first char; that char
                        // comes from state.currentChar after the call.
                        result = ((Method) obj4).invoke(null, args);
                    } catch (Throwable th) {
                        error = th;
                        break failed;
                    }
                    ((StringBuilder) result).append(state.currentChar);
                    state.previousChar = state.currentChar;
                    byte[] bArr5 = byteTable;
                    if (bArr5 != null) {
                        int length2 = bArr5.length;
                        byte[] bArr6 = new byte[length2];
                        for (int i11 = 0; i11 < length2; i11++) {
                            bArr6[i11] = (byte) (int) (bArr5[i11] ^ 0x49ce085ffa4b28f3L);
                        }
                        bArr5 = bArr6;
                    }
                    // i12 is 1 when byteTable is non-null, which picks the byte branch in the
                    // loop; otherwise shortTable is read.
                    int i12 = bArr5 != null ? 1 : 0;
                    state.index = 1;
                    // Each later char is the previous char plus ((entry + s) ^ b), so every char
                    // depends on the one before it. For example, with previous 65, an unmasked
                    // entry of 3, s of 2 and b of 0, the next char is 65 + 5 = 70.
                    while (state.index < intValue) {
                        if (i12 != 1) {
                            // The post-decrement reads the table backward, one entry per char.
                            short s1 = (short) (int) (shortTable[state.position--] ^ 0x49ce085ffa4b28f3L);
                            state.currentChar = (char) (state.previousChar + ((short) (s1 + s) ^ b));
                        } else {
                            byte b1 = (byte) (int) (byteTable[state.position--] ^ 0x49ce085ffa4b28f3L);
                            state.currentChar = (char) (state.previousChar + ((byte) (b1 + s) ^ b));
                        }
                        sb.append(state.currentChar);
                        state.previousChar = state.currentChar;
                        state.index++;
                    }
                }
                // The result is passed out through objArr because the method is void.
                objArr[0] = sb.toString();
                return;
            }
            // Unwraps the InvocationTargetException from Method.invoke, so the caller sees the
            // helper's own exception when one exists.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same unchecked generic rethrow as in the other binding: checked exceptions escape without
     * being declared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
