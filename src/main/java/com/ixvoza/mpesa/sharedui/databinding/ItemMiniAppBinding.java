/*
 * Binds a list-row layout to typed fields: a LinearLayout root that is also the container, an
 * ImageView icon and a TextView title, built either by inflating the item layout or by wrapping an
 * existing view. Before getRoot hands out the root, it gets a check result array and a timestamp,
 * both held in static fields of classes that ClassResolver finds at runtime. A stored result is
 * reused while its stamp is recent; otherwise a new one is computed from the application context
 * and a code for this instance, then stored back. Class, method and field names for these
 * reflective calls come from decryptString, decodeFieldName and decodeMethodName. The static
 * counters flowState and flowSeed are rewritten on most calls, and some methods branch on their
 * parity.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;
import com.dortatra.mpesa.orgapi.OrgAPIRequests;

import java.lang.reflect.Method;

import protection.ClassResolver;
import protection.DecodeState;

public final class ItemMiniAppBinding implements ViewBinding {
    /**
     * Counters for decryptString; decodeFlowSeed is only read in this class, so its branch choice
     * stays fixed while decodeFlowState is rewritten on each step.
     */
    private static int decodeFlowState;
    private static int decodeFlowSeed = 1;
    /**
     * Byte source for decodeMethodName, which reads consecutive entries starting at an index
     * derived from its offset code.
     */
    private static final byte[] methodNameData = {};
    private static final int methodNameKey;
    /**
     * Byte source for decodeFieldName; getRoot also reads its entry 16 to pick which static field
     * name gets decoded.
     */
    private static final byte[] fieldNameData;
    private static final int fieldNameKey;
    /**
     * Shared counters that getRoot, getRootLayout, inflate and bind overwrite with (counter +
     * constant) % 128, so their values stay in 0..127.
     */
    private static int flowState;
    private static int flowSeed;
    /**
     * Encoded characters that decryptString reads in sequence from a caller-given offset.
     */
    private static char[] cipherChars;
    /**
     * Extra key passed, unchanged, to the per-character transform in decryptString.
     */
    private static long cipherKey;
    /**
     * Returned by getRootLayout and by getRoot once its check has run; bind stores the same
     * LinearLayout here and in container.
     */
    private final LinearLayout rootView;
    public final LinearLayout container;
    public final ImageView icon;
    public final TextView title;

    static {
        // Sets the name keys, starts flowState at 0 and flowSeed at 1, and fills the cipher table
        // used by decryptString.
        methodNameKey = 40;
        fieldNameData = new byte[]{};
        fieldNameKey = 94;
        flowState = 0;
        flowSeed = 1;
        cipherChars = new char[]{};
        cipherKey = -7844636178793327335L;
    }

    /**
     * Private, so instances are made only by bind, once both child views have been found.
     */
    private ItemMiniAppBinding(LinearLayout linearLayout, LinearLayout linearLayout2, ImageView imageView, TextView textView) {
        this.rootView = linearLayout;
        this.container = linearLayout2;
        this.icon = imageView;
        this.title = textView;
    }

    // Runs the stored check (cached or freshly computed) before handing out the root view.
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Everything runs inside one try, so any Throwable, checked or not, leaves through rethrow
        // without being wrapped.
        try {
            // Counter update: with flowSeed at its starting 1, flowState becomes 34 and then 104;
            // the parity values do not affect the outcome.
            int seed = 2 % 2;
            int seedValue = ItemMiniAppBinding.flowSeed;
            int step = seedValue + 33;
            flowState = step % 128;
            int parity = step % 2;
            int step2 = seedValue + 103;
            flowState = step2 % 128;
            int parity2 = step2 % 2;
            // Holds a throwable from a reflected values call; breaking out of the failed block
            // throws its cause if it has one, or else the throwable itself.
            Throwable failure;
            // Breaking out of refresh computes a new result, falling through refresh reuses the
            // stored one, and leaving checked means checkResult is set.
            failed: {
                Object[] checkResult;
                checked: {
                    byte[] fieldData;
                    refresh: {
                        try {
                            // Each argument to ClassResolver.resolve is a platform call on zero or
                            // empty input, reduced to a sign or shift, plus a constant; the
                            // resolved class holds the stored stamp.
                            char holderChar = (char) ExpandableListView.getPackedPositionGroup(0L);
                            int holderLength = (ViewConfiguration.getScrollBarSize() >> 8) + 28;
                            double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class holderClass = (Class) ClassResolver.resolve(holderChar, holderLength,
                                    (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1) + 489);
                            fieldData = fieldNameData;
                            // The stamp field's name is decoded from fieldData[16], and the result
                            // field's name from fieldData[16] + 1; reads and writes later in this
                            // method use the same pairing.
                            byte valueCode = fieldData[16];
                            byte sizeCode = valueCode;
                            Object[] holderName = new Object[1];
                            decodeFieldName(valueCode, sizeCode, sizeCode, holderName);
                            // Reads the stored stamp as a static long; -1 means nothing has been
                            // stored yet, so a new result is computed.
                            long lastCheck = holderClass.getField((String) holderName[0]).getLong(null);
                            if (lastCheck == -1L) {
                                break refresh;
                            }
                            int sourceClassOffset = 31 - TextUtils.getCapsMode("", 0, 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            int sourceClassLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 21;
                            char sourceClassKey = (char) (14314 - TextUtils.getTrimmedLength(""));
                            Object[] sourceClassOut = new Object[1];
                            // Decodes a class name and the name of a static no-argument method on
                            // it, then calls that method to get the current time value it returns.
                            decryptString(sourceClassOffset, sourceClassLength, sourceClassKey, sourceClassOut);
                            Class<?> sourceClass = Class.forName(((String) sourceClassOut[0]).intern());
                            int sourceMethodOffset = (android.os.Process.myTid() >> 22) + 53;
                            int sourceMethodLength = 15 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            char sourceMethodKey = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 11758);
                            Object[] sourceMethodOut = new Object[1];
                            decryptString(sourceMethodOffset, sourceMethodLength, sourceMethodKey, sourceMethodOut);
                            // The stored result is stale when stamp + 2004 is below the current
                            // value: stamp 10000 with current 12005 gives 12004 < 12005 and forces
                            // a new result, while current 12004 keeps the stored one.
                            if (lastCheck + 2004L
                                    < ((Long) sourceClass.getDeclaredMethod(((String) sourceMethodOut[0]).intern()).invoke(null)).longValue()) {
                                break refresh;
                            }
                        } catch (Exception e) {
                            // Any reflection failure while reading the stamp or the clock becomes
                            // a bare RuntimeException, without the original cause.
                            throw new RuntimeException();
                        }
                        // Cached path: the stamp is recent, so the stored result object is read
                        // and passed through values instead of running the full check.
                        int step3 = ItemMiniAppBinding.flowSeed + 9;
                        flowState = step3 % 128;
                        int parity3 = step3 % 2;
                        Class cachedHolder = (Class) ClassResolver.resolve((char) View.resolveSizeAndState(0,
                                0, 0), 28 - KeyEvent.keyCodeFromString(""), (android.os.Process.myPid() >> 22) + 489);
                        // Adding 1 to the code selects the result field rather than the stamp
                        // field.
                        byte cachedValueCode = (byte) (fieldData[16] + 1);
                        byte cachedSizeCode = cachedValueCode;
                        Object[] cachedName = new Object[1];
                        decodeFieldName(cachedValueCode, cachedSizeCode, cachedSizeCode, cachedName);
                        Object cachedState = cachedHolder.getField((String) cachedName[0]).get(null);
                        try {
                            // Argument order matches values(Object[], int, int): the stored state,
                            // then a constant, then 0.
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = -1855400542;
                            args[0] = cachedState;
                            // Methods are cached in ClassResolver.methodCache under an int key;
                            // the first call resolves the class and looks up values, and later
                            // calls reuse the stored Method.
                            Object method = ClassResolver.methodCache.get(58211187);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ClassResolver.resolve((char) ((minVolume
                                        > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 64762),
                                        (KeyEvent.getMaxKeyCode() >> 16) + 43, View.resolveSizeAndState(0, 0, 0) + 1985))
                                        .getMethod("values", Object[].class, int.class, int.class);
                                ClassResolver.methodCache.put(58211187, method);
                            }
                            // The array returned by values becomes checkResult, which the
                            // comparison below reads by index.
                            checkResult = (Object[]) ((Method) method).invoke(null, args);
                            break checked;
                        } catch (Throwable t) {
                            // Kept for the failed block so a throwable's cause is rethrown rather
                            // than the reflection wrapper.
                            failure = t;
                            break failed;
                        }
                    }
                    // Fresh path: decodes a class and a static getter name, then calls the getter
                    // with no arguments to get a Context.
                    int contextOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 68;
                    int contextLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 26;
                    char contextKey = (char) (android.os.Process.myPid() >> 22);
                    Object[] contextClassOut = new Object[1];
                    decryptString(contextOffset, contextLength, contextKey, contextClassOut);
                    Class<?> contextSource = Class.forName(((String) contextClassOut[0]).intern());
                    int getterOffset = 94 - View.combineMeasuredStates(0, 0);
                    int getterLength = KeyEvent.normalizeMetaState(0) + 18;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    char getterKey = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 43180);
                    Object[] getterOut = new Object[1];
                    decryptString(getterOffset, getterLength, getterKey, getterOut);
                    Context context = (Context) contextSource.getMethod(((String) getterOut[0]).intern()).invoke(null, null);
                    // Uses the application context when one was returned; a null context is passed
                    // on as is and skips the store step below.
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // Decodes a class and a one-argument static method, then calls it with this
                    // binding to get an int code for this instance.
                    int codeClassOffset = 112 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    int codeClassLength = ExpandableListView.getPackedPositionGroup(0L) + 16;
                    char codeClassKey = (char) (16720 - Color.blue(0));
                    Object[] codeClassOut = new Object[1];
                    decryptString(codeClassOffset, codeClassLength, codeClassKey, codeClassOut);
                    Class<?> codeSource = Class.forName(((String) codeClassOut[0]).intern());
                    int codeMethodOffset = 128 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    int codeMethodLength = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 15;
                    char codeMethodKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                    Object[] codeMethodOut = new Object[1];
                    decryptString(codeMethodOffset, codeMethodLength, codeMethodKey, codeMethodOut);
                    int instanceCode = ((Integer) codeSource.getMethod(((String) codeMethodOut[0]).intern(), Object.class).invoke(null, this))
                            .intValue();
                    int step4 = ItemMiniAppBinding.flowSeed + 55;
                    flowState = step4 % 128;
                    int parity4 = step4 % 2;
                    // Runs the full check through a decoded static method taking (Context, int,
                    // int), called with the context, the instance code and a constant.
                    try {
                        Object[] args = new Object[3];
                        args[2] = -1855400542;
                        args[1] = instanceCode;
                        args[0] = context;
                        int checkOffset = TextUtils.getCapsMode("", 0, 0) + 144;
                        int checkLength = 81 - TextUtils.indexOf("", "");
                        char checkKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        Object[] checkClassOut = new Object[1];
                        decryptString(checkOffset, checkLength, checkKey, checkClassOut);
                        Class<?> checkClass = Class.forName(((String) checkClassOut[0]).intern());
                        // decodeMethodName(1, 0, 0) yields size 1*3+3 = 6 bytes, start index 0*5+4
                        // = 4 and first byte value 118 - 0*82 = 118.
                        byte sizeCode = (byte) 1;
                        byte offsetCode = (byte) (sizeCode - 1);
                        Object[] checkMethodOut = new Object[1];
                        decodeMethodName(sizeCode, offsetCode, offsetCode, checkMethodOut);
                        checkResult = (Object[]) checkClass.getMethod((String) checkMethodOut[0], Context.class, int.class, int.class)
                                .invoke(null, args);
                    } catch (Throwable t) {
                        // Throws the callee's own exception rather than the
                        // InvocationTargetException that reflection wraps it in.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // The new result and stamp are stored only with a non-null context; otherwise
                    // nothing is written, and a later call finds the earlier stamp and result
                    // unchanged.
                    if (context != null) {
                        char resolverChar = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                        int resolverLength = MotionEvent.axisFromString("") + 29;
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class stateHolder = (Class) ClassResolver.resolve(resolverChar, resolverLength,
                                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 489);
                        byte stateValueCode = (byte) (fieldData[16] + 1);
                        byte stateSizeCode = stateValueCode;
                        Object[] stateName = new Object[1];
                        decodeFieldName(stateValueCode, stateSizeCode, stateSizeCode, stateName);
                        // The result field is written before the stamp field.
                        stateHolder.getField((String) stateName[0]).set(null, checkResult);
                        long now;
                        // Reads the current time value again from the same decoded class and
                        // method used for the staleness test, for use as the new stamp.
                        try {
                            long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int sourceClassOffset = (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 32;
                            int sourceClassLength = 22 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            char sourceClassKey = (char) (14315
                                    - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1));
                            Object[] sourceClassOut = new Object[1];
                            decryptString(sourceClassOffset, sourceClassLength, sourceClassKey, sourceClassOut);
                            Class<?> sourceClass = Class.forName(((String) sourceClassOut[0]).intern());
                            int sourceMethodOffset = 53 - View.resolveSizeAndState(0, 0, 0);
                            long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int sourceMethodLength = 16 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1);
                            char sourceMethodKey = (char) (11757 - (byte) KeyEvent.getModifierMetaStateMask());
                            Object[] sourceMethodOut = new Object[1];
                            decryptString(sourceMethodOffset, sourceMethodLength, sourceMethodKey, sourceMethodOut);
                            now = ((Long) sourceClass.getDeclaredMethod(((String) sourceMethodOut[0]).intern()).invoke(null))
                                    .longValue();
                        } catch (Exception e) {
                            // A failure here becomes a bare RuntimeException, and the stamp is not
                            // written even though the result already was.
                            throw new RuntimeException();
                        }
                        Long stamp = now;
                        char stampChar = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class stampHolder = (Class) ClassResolver.resolve(stampChar,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 27,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 488);
                        byte stampValueCode = fieldData[16];
                        byte stampSizeCode = stampValueCode;
                        Object[] stampName = new Object[1];
                        decodeFieldName(stampValueCode, stampSizeCode, stampSizeCode, stampName);
                        // Boxed to Long and stored in the stamp field that the staleness test
                        // reads as a long.
                        stampHolder.getField((String) stampName[0]).set(null, stamp);
                    }
                }
                // Entries 0 and 1 of checkResult are int arrays, and only their first elements are
                // compared.
                int expected = ((int[]) checkResult[1])[0];
                int actual = ((int[]) checkResult[0])[0];
                if (actual == expected) {
                    // On a match, the token from checkResult[3][0] and the whole result array go
                    // to values with a third argument of 0.
                    int token = ((int[]) checkResult[3])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = token;
                        args[0] = checkResult;
                        Object method = ClassResolver.methodCache.get(58211187);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("",
                                    "", 0) + 64762), 43 - Color.alpha(0), Drawable.resolveOpacity(0, 0) + 1985))
                                    .getMethod("values", Object[].class, int.class, int.class);
                            ClassResolver.methodCache.put(58211187, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                } else {
                    // Packs the difference into a long: the int XOR is sign-extended and then
                    // XORed with the constant, so expected 5 and actual 3 give 6 and then
                    // 0xc207c3ae00000006, while an XOR of -1 gives 0x3df83c51ffffffff.
                    long mismatch = expected ^ actual ^ 0xc207c3ae00000000L;
                    try {
                        // Reports the packed value with a constant through a static (long, long)
                        // method on OrgAPIRequests.TillNumberList; decodeMethodName(0, 1, 1) gives
                        // size 3, start index 9 and first byte value 36.
                        Object[] args = new Object[2];
                        args[1] = -1039678550L;
                        args[0] = mismatch;
                        byte sizeCode = (byte) 0;
                        byte offsetCode = (byte) (sizeCode + 1);
                        Object[] reportName = new Object[1];
                        decodeMethodName(sizeCode, offsetCode, offsetCode, reportName);
                        OrgAPIRequests.TillNumberList.class.getMethod((String) reportName[0], long.class, long.class)
                                .invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // After the report, the same values call as in the matching branch runs, so
                    // both outcomes finish with it.
                    int token = ((int[]) checkResult[3])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = token;
                        args[0] = checkResult;
                        Object method = ClassResolver.methodCache.get(58211187);
                        if (method == null) {
                            char resolverChar = (char) (Drawable.resolveOpacity(0, 0) + 64762);
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ClassResolver.resolve(resolverChar,
                                    43 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    TextUtils.indexOf("", "", 0) + 1985))
                                    .getMethod("values", Object[].class, int.class, int.class);
                            ClassResolver.methodCache.put(58211187, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                }
                // Reached only after the values call returns without throwing, on either the
                // cached or the fresh path.
                return getRootLayout();
            }
            // Unwraps a failed values call the same way the other reflective calls are unwrapped.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow throws the throwable itself; the throw keyword only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    // Decodes a string from cipherChars using the given offset, length and key.
    private static void decryptString(int offset, int length, char key, Object[] out) {
        try {
            int seed = 2 % 2;
            // DecodeState carries the current index; a reflected call taking (state, state)
            // advances it, and the loops here depend on that call to move forward and end.
            DecodeState state = new DecodeState();
            // Holds one long per output character until every position is filled.
            long[] decoded = new long[length];
            state.index = 0;
            Throwable failure;
            failed: while (true) {
                // Second pass: each decoded long is narrowed to a char, which keeps its low 16
                // bits, again advancing the index through the same reflected step.
                if (state.index >= length) {
                    char[] chars = new char[length];
                    state.index = 0;
                    while (state.index < length) {
                        chars[state.index] = (char) (int) decoded[state.index];
                        try {
                            Object[] args = {state, state};
                            Object method = ClassResolver.methodCache.get(-1013946521);
                            if (method == null) {
                                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) ClassResolver.resolve((char) (33202
                                        - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1)),
                                        71 - View.MeasureSpec.getSize(0), 61958 - View.combineMeasuredStates(0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                ClassResolver.methodCache.put(-1013946521, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                        int step = decodeFlowSeed + 115;
                        decodeFlowState = step % 128;
                        if (step % 2 != 0) {
                            int padding = 2 % 4;
                        }
                    }
                    // The result is returned through out[0]; callers intern it before using it as
                    // a class or method name.
                    out[0] = new String(chars);
                    return;
                }
                // With decodeFlowSeed at 1, step is 20, which is even, so the else branch is the
                // one taken.
                int step = decodeFlowSeed + 19;
                decodeFlowState = step % 128;
                if (step % 2 != 0) {
                    int position = state.index;
                    char encoded = cipherChars[offset << state.index];
                    long mapped;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = ClassResolver.methodCache.get(-557190452);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolve((char) TextUtils.getCapsMode("",
                                    0, 0), 103 - AndroidCharacter.getMirror('0'),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 61221))
                                    .getMethod("", int.class);
                            ClassResolver.methodCache.put(-557190452, method);
                        }
                        mapped = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    long indexValue = state.index;
                    long keyValue = cipherKey;
                    long decodedValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = indexValue;
                        args[0] = mapped;
                        Object method = ClassResolver.methodCache.get(-1442191299);
                        if (method == null) {
                            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = ((Class) ClassResolver.resolve((char) (7716
                                    - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1)),
                                    53 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 77927))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ClassResolver.methodCache.put(-1442191299, method);
                        }
                        decodedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    decoded[position] = decodedValue;
                    try {
                        Object[] args = {state, state};
                        Object method = ClassResolver.methodCache.get(-1013946521);
                        if (method == null) {
                            char resolverChar = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 33201);
                            long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ClassResolver.resolve(resolverChar,
                                    (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 70,
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 61959))
                                    .getMethod("", Object.class, Object.class);
                            ClassResolver.methodCache.put(-1013946521, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable t) {
                        failure = t;
                    }
                } else {
                    int position = state.index;
                    // Reads characters offset through offset + length - 1 of cipherChars, so that
                    // range must exist in the table.
                    char encoded = cipherChars[offset + state.index];
                    // Each encoded char is first mapped to a long by a reflected int-to-long
                    // method.
                    long mapped;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = ClassResolver.methodCache.get(-557190452);
                        if (method == null) {
                            char resolverChar = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = ((Class) ClassResolver.resolve(resolverChar,
                                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 55,
                                    TextUtils.lastIndexOf("", '0') + 61222)).getMethod("", int.class);
                            ClassResolver.methodCache.put(-557190452, method);
                        }
                        mapped = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    long indexValue = state.index;
                    long keyValue = cipherKey;
                    long decodedValue;
                    // The mapped value is combined with the position, cipherKey and the caller's
                    // key in a reflected four-argument method that returns the decoded value.
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = indexValue;
                        args[0] = mapped;
                        Object method = ClassResolver.methodCache.get(-1442191299);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolve((char) (7715
                                    - (ViewConfiguration.getEdgeSlop() >> 16)), 53 - KeyEvent.getDeadChar(0, 0),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 77927))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ClassResolver.methodCache.put(-1442191299, method);
                        }
                        decodedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    // Stored at the position captured before the step call moves the index.
                    decoded[position] = decodedValue;
                    try {
                        Object[] args = {state, state};
                        Object method = ClassResolver.methodCache.get(-1013946521);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class) ClassResolver.resolve((char) (33202
                                    - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    72 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1),
                                    Color.alpha(0) + 61958)).getMethod("", Object.class, Object.class);
                            ClassResolver.methodCache.put(-1013946521, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable t) {
                        failure = t;
                    }
                }
                // Any failed reflective call reaches here with failure set and leaves the loop.
                break;
            }
            // The cause of a wrapped invocation failure is thrown when present, so callers see the
            // underlying exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns rootView without running getRoot's check; with flowSeed at 1, flowState becomes 16
     * and then 68.
     */
    public final LinearLayout getRootLayout() {
        int seed = 2 % 2;
        int seedValue = ItemMiniAppBinding.flowSeed;
        int step = seedValue + 15;
        flowState = step % 128;
        int parity = step % 2;
        LinearLayout linearLayout = this.rootView;
        int step2 = seedValue + 67;
        flowState = step2 % 128;
        int parity2 = step2 % 2;
        return linearLayout;
    }

    /**
     * Shorthand for inflating with no parent and no attach.
     */
    public static ItemMiniAppBinding inflate(LayoutInflater layoutInflater) {
        int seed = 2 % 2;
        int step = flowSeed + 43;
        flowState = step % 128;
        int parity = step % 2;
        return inflate(layoutInflater, null, false);
    }

    /**
     * Always inflates with attachToParent false and adds the view itself when asked, so viewGroup
     * must be non-null whenever attachToParent is true.
     */
    public static ItemMiniAppBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        int seed = 2 % 2;
        // Writes flowSeed from flowState; with flowState at 0 this gives 1.
        int step = flowState + 1;
        flowSeed = step % 128;
        int parity = step % 2;
        View inflate = layoutInflater.inflate(R.layout.item_mini_app, viewGroup, false);
        if (attachToParent) {
            int step2 = flowState + 75;
            flowSeed = step2 % 128;
            int parity2 = step2 % 2;
            viewGroup.addView(inflate);
        }
        // Binding runs after any attach, so a missing child fails only once the view is already in
        // the parent.
        ItemMiniAppBinding bind = bind(inflate);
        int step3 = flowState + 23;
        flowSeed = step3 % 128;
        if (step3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return bind;
    }

    /**
     * Casts the view itself to LinearLayout and looks up the icon and then the title; a child that
     * is not found stops the binding with a NullPointerException.
     */
    public static ItemMiniAppBinding bind(View view) {
        int seed = 2 % 2;
        int step = flowState + 101;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            LinearLayout linearLayout = (LinearLayout) view;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
            ((Object) null).hashCode();
            throw null;
        }
        LinearLayout linearLayout = (LinearLayout) view;
        // id tracks the child being looked up, so on failure it names the first child that was
        // missing, for example R.id.icon when the icon is absent.
        int id = R.id.icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        missingView: {
            if (imageView != null) {
                int step2 = flowState + 25;
                flowSeed = step2 % 128;
                TextView textView;
                if (step2 % 2 == 0) {
                    id = R.id.title;
                    textView = (TextView) ViewBindings.findChildViewById(view, id);
                    int crash = 9 / 0;
                    if (textView == null) {
                        break missingView;
                    }
                } else {
                    id = R.id.title;
                    textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView == null) {
                        break missingView;
                    }
                }
                // The root is passed twice because the outer LinearLayout serves as both rootView
                // and container.
                ItemMiniAppBinding itemMiniAppBinding = new ItemMiniAppBinding(linearLayout, linearLayout, imageView, textView);
                int step3 = flowSeed + 17;
                flowState = step3 % 128;
                if (step3 % 2 != 0) {
                    throw null;
                }
                return itemMiniAppBinding;
            }
        }
        // The exception message is a decoded prefix followed by the resource entry name of the
        // missing id.
        String resourceName = view.getResources().getResourceName(id);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int messageOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1;
        int messageLength = -16777185 - Color.rgb(0, 0, 0);
        char messageKey = (char) (29733 - TextUtils.lastIndexOf("", '0', 0));
        Object[] messageOut = new Object[1];
        decryptString(messageOffset, messageLength, messageKey, messageOut);
        String message = ((String) messageOut[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Builds a field name from fieldNameData.
    private static void decodeFieldName(short valueCode, short sizeCode, short offsetCode, Object[] out) {
        byte[] data = fieldNameData;
        // Codes map linearly: valueCode 1 gives a first byte of 65, offsetCode 1 gives start index
        // 10 and sizeCode 1 gives 21 bytes.
        int value = 118 - valueCode * 53;
        int index = offsetCode * 6 + 4;
        int size = sizeCode * 14 + 7;
        byte[] bytes = new byte[size];
        int position;
        if (data == null) {
            int shifted = value + -index;
            index++;
            value = shifted + 6;
            position = 0;
        } else {
            position = 0;
        }
        // Each byte after the first is the previous one minus the next data entry plus 6, so a
        // 21-byte name starting at index 10 reads data[10] through data[29].
        while (true) {
            bytes[position] = (byte) value;
            if (++position == size) {
                // The hibyte form of the String constructor sets each char's high byte to 0, so
                // every char is its byte's value from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte next = data[index];
            index++;
            value = value + -next + 6;
        }
    }

    // Builds a method name from methodNameData.
    private static void decodeMethodName(int sizeCode, short offsetCode, int valueCode, Object[] out) {
        // Codes map linearly: valueCode 1 gives a first byte of 36, offsetCode 1 gives start index
        // 9 and sizeCode 1 gives 6 bytes.
        int index = offsetCode * 5 + 4;
        byte[] data = methodNameData;
        int value = 118 - valueCode * 82;
        int size = sizeCode * 3 + 3;
        byte[] bytes = new byte[size];
        int position;
        if (data == null) {
            int previous = index;
            index++;
            value = previous + -size + 20;
            position = 0;
        } else {
            position = 0;
        }
        // Each byte after the first is the previous one minus the next data entry plus 20, reading
        // size - 1 entries from the start index.
        while (true) {
            int nextPosition = position + 1;
            bytes[position] = (byte) value;
            if (nextPosition == size) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte next = data[index];
            index++;
            value = value + -next + 20;
            position = nextPosition;
        }
    }

    /**
     * Because generics are erased, the cast checks nothing, so any throwable, checked or not, is
     * thrown unchanged; the method never returns, and its return type only lets callers write
     * throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
