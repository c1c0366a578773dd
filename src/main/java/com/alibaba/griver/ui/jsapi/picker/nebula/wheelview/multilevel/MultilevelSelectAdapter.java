/*
 * Supplies rows for a list view from a JSON array, binding one string field of each row's JSON
 * object into an inflated single-item layout. getCount, getItem and getItemId read the held array
 * directly. getView first runs reflective steps that read a stored timestamp and either reuse a
 * stored entries array or rebuild it through a Context and write it back with a new timestamp,
 * then compares two ints inside the entries before binding the text. Class, method and field names
 * for these steps come from the private decode helpers at run time, and the four adapter overrides
 * step static counters shared by all instances.
 */
package com.alibaba.griver.ui.jsapi.picker.nebula.wheelview.multilevel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.griver.base.R;
import com.alibaba.griver.ui.ant.text.AUTextView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import protection.CipherState;
import protection.ReflectionRegistry;

/**
 * Each instance keeps only the row data and the activity used for inflation; every other field is
 * static and so shared by all adapter instances in the process.
 */
public class MultilevelSelectAdapter extends BaseAdapter {

    /**
     * helperCounterHigh and helperCounterLow are rewritten only by the two char decoders, each
     * time as a non-negative sum reduced modulo 128, so after the first write they stay within
     * 0..127.
     */
    private static int helperCounterHigh = 0;
    private static int helperCounterLow = 1;
    /**
     * stateIndex and stateCycle are stepped by the static initializer and the adapter overrides in
     * the same modulo-128 way, each method reading one of the pair and writing the other.
     */
    private static int stateIndex = 0;
    private static int stateCycle = 1;
    /**
     * Byte tables read by decodeBytes (cipherTableA) and decodeBytesAlt (cipherTableD); getView
     * also reads single entries of them to build the keys it passes to those decoders, and
     * cipherOffsetE feeds one decodeBytesAlt value key.
     */
    private static final byte[] cipherTableA;
    private static final int cipherOffsetB;
    private static final byte[] cipherTableD = {};
    private static final int cipherOffsetE;
    /**
     * First seed set, mixed into every char produced by decodeChars; assigned by initStatics
     * during class initialisation.
     */
    private static long seedLong;
    private static int seedValues;
    private static char seedChar;
    /**
     * Second seed set, mixed into every char produced by decodeCharsAlt; assigned directly in the
     * static block right after initStatics returns.
     */
    private static long seedLongB;
    private static int seedIntB;
    private static char seedCharB;

    static {
        // Tables and offsets are assigned before initStatics and the B seeds, so every static the
        // decoders read is in place once class initialisation finishes.
        cipherOffsetE = 67;
        cipherTableA = new byte[]{};
        cipherOffsetB = 211;
        initStatics();
        seedLongB = 3809678404300816048L;
        seedIntB = 1392933310;
        seedCharB = '\u79be';
        // stateCycle still holds its initial 1 here, so counter is 8, stateIndex becomes 8 and the
        // odd-parity branch below is not taken.
        int counter = stateCycle + 7;
        stateIndex = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Used only as the inflation context when getView has no recycled row to reuse.
     */
    private final Activity activity;
    /**
     * Row source: getCount reports its size and getItem and getView index into it, so positions
     * passed in must lie in 0..size-1.
     */
    private JSONArray items;

    /**
     * Stores the given array reference as is, so later changes the caller makes to that same
     * JSONArray show up in getCount and getView; a null array makes getCount throw
     * NullPointerException.
     */
    public MultilevelSelectAdapter(JSONArray items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    /**
     * Builds a string byte by byte as a running difference: the first byte is valueKey*33+85
     * truncated, and each next one is the running value minus the next cipherTableA entry minus 4.
     * Output length is lengthKey*19+6, so lengthKey 1 gives 25 bytes, and the first table entry
     * read is one past 27-indexKey*24 because the index is bumped before use. The string is
     * returned through out[0], the idiom every decoder here uses.
     */
    private static void decodeBytes(byte lengthKey, short valueKey, int indexKey, Object[] out) {
        byte[] table = cipherTableA;
        int tableIndex = 27 - indexKey * 24;
        int byteCount = lengthKey * 19;
        int current = valueKey * 33 + 85;
        byte[] result = new byte[byteCount + 6];
        int lastIndex = byteCount + 5;
        int position;
        if (table == null) {
            current = current + -tableIndex - 4;
            position = 0;
        } else {
            position = 0;
        }
        // The exit test comes after the write, so exactly lastIndex+1 bytes are filled before
        // returning and the table is read one entry fewer than that.
        while (true) {
            tableIndex++;
            result[position] = (byte) current;
            if (position == lastIndex) {
                // String(byte[], int hibyte) turns each byte into a char with a zero high byte, so
                // the string length equals the byte count.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            current = current + -table[tableIndex] - 4;
        }
    }

    /**
     * Same running-difference scheme as decodeBytes but over cipherTableD: it starts at
     * valueKey+36, adds 5 and subtracts the next table entry per byte, reads from one past
     * 72-indexKey, and emits 33-lengthKey bytes. lengthKey 30 therefore gives a three-char string,
     * and lengthKey must stay at or below 32 for at least one byte to exist.
     */
    private static void decodeBytesAlt(byte lengthKey, short indexKey, byte valueKey, Object[] out) {
        byte[] table = cipherTableD;
        int current = valueKey + 36;
        int tableIndex = 72 - indexKey;
        byte[] result = new byte[33 - lengthKey];
        int lastIndex = 32 - lengthKey;
        int position;
        if (table == null) {
            position = 0;
            current = tableIndex + -lastIndex + 5;
        } else {
            position = 0;
        }
        while (true) {
            tableIndex++;
            result[position] = (byte) current;
            if (position == lastIndex) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            current = current + -table[tableIndex] + 5;
        }
    }

    /**
     * Decodes input one char at a time using copies of key and table, so the caller's arrays are
     * left unchanged. key[0] is XORed with keyMask and table[2] raised by shift before the loop;
     * then for each input char two reflected calls derive indices from a shared CipherState, a
     * third updates that state from a scaled key char and a table char, and a fourth yields a char
     * written back into the table. The output char is the updated key char XOR the input char XOR
     * three seed terms.
     */
    private static void decodeChars(char[] key, char[] input, char keyMask, int shift, char[] table, Object[] out) {
        try {
            int zero = 2 % 2;
            CipherState state = new CipherState();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // Needs key index 0 and table index 2 to exist before the loop; inside it, key is
            // indexed by state.index % 4 and by secondIndex, and table by the indices the
            // reflected calls return.
            keyCopy[0] ^= keyMask;
            tableCopy[2] += (char) shift;
            int inputLength = input.length;
            char[] decoded = new char[inputLength];
            state.index = 0;
            // Steps the shared helper counters modulo 128; decodeCharsAlt writes the same pair, so
            // their values depend on the order of earlier decoder calls.
            int startCounter = helperCounterLow + 3;
            helperCounterHigh = startCounter % 128;
            int startParity = startCounter % 2;
            while (state.index < inputLength) {
                int counter = helperCounterHigh + 47;
                helperCounterLow = counter % 128;
                int parity = counter % 2;
                Throwable error;
                // Any failure inside the reflective steps is captured in error and handed to the
                // code after this block, which rethrows the wrapped cause when there is one.
                failure: {
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] args = {state};
                        // Reflected Method objects are cached in ReflectionRegistry.methodCache
                        // under fixed int keys, so the class lookup and getMethod run only on the
                        // first miss; decodeCharsAlt uses the same keys, so whichever decoder runs
                        // first fills the entries for both.
                        Object method = ReflectionRegistry.methodCache.get(1479094806);
                        if (method == null) {
                            method = ((Class) ReflectionRegistry.loadClass((char) View.MeasureSpec.getSize(0),
                                    Color.red(0) + 64, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 94648))
                                    .getMethod("", Object.class);
                            ReflectionRegistry.methodCache.put(1479094806, method);
                        }
                        // invoke with a null receiver calls a static method; the Integer result is
                        // unboxed, so a null return would throw NullPointerException.
                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] secondArgs = {state};
                        Object secondMethod = ReflectionRegistry.methodCache.get(54284564);
                        if (secondMethod == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            secondMethod = ((Class) ReflectionRegistry.loadClass((char) (10742
                                    - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)),
                                    104 - android.os.Process.getGidForName(""),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 7039))
                                    .getMethod("", Object.class);
                            ReflectionRegistry.methodCache.put(54284564, secondMethod);
                        }
                        secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable e) {
                        error = e;
                        break failure;
                    }
                    // The key slot is chosen by position modulo 4, so positions 0 to 4 use slots
                    // 0, 1, 2, 3, 0; the product fits an int because 65535*32718 is 2,144,174,130.
                    int scaledKey = keyCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[firstIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = scaledKey;
                        args[0] = state;
                        Object method = ReflectionRegistry.methodCache.get(-690698515);
                        if (method == null) {
                            float length = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionRegistry.loadClass((char) (43236
                                    - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                                    74 - (android.os.Process.myPid() >> 22), 100225 - View.getDefaultSize(0, 0)))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionRegistry.methodCache.put(-690698515, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failure;
                    }
                    int scaledSecond = keyCopy[secondIndex] * 32718;
                    // tableCopy is not touched by the call above, so this reads the same char as
                    // tableChar.
                    char secondTableChar = tableCopy[firstIndex];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) secondTableChar;
                        args[0] = scaledSecond;
                        Object method = ReflectionRegistry.methodCache.get(1275198598);
                        if (method == null) {
                            method = ((Class) ReflectionRegistry.loadClass((char) TextUtils.indexOf("",
                                    "", 0), 82 - TextUtils.lastIndexOf("", '0'), TextUtils.indexOf("", "", 0) + 123743))
                                    .getMethod("", int.class, int.class);
                            ReflectionRegistry.methodCache.put(1275198598, method);
                        }
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failure;
                    }
                    // Writing the mixed char back into the table copy makes the table change as
                    // decoding proceeds, so later chars can depend on earlier steps.
                    tableCopy[secondIndex] = mixed;
                    // The key slot is overwritten with state.currentChar before the XOR below, so
                    // the output uses this new key char rather than the one scaled earlier.
                    keyCopy[secondIndex] = state.currentChar;
                    int index = state.index;
                    char inputChar = input[state.index];
                    // The seed terms are the same for every position since the seeds change only
                    // during class initialisation; the chained casts cut the long XOR result down
                    // to a 16-bit char.
                    decoded[index] = (char) (int) (keyCopy[secondIndex] ^ inputChar ^ (seedLong ^ 0xc0b5adc7530679beL)
                            ^ (int) (MultilevelSelectAdapter.seedValues ^ 0xc0b5adc7530679beL)
                            ^ (char) (int) (seedChar ^ 0xc0b5adc7530679beL));
                    state.index++;
                    continue;
                }
                // Reflection wraps an exception thrown by the invoked method in
                // InvocationTargetException; its cause is rethrown so the caller sees the
                // original, while failures with no cause, such as a missing method, are rethrown
                // as is.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Every position has been filled by now, so the string has the same length as input.
            String result = new String(decoded);
            int exitCounter = helperCounterHigh + 61;
            helperCounterLow = exitCounter % 128;
            if (exitCounter % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // The caller reads element 0 of out and casts it to String.
            out[0] = result;
        } catch (Throwable throwable) {
            // sneakyThrow lets checked exceptions leave without a throws clause; this method then
            // ends abruptly rather than returning.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Same algorithm as decodeChars, with parameters in the order keyMask, key, table, shift,
     * input and with the B seed set mixed into each char. getView uses it only to produce the JSON
     * key for the row text.
     */
    private static void decodeCharsAlt(char keyMask, char[] key, char[] table, int shift, char[] input, Object[] out) {
        try {
            int zero = 2 % 2;
            CipherState state = new CipherState();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= keyMask;
            tableCopy[2] += (char) shift;
            int inputLength = input.length;
            char[] decoded = new char[inputLength];
            state.index = 0;
            // Unlike decodeChars, the helper counters are stepped only inside the loop, once per
            // input char, and not also before it.
            while (state.index < inputLength) {
                int counter = helperCounterLow + 15;
                helperCounterHigh = counter % 128;
                int parity = counter % 2;
                Throwable error;
                failure: {
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] args = {state};
                        Object method = ReflectionRegistry.methodCache.get(1479094806);
                        if (method == null) {
                            char classKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ReflectionRegistry.loadClass(classKey,
                                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 65,
                                    94648 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                    .getMethod("", Object.class);
                            ReflectionRegistry.methodCache.put(1479094806, method);
                        }
                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                        // Second index comes from another cached static method taking the state,
                        // under the same key decodeChars uses.
                        Object[] secondArgs = {state};
                        Object secondMethod = ReflectionRegistry.methodCache.get(54284564);
                        if (secondMethod == null) {
                            float complexValue = TypedValue.complexToFloat(0);
                            secondMethod = ((Class) ReflectionRegistry.loadClass((char) (10742
                                    - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)),
                                    105 - ExpandableListView.getPackedPositionGroup(0L),
                                    (byte) KeyEvent.getModifierMetaStateMask() + 7040)).getMethod("", Object.class);
                            ReflectionRegistry.methodCache.put(54284564, secondMethod);
                        }
                        secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable e) {
                        error = e;
                        break failure;
                    }
                    // Same key-slot rule as in decodeChars: position modulo 4, with a product that
                    // stays within int range.
                    int scaledKey = keyCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[firstIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = scaledKey;
                        args[0] = state;
                        Object method = ReflectionRegistry.methodCache.get(-690698515);
                        if (method == null) {
                            char classKey = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 43236);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            float complexValue = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionRegistry.loadClass(classKey,
                                    75 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 100225))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionRegistry.methodCache.put(-690698515, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failure;
                    }
                    int scaledSecond = keyCopy[secondIndex] * 32718;
                    // As in decodeChars, the table is not changed between the two reads, so this
                    // equals tableChar.
                    char secondTableChar = tableCopy[firstIndex];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) secondTableChar;
                        args[0] = scaledSecond;
                        Object method = ReflectionRegistry.methodCache.get(1275198598);
                        if (method == null) {
                            char classKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            int classLength = (ViewConfiguration.getTouchSlop() >> 8) + 83;
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionRegistry.loadClass(classKey, classLength,
                                    123744 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                    .getMethod("", int.class, int.class);
                            ReflectionRegistry.methodCache.put(1275198598, method);
                        }
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failure;
                    }
                    // Table and key copies are updated before the output char is computed, so the
                    // XOR below uses the key char just replaced by state.currentChar.
                    tableCopy[secondIndex] = mixed;
                    keyCopy[secondIndex] = state.currentChar;
                    int index = state.index;
                    char inputChar = input[state.index];
                    // Mixes in seedLongB, seedIntB and seedCharB instead of the seeds set by
                    // initStatics.
                    decoded[index] = (char) (int) (keyCopy[secondIndex] ^ inputChar ^ (seedLongB ^ 0xc0b5adc7530679beL)
                            ^ (int) (seedIntB ^ 0xc0b5adc7530679beL)
                            ^ (char) (int) (seedCharB ^ 0xc0b5adc7530679beL));
                    state.index++;
                    continue;
                }
                // Same unwrapping as in decodeChars: the invoked method's own exception is
                // rethrown when present.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            String result = new String(decoded);
            int exitCounter = helperCounterHigh + 111;
            helperCounterLow = exitCounter % 128;
            if (exitCounter % 2 == 0) {
                int crash = 63 / 0;
                out[0] = result;
                return;
            }
            // Result handed back through out[0] for the caller to cast to String.
            out[0] = result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Reports the row count straight from the JSON array; the counter steps around the read write
     * only stateIndex, computed from stateCycle.
     */
    @Override
    public int getCount() {
        int zero = 2 % 2;
        int counter = stateCycle + 83;
        stateIndex = counter % 128;
        int parity = counter % 2;
        int size = this.items.size();
        int exitCounter = stateCycle + 125;
        stateIndex = exitCounter % 128;
        if (exitCounter % 2 != 0) {
            throw null;
        }
        return size;
    }

    /**
     * Returns the JSONObject at position through fastjson's getJSONObject; getView casts the
     * result back to JSONObject when binding text.
     */
    @Override
    public Object getItem(int position) {
        int zero = 2 % 2;
        int counter = stateCycle + 81;
        stateIndex = counter % 128;
        if (counter % 2 != 0) {
            this.items.getJSONObject(position);
            throw null;
        }
        JSONObject jsonObject = this.items.getJSONObject(position);
        // Leaves stateCycle at (stateIndex+17) modulo 128 for the next override to read.
        int exitCounter = stateIndex + 17;
        stateCycle = exitCounter % 128;
        int parity = exitCounter % 2;
        return jsonObject;
    }

    /**
     * Row ids equal positions, so position 3 gets id 3; only stateCycle is written here.
     */
    @Override
    public long getItemId(int position) {
        int zero = 2 % 2;
        int counter = stateIndex + 3;
        stateCycle = counter % 128;
        long id;
        if (counter % 2 == 0) {
            id = position;
            int crash = 53 / 0;
        } else {
            id = position;
        }
        return id;
    }

    /**
     * Reuses convertView when given, otherwise inflates a new row. Before binding, it either
     * reuses stored entries or rebuilds and stores them, compares entries[0][0] with
     * entries[1][0], hands the entries to getEntries, then sets the row text from the JSON field
     * named by decodeCharsAlt.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            int zero = 2 % 2;
            View itemView;
            if (convertView == null) {
                // Passing parent with attachToRoot false gives the row LayoutParams suited to
                // parent without adding it, leaving attachment to the list view.
                itemView = LayoutInflater.from(this.activity).inflate(R.layout.griver_ui_single_item, parent, false);
            } else {
                itemView = convertView;
            }
            // parity picks the branch at the first test below: odd runs the freshness check on the
            // stored stamp.
            int counter = stateIndex + 123;
            stateCycle = counter % 128;
            int parity = counter % 2;
            Throwable error;
            // The nested labels route control: break useCached lands on the code that reuses
            // stored entries, break refresh on the code that rebuilds them, break entriesReady
            // skips to the comparison once entries is set, leaving checkFailed leads to a
            // RuntimeException, and break failure collects reflective errors for rethrow at the
            // end.
            failure: {
                Object[] entries;
                entriesReady: {
                    byte[] table;
                    refresh: {
                        useCached: {
                            checkFailed: {
                                Exception checkError;
                                try {
                                    // Reads a stored long stamp from a field of a class obtained
                                    // from ReflectionRegistry, the field name coming from
                                    // decodeBytes with keys taken from cipherTableA entries 7 and
                                    // 19.
                                    if (parity != 0) {
                                        Class holder = (Class) ReflectionRegistry.loadClass((char) View.MeasureSpec.getSize(0),
                                                MotionEvent.axisFromString("") + 44,
                                                516 - android.os.Process.getGidForName(""));
                                        table = cipherTableA;
                                        byte lengthKey = table[7];
                                        byte valueKey = (byte) table[19];
                                        Object[] name = new Object[1];
                                        decodeBytes((byte) -lengthKey, valueKey, (byte) -lengthKey, name);
                                        long stamp = holder.getField((String) name[0]).getLong(null);
                                        // A stamp of -1 skips the comparison and goes straight to
                                        // rebuilding. Otherwise, stamp 10000 gives deadline 11947;
                                        // a current time of 11000 reuses the stored entries and
                                        // 12000 rebuilds them.
                                        if (stamp != -1L) {
                                            long deadline = stamp + 1947L;
                                            char[] key = {};
                                            char[] input = {};
                                            char keyMask = (char) (Color.rgb(0, 0, 0) + 16777216);
                                            int shift = Gravity.getAbsoluteGravity(0, 0);
                                            char[] charTable = {};
                                            Object[] className = new Object[1];
                                            decodeChars(key, input, keyMask, shift, charTable, className);
                                            Class<?> clockClass = Class.forName((String) className[0]);
                                            char[] methodKey = {};
                                            char[] methodInput = {};
                                            char methodMask = (char) (64513
                                                    - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                            int methodShift = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1716586363;
                                            char[] methodTable = {};
                                            Object[] methodName = new Object[1];
                                            decodeChars(methodKey, methodInput, methodMask, methodShift, methodTable, methodName);
                                            // The current time comes from a static no-arg method
                                            // whose class and name decodeChars produces; deadline
                                            // equal to the current time still counts as fresh.
                                            if (deadline >= ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null))
                                                    .longValue()) {
                                                break useCached;
                                            }
                                        }
                                        // Reached when the stamp is -1 or the current time is past
                                        // the deadline.
                                        break refresh;
                                    }
                                    Class holder = (Class) ReflectionRegistry.loadClass((char) (ViewConfiguration.getMaximumDrawingCacheSize()
                                            >> 24), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 43,
                                            Drawable.resolveOpacity(0, 0) + 517);
                                    byte[] stampTable = cipherTableA;
                                    byte lengthKey = stampTable[7];
                                    byte valueKey = (byte) stampTable[19];
                                    Object[] name = new Object[1];
                                    decodeBytes((byte) -lengthKey, valueKey, (byte) -lengthKey, name);
                                    holder.getField((String) name[0]).getLong(null);
                                } catch (Exception e) {
                                    checkError = e;
                                    break checkFailed;
                                }
                                try {
                                    try {
                                        throw null;
                                    } catch (Exception e) {
                                        checkError = e;
                                    }
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            throw new RuntimeException();
                        }
                        // Reuse path: reads the stored object from a static field of the holder
                        // class and passes it to getEntries with 1040760860 and 0 to get the
                        // entries array.
                        char loaderKey = (char) TextUtils.getTrimmedLength("");
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class holder = (Class) ReflectionRegistry.loadClass(loaderKey,
                                44 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                517 - TextUtils.indexOf("", "", 0, 0));
                        // table here is the cipherTableA reference assigned on the odd-parity
                        // path, the only path that can reach this code; compared with the stamp
                        // field, table[19] and -table[7] swap roles in the decodeBytes call.
                        byte valueKey = table[19];
                        byte lengthKey = (byte) -table[7];
                        Object[] name = new Object[1];
                        decodeBytes((byte) valueKey, lengthKey, (byte) valueKey, name);
                        Object cached = holder.getField((String) name[0]).get(null);
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = 1040760860;
                            args[0] = cached;
                            // This Method is cached under 859386865, the same key as both
                            // getEntries calls after the comparison, so whichever call resolves it
                            // first fills the entry for all three.
                            Object method = ReflectionRegistry.methodCache.get(859386865);
                            if (method == null) {
                                char classKey = (char) (TextUtils.indexOf("", "", 0) + 14656);
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ReflectionRegistry.loadClass(classKey,
                                        12 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                        1954 - View.resolveSizeAndState(0, 0, 0)))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                ReflectionRegistry.methodCache.put(859386865, method);
                            }
                            entries = (Object[]) ((Method) method).invoke(null, args);
                            break entriesReady;
                        } catch (Throwable e) {
                            error = e;
                            break failure;
                        }
                    }
                    // Rebuild path: resolves a Context through a static method named by
                    // decodeChars, builds fresh entries from it and the row position, stores them,
                    // then stores the current time as the new stamp.
                    char[] key = {};
                    char[] input = {};
                    char keyMask = (char) (45432 - View.getDefaultSize(0, 0));
                    long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int shift = (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) - 1;
                    char[] charTable = {};
                    Object[] className = new Object[1];
                    decodeChars(key, input, keyMask, shift, charTable, className);
                    Class<?> contextClass = Class.forName((String) className[0]);
                    char[] methodKey = {};
                    char[] methodInput = {};
                    char methodMask = (char) (Gravity.getAbsoluteGravity(0, 0) + 46548);
                    int methodShift = ViewConfiguration.getJumpTapTimeout() >> 16;
                    char[] methodTable = {};
                    Object[] methodName = new Object[1];
                    decodeChars(methodKey, methodInput, methodMask, methodShift, methodTable, methodName);
                    // invoke with a null receiver and no arguments calls a static no-arg method;
                    // its result can be null.
                    Context context = (Context) contextClass.getMethod((String) methodName[0]).invoke(null, null);
                    // Switches to the application context when a context was found; a null context
                    // is passed on unchanged to the builder.
                    if (context != null) {
                        int contextCounter = stateCycle + 23;
                        stateIndex = contextCounter % 128;
                        if (contextCounter % 2 != 0) {
                            context.getApplicationContext();
                            throw null;
                        }
                        context = context.getApplicationContext();
                    }
                    int afterContextCounter = stateIndex + 103;
                    stateCycle = afterContextCounter % 128;
                    int afterContextParity = afterContextCounter % 2;
                    // Builder arguments are context, position, 0 and 1040760860; the reuse path
                    // passes the same 1040760860 to getEntries.
                    try {
                        Object[] args = new Object[4];
                        args[3] = 1040760860;
                        args[2] = 0;
                        args[1] = position;
                        args[0] = context;
                        byte[] stringTable = cipherTableD;
                        byte lengthKey = (byte) -stringTable[46];
                        byte valueKey = (byte) (cipherOffsetE - 4);
                        Object[] builderClassName = new Object[1];
                        decodeBytesAlt(lengthKey, (byte) (lengthKey | 0x44), valueKey, builderClassName);
                        Class<?> builderClass = Class.forName((String) builderClassName[0]);
                        byte methodLengthKey = (byte) stringTable[35];
                        byte methodIndexKey = (byte) (stringTable[68] - 1);
                        Object[] builderMethodName = new Object[1];
                        decodeBytesAlt(methodLengthKey, methodIndexKey, (byte) 82, builderMethodName);
                        entries = (Object[]) builderClass.getMethod((String) builderMethodName[0], Context.class, int.class, int.class, int.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        // The builder is invoked by reflection, so its own exception arrives as
                        // the cause and is rethrown in place of the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Entries are stored before the stamp, so the stamp written afterwards marks
                    // these entries; a failure between the two writes leaves the new entries
                    // paired with the old stamp.
                    Class entriesHolder = (Class) ReflectionRegistry.loadClass((char) (ViewConfiguration.getTouchSlop()
                            >> 8), Color.green(0) + 43, View.MeasureSpec.getMode(0) + 517);
                    byte entriesValueKey = table[19];
                    byte entriesLengthKey = (byte) -table[7];
                    Object[] entriesField = new Object[1];
                    decodeBytes((byte) entriesValueKey, entriesLengthKey, (byte) entriesValueKey, entriesField);
                    // set with a null receiver writes a static field, so the stored entries are
                    // shared by every adapter instance and row.
                    entriesHolder.getField((String) entriesField[0]).set(null, entries);
                    long now;
                    try {
                        char[] clockKey = {};
                        char[] clockInput = {};
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char clockMask = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                        int clockShift = android.os.Process.myTid() >> 22;
                        char[] clockTable = {};
                        Object[] clockClassName = new Object[1];
                        decodeChars(clockKey, clockInput, clockMask, clockShift, clockTable, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        char[] timeKey = {};
                        char[] timeInput = {};
                        char timeMask = (char) (64513 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int timeShift = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1716586362;
                        char[] timeTable = {};
                        Object[] timeMethodName = new Object[1];
                        decodeChars(timeKey, timeInput, timeMask, timeShift, timeTable, timeMethodName);
                        // Any exception while reading the clock becomes a plain RuntimeException
                        // without its cause.
                        now = ((Long) clockClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Boxed because Field.set takes an Object; reflection unboxes it when the
                    // target field is a primitive long, matching the getLong read on the check
                    // path.
                    Long timestamp = now;
                    char stampMask = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    int stampLength = (ViewConfiguration.getTouchSlop() >> 8) + 43;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Class stampHolder = (Class) ReflectionRegistry.loadClass(stampMask, stampLength,
                            518 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                    byte stampLengthKey = table[7];
                    byte stampValueKey = (byte) table[19];
                    Object[] stampField = new Object[1];
                    decodeBytes((byte) -stampLengthKey, stampValueKey, (byte) -stampLengthKey, stampField);
                    stampHolder.getField((String) stampField[0]).set(null, timestamp);
                }
                // entries must hold int arrays in slots 0, 1 and 4, each with at least one
                // element; equal first ints in slots 0 and 1 take the shorter path.
                int expected = ((int[]) entries[1])[0];
                int actual = ((int[]) entries[0])[0];
                if (actual == expected) {
                    int matchCounter = stateCycle + 23;
                    stateIndex = matchCounter % 128;
                    int matchParity = matchCounter % 2;
                    // The first int of entries[4] is passed with the entries array and 0 to
                    // getEntries, same as on the mismatch path.
                    int flags = ((int[]) entries[4])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = flags;
                        args[0] = entries;
                        Object method = ReflectionRegistry.methodCache.get(859386865);
                        if (method == null) {
                            char classKey = (char) (ImageFormat.getBitsPerPixel(0) + 14657);
                            long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class) ReflectionRegistry.loadClass(classKey,
                                    13 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1),
                                    Drawable.resolveOpacity(0, 0) + 1954))
                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                            ReflectionRegistry.methodCache.put(859386865, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failure;
                    }
                } else {
                    // Mismatch path: gathers the results of two reflective calls on entries into a
                    // list, reports a value derived from the two ints, then makes the same
                    // getEntries call as the match path.
                    List list = new ArrayList<>();
                    Object first;
                    try {
                        Object[] args = {entries};
                        // First call, resolved by name under cache key 371158913, takes the
                        // entries array alone.
                        Object method = ReflectionRegistry.methodCache.get(371158913);
                        if (method == null) {
                            method = ((Class) ReflectionRegistry.loadClass((char) (14656
                                    - TextUtils.indexOf("", "", 0)), Color.green(0) + 12,
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 1954))
                                    .getMethod("UtilityPaymentFeatureType", Object[].class);
                            ReflectionRegistry.methodCache.put(371158913, method);
                        }
                        first = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failure;
                    }
                    list.add(first);
                    Object second;
                    try {
                        Object[] args = {entries};
                        // Cached under its own key, 1320248017, because this getEntries overload
                        // takes only Object[] and differs from the three-argument one.
                        Object method = ReflectionRegistry.methodCache.get(1320248017);
                        if (method == null) {
                            method = ((Class) ReflectionRegistry.loadClass((char) (MotionEvent.axisFromString("")
                                    + 14657), Color.alpha(0) + 12, 1954 - View.getDefaultSize(0, 0)))
                                    .getMethod("getEntries", Object[].class);
                            ReflectionRegistry.methodCache.put(1320248017, method);
                        }
                        second = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failure;
                    }
                    list.add(second);
                    // The ints are XORed as ints, widened with sign extension to long, then XORed
                    // with a constant whose low 32 bits are zero: expected 5 and actual 3 give 6
                    // in the low word and 0x88248f82 in the high word.
                    long mismatch = expected ^ actual ^ 0x88248f8200000000L;
                    try {
                        Object[] args = new Object[2];
                        args[1] = -2010869878L;
                        args[0] = mismatch;
                        byte[] stringTable = cipherTableD;
                        byte lengthKey = (byte) stringTable[33];
                        byte valueKey = (byte) stringTable.length;
                        Object[] reporterClassName = new Object[1];
                        decodeBytesAlt(lengthKey, (byte) (lengthKey | 0x20), valueKey, reporterClassName);
                        Class<?> reporterClass = Class.forName((String) reporterClassName[0]);
                        byte methodKey = (byte) stringTable[33];
                        Object[] reporterMethodName = new Object[1];
                        decodeBytesAlt((byte) 30, methodKey, (byte) methodKey, reporterMethodName);
                        // The reporter is a static method taking two longs, here the mismatch
                        // value and -2010869878.
                        reporterClass.getMethod((String) reporterMethodName[0], long.class, long.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int flags = ((int[]) entries[4])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = flags;
                        args[0] = entries;
                        Object method = ReflectionRegistry.methodCache.get(859386865);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class) ReflectionRegistry.loadClass((char) ((minVolume > 0.0F
                                    ? 1 : minVolume == 0.0F ? 0 : -1) + 14656),
                                    (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) + 11,
                                    ExpandableListView.getPackedPositionGroup(0L) + 1954))
                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                            ReflectionRegistry.methodCache.put(859386865, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failure;
                    }
                }
                // The row layout must hold an AUTextView with id griver_item_text, or the cast
                // throws ClassCastException.
                TextView textView = (AUTextView) itemView.findViewById(R.id.griver_item_text);
                // getItem also steps the shared counters, so binding a row changes stateIndex and
                // stateCycle again before the next call.
                JSONObject item = (JSONObject) getItem(position);
                float maxVolume = AudioTrack.getMaxVolume();
                char textKeyMask = (char) (7134 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                char[] textKey = {};
                char[] textTable = {};
                int textShift = ViewConfiguration.getLongPressTimeout() >> 16;
                char[] textInput = {};
                Object[] decodedKey;
                Object[] keyResult = decodedKey = new Object[1];
                // Produces the JSON key for the row text; intern returns the canonical String
                // instance for that key.
                decodeCharsAlt(textKeyMask, textKey, textTable, textShift, textInput, decodedKey);
                // fastjson's getString turns the stored value into a string, which becomes the
                // row's displayed text.
                textView.setText(item.getString(((String) keyResult[0]).intern()));
                return itemView;
            }
            // Reached only through break failure; unwraps the invoked method's own exception like
            // the decoders do.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable throwable) {
            // The caught throwable is rethrown unchanged but without a throws clause, through
            // sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sets the first seed set read by decodeChars; the static block calls it after the tables and
     * offsets are assigned and before the B seeds.
     */
    static void initStatics() {
        seedLong = -4560547976039728706L;
        seedValues = 1392933310;
        seedChar = '\u0cb6';
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T erases to Throwable, so the cast does nothing at run time and the original throwable
        // is thrown; callers write throw sneakyThrow(...) so the compiler sees that path end.
        throw (T) thrown;
    }
}
