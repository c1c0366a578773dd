/*
 * Models a closed range of float values for Kotlin's ClosedFloatingPointRange, with both bounds
 * fixed at construction and compared as primitive floats. contains, isEmpty, equals, hashCode and
 * toString all derive their answers from the two bounds alone, and all empty ranges count as equal
 * with a hash of -1. Most methods also advance two static counters shared by every instance.
 * lessThanOrEquals first runs a reflective sequence: it reads a cached state array and a long
 * stamp from static fields of another class, rebuilds and stores both when the stamp is missing or
 * stale, and checks two int slots of the array before it compares the floats. Class, method and
 * field names for that sequence are rebuilt at run time by decodeString, decodeFieldName and
 * decodeMemberName, and resolved Method objects are stored in
 * onRequestPermissionsResult.IconCompatParcelizer under int keys so each is looked up only once.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgstorage.RealmOrgStorageImplementation$$ExternalSyntheticLambda168;

import java.lang.reflect.Method;
import java.util.ArrayList;

import kotlin.ranges.ClosedFloatingPointRange;

/**
 * Immutable apart from the static fields below; two instances with the same bounds behave the same
 * in every method that reads only the bounds.
 */
public final class canShowOverflowMenu implements ClosedFloatingPointRange {
    /**
     * decodeCounter and decodeSeed are rewritten inside the decodeString loops, each new value
     * taken modulo 128 so it stays within 0 to 127.
     */
    private static int decodeCounter;
    private static int decodeSeed = 1;
    private static short[] shortTable;
    private static final byte[] memberNameTable = {};
    private static final int memberNameKey;
    private static final byte[] fieldNameTable;
    private static final int fieldNameKey;
    /**
     * branchCounter and branchSeed are static and updated without synchronization, so every
     * instance and every thread steps the same pair.
     */
    private static int branchCounter;
    private static int branchSeed;
    private static int offsetSeed;
    /**
     * keyC, offsetSeed and valueSeed are read only by decodeString, where they are combined with
     * the caller's seeds to find the length, start index and first character of a name.
     */
    private static int keyC;
    private static int valueSeed;
    /**
     * Source bytes for decodeString; entries are read from the end of a span toward its start.
     */
    private static byte[] tableC;
    /**
     * Lower bound, inclusive; the constructor does not check it against endInclusive, so a larger
     * start is allowed and yields an empty range.
     */
    private final float start;
    private final float endInclusive;
    
    static {
        memberNameKey = 142;
        fieldNameTable = new byte[]{};
        fieldNameKey = 36;
        branchCounter = 0;
        branchSeed = 1;
        // These three seeds must stay in step with the tables decodeString reads, because they
        // shift both the length lookup and the index where reading starts.
        offsetSeed = -945209404;
        keyC = -95737619;
        valueSeed = -839949944;
        tableC = new byte[]{};
    }
    
    /**
     * Stores the bounds as given, with no ordering or NaN check; for example new
     * canShowOverflowMenu(3f, 1f) builds an empty range.
     */
    public canShowOverflowMenu(final float start, final float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }
    
    /**
     * Only args is used; the seed, its complement and the identity hash have no effect, so the
     * result is always hashOf(args) boxed as an Integer.
     */
    public static Object valueOf(final Object[] args, final int seed, final int seedComplement, final int identityHash) {
        return hashOf(args);
    }
    
    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(final short charOffset, final int builderSeed, final byte xorKey, final int lengthSeed, final int indexSeed, final Object[] out) {
        // Wraps the whole body so that any throwable, checked ones included, leaves through
        // sneakyThrow without a throws clause on the method.
        try {
            int zero = 2 % 2;
            // Holds the decoding cursor: valueOf is the read index, values counts emitted
            // characters, getEntries is the current character and UtilityPaymentFeatureType the
            // previous one.
            onRetainCustomNonConfigurationInstance instance = new onRetainCustomNonConfigurationInstance();
            StringBuilder builder = new StringBuilder();
            int key = canShowOverflowMenu.keyC;
            Throwable error;
            // Every reflective failure inside this block stores the throwable in error and breaks
            // out of the block; the code after it unwraps and rethrows.
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = lengthSeed;
                    // The resolved Method is stored under this key on first use, so later calls
                    // skip the class lookup and getMethod.
                    Object method = onRequestPermissionsResult.IconCompatParcelizer.get(-2112946726);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        float minVolume = AudioTrack.getMinVolume();
                        float complexToFloat = TypedValue.complexToFloat(0);
                        // Each argument adds or subtracts the sign (-1, 0 or 1) of a platform
                        // value, so the class lookup gets small fixed integers near the literals
                        // shown.
                        method = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType((char) (58721
                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                77 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                14132 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                .getMethod("", int.class, int.class);
                        onRequestPermissionsResult.IconCompatParcelizer.put(-2112946726, method);
                    }
                    // The reflective method takes lengthSeed and keyC and returns the number of
                    // characters to produce, or -1 to ask for the table-driven path below.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decode;
                }
                int fromTable;
                // fromTable becomes 1 only for the -1 result; it is later added to the start
                // index, moving the first read up by one.
                if (length == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    byte[] table = canShowOverflowMenu.tableC;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        int index = 0;
                        // Rebuilds the table byte by byte through a reflective int-to-Byte method;
                        // the two branches differ only in how they build the lookup arguments and
                        // both write decoded[index].
                        while (index < tableLength) {
                            int branch = decodeSeed + 109;
                            decodeCounter = branch % 128;
                            if (branch % 2 != 0) {
                                byte value = table[index];
                                byte byteValue;
                                try {
                                    Object[] args = {(int) value};
                                    Object method = onRequestPermissionsResult.IconCompatParcelizer.get(-63910087);
                                    if (method == null) {
                                        method = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType((char) ((ViewConfiguration.getMaximumDrawingCacheSize()
                                                >> 24) + 37776), 61 - KeyEvent.normalizeMetaState(0),
                                                (ViewConfiguration.getEdgeSlop() >> 16) + 71766))
                                                .getMethod("", int.class);
                                        onRequestPermissionsResult.IconCompatParcelizer.put(-63910087, method);
                                    }
                                    byteValue = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decode;
                                }
                                decoded[index] = byteValue;
                                continue;
                            }
                            byte value = table[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = onRequestPermissionsResult.IconCompatParcelizer.get(-63910087);
                                if (method == null) {
                                    method = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType((char) ((ViewConfiguration.getEdgeSlop()
                                            >> 16) + 37776), AndroidCharacter.getMirror('0') + 13,
                                            Color.blue(0) + 71766)).getMethod("", int.class);
                                    onRequestPermissionsResult.IconCompatParcelizer.put(-63910087, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decode;
                            }
                            decoded[index] = byteValue;
                            index++;
                        }
                        // The rest of this block works on the rebuilt copy, while reads through
                        // canShowOverflowMenu.tableC still see the unchanged static array.
                        table = decoded;
                    }
                    if (table != null) {
                        byte[] staticTable = canShowOverflowMenu.tableC;
                        int offset = offsetSeed;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offset;
                            args[0] = indexSeed;
                            Object method = onRequestPermissionsResult.IconCompatParcelizer.get(-2112946726);
                            if (method == null) {
                                method = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType((char) (58720
                                        - TextUtils.indexOf("", "")),
                                        77 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        14132 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                        .getMethod("", int.class, int.class);
                                onRequestPermissionsResult.IconCompatParcelizer.put(-2112946726, method);
                            }
                            // Same (int, int) method as the length lookup, here fed indexSeed and
                            // offsetSeed, so both results come from one routine with different
                            // seeds.
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Reflective calls wrap the callee's exception in an
                            // InvocationTargetException; rethrowing the cause surfaces the
                            // callee's own exception instead of the wrapper.
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        // The length is the table byte at tableIndex, XORed with the 64-bit
                        // constant and narrowed, plus keyC mixed the same way, with the sum
                        // truncated to a byte.
                        length = (byte) ((byte) (int) (staticTable[tableIndex] ^ 0x49ce085ffa4b28f3L)
                                + (int) (keyC ^ 0x49ce085ffa4b28f3L));
                    } else {
                        // With no byte table the length comes from shortTable instead, indexed by
                        // indexSeed plus the mixed offsetSeed and truncated to a short.
                        length = (short) ((short) (int) (shortTable[indexSeed
                                + (int) (offsetSeed ^ 0x49ce085ffa4b28f3L)] ^ 0x49ce085ffa4b28f3L)
                                + (int) (keyC ^ 0x49ce085ffa4b28f3L));
                    }
                }
                // A length of zero or below skips all appending, so out[0] receives the builder
                // with nothing added.
                if (length > 0) {
                    // Reading begins near the far end of the span and moves down, so the index
                    // starts at indexSeed plus length minus 2, plus the mixed offset and
                    // fromTable.
                    instance.valueOf = indexSeed + length - 2 + (int) (offsetSeed ^ 0x49ce085ffa4b28f3L) + fromTable;
                    int valueKey = canShowOverflowMenu.valueSeed;
                    Object target;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = valueKey;
                        args[1] = builderSeed;
                        args[0] = instance;
                        Object method = onRequestPermissionsResult.IconCompatParcelizer.get(1541101638);
                        if (method == null) {
                            method = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType((char) (android.os.Process.getThreadPriority(0)
                                    + 20 >> 6), 57 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 63389))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            onRequestPermissionsResult.IconCompatParcelizer.put(1541101638, method);
                        }
                        // The 4-argument reflective call fills the cursor's first character and
                        // returns a StringBuilder, which receives that character before the loop
                        // starts.
                        target = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                    }
                    ((StringBuilder) target).append(instance.getEntries);
                    // Records the first character as the previous one, since each later character
                    // is computed relative to the character before it.
                    instance.UtilityPaymentFeatureType = instance.getEntries;
                    byte[] table = canShowOverflowMenu.tableC;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        int branch = decodeSeed + 87;
                        decodeCounter = branch % 128;
                        int parity = branch % 2;
                        int index = 0;
                        while (index < tableLength) {
                            int step = decodeCounter + 15;
                            decodeSeed = step % 128;
                            if (step % 2 == 0) {
                                decoded[index] = (byte) (int) (table[index] + 5318197418285279475L);
                                continue;
                            }
                            decoded[index] = (byte) (int) (table[index] ^ 0x49ce085ffa4b28f3L);
                            index++;
                        }
                        table = decoded;
                    }
                    // Chooses between the byte table and shortTable for the loop; tableC is
                    // non-null after its initializer, so the byte branch is the one that runs.
                    int useTable = table != null ? 1 : 0;
                    // Starts counting at 1 because the first character is already in place, so the
                    // loop adds exactly length - 1 more.
                    instance.values = 1;
                    while (instance.values < length) {
                        if (useTable != 0) {
                            // Reads one entry and moves the index down by one, so characters come
                            // from successively lower positions.
                            byte value = (byte) (int) (canShowOverflowMenu.tableC[instance.valueOf--]
                                    ^ 0x49ce085ffa4b28f3L);
                            // Each character is the previous one plus the entry shifted by
                            // charOffset and XORed with xorKey; if the previous character is 97
                            // and that term is 1, the new character is 98.
                            instance.getEntries = (char) (instance.UtilityPaymentFeatureType + ((byte) (value + charOffset) ^ xorKey));
                        } else {
                            short value = (short) (int) (shortTable[instance.valueOf--] ^ 0x49ce085ffa4b28f3L);
                            instance.getEntries = (char) (instance.UtilityPaymentFeatureType + ((short) (value + charOffset) ^ xorKey));
                        }
                        builder.append(instance.getEntries);
                        instance.UtilityPaymentFeatureType = instance.getEntries;
                        instance.values++;
                    }
                }
                // The finished string goes into out[0]; callers pass a one-element array and read
                // it back after the call.
                out[0] = builder.toString();
                return;
            }
            // Only reached through a break out of decode; a wrapped cause is rethrown in place of
            // its wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }
    
    @Override
    public final boolean contains(final Comparable comparable) {
        final int zero = 2 % 2;
        final int branch = branchSeed + 93;
        branchCounter = branch % 128;
        final int parity = branch % 2;
        // Any Number works because only floatValue is used; a Comparable that is not a Number
        // throws ClassCastException.
        final float floatValue = ((Number) comparable).floatValue();
        if (floatValue >= this.start) {
            final int next = branchSeed + 47;
            branchCounter = next % 128;
            final int nextParity = next % 2;
            // The counter updates above have no bearing on the answer, which rests only on these
            // two comparisons; a NaN value fails the first test and yields false.
            if (floatValue <= this.endInclusive) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final boolean equals(final Object other) {
        final int zero = 2 % 2;
        final int branch = branchCounter + 85;
        branchSeed = branch % 128;
        if (branch % 2 == 0) {
            boolean same = other instanceof canShowOverflowMenu;
            throw null;
        }
        boolean same;
        if (other instanceof canShowOverflowMenu) {
            // An empty this can still be unequal: if other is not empty, control falls through to
            // the bound comparison, and its bounds cannot all match a range whose start exceeds
            // its end.
            if (this.isEmpty()) {
                final int next = branchSeed + 39;
                branchCounter = next % 128;
                if (next % 2 != 0) {
                    ((canShowOverflowMenu) other).isEmpty();
                    ((Object) null).hashCode();
                    throw null;
                }
                // For example 3.0..1.0 equals 5.0..2.0, since both are empty.
                if (((canShowOverflowMenu) other).isEmpty()) {
                    same = true;
                    final int last = branchSeed + 23;
                    branchCounter = last % 128;
                    final int lastParity = last % 2;
                    return same;
                }
            }
            final float start = this.start;
            final canShowOverflowMenu range = (canShowOverflowMenu) other;
            // Bounds are compared with primitive float operators, not Float.equals.
            if (start != range.start || this.endInclusive != range.endInclusive) {
                same = false;
            } else {
                same = true;
            }
        } else {
            same = false;
        }
        final int last = branchSeed + 23;
        branchCounter = last % 128;
        final int lastParity = last % 2;
        return same;
    }
    
    @Override
    public final Comparable getEndInclusive() {
        final int zero = 2 % 2;
        final int branch = branchSeed + 59;
        branchCounter = branch % 128;
        Comparable<Float> comparable;
        if (branch % 2 != 0) {
            comparable = (Comparable) Float.valueOf(this.endInclusive);
            final int trap = 78 / 0;
        } else {
            comparable = (Comparable) Float.valueOf(this.endInclusive);
        }
        return comparable;
    }
    
    @Override
    public final Comparable getStart() {
        final int zero = 2 % 2;
        final int branch = branchCounter + 31;
        branchSeed = branch % 128;
        final int parity = branch % 2;
        final Comparable<Float> comparable = (Comparable) Float.valueOf(this.start);
        final int next = branchCounter + 21;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return comparable;
    }
    
    @Override
    public final int hashCode() {
        return ((Integer) valueOf(new Object[]{this}, 496935333, -496935333, System.identityHashCode(this))).intValue();
    }
    
    @Override
    public final boolean isEmpty() {
        final int zero = 2 % 2;
        final int branch = branchCounter + 97;
        int next = branch % 128;
        branchSeed = next;
        final int parity = branch % 2;
        boolean empty;
        // Written as a negated <= so that NaN bounds, for which every comparison is false, count
        // as empty.
        if (!(this.start <= this.endInclusive)) {
            next += 15;
            branchCounter = next % 128;
            final int nextParity = next % 2;
            empty = true;
        } else {
            empty = false;
        }
        return empty;
    }
    
    @Override
    public final boolean lessThanOrEquals(final Comparable first, final Comparable second) {
        try {
            int zero = 2 % 2;
            int branch = branchSeed + 79;
            branchCounter = branch % 128;
            int parity = branch % 2;
            boolean result = false;
            Throwable error;
            // Labelled blocks steer control: breaking out of refresh rebuilds the state, breaking
            // out of loaded skips the rebuild, and breaking out of check goes to the error
            // rethrow.
            check: {
                Object[] state;
                loaded: {
                    byte[] names;
                    refresh: {
                        try {
                            char typeChar = (char) (-16777216 - Color.rgb(0, 0, 0));
                            int typeLength = 28 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class holder = (Class) onRequestPermissionsResult.UtilityPaymentFeatureType(typeChar, typeLength,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 489);
                            // The same name table feeds every field lookup in this method: entry
                            // 41 names the long stamp field and entry 32 names the field holding
                            // the state array.
                            names = fieldNameTable;
                            byte nameKey = names[41];
                            byte nameLength = nameKey;
                            Object[] fieldName = new Object[1];
                            decodeFieldName(nameKey, nameLength, nameLength, fieldName);
                            // The stamp is a static long on another class; -1 marks that no state
                            // has been stored yet and forces the rebuild.
                            long stamp = holder.getField((String) fieldName[0]).getLong(null);
                            if (stamp == -1L) {
                                break refresh;
                            }
                            // The stored state is reused only while a freshly read long value is
                            // at most the stamp plus 1854; anything later triggers the rebuild.
                            long limit = stamp + 1854L;
                            float minVolume = AudioTrack.getMinVolume();
                            short classOffset = (short) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            int classSeed = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 933513498;
                            byte classXor = (byte) (26 - KeyEvent.getDeadChar(0, 0));
                            int classLengthSeed = -9 - ImageFormat.getBitsPerPixel(0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int classIndexSeed = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                    - 1038227256;
                            Object[] className = new Object[1];
                            // Decodes the name of the class whose static no-argument method
                            // supplies the current long value for the freshness test.
                            decodeString(classOffset, classSeed, classXor, classLengthSeed, classIndexSeed, className);
                            Class<?> providerClass = Class.forName((String) className[0]);
                            short methodOffset = (short) Color.green(0);
                            int methodSeed = -933513494 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            byte methodXor = (byte) (-84 - KeyEvent.getDeadChar(0, 0));
                            int methodLengthSeed = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 15;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int methodIndexSeed = -1038227233
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                            Object[] methodName = new Object[1];
                            decodeString(methodOffset, methodSeed, methodXor, methodLengthSeed, methodIndexSeed, methodName);
                            if (limit < ((Long) providerClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                break refresh;
                            }
                        } catch (Exception thrown) {
                            // Any failure during the stamp test becomes a new RuntimeException
                            // with no message or cause.
                            throw new RuntimeException();
                        }
                        int next = branchCounter + 25;
                        branchSeed = next % 128;
                        int nextParity = next % 2;
                        Class holder = (Class) onRequestPermissionsResult.UtilityPaymentFeatureType((char) TextUtils.indexOf("",
                                "", 0, 0), 28 - ExpandableListView.getPackedPositionType(0L),
                                TextUtils.getTrimmedLength("") + 489);
                        byte nameKey = names[32];
                        byte nameLength = nameKey;
                        Object[] fieldName = new Object[1];
                        decodeFieldName(nameKey, nameLength, nameLength, fieldName);
                        // Cached path: the stored object is handed to the reflective values method
                        // with the fixed arguments 1289920302 and 0, and the returned array
                        // becomes the state.
                        Object stored = holder.getField((String) fieldName[0]).get(null);
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = 1289920302;
                            args[0] = stored;
                            Object method = onRequestPermissionsResult.IconCompatParcelizer.get(58211187);
                            if (method == null) {
                                char typeChar = (char) (64762 - View.MeasureSpec.getMode(0));
                                int typeLength = TextUtils.indexOf("", '0', 0, 0) + 44;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType(typeChar, typeLength,
                                        1986 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                        .getMethod("values", Object[].class, int.class, int.class);
                                onRequestPermissionsResult.IconCompatParcelizer.put(58211187, method);
                            }
                            state = (Object[]) ((Method) method).invoke(null, args);
                            break loaded;
                        } catch (Throwable thrown) {
                            error = thrown;
                            break check;
                        }
                    }
                    // Rebuild path: decodes a class and method name, calls that method with this,
                    // and uses the int it returns as input for building a new state array.
                    short classOffset = (short) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                    int classSeed = -933513489 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    byte classXor = (byte) (101 - (ViewConfiguration.getEdgeSlop() >> 16));
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int classLengthSeed = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) - 14;
                    int classIndexSeed = -1038227220 - View.MeasureSpec.getSize(0);
                    Object[] className = new Object[1];
                    decodeString(classOffset, classSeed, classXor, classLengthSeed, classIndexSeed, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    short methodOffset = (short) TextUtils.getTrimmedLength("");
                    int methodSeed = KeyEvent.normalizeMetaState(0) - 933513490;
                    byte methodXor = (byte) (TextUtils.indexOf("", '0') + 42);
                    int methodLengthSeed = (ViewConfiguration.getJumpTapTimeout() >> 16) - 14;
                    int methodIndexSeed = -1038227205 - View.MeasureSpec.getMode(0);
                    Object[] methodName = new Object[1];
                    decodeString(methodOffset, methodSeed, methodXor, methodLengthSeed, methodIndexSeed, methodName);
                    int code = ((Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, this)).intValue();
                    try {
                        Object[] args = new Object[2];
                        args[1] = 1289920302;
                        args[0] = code;
                        byte[] memberNames = memberNameTable;
                        byte classKey = memberNames[16];
                        Object[] helperName = new Object[1];
                        decodeMemberName((byte) 75, (byte) 27, classKey, helperName);
                        Class<?> helperClass = Class.forName((String) helperName[0]);
                        byte methodKey = memberNames[14];
                        byte methodEnd = memberNames[19];
                        Object[] helperMethod = new Object[1];
                        decodeMemberName((byte) 82, methodKey, methodEnd, helperMethod);
                        // The helper named from memberNameTable receives the code and 1289920302
                        // and returns the new state array.
                        state = (Object[]) helperClass.getMethod((String) helperMethod[0], int.class, int.class).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    char typeChar = (char) (android.os.Process.myPid() >> 22);
                    int typeLength = 28 - Drawable.resolveOpacity(0, 0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Class holder = (Class) onRequestPermissionsResult.UtilityPaymentFeatureType(typeChar, typeLength,
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 488);
                    byte nameKey = names[32];
                    byte nameLength = nameKey;
                    Object[] fieldName = new Object[1];
                    decodeFieldName(nameKey, nameLength, nameLength, fieldName);
                    // Stores the new state in the shared static field so later calls can take the
                    // cached path.
                    holder.getField((String) fieldName[0]).set(null, state);
                    long longValue;
                    try {
                        short providerOffset = (short) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        int providerSeed = -933513498 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        byte providerXor = (byte) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 26);
                        int providerLengthSeed = -8 - Color.green(0);
                        float friction = ViewConfiguration.getScrollFriction();
                        int providerIndexSeed = -1038227254 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1);
                        Object[] providerName = new Object[1];
                        decodeString(providerOffset, providerSeed, providerXor, providerLengthSeed, providerIndexSeed, providerName);
                        Class<?> providerClass = Class.forName((String) providerName[0]);
                        short readerOffset = (short) TextUtils.indexOf("", "", 0, 0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int readerSeed = -933513493 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        byte readerXor = (byte) (-84 - (ViewConfiguration.getTapTimeout() >> 16));
                        int readerLengthSeed = View.MeasureSpec.makeMeasureSpec(0, 0) - 15;
                        int readerIndexSeed = (KeyEvent.getMaxKeyCode() >> 16) - 1038227234;
                        Object[] readerName = new Object[1];
                        decodeString(readerOffset, readerSeed, readerXor, readerLengthSeed, readerIndexSeed, readerName);
                        // Reads the current long value again, through the same decoding routine,
                        // for the new stamp.
                        longValue = ((Long) providerClass.getDeclaredMethod((String) readerName[0]).invoke(null)).longValue();
                    } catch (Exception thrown) {
                        throw new RuntimeException();
                    }
                    Long boxed = longValue;
                    double degreesSample = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    Class stampHolder = (Class) onRequestPermissionsResult.UtilityPaymentFeatureType((char) (degreesSample
                            > 0.0 ? 1 : degreesSample == 0.0 ? 0 : -1),
                            TextUtils.getCapsMode("", 0, 0) + 28,
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 489);
                    byte stampKey = names[41];
                    byte stampLength = stampKey;
                    Object[] stampField = new Object[1];
                    decodeFieldName(stampKey, stampLength, stampLength, stampField);
                    // Saving the stamp completes the refresh; the next call reuses the state for
                    // as long as the test at the top still passes.
                    stampHolder.getField((String) stampField[0]).set(null, boxed);
                }
                // Slots 0 and 1 of the state each hold an int array whose first element is
                // compared; slot 3 holds the int passed on to values, and slot 2 a String.
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                // Whether or not the two ints match, the state goes through values with its slot-3
                // int; a mismatch first sends a report.
                if (actual == expected) {
                    int release = ((int[]) state[3])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = release;
                        args[0] = state;
                        Object method = onRequestPermissionsResult.IconCompatParcelizer.get(58211187);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType((char) (64763
                                    - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 44,
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1985))
                                    .getMethod("values", Object[].class, int.class, int.class);
                            onRequestPermissionsResult.IconCompatParcelizer.put(58211187, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break check;
                    }
                } else {
                    // The list is created and dropped at once; the cast still checks at run time
                    // that slot 2 holds a String or null.
                    new ArrayList<>().add((String) state[2]);
                    // Folds the two differing ints and a constant into one long; the XOR is zero
                    // only in the bits where the ints agree, so the value carries which bits
                    // differ.
                    long mismatch = expected ^ actual ^ 0x472e0f3800000000L;
                    int next = branchCounter + 45;
                    branchSeed = next % 128;
                    int nextParity = next % 2;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 1194200872L;
                        args[0] = mismatch;
                        byte[] memberNames = memberNameTable;
                        byte nameStart = memberNames[39];
                        byte nameEnd = (byte) -memberNames[67];
                        Object[] reportName = new Object[1];
                        decodeMemberName(nameStart, nameStart, nameEnd, reportName);
                        // Passes the folded value and a second fixed long to a static method on
                        // the lambda class, whose name is decoded from memberNameTable.
                        RealmOrgStorageImplementation$$ExternalSyntheticLambda168.class
                                .getMethod((String) reportName[0], long.class, long.class).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    int release = ((int[]) state[3])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = release;
                        args[0] = state;
                        Object method = onRequestPermissionsResult.IconCompatParcelizer.get(58211187);
                        if (method == null) {
                            char typeChar = (char) (64761 - TextUtils.indexOf("", '0'));
                            int typeLength = TextUtils.indexOf("", "") + 43;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType(typeChar, typeLength,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1984))
                                    .getMethod("values", Object[].class, int.class, int.class);
                            onRequestPermissionsResult.IconCompatParcelizer.put(58211187, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break check;
                    }
                }
                // The state handling above never changes the answer; the result is the float
                // comparison, so 1.5 and 2.0 give true and 2.0 and 1.5 give false.
                return ((Number) first).floatValue() <= ((Number) second).floatValue() ? true : result;
            }
            // Only reached when a reflective call broke out of check; its cause, if any, is
            // rethrown in place of the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }
    
    @Override
    public final String toString() {
        final int zero = 2 % 2;
        final StringBuilder sb = new StringBuilder();
        sb.append(this.start);
        sb.append("..");
        sb.append(this.endInclusive);
        final String string = sb.toString();
        final int branch = branchSeed + 35;
        branchCounter = branch % 128;
        if (branch % 2 != 0) {
            throw null;
        }
        return string;
    }
    
    // Computes the range's hash code; args[0] holds the range.
    private static Object hashOf(final Object[] args) {
        // Expects exactly one element, the range; any other type in args[0] throws
        // ClassCastException.
        final canShowOverflowMenu range = (canShowOverflowMenu) args[0];
        final int zero = 2 % 2;
        final int branch = branchCounter + 83;
        branchSeed = branch % 128;
        final int parity = branch % 2;
        int hash;
        // Every empty range hashes to -1, which keeps hashCode consistent with equals treating all
        // empty ranges as equal.
        if (range.isEmpty()) {
            hash = -1;
        } else {
            // Otherwise hash = 31 * bits(start) + bits(endInclusive); for 0.0..1.0 that is 31 * 0
            // + 1065353216 = 1065353216, the bit pattern of 1.0f.
            final int startHash = Float.floatToIntBits(range.start) * 31;
            hash = Float.floatToIntBits(range.endInclusive) + startHash;
        }
        final int next = branchCounter + 67;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return hash;
    }
    
    // Decodes a field name from fieldNameTable into out[0].
    private static void decodeFieldName(final byte offsetKey, final byte lengthKey, final short valueKey, final Object[] out) {
        // Derives the start index, first byte and output length from the three keys; an output of
        // lengthKey * 5 + 20 bytes means lengthKey 1 yields 25 bytes.
        int index = 27 - offsetKey * 24;
        int value = valueKey * 18 + 67;
        final int scaled = lengthKey * 5;
        final byte[] table = fieldNameTable;
        final byte[] chars = new byte[scaled + 20];
        final int last = scaled + 19;
        int position;
        if (table == null) {
            position = 0;
            value = value + index - 1;
        } else {
            position = 0;
        }
        // Writes the current byte, then advances and reads the next delta; each byte after the
        // first is the previous byte plus its delta minus one.
        while (true) {
            chars[position] = (byte) value;
            index++;
            if (position == last) {
                // The String(byte[], int) constructor with a high byte of 0 maps each byte b to
                // the character (b & 0xff), so output covers codes 0 to 255.
                out[0] = new String(chars, 0);
                return;
            }
            final byte delta = table[index];
            position++;
            value = value + delta - 1;
        }
    }
    
    // Decodes a class or method name from memberNameTable into out[0].
    private static void decodeMemberName(final short valueKey, final byte lengthKey, final byte offsetKey, final Object[] out) {
        // Output holds lengthKey * 2 + 3 bytes, so lengthKey 3 yields 9; the first byte is
        // valueKey + 36 and reading starts just past offsetKey + 4.
        final int scaled = lengthKey * 2;
        final byte[] table = memberNameTable;
        int value = valueKey + 36;
        int index = offsetKey + 4;
        final byte[] chars = new byte[scaled + 3];
        final int last = scaled + 2;
        int position;
        if (table == null) {
            value += -index;
            position = 0;
        } else {
            position = 0;
        }
        // The index advances before each write; after a write, the next delta is read and
        // subtracted, so each byte equals the previous one minus its delta.
        while (true) {
            index++;
            chars[position] = (byte) value;
            if (position == last) {
                out[0] = new String(chars, 0);
                return;
            }
            final byte delta = table[index];
            position++;
            value += -delta;
        }
    }
    
    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the original throwable propagates
        // unchanged; the declared return type lets callers write throw sneakyThrow(x), although
        // the method never returns.
        throw (T) thrown;
    }
}
