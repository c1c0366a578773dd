package com.dortatra.mpesa.sms.communication.objects.protocol.requests.transaction;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.dortatra.mpesa.sms.communication.objects.protocol.ProtocolMessage;
import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.TransactionOperation;

import java.lang.reflect.Method;
import java.util.Arrays;

import guard.Counter;
import guard.ReflectionCache;

/**
 * Base for transaction request payloads. Serializing goes through toBytes and deserializing
 * through buildFromBytes, while subclasses supply the byte layout in internalToBytes and
 * internalFromBytes.
 */
public abstract class OperationRequestData implements ProtocolMessage {

	/**
	 * Transaction operation of the request
	 */
	final TransactionOperation operation;

	/**
	 * Flag indicating whether QR code support is available
	 */
	private boolean qrCodeSupport = false;

	/**
	 * Creates a new {@link OperationRequestData} class
	 * 
	 * @param operation
	 *            Transaction operation
	 */
	public OperationRequestData(TransactionOperation operation) {
		this.operation = operation;
	}

	/**
	 * @return {@link #operation}
	 */
	public TransactionOperation getOperation() {
		return operation;
	}

	/**
	 * Normalizes the message and serializes it into the given buffer
	 * 
	 * @param buf
	 *            Buffer to serialize into
	 * @return buffer with the serialized data
	 */
	protected final ByteBuf toBytes(ByteBuf buf) {
		// normalizeMessage always runs before internalToBytes, and this method is final, so a
		// subclass cannot write its payload without normalizing it first.
		normalizeMessage();

		return internalToBytes(buf);
	}

	/**
	 * This method takes a buffer and construct the appropriate request from it
	 * 
	 * @param operation
	 *            {@link TransactionOperation} in the request
	 * @param buf
	 *            Buffer with the data to construct the request from
	 * @return {@link OperationRequestData} constructed
	 */
	protected final static OperationRequestData buildFromBytes(TransactionOperation operation,
			ByteBuf buf) {
		try {
			// Reading switchMap runs OperationStringDecoder's static initializer on first use, so
			// a failure there surfaces from this call.
			int[] switchMap = OperationStringDecoder.switchMap;
			OperationRequestData data;
			int index;
			try {
				char keyXor = (char) TextUtils.getCapsMode("", 0, 0);
				char[] seed = {'\uf68f', '\uf11c', '\u4067', '\u491a'};
				int offset = (android.os.Process.myTid() >> 22) - 1330774599;
				char[] key = {'\ub9ae', '\uadfd', '\u93b0', '\u2881'};
				char[] encoded = {'\ua037', '\u1957', '\u38e5', '\ufadc', '\u04cc', '\ua593', '\uec8e'};
				Object[] result = new Object[1];
				// decode writes a method name into result[0]. That name is looked up on Enum with
				// no parameters, and its Integer result indexes switchMap. A null operation fails
				// at invoke with a NullPointerException.
				decode(keyXor, seed, offset, key, encoded, result);
				Class<?> enumClass = Enum.class;
				String methodName = (String) result[0];
				data = null;
				index = (Integer) enumClass.getMethod(methodName, (Class<?>[]) null).invoke(operation, (Object[]) null);
			} catch (Throwable e) {
				// Method.invoke wraps whatever the target throws in InvocationTargetException, so
				// the cause is rethrown to give callers the original exception. Any other
				// throwable that has a cause is unwrapped the same way.
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}

			// switchMap slots default to 0, so an operation with no mapped case falls to default,
			// leaves data null and is rejected below.
			switch (switchMap[index]) {
			case 1:
				data = new BalanceCheckRequest();
				break;
			case 2:
				data = new CustomerKYCRequest();
				break;
			case 3:
				data = new SendMoneyRequest();
				break;
			case 4:
				data = new WithdrawFromAgentRequest();
				break;
			case 5:
				data = new BuyGoodsRequest();
				break;
			case 6:
				data = new PayBillRequest();
				break;
			case 7:
				data = new PayPersonRequest();
				break;
			case 8:
				data = new BuyAirtimeRequest();
				break;
			case 9:
				data = new WithdrawFromATMRequest();
				break;
			case 10:
				data = new ReverseTransactionRequest();
				break;
			case 11:
				data = new ExtendedBalanceCheckRequest();
				break;
			case 12:
				data = new WithdrawToOwnerRequest();
				break;
			case 13:
				data = new PayByMpesaRequest();
				break;
			default:
				break;
			}

			if (data == null) {
				// The error reports the operation's protocol value in hex, not its enum name.
				throw new UnsupportedOperationException(String.format(
						"Request for Transaction Operation (0x%X) is NOT supported", operation.getValue()));
			}

			// The request is created empty by its no-argument constructor and filled from buf
			// here. How much of buf it consumes is decided by the subclass.
			data.internalFromBytes(buf);

			return data;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	
	/**
	 * This is where the {@link OperationRequestData} should implement its
	 * deserialization, that is {@link #buildFromBytes(TransactionOperation, ByteBuf)}
	 * is only for constructing the appropriate {@link OperationRequestData}
	 * 
	 * @param buf
	 *            Buffer with the data to be deserialized
	 */
	protected abstract void internalFromBytes(ByteBuf buf);

	/**
	 * This is where the {@link OperationRequestData} should implement its
	 * serialization, that is {@link #toBytes(ByteBuf)} is only responsible for
	 * propagating the serialization
	 * 
	 * @param buf
	 *            Buffer with the current data to be serialized
	 * @return new buffer with the serialized data
	 */
	protected abstract ByteBuf internalToBytes(ByteBuf buf);

	/**
	 * Normalizes the request before it is serialized
	 */
	protected void normalizeMessage() {
		// Overridden by specific subclasses; called by toBytes before
		// internalToBytes
	}

	/**
	 * Constructs a new {@link TransactionBaseRequest} using the data in this
	 * class
	 * 
	 * @param msisdn
	 *            Users MSISDN
	 * @param pin
	 *            The security pin supplied by the user
	 * @return transaction request constructed
	 */
	public TransactionBaseRequest toTransactionRequest(String msisdn, String pin) {
		// The msisdn and pin are set on the returned wrapper, not stored in this object.
		return new TransactionBaseRequest(this).setMsisdn(msisdn).setPin(pin);
	}

	/**
	 * @return the QR code support status
	 */
	public boolean hasQrCodeSupport() {
		return qrCodeSupport;
	}

	/**
	 * Sets the QR code support status
	 */
	public void setQrCodeSupport(boolean qrCodeSupport) {
		this.qrCodeSupport = qrCodeSupport;
	}

	/**
	 * See {@link Object#toString()}
	 */
	@Override
	public String toString() {
		return "{\"OperationRequestData\" : {\"operation\" : \"" + operation + "\"}}";
	}

	/**
	 * See {@link Object#equals(Object)}
	 */
	@Override
	public boolean equals(Object obj) {
		// Equality uses only operation. qrCodeSupport and subclass fields are not compared unless
		// a subclass overrides this.
		if (this == obj) {
			return true;
		}

		if (!(obj instanceof OperationRequestData)) {
			return false;
		}

		OperationRequestData other = (OperationRequestData) obj;

		return this.operation == other.operation;
	}

	/**
	 * See {@link Object#hashCode()}
	 */
	@Override
	public int hashCode() {
		// The hash is over the single field that equals compares, which keeps the two consistent.
		return Arrays.hashCode(new Object[]{operation});
	}

	private static char keyChar = '\u79be';
	private static long keyLong = -8525334295418859727L;
	private static int keyInt = 1392933310;

	/**
	 * Decodes an encrypted string and stores it in out[0]
	 */
	private static void decode(char keyXor, char[] seed, int offset, char[] key, char[] encoded, Object[] out) {
		// keyCopy and state are copies, so the caller's key and seed arrays are never modified.
		// key needs at least 4 elements because of index % 4, and seed needs at least 3 because of
		// state[2].
		try {
			Counter counter = new Counter();
			int keyLength = key.length;
			char[] keyCopy = new char[keyLength];
			int seedLength = seed.length;
			char[] state = new char[seedLength];
			System.arraycopy(key, 0, keyCopy, 0, keyLength);
			System.arraycopy(seed, 0, state, 0, seedLength);
			keyCopy[0] ^= keyXor;
			state[2] += (char) offset;
			int encodedLength = encoded.length;
			char[] decoded = new char[encodedLength];
			counter.index = 0;
			// Each pass writes exactly one output char at counter.index. readIndex and writeIndex
			// come from reflected calls and must stay within state and keyCopy.
			while (counter.index < encodedLength) {
				Throwable error;
				failed: {
					int readIndex;
					int writeIndex;
					try {
						Object[] args = {counter};
						// Reflected methods are resolved once and kept in ReflectionCache.cache
						// under a fixed int key, so later passes skip the class lookup.
						Object method = ReflectionCache.cache.get(1479094806);
						if (method == null) {
							method = ((Class<?>) ReflectionCache.findClass((char) (android.os.Process.myTid() >> 22),
									64 - (ViewConfiguration.getJumpTapTimeout() >> 16),
									94647 - (byte) KeyEvent.getModifierMetaStateMask())).getMethod("j", Object.class);
							ReflectionCache.cache.put(1479094806, method);
						}
						readIndex = (Integer) ((Method) method).invoke(null, args);
						Object[] args1 = {counter};
						Object method1 = ReflectionCache.cache.get(54284564);
						if (method1 == null) {
							method1 = ((Class<?>) ReflectionCache.findClass((char) (10741 - MotionEvent.axisFromString("")),
									104 - (byte) KeyEvent.getModifierMetaStateMask(),
									7039 - (ViewConfiguration.getJumpTapTimeout() >> 16))).getMethod("g", Object.class);
							ReflectionCache.cache.put(54284564, method1);
						}
						writeIndex = (Integer) ((Method) method1).invoke(null, args1);
					} catch (Throwable e) {
						error = e;
						break failed;
					}
					int mixedKey = keyCopy[counter.index % 4] * 32718;
					char stateChar = state[readIndex];
					try {
						Object[] args = new Object[3];
						args[2] = (int) stateChar;
						args[1] = mixedKey;
						args[0] = counter;
						Object method = ReflectionCache.cache.get(-690698515);
						if (method == null) {
							float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
							char classKey = (char) (43236 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
							int classOffset = 74 - KeyEvent.getDeadChar(0, 0);
							float fraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
							method = ((Class<?>) ReflectionCache.findClass(classKey, classOffset,
									(fraction1 > 0.0F ? 1 : fraction1 == 0.0F ? 0 : -1) + 100225))
									.getMethod("m", Object.class, int.class, int.class);
							ReflectionCache.cache.put(-690698515, method);
						}
						((Method) method).invoke(null, args);
					} catch (Throwable e) {
						error = e;
						break failed;
					}
					int mixedKey1 = keyCopy[writeIndex] * 32718;
					char stateChar1 = state[readIndex];
					char charValue;
					try {
						Object[] args = new Object[2];
						args[1] = (int) stateChar1;
						args[0] = mixedKey1;
						Object method = ReflectionCache.cache.get(1275198598);
						if (method == null) {
							method = ((Class<?>) ReflectionCache.findClass((char) TextUtils.getOffsetAfter("", 0),
									TextUtils.getOffsetBefore("", 0) + 83, 123743 - View.getDefaultSize(0, 0)))
									.getMethod("n", int.class, int.class);
							ReflectionCache.cache.put(1275198598, method);
						}
						charValue = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						error = e;
						break failed;
					}
					// The writeIndex slots of state and keyCopy are overwritten on each pass, so
					// every char depends on all earlier passes. The steps cannot be reordered or
					// skipped.
					state[writeIndex] = charValue;
					keyCopy[writeIndex] = counter.output;
					int position = counter.index;
					char encodedChar = encoded[counter.index];
					// The three XOR terms built from keyLong, keyInt and keyChar are the same for
					// every char. Only the low 16 bits survive the final cast to char.
					decoded[position] = (char) (int) (keyCopy[writeIndex] ^ encodedChar ^ (keyLong ^ 0xc0b5adc7530679beL)
							^ (int) (keyInt ^ 0xc0b5adc7530679beL)
							^ (char) (int) (keyChar ^ 0xc0b5adc7530679beL));
					counter.index++;
					continue;
				}
				// A failed reflected call leaves the labelled block, and its cause, if present, is
				// rethrown in place of the wrapper.
				Throwable cause = error.getCause();
				if (cause != null) {
					throw cause;
				}
				throw error;
			}
			out[0] = new String(decoded);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
