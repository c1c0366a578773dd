package com.dortatra.mpesa.sms.communication.objects.protocol.requests.unauthenticated;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.sms.communication.objects.protocol.ProtocolMessage;
import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.UnauthenticatedTransactionOperation;

import java.lang.reflect.Method;
import java.util.Arrays;

import runtime.CharDecoderState;
import runtime.RuntimeLoader;

/**
 * {@link UnauthenticatedOperationRequestData} implements common functionality needed by
 * all {@link UnauthenticatedOperationRequestData} classes and provides an abstract base from
 * which specific {@link UnauthenticatedOperationRequestData} are inherited.
 *
 */
public abstract class UnauthenticatedOperationRequestData implements ProtocolMessage {

    /**
     * The decode mask is this value XORed with a fixed constant and is applied to every
     * per-character code in decode(); changing either value changes every decoded string.
     */
    private static long decodeKey = 1021081184017593744L;

    private UnauthenticatedTransactionOperation operation;

    /**
     * Constructor capturing transaction operation type (see {@link UnauthenticatedTransactionOperation})
     *
     * @param operation operation type
     */
    public UnauthenticatedOperationRequestData(UnauthenticatedTransactionOperation operation) {
        // Stored as given with no null check; toBytes calls operation.getValue(), so a null
        // operation fails only when the message is serialized.
        this.operation = operation;
    }

    /**
     * Provides access to the operation
     *
     * @return operation
     */
    public UnauthenticatedTransactionOperation getOperation() {
        return operation;
    }

    /**
     * Normalizes the message contents.
     * <p>Called just prior to call to {@link #internalToBytes(ByteBuf)}
     */
    protected void normalizeMessage() {
        // Base implementation is empty...
    }

    /**
     * Writes the operation specific contents
     *
     * @param out Buffer where contents appended
     * @return Buffer where data appended
     */
    protected abstract ByteBuf internalToBytes(ByteBuf out);

    /**
     * Reads the operation specific contents
     *
     * @param in Buffer to read bytes from
     */
    protected abstract void internalFromBytes(ByteBuf in);

    /**
     * Writes encoding into the buffer provided
     * <p>normalizes message, converts contents to bytes and writes encoding
     * <p>Derived classes must implement methods
     *
     * @param out Buffer where contents appended
     * @return Buffer where data appended
     */
    protected final ByteBuf toBytes(ByteBuf out) {
        // Normalization runs before any byte is written so subclasses can adjust fields that
        // internalToBytes reads. The operation byte goes first because buildFromBytes reads one
        // byte first to choose the subclass.
        normalizeMessage();
        out.put(operation.getValue());
        return internalToBytes(out);
    }

    /**
     * Decodes the given characters, storing the resulting string in {@code result[0]}
     */
    private static void decode(int seed, char[] encoded, Object[] result) {
        // Runs in two passes over the input. The first pass turns each char into a long code
        // through the cached reflective "y" call and XORs it with the mask. The second pass
        // narrows each code to a char. Both loops advance state.index only through the "D" call.
        // The result is returned through result[0].
        try {
            CharDecoderState state = new CharDecoderState();
            state.seed = seed;
            int length = encoded.length;
            long[] codes = new long[length];
            state.index = 0;
            while (state.index < encoded.length) {
                int index = state.index;
                char c = encoded[state.index];
                long code;
                try {
                    Object[] args = {(int) c, state, state};
                    // Reflected methods are cached under fixed int keys, so each class lookup runs
                    // only once. Key -2007556291 is shared by both loops, so whichever loop fills
                    // it first supplies "D" to the other.
                    Object method = RuntimeLoader.methodCache.get(122266030);
                    if (method == null) {
                        method = ((Class<?>) RuntimeLoader.loadClass((char) (TextUtils.indexOf("", "", 0) + 29451),
                                49 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                ((android.os.Process.getThreadPriority(0) + 20) >> 6) + 55746))
                                .getMethod("y", int.class, Object.class, Object.class);
                        RuntimeLoader.methodCache.put(122266030, method);
                    }
                    code = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException,
                    // so the cause is rethrown to surface the original exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                codes[index] = code ^ (decodeKey ^ 0xc8080e7a6cec0080L);
                try {
                    Object[] args = {state, state};
                    Object method = RuntimeLoader.methodCache.get(-2007556291);
                    if (method == null) {
                        method = ((Class<?>) RuntimeLoader.loadClass((char) (1 - Long.signum(SystemClock.uptimeMillis())),
                                70 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)),
                                44431 - TextUtils.getCapsMode("", 0, 0)))
                                .getMethod("D", Object.class, Object.class);
                        RuntimeLoader.methodCache.put(-2007556291, method);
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
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < encoded.length) {
                // The (char) cast keeps only the low 16 bits of each code.
                chars[state.index] = (char) (int) codes[state.index];
                try {
                    Object[] args = {state, state};
                    Object method = RuntimeLoader.methodCache.get(-2007556291);
                    if (method == null) {
                        method = ((Class<?>) RuntimeLoader.loadClass((char) View.resolveSizeAndState(0, 0, 0),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 71,
                                44431 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                .getMethod("D", Object.class, Object.class);
                        RuntimeLoader.methodCache.put(-2007556291, method);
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
            result[0] = new String(chars);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Converts bytes in {@link ByteBuf} into an {@link UnauthenticatedOperationRequestData} object tree
     * <p>Bytes parsed as comes across to create one or more object
     * <p>Final object, or root of object tree is returned.
     *
     * @param in Buffer possibly containing bytes to parse
     * @return {@link UnauthenticatedOperationRequestData} root object of object tree
     */
    protected static final UnauthenticatedOperationRequestData buildFromBytes(ByteBuf in) {
        // Exactly one byte is consumed for the operation. The rest of the buffer is left for the
        // chosen subclass to read.
        try {
            // Retrieve operation
            UnauthenticatedTransactionOperation operation = UnauthenticatedTransactionOperation.fromEncodedValue(in.get());
            int[] switchMap = UnauthenticatedOperationRequestData$3.$SwitchMap$com$wit$mpesa$sms$communication$objects$protocol$enums$UnauthenticatedTransactionOperation;

            UnauthenticatedOperationRequestData unauthenticatedOperationRequestData = null;
            int ordinal;
            try {
                Object[] name = new Object[1];
                // The decoded name is passed to a no-argument Enum method. Its Integer result
                // indexes switchMap, so it must lie below values().length.
                decode(39499 - TextUtils.indexOf("", "", 0),
                        new char[]{'\u357f', '\uaf29', '\u01e2', '\ufb98', '\u5c52', '\u3606', '\ua8be'}, name);
                ordinal = (Integer) Enum.class.getMethod((String) name[0], (Class<?>[]) null)
                        .invoke(operation, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Case numbers must match those assigned in UnauthenticatedOperationRequestData$3: 1
            // for CUSTOMER_NAME_SEARCH and 2 for TRANSACTION_DETAILS. A new operation needs an
            // entry in both places. Slots left at 0 fall to the default branch.
            switch (switchMap[ordinal]) {
                case 1: {
                    unauthenticatedOperationRequestData = new CustomerNameSearchRequest();
                    break;
                }
                case 2: {
                    unauthenticatedOperationRequestData = new TransactionDetailsRequest();
                    break;
                }
                default: {
                    break;
                }
            }

            // The message shows the wire value in hex; for example, a value of 10 prints as 0xA.
            if (null == unauthenticatedOperationRequestData) {
                throw new UnsupportedOperationException(
                        String.format("Request for Unauthenticated Transaction Operation (0x%X) is NOT supported", operation.getValue())
                );
            }

            // The new instance reads its own payload from the bytes that follow the operation
            // byte.
            unauthenticatedOperationRequestData.internalFromBytes(in);

            return unauthenticatedOperationRequestData;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Converts {@link UnauthenticatedOperationRequestData} object tree to a single message object.
     *
     * @return {@link UnauthenticatedOperationRequestData} as {@link ProtocolMessage} object
     */
    public UnauthenticatedTransactionBaseRequest toProtocolMessage() {
        return new UnauthenticatedTransactionBaseRequest(this);
    }

    /**
     * {@inheritDoc}
     *
     * @return String representation of object
     */
    public String toString() {
        return String.format(
                "{\"UnauthenticatedOperationRequestData\" : {" +
                        "\"operation\" : \"%s\"" +
                        "}" +
                        "}",
                operation
        );
    }

    /**
     * Compares operation types for equality
     *
     * @param o object to compare
     * @return boolean - true of equal, false if NOT
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (!(o instanceof UnauthenticatedOperationRequestData)) return false;

        UnauthenticatedOperationRequestData that = (UnauthenticatedOperationRequestData) o;

        // Only the operation takes part in this comparison, and enum constants compare by
        // identity.
        return operation == that.operation;

    }

    /**
     * Hash code computed using operation
     *
     * @return hash code
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{operation});
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime and T is inferred as RuntimeException at each call, so
        // checked throwables escape undeclared. The return type only allows callers to write
        // "throw rethrow(e)".
        throw (T) thrown;
    }
}
