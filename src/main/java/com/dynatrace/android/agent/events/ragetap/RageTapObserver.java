/*
 * Turns a detected rage tap into a saved segment: onRageTap checks that capture is on, maps the
 * current activity name through a SimpleClassNameGenerator, picks the active session from the
 * first tap's timestamp, and hands the built RageTapSegment to Core after counting it in the
 * callout table. Around that path it keeps two cached Object[] states in static fields of classes
 * reached through DynamicLoader, reusing each while its stored timestamp is recent and rebuilding
 * and re-stamping it otherwise, then compares two int slots of each state before passing it to a
 * cached reflective method. The names used for those reflective lookups come from three private
 * decoders that share the static tables, keys and counters declared here.
 */
package com.dynatrace.android.agent.events.ragetap;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dynatrace.android.agent.AdkSettings;
import com.dynatrace.android.agent.Core;
import com.dynatrace.android.agent.Dynatrace;
import com.dynatrace.android.agent.data.Session;
import com.dynatrace.android.agent.metrics.AndroidMetrics;
import com.dynatrace.android.lifecycle.SimpleClassNameGenerator;
import com.dynatrace.android.ragetap.detection.RageTap;
import com.dynatrace.android.ragetap.detection.RageTapListener;
import com.dynatrace.android.useraction.ActionNameCustomizer;
import com.dortatra.mpesa.orgstorage.RealmOrgStorageImplementation$$ExternalSyntheticLambda168;

import io.reactivex.internal.operators.observable.ObservablePublishSelector;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import guard.CipherCursor;
import guard.DynamicLoader;

/**
 * Registered as a RageTapListener; each instance holds its own segment factory and name
 * customizer, while the decoding tables, keys and counters are static and shared by every
 * instance.
 */
public class RageTapObserver implements RageTapListener {
    /**
     * Step added to form the counters in decodeCharString; with its start value of 1 the two
     * per-round counters are 12 (1 + 11) and 84 (1 + 83), each stored mod 128 in rotationIndex.
     */
    private static int rotationStep = 1;
    /**
     * Overwritten twice in every decodeCharString round, so after any decode it holds the second
     * counter of the last round.
     */
    private static int rotationIndex = 0;

    /**
     * Builds the RageTapSegment that onRageTap hands to Core.saveSegment; one factory per
     * observer.
     */
    private final RageTapSegmentFactory segmentFactory = new RageTapSegmentFactory();
    /**
     * Assigned once in the constructor and used only to turn the current activity name into the
     * name stored on the segment.
     */
    private final ActionNameCustomizer nameCustomizer;
    /**
     * Byte source read by decodeByteStringB, and indexed directly in onRageTap to derive that
     * decoder's seed arguments.
     */
    private static final byte[] encodedNameTable;
    private static final int tableSeedE;
    /**
     * Byte source read by decodeByteStringA, and indexed in onRageTap at slots 3, 10, 25 and 27 to
     * derive its seeds; each decoded byte depends on the table bytes from the start index onward.
     */
    private static final byte[] encodedStringTable;
    private static final int tableSeedB;
    /**
     * opaqueCounter and opaqueCounterMirror feed each other: onRageTap adds 119, 19 or 27 to one
     * and stores the sum mod 128 in the other, and the parity of the 119 sum picks which state
     * slot and flag are passed on.
     */
    private static int opaqueCounter;
    private static int opaqueCounterMirror;
    /**
     * The two mix keys are XORed into the shifted half of each decodeCharString round; the two
     * round keys go unchanged as the fourth argument of the reflective step, first for the right
     * half, then for the left.
     */
    private static char secondMixKey;
    private static char secondRoundKey;
    private static char firstMixKey;
    private static char firstRoundKey;

    static {
        // Runs on class load; afterwards the counters change only through decodeCharString and
        // onRageTap, and the four keys are only read.
        rotationStep = 1;
        rotationIndex = 0;
        encodedNameTable = new byte[]{};
        tableSeedE = 104;
        encodedStringTable = new byte[]{};
        tableSeedB = 174;
        opaqueCounter = 0;
        opaqueCounterMirror = 1;
        secondMixKey = '\uad85';
        secondRoundKey = '\u91a9';
        firstMixKey = '\u3463';
        firstRoundKey = '\u425c';
    }

    /**
     * Every observer uses a SimpleClassNameGenerator for activity names; there is no way to supply
     * another customizer.
     */
    public RageTapObserver() {
        nameCustomizer = new SimpleClassNameGenerator();
    }

    /**
     * Handles one detected rage tap; sessionFlag is passed negated to
     * Session.determineActiveSession, and any throwable from the body, checked or not, is rethrown
     * unchanged through sneakyThrow.
     */
    @Override // com.dynatrace.android.ragetap.detection.RageTapListener
    public void onRageTap(Session session, RageTap rageTap, boolean sessionFlag) {
        try {
            int i = 2 % 2;
            // With capture off the method returns before touching either cached state or creating
            // a segment, so nothing is recorded for this tap.
            if (!Dynatrace.getCaptureStatus()) {
                return;
            }
            // A null activity name skips the whole first cached-state block and leaves the segment
            // name null; the second block further down still runs.
            String currentActivityName = AndroidMetrics.getInstance().getCurrentActivityName();
            String customize;
            if (currentActivityName == null) {
                customize = null;
            } else {
                Object[] state;
                stateReady: {
                    byte[] table;
                    // Reuse the cached state while its stored timestamp is recent enough, otherwise rebuild it.
                    rebuildState: {
                        try {
                            // Looks up the class whose static long field holds the first state's
                            // save time; the field name is decoded from seeds taken from
                            // encodedStringTable slot 25.
                            Class holder = (Class) DynamicLoader.loadClass((char) (MotionEvent.axisFromString("") + 1),
                                    TextUtils.lastIndexOf("", '0', 0) + 29,
                                    489 - (ViewConfiguration.getTouchSlop() >> 8));
                            // table is assigned here before any exit from this try, so the later
                            // reads of table[27] on both the fresh and rebuild paths see the same
                            // array.
                            table = encodedStringTable;
                            byte seed = table[25];
                            byte negatedSeed = (byte) -seed;
                            Object[] fieldName = new Object[1];
                            // Seeds from slot 25 are one less than it, its negation, and its
                            // negation plus one; a slot value of 7 would give 6, -7 and -6.
                            decodeByteStringA((byte) (seed - 1), negatedSeed, (byte) (negatedSeed + 1), fieldName);
                            // Read with a null receiver, so the field must be static; -1 marks a
                            // state that was never stored and forces a rebuild.
                            long savedAt = holder.getField((String) fieldName[0]).getLong(null);
                            if (savedAt == -1L) {
                                break rebuildState;
                            }
                            int timeClassLength = TextUtils.getOffsetBefore("", 0) + 22;
                            char[] timeClassChars = {};
                            Object[] timeClassName = new Object[1];
                            // Decodes the class and method name of the clock read below; the
                            // method is found by getDeclaredMethod, invoked with no arguments, and
                            // its result must be a Long.
                            decodeCharString(timeClassLength, timeClassChars, timeClassName);
                            Class<?> timeSource = Class.forName((String) timeClassName[0]);
                            int timeMethodLength = KeyEvent.keyCodeFromString("") + 15;
                            char[] timeMethodChars = {};
                            Object[] timeMethodName = new Object[1];
                            decodeCharString(timeMethodLength, timeMethodChars, timeMethodName);
                            // Staleness test: with savedAt at 10000 the cached state is reused
                            // only while the clock reads at most 11909; a reading of 11910 or more
                            // breaks out to rebuild.
                            if (savedAt + 1909L
                                    < ((Long) timeSource.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue()) {
                                break rebuildState;
                            }
                        } catch (Exception e) {
                            // Any failure in the lookup or the clock read surfaces as a bare
                            // RuntimeException, so the original exception is not attached.
                            throw new RuntimeException();
                        }
                        // Reached only when the cached state is fresh: it is read from a static
                        // Object field on a DynamicLoader class, named from table slot 27, and
                        // passed through the cached values method.
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class holder = (Class) DynamicLoader.loadClass((char) ((zoomControlsTimeout
                                < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                View.combineMeasuredStates(0, 0) + 28,
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 489);
                        // Negating table[27] gives the first two seeds and ORing in 0xB gives the
                        // third; the write-back in the rebuild path repeats this expression, so
                        // both sides name the same field.
                        byte seed = (byte) -table[27];
                        Object[] fieldName = new Object[1];
                        decodeByteStringA(seed, seed, (byte) (seed | 0xb), fieldName);
                        Object cached = holder.getField((String) fieldName[0]).get(null);
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = -6153589;
                            args[0] = cached;
                            // Method cache keyed by int: the first call resolves values(Object[],
                            // int, int) on a DynamicLoader class and stores it, and later calls
                            // under key 58211187, including the three further down, reuse it.
                            Object method = DynamicLoader.cache.get(58211187);
                            if (method == null) {
                                char c = (char) (64762 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) DynamicLoader.loadClass(c,
                                        44 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1),
                                        1986 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                        .getMethod("values", Object[].class, int.class, int.class);
                                DynamicLoader.cache.put(58211187, method);
                            }
                            // The cached object goes in with -6153589 and 0; the returned array
                            // becomes this tap's state and the rebuild is skipped.
                            state = (Object[]) ((Method) method).invoke(null, args);
                            break stateReady;
                        } catch (Throwable th) {
                            // Reflective invoke wraps the callee's exception, so its cause is
                            // rethrown when present and the original exception reaches the outer
                            // sneakyThrow.
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                    // Rebuild path, reached when no save time was stored or it is too old; a
                    // Context is fetched through a decoded static no-argument method and narrowed
                    // to its application context when not null.
                    int contextClassLength = 26 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    char[] contextClassChars = {};
                    Object[] contextClassName = new Object[1];
                    decodeCharString(contextClassLength, contextClassChars, contextClassName);
                    Class<?> contextSource = Class.forName((String) contextClassName[0]);
                    int contextMethodLength = (ViewConfiguration.getTouchSlop() >> 8) + 18;
                    char[] contextMethodChars = {};
                    Object[] contextMethodName = new Object[1];
                    decodeCharString(contextMethodLength, contextMethodChars, contextMethodName);
                    // Passing null as the varargs array calls the static method with no arguments.
                    Context context = (Context) contextSource.getMethod((String) contextMethodName[0]).invoke(null, null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    int codeClassLength = KeyEvent.keyCodeFromString("") + 16;
                    char[] codeClassChars = {};
                    Object[] codeClassName = new Object[1];
                    decodeCharString(codeClassLength, codeClassChars, codeClassName);
                    // objectCode is the int a decoded static method returns for this observer, so
                    // it can differ between instances; it is passed to the builder below.
                    Class<?> codeSource = Class.forName((String) codeClassName[0]);
                    int codeMethodLength = View.combineMeasuredStates(0, 0) + 16;
                    char[] codeMethodChars = {};
                    Object[] codeMethodName = new Object[1];
                    decodeCharString(codeMethodLength, codeMethodChars, codeMethodName);
                    int objectCode = ((Integer) codeSource.getMethod((String) codeMethodName[0], Object.class).invoke(null, this))
                            .intValue();
                    Object[] rebuilt;
                    try {
                        Object[] args = new Object[3];
                        args[2] = -6153589;
                        args[1] = objectCode;
                        args[0] = context;
                        byte[] nameTable = encodedNameTable;
                        // Three seeds from encodedNameTable name the builder class, and three more
                        // name its static method taking (Context, int, int).
                        byte first = (byte) (nameTable[44] - 1);
                        byte third = nameTable[64];
                        Object[] builderClassName = new Object[1];
                        decodeByteStringB(first, (byte) (first | 0xa), third, builderClassName);
                        Class<?> builder = Class.forName((String) builderClassName[0]);
                        byte methodFirst = nameTable[10];
                        byte methodSecond = nameTable[9];
                        byte methodThird = nameTable[52];
                        Object[] builderMethodName = new Object[1];
                        decodeByteStringB(methodFirst, methodSecond, methodThird, builderMethodName);
                        // Called as builder(context, objectCode, -6153589); the returned Object[]
                        // becomes state even when the context is null.
                        rebuilt = (Object[]) builder.getMethod((String) builderMethodName[0], Context.class, int.class, int.class)
                                .invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // Only a non-null context lets the rebuilt state and the current clock reading
                    // be stored, so with a null context every later rage tap rebuilds again.
                    if (context != null) {
                        Class holder = (Class) DynamicLoader.loadClass((char) (ViewConfiguration.getTapTimeout() >> 16),
                                TextUtils.indexOf("", "", 0, 0) + 28,
                                489 - TextUtils.getOffsetAfter("", 0));
                        byte seed = (byte) -table[27];
                        Object[] fieldName = new Object[1];
                        decodeByteStringA(seed, seed, (byte) (seed | 0xb), fieldName);
                        // Stores the rebuilt state in the same static field the fresh path reads,
                        // so a later tap within the window reuses it.
                        holder.getField((String) fieldName[0]).set(null, rebuilt);
                        long now;
                        try {
                            int timeClassLength = 22 - (ViewConfiguration.getScrollBarSize() >> 8);
                            char[] timeClassChars = {};
                            Object[] timeClassName = new Object[1];
                            decodeCharString(timeClassLength, timeClassChars, timeClassName);
                            Class<?> timeSource = Class.forName((String) timeClassName[0]);
                            int timeMethodLength = TextUtils.lastIndexOf("", '0', 0, 0) + 16;
                            char[] timeMethodChars = {};
                            Object[] timeMethodName = new Object[1];
                            decodeCharString(timeMethodLength, timeMethodChars, timeMethodName);
                            now = ((Long) timeSource.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        // Boxed because Field.set takes an Object; reflection unboxes it into the
                        // static long field.
                        Long timestamp = now;
                        char c = (char) TextUtils.indexOf("", "", 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class timeHolder = (Class) DynamicLoader.loadClass(c,
                                29 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                490 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                        byte timeSeed = table[25];
                        byte negatedTimeSeed = (byte) -timeSeed;
                        Object[] timeFieldName = new Object[1];
                        // Same seed derivation as the read at the top of this block, so the stamp
                        // lands on the field checked for staleness.
                        decodeByteStringA((byte) (timeSeed - 1), negatedTimeSeed, (byte) (negatedTimeSeed + 1), timeFieldName);
                        timeHolder.getField((String) timeFieldName[0]).set(null, timestamp);
                    }
                    state = rebuilt;
                }
                // Each slot read here is an int[] whose first element is used; state needs at
                // least five slots for the index 4 branch.
                int second = ((int[]) state[1])[0];
                int first = ((int[]) state[0])[0];
                // Equal first ints in slots 0 and 1 lead straight to the values call; unequal ones
                // first report a derived long and then make the same call as the odd branch.
                if (first == second) {
                    // Worked trace: with opaqueCounter at 0 the sum is 119, so opaqueCounterMirror
                    // becomes 119 and the odd branch passes state[3] with flag 0; an even sum
                    // would pass state[4] with flag 1.
                    int counter = opaqueCounter + 119;
                    opaqueCounterMirror = counter % 128;
                    if (counter % 2 == 0) {
                        int argument = ((int[]) state[4])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 1;
                            args[1] = argument;
                            args[0] = state;
                            Object method = DynamicLoader.cache.get(58211187);
                            if (method == null) {
                                // Resolves the same values method as the fresh path; whichever
                                // call site runs first fills key 58211187 for the rest.
                                method = ((Class) DynamicLoader.loadClass((char) (64762 - Color.argb(0, 0, 0, 0)),
                                        43 - View.resolveSize(0, 0),
                                        1985 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                        .getMethod("values", Object[].class, int.class, int.class);
                                DynamicLoader.cache.put(58211187, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    } else {
                        int argument = ((int[]) state[3])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = argument;
                            args[0] = state;
                            Object method = DynamicLoader.cache.get(58211187);
                            if (method == null) {
                                method = ((Class) DynamicLoader.loadClass((char) ((KeyEvent.getMaxKeyCode() >> 16) + 64762),
                                        43 - Color.argb(0, 0, 0, 0),
                                        TextUtils.getCapsMode("", 0, 0) + 1985))
                                        .getMethod("values", Object[].class, int.class, int.class);
                                DynamicLoader.cache.put(58211187, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                } else {
                    // second ^ first is an int, widened with sign extension before the long XOR:
                    // first 5 and second 3 give low word 6 under the constant's high word, while a
                    // negative int result inverts those high bits.
                    long mismatch = second ^ first ^ 0xaff40db900000000L;
                    try {
                        Object[] args = new Object[2];
                        args[1] = -1342959687L;
                        args[0] = mismatch;
                        byte[] nameTable = encodedNameTable;
                        byte methodFirst = nameTable[52];
                        byte methodSecond = nameTable[17];
                        Object[] reportMethodName = new Object[1];
                        decodeByteStringB(methodFirst, methodSecond, (byte) (methodSecond | 0x50), reportMethodName);
                        // The report method's name is decoded from encodedNameTable slots 52 and
                        // 17, and it is called statically with (mismatch, -1342959687).
                        RealmOrgStorageImplementation$$ExternalSyntheticLambda168.class
                                .getMethod((String) reportMethodName[0], long.class, long.class).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // After the report the state still goes through values with state[3] and flag
                    // 0, the same call as the odd equal branch.
                    int argument = ((int[]) state[3])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = argument;
                        args[0] = state;
                        Object method = DynamicLoader.cache.get(58211187);
                        if (method == null) {
                            method = ((Class) DynamicLoader.loadClass((char) (64762 - Drawable.resolveOpacity(0, 0)),
                                    43 - Drawable.resolveOpacity(0, 0),
                                    1985 - TextUtils.getCapsMode("", 0, 0)))
                                    .getMethod("values", Object[].class, int.class, int.class);
                            DynamicLoader.cache.put(58211187, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                // Computed only after the state handling succeeds; an exception above leaves no
                // segment saved for this tap.
                customize = nameCustomizer.customize(currentActivityName);
            }
            byte[] table;
            long savedAt;
            try {
                // Second cached state, kept in static fields of another DynamicLoader class; its
                // save-time field is named from encodedStringTable slots 25 and 3.
                Class holder = (Class) DynamicLoader.loadClass((char) (22511 - TextUtils.indexOf("", '0')),
                        20 - (ViewConfiguration.getTapTimeout() >> 16),
                        TextUtils.lastIndexOf("", '0') + 640);
                table = encodedStringTable;
                byte seed = table[25];
                byte secondSeed = table[3];
                Object[] fieldName = new Object[1];
                decodeByteStringA(seed, secondSeed, (byte) (seed - 1), fieldName);
                // -1 again marks that no state was stored.
                savedAt = holder.getField((String) fieldName[0]).getLong(null);
            } catch (Exception e) {
                throw new RuntimeException();
            }
            Object[] state;
            // Same cache check as above for a second cached state.
            stateReady: {
                if (savedAt != -1L) {
                    // This block runs whatever the activity name was, so its counter updates start
                    // from whatever values the first block left.
                    int counter = opaqueCounterMirror + 19;
                    opaqueCounter = counter % 128;
                    int parity = counter % 2;
                    // The window here is 1896, not 1909: with savedAt at 10000 the state is reused
                    // while the clock reads at most 11896.
                    long validUntil = savedAt + 1896L;
                    long now;
                    try {
                        int timeClassLength = 22 - TextUtils.getCapsMode("", 0, 0);
                        char[] timeClassChars = {};
                        Object[] timeClassName = new Object[1];
                        decodeCharString(timeClassLength, timeClassChars, timeClassName);
                        Class<?> timeSource = Class.forName((String) timeClassName[0]);
                        int timeMethodLength = 14 - MotionEvent.axisFromString("");
                        char[] timeMethodChars = {};
                        Object[] timeMethodName = new Object[1];
                        decodeCharString(timeMethodLength, timeMethodChars, timeMethodName);
                        now = ((Long) timeSource.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Inclusive bound, as in the first block: a reading equal to validUntil still
                    // reuses the state.
                    if (validUntil >= now) {
                        int counter2 = opaqueCounterMirror + 27;
                        opaqueCounter = counter2 % 128;
                        int parity2 = counter2 % 2;
                        Class holder = (Class) DynamicLoader.loadClass((char) (22512 - Color.argb(0, 0, 0, 0)),
                                ImageFormat.getBitsPerPixel(0) + 21,
                                TextUtils.indexOf("", "") + 639);
                        // Field name seeds are table[10] plus one, that plus four, and the
                        // constant 53; the write-back below repeats them.
                        byte seed = (byte) (table[10] + 1);
                        Object[] fieldName = new Object[1];
                        decodeByteStringA(seed, (byte) (seed + 4), (byte) 53, fieldName);
                        Object cached = holder.getField((String) fieldName[0]).get(null);
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = 472051115;
                            args[0] = cached;
                            // A separate cache key, 1639551539, holds valueOf(Object[], int, int)
                            // for every call on this second state; any of the four call sites can
                            // fill it first.
                            Object method = DynamicLoader.cache.get(1639551539);
                            if (method == null) {
                                method = ((Class) DynamicLoader.loadClass((char) View.getDefaultSize(0, 0),
                                        25 - (ViewConfiguration.getTapTimeout() >> 16),
                                        TextUtils.indexOf("", '0') + 2029))
                                        .getMethod("valueOf", Object[].class, int.class, int.class);
                                DynamicLoader.cache.put(1639551539, method);
                            }
                            // Called with the cached object, 472051115 and 0; the result becomes
                            // state and the rebuild is skipped.
                            state = (Object[]) ((Method) method).invoke(null, args);
                            break stateReady;
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                }
                // Rebuild path for the second state; unlike the first it needs no Context and
                // always stores its result.
                int codeClassLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 16;
                char[] codeClassChars = {};
                Object[] codeClassName = new Object[1];
                decodeCharString(codeClassLength, codeClassChars, codeClassName);
                Class<?> codeSource = Class.forName((String) codeClassName[0]);
                int codeMethodLength = KeyEvent.getDeadChar(0, 0) + 16;
                char[] codeMethodChars = {};
                Object[] codeMethodName = new Object[1];
                decodeCharString(codeMethodLength, codeMethodChars, codeMethodName);
                int objectCode = ((Integer) codeSource.getMethod((String) codeMethodName[0], Object.class).invoke(null, this))
                        .intValue();
                Object instance;
                try {
                    // A constructor taking one int, cached under key -615151743, makes a new
                    // instance for each rebuild.
                    Object[] args = {-2110822494};
                    Object constructor = DynamicLoader.cache.get(-615151743);
                    if (constructor == null) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        constructor = ((Class) DynamicLoader.loadClass((char) (convertQuartSecToDecDegrees
                                > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                Gravity.getAbsoluteGravity(0, 0) + 20, TextUtils.indexOf("", "") + 619))
                                .getDeclaredConstructor(int.class);
                        DynamicLoader.cache.put(-615151743, constructor);
                    }
                    // newInstance receives args as its varargs array, so -2110822494 is the single
                    // int constructor argument.
                    instance = ((Constructor) constructor).newInstance(args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Builds the state from objectCode, 0, the new instance and 472051115; 472051115
                // is also the int passed when a cached state is reused.
                state = (Object[]) ObservablePublishSelector.ArtificialStackFrames.values(new Object[]{objectCode,
                        0, instance, 472051115}, 611131280, -611131280, objectCode);
                char c = (char) (22512 - (KeyEvent.getMaxKeyCode() >> 16));
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                Class holder = (Class) DynamicLoader.loadClass(c,
                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 19,
                        639 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                byte seed = (byte) (table[10] + 1);
                Object[] fieldName = new Object[1];
                decodeByteStringA(seed, (byte) (seed + 4), (byte) 53, fieldName);
                // Stored unconditionally, followed by a fresh timestamp, so the next tap within
                // the window takes the reuse path.
                holder.getField((String) fieldName[0]).set(null, state);
                long now;
                try {
                    int timeClassLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 22;
                    char[] timeClassChars = {};
                    Object[] timeClassName = new Object[1];
                    decodeCharString(timeClassLength, timeClassChars, timeClassName);
                    Class<?> timeSource = Class.forName((String) timeClassName[0]);
                    int timeMethodLength = 14 - TextUtils.lastIndexOf("", '0');
                    char[] timeMethodChars = {};
                    Object[] timeMethodName = new Object[1];
                    decodeCharString(timeMethodLength, timeMethodChars, timeMethodName);
                    now = ((Long) timeSource.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = now;
                char timeChar = (char) (22512 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Class timeHolder = (Class) DynamicLoader.loadClass(timeChar,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 19,
                        638 - TextUtils.indexOf("", '0', 0));
                byte timeSeed = table[25];
                byte secondTimeSeed = table[3];
                Object[] timeFieldName = new Object[1];
                decodeByteStringA(timeSeed, secondTimeSeed, (byte) (timeSeed - 1), timeFieldName);
                // Same seeds as the read of savedAt, so the stamp lands on the field checked at
                // the start of this block.
                timeHolder.getField((String) timeFieldName[0]).set(null, timestamp);
            }
            // Same comparison as for the first state, except that the odd and unequal branches
            // pass state[2] rather than state[3].
            int second = ((int[]) state[1])[0];
            int first = ((int[]) state[0])[0];
            if (first == second) {
                // Continues the counter chain: if opaqueCounter is 10 here, the sum 129 is odd, so
                // state[2] is passed with flag 0 and opaqueCounterMirror becomes 1.
                int counter = opaqueCounter + 119;
                opaqueCounterMirror = counter % 128;
                if (counter % 2 == 0) {
                    int argument = ((int[]) state[4])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 1;
                        args[1] = argument;
                        args[0] = state;
                        Object method = DynamicLoader.cache.get(1639551539);
                        if (method == null) {
                            method = ((Class) DynamicLoader.loadClass((char) Drawable.resolveOpacity(0, 0),
                                    25 - ExpandableListView.getPackedPositionGroup(0L),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 2028))
                                    .getMethod("valueOf", Object[].class, int.class, int.class);
                            DynamicLoader.cache.put(1639551539, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                } else {
                    int argument = ((int[]) state[2])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = argument;
                        args[0] = state;
                        Object method = DynamicLoader.cache.get(1639551539);
                        if (method == null) {
                            method = ((Class) DynamicLoader.loadClass((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                    25 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 2028))
                                    .getMethod("valueOf", Object[].class, int.class, int.class);
                            DynamicLoader.cache.put(1639551539, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
            } else {
                // Differs from the first report in its constant and second argument, and in
                // resolving the report class from a decoded name instead of a fixed class.
                long mismatch = second ^ first ^ 0x6223222700000000L;
                try {
                    Object[] args = new Object[2];
                    args[1] = 1646469669L;
                    args[0] = mismatch;
                    byte[] nameTable = encodedNameTable;
                    byte classFirst = (byte) (nameTable[7] - 1);
                    byte classSecond = nameTable[52];
                    byte classThird = nameTable[64];
                    Object[] reportClassName = new Object[1];
                    decodeByteStringB(classFirst, classSecond, classThird, reportClassName);
                    // Class.forName loads the report class from a name decoded from
                    // encodedNameTable slots 7, 52 and 64.
                    Class<?> reportClass = Class.forName((String) reportClassName[0]);
                    byte methodFirst = nameTable[52];
                    byte methodSecond = nameTable[17];
                    Object[] reportMethodName = new Object[1];
                    decodeByteStringB(methodFirst, methodSecond, (byte) (methodSecond | 0x50), reportMethodName);
                    reportClass.getMethod((String) reportMethodName[0], long.class, long.class).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // After the report the state still goes to valueOf with state[2] and flag 0.
                int argument = ((int[]) state[2])[0];
                try {
                    Object[] args = new Object[3];
                    args[2] = 0;
                    args[1] = argument;
                    args[0] = state;
                    Object method = DynamicLoader.cache.get(1639551539);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        char c = (char) (1 - (currentThreadTimeMillis < -1L ? -1
                                : currentThreadTimeMillis == -1L ? 0 : 1));
                        int nameLength = ImageFormat.getBitsPerPixel(0) + 26;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) DynamicLoader.loadClass(c, nameLength,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                + 2028)).getMethod("valueOf", Object[].class, int.class, int.class);
                        DynamicLoader.cache.put(1639551539, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Uses the down-event timestamp of the first tap, not the current time, to pick the
            // session.
            Session determineActiveSession = Session.determineActiveSession(!sessionFlag, rageTap.getFirstTap().getTapDown().getTimestamp());
            // The customized name may be null when no activity name was available; the server id
            // is read from the AdkSettings singleton at call time.
            RageTapSegment createSegment = segmentFactory.createSegment(rageTap, customize, determineActiveSession, AdkSettings.getInstance().serverId);
            // Counted before the segment is saved, so if saveSegment throws the event has already
            // been counted.
            Core.getCalloutTable().addOtherEvent();
            // The segment save is the only output of a rage tap besides the static state updates
            // above.
            Core.saveSegment(createSegment);
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only tells the compiler this path ends.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds lengthOffset + 6 bytes from encodedStringTable: the first is 118 - valueSeed, and
     * each next one adds the table byte after the current index plus one, the index starting at
     * indexSeed + 4. Example: lengthOffset 0, valueSeed 10, indexSeed 0 give six bytes, the first
     * 108 and the second 108 + table[5] + 1. Each (byte) cast wraps, and new String(bytes, 0)
     * reads every byte as an unsigned char with high byte 0. A lengthOffset below -5 makes the
     * allocation or first write throw.
     */
    private static void decodeByteStringA(int lengthOffset, byte indexSeed, short valueSeed, Object[] out) {
        byte[] table = encodedStringTable;
        int index = indexSeed + 4;
        int value = 118 - valueSeed;
        int length = lengthOffset + 6;
        byte[] result = new byte[length];
        int position = 0;
        if (table == null) {
            value = value + index + 1;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            } else {
                index++;
                value = value + table[index] + 1;
                position = next;
            }
        }
    }

    /**
     * Builds lengthOffset + 3 bytes from encodedNameTable: the first is 118 - valueSeed, and each
     * next one adds the table byte at the current index minus 11, the index starting at 47 -
     * indexSeed and read before it is incremented. Example: lengthOffset 0, indexSeed 40,
     * valueSeed 18 give three bytes: 100, then 100 + table[7] - 11, then that plus table[8] - 11.
     */
    private static void decodeByteStringB(int lengthOffset, int indexSeed, int valueSeed, Object[] out) {
        byte[] table = encodedNameTable;
        int value = 118 - valueSeed;
        int index = 47 - indexSeed;
        byte[] result = new byte[lengthOffset + 3];
        int last = lengthOffset + 2;
        int position = -1;
        if (table == null) {
            value = last + index - 11;
            index++;
        }
        while (true) {
            position++;
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            } else {
                value = value + table[index] - 11;
                index++;
            }
        }
    }

    /**
     * Decodes encoded two chars at a time through 16 rounds per pair, writes each finished pair
     * back at the same position in decoded, and returns the first length chars as a String. Each
     * half is replaced by a reflective step method fed the other half's mixed value, and a second
     * reflective call receives the shared CipherCursor between pairs.
     */
    private static void decodeCharString(int length, char[] encoded, Object[] out) {
        try {
            int i = 2 % 2;
            CipherCursor cursor = new CipherCursor();
            // encoded needs an even length since each pass reads index and index + 1, and length
            // must not exceed encoded.length or the final String constructor throws; an empty
            // array skips the loop.
            char[] decoded = new char[encoded.length];
            cursor.index = 0;
            char[] block = new char[2];
            while (cursor.index < encoded.length) {
                block[0] = encoded[cursor.index];
                block[1] = encoded[cursor.index + 1];
                // sum restarts at 58224 for each pair and drops by 40503 per round; as an int it
                // reads 17721 after one round and -22782 after two.
                int sum = 58224;
                // 16 rounds over each pair of chars, each half updated by a reflectively loaded step.
                for (int round = 0; round < 16; round++) {
                    int counter = rotationStep + 11;
                    rotationIndex = counter % 128;
                    int parity = counter % 2;
                    char right = block[1];
                    char left = block[0];
                    // Precedence groups this as (left + sum) XOR ((left << 4) + key); the long XOR
                    // cast to int then char keeps only the low 16 bits, so the key term is
                    // firstMixKey XOR 0x2FF9.
                    int mixed = left + sum ^ (left << 4) + (char) (int) (firstMixKey ^ 0xb19a12dd06432ff9L);
                    int shifted = left >>> 5;
                    char roundKey = firstRoundKey;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        // Key -1348062641 caches the step method taking four ints and returning a
                        // Character; both halves of every round share it.
                        Object method = DynamicLoader.cache.get(-1348062641);
                        if (method == null) {
                            method = ((Class) DynamicLoader.loadClass((char) (9624
                                    - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 46,
                                    View.combineMeasuredStates(0, 0) + 53857))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            DynamicLoader.cache.put(-1348062641, method);
                        }
                        // The new right half is stored before the left half is mixed, so the
                        // second step sees this round's value.
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    block[1] = newRight;
                    char currentLeft = block[0];
                    // Same shape as the first mix, but driven by the new right half and
                    // secondMixKey.
                    int mixed2 = newRight + sum
                            ^ (newRight << 4) + (char) (int) (secondMixKey ^ 0xb19a12dd06432ff9L);
                    int shifted2 = newRight >>> 5;
                    char roundKey2 = secondRoundKey;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKey2;
                        args[2] = shifted2;
                        args[1] = mixed2;
                        args[0] = (int) currentLeft;
                        Object method = DynamicLoader.cache.get(-1348062641);
                        if (method == null) {
                            method = ((Class) DynamicLoader.loadClass((char) (9624
                                    - View.resolveSizeAndState(0, 0, 0)), View.resolveSize(0, 0) + 46,
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 53857))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            DynamicLoader.cache.put(-1348062641, method);
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    block[0] = newLeft;
                    // sum changes only after both halves are updated, so both steps of a round see
                    // the same sum.
                    sum -= 40503;
                    int counter2 = rotationStep + 83;
                    rotationIndex = counter2 % 128;
                    int parity2 = counter2 % 2;
                }
                // Nothing else in this loop changes cursor.index, so the loop relies on the cursor
                // call below to advance it to the next pair.
                decoded[cursor.index] = block[0];
                decoded[cursor.index + 1] = block[1];
                try {
                    Object[] args = {cursor, cursor};
                    Object method = DynamicLoader.cache.get(1063528200);
                    if (method == null) {
                        char c = (char) (android.os.Process.getGidForName("") + 1);
                        int nameLength = 72 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) DynamicLoader.loadClass(c, nameLength,
                                92720 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                .getMethod("", Object.class, Object.class);
                        DynamicLoader.cache.put(1063528200, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Keeps only the first length chars, so any decoded chars past length are dropped.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable throwable) {
            // Any failure, including checked throwables unwrapped from reflection, leaves through
            // sneakyThrow without a declared throws clause.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates as is and this
        // method never returns normally; the RuntimeException return type lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}
