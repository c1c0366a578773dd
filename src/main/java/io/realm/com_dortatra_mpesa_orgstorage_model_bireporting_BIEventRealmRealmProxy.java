package io.realm;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgstorage.model.bireporting.BIEventRealm;

import decoder.GridState;
import decoder.IndexCursor;
import decoder.MethodCache;
import decoder.PairCursor;
import decoder.StringState;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_dortatra_mpesa_orgstorage_model_bireporting_BIEventRealmRealmProxy extends BIEventRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_bireporting_BIEventRealmRealmProxyInterface {
    /**
     * Passed by decodeString as one argument of the reflective call that yields the first
     * character of a string; initStatics assigns it.
     */
    private static int decodeSeedA;
    private static final String NO_ALIAS = "";
    /**
     * Read by decodeString twice: as the partner argument when the string length is computed, and,
     * after a cast that keeps only its low 32 bits, as an addend to a length read from a table.
     */
    private static int decodeSeedB;
    /**
     * Source characters for decodeWideChars. Each call maps the whole table through a reflective
     * per-character call into a new array before slicing out its substring, so the array held here
     * keeps its contents between calls.
     */
    private static char[] charTable;
    /**
     * Encoded bytes read by decodeString, both to find a string's length and, walking backwards,
     * to build its characters.
     */
    private static byte[] byteTable;
    /**
     * Offset that decodeString adds, through a cast to int, to its table positions.
     */
    private static int decodeSeedC;
    /**
     * Wide table that decodeString reads in place of byteTable whenever byteTable is null.
     */
    private static short[] shortTable;
    /**
     * Source bytes for decodeMethodName, which starts reading them five slots past its position
     * argument.
     */
    private static final byte[] encodedBytes = {};
    private static final int encodedLength;
    private static int stateA;
    private static int stateB;
    private static int frameIndex;
    private static int boundaryIndex;
    /**
     * Built once during class initialization; getExpectedObjectSchemaInfo hands out this same
     * instance unchanged.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys of the table this instance is bound to. They are taken from the object context
     * in realm$injectObjectContext, and every field accessor except the id setter uses them to
     * address its column.
     */
    private BIEventRealmColumnInfo columnInfo;
    /**
     * Holds the realm, row, construction flag, default-value flag and excluded fields of this
     * managed instance; it stays null until realm$injectObjectContext creates it.
     */
    private ProxyState<BIEventRealm> proxyState;

    static {
        encodedLength = 216;
        stateA = 0;
        stateB = 1;
        frameIndex = 0;
        boundaryIndex = 1;
        // initStatics has to run before the next line, because createExpectedObjectSchemaInfo
        // already calls decodeString and decodeWideChars, which read the seeds and tables it
        // assigns; run earlier, they would see the fields' default values.
        initStatics();
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        int step = frameIndex + 123;
        boundaryIndex = step % 128;
        int parity = step % 2;
    }

    /**
     * Marks construction as finished, so this constructor depends on realm$injectObjectContext
     * having already created proxyState for this instance. From this point isUnderConstruction
     * reports false, and the setters take their normal write path instead of the default-value
     * path.
     */
    com_dortatra_mpesa_orgstorage_model_bireporting_BIEventRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row and column info that the caller placed in the
     * thread-local object context before constructing it.
     */
    @Override
    public void realm$injectObjectContext() {
        int i = 2 % 2;
        int boundary = boundaryIndex;
        int step = boundary + 115;
        frameIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        // A second call leaves the existing state alone, so whichever context was read first stays
        // in force for the life of the object.
        if (proxyState != null) {
            boundary += 41;
            frameIndex = boundary % 128;
            if (boundary % 2 != 0) {
                throw null;
            }
            return;
        }
        // Column info, realm, row, default-value flag and excluded fields are all copied out of
        // the context here, so the caller may clear the context as soon as the constructor
        // returns.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        columnInfo = (BIEventRealmColumnInfo) realmObjectContext.getColumnInfo();
        (proxyState = new ProxyState<BIEventRealm>(this)).setRealm$realm(realmObjectContext.getRealm());
        proxyState.setRow$realm(realmObjectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    @Override
    public String realmGet$id() {
        int i = 2 % 2;
        int step = boundaryIndex + 69;
        frameIndex = step % 128;
        int parity = step % 2;
        // checkIfValid runs before the row read, so a closed or wrong-thread Realm fails here and
        // not inside the row access. The column is read as a string, matching the STRING primary
        // key declared in createExpectedObjectSchemaInfo.
        proxyState.getRealm$realm().checkIfValid();
        String realmGet$id = proxyState.getRow$realm().getString(columnInfo.idColKey);
        int nextStep = boundaryIndex + 105;
        frameIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return realmGet$id;
    }

    @Override
    public void realmSet$id(String value) {
        int i = 2 % 2;
        int step = frameIndex + 121;
        boundaryIndex = step % 128;
        if (step % 2 == 0) {
            proxyState.isUnderConstruction();
            throw null;
        }
        // The primary key can only be given while the object is being built. Once construction has
        // finished, every call throws, after checkIfValid has had the chance to report an invalid
        // Realm. During construction nothing is written here; the key value reaches the row by
        // other paths, as an argument to createObjectInternal or as the first column given to
        // OsObjectBuilder in copy.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
        int nextStep = frameIndex + 3;
        boundaryIndex = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
    }

    @Override
    public String realmGet$launchID() {
        int i = 2 % 2;
        int step = frameIndex + 51;
        boundaryIndex = step % 128;
        if (step % 2 == 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getString(columnInfo.launchIDColKey);
            ((Object) null).hashCode();
            throw null;
        }
        // Reads the launchID column, which the expected schema declares required.
        proxyState.getRealm$realm().checkIfValid();
        String realmGet$launchID = proxyState.getRow$realm().getString(columnInfo.launchIDColKey);
        int nextStep = boundaryIndex + 111;
        frameIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 55 / 0;
        }
        return realmGet$launchID;
    }

    @Override
    public void realmSet$launchID(String value) {
        int i = 2 % 2;
        int step = boundaryIndex + 55;
        frameIndex = step % 128;
        construction: {
            if (step % 2 != 0) {
                boolean underConstruction = proxyState.isUnderConstruction();
                int trap = 75 / 0;
                if (!underConstruction) {
                    break construction;
                }
            } else if (!proxyState.isUnderConstruction()) {
                break construction;
            }
            // While under construction, a write happens only when the context accepts default
            // values; otherwise the call returns without touching the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null is refused in both branches because the schema marks launchID required. The
            // check comes before any write, so a refused call leaves the column unchanged.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'launchID' to null.");
            }
            int nextStep = frameIndex + 103;
            boundaryIndex = nextStep % 128;
            Table table;
            long launchIDColKey;
            long objectKey;
            boolean isDefault;
            if (nextStep % 2 == 0) {
                table = row.getTable();
                launchIDColKey = columnInfo.launchIDColKey;
                objectKey = row.getObjectKey();
                isDefault = false;
            } else {
                table = row.getTable();
                launchIDColKey = columnInfo.launchIDColKey;
                objectKey = row.getObjectKey();
                isDefault = true;
            }
            table.setString(launchIDColKey, objectKey, value, isDefault);
            return;
        }
        // Normal path after construction: validate the Realm, refuse null, then write through the
        // row with the column key.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'launchID' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.launchIDColKey, value);
        int nextStep = boundaryIndex + 13;
        frameIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 45 / 0;
        }
    }

    /**
     * Builds one string from a slice of charTable and writes it into out[0]. The slice is taken
     * after every table char has been mapped through a reflective call; it is then optionally
     * passed through mask-driven per-char calls, rotated, reversed and shifted down, in that
     * order. params supplies start, length, subtract amount and rotation in its first four slots.
     * A failure inside a reflective call is rethrown as its cause when it has one, so callers see
     * the underlying exception and not the reflection wrapper.
     */
    private static void decodeWideChars(boolean reverse, byte[] mask, int[] params, Object[] out) {
        try {
            int i = 2 % 2;
            IndexCursor cursor = new IndexCursor();
            int start = params[0];
            int length = params[1];
            int subtract = params[2];
            int rotate = params[3];
            char[] chars = charTable;
            Throwable failure;
            decode: {
                if (chars != null) {
                    int tableLength = chars.length;
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char c = chars[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // Each reflective helper is looked up once and kept in
                            // MethodCache.methods under a fixed integer key. Later calls, here and
                            // in the other decoders that use the same key, reuse the cached
                            // Method.
                            Object method = MethodCache.methods.get(1548644703);
                            if (method == null) {
                                // The three resolveClass arguments are assembled from platform
                                // calls and constants. The result is cast to Class and asked for a
                                // public method that takes one int.
                                char classKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) MethodCache.resolveClass(classKey,
                                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 39,
                                        59891 - Color.red(0))).getMethod("", int.class);
                                MethodCache.methods.put(1548644703, method);
                            }
                            // invoke gets a null receiver, so the resolved method must be static;
                            // its boxed Character result becomes the mapped table char.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // A failure leaves the labelled block at once and skips every later
                            // step; the code after the block rethrows it.
                            failure = e;
                            break decode;
                        }
                        decodedTable[index] = charValue;
                    }
                    // Only the local reference switches to the mapped copy, so charTable is not
                    // modified by this call.
                    chars = decodedTable;
                }
                char[] buffer = new char[length];
                // arraycopy throws IndexOutOfBoundsException if start plus length runs past the
                // table, so a caller must pass a slice that fits inside it.
                System.arraycopy(chars, start, buffer, 0, length);
                // With a mask, each position is rebuilt from its own char together with the char
                // produced just before it, so every output depends on the one before. The mask
                // byte at that position selects which of two cached helpers computes the new char,
                // so the mask must have at least as many entries as the slice has chars.
                if (mask != null) {
                    int step = stateB + 35;
                    stateA = step % 128;
                    int parity = step % 2;
                    char[] masked = new char[length];
                    cursor.index = 0;
                    char previous = '\0';
                    while (cursor.index < length) {
                        int loopStep = stateB + 37;
                        stateA = loopStep % 128;
                        if (loopStep % 2 != 0 ? mask[cursor.index] == 0
                                : mask[cursor.index] == 1) {
                            int branchStep = stateA + 123;
                            stateB = branchStep % 128;
                            if (branchStep % 2 == 0) {
                                int position = cursor.index;
                                char current = buffer[cursor.index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = MethodCache.methods.get(-1736663975);
                                    if (method == null) {
                                        char classKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        Class type = (Class) MethodCache.resolveClass(classKey,
                                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3,
                                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1236);
                                        byte base = (byte) 0;
                                        byte before = (byte) (base - 1);
                                        Object[] nameOut = new Object[1];
                                        decodeMethodName(base, before, (byte) (before + 1), nameOut);
                                        method = type.getMethod((String) nameOut[0], int.class, int.class);
                                        MethodCache.methods.put(-1736663975, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                masked[position] = charValue;
                                throw null;
                            }
                            int position = cursor.index;
                            char current = buffer[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.methods.get(-1736663975);
                                if (method == null) {
                                    Class type = (Class) MethodCache.resolveClass((char) View.resolveSizeAndState(0,
                                            0, 0), ImageFormat.getBitsPerPixel(0) + 5,
                                            TextUtils.getOffsetBefore("", 0) + 1236);
                                    byte base = (byte) 0;
                                    byte before = (byte) (base - 1);
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(base, before, (byte) (before + 1), nameOut);
                                    method = type.getMethod((String) nameOut[0], int.class, int.class);
                                    MethodCache.methods.put(-1736663975, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            masked[position] = charValue;
                        } else {
                            int position = cursor.index;
                            char current = buffer[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.methods.get(-178555178);
                                if (method == null) {
                                    method = ((Class) MethodCache.resolveClass((char) (25607
                                            - TextUtils.indexOf("", "", 0)),
                                            80 - ExpandableListView.getPackedPositionGroup(0L),
                                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 32347))
                                            .getMethod("", int.class, int.class);
                                    MethodCache.methods.put(-178555178, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            masked[position] = charValue;
                        }
                        // The char just produced is carried into the next iteration as previous.
                        previous = masked[cursor.index];
                        try {
                            // cursor.index is not advanced anywhere else in this loop, so the loop
                            // moves on only through this reflective call, which receives the
                            // cursor in both argument slots.
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.methods.get(1457873240);
                            if (method == null) {
                                method = ((Class) MethodCache.resolveClass((char) (ViewConfiguration.getScrollDefaultDelay()
                                        >> 16), TextUtils.getTrimmedLength("") + 87,
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 110293))
                                        .getMethod("", Object.class, Object.class);
                                MethodCache.methods.put(1457873240, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    // From here on the masked chars replace the plain slice.
                    buffer = masked;
                }
                // Rotates left by rotate places. For length 5 and rotate 2, split is 3: copy[0..1]
                // lands at buffer[3..4] and copy[2..4] at buffer[0..2], so abcde becomes cdeab. A
                // rotate larger than length makes split negative, and arraycopy then throws.
                if (rotate > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(buffer, 0, copy, 0, length);
                    int split = length - rotate;
                    System.arraycopy(copy, 0, buffer, split, rotate);
                    System.arraycopy(copy, rotate, buffer, 0, split);
                }
                // Reverses the chars, so abc becomes cba. It runs after the rotation, so the
                // rotation is applied to the unreversed order.
                if (reverse) {
                    char[] reversed = new char[length];
                    cursor.index = 0;
                    int step = stateA + 29;
                    stateB = step % 128;
                    int parity = step % 2;
                    while (cursor.index < length) {
                        reversed[cursor.index] = buffer[length - cursor.index - 1];
                        cursor.index++;
                    }
                    buffer = reversed;
                }
                // Every char is lowered by params[2], the same value as subtract. The cast back to
                // char makes the result wrap within 16 bits when a char is smaller than that
                // amount.
                if (subtract > 0) {
                    cursor.index = 0;
                    while (cursor.index < length) {
                        buffer[cursor.index] = (char) (buffer[cursor.index] - params[2]);
                        cursor.index++;
                    }
                }
                out[0] = new String(buffer);
                return;
            }
            // Reached only through a break out of decode. A cause, such as the target exception
            // that Method.invoke wraps, is thrown in preference to the wrapper itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared$) {
            // rethrow$ lets the checked Throwable leave a method that declares no exceptions.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Builds a string into out[0] from byteTable, or from shortTable when byteTable is null,
     * forming each char from the one before it. The length comes from a reflective call on
     * countKey and decodeSeedB; a result of -1 makes the method read the length from a table at
     * offset instead. The first char comes from a second reflective call that also receives state,
     * seed, decodeSeedA and the builder. Each later char is previous + ((encoded + shift) ^ key),
     * with the table read backwards.
     */
    private static void decodeString(byte key, short shift, int countKey, int seed, int offset, Object[] out) {
        try {
            int i = 2 % 2;
            StringState state = new StringState();
            StringBuilder builder = new StringBuilder();
            int countSeed = decodeSeedB;
            Throwable failure;
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = countSeed;
                    args[0] = countKey;
                    Object method = MethodCache.methods.get(-2112946726);
                    if (method == null) {
                        method = ((Class) MethodCache.resolveClass((char) (58720 - Color.blue(0)),
                                77 - TextUtils.getOffsetBefore("", 0), 14132 - View.getDefaultSize(0, 0)))
                                .getMethod("", int.class, int.class);
                        MethodCache.methods.put(-2112946726, method);
                    }
                    // The boxed Integer result is the char count, unless it is -1, which marks a
                    // length stored in the tables.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                int fromTable;
                if (length == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        // Maps each byte of byteTable through a reflective call into a fresh
                        // array; byteTable itself is left unchanged.
                        int step = stateA + 57;
                        stateB = step % 128;
                        int parity = step % 2;
                        int tableLength = bytes.length;
                        byte[] decodedBytes = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            byte current = bytes[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) current};
                                Object method = MethodCache.methods.get(-63910087);
                                if (method == null) {
                                    method = ((Class) MethodCache.resolveClass((char) (37776
                                            - Color.blue(0)), 61 - (android.os.Process.myPid() >> 22),
                                            71766 - View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("", int.class);
                                    MethodCache.methods.put(-63910087, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decodedBytes[index] = byteValue;
                        }
                        bytes = decodedBytes;
                    }
                    if (bytes != null) {
                        int step = stateB + 85;
                        stateA = step % 128;
                        int parity = step % 2;
                        byte[] table = byteTable;
                        int tableSeed = decodeSeedC;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = tableSeed;
                            args[0] = offset;
                            Object method = MethodCache.methods.get(-2112946726);
                            if (method == null) {
                                char classKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 58720);
                                float friction = ViewConfiguration.getScrollFriction();
                                float otherFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) MethodCache.resolveClass(classKey,
                                        (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 76,
                                        14133 - (otherFriction > 0.0F ? 1 : otherFriction == 0.0F ? 0 : -1)))
                                        .getMethod("", int.class, int.class);
                                MethodCache.methods.put(-2112946726, method);
                            }
                            // The position in byteTable that holds the length is another
                            // reflective result, this time computed from offset and decodeSeedC.
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        // The stored length byte and decodeSeedB are each XORed with the same long
                        // constant, cast down and added. The outer cast to byte limits this path
                        // to lengths up to 127, and any non-positive result skips the char loop,
                        // leaving the builder with no chars.
                        length = (byte) ((byte) (int) (table[tableIndex] ^ 0x49ce085ffa4b28f3L)
                                + (int) (decodeSeedB ^ 0x49ce085ffa4b28f3L));
                    } else {
                        // With no byte table, the length comes from shortTable at offset plus the
                        // adjusted decodeSeedC, and the short cast limits it to at most 32767.
                        length = (short) ((short) (int) (shortTable[offset
                                + (int) (decodeSeedC ^ 0x49ce085ffa4b28f3L)] ^ 0x49ce085ffa4b28f3L)
                                + (int) (decodeSeedB ^ 0x49ce085ffa4b28f3L));
                    }
                }
                // position starts at the far end of this string's run in the table: offset +
                // length - 2 plus the adjusted decodeSeedC, and one more for a length read from a
                // table. For example, with offset plus the seed adjustment at 100 and length 4,
                // position is 102, or 103 when fromTable is set; the char loop then moves it down
                // one slot per char.
                if (length > 0) {
                    int position = offset + length - 2 + (int) (decodeSeedC ^ 0x49ce085ffa4b28f3L);
                    int adjustment;
                    if (fromTable != 0) {
                        int step = stateA + 23;
                        stateB = step % 128;
                        int parity = step % 2;
                        adjustment = 1;
                    } else {
                        adjustment = 0;
                    }
                    state.position = position + adjustment;
                    int firstSeed = decodeSeedA;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = firstSeed;
                        args[1] = seed;
                        args[0] = state;
                        Object method = MethodCache.methods.get(1541101638);
                        if (method == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = ((Class) MethodCache.resolveClass((char) (pointLength > 0.0F ? 1
                                    : pointLength == 0.0F ? 0 : -1), View.MeasureSpec.makeMeasureSpec(0, 0) + 58,
                                    Gravity.getAbsoluteGravity(0, 0) + 63389))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            MethodCache.methods.put(1541101638, method);
                        }
                        // The helper returns the builder, and state.current is appended right
                        // after, so the first char is whatever state.current holds once this call
                        // returns.
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) result).append(state.current);
                    state.previous = state.current;
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        int tableLength = bytes.length;
                        byte[] decodedBytes = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            int step = stateB + 93;
                            stateA = step % 128;
                            int parity = step % 2;
                            decodedBytes[index] = (byte) (int) (bytes[index] ^ 0x49ce085ffa4b28f3L);
                        }
                        bytes = decodedBytes;
                    }
                    // hasBytes records whether byteTable is non-null; the loop below then reads
                    // byteTable directly and applies the XOR to each byte itself.
                    int hasBytes = bytes != null ? 1 : 0;
                    state.count = 1;
                    // count starts at 1 because the first char has already been appended, so the
                    // loop adds length - 1 more.
                    while (state.count < length) {
                        if (hasBytes != 0) {
                            // Worked step: with previous 'a' (97), encoded 3, shift 2 and key 1,
                            // (3 + 2) ^ 1 is 4, so current becomes 'e' (101). The byte cast is
                            // applied before the XOR, so encoded + shift wraps within -128..127.
                            byte encoded = (byte) (int) (byteTable[state.position--]
                                    ^ 0x49ce085ffa4b28f3L);
                            state.current = (char) (state.previous + ((byte) (encoded + shift) ^ key));
                        } else {
                            short encoded = (short) (int) (shortTable[state.position--] ^ 0x49ce085ffa4b28f3L);
                            state.current = (char) (state.previous + ((short) (encoded + shift) ^ key));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public String realmGet$msisdn() {
        int i = 2 % 2;
        int step = boundaryIndex + 29;
        frameIndex = step % 128;
        if (step % 2 != 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getString(columnInfo.msisdnColKey);
            ((Object) null).hashCode();
            throw null;
        }
        // msisdn is nullable in the expected schema, so this read may return null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.msisdnColKey);
    }

    @Override
    public void realmSet$msisdn(String value) {
        int i = 2 % 2;
        // During construction, and only when defaults are accepted, a null becomes an explicit
        // null in the column and any other value becomes a default-value string write. The column
        // is nullable, so neither case throws.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                int step = frameIndex + 113;
                boundaryIndex = step % 128;
                if (step % 2 == 0) {
                    row.getTable().setNull(columnInfo.msisdnColKey, row.getObjectKey(), false);
                } else {
                    row.getTable().setNull(columnInfo.msisdnColKey, row.getObjectKey(), true);
                }
                return;
            }
            row.getTable().setString(columnInfo.msisdnColKey, row.getObjectKey(), value, true);
            int step = boundaryIndex + 67;
            frameIndex = step % 128;
            int parity = step % 2;
            return;
        }
        // After construction, a null clears the column through Row.setNull instead of being
        // refused as it is for the required fields.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.msisdnColKey);
            int step = boundaryIndex + 59;
            frameIndex = step % 128;
            int parity = step % 2;
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.msisdnColKey, value);
    }

    @Override
    public String realmGet$operatorID() {
        int i = 2 % 2;
        int step = boundaryIndex + 91;
        frameIndex = step % 128;
        if (step % 2 != 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getString(columnInfo.operatorIDColKey);
            throw null;
        }
        // operatorID is nullable, so the string read here may be null.
        proxyState.getRealm$realm().checkIfValid();
        String realmGet$operatorID = proxyState.getRow$realm().getString(columnInfo.operatorIDColKey);
        int nextStep = boundaryIndex + 19;
        frameIndex = nextStep % 128;
        int parity = nextStep % 2;
        return realmGet$operatorID;
    }

    @Override
    public void realmSet$operatorID(String value) {
        int i = 2 % 2;
        // Construction path: no write unless default values are accepted; then null is stored with
        // Table.setNull and other values with Table.setString, both addressed by the row's object
        // key.
        if (proxyState.isUnderConstruction()) {
            int step = frameIndex + 87;
            boundaryIndex = step % 128;
            int parity = step % 2;
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                int nullStep = boundaryIndex + 107;
                frameIndex = nullStep % 128;
                int nullParity = nullStep % 2;
                row.getTable().setNull(columnInfo.operatorIDColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.operatorIDColKey, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction, the Realm is validated first, and null then maps to Row.setNull
        // and other values to Row.setString.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.operatorIDColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.operatorIDColKey, value);
        int step = frameIndex + 117;
        boundaryIndex = step % 128;
        int parity = step % 2;
    }

    /**
     * Returns the userType column of the bound row; the column is nullable in the schema, so the
     * result may be null.
     */
    @Override
    public String realmGet$userType() {
        int i = 2 % 2;
        int step = boundaryIndex + 47;
        frameIndex = step % 128;
        String realmGet$userType;
        if (step % 2 != 0) {
            proxyState.getRealm$realm().checkIfValid();
            realmGet$userType = proxyState.getRow$realm().getString(columnInfo.userTypeColKey);
            int trap = 32 / 0;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            realmGet$userType = proxyState.getRow$realm().getString(columnInfo.userTypeColKey);
        }
        return realmGet$userType;
    }

    @Override
    public void realmSet$userType(String value) {
        int i = 2 % 2;
        int step = boundaryIndex + 7;
        frameIndex = step % 128;
        if (step % 2 != 0) {
            proxyState.isUnderConstruction();
            ((Object) null).hashCode();
            throw null;
        }
        // Construction path for a nullable column: the value, or a null, is written through the
        // table by object key as a default-value write, and only when the context accepts
        // defaults.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.userTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction, a null clears the column instead of throwing.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            int nullStep = boundaryIndex + 105;
            frameIndex = nullStep % 128;
            if (nullStep % 2 != 0) {
                proxyState.getRow$realm().setNull(columnInfo.userTypeColKey);
                int trap = 89 / 0;
            } else {
                proxyState.getRow$realm().setNull(columnInfo.userTypeColKey);
            }
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userTypeColKey, value);
    }

    @Override
    public String realmGet$shortCode() {
        int i = 2 % 2;
        int step = boundaryIndex + 37;
        frameIndex = step % 128;
        int parity = step % 2;
        // Reads the nullable shortCode column after checking that the Realm is usable from this
        // thread.
        proxyState.getRealm$realm().checkIfValid();
        String realmGet$shortCode = proxyState.getRow$realm().getString(columnInfo.shortCodeColKey);
        int nextStep = frameIndex + 119;
        boundaryIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return realmGet$shortCode;
    }

    @Override
    public void realmSet$shortCode(String value) {
        int i = 2 % 2;
        int step = frameIndex + 95;
        boundaryIndex = step % 128;
        if (step % 2 == 0) {
            proxyState.isUnderConstruction();
            throw null;
        }
        // While under construction, shortCode follows the same default-value rules as the other
        // nullable fields; when defaults are not accepted, the value is dropped silently.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shortCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shortCodeColKey, row.getObjectKey(), value, true);
            return;
        }
        // A post-construction null is allowed and stored with Row.setNull.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            int nullStep = frameIndex + 29;
            boundaryIndex = nullStep % 128;
            if (nullStep % 2 == 0) {
                proxyState.getRow$realm().setNull(columnInfo.shortCodeColKey);
                throw null;
            }
            proxyState.getRow$realm().setNull(columnInfo.shortCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shortCodeColKey, value);
    }

    @Override
    public String realmGet$timestamp() {
        int i = 2 % 2;
        int step = frameIndex + 103;
        boundaryIndex = step % 128;
        int parity = step % 2;
        // timestamp is stored as a string column, not a date column, and the schema marks it
        // required.
        proxyState.getRealm$realm().checkIfValid();
        String realmGet$timestamp = proxyState.getRow$realm().getString(columnInfo.timestampColKey);
        int nextStep = frameIndex + 87;
        boundaryIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return realmGet$timestamp;
    }

    @Override
    public void realmSet$timestamp(String value) {
        int i = 2 % 2;
        int step = boundaryIndex + 21;
        frameIndex = step % 128;
        int parity = step % 2;
        // Under construction, a refused default leaves the column untouched; an accepted one must
        // not be null, since the field is required.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            }
            row.getTable().setString(columnInfo.timestampColKey, row.getObjectKey(), value, true);
            int nextStep = frameIndex + 83;
            boundaryIndex = nextStep % 128;
            int nextParity = nextStep % 2;
            return;
        }
        // After construction, null throws IllegalArgumentException before anything is written.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.timestampColKey, value);
        int nextStep = boundaryIndex + 115;
        frameIndex = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public String realmGet$name() {
        int i = 2 % 2;
        int step = boundaryIndex + 101;
        frameIndex = step % 128;
        if (step % 2 != 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getString(columnInfo.nameColKey);
            throw null;
        }
        // Reads the required name column of the bound row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        int i = 2 % 2;
        // Both branches refuse null for name, which the schema declares required; during
        // construction the check runs only once defaults are known to be accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                int step = frameIndex + 51;
                boundaryIndex = step % 128;
                if (step % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }
        // The normal write path validates the Realm before the null check, so a call on a closed
        // Realm reports that first even when value is null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        int step = boundaryIndex + 17;
        frameIndex = step % 128;
        int parity = step % 2;
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    @Override
    public String realmGet$parameters() {
        int i = 2 % 2;
        int step = frameIndex + 93;
        boundaryIndex = step % 128;
        int parity = step % 2;
        // Reads the required parameters column as a plain string.
        proxyState.getRealm$realm().checkIfValid();
        String realmGet$parameters = proxyState.getRow$realm().getString(columnInfo.parametersColKey);
        int nextStep = boundaryIndex + 37;
        frameIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return realmGet$parameters;
    }

    @Override
    public void realmSet$parameters(String value) {
        int i = 2 % 2;
        int step = boundaryIndex + 85;
        frameIndex = step % 128;
        int parity = step % 2;
        // Here the post-construction path is tested first and the construction path comes after
        // it; the rules are the same as for name: null throws, and other values are written.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'parameters' to null.");
            }
            int setStep = frameIndex + 51;
            boundaryIndex = setStep % 128;
            int setParity = setStep % 2;
            proxyState.getRow$realm().setString(columnInfo.parametersColKey, value);
            int doneStep = frameIndex + 97;
            boundaryIndex = doneStep % 128;
            int doneParity = doneStep % 2;
            return;
        }
        // During construction a value is written only when defaults are accepted, and then as a
        // default-value write through the table.
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'parameters' to null.");
        }
        row.getTable().setString(columnInfo.parametersColKey, row.getObjectKey(), value, true);
    }

    @Override
    public String realmGet$operatorProfile() {
        int i = 2 % 2;
        int step = frameIndex + 99;
        boundaryIndex = step % 128;
        if (step % 2 == 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getString(columnInfo.operatorProfileColKey);
            ((Object) null).hashCode();
            throw null;
        }
        // Reads operatorProfile, which the schema declares nullable.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.operatorProfileColKey);
    }

    @Override
    public void realmSet$operatorProfile(String value) {
        int i = 2 % 2;
        // Under construction with defaults accepted, a null is stored as an explicit null and a
        // string as a default-value write; both null branches call setNull the same way.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                int step = boundaryIndex + 55;
                frameIndex = step % 128;
                if (step % 2 != 0) {
                    row.getTable().setNull(columnInfo.operatorProfileColKey, row.getObjectKey(), true);
                    return;
                }
                row.getTable().setNull(columnInfo.operatorProfileColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.operatorProfileColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction, null clears the column with Row.setNull and other values are set
        // with Row.setString.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            int step = frameIndex + 9;
            boundaryIndex = step % 128;
            int parity = step % 2;
            proxyState.getRow$realm().setNull(columnInfo.operatorProfileColKey);
            int nextStep = frameIndex + 15;
            boundaryIndex = nextStep % 128;
            int nextParity = nextStep % 2;
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.operatorProfileColKey, value);
        int step = boundaryIndex + 103;
        frameIndex = step % 128;
        int parity = step % 2;
    }

    /**
     * Declares the expected shape of the BIEventRealm class: ten persisted STRING properties, in
     * the same order as the column keys in BIEventRealmColumnInfo. Every internal property name
     * comes from decodeString or decodeWideChars, whose numeric arguments are computed from
     * platform calls and constants just before each call. launchID is the only property given a
     * literal public name.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        int i = 2 % 2;
        // Capacity for 10 persisted and 0 computed properties matches the ten addPersistedProperty
        // calls below; the false argument declares the class as not embedded.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "BIEventRealm", false, 10, 0);
        byte idKey = (byte) (-1 - ExpandableListView.getPackedPositionChild(0L));
        short idShift = (short) (-32 - KeyEvent.keyCodeFromString(""));
        int idCountKey = ExpandableListView.getPackedPositionGroup(0L) - 85;
        int idSeed = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 238176754;
        int idOffset = -126411746 - View.combineMeasuredStates(0, 0);
        Object[] idOut = new Object[1];
        decodeString(idKey, idShift, idCountKey, idSeed, idOffset, idOut);
        // The three flags after the type are primary key, indexed and required: this first
        // property is the primary key and required, without a separate index flag.
        builder.addPersistedProperty(NO_ALIAS, ((String) idOut[0]).intern(), RealmFieldType.STRING, true, false, true);
        long launchIdThreadTime = SystemClock.currentThreadTimeMillis();
        byte launchIdKey = (byte) ((launchIdThreadTime < -1L ? -1 : launchIdThreadTime == -1L ? 0 : 1) - 1);
        short launchIdShift = (short) (37 - (android.os.Process.myPid() >> 22));
        int launchIdCountKey = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 85;
        int launchIdSeed = 238176757 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        int launchIdOffset = (android.os.Process.myPid() >> 22) - 126411744;
        Object[] launchIdOut = new Object[1];
        decodeString(launchIdKey, launchIdShift, launchIdCountKey, launchIdSeed, launchIdOffset, launchIdOut);
        // launchID is required but is not a key, which is why its setter refuses null.
        builder.addPersistedProperty("launchID", ((String) launchIdOut[0]).intern(), RealmFieldType.STRING, false, false, true);
        byte[] msisdnMask = {};
        int[] msisdnParams = {};
        Object[] msisdnOut = new Object[1];
        decodeWideChars(false, msisdnMask, msisdnParams, msisdnOut);
        // This property is nullable; the setter paired with its column position, realmSet$msisdn,
        // accepts null.
        builder.addPersistedProperty(NO_ALIAS, ((String) msisdnOut[0]).intern(), RealmFieldType.STRING, false, false, false);
        long operatorIdNanos = SystemClock.elapsedRealtimeNanos();
        byte operatorIdKey = (byte) (1 - (operatorIdNanos < 0L ? -1 : operatorIdNanos == 0L ? 0 : 1));
        short operatorIdShift = (short) (117 - AndroidCharacter.getMirror('0'));
        int operatorIdCountKey = TextUtils.getCapsMode("", 0, 0) - 85;
        int operatorIdSeed = 238176759 - (byte) KeyEvent.getModifierMetaStateMask();
        int operatorIdOffset = TextUtils.indexOf("", '0') - 126411735;
        Object[] operatorIdOut = new Object[1];
        decodeString(operatorIdKey, operatorIdShift, operatorIdCountKey, operatorIdSeed, operatorIdOffset, operatorIdOut);
        // Nullable, which matches realmSet$operatorID storing null instead of throwing.
        builder.addPersistedProperty(NO_ALIAS, ((String) operatorIdOut[0]).intern(), RealmFieldType.STRING, false, false, false);
        byte[] userTypeMask = {};
        int[] userTypeParams = {};
        Object[] userTypeOut = new Object[1];
        decodeWideChars(true, userTypeMask, userTypeParams, userTypeOut);
        // Nullable; this name comes from the reversing form of decodeWideChars.
        builder.addPersistedProperty(NO_ALIAS, ((String) userTypeOut[0]).intern(), RealmFieldType.STRING, false, false, false);
        long shortCodeTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        byte shortCodeKey = (byte) (1 - (shortCodeTimeout < 0L ? -1 : shortCodeTimeout == 0L ? 0 : 1));
        short shortCodeShift = (short) ((ViewConfiguration.getTapTimeout() >> 16) + 66);
        int shortCodeCountKey = -86 - TextUtils.indexOf("", '0', 0, 0);
        int shortCodeSeed = (ViewConfiguration.getEdgeSlop() >> 16) + 238176764;
        int shortCodeOffset = TextUtils.indexOf("", '0', 0, 0) - 126411725;
        Object[] shortCodeOut = new Object[1];
        decodeString(shortCodeKey, shortCodeShift, shortCodeCountKey, shortCodeSeed, shortCodeOffset, shortCodeOut);
        // Nullable, matching realmSet$shortCode.
        builder.addPersistedProperty(NO_ALIAS, ((String) shortCodeOut[0]).intern(), RealmFieldType.STRING, false, false, false);
        byte[] timestampMask = {};
        int[] timestampParams = {};
        Object[] timestampOut = new Object[1];
        decodeWideChars(false, timestampMask, timestampParams, timestampOut);
        // Required, matching the null checks in realmSet$timestamp.
        builder.addPersistedProperty(NO_ALIAS, ((String) timestampOut[0]).intern(), RealmFieldType.STRING, false, false, true);
        float nameVolume = AudioTrack.getMaxVolume();
        byte nameKey = (byte) (1 - (nameVolume > 0.0F ? 1 : nameVolume == 0.0F ? 0 : -1));
        long nameNanos = SystemClock.elapsedRealtimeNanos();
        short nameShift = (short) ((nameNanos < 0L ? -1 : nameNanos == 0L ? 0 : 1) + 41);
        int nameCountKey = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 85;
        int nameSeed = 238176759 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int nameOffset = TextUtils.lastIndexOf("", '0', 0) - 126411716;
        Object[] nameOut = new Object[1];
        decodeString(nameKey, nameShift, nameCountKey, nameSeed, nameOffset, nameOut);
        // Required, matching the null checks in realmSet$name.
        builder.addPersistedProperty(NO_ALIAS, ((String) nameOut[0]).intern(), RealmFieldType.STRING, false, false, true);
        byte parametersKey = (byte) Gravity.getAbsoluteGravity(0, 0);
        short parametersShift = (short) (-101 - (ViewConfiguration.getTapTimeout() >> 16));
        int parametersCountKey = Color.green(0) - 85;
        int parametersSeed = 238176760 - TextUtils.indexOf("", '0', 0);
        int parametersOffset = -126411713 - View.MeasureSpec.getMode(0);
        Object[] parametersOut = new Object[1];
        decodeString(parametersKey, parametersShift, parametersCountKey, parametersSeed, parametersOffset, parametersOut);
        // Required, matching the null checks in realmSet$parameters.
        builder.addPersistedProperty(NO_ALIAS, ((String) parametersOut[0]).intern(), RealmFieldType.STRING, false, false, true);
        // The mask is indexed at every position of the slice it shapes, so it must be at least as
        // long as that slice.
        byte[] operatorProfileMask = {0, 1, 1, 1, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1};
        int[] operatorProfileParams = {};
        Object[] operatorProfileOut = new Object[1];
        decodeWideChars(true, operatorProfileMask, operatorProfileParams, operatorProfileOut);
        // Last property and nullable, matching realmSet$operatorProfile.
        builder.addPersistedProperty(NO_ALIAS, ((String) operatorProfileOut[0]).intern(), RealmFieldType.STRING, false, false, false);
        // Builds the immutable schema object kept in expectedObjectSchemaInfo.
        OsObjectSchemaInfo info = builder.build();
        int step = boundaryIndex + 117;
        frameIndex = step % 128;
        if (step % 2 != 0) {
            int trap = 87 / 0;
        }
        return info;
    }

    /**
     * Returns the schema built in the static initializer; every call returns the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        int i = 2 % 2;
        int step = boundaryIndex + 91;
        frameIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves this class's column keys against the given schema through the
     * BIEventRealmColumnInfo constructor, which looks up each column by name.
     */
    public static BIEventRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        int i = 2 % 2;
        BIEventRealmColumnInfo info = new BIEventRealmColumnInfo(schemaInfo);
        int step = boundaryIndex + 53;
        frameIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return info;
    }

    /**
     * Returns the same class name that the schema builder and ClassNameHelper.INTERNAL_CLASS_NAME
     * use.
     */
    public static String getSimpleClassName() {
        int i = 2 % 2;
        int boundary = boundaryIndex;
        int step = boundary + 95;
        frameIndex = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        boundary += 107;
        frameIndex = boundary % 128;
        if (boundary % 2 != 0) {
            throw null;
        }
        return "BIEventRealm";
    }

    /**
     * Turns one JSONObject into a managed BIEventRealm. With update true it first looks for an
     * existing row whose id equals the JSON id; otherwise, or when no row matches, it creates a
     * new object keyed by that id. It then copies every field present in the JSON through the
     * proxy setters. An absent field is left as it is, and a JSON null is passed on as null, which
     * the setters of required fields reject with IllegalArgumentException.
     */
    public static BIEventRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        int i = 2 % 2;
        int step = frameIndex + 51;
        boundaryIndex = step % 128;
        int parity = step % 2;
        long uptimeMillis = SystemClock.uptimeMillis();
        byte idKey = (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
        short idShift = (short) ((ViewConfiguration.getScrollBarSize() >> 8) - 32);
        int idCountKey = Color.alpha(0) - 85;
        int idSeed = 238176754 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int idOffset = -126411747 - TextUtils.indexOf("", '0', 0);
        Object[] idOut = new Object[1];
        decodeString(idKey, idShift, idCountKey, idSeed, idOffset, idOut);
        // The id key name is produced once here and reused for the existence check, the null check
        // and the value read.
        String idField = ((String) idOut[0]).intern();
        // An empty exclude list means no field is singled out when a new object is created below.
        List<String> excludeFields = Collections.emptyList();
        com_dortatra_mpesa_orgstorage_model_bireporting_BIEventRealmRealmProxy obj;
        if (update) {
            Table table = realm.getTable(BIEventRealm.class);
            long pkColumnKey = ((BIEventRealmColumnInfo) realm.getSchema().getColumnInfo(BIEventRealm.class)).idColKey;
            long objKey;
            // JSONObject.isNull is true both for a JSON null and for a missing key, so either case
            // skips the lookup and falls through to the creation path, where a missing key is then
            // reported.
            if (json.isNull(idField)) {
                objKey = -1L;
            } else {
                // findFirstString returns -1 when no row holds this id.
                objKey = table.findFirstString(pkColumnKey, json.getString(idField));
            }
            if (objKey != -1L) {
                // The thread-local context is filled with the found row so that the proxy
                // constructor binds to it. It is cleared in finally, even if construction throws,
                // so no later construction on this thread picks up this row.
                BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(BIEventRealm.class),
                            false, Collections.emptyList());
                    obj = new com_dortatra_mpesa_orgstorage_model_bireporting_BIEventRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            } else {
                obj = null;
            }
        } else {
            obj = null;
        }
        if (obj == null) {
            // Reached only when no existing object was reused; a JSON object without id cannot
            // create a row.
            if (!json.has(idField)) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // An explicit JSON null for id is passed on as a null primary key value.
            if (json.isNull(idField)) {
                obj = (com_dortatra_mpesa_orgstorage_model_bireporting_BIEventRealmRealmProxy) realm.createObjectInternal(BIEventRealm.class,
                        null, true, excludeFields);
            } else {
                obj = (com_dortatra_mpesa_orgstorage_model_bireporting_BIEventRealmRealmProxy) realm.createObjectInternal(BIEventRealm.class,
                        json.getString(idField), true, excludeFields);
            }
        }
        com_dortatra_mpesa_orgstorage_model_bireporting_BIEventRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_bireporting_BIEventRealmRealmProxyInterface) obj;
        // launchID is looked up with a literal key. The other field names are produced by the
        // decoders three times each: for the has check, for isNull and for the value read.
        if (json.has("launchID")) {
            int launchIdStep = boundaryIndex + 61;
            frameIndex = launchIdStep % 128;
            if (launchIdStep % 2 != 0) {
                json.isNull("launchID");
                throw null;
            }
            // A JSON null for launchID reaches realmSet$launchID as null and throws, because the
            // field is required.
            if (json.isNull("launchID")) {
                objProxy.realmSet$launchID(null);
            } else {
                objProxy.realmSet$launchID(json.getString("launchID"));
            }
        }
        byte[] msisdnMask = {};
        int[] msisdnParams = {};
        Object[] msisdnOut = new Object[1];
        decodeWideChars(false, msisdnMask, msisdnParams, msisdnOut);
        if (json.has(((String) msisdnOut[0]).intern())) {
            byte[] nullMask = {};
            int[] nullParams = {};
            Object[] nullOut = new Object[1];
            decodeWideChars(false, nullMask, nullParams, nullOut);
            // msisdn accepts null, so a JSON null clears the column instead of failing.
            if (json.isNull(((String) nullOut[0]).intern())) {
                objProxy.realmSet$msisdn(null);
            } else {
                byte[] valueMask = {};
                int[] valueParams = {};
                Object[] valueOut = new Object[1];
                decodeWideChars(false, valueMask, valueParams, valueOut);
                objProxy.realmSet$msisdn(json.getString(((String) valueOut[0]).intern()));
            }
        }
        float operatorIdVolume = AudioTrack.getMaxVolume();
        byte operatorIdKey = (byte) (1 - (operatorIdVolume > 0.0F ? 1 : operatorIdVolume == 0.0F ? 0 : -1));
        short operatorIdShift = (short) (69 - KeyEvent.normalizeMetaState(0));
        int operatorIdCountKey = KeyEvent.keyCodeFromString("") - 85;
        int operatorIdSeed = (ViewConfiguration.getLongPressTimeout() >> 16) + 238176760;
        int operatorIdOffset = -126411736 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] operatorIdOut = new Object[1];
        decodeString(operatorIdKey, operatorIdShift, operatorIdCountKey, operatorIdSeed, operatorIdOffset, operatorIdOut);
        // operatorID is only touched when the key is present; a JSON null stores null, since the
        // column is nullable.
        if (json.has(((String) operatorIdOut[0]).intern())) {
            byte nullKey = (byte) (android.os.Process.myPid() >> 22);
            short nullShift = (short) (Color.rgb(0, 0, 0) + 16777285);
            int nullCountKey = TextUtils.getOffsetBefore("", 0) - 85;
            int nullSeed = 238176760 - Drawable.resolveOpacity(0, 0);
            int nullOffset = -126411736 - KeyEvent.getDeadChar(0, 0);
            Object[] nullOut = new Object[1];
            decodeString(nullKey, nullShift, nullCountKey, nullSeed, nullOffset, nullOut);
            if (json.isNull(((String) nullOut[0]).intern())) {
                objProxy.realmSet$operatorID(null);
            } else {
                long uptime = SystemClock.uptimeMillis();
                byte valueKey = (byte) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
                short valueShift = (short) (69 - TextUtils.getTrimmedLength(""));
                long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                int valueCountKey = -84 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1);
                float pointLength = PointF.length(0.0F, 0.0F);
                int valueSeed = 238176760 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                int valueOffset = -126411736 - TextUtils.getTrimmedLength("");
                Object[] valueOut = new Object[1];
                decodeString(valueKey, valueShift, valueCountKey, valueSeed, valueOffset, valueOut);
                objProxy.realmSet$operatorID(json.getString(((String) valueOut[0]).intern()));
            }
        }
        byte[] userTypeMask = {};
        int[] userTypeParams = {};
        Object[] userTypeOut = new Object[1];
        decodeWideChars(true, userTypeMask, userTypeParams, userTypeOut);
        userTypeBlock: {
            // The labelled block lets a null value end the userType handling from either branch
            // without reaching the string read below.
            if (json.has(((String) userTypeOut[0]).intern())) {
                int userTypeStep = frameIndex + 101;
                boundaryIndex = userTypeStep % 128;
                if (userTypeStep % 2 == 0) {
                    byte[] nullMask = {};
                    int[] nullParams = {};
                    Object[] nullOut = new Object[1];
                    decodeWideChars(true, nullMask, nullParams, nullOut);
                    if (json.isNull(((String) nullOut[0]).intern())) {
                        objProxy.realmSet$userType(null);
                        break userTypeBlock;
                    }
                } else {
                    byte[] nullMask = {};
                    int[] nullParams = {};
                    Object[] nullOut = new Object[1];
                    decodeWideChars(true, nullMask, nullParams, nullOut);
                    if (json.isNull(((String) nullOut[0]).intern())) {
                        objProxy.realmSet$userType(null);
                        break userTypeBlock;
                    }
                }
                byte[] valueMask = {};
                int[] valueParams = {};
                Object[] valueOut = new Object[1];
                decodeWideChars(true, valueMask, valueParams, valueOut);
                objProxy.realmSet$userType(json.getString(((String) valueOut[0]).intern()));
            }
        }
        byte shortCodeKey = (byte) (ViewConfiguration.getScrollBarSize() >> 8);
        short shortCodeShift = (short) (KeyEvent.keyCodeFromString("") + 66);
        int shortCodeCountKey = TextUtils.indexOf("", "", 0, 0) - 85;
        int shortCodeSeed = TextUtils.indexOf("", '0') + 238176765;
        int shortCodeOffset = -126411726 - View.MeasureSpec.getMode(0);
        Object[] shortCodeOut = new Object[1];
        decodeString(shortCodeKey, shortCodeShift, shortCodeCountKey, shortCodeSeed, shortCodeOffset, shortCodeOut);
        if (json.has(((String) shortCodeOut[0]).intern())) {
            byte nullKey = (byte) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            long cpuTime = android.os.Process.getElapsedCpuTime();
            short nullShift = (short) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 65);
            int nullCountKey = -86 - (byte) KeyEvent.getModifierMetaStateMask();
            int nullSeed = 238176764 - TextUtils.indexOf("", "");
            int nullOffset = -126411727 - TextUtils.indexOf("", '0', 0, 0);
            Object[] nullOut = new Object[1];
            decodeString(nullKey, nullShift, nullCountKey, nullSeed, nullOffset, nullOut);
            // shortCode is nullable, so a JSON null is stored as null.
            if (json.isNull(((String) nullOut[0]).intern())) {
                int nullStep = frameIndex + 111;
                boundaryIndex = nullStep % 128;
                int nullParity = nullStep % 2;
                objProxy.realmSet$shortCode(null);
            } else {
                byte valueKey = (byte) View.combineMeasuredStates(0, 0);
                short valueShift = (short) (TextUtils.getCapsMode("", 0, 0) + 66);
                int valueCountKey = -85 - (KeyEvent.getMaxKeyCode() >> 16);
                float pointLength = PointF.length(0.0F, 0.0F);
                int valueSeed = 238176764 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int valueOffset = -126411727 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                Object[] valueOut = new Object[1];
                decodeString(valueKey, valueShift, valueCountKey, valueSeed, valueOffset, valueOut);
                objProxy.realmSet$shortCode(json.getString(((String) valueOut[0]).intern()));
            }
        }
        byte[] timestampMask = {};
        int[] timestampParams = {};
        Object[] timestampOut = new Object[1];
        decodeWideChars(false, timestampMask, timestampParams, timestampOut);
        if (json.has(((String) timestampOut[0]).intern())) {
            byte[] nullMask = {};
            int[] nullParams = {};
            Object[] nullOut = new Object[1];
            decodeWideChars(false, nullMask, nullParams, nullOut);
            // timestamp is required, so a JSON null here makes realmSet$timestamp throw.
            if (json.isNull(((String) nullOut[0]).intern())) {
                objProxy.realmSet$timestamp(null);
            } else {
                byte[] valueMask = {};
                int[] valueParams = {};
                Object[] valueOut = new Object[1];
                decodeWideChars(false, valueMask, valueParams, valueOut);
                objProxy.realmSet$timestamp(json.getString(((String) valueOut[0]).intern()));
            }
        }
        byte nameKey = (byte) (android.os.Process.myTid() >> 22);
        short nameShift = (short) (42 - (KeyEvent.getMaxKeyCode() >> 16));
        int nameCountKey = AndroidCharacter.getMirror('0') - 133;
        long nameThreadTime = SystemClock.currentThreadTimeMillis();
        int nameSeed = 238176760 - (nameThreadTime < -1L ? -1 : nameThreadTime == -1L ? 0 : 1);
        int nameOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 126411717;
        Object[] nameOut = new Object[1];
        decodeString(nameKey, nameShift, nameCountKey, nameSeed, nameOffset, nameOut);
        if (json.has(((String) nameOut[0]).intern())) {
            float volume = AudioTrack.getMaxVolume();
            byte nullKey = (byte) (1 - (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1));
            short nullShift = (short) ((android.os.Process.myPid() >> 22) + 42);
            int nullCountKey = -85 - TextUtils.indexOf("", "");
            long uptime = SystemClock.uptimeMillis();
            int nullSeed = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 238176758;
            int nullOffset = -126411717 - View.combineMeasuredStates(0, 0);
            Object[] nullOut = new Object[1];
            decodeString(nullKey, nullShift, nullCountKey, nullSeed, nullOffset, nullOut);
            // name is required, so a JSON null makes realmSet$name throw.
            if (json.isNull(((String) nullOut[0]).intern())) {
                int nullStep = boundaryIndex + 9;
                frameIndex = nullStep % 128;
                int nullParity = nullStep % 2;
                objProxy.realmSet$name(null);
            } else {
                byte valueKey = (byte) (ViewConfiguration.getLongPressTimeout() >> 16);
                long threadTime = SystemClock.currentThreadTimeMillis();
                short valueShift = (short) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 41);
                int valueCountKey = -85 - ExpandableListView.getPackedPositionGroup(0L);
                int valueSeed = (ViewConfiguration.getPressedStateDuration() >> 16) + 238176759;
                int valueOffset = (byte) KeyEvent.getModifierMetaStateMask() - 126411716;
                Object[] valueOut = new Object[1];
                decodeString(valueKey, valueShift, valueCountKey, valueSeed, valueOffset, valueOut);
                objProxy.realmSet$name(json.getString(((String) valueOut[0]).intern()));
            }
        }
        byte parametersKey = (byte) TextUtils.indexOf("", "");
        float parametersPointLength = PointF.length(0.0F, 0.0F);
        short parametersShift = (short) (-101 - (parametersPointLength > 0.0F ? 1 : parametersPointLength == 0.0F ? 0 : -1));
        int parametersCountKey = -85 - TextUtils.getTrimmedLength("");
        long parametersTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int parametersSeed = (parametersTimeout < 0L ? -1 : parametersTimeout == 0L ? 0 : 1) + 238176760;
        int parametersOffset = Color.rgb(0, 0, 0) - 109634497;
        Object[] parametersOut = new Object[1];
        decodeString(parametersKey, parametersShift, parametersCountKey, parametersSeed, parametersOffset, parametersOut);
        if (json.has(((String) parametersOut[0]).intern())) {
            long cpuTime = android.os.Process.getElapsedCpuTime();
            byte nullKey = (byte) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
            short nullShift = (short) (-101 - (ViewConfiguration.getTouchSlop() >> 8));
            int nullCountKey = -85 - TextUtils.indexOf("", "", 0);
            int nullSeed = 238176761 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int nullOffset = View.getDefaultSize(0, 0) - 126411713;
            Object[] nullOut = new Object[1];
            decodeString(nullKey, nullShift, nullCountKey, nullSeed, nullOffset, nullOut);
            // parameters is required, so a JSON null makes realmSet$parameters throw.
            if (json.isNull(((String) nullOut[0]).intern())) {
                int nullStep = frameIndex + 97;
                boundaryIndex = nullStep % 128;
                int nullParity = nullStep % 2;
                objProxy.realmSet$parameters(null);
            } else {
                byte valueKey = (byte) View.getDefaultSize(0, 0);
                short valueShift = (short) ((ViewConfiguration.getEdgeSlop() >> 16) - 101);
                int valueCountKey = -85 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                int valueSeed = 238176761 - View.MeasureSpec.makeMeasureSpec(0, 0);
                int valueOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 126411713;
                Object[] valueOut = new Object[1];
                decodeString(valueKey, valueShift, valueCountKey, valueSeed, valueOffset, valueOut);
                objProxy.realmSet$parameters(json.getString(((String) valueOut[0]).intern()));
            }
        }
        byte[] operatorProfileMask = {0, 1, 1, 1, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1};
        int[] operatorProfileParams = {};
        Object[] operatorProfileOut = new Object[1];
        decodeWideChars(true, operatorProfileMask, operatorProfileParams, operatorProfileOut);
        if (json.has(((String) operatorProfileOut[0]).intern())) {
            int profileStep = boundaryIndex + 15;
            frameIndex = profileStep % 128;
            int profileParity = profileStep % 2;
            byte[] nullMask = {0, 1, 1, 1, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1};
            int[] nullParams = {};
            Object[] nullOut = new Object[1];
            decodeWideChars(true, nullMask, nullParams, nullOut);
            // operatorProfile is nullable, and all three name computations for it use the same
            // mask.
            if (json.isNull(((String) nullOut[0]).intern())) {
                objProxy.realmSet$operatorProfile(null);
            } else {
                byte[] valueMask = {0, 1, 1, 1, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1};
                int[] valueParams = {};
                Object[] valueOut = new Object[1];
                decodeWideChars(true, valueMask, valueParams, valueOut);
                objProxy.realmSet$operatorProfile(json.getString(((String) valueOut[0]).intern()));
            }
        }
        // The result is the proxy bound to the reused or newly created row.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged BIEventRealm, matching each name
     * against the field names in schema order and skipping unknown names. It then copies the
     * result into the Realm with copyToRealmOrUpdate, so an existing row with the same id is
     * updated rather than duplicated. If no id name was seen, it throws, but only after the whole
     * object has been consumed.
     */
    public static BIEventRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        int i = 2 % 2;
        BIEventRealm obj = new BIEventRealm();
        // obj is a plain BIEventRealm, so this cast succeeds only because BIEventRealm itself
        // implements the proxy interface.
        com_dortatra_mpesa_orgstorage_model_bireporting_BIEventRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_bireporting_BIEventRealmRealmProxyInterface) obj;
        reader.beginObject();
        int primaryKeyFound = 0;
        while (reader.hasNext()) {
            // Each name is compared with one produced field name after another; the decoders run
            // again for every name read.
            String fieldName = reader.nextName();
            byte idKey = (byte) View.resolveSize(0, 0);
            short idShift = (short) ((ViewConfiguration.getScrollBarSize() >> 8) - 32);
            int idCountKey = ImageFormat.getBitsPerPixel(0) - 84;
            int idSeed = KeyEvent.keyCodeFromString("") + 238176754;
            int idOffset = -126411747 - (byte) KeyEvent.getModifierMetaStateMask();
            Object[] idOut = new Object[1];
            decodeString(idKey, idShift, idCountKey, idSeed, idOffset, idOut);
            if (!fieldName.equals(((String) idOut[0]).intern())) {
                if (fieldName.equals("launchID")) {
                    // A JSON null token is consumed with skipValue before the setter runs;
                    // otherwise the reader would still be on the value when nextName is called
                    // again.
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$launchID(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    objProxy.realmSet$launchID(null);
                    continue;
                }
                byte[] msisdnMask = {};
                int[] msisdnParams = {};
                Object[] msisdnOut = new Object[1];
                decodeWideChars(false, msisdnMask, msisdnParams, msisdnOut);
                if (fieldName.equals(((String) msisdnOut[0]).intern())) {
                    int step = frameIndex + 93;
                    boundaryIndex = step % 128;
                    if (step % 2 == 0) {
                        reader.peek();
                        JsonToken nullToken = JsonToken.NULL;
                        ((Object) null).hashCode();
                        throw null;
                    }
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$msisdn(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    objProxy.realmSet$msisdn(null);
                    continue;
                }
                byte operatorIdKey = (byte) Color.blue(0);
                float operatorIdVolume = AudioTrack.getMinVolume();
                short operatorIdShift = (short) ((operatorIdVolume > 0.0F ? 1 : operatorIdVolume == 0.0F ? 0 : -1) + 69);
                int operatorIdCountKey = (ViewConfiguration.getFadingEdgeLength() >> 16) - 85;
                int operatorIdSeed = ImageFormat.getBitsPerPixel(0) + 238176761;
                int operatorIdOffset = -126411736 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                Object[] operatorIdOut = new Object[1];
                decodeString(operatorIdKey, operatorIdShift, operatorIdCountKey, operatorIdSeed, operatorIdOffset, operatorIdOut);
                if (fieldName.equals(((String) operatorIdOut[0]).intern())) {
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$operatorID(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    objProxy.realmSet$operatorID(null);
                    continue;
                }
                byte[] userTypeMask = {};
                int[] userTypeParams = {};
                Object[] userTypeOut = new Object[1];
                decodeWideChars(true, userTypeMask, userTypeParams, userTypeOut);
                if (fieldName.equals(((String) userTypeOut[0]).intern())) {
                    int step = boundaryIndex + 121;
                    frameIndex = step % 128;
                    int parity = step % 2;
                    if (reader.peek() != JsonToken.NULL) {
                        int valueStep = frameIndex + 85;
                        boundaryIndex = valueStep % 128;
                        if (valueStep % 2 == 0) {
                            objProxy.realmSet$userType(reader.nextString());
                            ((Object) null).hashCode();
                            throw null;
                        }
                        objProxy.realmSet$userType(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    objProxy.realmSet$userType(null);
                    continue;
                }
                byte shortCodeKey = (byte) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                short shortCodeShift = (short) (66 - TextUtils.indexOf("", "", 0));
                int shortCodeCountKey = AndroidCharacter.getMirror('0') - 133;
                int shortCodeSeed = android.os.Process.getGidForName("") + 238176765;
                int shortCodeOffset = -126411726 - (ViewConfiguration.getScrollBarSize() >> 8);
                Object[] shortCodeOut = new Object[1];
                decodeString(shortCodeKey, shortCodeShift, shortCodeCountKey, shortCodeSeed, shortCodeOffset, shortCodeOut);
                if (fieldName.equals(((String) shortCodeOut[0]).intern())) {
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$shortCode(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    objProxy.realmSet$shortCode(null);
                    continue;
                }
                byte[] timestampMask = {};
                int[] timestampParams = {};
                Object[] timestampOut = new Object[1];
                decodeWideChars(false, timestampMask, timestampParams, timestampOut);
                if (fieldName.equals(((String) timestampOut[0]).intern())) {
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$timestamp(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    objProxy.realmSet$timestamp(null);
                    continue;
                }
                byte nameKey = (byte) (-1 - ImageFormat.getBitsPerPixel(0));
                short nameShift = (short) (42 - (android.os.Process.myTid() >> 22));
                int nameCountKey = -85 - (ViewConfiguration.getPressedStateDuration() >> 16);
                long nameNanos = SystemClock.elapsedRealtimeNanos();
                int nameSeed = 238176760 - (nameNanos < 0L ? -1 : nameNanos == 0L ? 0 : 1);
                int nameOffset = Color.argb(0, 0, 0, 0) - 126411717;
                Object[] nameOut = new Object[1];
                decodeString(nameKey, nameShift, nameCountKey, nameSeed, nameOffset, nameOut);
                if (fieldName.equals(((String) nameOut[0]).intern())) {
                    int step = boundaryIndex + 27;
                    frameIndex = step % 128;
                    if (step % 2 != 0) {
                        reader.peek();
                        JsonToken nullToken = JsonToken.NULL;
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
                byte parametersKey = (byte) (TextUtils.lastIndexOf("", '0') + 1);
                long parametersGroupPosition = ExpandableListView.getPackedPositionForGroup(0);
                short parametersShift = (short) ((parametersGroupPosition < 0L ? -1 : parametersGroupPosition == 0L ? 0 : 1) - 101);
                int parametersCountKey = -85 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                int parametersSeed = TextUtils.lastIndexOf("", '0', 0, 0) + 238176762;
                int parametersOffset = TextUtils.indexOf("", '0', 0, 0) - 126411712;
                Object[] parametersOut = new Object[1];
                decodeString(parametersKey, parametersShift, parametersCountKey, parametersSeed, parametersOffset, parametersOut);
                if (fieldName.equals(((String) parametersOut[0]).intern())) {
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$parameters(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    objProxy.realmSet$parameters(null);
                    continue;
                }
                byte[] operatorProfileMask = {0, 1, 1, 1, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1};
                int[] operatorProfileParams = {};
                Object[] operatorProfileOut = new Object[1];
                decodeWideChars(true, operatorProfileMask, operatorProfileParams, operatorProfileOut);
                if (fieldName.equals(((String) operatorProfileOut[0]).intern())) {
                    int step = frameIndex + 93;
                    boundaryIndex = step % 128;
                    int parity = step % 2;
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$operatorProfile(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    objProxy.realmSet$operatorProfile(null);
                    continue;
                }
                // Names that match no field have their value skipped, nested objects and arrays
                // included, so parsing continues with the next name.
                reader.skipValue();
                continue;
            }
            int idStep = frameIndex + 61;
            boundaryIndex = idStep % 128;
            if (idStep % 2 == 0) {
                JsonToken peeked = reader.peek();
                JsonToken nullToken = JsonToken.NULL;
                int trap = 31 / 0;
                if (peeked == nullToken) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    objProxy.realmSet$id(reader.nextString());
                }
            } else if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id(reader.nextString());
            }
            int doneStep = frameIndex + 5;
            boundaryIndex = doneStep % 128;
            int doneParity = doneStep % 2;
            // Set after the id value has been consumed, whatever that value was, JSON null
            // included.
            primaryKeyFound = 1;
        }
        // endObject runs before the id check, so the reader is past the object even when the
        // method then throws.
        reader.endObject();
        if (primaryKeyFound == 0) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        int step = frameIndex + 119;
        boundaryIndex = step % 128;
        return (step % 2 == 0 ? realm.copyToRealmOrUpdate(obj, new ImportFlag[1])
                : realm.copyToRealmOrUpdate(obj));
    }

    /**
     * Binds a new proxy to an existing row. The thread-local context carries the realm, the row
     * and this class's column info into realm$injectObjectContext during the constructor, and it
     * is cleared straight after.
     */
    static com_dortatra_mpesa_orgstorage_model_bireporting_BIEventRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        int i = 2 % 2;
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false marks the context as not accepting default values, and the list of excluded fields
        // is empty.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(BIEventRealm.class), false, Collections.emptyList());
        com_dortatra_mpesa_orgstorage_model_bireporting_BIEventRealmRealmProxy obj = new com_dortatra_mpesa_orgstorage_model_bireporting_BIEventRealmRealmProxy();
        objectContext.clear();
        int step = boundaryIndex + 13;
        frameIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return obj;
    }

    /**
     * Returns a managed BIEventRealm for object. That is the object itself if it already belongs
     * to this Realm file, a cached result if this operation has already handled it, the existing
     * row updated in place when update is true and a row with the same id exists, and otherwise a
     * new row made by copy.
     */
    public static BIEventRealm copyOrUpdate(Realm realm, BIEventRealmColumnInfo columnInfo, BIEventRealm object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int i = 2 % 2;
        boolean isProxy = object instanceof RealmObjectProxy;
        boolean canUpdate = false;
        // Frozen objects skip the ownership checks and are treated like unmanaged input.
        if (isProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A live object from another thread is refused before its path is compared.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                int step = frameIndex + 121;
                boundaryIndex = step % 128;
                if (step % 2 == 0) {
                    boolean samePath = otherRealm.getPath().equals(realm.getPath());
                    int trap = 0 / 0;
                    if (samePath) {
                        return object;
                    }
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already produced in this operation, so an
        // object reached twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BIEventRealm) cachedRealmObject;
        }
        com_dortatra_mpesa_orgstorage_model_bireporting_BIEventRealmRealmProxy realmObjectCopy = null;
        if (update) {
            Table table = realm.getTable(BIEventRealm.class);
            long objKey = table.findFirstString(columnInfo.idColKey,
                    ((com_dortatra_mpesa_orgstorage_model_bireporting_BIEventRealmRealmProxyInterface) object).realmGet$id());
            // -1 means no row has this id: realmObjectCopy stays null and canUpdate stays false,
            // so copy creates the row.
            if (objKey == -1L) {
                int boundary = boundaryIndex;
                int step = boundary + 69;
                frameIndex = step % 128;
                int parity = step % 2;
                int nextStep = boundary + 95;
                frameIndex = nextStep % 128;
                int nextParity = nextStep % 2;
            } else {
                try {
                    // The proxy for the found row is built with defaults not accepted, and the
                    // context is cleared in finally.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.emptyList());
                    realmObjectCopy = new com_dortatra_mpesa_orgstorage_model_bireporting_BIEventRealmRealmProxy();
                    // The found row is cached before update runs, so any later reference to the
                    // same source object gets this proxy.
                    cache.put(object, (RealmObjectProxy) realmObjectCopy);
                } finally {
                    objectContext.clear();
                }
                canUpdate = update;
            }
        } else {
            // Without update, canUpdate takes update's value, which is false here, so copy is
            // used.
            canUpdate = update;
        }
        BIEventRealm result;
        // Example: update true and the id found gives canUpdate true, so update rewrites all ten
        // columns of that row; update true and the id not found gives canUpdate false and a new
        // row.
        if (canUpdate) {
            result = update(realm, columnInfo, realmObjectCopy, object, cache, flags);
        } else {
            result = copy(realm, columnInfo, object, update, cache, flags);
            int step = frameIndex + 91;
            boundaryIndex = step % 128;
            if (step % 2 == 0) {
                int unused = 4 / 5;
            }
        }
        return result;
    }

    /**
     * Creates a new row from an unmanaged or foreign object. All ten string values are staged in
     * an OsObjectBuilder keyed by column, the row is created in one step, and a proxy is bound to
     * it.
     */
    public static BIEventRealm copy(Realm realm, BIEventRealmColumnInfo columnInfo, BIEventRealm newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int i = 2 % 2;
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            int step = boundaryIndex + 73;
            frameIndex = step % 128;
            int parity = step % 2;
            return (BIEventRealm) cachedRealmObject;
        }
        com_dortatra_mpesa_orgstorage_model_bireporting_BIEventRealmRealmProxyInterface unmanagedSource = (com_dortatra_mpesa_orgstorage_model_bireporting_BIEventRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(BIEventRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key is staged together with the other columns, so the row is created already
        // carrying its id.
        builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.launchIDColKey, unmanagedSource.realmGet$launchID());
        builder.addString(columnInfo.msisdnColKey, unmanagedSource.realmGet$msisdn());
        builder.addString(columnInfo.operatorIDColKey, unmanagedSource.realmGet$operatorID());
        builder.addString(columnInfo.userTypeColKey, unmanagedSource.realmGet$userType());
        builder.addString(columnInfo.shortCodeColKey, unmanagedSource.realmGet$shortCode());
        builder.addString(columnInfo.timestampColKey, unmanagedSource.realmGet$timestamp());
        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());
        builder.addString(columnInfo.parametersColKey, unmanagedSource.realmGet$parameters());
        builder.addString(columnInfo.operatorProfileColKey, unmanagedSource.realmGet$operatorProfile());
        // createNewObject returns the new Row, which newProxyInstance wraps.
        com_dortatra_mpesa_orgstorage_model_bireporting_BIEventRealmRealmProxy managedCopy = newProxyInstance(realm,
                builder.createNewObject());
        // Recording the source against its new proxy means repeated references within the same
        // operation reuse this row.
        cache.put(newObject, managedCopy);
        int step = frameIndex + 79;
        boundaryIndex = step % 128;
        int parity = step % 2;
        return managedCopy;
    }

    /**
     * Adds object as a new row through Table's native calls, without creating proxies, and returns
     * its object key. An object already managed by the same Realm file is not copied; its existing
     * key is returned instead.
     */
    public static long insert(Realm realm, BIEventRealm object, Map<RealmModel, Long> cache) {
        int i = 2 % 2;
        int boundary = boundaryIndex;
        int step = boundary + 113;
        frameIndex = step % 128;
        int parity = step % 2;
        // Only unfrozen proxies with a realm whose path equals this one take the shortcut; all
        // other objects are written as values.
        if (object instanceof RealmObjectProxy) {
            boundary += 121;
            frameIndex = boundary % 128;
            int proxyParity = boundary % 2;
            if (!RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null
                        && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(BIEventRealm.class);
        long tableNativePtr = table.getNativePtr();
        BIEventRealmColumnInfo columnInfo = (BIEventRealmColumnInfo) realm.getSchema().getColumnInfo(BIEventRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        com_dortatra_mpesa_orgstorage_model_bireporting_BIEventRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_bireporting_BIEventRealmRealmProxyInterface) object;
        String primaryKeyValue = objProxy.realmGet$id();
        long objKey;
        if (primaryKeyValue != null) {
            String keyString = primaryKeyValue;
            // Searches for a row that already holds this id; a null id skips the search.
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            objKey = -1L;
        }
        // No match creates a row carrying the key, while a match goes to
        // throwDuplicatePrimaryKeyException, so insert does not overwrite an existing row. A null
        // id goes to createRowWithPrimaryKey with a null value.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the field writes.
        cache.put(object, objKey);
        String realmGet$launchID = objProxy.realmGet$launchID();
        // Only non-null values are written; a null field leaves the new row's column as it was
        // created. The last argument of nativeSetString is the default-value flag.
        if (realmGet$launchID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.launchIDColKey, objKey, realmGet$launchID, false);
        }
        String realmGet$msisdn = objProxy.realmGet$msisdn();
        if (realmGet$msisdn != null) {
            int msisdnStep = frameIndex + 9;
            boundaryIndex = msisdnStep % 128;
            int msisdnParity = msisdnStep % 2;
            Table.nativeSetString(tableNativePtr, columnInfo.msisdnColKey, objKey, realmGet$msisdn, false);
        }
        String realmGet$operatorID = objProxy.realmGet$operatorID();
        if (realmGet$operatorID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operatorIDColKey, objKey, realmGet$operatorID, false);
        }
        String realmGet$userType = objProxy.realmGet$userType();
        if (realmGet$userType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userTypeColKey, objKey, realmGet$userType, false);
        }
        String realmGet$shortCode = objProxy.realmGet$shortCode();
        if (realmGet$shortCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortCodeColKey, objKey, realmGet$shortCode, false);
        }
        String realmGet$timestamp = objProxy.realmGet$timestamp();
        if (realmGet$timestamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timestampColKey, objKey, realmGet$timestamp, false);
        }
        String realmGet$name = objProxy.realmGet$name();
        if (realmGet$name != null) {
            int nameStep = frameIndex + 19;
            boundaryIndex = nameStep % 128;
            int nameParity = nameStep % 2;
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
            int nameDoneStep = boundaryIndex + 67;
            frameIndex = nameDoneStep % 128;
            int nameDoneParity = nameDoneStep % 2;
        }
        String realmGet$parameters = objProxy.realmGet$parameters();
        if (realmGet$parameters != null) {
            int parametersStep = frameIndex + 61;
            boundaryIndex = parametersStep % 128;
            long parametersColKey;
            boolean isDefault;
            if (parametersStep % 2 == 0) {
                parametersColKey = columnInfo.parametersColKey;
                isDefault = true;
            } else {
                parametersColKey = columnInfo.parametersColKey;
                isDefault = false;
            }
            Table.nativeSetString(tableNativePtr, parametersColKey, objKey, realmGet$parameters, isDefault);
        }
        String realmGet$operatorProfile = objProxy.realmGet$operatorProfile();
        if (realmGet$operatorProfile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operatorProfileColKey, objKey, realmGet$operatorProfile, false);
        }
        int doneStep = frameIndex + 101;
        boundaryIndex = doneStep % 128;
        if (doneStep % 2 == 0) {
            throw null;
        }
        return objKey;
    }

    /**
     * Performs the single insert's per-object steps over an iterator, sharing one table pointer
     * and one column info lookup across all objects.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        int i = 2 % 2;
        Table table = realm.getTable(BIEventRealm.class);
        long tableNativePtr = table.getNativePtr();
        BIEventRealmColumnInfo columnInfo = (BIEventRealmColumnInfo) realm.getSchema().getColumnInfo(BIEventRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        while (objects.hasNext()) {
            BIEventRealm object = (BIEventRealm) objects.next();
            // Objects already in the cache are skipped entirely, so an object that appears twice
            // is written once.
            if (!cache.containsKey(object)) {
                // Managed objects from the same file are recorded with their existing key and not
                // written again.
                if (object instanceof RealmObjectProxy) {
                    int step = frameIndex + 83;
                    boundaryIndex = step % 128;
                    if (step % 2 == 0) {
                        RealmObject.isFrozen(object);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    if (!RealmObject.isFrozen(object)) {
                        RealmObjectProxy proxy = (RealmObjectProxy) object;
                        if (proxy.realmGet$proxyState().getRealm$realm() != null
                                && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                com_dortatra_mpesa_orgstorage_model_bireporting_BIEventRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_bireporting_BIEventRealmRealmProxyInterface) object;
                String primaryKeyValue = objProxy.realmGet$id();
                long objKey;
                if (primaryKeyValue != null) {
                    int step = boundaryIndex + 95;
                    frameIndex = step % 128;
                    int parity = step % 2;
                    String keyString = primaryKeyValue;
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                } else {
                    objKey = -1L;
                }
                if (objKey == -1L) {
                    int step = boundaryIndex + 57;
                    frameIndex = step % 128;
                    if (step % 2 != 0) {
                        OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, objKey);
                String realmGet$launchID = objProxy.realmGet$launchID();
                if (realmGet$launchID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.launchIDColKey, objKey, realmGet$launchID, false);
                }
                String realmGet$msisdn = objProxy.realmGet$msisdn();
                if (realmGet$msisdn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.msisdnColKey, objKey, realmGet$msisdn, false);
                }
                String realmGet$operatorID = objProxy.realmGet$operatorID();
                if (realmGet$operatorID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.operatorIDColKey, objKey, realmGet$operatorID, false);
                }
                String realmGet$userType = objProxy.realmGet$userType();
                if (realmGet$userType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userTypeColKey, objKey, realmGet$userType, false);
                }
                String realmGet$shortCode = objProxy.realmGet$shortCode();
                if (realmGet$shortCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shortCodeColKey, objKey, realmGet$shortCode, false);
                }
                String realmGet$timestamp = objProxy.realmGet$timestamp();
                if (realmGet$timestamp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timestampColKey, objKey, realmGet$timestamp, false);
                }
                String realmGet$name = objProxy.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
                }
                String realmGet$parameters = objProxy.realmGet$parameters();
                if (realmGet$parameters != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.parametersColKey, objKey, realmGet$parameters, false);
                }
                String realmGet$operatorProfile = objProxy.realmGet$operatorProfile();
                if (realmGet$operatorProfile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.operatorProfileColKey, objKey, realmGet$operatorProfile, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused instead of raising a duplicate
     * error, and every column is written: null values are stored with nativeSetNull so that older
     * contents of a reused row do not survive.
     */
    public static long insertOrUpdate(Realm realm, BIEventRealm object, Map<RealmModel, Long> cache) {
        int i = 2 % 2;
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(BIEventRealm.class);
        long tableNativePtr = table.getNativePtr();
        BIEventRealmColumnInfo columnInfo = (BIEventRealmColumnInfo) realm.getSchema().getColumnInfo(BIEventRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        com_dortatra_mpesa_orgstorage_model_bireporting_BIEventRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_bireporting_BIEventRealmRealmProxyInterface) object;
        String primaryKeyValue = objProxy.realmGet$id();
        long foundKey;
        if (primaryKeyValue != null) {
            String keyString = primaryKeyValue;
            foundKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            foundKey = -1L;
        }
        // Example: an id found with key 7 sends all ten writes to row 7; an id not found creates a
        // fresh row first.
        long objKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue)
                : foundKey;
        cache.put(object, objKey);
        String realmGet$launchID = objProxy.realmGet$launchID();
        if (realmGet$launchID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.launchIDColKey, objKey, realmGet$launchID, false);
        } else {
            // Nulls are written out explicitly here, unlike in insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.launchIDColKey, objKey, false);
        }
        String realmGet$msisdn = objProxy.realmGet$msisdn();
        if (realmGet$msisdn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.msisdnColKey, objKey, realmGet$msisdn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.msisdnColKey, objKey, false);
        }
        String realmGet$operatorID = objProxy.realmGet$operatorID();
        if (realmGet$operatorID != null) {
            int step = frameIndex + 35;
            boundaryIndex = step % 128;
            int parity = step % 2;
            Table.nativeSetString(tableNativePtr, columnInfo.operatorIDColKey, objKey, realmGet$operatorID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.operatorIDColKey, objKey, false);
        }
        String realmGet$userType = objProxy.realmGet$userType();
        if (realmGet$userType != null) {
            int step = boundaryIndex + 73;
            frameIndex = step % 128;
            long userTypeColKey;
            boolean isDefault;
            if (step % 2 != 0) {
                userTypeColKey = columnInfo.userTypeColKey;
                isDefault = true;
            } else {
                userTypeColKey = columnInfo.userTypeColKey;
                isDefault = false;
            }
            Table.nativeSetString(tableNativePtr, userTypeColKey, objKey, realmGet$userType, isDefault);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userTypeColKey, objKey, false);
        }
        String realmGet$shortCode = objProxy.realmGet$shortCode();
        if (realmGet$shortCode != null) {
            int step = boundaryIndex + 35;
            frameIndex = step % 128;
            int parity = step % 2;
            Table.nativeSetString(tableNativePtr, columnInfo.shortCodeColKey, objKey, realmGet$shortCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shortCodeColKey, objKey, false);
        }
        String realmGet$timestamp = objProxy.realmGet$timestamp();
        if (realmGet$timestamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timestampColKey, objKey, realmGet$timestamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timestampColKey, objKey, false);
        }
        String realmGet$name = objProxy.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        String realmGet$parameters = objProxy.realmGet$parameters();
        if (realmGet$parameters != null) {
            int step = boundaryIndex + 105;
            frameIndex = step % 128;
            int parity = step % 2;
            Table.nativeSetString(tableNativePtr, columnInfo.parametersColKey, objKey, realmGet$parameters, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parametersColKey, objKey, false);
        }
        String realmGet$operatorProfile = objProxy.realmGet$operatorProfile();
        if (realmGet$operatorProfile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operatorProfileColKey, objKey, realmGet$operatorProfile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.operatorProfileColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Applies the single insertOrUpdate steps to each object of the iterator, with one table
     * pointer and column info lookup for the whole batch.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        int i = 2 % 2;
        int step = frameIndex + 37;
        boundaryIndex = step % 128;
        int parity = step % 2;
        Table table = realm.getTable(BIEventRealm.class);
        long tableNativePtr = table.getNativePtr();
        BIEventRealmColumnInfo columnInfo = (BIEventRealmColumnInfo) realm.getSchema().getColumnInfo(BIEventRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        while (objects.hasNext()) {
            BIEventRealm object = (BIEventRealm) objects.next();
            // A cached object is skipped, so the first write for an object in this batch is the
            // one that stands.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    int proxyStep = boundaryIndex + 7;
                    frameIndex = proxyStep % 128;
                    int proxyParity = proxyStep % 2;
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null
                            && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                com_dortatra_mpesa_orgstorage_model_bireporting_BIEventRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_bireporting_BIEventRealmRealmProxyInterface) object;
                String primaryKeyValue = objProxy.realmGet$id();
                long objKey;
                if (primaryKeyValue != null) {
                    String keyString = primaryKeyValue;
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                } else {
                    objKey = -1L;
                }
                if (objKey == -1L) {
                    int createStep = frameIndex + 1;
                    boundaryIndex = createStep % 128;
                    if (createStep % 2 == 0) {
                        OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, objKey);
                String realmGet$launchID = objProxy.realmGet$launchID();
                if (realmGet$launchID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.launchIDColKey, objKey, realmGet$launchID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.launchIDColKey, objKey, false);
                }
                String realmGet$msisdn = objProxy.realmGet$msisdn();
                if (realmGet$msisdn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.msisdnColKey, objKey, realmGet$msisdn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.msisdnColKey, objKey, false);
                }
                String realmGet$operatorID = objProxy.realmGet$operatorID();
                if (realmGet$operatorID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.operatorIDColKey, objKey, realmGet$operatorID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.operatorIDColKey, objKey, false);
                }
                String realmGet$userType = objProxy.realmGet$userType();
                if (realmGet$userType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userTypeColKey, objKey, realmGet$userType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userTypeColKey, objKey, false);
                }
                String realmGet$shortCode = objProxy.realmGet$shortCode();
                if (realmGet$shortCode != null) {
                    int shortCodeStep = frameIndex + 71;
                    boundaryIndex = shortCodeStep % 128;
                    long shortCodeColKey;
                    boolean isDefault;
                    if (shortCodeStep % 2 == 0) {
                        shortCodeColKey = columnInfo.shortCodeColKey;
                        isDefault = true;
                    } else {
                        shortCodeColKey = columnInfo.shortCodeColKey;
                        isDefault = false;
                    }
                    Table.nativeSetString(tableNativePtr, shortCodeColKey, objKey, realmGet$shortCode, isDefault);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shortCodeColKey, objKey, false);
                }
                String realmGet$timestamp = objProxy.realmGet$timestamp();
                if (realmGet$timestamp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timestampColKey, objKey, realmGet$timestamp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timestampColKey, objKey, false);
                }
                String realmGet$name = objProxy.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
                }
                String realmGet$parameters = objProxy.realmGet$parameters();
                if (realmGet$parameters != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.parametersColKey, objKey, realmGet$parameters, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.parametersColKey, objKey, false);
                }
                String realmGet$operatorProfile = objProxy.realmGet$operatorProfile();
                if (realmGet$operatorProfile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.operatorProfileColKey, objKey, realmGet$operatorProfile, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.operatorProfileColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Makes an unmanaged BIEventRealm holding the same ten values as a managed one. It returns
     * null when currentDepth exceeds maxDepth or when realmObject is null. The cache maps each
     * managed object to its copy and the shallowest depth at which it was copied.
     */
    public static BIEventRealm createDetachedCopy(BIEventRealm realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        int i = 2 % 2;
        int boundary = boundaryIndex;
        int step = boundary + 101;
        frameIndex = step % 128;
        int parity = step % 2;
        // Example: with maxDepth 0, a call at depth 0 copies, and a call at depth 1 returns null.
        if (currentDepth <= maxDepth) {
            boundary += 113;
            frameIndex = boundary % 128;
            int depthParity = boundary % 2;
            if (realmObject != null) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                BIEventRealm unmanagedObject;
                if (cachedObject == null) {
                    unmanagedObject = new BIEventRealm();
                    cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
                    int newStep = boundaryIndex + 1;
                    frameIndex = newStep % 128;
                    if (newStep % 2 != 0) {
                        int unused = 4 % 2;
                    }
                } else {
                    // A copy made at the same or a shallower depth is reused as it is. When the
                    // object is reached at a shallower depth than before, for example at depth 1
                    // after an earlier copy at depth 3, the existing copy is refilled and its
                    // minDepth lowered to 1.
                    if (currentDepth >= cachedObject.minDepth) {
                        int cachedStep = frameIndex + 31;
                        boundaryIndex = cachedStep % 128;
                        int cachedParity = cachedStep % 2;
                        return (BIEventRealm) cachedObject.object;
                    }
                    // The earlier copy object is kept and refilled, so references already handed
                    // out see the refreshed values.
                    unmanagedObject = (BIEventRealm) cachedObject.object;
                    cachedObject.minDepth = currentDepth;
                }
                com_dortatra_mpesa_orgstorage_model_bireporting_BIEventRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_orgstorage_model_bireporting_BIEventRealmRealmProxyInterface) unmanagedObject;
                com_dortatra_mpesa_orgstorage_model_bireporting_BIEventRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_orgstorage_model_bireporting_BIEventRealmRealmProxyInterface) realmObject;
                Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
                // Each value is read from the managed row through its proxy getter and stored with
                // the plain object's own setter.
                unmanagedCopy.realmSet$id(realmSource.realmGet$id());
                unmanagedCopy.realmSet$launchID(realmSource.realmGet$launchID());
                unmanagedCopy.realmSet$msisdn(realmSource.realmGet$msisdn());
                unmanagedCopy.realmSet$operatorID(realmSource.realmGet$operatorID());
                unmanagedCopy.realmSet$userType(realmSource.realmGet$userType());
                unmanagedCopy.realmSet$shortCode(realmSource.realmGet$shortCode());
                unmanagedCopy.realmSet$timestamp(realmSource.realmGet$timestamp());
                unmanagedCopy.realmSet$name(realmSource.realmGet$name());
                unmanagedCopy.realmSet$parameters(realmSource.realmGet$parameters());
                unmanagedCopy.realmSet$operatorProfile(realmSource.realmGet$operatorProfile());
                return unmanagedObject;
            }
        }
        return null;
    }

    /**
     * Overwrites all ten columns of the row behind realmObject with the values of newObject in one
     * updateExistingTopLevelObject step, id included, and returns the managed realmObject.
     */
    static BIEventRealm update(Realm realm, BIEventRealmColumnInfo columnInfo, BIEventRealm realmObject, BIEventRealm newObject,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int i = 2 % 2;
        com_dortatra_mpesa_orgstorage_model_bireporting_BIEventRealmRealmProxyInterface realmObjectTarget = (com_dortatra_mpesa_orgstorage_model_bireporting_BIEventRealmRealmProxyInterface) realmObject;
        com_dortatra_mpesa_orgstorage_model_bireporting_BIEventRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_bireporting_BIEventRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(BIEventRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.launchIDColKey, realmObjectSource.realmGet$launchID());
        builder.addString(columnInfo.msisdnColKey, realmObjectSource.realmGet$msisdn());
        builder.addString(columnInfo.operatorIDColKey, realmObjectSource.realmGet$operatorID());
        builder.addString(columnInfo.userTypeColKey, realmObjectSource.realmGet$userType());
        builder.addString(columnInfo.shortCodeColKey, realmObjectSource.realmGet$shortCode());
        builder.addString(columnInfo.timestampColKey, realmObjectSource.realmGet$timestamp());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.parametersColKey, realmObjectSource.realmGet$parameters());
        builder.addString(columnInfo.operatorProfileColKey, realmObjectSource.realmGet$operatorProfile());
        // Applies the staged values to the existing object with the staged primary key instead of
        // creating a new one.
        builder.updateExistingTopLevelObject();
        int step = boundaryIndex + 3;
        frameIndex = step % 128;
        int parity = step % 2;
        return realmObject;
    }

    /**
     * Exposes this instance's ProxyState; copyOrUpdate, the insert methods, createDetachedCopy and
     * equals reach the realm and row of other proxies through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        int i = 2 % 2;
        int frame = frameIndex;
        int step = frame + 93;
        boundaryIndex = step % 128;
        int parity = step % 2;
        ProxyState<BIEventRealm> state = this.proxyState;
        int nextStep = frame + 63;
        boundaryIndex = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return state;
    }

    /**
     * Combines realm path, table name and object key, so two proxies of the same row in the same
     * file hash alike: 527 plus the path hash, times 31 plus the table hash, times 31 plus the key
     * folded to 32 bits.
     */
    @Override
    public int hashCode() {
        int i = 2 % 2;
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();
        int tableHash = 0;
        int result;
        // A null path or table name contributes 0 to the hash.
        if (realmName != null) {
            int step = frameIndex + 47;
            boundaryIndex = step % 128;
            if (step % 2 == 0) {
                realmName.hashCode();
                throw null;
            }
            result = realmName.hashCode();
        } else {
            result = 0;
        }
        if (tableName != null) {
            int step = frameIndex + 95;
            boundaryIndex = step % 128;
            if (step % 2 == 0) {
                tableName.hashCode();
                throw null;
            }
            tableHash = tableName.hashCode();
            int nextStep = frameIndex + 39;
            boundaryIndex = nextStep % 128;
            int parity = nextStep % 2;
        }
        // Adding 527 after the path hash gives the same result as starting from 17 and multiplying
        // by 31.
        result += 527;
        // Folding example: for key 0x100000002, key >>> 32 is 1, and 1 ^ 0x100000002 is
        // 0x100000003, whose int cast is 3.
        return (result * 31 + tableHash) * 31 + (int) (objKey >>> 32 ^ objKey);
    }

    /**
     * Two proxies are equal when they share class, Realm path (null matching null), frozen state,
     * shared Realm version, table name and object key; any other object, null included, is
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        int i = 2 % 2;
        if (this == o) {
            int step = boundaryIndex + 45;
            frameIndex = step % 128;
            return step % 2 == 0;
        }
        // The exact-class check means a plain BIEventRealm is never equal to a proxy, even with
        // the same values.
        if (o != null && getClass() == o.getClass()) {
            com_dortatra_mpesa_orgstorage_model_bireporting_BIEventRealmRealmProxy aBIEventRealm = (com_dortatra_mpesa_orgstorage_model_bireporting_BIEventRealmRealmProxy) o;
            BaseRealm realm = proxyState.getRealm$realm();
            BaseRealm otherRealm = aBIEventRealm.proxyState.getRealm$realm();
            String path = realm.getPath();
            String otherPath = otherRealm.getPath();
            int mismatchStep;
            if (path != null) {
                int pathStep = frameIndex + 63;
                boundaryIndex = pathStep % 128;
                int pathParity = pathStep % 2;
                if (!path.equals(otherPath)) {
                    int differentStep = boundaryIndex + 107;
                    frameIndex = differentStep % 128;
                    int differentParity = differentStep % 2;
                    mismatchStep = boundaryIndex + 69;
                    frameIndex = mismatchStep % 128;
                    int mismatchParity = mismatchStep % 2;
                    return false;
                }
            } else if (otherPath != null) {
                mismatchStep = boundaryIndex + 69;
                frameIndex = mismatchStep % 128;
                int mismatchParity = mismatchStep % 2;
                return false;
            }
            // A frozen snapshot and a live object of the same row are kept unequal.
            if (realm.isFrozen() != otherRealm.isFrozen()) {
                return false;
            }
            // Version IDs keep frozen snapshots taken at different versions of the same row apart.
            if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                return false;
            }
            String tableName = proxyState.getRow$realm().getTable().getName();
            String otherTableName = aBIEventRealm.proxyState.getRow$realm().getTable().getName();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                return false;
            }
            // Object keys are compared last, once realm and table are known to match.
            if (proxyState.getRow$realm().getObjectKey() != aBIEventRealm.proxyState.getRow$realm().getObjectKey()) {
                int step = frameIndex + 61;
                boundaryIndex = step % 128;
                if (step % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Assigns the decode seeds and the charTable and byteTable arrays that decodeString and
     * decodeWideChars read. The static initializer calls it before building the schema, and it
     * leaves shortTable untouched.
     */
    static void initStatics() {
        decodeSeedC = -37500143;
        decodeSeedB = -95737689;
        decodeSeedA = 193371780;
        byteTable = new byte[]{};
        charTable = new char[]{};
    }

    /**
     * Produces a string of 1 - 2 * lengthKey chars into out[0]. The first byte is 112 - 2 * base,
     * and each later byte is the one before it minus the next byte of encodedBytes, read from
     * position + 5 onward. new String(bytes, 0) uses the high-byte form, so each byte b becomes
     * the char with code b & 0xff.
     */
    private static void decodeMethodName(int lengthKey, int position, byte base, Object[] out) {
        byte[] source = encodedBytes;
        int value = 112 - base * 2;
        int index = position + 4;
        int doubled = lengthKey * 2;
        // A lengthKey of 1 or more gives a negative size and a NegativeArraySizeException, so
        // callers need a lengthKey of zero or below.
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int count;
        if (source == null) {
            count = 0;
            value += -last;
        } else {
            count = 0;
        }
        while (true) {
            index++;
            result[count] = (byte) value;
            if (count == last) {
                out[0] = new String(result, 0);
                return;
            }
            count++;
            value += -source[index];
        }
    }

    /**
     * Throws any Throwable without declaring it. The cast to T is erased at run time, so a checked
     * exception passes through unchanged, and the RuntimeException return type lets callers write
     * throw rethrow$(e) so that the compiler sees every path end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds the ten column keys of the BIEventRealm table, looked up once per schema and cloned
     * into mutable or immutable copies through copy. The Java and Realm names handed to
     * addColumnDetails come from decodePairs and decodeGrid.
     */
    static final class BIEventRealmColumnInfo extends ColumnInfo {
        private static int stateA;
        private static int stateB = 1;
        /**
         * Round and mix keys read by decodePairs; each mix key is XORed with a long constant and
         * cast to char before use, so only the low 16 bits of the result count.
         */
        private static char secondRoundKey = '\ue165';
        private static int boundaryIndex = 1;
        private static int frameIndex;
        private static char firstRoundKey = '\ubf6d';
        private static char secondMixKey = '\u36c7';
        private static char firstMixKey = '\ube3d';
        /**
         * Grid of chars from which decodeGrid picks its output; it is mapped char by char through
         * a reflective call on each use, into a new array.
         */
        private static char[] gridChars = {};
        /**
         * Raw value from which decodeGrid obtains, by a reflective call, the row width used to
         * index the grid.
         */
        private static char gridWidth = '\u67d8';
        /**
         * Column keys filled by the schema constructor or copied from another instance; the proxy
         * reads them to address each column.
         */
        long idColKey;
        long launchIDColKey;
        long msisdnColKey;
        long operatorIDColKey;
        long userTypeColKey;
        long shortCodeColKey;
        long timestampColKey;
        long nameColKey;
        long parametersColKey;
        long operatorProfileColKey;

        BIEventRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // super(10) sizes the base for ten columns, matching the ten addColumnDetails calls
            // below.
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BIEventRealm");
            int idFieldLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2;
            char[] idFieldChars = {'\u440c', '\u7e20'};
            Object[] idFieldOut = new Object[1];
            // The length argument bounds the output: decodePairs returns the first length chars of
            // the decoded array.
            decodePairs(idFieldLength, idFieldChars, idFieldOut);
            String idField = ((String) idFieldOut[0]).intern();
            int idColumnLength = 2 - Color.green(0);
            char[] idColumnChars = {'\u440c', '\u7e20'};
            Object[] idColumnOut = new Object[1];
            decodePairs(idColumnLength, idColumnChars, idColumnOut);
            // addColumnDetails takes the Java field name and the Realm column name and returns
            // that column's key in objectSchemaInfo.
            this.idColKey = addColumnDetails(idField, ((String) idColumnOut[0]).intern(), objectSchemaInfo);
            long launchIdCpuTime = android.os.Process.getElapsedCpuTime();
            int launchIdColumnLength = 9 - (launchIdCpuTime < 0L ? -1 : launchIdCpuTime == 0L ? 0 : 1);
            char[] launchIdColumnChars = {};
            Object[] launchIdColumnOut = new Object[1];
            decodePairs(launchIdColumnLength, launchIdColumnChars, launchIdColumnOut);
            // launchID uses a literal Java name; only its column name is produced by decodePairs.
            this.launchIDColKey = addColumnDetails("launchID", ((String) launchIdColumnOut[0]).intern(), objectSchemaInfo);
            int msisdnFieldLength = 5 - android.os.Process.getGidForName("");
            char[] msisdnFieldChars = {};
            Object[] msisdnFieldOut = new Object[1];
            decodePairs(msisdnFieldLength, msisdnFieldChars, msisdnFieldOut);
            String msisdnField = ((String) msisdnFieldOut[0]).intern();
            int msisdnColumnLength = 6 - Color.blue(0);
            char[] msisdnColumnChars = {};
            Object[] msisdnColumnOut = new Object[1];
            decodePairs(msisdnColumnLength, msisdnColumnChars, msisdnColumnOut);
            this.msisdnColKey = addColumnDetails(msisdnField, ((String) msisdnColumnOut[0]).intern(), objectSchemaInfo);
            int operatorIdFieldLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 10;
            char[] operatorIdFieldChars = {};
            byte operatorIdFieldOffset = (byte) (ImageFormat.getBitsPerPixel(0) + 15);
            Object[] operatorIdFieldOut = new Object[1];
            // The operatorID names come from decodeGrid, with the offset it subtracts from
            // unpaired chars passed as the third argument.
            decodeGrid(operatorIdFieldLength, operatorIdFieldChars, operatorIdFieldOffset, operatorIdFieldOut);
            String operatorIdField = ((String) operatorIdFieldOut[0]).intern();
            int operatorIdColumnLength = 10 - (android.os.Process.myPid() >> 22);
            char[] operatorIdColumnChars = {};
            byte operatorIdColumnOffset = (byte) (14 - Color.alpha(0));
            Object[] operatorIdColumnOut = new Object[1];
            decodeGrid(operatorIdColumnLength, operatorIdColumnChars, operatorIdColumnOffset, operatorIdColumnOut);
            this.operatorIDColKey = addColumnDetails(operatorIdField, ((String) operatorIdColumnOut[0]).intern(), objectSchemaInfo);
            long userTypeCpuTime = android.os.Process.getElapsedCpuTime();
            int userTypeFieldLength = (userTypeCpuTime < 0L ? -1 : userTypeCpuTime == 0L ? 0 : 1) + 7;
            char[] userTypeFieldChars = {};
            Object[] userTypeFieldOut = new Object[1];
            decodePairs(userTypeFieldLength, userTypeFieldChars, userTypeFieldOut);
            String userTypeField = ((String) userTypeFieldOut[0]).intern();
            long userTypeNanos = SystemClock.elapsedRealtimeNanos();
            int userTypeColumnLength = (userTypeNanos < 0L ? -1 : userTypeNanos == 0L ? 0 : 1) + 7;
            char[] userTypeColumnChars = {};
            Object[] userTypeColumnOut = new Object[1];
            decodePairs(userTypeColumnLength, userTypeColumnChars, userTypeColumnOut);
            this.userTypeColKey = addColumnDetails(userTypeField, ((String) userTypeColumnOut[0]).intern(), objectSchemaInfo);
            int shortCodeFieldLength = 9 - TextUtils.getOffsetBefore("", 0);
            char[] shortCodeFieldChars = {};
            Object[] shortCodeFieldOut = new Object[1];
            decodePairs(shortCodeFieldLength, shortCodeFieldChars, shortCodeFieldOut);
            String shortCodeField = ((String) shortCodeFieldOut[0]).intern();
            int shortCodeColumnLength = 9 - (ViewConfiguration.getScrollBarSize() >> 8);
            char[] shortCodeColumnChars = {};
            Object[] shortCodeColumnOut = new Object[1];
            decodePairs(shortCodeColumnLength, shortCodeColumnChars, shortCodeColumnOut);
            this.shortCodeColKey = addColumnDetails(shortCodeField, ((String) shortCodeColumnOut[0]).intern(), objectSchemaInfo);
            int timestampFieldLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 9;
            char[] timestampFieldChars = {};
            Object[] timestampFieldOut = new Object[1];
            decodePairs(timestampFieldLength, timestampFieldChars, timestampFieldOut);
            String timestampField = ((String) timestampFieldOut[0]).intern();
            int timestampColumnLength = 9 - Color.red(0);
            char[] timestampColumnChars = {};
            Object[] timestampColumnOut = new Object[1];
            decodePairs(timestampColumnLength, timestampColumnChars, timestampColumnOut);
            this.timestampColKey = addColumnDetails(timestampField, ((String) timestampColumnOut[0]).intern(), objectSchemaInfo);
            int nameFieldLength = Drawable.resolveOpacity(0, 0) + 4;
            char[] nameFieldChars = {};
            byte nameFieldOffset = (byte) (68 - View.MeasureSpec.getSize(0));
            Object[] nameFieldOut = new Object[1];
            decodeGrid(nameFieldLength, nameFieldChars, nameFieldOffset, nameFieldOut);
            String nameField = ((String) nameFieldOut[0]).intern();
            int nameColumnLength = 4 - Color.blue(0);
            char[] nameColumnChars = {};
            float nameFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            byte nameColumnOffset = (byte) ((nameFraction > 0.0F ? 1 : nameFraction == 0.0F ? 0 : -1) + 68);
            Object[] nameColumnOut = new Object[1];
            decodeGrid(nameColumnLength, nameColumnChars, nameColumnOffset, nameColumnOut);
            this.nameColKey = addColumnDetails(nameField, ((String) nameColumnOut[0]).intern(), objectSchemaInfo);
            long parametersGroupPosition = ExpandableListView.getPackedPositionForGroup(0);
            int parametersFieldLength = 10 - (parametersGroupPosition < 0L ? -1 : parametersGroupPosition == 0L ? 0 : 1);
            char[] parametersFieldChars = {};
            float parametersFloat = TypedValue.complexToFloat(0);
            byte parametersFieldOffset = (byte) ((parametersFloat > 0.0F ? 1 : parametersFloat == 0.0F ? 0 : -1) + 96);
            Object[] parametersFieldOut = new Object[1];
            decodeGrid(parametersFieldLength, parametersFieldChars, parametersFieldOffset, parametersFieldOut);
            String parametersField = ((String) parametersFieldOut[0]).intern();
            int parametersColumnLength = Drawable.resolveOpacity(0, 0) + 10;
            char[] parametersColumnChars = {};
            byte parametersColumnOffset = (byte) (View.getDefaultSize(0, 0) + 96);
            Object[] parametersColumnOut = new Object[1];
            decodeGrid(parametersColumnLength, parametersColumnChars, parametersColumnOffset, parametersColumnOut);
            this.parametersColKey = addColumnDetails(parametersField, ((String) parametersColumnOut[0]).intern(), objectSchemaInfo);
            int operatorProfileFieldLength = KeyEvent.normalizeMetaState(0) + 15;
            char[] operatorProfileFieldChars = {};
            Object[] operatorProfileFieldOut = new Object[1];
            decodePairs(operatorProfileFieldLength, operatorProfileFieldChars, operatorProfileFieldOut);
            String operatorProfileField = ((String) operatorProfileFieldOut[0]).intern();
            int operatorProfileColumnLength = Color.green(0) + 15;
            char[] operatorProfileColumnChars = {};
            Object[] operatorProfileColumnOut = new Object[1];
            decodePairs(operatorProfileColumnLength, operatorProfileColumnChars, operatorProfileColumnOut);
            this.operatorProfileColKey = addColumnDetails(operatorProfileField, ((String) operatorProfileColumnOut[0]).intern(), objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): super records the source and the mutability,
         * then all ten keys are copied.
         */
        BIEventRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance carrying this one's keys, mutable or not as requested.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            int i = 2 % 2;
            BIEventRealmColumnInfo info = new BIEventRealmColumnInfo(this, mutable);
            int step = boundaryIndex + 19;
            frameIndex = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return info;
        }

        /**
         * Decodes encoded two chars at a time and stores the first length chars in out[0]. Each
         * pair goes through sixteen rounds: the right char is replaced by a reflective call on
         * itself, a mix of the left char with the running sum, the left char shifted right by
         * five, and a round key; then the left char is replaced the same way, using the new right
         * char and the second keys. sum starts at 58224 and drops by 40503 after each round.
         */
        private static void decodePairs(int length, char[] encoded, Object[] out) {
            try {
                int i = 2 % 2;
                PairCursor cursor = new PairCursor();
                char[] decoded = new char[encoded.length];
                cursor.index = 0;
                char[] pair = new char[2];
                // encoded must have an even length, since each step reads index and index + 1, and
                // length must not exceed encoded.length, or the final String constructor throws.
                while (cursor.index < encoded.length) {
                    pair[0] = encoded[cursor.index];
                    pair[1] = encoded[cursor.index + 1];
                    int step = stateB + 63;
                    stateA = step % 128;
                    int parity = step % 2;
                    int sum = 58224;
                    int round = 0;
                    while (true) {
                        Throwable failure;
                        decode: {
                            if (round < 16) {
                                int roundStep = stateA + 13;
                                stateB = roundStep % 128;
                                int roundParity = roundStep % 2;
                                char right = pair[1];
                                char left = pair[0];
                                // By operator precedence this is (left + sum) ^ ((left << 4) +
                                // key).
                                int mixed = left + sum ^ (left << 4) + (char) (int) (firstMixKey ^ 0xb19a12dd06432ff9L);
                                int shifted = left >>> 5;
                                char roundKey = firstRoundKey;
                                char rightValue;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) roundKey;
                                    args[2] = shifted;
                                    args[1] = mixed;
                                    args[0] = (int) right;
                                    Object method = MethodCache.methods.get(-1348062641);
                                    if (method == null) {
                                        char classKey = (char) (MotionEvent.axisFromString("") + 9625);
                                        int classLength = 46 - (android.os.Process.myPid() >> 22);
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        method = ((Class) MethodCache.resolveClass(classKey, classLength,
                                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 53856))
                                                .getMethod("", int.class, int.class, int.class, int.class);
                                        MethodCache.methods.put(-1348062641, method);
                                    }
                                    rightValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                pair[1] = rightValue;
                                char nextLeft = pair[0];
                                int nextMixed = rightValue + sum
                                        ^ (rightValue << 4) + (char) (int) (secondMixKey ^ 0xb19a12dd06432ff9L);
                                int nextShifted = rightValue >>> 5;
                                char nextRoundKey = secondRoundKey;
                                char leftValue;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) nextRoundKey;
                                    args[2] = nextShifted;
                                    args[1] = nextMixed;
                                    args[0] = (int) nextLeft;
                                    Object method = MethodCache.methods.get(-1348062641);
                                    if (method == null) {
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        method = ((Class) MethodCache.resolveClass((char) ((globalActionKeyTimeout
                                                < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 9623),
                                                Color.argb(0, 0, 0, 0) + 46,
                                                53857 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                                .getMethod("", int.class, int.class, int.class, int.class);
                                        MethodCache.methods.put(-1348062641, method);
                                    }
                                    leftValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                pair[0] = leftValue;
                                // sum is a plain int, so over sixteen rounds it falls from 58224
                                // by 16 × 40503 = 648048 to -589824, without wrapping.
                                sum -= 40503;
                                round++;
                                continue;
                            }
                            decoded[cursor.index] = pair[0];
                            decoded[cursor.index + 1] = pair[1];
                            try {
                                // cursor.index moves to the next pair only through this reflective
                                // call, which receives the cursor twice; nothing else in the loop
                                // advances it.
                                Object[] args = {cursor, cursor};
                                Object method = MethodCache.methods.get(1063528200);
                                if (method == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ((Class) MethodCache.resolveClass((char) (1
                                            - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                            72
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                            92719 - Color.alpha(0))).getMethod("", Object.class, Object.class);
                                    MethodCache.methods.put(1063528200, method);
                                }
                                ((Method) method).invoke(null, args);
                                // break leaves the round loop once the pair is stored and the
                                // cursor call has returned; the failure handling below runs only
                                // when a reflective call threw.
                                break;
                            } catch (Throwable e) {
                                failure = e;
                            }
                        }
                        // The cause of a reflective failure is thrown in place of the wrapper,
                        // when there is one.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                }
                // Chars beyond length are dropped, so the output can be shorter than the encoded
                // array.
                out[0] = new String(decoded, 0, length);
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Copies all ten keys from src to dst; both must be BIEventRealmColumnInfo, or the casts
         * throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            int i = 2 % 2;
            int frame = frameIndex;
            int step = frame + 31;
            boundaryIndex = step % 128;
            int parity = step % 2;
            BIEventRealmColumnInfo src = (BIEventRealmColumnInfo) rawSrc;
            BIEventRealmColumnInfo dst = (BIEventRealmColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.launchIDColKey = src.launchIDColKey;
            dst.msisdnColKey = src.msisdnColKey;
            dst.operatorIDColKey = src.operatorIDColKey;
            dst.userTypeColKey = src.userTypeColKey;
            dst.shortCodeColKey = src.shortCodeColKey;
            dst.timestampColKey = src.timestampColKey;
            dst.nameColKey = src.nameColKey;
            dst.parametersColKey = src.parametersColKey;
            dst.operatorProfileColKey = src.operatorProfileColKey;
            int nextStep = frame + 29;
            boundaryIndex = nextStep % 128;
            if (nextStep % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        /**
         * Decodes encoded into length chars written to out[0], pair by pair, against a grid of
         * chars whose row width comes from a reflective call on gridWidth. For unequal pairs,
         * helper calls fill in state's row and column fields, and the output pair is picked from
         * the grid in one of three ways chosen by those fields. Every output char is finally XORed
         * with 0x359a.
         */
        private static void decodeGrid(int length, char[] encoded, byte offset, Object[] out) {
            try {
                int i = 2 % 2;
                GridState state = new GridState();
                char[] grid = gridChars;
                Throwable failure;
                decode: {
                    if (grid != null) {
                        int gridLength = grid.length;
                        char[] decodedGrid = new char[gridLength];
                        for (int index = 0; index < gridLength; index++) {
                            char c = grid[index];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                Object method = MethodCache.methods.get(-1045268735);
                                if (method == null) {
                                    char classKey = (char) (-16777216 - Color.rgb(0, 0, 0));
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = ((Class) MethodCache.resolveClass(classKey,
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 95,
                                            ExpandableListView.getPackedPositionChild(0L) + 91473))
                                            .getMethod("", int.class);
                                    MethodCache.methods.put(-1045268735, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decodedGrid[index] = charValue;
                        }
                        grid = decodedGrid;
                    }
                    char widthKey = gridWidth;
                    char width;
                    try {
                        Object[] args = {(int) widthKey};
                        Object method = MethodCache.methods.get(-1045268735);
                        if (method == null) {
                            char classKey = (char) Color.argb(0, 0, 0, 0);
                            int classLength = 96 - Color.alpha(0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) MethodCache.resolveClass(classKey, classLength,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 91471))
                                    .getMethod("", int.class);
                            MethodCache.methods.put(-1045268735, method);
                        }
                        width = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    // The output array has exactly length slots, so encoded must hold at least
                    // length chars.
                    char[] decoded = new char[length];
                    int pairedLength;
                    // An odd length leaves the last char unpaired: for length 5, pairedLength is 4
                    // and decoded[4] is encoded[4] - offset, while positions 0 to 3 go through the
                    // pair loop.
                    if (length % 2 != 0) {
                        pairedLength = length - 1;
                        decoded[pairedLength] = (char) (encoded[pairedLength] - offset);
                    } else {
                        pairedLength = length;
                    }
                    // A pairedLength of 0 skips the loop; length 1 gives pairedLength 0, its
                    // single char having been handled above.
                    if (pairedLength > 1) {
                        state.index = 0;
                        while (state.index < pairedLength) {
                            int step = stateB + 49;
                            stateA = step % 128;
                            int parity = step % 2;
                            state.first = encoded[state.index];
                            state.second = encoded[state.index + 1];
                            // A pair of identical chars is not looked up in the grid.
                            if (state.first == state.second) {
                                int sameStep = stateA + 91;
                                stateB = sameStep % 128;
                                if (sameStep % 2 == 0) {
                                    decoded[state.index] = (char) (state.first / offset);
                                    decoded[state.index >> 1] = (char) (state.second >> offset);
                                } else {
                                    // In this branch each char of an equal pair is lowered by
                                    // offset.
                                    decoded[state.index] = (char) (state.first - offset);
                                    decoded[state.index + 1] = (char) (state.second - offset);
                                }
                            } else {
                                int lookupColumn;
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
                                    Object method = MethodCache.methods.get(-1449363889);
                                    if (method == null) {
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        method = ((Class) MethodCache.resolveClass((char) ((zoomControlsTimeout
                                                < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                                (ViewConfiguration.getEdgeSlop() >> 16) + 103,
                                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 90301))
                                                .getMethod("", Object.class, Object.class, int.class, Object.class,
                                                Object.class, int.class, Object.class, Object.class, int.class,
                                                Object.class, Object.class, int.class, Object.class);
                                        MethodCache.methods.put(-1449363889, method);
                                    }
                                    lookupColumn = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                // When the first helper's result equals state.secondColumn, a
                                // second helper supplies the grid index of the first output char,
                                // and the second output char is read at secondRow and
                                // secondColumn.
                                if (lookupColumn == state.secondColumn) {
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
                                        Object method = MethodCache.methods.get(-2055468986);
                                        if (method == null) {
                                            char classKey = (char) (View.combineMeasuredStates(0, 0) + 54147);
                                            float maxVolume = AudioTrack.getMaxVolume();
                                            method = ((Class) MethodCache.resolveClass(classKey,
                                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 102,
                                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 125898))
                                                    .getMethod("", Object.class, Object.class, int.class, int.class,
                                                    Object.class, Object.class, int.class, int.class, Object.class,
                                                    int.class, Object.class);
                                            MethodCache.methods.put(-2055468986, method);
                                        }
                                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break decode;
                                    }
                                    // Grid indexes are row-major: row times width plus column.
                                    int secondIndex = state.secondRow * width + state.secondColumn;
                                    decoded[state.index] = grid[firstIndex];
                                    decoded[state.index + 1] = grid[secondIndex];
                                } else if (state.firstRow == state.secondRow) {
                                    int rowStep = stateB + 53;
                                    stateA = rowStep % 128;
                                    int rowParity = rowStep % 2;
                                    // Both columns step one to the left with wrap-around: with
                                    // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4, and column 3
                                    // becomes 2.
                                    state.firstColumn = (state.firstColumn
                                            + width - 1) % width;
                                    state.secondColumn = (state.secondColumn + width - 1)
                                            % width;
                                    int firstIndex = state.firstRow * width + state.firstColumn;
                                    int secondIndex = state.secondRow * width + state.secondColumn;
                                    decoded[state.index] = grid[firstIndex];
                                    decoded[state.index + 1] = grid[secondIndex];
                                } else {
                                    // In the remaining case each char takes the other char's
                                    // column within its own row.
                                    int firstIndex = state.firstRow * width + state.secondColumn;
                                    int secondIndex = state.secondRow * width
                                            + state.firstColumn;
                                    decoded[state.index] = grid[firstIndex];
                                    decoded[state.index + 1] = grid[secondIndex];
                                }
                            }
                            state.index += 2;
                        }
                    }
                    // The XOR runs over the whole output, unpaired tail included.
                    for (int index = 0; index < length; index++) {
                        decoded[index] ^= 0x359a;
                    }
                    out[0] = new String(decoded);
                    return;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        /**
         * Same unchecked rethrow as the outer class's helper, used by this class's own decoders.
         */
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Exposes the internal class name as a constant that matches the name used for the schema and
     * returned by getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "BIEventRealm";
    }
}
