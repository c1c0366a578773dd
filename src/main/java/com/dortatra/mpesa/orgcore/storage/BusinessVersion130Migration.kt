/*
 * Registers an AppRatingRealm class in a Realm schema and gives it five fields whose names are
 * built at runtime by decodeText rather than written as literals. For each field,
 * addAppRatingRealm computes a start offset, length and salt from platform calls, calls
 * decodeText, and passes the interned result to addField along with a type and flags. decodeText
 * reads a slice of codes, transforms each char through reflectively resolved methods cached in
 * ReflectionCache.methodCache, and hands the text back through a one-element array. The codes
 * table and key come from initData, which the init block runs before any decoding.
 */
package com.dortatra.mpesa.orgcore.storage

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.storage.addField
import io.realm.RealmSchema
import java.lang.reflect.Method
import runtime.DecodeState
import runtime.ReflectionCache

object BusinessVersion130Migration {

	/**
	 * decodeText's two loops update this field and sequenceTail in turn, each storing a step
	 * modulo 128 into the other, so both stay within 0..127.
	 */
	private var sequenceHead: Int = 0
	private var sequenceTail: Int = 1
	private var codes: CharArray = charArrayOf()
	/**
	 * stateIndex and valueIndex are a similar pair, updated by the init block and
	 * addAppRatingRealm.
	 */
	private var stateIndex: Int = 0
	/**
	 * Passed as the third argument to the per-character mixing method in decodeText.
	 */
	private var key: Long = 0L
	private var valueIndex: Int = 0

	/**
	 * initData must run first so that codes and key are set before addAppRatingRealm can call
	 * decodeText.
	 */
	init {
		valueIndex = 1
		initData()
		val entry = stateIndex + 115
		valueIndex = entry % 128
		if (entry % 2 == 0) {
			77 / 0
		}
	}

	fun addAppRatingRealm(realmSchema: RealmSchema) {
		2 % 2
		val entry = valueIndex + 35
		stateIndex = entry % 128
		entry % 2
		val appRatingRealmSchema = realmSchema.create("AppRatingRealm")

		// Each block below derives start, length and salt from platform values that are shifted or
		// compared so they add only a small offset, since compareTo returns -1, 0 or 1; for
		// example, a thread time of zero or more gives compareTo(-1L) = 1, so length is 9 - 1 = 8.
		val start = ViewConfiguration.getTouchSlop() shr 8
		val threadTime = SystemClock.currentThreadTimeMillis()
		val length = 9 - threadTime.compareTo(-1L)
		val salt = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
		val out = arrayOfNulls<Any>(1)
		decodeText(start, length, salt, out)
		// The first field differs from the other four by its String type and two extra true flags;
		// intern returns the canonical instance of the decoded name.
		appRatingRealmSchema.addField((out[0] as String).intern(), String::class.java, true, true)

		val start1 = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 8
		// Color.alpha(0) takes the top byte of 0, which is 0, so length1 is 14.
		val length1 = 14 - Color.alpha(0)
		val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
		val salt1 = (childPosition.compareTo(0L) + 39991).toChar()
		val out1 = arrayOfNulls<Any>(1)
		decodeText(start1, length1, salt1, out1)
		appRatingRealmSchema.addField((out1[0] as String).intern(), Long::class.java, false)

		val start2 = 22 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
		val cpuTime = Process.getElapsedCpuTime()
		val length2 = 23 - cpuTime.compareTo(0L)
		// MeasureSpec.getSize(0) is 0, so salt2 keeps the full constant.
		val salt2 = (5806 - View.MeasureSpec.getSize(0)).toChar()
		val out2 = arrayOfNulls<Any>(1)
		decodeText(start2, length2, salt2, out2)
		appRatingRealmSchema.addField((out2[0] as String).intern(), Long::class.java)

		val start3 = TextUtils.indexOf("", "", 0) + 44
		val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
		// getPackedPositionForGroup(0) is 0, so compareTo gives 0 and length3 is 18.
		val length3 = 18 - groupPosition.compareTo(0L)
		val uptime = SystemClock.uptimeMillis()
		val salt3 = (uptime.compareTo(0L) + 6246).toChar()
		val out3 = arrayOfNulls<Any>(1)
		decodeText(start3, length3, salt3, out3)
		appRatingRealmSchema.addField((out3[0] as String).intern(), Long::class.java)

		val start4 = 62 - (ViewConfiguration.getJumpTapTimeout() shr 16)
		val length4 = 19 - (ViewConfiguration.getLongPressTimeout() shr 16)
		val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
		val salt4 = (1 - zoomTimeout.compareTo(0L)).toChar()
		val out4 = arrayOfNulls<Any>(1)
		decodeText(start4, length4, salt4, out4)
		appRatingRealmSchema.addField((out4[0] as String).intern(), Long::class.java)

		val exit = valueIndex + 73
		stateIndex = exit % 128
		if (exit % 2 != 0) {
			throw NullPointerException()
		}
	}

	// Builds a string from a slice of [codes]; each char is mapped through reflectively resolved helpers.
	private fun decodeText(start: Int, length: Int, salt: Char, out: Array<Any?>) {
		2 % 2
		// Both loops use state.index as their counter but never increment it here; it advances
		// only through the two-argument method invoked with state, so the loops end only if that
		// call moves it forward.
		val state = DecodeState()
		// Holds one long per output character until the second pass narrows it.
		val result = LongArray(length)
		state.index = 0
		while (state.index < length) {
			val step = sequenceTail + 71
			sequenceHead = step % 128
			// Both branches take the same three steps: map the char code to a long, mix it with
			// the position, key and salt, then advance state. They differ only in the platform
			// calls that build loadClass arguments when a cache entry is empty.
			if (step % 2 != 0) {
				val position = state.index
				val code = codes[start + state.index]
				// Each method is invoked with a null receiver, so it must be static.
				val codeValue = try {
					val args = arrayOf<Any?>(code.code)
					// Methods are cached under fixed integer keys, so loadClass and getMethod run
					// only on the first miss; later characters and the other branch reuse the
					// stored Method.
					var method = ReflectionCache.methodCache[-557190452]
					if (method == null) {
						val scrollFriction = ViewConfiguration.getScrollFriction()
						method = (ReflectionCache.loadClass(
							(1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
							55 - (Process.myPid() shr 22),
							TextUtils.lastIndexOf("", '0', 0) + 61222
						) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
						ReflectionCache.methodCache[-557190452] = method
					}
					(method as Method).invoke(null, *args) as Long
				} catch (e: Throwable) {
					// Reflection wraps exceptions thrown by the target in
					// InvocationTargetException, so rethrowing the cause surfaces the original
					// exception; a Throwable without a cause is rethrown as it is.
					throw e.cause ?: e
				}
				val mixed = try {
					// The argument order must match the parameter types passed to getMethod: long,
					// long, long, int.
					val args = arrayOf<Any?>(codeValue, state.index.toLong(), key, salt.code)
					var method = ReflectionCache.methodCache[-1442191299]
					if (method == null) {
						val saltChar = (7715 - Color.green(0)).toChar()
						val nameLength = (ViewConfiguration.getJumpTapTimeout() shr 16) + 53
						val realtimeNanos = SystemClock.elapsedRealtimeNanos()
						method = (ReflectionCache.loadClass(
							saltChar,
							nameLength,
							realtimeNanos.compareTo(0L) + 77926
						) as Class<*>).getMethod(
							"",
							Long::class.javaPrimitiveType,
							Long::class.javaPrimitiveType,
							Long::class.javaPrimitiveType,
							Int::class.javaPrimitiveType
						)
						ReflectionCache.methodCache[-1442191299] = method
					}
					(method as Method).invoke(null, *args) as Long
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				// position is captured before the advance call, so the value lands at the index it
				// was computed for.
				result[position] = mixed
				try {
					val args = arrayOf<Any?>(state, state)
					var method = ReflectionCache.methodCache[-1013946521]
					if (method == null) {
						val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
						method = (ReflectionCache.loadClass(
							(33201 - groupPosition.compareTo(0L)).toChar(),
							(ViewConfiguration.getEdgeSlop() shr 16) + 71,
							TextUtils.getTrimmedLength("") + 61958
						) as Class<*>).getMethod("", Any::class.java, Any::class.java)
						ReflectionCache.methodCache[-1013946521] = method
					}
					(method as Method).invoke(null, *args)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			} else {
				val position = state.index
				val code = codes[start + state.index]
				val codeValue = try {
					val args = arrayOf<Any?>(code.code)
					var method = ReflectionCache.methodCache[-557190452]
					if (method == null) {
						val saltChar = View.getDefaultSize(0, 0).toChar()
						val maxVolume = AudioTrack.getMaxVolume()
						method = (ReflectionCache.loadClass(
							saltChar,
							(if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 54,
							61221 - TextUtils.getOffsetAfter("", 0)
						) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
						ReflectionCache.methodCache[-557190452] = method
					}
					(method as Method).invoke(null, *args) as Long
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				val mixed = try {
					val args = arrayOf<Any?>(codeValue, state.index.toLong(), key, salt.code)
					var method = ReflectionCache.methodCache[-1442191299]
					if (method == null) {
						val saltChar = (7715 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar()
						val nameLength = (ViewConfiguration.getJumpTapTimeout() shr 16) + 53
						val realtime = SystemClock.elapsedRealtime()
						method = (ReflectionCache.loadClass(
							saltChar,
							nameLength,
							77928 - realtime.compareTo(0L)
						) as Class<*>).getMethod(
							"",
							Long::class.javaPrimitiveType,
							Long::class.javaPrimitiveType,
							Long::class.javaPrimitiveType,
							Int::class.javaPrimitiveType
						)
						ReflectionCache.methodCache[-1442191299] = method
					}
					(method as Method).invoke(null, *args) as Long
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
				result[position] = mixed
				try {
					val args = arrayOf<Any?>(state, state)
					var method = ReflectionCache.methodCache[-1013946521]
					if (method == null) {
						val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
						val saltChar = (actionKeyTimeout.compareTo(0L) + 33200).toChar()
						val nameLength = -16777145 - Color.rgb(0, 0, 0)
						val realtimeNanos = SystemClock.elapsedRealtimeNanos()
						method = (ReflectionCache.loadClass(
							saltChar,
							nameLength,
							61959 - realtimeNanos.compareTo(0L)
						) as Class<*>).getMethod("", Any::class.java, Any::class.java)
						ReflectionCache.methodCache[-1013946521] = method
					}
					(method as Method).invoke(null, *args)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
		}
		// toInt keeps the low 32 bits and toChar keeps the low 16, so a result of 0x10041 becomes
		// the char with code 0x41.
		val newarray = CharArray(length)
		// Reset because the first loop left the index at length.
		state.index = 0
		while (state.index < length) {
			val step = sequenceHead + 101
			sequenceTail = step % 128
			step % 2
			newarray[state.index] = result[state.index].toInt().toChar()
			try {
				val args = arrayOf<Any?>(state, state)
				var method = ReflectionCache.methodCache[-1013946521]
				if (method == null) {
					method = (ReflectionCache.loadClass(
						(KeyEvent.getModifierMetaStateMask().toByte() + 33202).toChar(),
						70 - MotionEvent.axisFromString(""),
						View.MeasureSpec.getSize(0) + 61958
					) as Class<*>).getMethod("", Any::class.java, Any::class.java)
					ReflectionCache.methodCache[-1013946521] = method
				}
				(method as Method).invoke(null, *args)
			} catch (e: Throwable) {
				throw e.cause ?: e
			}
		}
		// The function returns Unit, so the string comes back through out[0], which callers cast
		// to String.
		out[0] = String(newarray)
	}

	/**
	 * Sets the codes table and key that every decodeText call reads.
	 */
	private fun initData() {
		codes = charArrayOf()
		key = -4651043715037939924L
	}
}
