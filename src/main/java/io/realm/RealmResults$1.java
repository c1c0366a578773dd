/*
 * Fills a table that maps RealmFieldType constants to case numbers 1 to 19. The static block first
 * sets four key chars through initKeys. It then runs decode on an 8-char array to get a method
 * name, and reflectively calls that no-argument Enum method on each listed constant to get the
 * table index. decode turns char pairs through 16 rounds, using a round method and a step method
 * that RuntimeLoader loads once and caches. Any failure in the static block is rethrown unchecked,
 * so the class fails to initialize.
 */
package io.realm;

import android.graphics.ImageFormat;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import protection.CipherState;
import protection.RuntimeLoader;

class RealmResults$1 {
	/**
	 * Each of the four key fields is set by initKeys and read by decode: firstKey and firstSalt
	 * feed the first half of every round, secondKey and secondSalt the second half.
	 */
	private static char secondKey;
	private static char secondSalt;
	private static char firstKey;
	private static char firstSalt;
	/**
	 * Sized to the number of enum constants; a slot stays 0 for any constant whose block below is
	 * skipped.
	 */
	static final int[] $SwitchMap$io$realm$RealmFieldType;

	static {
		try {
			// Must run before decode, which reads all four key fields.
			initKeys();
			// Four pairs of chars; decode works on two chars at a time, so the length must stay
			// even.
			char[] encoded = { '\ucaf6', '\u4c4d', '\ue5ab', '\u0d80', '\uaae8', '\u8881', '\ub1e5', '\u3569' };
			// A packed position of 0 is not a child position, so getPackedPositionChild returns -1
			// and the length is 7, one fewer than the 8 decoded chars.
			int length = 6 - ExpandableListView.getPackedPositionChild(0L);
			Object[] result = new Object[1];
			decode(length, encoded, result);
			String methodName = (String) result[0];
			// An index returned outside 0..length-1 throws ArrayIndexOutOfBoundsException, which
			// the NoSuchFieldError handlers do not catch, so it reaches the outer rethrow.
			$SwitchMap$io$realm$RealmFieldType = new int[RealmFieldType.values().length];
			try {
				RealmFieldType type = RealmFieldType.BOOLEAN;
				int intValue;
				try {
					// Null parameter types select a no-argument method, and the result is unboxed
					// to int; a non-Integer result throws ClassCastException.
					intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
				} catch (Throwable e) {
					// Unwraps InvocationTargetException so the invoked method's own exception
					// propagates; reflection errors without a cause are rethrown as they are.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				$SwitchMap$io$realm$RealmFieldType[intValue] = 1;
			} catch (NoSuchFieldError e) {}
			try {
				RealmFieldType type = RealmFieldType.INTEGER;
				int intValue;
				try {
					intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				$SwitchMap$io$realm$RealmFieldType[intValue] = 2;
			} catch (NoSuchFieldError e) {}
			try {
				RealmFieldType type = RealmFieldType.FLOAT;
				int intValue;
				try {
					intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				$SwitchMap$io$realm$RealmFieldType[intValue] = 3;
			} catch (NoSuchFieldError e) {}
			try {
				RealmFieldType type = RealmFieldType.DOUBLE;
				int intValue;
				try {
					intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				$SwitchMap$io$realm$RealmFieldType[intValue] = 4;
			} catch (NoSuchFieldError e) {}
			try {
				RealmFieldType type = RealmFieldType.DATE;
				int intValue;
				try {
					intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				$SwitchMap$io$realm$RealmFieldType[intValue] = 5;
			} catch (NoSuchFieldError e) {}
			try {
				RealmFieldType type = RealmFieldType.DECIMAL128;
				int intValue;
				try {
					intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				$SwitchMap$io$realm$RealmFieldType[intValue] = 6;
			} catch (NoSuchFieldError e) {}
			try {
				RealmFieldType type = RealmFieldType.OBJECT_ID;
				int intValue;
				try {
					intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				$SwitchMap$io$realm$RealmFieldType[intValue] = 7;
			} catch (NoSuchFieldError e) {}
			try {
				RealmFieldType type = RealmFieldType.UUID;
				int intValue;
				try {
					intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				$SwitchMap$io$realm$RealmFieldType[intValue] = 8;
			} catch (NoSuchFieldError e) {}
			try {
				RealmFieldType type = RealmFieldType.LIST;
				int intValue;
				try {
					intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				$SwitchMap$io$realm$RealmFieldType[intValue] = 9;
			} catch (NoSuchFieldError e) {}
			try {
				RealmFieldType type = RealmFieldType.INTEGER_LIST;
				int intValue;
				try {
					intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				$SwitchMap$io$realm$RealmFieldType[intValue] = 10;
			} catch (NoSuchFieldError e) {}
			try {
				RealmFieldType type = RealmFieldType.BOOLEAN_LIST;
				int intValue;
				try {
					intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				$SwitchMap$io$realm$RealmFieldType[intValue] = 11;
			} catch (NoSuchFieldError e) {}
			try {
				RealmFieldType type = RealmFieldType.STRING_LIST;
				int intValue;
				try {
					intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				$SwitchMap$io$realm$RealmFieldType[intValue] = 12;
			} catch (NoSuchFieldError e) {}
			try {
				RealmFieldType type = RealmFieldType.BINARY_LIST;
				int intValue;
				try {
					intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				$SwitchMap$io$realm$RealmFieldType[intValue] = 13;
			} catch (NoSuchFieldError e) {}
			try {
				RealmFieldType type = RealmFieldType.DATE_LIST;
				int intValue;
				try {
					intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				$SwitchMap$io$realm$RealmFieldType[intValue] = 14;
			} catch (NoSuchFieldError e) {}
			try {
				RealmFieldType type = RealmFieldType.DECIMAL128_LIST;
				int intValue;
				try {
					intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				$SwitchMap$io$realm$RealmFieldType[intValue] = 15;
			} catch (NoSuchFieldError e) {}
			try {
				RealmFieldType type = RealmFieldType.OBJECT_ID_LIST;
				int intValue;
				try {
					intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				$SwitchMap$io$realm$RealmFieldType[intValue] = 16;
			} catch (NoSuchFieldError e) {}
			try {
				RealmFieldType type = RealmFieldType.UUID_LIST;
				int intValue;
				try {
					intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				$SwitchMap$io$realm$RealmFieldType[intValue] = 17;
			} catch (NoSuchFieldError e) {}
			try {
				RealmFieldType type = RealmFieldType.FLOAT_LIST;
				int intValue;
				try {
					intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				$SwitchMap$io$realm$RealmFieldType[intValue] = 18;
			} catch (NoSuchFieldError e) {}
			try {
				RealmFieldType type = RealmFieldType.DOUBLE_LIST;
				int intValue;
				try {
					intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// Last case number, 19; each block assigns the next number in the order the
				// constants are listed.
				$SwitchMap$io$realm$RealmFieldType[intValue] = 19;
			} catch (NoSuchFieldError e) {}
		} catch (Throwable throwable) {
			// Covers both decode failures and reflection failures and passes them out unchecked.
			throw rethrow$(throwable);
		}
	}

	// Decodes pairs of chars with a 16-round Feistel-style cipher whose round function is loaded at runtime
	private static void decode(int length, char[] encoded, Object[] result) {
		try {
			// The loop below never changes state.position itself, so it ends only because the call
			// to method h advances it.
			CipherState state = new CipherState();
			// Same length as encoded; an odd length would make encoded[state.position + 1] throw
			// on the last pair.
			char[] decoded = new char[encoded.length];
			state.position = 0;
			char[] block = new char[2];
			while (state.position < encoded.length) {
				block[0] = encoded[state.position];
				block[1] = encoded[state.position + 1];
				// Goes down by 40503 per round as an int, for example 58224, then 17721, then
				// -22782, with no wrap to char.
				int sum = 58224;
				int rounds = 16;
				int round = 0;
				while (round < rounds) {
					char right = block[1];
					char left = block[0];
					// By operator precedence this is (left + sum) XOR ((left << 4) + key char),
					// and the cast keeps only the low 16 bits of the key XOR constant.
					int mixed = left + sum ^ (left << 4) + (char) (int) (firstKey ^ 0xb19a12dd06432ff9L);
					int shifted = left >>> 5;
					char salt = firstSalt;
					char nextRight;
					try {
						Object[] args = new Object[] { (int) right, mixed, shifted, (int) salt };
						// The cache key is shared by both halves of the round, so the class is
						// loaded and the method is looked up only on the first use.
						Object object = RuntimeLoader.methodCache.get(-1348062641);
						if (object == null) {
							// These arguments evaluate to 9624, 46 and 53857, the same values as
							// the second load site, so whichever site runs first fills the shared
							// cache entry.
							Class<?> clazz = (Class<?>) RuntimeLoader.loadClass(
									(char) (9624 - View.resolveSize(0, 0)), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 46,
									AndroidCharacter.getMirror('0') + 53809);
							object = clazz.getMethod("i", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE);
							RuntimeLoader.methodCache.put(-1348062641, object);
						}
						// The round method is expected to return a boxed Character; any other type
						// throws ClassCastException here.
						nextRight = (Character) ((Method) object).invoke(null, args);
					} catch (Throwable throwable) {
						Throwable cause = throwable.getCause();
						if (cause != null) {
							throw cause;
						}
						throw throwable;
					}
					// The right half is replaced from the old right and the mixed left; the left
					// half is then replaced from the new right, so each round changes both chars.
					block[1] = nextRight;
					char currentLeft = block[0];
					int mixed2 = nextRight + sum ^ (nextRight << 4) + (char) (int) (secondKey ^ 0xb19a12dd06432ff9L);
					int shifted2 = nextRight >>> 5;
					char salt2 = secondSalt;
					char nextLeft;
					try {
						Object[] args2 = new Object[] { (int) currentLeft, mixed2, shifted2, (int) salt2 };
						Object object2 = RuntimeLoader.methodCache.get(-1348062641);
						if (object2 == null) {
							Class<?> clazz = (Class<?>) RuntimeLoader.loadClass(
									(char) (ExpandableListView.getPackedPositionGroup(0L) + 9624), 46 - View.resolveSize(0, 0),
									TextUtils.indexOf("", '0') + 53858);
							object2 = clazz.getMethod("i", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE);
							RuntimeLoader.methodCache.put(-1348062641, object2);
						}
						nextLeft = (Character) ((Method) object2).invoke(null, args2);
					} catch (Throwable throwable) {
						Throwable cause = throwable.getCause();
						if (cause != null) {
							throw cause;
						}
						throw throwable;
					}
					block[0] = nextLeft;
					// Both halves of a round use the same sum, so the decrement comes only after
					// the second half.
					sum -= 40503;
					++round;
				}
				// The pair is written only after all 16 rounds, at the position that was read.
				decoded[state.position] = block[0];
				decoded[state.position + 1] = block[1];
				try {
					// The same CipherState is passed as both arguments.
					Object[] args3 = new Object[] { state, state };
					Object object3 = RuntimeLoader.methodCache.get(1063528200);
					if (object3 == null) {
						Class<?> clazz = (Class<?>) RuntimeLoader.loadClass(
								(char) (ViewConfiguration.getTapTimeout() >> 16), 71 - ImageFormat.getBitsPerPixel(0),
								92719 - (ViewConfiguration.getWindowTouchSlop() >> 8));
						object3 = clazz.getMethod("h", Object.class, Object.class);
						RuntimeLoader.methodCache.put(1063528200, object3);
					}
					((Method) object3).invoke(null, args3);
				} catch (Throwable throwable) {
					Throwable cause = throwable.getCause();
					if (cause != null) {
						throw cause;
					}
					throw throwable;
				}
			}
			// Keeps the first length chars; with length 7 and 8 decoded chars, the last one is
			// dropped.
			result[0] = new String(decoded, 0, length);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	/**
	 * Fixed key values, assigned once from the static block before decode reads them.
	 */
	static void initKeys() {
		secondKey = '\u6c66';
		secondSalt = '\u8f3f';
		firstKey = '\u8c4c';
		firstSalt = '\u03b1';
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
		throw (T) th;
	}
}
