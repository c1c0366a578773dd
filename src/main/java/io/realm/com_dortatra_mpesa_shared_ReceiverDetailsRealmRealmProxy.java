/*
 * Maps the ReceiverDetailsRealm model onto a Realm table of five required string columns, the
 * first of which is the primary key. The nested column-info type resolves the column keys from the
 * schema once. Each proxy instance then reads and writes one row through ProxyState using those
 * keys, and the static helpers copy, insert, update or detach objects and build them from JSON.
 * Property and JSON field names are produced at run time by two decoders that pass character data
 * through reflected helpers cached in MethodCache. A proxy must be constructed while
 * BaseRealm.objectContext holds the target Realm, row and column info, because
 * realm$injectObjectContext reads that context; callers set the context, construct the proxy, then
 * clear the context.
 */
package io.realm;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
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

import com.dortatra.mpesa.shared.ReceiverDetailsRealm;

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

import decoder.DecodeCursor;
import decoder.IndexCursor;
import decoder.MethodCache;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances are managed objects: each one wraps a single table row, and its columnInfo and
 * proxyState are filled from the thread's object context. Fresh unmanaged data instead uses the
 * plain ReceiverDetailsRealm superclass.
 */
@SuppressWarnings("all")
public class com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxy extends ReceiverDetailsRealm
    implements RealmObjectProxy, com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxyInterface {

    /**
     * Holds the five column keys for this table, resolved from the OsSchemaInfo of an open Realm.
     * The copy methods let Realm clone or refresh the keys, for example when the schema is
     * re-read, without decoding names again.
     */
    static final class ReceiverDetailsRealmColumnInfo extends ColumnInfo {
        private static int decodeSlot;
        private static int decodeTally = 1;
        private static int copySlot = 1;
        private static int copyTally;
        /**
         * Encoded character source for decodeColumnName, which reads a slice of it at a
         * caller-given offset. Every column name resolved in the schema constructor is taken from
         * this array.
         */
        private static char[] encodedNames = {};
        /**
         * Passed with each character's index and the caller's key into the reflected per-character
         * transform inside decodeColumnName.
         */
        private static long decodeSeed = 7992329064253754996L;
        /**
         * Column keys used by the accessors, the bulk writers and OsObjectBuilder. They are valid
         * only for the table of the schema they were resolved from.
         */
        long uniqueIdColKey;
        long idColKey;
        long nameColKey;
        long typeColKey;
        long pictureColKey;

        /**
         * Resolves the column keys in a fixed order: uniqueId, id, name, type, picture. For each
         * column it decodes two names and passes both to addColumnDetails, which returns the key.
         * super(5) sizes the base class for exactly these five columns.
         */
        ReceiverDetailsRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            // The lookup uses the internal class name, so it depends on the schema registering the
            // class under that exact name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ReceiverDetailsRealm");
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // currentThreadTimeMillis is never below zero, so the sign expression yields 1 and the
            // offset is 1 - 1 = 0. Each offset, length and key below is built the same way, from
            // arithmetic on platform calls.
            int offset = 1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 8;
            char key = (char) (View.combineMeasuredStates(0, 0) + 37971);
            Object[] decoded = new Object[1];
            // The decoded text comes back through the one-slot array, because decodeColumnName
            // returns nothing.
            decodeColumnName(offset, length, key, decoded);
            // Interned so that repeated schema lookups compare against a single shared String
            // instance.
            String fieldName = ((String) decoded[0]).intern();
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            offset = convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1;
            length = 8 - Color.red(0);
            currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            key = (char) (37972 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
            decoded = new Object[1];
            decodeColumnName(offset, length, key, decoded);
            // The first decoded name is the Java field name and the second is the internal column
            // name. The returned key is what uniqueIdColKey uses everywhere else.
            this.uniqueIdColKey = addColumnDetails(fieldName, ((String) decoded[0]).intern(), objectSchemaInfo);
            offset = 7 - ExpandableListView.getPackedPositionChild(0L);
            length = 2 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            key = (char) (45105 - TextUtils.lastIndexOf("", '0', 0));
            decoded = new Object[1];
            decodeColumnName(offset, length, key, decoded);
            fieldName = ((String) decoded[0]).intern();
            // TextUtils.getTrimmedLength("") is 0, so this offset is 8.
            offset = TextUtils.getTrimmedLength("") + 8;
            length = 1 - ImageFormat.getBitsPerPixel(0);
            key = (char) (45106 - Color.green(0));
            decoded = new Object[1];
            decodeColumnName(offset, length, key, decoded);
            this.idColKey = addColumnDetails(fieldName, ((String) decoded[0]).intern(), objectSchemaInfo);
            offset = 9 - ImageFormat.getBitsPerPixel(0);
            float complexToFloat = TypedValue.complexToFloat(0);
            length = 4 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
            decoded = new Object[1];
            decodeColumnName(offset, length, key, decoded);
            fieldName = ((String) decoded[0]).intern();
            complexToFloat = TypedValue.complexToFloat(0);
            offset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 10;
            length = Gravity.getAbsoluteGravity(0, 0) + 4;
            key = (char) (TextUtils.indexOf("", '0', 0) + 1);
            decoded = new Object[1];
            decodeColumnName(offset, length, key, decoded);
            this.nameColKey = addColumnDetails(fieldName, ((String) decoded[0]).intern(), objectSchemaInfo);
            offset = 14 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            length = TextUtils.lastIndexOf("", '0', 0) + 5;
            key = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            decoded = new Object[1];
            decodeColumnName(offset, length, key, decoded);
            fieldName = ((String) decoded[0]).intern();
            // Color.argb(0, 0, 0, 0) is 0, so the offset is 14. The next line also gives 0 + 4, a
            // length of 4.
            offset = 14 - Color.argb(0, 0, 0, 0);
            length = View.combineMeasuredStates(0, 0) + 4;
            key = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            decoded = new Object[1];
            decodeColumnName(offset, length, key, decoded);
            this.typeColKey = addColumnDetails(fieldName, ((String) decoded[0]).intern(), objectSchemaInfo);
            offset = 18 - View.resolveSizeAndState(0, 0, 0);
            length = 7 - Color.red(0);
            key = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 58871);
            decoded = new Object[1];
            decodeColumnName(offset, length, key, decoded);
            fieldName = ((String) decoded[0]).intern();
            offset = Gravity.getAbsoluteGravity(0, 0) + 18;
            length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 7;
            key = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 58872);
            decoded = new Object[1];
            decodeColumnName(offset, length, key, decoded);
            // The last of the five keys. Accessors for picture fail against the wrong column if
            // this order is changed without also changing the schema builder.
            this.pictureColKey = addColumnDetails(fieldName, ((String) decoded[0]).intern(), objectSchemaInfo);
        }

        /**
         * Builds a copy of another column-info object. The base constructor handles the mutable
         * flag, and copy(src, this) transfers the five keys.
         */
        ReceiverDetailsRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh instance that carries the same five keys.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            int modRem1 = 2 % 2;
            ReceiverDetailsRealmColumnInfo copy = new ReceiverDetailsRealmColumnInfo(this, mutable);
            int step = copyTally + 91;
            copySlot = step % 128;
            int parity = step % 2;
            return copy;
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            int modRem1 = 2 % 2;
            int step = copyTally + 31;
            int slot = copySlot = step % 128;
            int parity = step % 2;
            ReceiverDetailsRealmColumnInfo src = (ReceiverDetailsRealmColumnInfo) rawSrc;
            ReceiverDetailsRealmColumnInfo dst = (ReceiverDetailsRealmColumnInfo) rawDst;
            dst.uniqueIdColKey = src.uniqueIdColKey;
            dst.idColKey = src.idColKey;
            dst.nameColKey = src.nameColKey;
            dst.typeColKey = src.typeColKey;
            dst.pictureColKey = src.pictureColKey;
            step = slot + 115;
            copyTally = step % 128;
            if (step % 2 != 0) {
                int trap = 65 / 0;
            }
        }

        // Decodes a column name of the given length from encodedNames starting at offset; the result goes to outputParams[0].
        private static void decodeColumnName(int offset, int length, char key, Object[] outputParams) {
            // Runs in two phases on one cursor. First it turns each encoded character at offset +
            // index into a long in decodedValues. Then it narrows those longs to chars and builds
            // the string.
            try {
                int modRem1 = 2 % 2;
                // The same cursor object is handed to the reflected advance helper, so its index
                // field is the loop position in both phases.
                IndexCursor cursor = new IndexCursor();
                // One slot per output character. A length of zero skips straight to the second
                // phase and yields an empty String.
                long[] decodedValues = new long[length];
                cursor.index = 0;
                while (true) {
                    Throwable error;
                    decode: {
                        // Once every slot is filled, the index is reset to 0 and the second phase
                        // converts slots to characters.
                        if (cursor.index >= length) {
                            char[] chars = new char[length];
                            cursor.index = 0;
                            int step = decodeTally + 125;
                            decodeSlot = step % 128;
                            int parity = step % 2;
                            while (cursor.index < length) {
                                step = decodeTally + 73;
                                decodeSlot = step % 128;
                                if (step % 2 != 0) {
                                    // The (char) cast keeps only the low 16 bits. For example, a
                                    // value of 65601 becomes char 65 ('A').
                                    chars[cursor.index] = (char) (int) decodedValues[cursor.index];
                                    try {
                                        Object[] arguments = {cursor, cursor};
                                        // The reflected helper is cached in MethodCache.methods
                                        // under a fixed int key. The class is loaded and the
                                        // method looked up only when the cache has no entry, and
                                        // later calls reuse the stored Method.
                                        Object method = MethodCache.methods.get(-1013946521);
                                        if (method == null) {
                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                            float maxVolume = AudioTrack.getMaxVolume();
                                            method = ((Class) MethodCache.loadClass((char) (33202
                                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                                    72 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 61958))
                                                    .getMethod("", Object.class, Object.class);
                                            MethodCache.methods.put(-1013946521, method);
                                        }
                                        ((Method) method).invoke(null, arguments);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break decode;
                                    }
                                    throw null;
                                }
                                // Second-phase conversion on the path taken when the counter step
                                // is even; as above, only the low 16 bits of the long survive.
                                chars[cursor.index] = (char) (int) decodedValues[cursor.index];
                                try {
                                    Object[] arguments = {cursor, cursor};
                                    Object method = MethodCache.methods.get(-1013946521);
                                    if (method == null) {
                                        method = ((Class) MethodCache.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                                + 33202), 70 - MotionEvent.axisFromString(""),
                                                KeyEvent.keyCodeFromString("") + 61958))
                                                .getMethod("", Object.class, Object.class);
                                        MethodCache.methods.put(-1013946521, method);
                                    }
                                    ((Method) method).invoke(null, arguments);
                                } catch (Throwable thrown) {
                                    // Method.invoke wraps a failure of the target in
                                    // InvocationTargetException, so the underlying cause is
                                    // rethrown when present.
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                            }
                            // The whole chars array becomes the result, so the output always has
                            // exactly length characters.
                            outputParams[0] = new String(chars);
                            return;
                        }
                        int step = decodeTally + 65;
                        decodeSlot = step % 128;
                        int parity = step % 2;
                        int position = cursor.index;
                        // offset + index must stay inside encodedNames, or this read throws
                        // ArrayIndexOutOfBoundsException.
                        char encoded = encodedNames[offset + cursor.index];
                        long value;
                        try {
                            // The character is boxed as an Integer to match the reflected method's
                            // int parameter.
                            Object[] arguments = {(int) encoded};
                            Object method = MethodCache.methods.get(-557190452);
                            if (method == null) {
                                method = ((Class) MethodCache.loadClass((char) (ViewConfiguration.getDoubleTapTimeout()
                                        >> 16), KeyEvent.normalizeMetaState(0) + 55, Color.rgb(0, 0, 0) + 16838437))
                                        .getMethod("", int.class);
                                MethodCache.methods.put(-557190452, method);
                            }
                            // The helper's boxed Long result is unboxed here. A null return would
                            // throw NullPointerException.
                            value = (Long) ((Method) method).invoke(null, arguments);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        // index and seed are captured as longs to fit the helper's long
                        // parameters.
                        long index = cursor.index;
                        long seed = decodeSeed;
                        long decodedValue;
                        try {
                            // Argument order must match the getMethod signature of three longs and
                            // then an int: transformed value, index, seed, key.
                            Object[] arguments = new Object[4];
                            arguments[3] = (int) key;
                            arguments[2] = seed;
                            arguments[1] = index;
                            arguments[0] = value;
                            Object method = MethodCache.methods.get(-1442191299);
                            if (method == null) {
                                char classKey = (char) (7715 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = ((Class) MethodCache.loadClass(classKey,
                                        54
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                        77927 - View.getDefaultSize(0, 0)))
                                        .getMethod("", long.class, long.class, long.class, int.class);
                                MethodCache.methods.put(-1442191299, method);
                            }
                            decodedValue = (Long) ((Method) method).invoke(null, arguments);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        // The result is stored at the position captured before the helper calls,
                        // so it lands in the slot of the character just read.
                        decodedValues[position] = decodedValue;
                        try {
                            Object[] arguments = {cursor, cursor};
                            Object method = MethodCache.methods.get(-1013946521);
                            if (method == null) {
                                char classKey = (char) (33200 - ExpandableListView.getPackedPositionChild(0L));
                                int classLength = 71 - View.resolveSizeAndState(0, 0, 0);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) MethodCache.loadClass(classKey, classLength,
                                        61958 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                                        .getMethod("", Object.class, Object.class);
                                MethodCache.methods.put(-1013946521, method);
                            }
                            ((Method) method).invoke(null, arguments);
                            // Goes back to the top of the loop, where the bounds check decides
                            // whether to read another character or switch phase.
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    // Every reflective failure in the first phase arrives here through break
                    // decode. The wrapped cause is preferred so that callers see the helper's own
                    // exception.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            } catch (Throwable thrown) {
                // Any Throwable, checked or not, leaves this method through the generic rethrow
                // without being declared.
                throw rethrow(thrown);
            }
        }

        /**
         * The unchecked cast to T lets a checked Throwable propagate without a throws clause. The
         * declared RuntimeException return exists only so callers can write throw rethrow(...).
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Exposes the internal class name as a compile-time constant for code that refers to this
     * table by name.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ReceiverDetailsRealm";
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once in the static initializer and handed out by getExpectedObjectSchemaInfo, so the
     * schema is decoded a single time per class load.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    private static int frameCounterA;
    private static int frameCounterB = 1;
    /**
     * Character keys mixed into each round of decodeString. initKeys sets them.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    private static int frameTally;
    private static int frameSlot = 1;
    /**
     * Filled by realm$injectObjectContext. It supplies the column keys that every getter and
     * setter passes to the row.
     */
    private ReceiverDetailsRealmColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm, row and construction flags. It is set once per instance and
     * stays null until the object context is injected.
     */
    private ProxyState<ReceiverDetailsRealm> proxyState;

    static {
        // Must run before the schema is built, because decodeString reads keyA through keyD in
        // every round.
        initKeys();
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        int step = frameTally + 33;
        frameSlot = step % 128;
        if (step % 2 == 0) {
            int trap = 79 / 0;
        }
    }

    // Decodes the encoded character pairs; the first length characters go to outputParams[0].
    private static void decodeString(int length, char[] entries, Object[] outputParams) {
        // Works on two characters at a time. Each pair goes through 16 mixing rounds, with the
        // high and low halves updated in turn, and is then written back to the same positions in
        // buffer.
        try {
            int modRem1 = 2 % 2;
            DecodeCursor entryCounter = new DecodeCursor();
            // The buffer matches the input size. Only the first length characters become the
            // result, so length must not exceed entries.length.
            char[] buffer = new char[entries.length];
            entryCounter.index = 0;
            // Working pair for the current block. Index 0 is the low half and index 1 is the high
            // half.
            char[] blockBuff = new char[2];
            while (entryCounter.index < entries.length) {
                int counterStep = frameCounterA + 81;
                frameCounterB = counterStep % 128;
                int counterParity = counterStep % 2;
                // Reads entries at index and index + 1, so index + 1 must be in range whenever the
                // loop starts a block.
                blockBuff[0] = entries[entryCounter.index];
                blockBuff[1] = entries[entryCounter.index + 1];
                // Round sum starting value. It is lowered by the same step after every round.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    decode: {
                        if (round < 16) {
                            char high = blockBuff[1];
                            char low = blockBuff[0];
                            // Java gives + higher precedence than ^, so this is (low + sum) XOR
                            // ((low << 4) + key). The (char)(int) cast on the key keeps its low 16
                            // bits.
                            int mixed = low + sum ^ (low << 4) + (char) (int) (keyC ^ 0xb19a12dd06432ff9L);
                            // The unsigned shift treats low as a non-negative 16-bit value.
                            int shifted = low >>> 5;
                            char roundKey = keyD;
                            char decodedHigh;
                            try {
                                Object[] arguments = new Object[4];
                                arguments[3] = (int) roundKey;
                                arguments[2] = shifted;
                                arguments[1] = mixed;
                                arguments[0] = (int) high;
                                Object method = MethodCache.methods.get(-1348062641);
                                if (method == null) {
                                    char classKey = (char) (Gravity.getAbsoluteGravity(0, 0) + 9624);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = ((Class) MethodCache.loadClass(classKey,
                                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 45,
                                            TextUtils.getOffsetAfter("", 0) + 53857))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    MethodCache.methods.put(-1348062641, method);
                                }
                                // The reflected helper returns the new high half as a boxed
                                // Character, built from the old high half and the three derived
                                // values.
                                decodedHigh = (Character) ((Method) method).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            // The high half is replaced before the low half is computed, and the
                            // second step reads the new value. Swapping these two steps would
                            // change the output.
                            blockBuff[1] = decodedHigh;
                            char lowValue = blockBuff[0];
                            int mixedHigh = decodedHigh + sum
                                    ^ (decodedHigh << 4) + (char) (int) (keyA ^ 0xb19a12dd06432ff9L);
                            int shiftedHigh = decodedHigh >>> 5;
                            char secondKey = keyB;
                            char decodedLow;
                            try {
                                Object[] arguments = new Object[4];
                                arguments[3] = (int) secondKey;
                                arguments[2] = shiftedHigh;
                                arguments[1] = mixedHigh;
                                arguments[0] = (int) lowValue;
                                Object method = MethodCache.methods.get(-1348062641);
                                if (method == null) {
                                    char classKey = (char) (9624 - (ViewConfiguration.getScrollBarSize() >> 8));
                                    int classLength = TextUtils.getOffsetAfter("", 0) + 46;
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = ((Class) MethodCache.loadClass(classKey, classLength,
                                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 53856))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    MethodCache.methods.put(-1348062641, method);
                                }
                                decodedLow = (Character) ((Method) method).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            blockBuff[0] = decodedLow;
                            // After 16 rounds the sum has gone from 58224 down to 58224 - 16 *
                            // 40503 = -589824, which fits in an int.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // The finished pair overwrites the same two positions it came from, so
                        // block boundaries in the output match the input.
                        buffer[entryCounter.index] = blockBuff[0];
                        buffer[entryCounter.index + 1] = blockBuff[1];
                        try {
                            Object[] arguments = {entryCounter, entryCounter};
                            Object method = MethodCache.methods.get(1063528200);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) MethodCache.loadClass((char) (packedPositionForGroup
                                        < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        KeyEvent.getDeadChar(0, 0) + 72,
                                        ExpandableListView.getPackedPositionChild(0L) + 92720))
                                        .getMethod("", Object.class, Object.class);
                                MethodCache.methods.put(1063528200, method);
                            }
                            ((Method) method).invoke(null, arguments);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        counterStep = frameCounterA + 81;
                        frameCounterB = counterStep % 128;
                        counterParity = counterStep % 2;
                        // Leaves the per-block loop. The outer while then tests whether another
                        // block remains.
                        break;
                    }
                    // Failures from any of the three reflected calls arrive here. A wrapped cause
                    // is rethrown in place of the InvocationTargetException.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Keeps the first length characters of the decoded buffer. A length larger than the
            // buffer throws StringIndexOutOfBoundsException.
            outputParams[0] = new String(buffer, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * proxyState must already be set by realm$injectObjectContext when this body runs, or the call
     * throws NullPointerException. After this call, setters take the managed path instead of the
     * under-construction path.
     */
    com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        int modRem1 = 2 % 2;
        int step = frameTally + 81;
        frameSlot = step % 128;
        if (step % 2 == 0) {
            ProxyState<ReceiverDetailsRealm> state = this.proxyState;
            int trap = 78 / 0;
            if (state != null) {
                return;
            }
        } else if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so the proxy must be constructed on the thread that called
        // context.set.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ReceiverDetailsRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ReceiverDetailsRealm>(this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
        step = frameSlot + 43;
        frameTally = step % 128;
        int parity = step % 2;
    }

    @Override
    public String realmGet$uniqueId() {
        int modRem1 = 2 % 2;
        int step = frameSlot + 27;
        frameTally = step % 128;
        int parity = step % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        String value = this.proxyState.getRow$realm().getString(this.columnInfo.uniqueIdColKey);
        step = frameSlot + 79;
        frameTally = step % 128;
        parity = step % 2;
        return value;
    }

    @Override
    public void realmSet$uniqueId(String value) {
        int modRem1 = 2 % 2;
        int step = frameTally + 105;
        frameSlot = step % 128;
        int parity = step % 2;
        if (this.proxyState.isUnderConstruction()) {
            step = frameSlot + 1;
            frameTally = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$id() {
        int modRem1 = 2 % 2;
        int step = frameTally + 65;
        frameSlot = step % 128;
        int parity = step % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        String value = this.proxyState.getRow$realm().getString(this.columnInfo.idColKey);
        step = frameTally + 27;
        frameSlot = step % 128;
        parity = step % 2;
        return value;
    }

    @Override
    public void realmSet$id(String value) {
        int modRem1 = 2 % 2;
        int step = frameTally + 115;
        frameSlot = step % 128;
        if (step % 2 == 0) {
            this.proxyState.isUnderConstruction();
            ((Object) null).hashCode();
            throw null;
        }
        if (this.proxyState.isUnderConstruction()) {
            // When the context says defaults are not accepted, the value is skipped silently,
            // leaving what the creation step wrote.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                step = frameSlot + 63;
                frameTally = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            // The trailing true marks the write as a default value.
            row.getTable().setString(this.columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        step = frameSlot + 67;
        frameTally = step % 128;
        if (step % 2 != 0) {
            this.proxyState.getRow$realm().setString(this.columnInfo.idColKey, value);
            throw null;
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.idColKey, value);
    }

    @Override
    public String realmGet$name() {
        int modRem1 = 2 % 2;
        int step = frameSlot + 5;
        frameTally = step % 128;
        int parity = step % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        String value = this.proxyState.getRow$realm().getString(this.columnInfo.nameColKey);
        step = frameSlot + 97;
        frameTally = step % 128;
        parity = step % 2;
        return value;
    }

    @Override
    public void realmSet$name(String value) {
        int modRem1 = 2 % 2;
        int step = frameTally + 121;
        frameSlot = step % 128;
        int parity = step % 2;
        if (this.proxyState.isUnderConstruction()) {
            step = frameSlot + 63;
            frameTally = step % 128;
            if (step % 2 != 0) {
                this.proxyState.getAcceptDefaultValue$realm();
                throw null;
            }
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                step = frameTally + 89;
                frameSlot = step % 128;
                if (step % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(this.columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        step = frameSlot + 1;
        frameTally = step % 128;
        parity = step % 2;
        this.proxyState.getRow$realm().setString(this.columnInfo.nameColKey, value);
    }

    @Override
    public String realmGet$type() {
        int modRem1 = 2 % 2;
        int step = frameTally + 89;
        frameSlot = step % 128;
        if (step % 2 == 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().getString(this.columnInfo.typeColKey);
            throw null;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        String value = this.proxyState.getRow$realm().getString(this.columnInfo.typeColKey);
        step = frameSlot + 27;
        frameTally = step % 128;
        if (step % 2 != 0) {
            int trap = 74 / 0;
        }
        return value;
    }

    @Override
    public void realmSet$type(String value) {
        int modRem1 = 2 % 2;
        int step = frameTally + 59;
        frameSlot = step % 128;
        int parity = step % 2;
        if (this.proxyState.isUnderConstruction()) {
            step = frameSlot + 57;
            frameTally = step % 128;
            parity = step % 2;
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            row.getTable().setString(this.columnInfo.typeColKey, row.getObjectKey(), value, true);
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.typeColKey, value);
    }

    @Override
    public String realmGet$picture() {
        int modRem1 = 2 % 2;
        int step = frameTally + 53;
        frameSlot = step % 128;
        int parity = step % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        String value = this.proxyState.getRow$realm().getString(this.columnInfo.pictureColKey);
        step = frameSlot + 29;
        frameTally = step % 128;
        if (step % 2 != 0) {
            int trap = 10 / 0;
        }
        return value;
    }

    @Override
    public void realmSet$picture(String value) {
        int modRem1 = 2 % 2;
        int step = frameSlot + 57;
        frameTally = step % 128;
        managedPath: {
            if (step % 2 != 0) {
                boolean underConstruction = this.proxyState.isUnderConstruction();
                int trap = 77 / 0;
                if (!underConstruction) {
                    break managedPath;
                }
            } else if (!this.proxyState.isUnderConstruction()) {
                break managedPath;
            }
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'picture' to null.");
            }
            step = frameSlot + 95;
            frameTally = step % 128;
            int parity = step % 2;
            row.getTable().setString(this.columnInfo.pictureColKey, row.getObjectKey(), value, true);
            return;
        }
        // Managed path: validate the Realm, reject null, then write through the row.
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'picture' to null.");
        }
        this.proxyState.getRow$realm().setString(this.columnInfo.pictureColKey, value);
        step = frameSlot + 35;
        frameTally = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the table schema Realm expects for this class: five STRING properties, all
        // required. Only the first is the primary key, and none are indexed. The property names
        // are decoded from encoded char arrays, and each length is computed from platform calls.
        int modRem1 = 2 % 2;
        // The arguments are internal name, class name, not embedded, five persisted properties and
        // zero computed ones. These counts must match the addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ReceiverDetailsRealm", false, 5, 0);
        float complexToFloat = TypedValue.complexToFloat(0);
        int nameLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 8;
        char[] encodedName = {};
        Object[] outputParams = new Object[1];
        decodeString(nameLength, encodedName, outputParams);
        // The flags are primary key true, indexed false, required true. This is the uniqueId
        // column that the setters refuse to change after creation.
        builder.addPersistedProperty("", ((String) outputParams[0]).intern(), RealmFieldType.STRING, true, false, true);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // ViewConfiguration.getScrollFriction() is positive, so the length is 3 - 1 = 2, which
        // matches the two-char encoded array below.
        nameLength = 3 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        encodedName = new char[]{'\uad6f', '\uc0f4'};
        outputParams = new Object[1];
        decodeString(nameLength, encodedName, outputParams);
        builder.addPersistedProperty("", ((String) outputParams[0]).intern(), RealmFieldType.STRING, false, false, true);
        nameLength = 4 - TextUtils.getOffsetBefore("", 0);
        encodedName = new char[]{};
        outputParams = new Object[1];
        decodeString(nameLength, encodedName, outputParams);
        builder.addPersistedProperty("", ((String) outputParams[0]).intern(), RealmFieldType.STRING, false, false, true);
        nameLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4;
        encodedName = new char[]{};
        outputParams = new Object[1];
        decodeString(nameLength, encodedName, outputParams);
        builder.addPersistedProperty("", ((String) outputParams[0]).intern(), RealmFieldType.STRING, false, false, true);
        nameLength = 7 - Color.argb(0, 0, 0, 0);
        encodedName = new char[]{};
        outputParams = new Object[1];
        decodeString(nameLength, encodedName, outputParams);
        builder.addPersistedProperty("", ((String) outputParams[0]).intern(), RealmFieldType.STRING, false, false, true);
        // Builds the native schema object after all five properties have been added.
        OsObjectSchemaInfo schemaInfo = builder.build();
        int step = frameTally + 101;
        frameSlot = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return schemaInfo;
    }

    /**
     * Returns the schema built once by the static initializer instead of rebuilding it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        int modRem1 = 2 % 2;
        int slot = frameSlot;
        int step = slot + 61;
        frameTally = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        OsObjectSchemaInfo schemaInfo = com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxy.expectedObjectSchemaInfo;
        slot += 7;
        frameTally = slot % 128;
        if (slot % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return schemaInfo;
    }

    /**
     * Resolves fresh column keys for this class from the given Realm schema.
     */
    public static ReceiverDetailsRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        int modRem1 = 2 % 2;
        ReceiverDetailsRealmColumnInfo columnInfo = new ReceiverDetailsRealmColumnInfo(schemaInfo);
        int step = frameTally + 105;
        frameSlot = step % 128;
        int parity = step % 2;
        return columnInfo;
    }

    /**
     * Returns the table's internal class name, the same value as
     * ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        int modRem1 = 2 % 2;
        int step = frameTally + 25;
        frameSlot = step % 128;
        if (step % 2 == 0) {
            int trap = 34 / 0;
        }
        return "ReceiverDetailsRealm";
    }

    /**
     * Turns a JSONObject into a managed object. With update set, it first looks for an existing
     * row whose primary key matches the JSON value and wraps that row. Otherwise it creates a row
     * keyed by the JSON value, or by null if the value is JSON null. It then applies each other
     * field that the JSON contains, through the managed setters.
     */
    public static ReceiverDetailsRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        int modRem1 = 2 % 2;
        int step = frameTally + 61;
        frameSlot = step % 128;
        int parity = step % 2;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int fieldLength = 8 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        char[] fieldChars = {};
        Object[] fieldName = new Object[1];
        decodeString(fieldLength, fieldChars, fieldName);
        // Decoded name of the primary-key field, used for every has, isNull and getString check on
        // that field below.
        String pkField = ((String) fieldName[0]).intern();
        List<String> excludeFields = Collections.emptyList();
        com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxy proxy;
        if (update) {
            Table table = realm.getTable(ReceiverDetailsRealm.class);
            long pkColumnKey = ((ReceiverDetailsRealmColumnInfo) realm.getSchema()
                    .getColumnInfo(ReceiverDetailsRealm.class)).uniqueIdColKey;
            long rowIndex;
            // A JSON null primary key is treated as not found, so an update with a null key falls
            // through to creation.
            if (!json.isNull(pkField)) {
                rowIndex = table.findFirstString(pkColumnKey, json.getString(pkField));
            } else {
                rowIndex = -1L;
            }
            if (rowIndex != -1L) {
                BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
                try {
                    // The context is filled only while the proxy is constructed, and finally
                    // clears it even if construction throws, so no stale row leaks to a later
                    // proxy on this thread.
                    context.set(realm, table.getUncheckedRow(rowIndex),
                            realm.getSchema().getColumnInfo(ReceiverDetailsRealm.class), false, Collections.<String>emptyList());
                    proxy = new com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxy();
                } finally {
                    context.clear();
                }
            } else {
                proxy = null;
            }
        } else {
            proxy = null;
        }
        if (proxy == null) {
            // A new object needs the primary key. The field must be present even if its value is
            // null.
            if (!json.has(pkField)) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
            step = frameTally + 103;
            frameSlot = step % 128;
            parity = step % 2;
            if (json.isNull(pkField)) {
                // The third argument, true, lets the setters below write default values while the
                // new row is still being set up.
                proxy = (com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxy) realm.createObjectInternal(ReceiverDetailsRealm.class,
                        null, true, excludeFields);
            } else {
                proxy = (com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxy) realm.createObjectInternal(ReceiverDetailsRealm.class,
                        json.getString(pkField), true, excludeFields);
            }
        }

        // All remaining writes go through the proxy interface, so the managed setters' validity
        // and null checks apply to JSON input.
        com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxyInterface) proxy;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        fieldLength = 3 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        fieldChars = new char[]{'\uad6f', '\uc0f4'};
        fieldName = new Object[1];
        decodeString(fieldLength, fieldChars, fieldName);
        // Each optional field follows the same steps: skip it if absent, pass null for JSON null,
        // otherwise pass the string. Passing null reaches a required column, so the setter throws
        // IllegalArgumentException.
        if (json.has(((String) fieldName[0]).intern())) {
            step = frameTally + 119;
            frameSlot = step % 128;
            parity = step % 2;
            fieldLength = 2 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            fieldChars = new char[]{'\uad6f', '\uc0f4'};
            fieldName = new Object[1];
            decodeString(fieldLength, fieldChars, fieldName);
            if (!json.isNull(((String) fieldName[0]).intern())) {
                fieldLength = 1 - ExpandableListView.getPackedPositionChild(0L);
                fieldChars = new char[]{'\uad6f', '\uc0f4'};
                fieldName = new Object[1];
                decodeString(fieldLength, fieldChars, fieldName);
                proxyInterface.realmSet$id(json.getString(((String) fieldName[0]).intern()));
            } else {
                // This goes through the managed setter, which throws IllegalArgumentException for
                // null, so a JSON null id aborts the import.
                proxyInterface.realmSet$id(null);
                step = frameSlot + 27;
                frameTally = step % 128;
                parity = step % 2;
            }
        }

        float maxVolume = AudioTrack.getMaxVolume();
        fieldLength = 5 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        fieldChars = new char[]{};
        fieldName = new Object[1];
        decodeString(fieldLength, fieldChars, fieldName);
        // Name field: applied only when the key exists, with JSON null routed to the setter's null
        // check.
        if (json.has(((String) fieldName[0]).intern())) {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            fieldLength = 5 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            fieldChars = new char[]{};
            fieldName = new Object[1];
            decodeString(fieldLength, fieldChars, fieldName);
            if (json.isNull(((String) fieldName[0]).intern())) {
                proxyInterface.realmSet$name(null);
            } else {
                fieldLength = 4 - TextUtils.getOffsetAfter("", 0);
                fieldChars = new char[]{};
                fieldName = new Object[1];
                decodeString(fieldLength, fieldChars, fieldName);
                proxyInterface.realmSet$name(json.getString(((String) fieldName[0]).intern()));
            }
        }

        fieldLength = (byte) KeyEvent.getModifierMetaStateMask() + 5;
        fieldChars = new char[]{};
        fieldName = new Object[1];
        decodeString(fieldLength, fieldChars, fieldName);
        // The labeled block lets both null branches set type to null and skip the getString call
        // that follows.
        typeField: {
            if (json.has(((String) fieldName[0]).intern())) {
                step = frameSlot + 107;
                frameTally = step % 128;
                if (step % 2 != 0) {
                    fieldLength = 2 - android.os.Process.myPid() % 105;
                    fieldChars = new char[]{};
                    fieldName = new Object[1];
                    decodeString(fieldLength, fieldChars, fieldName);
                    if (json.isNull(((String) fieldName[0]).intern())) {
                        proxyInterface.realmSet$type(null);
                        break typeField;
                    }
                } else {
                    fieldLength = (android.os.Process.myPid() >> 22) + 4;
                    fieldChars = new char[]{};
                    fieldName = new Object[1];
                    decodeString(fieldLength, fieldChars, fieldName);
                    if (json.isNull(((String) fieldName[0]).intern())) {
                        proxyInterface.realmSet$type(null);
                        break typeField;
                    }
                }
                fieldLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4;
                fieldChars = new char[]{};
                fieldName = new Object[1];
                decodeString(fieldLength, fieldChars, fieldName);
                proxyInterface.realmSet$type(json.getString(((String) fieldName[0]).intern()));
            }
        }

        fieldLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 7;
        fieldChars = new char[]{};
        fieldName = new Object[1];
        decodeString(fieldLength, fieldChars, fieldName);
        // Picture field, handled like the others: absent means untouched, null goes to the
        // setter's check, anything else is read with getString.
        if (json.has(((String) fieldName[0]).intern())) {
            step = frameSlot + 85;
            frameTally = step % 128;
            parity = step % 2;
            fieldLength = 7 - ExpandableListView.getPackedPositionType(0L);
            fieldChars = new char[]{};
            fieldName = new Object[1];
            decodeString(fieldLength, fieldChars, fieldName);
            if (json.isNull(((String) fieldName[0]).intern())) {
                proxyInterface.realmSet$picture(null);
            } else {
                fieldLength = (android.os.Process.myPid() >> 22) + 7;
                fieldChars = new char[]{};
                fieldName = new Object[1];
                decodeString(fieldLength, fieldChars, fieldName);
                proxyInterface.realmSet$picture(json.getString(((String) fieldName[0]).intern()));
            }
        }

        // Returns the existing or newly created managed proxy, with every field present in the
        // JSON applied.
        return proxy;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged ReceiverDetailsRealm, matching each
     * name against the decoded field names. Unknown names are skipped. The filled object is then
     * copied or merged into the Realm.
     */
    public static ReceiverDetailsRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        int modRem1 = 2 % 2;
        ReceiverDetailsRealm obj = new ReceiverDetailsRealm();
        com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxyInterface proxyInterface = (com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxyInterface) obj;
        reader.beginObject();
        boolean hasPrimaryKey = false;
        int step;
        int parity;
        int fieldLength;
        char[] fieldChars;
        Object[] fieldName;
        // Every iteration consumes exactly one name and its value, so the reader stays aligned on
        // the next name.
        while (reader.hasNext()) {
            step = frameSlot + 97;
            frameTally = step % 128;
            parity = step % 2;
            String name = reader.nextName();
            fieldLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 8;
            fieldChars = new char[]{};
            fieldName = new Object[1];
            decodeString(fieldLength, fieldChars, fieldName);
            if (name.equals(((String) fieldName[0]).intern())) {
                step = frameTally + 95;
                frameSlot = step % 128;
                if (step % 2 == 0) {
                    reader.peek();
                    JsonToken nullToken = JsonToken.NULL;
                    throw null;
                }
                if (reader.peek() != JsonToken.NULL) {
                    // Takes the primary key from the stream as a string.
                    proxyInterface.realmSet$uniqueId(reader.nextString());
                } else {
                    // skipValue consumes the null token before the field is set to null, otherwise
                    // the next nextName call would see that token.
                    reader.skipValue();
                    proxyInterface.realmSet$uniqueId(null);
                }
                // Records that the key was seen, even when its value was null, to satisfy the
                // check after the loop.
                hasPrimaryKey = true;
                continue;
            }
            fieldLength = 1 - android.os.Process.getGidForName("");
            fieldChars = new char[]{'\uad6f', '\uc0f4'};
            fieldName = new Object[1];
            decodeString(fieldLength, fieldChars, fieldName);
            if (name.equals(((String) fieldName[0]).intern())) {
                step = frameTally + 31;
                frameSlot = step % 128;
                if (step % 2 == 0) {
                    JsonToken token = reader.peek();
                    JsonToken nullToken = JsonToken.NULL;
                    int trap = 80 / 0;
                    if (token != nullToken) {
                        proxyInterface.realmSet$id(reader.nextString());
                        continue;
                    }
                } else if (reader.peek() != JsonToken.NULL) {
                    proxyInterface.realmSet$id(reader.nextString());
                    continue;
                }
                // A null id consumes its token and stores null on the unmanaged object.
                reader.skipValue();
                proxyInterface.realmSet$id(null);
                continue;
            }
            fieldLength = TextUtils.getOffsetBefore("", 0) + 4;
            fieldChars = new char[]{};
            fieldName = new Object[1];
            decodeString(fieldLength, fieldChars, fieldName);
            if (name.equals(((String) fieldName[0]).intern())) {
                // Non-null name values are read as strings. Null ones are skipped and stored as
                // null.
                if (reader.peek() != JsonToken.NULL) {
                    proxyInterface.realmSet$name(reader.nextString());
                    step = frameTally + 119;
                    frameSlot = step % 128;
                    parity = step % 2;
                    continue;
                }
                reader.skipValue();
                proxyInterface.realmSet$name(null);
                continue;
            }
            fieldLength = 4 - Color.alpha(0);
            fieldChars = new char[]{};
            fieldName = new Object[1];
            decodeString(fieldLength, fieldChars, fieldName);
            if (name.equals(((String) fieldName[0]).intern())) {
                // Type field: the string value is taken when present, and null is skipped and
                // stored.
                if (reader.peek() != JsonToken.NULL) {
                    step = frameSlot + 95;
                    frameTally = step % 128;
                    if (step % 2 != 0) {
                        proxyInterface.realmSet$type(reader.nextString());
                        int trap = 25 / 0;
                        continue;
                    }
                    proxyInterface.realmSet$type(reader.nextString());
                    continue;
                }
                reader.skipValue();
                proxyInterface.realmSet$type(null);
                continue;
            }
            fieldLength = TextUtils.lastIndexOf("", '0') + 8;
            fieldChars = new char[]{};
            fieldName = new Object[1];
            decodeString(fieldLength, fieldChars, fieldName);
            if (name.equals(((String) fieldName[0]).intern())) {
                // Picture field, same null handling as the other fields.
                if (reader.peek() != JsonToken.NULL) {
                    proxyInterface.realmSet$picture(reader.nextString());
                    continue;
                }
                reader.skipValue();
                proxyInterface.realmSet$picture(null);
                continue;
            }
            // Values of unrecognized names are skipped so that extra JSON fields do not break the
            // import.
            reader.skipValue();
        }
        reader.endObject();
        // The primary key must have appeared somewhere in the object, otherwise nothing is
        // written.
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        step = frameSlot + 125;
        frameTally = step % 128;
        parity = step % 2;
        // copyToRealmOrUpdate merges into an existing row with the same primary key instead of
        // creating a duplicate.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by setting the thread's object context, constructing
     * the proxy and clearing the context. The proxy reads the context during construction, so this
     * order is required.
     */
    static com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        int modRem1 = 2 % 2;
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(ReceiverDetailsRealm.class), false, Collections.<String>emptyList());
        com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxy proxy = new com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxy();
        context.clear();
        int step = frameSlot + 19;
        frameTally = step % 128;
        int parity = step % 2;
        return proxy;
    }

    /**
     * Returns a managed object for the given source. A live proxy already in this Realm is
     * returned unchanged. Otherwise, when update is set and a row with the same uniqueId exists,
     * that row is overwritten. In all other cases a new row is created by copy.
     */
    public static ReceiverDetailsRealm copyOrUpdate(Realm realm, ReceiverDetailsRealmColumnInfo columnInfo, ReceiverDetailsRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int modRem1 = 2 % 2;
        int step = frameSlot + 51;
        frameTally = step % 128;
        int parity = step % 2;
        boolean canUpdate = false;
        managedCheck: {
            if (parity != 0) {
                boolean isProxy = object instanceof RealmObjectProxy;
                int trap = 29 / 0;
                if (!isProxy) {
                    break managedCheck;
                }
            } else if (!(object instanceof RealmObjectProxy)) {
                break managedCheck;
            }
            // Frozen objects skip the shortcut and are copied, since they cannot be returned as
            // live objects of this Realm.
            if (!RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    // Objects managed by a Realm on another thread are rejected outright rather
                    // than copied.
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    step = frameTally + 17;
                    frameSlot = step % 128;
                    if (step % 2 == 0) {
                        otherRealm.getPath().equals(realm.getPath());
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // Same thread and same file means the object already lives in this Realm, so
                    // it is returned without any write.
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        step = frameSlot + 37;
                        frameTally = step % 128;
                        parity = step % 2;
                        return object;
                    }
                }
            }
        }

        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies already made during this copy, so a
        // repeated source reuses its first result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ReceiverDetailsRealm) cachedRealmObject;
        }

        com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxy realmObject;
        if (update) {
            Table table = realm.getTable(ReceiverDetailsRealm.class);
            // Looks up the row whose primary key equals the source's uniqueId. A result of -1
            // means no such row exists.
            long rowIndex = table.findFirstString(columnInfo.uniqueIdColKey,
                    ((com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxyInterface) object).realmGet$uniqueId());
            if (rowIndex == -1L) {
                step = frameSlot + 9;
                frameTally = step % 128;
                parity = step % 2;
                realmObject = null;
            } else {
                try {
                    context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxy();
                    // The proxy is cached before update runs, so later visits to the same source
                    // get this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.clear();
                }
                // canUpdate becomes true only when a matching row was found, so the update path
                // never receives a null realmObject.
                canUpdate = update;
            }
        } else {
            realmObject = null;
            canUpdate = update;
        }

        ReceiverDetailsRealm result;
        if (canUpdate) {
            step = frameTally + 29;
            frameSlot = step % 128;
            if (step % 2 == 0) {
                update(realm, columnInfo, realmObject, object, cache, flags);
                ((Object) null).hashCode();
                throw null;
            }
            result = update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            result = copy(realm, columnInfo, object, update, cache, flags);
        }
        return result;
    }

    /**
     * Creates a new row from the source's five values with one OsObjectBuilder and wraps it in a
     * proxy, returning a cached proxy if this source was already copied. uniqueId is written with
     * the rest at creation, which is why realmSet$uniqueId may skip it.
     */
    public static ReceiverDetailsRealm copy(Realm realm, ReceiverDetailsRealmColumnInfo columnInfo, ReceiverDetailsRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int modRem1 = 2 % 2;
        int step = frameTally + 45;
        frameSlot = step % 128;
        int parity = step % 2;
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            step = frameTally + 39;
            frameSlot = step % 128;
            if (step % 2 == 0) {
                ReceiverDetailsRealm cached = (ReceiverDetailsRealm) cachedRealmObject;
                throw null;
            }
            return (ReceiverDetailsRealm) cachedRealmObject;
        }

        com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(ReceiverDetailsRealm.class);
        // The import flags are passed to the builder so that it honors them when it creates the
        // object.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.uniqueIdColKey, realmObjectSource.realmGet$uniqueId());
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.pictureColKey, realmObjectSource.realmGet$picture());
        com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching the new proxy makes repeated references to the same source resolve to this
        // single row.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes one object straight to the table and returns its object key. A live proxy in this
     * Realm returns its own key without a write. A primary key already present in the table raises
     * the duplicate-key error, so this path never overwrites existing rows.
     */
    public static long insert(Realm realm, ReceiverDetailsRealm object, Map<RealmModel, Long> cache) {
        int modRem1 = 2 % 2;
        int step = frameSlot + 71;
        frameTally = step % 128;
        managedCheck: {
            if (step % 2 != 0) {
                boolean isProxy = object instanceof RealmObjectProxy;
                int trap = 44 / 0;
                if (!isProxy) {
                    break managedCheck;
                }
            } else if (!(object instanceof RealmObjectProxy)) {
                break managedCheck;
            }
            if (!RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null
                        && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    step = frameSlot + 125;
                    frameTally = step % 128;
                    if (step % 2 != 0) {
                        proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(ReceiverDetailsRealm.class);
        long tableNativePtr = table.getNativePtr();
        ReceiverDetailsRealmColumnInfo columnInfo = (ReceiverDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(ReceiverDetailsRealm.class);
        long pkColumnKey = columnInfo.uniqueIdColKey;
        com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxyInterface) object;
        String primaryKeyValue = realmObjectSource.realmGet$uniqueId();
        long objKey;
        if (primaryKeyValue != null) {
            // A null primary key skips the search, and the row is then created with a null key.
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            objKey = -1L;
        }
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            // An existing row with this key is an error here. insertOrUpdate is the variant that
            // reuses such a row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The object is recorded before its fields are written, so the cache maps it to its new
        // key.
        cache.put(object, objKey);
        String idValue = realmObjectSource.realmGet$id();
        if (idValue != null) {
            // Only non-null values are written. A null field leaves the column as the row creation
            // set it.
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, idValue, false);
        }
        String nameValue = realmObjectSource.realmGet$name();
        if (nameValue != null) {
            step = frameTally + 109;
            frameSlot = step % 128;
            int parity = step % 2;
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
        }
        String typeValue = realmObjectSource.realmGet$type();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, typeValue, false);
        }
        String pictureValue = realmObjectSource.realmGet$picture();
        if (pictureValue != null) {
            step = frameSlot + 45;
            frameTally = step % 128;
            int parity = step % 2;
            Table.nativeSetString(tableNativePtr, columnInfo.pictureColKey, objKey, pictureValue, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert. The table, native pointer, column info and primary-key column are
     * fetched once, and then each object follows the single-object rules.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        int modRem1 = 2 % 2;
        Table table = realm.getTable(ReceiverDetailsRealm.class);
        long tableNativePtr = table.getNativePtr();
        ReceiverDetailsRealmColumnInfo columnInfo = (ReceiverDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(ReceiverDetailsRealm.class);
        long pkColumnKey = columnInfo.uniqueIdColKey;
        int step;
        int parity;
        while (objects.hasNext()) {
            ReceiverDetailsRealm object = (ReceiverDetailsRealm) objects.next();
            // Objects already in the cache are skipped, so an object repeated in the iterator is
            // written only once.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null
                            && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        step = frameSlot + 113;
                        frameTally = step % 128;
                        parity = step % 2;
                        // A live proxy of this Realm needs no write. Its existing key is recorded
                        // so that the cache still covers it.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxyInterface) object;
                String primaryKeyValue = realmObjectSource.realmGet$uniqueId();
                long objKey;
                if (primaryKeyValue != null) {
                    step = frameTally + 125;
                    frameSlot = step % 128;
                    if (step % 2 == 0) {
                        Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                } else {
                    objKey = -1L;
                }
                if (objKey == -1L) {
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // Raises the duplicate primary key error for this object; objects handled
                    // before it in this batch have already been written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, objKey);
                String idValue = realmObjectSource.realmGet$id();
                if (idValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, idValue, false);
                }
                String nameValue = realmObjectSource.realmGet$name();
                if (nameValue != null) {
                    step = frameSlot + 19;
                    frameTally = step % 128;
                    parity = step % 2;
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
                }
                String typeValue = realmObjectSource.realmGet$type();
                if (typeValue != null) {
                    step = frameTally + 13;
                    frameSlot = step % 128;
                    Table.nativeSetString(tableNativePtr, step % 2 == 0 ? columnInfo.typeColKey : columnInfo.typeColKey,
                            objKey, typeValue, false);
                }
                String pictureValue = realmObjectSource.realmGet$picture();
                if (pictureValue != null) {
                    step = frameTally + 19;
                    frameSlot = step % 128;
                    parity = step % 2;
                    Table.nativeSetString(tableNativePtr, columnInfo.pictureColKey, objKey, pictureValue, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same primary key is reused and overwritten instead
     * of rejected. Null fields are written as explicit nulls, so the stored row ends up matching
     * the object.
     */
    public static long insertOrUpdate(Realm realm, ReceiverDetailsRealm object, Map<RealmModel, Long> cache) {
        int modRem1 = 2 % 2;
        int tally = frameTally;
        int step = tally + 3;
        frameSlot = step % 128;
        int parity = step % 2;
        if (object instanceof RealmObjectProxy) {
            tally += 81;
            frameSlot = tally % 128;
            parity = tally % 2;
            if (!RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null
                        && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    step = frameSlot + 97;
                    frameTally = step % 128;
                    parity = step % 2;
                    // A live proxy in this Realm is already stored, so its key is returned
                    // untouched.
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(ReceiverDetailsRealm.class);
        long tableNativePtr = table.getNativePtr();
        ReceiverDetailsRealmColumnInfo columnInfo = (ReceiverDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(ReceiverDetailsRealm.class);
        long pkColumnKey = columnInfo.uniqueIdColKey;
        com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxyInterface) object;
        String primaryKeyValue = realmObjectSource.realmGet$uniqueId();
        long foundKey;
        if (primaryKeyValue != null) {
            foundKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            step = frameTally + 33;
            frameSlot = step % 128;
            parity = step % 2;
        } else {
            foundKey = -1L;
        }
        // Creates the row only when the lookup found nothing; otherwise the found key is reused.
        long objKey = foundKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue)
                : foundKey;
        cache.put(object, objKey);
        String idValue = realmObjectSource.realmGet$id();
        if (idValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, idValue, false);
        } else {
            // Unlike insert, a null id is written as null, clearing any earlier value on a reused
            // row.
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
            step = frameTally + 59;
            frameSlot = step % 128;
            parity = step % 2;
        }

        String nameValue = realmObjectSource.realmGet$name();
        if (nameValue != null) {
            step = frameSlot + 59;
            frameTally = step % 128;
            long nameColKey;
            boolean isDefault;
            if (step % 2 != 0) {
                nameColKey = columnInfo.nameColKey;
                isDefault = true;
            } else {
                nameColKey = columnInfo.nameColKey;
                isDefault = false;
            }
            Table.nativeSetString(tableNativePtr, nameColKey, objKey, nameValue, isDefault);
        } else {
            // A null name clears the column on the reused or new row.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }

        String typeValue = realmObjectSource.realmGet$type();
        if (typeValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
        }

        String pictureValue = realmObjectSource.realmGet$picture();
        if (pictureValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pictureColKey, objKey, pictureValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pictureColKey, objKey, false);
        }

        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate. Setup is done once, and each object not yet in the cache is
     * created or reused by primary key and then has all four non-key columns written, including
     * nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        int modRem1 = 2 % 2;
        Table table = realm.getTable(ReceiverDetailsRealm.class);
        long tableNativePtr = table.getNativePtr();
        ReceiverDetailsRealmColumnInfo columnInfo = (ReceiverDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(ReceiverDetailsRealm.class);
        long pkColumnKey = columnInfo.uniqueIdColKey;
        int step;
        int parity;
        while (objects.hasNext()) {
            ReceiverDetailsRealm object = (ReceiverDetailsRealm) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    step = frameTally + 59;
                    frameSlot = step % 128;
                    parity = step % 2;
                    if (!RealmObject.isFrozen(object)) {
                        RealmObjectProxy proxy = (RealmObjectProxy) object;
                        if (proxy.realmGet$proxyState().getRealm$realm() != null
                                && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            // A live proxy of this Realm is recorded by its existing key instead
                            // of being written again.
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxyInterface) object;
                String primaryKeyValue = realmObjectSource.realmGet$uniqueId();
                long objKey;
                if (primaryKeyValue != null) {
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                } else {
                    objKey = -1L;
                }
                // Reuses the found row. Only a missing key leads to row creation.
                if (objKey == -1L) {
                    step = frameSlot + 3;
                    frameTally = step % 128;
                    parity = step % 2;
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                    step = frameSlot + 55;
                    frameTally = step % 128;
                    parity = step % 2;
                }
                cache.put(object, objKey);
                String idValue = realmObjectSource.realmGet$id();
                if (idValue != null) {
                    step = frameSlot + 61;
                    frameTally = step % 128;
                    parity = step % 2;
                    Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, idValue, false);
                } else {
                    // Explicit null writes keep a reused row from keeping values the object no
                    // longer has.
                    Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
                }
                String nameValue = realmObjectSource.realmGet$name();
                if (nameValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, nameValue, false);
                    step = frameTally + 1;
                    frameSlot = step % 128;
                    parity = step % 2;
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
                }
                String typeValue = realmObjectSource.realmGet$type();
                if (typeValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, typeValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
                }
                String pictureValue = realmObjectSource.realmGet$picture();
                if (pictureValue != null) {
                    step = frameTally + 17;
                    frameSlot = step % 128;
                    parity = step % 2;
                    Table.nativeSetString(tableNativePtr, columnInfo.pictureColKey, objKey, pictureValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pictureColKey, objKey, false);
                }
            }
        }
    }

    /**
     * Copies a managed object into a plain unmanaged ReceiverDetailsRealm. The cache stores each
     * result with the smallest depth it was reached at, so an object reached again at a shallower
     * depth is refilled rather than returned as is. For example, an entry cached at depth 3 and
     * met again at depth 1 is rewritten and its minDepth becomes 1.
     */
    public static ReceiverDetailsRealm createDetachedCopy(ReceiverDetailsRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        int modRem1 = 2 % 2;
        if (currentDepth <= maxDepth) {
            int step = frameTally + 53;
            frameSlot = step % 128;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            if (realmObject != null) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                ReceiverDetailsRealm unmanagedObject;
                if (cachedObject == null) {
                    unmanagedObject = new ReceiverDetailsRealm();
                    cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
                } else {
                    // When the cached copy was made at this depth or a shallower one, it is
                    // already complete and is returned without copying again.
                    if (currentDepth >= cachedObject.minDepth) {
                        return (ReceiverDetailsRealm) cachedObject.object;
                    }
                    unmanagedObject = (ReceiverDetailsRealm) cachedObject.object;
                    cachedObject.minDepth = currentDepth;
                    step = frameTally + 51;
                    frameSlot = step % 128;
                    int parity = step % 2;
                }
                com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxyInterface) unmanagedObject;
                com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxyInterface) realmObject;
                // The owning Realm is read here but not used afterwards; all five values are
                // copied as plain strings.
                Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
                // Setting uniqueId here goes to the unmanaged model's own setter, not this
                // proxy's, so the primary-key restriction does not apply.
                unmanagedCopy.realmSet$uniqueId(realmSource.realmGet$uniqueId());
                unmanagedCopy.realmSet$id(realmSource.realmGet$id());
                unmanagedCopy.realmSet$name(realmSource.realmGet$name());
                unmanagedCopy.realmSet$type(realmSource.realmGet$type());
                unmanagedCopy.realmSet$picture(realmSource.realmGet$picture());
                step = frameSlot + 85;
                frameTally = step % 128;
                int parity = step % 2;
                return unmanagedObject;
            }
        }

        // Reached when realmObject is null or currentDepth is beyond maxDepth.
        return null;
    }

    /**
     * Overwrites an existing row with the source's five values through
     * OsObjectBuilder.updateExistingTopLevelObject, which matches the row by the primary key added
     * first. It returns the managed proxy that copyOrUpdate found for that row.
     */
    static ReceiverDetailsRealm update(Realm realm, ReceiverDetailsRealmColumnInfo columnInfo, ReceiverDetailsRealm realmObject, ReceiverDetailsRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int modRem1 = 2 % 2;
        com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxyInterface realmObjectTarget = (com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxyInterface) realmObject;
        com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(ReceiverDetailsRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.uniqueIdColKey, realmObjectSource.realmGet$uniqueId());
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.pictureColKey, realmObjectSource.realmGet$picture());
        // Applies every added value to the row whose primary key matches, instead of creating a
        // new object.
        builder.updateExistingTopLevelObject();
        int step = frameSlot + 101;
        frameTally = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        int modRem1 = 2 % 2;
        int slot = frameSlot;
        int step = slot + 37;
        frameTally = step % 128;
        int parity = step % 2;
        ProxyState<ReceiverDetailsRealm> state = this.proxyState;
        step = slot + 57;
        frameTally = step % 128;
        parity = step % 2;
        return state;
    }

    @Override
    public int hashCode() {
        int modRem1 = 2 % 2;
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getObjectKey();
        int result;
        if (realmName != null) {
            result = realmName.hashCode();
        } else {
            int step = frameSlot + 97;
            frameTally = step % 128;
            if (step % 2 != 0) {
                int unused = 4 / 2;
            }
            result = 0;
        }
        int tableHash = tableName != null ? tableName.hashCode() : 0;
        // Adding 527 equals 17 * 31, the usual seed, applied to the path's hash.
        result += 527;
        // The object key is folded to an int by XORing its high and low 32 bits, the same way
        // Long.hashCode does.
        result = (result * 31 + tableHash) * 31 + (int) (rowIndex >>> 32 ^ rowIndex);
        int step = frameSlot + 107;
        frameTally = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        int modRem1 = 2 % 2;
        if (this == o) {
            return true;
        }
        if (o != null) {
            int step = frameTally + 11;
            frameSlot = step % 128;
            if (step % 2 == 0) {
                o.getClass();
                ((Object) null).hashCode();
                throw null;
            }
            if (getClass() == o.getClass()) {
                step = frameTally + 77;
                frameSlot = step % 128;
                com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxy aRealmObject;
                BaseRealm thisRealm;
                BaseRealm otherRealm;
                // Paths compare by equals. When this path is null, the other one must also be
                // null.
                pathCheck: {
                    String otherPath;
                    nullPath: {
                        String path;
                        if (step % 2 == 0) {
                            aRealmObject = (com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxy) o;
                            thisRealm = this.proxyState.getRealm$realm();
                            otherRealm = aRealmObject.proxyState.getRealm$realm();
                            path = thisRealm.getPath();
                            otherPath = otherRealm.getPath();
                            int trap = 34 / 0;
                            if (path == null) {
                                break nullPath;
                            }
                        } else {
                            aRealmObject = (com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxy) o;
                            thisRealm = this.proxyState.getRealm$realm();
                            otherRealm = aRealmObject.proxyState.getRealm$realm();
                            path = thisRealm.getPath();
                            otherPath = otherRealm.getPath();
                            if (path == null) {
                                break nullPath;
                            }
                        }
                        if (!path.equals(otherPath)) {
                            return false;
                        }
                        break pathCheck;
                    }
                    if (otherPath != null) {
                        return false;
                    }
                }
                // A frozen and a live object are never equal, even for the same row.
                if (thisRealm.isFrozen() != otherRealm.isFrozen()) {
                    return false;
                }
                // Objects from different Realm versions are not compared by row.
                if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                    step = frameTally + 7;
                    frameSlot = step % 128;
                    return step % 2 == 0;
                }
                // The table names must match, with two null names counted as equal.
                String tableName = this.proxyState.getRow$realm().getTable().getName();
                String otherTableName = aRealmObject.proxyState.getRow$realm().getTable().getName();
                if (tableName != null) {
                    if (!tableName.equals(otherTableName)) {
                        step = frameTally + 13;
                        frameSlot = step % 128;
                        int parity = step % 2;
                        return false;
                    }
                } else if (otherTableName != null) {
                    return false;
                }
                // Same file, version and table, so the object keys alone decide equality.
                if (this.proxyState.getRow$realm().getObjectKey() != aRealmObject.proxyState.getRow$realm().getObjectKey()) {
                    step = frameTally + 89;
                    frameSlot = step % 128;
                    int parity = step % 2;
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the four characters that decodeString mixes into every round. The static initializer
     * calls this before any name is decoded.
     */
    static void initKeys() {
        keyA = '\uf5ba';
        keyB = '\u1ff8';
        keyC = '\u659c';
        keyD = '\u0d7a';
    }

    /**
     * Same sneaky rethrow as in the nested column-info class. The generic cast lets decodeString
     * pass any Throwable on without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
