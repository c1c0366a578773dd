/*
 * Binds the TransactionsParcelRealm model to a Realm table with six persisted columns: a string
 * primary key uniqueId, the strings transId and fundsType, and the doubles moneyIn, moneyOut and
 * runningBalance. TransactionsParcelRealmColumnInfo resolves each column key once per schema.
 * Proxies take their Realm, row and column info from the thread-local BaseRealm.objectContext,
 * which creators set just before construction and clear afterwards. Instance accessors read and
 * write the bound row, and static helpers build the expected schema, import JSON, copy, insert and
 * detach objects. Property and column names are computed at run time by decryptString and
 * decryptText instead of being written as literals.
 */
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
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.shared.TransactionsParcelRealm;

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

import support.DecodeBuffer;
import support.DecodeState;
import support.ReflectionCache;

import org.json.JSONException;
import org.json.JSONObject;

/** This class is used private within {@link TransactionsParcelRealm} for all the Realm specific methods. */
public class com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy extends com.dortatra.mpesa.shared.TransactionsParcelRealm
    implements RealmObjectProxy, com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxyInterface {

    /**
     * Holds one table column key for each of the six persisted properties, looked up by name in
     * the object schema. Accessors then address row cells by key rather than by name. Instances
     * are made per schema by createColumnInfo and duplicated through the two copy overrides.
     */
    static final class TransactionsParcelRealmColumnInfo extends ColumnInfo {
        private static int rotationIndex;
        private static int rotationSlot = 1;
        /**
         * rotationStart and rotationState are inputs to decryptText. rotationStart is passed to
         * the index lookup, and both, after an XOR with a fixed 64-bit constant, shift the offsets
         * used to read the key tables.
         */
        private static int rotationStart = -95737624;
        private static int rotationState = -1130719708;
        private static int rotationSaved;
        private static int rotationCounter = 1;
        /**
         * shortKeys and byteKeys are the tables decryptText reads backwards from buffer.position.
         * Which one a call reads depends on whether byteKeys is null and on the running counters
         * at that moment.
         */
        private static short[] shortKeys;
        /**
         * Passed unchanged to the reflectively resolved method that supplies the first character
         * of each decoded string.
         */
        private static int textLength = 1864021400;
        private static byte[] byteKeys = {};
        /**
         * Column keys returned by addColumnDetails in the schema constructor. Both copy paths
         * transfer all six, so adding a property means a new field here, a registration in the
         * schema constructor and a line in copy.
         */
        long uniqueIdColKey;
        long transIdColKey;
        long moneyInColKey;
        long moneyOutColKey;
        long runningBalanceColKey;
        long fundsTypeColKey;

        /**
         * Resolves the six column keys from the live schema. Each property takes two decryptText
         * calls: the first gives the Java field name and the second the stored column name,
         * matching the argument order of addColumnDetails. That method registers the pair against
         * objectSchemaInfo and returns the key. super(6) sizes the base info for exactly these six
         * columns.
         */
        TransactionsParcelRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            // The model's object schema is looked up by its class name. Every key below is found
            // inside it, so the schema must already contain this class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TransactionsParcelRealm");
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // Each decryptText argument is a base constant plus or minus a platform-derived term,
            // here the sign of a timeout as -1, 0 or 1, so the numbers are formed at run time
            // rather than stored whole.
            short shortA = (short) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 103);
            int start = (android.os.Process.myPid() >> 22) - 19;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int start1 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1789813513;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            byte maskA = (byte) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 117);
            int pos = View.MeasureSpec.getMode(0) - 1188150999;
            Object[] out;
            // decryptText hands back its result through slot 0 of a one-element array. decoded and
            // out name the same array, so decoded[0] is the string just produced.
            Object[] decoded = out = new Object[1];
            decryptText(shortA, start, start1, maskA, pos, out);
            // Interned so the name shares one String instance with any equal interned string in
            // the process.
            String uniqueIdField = ((String) decoded[0]).intern();
            short shortB = (short) (TextUtils.getOffsetAfter("", 0) - 102);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // This comparison is against -1 rather than 0, but it still yields -1, 0 or 1, which
            // is then subtracted from -18.
            int start2 = -18 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            int start3 = 1789813514 - Color.argb(0, 0, 0, 0);
            // Shifting a platform value right by 16 gives 0 for any value from 0 to 65535, so
            // within that range the base constant alone decides the argument.
            byte maskB = (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) - 118);
            int pos2 = -1188150999 - (KeyEvent.getMaxKeyCode() >> 16);
            Object[] out2 = new Object[1];
            decryptText(shortB, start2, start3, maskB, pos2, out2);
            // The key stored here is what the uniqueId getter, the primary key searches in
            // copyOrUpdate, insert and insertOrUpdate, and every OsObjectBuilder call use for the
            // primary key column.
            uniqueIdColKey = addColumnDetails(uniqueIdField, ((String) out2[0]).intern(), objectSchemaInfo);
            short shortC = (short) (22 - (KeyEvent.getMaxKeyCode() >> 16));
            int start4 = KeyEvent.getDeadChar(0, 0) - 20;
            int start5 = 1789813512 - ExpandableListView.getPackedPositionChild(0L);
            float minVolume = AudioTrack.getMinVolume();
            byte maskC = (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 46);
            int pos3 = -1188150992 - TextUtils.getOffsetAfter("", 0);
            Object[] out3 = new Object[1];
            decryptText(shortC, start4, start5, maskC, pos3, out3);
            // transId follows the same pattern: field name first, then column name, then the key
            // is registered and stored.
            String transIdField = ((String) out3[0]).intern();
            short shortD = (short) ((ViewConfiguration.getPressedStateDuration() >> 16) + 22);
            int start6 = -20 - TextUtils.getOffsetBefore("", 0);
            // Adding 20 to a thread priority in -20..19 gives 0..39, and shifting right by 6 turns
            // that into 0, so this term contributes nothing to the base constant.
            int start7 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1789813513;
            byte maskD = (byte) (TextUtils.getOffsetAfter("", 0) - 46);
            float maxVolume = AudioTrack.getMaxVolume();
            int pos4 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1188150993;
            Object[] out4 = new Object[1];
            decryptText(shortD, start6, start7, maskD, pos4, out4);
            // After this call both string keys used by the transId accessors and by the insert
            // helpers are in place.
            transIdColKey = addColumnDetails(transIdField, ((String) out4[0]).intern(), objectSchemaInfo);
            short shortE = (short) (110 - KeyEvent.getDeadChar(0, 0));
            int start8 = -20 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int start9 = Color.blue(0) + 1789813506;
            byte maskE = (byte) (-77 - TextUtils.indexOf("", "", 0, 0));
            int pos5 = -1188150986 - View.resolveSizeAndState(0, 0, 0);
            Object[] out5 = new Object[1];
            decryptText(shortE, start8, start9, maskE, pos5, out5);
            String moneyInField = ((String) out5[0]).intern();
            short shortF = (short) (109 - TextUtils.indexOf("", '0', 0));
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int start10 = -19 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            int start11 = 1789813505 - TextUtils.lastIndexOf("", '0', 0);
            byte maskF = (byte) (View.resolveSizeAndState(0, 0, 0) - 77);
            int pos6 = -1188150986 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] out6 = new Object[1];
            decryptText(shortF, start10, start11, maskF, pos6, out6);
            moneyInColKey = addColumnDetails(moneyInField, ((String) out6[0]).intern(), objectSchemaInfo);
            short shortG = (short) ((ViewConfiguration.getTouchSlop() >> 8) - 80);
            int start12 = -19 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            int start13 = TextUtils.indexOf("", '0', 0, 0) + 1789813507;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            byte maskG = (byte) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 89);
            int pos7 = View.MeasureSpec.getSize(0) - 1188150980;
            Object[] out7 = new Object[1];
            decryptText(shortG, start12, start13, maskG, pos7, out7);
            String moneyOutField = ((String) out7[0]).intern();
            short shortH = (short) (TextUtils.lastIndexOf("", '0') - 79);
            int start14 = -19 - (ViewConfiguration.getLongPressTimeout() >> 16);
            int start15 = ExpandableListView.getPackedPositionType(0L) + 1789813506;
            byte maskH = (byte) (-88 - (ViewConfiguration.getFadingEdgeLength() >> 16));
            int pos8 = Drawable.resolveOpacity(0, 0) - 1188150980;
            Object[] out8 = new Object[1];
            decryptText(shortH, start14, start15, maskH, pos8, out8);
            moneyOutColKey = addColumnDetails(moneyOutField, ((String) out8[0]).intern(), objectSchemaInfo);
            long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
            short shortI = (short) ((currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1) - 62);
            int start16 = -14 - TextUtils.lastIndexOf("", '0', 0, 0);
            int start17 = (ViewConfiguration.getTouchSlop() >> 8) + 1789813511;
            byte maskI = (byte) (127 - (ViewConfiguration.getJumpTapTimeout() >> 16));
            int pos9 = -1188150973 - (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] out9 = new Object[1];
            decryptText(shortI, start16, start17, maskI, pos9, out9);
            String runningBalanceField = ((String) out9[0]).intern();
            short shortJ = (short) (KeyEvent.normalizeMetaState(0) - 61);
            int start18 = -13 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
            int start19 = (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1) + 1789813510;
            byte maskJ = (byte) (127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
            int pos10 = TextUtils.getCapsMode("", 0, 0) - 1188150973;
            Object[] out10 = new Object[1];
            decryptText(shortJ, start18, start19, maskJ, pos10, out10);
            // runningBalance uses the same two-call pattern; its key backs the third double column
            // in every accessor and writer.
            runningBalanceColKey = addColumnDetails(runningBalanceField, ((String) out10[0]).intern(), objectSchemaInfo);
            short shortK = (short) (TextUtils.lastIndexOf("", '0') + 12);
            int start20 = TextUtils.getOffsetBefore("", 0) - 18;
            int start21 = 1789813499 - View.combineMeasuredStates(0, 0);
            byte maskK = (byte) (-46 - (ViewConfiguration.getPressedStateDuration() >> 16));
            long currentThreadTimeMillis2 = SystemClock.currentThreadTimeMillis();
            int pos11 = -1188150959 - (currentThreadTimeMillis2 < -1L ? -1 : currentThreadTimeMillis2 == -1L ? 0 : 1);
            Object[] out11 = new Object[1];
            decryptText(shortK, start20, start21, maskK, pos11, out11);
            String fundsTypeField = ((String) out11[0]).intern();
            float length = PointF.length(0.0F, 0.0F);
            short shortL = (short) (11 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
            int start22 = Color.argb(0, 0, 0, 0) - 18;
            int start23 = ExpandableListView.getPackedPositionChild(0L) + 1789813500;
            long elapsedRealtime1 = SystemClock.elapsedRealtime();
            byte maskL = (byte) (-45 - (elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1));
            int pos12 = TextUtils.lastIndexOf("", '0') - 1188150959;
            Object[] out12 = new Object[1];
            decryptText(shortL, start22, start23, maskL, pos12, out12);
            // fundsType is the last of the six keys. From here on every key field holds a value
            // from this schema, which all accessors rely on.
            fundsTypeColKey = addColumnDetails(fundsTypeField, ((String) out12[0]).intern(), objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base constructor copies ColumnInfo's own
         * state with the requested mutability, then copy(src, this) fills the six subclass keys
         * that the base class does not know about.
         */
        TransactionsParcelRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            int guard = 2 % 2;
            TransactionsParcelRealmColumnInfo info = new TransactionsParcelRealmColumnInfo(this, mutable);
            int next = rotationSaved + 105;
            rotationCounter = next % 128;
            int parity = next % 2;
            return info;
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            int guard = 2 % 2;
            int rotation = TransactionsParcelRealmColumnInfo.rotationCounter;
            int next = rotation + 65;
            rotationSaved = next % 128;
            int parity = next % 2;
            TransactionsParcelRealmColumnInfo src = (TransactionsParcelRealmColumnInfo) rawSrc;
            TransactionsParcelRealmColumnInfo dst = (TransactionsParcelRealmColumnInfo) rawDst;
            dst.uniqueIdColKey = src.uniqueIdColKey;
            dst.transIdColKey = src.transIdColKey;
            dst.moneyInColKey = src.moneyInColKey;
            dst.moneyOutColKey = src.moneyOutColKey;
            dst.runningBalanceColKey = src.runningBalanceColKey;
            dst.fundsTypeColKey = src.fundsTypeColKey;
            int next2 = rotation + 107;
            rotationSaved = next2 % 128;
            if (next2 % 2 != 0) {
                int unused = 1 / 0;
            }
        }

        /**
         * Builds one string into out[0]. A reflectively loaded method maps start and rotationStart
         * to an index; when it returns -1 the index is computed from the key tables at startPos
         * instead. For a positive index, buffer.position is set to the end of a run of table
         * entries, a second method supplies the first character, and a loop reads index-1 more
         * entries walking backwards. Each gives a char equal to the previous char plus ((entry +
         * step) XOR mask). Failures are rethrown with the reflective wrapper removed.
         */
        private static void decryptText(short step, int start, int second, byte mask, int startPos, Object[] out) {
            try {
                int guard = 2 % 2;
                // DecodeBuffer carries the read position, the loop count and the current and
                // previous character between this method and the reflective helper.
                DecodeBuffer buffer = new DecodeBuffer();
                StringBuilder builder = new StringBuilder();
                int rotation = rotationStart;
                Throwable e;
                failed: {
                    int index;
                    int ok;
                    try {
                        Object[] args = new Object[2];
                        args[1] = rotation;
                        args[0] = start;
                        // Resolved methods are cached in ReflectionCache.methodCache under a fixed
                        // int key. resolveClass and getMethod therefore run only on the first
                        // call, and later calls reuse the Method from the map.
                        Object cached = ReflectionCache.methodCache.get(-2112946726);
                        if (cached == null) {
                            char seedChar = (char) (58720 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                            int seedOffset = 76 - TextUtils.lastIndexOf("", '0', 0, 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            cached = ((Class) ReflectionCache.resolveClass(seedChar, seedOffset,
                                    14133 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.methodCache.put(-2112946726, cached);
                        }
                        // The target is static, so invoke gets a null receiver. The Integer result
                        // is unboxed, and -1 means the index must come from the key tables
                        // instead.
                        index = (Integer) ((Method) cached).invoke(null, args);
                        ok = index == -1 ? 0 : 1;
                    } catch (Throwable ex) {
                        e = ex;
                        break failed;
                    }
                    // notOk is 1 exactly when the lookup returned -1. It is also added to
                    // buffer.position later, which moves the starting entry one place along in
                    // that case.
                    int notOk = ok ^ 1;
                    if (notOk != 0) {
                        int next = rotationSlot + 37;
                        rotationIndex = next % 128;
                        byte[] keys;
                        convertKeys: {
                            if (next % 2 != 0) {
                                keys = TransactionsParcelRealmColumnInfo.byteKeys;
                                int unused = 67 / 0;
                                if (keys == null) {
                                    break convertKeys;
                                }
                            } else {
                                keys = TransactionsParcelRealmColumnInfo.byteKeys;
                                if (keys == null) {
                                    break convertKeys;
                                }
                            }
                            // Each byte of the key table is passed through another reflectively
                            // loaded method, and the results go into a new array, so the static
                            // table itself is never modified.
                            int length = keys.length;
                            byte[] converted = new byte[length];
                            int k = 0;
                            while (true) {
                                if (k < length) {
                                    byte keyByte = keys[k];
                                    byte byteValue;
                                    try {
                                        Object[] args = {(int) keyByte};
                                        Object cached = ReflectionCache.methodCache.get(-63910087);
                                        if (cached == null) {
                                            cached = ((Class) ReflectionCache.resolveClass((char) ((android.os.Process.getThreadPriority(0)
                                                    + 20 >> 6) + 37776), View.MeasureSpec.makeMeasureSpec(0, 0) + 61,
                                                    71766 - (ViewConfiguration.getTouchSlop() >> 8)))
                                                    .getMethod("", int.class);
                                            ReflectionCache.methodCache.put(-63910087, cached);
                                        }
                                        byteValue = (Byte) ((Method) cached).invoke(null, args);
                                    } catch (Throwable ex) {
                                        // Method.invoke wraps exceptions thrown by the target in
                                        // InvocationTargetException. Rethrowing getCause()
                                        // surfaces the target's own exception, and only errors
                                        // raised by the reflection call itself are rethrown as
                                        // they are.
                                        Throwable cause = ex.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw ex;
                                    }
                                    converted[k] = byteValue;
                                    k++;
                                    continue;
                                }
                                keys = converted;
                                break;
                            }
                        }
                        if (keys != null) {
                            byte[] keys1 = TransactionsParcelRealmColumnInfo.byteKeys;
                            int rot = rotationState;
                            int index2;
                            try {
                                Object[] args = new Object[2];
                                args[1] = rot;
                                args[0] = startPos;
                                Object cached = ReflectionCache.methodCache.get(-2112946726);
                                if (cached == null) {
                                    cached = ((Class) ReflectionCache.resolveClass((char) (58720
                                            - Color.blue(0)), 76 - TextUtils.lastIndexOf("", '0', 0, 0),
                                            14132 - View.combineMeasuredStates(0, 0)))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methodCache.put(-2112946726, cached);
                                }
                                index2 = (Integer) ((Method) cached).invoke(null, args);
                            } catch (Throwable ex) {
                                e = ex;
                                break failed;
                            }
                            // The index comes from one byte-table entry plus an adjustment derived
                            // from rotationStart. The outer byte cast limits it to -128..127, so a
                            // sum that wraps can come out non-positive and skip the character
                            // loop.
                            index = (byte) ((byte) (int) (keys1[index2] ^ 0x49ce085ffa4b28f3L)
                                    + (int) (rotationStart ^ 0x49ce085ffa4b28f3L));
                        } else {
                            // Without byte keys, the index comes from shortKeys at startPos,
                            // shifted by a term from rotationState and adjusted by one from
                            // rotationStart. The short cast limits it to -32768..32767.
                            index = (short) ((short) (int) (shortKeys[startPos
                                    + (int) (rotationState ^ 0x49ce085ffa4b28f3L)] ^ 0x49ce085ffa4b28f3L)
                                    + (int) (rotationStart ^ 0x49ce085ffa4b28f3L));
                            int next2 = rotationSlot + 121;
                            rotationIndex = next2 % 128;
                            if (next2 % 2 != 0) {
                                int unused = 4 / 3;
                            }
                        }
                    }
                    // A non-positive index appends nothing and goes straight to storing the
                    // builder's contents.
                    if (index > 0) {
                        int next = rotationSlot + 9;
                        rotationIndex = next % 128;
                        int parity = next % 2;
                        // Start offset of the run to read. The loop reads here and then
                        // decrements, so entries are consumed from high offsets to low.
                        buffer.position = startPos + index - 2 + (int) (rotationState ^ 0x49ce085ffa4b28f3L)
                                + notOk;
                        int textLen = TransactionsParcelRealmColumnInfo.textLength;
                        Object appended;
                        try {
                            Object[] args = new Object[4];
                            args[3] = builder;
                            args[2] = textLen;
                            args[1] = second;
                            args[0] = buffer;
                            Object cached2 = ReflectionCache.methodCache.get(1541101638);
                            if (cached2 == null) {
                                cached2 = ((Class) ReflectionCache.resolveClass((char) (TextUtils.indexOf("",
                                        '0') + 1), 58 - Color.blue(0), 63389 - View.MeasureSpec.getMode(0)))
                                        .getMethod("", Object.class, int.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(1541101638, cached2);
                            }
                            // The result is used as the StringBuilder to append to.
                            // buffer.decoded, read right after the call, supplies the first
                            // character and also becomes buffer.previous, the base that the loop
                            // adds to.
                            appended = ((Method) cached2).invoke(null, args);
                        } catch (Throwable ex) {
                            e = ex;
                            break failed;
                        }
                        ((StringBuilder) appended).append(buffer.decoded);
                        buffer.previous = buffer.decoded;
                        byte[] keys = TransactionsParcelRealmColumnInfo.byteKeys;
                        if (keys != null) {
                            int next2 = rotationIndex + 27;
                            rotationSlot = next2 % 128;
                            int parity2 = next2 % 2;
                            int length = keys.length;
                            byte[] converted = new byte[length];
                            for (int j = 0; j < length; j++) {
                                converted[j] = (byte) (int) (keys[j] ^ 0x49ce085ffa4b28f3L);
                            }
                            int next3 = rotationSlot + 123;
                            rotationIndex = next3 % 128;
                            int parity3 = next3 % 2;
                            keys = converted;
                        }
                        int flag;
                        if (keys != null) {
                            int next4 = rotationIndex + 85;
                            rotationSlot = next4 % 128;
                            if (next4 % 2 != 0) {
                                flag = 1;
                            } else {
                                flag = 0;
                            }
                        } else {
                            flag = 0;
                        }
                        // count starts at 1 because one character has already been appended, so
                        // the loop adds index-1 more.
                        buffer.count = 1;
                        while (buffer.count < index) {
                            int next5 = rotationIndex + 49;
                            rotationSlot = next5 % 128;
                            if (next5 % 2 == 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                            if (flag != 0) {
                                byte keyByte = (byte) (int) (TransactionsParcelRealmColumnInfo.byteKeys[buffer.position--]
                                        ^ 0x49ce085ffa4b28f3L);
                                // Each char is the previous one plus ((entry + step) XOR mask),
                                // cut to 16 bits. For example, previous 'A' (65), entry 3, step 2
                                // and mask 1 give (3+2) XOR 1 = 4, so the char is 'E' (69). The
                                // next char then builds on 69, which is why entries must be read
                                // strictly in order.
                                buffer.decoded = (char) (buffer.previous + ((byte) (keyByte + step) ^ mask));
                            } else {
                                // Same formula over shortKeys. The short cast keeps entry + step
                                // in signed 16-bit range before the XOR with mask.
                                short keyShort = (short) (int) (shortKeys[buffer.position--] ^ 0x49ce085ffa4b28f3L);
                                buffer.decoded = (char) (buffer.previous
                                        + ((short) (keyShort + step) ^ mask));
                            }
                            builder.append(buffer.decoded);
                            buffer.previous = buffer.decoded;
                            buffer.count++;
                        }
                    }
                    // Reached only after every reflective step succeeded, so out[0] is left unset
                    // whenever this method throws.
                    out[0] = builder.toString();
                    return;
                }
                // Shared failure path for the labelled block: throw the wrapped cause of a
                // reflective call if there is one, otherwise the throwable itself.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            } catch (Throwable failure) {
                // rethrow lets any Throwable, including checked ones, leave this method without
                // wrapping, even though it declares no exceptions.
                throw rethrow(failure);
            }
        }

        /**
         * The cast to T is unchecked because of erasure, so any Throwable is thrown as it is. At
         * the call site the compiler infers T as RuntimeException, and the return type lets
         * callers write throw rethrow(x) so flow analysis sees the method end.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
            throw (T) t;
        }
    }

    /**
     * Produces out[0] as a String of data.length chars. It copies both key arrays and perturbs the
     * copies with mask and shift. For each position it asks two reflective helpers for indices
     * idx1 and idx2 from a shared DecodeState, feeds keyA and keyB values into the state through a
     * third helper, and stores a fourth helper's char in keyB[idx2] while keyA[idx2] takes
     * state.lastChar. The output char is keyA[idx2] XOR the input char XOR the three static keys,
     * so initKeys must have run first.
     */
    private static void decryptString(int shift, char mask, char[] key1, char[] key2, char[] data, Object[] out) {
        try {
            int guard = 2 % 2;
            DecodeState state = new DecodeState();
            int keyALen = key1.length;
            char[] keyA = new char[keyALen];
            int keyBLen = key2.length;
            char[] keyB = new char[keyBLen];
            // Working copies: the caller's arrays stay unchanged, and the writes made to keyA and
            // keyB during the loop stay local to this call.
            System.arraycopy(key1, 0, keyA, 0, keyALen);
            System.arraycopy(key2, 0, keyB, 0, keyBLen);
            // mask flips bits of the first keyA entry and shift is added to the third keyB entry,
            // so the same tables give different output for different arguments.
            keyA[0] ^= mask;
            keyB[2] += (char) shift;
            int dataLen = data.length;
            char[] decoded = new char[dataLen];
            state.index = 0;
            // state.index serves as the loop counter and as the position in data and decoded; the
            // helpers read it through the state object.
            while (state.index < dataLen) {
                int next = rotationIndex + 87;
                rotationSlot = next % 128;
                int parity = next % 2;
                int idx1;
                try {
                    Object[] args = {state};
                    Object cached = ReflectionCache.methodCache.get(1479094806);
                    if (cached == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        char seedChar = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        int gravityShift = 64 - Gravity.getAbsoluteGravity(0, 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        cached = ((Class) ReflectionCache.resolveClass(seedChar, gravityShift,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 94647))
                                .getMethod("", Object.class);
                        ReflectionCache.methodCache.put(1479094806, cached);
                    }
                    // idx1 selects the keyB entry used in both mixing steps; idx2 selects the keyA
                    // and keyB entries that are overwritten at the end of the step.
                    idx1 = (Integer) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int idx2;
                try {
                    Object[] args = {state};
                    Object cached = ReflectionCache.methodCache.get(54284564);
                    if (cached == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        cached = ((Class) ReflectionCache.resolveClass((char) ((elapsedCpuTime < 0L
                                ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 10741), 105 - TextUtils.getTrimmedLength(""),
                                7039 - KeyEvent.normalizeMetaState(0))).getMethod("", Object.class);
                        ReflectionCache.methodCache.put(54284564, cached);
                    }
                    idx2 = (Integer) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // keyA is indexed by position modulo 4, so positions 0, 4, 8 and so on all use its
                // first entry. The entry is scaled by 32718 before being passed to the helper.
                int keyedA = keyA[state.index % 4] * 32718;
                char symbol = keyB[idx1];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) symbol;
                    args[1] = keyedA;
                    args[0] = state;
                    Object cached = ReflectionCache.methodCache.get(-690698515);
                    if (cached == null) {
                        cached = ((Class) ReflectionCache.resolveClass((char) (View.MeasureSpec.getMode(0)
                                + 43236), (ViewConfiguration.getPressedStateDuration() >> 16) + 74,
                                View.resolveSizeAndState(0, 0, 0) + 100225))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(-690698515, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int keyedB = keyA[idx2] * 32718;
                char symbolB = keyB[idx1];
                char decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) symbolB;
                    args[0] = keyedB;
                    Object cached = ReflectionCache.methodCache.get(1275198598);
                    if (cached == null) {
                        cached = ((Class) ReflectionCache.resolveClass((char) View.resolveSizeAndState(0,
                                0, 0), KeyEvent.getDeadChar(0, 0) + 83,
                                ExpandableListView.getPackedPositionType(0L) + 123743))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(1275198598, cached);
                    }
                    // The fourth helper returns a Character, unboxed here; it becomes the new
                    // keyB[idx2].
                    decodedChar = (Character) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // These writes change keyA and keyB for all later positions, so each output char
                // depends on every earlier one and positions must be processed in order.
                keyB[idx2] = decodedChar;
                keyA[idx2] = state.lastChar;
                int position = state.index;
                char cipherChar = data[state.index];
                // Final char: the XOR of the updated keyA entry, the input char and the three
                // static keys, each key first XORed with the same 64-bit constant. The whole
                // result is cut to 16 bits.
                decoded[position] = (char) (int) (keyA[idx2] ^ cipherChar
                        ^ (com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy.keyLong ^ 0xc0b5adc7530679beL)
                        ^ (int) (keyInt ^ 0xc0b5adc7530679beL) ^ (char) (int) (keyChar ^ 0xc0b5adc7530679beL));
                state.index++;
                int counter = rotationSlot + 55;
                rotationIndex = counter % 128;
                int parity2 = counter % 2;
            }
            // The decoded chars become a String only after every position is done, so out[0] stays
            // untouched if any step throws.
            out[0] = new String(decoded);
        } catch (Throwable failure) {
            throw rethrow(failure);
        }
    }

    /**
     * Static keys folded into every character decryptString produces. initKeys assigns them from
     * the static initializer before any schema is built.
     */
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;
    private static int rotationIndex;
    private static int rotationSlot = 1;
    private static int rotationStart = 1;
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded and returned to every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    static {
        // initKeys must run first, because createExpectedObjectSchemaInfo decodes property names
        // with decryptString, and that method reads keyLong, keyInt and keyChar.
        initKeys();
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        int shifted = rotationStart + 53;
        rotationState = shifted % 128;
        int parity = shifted % 2;
    }

    private static int rotationState;
    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor dereferences
     * them, so a proxy is only usable once it has been created through a populated object context.
     */
    private TransactionsParcelRealmColumnInfo columnInfo;
    private ProxyState<TransactionsParcelRealm> proxyState;

    /**
     * proxyState must already be non-null here, so realm$injectObjectContext has to have run
     * earlier in construction. That is why newProxyInstance and the other creators set the object
     * context right before new and clear it afterwards.
     */
    com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        int guard = 2 % 2;
        int next = rotationStart + 13;
        rotationState = next % 128;
        int parity = next % 2;
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast fails if the context was filled with the column info of another model.
        columnInfo = (TransactionsParcelRealmColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<TransactionsParcelRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
        int next2 = rotationState + 101;
        rotationStart = next2 % 128;
        int parity2 = next2 % 2;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uniqueId() {
        int guard = 2 % 2;
        int next = rotationState + 111;
        rotationStart = next % 128;
        int parity = next % 2;
        // checkIfValid runs first, so a closed or otherwise invalid Realm is reported before the
        // row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // Reads by the key from the injected column info, so the proxy has to carry column info
        // resolved for this schema.
        String string = (proxyState.getRow$realm().getString(columnInfo.uniqueIdColKey));
        int next2 = rotationStart + 43;
        rotationState = next2 % 128;
        int parity2 = next2 % 2;
        return string;
    }

    @Override
    public void realmSet$uniqueId(String value) {
        int guard = 2 % 2;
        int next = rotationState + 9;
        rotationStart = next % 128;
        if (next % 2 == 0) {
            proxyState.isUnderConstruction();
            ((Object) null).hashCode();
            throw null;
        }
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'uniqueId' cannot be changed after object was created.");
        }
        int next2 = rotationStart + 19;
        rotationState = next2 % 128;
        if (next2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$transId() {
        int guard = 2 % 2;
        int next = rotationStart + 21;
        rotationState = next % 128;
        int parity = next % 2;
        proxyState.getRealm$realm().checkIfValid();
        // Same read pattern as uniqueId, using the transId column key.
        String string = (proxyState.getRow$realm().getString(columnInfo.transIdColKey));
        int next2 = rotationStart + 37;
        rotationState = next2 % 128;
        int parity2 = next2 % 2;
        return string;
    }

    @Override
    public void realmSet$transId(String value) {
        int guard = 2 % 2;
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                int next = rotationState + 105;
                rotationStart = next % 128;
                if (next % 2 == 0) {
                    int unused = 44 / 0;
                }
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'transId' to null.");
            }
            // setString with isDefault true records the value as a default rather than an explicit
            // write.
            row.getTable().setString(columnInfo.transIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'transId' to null.");
        }
        int next = rotationStart + 75;
        rotationState = next % 128;
        int parity = next % 2;
        // A direct write to the row; Realm accepts it only inside a write transaction on the
        // Realm's own thread.
        proxyState.getRow$realm().setString(columnInfo.transIdColKey, value);
        int next2 = rotationStart + 117;
        rotationState = next2 % 128;
        if (next2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$moneyIn() {
        int guard = 2 % 2;
        int next = rotationState + 31;
        rotationStart = next % 128;
        int parity = next % 2;
        proxyState.getRealm$realm().checkIfValid();
        // Returns the stored double as it is, with no conversion.
        double d = (proxyState.getRow$realm().getDouble(columnInfo.moneyInColKey));
        int next2 = rotationState + 55;
        rotationStart = next2 % 128;
        int parity2 = next2 % 2;
        return d;
    }

    @Override
    public void realmSet$moneyIn(double value) {
        int guard = 2 % 2;
        int next = rotationStart + 85;
        rotationState = next % 128;
        int parity = next % 2;
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setDouble(columnInfo.moneyInColKey, value);
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            int next2 = rotationStart + 19;
            rotationState = next2 % 128;
            if (next2 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return;
        }
        Row row = proxyState.getRow$realm();
        // A default write during construction, with isDefault true, so the value counts as a
        // default.
        row.getTable().setDouble(columnInfo.moneyInColKey, row.getObjectKey(), value, true);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$moneyOut() {
        int guard = 2 % 2;
        int next = rotationState + 97;
        rotationStart = next % 128;
        if (next % 2 == 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getDouble(columnInfo.moneyOutColKey);
            throw null;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Read path for moneyOut: validate the Realm, then read the double by its column key.
        return (proxyState.getRow$realm().getDouble(columnInfo.moneyOutColKey));
    }

    @Override
    public void realmSet$moneyOut(double value) {
        int guard = 2 % 2;
        int next = rotationState + 61;
        rotationStart = next % 128;
        int parity = next % 2;
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            // A direct write outside construction, subject to the same transaction rule as the
            // other setters.
            proxyState.getRow$realm().setDouble(columnInfo.moneyOutColKey, value);
            return;
        }
        int next2 = rotationStart + 27;
        rotationState = next2 % 128;
        int parity2 = next2 % 2;
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        row.getTable().setDouble(columnInfo.moneyOutColKey, row.getObjectKey(), value, true);
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$runningBalance() {
        int guard = 2 % 2;
        int next = rotationState + 97;
        rotationStart = next % 128;
        if (next % 2 == 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getDouble(columnInfo.runningBalanceColKey);
            ((Object) null).hashCode();
            throw null;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Read path for runningBalance: validate the Realm, then read by the runningBalance column
        // key.
        double d = (proxyState.getRow$realm().getDouble(columnInfo.runningBalanceColKey));
        int next2 = rotationStart + 105;
        rotationState = next2 % 128;
        if (next2 % 2 != 0) {
            throw null;
        }
        return d;
    }

    @Override
    public void realmSet$runningBalance(double value) {
        int guard = 2 % 2;
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            // A direct write for an object already fully created.
            proxyState.getRow$realm().setDouble(columnInfo.runningBalanceColKey, value);
            return;
        }
        int next = rotationState + 59;
        rotationStart = next % 128;
        int parity = next % 2;
        if (!proxyState.getAcceptDefaultValue$realm()) {
            int next2 = rotationState + 15;
            rotationStart = next2 % 128;
            if (next2 % 2 == 0) {
                throw null;
            }
            return;
        }
        Row row = proxyState.getRow$realm();
        row.getTable().setDouble(columnInfo.runningBalanceColKey, row.getObjectKey(), value, true);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$fundsType() {
        int guard = 2 % 2;
        int next = rotationStart + 15;
        rotationState = next % 128;
        if (next % 2 != 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getString(columnInfo.fundsTypeColKey);
            throw null;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Read path for fundsType, by its column key after validating the Realm.
        String string = (proxyState.getRow$realm().getString(columnInfo.fundsTypeColKey));
        int next2 = rotationStart + 51;
        rotationState = next2 % 128;
        if (next2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return string;
    }

    @Override
    public void realmSet$fundsType(String value) {
        int guard = 2 % 2;
        if (proxyState.isUnderConstruction()) {
            int next = rotationStart + 23;
            rotationState = next % 128;
            int parity = next % 2;
            if (!proxyState.getAcceptDefaultValue$realm()) {
                int next2 = rotationState + 89;
                rotationStart = next2 % 128;
                int parity2 = next2 % 2;
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fundsType' to null.");
            }
            // A default write during construction, marked with isDefault true.
            row.getTable().setString(columnInfo.fundsTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'fundsType' to null.");
        }
        int next = rotationState + 69;
        rotationStart = next % 128;
        int parity = next % 2;
        proxyState.getRow$realm().setString(columnInfo.fundsTypeColKey, value);
        int next2 = rotationStart + 41;
        rotationState = next2 % 128;
        if (next2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Describes the table this proxy expects: a class with six persisted properties, no computed
     * ones, not embedded. Each property name comes from a decryptString call. The three flags
     * after the type are primary key, indexed and required, so only the first STRING is the
     * primary key, none is indexed and all six are required, which matches the null checks in the
     * setters.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        int guard = 2 % 2;
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TransactionsParcelRealm", false, 6, 0);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int shift = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1;
        char xorKey = (char) (-1 - TextUtils.lastIndexOf("", '0'));
        char[] keyA = {};
        char[] keyB = {};
        char[] data = {};
        Object[] out;
        Object[] decoded = out = new Object[1];
        decryptString(shift, xorKey, keyA, keyB, data, out);
        // The primary key property: STRING, primary key, not indexed, required.
        builder.addPersistedProperty("", ((String) decoded[0]).intern(), RealmFieldType.STRING, true, false, true);
        int shift2 = TextUtils.lastIndexOf("", '0', 0, 0) + 1094942614;
        char xorKey2 = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        char[] keyA2 = {};
        char[] keyB2 = {};
        char[] data2 = {};
        Object[] out2 = new Object[1];
        decryptString(shift2, xorKey2, keyA2, keyB2, data2, out2);
        // A second STRING property, required and not a key.
        builder.addPersistedProperty("", ((String) out2[0]).intern(), RealmFieldType.STRING, false, false, true);
        int shift3 = -749532052 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        char xorKey3 = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
        char[] keyA3 = {};
        char[] keyB3 = {};
        char[] data3 = {};
        Object[] out3 = new Object[1];
        decryptString(shift3, xorKey3, keyA3, keyB3, data3, out3);
        // The first of three DOUBLE properties, all required. Order here matches the order of the
        // column key fields.
        builder.addPersistedProperty("", ((String) out3[0]).intern(), RealmFieldType.DOUBLE, false, false, true);
        int shift4 = ViewConfiguration.getKeyRepeatDelay() >> 16;
        char xorKey4 = (char) Color.blue(0);
        char[] keyA4 = {};
        char[] keyB4 = {};
        char[] data4 = {};
        Object[] out4 = new Object[1];
        decryptString(shift4, xorKey4, keyA4, keyB4, data4, out4);
        builder.addPersistedProperty("", ((String) out4[0]).intern(), RealmFieldType.DOUBLE, false, false, true);
        int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
        char xorKey5 = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 32180);
        char[] keyA5 = {};
        char[] keyB5 = {};
        char[] data5 = {};
        Object[] out5 = new Object[1];
        decryptString(packedPositionGroup, xorKey5, keyA5, keyB5, data5, out5);
        builder.addPersistedProperty("", ((String) out5[0]).intern(), RealmFieldType.DOUBLE, false, false, true);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int shift5 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1024102164;
        char xorKey6 = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
        char[] keyA6 = {};
        char[] keyB6 = {};
        char[] data6 = {};
        Object[] out6 = new Object[1];
        decryptString(shift5, xorKey6, keyA6, keyB6, data6, out6);
        // The last property is a required STRING, making six additions in total.
        builder.addPersistedProperty("", ((String) out6[0]).intern(), RealmFieldType.STRING, false, false, true);
        // build() fixes the property list; the six additions match the capacity of six given to
        // the builder.
        final OsObjectSchemaInfo info = builder.build();
        int next = rotationStart + 15;
        rotationState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return info;
    }

    /**
     * Returns the instance built in the static initializer; no new schema object is created per
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        int guard = 2 % 2;
        int next = rotationState + 93;
        int next2 = rotationStart = next % 128;
        int parity = next % 2;
        OsObjectSchemaInfo expectedObjectSchemaInfo = com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy.expectedObjectSchemaInfo;
        int next3 = next2 + 125;
        rotationState = next3 % 128;
        if (next3 % 2 != 0) {
            int unused = 78 / 0;
        }
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema. Keys belong to one schema, so each schema
     * needs its own column info.
     */
    public static TransactionsParcelRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        int guard = 2 % 2;
        TransactionsParcelRealmColumnInfo info = new TransactionsParcelRealmColumnInfo(schemaInfo);
        int next = rotationState + 9;
        rotationStart = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return info;
    }

    /**
     * The model's class name in the schema, the same value as ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        int guard = 2 % 2;
        int next = rotationState;
        int next2 = next + 121;
        rotationStart = next2 % 128;
        if (next2 % 2 == 0) {
            throw null;
        }
        next += 65;
        rotationStart = next % 128;
        int parity = next % 2;
        return "TransactionsParcelRealm";
    }

    /**
     * With update, an existing row whose primary key equals the JSON value is wrapped in a proxy.
     * Otherwise a new object is created with that key, or with a null key when the JSON value is
     * null, and JSON without the key throws. Every other property is set only when its name is
     * present, so absent fields keep their stored or default values. JSON null is rejected for the
     * three doubles; for the two strings it reaches the setter, which also rejects null.
     */
    public static TransactionsParcelRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        int guard = 2 % 2;
        int shift = ViewConfiguration.getDoubleTapTimeout() >> 16;
        char xorKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        char[] keyA = {};
        char[] keyB = {};
        char[] data = {};
        Object[] out;
        Object[] decoded = out = new Object[1];
        decryptString(shift, xorKey, keyA, keyB, data, out);
        // The primary key's JSON name, decoded once and reused for the lookup and for creation.
        String pkName = ((String) decoded[0]).intern();
        List excludeFields = Collections.<String> emptyList();
        com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy obj = null;
        if (update) {
            final Table table = realm.getTable(TransactionsParcelRealm.class);
            long pkColumnKey = ((TransactionsParcelRealmColumnInfo) realm.getSchema()
                    .getColumnInfo(TransactionsParcelRealm.class)).uniqueIdColKey;
            long rowIndex = -1L;
            // A JSON null key skips the lookup, so rowIndex stays -1 and a new object is created
            // below.
            if (!json.isNull(pkName)) {
                int next = rotationState + 111;
                rotationStart = next % 128;
                int parity = next % 2;
                rowIndex = table.findFirstString(pkColumnKey, json.getString(pkName));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The object context is set only around the constructor, which reads it, and
                    // cleared in finally so a failing constructor does not leave it set for the
                    // next proxy on this thread.
                    objectContext.set(
                            realm,
                            table.getUncheckedRow(rowIndex),
                            realm.getSchema().getColumnInfo(TransactionsParcelRealm.class),
                            false,
                            Collections.<String> emptyList()
                    );
                    obj = new io.realm.com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. createObjectInternal creates the row
        // with the key already in place, which is why realmSet$uniqueId is never called here.
        if (obj == null) {
            if (json.has(pkName)) {
                int next = rotationStart + 11;
                rotationState = next % 128;
                if (next % 2 != 0) {
                    boolean pkIsNull = json.isNull(pkName);
                    int unused = 54 / 0;
                    if (pkIsNull) {
                        obj = (com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy) realm.createObjectInternal(
                            TransactionsParcelRealm.class, null, true, excludeFields
                        );
                    } else {
                        obj = (com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy) realm.createObjectInternal(
                            TransactionsParcelRealm.class, json.getString(pkName), true, excludeFields
                        );
                    }
                } else {
                    if (json.isNull(pkName)) {
                        obj = (com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy) realm.createObjectInternal(
                            TransactionsParcelRealm.class, null, true, excludeFields
                        );
                    } else {
                        obj = (com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy) realm.createObjectInternal(
                            TransactionsParcelRealm.class, json.getString(pkName), true, excludeFields
                        );
                    }
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
            }
        }
        // From here the setters write straight to the row, since both creation paths return a
        // fully constructed proxy.
        com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxyInterface) obj;
        int shift2 = (android.os.Process.myPid() >> 22) + 1094942613;
        char xorKey2 = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        char[] keyA2 = {};
        char[] keyB2 = {};
        char[] data2 = {};
        Object[] out2 = new Object[1];
        decryptString(shift2, xorKey2, keyA2, keyB2, data2, out2);
        // Each property decodes its name separately for has() and again for isNull() and the
        // getter; all of these decodes must yield the same name for the property to be read.
        if (json.has(((String) out2[0]).intern())) {
            int shift3 = 1094942613 - TextUtils.indexOf("", "");
            char xorKey3 = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            char[] keyA3 = {};
            char[] keyB3 = {};
            char[] data3 = {};
            Object[] out3 = new Object[1];
            decryptString(shift3, xorKey3, keyA3, keyB3, data3, out3);
            if (json.isNull(((String) out3[0]).intern())) {
                int next = rotationStart + 11;
                rotationState = next % 128;
                int parity = next % 2;
                // JSON null reaches the setter, which throws IllegalArgumentException because
                // transId is required.
                objProxy.realmSet$transId(null);
            } else {
                long uptimeMillis = SystemClock.uptimeMillis();
                int shift4 = 1094942614 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                char xorKey4 = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                char[] keyA4 = {};
                char[] keyB4 = {};
                char[] data4 = {};
                Object[] out4 = new Object[1];
                decryptString(shift4, xorKey4, keyA4, keyB4, data4, out4);
                objProxy.realmSet$transId(json.getString(((String) out4[0]).intern()));
            }
        }
        int shift5 = -749532004 - AndroidCharacter.getMirror('0');
        char xorKey5 = (char) Color.alpha(0);
        char[] keyA5 = {};
        char[] keyB5 = {};
        char[] data5 = {};
        Object[] out5 = new Object[1];
        decryptString(shift5, xorKey5, keyA5, keyB5, data5, out5);
        if (json.has(((String) out5[0]).intern())) {
            int shift6 = -749532052 - KeyEvent.normalizeMetaState(0);
            char xorKey6 = (char) TextUtils.getOffsetBefore("", 0);
            char[] keyA6 = {};
            char[] keyB6 = {};
            char[] data6 = {};
            Object[] out6 = new Object[1];
            decryptString(shift6, xorKey6, keyA6, keyB6, data6, out6);
            if (json.isNull(((String) out6[0]).intern())) {
                // JSON null for a double is an error rather than being read as zero.
                throw new IllegalArgumentException("Trying to set non-nullable field 'moneyIn' to null.");
            }
            int shift7 = -749532052 - View.resolveSizeAndState(0, 0, 0);
            char xorKey7 = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            char[] keyA7 = {};
            char[] keyB7 = {};
            char[] data7 = {};
            Object[] out7 = new Object[1];
            decryptString(shift7, xorKey7, keyA7, keyB7, data7, out7);
            // JSONObject.getDouble also accepts numeric strings, such as "12.5" becoming 12.5; a
            // value that cannot be converted throws JSONException.
            objProxy.realmSet$moneyIn(json.getDouble(((String) out7[0]).intern()));
        }
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int shift8 = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1;
        char xorKey8 = (char) Color.red(0);
        char[] keyA8 = {};
        char[] keyB8 = {};
        char[] data8 = {};
        Object[] out8 = new Object[1];
        decryptString(shift8, xorKey8, keyA8, keyB8, data8, out8);
        if (json.has(((String) out8[0]).intern())) {
            float minVolume = AudioTrack.getMinVolume();
            int shift9 = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
            char xorKey9 = (char) TextUtils.indexOf("", "", 0, 0);
            char[] keyA9 = {};
            char[] keyB9 = {};
            char[] data9 = {};
            Object[] out9 = new Object[1];
            decryptString(shift9, xorKey9, keyA9, keyB9, data9, out9);
            if (json.isNull(((String) out9[0]).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'moneyOut' to null.");
            }
            int shift10 = -1 - ImageFormat.getBitsPerPixel(0);
            char xorKey10 = (char) (android.os.Process.getGidForName("") + 1);
            char[] keyA10 = {};
            char[] keyB10 = {};
            char[] data10 = {};
            Object[] out10 = new Object[1];
            decryptString(shift10, xorKey10, keyA10, keyB10, data10, out10);
            objProxy.realmSet$moneyOut(json.getDouble(((String) out10[0]).intern()));
        }
        int shift11 = ViewConfiguration.getTapTimeout() >> 16;
        char xorKey11 = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 32180);
        char[] keyA11 = {};
        char[] keyB11 = {};
        char[] data11 = {};
        Object[] out11 = new Object[1];
        decryptString(shift11, xorKey11, keyA11, keyB11, data11, out11);
        if (json.has(((String) out11[0]).intern())) {
            int shift12 = -1 - android.os.Process.getGidForName("");
            char xorKey12 = (char) (32180 - KeyEvent.getDeadChar(0, 0));
            char[] keyA12 = {};
            char[] keyB12 = {};
            char[] data12 = {};
            Object[] out12 = new Object[1];
            decryptString(shift12, xorKey12, keyA12, keyB12, data12, out12);
            if (json.isNull(((String) out12[0]).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'runningBalance' to null.");
            }
            int next = rotationStart + 63;
            rotationState = next % 128;
            Object decodedName;
            if (next % 2 != 0) {
                int normalizeMetaState = KeyEvent.normalizeMetaState(0);
                char xorKey13 = (char) (4709 - ViewConfiguration.getTapTimeout() * 2);
                char[] keyA13 = {};
                char[] keyB13 = {};
                char[] data13 = {};
                Object[] out13 = new Object[1];
                decryptString(normalizeMetaState, xorKey13, keyA13, keyB13, data13, out13);
                decodedName = out13[0];
            } else {
                int normalizeMetaState = KeyEvent.normalizeMetaState(0);
                char xorKey13 = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 32180);
                char[] keyA13 = {};
                char[] keyB13 = {};
                char[] data13 = {};
                Object[] out13 = new Object[1];
                decryptString(normalizeMetaState, xorKey13, keyA13, keyB13, data13, out13);
                decodedName = out13[0];
            }
            objProxy.realmSet$runningBalance(json.getDouble(((String) decodedName).intern()));
        }
        int shift13 = -1024102163 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        char xorKey13 = (char) TextUtils.getOffsetBefore("", 0);
        char[] keyA13 = {};
        char[] keyB13 = {};
        char[] data13 = {};
        Object[] out13 = new Object[1];
        decryptString(shift13, xorKey13, keyA13, keyB13, data13, out13);
        if (json.has(((String) out13[0]).intern())) {
            int next = rotationState + 91;
            rotationStart = next % 128;
            if (next % 2 == 0) {
                int shift14 = TextUtils.indexOf("", 'L') * -1024102162;
                char xorKey14 = (char) TextUtils.indexOf("", "");
                char[] keyA14 = {};
                char[] keyB14 = {};
                char[] data14 = {};
                Object[] out14 = new Object[1];
                decryptString(shift14, xorKey14, keyA14, keyB14, data14, out14);
                if (json.isNull(((String) out14[0]).intern())) {
                    // A null fundsType is passed to the setter, which rejects null for this
                    // required field.
                    objProxy.realmSet$fundsType(null);
                    return obj;
                }
            } else {
                int shift14 = TextUtils.indexOf("", '0') - 1024102162;
                char xorKey14 = (char) TextUtils.indexOf("", "");
                char[] keyA14 = {};
                char[] keyB14 = {};
                char[] data14 = {};
                Object[] out14 = new Object[1];
                decryptString(shift14, xorKey14, keyA14, keyB14, data14, out14);
                if (json.isNull(((String) out14[0]).intern())) {
                    objProxy.realmSet$fundsType(null);
                    return obj;
                }
            }
            int shift15 = -1024102163 - TextUtils.getOffsetBefore("", 0);
            float minVolume = AudioTrack.getMinVolume();
            char xorKey15 = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            char[] keyA15 = {};
            char[] keyB15 = {};
            char[] data15 = {};
            Object[] out15 = new Object[1];
            decryptString(shift15, xorKey15, keyA15, keyB15, data15, out15);
            objProxy.realmSet$fundsType(json.getString(((String) out15[0]).intern()));
        }
        return obj;
    }

    /**
     * Reads one JSON object into a new unmanaged TransactionsParcelRealm, matching each name
     * against the decoded property names and skipping unknown ones. It then hands the object to
     * copyToRealmOrUpdate, so an existing row with the same uniqueId is overwritten and a new key
     * creates a row. The whole object is read before any database write, and a missing uniqueId
     * throws only after the object's end has been consumed.
     */
    public static TransactionsParcelRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        int guard = 2 % 2;
        TransactionsParcelRealm obj = new TransactionsParcelRealm();
        com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (!!reader.hasNext()) {
            // Each name is compared against the decoded property names in turn; the first match
            // decides which setter reads the value.
            String fieldName = reader.nextName();
            Object[] out;
            decryptString(ViewConfiguration.getScrollBarFadeDuration() >> 16, (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), new char[] {}, new char[] {}, new char[] {}, out = new Object[1]);
            if (fieldName.equals(((String) out[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$uniqueId(reader.nextString());
                } else {
                    // A null token must be consumed with skipValue before moving on, or the reader
                    // would stay on it and the next nextName call would fail.
                    reader.skipValue();
                    objProxy.realmSet$uniqueId(null);
                }
                // Set even for a null key, so JSON with a null uniqueId still passes the check
                // after the loop.
                jsonHasPrimaryKey = true;
            } else {
                int shift = 1094942613 - (ViewConfiguration.getTapTimeout() >> 16);
                char xorKey = (char) (Color.rgb(0, 0, 0) + 16777216);
                char[] keyA = {};
                char[] keyB = {};
                char[] data = {};
                Object[] out1 = new Object[1];
                decryptString(shift, xorKey, keyA, keyB, data, out1);
                if (fieldName.equals(((String) out1[0]).intern())) {
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$transId(reader.nextString());
                    } else {
                        reader.skipValue();
                        objProxy.realmSet$transId(null);
                    }
                } else {
                    int shift2 = (ViewConfiguration.getEdgeSlop() >> 16) - 749532052;
                    char xorKey2 = (char) ExpandableListView.getPackedPositionType(0L);
                    char[] keyA2 = {};
                    char[] keyB2 = {};
                    char[] data2 = {};
                    Object[] out2 = new Object[1];
                    decryptString(shift2, xorKey2, keyA2, keyB2, data2, out2);
                    if (fieldName.equals(((String) out2[0]).intern())) {
                        int next = rotationState + 27;
                        rotationStart = next % 128;
                        if (next % 2 == 0) {
                            JsonToken token = reader.peek();
                            JsonToken nullToken = JsonToken.NULL;
                            int unused = 96 / 0;
                            if (token != nullToken) {
                                objProxy.realmSet$moneyIn(reader.nextDouble());
                                continue;
                            }
                        } else if (reader.peek() != JsonToken.NULL) {
                            objProxy.realmSet$moneyIn(reader.nextDouble());
                            continue;
                        }
                        reader.skipValue();
                        // Null for a double is rejected after its token is skipped.
                        throw new IllegalArgumentException("Trying to set non-nullable field 'moneyIn' to null.");
                    } else {
                        int defaultSize = View.getDefaultSize(0, 0);
                        char xorKey3 = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        char[] keyA3 = {};
                        char[] keyB3 = {};
                        char[] data3 = {};
                        Object[] out3;
                        Object[] out4 = out3 = new Object[1];
                        decryptString(defaultSize, xorKey3, keyA3, keyB3, data3, out3);
                        if (fieldName.equals(((String) out4[0]).intern())) {
                            int next = rotationState + 49;
                            rotationStart = next % 128;
                            int parity = next % 2;
                            if (reader.peek() != JsonToken.NULL) {
                                objProxy.realmSet$moneyOut(reader.nextDouble());
                            } else {
                                reader.skipValue();
                                throw new IllegalArgumentException("Trying to set non-nullable field 'moneyOut' to null.");
                            }
                        } else {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int shift4 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1;
                            float length = PointF.length(0.0F, 0.0F);
                            char xorKey4 = (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 32180);
                            char[] keyA4 = {};
                            char[] keyB4 = {};
                            char[] data4 = {};
                            Object[] out5;
                            Object[] out6 = out5 = new Object[1];
                            decryptString(shift4, xorKey4, keyA4, keyB4, data4, out5);
                            if (fieldName.equals(((String) out6[0]).intern())) {
                                if (reader.peek() == JsonToken.NULL) {
                                    reader.skipValue();
                                    throw new IllegalArgumentException("Trying to set non-nullable field 'runningBalance' to null.");
                                }
                                int next = rotationState + 1;
                                rotationStart = next % 128;
                                int parity = next % 2;
                                objProxy.realmSet$runningBalance(reader.nextDouble());
                            } else {
                                int shift5 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 1024102163;
                                char xorKey5 = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                char[] keyA5 = {};
                                char[] keyB5 = {};
                                char[] data5 = {};
                                Object[] out7;
                                Object[] out8 = out7 = new Object[1];
                                decryptString(shift5, xorKey5, keyA5, keyB5, data5, out7);
                                if (fieldName.equals(((String) out8[0]).intern())) {
                                    int next = rotationState + 111;
                                    rotationStart = next % 128;
                                    int parity = next % 2;
                                    if (reader.peek() != JsonToken.NULL) {
                                        objProxy.realmSet$fundsType(reader.nextString());
                                    } else {
                                        reader.skipValue();
                                        objProxy.realmSet$fundsType(null);
                                    }
                                } else {
                                    // Unknown names are skipped with their whole value, including
                                    // nested objects and arrays.
                                    reader.skipValue();
                                }
                            }
                        }
                    }
                }
            }
        }
        reader.endObject();
        // The check runs after endObject, so the reader is already past this object when the
        // exception is thrown.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uniqueId'.");
        }
        // copyToRealmOrUpdate inserts a new row or overwrites the row with the same primary key
        // and returns the managed object.
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is filled with this model's column info,
     * which the constructor reads through realm$injectObjectContext.
     */
    static com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        int guard = 2 % 2;
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(TransactionsParcelRealm.class), false, Collections.<String> emptyList());
        com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy obj = new com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy();
        // Cleared right after construction so this row and column info cannot leak into the next
        // proxy created on this thread.
        context.clear();
        int next = rotationState + 31;
        rotationStart = next % 128;
        int parity = next % 2;
        return obj;
    }

    /**
     * Returns a managed object for object. A live managed object from the same Realm file and
     * thread is returned as it is, and one from another thread throws. Objects already handled in
     * this operation come from cache. Otherwise, with update, a row with the same uniqueId is
     * wrapped and overwritten by update(); without a match, or without update, copy() creates a
     * new row. For example, update true with a uniqueId not yet in the table takes the copy path.
     */
    public static TransactionsParcelRealm copyOrUpdate(Realm realm, TransactionsParcelRealmColumnInfo columnInfo, TransactionsParcelRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int guard = 2 % 2;
        int next = rotationState + 73;
        rotationStart = next % 128;
        int parity = next % 2;
        boolean isProxy = object instanceof RealmObjectProxy;
        boolean doUpdate = false;
        sameRealmCheck: {
            // Frozen objects and unmanaged objects skip the identity check and are copied by
            // value.
            if (isProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy rootSource = (RealmObjectProxy) object;
                if (rootSource.realmGet$proxyState().getRealm$realm() != null) {
                    int next2 = rotationStart + 23;
                    rotationState = next2 % 128;
                    otherThread: {
                        BaseRealm sourceRealm;
                        if (next2 % 2 != 0) {
                            sourceRealm = rootSource.realmGet$proxyState().getRealm$realm();
                            long sourceThreadId = sourceRealm.threadId;
                            long currentThreadId = realm.threadId;
                            int unused = 47 / 0;
                            if (sourceThreadId != currentThreadId) {
                                break otherThread;
                            }
                        } else {
                            sourceRealm = rootSource.realmGet$proxyState().getRealm$realm();
                            if (sourceRealm.threadId != realm.threadId) {
                                break otherThread;
                            }
                        }
                        // Same thread and same file means the object already lives in this Realm,
                        // so nothing is copied.
                        if (sourceRealm.getPath().equals(realm.getPath())) {
                            int next3 = rotationStart + 23;
                            rotationState = next3 % 128;
                            int parity3 = next3 % 2;
                            return object;
                        }
                        // Same thread but another file: leave the check and copy the values into
                        // this Realm.
                        break sameRealmCheck;
                    }
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to the proxies made for them in this operation, so an object
        // reached twice gets a single copy.
        RealmObjectProxy cacheSource = cache.get(object);
        if (cacheSource != null) {
            return (TransactionsParcelRealm) cacheSource;
        }
        com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy target = null;
        if (update) {
            final Table table = realm.getTable(TransactionsParcelRealm.class);
            long pkColumnKey = columnInfo.uniqueIdColKey;
            long rowIndex = table.findFirstString(pkColumnKey, ((com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxyInterface) object).realmGet$uniqueId());
            // No row with this key: a new row is created even though update was requested, because
            // doUpdate is still false here.
            if (rowIndex == -1L) {
                int next4 = rotationState + 33;
                rotationStart = next4 % 128;
                int parity4 = next4 % 2;
                return !doUpdate ? copy(realm, columnInfo, object, update, cache, flags) : update(realm, columnInfo, target, object, cache, flags);
            }
            try {
                objectContext.set(
                    realm,
                    table.getUncheckedRow(rowIndex),
                    columnInfo,
                    false,
                    Collections.<String> emptyList()
                );
                target = new io.realm.com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy();
                // Cached before update() runs, so later references to the same source within this
                // operation resolve to this proxy.
                cache.put(object, (RealmObjectProxy) target);
            } finally {
                objectContext.clear();
            }
        }
        int next5 = rotationState + 85;
        rotationStart = next5 % 128;
        if (next5 % 2 == 0) {
            int unused = 3 / 5;
        }
        // doUpdate now equals update. With update true, target was already set above, because the
        // not-found case has returned.
        doUpdate = update;
        return !doUpdate ? copy(realm, columnInfo, object, update, cache, flags) : update(realm, columnInfo, target, object, cache, flags);
    }

    /**
     * Creates a new row from all six values of newObject with one OsObjectBuilder, wraps it
     * through newProxyInstance and records it in cache. A cached copy is returned first, so a
     * repeated source is not inserted twice.
     */
    public static TransactionsParcelRealm copy(Realm realm, TransactionsParcelRealmColumnInfo columnInfo, TransactionsParcelRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int guard = 2 % 2;
        int next = rotationState + 17;
        rotationStart = next % 128;
        RealmObjectProxy realmObjectCopy;
        if (next % 2 == 0) {
            realmObjectCopy = cache.get(newObject);
            int unused = 6 / 0;
            if (realmObjectCopy != null) {
                return (TransactionsParcelRealm) realmObjectCopy;
            }
        } else {
            realmObjectCopy = cache.get(newObject);
            if (realmObjectCopy != null) {
                return (TransactionsParcelRealm) realmObjectCopy;
            }
        }
        com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxyInterface sourceProxy = (com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(TransactionsParcelRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Values are read through the proxy interface, so a managed source and an unmanaged one
        // are handled alike.
        builder.addString(columnInfo.uniqueIdColKey, sourceProxy.realmGet$uniqueId());
        builder.addString(columnInfo.transIdColKey, sourceProxy.realmGet$transId());
        builder.addDouble(columnInfo.moneyInColKey, sourceProxy.realmGet$moneyIn());
        builder.addDouble(columnInfo.moneyOutColKey, sourceProxy.realmGet$moneyOut());
        builder.addDouble(columnInfo.runningBalanceColKey, sourceProxy.realmGet$runningBalance());
        builder.addString(columnInfo.fundsTypeColKey, sourceProxy.realmGet$fundsType());
        // createNewObject inserts the row with all added values, including the primary key from
        // uniqueId, and newProxyInstance binds a proxy to it.
        com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy target = newProxyInstance(realm, builder.createNewObject());
        // Records the new proxy under its source so later references in the same operation reuse
        // it.
        cache.put(newObject, target);
        int next2 = rotationStart + 117;
        rotationState = next2 % 128;
        int parity2 = next2 % 2;
        return target;
    }

    /**
     * Writes object into the table with native calls and returns its row key without creating a
     * proxy. A managed, non-frozen object of a Realm with the same path is not written again, and
     * its existing key is returned. A uniqueId already in the table throws through
     * throwDuplicatePrimaryKeyException. A null uniqueId skips the search and creates a row with a
     * null key.
     */
    public static long insert(Realm realm, TransactionsParcelRealm object, Map<RealmModel,Long> cache) {
        int guard = 2 % 2;
        boolean canInsert = object instanceof RealmObjectProxy && !RealmObject.isFrozen(object);
        if (canInsert) {
            int next = rotationStart + 27;
            rotationState = next % 128;
            int parity = next % 2;
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // Compares file paths only, so an object from another Realm instance on the same file
            // also counts as already stored.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                int next2 = rotationState + 47;
                rotationStart = next2 % 128;
                if (next2 % 2 == 0) {
                    long objectKey = objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                    int unused = 5 / 0;
                    return objectKey;
                }
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TransactionsParcelRealm.class);
        long tableNativePtr = table.getNativePtr();
        TransactionsParcelRealmColumnInfo columnInfo = (TransactionsParcelRealmColumnInfo) realm.getSchema().getColumnInfo(TransactionsParcelRealm.class);
        long pkColumnKey = columnInfo.uniqueIdColKey;
        com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxyInterface) object;
        String primaryKeyValue = objProxy.realmGet$uniqueId();
        long rowIndex = -1L;
        // A null primary key skips the search; -1 then leads to creating a row whose key is null.
        rowIndex = primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue) : rowIndex;
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the field writes, so the object maps to its row key for the rest of this
        // operation.
        cache.put(object, rowIndex);
        String realmGet$transId = objProxy.realmGet$transId();
        // A null string is simply not written and the new row keeps its default, unlike
        // insertOrUpdate, which writes null explicitly.
        if (realmGet$transId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transIdColKey, rowIndex, realmGet$transId, false);
        }
        // The final false is the isDefault flag, so these are ordinary writes and not defaults.
        Table.nativeSetDouble(tableNativePtr, columnInfo.moneyInColKey, rowIndex, objProxy.realmGet$moneyIn(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.moneyOutColKey, rowIndex, objProxy.realmGet$moneyOut(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.runningBalanceColKey, rowIndex, objProxy.realmGet$runningBalance(), false);
        String realmGet$fundsType = objProxy.realmGet$fundsType();
        if (realmGet$fundsType != null) {
            int next3 = rotationStart + 15;
            rotationState = next3 % 128;
            int parity3 = next3 % 2;
            Table.nativeSetString(tableNativePtr, columnInfo.fundsTypeColKey, rowIndex, realmGet$fundsType, false);
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insert logic to a whole iterator, resolving the table, native
     * pointer and column keys only once. Objects already in cache are skipped, and managed objects
     * from a Realm with the same path are only recorded with their existing key. A duplicate key
     * throws and stops the rest of the batch, leaving the rows already written in place.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        int guard = 2 % 2;
        Table table = realm.getTable(TransactionsParcelRealm.class);
        long tableNativePtr = table.getNativePtr();
        TransactionsParcelRealmColumnInfo columnInfo = (TransactionsParcelRealmColumnInfo) realm.getSchema().getColumnInfo(TransactionsParcelRealm.class);
        long pkColumnKey = columnInfo.uniqueIdColKey;
        int next = rotationState + 57;
        rotationStart = next % 128;
        if (next % 2 == 0) {
            int unused = 5 / 2;
        }
        while (!!objects.hasNext()) {
            TransactionsParcelRealm object = (TransactionsParcelRealm) objects.next();
            // Skips objects already inserted or recorded earlier in this batch, or earlier in the
            // same cache.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    int next2 = rotationState + 67;
                    rotationStart = next2 % 128;
                    if (next2 % 2 == 0) {
                        RealmObject.isFrozen(object);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    if (!RealmObject.isFrozen(object)) {
                        RealmObjectProxy proxy = (RealmObjectProxy) object;
                        if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                            int next3 = rotationState + 37;
                            rotationStart = next3 % 128;
                            int parity3 = next3 % 2;
                            if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                                int next4 = rotationStart + 83;
                                rotationState = next4 % 128;
                                if (next4 % 2 != 0) {
                                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                                continue;
                            }
                        }
                    }
                }
                com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxyInterface) object;
                String realmGet$uniqueId = objProxy.realmGet$uniqueId();
                long rowIndex = -1L;
                rowIndex = realmGet$uniqueId != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, realmGet$uniqueId) : rowIndex;
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmGet$uniqueId);
                } else {
                    // A key already in the table aborts the batch with the duplicate-key
                    // exception.
                    Table.throwDuplicatePrimaryKeyException(realmGet$uniqueId);
                }
                cache.put(object, rowIndex);
                String realmGet$transId = objProxy.realmGet$transId();
                if (realmGet$transId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.transIdColKey, rowIndex, realmGet$transId, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.moneyInColKey, rowIndex, objProxy.realmGet$moneyIn(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.moneyOutColKey, rowIndex, objProxy.realmGet$moneyOut(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.runningBalanceColKey, rowIndex, objProxy.realmGet$runningBalance(), false);
                String realmGet$fundsType = objProxy.realmGet$fundsType();
                if (realmGet$fundsType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fundsTypeColKey, rowIndex, realmGet$fundsType, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same uniqueId is reused instead of raising an error, and
     * null strings are written as null, so the row ends up holding exactly the object's values.
     * For example, an existing row with uniqueId a and moneyIn 10, given an object with uniqueId a
     * and moneyIn 25, ends with moneyIn 25 and no new row is added.
     */
    public static long insertOrUpdate(Realm realm, TransactionsParcelRealm object, Map<RealmModel,Long> cache) {
        int guard = 2 % 2;
        int next = rotationStart + 61;
        int state = next % 128;
        rotationState = state;
        int parity = next % 2;
        if (object instanceof RealmObjectProxy) {
            state += 117;
            rotationStart = state % 128;
            int parity2 = state % 2;
            if (!RealmObject.isFrozen(object)) {
                int next3 = rotationStart + 49;
                rotationState = next3 % 128;
                int parity3 = next3 % 2;
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                    int next4 = rotationStart + 101;
                    rotationState = next4 % 128;
                    int parity4 = next4 % 2;
                    if (objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        int next5 = rotationState + 49;
                        rotationStart = next5 % 128;
                        long objectKey;
                        if (next5 % 2 == 0) {
                            objectKey = objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                            int unused = 39 / 0;
                        } else {
                            objectKey = objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                        }
                        return objectKey;
                    }
                }
            }
        }
        Table table = realm.getTable(TransactionsParcelRealm.class);
        long tableNativePtr = table.getNativePtr();
        TransactionsParcelRealmColumnInfo columnInfo = (TransactionsParcelRealmColumnInfo) realm.getSchema().getColumnInfo(TransactionsParcelRealm.class);
        long pkColumnKey = columnInfo.uniqueIdColKey;
        com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxyInterface) object;
        String primaryKeyValue = objProxy.realmGet$uniqueId();
        long rowIndex = -1L;
        rowIndex = primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue) : rowIndex;
        // rowIndex2 is the row that was found, or the newly created row when the search returned
        // -1.
        long rowIndex2 = rowIndex;
        if (rowIndex == -1L) {
            rowIndex2 = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex2);
        String realmGet$transId = objProxy.realmGet$transId();
        if (realmGet$transId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transIdColKey, rowIndex2, realmGet$transId, false);
        } else {
            // An explicit null write, so a stale value from an existing row does not survive the
            // update.
            Table.nativeSetNull(tableNativePtr, columnInfo.transIdColKey, rowIndex2, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.moneyInColKey, rowIndex2, objProxy.realmGet$moneyIn(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.moneyOutColKey, rowIndex2, objProxy.realmGet$moneyOut(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.runningBalanceColKey, rowIndex2, objProxy.realmGet$runningBalance(), false);
        String realmGet$fundsType = objProxy.realmGet$fundsType();
        if (realmGet$fundsType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fundsTypeColKey, rowIndex2, realmGet$fundsType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fundsTypeColKey, rowIndex2, false);
        }
        return rowIndex2;
    }

    /**
     * Batch form of insertOrUpdate: resolves the table, pointer and keys once, skips objects
     * already in cache, records same-path managed objects with their existing key, and otherwise
     * finds or creates the row by uniqueId and overwrites every column, writing null for null
     * strings.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        int guard = 2 % 2;
        Table table = realm.getTable(TransactionsParcelRealm.class);
        long tableNativePtr = table.getNativePtr();
        TransactionsParcelRealmColumnInfo columnInfo = (TransactionsParcelRealmColumnInfo) realm.getSchema().getColumnInfo(TransactionsParcelRealm.class);
        long pkColumnKey = columnInfo.uniqueIdColKey;
        while (objects.hasNext()) {
            int next = rotationState + 91;
            rotationStart = next % 128;
            TransactionsParcelRealm object;
            if (next % 2 == 0) {
                object = (TransactionsParcelRealm) objects.next();
                boolean existingPrimaryKeyValue = cache.containsKey(object);
                int unused = 80 / 0;
                if (existingPrimaryKeyValue) {
                    continue;
                }
            } else {
                object = (TransactionsParcelRealm) objects.next();
                if (cache.containsKey(object)) {
                    continue;
                }
            }
            boolean canUpdate = object instanceof RealmObjectProxy && !RealmObject.isFrozen(object);
            if (canUpdate) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A managed object of a Realm on the same file already has its row, so only its
                // key is recorded.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxyInterface) object;
            String realmGet$uniqueId = objProxy.realmGet$uniqueId();
            long rowIndex;
            if (realmGet$uniqueId != null) {
                int next2 = rotationStart + 69;
                rotationState = next2 % 128;
                if (next2 % 2 != 0) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, realmGet$uniqueId);
                    int unused = 37 / 0;
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, realmGet$uniqueId);
                }
            } else {
                rowIndex = -1L;
            }
            if (rowIndex == -1L) {
                int next3 = rotationStart + 25;
                rotationState = next3 % 128;
                if (next3 % 2 != 0) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmGet$uniqueId);
                    int unused = 95 / 0;
                } else {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, realmGet$uniqueId);
                }
            }
            cache.put(object, rowIndex);
            String realmGet$transId = objProxy.realmGet$transId();
            if (realmGet$transId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.transIdColKey, rowIndex, realmGet$transId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.transIdColKey, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.moneyInColKey, rowIndex, objProxy.realmGet$moneyIn(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.moneyOutColKey, rowIndex, objProxy.realmGet$moneyOut(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.runningBalanceColKey, rowIndex, objProxy.realmGet$runningBalance(), false);
            String realmGet$fundsType = objProxy.realmGet$fundsType();
            if (realmGet$fundsType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fundsTypeColKey, rowIndex, realmGet$fundsType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fundsTypeColKey, rowIndex, false);
            }
        }
        int next = rotationStart + 33;
        rotationState = next % 128;
        if (next % 2 != 0) {
            int unused = 64 / 0;
        }
    }

    /**
     * Makes an unmanaged copy of a managed object carrying the same six values. It returns null
     * past maxDepth or for a null input. cache records each copy with the depth it was made at: a
     * source seen again at that depth or deeper returns the earlier copy, while one seen at a
     * shallower depth reuses that copy, lowers minDepth and fills its fields again. For example,
     * maxDepth 0 with currentDepth 0 copies, while currentDepth 1 returns null.
     */
    public static TransactionsParcelRealm createDetachedCopy(TransactionsParcelRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        int guard = 2 % 2;
        int next = rotationState;
        int next2 = next + 21;
        rotationStart = next2 % 128;
        int parity = next2 % 2;
        // The depth limit is checked before the null check, so a null object past the limit also
        // gives null.
        if (currentDepth > maxDepth) {
            return null;
        }
        next += 19;
        rotationStart = next % 128;
        if (next % 2 == 0) {
            int unused = 63 / 0;
            if (realmObject == null) {
                return null;
            }
        } else if (realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TransactionsParcelRealm unmanagedObject;
        // A new copy is cached before its fields are filled, so a reference back to this source
        // during the fill would resolve to this same copy.
        if (cachedObject == null) {
            unmanagedObject = new TransactionsParcelRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            int next3 = rotationStart + 63;
            rotationState = next3 % 128;
            if (next3 % 2 != 0) {
                int unused = 4 % 2;
            }
        } else {
            // An earlier copy made at this depth or a shallower one is already complete enough, so
            // it is returned as it is.
            if (currentDepth >= cachedObject.minDepth) {
                return (TransactionsParcelRealm) cachedObject.object;
            }
            unmanagedObject = (TransactionsParcelRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxyInterface) unmanagedObject;
        final com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The getters on the managed source validate its Realm, so this must run while that Realm
        // is open, on its own thread.
        unmanagedCopy.realmSet$uniqueId(realmSource.realmGet$uniqueId());
        unmanagedCopy.realmSet$transId(realmSource.realmGet$transId());
        unmanagedCopy.realmSet$moneyIn(realmSource.realmGet$moneyIn());
        unmanagedCopy.realmSet$moneyOut(realmSource.realmGet$moneyOut());
        unmanagedCopy.realmSet$runningBalance(realmSource.realmGet$runningBalance());
        unmanagedCopy.realmSet$fundsType(realmSource.realmGet$fundsType());
        return unmanagedObject;
    }

    /**
     * Writes all six values of newObject into the existing row of realmObject and returns
     * realmObject itself. The builder receives the primary key first, and
     * updateExistingTopLevelObject writes into the row carrying that key, so uniqueId has to equal
     * the key of the row found in copyOrUpdate.
     */
    static TransactionsParcelRealm update(Realm realm, TransactionsParcelRealmColumnInfo columnInfo, TransactionsParcelRealm realmObject, TransactionsParcelRealm newObject, Map<RealmModel, RealmObjectProxy> cache,
                                    Set<ImportFlag> flags) {
        int guard = 2 % 2;
        com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxyInterface realmObjectTarget = (com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxyInterface) realmObject;
        com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(TransactionsParcelRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.uniqueIdColKey, realmObjectSource.realmGet$uniqueId());
        builder.addString(columnInfo.transIdColKey, realmObjectSource.realmGet$transId());
        builder.addDouble(columnInfo.moneyInColKey, realmObjectSource.realmGet$moneyIn());
        builder.addDouble(columnInfo.moneyOutColKey, realmObjectSource.realmGet$moneyOut());
        builder.addDouble(columnInfo.runningBalanceColKey, realmObjectSource.realmGet$runningBalance());
        builder.addString(columnInfo.fundsTypeColKey, realmObjectSource.realmGet$fundsType());
        // One native call writes all six columns together rather than setting them through
        // separate accessor calls.
        builder.updateExistingTopLevelObject();
        int next = rotationState + 91;
        rotationStart = next % 128;
        int parity = next % 2;
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        int guard = 2 % 2;
        int next = rotationState + 43;
        rotationStart = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return proxyState;
    }

    @Override
    public int hashCode() {
        int guard = 2 % 2;
        int next = rotationState + 1;
        rotationStart = next % 128;
        int parity = next % 2;
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard combination with multiplier 31 starting from 17: a path hash p gives 31*17 + p
        // = 527 + p before the table name is mixed in.
        int result = 17;

        int realmNameHash = 0;
        if (realmName != null) {
            int next2 = rotationStart + 103;
            rotationState = next2 % 128;
            int parity2 = next2 % 2;
            realmNameHash = realmName.hashCode();
        }
        result = 31 * result + realmNameHash;
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded to an int as k XOR (k >>> 32): a key of 5 contributes 5, while
        // 2^32 + 5 contributes 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        int next3 = rotationState + 73;
        rotationStart = next3 % 128;
        int parity3 = next3 % 2;
        return result;
    }

    @Override
    public boolean equals(Object o) {
        int guard = 2 % 2;
        int next = rotationStart + 73;
        rotationState = next % 128;
        int parity = next % 2;
        boolean result = true;
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Requires exactly this proxy class, so an unmanaged TransactionsParcelRealm never equals
        // a proxy.
        if (getClass() != o.getClass()) {
            return false;
        }
        com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy aTransactionsParcelRealm = (com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aTransactionsParcelRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely: two null paths count as equal, one null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }

        // A frozen object and a live one never compare equal, even for the same row.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            int next2 = rotationStart + 109;
            rotationState = next2 % 128;
            int parity2 = next2 % 2;
            return false;
        }
        // Snapshot versions must match as well, so objects seen through Realm instances at
        // different versions are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTransactionsParcelRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null) {
            int next3 = rotationStart + 27;
            rotationState = next3 % 128;
            if (next3 % 2 != 0) {
                tableName.equals(otherTableName);
                throw null;
            }
            if (!tableName.equals(otherTableName)) {
                return false;
            }
        } else if (otherTableName != null) {
            return false;
        }
        if (proxyState.getRow$realm().getObjectKey() != aTransactionsParcelRealm.proxyState.getRow$realm().getObjectKey()) {
            int next4 = rotationState + 41;
            rotationStart = next4 % 128;
            if (next4 % 2 != 0) {
                result = false;
            }
        }
        return result;
    }

    /**
     * Assigns the three static keys read by decryptString. The static initializer calls it before
     * anything else, so every decode after class loading sees these values.
     */
    static void initKeys() {
        keyLong = -4560547976039728706L;
        keyInt = 1392933310;
        keyChar = '\u921f';
    }

    /**
     * The same unchecked rethrow as in the nested class, used by decryptString to let any
     * Throwable escape without wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Exposes the model's class name in the schema as a compile-time constant, the same value
     * getSimpleClassName returns.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TransactionsParcelRealm";
    }
}
