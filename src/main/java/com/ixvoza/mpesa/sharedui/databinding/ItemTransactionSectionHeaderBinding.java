/*
 * Binds a section header layout, a FrameLayout root holding one TextView, to typed fields so
 * callers reach the title without repeated lookups. inflate builds the view tree from the layout
 * resource, optionally adds it to a parent, and hands the root to bind. bind looks up the title
 * child by id and wraps both views in a new binding. When the child is absent, bind builds a
 * message by decoding a prefix from static tables through decodeString, appends the missing id's
 * resource name and throws NullPointerException. Small static counters are advanced on most calls
 * and shared by every method of the class.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import guard.DecodeState;
import guard.ReflectionCache;

/**
 * Immutable holder of the header's root and title views, created only through bind or inflate.
 */
public final class ItemTransactionSectionHeaderBinding implements ViewBinding {
    /**
     * decodeCounter, decodeParity, branchCounter and branchParity are written as a sum modulo 128;
     * all start at 0 or 1 and only receive nonnegative additions, so they stay in 0..127.
     */
    private static int decodeCounter;
    private static int decodeParity = 1;
    private static int branchCounter;
    /**
     * Before use, offsetKey and lengthKey are XORed with the 64-bit mask and narrowed, so only the
     * low bits of the result reach the index and length arithmetic.
     */
    private static int offsetKey = -453250977;
    private static int branchParity = 1;
    private static short[] encodedShorts;
    private static int lengthKey = -95737615;
    /**
     * Passed unchanged as the seed argument to the reflected character step C in decodeString.
     */
    private static int charKey = -1817365595;
    /**
     * Table read by decodeString both for the string length and, backwards from a computed index,
     * for each character delta; it is never written, only copied.
     */
    private static byte[] encodedBytes = {-24, -8, -11, 39, -74, -6, 5, -4, 89, -89, 28, -14, -3, 88, -78, -15, -3, 7, -6,
            10, 2, -3, 92, -73, -9, 11, -8, 14, 4, 18, -13};
    /**
     * Both views are assigned once in the constructor and never change, so getRoot and
     * getRootFrame always return the same instance.
     */
    private final FrameLayout rootFrame;
    public final TextView sectionTitle;

    @Override
    public final View getRoot() {
        int i = 2 % 2;
        int i1 = branchParity + 3;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
        FrameLayout frameLayout = getRootFrame();
        int i3 = branchCounter + 117;
        branchParity = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return frameLayout;
    }

    /**
     * Private, so every instance comes from bind and is guaranteed to hold a non-null title view.
     */
    private ItemTransactionSectionHeaderBinding(FrameLayout frameLayout, TextView textView) {
        this.rootFrame = frameLayout;
        this.sectionTitle = textView;
    }

    public final FrameLayout getRootFrame() {
        int i = 2 % 2;
        int i1 = branchCounter + 121;
        branchParity = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return rootFrame;
    }

    /**
     * Uses no parent, so LayoutInflater ignores the layout params declared on the header's root
     * view.
     */
    public static ItemTransactionSectionHeaderBinding inflate(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int i1 = branchCounter + 27;
        branchParity = i1 % 128;
        int i2 = i1 % 2;
        return inflate(layoutInflater, null, false);
    }

    public static ItemTransactionSectionHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int i = 2 % 2;
        int i1 = branchCounter + 15;
        branchParity = i1 % 128;
        int i2 = i1 % 2;
        // attachToRoot is always false here: with true, inflate would return the parent rather
        // than the header root, and bind would then search and cast the wrong view.
        View inflate = layoutInflater.inflate(R.layout.item_transaction_section_header, viewGroup, false);
        // When z is true viewGroup must be non-null, otherwise addView throws a
        // NullPointerException.
        if (z) {
            int i3 = branchCounter + 1;
            branchParity = i3 % 128;
            if (i3 % 2 == 0) {
                viewGroup.addView(inflate);
                ((Object) null).hashCode();
                throw null;
            }
            viewGroup.addView(inflate);
            int i4 = branchCounter + 33;
            branchParity = i4 % 128;
            int i5 = i4 % 2;
        }
        // Binding works on the header's own root whether or not it was attached above.
        return bind(inflate);
    }

    /**
     * Precondition: view must be the header's root FrameLayout; any other type fails with
     * ClassCastException at the cast below.
     */
    public static ItemTransactionSectionHeaderBinding bind(View view) {
        int i = 2 % 2;
        int i1 = branchCounter + 91;
        branchParity = i1 % 128;
        int id;
        // Breaking out of this labeled block skips the success path and falls through to building
        // the error for the missing view.
        missingView: {
            TextView textView;
            if (i1 % 2 == 0) {
                id = R.id.sectionTitle;
                textView = (TextView) ViewBindings.findChildViewById(view, id);
                int i2 = 4 / 0;
                if (textView == null) {
                    break missingView;
                }
            } else {
                id = R.id.sectionTitle;
                // findChildViewById searches the view's descendants for the title id and returns
                // null when none matches.
                textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView == null) {
                    break missingView;
                }
            }
            FrameLayout frameLayout = (FrameLayout) view;
            ItemTransactionSectionHeaderBinding binding = new ItemTransactionSectionHeaderBinding(frameLayout, textView);
            int i2 = branchCounter + 23;
            branchParity = i2 % 128;
            int i3 = i2 % 2;
            return binding;
        }
        // Resource names have the form package:type/entry and identify which view was missing in
        // the message.
        String resourceName = view.getResources().getResourceName(id);
        // These five values are computed from platform calls and passed to decodeString together
        // with objArr, which receives the decoded prefix at index 0.
        short s = (short) View.resolveSizeAndState(0, 0, 0);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int i2 = 30 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        int i3 = -1776687881 - Color.green(0);
        byte b = (byte) ((android.os.Process.getThreadPriority(0) + 20 >> 6) - 3);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int i4 = -514906283 + (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        Object[] objArr = new Object[1];
        decodeString(s, i2, i3, b, i4, objArr);
        // The decoded prefix is interned, then the resource name is appended after it.
        String message = ((String) objArr[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(short s, int lengthSeed, int charSeed, byte b, int offsetSeed, Object[] out) {
        // The whole body is wrapped so that any Throwable, checked or not, leaves through rethrow
        // without a throws clause on this method.
        try {
            int i3 = 2 % 2;
            // DecodeState carries the read index, the loop position, and the current and previous
            // characters between this method and the reflected step C.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int key = lengthKey;
            int count;
            try {
                Object[] args = new Object[2];
                args[1] = key;
                args[0] = lengthSeed;
                // Reflected methods are cached in ReflectionCache.methods under fixed integer
                // keys; on a miss the class is loaded with three computed arguments, the static
                // method B(int,int) is looked up, and the result is stored for later calls.
                Object method = ReflectionCache.methods.get(-2112946726);
                if (method == null) {
                    char c = (char) (Color.rgb(0, 0, 0) + 16835936);
                    int i4 = 77 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    method = ((Class) ReflectionCache.loadClass(c, i4,
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 14131))
                            .getMethod("B", int.class, int.class);
                    ReflectionCache.methods.put(-2112946726, method);
                }
                // A null receiver works because B is invoked as a static method; its Integer
                // result becomes the character count.
                count = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps the target's exception, so its cause is rethrown when present
                // to surface the original error.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int fromTable;
            // A count of -1 selects the table path, where the count is read from encodedBytes
            // instead.
            if (count == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            Throwable failure;
            failed: {
                if (fromTable != 0) {
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int i5 = decodeCounter + 7;
                        decodeParity = i5 % 128;
                        int i6 = i5 % 2;
                        // Every byte is mapped through the static method A into a fresh array;
                        // only the local reference changes, so encodedBytes itself is left
                        // untouched.
                        int length = bytes.length;
                        byte[] decoded = new byte[length];
                        int i7 = 0;
                        while (i7 < length) {
                            int i8 = decodeCounter + 107;
                            decodeParity = i8 % 128;
                            if (i8 % 2 == 0) {
                                byte b1 = bytes[i7];
                                byte byteValue;
                                try {
                                    Object[] args = {(int) b1};
                                    Object method = ReflectionCache.methods.get(-63910087);
                                    if (method == null) {
                                        char c = (char) (Drawable.resolveOpacity(0, 0) + 37776);
                                        int i9 = KeyEvent.normalizeMetaState(0) + 61;
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        method = ((Class) ReflectionCache.loadClass(c, i9,
                                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 71765))
                                                .getMethod("A", int.class);
                                        ReflectionCache.methods.put(-63910087, method);
                                    }
                                    byteValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    failure = e1;
                                    break failed;
                                }
                                decoded[i7] = byteValue;
                                i7 <<= 1;
                                continue;
                            }
                            byte b1 = bytes[i7];
                            byte byteValue;
                            try {
                                Object[] args = {(int) b1};
                                Object method = ReflectionCache.methods.get(-63910087);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (37776
                                            - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                            61 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                            71766 - (KeyEvent.getMaxKeyCode() >> 16))).getMethod("A", int.class);
                                    ReflectionCache.methods.put(-63910087, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                failure = e1;
                                break failed;
                            }
                            decoded[i7] = byteValue;
                            i7++;
                        }
                        // From here on the table path uses the mapped copy; only its non-null
                        // status is checked below.
                        bytes = decoded;
                    }
                    if (bytes != null) {
                        byte[] source = encodedBytes;
                        int offset = offsetKey;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offset;
                            args[0] = offsetSeed;
                            Object method = ReflectionCache.methods.get(-2112946726);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) ReflectionCache.loadClass((char) (58721
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                        77 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                        14131 - TextUtils.lastIndexOf("", '0'))).getMethod("B", int.class, int.class);
                                ReflectionCache.methods.put(-2112946726, method);
                            }
                            // B is reused with offsetSeed and offsetKey to pick which table entry
                            // holds the length.
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            failure = e1;
                            break failed;
                        }
                        // XORing with the long mask and narrowing to byte keeps only the low 8
                        // bits, so the length ends up as a signed byte combined with the masked
                        // lengthKey.
                        count = (byte) ((byte) (int) (source[index] ^ 0x49ce085ffa4b28f3L)
                                + (int) (lengthKey ^ 0x49ce085ffa4b28f3L));
                    } else {
                        count = (short) ((short) (int) (encodedShorts[offsetSeed
                                + (int) (offsetKey ^ 0x49ce085ffa4b28f3L)] ^ 0x49ce085ffa4b28f3L)
                                + (int) (lengthKey ^ 0x49ce085ffa4b28f3L));
                    }
                }
                // A count of zero or less skips decoding entirely, and out[0] receives an empty
                // string.
                if (count > 0) {
                    // Start index is offsetSeed plus count minus 2 plus the masked offsetKey,
                    // shifted by one more on the table path; characters are then read backwards
                    // from it.
                    int i5 = offsetSeed + count - 2 + (int) (offsetKey ^ 0x49ce085ffa4b28f3L);
                    int i6;
                    if (fromTable != 0) {
                        int i7 = decodeParity + 49;
                        decodeCounter = i7 % 128;
                        int i8 = i7 % 2;
                        i6 = 1;
                    } else {
                        i6 = 0;
                    }
                    state.index = i5 + i6;
                    // The step C receives the state, charSeed, charKey and the builder, writes the
                    // first character into state.current and returns the builder it appends to.
                    int seed = charKey;
                    Object target;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = seed;
                        args[1] = charSeed;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(1541101638);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ReflectionCache.loadClass((char) ((globalActionKeyTimeout
                                    < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                                    KeyEvent.normalizeMetaState(0) + 58,
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 63389))
                                    .getMethod("C", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methods.put(1541101638, method);
                        }
                        target = ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        failure = e1;
                        break failed;
                    }
                    ((StringBuilder) target).append(state.current);
                    // Each character is stored as previous so the next one is computed relative to
                    // it.
                    state.previous = state.current;
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int i7 = decodeParity + 67;
                        decodeCounter = i7 % 128;
                        int i8 = i7 % 2;
                        int length = bytes.length;
                        byte[] decoded = new byte[length];
                        for (int i9 = 0; i9 < length; i9++) {
                            // Each byte is XORed with the mask and narrowed to its low 8 bits; the
                            // copy only decides useBytes, since the loop below rereads
                            // encodedBytes directly.
                            decoded[i9] = (byte) (int) (bytes[i9] ^ 0x49ce085ffa4b28f3L);
                        }
                        bytes = decoded;
                    }
                    int useBytes;
                    if (bytes != null) {
                        int i8 = decodeCounter + 41;
                        decodeParity = i8 % 128;
                        int i9 = i8 % 2;
                        useBytes = 1;
                    } else {
                        int i8 = decodeParity + 113;
                        decodeCounter = i8 % 128;
                        if (i8 % 2 != 0) {
                            int i9 = 3 / 2;
                        }
                        useBytes = 0;
                    }
                    // Position starts at 1 because the first character is already appended, so the
                    // loop adds count minus 1 more for count characters in total.
                    state.position = 1;
                    while (state.position < count) {
                        int i8 = decodeParity + 63;
                        decodeCounter = i8 % 128;
                        if (i8 % 2 != 0) {
                            throw null;
                        }
                        if (useBytes != 0) {
                            byte b1 = (byte) (int) (encodedBytes[state.index--]
                                    ^ 0x49ce085ffa4b28f3L);
                            // Each character is the previous one plus ((byte)(b1 + s) ^ b); for
                            // example previous 100, b1 5, s 0 and b 0 give 105, so every character
                            // depends on all the ones before it.
                            state.current = (char) (state.previous + ((byte) (b1 + s) ^ b));
                        } else {
                            short s1 = (short) (int) (encodedShorts[state.index--]
                                    ^ 0x49ce085ffa4b28f3L);
                            // Fallback path that takes 16-bit deltas from encodedShorts, using the
                            // same running-sum rule as the byte path.
                            state.current = (char) (state.previous + ((short) (s1 + s) ^ b));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.position++;
                    }
                }
                // The decoded text is returned through out[0], since the method itself is void.
                out[0] = builder.toString();
                return;
            }
            // Failures caught inside the decode are unwrapped the same way as the first reflective
            // call before they are rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw keyword only lets the compiler treat this
            // line as ending the method.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so the original throwable propagates unchanged
        // whether or not it is a checked exception.
        throw (T) thrown;
    }
}
