/*
 * Binds the eleven child views of the bundle categories layout to typed fields, and puts a
 * reflective state check in front of access to the root view. inflate inflates
 * R.layout.fragment_bundle_categories and hands the result to bind. bind looks up each view by id
 * and builds the binding only when all are found; otherwise it throws NullPointerException naming
 * the missing resource. getRoot reads a stored state array and a timestamp from static fields of a
 * reflectively loaded class, and rebuilds both when the timestamp is -1 or stale. It then reports
 * any mismatch between two state ints and returns the layout through getRootLayout. The decode
 * helpers turn the static tables into the class, field and method names used by these lookups,
 * while the paired static branch counters advance along every path and their parity picks between
 * alternate branches.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;
import com.dortatra.mpesa.orgstorage.RealmOrgStorageImplementation$$ExternalSyntheticLambda168;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import guard.LoopCounter;
import guard.ReflectionRegistry;

/**
 * Holds one final reference per bound view plus the root layout. Only bind creates instances, so
 * every field is non-null once an instance exists.
 */
public final class FragmentBundleCategoriesBinding implements ViewBinding {
    /**
     * decodeChars writes this as (decodeCounterBase + a constant) mod 128 on each loop pass.
     * decodeCounterBase is only read in this class.
     */
    private static int decodeCounter;

    private static int decodeCounterBase = 1;

    /**
     * Table read by decodeMethodName; each name byte after the first adds the next entry plus 30
     * to the previous byte.
     */
    private static final byte[] methodNameData = {};

    private static final int methodNameDataCode;

    /**
     * Table read by decodeName. getRoot also samples it at indexes 10, 16, 23 and 32 to produce
     * the seeds it passes to decodeName.
     */
    private static final byte[] fieldNameData;

    private static final int fieldNameDataCode;

    /**
     * branchCounter and branchSeed form a pair of mod-128 step counters. Each step adds a constant
     * to one and stores the remainder in the other, and the step's parity selects between
     * alternate branches in getRoot, getRootLayout and bind.
     */
    private static int branchCounter;

    private static int branchSeed;

    /**
     * Source characters for decodeChars, which reads length entries starting at offset.
     */
    private static char[] encodedChars;

    /**
     * Passed unchanged as the third argument of the per-character reflected transform in
     * decodeChars.
     */
    private static long charDecodeKey;

    /**
     * Returned by getRootLayout. bind casts the inflated root to ConstraintLayout, so the layout's
     * root must be of that type.
     */
    private final ConstraintLayout rootView;

    /**
     * Each public view field is the child that bind finds under the id of the same name, including
     * the bundlerCategoriesErrorImage spelling.
     */
    public final ImageView bundleCategoriesCloseButton;

    public final ConstraintLayout bundleCategoriesContainer;

    public final Button bundleCategoriesErrorButton;

    public final ConstraintLayout bundleCategoriesErrorContainer;

    public final TextView bundleCategoriesErrorDescription;

    public final TextView bundleCategoriesErrorTitle;

    public final ProgressBar bundleCategoriesProgress;

    public final RecyclerView bundleCategoriesRecyclerView;

    public final TextView bundleCategoriesSubtitle;

    public final TextView bundleCategoriesTitle;

    public final ImageView bundlerCategoriesErrorImage;

    static {
        // With branchSeed starting at 1, a getRootLayout call made before any inflate or bind
        // computes step 84, which has even parity.
        methodNameDataCode = 86;
        fieldNameData = new byte[]{};
        fieldNameDataCode = 230;
        branchCounter = 0;
        branchSeed = 1;
        encodedChars = new char[]{};
        charDecodeKey = 390762732310567100L;
    }

    /**
     * Private: bind is the only caller, and it passes only views it has already checked for null.
     */
    private FragmentBundleCategoriesBinding(ConstraintLayout rootView, ImageView bundleCategoriesCloseButton, ConstraintLayout bundleCategoriesContainer, Button bundleCategoriesErrorButton, ConstraintLayout bundleCategoriesErrorContainer, TextView bundleCategoriesErrorDescription, TextView bundleCategoriesErrorTitle, ProgressBar bundleCategoriesProgress, RecyclerView bundleCategoriesRecyclerView, TextView bundleCategoriesSubtitle, TextView bundleCategoriesTitle, ImageView bundlerCategoriesErrorImage) {
        this.rootView = rootView;
        this.bundleCategoriesCloseButton = bundleCategoriesCloseButton;
        this.bundleCategoriesContainer = bundleCategoriesContainer;
        this.bundleCategoriesErrorButton = bundleCategoriesErrorButton;
        this.bundleCategoriesErrorContainer = bundleCategoriesErrorContainer;
        this.bundleCategoriesErrorDescription = bundleCategoriesErrorDescription;
        this.bundleCategoriesErrorTitle = bundleCategoriesErrorTitle;
        this.bundleCategoriesProgress = bundleCategoriesProgress;
        this.bundleCategoriesRecyclerView = bundleCategoriesRecyclerView;
        this.bundleCategoriesSubtitle = bundleCategoriesSubtitle;
        this.bundleCategoriesTitle = bundleCategoriesTitle;
        this.bundlerCategoriesErrorImage = bundlerCategoriesErrorImage;
    }

    // Runs a reflective integrity check against stored state before handing out the root view.
    @Override
    public final View getRoot() {
        // Everything thrown below, checked or not, reaches the final catch and is rethrown
        // unchanged through rethrow, so getRoot can propagate checked exceptions without declaring
        // them.
        try {
            int zero = 2 % 2;
            Throwable failure;
            // The labelled blocks give three exits. break failed carries a Throwable to the
            // unwrapping code after this block. break stateReady skips the rebuild when the cached
            // state can be used. break refreshState falls through into the rebuild.
            failed: {
                Object[] state;
                stateReady: {
                    byte[] nameData;
                    refreshState: {
                        try {
                            // Gravity.getAbsoluteGravity(0, 0) is 0 and Color.rgb(0, 0, 0) is
                            // -16777216, so the second and third arguments are 18 and 401. These
                            // match the holder arguments used later for the state and timestamp
                            // fields.
                            Class holderClass = (Class) ReflectionRegistry.loadClass((char) (44153
                                    - (android.os.Process.myPid() >> 22)), 18 - Gravity.getAbsoluteGravity(0, 0),
                                    -16776815 - Color.rgb(0, 0, 0));
                            nameData = fieldNameData;
                            byte first = nameData[16];
                            byte second = nameData[23];
                            Object[] fieldName = new Object[1];
                            // Seeds taken from fieldNameData bytes 16 and 23 name the stored
                            // timestamp field; the same call names it again when the new time is
                            // written back near the end.
                            decodeName(first, second, second, fieldName);
                            long lastCheck = holderClass.getField((String) fieldName[0]).getLong(null);
                            // A stored value of -1 means no state has been recorded yet, so the
                            // rebuild path runs.
                            if (lastCheck == -1L) {
                                break refreshState;
                            }
                            // When these platform values are below 65536 the shifts contribute 0,
                            // giving offset 31, length 22 and key 0 for the clock class name.
                            int classOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 31;
                            int classLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 22;
                            char classKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                            Object[] className = new Object[1];
                            decodeChars(classOffset, classLength, classKey, className);
                            // The decoded class is resolved, and its no-argument static method,
                            // named by the next decodeChars call, supplies the current time as a
                            // Long.
                            Class<?> clockClass = Class.forName(((String) className[0]).intern());
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            // A positive global action key timeout has sign 1, so the method name
                            // is read at offset 53 with key 2601. The later time lookup uses the
                            // same values.
                            int methodOffset = 54 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                            int methodLength = 15 - (KeyEvent.getMaxKeyCode() >> 16);
                            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            char methodKey = (char) ((actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1)
                                    + 2600);
                            Object[] methodName = new Object[1];
                            decodeChars(methodOffset, methodLength, methodKey, methodName);
                            // Rebuild when more than 1918 units of the reflected clock have passed
                            // since the stored time. For example, a stored 10000 becomes stale
                            // once the clock passes 11918.
                            if (lastCheck + 1918L
                                    < ((Long) clockClass.getDeclaredMethod(((String) methodName[0]).intern()).invoke(null)).longValue()) {
                                break refreshState;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        // With branchSeed at 91, the value bind leaves in its traced case, step is
                        // 180 and parity is even, so the else branch runs. Both branches read the
                        // same holder field and call the same cached method; only the final
                        // argument differs, 1 or 0.
                        int step = branchSeed + 89;
                        branchCounter = step % 128;
                        Object cached;
                        if (step % 2 != 0) {
                            // axisFromString of an unknown name is -1, lastIndexOf in an empty
                            // string is -1, and getOffsetAfter on empty text is 0, so the
                            // arguments are 44153, 18 and 401.
                            Class holderClass = (Class) ReflectionRegistry.loadClass((char) (44152
                                    - MotionEvent.axisFromString("")), 17 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    401 - TextUtils.getOffsetAfter("", 0));
                            byte first = nameData[16];
                            Object[] fieldName = new Object[1];
                            // Seeds 3, byte 16 and byte 16 OR 0xb name the field that holds the
                            // cached state array. The rebuild path writes the same field.
                            decodeName((byte) 3, first, (byte) (first | 0xb), fieldName);
                            Object stored = holderClass.getField((String) fieldName[0]).get(null);
                            try {
                                Object[] args = new Object[3];
                                args[2] = 1;
                                args[1] = -1120505917;
                                args[0] = stored;
                                // Reflected methods are cached in ReflectionRegistry.methodCache
                                // under fixed int keys, so the class is loaded and the method
                                // looked up only on the first miss for each key.
                                Object method = ReflectionRegistry.methodCache.get(-222084930);
                                if (method == null) {
                                    // Here -1 - (-1) is 0, complexToFloat(0) is 0.0 so the length
                                    // is 8, and indexOf in an empty string is -1, which gives
                                    // 1946.
                                    char classKey = (char) (-1 - MotionEvent.axisFromString(""));
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = ((Class) ReflectionRegistry.loadClass(classKey,
                                            8 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                            TextUtils.indexOf("", '0') + 1947))
                                            .getMethod("ArtificialStackFrames", Object[].class, int.class, int.class);
                                    ReflectionRegistry.methodCache.put(-222084930, method);
                                }
                                // The method receives the stored object, the constant -1120505917
                                // and the branch flag. Its result becomes the state array through
                                // the cast below, which sits in its own try so that a
                                // ClassCastException also leaves through failed.
                                cached = ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        } else {
                            Class holderClass = (Class) ReflectionRegistry.loadClass((char) (44201
                                    - AndroidCharacter.getMirror('0')),
                                    ExpandableListView.getPackedPositionGroup(0L) + 18,
                                    401 - (KeyEvent.getMaxKeyCode() >> 16));
                            byte first = nameData[16];
                            Object[] fieldName = new Object[1];
                            decodeName((byte) 3, first, (byte) (first | 0xb), fieldName);
                            Object stored = holderClass.getField((String) fieldName[0]).get(null);
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = -1120505917;
                                args[0] = stored;
                                Object method = ReflectionRegistry.methodCache.get(-222084930);
                                if (method == null) {
                                    method = ((Class) ReflectionRegistry.loadClass((char) (TextUtils.lastIndexOf("",
                                            '0', 0, 0) + 1), TextUtils.lastIndexOf("", '0', 0, 0) + 9,
                                            1946 - (android.os.Process.myPid() >> 22)))
                                            .getMethod("ArtificialStackFrames", Object[].class, int.class, int.class);
                                    ReflectionRegistry.methodCache.put(-222084930, method);
                                }
                                cached = ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        }
                        try {
                            state = (Object[]) cached;
                            break stateReady;
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    // Rebuild path: a fresh instance from the no-argument constructor of a loaded
                    // class goes, with the same -1120505917 constant, to a cached method whose
                    // return value becomes the new state.
                    try {
                        Object constructor = ReflectionRegistry.methodCache.get(-337015107);
                        if (constructor == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            // For a positive CPU time the first argument is 0.
                            // getPackedPositionChild(0L) is -1 for a group position, which makes
                            // the third argument 608.
                            constructor = ((Class) ReflectionRegistry.loadClass((char) (1
                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                    (android.os.Process.myTid() >> 22) + 11,
                                    ExpandableListView.getPackedPositionChild(0L) + 609)).getDeclaredConstructor(null);
                            ReflectionRegistry.methodCache.put(-337015107, constructor);
                        }
                        // getDeclaredConstructor(null) and newInstance(null) pass a null varargs
                        // array, which reflection treats as no arguments.
                        Object instance = ((Constructor) constructor).newInstance(null);
                        Object[] args = new Object[3];
                        args[2] = -1120505917;
                        args[1] = instance;
                        args[0] = null;
                        Object method = ReflectionRegistry.methodCache.get(153005136);
                        if (method == null) {
                            char classKey = (char) (TextUtils.indexOf("", "", 0, 0) + 44153);
                            float minVolume = AudioTrack.getMinVolume();
                            Class ownerClass = (Class) ReflectionRegistry.loadClass(classKey,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 18,
                                    401 - (ViewConfiguration.getScrollBarSize() >> 8));
                            // The method name is decoded from fieldNameData byte 32 plus one, byte
                            // 10 and byte 16. Its first two parameter types are loaded separately,
                            // and the third is int.
                            byte first = (byte) (nameData[32] + 1);
                            byte second = nameData[10];
                            byte third = nameData[16];
                            Object[] methodName = new Object[1];
                            decodeName(first, second, third, methodName);
                            method = ownerClass.getMethod((String) methodName[0],
                                    (Class) ReflectionRegistry.loadClass((char) (ViewConfiguration.getJumpTapTimeout()
                                    >> 16), (ViewConfiguration.getTouchSlop() >> 8) + 26,
                                    419 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                    (Class) ReflectionRegistry.loadClass((char) (-1
                                    - TextUtils.indexOf("", '0', 0, 0)), (ViewConfiguration.getEdgeSlop() >> 16) + 44,
                                    TextUtils.getCapsMode("", 0, 0) + 445), int.class);
                            ReflectionRegistry.methodCache.put(153005136, method);
                        }
                        state = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    char holderKey = (char) (TextUtils.getOffsetAfter("", 0) + 44153);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    Class holderClass = (Class) ReflectionRegistry.loadClass(holderKey,
                            19 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            android.os.Process.getGidForName("") + 402);
                    byte first = nameData[16];
                    Object[] fieldName = new Object[1];
                    decodeName((byte) 3, first, (byte) (first | 0xb), fieldName);
                    // Stores the rebuilt state in the holder field named by seeds 3, byte 16 and
                    // byte 16 OR 0xb, so later getRoot calls can reuse it through the cached path.
                    holderClass.getField((String) fieldName[0]).set(null, state);
                    long now;
                    // The current time comes from the same decoded clock class and method as the
                    // staleness check: offset 31, length 22 and key 0 for the class, then offset
                    // 53, length 15 and key 2601 for the method.
                    try {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int classOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 30;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int classLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 23;
                        char classKey = (char) Color.alpha(0);
                        Object[] className = new Object[1];
                        decodeChars(classOffset, classLength, classKey, className);
                        Class<?> clockClass = Class.forName(((String) className[0]).intern());
                        int methodOffset = 53 - KeyEvent.normalizeMetaState(0);
                        int methodLength = 15 - View.MeasureSpec.getSize(0);
                        char methodKey = (char) (TextUtils.getTrimmedLength("") + 2601);
                        Object[] methodName = new Object[1];
                        decodeChars(methodOffset, methodLength, methodKey, methodName);
                        now = ((Long) clockClass.getDeclaredMethod(((String) methodName[0]).intern()).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long checkTime = now;
                    Class timeHolderClass = (Class) ReflectionRegistry.loadClass((char) (AndroidCharacter.getMirror('0')
                            + 44105), TextUtils.lastIndexOf("", '0') + 19, Color.argb(0, 0, 0, 0) + 401);
                    byte timeFirst = nameData[16];
                    byte timeSecond = nameData[23];
                    Object[] timeFieldName = new Object[1];
                    decodeName(timeFirst, timeSecond, timeSecond, timeFieldName);
                    // The time is recorded after the state, so a failure before this point leaves
                    // the old timestamp in place and the next call rebuilds again.
                    timeHolderClass.getField((String) timeFieldName[0]).set(null, checkTime);
                }
                // state[0] and state[1] are int arrays whose first entries are compared.
                // state[2][0] is passed back, together with the whole array, to the cached method
                // on either outcome.
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                if (actual == expected) {
                    int step = branchSeed + 41;
                    branchCounter = step % 128;
                    int parity = step % 2;
                    int token = ((int[]) state[2])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = token;
                        args[0] = state;
                        Object method = ReflectionRegistry.methodCache.get(-222084930);
                        if (method == null) {
                            method = ((Class) ReflectionRegistry.loadClass((char) (ViewConfiguration.getMaximumDrawingCacheSize()
                                    >> 24), ExpandableListView.getPackedPositionType(0L) + 8,
                                    1945 - ExpandableListView.getPackedPositionChild(0L)))
                                    .getMethod("ArtificialStackFrames", Object[].class, int.class, int.class);
                            ReflectionRegistry.methodCache.put(-222084930, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                } else {
                    // The int XOR is sign-extended to long before it meets the constant. Expected
                    // 5 and actual 3 give 6 and a report of 0x545032ee00000006, while a negative
                    // XOR flips the constant's high word.
                    long report = expected ^ actual ^ 0x545032ee00000000L;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 1414537966L;
                        args[0] = report;
                        // Offset -1 and seed 0 make decodeMethodName build a three-byte name that
                        // starts at value 36.
                        byte offset = (byte) -1;
                        byte seed = (byte) (offset + 1);
                        Object[] methodName = new Object[1];
                        decodeMethodName(offset, seed, seed, methodName);
                        // The report and the constant 1414537966 go to a static method taking two
                        // longs on that class. If that method throws, the underlying cause
                        // propagates and the final cached call is skipped.
                        RealmOrgStorageImplementation$$ExternalSyntheticLambda168.class
                                .getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // After reporting, the same cached call as the matching branch runs, so both
                    // outcomes end by passing the state and state[2][0] with flag 0.
                    int token = ((int[]) state[2])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = token;
                        args[0] = state;
                        Object method = ReflectionRegistry.methodCache.get(-222084930);
                        if (method == null) {
                            char classKey = (char) View.resolveSizeAndState(0, 0, 0);
                            int classLength = Color.green(0) + 8;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ReflectionRegistry.loadClass(classKey, classLength,
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1947))
                                    .getMethod("ArtificialStackFrames", Object[].class, int.class, int.class);
                            ReflectionRegistry.methodCache.put(-222084930, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                }
                // Reached only when no break failed occurred; getRootLayout advances the branch
                // counters before returning the root.
                return getRootLayout();
            }
            // Reflective calls wrap errors in InvocationTargetException, so the cause is rethrown
            // when present and the Throwable itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes a string from the encoded character table through reflected helpers.
    private static void decodeChars(int offset, int length, char seed, Object[] out) {
        // Makes two passes over length characters. The first maps encodedChars[offset + i] through
        // two reflected static methods to one long per position; the second narrows each long to a
        // char and builds the String stored in out[0]. offset plus length must stay within
        // encodedChars.
        try {
            int zero = 2 % 2;
            // cursor.index drives both passes. It is only reset here, and otherwise changes only
            // through the reflected call that takes the cursor twice, so that call must move it
            // forward for either loop to end.
            LoopCounter cursor = new LoopCounter();
            long[] decoded = new long[length];
            cursor.index = 0;
            Throwable failure;
            while (true) {
                if (cursor.index < length) {
                    int position = cursor.index;
                    char encoded = encodedChars[offset + cursor.index];
                    long mixed;
                    try {
                        // The first reflected method takes the character as an int and returns a
                        // Long.
                        Object[] args = {(int) encoded};
                        Object method = ReflectionRegistry.methodCache.get(-557190452);
                        if (method == null) {
                            method = ((Class) ReflectionRegistry.loadClass((char) KeyEvent.normalizeMetaState(0),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 55,
                                    61221 - ExpandableListView.getPackedPositionGroup(0L))).getMethod("", int.class);
                            ReflectionRegistry.methodCache.put(-557190452, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    long indexValue = cursor.index;
                    long decodeKey = charDecodeKey;
                    long result;
                    // The second reflected method combines that Long with the position,
                    // charDecodeKey and the seed. position is captured before any call, so the
                    // result lands in the slot it was computed for.
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) seed;
                        args[2] = decodeKey;
                        args[1] = indexValue;
                        args[0] = mixed;
                        Object method = ReflectionRegistry.methodCache.get(-1442191299);
                        if (method == null) {
                            char classKey = (char) (7715 - TextUtils.getCapsMode("", 0, 0));
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionRegistry.loadClass(classKey,
                                    54 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    View.combineMeasuredStates(0, 0) + 77927))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionRegistry.methodCache.put(-1442191299, method);
                        }
                        result = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    decoded[position] = result;
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionRegistry.methodCache.get(-1013946521);
                        if (method == null) {
                            method = ((Class) ReflectionRegistry.loadClass((char) (33200
                                    - TextUtils.lastIndexOf("", '0', 0)),
                                    ExpandableListView.getPackedPositionType(0L) + 71, 61958 - Color.alpha(0)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionRegistry.methodCache.put(-1013946521, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    int step = decodeCounterBase + 23;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    continue;
                }
                // Second pass: casting to int and then to char keeps the low 16 bits of each long,
                // so 0x10041 becomes 'A'.
                char[] chars = new char[length];
                cursor.index = 0;
                while (true) {
                    if (cursor.index >= length) {
                        // With length 0 both loops are skipped and an empty String is stored.
                        out[0] = new String(chars);
                        return;
                    }
                    int step = decodeCounterBase + 41;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    chars[cursor.index] = (char) (int) decoded[cursor.index];
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionRegistry.methodCache.get(-1013946521);
                        if (method == null) {
                            method = ((Class) ReflectionRegistry.loadClass((char) (33201
                                    - (ViewConfiguration.getTouchSlop() >> 8)), Color.red(0) + 71,
                                    61958 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionRegistry.methodCache.put(-1013946521, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    int nextStep = decodeCounterBase + 3;
                    decodeCounter = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
                break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public final ConstraintLayout getRootLayout() {
        int zero = 2 % 2;
        // Sets branchCounter to (branchSeed + 83) mod 128. With branchSeed at 91 the step is 174,
        // which is even, so the stored root is returned.
        int step = branchSeed + 83;
        branchCounter = step % 128;
        int parity = step % 2;
        ConstraintLayout rootView = this.rootView;
        if (parity != 0) {
            int trap = 43 / 0;
        }
        return rootView;
    }

    public static FragmentBundleCategoriesBinding inflate(LayoutInflater inflater) {
        int zero = 2 % 2;
        // Starting from zeroed counters, branchSeed becomes 51 here, and the inner inflate and
        // bind then move it further before branchCounter is set from it below.
        int step = branchCounter + 51;
        branchSeed = step % 128;
        int parity = step % 2;
        FragmentBundleCategoriesBinding binding = inflate(inflater, null, false);
        int nextStep = branchSeed + 45;
        branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return binding;
    }

    public static FragmentBundleCategoriesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int zero = 2 % 2;
        int step = branchCounter + 21;
        branchSeed = step % 128;
        int parity = step % 2;
        // The layout is always inflated unattached and added by hand on request, so the binding's
        // root is the inflated view rather than the parent. Passing attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_bundle_categories, parent, false);
        if (attachToParent) {
            parent.addView(root);
            int nextStep = branchCounter + 117;
            branchSeed = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        return bind(root);
    }

    public static FragmentBundleCategoriesBinding bind(View rootView) {
        int zero = 2 % 2;
        // id is assigned before each lookup, so every break missingId leaves it holding the id of
        // the first view that was not found.
        int id;
        missingId: {
            id = R.id.bundleCategoriesCloseButton;
            ImageView bundleCategoriesCloseButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bundleCategoriesCloseButton == null) {
                break missingId;
            }
            // With branchSeed at 21 after inflate, closeStep is 116 and even, so the lookups
            // continue. buttonStep is then 123 and odd, which takes the plain error-button lookup.
            int closeStep = branchSeed + 95;
            branchCounter = closeStep % 128;
            if (closeStep % 2 != 0) {
                ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
                        R.id.bundleCategoriesContainer);
                throw null;
            }
            id = R.id.bundleCategoriesContainer;
            ConstraintLayout bundleCategoriesContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bundleCategoriesContainer == null) {
                break missingId;
            }
            int buttonStep = branchCounter + 7;
            branchSeed = buttonStep % 128;
            Button bundleCategoriesErrorButton;
            if (buttonStep % 2 == 0) {
                id = R.id.bundleCategoriesErrorButton;
                bundleCategoriesErrorButton = (Button) ViewBindings.findChildViewById(rootView, id);
                int trap = 17 / 0;
                if (bundleCategoriesErrorButton == null) {
                    break missingId;
                }
            } else {
                id = R.id.bundleCategoriesErrorButton;
                bundleCategoriesErrorButton = (Button) ViewBindings.findChildViewById(rootView, id);
                if (bundleCategoriesErrorButton == null) {
                    break missingId;
                }
            }
            id = R.id.bundleCategoriesErrorContainer;
            ConstraintLayout bundleCategoriesErrorContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bundleCategoriesErrorContainer == null) {
                break missingId;
            }
            id = R.id.bundleCategoriesErrorDescription;
            TextView bundleCategoriesErrorDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bundleCategoriesErrorDescription == null) {
                break missingId;
            }
            id = R.id.bundleCategoriesErrorTitle;
            TextView bundleCategoriesErrorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bundleCategoriesErrorTitle == null) {
                break missingId;
            }
            id = R.id.bundleCategoriesProgress;
            ProgressBar bundleCategoriesProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (bundleCategoriesProgress == null) {
                break missingId;
            }
            // These updates change only branchSeed. With branchCounter at 116, doneStep leaves it
            // at 91.
            int progressStep = branchCounter + 89;
            branchSeed = progressStep % 128;
            int progressParity = progressStep % 2;
            id = R.id.bundleCategoriesRecyclerView;
            RecyclerView bundleCategoriesRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (bundleCategoriesRecyclerView == null) {
                break missingId;
            }
            id = R.id.bundleCategoriesSubtitle;
            TextView bundleCategoriesSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bundleCategoriesSubtitle == null) {
                break missingId;
            }
            id = R.id.bundleCategoriesTitle;
            TextView bundleCategoriesTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (bundleCategoriesTitle == null) {
                break missingId;
            }
            int titleStep = branchCounter + 61;
            branchSeed = titleStep % 128;
            int titleParity = titleStep % 2;
            id = R.id.bundlerCategoriesErrorImage;
            ImageView bundlerCategoriesErrorImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bundlerCategoriesErrorImage == null) {
                break missingId;
            }
            // All eleven views were found, so the binding is built with the root cast to
            // ConstraintLayout.
            FragmentBundleCategoriesBinding binding = new FragmentBundleCategoriesBinding((ConstraintLayout) rootView, bundleCategoriesCloseButton, bundleCategoriesContainer, bundleCategoriesErrorButton, bundleCategoriesErrorContainer, bundleCategoriesErrorDescription, bundleCategoriesErrorTitle, bundleCategoriesProgress, bundleCategoriesRecyclerView, bundleCategoriesSubtitle, bundleCategoriesTitle, bundlerCategoriesErrorImage);
            int doneStep = branchCounter + 103;
            branchSeed = doneStep % 128;
            int doneParity = doneStep % 2;
            return binding;
        }
        // getResourceName gives the full package:type/entry name of the missing id. It is appended
        // to a message decoded from encodedChars whose length is 31, because indexOf in an empty
        // string is -1.
        String resourceName = rootView.getResources().getResourceName(id);
        int messageOffset = ViewConfiguration.getFadingEdgeLength() >> 16;
        int messageLength = TextUtils.indexOf("", '0') + 32;
        char messageKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 31786);
        Object[] message = new Object[1];
        decodeChars(messageOffset, messageLength, messageKey, message);
        String text = ((String) message[0]).intern().concat(resourceName);
        throw new NullPointerException(text);
    }

    // Decodes a name from the field name table.
    private static void decodeName(int offset, short lengthSeed, short valueSeed, Object[] out) {
        // Length and first byte come from the seeds. lengthSeed 3 gives 25 - 9 = 16 bytes,
        // valueSeed 2 gives a first byte of 112, and offset 3 starts table reads at index 13.
        // lengthSeed up to 8 keeps the length positive.
        int length = 25 - lengthSeed * 3;
        int value = 118 - valueSeed * 3;
        int index = offset * 3 + 4;
        byte[] data = fieldNameData;
        byte[] result = new byte[length];
        done: {
            int delta;
            int position;
            if (data == null) {
                delta = length;
                position = 0;
            } else {
                position = 0;
                result[position] = (byte) value;
                if (++position == length) {
                    break done;
                }
                // The first byte is the seed value itself. Each later byte is the previous one
                // minus the next table entry minus 3, so a previous byte of 112 and an entry of 5
                // give 104.
                delta = data[index];
            }
            while (true) {
                index++;
                value = value + -delta - 3;
                result[position] = (byte) value;
                if (++position == length) {
                    break;
                }
                delta = data[index];
            }
        }
        // The hibyte constructor sets each char's high 8 bits to 0 and its low 8 bits to the byte,
        // so negative bytes map to chars 128 to 255.
        out[0] = new String(result, 0);
    }

    // Decodes a name from the method name table.
    private static void decodeMethodName(byte offset, short lengthSeed, byte valueSeed, Object[] out) {
        // Called from getRoot with offset -1 and both seeds 0: the value starts at 36, the result
        // has 3 bytes, and position 2 is the last.
        int value = 36 - valueSeed * 4;
        byte[] data = methodNameData;
        int index = offset + 4;
        int scaled = lengthSeed * 3;
        byte[] result = new byte[3 - scaled];
        int last = 2 - scaled;
        int position;
        if (data == null) {
            position = 0;
            value = last + value + 30;
        } else {
            position = 0;
        }
        // The first byte is stored before any table entry is read. Each later byte adds
        // methodNameData at the incremented index plus 30, so the call from getRoot reads entries
        // 4 and 5.
        while (true) {
            index++;
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value = value + data[index] + 30;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the inferred type parameter is erased, so the original Throwable leaves
        // unchanged whether checked or not. Callers write throw rethrow(...) only to satisfy the
        // compiler, since this method never returns.
        throw (T) thrown;
    }
}
