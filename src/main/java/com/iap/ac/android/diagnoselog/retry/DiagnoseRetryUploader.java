/*
 * Uploads one diagnose log file through an OSSUploader, trying at most three times and pausing
 * between failed tries, and also holds two static routines that turn char arrays into strings.
 * run() uses only the three final fields set by the constructor, plus the static counters it
 * steps. decodeChars and decryptChars call methods looked up by reflection. Those methods are
 * cached by integer key in onRequestPermissionsResult.IconCompatParcelizer, so only the first
 * lookup per key pays for the reflection. Both routines read static key fields of this class and
 * write their string into slot 0 of the caller's output array.
 */
package com.iap.ac.android.diagnoselog.retry;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.iap.ac.android.diagnoselog.core.UserDiagnosing;
import com.iap.ac.android.diagnoselog.upload.OSSUploader;
import java.io.File;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import internal.onMenuItemSelected;
import internal.onPictureInPictureModeChanged;
import internal.onRequestPermissionsResult;

/**
 * Retry upload on failure
 */
public class DiagnoseRetryUploader implements Runnable {

    /**
     * Stepped by both decoding routines, each step taking a sum modulo 128, so its value always
     * stays in 0..127.
     */
    private static int decodeCounter;
    private static int decodeState = 1;
    /**
     * Used in decryptChars: its XOR with a long constant, narrowed to its low 16 bits, is added
     * into the mix of the low half of each pair.
     */
    private static char ArtificialStackFrames;
    private static int CoroutineDebuggingKt;
    private static byte[] accessartificialFrame;
    private static short[] coroutineBoundary;
    private static int coroutineCreation;
    private static int getARTIFICIAL_FRAME_PACKAGE_NAME;
    private static char getEntries;
    /**
     * Plays the same part as ArtificialStackFrames, but in the mix of the high half of each pair.
     */
    private static char valueOf;
    private static char values;
    private static final byte[] EMPTY_BYTES = {};
    private static final int DECODE_SEED;
    private static int cancelAll;
    private static int cancel;
    private static long UtilityPaymentFeatureType;

    /**
     * Does the actual transfer; run() calls it once per attempt with the same file and task.
     */
    public final OSSUploader uploader;
    public final File logFile;
    public final UserDiagnosing.DiagnoseTask diagnoseTask;

    static {
        DECODE_SEED = 132;
        cancelAll = 0;
        cancel = 1;
        UtilityPaymentFeatureType();
        // XORed with a fixed constant in decodeChars to give the mask applied to every mixed
        // value.
        UtilityPaymentFeatureType = 1794765348647423033L;
        cancel = (cancelAll + 87) % 128;
    }

    /**
     * Stores the references as given, without null checks, so a null uploader fails only when
     * run() first calls upload.
     */
    public DiagnoseRetryUploader(OSSUploader uploader, File logFile, UserDiagnosing.DiagnoseTask diagnoseTask) {
        this.uploader = uploader;
        this.logFile = logFile;
        this.diagnoseTask = diagnoseTask;
    }

    /**
     * Blocks its thread for up to 90 seconds of pauses plus the time of three uploads, and ends
     * quietly whether or not any attempt succeeds.
     */
    @Override
    public void run() {
        // the shared counters are stepped on every path through the loop
        cancel = (cancelAll + 67) % 128;
        // Attempts are numbered 0, 1 and 2, so the uploader is called at most three times.
        for (int i = 0; i < 3; i++) {
            // Tells upload whether another try will follow, which only happens when i is 0 or 1.
            boolean lastAttempt = i == 2;
            if (lastAttempt) {
                cancel = (cancelAll + 27) % 128;
            }
            boolean success = uploader.upload(logFile, diagnoseTask, lastAttempt);
            if (success) {
                // A success ends the loop at once, skipping the pause and any later attempt.
                break;
            }
            // Pauses only after the first two failures: 30 seconds after attempt 0, 60 seconds
            // after attempt 1, and none after the last.
            if (i <= 1) {
                try {
                    // An interrupt ends the pause early and is dropped, so the loop goes straight
                    // on to the next attempt.
                    TimeUnit.SECONDS.sleep(30 * (i + 1));
                } catch (InterruptedException e) {
                }
            }
            cancel = (cancelAll + 93) % 128;
        }
        cancel = (cancelAll + 125) % 128;
    }

    /**
     * Decodes the given characters with the given key through reflectively resolved helpers
     * and stores the resulting string in output[0].
     */
    private static void decodeChars(int key, char[] input, Object[] output) {
        // Works in two passes. The first maps every input char through a reflected mix method and
        // masks the result. The second narrows each masked value back to a char.
        try {
            onMenuItemSelected state = new onMenuItemSelected();
            // The key lives in the shared state object, which is handed to every reflected call.
            state.ArtificialStackFrames = key;
            int length = input.length;
            long[] mixed = new long[length];
            // state.valueOf is the loop index; the loop never increments it itself and relies on
            // the advance call to move it.
            state.valueOf = 0;
            while (state.valueOf < input.length) {
                int index = state.valueOf;
                char current = input[state.valueOf];
                // On a cache miss the class is resolved and its method fetched, then stored under
                // the same key so later chars and later calls skip the lookup.
                Object mixMethod = onRequestPermissionsResult.IconCompatParcelizer.get(122266030);
                if (mixMethod == null) {
                    mixMethod = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType((char) (View.resolveSizeAndState(0,
                            0, 0) + 29451), 49 - (ViewConfiguration.getScrollBarSize() >> 8), Color.blue(0) + 55746))
                            .getMethod("", int.class, Object.class, Object.class);
                    onRequestPermissionsResult.IconCompatParcelizer.put(122266030, mixMethod);
                }
                long value = (Long) ((Method) mixMethod).invoke(null, new Object[]{(int) current, state, state});
                // The XOR of the two longs is the same for every char, so each mixed value is
                // masked with one constant.
                mixed[index] = value ^ (UtilityPaymentFeatureType ^ 0xc8080e7a6cec0080L);

                // The advance method is shared through cache key -2007556291 with both lookups in
                // the second pass, so whichever runs first fills the cache for the others.
                Object advanceMethod = onRequestPermissionsResult.IconCompatParcelizer.get(-2007556291);
                if (advanceMethod == null) {
                    char mode = (char) (ViewConfiguration.getTapTimeout() >> 16);
                    int offset = (android.os.Process.myTid() >> 22) + 71;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    advanceMethod = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType(mode, offset,
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 44430))
                            .getMethod("", Object.class, Object.class);
                    onRequestPermissionsResult.IconCompatParcelizer.put(-2007556291, advanceMethod);
                }
                ((Method) advanceMethod).invoke(null, new Object[]{state, state});
            }

            char[] decoded = new char[length];
            // Reset so the second pass walks the same indices from zero.
            state.valueOf = 0;
            while (state.valueOf < input.length) {
                int next = decodeCounter + 93;
                decodeState = next % 128;
                // The cast keeps only the low 16 bits; for example a mixed value of 0x10041
                // becomes 'A' (0x41).
                decoded[state.valueOf] = (char) (int) mixed[state.valueOf];
                if (next % 2 == 0) {
                    Object advanceMethod = onRequestPermissionsResult.IconCompatParcelizer.get(-2007556291);
                    if (advanceMethod == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        advanceMethod = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType((char) (complexToFraction
                                > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                71 - ExpandableListView.getPackedPositionType(0L), 44431 - Color.red(0)))
                                .getMethod("", Object.class, Object.class);
                        onRequestPermissionsResult.IconCompatParcelizer.put(-2007556291, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, new Object[]{state, state});
                    throw null;
                }
                // Advances state.valueOf just as in the first pass, which is what lets this loop
                // terminate.
                Object advanceMethod = onRequestPermissionsResult.IconCompatParcelizer.get(-2007556291);
                if (advanceMethod == null) {
                    advanceMethod = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType((char) (ViewConfiguration.getLongPressTimeout()
                            >> 16), View.MeasureSpec.makeMeasureSpec(0, 0) + 71,
                            44431 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                            .getMethod("", Object.class, Object.class);
                    onRequestPermissionsResult.IconCompatParcelizer.put(-2007556291, advanceMethod);
                }
                ((Method) advanceMethod).invoke(null, new Object[]{state, state});
            }

            String result = new String(decoded);
            int next = decodeCounter + 81;
            decodeState = next % 128;
            if (next % 2 == 0) {
                int trap = 44 / 0;
            }
            output[0] = result;
        } catch (Throwable e) {
            // A reflected call wraps its failure in a cause, so the cause is passed to rethrow
            // when present, and e itself otherwise.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    /**
     * Deciphers the given characters two at a time in 16 rounds and stores the first
     * {@code resultLength} characters of the result in output[0].
     */
    private static void decryptChars(int resultLength, char[] input, Object[] output) {
        // Reads the input in pairs at state.getEntries and state.getEntries + 1. Each pair is put
        // through 16 rounds that rewrite the high half and then the low half, and the pair is
        // written back at the same two positions.
        try {
            onPictureInPictureModeChanged state = new onPictureInPictureModeChanged();
            char[] result = new char[input.length];
            state.getEntries = 0;
            char[] pair = new char[2];
            while (state.getEntries < input.length) {
                int next = decodeState + 115;
                decodeCounter = next % 128;
                // sum starts at 58224 and drops by 40503 after each round, so after the first
                // round it is 17721.
                int sum = 58224;
                if (next % 2 != 0) {
                    pair[0] = input[state.getEntries];
                    pair[0] = input[state.getEntries];
                } else {
                    pair[0] = input[state.getEntries];
                    pair[1] = input[state.getEntries + 1];
                }
                for (int round = 0; round < 16; round++) {
                    int step = decodeCounter + 111;
                    decodeState = step % 128;
                    char high = pair[1];
                    char low = pair[0];
                    // Java binds + tighter than ^, so this is (low + sum) XOR ((low << 4) + key
                    // char), with the key char taken from the low 16 bits of ArtificialStackFrames
                    // XOR the constant.
                    int mixedLow = low + sum ^ (low << 4) + (char) (int) (ArtificialStackFrames ^ 0xb19a12dd06432ff9L);
                    // An unsigned shift; low is a non-negative char anyway, so >> would give the
                    // same result here.
                    int shiftedLow = low >>> 5;
                    char lowKey = values;
                    Object roundMethod = onRequestPermissionsResult.IconCompatParcelizer.get(-1348062641);
                    if (roundMethod == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        roundMethod = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType((char) ((globalActionKeyTimeout
                                < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 9623),
                                47 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                View.getDefaultSize(0, 0) + 53857))
                                .getMethod("", int.class, int.class, int.class, int.class);
                        onRequestPermissionsResult.IconCompatParcelizer.put(-1348062641, roundMethod);
                    }
                    // The reflected round method takes the old high half, both mixes and the key,
                    // and returns the new high half as a boxed Character.
                    char newHigh = (Character) ((Method) roundMethod).invoke(null,
                            new Object[]{(int) high, mixedLow, shiftedLow, (int) lowKey});
                    pair[1] = newHigh;

                    char currentLow = pair[0];
                    // Built from the newHigh just computed, so the two halves must be updated in
                    // this order within each round.
                    int mixedHigh = newHigh + sum ^ (newHigh << 4) + (char) (int) (valueOf ^ 0xb19a12dd06432ff9L);
                    int shiftedHigh = newHigh >>> 5;
                    char highKey = getEntries;
                    roundMethod = onRequestPermissionsResult.IconCompatParcelizer.get(-1348062641);
                    if (roundMethod == null) {
                        roundMethod = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType((char) (9624
                                - ExpandableListView.getPackedPositionGroup(0L)),
                                45 - (byte) KeyEvent.getModifierMetaStateMask(),
                                ExpandableListView.getPackedPositionGroup(0L) + 53857))
                                .getMethod("", int.class, int.class, int.class, int.class);
                        onRequestPermissionsResult.IconCompatParcelizer.put(-1348062641, roundMethod);
                    }
                    pair[0] = (Character) ((Method) roundMethod).invoke(null,
                            new Object[]{(int) currentLow, mixedHigh, shiftedHigh, (int) highKey});
                    sum -= 40503;
                }
                // The loop writes index getEntries + 1 as well, so input.length must be large
                // enough to hold that position for every pair.
                result[state.getEntries] = pair[0];
                result[state.getEntries + 1] = pair[1];

                // The loop relies on this call to advance state.getEntries; without it the loop
                // would never end.
                Object advanceMethod = onRequestPermissionsResult.IconCompatParcelizer.get(1063528200);
                if (advanceMethod == null) {
                    char mode = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    int offset = TextUtils.indexOf("", '0') + 73;
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    advanceMethod = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType(mode, offset,
                            92720 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                            .getMethod("", Object.class, Object.class);
                    onRequestPermissionsResult.IconCompatParcelizer.put(1063528200, advanceMethod);
                }
                ((Method) advanceMethod).invoke(null, new Object[]{state, state});
            }
            // Keeps the first resultLength chars; a resultLength above input.length makes the
            // String constructor throw an IndexOutOfBoundsException.
            output[0] = new String(result, 0, resultLength);
        } catch (Throwable e) {
            // Unwraps the cause of a failed reflected call the same way as in decodeChars.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }
}
