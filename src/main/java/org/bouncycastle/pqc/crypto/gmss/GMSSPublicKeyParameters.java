/*
 * Returns the stored public key bytes, but only after a check run through classes and members that
 * are found by reflection, with names rebuilt at runtime by decodeString, decodeMemberName and
 * decodeClassName. The check's state is cached in a static field of a resolved holder class, next
 * to a timestamp field. When the timestamp is -1 or more than 1943 clock units old, the state is
 * rebuilt from an application Context and a hash of this object, and it is stored back only when a
 * Context was found. The state's first two int slots are then compared, and a mismatch is first
 * sent to a separately decoded report method. Both outcomes hand the state back through the same
 * cached method before returning the key. Failures from reflective calls are unwrapped to their
 * cause and rethrown unchecked through rethrowUnchecked.
 */
package org.bouncycastle.pqc.crypto.gmss;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import guard.CharDecoder;
import guard.ClassResolver;

/**
 * Holds the public key bytes given to the constructor; every static field below serves only the
 * check in getPublicKey and the three name decoders.
 */
public class GMSSPublicKeyParameters
    extends GMSSKeyParameters
{
	/**
	 * decodeString steps decodeFlowPrimary and decodeFlowSecondary. Each update takes a sum modulo
	 * 128, so both stay within 0 to 127.
	 */
	private static int decodeFlowPrimary;
	private static int decodeFlowSecondary = 1;
	/**
	 * decodeString reads this short-valued table in place of byteTable, but only when byteTable is
	 * null.
	 */
	private static short[] shortTable;
	/**
	 * decodeClassName takes its deltas from here. Its index starts at 58 - 55 * offsetKey and
	 * moves forward one place per character.
	 */
	private static final byte[] classNameData = {};
	private static final int nameDataSeed;
	/**
	 * decodeMemberName takes its deltas from here, and getPublicKey also reads entries 8, 9, 12,
	 * 19 and 47 directly as decoder arguments.
	 */
	private static final byte[] memberNameData;
	private static final int memberNameMask;
	/**
	 * getPublicKey tests the parity of flowPrimary + 87 on entry; the store and mismatch paths
	 * rewrite both counters modulo 128. Starting from 0: 87 is odd, so the call proceeds and
	 * flowSecondary becomes 87. The store path then sets flowPrimary to (87 + 105) % 128 = 64, and
	 * the next entry sees 151, which is also odd.
	 */
	private static int flowPrimary;
	private static int flowSecondary;
	/**
	 * When XORed with the 64-bit constant used in decodeString and then cast to int, these masks
	 * keep only the constant's low 32 bits.
	 */
	private static int offsetMask;
	private static int seedMask;
	/**
	 * A non-null byteTable selects the byte path in decodeString. Each entry is XORed with the
	 * same constant and truncated to a byte before use.
	 */
	private static byte[] byteTable;
	private static int lengthMask;
	/**
	 * Holds the caller's array reference; getPublicKey returns this same array, not a copy.
	 */
	private byte[] key;

	public byte[] getPublicKey()
	{
		try {
			int parity = 2 % 2;
			// If the sum is even, throw null raises a NullPointerException before any other work.
			int flow = flowPrimary + 87;
			flowSecondary = flow % 128;
			if (flow % 2 == 0) {
				throw null;
			}
			// The result is captured first, so every successful path returns this same reference.
			byte[] result = key;
			Throwable failure;
			// Any reflective failure that is kept for unwrapping leaves through failed. The
			// checked block is left as soon as state holds an array, and stale is left to force
			// the rebuild.
			failed: {
				byte[] memberData;
				Object[] state;
				checked: {
					int memberMask;
					// Falls through to the refresh below when no valid cached state exists
					stale: {
						try {
							long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
							// Each resolveClass argument is a constant shifted by the sign (-1, 0
							// or 1) of a platform reading, as the ternary chain computes it.
							int classId = 1941 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
							char classKey = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 65356);
							float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
							Class holderClass = (Class) ClassResolver.resolveClass(classId,
									classKey, 22 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
							memberMask = memberNameMask;
							memberData = memberNameData;
							byte nameOffset = memberData[9];
							Object[] timeFieldName = new Object[1];
							// The write to the timestamp field on the store path uses these exact
							// arguments, so the read and the write reach the same field.
							decodeMemberName((byte) (memberMask & 0x73), nameOffset, (byte) (nameOffset | 0x11), timeFieldName);
							long lastCheck = holderClass.getField((String) timeFieldName[0]).getLong(null);
							// A stored -1 means no timestamp has been recorded, so the cached
							// state is skipped and rebuilt.
							if (lastCheck == -1L) {
								break stale;
							}
							// The cached state is trusted for 1943 units of whatever the decoded
							// clock method returns. For example, a lastCheck of 10000 forces a
							// rebuild once that method reports more than 11943.
							long expiry = lastCheck + 1943L;
							float maxVolume = AudioTrack.getMaxVolume();
							int clockLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 112;
							int clockSeed = -1437194423 - (ViewConfiguration.getPressedStateDuration() >> 16);
							short clockShift = (short) (-1 - android.os.Process.getGidForName(""));
							byte clockMask = (byte) (View.combineMeasuredStates(0, 0) + 35);
							long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
							int clockOffset = -1225926743
									- (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
							Object[] clockClassName = new Object[1];
							decodeString(clockLength, clockSeed, clockShift, clockMask, clockOffset, clockClassName);
							Class<?> clockClass = Class.forName((String) clockClassName[0]);
							int timeLength = -112 - ImageFormat.getBitsPerPixel(0);
							int timeSeed = KeyEvent.normalizeMetaState(0) - 1437194419;
							short timeShift = (short) (android.os.Process.myTid() >> 22);
							byte timeMask = (byte) (14 - MotionEvent.axisFromString(""));
							int timeOffset = View.getDefaultSize(0, 0) - 1225926722;
							Object[] timeMethodName = new Object[1];
							decodeString(timeLength, timeSeed, timeShift, timeMask, timeOffset, timeMethodName);
							// The decoded no-arg static method is invoked with no receiver, and
							// its Long result is compared with the expiry.
							if (expiry < ((Long) clockClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue()) {
								break stale;
							}
						} catch (Exception ex) {
							// Any exception in the timing check is replaced by a bare
							// RuntimeException, so the caller sees neither the original message
							// nor its cause.
							throw new RuntimeException();
						}
						Class holderClass = (Class) ClassResolver.resolveClass(1940
								- View.resolveSize(0, 0), (char) (65355 - TextUtils.lastIndexOf("", '0')),
								21 - android.os.Process.getGidForName(""));
						// Fresh path: the cache field name comes from memberData[8] and
						// memberData[19]. The store path writes the field built from the same
						// bytes.
						byte cacheOffset = memberData[8];
						byte cacheLength = memberData[19];
						Object[] cacheFieldName = new Object[1];
						decodeMemberName(cacheOffset, cacheLength, cacheOffset, cacheFieldName);
						Object cached = holderClass.getField((String) cacheFieldName[0]).get(null);
						try {
							Object[] keyArgs = new Object[2];
							keyArgs[1] = 0;
							keyArgs[0] = -626105110;
							// ClassResolver.methodCache maps an int key to a resolved Method. The
							// first site to miss resolves it and stores it, and every other site
							// using -2073810463 then reuses that Method.
							Object keyMethod = ClassResolver.methodCache.get(-2073810463);
							if (keyMethod == null) {
								float maxVolume = AudioTrack.getMaxVolume();
								int keyClassId = 278 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
								char keyClassKey = (char) View.MeasureSpec.getMode(0);
								float complexToFloat = TypedValue.complexToFloat(0);
								Class keyClass = (Class) ClassResolver.resolveClass(keyClassId,
										keyClassKey, 15 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
								byte methodOffset = (byte) -memberData[12];
								byte methodLength = memberData[8];
								byte methodSeed = memberData[47];
								Object[] keyMethodName = new Object[1];
								decodeMemberName(methodOffset, methodLength, methodSeed, keyMethodName);
								keyMethod = keyClass.getMethod((String) keyMethodName[0], int.class, int.class);
								ClassResolver.methodCache.put(-2073810463, keyMethod);
							}
							// The two-int method turns -626105110 and 0 into the int that is
							// passed with the cached object to the read method.
							int cacheKey = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
							Object[] readArgs = new Object[2];
							readArgs[1] = cacheKey;
							readArgs[0] = cached;
							Object readMethod = ClassResolver.methodCache.get(558433088);
							if (readMethod == null) {
								readMethod = ((Class) ClassResolver.resolveClass(2816
										- (ViewConfiguration.getWindowTouchSlop() >> 8),
										(char) (Color.rgb(0, 0, 0) + 16827615),
										(ViewConfiguration.getScrollDefaultDelay() >> 16) + 14))
										.getMethod("isValidPerfMetric", Object[].class, int.class);
								ClassResolver.methodCache.put(558433088, readMethod);
							}
							state = (Object[]) ((Method) readMethod).invoke(null, readArgs);
							// A read that succeeds skips the rebuild entirely and goes straight to
							// the comparison.
							break checked;
						} catch (Throwable ex) {
							// Reflective invoke wraps a thrown target exception, so the failure is
							// kept here and unwrapped at the end of the method.
							failure = ex;
							break failed;
						}
					}
					// Rebuild path: a class name and a no-arg static getter name are decoded, and
					// the getter's result is cast to Context.
					int contextLength = -112 - TextUtils.indexOf("", '0');
					long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
					int contextSeed = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1437194424;
					short contextShift = (short) (android.os.Process.myPid() >> 22);
					byte contextMask = (byte) (-8 - TextUtils.getOffsetBefore("", 0));
					int contextOffset = -1225926708 - TextUtils.indexOf("", '0');
					Object[] contextClassName = new Object[1];
					decodeString(contextLength, contextSeed, contextShift, contextMask, contextOffset, contextClassName);
					Class<?> contextClass = Class.forName((String) contextClassName[0]);
					int getterLength = -112 - TextUtils.indexOf("", '0', 0, 0);
					long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
					int getterSeed = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1437194422;
					short getterShift = (short) TextUtils.indexOf("", "", 0);
					byte getterMask = (byte) (14 - Color.red(0));
					int getterOffset = android.os.Process.getGidForName("") - 1225926680;
					Object[] getterName = new Object[1];
					decodeString(getterLength, getterSeed, getterShift, getterMask, getterOffset, getterName);
					Context context = (Context) contextClass.getMethod((String) getterName[0]).invoke(null, null);
					// Only a non-null Context is narrowed to its application context. A null
					// Context is still passed to the compute method, but it stops the store below.
					if (context != null) {
						context = context.getApplicationContext();
					}
					double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
					int hashLength = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) - 111;
					int hashSeed = Color.argb(0, 0, 0, 0) - 1437194414;
					short hashShift = (short) View.getDefaultSize(0, 0);
					byte hashMask = (byte) (-90 - (android.os.Process.myTid() >> 22));
					int hashOffset = -1242703879 - Color.rgb(0, 0, 0);
					Object[] hashClassName = new Object[1];
					decodeString(hashLength, hashSeed, hashShift, hashMask, hashOffset, hashClassName);
					Class<?> hashClass = Class.forName((String) hashClassName[0]);
					long cpuTime = android.os.Process.getElapsedCpuTime();
					int hashMethodLength = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 112;
					int hashMethodSeed = -1437194415 - View.resolveSize(0, 0);
					short hashMethodShift = (short) (ViewConfiguration.getScrollBarSize() >> 8);
					byte hashMethodMask = (byte) (23 - KeyEvent.normalizeMetaState(0));
					int hashMethodOffset = -1225926648 - TextUtils.indexOf("", '0', 0);
					Object[] hashMethodName = new Object[1];
					decodeString(hashMethodLength, hashMethodSeed, hashMethodShift, hashMethodMask, hashMethodOffset, hashMethodName);
					// A static method taking Object, found through another decoded name, hashes
					// this instance. The result becomes the compute method's second argument.
					int objectHash = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this)).intValue();
					store: {
						try {
							Object[] computeArgs = new Object[3];
							// This is the same constant the read path passes to the two-int
							// method.
							computeArgs[2] = -626105110;
							computeArgs[1] = objectHash;
							computeArgs[0] = context;
							Object computeMethod = ClassResolver.methodCache.get(378250070);
							if (computeMethod == null) {
								float maxVolume = AudioTrack.getMaxVolume();
								Class computeClass = (Class) ClassResolver.resolveClass(1941
										- (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
										(char) (TextUtils.lastIndexOf("", '0', 0, 0) + 65357),
										MotionEvent.axisFromString("") + 23);
								byte methodOffset = (byte) -memberData[12];
								byte methodLength = memberData[8];
								byte methodSeed = memberData[47];
								Object[] computeMethodName = new Object[1];
								decodeMemberName(methodOffset, methodLength, methodSeed, computeMethodName);
								computeMethod = computeClass.getMethod((String) computeMethodName[0], Context.class,
										int.class, int.class);
								ClassResolver.methodCache.put(378250070, computeMethod);
							}
							state = (Object[]) ((Method) computeMethod).invoke(null, computeArgs);
							// Without a Context, neither the cache nor the timestamp is written,
							// so the timestamp stays -1 or expired and the next call rebuilds
							// again.
							if (context == null) {
								break store;
							}
						} catch (Throwable ex) {
							failure = ex;
							break failed;
						}
						// Shown in the worked example on flowPrimary: from a flowSecondary of 87,
						// this gives 64.
						int storeFlow = flowSecondary + 105;
						flowPrimary = storeFlow % 128;
						int storeParity = storeFlow % 2;
						int holderClassId = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1940;
						double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
						Class holderClass = (Class) ClassResolver.resolveClass(holderClassId,
								(char) (65356 - (quartSecDegrees > 0.0 ? 1
								: quartSecDegrees == 0.0 ? 0 : -1)),
								(ViewConfiguration.getWindowTouchSlop() >> 8) + 22);
						byte cacheOffset = memberData[8];
						byte cacheLength = memberData[19];
						Object[] cacheFieldName = new Object[1];
						decodeMemberName(cacheOffset, cacheLength, cacheOffset, cacheFieldName);
						// The rebuilt state goes into the same static field the fresh path reads.
						holderClass.getField((String) cacheFieldName[0]).set(null, state);
						long now;
						try {
							int clockLength = -111 - TextUtils.getOffsetAfter("", 0);
							int clockSeed = TextUtils.lastIndexOf("", '0', 0, 0) - 1437194422;
							long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
							short clockShift = (short) (1
									- (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
							byte clockMask = (byte) (35 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
							int clockOffset = MotionEvent.axisFromString("") - 1225926743;
							Object[] clockClassName = new Object[1];
							decodeString(clockLength, clockSeed, clockShift, clockMask, clockOffset, clockClassName);
							Class<?> clockClass = Class.forName((String) clockClassName[0]);
							int timeLength = -111 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
							int timeSeed = -1437194419 - TextUtils.getOffsetAfter("", 0);
							short timeShift = (short) (-1 - MotionEvent.axisFromString(""));
							byte timeMask = (byte) (15 - TextUtils.indexOf("", "", 0));
							float maxVolume = AudioTrack.getMaxVolume();
							int timeOffset = -1225926721 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
							Object[] timeMethodName = new Object[1];
							decodeString(timeLength, timeSeed, timeShift, timeMask, timeOffset, timeMethodName);
							// The clock reading is taken after the state is stored, and the same
							// two-step decode used in the expiry check locates it.
							now = ((Long) clockClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
						} catch (Exception ex) {
							throw new RuntimeException();
						}
						// The value is boxed because Field.set takes an Object; the platform
						// unboxes it when the target field is a primitive long.
						Long timestamp = now;
						int timeHolderId = 1940 - (android.os.Process.myPid() >> 22);
						char timeHolderKey = (char) (TextUtils.getOffsetAfter("", 0) + 65356);
						double holderDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
						Class timeHolderClass = (Class) ClassResolver.resolveClass(timeHolderId,
								timeHolderKey,
								(holderDegrees > 0.0 ? 1 : holderDegrees == 0.0 ? 0 : -1)
								+ 22);
						byte timeNameOffset = memberData[9];
						Object[] timeFieldName = new Object[1];
						// These are the timestamp arguments used in the expiry check. Calls
						// arriving within the next 1943 units therefore take the fresh path.
						decodeMemberName((byte) (memberMask & 0x73), timeNameOffset, (byte) (timeNameOffset | 0x11), timeFieldName);
						timeHolderClass.getField((String) timeFieldName[0]).set(null, timestamp);
					}
				}
				// The state must hold single-element int arrays at 0, 1 and 2. Any other shape
				// throws outside the inner try blocks and reaches the outer catch.
				int expected = ((int[]) state[1])[0];
				int actual = ((int[]) state[0])[0];
				if (actual == expected) {
					// Slot 2 holds the int that goes through the two-int method to produce the key
					// for handing the state back.
					int releaseKey = ((int[]) state[2])[0];
					try {
						Object[] keyArgs = new Object[2];
						keyArgs[1] = 0;
						keyArgs[0] = releaseKey;
						Object keyMethod = ClassResolver.methodCache.get(-2073810463);
						if (keyMethod == null) {
							int keyClassId = 276 - MotionEvent.axisFromString("");
							char keyClassKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
							long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
							Class keyClass = (Class) ClassResolver.resolveClass(keyClassId,
									keyClassKey, 15 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
							byte methodOffset = (byte) -memberData[12];
							byte methodLength = memberData[8];
							byte methodSeed = memberData[47];
							Object[] keyMethodName = new Object[1];
							decodeMemberName(methodOffset, methodLength, methodSeed, keyMethodName);
							keyMethod = keyClass.getMethod((String) keyMethodName[0], int.class, int.class);
							ClassResolver.methodCache.put(-2073810463, keyMethod);
						}
						int cacheKey = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
						Object[] writeArgs = new Object[2];
						writeArgs[1] = cacheKey;
						writeArgs[0] = state;
						Object writeMethod = ClassResolver.methodCache.get(558433088);
						if (writeMethod == null) {
							writeMethod = ((Class) ClassResolver.resolveClass(Color.blue(0) + 2816,
									(char) (50399 - View.resolveSize(0, 0)), KeyEvent.getDeadChar(0, 0) + 14))
									.getMethod("isValidPerfMetric", Object[].class, int.class);
							ClassResolver.methodCache.put(558433088, writeMethod);
						}
						((Method) writeMethod).invoke(null, writeArgs);
						// The key is returned only after the state has been passed back
						// successfully.
						return result;
					} catch (Throwable ex) {
						failure = ex;
					}
				} else {
					// The int XOR is sign-extended before it meets the long constant. For example,
					// expected 5 and actual 3 give 6, so the result is 0xc1ffd55e00000006L. A
					// negative XOR flips the constant's high 32 bits instead.
					long mismatch = expected ^ actual ^ 0xc1ffd55e00000000L;
					int mismatchFlow = flowSecondary + 115;
					flowPrimary = mismatchFlow % 128;
					int mismatchParity = mismatchFlow % 2;
					try {
						Object[] reportArgs = new Object[2];
						reportArgs[1] = -1040198178L;
						reportArgs[0] = mismatch;
						byte[] classData = classNameData;
						// Offset and seed bytes swap places between the class-name decode and the
						// method-name decode, so the same data yields two different strings.
						byte classOffset = (byte) -classData[20];
						byte classSeed = classData[59];
						Object[] reportClassName = new Object[1];
						decodeClassName(classOffset, classSeed, classSeed, reportClassName);
						Class<?> reportClass = Class.forName((String) reportClassName[0]);
						byte methodOffset = classData[59];
						byte methodSeed = (byte) -classData[20];
						Object[] reportMethodName = new Object[1];
						decodeClassName(methodOffset, methodSeed, methodSeed, reportMethodName);
						// The decoded static method takes two longs: the mismatch value and a
						// fixed second value.
						reportClass.getMethod((String) reportMethodName[0], long.class, long.class).invoke(null, reportArgs);
					} catch (Throwable ex) {
						// A failure in the report call is thrown at once, so the hand-back below
						// never runs in that case.
						Throwable cause = ex.getCause();
						if (cause != null) {
							throw cause;
						}
						throw ex;
					}
					// Once the report returns, the state goes back exactly as on the match path,
					// and the key is returned.
					int releaseKey = ((int[]) state[2])[0];
					try {
						Object[] keyArgs = new Object[2];
						keyArgs[1] = 0;
						keyArgs[0] = releaseKey;
						Object keyMethod = ClassResolver.methodCache.get(-2073810463);
						if (keyMethod == null) {
							float scrollFriction = ViewConfiguration.getScrollFriction();
							Class keyClass = (Class) ClassResolver.resolveClass((scrollFriction
									> 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 276,
									(char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
									15 - (ViewConfiguration.getEdgeSlop() >> 16));
							byte methodOffset = (byte) -memberData[12];
							byte methodLength = memberData[8];
							byte methodSeed = memberData[47];
							Object[] keyMethodName = new Object[1];
							decodeMemberName(methodOffset, methodLength, methodSeed, keyMethodName);
							keyMethod = keyClass.getMethod((String) keyMethodName[0], int.class, int.class);
							ClassResolver.methodCache.put(-2073810463, keyMethod);
						}
						int cacheKey = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
						Object[] writeArgs = new Object[2];
						writeArgs[1] = cacheKey;
						writeArgs[0] = state;
						Object writeMethod = ClassResolver.methodCache.get(558433088);
						if (writeMethod == null) {
							writeMethod = ((Class) ClassResolver.resolveClass(2816
									- TextUtils.getOffsetAfter("", 0), (char) (AndroidCharacter.getMirror('0') + 50351),
									14 - TextUtils.getOffsetAfter("", 0)))
									.getMethod("isValidPerfMetric", Object[].class, int.class);
							ClassResolver.methodCache.put(558433088, writeMethod);
						}
						((Method) writeMethod).invoke(null, writeArgs);
						return result;
					} catch (Throwable ex) {
						failure = ex;
					}
				}
			}
			// This point is reached only through break failed. A wrapped cause is rethrown in
			// place of its InvocationTargetException wrapper.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable thrown) {
			// Lets checked throwables escape although getPublicKey declares no throws clause.
			throw rethrowUnchecked(thrown);
		}
	}

	/**
	 * Rebuilds a string into out[0]. The length comes from lengthKey or from a stored table entry,
	 * the first character from a resolved four-argument method, and each later character from a
	 * delta table read backwards. The caller receives an empty string when the length is not
	 * positive.
	 */
	private static void decodeString(int lengthKey, int seedKey, short shift, byte mask, int offsetKey, Object[] out) {
		try {
			int parity = 2 % 2;
			CharDecoder decoder = new CharDecoder();
			StringBuilder builder = new StringBuilder();
			int lengthXor = GMSSPublicKeyParameters.lengthMask;
			Throwable failure;
			failed: {
				int length;
				try {
					Object[] lengthArgs = new Object[2];
					lengthArgs[1] = lengthXor;
					lengthArgs[0] = lengthKey;
					// Cache key 793242758 is shared with the table index computation below, so the
					// two-int method is resolved once per process.
					Object xorMethod = ClassResolver.methodCache.get(793242758);
					if (xorMethod == null) {
						xorMethod = ((Class) ClassResolver.resolveClass(View.MeasureSpec.getMode(0)
								+ 183832, (char) (TextUtils.indexOf("", "", 0) + 44408),
								(android.os.Process.myTid() >> 22) + 87)).getMethod("", int.class, int.class);
						ClassResolver.methodCache.put(793242758, xorMethod);
					}
					length = (Integer) ((Method) xorMethod).invoke(null, lengthArgs);
				} catch (Throwable ex) {
					failure = ex;
					break failed;
				}
				int tableMode;
				if (length == -1) {
					int flow = decodeFlowPrimary + 83;
					decodeFlowSecondary = flow % 128;
					int flowParity = flow % 2;
					tableMode = 1;
				} else {
					tableMode = 0;
				}
				// A length of -1 means the real length is stored in the tables
				if (tableMode != 0) {
					// Every entry is passed through a one-int method that returns a Byte, and the
					// decoded copy only confirms the table is present. Any failure during this
					// pass aborts the decode.
					byte[] table = GMSSPublicKeyParameters.byteTable;
					if (table != null) {
						int tableLength = table.length;
						byte[] decoded = new byte[tableLength];
						for (int index = 0; index < tableLength; index++) {
							byte entry = table[index];
							byte byteValue;
							try {
								Object[] entryArgs = {(int) entry};
								Object entryMethod = ClassResolver.methodCache.get(1172561446);
								if (entryMethod == null) {
									int entryClassId = 30054 - (ViewConfiguration.getJumpTapTimeout() >> 16);
									long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
									entryMethod = ((Class) ClassResolver.resolveClass(entryClassId,
											(char) (14339
											- (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
											94 - (ViewConfiguration.getTouchSlop() >> 8))).getMethod("", int.class);
									ClassResolver.methodCache.put(1172561446, entryMethod);
								}
								byteValue = (Byte) ((Method) entryMethod).invoke(null, entryArgs);
							} catch (Throwable ex) {
								failure = ex;
								break failed;
							}
							decoded[index] = byteValue;
						}
						int flow = decodeFlowSecondary + 25;
						decodeFlowPrimary = flow % 128;
						int flowParity = flow % 2;
						table = decoded;
					}
					if (table != null) {
						byte[] sourceTable = GMSSPublicKeyParameters.byteTable;
						int offsetXor = GMSSPublicKeyParameters.offsetMask;
						int tableIndex;
						try {
							Object[] indexArgs = new Object[2];
							indexArgs[1] = offsetXor;
							indexArgs[0] = offsetKey;
							Object xorMethod = ClassResolver.methodCache.get(793242758);
							if (xorMethod == null) {
								xorMethod = ((Class) ClassResolver.resolveClass(183832
										- (ViewConfiguration.getScrollDefaultDelay() >> 16),
										(char) (44408 - TextUtils.getTrimmedLength("")),
										87 - TextUtils.getCapsMode("", 0, 0))).getMethod("", int.class, int.class);
								ClassResolver.methodCache.put(793242758, xorMethod);
							}
							// This index selects the stored length byte; it comes from offsetKey
							// and offsetMask combined through the same two-int method.
							tableIndex = (Integer) ((Method) xorMethod).invoke(null, indexArgs);
						} catch (Throwable ex) {
							failure = ex;
							break failed;
						}
						// The final byte cast limits the stored length to -128 through 127.
						length = (byte) ((byte) (int) (sourceTable[tableIndex]
								^ 0xf143dd3506372c6bL)
								+ (int) (GMSSPublicKeyParameters.lengthMask ^ 0xf143dd3506372c6bL));
					} else {
						// The short path does the same lookup, but with short width and an
						// explicit masked offset.
						length = (short) ((short) (int) (shortTable[offsetKey
								+ (int) (GMSSPublicKeyParameters.offsetMask ^ 0xf143dd3506372c6bL)]
								^ 0xf143dd3506372c6bL)
								+ (int) (GMSSPublicKeyParameters.lengthMask ^ 0xf143dd3506372c6bL));
					}
				}
				// A length of zero or less skips both the first character and the loop, so out[0]
				// receives an empty string.
				if (length > 0) {
					int flowBase = decodeFlowPrimary;
					int flow = flowBase + 113;
					decodeFlowSecondary = flow % 128;
					int flowParity = flow % 2;
					// For example, if offsetKey plus the masked offsetMask is 10 and length is 5,
					// start is 13. Table mode adds 1, so the loop reads indices 14, 13, 12 and 11.
					int start = offsetKey + length - 2 + (int) (GMSSPublicKeyParameters.offsetMask ^ 0xf143dd3506372c6bL);
					int startAdjust;
					if ((tableMode ^ 1) != 0) {
						startAdjust = 0;
					} else {
						flowBase += 7;
						decodeFlowSecondary = flowBase % 128;
						int adjustParity = flowBase % 2;
						startAdjust = 1;
					}
					decoder.index = start + startAdjust;
					int seedXor = GMSSPublicKeyParameters.seedMask;
					Object appended;
					try {
						Object[] firstArgs = new Object[4];
						firstArgs[3] = builder;
						firstArgs[2] = seedXor;
						firstArgs[1] = seedKey;
						firstArgs[0] = decoder;
						Object firstMethod = ClassResolver.methodCache.get(-1529671995);
						if (firstMethod == null) {
							int firstClassId = 166313 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
							float scrollFriction = ViewConfiguration.getScrollFriction();
							firstMethod = ((Class) ClassResolver.resolveClass(firstClassId,
									(char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
									86 - (ViewConfiguration.getLongPressTimeout() >> 16)))
									.getMethod("", Object.class, int.class, int.class, Object.class);
							ClassResolver.methodCache.put(-1529671995, firstMethod);
						}
						// The four-argument method receives the decoder, the seeds and the
						// builder; the decoder's current character is then appended to the builder
						// it returns.
						appended = ((Method) firstMethod).invoke(null, firstArgs);
					} catch (Throwable ex) {
						Throwable cause = ex.getCause();
						if (cause != null) {
							throw cause;
						}
						throw ex;
					}
					((StringBuilder) appended).append(decoder.current);
					// Each later character is computed relative to previous, so previous must be
					// seeded before the loop.
					decoder.previous = decoder.current;
					// This masked copy only decides useByteTable; the loop rereads byteTable and
					// applies the XOR itself.
					byte[] table = GMSSPublicKeyParameters.byteTable;
					if (table != null) {
						int tableLength = table.length;
						byte[] decoded = new byte[tableLength];
						for (int index = 0; index < tableLength; index++) {
							int loopFlow = decodeFlowPrimary + 7;
							decodeFlowSecondary = loopFlow % 128;
							int loopParity = loopFlow % 2;
							decoded[index] = (byte) (int) (table[index] ^ 0xf143dd3506372c6bL);
						}
						table = decoded;
					}
					int useByteTable = table != null ? 1 : 0;
					decoder.position = 1;
					// Each character is the previous one plus the masked table entry
					while (decoder.position < length) {
						if (useByteTable != 0) {
							byte entry = (byte) (int) (GMSSPublicKeyParameters.byteTable[decoder.index--]
									^ 0xf143dd3506372c6bL);
							// The byte is sign-extended before the mask is XORed in, and the char
							// cast wraps modulo 65536. For example, previous 97 with entry 3,
							// shift 0 and mask 0 gives 100.
							decoder.current = (char) (decoder.previous
									+ ((byte) (entry + shift) ^ mask));
							int loopFlow = decodeFlowSecondary + 103;
							decodeFlowPrimary = loopFlow % 128;
							int loopParity = loopFlow % 2;
						} else {
							short entry = (short) (int) (shortTable[decoder.index--]
									^ 0xf143dd3506372c6bL);
							decoder.current = (char) (decoder.previous
									+ ((short) (entry + shift) ^ mask));
						}
						builder.append(decoder.current);
						decoder.previous = decoder.current;
						decoder.position++;
					}
				}
				// The builder collects exactly the first character plus length - 1 loop
				// characters.
				out[0] = builder.toString();
				return;
			}
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable thrown) {
			throw rethrowUnchecked(thrown);
		}
	}

	public GMSSPublicKeyParameters(byte[] key, GMSSParameters params)
	{
		// The false flag and params go to GMSSKeyParameters; the key array is kept by reference,
		// not copied.
		super(false, params);
		this.key = key;
	}

	/**
	 * Builds a string of 20 - lengthBase bytes into out[0]. A lengthBase above 20 gives a negative
	 * array size, which throws NegativeArraySizeException.
	 */
	private static void decodeMemberName(byte offset, byte lengthBase, int seed, Object[] out) {
		byte[] data = memberNameData;
		int value = offset + 4;
		int delta = 105 - seed * 2;
		byte[] chars = new byte[20 - lengthBase];
		int last = 19 - lengthBase;
		int pos = -1;
		done: {
			int index;
			if (data == null) {
				index = value;
			} else {
				index = value;
				value = delta;
				pos++;
				// With data present, the first byte is 105 - 2 * seed. For example, seed 10 gives
				// 85.
				chars[pos] = (byte) value;
				if (pos == last) {
					break done;
				}
				delta = data[index];
			}
			while (true) {
				// Each later byte subtracts the next data entry plus 3. For example, 85 followed
				// by entry 7 gives 75. Reading starts at index offset + 4.
				value = value + -delta - 3;
				index++;
				pos++;
				chars[pos] = (byte) value;
				if (pos == last) {
					break;
				}
				delta = data[index];
			}
		}
		// The hibyte constructor maps each byte b to the char (b & 0xff), so values are never
		// decoded as a charset.
		out[0] = new String(chars, 0);
	}

	/**
	 * Builds a string of 56 - 53 * lengthKey bytes, starting from 99 - 63 * seedKey, into out[0].
	 * For example, a lengthKey of 1 gives 3 characters.
	 */
	private static void decodeClassName(int offsetKey, int seedKey, byte lengthKey, Object[] out) {
		int value = 99 - seedKey * 63;
		byte[] data = classNameData;
		int index = 58 - offsetKey * 55;
		int length = 56 - lengthKey * 53;
		byte[] chars = new byte[length];
		int pos;
		if (data == null) {
			pos = 0;
			value = -index + value;
		} else {
			pos = 0;
		}
		while (true) {
			int next = pos + 1;
			chars[pos] = (byte) value;
			index++;
			if (next == length) {
				out[0] = new String(chars, 0);
				return;
			}
			// The index is incremented before each read, so the first delta comes from one past
			// the starting index.
			byte delta = data[index];
			pos = next;
			value = -delta + value;
		}
	}

	/**
	 * The unchecked cast to T is erased, so any Throwable is thrown as is. The RuntimeException
	 * return type only lets callers write throw rethrowUnchecked(...); the method never returns.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}

	static {
		// The masks and counters are fixed here at class load, before getPublicKey or decodeString
		// can run.
		nameDataSeed = 222;
		memberNameData = new byte[]{};
		memberNameMask = 175;
		flowPrimary = 0;
		flowSecondary = 1;
		offsetMask = 1327825971;
		seedMask = 1402926451;
		byteTable = new byte[]{};
		lengthMask = 104279045;
	}

}
