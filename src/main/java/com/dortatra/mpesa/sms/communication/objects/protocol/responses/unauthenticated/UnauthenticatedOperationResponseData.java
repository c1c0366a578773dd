/*
 * Holds the common header of a response to an unauthenticated transaction operation: the
 * operation, a success flag and a result code. It writes that header to a ByteBuf and reads it
 * back. Subclasses add their own body through internalToBytes and internalFromBytes, which run
 * only when the response is successful. buildFromBytes reads the operation, maps it through the
 * table in UnauthenticatedOperationResponseData$3 to a case number, and creates the matching
 * subclass before reading the header and body. decodeString rebuilds at runtime the name of the
 * Enum method used to get the index into that table.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.responses.unauthenticated;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.sms.communication.objects.protocol.BaseMessage;
import com.dortatra.mpesa.sms.communication.objects.protocol.ProtocolMessage;
import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.UnauthenticatedTransactionOperation;
import com.dortatra.mpesa.sms.communication.utils.ComparisonUtils;

import java.lang.reflect.Method;
import java.util.Arrays;

import decoding.ClassResolver;
import decoding.DecoderState;

public abstract class UnauthenticatedOperationResponseData implements ProtocolMessage {

  /**
   * offsetKey, builderKey and lengthKey are fixed inputs to decodeString. lengthKey is passed to
   * the length call, offsetKey to the index call, and builderKey to the builder call.
   */
  private static int offsetKey = 1820236875;
  private static int builderKey = -1049108682;
  /**
   * toBytes writes the status byte as exactly this value or 0, while buildFromBytes tests only
   * this bit and ignores any others.
   */
  protected static final byte TRANSACTION_STATUS_SUCCESS_BIT = 0x01;
  private static int lengthKey = -95737642;
  /**
   * These are the data sources for decodeString. encodedBytes is used when non-null; otherwise
   * encodedShorts is used.
   */
  private static short[] encodedShorts;
  private static byte[] encodedBytes = {};
  private UnauthenticatedTransactionOperation operation;
  private boolean successful;
  private String resultCode;

  /**
   * Sets only the operation; successful stays false and resultCode stays null until a setter or
   * buildFromBytes assigns them.
   */
  public UnauthenticatedOperationResponseData(final UnauthenticatedTransactionOperation operation) {
    this.operation = operation;
  }

  public UnauthenticatedTransactionOperation getOperation() {
    return operation;
  }

  public boolean isSuccessful() {
    return successful;
  }

  /**
   * Returns this so calls can be chained.
   */
  public UnauthenticatedOperationResponseData setSuccessful(final boolean successful) {
    this.successful = successful;

    return this;
  }

  public String getResultCode() {
    return resultCode;
  }

  public UnauthenticatedOperationResponseData setResultCode(final String resultCode) {
    this.resultCode = resultCode;

    return this;
  }

  /**
   * Writes, in order, the operation value, the status byte, the result code as a short string, and
   * then the subclass body. A failed response therefore ends after the result code.
   */
  protected ByteBuf toBytes(final ByteBuf buf) {
    // The normalizeMessage hook runs before any byte is written, so subclass adjustments reach the
    // output.
    normalizeMessage();

    buf.put(operation.getValue());

    buf.put(successful ? TRANSACTION_STATUS_SUCCESS_BIT : 0);
    buf.putShortString(resultCode);

    // The body is written only on success, which matches buildFromBytes skipping internalFromBytes
    // when the bit is clear.
    return successful ? internalToBytes(buf) : buf;
  }

  /**
   * Reads the fields in the same order toBytes writes them, and returns the subclass chosen by the
   * operation.
   */
  protected final static UnauthenticatedOperationResponseData buildFromBytes(
      final ByteBuf buf) {
    // Reading operation to use it to identify specialized response data to create
    final UnauthenticatedTransactionOperation op = UnauthenticatedTransactionOperation.fromEncodedValue(
        buf.get());

    // The switch index is looked up through a method whose name is decoded at runtime
    final int operationIndex;
    try {
      final Object[] methodName = new Object[1];
      // The arguments come from Android calls on empty or zero inputs combined with constants, and
      // the decoded name is written into methodName[0].
      decodeString((short) View.MeasureSpec.getMode(0), -993851222 - KeyEvent.getDeadChar(0, 0),
          (byte) ExpandableListView.getPackedPositionType(0L), TextUtils.getCapsMode("", 0, 0) - 30,
          1774865224 - TextUtils.indexOf("", ""), methodName);
      // Invokes the decoded no-argument Enum method on op, and its Integer result indexes the
      // switch table.
      operationIndex = (Integer) Enum.class.getMethod((String) methodName[0], (Class<?>[]) null)
          .invoke(op, (Object[]) null);
    } catch (Throwable e) {
      final Throwable cause = e.getCause();
      throw sneakyThrow(cause != null ? cause : e);
    }

    UnauthenticatedOperationResponseData operationResponse = null;
    // The table yields 1, 2 or 3 for each mapped operation. A slot holding 0 matches no case and
    // leaves operationResponse null.
    switch (UnauthenticatedOperationResponseData$3.$SwitchMap$com$wit$mpesa$sms$communication$objects$protocol$enums$UnauthenticatedTransactionOperation[operationIndex]) {
      case 2:
        operationResponse = new TransactionDetailsResponse();
        break;

      case 1:
        operationResponse = new CustomerNameSearchResponse();
        break;

      case 3:
        operationResponse = new UnknownUnauthenticatedOperationResponse();
        break;
    }

    // An operation with a value of 0x1F, for example, would be reported as "(0x1F)".
    if (operationResponse == null) {
      throw new UnsupportedOperationException(String.format(
          "Response for Unauthenticated Transaction Operation (0x%X) is NOT supported",
          op.getValue()));
    }

    operationResponse.successful = BaseMessage.isBitSet(buf.get(),
        TRANSACTION_STATUS_SUCCESS_BIT);
    operationResponse.resultCode = buf.getShortString();

    // On failure, internalFromBytes is skipped and buf is left just after the result code.
    if (operationResponse.successful) {
      operationResponse.internalFromBytes(buf);
    }

    return operationResponse;
  }

  public UnauthenticatedTransactionBaseResponse toProtocolMessage() {
    return new UnauthenticatedTransactionBaseResponse(this);
  }

  /**
   * This hook does nothing by default; toBytes calls it before serializing so subclasses can
   * adjust their fields.
   */
  protected void normalizeMessage() {

  }

  protected abstract ByteBuf internalToBytes(ByteBuf buf);

  protected abstract void internalFromBytes(ByteBuf buf);

  @Override
  public String toString() {
    // Builds a JSON-shaped string in which all three header fields appear as quoted strings.
    return new StringBuilder()
        .append("{\"UnauthenticatedOperationResponseData\" : {\"operation\" : \"").append(operation)
        .append(
            "\", \"successful\" : \"")
        .append(successful)
        .append("\", \"resultCode\" : \"")
        .append(resultCode)
        .append("\"}").toString();
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof UnauthenticatedOperationResponseData)) {
      return false;
    }

    // Only the operation, the success flag and the result code are compared here. The operation is
    // compared by reference, which is correct for enum constants.
    final UnauthenticatedOperationResponseData that = (UnauthenticatedOperationResponseData) o;

    if (successful != that.successful) {
      return false;
    }
    if (operation != that.operation) {
      return false;
    }
    return ComparisonUtils.isStringEqual(resultCode, that.resultCode);

  }

  // Decodes an obfuscated string and stores it into out[0]
  private static void decodeString(short delta, int builderSeed, byte mask, int lengthSeed, int start,
      Object[] out) {
    // Carries index, current, previous and counter between this method and the reflective builder
    // call.
    final DecoderState state = new DecoderState();
    final StringBuilder builder = new StringBuilder();

    int length;
    try {
      Object method = ClassResolver.methodCache.get(-2112946726);
      if (method == null) {
        method = ((Class<?>) ClassResolver.loadClass((char) (TextUtils.lastIndexOf("", '0') + 58721),
            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 77,
            14131 - TextUtils.indexOf("", '0', 0))).getMethod("", int.class, int.class);
        ClassResolver.methodCache.put(-2112946726, method);
      }
      // Gets the output length from a reflective call on lengthSeed and lengthKey.
      length = (Integer) ((Method) method).invoke(null, lengthSeed, lengthKey);
    } catch (Throwable e) {
      final Throwable cause = e.getCause();
      throw sneakyThrow(cause != null ? cause : e);
    }

    final int hasBytes;
    // A length of -1 means the real length must be read from the encoded data. hasBytes records
    // this and later adds one to the start index.
    if (length == -1) {
      hasBytes = 1;
    } else {
      hasBytes = 0;
    }

    if (hasBytes != 0) {
      byte[] bytes = encodedBytes;
      if (bytes != null) {
        final int count = bytes.length;
        final byte[] decoded = new byte[count];
        for (int i = 0; i < count; i++) {
          final byte value = bytes[i];
          final byte decodedValue;
          try {
            Object method = ClassResolver.methodCache.get(-63910087);
            if (method == null) {
              method = ((Class<?>) ClassResolver.loadClass(
                  (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 37776),
                  61 - (ViewConfiguration.getPressedStateDuration() >> 16),
                  (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 71766)).getMethod("", int.class);
              ClassResolver.methodCache.put(-63910087, method);
            }
            decodedValue = (Byte) ((Method) method).invoke(null, (int) value);
          } catch (Throwable e) {
            final Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
          }
          decoded[i] = decodedValue;
        }
        bytes = decoded;
      }

      if (bytes != null) {
        final byte[] source = encodedBytes;
        final int index;
        try {
          Object method = ClassResolver.methodCache.get(-2112946726);
          if (method == null) {
            final char classSeed = (char) (58720 - View.resolveSizeAndState(0, 0, 0));
            final float complexValue = TypedValue.complexToFloat(0);
            method = ((Class<?>) ClassResolver.loadClass(classSeed,
                77 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1),
                (ViewConfiguration.getFadingEdgeLength() >> 16) + 14132)).getMethod("", int.class, int.class);
            ClassResolver.methodCache.put(-2112946726, method);
          }
          index = (Integer) ((Method) method).invoke(null, start, offsetKey);
        } catch (Throwable e) {
          final Throwable cause = e.getCause();
          throw sneakyThrow(cause != null ? cause : e);
        }
        // The length is taken from the source byte at the index returned by the reflective call.
        length = (byte) ((byte) (int) (source[index] ^ 0x49ce085ffa4b28f3L)
            + (int) (lengthKey ^ 0x49ce085ffa4b28f3L));
      } else {
        // Without byte data, the length comes from encodedShorts at start plus an offset derived
        // from offsetKey.
        length = (short) ((short) (int) (encodedShorts[start + (int) (offsetKey ^ 0x49ce085ffa4b28f3L)]
            ^ 0x49ce085ffa4b28f3L) + (int) (lengthKey ^ 0x49ce085ffa4b28f3L));
      }
    }

    // A length of zero or less leaves the builder empty, so out[0] becomes an empty string.
    if (length > 0) {
      // index starts at the last element of the run and is decremented, so the data is read
      // backwards.
      state.index = start + length - 2 + (int) (offsetKey ^ 0x49ce085ffa4b28f3L) + hasBytes;
      final Object target;
      try {
        Object method = ClassResolver.methodCache.get(1541101638);
        if (method == null) {
          final char classSeed = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
          final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
          method = ((Class<?>) ClassResolver.loadClass(classSeed,
              59 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
              63389 - TextUtils.getTrimmedLength("")))
              .getMethod("", Object.class, int.class, int.class, Object.class);
          ClassResolver.methodCache.put(1541101638, method);
        }
        // The reflective call returns the StringBuilder, and state.current then holds the first
        // character to append.
        target = ((Method) method).invoke(null, state, builderSeed, builderKey, builder);
      } catch (Throwable e) {
        final Throwable cause = e.getCause();
        throw sneakyThrow(cause != null ? cause : e);
      }
      ((StringBuilder) target).append(state.current);
      state.previous = state.current;

      // The transformed copy only decides useBytes; the loop below still reads encodedBytes and
      // encodedShorts directly.
      byte[] bytes = encodedBytes;
      if (bytes != null) {
        final int count = bytes.length;
        final byte[] decoded = new byte[count];
        for (int i = 0; i < count; i++) {
          decoded[i] = (byte) (int) (bytes[i] ^ 0x49ce085ffa4b28f3L);
        }
        bytes = decoded;
      }
      final int useBytes = bytes != null ? 1 : 0;

      // Each further char is the previous char plus ((value + delta) ^ mask). With previous 'a'
      // (97), value 1, delta 0 and mask 0, this gives 98 ('b').
      state.counter = 1;
      while (state.counter < length) {
        if (useBytes != 0) {
          final byte value = (byte) (int) (encodedBytes[state.index--] ^ 0x49ce085ffa4b28f3L);
          state.current = (char) (state.previous + ((byte) (value + delta) ^ mask));
        } else {
          final short value = (short) (int) (encodedShorts[state.index--] ^ 0x49ce085ffa4b28f3L);
          state.current = (char) (state.previous + ((short) (value + delta) ^ mask));
        }
        builder.append(state.current);
        state.previous = state.current;
        state.counter++;
      }
    }
    out[0] = builder.toString();
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal objects get equal hashes;
    // Arrays.hashCode accepts a null resultCode.
    return Arrays.hashCode(new Object[]{
        operation,
        successful,
        resultCode
    });
  }

  /**
   * The erased cast to T lets checked exceptions through without a throws clause. The method never
   * returns, so callers write throw sneakyThrow(...).
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
