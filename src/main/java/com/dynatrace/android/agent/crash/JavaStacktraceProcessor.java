/*
 * Builds the StacktraceData for a Throwable: a truncated class name, a truncated message and a
 * stack-trace text limited both by a line count (maxFrames) and by a character budget (maxChars).
 * process() walks the getCause() chain. For each throwable it gets a header from formatThrowable,
 * trimmed to the characters still left, and then appends stack frames until a limit is reached.
 * formatThrowable also loads classes and methods by reflection through ReflectionCache, and reads
 * and writes static fields on them. Their names come from decodeString, decryptName1 and
 * decryptChars, which rebuild them from the static tables. The static flowCounter/flowMirror and
 * decodeCounter/decodeMirror counters are shared by all instances and stepped as these methods
 * run. Reflective failures leave through rethrow as unchecked throws.
 */
package com.dynatrace.android.agent.crash;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dynatrace.android.agent.util.Utility;

import java.lang.reflect.Method;

import guard.DecodeCursor;
import guard.ReflectionCache;

public class JavaStacktraceProcessor implements StacktraceProcessor {
    /**
     * decodeString advances decodeCounter and decodeMirror into each other modulo 128, so both
     * stay in 0..127.
     */
    private static int decodeCounter;
    private static int decodeMirror = 1;
    /**
     * Source table for decryptChars. formatThrowable also reads its entries at indexes 73 and 82
     * as offsets and seeds.
     */
    private static final byte[] encodedBytesB = {};
    private static final int decodeConstant;
    /**
     * Source table for decryptName1. formatThrowable indexes it directly (8, 16, 17, 27, 47, 55)
     * to get the length, offset and seed arguments for each name it needs.
     */
    private static final byte[] encodedBytes;
    /**
     * Passed halved (68 >>> 1 = 34) as the offset when the timestamp field name is rebuilt, both
     * on read and on write.
     */
    private static final int nameOffset;
    /**
     * flowCounter and flowMirror are shared static counters that process and formatThrowable keep
     * stepping, always reduced % 128. Their parity picks branches: flowCounter + 53 picks the
     * frame range in process, and flowCounter + 101 picks the state slot in formatThrowable.
     */
    private static int flowCounter;
    private static int flowMirror;
    /**
     * Passed unchanged as the third argument of the per-character decode call in decodeString.
     */
    private static long charKey;
    /**
     * Characters read by decodeString from offset through offset + length - 1. Callers must keep
     * that range inside the table.
     */
    private static char[] encodedChars;
    /**
     * Character budget for the stack-trace text. It is checked before appending, so the builder
     * can overshoot by one element; process then cuts back to lastChars.
     */
    private final int maxChars = 128000;
    private final int maxClassNameLength = 250;
    /**
     * Caps the number of lines in the whole trace: header lines, "Caused by" headers and frame
     * lines across the full cause chain all count.
     */
    private final int maxFrames;
    /**
     * Caps both the message field and each header returned by formatThrowable.
     */
    private final int maxMessageLength = 1000;
    private final Throwable throwable;

    static {
        decodeConstant = 100;
        encodedBytes = new byte[]{};
        nameOffset = 68;
        flowCounter = 0;
        flowMirror = 1;
        charKey = -4167549720866952213L;
        encodedChars = new char[]{};
    }

    /**
     * No checks are made here; throwable must not be null, because process() calls getClass() on
     * it first thing.
     */
    public JavaStacktraceProcessor(Throwable throwable, int maxFrames) {
        this.throwable = throwable;
        this.maxFrames = maxFrames;
    }

    /**
     * Returns the class name (at most 250 chars), the toString() message (at most 1000 chars) and
     * the trace text. Trace example with maxFrames 3 and a throwable with a one-line header and 5
     * frames: the header makes totalFrames 1, the frame loop adds at most 3 - 1 = 2 frames (when
     * the parity picks that bound), the limit of 3 is reached and the loop ends. Whitespace at
     * either end of the text is trimmed.
     */
    @Override
    public StacktraceData process() {
        int opaque = 2 % 2;
        // Uses the runtime class name, cut to maxClassNameLength.
        String processedErrorClass = Utility.truncateString(this.throwable.getClass().getName(), this.maxClassNameLength);
        // Throwable.toString() gives the class name, followed by ": " and the localized message
        // when one is present.
        String processedMessage = Utility.truncateString(this.throwable.toString(), this.maxMessageLength);
        StringBuilder processedStackTrace = new StringBuilder();
        Throwable currentThrowable = this.throwable;
        // totalChars mirrors the builder length and totalFrames counts the lines written.
        // lastChars holds the cut position used if the budget is exceeded.
        int totalChars = 0;
        int totalFrames = 0;
        int lastChars = 0;
        // Every pass adds at least one line, because split returns at least one element. So even a
        // cause chain that loops back on itself stops once totalFrames reaches maxFrames. A
        // maxFrames of 0 or less yields an empty trace.
        while (currentThrowable != null && totalFrames < this.maxFrames) {
            int step = flowCounter + 75;
            flowMirror = step % 128;
            int stepParity = step % 2;
            // The budget is checked before each throwable, not after, so the text that crossed
            // maxChars is dealt with by the final cut.
            if (totalChars > this.maxChars) {
                break;
            }
            // Only causes get this prefix. "\nCaused by: " is 12 characters, which matches both
            // the 11 + 1 added here and the 12 that formatThrowable reserves when isCaused is
            // true.
            if (totalFrames > 0) {
                processedStackTrace.append("\nCaused by: ");
                totalChars += 11 + 1;
            }
            String throwableString = currentThrowable.toString();
            // Frames start from index 1 unless the branch below resets the index to 0.
            int frameIndex = 1;
            boolean isCaused;
            // isCaused tells formatThrowable to take the prefix length off the remaining budget.
            if (totalFrames > 0) {
                int causedStep = flowMirror + 21;
                flowCounter = causedStep % 128;
                int causedParity = causedStep % 2;
                isCaused = true;
            } else {
                int causedStep = flowCounter + 105;
                flowMirror = causedStep % 128;
                int causedParity = causedStep % 2;
                isCaused = false;
            }
            // lastChars is passed rather than totalChars. For causes, that is the length before
            // the previous throwable's last appended frame, so the budget is measured from
            // slightly earlier than the current end.
            String formattedThrowableString = formatThrowable(throwableString, lastChars, isCaused);
            // A message that spans several lines counts as several lines toward maxFrames.
            String[] currentFrames = formattedThrowableString.split("\n");
            // If all header lines fit in the remaining line slots, the header and its frames are
            // appended. Otherwise the header is written partially and the walk ends.
            if (currentFrames.length <= this.maxFrames - totalFrames) {
                processedStackTrace.append(formattedThrowableString);
                // The end of the header becomes the cut point, so an over-budget trace keeps at
                // least this header.
                lastChars = processedStackTrace.length();
                totalFrames += currentFrames.length;
                totalChars = processedStackTrace.length();
                StackTraceElement[] stackTrace = currentThrowable.getStackTrace();
                if (stackTrace != null) {
                    int limitStep = flowCounter + 53;
                    flowMirror = limitStep % 128;
                    int stackTraceLength;
                    // Parity of flowCounter + 53 picks the bound. On even it starts at index 1
                    // with maxFrames << totalFrames. On odd it starts at index 0 with the
                    // remaining slots, maxFrames - totalFrames.
                    if (limitStep % 2 == 0) {
                        stackTraceLength = Math.min(stackTrace.length, this.maxFrames << totalFrames);
                    } else {
                        stackTraceLength = Math.min(stackTrace.length, this.maxFrames - totalFrames);
                        frameIndex = 0;
                    }
                    int frameEnd;
                    // The budget is tested before each frame. After each append, lastChars keeps
                    // the length before that frame, so the final cut can drop the frame that
                    // crossed maxChars.
                    for (; frameIndex < stackTraceLength && totalChars < this.maxChars; totalChars = frameEnd) {
                        int frameStep = flowMirror + 121;
                        flowCounter = frameStep % 128;
                        int frameParity = frameStep % 2;
                        // Each frame goes on its own line, using StackTraceElement.toString().
                        processedStackTrace.append("\n").append("").append(stackTrace[frameIndex]);
                        frameEnd = processedStackTrace.length();
                        totalFrames++;
                        frameIndex++;
                        lastChars = totalChars;
                    }
                }
                // Moves on to the next cause. A null cause ends the while loop.
                currentThrowable = currentThrowable.getCause();
                continue;
            }
            int i = 0;
            while (totalFrames < this.maxFrames) {
                if (i > 0) {
                    // The first line is not preceded by a newline; for causes the "Caused by: "
                    // prefix already separates it. lastChars is not moved in this loop.
                    processedStackTrace.append("\n");
                }
                processedStackTrace.append(currentFrames[i]);
                totalChars = processedStackTrace.length();
                totalFrames++;
                i++;
            }
            break;
        }
        // Over budget: keep text up to lastChars and drop the rest. Example: if a frame takes the
        // length from 127990 to 128050, the cut returns to 127990.
        if (totalChars > this.maxChars) {
            int endStep = flowMirror + 85;
            flowCounter = endStep % 128;
            int endParity = endStep % 2;
            processedStackTrace = new StringBuilder(processedStackTrace.substring(0, lastChars).trim());
        } else {
            // Within budget, only surrounding whitespace is removed, including the leading newline
            // a first frame line would leave.
            processedStackTrace = new StringBuilder(processedStackTrace.toString().trim());
        }
        // The result is always tagged as Java platform data.
        return new StacktraceData(processedErrorClass, processedMessage, processedStackTrace.toString(), PlatformType.JAVA);
    }

    // Decodes a string from the encoded character table through reflectively resolved helpers.
    private static void decodeString(int offset, char key, int length, Object[] out) {
        // Everything runs inside one try, so any Throwable, checked ones from reflection included,
        // leaves through rethrow as an unchecked throw.
        try {
            int opaque = 2 % 2;
            // The cursor's index drives both passes. Nothing in this method increments it; the
            // loops depend on the reflective advance call, which is given the cursor, to move it
            // forward.
            DecodeCursor cursor = new DecodeCursor();
            // The first pass fills decoded with one long per character; the second pass narrows
            // those longs into chars.
            long[] decoded = new long[length];
            cursor.index = 0;
            Throwable failure;
            while (true) {
                if (cursor.index < length) {
                    // The position is saved before the advance call moves the cursor, so the
                    // result goes into this character's slot.
                    int position = cursor.index;
                    char encoded = encodedChars[offset + cursor.index];
                    long mixed;
                    try {
                        Object[] mixArgs = {(int) encoded};
                        // Each helper method is looked up in ReflectionCache.methodCache under a
                        // fixed int key. It is resolved with loadClass and getMethod only on a
                        // miss, then stored, so later calls skip the lookup.
                        Object mixMethod = ReflectionCache.methodCache.get(-895880361);
                        if (mixMethod == null) {
                            int classId = 33624 - (android.os.Process.myTid() >> 22);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            mixMethod = ((Class) ReflectionCache.loadClass(classId,
                                    (char) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 33331),
                                    TextUtils.indexOf("", "", 0, 0) + 104)).getMethod("", int.class);
                            ReflectionCache.methodCache.put(-895880361, mixMethod);
                        }
                        // The helper is static (invoked on null) and must return a boxed Long. Any
                        // other result throws ClassCastException, which the catch records as the
                        // failure.
                        mixed = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable e) {
                        // Any failure in a step leaves the loop with failure set, and the failure
                        // is unwrapped below.
                        failure = e;
                        break;
                    }
                    long step = cursor.index;
                    long keyValue = charKey;
                    long result;
                    try {
                        // The argument order is: the value from the first helper, the character
                        // index, charKey, and the caller's key as an int.
                        Object[] decodeArgs = new Object[4];
                        decodeArgs[3] = (int) key;
                        decodeArgs[2] = keyValue;
                        decodeArgs[1] = step;
                        decodeArgs[0] = mixed;
                        Object decodeMethod = ReflectionCache.methodCache.get(-327741906);
                        if (decodeMethod == null) {
                            decodeMethod = ((Class) ReflectionCache.loadClass(Color.red(0) + 197690,
                                    (char) ((android.os.Process.myPid() >> 22) + 60549),
                                    67 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methodCache.put(-327741906, decodeMethod);
                        }
                        result = (Long) ((Method) decodeMethod).invoke(null, decodeArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // The decoded value is stored in the slot saved before the cursor moved.
                    decoded[position] = result;
                    try {
                        Object[] advanceArgs = {cursor, cursor};
                        Object advanceMethod = ReflectionCache.methodCache.get(-1416424415);
                        if (advanceMethod == null) {
                            advanceMethod = ((Class) ReflectionCache.loadClass(54455
                                    - KeyEvent.keyCodeFromString(""),
                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    74 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1416424415, advanceMethod);
                        }
                        ((Method) advanceMethod).invoke(null, advanceArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    int counterStep = decodeCounter + 93;
                    decodeMirror = counterStep % 128;
                    int counterParity = counterStep % 2;
                    continue;
                }
                // Second pass: the cursor is reset to 0 and walks the same length again.
                char[] chars = new char[length];
                cursor.index = 0;
                while (true) {
                    if (cursor.index >= length) {
                        // The only normal exit. The caller reads the decoded string from out[0].
                        out[0] = new String(chars);
                        return;
                    }
                    int counterStep = decodeMirror + 35;
                    decodeCounter = counterStep % 128;
                    int counterParity = counterStep % 2;
                    // The cast keeps only the low 16 bits of each decoded long.
                    chars[cursor.index] = (char) (int) decoded[cursor.index];
                    try {
                        Object[] advanceArgs = {cursor, cursor};
                        Object advanceMethod = ReflectionCache.methodCache.get(-1416424415);
                        if (advanceMethod == null) {
                            advanceMethod = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0)
                                    + 54456, (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    ExpandableListView.getPackedPositionType(0L) + 74))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1416424415, advanceMethod);
                        }
                        ((Method) advanceMethod).invoke(null, advanceArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                }
                // Reached only when the second pass broke out with failure set.
                break;
            }
            // Method.invoke wraps an exception thrown by its target in InvocationTargetException.
            // Throwing getCause() raises the target's own exception instead.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow returns a RuntimeException type only so this line compiles as a throw; the
            // original Throwable is what actually propagates.
            throw rethrow(undeclared);
        }
    }

    // Trims the throwable description to the remaining character budget after validating shared runtime state.
    private String formatThrowable(String throwableStr, int currentTotalChars, boolean isCaused) {
        try {
            int opaque = 2 % 2;
            // A null description becomes an empty header, which process still counts as one line.
            if (throwableStr == null) {
                return "";
            }
            int remainingChars = this.maxChars;
            // 12 is the length of the "\nCaused by: " prefix that process appends before a cause's
            // header.
            int prefixLength = isCaused ? 12 : 0;
            Throwable failure;
            // Labeled blocks set the flow. Breaking failed carries a Throwable to the unwrapping
            // at the end. Breaking loaded skips the rebuild once state is filled. Breaking reload
            // goes to the rebuild path.
            failed: {
                byte[] nameBytes;
                Object[] state;
                loaded: {
                    int nameBase;
                    reload: {
                        try {
                            int holderId = 1940 - KeyEvent.normalizeMetaState(0);
                            float zeroLength = PointF.length(0.0F, 0.0F);
                            float zeroLengthAgain = PointF.length(0.0F, 0.0F);
                            Class holderClass = (Class) ReflectionCache.loadClass(holderId,
                                    (char) ((zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 65356),
                                    22 - (zeroLengthAgain > 0.0F ? 1 : zeroLengthAgain == 0.0F ? 0 : -1));
                            nameBytes = encodedBytes;
                            byte timestampLength = nameBytes[17];
                            nameBase = nameOffset;
                            byte timestampSeed = nameBytes[8];
                            Object[] timestampName = new Object[1];
                            decryptName1(timestampLength, (byte) (nameBase >>> 1), timestampSeed, timestampName);
                            // Reads a static long timestamp field from the reflectively loaded
                            // holder class. Its name comes from decryptName1.
                            long timestamp = holderClass.getField((String) timestampName[0]).getLong(null);
                            // A stored value of -1 means no state has been recorded yet, so it is
                            // rebuilt.
                            if (timestamp == -1L) {
                                break reload;
                            }
                            int clockOffset = TextUtils.getOffsetBefore("", 0);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            char clockKey = (char) (-1
                                    - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                            int clockLength = TextUtils.lastIndexOf("", '0', 0) + 23;
                            Object[] clockClassName = new Object[1];
                            decodeString(clockOffset, clockKey, clockLength, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            int methodOffset = (android.os.Process.myPid() >> 22) + 22;
                            char methodKey = (char) (45158 - TextUtils.getTrimmedLength(""));
                            int methodLength = Gravity.getAbsoluteGravity(0, 0) + 15;
                            Object[] clockMethodName = new Object[1];
                            decodeString(methodOffset, methodKey, methodLength, clockMethodName);
                            // The stored timestamp is compared with a long from a static
                            // no-argument method whose class and name come from decodeString.
                            // Example: timestamp 1000 and a clock value of 3049 gives 3048 < 3049,
                            // so the state is rebuilt; at 3048 the cached state is reused.
                            if (timestamp + 2048L < ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue()) {
                                break reload;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        int stateHolderId = 1940 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        char stateHolderKey = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 65356);
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        Class stateHolder = (Class) ReflectionCache.loadClass(stateHolderId,
                                stateHolderKey, 23 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
                        byte stateLength = nameBytes[8];
                        byte stateOffset = nameBytes[47];
                        Object[] stateName = new Object[1];
                        decryptName1(stateLength, stateOffset, (byte) (stateOffset & 0x13), stateName);
                        // Reads the cached state object from a static field of the same holder.
                        // That field is written at the end of the rebuild path.
                        Object cachedState = stateHolder.getField((String) stateName[0]).get(null);
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = 0;
                            indexArgs[0] = -932040399;
                            Object indexMethod = ReflectionCache.methodCache.get(-2073810463);
                            if (indexMethod == null) {
                                Class indexClass = (Class) ReflectionCache.loadClass(Color.red(0)
                                        + 277, (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        15 - TextUtils.getTrimmedLength(""));
                                byte indexLength = nameBytes[27];
                                byte indexOffset = nameBytes[55];
                                byte indexSeed = nameBytes[16];
                                Object[] indexName = new Object[1];
                                decryptName1(indexLength, indexOffset, indexSeed, indexName);
                                indexMethod = indexClass.getMethod((String) indexName[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-2073810463, indexMethod);
                            }
                            // The int returned for the pair (-932040399, 0) picks what the select
                            // call takes from the cached state.
                            int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            Object[] selectArgs = new Object[2];
                            selectArgs[1] = index;
                            selectArgs[0] = cachedState;
                            Object selectMethod = ReflectionCache.methodCache.get(558433088);
                            if (selectMethod == null) {
                                int selectId = 2816 - (ViewConfiguration.getTapTimeout() >> 16);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                selectMethod = ((Class) ReflectionCache.loadClass(selectId,
                                        (char) (50399 - (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1)), Color.alpha(0) + 14))
                                        .getMethod("isValidPerfMetric", Object[].class, int.class);
                                ReflectionCache.methodCache.put(558433088, selectMethod);
                            }
                            // The select call's Object[] result becomes state; break loaded skips
                            // the rebuild.
                            state = (Object[]) ((Method) selectMethod).invoke(null, selectArgs);
                            break loaded;
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    // Rebuild path: a provider class and a getter name are rebuilt with
                    // decodeString, and the getter is called to obtain a Context.
                    long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int providerOffset = (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) + 36;
                    char providerKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 42187);
                    int providerLength = 26 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    Object[] providerClassName = new Object[1];
                    decodeString(providerOffset, providerKey, providerLength, providerClassName);
                    Class<?> providerClass = Class.forName((String) providerClassName[0]);
                    int getterOffset = 62 - TextUtils.indexOf("", '0', 0);
                    char getterKey = (char) (TextUtils.getTrimmedLength("") + 47912);
                    float minVolume = AudioTrack.getMinVolume();
                    int getterLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 18;
                    Object[] getterName = new Object[1];
                    decodeString(getterOffset, getterKey, getterLength, getterName);
                    // Calls a static method with no arguments. Method.invoke accepts a null
                    // argument array when the method has no parameters.
                    Context context = (Context) providerClass.getMethod((String) getterName[0]).invoke(null, null);
                    // The application Context is used when there is one. A null Context is still
                    // passed to the create call.
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    try {
                        // The create call receives the Context, the caller's current character
                        // count and a fixed constant, in that order.
                        Object[] createArgs = new Object[3];
                        createArgs[2] = -932040399;
                        createArgs[1] = currentTotalChars;
                        createArgs[0] = context;
                        Object createMethod = ReflectionCache.methodCache.get(378250070);
                        if (createMethod == null) {
                            Class createClass = (Class) ReflectionCache.loadClass(View.getDefaultSize(0,
                                    0) + 1940, (char) (65356 - Drawable.resolveOpacity(0, 0)),
                                    Color.argb(0, 0, 0, 0) + 22);
                            byte createLength = nameBytes[27];
                            byte createOffset = nameBytes[55];
                            byte createSeed = nameBytes[16];
                            Object[] createName = new Object[1];
                            // These are the same table indexes (27, 55, 16) as for the index
                            // method, so the decoded name is the same. Here it is resolved with
                            // (Context, int, int) parameters and cached under a separate key.
                            decryptName1(createLength, createOffset, createSeed, createName);
                            createMethod = createClass.getMethod((String) createName[0], Context.class, int.class,
                                    int.class);
                            ReflectionCache.methodCache.put(378250070, createMethod);
                        }
                        state = (Object[]) ((Method) createMethod).invoke(null, createArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    // Only with a non-null Context are the new state and a fresh timestamp written
                    // to the static fields. Otherwise state serves this call alone and the next
                    // call rebuilds again.
                    if (context != null) {
                        int refreshStep = flowCounter + 55;
                        flowMirror = refreshStep % 128;
                        int refreshParity = refreshStep % 2;
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class stateHolder = (Class) ReflectionCache.loadClass((zoomTimeout
                                < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 1939,
                                (char) (65356 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 22);
                        byte stateLength = nameBytes[8];
                        byte stateOffset = nameBytes[47];
                        Object[] stateName = new Object[1];
                        decryptName1(stateLength, stateOffset, (byte) (stateOffset & 0x13), stateName);
                        // Stores the rebuilt state in the same static field that the cached path
                        // reads.
                        stateHolder.getField((String) stateName[0]).set(null, state);
                        long now;
                        try {
                            float zeroLength = PointF.length(0.0F, 0.0F);
                            int clockOffset = zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1;
                            char clockKey = (char) Color.argb(0, 0, 0, 0);
                            int clockLength = ExpandableListView.getPackedPositionGroup(0L) + 22;
                            Object[] clockClassName = new Object[1];
                            decodeString(clockOffset, clockKey, clockLength, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            int methodOffset = 21 - (byte) KeyEvent.getModifierMetaStateMask();
                            float zeroLengthAgain = PointF.length(0.0F, 0.0F);
                            char methodKey = (char) ((zeroLengthAgain > 0.0F ? 1 : zeroLengthAgain == 0.0F ? 0 : -1) + 45158);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            int methodLength = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 15;
                            Object[] clockMethodName = new Object[1];
                            decodeString(methodOffset, methodKey, methodLength, clockMethodName);
                            now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        // Boxed so Field.set can unbox it into the long timestamp field.
                        Long timestamp = now;
                        float minVolumeAgain = AudioTrack.getMinVolume();
                        Class timestampHolder = (Class) ReflectionCache.loadClass(1940
                                - (minVolumeAgain > 0.0F ? 1 : minVolumeAgain == 0.0F ? 0 : -1),
                                (char) (65356 - Drawable.resolveOpacity(0, 0)),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 22);
                        byte timestampLength = nameBytes[17];
                        byte timestampSeed = nameBytes[8];
                        Object[] timestampName = new Object[1];
                        // Uses the same arguments as the read at the top, so the same timestamp
                        // field is written.
                        decryptName1(timestampLength, (byte) (nameBase >>> 1), timestampSeed, timestampName);
                        timestampHolder.getField((String) timestampName[0]).set(null, timestamp);
                    }
                }
                // state must be an Object[] whose elements 0 to 3 are int arrays. The first ints
                // of elements 0 and 1 are compared, and elements 2 and 3 supply slot values.
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                // On a match, the parity of flowCounter + 101 picks between slot 3 with flag 1 and
                // slot 2 with flag 0.
                if (actual == expected) {
                    int matchStep = flowCounter + 101;
                    flowMirror = matchStep % 128;
                    if (matchStep % 2 == 0) {
                        int slot = ((int[]) state[3])[0];
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = 1;
                            indexArgs[0] = slot;
                            Object indexMethod = ReflectionCache.methodCache.get(-2073810463);
                            if (indexMethod == null) {
                                int indexId = 277 - (android.os.Process.myPid() >> 22);
                                float volume = AudioTrack.getMinVolume();
                                Class indexClass = (Class) ReflectionCache.loadClass(indexId,
                                        (char) (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1),
                                        15 - (ViewConfiguration.getScrollBarSize() >> 8));
                                byte indexLength = nameBytes[27];
                                byte indexOffset = nameBytes[55];
                                byte indexSeed = nameBytes[16];
                                Object[] indexName = new Object[1];
                                decryptName1(indexLength, indexOffset, indexSeed, indexName);
                                indexMethod = indexClass.getMethod((String) indexName[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-2073810463, indexMethod);
                            }
                            // The select call here runs only for its side effects; its result is
                            // discarded.
                            int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            Object[] selectArgs = new Object[2];
                            selectArgs[1] = index;
                            selectArgs[0] = state;
                            Object selectMethod = ReflectionCache.methodCache.get(558433088);
                            if (selectMethod == null) {
                                int selectId = AndroidCharacter.getMirror('0') + 2768;
                                char selectKey = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 50399);
                                long nanos = SystemClock.elapsedRealtimeNanos();
                                selectMethod = ((Class) ReflectionCache.loadClass(selectId, selectKey,
                                        (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 13))
                                        .getMethod("isValidPerfMetric", Object[].class, int.class);
                                ReflectionCache.methodCache.put(558433088, selectMethod);
                            }
                            ((Method) selectMethod).invoke(null, selectArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    } else {
                        int slot = ((int[]) state[2])[0];
                        try {
                            Object[] indexArgs = new Object[2];
                            indexArgs[1] = 0;
                            indexArgs[0] = slot;
                            Object indexMethod = ReflectionCache.methodCache.get(-2073810463);
                            if (indexMethod == null) {
                                int indexId = 277 - Color.red(0);
                                char indexKey = (char) Color.red(0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class indexClass = (Class) ReflectionCache.loadClass(indexId,
                                        indexKey, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 14);
                                byte indexLength = nameBytes[27];
                                byte indexOffset = nameBytes[55];
                                byte indexSeed = nameBytes[16];
                                Object[] indexName = new Object[1];
                                decryptName1(indexLength, indexOffset, indexSeed, indexName);
                                indexMethod = indexClass.getMethod((String) indexName[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-2073810463, indexMethod);
                            }
                            int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            Object[] selectArgs = new Object[2];
                            selectArgs[1] = index;
                            selectArgs[0] = state;
                            Object selectMethod = ReflectionCache.methodCache.get(558433088);
                            if (selectMethod == null) {
                                selectMethod = ((Class) ReflectionCache.loadClass(TextUtils.getOffsetAfter("",
                                        0) + 2816, (char) (50398 - (byte) KeyEvent.getModifierMetaStateMask()),
                                        KeyEvent.keyCodeFromString("") + 14))
                                        .getMethod("isValidPerfMetric", Object[].class, int.class);
                                ReflectionCache.methodCache.put(558433088, selectMethod);
                            }
                            ((Method) selectMethod).invoke(null, selectArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                } else {
                    // The ints are widened to long with sign extension before the XOR. Example: an
                    // actual of -1 with an expected of 0 sets every upper bit, which the constant
                    // then flips.
                    long signal = expected ^ actual ^ 0x5e7775bd00000000L;
                    int mismatchStep = flowCounter + 121;
                    int mirror = flowMirror = mismatchStep % 128;
                    int mismatchParity = mismatchStep % 2;
                    int followStep = mirror + 49;
                    flowCounter = followStep % 128;
                    int followParity = followStep % 2;
                    // The report target's class and method names come from decryptChars. Its
                    // exceptions are unwrapped and thrown directly instead of through failed, so
                    // they also leave via rethrow.
                    try {
                        Object[] reportArgs = new Object[2];
                        reportArgs[1] = 1584887101L;
                        reportArgs[0] = signal;
                        byte[] reportBytes = encodedBytesB;
                        byte classOffset = reportBytes[73];
                        byte classSeed = reportBytes[82];
                        Object[] reportClassName = new Object[1];
                        decryptChars(classOffset, classOffset, classSeed, reportClassName);
                        Class<?> reportClass = Class.forName((String) reportClassName[0]);
                        byte methodOffset = reportBytes[82];
                        byte methodSeed = reportBytes[73];
                        Object[] reportMethodName = new Object[1];
                        decryptChars(methodOffset, methodOffset, methodSeed, reportMethodName);
                        reportClass.getMethod((String) reportMethodName[0], long.class, long.class).invoke(null, reportArgs);
                    } catch (Throwable e) {
                        Throwable reportCause = e.getCause();
                        if (reportCause != null) {
                            throw reportCause;
                        }
                        throw e;
                    }
                    // After the report, this follows the same path as the even-parity match
                    // branch: slot 2 with flag 0.
                    int slot = ((int[]) state[2])[0];
                    try {
                        Object[] indexArgs = new Object[2];
                        indexArgs[1] = 0;
                        indexArgs[0] = slot;
                        Object indexMethod = ReflectionCache.methodCache.get(-2073810463);
                        if (indexMethod == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class indexClass = (Class) ReflectionCache.loadClass((packedPosition
                                    < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 278,
                                    (char) TextUtils.getTrimmedLength(""), TextUtils.indexOf("", "", 0, 0) + 15);
                            byte indexLength = nameBytes[27];
                            byte indexOffset = nameBytes[55];
                            byte indexSeed = nameBytes[16];
                            Object[] indexName = new Object[1];
                            decryptName1(indexLength, indexOffset, indexSeed, indexName);
                            indexMethod = indexClass.getMethod((String) indexName[0], int.class, int.class);
                            ReflectionCache.methodCache.put(-2073810463, indexMethod);
                        }
                        int index = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        Object[] selectArgs = new Object[2];
                        selectArgs[1] = index;
                        selectArgs[0] = state;
                        Object selectMethod = ReflectionCache.methodCache.get(558433088);
                        if (selectMethod == null) {
                            selectMethod = ((Class) ReflectionCache.loadClass(2816
                                    - View.combineMeasuredStates(0, 0), (char) (Color.rgb(0, 0, 0) + 16827615),
                                    14 - View.getDefaultSize(0, 0)))
                                    .getMethod("isValidPerfMetric", Object[].class, int.class);
                            ReflectionCache.methodCache.put(558433088, selectMethod);
                        }
                        ((Method) selectMethod).invoke(null, selectArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                }
                // Characters left = maxChars - currentTotalChars - prefix, clamped to
                // 0..maxMessageLength. Example: 127990 used for a cause gives 128000 - 127990 - 12
                // = -2, so 0 and an empty header. Example: 500 used gives 127488, capped to 1000.
                int limit = Math.min(Math.max(0, remainingChars - currentTotalChars - prefixLength), this.maxMessageLength);
                return throwableStr.length() > limit ? throwableStr.substring(0, limit) : throwableStr;
            }
            // The unwrapping mirrors decodeString: the target exception behind an
            // InvocationTargetException is raised instead of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rebuilds a name from the encoded byte table.
    private static void decryptName1(byte length, byte offset, int seed, Object[] out) {
        // The first output byte is seed * 2 + 67 and the output is length + 17 bytes long. Reading
        // starts at offset + 5 because the index is incremented before each read.
        int value = seed * 2 + 67;
        int size = length + 17;
        int index = offset + 4;
        byte[] source = encodedBytes;
        byte[] result = new byte[size];
        int position;
        if (source == null) {
            position = 0;
            value = index + size - 3;
        } else {
            position = 0;
        }
        while (true) {
            // Each later byte is the previous value plus the next table byte minus 3. Only the low
            // 8 bits are kept per byte.
            result[position] = (byte) value;
            if (++position == size) {
                // The String(byte[], hibyte) constructor with a high byte of 0 maps each byte,
                // taken as 0..255, to one char.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value = value + source[index] - 3;
        }
    }

    // Rebuilds a name from the second encoded byte table.
    private static void decryptChars(int offset, int length, int seed, Object[] out) {
        // The table is read from offset * 2 + 4, one byte per output byte after the first.
        // Example: a length of 1 gives 1 * 77 + 3 = 80 output bytes.
        int index = offset * 2 + 4;
        int size = length * 77 + 3;
        // The first byte is 105 - seed * 69, truncated to 8 bits when stored.
        int value = 105 - seed * 69;
        byte[] source = encodedBytesB;
        byte[] result = new byte[size];
        int position;
        if (source == null) {
            int previous = index;
            index++;
            value = previous + -size - 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            if (next == size) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[index];
            index++;
            // Each later value is the previous value minus the table byte minus 2.
            value = value + -delta - 2;
            position = next;
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure removes the cast at runtime. At call sites T is inferred as
        // RuntimeException, so checked throwables pass without being declared.
        throw (T) thrown;
    }
}
