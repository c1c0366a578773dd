/*
 * Builds typed references to the views of the list_accounts layout and, before handing out the
 * root from getRoot, runs a reflective check over shared state. The three-argument inflate
 * inflates the layout, attaches it to the parent only when asked, and passes it to bind; bind
 * looks up each child by id and either builds the binding or throws NullPointerException naming
 * the first missing id. getRoot resolves classes, field names and method names through the private
 * decoders. It reuses a stored Object[] state while a stored timestamp is fresh, or reloads and
 * stores it; it then compares two int slots of that state and invokes a cached static "values"
 * method before returning the root. The two static counter pairs are rewritten by nearly every
 * method and always kept in 0..127 by the % 128 step.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.CustomCircleImageView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.CharDecodeState;
import runtime.ReflectionRegistry;
import runtime.TableDecodeState;

/**
 * Holds the root RelativeLayout and seven child views; the constructor is private, so bind is the
 * only place in this class that creates instances.
 */
public final class ListAccountsBinding implements ViewBinding {
    /**
     * Difference table read by decodeConverterName, which subtracts each entry it reads from a
     * running value to build the next byte of a method name.
     */
    private static final byte[] converterNameData = {};
    private static final int converterNameSeed;
    /**
     * This pair and callCounter/callMirror are each set to the other's value plus a constant, mod
     * 128, so they stay in the range 0..127; decodeString and decodeTableString rewrite this pair.
     */
    private static int decodeCounter;
    private static int decodeMirror;
    /**
     * Difference table read by decodeMethodName, which adds each entry plus 6 to a running value;
     * getRoot reads its entry at index 10 as the decode key.
     */
    private static final byte[] methodNameData;
    private static final int methodNameSeed;
    /**
     * Difference table read by decodeFieldName; getRoot reads entry 16 as the key that selects
     * among the registry field names.
     */
    private static final byte[] fieldNameData;
    private static final int fieldNameSeed;
    /**
     * Rewritten by getRoot, getRootLayout, both inflate overloads and bind.
     */
    private static int callCounter;
    private static int callMirror;
    /**
     * Used twice in decodeString: XORed with a constant to seed CharDecodeState.initialChars, and
     * passed unchanged as the third argument of the per-character transform.
     */
    private static long stringKey;
    /**
     * Lookup table for decodeTableString; each entry is first passed through a reflected
     * int-to-char converter, and the converted copy is used only locally, so this array itself is
     * never replaced.
     */
    private static char[] charTable;
    /**
     * Turned into the per-call tableOffset by a reflected int-to-int method; that offset is then
     * applied to every looked-up table char.
     */
    private static int charTableOffset;
    /**
     * Together with decodeBytes, picks the input array decodeTableString reads: bytes when
     * decodeBytes is true, otherwise chars when this is true, otherwise ints. The static block
     * sets both to true, so the byte path is the one taken.
     */
    private static boolean decodeChars;
    private static boolean decodeBytes;
    /**
     * Returned unchanged by getRootLayout, and therefore by getRoot once the state check passes.
     */
    private final RelativeLayout rootView;
    public final TextView agency;
    public final Barrier barrier;
    public final ConstraintLayout container;
    public final TextView name;
    public final CustomCircleImageView profileImage;
    public final TextView shortcode;
    public final Button signIn;

    static {
        converterNameSeed = 135;
        decodeCounter = 0;
        decodeMirror = 1;
        methodNameData = new byte[]{};
        methodNameSeed = 208;
        fieldNameData = new byte[]{};
        fieldNameSeed = 132;
        callCounter = 0;
        callMirror = 1;
        // Only read by decodeString; changing it changes every string that method produces,
        // including the class names getRoot loads and the prefix of bind's error message.
        stringKey = -1001654392183162280L;
        charTable = new char[]{};
        charTableOffset = -1831845541;
        decodeChars = true;
        decodeBytes = true;
    }

    // Loads or refreshes the shared state through reflection before handing out the root view.
    @Override
    public final View getRoot() {
        // Any Throwable raised in the body, checked or not, is rethrown by sneakyThrow, so getRoot
        // can keep the ViewBinding signature without a throws clause.
        try {
            int i = 2 % 2;
            // Leaving this block through break failed skips all later work and ends at the plain
            // RuntimeException below; the captured error is not attached to it.
            failed: {
                byte[] fieldData;
                long stamp;
                Exception error;
                try {
                    Class registryClass = (Class) ReflectionRegistry.resolveClass((char) View.MeasureSpec.getMode(0),
                            TextUtils.indexOf("", "", 0) + 28, TextUtils.indexOf("", "", 0, 0) + 489);
                    fieldData = fieldNameData;
                    // The same entry of fieldData is the key for every field-name decode in
                    // getRoot. Only the argument order changes: (k+1, k+1, k) here starts at index
                    // 4-6k with length 14k+7, while (k, k, k+1) starts at index 10-6k with length
                    // 14k+21, so the two calls yield different names.
                    byte key = fieldData[16];
                    byte nextKey = (byte) (key + 1);
                    Object[] nameOut = new Object[1];
                    decodeFieldName(nextKey, nextKey, key, nameOut);
                    // Static long read from the registry; -1 means there is no usable stamp and
                    // sends control straight to the reload path.
                    stamp = registryClass.getField((String) nameOut[0]).getLong(null);
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                Throwable failure;
                invokeFailed: {
                    Object[] state;
                    stateLoaded: {
                        // With a valid stamp, the stored state is reused only while the current
                        // clock value does not exceed stamp plus 1993; otherwise control falls
                        // through to the reload code below.
                        if (stamp != -1L) {
                            int counter = callCounter + 67;
                            callMirror = counter % 128;
                            int parity = counter % 2;
                            // The window is measured in whatever unit the reflected clock returns:
                            // a stamp of 10000 gives an expiry of 11993, so a clock reading of
                            // 11993 still reuses the state and 11994 reloads it.
                            long expiry = stamp + 1993L;
                            long now;
                            try {
                                int clockKey = -TextUtils.indexOf("", '0', 0);
                                char[] clockChars = {};
                                Object[] clockClassOut = new Object[1];
                                decodeString(clockKey, clockChars, clockClassOut);
                                // The class and method names are decoded on every call and
                                // interned; the clock is a static, no-argument method whose result
                                // is unboxed from Long.
                                Class<?> clockClass = Class.forName(((String) clockClassOut[0]).intern());
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int clockMethodIndex = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 127;
                                byte[] clockMethodBytes = {};
                                Object[] clockMethodOut = new Object[1];
                                decodeTableString(clockMethodIndex, clockMethodBytes, null, null, clockMethodOut);
                                now = ((Long) clockClass.getDeclaredMethod(((String) clockMethodOut[0]).intern())
                                        .invoke(null)).longValue();
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                            if (expiry >= now) {
                                char classKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class registryClass = (Class) ReflectionRegistry.resolveClass(classKey,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 27,
                                        489 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                byte key = fieldData[16];
                                byte sameKey = key;
                                Object[] nameOut = new Object[1];
                                // Uses the (k, k, k+1) order, the same name the reload path writes
                                // the fresh state to below, so this reads back the object stored
                                // there.
                                decodeFieldName(key, sameKey, (byte) (sameKey + 1), nameOut);
                                Object cached = registryClass.getField((String) nameOut[0]).get(null);
                                try {
                                    // The "values" call takes (object, int, int); here it turns
                                    // the stored object into the state array, using the same
                                    // constant that the loader call below passes in its last
                                    // position.
                                    Object[] args = new Object[3];
                                    args[2] = 0;
                                    args[1] = 2096311241;
                                    args[0] = cached;
                                    // Keyed 58211187; all three lookups in getRoot share this key,
                                    // so whichever runs first resolves the class and Method once
                                    // and the rest reuse it.
                                    Object method = ReflectionRegistry.methodCache.get(58211187);
                                    if (method == null) {
                                        char classChar = (char) (View.combineMeasuredStates(0, 0) + 64762);
                                        int classLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 43;
                                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        method = ((Class) ReflectionRegistry.resolveClass(classChar, classLength,
                                                1986
                                                - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)))
                                                .getMethod("values", Object[].class, int.class, int.class);
                                        ReflectionRegistry.methodCache.put(58211187, method);
                                    }
                                    state = (Object[]) ((Method) method).invoke(null, args);
                                    break stateLoaded;
                                } catch (Throwable e) {
                                    failure = e;
                                    break invokeFailed;
                                }
                            }
                        }
                        // Reload path, reached when the stamp is -1 or expired: a reflected static
                        // no-argument method supplies a Context, which may be null.
                        int contextKey = 1 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        char[] contextChars = {};
                        Object[] contextClassOut = new Object[1];
                        decodeString(contextKey, contextChars, contextClassOut);
                        Class<?> contextClass = Class.forName(((String) contextClassOut[0]).intern());
                        int contextMethodIndex = TextUtils.getOffsetBefore("", 0) + 127;
                        byte[] contextMethodBytes = {};
                        Object[] contextMethodOut = new Object[1];
                        decodeTableString(contextMethodIndex, contextMethodBytes, null, null, contextMethodOut);
                        Context context = (Context) contextClass.getMethod(((String) contextMethodOut[0]).intern())
                                .invoke(null, null);
                        if (context != null) {
                            int counter = callCounter + 31;
                            callMirror = counter % 128;
                            if (counter % 2 == 0) {
                                context.getApplicationContext();
                                throw null;
                            }
                            // What is stored below is the application context, not the one
                            // originally returned.
                            context = context.getApplicationContext();
                        }
                        int identityClassIndex = 127 - KeyEvent.normalizeMetaState(0);
                        byte[] identityClassBytes = {};
                        Object[] identityClassOut = new Object[1];
                        decodeTableString(identityClassIndex, identityClassBytes, null, null, identityClassOut);
                        Class<?> identityClass = Class.forName(((String) identityClassOut[0]).intern());
                        int identityMethodKey = 1 - (ViewConfiguration.getTapTimeout() >> 16);
                        char[] identityMethodChars = {};
                        Object[] identityMethodOut = new Object[1];
                        decodeString(identityMethodKey, identityMethodChars, identityMethodOut);
                        // A reflected static method maps this binding object to an int, which
                        // becomes the second loader argument.
                        int identity = ((Integer) identityClass.getMethod(((String) identityMethodOut[0]).intern(),
                                Object.class).invoke(null, this)).intValue();
                        try {
                            // The loader is called as (Context, int, int) with the context, the
                            // identity value and the constant 2096311241, and returns the new
                            // state array.
                            Object[] args = new Object[3];
                            args[2] = 2096311241;
                            args[1] = identity;
                            args[0] = context;
                            int loaderIndex = 127 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            byte[] loaderBytes = {};
                            Object[] loaderOut = new Object[1];
                            decodeTableString(loaderIndex, loaderBytes, null, null, loaderOut);
                            Class<?> loaderClass = Class.forName(((String) loaderOut[0]).intern());
                            byte key = methodNameData[10];
                            byte sameKey = key;
                            Object[] loaderMethodOut = new Object[1];
                            // All three decodeMethodName arguments are the same key k, giving a
                            // name of length 21-3k that starts from byte value 65-2k at data index
                            // 4-2k; k = 2 would give 15 bytes, starting from 61 at index 0.
                            decodeMethodName(key, sameKey, sameKey, loaderMethodOut);
                            state = (Object[]) loaderClass.getMethod((String) loaderMethodOut[0], Context.class,
                                    int.class, int.class).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps exceptions thrown by the target in
                            // InvocationTargetException; rethrowing the cause passes the loader's
                            // own exception on to the caller.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // With a null context, neither the state nor the stamp is stored, so the
                        // next getRoot call reaches this reload path again.
                        if (context != null) {
                            Class registryClass = (Class) ReflectionRegistry.resolveClass((char) (TextUtils.indexOf("",
                                    '0', 0, 0) + 1), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 28,
                                    Gravity.getAbsoluteGravity(0, 0) + 489);
                            byte key = fieldData[16];
                            byte sameKey = key;
                            Object[] storeNameOut = new Object[1];
                            decodeFieldName(key, sameKey, (byte) (sameKey + 1), storeNameOut);
                            // Overwrites the registry field that the fresh-stamp path reads, so
                            // later calls within the window start from this state.
                            registryClass.getField((String) storeNameOut[0]).set(null, state);
                            long now;
                            try {
                                int clockKey = ExpandableListView.getPackedPositionType(0L) + 1;
                                char[] clockChars = {};
                                Object[] clockClassOut = new Object[1];
                                decodeString(clockKey, clockChars, clockClassOut);
                                Class<?> clockClass = Class.forName(((String) clockClassOut[0]).intern());
                                int clockMethodIndex = (KeyEvent.getMaxKeyCode() >> 16) + 127;
                                byte[] clockMethodBytes = {};
                                Object[] clockMethodOut = new Object[1];
                                decodeTableString(clockMethodIndex, clockMethodBytes, null, null, clockMethodOut);
                                now = ((Long) clockClass.getDeclaredMethod(((String) clockMethodOut[0]).intern())
                                        .invoke(null)).longValue();
                            } catch (Exception e) {
                                // Unlike the first clock read, a failure here throws immediately
                                // and never reaches the failed label.
                                throw new RuntimeException();
                            }
                            // Boxed because Field.set takes an Object; the static long field
                            // receives it by unboxing.
                            Long boxedNow = now;
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class timeRegistryClass = (Class) ReflectionRegistry.resolveClass((char) (degrees
                                    > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                    29 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    TextUtils.lastIndexOf("", '0', 0) + 490);
                            byte timeKey = fieldData[16];
                            byte nextTimeKey = (byte) (timeKey + 1);
                            Object[] timeNameOut = new Object[1];
                            // Uses the (k+1, k+1, k) order, the same field name read as the stamp
                            // at the start of getRoot, so this restarts the freshness window from
                            // now.
                            decodeFieldName(nextTimeKey, nextTimeKey, timeKey, timeNameOut);
                            timeRegistryClass.getField((String) timeNameOut[0]).set(null, boxedNow);
                            int counter = callMirror + 111;
                            callCounter = counter % 128;
                            int parity = counter % 2;
                        }
                    }
                    // The state array needs int[] entries at indexes 0, 1 and 3, each with at
                    // least one element; slots 0 and 1 are compared, and slot 3 supplies the flags
                    // for the "values" call.
                    int expected = ((int[]) state[1])[0];
                    int actual = ((int[]) state[0])[0];
                    // On a match, the "values" call runs once with (state, flags, 0) and getRoot
                    // then returns the root.
                    if (actual == expected) {
                        int flags = ((int[]) state[3])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = flags;
                            args[0] = state;
                            Object method = ReflectionRegistry.methodCache.get(58211187);
                            if (method == null) {
                                method = ((Class) ReflectionRegistry.resolveClass((char) (64761
                                        - TextUtils.indexOf("", '0')), View.MeasureSpec.getMode(0) + 43,
                                        TextUtils.lastIndexOf("", '0') + 1986))
                                        .getMethod("values", Object[].class, int.class, int.class);
                                ReflectionRegistry.methodCache.put(58211187, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break invokeFailed;
                        }
                    } else {
                        // The int XOR is sign-extended to long before the second XOR. With
                        // expected 5 and actual 3 the XOR is 6, giving 0x95fde16900000006; a
                        // negative XOR would flip all of the constant's high bits.
                        long mismatch = expected ^ actual ^ 0x95fde16900000000L;
                        int counter = callMirror + 109;
                        callCounter = counter % 128;
                        int parity = counter % 2;
                        try {
                            Object[] args = new Object[2];
                            // The mismatch value and the constant -1778523795 go to a reflected
                            // static (long, long) method, whose own exception is unwrapped and
                            // rethrown as in the loader call.
                            args[1] = -1778523795L;
                            args[0] = mismatch;
                            int reportClassIndex = 126 - MotionEvent.axisFromString("");
                            byte[] reportClassBytes = {};
                            Object[] reportClassOut = new Object[1];
                            decodeTableString(reportClassIndex, reportClassBytes, null, null, reportClassOut);
                            Class<?> reportClass = Class.forName(((String) reportClassOut[0]).intern());
                            int reportMethodIndex = 127 - (KeyEvent.getMaxKeyCode() >> 16);
                            byte[] reportMethodBytes = {};
                            Object[] reportMethodOut = new Object[1];
                            decodeTableString(reportMethodIndex, reportMethodBytes, null, null, reportMethodOut);
                            reportClass.getMethod(((String) reportMethodOut[0]).intern(), long.class, long.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // After the report, the mismatch branch makes the same "values" call as
                        // the match branch, so both end by invoking it with (state, flags, 0) and
                        // returning the root.
                        int flags = ((int[]) state[3])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = flags;
                            args[0] = state;
                            Object method = ReflectionRegistry.methodCache.get(58211187);
                            if (method == null) {
                                char classChar = (char) (ExpandableListView.getPackedPositionChild(0L) + 64763);
                                int classLength = 42 - (byte) KeyEvent.getModifierMetaStateMask();
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ReflectionRegistry.resolveClass(classChar, classLength,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1985))
                                        .getMethod("values", Object[].class, int.class, int.class);
                                ReflectionRegistry.methodCache.put(58211187, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break invokeFailed;
                        }
                    }
                    // Goes through getRootLayout rather than the field, so the call counters
                    // advance here as well.
                    return getRootLayout();
                }
                // Shared exit for reflective failures: the target's cause is preferred over the
                // reflection wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            throw new RuntimeException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an encoded char sequence into out[0].
    private static void decodeString(int seed, char[] encoded, Object[] out) {
        try {
            int i = 2 % 2;
            // The cursor carries index (the position being decoded) and offset (index minus 4),
            // and is passed to the reflected step method.
            CharDecodeState cursor = new CharDecodeState();
            // The first four chars of the seeded array act as a rotating key and are never
            // rewritten, since decoding starts at index 4.
            char[] chars = CharDecodeState.initialChars(ListAccountsBinding.stringKey ^ 0x42a7a0386bde6cc9L, encoded,
                    seed);
            cursor.index = 4;
            while (cursor.index < chars.length) {
                int counter = decodeCounter + 49;
                decodeMirror = counter % 128;
                int parity = counter % 2;
                cursor.offset = cursor.index - 4;
                int position = cursor.index;
                // Each char is XORed with key slot index % 4; position 9, for example, mixes with
                // chars[1].
                long mixed = chars[cursor.index] ^ chars[cursor.index % 4];
                long offset = cursor.offset;
                long key = ListAccountsBinding.stringKey;
                Throwable failure;
                invokeFailed: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        // The per-char transform is cached under -1774699156 and receives (mixed
                        // char, offset, stringKey), returning the decoded Character.
                        Object method = ReflectionRegistry.methodCache.get(-1774699156);
                        if (method == null) {
                            method = ((Class) ReflectionRegistry.resolveClass((char) (TextUtils.indexOf("",
                                    '0', 0) + 1), 86 - ExpandableListView.getPackedPositionChild(0L),
                                    87190 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                    .getMethod("", long.class, long.class, long.class);
                            ReflectionRegistry.methodCache.put(-1774699156, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break invokeFailed;
                    }
                    // The decoded value is written back in place; only positions 4 and up change,
                    // so the key slots used by later positions are unaffected.
                    chars[position] = decoded;
                    try {
                        Object[] args = {cursor, cursor};
                        // The loop body never increments cursor.index itself, so progress and
                        // termination depend on this reflected call, which receives the cursor
                        // twice.
                        Object method = ReflectionRegistry.methodCache.get(-1064354119);
                        if (method == null) {
                            char classChar = (char) (29263 - TextUtils.getOffsetAfter("", 0));
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) ReflectionRegistry.resolveClass(classChar,
                                    84 - (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1),
                                    TextUtils.getOffsetAfter("", 0) + 121179))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionRegistry.methodCache.put(-1064354119, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break invokeFailed;
                    }
                    int nextCounter = decodeMirror + 49;
                    decodeCounter = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                    continue;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The four key chars are dropped; if initialChars returns exactly four chars, the
            // result is empty.
            String decodedString = new String(chars, 4, chars.length - 4);
            int counter = decodeCounter + 97;
            decodeMirror = counter % 128;
            int parity = counter % 2;
            // Results are returned through out[0] so every decoder shares the same void,
            // Object[]-output signature.
            out[0] = decodedString;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string from byte, int or char input through the shared char table into out[0].
    private static void decodeTableString(int shift, byte[] encodedBytes, int[] encodedInts, char[] encodedChars,
            Object[] out) {
        try {
            int i = 2 % 2;
            TableDecodeState cursor = new TableDecodeState();
            // Works on a local reference: the converted array replaces only this local, so each
            // call converts the static table again.
            char[] table = ListAccountsBinding.charTable;
            Throwable failure;
            invokeFailed: {
                if (table != null) {
                    int counter = decodeMirror + 93;
                    decodeCounter = counter % 128;
                    int parity = counter % 2;
                    int length = table.length;
                    char[] converted = new char[length];
                    // Each table char is mapped one at a time through a converter cached under
                    // 1383774819, whose name comes from decodeConverterName(0, 0, -1).
                    for (int index = 0; index < length; index++) {
                        int loopCounter = decodeCounter + 89;
                        decodeMirror = loopCounter % 128;
                        int loopParity = loopCounter % 2;
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionRegistry.methodCache.get(1383774819);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class converterClass = (Class) ReflectionRegistry.resolveClass((char) ((packedPositionForGroup
                                        < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 54638),
                                        View.resolveSize(0, 0) + 15, (android.os.Process.myTid() >> 22) + 1248);
                                byte key = (byte) 0;
                                byte sameKey = key;
                                Object[] nameOut = new Object[1];
                                // With lengthKey 0 the result array holds one byte and the decode
                                // loop stops after its first write, so the converter name is a
                                // single character.
                                decodeConverterName(key, sameKey, (byte) (sameKey - 1), nameOut);
                                method = converterClass.getMethod((String) nameOut[0], int.class);
                                ReflectionRegistry.methodCache.put(1383774819, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break invokeFailed;
                        }
                        converted[index] = charValue;
                    }
                    table = converted;
                }
                // The offset is recomputed on every call from charTableOffset by a reflected
                // method cached under -1364280498.
                int offsetSeed = charTableOffset;
                int tableOffset;
                try {
                    Object[] args = {offsetSeed};
                    Object method = ReflectionRegistry.methodCache.get(-1364280498);
                    if (method == null) {
                        method = ((Class) ReflectionRegistry.resolveClass((char) (62495
                                - Gravity.getAbsoluteGravity(0, 0)), KeyEvent.getDeadChar(0, 0) + 99,
                                Drawable.resolveOpacity(0, 0) + 109591)).getMethod("", int.class);
                        ReflectionRegistry.methodCache.put(-1364280498, method);
                    }
                    tableOffset = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break invokeFailed;
                }
                // With both flags true, as the static block sets them, this call skips the char
                // and int branches and goes to the byte path below.
                if (!decodeBytes) {
                    if (decodeChars) {
                        cursor.length = encodedChars.length;
                        char[] result = new char[cursor.length];
                        cursor.position = 0;
                        while (cursor.position < cursor.length) {
                            int counter = decodeCounter + 47;
                            decodeMirror = counter % 128;
                            if (counter % 2 == 0) {
                                result[cursor.position] = (char) (table[encodedChars[cursor.length + 1 + cursor.position] * shift]
                                        * tableOffset);
                                try {
                                    Object[] args = {cursor, cursor};
                                    Object method = ReflectionRegistry.methodCache.get(-1557063294);
                                    if (method == null) {
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        char classChar = (char) ((zoomControlsTimeout < 0L ? -1
                                                : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                                        int classLength = 90 - ImageFormat.getBitsPerPixel(0);
                                        float pointLength = PointF.length(0.0F, 0.0F);
                                        method = ((Class) ReflectionRegistry.resolveClass(classChar, classLength,
                                                26209 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionRegistry.methodCache.put(-1557063294, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break invokeFailed;
                                }
                            } else {
                                // Input is read from the end: output position 0 takes the last
                                // input element, so the result is the reversal of what the table
                                // lookups produce.
                                result[cursor.position] = (char) (table[encodedChars[cursor.length - 1 - cursor.position] - shift]
                                        - tableOffset);
                                try {
                                    Object[] args = {cursor, cursor};
                                    Object method = ReflectionRegistry.methodCache.get(-1557063294);
                                    if (method == null) {
                                        method = ((Class) ReflectionRegistry.resolveClass((char) (TextUtils.indexOf("",
                                                '0', 0, 0) + 1), KeyEvent.normalizeMetaState(0) + 91,
                                                26208 - (byte) KeyEvent.getModifierMetaStateMask()))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionRegistry.methodCache.put(-1557063294, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break invokeFailed;
                                }
                            }
                        }
                        out[0] = new String(result);
                        return;
                    }
                    // The int path advances position itself, while the char and byte paths rely on
                    // the reflected call taking the cursor.
                    cursor.length = encodedInts.length;
                    char[] result = new char[cursor.length];
                    cursor.position = 0;
                    while (cursor.position < cursor.length) {
                        result[cursor.position] = (char) (table[encodedInts[cursor.length - 1 - cursor.position] - shift]
                                - tableOffset);
                        cursor.position++;
                    }
                    out[0] = new String(result);
                    return;
                }
                // Byte path: the length is taken from encodedBytes, so the caller must pass a
                // non-null byte array even though the other two arrays may be null.
                cursor.length = encodedBytes.length;
                char[] result = new char[cursor.length];
                cursor.position = 0;
                while (true) {
                    if (cursor.position >= cursor.length) {
                        out[0] = new String(result);
                        return;
                    }
                    // Bytes are signed, so the index is shift plus a value in -128..127; a byte of
                    // -3 with shift 127 reads table[124], and tableOffset is then subtracted from
                    // that char.
                    result[cursor.position] = (char) (table[encodedBytes[cursor.length - 1 - cursor.position] + shift]
                            - tableOffset);
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionRegistry.methodCache.get(-1557063294);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            char classChar = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                            int classLength = 91 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class) ReflectionRegistry.resolveClass(classChar, classLength,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 26208))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionRegistry.methodCache.put(-1557063294, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        // Leaves the while loop, not the labeled block, and falls through to the
                        // shared failure handling after it.
                        break;
                    }
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only stores the references it is given; bind has already checked that each one is non-null.
     */
    private ListAccountsBinding(RelativeLayout rootView, TextView agency, Barrier barrier, ConstraintLayout container,
            TextView name, CustomCircleImageView profileImage, TextView shortcode, Button signIn) {
        this.rootView = rootView;
        this.agency = agency;
        this.barrier = barrier;
        this.container = container;
        this.name = name;
        this.profileImage = profileImage;
        this.shortcode = shortcode;
        this.signIn = signIn;
    }

    /**
     * Returns the root stored at construction; the counter updates do not affect which view is
     * returned.
     */
    public final RelativeLayout getRootLayout() {
        int i = 2 % 2;
        int counter = callCounter + 53;
        callMirror = counter % 128;
        int parity = counter % 2;
        RelativeLayout rootView = this.rootView;
        if (parity == 0) {
            int unreachable = 93 / 0;
        }
        return rootView;
    }

    /**
     * Delegates to the three-argument overload with a null parent; the attach flag is taken from
     * the parity of the updated counter.
     */
    public static ListAccountsBinding inflate(LayoutInflater inflater) {
        int i = 2 % 2;
        int counter = callMirror + 97;
        callCounter = counter % 128;
        ListAccountsBinding binding = inflate(inflater, null, counter % 2 != 0);
        int nextCounter = callCounter + 77;
        callMirror = nextCounter % 128;
        int parity = nextCounter % 2;
        return binding;
    }

    public static ListAccountsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int i = 2 % 2;
        int counter = callMirror + 29;
        callCounter = counter % 128;
        int parity = counter % 2;
        // The view is always inflated with attachToRoot false, so inflate returns the layout's own
        // root rather than the parent; attaching is done separately with addView, and bind always
        // receives the inflated root.
        View view = inflater.inflate(R.layout.list_accounts, parent, false);
        if (attachToParent) {
            int attachCounter = callCounter + 101;
            callMirror = attachCounter % 128;
            int attachParity = attachCounter % 2;
            parent.addView(view);
            int addedCounter = callMirror + 121;
            callCounter = addedCounter % 128;
            int addedParity = addedCounter % 2;
        }
        return bind(view);
    }

    /**
     * Looks the views up in a fixed order and stops at the first null. The variable id always
     * holds the last id tried, so if container is missing the message names R.id.container, and no
     * views after it are looked up.
     */
    public static ListAccountsBinding bind(View view) {
        int i = 2 % 2;
        int id = R.id.agency;
        TextView agency = (TextView) ViewBindings.findChildViewById(view, id);
        if (agency != null) {
            int agencyCounter = callCounter + 9;
            callMirror = agencyCounter % 128;
            int agencyParity = agencyCounter % 2;
            id = R.id.barrier;
            Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, id);
            if (barrier != null) {
                id = R.id.container;
                ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (container != null) {
                    id = R.id.name;
                    TextView name = (TextView) ViewBindings.findChildViewById(view, id);
                    if (name != null) {
                        int nameCounter = callCounter + 43;
                        callMirror = nameCounter % 128;
                        int nameParity = nameCounter % 2;
                        id = R.id.profileImage;
                        CustomCircleImageView profileImage = (CustomCircleImageView) ViewBindings.findChildViewById(view,
                                id);
                        if (profileImage != null) {
                            id = R.id.shortcode;
                            TextView shortcode = (TextView) ViewBindings.findChildViewById(view, id);
                            if (shortcode != null) {
                                int shortcodeCounter = callCounter + 113;
                                callMirror = shortcodeCounter % 128;
                                int shortcodeParity = shortcodeCounter % 2;
                                id = R.id.signIn;
                                Button signIn = (Button) ViewBindings.findChildViewById(view, id);
                                if (signIn != null) {
                                    // The root is cast without a check, so a layout whose root is
                                    // not a RelativeLayout fails here with ClassCastException.
                                    RelativeLayout rootView = (RelativeLayout) view;
                                    return new ListAccountsBinding(rootView, agency, barrier, container, name,
                                            profileImage, shortcode, signIn);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Builds the message from a decoded prefix plus the resource name of the missing id;
        // getResourceName gives the fully qualified form.
        String resourceName = view.getResources().getResourceName(id);
        int messageKey = Drawable.resolveOpacity(0, 0) + 1;
        char[] encoded = {};
        Object[] messageOut = new Object[1];
        decodeString(messageKey, encoded, messageOut);
        String message = ((String) messageOut[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Rebuilds a field name from fieldNameData into out[0].
    private static void decodeFieldName(byte step, int seed, short lengthKey, Object[] out) {
        // The first byte is seed*53+65; each later byte is the previous one minus data[index] plus
        // 6, with index starting at 10-step*6 and advancing by one. The output length is
        // lengthKey*14+7.
        byte[] data = fieldNameData;
        int value = seed * 53 + 65;
        int index = 10 - step * 6;
        int scaled = lengthKey * 14;
        byte[] result = new byte[scaled + 7];
        int last = scaled + 6;
        int position = -1;
        done: {
            int delta;
            if (data == null) {
                delta = index;
            } else {
                // With non-null data, the first byte is written before the loop; for example, seed
                // 0 writes 65, and a data[10] of 4 would then give 67 as the second byte.
                position++;
                result[position] = (byte) value;
                // A one-byte result (lengthKey 0 with... length 7 minimum here) is not possible,
                // but this check keeps the loop from reading data once the last position is
                // filled.
                if (position == last) {
                    break done;
                }
                delta = data[index];
            }
            while (true) {
                index++;
                value = value + -delta + 6;
                position++;
                result[position] = (byte) value;
                if (position == last) {
                    break;
                }
                delta = data[index];
            }
        }
        // The String(byte[], int) constructor sets each char to (hibyte << 8) | (b & 0xff); with
        // hibyte 0, every byte becomes a char in 0..255.
        out[0] = new String(result, 0);
    }

    // Rebuilds a method name from methodNameData into out[0].
    private static void decodeMethodName(int lengthKey, byte seed, byte step, Object[] out) {
        // Output length is 21-lengthKey*3 and the first byte is 65-seed*2; unlike decodeFieldName,
        // each later byte adds data[index] plus 6 instead of subtracting.
        int index = 4 - step * 2;
        byte[] data = methodNameData;
        int length = 21 - lengthKey * 3;
        int value = 65 - seed * 2;
        byte[] result = new byte[length];
        int position;
        if (data == null) {
            int previous = index;
            index++;
            value = previous + value + 6;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            // The check is on the next position, so the loop reads the data table only for
            // positions after the first; a length of 1 returns without reading data.
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[index];
            index++;
            value = value + delta + 6;
            position = next;
        }
    }

    // Rebuilds the char converter's method name from converterNameData into out[0].
    private static void decodeConverterName(byte lengthKey, int seed, byte start, Object[] out) {
        // The first byte is 107-seed*2 and the length is 1-lengthKey*3. The index is incremented
        // before each read, so the first entry used is data[start+5], and each later byte is the
        // previous one minus that entry.
        int value = 107 - seed * 2;
        int index = start + 4;
        byte[] data = converterNameData;
        int scaled = lengthKey * 3;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int position;
        if (data == null) {
            position = 0;
            value = index + -last;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            index++;
            value += -data[index];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked or not, leaves unchanged.
        // The RuntimeException return type lets callers write throw sneakyThrow(x), which tells
        // the compiler the path ends there.
        throw (T) thrown;
    }
}
