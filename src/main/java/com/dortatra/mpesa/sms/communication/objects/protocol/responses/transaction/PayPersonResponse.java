/*
 * Models the response to a PAY_PERSON transaction. It has no payload of its own: its byte read and
 * write methods only advance the shared static counters stateCounter and stateIndex. toString
 * wraps super.toString() in a JSON-like string, but first runs a reflective sequence. That
 * sequence reads a cached static stamp and entries array, rebuilds them when the stamp is -1 or
 * has expired, and compares two ints held in the entries. Every class, method and field name it
 * uses comes from decryptString, decodeStringB or decodeStringD. Every failure leaves through
 * rethrowUnchecked.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.responses.transaction;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.sms.communication.objects.protocol.datatypes.ByteBuf;
import com.dortatra.mpesa.sms.communication.objects.protocol.enums.TransactionOperation;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.DynamicClasses;

public class PayPersonResponse extends OperationResponseData
{
	/**
	 * Passes TransactionOperation.PAY_PERSON to the parent constructor, so the operation type is
	 * fixed for every instance.
	 */
	public PayPersonResponse()
	{
		super(TransactionOperation.PAY_PERSON);
	}

	/**
	 * Try to get data bytes from this object
	 * 
	 * @param bf - the existing byte buffer
	 * @return the same buffer, this response writes no payload
	 */
	@Override
	protected ByteBuf internalToBytes(ByteBuf bf)
	{
		int ignored = 2 % 2;
		// Advances the shared counter mod 128; for example, with stateCounter 0 the step is 53 and
		// stateIndex becomes 53. The buffer itself is returned untouched.
		int step = stateCounter + 53;
		stateIndex = step % 128;
		if (step % 2 == 0)
		{
			int trap = 86 / 0;
		}
		return bf;
	}

	/**
	 * Reads this object's fields from bytes; this response has none
	 * 
	 * @param buf - the buffer to read bytes from
	 */
	@Override
	protected void internalFromBytes(ByteBuf buf)
	{
		int ignored = 2 % 2;
		// Reading only moves the counter pair; with stateIndex 1 the step is 76, so stateCounter
		// becomes 76. Nothing is consumed from buf.
		int step = stateIndex + 75;
		stateCounter = step % 128;
		int parity = step % 2;
	}

	@Override
	public String toString()
	{
		try
		{
			int ignored = 2 % 2;
			// The parity of this step selects which of the two equivalent lookups below reads the
			// stored stamp.
			int step = stateCounter + 91;
			stateIndex = step % 128;
			int parity = step % 2;
			Throwable error;
			invokeFailed:
			{
				Object[] entries;
				entriesReady:
				{
					refresh:
					{
						lookupFailed:
						{
							long stamp;
							Exception failure;
							cached:
							{
								evenPath:
								{
									try
									{
										// Both branches resolve the holder class through
										// DynamicClasses.resolveClass and read the same static
										// long field, named by decodeStringB with stringTableA[5].
										// They differ only in how the three resolveClass arguments
										// are written.
										if (parity == 0)
										{
											Class holder = (Class) DynamicClasses.resolveClass((char) (4573
													- (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
													Drawable.resolveOpacity(0, 0) + 32,
													1478 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
											byte first = stringTableA[5];
											byte second = first;
											Object[] fieldName = new Object[1];
											decodeStringB(first, second, second, fieldName);
											stamp = holder.getField((String) fieldName[0]).getLong(null);
											break evenPath;
										}
										long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
										Class holder = (Class) DynamicClasses.resolveClass((char) ((zoomControlsTimeout
												< 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4572),
												32 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
												View.combineMeasuredStates(0, 0) + 1478);
										byte first = stringTableA[5];
										byte second = first;
										Object[] fieldName = new Object[1];
										decodeStringB(first, second, second, fieldName);
										stamp = holder.getField((String) fieldName[0]).getLong(null);
									}
									catch (Exception ex)
									{
										failure = ex;
										break lookupFailed;
									}
									// A stamp of -1 means nothing is cached, so control goes
									// straight to the refresh block; any other value is checked
									// for expiry first.
									if (stamp != -1L)
									{
										break cached;
									}
									break refresh;
								}
								try
								{
									try
									{
										int trap = 6 / 0;
									}
									catch (Exception ex)
									{
										failure = ex;
										break lookupFailed;
									}
								}
								catch (Throwable t)
								{
									throw t;
								}
								if (stamp == -1L)
								{
									break refresh;
								}
							}
							// Past this point a stamp exists; the counter pair advances again
							// before the expiry check.
							int timeStep = stateIndex + 65;
							stateCounter = timeStep % 128;
							int timeParity = timeStep % 2;
							long threshold;
							long current;
							try
							{
								// The cached entries stay valid while stamp + 1862 is at least the
								// current reading. For example, stamp 10000 gives threshold 11862:
								// a reading of 11000 reuses the cache and 12000 forces a refresh.
								threshold = stamp + 1862L;
								int sourceSeed = 7103 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
								char[] sourceChars = {};
								Object[] sourceName = new Object[1];
								decryptString(sourceSeed, sourceChars, sourceName);
								Class<?> source = Class.forName((String) sourceName[0]);
								int methodSeed = 15298 - ImageFormat.getBitsPerPixel(0);
								char[] methodChars = {};
								Object[] methodName = new Object[1];
								decryptString(methodSeed, methodChars, methodName);
								// The current reading comes from a no-argument static method on a
								// class whose names come from decryptString. The result is unboxed
								// from a Long.
								current = ((Long) source.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
							}
							catch (Exception ex)
							{
								failure = ex;
								break lookupFailed;
							}
							if (threshold >= current)
							{
								char kind = (char) (4573 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
								int width = 32 - ExpandableListView.getPackedPositionGroup(0L);
								double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
								Class holder = (Class) DynamicClasses.resolveClass(kind, width,
										1478 - (convertQuartSecToDecDegrees > 0.0 ? 1
										: convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
								// Using stringTableA[5] - 1 instead of stringTableA[5] names a
								// second static field on the same holder, the one that stores the
								// entries array.
								byte first = (byte) (stringTableA[5] - 1);
								byte second = first;
								Object[] fieldName = new Object[1];
								decodeStringB(first, second, second, fieldName);
								Object stored = holder.getField((String) fieldName[0]).get(null);
								try
								{
									Object[] args = new Object[3];
									args[2] = 0;
									args[1] = 1974829399;
									args[0] = stored;
									// The getEntries Method is looked up once and then kept in
									// DynamicClasses.methodCache under the key 391129384. The same
									// key is reused below, so all three call sites share one
									// cached Method.
									Object method = DynamicClasses.methodCache.get(391129384);
									if (method == null)
									{
										method = ((Class) DynamicClasses.resolveClass((char) (-1
												- TextUtils.indexOf("", '0', 0)), View.MeasureSpec.getSize(0) + 24,
												(ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2053))
												.getMethod("getEntries", Object[].class, int.class, int.class);
										DynamicClasses.methodCache.put(391129384, method);
									}
									// Produces the entries array from the stored object, then
									// skips the refresh block.
									entries = (Object[]) ((Method) method).invoke(null, args);
									break entriesReady;
								}
								catch (Throwable t)
								{
									error = t;
									break invokeFailed;
								}
							}
							break refresh;
						}
						// Reached only from lookupFailed; the caught exception is dropped and a
						// bare RuntimeException is thrown instead.
						throw new RuntimeException();
					}
					float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
					int contextSourceSeed = 48973 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
					char[] contextSourceChars = {};
					Object[] contextSourceName = new Object[1];
					decryptString(contextSourceSeed, contextSourceChars, contextSourceName);
					Class<?> contextSource = Class.forName((String) contextSourceName[0]);
					int contextMethodSeed = (byte) KeyEvent.getModifierMetaStateMask() + 7370;
					char[] contextMethodChars = {};
					Object[] contextMethodName = new Object[1];
					decryptString(contextMethodSeed, contextMethodChars, contextMethodName);
					// Refresh path: a Context is obtained from a reflectively named no-argument
					// static method. If non-null, it is replaced by its application context before
					// use.
					Context context = (Context) contextSource.getMethod((String) contextMethodName[0]).invoke(null, null);
					if (context != null)
					{
						context = context.getApplicationContext();
					}
					int codeSourceSeed = 23609 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
					char[] codeSourceChars = {};
					Object[] codeSourceName = new Object[1];
					decryptString(codeSourceSeed, codeSourceChars, codeSourceName);
					Class<?> codeSource = Class.forName((String) codeSourceName[0]);
					int codeMethodSeed = View.MeasureSpec.getMode(0) + 9277;
					char[] codeMethodChars = {};
					Object[] codeMethodName = new Object[1];
					decryptString(codeMethodSeed, codeMethodChars, codeMethodName);
					// objectCode is the int that a reflectively named static method returns when
					// given this response object. It becomes the second argument of the entries
					// lookup below.
					int objectCode = ((Integer) codeSource.getMethod((String) codeMethodName[0], Object.class).invoke(null, this)).intValue();
					int countStep = stateCounter + 25;
					stateIndex = countStep % 128;
					int countParity = countStep % 2;
					// Builds a fresh entries array from (context, objectCode, 1974829399). The
					// class and method names are decoded from stringTableD, with stringTableEMask
					// masking two of the decode arguments.
					try
					{
						Object[] args = new Object[3];
						args[2] = 1974829399;
						args[1] = objectCode;
						args[0] = context;
						int mask = stringTableEMask;
						byte[] table = stringTableD;
						byte nameLength = table[24];
						Object[] className = new Object[1];
						decodeStringD((byte) (mask & 0x167), nameLength, (byte) (mask & 7), className);
						Class<?> entrySource = Class.forName((String) className[0]);
						byte first = table[87];
						byte second = table[39];
						byte third = table[49];
						Object[] methodName = new Object[1];
						decodeStringD(first, second, third, methodName);
						entries = (Object[]) entrySource.getMethod((String) methodName[0], Context.class, int.class, int.class)
								.invoke(null, args);
					}
					catch (Throwable t)
					{
						// Reflective calls wrap thrown exceptions, so the cause is rethrown when
						// there is one, letting callers see the underlying exception.
						Throwable cause = t.getCause();
						if (cause != null)
						{
							throw cause;
						}
						throw t;
					}
					// Caching happens only with a non-null context. Without one, the fresh entries
					// are used once and the stamp field keeps its old value, so the next call
					// refreshes again.
					if (context != null)
					{
						Class holder = (Class) DynamicClasses.resolveClass((char) (4573
								- TextUtils.indexOf("", "")), 32 - TextUtils.indexOf("", ""),
								TextUtils.indexOf("", '0', 0, 0) + 1479);
						byte[] table = stringTableA;
						byte first = (byte) (table[5] - 1);
						byte second = first;
						Object[] fieldName = new Object[1];
						decodeStringB(first, second, second, fieldName);
						// Stores the new entries in the same field that the cached path reads.
						holder.getField((String) fieldName[0]).set(null, entries);
						long current;
						try
						{
							int sourceSeed = 7103 - View.resolveSizeAndState(0, 0, 0);
							char[] sourceChars = {};
							Object[] sourceName = new Object[1];
							decryptString(sourceSeed, sourceChars, sourceName);
							Class<?> source = Class.forName((String) sourceName[0]);
							int methodSeed = 15298 - TextUtils.indexOf("", '0');
							char[] methodChars = {};
							Object[] methodName = new Object[1];
							decryptString(methodSeed, methodChars, methodName);
							// Takes a new reading from the same source as the expiry check; it
							// becomes the stamp, so the next 1862 units reuse these entries.
							current = ((Long) source.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
						}
						catch (Exception ex)
						{
							throw new RuntimeException();
						}
						Long stampValue = current;
						char kind = (char) (TextUtils.getOffsetBefore("", 0) + 4573);
						long uptimeMillis = SystemClock.uptimeMillis();
						long elapsedRealtime = SystemClock.elapsedRealtime();
						Class stampHolder = (Class) DynamicClasses.resolveClass(kind,
								(uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 31,
								(elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1477);
						byte third = table[5];
						byte fourth = third;
						Object[] stampField = new Object[1];
						decodeStringB(third, fourth, fourth, stampField);
						stampHolder.getField((String) stampField[0]).set(null, stampValue);
					}
				}
				// Each of the first three entries is an int array whose element 0 matters here.
				// Entry 1 holds the expected value, entry 0 the actual value and entry 2 the index
				// passed on to getEntries.
				int expected = ((int[]) entries[1])[0];
				int actual = ((int[]) entries[0])[0];
				if (actual == expected)
				{
					int entryIndex = ((int[]) entries[2])[0];
					try
					{
						Object[] args = new Object[3];
						args[2] = 0;
						args[1] = entryIndex;
						args[0] = entries;
						Object method = DynamicClasses.methodCache.get(391129384);
						if (method == null)
						{
							method = ((Class) DynamicClasses.resolveClass((char) (ViewConfiguration.getMaximumFlingVelocity()
									>> 16), 24 - ExpandableListView.getPackedPositionType(0L),
									(byte) KeyEvent.getModifierMetaStateMask() + 2054))
									.getMethod("getEntries", Object[].class, int.class, int.class);
							DynamicClasses.methodCache.put(391129384, method);
						}
						((Method) method).invoke(null, args);
					}
					catch (Throwable t)
					{
						error = t;
						break invokeFailed;
					}
				}
				else
				{
					// Equal values skip this branch. Otherwise the int XOR of the two values is
					// widened to long and XORed with a fixed high-word constant. For example,
					// expected 5 and actual 3 give 6, so report is 0x9133b0e100000006. A negative
					// int XOR is sign-extended first, which flips those high bits.
					long report = expected ^ actual ^ 0x9133b0e100000000L;
					int reportStep = stateCounter + 101;
					stateIndex = reportStep % 128;
					int reportParity = reportStep % 2;
					try
					{
						Object[] args = new Object[2];
						args[1] = -1858883487L;
						args[0] = report;
						byte[] table = stringTableD;
						byte first = (byte) -table[79];
						byte second = table[77];
						Object[] className = new Object[1];
						decodeStringD(first, (byte) (first - 2), second, className);
						Class<?> target = Class.forName((String) className[0]);
						byte third = table[77];
						byte fourth = third;
						Object[] methodName = new Object[1];
						decodeStringD(third, fourth, (byte) (fourth | 0x45), methodName);
						// The report and the constant -1858883487L go to a reflectively named
						// static (long, long) method before getEntries is called as in the equal
						// case.
						target.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
					}
					catch (Throwable t)
					{
						Throwable cause = t.getCause();
						if (cause != null)
						{
							throw cause;
						}
						throw t;
					}
					int entryIndex = ((int[]) entries[2])[0];
					try
					{
						Object[] args = new Object[3];
						args[2] = 0;
						args[1] = entryIndex;
						args[0] = entries;
						Object method = DynamicClasses.methodCache.get(391129384);
						if (method == null)
						{
							method = ((Class) DynamicClasses.resolveClass((char) View.MeasureSpec.getSize(0),
									KeyEvent.getDeadChar(0, 0) + 24, 2053 - TextUtils.getCapsMode("", 0, 0)))
									.getMethod("getEntries", Object[].class, int.class, int.class);
							DynamicClasses.methodCache.put(391129384, method);
						}
						((Method) method).invoke(null, args);
					}
					catch (Throwable t)
					{
						error = t;
						break invokeFailed;
					}
					int finalStep = stateCounter + 1;
					stateIndex = finalStep % 128;
					if (finalStep % 2 == 0)
					{
						int trap = 5 / 4;
					}
				}
				// The result holds an empty PayPersonResponse object followed by the parent's own
				// text, wrapped in outer braces.
				return "{" + "\"PayPersonResponse\" : {" + "}, " + super.toString() + "}";
			}
			// Reached only when a getEntries call fails; the cause is unwrapped the same way as
			// the other reflective failures.
			Throwable cause = error.getCause();
			if (cause != null)
			{
				throw cause;
			}
			throw error;
		}
		catch (Throwable thrown)
		{
			// Any Throwable, checked ones included, leaves toString without being wrapped.
			throw rethrowUnchecked(thrown);
		}
	}

    /**
     * rollingIndex and rollingStep form the counter pair that decryptString advances mod 128, in
     * the same way stateCounter and stateIndex are advanced by the instance methods.
     */
    private static int rollingIndex;
    private static int rollingStep = 1;
    /**
     * Byte source for decodeStringD: each decoded byte is derived from the one before it and one
     * entry of this table.
     */
    private static final byte[] stringTableD = {};
    /**
     * Mask applied to two decodeStringD arguments in toString.
     */
    private static final int stringTableEMask;
    /**
     * Byte source for decodeStringB. Element 5 also supplies the keys that name the stamp and
     * entries fields.
     */
    private static final byte[] stringTableA;
    private static final int stringTableBOffset;
    private static int stateCounter;
    private static int stateIndex;
    /**
     * Combined with a fixed mask to undo each per-character value in decryptString; the two loop
     * branches apply it differently.
     */
    private static long longKey;

    static {
        // Gives the final constants and the starting counter values; stateIndex starts at 1 and
        // stateCounter at 0.
        stringTableEMask = 254;
        stringTableA = new byte[]{};
        stringTableBOffset = 48;
        stateCounter = 0;
        stateIndex = 1;
        longKey = 2078007746455111567L;
    }

    // Decodes the given characters with the seed and stores the string in result[0].
    private static void decryptString(int seed, char[] encoded, Object[] result) {
        try {
            int ignored = 2 % 2;
            // The seed becomes the key of a CipherState that is shared by every reflective call in
            // this method.
            CipherState state = new CipherState();
            state.key = seed;
            int length = encoded.length;
            long[] decoded = new long[length];
            state.index = 0;
            Throwable error;
            // First pass: for each character, one call turns (char, state, state) into a long, the
            // key mask is removed, and a second call advances the state. Nothing else in the loop
            // changes state.index, so the loop depends on that second call to end.
            while (true) {
                // Once the first pass has covered every character, the second pass starts over at
                // index 0.
                if (state.index >= encoded.length) {
                    char[] chars = new char[length];
                    state.index = 0;
                    int step = rollingStep + 5;
                    rollingIndex = step % 128;
                    int parity = step % 2;
                    while (true) {
                        if (state.index >= encoded.length) {
                            result[0] = new String(chars);
                            return;
                        }
                        // Casting to char keeps only the low 16 bits of each decoded long.
                        chars[state.index] = (char) (int) decoded[state.index];
                        try {
                            // The same state-advancing method, cached under -2007556291, moves
                            // state.index on in this pass too.
                            Object[] args = {state, state};
                            Object method = DynamicClasses.methodCache.get(-2007556291);
                            if (method == null) {
                                char kind = (char) (-1 - TextUtils.indexOf("", '0'));
                                int width = 71 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) DynamicClasses.resolveClass(kind, width,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                        + 44431)).getMethod("", Object.class, Object.class);
                                DynamicClasses.methodCache.put(-2007556291, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                    break;
                }
                int step = rollingStep + 49;
                rollingIndex = step % 128;
                // The parity of the rolling step picks the unmasking form: odd subtracts (longKey
                // & mask), even XORs with (longKey ^ mask). Both branches otherwise make the same
                // calls.
                if (step % 2 != 0) {
                    int position = state.index;
                    char ch = encoded[state.index];
                    long mixed;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) ch;
                        Object method = DynamicClasses.methodCache.get(122266030);
                        if (method == null) {
                            method = ((Class) DynamicClasses.resolveClass((char) (TextUtils.indexOf("",
                                    '0', 0, 0) + 29452), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 49,
                                    55745 - TextUtils.lastIndexOf("", '0')))
                                    .getMethod("", int.class, Object.class, Object.class);
                            DynamicClasses.methodCache.put(122266030, method);
                        }
                        // The per-character method is resolved once and cached under 122266030;
                        // later characters reuse it.
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    decoded[position] = mixed - (longKey & 0xc8080e7a6cec0080L);
                    try {
                        Object[] args = {state, state};
                        Object method = DynamicClasses.methodCache.get(-2007556291);
                        if (method == null) {
                            method = ((Class) DynamicClasses.resolveClass((char) (TextUtils.lastIndexOf("",
                                    '0', 0) + 1), (ViewConfiguration.getTouchSlop() >> 8) + 71,
                                    44430 - (byte) KeyEvent.getModifierMetaStateMask()))
                                    .getMethod("", Object.class, Object.class);
                            DynamicClasses.methodCache.put(-2007556291, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Success continues with the next character. A failure falls through to
                        // the shared error handling below, which unwraps the cause.
                        continue;
                    } catch (Throwable t) {
                        error = t;
                    }
                } else {
                    int position = state.index;
                    char ch = encoded[state.index];
                    long mixed;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) ch;
                        Object method = DynamicClasses.methodCache.get(122266030);
                        if (method == null) {
                            char kind = (char) (29451 - KeyEvent.normalizeMetaState(0));
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) DynamicClasses.resolveClass(kind,
                                    49 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    55746 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                    .getMethod("", int.class, Object.class, Object.class);
                            DynamicClasses.methodCache.put(122266030, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    decoded[position] = mixed ^ (longKey ^ 0xc8080e7a6cec0080L);
                    try {
                        Object[] args = {state, state};
                        Object method = DynamicClasses.methodCache.get(-2007556291);
                        if (method == null) {
                            method = ((Class) DynamicClasses.resolveClass((char) (ViewConfiguration.getLongPressTimeout()
                                    >> 16), View.resolveSizeAndState(0, 0, 0) + 71, KeyEvent.getDeadChar(0, 0) + 44431))
                                    .getMethod("", Object.class, Object.class);
                            DynamicClasses.methodCache.put(-2007556291, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable t) {
                        error = t;
                    }
                }
                break;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Builds a string from stringTableA and stores it in result[0].
    private static void decodeStringB(short baseKey, short offsetKey, byte lengthKey, Object[] result) {
        // Output length is lengthKey * 11 + 10; for example, lengthKey 1 gives 21 bytes.
        int length = lengthKey * 11 + 10;
        // The first byte is 103 - baseKey * 38, and reading starts at 23 - offsetKey * 20; baseKey
        // 1 and offsetKey 1 give a first byte of 65 and a start offset of 3.
        int current = 103 - baseKey * 38;
        byte[] table = stringTableA;
        int offset = 23 - offsetKey * 20;
        byte[] out = new byte[length];
        int position;
        if (table == null) {
            current = length + current + 1;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            out[position] = (byte) current;
            if (next == length) {
                // The deprecated String(byte[], int) constructor with a high byte of 0 maps each
                // byte to the char with that low byte.
                result[0] = new String(out, 0);
                return;
            }
            offset++;
            // Each following byte adds the next table entry plus 1 to the previous byte. The
            // offset is moved forward before the read, so the first entry read sits one past the
            // start offset.
            current = current + table[offset] + 1;
            position = next;
        }
    }

    // Builds a string from stringTableD and stores it in result[0].
    private static void decodeStringD(int offsetKey, int lengthKey, int baseKey, Object[] result) {
        // The first byte is 105 - baseKey and reading starts at 106 - offsetKey. The output holds
        // lengthKey + 3 bytes; for example, lengthKey 2 gives 5 bytes with last index 4.
        int current = 105 - baseKey;
        int offset = 106 - offsetKey;
        byte[] table = stringTableD;
        byte[] out = new byte[lengthKey + 3];
        int last = lengthKey + 2;
        done: {
            int delta;
            int position;
            if (table == null) {
                delta = last;
                position = 0;
            } else {
                position = 0;
                out[position] = (byte) current;
                if (position == last) {
                    break done;
                }
                // Each later byte is the previous byte minus the entry just read plus 1. The entry
                // for byte k is taken from start offset + k - 1.
                delta = table[offset];
                position++;
            }
            while (true) {
                offset++;
                current = current + -delta + 1;
                out[position] = (byte) current;
                if (position == last) {
                    break;
                }
                delta = table[offset];
                position++;
            }
        }
        result[0] = new String(out, 0);
    }

    /**
     * Type erasure turns the cast into a no-op, so the Throwable is thrown unchanged even when it
     * is checked. The RuntimeException return type lets callers write throw rethrowUnchecked(t);
     * the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable Throwable) throws T {
        throw (T) Throwable;
    }
}
