/*
 * Forwards street-view camera changes to a stored listener, but only after a reflective state
 * check. zzb reads a stored timestamp and, while the current reading is within 2024 units of it,
 * reuses a stored entry array; otherwise it rebuilds the array from a seed and stores both the
 * array and a fresh timestamp. It then compares two counters in the array and reports a mismatch
 * before finishing. decodeString, decodeFromTableA and decodeFromTableD produce the class, method
 * and field names used along the way. ReflectionCache keeps resolved Method objects under fixed
 * integer keys, and the static counters are shared by every instance.
 */
package com.google.android.gms.maps;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.maps.internal.zzbj;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import guard.DecodeState;
import guard.ReflectionCache;

final class zzaj extends zzbj
{
    /**
     * rotatingIndexA and rotatingIndexB feed each other inside decodeString: each is set to the
     * other plus a constant, modulo 128, so for non-negative values they stay between 0 and 127.
     */
    private static int rotatingIndexA;
    private static int rotatingIndexB = 1;
    /**
     * Byte table walked by decodeFromTableD; the keys passed there decide the start index and
     * length, so the table's size limits which keys can be used.
     */
    private static final byte[] tableD = {};
    private static final int tableDKey;
    /**
     * Byte table walked by decodeFromTableA; zzb also reads its entries 21 and 29 as keys for the
     * field names it decodes.
     */
    private static final byte[] tableA;
    private static final int tableAKey;
    /**
     * stateCounter and stateMirror follow the same scheme inside zzb: each is set from the other
     * plus a constant, modulo 128.
     */
    private static int stateCounter;
    private static int stateMirror;
    /**
     * xorKeyA, xorKeyB and xorKeyC are each XORed with the same 64-bit constant in decodeString
     * and then narrowed, to long, int and char, before being folded into every output character.
     */
    private static long xorKeyA;
    private static int xorKeyB;
    private static char xorKeyC;
    /**
     * Receives every camera that passes the state check in zzb.
     */
    final StreetViewPanorama.OnStreetViewPanoramaCameraChangeListener zza;

    static {
        tableDKey = 129;
        tableA = new byte[]{};
        tableAKey = 86;
        stateCounter = 0;
        stateMirror = 1;
        xorKeyA = -4560547976039728706L;
        xorKeyB = 1140960105;
        xorKeyC = '\u79be';
    }

    /**
     * Only the listener is kept; zzb later forwards each camera to it.
     */
    zzaj(StreetViewPanorama panorama, StreetViewPanorama.OnStreetViewPanoramaCameraChangeListener listener)
    {
    	super();
        zza = listener;
    }

    // Decodes a name from the given key and data arrays; every step of the cipher is resolved reflectively.
    private static void decodeString(char key, char[] keys, int shift, char[] data, char[] mask, Object[] out) {
    	try {
    		int temp = 2 % 2;
            DecodeState shiftRef = new DecodeState();
            // The cipher changes both arrays as it runs, so it works on fresh copies and leaves
            // the caller's arrays as they were.
            int dataLen = data.length;
            char[] dataCopy = new char[dataLen];
            int keysLen = keys.length;
            char[] keyCopy = new char[keysLen];
            System.arraycopy(data, 0, dataCopy, 0, dataLen);
            System.arraycopy(keys, 0, keyCopy, 0, keysLen);
            // Precondition: data needs at least one element and keys at least three, or these
            // writes throw ArrayIndexOutOfBoundsException, which the outer catch rethrows
            // unchecked.
            dataCopy[0] ^= key;
            keyCopy[2] += (char) shift;
            int maskLen = mask.length;
            char[] maskOut = new char[maskLen];
            // shiftRef carries the loop index and the next data character, and it is the object
            // argument given to each reflected method in this loop.
            shiftRef.index = 0;
            while (shiftRef.index < maskLen) {
                int rotated = rotatingIndexB + 101;
                rotatingIndexA = rotated % 128;
                int rotatedParity = rotated % 2;
                Throwable error;
                rethrowCause: {
                    int keyIndex;
                    int swapIndex;
                    try {
                        Object[] shiftArr1 = {shiftRef};
                        // A missing cache entry triggers the class load and getMethod lookup once.
                        // Later iterations and later calls reuse the cached Method for that key.
                        Object methodA = ReflectionCache.methodCache.get(1479094806);
                        if (methodA == null) {
                            methodA = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getKeyRepeatTimeout()
                                    >> 16), TextUtils.indexOf("", "", 0, 0) + 64,
                                    Gravity.getAbsoluteGravity(0, 0) + 94648)).getMethod("", Object.class);
                            ReflectionCache.methodCache.put(1479094806, methodA);
                        }
                        // keyIndex picks the key character to mix in, and swapIndex picks the slot
                        // to overwrite in both copies. Both come back boxed as Integer, and any
                        // other type fails the cast.
                        keyIndex = (Integer) ((Method) methodA).invoke(null, shiftArr1);
                        Object[] shiftArr2 = {shiftRef};
                        Object methodB = ReflectionCache.methodCache.get(54284564);
                        if (methodB == null) {
                            methodB = ((Class) ReflectionCache.loadClass((char) ((KeyEvent.getMaxKeyCode()
                                    >> 16) + 10742), 105 - KeyEvent.normalizeMetaState(0),
                                    7039 - View.MeasureSpec.getMode(0))).getMethod("", Object.class);
                            ReflectionCache.methodCache.put(54284564, methodB);
                        }
                        swapIndex = (Integer) ((Method) methodB).invoke(null, shiftArr2);
                    } catch (Throwable e) {
                        error = e;
                        break rethrowCause;
                    }
                    // The data character is read at index modulo 4, so any mask of four or more
                    // characters needs data with at least four elements.
                    int aCharVal = dataCopy[shiftRef.index % 4] * 32718;
                    char aCharVal2 = keyCopy[keyIndex];
                    try {
                        Object[] shiftArr3 = new Object[3];
                        shiftArr3[2] = (int) aCharVal2;
                        shiftArr3[1] = aCharVal;
                        shiftArr3[0] = shiftRef;
                        Object methodC = ReflectionCache.methodCache.get(-690698515);
                        if (methodC == null) {
                            methodC = ((Class) ReflectionCache.loadClass((char) (43236
                                    - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                    74 - TextUtils.indexOf("", ""),
                                    100225 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-690698515, methodC);
                        }
                        ((Method) methodC).invoke(null, shiftArr3);
                    } catch (Throwable e) {
                        error = e;
                        break rethrowCause;
                    }
                    int bCharVal = dataCopy[swapIndex] * 32718;
                    char bCharVal2 = keyCopy[keyIndex];
                    char newKeyChar;
                    try {
                        Object[] shiftArr4 = new Object[2];
                        shiftArr4[1] = (int) bCharVal2;
                        shiftArr4[0] = bCharVal;
                        Object methodD = ReflectionCache.methodCache.get(1275198598);
                        if (methodD == null) {
                            methodD = ((Class) ReflectionCache.loadClass((char) View.MeasureSpec.getMode(0),
                                    AndroidCharacter.getMirror('0') + 35,
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 123743))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.methodCache.put(1275198598, methodD);
                        }
                        newKeyChar = (Character) ((Method) methodD).invoke(null, shiftArr4);
                    } catch (Throwable e) {
                        error = e;
                        break rethrowCause;
                    }
                    // Both copies are overwritten at swapIndex before the output character is
                    // computed, so every later iteration sees the updated key and data.
                    keyCopy[swapIndex] = newKeyChar;
                    dataCopy[swapIndex] = shiftRef.nextChar;
                    int outIdx = shiftRef.index;
                    char maskChar = mask[shiftRef.index];
                    // Each output character combines the updated data character, the mask
                    // character at the same index, and the three narrowed xorKey values. The whole
                    // long result is then cut to int and finally to char.
                    maskOut[outIdx] = (char) (int) (dataCopy[swapIndex] ^ maskChar ^ (xorKeyA ^ 0xc0b5adc7530679beL)
                            ^ (int) (xorKeyB ^ 0xc0b5adc7530679beL)
                            ^ (char) (int) (xorKeyC ^ 0xc0b5adc7530679beL));
                    shiftRef.index++;
                    continue;
                }
                // Reflected calls report failures wrapped in InvocationTargetException. The
                // underlying cause is rethrown when one exists, so callers see the original
                // exception type.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            String resultStr = new String(maskOut);
            // out[0] is written only when rotatingIndexA plus 107 is odd. When it is even, a
            // NullPointerException is thrown instead and out[0] stays unset.
            int rotated = rotatingIndexA + 107;
            rotatingIndexB = rotated % 128;
            if (rotated % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            out[0] = resultStr;
    	} catch (Throwable undeclared) {
    		// Any Throwable, checked or not, leaves through rethrow, so the method needs no throws
    		// clause.
    		throw rethrow(undeclared);
    	}
    }

    // Reflectively refreshes and checks the shared state, then forwards the camera change.
    @Override
    public final void zzb(StreetViewPanoramaCamera camera)
    {
    	try {
    		int zero = 2 % 2;
    		int counter = stateCounter + 59;
    		stateMirror = counter % 128;
    		int parity = counter % 2;
    		failure: {
    			byte[] names;
    			long lastCheck;
    			Exception error;
	        	try {
	        		// Reads the last-check reading, a static long whose field name is decoded from
	        		// tableA using names[21] for all three keys. A value of -1 skips the reuse
	        		// path and forces a rebuild.
	        		Class stateClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollDefaultDelay()
	        				>> 16), ExpandableListView.getPackedPositionType(0L) + 5,
	        				(ViewConfiguration.getLongPressTimeout() >> 16) + 560);
	        		names = tableA;
	        		byte first = (byte) names[21];
	        		byte firstCasted = (byte) first;
	        		Object[] fieldName = new Object[1];
	        		decodeFromTableA(first, firstCasted, (byte) firstCasted, fieldName);
	        		lastCheck = stateClass.getField((String) fieldName[0]).getLong(null);
	        	} catch (Exception e) {
	        		error = e;
	        		break failure;
	        	}
	        	Throwable invocationError;
	        	rethrowCause: {
	        		Object[] state;
	        		haveState: {
	        			if (lastCheck != -1L) {
	        				int next = stateMirror + 21;
	        				stateCounter = next % 128;
	        				int nextParity = next % 2;
	        				// Reuse window: stored state is reused while the current reading is at
	        				// most lastCheck plus 2024. For example, lastCheck 10000 accepts
	        				// readings up to 12024 and rebuilds from 12025 on.
	        				long deadline = lastCheck + 2024L;
	        				long now;
	        				try {
	        					char classKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
	        					char[] classKeys = {};
	        					int classShift = KeyEvent.getDeadChar(0, 0);
	        					char[] classData = {};
	        					char[] classMask = {};
	        					Object[] className = new Object[1];
	        					decodeString(classKey, classKeys, classShift, classData, classMask, className);
	        					Class<?> decodedClass = Class.forName((String) className[0]);
	        					char methodKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 2365);
	        					char[] methodKeys = {};
	        					int methodShift = ImageFormat.getBitsPerPixel(0) + 83763414;
	        					char[] methodData = {};
	        					char[] methodMask = {};
	        					Object[] methodName = new Object[1];
	        					decodeString(methodKey, methodKeys, methodShift, methodData, methodMask, methodName);
	        					// The current reading comes from a static no-argument method whose
	        					// class and method names both come from decodeString. A result
	        					// that is not a Long raises ClassCastException, which also ends in
	        					// failure.
	        					now = (Long) decodedClass.getDeclaredMethod((String) methodName[0]).invoke(null);
	        				} catch (Exception e) {
	        					error = e;
	        					break failure;
	        				}
	        				if (deadline >= now) {
	        					int next2 = stateMirror + 113;
	        					stateCounter = next2 % 128;
	        					int parity2 = next2 % 2;
	        					Class stateClass = (Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("",
	        							'0', 0, 0) + 1), android.os.Process.getGidForName("") + 6,
	        							(ViewConfiguration.getKeyRepeatDelay() >> 16) + 560);
	        					byte key = (byte) -names[29];
	        					byte keyCasted = (byte) key;
	        					Object[] fieldName = new Object[1];
	        					decodeFromTableA(key, keyCasted, (byte) keyCasted, fieldName);
	        					// The entry array is kept in a static field whose name is decoded
	        					// with -names[29] as key. The rebuild path writes the same field,
	        					// so both paths agree on where the state is kept.
	        					Object stored = stateClass.getField((String) fieldName[0]).get(null);
	        					try {
	        						Object[] args = new Object[3];
	        						args[2] = 0;
	        						args[1] = 1076427694;
	        						args[0] = stored;
	        						// getEntries is cached under -561354510, the same key used by
	        						// the two calls after the comparison. Whichever call resolves
	        						// it first fixes the Method the others reuse, whatever load
	        						// arguments they compute.
	        						Object method = ReflectionCache.methodCache.get(-561354510);
	        						if (method == null) {
	        							method = ((Class) ReflectionCache.loadClass((char) (56570
	        									- android.os.Process.getGidForName("")),
	        									19 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
	        									1965 - TextUtils.indexOf("", '0', 0)))
	        									.getMethod("getEntries", Object[].class, int.class, int.class);
	        							ReflectionCache.methodCache.put(-561354510, method);
	        						}
	        						state = (Object[]) ((Method) method).invoke(null, args);
	        						// A successful reuse skips the rebuild and goes straight to
	        						// the counter comparison.
	        						break haveState;
	        					} catch (Throwable e) {
	        						invocationError = e;
	        						break rethrowCause;
	        					}
	        				}
	        			}
	        			// Rebuild path, reached when lastCheck is -1 or the reading is past the
	        			// window. A seed is obtained by passing this instance to a static method
	        			// whose class and method names come from decodeString.
	        			char seedKey = (char) (5861 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
	        			char[] seedKeys = {};
	        			float length = PointF.length(0.0F, 0.0F);
	        			int seedShift = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
	        			char[] seedData = {};
	        			char[] seedMask = {};
	        			Object[] seedClassName = new Object[1];
	        			decodeString(seedKey, seedKeys, seedShift, seedData, seedMask, seedClassName);
	        			Class<?> seedClass = Class.forName((String) seedClassName[0]);
	        			char seedMethodKey = (char) (17394 - TextUtils.lastIndexOf("", '0'));
	        			char[] seedMethodKeys = {};
	        			int seedMethodShift = Color.red(0);
	        			char[] seedMethodData = {};
	        			char[] seedMethodMask = {};
	        			Object[] seedMethodName = new Object[1];
	        			decodeString(seedMethodKey, seedMethodKeys, seedMethodShift, seedMethodData, seedMethodMask, seedMethodName);
	        			int seed = (Integer) seedClass.getMethod((String) seedMethodName[0], Object.class).invoke(null, this);
	        			// The seed goes to a method taking three ints, called with seed, 0 and
	        			// 1076427694, which returns the new entry array. The reuse call passes
	        			// 1076427694 and 0 in the opposite order.
	        			try {
	        				Object[] args = new Object[3];
	        				args[2] = 1076427694;
	        				args[1] = 0;
	        				args[0] = seed;
	        				Object method = ReflectionCache.methodCache.get(957622957);
	        				if (method == null) {
	        					float scrollFriction = ViewConfiguration.getScrollFriction();
	        					Class seedStateClass = (Class) ReflectionCache.loadClass((char) ((scrollFriction
	        							> 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
	        							4 - TextUtils.indexOf("", '0'), TextUtils.indexOf("", "") + 560);
	        					byte key = (byte) -names[29];
	        					byte keyCasted = (byte) key;
	        					Object[] methodNameOut = new Object[1];
	        					decodeFromTableA(key, keyCasted, (byte) keyCasted, methodNameOut);
	        					method = seedStateClass.getMethod((String) methodNameOut[0], int.class, int.class, int.class);
	        					ReflectionCache.methodCache.put(957622957, method);
	        				}
	        				state = (Object[]) ((Method) method).invoke(null, args);
	        			} catch (Throwable e) {
	        				invocationError = e;
	        				break rethrowCause;
	        			}
	        			float minVolume = AudioTrack.getMinVolume();
	        			double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
	        			Class stateClass = (Class) ReflectionCache.loadClass((char) (minVolume > 0.0F
	        					? 1 : minVolume == 0.0F ? 0 : -1),
	        					5
	        					- (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
	        					TextUtils.indexOf("", "", 0, 0) + 560);
	        			byte stateKey = (byte) -names[29];
	        			byte stateKeyCasted = (byte) stateKey;
	        			Object[] stateFieldName = new Object[1];
	        			decodeFromTableA(stateKey, stateKeyCasted, (byte) stateKeyCasted, stateFieldName);
	        			// The new array is stored before the timestamp. If reading the time then
	        			// fails, the new state stays stored beside the old timestamp.
	        			stateClass.getField((String) stateFieldName[0]).set(null, state);
	        			long now;
	        			try {
	        				char sourceKey = (char) View.resolveSizeAndState(0, 0, 0);
	        				char[] sourceKeys = {};
	        				int sourceShift = ViewConfiguration.getTapTimeout() >> 16;
	        				char[] sourceData = {};
	        				char[] sourceMask = {};
	        				Object[] sourceClassName = new Object[1];
	        				decodeString(sourceKey, sourceKeys, sourceShift, sourceData, sourceMask, sourceClassName);
	        				Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
	        				long uptimeMillis = SystemClock.uptimeMillis();
	        				char getterKey = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2364);
	        				char[] getterKeys = {};
	        				int getterShift = 83763413 - (ViewConfiguration.getTapTimeout() >> 16);
	        				char[] getterData = {};
	        				char[] getterMask = {};
	        				Object[] getterName = new Object[1];
	        				decodeString(getterKey, getterKeys, getterShift, getterData, getterMask, getterName);
	        				now = (Long) sourceClass.getDeclaredMethod((String) getterName[0]).invoke(null);
	        			} catch (Exception e) {
	        				// A failure reading the time here does not go through failure: it
	        				// throws a bare RuntimeException straight away.
	        				throw new RuntimeException();
	        			}
	        			Long timestamp = now;
	        			char fieldKey = (char) View.MeasureSpec.getSize(0);
	        			int fieldLength = 4 - MotionEvent.axisFromString("");
	        			float maxVolume = AudioTrack.getMaxVolume();
	        			Class timestampClass = (Class) ReflectionCache.loadClass(fieldKey, fieldLength,
	        					561 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
	        			byte timeKey = (byte) names[21];
	        			byte timeKeyCasted = (byte) timeKey;
	        			Object[] timeFieldName = new Object[1];
	        			decodeFromTableA(timeKey, timeKeyCasted, (byte) timeKeyCasted, timeFieldName);
	        			// Storing the reading as the new last-check value opens a fresh 2024-unit
	        			// reuse window for later calls.
	        			timestampClass.getField((String) timeFieldName[0]).set(null, timestamp);
	        			int next = stateCounter + 119;
	        			stateMirror = next % 128;
	        			int nextParity = next % 2;
	        		}
	        		// Entries 0 and 1 are one-element int arrays that are compared, entry 9 holds
	        		// the flags, and entries 2 through 8 are strings. The array therefore needs at
	        		// least ten slots of those types.
	        		int expected = ((int[]) state[1])[0];
	        		int actual = ((int[]) state[0])[0];
	        		// Matching counters lead straight to getEntries with the flags and 0.
	        		// Mismatching counters are reported first.
	        		if (actual == expected) {
	        			int flags = ((int[]) state[9])[0];
	        			try {
	        				Object[] args = new Object[3];
	        				args[2] = 0;
	        				args[1] = flags;
	        				args[0] = state;
	        				Object method = ReflectionCache.methodCache.get(-561354510);
	        				if (method == null) {
	        					method = ((Class) ReflectionCache.loadClass((char) (56571
	        							- (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
	        							19 - View.resolveSizeAndState(0, 0, 0),
	        							TextUtils.lastIndexOf("", '0', 0, 0) + 1967))
	        							.getMethod("getEntries", Object[].class, int.class, int.class);
	        					ReflectionCache.methodCache.put(-561354510, method);
	        				}
	        				((Method) method).invoke(null, args);
	        			} catch (Throwable e) {
	        				invocationError = e;
	        				break rethrowCause;
	        			}
	        		} else {
	        			List list = new ArrayList<>();
	        			list.add((String) state[2]);
	        			list.add((String) state[3]);
	        			list.add((String) state[4]);
	        			list.add((String) state[5]);
	        			list.add((String) state[6]);
	        			list.add((String) state[7]);
	        			list.add((String) state[8]);
	        			// Shift binds tighter than XOR, so this is expected ^ actual ^
	        			// (-1998090146L << 32). The int XOR fills the low word, sign-extended when
	        			// negative. For example, expected 5 and actual 3 give low word 6 and high
	        			// word -1998090146.
	        			long mismatchCode = expected ^ actual ^ (long) -1998090146 << 32;
	        			long mismatchKey = -1998090145;
	        			int next = stateCounter + 7;
	        			stateMirror = next % 128;
	        			int nextParity = next % 2;
	        			try {
	        				Object[] args = new Object[2];
	        				args[1] = mismatchKey;
	        				args[0] = mismatchCode;
	        				byte[] classNames = tableD;
	        				byte key = classNames[50];
	        				byte keyCasted = (byte) key;
	        				Object[] mismatchClassName = new Object[1];
	        				// Both the class and the method name come from decodeFromTableD, using
	        				// tableD[50] and that value minus one. The two names differ only in
	        				// which argument gets which key.
	        				decodeFromTableD((byte) (key - 1), keyCasted, (byte) (keyCasted - 1), mismatchClassName);
	        				Class<?> mismatchClass = Class.forName((String) mismatchClassName[0]);
	        				byte methodKey = classNames[50];
	        				byte methodKeyCasted = (byte) methodKey;
	        				Object[] mismatchMethodName = new Object[1];
	        				decodeFromTableD(methodKeyCasted, (byte) (methodKeyCasted - 1), (byte) methodKey, mismatchMethodName);
	        				mismatchClass.getMethod((String) mismatchMethodName[0], long.class, long.class).invoke(null, args);
	        			} catch (Throwable e) {
	        				// Here the wrapped-cause unwrapping is done inline rather than through
	        				// rethrowCause, with the same result for the caller.
	        				Throwable cause = e.getCause();
	        				if (cause != null) {
	        					throw cause;
	        				}
	        				throw e;
	        			}
	        			// After the mismatch report, the same getEntries call as in the matching
	        			// branch runs, so both branches end with it.
	        			int flags = ((int[]) state[9])[0];
	        			try {
	        				Object[] args = new Object[3];
	        				args[2] = 0;
	        				args[1] = flags;
	        				args[0] = state;
	        				Object method = ReflectionCache.methodCache.get(-561354510);
	        				if (method == null) {
	        					method = ((Class) ReflectionCache.loadClass((char) (Color.blue(0)
	        							+ 56571), (ViewConfiguration.getLongPressTimeout() >> 16) + 19,
	        							1966 - View.MeasureSpec.getMode(0)))
	        							.getMethod("getEntries", Object[].class, int.class, int.class);
	        					ReflectionCache.methodCache.put(-561354510, method);
	        				}
	        				((Method) method).invoke(null, args);
	        			} catch (Throwable e) {
	        				invocationError = e;
	        				break rethrowCause;
	        			}
	        		}
	        		// The listener is reached only if the whole state check completed without
	        		// throwing.
	        		zza.onStreetViewPanoramaCameraChange(camera);
	        		return;
	        	}
	        	Throwable cause = invocationError.getCause();
	        	if (cause != null) {
	        		throw cause;
	        	}
	        	throw invocationError;
    		}
    		// Reached only through break failure, after the caught Exception was dropped.
    		throw new RuntimeException();
    	} catch (Throwable undeclared) {
    		throw rethrow(undeclared);
    	}
    }

    /**
     * Builds a string byte by byte from tableA. lengthKey sets the size to 25 minus four times
     * lengthKey, valueKey sets the first byte to 85 minus 20 times valueKey, and positionKey sets
     * the first read at 24 times positionKey plus 4. For example, keys 1, 0, 0 give 21 bytes
     * starting at 85 and reading from index 4. A lengthKey of 7 or more makes the size negative
     * and throws NegativeArraySizeException.
     */
    private static void decodeFromTableA(int lengthKey, int valueKey, short positionKey, Object[] out) {
        byte[] table = tableA;
        int length = lengthKey * 4;
        int value = 85 - valueKey * 20;
        int position = positionKey * 24 + 4;
        byte[] decoded = new byte[25 - length];
        int last = 24 - length;
        int i;
        if (table == null) {
            // With a null table the first byte comes from last and position rather than from
            // valueKey.
            value = last + -position + 1;
            position++;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            decoded[i] = (byte) value;
            int nextIndex = i + 1;
            if (i == last) {
                // The hibyte constructor with 0 maps each byte to the char with its unsigned
                // value, for example 0x85 to U+0085, without any charset decoding.
                out[0] = new String(decoded, 0);
                return;
            }
            // Each later byte is the previous value plus one minus the current table byte.
            value = value + -table[position] + 1;
            position++;
            i = nextIndex;
        }
    }

    /**
     * Same idea over tableD with different scales: the size is 57 minus 54 times lengthKey, and
     * the first byte is 99 minus 63 times valueKey. The position starts at 59 minus 56 times
     * positionKey. For example, keys 1, 1, 1 give 3 bytes, a first byte of 36 and a starting
     * position of 3.
     */
    private static void decodeFromTableD(short lengthKey, short positionKey, byte valueKey, Object[] out) {
        byte[] table = tableD;
        int position = 59 - positionKey * 56;
        int length = lengthKey * 54;
        int value = 99 - valueKey * 63;
        byte[] decoded = new byte[57 - length];
        int last = 56 - length;
        int i;
        if (table == null) {
            i = 0;
            value = position + last - 6;
        } else {
            i = 0;
        }
        while (true) {
            decoded[i] = (byte) value;
            if (i == last) {
                out[0] = new String(decoded, 0);
                return;
            }
            i++;
            position++;
            // The position advances before the read, the reverse of decodeFromTableA, so the first
            // table byte used sits one past the starting position. Each step adds that byte minus
            // 6.
            value = value + table[position] - 6;
        }
    }

    /**
     * Type erasure turns the cast to T into an unchecked no-op, so a checked Throwable escapes
     * without being declared. The RuntimeException return type lets callers write throw
     * rethrow(x), so the compiler treats that line as always throwing.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
