/*
 * Implements a BSON array value that wraps a List of BsonValue and passes most List operations
 * straight to it. Elements come in through the constructors, which either copy or adopt a list,
 * through parse from JSON, and through add and set. get(int) first compares an integer pair held
 * in a reflectively stored state object, refreshing that state and a long stamp in static fields
 * of a resolved class when needed, and only then returns the element. clone walks the elements and
 * uses the BsonArray$1 switch map to copy documents, arrays, binaries and JavaScript-with-scope
 * values. The private decode helpers build the class, method and field names those reflective
 * calls need from static tables set in the static block.
 */
package org.bson;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgstorage.RealmOrgStorageImplementation$$ExternalSyntheticLambda168;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import guard.DecodeState;
import guard.LoopIndex;
import guard.ReflectionCache;

import org.bson.codecs.BsonArrayCodec;
import org.bson.codecs.DecoderContext;
import org.bson.json.JsonReader;

public class BsonArray extends BsonValue implements List, Cloneable {
    /**
     * Fallback source for decodeString, read when encodedBytes is null.
     */
    private static short[] encodedShorts;
    /**
     * Source table for decodeCharString; its entries are mapped reflectively on every call, not
     * cached.
     */
    private static char[] charTable;
    /**
     * Source bytes for decodeMethodName; the seed fields next to each table are not read by the
     * decoders shown.
     */
    private static final byte[] methodNameBytes = {};
    private static final int methodNameSeed;
    /**
     * Source bytes for decodeReflectName, which get() uses for the state-provider class and method
     * names and for the method called on a mismatch.
     */
    private static final byte[] reflectNameBytes;
    private static final int reflectNameSeed;
    /**
     * Source bytes for decodeFieldName; its bytes 32 and 41 choose both the stamp field name and
     * the state field name used in get().
     */
    private static final byte[] fieldNameBytes;
    private static final int fieldNameSeed;
    /**
     * XORed with a long constant inside decodeString to give the table offset added to offsetSeed.
     */
    private static int tableOffset;
    /**
     * Combined with lengthSeed by a reflective call to give the output length, and added into the
     * length when that length is read from a table.
     */
    private static int lengthKey;
    /**
     * Passed to the reflective call that produces the first char in decodeString.
     */
    private static int decodeKey;
    private static byte[] encodedBytes;
    /**
     * The backing list. Because of the package-private constructor, it may be shared with the
     * caller rather than owned.
     */
    private final List<BsonValue> entries;

    static {
        methodNameSeed = 82;
        reflectNameBytes = new byte[]{};
        reflectNameSeed = 115;
        fieldNameBytes = new byte[]{};
        fieldNameSeed = 202;
        // Must run before any decodeCharString call, which get() can make.
        initCharTable();
        tableOffset = 853747838;
        lengthKey = -95737632;
        decodeKey = 1242900519;
        encodedBytes = new byte[]{};
    }

    /**
     * Parses a BsonArray from a JSON string.
     *
     * @param json  the JSON string
     * @return      a BsonArray representing the JSON
     */
    public static BsonArray parse(final String json) {
        // A new codec and default decoder context are built on every call; malformed JSON fails
        // inside the reader or codec.
        return new BsonArrayCodec().decode(new JsonReader(json), DecoderContext.builder().build());
    }

    /**
     * Constructs a new instance with the given values.
     *
     * @param values a List of BsonValue
     */
    public BsonArray(final List<? extends BsonValue> values) {
        // Copies the values, so later changes to the caller's list do not show in this array.
        this(values, true);
    }

    /**
     * Creates an empty BsonArray.
     */
    public BsonArray() {
        // Adopts a fresh list without copying, since nobody else holds it.
        this(new ArrayList<BsonValue>(), false);
    }

    /**
     * With shouldBeCopied false, the given list becomes the backing list, so changes made through
     * either reference are seen by both; the cast is unchecked.
     */
    BsonArray(final List<? extends BsonValue> values, final boolean shouldBeCopied) {
        if (shouldBeCopied) {
            this.entries = new ArrayList<BsonValue>(values);
        } else {
            this.entries = (List<BsonValue>) values;
        }
    }

    /**
     * Gets an unmodifiable view of the list of values.
     *
     * @return the list of values
     */
    public List<BsonValue> getValues() {
        // The view cannot be modified, but it reflects later changes to entries.
        return Collections.unmodifiableList(entries);
    }

    @Override
    public BsonType getBsonType() {
        // Fixed for every instance; clone relies on this case to recurse through nested arrays.
        return BsonType.ARRAY;
    }

    @Override
    public int size() {
        return entries.size();
    }

    @Override
    public boolean isEmpty() {
        return entries.isEmpty();
    }

    @Override
    public boolean contains(final Object o) {
        // Matching uses the elements' equals, so the argument need not be a BsonValue.
        return entries.contains(o);
    }

    @Override
    public Iterator<BsonValue> iterator() {
        return entries.iterator();
    }

    @Override
    public Object[] toArray() {
        return entries.toArray();
    }

    @Override
    public Object[] toArray(final Object[] a) {
        return entries.toArray(a);
    }

    @Override
    public boolean add(final Object o) {
        // A non-BsonValue argument fails here with ClassCastException before the list is touched.
        return add((BsonValue) o);
    }

    /**
     * Adds a BsonValue to the array.
     *
     * @param e the BsonValue
     * @return the result of adding to the underlying list
     */
    public boolean add(final BsonValue e) {
        // The backing list accepts null, so a null element can be stored.
        return entries.add(e);
    }

    @Override
    public boolean remove(final Object o) {
        return entries.remove(o);
    }

    @Override
    public boolean containsAll(final Collection c) {
        return entries.containsAll(c);
    }

    @Override
    public boolean addAll(final Collection c) {
        // The raw collection is added without the per-element cast that add(Object) performs.
        return entries.addAll(c);
    }

    @Override
    public boolean addAll(final int index, final Collection c) {
        // Elements from the index onward shift right; an index outside 0..size throws from the
        // backing list.
        return entries.addAll(index, c);
    }

    @Override
    public boolean removeAll(final Collection c) {
        return entries.removeAll(c);
    }

    @Override
    public boolean retainAll(final Collection c) {
        return entries.retainAll(c);
    }

    @Override
    public void clear() {
        // If the list is shared through the package-private constructor, the other holder sees it
        // emptied.
        entries.clear();
    }

    /**
     * Reuses or refreshes the cached reflective state, checks it, then returns the element.
     */
    @Override
    public Object get(final int index) {
        try {
            // The same bytes, 32 and 41, give two different names: the stamp field (first, second,
            // -second) and the state field (-byte41, -byte41 | 0x16, byte32).
            byte[] fieldBytes = fieldNameBytes;
            boolean refresh;
            try {
                // Each resolveClass argument is built from the sign of a platform value, -1, 0 or
                // 1, added to a base number.
                float minVolume = AudioTrack.getMinVolume();
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Class<?> holder = (Class<?>) ReflectionCache.resolveClass(
                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        28 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                        489 - Gravity.getAbsoluteGravity(0, 0));
                byte first = fieldBytes[32];
                byte second = fieldBytes[41];
                Object[] fieldName = new Object[1];
                decodeFieldName(first, second, (byte) -second, fieldName);
                // A static long field on the resolved class holds the stamp from the last refresh.
                long stamp = holder.getField((String) fieldName[0]).getLong(null);
                // A stamp of -1 means no refresh has happened yet, so one is forced.
                if (stamp == -1L) {
                    refresh = true;
                } else {
                    Object[] className = new Object[1];
                    decodeCharString(new byte[]{}, false, new int[]{}, className);
                    // The class and method names are decoded from the char table: the class name
                    // without reversal and the method name with reversal.
                    Class<?> stampSource = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    decodeCharString(new byte[]{}, true, new int[]{}, methodName);
                    // The state refreshes once the current value passes the stamp by more than
                    // 1982. For example, a stamp of 10000 keeps the cached state until the value
                    // exceeds 11982.
                    refresh = stamp + 1982L
                            < ((Long) stampSource.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                }
            } catch (Exception e) {
                // Any failure in reading or comparing the stamp becomes a plain RuntimeException
                // with no message or cause.
                throw new RuntimeException();
            }
            Object[] state;
            // Without a refresh, the state object kept in the static field is reused.
            if (!refresh) {
                char classSeed = (char) TextUtils.indexOf("", "", 0);
                int classLength = TextUtils.indexOf("", "", 0) + 28;
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                Class<?> holder = (Class<?>) ReflectionCache.resolveClass(classSeed, classLength,
                        (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 488);
                byte first = (byte) -fieldBytes[41];
                byte second = fieldBytes[32];
                Object[] fieldName = new Object[1];
                // The state field name uses seeds that differ from the stamp field's seeds, even
                // though they come from the same two bytes.
                decodeFieldName(first, (byte) (first | 0x16), second, fieldName);
                Object cached = holder.getField((String) fieldName[0]).get(null);
                try {
                    // The cached state is passed with a fixed int and 0, and the call's result
                    // replaces the local state reference.
                    Object[] args = {cached, -1888234694, 0};
                    // The "values" method is cached under 58211187 and shared with the two calls
                    // further down, so whichever runs first does the lookup.
                    Object method = ReflectionCache.methodCache.get(58211187);
                    if (method == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        double degrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class<?>) ReflectionCache.resolveClass(
                                (char) (64762 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)),
                                (degrees1 > 0.0 ? 1 : degrees1 == 0.0 ? 0 : -1) + 43,
                                1985 - KeyEvent.getDeadChar(0, 0)))
                                .getMethod("values", Object[].class, int.class, int.class);
                        ReflectionCache.methodCache.put(58211187, method);
                    }
                    state = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                try {
                    // The list index is passed to the provider together with a fixed int, before
                    // any bounds check on entries.
                    Object[] args = {index, -1888234694};
                    byte[] reflectBytes = reflectNameBytes;
                    // Byte 108 minus 1 and byte 93 give the class name; bytes 16 and 11 give the
                    // method name.
                    byte classValue = (byte) (reflectBytes[108] - 1);
                    byte classLength = reflectBytes[93];
                    Object[] className = new Object[1];
                    decodeReflectName((byte) 103, classValue, classLength, className);
                    Class<?> provider = Class.forName((String) className[0]);
                    byte methodIndex = reflectBytes[16];
                    byte methodLength = reflectBytes[11];
                    Object[] methodName = new Object[1];
                    decodeReflectName(methodIndex, (byte) (methodIndex | 9), methodLength, methodName);
                    state = (Object[]) provider.getMethod((String) methodName[0], int.class, int.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Class<?> holder = (Class<?>) ReflectionCache.resolveClass(
                        (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                        28 - ExpandableListView.getPackedPositionGroup(0L), 489 - View.resolveSize(0, 0));
                byte first = (byte) -fieldBytes[41];
                byte second = fieldBytes[32];
                Object[] fieldName = new Object[1];
                decodeFieldName(first, (byte) (first | 0x16), second, fieldName);
                // The new state is stored before the stamp, so the next call that skips refreshing
                // finds it.
                holder.getField((String) fieldName[0]).set(null, state);
                long now;
                try {
                    Object[] className = new Object[1];
                    decodeCharString(new byte[]{}, false, new int[]{}, className);
                    Class<?> stampSource = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    decodeCharString(new byte[]{}, true, new int[]{}, methodName);
                    // The same decoded class and method as the comparison above supply the value
                    // recorded as the new stamp.
                    now = ((Long) stampSource.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long stamp = now;
                Class<?> stampHolder = (Class<?>) ReflectionCache.resolveClass(
                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), KeyEvent.keyCodeFromString("") + 28,
                        489 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                byte stampFirst = fieldBytes[32];
                byte stampSecond = fieldBytes[41];
                Object[] stampField = new Object[1];
                decodeFieldName(stampFirst, stampSecond, (byte) -stampSecond, stampField);
                // Storing the current value as the stamp makes the next refresh wait until that
                // value has grown by more than 1982.
                stampHolder.getField((String) stampField[0]).set(null, stamp);
            }
            // The state layout read here: slots 0 and 1 hold int arrays whose first elements are
            // compared, slot 2 holds a String, and slot 3 holds an int array whose first element
            // is passed on.
            int expected = ((int[]) state[1])[0];
            int actual = ((int[]) state[0])[0];
            if (actual == expected) {
                int argument = ((int[]) state[3])[0];
                try {
                    // On a match, the state and the int from slot 3 go to the same cached "values"
                    // method.
                    Object[] args = {state, argument, 0};
                    Object method = ReflectionCache.methodCache.get(58211187);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.resolveClass(
                                (char) (64762 - View.resolveSizeAndState(0, 0, 0)), KeyEvent.getDeadChar(0, 0) + 43,
                                1985 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                .getMethod("values", Object[].class, int.class, int.class);
                        ReflectionCache.methodCache.put(58211187, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                new ArrayList<>().add((String) state[2]);
                // The int XOR is widened with sign extension and then XORed with a constant that
                // has 32 zero low bits. For example, expected 5 and actual 3 give 6, so mismatch
                // is 0x67133da600000006.
                long mismatch = expected ^ actual ^ 0x67133da600000000L;
                try {
                    // The mismatch value and a fixed long go to a static method on the imported
                    // helper class, whose name decodeReflectName builds using byte 9 for all three
                    // seeds.
                    Object[] args = {mismatch, 1729314230L};
                    byte seed = reflectNameBytes[9];
                    Object[] methodName = new Object[1];
                    decodeReflectName(seed, seed, seed, methodName);
                    RealmOrgStorageImplementation$$ExternalSyntheticLambda168.class
                            .getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // After the mismatch call, the same "values" call as in the match branch still
                // runs.
                int argument = ((int[]) state[3])[0];
                try {
                    Object[] args = {state, argument, 0};
                    Object method = ReflectionCache.methodCache.get(58211187);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.resolveClass(
                                (char) (64762 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                43 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1985))
                                .getMethod("values", Object[].class, int.class, int.class);
                        ReflectionCache.methodCache.put(58211187, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The element is returned only once all the steps above succeed; an index out of range
            // then throws from the backing list.
            return getValue(index);
        } catch (Throwable thrown) {
            // Throwables from the reflective steps, unwrapped to their causes, leave unchanged
            // without being declared.
            throw rethrow(thrown);
        }
    }

    /**
     * Gets the element at the given index.
     *
     * @param index the index of the element to get
     * @return the BsonValue at the given index
     */
    public BsonValue getValue(final int index) {
        // Reads directly from the backing list, with none of the steps that get(int) runs first.
        return entries.get(index);
    }

    @Override
    public Object set(final int index, final Object element) {
        // The cast fails for non-BsonValue elements before any change is made.
        return set(index, (BsonValue) element);
    }

    /**
     * Set the element at the given index.
     *
     * @param index the index of the element to set
     * @param element the value to set the element to
     * @return the previous BsonValue that has been replaced
     */
    public BsonValue set(final int index, final BsonValue element) {
        return entries.set(index, element);
    }

    @Override
    public void add(final int index, final Object element) {
        // Goes through the cast to the typed overload, so only BsonValue elements can be inserted
        // by index.
        add(index, (BsonValue) element);
    }

    /**
     * Add the element to the array at the given index.
     *
     * @param index the index to add the element
     * @param element the value to add
     */
    public void add(final int index, final BsonValue element) {
        entries.add(index, element);
    }

    @Override
    public Object remove(final int index) {
        // Delegates to removeValue, which keeps the typed return.
        return removeValue(index);
    }

    /**
     * Remove the element at the given index.
     *
     * @param index the index of the element to remove
     * @return the BsonValue that was removed
     */
    public BsonValue removeValue(final int index) {
        return entries.remove(index);
    }

    @Override
    public int indexOf(final Object o) {
        // Returns -1 when absent, as the backing list does.
        return entries.indexOf(o);
    }

    @Override
    public int lastIndexOf(final Object o) {
        return entries.lastIndexOf(o);
    }

    @Override
    public ListIterator<BsonValue> listIterator() {
        return entries.listIterator();
    }

    @Override
    public ListIterator<BsonValue> listIterator(final int index) {
        return entries.listIterator(index);
    }

    @Override
    public List<BsonValue> subList(final int fromIndex, final int toIndex) {
        // The sublist is a live view; changes through it write through to this array, and
        // structural changes to the array make the view's behaviour undefined.
        return entries.subList(fromIndex, toIndex);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (o instanceof BsonArray) {
            final BsonArray rhs = (BsonArray) o;
            // Compares element-wise in order through the read-only views; any object that is not a
            // BsonArray is unequal, even another List with the same elements.
            return getValues().equals(rhs.getValues());
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Uses the backing list's hash, which matches equals because both are based on the same
        // elements in order.
        return entries.hashCode();
    }

    @Override
    public String toString() {
        // Each element is rendered with its own toString.
        return "BsonArray{" + "values=" + entries + '}';
    }

    public BsonArray clone() {
        try {
            // The copy starts empty and gets one added element per original element, in the
            // original order.
            BsonArray bsonArray = new BsonArray();
            Iterator<BsonValue> iterator = iterator();
            while (iterator.hasNext()) {
                BsonValue bsonValue = iterator.next();
                // Reading this field loads BsonArray$1 on first use, which runs its static
                // initializer.
                int[] switchMap = BsonArray$1.$SwitchMap$org$bson$BsonType;
                BsonType bsonType = bsonValue.getBsonType();
                int typeIndex;
                try {
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    // The sign of convertQuartSecToDecDegrees(0) is added to 40 to give the salt.
                    short salt = (short) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 40);
                    int mode = 1336016795 - Color.red(0);
                    byte mask = (byte) (android.os.Process.getGidForName("") + 1);
                    int lengthSeed = -21 - ImageFormat.getBitsPerPixel(0);
                    int offsetSeed = 928513907 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    Object[] methodName = new Object[1];
                    // Builds the name of the no-argument Enum method whose integer result indexes
                    // the switch map.
                    decodeString(salt, mode, mask, lengthSeed, offsetSeed, methodName);
                    typeIndex = (Integer) Enum.class.getMethod((String) methodName[0], (Class<?>[]) null)
                            .invoke(bsonType, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Cases 1 to 4 make new copies of documents, nested arrays, binaries and
                // JavaScript-with-scope values; every other element is added as the same instance,
                // so it is shared by both arrays.
                switch (switchMap[typeIndex]) {
                    case 1:
                        bsonArray.add(bsonValue.asDocument().clone());
                        break;
                    case 2:
                        // A nested array is cloned recursively, so the copy goes as deep as the
                        // nesting.
                        bsonArray.add(bsonValue.asArray().clone());
                        break;
                    case 3:
                        bsonArray.add(BsonBinary.clone(bsonValue.asBinary()));
                        break;
                    case 4:
                        bsonArray.add(BsonJavaScriptWithScope.clone(bsonValue.asJavaScriptWithScope()));
                        break;
                    default:
                        bsonArray.add(bsonValue);
                }
            }

            return bsonArray;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the table that decodeCharString maps on each call.
     */
    static void initCharTable() {
        charTable = new char[]{};
    }

    /**
     * Builds a string from the decoded char table: optional per-char mixing,
     * rotation, reversal and a final shift.
     */
    private static void decodeCharString(byte[] flags, boolean reverse, int[] params, Object[] out) {
        try {
            LoopIndex cursor = new LoopIndex();
            // params holds start, length, shift and rotation, in that order, and must have at
            // least four entries.
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            // Each table char is first mapped through a reflective int-to-char method cached under
            // 1548644703.
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    char encoded = table[i];
                    char decoded;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = ReflectionCache.methodCache.get(1548644703);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.resolveClass(
                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                    38 - ImageFormat.getBitsPerPixel(0),
                                    59891 - (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("", int.class);
                            ReflectionCache.methodCache.put(1548644703, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[i] = decoded;
                }
                table = decodedTable;
            }
            char[] chars = new char[length];
            // The decoded table must have at least start + length chars, or arraycopy throws.
            System.arraycopy(table, start, chars, 0, length);
            // flags picks, for each char, which of two reflective two-int methods mixes it with
            // the previous output char.
            if (flags != null) {
                char[] mixed = new char[length];
                cursor.index = 0;
                char previous = '\0';
                while (cursor.index < length) {
                    if (flags[cursor.index] == 1) {
                        int position = cursor.index;
                        char current = chars[cursor.index];
                        char decoded;
                        try {
                            Object[] args = {(int) current, (int) previous};
                            Object method = ReflectionCache.methodCache.get(-1736663975);
                            // Only this method's name comes from decodeMethodName; the other
                            // lookups in this method pass a literal name.
                            if (method == null) {
                                char classSeed = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                int classLength = 4 - TextUtils.getOffsetAfter("", 0);
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class<?> owner = (Class<?>) ReflectionCache.resolveClass(classSeed, classLength,
                                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1237);
                                Object[] methodName = new Object[1];
                                decodeMethodName((byte) 0, (byte) 0, (byte) 0, methodName);
                                method = owner.getMethod((String) methodName[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-1736663975, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mixed[position] = decoded;
                    } else {
                        int position = cursor.index;
                        char current = chars[cursor.index];
                        char decoded;
                        try {
                            Object[] args = {(int) current, (int) previous};
                            Object method = ReflectionCache.methodCache.get(-178555178);
                            if (method == null) {
                                char classSeed = (char) (TextUtils.getTrimmedLength("") + 25607);
                                int classLength = (ViewConfiguration.getScrollBarSize() >> 8) + 80;
                                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class<?>) ReflectionCache.resolveClass(classSeed, classLength,
                                        32348 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1)))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methodCache.put(-178555178, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        mixed[position] = decoded;
                    }
                    // Chains the mix: each char depends on the output char before it, starting
                    // from 0.
                    previous = mixed[cursor.index];
                    // Advances the cursor reflectively.
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methodCache.get(1457873240);
                        if (method == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            char classSeed = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1);
                            int classLength = Color.rgb(0, 0, 0) + 16777303;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class<?>) ReflectionCache.resolveClass(classSeed, classLength,
                                    110294 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1457873240, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                chars = mixed;
            }
            // Rotates left by rotation places. For example, length 5 and rotation 2 turn a b c d e
            // into c d e a b: copy[0..2) moves to positions 3 and 4, and copy[2..5) moves to
            // positions 0 to 2.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // Reversal is applied after the rotation, so the two steps do not commute.
            if (reverse) {
                char[] reversed = new char[length];
                cursor.index = 0;
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[length - cursor.index - 1];
                    cursor.index = cursor.index + 1;
                }
                chars = reversed;
            }
            // Reads params[2], the same value as shift.
            if (shift > 0) {
                cursor.index = 0;
                while (cursor.index < length) {
                    chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
                    cursor.index++;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string from the encoded byte or short table, walking it backwards
     * and chaining each char onto the previous one.
     */
    private static void decodeString(short salt, int mode, byte mask, int lengthSeed, int offsetSeed, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            // The length comes from a reflective two-int call on lengthSeed and lengthKey; a
            // result of -1 means the length is read from a table instead.
            int lengthKeyValue = lengthKey;
            int length;
            try {
                Object[] args = {lengthSeed, lengthKeyValue};
                Object method = ReflectionCache.methodCache.get(-2112946726);
                if (method == null) {
                    method = ((Class<?>) ReflectionCache.resolveClass((char) (58720 - KeyEvent.getDeadChar(0, 0)),
                            ExpandableListView.getPackedPositionType(0L) + 77, TextUtils.indexOf("", '0') + 14133))
                            .getMethod("", int.class, int.class);
                    ReflectionCache.methodCache.put(-2112946726, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int fromTable = length == -1 ? 1 : 0;
            if (fromTable != 0) {
                // Each table byte is mapped through a reflective int-to-byte method; the mapped
                // copy only decides the null test below.
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] decodedBytes = new byte[count];
                    for (int i = 0; i < count; i++) {
                        byte encoded = bytes[i];
                        byte decoded;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = ReflectionCache.methodCache.get(-63910087);
                            if (method == null) {
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class<?>) ReflectionCache.resolveClass(
                                        (char) (37777 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)),
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 61,
                                        Gravity.getAbsoluteGravity(0, 0) + 71766)).getMethod("", int.class);
                                ReflectionCache.methodCache.put(-63910087, method);
                            }
                            decoded = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedBytes[i] = decoded;
                    }
                    bytes = decodedBytes;
                }
                // A non-null byte table takes precedence; the short table is used only when
                // encodedBytes is null.
                if (bytes != null) {
                    byte[] table = encodedBytes;
                    int tableOffsetValue = tableOffset;
                    int position;
                    try {
                        Object[] args = {offsetSeed, tableOffsetValue};
                        Object method = ReflectionCache.methodCache.get(-2112946726);
                        if (method == null) {
                            char classSeed = (char) (58720 - View.getDefaultSize(0, 0));
                            long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class<?>) ReflectionCache.resolveClass(classSeed,
                                    78 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1),
                                    14132 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.methodCache.put(-2112946726, method);
                        }
                        position = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // XORing with the long constant and narrowing to int keeps its low 32 bits,
                    // and the byte cast then keeps only the low 8, so the length here fits in a
                    // byte.
                    length = (byte) ((byte) (int) (table[position] ^ 0x49ce085ffa4b28f3L)
                            + (int) (lengthKey ^ 0x49ce085ffa4b28f3L));
                } else {
                    // Same computation on the short table, truncated to 16 bits; the index is
                    // offsetSeed plus the low 32 bits of tableOffset XOR the constant.
                    length = (short) ((short) (int) (encodedShorts[offsetSeed
                            + (int) (tableOffset ^ 0x49ce085ffa4b28f3L)] ^ 0x49ce085ffa4b28f3L)
                            + (int) (lengthKey ^ 0x49ce085ffa4b28f3L));
                }
            }
            // A zero or negative length skips all decoding, and the empty builder gives an empty
            // string.
            if (length > 0) {
                // The start position is the far end of the run, because the loop walks backwards
                // by one per char.
                int start = offsetSeed + length - 2 + (int) (tableOffset ^ 0x49ce085ffa4b28f3L);
                int extra = fromTable != 0 ? 1 : 0;
                // Table-read lengths start one position further on.
                state.position = start + extra;
                int key = decodeKey;
                Object appendTarget;
                try {
                    // The first char comes from a reflective call that fills state.current and
                    // returns the builder, which then takes that char.
                    Object[] args = {state, mode, key, builder};
                    Object method = ReflectionCache.methodCache.get(1541101638);
                    if (method == null) {
                        char classSeed = (char) View.MeasureSpec.getMode(0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class<?>) ReflectionCache.resolveClass(classSeed,
                                59 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                TextUtils.indexOf("", '0', 0) + 63390))
                                .getMethod("", Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(1541101638, method);
                    }
                    appendTarget = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appendTarget).append(state.current);
                state.previous = state.current;
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] decodedBytes = new byte[count];
                    for (int i = 0; i < count; i++) {
                        decodedBytes[i] = (byte) (int) (bytes[i] ^ 0x49ce085ffa4b28f3L);
                    }
                    bytes = decodedBytes;
                }
                // This flag is true whenever encodedBytes is non-null, so the choice between
                // tables matches the one made for the length.
                int useBytes = bytes != null ? 1 : 0;
                state.count = 1;
                while (state.count < length) {
                    if (useBytes != 0) {
                        byte value = (byte) (int) (encodedBytes[state.position--] ^ 0x49ce085ffa4b28f3L);
                        // Each char is the previous char plus the salted, masked table value. For
                        // example, previous 100, value 3, salt 40 and mask 0 give 100 + 43 = 143.
                        state.current = (char) (state.previous + ((byte) (value + salt) ^ mask));
                    } else {
                        short value = (short) (int) (encodedShorts[state.position--] ^ 0x49ce085ffa4b28f3L);
                        state.current = (char) (state.previous + ((short) (value + salt) ^ mask));
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.count++;
                }
            }
            // Always written, even when empty, so callers can read out[0] without a null check.
            out[0] = builder.toString();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Produces 25 - 5 * lengthSeed bytes; for example, lengthSeed 1 gives 20. The first byte is 67
     * + 18 * valueSeed, and each later byte subtracts the next source byte plus 1. Reading starts
     * at source[indexSeed + 5], because index is incremented before the first read.
     */
    private static void decodeFieldName(byte lengthSeed, short indexSeed, short valueSeed, Object[] out) {
        int index = indexSeed + 4;
        byte[] source = fieldNameBytes;
        int scaled = lengthSeed * 5;
        int value = valueSeed * 18 + 67;
        byte[] result = new byte[25 - scaled];
        int last = 24 - scaled;
        int position = 0;
        if (source == null) {
            value = value + -index - 1;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value = value + -source[index] - 1;
        }
    }

    /**
     * Produces 9 * lengthSeed + 3 bytes; for example, lengthSeed 1 gives 12. The first byte is
     * valueSeed + 36, and each later byte adds the next source byte minus 3. Reading starts at
     * source[107 - indexSeed].
     */
    private static void decodeReflectName(byte indexSeed, int valueSeed, int lengthSeed, Object[] out) {
        byte[] source = reflectNameBytes;
        int scaled = lengthSeed * 9;
        int index = 106 - indexSeed;
        int value = valueSeed + 36;
        byte[] result = new byte[scaled + 3];
        int last = scaled + 2;
        int position = 0;
        if (source == null) {
            value = value + last - 3;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            byte next = source[index];
            position++;
            value = value + next - 3;
        }
    }

    /**
     * Produces 4 * lengthSeed + 1 bytes, starting from 112 + 3 * valueSeed. Each later byte
     * subtracts the next source byte, reading from index 2 * indexSeed + 4 onward.
     */
    private static void decodeMethodName(int lengthSeed, short valueSeed, short indexSeed, Object[] out) {
        byte[] source = methodNameBytes;
        int index = indexSeed * 2 + 4;
        int value = valueSeed * 3 + 112;
        int last = lengthSeed * 4;
        byte[] result = new byte[last + 1];
        int position = 0;
        if (source == null) {
            value = last + -index;
            index++;
        }
        while (true) {
            result[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            value += -source[index];
            index++;
            position = next;
        }
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Same erased-cast rethrow as in BsonArray$1, kept private to each class.
        throw (T) thrown;
    }
}
