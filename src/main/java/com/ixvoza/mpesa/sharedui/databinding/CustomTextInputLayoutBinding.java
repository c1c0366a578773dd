package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obsarix.shared.customviews.CustomSquareCheckBox;
import java.lang.reflect.Method;
import helper.IndexHolder;
import helper.ReflectionHelper;

public final class CustomTextInputLayoutBinding implements ViewBinding {
    private static int evenStepCounter;
    private static int oddStepCounter = 1;
    private static final byte[] byteTable = {};
    private static final int byteTableSeed;
    private static int sequenceIndex;
    private static int stepSeed;
    private static int intKey;
    private static char[] charTable;
    private static long longKey;
    private final ConstraintLayout rootLayout;
    public final TextView additionalInfoTextView;
    public final TextView charCounterTextView;
    public final ConstraintLayout container;
    public final CustomSquareCheckBox customCheckBox;
    public final TextView helpTextView;
    public final ImageView hintAnimatedPlaceholder;
    public final TextView hintTextView;
    public final LinearLayout hintTextViewContainer;
    public final EditText inputEditText;
    public final TextView optionalTextView;
    public final View spinnerClickableOverlay;
    public final ImageView spinnerHandle;

    static {
        byteTableSeed = 27;
        sequenceIndex = 0;
        stepSeed = 1;
        intKey = 1871919913;
        charTable = new char[]{};
        longKey = -5050586413071471928L;
    }

    @Override
    public final View getRoot() {
        int i = 2 % 2;
        int i1 = stepSeed + 19;
        sequenceIndex = i1 % 128;
        ConstraintLayout constraintLayout;
        if (i1 % 2 != 0) {
            constraintLayout = getRootLayout();
            int i2 = 6 / 0;
        } else {
            constraintLayout = getRootLayout();
        }
        int i2 = stepSeed + 81;
        sequenceIndex = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return constraintLayout;
    }

    private CustomTextInputLayoutBinding(
            ConstraintLayout rootLayout,
            TextView additionalInfoTextView,
            TextView charCounterTextView,
            ConstraintLayout container,
            CustomSquareCheckBox customCheckBox,
            TextView helpTextView,
            ImageView hintAnimatedPlaceholder,
            TextView hintTextView,
            LinearLayout hintTextViewContainer,
            EditText inputEditText,
            TextView optionalTextView,
            View spinnerClickableOverlay,
            ImageView spinnerHandle) {
        this.rootLayout = rootLayout;
        this.additionalInfoTextView = additionalInfoTextView;
        this.charCounterTextView = charCounterTextView;
        this.container = container;
        this.customCheckBox = customCheckBox;
        this.helpTextView = helpTextView;
        this.hintAnimatedPlaceholder = hintAnimatedPlaceholder;
        this.hintTextView = hintTextView;
        this.hintTextViewContainer = hintTextViewContainer;
        this.inputEditText = inputEditText;
        this.optionalTextView = optionalTextView;
        this.spinnerClickableOverlay = spinnerClickableOverlay;
        this.spinnerHandle = spinnerHandle;
    }

    // Decodes length chars of charTable, starting at offset, and stores the resulting string in out[0].
    private static void decodeString(char key, int offset, int length, Object[] out) {
        try {
            int i = 2 % 2;
            IndexHolder holder = new IndexHolder();
            long[] decoded = new long[length];
            holder.target = 0;
            Throwable error;
            while (true) {
                if (holder.target >= length) {
                    char[] chars = new char[length];
                    holder.target = 0;
                    while (true) {
                        if (holder.target >= length) {
                            String result = new String(chars);
                            int step = evenStepCounter + 23;
                            oddStepCounter = step % 128;
                            if (step % 2 == 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                            out[0] = result;
                            return;
                        }
                        int step = oddStepCounter + 67;
                        evenStepCounter = step % 128;
                        if (step % 2 != 0) {
                            chars[holder.target] = (char) (int) decoded[holder.target];
                            try {
                                Object[] args = {holder, holder};
                                Object method = ReflectionHelper.methodCache.get(-1013946521);
                                if (method == null) {
                                    char classKey = (char) (33201 - Color.green(0));
                                    int classOffset = 70 - ImageFormat.getBitsPerPixel(0);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = ((Class) ReflectionHelper.resolveClass(classKey, classOffset,
                                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 61957))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionHelper.methodCache.put(-1013946521, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break;
                            }
                            throw null;
                        }
                        chars[holder.target] = (char) (int) decoded[holder.target];
                        try {
                            Object[] args = {holder, holder};
                            Object method = ReflectionHelper.methodCache.get(-1013946521);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                char classKey = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 33200);
                                int classOffset = 71 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionHelper.resolveClass(classKey, classOffset,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 61957))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionHelper.methodCache.put(-1013946521, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break;
                        }
                    }
                    break;
                }
                int index = holder.target;
                char tableChar = charTable[offset + holder.target];
                long charValue;
                try {
                    Object[] args = {(int) tableChar};
                    Object method = ReflectionHelper.methodCache.get(-557190452);
                    if (method == null) {
                        char classKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                        int classOffset = 55 - Color.blue(0);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) ReflectionHelper.resolveClass(classKey, classOffset,
                                61222 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                .getMethod("", int.class);
                        ReflectionHelper.methodCache.put(-557190452, method);
                    }
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break;
                }
                long position = holder.target;
                long keySeed = CustomTextInputLayoutBinding.longKey;
                long encodedValue;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keySeed;
                    args[1] = position;
                    args[0] = charValue;
                    Object method = ReflectionHelper.methodCache.get(-1442191299);
                    if (method == null) {
                        method = ((Class) ReflectionHelper.resolveClass((char) (7715
                                - (ViewConfiguration.getLongPressTimeout() >> 16)), KeyEvent.keyCodeFromString("") + 53,
                                77927 - View.MeasureSpec.getSize(0)))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionHelper.methodCache.put(-1442191299, method);
                    }
                    encodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break;
                }
                decoded[index] = encodedValue;
                try {
                    Object[] args = {holder, holder};
                    Object method = ReflectionHelper.methodCache.get(-1013946521);
                    if (method == null) {
                        method = ((Class) ReflectionHelper.resolveClass((char) (33201
                                - Color.argb(0, 0, 0, 0)), ImageFormat.getBitsPerPixel(0) + 72,
                                61958 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionHelper.methodCache.put(-1013946521, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable caught) {
                    error = caught;
                }
                break;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
}
