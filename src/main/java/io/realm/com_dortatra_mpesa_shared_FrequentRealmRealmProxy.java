/*
 * Maps the FrequentRealm model onto one row of a Realm table. Each proxy holds a ProxyState, which
 * binds it to a realm and a row, and a FrequentRealmColumnInfo, which holds the ten column keys;
 * the realmGet$ and realmSet$ accessors read and write that row through them. Setters behave in
 * two ways: on a managed object they write at once, and while the object is under construction
 * they write a default only when defaults are accepted. The static helpers bring data in: JSON
 * readers, copy, update and insert paths that build rows, and a detached-copy path that builds
 * unmanaged objects. The additionalFields column is a list of embedded MapRealm rows, handled by
 * the MapRealm proxy. Property and class names are decoded at run time by private decoding
 * routines from arrays and key fields that the static initializer sets up.
 */
package io.realm;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgstorage.model.MapRealm;
import com.dortatra.mpesa.shared.FrequentRealm;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import java.lang.reflect.Method;

import support.BlockCipherState;
import support.CipherCursor;
import support.ReflectionCache;
import android.content.Context;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import io.realm.exceptions.RealmException;
import io.realm.internal.Row;
import java.util.ArrayList;
import java.util.List;
import loader.DynamicLoader;
import io.realm.internal.OsList;
import io.realm.internal.OsSchemaInfo;
import java.util.Iterator;
import android.graphics.ImageFormat;
import io.realm.internal.Table;
import java.util.Collections;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import android.util.JsonReader;
import android.util.JsonToken;
import io.realm.internal.OsObject;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.io.IOException;
import java.util.AbstractCollection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import io.realm.internal.ColumnInfo;
import runtime.CipherState;
import android.view.MotionEvent;
import guard.ReflectionRegistry;

public class com_dortatra_mpesa_shared_FrequentRealmRealmProxy extends FrequentRealm implements RealmObjectProxy,
        com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface {
    /**
     * Key array read by decryptBlocks. When it is set, each entry is passed through a reflected
     * int-to-int method before use. Both key passes there take their length from this array, and
     * the second pass supplies the round keys. It therefore needs at least 18 entries: 16 rounds
     * plus the two final XORs with entries 16 and 17.
     */
    private static int[] blockKey;
    /**
     * The eight char keys form two sets of four. decryptPrimary reads primaryKey0 to primaryKey3
     * and decryptSecondary reads secondaryKey0 to secondaryKey3. In every round, keys 0 and 2 of a
     * set are XORed with the same long constant and narrowed to char before being added into the
     * mix. Keys 1 and 3 are passed unchanged as the last argument of the reflected round call.
     */
    private static char secondaryKey2;
    private static final String NO_ALIAS = "";
    private static char primaryKey3;
    private static char secondaryKey0;
    private static char secondaryKey1;
    private static char secondaryKey3;
    private static char primaryKey0;
    private static char primaryKey2;
    private static char primaryKey1;
    private static final byte[] encodedLabels = {};
    private static final int encodedLabelsSeed;
    /**
     * Rolling counters that the decoders update. Each write stores a value modulo 128, so both
     * stay within 0 to 127. decryptBlocks uses the parity of branchSeed + 63 to decide whether its
     * first key pass starts at index 0 or index 1.
     */
    private static int branchSeed;
    private static int branchResult;
    private static final byte[] encodedMethods;
    private static final int encodedMethodsSeed;
    private static final byte[] encodedNames;
    private static final int encodedNamesSeed;
    private static int initSeed;
    private static int initResult;
    //list of all the fields in our realmObject class. Each field has a boolean flag to tell us
    // whether the field is nullable or not.
    
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    //variable for any list in the realmObject (ListFields in the FrequentRealm Class)
    
    private RealmList<MapRealm> additionalFieldsRealmList;
    //variable to hold information about all the columns we need
    
    private FrequentRealmColumnInfo columnInfo;
    // ProxyState allows us to make this bridge class act as an actual realm object
    
    private ProxyState<FrequentRealm> proxyState;

    static {
        // Static fields are assigned in textual order. expectedObjectSchemaInfo is final, so it
        // must be assigned exactly once in this block. It is built only after the seeds here are
        // set and after initKeyTable and initCharKeys have run, so the property-name decoding in
        // createExpectedObjectSchemaInfo sees the finished static state.
        encodedLabelsSeed = 12;
        branchSeed = 0;
        branchResult = 1;
        encodedMethods = new byte[]{};
        encodedMethodsSeed = 0;
        encodedNames = new byte[]{};
        encodedNamesSeed = 6;
        initSeed = 0;
        initResult = 1;
        initKeyTable();
        initCharKeys();
        // Built once per class load and shared by every caller of getExpectedObjectSchemaInfo;
        // nothing later in the class reassigns it.
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        int branch = initSeed + 55;
        initResult = branch % 128;
        if (branch % 2 == 0) {
            int unreachable = 77 / 0;
        }
    }

    // Decodes pairs of chars with 16 rounds keyed by the primary char keys.
    private static void decryptPrimary(int length, char[] data, Object[] out) {
        try {
            int unused = 2 % 2;
            // CipherCursor holds the read position shared with the reflected advance call. Nothing
            // in this method increments position itself, so the outer loop moves on to the next
            // pair only because that call updates the cursor.
            CipherCursor cursor = new CipherCursor();
            // result is as long as data. Every pass writes two chars, and the final String keeps
            // only the first length of them, so length must lie between 0 and data.length or the
            // String constructor throws.
            char[] result = new char[data.length];
            cursor.position = 0;
            char[] pair = new char[2];
            // data is read two chars at a time, so it must have an even length; an odd length
            // would index one past the end on the last pair. The pair is decoded in place and then
            // copied to the same two slots of result.
            while (cursor.position < data.length) {
                pair[0] = data[cursor.position];
                pair[1] = data[cursor.position + 1];
                // sum starts at 58224 and drops by 40503 after each round, giving 58224, then
                // 17721, then -22782 and so on. Each of the 16 rounds therefore mixes in a
                // different value.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    invokeFailed: {
                        // A round first replaces pair[1] using pair[0], then replaces pair[0]
                        // using the new pair[1]. The second half must use charValue, the value
                        // just produced, not the old pair[1], or the rounds would not chain.
                        if (round < 16) {
                            int branch = branchSeed + 13;
                            branchResult = branch % 128;
                            int parity = branch % 2;
                            char high = pair[1];
                            char low = pair[0];
                            // Java parses this as (low + sum) ^ ((low << 4) + k), because + binds
                            // tighter than ^. The shift and the narrowed key are added before the
                            // XOR. For low = 1, sum = 58224 and k = 2 this is 58225 ^ 18 = 58211.
                            // shifted (low >>> 5) and key1 are not used here; they go to the
                            // reflected call as separate arguments.
                            int mixed = low + sum ^ (low << 4) + (char) (int) (primaryKey0 ^ 0xb19a12dd06432ff9L);
                            int shifted = low >>> 5;
                            char key = com_dortatra_mpesa_shared_FrequentRealmRealmProxy.primaryKey1;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) high;
                                // The round method is resolved once and cached under id
                                // -1348062641 in ReflectionCache.methods. Both halves of the round
                                // and both halves in decryptSecondary look up the same id, so
                                // whichever call resolves it first fills the cache for all the
                                // others.
                                Object method = ReflectionCache.methods.get(-1348062641);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolve((char) (TextUtils.indexOf("",
                                            "", 0, 0) + 9624), 46 - Color.alpha(0),
                                            53857 - Gravity.getAbsoluteGravity(0, 0)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methods.put(-1348062641, method);
                                }
                                // The reflected call must return a boxed Character. A null result,
                                // or one of another type, fails the unboxing or the cast inside
                                // this try, so it is caught below and handled like any invocation
                                // failure.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break invokeFailed;
                            }
                            pair[1] = charValue;
                            char first = pair[0];
                            int mixed2 = charValue + sum ^ (charValue << 4) + (char) (int) (primaryKey2 ^ 0xb19a12dd06432ff9L);
                            int shifted2 = charValue >>> 5;
                            char key2 = primaryKey3;
                            char charValue1;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key2;
                                args[2] = shifted2;
                                args[1] = mixed2;
                                args[0] = (int) first;
                                Object method = ReflectionCache.methods.get(-1348062641);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolve((char) (KeyEvent.normalizeMetaState(0)
                                            + 9624), TextUtils.indexOf("", '0') + 47,
                                            53857 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methods.put(-1348062641, method);
                                }
                                charValue1 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break invokeFailed;
                            }
                            pair[0] = charValue1;
                            sum -= 40503;
                            round++;
                            int branch2 = branchSeed + 29;
                            branchResult = branch2 % 128;
                            int parity2 = branch2 % 2;
                            continue;
                        }
                        // Once all 16 rounds are done, the decoded pair lands at the current
                        // position of result. Only after that is the advance call made, so the
                        // write always uses the position of the pair just decoded.
                        result[cursor.position] = pair[0];
                        result[cursor.position + 1] = pair[1];
                        try {
                            // The cursor is passed as both arguments of the advance routine. The
                            // loop test reads cursor.position, so this call is what moves decoding
                            // on to the next pair.
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methods.get(1063528200);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolve((char) KeyEvent.getDeadChar(0,
                                        0), Color.green(0) + 72,
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 92719))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(1063528200, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable caught) {
                            error = caught;
                        }
                    }
                    // Reflective failures end up here. An InvocationTargetException carries the
                    // routine's own exception as its cause, and that cause is rethrown in place of
                    // the wrapper. A throwable without a cause, such as a lookup failure, is
                    // rethrown as it is.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // The result goes back through a one-element array because the method returns void;
            // callers read out[0]. With empty data and a positive length, the String constructor
            // throws.
            out[0] = new String(result, 0, length);
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables from the reflected calls leave a method that
            // declares none. Putting throw in front of the call tells the compiler this path ends
            // here.
            throw rethrow(undeclared);
        }
    }

    // Same scheme as decryptPrimary, keyed by the secondary char keys.
    private static void decryptSecondary(int length, char[] data, Object[] out) {
        try {
            int unused = 2 % 2;
            CipherCursor cursor = new CipherCursor();
            char[] result = new char[data.length];
            cursor.position = 0;
            char[] pair = new char[2];
            int branch = branchSeed + 111;
            branchResult = branch % 128;
            int parity = branch % 2;
            while (cursor.position < data.length) {
                int branch2 = branchSeed + 3;
                branchResult = branch2 % 128;
                int parity2 = branch2 % 2;
                pair[0] = data[cursor.position];
                pair[1] = data[cursor.position + 1];
                // The round schedule is the same as in decryptPrimary: sum starts at 58224 and
                // falls by 40503 in each of 16 rounds. Only the key set differs.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    invokeFailed: {
                        if (round < 16) {
                            int branch3 = branchResult + 121;
                            branchSeed = branch3 % 128;
                            int parity3 = branch3 % 2;
                            char high = pair[1];
                            char low = pair[0];
                            // The arithmetic matches decryptPrimary, but it is keyed by
                            // secondaryKey0 and secondaryKey2 (each XORed with the same long
                            // constant and narrowed to char) and by secondaryKey1 and
                            // secondaryKey3. Given the same data, the two decoders give the same
                            // output only if the two key sets agree.
                            int mixed = low + sum ^ (low << 4) + (char) (int) (secondaryKey0 ^ 0xb19a12dd06432ff9L);
                            int shifted = low >>> 5;
                            char key = com_dortatra_mpesa_shared_FrequentRealmRealmProxy.secondaryKey1;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) high;
                                // This uses the same cache id as decryptPrimary. Once either
                                // decoder has resolved the round method, this branch is skipped
                                // and the platform calls inside it are never evaluated.
                                Object method = ReflectionCache.methods.get(-1348062641);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolve((char) (9624
                                            - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                            View.MeasureSpec.getMode(0) + 46, 53857 - Drawable.resolveOpacity(0, 0)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methods.put(-1348062641, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break invokeFailed;
                            }
                            pair[1] = charValue;
                            char first = pair[0];
                            int mixed2 = charValue + sum
                                    ^ (charValue << 4) + (char) (int) (secondaryKey2 ^ 0xb19a12dd06432ff9L);
                            int shifted2 = charValue >>> 5;
                            char key2 = com_dortatra_mpesa_shared_FrequentRealmRealmProxy.secondaryKey3;
                            char charValue1;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key2;
                                args[2] = shifted2;
                                args[1] = mixed2;
                                args[0] = (int) first;
                                Object method = ReflectionCache.methods.get(-1348062641);
                                if (method == null) {
                                    char seedChar = (char) (TextUtils.indexOf("", "", 0, 0) + 9624);
                                    int seedLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 46;
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    // The lookup arguments are computed only while the cache entry
                                    // is empty. After the first successful lookup the Method is
                                    // reused for every later round and pair.
                                    method = ((Class) ReflectionCache.resolve(seedChar, seedLength,
                                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 53856))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methods.put(-1348062641, method);
                                }
                                charValue1 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break invokeFailed;
                            }
                            pair[0] = charValue1;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // As in decryptPrimary, the pair is written back only after its 16 rounds.
                        // The reflected advance call then moves the cursor on, and that call is
                        // the only place the cursor changes.
                        result[cursor.position] = pair[0];
                        result[cursor.position + 1] = pair[1];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methods.get(1063528200);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolve((char) (ViewConfiguration.getJumpTapTimeout()
                                        >> 16), 71 - (byte) KeyEvent.getModifierMetaStateMask(),
                                        92718 - (byte) KeyEvent.getModifierMetaStateMask()))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(1063528200, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable caught) {
                            error = caught;
                        }
                    }
                    // Failures are unwrapped in the same way as in decryptPrimary: the cause of an
                    // invocation wrapper is rethrown if there is one, otherwise the throwable
                    // itself.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // The output is cut to length chars, so length must not exceed data.length.
            out[0] = new String(result, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes 32-bit blocks with an 18-entry key derived from blockKey.
    private static void decryptBlocks(int length, int[] data, Object[] out) {
        try {
            int unused = 2 % 2;
            // BlockCipherState carries position, left and right between this method and the
            // reflected round and advance calls. Those calls receive it by reference, so any
            // change they make to its fields is seen here.
            BlockCipherState state = new BlockCipherState();
            char[] halves = new char[4];
            // Each data int holds two chars, with the high 16 bits first, so the output has room
            // for data.length * 2 chars. A block reads two ints and writes four chars starting at
            // index position * 2.
            char[] result = new char[data.length * 2];
            int[] key = blockKey;
            Throwable error;
            failed: {
                // First key pass: when blockKey is set, every entry is mapped through a reflected
                // int-to-int method. The parity of branchSeed + 63 decides whether the mapping
                // starts at index 0 or index 1; when it starts at 1, converted[0] stays 0. After
                // this pass only the length of key is used.
                if (key != null) {
                    int branch = branchSeed + 63;
                    branchResult = branch % 128;
                    int keyLength;
                    int[] converted;
                    int index;
                    if (branch % 2 == 0) {
                        keyLength = key.length;
                        converted = new int[keyLength];
                        index = 1;
                    } else {
                        keyLength = key.length;
                        converted = new int[keyLength];
                        index = 0;
                    }
                    for (; index < keyLength; index++) {
                        int entry = key[index];
                        int intValue;
                        try {
                            Object[] args = {entry};
                            Object method = ReflectionCache.methods.get(1475278742);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class owner = (Class) ReflectionCache.resolve((char) ((elapsedCpuTime
                                        < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 28,
                                        819 - TextUtils.lastIndexOf("", '0', 0));
                                byte nameSeed = (byte) -1;
                                byte nameOffset = (byte) (nameSeed + 1);
                                Object[] name = new Object[1];
                                decodeName(nameSeed, nameOffset, nameOffset, name);
                                // The method name comes from decodeName and the owner class from
                                // ReflectionCache.resolve. The Method is cached under id
                                // 1475278742, so later entries and the second pass skip the
                                // lookup.
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(1475278742, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break failed;
                        }
                        converted[index] = intValue;
                    }
                    key = converted;
                }
                // roundKeys has the length of the key array, and the copy below fills it from the
                // second pass. Rounds 0 to 15 and the final XORs with entries 16 and 17 need at
                // least 18 entries.
                int keyLength = key.length;
                int[] roundKeys = new int[keyLength];
                // Second key pass: blockKey is mapped again, entry by entry, always starting at 0.
                // This result, not the first pass, is what is copied into roundKeys.
                int[] source = blockKey;
                if (source != null) {
                    int branch = branchSeed + 89;
                    branchResult = branch % 128;
                    int[] converted;
                    int sourceLength;
                    if (branch % 2 == 0) {
                        sourceLength = source.length;
                        converted = new int[sourceLength];
                    } else {
                        sourceLength = source.length;
                        converted = new int[sourceLength];
                    }
                    int index = 0;
                    while (index < sourceLength) {
                        int entry = source[index];
                        int intValue;
                        try {
                            Object[] args = {entry};
                            Object method = ReflectionCache.methods.get(1475278742);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                char seedChar = (char) (1
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                int seedLength = 28 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class owner = (Class) ReflectionCache.resolve(seedChar, seedLength,
                                        820 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                                byte nameSeed = (byte) -1;
                                byte nameOffset = (byte) (nameSeed + 1);
                                Object[] name = new Object[1];
                                decodeName(nameSeed, nameOffset, nameOffset, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(1475278742, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break failed;
                        }
                        converted[index] = intValue;
                        index++;
                        int branch2 = branchSeed + 11;
                        branchResult = branch2 % 128;
                        int parity = branch2 % 2;
                    }
                    source = converted;
                }
                // keyLength entries are copied. Both passes build arrays of the length of
                // blockKey, so source holds at least keyLength entries.
                System.arraycopy(source, 0, roundKeys, 0, keyLength);
                state.position = 0;
                blockLoop: while (true) {
                    if (state.position < data.length) {
                        // A block is two ints. halves 0 and 1 are the high and low 16 bits of
                        // data[position], and halves 2 and 3 those of data[position + 1]. For
                        // data[position] = 0x00410042 the halves are 0x0041 and 0x0042, and left
                        // is rebuilt as (0x0041 << 16) + 0x0042 = 0x00410042.
                        halves[0] = (char) (data[state.position] >> 16);
                        halves[1] = (char) data[state.position];
                        halves[2] = (char) (data[state.position + 1] >> 16);
                        halves[3] = (char) data[state.position + 1];
                        state.left = (halves[0] << 16) + halves[1];
                        state.right = (halves[2] << 16) + halves[3];
                        // scheduleKey is called once before the 16 rounds and once after them on
                        // the same shared roundKeys array. Each block therefore starts from the
                        // array as the previous block's second call left it.
                        BlockCipherState.scheduleKey(roundKeys);
                        // Each round XORs left with roundKeys[round], passes mix(left) and the
                        // state to the reflected round method, then moves right into left and the
                        // returned value into right.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= roundKeys[round];
                            int mixed = BlockCipherState.mix(state.left);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(-1326162404);
                                if (method == null) {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    method = ((Class) ReflectionCache.resolve((char) (46265
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                            68 - Gravity.getAbsoluteGravity(0, 0),
                                            81858 - Drawable.resolveOpacity(0, 0)))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methods.put(-1326162404, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break blockLoop;
                            }
                            state.left = state.right;
                            state.right = intValue;
                        }
                        // After the rounds, left and right are swapped back. Then right is XORed
                        // with roundKeys[16] and left with roundKeys[17], and the two are split
                        // into four chars, high half first.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int leftCopy = state.left;
                        int rightCopy = state.right;
                        halves[0] = (char) (state.left >>> 16);
                        halves[1] = (char) state.left;
                        halves[2] = (char) (state.right >>> 16);
                        halves[3] = (char) state.right;
                        BlockCipherState.scheduleKey(roundKeys);
                        // Output chars go to twice the input offset: the block at position p fills
                        // result[2p] to result[2p + 3]. If position steps by two ints per block,
                        // consecutive blocks fill result with no gaps and no overlap.
                        result[state.position * 2] = halves[0];
                        result[state.position * 2 + 1] = halves[1];
                        result[state.position * 2 + 2] = halves[2];
                        result[state.position * 2 + 3] = halves[3];
                        try {
                            // The advance routine gets the state as both arguments. The loop reads
                            // state.position, so this call alone moves decoding to the next block.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methods.get(952260705);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolve((char) (TextUtils.indexOf("",
                                        '0') + 30924), Color.green(0) + 52, TextUtils.indexOf("", "", 0) + 58770))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(952260705, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable caught) {
                            error = caught;
                            break;
                        }
                    }
                    // This is reached only when position has passed data.length. The string is cut
                    // to length chars, so length must not exceed data.length * 2.
                    out[0] = new String(result, 0, length);
                    return;
                }
            }
            // Failures from any of the reflected calls (key mapping, rounds, advance) are
            // unwrapped here: the cause is rethrown if present, otherwise the throwable itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    com_dortatra_mpesa_shared_FrequentRealmRealmProxy() {
        // proxyState is assigned only in realm$injectObjectContext, so that call must have
        // happened on this instance before this body runs. The thread's object context must be set
        // when the proxy is created, as newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject do.
        proxyState.setConstructionFinished();
    }
    /**
     * bytesA and bytesD are read by index in realmGet$compoundKey to build decoder seeds, for
     * example bytesA[7] and bytesA[19]. bytesA needs at least 20 entries and bytesD at least 121,
     * the highest index used there being 120.
     */
    private static final byte[] bytesD = {};
    /**
     * OR-ed with fixed bits (0x47, 0x48, 0x52 and 0x88) to form the decodeStringD seeds in
     * realmGet$compoundKey.
     */
    private static int encodedKeyMask;
    private static final byte[] bytesA = {};
    /**
     * Rolling counters updated on the accessor paths. Each update stores (other counter + step) %
     * 128 from non-negative values, so both stay within 0 to 127.
     */
    private static int sequence;
    private static int lastSequence;

    /**
     * Binds the proxy to the realm, row and column info taken from the thread's object context;
     * the creating code fills that context just before constructing the proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        int i = 2 % 2;
        int i1 = sequence + 31;
        lastSequence = i1 % 128;
        int i2 = i1 % 2;
        // The early return makes injection idempotent. A proxy that is already bound keeps its
        // realm and row even if the method runs again under a different thread context.
        if (this.proxyState != null) {
            return;
        }

        // The object context is a per-thread holder. newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject fill it just before constructing a proxy and clear it
        // right after, so reading it here ties the new proxy to that realm, row and column info.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FrequentRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FrequentRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields control what setters do while the object is under
        // construction. Setters write only when defaults are accepted, and
        // realmSet$additionalFields leaves the list alone when its field name is in excludeFields.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
        int i3 = sequence + 25;
        lastSequence = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Before returning the key column, this getter loads or rebuilds an entries array held in
     * static fields of a dynamically loaded class and passes it through reflected calls. Only then
     * does it read compoundKeyColKey from the row.
     */
    @Override
    public String realmGet$compoundKey() {
        try {
            int i = 2 % 2;
            int i1 = sequence + 7;
            lastSequence = i1 % 128;
            if (i1 % 2 == 0) {
                int i2 = 5 % 5;
            }
            Throwable failure;
            failed: {
                Object[] entries;
                resolved: {
                    byte[] table;
                    // The stored entries are reused unless the stored stamp is unset or out of range.
                    refresh: {
                        try {
                            char c = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            // The holder class comes from DynamicLoader. Its static long field,
                            // named by decodeStringE from -bytesA[7] and bytesA[19], holds the
                            // stamp written the last time the entries were rebuilt.
                            Class holderClass = (Class) DynamicLoader.loadClass(c,
                                    43 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    517 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                            table = bytesA;
                            byte b = table[7];
                            byte b1 = table[19];
                            Object[] nameOut = new Object[1];
                            decodeStringE((byte) -b, b1, (byte) -b, nameOut);
                            long stamp = holderClass.getField((String) nameOut[0]).getLong(null);
                            // A stamp of -1 means nothing has been stored yet, so control jumps
                            // straight to the rebuild path after this block.
                            if (stamp == -1L) {
                                break refresh;
                            }
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int i2 = (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 22;
                            char[] cs = {};
                            Object[] classNameOut = new Object[1];
                            decryptCharsB(i2, cs, classNameOut);
                            Class<?> stampSource = Class.forName((String) classNameOut[0]);
                            int i3 = 15 - TextUtils.getOffsetBefore("", 0);
                            char[] cs1 = {};
                            Object[] methodNameOut = new Object[1];
                            decryptCharsB(i3, cs1, methodNameOut);
                            // The stored stamp is compared with the current value of a reflected
                            // static no-argument method. Once that value is more than 1978 above
                            // the stamp, the entries are rebuilt. With a stamp of 10000, a current
                            // value of 11978 still reuses them and 11979 triggers a rebuild.
                            if (stamp + 1978L < ((Long) stampSource.getDeclaredMethod((String) methodNameOut[0])
                                    .invoke(null)).longValue()) {
                                break refresh;
                            }
                        } catch (Exception ex) {
                            // Any reflective failure while checking the stamp is replaced by a
                            // RuntimeException that carries neither a message nor a cause.
                            throw new RuntimeException();
                        }
                        int i2 = lastSequence + 97;
                        sequence = i2 % 128;
                        int i3 = i2 % 2;
                        // Reuse path. The holder class is loaded again and the entries field is
                        // read. Its name comes from the seeds bytesA[19] and -bytesA[7], in the
                        // opposite arrangement to the stamp field's seeds, so it is a different
                        // field.
                        Class holderClass = (Class) DynamicLoader.loadClass((char) View.resolveSizeAndState(0,
                                0, 0), 43 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                517 - View.combineMeasuredStates(0, 0));
                        byte b = table[19];
                        byte b1 = (byte) -table[7];
                        Object[] nameOut = new Object[1];
                        decodeStringE(b, b1, b, nameOut);
                        Object stored = holderClass.getField((String) nameOut[0]).get(null);
                        try {
                            // getEntries is called with the stored value, a fixed int and 0, and
                            // its Object[] result becomes entries. The Method is cached under id
                            // 859386865, which it shares with the later getEntries calls of the
                            // same three-argument signature.
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = -1861672196;
                            args[0] = stored;
                            Object method = DynamicLoader.methodCache.get(859386865);
                            if (method == null) {
                                char c1 = (char) (14656 - KeyEvent.keyCodeFromString(""));
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) DynamicLoader.loadClass(c1,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 11,
                                        1954 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                DynamicLoader.methodCache.put(859386865, method);
                            }
                            entries = (Object[]) ((Method) method).invoke(null, args);
                            break resolved;
                        } catch (Throwable ex) {
                            failure = ex;
                            break failed;
                        }
                    }
                    // Rebuild path. A Context is taken from a reflected static no-argument method.
                    // When it is not null it is replaced by its application context before use; a
                    // null context is passed on as null.
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int i2 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 25;
                    char[] cs = {};
                    Object[] contextClassOut = new Object[1];
                    decryptCharsB(i2, cs, contextClassOut);
                    Class<?> contextSource = Class.forName((String) contextClassOut[0]);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int i3 = 18 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    char[] cs1 = {};
                    Object[] contextMethodOut = new Object[1];
                    decryptCharsB(i3, cs1, contextMethodOut);
                    Context context = (Context) contextSource.getMethod((String) contextMethodOut[0]).invoke(null, null);
                    if (context != null) {
                        int i4 = sequence + 119;
                        lastSequence = i4 % 128;
                        int i5 = i4 % 2;
                        context = context.getApplicationContext();
                    }
                    int i4 = 16 - Color.blue(0);
                    char[] cs2 = {};
                    Object[] hashClassOut = new Object[1];
                    decryptCharsB(i4, cs2, hashClassOut);
                    Class<?> hashSource = Class.forName((String) hashClassOut[0]);
                    int i5 = 64 - AndroidCharacter.getMirror('0');
                    char[] cs3 = {};
                    Object[] hashMethodOut = new Object[1];
                    decryptCharsB(i5, cs3, hashMethodOut);
                    // An int is computed from this proxy by a reflected static method that takes
                    // an Object. It is passed on together with the context, 0 and the same fixed
                    // int used in the reuse path.
                    int intValue = ((Integer) hashSource.getMethod((String) hashMethodOut[0], Object.class)
                            .invoke(null, this)).intValue();
                    int i6 = sequence + 11;
                    lastSequence = i6 % 128;
                    int i7 = i6 % 2;
                    try {
                        Object[] args = new Object[4];
                        args[3] = -1861672196;
                        args[2] = 0;
                        args[1] = intValue;
                        args[0] = context;
                        // The builder class and method names come from decodeStringD, with seeds
                        // taken from bytesD and encodedKeyMask. The method takes a Context and
                        // three ints and returns the new entries array.
                        byte[] keyTable = bytesD;
                        short s = keyTable[69];
                        byte b = keyTable[120];
                        int mask = encodedKeyMask;
                        Object[] builderClassOut = new Object[1];
                        decodeStringD(s, b, (byte) (mask | 0x47), builderClassOut);
                        Class<?> builder = Class.forName((String) builderClassOut[0]);
                        byte b1 = keyTable[20];
                        Object[] builderMethodOut = new Object[1];
                        decodeStringD((short) (mask | 0x48), (byte) (mask | 0x52), b1, builderMethodOut);
                        entries = (Object[]) builder.getMethod((String) builderMethodOut[0], Context.class, int.class,
                                int.class, int.class).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    char c2 = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                    float length = PointF.length(0.0F, 0.0F);
                    Class entriesHolder = (Class) DynamicLoader.loadClass(c2,
                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 43, KeyEvent.normalizeMetaState(0) + 517);
                    byte b = table[19];
                    byte b1 = (byte) -table[7];
                    Object[] entriesFieldOut = new Object[1];
                    decodeStringE(b, b1, b, entriesFieldOut);
                    // The new entries are published to the holder's static field, and the stamp is
                    // written afterwards. If the stamp step fails, the holder keeps the new
                    // entries alongside the old stamp, and the next call checks the old stamp
                    // again.
                    entriesHolder.getField((String) entriesFieldOut[0]).set(null, entries);
                    long longValue;
                    try {
                        int i8 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 22;
                        char[] cs4 = {};
                        Object[] stampClassOut = new Object[1];
                        decryptCharsB(i8, cs4, stampClassOut);
                        Class<?> stampSource = Class.forName((String) stampClassOut[0]);
                        int i9 = Color.green(0) + 15;
                        char[] cs5 = {};
                        Object[] stampMethodOut = new Object[1];
                        decryptCharsB(i9, cs5, stampMethodOut);
                        longValue = ((Long) stampSource.getDeclaredMethod((String) stampMethodOut[0]).invoke(null))
                                .longValue();
                    } catch (Exception ex) {
                        // As in the stamp check, a reflective failure here becomes a
                        // RuntimeException with no cause.
                        throw new RuntimeException();
                    }
                    Long stamp = longValue;
                    Class stampHolder = (Class) DynamicLoader.loadClass((char) (ViewConfiguration.getScrollBarFadeDuration()
                            >> 16), 43 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            (ViewConfiguration.getScrollBarSize() >> 8) + 517);
                    byte b2 = table[7];
                    byte b3 = table[19];
                    Object[] stampFieldOut = new Object[1];
                    decodeStringE((byte) -b2, b3, (byte) -b2, stampFieldOut);
                    // Storing the current stamp ends the rebuild. The next call compares against
                    // this value and reuses the entries until the 1978 margin is passed.
                    stampHolder.getField((String) stampFieldOut[0]).set(null, stamp);
                }
                // entries is read as int arrays. entries[0][0] and entries[1][0] are compared and
                // entries[4][0] is passed on, so the array needs at least five elements, with
                // elements 0, 1 and 4 being int arrays of length 1 or more.
                int i2 = ((int[]) entries[1])[0];
                int i3 = ((int[]) entries[0])[0];
                // When the two ints match, only the getEntries call with entries[4][0] is made
                // before the column is read.
                if (i3 == i2) {
                    int i4 = ((int[]) entries[4])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = i4;
                        args[0] = entries;
                        Object method = DynamicLoader.methodCache.get(859386865);
                        if (method == null) {
                            method = ((Class) DynamicLoader.loadClass((char) ((android.os.Process.myPid()
                                    >> 22) + 14656), 12 - KeyEvent.keyCodeFromString(""),
                                    1954 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                            DynamicLoader.methodCache.put(859386865, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        failure = ex;
                        break failed;
                    }
                } else {
                    // On a mismatch, two values are taken from entries through reflected
                    // one-argument methods and collected in list. A value derived from both ints
                    // is sent to a reflected static (long, long) method, and then the same
                    // getEntries call as in the match path follows.
                    List list = new ArrayList<>();
                    Object first;
                    try {
                        Object[] args = {entries};
                        Object method = DynamicLoader.methodCache.get(371158913);
                        if (method == null) {
                            method = ((Class) DynamicLoader.loadClass((char) ((ViewConfiguration.getMinimumFlingVelocity()
                                    >> 16) + 14656), 12 - Gravity.getAbsoluteGravity(0, 0),
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1954))
                                    .getMethod("UtilityPaymentFeatureType", Object[].class);
                            DynamicLoader.methodCache.put(371158913, method);
                        }
                        first = ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        failure = ex;
                        break failed;
                    }
                    list.add(first);
                    Object second;
                    try {
                        Object[] args = {entries};
                        Object method = DynamicLoader.methodCache.get(1320248017);
                        if (method == null) {
                            char c = (char) (android.os.Process.getGidForName("") + 14657);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) DynamicLoader.loadClass(c,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 11,
                                    TextUtils.indexOf("", '0') + 1955)).getMethod("getEntries", Object[].class);
                            DynamicLoader.methodCache.put(1320248017, method);
                        }
                        second = ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        failure = ex;
                        break failed;
                    }
                    list.add(second);
                    // The int XOR is widened to long with sign extension and then XORed with a
                    // fixed long. For the ints 5 and 3, 5 ^ 3 = 6 gives 0x0e7f022400000006. A
                    // negative XOR result such as -1 sets all 32 upper bits before that XOR.
                    long mismatch = i2 ^ i3 ^ 0xe7f022400000000L;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 243204652L;
                        args[0] = mismatch;
                        byte[] keyTable = bytesD;
                        short s = (short) -keyTable[13];
                        byte b = keyTable[3];
                        Object[] reporterClassOut = new Object[1];
                        decodeStringD(s, (byte) (s - 2), b, reporterClassOut);
                        Class<?> reporter = Class.forName((String) reporterClassOut[0]);
                        int mask = encodedKeyMask;
                        byte b1 = (byte) mask;
                        Object[] reporterMethodOut = new Object[1];
                        decodeStringD((short) (mask | 0x88), b1, b1, reporterMethodOut);
                        // The second argument is a fixed long. The reflected method's name and
                        // class come from decodeStringD seeds built from bytesD and
                        // encodedKeyMask.
                        reporter.getMethod((String) reporterMethodOut[0], long.class, long.class).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    int i4 = ((int[]) entries[4])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = i4;
                        args[0] = entries;
                        Object method = DynamicLoader.methodCache.get(859386865);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) DynamicLoader.loadClass((char) (14656
                                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                    KeyEvent.getDeadChar(0, 0) + 12, 1954 - (ViewConfiguration.getTapTimeout() >> 16)))
                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                            DynamicLoader.methodCache.put(859386865, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        failure = ex;
                        break failed;
                    }
                }
                // Whichever branch ran, the returned key comes from the row. checkIfValid runs
                // first, so a closed realm or a wrong thread raises before the column is read.
                this.proxyState.getRealm$realm().checkIfValid();
                String string = this.proxyState.getRow$realm().getString(columnInfo.compoundKeyColKey);
                int i4 = lastSequence + 45;
                sequence = i4 % 128;
                int i5 = i4 % 2;
                return string;
            }
            // Failures recorded by the getEntries calls are unwrapped here, so an invocation
            // wrapper is replaced by its cause.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * While under construction the call is accepted and ignored, because the key is already set by
     * the creating call (createObjectInternal or OsObjectBuilder). After construction, any call
     * throws.
     */
    @Override
    public void realmSet$compoundKey(String value) {
        int i = 2 % 2;
        int i1 = sequence + 91;
        lastSequence = i1 % 128;
        int i2 = i1 % 2;
        if (this.proxyState.isUnderConstruction()) {
            int i3 = lastSequence + 37;
            sequence = i3 % 128;
            int i4 = i3 % 2;
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // After construction the key cannot change. checkIfValid runs first, so a closed realm
        // reports that problem instead of this error.
        throw new RealmException("Primary key field 'compoundKey' cannot be changed after object was created.");
    }

    /**
     * name is a nullable string column, so the value returned may be null.
     */
    @Override
    public String realmGet$name() {
        int i = 2 % 2;
        int i2 = sequence + 111;
        lastSequence = i2 % 128;
        if (i2 % 2 != 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            return this.proxyState.getRow$realm().getString(columnInfo.nameColKey);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            String string = this.proxyState.getRow$realm().getString(columnInfo.nameColKey);
            int i3 = 59 / 0;
            return string;
        }
    }

    @Override
    public void realmSet$name(String value) {
        int i = 2 % 2;
        // Managed path: the write happens at once. null is allowed and clears the column through
        // setNull.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                int i3 = lastSequence + 91;
                sequence = i3 % 128;
                if (i3 % 2 == 0) {
                    this.proxyState.getRow$realm().setNull(columnInfo.nameColKey);
                } else {
                    this.proxyState.getRow$realm().setNull(columnInfo.nameColKey);
                    ((Object) null).hashCode();
                    throw null;
                }
            } else {
                this.proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
                int i5 = sequence + 63;
                lastSequence = i5 % 128;
                int i6 = i5 % 2;
            }
        }
    }

    /**
     * Reads the required number column of the bound row after checking that the realm is still
     * usable.
     */
    @Override
    public String realmGet$number() {
        int i = 2 % 2;
        int i2 = lastSequence + 75;
        sequence = i2 % 128;
        int i5 = i2 % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        String string = this.proxyState.getRow$realm().getString(columnInfo.numberColKey);
        int i3 = sequence + 85;
        lastSequence = i3 % 128;
        int i4 = i3 % 2;
        return string;
    }
    
    /**
     * A second pair of rolling counters, also kept within 0 to 127 by % 128. Most methods from
     * here to the end of the outer class update them.
     */
    private static int coroutineCreation;
    private static int cancel;

    //setter method for field "number"
    @Override
    public void realmSet$number(String value) {
        int i = 2 % 2;
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            // number is required, so null is rejected before any write on the managed path.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'number' to null.");
            }
            int sequence = cancel + 67;
            coroutineCreation = sequence % 128;
            int parity = sequence % 2;
            this.proxyState.getRow$realm().setString(this.columnInfo.numberColKey, value);
            int nextSequence = coroutineCreation + 55;
            cancel = nextSequence % 128;
            if (nextSequence % 2 == 0) {
                throw null;
            }
            return;
        }
        int sequence = coroutineCreation + 41;
        cancel = sequence % 128;
        int parity = sequence % 2;
        // Under construction without accepted defaults, the method returns before the null check.
        // A null passed at that point is ignored rather than rejected.
        if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = this.proxyState.getRow$realm();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'number' to null.");
        }
        int nextSequence = coroutineCreation + 115;
        cancel = nextSequence % 128;
        int nextParity = nextSequence % 2;
        // The default write uses the table form with isDefault true, the same as the other
        // setters' construction paths.
        row.getTable().setString(this.columnInfo.numberColKey, row.getObjectKey(), value, true);
    }

    //getter method for field "secondaryNumber"
    @Override
    public String realmGet$secondaryNumber() {
        int i = 2 % 2;
        int sequence = cancel + 3;
        coroutineCreation = sequence % 128;
        int parity = sequence % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        // A nullable column, so the result can be null; the schema builder registers it without
        // the required flag.
        String string = this.proxyState.getRow$realm().getString(this.columnInfo.secondaryNumberColKey);
        int nextSequence = coroutineCreation + 23;
        cancel = nextSequence % 128;
        int nextParity = nextSequence % 2;
        return string;
    }

    //setter method for field "secondaryNumber"
    @Override
    public void realmSet$secondaryNumber(String value) {
        int i = 2 % 2;
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            // secondaryNumber is nullable. A null clears the column on the managed path and writes
            // a default null while under construction.
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.secondaryNumberColKey);
                return;
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.secondaryNumberColKey, value);
            return;
        }
        int sequence = cancel + 49;
        coroutineCreation = sequence % 128;
        int parity = sequence % 2;
        // Without accepted defaults, the construction path drops the value, whether null or not.
        if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = this.proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(this.columnInfo.secondaryNumberColKey, row.getObjectKey(), true);
            return;
        }
        row.getTable().setString(this.columnInfo.secondaryNumberColKey, row.getObjectKey(), value, true);
        int nextSequence = coroutineCreation + 111;
        cancel = nextSequence % 128;
        int nextParity = nextSequence % 2;
    }

    //getter method for field "photo"
    @Override
    public String realmGet$photo() {
        int i = 2 % 2;
        int sequence = coroutineCreation + 95;
        cancel = sequence % 128;
        int parity = sequence % 2;
        // photo is a nullable string column, read like secondaryNumber.
        this.proxyState.getRealm$realm().checkIfValid();
        String string = this.proxyState.getRow$realm().getString(this.columnInfo.photoColKey);
        int nextSequence = cancel + 3;
        coroutineCreation = nextSequence % 128;
        if (nextSequence % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return string;
    }

    //setter method for field "photo"
    @Override
    public void realmSet$photo(String value) {
        int i = 2 % 2;
        int sequence = cancel + 71;
        coroutineCreation = sequence % 128;
        int parity = sequence % 2;
        // The construction branch comes first here: the value is written only when defaults are
        // accepted, and a null is stored as a default null.
        if (this.proxyState.isUnderConstruction()) {
            int nextSequence = cancel + 45;
            coroutineCreation = nextSequence % 128;
            int nextParity = nextSequence % 2;
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.photoColKey, row.getObjectKey(), true);
                int lastSequence = coroutineCreation + 87;
                cancel = lastSequence % 128;
                int lastParity = lastSequence % 2;
                return;
            }
            row.getTable().setString(this.columnInfo.photoColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        // Managed path: a null clears the column and any other value is stored through setString.
        if (value == null) {
            int nextSequence = cancel + 85;
            coroutineCreation = nextSequence % 128;
            int nextParity = nextSequence % 2;
            this.proxyState.getRow$realm().setNull(this.columnInfo.photoColKey);
            return;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.photoColKey, value);
    }

    //getter method for field "interactionCount"
    @Override
    public int realmGet$interactionCount() {
        int i = 2 % 2;
        int sequence = cancel + 9;
        coroutineCreation = sequence % 128;
        if (sequence % 2 != 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().getLong(this.columnInfo.interactionCountColKey);
            throw null;
        }
        // The column is a 64-bit integer and is narrowed to int. A stored value outside int range
        // wraps around, so 2147483648 would read back as -2147483648.
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.interactionCountColKey);
    }

    //setter method for field "interactionCount"
    @Override
    public void realmSet$interactionCount(int value) {
        int i = 2 % 2;
        int sequence = cancel + 77;
        coroutineCreation = sequence % 128;
        if (sequence % 2 != 0) {
            this.proxyState.isUnderConstruction();
            throw null;
        }
        // setLong widens the int, so every int value is stored exactly. The managed path writes at
        // once after checkIfValid.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.interactionCountColKey, value);
            return;
        }
        // Under construction without accepted defaults, the value is dropped.
        if (!this.proxyState.getAcceptDefaultValue$realm()) {
            int nextSequence = coroutineCreation + 93;
            cancel = nextSequence % 128;
            int nextParity = nextSequence % 2;
            return;
        }
        Row row = this.proxyState.getRow$realm();
        row.getTable().setLong(this.columnInfo.interactionCountColKey, row.getObjectKey(), value, true);
    }

    //getter method for field "lastInteraction"
    @Override
    public long realmGet$lastInteraction() {
        int i = 2 % 2;
        int sequence = cancel + 5;
        coroutineCreation = sequence % 128;
        if (sequence % 2 != 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().getLong(this.columnInfo.lastInteractionColKey);
            ((Object) null).hashCode();
            throw null;
        }
        // lastInteraction is read as a long with no narrowing, unlike interactionCount and
        // operationType.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getLong(this.columnInfo.lastInteractionColKey);
    }

    //setter method for field "lastInteraction"
    @Override
    public void realmSet$lastInteraction(long value) {
        int i = 2 % 2;
        // Under construction, the long is written as a default only when defaults are accepted.
        // Otherwise the managed path below writes it at once.
        if (this.proxyState.isUnderConstruction()) {
            int sequence = coroutineCreation + 87;
            cancel = sequence % 128;
            if (sequence % 2 == 0) {
                boolean acceptDefault = this.proxyState.getAcceptDefaultValue$realm();
                int trap = 74 / 0;
                if (!acceptDefault) {
                    return;
                }
            } else if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.lastInteractionColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.lastInteractionColKey, value);
        int sequence = cancel + 1;
        coroutineCreation = sequence % 128;
        int parity = sequence % 2;
    }

    //getter method for field "operationType"
    @Override
    public int realmGet$operationType() {
        int i = 2 % 2;
        int sequence = coroutineCreation + 9;
        cancel = sequence % 128;
        int parity = sequence % 2;
        // operationType is stored as a 64-bit integer and narrowed to int, the same as
        // interactionCount.
        this.proxyState.getRealm$realm().checkIfValid();
        int operationType = (int) this.proxyState.getRow$realm().getLong(this.columnInfo.operationTypeColKey);
        int nextSequence = coroutineCreation + 27;
        cancel = nextSequence % 128;
        if (nextSequence % 2 == 0) {
            int trap = 4 / 0;
        }
        return operationType;
    }

    //setter method for field "operationType"
    @Override
    public void realmSet$operationType(int value) {
        int i = 2 % 2;
        // Under construction the value is stored only if defaults are accepted. The managed path
        // below writes it after checkIfValid.
        if (this.proxyState.isUnderConstruction()) {
            int sequence = coroutineCreation + 41;
            cancel = sequence % 128;
            int parity = sequence % 2;
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.operationTypeColKey, row.getObjectKey(), value, true);
            int nextSequence = cancel + 97;
            coroutineCreation = nextSequence % 128;
            if (nextSequence % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(this.columnInfo.operationTypeColKey, value);
    }

    //getter method for field "countryCode"
    @Override
    public String realmGet$countryCode() {
        int i = 2 % 2;
        int sequence = coroutineCreation + 81;
        cancel = sequence % 128;
        if (sequence % 2 == 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().getString(this.columnInfo.countryCodeColKey);
            throw null;
        }
        // countryCode is a required string column, so a managed row holds a value here.
        this.proxyState.getRealm$realm().checkIfValid();
        String string = this.proxyState.getRow$realm().getString(this.columnInfo.countryCodeColKey);
        int nextSequence = coroutineCreation + 41;
        cancel = nextSequence % 128;
        if (nextSequence % 2 == 0) {
            throw null;
        }
        return string;
    }

    //setter method for field "countryCode"
    @Override
    public void realmSet$countryCode(String value) {
        int i = 2 % 2;
        int sequence = coroutineCreation + 59;
        cancel = sequence % 128;
        managed: {
            if (sequence % 2 == 0) {
                boolean underConstruction = this.proxyState.isUnderConstruction();
                int trap = 43 / 0;
                if (!underConstruction) {
                    break managed;
                }
            } else if (!this.proxyState.isUnderConstruction()) {
                break managed;
            }
            int nextSequence = coroutineCreation + 31;
            cancel = nextSequence % 128;
            int nextParity = nextSequence % 2;
            // Under construction without accepted defaults, the method returns before the null
            // check, so a null is ignored rather than rejected.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'countryCode' to null.");
            }
            row.getTable().setString(this.columnInfo.countryCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        // Managed path: null is rejected after checkIfValid and before any write.
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'countryCode' to null.");
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.countryCodeColKey, value);
    }

    //getter method for field "additionalFields"
    @Override
    public RealmList<MapRealm> realmGet$additionalFields() {
        int i = 2 % 2;
        int sequence = coroutineCreation + 49;
        cancel = sequence % 128;
        create: {
            RealmList<MapRealm> cached;
            if (sequence % 2 == 0) {
                this.proxyState.getRealm$realm().checkIfValid();
                cached = this.additionalFieldsRealmList;
                int trap = 43 / 0;
                if (cached == null) {
                    break create;
                }
            } else {
                this.proxyState.getRealm$realm().checkIfValid();
                cached = this.additionalFieldsRealmList;
                if (cached == null) {
                    break create;
                }
            }
            int nextSequence = coroutineCreation + 103;
            cancel = nextSequence % 128;
            if (nextSequence % 2 == 0) {
                int trap = 25 / 0;
            }
            return cached;
        }
        // The RealmList is created once per proxy and cached in additionalFieldsRealmList. Later
        // calls return the same live list, backed by the row's OsList.
        Class<MapRealm> clazz = MapRealm.class;
        OsList modelList = this.proxyState.getRow$realm().getModelList(this.columnInfo.additionalFieldsColKey);
        return this.additionalFieldsRealmList = new RealmList<>(clazz, modelList, this.proxyState.getRealm$realm());
    }

    //setter method for field "additionalFields"
    @Override
    public void realmSet$additionalFields(RealmList<MapRealm> value) {
        int i = 2 % 2;
        boolean underConstruction = this.proxyState.isUnderConstruction();
        int index = 0;
        if (underConstruction) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The list field name is decoded from the same char array used for the tenth schema
            // property and for the JSON list key. When the creating call listed that name in
            // excludeFields, the list is left unchanged.
            List<String> excludeFields = this.proxyState.getExcludeFields$realm();
            int length = ExpandableListView.getPackedPositionGroup(0L) + 16;
            char[] chars = {'\u427f', '\u54b7', '\ue46d', '\ube6e', '\ucdda', '\u4556', '\u38a8', '\ucf75', '\u96a1',
                    '\u8212', '\ua3e8', '\u47b1', '\u9d63', '\u53d7', '\ua070', '\u5470'};
            Object[] result = new Object[1];
            decodeChars(length, chars, result);
            if (excludeFields.contains(((String) result[0]).intern())) {
                int sequence = coroutineCreation + 93;
                cancel = sequence % 128;
                if (sequence % 2 == 0) {
                    int trap = 20 / 0;
                }
                return;
            }
            // unmanaged items are copied into the realm before being linked
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) this.proxyState.getRealm$realm();
                RealmList<MapRealm> managedList = new RealmList<>();
                Iterator<MapRealm> iterator = value.iterator();
                while (iterator.hasNext()) {
                    int sequence = coroutineCreation + 43;
                    cancel = sequence % 128;
                    int parity = sequence % 2;
                    MapRealm item = iterator.next();
                    // Null items and items that are already managed pass through as they are. Only
                    // unmanaged items are copied with copyToRealm, so the new list holds managed
                    // objects or nulls.
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.copyToRealm(item));
                        continue;
                    }
                    managedList.add(item);
                }
                // Only the construction path swaps value for managed copies. On the managed path,
                // each item must already be valid, which checkValidObject enforces below.
                value = managedList;
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        OsList modelList = this.proxyState.getRow$realm().getModelList(this.columnInfo.additionalFieldsColKey);
        if (value != null) {
            int sequence = coroutineCreation + 75;
            cancel = sequence % 128;
            int parity = sequence % 2;
            // Equal sizes update in place: slot i is pointed at item i's row with setRow. A stored
            // list of 3 and a new list of 3 give three setRow calls and no removals. For 3 against
            // 2, the list is cleared and 2 rows are added.
            if (value.size() == modelList.size()) {
                int nextSequence = cancel + 85;
                coroutineCreation = nextSequence % 128;
                int nextParity = nextSequence % 2;
                int size = value.size();
                for (; index < size; index++) {
                    MapRealm item = value.get(index);
                    this.proxyState.checkValidObject(item);
                    modelList.setRow(index, ((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
                }
                return;
            }
        }
        // Unequal sizes, or a null value, clear the list first, and a null leaves it empty. The
        // rows of the linked objects are not deleted; only the links are removed.
        modelList.removeAll();
        if (value == null) {
            int sequence = coroutineCreation + 9;
            cancel = sequence % 128;
            if (sequence % 2 == 0) {
                int trap = 64 / 0;
            }
            return;
        }
        int size = value.size();
        for (; index < size; index++) {
            int sequence = cancel + 69;
            coroutineCreation = sequence % 128;
            int parity = sequence % 2;
            MapRealm item = value.get(index);
            this.proxyState.checkValidObject(item);
            // Each item is checked before its row key is appended, so an item from another realm
            // or an invalid item fails partway through, leaving the items added before it in the
            // list.
            modelList.addRow(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    //creating all the fields in our expectedObjectSchemaInfo variable
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Builds the schema this class expects: ten persisted properties in a fixed order,
        // registered under the class name FrequentRealm.
        int i = 2 % 2;
        // The builder is told the class is not embedded and has 10 persisted and 0 computed
        // properties. Exactly 10 properties are added below: 9 scalar columns and 1 list.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "FrequentRealm", false, 10, 0);
        long uptimeMillis = SystemClock.uptimeMillis();
        int firstLength = 12 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        int[] firstInts = {1415094456, -2030846881, -1064824564, 1917774747, -448619164, 1113940591};
        Object[] firstResult = new Object[1];
        decodeInts(firstLength, firstInts, firstResult);
        // The three flags are isPrimaryKey, isIndexed and isRequired. This first string column is
        // the primary key and is required. Its name comes from the same int array that
        // createOrUpdateUsingJsonObject uses for the key field.
        builder.addPersistedProperty("", ((String) firstResult[0]).intern(), RealmFieldType.STRING, true, false, true);
        int secondLength = 4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int[] secondInts = {452777103, 611637684};
        Object[] secondResult = new Object[1];
        decodeInts(secondLength, secondInts, secondResult);
        // A nullable string. The same int array names the field that the JSON import sets through
        // realmSet$name.
        builder.addPersistedProperty("", ((String) secondResult[0]).intern(), RealmFieldType.STRING, false, false, false);
        int thirdLength = TextUtils.indexOf("", "", 0, 0) + 6;
        char[] thirdChars = {'\u807a', '\uab5c', '\uf757', '\ufc49', '\u7123', '\u346c'};
        Object[] thirdResult = new Object[1];
        decodeChars(thirdLength, thirdChars, thirdResult);
        // A required string, in line with realmSet$number rejecting null on the managed path.
        builder.addPersistedProperty("", ((String) thirdResult[0]).intern(), RealmFieldType.STRING, false, false, true);
        int fourthLength = ExpandableListView.getPackedPositionType(0L) + 15;
        char[] fourthChars = {'\ud012', '\ub7fe', '\u85b0', '\uff59', '\u131d', '\u05a5', '\u1bd6', '\u2d9e', '\u7b3f',
                '\u0865', '\u2e05', '\u20bf', '\u27cd', '\u93f0', '\uefae', '\ubbca'};
        Object[] fourthResult = new Object[1];
        decodeChars(fourthLength, fourthChars, fourthResult);
        // Nullable string: the same char array is the JSON key for realmSet$secondaryNumber.
        builder.addPersistedProperty("", ((String) fourthResult[0]).intern(), RealmFieldType.STRING, false, false, false);
        int fifthLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
        char[] fifthChars = {'\u03ea', '\u0144', '\ubaa3', '\uaf45', '\u5825', '\u1fe5'};
        Object[] fifthResult = new Object[1];
        decodeChars(fifthLength, fifthChars, fifthResult);
        // Nullable string: the same char array is the JSON key for realmSet$photo.
        builder.addPersistedProperty("", ((String) fifthResult[0]).intern(), RealmFieldType.STRING, false, false, false);
        int sixthLength = 16 - KeyEvent.keyCodeFromString("");
        int[] sixthInts = {-891792489, -1741459331, 326572559, 1050804111, -806597167, -1079655320, 1411723575, -1900375090};
        Object[] sixthResult = new Object[1];
        decodeInts(sixthLength, sixthInts, sixthResult);
        // Three required integer columns follow, in the order the JSON import sets
        // interactionCount, lastInteraction and operationType. Both JSON readers reject null for
        // them.
        builder.addPersistedProperty("", ((String) sixthResult[0]).intern(), RealmFieldType.INTEGER, false, false, true);
        int seventhLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 15;
        int[] seventhInts = {-2012805, -608421998, -1367906003, 2124465443, 326572559, 1050804111, 79334615, -635729727};
        Object[] seventhResult = new Object[1];
        decodeInts(seventhLength, seventhInts, seventhResult);
        builder.addPersistedProperty("", ((String) seventhResult[0]).intern(), RealmFieldType.INTEGER, false, false, true);
        int eighthLength = 13 - View.getDefaultSize(0, 0);
        char[] eighthChars = {'\u2663', '\u023b', '\u7123', '\u346c', '\ue3bd', '\ue77f', '\u5411', '\u64f5', '\ufb2f',
                '\u5c12', '\ufb99', '\u2100', '\u018e', '\ud326'};
        Object[] eighthResult = new Object[1];
        decodeChars(eighthLength, eighthChars, eighthResult);
        builder.addPersistedProperty("", ((String) eighthResult[0]).intern(), RealmFieldType.INTEGER, false, false, true);
        int ninthLength = 11 - KeyEvent.getDeadChar(0, 0);
        int[] ninthInts = {789335564, -261897210, 694888897, -1402548876, 2007054266, 1464098555};
        Object[] ninthResult = new Object[1];
        decodeInts(ninthLength, ninthInts, ninthResult);
        // A required string, in line with realmSet$countryCode rejecting null on the managed path.
        builder.addPersistedProperty("", ((String) ninthResult[0]).intern(), RealmFieldType.STRING, false, false, true);
        int tenthLength = (android.os.Process.myPid() >> 22) + 16;
        char[] tenthChars = {'\u427f', '\u54b7', '\ue46d', '\ube6e', '\ucdda', '\u4556', '\u38a8', '\ucf75', '\u96a1',
                '\u8212', '\ua3e8', '\u47b1', '\u9d63', '\u53d7', '\ua070', '\u5470'};
        Object[] tenthResult = new Object[1];
        decodeChars(tenthLength, tenthChars, tenthResult);
        // The list property links to the MapRealm class. The MapRealm proxy creates the rows of
        // this list as embedded objects.
        builder.addPersistedLinkProperty("", ((String) tenthResult[0]).intern(), RealmFieldType.LIST, "MapRealm");
        OsObjectSchemaInfo expectedObjectSchemaInfo = builder.build();
        int sequence = coroutineCreation + 53;
        cancel = sequence % 128;
        if (sequence % 2 == 0) {
            throw null;
        }
        return expectedObjectSchemaInfo;
    }

    //returning the expectedObjectSchemaInfo variable
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        int i = 2 % 2;
        int sequence = cancel;
        int nextSequence = sequence + 111;
        coroutineCreation = nextSequence % 128;
        if (nextSequence % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Returns the instance built once in the static initializer, so every caller gets the same
        // object.
        OsObjectSchemaInfo osObjectSchemaInfo = expectedObjectSchemaInfo;
        sequence += 17;
        coroutineCreation = sequence % 128;
        int parity = sequence % 2;
        return osObjectSchemaInfo;
    }

    //creating the column info for our FrequentRealm
    public static FrequentRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        int i = 2 % 2;
        // Each call builds a new column info that resolves all ten column keys from schemaInfo.
        FrequentRealmColumnInfo columnInfo = new FrequentRealmColumnInfo(schemaInfo);
        int sequence = coroutineCreation + 39;
        cancel = sequence % 128;
        if (sequence % 2 == 0) {
            throw null;
        }
        return columnInfo;
    }

    public static String getSimpleClassName() {
        int r = 2 % 2;
        int tmp = coroutineCreation + 93;
        cancel = tmp % 128;
        if (tmp % 2 == 0) {
            int x = 48 / 0;
        }
        // This is the same name as ClassNameHelper.INTERNAL_CLASS_NAME and the name given to the
        // schema builder, so lookups by name and by class agree.
        return "FrequentRealm";
    }

    /**
     * Imports one JSON object. With update set, an existing row with the same key is reused;
     * otherwise a new object is created with the key. Each field present in the JSON is then
     * written through the proxy setters, so their null rules apply. Fields missing from the JSON
     * keep their current or default values.
     */
    public static FrequentRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        int m0 = 2 % 2;
        // Field names are decoded at runtime from the arrays below
        int k0 = 10 + TextUtils.getTrimmedLength("") + 1;
        final int[] d0 = new int[]{1415094456, -2030846881, -1064824564, 1917774747, -448619164, 1113940591};
        final Object[] out0 = new Object[1];
        // The key field name is decoded once and reused for the lookup, the presence checks and
        // createObjectInternal.
        decryptIntsA(k0, d0, out0);
        final String primaryKeyField = ((String) out0[0]).intern();

        float complexToFloat = TypedValue.complexToFloat(0);
        int k1 = 16 + (complexToFloat > 0.0F ? 1 : (complexToFloat == 0.0F ? 0 : -1));
        final char[] d1 = new char[]{0x427f, 0x54b7, 0xe46d, 0xbe6e, 0xcdda, 0x4556, 0x38a8, 0xcf75, 0x96a1, 0x8212, 0xa3e8, 0x47b1, 0x9d63, 0x53d7, 0xa070, 0x5470};
        final Object[] out1 = new Object[1];
        decryptCharsA(k1, d1, out1);
        final String listFieldName = ((String) out1[0]).intern();

        // jsonFieldNames lists the fields the creation step must skip. Only the list field is ever
        // added, so creation leaves additionalFields for the code at the end of this method to
        // fill.
        final List<String> jsonFieldNames = new ArrayList<>(1);
        com_dortatra_mpesa_shared_FrequentRealmRealmProxy obj = null;

        if (update) {
            int m2 = 27 + coroutineCreation;
            cancel = m2 % 128;
            int r2 = m2 % 2;
            Table table = realm.getTable(com.dortatra.mpesa.shared.FrequentRealm.class);
            FrequentRealmColumnInfo columnInfo = (FrequentRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.shared.FrequentRealm.class);
            long pkColumnIndex = columnInfo.compoundKeyColKey;
            long rowIndex = Table.NO_MATCH;
            // A JSON null key means no lookup is done, so update with a null key goes on to create
            // a new object.
            if (!json.isNull(primaryKeyField)) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString(primaryKeyField));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The thread's object context is filled only while the proxy is being constructed.
                // It is cleared in finally, so a failed construction does not leave a stale row
                // for the next proxy.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.dortatra.mpesa.shared.FrequentRealm.class), false, Collections.<String> emptyList());
                    obj = new com_dortatra_mpesa_shared_FrequentRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (obj == null) {
            int m3 = coroutineCreation + 7;
            cancel = m3 % 128;
            int r3 = m3 % 2;
            if (json.has(listFieldName)) {
                jsonFieldNames.add(listFieldName);
            }
            // A new object needs the key. If the field is absent it is rejected before creation;
            // an explicit null is passed through as a null key.
            if (!json.has(primaryKeyField)) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'compoundKey'.");
            }
            if (json.isNull(primaryKeyField)) {
                obj = (com_dortatra_mpesa_shared_FrequentRealmRealmProxy) realm.createObjectInternal(com.dortatra.mpesa.shared.FrequentRealm.class, null, true, jsonFieldNames);
            } else {
                obj = (com_dortatra_mpesa_shared_FrequentRealmRealmProxy) realm.createObjectInternal(com.dortatra.mpesa.shared.FrequentRealm.class, json.getString(primaryKeyField), true, jsonFieldNames);
            }
        }

        // obj is a managed proxy by now, so every setter below takes the managed path and writes
        // to the row at once.
        final com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface) obj;

        // For each field the name is decoded again for has, isNull and the getter. All the decodes
        // for one field use the same array, so they name the same key.
        int k2 = 4 + View.getDefaultSize(0, 0) + 0;
        final int[] d2 = new int[]{452777103, 611637684};
        final Object[] out2 = new Object[1];
        decryptIntsA(k2, d2, out2);
        if (json.has(((String) out2[0]).intern())) {
            int m4 = 87 + coroutineCreation;
            cancel = m4 % 128;
            int r4 = m4 % 2;
            int k3;
            if (r4 == 0) {
                k3 = 5 >>> (android.os.Process.myPid() + 88) + 0;
            } else {
                k3 = 4 + (android.os.Process.myPid() >> 22) + 0;
            }
            final int[] d3 = new int[]{452777103, 611637684};
            final Object[] out3 = new Object[1];
            decryptIntsA(k3, d3, out3);
            // name is nullable, so a JSON null clears the column instead of failing.
            if (json.isNull(((String) out3[0]).intern())) {
                objProxy.realmSet$name(null);
                int m5 = cancel + 69;
                coroutineCreation = m5 % 128;
                int r5 = m5 % 2;
            } else {
                int k4 = 0 + 4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                final int[] d4 = new int[]{452777103, 611637684};
                final Object[] out4 = new Object[1];
                decryptIntsA(k4, d4, out4);
                objProxy.realmSet$name(json.getString(((String) out4[0]).intern()));
            }
        }

        int k5 = 6 + Drawable.resolveOpacity(0, 0) + 0;
        final char[] d5 = new char[]{0x807a, 0xab5c, 0xf757, 0xfc49, 0x7123, 0x346c};
        final Object[] out5 = new Object[1];
        decryptCharsA(k5, d5, out5);
        if (json.has(((String) out5[0]).intern())) {
            int k6 = 6 + 0 + (KeyEvent.getMaxKeyCode() >> 16);
            final char[] d6 = new char[]{0x807a, 0xab5c, 0xf757, 0xfc49, 0x7123, 0x346c};
            final Object[] out6 = new Object[1];
            decryptCharsA(k6, d6, out6);
            if (json.isNull(((String) out6[0]).intern())) {
                int m5 = 97 + coroutineCreation;
                cancel = m5 % 128;
                int r5 = m5 % 2;
                // number is required, so a JSON null reaches realmSet$number(null), which throws
                // IllegalArgumentException on this managed object after the row has already been
                // created.
                objProxy.realmSet$number(null);
            } else {
                k6 = 6 + 0 - (ViewConfiguration.getEdgeSlop() >> 16);
                final char[] d7 = new char[]{0x807a, 0xab5c, 0xf757, 0xfc49, 0x7123, 0x346c};
                final Object[] out7 = new Object[1];
                decryptCharsA(k6, d7, out7);
                objProxy.realmSet$number(json.getString(((String) out7[0]).intern()));
            }
        }

        int k7 = 15 + 0 - ExpandableListView.getPackedPositionGroup(0);
        final char[] d8 = new char[]{0xd012, 0xb7fe, 0x85b0, 0xff59, 0x131d, 0x05a5, 0x1bd6, 0x2d9e, 0x7b3f, 0x0865, 0x2e05, 0x20bf, 0x27cd, 0x93f0, 0xefae, 0xbbca};
        final Object[] out8 = new Object[1];
        decryptCharsA(k7, d8, out8);
        if (json.has(((String) out8[0]).intern())) {
            boolean b0;
            int m6 = 63 + coroutineCreation;
            cancel = m6 % 128;
            if (m6 % 2 == 0) {
                long pos = ExpandableListView.getPackedPositionForGroup(1);
                int k8 = 100 + (pos < 1 ? -1 : (pos == 1 ? 0 : 1)) + 1 + 0;
                final char[] d9 = new char[]{0xd012, 0xb7fe, 0x85b0, 0xff59, 0x131d, 0x05a5, 0x1bd6, 0x2d9e, 0x7b3f, 0x0865, 0x2e05, 0x20bf, 0x27cd, 0x93f0, 0xefae, 0xbbca};
                final Object[] out9 = new Object[1];
                decryptCharsA(k8, d9, out9);
                b0 = json.isNull(((String) out9[0]).intern());
            } else {
                long pos = ExpandableListView.getPackedPositionForGroup(0);
                int k8 = 15 + (pos < 0 ? -1 : (pos == 0 ? 0 : 1)) + 0;
                final char[] d10 = new char[]{0xd012, 0xb7fe, 0x85b0, 0xff59, 0x131d, 0x05a5, 0x1bd6, 0x2d9e, 0x7b3f, 0x0865, 0x2e05, 0x20bf, 0x27cd, 0x93f0, 0xefae, 0xbbca};
                final Object[] out10 = new Object[1];
                decryptCharsA(k8, d10, out10);
                b0 = !!json.isNull(((String) out10[0]).intern());
            }
            // secondaryNumber is nullable, so a JSON null clears it; otherwise getString writes
            // the value.
            if (b0) {
                objProxy.realmSet$secondaryNumber(null);
            } else {
                int k8 = 0 + 15 - View.MeasureSpec.getMode(0);
                final char[] d11 = new char[]{0xd012, 0xb7fe, 0x85b0, 0xff59, 0x131d, 0x05a5, 0x1bd6, 0x2d9e, 0x7b3f, 0x0865, 0x2e05, 0x20bf, 0x27cd, 0x93f0, 0xefae, 0xbbca};
                final Object[] out11 = new Object[1];
                decryptCharsA(k8, d11, out11);
                objProxy.realmSet$secondaryNumber(json.getString(((String) out11[0]).intern()));
            }
        }

        int k9 = 6 + ImageFormat.getBitsPerPixel(0) + 0;
        final char[] d12 = new char[]{0x03ea, 0x0144, 0xbaa3, 0xaf45, 0x5825, 0x1fe5};
        final Object[] out12 = new Object[1];
        decryptCharsA(k9, d12, out12);
        if (json.has(((String) out12[0]).intern())) {
            int k10 = 5 + 0 - (KeyEvent.getMaxKeyCode() >> 16);
            final char[] d13 = new char[]{0x03ea, 0x0144, 0xbaa3, 0xaf45, 0x5825, 0x1fe5};
            final Object[] out13 = new Object[1];
            decryptCharsA(k10, d13, out13);
            if (json.isNull(((String) out13[0]).intern())) {
                // photo is nullable and a JSON null clears the column.
                objProxy.realmSet$photo(null);
            } else {
                k10 = 5 + ExpandableListView.getPackedPositionGroup(0) + 0;
                final char[] d14 = new char[]{0x03ea, 0x0144, 0xbaa3, 0xaf45, 0x5825, 0x1fe5};
                final Object[] out14 = new Object[1];
                decryptCharsA(k10, d14, out14);
                objProxy.realmSet$photo(json.getString(((String) out14[0]).intern()));
            }
        }

        int k11 = 16 + View.MeasureSpec.getMode(0) + 0;
        final int[] d15 = new int[]{-891792489, -1741459331, 326572559, 1050804111, -806597167, -1079655320, 1411723575, -1900375090};
        final Object[] out15 = new Object[1];
        decryptIntsA(k11, d15, out15);
        if (json.has(((String) out15[0]).intern())) {
            float length = PointF.length(0.0F, 0.0F);
            int k12 = 16 - (length > 0.0F ? 1 : (length == 0.0F ? 0 : -1));
            final int[] d16 = new int[]{-891792489, -1741459331, 326572559, 1050804111, -806597167, -1079655320, 1411723575, -1900375090};
            final Object[] out16 = new Object[1];
            decryptIntsA(k12, d16, out16);
            if (json.isNull(((String) out16[0]).intern())) {
                // Integer fields cannot be null, so this throws before the setter is called. For
                // other values, org.json's getInt accepts numbers and numeric strings.
                throw new IllegalArgumentException("Trying to set non-nullable field 'interactionCount' to null.");
            } else {
                k12 = 16 + 0 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                final int[] d17 = new int[]{-891792489, -1741459331, 326572559, 1050804111, -806597167, -1079655320, 1411723575, -1900375090};
                final Object[] out17 = new Object[1];
                decryptIntsA(k12, d17, out17);
                objProxy.realmSet$interactionCount(json.getInt(((String) out17[0]).intern()));
            }
        }

        int k13 = 14 - ImageFormat.getBitsPerPixel(0) + 0;
        final int[] d18 = new int[]{-2012805, -608421998, -1367906003, 2124465443, 326572559, 1050804111, 79334615, -635729727};
        final Object[] out18 = new Object[1];
        decryptIntsA(k13, d18, out18);
        if (json.has(((String) out18[0]).intern())) {
            int k14 = (ViewConfiguration.getScrollBarSize() >> 8) + 15 + 0;
            final int[] d19 = new int[]{-2012805, -608421998, -1367906003, 2124465443, 326572559, 1050804111, 79334615, -635729727};
            final Object[] out19 = new Object[1];
            decryptIntsA(k14, d19, out19);
            if (json.isNull(((String) out19[0]).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastInteraction' to null.");
            } else {
                k14 = 15 + 0 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                final int[] d20 = new int[]{-2012805, -608421998, -1367906003, 2124465443, 326572559, 1050804111, 79334615, -635729727};
                final Object[] out20 = new Object[1];
                decryptIntsA(k14, d20, out20);
                // getLong reads the value without narrowing, matching the long setter.
                objProxy.realmSet$lastInteraction(json.getLong(((String) out20[0]).intern()));
            }
        }

        int k15 = 13 + (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 0;
        final char[] d21 = new char[]{0x2663, 0x023b, 0x7123, 0x346c, 0xe3bd, 0xe77f, 0x5411, 0x64f5, 0xfb2f, 0x5c12, 0xfb99, 0x2100, 0x018e, 0xd326};
        final Object[] out21 = new Object[1];
        decryptCharsA(k15, d21, out21);
        if (json.has(((String) out21[0]).intern())) {
            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int k16 = 14 - (timeout < 0 ? -1 : (timeout == 0 ? 0 : 1)) + 0;
            final char[] d22 = new char[]{0x2663, 0x023b, 0x7123, 0x346c, 0xe3bd, 0xe77f, 0x5411, 0x64f5, 0xfb2f, 0x5c12, 0xfb99, 0x2100, 0x018e, 0xd326};
            final Object[] out22 = new Object[1];
            decryptCharsA(k16, d22, out22);
            if (json.isNull(((String) out22[0]).intern())) {
                // operationType is a required integer, so a null throws before any write; getInt
                // below coerces numeric strings as org.json does.
                throw new IllegalArgumentException("Trying to set non-nullable field 'operationType' to null.");
            } else {
                k16 = 13 + Color.blue(0) + 0;
                final char[] d23 = new char[]{0x2663, 0x023b, 0x7123, 0x346c, 0xe3bd, 0xe77f, 0x5411, 0x64f5, 0xfb2f, 0x5c12, 0xfb99, 0x2100, 0x018e, 0xd326};
                final Object[] out23 = new Object[1];
                decryptCharsA(k16, d23, out23);
                objProxy.realmSet$operationType(json.getInt(((String) out23[0]).intern()));
            }
        }

        int tmp24 = TextUtils.indexOf("", "", 0);
        int k17 = 11 + tmp24 + 0;
        final int[] d24 = new int[]{789335564, -261897210, 694888897, -1402548876, 2007054266, 1464098555};
        final Object[] out24 = new Object[1];
        decryptIntsA(k17, d24, out24);
        if (json.has(((String) out24[0]).intern())) {
            int k18 = 11 - TextUtils.getTrimmedLength("");
            final int[] d25 = new int[]{789335564, -261897210, 694888897, -1402548876, 2007054266, 1464098555};
            final Object[] out25 = new Object[1];
            decryptIntsA(k18, d25, out25);
            if (json.isNull(((String) out25[0]).intern())) {
                int m7 = 77 + coroutineCreation;
                cancel = m7 % 128;
                int r6 = m7 % 2;
                // countryCode is required, so realmSet$countryCode(null) throws on this managed
                // object.
                objProxy.realmSet$countryCode(null);
            } else {
                k18 = 10 - ImageFormat.getBitsPerPixel(0) + 0;
                final int[] d26 = new int[]{789335564, -261897210, 694888897, -1402548876, 2007054266, 1464098555};
                final Object[] out26 = new Object[1];
                decryptIntsA(k18, d26, out26);
                objProxy.realmSet$countryCode(json.getString(((String) out26[0]).intern()));
            }
        }

        if (json.has(listFieldName)) {
            int m10 = 83 + cancel;
            coroutineCreation = m10 % 128;
            int r10 = m10 % 2;
            if (r10 != 0) {
                json.isNull(listFieldName);
                throw null;
            }
            // A JSON null clears the list through realmSet$additionalFields(null). An array first
            // clears the managed list, then creates one embedded MapRealm per element through the
            // MapRealm proxy, which attaches it to this object under listFieldName.
            if (json.isNull(listFieldName)) {
                objProxy.realmSet$additionalFields(null);
            } else {
                objProxy.realmGet$additionalFields().clear();
                JSONArray array = json.getJSONArray(listFieldName);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, (RealmModel) objProxy, listFieldName, item, update);
                }
            }
        }
        return obj;
    }

    private static char valueOf;

    /**
     * Reads one object from the stream into an unmanaged FrequentRealm, then stores it with
     * copyToRealmOrUpdate, so a row with the same key is updated rather than duplicated.
     */
    public static FrequentRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        int unused = 2 % 2;
        FrequentRealm obj = new FrequentRealm();
        com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface) obj;
        reader.beginObject();
        boolean compoundKeyFound = false;
        while (reader.hasNext()) {
            // Names are tested in a fixed order, and each candidate is decoded again on every
            // iteration until one matches. A field that matches nothing is skipped whole with
            // skipValue.
            String jsonField = reader.nextName();

            // Each field name is decoded lazily, in order, until one matches
            int compoundKeyLength = 11 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            int[] compoundKeyData = {1415094456, -2030846881, -1064824564, 1917774747, -448619164, 1113940591};
            Object[] compoundKeyOut = new Object[1];
            decryptInts(compoundKeyLength, compoundKeyData, compoundKeyOut);
            if (jsonField.equals(((String) compoundKeyOut[0]).intern())) {
                int seq = coroutineCreation + 119;
                cancel = seq % 128;
                if (seq % 2 == 0) {
                    JsonToken token = reader.peek();
                    int trap = 47 / 0;
                    if (token == JsonToken.NULL) {
                        reader.skipValue();
                        objProxy.realmSet$compoundKey(null);
                    } else {
                        objProxy.realmSet$compoundKey(reader.nextString());
                    }
                } else if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$compoundKey(null);
                } else {
                    objProxy.realmSet$compoundKey(reader.nextString());
                }
                // This flag is checked after endObject, so an object without the key field is
                // rejected only once the whole object has been read.
                compoundKeyFound = true;
                continue;
            }

            int nameLength = 4 - TextUtils.indexOf("", "", 0, 0);
            int[] nameData = {452777103, 611637684};
            Object[] nameOut = new Object[1];
            decryptInts(nameLength, nameData, nameOut);
            if (jsonField.equals(((String) nameOut[0]).intern())) {
                int seq = coroutineCreation + 5;
                cancel = seq % 128;
                int parity = seq % 2;
                // A nullable field: a JSON null is consumed with skipValue and stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name(reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$name(null);
                continue;
            }

            int numberLength = 6 - View.resolveSizeAndState(0, 0, 0);
            char[] numberData = {'\u807a', '\uab5c', '\uf757', '\ufc49', '\u7123', '\u346c'};
            Object[] numberOut = new Object[1];
            decryptChars(numberLength, numberData, numberOut);
            if (jsonField.equals(((String) numberOut[0]).intern())) {
                int seq = cancel + 57;
                coroutineCreation = seq % 128;
                if (seq % 2 != 0) {
                    reader.peek();
                    ((Object) null).hashCode();
                    throw null;
                }
                // A JSON null is consumed and passed to realmSet$number(null) on the unmanaged
                // object; what happens then depends on the model class's setter.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$number(reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$number(null);
                continue;
            }

            int secondaryNumberLength = (ViewConfiguration.getScrollBarSize() >> 8) + 15;
            char[] secondaryNumberData = {'\ud012', '\ub7fe', '\u85b0', '\uff59', '\u131d', '\u05a5', '\u1bd6', '\u2d9e', '\u7b3f',
                    '\u0865', '\u2e05', '\u20bf', '\u27cd', '\u93f0', '\uefae', '\ubbca'};
            Object[] secondaryNumberOut = new Object[1];
            decryptChars(secondaryNumberLength, secondaryNumberData, secondaryNumberOut);
            if (jsonField.equals(((String) secondaryNumberOut[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$secondaryNumber(reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$secondaryNumber(null);
                continue;
            }

            int photoLength = (byte) KeyEvent.getModifierMetaStateMask() + 6;
            char[] photoData = {'\u03ea', '\u0144', '\ubaa3', '\uaf45', '\u5825', '\u1fe5'};
            Object[] photoOut = new Object[1];
            decryptChars(photoLength, photoData, photoOut);
            if (jsonField.equals(((String) photoOut[0]).intern())) {
                int seq = coroutineCreation + 41;
                cancel = seq % 128;
                int parity = seq % 2;
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$photo(reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$photo(null);
                continue;
            }

            int interactionCountLength = 16 - Color.alpha(0);
            int[] interactionCountData = {-891792489, -1741459331, 326572559, 1050804111, -806597167, -1079655320, 1411723575,
                    -1900375090};
            Object[] interactionCountOut = new Object[1];
            decryptInts(interactionCountLength, interactionCountData, interactionCountOut);
            if (jsonField.equals(((String) interactionCountOut[0]).intern())) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // skipValue consumes the null before the throw, so the reader is already past
                    // it.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'interactionCount' to null.");
                }
                objProxy.realmSet$interactionCount(reader.nextInt());
                continue;
            }

            int lastInteractionLength = 15 - ExpandableListView.getPackedPositionGroup(0L);
            int[] lastInteractionData = {-2012805, -608421998, -1367906003, 2124465443, 326572559, 1050804111, 79334615, -635729727};
            Object[] lastInteractionOut = new Object[1];
            decryptInts(lastInteractionLength, lastInteractionData, lastInteractionOut);
            if (jsonField.equals(((String) lastInteractionOut[0]).intern())) {
                int seq = cancel + 61;
                coroutineCreation = seq % 128;
                int parity = seq % 2;
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastInteraction' to null.");
                }
                int nextSeq = coroutineCreation + 1;
                cancel = nextSeq % 128;
                int nextParity = nextSeq % 2;
                // nextLong reads the full 64-bit value, matching the long column.
                objProxy.realmSet$lastInteraction(reader.nextLong());
                continue;
            }

            int operationTypeLength = Color.red(0) + 13;
            char[] operationTypeData = {'\u2663', '\u023b', '\u7123', '\u346c', '\ue3bd', '\ue77f', '\u5411', '\u64f5', '\ufb2f',
                    '\u5c12', '\ufb99', '\u2100', '\u018e', '\ud326'};
            Object[] operationTypeOut = new Object[1];
            decryptChars(operationTypeLength, operationTypeData, operationTypeOut);
            if (jsonField.equals(((String) operationTypeOut[0]).intern())) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'operationType' to null.");
                }
                objProxy.realmSet$operationType(reader.nextInt());
                continue;
            }

            int countryCodeLength = 11 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            int[] countryCodeData = {789335564, -261897210, 694888897, -1402548876, 2007054266, 1464098555};
            Object[] countryCodeOut = new Object[1];
            decryptInts(countryCodeLength, countryCodeData, countryCodeOut);
            if (jsonField.equals(((String) countryCodeOut[0]).intern())) {
                int seq = cancel + 51;
                coroutineCreation = seq % 128;
                int parity = seq % 2;
                // The value is passed to the unmanaged object's setter; the required-field check
                // happens only once it is copied into the realm.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$countryCode(reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$countryCode(null);
                continue;
            }

            int additionalFieldsLength = TextUtils.indexOf("", '0', 0) + 17;
            char[] additionalFieldsData = {'\u427f', '\u54b7', '\ue46d', '\ube6e', '\ucdda', '\u4556', '\u38a8', '\ucf75', '\u96a1',
                    '\u8212', '\ua3e8', '\u47b1', '\u9d63', '\u53d7', '\ua070', '\u5470'};
            Object[] additionalFieldsOut = new Object[1];
            decryptChars(additionalFieldsLength, additionalFieldsData, additionalFieldsOut);
            if (jsonField.equals(((String) additionalFieldsOut[0]).intern())) {
                if (reader.peek() == JsonToken.NULL) {
                    int seq = cancel + 29;
                    coroutineCreation = seq % 128;
                    int parity = seq % 2;
                    reader.skipValue();
                    objProxy.realmSet$additionalFields(null);
                    continue;
                }
                // A fresh list is installed first. Each array element is then parsed by the
                // MapRealm proxy and appended through the getter.
                objProxy.realmSet$additionalFields(new RealmList<MapRealm>());
                reader.beginArray();
                while (reader.hasNext()) {
                    MapRealm item = com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmGet$additionalFields().add(item);
                }
                reader.endArray();
                continue;
            }
            reader.skipValue();
        }
        reader.endObject();
        if (!compoundKeyFound) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'compoundKey'.");
        }
        int seq = cancel + 67;
        coroutineCreation = seq % 128;
        int parity = seq % 2;
        // copyToRealmOrUpdate needs a primary key. The compoundKeyFound check ensures the key
        // field was present in the JSON, though its value may have been null.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy: the context is set, the constructor picks it up
     * through realm$injectObjectContext, and the context is cleared again.
     */
    static com_dortatra_mpesa_shared_FrequentRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        int keyColIndex = 2 % 2;
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(FrequentRealm.class), false, Collections.<String>emptyList());
        com_dortatra_mpesa_shared_FrequentRealmRealmProxy obj = new com_dortatra_mpesa_shared_FrequentRealmRealmProxy();
        objectContext.clear();
        int keyColKey = cancel + 5;
        coroutineCreation = keyColKey % 128;
        int mChanged = keyColKey % 2;
        return obj;
    }

    /**
     * Returns a managed object for object. A live proxy from a realm at the same path comes back
     * as it is. Otherwise a cached copy from this call tree is used, or the row with the same key
     * is updated, or a new row is copied.
     */
    public static FrequentRealm copyOrUpdate(Realm realm, FrequentRealmColumnInfo columnInfo, FrequentRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int unused = 2 % 2;
        int versionId = cancel + 73;
        coroutineCreation = versionId % 128;
        int callBackInvoked = versionId % 2;
        com_dortatra_mpesa_shared_FrequentRealmRealmProxy realmObject = null;
        // A live (not frozen) proxy from a realm at the same path is returned as it is. One owned
        // by another thread is rejected. One from a different file on the same thread falls
        // through and is copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            versionId = cancel + 19;
            coroutineCreation = versionId % 128;
            if (versionId % 2 != 0) {
                ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                ((Object) null).hashCode();
                throw null;
            }
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    versionId = cancel + 25;
                    coroutineCreation = versionId % 128;
                    int invocationVersion = versionId % 2;
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to their managed copies within one import, so an object
        // reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            FrequentRealm cached = (FrequentRealm) cachedRealmObject;
            int endRate = coroutineCreation + 93;
            cancel = endRate % 128;
            int endParity = endRate % 2;
            return cached;
        }
        boolean canUpdate;
        if (update) {
            int start = cancel + 67;
            coroutineCreation = start % 128;
            int startParity = start % 2;
            Table table = realm.getTable(FrequentRealm.class);
            // Key lookup: -1 means no row has this key, so the object is copied as a new row.
            long pk = table.findFirstString(columnInfo.compoundKeyColKey, ((com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface) object).realmGet$compoundKey());
            if (pk == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(pk), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_dortatra_mpesa_shared_FrequentRealmRealmProxy();
                    // The row that was found is wrapped and cached before update runs.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
                int startIndex = cancel + 79;
                coroutineCreation = startIndex % 128;
                if (startIndex % 2 != 0) {
                    int v = 5 % 4;
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        // update overwrites the row that was found, while copy creates a new one. With update
        // false no lookup happens, so copy is used even when a row with the key already exists.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged or foreign object and returns its proxy. A cached copy
     * from the same import is returned instead of copying again.
     */
    public static FrequentRealm copy(Realm realm, FrequentRealmColumnInfo columnInfo, FrequentRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int blocks = 2 % 2;
        int threshold = cancel + 89;
        coroutineCreation = threshold % 128;
        int thresholdParity = threshold % 2;
        RealmObjectProxy realmObjectProxy;
        if (thresholdParity != 0) {
            realmObjectProxy = cache.get(newObject);
            int trap = 60 / 0;
            if (realmObjectProxy != null) {
                return (FrequentRealm) realmObjectProxy;
            }
        } else {
            realmObjectProxy = cache.get(newObject);
            if (realmObjectProxy != null) {
                return (FrequentRealm) realmObjectProxy;
            }
        }

        com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(FrequentRealm.class);
        // OsObjectBuilder collects the scalar values and creates the row in one step with the key
        // already set.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.compoundKeyColKey, realmObjectSource.realmGet$compoundKey());
        // The integer fields are always added; the string fields are passed as read, so null
        // strings reach the builder as null.
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.numberColKey, realmObjectSource.realmGet$number());
        builder.addString(columnInfo.secondaryNumberColKey, realmObjectSource.realmGet$secondaryNumber());
        builder.addString(columnInfo.photoColKey, realmObjectSource.realmGet$photo());
        builder.addInteger(columnInfo.interactionCountColKey, realmObjectSource.realmGet$interactionCount());
        builder.addInteger(columnInfo.lastInteractionColKey, realmObjectSource.realmGet$lastInteraction());
        builder.addInteger(columnInfo.operationTypeColKey, realmObjectSource.realmGet$operationType());
        builder.addString(columnInfo.countryCodeColKey, realmObjectSource.realmGet$countryCode());

        // Create the underlying object and cache it before setting the list references
        com_dortatra_mpesa_shared_FrequentRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // Finally copy the embedded additionalFields list
        RealmList<MapRealm> additionalFieldsList = realmObjectSource.realmGet$additionalFields();
        if (additionalFieldsList != null) {
            int freeThreads = coroutineCreation + 87;
            cancel = freeThreads % 128;
            int availableSpace = freeThreads % 2;
            RealmList<MapRealm> additionalFieldsRealmList = realmObjectCopy.realmGet$additionalFields();
            additionalFieldsRealmList.clear();
            for (int i = 0; i < additionalFieldsList.size(); i++) {
                int resolvedPhy = coroutineCreation + 99;
                cancel = resolvedPhy % 128;
                int k = resolvedPhy % 2;
                MapRealm additionalFieldsItem = additionalFieldsList.get(i);
                // An embedded item already in the cache was copied under another parent. Embedded
                // objects allow one parent, so this throws before any row is created for it.
                MapRealm cacheadditionalFields = (MapRealm) cache.get(additionalFieldsItem);
                if (cacheadditionalFields != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheadditionalFields.toString()");
                }
                OsList cacheList = additionalFieldsRealmList.getOsList();
                // Each item gets a new embedded row appended to the list. The MapRealm proxy then
                // fills it from the source item, using a fresh cache and no import flags.
                long rowIndex = cacheList.createAndAddEmbeddedObject();

                com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy embeddedRealmObject = com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.newProxyInstance(realm,
                        realm.getTable(MapRealm.class).getUncheckedRow(rowIndex));
                cache.put(additionalFieldsItem, (RealmObjectProxy) embeddedRealmObject);
                com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.updateEmbeddedObject(realm,
                        additionalFieldsItem, embeddedRealmObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            }
        }

        return realmObjectCopy;

    }

    /**
     * Writes one object through native table calls without building proxies and returns the row
     * key. Unlike insertOrUpdate, an existing row with the same key raises a duplicate primary key
     * exception.
     */
    public static long insert(Realm realm, FrequentRealm object, Map<RealmModel,Long> cache) {
        int unused = 2 % 2;
        int seq = coroutineCreation;
        int oK = seq + 87;
        cancel = oK % 128;
        int status = oK % 2;
        if (object instanceof RealmObjectProxy) {
            seq += 15;
            cancel = seq % 128;
            int subCount = seq % 2;
            if (!RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // An object already managed by a live realm at the same path is not inserted
                // again, and its row key is returned. A frozen object takes the full insert path.
                if (proxy.realmGet$proxyState().getRealm$realm() != null
                        && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(FrequentRealm.class);
        long tableNativePtr = table.getNativePtr();
        FrequentRealmColumnInfo columnInfo = (FrequentRealmColumnInfo) realm.getSchema().getColumnInfo(FrequentRealm.class);
        long pkColumnKey = columnInfo.compoundKeyColKey;
        com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface) object;
        long rowIndex;
        String pv = objProxy.realmGet$compoundKey();
        if (pv != null) {
            int pvVersion = coroutineCreation + 75;
            cancel = pvVersion % 128;
            int pvParity = pvVersion % 2;
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, pv);
        } else {
            rowIndex = -1L;
        }
        // A null key never matches a lookup, so it always goes to createRowWithPrimaryKey.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, pv);
        } else {
            Table.throwDuplicatePrimaryKeyException(pv);
        }
        // cache maps each written object to its row key. The embedded items check it below to
        // reject an object that was already written once.
        cache.put(object, rowIndex);
        String name = objProxy.realmGet$name();
        // Null strings are skipped, so the new row keeps its default for that column.
        // insertOrUpdate writes the null explicitly instead.
        if (name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, name, false);
        }
        String number = objProxy.realmGet$number();
        if (number != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.numberColKey, rowIndex, number, false);
        }
        String secondaryNumber = objProxy.realmGet$secondaryNumber();
        if (secondaryNumber != null) {
            int cbIdx = coroutineCreation + 115;
            cancel = cbIdx % 128;
            int mCur = cbIdx % 2;
            Table.nativeSetString(tableNativePtr, columnInfo.secondaryNumberColKey, rowIndex, secondaryNumber, false);
        }
        String photo = objProxy.realmGet$photo();
        if (photo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.photoColKey, rowIndex, photo, false);
        }
        // Integer fields are always written; they have no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.interactionCountColKey, rowIndex, objProxy.realmGet$interactionCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastInteractionColKey, rowIndex, objProxy.realmGet$lastInteraction(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.operationTypeColKey, rowIndex, objProxy.realmGet$operationType(), false);
        String countryCode = objProxy.realmGet$countryCode();
        if (countryCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryCodeColKey, rowIndex, countryCode, false);
        }
        AbstractCollection additionalFieldsList = objProxy.realmGet$additionalFields();
        if (additionalFieldsList != null) {
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.additionalFieldsColKey);

            // Each embedded item is inserted by the MapRealm proxy under this row's list column.
            // An item already in the cache raises IllegalArgumentException.
            for (MapRealm mapRealm : (AbstractCollection<MapRealm>) additionalFieldsList) {
                Long cacheMapRealm = cache.get(mapRealm);
                if (cacheMapRealm != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                            "This object was already copied, so another object is pointing to it: " +
                            cacheMapRealm.toString());
                }
                com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.insert(realm, table, columnInfo.additionalFieldsColKey, rowIndex, mapRealm, cache);
            }
        }
        return rowIndex;
    }

    /**
     * Inserts every object from the iterator with the same rules as the single-object insert,
     * resolving the table, native pointer and column info once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> cache) {
        int baseline = 2 % 2;
        int entryStep = cancel + 37;
        coroutineCreation = entryStep % 128;
        if (entryStep % 2 != 0) {
            realm.getTable(FrequentRealm.class).getNativePtr();
            long compoundKeyColKey = ((FrequentRealmColumnInfo) realm.getSchema().getColumnInfo(FrequentRealm.class)).compoundKeyColKey;
            ((Object) null).hashCode();
            throw null;
        }
        Table table = realm.getTable(FrequentRealm.class);
        long nativePtr = table.getNativePtr();
        FrequentRealmColumnInfo columnInfo = (FrequentRealmColumnInfo) realm.getSchema().getColumnInfo(FrequentRealm.class);
        long compoundKeyColKey = columnInfo.compoundKeyColKey;
        // Objects already in the cache are skipped, so an object that appears twice in the
        // iterator is inserted once.
        while (it.hasNext()) {
            int loopStep = coroutineCreation + 41;
            cancel = loopStep % 128;
            FrequentRealm object;
            if (loopStep % 2 == 0) {
                object = (FrequentRealm) it.next();
                boolean cached = cache.containsKey(object);
                int trap = 26 / 0;
                if (cached) {
                    continue;
                }
            } else {
                object = (FrequentRealm) it.next();
                if (cache.containsKey(object)) {
                    continue;
                }
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of the same realm is only recorded in the cache with its
                    // existing key; nothing is written for it.
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface) object;
            String compoundKey = proxyInterface.realmGet$compoundKey();
            long objKey;
            if (compoundKey != null) {
                objKey = Table.nativeFindFirstString(nativePtr, compoundKeyColKey, compoundKey);
            } else {
                objKey = -1L;
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, compoundKeyColKey, compoundKey);
            } else {
                // A key already in the table aborts the batch with a duplicate primary key
                // exception. Rows written before it stay in place.
                Table.throwDuplicatePrimaryKeyException(compoundKey);
            }
            cache.put(object, objKey);
            String name = proxyInterface.realmGet$name();
            if (name != null) {
                Table.nativeSetString(nativePtr, columnInfo.nameColKey, objKey, name, false);
            }
            String number = proxyInterface.realmGet$number();
            if (number != null) {
                Table.nativeSetString(nativePtr, columnInfo.numberColKey, objKey, number, false);
            }
            String secondaryNumber = proxyInterface.realmGet$secondaryNumber();
            if (secondaryNumber != null) {
                Table.nativeSetString(nativePtr, columnInfo.secondaryNumberColKey, objKey, secondaryNumber, false);
            }
            String photo = proxyInterface.realmGet$photo();
            if (photo != null) {
                int photoStep = coroutineCreation + 53;
                cancel = photoStep % 128;
                int photoParity = photoStep % 2;
                Table.nativeSetString(nativePtr, columnInfo.photoColKey, objKey, photo, false);
            }
            Table.nativeSetLong(nativePtr, columnInfo.interactionCountColKey, objKey, proxyInterface.realmGet$interactionCount(), false);
            Table.nativeSetLong(nativePtr, columnInfo.lastInteractionColKey, objKey, proxyInterface.realmGet$lastInteraction(), false);
            Table.nativeSetLong(nativePtr, columnInfo.operationTypeColKey, objKey, proxyInterface.realmGet$operationType(), false);
            String countryCode = proxyInterface.realmGet$countryCode();
            if (countryCode != null) {
                int countryStep = cancel + 91;
                coroutineCreation = countryStep % 128;
                int countryParity = countryStep % 2;
                Table.nativeSetString(nativePtr, columnInfo.countryCodeColKey, objKey, countryCode, false);
            }
            RealmList<MapRealm> additionalFields = proxyInterface.realmGet$additionalFields();
            if (additionalFields != null) {
                // The embedded items are written by the MapRealm proxy against this row's list
                // column.
                new OsList(table.getUncheckedRow(objKey), columnInfo.additionalFieldsColKey);
                for (MapRealm mapRealm : additionalFields) {
                    Long cacheItemIndex = cache.get(mapRealm);
                    if (cacheItemIndex != null) {
                        throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndex.toString());
                    }
                    com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.insert(realm, table, columnInfo.additionalFieldsColKey, objKey, mapRealm, cache);
                }
            }
            int endStep = coroutineCreation + 23;
            cancel = endStep % 128;
            int endParity = endStep % 2;
        }
    }

    /**
     * Writes one object, creating the row if the key is new and overwriting every column of the
     * existing row otherwise. Returns the row key.
     */
    public static long insertOrUpdate(Realm realm, FrequentRealm object, Map<RealmModel, Long> cache) {
        int baseline = 2 % 2;
        int entryStep = coroutineCreation + 11;
        cancel = entryStep % 128;
        int entryParity = entryStep % 2;
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(FrequentRealm.class);
        long nativePtr = table.getNativePtr();
        FrequentRealmColumnInfo columnInfo = (FrequentRealmColumnInfo) realm.getSchema().getColumnInfo(FrequentRealm.class);
        long compoundKeyColKey = columnInfo.compoundKeyColKey;
        com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface) object;
        String compoundKey = proxyInterface.realmGet$compoundKey();
        long objKey;
        if (compoundKey != null) {
            objKey = Table.nativeFindFirstString(nativePtr, compoundKeyColKey, compoundKey);
        } else {
            objKey = -1L;
        }
        // If no row has the key, one is created; otherwise the existing row is overwritten field
        // by field.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, compoundKeyColKey, compoundKey);
        }
        cache.put(object, objKey);
        String name = proxyInterface.realmGet$name();
        if (name != null) {
            int nameStep = cancel + 57;
            coroutineCreation = nameStep % 128;
            int nameParity = nameStep % 2;
            Table.nativeSetString(nativePtr, columnInfo.nameColKey, objKey, name, false);
        } else {
            // Null strings are written as null here, so an update clears columns that the source
            // leaves empty.
            Table.nativeSetNull(nativePtr, columnInfo.nameColKey, objKey, false);
        }
        String number = proxyInterface.realmGet$number();
        if (number != null) {
            int numberStep = cancel + 41;
            coroutineCreation = numberStep % 128;
            int numberParity = numberStep % 2;
            Table.nativeSetString(nativePtr, columnInfo.numberColKey, objKey, number, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.numberColKey, objKey, false);
        }
        String secondaryNumber = proxyInterface.realmGet$secondaryNumber();
        if (secondaryNumber != null) {
            int secondaryStep = coroutineCreation + 115;
            cancel = secondaryStep % 128;
            if (secondaryStep % 2 == 0) {
                Table.nativeSetString(nativePtr, columnInfo.secondaryNumberColKey, objKey, secondaryNumber, true);
            } else {
                Table.nativeSetString(nativePtr, columnInfo.secondaryNumberColKey, objKey, secondaryNumber, false);
            }
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.secondaryNumberColKey, objKey, false);
            int secondaryStep = cancel + 19;
            coroutineCreation = secondaryStep % 128;
            if (secondaryStep % 2 != 0) {
                int filler = 5 / 3;
            }
        }
        String photo = proxyInterface.realmGet$photo();
        if (photo != null) {
            Table.nativeSetString(nativePtr, columnInfo.photoColKey, objKey, photo, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.photoColKey, objKey, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.interactionCountColKey, objKey, proxyInterface.realmGet$interactionCount(), false);
        Table.nativeSetLong(nativePtr, columnInfo.lastInteractionColKey, objKey, proxyInterface.realmGet$lastInteraction(), false);
        Table.nativeSetLong(nativePtr, columnInfo.operationTypeColKey, objKey, proxyInterface.realmGet$operationType(), false);
        String countryCode = proxyInterface.realmGet$countryCode();
        if (countryCode != null) {
            Table.nativeSetString(nativePtr, columnInfo.countryCodeColKey, objKey, countryCode, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.countryCodeColKey, objKey, false);
        }
        OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.additionalFieldsColKey);
        RealmList<MapRealm> additionalFields = proxyInterface.realmGet$additionalFields();
        // The existing list is emptied before the items are inserted, so the stored list ends up
        // matching the source list in order and length.
        osList.removeAll();
        if (additionalFields != null) {
            for (MapRealm mapRealm : additionalFields) {
                Long cacheItemIndex = cache.get(mapRealm);
                if (cacheItemIndex != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndex.toString());
                }
                int itemStep = cancel + 111;
                coroutineCreation = itemStep % 128;
                int itemParity = itemStep % 2;
                com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.insertOrUpdate(realm, table, columnInfo.additionalFieldsColKey, objKey, mapRealm, cache);
            }
        }
        return objKey;
    }

    /**
     * The batch form of insertOrUpdate: each object not yet in the cache is written with the same
     * overwrite rules as the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> cache) {
        int baseline = 2 % 2;
        Table table = realm.getTable(FrequentRealm.class);
        long nativePtr = table.getNativePtr();
        FrequentRealmColumnInfo columnInfo = (FrequentRealmColumnInfo) realm.getSchema().getColumnInfo(FrequentRealm.class);
        long compoundKeyColKey = columnInfo.compoundKeyColKey;
        while (it.hasNext()) {
            int loopStep = cancel + 75;
            coroutineCreation = loopStep % 128;
            int loopParity = loopStep % 2;
            FrequentRealm object = (FrequentRealm) it.next();
            // Objects already in the cache are skipped. Managed objects of the same realm are only
            // recorded with their row key.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    int proxyStep = coroutineCreation + 27;
                    cancel = proxyStep % 128;
                    if (proxyStep % 2 == 0) {
                        RealmObject.isFrozen(object);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    if (!RealmObject.isFrozen(object)) {
                        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                        if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface) object;
                String compoundKey = proxyInterface.realmGet$compoundKey();
                long objKey;
                if (compoundKey != null) {
                    objKey = Table.nativeFindFirstString(nativePtr, compoundKeyColKey, compoundKey);
                } else {
                    objKey = -1L;
                }
                if (objKey == -1L) {
                    int createStep = cancel + 45;
                    coroutineCreation = createStep % 128;
                    if (createStep % 2 != 0) {
                        OsObject.createRowWithPrimaryKey(table, compoundKeyColKey, compoundKey);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    objKey = OsObject.createRowWithPrimaryKey(table, compoundKeyColKey, compoundKey);
                }
                cache.put(object, objKey);
                String name = proxyInterface.realmGet$name();
                if (name != null) {
                    Table.nativeSetString(nativePtr, columnInfo.nameColKey, objKey, name, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.nameColKey, objKey, false);
                }
                String number = proxyInterface.realmGet$number();
                if (number != null) {
                    int numberStep = coroutineCreation + 31;
                    cancel = numberStep % 128;
                    if (numberStep % 2 == 0) {
                        Table.nativeSetString(nativePtr, columnInfo.numberColKey, objKey, number, true);
                    } else {
                        Table.nativeSetString(nativePtr, columnInfo.numberColKey, objKey, number, false);
                    }
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.numberColKey, objKey, false);
                }
                String secondaryNumber = proxyInterface.realmGet$secondaryNumber();
                if (secondaryNumber != null) {
                    Table.nativeSetString(nativePtr, columnInfo.secondaryNumberColKey, objKey, secondaryNumber, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.secondaryNumberColKey, objKey, false);
                }
                String photo = proxyInterface.realmGet$photo();
                if (photo != null) {
                    Table.nativeSetString(nativePtr, columnInfo.photoColKey, objKey, photo, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.photoColKey, objKey, false);
                }
                Table.nativeSetLong(nativePtr, columnInfo.interactionCountColKey, objKey, proxyInterface.realmGet$interactionCount(), false);
                Table.nativeSetLong(nativePtr, columnInfo.lastInteractionColKey, objKey, proxyInterface.realmGet$lastInteraction(), false);
                Table.nativeSetLong(nativePtr, columnInfo.operationTypeColKey, objKey, proxyInterface.realmGet$operationType(), false);
                String countryCode = proxyInterface.realmGet$countryCode();
                if (countryCode != null) {
                    int countryStep = cancel + 69;
                    coroutineCreation = countryStep % 128;
                    if (countryStep % 2 != 0) {
                        Table.nativeSetString(nativePtr, columnInfo.countryCodeColKey, objKey, countryCode, true);
                    } else {
                        Table.nativeSetString(nativePtr, columnInfo.countryCodeColKey, objKey, countryCode, false);
                    }
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.countryCodeColKey, objKey, false);
                }
                OsList osList = new OsList(table.getUncheckedRow(objKey), columnInfo.additionalFieldsColKey);
                RealmList<MapRealm> additionalFields = proxyInterface.realmGet$additionalFields();
                // As in the single-object version, the list is cleared before the source items are
                // written.
                osList.removeAll();
                if (additionalFields != null) {
                    for (MapRealm mapRealm : additionalFields) {
                        Long cacheItemIndex = cache.get(mapRealm);
                        if (cacheItemIndex != null) {
                            throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: " + cacheItemIndex.toString());
                        }
                        com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.insertOrUpdate(realm, table, columnInfo.additionalFieldsColKey, objKey, mapRealm, cache);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, copying list items down to maxDepth. cache
     * shares copies across the object graph so that each source object gets one copy.
     */
    public static FrequentRealm createDetachedCopy(FrequentRealm object, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        int baseline = 2 % 2;
        // Copies are made only while currentDepth is no greater than maxDepth. Past that point, or
        // for a null object, the method returns null.
        if (currentDepth <= maxDepth && object != null) {
            RealmObjectProxy.CacheData<RealmModel> cacheData = cache.get(object);
            int index = 0;
            FrequentRealm frequentRealm;
            if (cacheData == null) {
                frequentRealm = new FrequentRealm();
                cache.put(object, new RealmObjectProxy.CacheData<>(currentDepth, frequentRealm));
            } else {
                // A cached copy made at the same or a shallower depth is returned as it is. One
                // made deeper is refilled at this depth and its minDepth lowered. For example,
                // with maxDepth 2, an object first reached at depth 2 (list set to null) and later
                // at depth 1 is refilled, and its list items are copied at depth 2.
                if (currentDepth >= cacheData.minDepth) {
                    FrequentRealm cachedRealm = (FrequentRealm) cacheData.object;
                    int cachedStep = cancel + 83;
                    coroutineCreation = cachedStep % 128;
                    if (cachedStep % 2 != 0) {
                        int trap = 15 / 0;
                    }
                    return cachedRealm;
                }
                frequentRealm = (FrequentRealm) cacheData.object;
                cacheData.minDepth = currentDepth;
            }
            com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface) frequentRealm;
            com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface) object;
            Realm objectRealm = (Realm) ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            unmanagedCopy.realmSet$compoundKey(realmSource.realmGet$compoundKey());
            unmanagedCopy.realmSet$name(realmSource.realmGet$name());
            unmanagedCopy.realmSet$number(realmSource.realmGet$number());
            unmanagedCopy.realmSet$secondaryNumber(realmSource.realmGet$secondaryNumber());
            unmanagedCopy.realmSet$photo(realmSource.realmGet$photo());
            unmanagedCopy.realmSet$interactionCount(realmSource.realmGet$interactionCount());
            unmanagedCopy.realmSet$lastInteraction(realmSource.realmGet$lastInteraction());
            unmanagedCopy.realmSet$operationType(realmSource.realmGet$operationType());
            unmanagedCopy.realmSet$countryCode(realmSource.realmGet$countryCode());
            // At maxDepth the list is set to null rather than copied, so the copy holds no items
            // from that level.
            if (currentDepth == maxDepth) {
                int depthStep = coroutineCreation + 5;
                cancel = depthStep % 128;
                if (depthStep % 2 == 0) {
                    unmanagedCopy.realmSet$additionalFields(null);
                    int trap = 5 / 0;
                } else {
                    unmanagedCopy.realmSet$additionalFields(null);
                }
            } else {
                RealmList<MapRealm> managedAdditionalFields = realmSource.realmGet$additionalFields();
                RealmList<MapRealm> unmanagedAdditionalFields = new RealmList<>();
                unmanagedCopy.realmSet$additionalFields(unmanagedAdditionalFields);
                int size = managedAdditionalFields.size();
                while (index < size) {
                    int itemStep = coroutineCreation + 21;
                    cancel = itemStep % 128;
                    int itemParity = itemStep % 2;
                    // Each item is detached at currentDepth + 1 through the MapRealm proxy,
                    // sharing the same cache.
                    unmanagedAdditionalFields.add(com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.createDetachedCopy(managedAdditionalFields.get(index), currentDepth + 1, maxDepth, cache));
                    index++;
                    int nextStep = coroutineCreation + 109;
                    cancel = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
            }
            return frequentRealm;
        }
        return null;
    }
    private static int[] intTable;
    private static char keyCharFirst;
    private static char altKeyCharSecond;
    private static char keyCharThird;
    private static char keyCharFourth;
    private static char keyCharSecond;
    private static char altKeyCharThird;
    private static char altKeyCharFirst;
    private static char altKeyCharFourth;
    private static final byte[] stepCodeBytes = {};
    private static int flowCounter;
    private static int flowParity;
    private static final byte[] shiftCodeBytes = {};
    private static final byte[] offsetCodeBytes = {};
    private static int codeSeed;
    private static int stateCounter;
    private static int stateParity;

    /**
     * Overwrites an existing managed row with the values of newObject and returns the managed
     * realmObject.
     */
    static FrequentRealm update(Realm realm, FrequentRealmColumnInfo info, FrequentRealm realmObject, FrequentRealm newObject,
            Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        int i = 2 % 2;
        com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface managedProxy = (com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface) realmObject;
        com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface sourceProxy = (com_dortatra_mpesa_shared_FrequentRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(FrequentRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, set);
        builder.addString(info.compoundKeyColKey, sourceProxy.realmGet$compoundKey());
        builder.addString(info.nameColKey, sourceProxy.realmGet$name());
        builder.addString(info.numberColKey, sourceProxy.realmGet$number());
        builder.addString(info.secondaryNumberColKey, sourceProxy.realmGet$secondaryNumber());
        builder.addString(info.photoColKey, sourceProxy.realmGet$photo());
        builder.addInteger(info.interactionCountColKey, Integer.valueOf(sourceProxy.realmGet$interactionCount()));
        builder.addInteger(info.lastInteractionColKey, Long.valueOf(sourceProxy.realmGet$lastInteraction()));
        builder.addInteger(info.operationTypeColKey, Integer.valueOf(sourceProxy.realmGet$operationType()));
        builder.addString(info.countryCodeColKey, sourceProxy.realmGet$countryCode());
        RealmList<MapRealm> list = sourceProxy.realmGet$additionalFields();
        if (list != null) {
            AbstractCollection collection = new RealmList<>();
            OsList osList = managedProxy.realmGet$additionalFields().getOsList();
            // deleteAll removes the embedded rows themselves, not just the links. New embedded
            // rows are then created, one for each source item.
            osList.deleteAll();
            for (int index = 0; index < list.size(); index++) {
                int next = stateCounter + 41;
                stateParity = next % 128;
                int parity = next % 2;
                MapRealm item = list.get(index);
                if ((MapRealm) map.get(item) != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheadditionalFields.toString()");
                }
                long createAndAddEmbeddedObject = osList.createAndAddEmbeddedObject();
                com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy proxy = com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.newProxyInstance(realm,
                        realm.getTable(MapRealm.class).getUncheckedRow(createAndAddEmbeddedObject));
                map.put(item, (RealmObjectProxy) proxy);
                collection.add(proxy);
                com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.updateEmbeddedObject(realm, item, proxy,
                        new HashMap<>(), Collections.EMPTY_SET);
            }
        } else {
            // A null source list is written as an empty list, so the stored list is cleared rather
            // than left unchanged.
            builder.addObjectList(info.additionalFieldsColKey, new RealmList<>());
        }
        // All scalar values are written to the existing row in one call; the list was already
        // changed directly above.
        builder.updateExistingTopLevelObject();
        int next = stateCounter + 47;
        stateParity = next % 128;
        int parity = next % 2;
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        int i = 2 % 2;
        int next = stateCounter + 91;
        int counter = stateParity = next % 128;
        int parity = next % 2;
        // Returns the state bound by realm$injectObjectContext; it is null if that call has not
        // happened on this instance.
        ProxyState<FrequentRealm> proxyState = this.proxyState;
        int following = counter + 33;
        stateCounter = following % 128;
        int followingParity = following % 2;
        return proxyState;
    }

    @Override
    public int hashCode() {
        int i = 2 % 2;
        String path = proxyState.getRealm$realm().getPath();
        String name = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();
        int nameHash = 0;
        int hashCode;
        if (path != null) {
            int next = stateCounter + 3;
            stateParity = next % 128;
            if (next % 2 == 0) {
                path.hashCode();
                throw null;
            }
            hashCode = path.hashCode();
        } else {
            hashCode = 0;
        }
        if (name != null) {
            int next = stateCounter + 107;
            stateParity = next % 128;
            if (next % 2 == 0) {
                name.hashCode();
                ((Object) null).hashCode();
                throw null;
            }
            nameHash = name.hashCode();
        }
        // The hash combines the realm path, the table name and the object key. For a null path, a
        // null name and key 5 it is (527 * 31 + 0) * 31 + 5 = 506452. Folding the key's high half
        // into its low half means keys 0 and 4294967297 contribute the same 0.
        hashCode += 527;
        return (hashCode * 31 + nameHash) * 31 + (int) (objectKey >>> 32 ^ objectKey);
    }

    @Override
    public boolean equals(Object other) {
        int i = 2 % 2;
        if (this == other) {
            return true;
        }
        if (other != null) {
            int next = stateParity + 45;
            stateCounter = next % 128;
            int parity = next % 2;
            // Two proxies are equal only if they point to the same row of the same table, in a
            // realm at the same path, with the same frozen state and the same version.
            if (getClass() == other.getClass()) {
                com_dortatra_mpesa_shared_FrequentRealmRealmProxy proxy = (com_dortatra_mpesa_shared_FrequentRealmRealmProxy) other;
                BaseRealm realm = proxyState.getRealm$realm();
                BaseRealm otherRealm = proxy.proxyState.getRealm$realm();
                String path = realm.getPath();
                String otherPath = otherRealm.getPath();
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                if (realm.isFrozen() != otherRealm.isFrozen()) {
                    int step = stateCounter + 9;
                    stateParity = step % 128;
                    int stepParity = step % 2;
                    return false;
                }
                // Proxies of one row taken at different versions of the realm compare as unequal.
                if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                    int step = stateParity + 111;
                    int counter = stateCounter = step % 128;
                    int stepParity = step % 2;
                    int following = counter + 121;
                    stateParity = following % 128;
                    int followingParity = following % 2;
                    return false;
                }
                String name = proxyState.getRow$realm().getTable().getName();
                String otherName = proxy.proxyState.getRow$realm().getTable().getName();
                if (name != null ? !name.equals(otherName) : otherName != null) {
                    return false;
                }
                if (proxyState.getRow$realm().getObjectKey() != proxy.proxyState.getRow$realm().getObjectKey()) {
                    int step = stateCounter + 105;
                    stateParity = step % 128;
                    return step % 2 == 0;
                }
                return true;
            }
        }
        return false;
    }

    static void initKeyChars() {
        // Assigns the four key chars; these assignments do not depend on any counter.
        keyCharFirst = '\u4149';
        keyCharSecond = '\u1d45';
        keyCharThird = '\u4798';
        keyCharFourth = '\u7adc';
    }

    static void initAltKeyChars() {
        int i = 2 % 2;
        int counter = com_dortatra_mpesa_shared_FrequentRealmRealmProxy.stateCounter;
        int next = counter + 111;
        stateParity = next % 128;
        if (next % 2 == 0) {
            intTable = new int[]{};
            altKeyCharFirst = '\u98aa';
            altKeyCharSecond = '\u8ccd';
            altKeyCharThird = '\u6bd2';
            altKeyCharFourth = '\u0257';
            int trap = 98 / 0;
        } else {
            // The parity of stateCounter + 111 chooses between two branches that assign the same
            // values.
            intTable = new int[]{};
            altKeyCharFirst = '\u98aa';
            altKeyCharSecond = '\u8ccd';
            altKeyCharThird = '\u6bd2';
            altKeyCharFourth = '\u0257';
        }
        counter += 23;
        stateParity = counter % 128;
        int parity = counter % 2;
    }

    // Rebuilds a string by stepping down through the offset table.
    private static void decodeOffsetString(short lengthSeed, short offsetSeed, byte valueSeed, Object[] out) {
        // The decoded length is lengthSeed * 19 + 6 and the first byte is 118 - valueSeed * 33.
        // With a table, table reads start at offsetSeed * 24 + 4, and each later byte is the
        // previous one minus the step minus 4. For lengthSeed 0 this gives 6 bytes; for valueSeed
        // 0 the first is 118, and a step of 2 makes the second 112.
        int current = offsetSeed * 24 + 4;
        int length = lengthSeed * 19 + 6;
        byte[] source = offsetCodeBytes;
        int startValue = 118 - valueSeed * 33;
        byte[] result = new byte[length];
        decode: {
            int step;
            int position;
            int written;
            if (source == null) {
                step = length;
                position = current;
                written = 0;
            } else {
                int slot = 0;
                position = current;
                current = startValue;
                written = slot + 1;
                result[slot] = (byte) current;
                if (written == length) {
                    break decode;
                }
                step = source[position];
            }
            while (true) {
                current = current + -step - 4;
                position++;
                int slot = written;
                written = slot + 1;
                result[slot] = (byte) current;
                if (written == length) {
                    break;
                }
                step = source[position];
            }
        }
        // String(byte[], int hibyte) builds each char as (hibyte << 8) | (b & 0xff). With hibyte
        // 0, every char lies between 0 and 255, so a byte of -1 becomes char 255.
        out[0] = new String(result, 0);
    }

    // Rebuilds a string by stepping down through the shift table.
    private static void decodeShiftString(int offsetSeed, short valueSeed, int lengthSeed, Object[] out) {
        byte[] source = shiftCodeBytes;
        // The length is lengthSeed + 3 and the first byte is valueSeed + 36. position is
        // incremented before each read, so the first table read is at offsetSeed + 5, and each new
        // byte is the previous one minus the table entry minus 7. For valueSeed 10 and an entry of
        // 3, the bytes begin 46, 36.
        int current = valueSeed + 36;
        int position = offsetSeed + 4;
        int length = lengthSeed + 3;
        byte[] result = new byte[length];
        int written;
        if (source == null) {
            current = length + -current - 7;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            result[written] = (byte) current;
            position++;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            current = current + -source[position] - 7;
            written = next;
        }
    }

    // Rebuilds a string by summing up the step table.
    private static void decodeStepString(byte offsetSeed, int lengthSeed, byte valueSeed, Object[] out) {
        int position = offsetSeed + 4;
        int scaledLength = lengthSeed * 3;
        int current = 99 - valueSeed * 2;
        byte[] source = stepCodeBytes;
        // The result length is 1 - lengthSeed * 3, so lengthSeed must be 0 or negative. For
        // lengthSeed -2 the array holds 7 bytes and the loop stops after index 6. The first byte
        // is 99 - valueSeed * 2, and each later byte adds the table entry at offsetSeed + 5
        // onward; for valueSeed 10 the first byte is 79.
        byte[] result = new byte[1 - scaledLength];
        int last = 0 - scaledLength;
        int written;
        if (source == null) {
            written = 0;
            current = position + current;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            result[written] = (byte) current;
            if (written == last) {
                out[0] = new String(result, 0);
                return;
            }
            written++;
            current += source[position];
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable leave a method that declares none. The
     * RuntimeException return type lets a caller write throw sneakyThrow(e) so the compiler sees
     * the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The same name as getSimpleClassName returns and the name the schema builder registers.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "FrequentRealm";
    }

    /**
     * Holds the ten column keys of the FrequentRealm table, resolved once from the schema. Proxies
     * read them on every field access, and copy moves them between instances.
     */
    static final class FrequentRealmColumnInfo extends ColumnInfo {
        private static final byte[] codeBytes = {};
        private static final int codeSeed;
        private static int flowCounter;
        private static int flowParity;
        private static int stateCounter;
        private static int stateParity;
        private static int[] intTable;
        /**
         * Combined with a fixed long by decodeChars, and the result XORed into each reflected
         * per-char value.
         */
        private static long xorKey;

        /**
         * One key per persisted property, in schema order. They are filled by the schema
         * constructor and moved as a set by copy(ColumnInfo, ColumnInfo).
         */
        long compoundKeyColKey;
        long nameColKey;
        long numberColKey;
        long secondaryNumberColKey;
        long photoColKey;
        long interactionCountColKey;
        long lastInteractionColKey;
        long operationTypeColKey;
        long countryCodeColKey;
        long additionalFieldsColKey;

        static {
            codeSeed = 105;
            flowCounter = 0;
            flowParity = 1;
            stateCounter = 0;
            stateParity = 1;
            intTable = new int[]{};
            xorKey = 7496428052524700522L;
        }

        // Decodes the chars through reflectively loaded helpers, XOR-ing each with the key.
        private static void decodeChars(int key, char[] chars, Object[] out) {
            try {
                int i = 2 % 2;
                CipherState state = new CipherState();
                // CipherState carries the key and index into the reflected per-char call. index is
                // moved only by the reflected advance call, which makes both loops progress.
                state.key = key;
                int length = chars.length;
                long[] decoded = new long[length];
                state.index = 0;
                while (state.index < chars.length) {
                    int position = state.index;
                    char c = chars[state.index];
                    Throwable error;
                    failure: {
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) c;
                            Object method = runtime.ReflectionCache.methodCache.get(122266030);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class) runtime.ReflectionCache.resolveClass((char) (29452
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 49,
                                        55746 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                        .getMethod("", int.class, Object.class, Object.class);
                                runtime.ReflectionCache.methodCache.put(122266030, method);
                            }
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failure;
                        }
                        // Each reflected result is XORed with xorKey combined with a fixed long.
                        // Only the low 16 bits survive the later cast to char.
                        decoded[position] = longValue ^ (xorKey ^ 0xc8080e7a6cec0080L);
                        try {
                            Object[] args = {state, state};
                            Object method = runtime.ReflectionCache.methodCache.get(-2007556291);
                            if (method == null) {
                                method = ((Class) runtime.ReflectionCache.resolveClass((char) (TextUtils.lastIndexOf("",
                                        '0') + 1), 71 - TextUtils.getCapsMode("", 0, 0),
                                        44431 - KeyEvent.getDeadChar(0, 0))).getMethod("", Object.class, Object.class);
                                runtime.ReflectionCache.methodCache.put(-2007556291, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // The second pass narrows the longs to chars and, like the first pass, relies on
                // the advance call to move index.
                char[] result = new char[length];
                state.index = 0;
                while (state.index < chars.length) {
                    result[state.index] = (char) (int) decoded[state.index];
                    try {
                        Object[] args = {state, state};
                        Object method = runtime.ReflectionCache.methodCache.get(-2007556291);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) runtime.ReflectionCache.resolveClass((char) (1
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                    71 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    44431 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            runtime.ReflectionCache.methodCache.put(-2007556291, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    int next = flowParity + 79;
                    flowCounter = next % 128;
                    int parity = next % 2;
                }
                String s = new String(result);
                int next = flowCounter + 85;
                flowParity = next % 128;
                if (next % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                // The result goes back through out[0]; it has as many chars as the input array.
                out[0] = s;
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }
        private static final byte[] methodNameBytes = {};
        private static int decodeCounter;
        private static int decodeState;
        private static int branchState;
        private static int branchSeed;
        private static int[] keySchedule;
        private static long stateSeed;

        /**
         * super(10) sizes the base for ten columns. Each addColumnDetails call looks up a property
         * by its Java name and internal name in the FrequentRealm object schema and returns that
         * column's key.
         */
        FrequentRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("FrequentRealm");
            int compoundKeyLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 11;
            int[] compoundKeyData = {};
            Object[] compoundKeyResult = new Object[1];
            decodeBlocks(compoundKeyLength, compoundKeyData, compoundKeyResult);
            String compoundKeyName = ((String) compoundKeyResult[0]).intern();
            int compoundKeyInternalLength = 59 - AndroidCharacter.getMirror('0');
            int[] compoundKeyInternalData = {};
            Object[] compoundKeyInternalResult = new Object[1];
            decodeBlocks(compoundKeyInternalLength, compoundKeyInternalData, compoundKeyInternalResult);
            // For every column, the Java name and the internal name are decoded separately and
            // passed as a pair.
            this.compoundKeyColKey = addColumnDetails(compoundKeyName, ((String) compoundKeyInternalResult[0]).intern(), objectSchemaInfo);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int nameLength = 5 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            int[] nameData = {1944491640, -1392381369};
            Object[] nameResult = new Object[1];
            decodeBlocks(nameLength, nameData, nameResult);
            String nameName = ((String) nameResult[0]).intern();
            int nameInternalLength = 4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            int[] nameInternalData = {1944491640, -1392381369};
            Object[] nameInternalResult = new Object[1];
            decodeBlocks(nameInternalLength, nameInternalData, nameInternalResult);
            this.nameColKey = addColumnDetails(nameName, ((String) nameInternalResult[0]).intern(), objectSchemaInfo);
            int numberKey = 55339 - View.resolveSizeAndState(0, 0, 0);
            char[] numberData = {};
            Object[] numberResult = new Object[1];
            decodeChars(numberKey, numberData, numberResult);
            String numberName = ((String) numberResult[0]).intern();
            int numberInternalKey = 55339 - View.MeasureSpec.getSize(0);
            char[] numberInternalData = {};
            Object[] numberInternalResult = new Object[1];
            decodeChars(numberInternalKey, numberInternalData, numberInternalResult);
            this.numberColKey = addColumnDetails(numberName, ((String) numberInternalResult[0]).intern(), objectSchemaInfo);
            int secondaryNumberLength = 15 - Color.red(0);
            int[] secondaryNumberData = {};
            Object[] secondaryNumberResult = new Object[1];
            decodeBlocks(secondaryNumberLength, secondaryNumberData, secondaryNumberResult);
            String secondaryNumberName = ((String) secondaryNumberResult[0]).intern();
            int secondaryNumberInternalLength = ImageFormat.getBitsPerPixel(0) + 16;
            int[] secondaryNumberInternalData = {};
            Object[] secondaryNumberInternalResult = new Object[1];
            decodeBlocks(secondaryNumberInternalLength, secondaryNumberInternalData, secondaryNumberInternalResult);
            this.secondaryNumberColKey = addColumnDetails(secondaryNumberName, ((String) secondaryNumberInternalResult[0]).intern(), objectSchemaInfo);
            int photoLength = 5 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            int[] photoData = {};
            Object[] photoResult = new Object[1];
            decodeBlocks(photoLength, photoData, photoResult);
            String photoName = ((String) photoResult[0]).intern();
            int photoInternalLength = 5 - Color.green(0);
            int[] photoInternalData = {};
            Object[] photoInternalResult = new Object[1];
            decodeBlocks(photoInternalLength, photoInternalData, photoInternalResult);
            this.photoColKey = addColumnDetails(photoName, ((String) photoInternalResult[0]).intern(), objectSchemaInfo);
            int interactionCountKey = MotionEvent.axisFromString("") + 46478;
            char[] interactionCountData = {};
            Object[] interactionCountResult = new Object[1];
            decodeChars(interactionCountKey, interactionCountData, interactionCountResult);
            String interactionCountName = ((String) interactionCountResult[0]).intern();
            int interactionCountInternalKey = 46477 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            char[] interactionCountInternalData = {};
            Object[] interactionCountInternalResult = new Object[1];
            decodeChars(interactionCountInternalKey, interactionCountInternalData, interactionCountInternalResult);
            this.interactionCountColKey = addColumnDetails(interactionCountName, ((String) interactionCountInternalResult[0]).intern(), objectSchemaInfo);
            int lastInteractionLength = android.os.Process.getGidForName("") + 16;
            int[] lastInteractionData = {};
            Object[] lastInteractionResult = new Object[1];
            decodeBlocks(lastInteractionLength, lastInteractionData, lastInteractionResult);
            String lastInteractionName = ((String) lastInteractionResult[0]).intern();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int lastInteractionInternalLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 14;
            int[] lastInteractionInternalData = {};
            Object[] lastInteractionInternalResult = new Object[1];
            decodeBlocks(lastInteractionInternalLength, lastInteractionInternalData, lastInteractionInternalResult);
            this.lastInteractionColKey = addColumnDetails(lastInteractionName, ((String) lastInteractionInternalResult[0]).intern(), objectSchemaInfo);
            int operationTypeKey = (android.os.Process.myTid() >> 22) + 16057;
            char[] operationTypeData = {};
            Object[] operationTypeResult = new Object[1];
            decodeChars(operationTypeKey, operationTypeData, operationTypeResult);
            String operationTypeName = ((String) operationTypeResult[0]).intern();
            int operationTypeInternalKey = 16057 - Color.argb(0, 0, 0, 0);
            char[] operationTypeInternalData = {};
            Object[] operationTypeInternalResult = new Object[1];
            decodeChars(operationTypeInternalKey, operationTypeInternalData, operationTypeInternalResult);
            this.operationTypeColKey = addColumnDetails(operationTypeName, ((String) operationTypeInternalResult[0]).intern(), objectSchemaInfo);
            int countryCodeKey = 59771 - TextUtils.indexOf("", "");
            char[] countryCodeData = {};
            Object[] countryCodeResult = new Object[1];
            decodeChars(countryCodeKey, countryCodeData, countryCodeResult);
            String countryCodeName = ((String) countryCodeResult[0]).intern();
            int countryCodeInternalKey = android.os.Process.getGidForName("") + 59772;
            char[] countryCodeInternalData = {};
            Object[] countryCodeInternalResult = new Object[1];
            decodeChars(countryCodeInternalKey, countryCodeInternalData, countryCodeInternalResult);
            this.countryCodeColKey = addColumnDetails(countryCodeName, ((String) countryCodeInternalResult[0]).intern(), objectSchemaInfo);
            int additionalFieldsLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 16;
            int[] additionalFieldsData = {};
            Object[] additionalFieldsResult = new Object[1];
            decodeBlocks(additionalFieldsLength, additionalFieldsData, additionalFieldsResult);
            String additionalFieldsName = ((String) additionalFieldsResult[0]).intern();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int additionalFieldsInternalLength = 16 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            int[] additionalFieldsInternalData = {};
            Object[] additionalFieldsInternalResult = new Object[1];
            decodeBlocks(additionalFieldsInternalLength, additionalFieldsInternalData, additionalFieldsInternalResult);
            this.additionalFieldsColKey = addColumnDetails(additionalFieldsName, ((String) additionalFieldsInternalResult[0]).intern(), objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base constructor copies the shared state, then copy(src,
         * this) moves the ten keys.
         */
        FrequentRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            int unusedRemainder = 2 % 2;
            // The new instance is mutable or not according to mutable; its keys equal this one's.
            FrequentRealmColumnInfo info = new FrequentRealmColumnInfo(this, mutable);
            int next = branchSeed + 23;
            branchState = next % 128;
            int parity = next % 2;
            return info;
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            int unusedRemainder = 2 % 2;
            int next = branchSeed + 103;
            int current = branchState = next % 128;
            int parity = next % 2;
            final FrequentRealmColumnInfo src = (FrequentRealmColumnInfo) rawSrc;
            final FrequentRealmColumnInfo dst = (FrequentRealmColumnInfo) rawDst;

            // The casts assume both arguments are FrequentRealmColumnInfo; any other subclass
            // fails here with a ClassCastException.
            dst.compoundKeyColKey = src.compoundKeyColKey;
            dst.nameColKey = src.nameColKey;
            dst.numberColKey = src.numberColKey;
            dst.secondaryNumberColKey = src.secondaryNumberColKey;
            dst.photoColKey = src.photoColKey;
            dst.interactionCountColKey = src.interactionCountColKey;
            dst.lastInteractionColKey = src.lastInteractionColKey;
            dst.operationTypeColKey = src.operationTypeColKey;
            dst.countryCodeColKey = src.countryCodeColKey;
            dst.additionalFieldsColKey = src.additionalFieldsColKey;
            int following = current + 9;
            branchSeed = following % 128;
            if (following % 2 == 0) {
                int trap = 70 / 0;
            }
        }

        // Decodes a block-ciphered string of the given length into out[0].
        private static void decodeBlocks(int length, int[] data, Object[] out) {
            // Uses the same block scheme as the outer decryptBlocks, with keySchedule as the key
            // material, flipKeys and roundFunction from guard.CipherState, and ReflectionRegistry
            // as the method cache.
            try {
                int unusedRemainder = 2 % 2;
                guard.CipherState state = new guard.CipherState();
                char[] block = new char[4];
                char[] chars = new char[data.length * 2];
                int[] keys = FrequentRealmColumnInfo.keySchedule;
                Throwable error;
                transform: {
                    if (keys != null) {
                        int keyCount = keys.length;
                        int[] transformed = new int[keyCount];
                        // Every keySchedule entry is mapped through the reflected int method
                        // cached under id 1475278742. The second pass below maps the entries again
                        // and supplies the round keys.
                        for (int index = 0; index < keyCount; index++) {
                            int key = keys[index];
                            int value;
                            try {
                                Object[] args = {key};
                                Object method = ReflectionRegistry.methodCache.get(1475278742);
                                if (method == null) {
                                    Class type = (Class) ReflectionRegistry.resolveClass((char) (MotionEvent.axisFromString("")
                                            + 1), 28 - View.MeasureSpec.getSize(0), 820 - Color.green(0));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = zero;
                                    Object[] methodName = new Object[1];
                                    decodeMethodName(zero, zeroCopy, zeroCopy, methodName);
                                    method = type.getMethod((String) methodName[0], int.class);
                                    ReflectionRegistry.methodCache.put(1475278742, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break transform;
                            }
                            transformed[index] = value;
                        }
                        keys = transformed;
                    }
                    int keyCount = keys.length;
                    int[] roundKeys = new int[keyCount];
                    int[] sourceKeys = FrequentRealmColumnInfo.keySchedule;
                    if (sourceKeys != null) {
                        int sourceCount = sourceKeys.length;
                        int[] transformed = new int[sourceCount];
                        for (int index = 0; index < sourceCount; index++) {
                            int keyNext = decodeCounter + 123;
                            decodeState = keyNext % 128;
                            int keyParity = keyNext % 2;
                            int key = sourceKeys[index];
                            int value;
                            try {
                                Object[] args = {key};
                                Object method = ReflectionRegistry.methodCache.get(1475278742);
                                if (method == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class type = (Class) ReflectionRegistry.resolveClass((char) (1
                                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                            TextUtils.indexOf("", '0', 0) + 29, KeyEvent.getDeadChar(0, 0) + 820);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = zero;
                                    Object[] methodName = new Object[1];
                                    decodeMethodName(zero, zeroCopy, zeroCopy, methodName);
                                    method = type.getMethod((String) methodName[0], int.class);
                                    ReflectionRegistry.methodCache.put(1475278742, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            transformed[index] = value;
                        }
                        sourceKeys = transformed;
                    }
                    // roundKeys takes keyCount entries from the second pass. It needs at least 18:
                    // 16 for the rounds plus entries 16 and 17 for the final XORs.
                    System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                    state.position = 0;
                    int blockNext = decodeCounter + 39;
                    decodeState = blockNext % 128;
                    int blockParity = blockNext % 2;
                    blocks: while (true) {
                        if (state.position < data.length) {
                            // Each block splits two ints into four chars, high half first, and
                            // rebuilds left and right from them as in decryptBlocks.
                            block[0] = (char) (data[state.position] >> 16);
                            block[1] = (char) data[state.position];
                            block[2] = (char) (data[state.position + 1] >> 16);
                            block[3] = (char) data[state.position + 1];
                            state.left = (block[0] << 16) + block[1];
                            state.right = (block[2] << 16) + block[3];
                            guard.CipherState.flipKeys(roundKeys);
                            int round = 0;
                            while (round < 16) {
                                int roundNext = decodeState + 43;
                                decodeCounter = roundNext % 128;
                                if (roundNext % 2 != 0) {
                                    state.left ^= roundKeys[round];
                                    int mixed = guard.CipherState.roundFunction(state.left);
                                    int value;
                                    try {
                                        Object[] args = new Object[4];
                                        args[3] = state;
                                        args[2] = state;
                                        args[1] = mixed;
                                        args[0] = state;
                                        Object method = ReflectionRegistry.methodCache.get(-1326162404);
                                        if (method == null) {
                                            method = ((Class) ReflectionRegistry.resolveClass((char) (46264
                                                    - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                                    Color.argb(0, 0, 0, 0) + 68, TextUtils.indexOf("", "", 0) + 81858))
                                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                                            ReflectionRegistry.methodCache.put(-1326162404, method);
                                        }
                                        value = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break blocks;
                                    }
                                    state.left = state.right;
                                    state.right = value;
                                    round += 102;
                                    continue;
                                }
                                state.left ^= roundKeys[round];
                                int mixed = guard.CipherState.roundFunction(state.left);
                                int value;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Object method = ReflectionRegistry.methodCache.get(-1326162404);
                                    if (method == null) {
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        method = ((Class) ReflectionRegistry.resolveClass((char) ((currentThreadTimeMillis
                                                < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 46263),
                                                TextUtils.indexOf("", '0', 0) + 69,
                                                81858 - TextUtils.getOffsetBefore("", 0)))
                                                .getMethod("", Object.class, int.class, Object.class, Object.class);
                                        ReflectionRegistry.methodCache.put(-1326162404, method);
                                    }
                                    value = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break blocks;
                                }
                                state.left = state.right;
                                state.right = value;
                                round++;
                            }
                            int swapped = state.left;
                            state.left = state.right;
                            state.right = swapped;
                            // After the swap, right is XORed with roundKeys[16] and left with
                            // roundKeys[17] before the block is split back into four chars.
                            state.right ^= roundKeys[16];
                            state.left ^= roundKeys[17];
                            int finalLeft = state.left;
                            int finalRight = state.right;
                            block[0] = (char) (state.left >>> 16);
                            block[1] = (char) state.left;
                            block[2] = (char) (state.right >>> 16);
                            block[3] = (char) state.right;
                            guard.CipherState.flipKeys(roundKeys);
                            // Block p fills chars[2p] to chars[2p + 3]. The advance call below
                            // moves state.position, and the loop ends once position passes
                            // data.length.
                            chars[state.position * 2] = block[0];
                            chars[state.position * 2 + 1] = block[1];
                            chars[state.position * 2 + 2] = block[2];
                            chars[state.position * 2 + 3] = block[3];
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionRegistry.methodCache.get(952260705);
                                if (method == null) {
                                    char classKey = (char) (TextUtils.getOffsetBefore("", 0) + 30923);
                                    int classOffset = (android.os.Process.myPid() >> 22) + 52;
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = ((Class) ReflectionRegistry.resolveClass(classKey, classOffset,
                                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 58770))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionRegistry.methodCache.put(952260705, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable thrown) {
                                error = thrown;
                                break;
                            }
                        }
                        // The string is cut to length chars, so length must not exceed data.length
                        // * 2.
                        out[0] = new String(chars, 0, length);
                        return;
                    }
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable undeclared) {
                throw rethrowUnchecked(undeclared);
            }
        }

        // Builds the reflective method name from methodNameBytes into out[0].
        private static void decodeMethodName(int valueSeed, short lengthSeed, short offsetSeed, Object[] out) {
            // count is 1 - lengthSeed * 3, the first byte is 99 - valueSeed * 3, and the table
            // index starts at 4 - offsetSeed * 3, incremented before each read. Each later byte
            // subtracts the entry read. With all three seeds 0 the count is 1, so a single byte is
            // written and the table is never read.
            int count = 1 - lengthSeed * 3;
            byte[] source = methodNameBytes;
            int value = 99 - valueSeed * 3;
            int offset = 3 - offsetSeed * 3;
            byte[] bytes = new byte[count];
            int position;
            if (source == null) {
                value += -offset;
                position = 0;
            } else {
                position = 0;
            }
            while (true) {
                offset++;
                int nextPosition = position + 1;
                bytes[position] = (byte) value;
                if (nextPosition == count) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                value += -source[offset];
                position = nextPosition;
            }
        }

        // Throws a checked throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    // Key material and counters used by the string decoders.
    private static int[] cipherKeys;
    private static char firstKeyChar;
    private static char secondKeyChar;
    private static char thirdKeyChar;
    private static char fourthKeyChar;
    private static int decodeCounter;
    private static int decodeState;
    private static final byte[] methodNameBytes = {};

    /** Hidden: fills the obfuscator's decoder tables of this class; the tables are not in the source. */
    private static void initKeyTable() {
        throw new UnsupportedOperationException("com_dortatra_mpesa_shared_FrequentRealmRealmProxy.initKeyTable: the obfuscator's decoder tables are not in the source");
    }

    /** Hidden: fills the obfuscator's decoder tables of this class; the tables are not in the source. */
    private static void initCharKeys() {
        throw new UnsupportedOperationException("com_dortatra_mpesa_shared_FrequentRealmRealmProxy.initCharKeys: the obfuscator's decoder tables are not in the source");
    }

    /** Rethrows the throwable unchanged (checked ones too), like the other rethrow helpers of this class. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeName(byte p0, byte p1, byte p2, Object[] p3) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_shared_FrequentRealmRealmProxy.decodeName: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeStringE(byte p0, byte p1, byte p2, Object[] p3) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_shared_FrequentRealmRealmProxy.decodeStringE: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decryptCharsB(int p0, char[] p1, Object[] p2) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_shared_FrequentRealmRealmProxy.decryptCharsB: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeStringD(short p0, byte p1, byte p2, Object[] p3) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_shared_FrequentRealmRealmProxy.decodeStringD: the hidden string decoder is not in the source");
    }

    /** Rethrows the throwable unchanged (checked ones too), like the other rethrow helpers of this class. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeChars(int p0, char[] p1, Object[] p2) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_shared_FrequentRealmRealmProxy.decodeChars: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeInts(int p0, int[] p1, Object[] p2) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_shared_FrequentRealmRealmProxy.decodeInts: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decryptIntsA(int p0, int[] p1, Object[] p2) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_shared_FrequentRealmRealmProxy.decryptIntsA: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decryptCharsA(int p0, char[] p1, Object[] p2) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_shared_FrequentRealmRealmProxy.decryptCharsA: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decryptInts(int p0, int[] p1, Object[] p2) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_shared_FrequentRealmRealmProxy.decryptInts: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decryptChars(int p0, char[] p1, Object[] p2) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_shared_FrequentRealmRealmProxy.decryptChars: the hidden string decoder is not in the source");
    }
}
