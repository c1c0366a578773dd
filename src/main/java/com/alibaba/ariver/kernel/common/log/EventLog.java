/*
 * Builds event log records and gates each data update behind a reflective state check. Builder
 * collects an event name and data, build() passes the builder to the private constructor, and that
 * constructor copies both values through the static readers. Before storing its argument, setData
 * loads a stored state object and a timestamp from static fields of a holder class. It rebuilds
 * the state from the application context when the timestamp is -1 or older than the allowed
 * window, then compares two counters in that state and invokes helper methods, reporting when they
 * differ. Class, method and field names come at run time from decodeString, decodeFieldName,
 * decodeMethodName and decodeAuxName reading static tables, and resolved Method objects are kept
 * in ReflectionHelper.methodCache under fixed integer keys. The static counter pairs are shared by
 * every builder and advance on most calls.
 */
package com.alibaba.ariver.kernel.common.log;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.alibaba.ariver.kernel.common.utils.StringUtils;
import com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank.ObjectPacker;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import support.IndexHolder;
import support.ReflectionHelper;

/**
 * An immutable event record whose text form is the base info followed by an optional event name
 * and the data.
 */
public class EventLog extends BaseAppLog {
    /**
     * The builder starts this as an empty string, but setData(null) can pass the checks and store
     * null, which string concatenation in toString prints as null.
     */
    private String data;
    private String eventName;

    /**
     * Both values go through static readers on Builder rather than direct field access, and each
     * reader also advances the shared sequence counters.
     */
    private EventLog(Builder builder) {
        super(builder);
        this.data = Builder.readData(builder);
        this.eventName = Builder.readEventName(builder);
    }

    @Override
    public String toString() {
        // With no event name the data is appended with no separator, so base info X and data d
        // give Xd, while event name click gives X click d.
        String baseInfo = baseInfo();
        if (StringUtils.isEmpty(this.eventName)) {
            return baseInfo + this.data;
        }
        return baseInfo + " " + this.eventName + " " + this.data;
    }

    /**
     * The constructor fixes the log type to EVENT. All static fields below are shared across every
     * Builder instance and thread, with no synchronization.
     */
    public static class Builder extends BaseAppLog.Builder {
        /**
         * Byte table read only by decodeAuxName, which steps through it subtracting each entry.
         */
        private static final byte[] encodedTableG;
        private static final int keyH;
        // Rolling counters updated on most calls
        private static int stateA;
        private static int stateB;
        /**
         * Byte table read by decodeMethodName; setData takes its entries at indices 30 and 64 as
         * keys for the reporter class and method names.
         */
        private static final byte[] encodedTableD;
        private static final int keyE;
        /**
         * Byte table read by decodeFieldName; setData passes its entries at indices 19 and 7, in
         * one order or the other, to derive holder field names.
         */
        private static final byte[] encodedTableA;
        private static final int keyB;
        /**
         * Second counter pair, advanced by the builder's accessors, setters, self() and build()
         * with the same modulo 128 pattern.
         */
        private static int sequenceA;
        private static int sequenceB;
        /**
         * Source characters for decodeString; when non-null, each one is passed through a
         * reflective converter before any slice is taken.
         */
        private static char[] charTable;
        /**
         * Defaults to empty so a builder that never reaches setData still yields a non-null data
         * part.
         */
        private String data = "";
        private String eventName;

        /**
         * Used only by the EventLog constructor to read the pending data while updating sequenceA.
         */
        static String readData(Builder builder) {
            int padding = 2 % 2;
            // With sequenceB at its initial 1, next is 70 and sequenceA becomes 70.
            int next = sequenceB + 69;
            sequenceA = next % 128;
            int parity = next % 2;
            String data = builder.data;
            if (parity != 0) {
                int trap = 39 / 0;
            }
            return data;
        }

        /**
         * Used only by the EventLog constructor; sequenceB is written twice and the second write,
         * based on the sequenceA value read on entry, is the one that remains.
         */
        static String readEventName(Builder builder) {
            int padding = 2 % 2;
            int current = Builder.sequenceA;
            int next = current + 117;
            sequenceB = next % 128;
            int parity = next % 2;
            String eventName = builder.eventName;
            // With sequenceA at 70, after is 165 and sequenceB ends at 37.
            int after = current + 95;
            sequenceB = after % 128;
            int afterParity = after % 2;
            return eventName;
        }

        /**
         * Passes the fixed EVENT type so every record built here reports that type through the
         * base class.
         */
        public Builder() {
            super(LogType.EVENT);
        }

        @Override
        protected BaseAppLog.Builder getThis() {
            int padding = 2 % 2;
            int next = sequenceA + 119;
            sequenceB = next % 128;
            int parity = next % 2;
            Builder builder = self();
            int after = sequenceA + 87;
            sequenceB = after % 128;
            int afterParity = after % 2;
            return builder;
        }


        /**
         * Stores the name, which may be null, and returns the builder for chaining; toString omits
         * the name whenever StringUtils.isEmpty accepts it.
         */
        public Builder setEventName(String eventName) {
            int padding = 2 % 2;
            int next = sequenceB + 37;
            sequenceA = next % 128;
            if (next % 2 != 0) {
                this.eventName = eventName;
                self();
                ((Object) null).hashCode();
                throw null;
            }
            // The name is assigned before self() runs, so the stored value does not depend on the
            // counter update.
            this.eventName = eventName;
            Builder builder = self();
            int after = sequenceA + 75;
            sequenceB = after % 128;
            int afterParity = after % 2;
            return builder;
        }



        /**
         * Stores data only after the state check finishes without error. The labeled blocks pick
         * the path: leaving refresh rebuilds the state, leaving prepared skips straight to the
         * counter comparison, and leaving failed unwraps and rethrows the captured error.
         */
        public Builder setData(String data) {
            try {
                int padding = 2 % 2;
                int next = sequenceA + 25;
                sequenceB = next % 128;
                int parity = next % 2;
                Throwable error;
                failed: {
                    Object[] state;
                    prepared: {
                        byte[] table;
                        refresh: {
                            // Reuse the stored state unless it is missing or out of date
                            try {
                                // Reads the time the state was last built from a static long field
                                // whose name is decoded from encodedTableA entries 19 and 7.
                                Class holderClass = (Class) ReflectionHelper.resolveClass((char) ExpandableListView.getPackedPositionType(0L),
                                        (android.os.Process.myPid() >> 22) + 43, TextUtils.indexOf("", '0', 0) + 518);
                                table = encodedTableA;
                                byte first = table[19];
                                byte second = table[7];
                                Object[] fieldName = new Object[1];
                                decodeFieldName(first, second, second, fieldName);
                                long timestamp = holderClass.getField((String) fieldName[0]).getLong(null);
                                // A timestamp of -1 marks state that has never been built, so the
                                // code goes straight to the rebuild path.
                                if (timestamp == -1L) {
                                    break refresh;
                                }
                                int[] clockParams = {};
                                byte[] clockMask = {};
                                Object[] clockClassName = new Object[1];
                                decodeString(true, clockParams, clockMask, clockClassName);
                                Class<?> clockClass = Class.forName((String) clockClassName[0]);
                                int[] clockMethodParams = {};
                                byte[] clockMethodMask = {};
                                Object[] clockMethodName = new Object[1];
                                decodeString(true, clockMethodParams, clockMethodMask, clockMethodName);
                                // The state is reused only within 1915 of the clock value returned
                                // by a reflective no-arg call; for example, stored 10000 with the
                                // clock at 12000 gives 11915 < 12000, so the state is rebuilt,
                                // while a clock of 11000 keeps it.
                                if (timestamp + 1915L < ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue()) {
                                    break refresh;
                                }
                            } catch (Exception e1) {
                                // Any reflective failure while checking freshness becomes a
                                // RuntimeException that does not carry the original exception as
                                // its cause.
                                throw new RuntimeException();
                            }
                            // Fresh state path: reads the stored object from a field whose name
                            // comes from the same two table bytes in swapped order.
                            Class holderClass = (Class) ReflectionHelper.resolveClass((char) (ViewConfiguration.getTapTimeout()
                                    >> 16), KeyEvent.normalizeMetaState(0) + 43,
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 517);
                            byte first = table[7];
                            byte second = table[19];
                            Object[] fieldName = new Object[1];
                            decodeFieldName(first, second, second, fieldName);
                            Object stored = holderClass.getField((String) fieldName[0]).get(null);
                            try {
                                // Unpacks the stored object by calling the three-argument
                                // getEntries with the stored value, the constant 1918100692 and 0;
                                // the result becomes the state array.
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = 1918100692;
                                args[0] = stored;
                                // The Method is resolved once and then reused from the cache;
                                // every call site of this key expects the same getEntries
                                // signature.
                                Object method = ReflectionHelper.methodCache.get(859386865);
                                if (method == null) {
                                    method = ((Class) ReflectionHelper.resolveClass((char) (14656
                                            - (ViewConfiguration.getTapTimeout() >> 16)),
                                            View.MeasureSpec.makeMeasureSpec(0, 0) + 12,
                                            TextUtils.lastIndexOf("", '0') + 1955))
                                            .getMethod("getEntries", Object[].class, int.class, int.class);
                                    ReflectionHelper.methodCache.put(859386865, method);
                                }
                                state = (Object[]) ((Method) method).invoke(null, args);
                                break prepared;
                            } catch (Throwable e1) {
                                // Failures here are recorded and routed to the failed block, which
                                // rethrows the underlying cause.
                                error = e1;
                                break failed;
                            }
                        }
                        // Rebuild path: gets a Context from a reflective static no-arg call, using
                        // its application context when it is non-null.
                        int[] appClassParams = {};
                        byte[] appClassMask = {};
                        Object[] appClassName = new Object[1];
                        decodeString(true, appClassParams, appClassMask, appClassName);
                        Class<?> appClass = Class.forName((String) appClassName[0]);
                        int[] appMethodParams = {};
                        Object[] appMethodName = new Object[1];
                        decodeString(true, appMethodParams, null, appMethodName);
                        Context context = (Context) appClass.getMethod((String) appMethodName[0]).invoke(null, null);
                        if (context != null) {
                            int step = sequenceA + 35;
                            sequenceB = step % 128;
                            int stepParity = step % 2;
                            context = context.getApplicationContext();
                        }
                        // Packs a new state from the context, the data length (0 when data is
                        // null), 0 and the same constant used for unpacking at 175.
                        state = ObjectPacker.pack(context,
                                data != null ? data.length() : 0, 0, 1918100692);
                        Class holderClass = (Class) ReflectionHelper.resolveClass((char) (android.os.Process.getThreadPriority(0)
                                + 20 >> 6), 43 - Color.red(0),
                                517 - (ViewConfiguration.getPressedStateDuration() >> 16));
                        byte first = table[7];
                        byte second = table[19];
                        Object[] fieldName = new Object[1];
                        decodeFieldName(first, second, second, fieldName);
                        // Writes the new state back to the shared holder field so later calls
                        // within the time window can reuse it.
                        holderClass.getField((String) fieldName[0]).set(null, state);
                        long longValue;
                        try {
                            int[] clockParams = {};
                            byte[] clockMask = {};
                            Object[] clockClassName = new Object[1];
                            decodeString(true, clockParams, clockMask, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            int[] clockMethodParams = {};
                            byte[] clockMethodMask = {};
                            Object[] clockMethodName = new Object[1];
                            decodeString(true, clockMethodParams, clockMethodMask, clockMethodName);
                            // The current clock value is read with the same reflective call used
                            // in the freshness test, so the stored time and later comparisons use
                            // one time source.
                            longValue = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                        } catch (Exception e1) {
                            throw new RuntimeException();
                        }
                        Long now = longValue;
                        Class timeHolderClass = (Class) ReflectionHelper.resolveClass((char) (android.os.Process.myPid()
                                >> 22), TextUtils.indexOf("", '0', 0) + 44, 517 - View.combineMeasuredStates(0, 0));
                        byte third = table[19];
                        byte fourth = table[7];
                        Object[] timeFieldName = new Object[1];
                        decodeFieldName(third, fourth, fourth, timeFieldName);
                        // Recording the build time here starts a new 1915 window for the freshness
                        // check.
                        timeHolderClass.getField((String) timeFieldName[0]).set(null, now);
                    }
                    // The state array holds one-element int arrays at indices 0, 1 and 4; elements
                    // 0 and 1 are the counters compared here.
                    int expected = ((int[]) state[1])[0];
                    int actual = ((int[]) state[0])[0];
                    if (actual == expected) {
                        // When the counters match, getEntries is called with the state and the
                        // token from element 4, and its result is ignored.
                        int token = ((int[]) state[4])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = token;
                            args[0] = state;
                            Object method = ReflectionHelper.methodCache.get(859386865);
                            if (method == null) {
                                char classKey = (char) (TextUtils.getOffsetBefore("", 0) + 14656);
                                int classLength = 12 - KeyEvent.getDeadChar(0, 0);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionHelper.resolveClass(classKey, classLength,
                                        1955 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                ReflectionHelper.methodCache.put(859386865, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break failed;
                        }
                    } else {
                        // When the counters differ, two helper results are collected before the
                        // mismatch is reported.
                        List list = new ArrayList<>();
                        Object firstResult;
                        try {
                            Object[] args = {state};
                            Object method = ReflectionHelper.methodCache.get(371158913);
                            if (method == null) {
                                char classKey = (char) (14655 - ImageFormat.getBitsPerPixel(0));
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) ReflectionHelper.resolveClass(classKey,
                                        12 - (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1), Color.rgb(0, 0, 0) + 16779170))
                                        .getMethod("UtilityPaymentFeatureType", Object[].class);
                                ReflectionHelper.methodCache.put(371158913, method);
                            }
                            firstResult = ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break failed;
                        }
                        list.add(firstResult);
                        Object secondResult;
                        try {
                            Object[] args = {state};
                            Object method = ReflectionHelper.methodCache.get(1320248017);
                            if (method == null) {
                                method = ((Class) ReflectionHelper.resolveClass((char) (14655
                                        - TextUtils.indexOf("", '0', 0)), 12 - Color.argb(0, 0, 0, 0),
                                        1954 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                        .getMethod("getEntries", Object[].class);
                                ReflectionHelper.methodCache.put(1320248017, method);
                            }
                            secondResult = ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break failed;
                        }
                        list.add(secondResult);
                        // The int XOR runs first and is then widened with sign extension; for
                        // example, expected 5 and actual 3 give 6, so report is
                        // 0x9f1164f700000006.
                        long report = expected ^ actual ^ 0x9f1164f700000000L;
                        int step = sequenceB + 107;
                        sequenceA = step % 128;
                        int stepParity = step % 2;
                        try {
                            Object[] args = new Object[2];
                            args[1] = -1626249985L;
                            args[0] = report;
                            byte[] methodTable = encodedTableD;
                            byte low = methodTable[30];
                            byte high = methodTable[64];
                            Object[] reporterClassName = new Object[1];
                            // Both the reporter class and method names come from encodedTableD
                            // entries 30 and 64, with the key order swapped for the method name.
                            decodeMethodName(low, high, low, reporterClassName);
                            Class<?> reporterClass = Class.forName((String) reporterClassName[0]);
                            byte highKey = methodTable[64];
                            byte lowKey = methodTable[30];
                            Object[] reporterMethodName = new Object[1];
                            decodeMethodName(highKey, lowKey, highKey, reporterMethodName);
                            reporterClass.getMethod((String) reporterMethodName[0], long.class, long.class).invoke(null, args);
                        } catch (Throwable e1) {
                            // Reflection wraps the callee's exception, so the cause is rethrown
                            // directly when present; this path bypasses the failed block.
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        // After reporting, the same getEntries call as in the matching branch
                        // still runs with the state's token.
                        int token = ((int[]) state[4])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = token;
                            args[0] = state;
                            Object method = ReflectionHelper.methodCache.get(859386865);
                            if (method == null) {
                                char classKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 14657);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionHelper.resolveClass(classKey,
                                        13 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        1953 - TextUtils.lastIndexOf("", '0', 0)))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                ReflectionHelper.methodCache.put(859386865, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break failed;
                        }
                    }
                    // Reached only when every step above succeeded, so a failure leaves any
                    // previously stored data unchanged.
                    this.data = data;
                    return self();
                }
                // Unwraps invocation wrappers so callers see the helper's own exception rather
                // than the reflection wrapper.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable undeclared) {
                // Passes any checked throwable through unchanged even though setData declares
                // none.
                throw rethrow(undeclared);
            }
        }

        @Override
        public BaseAppLog build() {
            int padding = 2 % 2;
            EventLog log = new EventLog(this);
            int next = sequenceA + 31;
            sequenceB = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return log;
        }
        /**
         * Returns this builder; with sequenceB at 1, sequenceA becomes 70 and sequenceB becomes
         * (70 + 79) % 128 = 21.
         */
        protected Builder self() {
            int padding = 2 % 2;
            int next = sequenceB + 69;
            int current = sequenceA = next % 128;
            int parity = next % 2;
            int after = current + 79;
            sequenceB = after % 128;
            int afterParity = after % 2;
            return this;
        }

        // Builds a string from charTable: optional mask pass, rotation, reversal and shift
        private static void decodeString(boolean reverse, int[] params, byte[] mask, Object[] result) {
            try {
                int padding = 2 % 2;
                IndexHolder holder = new IndexHolder();
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = Builder.charTable;
                Throwable error;
                decode: {
                    if (table != null) {
                        int next = stateA + 5;
                        stateB = next % 128;
                        int parity = next % 2;
                        // The converted copy replaces the local reference only, so charTable
                        // itself is never modified.
                        int tableLength = table.length;
                        char[] converted = new char[tableLength];
                        for (int i = 0; i < tableLength; i++) {
                            int step = stateA + 51;
                            stateB = step % 128;
                            int stepParity = step % 2;
                            char original = table[i];
                            char charValue;
                            try {
                                Object[] args = {(int) original};
                                Object method = ReflectionHelper.methodCache.get(1548644703);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = ((Class) ReflectionHelper.resolveClass((char) (1
                                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                            39 - View.MeasureSpec.getMode(0),
                                            59891 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                            .getMethod("", int.class);
                                    ReflectionHelper.methodCache.put(1548644703, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break decode;
                            }
                            converted[i] = charValue;
                        }
                        table = converted;
                    }
                    // Only the slice from start to start + length is processed by the later
                    // passes.
                    char[] chars = new char[length];
                    System.arraycopy(table, start, chars, 0, length);
                    if (mask != null) {
                        int next = stateB + 67;
                        stateA = next % 128;
                        int parity = next % 2;
                        char[] masked = new char[length];
                        holder.index = 0;
                        char previous = '\0';
                        while (holder.index < length) {
                            // Each position is mixed with the previous output character, using one
                            // of two reflective helpers chosen by whether the mask byte is 1; the
                            // first position uses the null character as its previous value.
                            if (mask[holder.index] == 1) {
                                int position = holder.index;
                                char current = chars[holder.index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionHelper.methodCache.get(-1736663975);
                                    if (method == null) {
                                        Class mixerClass = (Class) ReflectionHelper.resolveClass((char) (ViewConfiguration.getFadingEdgeLength()
                                                >> 16), KeyEvent.getDeadChar(0, 0) + 4, 1236 - Color.alpha(0));
                                        byte zero = (byte) 0;
                                        byte zeroKey = zero;
                                        Object[] methodName = new Object[1];
                                        // All keys are zero, so decodeAuxName returns a one-byte
                                        // name immediately without reading its table.
                                        decodeAuxName(zero, zeroKey, zeroKey, methodName);
                                        method = mixerClass.getMethod((String) methodName[0], int.class, int.class);
                                        ReflectionHelper.methodCache.put(-1736663975, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    error = e1;
                                    break decode;
                                }
                                masked[position] = charValue;
                            } else {
                                int position = holder.index;
                                char current = chars[holder.index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionHelper.methodCache.get(-178555178);
                                    if (method == null) {
                                        char classKey = (char) (25607 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        method = ((Class) ReflectionHelper.resolveClass(classKey,
                                                80 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                                32348
                                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                                .getMethod("", int.class, int.class);
                                        ReflectionHelper.methodCache.put(-178555178, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    error = e1;
                                    break decode;
                                }
                                masked[position] = charValue;
                            }
                            // The chain uses masked output, not input, so each result depends on
                            // every earlier position.
                            previous = masked[holder.index];
                            // The invoked helper advances holder.index
                            try {
                                Object[] args = {holder, holder};
                                Object method = ReflectionHelper.methodCache.get(1457873240);
                                if (method == null) {
                                    method = ((Class) ReflectionHelper.resolveClass((char) Color.green(0),
                                            87 - TextUtils.indexOf("", "", 0),
                                            (android.os.Process.myTid() >> 22) + 110293))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionHelper.methodCache.put(1457873240, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break decode;
                            }
                        }
                        chars = masked;
                    }
                    // Left-rotates by rotation; with abcde and rotation 2, split is 3, ab moves to
                    // the end and cde to the front, giving cdeab.
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                    // Reversal runs after rotation, so cdeab becomes baedc.
                    if (reverse) {
                        int next = stateA + 35;
                        stateB = next % 128;
                        int parity = next % 2;
                        char[] reversed = new char[length];
                        holder.index = 0;
                        while (holder.index < length) {
                            reversed[holder.index] = chars[length - holder.index - 1];
                            holder.index++;
                        }
                        int after = stateA + 111;
                        stateB = after % 128;
                        int afterParity = after % 2;
                        chars = reversed;
                    }
                    // Subtracts params[2] from each character; a shift of 3 turns d into a.
                    if (shift > 0) {
                        holder.index = 0;
                        while (holder.index < length) {
                            chars[holder.index] = (char) (chars[holder.index]
                                    - params[2]);
                            holder.index++;
                        }
                    }
                    // The result is returned through result[0] rather than a return value.
                    result[0] = new String(chars);
                    return;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * The output is 25 - 19 * lengthKey bytes, so lengthKey 1 gives 6. The first byte is 118 -
         * 33 * valueKey, and each following byte adds table[position] - 4 to the previous one.
         * position starts at 27 - 24 * offsetKey and is incremented before each read, so the first
         * entry used is one past that start.
         */
        private static void decodeFieldName(byte lengthKey, short valueKey, byte offsetKey, Object[] result) {
            byte[] table = encodedTableA;
            int position = 27 - offsetKey * 24;
            int value = 118 - valueKey * 33;
            int scaled = lengthKey * 19;
            byte[] out = new byte[25 - scaled];
            int last = 24 - scaled;
            int index;
            if (table == null) {
                index = 0;
                value = position + last - 4;
            } else {
                index = 0;
            }
            while (true) {
                out[index] = (byte) value;
                position++;
                if (index == last) {
                    // The hibyte constructor maps each byte b to the character b & 0xff.
                    result[0] = new String(out, 0);
                    return;
                }
                index++;
                value = value + table[position] - 4;
            }
        }

        /**
         * The output is 67 * lengthKey + 3 bytes, so lengthKey 1 gives 70. The first byte is 99 -
         * 63 * valueKey, and each next byte adds table[position] - 5. Unlike decodeFieldName,
         * position starts at offsetKey * 69 + 4 and is read before it is incremented.
         */
        private static void decodeMethodName(int offsetKey, int lengthKey, short valueKey, Object[] result) {
            int value = 99 - valueKey * 63;
            byte[] table = encodedTableD;
            int position = offsetKey * 69 + 4;
            int scaled = lengthKey * 67;
            byte[] out = new byte[scaled + 3];
            int last = scaled + 2;
            int index;
            if (table == null) {
                int sum = last + position;
                position++;
                value = sum - 5;
                index = 0;
            } else {
                index = 0;
            }
            while (true) {
                out[index] = (byte) value;
                if (index == last) {
                    result[0] = new String(out, 0);
                    return;
                }
                byte delta = table[position];
                index++;
                position++;
                value = value + delta - 5;
            }
        }

        /**
         * The output is 1 - 2 * lengthKey bytes and the first byte is 112 - 2 * valueKey, each
         * later byte subtracting table[position]. position starts at 3 - 2 * offsetKey and is
         * incremented before use. With lengthKey 0 the output is a single byte and the loop
         * returns before touching the table.
         */
        private static void decodeAuxName(byte offsetKey, int lengthKey, short valueKey, Object[] result) {
            int position = 3 - offsetKey * 2;
            int value = 112 - valueKey * 2;
            byte[] table = encodedTableG;
            int scaled = lengthKey * 2;
            byte[] out = new byte[1 - scaled];
            int last = 0 - scaled;
            int index;
            if (table == null) {
                value = -value + last;
                index = 0;
            } else {
                index = 0;
            }
            while (true) {
                position++;
                out[index] = (byte) value;
                int nextIndex = index + 1;
                if (index == last) {
                    result[0] = new String(out, 0);
                    return;
                }
                value = -table[position] + value;
                index = nextIndex;
            }
        }

        static {
            charTable = new char[]{};
            encodedTableG = new byte[]{};
            encodedTableD = new byte[]{};
            encodedTableA = new byte[]{};
            keyB = 59;
            keyH = 245;
            keyE = 246;
            // Each counter pair starts at 0 and 1, which keeps every later modulo 128 value within
            // 0..127.
            stateA = 0;
            stateB = 1;
            sequenceA = 0;
            sequenceB = 1;
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

}
