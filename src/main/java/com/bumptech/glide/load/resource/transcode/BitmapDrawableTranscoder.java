/*
 * Turns a decoded Bitmap resource into a BitmapDrawable resource that wraps the held Resources,
 * but first runs a check through classes and methods reached by reflection. transcode reads a
 * stored state object and timestamp from static fields. It reuses the state if it is recent;
 * otherwise it builds a new state from an application Context and an int derived from this
 * instance, then stores it with a fresh time. It then compares two ints held in the state, reports
 * a derived value when they differ, and passes a token from the state to an entry method. Class
 * and method names come at run time from three byte-table decoders and a char-table decoder, and
 * every failure is rethrown unchecked through rethrow after its cause is unwrapped.
 */
package com.bumptech.glide.load.resource.transcode;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.util.Preconditions;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import guard.ClassVault;
import guard.DecodeCursor;

/**
 * A ResourceTranscoder whose only instance state is the Resources it hands to each drawable; all
 * other fields are static and shared by every instance and thread.
 */
public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
    /**
     * Both decode counters are stepped modulo 128 inside decodeFromCharTable, and the parity of
     * their sum with a constant picks which branch runs.
     */
    private static int decodeCounter = 0;
    private static int decodeCounterAlt = 1;
    /**
     * Source bytes for decodeMemberName; the entries at fixed indexes such as 0, 27, 33 and 35
     * also serve as seeds and length keys at the call sites.
     */
    private static final byte[] MEMBER_NAME_DATA = new byte[]{};
    private static final int MEMBER_NAME_KEY = 213;
    /**
     * Source bytes for decodeFieldName; entries 7, 19 and 20 are read in transcode to form that
     * decoder's arguments.
     */
    private static final byte[] FIELD_NAME_DATA = new byte[]{};
    private static final int FIELD_NAME_KEY = 239;
    /**
     * Source bytes for decodeMethodName, read from index seed + 5 onward.
     */
    private static final byte[] METHOD_NAME_DATA = {};
    private static final int METHOD_NAME_KEY = 246;
    /**
     * The transcode counters follow the same modulo-128 stepping as the decode counters, written
     * alternately by transcode.
     */
    private static int transcodeCounterAlt = 1;
    private static int transcodeCounter = 0;
    /**
     * Together with useByteInput, selects the input array read by decodeFromCharTable; byte input
     * is checked first, then char input, and int input is used only when both are false.
     */
    private static boolean useCharInput = true;
    /**
     * Lookup table for decodeFromCharTable; each call maps a copy of it through a helper method,
     * and this field itself is never replaced.
     */
    private static char[] charTable = new char[]{};
    private static boolean useByteInput = true;
    /**
     * Passed to a reflective helper whose int result is subtracted from every char looked up in
     * the table.
     */
    private static int charTableKey = -1831845397;
    /**
     * Set only in the Resources constructor and never null there, so every drawable built by
     * transcode gets a non-null Resources.
     */
    private final Resources resources;

    /**
     * The bitmapPool argument is ignored; only the Resources is kept.
     */
    @Deprecated
    public BitmapDrawableTranscoder(Resources resources, BitmapPool bitmapPool) {
        this(resources);
    }

    /**
     * Reads the Resources from the given Context, so a null context fails with
     * NullPointerException before any field is set.
     */
    public BitmapDrawableTranscoder(Context context) {
        this(context.getResources());
    }

    public BitmapDrawableTranscoder(Resources resources) {
        // Preconditions.checkNotNull throws on null, so a transcoder can never hold a null
        // Resources.
        this.resources = Preconditions.checkNotNull(resources);
    }

    /**
     * Runs the state check before wrapping the bitmap, and returns the LazyBitmapDrawableResource
     * only if no reflective step fails; any Throwable, checked or not, leaves through rethrow.
     */
    @Override
    public Resource<BitmapDrawable> transcode(Resource<Bitmap> resource, Options options) {
        try {
            int zero = 2 % 2;
            // Sets transcodeCounterAlt twice, so only the +41 result lasts; with transcodeCounter
            // at 100 it becomes 199 % 128 = 71 and then 141 % 128 = 13.
            int counter = BitmapDrawableTranscoder.transcodeCounter;
            int firstStep = counter + 99;
            transcodeCounterAlt = firstStep % 128;
            int firstParity = firstStep % 2;
            int secondStep = counter + 41;
            transcodeCounterAlt = secondStep % 128;
            int secondParity = secondStep % 2;
            Throwable failure;
            // Any reflective failure stored in failure breaks out of this block to the
            // cause-unwrapping code after it, skipping the return.
            verify: {
                Object[] state;
                // Leaving this block with state assigned skips the rebuild below and goes straight
                // to the comparison of the state's ints.
                obtainState: {
                    byte[] fieldNames;
                    // Breaking out of this block means the stored state is missing or stale, so a
                    // new one is built and stored.
                    rebuildState: {
                        // Reuse the stored state only while it is set and recent enough
                        try {
                            Class holderClass = (Class) ClassVault.loadClass((char) ExpandableListView.getPackedPositionType(0L),
                                    Color.alpha(0) + 43, 517 - TextUtils.indexOf("", ""));
                            fieldNames = FIELD_NAME_DATA;
                            byte nameSeed = fieldNames[7];
                            byte nameLength = fieldNames[19];
                            Object[] nameOut = new Object[1];
                            decodeFieldName(nameSeed, nameLength, (byte) -nameSeed, nameOut);
                            // A stored time of -1 marks "no state yet" and forces a rebuild.
                            long lastTime = holderClass.getField((String) nameOut[0]).getLong(null);
                            if (lastTime == -1L) {
                                break rebuildState;
                            }
                            byte[] classBytes = {};
                            int classOffset = 127 - Color.blue(0);
                            Object[] classOut = new Object[1];
                            decodeFromCharTable(classBytes, null, classOffset, null, classOut);
                            Class<?> clockClass = Class.forName((String) classOut[0]);
                            byte[] methodBytes = {};
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int methodOffset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 127;
                            Object[] methodOut = new Object[1];
                            decodeFromCharTable(methodBytes, null, methodOffset, null, methodOut);
                            // The stored state counts as fresh for 1927 units of the reflected
                            // clock; with a stored time of 10000 a reading of 12000 gives 11927 <
                            // 12000 and rebuilds, while a reading of 11900 reuses it.
                            if (lastTime + 1927L < ((Long) clockClass.getDeclaredMethod((String) methodOut[0]).invoke(null)).longValue()) {
                                break rebuildState;
                            }
                        } catch (Exception e) {
                            // Any failure while reading the stored time becomes a RuntimeException
                            // with no cause, which hides the original exception.
                            throw new RuntimeException();
                        }
                        int step = transcodeCounterAlt + 91;
                        BitmapDrawableTranscoder.transcodeCounter = step % 128;
                        int parity = step % 2;
                        // Reached only when the stored state is fresh; the state is read from the
                        // static field that the rebuild path writes with the same decodeFieldName
                        // arguments.
                        Class holderClass = (Class) ClassVault.loadClass((char) KeyEvent.normalizeMetaState(0),
                                43 - (ViewConfiguration.getTapTimeout() >> 16), Color.green(0) + 517);
                        byte nameSeed = (byte) -fieldNames[20];
                        byte nameLength = (byte) -fieldNames[7];
                        byte nameValue = fieldNames[19];
                        Object[] nameOut = new Object[1];
                        decodeFieldName(nameSeed, nameLength, nameValue, nameOut);
                        Object cachedState = holderClass.getField((String) nameOut[0]).get(null);
                        try {
                            // The cached method is called with (cachedState, 1277465744, 0), and
                            // its Object[] result becomes the working state.
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = 1277465744;
                            args[0] = cachedState;
                            // Key 859386865 is shared by the three lookups of this (Object[], int,
                            // int) method, so whichever runs first fills the cache for the others.
                            Object method = ClassVault.methodCache.get(859386865);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ClassVault.loadClass((char) (14657
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                        12 - Color.blue(0), TextUtils.indexOf("", '0', 0, 0) + 1955))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                ClassVault.methodCache.put(859386865, method);
                            }
                            state = (Object[]) ((Method) method).invoke(null, args);
                            break obtainState;
                        } catch (Throwable e) {
                            failure = e;
                            break verify;
                        }
                    }
                    // Build a fresh state from the application context and store it with the current time
                    byte[] classBytes = {};
                    int classOffset = 127 - ExpandableListView.getPackedPositionType(0L);
                    Object[] classOut = new Object[1];
                    decodeFromCharTable(classBytes, null, classOffset, null, classOut);
                    Class<?> contextSource = Class.forName((String) classOut[0]);
                    byte[] methodBytes = {};
                    int methodOffset = 126 - TextUtils.indexOf("", '0', 0, 0);
                    Object[] methodOut = new Object[1];
                    decodeFromCharTable(methodBytes, null, methodOffset, null, methodOut);
                    // The no-argument static method is called with a null argument array, which
                    // reflection treats as no arguments; a null result is passed on to the builder
                    // unchanged.
                    Context context = (Context) contextSource.getMethod((String) methodOut[0]).invoke(null, null);
                    if (context != null) {
                        int step = transcodeCounterAlt + 15;
                        BitmapDrawableTranscoder.transcodeCounter = step % 128;
                        int parity = step % 2;
                        // Only a non-null Context is swapped for its application context, so the
                        // stored state is built from that object rather than from a short-lived
                        // one.
                        context = context.getApplicationContext();
                    }
                    byte[] codeClassBytes = {};
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int codeClassOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 127;
                    Object[] codeClassOut = new Object[1];
                    decodeFromCharTable(codeClassBytes, null, codeClassOffset, null, codeClassOut);
                    Class<?> codeClass = Class.forName((String) codeClassOut[0]);
                    byte[] codeMethodBytes = {};
                    int codeMethodOffset = 127 - Drawable.resolveOpacity(0, 0);
                    Object[] codeMethodOut = new Object[1];
                    decodeFromCharTable(codeMethodBytes, null, codeMethodOffset, null, codeMethodOut);
                    // Derives an int from this transcoder instance through a static method taking
                    // Object; that int is the second builder argument.
                    int identityCode = ((Integer) codeClass.getMethod((String) codeMethodOut[0], Object.class).invoke(null, this)).intValue();
                    try {
                        // The builder receives (context, identityCode, 0, 1277465744) and must
                        // return an Object[] laid out like the reused state, with int[] values at
                        // indexes 0, 1 and 4.
                        Object[] args = new Object[4];
                        args[3] = 1277465744;
                        args[2] = 0;
                        args[1] = identityCode;
                        args[0] = context;
                        byte[] memberNames = MEMBER_NAME_DATA;
                        byte classSeed = memberNames[33];
                        byte classLength = memberNames[0];
                        Object[] builderClassOut = new Object[1];
                        decodeMemberName(classSeed, (byte) (classSeed | 0x3f), classLength, builderClassOut);
                        Class<?> builderClass = Class.forName((String) builderClassOut[0]);
                        byte methodSeed = (byte) -memberNames[27];
                        byte methodLength = memberNames[35];
                        Object[] builderMethodOut = new Object[1];
                        decodeMemberName(methodSeed, (byte) 82, methodLength, builderMethodOut);
                        state = (Object[]) builderClass.getMethod((String) builderMethodOut[0], Context.class, int.class, int.class, int.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        // Unwraps the exception raised inside the reflected call so the builder's
                        // own exception propagates; a failure with no cause, such as a missing
                        // method, is thrown as is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Class storeClass = (Class) ClassVault.loadClass((char) (-1
                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                            44 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            516 - TextUtils.lastIndexOf("", '0', 0, 0));
                    byte stateSeed = (byte) -fieldNames[20];
                    byte stateLength = (byte) -fieldNames[7];
                    byte stateValue = fieldNames[19];
                    Object[] stateFieldOut = new Object[1];
                    decodeFieldName(stateSeed, stateLength, stateValue, stateFieldOut);
                    // Stores the new state in the static field that the fresh path reads, so later
                    // calls within the freshness window skip the rebuild.
                    storeClass.getField((String) stateFieldOut[0]).set(null, state);
                    long elapsed;
                    try {
                        byte[] clockClassBytes = {};
                        int clockClassOffset = 127 - ExpandableListView.getPackedPositionGroup(0L);
                        Object[] clockClassOut = new Object[1];
                        decodeFromCharTable(clockClassBytes, null, clockClassOffset, null, clockClassOut);
                        Class<?> clockClass = Class.forName((String) clockClassOut[0]);
                        byte[] clockMethodBytes = {};
                        int clockMethodOffset = 127 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        Object[] clockMethodOut = new Object[1];
                        decodeFromCharTable(clockMethodBytes, null, clockMethodOffset, null, clockMethodOut);
                        // Reads the time value to be stored alongside the new state.
                        elapsed = ((Long) clockClass.getDeclaredMethod((String) clockMethodOut[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // As with the first clock read, the failure turns into a cause-less
                        // RuntimeException.
                        throw new RuntimeException();
                    }
                    Long timestamp = elapsed;
                    char timeClassKey = (char) (AndroidCharacter.getMirror('0') - 48);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Class timeHolderClass = (Class) ClassVault.loadClass(timeClassKey,
                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 42,
                            517 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                    byte timeSeed = fieldNames[7];
                    byte timeLength = fieldNames[19];
                    Object[] timeFieldOut = new Object[1];
                    decodeFieldName(timeSeed, timeLength, (byte) -timeSeed, timeFieldOut);
                    // Writes the time to the field named by the same decodeFieldName arguments as
                    // the read at the start of the check, so the next call measures freshness from
                    // this moment.
                    timeHolderClass.getField((String) timeFieldOut[0]).set(null, timestamp);
                }
                // The state must hold int[] arrays at indexes 0, 1 and 4; a different layout fails
                // here with ClassCastException or ArrayIndexOutOfBoundsException, which is caught
                // and rethrown.
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                // When the two ints agree, only the token call is made; no report is sent.
                if (actual == expected) {
                    // The token in state[4][0] is passed as the middle argument of the shared
                    // (Object[], int, int) method, with 0 as the last.
                    int token = ((int[]) state[4])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = token;
                        args[0] = state;
                        Object method = ClassVault.methodCache.get(859386865);
                        if (method == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) ClassVault.loadClass((char) (14656
                                    - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)), -16777204 - Color.rgb(0, 0, 0),
                                    Color.blue(0) + 1954)).getMethod("getEntries", Object[].class, int.class, int.class);
                            ClassVault.methodCache.put(859386865, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break verify;
                    }
                } else {
                    // Mismatch: collect the entries and report the difference
                    List results = new ArrayList<>();
                    Object firstEntry;
                    try {
                        Object[] args = {state};
                        // Uses its own cache key, 371158913, for a one-argument method called with
                        // the state array.
                        Object method = ClassVault.methodCache.get(371158913);
                        if (method == null) {
                            char classKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 14656);
                            int classLength = 11 - TextUtils.lastIndexOf("", '0', 0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ClassVault.loadClass(classKey, classLength,
                                    1955 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                    .getMethod("UtilityPaymentFeatureType", Object[].class);
                            ClassVault.methodCache.put(371158913, method);
                        }
                        firstEntry = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break verify;
                    }
                    results.add(firstEntry);
                    Object secondEntry;
                    try {
                        Object[] args = {state};
                        // A third cache key, 1320248017, holds the one-argument getEntries
                        // overload, which is separate from the three-argument one under 859386865.
                        Object method = ClassVault.methodCache.get(1320248017);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ClassVault.loadClass((char) ((elapsedCpuTime
                                    < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 14655),
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 11,
                                    1954 - Drawable.resolveOpacity(0, 0))).getMethod("getEntries", Object[].class);
                            ClassVault.methodCache.put(1320248017, method);
                        }
                        secondEntry = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break verify;
                    }
                    results.add(secondEntry);
                    // expected ^ actual is computed as an int and sign-extended to long before the
                    // high-bit constant is applied; with expected 5 and actual 3 the int result 6
                    // becomes 0xd682c44900000006.
                    long mismatch = expected ^ actual ^ 0xd682c44900000000L;
                    int step = transcodeCounterAlt + 17;
                    BitmapDrawableTranscoder.transcodeCounter = step % 128;
                    int parity = step % 2;
                    try {
                        Object[] args = new Object[2];
                        // The report method takes two longs: the mismatch value and the fixed
                        // constant -696073151.
                        args[1] = -696073151L;
                        args[0] = mismatch;
                        byte[] memberNames = MEMBER_NAME_DATA;
                        byte reportValue = (byte) memberNames.length;
                        byte reportLength = memberNames[33];
                        Object[] reportClassOut = new Object[1];
                        decodeMemberName((byte) 37, reportValue, reportLength, reportClassOut);
                        Class<?> reportClass = Class.forName((String) reportClassOut[0]);
                        // MEMBER_NAME_KEY masked with 0x16f supplies the seed for the report
                        // method's name.
                        byte methodSeed = (byte) (MEMBER_NAME_KEY & 0x16f);
                        byte methodValue = memberNames[33];
                        Object[] reportMethodOut = new Object[1];
                        decodeMemberName(methodSeed, methodValue, (byte) (methodValue | 0x1e), reportMethodOut);
                        reportClass.getMethod((String) reportMethodOut[0], long.class, long.class).invoke(null, args);
                    } catch (Throwable e) {
                        // The same unwrapping as the builder call, so an exception thrown by the
                        // report method itself propagates.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // After reporting, the mismatch path makes the same token call as the matching
                    // path, so both branches end with it.
                    int token = ((int[]) state[4])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = token;
                        args[0] = state;
                        Object method = ClassVault.methodCache.get(859386865);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ClassVault.loadClass((char) (14657
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                    TextUtils.indexOf("", '0', 0) + 13,
                                    1954 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                            ClassVault.methodCache.put(859386865, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break verify;
                    }
                }
                // Reached only when no stored failure broke out of verify;
                // LazyBitmapDrawableResource.obtain builds the BitmapDrawable from the bitmap
                // resource when it is requested, not here.
                return LazyBitmapDrawableResource.obtain(resources, resource);
            }
            // Prefers the wrapped cause of a reflective failure so callers see the underlying
            // exception rather than InvocationTargetException.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow throws on its own, so this throw never runs; it only tells the compiler that
            // the method ends here.
            throw rethrow(thrown);
        }
    }

    // Decodes a string from the character table, reading indices from one of the three inputs
    private static void decodeFromCharTable(byte[] byteInput, int[] intInput, int offset, char[] charInput, Object[] out) {
        // Produces a string by looking up table positions given by one input array read back to
        // front, then subtracting a reflective shift from each char; the result goes in out[0].
        try {
            int zero = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            char[] table = charTable;
            Throwable failure;
            decode: {
                // Maps each char of a copy of the table through a helper taking an int and
                // returning a Character, so the lookups use the mapped copy and charTable stays
                // unchanged.
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    int index = 0;
                    while (index < length) {
                        int step = decodeCounterAlt + 99;
                        decodeCounter = step % 128;
                        // Both branches convert a char the same way and share cache key
                        // 1383774819; only the way the index moves afterwards differs.
                        if (step % 2 != 0) {
                            char source = table[index];
                            char converted;
                            try {
                                Object[] args = {(int) source};
                                Object method = ClassVault.methodCache.get(1383774819);
                                if (method == null) {
                                    Class helperClass = (Class) ClassVault.loadClass((char) ((ViewConfiguration.getMaximumDrawingCacheSize()
                                            >> 24) + 54638), 14 - ExpandableListView.getPackedPositionChild(0L),
                                            TextUtils.indexOf("", '0', 0) + 1249);
                                    byte low = (byte) -1;
                                    byte high = (byte) (low + 1);
                                    Object[] nameOut = new Object[1];
                                    // Gets the helper's name from decodeMethodName; with lengthKey
                                    // 0 that decoder builds a single-character name.
                                    decodeMethodName(low, high, high, nameOut);
                                    method = helperClass.getMethod((String) nameOut[0], int.class);
                                    ClassVault.methodCache.put(1383774819, method);
                                }
                                converted = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            mapped[index] = converted;
                            index %= 1;
                            continue;
                        }
                        char source = table[index];
                        char converted;
                        try {
                            Object[] args = {(int) source};
                            Object method = ClassVault.methodCache.get(1383774819);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class helperClass = (Class) ClassVault.loadClass((char) ((scrollFriction
                                        > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 54637),
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 15,
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 1248);
                                byte low = (byte) -1;
                                byte high = (byte) (low + 1);
                                Object[] nameOut = new Object[1];
                                decodeMethodName(low, high, high, nameOut);
                                method = helperClass.getMethod((String) nameOut[0], int.class);
                                ClassVault.methodCache.put(1383774819, method);
                            }
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[index] = converted;
                        index++;
                    }
                    table = mapped;
                }
                // The shift comes from a helper applied to charTableKey and is cached under
                // -1364280498, so it is the same for every char in one call.
                int key = charTableKey;
                int shift;
                try {
                    Object[] args = {key};
                    Object method = ClassVault.methodCache.get(-1364280498);
                    if (method == null) {
                        char classKey = (char) (62495 - Color.red(0));
                        int classLength = 99 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ClassVault.loadClass(classKey, classLength,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 109590))
                                .getMethod("", int.class);
                        ClassVault.methodCache.put(-1364280498, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                if (useByteInput) {
                    int step = decodeCounter + 65;
                    decodeCounterAlt = step % 128;
                    char[] decoded;
                    int start;
                    // An even step starts the fill at index 1, so decoded[0] keeps the char value
                    // 0; an odd step starts at 0.
                    if (step % 2 == 0) {
                        cursor.length = byteInput.length;
                        decoded = new char[cursor.length];
                        start = 1;
                    } else {
                        cursor.length = byteInput.length;
                        decoded = new char[cursor.length];
                        start = 0;
                    }
                    cursor.index = start;
                    // cursor.index is not incremented in this loop; it advances only through the
                    // reflective call given the cursor, and the loop ends when it reaches
                    // cursor.length.
                    while (cursor.index < cursor.length) {
                        int loopStep = decodeCounterAlt + 107;
                        decodeCounter = loopStep % 128;
                        int loopParity = loopStep % 2;
                        // Input is read back to front with offset added; for byteInput {2, 5} and
                        // offset 127, index 0 reads table[132] and index 1 reads table[129], each
                        // minus shift.
                        decoded[cursor.index] = (char) (table[byteInput[cursor.length - 1 - cursor.index] + offset] - shift);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ClassVault.methodCache.get(-1557063294);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ClassVault.loadClass((char) (1
                                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 91,
                                        26209 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                        .getMethod("", Object.class, Object.class);
                                ClassVault.methodCache.put(-1557063294, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    String result = new String(decoded);
                    int endStep = decodeCounterAlt + 41;
                    decodeCounter = endStep % 128;
                    if (endStep % 2 != 0) {
                        throw null;
                    }
                    out[0] = result;
                    return;
                }
                // Same lookup as the byte path, but the offset is subtracted from each input value
                // instead of added, and the fill starts at index 0.
                if (useCharInput) {
                    int step = decodeCounter + 123;
                    decodeCounterAlt = step % 128;
                    int parity = step % 2;
                    cursor.length = charInput.length;
                    char[] decoded = new char[cursor.length];
                    cursor.index = 0;
                    int loopStep = decodeCounterAlt + 33;
                    decodeCounter = loopStep % 128;
                    int loopParity = loopStep % 2;
                    while (cursor.index < cursor.length) {
                        decoded[cursor.index] = (char) (table[charInput[cursor.length - 1 - cursor.index] - offset] - shift);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ClassVault.methodCache.get(-1557063294);
                            if (method == null) {
                                method = ((Class) ClassVault.loadClass((char) (ViewConfiguration.getPressedStateDuration()
                                        >> 16), 91 - Color.blue(0), TextUtils.indexOf("", "", 0) + 26209))
                                        .getMethod("", Object.class, Object.class);
                                ClassVault.methodCache.put(-1557063294, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // The int path moves the index itself, one step at a time, and needs no helper
                // call.
                int next = 0;
                cursor.length = intInput.length;
                char[] decoded = new char[cursor.length];
                while (true) {
                    cursor.index = next;
                    if (cursor.index >= cursor.length) {
                        break;
                    }
                    // Like the char path, reads intInput back to front and subtracts both offset
                    // and shift.
                    decoded[cursor.index] = (char) (table[intInput[cursor.length - 1 - cursor.index] - offset] - shift);
                    next = cursor.index + 1;
                }
                out[0] = new String(decoded);
                return;
            }
            // Unwraps and throws the cause of a failed helper call, as transcode does.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a field name from the field name bytes
    private static void decodeFieldName(short seed, byte lengthKey, int valueKey, Object[] out) {
        // The first byte read is data[seed + 5], because position is incremented before each read.
        int position = seed + 4;
        byte[] data = FIELD_NAME_DATA;
        // The start value is 118 - 33 * valueKey and the length is 25 - 19 * lengthKey; lengthKey
        // 1 gives 6 bytes and lengthKey 0 gives 25.
        int value = 118 - valueKey * 33;
        int length = 25 - lengthKey * 19;
        byte[] chars = new byte[length];
        int written;
        if (data == null) {
            value = value + -length - 4;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            // The current value is written first and only then tested, so the loop writes exactly
            // length bytes for any positive length.
            chars[written] = (byte) value;
            if (next == length) {
                // The String(byte[], int) constructor with high byte 0 turns each byte into a char
                // from 0 to 255.
                out[0] = new String(chars, 0);
                return;
            }
            position++;
            // Each next byte is the previous value minus the next data byte minus 4; with value
            // 100 and data byte 10 the next is 86.
            value = value + -data[position] - 4;
            written = next;
        }
    }

    // Builds a class or method name from the member name bytes
    private static void decodeMemberName(byte seed, short valueKey, byte lengthKey, Object[] out) {
        byte[] data = MEMBER_NAME_DATA;
        // The start value is valueKey + 36, and the output holds 33 - lengthKey bytes; lengthKey
        // 30 gives 3 bytes, written at indexes 0 to 2.
        int value = valueKey + 36;
        int position = seed + 4;
        byte[] chars = new byte[33 - lengthKey];
        int last = 32 - lengthKey;
        int written;
        if (data == null) {
            int shifted = value + -position;
            position++;
            value = shifted + 5;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            chars[written] = (byte) value;
            // Stops once the byte at index 32 - lengthKey has been written, so the data at
            // position is read only between writes.
            if (written == last) {
                out[0] = new String(chars, 0);
                return;
            }
            byte delta = data[position];
            written++;
            position++;
            // The next value is the previous one minus the data byte at position plus 5, and
            // reading starts at data[seed + 4].
            value = value + -delta + 5;
        }
    }

    // Builds a method name from the method name bytes
    private static void decodeMethodName(short seed, short valueKey, short lengthKey, Object[] out) {
        byte[] data = METHOD_NAME_DATA;
        // The output length is 1 - 3 * lengthKey, so lengthKey 0 gives one byte and lengthKey -2
        // gives seven; the start value is 107 - 2 * valueKey.
        int scaled = lengthKey * 3;
        int value = 107 - valueKey * 2;
        int position = seed + 4;
        byte[] chars = new byte[1 - scaled];
        int last = 0 - scaled;
        int written;
        if (data == null) {
            written = 0;
            value = position + last;
        } else {
            written = 0;
        }
        while (true) {
            chars[written] = (byte) value;
            position++;
            int next = written + 1;
            if (written == last) {
                out[0] = new String(chars, 0);
                return;
            }
            // position is incremented before this read, so the first delta comes from data[seed +
            // 5].
            byte delta = data[position];
            written = next;
            // Unlike the other byte decoders, the delta is added with no extra constant.
            value = delta + value;
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the erased T is not checked at run time, so the throwable is thrown
        // unchanged while the method declares no checked exception; the RuntimeException return
        // type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
