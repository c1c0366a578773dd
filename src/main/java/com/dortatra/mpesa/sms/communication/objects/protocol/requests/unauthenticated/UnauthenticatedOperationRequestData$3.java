/*
 * Fills a table that maps each UnauthenticatedTransactionOperation position to a case number: 1
 * for CUSTOMER_NAME_SEARCH, 2 for TRANSACTION_DETAILS, and 0 for the rest. buildFromBytes in
 * UnauthenticatedOperationRequestData switches on that number to pick the request subclass. Each
 * table index comes from reflectively calling a no-argument Enum method whose name decodeString
 * rebuilds from the static data. initData must run before decodeString, because the decoder reads
 * the fields it sets.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.requests.unauthenticated;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.sms.communication.objects.protocol.enums.UnauthenticatedTransactionOperation;

import java.lang.reflect.Method;

import runtime.RuntimeLoader;
import runtime.StringDecoderState;

/**
 * Package-private, so only classes in this package, such as UnauthenticatedOperationRequestData,
 * read the table.
 */
final class UnauthenticatedOperationRequestData$3 {

    /**
     * Seven-entry table assigned in initData; decodeString reads characters from it backwards.
     */
    private static byte[] byteData;
    private static short[] shortData;
    /**
     * stackOffset, codeOffset and valueOffset are set once in initData and mixed into every
     * length, position and key the decoder computes.
     */
    private static int stackOffset;
    private static int codeOffset;
    private static int valueOffset;

    // Maps operation ordinals to the switch cases used when building requests
    static final int[] $SwitchMap$com$wit$mpesa$sms$communication$objects$protocol$enums$UnauthenticatedTransactionOperation;

    static {
        // Any Throwable, checked or not, is passed out through rethrow, so a decoding or
        // reflection failure makes class initialization fail instead of leaving a partly filled
        // table.
        try {
            // Must come first: decodeString below reads byteData and the offsets that this call
            // assigns.
            UnauthenticatedOperationRequestData$3.initData();
            // Sized to the enum's constant count so every ordinal is a valid index; entries never
            // written stay 0, which the consuming switch sends to its default branch.
            $SwitchMap$com$wit$mpesa$sms$communication$objects$protocol$enums$UnauthenticatedTransactionOperation =
                    new int[UnauthenticatedTransactionOperation.values().length];
            // If this constant is absent from the enum at run time, NoSuchFieldError is caught and
            // only its entry stays 0; the other mapping still runs.
            try {
                UnauthenticatedTransactionOperation operation = UnauthenticatedTransactionOperation.CUSTOMER_NAME_SEARCH;
                int ordinal;
                try {
                    // Each platform call here adds 0 (an empty measure spec, zero quarter-seconds,
                    // small slop shifted right 16), so the arguments are 76, 1847428907, 0, -8 and
                    // 1105500649.
                    short shift = (short) (View.MeasureSpec.makeMeasureSpec(0, 0) + 76);
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int key = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 1847428907;
                    byte mask = (byte) (ViewConfiguration.getEdgeSlop() >> 16);
                    int lengthIndex = TextUtils.indexOf("", "") - 8;
                    int offset = View.getDefaultSize(0, 0) + 1105500649;
                    Object[] name = new Object[1];
                    decodeString(shift, key, mask, lengthIndex, offset, name);
                    // Calls the decoded Enum method with no arguments on the constant and uses its
                    // Integer result as the table index.
                    ordinal = (Integer) Enum.class.getMethod((String) name[0], (Class<?>[]) null)
                            .invoke(operation, (Object[]) null);
                } catch (Throwable e) {
                    // Unwraps the reflection wrapper so the underlying error is thrown; the outer
                    // catch then rethrows it.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$com$wit$mpesa$sms$communication$objects$protocol$enums$UnauthenticatedTransactionOperation[ordinal] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                UnauthenticatedTransactionOperation operation = UnauthenticatedTransactionOperation.TRANSACTION_DETAILS;
                int ordinal;
                try {
                    // A thread id shifted right 22 is 0 on Linux, and the other calls also yield
                    // 0, so this block passes the same five arguments as the first and decodes the
                    // same method name.
                    short shift = (short) ((android.os.Process.myTid() >> 22) + 76);
                    int key = Color.red(0) + 1847428907;
                    byte mask = (byte) TextUtils.indexOf("", "", 0, 0);
                    int lengthIndex = -8 - (ViewConfiguration.getTapTimeout() >> 16);
                    int offset = TextUtils.indexOf("", "", 0) + 1105500649;
                    Object[] name = new Object[1];
                    decodeString(shift, key, mask, lengthIndex, offset, name);
                    ordinal = (Integer) Enum.class.getMethod((String) name[0], (Class<?>[]) null)
                            .invoke(operation, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Case 2 selects TransactionDetailsRequest in buildFromBytes; case 1 selects
                // CustomerNameSearchRequest.
                $SwitchMap$com$wit$mpesa$sms$communication$objects$protocol$enums$UnauthenticatedTransactionOperation[ordinal] = 2;
            } catch (NoSuchFieldError ignored) {
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Must run before any decodeString call; it sets every field the decoder reads, except
     * shortData.
     */
    static void initData() {
        stackOffset = 1146113764;
        valueOffset = -95737612;
        codeOffset = 1806258615;
        byteData = new byte[] {
                (byte) 243,
                (byte) 76,
                (byte) 84,
                (byte) 74,
                (byte) 74,
                (byte) 85,
                (byte) 68
        };
    }

    /**
     * Decodes a string from the static data, storing it in {@code messageData[0]}
     */
    private static void decodeString(short count, int count0, byte count1, int count2, int count3, Object[] messageData) {
        try {
            // Carries position, count, current and previous between this method and the loaded
            // helper methods.
            StringDecoderState decoder = new StringDecoderState();
            StringBuilder decoded = new StringBuilder();
            int bytesRead = valueOffset;

            int messageLength;
            try {
                Object[] args = {count2, bytesRead};
                // Helper lookups are cached in RuntimeLoader.methodCache by key, so each class is
                // loaded and reflected only on first use.
                Object method = RuntimeLoader.methodCache.get(-2112946726);
                if (method == null) {
                    method = ((Class<?>) RuntimeLoader.loadClass((char) (58720 - (ViewConfiguration.getTapTimeout() >> 16)),
                            (byte) KeyEvent.getModifierMetaStateMask() + 78,
                            android.os.Process.getGidForName("") + 14133))
                            .getMethod("B", int.class, int.class);
                    RuntimeLoader.methodCache.put(-2112946726, method);
                }
                // A result of -1 means the length must instead be read from the data table below.
                messageLength = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // countTrack also adds one to the start position computed at the reading step.
            boolean countTrack = messageLength == -1;
            if (countTrack) {

                byte[] currentByteData = byteData;
                if (currentByteData != null) {
                    int length = currentByteData.length;
                    byte[] transformed = new byte[length];
                    // Each data byte is passed through loaded helper "A", one reflective call per
                    // byte.
                    for (int i = 0; i < length; i++) {
                        byte value;
                        try {
                            Object[] args = {(int) currentByteData[i]};
                            Object method = RuntimeLoader.methodCache.get(-63910087);
                            if (method == null) {
                                method = ((Class<?>) RuntimeLoader.loadClass((char) (37776 - ExpandableListView.getPackedPositionType(0L)),
                                        61 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        71765 - TextUtils.indexOf("", '0')))
                                        .getMethod("A", int.class);
                                RuntimeLoader.methodCache.put(-63910087, method);
                            }
                            value = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        transformed[i] = value;
                    }
                    currentByteData = transformed;
                }

                if (currentByteData != null) {
                    byte[] sourceData = byteData;
                    int position;
                    try {
                        Object[] args = {count3, stackOffset};
                        Object method = RuntimeLoader.methodCache.get(-2112946726);
                        if (method == null) {
                            method = ((Class<?>) RuntimeLoader.loadClass((char) (TextUtils.indexOf("", '0', 0, 0) + 58721),
                                    Color.rgb(0, 0, 0) + 16777293,
                                    14133 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout())))
                                    .getMethod("B", int.class, int.class);
                            RuntimeLoader.methodCache.put(-2112946726, method);
                        }
                        // Index into byteData at which the stored length byte sits.
                        position = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The length is truncated to a byte, so it can be at most 127 characters.
                    messageLength = (byte) ((byte) (int) (sourceData[position] ^ 0x49ce085ffa4b28f3L)
                            + (int) (valueOffset ^ 0x49ce085ffa4b28f3L));
                } else {
                    messageLength = (short) ((short) (int) (shortData[count3 + (int) (stackOffset ^ 0x49ce085ffa4b28f3L)]
                            ^ 0x49ce085ffa4b28f3L) + (int) (valueOffset ^ 0x49ce085ffa4b28f3L));
                }
            }
            // A zero or negative length skips decoding, and an empty string is stored.
            if (messageLength > 0) {
                // Characters are read backwards from this index, one index lower per character
                // after the first.
                decoder.position = count3 + messageLength - 2 + (int) (stackOffset ^ 0x49ce085ffa4b28f3L)
                        + (countTrack ? 1 : 0);

                int codeKey = codeOffset;
                Object firstResult;
                try {
                    // Helper "C" produces the first character in decoder.current from count0 and
                    // codeOffset; the loop then starts at count 1.
                    Object[] args = {decoder, count0, codeKey, decoded};
                    Object method = RuntimeLoader.methodCache.get(1541101638);
                    if (method == null) {
                        method = ((Class<?>) RuntimeLoader.loadClass((char) Color.argb(0, 0, 0, 0),
                                Color.rgb(0, 0, 0) + 16777274,
                                63389 - (ViewConfiguration.getTouchSlop() >> 8)))
                                .getMethod("C", Object.class, int.class, int.class, Object.class);
                        RuntimeLoader.methodCache.put(1541101638, method);
                    }
                    firstResult = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) firstResult).append(decoder.current);

                // Seeds the running value: each later character is a delta added to the one before
                // it.
                decoder.previous = decoder.current;

                byte[] currentByteData = byteData;
                if (currentByteData != null) {
                    int length = currentByteData.length;
                    byte[] transformed = new byte[length];
                    for (int i = 0; i < length; i++) {
                        transformed[i] = (byte) (int) (currentByteData[i] ^ 0x49ce085ffa4b28f3L);
                    }
                    currentByteData = transformed;
                }
                // byteData is set by initData, so the byte branch is taken in the normal flow.
                boolean hasByteData = currentByteData != null;

                decoder.count = 1;
                while (decoder.count < messageLength) {
                    if (hasByteData) {
                        byte value = (byte) (int) (byteData[decoder.position--] ^ 0x49ce085ffa4b28f3L);
                        // Example: if previous is 'a' (97) and ((value + count) ^ count1) yields
                        // 1, current becomes 'b'. A wrong early character shifts every later one.
                        decoder.current = (char) (decoder.previous + ((byte) (value + count) ^ count1));
                    } else {
                        short value = (short) (int) (shortData[decoder.position--] ^ 0x49ce085ffa4b28f3L);
                        decoder.current = (char) (decoder.previous + ((short) (value + count) ^ count1));
                    }
                    decoded.append(decoder.current);
                    decoder.previous = decoder.current;
                    // With a length of 5, the loop runs for counts 1 through 4, adding four
                    // characters after the first.
                    decoder.count++;
                }
            }

            // The method returns nothing, so callers pass a one-element array and read slot 0.
            messageData[0] = decoded.toString();
        } catch (Throwable codePath) {
            throw rethrow(codePath);
        }
    }

    /**
     * Erasure turns the cast into a no-op, so checked Throwables leave without a throws clause.
     * The RuntimeException return type lets callers write "throw rethrow(e)" to satisfy flow
     * analysis, although the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
