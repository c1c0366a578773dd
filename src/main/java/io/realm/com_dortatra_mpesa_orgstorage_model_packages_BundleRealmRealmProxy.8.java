package io.realm;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.dortatra.mpesa.orgstorage.model.packages.BundleRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import java.lang.reflect.Method;

import decoder.CipherState;
import decoder.MethodCache;

public class com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy extends BundleRealm implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxyInterface {
	private static long decodeKey;
	private static int[] decodeTable;
	private static int flowIndex;
	private static int flowState;
	private static int flowParity;
	
	static final class BundleRealmColumnInfo extends ColumnInfo {
		private static int flowIndex;
		private static int flowState = 1;
		private static int flowParity;
		private static int flowSeed = 1;
		private static int charKey = 1871920071;
		
		// Shifts each char by the offset, maps it through a reflectively loaded method,
		// then optionally rotates and reverses the result before storing it in result[0].
		private static void decode(int length, boolean reverse, char[] source, int offset, int rotation, Object[] result) {
			try {
				int j = 2 % 2;
				CipherState state = new CipherState();
				// Length must not exceed source.length; a length of zero yields an empty string.
				char[] cArr = new char[length];
				state.index = 0;
				while (state.index < length) {
					int i = flowIndex + 51;
					flowState = i % 128;
					int i2 = i % 2;
					state.current = source[state.index];
					// The sum is cut to 16 bits, so offsets wrap around the char range.
					cArr[state.index] = (char) (offset + state.current);
					int position = state.index;
					char c = cArr[position];
					int key = BundleRealmColumnInfo.charKey;
					Throwable error;
					mapping: {
						char mapped;
						try {
							Object[] args = new Object[2];
							args[1] = key;
							args[0] = (int) c;
							Object method = MethodCache.entries.get(-376865785);
							if (method == null) {
								float scrollFriction = ViewConfiguration.getScrollFriction();
								// The reflective lookup runs once; later calls reuse the method
								// cached under the same key.
								method = ((Class) MethodCache.loadClass((char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), 81 - ExpandableListView.getPackedPositionType(0L), 44105 - Color.green(0))).getMethod("s", int.class, int.class);
								MethodCache.entries.put(-376865785, method);
							}
							// Method.invoke wraps failures, so the error path below rethrows the
							// underlying cause when there is one.
							mapped = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable t) {
							error = t;
							break mapping;
						}
						cArr[position] = mapped;
						try {
							// Advances state.index
							Object[] args = {state, state};
							Object method = MethodCache.entries.get(-116375402);
							if (method == null) {
								method = ((Class) MethodCache.loadClass((char) (50705 - (KeyEvent.getMaxKeyCode() >> 16)), 75 - android.os.Process.getGidForName(""), 62181 - AndroidCharacter.getMirror('0'))).getMethod("u", Object.class, Object.class);
								MethodCache.entries.put(-116375402, method);
							}
							((Method) method).invoke(null, args);
							// The loop has no increment of its own, so it ends only if this call
							// moves state.index forward.
							continue;
						} catch (Throwable t) {
							error = t;
						}
					}
					Throwable cause = error.getCause();
					if (cause != null) {
						throw cause;
					}
					throw error;
				}
				// This rotates left and needs rotation <= length, or arraycopy throws. With length
				// 5 and rotation 2, "abcde" becomes "cdeab".
				if (rotation > 0) {
					state.rotation = rotation;
					char[] cArr2 = new char[length];
					System.arraycopy(cArr, 0, cArr2, 0, length);
					System.arraycopy(cArr2, 0, cArr, length - state.rotation, state.rotation);
					System.arraycopy(cArr2, state.rotation, cArr, 0, length - state.rotation);
				}
				if (reverse) {
					char[] cArr3 = new char[length];
					state.index = 0;
					int i3 = flowIndex + 103;
					flowState = i3 % 128;
					int i4 = i3 % 2;
					while (state.index < length) {
						// This mirrors the array, so "abc" becomes "cba". As above, the loop
						// relies on the reflective call to advance state.index.
						cArr3[state.index] = cArr[length - state.index - 1];
						try {
							Object[] args = {state, state};
							Object method = MethodCache.entries.get(-116375402);
							if (method == null) {
								float minVolume = AudioTrack.getMinVolume();
								method = ((Class) MethodCache.loadClass((char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 50705), Color.alpha(0) + 76, 62133 - View.MeasureSpec.getMode(0))).getMethod("u", Object.class, Object.class);
								MethodCache.entries.put(-116375402, method);
							}
							((Method) method).invoke(null, args);
						} catch (Throwable t) {
							Throwable cause = t.getCause();
							if (cause != null) {
								throw cause;
							}
							throw t;
						}
					}
					cArr = cArr3;
				}
				result[0] = new String(cArr);
			} catch (Throwable t) {
				// Every failure, checked or not, leaves this method unchecked and unwrapped.
				throw sneakyThrow(t);
			}
		}
		
		// Rethrows any throwable without declaring it
		private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			// The cast to T is erased, so the original throwable is thrown unchanged.
			throw (T) thrown;
		}
	}
	
	public static final class ClassNameHelper {
		public static final String INTERNAL_CLASS_NAME = "BundleRealm";
	}
}
