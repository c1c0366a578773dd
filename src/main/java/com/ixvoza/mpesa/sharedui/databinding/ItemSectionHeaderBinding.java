/*
 * Builds the binding for the section-header item layout: inflate creates the view tree, and bind
 * finds the sectionTitle TextView and wraps it with the root FrameLayout in a holder whose fields
 * never change. Before getRoot returns the root, it runs a reflective check. It reads a stored
 * state and a stored timestamp from static fields of a class obtained through
 * Reflection.loadClass, and recomputes the state through computeState when needed. It then
 * compares two int slots of that state, calls a report method when they differ, and hands the
 * state to a cached "values" method. Every class, method and field name on that path comes from
 * the private decode helpers, which read the static tables and keys set in the static initializer.
 * Most methods also step the shared static counters by a constant modulo 128.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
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
import com.dortatra.mpesa.orgapi.OrgApiLayer$$ExternalSyntheticLambda28;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.Reflection;

public final class ItemSectionHeaderBinding implements ViewBinding {
    /**
     * Character key that decodeChars indexes to build each output char. When it is non-null, each
     * of its chars is first passed through a reflectively found int-to-char method, and the mapped
     * copy is used.
     */
    private static char[] keyChars;
    /**
     * Byte source for decodeSequence, which subtracts one entry per output byte after the first.
     */
    private static final byte[] decodeTableB = {};
    /**
     * stateA and stateB are shared counters. Each method adds a constant to one of them and stores
     * the sum modulo 128 in the other; for example, stateB 0 plus 21 gives stateA 21.
     */
    private static int stateB;
    private static int stateA;
    /**
     * Byte source for decodeAscii. getRoot also reads its entries 16 and 9 to build the arguments
     * for decodeAscii.
     */
    private static final byte[] decodeTableA;
    /**
     * Input to a reflective int-to-int method in decodeChars; the returned delta is subtracted
     * from every decoded char.
     */
    private static int hashSeed;
    /**
     * Together with useByteKey, this selects the source array in decodeChars: bytes when set,
     * otherwise chars when useByteKey is set, otherwise ints. Both are set to true in the static
     * initializer, so the bytes path runs.
     */
    private static boolean useIndexKey;
    private static boolean useByteKey;
    private static final int decodeKey;
    /**
     * decodeChars passes decodeOffset - 2 to decodeSequence; with the value 2 assigned below, that
     * argument is 0.
     */
    private static final int decodeOffset;
    /**
     * A second pair of step counters, advanced the same way as stateA and stateB, but only inside
     * decodeChars.
     */
    private static int stateNext;
    private static int stateIndex;
    /**
     * The inflated root view. bind fills it after checking that the root holds a sectionTitle
     * child.
     */
    private final FrameLayout rootLayout;

    /**
     * Never null in a constructed binding, because bind throws instead of building one when the
     * child is missing.
     */
    public final TextView sectionTitle;

    static {
        // Every static table, key and counter gets its value here, once, during class
        // initialization, so it is in place before any inflate, bind or decode call.
        decodeOffset = 2;
        stateIndex = 0;
        stateNext = 1;
        decodeTableA = new byte[]{};
        decodeKey = 209;
        stateB = 0;
        stateA = 1;
        keyChars = new char[]{};
        hashSeed = -1831845478;
        useByteKey = true;
        useIndexKey = true;
    }

    /**
     * Only bind calls this constructor, and only after findChildViewById has returned a TextView.
     */
    private ItemSectionHeaderBinding(FrameLayout frameLayout, TextView textView) {
        this.rootLayout = frameLayout;
        this.sectionTitle = textView;
    }

    // Refreshes and verifies the runtime check state before handing out the root view.
    @Override
    public final View getRoot() {
        // Any throwable raised inside, checked or not, is rethrown through sneakyThrow with its
        // original type, so getRoot needs no throws clause.
        try {
            int i = 2 % 2;
            int next = stateB + 21;
            stateA = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            Throwable failure;
            // Exits from the labeled blocks: break failed goes to the unwrap-and-rethrow code at
            // the end, break stateReady skips recomputation once a state is in hand, and break
            // refresh goes on to recompute the state.
            failed: {
                Object[] state;
                stateReady: {
                    byte[] table;
                    refresh: {
                        try {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            // The first argument is 0 once the device has been up for any time,
                            // because the sign of elapsedRealtime is 1 and 1 - 1 = 0. The second
                            // is 28, because the fading edge length shifted right by 16 is 0 for
                            // normal lengths.
                            Class holderClass = (Class) Reflection.loadClass((char) ((elapsedRealtime
                                    < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 28,
                                    489 - View.MeasureSpec.getSize(0));
                            table = decodeTableA;
                            // The field name comes from table[16] - 1 (used twice) and table[9].
                            // The same bytes are used again before the timestamp is written back,
                            // so both steps address the same field.
                            byte first = (byte) (table[16] - 1);
                            byte second = table[9];
                            Object[] fieldName = new Object[1];
                            decodeAscii(first, first, second, fieldName);
                            long timestamp = holderClass.getField((String) fieldName[0]).getLong(null);
                            // A stored -1 means no timestamp has been saved yet, so the state is
                            // always recomputed in that case.
                            if (timestamp == -1L) {
                                break refresh;
                            }
                            byte[] classBytes = {};
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int classOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 126;
                            Object[] className = new Object[1];
                            decodeChars(classBytes, null, classOffset, null, className);
                            Class<?> clockClass = Class.forName(((String) className[0]).intern());
                            byte[] methodBytes = {};
                            int methodOffset = (byte) KeyEvent.getModifierMetaStateMask() + 128;
                            Object[] methodName = new Object[1];
                            decodeChars(methodBytes, null, methodOffset, null, methodName);
                            // The stored time plus 1857 is compared with the value returned by a
                            // decoded no-arg static method. For example, stored 10000 and returned
                            // 12000 gives 11857 < 12000, so the stored state is stale and is
                            // rebuilt. A returned 11000 would keep the stored state.
                            if (timestamp + 1857L
                                    < ((Long) clockClass.getDeclaredMethod(((String) methodName[0]).intern()).invoke(null)).longValue()) {
                                break refresh;
                            }
                        } catch (Exception e) {
                            // A reflection failure while checking freshness becomes a plain
                            // RuntimeException with no cause attached.
                            throw new RuntimeException();
                        }
                        // TextUtils.lastIndexOf on an empty string gives -1, so the loader key is
                        // 0, the same key the freshness check used.
                        char loaderKey = (char) (TextUtils.lastIndexOf("", '0') + 1);
                        int nameLength = 28 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class holderClass = (Class) Reflection.loadClass(loaderKey, nameLength,
                                489 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                        byte first = table[16];
                        byte second = first;
                        Object[] fieldName = new Object[1];
                        // This field name is built from table[16] twice and table[16] + 3, so it
                        // names a different field than the timestamp: the one that holds the
                        // stored state.
                        decodeAscii(first, second, (byte) (second + 3), fieldName);
                        Object cachedState = holderClass.getField((String) fieldName[0]).get(null);
                        try {
                            // The arguments are the stored state, the constant 282820279 and 0.
                            // The result replaces state, and the freshly computed path below is
                            // skipped.
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = 282820279;
                            args[0] = cachedState;
                            // Looking the method up in methodCache first means loadClass and
                            // getMethod run only on the first call that reaches here; later calls
                            // reuse the cached Method.
                            Object method = Reflection.methodCache.get(58211187);
                            if (method == null) {
                                method = ((Class) Reflection.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                        + 64763), TextUtils.getTrimmedLength("") + 43,
                                        (KeyEvent.getMaxKeyCode() >> 16) + 1985))
                                        .getMethod("values", Object[].class, int.class, int.class);
                                Reflection.methodCache.put(58211187, method);
                            }
                            state = (Object[]) ((Method) method).invoke(null, args);
                            break stateReady;
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    // Recompute path: a decoded class and no-arg method supply an object that is
                    // cast to Context. When it is non-null, it is swapped for its application
                    // context.
                    byte[] classBytes = {};
                    int classOffset = 127 - Gravity.getAbsoluteGravity(0, 0);
                    Object[] className = new Object[1];
                    decodeChars(classBytes, null, classOffset, null, className);
                    Class<?> appClass = Class.forName(((String) className[0]).intern());
                    byte[] methodBytes = {};
                    int methodOffset = 127 - (ViewConfiguration.getTapTimeout() >> 16);
                    Object[] methodName = new Object[1];
                    decodeChars(methodBytes, null, methodOffset, null, methodName);
                    Context context = (Context) appClass.getMethod(((String) methodName[0]).intern()).invoke(null, null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // A second decoded static method takes this binding as its Object argument and
                    // returns an int. That int, the context and 282820279 are the inputs to
                    // computeState.
                    byte[] keyClassBytes = {};
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int keyClassOffset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 127;
                    Object[] keyClassName = new Object[1];
                    decodeChars(keyClassBytes, null, keyClassOffset, null, keyClassName);
                    Class<?> keyClass = Class.forName(((String) keyClassName[0]).intern());
                    byte[] keyMethodBytes = {};
                    int keyMethodOffset = KeyEvent.getDeadChar(0, 0) + 127;
                    Object[] keyMethodName = new Object[1];
                    decodeChars(keyMethodBytes, null, keyMethodOffset, null, keyMethodName);
                    state = OrgApiLayer$$ExternalSyntheticLambda28.computeState(context,
                            ((Integer) keyClass.getMethod(((String) keyMethodName[0]).intern(), Object.class).invoke(null, this))
                            .intValue(), 282820279);
                    // The new state and the current time are stored back only when a context was
                    // found, so a later call within the window can reuse them through the stored
                    // path.
                    if (context != null) {
                        int tick = stateB + 71;
                        stateA = tick % 128;
                        int parity = tick % 2;
                        Class holderClass = (Class) Reflection.loadClass((char) (-1
                                - TextUtils.indexOf("", '0', 0, 0)), Color.argb(0, 0, 0, 0) + 28,
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 489);
                        byte first = table[16];
                        byte second = first;
                        Object[] fieldName = new Object[1];
                        decodeAscii(first, second, (byte) (second + 3), fieldName);
                        // Writes the new state into the same field the stored path reads.
                        holderClass.getField((String) fieldName[0]).set(null, state);
                        long now;
                        try {
                            byte[] clockClassBytes = {};
                            int clockClassOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 127;
                            Object[] clockClassName = new Object[1];
                            decodeChars(clockClassBytes, null, clockClassOffset, null, clockClassName);
                            Class<?> clockClass = Class.forName(((String) clockClassName[0]).intern());
                            byte[] clockMethodBytes = {};
                            int clockMethodOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 127;
                            Object[] clockMethodName = new Object[1];
                            decodeChars(clockMethodBytes, null, clockMethodOffset, null, clockMethodName);
                            // The current value comes from a decoded no-arg static method and is
                            // unboxed from Long. Any failure in resolving or calling it becomes a
                            // bare RuntimeException.
                            now = ((Long) clockClass.getDeclaredMethod(((String) clockMethodName[0]).intern()).invoke(null))
                                    .longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Long timestamp = now;
                        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so adding 16777216
                        // gives key 0. A positive global action timeout makes the name length 29 -
                        // 1 = 28, matching the earlier holder lookups.
                        char loaderKey = (char) (Color.rgb(0, 0, 0) + 16777216);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class timeHolderClass = (Class) Reflection.loadClass(loaderKey,
                                29 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (KeyEvent.getMaxKeyCode() >> 16) + 489);
                        byte timeFirst = (byte) (table[16] - 1);
                        byte timeSecond = table[9];
                        Object[] timeFieldName = new Object[1];
                        decodeAscii(timeFirst, timeFirst, timeSecond, timeFieldName);
                        // Stores the boxed time into the timestamp field that was read at the
                        // start, which resets the 1857 window.
                        timeHolderClass.getField((String) timeFieldName[0]).set(null, timestamp);
                    }
                }
                // The state array holds int arrays: slot 0 holds the actual value, slot 1 the
                // expected value and slot 3 a token. Both branches below end by calling
                // values(state, token, 0).
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                if (actual == expected) {
                    int token = ((int[]) state[3])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = token;
                        args[0] = state;
                        // The same cache key, 58211187, as on the stored path, so whichever path
                        // runs first resolves the method for both.
                        Object method = Reflection.methodCache.get(58211187);
                        if (method == null) {
                            char loaderKey = (char) (64762 - (ViewConfiguration.getEdgeSlop() >> 16));
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class) Reflection.loadClass(loaderKey,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 42,
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 1985))
                                    .getMethod("values", Object[].class, int.class, int.class);
                            Reflection.methodCache.put(58211187, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                } else {
                    // The int XOR is sign-extended to long before the constant is applied. For
                    // example, expected 5 and actual 3 give 6, and the result is
                    // 0x3c7848f400000006. A negative XOR result would also flip the upper 32 bits.
                    long mismatch = expected ^ actual ^ 0x3c7848f400000000L;
                    int tick = stateB + 21;
                    stateA = tick % 128;
                    int parity = tick % 2;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 1014516468L;
                        args[0] = mismatch;
                        byte[] classBytes = {};
                        int classOffset = 127 - TextUtils.getOffsetBefore("", 0);
                        Object[] className = new Object[1];
                        decodeChars(classBytes, null, classOffset, null, className);
                        Class<?> reportClass = Class.forName(((String) className[0]).intern());
                        byte[] methodBytes = {};
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int methodOffset = 128 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        Object[] methodName = new Object[1];
                        decodeChars(methodBytes, null, methodOffset, null, methodName);
                        // The mismatch value and 1014516468L go to a decoded static method that
                        // takes (long, long). Failures are rethrown directly rather than through
                        // the failed label, and the cause is unwrapped first when one exists.
                        reportClass.getMethod(((String) methodName[0]).intern(), long.class, long.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // After reporting, the state still goes through the same values call as on the
                    // matching path.
                    int token = ((int[]) state[3])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = token;
                        args[0] = state;
                        Object method = Reflection.methodCache.get(58211187);
                        if (method == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) Reflection.loadClass((char) ((convertQuartSecToDecDegrees
                                    > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 64762),
                                    43 - KeyEvent.normalizeMetaState(0), (ViewConfiguration.getTouchSlop() >> 8) + 1985))
                                    .getMethod("values", Object[].class, int.class, int.class);
                            Reflection.methodCache.put(58211187, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                }
                // The root is returned only after the values call has finished without throwing.
                return getRootLayout();
            }
            // Reflective calls wrap the real error, so the cause is rethrown when there is one;
            // otherwise the throwable itself is rethrown.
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
     * Returns rootLayout unchanged; the counter steps around it have no effect on the result.
     */
    public final FrameLayout getRootLayout() {
        int i = 2 % 2;
        int counter = stateB;
        int next = counter + 95;
        stateA = next % 128;
        int parity = next % 2;
        FrameLayout frameLayout = rootLayout;
        int after = counter + 41;
        stateA = after % 128;
        int afterParity = after % 2;
        return frameLayout;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the returned root has no parent
     * and no layout params from one.
     */
    public static ItemSectionHeaderBinding inflate(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int next = stateB + 57;
        stateA = next % 128;
        int parity = next % 2;
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is always inflated with attach set to false. When attachToParent is true, the
     * view is added afterwards with addView, so viewGroup must be non-null in that case. Both
     * parity branches make the same inflate call.
     */
    public static ItemSectionHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        int i = 2 % 2;
        int next = stateA + 79;
        stateB = next % 128;
        View inflate;
        if (next % 2 != 0) {
            inflate = layoutInflater.inflate(R.layout.item_section_header, viewGroup, false);
            if (!attachToParent) {
                return bind(inflate);
            }
        } else {
            inflate = layoutInflater.inflate(R.layout.item_section_header, viewGroup, false);
            if (!attachToParent) {
                return bind(inflate);
            }
        }
        int after = stateA + 41;
        stateB = after % 128;
        if (after % 2 != 0) {
            viewGroup.addView(inflate);
            ((Object) null).hashCode();
            throw null;
        }
        // Adds the inflated view to the parent first, then binds that same view.
        viewGroup.addView(inflate);
        return bind(inflate);
    }

    /**
     * The root must be a FrameLayout, because the cast below is unchecked and a different root
     * type would raise ClassCastException after the child has been found.
     */
    public static ItemSectionHeaderBinding bind(View view) {
        int i = 2 % 2;
        int next = stateB + 61;
        stateA = next % 128;
        int parity = next % 2;
        int id = R.id.sectionTitle;
        // findChildViewById searches the children of view for the id. If it finds nothing, the
        // method throws instead of returning a partial binding.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            FrameLayout frameLayout = (FrameLayout) view;
            ItemSectionHeaderBinding itemSectionHeaderBinding = new ItemSectionHeaderBinding(frameLayout, textView);
            int after = stateB + 83;
            stateA = after % 128;
            if (after % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return itemSectionHeaderBinding;
        }
        // The exception message is a decoded prefix followed by the full resource name of the
        // missing id.
        String resourceName = view.getResources().getResourceName(id);
        byte[] messageBytes = {};
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // currentThreadTimeMillis is not negative, so the comparison with -1 gives 1 and the
        // offset is 128 - 1 = 127.
        int messageOffset = 128 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        Object[] message = new Object[1];
        decodeChars(messageBytes, null, messageOffset, null, message);
        String text = ((String) message[0]).intern().concat(resourceName);
        throw new NullPointerException(text);
    }

    // Decodes an obfuscated string from one of the index arrays into out[0].
    private static void decodeChars(byte[] bytes, int[] ints, int offset, char[] chars, Object[] out) {
        // Steps: optionally remap keyChars, get delta from hashSeed, then build the output
        // backwards from the chosen source array. Any failure is unwrapped and rethrown unchecked.
        try {
            int i = 2 % 2;
            DecodeState state = new DecodeState();
            char[] key = keyChars;
            Throwable failure;
            failed: {
                // Each key char goes through a reflective int-to-char method cached under
                // 1383774819. The name of that method comes from decodeSequence(0, 0, 0).
                if (key != null) {
                    int index = stateIndex;
                    int advanced = index + 69;
                    stateNext = advanced % 128;
                    int advancedParity = advanced % 2;
                    int length = key.length;
                    char[] mapped = new char[length];
                    int shifted = index + 95;
                    stateNext = shifted % 128;
                    int shiftedParity = shifted % 2;
                    for (int pos = 0; pos < length; pos++) {
                        int tick = stateIndex + 23;
                        stateNext = tick % 128;
                        int tickParity = tick % 2;
                        char c = key[pos];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = Reflection.methodCache.get(1383774819);
                            if (method == null) {
                                Class mapperClass = (Class) Reflection.loadClass((char) ((ViewConfiguration.getDoubleTapTimeout()
                                        >> 16) + 54638), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 15,
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 1249);
                                // decodeOffset - 2 evaluates to 0, so all three decodeSequence
                                // arguments are 0.
                                byte first = (byte) (decodeOffset - 2);
                                byte second = first;
                                Object[] methodName = new Object[1];
                                decodeSequence(first, second, second, methodName);
                                method = mapperClass.getMethod((String) methodName[0], int.class);
                                Reflection.methodCache.put(1383774819, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        mapped[pos] = charValue;
                    }
                    int done = stateIndex + 47;
                    stateNext = done % 128;
                    int doneParity = done % 2;
                    key = mapped;
                }
                int seed = hashSeed;
                int delta;
                try {
                    Object[] args = {seed};
                    // The delta method is cached under -1364280498, so the reflective lookup
                    // happens only once per process.
                    Object method = Reflection.methodCache.get(-1364280498);
                    if (method == null) {
                        char loaderKey = (char) (62495 - (KeyEvent.getMaxKeyCode() >> 16));
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) Reflection.loadClass(loaderKey,
                                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 99, 109591 - (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("", int.class);
                        Reflection.methodCache.put(-1364280498, method);
                    }
                    delta = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                // Output char i comes from the source read in reverse. For example, bytes {3, 5}
                // with offset 127 give result[0] = key[132] - delta and result[1] = key[130] -
                // delta. This path adds the offset; the other two subtract it.
                if (useIndexKey) {
                    state.length = bytes.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        int tick = stateIndex + 15;
                        stateNext = tick % 128;
                        int tickParity = tick % 2;
                        result[state.index] = (char) (key[bytes[state.length - 1 - state.index] + offset] - delta);
                        try {
                            // state.index is not incremented in this loop, so the loop moves
                            // forward only because this reflective call, given state twice,
                            // changes it.
                            Object[] args = {state, state};
                            Object method = Reflection.methodCache.get(-1557063294);
                            if (method == null) {
                                char loaderKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                int nameLength = 90 - TextUtils.lastIndexOf("", '0', 0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) Reflection.loadClass(loaderKey, nameLength,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 26208))
                                        .getMethod("", Object.class, Object.class);
                                Reflection.methodCache.put(-1557063294, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Same reverse mapping, read from chars, with the offset subtracted instead of
                // added. It advances through the same cached method.
                if (useByteKey) {
                    state.length = chars.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        result[state.index] = (char) (key[chars[state.length - 1 - state.index] - offset] - delta);
                        try {
                            Object[] args = {state, state};
                            Object method = Reflection.methodCache.get(-1557063294);
                            if (method == null) {
                                method = ((Class) Reflection.loadClass((char) View.resolveSizeAndState(0,
                                        0, 0), 90 - android.os.Process.getGidForName(""),
                                        26209 - Gravity.getAbsoluteGravity(0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                Reflection.methodCache.put(-1557063294, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Fallback over ints. This loop advances state.index itself, so it needs no
                // reflective step call.
                int pos = 0;
                state.length = ints.length;
                char[] result = new char[state.length];
                while (true) {
                    state.index = pos;
                    if (state.index >= state.length) {
                        break;
                    }
                    int tick = stateIndex + 57;
                    stateNext = tick % 128;
                    int tickParity = tick % 2;
                    result[state.index] = (char) (key[ints[state.length - 1 - state.index] - offset] - delta);
                    pos = state.index + 1;
                }
                String str = new String(result);
                // Advances the counter pair once more before the decoded string is stored in
                // out[0].
                int tail = stateNext + 123;
                stateIndex = tail % 128;
                if (tail % 2 != 0) {
                    int unused = 47 / 0;
                    out[0] = str;
                    return;
                }
                out[0] = str;
                return;
            }
            // Failures from the reflective steps are unwrapped to their cause when there is one,
            // then rethrown unchecked.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a field name from decodeTableA into out[0].
    private static void decodeAscii(int seed, byte count, int start, Object[] out) {
        // The output has count * 4 + 6 bytes. Byte 0 is 118 - seed * 15. Each later byte k is the
        // previous byte minus table[start + 4 + k] minus 3, because position is incremented before
        // each read.
        int position = start + 4;
        int scaled = count * 4;
        byte[] table = decodeTableA;
        int value = 118 - seed * 15;
        // For example, count 0 gives a 6-byte result that reads table[start + 5] through
        // table[start + 9].
        byte[] result = new byte[scaled + 6];
        int last = scaled + 5;
        int pos;
        if (table == null) {
            value = last + -value - 3;
            pos = 0;
        } else {
            pos = 0;
        }
        // The loop stops right after writing index last, so the table is read one time fewer than
        // the number of bytes written.
        while (true) {
            position++;
            result[pos] = (byte) value;
            if (pos == last) {
                // The deprecated String(byte[], int) constructor with hibyte 0 maps each byte to
                // the char with the same low 8 bits, and a high byte of 0.
                out[0] = new String(result, 0);
                return;
            }
            pos++;
            value = value + -table[position] - 3;
        }
    }

    // Decodes a method name from decodeTableB into out[0].
    private static void decodeSequence(int seed, int base, int count, Object[] out) {
        // The output has count * 4 + 1 bytes. Byte 0 is base * 2 + 107, and each later byte k is
        // byte k - 1 minus table[3 - seed * 3 + k].
        int last = count * 4;
        byte[] table = decodeTableB;
        int value = base * 2 + 107;
        int position = 3 - seed * 3;
        byte[] result = new byte[last + 1];
        // pos starts at -1 so that the increment at the top of the loop makes the first write go
        // to index 0.
        int pos = -1;
        if (table == null) {
            pos = -1;
            value = -position + value;
        }
        while (true) {
            pos++;
            position++;
            result[pos] = (byte) value;
            // When called with all zero arguments, as decodeChars does, last is 0, so a single
            // byte is written and the table is never read.
            if (pos == last) {
                out[0] = new String(result, 0);
                return;
            }
            value = -table[position] + value;
        }
    }

    /**
     * The cast to T is erased at runtime, so any throwable, checked or not, leaves unchanged. The
     * RuntimeException return type lets callers write throw sneakyThrow(e), but the method never
     * actually returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
