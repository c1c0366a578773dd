/*
 * Binds a managed VehicleRealm object to one row of the "VehicleRealm" table, which has six
 * columns: an int primary key and five strings. The getters and setters read and write that row
 * through ProxyState, Row and the column keys held in VehicleRealmColumnInfo. Static helpers build
 * the expected schema, resolve column keys, import from JSON, copy, insert, update and detach
 * objects. A proxy is created only after a thread-local BaseRealm.RealmObjectContext has been set
 * with the realm, row and column info, and that context is cleared afterwards. Column and JSON
 * property names are produced at runtime by local decode helpers that share static lookup tables
 * and a reflective method cache.
 */
package io.realm;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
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

import com.dortatra.mpesa.orgstorage.model.VehicleRealm;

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

import decoder.BlockCipherState;
import decoder.ClassResolver;
import decoder.DecodeCursor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model class, so a managed row can be handed out wherever a VehicleRealm is expected.
 * It implements the proxy interface, and callers use that interface to read or write fields on
 * managed and unmanaged objects alike. Each instance holds its own column info and proxy state,
 * and both are filled in by realm$injectObjectContext.
 */
public class com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxy extends VehicleRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxyInterface {

    /**
     * Maps the six model fields to the long column keys that the current schema assigns. One
     * instance is built from the live OsSchemaInfo when the schema is read, and copies are made
     * through the copy methods so that a snapshot keeps the keys it was created with.
     */
    static final class VehicleRealmColumnInfo extends ColumnInfo {
        /**
         * Delta table that decodeLookupName reads, starting at offset offsetSeed*4+4. It is read
         * only when more than one output byte is requested.
         */
        private static final byte[] lookupBytes = {};
        private static final int lookupSeed;
        private static int scratchTurnA;
        private static int scratchTurnB;
        private static int copyTurnA;
        private static int copyTurnB;
        /**
         * Substitution table for decodeColumnString. Each entry is first passed through a
         * reflectively resolved method into a fresh array, so this static array itself is never
         * modified.
         */
        private static char[] values;
        private static int charShift;
        /**
         * Together with decodeFromBytes, this flag selects the input path in decodeColumnString.
         * The byte path is checked first and returns, so the char path runs only when
         * decodeFromBytes is false.
         */
        private static boolean decodeFromChars;
        private static boolean decodeFromBytes;
        /**
         * Column keys returned by addColumnDetails. The getters, setters, insert helpers and
         * builders pass them straight to Row, Table and OsObjectBuilder. A key that refers to
         * another table's schema would read or write the wrong column.
         */
        long idColKey;
        long nicknameColKey;
        long plateCodeColKey;
        long plateRegionColKey;
        long plateNumberColKey;
        long fuelTypeColKey;

        static {
            // The static state is set before any decode call runs. decodeColumnString reads
            // values, charShift and both path flags, and the scratch and copy counters start at 0
            // and 1.
            lookupSeed = 83;
            scratchTurnA = 0;
            scratchTurnB = 1;
            copyTurnA = 0;
            copyTurnB = 1;
            values = new char[]{};
            charShift = -1831845405;
            decodeFromChars = true;
            decodeFromBytes = true;
        }

        /**
         * Resolves all six column keys from the live schema. super(6) sizes the base class for six
         * entries, matching the six addColumnDetails calls. For each field the code decodes two
         * names, a Java field name and an internal column name, interns both, and registers the
         * pair. The keys are stored in the same order the schema builder declares them.
         */
        VehicleRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            // The class name passed here must match the name in createExpectedObjectSchemaInfo and
            // getSimpleClassName. Otherwise the lookup would refer to a different or missing
            // object schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VehicleRealm");
            byte[] idFieldBytes = {-126, -127};
            int idFieldShift = (byte) KeyEvent.getModifierMetaStateMask() + 128;
            Object[] idFieldOut = new Object[1];
            // Results come back through a one-element Object array because the decoder returns
            // void. The caller casts out[0] to String, so a decoder that leaves out[0] unset would
            // fail at the cast or at intern().
            decodeColumnString(idFieldBytes, null, idFieldShift, null, idFieldOut);
            String idFieldName = ((String) idFieldOut[0]).intern();
            byte[] idColumnBytes = {-126, -127};
            int idColumnShift = 127 - TextUtils.getOffsetAfter("", 0);
            Object[] idColumnOut = new Object[1];
            decodeColumnString(idColumnBytes, null, idColumnShift, null, idColumnOut);
            // addColumnDetails takes the Java name and the internal name and returns the key for
            // that column in objectSchemaInfo. The key is kept in the field the getters and
            // setters use.
            this.idColKey = addColumnDetails(idFieldName, ((String) idColumnOut[0]).intern(), objectSchemaInfo);
            byte[] nicknameFieldBytes = {};
            int nicknameFieldShift = View.getDefaultSize(0, 0) + 127;
            Object[] nicknameFieldOut = new Object[1];
            decodeColumnString(nicknameFieldBytes, null, nicknameFieldShift, null, nicknameFieldOut);
            String nicknameFieldName = ((String) nicknameFieldOut[0]).intern();
            byte[] nicknameColumnBytes = {};
            int nicknameColumnShift = 127 - View.getDefaultSize(0, 0);
            Object[] nicknameColumnOut = new Object[1];
            decodeColumnString(nicknameColumnBytes, null, nicknameColumnShift, null, nicknameColumnOut);
            this.nicknameColKey = addColumnDetails(nicknameFieldName, ((String) nicknameColumnOut[0]).intern(), objectSchemaInfo);
            byte[] plateCodeFieldBytes = {};
            int plateCodeFieldShift = -16777089 - Color.rgb(0, 0, 0);
            Object[] plateCodeFieldOut = new Object[1];
            decodeColumnString(plateCodeFieldBytes, null, plateCodeFieldShift, null, plateCodeFieldOut);
            String plateCodeFieldName = ((String) plateCodeFieldOut[0]).intern();
            byte[] plateCodeColumnBytes = {};
            int plateCodeColumnShift = 126 - TextUtils.lastIndexOf("", '0', 0, 0);
            Object[] plateCodeColumnOut = new Object[1];
            decodeColumnString(plateCodeColumnBytes, null, plateCodeColumnShift, null, plateCodeColumnOut);
            this.plateCodeColKey = addColumnDetails(plateCodeFieldName, ((String) plateCodeColumnOut[0]).intern(), objectSchemaInfo);
            byte[] plateRegionFieldBytes = {};
            int plateRegionFieldShift = 127 - KeyEvent.getDeadChar(0, 0);
            Object[] plateRegionFieldOut = new Object[1];
            decodeColumnString(plateRegionFieldBytes, null, plateRegionFieldShift, null, plateRegionFieldOut);
            String plateRegionFieldName = ((String) plateRegionFieldOut[0]).intern();
            byte[] plateRegionColumnBytes = {};
            int plateRegionColumnShift = 127 - (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] plateRegionColumnOut = new Object[1];
            decodeColumnString(plateRegionColumnBytes, null, plateRegionColumnShift, null, plateRegionColumnOut);
            this.plateRegionColKey = addColumnDetails(plateRegionFieldName, ((String) plateRegionColumnOut[0]).intern(), objectSchemaInfo);
            byte[] plateNumberFieldBytes = {};
            int plateNumberFieldShift = 127 - Color.red(0);
            Object[] plateNumberFieldOut = new Object[1];
            decodeColumnString(plateNumberFieldBytes, null, plateNumberFieldShift, null, plateNumberFieldOut);
            String plateNumberFieldName = ((String) plateNumberFieldOut[0]).intern();
            byte[] plateNumberColumnBytes = {};
            int plateNumberColumnShift = 127 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] plateNumberColumnOut = new Object[1];
            decodeColumnString(plateNumberColumnBytes, null, plateNumberColumnShift, null, plateNumberColumnOut);
            this.plateNumberColKey = addColumnDetails(plateNumberFieldName, ((String) plateNumberColumnOut[0]).intern(), objectSchemaInfo);
            byte[] fuelTypeFieldBytes = {};
            int fuelTypeFieldShift = Color.green(0) + 127;
            Object[] fuelTypeFieldOut = new Object[1];
            decodeColumnString(fuelTypeFieldBytes, null, fuelTypeFieldShift, null, fuelTypeFieldOut);
            String fuelTypeFieldName = ((String) fuelTypeFieldOut[0]).intern();
            byte[] fuelTypeColumnBytes = {};
            int fuelTypeColumnShift = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 127;
            Object[] fuelTypeColumnOut = new Object[1];
            decodeColumnString(fuelTypeColumnBytes, null, fuelTypeColumnShift, null, fuelTypeColumnOut);
            this.fuelTypeColKey = addColumnDetails(fuelTypeFieldName, ((String) fuelTypeColumnOut[0]).intern(), objectSchemaInfo);
        }

        /**
         * The copy constructor lets the base class copy its own bookkeeping with the requested
         * mutability. It then calls copy(src, this) so that the six keys match the source exactly.
         */
        VehicleRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            int noise = 2 % 2;
            VehicleRealmColumnInfo columnCopy = new VehicleRealmColumnInfo(this, mutable);
            int exitTurn = copyTurnA + 57;
            copyTurnB = exitTurn % 128;
            int exitParity = exitTurn % 2;
            return columnCopy;
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            int noise = 2 % 2;
            int entryTurn = copyTurnA + 9;
            int slot = copyTurnB = entryTurn % 128;
            int entryParity = entryTurn % 2;
            final VehicleRealmColumnInfo src = (VehicleRealmColumnInfo) rawSrc;
            final VehicleRealmColumnInfo dst = (VehicleRealmColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.nicknameColKey = src.nicknameColKey;
            dst.plateCodeColKey = src.plateCodeColKey;
            dst.plateRegionColKey = src.plateRegionColKey;
            dst.plateNumberColKey = src.plateNumberColKey;
            dst.fuelTypeColKey = src.fuelTypeColKey;
            int exitTurn = slot + 87;
            copyTurnA = exitTurn % 128;
            if (exitTurn % 2 != 0) {
                throw null;
            }
        }

        /**
         * Builds a string in three stages. First it remaps every table entry through a cached
         * reflective method. Next it gets a character offset by reflectively transforming
         * charShift. Then it walks the chosen input array from its last element to its first. Each
         * output char is a table entry minus that offset, where the table index is the input value
         * adjusted by shift. Any failure in a reflective step is captured and rethrown with its
         * cause unwrapped.
         */
        private static void decodeColumnString(byte[] encodedBytes, int[] encodedInts, int shift, char[] encodedChars, Object[] out) {
            try {
                int noise = 2 % 2;
                DecodeCursor cursor = new DecodeCursor();
                // The static table is copied into mappedTable rather than edited in place, so
                // every call starts again from the same unmapped values.
                char[] table = VehicleRealmColumnInfo.values;
                Throwable failure;
                // Each reflective failure leaves this labeled block with failure set, which skips
                // the string building and goes straight to the rethrow at the end.
                decode: {
                    if (table != null) {
                        int tableLength = table.length;
                        char[] mappedTable = new char[tableLength];
                        int tableIndex = 0;
                        while (tableIndex < tableLength) {
                            int loopTurn = scratchTurnB + 61;
                            scratchTurnA = loopTurn % 128;
                            if (loopTurn % 2 != 0) {
                                char entry = table[tableIndex];
                                char mapped;
                                try {
                                    Object[] args = {(int) entry};
                                    // Reflective lookups are cached in ClassResolver.methodCache
                                    // under a fixed int key. Only the first call that finds no
                                    // entry resolves the class and method name, and later calls
                                    // reuse the stored Method.
                                    Object method = ClassResolver.methodCache.get(1383774819);
                                    if (method == null) {
                                        char classSeed = (char) (View.MeasureSpec.getMode(0) + 54638);
                                        int classLength = ExpandableListView.getPackedPositionChild(0L) + 16;
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        // The owning class is resolved from three seed values
                                        // computed from platform calls, then the named single-int
                                        // method is looked up on it.
                                        Class owner = (Class) ClassResolver.resolve(classSeed, classLength,
                                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1247);
                                        byte nameSeed = (byte) 0;
                                        byte nameOffset = nameSeed;
                                        Object[] nameOut = new Object[1];
                                        decodeLookupName(nameSeed, nameOffset, nameOffset, nameOut);
                                        method = owner.getMethod((String) nameOut[0], int.class);
                                        ClassResolver.methodCache.put(1383774819, method);
                                    }
                                    // The method is static, so it is invoked with a null receiver.
                                    // Its boxed result is cast to Character, so any other return
                                    // type throws ClassCastException and is captured as the
                                    // failure.
                                    mapped = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break decode;
                                }
                                mappedTable[tableIndex] = mapped;
                                tableIndex = 0;
                                continue;
                            }
                            char entry = table[tableIndex];
                            char mapped;
                            try {
                                Object[] args = {(int) entry};
                                Object method = ClassResolver.methodCache.get(1383774819);
                                if (method == null) {
                                    Class owner = (Class) ClassResolver.resolve((char) (54638
                                            - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                            14 - TextUtils.lastIndexOf("", '0'),
                                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1248);
                                    byte nameSeed = (byte) 0;
                                    byte nameOffset = nameSeed;
                                    Object[] nameOut = new Object[1];
                                    decodeLookupName(nameSeed, nameOffset, nameOffset, nameOut);
                                    method = owner.getMethod((String) nameOut[0], int.class);
                                    ClassResolver.methodCache.put(1383774819, method);
                                }
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break decode;
                            }
                            mappedTable[tableIndex] = mapped;
                            tableIndex++;
                        }
                        // From here on, table refers to the remapped copy, and all indexing below
                        // uses the mapped characters.
                        table = mappedTable;
                    }
                    // charShift is passed through a second cached reflective method. The int it
                    // returns is subtracted from every looked-up table char in the byte path.
                    int shiftSeed = VehicleRealmColumnInfo.charShift;
                    int charOffset;
                    try {
                        Object[] args = {shiftSeed};
                        Object method = ClassResolver.methodCache.get(-1364280498);
                        if (method == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            char classSeed = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                    + 62496);
                            int classLength = 99 - TextUtils.indexOf("", "", 0, 0);
                            float distance = PointF.length(0.0F, 0.0F);
                            method = ((Class) ClassResolver.resolve(classSeed, classLength,
                                    109591 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1))).getMethod("", int.class);
                            ClassResolver.methodCache.put(-1364280498, method);
                        }
                        // The result is unboxed from Integer. A null or non-Integer result fails
                        // here and is reported through the failure path.
                        charOffset = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break decode;
                    }
                    // Byte path, which runs first and returns while decodeFromBytes is true. The
                    // cursor's length is the input length, and the position starts at 0.
                    if (decodeFromBytes) {
                        cursor.length = encodedBytes.length;
                        char[] chars = new char[cursor.length];
                        cursor.position = 0;
                        while (cursor.position < cursor.length) {
                            // Output position p reads input element length-1-p, so the string
                            // comes out in reverse input order. Adding shift moves a signed byte
                            // into table range. For example, a byte of -100 with a shift of 128
                            // reads table[28], and that char minus charOffset becomes the output
                            // char.
                            chars[cursor.position] = (char) (table[encodedBytes[cursor.length - 1 - cursor.position] + shift]
                                    - charOffset);
                            try {
                                // This loop never changes cursor.position itself. The reflective
                                // call receives the cursor and is the only thing that moves it
                                // toward cursor.length.
                                Object[] args = {cursor, cursor};
                                Object method = ClassResolver.methodCache.get(-1557063294);
                                if (method == null) {
                                    long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) ClassResolver.resolve((char) ((actionTimeout
                                            < 0L ? -1 : actionTimeout == 0L ? 0 : 1) - 1),
                                            91 - ExpandableListView.getPackedPositionType(0L),
                                            26209 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                            .getMethod("", Object.class, Object.class);
                                    ClassResolver.methodCache.put(-1557063294, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break decode;
                            }
                        }
                        // When every position has been written, the chars become the result string
                        // and the method returns without reaching the other paths.
                        out[0] = new String(chars);
                        return;
                    }
                    // Char path, reached only when decodeFromBytes is false. It reads
                    // encodedChars, so a null array here throws NullPointerException.
                    if (decodeFromChars) {
                        cursor.length = encodedChars.length;
                        char[] chars = new char[cursor.length];
                        cursor.position = 0;
                        while (cursor.position < cursor.length) {
                            int charTurn = scratchTurnA + 51;
                            scratchTurnB = charTurn % 128;
                            if (charTurn % 2 == 0) {
                                chars[cursor.position] = (char) (table[encodedChars[cursor.length / cursor.position] >>> shift]
                                        >>> charOffset);
                                try {
                                    Object[] args = {cursor, cursor};
                                    Object method = ClassResolver.methodCache.get(-1557063294);
                                    if (method == null) {
                                        float distance = PointF.length(0.0F, 0.0F);
                                        method = ((Class) ClassResolver.resolve((char) (distance
                                                > 0.0F ? 1 : distance == 0.0F ? 0 : -1),
                                                91 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                                TextUtils.lastIndexOf("", '0', 0, 0) + 26210))
                                                .getMethod("", Object.class, Object.class);
                                        ClassResolver.methodCache.put(-1557063294, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break decode;
                                }
                            } else {
                                // Mirrors the byte path but subtracts shift from the input char
                                // instead of adding it, still reading the input from the end
                                // toward the start.
                                chars[cursor.position] = (char) (table[encodedChars[cursor.length - 1 - cursor.position] - shift]
                                        - charOffset);
                                try {
                                    Object[] args = {cursor, cursor};
                                    Object method = ClassResolver.methodCache.get(-1557063294);
                                    if (method == null) {
                                        float distance = PointF.length(0.0F, 0.0F);
                                        method = ((Class) ClassResolver.resolve((char) (distance
                                                > 0.0F ? 1 : distance == 0.0F ? 0 : -1), 90 - TextUtils.indexOf("", '0'),
                                                TextUtils.indexOf("", "", 0, 0) + 26209))
                                                .getMethod("", Object.class, Object.class);
                                        ClassResolver.methodCache.put(-1557063294, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break decode;
                                }
                            }
                        }
                        out[0] = new String(chars);
                        return;
                    }
                    // Int path, reached only when both flags are false. Unlike the other two
                    // paths, it advances the position itself, one element per step.
                    int nextPosition = 0;
                    cursor.length = encodedInts.length;
                    char[] chars = new char[cursor.length];
                    while (true) {
                        cursor.position = nextPosition;
                        if (cursor.position >= cursor.length) {
                            break;
                        }
                        // For example, with three ints, output 0 reads input 2, output 1 reads
                        // input 1 and output 2 reads input 0. Each value minus shift indexes the
                        // table, and the table char minus charOffset is stored.
                        chars[cursor.position] = (char) (table[encodedInts[cursor.length - 1 - cursor.position] - shift] - charOffset);
                        nextPosition = cursor.position + 1;
                    }
                    out[0] = new String(chars);
                    return;
                }
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so the cause is rethrown when present. This lets the
                // original exception reach the caller instead of the reflective wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable undeclared) {
                // Routes any Throwable, including checked ones, out of this method without
                // declaring it, so callers such as the constructor need no throws clause.
                throw rethrowUnchecked(undeclared);
            }
        }

        /**
         * Builds a byte string one value at a time. It starts at 107 minus twice valueSeed, and
         * each later byte equals the previous one minus the next delta read from lookupBytes. The
         * output length is 1 minus twice lengthSeed. For example, lengthSeed -1 gives three bytes
         * with last index 2. With lengthSeed 0 only the first byte is written, and lookupBytes is
         * never read.
         */
        private static void decodeLookupName(int offsetSeed, short valueSeed, short lengthSeed, Object[] out) {
            int current = 107 - valueSeed * 2;
            byte[] source = lookupBytes;
            int scaled = lengthSeed * 2;
            int cursor = offsetSeed * 4 + 4;
            // Array size and stop index come from the same scaled value, so the loop writes
            // exactly last+1 bytes. A positive lengthSeed would make the size negative and throw
            // NegativeArraySizeException.
            byte[] bytes = new byte[1 - scaled];
            int last = 0 - scaled;
            build: {
                int delta;
                int written;
                if (source == null) {
                    delta = last;
                    written = 0;
                } else {
                    int index = 0;
                    // The first byte is written before any delta is read, so a one-byte result
                    // needs no table entries at all.
                    bytes[index] = (byte) current;
                    written = index + 1;
                    if (index == last) {
                        break build;
                    }
                    delta = source[cursor];
                }
                // Each step moves the table cursor forward by one and subtracts the delta. Bytes
                // wrap when cast, so a running value of 130 is stored as -126.
                while (true) {
                    cursor++;
                    current += -delta;
                    int index = written;
                    bytes[index] = (byte) current;
                    written = index + 1;
                    if (index == last) {
                        break;
                    }
                    delta = source[cursor];
                }
            }
            // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into a char
            // whose high byte is zero. A stored -126 therefore becomes char 130, not a negative
            // value.
            out[0] = new String(bytes, 0);
        }

        /**
         * The unchecked cast to the type variable T is erased at runtime, so any Throwable is
         * thrown as it is while the compiler sees only RuntimeException. Callers write "throw
         * rethrowUnchecked(x)" so that control flow analysis treats the call as terminating.
         */
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Key table for decodeString, filled by initValues in the static initializer. decodeString
     * copies and remaps it rather than changing it.
     */
    private static int values[];
    /**
     * Delta table for decodeMethodName. Deltas are read from index 4-4*offsetSeed onward, and only
     * when more than one output byte is requested.
     */
    private static final byte[] encodedBytes2 = {};
    private static final int keySeed = 151;
    private static int scratchIndexA;
    private static int scratchIndexB;
    private static int frameOffset;
    private static int featureSlot;
    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo. Every caller
     * shares this one instance instead of rebuilding the schema.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    private VehicleRealmColumnInfo columnInfo;
    /**
     * Owned by this proxy and filled by realm$injectObjectContext. Every accessor goes through it
     * to reach the realm and the row.
     */
    private ProxyState<VehicleRealm> proxyState;

    static {
        scratchIndexA = 0;
        scratchIndexB = 1;
        frameOffset = 0;
        featureSlot = 1;
        // initValues must run before createExpectedObjectSchemaInfo, because the schema builder
        // decodes names through decodeString, and decodeString reads values. With values still
        // null, that call would reach keys.length on a null array and throw NullPointerException.
        initValues();
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        int initTurn = frameOffset + 113;
        featureSlot = initTurn % 128;
        int initParity = initTurn % 2;
    }

    /**
     * The package-private constructor is used only through the static helpers, which set the
     * thread-local object context first. proxyState has to be non-null by this line, or the call
     * throws NullPointerException. After construction finishes, the setters switch from the
     * default-value path to the validated row-write path.
     */
    com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxy() {
        // Marks construction done. From now on, isUnderConstruction is false in the setters, and
        // writes go through checkIfValid and Row instead of the default-value path.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields from the
     * thread-local context into this proxy. The early return keeps the first injected state if the
     * method runs again. The context must already have been set by newProxyInstance, copyOrUpdate
     * or the JSON import, or the fields are filled from whatever that context holds.
     */
    @Override
    public void realm$injectObjectContext() {
        int noise = 2 % 2;
        int entryTurn = frameOffset + 31;
        featureSlot = entryTurn % 128;
        if (entryTurn % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with column info for VehicleRealm, as every helper
        // here does through getColumnInfo(VehicleRealm.class).
        this.columnInfo = (VehicleRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<VehicleRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The acceptDefaultValue flag controls whether setters called during construction write
        // default values. newProxyInstance and the update lookups pass false, so those writes are
        // skipped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
        int exitTurn = frameOffset + 71;
        featureSlot = exitTurn % 128;
        int exitParity = exitTurn % 2;
    }

    /**
     * Reads the primary key. checkIfValid runs first, so a closed realm or a deleted object fails
     * before the row is touched. The stored value is a long cast to int, so a stored 4294967297
     * would come back as 1.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        int noise = 2 % 2;
        int entryTurn = frameOffset + 39;
        featureSlot = entryTurn % 128;
        int value;
        if (entryTurn % 2 == 0) {
            proxyState.getRealm$realm().checkIfValid();
            value = (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
            int trap = 94 / 0;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            value = (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
        }
        int exitTurn = featureSlot + 119;
        frameOffset = exitTurn % 128;
        if (exitTurn % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * The primary key can only be set while the object is under construction, and then this method
     * stores nothing. The row's key is set by createObjectInternal or createRowWithPrimaryKey.
     * After construction, any call throws RealmException, after validating the realm.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$id(int value) {
        int noise = 2 % 2;
        int entryTurn = frameOffset + 45;
        featureSlot = entryTurn % 128;
        int entryParity = entryTurn % 2;
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
        int exitTurn = featureSlot + 83;
        frameOffset = exitTurn % 128;
        if (exitTurn % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Reads the nullable nickname column from the bound row, after validating the realm. A null
     * cell comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$nickname() {
        int noise = 2 % 2;
        int entryTurn = frameOffset + 91;
        featureSlot = entryTurn % 128;
        int entryParity = entryTurn % 2;
        proxyState.getRealm$realm().checkIfValid();
        String value = (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nicknameColKey);
        int exitTurn = frameOffset + 125;
        featureSlot = exitTurn % 128;
        int exitParity = exitTurn % 2;
        return value;
    }

    /**
     * Nickname is the only string field that accepts null. During construction, a write happens
     * only when default values are accepted, and it is flagged as a default. After construction,
     * null clears the cell with setNull, and any other value is written with setString.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$nickname(String value) {
        int noise = 2 % 2;
        int entryTurn = frameOffset + 65;
        featureSlot = entryTurn % 128;
        int entryParity = entryTurn % 2;
        if (proxyState.isUnderConstruction()) {
            int constructionTurn = frameOffset + 123;
            featureSlot = constructionTurn % 128;
            if (constructionTurn % 2 == 0) {
                proxyState.getAcceptDefaultValue$realm();
                throw null;
            }
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                int nullTurn = featureSlot + 65;
                frameOffset = nullTurn % 128;
                if (nullTurn % 2 != 0) {
                    row$realm.getTable().setNull(columnInfo.nicknameColKey, row$realm.getObjectKey(), false);
                    return;
                }
                row$realm.getTable().setNull(columnInfo.nicknameColKey, row$realm.getObjectKey(), true);
                return;
            }
            // The final argument true marks this as a default value written during object
            // creation, so it goes through Table with an explicit object key instead of through
            // Row.
            row$realm.getTable().setString(columnInfo.nicknameColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        // Setters outside construction validate the realm first, so writing to a closed or deleted
        // object fails before any data changes.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nicknameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nicknameColKey, value);
        int exitTurn = featureSlot + 77;
        frameOffset = exitTurn % 128;
        int exitParity = exitTurn % 2;
    }

    /**
     * Reads the plateCode column from the bound row after validating the realm. The schema marks
     * the column required, so a null result is not expected for stored rows.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$plateCode() {
        int noise = 2 % 2;
        int entryTurn = featureSlot + 69;
        frameOffset = entryTurn % 128;
        int entryParity = entryTurn % 2;
        proxyState.getRealm$realm().checkIfValid();
        String value = (java.lang.String) proxyState.getRow$realm().getString(columnInfo.plateCodeColKey);
        int exitTurn = frameOffset + 23;
        featureSlot = exitTurn % 128;
        int exitParity = exitTurn % 2;
        return value;
    }

    /**
     * The column is required, so null is rejected with IllegalArgumentException. During
     * construction, null is ignored silently when default values are not accepted, because that
     * check returns before the null check runs.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$plateCode(String value) {
        int noise = 2 % 2;
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'plateCode' to null.");
            }
            int setTurn = frameOffset + 51;
            featureSlot = setTurn % 128;
            if (setTurn % 2 == 0) {
                proxyState.getRow$realm().setString(columnInfo.plateCodeColKey, value);
                ((Object) null).hashCode();
                throw null;
            }
            proxyState.getRow$realm().setString(columnInfo.plateCodeColKey, value);
            return;
        }
        // Reached only during construction. When the context did not accept default values,
        // nothing is written and no validation takes place.
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        final Row row$realm = proxyState.getRow$realm();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'plateCode' to null.");
        }
        row$realm.getTable().setString(columnInfo.plateCodeColKey, row$realm.getObjectKey(), value, true);
        int exitTurn = frameOffset + 9;
        featureSlot = exitTurn % 128;
        int exitParity = exitTurn % 2;
    }

    /**
     * Reads plateRegion after validating the realm. The schema declares this column required.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$plateRegion() {
        int noise = 2 % 2;
        int entryTurn = frameOffset + 91;
        featureSlot = entryTurn % 128;
        int entryParity = entryTurn % 2;
        proxyState.getRealm$realm().checkIfValid();
        String value = (java.lang.String) proxyState.getRow$realm().getString(columnInfo.plateRegionColKey);
        int exitTurn = frameOffset + 99;
        featureSlot = exitTurn % 128;
        int exitParity = exitTurn % 2;
        return value;
    }

    /**
     * Same rules as the other required string setters. During construction, a write needs accepted
     * defaults and a non-null value. Afterwards, the realm is validated, null throws
     * IllegalArgumentException and any other value is written through Row.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$plateRegion(String value) {
        int noise = 2 % 2;
        int entryTurn = frameOffset + 45;
        featureSlot = entryTurn % 128;
        construction: {
            if (entryTurn % 2 == 0) {
                boolean underConstruction = proxyState.isUnderConstruction();
                int trap = 36 / 0;
                if (!underConstruction) {
                    break construction;
                }
            } else if (!proxyState.isUnderConstruction()) {
                break construction;
            }
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'plateRegion' to null.");
            }
            row$realm.getTable().setString(columnInfo.plateRegionColKey, row$realm.getObjectKey(), value, true);
            int defaultTurn = frameOffset + 61;
            featureSlot = defaultTurn % 128;
            int defaultParity = defaultTurn % 2;
            return;
        }
        // The labeled block exits to this point for objects that are no longer under construction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'plateRegion' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.plateRegionColKey, value);
        int exitTurn = featureSlot + 67;
        frameOffset = exitTurn % 128;
        if (exitTurn % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Reads plateNumber after validating the realm. The schema declares this column required.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$plateNumber() {
        int noise = 2 % 2;
        int entryTurn = featureSlot + 33;
        frameOffset = entryTurn % 128;
        if (entryTurn % 2 != 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getString(columnInfo.plateNumberColKey);
            throw null;
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.plateNumberColKey);
    }

    /**
     * Rejects null for the required plateNumber column on both paths. During construction the
     * value is written as a default only when defaults are accepted. Otherwise it is written
     * through the validated Row.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$plateNumber(String value) {
        int noise = 2 % 2;
        int entryTurn = featureSlot + 79;
        frameOffset = entryTurn % 128;
        if (entryTurn % 2 != 0) {
            proxyState.isUnderConstruction();
            throw null;
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'plateNumber' to null.");
            }
            int setTurn = frameOffset + 33;
            featureSlot = setTurn % 128;
            if (setTurn % 2 == 0) {
                proxyState.getRow$realm().setString(columnInfo.plateNumberColKey, value);
                ((Object) null).hashCode();
                throw null;
            }
            proxyState.getRow$realm().setString(columnInfo.plateNumberColKey, value);
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        final Row row$realm = proxyState.getRow$realm();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'plateNumber' to null.");
        }
        row$realm.getTable().setString(columnInfo.plateNumberColKey, row$realm.getObjectKey(), value, true);
    }

    /**
     * Reads fuelType after validating the realm. The schema declares this column required.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$fuelType() {
        int noise = 2 % 2;
        int entryTurn = frameOffset + 119;
        featureSlot = entryTurn % 128;
        if (entryTurn % 2 == 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getString(columnInfo.fuelTypeColKey);
            ((Object) null).hashCode();
            throw null;
        }
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fuelTypeColKey);
    }

    /**
     * Same null rules as the other required columns. During construction without accepted
     * defaults, the method returns before any null check, so null passes silently there.
     */
    @Override
    @SuppressWarnings("cast")
    public void realmSet$fuelType(String value) {
        int noise = 2 % 2;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                int skipTurn = featureSlot + 27;
                frameOffset = skipTurn % 128;
                if (skipTurn % 2 != 0) {
                    throw null;
                }
                return;
            }
            final Row row$realm = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fuelType' to null.");
            }
            row$realm.getTable().setString(columnInfo.fuelTypeColKey, row$realm.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'fuelType' to null.");
        }
        int setTurn = frameOffset + 61;
        featureSlot = setTurn % 128;
        if (setTurn % 2 == 0) {
            proxyState.getRow$realm().setString(columnInfo.fuelTypeColKey, value);
            int trap = 20 / 0;
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fuelTypeColKey, value);
    }

    /**
     * Declares the expected table as six persisted properties in the same order as the column
     * info. Based on Realm's addPersistedProperty parameter order of primary key, indexed and
     * required, the first is a required INTEGER primary key. The second is the only optional
     * STRING, which fits realmSet$nickname being the only string setter that accepts null. The
     * last four are required STRINGs, which fits their setters rejecting null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        int noise = 2 % 2;
        // The builder is given an empty public name, the internal class name, false for embedded,
        // six persisted properties and zero computed properties. The counts must match the
        // addPersistedProperty calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "VehicleRealm", false, 6, 0);
        int primaryKeyLength = Gravity.getAbsoluteGravity(0, 0) + 2;
        int[] primaryKeyKeys = {-281633512, -1371802823};
        Object[] primaryKeyOut = new Object[1];
        decodeString(primaryKeyLength, primaryKeyKeys, primaryKeyOut);
        // Each property name is decoded, interned and registered. The public name is left empty
        // while the internal name carries the decoded value.
        builder.addPersistedProperty("", ((String) primaryKeyOut[0]).intern(), RealmFieldType.INTEGER, true, false, true);
        int secondLength = 8 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int[] secondKeys = {};
        Object[] secondOut = new Object[1];
        decodeString(secondLength, secondKeys, secondOut);
        builder.addPersistedProperty("", ((String) secondOut[0]).intern(), RealmFieldType.STRING, false, false, false);
        int thirdLength = ExpandableListView.getPackedPositionGroup(0L) + 9;
        int[] thirdKeys = {};
        Object[] thirdOut = new Object[1];
        decodeString(thirdLength, thirdKeys, thirdOut);
        builder.addPersistedProperty("", ((String) thirdOut[0]).intern(), RealmFieldType.STRING, false, false, true);
        int fourthLength = 10 - TextUtils.indexOf("", '0');
        int[] fourthKeys = {};
        Object[] fourthOut = new Object[1];
        decodeString(fourthLength, fourthKeys, fourthOut);
        builder.addPersistedProperty("", ((String) fourthOut[0]).intern(), RealmFieldType.STRING, false, false, true);
        int fifthLength = Color.red(0) + 11;
        int[] fifthKeys = {};
        Object[] fifthOut = new Object[1];
        decodeString(fifthLength, fifthKeys, fifthOut);
        builder.addPersistedProperty("", ((String) fifthOut[0]).intern(), RealmFieldType.STRING, false, false, true);
        int sixthLength = TextUtils.getTrimmedLength("") + 8;
        int[] sixthKeys = {};
        Object[] sixthOut = new Object[1];
        decodeString(sixthLength, sixthKeys, sixthOut);
        builder.addPersistedProperty("", ((String) sixthOut[0]).intern(), RealmFieldType.STRING, false, false, true);
        // build() freezes the collected properties into the schema object that the static
        // initializer stores.
        OsObjectSchemaInfo info = builder.build();
        int exitTurn = featureSlot + 107;
        frameOffset = exitTurn % 128;
        int exitParity = exitTurn % 2;
        return info;
    }

    /**
     * Returns the schema instance built once in the static initializer, so repeated calls do not
     * allocate.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        int noise = 2 % 2;
        int slot = featureSlot;
        int entryTurn = slot + 105;
        frameOffset = entryTurn % 128;
        int entryParity = entryTurn % 2;
        OsObjectSchemaInfo info = expectedObjectSchemaInfo;
        int exitTurn = slot + 11;
        frameOffset = exitTurn % 128;
        int exitParity = exitTurn % 2;
        return info;
    }

    /**
     * Creates column info bound to the given schema. Each call resolves all six keys again through
     * the column info constructor.
     */
    public static VehicleRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        int noise = 2 % 2;
        VehicleRealmColumnInfo columnInfo = new VehicleRealmColumnInfo(schemaInfo);
        int exitTurn = featureSlot + 55;
        frameOffset = exitTurn % 128;
        if (exitTurn % 2 != 0) {
            throw null;
        }
        return columnInfo;
    }

    /**
     * Returns the internal class name, which must match the names used by the schema builder and
     * the column info lookup.
     */
    public static String getSimpleClassName() {
        int noise = 2 % 2;
        int slot = frameOffset;
        int entryTurn = slot + 73;
        featureSlot = entryTurn % 128;
        if (entryTurn % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        slot += 97;
        featureSlot = slot % 128;
        if (slot % 2 == 0) {
            throw null;
        }
        return "VehicleRealm";
    }

    /**
     * Holds the internal class name as a compile-time constant for code that needs it without
     * calling a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "VehicleRealm";
    }

    /**
     * Finds or creates the object for a JSON record, then copies each present property. With
     * update true, an existing row with the same primary key is wrapped, with defaults not
     * accepted, and then overwritten. Otherwise a new object is created with the JSON key, or with
     * a null key when the JSON value is null. A record without the key throws. A property that is
     * absent is left unchanged, and a property that is present but null goes through the setter's
     * null rules.
     */
    @SuppressWarnings("cast")
    public static VehicleRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        int noise = 2 % 2;
        int primaryKeyLength = 1 - MotionEvent.axisFromString("");
        int[] primaryKeyKeys = {-281633512, -1371802823};
        Object[] primaryKeyOut = new Object[1];
        decodeString(primaryKeyLength, primaryKeyKeys, primaryKeyOut);
        String primaryKeyName = ((String) primaryKeyOut[0]).intern();
        // Import uses no excluded fields, so every property present in the JSON is applied.
        final List<String> excludeFields;
        excludeFields = Collections.<String> emptyList();
        VehicleRealm obj = null;
        if (update) {
            Table table = realm.getTable(VehicleRealm.class);
            final VehicleRealmColumnInfo columnInfo = (VehicleRealmColumnInfo) realm.getSchema().getColumnInfo(VehicleRealm.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = Table.NO_MATCH;
            // Without a key value, rowIndex stays NO_MATCH and the record falls through to
            // creation instead of updating.
            if (!json.isNull(primaryKeyName)) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong(primaryKeyName));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context is cleared in finally, so a failure while building the proxy does
                // not leave a stale context on this thread for the next construction.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(VehicleRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no matching row was found. The object is created through
        // createObjectInternal with the primary key supplied up front.
        if (obj == null) {
            int createTurn = featureSlot + 73;
            frameOffset = createTurn % 128;
            int createParity = createTurn % 2;
            // A missing key is an error even in update mode, because a new row cannot be created
            // without one.
            if (!json.has(primaryKeyName)) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull(primaryKeyName)) {
                int nullTurn = frameOffset + 67;
                featureSlot = nullTurn % 128;
                obj = (io.realm.com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxy) (nullTurn % 2 == 0
                        ? realm.createObjectInternal(VehicleRealm.class, null, false, excludeFields)
                        : realm.createObjectInternal(VehicleRealm.class, null, true, excludeFields));
            } else {
                // The key is read with getInt here, while the update lookup reads it with getLong.
                // A key outside the int range can match in the lookup and then be narrowed on
                // create.
                obj = (io.realm.com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxy) realm.createObjectInternal(VehicleRealm.class, Integer.valueOf(json.getInt(primaryKeyName)), true, excludeFields);
                int keyTurn = frameOffset + 97;
                featureSlot = keyTurn % 128;
                int keyParity = keyTurn % 2;
            }
        }
        // Later writes go through the interface, so the same code serves the proxy found for
        // update and the one created.
        final com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxyInterface objProxy  = (com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxyInterface) obj;
        int nicknameHasLength = 8 - View.resolveSize(0, 0);
        int[] nicknameHasKeys = {};
        Object[] nicknameHasOut = new Object[1];
        decodeString(nicknameHasLength, nicknameHasKeys, nicknameHasOut);
        // Each property follows the same three steps: skip when absent, set null when explicitly
        // null, and otherwise read the string. For required columns, the null step throws
        // IllegalArgumentException from the setter.
        if (json.has(((String) nicknameHasOut[0]).intern())) {
            int nicknameNullLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 8;
            int[] nicknameNullKeys = {};
            Object[] nicknameNullOut = new Object[1];
            decodeString(nicknameNullLength, nicknameNullKeys, nicknameNullOut);
            if (json.isNull(((String) nicknameNullOut[0]).intern())) {
                int nullTurn = featureSlot + 57;
                frameOffset = nullTurn % 128;
                int nullParity = nullTurn % 2;
                objProxy.realmSet$nickname(null);
            } else {
                long uptimeNanos = SystemClock.elapsedRealtimeNanos();
                int nicknameValueLength = (uptimeNanos < 0L ? -1 : uptimeNanos == 0L ? 0 : 1) + 7;
                int[] nicknameValueKeys = {};
                Object[] nicknameValueOut = new Object[1];
                decodeString(nicknameValueLength, nicknameValueKeys, nicknameValueOut);
                objProxy.realmSet$nickname((String) json.getString(((String) nicknameValueOut[0]).intern()));
            }
        }
        int plateCodeHasLength = (byte) KeyEvent.getModifierMetaStateMask() + 10;
        int[] plateCodeHasKeys = {};
        Object[] plateCodeHasOut = new Object[1];
        decodeString(plateCodeHasLength, plateCodeHasKeys, plateCodeHasOut);
        if (json.has(((String) plateCodeHasOut[0]).intern())) {
            int plateCodeNullLength = 9 - (ViewConfiguration.getEdgeSlop() >> 16);
            int[] plateCodeNullKeys = {};
            Object[] plateCodeNullOut = new Object[1];
            decodeString(plateCodeNullLength, plateCodeNullKeys, plateCodeNullOut);
            if (json.isNull(((String) plateCodeNullOut[0]).intern())) {
                objProxy.realmSet$plateCode(null);
            } else {
                int plateCodeValueLength = 9 - View.MeasureSpec.getSize(0);
                int[] plateCodeValueKeys = {};
                Object[] plateCodeValueOut = new Object[1];
                decodeString(plateCodeValueLength, plateCodeValueKeys, plateCodeValueOut);
                objProxy.realmSet$plateCode((String) json.getString(((String) plateCodeValueOut[0]).intern()));
            }
        }
        int plateRegionHasLength = 11 - TextUtils.indexOf("", "", 0);
        int[] plateRegionHasKeys = {};
        Object[] plateRegionHasOut = new Object[1];
        decodeString(plateRegionHasLength, plateRegionHasKeys, plateRegionHasOut);
        if (json.has(((String) plateRegionHasOut[0]).intern())) {
            int plateRegionNullLength = MotionEvent.axisFromString("") + 12;
            int[] plateRegionNullKeys = {};
            Object[] plateRegionNullOut = new Object[1];
            decodeString(plateRegionNullLength, plateRegionNullKeys, plateRegionNullOut);
            if (json.isNull(((String) plateRegionNullOut[0]).intern())) {
                objProxy.realmSet$plateRegion(null);
            } else {
                int plateRegionValueLength = 11 - (ViewConfiguration.getScrollBarSize() >> 8);
                int[] plateRegionValueKeys = {};
                Object[] plateRegionValueOut = new Object[1];
                decodeString(plateRegionValueLength, plateRegionValueKeys, plateRegionValueOut);
                objProxy.realmSet$plateRegion((String) json.getString(((String) plateRegionValueOut[0]).intern()));
            }
        }
        int plateNumberHasLength = 11 - (android.os.Process.myTid() >> 22);
        int[] plateNumberHasKeys = {};
        Object[] plateNumberHasOut = new Object[1];
        decodeString(plateNumberHasLength, plateNumberHasKeys, plateNumberHasOut);
        if (json.has(((String) plateNumberHasOut[0]).intern())) {
            int plateNumberNullLength = 11 - TextUtils.indexOf("", "", 0, 0);
            int[] plateNumberNullKeys = {};
            Object[] plateNumberNullOut = new Object[1];
            decodeString(plateNumberNullLength, plateNumberNullKeys, plateNumberNullOut);
            if (json.isNull(((String) plateNumberNullOut[0]).intern())) {
                objProxy.realmSet$plateNumber(null);
            } else {
                int plateNumberValueLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 11;
                int[] plateNumberValueKeys = {};
                Object[] plateNumberValueOut = new Object[1];
                decodeString(plateNumberValueLength, plateNumberValueKeys, plateNumberValueOut);
                objProxy.realmSet$plateNumber((String) json.getString(((String) plateNumberValueOut[0]).intern()));
            }
        }
        int fuelTypeHasLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 8;
        int[] fuelTypeHasKeys = {};
        Object[] fuelTypeHasOut = new Object[1];
        decodeString(fuelTypeHasLength, fuelTypeHasKeys, fuelTypeHasOut);
        if (json.has(((String) fuelTypeHasOut[0]).intern())) {
            int fuelTypeTurn = featureSlot + 51;
            frameOffset = fuelTypeTurn % 128;
            int fuelTypeParity = fuelTypeTurn % 2;
            int fuelTypeNullLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 8;
            int[] fuelTypeNullKeys = {};
            Object[] fuelTypeNullOut = new Object[1];
            decodeString(fuelTypeNullLength, fuelTypeNullKeys, fuelTypeNullOut);
            if (json.isNull(((String) fuelTypeNullOut[0]).intern())) {
                objProxy.realmSet$fuelType(null);
            } else {
                int fuelTypeValueLength = TextUtils.indexOf("", '0', 0) + 9;
                int[] fuelTypeValueKeys = {};
                Object[] fuelTypeValueOut = new Object[1];
                decodeString(fuelTypeValueLength, fuelTypeValueKeys, fuelTypeValueOut);
                objProxy.realmSet$fuelType((String) json.getString(((String) fuelTypeValueOut[0]).intern()));
            }
        }
        // Returns the managed proxy, whether it was found by key or newly created.
        return obj;
    }

    /**
     * Streams one JSON object into a plain, unmanaged VehicleRealm, then hands it to
     * copyToRealmOrUpdate. Stream import therefore always replaces an existing row with the same
     * primary key. Unknown property names are skipped, and a null or missing id throws
     * IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static VehicleRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        int noise = 2 % 2;
        // obj is a plain model instance, so the setter calls below go to VehicleRealm's own
        // methods rather than this proxy's row-backed setters.
        final VehicleRealm obj = new VehicleRealm();
        final com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxyInterface objProxy  = (com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxyInterface) obj;
        boolean foundPrimaryKey = false;
        reader.beginObject();
        int beginTurn = featureSlot + 117;
        frameOffset = beginTurn % 128;
        int beginParity = beginTurn % 2;
        // Reads name and value pairs until the object ends. Each branch consumes exactly one value
        // before continuing, which keeps the reader aligned on the next name.
        while (reader.hasNext()) {
            int loopTurn = featureSlot + 119;
            frameOffset = loopTurn % 128;
            int loopParity = loopTurn % 2;
            String name = reader.nextName();
            int primaryKeyLength = 2 - TextUtils.indexOf("", "", 0, 0);
            int[] primaryKeyKeys = {-281633512, -1371802823};
            Object[] primaryKeyOut = new Object[1];
            decodeString(primaryKeyLength, primaryKeyKeys, primaryKeyOut);
            // The primary-key name is decoded again on every iteration, so each property costs one
            // decode per comparison until a match is found.
            if (name.equals(((String) primaryKeyOut[0]).intern())) {
                // skipValue consumes the null token before the exception is thrown, so the reader
                // is left past the value rather than on it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                // Records that the id was present. The check after the loop then decides whether
                // the import is allowed.
                objProxy.realmSet$id((int) reader.nextInt());
                foundPrimaryKey = true;
                continue;
            }
            int nicknameLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 8;
            int[] nicknameKeys = {};
            Object[] nicknameOut = new Object[1];
            decodeString(nicknameLength, nicknameKeys, nicknameOut);
            // Nickname accepts null, so a null token is consumed and stored as null instead of
            // raising an error.
            if (name.equals(((String) nicknameOut[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    int nicknameTurn = featureSlot + 23;
                    frameOffset = nicknameTurn % 128;
                    int nicknameParity = nicknameTurn % 2;
                    objProxy.realmSet$nickname((String) reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$nickname(null);
                continue;
            }
            int plateCodeLength = 9 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            int[] plateCodeKeys = {};
            Object[] plateCodeOut = new Object[1];
            decodeString(plateCodeLength, plateCodeKeys, plateCodeOut);
            if (name.equals(((String) plateCodeOut[0]).intern())) {
                int plateCodeTurn = featureSlot + 107;
                frameOffset = plateCodeTurn % 128;
                if (plateCodeTurn % 2 != 0) {
                    JsonToken token = reader.peek();
                    JsonToken nullToken = JsonToken.NULL;
                    int trap = 16 / 0;
                    if (token != nullToken) {
                        objProxy.realmSet$plateCode((String) reader.nextString());
                        continue;
                    }
                } else if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$plateCode((String) reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$plateCode(null);
                continue;
            }
            int plateRegionLength = 11 - Color.blue(0);
            int[] plateRegionKeys = {};
            Object[] plateRegionOut = new Object[1];
            decodeString(plateRegionLength, plateRegionKeys, plateRegionOut);
            if (name.equals(((String) plateRegionOut[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$plateRegion((String) reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$plateRegion(null);
                continue;
            }
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int plateNumberLength = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 11;
            int[] plateNumberKeys = {};
            Object[] plateNumberOut = new Object[1];
            decodeString(plateNumberLength, plateNumberKeys, plateNumberOut);
            if (name.equals(((String) plateNumberOut[0]).intern())) {
                int plateNumberTurn = featureSlot + 83;
                frameOffset = plateNumberTurn % 128;
                if (plateNumberTurn % 2 != 0) {
                    JsonToken token = reader.peek();
                    JsonToken nullToken = JsonToken.NULL;
                    int trap = 12 / 0;
                    if (token != nullToken) {
                        objProxy.realmSet$plateNumber((String) reader.nextString());
                        continue;
                    }
                } else if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$plateNumber((String) reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$plateNumber(null);
                continue;
            }
            int fuelTypeLength = 8 - TextUtils.getTrimmedLength("");
            int[] fuelTypeKeys = {};
            Object[] fuelTypeOut = new Object[1];
            decodeString(fuelTypeLength, fuelTypeKeys, fuelTypeOut);
            if (name.equals(((String) fuelTypeOut[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fuelType((String) reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$fuelType(null);
                continue;
            }
            // Unrecognised properties are consumed and ignored, so extra JSON fields do not stop
            // the import.
            reader.skipValue();
        }
        reader.endObject();
        // The id check happens only after endObject, so the whole object has been consumed even
        // when the import is rejected.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Because of this call, import by stream always updates a matching row rather than failing
        // on a duplicate key.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy by setting the thread-local context, constructing the
     * proxy and then clearing the context. The clear is required so that later constructions on
     * this thread do not pick up this row.
     */
    static com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        int noise = 2 % 2;
        // Default values are not accepted while wrapping an existing row
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(VehicleRealm.class), false, Collections.<String>emptyList());
        io.realm.com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxy obj = new io.realm.com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxy();
        objectContext.clear();
        int exitTurn = featureSlot + 1;
        frameOffset = exitTurn % 128;
        int exitParity = exitTurn % 2;
        return obj;
    }

    /**
     * Returns a managed object for the given instance. A non-frozen proxy from this realm is
     * returned unchanged, and one from another thread is rejected. An instance already in the
     * cache returns its earlier result. Otherwise, with update set and a matching primary key, the
     * existing row is wrapped and overwritten. Without a match, or without update, a new row is
     * copied in.
     */
    public static VehicleRealm copyOrUpdate(Realm realm, VehicleRealmColumnInfo columnInfo, VehicleRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int noise = 2 % 2;
        int slot = frameOffset;
        int entryTurn = slot + 99;
        featureSlot = entryTurn % 128;
        int entryParity = entryTurn % 2;
        boolean isProxy = object instanceof RealmObjectProxy;
        if (isProxy) {
            slot += 93;
            featureSlot = slot % 128;
            int proxyParity = slot % 2;
            // Frozen proxies skip the same-realm shortcut, so they fall through and are copied or
            // updated like unmanaged objects.
            if (!RealmObject.isFrozen(object)) {
                RealmObjectProxy proxyObject = (RealmObjectProxy) object;
                if (proxyObject.realmGet$proxyState().getRealm$realm() != null) {
                    int realmTurn = featureSlot + 117;
                    frameOffset = realmTurn % 128;
                    int realmParity = realmTurn % 2;
                    final BaseRealm otherRealm = proxyObject.realmGet$proxyState().getRealm$realm();
                    // Managed objects are bound to their thread, so copying one from a realm
                    // opened on another thread is refused.
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // The realm path decides whether this is the same realm. A proxy from a
                    // different file on the same thread falls through and gets copied.
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        int sameTurn = featureSlot + 113;
                        frameOffset = sameTurn % 128;
                        if (sameTurn % 2 != 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        return object;
                    }
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to results already produced in this operation, so an
        // object reached twice in one graph yields one row instead of two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VehicleRealm) cachedRealmObject;
        }

        VehicleRealm realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(VehicleRealm.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxyInterface) object).realmGet$id());
            // With no existing row, canUpdate turns false, and the call below takes the copy
            // branch while still passing update along.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxy();
                    // Caching the wrapped row before update runs means later references to the
                    // same source object in this operation reuse this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the row found above, while copy creates a new row from the source
        // values.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from all six source values with OsObjectBuilder, wraps it in a proxy and
     * records the mapping in the cache. A source that is already in the cache returns its earlier
     * copy without writing anything.
     */
    public static VehicleRealm copy(Realm realm, VehicleRealmColumnInfo columnInfo, VehicleRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int noise = 2 % 2;
        int entryTurn = featureSlot + 91;
        frameOffset = entryTurn % 128;
        if (entryTurn % 2 != 0) {
            RealmObjectProxy cachedRealmObject = cache.get(newObject);
            ((Object) null).hashCode();
            throw null;
        }
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VehicleRealm) cachedRealmObject;
        }

        com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(VehicleRealm.class);
        // The builder collects values keyed by column and writes them to the table in a single
        // createNewObject call. Import flags are passed through to it.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.nicknameColKey, realmObjectSource.realmGet$nickname());
        builder.addString(columnInfo.plateCodeColKey, realmObjectSource.realmGet$plateCode());
        builder.addString(columnInfo.plateRegionColKey, realmObjectSource.realmGet$plateRegion());
        builder.addString(columnInfo.plateNumberColKey, realmObjectSource.realmGet$plateNumber());
        builder.addString(columnInfo.fuelTypeColKey, realmObjectSource.realmGet$fuelType());

        Row row = builder.createNewObject();
        // newProxyInstance sets and clears the object context, so the returned proxy is bound to
        // the freshly created row.
        io.realm.com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        int exitTurn = frameOffset + 49;
        featureSlot = exitTurn % 128;
        if (exitTurn % 2 == 0) {
            throw null;
        }
        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the table and returns its object key, without creating a
     * proxy. A non-frozen proxy already in this realm returns its own key. An id that already
     * exists throws a duplicate primary key exception. Null string properties are skipped rather
     * than written, so those cells keep whatever the new row was created with.
     */
    public static long insert(Realm realm, VehicleRealm object, Map<RealmModel,Long> cache) {
        int noise = 2 % 2;
        int entryTurn = frameOffset + 19;
        featureSlot = entryTurn % 128;
        if (entryTurn % 2 == 0) {
            boolean isProxy = object instanceof RealmObjectProxy;
            ((Object) null).hashCode();
            throw null;
        }
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxyObject = (RealmObjectProxy) object;
            if (proxyObject.realmGet$proxyState().getRealm$realm() != null
                    && proxyObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                int managedTurn = frameOffset + 47;
                featureSlot = managedTurn % 128;
                int managedParity = managedTurn % 2;
                return proxyObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(VehicleRealm.class);
        long tableNativePtr = table.getNativePtr();
        VehicleRealmColumnInfo columnInfo = (VehicleRealmColumnInfo) realm.getSchema().getColumnInfo(VehicleRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxyInterface)object;
        // realmGet$id returns int, so the boxed primaryKeyValue is never null here, and the lookup
        // below always runs.
        Integer primaryKeyValue = objProxy.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, objProxy.realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey creates the row already keyed by id. The loose columns are
            // filled afterwards.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, objProxy.realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache records the row for this object before its columns are written, so later
        // references in the same batch can find it.
        cache.put(object, rowIndex);
        // The final false passes isDefault as false, because these are explicit values rather than
        // construction defaults.
        String realmGet$nickname = objProxy.realmGet$nickname();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameColKey, rowIndex, realmGet$nickname, false);
        }
        String realmGet$plateCode = objProxy.realmGet$plateCode();
        if (realmGet$plateCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.plateCodeColKey, rowIndex, realmGet$plateCode, false);
        }
        String realmGet$plateRegion = objProxy.realmGet$plateRegion();
        if (realmGet$plateRegion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.plateRegionColKey, rowIndex, realmGet$plateRegion, false);
        }
        String realmGet$plateNumber = objProxy.realmGet$plateNumber();
        if (realmGet$plateNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.plateNumberColKey, rowIndex, realmGet$plateNumber, false);
        }
        String realmGet$fuelType = objProxy.realmGet$fuelType();
        if (realmGet$fuelType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fuelTypeColKey, rowIndex, realmGet$fuelType, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are resolved once for all
     * objects. Objects already in the cache are skipped, and managed proxies from this realm are
     * cached under their existing key. Every other object gets a new row, or a duplicate primary
     * key exception when its id already exists.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        int noise = 2 % 2;
        int entryTurn = frameOffset + 51;
        featureSlot = entryTurn % 128;
        int entryParity = entryTurn % 2;
        Table table = realm.getTable(VehicleRealm.class);
        long tableNativePtr = table.getNativePtr();
        VehicleRealmColumnInfo columnInfo = (VehicleRealmColumnInfo) realm.getSchema().getColumnInfo(VehicleRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        VehicleRealm object = null;
        while (objects.hasNext()) {
            int loopTurn = featureSlot + 109;
            frameOffset = loopTurn % 128;
            if (loopTurn % 2 != 0) {
                cache.containsKey((VehicleRealm) objects.next());
                throw null;
            }
            object = (VehicleRealm) objects.next();
            // Skipping cached objects means an object that appears twice in the iterator is
            // written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    int proxyTurn = featureSlot + 119;
                    frameOffset = proxyTurn % 128;
                    int proxyParity = proxyTurn % 2;
                    RealmObjectProxy proxyObject = (RealmObjectProxy) object;
                    if (proxyObject.realmGet$proxyState().getRealm$realm() != null) {
                        int pathTurn = featureSlot + 69;
                        frameOffset = pathTurn % 128;
                        if (pathTurn % 2 != 0) {
                            boolean samePath = proxyObject.realmGet$proxyState().getRealm$realm().getPath()
                                    .equals(realm.getPath());
                            int trap = 2 / 0;
                            if (samePath) {
                                cache.put(object, proxyObject.realmGet$proxyState().getRow$realm().getObjectKey());
                                continue;
                            }
                        } else if (proxyObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, proxyObject.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                // As in single insert, the boxed id is never null, so the find step always runs
                // and the else branch is never taken.
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    int findTurn = frameOffset + 67;
                    featureSlot = findTurn % 128;
                    int findParity = findTurn % 2;
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxyInterface) object).realmGet$id());
                } else {
                    int missTurn = featureSlot + 87;
                    frameOffset = missTurn % 128;
                    int missParity = missTurn % 2;
                }
                if (rowIndex == Table.NO_MATCH) {
                    int createTurn = featureSlot + 115;
                    frameOffset = createTurn % 128;
                    int createParity = createTurn % 2;
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxyInterface) object).realmGet$id());
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Strings are written only when non-null. A null property leaves the cell as
                // created, the same as single insert.
                cache.put(object, rowIndex);
                String realmGet$nickname = ((com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxyInterface)object).realmGet$nickname();
                if (realmGet$nickname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nicknameColKey, rowIndex, realmGet$nickname, false);
                }
                String realmGet$plateCode = ((com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxyInterface)object).realmGet$plateCode();
                if (realmGet$plateCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.plateCodeColKey, rowIndex, realmGet$plateCode, false);
                }
                String realmGet$plateRegion = ((com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxyInterface)object).realmGet$plateRegion();
                if (realmGet$plateRegion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.plateRegionColKey, rowIndex, realmGet$plateRegion, false);
                }
                String realmGet$plateNumber = ((com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxyInterface)object).realmGet$plateNumber();
                if (realmGet$plateNumber != null) {
                    int plateNumberTurn = frameOffset + 119;
                    featureSlot = plateNumberTurn % 128;
                    int plateNumberParity = plateNumberTurn % 2;
                    Table.nativeSetString(tableNativePtr, columnInfo.plateNumberColKey, rowIndex, realmGet$plateNumber, false);
                }
                String realmGet$fuelType = ((com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxyInterface)object).realmGet$fuelType();
                if (realmGet$fuelType != null) {
                    int fuelTypeTurn = featureSlot + 61;
                    frameOffset = fuelTypeTurn % 128;
                    int fuelTypeParity = fuelTypeTurn % 2;
                    Table.nativeSetString(tableNativePtr, columnInfo.fuelTypeColKey, rowIndex, realmGet$fuelType, false);
                }
            }
        }
    }

    /**
     * Upsert counterpart of insert. An existing row with the same id is reused instead of raising
     * a duplicate key error. Every string column is then written, with null values written as
     * explicit nulls, so fields that were cleared in the source are cleared in the row as well.
     */
    public static long insertOrUpdate(Realm realm, VehicleRealm object, Map<RealmModel,Long> cache) {
        int noise = 2 % 2;
        if (object instanceof RealmObjectProxy) {
            int proxyTurn = frameOffset + 105;
            featureSlot = proxyTurn % 128;
            if (proxyTurn % 2 == 0) {
                RealmObject.isFrozen(object);
                throw null;
            }
            if (!RealmObject.isFrozen(object)) {
                RealmObjectProxy proxyObject = (RealmObjectProxy) object;
                if (proxyObject.realmGet$proxyState().getRealm$realm() != null
                        && proxyObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    int managedTurn = featureSlot + 87;
                    frameOffset = managedTurn % 128;
                    if (managedTurn % 2 != 0) {
                        proxyObject.realmGet$proxyState().getRow$realm().getObjectKey();
                        throw null;
                    }
                    return proxyObject.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        Table table = realm.getTable(VehicleRealm.class);
        long tableNativePtr = table.getNativePtr();
        VehicleRealmColumnInfo columnInfo = (VehicleRealmColumnInfo) realm.getSchema().getColumnInfo(VehicleRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        long rowIndex = Table.NO_MATCH;
        com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxyInterface)object;
        Integer primaryKeyValue = objProxy.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, objProxy.realmGet$id());
        }
        // A row is created only when none matches. Otherwise the found row is overwritten in
        // place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, objProxy.realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$nickname = objProxy.realmGet$nickname();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameColKey, rowIndex, realmGet$nickname, false);
        } else {
            // Writing null explicitly lets an upsert clear a value that the earlier version of the
            // row had set.
            Table.nativeSetNull(tableNativePtr, columnInfo.nicknameColKey, rowIndex, false);
        }
        String realmGet$plateCode = objProxy.realmGet$plateCode();
        if (realmGet$plateCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.plateCodeColKey, rowIndex, realmGet$plateCode, false);
            int plateCodeTurn = frameOffset + 55;
            featureSlot = plateCodeTurn % 128;
            int plateCodeParity = plateCodeTurn % 2;
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.plateCodeColKey, rowIndex, false);
        }
        String realmGet$plateRegion = objProxy.realmGet$plateRegion();
        if (realmGet$plateRegion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.plateRegionColKey, rowIndex, realmGet$plateRegion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.plateRegionColKey, rowIndex, false);
            int plateRegionTurn = featureSlot + 45;
            frameOffset = plateRegionTurn % 128;
            if (plateRegionTurn % 2 != 0) {
                int filler = 4 / 3;
            }
        }
        String realmGet$plateNumber = objProxy.realmGet$plateNumber();
        if (realmGet$plateNumber != null) {
            int plateNumberTurn = featureSlot + 51;
            frameOffset = plateNumberTurn % 128;
            int plateNumberParity = plateNumberTurn % 2;
            Table.nativeSetString(tableNativePtr, columnInfo.plateNumberColKey, rowIndex, realmGet$plateNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.plateNumberColKey, rowIndex, false);
        }
        String realmGet$fuelType = objProxy.realmGet$fuelType();
        if (realmGet$fuelType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fuelTypeColKey, rowIndex, realmGet$fuelType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fuelTypeColKey, rowIndex, false);
            int fuelTypeTurn = frameOffset + 77;
            featureSlot = fuelTypeTurn % 128;
            int fuelTypeParity = fuelTypeTurn % 2;
        }
        return rowIndex;
    }

    /**
     * Batch upsert. Objects already cached or managed in this realm are skipped, while every other
     * object reuses or creates its row by id and has all five strings written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        int noise = 2 % 2;
        Table table = realm.getTable(VehicleRealm.class);
        long tableNativePtr = table.getNativePtr();
        VehicleRealmColumnInfo columnInfo = (VehicleRealmColumnInfo) realm.getSchema().getColumnInfo(VehicleRealm.class);
        long pkColumnKey = columnInfo.idColKey;
        VehicleRealm object = null;
        while (objects.hasNext()) {
            object = (VehicleRealm) objects.next();
            // Objects already handled in this batch are skipped, so a repeated object does not get
            // written twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    int proxyTurn = featureSlot + 79;
                    frameOffset = proxyTurn % 128;
                    int proxyParity = proxyTurn % 2;
                    RealmObjectProxy proxyObject = (RealmObjectProxy) object;
                    if (proxyObject.realmGet$proxyState().getRealm$realm() != null
                            && proxyObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxyObject.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    int findTurn = featureSlot + 79;
                    frameOffset = findTurn % 128;
                    if (findTurn % 2 != 0) {
                        Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxyInterface) object).realmGet$id());
                        throw null;
                    }
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    int createTurn = featureSlot + 85;
                    frameOffset = createTurn % 128;
                    int createParity = createTurn % 2;
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, ((com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$nickname = ((com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxyInterface)object).realmGet$nickname();
                if (realmGet$nickname != null) {
                    int nicknameTurn = featureSlot + 49;
                    frameOffset = nicknameTurn % 128;
                    int nicknameParity = nicknameTurn % 2;
                    Table.nativeSetString(tableNativePtr, columnInfo.nicknameColKey, rowIndex, realmGet$nickname, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nicknameColKey, rowIndex, false);
                }
                String realmGet$plateCode = ((com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxyInterface)object).realmGet$plateCode();
                if (realmGet$plateCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.plateCodeColKey, rowIndex, realmGet$plateCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.plateCodeColKey, rowIndex, false);
                }
                String realmGet$plateRegion = ((com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxyInterface)object).realmGet$plateRegion();
                if (realmGet$plateRegion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.plateRegionColKey, rowIndex, realmGet$plateRegion, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.plateRegionColKey, rowIndex, false);
                    int plateRegionTurn = featureSlot + 101;
                    frameOffset = plateRegionTurn % 128;
                    int plateRegionParity = plateRegionTurn % 2;
                }
                String realmGet$plateNumber = ((com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxyInterface)object).realmGet$plateNumber();
                if (realmGet$plateNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.plateNumberColKey, rowIndex, realmGet$plateNumber, false);
                    int plateNumberTurn = frameOffset + 83;
                    featureSlot = plateNumberTurn % 128;
                    int plateNumberParity = plateNumberTurn % 2;
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.plateNumberColKey, rowIndex, false);
                }
                String realmGet$fuelType = ((com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxyInterface)object).realmGet$fuelType();
                if (realmGet$fuelType != null) {
                    int fuelTypeTurn = frameOffset + 95;
                    featureSlot = fuelTypeTurn % 128;
                    int fuelTypeParity = fuelTypeTurn % 2;
                    Table.nativeSetString(tableNativePtr, columnInfo.fuelTypeColKey, rowIndex, realmGet$fuelType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fuelTypeColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, up to maxDepth. It returns null when the depth
     * is exceeded or the object is null. The cache stores each copy with the smallest depth it was
     * reached at. A copy cached at the current or a shallower depth is reused. A copy cached
     * deeper is refreshed and its depth lowered. For example, a copy cached at depth 2 and reached
     * again at depth 1 is filled again and gets minDepth 1.
     */
    public static VehicleRealm createDetachedCopy(VehicleRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        int noise = 2 % 2;
        int slot = featureSlot;
        int entryTurn = slot + 91;
        frameOffset = entryTurn % 128;
        int entryParity = entryTurn % 2;
        if (currentDepth <= maxDepth) {
            slot += 81;
            frameOffset = slot % 128;
            int depthParity = slot % 2;
            if (realmObject != null) {
                CacheData<RealmModel> cachedObject = cache.get(realmObject);
                VehicleRealm unmanagedObject;
                // The first visit creates the unmanaged instance and caches it before filling any
                // field, so a cycle that reaches this object again finds the cached entry.
                if (cachedObject == null) {
                    unmanagedObject = new VehicleRealm();
                    cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
                } else {
                    if (currentDepth >= cachedObject.minDepth) {
                        int cachedTurn = featureSlot + 81;
                        frameOffset = cachedTurn % 128;
                        if (cachedTurn % 2 != 0) {
                            VehicleRealm cached = (VehicleRealm) cachedObject.object;
                            int trap = 58 / 0;
                            return cached;
                        }
                        return (VehicleRealm) cachedObject.object;
                    }
                    // Reuses the cached instance but records the shallower depth, so any deeper
                    // visit after this one is served from the cache.
                    unmanagedObject = (VehicleRealm) cachedObject.object;
                    cachedObject.minDepth = currentDepth;
                }
                com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxyInterface) unmanagedObject;
                com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxyInterface) realmObject;
                Realm objectRealm = (Realm) ((RealmObjectProxy) realmSource).realmGet$proxyState().getRealm$realm();
                // The targets are plain model setters, so even id can be assigned here. That is
                // only possible because the copy is not managed.
                unmanagedCopy.realmSet$id(realmSource.realmGet$id());
                unmanagedCopy.realmSet$nickname(realmSource.realmGet$nickname());
                unmanagedCopy.realmSet$plateCode(realmSource.realmGet$plateCode());
                unmanagedCopy.realmSet$plateRegion(realmSource.realmGet$plateRegion());
                unmanagedCopy.realmSet$plateNumber(realmSource.realmGet$plateNumber());
                unmanagedCopy.realmSet$fuelType(realmSource.realmGet$fuelType());
                return unmanagedObject;
            }
        }
        return null;
    }

    /**
     * Overwrites an existing managed row with all six values from newObject through
     * OsObjectBuilder, then returns the managed realmObject passed in, not a new proxy.
     */
    static VehicleRealm update(Realm realm, VehicleRealmColumnInfo columnInfo, VehicleRealm realmObject, VehicleRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int noise = 2 % 2;
        com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxyInterface realmObjectTarget = (com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxyInterface) realmObject;
        com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(VehicleRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.nicknameColKey, realmObjectSource.realmGet$nickname());
        builder.addString(columnInfo.plateCodeColKey, realmObjectSource.realmGet$plateCode());
        builder.addString(columnInfo.plateRegionColKey, realmObjectSource.realmGet$plateRegion());
        builder.addString(columnInfo.plateNumberColKey, realmObjectSource.realmGet$plateNumber());
        builder.addString(columnInfo.fuelTypeColKey, realmObjectSource.realmGet$fuelType());
        // updateExistingTopLevelObject writes the collected values into the existing row that
        // matches the primary key included in the builder.
        builder.updateExistingTopLevelObject();
        int exitTurn = frameOffset + 37;
        featureSlot = exitTurn % 128;
        int exitParity = exitTurn % 2;
        return realmObject;
    }

    /**
     * Gives Realm internals access to this proxy's realm and row binding.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        int noise = 2 % 2;
        int entryTurn = frameOffset + 73;
        featureSlot = entryTurn % 128;
        if (entryTurn % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return proxyState;
    }

    /**
     * Hashes the realm path, the table name and the object key in the usual 31-multiplier pattern,
     * so it stays consistent with equals. With a path hash of 10, a table hash of 3 and key 5, the
     * result is ((10+527)*31+3)*31+5, which is 516155.
     */
    @Override
    public int hashCode() {
        int noise = 2 % 2;
        int entryTurn = frameOffset + 67;
        featureSlot = entryTurn % 128;
        int entryParity = entryTurn % 2;
        int result = 0;
        String realmName;
        String tableName;
        long rowIndex;
        int tableHash;
        int pathHash;
        int nullTurn;
        if (entryParity == 0) {
            realmName = proxyState.getRealm$realm().getPath();
            tableName = proxyState.getRow$realm().getTable().getName();
            rowIndex = proxyState.getRow$realm().getObjectKey();
            tableHash = 1;
            if (realmName == null) {
                nullTurn = featureSlot + 63;
                frameOffset = nullTurn % 128;
                int nullParity = nullTurn % 2;
            } else {
                result = 1;
                pathHash = realmName.hashCode();
                tableHash = result;
                result = pathHash;
            }
        } else {
            realmName = proxyState.getRealm$realm().getPath();
            tableName = proxyState.getRow$realm().getTable().getName();
            rowIndex = proxyState.getRow$realm().getObjectKey();
            if (realmName == null) {
                tableHash = 0;
                nullTurn = featureSlot + 63;
                frameOffset = nullTurn % 128;
                int nullParity = nullTurn % 2;
            } else {
                // With a non-null path, result takes the path hash while tableHash stays 0 until
                // the table name is hashed below. A null path leaves both at 0.
                pathHash = realmName.hashCode();
                tableHash = result;
                result = pathHash;
            }
        }
        if (tableName != null) {
            int tableTurn = frameOffset + 39;
            featureSlot = tableTurn % 128;
            if (tableTurn % 2 == 0) {
                tableName.hashCode();
                ((Object) null).hashCode();
                throw null;
            }
            tableHash = tableName.hashCode();
        }
        result += 527;
        // The key folds its high 32 bits into its low 32 bits. A key of 5 adds 5, and a key of
        // 4294967297 also adds 0 xor 1 plus 1 in the low bits, so keys that differ only in their
        // high bits can collide.
        return (result * 31 + tableHash) * 31 + (int) (rowIndex >>> 32 ^ rowIndex);
    }

    /**
     * Two proxies are equal only when they share the same realm path, frozen state and
     * shared-realm version, the same table name and the same object key. A different class, a null
     * argument or a different snapshot version all return false.
     */
    @Override
    public boolean equals(Object o) {
        int noise = 2 % 2;
        int entryTurn = frameOffset + 111;
        int slot = entryTurn % 128;
        featureSlot = slot;
        int entryParity = entryTurn % 2;
        if (this == o) return true;
        if (o != null) {
            slot += 95;
            frameOffset = slot % 128;
            int classParity = slot % 2;
            if (getClass() == o.getClass()) {
                int castTurn = featureSlot + 75;
                frameOffset = castTurn % 128;
                io.realm.com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxy aVehicleRealm;
                BaseRealm realm$realm;
                BaseRealm otherRealm$realm;
                pathCheck: {
                    String path2;
                    nullPath: {
                        String path1;
                        if (castTurn % 2 != 0) {
                            aVehicleRealm = (io.realm.com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxy)o;
                            realm$realm = proxyState.getRealm$realm();
                            otherRealm$realm = aVehicleRealm.proxyState.getRealm$realm();
                            path1 = realm$realm.getPath();
                            path2 = otherRealm$realm.getPath();
                            int trap = 99 / 0;
                            if (path1 == null) {
                                break nullPath;
                            }
                        } else {
                            aVehicleRealm = (io.realm.com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxy)o;
                            realm$realm = proxyState.getRealm$realm();
                            otherRealm$realm = aVehicleRealm.proxyState.getRealm$realm();
                            path1 = realm$realm.getPath();
                            path2 = otherRealm$realm.getPath();
                            if (path1 == null) {
                                break nullPath;
                            }
                        }
                        // A null path on this side matches only a null path on the other side,
                        // which the nullPath block checks.
                        if (!path1.equals(path2)) return false;
                        break pathCheck;
                    }
                    if (path2 != null) return false;
                }
                // A frozen object and a live object for the same row are not equal, even with the
                // same key.
                if (realm$realm.isFrozen() != otherRealm$realm.isFrozen()) {
                    int frozenTurn = featureSlot + 85;
                    frameOffset = frozenTurn % 128;
                    return false;
                }
                // Different version IDs mean different snapshots of the data, so even the same row
                // compares unequal across versions.
                if (!realm$realm.sharedRealm.getVersionID().equals(otherRealm$realm.sharedRealm.getVersionID())) {
                    return false;
                }

                String tableName = proxyState.getRow$realm().getTable().getName();
                String otherTableName = aVehicleRealm.proxyState.getRow$realm().getTable().getName();
                int mismatchTurn;
                if (tableName != null) {
                    int tableTurn = frameOffset + 115;
                    featureSlot = tableTurn % 128;
                    if (tableTurn % 2 == 0) {
                        tableName.equals(otherTableName);
                        throw null;
                    }
                    if (!tableName.equals(otherTableName)) {
                        mismatchTurn = frameOffset + 121;
                        featureSlot = mismatchTurn % 128;
                        int mismatchParity = mismatchTurn % 2;
                        return false;
                    }
                } else if (otherTableName != null) {
                    mismatchTurn = frameOffset + 121;
                    featureSlot = mismatchTurn % 128;
                    int mismatchParity = mismatchTurn % 2;
                    return false;
                }

                // The object key is compared last, after the cheaper realm and table checks have
                // passed.
                if (proxyState.getRow$realm().getObjectKey() != aVehicleRealm.proxyState.getRow$realm().getObjectKey()) {
                    int keyTurn = featureSlot + 117;
                    frameOffset = keyTurn % 128;
                    return false;
                }

                int exitTurn = frameOffset + 19;
                featureSlot = exitTurn % 128;
                int exitParity = exitTurn % 2;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the key table that decodeString reads. It has to run before anything decodes a name,
     * which is why the static initializer calls it first.
     */
    static void initValues() {
        values = new int[]{};
    }

    /**
     * Decodes pairs of ints into four chars each with a sixteen-round block structure, then trims
     * the result to length chars. Each round XORs the left word with a round key, mixes it, and
     * combines the results through a reflective call that produces the new right word. After the
     * rounds, the halves are swapped and XORed with the last two round keys. For example, the int
     * 0x00410042 splits into chars 0x0041 and 0x0042.
     */
    private static void decodeString(int length, int[] encoded, Object[] out) {
        try {
            int noise = 2 % 2;
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            // Two chars are reserved for each input int, and each block of two ints fills four
            // chars.
            char[] chars = new char[encoded.length * 2];
            int[] keys = com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxy.values;
            Throwable failure;
            decode: {
                // The static key table is remapped into a copy through a cached reflective method,
                // so the stored values stay untouched.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] mappedKeys = new int[keyCount];
                    for (int keyIndex = 0; keyIndex < keyCount; keyIndex++) {
                        int key = keys[keyIndex];
                        int mapped;
                        try {
                            Object[] args = {key};
                            Object method = ClassResolver.methodCache.get(1475278742);
                            if (method == null) {
                                char classSeed = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                                int classLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 28;
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class owner = (Class) ClassResolver.resolve(classSeed, classLength,
                                        821 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                byte nameSeed = (byte) 0;
                                byte nameOffset = nameSeed;
                                Object[] nameOut = new Object[1];
                                decodeMethodName(nameSeed, nameOffset, nameOffset, nameOut);
                                method = owner.getMethod((String) nameOut[0], int.class);
                                ClassResolver.methodCache.put(1475278742, method);
                            }
                            mapped = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break decode;
                        }
                        mappedKeys[keyIndex] = mapped;
                    }
                    keys = mappedKeys;
                }
                // roundKeys is sized from the remapped key count. The rounds read indices 0 to 15
                // and the final step reads 16 and 17, so fewer than eighteen keys throws
                // ArrayIndexOutOfBoundsException.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] sourceKeys = com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxy.values;
                if (sourceKeys != null) {
                    int sourceCount = sourceKeys.length;
                    int[] mappedSource = new int[sourceCount];
                    int prepTurn = scratchIndexB + 89;
                    scratchIndexA = prepTurn % 128;
                    int prepParity = prepTurn % 2;
                    int sourceIndex = 0;
                    while (sourceIndex < sourceCount) {
                        int loopTurn = scratchIndexB + 125;
                        scratchIndexA = loopTurn % 128;
                        if (loopTurn % 2 != 0) {
                            int key = sourceKeys[sourceIndex];
                            int mapped;
                            try {
                                Object[] args = {key};
                                Object method = ClassResolver.methodCache.get(1475278742);
                                if (method == null) {
                                    float distance = PointF.length(0.0F, 0.0F);
                                    Class owner = (Class) ClassResolver.resolve((char) (distance
                                            > 0.0F ? 1 : distance == 0.0F ? 0 : -1),
                                            28 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            820 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                    byte nameSeed = (byte) 0;
                                    byte nameOffset = nameSeed;
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(nameSeed, nameOffset, nameOffset, nameOut);
                                    method = owner.getMethod((String) nameOut[0], int.class);
                                    ClassResolver.methodCache.put(1475278742, method);
                                }
                                mapped = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                Throwable cause = caught.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw caught;
                            }
                            mappedSource[sourceIndex] = mapped;
                        } else {
                            int key = sourceKeys[sourceIndex];
                            int mapped;
                            try {
                                Object[] args = {key};
                                Object method = ClassResolver.methodCache.get(1475278742);
                                if (method == null) {
                                    float firstFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    float secondFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class owner = (Class) ClassResolver.resolve((char) (firstFraction
                                            > 0.0F ? 1 : firstFraction == 0.0F ? 0 : -1),
                                            (secondFraction > 0.0F ? 1 : secondFraction == 0.0F ? 0 : -1) + 28,
                                            820 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                    byte nameSeed = (byte) 0;
                                    byte nameOffset = nameSeed;
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(nameSeed, nameOffset, nameOffset, nameOut);
                                    method = owner.getMethod((String) nameOut[0], int.class);
                                    ClassResolver.methodCache.put(1475278742, method);
                                }
                                mapped = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                Throwable cause = caught.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw caught;
                            }
                            mappedSource[sourceIndex] = mapped;
                            sourceIndex++;
                        }
                    }
                    sourceKeys = mappedSource;
                }
                // Round keys are copied from the remapped source table, and that copy is what
                // scheduleKeys and the rounds modify.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                state.index = 0;
                blocks: while (true) {
                    // Each block reads encoded[index] and encoded[index+1] and writes chars
                    // index*2 to index*2+3. Those offsets line up only when index advances by two
                    // per block. Nothing in this method changes state.index after setting it to 0,
                    // so the reflective call at the end of each block is what moves it.
                    if (state.index < encoded.length) {
                        int blockTurn = scratchIndexB + 29;
                        scratchIndexA = blockTurn % 128;
                        int blockParity = blockTurn % 2;
                        // Splits each 32-bit int into a high and a low 16-bit char. Shifting right
                        // by 16 before the char cast keeps only the high half.
                        block[0] = (char) (encoded[state.index] >> 16);
                        block[1] = (char) encoded[state.index];
                        block[2] = (char) (encoded[state.index + 1] >> 16);
                        block[3] = (char) encoded[state.index + 1];
                        // Rebuilds each word from its two halves, so the left and right words
                        // equal the two input ints.
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // The round keys are rescheduled before and after each block, so every
                        // block works with key material that differs from the previous one.
                        BlockCipherState.scheduleKeys(roundKeys);
                        // Sixteen rounds of the usual swap pattern. The old right word becomes the
                        // new left word, and the round function's result becomes the new right
                        // word.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= roundKeys[round];
                            int mixed = BlockCipherState.mix(state.left);
                            int roundResult;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ClassResolver.methodCache.get(-1326162404);
                                if (method == null) {
                                    char classSeed = (char) (ExpandableListView.getPackedPositionGroup(0L) + 46264);
                                    float distance = PointF.length(0.0F, 0.0F);
                                    method = ((Class) ClassResolver.resolve(classSeed,
                                            (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 68,
                                            TextUtils.indexOf("", '0') + 81859))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ClassResolver.methodCache.put(-1326162404, method);
                                }
                                roundResult = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = roundResult;
                        }
                        // The halves are swapped back after the last round, then XORed with round
                        // keys 16 and 17 for the final output words.
                        int swapped = state.left;
                        state.left = state.right;
                        state.right = swapped;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int leftWord = state.left;
                        int rightWord = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockCipherState.scheduleKeys(roundKeys);
                        // The four decoded chars land in the output array at twice the block's
                        // input index.
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        // Invoked with the state object. A failure here ends decoding, and the
                        // failure is rethrown below.
                        try {
                            Object[] args = {state, state};
                            Object method = ClassResolver.methodCache.get(952260705);
                            if (method == null) {
                                char classSeed = (char) (Gravity.getAbsoluteGravity(0, 0) + 30923);
                                long uptimeNanos = SystemClock.elapsedRealtimeNanos();
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) ClassResolver.resolve(classSeed,
                                        (uptimeNanos < 0L ? -1 : uptimeNanos == 0L ? 0 : 1) + 51,
                                        58770 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                                        .getMethod("", Object.class, Object.class);
                                ClassResolver.methodCache.put(952260705, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                    }
                    // Only the first length chars form the result, so padding chars from the last
                    // block are dropped. A length larger than the array throws
                    // StringIndexOutOfBoundsException.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Unwraps the reflective InvocationTargetException when it has a cause, so the real
            // exception propagates.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a byte string starting at 99 minus twice valueSeed, adding each next delta from
     * encodedBytes2 read from index 4-4*offsetSeed. The output length is 1 minus four times
     * lengthSeed. For example, lengthSeed -1 gives five bytes with last index 4. Unlike
     * decodeLookupName, deltas are added rather than subtracted.
     */
    private static void decodeMethodName(short lengthSeed, int offsetSeed, byte valueSeed, Object[] out) {
        int current = 99 - valueSeed * 2;
        int cursor = 4 - offsetSeed * 4;
        int scaled = lengthSeed * 4;
        byte[] source = encodedBytes2;
        // Size and stop index share the scaled value, so exactly last+1 bytes are written. A
        // positive lengthSeed gives a negative size and throws NegativeArraySizeException.
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int index = -1;
        if (source == null) {
            int next = cursor;
            next++;
            current = cursor + last;
            cursor = next;
        }
        while (true) {
            index++;
            bytes[index] = (byte) current;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            // A delta is read only after a byte has been written and the stop index has not been
            // reached, so a one-byte result reads no table entries.
            byte delta = source[cursor];
            cursor++;
            current += delta;
        }
    }

    /**
     * Same erased-generic rethrow as in the nested class. It lets decodeString throw any Throwable
     * without declaring it, while callers write throw for flow analysis.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
