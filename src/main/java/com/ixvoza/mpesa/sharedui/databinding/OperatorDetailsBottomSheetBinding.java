/*
 * Binds the views of the operator-details bottom-sheet layout and runs a cached runtime check
 * through reflection each time the root view is requested. `inflate` inflates the layout and hands
 * the view to `bind`, which looks up each child by id. `bind` either builds the binding or throws
 * a `NullPointerException` naming the first id it could not find. `getRoot` delegates to
 * `getRootView`, which reads a cached state array and its timestamp from static fields of a
 * reflectively loaded class, rebuilds both when the timestamp is -1 or stale, then compares two
 * ints in the state and sends a report when they differ. The class, field and method names for
 * these calls come from four private decode helpers. The methods share static counter pairs,
 * `stateA`/`stateB` and `cursorA`/`cursorB`, that are advanced modulo 128 as they run.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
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
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.CustomCircleImageView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import guard.IntCipher;
import guard.Reflection;
import guard.StringDecoder;

/**
 * Holds one final reference per bound view; instances come only from `bind`, because the
 * constructor is private and every public factory goes through `bind`.
 */
public final class OperatorDetailsBottomSheetBinding implements ViewBinding {
    /**
     * Byte table consumed by `decodeByteStringSimple`, whose output names the key-transform method
     * that `decodeInts` looks up on a reflectively loaded class.
     */
    private static final byte[] encodedBytesE = {};
    private static final int decodeSeed = 33;
    /**
     * Counter pair used by the decode helpers: each update adds a constant to one counter and
     * stores the sum modulo 128 in the other, so both stay within 0..127.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Byte table consumed by `decodeByteStringAlt`; `getRootView` also reads its entries 2 and 10
     * to build the arguments for that decoding, so the table must hold at least 11 bytes.
     */
    private static final byte[] encodedBytesD = {};
    private static final int decodeKeyE = 182;
    /**
     * Byte table consumed by `decodeByteString`; `getRootView` reads its entries 7 and 19 to form
     * the arguments that yield the names of the cached-state field and the timestamp field, so it
     * needs at least 20 bytes.
     */
    private static final byte[] encodedBytesA = {};
    private static final int decodeKeyB = 163;
    /**
     * Second counter pair, advanced the same modulo-128 way by `getRoot`, `getRootView`, `inflate`
     * and `bind`; the parity of each sum decides which of two branches runs.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    /**
     * Key material for `decodeInts`: every entry is passed through a reflectively found int-to-int
     * method before use, and the cipher then reads round keys 0 through 17, so at least 18 entries
     * are needed.
     */
    private static int[] keyInts = {};
    /**
     * Key for `decodeChars`: XORed with a constant to unpack the encoded chars, and passed
     * unchanged as the third argument of the per-character transform.
     */
    private static long keyLong = 1743403609383509935L;
    /**
     * Top-level layout returned by `getRootView`; `bind` passes the same view here and to
     * `bottomSheetAccountContainer`.
     */
    private final ConstraintLayout root;

    /**
     * Not looked up by id in `bind`: it receives the root `ConstraintLayout` itself, so it and
     * `root` are one object.
     */
    @NonNull
    public final ConstraintLayout bottomSheetAccountContainer;

    @NonNull
    public final Button createPinButton;

    @NonNull
    public final TextView operatorAccountLabel;

    @NonNull
    public final TextView operatorAccountSubtitle;

    @NonNull
    public final TextView operatorInitials;

    @NonNull
    public final CustomCircleImageView operatorInitialsImage;

    @NonNull
    public final TextView operatorInitialsLabel;

    @NonNull
    public final TextView operatorName;

    @NonNull
    public final TextView role;

    @NonNull
    public final TextView roleLabel;

    /**
     * Satisfies `ViewBinding` by returning `getRootView()`, so every caller of `getRoot` also
     * triggers the cached check; the counter update keeps `cursorB` within 0..127.
     */
    @NonNull
    @Override
    public final View getRoot() {
        int i = 2 % 2;
        int step = cursorA + 91;
        cursorB = step % 128;
        if (step % 2 == 0) {
            getRootView();
            throw null;
        }
        return getRootView();
    }

    // Decodes a string from the given packed chars, skipping the first four
    private static void decodeChars(int n, char[] array, Object[] objResult) {
        // Produces its string in `objResult[0]`, not as a return value, so callers pass a
        // one-element array and cast the element. Unpacks the chars with a key derived from
        // `keyLong`, rewrites every char from index 4 onward through a reflectively invoked
        // transform, and then drops the first four.
        try {
            int i = 2 % 2;
            StringDecoder decoder = new StringDecoder();
            // `n` and the derived long key go to `unpackChars` together with the packed array; the
            // resulting char array is decoded in place, so its length fixes how many characters
            // the loop visits.
            char[] chars = StringDecoder.unpackChars(keyLong ^ 0x42a7a0386bde6cc9L, array, n);
            // The first four chars are never rewritten; they act as a repeating mask, XORed into
            // each later char by position modulo 4.
            decoder.index = 4;
            while (decoder.index < chars.length) {
                int step = stateB + 7;
                stateA = step % 128;
                int parity = step % 2;
                decoder.offset = decoder.index - 4;
                int position = decoder.index;
                // The mask index cycles 0..3: at index 6 the char is XORed with `chars[2]`,
                // `offset` is 2, and the transform receives that XOR, 2 and `keyLong` as three
                // longs.
                long mixed = chars[decoder.index] ^ chars[decoder.index % 4];
                long offset = decoder.offset;
                long key = keyLong;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    // Transform methods are cached by an int key in `Reflection.methodCache`, so
                    // the class load and `getMethod` lookup happen only on the first call; later
                    // calls reuse the stored `Method`.
                    Object method = Reflection.methodCache.get(-1774699156);
                    if (method == null) {
                        char seed = (char) (ViewConfiguration.getTouchSlop() >> 8);
                        int length = 86 - TextUtils.indexOf("", '0');
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) Reflection.loadClass(seed, length,
                                87190 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                                .getMethod("", long.class, long.class, long.class);
                        Reflection.methodCache.put(-1774699156, method);
                    }
                    // Reflective calls wrap thrown exceptions, so the catch below rethrows the
                    // wrapped cause when there is one and the original throwable otherwise,
                    // keeping the real failure visible.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = charValue;
                try {
                    // The loop contains no increment of its own: `decoder.index` changes only
                    // through this call, which receives the decoder as both arguments, so the
                    // loop's end depends on it.
                    Object[] args = {decoder, decoder};
                    Object method = Reflection.methodCache.get(-1064354119);
                    if (method == null) {
                        long nanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) Reflection.loadClass((char) (29264
                                - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1)),
                                84 - TextUtils.indexOf("", "", 0, 0), 121179 - Color.alpha(0)))
                                .getMethod("", Object.class, Object.class);
                        Reflection.methodCache.put(-1064354119, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The result starts at index 4 so the four mask chars are excluded; with 10 unpacked
            // chars the string has 6.
            String s = new String(chars, 4, chars.length - 4);
            int step = stateB + 13;
            stateA = step % 128;
            int parity = step % 2;
            objResult[0] = s;
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves through `sneakyThrow` unchanged, so the method
            // needs no throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Stores the views found by `bind`; the first two parameters receive the same
     * `ConstraintLayout`, and every argument has already been null-checked there.
     */
    private OperatorDetailsBottomSheetBinding(@NonNull final ConstraintLayout constraintLayout, @NonNull final ConstraintLayout constraintLayout1, @NonNull final Button button, @NonNull final TextView textView, @NonNull final TextView textView1, @NonNull final TextView textView2, @NonNull final CustomCircleImageView customCircleImageView, @NonNull final TextView textView3, @NonNull final TextView textView4, @NonNull final TextView textView5, @NonNull final TextView textView6) {
        this.root = constraintLayout;
        this.bottomSheetAccountContainer = constraintLayout1;
        this.createPinButton = button;
        this.operatorAccountLabel = textView;
        this.operatorAccountSubtitle = textView1;
        this.operatorInitials = textView2;
        this.operatorInitialsImage = customCircleImageView;
        this.operatorInitialsLabel = textView3;
        this.operatorName = textView4;
        this.role = textView5;
        this.roleLabel = textView6;
    }

    // Runs the cached integrity check, refreshing it when stale, before handing out the root view
    @NonNull
    public final ConstraintLayout getRootView() {
        // Three labelled blocks steer the flow. `break refresh` skips to rebuilding the state,
        // `break checked` jumps to the comparison with a cached state, and `break failed` jumps to
        // rethrowing a failure. Falling out of the try below means the cached state is fresh and
        // is read back instead of rebuilt.
        try {
            int i = 2 % 2;
            Throwable failure;
            failed: {
                Object[] state;
                checked: {
                    byte[] bytes;
                    refresh: {
                        // Reads the cached timestamp from a static field of a reflectively loaded
                        // class; the field name is decoded from bytes 7 and 19 of `encodedBytesA`.
                        try {
                            Class holder = (Class) Reflection.loadClass((char) TextUtils.indexOf("",
                                    "", 0, 0), Drawable.resolveOpacity(0, 0) + 43,
                                    517 - (android.os.Process.myTid() >> 22));
                            bytes = encodedBytesA;
                            byte first = bytes[7];
                            byte second = bytes[19];
                            Object[] name = new Object[1];
                            decodeByteString((byte) -first, second, (byte) -first, name);
                            long timestamp = holder.getField((String) name[0]).getLong(null);
                            // A timestamp of -1 forces a rebuild without asking the clock.
                            if (timestamp == -1L) {
                                break refresh;
                            }
                            int offset = android.os.Process.myTid() >> 22;
                            char[] encoded = {};
                            Object[] className = new Object[1];
                            decodeChars(offset, encoded, className);
                            // Clock class and method names are decoded at run time; the method is
                            // static, takes no arguments and returns a `Long` used as the current
                            // time.
                            Class<?> clockClass = Class.forName(((String) className[0]).intern());
                            int offset2 = ImageFormat.getBitsPerPixel(0) + 1;
                            char[] encoded2 = {};
                            Object[] methodName = new Object[1];
                            decodeChars(offset2, encoded2, methodName);
                            // The cache stays valid while it is at most 2000 behind the clock:
                            // timestamp 5000 against now 7001 rebuilds (7000 < 7001), while now
                            // 7000 reuses the cached state.
                            if (timestamp + 2000L
                                    < ((Long) clockClass.getDeclaredMethod(((String) methodName[0]).intern()).invoke(null)).longValue()) {
                                break refresh;
                            }
                        } catch (Exception e) {
                            // Any reflection failure while reading the timestamp becomes a bare
                            // `RuntimeException`, so its original cause is not attached.
                            throw new RuntimeException();
                        }
                        // Fresh-cache path. Both branches read the cached state field, named from
                        // bytes 19 and 7 of `encodedBytesA`, and pass it to `getEntries` with
                        // -537772861. They differ only in the last argument: with `cursorA` = 3
                        // the sum is 100, which is even, so 1 is passed; an odd sum passes 0.
                        int step = cursorA + 97;
                        cursorB = step % 128;
                        Object decoded;
                        if (step % 2 == 0) {
                            Class holder = (Class) Reflection.loadClass((char) Color.green(0),
                                    TextUtils.indexOf("", '0', 0) + 44, 517 - (ViewConfiguration.getEdgeSlop() >> 16));
                            byte first = bytes[19];
                            byte second = (byte) -bytes[7];
                            Object[] name = new Object[1];
                            decodeByteString(first, second, first, name);
                            Object cached = holder.getField((String) name[0]).get(null);
                            try {
                                Object[] args = new Object[3];
                                args[2] = 1;
                                args[1] = -537772861;
                                args[0] = cached;
                                Object method = Reflection.methodCache.get(859386865);
                                if (method == null) {
                                    char seed = (char) (14656 - KeyEvent.getDeadChar(0, 0));
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ((Class) Reflection.loadClass(seed,
                                            12 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            1954 - Color.green(0)))
                                            .getMethod("getEntries", Object[].class, int.class, int.class);
                                    Reflection.methodCache.put(859386865, method);
                                }
                                decoded = ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        } else {
                            Class holder = (Class) Reflection.loadClass((char) (-1
                                    - TextUtils.indexOf("", '0')), 42 - ImageFormat.getBitsPerPixel(0),
                                    517 - ExpandableListView.getPackedPositionType(0L));
                            byte first = bytes[19];
                            byte second = (byte) -bytes[7];
                            Object[] name = new Object[1];
                            decodeByteString(first, second, first, name);
                            Object cached = holder.getField((String) name[0]).get(null);
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = -537772861;
                                args[0] = cached;
                                Object method = Reflection.methodCache.get(859386865);
                                if (method == null) {
                                    method = ((Class) Reflection.loadClass((char) (14656
                                            - KeyEvent.normalizeMetaState(0)),
                                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 12,
                                            TextUtils.indexOf("", "") + 1954))
                                            .getMethod("getEntries", Object[].class, int.class, int.class);
                                    Reflection.methodCache.put(859386865, method);
                                }
                                decoded = ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        }
                        // The value from `getEntries` must be an `Object[]`; a failed cast is
                        // caught and routed to the shared rethrow at the end.
                        try {
                            state = (Object[]) decoded;
                            break checked;
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    // Rebuild path, reached when the timestamp is -1 or stale. It first obtains a
                    // `Context` from a static no-argument method on a class whose names are
                    // decoded from `int[]` data.
                    int offset = KeyEvent.normalizeMetaState(0) + 26;
                    int[] encoded = {};
                    Object[] className = new Object[1];
                    decodeInts(offset, encoded, className);
                    Class<?> appClass = Class.forName(((String) className[0]).intern());
                    int offset2 = Drawable.resolveOpacity(0, 0) + 18;
                    int[] encoded2 = {};
                    Object[] methodName = new Object[1];
                    decodeInts(offset2, encoded2, methodName);
                    // The application context is used when the call returns one; a null result is
                    // passed on as null to the check below.
                    Context context = (Context) appClass.getMethod(((String) methodName[0]).intern()).invoke(null, null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    int offset3 = TextUtils.indexOf("", "", 0, 0);
                    char[] encoded3 = {};
                    Object[] hashClassName = new Object[1];
                    decodeChars(offset3, encoded3, hashClassName);
                    Class<?> hashClass = Class.forName(((String) hashClassName[0]).intern());
                    int offset4 = View.resolveSizeAndState(0, 0, 0);
                    char[] encoded4 = {};
                    Object[] hashMethodName = new Object[1];
                    decodeChars(offset4, encoded4, hashMethodName);
                    // An int derived from this binding instance by a decoded static method taking
                    // `Object`; it becomes the second argument of the check call.
                    int identity = ((Integer) hashClass.getMethod(((String) hashMethodName[0]).intern(), Object.class).invoke(null, this))
                            .intValue();
                    int step = cursorB + 67;
                    cursorA = step % 128;
                    int parity = step % 2;
                    // Computes a fresh state array from the context, the instance-derived int, 0
                    // and -537772861, using a method whose class name comes from `decodeChars` and
                    // whose name comes from `decodeByteStringAlt`.
                    try {
                        Object[] args = new Object[4];
                        args[3] = -537772861;
                        args[2] = 0;
                        args[1] = identity;
                        args[0] = context;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int offset5 = degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1;
                        char[] encoded5 = {};
                        Object[] checkClassName = new Object[1];
                        decodeChars(offset5, encoded5, checkClassName);
                        Class<?> checkClass = Class.forName(((String) checkClassName[0]).intern());
                        byte[] keyBytes = encodedBytesD;
                        byte first = (byte) -keyBytes[2];
                        byte second = keyBytes[10];
                        Object[] checkMethodName = new Object[1];
                        decodeByteStringAlt(first, second, second, checkMethodName);
                        state = (Object[]) checkClass.getMethod((String) checkMethodName[0], Context.class, int.class, int.class, int.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    char seed = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                    long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                    Class holder = (Class) Reflection.loadClass(seed,
                            (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 43,
                            ExpandableListView.getPackedPositionGroup(0L) + 517);
                    byte first = bytes[19];
                    byte second = (byte) -bytes[7];
                    Object[] name = new Object[1];
                    decodeByteString(first, second, first, name);
                    // Writes the new state into the same static field the fresh path reads, so
                    // later calls within the 2000 window reuse it instead of rebuilding.
                    holder.getField((String) name[0]).set(null, state);
                    long now;
                    try {
                        int offset5 = -1 - TextUtils.lastIndexOf("", '0', 0, 0);
                        char[] encoded5 = {};
                        Object[] clockClassName = new Object[1];
                        decodeChars(offset5, encoded5, clockClassName);
                        Class<?> clockClass = Class.forName(((String) clockClassName[0]).intern());
                        int offset6 = Color.blue(0);
                        char[] encoded6 = {};
                        Object[] clockMethodName = new Object[1];
                        decodeChars(offset6, encoded6, clockMethodName);
                        // Current time from the same decoded clock source the staleness test uses,
                        // so both sides of that comparison use one clock.
                        now = ((Long) clockClass.getDeclaredMethod(((String) clockMethodName[0]).intern()).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long timestamp = now;
                    char timeSeed = (char) (android.os.Process.myPid() >> 22);
                    int length = ImageFormat.getBitsPerPixel(0) + 44;
                    float maxVolume = AudioTrack.getMaxVolume();
                    Class timeHolder = (Class) Reflection.loadClass(timeSeed, length,
                            518 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                    byte third = bytes[7];
                    byte fourth = bytes[19];
                    Object[] timeName = new Object[1];
                    decodeByteString((byte) -third, fourth, (byte) -third, timeName);
                    // Stores the new timestamp in the field read at the start, after the state
                    // itself has been stored.
                    timeHolder.getField((String) timeName[0]).set(null, timestamp);
                }
                // Each used slot of `state` is an `int[]` whose first element is read: slots 0 and
                // 1 hold the values compared here, and slot 4 holds the flags passed on below.
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                if (actual == expected) {
                    // Matching values: the state and its slot-4 flags go to `getEntries` with 0,
                    // and the root is returned.
                    int flags = ((int[]) state[4])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = flags;
                        args[0] = state;
                        Object method = Reflection.methodCache.get(859386865);
                        if (method == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) Reflection.loadClass((char) ((fraction
                                    > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 14656),
                                    12 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    1954 - (KeyEvent.getMaxKeyCode() >> 16)))
                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                            Reflection.methodCache.put(859386865, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                } else {
                    // Differing values: two entries are fetched from the state through two
                    // reflective methods, a report is sent, and the state is then handled as in
                    // the matching case.
                    List list = new ArrayList<>();
                    Object firstEntry;
                    try {
                        Object[] args = {state};
                        Object method = Reflection.methodCache.get(371158913);
                        if (method == null) {
                            method = ((Class) Reflection.loadClass((char) (TextUtils.getOffsetAfter("",
                                    0) + 14656), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 12,
                                    1953 - MotionEvent.axisFromString("")))
                                    .getMethod("UtilityPaymentFeatureType", Object[].class);
                            Reflection.methodCache.put(371158913, method);
                        }
                        firstEntry = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    list.add(firstEntry);
                    Object secondEntry;
                    try {
                        Object[] args = {state};
                        Object method = Reflection.methodCache.get(1320248017);
                        if (method == null) {
                            method = ((Class) Reflection.loadClass((char) (14656
                                    - TextUtils.indexOf("", "")),
                                    12 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    1953 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                    .getMethod("getEntries", Object[].class);
                            Reflection.methodCache.put(1320248017, method);
                        }
                        secondEntry = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    list.add(secondEntry);
                    // The int XOR is widened to long before the constant is applied: expected 5
                    // and actual 3 give 6, so the report is `0xa17b587200000006`. A negative XOR
                    // would be sign-extended, flipping the constant's upper bits.
                    long report = expected ^ actual ^ 0xa17b587200000000L;
                    try {
                        Object[] args = new Object[2];
                        args[1] = -1585751942L;
                        args[0] = report;
                        int offset = 59 - TextUtils.indexOf("", '0', 0, 0);
                        int[] encoded = {};
                        Object[] className = new Object[1];
                        decodeInts(offset, encoded, className);
                        Class<?> reportClass = Class.forName(((String) className[0]).intern());
                        int offset2 = ExpandableListView.getPackedPositionChild(0L) + 4;
                        int[] encoded2 = {356978467, -312562807};
                        Object[] methodName = new Object[1];
                        decodeInts(offset2, encoded2, methodName);
                        // The report method is static and takes two longs; its class and method
                        // names are decoded by `decodeInts`, the method name from the two-int
                        // block above.
                        reportClass.getMethod(((String) methodName[0]).intern(), long.class, long.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int flags = ((int[]) state[4])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = flags;
                        args[0] = state;
                        Object method = Reflection.methodCache.get(859386865);
                        if (method == null) {
                            method = ((Class) Reflection.loadClass((char) (AndroidCharacter.getMirror('0')
                                    + 14608), 12 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    1954 - Color.argb(0, 0, 0, 0)))
                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                            Reflection.methodCache.put(859386865, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                }
                // The root is returned on both the matching and the mismatching path; only a
                // thrown failure stops it.
                return root;
            }
            // Every `break failed` lands here with the caught throwable; the wrapped cause is
            // rethrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a string from packed ints with a 16-round block cipher keyed by keyInts
    private static void decodeInts(int n, int[] array, Object[] objResult) {
        // Returns its string in `objResult[0]`. It decrypts `array` two ints at a time with a
        // 16-round Feistel structure keyed by a transformed copy of `keyInts`, and `n` is the
        // number of chars kept. `array` must have even length, because each block reads
        // `array[index]` and `array[index+1]`.
        try {
            int i = 2 % 2;
            IntCipher cipher = new IntCipher();
            char[] block = new char[4];
            char[] chars = new char[array.length * 2];
            int[] keys = OperatorDetailsBottomSheetBinding.keyInts;
            Throwable failure;
            failed: {
                // When `keyInts` is present, each key is replaced by the result of a reflectively
                // invoked int-to-int method; the method is cached under one key and its name comes
                // from `decodeByteStringSimple`.
                if (keys != null) {
                    int step = stateA + 47;
                    stateB = step % 128;
                    int length;
                    int[] transformed;
                    if (step % 2 == 0) {
                        length = keys.length;
                        transformed = new int[length];
                    } else {
                        length = keys.length;
                        transformed = new int[length];
                    }
                    int index = 0;
                    while (index < length) {
                        int step2 = stateA + 39;
                        stateB = step2 % 128;
                        if (step2 % 2 == 0) {
                            int key = keys[index];
                            int value;
                            try {
                                Object[] args = {key};
                                Object method = Reflection.methodCache.get(1475278742);
                                if (method == null) {
                                    long nanos = SystemClock.elapsedRealtimeNanos();
                                    long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    Class holder = (Class) Reflection.loadClass((char) ((nanos
                                            < 0L ? -1 : nanos == 0L ? 0 : 1) - 1),
                                            28
                                            - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1),
                                            TextUtils.getCapsMode("", 0, 0) + 820);
                                    byte first = (byte) 0;
                                    byte second = first;
                                    Object[] name = new Object[1];
                                    decodeByteStringSimple(first, second, second, name);
                                    method = holder.getMethod((String) name[0], int.class);
                                    Reflection.methodCache.put(1475278742, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            transformed[index] = value;
                            index <<= 1;
                            continue;
                        }
                        int key = keys[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = Reflection.methodCache.get(1475278742);
                            if (method == null) {
                                Class holder = (Class) Reflection.loadClass((char) (android.os.Process.myTid()
                                        >> 22), 28 - KeyEvent.keyCodeFromString(""),
                                        820 - (KeyEvent.getMaxKeyCode() >> 16));
                                byte first = (byte) 0;
                                byte second = first;
                                Object[] name = new Object[1];
                                decodeByteStringSimple(first, second, second, name);
                                method = holder.getMethod((String) name[0], int.class);
                                Reflection.methodCache.put(1475278742, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        transformed[index] = value;
                        index++;
                    }
                    keys = transformed;
                }
                // `keys` only sets the length of `roundKeys`; the values actually copied come from
                // a second, identical transform of `keyInts`, so both arrays have the same length.
                int length = keys.length;
                int[] roundKeys = new int[length];
                int[] source = OperatorDetailsBottomSheetBinding.keyInts;
                if (source != null) {
                    int step = stateB + 125;
                    stateA = step % 128;
                    int[] transformed;
                    int sourceLength;
                    if (step % 2 != 0) {
                        sourceLength = source.length;
                        transformed = new int[sourceLength];
                    } else {
                        sourceLength = source.length;
                        transformed = new int[sourceLength];
                    }
                    for (int index = 0; index < sourceLength; index++) {
                        int step2 = stateA + 111;
                        stateB = step2 % 128;
                        int parity = step2 % 2;
                        int key = source[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = Reflection.methodCache.get(1475278742);
                            if (method == null) {
                                char seed = (char) ExpandableListView.getPackedPositionType(0L);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class holder = (Class) Reflection.loadClass(seed,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 27,
                                        820 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                byte first = (byte) 0;
                                byte second = first;
                                Object[] name = new Object[1];
                                decodeByteStringSimple(first, second, second, name);
                                method = holder.getMethod((String) name[0], int.class);
                                Reflection.methodCache.put(1475278742, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        transformed[index] = value;
                    }
                    source = transformed;
                }
                // `roundKeys` is a private copy that the cipher may reorder or rewrite, so
                // `keyInts` itself is never altered by `mixKeys`.
                System.arraycopy(source, 0, roundKeys, 0, length);
                cipher.index = 0;
                rounds: while (true) {
                    if (cipher.index < array.length) {
                        int step = stateA + 41;
                        stateB = step % 128;
                        int parity = step % 2;
                        // Each int is split into its high and low 16-bit halves: 0x00410042
                        // becomes chars 0x0041 and 0x0042, and the two halves are then rejoined
                        // into `cipher.left`.
                        block[0] = (char) (array[cipher.index] >> 16);
                        block[1] = (char) array[cipher.index];
                        block[2] = (char) (array[cipher.index + 1] >> 16);
                        block[3] = (char) array[cipher.index + 1];
                        cipher.left = (block[0] << 16) + block[1];
                        cipher.right = (block[2] << 16) + block[3];
                        // `mixKeys` runs once before the rounds of each block and once after, so
                        // every block sees `roundKeys` as left by the previous block; the blocks
                        // must therefore be processed in order.
                        IntCipher.mixKeys(roundKeys);
                        // Each round XORs the next round key into `left`, passes it through
                        // `mixValue` and a reflective function, then moves `right` into `left` and
                        // the function result into `right`.
                        for (int round = 0; round < 16; round++) {
                            cipher.left ^= roundKeys[round];
                            int mixed = IntCipher.mixValue(cipher.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = cipher;
                                args[2] = cipher;
                                args[1] = mixed;
                                args[0] = cipher;
                                Object method = Reflection.methodCache.get(-1326162404);
                                if (method == null) {
                                    char seed = (char) (46264 - KeyEvent.keyCodeFromString(""));
                                    int nameLength = 68 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = ((Class) Reflection.loadClass(seed, nameLength,
                                            (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1)
                                            + 81859))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    Reflection.methodCache.put(-1326162404, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break rounds;
                            }
                            cipher.left = cipher.right;
                            cipher.right = value;
                        }
                        // The final swap undoes the last round's exchange, and round keys 16 and
                        // 17 whiten the halves before they are split back into four chars.
                        int swap = cipher.left;
                        cipher.left = cipher.right;
                        cipher.right = swap;
                        cipher.right ^= roundKeys[16];
                        cipher.left ^= roundKeys[17];
                        int leftValue = cipher.left;
                        int rightValue = cipher.right;
                        block[0] = (char) (cipher.left >>> 16);
                        block[1] = (char) cipher.left;
                        block[2] = (char) (cipher.right >>> 16);
                        block[3] = (char) cipher.right;
                        IntCipher.mixKeys(roundKeys);
                        // Block output goes to chars `index*2` through `index*2+3`, so with the
                        // index stepping by two each pair of ints fills its own four-char slot in
                        // `chars`.
                        chars[cipher.index * 2] = block[0];
                        chars[cipher.index * 2 + 1] = block[1];
                        chars[cipher.index * 2 + 2] = block[2];
                        chars[cipher.index * 2 + 3] = block[3];
                        // The loop has no counter of its own; `cipher.index` changes only through
                        // this call, which receives the cipher twice.
                        try {
                            Object[] args = {cipher, cipher};
                            Object method = Reflection.methodCache.get(952260705);
                            if (method == null) {
                                method = ((Class) Reflection.loadClass((char) (30923
                                        - TextUtils.getTrimmedLength("")), 51 - MotionEvent.axisFromString(""),
                                        58770 - ExpandableListView.getPackedPositionType(0L)))
                                        .getMethod("", Object.class, Object.class);
                                Reflection.methodCache.put(952260705, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // Only the first `n` chars are kept, which drops padding: two ints give four
                    // chars, and `n` = 3 keeps three of them.
                    String s = new String(chars, 0, n);
                    int step = stateA + 91;
                    stateB = step % 128;
                    int parity = step % 2;
                    objResult[0] = s;
                    return;
                }
            }
            // Failures from any reflective step land here; the wrapped cause is rethrown when
            // present, otherwise the throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Inflates without a parent and without attaching, by delegating to the three-argument form
     * with null and false.
     */
    @NonNull
    public static OperatorDetailsBottomSheetBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int step = cursorB + 83;
        cursorA = step % 128;
        int parity = step % 2;
        OperatorDetailsBottomSheetBinding binding = inflate(layoutInflater, null, false);
        int step2 = cursorA + 23;
        cursorB = step2 % 128;
        if (step2 % 2 == 0) {
            throw null;
        }
        return binding;
    }

    /**
     * Builds the view, optionally adds it to `viewGroup`, and hands it to `bind`; `viewGroup` must
     * be non-null when `attachToParent` is true, because `addView` is called on it.
     */
    @NonNull
    public static OperatorDetailsBottomSheetBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        int i = 2 % 2;
        int step = cursorB + 87;
        cursorA = step % 128;
        View view;
        if (step % 2 != 0) {
            view = layoutInflater.inflate(R.layout.operator_details_bottom_sheet, viewGroup, true);
            if (attachToParent) {
                viewGroup.addView(view);
            }
        } else {
            // The inflater is told not to attach, so attachment happens only through the explicit
            // `addView` when requested, and the returned view is the layout root itself.
            view = layoutInflater.inflate(R.layout.operator_details_bottom_sheet, viewGroup, false);
            if (attachToParent) {
                viewGroup.addView(view);
            }
        }
        OperatorDetailsBottomSheetBinding binding = bind(view);
        int step2 = cursorB + 95;
        cursorA = step2 % 128;
        if (step2 % 2 != 0) {
            int trap = 34 / 0;
        }
        return binding;
    }

    /**
     * Looks the children up in a fixed order; `id` always holds the id being searched, so the
     * first lookup that returns null decides which name appears in the error.
     */
    @NonNull
    public static OperatorDetailsBottomSheetBinding bind(@NonNull final View view) {
        int i = 2 % 2;
        int step = cursorA + 101;
        cursorB = step % 128;
        if (step % 2 == 0) {
            ConstraintLayout rootView = (ConstraintLayout) view;
            Button createPinButton = (Button) ViewBindings.findChildViewById(view, R.id.createPinButton);
            throw null;
        }
        // The passed view must itself be a `ConstraintLayout`, or the cast throws
        // `ClassCastException`.
        ConstraintLayout rootView = (ConstraintLayout) view;
        int id = R.id.createPinButton;
        Button createPinButton = (Button) ViewBindings.findChildViewById(view, id);
        // Every null lookup breaks out of this block to the error path; only when all nine
        // children are found does the method return a binding.
        missingView: {
            if (createPinButton != null) {
                id = R.id.operatorAccountLabel;
                TextView operatorAccountLabel = (TextView) ViewBindings.findChildViewById(view, id);
                if (operatorAccountLabel != null) {
                    id = R.id.operatorAccountSubtitle;
                    TextView operatorAccountSubtitle = (TextView) ViewBindings.findChildViewById(view, id);
                    if (operatorAccountSubtitle != null) {
                        int step2 = cursorB + 31;
                        cursorA = step2 % 128;
                        int parity2 = step2 % 2;
                        id = R.id.operatorInitials;
                        TextView operatorInitials = (TextView) ViewBindings.findChildViewById(view, id);
                        if (operatorInitials != null) {
                            int step3 = cursorB + 113;
                            cursorA = step3 % 128;
                            int parity3 = step3 % 2;
                            id = R.id.operatorInitialsImage;
                            CustomCircleImageView operatorInitialsImage = (CustomCircleImageView) ViewBindings.findChildViewById(view,
                                    id);
                            if (operatorInitialsImage != null) {
                                int step4 = cursorB + 83;
                                cursorA = step4 % 128;
                                TextView operatorInitialsLabel;
                                if (step4 % 2 != 0) {
                                    id = R.id.operatorInitialsLabel;
                                    operatorInitialsLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                    int trap = 38 / 0;
                                    if (operatorInitialsLabel == null) {
                                        break missingView;
                                    }
                                } else {
                                    id = R.id.operatorInitialsLabel;
                                    operatorInitialsLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (operatorInitialsLabel == null) {
                                        break missingView;
                                    }
                                }
                                id = R.id.operatorName;
                                TextView operatorName = (TextView) ViewBindings.findChildViewById(view, id);
                                if (operatorName != null) {
                                    int step5 = cursorA + 27;
                                    cursorB = step5 % 128;
                                    TextView role;
                                    if (step5 % 2 == 0) {
                                        id = R.id.role;
                                        role = (TextView) ViewBindings.findChildViewById(view, id);
                                        int trap = 41 / 0;
                                        if (role == null) {
                                            break missingView;
                                        }
                                    } else {
                                        id = R.id.role;
                                        role = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (role == null) {
                                            break missingView;
                                        }
                                    }
                                    id = R.id.roleLabel;
                                    TextView roleLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (roleLabel != null) {
                                        // `rootView` is passed twice, filling both `root` and
                                        // `bottomSheetAccountContainer`.
                                        return new OperatorDetailsBottomSheetBinding(rootView, rootView, createPinButton, operatorAccountLabel,
                                                operatorAccountSubtitle, operatorInitials, operatorInitialsImage, operatorInitialsLabel, operatorName, role, roleLabel);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // With `operatorName` missing, `id` is `R.id.operatorName` here, so the message ends with
        // that resource's full name, appended to a prefix decoded by `decodeInts`.
        String resourceName = view.getResources().getResourceName(id);
        int offset = Color.alpha(0) + 31;
        int[] encoded = {};
        Object[] message = new Object[1];
        decodeInts(offset, encoded, message);
        String s = ((String) message[0]).intern().concat(resourceName);
        throw new NullPointerException(s);
    }

    // Decodes a string from encodedBytesA
    private static void decodeByteString(byte seed, short s, int n, Object[] objResult) {
        // Output has `25 - s*19` bytes: `s` = 0 gives 25. The first byte is `118 - seed*33`, so
        // `seed` = 1 gives 85. Each later byte is the previous one minus `source[position]` minus
        // 4, with reading starting at index `28 - n*24`.
        int length = s * 19;
        int value = 118 - seed * 33;
        byte[] source = encodedBytesA;
        int position = 27 - n * 24;
        byte[] out = new byte[25 - length];
        int last = 24 - length;
        int index = -1;
        if (source == null) {
            value = position + -value - 4;
            index = -1;
        }
        while (true) {
            index++;
            position++;
            out[index] = (byte) value;
            if (index == last) {
                // `String(byte[], int)` maps each byte to a char with the given high byte, so high
                // byte 0 yields chars in 0..255, one per byte.
                objResult[0] = new String(out, 0);
                return;
            }
            value = value + -source[position] - 4;
        }
    }

    // Decodes a string from encodedBytesD
    private static void decodeByteStringAlt(int n, short s, int n2, Object[] objResult) {
        // Output has `s*4 + 21` bytes and starts at `65 - n2*4`; `position` is incremented before
        // each read, so the first byte read is `source[n+5]`, and each step subtracts that byte
        // and adds 6.
        byte[] source = encodedBytesD;
        int length = s * 4;
        int position = n + 4;
        int value = 65 - n2 * 4;
        byte[] out = new byte[length + 21];
        int last = length + 20;
        int index;
        if (source == null) {
            index = 0;
            value = position + -value + 6;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            out[index] = (byte) value;
            if (index == last) {
                objResult[0] = new String(out, 0);
                return;
            }
            index++;
            value = value + -source[position] + 6;
        }
    }

    // Decodes a string from encodedBytesE
    private static void decodeByteStringSimple(int n, short s, int n2, Object[] objResult) {
        // Output has `1 - 2n` bytes, so `n` must be 0 or negative: `n` = -2 gives 5. The first
        // byte is `s*2 + 99`, and each later byte subtracts `source[position]`, with reading
        // starting at index `4 - 3*n2`.
        int doubled = n * 2;
        int position = 4 - n2 * 3;
        byte[] source = encodedBytesE;
        int value = s * 2 + 99;
        byte[] out = new byte[1 - doubled];
        int last = 0 - doubled;
        int index;
        if (source == null) {
            value = -value + last;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            int next = index + 1;
            // The index is checked after each byte is written, so a one-byte result returns before
            // `source` is ever read.
            if (index == last) {
                objResult[0] = new String(out, 0);
                return;
            }
            value = -source[position] + value;
            position++;
            index = next;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
