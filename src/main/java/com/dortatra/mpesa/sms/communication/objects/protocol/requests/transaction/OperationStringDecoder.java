/*
 * Builds the switchMap table once, at class load, and buildFromBytes in OperationRequestData uses
 * it to pick a request subclass for a TransactionOperation. The static initializer first sets the
 * key characters and decodes a method name with decodeString. It then calls that no-argument Enum
 * method on each of thirteen operations and stores case numbers 1 to 13 at the returned index.
 * decodeString runs sixteen mixing rounds over each pair of characters, calling helper methods
 * that are found by reflection and cached in ReflectionCache. Any failure escapes the initializer,
 * so the class fails to load.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol.requests.transaction;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.dortatra.mpesa.sms.communication.objects.protocol.enums.TransactionOperation;

import java.lang.reflect.Method;

import guard.Cursor;
import guard.ReflectionCache;

/**
 * Holds the table that maps transaction operations to request cases
 */
final class OperationStringDecoder {

	/**
	 * These hold their default zero until initKeys runs, and decodeString reads all four, so
	 * initKeys must come before any decoding.
	 */
	private static char keyA;
	private static char keyC;
	private static char keyD;
	private static char keyB;
	/**
	 * The index is the value returned by the decoded Enum method, and the array is sized to the
	 * number of TransactionOperation constants; an entry left at zero falls to the default branch
	 * in buildFromBytes, which then throws UnsupportedOperationException.
	 */
	static final int[] switchMap;

	static {
		try {
			initKeys();
			// This is the number of decoded characters kept as the method name, and it must not
			// exceed the eight encoded characters or the String constructor in decodeString
			// throws.
			int length = (ViewConfiguration.getTapTimeout() >> 16) + 7;
			char[] encoded = {'\u06f4', '\u6965', '\ud48a', '\u9a52', '\u7970', '\ud7dc', '\u0903', '\u2ea3'};
			Object[] result = new Object[1];
			decodeString(length, encoded, result);
			String methodName = (String) result[0];
			switchMap = new int[TransactionOperation.values().length];
			// If a constant no longer exists in TransactionOperation, the field reference throws
			// NoSuchFieldError, which is swallowed here so only that entry stays zero and the
			// later blocks still run.
			try {
				TransactionOperation operation = TransactionOperation.BALANCE_CHECK;
				int index;
				try {
					index = (Integer) Enum.class.getMethod(methodName, (Class<?>[]) null).invoke(operation, (Object[]) null);
				} catch (Throwable e) {
					// Method.invoke wraps an exception thrown inside the called method, so
					// rethrowing the cause surfaces the original error; a lookup failure that has
					// no cause is rethrown as is.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				switchMap[index] = 1;
			} catch (NoSuchFieldError ignored) {
			}
			try {
				TransactionOperation operation = TransactionOperation.CUSTOMER_KYC;
				int index;
				try {
					index = (Integer) Enum.class.getMethod(methodName, (Class<?>[]) null).invoke(operation, (Object[]) null);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				switchMap[index] = 2;
			} catch (NoSuchFieldError ignored) {
			}
			try {
				TransactionOperation operation = TransactionOperation.SEND_MONEY;
				int index;
				try {
					index = (Integer) Enum.class.getMethod(methodName, (Class<?>[]) null).invoke(operation, (Object[]) null);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				switchMap[index] = 3;
			} catch (NoSuchFieldError ignored) {
			}
			try {
				TransactionOperation operation = TransactionOperation.WITHDRAW_FROM_AGENT;
				int index;
				try {
					index = (Integer) Enum.class.getMethod(methodName, (Class<?>[]) null).invoke(operation, (Object[]) null);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				switchMap[index] = 4;
			} catch (NoSuchFieldError ignored) {
			}
			try {
				TransactionOperation operation = TransactionOperation.BUY_GOODS;
				int index;
				try {
					index = (Integer) Enum.class.getMethod(methodName, (Class<?>[]) null).invoke(operation, (Object[]) null);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				switchMap[index] = 5;
			} catch (NoSuchFieldError ignored) {
			}
			try {
				TransactionOperation operation = TransactionOperation.PAY_BILL;
				int index;
				try {
					index = (Integer) Enum.class.getMethod(methodName, (Class<?>[]) null).invoke(operation, (Object[]) null);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				switchMap[index] = 6;
			} catch (NoSuchFieldError ignored) {
			}
			try {
				TransactionOperation operation = TransactionOperation.PAY_PERSON;
				int index;
				try {
					index = (Integer) Enum.class.getMethod(methodName, (Class<?>[]) null).invoke(operation, (Object[]) null);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				switchMap[index] = 7;
			} catch (NoSuchFieldError ignored) {
			}
			try {
				TransactionOperation operation = TransactionOperation.BUY_AIRTIME;
				int index;
				try {
					index = (Integer) Enum.class.getMethod(methodName, (Class<?>[]) null).invoke(operation, (Object[]) null);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				switchMap[index] = 8;
			} catch (NoSuchFieldError ignored) {
			}
			try {
				TransactionOperation operation = TransactionOperation.WITHDRAW_FROM_ATM;
				int index;
				try {
					index = (Integer) Enum.class.getMethod(methodName, (Class<?>[]) null).invoke(operation, (Object[]) null);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				switchMap[index] = 9;
			} catch (NoSuchFieldError ignored) {
			}
			try {
				TransactionOperation operation = TransactionOperation.REVERSE_TRANSACTION;
				int index;
				try {
					index = (Integer) Enum.class.getMethod(methodName, (Class<?>[]) null).invoke(operation, (Object[]) null);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				switchMap[index] = 10;
			} catch (NoSuchFieldError ignored) {
			}
			try {
				TransactionOperation operation = TransactionOperation.BALANCE_CHECK_EXTENDED;
				int index;
				try {
					index = (Integer) Enum.class.getMethod(methodName, (Class<?>[]) null).invoke(operation, (Object[]) null);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				switchMap[index] = 11;
			} catch (NoSuchFieldError ignored) {
			}
			try {
				TransactionOperation operation = TransactionOperation.WITHDRAW_TO_OWNER;
				int index;
				try {
					index = (Integer) Enum.class.getMethod(methodName, (Class<?>[]) null).invoke(operation, (Object[]) null);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				switchMap[index] = 12;
			} catch (NoSuchFieldError ignored) {
			}
			try {
				TransactionOperation operation = TransactionOperation.PAY_BY_MPESA;
				int index;
				try {
					index = (Integer) Enum.class.getMethod(methodName, (Class<?>[]) null).invoke(operation, (Object[]) null);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// Adding an operation needs a new block like these and a case with the same number
				// in buildFromBytes.
				switchMap[index] = 13;
			} catch (NoSuchFieldError ignored) {
			}
		} catch (Throwable thrown) {
			// Checked throwables from reflection leave the initializer through sneakyThrow without
			// being wrapped.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Decodes an encrypted string of the given length and stores it in out[0]
	 */
	private static void decodeString(int length, char[] encoded, Object[] out) {
		try {
			Cursor cursor = new Cursor();
			char[] decoded = new char[encoded.length];
			cursor.index = 0;
			char[] pair = new char[2];
			// Each pass reads the characters at cursor.index and cursor.index + 1, so an
			// odd-length encoded array throws ArrayIndexOutOfBoundsException on the last pair.
			while (cursor.index < encoded.length) {
				pair[0] = encoded[cursor.index];
				pair[1] = encoded[cursor.index + 1];
				// sum drops by 40503 each round, going 58224, 17721, -22782 and so on down to
				// -589824 after the sixteenth round, which stays well inside int range.
				int sum = 58224;
				int round = 0;
				while (true) {
					Throwable error;
					failed: {
						if (round < 16) {
							char second = pair[1];
							char first = pair[0];
							// Because + binds tighter than ^, this is (first + sum) ^ ((first <<
							// 4) + key term); keyB is passed through a fixed long mask and cut to
							// a char before the add.
							int mixed = first + sum ^ (first << 4) + (char) (int) (keyB ^ 0xb19a12dd06432ff9L);
							int shifted = first >>> 5;
							char firstKey = keyA;
							char charValue;
							try {
								Object[] args = new Object[4];
								args[3] = (int) firstKey;
								args[2] = shifted;
								args[1] = mixed;
								args[0] = (int) second;
								// The helper returns the new second character from the old second
								// character, the mixed value, first >>> 5 and keyA.
								Object method = ReflectionCache.cache.get(-1348062641);
								if (method == null) {
									method = ((Class<?>) ReflectionCache.findClass((char) ((ViewConfiguration.getDoubleTapTimeout()
											>> 16) + 9624), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 46,
											53857 - (ViewConfiguration.getEdgeSlop() >> 16)))
											.getMethod("i", int.class, int.class, int.class, int.class);
									ReflectionCache.cache.put(-1348062641, method);
								}
								charValue = (Character) ((Method) method).invoke(null, args);
							} catch (Throwable e) {
								error = e;
								break failed;
							}
							// The new second character feeds the next half-round, which builds the
							// same terms from it with keyC and keyD and replaces the first
							// character.
							pair[1] = charValue;
							char first1 = pair[0];
							int mixed1 = charValue + sum
									^ (charValue << 4) + (char) (int) (keyC ^ 0xb19a12dd06432ff9L);
							int shifted1 = charValue >>> 5;
							char secondKey = keyD;
							char charValue1;
							try {
								Object[] args = new Object[4];
								args[3] = (int) secondKey;
								args[2] = shifted1;
								args[1] = mixed1;
								args[0] = (int) first1;
								// Both half-rounds use the same cache key, so whichever lookup
								// stores a method first decides which method both of them call.
								Object method = ReflectionCache.cache.get(-1348062641);
								if (method == null) {
									long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
									char classKey = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
											+ 9623);
									int classOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 46;
									float minVolume = AudioTrack.getMinVolume();
									method = ((Class<?>) ReflectionCache.findClass(classKey, classOffset,
											53857 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
											.getMethod("i", int.class, int.class, int.class, int.class);
									ReflectionCache.cache.put(-1348062641, method);
								}
								charValue1 = (Character) ((Method) method).invoke(null, args);
							} catch (Throwable e) {
								error = e;
								break failed;
							}
							pair[0] = charValue1;
							sum -= 40503;
							round++;
							continue;
						}
						// After sixteen rounds the pair is written back at the positions it was
						// read from.
						decoded[cursor.index] = pair[0];
						decoded[cursor.index + 1] = pair[1];
						try {
							// Nothing else in this method changes cursor.index, so the outer loop
							// moves forward only through this call.
							Object[] args = {cursor, cursor};
							Object method = ReflectionCache.cache.get(1063528200);
							if (method == null) {
								method = ((Class<?>) ReflectionCache.findClass((char) (-1
										- android.os.Process.getGidForName("")), TextUtils.getTrimmedLength("") + 72,
										92719 - (ViewConfiguration.getLongPressTimeout() >> 16)))
										.getMethod("h", Object.class, Object.class);
								ReflectionCache.cache.put(1063528200, method);
							}
							((Method) method).invoke(null, args);
							// This break moves on to the next pair, so execution reaches the code
							// below only when a lookup or call has failed.
							break;
						} catch (Throwable e) {
							error = e;
						}
					}
					Throwable cause = error.getCause();
					if (cause != null) {
						throw cause;
					}
					throw error;
				}
			}
			// Only the first length characters become the string, and any trailing padding in the
			// last pair is dropped.
			out[0] = new String(decoded, 0, length);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * The static initializer calls this before decoding; calling it again sets the same values.
	 */
	static void initKeys() {
		keyC = '\u3e18';
		keyD = '\u3c75';
		keyB = '\u77dc';
		keyA = '\u4dbd';
	}

	/**
	 * The generic cast is erased, so any throwable, checked or not, is rethrown unwrapped, and the
	 * RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler sees
	 * that path end.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
