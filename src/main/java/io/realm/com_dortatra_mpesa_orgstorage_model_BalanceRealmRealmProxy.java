/*
 * Persists BalanceRealm objects in a Realm table of fourteen required string columns keyed by the
 * accountNo primary key, and supplies the per-class code the Realm runtime calls: schema
 * description, column-key lookup, managed accessors, JSON import, copy, insert, upsert and
 * detached copies. A proxy is bound to one row by realm$injectObjectContext, which reads the
 * per-thread object context that newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject
 * set just before constructing it and clear right after. Outside object construction, accessors
 * validate the realm and then read or write through proxyState's row, using the column keys held
 * in BalanceRealmColumnInfo. Property and JSON key names are not literals but are produced at run
 * time by the decrypt and decode helpers. Most methods also advance shared static counters that
 * are stored modulo 128.
 */
package io.realm;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgstorage.model.BalanceRealm;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import java.lang.reflect.Method;

import decoder.onConfigurationChanged;
import decoder.onPictureInPictureModeChanged;
import decoder.onRequestPermissionsResult;
import io.realm.exceptions.RealmException;
import io.realm.internal.Table;
import android.util.TypedValue;
import io.realm.internal.OsSchemaInfo;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import java.util.Collections;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;
import android.media.AudioTrack;
import android.util.JsonReader;
import android.util.JsonToken;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.io.IOException;
import java.util.Map;
import java.util.Set;
import io.realm.internal.OsObject;
import java.util.Iterator;
import io.realm.internal.ColumnInfo;
import android.graphics.PointF;
import android.telephony.cdma.CdmaCellLocation;
import android.view.Gravity;
import guard.BlockCipherState;
import guard.ReflectionCache;
import guard.StreamCipherState;

/**
 * Extends BalanceRealm so a managed row can be handed out wherever the model type is expected. It
 * also implements the generated accessor interface that every static helper below casts to. Each
 * instance reads and writes only the row held in its proxyState.
 */
public class com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy extends BalanceRealm
        implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface {

    /**
     * Char key passed as the fourth argument of the reflective call that produces the new left
     * half in each round of decryptString.
     */
    private static char ArtificialStackFrames;
    private static final String NO_ALIAS = "";
    /**
     * Char that is XORed with the same 64-bit constant used for values. Only its low 16 bits are
     * kept, and they are added to the shifted new right half when decryptString mixes that half.
     */
    private static char UtilityPaymentFeatureType;
    /**
     * Key source for decryptIntArray. Each entry goes through a reflective int-to-int call before
     * use, and the array's length fixes how many round keys are copied. It needs at least 18
     * entries, because keys[16] and keys[17] are read after the rounds. It must also be non-null
     * by the time decryptIntArray reads its length.
     */
    private static int[] getEntries;
    /**
     * Char key passed as the fourth argument when decryptString computes a new right half.
     */
    private static char valueOf;
    /**
     * Char mixed into the left half in decryptString. It is XORed with a 64-bit constant, cast to
     * int and then to char, so only its low 16 bits after the XOR take effect.
     */
    private static char values;
    private static final byte[] byteTable = {};
    private static final int byteTableSeed;
    /**
     * Written only as (allowStateC + odd constant) % 128 inside the two decryption routines, so it
     * always stays in 0..127.
     */
    private static int allowStateD;
    /**
     * Counterpart of allowStateD, set as (allowStateD + odd constant) % 128 in decryptIntArray.
     * The static block starts it at 1.
     */
    private static int allowStateC;
    // Counters stepped on each pass to pick between equivalent branches.
    
  // Counters stepped on every call; their values only drive branches that never do real work.
  
    // Counters stepped on each access; their parity guards the trap branches below.
    
    // Counters driving the obfuscated control flow; most methods advance them.
    private static int coroutineBoundary;
    /**
     * Paired with coroutineBoundary: methods read one counter, add an odd constant and store the
     * sum modulo 128 in the other. The parity of that sum then picks a branch.
     */
    private static int accessartificialFrame;
    /**
     * Built once in the static block and returned unchanged by getExpectedObjectSchemaInfo, so the
     * fourteen property names are decoded only once per class load.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    
    /**
     * Column keys for this row's table, taken from the thread's object context in
     * realm$injectObjectContext. Every accessor looks up its column here.
     */
    private BalanceRealmColumnInfo columnInfo;

    
    /**
     * Binding to a realm and a row. It is null until realm$injectObjectContext runs and non-null
     * afterwards, which is how that method detects a repeat call.
     */
    private ProxyState<BalanceRealm> proxyState;

    static {
        byteTableSeed = 20;
        allowStateD = 0;
        allowStateC = 1;
        coroutineBoundary = 0;
        accessartificialFrame = 1;
        // Runs before the schema is built in the same static block, so anything it sets up is in
        // place before the decoding calls made by createExpectedObjectSchemaInfo.
        valueOf();
        // Any exception thrown while building the schema escapes from class initialization. The
        // JVM reports it as an ExceptionInInitializerError, and later uses of the class fail with
        // NoClassDefFoundError.
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        // createExpectedObjectSchemaInfo writes coroutineBoundary but not accessartificialFrame.
        // With accessartificialFrame still at its initial 1, step is 100, coroutineBoundary
        // becomes 100 and the parity test is false.
        int step = accessartificialFrame + 99;
        coroutineBoundary = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    // Decodes char pairs with a 16-round cipher and stores the first resultLength chars in argArray[0].
    private static void decryptString(int resultLength, char[] text, Object[] argArray) {
        // The whole body sits in one try, so anything thrown, including checked exceptions from
        // Method.invoke, goes to rethrowUnchecked and leaves unchanged without a throws clause.
        try {
            int zero = 2 % 2;
            // Holder whose getEntries field is the read position in text. The loop body never adds
            // to it directly. The only call that receives the holder is the reflective one made
            // after each pair is written, so that call is what moves the position forward.
            onPictureInPictureModeChanged onPictureInPictureModeChanged = new onPictureInPictureModeChanged();
            onPictureInPictureModeChanged.getEntries = 0;
            // Same length as text. Each pass writes output[i] and output[i + 1], so text is
            // treated as a sequence of char pairs, and an odd-length text makes text[i + 1] go out
            // of range on the last pass.
            char[] output = new char[text.length];
            // Working pair: block[0] is the left half and block[1] the right half of the current
            // pair.
            char[] block = new char[2];
            while (onPictureInPictureModeChanged.getEntries < text.length) {
                // The parity of this sum chooses how the pair is loaded below. With allowStateC at
                // its initial 1 the sum is 30, which is even, so both chars of the pair are read
                // and all 16 rounds run from round 0.
                int step = allowStateC + 29;
                allowStateD = step % 128;
                int parity = step % 2;
                // Round constant. It starts at 58224 and drops by 40503 after every round, so
                // round 0 adds 58224, round 1 adds 17721 and round 2 adds -22782. The int simply
                // goes negative; nothing wraps it to a char.
                int delta = 58224;
                int round;
                if (parity != 0) {
                    block[1] = text[onPictureInPictureModeChanged.getEntries];
                    block[0] = text[onPictureInPictureModeChanged.getEntries];
                    round = 1;
                } else {
                    block[0] = text[onPictureInPictureModeChanged.getEntries];
                    block[1] = text[onPictureInPictureModeChanged.getEntries + 1];
                    round = 0;
                }
                // Runs the rounds. A failure in any reflective call leaves the labelled block with
                // failure set, while the normal path ends with the plain break after the pair has
                // been written.
                while (true) {
                    Throwable failure;
                    rounds: {
                        if (round < 16) {
                            char right = block[1];
                            char left = block[0];
                            // Because + binds tighter than ^, this is (left + delta) XOR ((left <<
                            // 4) + key). Here key is the low 16 bits of values XOR the 64-bit
                            // constant.
                            int mixed = left + delta ^ (left << 4) + (char) (int) (values ^ 0xb19a12dd06432ff9L);
                            // Unsigned shift of the 16-bit left half. It is handed to the
                            // reflective call as its own argument rather than combined here.
                            int shifted = left >>> 5;
                            char firstKey = valueOf;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) firstKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // The Method is cached in IconCompatParcelizer under this int id.
                                // Only the first use resolves it through the loader and getMethod;
                                // later rounds and later strings reuse the same cached object.
                                Object method = onRequestPermissionsResult.IconCompatParcelizer.get(-1348062641);
                                if (method == null) {
                                    // Under normal conditions both lookup sites for this id build
                                    // the same loader arguments. Thread priorities from -20 to 19
                                    // give 0..39 after +20, and >> 6 turns that into 0, so the
                                    // char is 9624. A child packed position has its top bit set
                                    // and is negative, so the second argument is 47 - 1 = 46.
                                    // Elapsed real time is positive, so the third is 53858 - 1 =
                                    // 53857.
                                    char loaderKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 9624);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    method = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType(loaderKey,
                                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                            + 47,
                                            53858
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    onRequestPermissionsResult.IconCompatParcelizer.put(-1348062641, method);
                                }
                                // Method.invoke boxes the static method's char result, so it is
                                // unboxed through Character. The value replaces the right half
                                // before the left half is mixed.
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break rounds;
                            }
                            block[1] = newRight;
                            char currentLeft = block[0];
                            // Mirror of the first mix, now taken from the new right half and keyed
                            // with UtilityPaymentFeatureType, so each round updates both halves in
                            // turn.
                            int mixedRight = newRight + delta
                                    ^ (newRight << 4) + (char) (int) (UtilityPaymentFeatureType ^ 0xb19a12dd06432ff9L);
                            int shiftedRight = newRight >>> 5;
                            char secondKey = ArtificialStackFrames;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) currentLeft;
                                Object method = onRequestPermissionsResult.IconCompatParcelizer.get(-1348062641);
                                if (method == null) {
                                    // Evaluates to the same arguments as the first site.
                                    // getOffsetBefore and indexOf on an empty string both give 0,
                                    // leaving 9624 and 46, and positive CPU time makes the third
                                    // argument 53856 + 1 = 53857.
                                    char loaderKey = (char) (9624 - TextUtils.getOffsetBefore("", 0));
                                    int nameLength = 46 - TextUtils.indexOf("", "", 0);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType(loaderKey, nameLength,
                                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 53856))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    onRequestPermissionsResult.IconCompatParcelizer.put(-1348062641, method);
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break rounds;
                            }
                            block[0] = newLeft;
                            // Moves on to the next round constant and the next round. Starting
                            // from round 0, exactly 16 rounds run before the pair is stored.
                            delta -= 40503;
                            round++;
                            continue;
                        }
                        // Stores the finished pair at the same two positions it was read from.
                        output[onPictureInPictureModeChanged.getEntries] = block[0];
                        output[onPictureInPictureModeChanged.getEntries + 1] = block[1];
                        try {
                            // Passes the holder as both arguments. This call runs once per pair
                            // and is the only code here that can advance holder.getEntries.
                            Object[] args = {onPictureInPictureModeChanged, onPictureInPictureModeChanged};
                            Object method = onRequestPermissionsResult.IconCompatParcelizer.get(1063528200);
                            if (method == null) {
                                // Loader arguments: getOffsetAfter on an empty string is 0;
                                // lastIndexOf finds nothing and gives -1, so the count is 72;
                                // getOffsetBefore adds 0 to 92719.
                                method = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType((char) TextUtils.getOffsetAfter("",
                                        0), TextUtils.lastIndexOf("", '0', 0) + 73,
                                        TextUtils.getOffsetBefore("", 0) + 92719))
                                        .getMethod("", Object.class, Object.class);
                                onRequestPermissionsResult.IconCompatParcelizer.put(1063528200, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break rounds;
                        }
                        // Steps the shared counter once per finished pair; the break then leaves
                        // the round loop so the outer loop can test the position again.
                        int nextStep = allowStateC + 63;
                        allowStateD = nextStep % 128;
                        int nextParity = nextStep % 2;
                        break;
                    }
                    // Method.invoke wraps an exception thrown by the target method in
                    // InvocationTargetException. When a cause is present it is rethrown to surface
                    // the original error; otherwise the lookup failure itself is thrown.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Only the first resultLength chars become the string, so callers can drop trailing
            // chars. A resultLength above text.length throws StringIndexOutOfBoundsException.
            argArray[0] = new String(output, 0, resultLength);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Decodes packed int pairs with an 18-entry key schedule and stores the first resultLength chars in argArray[0].
    private static void decryptIntArray(int resultLength, int[] numArray, Object[] argArray) {
        // Same pattern as decryptString: any Throwable, checked or not, is rethrown unchanged
        // through rethrowUnchecked at the end.
        try {
            int zero = 2 % 2;
            // Holder carrying the read index (getEntries) and the two 32-bit halves (values and
            // ArtificialStackFrames) of the block being decoded.
            onConfigurationChanged onConfigurationChanged = new onConfigurationChanged();
            char[] quad = new char[4];
            // Two chars per input int. Each block reads numArray[i] and numArray[i + 1] and writes
            // four chars starting at i * 2, so numArray needs an even length.
            char[] output = new char[numArray.length * 2];
            // First pass over the key source. Each entry is mapped through a reflective int call
            // into a fresh array, and keyLength below is taken from that array's length.
            int[] table = getEntries;
            Throwable failure;
            decode: {
                if (table != null) {
                    int step = allowStateD + 73;
                    allowStateC = step % 128;
                    int tableLength;
                    int[] copy;
                    int index;
                    // An even sum starts the mapping at index 1 and leaves copy[0] at 0; an odd
                    // sum starts at 0.
                    if (step % 2 == 0) {
                        tableLength = table.length;
                        copy = new int[tableLength];
                        index = 1;
                    } else {
                        tableLength = table.length;
                        copy = new int[tableLength];
                        index = 0;
                    }
                    while (index < tableLength) {
                        int entry = table[index];
                        int decoded;
                        try {
                            Object[] args = {entry};
                            Object method = onRequestPermissionsResult.IconCompatParcelizer.get(1475278742);
                            if (method == null) {
                                // Both lookup sites for id 1475278742 give the loader the same
                                // values. The char is 0. The second argument is 28, because
                                // Color.rgb(0, 0, 0) is -16777216 and -16777188 minus that is 28.
                                // The third is 820, because a touch slop under 256 shifts to 0.
                                Class loaded = (Class) onRequestPermissionsResult.UtilityPaymentFeatureType((char) TextUtils.indexOf("",
                                        ""), -16777188 - Color.rgb(0, 0, 0),
                                        (ViewConfiguration.getTouchSlop() >> 8) + 820);
                                byte seed = (byte) 0;
                                byte seedCopy = seed;
                                // The method name comes from decodeName, which stores it in
                                // nameHolder[0]; it is not written as a literal.
                                Object[] nameHolder = new Object[1];
                                decodeName(seed, seedCopy, seedCopy, nameHolder);
                                method = loaded.getMethod((String) nameHolder[0], int.class);
                                onRequestPermissionsResult.IconCompatParcelizer.put(1475278742, method);
                            }
                            // The result is the mapped key and is stored at the same index it was
                            // read from.
                            decoded = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        copy[index] = decoded;
                        index++;
                        int nextStep = allowStateD + 125;
                        allowStateC = nextStep % 128;
                        if (nextStep % 2 == 0) {
                            int spare = 3 % 3;
                        }
                    }
                    table = copy;
                }
                int keyLength = table.length;
                // Round-key array sized from the first pass. It receives a copy of the second
                // pass's mapped values.
                int[] keys = new int[keyLength];
                // Second, independent mapping of the same source array. These mapped values are
                // the ones copied into keys.
                int[] source = getEntries;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] transformed = new int[sourceLength];
                    for (int position = 0; position < sourceLength; position++) {
                        int step = allowStateD + 71;
                        allowStateC = step % 128;
                        int parity = step % 2;
                        int entry = source[position];
                        int decoded;
                        try {
                            Object[] args = {entry};
                            Object method = onRequestPermissionsResult.IconCompatParcelizer.get(1475278742);
                            if (method == null) {
                                // These arguments also come to char 0, 28 and 820.
                                // getDefaultSize(0, 0) and getOffsetAfter give 0, and indexOf of
                                // '0' in an empty string is -1, so 819 - (-1) is 820.
                                Class loaded = (Class) onRequestPermissionsResult.UtilityPaymentFeatureType((char) View.getDefaultSize(0,
                                        0), TextUtils.getOffsetAfter("", 0) + 28,
                                        819 - TextUtils.indexOf("", '0', 0, 0));
                                byte seed = (byte) 0;
                                byte seedCopy = seed;
                                Object[] nameHolder = new Object[1];
                                decodeName(seed, seedCopy, seedCopy, nameHolder);
                                method = loaded.getMethod((String) nameHolder[0], int.class);
                                onRequestPermissionsResult.IconCompatParcelizer.put(1475278742, method);
                            }
                            decoded = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        transformed[position] = decoded;
                    }
                    int step = allowStateC + 89;
                    allowStateD = step % 128;
                    int parity = step % 2;
                    source = transformed;
                }
                // Copies keyLength mapped keys. Both passes read the same source array, so the
                // lengths agree and the copy cannot run short.
                System.arraycopy(source, 0, keys, 0, keyLength);
                onConfigurationChanged.getEntries = 0;
                // One iteration per 64-bit block. The index is never incremented in this method,
                // so the reflective call at the end of each block is what moves it forward.
                blocks: while (true) {
                    if (onConfigurationChanged.getEntries < numArray.length) {
                        // Splits each int into its high and low chars and rejoins them, which
                        // restores the int. For example, 0x12345678 gives 0x1234 and 0x5678, and
                        // (0x1234 << 16) + 0x5678 is 0x12345678 again. The char cast drops the
                        // sign bits that >> 16 copies in.
                        quad[0] = (char) (numArray[onConfigurationChanged.getEntries] >> 16);
                        quad[1] = (char) numArray[onConfigurationChanged.getEntries];
                        quad[2] = (char) (numArray[onConfigurationChanged.getEntries + 1] >> 16);
                        quad[3] = (char) numArray[onConfigurationChanged.getEntries + 1];
                        onConfigurationChanged.values = (quad[0] << 16) + quad[1];
                        onConfigurationChanged.ArtificialStackFrames = (quad[2] << 16) + quad[3];
                        // Called on the round keys before the rounds of every block, and again
                        // after the output halves are taken.
                        onConfigurationChanged.values(keys);
                        // Sixteen rounds of a two-half scheme. The left half is XORed with the
                        // round key, passed through the holder's round function and combined by
                        // the reflective call into a new value. The halves then rotate: the old
                        // right becomes the left and the new value becomes the right.
                        for (int round = 0; round < 16; round++) {
                            onConfigurationChanged.values ^= keys[round];
                            int mixed = onConfigurationChanged.values(onConfigurationChanged.values);
                            int next;
                            try {
                                Object[] args = new Object[4];
                                args[3] = onConfigurationChanged;
                                args[2] = onConfigurationChanged;
                                args[1] = mixed;
                                args[0] = onConfigurationChanged;
                                // Cached four-argument method. The holder fills three slots and
                                // the round function's output goes in the second.
                                Object method = onRequestPermissionsResult.IconCompatParcelizer.get(-1326162404);
                                if (method == null) {
                                    // Loader arguments: getTrimmedLength("") is 0, so the char is
                                    // 46264; a positive global-action timeout makes the count 67 +
                                    // 1 = 68; edge slop shifted right by 16 is 0, leaving 81858.
                                    char loaderKey = (char) (TextUtils.getTrimmedLength("") + 46264);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType(loaderKey,
                                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 67, 81858 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    onRequestPermissionsResult.IconCompatParcelizer.put(-1326162404, method);
                                }
                                next = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break blocks;
                            }
                            onConfigurationChanged.values = onConfigurationChanged.ArtificialStackFrames;
                            onConfigurationChanged.ArtificialStackFrames = next;
                        }
                        // Undoes the rotation of the last round and applies the two final keys, so
                        // keys must hold at least 18 entries.
                        int swap = onConfigurationChanged.values;
                        onConfigurationChanged.values = onConfigurationChanged.ArtificialStackFrames;
                        onConfigurationChanged.ArtificialStackFrames = swap;
                        onConfigurationChanged.ArtificialStackFrames ^= keys[16];
                        onConfigurationChanged.values ^= keys[17];
                        int left = onConfigurationChanged.values;
                        int right = onConfigurationChanged.ArtificialStackFrames;
                        // Unsigned shifts split the two halves back into four chars for output.
                        quad[0] = (char) (onConfigurationChanged.values >>> 16);
                        quad[1] = (char) onConfigurationChanged.values;
                        quad[2] = (char) (onConfigurationChanged.ArtificialStackFrames >>> 16);
                        quad[3] = (char) onConfigurationChanged.ArtificialStackFrames;
                        onConfigurationChanged.values(keys);
                        // Writes the four chars at index * 2. As the index advances by two ints
                        // per block, consecutive blocks fill consecutive runs of four chars.
                        output[onConfigurationChanged.getEntries * 2] = quad[0];
                        output[(onConfigurationChanged.getEntries * 2) + 1] = quad[1];
                        output[(onConfigurationChanged.getEntries * 2) + 2] = quad[2];
                        output[(onConfigurationChanged.getEntries * 2) + 3] = quad[3];
                        try {
                            Object[] args = {onConfigurationChanged, onConfigurationChanged};
                            // Per-block call with the holder in both slots; continue then starts
                            // the next block. Any failure breaks out to the unwrapping code.
                            Object method = onRequestPermissionsResult.IconCompatParcelizer.get(952260705);
                            if (method == null) {
                                // Loader arguments: 30923 plus an empty-string offset of 0; thread
                                // CPU time is above -1, so the count is 53 - 1 = 52; the scroll
                                // delay shifted by 16 adds 0 to 58770.
                                char loaderKey = (char) (TextUtils.getOffsetBefore("", 0) + 30923);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType(loaderKey,
                                        53
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 58770))
                                        .getMethod("", Object.class, Object.class);
                                onRequestPermissionsResult.IconCompatParcelizer.put(952260705, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // Trims the output to resultLength chars. The return skips the failure
                    // handling below.
                    argArray[0] = new String(output, 0, resultLength);
                    return;
                }
            }
            // Reached only through a break that stored failure. The invoked method's own
            // exception, carried as the cause, is preferred over the reflective wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Calls through proxyState directly, so proxyState must already be non-null when this body
     * runs; realm$injectObjectContext is what sets it. Marking construction finished sends later
     * setter calls down the validated path instead of the default-value path.
     */
    com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds a new proxy to the realm, row, column info and default-value settings prepared in the
     * thread's object context. A call made after proxyState exists returns at once, so the binding
     * happens once per instance.
     */
    @Override
    public void realm$injectObjectContext() {
        int zero = 2 % 2;
        int step = accessartificialFrame + 71;
        coroutineBoundary = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        // The guard makes the method idempotent: repeat calls keep the first binding.
        if (proxyState != null) {
            return;
        }
        // The context must have been set for BalanceRealm before construction, as newProxyInstance
        // and copyOrUpdate do. Otherwise the cast of its column info, or the row it supplies,
        // would be wrong.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (BalanceRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<BalanceRealm>(this);
        // Copies the four context values into the new state. acceptDefaultValue and the exclude
        // list decide how setters behave while the object is still under construction.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
        int nextStep = coroutineBoundary + 49;
        accessartificialFrame = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Validates the realm first, so a read on a closed realm or a deleted row fails before the row
     * is touched. It then returns the stored accountHolderId string through its column key.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$accountHolderId() {
        int zero = 2 % 2;
        int step = accessartificialFrame + 21;
        coroutineBoundary = step % 128;
        if (step % 2 != 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getString(columnInfo.accountHolderIdColKey);
            ((Object) null).hashCode();
            throw null;
        }
        proxyState.getRealm$realm().checkIfValid();
        String string = (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accountHolderIdColKey);
        int nextStep = coroutineBoundary + 31;
        accessartificialFrame = nextStep % 128;
        int nextParity = nextStep % 2;
        return string;
    }

    /**
     * During construction, the write happens only when default values are accepted, and it goes
     * through Table.setString with the default flag set. At that stage a null is silently dropped
     * when defaults are not accepted, and rejected otherwise. After construction, the realm is
     * validated, null is rejected because the column is required, and the row is written directly.
     */
    @Override
    public void realmSet$accountHolderId(String value) {
        int zero = 2 % 2;
        int step = coroutineBoundary + 45;
        accessartificialFrame = step % 128;
        int parity = step % 2;
        // isUnderConstruction stays true until the constructor calls setConstructionFinished, so
        // this path handles writes made while the proxy is still being built.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'accountHolderId' to null.");
            }
            // The final true marks the value as a default, as opposed to the false used for
            // ordinary writes in the insert helpers.
            row.getTable().setString(columnInfo.accountHolderIdColKey, row.getObjectKey(), value, true);
            int nextStep = coroutineBoundary + 13;
            accessartificialFrame = nextStep % 128;
            int nextParity = nextStep % 2;
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'accountHolderId' to null.");
        }
        int nextStep = coroutineBoundary + 51;
        accessartificialFrame = nextStep % 128;
        if (nextStep % 2 == 0) {
            proxyState.getRow$realm().setString(columnInfo.accountHolderIdColKey, value);
            ((Object) null).hashCode();
            throw null;
        }
        proxyState.getRow$realm().setString(columnInfo.accountHolderIdColKey, value);
    }

    /**
     * Same validate-then-read path as the other getters, here for accountHolderPublicName.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$accountHolderPublicName() {
        int zero = 2 % 2;
        int step = accessartificialFrame + 91;
        coroutineBoundary = step % 128;
        int parity = step % 2;
        proxyState.getRealm$realm().checkIfValid();
        String string = (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accountHolderPublicNameColKey);
        int nextStep = coroutineBoundary + 19;
        accessartificialFrame = nextStep % 128;
        int nextParity = nextStep % 2;
        return string;
    }

    /**
     * Follows the accountHolderId setter: a silent return when defaults are not accepted during
     * construction, and IllegalArgumentException on null in every other case.
     */
    @Override
    public void realmSet$accountHolderPublicName(String value) {
        int zero = 2 % 2;
        int step = accessartificialFrame + 13;
        coroutineBoundary = step % 128;
        int parity = step % 2;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'accountHolderPublicName' to null.");
            }
            row.getTable().setString(columnInfo.accountHolderPublicNameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'accountHolderPublicName' to null.");
        }
        int nextStep = accessartificialFrame + 13;
        coroutineBoundary = nextStep % 128;
        if (nextStep % 2 != 0) {
            proxyState.getRow$realm().setString(columnInfo.accountHolderPublicNameColKey, value);
            throw null;
        }
        proxyState.getRow$realm().setString(columnInfo.accountHolderPublicNameColKey, value);
    }

    /**
     * Reads accountName after validating the realm; the returned string comes straight from the
     * row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$accountName() {
        int zero = 2 % 2;
        int step = coroutineBoundary + 93;
        accessartificialFrame = step % 128;
        String string;
        if (step % 2 == 0) {
            proxyState.getRealm$realm().checkIfValid();
            string = (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accountNameColKey);
            int spare = 36 / 0;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            string = (java.lang.String) proxyState.getRow$realm().getString(columnInfo.accountNameColKey);
        }
        int nextStep = coroutineBoundary + 125;
        accessartificialFrame = nextStep % 128;
        if (nextStep % 2 == 0) {
            int spare = 37 / 0;
        }
        return string;
    }
    /**
     * Another shared counter, written as a sum modulo 128 by the accessors from
     * realmSet$accountName onwards.
     */
    private static int branchState;

    /**
     * Same construction and validation rules as the other setters. The null check comes before any
     * write, so a rejected null leaves the column unchanged.
     */
    @Override
    public void realmSet$accountName(String value) {
        int zero = 2 % 2;
        int entryStep = coroutineBoundary + 39;
        branchState = entryStep % 128;
        int entryParity = entryStep % 2;
        if (proxyState.isUnderConstruction()) {
            int checkStep = coroutineBoundary + 63;
            branchState = checkStep % 128;
            int checkParity = checkStep % 2;
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'accountName' to null.");
            }
            int writeStep = branchState + 13;
            coroutineBoundary = writeStep % 128;
            int writeParity = writeStep % 2;
            row.getTable().setString(columnInfo.accountNameColKey, row.getObjectKey(), value, true);
            int exitStep = branchState + 39;
            coroutineBoundary = exitStep % 128;
            if (exitStep % 2 != 0) {
                throw null;
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'accountName' to null.");
        } else {
            proxyState.getRow$realm().setString(columnInfo.accountNameColKey, value);
        }
    }

    /**
     * Validated read of the primary-key column. The returned string is the key that every lookup
     * in this class searches for.
     */
    @Override
    public String realmGet$accountNo() {
        int zero = 2 % 2;
        int entryStep = coroutineBoundary + 83;
        branchState = entryStep % 128;
        String accountNo;
        if (entryStep % 2 == 0) {
            proxyState.getRealm$realm().checkIfValid();
            accountNo = proxyState.getRow$realm().getString(columnInfo.accountNoColKey);
            int trap = 95 / 0;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            accountNo = proxyState.getRow$realm().getString(columnInfo.accountNoColKey);
        }
        return accountNo;
    }

    /**
     * The primary key is write-once. After construction, any call, even one passing the current
     * value, validates the realm and then throws RealmException. During construction the call does
     * nothing, because the key is passed in when the row is created with createObjectInternal or
     * createRowWithPrimaryKey.
     */
    @Override
    public void realmSet$accountNo(String value) {
        int zero = 2 % 2;
        int entryStep = coroutineBoundary + 49;
        branchState = entryStep % 128;
        if (entryStep % 2 == 0) {
            proxyState.isUnderConstruction();
            throw null;
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            // Primary key fields cannot be changed after it has been set
            throw new RealmException("Primary key field 'accountNo' cannot be changed after object was created.");
        }
        int exitStep = coroutineBoundary + 39;
        branchState = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    /**
     * Validated read of accountRuleProfileId through its column key.
     */
    @Override
    public String realmGet$accountRuleProfileId() {
        int zero = 2 % 2;
        int entryStep = branchState + 117;
        coroutineBoundary = entryStep % 128;
        int entryParity = entryStep % 2;
        proxyState.getRealm$realm().checkIfValid();
        String accountRuleProfileId = proxyState.getRow$realm().getString(columnInfo.accountRuleProfileIdColKey);
        int exitStep = coroutineBoundary + 23;
        branchState = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
        return accountRuleProfileId;
    }

    /**
     * Write rules match realmSet$accountHolderId, applied to the accountRuleProfileId column.
     */
    @Override
    public void realmSet$accountRuleProfileId(String value) {
        int zero = 2 % 2;
        if (proxyState.isUnderConstruction()) {
            int checkStep = coroutineBoundary + 95;
            branchState = checkStep % 128;
            if (checkStep % 2 == 0) {
                proxyState.getAcceptDefaultValue$realm();
                throw null;
            }
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'accountRuleProfileId' to null.");
            }
            row.getTable().setString(columnInfo.accountRuleProfileIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'accountRuleProfileId' to null.");
        }
        int writeStep = branchState + 7;
        coroutineBoundary = writeStep % 128;
        if (writeStep % 2 != 0) {
            proxyState.getRow$realm().setString(columnInfo.accountRuleProfileIdColKey, value);
            throw null;
        }
        proxyState.getRow$realm().setString(columnInfo.accountRuleProfileIdColKey, value);
    }

    /**
     * Validated read of accountRuleProfileName through its column key.
     */
    @Override
    public String realmGet$accountRuleProfileName() {
        int zero = 2 % 2;
        int entryStep = coroutineBoundary + 23;
        branchState = entryStep % 128;
        int entryParity = entryStep % 2;
        proxyState.getRealm$realm().checkIfValid();
        String accountRuleProfileName = proxyState.getRow$realm().getString(columnInfo.accountRuleProfileNameColKey);
        int exitStep = branchState + 59;
        coroutineBoundary = exitStep % 128;
        int exitParity = exitStep % 2;
        return accountRuleProfileName;
    }

    /**
     * Same rules as the other setters. During construction the value is written with the default
     * flag; afterwards it is written through the row after validation.
     */
    @Override
    public void realmSet$accountRuleProfileName(String value) {
        int zero = 2 % 2;
        int entryStep = coroutineBoundary + 37;
        branchState = entryStep % 128;
        if (entryStep % 2 == 0) {
            proxyState.isUnderConstruction();
            ((Object) null).hashCode();
            throw null;
        }
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'accountRuleProfileName' to null.");
            }
            int writeStep = branchState + 7;
            coroutineBoundary = writeStep % 128;
            Table table;
            long accountRuleProfileNameColKey;
            if (writeStep % 2 != 0) {
                table = row.getTable();
                accountRuleProfileNameColKey = columnInfo.accountRuleProfileNameColKey;
            } else {
                table = row.getTable();
                accountRuleProfileNameColKey = columnInfo.accountRuleProfileNameColKey;
            }
            table.setString(accountRuleProfileNameColKey, row.getObjectKey(), value, true);
            int exitStep = branchState + 101;
            coroutineBoundary = exitStep % 128;
            if (exitStep % 2 != 0) {
                throw null;
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'accountRuleProfileName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.accountRuleProfileNameColKey, value);
    }

    /**
     * Validated read of accountStatus through its column key.
     */
    @Override
    public String realmGet$accountStatus() {
        int zero = 2 % 2;
        int entryStep = coroutineBoundary + 81;
        branchState = entryStep % 128;
        int entryParity = entryStep % 2;
        proxyState.getRealm$realm().checkIfValid();
        String accountStatus = proxyState.getRow$realm().getString(columnInfo.accountStatusColKey);
        int exitStep = branchState + 45;
        coroutineBoundary = exitStep % 128;
        int exitParity = exitStep % 2;
        return accountStatus;
    }

    /**
     * Same rules as the other setters. When defaults are not accepted during construction, the
     * call returns without writing or checking for null.
     */
    @Override
    public void realmSet$accountStatus(String value) {
        int zero = 2 % 2;
        int entryStep = branchState + 93;
        coroutineBoundary = entryStep % 128;
        int entryParity = entryStep % 2;
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                int skipStep = coroutineBoundary + 75;
                branchState = skipStep % 128;
                if (skipStep % 2 == 0) {
                    int trap = 53 / 0;
                }
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'accountStatus' to null.");
            }
            int writeStep = coroutineBoundary + 27;
            branchState = writeStep % 128;
            int writeParity = writeStep % 2;
            row.getTable().setString(columnInfo.accountStatusColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'accountStatus' to null.");
        } else {
            proxyState.getRow$realm().setString(columnInfo.accountStatusColKey, value);
        }
    }

    /**
     * Validated read of accountTypeAlias through its column key.
     */
    @Override
    public String realmGet$accountTypeAlias() {
        int zero = 2 % 2;
        int entryStep = coroutineBoundary + 43;
        branchState = entryStep % 128;
        int entryParity = entryStep % 2;
        proxyState.getRealm$realm().checkIfValid();
        String accountTypeAlias = proxyState.getRow$realm().getString(columnInfo.accountTypeAliasColKey);
        int exitStep = branchState + 109;
        coroutineBoundary = exitStep % 128;
        int exitParity = exitStep % 2;
        return accountTypeAlias;
    }

    /**
     * Same rules as the other setters. Here the validity check sits in an else branch, but the
     * null check and the write that follow run only on the non-construction path.
     */
    @Override
    public void realmSet$accountTypeAlias(String value) {
        int zero = 2 % 2;
        int entryStep = branchState + 29;
        coroutineBoundary = entryStep % 128;
        int entryParity = entryStep % 2;
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'accountTypeAlias' to null.");
            }
            int writeStep = branchState + 31;
            coroutineBoundary = writeStep % 128;
            int writeParity = writeStep % 2;
            row.getTable().setString(columnInfo.accountTypeAliasColKey, row.getObjectKey(), value, true);
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
        }

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'accountTypeAlias' to null.");
        }
        int writeStep = coroutineBoundary + 81;
        branchState = writeStep % 128;
        int writeParity = writeStep % 2;
        proxyState.getRow$realm().setString(columnInfo.accountTypeAliasColKey, value);
        int exitStep = coroutineBoundary + 33;
        branchState = exitStep % 128;
        if (exitStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Validated read of accountTypeName through its column key.
     */
    @Override
    public String realmGet$accountTypeName() {
        int zero = 2 % 2;
        int entryStep = coroutineBoundary + 47;
        branchState = entryStep % 128;
        int entryParity = entryStep % 2;
        proxyState.getRealm$realm().checkIfValid();
        String accountTypeName = proxyState.getRow$realm().getString(columnInfo.accountTypeNameColKey);
        int exitStep = coroutineBoundary + 23;
        branchState = exitStep % 128;
        if (exitStep % 2 == 0) {
            int trap = 26 / 0;
        }
        return accountTypeName;
    }

    /**
     * Same construction and validation rules as the other setters, applied to the accountTypeName
     * column.
     */
    @Override
    public void realmSet$accountTypeName(String value) {
        int zero = 2 % 2;
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'accountTypeName' to null.");
            }
            int writeStep = branchState + 19;
            coroutineBoundary = writeStep % 128;
            Table table;
            long accountTypeNameColKey;
            long objectKey;
            boolean isDefault;
            if (writeStep % 2 != 0) {
                table = row.getTable();
                accountTypeNameColKey = columnInfo.accountTypeNameColKey;
                objectKey = row.getObjectKey();
                isDefault = false;
            } else {
                table = row.getTable();
                accountTypeNameColKey = columnInfo.accountTypeNameColKey;
                objectKey = row.getObjectKey();
                isDefault = true;
            }
            table.setString(accountTypeNameColKey, objectKey, value, isDefault);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'accountTypeName' to null.");
        }
        int writeStep = branchState + 121;
        coroutineBoundary = writeStep % 128;
        int writeParity = writeStep % 2;
        proxyState.getRow$realm().setString(columnInfo.accountTypeNameColKey, value);
    }

    /**
     * Validated read of availableBalance. Like every balance column it is stored as a string, so
     * callers parse it themselves.
     */
    @Override
    public String realmGet$availableBalance() {
        int zero = 2 % 2;
        int entryStep = branchState + 41;
        coroutineBoundary = entryStep % 128;
        int entryParity = entryStep % 2;
        proxyState.getRealm$realm().checkIfValid();
        String availableBalance = proxyState.getRow$realm().getString(columnInfo.availableBalanceColKey);
        int exitStep = coroutineBoundary + 77;
        branchState = exitStep % 128;
        if (exitStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return availableBalance;
    }

    /**
     * Handles the non-construction case first, unlike the other setters. The rules are the same:
     * validate, reject null, then write through the row.
     */
    @Override
    public void realmSet$availableBalance(String value) {
        int zero = 2 % 2;
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'availableBalance' to null.");
            }
            int writeStep = branchState + 35;
            coroutineBoundary = writeStep % 128;
            if (writeStep % 2 != 0) {
                proxyState.getRow$realm().setString(columnInfo.availableBalanceColKey, value);
                throw null;
            }
            proxyState.getRow$realm().setString(columnInfo.availableBalanceColKey, value);
            return;
        }
        int checkStep = branchState + 45;
        coroutineBoundary = checkStep % 128;
        if (checkStep % 2 != 0) {
            proxyState.getAcceptDefaultValue$realm();
            throw null;
        }
        // default value of the field is used
        if (!proxyState.getAcceptDefaultValue$realm()) {
            int skipStep = coroutineBoundary + 11;
            branchState = skipStep % 128;
            int skipParity = skipStep % 2;
            return;
        }
        final Row row = proxyState.getRow$realm();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'availableBalance' to null.");
        }
        row.getTable().setString(columnInfo.availableBalanceColKey, row.getObjectKey(), value, true);
    }

    /**
     * Validated read of the currency column.
     */
    @Override
    public String realmGet$currency() {
        int zero = 2 % 2;
        int entryStep = branchState + 101;
        coroutineBoundary = entryStep % 128;
        int entryParity = entryStep % 2;
        proxyState.getRealm$realm().checkIfValid();
        String currency = proxyState.getRow$realm().getString(columnInfo.currencyColKey);
        int exitStep = branchState + 119;
        coroutineBoundary = exitStep % 128;
        int exitParity = exitStep % 2;
        return currency;
    }

    /**
     * Same rules as the other setters, applied to the currency column.
     */
    @Override
    public void realmSet$currency(String value) {
        int zero = 2 % 2;
        if (proxyState.isUnderConstruction()) {
            int checkStep = branchState + 105;
            coroutineBoundary = checkStep % 128;
            if (checkStep % 2 != 0) {
                proxyState.getAcceptDefaultValue$realm();
                throw null;
            }
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                int skipStep = branchState + 11;
                coroutineBoundary = skipStep % 128;
                if (skipStep % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currency' to null.");
            }
            row.getTable().setString(columnInfo.currencyColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'currency' to null.");
        }
        int writeStep = coroutineBoundary + 47;
        branchState = writeStep % 128;
        if (writeStep % 2 == 0) {
            proxyState.getRow$realm().setString(columnInfo.currencyColKey, value);
            ((Object) null).hashCode();
            throw null;
        }
        proxyState.getRow$realm().setString(columnInfo.currencyColKey, value);
    }

    /**
     * Validated read of currentBalance, stored as a string.
     */
    @Override
    public String realmGet$currentBalance() {
        int zero = 2 % 2;
        int entryStep = coroutineBoundary + 105;
        branchState = entryStep % 128;
        int entryParity = entryStep % 2;
        proxyState.getRealm$realm().checkIfValid();
        String currentBalance = proxyState.getRow$realm().getString(columnInfo.currentBalanceColKey);
        int exitStep = coroutineBoundary + 95;
        branchState = exitStep % 128;
        int exitParity = exitStep % 2;
        return currentBalance;
    }

    /**
     * Same rules as the other setters, applied to currentBalance.
     */
    @Override
    public void realmSet$currentBalance(String value) {
        int zero = 2 % 2;
        if (proxyState.isUnderConstruction()) {
            int checkStep = coroutineBoundary + 85;
            branchState = checkStep % 128;
            if (checkStep % 2 == 0) {
                proxyState.getAcceptDefaultValue$realm();
                ((Object) null).hashCode();
                throw null;
            }
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                int skipStep = coroutineBoundary + 93;
                branchState = skipStep % 128;
                if (skipStep % 2 == 0) {
                    throw null;
                }
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'currentBalance' to null.");
            }
            row.getTable().setString(columnInfo.currentBalanceColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'currentBalance' to null.");
        } else {
            proxyState.getRow$realm().setString(columnInfo.currentBalanceColKey, value);
        }
        int exitStep = coroutineBoundary + 99;
        branchState = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    /**
     * Validated read of reservedBalance, stored as a string.
     */
    @Override
    public String realmGet$reservedBalance() {
        int zero = 2 % 2;
        int entryStep = branchState + 33;
        coroutineBoundary = entryStep % 128;
        int entryParity = entryStep % 2;
        proxyState.getRealm$realm().checkIfValid();
        String reservedBalance = proxyState.getRow$realm().getString(columnInfo.reservedBalanceColKey);
        int exitStep = branchState + 73;
        coroutineBoundary = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
        return reservedBalance;
    }

    /**
     * Same rules as the other setters, applied to reservedBalance.
     */
    @Override
    public void realmSet$reservedBalance(String value) {
        int zero = 2 % 2;
        int entryStep = coroutineBoundary + 121;
        branchState = entryStep % 128;
        if (entryStep % 2 == 0) {
            proxyState.isUnderConstruction();
            ((Object) null).hashCode();
            throw null;
        }
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'reservedBalance' to null.");
            }
            int writeStep = coroutineBoundary + 59;
            branchState = writeStep % 128;
            int writeParity = writeStep % 2;
            row.getTable().setString(columnInfo.reservedBalanceColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'reservedBalance' to null.");
        } else {
            proxyState.getRow$realm().setString(columnInfo.reservedBalanceColKey, value);
        }
        int exitStep = coroutineBoundary + 91;
        branchState = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    /**
     * Validated read of unclearedBalance, stored as a string.
     */
    @Override
    public String realmGet$unclearedBalance() {
        int zero = 2 % 2;
        int entryStep = branchState + 87;
        coroutineBoundary = entryStep % 128;
        if (entryStep % 2 != 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getString(columnInfo.unclearedBalanceColKey);
            ((Object) null).hashCode();
            throw null;
        }
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.unclearedBalanceColKey);
    }

  /**
   * Same rules as the other setters, applied to unclearedBalance.
   */
  @Override
  public void realmSet$unclearedBalance(String value) {
    int unused = 2 % 2;
    int step = coroutineBoundary + 35;
    accessartificialFrame = step % 128;
    int parity = step % 2;
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'unclearedBalance' to null.");
      }
      int step2 = accessartificialFrame + 95;
      coroutineBoundary = step2 % 128;
      int parity2 = step2 % 2;
      row.getTable().setString(columnInfo.unclearedBalanceColKey, row.getObjectKey(), value, true);
      int step3 = accessartificialFrame + 75;
      coroutineBoundary = step3 % 128;
      int parity3 = step3 % 2;
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      throw new IllegalArgumentException("Trying to set non-nullable field 'unclearedBalance' to null.");
    }
    proxyState.getRow$realm().setString(columnInfo.unclearedBalanceColKey, value);
    int step2 = accessartificialFrame + 81;
    coroutineBoundary = step2 % 128;
    if (step2 % 2 != 0) {
      throw null;
    }
  }

  /**
   * Describes the BalanceRealm table for the schema check. The class is non-embedded, with room
   * for 14 persisted and 0 computed properties, each a required STRING. Names come from
   * decodeChars or decodeInts and are interned, so equal names share one String instance.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    int unused = 2 % 2;
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BalanceRealm", false, 14, 0);
    // Property names are decoded at runtime from encoded data.
    int length1 = 15 - TextUtils.indexOf("", "", 0);
    char[] chars1 = {};
    Object[] out1 = new Object[1];
    decodeChars(length1, chars1, out1);
    builder.addPersistedProperty("", ((String) out1[0]).intern(), RealmFieldType.STRING, false, false, true);
    // indexOf of '0' in an empty string is -1, so this length is 23.
    int length2 = TextUtils.indexOf("", '0', 0) + 24;
    int[] ints2 = {};
    Object[] out2 = new Object[1];
    decodeInts(length2, ints2, out2);
    builder.addPersistedProperty("", ((String) out2[0]).intern(), RealmFieldType.STRING, false, false, true);
    int length3 = 11 - Color.blue(0);
    char[] chars3 = {};
    Object[] out3 = new Object[1];
    decodeChars(length3, chars3, out3);
    builder.addPersistedProperty("", ((String) out3[0]).intern(), RealmFieldType.STRING, false, false, true);
    // Touch slop shifted right by 8 is 0, so this name has length 9.
    int length4 = 9 - (ViewConfiguration.getTouchSlop() >> 8);
    int[] ints4 = {};
    Object[] out4 = new Object[1];
    decodeInts(length4, ints4, out4);
    // The flags after the type are primary key, indexed and required. This is the only property
    // added with primary key set to true.
    builder.addPersistedProperty("", ((String) out4[0]).intern(), RealmFieldType.STRING, true, false, true);
    // getPackedPositionType(0L) is the group type, 0, so this length is 20.
    int length5 = 20 - ExpandableListView.getPackedPositionType(0L);
    char[] chars5 = {};
    Object[] out5 = new Object[1];
    decodeChars(length5, chars5, out5);
    builder.addPersistedProperty("", ((String) out5[0]).intern(), RealmFieldType.STRING, false, false, true);
    int length6 = 22 - TextUtils.indexOf("", "", 0, 0);
    char[] chars6 = {};
    Object[] out6 = new Object[1];
    decodeChars(length6, chars6, out6);
    builder.addPersistedProperty("", ((String) out6[0]).intern(), RealmFieldType.STRING, false, false, true);
    int length7 = TextUtils.indexOf("", '0', 0, 0) + 14;
    char[] chars7 = {};
    Object[] out7 = new Object[1];
    decodeChars(length7, chars7, out7);
    builder.addPersistedProperty("", ((String) out7[0]).intern(), RealmFieldType.STRING, false, false, true);
    // The maximum fling velocity is far below 65536, so the shift yields 0 and the length is 16.
    int length8 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 16;
    int[] ints8 = {};
    Object[] out8 = new Object[1];
    decodeInts(length8, ints8, out8);
    builder.addPersistedProperty("", ((String) out8[0]).intern(), RealmFieldType.STRING, false, false, true);
    int length9 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 15;
    int[] ints9 = {};
    Object[] out9 = new Object[1];
    decodeInts(length9, ints9, out9);
    builder.addPersistedProperty("", ((String) out9[0]).intern(), RealmFieldType.STRING, false, false, true);
    int length10 = TextUtils.getTrimmedLength("") + 16;
    char[] chars10 = {};
    Object[] out10 = new Object[1];
    decodeChars(length10, chars10, out10);
    builder.addPersistedProperty("", ((String) out10[0]).intern(), RealmFieldType.STRING, false, false, true);
    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
    // complexToFraction of 0 is 0, so the sign term is 0 and the length is 8.
    int length11 = 8 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
    int[] ints11 = {};
    Object[] out11 = new Object[1];
    decodeInts(length11, ints11, out11);
    builder.addPersistedProperty("", ((String) out11[0]).intern(), RealmFieldType.STRING, false, false, true);
    int length12 = TextUtils.indexOf("", "", 0, 0) + 14;
    char[] chars12 = {};
    Object[] out12 = new Object[1];
    decodeChars(length12, chars12, out12);
    builder.addPersistedProperty("", ((String) out12[0]).intern(), RealmFieldType.STRING, false, false, true);
    int length13 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 15;
    int[] ints13 = {};
    Object[] out13 = new Object[1];
    decodeInts(length13, ints13, out13);
    builder.addPersistedProperty("", ((String) out13[0]).intern(), RealmFieldType.STRING, false, false, true);
    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
    // A positive global-action timeout makes the sign term 1, so the last length is 16.
    int length14 = 17 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
    char[] chars14 = {};
    Object[] out14 = new Object[1];
    decodeChars(length14, chars14, out14);
    builder.addPersistedProperty("", ((String) out14[0]).intern(), RealmFieldType.STRING, false, false, true);
    // Built after the fourteenth property, matching the capacity given to the builder and the 14
    // passed to BalanceRealmColumnInfo's super constructor.
    OsObjectSchemaInfo info = builder.build();
    int step = accessartificialFrame + 119;
    coroutineBoundary = step % 128;
    if (step % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return info;
  }

  /**
   * Returns the expected object schema information.
   *
   * @return the expected schema.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    // Returns the instance built in the static block; nothing is rebuilt per call.
    int unused = 2 % 2;
    int step = coroutineBoundary + 111;
    int frame = accessartificialFrame = step % 128;
    int parity = step % 2;
    OsObjectSchemaInfo expectedObjectSchemaInfo = com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy.expectedObjectSchemaInfo;
    int step2 = frame + 99;
    coroutineBoundary = step2 % 128;
    if (step2 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves the 14 column keys against a live schema by constructing BalanceRealmColumnInfo. The
   * result is what accessors later receive through the object context.
   */
  public static BalanceRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    int unused = 2 % 2;
    BalanceRealmColumnInfo columnInfo = new BalanceRealmColumnInfo(schemaInfo);
    int step = coroutineBoundary + 99;
    accessartificialFrame = step % 128;
    if (step % 2 == 0) {
      int never = 91 / 0;
    }
    return columnInfo;
  }

  /**
   * Returns the same literal as ClassNameHelper.INTERNAL_CLASS_NAME, the class name given to the
   * schema builder and the name looked up by BalanceRealmColumnInfo, so all four must change
   * together.
   */
  public static String getSimpleClassName() {
    int unused = 2 % 2;
    // This local shadows the field, so the += below changes only the local, and the field keeps
    // its modulo-128 value.
    int accessartificialFrame = com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy.accessartificialFrame;
    int step = accessartificialFrame + 63;
    coroutineBoundary = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    accessartificialFrame += 79;
    coroutineBoundary = accessartificialFrame % 128;
    if (accessartificialFrame % 2 != 0) {
      int never = 32 / 0;
    }
    return "BalanceRealm";
  }
    /**
     * Shared counter for the JSON object import, written modulo 128.
     */
    private static int branchCounter;

    // Builds a BalanceRealm from JSON, or reuses the stored row with the same primary key when
    // update is set, then copies every field the JSON provides. JSON keys are decoded at runtime.
    public static com.dortatra.mpesa.orgstorage.model.BalanceRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        int remainder = 2 % 2;
        int counter = branchCounter + 83;
        coroutineBoundary = counter % 128;
        String primaryKey;
        List<String> excludeFields;
        com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy obj;
        lookup: {
            if (counter % 2 != 0) {
                long cpuTime = android.os.Process.getElapsedCpuTime();
                int keyId = 124 << (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                Object[] keyName = new Object[1];
                decryptIntArray(keyId, new int[]{}, keyName);
                primaryKey = ((String) keyName[0]).intern();
                // An empty exclude list is later passed to createObjectInternal when a new object
                // is created.
                excludeFields = Collections.emptyList();
                // Without update, the search is skipped and a new object is always created. An
                // existing key is then left for Realm to report at creation.
                if (!update) {
                    obj = null;
                    break lookup;
                }
            } else {
                long cpuTime = android.os.Process.getElapsedCpuTime();
                // Positive CPU time makes the sign term 1, so the decoded key has length 10 - 1 =
                // 9, the same length the stream import uses for its primary-key name.
                int keyId = 10 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                Object[] keyName = new Object[1];
                decryptIntArray(keyId, new int[]{}, keyName);
                primaryKey = ((String) keyName[0]).intern();
                excludeFields = Collections.emptyList();
                if (!update) {
                    obj = null;
                    break lookup;
                }
            }
            // Looks the key up in the accountNo column. A JSON null key is not searched and leaves
            // rowIndex at -1, so an object is created instead.
            Table table = realm.getTable(com.dortatra.mpesa.orgstorage.model.BalanceRealm.class);
            long pkColumnIndex = ((BalanceRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.BalanceRealm.class)).accountNoColKey;
            long rowIndex = -1L;
            if (!json.isNull(primaryKey)) {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString(primaryKey));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy constructor and realm$injectObjectContext read this context, so it
                    // must be set before new. It is cleared in finally, so a later construction on
                    // this thread does not pick up this row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.BalanceRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            } else {
                obj = null;
            }
        }
        // Creation path, taken when update is false or no row matched. The key field must be
        // present, and a JSON null key is passed to createObjectInternal as null.
        if (obj == null) {
            int next = coroutineBoundary + 65;
            branchCounter = next % 128;
            int parity = next % 2;
            // has() is true even when the value is null; the next test handles the null case
            // separately.
            if (!json.has(primaryKey)) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'accountNo'.");
            }
            if (json.isNull(primaryKey)) {
                int nullBranch = branchCounter + 39;
                coroutineBoundary = nullBranch % 128;
                int nullParity = nullBranch % 2;
                obj = (com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy) realm.createObjectInternal(com.dortatra.mpesa.orgstorage.model.BalanceRealm.class, null, true, excludeFields);
            } else {
                obj = (com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy) realm.createObjectInternal(com.dortatra.mpesa.orgstorage.model.BalanceRealm.class, json.getString(primaryKey), true, excludeFields);
            }
        }
        // Each block below decodes the field's key three times, for has, isNull and getString,
        // with lengths that evaluate equal, and writes through the managed setters. These run
        // outside construction, so a JSON null for a present field reaches the null check and
        // throws IllegalArgumentException. Absent fields keep their current values.
        final com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) obj;
        // lastIndexOf on an empty string is -1, so this length is 15. The next two are also 15,
        // since getOffsetBefore("", 0) is 0 and the window touch slop shifted by 8 is 0.
        int holderIdKeyId = TextUtils.lastIndexOf("", '0') + 16;
        Object[] holderIdKey = new Object[1];
        decryptString(holderIdKeyId, new char[]{}, holderIdKey);
        if (json.has(((String) holderIdKey[0]).intern())) {
            int nullCheckId = 15 - TextUtils.getOffsetBefore("", 0);
            Object[] nullCheckKey = new Object[1];
            decryptString(nullCheckId, new char[]{}, nullCheckKey);
            if (json.isNull(((String) nullCheckKey[0]).intern())) {
                objProxy.realmSet$accountHolderId(null);
            } else {
                int valueId = (ViewConfiguration.getWindowTouchSlop() >> 8) + 15;
                Object[] valueKey = new Object[1];
                decryptString(valueId, new char[]{}, valueKey);
                objProxy.realmSet$accountHolderId(json.getString(((String) valueKey[0]).intern()));
            }
        }
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        // The packed position of group 0 is 0, so the length is 23. resolveOpacity(0, 0) and the
        // thread id shifted by 22 are both 0, so the two lookups below also use 23.
        int publicNameKeyId = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 23;
        Object[] publicNameKey = new Object[1];
        decryptIntArray(publicNameKeyId, new int[]{}, publicNameKey);
        if (json.has(((String) publicNameKey[0]).intern())) {
            int next = branchCounter + 47;
            coroutineBoundary = next % 128;
            int parity = next % 2;
            int nullCheckId = 23 - Drawable.resolveOpacity(0, 0);
            Object[] nullCheckKey = new Object[1];
            decryptIntArray(nullCheckId, new int[]{}, nullCheckKey);
            if (json.isNull(((String) nullCheckKey[0]).intern())) {
                int nullBranch = coroutineBoundary + 87;
                branchCounter = nullBranch % 128;
                if (nullBranch % 2 == 0) {
                    objProxy.realmSet$accountHolderPublicName(null);
                    ((Object) null).hashCode();
                    throw null;
                }
                objProxy.realmSet$accountHolderPublicName(null);
            } else {
                int valueId = (android.os.Process.myTid() >> 22) + 23;
                Object[] valueKey = new Object[1];
                decryptIntArray(valueId, new int[]{}, valueKey);
                objProxy.realmSet$accountHolderPublicName(json.getString(((String) valueKey[0]).intern()));
            }
        }
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        // A positive zoom timeout makes this 11. keyCodeFromString("") is 0 and getGidForName("")
        // is -1, so the other two lengths are 11 as well.
        int accountNameKeyId = 12 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
        Object[] accountNameKey = new Object[1];
        decryptString(accountNameKeyId, new char[]{}, accountNameKey);
        if (json.has(((String) accountNameKey[0]).intern())) {
            int nullCheckId = 11 - KeyEvent.keyCodeFromString("");
            Object[] nullCheckKey = new Object[1];
            decryptString(nullCheckId, new char[]{}, nullCheckKey);
            if (json.isNull(((String) nullCheckKey[0]).intern())) {
                objProxy.realmSet$accountName(null);
            } else {
                int valueId = android.os.Process.getGidForName("") + 12;
                Object[] valueKey = new Object[1];
                decryptString(valueId, new char[]{}, valueKey);
                objProxy.realmSet$accountName(json.getString(((String) valueKey[0]).intern()));
            }
        }
        // resolveSize(0, 0) is 0, so the length is 20. indexOf gives -1, making 21 - 1, and
        // lastIndexOf gives -1, making 19 + 1, so all three are 20.
        int ruleProfileIdKeyId = 20 - View.resolveSize(0, 0);
        Object[] ruleProfileIdKey = new Object[1];
        decryptString(ruleProfileIdKeyId, new char[]{}, ruleProfileIdKey);
        if (json.has(((String) ruleProfileIdKey[0]).intern())) {
            int nullCheckId = TextUtils.indexOf("", '0') + 21;
            Object[] nullCheckKey = new Object[1];
            decryptString(nullCheckId, new char[]{}, nullCheckKey);
            if (json.isNull(((String) nullCheckKey[0]).intern())) {
                objProxy.realmSet$accountRuleProfileId(null);
            } else {
                int valueId = 19 - TextUtils.lastIndexOf("", '0', 0, 0);
                Object[] valueKey = new Object[1];
                decryptString(valueId, new char[]{}, valueKey);
                objProxy.realmSet$accountRuleProfileId(json.getString(((String) valueKey[0]).intern()));
            }
        }
        // 21 - (-1) is 22. getBitsPerPixel of the unknown format 0 is -1 and
        // getPackedPositionType(0L) is 0, so the other two are also 22.
        int ruleProfileNameKeyId = 21 - TextUtils.lastIndexOf("", '0', 0);
        Object[] ruleProfileNameKey = new Object[1];
        decryptString(ruleProfileNameKeyId, new char[]{}, ruleProfileNameKey);
        if (json.has(((String) ruleProfileNameKey[0]).intern())) {
            int next = coroutineBoundary + 81;
            branchCounter = next % 128;
            int parity = next % 2;
            int nullCheckId = 21 - ImageFormat.getBitsPerPixel(0);
            Object[] nullCheckKey = new Object[1];
            decryptString(nullCheckId, new char[]{}, nullCheckKey);
            if (json.isNull(((String) nullCheckKey[0]).intern())) {
                objProxy.realmSet$accountRuleProfileName(null);
            } else {
                int valueId = ExpandableListView.getPackedPositionType(0L) + 22;
                Object[] valueKey = new Object[1];
                decryptString(valueId, new char[]{}, valueKey);
                objProxy.realmSet$accountRuleProfileName(json.getString(((String) valueKey[0]).intern()));
            }
        }
        long threadTime = SystemClock.currentThreadTimeMillis();
        // Thread CPU time is above -1, so this is 1 + 12 = 13. The max key code shifted by 16 and
        // getDeadChar(0, 0) are both 0, giving 13 twice more.
        int statusKeyId = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 12;
        Object[] statusKey = new Object[1];
        decryptString(statusKeyId, new char[]{}, statusKey);
        if (json.has(((String) statusKey[0]).intern())) {
            int nullCheckId = 13 - (KeyEvent.getMaxKeyCode() >> 16);
            Object[] nullCheckKey = new Object[1];
            decryptString(nullCheckId, new char[]{}, nullCheckKey);
            if (json.isNull(((String) nullCheckKey[0]).intern())) {
                objProxy.realmSet$accountStatus(null);
            } else {
                int valueId = 13 - KeyEvent.getDeadChar(0, 0);
                Object[] valueKey = new Object[1];
                decryptString(valueId, new char[]{}, valueKey);
                objProxy.realmSet$accountStatus(json.getString(((String) valueKey[0]).intern()));
            }
        }
        // Alpha of 0 is 0, so the length is 16. The null-check and value keys on the usual path
        // come to 15 - (-1) and 0 + 16, both 16 as well.
        int typeAliasKeyId = Color.alpha(0) + 16;
        Object[] typeAliasKey = new Object[1];
        decryptIntArray(typeAliasKeyId, new int[]{}, typeAliasKey);
        // The label lets a null value skip the getString read that follows the parity branches.
        typeAlias: {
            if (json.has(((String) typeAliasKey[0]).intern())) {
                int next = coroutineBoundary + 47;
                branchCounter = next % 128;
                if (next % 2 == 0) {
                    int nullCheckId = 26 % TextUtils.lastIndexOf("", '\r', 0);
                    Object[] nullCheckKey = new Object[1];
                    decryptIntArray(nullCheckId, new int[]{}, nullCheckKey);
                    if (json.isNull(((String) nullCheckKey[0]).intern())) {
                        objProxy.realmSet$accountTypeAlias(null);
                        break typeAlias;
                    }
                } else {
                    int nullCheckId = 15 - TextUtils.lastIndexOf("", '0', 0);
                    Object[] nullCheckKey = new Object[1];
                    decryptIntArray(nullCheckId, new int[]{}, nullCheckKey);
                    if (json.isNull(((String) nullCheckKey[0]).intern())) {
                        objProxy.realmSet$accountTypeAlias(null);
                        break typeAlias;
                    }
                }
                int valueId = (KeyEvent.getMaxKeyCode() >> 16) + 16;
                Object[] valueKey = new Object[1];
                decryptIntArray(valueId, new int[]{}, valueKey);
                objProxy.realmSet$accountTypeAlias(json.getString(((String) valueKey[0]).intern()));
            }
        }
        // Fading edge length shifted by 16 is 0, so the length is 15, matching the 15 used for the
        // isNull and getString keys on the usual path.
        int typeNameKeyId = (ViewConfiguration.getFadingEdgeLength() >> 16) + 15;
        Object[] typeNameKey = new Object[1];
        decryptIntArray(typeNameKeyId, new int[]{}, typeNameKey);
        typeName: {
            if (json.has(((String) typeNameKey[0]).intern())) {
                int next = coroutineBoundary + 35;
                branchCounter = next % 128;
                if (next % 2 == 0) {
                    int nullCheckId = 99 / TextUtils.indexOf("", "");
                    Object[] nullCheckKey = new Object[1];
                    decryptIntArray(nullCheckId, new int[]{}, nullCheckKey);
                    if (json.isNull(((String) nullCheckKey[0]).intern())) {
                        objProxy.realmSet$accountTypeName(null);
                        break typeName;
                    }
                } else {
                    int nullCheckId = TextUtils.indexOf("", "") + 15;
                    Object[] nullCheckKey = new Object[1];
                    decryptIntArray(nullCheckId, new int[]{}, nullCheckKey);
                    if (json.isNull(((String) nullCheckKey[0]).intern())) {
                        objProxy.realmSet$accountTypeName(null);
                        break typeName;
                    }
                }
                int valueId = (android.os.Process.myPid() >> 22) + 15;
                Object[] valueKey = new Object[1];
                decryptIntArray(valueId, new int[]{}, valueKey);
                objProxy.realmSet$accountTypeName(json.getString(((String) valueKey[0]).intern()));
            }
        }
        // axisFromString("") returns -1, so this length is 16, the same as the next two.
        int availableKeyId = 15 - MotionEvent.axisFromString("");
        Object[] availableKey = new Object[1];
        decryptString(availableKeyId, new char[]{}, availableKey);
        if (json.has(((String) availableKey[0]).intern())) {
            int nullCheckId = 16 - TextUtils.indexOf("", "");
            Object[] nullCheckKey = new Object[1];
            decryptString(nullCheckId, new char[]{}, nullCheckKey);
            if (json.isNull(((String) nullCheckKey[0]).intern())) {
                objProxy.realmSet$availableBalance(null);
            } else {
                int valueId = (KeyEvent.getMaxKeyCode() >> 16) + 16;
                Object[] valueKey = new Object[1];
                decryptString(valueId, new char[]{}, valueKey);
                objProxy.realmSet$availableBalance(json.getString(((String) valueKey[0]).intern()));
            }
        }
        // getDefaultSize(0, 0) is 0, so the length is 8. The pressed-state duration shifted by 16
        // is 0, so the other two are also 8.
        int currencyKeyId = View.getDefaultSize(0, 0) + 8;
        Object[] currencyKey = new Object[1];
        decryptIntArray(currencyKeyId, new int[]{}, currencyKey);
        if (json.has(((String) currencyKey[0]).intern())) {
            int nullCheckId = 8 - (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] nullCheckKey = new Object[1];
            decryptIntArray(nullCheckId, new int[]{}, nullCheckKey);
            if (json.isNull(((String) nullCheckKey[0]).intern())) {
                objProxy.realmSet$currency(null);
            } else {
                int valueId = 8 - View.getDefaultSize(0, 0);
                Object[] valueKey = new Object[1];
                decryptIntArray(valueId, new int[]{}, valueKey);
                objProxy.realmSet$currency(json.getString(((String) valueKey[0]).intern()));
            }
        }
        // This length is 14. Color.rgb(0, 0, 0) is -16777216, so the null-check key is 14 too. The
        // low byte of the modifier meta mask is 0xFF, which as a byte is -1, so the value key is
        // 13 + 1 = 14.
        int currentKeyId = 14 - KeyEvent.keyCodeFromString("");
        Object[] currentKey = new Object[1];
        decryptString(currentKeyId, new char[]{}, currentKey);
        if (json.has(((String) currentKey[0]).intern())) {
            int nullCheckId = Color.rgb(0, 0, 0) + 16777230;
            Object[] nullCheckKey = new Object[1];
            decryptString(nullCheckId, new char[]{}, nullCheckKey);
            if (json.isNull(((String) nullCheckKey[0]).intern())) {
                objProxy.realmSet$currentBalance(null);
            } else {
                int valueId = 13 - (byte) KeyEvent.getModifierMetaStateMask();
                Object[] valueKey = new Object[1];
                decryptString(valueId, new char[]{}, valueKey);
                objProxy.realmSet$currentBalance(json.getString(((String) valueKey[0]).intern()));
            }
        }
        // getCapsMode with no requested modes is 0, so the length is 15. The group position sign
        // is 0 and the byte mask is -1, so the next two are 15 as well.
        int reservedKeyId = TextUtils.getCapsMode("", 0, 0) + 15;
        Object[] reservedKey = new Object[1];
        decryptIntArray(reservedKeyId, new int[]{}, reservedKey);
        if (json.has(((String) reservedKey[0]).intern())) {
            long reservedPackedPosition = ExpandableListView.getPackedPositionForGroup(0);
            int nullCheckId = 15 - (reservedPackedPosition < 0L ? -1 : reservedPackedPosition == 0L ? 0 : 1);
            Object[] nullCheckKey = new Object[1];
            decryptIntArray(nullCheckId, new int[]{}, nullCheckKey);
            if (json.isNull(((String) nullCheckKey[0]).intern())) {
                objProxy.realmSet$reservedBalance(null);
            } else {
                int valueId = (byte) KeyEvent.getModifierMetaStateMask() + 16;
                Object[] valueKey = new Object[1];
                decryptIntArray(valueId, new int[]{}, valueKey);
                objProxy.realmSet$reservedBalance(json.getString(((String) valueKey[0]).intern()));
            }
        }
        // normalizeMetaState(0) is 0, so the length is 16. Thread priority plus 20, shifted by 6,
        // is 0, and 15 - (-1) is 16, so the other two match.
        int unclearedKeyId = 16 - KeyEvent.normalizeMetaState(0);
        Object[] unclearedKey = new Object[1];
        decryptString(unclearedKeyId, new char[]{}, unclearedKey);
        if (json.has(((String) unclearedKey[0]).intern())) {
            int next = coroutineBoundary + 125;
            branchCounter = next % 128;
            int parity = next % 2;
            int nullCheckId = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 16;
            Object[] nullCheckKey = new Object[1];
            decryptString(nullCheckId, new char[]{}, nullCheckKey);
            if (json.isNull(((String) nullCheckKey[0]).intern())) {
                objProxy.realmSet$unclearedBalance(null);
            } else {
                int valueId = 15 - (byte) KeyEvent.getModifierMetaStateMask();
                Object[] valueKey = new Object[1];
                decryptString(valueId, new char[]{}, valueKey);
                objProxy.realmSet$unclearedBalance(json.getString(((String) valueKey[0]).intern()));
            }
        }
        // Returns the managed proxy, either the reused row or the newly created one.
        return obj;
    }

    /**
     * Counters used by the stream import, newProxyInstance, copyOrUpdate and copy. They are
     * written modulo 128, and currentIndex starts at 1.
     */
    private static int savedIndex;
    private static int currentIndex = 1;

    /**
     * Streams one JSON object into a new unmanaged BalanceRealm, then hands it to
     * copyToRealmOrUpdate, which updates an existing row with the same accountNo or creates a new
     * one. Each property name is compared against decoded names in a fixed chain. Null tokens are
     * consumed with skipValue and stored as null, and unknown names are skipped. After the object
     * ends, the method throws IllegalArgumentException if accountNo never appeared.
     */
    public static BalanceRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        int zero = 2 % 2;
        BalanceRealm obj = new BalanceRealm();
        com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) obj;
        reader.beginObject();
        // Set only by the accountNo branch and checked after endObject.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            int counter = currentIndex + 69;
            savedIndex = counter % 128;
            int nextCounter;
            countStep: {
                String name;
                otherField: {
                    // Both parity branches read the name and compare it with the first decoded
                    // key. On the usual path the length is Color.rgb(0, 0, 0) + 16777231, that is
                    // -16777216 + 16777231 = 15.
                    if (counter % 2 != 0) {
                        name = reader.nextName();
                        int seed = 16777231 >>> Color.rgb(1, 0, 1);
                        char[] chars = {};
                        Object[] out = new Object[1];
                        decodeFromChars(seed, chars, out);
                        if (!name.equals(((String) out[0]).intern())) {
                            break otherField;
                        }
                    } else {
                        name = reader.nextName();
                        int seed = Color.rgb(0, 0, 0) + 16777231;
                        char[] chars = {};
                        Object[] out = new Object[1];
                        decodeFromChars(seed, chars, out);
                        if (!name.equals(((String) out[0]).intern())) {
                            break otherField;
                        }
                    }
                    // Peeks before reading. A string token is read with nextString, while a null
                    // token is consumed with skipValue, since nextString on a null token throws.
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$accountHolderId(reader.nextString());
                        int step = currentIndex + 19;
                        savedIndex = step % 128;
                        int parity = step % 2;
                        continue;
                    }
                    reader.skipValue();
                    objProxy.realmSet$accountHolderId(null);
                    nextCounter = currentIndex + 21;
                    break countStep;
                }
                // Second key, length 23. Names that do not match it enter the long chain below. A
                // match skips that chain and reaches the accountHolderPublicName handler at the
                // end of the loop body.
                int seed = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 23;
                int[] codes = {};
                Object[] out = new Object[1];
                decodeFromInts(seed, codes, out);
                if (!name.equals(((String) out[0]).intern())) {
                    // getGidForName("") is -1, so this length is 11; a match is handled inside
                    // this test.
                    int seed2 = 10 - android.os.Process.getGidForName("");
                    char[] chars2 = {};
                    Object[] out2 = new Object[1];
                    decodeFromChars(seed2, chars2, out2);
                    if (name.equals(((String) out2[0]).intern())) {
                        int step = currentIndex + 91;
                        savedIndex = step % 128;
                        if (step % 2 != 0) {
                            reader.peek();
                            JsonToken nullToken = JsonToken.NULL;
                            ((Object) null).hashCode();
                            throw null;
                        }
                        if (reader.peek() != JsonToken.NULL) {
                            objProxy.realmSet$accountName(reader.nextString());
                            continue;
                        }
                        reader.skipValue();
                        objProxy.realmSet$accountName(null);
                        continue;
                    }
                    // lastIndexOf gives -1, so this key has length 9. This is the only branch that
                    // sets jsonHasPrimaryKey.
                    int seed3 = TextUtils.lastIndexOf("", '0') + 10;
                    int[] codes3 = {};
                    Object[] out3 = new Object[1];
                    decodeFromInts(seed3, codes3, out3);
                    if (name.equals(((String) out3[0]).intern())) {
                        if (reader.peek() != JsonToken.NULL) {
                            objProxy.realmSet$accountNo(reader.nextString());
                        } else {
                            reader.skipValue();
                            objProxy.realmSet$accountNo(null);
                        }
                        jsonHasPrimaryKey = true;
                        continue;
                    }
                    // Positive uptime gives length 20. This test is negated like the one at the
                    // top of the chain: a match skips the rest of the chain and lands on the
                    // accountRuleProfileId handler after it.
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int seed4 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 19;
                    char[] chars4 = {};
                    Object[] out4 = new Object[1];
                    decodeFromChars(seed4, chars4, out4);
                    if (!name.equals(((String) out4[0]).intern())) {
                        // Fling velocity shifted by 16 is 0, so this length is 22.
                        int seed5 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 22;
                        char[] chars5 = {};
                        Object[] out5 = new Object[1];
                        decodeFromChars(seed5, chars5, out5);
                        if (name.equals(((String) out5[0]).intern())) {
                            if (reader.peek() != JsonToken.NULL) {
                                objProxy.realmSet$accountRuleProfileName(reader.nextString());
                                continue;
                            }
                            reader.skipValue();
                            objProxy.realmSet$accountRuleProfileName(null);
                            continue;
                        }
                        // axisFromString("") is -1, so this length is 13.
                        int seed6 = MotionEvent.axisFromString("") + 14;
                        char[] chars6 = {};
                        Object[] out6 = new Object[1];
                        decodeFromChars(seed6, chars6, out6);
                        if (name.equals(((String) out6[0]).intern())) {
                            if (reader.peek() != JsonToken.NULL) {
                                objProxy.realmSet$accountStatus(reader.nextString());
                                continue;
                            }
                            reader.skipValue();
                            objProxy.realmSet$accountStatus(null);
                            continue;
                        }
                        int seed7 = TextUtils.getTrimmedLength("") + 16;
                        int[] codes7 = {};
                        Object[] out7 = new Object[1];
                        decodeFromInts(seed7, codes7, out7);
                        if (name.equals(((String) out7[0]).intern())) {
                            if (reader.peek() != JsonToken.NULL) {
                                objProxy.realmSet$accountTypeAlias(reader.nextString());
                                continue;
                            }
                            reader.skipValue();
                            objProxy.realmSet$accountTypeAlias(null);
                            continue;
                        }
                        // The minimum volume is 0.0, so the sign term is 0 and the length is 15.
                        float minVolume = AudioTrack.getMinVolume();
                        int seed8 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 15;
                        int[] codes8 = {};
                        Object[] out8 = new Object[1];
                        decodeFromInts(seed8, codes8, out8);
                        if (name.equals(((String) out8[0]).intern())) {
                            if (reader.peek() != JsonToken.NULL) {
                                objProxy.realmSet$accountTypeName(reader.nextString());
                                continue;
                            }
                            reader.skipValue();
                            objProxy.realmSet$accountTypeName(null);
                            continue;
                        }
                        // The max key code shifted by 16 is 0, so this length is 16.
                        int seed9 = 16 - (KeyEvent.getMaxKeyCode() >> 16);
                        char[] chars9 = {};
                        Object[] out9 = new Object[1];
                        decodeFromChars(seed9, chars9, out9);
                        if (name.equals(((String) out9[0]).intern())) {
                            int step = savedIndex + 121;
                            currentIndex = step % 128;
                            int parity = step % 2;
                            if (reader.peek() != JsonToken.NULL) {
                                objProxy.realmSet$availableBalance(reader.nextString());
                                continue;
                            }
                            reader.skipValue();
                            objProxy.realmSet$availableBalance(null);
                            continue;
                        }
                        // -16777216 + 16777224 gives length 8.
                        int seed10 = Color.rgb(0, 0, 0) + 16777224;
                        int[] codes10 = {};
                        Object[] out10 = new Object[1];
                        decodeFromInts(seed10, codes10, out10);
                        if (name.equals(((String) out10[0]).intern())) {
                            if (reader.peek() != JsonToken.NULL) {
                                objProxy.realmSet$currency(reader.nextString());
                                continue;
                            }
                            reader.skipValue();
                            objProxy.realmSet$currency(null);
                            continue;
                        }
                        int seed11 = 14 - TextUtils.indexOf("", "");
                        char[] chars11 = {};
                        Object[] out11 = new Object[1];
                        decodeFromChars(seed11, chars11, out11);
                        if (name.equals(((String) out11[0]).intern())) {
                            if (reader.peek() != JsonToken.NULL) {
                                objProxy.realmSet$currentBalance(reader.nextString());
                                continue;
                            }
                            reader.skipValue();
                            objProxy.realmSet$currentBalance(null);
                            continue;
                        }
                        int seed12 = Color.alpha(0) + 15;
                        int[] codes12 = {};
                        Object[] out12 = new Object[1];
                        decodeFromInts(seed12, codes12, out12);
                        if (name.equals(((String) out12[0]).intern())) {
                            if (reader.peek() != JsonToken.NULL) {
                                int step = currentIndex + 75;
                                savedIndex = step % 128;
                                int parity = step % 2;
                                objProxy.realmSet$reservedBalance(reader.nextString());
                                continue;
                            }
                            reader.skipValue();
                            objProxy.realmSet$reservedBalance(null);
                            continue;
                        }
                        int seed13 = 16 - TextUtils.getOffsetBefore("", 0);
                        char[] chars13 = {};
                        Object[] out13 = new Object[1];
                        decodeFromChars(seed13, chars13, out13);
                        if (name.equals(((String) out13[0]).intern())) {
                            if (reader.peek() != JsonToken.NULL) {
                                objProxy.realmSet$unclearedBalance(reader.nextString());
                                continue;
                            }
                            reader.skipValue();
                            objProxy.realmSet$unclearedBalance(null);
                            continue;
                        }
                        // A name that matches no key is skipped together with its whole value,
                        // nested objects included.
                        reader.skipValue();
                        continue;
                    }
                    // accountRuleProfileId handler, reached when the length-20 key matched.
                    int step = savedIndex + 15;
                    currentIndex = step % 128;
                    if (step % 2 == 0) {
                        reader.peek();
                        JsonToken nullToken = JsonToken.NULL;
                        throw null;
                    }
                    if (reader.peek() != JsonToken.NULL) {
                        int step2 = currentIndex + 63;
                        savedIndex = step2 % 128;
                        if (step2 % 2 != 0) {
                            objProxy.realmSet$accountRuleProfileId(reader.nextString());
                            int trap = 73 / 0;
                            continue;
                        }
                        objProxy.realmSet$accountRuleProfileId(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    objProxy.realmSet$accountRuleProfileId(null);
                    continue;
                }
                // accountHolderPublicName handler, reached when the length-23 key matched. A
                // string value falls through to the counter update at the end of the iteration.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$accountHolderPublicName(null);
                    continue;
                }
                objProxy.realmSet$accountHolderPublicName(reader.nextString());
                nextCounter = currentIndex + 103;
            }
            savedIndex = nextCounter % 128;
            int parity = nextCounter % 2;
        }
        // Closes the object before the key check, so the reader is past the object even when the
        // check throws.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'accountNo'.");
        }
        int step = savedIndex + 125;
        currentIndex = step % 128;
        int parity = step % 2;
        // Relies on the primary key the check above guarantees, because copyToRealmOrUpdate
        // matches the existing row by that key.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a proxy. The object context is set with the realm, row and
     * BalanceRealm column info so the constructor's injection picks them up. It is cleared
     * straight afterwards, so the next construction on this thread starts clean.
     */
    static com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        int zero = 2 % 2;
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(BalanceRealm.class), false, Collections.<String>emptyList());
        com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy realmObjectProxy = new com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy();
        objectContext.clear();
        int step = currentIndex + 121;
        savedIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return realmObjectProxy;
    }

    /**
     * Turns a BalanceRealm into a managed object of realm. A live proxy already in a realm at the
     * same path is returned as is; one from another thread's realm is rejected; a source already
     * handled in this operation is returned from cache. Otherwise, with update set, the row with
     * the same accountNo is wrapped and overwritten by update(); if no such row exists, or update
     * is false, copy() inserts a new row.
     */
    public static BalanceRealm copyOrUpdate(Realm realm, BalanceRealmColumnInfo columnInfo, BalanceRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int zero = 2 % 2;
        boolean isProxy = object instanceof RealmObjectProxy;
        com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy realmObject = null;
        // Frozen objects skip this shortcut and are copied, as are unmanaged ones.
        if (isProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm realm$realm = proxy.realmGet$proxyState().getRealm$realm();
                // Realm instances are confined to their thread, so a proxy from another thread's
                // instance cannot be read here.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                int step = currentIndex + 97;
                savedIndex = step % 128;
                int parity = step % 2;
                // Same file path means the object already lives in this realm, so it is returned
                // instead of copied.
                if (realm$realm.getPath().equals(realm.getPath())) {
                    int step2 = savedIndex + 3;
                    currentIndex = step2 % 128;
                    if (step2 % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for one operation, so an object
        // reached twice is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BalanceRealm) cachedRealmObject;
        }
        boolean canUpdate;
        lookup: {
            if (update) {
                int step = savedIndex + 85;
                currentIndex = step % 128;
                Table table;
                long primaryKeyValue;
                if (step % 2 == 0) {
                    table = realm.getTable(BalanceRealm.class);
                    primaryKeyValue = table.findFirstString(columnInfo.accountNoColKey, ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountNo());
                    int trap = 98 / 0;
                    if (primaryKeyValue == -1L) {
                        realmObject = null;
                        canUpdate = false;
                        break lookup;
                    }
                } else {
                    // Finds the existing row by primary key; -1 means no row has this accountNo.
                    table = realm.getTable(BalanceRealm.class);
                    primaryKeyValue = table.findFirstString(columnInfo.accountNoColKey, ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountNo());
                    if (primaryKeyValue == -1L) {
                        realmObject = null;
                        canUpdate = false;
                        break lookup;
                    }
                }
                try {
                    // The context is set around construction so the new proxy binds to the found
                    // row, and it is cleared in finally. The proxy is cached before update() runs,
                    // so repeated references resolve to it.
                    objectContext.set(realm, table.getUncheckedRow(primaryKeyValue), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
                int step2 = savedIndex + 27;
                currentIndex = step2 % 128;
                int parity = step2 % 2;
            }
            canUpdate = update;
        }
        BalanceRealm realm2;
        if (canUpdate) {
            int step = currentIndex + 41;
            savedIndex = step % 128;
            if (step % 2 != 0) {
                realm2 = update(realm, columnInfo, realmObject, object, cache, flags);
                int trap = 85 / 0;
            } else {
                realm2 = update(realm, columnInfo, realmObject, object, cache, flags);
            }
        } else {
            // New-row path; the update flag is passed to copy unchanged.
            realm2 = copy(realm, columnInfo, object, update, cache, flags);
        }
        return realm2;
    }

    /**
     * Creates a new row holding all fourteen values of newObject through one OsObjectBuilder, then
     * wraps it with newProxyInstance and caches the mapping. Values, including accountNo, are read
     * through the source's accessors, so a null in any field reaches the builder as null.
     */
    public static BalanceRealm copy(Realm realm, BalanceRealmColumnInfo columnInfo, BalanceRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int zero = 2 % 2;
        int step = currentIndex + 63;
        savedIndex = step % 128;
        int parity = step % 2;
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            BalanceRealm balanceRealm = (BalanceRealm) cachedRealmObject;
            int step2 = savedIndex + 63;
            currentIndex = step2 % 128;
            if (step2 % 2 == 0) {
                throw null;
            }
            return balanceRealm;
        }
        com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(BalanceRealm.class), flags);
        builder.addString(columnInfo.accountHolderIdColKey, realmObjectSource.realmGet$accountHolderId());
        builder.addString(columnInfo.accountHolderPublicNameColKey, realmObjectSource.realmGet$accountHolderPublicName());
        builder.addString(columnInfo.accountNameColKey, realmObjectSource.realmGet$accountName());
        builder.addString(columnInfo.accountNoColKey, realmObjectSource.realmGet$accountNo());
        builder.addString(columnInfo.accountRuleProfileIdColKey, realmObjectSource.realmGet$accountRuleProfileId());
        builder.addString(columnInfo.accountRuleProfileNameColKey, realmObjectSource.realmGet$accountRuleProfileName());
        builder.addString(columnInfo.accountStatusColKey, realmObjectSource.realmGet$accountStatus());
        builder.addString(columnInfo.accountTypeAliasColKey, realmObjectSource.realmGet$accountTypeAlias());
        builder.addString(columnInfo.accountTypeNameColKey, realmObjectSource.realmGet$accountTypeName());
        builder.addString(columnInfo.availableBalanceColKey, realmObjectSource.realmGet$availableBalance());
        builder.addString(columnInfo.currencyColKey, realmObjectSource.realmGet$currency());
        builder.addString(columnInfo.currentBalanceColKey, realmObjectSource.realmGet$currentBalance());
        builder.addString(columnInfo.reservedBalanceColKey, realmObjectSource.realmGet$reservedBalance());
        builder.addString(columnInfo.unclearedBalanceColKey, realmObjectSource.realmGet$unclearedBalance());
        // createNewObject inserts the row with every value collected above in one step.
        Row row = builder.createNewObject();
        com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy realmObject = newProxyInstance(realm, row);
        // Cached after creation, so later references to newObject in the same operation reuse this
        // proxy.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    // Rolling counters whose parity selects between the branches below.
    private static int primaryCounter;
    /**
     * Paired counter for the insert helpers, starting at 1; both counters are written modulo 128.
     */
    private static int secondaryCounter = 1;

    /**
     * Adds object to realm without creating proxies and returns its object key; a managed object
     * at the same realm path just returns its key. Otherwise the row is created with the accountNo
     * value, or, if that key is already in the table, throwDuplicatePrimaryKeyException raises an
     * error instead. Only non-null fields are written, so null fields keep the column defaults,
     * and the source-to-key mapping is recorded in cache.
     */
    public static long insert(Realm realm, BalanceRealm object, Map<RealmModel, Long> cache) {
      int guard = 2 % 2;
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        int step = primaryCounter + 47;
        secondaryCounter = step % 128;
        if (step % 2 == 0) {
          ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
          int trap = 41 / 0;
        }
        if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          int next = secondaryCounter + 13;
          primaryCounter = next % 128;
          return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
      }
      Table table = realm.getTable(BalanceRealm.class);
      // Native pointer for the static Table.native calls used for the lookup and for each field
      // write.
      long tableNativePtr = table.getNativePtr();
      BalanceRealmColumnInfo columnInfo = (BalanceRealmColumnInfo) realm.getSchema().getColumnInfo(BalanceRealm.class);
      long accountNoColKey = columnInfo.accountNoColKey;
      // NO_MATCH is kept when accountNo is null, so a null key always goes to row creation.
      long objKey = Table.NO_MATCH;
      String primaryKeyValue = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountNo();
      if (primaryKeyValue != null) {
        int step = primaryCounter + 125;
        secondaryCounter = step % 128;
        if (step % 2 == 0) {
          Table.nativeFindFirstString(tableNativePtr, accountNoColKey, primaryKeyValue);
          throw null;
        }
        objKey = Table.nativeFindFirstString(tableNativePtr, accountNoColKey, primaryKeyValue);
      }
      if (objKey == Table.NO_MATCH) {
        objKey = OsObject.createRowWithPrimaryKey(table, accountNoColKey, primaryKeyValue);
      } else {
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      // Recorded before the fields are written, since the key is already final.
      cache.put(object, objKey);
      String realmGet$accountHolderId = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountHolderId();
      if (realmGet$accountHolderId != null) {
        int step = secondaryCounter + 81;
        primaryCounter = step % 128;
        // false marks these as ordinary values, not defaults.
        Table.nativeSetString(tableNativePtr, columnInfo.accountHolderIdColKey, objKey, realmGet$accountHolderId, false);
      }
      String realmGet$accountHolderPublicName = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountHolderPublicName();
      if (realmGet$accountHolderPublicName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.accountHolderPublicNameColKey, objKey, realmGet$accountHolderPublicName, false);
      }
      String realmGet$accountName = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountName();
      if (realmGet$accountName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.accountNameColKey, objKey, realmGet$accountName, false);
      }
      String realmGet$accountRuleProfileId = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountRuleProfileId();
      if (realmGet$accountRuleProfileId != null) {
        int step = secondaryCounter + 47;
        primaryCounter = step % 128;
        Table.nativeSetString(tableNativePtr, columnInfo.accountRuleProfileIdColKey, objKey, realmGet$accountRuleProfileId, false);
      }
      String realmGet$accountRuleProfileName = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountRuleProfileName();
      if (realmGet$accountRuleProfileName != null) {
        int step = secondaryCounter + 11;
        primaryCounter = step % 128;
        Table.nativeSetString(tableNativePtr, columnInfo.accountRuleProfileNameColKey, objKey, realmGet$accountRuleProfileName, step % 2 != 0);
      }
      String realmGet$accountStatus = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountStatus();
      if (realmGet$accountStatus != null) {
        int step = secondaryCounter + 57;
        primaryCounter = step % 128;
        Table.nativeSetString(tableNativePtr, columnInfo.accountStatusColKey, objKey, realmGet$accountStatus, false);
      }
      String realmGet$accountTypeAlias = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountTypeAlias();
      if (realmGet$accountTypeAlias != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.accountTypeAliasColKey, objKey, realmGet$accountTypeAlias, false);
      }
      String realmGet$accountTypeName = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountTypeName();
      if (realmGet$accountTypeName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.accountTypeNameColKey, objKey, realmGet$accountTypeName, false);
      }
      String realmGet$availableBalance = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$availableBalance();
      if (realmGet$availableBalance != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.availableBalanceColKey, objKey, realmGet$availableBalance, false);
      }
      String realmGet$currency = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$currency();
      if (realmGet$currency != null) {
        int step = secondaryCounter + 107;
        primaryCounter = step % 128;
        Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, objKey, realmGet$currency, step % 2 != 0);
      }
      String realmGet$currentBalance = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$currentBalance();
      if (realmGet$currentBalance != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.currentBalanceColKey, objKey, realmGet$currentBalance, false);
      }
      String realmGet$reservedBalance = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$reservedBalance();
      if (realmGet$reservedBalance != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.reservedBalanceColKey, objKey, realmGet$reservedBalance, false);
      }
      String realmGet$unclearedBalance = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$unclearedBalance();
      if (realmGet$unclearedBalance != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.unclearedBalanceColKey, objKey, realmGet$unclearedBalance, false);
      }
      return objKey;
    }

    /**
     * Bulk form of insert, with the same duplicate-key rule and non-null writes for each object.
     * Objects already in cache are skipped, and managed same-realm objects only have their
     * existing key recorded. Table, column info and native pointer are fetched once for the whole
     * iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
      int guard = 2 % 2;
      Table table = realm.getTable(BalanceRealm.class);
      long tableNativePtr = table.getNativePtr();
      BalanceRealmColumnInfo columnInfo = (BalanceRealmColumnInfo) realm.getSchema().getColumnInfo(BalanceRealm.class);
      long accountNoColKey = columnInfo.accountNoColKey;
      BalanceRealm object = null;
      while (objects.hasNext()) {
        object = (BalanceRealm) objects.next();
        // Skipping cached objects prevents inserting the same instance twice, which would trip the
        // duplicate-key check.
        if(cache.containsKey(object)) {
          continue;
        }
        if (object instanceof RealmObjectProxy) {
          int step = secondaryCounter + 113;
          primaryCounter = step % 128;
          if (!RealmObject.isFrozen(object)) {
            step = primaryCounter + 123;
            secondaryCounter = step % 128;
            if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
              step = primaryCounter + 37;
              secondaryCounter = step % 128;
              if (step % 2 == 0) {
                ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath());
                throw null;
              }
              if (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
              }
            }
          }
        }
        long objKey = Table.NO_MATCH;
        String primaryKeyValue = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountNo();
        if (primaryKeyValue != null) {
          int step = secondaryCounter + 7;
          primaryCounter = step % 128;
          if (step % 2 != 0) {
            Table.nativeFindFirstString(tableNativePtr, accountNoColKey, primaryKeyValue);
            ((Object) null).hashCode();
            throw null;
          }
          objKey = Table.nativeFindFirstString(tableNativePtr, accountNoColKey, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
          objKey = OsObject.createRowWithPrimaryKey(table, accountNoColKey, primaryKeyValue);
        } else {
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$accountHolderId = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountHolderId();
        if (realmGet$accountHolderId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.accountHolderIdColKey, objKey, realmGet$accountHolderId, false);
          int step = primaryCounter + 89;
          secondaryCounter = step % 128;
        }
        String realmGet$accountHolderPublicName = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountHolderPublicName();
        if (realmGet$accountHolderPublicName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.accountHolderPublicNameColKey, objKey, realmGet$accountHolderPublicName, false);
        }
        String realmGet$accountName = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountName();
        if (realmGet$accountName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.accountNameColKey, objKey, realmGet$accountName, false);
        }
        String realmGet$accountRuleProfileId = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountRuleProfileId();
        if (realmGet$accountRuleProfileId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.accountRuleProfileIdColKey, objKey, realmGet$accountRuleProfileId, false);
        }
        String realmGet$accountRuleProfileName = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountRuleProfileName();
        if (realmGet$accountRuleProfileName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.accountRuleProfileNameColKey, objKey, realmGet$accountRuleProfileName, false);
        }
        String realmGet$accountStatus = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountStatus();
        if (realmGet$accountStatus != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.accountStatusColKey, objKey, realmGet$accountStatus, false);
        }
        String realmGet$accountTypeAlias = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountTypeAlias();
        if (realmGet$accountTypeAlias != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.accountTypeAliasColKey, objKey, realmGet$accountTypeAlias, false);
        }
        String realmGet$accountTypeName = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountTypeName();
        if (realmGet$accountTypeName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.accountTypeNameColKey, objKey, realmGet$accountTypeName, false);
          int step = primaryCounter + 51;
          secondaryCounter = step % 128;
        }
        String realmGet$availableBalance = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$availableBalance();
        if (realmGet$availableBalance != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.availableBalanceColKey, objKey, realmGet$availableBalance, false);
        }
        String realmGet$currency = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$currency();
        if (realmGet$currency != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, objKey, realmGet$currency, false);
        }
        String realmGet$currentBalance = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$currentBalance();
        if (realmGet$currentBalance != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.currentBalanceColKey, objKey, realmGet$currentBalance, false);
        }
        String realmGet$reservedBalance = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$reservedBalance();
        if (realmGet$reservedBalance != null) {
          int step = primaryCounter + 111;
          secondaryCounter = step % 128;
          Table.nativeSetString(tableNativePtr, columnInfo.reservedBalanceColKey, objKey, realmGet$reservedBalance, step % 2 == 0);
        }
        String realmGet$unclearedBalance = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$unclearedBalance();
        if (realmGet$unclearedBalance != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.unclearedBalanceColKey, objKey, realmGet$unclearedBalance, false);
        }
      }
    }

    /**
     * Upsert form of insert. A row with the same accountNo is reused instead of raising a
     * duplicate error, and every field is written, nulls through nativeSetNull, so the row ends up
     * matching object field for field.
     */
    public static long insertOrUpdate(Realm realm, BalanceRealm object, Map<RealmModel, Long> cache) {
      int guard = 2 % 2;
      if (object instanceof RealmObjectProxy) {
        int step = secondaryCounter + 31;
        primaryCounter = step % 128;
        if (step % 2 != 0) {
          RealmObject.isFrozen(object);
          throw null;
        }
        if (!RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
      }
      Table table = realm.getTable(BalanceRealm.class);
      long tableNativePtr = table.getNativePtr();
      BalanceRealmColumnInfo columnInfo = (BalanceRealmColumnInfo) realm.getSchema().getColumnInfo(BalanceRealm.class);
      long accountNoColKey = columnInfo.accountNoColKey;
      long objKey = Table.NO_MATCH;
      String primaryKeyValue = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountNo();
      if (primaryKeyValue != null) {
        objKey = Table.nativeFindFirstString(tableNativePtr, accountNoColKey, primaryKeyValue);
      }
      // Only a missing key creates a row; an existing key falls through to be overwritten.
      if (objKey == Table.NO_MATCH) {
        objKey = OsObject.createRowWithPrimaryKey(table, accountNoColKey, primaryKeyValue);
      }
      cache.put(object, objKey);
      String realmGet$accountHolderId = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountHolderId();
      if (realmGet$accountHolderId != null) {
        int step = primaryCounter + 35;
        secondaryCounter = step % 128;
        Table.nativeSetString(tableNativePtr, columnInfo.accountHolderIdColKey, objKey, realmGet$accountHolderId, false);
      } else {
        // Nulls are written explicitly, unlike in insert, so stale values do not survive an
        // update.
        Table.nativeSetNull(tableNativePtr, columnInfo.accountHolderIdColKey, objKey, false);
      }
      String realmGet$accountHolderPublicName = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountHolderPublicName();
      if (realmGet$accountHolderPublicName != null) {
        int step = primaryCounter + 35;
        secondaryCounter = step % 128;
        Table.nativeSetString(tableNativePtr, columnInfo.accountHolderPublicNameColKey, objKey, realmGet$accountHolderPublicName, step % 2 == 0);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.accountHolderPublicNameColKey, objKey, false);
      }
      String realmGet$accountName = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountName();
      if (realmGet$accountName != null) {
        int step = secondaryCounter + 17;
        primaryCounter = step % 128;
        Table.nativeSetString(tableNativePtr, columnInfo.accountNameColKey, objKey, realmGet$accountName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.accountNameColKey, objKey, false);
      }
      String realmGet$accountRuleProfileId = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountRuleProfileId();
      if (realmGet$accountRuleProfileId != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.accountRuleProfileIdColKey, objKey, realmGet$accountRuleProfileId, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.accountRuleProfileIdColKey, objKey, false);
      }
      String realmGet$accountRuleProfileName = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountRuleProfileName();
      if (realmGet$accountRuleProfileName != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.accountRuleProfileNameColKey, objKey, realmGet$accountRuleProfileName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.accountRuleProfileNameColKey, objKey, false);
      }
      String realmGet$accountStatus = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountStatus();
      if (realmGet$accountStatus != null) {
        int step = secondaryCounter + 109;
        primaryCounter = step % 128;
        Table.nativeSetString(tableNativePtr, columnInfo.accountStatusColKey, objKey, realmGet$accountStatus, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.accountStatusColKey, objKey, false);
      }
      String realmGet$accountTypeAlias = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountTypeAlias();
      if (realmGet$accountTypeAlias != null) {
        int step = primaryCounter + 63;
        secondaryCounter = step % 128;
        Table.nativeSetString(tableNativePtr, columnInfo.accountTypeAliasColKey, objKey, realmGet$accountTypeAlias, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.accountTypeAliasColKey, objKey, false);
      }
      String realmGet$accountTypeName = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$accountTypeName();
      if (realmGet$accountTypeName != null) {
        int step = primaryCounter + 99;
        secondaryCounter = step % 128;
        Table.nativeSetString(tableNativePtr, columnInfo.accountTypeNameColKey, objKey, realmGet$accountTypeName, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.accountTypeNameColKey, objKey, false);
      }
      String realmGet$availableBalance = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$availableBalance();
      if (realmGet$availableBalance != null) {
        int step = secondaryCounter + 125;
        primaryCounter = step % 128;
        Table.nativeSetString(tableNativePtr, columnInfo.availableBalanceColKey, objKey, realmGet$availableBalance, step % 2 != 0);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.availableBalanceColKey, objKey, false);
      }
      String realmGet$currency = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$currency();
      if (realmGet$currency != null) {
        int step = primaryCounter + 53;
        secondaryCounter = step % 128;
        Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, objKey, realmGet$currency, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.currencyColKey, objKey, false);
      }
      String realmGet$currentBalance = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$currentBalance();
      if (realmGet$currentBalance != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.currentBalanceColKey, objKey, realmGet$currentBalance, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.currentBalanceColKey, objKey, false);
      }
      String realmGet$reservedBalance = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$reservedBalance();
      if (realmGet$reservedBalance != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.reservedBalanceColKey, objKey, realmGet$reservedBalance, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.reservedBalanceColKey, objKey, false);
      }
      String realmGet$unclearedBalance = ((com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object).realmGet$unclearedBalance();
      if (realmGet$unclearedBalance != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.unclearedBalanceColKey, objKey, realmGet$unclearedBalance, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.unclearedBalanceColKey, objKey, false);
      }
      return objKey;
    }

  /**
   * Holds the fourteen column keys of the BalanceRealm table for one schema. Accessors and the
   * static helpers read keys from here instead of resolving names on every call.
   */
  static final class BalanceRealmColumnInfo extends ColumnInfo {
    private static final byte[] encodedBytes = {};
    private static int encodedOffset;
    private static int stepCounter;
    private static int stepToggle;
    private static int flowSeed;
    private static int flowState;
    private static int[] decodeTable;
    private static long decodeKey;
    private static int decodeShift;
        private static final int tableSize;
        private static int counterA;
        private static int counterB;
        private static int zeroIndex;
        private static int oneIndex;
        private static int[] emptyInts;
        private static long seedLong;
        private static int seedInt;
        private static char seedChar;
        /**
         * Column keys filled by the schema constructor or copied by copy(ColumnInfo, ColumnInfo).
         * The accountNo key is the one every primary-key search uses.
         */
        long accountHolderIdColKey;
        long accountHolderPublicNameColKey;
        long accountNameColKey;
        long accountNoColKey;
        long accountRuleProfileIdColKey;
        long accountRuleProfileNameColKey;
        long accountStatusColKey;
        long accountTypeAliasColKey;
        long accountTypeNameColKey;
        long availableBalanceColKey;
        long currencyColKey;
        long currentBalanceColKey;
        long reservedBalanceColKey;
        long unclearedBalanceColKey;

        static {
            tableSize = 140;
            counterA = 0;
            counterB = 1;
            zeroIndex = 0;
            oneIndex = 1;
            emptyInts = new int[]{};
            seedLong = -4560547976039728706L;
            seedInt = 1392933310;
            seedChar = '\uf060';
        }

        /**
         * Resolves each column by name in the BalanceRealm object schema. For every column two
         * names are decoded, the field name and the internal column name, from calls whose
         * arguments evaluate equal. addColumnDetails returns the column key that is stored.
         */
        BalanceRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Capacity for the fourteen columns registered below.
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BalanceRealm");
            // getBitsPerPixel(0) is -1, so this length is 15; PointF.length(0, 0) is 0, so the
            // column-name call also gets 15.
            int hIdOff = ImageFormat.getBitsPerPixel(0) + 16;
            int[] hIdCodes = {};
            Object[] hIdParts = new Object[1];
            decryptString(hIdOff, hIdCodes, hIdParts);
            String hIdField = ((String) hIdParts[0]).intern();
            float hIdLen = PointF.length(0.0F, 0.0F);
            int hIdColOff = (hIdLen > 0.0F ? 1 : hIdLen == 0.0F ? 0 : -1) + 15;
            int[] hIdColCodes = {};
            Object[] hIdColParts = new Object[1];
            decryptString(hIdColOff, hIdColCodes, hIdColParts);
            accountHolderIdColKey = addColumnDetails(hIdField, ((String) hIdColParts[0]).intern(), objectSchemaInfo);

            // Touch slop shifted by 8 and the jump-tap timeout shifted by 16 are both 0, so both
            // calls get 23.
            int hPubOff = (ViewConfiguration.getTouchSlop() >> 8) + 23;
            int[] hPubCodes = {};
            Object[] hPubParts = new Object[1];
            decryptString(hPubOff, hPubCodes, hPubParts);
            String hPubField = ((String) hPubParts[0]).intern();
            int hPubColOff = (ViewConfiguration.getJumpTapTimeout() >> 16) + 23;
            int[] hPubColCodes = {};
            Object[] hPubColParts = new Object[1];
            decryptString(hPubColOff, hPubColCodes, hPubColParts);
            accountHolderPublicNameColKey = addColumnDetails(hPubField, ((String) hPubColParts[0]).intern(), objectSchemaInfo);

            // getCapsMode with no modes is 0, and converting 0 quarter-seconds gives 0 degrees, so
            // both calls get 11.
            int accNameOff = 11 - TextUtils.getCapsMode("", 0, 0);
            int[] accNameCodes = {};
            Object[] accNameParts = new Object[1];
            decryptString(accNameOff, accNameCodes, accNameParts);
            String accNameField = ((String) accNameParts[0]).intern();
            double accNameDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int accNameColOff = 11 - (accNameDegrees > 0.0 ? 1 : accNameDegrees == 0.0 ? 0 : -1);
            int[] accNameColCodes = {};
            Object[] accNameColParts = new Object[1];
            decryptString(accNameColOff, accNameColCodes, accNameColParts);
            accountNameColKey = addColumnDetails(accNameField, ((String) accNameColParts[0]).intern(), objectSchemaInfo);

            // decryptChars takes a char, three char arrays and an int. Here the char is 0 and the
            // int is -1411069720 for both names, because makeMeasureSpec(0, 0) and Color.blue(0)
            // are both 0.
            char accNoChar = (char) View.combineMeasuredStates(0, 0);
            char[] accNoCharsA = {};
            char[] accNoCharsB = {};
            char[] accNoCharsC = {};
            int accNoOff = -1411069720 - View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] accNoParts = new Object[1];
            decryptChars(accNoChar, accNoCharsA, accNoCharsB, accNoCharsC, accNoOff, accNoParts);
            String accNoField = ((String) accNoParts[0]).intern();
            char accNoColChar = (char) KeyEvent.keyCodeFromString("");
            char[] accNoColCharsA = {};
            char[] accNoColCharsB = {};
            char[] accNoColCharsC = {};
            int accNoColOff = -1411069720 - Color.blue(0);
            Object[] accNoColParts = new Object[1];
            decryptChars(accNoColChar, accNoColCharsA, accNoColCharsB, accNoColCharsC, accNoColOff, accNoColParts);
            accountNoColKey = addColumnDetails(accNoField, ((String) accNoColParts[0]).intern(), objectSchemaInfo);

            // Color.alpha(0) and MeasureSpec.getSize(0) give char 0, and normalizeMetaState(0) and
            // getGidForName("") + 1 both give 0.
            char ruleIdChar = (char) Color.alpha(0);
            char[] ruleIdCharsA = {};
            char[] ruleIdCharsB = {};
            char[] ruleIdCharsC = {};
            int ruleIdOff = KeyEvent.normalizeMetaState(0);
            Object[] ruleIdParts = new Object[1];
            decryptChars(ruleIdChar, ruleIdCharsA, ruleIdCharsB, ruleIdCharsC, ruleIdOff, ruleIdParts);
            String ruleIdField = ((String) ruleIdParts[0]).intern();
            char ruleIdColChar = (char) View.MeasureSpec.getSize(0);
            char[] ruleIdColCharsA = {};
            char[] ruleIdColCharsB = {};
            char[] ruleIdColCharsC = {};
            int ruleIdColOff = android.os.Process.getGidForName("") + 1;
            Object[] ruleIdColParts = new Object[1];
            decryptChars(ruleIdColChar, ruleIdColCharsA, ruleIdColCharsB, ruleIdColCharsC, ruleIdColOff, ruleIdColParts);
            accountRuleProfileIdColKey = addColumnDetails(ruleIdField, ((String) ruleIdColParts[0]).intern(), objectSchemaInfo);

            // Both lengths come to 22: the max key code shifted by 16 and the sign of a zero
            // length are both 0.
            int ruleNameOff = 22 - (KeyEvent.getMaxKeyCode() >> 16);
            int[] ruleNameCodes = {};
            Object[] ruleNameParts = new Object[1];
            decryptString(ruleNameOff, ruleNameCodes, ruleNameParts);
            String ruleNameField = ((String) ruleNameParts[0]).intern();
            float ruleNameLen = PointF.length(0.0F, 0.0F);
            int ruleNameColOff = 22 - (ruleNameLen > 0.0F ? 1 : ruleNameLen == 0.0F ? 0 : -1);
            int[] ruleNameColCodes = {};
            Object[] ruleNameColParts = new Object[1];
            decryptString(ruleNameColOff, ruleNameColCodes, ruleNameColParts);
            accountRuleProfileNameColKey = addColumnDetails(ruleNameField, ((String) ruleNameColParts[0]).intern(), objectSchemaInfo);

            // The long-press timeout shifted by 16 is 0, so the char is 32722. The column call
            // uses 32723 - 1, the same value, and both offsets are -658352979.
            char statusChar = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 32722);
            char[] statusCharsA = {};
            char[] statusCharsB = {};
            char[] statusCharsC = {};
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int statusOff = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 658352979;
            Object[] statusParts = new Object[1];
            decryptChars(statusChar, statusCharsA, statusCharsB, statusCharsC, statusOff, statusParts);
            String statusField = ((String) statusParts[0]).intern();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            char statusColChar = (char) (32723 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
            char[] statusColCharsA = {};
            char[] statusColCharsB = {};
            char[] statusColCharsC = {};
            int statusColOff = TextUtils.getOffsetAfter("", 0) - 658352979;
            Object[] statusColParts = new Object[1];
            decryptChars(statusColChar, statusColCharsA, statusColCharsB, statusColCharsC, statusColOff, statusColParts);
            accountStatusColKey = addColumnDetails(statusField, ((String) statusColParts[0]).intern(), objectSchemaInfo);

            // Both chars are 38791, since the thread priority term is 0 and axisFromString("") is
            // -1. Both ints are 0.
            char aliasChar = (char) (38791 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
            char[] aliasCharsA = {};
            char[] aliasCharsB = {};
            char[] aliasCharsC = {};
            long uptimeMillis = SystemClock.uptimeMillis();
            int aliasOff = 1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            Object[] aliasParts;
            // aliasParts and aliasParts1 refer to the same array, so the string the decoder stores
            // is read back through either name.
            Object[] aliasParts1 = aliasParts = new Object[1];
            decryptChars(aliasChar, aliasCharsA, aliasCharsB, aliasCharsC, aliasOff, aliasParts);
            String aliasField = ((String) aliasParts1[0]).intern();
            char aliasColChar = (char) (MotionEvent.axisFromString("") + 38792);
            char[] aliasColCharsA = {};
            char[] aliasColCharsB = {};
            char[] aliasColCharsC = {};
            int aliasSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] aliasColParts;
            Object[] aliasColParts1 = aliasColParts = new Object[1];
            decryptChars(aliasColChar, aliasColCharsA, aliasColCharsB, aliasColCharsC, aliasSpec, aliasColParts);
            accountTypeAliasColKey = addColumnDetails(aliasField, ((String) aliasColParts1[0]).intern(), objectSchemaInfo);

            // Both chars are 11120, the second being 11119 - (-1). Both offsets come to
            // 2110519409: 2110519410 - 1 and 0 + 2110519409.
            char typeNameChar = (char) (Gravity.getAbsoluteGravity(0, 0) + 11120);
            char[] typeNameCharsA = {};
            char[] typeNameCharsB = {};
            char[] typeNameCharsC = {};
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int typeNameOff = 2110519410 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            Object[] typeNameParts;
            Object[] typeNameParts1 = typeNameParts = new Object[1];
            decryptChars(typeNameChar, typeNameCharsA, typeNameCharsB, typeNameCharsC, typeNameOff, typeNameParts);
            String typeNameField = ((String) typeNameParts1[0]).intern();
            char typeNameColChar = (char) (11119 - (byte) KeyEvent.getModifierMetaStateMask());
            char[] typeNameColCharsA = {};
            char[] typeNameColCharsB = {};
            char[] typeNameColCharsC = {};
            int typeNameColOff = (ViewConfiguration.getPressedStateDuration() >> 16) + 2110519409;
            Object[] typeNameColParts;
            Object[] typeNameColParts1 = typeNameColParts = new Object[1];
            decryptChars(typeNameColChar, typeNameColCharsA, typeNameColCharsB, typeNameColCharsC, typeNameColOff, typeNameColParts);
            accountTypeNameColKey = addColumnDetails(typeNameField, ((String) typeNameColParts1[0]).intern(), objectSchemaInfo);

            // 15 - (-1) gives 16, and the positive scroll friction makes the column length 17 - 1
            // = 16.
            int availOff = 15 - TextUtils.indexOf("", '0');
            int[] availCodes = {};
            Object[] availParts = new Object[1];
            decryptString(availOff, availCodes, availParts);
            String availField = ((String) availParts[0]).intern();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int availColOff = 17 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            int[] availColCodes = {};
            Object[] availColParts = new Object[1];
            decryptString(availColOff, availColCodes, availColParts);
            availableBalanceColKey = addColumnDetails(availField, ((String) availColParts[0]).intern(), objectSchemaInfo);

            float complexToFloat = TypedValue.complexToFloat(0);
            // complexToFloat(0) is 0 and lastIndexOf gives -1, so both lengths are 8, and both
            // calls receive identical code arrays.
            int currencyOff = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 8;
            int[] currencyCodes = {406040775, 597097779, 619636699, 1374888852};
            Object[] currencyParts = new Object[1];
            decryptString(currencyOff, currencyCodes, currencyParts);
            String currencyField = ((String) currencyParts[0]).intern();
            int currencyColOff = TextUtils.lastIndexOf("", '0', 0, 0) + 9;
            int[] currencyColCodes = {406040775, 597097779, 619636699, 1374888852};
            Object[] currencyColParts = new Object[1];
            decryptString(currencyColOff, currencyColCodes, currencyColParts);
            currencyColKey = addColumnDetails(currencyField, ((String) currencyColParts[0]).intern(), objectSchemaInfo);

            // Double-tap and jump-tap timeouts shifted by 16 are 0, so both calls get 14.
            int curBalOff = 14 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            int[] curBalCodes = {};
            Object[] curBalParts = new Object[1];
            decryptString(curBalOff, curBalCodes, curBalParts);
            String curBalField = ((String) curBalParts[0]).intern();
            int curBalColOff = 14 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            int[] curBalColCodes = {};
            Object[] curBalColParts = new Object[1];
            decryptString(curBalColOff, curBalColCodes, curBalColParts);
            currentBalanceColKey = addColumnDetails(curBalField, ((String) curBalColParts[0]).intern(), objectSchemaInfo);

            // Both calls get char 25751 (25752 - 1 with a positive timeout) and offset
            // -1874304160.
            char resBalChar = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 25751);
            char[] resBalCharsA = {};
            char[] resBalCharsB = {};
            char[] resBalCharsC = {};
            int resBalOff = (KeyEvent.getMaxKeyCode() >> 16) - 1874304160;
            Object[] resBalParts;
            Object[] resBalParts1 = resBalParts = new Object[1];
            decryptChars(resBalChar, resBalCharsA, resBalCharsB, resBalCharsC, resBalOff, resBalParts);
            String resBalField = ((String) resBalParts1[0]).intern();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char resBalColChar = (char) (25752 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
            char[] resBalColCharsA = {};
            char[] resBalColCharsB = {};
            char[] resBalColCharsC = {};
            int resBalColOff = -1874304160 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            Object[] resBalColParts;
            Object[] resBalColParts1 = resBalColParts = new Object[1];
            decryptChars(resBalColChar, resBalColCharsA, resBalColCharsB, resBalColCharsC, resBalColOff, resBalColParts);
            reservedBalanceColKey = addColumnDetails(resBalField, ((String) resBalColParts1[0]).intern(), objectSchemaInfo);

            // Both calls get char 24280 and int 0.
            char uncChar = (char) (View.getDefaultSize(0, 0) + 24280);
            char[] uncCharsA = {};
            char[] uncCharsB = {};
            char[] uncCharsC = {};
            int uncIndex = TextUtils.indexOf("", "", 0);
            Object[] uncParts;
            Object[] uncParts1 = uncParts = new Object[1];
            decryptChars(uncChar, uncCharsA, uncCharsB, uncCharsC, uncIndex, uncParts);
            String uncField = ((String) uncParts1[0]).intern();
            char uncColChar = (char) (24280 - View.resolveSize(0, 0));
            char[] uncColCharsA = {};
            char[] uncColCharsB = {};
            char[] uncColCharsC = {};
            int uncGravity = Gravity.getAbsoluteGravity(0, 0);
            Object[] uncColParts;
            Object[] uncColParts1 = uncColParts = new Object[1];
            decryptChars(uncColChar, uncColCharsA, uncColCharsB, uncColCharsC, uncGravity, uncColParts);
            unclearedBalanceColKey = addColumnDetails(uncField, ((String) uncColParts1[0]).intern(), objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). super copies the base mapping, then copy(info,
         * this) brings over the fourteen keys.
         */
        BalanceRealmColumnInfo(ColumnInfo info, boolean mutableCopy) {
            super(info, mutableCopy);
            copy(info, this);
        }
    private static final byte[] nameTable = {};
    private static int branchSeed;
    private static int branchState;
    private static int counterState;
    private static int counterSeed;
    private static int[] cipherKeys;
    private static long xorMaskLong;
    private static int xorMaskInt;
    private static char xorMaskChar;

    /**
     * Returns a copy with the requested mutability; the copy constructor transfers the field keys.
     */
    @Override
    public final ColumnInfo copy(boolean mutable) {
      int i = 2 % 2;
      BalanceRealmColumnInfo info = new BalanceRealmColumnInfo(this, mutable);
      int step = counterSeed + 63;
      counterState = step % 128;
      int parity = step % 2;
      return info;
    }

    /**
     * Transfers all fourteen keys from src to dst. Both must be BalanceRealmColumnInfo or the
     * casts throw ClassCastException. Each key is copied independently, so the order of
     * assignments has no effect.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      int i = 2 % 2;
      int seed = counterSeed;
      int step = seed + 59;
      counterState = step % 128;
      int parity = step % 2;
      final BalanceRealmColumnInfo src = (BalanceRealmColumnInfo) rawSrc;
      final BalanceRealmColumnInfo dst = (BalanceRealmColumnInfo) rawDst;
      dst.unclearedBalanceColKey = src.unclearedBalanceColKey;
      dst.currentBalanceColKey = src.currentBalanceColKey;
      dst.reservedBalanceColKey = src.reservedBalanceColKey;
      dst.currencyColKey = src.currencyColKey;
      dst.availableBalanceColKey = src.availableBalanceColKey;
      dst.accountTypeNameColKey = src.accountTypeNameColKey;
      dst.accountTypeAliasColKey = src.accountTypeAliasColKey;
      dst.accountHolderPublicNameColKey = src.accountHolderPublicNameColKey;
      dst.accountNameColKey = src.accountNameColKey;
      dst.accountHolderIdColKey = src.accountHolderIdColKey;
      dst.accountNoColKey = src.accountNoColKey;
      dst.accountStatusColKey = src.accountStatusColKey;
      dst.accountRuleProfileNameColKey = src.accountRuleProfileNameColKey;
      dst.accountRuleProfileIdColKey = src.accountRuleProfileIdColKey;
      int endStep = seed + 101;
      counterState = endStep % 128;
      int endParity = endStep % 2;
    }

    // Decodes packed int pairs into a string through 16 rounds keyed by cipherKeys.
    private static void decodeBlocks(int outputLength, int[] encoded, Object[] result) {
      try {
        int i = 2 % 2;
        BlockCipherState state = new BlockCipherState();
        char[] block = new char[4];
        char[] output = new char[encoded.length * 2];
        int[] keys = BalanceRealmColumnInfo.cipherKeys;
        Throwable e;
        decode: {
          if (keys != null) {
            int step = branchSeed + 43;
            branchState = step % 128;
            int length;
            int[] mapped;
            int k;
            if (step % 2 == 0) {
              length = keys.length;
              mapped = new int[length];
              k = 1;
            } else {
              length = keys.length;
              mapped = new int[length];
              k = 0;
            }
            while (k < length) {
              int loopStep = branchSeed + 43;
              branchState = loopStep % 128;
              if (loopStep % 2 == 0) {
                int key = keys[k];
                int intValue;
                try {
                  Object[] args = {key};
                  Object method = ReflectionCache.methods.get(1475278742);
                  if (method == null) {
                    char c = (char) View.MeasureSpec.getMode(0);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Class holder = (Class) ReflectionCache.loadClass(c,
                        28 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        Color.red(0) + 820);
                    byte seed = (byte) 0;
                    byte offset = seed;
                    Object[] nameOut = new Object[1];
                    decodeName(seed, offset, offset, nameOut);
                    method = holder.getMethod((String) nameOut[0], int.class);
                    ReflectionCache.methods.put(1475278742, method);
                  }
                  intValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                  e = e1;
                  break decode;
                }
                mapped[k] = intValue;
                continue;
              }
              int key = keys[k];
              int intValue;
              try {
                Object[] args = {key};
                Object method = ReflectionCache.methods.get(1475278742);
                if (method == null) {
                  char c = (char) Gravity.getAbsoluteGravity(0, 0);
                  long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  Class holder = (Class) ReflectionCache.loadClass(c,
                      (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                          + 27, (KeyEvent.getMaxKeyCode() >> 16) + 820);
                  byte seed = (byte) 0;
                  byte offset = seed;
                  Object[] nameOut = new Object[1];
                  decodeName(seed, offset, offset, nameOut);
                  method = holder.getMethod((String) nameOut[0], int.class);
                  ReflectionCache.methods.put(1475278742, method);
                }
                intValue = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e1) {
                e = e1;
                break decode;
              }
              mapped[k] = intValue;
              k++;
            }
            keys = mapped;
          }
          int length = keys.length;
          int[] roundKeys = new int[length];
          int[] sourceKeys = BalanceRealmColumnInfo.cipherKeys;
          if (sourceKeys != null) {
            int step = branchSeed + 53;
            branchState = step % 128;
            int sourceLength;
            int[] mappedSource;
            if (step % 2 == 0) {
              sourceLength = sourceKeys.length;
              mappedSource = new int[sourceLength];
            } else {
              sourceLength = sourceKeys.length;
              mappedSource = new int[sourceLength];
            }
            for (int k = 0; k < sourceLength; k++) {
              int key = sourceKeys[k];
              int intValue;
              try {
                Object[] args = {key};
                Object method = ReflectionCache.methods.get(1475278742);
                if (method == null) {
                  char c = (char) (KeyEvent.getMaxKeyCode() >> 16);
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                  Class holder = (Class) ReflectionCache.loadClass(c,
                      (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 27,
                      821 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                  byte seed = (byte) 0;
                  byte offset = seed;
                  Object[] nameOut = new Object[1];
                  decodeName(seed, offset, offset, nameOut);
                  method = holder.getMethod((String) nameOut[0], int.class);
                  ReflectionCache.methods.put(1475278742, method);
                }
                intValue = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e1) {
                Throwable cause = e1.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e1;
              }
              mappedSource[k] = intValue;
            }
            sourceKeys = mappedSource;
          }
          System.arraycopy(sourceKeys, 0, roundKeys, 0, length);
          state.index = 0;
          rounds: while (true) {
            if (state.index < encoded.length) {
              block[0] = (char) (encoded[state.index] >> 16);
              block[1] = (char) encoded[state.index];
              block[2] = (char) (encoded[state.index + 1] >> 16);
              block[3] = (char) encoded[state.index + 1];
              state.left = (block[0] << 16) + block[1];
              state.right = (block[2] << 16) + block[3];
              BlockCipherState.prepareKeys(roundKeys);
              int step = branchSeed + 85;
              branchState = step % 128;
              int parity = step % 2;
              for (int round = 0; round < 16; round++) {
                int roundStep = branchSeed + 21;
                branchState = roundStep % 128;
                int roundParity = roundStep % 2;
                state.left ^= roundKeys[round];
                int mixed = BlockCipherState.roundFunction(state.left);
                int intValue;
                try {
                  Object[] args = new Object[4];
                  args[3] = state;
                  args[2] = state;
                  args[1] = mixed;
                  args[0] = state;
                  Object method = ReflectionCache.methods.get(-1326162404);
                  if (method == null) {
                    method = ((Class) ReflectionCache.loadClass((char) (46264
                        - View.MeasureSpec.makeMeasureSpec(0, 0)), Color.argb(0, 0, 0, 0) + 68,
                        81858 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                    ReflectionCache.methods.put(-1326162404, method);
                  }
                  intValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                  e = e1;
                  break rounds;
                }
                state.left = state.right;
                state.right = intValue;
              }
              int swap = state.left;
              state.left = state.right;
              state.right = swap;
              state.right ^= roundKeys[16];
              state.left ^= roundKeys[17];
              int leftValue = state.left;
              int rightValue = state.right;
              block[0] = (char) (state.left >>> 16);
              block[1] = (char) state.left;
              block[2] = (char) (state.right >>> 16);
              block[3] = (char) state.right;
              BlockCipherState.prepareKeys(roundKeys);
              output[state.index * 2] = block[0];
              output[state.index * 2 + 1] = block[1];
              output[state.index * 2 + 2] = block[2];
              output[state.index * 2 + 3] = block[3];
              try {
                Object[] args = {state, state};
                Object method = ReflectionCache.methods.get(952260705);
                if (method == null) {
                  method = ((Class) ReflectionCache.loadClass((char) (30923
                      - Color.blue(0)), TextUtils.lastIndexOf("", '0', 0, 0) + 53,
                      58770 - (android.os.Process.myTid() >> 22)))
                      .getMethod("", Object.class, Object.class);
                  ReflectionCache.methods.put(952260705, method);
                }
                ((Method) method).invoke(null, args);
                continue;
              } catch (Throwable e1) {
                e = e1;
                break;
              }
            }
            result[0] = new String(output, 0, outputLength);
            return;
          }
        }
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      } catch (Throwable undeclared) {
        throw rethrow(undeclared);
      }
    }

    // Decodes a char stream by mixing it with a keyed table and the xor masks.
    private static void decodeChars(char keyChar, char[] table, char[] input, char[] seedChars, int shift,
        Object[] result) {
      try {
        int i = 2 % 2;
        StreamCipherState state = new StreamCipherState();
        int seedLength = seedChars.length;
        char[] seed = new char[seedLength];
        int tableLength = table.length;
        char[] work = new char[tableLength];
        System.arraycopy(seedChars, 0, seed, 0, seedLength);
        System.arraycopy(table, 0, work, 0, tableLength);
        seed[0] ^= keyChar;
        work[2] += (char) shift;
        int inputLength = input.length;
        char[] output = new char[inputLength];
        state.index = 0;
        while (state.index < inputLength) {
          int step = branchSeed + 13;
          branchState = step % 128;
          int parity = step % 2;
          int tableIndex;
          try {
            Object[] args = {state};
            Object method = ReflectionCache.methods.get(1479094806);
            if (method == null) {
              char c = (char) View.combineMeasuredStates(0, 0);
              double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
              method = ((Class) ReflectionCache.loadClass(c,
                  (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                      + 64, 94648 - TextUtils.getOffsetAfter("", 0))).getMethod("", Object.class);
              ReflectionCache.methods.put(1479094806, method);
            }
            tableIndex = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int seedIndex;
          try {
            Object[] args = {state};
            Object method = ReflectionCache.methods.get(54284564);
            if (method == null) {
              long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
              method = ((Class) ReflectionCache.loadClass((char) (10743
                  - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                  105 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                  7039 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                  .getMethod("", Object.class);
              ReflectionCache.methods.put(54284564, method);
            }
            seedIndex = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int product = seed[state.index % 4] * 32718;
          char tableChar = work[tableIndex];
          try {
            Object[] args = new Object[3];
            args[2] = (int) tableChar;
            args[1] = product;
            args[0] = state;
            Object method = ReflectionCache.methods.get(-690698515);
            if (method == null) {
              float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
              method = ((Class) ReflectionCache.loadClass((char) ((complexToFraction
                  > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 43236),
                  75 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                  100225 - ExpandableListView.getPackedPositionGroup(0L)))
                  .getMethod("", Object.class, int.class, int.class);
              ReflectionCache.methods.put(-690698515, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int seedProduct = seed[seedIndex] * 32718;
          char nextChar = work[tableIndex];
          char charValue;
          try {
            Object[] args = new Object[2];
            args[1] = (int) nextChar;
            args[0] = seedProduct;
            Object method = ReflectionCache.methods.get(1275198598);
            if (method == null) {
              float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              char c = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
              int classCode = Color.red(0) + 83;
              long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
              method = ((Class) ReflectionCache.loadClass(c, classCode,
                  123744 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                  .getMethod("", int.class, int.class);
              ReflectionCache.methods.put(1275198598, method);
            }
            charValue = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          work[seedIndex] = charValue;
          seed[seedIndex] = state.current;
          int position = state.index;
          char inputChar = input[state.index];
          output[position] = (char) (int) (seed[seedIndex] ^ inputChar ^ (xorMaskLong ^ 0xc0b5adc7530679beL)
              ^ (int) (xorMaskInt ^ 0xc0b5adc7530679beL) ^ (char) (int) (xorMaskChar ^ 0xc0b5adc7530679beL));
          state.index++;
          int endStep = branchSeed + 121;
          branchState = endStep % 128;
          int endParity = endStep % 2;
        }
        result[0] = new String(output);
      } catch (Throwable undeclared) {
        throw rethrow(undeclared);
      }
    }

    // Builds a method name from running sums over nameTable.
    private static void decodeName(int seed, int offset, byte lengthCode, Object[] result) {
      int length = 1 - lengthCode * 3;
      int index = offset * 3 + 4;
      byte[] table = nameTable;
      int value = 99 - seed * 2;
      byte[] bytes = new byte[length];
      int written;
      if (table == null) {
        value = length + index;
        index++;
        written = 0;
      } else {
        written = 0;
      }
      while (true) {
        int next = written + 1;
        bytes[written] = (byte) value;
        if (next == length) {
          result[0] = new String(bytes, 0);
          return;
        }
        value += table[index];
        index++;
        written = next;
      }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  // Key material set up by initDecodeKeys().
  private static char decodeCharSecond;
  private static char decodeCharFirst;
  private static int[] decodeTable;
  private static char decodeCharFourth;
  private static char decodeCharThird;
  private static final byte[] encodedBytes = {};

  // Counters that drive the parity checks guarding the branches below.
  private static int flowCounter;
  private static int flowToggle = 1;

  // ---------------------------------------------------------------------------
  // bulk insert / upsert
  // ---------------------------------------------------------------------------

  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    // Upsert for many objects. Table, column info and pointer are fetched once. Cached objects are
    // skipped, and managed same-realm objects only record their key. Every other object reuses or
    // creates the row for its accountNo, and then all fourteen fields are overwritten, nulls
    // included.
    Table table = realm.getTable(BalanceRealm.class);
    long nativePtr = table.getNativePtr();
    BalanceRealmColumnInfo columnInfo = (BalanceRealmColumnInfo) realm.getSchema().getColumnInfo(BalanceRealm.class);
    long accountNoColKey = columnInfo.accountNoColKey;
    while (objects.hasNext()) {
      BalanceRealm object = (BalanceRealm) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        flowCounter = (flowToggle + 85) % 128;
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().getRealm$realm() != null) {
          flowCounter = (flowToggle + 91) % 128;
          if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
      }
      com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface object2 = (com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) object;
      String primaryKeyValue = object2.realmGet$accountNo();
      long objKey;
      if (primaryKeyValue != null) {
        int step = flowCounter + 3;
        flowToggle = step % 128;
        if (step % 2 == 0) {
          Table.nativeFindFirstString(nativePtr, accountNoColKey, primaryKeyValue);
          throw new NullPointerException();
        }
        objKey = Table.nativeFindFirstString(nativePtr, accountNoColKey, primaryKeyValue);
      } else {
        // A null key skips the search and counts as no match, so a row with a null key is created.
        objKey = -1;
      }
      if (objKey == -1) {
        flowCounter = (flowToggle + 85) % 128;
        objKey = OsObject.createRowWithPrimaryKey(table, accountNoColKey, primaryKeyValue);
      }
      cache.put(object, objKey);
      // Every field below is written as a regular value, not a default.
      boolean isDefault = false;
      String accountHolderIdValue = object2.realmGet$accountHolderId();
      if (accountHolderIdValue != null) {
        Table.nativeSetString(nativePtr, columnInfo.accountHolderIdColKey, objKey, accountHolderIdValue, isDefault);
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.accountHolderIdColKey, objKey, isDefault);
      }
      String accountHolderPublicNameValue = object2.realmGet$accountHolderPublicName();
      if (accountHolderPublicNameValue != null) {
        Table.nativeSetString(nativePtr, columnInfo.accountHolderPublicNameColKey, objKey, accountHolderPublicNameValue, isDefault);
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.accountHolderPublicNameColKey, objKey, isDefault);
      }
      String accountNameValue = object2.realmGet$accountName();
      if (accountNameValue != null) {
        Table.nativeSetString(nativePtr, columnInfo.accountNameColKey, objKey, accountNameValue, isDefault);
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.accountNameColKey, objKey, isDefault);
      }
      String accountRuleProfileIdValue = object2.realmGet$accountRuleProfileId();
      if (accountRuleProfileIdValue != null) {
        Table.nativeSetString(nativePtr, columnInfo.accountRuleProfileIdColKey, objKey, accountRuleProfileIdValue, isDefault);
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.accountRuleProfileIdColKey, objKey, isDefault);
      }
      String accountRuleProfileNameValue = object2.realmGet$accountRuleProfileName();
      if (accountRuleProfileNameValue != null) {
        flowToggle = (flowCounter + 97) % 128;
        Table.nativeSetString(nativePtr, columnInfo.accountRuleProfileNameColKey, objKey, accountRuleProfileNameValue, isDefault);
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.accountRuleProfileNameColKey, objKey, isDefault);
      }
      String accountStatusValue = object2.realmGet$accountStatus();
      if (accountStatusValue != null) {
        Table.nativeSetString(nativePtr, columnInfo.accountStatusColKey, objKey, accountStatusValue, isDefault);
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.accountStatusColKey, objKey, isDefault);
      }
      String accountTypeAliasValue = object2.realmGet$accountTypeAlias();
      if (accountTypeAliasValue != null) {
        flowToggle = (flowCounter + 61) % 128;
        Table.nativeSetString(nativePtr, columnInfo.accountTypeAliasColKey, objKey, accountTypeAliasValue, isDefault);
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.accountTypeAliasColKey, objKey, isDefault);
      }
      String accountTypeNameValue = object2.realmGet$accountTypeName();
      if (accountTypeNameValue != null) {
        Table.nativeSetString(nativePtr, columnInfo.accountTypeNameColKey, objKey, accountTypeNameValue, isDefault);
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.accountTypeNameColKey, objKey, isDefault);
      }
      String availableBalanceValue = object2.realmGet$availableBalance();
      if (availableBalanceValue != null) {
        flowCounter = (flowToggle + 61) % 128;
        Table.nativeSetString(nativePtr, columnInfo.availableBalanceColKey, objKey, availableBalanceValue, isDefault);
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.availableBalanceColKey, objKey, isDefault);
      }
      String currencyValue = object2.realmGet$currency();
      if (currencyValue != null) {
        flowToggle = (flowCounter + 85) % 128;
        Table.nativeSetString(nativePtr, columnInfo.currencyColKey, objKey, currencyValue, isDefault);
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.currencyColKey, objKey, isDefault);
      }
      String currentBalanceValue = object2.realmGet$currentBalance();
      if (currentBalanceValue != null) {
        Table.nativeSetString(nativePtr, columnInfo.currentBalanceColKey, objKey, currentBalanceValue, isDefault);
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.currentBalanceColKey, objKey, isDefault);
      }
      String reservedBalanceValue = object2.realmGet$reservedBalance();
      if (reservedBalanceValue != null) {
        Table.nativeSetString(nativePtr, columnInfo.reservedBalanceColKey, objKey, reservedBalanceValue, isDefault);
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.reservedBalanceColKey, objKey, isDefault);
        flowToggle = (flowCounter + 111) % 128;
      }
      String unclearedBalanceValue = object2.realmGet$unclearedBalance();
      if (unclearedBalanceValue != null) {
        int step = flowToggle + 53;
        flowCounter = step % 128;
        Table.nativeSetString(nativePtr, columnInfo.unclearedBalanceColKey, objKey, unclearedBalanceValue, step % 2 != 0);
      } else {
        Table.nativeSetNull(nativePtr, columnInfo.unclearedBalanceColKey, objKey, false);
      }
    }
  }

  // ---------------------------------------------------------------------------
  // detached copy
  // ---------------------------------------------------------------------------

  public static BalanceRealm createDetachedCopy(BalanceRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    // Depth limit: beyond maxDepth nothing is copied and null is returned.
    if (currentDepth > maxDepth) {
      return null;
    }
    int step = flowCounter + 119;
    flowToggle = step % 128;
    if (step % 2 == 0) {
      throw new NullPointerException();
    }
    // A null source yields null.
    if (realmObject == null) {
      return null;
    }
    // The cache keeps one unmanaged copy per managed object, together with the smallest depth at
    // which it was seen. A visit at the same or a greater depth reuses the copy. A shallower visit
    // refills it and lowers minDepth.
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    BalanceRealm unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new BalanceRealm();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        flowToggle = (flowCounter + 115) % 128;
        return (BalanceRealm)cachedObject.object;
      }
      unmanagedObject = (BalanceRealm)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) realmObject;
    com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) unmanagedObject;
    ProxyState proxyState = ((RealmObjectProxy)realmObject).realmGet$proxyState();
    Realm realm$realm = (Realm) proxyState.getRealm$realm();
    // Reads each field through the managed proxy, which validates the realm on every get, and
    // stores it on the unmanaged copy.
    unmanagedCopy.realmSet$accountHolderId(proxyInterface.realmGet$accountHolderId());
    unmanagedCopy.realmSet$accountHolderPublicName(proxyInterface.realmGet$accountHolderPublicName());
    unmanagedCopy.realmSet$accountName(proxyInterface.realmGet$accountName());
    unmanagedCopy.realmSet$accountNo(proxyInterface.realmGet$accountNo());
    unmanagedCopy.realmSet$accountRuleProfileId(proxyInterface.realmGet$accountRuleProfileId());
    unmanagedCopy.realmSet$accountRuleProfileName(proxyInterface.realmGet$accountRuleProfileName());
    unmanagedCopy.realmSet$accountStatus(proxyInterface.realmGet$accountStatus());
    unmanagedCopy.realmSet$accountTypeAlias(proxyInterface.realmGet$accountTypeAlias());
    unmanagedCopy.realmSet$accountTypeName(proxyInterface.realmGet$accountTypeName());
    unmanagedCopy.realmSet$availableBalance(proxyInterface.realmGet$availableBalance());
    unmanagedCopy.realmSet$currency(proxyInterface.realmGet$currency());
    unmanagedCopy.realmSet$currentBalance(proxyInterface.realmGet$currentBalance());
    unmanagedCopy.realmSet$reservedBalance(proxyInterface.realmGet$reservedBalance());
    unmanagedCopy.realmSet$unclearedBalance(proxyInterface.realmGet$unclearedBalance());
    return unmanagedObject;
  }

  // ---------------------------------------------------------------------------
  // update and native-proxy bookkeeping
  // ---------------------------------------------------------------------------

  static BalanceRealm update(Realm realm, BalanceRealmColumnInfo columnInfo, BalanceRealm realmObject, BalanceRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Overwrites the row of realmObject with every value of newObject, then returns realmObject.
    // The builder collects all fourteen strings, including the unchanged primary key, and
    // updateExistingTopLevelObject writes them to the existing row in one step.
    com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface realmObjectCopy = (com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) realmObject;
    com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxyInterface) newObject;
    Table table = realm.getTable(BalanceRealm.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.accountHolderIdColKey, realmObjectSource.realmGet$accountHolderId());
    builder.addString(columnInfo.accountHolderPublicNameColKey, realmObjectSource.realmGet$accountHolderPublicName());
    builder.addString(columnInfo.accountNameColKey, realmObjectSource.realmGet$accountName());
    builder.addString(columnInfo.accountNoColKey, realmObjectSource.realmGet$accountNo());
    builder.addString(columnInfo.accountRuleProfileIdColKey, realmObjectSource.realmGet$accountRuleProfileId());
    builder.addString(columnInfo.accountRuleProfileNameColKey, realmObjectSource.realmGet$accountRuleProfileName());
    builder.addString(columnInfo.accountStatusColKey, realmObjectSource.realmGet$accountStatus());
    builder.addString(columnInfo.accountTypeAliasColKey, realmObjectSource.realmGet$accountTypeAlias());
    builder.addString(columnInfo.accountTypeNameColKey, realmObjectSource.realmGet$accountTypeName());
    builder.addString(columnInfo.availableBalanceColKey, realmObjectSource.realmGet$availableBalance());
    builder.addString(columnInfo.currencyColKey, realmObjectSource.realmGet$currency());
    builder.addString(columnInfo.currentBalanceColKey, realmObjectSource.realmGet$currentBalance());
    builder.addString(columnInfo.reservedBalanceColKey, realmObjectSource.realmGet$reservedBalance());
    builder.addString(columnInfo.unclearedBalanceColKey, realmObjectSource.realmGet$unclearedBalance());

    builder.updateExistingTopLevelObject();
    int step = flowToggle + 87;
    flowCounter = step % 128;
    if (step % 2 != 0) {
      throw new NullPointerException();
    }
    return realmObject;
  }

  @SuppressWarnings("ArrayToString")
  @Override
  public String toString() {
    // Reading fields of a deleted or closed object would throw, so an invalid proxy prints a fixed
    // text instead.
    if (!RealmObject.isValid(this)) {
      flowCounter = (flowToggle + 91) % 128;
      return "Invalid object";
    }
    // Produces text of the form BalanceRealm = proxy[{accountHolderId:…},…] with the fields in
    // column-key order; null values print as null.
    StringBuilder stringBuilder = new StringBuilder("BalanceRealm = proxy[");
    stringBuilder.append("{accountHolderId:");
    stringBuilder.append(realmGet$accountHolderId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{accountHolderPublicName:");
    stringBuilder.append(realmGet$accountHolderPublicName());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{accountName:");
    stringBuilder.append(realmGet$accountName());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{accountNo:");
    stringBuilder.append(realmGet$accountNo());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{accountRuleProfileId:");
    stringBuilder.append(realmGet$accountRuleProfileId());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{accountRuleProfileName:");
    stringBuilder.append(realmGet$accountRuleProfileName());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{accountStatus:");
    stringBuilder.append(realmGet$accountStatus());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{accountTypeAlias:");
    stringBuilder.append(realmGet$accountTypeAlias());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{accountTypeName:");
    stringBuilder.append(realmGet$accountTypeName());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{availableBalance:");
    stringBuilder.append(realmGet$availableBalance());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{currency:");
    stringBuilder.append(realmGet$currency());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{currentBalance:");
    stringBuilder.append(realmGet$currentBalance());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{reservedBalance:");
    stringBuilder.append(realmGet$reservedBalance());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{unclearedBalance:");
    stringBuilder.append(realmGet$unclearedBalance());
    stringBuilder.append("}");
    stringBuilder.append("]");
    String result = stringBuilder.toString();
    int step = flowToggle + 63;
    flowCounter = step % 128;
    if (step % 2 != 0) {
      throw new NullPointerException();
    }
    return result;
  }

  /**
   * Exposes the binding to the Realm runtime and to the static helpers, which compare its realm
   * path and read its object key.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    int step = flowToggle + 57;
    flowCounter = step % 128;
    if (step % 2 != 0) {
      throw new NullPointerException();
    }
    return proxyState;
  }

  /**
   * Hash built from the realm path, table name and object key, so two proxies of the same row in
   * the same file hash alike, as equals requires. The key's 64 bits are folded: a key of 5
   * contributes 5 ^ 0 = 5.
   */
  @Override
  public int hashCode() {
    flowCounter = (flowToggle + 53) % 128;
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int realmNameHash = 0;
    if (realmName != null) {
      int step = flowToggle + 93;
      flowCounter = step % 128;
      if (step % 2 != 0) {
        throw new NullPointerException();
      }
      realmNameHash = realmName.hashCode();
    }

    // Standard 17/31 combination; a null path or table name contributes 0.
    int result = 17;
    result = 31 * result + realmNameHash;
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Equal only for proxies of exactly this class on the same realm path, with the same frozen
   * state, version, table and object key. The version matters because objects seen at different
   * versions can hold different data.
   */
  @Override
  public boolean equals(Object o) {
    int counter = flowCounter;
    flowToggle = (counter + 33) % 128;
    if (this == o) {
      counter += 75;
      flowToggle = counter % 128;
      return true;
    }
    // Compares getClass rather than using instanceof, so a plain BalanceRealm never equals a
    // proxy.
    if (o == null || getClass() != o.getClass()) return false;
    com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy aBalanceRealm = (com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy)o;

    BaseRealm otherRealm = aBalanceRealm.proxyState.getRealm$realm();
    BaseRealm thisRealm = proxyState.getRealm$realm();
    String path1 = thisRealm.getPath();
    String path2 = otherRealm.getPath();
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
    if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName1 = proxyState.getRow$realm().getTable().getName();
    String tableName2 = aBalanceRealm.proxyState.getRow$realm().getTable().getName();
    if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

    if (proxyState.getRow$realm().getObjectKey() != aBalanceRealm.proxyState.getRow$realm().getObjectKey()) {
      flowCounter = (flowToggle + 19) % 128;
      return false;
    }

    return true;
  }

  static void initDecodeKeys() {
    decodeCharFirst = '\u577c';
    decodeCharSecond = '\u4ac2';
    decodeCharThird = '\u0107';
    decodeCharFourth = '\u8447';
    decodeTable = new int[]{};
  }

  // Rebuilds a string from encodedBytes and stores it in out[0].
  private static void decodeString(short seed, byte length, short offset, Object[] out) {
    byte[] source = encodedBytes;
    int value = seed * 3 + 99;
    int index = offset * 2 + 4;
    int scaledLength = length * 4;
    byte[] decoded = new byte[1 - scaledLength];
    int lastIndex = 0 - scaledLength;
    int position = 0;
    if (source == null) {
      value = lastIndex - index;
      index++;
    }
    while (true) {
      decoded[position] = (byte) value;
      if (position == lastIndex) {
        out[0] = new String(decoded, 0);
        return;
      }
      position++;
      value -= source[index++];
    }
  }

  // Throws any throwable without declaring it as checked.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
    private static char charStateA;
    private static char charStateB;
    private static int[] intStateA;
    private static char charStateC;
    private static char charStateD;
    private static int flowStateA;
    private static int flowStateB;
  private static char keyCharFirst;
  private static char keyCharSecond;
  private static int[] keyTable;
  private static char keyCharThird;
  private static char keyCharFourth;
  private static int branchSeed;

  /**
   * Name of the BalanceRealm class as registered with the schema, the same literal
   * getSimpleClassName returns.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "BalanceRealm";
  }

    /** Rethrows the throwable unchanged (checked ones too), like the other rethrow helpers of this class. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so no check happens and the original throwable
        // propagates. Callers write throw rethrowUnchecked(t) only so the compiler sees the method
        // end there.
        throw (T) thrown;
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeName(byte p0, byte p1, byte p2, Object[] p3) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy.decodeName: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeChars(int p0, char[] p1, Object[] p2) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy.decodeChars: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeInts(int p0, int[] p1, Object[] p2) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy.decodeInts: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeFromChars(int p0, char[] p1, Object[] p2) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy.decodeFromChars: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decodeFromInts(int p0, int[] p1, Object[] p2) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy.decodeFromInts: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator; its body and tables are not in the source. */
    private static void decryptChars(char p0, char[] p1, char[] p2, char[] p3, int p4, Object[] p5) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy.decryptChars: the hidden string decoder is not in the source");
    }

    /** Hidden: a string decoder of the obfuscator called with other argument types; its body is not in the source. */
    private static void decryptString(Object p0, Object p1, Object p2) {
        throw new UnsupportedOperationException("com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy.decryptString: the hidden string decoder is not in the source");
    }

    /** Hidden: fills the obfuscator's decoder tables of this class; the tables are not in the source. */
    private static void valueOf() {
        throw new UnsupportedOperationException("com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy.valueOf: the obfuscator's decoder tables are not in the source");
    }
}
