/*
 * Keeps a bounded queue of reusable objects for subclasses that supply newObject. obtain hands
 * back the oldest freed object or builds a new one. free and freeAll return objects to the queue
 * up to max, reset those that implement Poolable, and raise peak to the largest free count seen.
 * getFree returns the free count, but first runs a reflective check that keeps a static entry
 * array and a timestamp in another class, rebuilds the entries when the timestamp is unset or
 * expired, compares two entry values and passes their xor to a reporting method when they differ.
 * The private decode helpers build the class and member names for those reflective calls, and the
 * static flowCounter and flowToggle counters are advanced by most methods and shared by every
 * instance.
 */
package com.iap.ac.android.common.task.pipeline;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import runtime.CharCipherState;
import runtime.DynamicLoader;

/**
 * Subclasses only have to implement newObject, the single place where new pooled objects come
 * from.
 */
public abstract class Pool<T> {

    /**
     * Round counter for decodeChars: each loop pass sets it from charSeed, and charSeed is then
     * set from it, both kept within 0..127 by the modulo.
     */
    private static int charRound;

    private static int charSeed = 1;

    /**
     * Byte table read by decodeReportName; getFree reads its index 50 as the seed for both the
     * report class name and the report method name.
     */
    private static final byte[] reportNameData = {};

    private static final int reportNameSeed = 209;

    /**
     * Byte table read by decodeMemberName; getFree reads its indexes 0 and 21 as the seeds for
     * every member name it looks up.
     */
    private static final byte[] memberNameData = new byte[]{};

    private static final int memberNameSeed = 217;

    /**
     * flowCounter and flowToggle are static, so every pool instance shares them; each method adds
     * a constant and reduces modulo 128 without synchronization, and the resulting parity picks
     * branches in clear, freeAll, free, obtain and getFree.
     */
    private static int flowCounter = 0;

    private static int flowToggle = 1;

    /**
     * Mutable static key: decodeChars xors it with a constant before CharCipherState.prepare, and
     * also passes the raw value to each per-character decode call.
     */
    private static long charKey = -4855350100591964980L;

    /**
     * Free objects in arrival order: add appends at the tail and obtain's pop removes from the
     * head, so after free(a) then free(b) the next obtain returns a.
     */
    public final ArrayDeque<T> freeObjects;
    /**
     * Largest size freeObjects has reached after a free or freeAll; it only grows, and clear does
     * not lower it.
     */
    public int peak;
    /**
     * Upper bound on freeObjects; objects freed while the queue already holds max entries are not
     * kept, though Poolable ones are still reset.
     */
    public final int max;

    /**
     * Default pool: the deque starts with room for 16 free objects and there is no practical cap.
     */
    public Pool() {
        this(16, Integer.MAX_VALUE);
    }


    /**
     * Implemented by pooled objects whose state must be cleared when they are handed back.
     */
    public interface Poolable {
        /**
         * Called by free and freeAll on non-null Poolable objects passed in, whether or not the
         * pool had room to keep them.
         */
        void reset();
    }

    /**
     * Drops the free objects without resetting them; peak keeps its value.
     */
    public void clear() {
        int unused = 2 % 2;
        int step = flowToggle + 7;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            this.freeObjects.clear();
            throw null;
        }
        this.freeObjects.clear();
        int nextStep = flowCounter + 93;
        flowToggle = nextStep % 128;
        int parity = nextStep % 2;
    }

    /**
     * Adds non-null elements of list to the pool and skips null elements; a null list throws
     * IllegalArgumentException before any counter-dependent work.
     */
    public void freeAll(List<T> list) {
        int unused = 2 % 2;
        int toggle = flowToggle;
        int step = toggle + 49;
        flowCounter = step % 128;
        int parity = step % 2;
        if (list == null) {
            throw new IllegalArgumentException("object cannot be null.");
        }
        toggle += 109;
        flowCounter = toggle % 128;
        ArrayDeque<T> freeObjects;
        int max;
        int i;
        if (toggle % 2 != 0) {
            freeObjects = this.freeObjects;
            max = this.max;
            i = 1;
        } else {
            freeObjects = this.freeObjects;
            max = this.max;
            i = 0;
        }
        for (; i < list.size(); i++) {
            T object = list.get(i);
            if (object != null) {
                // Capacity is checked per element, so with max 2 and one object already free only
                // the next non-null element fits; later ones are still reset if Poolable but are
                // not stored.
                if (freeObjects.size() < max) {
                    freeObjects.add(object);
                }
                // The reset happens after the add, so a stored object is reset in place inside the
                // queue.
                if (object instanceof Poolable) {
                    int resetStep = flowToggle + 13;
                    flowCounter = resetStep % 128;
                    int resetParity = resetStep % 2;
                    ((Poolable) object).reset();
                }
            }
        }
        // peak is updated once, after the whole list, from the final queue size.
        this.peak = Math.max(this.peak, freeObjects.size());
    }

    // Refreshes the cached check entries when they are stale, reports a mismatch,
    // then returns the number of free objects.
    public int getFree() {
        // Every throwable raised in the check, checked or not, leaves through rethrowUnchecked.
        // When nothing is thrown, the method returns the free count whatever the comparison
        // decided.
        try {
            int unused = 2 % 2;
            int step = flowCounter + 125;
            flowToggle = step % 128;
            int parity = step % 2;
            // Breaks to the end of this block come from failures reading the stored timestamp or
            // the clock; they end in a new RuntimeException that does not carry the caught
            // exception.
            fail: {
                byte[] fieldNames;
                long lastCheck;
                Exception failure;
                try {
                    // Reads the stored timestamp, a static long field of a resolved class; the
                    // value -1 means no entries have been built yet.
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    Class holderClass = (Class) DynamicLoader.resolveClass((char) ((zoomControlsTimeout
                            < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                            5 - (ViewConfiguration.getLongPressTimeout() >> 16),
                            android.os.Process.getGidForName("") + 561);
                    fieldNames = memberNameData;
                    byte seed = fieldNames[21];
                    byte offset = fieldNames[0];
                    Object[] nameOut = new Object[1];
                    decodeMemberName(seed, offset, seed, nameOut);
                    lastCheck = holderClass.getField((String) nameOut[0]).getLong(null);
                } catch (Exception caught) {
                    failure = caught;
                    break fail;
                }
                Throwable invokeFailure;
                rethrow: {
                    Object[] entries;
                    refreshed: {
                        // Only a set timestamp can make the cached entries reusable; -1 goes
                        // straight to the rebuild below.
                        if (lastCheck != -1L) {
                            int branchStep = flowToggle + 115;
                            flowCounter = branchStep % 128;
                            int branchParity = branchStep % 2;
                            // Cached entries stay valid for 1982 clock units after the stored
                            // stamp; for example, a stamp of 10000 is reused while the clock reads
                            // up to 11982.
                            long deadline = lastCheck + 1982L;
                            long now;
                            try {
                                int classFlag = 1 - (android.os.Process.myTid() >> 22);
                                char[] className = {};
                                Object[] classNameOut = new Object[1];
                                decodeChars(classFlag, className, classNameOut);
                                Class<?> clockClass = Class.forName((String) classNameOut[0]);
                                int methodFlag = Color.red(0) + 1;
                                char[] methodName = {};
                                Object[] methodNameOut = new Object[1];
                                decodeChars(methodFlag, methodName, methodNameOut);
                                now = ((Long) clockClass.getDeclaredMethod((String) methodNameOut[0]).invoke(null)).longValue();
                            } catch (Exception caught) {
                                failure = caught;
                                break fail;
                            }
                            // Still within the window: the stored entries are passed through
                            // getEntries with the same constant and a last argument of 1 or 0,
                            // chosen by counter parity, and the result becomes entries.
                            if (deadline >= now) {
                                int refreshStep = flowToggle + 101;
                                flowCounter = refreshStep % 128;
                                Object result;
                                if (refreshStep % 2 != 0) {
                                    char loaderKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class holderClass = (Class) DynamicLoader.resolveClass(loaderKey,
                                            4
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                            560 - TextUtils.getOffsetBefore("", 0));
                                    byte seed = fieldNames[0];
                                    byte offset = fieldNames[21];
                                    Object[] nameOut = new Object[1];
                                    decodeMemberName(seed, offset, seed, nameOut);
                                    Object stored = holderClass.getField((String) nameOut[0]).get(null);
                                    try {
                                        Object[] args = new Object[3];
                                        args[2] = 1;
                                        args[1] = 1651866740;
                                        args[0] = stored;
                                        // The resolved Method is cached in
                                        // DynamicLoader.methodCache under this integer key, so
                                        // class resolution and lookup happen only on a miss;
                                        // several call sites share the key.
                                        Object method = DynamicLoader.methodCache.get(-561354510);
                                        if (method == null) {
                                            method = ((Class) DynamicLoader.resolveClass((char) (56571
                                                    - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                                    View.combineMeasuredStates(0, 0) + 19,
                                                    1966 - KeyEvent.getDeadChar(0, 0)))
                                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                                            DynamicLoader.methodCache.put(-561354510, method);
                                        }
                                        // Method.invoke wraps exceptions thrown by the target; the
                                        // rethrow block below unwraps them to their cause.
                                        result = ((Method) method).invoke(null, args);
                                    } catch (Throwable caught) {
                                        invokeFailure = caught;
                                        break rethrow;
                                    }
                                } else {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class holderClass = (Class) DynamicLoader.resolveClass((char) ((scrollFriction
                                            > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                            TextUtils.indexOf("", "", 0) + 5,
                                            560 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                    byte seed = fieldNames[0];
                                    byte offset = fieldNames[21];
                                    Object[] nameOut = new Object[1];
                                    decodeMemberName(seed, offset, seed, nameOut);
                                    Object stored = holderClass.getField((String) nameOut[0]).get(null);
                                    try {
                                        Object[] args = new Object[3];
                                        args[2] = 0;
                                        args[1] = 1651866740;
                                        args[0] = stored;
                                        Object method = DynamicLoader.methodCache.get(-561354510);
                                        if (method == null) {
                                            method = ((Class) DynamicLoader.resolveClass((char) (View.getDefaultSize(0,
                                                    0) + 56571), 19 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                                    View.resolveSize(0, 0) + 1966))
                                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                                            DynamicLoader.methodCache.put(-561354510, method);
                                        }
                                        result = ((Method) method).invoke(null, args);
                                    } catch (Throwable caught) {
                                        invokeFailure = caught;
                                        break rethrow;
                                    }
                                }
                                // A result that is not an Object[] fails the cast here and is
                                // rethrown like an invocation failure.
                                try {
                                    entries = (Object[]) result;
                                    break refreshed;
                                } catch (Throwable caught) {
                                    invokeFailure = caught;
                                    break rethrow;
                                }
                            }
                        }
                        // Rebuild path, reached when the timestamp is -1 or the window has passed:
                        // a fresh entry array is produced from an integer derived from this pool.
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int classFlag = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1;
                        char[] className = {};
                        Object[] classNameOut = new Object[1];
                        decodeChars(classFlag, className, classNameOut);
                        Class<?> checkClass = Class.forName((String) classNameOut[0]);
                        int methodFlag = 1 - Color.alpha(0);
                        char[] methodName = {};
                        Object[] methodNameOut = new Object[1];
                        decodeChars(methodFlag, methodName, methodNameOut);
                        // Static method invoked reflectively with this pool as its only argument;
                        // its int result seeds the new entry array.
                        int identity = ((Integer) checkClass.getMethod((String) methodNameOut[0], Object.class).invoke(null, this))
                                .intValue();
                        try {
                            Object[] args = new Object[3];
                            args[2] = 1651866740;
                            args[1] = 0;
                            args[0] = identity;
                            Object method = DynamicLoader.methodCache.get(957622957);
                            if (method == null) {
                                char loaderKey = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class holderClass = (Class) DynamicLoader.resolveClass(loaderKey,
                                        6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                        608 - AndroidCharacter.getMirror('0'));
                                byte seed = fieldNames[0];
                                byte offset = fieldNames[21];
                                Object[] nameOut = new Object[1];
                                decodeMemberName(seed, offset, seed, nameOut);
                                method = holderClass.getMethod((String) nameOut[0], int.class, int.class, int.class);
                                DynamicLoader.methodCache.put(957622957, method);
                            }
                            // Builder method found by a decoded name on a resolved class, cached
                            // under its own key and called with (identity, 0, constant).
                            entries = (Object[]) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            invokeFailure = caught;
                            break rethrow;
                        }
                        Class storeClass = (Class) DynamicLoader.resolveClass((char) Color.blue(0),
                                5 - View.MeasureSpec.getMode(0), 559 - ImageFormat.getBitsPerPixel(0));
                        byte seed = fieldNames[0];
                        byte offset = fieldNames[21];
                        Object[] nameOut = new Object[1];
                        decodeMemberName(seed, offset, seed, nameOut);
                        // Entries are written before the timestamp; if reading the clock then
                        // fails, the stamp keeps its previous value.
                        storeClass.getField((String) nameOut[0]).set(null, entries);
                        long now;
                        try {
                            int clockFlag = -ExpandableListView.getPackedPositionChild(0L);
                            char[] clockName = {};
                            Object[] clockNameOut = new Object[1];
                            decodeChars(clockFlag, clockName, clockNameOut);
                            Class<?> clockClass = Class.forName((String) clockNameOut[0]);
                            int timeFlag = 1 - Color.green(0);
                            char[] timeName = {};
                            Object[] timeNameOut = new Object[1];
                            decodeChars(timeFlag, timeName, timeNameOut);
                            now = ((Long) clockClass.getDeclaredMethod((String) timeNameOut[0]).invoke(null)).longValue();
                        } catch (Exception caught) {
                            // Unlike the earlier clock read, this failure throws directly inside
                            // the outer try, again without the original exception.
                            throw new RuntimeException();
                        }
                        Long stamp = now;
                        Class stampClass = (Class) DynamicLoader.resolveClass((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                + 1), 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                560 - View.combineMeasuredStates(0, 0));
                        byte stampSeed = fieldNames[21];
                        byte stampOffset = fieldNames[0];
                        Object[] stampNameOut = new Object[1];
                        decodeMemberName(stampSeed, stampOffset, stampSeed, stampNameOut);
                        // Storing the current clock value restarts the 1982-unit reuse window for
                        // later calls.
                        stampClass.getField((String) stampNameOut[0]).set(null, stamp);
                        int exitStep = flowCounter + 125;
                        flowToggle = exitStep % 128;
                        if (exitStep % 2 == 0) {
                            int filler = 4 / 4;
                        }
                    }
                    // Slots 0 and 1 of entries hold int arrays whose first elements are compared;
                    // slot 9 holds the index passed back to getEntries, and slots 2 to 8 are read
                    // as strings.
                    int expected = ((int[]) entries[1])[0];
                    int actual = ((int[]) entries[0])[0];
                    if (actual == expected) {
                        // Equal values: getEntries is called with the array, the index from slot 9
                        // and 0, and its result is ignored.
                        int entryIndex = ((int[]) entries[9])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = entryIndex;
                            args[0] = entries;
                            Object method = DynamicLoader.methodCache.get(-561354510);
                            if (method == null) {
                                char loaderKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 56571);
                                int nameLength = KeyEvent.keyCodeFromString("") + 19;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) DynamicLoader.resolveClass(loaderKey, nameLength,
                                        1965 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                DynamicLoader.methodCache.put(-561354510, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            invokeFailure = caught;
                            break rethrow;
                        }
                    } else {
                        List list = new ArrayList<>();
                        list.add((String) entries[2]);
                        list.add((String) entries[3]);
                        list.add((String) entries[4]);
                        list.add((String) entries[5]);
                        list.add((String) entries[6]);
                        list.add((String) entries[7]);
                        list.add((String) entries[8]);
                        // expected ^ actual is an int, sign-extended to long before the xor with a
                        // constant whose low 32 bits are zero. For example, 5 and 3 give 6, so
                        // report is 0xf242a33700000006; a negative int xor fills the upper bits
                        // with ones, which inverts the constant's high half.
                        long report = expected ^ actual ^ 0xf242a33700000000L;
                        try {
                            Object[] args = new Object[2];
                            args[1] = -230513866L;
                            args[0] = report;
                            byte[] reportNames = reportNameData;
                            byte classSeed = reportNames[50];
                            byte classOffset = classSeed;
                            Object[] classNameOut = new Object[1];
                            decodeReportName((byte) (classSeed - 1), classOffset, classOffset, classNameOut);
                            Class<?> reportClass = Class.forName((String) classNameOut[0]);
                            byte methodSeed = reportNames[50];
                            byte methodOffset = (byte) (methodSeed - 1);
                            Object[] methodNameOut = new Object[1];
                            decodeReportName(methodSeed, methodOffset, methodOffset, methodNameOut);
                            // The report method is looked up by name on every mismatch, with no
                            // caching, and receives (report, -230513866L).
                            reportClass.getMethod((String) methodNameOut[0], long.class, long.class).invoke(null, args);
                        } catch (Throwable caught) {
                            // A failure inside the report method surfaces as its cause; the
                            // wrapper itself is thrown only when it has no cause.
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        }
                        // After reporting, the same getEntries call as in the equal case is made.
                        int entryIndex = ((int[]) entries[9])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = entryIndex;
                            args[0] = entries;
                            Object method = DynamicLoader.methodCache.get(-561354510);
                            if (method == null) {
                                method = ((Class) DynamicLoader.resolveClass((char) (56571
                                        - KeyEvent.normalizeMetaState(0)),
                                        19 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), Color.red(0) + 1966))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                DynamicLoader.methodCache.put(-561354510, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            invokeFailure = caught;
                            break rethrow;
                        }
                    }
                    // Reached only when every reflective step succeeded; the check never changes
                    // the pool itself.
                    return this.freeObjects.size();
                }
                // Unwraps the cause of a reflective failure so the target's own exception
                // propagates.
                Throwable cause = invokeFailure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invokeFailure;
            }
            throw new RuntimeException();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Returns one object to the pool; null throws IllegalArgumentException. The object is kept
     * only while fewer than max objects are free, and is reset afterwards if Poolable.
     */
    public void free(T object) {
        int unused = 2 % 2;
        int step = flowCounter + 69;
        int nextToggle = step % 128;
        flowToggle = nextToggle;
        // A null object breaks out of this block and reaches the throw at its end.
        check: {
            if (step % 2 == 0) {
                int trap = 83 / 0;
                if (object == null) {
                    break check;
                }
            } else if (object == null) {
                break check;
            }
            nextToggle += 77;
            flowCounter = nextToggle % 128;
            if (nextToggle % 2 != 0) {
                this.freeObjects.size();
                ((Object) null).hashCode();
                throw null;
            }
            // Size is checked before adding, so with max 3 and three free objects a fourth is
            // dropped and peak stays 3.
            if (this.freeObjects.size() < this.max) {
                this.freeObjects.add(object);
                this.peak = Math.max(this.peak, this.freeObjects.size());
            }
            // The reset runs even when the object was not kept, so callers must not rely on its
            // state after free.
            if (object instanceof Poolable) {
                ((Poolable) object).reset();
            }
            return;
        }
        throw new IllegalArgumentException("object cannot be null.");
    }

    /**
     * Pool with a chosen starting deque capacity and no practical cap.
     */
    public Pool(int initialCapacity) {
        this(initialCapacity, Integer.MAX_VALUE);
    }

    /**
     * Factory used by obtain only when no free object is waiting.
     */
    public abstract T newObject();


    /**
     * Returns the oldest free object, removing it from the pool, or a new one from newObject when
     * the pool is empty. Objects handed out are not tracked, and a reused object was already reset
     * when it was freed.
     */
    public T obtain() {
        int unused = 2 % 2;
        int step = flowCounter + 121;
        flowToggle = step % 128;
        Object result;
        reuse: {
            // An empty queue falls through to newObject; a non-empty one breaks to the pop below.
            if (step % 2 == 0) {
                int size = this.freeObjects.size();
                int trap = 51 / 0;
                if (size != 0) {
                    break reuse;
                }
            } else if (this.freeObjects.size() != 0) {
                break reuse;
            }
            result = newObject();
            int createStep = flowToggle + 53;
            flowCounter = createStep % 128;
            if (createStep % 2 != 0) {
                int filler = 4 / 2;
            }
            return (T) result;
        }
        // pop takes the head, which is the earliest object added by free or freeAll.
        result = this.freeObjects.pop();
        int popStep = flowCounter + 83;
        flowToggle = popStep % 128;
        int parity = popStep % 2;
        return (T) result;
    }

    /**
     * Only constructor that sets state; the other two delegate here. max is not checked, so a max
     * of 0 or below means freed objects are never kept, because size() < max never holds.
     */
    public Pool(int initialCapacity, int max) {
        this.freeObjects = new ArrayDeque<>(initialCapacity);
        this.max = max;
    }

    // Decodes a name from the encoded chars into out[0], dropping the four-char header.
    private static void decodeChars(int flag, char[] encoded, Object[] out) {
        // Any failure, including those from the reflective per-character calls, is rethrown
        // unchecked.
        try {
            int unused = 2 % 2;
            CharCipherState state = new CharCipherState();
            // prepare builds the working array from the encoded chars, the derived key and the
            // flag; its first four chars act as a key block for the rest.
            char[] decoded = CharCipherState.prepare(charKey ^ 0x42a7a0386bde6cc9L, encoded, flag);
            state.index = 4;
            // The loop never advances state.index itself; it relies on the second reflective call,
            // which receives state, to move it forward, or it would not end.
            while (state.index < decoded.length) {
                int step = charSeed + 39;
                charRound = step % 128;
                int parity = step % 2;
                // offset is the position within the output, counting from 0 at index 4.
                state.offset = state.index - 4;
                int position = state.index;
                // Each char is first xored with the block char at index % 4; for example, index 6
                // uses decoded[2].
                long mixed = decoded[state.index] ^ decoded[state.index % 4];
                long offset = state.offset;
                long key = charKey;
                Throwable failure;
                rethrow: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        Object method = DynamicLoader.methodCache.get(-1774699156);
                        if (method == null) {
                            method = ((Class) DynamicLoader.resolveClass((char) Color.argb(0, 0,
                                    0, 0), TextUtils.indexOf("", "", 0) + 87, 87189 - TextUtils.indexOf("", '0', 0, 0)))
                                    .getMethod("", long.class, long.class, long.class);
                            DynamicLoader.methodCache.put(-1774699156, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break rethrow;
                    }
                    // The transformed char overwrites its source slot, so earlier positions
                    // already hold decoded values.
                    decoded[position] = charValue;
                    try {
                        Object[] args = {state, state};
                        Object method = DynamicLoader.methodCache.get(-1064354119);
                        if (method == null) {
                            char loaderKey = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 29263);
                            int nameLength = 84 - (KeyEvent.getMaxKeyCode() >> 16);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) DynamicLoader.resolveClass(loaderKey, nameLength,
                                    121180
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                    .getMethod("", Object.class, Object.class);
                            DynamicLoader.methodCache.put(-1064354119, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break rethrow;
                    }
                    int nextStep = charRound + 23;
                    charSeed = nextStep % 128;
                    int nextParity = nextStep % 2;
                    continue;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The result skips the four-char block, so a working array of 10 chars yields a 6-char
            // name.
            out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Decodes a member name from memberNameData into out[0].
    private static void decodeMemberName(byte lengthSeed, short start, byte valueSeed, Object[] out) {
        // Starting byte value: valueSeed 0 gives 85, and valueSeed 1 gives 65.
        int value = 85 - valueSeed * 20;
        // Start position in memberNameData: start 0 gives 28, and start 1 gives 4.
        int position = 28 - start * 24;
        int lengthBase = lengthSeed * 4;
        byte[] data = memberNameData;
        // Output length is 25 - 4*lengthSeed, for example 25 bytes for 0 and 21 for 1; last is the
        // final index.
        byte[] decoded = new byte[25 - lengthBase];
        int last = 24 - lengthBase;
        done: {
            int delta;
            int index;
            // With no table, the first difference is the starting value itself and the running
            // value starts from the position.
            if (data == null) {
                delta = value;
                index = 0;
                value = position;
            } else {
                index = 0;
                // With a table, the first byte is the starting value unchanged.
                decoded[index] = (byte) value;
                if (index == last) {
                    break done;
                }
                index++;
                delta = data[position];
            }
            while (true) {
                position++;
                // Each next byte is the previous one minus the current table byte plus one; for
                // example, previous 85 and table byte 10 give 76.
                value = value + -delta + 1;
                decoded[index] = (byte) value;
                if (index == last) {
                    break;
                }
                index++;
                delta = data[position];
            }
        }
        // The hibyte constructor maps each byte b to the char (b & 0xff), so names only use chars
        // 0 to 255.
        out[0] = new String(decoded, 0);
    }

    // Decodes a name from reportNameData into out[0].
    private static void decodeReportName(int lengthSeed, byte valueSeed, int startSeed, Object[] out) {
        // Length 57 - 54*lengthSeed: 57 for 0 and 3 for 1.
        int length = 57 - lengthSeed * 54;
        // Starting value 63*valueSeed + 36, for example 36 for 0 and 99 for 1.
        int value = valueSeed * 63 + 36;
        byte[] data = reportNameData;
        // Position in reportNameData: 60 for startSeed 0 and 4 for startSeed 1.
        int position = 60 - startSeed * 56;
        byte[] decoded = new byte[length];
        int index;
        // Without a table, the first byte is shifted by length - 6 and reading starts one position
        // later.
        if (data == null) {
            index = 0;
            value = length + value - 6;
            position++;
        } else {
            index = 0;
        }
        while (true) {
            // Each pass stores the current value before advancing, so with a table the first
            // output byte is the starting value.
            decoded[index] = (byte) value;
            if (++index == length) {
                out[0] = new String(decoded, 0);
                return;
            }
            // The next byte is the previous one plus the table byte minus 6; for example, 36 with
            // table byte 10 gives 40.
            value = value + data[position] - 6;
            position++;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any throwable, checked ones included, is
        // thrown as-is. The RuntimeException return type only lets callers write throw
        // rethrowUnchecked(x), and the method never returns.
        throw (T) thrown;
    }
}
