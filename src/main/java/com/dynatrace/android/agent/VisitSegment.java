/*
 * Builds the event record for the segment that closes a visit. The factory creates the segment and
 * stamps its end time from the session's running time, and createEventData appends the protocol
 * id, thread id, parent tag, an offset sequence number and the start time, then a short text
 * picked by the visit flag. That text comes from decodeString, which runs char pairs through
 * sixteen rounds of a method fetched by reflection and cached in ReflectionCache.methodCache under
 * fixed keys, so the lookup is paid once. The static counters are shared by every instance and
 * stepped modulo 128 on each call.
 */
package com.dynatrace.android.agent;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.dynatrace.android.agent.data.Session;

import java.lang.reflect.Method;

import codec.DecodeCursor;
import codec.ReflectionCache;

public class VisitSegment extends CustomSegment {
    /**
     * Counters stepped modulo 128 by the factory, createEventData and decodeString; the parity of
     * each new value picks between branches.
     */
    private static int sequenceOffset;
    private static int sequenceState = 1;
    /**
     * Seed and salt chars fed to the round method; each seed is XORed with a long constant and cut
     * back to a char before use.
     */
    private static char firstSeed = '\u8dbe';
    private static int frameOffset;
    private static char secondSalt = '\ue728';
    private static char firstSalt = '\udcd3';
    private static int frameState = 1;
    private static char secondSeed = '\uf623';
    /**
     * Chooses which of two encoded pairs createEventData turns into its trailing text.
     */
    private boolean visitFlag;

    /**
     * Hands an empty name, the value 5, VISIT_END and a zero time to CustomSegment, and keeps its
     * own copy of the flag for createEventData.
     */
    protected VisitSegment(Session session, int segmentId, boolean visitFlag) {
        super("", 5, EventType.VISIT_END, 0L, session, segmentId, visitFlag);
        this.visitFlag = visitFlag;
    }

    protected static VisitSegment createVisitSegment(Session session, int segmentId, boolean visitFlag) {
        VisitSegment segment = new VisitSegment(session, segmentId, visitFlag);
        // The end time is stamped here, after construction, from the session's running time at the
        // moment of creation.
        segment.updateEndTime(session.getRunningTime());
        // Adds 33 to frameState and keeps the remainder mod 128, so a frameState of 1 gives 34.
        int counter = frameState + 33;
        frameOffset = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return segment;
    }

    @Override
    public StringBuilder createEventData() {
        // Fields go out in a fixed order with empty separators; the sequence number is offset by
        // 100, so an lcSeqNum of 5 is written as 105.
        StringBuilder builder = new StringBuilder().append("").append(this.eventType.getProtocolId()).append("").append(Thread.currentThread().getId()).append("").append(this.getParentTagId()).append("").append(this.getLcSeqNum() + 100).append("").append(this.getStartTime()).append("");
        String text;
        if (this.visitFlag) {
            int counter = frameState + 65;
            frameOffset = counter % 128;
            Object[] result = new Object[1];
            if (counter % 2 != 0) {
                float fraction = TypedValue.complexToFraction(0, 0.0f, 2.0f);
                int length = 0 / (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1);
                decodeString(length, new char[]{'\ua8ce', '\uf439'}, result);
            } else {
                float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                // complexToFraction of 0 yields 0.0, whose sign is 0, so length is 1 and one char
                // of the decoded pair is kept.
                int length = 1 - (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1);
                decodeString(length, new char[]{'\ua8ce', '\uf439'}, result);
            }
            // intern returns the pooled instance of the decoded text.
            text = ((String) result[0]).intern();
        } else {
            // lastIndexOf on an empty string finds nothing and returns -1, so length is 1.
            int length = -TextUtils.lastIndexOf("", '0', 0);
            Object[] result = new Object[1];
            decodeString(length, new char[]{'\u4ffd', '\uc46e'}, result);
            text = ((String) result[0]).intern();
            int counter = frameOffset + 89;
            frameState = counter % 128;
        }
        return builder.append(text);
    }

    // Decodes the given char pairs through reflectively loaded cipher rounds and stores the text in result[0].
    private static void decodeString(int length, char[] encoded, Object[] result) {
        try {
            DecodeCursor exceptionLibrary = new DecodeCursor();
            // The output has the input's length. Position is not advanced in this method; the loop
            // relies on the method invoked with the cursor to move it.
            char[] decoded = new char[encoded.length];
            exceptionLibrary.position = 0;
            char[] pair = new char[2];
            while (exceptionLibrary.position < encoded.length) {
                int counter = sequenceOffset + 23;
                sequenceState = counter % 128;
                int delta = 58224;
                if (counter % 2 == 0) {
                    pair[0] = encoded[exceptionLibrary.position];
                    pair[1] = encoded[exceptionLibrary.position << 1];
                } else {
                    pair[0] = encoded[exceptionLibrary.position];
                    // Reads the chars at position and position+1, so the input is taken in pairs
                    // and its length is expected to be even.
                    pair[1] = encoded[exceptionLibrary.position + 1];
                }
                int round = 0;
                // Each of the sixteen rounds updates the right char from the left, then the left
                // from the new right, and then lowers delta by 40503, so 58224 becomes 17721 for
                // the second round.
                while (round < 16) {
                    char right = pair[1];
                    char left = pair[0];
                    // Addition binds tighter than XOR, so this is (left+delta) XOR ((left<<4) +
                    // seed char).
                    int mixed = left + delta ^ (left << 4) + (char) (int) (firstSeed ^ 0xb19a12dd06432ff9L);
                    int shifted = left >>> 5;
                    char rightResult;
                    try {
                        Object[] arguments = new Object[]{(int) right, mixed, shifted, (int) firstSalt};
                        // Looks the round method up by a fixed key and loads and caches it on a
                        // miss, so later rounds skip the reflective load.
                        Object object = ReflectionCache.methodCache.get(-1348062641);
                        if (object == null) {
                            object = ((Class<?>) ReflectionCache.loadClass((char) (9624 - TextUtils.getCapsMode("", 0, 0)), KeyEvent.keyCodeFromString("") + 46, 53856 - TextUtils.lastIndexOf("", '0'))).getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-1348062641, object);
                        }
                        rightResult = (Character) ((Method) object).invoke(null, arguments);
                    } catch (Throwable throwable) {
                        // Unwraps the reflective wrapper so the exception thrown inside the
                        // invoked method is the one that propagates.
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    pair[1] = rightResult;
                    char nextLeft = pair[0];
                    int nextMixed = rightResult + delta ^ (rightResult << 4) + (char) (int) (secondSeed ^ 0xb19a12dd06432ff9L);
                    int nextShifted = rightResult >>> 5;
                    char leftResult;
                    try {
                        Object[] arguments = new Object[]{(int) nextLeft, nextMixed, nextShifted, (int) secondSalt};
                        Object object2 = ReflectionCache.methodCache.get(-1348062641);
                        if (object2 == null) {
                            // Uses the same key as the first lookup, so after the first round both
                            // halves share one cached method.
                            object2 = ((Class<?>) ReflectionCache.loadClass((char) (-16767592 - Color.rgb(0, 0, 0)), 46 - (android.os.Process.getThreadPriority(0) + 20 >> 6), TextUtils.indexOf("", '0') + 53858)).getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-1348062641, object2);
                        }
                        leftResult = (Character) ((Method) object2).invoke(null, arguments);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    pair[0] = leftResult;
                    delta -= 40503;
                    round++;
                }
                // Writes the finished pair back at the positions it was read from.
                decoded[exceptionLibrary.position] = pair[0];
                decoded[exceptionLibrary.position + 1] = pair[1];
                try {
                    // Passes the cursor as both arguments; the outer loop ends only once this call
                    // moves position to the end of the input.
                    Object[] arguments = new Object[]{exceptionLibrary, exceptionLibrary};
                    Object object = ReflectionCache.methodCache.get(1063528200);
                    if (object == null) {
                        char classKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        int classIndex = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 72;
                        float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                        object = ((Class<?>) ReflectionCache.loadClass(classKey, classIndex, 92719 - (fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1063528200, object);
                    }
                    ((Method) object).invoke(null, arguments);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            // Keeps only the first length chars, so a two-char input with length 1 yields a
            // one-char string.
            String text = new String(decoded, 0, length);
            int counter = sequenceOffset + 109;
            sequenceState = counter % 128;
            result[0] = text;
        } catch (Throwable thrown) {
            // Rethrows any throwable, checked or not, without declaring it, so callers see the
            // original exception type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at run time, so a checked throwable passes the compiler as
     * unchecked; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
