/*
 * Binds a frame layout holding an image and an initials text view to typed fields, either by
 * inflating the layout resource or by looking up children in a given view. The inflate overloads
 * end in bind, which finds both children by id and uses the root view itself as both root and
 * image container. When a child is missing, bind builds an error message with decodeString, adds
 * the child's resource name and throws a NullPointerException. The public methods also advance the
 * shared static counters state and seedState, each reduced with % 128, and decodeString does the
 * same with flagSeed.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoding.DecodeState;
import decoding.ReflectionCache;

/**
 * Holds the three bound views. Instances are created only through bind, so every field is non-null
 * once a binding is returned.
 */
public final class CustomCircleImageBinding implements ViewBinding {
    /**
     * Child looked up by R.id.image.
     */
    public final ImageView image;

    /**
     * The same object as rootLayout, because bind passes the root view for both parameters.
     */
    public final FrameLayout imageContainer;

    /**
     * Child looked up by R.id.initials.
     */
    public final TextView initials;

    /**
     * Root view handed back by getRootLayout and getRoot.
     */
    private final FrameLayout rootLayout;

    /**
     * Receives (flagIndex + k) % 128 at several points inside decodeString.
     */
    private static int flagSeed;

    /**
     * State and seedState are updated from each other in turns, so both stay within 0 to 127.
     */
    private static int seedState = 1;

    private static int state;

    /**
     * Read by decodeString only when its byte array is null, indexed by decodeState.index.
     */
    private static short[] shortTable;

    /**
     * KeyA, keyB and offsetKey are passed to the reflected decoding calls or combined with a fixed
     * long mask inside decodeString.
     */
    private static int keyA = -95737696;

    private static int keyB = 1070026052;

    private static int offsetKey = 1265365686;

    /**
     * Byte table that decodeString reads from, always through a local copy or by index, without
     * reassigning this field.
     */
    private static byte[] encodedBytes = {63, 104, 120, 117, -85, 58, 126, -123, 124, -39, 43, -100, 118, 125, -40, 54, 113, 125, -117, 126, -114, -122, 125, -36, 59, 123, -113, 120, 114, -124, -106};

    private static int flagIndex = 1;

    @Override
    public final View getRoot() {
        int unused = 2 % 2;
        // The counter update has no effect on the returned root, which always comes from
        // getRootLayout.
        int next = state + 83;
        seedState = next % 128;
        int parity = next % 2;
        FrameLayout root = getRootLayout();
        int after = seedState + 53;
        state = after % 128;
        int afterParity = after % 2;
        return root;
    }

    private CustomCircleImageBinding(FrameLayout rootLayout, ImageView image, FrameLayout imageContainer, TextView initials) {
        this.rootLayout = rootLayout;
        this.image = image;
        this.imageContainer = imageContainer;
        this.initials = initials;
    }

    public final FrameLayout getRootLayout() {
        int unused = 2 % 2;
        int current = state;
        int next = current + 5;
        seedState = next % 128;
        // When state + 5 is even, that is when state is odd (state 1 gives 6), throw null raises a
        // NullPointerException instead of returning the layout.
        if (next % 2 == 0) {
            throw null;
        }
        FrameLayout layout = rootLayout;
        current += 59;
        seedState = current % 128;
        int parity = current % 2;
        return layout;
    }

    public static CustomCircleImageBinding inflate(LayoutInflater inflater) {
        int unused = 2 % 2;
        int next = seedState + 1;
        state = next % 128;
        int parity = next % 2;
        // With a null parent and attachToParent false, the addView calls in the three-argument
        // overload are never reached.
        return inflate(inflater, null, false);
    }

    public static CustomCircleImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int unused = 2 % 2;
        int next = state + 125;
        seedState = next % 128;
        View view;
        // The branch depends on the parity of state + 125. For example, state 2 gives 127, which
        // is odd and selects the else branch.
        if (next % 2 == 0) {
            view = inflater.inflate(R.layout.custom_circle_image, parent, true);
            if (attachToParent) {
                parent.addView(view);
            }
        } else {
            // Inflates without attaching, so the returned view is the layout's own root, then adds
            // it to the parent only when the caller asked for that.
            view = inflater.inflate(R.layout.custom_circle_image, parent, false);
            if (attachToParent) {
                parent.addView(view);
            }
        }
        // Bind throws when a required child is missing, so inflate never returns a partial
        // binding.
        CustomCircleImageBinding binding = bind(view);
        int after = seedState + 33;
        state = after % 128;
        int parity = after % 2;
        return binding;
    }

    public static CustomCircleImageBinding bind(View view) {
        int unused = 2 % 2;
        int next = state + 19;
        seedState = next % 128;
        if (next % 2 == 0) {
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
            ((Object) null).hashCode();
            throw null;
        }
        // Id always holds the id currently being looked up, so a failure message names the child
        // that was not found.
        int id = R.id.image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            // The root must itself be a FrameLayout. Any other root type fails here with a
            // ClassCastException.
            FrameLayout container = (FrameLayout) view;
            id = R.id.initials;
            TextView initialsView = (TextView) ViewBindings.findChildViewById(view, id);
            if (initialsView != null) {
                // The root is passed twice, filling both rootLayout and imageContainer.
                CustomCircleImageBinding binding = new CustomCircleImageBinding(container, imageView, container, initialsView);
                int after = state + 61;
                seedState = after % 128;
                int parity = after % 2;
                return binding;
            }
        }
        // A required child view is missing: report it with its resource name.
        String resourceName = view.getResources().getResourceName(id);
        // Each decodeString argument is a fixed constant adjusted by a platform call on zero or
        // empty input, so every failure passes the same five values.
        short keyLength = (short) (-3 - TextUtils.indexOf("", '0', 0, 0));
        int encodedDataLength = View.resolveSize(0, 0) - 84;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int arrayIndex = 1323247112 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        float complexToFloat = TypedValue.complexToFloat(0);
        byte stringKey = (byte) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 127);
        int expectedLength = (byte) KeyEvent.getModifierMetaStateMask() + 980654666;
        Object[] result = new Object[1];
        // Result is an out-parameter: decodeString stores its string in result[0] and returns
        // nothing.
        decodeString(keyLength, encodedDataLength, arrayIndex, stringKey, expectedLength, result);
        // The decoded prefix is interned before the missing child's resource name is appended to
        // it.
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated string into result[0], using decoding methods loaded by reflection.
    private static void decodeString(short keyLength, int encodedDataLength, int arrayIndex, byte stringKey, int expectedLength, Object[] result) {
        // Every throwable raised inside, including failures of the reflected calls, ends in
        // rethrow, so checked exceptions propagate unchanged.
        try {
            int unused = 2 % 2;
            // DecodeState carries index, current, previous and count between the reflected method
            // C and the character loop below.
            DecodeState decodeState = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int keyA = CustomCircleImageBinding.keyA;
            Throwable error;
            // A failure in any reflected call stores the throwable and breaks out of this block,
            // so result[0] is never assigned.
            failed: {
                int charCount;
                try {
                    Object[] args = new Object[2];
                    args[1] = keyA;
                    args[0] = encodedDataLength;
                    // Reflected methods are looked up once and cached in
                    // ReflectionCache.methodCache under fixed int keys. The lookup at 233 reuses
                    // this key for the same method B.
                    Object method = ReflectionCache.methodCache.get(-2112946726);
                    if (method == null) {
                        char c = (char) (58720 - TextUtils.getOffsetAfter("", 0));
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) ReflectionCache.loadClass(c,
                                78 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 14132)).getMethod("B", int.class, int.class);
                        ReflectionCache.methodCache.put(-2112946726, method);
                    }
                    // CharCount is the result of B(encodedDataLength, keyA). A value of -1 sends
                    // control to the table-based path below.
                    charCount = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break failed;
                }
                int flag;
                if (charCount == -1) {
                    flag = 1;
                } else {
                    flag = 0;
                }
                // Only in this case is charCount recomputed from a table. Otherwise the value
                // returned by B is used directly.
                if (flag != 0) {
                    byte[] data = encodedBytes;
                    if (data != null) {
                        int length = data.length;
                        byte[] decoded = new byte[length];
                        // Each byte passes through the reflected method A into a new array, which
                        // replaces data only in this local variable.
                        for (int index = 0; index < length; index++) {
                            int counter = flagIndex + 85;
                            flagSeed = counter % 128;
                            int parity = counter % 2;
                            byte current = data[index];
                            byte converted;
                            try {
                                Object[] args = {(int) current};
                                Object method = ReflectionCache.methodCache.get(-63910087);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getTouchSlop()
                                            >> 8) + 37776), (ViewConfiguration.getEdgeSlop() >> 16) + 61,
                                            TextUtils.indexOf("", "") + 71766)).getMethod("A", int.class);
                                    ReflectionCache.methodCache.put(-63910087, method);
                                }
                                converted = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break failed;
                            }
                            decoded[index] = converted;
                        }
                        data = decoded;
                    }
                    if (data != null) {
                        byte[] table = encodedBytes;
                        int keyB = CustomCircleImageBinding.keyB;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = keyB;
                            args[0] = expectedLength;
                            Object method = ReflectionCache.methodCache.get(-2112946726);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (58720
                                        - Color.green(0)), 77 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        14132 - (ViewConfiguration.getTouchSlop() >> 8)))
                                        .getMethod("B", int.class, int.class);
                                ReflectionCache.methodCache.put(-2112946726, method);
                            }
                            // TableIndex, from B(expectedLength, keyB), picks the entry of
                            // encodedBytes that yields charCount.
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break failed;
                        }
                        // The outer byte cast limits charCount to -128 through 127.
                        charCount = (byte) ((byte) (int) (table[tableIndex] ^ 0x49ce085ffa4b28f3L)
                                + (int) (CustomCircleImageBinding.keyA ^ 0x49ce085ffa4b28f3L));
                    } else {
                        charCount = (short) ((short) (int) (shortTable[expectedLength
                                + (int) (CustomCircleImageBinding.keyB ^ 0x49ce085ffa4b28f3L)] ^ 0x49ce085ffa4b28f3L)
                                + (int) (CustomCircleImageBinding.keyA ^ 0x49ce085ffa4b28f3L));
                    }
                }
                // A charCount of zero or less skips all appends, so result[0] becomes the empty
                // builder's string.
                if (charCount > 0) {
                    // Starting read position for the loop. It includes flag, so the table path
                    // starts one entry further along.
                    decodeState.index = expectedLength + charCount - 2 + (int) (CustomCircleImageBinding.keyB ^ 0x49ce085ffa4b28f3L)
                            + flag;
                    int offsetKey = CustomCircleImageBinding.offsetKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = offsetKey;
                        args[1] = arrayIndex;
                        args[0] = decodeState;
                        Object method = ReflectionCache.methodCache.get(1541101638);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (-1
                                    - TextUtils.lastIndexOf("", '0', 0)),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 58,
                                    63389 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                    .getMethod("C", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(1541101638, method);
                        }
                        // C returns an object that is cast to StringBuilder and receives the first
                        // character, which is left in decodeState.current.
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    ((StringBuilder) appended).append(decodeState.current);
                    // Each new character is built from the previous one, so previous must be set
                    // before the loop starts.
                    decodeState.previous = decodeState.current;
                    byte[] data = encodedBytes;
                    if (data != null) {
                        int length = data.length;
                        byte[] decoded = new byte[length];
                        int counter = flagIndex + 37;
                        flagSeed = counter % 128;
                        if (counter % 2 != 0) {
                            int ignored = 5 % 5;
                        }
                        for (int index = 0; index < length; index++) {
                            // XOR with the long mask, then the int and byte casts keep only the
                            // low eight bits of each entry.
                            decoded[index] = (byte) (int) (data[index] ^ 0x49ce085ffa4b28f3L);
                        }
                        data = decoded;
                    }
                    int useBytes;
                    // UseBytes decides whether the loop reads encodedBytes or shortTable. It
                    // depends on the parity of flagIndex + 17 and is forced to 0 when the byte
                    // array is null.
                    if (data != null) {
                        int counter = flagIndex + 17;
                        flagSeed = counter % 128;
                        if (counter % 2 == 0) {
                            useBytes = 1;
                        } else {
                            useBytes = 0;
                        }
                    } else {
                        useBytes = 0;
                    }
                    // Count starts at 1 because one character is already appended. The loop adds
                    // charCount - 1 more, so charCount 4 gives three passes.
                    decodeState.count = 1;
                    int loopCounter = flagIndex + 51;
                    flagSeed = loopCounter % 128;
                    int loopParity = loopCounter % 2;
                    while (decodeState.count < charCount) {
                        int counter = flagIndex + 37;
                        flagSeed = counter % 128;
                        if (counter % 2 != 0) {
                            throw null;
                        }
                        if (useBytes != 0) {
                            // The post-decrement reads the current entry and then moves index
                            // down, so the table is walked backwards.
                            byte value = (byte) (int) (encodedBytes[decodeState.index--] ^ 0x49ce085ffa4b28f3L);
                            // Each character is the previous one plus (entry + keyLength) XOR
                            // stringKey, truncated to a char.
                            decodeState.current = (char) (decodeState.previous + ((byte) (value + keyLength) ^ stringKey));
                        } else {
                            short value = (short) (int) (shortTable[decodeState.index--] ^ 0x49ce085ffa4b28f3L);
                            decodeState.current = (char) (decodeState.previous + ((short) (value + keyLength) ^ stringKey));
                        }
                        builder.append(decodeState.current);
                        decodeState.previous = decodeState.current;
                        decodeState.count++;
                    }
                }
                result[0] = builder.toString();
                return;
            }
            // Method.invoke wraps exceptions from the target in InvocationTargetException. Taking
            // the cause rethrows the underlying exception instead.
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
     * The unchecked cast to T lets any throwable, checked or not, leave without a throws clause.
     * The RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
