/*
 * Implements a ViewModel whose amount-screen callbacks are passed on to an injected
 * AmountContainerImpl, and onAmountCreate runs a reflective refresh-or-reuse sequence before
 * passing its own call on. Each method updates the companion counters dispatchCounter and
 * dispatchIndex as sums modulo 128, and the parity of each sum picks a branch. onAmountCreate
 * compares a stored long field against a value returned by a reflected method. If the stored value
 * is missing or too old, it builds a new array and writes both the array and a new stored value
 * back; otherwise it reads the array already stored. keyBytes must be assigned before
 * onAmountCreate runs.
 */
package com.dortatra.mpesa.orgcore.transactions.movemoney

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obsarix.shared.NavigableViewModel
import com.obsarix.shared.validators.Rule
import com.obsarix.transactions.ITransactionReport
import com.obsarix.transactions.ui.amount.AmountContainerImpl
import com.obsarix.transactions.ui.amount.AmountFragment
import com.obsarix.transactions.ui.amount.AmountValidator
import com.obsarix.transactions.ui.confirm.ConfirmTransactionContainerImpl
import com.obsarix.transactions.ui.confirm.ConfirmTransactionFragment
import com.dortatra.mpesa.orgcore.transactions.accountselection.AccountSelectionFragment
import com.dortatra.mpesa.orgcore.transactions.accountselection.adapter.AccountInfoData
import reflection.ReflectionHelper
import java.lang.reflect.Method
import java.util.ArrayList

/**
 * The constructor receives the containers that the overridden callbacks delegate to. In the
 * methods here, every amount-screen call goes to amountFragmentContainer.
 */
public open class MoveMoneyBetweenAccountsViewModel(
	private val amountFragmentContainer: AmountContainerImpl,
	private val confirmTransactionFragmentContainer: ConfirmTransactionContainerImpl,
	private val accountFilter: MutableLiveData<List<AccountInfoData>>,
) : ViewModel(), NavigableViewModel, AccountSelectionFragment.AccountSelectionContainer, AmountFragment.AmountFragmentContainer, ConfirmTransactionFragment.ConfirmTransactionFragmentContainer, IMoveMoneyBetweenAccountsErrorHandlerListener, ITransactionReport {
	/**
	 * The container's onAmountCreate runs only after all the reflective steps above it succeed.
	 * Any Throwable raised along the way is passed through rethrow at the end.
	 */
	public open override fun onAmountCreate() {
		try {
			val i = 2 % 2
			val i1 = dispatchCounter + 9
			// Taking the sum modulo 128 keeps dispatchIndex in 0..127. For example, a
			// dispatchCounter of 120 gives 129, which stores 1.
			dispatchIndex = i1 % 128
			if (i1 % 2 == 0) {
				throw NullPointerException()
			}
			// The code reads keyBytes at indexes 2, 21, 33 and 44, so the array needs at least 45
			// bytes. If keyBytes is still unassigned, Kotlin throws
			// UninitializedPropertyAccessException here.
			val bs: ByteArray = keyBytes
			// The cached state is stale when its timestamp is missing or older than the allowed window
			val cacheExpired: Boolean = try {
				val c = Drawable.resolveOpacity(0, 0).toChar()
				val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
				val c1 = ReflectionHelper.loadClass(c,
						(if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 6,
						560 - TextUtils.indexOf("", "")) as Class<*>
				val b = (-bs[44]).toByte()
				val b1 = (-bs[2]).toByte()
				val b2 = (bs[33] + 1).toByte()
				val os1 = arrayOfNulls<Any>(1)
				// The call writes its result into slot 0 of the one-element array, and the next
				// line reads that slot as the field name. The same three byte arguments are used
				// again when this field is written.
				decodeStringA(b, b1.toShort(), b2, os1)
				val l = c1.getField(os1[0] as String).getLong(null)
				if (l == -1L) {
					true
				} else {
					val l1 = l + 1998L
					val c2 = (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar()
					val cs = charArrayOf()
					val cs1 = charArrayOf()
					val i2 = ViewConfiguration.getScrollBarFadeDuration() shr 16
					val cs2 = charArrayOf()
					val os2 = arrayOfNulls<Any>(1)
					decryptWithKeys(c2, cs, cs1, i2, cs2, os2)
					val c3 = Class.forName(os2[0] as String)
					val c4 = (743 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
					val cs3 = charArrayOf()
					val cs4 = charArrayOf()
					val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
					val i3 = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 506410443
					val cs5 = charArrayOf()
					val os3 = arrayOfNulls<Any>(1)
					decryptWithKeys(c4, cs3, cs4, i3, cs5, os3)
					l1 < (c3.getDeclaredMethod(os3[0] as String).invoke(null) as Long)
				}
			} catch (e1: Exception) {
				// Any failure while checking is replaced by a RuntimeException that has no message
				// and no cause, so the original exception is not kept.
				throw RuntimeException()
			}
			val os: Array<Any?> = if (!cacheExpired) {
				val i2 = dispatchIndex + 7
				dispatchCounter = i2 % 128
				// The branches differ only in how they compute the loadClass arguments. Both then
				// read a static field and pass it to the reflected getEntries call with 1595382428
				// and 0.
				val o1: Any? = if (i2 % 2 != 0) {
					val c = TextUtils.indexOf("", "", 0).toChar()
					val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
					val c1 = ReflectionHelper.loadClass(c,
							5 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
							560 - View.MeasureSpec.makeMeasureSpec(0, 0)) as Class<*>
					val b = bs[21]
					val b1 = (-bs[44]).toByte()
					val os1 = arrayOfNulls<Any>(1)
					decodeStringA(b, (b.toInt() or 0xf).toByte().toShort(), b1, os1)
					val o2 = c1.getField(os1[0] as String).get(null)
					try {
						val os2 = arrayOfNulls<Any>(3)
						os2[2] = 0
						os2[1] = 1595382428
						os2[0] = o2
						// Cache key -561354510 is shared by four lookups in this method. The first
						// lookup that finds no entry resolves getEntries and stores it, and every
						// later lookup reuses that Method.
						var o3: Any? = ReflectionHelper.methodCache.get(-561354510)
						if (o3 == null) {
							val c2 = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 56571).toChar()
							val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
							o3 = (ReflectionHelper.loadClass(c2,
									(if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 20,
									Drawable.resolveOpacity(0, 0) + 1966) as Class<*>)
									.getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
							ReflectionHelper.methodCache.put(-561354510, o3)
						}
						(o3 as Method).invoke(null, *os2)
					} catch (e1: Throwable) {
						// Method.invoke wraps exceptions thrown by the target in
						// InvocationTargetException. Rethrowing the cause gives the caller the
						// original exception.
						throw e1.cause ?: e1
					}
				} else {
					val c = ReflectionHelper.loadClass((KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
							(ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 5,
							TextUtils.lastIndexOf("", '0') + 561) as Class<*>
					val b = bs[21]
					val b1 = (-bs[44]).toByte()
					val os1 = arrayOfNulls<Any>(1)
					decodeStringA(b, (b.toInt() or 0xf).toByte().toShort(), b1, os1)
					val o2 = c.getField(os1[0] as String).get(null)
					try {
						val os2 = arrayOfNulls<Any>(3)
						os2[2] = 0
						os2[1] = 1595382428
						os2[0] = o2
						var o3: Any? = ReflectionHelper.methodCache.get(-561354510)
						if (o3 == null) {
							val c1 = (56571 - TextUtils.indexOf("", "")).toChar()
							val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
							o3 = (ReflectionHelper.loadClass(c1,
									20 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
									TextUtils.indexOf("", '0') + 1967) as Class<*>)
									.getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
							ReflectionHelper.methodCache.put(-561354510, o3)
						}
						(o3 as Method).invoke(null, *os2)
					} catch (e1: Throwable) {
						throw e1.cause ?: e1
					}
				}
				// A result that is not an array fails this cast with a ClassCastException. That
				// exception has no cause, so it is rethrown unchanged.
				val cached: Array<Any?> = try {
					o1 as Array<Any?>
				} catch (e1: Throwable) {
					throw e1.cause ?: e1
				}
				// This only moves the counters forward; the parity value is not used here.
				val i3 = dispatchIndex + 1
				dispatchCounter = i3 % 128
				val i4 = i3 % 2
				cached
			} else {
				val c = (Gravity.getAbsoluteGravity(0, 0) + 3170).toChar()
				val cs = charArrayOf()
				val cs1 = charArrayOf()
				val mode = View.MeasureSpec.getMode(0)
				val cs2 = charArrayOf()
				val os1 = arrayOfNulls<Any>(1)
				decryptWithKeys(c, cs, cs1, mode, cs2, os1)
				val c1 = Class.forName(os1[0] as String)
				val c2 = (58071 - Color.alpha(0)).toChar()
				val cs3 = charArrayOf()
				val cs4 = charArrayOf()
				val i2 = ExpandableListView.getPackedPositionChild(0L) + 1
				val cs5 = charArrayOf()
				val os2 = arrayOfNulls<Any>(1)
				decryptWithKeys(c2, cs3, cs4, i2, cs5, os2)
				// The reflected static method receives this ViewModel and must return an Int. That
				// Int becomes the first argument of the call that builds the new array.
				val intValue = c1.getMethod(os2[0] as String, Any::class.java).invoke(null, this) as Int
				val fresh: Array<Any?> = try {
					val os3 = arrayOfNulls<Any>(3)
					os3[2] = 1595382428
					os3[1] = 0
					os3[0] = intValue
					// This lookup uses its own cache key, 957622957. The method is resolved with
					// three int parameters and is called with the Int from above, then 0, then
					// 1595382428.
					var o1: Any? = ReflectionHelper.methodCache.get(957622957)
					if (o1 == null) {
						val c3 = ReflectionHelper.loadClass((-1 - TextUtils.lastIndexOf("", '0')).toChar(),
								4 - TextUtils.indexOf("", '0'),
								560 - View.MeasureSpec.getSize(0)) as Class<*>
						val b = bs[21]
						val b1 = (-bs[44]).toByte()
						val os4 = arrayOfNulls<Any>(1)
						decodeStringA(b, (b.toInt() or 0xf).toByte().toShort(), b1, os4)
						o1 = c3.getMethod(os4[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
						ReflectionHelper.methodCache.put(957622957, o1)
					}
					(o1 as Method).invoke(null, *os3) as Array<Any?>
				} catch (e1: Throwable) {
					throw e1.cause ?: e1
				}
				val c3 = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
				val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
				val maxVolume = AudioTrack.getMaxVolume()
				val c4 = ReflectionHelper.loadClass(c3,
						(if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 4,
						561 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)) as Class<*>
				val b = bs[21]
				val b1 = (-bs[44]).toByte()
				val os3 = arrayOfNulls<Any>(1)
				decodeStringA(b, (b.toInt() or 0xf).toByte().toShort(), b1, os3)
				// The new array goes into the static field named with the same bytes 21 and 44
				// arguments that the reuse branch reads. The next call that finds the stored value
				// fresh therefore gets this array.
				c4.getField(os3[0] as String).set(null, fresh)
				val longValue: Long = try {
					val c5 = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
					val cs6 = charArrayOf()
					val cs7 = charArrayOf()
					val resolveSizeAndState = View.resolveSizeAndState(0, 0, 0)
					val cs8 = charArrayOf()
					val os4 = arrayOfNulls<Any>(1)
					decryptWithKeys(c5, cs6, cs7, resolveSizeAndState, cs8, os4)
					val c6 = Class.forName(os4[0] as String)
					val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
					val c7 = ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 743).toChar()
					val cs9 = charArrayOf()
					val cs10 = charArrayOf()
					val i3 = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 506410444
					val cs11 = charArrayOf()
					val os5 = arrayOfNulls<Any>(1)
					decryptWithKeys(c7, cs9, cs10, i3, cs11, os5)
					c6.getDeclaredMethod(os5[0] as String).invoke(null) as Long
				} catch (e1: Exception) {
					throw RuntimeException()
				}
				val l: Long = longValue
				val c5 = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
				val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
				val c6 = ReflectionHelper.loadClass(c5,
						6 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
						View.combineMeasuredStates(0, 0) + 560) as Class<*>
				val b2 = (-bs[44]).toByte()
				val b3 = (-bs[2]).toByte()
				val b4 = (bs[33] + 1).toByte()
				val os4 = arrayOfNulls<Any>(1)
				decodeStringA(b2, b3.toShort(), b4, os4)
				// The freshly returned Long overwrites the field checked at the start. Later calls
				// compare that value plus 1998 against the next value returned.
				c6.getField(os4[0] as String).set(null, l)
				fresh
			}
			// Slots 0 and 1 must hold IntArrays, and only element 0 of each is compared. Slot 9
			// must also hold an IntArray, because its element 0 goes to getEntries on both paths.
			val i2 = (os[1] as IntArray)[0]
			val i3 = (os[0] as IntArray)[0]
			if (i3 == i2) {
				val i4 = (os[9] as IntArray)[0]
				try {
					val os1 = arrayOfNulls<Any>(3)
					os1[2] = 0
					os1[1] = i4
					os1[0] = os
					var o1: Any? = ReflectionHelper.methodCache.get(-561354510)
					if (o1 == null) {
						val c = (56571 - View.combineMeasuredStates(0, 0)).toChar()
						val i5 = 18 - MotionEvent.axisFromString("")
						val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
						o1 = (ReflectionHelper.loadClass(c, i5,
								(if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 1965) as Class<*>)
								.getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
						ReflectionHelper.methodCache.put(-561354510, o1)
					}
					(o1 as Method).invoke(null, *os1)
				} catch (e1: Throwable) {
					throw e1.cause ?: e1
				}
			} else {
				// If the two ints differ, this cast requires slots 2 through 8 to hold Strings;
				// any other type raises ClassCastException.
				val list: MutableList<String> = ArrayList<String>()
				list.add(os[2] as String)
				list.add(os[3] as String)
				list.add(os[4] as String)
				list.add(os[5] as String)
				list.add(os[6] as String)
				list.add(os[7] as String)
				list.add(os[8] as String)
				// The int XOR is sign-extended before the long XOR, so the low 32 bits carry the
				// difference. For example, 5 and 3 give 6, and the result is 0xc61487c200000006.
				// If the XOR is negative, its upper bits are all ones and they flip the constant's
				// upper half.
				val l: Long = (i2 xor i3).toLong() xor 0xc61487c200000000uL.toLong()
				val i4 = dispatchCounter + 115
				dispatchIndex = i4 % 128
				if (i4 % 2 == 0) {
					val i5 = 5 % 2
				}
				try {
					val os1 = arrayOfNulls<Any>(2)
					os1[1] = -971733053L
					os1[0] = l
					// emptyKeyBytes is read at indexes 0, 23 and 95, so it needs at least 96
					// bytes.
					val tableBytes: ByteArray = emptyKeyBytes
					val b = tableBytes[23]
					val os2 = arrayOfNulls<Any>(1)
					decodeStringD(54, b.toInt(), 114, os2)
					val c = Class.forName(os2[0] as String)
					val b1 = tableBytes[95]
					val s = tableBytes[0].toShort()
					val os3 = arrayOfNulls<Any>(1)
					decodeStringD(b1.toInt(), (b1.toInt() or 0x52).toByte().toInt(), s.toInt(), os3)
					// The reflected static method takes two long parameters. It receives the
					// derived value first and -971733053 second.
					c.getMethod(os3[0] as String, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType).invoke(null, *os1)
				} catch (thCause: Throwable) {
					throw thCause.cause ?: thCause
				}
				// On the unequal path, getEntries still runs with the whole array and the int from
				// slot 9. This happens after the two-long call above has returned.
				val i5 = (os[9] as IntArray)[0]
				try {
					val os1 = arrayOfNulls<Any>(3)
					os1[2] = 0
					os1[1] = i5
					os1[0] = os
					var o1: Any? = ReflectionHelper.methodCache.get(-561354510)
					if (o1 == null) {
						o1 = (ReflectionHelper.loadClass((KeyEvent.keyCodeFromString("") + 56571).toChar(),
								View.MeasureSpec.getSize(0) + 19,
								1965 - MotionEvent.axisFromString("")) as Class<*>)
								.getMethod("getEntries", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
						ReflectionHelper.methodCache.put(-561354510, o1)
					}
					(o1 as Method).invoke(null, *os1)
				} catch (e1: Throwable) {
					throw e1.cause ?: e1
				}
			}
			amountFragmentContainer.onAmountCreate()
		} catch (undeclared: Throwable) {
			// The value that rethrow returns is thrown, so callers never see the Throwable
			// directly from this catch.
			throw rethrow(undeclared)
		}
	}

	/**
	 * The fee reaches the container unchanged. The counter update before it writes only
	 * dispatchCounter; for example, a dispatchIndex of 10 gives 17.
	 */
	public open override fun setWithdrawalFee(fee: Double) {
		val i = 2 % 2
		val i1 = dispatchIndex + 7
		dispatchCounter = i1 % 128
		if (i1 % 2 != 0) {
			amountFragmentContainer.setWithdrawalFee(fee)
			throw NullPointerException()
		}
		amountFragmentContainer.setWithdrawalFee(fee)
		val i2 = dispatchIndex + 123
		dispatchCounter = i2 % 128
		if (i2 % 2 != 0) {
			throw NullPointerException()
		}
	}

	/**
	 * The rules list itself is passed to the container, so any later change to that list through
	 * another reference affects what the container holds.
	 */
	public open override fun setValidatorCustomRules(rules: List<Rule<String, AmountValidator>>) {
		val i = 2 % 2
		// For example, a dispatchCounter of 40 gives 137, which stores 9 in dispatchIndex.
		val i1 = dispatchCounter + 97
		dispatchIndex = i1 % 128
		val i2 = i1 % 2
		amountFragmentContainer.setValidatorCustomRules(rules)
		val i3 = dispatchCounter + 103
		dispatchIndex = i3 % 128
		if (i3 % 2 == 0) {
			throw NullPointerException()
		}
	}

	/**
	 * The container gets the same MutableLiveData object rather than its current value. Later
	 * updates posted to itemTitle therefore reach whatever the container has attached to it.
	 */
	public open override fun setUpdateMinAmount(itemTitle: MutableLiveData<Double>) {
		val i = 2 % 2
		val i1 = dispatchIndex + 103
		dispatchCounter = i1 % 128
		val i2 = i1 % 2
		amountFragmentContainer.setUpdateMinAmount(itemTitle)
		if (i2 != 0) {
			val i3 = 89 / 0
		}
	}

	companion object {
		/**
		 * Every key field starts at zero or null and gets its fixed value only when the matching
		 * init method runs.
		 */
		private var thirdCharKey: Char = '\u0000'
		/**
		 * cipherChars stays null until initCipherChars runs, which sets it to an empty array.
		 */
		private var cipherChars: CharArray? = null
		private var cipherCharsKey: Char = '\u0000'
		private var secondCharKey: Char = '\u0000'
		private var intKey: Int = 0
		private var charKey: Char = '\u0000'
		private var longKey: Long = 0L
		private var fourthCharKey: Char = '\u0000'
		private var firstCharKey: Char = '\u0000'
		private lateinit var keyBytes: ByteArray
		/**
		 * Both counters are shared by every instance because they live in the companion. Each
		 * method alternates which counter it reads and which it writes.
		 */
		private var dispatchCounter: Int = 0
		private var dispatchIndex: Int = 0

		@JvmStatic
		internal fun initLongKeys() {
			longKey = -4560547976039728706L
			intKey = 1392933310
			charKey = '\ud674'
		}

		@JvmStatic
		internal fun initCharKeys() {
			val i = 2 % 2
			val i1 = dispatchIndex + 23
			dispatchCounter = i1 % 128
			val i2 = dispatchCounter
			val i3 = i1 % 2
			firstCharKey = '\u08a5'
			secondCharKey = '\uf8d7'
			thirdCharKey = '\u1035'
			fourthCharKey = '\ue430'
			val i4 = i2 + 101
			dispatchIndex = i4 % 128
			val i5 = i4 % 2
		}

		@JvmStatic
		internal fun initCipherChars() {
			val i = 2 % 2
			val i1 = dispatchIndex + 91
			dispatchCounter = i1 % 128
			val i2 = dispatchCounter
			val i3 = i1 % 2
			cipherChars = charArrayOf()
			cipherCharsKey = '\u67df'
			val i4 = i2 + 97
			dispatchIndex = i4 % 128
			val i5 = i4 % 2
		}
	}
}
