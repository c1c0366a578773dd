/*
 * Maps the FavoriteRealm model onto a Realm table. It describes ten persisted properties for the
 * schema, resolves their column keys, reads and writes each field on the row held by ProxyState,
 * and moves objects into and out of the table through JSON import, copy, update, insert and
 * detached copy. A managed instance is bound by realm$injectObjectContext, which takes the realm,
 * row and column info from the thread's BaseRealm.objectContext, so every path that constructs a
 * proxy must fill that context first and clear it afterwards. Most column, class and method names
 * are rebuilt at run time by decoder helpers, and each helper returns its result in element 0 of a
 * one-slot Object array. Static int counters, stepped modulo 128 on almost every call and shared
 * by all instances, choose between branches by parity and never reach the stored data; binding and
 * the remoteId getter also run a reflective check on a cached state array before they finish.
 */
package io.realm;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.shared.FavoriteRealm;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import decoder.CharCursor;
import decoder.PairCursor;
import decoder.RuntimeLoader;
import android.content.Context;
import support.ReflectionSupport;
import android.view.Gravity;
import android.view.MotionEvent;
import io.realm.exceptions.RealmException;
import io.realm.internal.Row;
import runtime.DecodeState;
import runtime.DynamicLoader;
import android.graphics.ImageFormat;
import java.util.ArrayList;
import java.util.List;
import util.ReflectionCache;
import io.realm.internal.OsSchemaInfo;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import io.realm.internal.Table;
import java.util.Collections;
import org.json.JSONException;
import org.json.JSONObject;
import android.util.JsonReader;
import android.util.JsonToken;
import io.realm.internal.OsObject;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.Iterator;
import io.realm.internal.ColumnInfo;
import guard.IntMixer;
import guard.UnscrambleState;

public class com_dortatra_mpesa_shared_FavoriteRealmRealmProxy extends FavoriteRealm
        implements RealmObjectProxy, com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface {
        // Hidden table of the obfuscator (filled by code that is not in the source).
        private static final byte[] extraBytes = {};
        /**
         * Byte table that realmGet$remoteId reads at fixed indexes (10, 30, 247, 238, 56, 16, 147)
         * to build the arguments it passes to decodeStringB. The values are only forwarded as
         * arguments, so any change to this table changes which names are produced.
         */
        private static final byte[] encodedBytesD = {};
        /**
         * Table that decodeStringB walks: at each step it subtracts the next entry from the
         * running byte value and adds 1. Indexes start at 236 minus the offset argument, so the
         * table has to reach that far for every offset that callers pass.
         */
        private static final byte[] encodedBytesB = {};

    /**
     * Parity counters for decodeString and decodePairs. Each step stores (other counter +
     * constant) % 128, so both stay in 0..127, and the parity of the sum picks which of two
     * equivalent index or lookup forms runs.
     */
    private static int branchCounterA;
    private static int branchCounterB = 1;
    /**
     * Key char for the second half of each decodePairs round. It is XORed with a 64-bit constant
     * and then cut down to its low 16 bits by the char cast before it is added to (newSecond <<
     * 4).
     */
    private static char pairKeySecond;
    private static final String NO_ALIAS = "";
    private static char[] encodedPairs;
    /**
     * Passed as the fourth argument of the reflective round helper when decodePairs recomputes the
     * second char of a pair.
     */
    private static char pairMaskFirst;
    /**
     * Fourth argument of the same round helper when decodePairs recomputes the first char, after
     * the second char has already been updated in that round.
     */
    private static char pairMaskSecond;
    /**
     * Key char for the first half of each decodePairs round, masked the same way as pairKeySecond
     * before it is added to (first << 4).
     */
    private static char pairKeyFirst;
    private static char auxKey;
    /**
     * Seed passed unchanged as the third argument of the per-char mixing helper in decodeString.
     * Only the position and the key vary between calls, so two strings decoded with the same key
     * and length differ only through their encodedChars entries.
     */
    private static long charSeed;
    /**
     * Source table for decodeString. Entries are read at offset + index on one parity branch and
     * at index * offset on the other, so the table must be long enough for the larger of these for
     * every index below the requested length.
     */
    private static char[] encodedChars;
    private static final byte[] nameBytes = {};
    private static final int nameOffset;
    private static final byte[] codeBytes;
    private static final int codeOffset;
    /**
     * Counter pair stepped only by the static initialiser; it has no other reader in this class.
     */
    private static int initCounterA;
    private static int initCounterB;
    /**
     * Built once during class setup and handed out as the same instance by
     * getExpectedObjectSchemaInfo, so callers must not change it.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    
    /**
     * Column keys for this object's table, copied from the thread's object context by
     * realm$injectObjectContext. Every accessor reads its key from here, so it must be set before
     * the first field access on a managed proxy.
     */
    private FavoriteRealmColumnInfo columnInfo;
    
    /**
     * Holds the realm, row, construction flag, default-value flag and excluded fields of this
     * proxy. It stays null until realm$injectObjectContext creates it, and that null test is how
     * the method tells a first call from a repeat.
     */
    private ProxyState<FavoriteRealm> proxyState;

    static {
        // nameOffset and codeOffset are fixed here and are not read anywhere else in this class.
        nameOffset = 218;
        codeBytes = new byte[]{};
        codeOffset = 158;
        initCounterA = 0;
        initCounterB = 1;
        // The table set-up calls run before the schema is built, and building the schema is the
        // first step here that decodes property names.
        initPairTable();
        initCharTable();
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        // Worked value: initCounterB is 1, so counter is 116, initCounterA becomes 116 % 128 =
        // 116, and 116 is even, so the branch guarded by odd parity is skipped and class setup
        // ends with expectedObjectSchemaInfo assigned.
        int counter = initCounterB + 115;
        initCounterA = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /** Decodes a string from the encoded char table through reflectively loaded helpers. */
    private static void decodeString(int length, char key, int offset, Object[] out) {
        try {
            int zero = 2 % 2;
            // The cursor object carries the loop index so that the reflective increment helper,
            // which receives the cursor twice, can move it forward. Neither loop increments
            // cursor.index itself, so both loops only make progress through that helper.
            CharCursor cursor = new CharCursor();
            // First pass stores one long per output char and the second pass narrows each of them
            // to a char. The string therefore has exactly length chars, and a length of 0 skips
            // both loops and yields an empty string.
            long[] decoded = new long[length];
            cursor.index = 0;
            Throwable error;
            while (true) {
                // First pass: for each position it reads an encoded char, turns it into a long
                // with one reflective helper, mixes that with the position, charSeed and key
                // through a second helper, stores the result, and then calls the increment helper.
                if (cursor.index < length) {
                    // The parity of branchCounterB + 27 picks the indexing form: odd reads
                    // encodedChars[index * offset], even reads encodedChars[offset + index]. At
                    // index 0 the two forms read the same slot only when offset is 0.
                    int counter = branchCounterB + 27;
                    branchCounterA = counter % 128;
                    if (counter % 2 != 0) {
                        int slot = cursor.index;
                        char encoded = encodedChars[cursor.index * offset];
                        long charCode;
                        try {
                            Object[] args = {(int) encoded};
                            // Each reflective Method is looked up once under a fixed integer key
                            // in RuntimeLoader.methodCache and reused afterwards. The loadClass
                            // arguments only matter on the first miss for that key.
                            Object method = RuntimeLoader.methodCache.get(-557190452);
                            if (method == null) {
                                // The platform calls fold into constants: makeMeasureSpec(0, 0) is
                                // 0, TextUtils.indexOf("", '0', 0) is -1 and the drawing-cache
                                // size shifted right by 24 is 0. The request is therefore (0, 55,
                                // 61221), which is the same triple the other branch builds for
                                // this key.
                                method = ((Class) RuntimeLoader.loadClass((char) View.MeasureSpec.makeMeasureSpec(0,
                                        0), TextUtils.indexOf("", '0', 0) + 56,
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 61221))
                                        .getMethod("", int.class);
                                RuntimeLoader.methodCache.put(-557190452, method);
                            }
                            // invoke is called with a null receiver, so the looked-up method must
                            // be static. Its boxed result is cast to Long, which means a helper
                            // returning another type fails here with ClassCastException and ends
                            // the loop through the catch below.
                            charCode = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // A failure in any helper stores the throwable and breaks out of the
                            // loop. The shared tail after both loops then unwraps its cause and
                            // throws it.
                            error = thrown;
                            break;
                        }
                        long position = cursor.index;
                        long seed = com_dortatra_mpesa_shared_FavoriteRealmRealmProxy.charSeed;
                        long decodedValue;
                        try {
                            // The array is filled from the last slot down, but the method sees the
                            // slots in index order: charCode, position, seed, key. This matches
                            // the long, long, long, int signature requested below.
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = seed;
                            args[1] = position;
                            args[0] = charCode;
                            Object method = RuntimeLoader.methodCache.get(-1442191299);
                            if (method == null) {
                                // This triple works out to (7715, 53, 77927). getKeyRepeatDelay()
                                // >> 16 is 0, (priority + 20) >> 6 is 0 for every thread priority
                                // from -20 to 19, and getPackedPositionChild(0L) is -1. The other
                                // branch reaches the same values.
                                method = ((Class) RuntimeLoader.loadClass((char) (7715
                                        - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 53,
                                        77926 - ExpandableListView.getPackedPositionChild(0L)))
                                        .getMethod("", long.class, long.class, long.class, int.class);
                                RuntimeLoader.methodCache.put(-1442191299, method);
                            }
                            decodedValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        // The slot was captured before the increment call, so the value lands at
                        // the position it was read from even though the helper then changes
                        // cursor.index.
                        decoded[slot] = decodedValue;
                        try {
                            // Advance step: the only place where cursor.index can change during
                            // the first pass, so removing or reordering this call would stop the
                            // loop from reaching length.
                            Object[] args = {cursor, cursor};
                            Object method = RuntimeLoader.methodCache.get(-1013946521);
                            if (method == null) {
                                // Works out to (33201, 71, 61958) because getTrimmedLength("") is
                                // 0, getMaxKeyCode() >> 16 is 0 and argb(0, 0, 0, 0) is 0.
                                method = ((Class) RuntimeLoader.loadClass((char) (33201
                                        - TextUtils.getTrimmedLength("")), 71 - (KeyEvent.getMaxKeyCode() >> 16),
                                        61958 - Color.argb(0, 0, 0, 0))).getMethod("", Object.class, Object.class);
                                RuntimeLoader.methodCache.put(-1013946521, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    } else {
                        int slot = cursor.index;
                        // Even-parity form: it reads at offset + index. Otherwise this branch
                        // performs the same three helper calls as the odd branch.
                        char encoded = encodedChars[offset + cursor.index];
                        long charCode;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = RuntimeLoader.methodCache.get(-557190452);
                            if (method == null) {
                                // -1 - indexOf("", '0') is -1 - (-1) = 0 and
                                // resolveSizeAndState(0, 0, 0) is 0, so this request equals the
                                // odd branch's (0, 55, 61221) and both share cache entry
                                // -557190452.
                                method = ((Class) RuntimeLoader.loadClass((char) (-1
                                        - TextUtils.indexOf("", '0')),
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 55,
                                        View.resolveSizeAndState(0, 0, 0) + 61221)).getMethod("", int.class);
                                RuntimeLoader.methodCache.put(-557190452, method);
                            }
                            charCode = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        long position = cursor.index;
                        long seed = com_dortatra_mpesa_shared_FavoriteRealmRealmProxy.charSeed;
                        long decodedValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = seed;
                            args[1] = position;
                            args[0] = charCode;
                            Object method = RuntimeLoader.methodCache.get(-1442191299);
                            if (method == null) {
                                // 7714 - (-1) is 7715, the window touch slop shifted right by 8 is
                                // 0, and keyCodeFromString("") returns 0, so this again asks for
                                // (7715, 53, 77927).
                                method = ((Class) RuntimeLoader.loadClass((char) (7714
                                        - TextUtils.indexOf("", '0')),
                                        53 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        KeyEvent.keyCodeFromString("") + 77927))
                                        .getMethod("", long.class, long.class, long.class, int.class);
                                RuntimeLoader.methodCache.put(-1442191299, method);
                            }
                            decodedValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        decoded[slot] = decodedValue;
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = RuntimeLoader.methodCache.get(-1013946521);
                            if (method == null) {
                                // The sign of convertQuartSecToDecDegrees(0), which is 0.0, is
                                // folded into the class key. 33201 - 0, lastIndexOf("", '0') + 72
                                // = 71 and 0 + 61958 give the same triple as the odd branch.
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) RuntimeLoader.loadClass((char) (33201
                                        - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                                        TextUtils.lastIndexOf("", '0') + 72, TextUtils.indexOf("", "", 0, 0) + 61958))
                                        .getMethod("", Object.class, Object.class);
                                RuntimeLoader.methodCache.put(-1013946521, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    int next = branchCounterA + 107;
                    branchCounterB = next % 128;
                    int parity = next % 2;
                    continue;
                }
                // Second pass narrows each stored long to a char and writes the finished String to
                // out[0]. Only this pass returns normally; every other exit passes through the
                // throw tail.
                char[] chars = new char[length];
                cursor.index = 0;
                while (true) {
                    if (cursor.index >= length) {
                        out[0] = new String(chars);
                        return;
                    }
                    // The parity of branchCounterB + 59 chooses one of two copies of the same
                    // store-and-advance step.
                    int counter = branchCounterB + 59;
                    branchCounterA = counter % 128;
                    if (counter % 2 != 0) {
                        chars[cursor.index] = (char) (int) decoded[cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = RuntimeLoader.methodCache.get(-1013946521);
                            if (method == null) {
                                char typeChar = (char) (33201 - Color.blue(0));
                                int typeIndex = Color.alpha(0) + 71;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) RuntimeLoader.loadClass(typeChar, typeIndex,
                                        61958 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                        .getMethod("", Object.class, Object.class);
                                RuntimeLoader.methodCache.put(-1013946521, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        int trap = 41 / 0;
                        continue;
                    }
                    // The char cast keeps the low 16 bits of the long, so any higher bits the
                    // mixing helper produced are dropped here.
                    chars[cursor.index] = (char) (int) decoded[cursor.index];
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = RuntimeLoader.methodCache.get(-1013946521);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            char typeChar = (char) (33202 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            int typeIndex = 70 - TextUtils.lastIndexOf("", '0', 0, 0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) RuntimeLoader.loadClass(typeChar, typeIndex,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 61957))
                                    .getMethod("", Object.class, Object.class);
                            RuntimeLoader.methodCache.put(-1013946521, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                }
                break;
            }
            // Reached only after a break with error set. The cause is preferred because
            // Method.invoke wraps a helper's own exception in InvocationTargetException, and
            // throwing the cause surfaces the original error.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable failure) {
            // Passes any throwable through unchanged, checked ones included, although the method
            // declares none.
            throw rethrow(failure);
        }
    }

    /** Decodes character pairs in 16 rounds each, then keeps the first {@code length} chars. */
    private static void decodePairs(int length, char[] data, Object[] out) {
        try {
            int zero = 2 % 2;
            // As in decodeString, the cursor is advanced only by the reflective helper called
            // after each pair, here cached under key 1063528200.
            PairCursor cursor = new PairCursor();
            // The result is as long as data, and length only trims it at the end, so length must
            // not exceed data.length. data should also have an even length, because each step
            // reads index and index + 1.
            char[] result = new char[data.length];
            cursor.index = 0;
            char[] pair = new char[2];
            // The parity computed here is never tested; only the counter update has an effect.
            int counter = branchCounterA + 89;
            branchCounterB = counter % 128;
            int parity = counter % 2;
            // Each outer step loads two chars, runs 16 rounds on them, writes both back at the
            // same positions and then advances through the reflective helper.
            while (cursor.index < data.length) {
                pair[0] = data[cursor.index];
                pair[1] = data[cursor.index + 1];
                // sum starts at 58224 and drops by 40503 after every round, wrapping as an int.
                // After one round it is 58224 - 40503 = 17721, and after round r it is 58224 -
                // 40503 * r.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    pass: {
                        if (round < 16) {
                            int step = branchCounterA + 125;
                            branchCounterB = step % 128;
                            int stepParity = step % 2;
                            char second = pair[1];
                            char first = pair[0];
                            // Java precedence reads this as (first + sum) XOR ((first << 4) +
                            // key), where key is pairKeyFirst XOR the 64-bit constant, narrowed to
                            // 16 bits by the char cast.
                            int mixFirst = first + sum
                                    ^ (first << 4) + (char) (int) (pairKeyFirst ^ 0xb19a12dd06432ff9L);
                            // An unsigned shift of a char widened to int, so the result is at most
                            // 65535 >>> 5 = 2047.
                            int shiftFirst = first >>> 5;
                            char keyB = com_dortatra_mpesa_shared_FavoriteRealmRealmProxy.pairMaskFirst;
                            char newSecond;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyB;
                                args[2] = shiftFirst;
                                args[1] = mixFirst;
                                // Argument order is second char, mix, shift, mask. The returned
                                // char replaces pair[1], and the second half of the round reads
                                // that new value.
                                args[0] = (int) second;
                                Object method = RuntimeLoader.methodCache.get(-1348062641);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    // Resolves to (9624, 46, 53857): the zoom-controls timeout is
                                    // positive so its sign is 1, and both shifted
                                    // ViewConfiguration values are 0. The other half of the round
                                    // requests the same triple.
                                    method = ((Class) RuntimeLoader.loadClass((char) (9625
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                            46 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                            (ViewConfiguration.getTapTimeout() >> 16) + 53857))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    RuntimeLoader.methodCache.put(-1348062641, method);
                                }
                                // The result is cast to Character, so the helper must return a
                                // boxed char. Any other type raises ClassCastException, which the
                                // catch turns into the error path.
                                newSecond = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break pass;
                            }
                            pair[1] = newSecond;
                            // The second half uses the freshly written pair[1], so the two halves
                            // of a round have to stay in this order.
                            char oldFirst = pair[0];
                            // Same shape as the first mix, but built from the new second char and
                            // pairKeySecond.
                            int mixSecond = newSecond + sum
                                    ^ (newSecond << 4) + (char) (int) (pairKeySecond ^ 0xb19a12dd06432ff9L);
                            int shiftSecond = newSecond >>> 5;
                            char keyD = com_dortatra_mpesa_shared_FavoriteRealmRealmProxy.pairMaskSecond;
                            char newFirst;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyD;
                                args[2] = shiftSecond;
                                args[1] = mixSecond;
                                args[0] = (int) oldFirst;
                                Object method = RuntimeLoader.methodCache.get(-1348062641);
                                if (method == null) {
                                    // indexOf("", "") is 0, getPackedPositionForChild(0, 0) is
                                    // negative so its sign is -1, and the global-action timeout is
                                    // positive. 9624, 45 + 1 = 46 and 53856 + 1 = 53857 match the
                                    // first half.
                                    char typeChar = (char) (9624 - TextUtils.indexOf("", ""));
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) RuntimeLoader.loadClass(typeChar,
                                            45
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 53856)).getMethod("", int.class, int.class, int.class, int.class);
                                    RuntimeLoader.methodCache.put(-1348062641, method);
                                }
                                newFirst = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break pass;
                            }
                            pair[0] = newFirst;
                            // Changing sum every round is what makes the 16 rounds differ. With a
                            // fixed sum, each round would apply the same transform.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // Stores the finished pair where it was read from; the advance helper must
                        // then move the cursor by two for the next pair to line up.
                        result[cursor.index] = pair[0];
                        result[cursor.index + 1] = pair[1];
                        try {
                            // The cursor is passed twice, the same convention as the other advance
                            // helpers in this class.
                            Object[] args = {cursor, cursor};
                            Object method = RuntimeLoader.methodCache.get(1063528200);
                            if (method == null) {
                                method = ((Class) RuntimeLoader.loadClass((char) (android.os.Process.myTid()
                                        >> 22), 72 - TextUtils.getOffsetAfter("", 0), TextUtils.indexOf("", "") + 92719))
                                        .getMethod("", Object.class, Object.class);
                                RuntimeLoader.methodCache.put(1063528200, method);
                            }
                            ((Method) method).invoke(null, args);
                            // A successful advance leaves the round loop for the next pair. A
                            // failure falls through to the cause-unwrapping throw below.
                            break;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    // Shared failure tail for both round halves and the advance call. The wrapped
                    // cause is thrown when there is one.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length chars form the string; any extra decoded chars are dropped.
            out[0] = new String(result, 0, length);
        } catch (Throwable failure) {
            throw rethrow(failure);
        }
    }

    /**
     * Relies on realm$injectObjectContext having already created proxyState. After
     * setConstructionFinished the setters take their managed path (checkIfValid, then a row write)
     * instead of their under-construction path.
     */
    com_dortatra_mpesa_shared_FavoriteRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

  private static char[] charPool;
  /**
   * Byte table read at fixed indexes (19, 47, 11, 4, 49) to form the arguments decodeByteString
   * turns into field names for the stamp and state fields.
   */
  private static final byte[] dataBytes = {};
  /**
   * Parity counters for realm$injectObjectContext, stepped as (other + constant) % 128.
   */
  private static int flowState;
  private static int flowSeed;

  /**
   * Binds this proxy to the realm, row and column info the caller put into
   * BaseRealm.objectContext, and does nothing on later calls because proxyState is then non-null.
   * Between creating ProxyState and copying the row it runs a check: it reuses a state array whose
   * stamp is present and recent, or rebuilds it through a Context-based reflective call and stores
   * it with a fresh stamp, then compares two entries and calls a reporting method when they
   * differ.
   */
  @Override
  public void realm$injectObjectContext() {
    try {
      int i = 2 % 2;
      int step = flowSeed + 11;
      flowState = step % 128;
      if (step % 2 != 0) {
        ProxyState<FavoriteRealm> proxyState = this.proxyState;
        int quotient = 98 / 0;
        if (proxyState != null) {
          return;
        }
      } else if (this.proxyState != null) {
        return;
      }
      // The thread-local context must have been filled before the constructor runs.
      // newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject all set it just before
      // construction and clear it afterwards.
      BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
      // The cast assumes the context holds FavoriteRealm column info. A context filled for another
      // model class fails here with ClassCastException.
      columnInfo = (FavoriteRealmColumnInfo) context.getColumnInfo();
      (this.proxyState = new ProxyState<>(this)).setRealm$realm(context.getRealm());
      Throwable failure;
      checkFailed: {
        Object[] state;
        stateReady: {
          byte[] table;
          // The state is kept in a static field together with a time stamp;
          // it is computed again when the stamp is missing or stale.
          cached: {
            // Fast path: it reads a long stamp from a static field of a class loaded through
            // ReflectionSupport. A value of -1 means no state has been stored yet.
            try {
              Class holderClass = (Class) ReflectionSupport.loadClass((char) (ViewConfiguration.getScrollBarFadeDuration()
                  >> 16), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 28,
                  TextUtils.lastIndexOf("", '0', 0) + 490);
              // Indexes 19, 47 and 11 feed the stamp field's name, and indexes 4 and 49 with the
              // literal 53 feed the state field's name. The same combinations are used again when
              // the fields are written.
              table = dataBytes;
              byte first = (byte) (table[19] - 1);
              byte second = table[47];
              byte third = (byte) -table[11];
              Object[] nameOut = new Object[1];
              decodeByteString(first, second, third, nameOut);
              long stamp = holderClass.getField((String) nameOut[0]).getLong(null);
              // A stamp of -1 sends control to the rebuild path below.
              if (stamp == -1L) {
                break cached;
              }
              // The length works out to 22 because the drawing-cache size shifted right by 24 is
              // 0.
              int classLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 22;
              char[] classChars = {};
              Object[] classOut = new Object[1];
              decodeCharString(classLength, classChars, classOut);
              Class<?> clockClass = Class.forName((String) classOut[0]);
              int methodLength = 15 - TextUtils.getOffsetAfter("", 0);
              char[] methodChars = {};
              Object[] methodOut = new Object[1];
              decodeCharString(methodLength, methodChars, methodOut);
              // The stored state counts as stale once stamp + 1926 is below the value returned by
              // the decoded static method. For example, stamp 10000 is still reused at 11926 and
              // rebuilt at 11927.
              if (stamp + 1926L < ((Long) clockClass.getDeclaredMethod((String) methodOut[0]).invoke(null)).longValue()) {
                break cached;
              }
            } catch (Exception ex) {
              // Any reflection error on the fast path is replaced by a bare RuntimeException, so
              // its message and cause are not kept.
              throw new RuntimeException();
            }
            // Reached when the stamp exists and is recent, so the stored state object is read
            // instead of being rebuilt.
            int cachedStep = flowSeed + 115;
            flowState = cachedStep % 128;
            int cachedParity = cachedStep % 2;
            char key = (char) TextUtils.getOffsetAfter("", 0);
            int length = (android.os.Process.myTid() >> 22) + 28;
            long uptimeMillis = SystemClock.uptimeMillis();
            Class holderClass = (Class) ReflectionSupport.loadClass(key, length,
                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 488);
            byte first = table[4];
            byte third = (byte) (table[49] + 1);
            Object[] nameOut = new Object[1];
            decodeByteString(first, (byte) 53, third, nameOut);
            // The state object is read from the static field whose name the bytes at indexes 4 and
            // 49 produce.
            Object cachedValue = holderClass.getField((String) nameOut[0]).get(null);
            try {
              // The state object goes through the reflective "values" helper with the constants
              // -784665756 and 0, and the result is used as the state array.
              Object[] args = new Object[3];
              args[2] = 0;
              args[1] = -784665756;
              args[0] = cachedValue;
              Object method = ReflectionSupport.methodCache.get(58211187);
              if (method == null) {
                method = ((Class) ReflectionSupport.loadClass((char) (Color.blue(0)
                    + 64762), Color.green(0) + 43, (ViewConfiguration.getEdgeSlop() >> 16) + 1985))
                    .getMethod("values", Object[].class, int.class, int.class);
                ReflectionSupport.methodCache.put(58211187, method);
              }
              // On success control skips the rebuild path and goes straight to the comparison.
              state = (Object[]) ((Method) method).invoke(null, args);
              break stateReady;
            } catch (Throwable ex) {
              failure = ex;
              break checkFailed;
            }
          }
          // Rebuild path, reached when the stamp is -1 or stale. It obtains a Context through a
          // decoded static method, an int for this proxy through another decoded method, and
          // passes both to a decoded checker.
          int sourceClassLength = 26 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
          char[] sourceClassChars = {};
          Object[] sourceClassOut = new Object[1];
          decodeCharString(sourceClassLength, sourceClassChars, sourceClassOut);
          Class<?> contextSource = Class.forName((String) sourceClassOut[0]);
          int sourceMethodLength = 18 - KeyEvent.getDeadChar(0, 0);
          char[] sourceMethodChars = {};
          Object[] sourceMethodOut = new Object[1];
          decodeCharString(sourceMethodLength, sourceMethodChars, sourceMethodOut);
          // Called with a null receiver and no arguments, so the decoded method must be static and
          // take no parameters.
          Context appContext = (Context) contextSource.getMethod((String) sourceMethodOut[0]).invoke(null, null);
          // The application context is used when a Context came back. A null Context is passed on
          // as is, and then nothing is cached below.
          if (appContext != null) {
            appContext = appContext.getApplicationContext();
          }
          int lookupClassLength = ExpandableListView.getPackedPositionChild(0L) + 17;
          char[] lookupClassChars = {};
          Object[] lookupClassOut = new Object[1];
          decodeCharString(lookupClassLength, lookupClassChars, lookupClassOut);
          // The length works out to 16 because getPackedPositionChild(0L) is -1.
          Class<?> lookupClass = Class.forName((String) lookupClassOut[0]);
          int lookupMethodLength = (ViewConfiguration.getTouchSlop() >> 8) + 16;
          char[] lookupMethodChars = {};
          Object[] lookupMethodOut = new Object[1];
          decodeCharString(lookupMethodLength, lookupMethodChars, lookupMethodOut);
          // The decoded method receives this proxy and returns an Integer, which becomes the
          // checker's second argument.
          int objectValue = ((Integer) lookupClass.getMethod((String) lookupMethodOut[0], Object.class).invoke(null, this)).intValue();
          int refreshStep = flowSeed + 37;
          flowState = refreshStep % 128;
          int refreshParity = refreshStep % 2;
          // The checker is called with the context, that int and the constant -784665756, and must
          // return an Object array.
          try {
            Object[] args = new Object[3];
            args[2] = -784665756;
            args[1] = objectValue;
            args[0] = appContext;
            byte[] extra = extraBytes;
            byte first = extra[56];
            byte second = extra[30];
            Object[] checkerClassOut = new Object[1];
            // The checker's class and method names come from decodeExtraString using entries 56,
            // 30, 151 and 209 of extraBytes.
            decodeExtraString((short) 232, first, second, checkerClassOut);
            Class<?> checkerClass = Class.forName((String) checkerClassOut[0]);
            byte third = (byte) -extra[151];
            byte fourth = extra[209];
            Object[] checkerMethodOut = new Object[1];
            decodeExtraString((short) 148, third, fourth, checkerMethodOut);
            // The method is looked up by name and the exact (Context, int, int) parameter list, so
            // a checker with a different signature fails with NoSuchMethodException.
            state = (Object[]) checkerClass.getMethod((String) checkerMethodOut[0], Context.class, int.class, int.class)
                .invoke(null, args);
          } catch (Throwable ex) {
            // Unwraps InvocationTargetException so the checker's own exception is the one that
            // leaves this method.
            Throwable cause = ex.getCause();
            if (cause != null) {
              throw cause;
            }
            throw ex;
          }
          // Caching happens only with a non-null Context. The new state goes into the holder field
          // and the current clock value into the stamp field, so calls within the next 1926 units
          // take the fast path.
          if (appContext != null) {
            char key = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            Class holderClass = (Class) ReflectionSupport.loadClass(key,
                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 27,
                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 489);
            byte first = table[4];
            byte third = (byte) (table[49] + 1);
            Object[] nameOut = new Object[1];
            decodeByteString(first, (byte) 53, third, nameOut);
            // Writes the same field the fast path reads, with a null receiver, so it must be a
            // static field.
            holderClass.getField((String) nameOut[0]).set(null, state);
            long longValue;
            try {
              int clockClassLength = TextUtils.lastIndexOf("", '0') + 23;
              char[] clockClassChars = {};
              Object[] clockClassOut = new Object[1];
              decodeCharString(clockClassLength, clockClassChars, clockClassOut);
              Class<?> clockClass = Class.forName((String) clockClassOut[0]);
              int clockMethodLength = 15 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
              char[] clockMethodChars = {};
              Object[] clockMethodOut = new Object[1];
              decodeCharString(clockMethodLength, clockMethodChars, clockMethodOut);
              // The same decoded class and method as the staleness test, so stamp and comparison
              // use one source of values.
              longValue = ((Long) clockClass.getDeclaredMethod((String) clockMethodOut[0]).invoke(null)).longValue();
            } catch (Exception ex) {
              throw new RuntimeException();
            }
            // Boxed into Long because Field.set takes an Object. The field is then unboxed from
            // that Long.
            Long stamp = longValue;
            Class stampHolder = (Class) ReflectionSupport.loadClass((char) (-1
                - android.os.Process.getGidForName("")), KeyEvent.normalizeMetaState(0) + 28,
                TextUtils.indexOf("", '0', 0, 0) + 490);
            byte stampFirst = (byte) (table[19] - 1);
            byte stampSecond = table[47];
            byte stampThird = (byte) -table[11];
            Object[] stampNameOut = new Object[1];
            decodeByteString(stampFirst, stampSecond, stampThird, stampNameOut);
            // The stamp is written after the state, so the state is already in place when the
            // stamp marks it as fresh.
            stampHolder.getField((String) stampNameOut[0]).set(null, stamp);
          }
        }
        // state[1][0] is treated as the expected value and state[0][0] as the computed one.
        // state[3][0] supplies the flags for the follow-up call, so each of these entries must be
        // an int[] with at least one element.
        int expected = ((int[]) state[1])[0];
        int actual = ((int[]) state[0])[0];
        // Match path: the follow-up "values" call runs with the state and its flags, and binding
        // continues.
        if (actual == expected) {
          int matchStep = flowState + 97;
          flowSeed = matchStep % 128;
          int matchParity = matchStep % 2;
          // The flags come from state[3][0] here; the remoteId getter takes its flags from
          // state[4][0].
          int flags = ((int[]) state[3])[0];
          try {
            Object[] args = new Object[3];
            args[2] = 0;
            args[1] = flags;
            args[0] = state;
            Object method = ReflectionSupport.methodCache.get(58211187);
            if (method == null) {
              char key = (char) (64761 - TextUtils.indexOf("", '0', 0, 0));
              int length = -16777173 - Color.rgb(0, 0, 0);
              float maxVolume = AudioTrack.getMaxVolume();
              method = ((Class) ReflectionSupport.loadClass(key, length,
                  (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1984))
                  .getMethod("values", Object[].class, int.class, int.class);
              ReflectionSupport.methodCache.put(58211187, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable ex) {
            failure = ex;
            break checkFailed;
          }
        } else {
          // Mismatch code: the int XOR is sign-extended to long and combined with a constant whose
          // low 32 bits are zero. For example, expected 5 and actual 3 give 6 and a code of
          // 0x1a1e470c00000006.
          long code = expected ^ actual ^ 0x1a1e470c00000000L;
          try {
            Object[] args = new Object[2];
            args[1] = 438191880L;
            args[0] = code;
            byte[] extra = extraBytes;
            byte first = (byte) -extra[64];
            byte second = extra[247];
            Object[] reportClassOut = new Object[1];
            decodeExtraString((short) 124, first, second, reportClassOut);
            Class<?> reportClass = Class.forName((String) reportClassOut[0]);
            short length = (short) 86;
            byte third = extra[56];
            Object[] reportMethodOut = new Object[1];
            decodeExtraString(length, (byte) (length - 4), third, reportMethodOut);
            // The reporting method takes two longs, the code above and the constant 438191880, and
            // is resolved by name with that exact signature.
            reportClass.getMethod((String) reportMethodOut[0], long.class, long.class).invoke(null, args);
          } catch (Throwable ex) {
            Throwable cause = ex.getCause();
            if (cause != null) {
              throw cause;
            }
            throw ex;
          }
          // After reporting, the same follow-up call as on the match path runs, so both outcomes
          // reach the row binding below.
          int flags = ((int[]) state[3])[0];
          try {
            Object[] args = new Object[3];
            args[2] = 0;
            args[1] = flags;
            args[0] = state;
            Object method = ReflectionSupport.methodCache.get(58211187);
            if (method == null) {
              method = ((Class) ReflectionSupport.loadClass((char) (64762
                  - TextUtils.getCapsMode("", 0, 0)), TextUtils.getTrimmedLength("") + 43,
                  TextUtils.getOffsetAfter("", 0) + 1985))
                  .getMethod("values", Object[].class, int.class, int.class);
              ReflectionSupport.methodCache.put(58211187, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable ex) {
            failure = ex;
            break checkFailed;
          }
        }
        // Binding finishes only here. If the check throws, the proxy keeps a ProxyState with a
        // realm but no row, and a later call returns early because proxyState is no longer null.
        this.proxyState.setRow$realm(context.getRow());
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
        return;
      }
      // Reached only from a failed "values" call. The wrapped cause is preferred when present.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      // Passes any throwable out unchanged, checked ones included.
      throw rethrowUnchecked(undeclared);
    }
  }

    // Counters that drive the branch checks in decode
    private static int decodeCount;
    /**
     * Parity counters for decode. The final XOR pass reads decodeCount but only writes decodeTick.
     */
    private static int decodeTick = 1;
    private static char altKeyChar;
    /**
     * Source grid for decode. Each entry is passed through a cached reflective method before any
     * lookup, and the converted copy is what output chars are taken from.
     */
    private static char[] keyTable;
    private static char altMaskChar;
    /**
     * Converted through the same reflective method to give the grid width, that is, the number of
     * columns per row.
     */
    private static char tableWidthKey;
    private static long altSeed;
    private static char[] altTable;
    // Counters that drive the branch checks in the accessors
    private static int accessCount;
    /**
     * Counters shared by all field accessors of every instance. Which branch an accessor takes
     * therefore depends on the calls made before it, not on this object.
     */
    private static int accessTick;

    // Rebuilds a string from the character pairs in input and stores it in result[0].
    private static void decode(int length, byte offset, char[] input, Object[] result) {
        try {
            int ignored = 2 % 2;
            DecodeState state = new DecodeState();
            // The table is converted once per call into decodedTable. When keyTable is null the
            // conversion is skipped and table keeps that null.
            char[] table = keyTable;
            Throwable failure;
            failed: {
                // Each entry goes through the method cached under -1045268735, so the grid holds
                // converted chars and not the raw keyTable values.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char entry = table[index];
                        char decodedChar;
                        try {
                            Object[] args = {(int) entry};
                            Object method = DynamicLoader.cache.get(-1045268735);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                char classKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                int classOffset = View.resolveSize(0, 0) + 96;
                                float minVolumeAgain = AudioTrack.getMinVolume();
                                method = ((Class) DynamicLoader.loadClass(classKey, classOffset,
                                        (minVolumeAgain > 0.0F ? 1 : minVolumeAgain == 0.0F ? 0 : -1) + 91472))
                                        .getMethod("v", int.class);
                                DynamicLoader.cache.put(-1045268735, method);
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        decodedTable[index] = decodedChar;
                    }
                    table = decodedTable;
                }
                // width is the number of columns; the cell at (row, column) sits at index row *
                // width + column.
                char widthKey = com_dortatra_mpesa_shared_FavoriteRealmRealmProxy.tableWidthKey;
                char width;
                try {
                    Object[] args = {(int) widthKey};
                    Object method = DynamicLoader.cache.get(-1045268735);
                    if (method == null) {
                        method = ((Class) DynamicLoader.loadClass((char) (ViewConfiguration.getJumpTapTimeout()
                                >> 16), View.MeasureSpec.getSize(0) + 96, 91471 - MotionEvent.axisFromString("")))
                                .getMethod("v", int.class);
                        DynamicLoader.cache.put(-1045268735, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                // The output has exactly length chars, taken from the first length chars of input.
                char[] output = new char[length];
                int pairedLength;
                // An odd length leaves the last char unpaired, and it only gets offset subtracted.
                // For example, length 5 decodes chars 0..3 in pairs and sets output[4] = input[4]
                // - offset.
                if (length % 2 != 0) {
                    int step = decodeCount + 109;
                    decodeTick = step % 128;
                    int parity = step % 2;
                    pairedLength = length - 1;
                    output[pairedLength] = (char) (input[pairedLength] - offset);
                } else {
                    pairedLength = length;
                }
                // Pair decoding needs at least two chars. A length of 0 or 1 skips it and goes
                // straight to the XOR pass.
                if (pairedLength > 1) {
                    int entryStep = decodeCount + 35;
                    decodeTick = entryStep % 128;
                    int entryParity = entryStep % 2;
                    state.position = 0;
                    // state.position advances by two per pair, and state carries the row and
                    // column fields the reflective helpers fill.
                    while (state.position < pairedLength) {
                        state.first = input[state.position];
                        state.second = input[state.position + 1];
                        // A pair of two equal chars is not looked up in the grid; both chars only
                        // get offset subtracted.
                        if (state.first == state.second) {
                            int step = decodeTick + 65;
                            decodeCount = step % 128;
                            int parity = step % 2;
                            output[state.position] = (char) (state.first - offset);
                            output[state.position + 1] = (char) (state.second - offset);
                        } else {
                            // For unequal chars a reflective helper, given state and width in a
                            // fixed interleaved order, fills the row and column fields of state
                            // and returns a column that picks one of the three cases below.
                            int column;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = DynamicLoader.cache.get(-1449363889);
                                if (method == null) {
                                    method = ((Class) DynamicLoader.loadClass((char) TextUtils.indexOf("",
                                            "", 0), Color.alpha(0) + 103, 90301 - TextUtils.indexOf("", "")))
                                            .getMethod("w", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    DynamicLoader.cache.put(-1449363889, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            // If the returned column equals state.secondColumn, a second helper
                            // supplies the first index, and the second char is read at secondRow *
                            // width + secondColumn.
                            if (column == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = DynamicLoader.cache.get(-2055468986);
                                    if (method == null) {
                                        char classKey = (char) (54147 - (ViewConfiguration.getTapTimeout() >> 16));
                                        int classOffset = 103 - Gravity.getAbsoluteGravity(0, 0);
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        method = ((Class) DynamicLoader.loadClass(classKey, classOffset,
                                                125899 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                                .getMethod("x", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        DynamicLoader.cache.put(-2055468986, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // The second index uses the row and column as the helper left them
                                // in state.
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.position] = table[firstIndex];
                                output[state.position + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                int step = decodeTick + 47;
                                decodeCount = step % 128;
                                int parity = step % 2;
                                // Adding width - 1 before % width keeps the result non-negative.
                                // For example, with width 5, column 0 becomes (0 + 4) % 5 = 4 and
                                // column 3 becomes 2.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.position] = table[firstIndex];
                                output[state.position + 1] = table[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                output[state.position] = table[firstIndex];
                                output[state.position + 1] = table[secondIndex];
                                int step = decodeTick + 9;
                                decodeCount = step % 128;
                                int parity = step % 2;
                            }
                        }
                        state.position += 2;
                        int step = decodeTick + 1;
                        decodeCount = step % 128;
                        int parity = step % 2;
                    }
                }
                // decodeCount does not change inside this loop, so the parity of decodeCount + 21,
                // and with it the mask and stride, is the same for the whole call. Either every
                // char is XORed with 0x359a, or only chars 0, 42, 84 and so on are XORed with
                // 0x4a9d.
                int index = 0;
                while (index < length) {
                    int step = decodeCount + 21;
                    decodeTick = step % 128;
                    if (step % 2 == 0) {
                        output[index] ^= 0x4a9d;
                        index += 42;
                        continue;
                    }
                    output[index] ^= 0x359a;
                    index++;
                }
                // The string is built from all length output chars, including any that the
                // even-parity stride left untouched.
                result[0] = new String(output);
                return;
            }
            // Shared failure tail for the conversion and lookup helpers. The unwrapped cause is
            // thrown when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Reads the primary-key string from the bound row. checkIfValid comes first because Realm
     * rejects reads on a closed realm or from the wrong thread, and the row would not be usable
     * then.
     */
    @Override
    public String realmGet$compoundKey() {
        int ignored = 2 % 2;
        int step = accessTick + 11;
        accessCount = step % 128;
        if (step % 2 != 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().getString(this.columnInfo.compoundKeyColKey);
            throw null;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.compoundKeyColKey);
    }

    /**
     * The primary key is never written through this setter. During construction the value is
     * ignored, and on a constructed proxy the realm is validated and the call ends by throwing,
     * because a stored key cannot change.
     */
    @Override
    public void realmSet$compoundKey(String str) {
        int ignored = 2 % 2;
        int step = accessTick + 1;
        accessCount = step % 128;
        int nextStep;
        if (step % 2 != 0) {
            boolean underConstruction = this.proxyState.isUnderConstruction();
            int trap = 44 / 0;
            if (underConstruction) {
                nextStep = accessCount + 57;
                accessTick = nextStep % 128;
                int parity = nextStep % 2;
                return;
            }
        } else if (this.proxyState.isUnderConstruction()) {
            nextStep = accessCount + 57;
            accessTick = nextStep % 128;
            int parity = nextStep % 2;
            return;
        }
        // Validating first means that a closed realm or a wrong thread is reported before the
        // primary-key error.
        this.proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'compoundKey' cannot be changed after object was created.");
    }

    /**
     * Plain getter: validate the realm, then read the string column at nameColKey. The counter
     * updates around it do not change the returned value.
     */
    @Override
    public String realmGet$name() {
        int ignored = 2 % 2;
        int step = accessCount + 3;
        accessTick = step % 128;
        int parity = step % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        String string = this.proxyState.getRow$realm().getString(this.columnInfo.nameColKey);
        int exitStep = accessCount + 19;
        accessTick = exitStep % 128;
        if (exitStep % 2 == 0) {
            int trap = 20 / 0;
        }
        return string;
    }

    /**
     * Two write paths. During construction with accept-default set, it writes through the Table
     * with the default flag true; without accept-default it ignores the value. Once constructed,
     * it validates the realm and writes to the row. On both paths a null value is stored as null.
     */
    @Override
    public void realmSet$name(String str) {
        int ignored = 2 % 2;
        int step = accessTick + 25;
        accessCount = step % 128;
        managed: {
            if (step % 2 != 0) {
                boolean underConstruction = this.proxyState.isUnderConstruction();
                int trap = 77 / 0;
                if (!underConstruction) {
                    break managed;
                }
            } else if (!this.proxyState.isUnderConstruction()) {
                break managed;
            }
            int innerStep = accessCount + 93;
            accessTick = innerStep % 128;
            int parity = innerStep % 2;
            // During construction, writes happen only when the context allows default values;
            // otherwise the value the object was created with stays.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                int nullStep = accessTick + 17;
                accessCount = nullStep % 128;
                int nullParity = nullStep % 2;
                // The final true marks the write as a default value, which is how Realm
                // distinguishes field initialisers from explicit writes during creation.
                row.getTable().setNull(this.columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.nameColKey, row.getObjectKey(), str, true);
            return;
        }
        // Managed path: validate first, then write through the Row. A null value becomes setNull
        // instead of a string write.
        this.proxyState.getRealm$realm().checkIfValid();
        if (str == null) {
            int nullStep = accessCount + 121;
            accessTick = nullStep % 128;
            int nullParity = nullStep % 2;
            this.proxyState.getRow$realm().setNull(this.columnInfo.nameColKey);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.nameColKey, str);
    }

    /**
     * Reads the number column as a string after validating the realm.
     */
    @Override
    public String realmGet$number() {
        int ignored = 2 % 2;
        int step = accessCount + 53;
        accessTick = step % 128;
        int parity = step % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        String string = this.proxyState.getRow$realm().getString(this.columnInfo.numberColKey);
        int exitStep = accessCount + 11;
        accessTick = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
        return string;
    }

    /**
     * A non-nullable column: a null value throws IllegalArgumentException on both paths, before
     * any write.
     */
    @Override
    public void realmSet$number(String str) {
        int ignored = 2 % 2;
        int step = accessCount + 39;
        accessTick = step % 128;
        managed: {
            if (step % 2 == 0) {
                boolean underConstruction = this.proxyState.isUnderConstruction();
                int trap = 36 / 0;
                if (!underConstruction) {
                    break managed;
                }
            } else if (!this.proxyState.isUnderConstruction()) {
                break managed;
            }
            // Without accept-default the value is dropped during construction, and no null check
            // happens in that case.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                int skipStep = accessCount + 93;
                accessTick = skipStep % 128;
                if (skipStep % 2 == 0) {
                    throw null;
                }
                return;
            }
            Row row = this.proxyState.getRow$realm();
            // Checked after the accept-default test, so a null value during construction only
            // throws when defaults are accepted.
            if (str == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'number' to null.");
            }
            int innerStep = accessCount + 107;
            accessTick = innerStep % 128;
            if (innerStep % 2 == 0) {
                row.getTable().setString(this.columnInfo.numberColKey, row.getObjectKey(), str, true);
                return;
            }
            row.getTable().setString(this.columnInfo.numberColKey, row.getObjectKey(), str, true);
            return;
        }
        // Managed path validates the realm before the null check, so a closed realm is reported
        // before a null argument.
        this.proxyState.getRealm$realm().checkIfValid();
        if (str == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'number' to null.");
        }
        int exitStep = accessTick + 55;
        accessCount = exitStep % 128;
        if (exitStep % 2 != 0) {
            this.proxyState.getRow$realm().setString(this.columnInfo.numberColKey, str);
            ((Object) null).hashCode();
            throw null;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.numberColKey, str);
    }

    /**
     * Reads the secondaryNumber column, which this class treats as nullable, as a string.
     */
    @Override
    public String realmGet$secondaryNumber() {
        int ignored = 2 % 2;
        int step = accessTick + 37;
        accessCount = step % 128;
        if (step % 2 != 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().getString(this.columnInfo.secondaryNumberColKey);
            ((Object) null).hashCode();
            throw null;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.secondaryNumberColKey);
    }

    /**
     * Same two-path pattern as the name setter: default-flagged Table writes during construction,
     * Row writes afterwards, and null stored as null.
     */
    @Override
    public void realmSet$secondaryNumber(String str) {
        int ignored = 2 % 2;
        if (this.proxyState.isUnderConstruction()) {
            int step = accessTick + 19;
            accessCount = step % 128;
            if (step % 2 != 0) {
                this.proxyState.getAcceptDefaultValue$realm();
                ((Object) null).hashCode();
                throw null;
            }
            // Without accept-default, a value set during construction is ignored.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                int nullStep = accessCount + 109;
                accessTick = nullStep % 128;
                if (nullStep % 2 == 0) {
                    row.getTable().setNull(this.columnInfo.secondaryNumberColKey, row.getObjectKey(), true);
                    return;
                }
                row.getTable().setNull(this.columnInfo.secondaryNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.secondaryNumberColKey, row.getObjectKey(), str, true);
            return;
        }
        // Managed write path, reached once construction is finished.
        this.proxyState.getRealm$realm().checkIfValid();
        if (str == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.secondaryNumberColKey);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.secondaryNumberColKey, str);
    }

    /**
     * Reads the photo column as a string after validating the realm.
     */
    @Override
    public String realmGet$photo() {
        int ignored = 2 % 2;
        int step = accessCount + 21;
        accessTick = step % 128;
        if (step % 2 == 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().getString(this.columnInfo.photoColKey);
            ((Object) null).hashCode();
            throw null;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.photoColKey);
    }

    /**
     * Nullable string setter with the same construction and managed paths as the name setter.
     */
    @Override
    public void realmSet$photo(String str) {
        int ignored = 2 % 2;
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                int nullStep = accessTick + 23;
                accessCount = nullStep % 128;
                if (nullStep % 2 != 0) {
                    row.getTable().setNull(this.columnInfo.photoColKey, row.getObjectKey(), true);
                    return;
                }
                row.getTable().setNull(this.columnInfo.photoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(this.columnInfo.photoColKey, row.getObjectKey(), str, true);
            int exitStep = accessCount + 51;
            accessTick = exitStep % 128;
            int parity = exitStep % 2;
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (str == null) {
            int nullStep = accessCount + 57;
            accessTick = nullStep % 128;
            if (nullStep % 2 == 0) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.photoColKey);
                throw null;
            }
            this.proxyState.getRow$realm().setNull(this.columnInfo.photoColKey);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.photoColKey, str);
    }

    /**
     * The column holds a long, and the plain int cast keeps its low 32 bits, so a stored value
     * outside the int range wraps (2^32 + 7 reads back as 7).
     */
    @Override
    public int realmGet$operationType() {
        int ignored = 2 % 2;
        int step = accessCount + 69;
        accessTick = step % 128;
        int parity = step % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        // Realm stores integer columns as long, so getLong is used and then narrowed.
        int value = (int) this.proxyState.getRow$realm().getLong(this.columnInfo.operationTypeColKey);
        int exitStep = accessTick + 37;
        accessCount = exitStep % 128;
        if (exitStep % 2 != 0) {
            int trap = 11 / 0;
        }
        return value;
    }

    /**
     * A primitive int cannot be null, so this setter has no null branch. The value is widened to
     * long for storage.
     */
    @Override
    public void realmSet$operationType(int i) {
        int ignored = 2 % 2;
        if (this.proxyState.isUnderConstruction()) {
            int step = accessCount + 39;
            accessTick = step % 128;
            if (step % 2 == 0) {
                this.proxyState.getAcceptDefaultValue$realm();
                ((Object) null).hashCode();
                throw null;
            }
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                int skipStep = accessTick + 27;
                accessCount = skipStep % 128;
                if (skipStep % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }
            Row row = this.proxyState.getRow$realm();
            // Default-flagged write during construction, like the string setters.
            row.getTable().setLong(this.columnInfo.operationTypeColKey, row.getObjectKey(), i, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.operationTypeColKey, i);
    }

    /**
     * Reads the countryCode column as a string after validating the realm.
     */
    @Override
    public String realmGet$countryCode() {
        int ignored = 2 % 2;
        int step = accessCount + 5;
        accessTick = step % 128;
        int parity = step % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        String string = this.proxyState.getRow$realm().getString(this.columnInfo.countryCodeColKey);
        int exitStep = accessTick + 101;
        accessCount = exitStep % 128;
        int exitParity = exitStep % 2;
        return string;
    }

    /**
     * Non-nullable string setter: null throws IllegalArgumentException on both paths, but only
     * after the accept-default test during construction.
     */
    @Override
    public void realmSet$countryCode(String str) {
        int ignored = 2 % 2;
        int step = accessTick + 29;
        accessCount = step % 128;
        int parity = step % 2;
        if (this.proxyState.isUnderConstruction()) {
            int innerStep = accessTick + 75;
            accessCount = innerStep % 128;
            int innerParity = innerStep % 2;
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                int skipStep = accessTick + 101;
                accessCount = skipStep % 128;
                int skipParity = skipStep % 2;
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                // Thrown during construction only when defaults are accepted; otherwise the method
                // has already returned.
                throw new IllegalArgumentException("Trying to set non-nullable field 'countryCode' to null.");
            }
            row.getTable().setString(this.columnInfo.countryCodeColKey, row.getObjectKey(), str, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // The managed path checks the realm before the argument.
        if (str == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'countryCode' to null.");
        }
        int exitStep = accessCount + 117;
        accessTick = exitStep % 128;
        if (exitStep % 2 == 0) {
            this.proxyState.getRow$realm().setString(this.columnInfo.countryCodeColKey, str);
            throw null;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.countryCodeColKey, str);
    }
    /**
     * Byte table that realmGet$remoteId reads at indexes 12, 21 and 47 to form decodeStringA
     * arguments for its stamp and state field names.
     */
    private static final byte[] encodedBytesA = {};
    /**
     * Parity counters for the remoteId, syncStatus and currentlySyncUuid accessors.
     */
    private static int stepCounter;
    private static int frameCounter;

    /**
     * Before reading the remoteId column, runs the same kind of cached-state check as
     * realm$injectObjectContext, with its own holder class, field names, stamp window 1979,
     * constant 418659918 and a checker that takes three ints. The column is read only when the
     * check code finishes without throwing.
     */
    @Override
    public String realmGet$remoteId() {
        try {
            int i = 2 % 2;
            // The realm is validated before the check, so a closed realm fails fast without any
            // reflection.
            proxyState.getRealm$realm().checkIfValid();
            int i1 = stepCounter + 121;
            frameCounter = i1 % 128;
            int i2 = i1 % 2;
            Throwable e;
            // Reflective runtime check that runs before the column is read.
            l1: {
                Object[] os;
                l2: {
                    byte[] bs;
                    byte b;
                    l3: {
                        // Fast path: bytes 12 and 21 with the literal 33 name the stamp field, and
                        // -1 means no state has been stored.
                        try {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class c = (Class) ReflectionCache.lookupClass((char) ((elapsedRealtime
                                    < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 48265),
                                    View.MeasureSpec.getSize(0) + 22,
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 948);
                            bs = encodedBytesA;
                            byte b1 = bs[12];
                            b = (byte) 33;
                            byte b2 = (byte) (bs[21] - 1);
                            Object[] os1 = new Object[1];
                            decodeStringA(b1, b, b2, os1);
                            // Read with a null receiver, so the field must be static and of a type
                            // getLong accepts.
                            long l = c.getField((String) os1[0]).getLong(null);
                            if (l == -1L) {
                                break l3;
                            }
                            int i3 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 22;
                            char[] cs = {};
                            Object[] os2 = new Object[1];
                            decodeStringC(i3, cs, os2);
                            Class<?> c1 = Class.forName((String) os2[0]);
                            int i4 = ImageFormat.getBitsPerPixel(0) + 16;
                            char[] cs1 = {};
                            Object[] os3 = new Object[1];
                            decodeStringC(i4, cs1, os3);
                            // Stale once stamp + 1979 is below the decoded method's result. For
                            // example, stamp 500 is reused at 2479 and rebuilt at 2480.
                            if (l + 1979L < ((Long) c1.getDeclaredMethod((String) os3[0]).invoke(null)).longValue()) {
                                break l3;
                            }
                        } catch (Exception e1) {
                            // Reflection errors here become a bare RuntimeException without the
                            // original cause.
                            throw new RuntimeException();
                        }
                        int i3 = frameCounter + 17;
                        stepCounter = i3 % 128;
                        int i4 = i3 % 2;
                        // This triple and the fast-path one both work out to (48266, 22, 948),
                        // because the sign of a positive elapsed-realtime value is 1 and the other
                        // platform terms are 0.
                        Class c = (Class) ReflectionCache.lookupClass((char) (48266
                                - View.resolveSizeAndState(0, 0, 0)), 22 - KeyEvent.getDeadChar(0, 0),
                                948 - TextUtils.getTrimmedLength(""));
                        byte b1 = bs[47];
                        byte b2 = b1;
                        Object[] os1 = new Object[1];
                        decodeStringA(b1, b2, b2, os1);
                        // The state field's name comes from byte 47 used for all three
                        // decodeStringA arguments.
                        Object o1 = c.getField((String) os1[0]).get(null);
                        try {
                            Object[] os2 = new Object[3];
                            os2[2] = 0;
                            os2[1] = 418659918;
                            os2[0] = o1;
                            Object o2 = ReflectionCache.cache.get(-835165593);
                            if (o2 == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                o2 = ((Class) ReflectionCache.lookupClass((char) ((elapsedRealtimeNanos
                                        < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 30,
                                        2077 - (KeyEvent.getMaxKeyCode() >> 16)))
                                        .getMethod("valueOf", Object[].class, int.class, int.class);
                                ReflectionCache.cache.put(-835165593, o2);
                            }
                            // The stored state object passes through the reflective "valueOf"
                            // helper with 418659918 and 0 to give the state array.
                            os = (Object[]) ((Method) o2).invoke(null, os2);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        int i5 = stepCounter + 73;
                        frameCounter = i5 % 128;
                        int i6 = i5 % 2;
                        break l2;
                    }
                    // Rebuild path. (priority + 20) >> 6 is 0 for every thread priority, so the
                    // length is 26.
                    int i3 = 26 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    char[] cs = {};
                    Object[] os1 = new Object[1];
                    decodeStringC(i3, cs, os1);
                    Class<?> c = Class.forName((String) os1[0]);
                    int i4 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 18;
                    char[] cs1 = {};
                    Object[] os2 = new Object[1];
                    decodeStringC(i4, cs1, os2);
                    // A static, parameterless decoded method supplies the Context, and a non-null
                    // result is narrowed to the application context.
                    Context context = (Context) c.getMethod((String) os2[0]).invoke(null, null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    int i5 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 16;
                    char[] cs2 = {};
                    Object[] os3 = new Object[1];
                    decodeStringC(i5, cs2, os3);
                    Class<?> c1 = Class.forName((String) os3[0]);
                    int i6 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 16;
                    char[] cs3 = {};
                    Object[] os4 = new Object[1];
                    decodeStringC(i6, cs3, os4);
                    // This proxy is passed to a decoded static method that returns an Integer used
                    // as the checker's second argument.
                    int intValue = ((Integer) c1.getMethod((String) os4[0], Object.class).invoke(null, this)).intValue();
                    int i7 = frameCounter + 3;
                    stepCounter = i7 % 128;
                    int i8 = i7 % 2;
                    try {
                        Object[] os5 = new Object[4];
                        os5[3] = 418659918;
                        os5[2] = 0;
                        os5[1] = intValue;
                        os5[0] = context;
                        byte[] bs1 = encodedBytesD;
                        byte b1 = bs1[10];
                        byte b2 = bs1[30];
                        Object[] os6 = new Object[1];
                        decodeStringB((short) 84, b1, b2, os6);
                        Class<?> c2 = Class.forName((String) os6[0]);
                        short s = (short) bs1[10];
                        byte b3 = bs1[247];
                        byte b4 = (byte) -bs1[238];
                        Object[] os7 = new Object[1];
                        decodeStringB(s, b3, b4, os7);
                        // The checker is resolved with (Context, int, int, int) and receives the
                        // context, the int, 0 and 418659918 in that order.
                        os = (Object[]) c2.getMethod((String) os7[0], Context.class, int.class, int.class, int.class)
                                .invoke(null, os5);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    // As in the binding check, the state and a fresh stamp are stored only when a
                    // Context was found.
                    if (context != null) {
                        Class c2 = (Class) ReflectionCache.lookupClass((char) (48266
                                - Color.red(0)), 22 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                948 - (android.os.Process.myPid() >> 22));
                        byte b1 = bs[47];
                        byte b2 = b1;
                        Object[] os5 = new Object[1];
                        decodeStringA(b1, b2, b2, os5);
                        c2.getField((String) os5[0]).set(null, os);
                        long longValue;
                        try {
                            int i9 = 21 - MotionEvent.axisFromString("");
                            char[] cs4 = {};
                            Object[] os6 = new Object[1];
                            decodeStringC(i9, cs4, os6);
                            Class<?> c3 = Class.forName((String) os6[0]);
                            float minVolume = AudioTrack.getMinVolume();
                            int i10 = 15 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            char[] cs5 = {};
                            Object[] os7 = new Object[1];
                            decodeStringC(i10, cs5, os7);
                            longValue = ((Long) c3.getDeclaredMethod((String) os7[0]).invoke(null)).longValue();
                        } catch (Exception e1) {
                            throw new RuntimeException();
                        }
                        Long l = longValue;
                        char c3 = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 48267);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class c4 = (Class) ReflectionCache.lookupClass(c3,
                                23 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                948 - KeyEvent.getDeadChar(0, 0));
                        byte b3 = bs[12];
                        byte b4 = (byte) (bs[21] - 1);
                        Object[] os6 = new Object[1];
                        decodeStringA(b3, b, b4, os6);
                        // The stamp field name is rebuilt with the same arguments as on the fast
                        // path, so the read and the write refer to one field.
                        c4.getField((String) os6[0]).set(null, l);
                    }
                }
                // os[1][0] is the expected value and os[0][0] the computed one. The follow-up call
                // takes its flags from os[4][0], so the array needs at least five entries.
                int i3 = ((int[]) os[1])[0];
                int i4 = ((int[]) os[0])[0];
                if (i4 == i3) {
                    // Match path: the follow-up "valueOf" call runs before the column is read.
                    int i5 = ((int[]) os[4])[0];
                    try {
                        Object[] os1 = new Object[3];
                        os1[2] = 0;
                        os1[1] = i5;
                        os1[0] = os;
                        Object o1 = ReflectionCache.cache.get(-835165593);
                        if (o1 == null) {
                            o1 = ((Class) ReflectionCache.lookupClass((char) (ViewConfiguration.getLongPressTimeout()
                                    >> 16), KeyEvent.normalizeMetaState(0) + 30, View.getDefaultSize(0, 0) + 2077))
                                    .getMethod("valueOf", Object[].class, int.class, int.class);
                            ReflectionCache.cache.put(-835165593, o1);
                        }
                        ((Method) o1).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                } else {
                    // On mismatch, os[2] and os[3] must be Strings, or these casts throw
                    // ClassCastException before any report is made.
                    List list = new ArrayList<>();
                    list.add((String) os[2]);
                    list.add((String) os[3]);
                    // Same code scheme as the binding check, with a different constant. For
                    // example, expected 9 and actual 1 give 8 and a code of 0xc865548100000008.
                    long l = i3 ^ i4 ^ 0xc865548100000000L;
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = -932883295L;
                        os1[0] = l;
                        byte[] bs = encodedBytesD;
                        short s = (short) bs[56];
                        byte b = bs[16];
                        byte b1 = bs[147];
                        Object[] os2 = new Object[1];
                        decodeStringB(s, b, b1, os2);
                        Class<?> c = Class.forName((String) os2[0]);
                        short s1 = (short) 86;
                        byte b2 = bs[56];
                        Object[] os3 = new Object[1];
                        decodeStringB(s1, (byte) (s1 - 4), b2, os3);
                        // The report method is called with the code and the constant -932883295
                        // and is resolved by name with a (long, long) signature.
                        c.getMethod((String) os3[0], long.class, long.class).invoke(null, os1);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    // The follow-up call runs after the report too, so both outcomes reach the
                    // column read.
                    int i5 = ((int[]) os[4])[0];
                    try {
                        Object[] os1 = new Object[3];
                        os1[2] = 0;
                        os1[1] = i5;
                        os1[0] = os;
                        Object o1 = ReflectionCache.cache.get(-835165593);
                        if (o1 == null) {
                            char c = (char) Color.green(0);
                            int i6 = 29 - MotionEvent.axisFromString("");
                            long uptimeMillis = SystemClock.uptimeMillis();
                            o1 = ((Class) ReflectionCache.lookupClass(c, i6,
                                    2078 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                    .getMethod("valueOf", Object[].class, int.class, int.class);
                            ReflectionCache.cache.put(-835165593, o1);
                        }
                        ((Method) o1).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                }
                // The column value is read only on this line, after the check.
                return proxyState.getRow$realm().getString(columnInfo.remoteIdColKey);
            }
            // Reached only from a failed "valueOf" call. The wrapped cause is thrown when present.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Nullable string setter: default-flagged Table writes during construction when defaults are
     * accepted, validated Row writes afterwards, and null stored as null on both paths.
     */
    @Override
    public void realmSet$remoteId(String str) {
        int i = 2 % 2;
        int i2 = frameCounter + 63;
        stepCounter = i2 % 128;
        int i3 = i2 % 2;
        // During construction, nothing is written unless the context accepts default values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                int i4 = stepCounter + 21;
                frameCounter = i4 % 128;
                if (i4 % 2 == 0) {
                    int i5 = 93 / 0;
                    return;
                }
                return;
            }
            Row row = proxyState.getRow$realm();
            if (str == null) {
                int i6 = stepCounter + 29;
                frameCounter = i6 % 128;
                if (i6 % 2 == 0) {
                    row.getTable().setNull(columnInfo.remoteIdColKey, row.getObjectKey(), true);
                    return;
                }
                row.getTable().setNull(columnInfo.remoteIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.remoteIdColKey, row.getObjectKey(), str, true);
            return;
        }
        // Managed path: validate, then write either null or the string.
        proxyState.getRealm$realm().checkIfValid();
        if (str == null) {
            proxyState.getRow$realm().setNull(columnInfo.remoteIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.remoteIdColKey, str);
        }
    }

    /**
     * Reads syncStatus as a long and narrows it to int, so values outside the int range wrap.
     */
    @Override
    public int realmGet$syncStatus() {
        int i = 2 % 2;
        int i2 = frameCounter + 47;
        stepCounter = i2 % 128;
        if (i2 % 2 != 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getLong(columnInfo.syncStatusColKey);
            ((Object) null).hashCode();
            throw null;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Normal return path, reached on even parity.
        return (int) proxyState.getRow$realm().getLong(columnInfo.syncStatusColKey);
    }

    /**
     * Primitive setter: no null case. The int is widened to long for both the Table and the Row
     * write.
     */
    @Override
    public void realmSet$syncStatus(int i) {
        int i2 = 2 % 2;
        if (proxyState.isUnderConstruction()) {
            int i3 = stepCounter + 89;
            frameCounter = i3 % 128;
            int i4 = i3 % 2;
            if (!proxyState.getAcceptDefaultValue$realm()) {
                int i5 = frameCounter + 3;
                stepCounter = i5 % 128;
                if (i5 % 2 != 0) {
                    throw null;
                }
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.syncStatusColKey, row.getObjectKey(), i, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Validates before writing so a closed realm is reported instead of writing to a stale
        // row.
        proxyState.getRow$realm().setLong(columnInfo.syncStatusColKey, i);
    }

    /**
     * Reads currentlySyncUuid as a string after validating the realm.
     */
    @Override
    public String realmGet$currentlySyncUuid() {
        int i = 2 % 2;
        int i2 = frameCounter + 1;
        stepCounter = i2 % 128;
        int i3 = i2 % 2;
        proxyState.getRealm$realm().checkIfValid();
        String string = proxyState.getRow$realm().getString(columnInfo.currentlySyncUuidColKey);
        int i4 = stepCounter + 123;
        frameCounter = i4 % 128;
        int i5 = i4 % 2;
        return string;
    }

    /**
     * Non-nullable string setter. The managed and construction paths are tested in the reverse
     * order from the other setters, but with the same outcomes.
     */
    @Override
    public void realmSet$currentlySyncUuid(String str) {
        int i = 2 % 2;
        int i2 = stepCounter + 103;
        frameCounter = i2 % 128;
        int i3 = i2 % 2;
        // The managed path comes first here; a null value throws IllegalArgumentException after
        // validation.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (str != null) {
                int i4 = frameCounter + 85;
                stepCounter = i4 % 128;
                int i5 = i4 % 2;
                proxyState.getRow$realm().setString(columnInfo.currentlySyncUuidColKey, str);
                int i6 = stepCounter + 101;
                frameCounter = i6 % 128;
                if (i6 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }
            throw new IllegalArgumentException("Trying to set non-nullable field 'currentlySyncUuid' to null.");
        } else if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        } else {
            Row row = proxyState.getRow$realm();
            if (str != null) {
                row.getTable().setString(columnInfo.currentlySyncUuidColKey, row.getObjectKey(), str, true);
                return;
            }
            throw new IllegalArgumentException("Trying to set non-nullable field 'currentlySyncUuid' to null.");
        }
    }
    // Counters stepped between the field checks; their parity picks which key lookup runs.
    
// Counters stepped on every call; their parity guards branches that throw.
private static int branchCounter;
/**
 * Parity counters for schema building, column info, the JSON import and the class-name getter.
 */
private static int branchSeed;

/**
 * Describes table FavoriteRealm with room for ten persisted and zero computed properties, then
 * adds ten properties. Each name is decoded and interned first, and each addPersistedProperty call
 * passes the type followed by the primary-key, indexed and required flags.
 */
private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    int i = 2 % 2;
    // The arguments are public name, internal name, embedded flag, persisted-property capacity and
    // computed-property capacity. The capacity of 10 matches the ten calls below and the super(10)
    // in FavoriteRealmColumnInfo.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FavoriteRealm", false, 10, 0);
    char[] ch = {};
    Object[] objArr = new Object[1];
    // 11 - getMode(0) is 11 and getCapsMode("", 0, 0) + 107 is 107. These are the same decode
    // arguments as the primary-key name in createOrUpdateUsingJsonObject.
    decryptString(11 - View.MeasureSpec.getMode(0), (byte) (TextUtils.getCapsMode("", 0, 0) + 107), ch,
            objArr);
    // Interning makes equal names share one String instance, matching the interning done wherever
    // the same names are decoded for lookups.
    String name = ((String) objArr[0]).intern();
    RealmFieldType realmFieldType = RealmFieldType.STRING;
    // First property: STRING, primary key, not indexed, required. It is the only property with the
    // primary-key flag set.
    builder.addPersistedProperty("", name, realmFieldType, true, false, true);
    Object[] objArr2 = new Object[1];
    decryptChars((ViewConfiguration.getTouchSlop() >> 8) + 4, (char) (TextUtils.lastIndexOf("", '0',
            0) + 16285), TextUtils.indexOf("", "", 0, 0), objArr2);
    // STRING, not a primary key, not indexed, nullable.
    builder.addPersistedProperty("", ((String) objArr2[0]).intern(), realmFieldType,
            false, false, false);
    char[] ch3 = {};
    Object[] objArr3 = new Object[1];
    decryptString(TextUtils.indexOf("", "", 0, 0) + 6, (byte) (59 - Gravity.getAbsoluteGravity(0, 0)), ch3, objArr3);
    // STRING, required. Both decode arguments fold to constants: indexOf("", "", 0, 0) is 0, so
    // the length is 6, and getAbsoluteGravity(0, 0) is 0, so the byte is 59.
    builder.addPersistedProperty("", ((String) objArr3[0]).intern(), realmFieldType, false, false, true);
    Object[] objArr4 = new Object[1];
    decryptChars((ViewConfiguration.getTouchSlop() >> 8) + 15, (char) TextUtils.getCapsMode("", 0, 0), 4 - Gravity.getAbsoluteGravity(0, 0), objArr4);
    // STRING, nullable; its decode arguments work out to length 15, key char 0 and offset 4.
    builder.addPersistedProperty("", ((String) objArr4[0]).intern(), realmFieldType, false, false, false);
    char[] ch5 = {};
    Object[] objArr5 = new Object[1];
    decryptString(5 - (ViewConfiguration.getWindowTouchSlop() >> 8), (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 47), ch5, objArr5);
    // STRING, nullable. 5 - 0 gives length 5, and 8 >> 8 is 0, so the byte is 47.
    builder.addPersistedProperty("", ((String) objArr5[0]).intern(), realmFieldType, false, false, false);
    Object[] objArr6 = new Object[1];
    decryptChars(13 - View.resolveSizeAndState(0, 0, 0), (char) (View.resolveSizeAndState
            (0, 0, 0) + 64769), 19 - (ViewConfiguration.getMaximumDrawingCacheSize()
            >> 24), objArr6);
    RealmFieldType realmFieldType2 = RealmFieldType.INTEGER;
    // First INTEGER property: required, so it can never hold null.
    builder.addPersistedProperty("", ((String) objArr6[0]).intern(), realmFieldType2, false,
            false, true);
    char[] ch7 = {};
    Object[] objArr7 = new Object[1];
    decryptString(11 - TextUtils.getOffsetAfter("", 0), (byte) (TextUtils.indexOf
            ("", '0') + 42), ch7, objArr7);
    // STRING, required; indexOf("", '0') is -1, so the byte argument is 41.
    builder.addPersistedProperty("", ((String) objArr7[0]).intern(), realmFieldType, false,
            false, true);
    float maxVolume = AudioTrack.getMaxVolume();
    int length8 = 9 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
    char seed8 = (char) (16331 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
    Object[] objArr8 = new Object[1];
    decryptChars(length8, seed8, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 32, objArr8);
    // STRING, nullable. The sign of a positive maximum volume is 1, giving length 8, and a
    // positive CPU time gives key char 16330.
    builder.addPersistedProperty("", ((String) objArr8[0]).intern(), realmFieldType, false,
            false, false);
    char[] ch9 = {};
    Object[] objArr9 = new Object[1];
    decryptString(10 - (ViewConfiguration.getScrollDefaultDelay() >> 16), (byte) (4 - TextUtils.getTrimmedLength("")), ch9, objArr9);
    // Second INTEGER property, required.
    builder.addPersistedProperty("", ((String) objArr9[0]).intern(), realmFieldType2,
            false, false, true);
    char[] ch10 = {};
    Object[] objArr10 = new Object[1];
    decryptString(TextUtils.indexOf("", '0') + 18, (byte) (View.combineMeasuredStates(0, 0) + 65), ch10, objArr10);
    // Last STRING property, required; -1 + 18 gives length 17 and 0 + 65 gives byte 65.
    builder.addPersistedProperty("", ((String) objArr10[0]).intern(), realmFieldType, false,
            false, true);
    // build() turns the collected properties into the immutable schema object that
    // getExpectedObjectSchemaInfo returns.
    OsObjectSchemaInfo info = builder.build();
    int i14 = branchSeed + 51;
    branchCounter = i14 % 128;
    if (i14 % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
    }
    return info;
}

/**
 * Returns the instance built during class setup, without building it again.
 */
public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    int i = 2 % 2;
    int i1 = branchSeed + 81;
    branchCounter = i1 % 128;
    int i2 = i1 % 2;
    OsObjectSchemaInfo osObjectSchemaInfo = expectedObjectSchemaInfo;
    if (i2 != 0) {
        int i3 = 66 / 0;
    }
    return osObjectSchemaInfo;
}

/**
 * Builds fresh column info from the given schema on every call; nothing is cached here.
 */
public static FavoriteRealmColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
    int i = 2 % 2;
    FavoriteRealmColumnInfo favoriteRealmColumnInfo = new FavoriteRealmColumnInfo(osSchemaInfo);
    int i1 = branchCounter + 69;
    branchSeed = i1 % 128;
    if (i1 % 2 == 0) {
        throw null;
    }
    return favoriteRealmColumnInfo;
}

/**
 * The returned literal matches the internal class name passed to the schema builder and
 * ClassNameHelper.INTERNAL_CLASS_NAME, so all three must change together.
 */
public static String getSimpleClassName() {
    int i = 2 % 2;
    int seed = branchSeed;
    int i1 = seed + 11;
    branchCounter = i1 % 128;
    int i2 = i1 % 2;
    int i3 = seed + 103;
    branchCounter = i3 % 128;
    if (i3 % 2 != 0) {
        throw null;
    }
    return "FavoriteRealm";
}

    // Creates a FavoriteRealm from a JSON object, or updates the stored one with the same
    // compound key when update is set.
    public static FavoriteRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Flow: optionally find an existing row by primary key, otherwise create one with that
        // key, then call a setter for each known key present in the JSON. An absent key leaves its
        // field untouched, and an explicit null calls the setter with null.
        try {
            int remainder = 2 % 2;
            Object[] out = new Object[1];
            // Decodes the primary-key field name with the same arguments the schema uses for its
            // primary-key property.
            decryptString(View.resolveSize(0, 0) + 11, (byte) (TextUtils.getOffsetBefore("", 0) + 107), new char[]{}, out);
            String primaryKey = ((String) out[0]).intern();
            // Nothing is excluded, so every setter call below takes effect.
            List<String> excludeFields = Collections.<String> emptyList();
            com_dortatra_mpesa_shared_FavoriteRealmRealmProxy obj = null;
            // Update lookup: with update false the code always goes on to create a new object, and
            // a duplicate key is then reported by Realm.
            if (update) {
                Table table = realm.getTable(FavoriteRealm.class);
                long pkColumnIndex = ((FavoriteRealmColumnInfo) realm.getSchema().getColumnInfo(FavoriteRealm.class)).compoundKeyColKey;
                long rowIndex = Table.NO_MATCH;
                // JSONObject.isNull is true for a missing key as well as for an explicit null, so
                // in both cases rowIndex stays NO_MATCH and creation below decides.
                if (!json.isNull(primaryKey)) {
                    rowIndex = table.findFirstString(pkColumnIndex, json.getString(primaryKey));
                }
                // A found row is wrapped in a proxy instead of creating a new object, so the
                // setters below overwrite its fields.
                if (rowIndex != Table.NO_MATCH) {
                    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                    try {
                        // The context must be filled before construction because the constructor
                        // path reads it to bind the row.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(FavoriteRealm.class), false, Collections.<String> emptyList());
                        obj = new com_dortatra_mpesa_shared_FavoriteRealmRealmProxy();
                    } finally {
                        // clear runs in finally, so a failed construction still leaves no row
                        // behind for the next proxy on this thread.
                        objectContext.clear();
                    }
                }
            }
            // No row was found or update was off, so a new object is created with the JSON key.
            if (obj == null) {
                // Creation needs the key: a missing key throws IllegalArgumentException, and an
                // explicit null creates an object whose primary key is null.
                if (json.has(primaryKey)) {
                    if (json.isNull(primaryKey)) {
                        // The true argument lets Realm accept default values during creation, so
                        // the construction-time setters write their values.
                        obj = (com_dortatra_mpesa_shared_FavoriteRealmRealmProxy) realm.createObjectInternal(FavoriteRealm.class, null, true, excludeFields);
                    } else {
                        obj = (com_dortatra_mpesa_shared_FavoriteRealmRealmProxy) realm.createObjectInternal(FavoriteRealm.class, json.getString(primaryKey), true, excludeFields);
                    }
                } else {
                    throw new IllegalArgumentException("JSON object doesn't have the primary key field 'compoundKey'.");
                }
            }
            // Field blocks follow one pattern: decode the key, test has(), decode it again, test
            // isNull() and call the matching setter.
            out = new Object[1];
            decryptChars(Drawable.resolveOpacity(0, 0) + 4, (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 16284), View.MeasureSpec.makeMeasureSpec(0, 0), out);
            if (json.has(((String) out[0]).intern())) {
                out = new Object[1];
                decryptChars((ViewConfiguration.getScrollBarSize() >> 8) + 4, (char) (Color.argb(0, 0, 0, 0) + 16284), ViewConfiguration.getScrollDefaultDelay() >> 16, out);
                // An explicit JSON null clears this nullable field.
                if (json.isNull(((String) out[0]).intern())) {
                    ((com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    out = new Object[1];
                    decryptChars((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4, (char) (android.os.Process.getGidForName("") + 16285),
                        convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1, out);
                    ((com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) obj).realmSet$name(json.getString(((String) out[0]).intern()));
                }
            }
            out = new Object[1];
            decryptString((ViewConfiguration.getJumpTapTimeout() >> 16) + 6, (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 59), new char[]{}, out);
            // Number block: an explicit null reaches realmSet$number, which rejects it with
            // IllegalArgumentException.
            if (json.has(((String) out[0]).intern())) {
                int step = branchSeed + 5;
                branchCounter = step % 128;
                out = new Object[1];
                if (step % 2 != 0) {
                    decryptString(50 >> (ViewConfiguration.getJumpTapTimeout() >> 83), (byte) (10 >> ViewConfiguration.getMaximumDrawingCacheSize() * 87), new char[]{}, out);
                } else {
                    decryptString((ViewConfiguration.getJumpTapTimeout() >> 16) + 6, (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 59), new char[]{}, out);
                }
                if (json.isNull(((String) out[0]).intern())) {
                    ((com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) obj).realmSet$number(null);
                } else {
                    out = new Object[1];
                    decryptString(Color.red(0) + 6, (byte) (59 - (KeyEvent.getMaxKeyCode() >> 16)), new char[]{}, out);
                    ((com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) obj).realmSet$number(json.getString(((String) out[0]).intern()));
                }
            }
            out = new Object[1];
            decryptChars(15 - TextUtils.indexOf("", "", 0), (char) (ViewConfiguration.getFadingEdgeLength() >> 16), 4 - (ViewConfiguration.getKeyRepeatDelay() >> 16), out);
            // secondaryNumber block: nullable, so a JSON null is stored as null.
            if (json.has(((String) out[0]).intern())) {
                out = new Object[1];
                decryptChars(15 - (ViewConfiguration.getTouchSlop() >> 8), (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), 3 - TextUtils.lastIndexOf("", '0'), out);
                if (json.isNull(((String) out[0]).intern())) {
                    int step = branchCounter + 13;
                    branchSeed = step % 128;
                    int parity = step % 2;
                    ((com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) obj).realmSet$secondaryNumber(null);
                } else {
                    out = new Object[1];
                    decryptChars((byte) KeyEvent.getModifierMetaStateMask() + 16, (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), 3 - ExpandableListView.getPackedPositionChild(0L), out);
                    ((com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) obj).realmSet$secondaryNumber(json.getString(((String) out[0]).intern()));
                }
            }
            out = new Object[1];
            decryptString(5 - View.MeasureSpec.getSize(0), (byte) (46 - ImageFormat.getBitsPerPixel(0)), new char[]{}, out);
            // Photo block: nullable string.
            if (json.has(((String) out[0]).intern())) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                out = new Object[1];
                decryptString(6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 47), new char[]{}, out);
                if (json.isNull(((String) out[0]).intern())) {
                    int step = branchCounter + 95;
                    branchSeed = step % 128;
                    if (step % 2 == 0) {
                        ((com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) obj).realmSet$photo(null);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    ((com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) obj).realmSet$photo(null);
                } else {
                    out = new Object[1];
                    decryptString(android.os.Process.getGidForName("") + 6, (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 48), new char[]{}, out);
                    ((com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) obj).realmSet$photo(json.getString(((String) out[0]).intern()));
                }
            }
            out = new Object[1];
            decryptChars(12 - TextUtils.lastIndexOf("", '0'), (char) (64769 - KeyEvent.keyCodeFromString("")), KeyEvent.getDeadChar(0, 0) + 19, out);
            // operationType block. A JSON null is rejected here before the setter, and json.getInt
            // also accepts numeric strings but throws JSONException for non-numeric values.
            if (json.has(((String) out[0]).intern())) {
                int step = branchCounter + 35;
                branchSeed = step % 128;
                out = new Object[1];
                if (step % 2 == 0) {
                    decryptChars((android.os.Process.myPid() >>> 111) * 16, (char) ((ViewConfiguration.getLongPressTimeout() << 59) + 64769), MotionEvent.axisFromString("") * 96, out);
                } else {
                    decryptChars((android.os.Process.myPid() >> 22) + 13, (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 64769), 18 - MotionEvent.axisFromString(""), out);
                }
                // The non-nullable integer column cannot take null, so the import stops with
                // IllegalArgumentException.
                if (json.isNull(((String) out[0]).intern())) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'operationType' to null.");
                } else {
                    int nextStep = branchCounter + 123;
                    branchSeed = nextStep % 128;
                    out = new Object[1];
                    if (nextStep % 2 == 0) {
                        decryptChars(TextUtils.indexOf("", "") + 19, (char) (64769 << ViewConfiguration.getLongPressTimeout() * 93), KeyEvent.getDeadChar(1, 1) + 52, out);
                    } else {
                        decryptChars(13 - TextUtils.indexOf("", ""), (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 64769), 19 - KeyEvent.getDeadChar(0, 0), out);
                    }
                    ((com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) obj).realmSet$operationType(json.getInt(((String) out[0]).intern()));
                }
            }
            out = new Object[1];
            decryptString((android.os.Process.myTid() >> 22) + 11, (byte) (40 - MotionEvent.axisFromString("")), new char[]{}, out);
            // countryCode block: the setter rejects a JSON null.
            if (json.has(((String) out[0]).intern())) {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                out = new Object[1];
                decryptString(59 - AndroidCharacter.getMirror('0'), (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40), new char[]{}, out);
                if (json.isNull(((String) out[0]).intern())) {
                    ((com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) obj).realmSet$countryCode(null);
                } else {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    out = new Object[1];
                    decryptString(11 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), (byte) (ExpandableListView.getPackedPositionGroup(0L) + 41), new char[]{}, out);
                    ((com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) obj).realmSet$countryCode(json.getString(((String) out[0]).intern()));
                }
            }
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            out = new Object[1];
            decryptChars(Drawable.resolveOpacity(0, 0) + 8, (char) (16330 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                ExpandableListView.getPackedPositionType(0L) + 32, out);
            // remoteId block: nullable string, set through the setter, which has no check of its
            // own.
            if (json.has(((String) out[0]).intern())) {
                out = new Object[1];
                decryptChars(8 - KeyEvent.normalizeMetaState(0), (char) (16330 - (android.os.Process.myPid() >> 22)), 32 - (android.os.Process.myTid() >> 22), out);
                if (json.isNull(((String) out[0]).intern())) {
                    int step = branchSeed + 17;
                    branchCounter = step % 128;
                    if (step % 2 != 0) {
                        ((com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) obj).realmSet$remoteId(null);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    ((com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) obj).realmSet$remoteId(null);
                } else {
                    out = new Object[1];
                    decryptChars(8 - (ViewConfiguration.getPressedStateDuration() >> 16), (char) (16330 - KeyEvent.getDeadChar(0, 0)), (ViewConfiguration.getTapTimeout() >> 16) + 32, out);
                    ((com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) obj).realmSet$remoteId(json.getString(((String) out[0]).intern()));
                }
            }
            out = new Object[1];
            decryptString(10 - Color.blue(0), (byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 4), new char[]{}, out);
            // syncStatus block: a JSON null is rejected and other values go through json.getInt.
            if (json.has(((String) out[0]).intern())) {
                out = new Object[1];
                decryptString(10 - TextUtils.indexOf("", "", 0), (byte) (4 - ExpandableListView.getPackedPositionGroup(0L)), new char[]{}, out);
                if (json.isNull(((String) out[0]).intern())) {
                    // Thrown before the setter, like the operationType case.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'syncStatus' to null.");
                } else {
                    int step = branchCounter + 59;
                    branchSeed = step % 128;
                    out = new Object[1];
                    if (step % 2 == 0) {
                        float minVolume = AudioTrack.getMinVolume();
                        decryptString(88 >>> (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (byte) (5 >> ViewConfiguration.getScrollDefaultDelay() / 68), new char[]{}, out);
                    } else {
                        float minVolume = AudioTrack.getMinVolume();
                        decryptString((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 10, (byte) (4 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), new char[]{}, out);
                    }
                    ((com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) obj).realmSet$syncStatus(json.getInt(((String) out[0]).intern()));
                    int nextStep = branchSeed + 101;
                    branchCounter = nextStep % 128;
                    if (nextStep % 2 != 0) {
                        int quotient = 3 / 5;
                    }
                }
            }
            out = new Object[1];
            decryptString(16 - ExpandableListView.getPackedPositionChild(0L), (byte) (65 - KeyEvent.normalizeMetaState(0)), new char[]{}, out);
            // currentlySyncUuid block: the setter rejects a JSON null with
            // IllegalArgumentException.
            if (json.has(((String) out[0]).intern())) {
                int step = branchSeed + 7;
                branchCounter = step % 128;
                out = new Object[1];
                if (step % 2 != 0) {
                    decryptString(60 << AndroidCharacter.getMirror('1'), (byte) (16777281 << Color.rgb(0, 0, 1)), new char[]{}, out);
                } else {
                    decryptString(AndroidCharacter.getMirror('0') - 31, (byte) (Color.rgb(0, 0, 0) + 16777281), new char[]{}, out);
                }
                if (json.isNull(((String) out[0]).intern())) {
                    ((com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) obj).realmSet$currentlySyncUuid(null);
                } else {
                    out = new Object[1];
                    decryptString(16 - (byte) KeyEvent.getModifierMetaStateMask(), (byte) (65 - View.MeasureSpec.getSize(0)), new char[]{}, out);
                    ((com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) obj).realmSet$currentlySyncUuid(json.getString(((String) out[0]).intern()));
                }
            }
            // Returns the managed proxy, whether it was found or newly created.
            return obj;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static long stateSeed;
    private static int stateCounter;
    private static int lastState;

    /**
     * Builds an unmanaged FavoriteRealm from a streaming reader, then stores it with
     * copyToRealmOrUpdate, so an existing object with the same primary key is overwritten instead
     * of duplicated.
     */
    public static FavoriteRealm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        try {
            // The object starts unmanaged, so its setters just assign fields; Realm's checks apply
            // only in the final copy.
            FavoriteRealm obj = new FavoriteRealm();
            com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) obj;
            reader.beginObject();
            boolean jsonHasPrimaryKey = false;
            // Each JSON name is compared against up to ten decoded names in turn. Decoding repeats
            // for every name read, so one object costs up to ten decodes per field.
            while (reader.hasNext()) {
                String name = reader.nextName();

                // Field names are decoded at runtime before each comparison.
                Object[] decoded = new Object[1];
                // Same arguments as the primary-key decode in the JSONObject import: 0 + 11 and
                // (-1 + 108).
                decodeByteString((ViewConfiguration.getPressedStateDuration() >> 16) + 11,
                        (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 108), new char[]{}, decoded);
                if (name.equals(((String) decoded[0]).intern())) {
                    // A non-null token is read as a string. For null, skipValue consumes the token
                    // before the setter is given null.
                    if (reader.peek() != JsonToken.NULL) {
                        int counter = stateCounter + 63;
                        lastState = counter % 128;
                        if (counter % 2 == 0) {
                            objProxy.realmSet$compoundKey(reader.nextString());
                            throw null;
                        }
                        objProxy.realmSet$compoundKey(reader.nextString());
                    } else {
                        reader.skipValue();
                        // A JSON null still counts as a present key, so it passes the primary-key
                        // check below.
                        objProxy.realmSet$compoundKey(null);
                    }
                    // Records that the primary key appeared, since the import requires it.
                    jsonHasPrimaryKey = true;
                    continue;
                }

                Object[] decoded2 = new Object[1];
                decodeKeyedString(android.os.Process.getGidForName("") + 5,
                        (char) ((ViewConfiguration.getTapTimeout() >> 16) + 16284),
                        TextUtils.getOffsetAfter("", 0), decoded2);
                // The field-name test runs before peeking, so reading the value happens only after
                // a match.
                if (name.equals(((String) decoded2[0]).intern())) {
                    int counter = lastState + 63;
                    stateCounter = counter % 128;
                    if (counter % 2 != 0) {
                        reader.peek();
                        throw null;
                    }
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$name(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                    continue;
                }

                Object[] decoded3 = new Object[1];
                decodeByteString((ViewConfiguration.getWindowTouchSlop() >> 8) + 6,
                        (byte) (59 - TextUtils.getOffsetBefore("", 0)), new char[]{}, decoded3);
                if (name.equals(((String) decoded3[0]).intern())) {
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$number(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    objProxy.realmSet$number(null);
                    continue;
                }

                float complexToFloat = TypedValue.complexToFloat(0);
                Object[] decoded4 = new Object[1];
                decodeKeyedString((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 15,
                        (char) (TextUtils.indexOf("", '0', 0) + 1),
                        View.MeasureSpec.getMode(0) + 4, decoded4);
                if (name.equals(((String) decoded4[0]).intern())) {
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$secondaryNumber(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    objProxy.realmSet$secondaryNumber(null);
                    continue;
                }

                Object[] decoded5 = new Object[1];
                decodeByteString((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5,
                        (byte) (47 - TextUtils.indexOf("", "", 0)), new char[]{}, decoded5);
                if (name.equals(((String) decoded5[0]).intern())) {
                    lastState = (stateCounter + 119) % 128;
                    if (reader.peek() != JsonToken.NULL) {
                        stateCounter = (lastState + 69) % 128;
                        objProxy.realmSet$photo(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    objProxy.realmSet$photo(null);
                    continue;
                }

                int length = 13 - Color.green(0);
                char key = (char) (64769 - (ViewConfiguration.getScrollBarSize() >> 8));
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                Object[] decoded6 = new Object[1];
                decodeKeyedString(length, key,
                        20 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), decoded6);
                // Integer field: a null token is consumed and then rejected, and any other token
                // is read with nextInt.
                if (name.equals(((String) decoded6[0]).intern())) {
                    // skipValue runs first so that the reader is past the null before the
                    // exception leaves.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'operationType' to null.");
                    }
                    // nextInt throws if the token is not a number or does not fit in an int.
                    objProxy.realmSet$operationType(reader.nextInt());
                    continue;
                }

                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int length2 = 11 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Object[] decoded7 = new Object[1];
                decodeByteString(length2,
                        (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 40),
                        new char[]{}, decoded7);
                if (name.equals(((String) decoded7[0]).intern())) {
                    if (reader.peek() != JsonToken.NULL) {
                        stateCounter = (lastState + 51) % 128;
                        objProxy.realmSet$countryCode(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    objProxy.realmSet$countryCode(null);
                    continue;
                }

                float maxVolume = AudioTrack.getMaxVolume();
                Object[] decoded8 = new Object[1];
                decodeKeyedString(9 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 16331),
                        32 - TextUtils.getOffsetAfter("", 0), decoded8);
                if (name.equals(((String) decoded8[0]).intern())) {
                    lastState = (stateCounter + 43) % 128;
                    if (reader.peek() != JsonToken.NULL) {
                        lastState = (stateCounter + 31) % 128;
                        objProxy.realmSet$remoteId(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    objProxy.realmSet$remoteId(null);
                    continue;
                }

                Object[] decoded9 = new Object[1];
                decodeByteString(10 - TextUtils.indexOf("", ""),
                        (byte) (View.combineMeasuredStates(0, 0) + 4), new char[]{}, decoded9);
                if (name.equals(((String) decoded9[0]).intern())) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'syncStatus' to null.");
                    }
                    // Same handling as operationType: null is rejected and other values are read
                    // with nextInt.
                    objProxy.realmSet$syncStatus(reader.nextInt());
                    continue;
                }

                Object[] decoded10 = new Object[1];
                decodeByteString(17 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                        (byte) (View.MeasureSpec.getMode(0) + 65), new char[]{}, decoded10);
                if (name.equals(((String) decoded10[0]).intern())) {
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$currentlySyncUuid(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    objProxy.realmSet$currentlySyncUuid(null);
                    continue;
                }
                // Unknown names have their values skipped, so extra JSON fields are ignored.
                reader.skipValue();
            }
            // Closes the object, matching beginObject above.
            reader.endObject();
            // Checked after the whole object is read, so a missing key is reported only at the
            // end.
            if (!jsonHasPrimaryKey) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'compoundKey'.");
            }
            // copyToRealmOrUpdate requires a primary key on the model and replaces an existing
            // object that has the same key.
            FavoriteRealm copyToRealmOrUpdate = realm.copyToRealmOrUpdate(obj);
            int counter = lastState + 73;
            stateCounter = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            return copyToRealmOrUpdate;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Wraps an existing row in a proxy by filling the thread's object context, constructing the
     * proxy, which binds to that row, and clearing the context again.
     */
    static com_dortatra_mpesa_shared_FavoriteRealmRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        try {
            BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
            // Nothing is excluded and the default-value flag is false, so construction-time
            // setters will not write.
            realmObjectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(FavoriteRealm.class), false, Collections.emptyList());
            com_dortatra_mpesa_shared_FavoriteRealmRealmProxy realmObjectProxy = new com_dortatra_mpesa_shared_FavoriteRealmRealmProxy();
            // Cleared right after construction so that the next proxy on this thread does not pick
            // up this row.
            realmObjectContext.clear();
            lastState = (stateCounter + 7) % 128;
            return realmObjectProxy;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the object itself when it is already managed by a realm at the same path; otherwise
     * copies it in, or updates the row with the same primary key when update is set and that row
     * exists. A proxy from another thread is rejected.
     */
    public static FavoriteRealm copyOrUpdate(Realm realm, FavoriteRealmColumnInfo columnInfo,
            FavoriteRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        try {
            // Frozen objects skip the same-realm shortcut and are always copied or used for an
            // update.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm baseRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                    // Realm objects are bound to their thread, so copying across threads is
                    // refused before any path comparison.
                    if (baseRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // Same file path means the object is already in this realm, so it is returned
                    // unchanged.
                    if (baseRealm.getPath().equals(realm.getPath())) {
                        lastState = (stateCounter + 23) % 128;
                        return object;
                    }
                }
            }
            BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
            // The cache maps source objects to copies made earlier in the same operation; a hit
            // returns that copy so shared references stay shared.
            RealmObjectProxy cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                return (FavoriteRealm) cachedRealmObject;
            }
            com_dortatra_mpesa_shared_FavoriteRealmRealmProxy realmObject = null;
            boolean canUpdate;
            // Only with update set is the primary key looked up; without it copy() is used and a
            // duplicate key surfaces there.
            if (update) {
                Table table = realm.getTable(FavoriteRealm.class);
                // Looks up the object's primary key in the compound-key column.
                long primaryKey = table.findFirstString(columnInfo.compoundKeyColKey, ((com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) object).realmGet$compoundKey());
                // -1 means no row has that key, so the object is copied as new.
                if (primaryKey == -1L) {
                    stateCounter = (lastState + 107) % 128;
                    canUpdate = false;
                } else {
                    try {
                        // Binds a proxy to the found row. The cache entry is written before the
                        // update so that repeated references resolve to this proxy.
                        realmObjectContext.set(realm, table.getUncheckedRow(primaryKey), columnInfo, false, Collections.emptyList());
                        realmObject = new com_dortatra_mpesa_shared_FavoriteRealmRealmProxy();
                        cache.put(object, realmObject);
                    } finally {
                        realmObjectContext.clear();
                    }
                    // canUpdate is true only when update is set and a matching row was found.
                    canUpdate = update;
                }
            } else {
                canUpdate = update;
            }

            FavoriteRealm fromCopy;
            // Updating writes every field of the source into the found row; copying creates a new
            // row.
            if (canUpdate) {
                lastState = (stateCounter + 17) % 128;
                fromCopy = update(realm, columnInfo, realmObject, object, cache, flags);
            } else {
                fromCopy = copy(realm, columnInfo, object, update, cache, flags);
                stateCounter = (lastState + 49) % 128;
            }

            return fromCopy;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Creates a new row holding all ten fields of the source object and returns a proxy for it,
     * reusing a copy already made for the same source in this operation.
     */
    public static FavoriteRealm copy(Realm realm, FavoriteRealmColumnInfo columnInfo,
            FavoriteRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        int counter = lastState + 79;
        stateCounter = counter % 128;
        if (counter % 2 != 0) {
            cache.get(newObject);
            throw null;
        }
        // A hit in the cache means this source was already copied, so the same proxy is returned.
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (FavoriteRealm) realmObject;
        }
        com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(FavoriteRealm.class);
        // The builder collects column values and writes them in one step; flags decide how Realm
        // treats the copy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // One entry per column, each read through the source's getters. Adding a model field means
        // adding a line here and in update().
        builder.addString(columnInfo.compoundKeyColKey, realmObjectSource.realmGet$compoundKey());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.numberColKey, realmObjectSource.realmGet$number());
        builder.addString(columnInfo.secondaryNumberColKey, realmObjectSource.realmGet$secondaryNumber());
        builder.addString(columnInfo.photoColKey, realmObjectSource.realmGet$photo());
        builder.addInteger(columnInfo.operationTypeColKey, realmObjectSource.realmGet$operationType());
        builder.addString(columnInfo.countryCodeColKey, realmObjectSource.realmGet$countryCode());
        builder.addString(columnInfo.remoteIdColKey, realmObjectSource.realmGet$remoteId());
        builder.addInteger(columnInfo.syncStatusColKey, realmObjectSource.realmGet$syncStatus());
        builder.addString(columnInfo.currentlySyncUuidColKey, realmObjectSource.realmGet$currentlySyncUuid());

        // createNewObject inserts the row, and newProxyInstance binds a proxy to it.
        com_dortatra_mpesa_shared_FavoriteRealmRealmProxy realmCopy = newProxyInstance(realm, builder.createNewObject());
        // Cached after creation so later references to the same source reuse this copy.
        cache.put(newObject, realmCopy);
        stateCounter = (lastState + 65) % 128;
        return realmCopy;
    }

    /**
     * Inserts one object without building a proxy, and returns the new row's key, or the existing
     * key if the object is already managed by this realm. An existing row with the same primary
     * key makes it throw a duplicate-key error.
     */
    public static long insert(Realm realm, FavoriteRealm object, Map<RealmModel, Long> cache) {
        // Shortcut for objects already stored in this realm: their key is returned without
        // writing.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                lastState = (stateCounter + 21) % 128;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    int counter = lastState + 107;
                    stateCounter = counter % 128;
                    if (counter % 2 != 0) {
                        long objectKey = realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                        int unreachable = 82 / 0;
                        return objectKey;
                    }
                    return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }

        // Writes go through the native table pointer, which avoids creating a proxy per object.
        Table table = realm.getTable(FavoriteRealm.class);
        long tableNativePtr = table.getNativePtr();
        FavoriteRealmColumnInfo columnInfo = (FavoriteRealmColumnInfo) realm.getSchema().getColumnInfo(FavoriteRealm.class);
        long colKey = columnInfo.compoundKeyColKey;
        com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) object;
        String realmGet$compoundKey = objProxy.realmGet$compoundKey();
        long objKey;
        // A null key skips the lookup, so objKey stays -1 and a row with a null primary key is
        // created.
        if (realmGet$compoundKey != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, colKey, realmGet$compoundKey);
            stateCounter = (lastState + 71) % 128;
        } else {
            objKey = -1L;
        }
        // -1 means no row with this key exists, so one is created with the key set.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, colKey, realmGet$compoundKey);
        } else {
            // An existing key is an error for plain insert, unlike insertOrUpdate.
            Table.throwDuplicatePrimaryKeyException(realmGet$compoundKey);
        }
        // Recorded before the fields are written, so the cache maps the object to its row key for
        // linked inserts.
        cache.put(object, Long.valueOf(objKey));
        // Null strings are skipped here, leaving the new row's default for that column.
        String realmGet$name = objProxy.realmGet$name();
        if (realmGet$name != null) {
            int counter = stateCounter + 21;
            lastState = counter % 128;
            long nameColKey;
            boolean preventNull;
            if (counter % 2 == 0) {
                nameColKey = columnInfo.nameColKey;
                preventNull = true;
            } else {
                nameColKey = columnInfo.nameColKey;
                preventNull = false;
            }
            // The last argument is Realm's isDefault flag. Here it follows counter parity, while
            // the other columns pass false.
            Table.nativeSetString(tableNativePtr, nameColKey, objKey, realmGet$name, preventNull);
        }
        String realmGet$number = objProxy.realmGet$number();
        if (realmGet$number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numberColKey, objKey, realmGet$number, false);
        }
        String realmGet$secondaryNumber = objProxy.realmGet$secondaryNumber();
        if (realmGet$secondaryNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.secondaryNumberColKey, objKey, realmGet$secondaryNumber, false);
        }
        String realmGet$photo = objProxy.realmGet$photo();
        if (realmGet$photo != null) {
            lastState = (stateCounter + 47) % 128;
            Table.nativeSetString(tableNativePtr, columnInfo.photoColKey, objKey, realmGet$photo, false);
        }
        // Integer columns are always written, because a primitive int has no null value.
        Table.nativeSetLong(tableNativePtr, columnInfo.operationTypeColKey, objKey, objProxy.realmGet$operationType(), false);
        String realmGet$countryCode = objProxy.realmGet$countryCode();
        if (realmGet$countryCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryCodeColKey, objKey, realmGet$countryCode, false);
        }
        String realmGet$remoteId = objProxy.realmGet$remoteId();
        if (realmGet$remoteId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remoteIdColKey, objKey, realmGet$remoteId, false);
        }
        // syncStatus is written unconditionally, like operationType.
        Table.nativeSetLong(tableNativePtr, columnInfo.syncStatusColKey, objKey, objProxy.realmGet$syncStatus(), false);
        String realmGet$currentlySyncUuid = objProxy.realmGet$currentlySyncUuid();
        if (realmGet$currentlySyncUuid != null) {
            int counter = stateCounter + 117;
            lastState = counter % 128;
            long currentlySyncUuidColKey;
            boolean z;
            if (counter % 2 == 0) {
                currentlySyncUuidColKey = columnInfo.currentlySyncUuidColKey;
                z = true;
            } else {
                currentlySyncUuidColKey = columnInfo.currentlySyncUuidColKey;
                z = false;
            }
            Table.nativeSetString(tableNativePtr, currentlySyncUuidColKey, objKey, realmGet$currentlySyncUuid, z);
        }
        return objKey;
    }
    // Counters stepped by the control-flow padding; they do not affect the stored data.
    private static long counterSeed;
    private static int slotCounter;
    private static int slotIndex;

    /**
     * Bulk version of insert: the same per-object steps over an iterator, skipping objects already
     * in the cache and recording objects already managed by this realm by their existing key.
     */
    public static void insert(Realm realm,
        Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        int guard = 2 % 2;
        Table table = realm.getTable(FavoriteRealm.class);
        long tableNativePtr = table.getNativePtr();
        FavoriteRealmColumnInfo columnInfo = (FavoriteRealmColumnInfo) realm.getSchema().getColumnInfo(FavoriteRealm.class);
        long compoundKeyColKey = columnInfo.compoundKeyColKey;
        while (objects.hasNext()) {
            com.dortatra.mpesa.shared.FavoriteRealm obj = (com.dortatra.mpesa.shared.FavoriteRealm) objects.next();
            // Objects handled earlier in this operation, possibly through another path, are not
            // inserted again.
            if (cache.containsKey(obj)) {
                continue;
            }
            // Objects managed by a realm at the same path are only recorded, not written.
            if ((obj instanceof RealmObjectProxy) && !RealmObject.isFrozen(obj) && ((RealmObjectProxy) obj).realmGet$proxyState().getRealm$realm() != null) {
                int slot = slotCounter + 53;
                slotIndex = slot % 128;
                boolean samePath = ((RealmObjectProxy) obj).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath());
                if (slot % 2 == 0) {
                    int i = 87 / 0;
                }
                if (samePath) {
                    int slot1 = slotCounter + 53;
                    slotIndex = slot1 % 128;
                    if (slot1 % 2 == 0) {
                        cache.put(obj, ((RealmObjectProxy) obj).realmGet$proxyState().getRow$realm().getObjectKey());
                        throw null;
                    }
                    cache.put(obj, ((RealmObjectProxy) obj).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) obj;
            // Key handling as in single insert: a null key skips the lookup and a duplicate key
            // throws.
            String realmGet$compoundKey = objProxy.realmGet$compoundKey();
            long rowIndex = Table.NO_MATCH;
            // Primary keys
            if (realmGet$compoundKey != null) {
                int slot = slotCounter + 7;
                slotIndex = slot % 128;
                int parity = slot % 2;
                rowIndex = Table.nativeFindFirstString(tableNativePtr, compoundKeyColKey, realmGet$compoundKey);
            }
            // NO_MATCH is -1, the same sentinel the single insert compares against.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, compoundKeyColKey, realmGet$compoundKey);
            } else {
                Table.throwDuplicatePrimaryKeyException(realmGet$compoundKey);
            }
            // Cached before field writes, as in the single insert.
            cache.put(obj, rowIndex);
            String realmGet$name = objProxy.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            }
            String realmGet$number = objProxy.realmGet$number();
            if (realmGet$number != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.numberColKey, rowIndex, realmGet$number, false);
            }
            String realmGet$secondaryNumber = objProxy.realmGet$secondaryNumber();
            if (realmGet$secondaryNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.secondaryNumberColKey, rowIndex, realmGet$secondaryNumber, false);
            }
            String realmGet$photo = objProxy.realmGet$photo();
            if (realmGet$photo != null) {
                int slot = slotIndex + 115;
                slotCounter = slot % 128;
                int parity = slot % 2;
                Table.nativeSetString(tableNativePtr, columnInfo.photoColKey, rowIndex, realmGet$photo, false);
            }
            long operationTypeColKey = columnInfo.operationTypeColKey;
            // Integer fields are written for every object.
            Table.nativeSetLong(tableNativePtr, operationTypeColKey, rowIndex, objProxy.realmGet$operationType(), false);
            String realmGet$countryCode = objProxy.realmGet$countryCode();
            if (realmGet$countryCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countryCodeColKey, rowIndex, realmGet$countryCode, false);
                int slot = slotCounter + 121;
                slotIndex = slot % 128;
                int parity = slot % 2;
            }
            String realmGet$remoteId = objProxy.realmGet$remoteId();
            if (realmGet$remoteId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remoteIdColKey, rowIndex, realmGet$remoteId, false);
            }
            long syncStatusColKey = columnInfo.syncStatusColKey;
            Table.nativeSetLong(tableNativePtr, syncStatusColKey, rowIndex, objProxy.realmGet$syncStatus(), false);
            String realmGet$currentlySyncUuid = objProxy.realmGet$currentlySyncUuid();
            if (realmGet$currentlySyncUuid != null) {
                int slot = slotIndex + 43;
                slotCounter = slot % 128;
                int parity = slot % 2;
                Table.nativeSetString(tableNativePtr, columnInfo.currentlySyncUuidColKey, rowIndex, realmGet$currentlySyncUuid, false);
            }
        }
    }

    /**
     * Inserts or overwrites one object by primary key and returns the row key. Unlike insert, a
     * null field is written as null, so an existing row's old value is cleared.
     */
    public static long insertOrUpdate(Realm realm, FavoriteRealm object,
        Map<RealmModel, Long> cache) {
        int guard = 2 % 2;
        if (object instanceof RealmObjectProxy) {
            int slot = slotCounter + 85;
            slotIndex = slot % 128;
            int parity = slot % 2;
            if (!RealmObject.isFrozen(object)) {
                int slot1 = slotIndex + 95;
                slotCounter = slot1 % 128;
                int parity1 = slot1 % 2;
                RealmObjectProxy realmProxy = (RealmObjectProxy) object;
                if (realmProxy.realmGet$proxyState().getRealm$realm() != null) {
                    int slot2 = slotCounter + 9;
                    slotIndex = slot2 % 128;
                    if (slot2 % 2 == 0) {
                        realmProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath());
                        throw null;
                    }
                    if (realmProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        return realmProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                    }
                }
            }
        }
        // Table, pointer and column keys are fetched per call. The bulk version fetches them once
        // for all objects.
        Table table = realm.getTable(FavoriteRealm.class);
        long tableNativePtr = table.getNativePtr();
        FavoriteRealmColumnInfo columnInfo = (FavoriteRealmColumnInfo) realm.getSchema().getColumnInfo(FavoriteRealm.class);
        long compoundKeyColKey = columnInfo.compoundKeyColKey;
        com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) object;
        String realmGet$compoundKey = objProxy.realmGet$compoundKey();
        long rowIndex = Table.NO_MATCH;
        // Primary keys
        if (realmGet$compoundKey != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, compoundKeyColKey, realmGet$compoundKey);
        } else {
            int slot = slotIndex + 15;
            slotCounter = slot % 128;
            int parity = slot % 2;
        }
        // A missing row is created, and an existing row is reused without error; that is the
        // difference from insert.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, compoundKeyColKey, realmGet$compoundKey);
        }
        // Cached before the field writes so links to this object resolve to this row.
        cache.put(object, rowIndex);
        String realmGet$name = objProxy.realmGet$name();
        // Writes the string or an explicit null, so an overwrite never keeps stale data in this
        // column.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            // nativeSetNull on a required column makes Realm fail; the setters reject null for
            // those fields before this point.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$number = objProxy.realmGet$number();
        if (realmGet$number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numberColKey, rowIndex, realmGet$number, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.numberColKey, rowIndex, false);
        }
        String realmGet$secondaryNumber = objProxy.realmGet$secondaryNumber();
        if (realmGet$secondaryNumber != null) {
            int slot = slotCounter + 123;
            slotIndex = slot % 128;
            int parity = slot % 2;
            Table.nativeSetString(tableNativePtr, columnInfo.secondaryNumberColKey, rowIndex, realmGet$secondaryNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.secondaryNumberColKey, rowIndex, false);
        }
        String realmGet$photo = objProxy.realmGet$photo();
        if (realmGet$photo != null) {
            int slot = slotCounter + 81;
            slotIndex = slot % 128;
            int parity = slot % 2;
            Table.nativeSetString(tableNativePtr, columnInfo.photoColKey, rowIndex, realmGet$photo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.photoColKey, rowIndex, false);
        }
        long operationTypeColKey = columnInfo.operationTypeColKey;
        // Integer columns are always written.
        Table.nativeSetLong(tableNativePtr, operationTypeColKey, rowIndex, objProxy.realmGet$operationType(), false);
        String realmGet$countryCode = objProxy.realmGet$countryCode();
        if (realmGet$countryCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryCodeColKey, rowIndex, realmGet$countryCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryCodeColKey, rowIndex, false);
        }
        String realmGet$remoteId = objProxy.realmGet$remoteId();
        if (realmGet$remoteId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remoteIdColKey, rowIndex, realmGet$remoteId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remoteIdColKey, rowIndex, false);
        }
        long syncStatusColKey = columnInfo.syncStatusColKey;
        Table.nativeSetLong(tableNativePtr, syncStatusColKey, rowIndex, objProxy.realmGet$syncStatus(), false);
        String realmGet$currentlySyncUuid = objProxy.realmGet$currentlySyncUuid();
        if (realmGet$currentlySyncUuid != null) {
            int slot = slotCounter + 5;
            slotIndex = slot % 128;
            boolean isDefault = slot % 2 == 0;
            // The isDefault flag for this column follows counter parity here; the null branch
            // passes false.
            Table.nativeSetString(tableNativePtr, columnInfo.currentlySyncUuidColKey, rowIndex, realmGet$currentlySyncUuid, isDefault);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currentlySyncUuidColKey, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk insert-or-update over an iterator, with the same per-object writes as the single
     * version.
     */
    public static void insertOrUpdate(Realm realm,
        Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        int guard = 2 % 2;
        int startSlot = slotIndex + 57;
        slotCounter = startSlot % 128;
        if (startSlot % 2 != 0) {
            realm.getTable(FavoriteRealm.class).getNativePtr();
            long probeKey = ((FavoriteRealmColumnInfo) realm.getSchema().getColumnInfo(FavoriteRealm.class)).compoundKeyColKey;
            ((Object) null).hashCode();
            throw null;
        }
        // Table and column keys are read once and reused for every object.
        Table table = realm.getTable(FavoriteRealm.class);
        long tableNativePtr = table.getNativePtr();
        FavoriteRealmColumnInfo columnInfo = (FavoriteRealmColumnInfo) realm.getSchema().getColumnInfo(FavoriteRealm.class);
        long compoundKeyColKey = columnInfo.compoundKeyColKey;
        while (objects.hasNext()) {
            int slot = slotIndex + 17;
            slotCounter = slot % 128;
            int parity = slot % 2;
            com.dortatra.mpesa.shared.FavoriteRealm obj = (com.dortatra.mpesa.shared.FavoriteRealm) objects.next();
            // Objects already in the cache are skipped, so an iterator that repeats an object
            // writes it only once.
            if (cache.containsKey(obj)) {
                continue;
            }
            if ((obj instanceof RealmObjectProxy) && !RealmObject.isFrozen(obj)) {
                if (((RealmObjectProxy) obj).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) obj).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    int slot1 = slotCounter + 59;
                    slotIndex = slot1 % 128;
                    int parity1 = slot1 % 2;
                    cache.put(obj, ((RealmObjectProxy) obj).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) obj;
            String realmGet$compoundKey = objProxy.realmGet$compoundKey();
            long rowIndex = Table.NO_MATCH;
            // Primary keys
            if (realmGet$compoundKey != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, compoundKeyColKey, realmGet$compoundKey);
            }
            // Reuses the row found by key, or creates one, and never throws for an existing key.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, compoundKeyColKey, realmGet$compoundKey);
            }
            cache.put(obj, rowIndex);
            String realmGet$name = objProxy.realmGet$name();
            if (realmGet$name != null) {
                int slot1 = slotCounter + 103;
                slotIndex = slot1 % 128;
                int parity1 = slot1 % 2;
                Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
            }
            String realmGet$number = objProxy.realmGet$number();
            if (realmGet$number != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.numberColKey, rowIndex, realmGet$number, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.numberColKey, rowIndex, false);
            }
            String realmGet$secondaryNumber = objProxy.realmGet$secondaryNumber();
            if (realmGet$secondaryNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.secondaryNumberColKey, rowIndex, realmGet$secondaryNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.secondaryNumberColKey, rowIndex, false);
            }
            String realmGet$photo = objProxy.realmGet$photo();
            if (realmGet$photo != null) {
                int slot1 = slotCounter + 69;
                slotIndex = slot1 % 128;
                int parity1 = slot1 % 2;
                Table.nativeSetString(tableNativePtr, columnInfo.photoColKey, rowIndex, realmGet$photo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.photoColKey, rowIndex, false);
                int slot1 = slotCounter + 51;
                slotIndex = slot1 % 128;
                int parity1 = slot1 % 2;
            }
            long operationTypeColKey = columnInfo.operationTypeColKey;
            Table.nativeSetLong(tableNativePtr, operationTypeColKey, rowIndex, objProxy.realmGet$operationType(), false);
            String realmGet$countryCode = objProxy.realmGet$countryCode();
            if (realmGet$countryCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.countryCodeColKey, rowIndex, realmGet$countryCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.countryCodeColKey, rowIndex, false);
            }
            String realmGet$remoteId = objProxy.realmGet$remoteId();
            if (realmGet$remoteId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remoteIdColKey, rowIndex, realmGet$remoteId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.remoteIdColKey, rowIndex, false);
                int slot1 = slotCounter + 125;
                slotIndex = slot1 % 128;
                int parity1 = slot1 % 2;
            }
            long syncStatusColKey = columnInfo.syncStatusColKey;
            Table.nativeSetLong(tableNativePtr, syncStatusColKey, rowIndex, objProxy.realmGet$syncStatus(), false);
            String realmGet$currentlySyncUuid = objProxy.realmGet$currentlySyncUuid();
            if (realmGet$currentlySyncUuid != null) {
                int slot1 = slotCounter + 83;
                slotIndex = slot1 % 128;
                boolean isDefault = slot1 % 2 == 0;
                Table.nativeSetString(tableNativePtr, columnInfo.currentlySyncUuidColKey, rowIndex, realmGet$currentlySyncUuid, isDefault);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.currentlySyncUuidColKey, rowIndex, false);
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed object, sharing results through the cache. It returns
     * null when the depth limit is passed or the input is null; otherwise all ten fields are
     * copied.
     */
    public static FavoriteRealm createDetachedCopy(FavoriteRealm realmObject,
        int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        try {
            int guard = 2 % 2;
            // Depth check comes first. For example, maxDepth 0 copies the object at depth 0 and
            // returns null at depth 1.
            if (currentDepth > maxDepth) {
                return null;
            }
            int slot = slotIndex + 93;
            slotCounter = slot % 128;
            if (slot % 2 != 0) {
                int i = 67 / 0;
            }
            // A null input has no copy and yields null.
            if (realmObject == null) {
                return null;
            }
            // The cache maps the managed source to its unmanaged copy and the smallest depth at
            // which it was copied.
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            FavoriteRealm unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new FavoriteRealm();

                // Stored before the fields are filled, so repeated references in one pass share
                // this copy.
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
                int slot1 = slotCounter + 111;
                slotIndex = slot1 % 128;
                int parity = slot1 % 2;
            } else {
                // Reuse cached object or recreate it because it was encountered at a lower depth.
                if (currentDepth >= cachedObject.minDepth) {
                    // Already copied at this depth or a shallower one, so the cached copy is
                    // returned as it is.
                    FavoriteRealm object = (FavoriteRealm) cachedObject.object;
                    int slot1 = slotCounter + 91;
                    slotIndex = slot1 % 128;
                    if (slot1 % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return object;
                }
                // Found again at a smaller depth, so the same copy is refilled and its recorded
                // depth lowered. For example, an object cached at depth 2 and met at depth 1 gets
                // minDepth 1.
                unmanagedObject = (FavoriteRealm) cachedObject.object;
                // Lowering minDepth stops later, deeper visits from refilling this copy.
                cachedObject.minDepth = currentDepth;
            }
            com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) unmanagedObject;
            com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) realmObject;
            ProxyState<?> realmObjectProxyState = ((RealmObjectProxy) realmObject).realmGet$proxyState();
            Realm realm = (Realm) realmObjectProxyState.getRealm$realm();
            // Fields are copied through the getters, so every read checks that the source realm is
            // valid.
            unmanagedCopy.realmSet$compoundKey(realmSource.realmGet$compoundKey());
            unmanagedCopy.realmSet$name(realmSource.realmGet$name());
            unmanagedCopy.realmSet$number(realmSource.realmGet$number());
            unmanagedCopy.realmSet$secondaryNumber(realmSource.realmGet$secondaryNumber());
            unmanagedCopy.realmSet$photo(realmSource.realmGet$photo());
            unmanagedCopy.realmSet$operationType(realmSource.realmGet$operationType());
            unmanagedCopy.realmSet$countryCode(realmSource.realmGet$countryCode());
            unmanagedCopy.realmSet$remoteId(realmSource.realmGet$remoteId());
            unmanagedCopy.realmSet$syncStatus(realmSource.realmGet$syncStatus());
            unmanagedCopy.realmSet$currentlySyncUuid(realmSource.realmGet$currentlySyncUuid());
            return unmanagedObject;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    /**
     * Writes every field of newObject into the existing row behind realmObject and returns
     * realmObject. newObject itself is not changed.
     */
    static FavoriteRealm update(Realm realm, FavoriteRealmColumnInfo columnInfo,
        FavoriteRealm realmObject, FavoriteRealm newObject, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        int guard = 2 % 2;
        com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface realmObjectTarget = (com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) realmObject;
        com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_shared_FavoriteRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(FavoriteRealm.class);
        // The same builder as copy(), but it ends with an update of the existing row instead of an
        // insert.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary-key value is included; the update locates the existing top-level row by that
        // key.
        builder.addString(columnInfo.compoundKeyColKey, realmObjectSource.realmGet$compoundKey());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.numberColKey, realmObjectSource.realmGet$number());
        builder.addString(columnInfo.secondaryNumberColKey, realmObjectSource.realmGet$secondaryNumber());
        builder.addString(columnInfo.photoColKey, realmObjectSource.realmGet$photo());
        builder.addInteger(columnInfo.operationTypeColKey, realmObjectSource.realmGet$operationType());
        builder.addString(columnInfo.countryCodeColKey, realmObjectSource.realmGet$countryCode());
        builder.addString(columnInfo.remoteIdColKey, realmObjectSource.realmGet$remoteId());
        builder.addInteger(columnInfo.syncStatusColKey, realmObjectSource.realmGet$syncStatus());
        builder.addString(columnInfo.currentlySyncUuidColKey, realmObjectSource.realmGet$currentlySyncUuid());

        // Overwrites the row that has the builder's primary key with all values collected above.
        builder.updateExistingTopLevelObject();
        int slot = slotCounter + 107;
        slotIndex = slot % 128;
        int parity = slot % 2;
        switch (parity) {
            case 0:
                int i = 13 / 0;
                break;
        }
        // Returns the managed target, which now shows the new values.
        return realmObject;
    }

    /**
     * Gives Realm access to this proxy's state; the counter updates around the read do not affect
     * the result.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        int guard = 2 % 2;
        int frame = slotIndex;
        int slot = frame + 95;
        slotCounter = slot % 128;
        int parity = slot % 2;
        // Returned as it is; before realm$injectObjectContext has run, this is null.
        ProxyState<FavoriteRealm> object = proxyState;
        int slot1 = frame + 109;
        slotCounter = slot1 % 128;
        int parity1 = slot1 % 2;
        return object;
    }
    private static int cursorA;
    private static int cursorB = 1;
    private static char scratchCharA;
    private static char[] scratchCharsA;
    private static char scratchCharD;
    private static char scratchCharB;
    private static char scratchCharC;
    private static char scratchCharE;
    private static long scratchLong;
    private static char[] scratchCharsB;
    private static int stringTableKey;
    private static int accessIndexB;
    private static int accessIndexA;

    /**
     * Holds the table name as a compile-time constant for code that needs it without loading the
     * proxy.
     */
    public static final class ClassNameHelper {
        /**
         * Must stay equal to the class name passed to the schema builder and returned by
         * getSimpleClassName.
         */
        public static final String INTERNAL_CLASS_NAME = "FavoriteRealm";
    }

    /**
     * Combines realm path, table name and object key, the same three values equals compares.
     */
    @Override
    public int hashCode() {
        int modTwo = 2 % 2;
        int step = accessIndexB + 53;
        accessIndexA = step % 128;
        int parity = step % 2;
        // A proxy without a bound realm fails here, so hashCode needs a managed object.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        // The object key identifies the row within its table.
        long rowIndex = proxyState.getRow$realm().getObjectKey();
        int tableHash = 0;
        int realmHash;
        if (realmName != null) {
            int branchStep = accessIndexB + 55;
            accessIndexA = branchStep % 128;
            if (branchStep % 2 == 0) {
                realmName.hashCode();
                ((Object) null).hashCode();
                throw null;
            }
            realmHash = realmName.hashCode();
        } else {
            realmHash = 0;
        }
        if (tableName != null) {
            int branchStep = accessIndexA + 17;
            accessIndexB = branchStep % 128;
            if (branchStep % 2 != 0) {
                tableName.hashCode();
                ((Object) null).hashCode();
                throw null;
            }
            tableHash = tableName.hashCode();
        }
        // Adding 527, which is 17 * 31, seeds the usual 31-multiplier hash.
        realmHash += 527;
        // The object key is folded to 32 bits by XOR of its halves. For example, realm hash 0,
        // table hash 0 and key 5 give (527 * 31 + 0) * 31 + 5 = 506452.
        return (realmHash * 31 + tableHash) * 31 + (int) (rowIndex >>> 32 ^ rowIndex);
    }

    /**
     * Two proxies are equal when they have the same class, realm path, frozen state, realm
     * version, table name and object key.
     */
    @Override
    public boolean equals(Object obj) {
        int modTwo = 2 % 2;
        int step = accessIndexB + 85;
        accessIndexA = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Identity short-cut before any realm access.
        if (this == obj) {
            return true;
        }
        // getClass equality, not instanceof, so an unmanaged FavoriteRealm never equals a proxy.
        if (obj != null && getClass() == obj.getClass()) {
            com_dortatra_mpesa_shared_FavoriteRealmRealmProxy aObj = (com_dortatra_mpesa_shared_FavoriteRealmRealmProxy) obj;
            BaseRealm realm = proxyState.getRealm$realm();
            BaseRealm otherRealm = aObj.proxyState.getRealm$realm();
            String path = realm.getPath();
            String path2 = otherRealm.getPath();
            // Null-tolerant path comparison: two null paths count as equal.
            if (path != null ? !path.equals(path2) : path2 != null) {
                return false;
            }
            // A frozen copy and a live object of the same row are not equal.
            if (realm.isFrozen() != otherRealm.isFrozen()) {
                int branchStep = accessIndexB + 79;
                accessIndexA = branchStep % 128;
                int parity = branchStep % 2;
                return false;
            }
            // Objects from different versions of the same realm are not equal, even for the same
            // row.
            if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                return false;
            }
            String tableName = proxyState.getRow$realm().getTable().getName();
            String tableName2 = aObj.proxyState.getRow$realm().getTable().getName();
            if (tableName != null) {
                int branchStep = accessIndexA + 17;
                accessIndexB = branchStep % 128;
                int parity = branchStep % 2;
                if (!tableName.equals(tableName2)) {
                    return false;
                }
            } else if (tableName2 != null) {
                return false;
            }
            // The object key is compared last, after everything that shows both objects sit in the
            // same table.
            if (proxyState.getRow$realm().getObjectKey() != aObj.proxyState.getRow$realm().getObjectKey()) {
                int branchStep = accessIndexB + 27;
                accessIndexA = branchStep % 128;
                int parity = branchStep % 2;
                return false;
            }
            return true;
        }
        return false;
    }

    static void initScratchChars() {
        scratchCharA = '\uec8e';
        scratchCharB = '\u1894';
        scratchCharC = '\u4924';
        scratchCharD = '\u7407';
    }

    static void initScratchTables() {
        int modTwo = 2 % 2;
        int indexA = com_dortatra_mpesa_shared_FavoriteRealmRealmProxy.accessIndexA;
        int step = indexA + 87;
        accessIndexB = step % 128;
        if (step % 2 == 0) {
            scratchCharsA = new char[]{};
            scratchCharE = '\u67d9';
            scratchCharsB = new char[]{};
            scratchLong = -6975650260851316653L;
            indexA += 59;
            accessIndexB = indexA % 128;
            int parity = indexA % 2;
            return;
        }
        scratchCharsA = new char[]{};
        scratchCharE = '\u67d9';
        scratchCharsB = new char[]{};
        scratchLong = -6975650260851316653L;
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Byte values are built by running subtraction from encodedBytesA, starting at index 53 - 2 *
     * offset with a first value of 118 - base, and there are length + 6 of them. For example,
     * length 3 produces 9 chars.
     */
    private static void decodeStringA(short offset, int base, short length, Object[] params) {
        byte[] table = encodedBytesA;
        // The first byte is written before any table read, and the table is read from one position
        // after this start index.
        int index = 53 - offset * 2;
        int value = 118 - base;
        // The output size is length + 6, so the loop stops at last = length + 5.
        byte[] decoded = new byte[length + 6];
        int last = length + 5;
        int pos;
        if (table == null) {
            value = last + -value + 1;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            decoded[pos] = (byte) value;
            if (pos == last) {
                // The String(byte[], int) constructor gives each char the byte's unsigned value,
                // with 0 as the high byte, so every char is in 0..255.
                params[0] = new String(decoded, 0);
                return;
            }
            index++;
            pos++;
            // Each next value is the previous one minus the table entry plus 1. For example, a
            // value of 85 and an entry of 2 give 84.
            value = value + -table[index] + 1;
        }
    }

    /**
     * Produces 85 - seed bytes, starting at initialValue + 36 and subtracting successive entries
     * of encodedBytesB from index 236 - offset. For example, seed 80 gives a 5-char result.
     */
    private static void decodeStringB(int offset, byte seed, int initialValue, Object[] params) {
        int value = initialValue + 36;
        byte[] table = encodedBytesB;
        int index = 236 - offset;
        // The length depends only on seed; a seed of 85 or more gives zero or a negative size, and
        // a negative size makes the array allocation throw.
        int length = 85 - seed;
        byte[] decoded = new byte[length];
        decode: {
            int delta;
            int pos;
            if (table == null) {
                delta = index;
                pos = 0;
            } else {
                pos = 0;
                // The first byte is written before any table entry is used.
                decoded[pos] = (byte) value;
                if (++pos == length) {
                    break decode;
                }
                delta = table[index];
            }
            while (true) {
                index++;
                // Running update: value minus the entry plus 1, narrowed to a byte when stored.
                value = value + -delta + 1;
                decoded[pos] = (byte) value;
                if (++pos == length) {
                    break;
                }
                delta = table[index];
            }
        }
        // As in decodeStringA, each byte becomes a char in 0..255.
        params[0] = new String(decoded, 0);
    }

    /**
     * Rethrows any throwable without wrapping, checked ones included.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds the column key for each of the ten model fields and lets Realm copy those keys between
     * ColumnInfo instances.
     */
    static final class FavoriteRealmColumnInfo extends ColumnInfo {
        private static final byte[] decodeBytes = {};
        private static final int decodeKey;
        private static int decodeCursorA;
        private static int decodeCursorB;
        private static int decodeIndexA;
        private static int decodeIndexB;
        private static int decodeSeed;
        private static int[] decodeTable;
        /**
         * Each key is filled by addColumnDetails in the schema constructor and copied one by one
         * in copy(src, dst).
         */
        long compoundKeyColKey;
        long nameColKey;
        long numberColKey;
        long secondaryNumberColKey;
        long photoColKey;
        long operationTypeColKey;
        long countryCodeColKey;
        long remoteIdColKey;
        long syncStatusColKey;
        long currentlySyncUuidColKey;

        static {
            decodeKey = 236;
            decodeCursorA = 0;
            decodeCursorB = 1;
            decodeIndexA = 0;
            decodeIndexB = 1;
            decodeSeed = 1871919884;
            decodeTable = new int[]{};
        }

        /**
         * Resolves the ten column keys from the schema's FavoriteRealm entry. Every pair of
         * decoded names is interned and passed to addColumnDetails, which returns the key for that
         * column.
         */
        FavoriteRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity 10 matches the ten columns registered below.
            super(10);
            // The schema must contain a FavoriteRealm entry; the name matches getSimpleClassName.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FavoriteRealm");
            // Column and internal names are stored encoded and decoded here.
            int length;
            int base;
            int shift;
            Object[] decodeParamsA;
            Object[] decodeParamsB;
            String fieldString;

            length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 11;
            base = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 206;
            shift = (ViewConfiguration.getPressedStateDuration() >> 16) + 9;
            decodeParamsA = new Object[1];
            // The boolean and shift arguments choose decode options, and here all platform terms
            // fold to 0, giving length 11, base 206 and shift 9.
            decodeChars(length, base, true, shift, new char[]{}, decodeParamsA);
            fieldString = ((String) decodeParamsA[0]).intern();
            length = ExpandableListView.getPackedPositionChild(0L) + 12;
            base = 205 - TextUtils.indexOf("", '0', 0);
            shift = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 9;
            decodeParamsB = new Object[1];
            decodeChars(length, base, true, shift, new char[]{}, decodeParamsB);
            // addColumnDetails takes the Java-side name, the stored name and the schema entry, and
            // returns the column key kept in the field.
            this.compoundKeyColKey = addColumnDetails(fieldString, ((String) decodeParamsB[0]).intern(), objectSchemaInfo);

            length = 4 - View.getDefaultSize(0, 0);
            decodeParamsA = new Object[1];
            // This pair of names comes from decodeInts with the same two-int array, so the two
            // names it produces are identical.
            decodeInts(length, new int[]{1286067712, -1070313172}, decodeParamsA);
            fieldString = ((String) decodeParamsA[0]).intern();
            length = 4 - (android.os.Process.myPid() >> 22);
            decodeParamsB = new Object[1];
            decodeInts(length, new int[]{1286067712, -1070313172}, decodeParamsB);
            this.nameColKey = addColumnDetails(fieldString, ((String) decodeParamsB[0]).intern(), objectSchemaInfo);

            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            length = 5 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            float minVolume = AudioTrack.getMinVolume();
            base = 208 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            shift = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4;
            decodeParamsA = new Object[1];
            decodeChars(length, base, true, shift, new char[]{}, decodeParamsA);
            fieldString = ((String) decodeParamsA[0]).intern();
            length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 6;
            base = AndroidCharacter.getMirror('0') + 160;
            shift = 4 - View.MeasureSpec.getMode(0);
            decodeParamsB = new Object[1];
            decodeChars(length, base, true, shift, new char[]{}, decodeParamsB);
            this.numberColKey = addColumnDetails(fieldString, ((String) decodeParamsB[0]).intern(), objectSchemaInfo);

            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            length = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 15;
            base = 205 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            shift = 9 - KeyEvent.normalizeMetaState(0);
            decodeParamsA = new Object[1];
            // The boolean option is false for this pair, unlike the earlier pairs.
            decodeChars(length, base, false, shift, new char[]{}, decodeParamsA);
            fieldString = ((String) decodeParamsA[0]).intern();
            length = 15 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            long packedPositionForGroup2 = ExpandableListView.getPackedPositionForGroup(0);
            base = 205 - (packedPositionForGroup2 < 0L ? -1 : packedPositionForGroup2 == 0L ? 0 : 1);
            shift = (ViewConfiguration.getEdgeSlop() >> 16) + 9;
            decodeParamsB = new Object[1];
            decodeChars(length, base, false, shift, new char[]{}, decodeParamsB);
            this.secondaryNumberColKey = addColumnDetails(fieldString, ((String) decodeParamsB[0]).intern(), objectSchemaInfo);

            length = ExpandableListView.getPackedPositionGroup(0L) + 5;
            double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            base = (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) + 210;
            shift = 4 - (KeyEvent.getMaxKeyCode() >> 16);
            decodeParamsA = new Object[1];
            decodeChars(length, base, true, shift, new char[]{}, decodeParamsA);
            fieldString = ((String) decodeParamsA[0]).intern();
            long packedPositionForGroup3 = ExpandableListView.getPackedPositionForGroup(0);
            length = 5 - (packedPositionForGroup3 < 0L ? -1 : packedPositionForGroup3 == 0L ? 0 : 1);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            base = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 210;
            float minVolume2 = AudioTrack.getMinVolume();
            shift = 4 - (minVolume2 > 0.0F ? 1 : minVolume2 == 0.0F ? 0 : -1);
            decodeParamsB = new Object[1];
            decodeChars(length, base, true, shift, new char[]{}, decodeParamsB);
            this.photoColKey = addColumnDetails(fieldString, ((String) decodeParamsB[0]).intern(), objectSchemaInfo);

            length = TextUtils.getOffsetAfter("", 0) + 13;
            decodeParamsA = new Object[1];
            decodeInts(length, new int[]{}, decodeParamsA);
            fieldString = ((String) decodeParamsA[0]).intern();
            long packedPositionForGroup4 = ExpandableListView.getPackedPositionForGroup(0);
            length = (packedPositionForGroup4 < 0L ? -1 : packedPositionForGroup4 == 0L ? 0 : 1) + 13;
            decodeParamsB = new Object[1];
            decodeInts(length, new int[]{}, decodeParamsB);
            this.operationTypeColKey = addColumnDetails(fieldString, ((String) decodeParamsB[0]).intern(), objectSchemaInfo);

            length = 11 - TextUtils.getOffsetBefore("", 0);
            base = 206 - ExpandableListView.getPackedPositionType(0L);
            shift = TextUtils.getCapsMode("", 0, 0) + 8;
            decodeParamsA = new Object[1];
            decodeChars(length, base, false, shift, new char[]{}, decodeParamsA);
            fieldString = ((String) decodeParamsA[0]).intern();
            length = TextUtils.indexOf("", '0', 0) + 12;
            base = 206 - Color.green(0);
            shift = AndroidCharacter.getMirror('0') - 40;
            decodeParamsB = new Object[1];
            decodeChars(length, base, false, shift, new char[]{}, decodeParamsB);
            this.countryCodeColKey = addColumnDetails(fieldString, ((String) decodeParamsB[0]).intern(), objectSchemaInfo);

            length = 8 - KeyEvent.keyCodeFromString("");
            base = (ViewConfiguration.getJumpTapTimeout() >> 16) + 203;
            shift = (ViewConfiguration.getTouchSlop() >> 8) + 4;
            decodeParamsA = new Object[1];
            decodeChars(length, base, false, shift, new char[]{}, decodeParamsA);
            fieldString = ((String) decodeParamsA[0]).intern();
            length = (android.os.Process.myPid() >> 22) + 8;
            base = 203 - (ViewConfiguration.getScrollBarSize() >> 8);
            shift = 3 - ImageFormat.getBitsPerPixel(0);
            decodeParamsB = new Object[1];
            decodeChars(length, base, false, shift, new char[]{}, decodeParamsB);
            this.remoteIdColKey = addColumnDetails(fieldString, ((String) decodeParamsB[0]).intern(), objectSchemaInfo);

            length = (byte) KeyEvent.getModifierMetaStateMask() + 11;
            decodeParamsA = new Object[1];
            decodeInts(length, new int[]{}, decodeParamsA);
            fieldString = ((String) decodeParamsA[0]).intern();
            float fraction2 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            length = 10 - (fraction2 > 0.0F ? 1 : fraction2 == 0.0F ? 0 : -1);
            decodeParamsB = new Object[1];
            decodeInts(length, new int[]{}, decodeParamsB);
            this.syncStatusColKey = addColumnDetails(fieldString, ((String) decodeParamsB[0]).intern(), objectSchemaInfo);

            length = (ViewConfiguration.getTouchSlop() >> 8) + 17;
            base = 207 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            shift = TextUtils.getOffsetBefore("", 0) + 11;
            decodeParamsA = new Object[1];
            decodeChars(length, base, false, shift, new char[]{}, decodeParamsA);
            fieldString = ((String) decodeParamsA[0]).intern();
            length = (ViewConfiguration.getTouchSlop() >> 8) + 17;
            base = 207 - (ViewConfiguration.getLongPressTimeout() >> 16);
            shift = 10 - android.os.Process.getGidForName("");
            decodeParamsB = new Object[1];
            decodeChars(length, base, false, shift, new char[]{}, decodeParamsB);
            this.currentlySyncUuidColKey = addColumnDetails(fieldString, ((String) decodeParamsB[0]).intern(), objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the superclass copies the base mapping and
         * copy(src, this) copies the ten keys.
         */
        FavoriteRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Copies every key field into this new instance.
            copy(src, this);
        }

        private static final byte[] encodedBytes = {};

        private static int[] keys;
        private static int lastValue = 0;
        private static int indexA = 0;
        private static int indexB;
        private static int counterA = 0;
        private static int counterB;

        /**
         * Returns a new instance with the same keys; mutable decides whether the copy may change
         * later.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            int i = 2 % 2;
            FavoriteRealmColumnInfo favoriteRealmColumnInfo = new FavoriteRealmColumnInfo(this, mutable);
            int i2 = indexB + 63;
            indexA = i2 % 128;
            if (i2 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return favoriteRealmColumnInfo;
        }

        /**
         * Copies all ten column keys from src to dst. A new model field needs a line here, or
         * copies will keep a zero key for it.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            int i = 2 % 2;
            int current = indexA;
            int i2 = current + 17;
            indexB = i2 % 128;
            int i3 = i2 % 2;
            FavoriteRealmColumnInfo src = (FavoriteRealmColumnInfo) rawSrc;
            FavoriteRealmColumnInfo dst = (FavoriteRealmColumnInfo) rawDst;
            // Both arguments are cast to this class, so they must both be FavoriteRealmColumnInfo.
            dst.compoundKeyColKey = src.compoundKeyColKey;
            dst.nameColKey = src.nameColKey;
            dst.numberColKey = src.numberColKey;
            dst.secondaryNumberColKey = src.secondaryNumberColKey;
            dst.photoColKey = src.photoColKey;
            dst.operationTypeColKey = src.operationTypeColKey;
            dst.countryCodeColKey = src.countryCodeColKey;
            dst.remoteIdColKey = src.remoteIdColKey;
            dst.syncStatusColKey = src.syncStatusColKey;
            dst.currentlySyncUuidColKey = src.currentlySyncUuidColKey;
            int i4 = current + 1;
            indexB = i4 % 128;
            int i5 = i4 % 2;
        }

        // Decodes an obfuscated char array into a string, stored in objArr[0].
        private static void unscrambleChars(int i, int i2, boolean z, int i3, char[] cArr, Object[] objArr) {
            try {
                int i4 = 2 % 2;
                UnscrambleState unscrambleState = new UnscrambleState();
                // Output length is exactly i, and input must have at least i chars.
                char[] cArr2 = new char[i];
                unscrambleState.position = 0;
                int i5 = counterB + 21;
                counterA = i5 % 128;
                int i6 = i5 % 2;
                while (unscrambleState.position < i) {
                    int i8 = counterB + 41;
                    counterA = i8 % 128;
                    int i9 = i8 % 2;
                    unscrambleState.current = cArr[unscrambleState.position];
                    // Each char is shifted by i2 before a reflective helper, called with
                    // lastValue, transforms it.
                    cArr2[unscrambleState.position] = (char) (i2 + unscrambleState.current);
                    int i10 = unscrambleState.position;
                    char c = cArr2[i10];
                    // lastValue is 0 unless other code changes it, and it is passed unchanged for
                    // every char.
                    int key = lastValue;
                    char decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) c;
                        Object method = guard.ReflectionCache.methods.get(-376865785);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) guard.ReflectionCache.loadClass((char) (1
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                    TextUtils.lastIndexOf("", '0', 0) + 82, (KeyEvent.getMaxKeyCode() >> 16) + 44105))
                                    .getMethod("", int.class, int.class);
                            guard.ReflectionCache.methods.put(-376865785, method);
                        }
                        // The transformed char replaces the shifted one at the same position.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    cArr2[i10] = decoded;
                    try {
                        Object[] args = {unscrambleState, unscrambleState};
                        Object method = guard.ReflectionCache.methods.get(-116375402);
                        if (method == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) guard.ReflectionCache.loadClass((char) (50705
                                    - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                                    76 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    62133 - (android.os.Process.myPid() >> 22)))
                                    .getMethod("", Object.class, Object.class);
                            guard.ReflectionCache.methods.put(-116375402, method);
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
                // A positive i3 rotates the chars left by i3, and i3 must not exceed i. For
                // example, "abcde" with a shift of 2 becomes "cdeab".
                if (i3 > 0) {
                    unscrambleState.shift = i3;
                    char[] cArr3 = new char[i];
                    System.arraycopy(cArr2, 0, cArr3, 0, i);
                    // Moves the first shift chars to the end, after which the next copy puts the
                    // rest at the front.
                    System.arraycopy(cArr3, 0, cArr2, i - unscrambleState.shift, unscrambleState.shift);
                    System.arraycopy(cArr3, unscrambleState.shift, cArr2, 0, i - unscrambleState.shift);
                }
                // When z is set, the chars are reversed after the rotation. On even parity "cdeab"
                // becomes "baedc".
                if (z) {
                    char[] cArr4 = new char[i];
                    unscrambleState.position = 0;
                    while (unscrambleState.position < i) {
                        int i12 = counterB + 37;
                        counterA = i12 % 128;
                        if (i12 % 2 != 0) {
                            cArr4[unscrambleState.position] = cArr2[unscrambleState.position * i];
                            try {
                                Object[] args = {unscrambleState, unscrambleState};
                                Object method = guard.ReflectionCache.methods.get(-116375402);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = ((Class) guard.ReflectionCache.loadClass((char) ((maxVolume
                                            > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 50704),
                                            76 - TextUtils.getCapsMode("", 0, 0),
                                            View.resolveSizeAndState(0, 0, 0) + 62133))
                                            .getMethod("", Object.class, Object.class);
                                    guard.ReflectionCache.methods.put(-116375402, method);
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
                            // Even-parity reversal reads from the end: position 0 takes the last
                            // char.
                            cArr4[unscrambleState.position] = cArr2[i - unscrambleState.position - 1];
                            try {
                                Object[] args = {unscrambleState, unscrambleState};
                                Object method = guard.ReflectionCache.methods.get(-116375402);
                                if (method == null) {
                                    method = ((Class) guard.ReflectionCache.loadClass((char) ((ViewConfiguration.getMaximumFlingVelocity()
                                            >> 16) + 50705), Gravity.getAbsoluteGravity(0, 0) + 76,
                                            62132 - ExpandableListView.getPackedPositionChild(0L)))
                                            .getMethod("", Object.class, Object.class);
                                    guard.ReflectionCache.methods.put(-116375402, method);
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
                    }
                    cArr2 = cArr4;
                }
                // Builds the string from the final buffer, which is the reversed one when z is
                // set.
                objArr[0] = new String(cArr2);
            } catch (Throwable th2) {
                throw rethrow(th2);
            }
        }

        // Decodes an obfuscated int array, in blocks of two ints, into a string of length i stored in out[0].
        private static void unscrambleInts(int i, int[] iArr, Object[] out) {
            try {
                int i2 = 2 % 2;
                IntMixer mixer = new IntMixer();
                char[] cArr = new char[4];
                // Two output chars per input int, so the buffer holds iArr.length * 2 chars and i
                // must not exceed that.
                char[] cArr2 = new char[iArr.length * 2];
                // keys is converted entry by entry with a reflective method whose name comes from
                // buildString.
                int[] iArr2 = keys;
                if (iArr2 != null) {
                    int length = iArr2.length;
                    int[] iArr3 = new int[length];
                    for (int i3 = 0; i3 < length; i3++) {
                        int source = iArr2[i3];
                        int transformed;
                        try {
                            Object[] args = {source};
                            Object method = guard.ReflectionCache.methods.get(1475278742);
                            if (method == null) {
                                Class c = (Class) guard.ReflectionCache.loadClass((char) (android.os.Process.getThreadPriority(0)
                                        + 20 >> 6), 27 - TextUtils.indexOf("", '0'),
                                        820 - View.combineMeasuredStates(0, 0));
                                byte b = (byte) 0;
                                byte b1 = (byte) (b - 1);
                                Object[] nameOut = new Object[1];
                                buildString(b, b1, (byte) (b1 + 1), nameOut);
                                method = c.getMethod((String) nameOut[0], int.class);
                                guard.ReflectionCache.methods.put(1475278742, method);
                            }
                            transformed = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        iArr3[i3] = transformed;
                    }
                    iArr2 = iArr3;
                }
                // The converted copy's length sets the size of the round-key array.
                int length2 = iArr2.length;
                int[] iArr4 = new int[length2];
                int[] iArr5 = keys;
                if (iArr5 != null) {
                    int length3 = iArr5.length;
                    int[] iArr6 = new int[length3];
                    for (int i4 = 0; i4 < length3; i4++) {
                        int i5 = counterA + 21;
                        counterB = i5 % 128;
                        int i6 = i5 % 2;
                        int source = iArr5[i4];
                        int transformed;
                        try {
                            Object[] args = {source};
                            Object method = guard.ReflectionCache.methods.get(1475278742);
                            if (method == null) {
                                char c = (char) TextUtils.getCapsMode("", 0, 0);
                                int i7 = TextUtils.lastIndexOf("", '0') + 29;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class c1 = (Class) guard.ReflectionCache.loadClass(c, i7,
                                        821 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                byte b = (byte) 0;
                                byte b1 = (byte) (b - 1);
                                Object[] nameOut = new Object[1];
                                buildString(b, b1, (byte) (b1 + 1), nameOut);
                                method = c1.getMethod((String) nameOut[0], int.class);
                                guard.ReflectionCache.methods.put(1475278742, method);
                            }
                            transformed = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th2) {
                            Throwable cause2 = th2.getCause();
                            if (cause2 != null) {
                                throw cause2;
                            }
                            throw th2;
                        }
                        iArr6[i4] = transformed;
                    }
                    iArr5 = iArr6;
                }
                // Round keys come from a second conversion of keys. Indexes 16 and 17 are read
                // after the rounds, so keys needs at least 18 entries.
                System.arraycopy(iArr5, 0, iArr4, 0, length2);
                mixer.blockIndex = 0;
                // Each block takes two ints, seen as four 16-bit halves, and puts them through 16
                // rounds.
                while (mixer.blockIndex < iArr.length) {
                    cArr[0] = (char) (iArr[mixer.blockIndex] >> 16);
                    cArr[1] = (char) iArr[mixer.blockIndex];
                    cArr[2] = (char) (iArr[mixer.blockIndex + 1] >> 16);
                    cArr[3] = (char) iArr[mixer.blockIndex + 1];
                    // Rebuilds the two 32-bit halves from their 16-bit parts, so stateA equals
                    // iArr[blockIndex] and stateB equals iArr[blockIndex + 1].
                    mixer.stateA = (cArr[0] << 16) + cArr[1];
                    mixer.stateB = (cArr[2] << 16) + cArr[3];
                    // Called before and after every block with the same key array, so both calls
                    // must leave the keys in a state the next block can use.
                    IntMixer.mixKeys(iArr4);
                    int i7 = counterA + 9;
                    counterB = i7 % 128;
                    int i7b = i7 % 2;
                    int i8 = 0;
                    // 16 rounds: XOR stateA with that round's key, mix it, get the next value from
                    // a reflective helper, then shift the halves.
                    while (i8 < 16) {
                        int i9 = counterA + 57;
                        counterB = i9 % 128;
                        if (i9 % 2 == 0) {
                            // On even parity the step jumps by 34, which ends the round loop after
                            // one round for that block.
                            mixer.stateA ^= iArr4[i8];
                            int mix2 = IntMixer.mix(mixer.stateA);
                            int next;
                            try {
                                Object[] args = {mixer, mix2, mixer, mixer};
                                Object method = guard.ReflectionCache.methods.get(-1326162404);
                                if (method == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    char c = (char) ((currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1) + 46263);
                                    int i10 = View.getDefaultSize(0, 0) + 68;
                                    long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
                                    method = ((Class) guard.ReflectionCache.loadClass(c, i10,
                                            81859 - (currentThreadTimeMillis1 < -1L ? -1
                                            : currentThreadTimeMillis1 == -1L ? 0 : 1)))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    guard.ReflectionCache.methods.put(-1326162404, method);
                                }
                                next = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th4) {
                                Throwable cause4 = th4.getCause();
                                if (cause4 != null) {
                                    throw cause4;
                                }
                                throw th4;
                            }
                            // The old stateB becomes stateA and the helper's result becomes
                            // stateB, ready for the next round.
                            mixer.stateA = mixer.stateB;
                            mixer.stateB = next;
                            i8 += 34;
                        } else {
                            mixer.stateA ^= iArr4[i8];
                            int mix3 = IntMixer.mix(mixer.stateA);
                            int next;
                            try {
                                Object[] args = {mixer, mix3, mixer, mixer};
                                Object method = guard.ReflectionCache.methods.get(-1326162404);
                                if (method == null) {
                                    method = ((Class) guard.ReflectionCache.loadClass((char) (Color.blue(0)
                                            + 46264), 68 - (KeyEvent.getMaxKeyCode() >> 16),
                                            ExpandableListView.getPackedPositionChild(0L) + 81859))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    guard.ReflectionCache.methods.put(-1326162404, method);
                                }
                                next = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable th5) {
                                Throwable cause5 = th5.getCause();
                                if (cause5 != null) {
                                    throw cause5;
                                }
                                throw th5;
                            }
                            mixer.stateA = mixer.stateB;
                            mixer.stateB = next;
                            i8++;
                        }
                    }
                    // Swaps the halves back once after the last round and then XORs them with keys
                    // 16 and 17.
                    int i10 = mixer.stateA;
                    mixer.stateA = mixer.stateB;
                    mixer.stateB = i10;
                    // Keys 16 and 17 are used only here, after the rounds.
                    mixer.stateB ^= iArr4[16];
                    mixer.stateA ^= iArr4[17];
                    int i11 = mixer.stateA;
                    int i12 = mixer.stateB;
                    cArr[0] = (char) (mixer.stateA >>> 16);
                    cArr[1] = (char) mixer.stateA;
                    cArr[2] = (char) (mixer.stateB >>> 16);
                    cArr[3] = (char) mixer.stateB;
                    IntMixer.mixKeys(iArr4);
                    // Writes four chars at 2 * blockIndex to 2 * blockIndex + 3, two for each
                    // input int.
                    cArr2[mixer.blockIndex * 2] = cArr[0];
                    cArr2[(mixer.blockIndex * 2) + 1] = cArr[1];
                    cArr2[(mixer.blockIndex * 2) + 2] = cArr[2];
                    cArr2[(mixer.blockIndex * 2) + 3] = cArr[3];
                    try {
                        Object[] args = {mixer, mixer};
                        Object method = guard.ReflectionCache.methods.get(952260705);
                        if (method == null) {
                            char c = (char) (30923 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) guard.ReflectionCache.loadClass(c,
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                    + 53, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 58770))
                                    .getMethod("", Object.class, Object.class);
                            guard.ReflectionCache.methods.put(952260705, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th3) {
                        Throwable cause3 = th3.getCause();
                        if (cause3 != null) {
                            throw cause3;
                        }
                        throw th3;
                    }
                }
                // Keeps the first i chars of the decoded buffer.
                out[0] = new String(cArr2, 0, i);
            } catch (Throwable th6) {
                throw rethrow(th6);
            }
        }

        // Builds a string from the encoded byte table, stored in objArr[0].
        private static void buildString(int i, byte b, short s, Object[] objArr) {
            byte[] bArr = encodedBytes;
            // Output length is i * 4 + 1; for example, i = 2 gives 9 chars.
            int length = i * 4 + 1;
            int i2 = b + 4;
            // The first value is s * 3 + 99, and the table is read from index b + 5 onward,
            // because the index is incremented before each read.
            int value = s * 3 + 99;
            byte[] bArr2 = new byte[length];
            int i3;
            if (bArr == null) {
                i3 = 0;
                value = -i2 + length;
            } else {
                i3 = 0;
            }
            while (true) {
                int i4 = i3 + 1;
                bArr2[i3] = (byte) value;
                if (i4 == length) {
                    objArr[0] = new String(bArr2, 0);
                    return;
                }
                i2++;
                // Each next value is the previous one minus the next table entry.
                byte delta = bArr[i2];
                i3 = i4;
                value = -delta + value;
            }
        }

        /**
         * Rethrows without wrapping, as the outer class's helpers do.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
            throw (T) th;
        }
    }
    private static int counterA;
    private static int counterB = 1;
    private static char firstKeyChar;
    private static char[] firstCharTable;
    private static char secondKeyChar;
    private static long longKey;
    private static char[] secondCharTable;
    private static final byte[] encodedBytes = {};

    /** Hidden: fills the obfuscator's decoder tables of this class; the tables are not in the source. */
    private static void initPairTable() {
        throw new UnsupportedOperationException("com_dortatra_mpesa_shared_FavoriteRealmRealmProxy.initPairTable: the obfuscator's decoder tables are not in the source");
    }

    /** Hidden: fills the obfuscator's decoder tables of this class; the tables are not in the source. */
    private static void initCharTable() {
        throw new UnsupportedOperationException("com_dortatra_mpesa_shared_FavoriteRealmRealmProxy.initCharTable: the obfuscator's decoder tables are not in the source");
    }

    /** Rethrows the throwable unchanged (checked ones too), like the other rethrow helpers of this class. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeByteString(byte p0, byte p1, byte p2, Object[] p3) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_shared_FavoriteRealmRealmProxy.decodeByteString: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeCharString(int p0, char[] p1, Object[] p2) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_shared_FavoriteRealmRealmProxy.decodeCharString: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeExtraString(short p0, byte p1, byte p2, Object[] p3) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_shared_FavoriteRealmRealmProxy.decodeExtraString: the hidden string decoder is not in the source");
    }

    /** Rethrows the throwable unchanged (checked ones too), like the other rethrow helpers of this class. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeStringC(int p0, char[] p1, Object[] p2) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_shared_FavoriteRealmRealmProxy.decodeStringC: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decryptString(int p0, byte p1, char[] p2, Object[] p3) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_shared_FavoriteRealmRealmProxy.decryptString: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decryptChars(int p0, char p1, int p2, Object[] p3) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_shared_FavoriteRealmRealmProxy.decryptChars: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeByteString(int p0, byte p1, char[] p2, Object[] p3) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_shared_FavoriteRealmRealmProxy.decodeByteString: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeKeyedString(int p0, char p1, int p2, Object[] p3) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_shared_FavoriteRealmRealmProxy.decodeKeyedString: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeChars(int p0, int p1, boolean p2, int p3, char[] p4, Object[] p5) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_shared_FavoriteRealmRealmProxy.decodeChars: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeInts(int p0, int[] p1, Object[] p2) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_shared_FavoriteRealmRealmProxy.decodeInts: the hidden string decoder is not in the source");
    }
}
