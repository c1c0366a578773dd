/*
 * Supplies a PageContext bound to one Activity: getActivity returns the Activity given to the
 * constructor, the title bar, container, loading, error, embed-view and content getters return
 * null, and applyTransparentTitle ignores its argument. Each of these methods also writes the
 * static sCounter, sCursor or both modulo 128, and four of the getters throw for some values, so
 * their outcome depends on earlier calls made on any instance. destroy looks up classes, fields
 * and methods by name at run time, using names built by decodeCharTable and decodeByteTableA. It
 * reuses a static state array while its stored stamp is in range, or else builds and stores a new
 * one with a fresh stamp. It then compares two entries of that array and hands the array to a
 * cached static valueOf method; rethrow lets checked failures leave without being declared.
 */
package com.alibaba.exthub.base;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.alibaba.ariver.app.api.PageContext;
import com.alibaba.ariver.app.api.ui.ErrorView;
import com.alibaba.ariver.app.api.ui.PageContainer;
import com.alibaba.ariver.app.api.ui.loading.LoadingView;
import com.alibaba.ariver.app.api.ui.titlebar.TitleBar;
import com.alibaba.ariver.engine.api.embedview.IEmbedViewManager;
import com.alibaba.griver.image.photo.widget.PhotoBrowseView$9;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import runtime.IndexHolder;
import runtime.ReflectionCache;

/**
 * The instance holds only the Activity; every other field is static, so the counters and tables
 * are shared by all instances and all threads without synchronization.
 */
public class ExtHubPageContext implements PageContext {
    /**
     * decodeCounter and decodeCursor are written only by decodeCharTable, always as a remainder
     * modulo 128, and their parity picks which branch each decoding step takes.
     */
    private static int decodeCounter;
    private static int decodeCursor = 1;
    /**
     * Byte source for decodeByteTableD; destroy reads entries 9 and 55 of it to form the seeds for
     * the report lookup.
     */
    private static final byte[] encodedTableD = {};
    private static final int encodedTableOffset;
    /**
     * Byte source for decodeByteTableA; destroy reads entry 16 of it to form every field-name seed
     * it uses.
     */
    private static final byte[] encodedTableA;
    private static final int encodedTableKey2;
    /**
     * sCounter and sCursor are shared by the PageContext methods; each write stores a sum modulo
     * 128, so both stay in 0..127 and never overflow.
     */
    private static int sCounter;
    private static int sCursor;
    /**
     * Source characters for decodeCharTable; it reads them at offset plus index positions.
     */
    private static char[] charTable;
    /**
     * Passed unchanged as the third argument of the per-character mixing call in decodeCharTable,
     * so every decoded character depends on it.
     */
    private static long seedValue;
    private Activity activity;

    static {
        // Runs once when the class loads, before any method reads these tables or counters.
        encodedTableOffset = 2;
        encodedTableA = new byte[]{};
        encodedTableKey2 = 136;
        sCounter = 0;
        sCursor = 1;
        charTable = new char[]{};
        seedValue = -846811390490290093L;
    }

    /**
     * The Activity is kept as given, with no null check; getActivity returns this same reference.
     */
    public ExtHubPageContext(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Activity getActivity() {
        int i = 2 % 2;
        // Adds 117 to sCounter and stores the remainder in sCursor; for example, sCounter 20 gives
        // 137, so sCursor becomes 9.
        int next = sCounter + 117;
        int cursor = sCursor = next % 128;
        int parity = next % 2;
        Activity activity = this.activity;
        // Adds 63 to that new cursor and writes it back to sCounter; continuing the example, 9 +
        // 63 = 72, so sCounter becomes 72 and the Activity is returned unchanged.
        int nextAgain = cursor + 63;
        sCounter = nextAgain % 128;
        int parityAgain = nextAgain % 2;
        return activity;
    }

    @Override
    public TitleBar getTitleBar() {
        int i = 2 % 2;
        // Both sums start from the same sCounter and both are stored in sCursor, so the second
        // write wins; sCounter 20 first gives sCursor 91, then 25, and sCounter itself is left
        // unchanged.
        int counter = sCounter;
        int first = counter + 71;
        sCursor = first % 128;
        int firstParity = first % 2;
        int second = counter + 5;
        sCursor = second % 128;
        int secondParity = second % 2;
        return null;
    }

    @Override
    public PageContainer getPageContainer() {
        int i = 2 % 2;
        // When sCounter + 109 is even the method throws a NullPointerException instead of
        // returning; sCounter 1 gives 110 and throws, while sCounter 0 gives 109, which is odd.
        int next = sCounter + 109;
        int cursor = next % 128;
        sCursor = cursor;
        if (next % 2 == 0) {
            throw null;
        }
        // Only reached for an odd sum; with sCounter 0 the cursor is 109, then 118 is stored in
        // sCounter and null is returned.
        cursor += 9;
        sCounter = cursor % 128;
        int parity = cursor % 2;
        return null;
    }

    @Override
    public LoadingView getLoadingView() {
        int i = 2 % 2;
        int counter = sCounter;
        // Both sums start from the same sCounter and both land in sCursor, so only the second one
        // counts; the parity of sCounter + 69 decides whether the method returns.
        int first = counter + 111;
        sCursor = first % 128;
        int firstParity = first % 2;
        int second = counter + 69;
        sCursor = second % 128;
        // An even second sum makes the integer division by zero throw an ArithmeticException;
        // sCounter 1 gives 70 and throws, while sCounter 0 gives 69 and returns null.
        if (second % 2 == 0) {
            int crash = 42 / 0;
        }
        return null;
    }

    @Override
    public ErrorView getErrorView() {
        int i = 2 % 2;
        // Unlike the other getters this one starts from sCursor; sCursor 10 gives 125 in sCounter,
        // then 125 + 89 = 214, so sCursor becomes 86.
        int first = sCursor + 115;
        int counter = sCounter = first % 128;
        int firstParity = first % 2;
        int second = counter + 89;
        sCursor = second % 128;
        int secondParity = second % 2;
        return null;
    }

    @Override
    public IEmbedViewManager getEmbedViewManager() {
        int i = 2 % 2;
        int cursor = sCursor;
        // An odd sCursor + 111 throws a NullPointerException; sCursor 1 gives 112, which is even,
        // so it goes on.
        int first = cursor + 111;
        sCounter = first % 128;
        if (first % 2 != 0) {
            throw null;
        }
        // Adds 63 to the original sCursor, not to the first sum, and overwrites the sCounter just
        // written; sCursor 1 ends with sCounter 64 and a null result.
        cursor += 63;
        sCounter = cursor % 128;
        int parity = cursor % 2;
        return null;
    }

    @Override
    public ViewGroup getContentView() {
        int i = 2 % 2;
        // The method throws when sCounter + 59 is even; sCounter 0 gives 59, so sCursor becomes
        // 59, then 59 + 53 = 112 is stored in sCounter and null is returned.
        int first = sCounter + 59;
        int cursor = first % 128;
        sCursor = cursor;
        if (first % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        cursor += 53;
        sCounter = cursor % 128;
        if (cursor % 2 != 0) {
            throw null;
        }
        return null;
    }

    // Reflectively reads a stored timestamp, refreshes the cached state when it is stale and checks it.
    @Override
    public void destroy() {
        // Any Throwable raised below, checked or not, is passed to rethrow, so destroy needs no
        // throws clause even though it calls methods by reflection.
        try {
            int i = 2 % 2;
            // Failures while reading the stored stamp or the clock break out of this block and end
            // in a bare RuntimeException after it, dropping the original exception.
            failed: {
                byte[] table;
                long timestamp;
                Exception failure;
                try {
                    // Color.rgb(0, 0, 0) is 0xFF000000, so the first argument works out to 22512;
                    // with the usual small pid and key-repeat timeout the others are 20 and 639,
                    // the same values that the later holder lookups compute from other platform
                    // calls.
                    Class holder = (Class) ReflectionCache.resolveClass((char) (-16754704
                            - Color.rgb(0, 0, 0)), 20 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            639 - (android.os.Process.myPid() >> 22));
                    table = encodedTableA;
                    byte base = table[16];
                    byte next = (byte) (base + 1);
                    Object[] fieldName = new Object[1];
                    // The seed order here, table[16] + 1 twice and then table[16], matches the one
                    // used before writing the stamp, so the long read here and the long written
                    // later go through the same field name.
                    decodeByteTableA(next, (byte) next, (byte) base, fieldName);
                    // getLong with a null receiver requires a static long field on the resolved
                    // class.
                    timestamp = holder.getField((String) fieldName[0]).getLong(null);
                } catch (Exception e) {
                    failure = e;
                    break failed;
                }
                Throwable error;
                invokeFailed: {
                    Object[] state;
                    stateReady: {
                        // A stored value of -1 means no state has been saved yet, so the freshness
                        // check is skipped and a new state is built.
                        if (timestamp != -1L) {
                            int next = sCounter + 115;
                            sCursor = next % 128;
                            int parity = next % 2;
                            // The stored stamp stays valid for 1861 units of the clock read below;
                            // a stamp of 1000 gives 2861, so a reading of 2000 reuses the cached
                            // state and a reading of 3000 rebuilds it.
                            long expiry = timestamp + 1861L;
                            long now;
                            try {
                                int classNameLength = 22 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                int classNameOffset = -1 - TextUtils.indexOf("", '0', 0, 0);
                                char classNameKey = (char) (Color.rgb(0, 0, 0) + 16777216);
                                Object[] className = new Object[1];
                                decodeCharTable(classNameLength, classNameOffset, classNameKey, className);
                                Class<?> timeSource = Class.forName((String) className[0]);
                                float maxVolume = AudioTrack.getMaxVolume();
                                // The signum of AudioTrack.getMaxVolume() is 1 for a positive
                                // volume, which gives a name length of 15.
                                int methodNameLength = 16 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                int methodNameOffset = 22 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                char methodNameKey = (char) (Color.rgb(0, 0, 0) + 16777216);
                                Object[] methodName = new Object[1];
                                decodeCharTable(methodNameLength, methodNameOffset, methodNameKey, methodName);
                                // The decoded method is called as a static, no-argument method,
                                // and its result must be a Long; anything else fails the cast and
                                // is handled as a clock failure.
                                now = ((Long) timeSource.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                            } catch (Exception e) {
                                failure = e;
                                break failed;
                            }
                            // While the stamp is fresh, the cached object is read from the state
                            // field and turned back into a state array by the valueOf call, with
                            // -828645823 and flag 0.
                            if (expiry >= now) {
                                int step = sCounter + 79;
                                sCursor = step % 128;
                                int stepParity = step % 2;
                                Class holder = (Class) ReflectionCache.resolveClass((char) (22512
                                        - Color.argb(0, 0, 0, 0)), 20 - View.getDefaultSize(0, 0),
                                        TextUtils.indexOf("", '0') + 640);
                                byte base = (byte) table[16];
                                byte same = (byte) base;
                                Object[] fieldName = new Object[1];
                                // These seeds, table[16] twice and then table[16] + 1, differ from
                                // the stamp seeds, so this name is the state field; the rebuild
                                // path writes the same field with the same seeds.
                                decodeByteTableA(base, same, (byte) (same + 1), fieldName);
                                Object cached = holder.getField((String) fieldName[0]).get(null);
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = 0;
                                    args[1] = -828645823;
                                    args[0] = cached;
                                    // The cache key 1639551539 is shared with the three later
                                    // valueOf calls, so the Method is resolved only the first time
                                    // and reused after that, whichever branch runs first.
                                    Object member = ReflectionCache.memberCache.get(1639551539);
                                    if (member == null) {
                                        char key = (char) KeyEvent.keyCodeFromString("");
                                        int length = (ViewConfiguration.getTouchSlop() >> 8) + 25;
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        member = ((Class) ReflectionCache.resolveClass(key, length,
                                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                                + 2027)).getMethod("valueOf", Object[].class, int.class, int.class);
                                        ReflectionCache.memberCache.put(1639551539, member);
                                    }
                                    // The result must be an Object[]; it then skips the rebuild
                                    // and goes straight to the comparison below.
                                    state = (Object[]) ((Method) member).invoke(null, args);
                                    break stateReady;
                                } catch (Throwable e) {
                                    error = e;
                                    break invokeFailed;
                                }
                            }
                        }
                        // Rebuild path: a class and a static method taking one Object are resolved
                        // by name, and the method is called with this page context to get an int.
                        int length = 16 - View.resolveSizeAndState(0, 0, 0);
                        int offset = 37 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        char key = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 14263);
                        Object[] className = new Object[1];
                        decodeCharTable(length, offset, key, className);
                        Class<?> identityClass = Class.forName((String) className[0]);
                        int methodLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 16;
                        int methodOffset = 53 - View.combineMeasuredStates(0, 0);
                        char methodKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                        Object[] methodName = new Object[1];
                        decodeCharTable(methodLength, methodOffset, methodKey, methodName);
                        int identity = ((Integer) identityClass.getMethod((String) methodName[0], Object.class).invoke(null, this))
                                .intValue();
                        Object seed;
                        try {
                            // An object is built through a one-int constructor with -430262112,
                            // and that constructor is cached under key -615151743 after the first
                            // lookup.
                            Object[] args = {-430262112};
                            Object member = ReflectionCache.memberCache.get(-615151743);
                            if (member == null) {
                                char ctorKey = (char) TextUtils.getTrimmedLength("");
                                int ctorLength = 20 - (ViewConfiguration.getTapTimeout() >> 16);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                member = ((Class) ReflectionCache.resolveClass(ctorKey, ctorLength,
                                        619 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                        .getDeclaredConstructor(int.class);
                                ReflectionCache.memberCache.put(-615151743, member);
                            }
                            seed = ((Constructor) member).newInstance(args);
                        } catch (Throwable e) {
                            error = e;
                            break invokeFailed;
                        }
                        // The new state depends on the value derived from this instance, the
                        // constructed object and the same -828645823 used when reading a cached
                        // state.
                        state = PhotoBrowseView$9.buildState(identity, seed, -828645823);
                        Class holder = (Class) ReflectionCache.resolveClass((char) (22511
                                - MotionEvent.axisFromString("")), KeyEvent.normalizeMetaState(0) + 20,
                                Color.red(0) + 639);
                        byte base = (byte) table[16];
                        byte same = (byte) base;
                        Object[] fieldName = new Object[1];
                        decodeByteTableA(base, same, (byte) (same + 1), fieldName);
                        // The state array is stored in the static state field before the stamp, so
                        // a later destroy that finds a fresh stamp also finds the matching state.
                        holder.getField((String) fieldName[0]).set(null, state);
                        long currentTime;
                        try {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int timeClassLength = 23 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                            int capsMode = TextUtils.getCapsMode("", 0, 0);
                            char timeClassKey = (char) TextUtils.getOffsetBefore("", 0);
                            Object[] timeClassName = new Object[1];
                            decodeCharTable(timeClassLength, capsMode, timeClassKey, timeClassName);
                            Class<?> timeSource = Class.forName((String) timeClassName[0]);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int timeMethodLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 14;
                            int timeMethodOffset = 22 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            char timeMethodKey = (char) View.MeasureSpec.getSize(0);
                            Object[] timeMethodName = new Object[1];
                            decodeCharTable(timeMethodLength, timeMethodOffset, timeMethodKey, timeMethodName);
                            // Unlike the first clock read, a failure here throws a new
                            // RuntimeException directly and does not go through the failed block.
                            currentTime = ((Long) timeSource.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Long stamp = currentTime;
                        Class stampHolder = (Class) ReflectionCache.resolveClass((char) (TextUtils.getOffsetBefore("",
                                0) + 22512), (ViewConfiguration.getLongPressTimeout() >> 16) + 20,
                                638 - TextUtils.indexOf("", '0', 0));
                        byte stampBase = table[16];
                        byte stampNext = (byte) (stampBase + 1);
                        Object[] stampField = new Object[1];
                        decodeByteTableA(stampNext, (byte) stampNext, (byte) stampBase, stampField);
                        // The current reading becomes the new stamp, which starts a fresh validity
                        // window for later destroy calls.
                        stampHolder.getField((String) stampField[0]).set(null, stamp);
                    }
                    // Entries 0 and 1 of the state must each be an int array with at least one
                    // element; this is true for both a cached and a newly built state.
                    int expected = ((int[]) state[1])[0];
                    int actual = ((int[]) state[0])[0];
                    if (actual == expected) {
                        // When the two values match, the parity of sCounter + 65 picks the call:
                        // even passes state[3][0] with flag 1, odd passes state[2][0] with flag 0.
                        int step = sCounter + 65;
                        sCursor = step % 128;
                        if (step % 2 == 0) {
                            int code = ((int[]) state[3])[0];
                            try {
                                Object[] args = new Object[3];
                                args[2] = 1;
                                args[1] = code;
                                args[0] = state;
                                Object member = ReflectionCache.memberCache.get(1639551539);
                                if (member == null) {
                                    char key = (char) Color.red(0);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    member = ((Class) ReflectionCache.resolveClass(key,
                                            25 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                            2028 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                            .getMethod("valueOf", Object[].class, int.class, int.class);
                                    ReflectionCache.memberCache.put(1639551539, member);
                                }
                                ((Method) member).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break invokeFailed;
                            }
                        } else {
                            int code = ((int[]) state[2])[0];
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = code;
                                args[0] = state;
                                Object member = ReflectionCache.memberCache.get(1639551539);
                                if (member == null) {
                                    member = ((Class) ReflectionCache.resolveClass((char) (android.os.Process.myTid()
                                            >> 22), 73 - AndroidCharacter.getMirror('0'),
                                            -16775188 - Color.rgb(0, 0, 0)))
                                            .getMethod("valueOf", Object[].class, int.class, int.class);
                                    ReflectionCache.memberCache.put(1639551539, member);
                                }
                                ((Method) member).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break invokeFailed;
                            }
                        }
                        try {
                            // Both matching branches end here, once the valueOf call has run
                            // without throwing.
                            return;
                        } catch (Throwable e) {
                            error = e;
                        }
                    } else {
                        // The two ints are XORed as ints and then widened with sign extension, so
                        // the high half is the constant's unless the XOR is negative; for example,
                        // expected 5 and actual 3 give 6 in the low bits.
                        long mismatch = expected ^ actual ^ 0x5680834900000000L;
                        try {
                            Object[] args = new Object[2];
                            args[1] = 1451262795L;
                            args[0] = mismatch;
                            byte[] reportTable = encodedTableD;
                            byte first = (byte) reportTable[9];
                            byte second = (byte) -reportTable[55];
                            Object[] className = new Object[1];
                            // The class and method names come from the same two seeds of
                            // encodedTableD in swapped order, and the method must be static with
                            // two long parameters.
                            decodeByteTableD(first, (byte) first, second, className);
                            Class<?> reporter = Class.forName((String) className[0]);
                            byte methodFirst = (byte) -reportTable[55];
                            byte methodSecond = (byte) reportTable[9];
                            Object[] methodName = new Object[1];
                            decodeByteTableD(methodFirst, (byte) methodFirst, methodSecond, methodName);
                            reporter.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                        } catch (Throwable e) {
                            // An exception thrown inside the reported method arrives wrapped, so
                            // its cause is thrown in its place, and the state handling after this
                            // call is skipped.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // After the report, the mismatch path makes the same valueOf call as the
                        // odd matching branch, with state[2][0] and flag 0.
                        int code = ((int[]) state[2])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = code;
                            args[0] = state;
                            Object member = ReflectionCache.memberCache.get(1639551539);
                            if (member == null) {
                                char key = (char) TextUtils.indexOf("", "", 0);
                                int length = TextUtils.getTrimmedLength("") + 25;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                member = ((Class) ReflectionCache.resolveClass(key, length,
                                        2029 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                        .getMethod("valueOf", Object[].class, int.class, int.class);
                                ReflectionCache.memberCache.put(1639551539, member);
                            }
                            ((Method) member).invoke(null, args);
                            return;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                }
                // Reflective calls wrap the target's exception, so the cause is thrown when there
                // is one, and the invocation error itself otherwise.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Reached only when reading the stored stamp or the first clock reading has failed.
            throw new RuntimeException();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void applyTransparentTitle(boolean z) {
        int i = 2 % 2;
        // Adds 17 to sCounter and stores the remainder in sCursor; the boolean argument is never
        // read.
        int next = sCounter + 17;
        sCursor = next % 128;
        int parity = next % 2;
    }

    // Decodes length chars from charTable starting at offset and stores the string in out[0].
    private static void decodeCharTable(int length, int offset, char key, Object[] out) {
        try {
            int i = 2 % 2;
            // The index lives in a mutable holder because it is passed to the cached method under
            // key -1013946521, and neither loop changes position.index any other way, so each loop
            // depends on that call to move it forward.
            IndexHolder position = new IndexHolder();
            // Holds one long per output character; the first loop fills it and the second narrows
            // each value to a char.
            long[] decoded = new long[length];
            position.index = 0;
            Throwable error;
            while (true) {
                // When all positions are filled, the index is reset to zero and the second loop
                // turns each long into a char.
                if (position.index >= length) {
                    char[] chars = new char[length];
                    position.index = 0;
                    int next = decodeCounter + 17;
                    decodeCursor = next % 128;
                    int parity = next % 2;
                    while (true) {
                        if (position.index >= length) {
                            String result = new String(chars);
                            int last = decodeCounter + 1;
                            decodeCursor = last % 128;
                            // The parity of decodeCounter + 1 decides whether the string is stored
                            // in out[0] or a NullPointerException is thrown, and decodeCounter is
                            // last written by the first loop.
                            if (last % 2 == 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                            out[0] = result;
                            return;
                        }
                        // The cast keeps only the low 16 bits of the mixed long.
                        chars[position.index] = (char) (int) decoded[position.index];
                        try {
                            Object[] args = {position, position};
                            Object member = ReflectionCache.memberCache.get(-1013946521);
                            if (member == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                member = ((Class) ReflectionCache.resolveClass((char) (33202
                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                        71 - Drawable.resolveOpacity(0, 0),
                                        61958 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.memberCache.put(-1013946521, member);
                            }
                            ((Method) member).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    break;
                }
                // The parity of decodeCursor + 87 picks the branch for this position, and the sum
                // is stored in decodeCounter.
                int step = decodeCursor + 87;
                decodeCounter = step % 128;
                if (step % 2 != 0) {
                    int index = position.index;
                    char source = charTable[offset % position.index];
                    long mixed;
                    try {
                        Object[] args = {(int) source};
                        Object member = ReflectionCache.memberCache.get(-557190452);
                        if (member == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            long uptimeMillisAgain = SystemClock.uptimeMillis();
                            member = ((Class) ReflectionCache.resolveClass((char) ((uptimeMillis
                                    < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                    (uptimeMillisAgain < 0L ? -1 : uptimeMillisAgain == 0L ? 0 : 1) + 54,
                                    61221 - TextUtils.getOffsetBefore("", 0))).getMethod("", int.class);
                            ReflectionCache.memberCache.put(-557190452, member);
                        }
                        // Each source character goes through a static method taking an int and
                        // returning a Long, cached under key -557190452.
                        mixed = (Long) ((Method) member).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    long currentIndex = position.index;
                    long seed = ExtHubPageContext.seedValue;
                    long value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = currentIndex;
                        args[0] = mixed;
                        Object member = ReflectionCache.memberCache.get(-1442191299);
                        if (member == null) {
                            member = ((Class) ReflectionCache.resolveClass((char) (View.MeasureSpec.getSize(0)
                                    + 7715), (byte) KeyEvent.getModifierMetaStateMask() + 54,
                                    77927 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.memberCache.put(-1442191299, member);
                        }
                        // The final value for a position mixes the previous result, the current
                        // index, seedValue and the key char, so the same source char decodes
                        // differently at different positions.
                        value = (Long) ((Method) member).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    decoded[index] = value;
                    try {
                        Object[] args = {position, position};
                        Object member = ReflectionCache.memberCache.get(-1013946521);
                        if (member == null) {
                            member = ((Class) ReflectionCache.resolveClass((char) (33200
                                    - (byte) KeyEvent.getModifierMetaStateMask()), MotionEvent.axisFromString("") + 72,
                                    TextUtils.indexOf("", "") + 61958)).getMethod("", Object.class, Object.class);
                            ReflectionCache.memberCache.put(-1013946521, member);
                        }
                        ((Method) member).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                } else {
                    int index = position.index;
                    // This branch reads the source char at offset plus the current index; with
                    // offset 3, index 2 reads charTable[5].
                    char source = charTable[offset + position.index];
                    long mixed;
                    try {
                        Object[] args = {(int) source};
                        Object member = ReflectionCache.memberCache.get(-557190452);
                        if (member == null) {
                            member = ((Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getDoubleTapTimeout()
                                    >> 16), MotionEvent.axisFromString("") + 56,
                                    61221 - (ViewConfiguration.getLongPressTimeout() >> 16))).getMethod("", int.class);
                            ReflectionCache.memberCache.put(-557190452, member);
                        }
                        mixed = (Long) ((Method) member).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    long currentIndex = position.index;
                    long seed = ExtHubPageContext.seedValue;
                    long value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = currentIndex;
                        args[0] = mixed;
                        Object member = ReflectionCache.memberCache.get(-1442191299);
                        if (member == null) {
                            member = ((Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getTouchSlop()
                                    >> 8) + 7715), 53 - View.combineMeasuredStates(0, 0),
                                    77927 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.memberCache.put(-1442191299, member);
                        }
                        value = (Long) ((Method) member).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    decoded[index] = value;
                    try {
                        Object[] args = {position, position};
                        Object member = ReflectionCache.memberCache.get(-1013946521);
                        if (member == null) {
                            member = ((Class) ReflectionCache.resolveClass((char) (TextUtils.indexOf("",
                                    "", 0, 0) + 33201), Drawable.resolveOpacity(0, 0) + 71,
                                    KeyEvent.keyCodeFromString("") + 61958)).getMethod("", Object.class, Object.class);
                            ReflectionCache.memberCache.put(-1013946521, member);
                        }
                        ((Method) member).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // Reached only when one of the reflective calls in this step has thrown; its cause
                // is unwrapped and thrown below.
                break;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Decodes a string from encodedTableA and stores it in out[0].
    private static void decodeByteTableA(short positionSeed, int lengthSeed, short valueSeed, Object[] out) {
        byte[] table = encodedTableA;
        // Every seed maps linearly to its start value: a length seed of 1 gives 7 bytes, a
        // position seed of 1 starts at index 3, and a value seed of 1 starts the value at 65.
        int length = 21 - lengthSeed * 14;
        int position = 9 - positionSeed * 6;
        int value = 118 - valueSeed * 53;
        // The length must come out positive; a length seed of 2 gives -7, and creating the array
        // then throws a NegativeArraySizeException.
        byte[] bytes = new byte[length];
        int written;
        if (table == null) {
            value = position + -value + 6;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int nextWritten = written + 1;
            // The current value is written before the table is read, so the first byte comes from
            // the seeds alone, and the cast to byte keeps only its low 8 bits.
            bytes[written] = (byte) value;
            position++;
            // The loop stops right after writing the last byte, so the table is read length - 1
            // times, at the indices after the start position.
            if (nextWritten == length) {
                // The two-argument String constructor with high byte 0 turns each byte b into the
                // char b & 0xFF, so no charset is involved.
                out[0] = new String(bytes, 0);
                return;
            }
            // Each step adds 6 and subtracts the next table byte; from 65 with a next byte of 2,
            // the second output byte is 69.
            value = value + -table[position] + 6;
            written = nextWritten;
        }
    }

    // Decodes a string from encodedTableD and stores it in out[0].
    private static void decodeByteTableD(byte lengthSeed, short valueSeed, short positionSeed, Object[] out) {
        // Same linear seed scheme: a value seed of 1 starts at 36, a position seed of 1 starts at
        // index 4, and a length seed of 1 gives 3 bytes.
        int value = 99 - valueSeed * 63;
        byte[] table = encodedTableD;
        int position = 67 - positionSeed * 63;
        int scaled = lengthSeed * 61;
        byte[] bytes = new byte[64 - scaled];
        // last is the highest index written, one below the array size, so a length seed of 1 gives
        // indices 0, 1 and 2.
        int last = 63 - scaled;
        int written = -1;
        if (table == null) {
            value = position++ + last - 11;
        }
        while (true) {
            written++;
            // The written index starts at -1 and is increased first, so the first value goes to
            // index 0, before any table byte is read.
            bytes[written] = (byte) value;
            if (written == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[position];
            position++;
            // Unlike decodeByteTableA, the next table byte is added and 11 is subtracted, so from
            // 36 with a byte of 20 the next value is 45.
            value = value + delta - 11;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // callers write throw rethrow(t) so the compiler sees a throw, and T is inferred as
        // RuntimeException, so they need no throws clause.
        throw (T) thrown;
    }
}
