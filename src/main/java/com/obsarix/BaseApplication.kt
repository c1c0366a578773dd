/*
 * Applies a named style as the application theme in onCreate, and in attachBaseContext runs two
 * rounds that each obtain an array, compare two ints in it, report their difference when they
 * differ and then hand the array to a static method found by reflection. In each round a stored
 * array is reused while a stored timestamp is within a fixed window of the current clock value;
 * otherwise a new array is built from a hash of this application and written back before a new
 * timestamp. Most classes, methods and fields in those rounds are reached by reflection, through
 * ReflectionCache.loadClass or names built at run time by the companion's decode helpers from its
 * char and byte tables. Reflective methods are kept in ReflectionCache.methodCache under fixed int
 * keys, so a lookup runs once and later calls with the same key reuse it. The companion's counters
 * are advanced modulo 128 along the way.
 */
package com.obsarix

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.multidex.MultiDexApplication
import com.dynatrace.android.callback.Callback
import com.obsarix.utils.getStyleResourceByName
import com.ixvoza.mpesa.sharedui.R
import guard.DecodeState
import guard.ReflectionCache
import io.reactivex.internal.operators.flowable.FlowableFlattenIterable
import java.lang.reflect.Constructor
import java.lang.reflect.Method

/**
 * Must be subclassed to serve as the application class; subclasses can override resourceStyleClass
 * to resolve the theme against a different set of style resources.
 */
abstract class BaseApplication : MultiDexApplication() {

	/**
	 * Evaluated once, on first read in onCreate, and kept by the lazy delegate afterwards.
	 */
	private val themeName: String by lazy {
		// Keeps the counter within 0..127 while flowCounter is non-negative; with flowCounter at 0
		// this stores 89.
		val step = flowCounter + 89
		flowParity = step % 128
		// The metadata is looked up, but the theme name itself is fixed
		packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData
		// Dots become underscores, giving "Theme_BaseOrg", the form a style named Theme.BaseOrg
		// takes as a field of a generated R.style class.
		val name = "Theme.BaseOrg".replace(".", "_")
		val nextStep = flowCounter + 71
		flowParity = nextStep % 128
		name
	}

	/**
	 * Class searched for the theme's field; defaults to the shared UI module's R.style. Every read
	 * also advances both counters, e.g. flowCounter 0 gives flowParity 79 and then flowCounter (79
	 * + 125) % 128 = 76.
	 */
	protected open val resourceStyleClass: Class<*>
		get() {
			val step = flowCounter + 79
			flowParity = step % 128
			val nextStep = flowParity + 125
			flowCounter = nextStep % 128
			return R.style::class.java
		}

	override fun onCreate() {
		val step = flowCounter + 69
		flowParity = step % 128
		Callback.onCreate(this)
		super.onCreate()
		// The underscore name and the style class go to getStyleResourceByName, and the id it
		// returns becomes the theme; this runs after super.onCreate(), with
		// Callback.onCreate(this) called before both.
		setTheme(themeName.getStyleResourceByName(resourceStyleClass))
		val nextStep = flowCounter + 31
		flowParity = nextStep % 128
		if (nextStep % 2 == 0) {
			throw NullPointerException()
		}
	}

	/**
	 * super.attachBaseContext runs first so that the application already wraps its base Context
	 * when it is passed to the reflective hash methods further down. This runs before onCreate,
	 * and any exception thrown here propagates out and stops the application from starting.
	 */
	public override fun attachBaseContext(base: Context?) {
		super.attachBaseContext(base)
		val step = flowParity + 111
		flowCounter = step % 128
		// The first byte table and its offset, from which every field name in this method is built
		// through decodeMemberName.
		val keyOffset = keyOffsetA
		val keyBytes = keyBytesA
		// The loadClass arguments mix constants with platform calls on zero or default inputs:
		// TypedValue.complexToFloat(0) is 0.0f, so the sign expression gives char 0, and a
		// long-press timeout below 65536 ms shifts to 0, giving 5.
		val stamp: Long = try {
			val complexToFloat = TypedValue.complexToFloat(0)
			val stampClass = ReflectionCache.loadClass(
				(if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
				(ViewConfiguration.getLongPressTimeout() shr 16) + 5,
				(ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 560
			) as Class<*>
			val fieldName = arrayOfNulls<Any>(1)
			decodeMemberName(
				(keyOffset and 0x2f).toByte(),
				(-keyBytes[45]).toByte().toShort(),
				keyBytes[14].toShort(),
				fieldName
			)
			// A static long field, so getLong gets null as its receiver.
			stampClass.getField(fieldName[0] as String).getLong(null)
		} catch (e: Exception) {
			// Any lookup failure becomes a RuntimeException without message or cause, so the
			// original exception is not carried along.
			throw RuntimeException()
		}

		// Stored entries are reused while their timestamp is recent, else they are computed and stored again
		val entries: Array<*> = run loadEntries@{
			// -1 marks a timestamp that was never written; the round then goes straight to
			// building a new array.
			if (stamp != -1L) {
				val check = flowParity + 35
				flowCounter = check % 128
				// The stored array is reused only while the clock is at most 2040 units past the
				// stamp, e.g. stamp 10000 is reused up to now 12040 and recomputed at 12041; the
				// unit is whatever the decoded clock method returns.
				val deadline = stamp + 2040L
				val now: Long = try {
					// TextUtils.indexOf finds nothing in an empty string and returns -1, so the
					// class name built here is 22 characters long.
					val length = 21 - TextUtils.indexOf("", '0', 0, 0)
					val scrollFriction = ViewConfiguration.getScrollFriction()
					// The default scroll friction is positive, so the sign expression is 1 and the
					// offset into the char table is 0.
					val offset = 1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
					val seed = (46383 - KeyEvent.normalizeMetaState(0)).toChar()
					val className = arrayOfNulls<Any>(1)
					decodeSeededString(length, offset, seed, className)
					val clockClass = Class.forName(className[0] as String)
					val methodLength = 14 - TextUtils.lastIndexOf("", '0')
					val methodOffset = 22 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
					val methodSeed = (19080 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
					val methodName = arrayOfNulls<Any>(1)
					decodeSeededString(methodLength, methodOffset, methodSeed, methodName)
					// A parameterless static method found by its built name; its Long return is
					// the current clock value compared with the deadline.
					clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long
				} catch (e: Exception) {
					throw RuntimeException()
				}
				if (deadline >= now) {
					// MeasureSpec.getSize(0), Color.blue(0) and normalizeMetaState(0) are all 0,
					// so this loads class (0, 5, 560), the same arguments the timestamp lookup
					// above gets with the usual platform values.
					val holderClass = ReflectionCache.loadClass(
						KeyEvent.normalizeMetaState(0).toChar(),
						View.MeasureSpec.getSize(0) + 5,
						560 - Color.blue(0)
					) as Class<*>
					val fieldName = arrayOfNulls<Any>(1)
					// The arguments 53, keyBytes[19] and keyBytes[33] recur at every read or write
					// of a stored array in both rounds, so all of them name the same member, each
					// in its round's holder class.
					decodeMemberName(53.toByte(), keyBytes[19].toShort(), keyBytes[33].toShort(), fieldName)
					val cached = holderClass.getField(fieldName[0] as String).get(null)
					return@loadEntries try {
						// The key -561354510 is shared by the three getEntries lookups in this
						// method, whose loadClass arguments come to (56571, 19, 1966) with the
						// usual platform values; whichever runs first fills the cache and the
						// others reuse it.
						var method: Any? = ReflectionCache.methodCache.get(-561354510)
						if (method == null) {
							val seed = (56571 - ExpandableListView.getPackedPositionType(0L)).toChar()
							val minVolume = AudioTrack.getMinVolume()
							val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
							method = (ReflectionCache.loadClass(
								seed,
								(if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 19,
								1967 - elapsedRealtimeNanos.compareTo(0L)
							) as Class<*>).getMethod(
								"getEntries",
								Array<Any>::class.java,
								Int::class.javaPrimitiveType,
								Int::class.javaPrimitiveType
							)
							ReflectionCache.methodCache.put(-561354510, method)
						}
						(method as Method).invoke(null, cached, 1937226372, 0) as Array<*>
					} catch (t: Throwable) {
						// Invocation errors arrive wrapped, so the cause is rethrown to surface
						// the target's own exception; failures without a cause, such as a missing
						// method, are rethrown unchanged. The same unwrapping follows every
						// reflective call below.
						throw t.cause ?: t
					}
				}
			}
			// Color.argb(0, 0, 0, 0) is 0 and the empty-string indexOf is -1, giving length 16 and
			// offset 37; getPackedPositionForChild(0, 0) sets the sign bit, so compareTo gives -1
			// and the seed is 40728.
			val length = 16 - Color.argb(0, 0, 0, 0)
			val offset = 36 - TextUtils.indexOf("", '0', 0)
			val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
			val seed = (40727 - packedPositionForChild.compareTo(0L)).toChar()
			val className = arrayOfNulls<Any>(1)
			decodeSeededString(length, offset, seed, className)
			val sourceClass = Class.forName(className[0] as String)
			val methodLength = (ViewConfiguration.getPressedStateDuration() shr 16) + 16
			val methodOffset = 53 - TextUtils.getCapsMode("", 0, 0)
			val methodSeed = (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar()
			val methodName = arrayOfNulls<Any>(1)
			decodeSeededString(methodLength, methodOffset, methodSeed, methodName)
			// Static method taking one Object, given the application itself; its Int result is the
			// only value from the application that feeds the new array.
			val hash = sourceClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, this) as Int
			// The builder is a static method taking three ints, named by the same decodeMemberName
			// arguments as the field the result is stored in, cached under 957622957 and called
			// with the hash, 0 and 1937226372.
			val computed: Array<*> = try {
				var method: Any? = ReflectionCache.methodCache.get(957622957)
				if (method == null) {
					val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
					val holderClass = ReflectionCache.loadClass(
						(if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
						Color.blue(0) + 5,
						560 - Color.green(0)
					) as Class<*>
					val name = arrayOfNulls<Any>(1)
					decodeMemberName(53.toByte(), keyBytes[19].toShort(), keyBytes[33].toShort(), name)
					method = holderClass.getMethod(
						name[0] as String,
						Int::class.javaPrimitiveType,
						Int::class.javaPrimitiveType,
						Int::class.javaPrimitiveType
					)
					ReflectionCache.methodCache.put(957622957, method)
				}
				(method as Method).invoke(null, hash, 0, 1937226372) as Array<*>
			} catch (t: Throwable) {
				throw t.cause ?: t
			}
			val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
			val minVolume = AudioTrack.getMinVolume()
			// The zoom controls timeout is positive, getMinVolume() is 0.0f and axisFromString("")
			// is -1, so this is class (0, 5, 560) again, the holder whose field is read on reuse.
			val holderClass = ReflectionCache.loadClass(
				(zoomControlsTimeout.compareTo(0L) - 1).toChar(),
				(if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 5,
				MotionEvent.axisFromString("") + 561
			) as Class<*>
			val fieldName = arrayOfNulls<Any>(1)
			decodeMemberName(53.toByte(), keyBytes[19].toShort(), keyBytes[33].toShort(), fieldName)
			// The array is stored before its timestamp, so a fresh stamp is only written once the
			// array it covers is in place.
			holderClass.getField(fieldName[0] as String).set(null, computed)
			// Same clock method as in the reuse check, read after building so the stamp marks when
			// the array was stored.
			val now: Long = try {
				val clockLength = 22 - (ViewConfiguration.getScrollBarSize() shr 8)
				val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
				val clockOffset = if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1
				val clockSeed = (46383 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
				val clockName = arrayOfNulls<Any>(1)
				decodeSeededString(clockLength, clockOffset, clockSeed, clockName)
				val clockClass = Class.forName(clockName[0] as String)
				val timeLength = ExpandableListView.getPackedPositionGroup(0L) + 15
				val timeOffset = (ViewConfiguration.getEdgeSlop() shr 16) + 22
				val timeSeed = (Color.blue(0) + 19080).toChar()
				val timeName = arrayOfNulls<Any>(1)
				decodeSeededString(timeLength, timeOffset, timeSeed, timeName)
				clockClass.getDeclaredMethod(timeName[0] as String).invoke(null) as Long
			} catch (e: Exception) {
				throw RuntimeException()
			}
			val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
			// Color.rgb(0, 0, 0) is -16777216, thread time compared with -1 gives 1, and thread
			// priorities lie in -20..19 so the shifted term is 0, making the arguments (0, 5,
			// 560), the holder of the stamp read at the top.
			val stampHolder = ReflectionCache.loadClass(
				(-16777216 - Color.rgb(0, 0, 0)).toChar(),
				6 - currentThreadTimeMillis.compareTo(-1L),
				((Process.getThreadPriority(0) + 20) shr 6) + 560
			) as Class<*>
			val stampName = arrayOfNulls<Any>(1)
			decodeMemberName(
				(keyOffset and 0x2f).toByte(),
				(-keyBytes[45]).toByte().toShort(),
				keyBytes[14].toShort(),
				stampName
			)
			stampHolder.getField(stampName[0] as String).set(null, now)
			computed
		}

		// This round expects IntArrays at indices 0, 1 and 9 and Strings at 2..8; a shorter array
		// or other element types end in an exception.
		val expected = (entries[1] as IntArray)[0]
		val actual = (entries[0] as IntArray)[0]
		// Whether the two ints match or not, the array is then passed to getEntries with the token
		// from index 9; a mismatch adds only the report call before it.
		if (actual == expected) {
			val token = (entries[9] as IntArray)[0]
			try {
				var method: Any? = ReflectionCache.methodCache.get(-561354510)
				if (method == null) {
					// With a long-press timeout below 65536 ms these arguments come to (56571, 19,
					// 1966), the same class as the other getEntries lookups.
					val seed = ((ViewConfiguration.getLongPressTimeout() shr 16) + 56571).toChar()
					val complexToFloat = TypedValue.complexToFloat(0)
					method = (ReflectionCache.loadClass(
						seed,
						19 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
						1966 - Color.blue(0)
					) as Class<*>).getMethod(
						"getEntries",
						Array<Any>::class.java,
						Int::class.javaPrimitiveType,
						Int::class.javaPrimitiveType
					)
					ReflectionCache.methodCache.put(-561354510, method)
				}
				(method as Method).invoke(null, entries, token, 0)
			} catch (t: Throwable) {
				throw t.cause ?: t
			}
		} else {
			val collected = ArrayList<String>()
			collected.add(entries[2] as String)
			collected.add(entries[3] as String)
			collected.add(entries[4] as String)
			collected.add(entries[5] as String)
			collected.add(entries[6] as String)
			collected.add(entries[7] as String)
			collected.add(entries[8] as String)
			// The xor is nonzero because the two ints differ; widening sign-extends it, and the
			// constant touches only the upper 32 bits, so the low 32 bits keep the difference,
			// e.g. expected 5 and actual 3 give a low word of 6.
			val report = (expected xor actual).toLong() xor 0x74d76d900000000L
			try {
				// Reporter class named from bytes 16, 18 and 17 of the second byte table; its
				// method name from byte 17, that byte with bits 0x2b set, and keyOffsetC masked
				// with 0x73.
				val table = keyBytesC
				val first = table[16]
				val second = table[18]
				val third = table[17]
				val className = arrayOfNulls<Any>(1)
				decodeClassName(first.toInt(), second.toInt(), third, className)
				val reporterClass = Class.forName(className[0] as String)
				val methodFirst = table[17]
				val methodThird = (keyOffsetC and 0x73).toByte()
				val methodName = arrayOfNulls<Any>(1)
				decodeClassName(methodFirst.toInt(), (methodFirst.toInt() or 0x2b).toByte().toInt(), methodThird, methodName)
				// A static method taking two longs, given the report value and a fixed second
				// long; any exception from it stops the dispatch below.
				reporterClass.getMethod(
					methodName[0] as String,
					Long::class.javaPrimitiveType,
					Long::class.javaPrimitiveType
				).invoke(null, report, 122517208L)
			} catch (t: Throwable) {
				throw t.cause ?: t
			}
			// The dispatch after a report is the same call as in the matching branch.
			val token = (entries[9] as IntArray)[0]
			try {
				var method: Any? = ReflectionCache.methodCache.get(-561354510)
				if (method == null) {
					val complexToFloat = TypedValue.complexToFloat(0)
					method = (ReflectionCache.loadClass(
						((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 56571).toChar(),
						View.MeasureSpec.getMode(0) + 19,
						KeyEvent.keyCodeFromString("") + 1966
					) as Class<*>).getMethod(
						"getEntries",
						Array<Any>::class.java,
						Int::class.javaPrimitiveType,
						Int::class.javaPrimitiveType
					)
					ReflectionCache.methodCache.put(-561354510, method)
				}
				(method as Method).invoke(null, entries, token, 0)
			} catch (t: Throwable) {
				throw t.cause ?: t
			}
		}

		// Second set of results, reused while their timestamp is recent, else computed and stored again
		val results: Array<*> = run loadResults@{
			// The stamp sits in class (22512, 20, 639) under a name built from keyBytes[21] alone;
			// every holder lookup in this round evaluates to those same arguments.
			val fresh: Boolean = try {
				val seed = (ExpandableListView.getPackedPositionGroup(0L) + 22512).toChar()
				val elapsedRealtime = SystemClock.elapsedRealtime()
				val holderClass = ReflectionCache.loadClass(
					seed,
					elapsedRealtime.compareTo(0L) + 19,
					View.MeasureSpec.makeMeasureSpec(0, 0) + 639
				) as Class<*>
				val key = keyBytes[21]
				val fieldName = arrayOfNulls<Any>(1)
				decodeMemberName(key, key.toShort(), key.toShort(), fieldName)
				val savedAt = holderClass.getField(fieldName[0] as String).getLong(null)
				// -1 means no stored array yet, so this round builds a new one.
				if (savedAt == -1L) {
					false
				} else {
					// getBitsPerPixel returns -1 for format 0, so the length is 22; with fling
					// velocity and max key code shifting to 0, clock class and method match the
					// first round's.
					val length = 21 - ImageFormat.getBitsPerPixel(0)
					val offset = ViewConfiguration.getMaximumFlingVelocity() shr 16
					val clockSeed = (46383 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
					val className = arrayOfNulls<Any>(1)
					decodeSeededString(length, offset, clockSeed, className)
					val clockClass = Class.forName(className[0] as String)
					val methodLength = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 15
					val methodOffset = 22 - (ViewConfiguration.getLongPressTimeout() shr 16)
					val methodSeed = (((Process.getThreadPriority(0) + 20) shr 6) + 19080).toChar()
					val methodName = arrayOfNulls<Any>(1)
					decodeSeededString(methodLength, methodOffset, methodSeed, methodName)
					// Fresh while the clock is at most 1913 units past the stamp, e.g. savedAt
					// 5000 stays fresh up to now 6913.
					savedAt + 1913L >= (clockClass.getDeclaredMethod(methodName[0] as String).invoke(null) as Long)
				}
			} catch (e: Exception) {
				throw RuntimeException()
			}
			if (fresh) {
				val check = flowCounter + 91
				flowParity = check % 128
				val holderClass = ReflectionCache.loadClass(
					(22512 - KeyEvent.getDeadChar(0, 0)).toChar(),
					19 - ExpandableListView.getPackedPositionChild(0L),
					639 - Drawable.resolveOpacity(0, 0)
				) as Class<*>
				val fieldName = arrayOfNulls<Any>(1)
				decodeMemberName(53.toByte(), keyBytes[19].toShort(), keyBytes[33].toShort(), fieldName)
				// The stored array goes through valueOf with -591706113 and 0; the build path
				// below passes the same -591706113 as its last argument.
				val cached = holderClass.getField(fieldName[0] as String).get(null)
				return@loadResults try {
					// Key 1639551539 is shared by the three valueOf lookups in this round.
					var method: Any? = ReflectionCache.methodCache.get(1639551539)
					if (method == null) {
						method = (ReflectionCache.loadClass(
							(-16777216 - Color.rgb(0, 0, 0)).toChar(),
							25 - View.MeasureSpec.getMode(0),
							2028 - (Process.myPid() shr 22)
						) as Class<*>).getMethod(
							"valueOf",
							Array<Any>::class.java,
							Int::class.javaPrimitiveType,
							Int::class.javaPrimitiveType
						)
						ReflectionCache.methodCache.put(1639551539, method)
					}
					(method as Method).invoke(null, cached, -591706113, 0) as Array<*>
				} catch (t: Throwable) {
					throw t.cause ?: t
				}
			}
			// With the fling velocity shifting to 0, these inputs match the first round's hash
			// class and method, so both rounds hash the application the same way.
			val length = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 16
			val offset = Color.red(0) + 37
			val seed = (40728 - View.combineMeasuredStates(0, 0)).toChar()
			val className = arrayOfNulls<Any>(1)
			decodeSeededString(length, offset, seed, className)
			val sourceClass = Class.forName(className[0] as String)
			val methodLength = TextUtils.lastIndexOf("", '0', 0, 0) + 17
			val methodOffset = Color.alpha(0) + 53
			val methodSeed = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
			val methodName = arrayOfNulls<Any>(1)
			decodeSeededString(methodLength, methodOffset, methodSeed, methodName)
			val hash = sourceClass.getMethod(methodName[0] as String, Any::class.java).invoke(null, this) as Int
			val codec: Any = try {
				// A class with an int constructor, loaded and cached under -615151743, then
				// instantiated with a fixed int; the instance is one input of the array builder.
				var constructor: Any? = ReflectionCache.methodCache.get(-615151743)
				if (constructor == null) {
					constructor = (ReflectionCache.loadClass(
						Color.green(0).toChar(),
						20 - (ViewConfiguration.getTapTimeout() shr 16),
						619 - (Process.myTid() shr 22)
					) as Class<*>).getDeclaredConstructor(Int::class.javaPrimitiveType)
					ReflectionCache.methodCache.put(-615151743, constructor)
				}
				(constructor as Constructor<*>).newInstance(-1765623994)
			} catch (t: Throwable) {
				throw t.cause ?: t
			}
			// The new array comes from this static call on the hash, 0, the new instance and
			// -591706113.
			val computed: Array<*> = FlowableFlattenIterable.ArtificialStackFrames.`ArtificialStackFrames$6e36255d`(
				hash,
				0,
				codec,
				-591706113
			)
			val holderClass = ReflectionCache.loadClass(
				(TextUtils.getTrimmedLength("") + 22512).toChar(),
				20 - View.getDefaultSize(0, 0),
				((Process.getThreadPriority(0) + 20) shr 6) + 639
			) as Class<*>
			val fieldName = arrayOfNulls<Any>(1)
			decodeMemberName(53.toByte(), keyBytes[19].toShort(), keyBytes[33].toShort(), fieldName)
			// As in the first round, the array is written before its stamp.
			holderClass.getField(fieldName[0] as String).set(null, computed)
			val now: Long = try {
				val clockLength = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 22
				val clockOffset = Color.argb(0, 0, 0, 0)
				val clockSeed = (TextUtils.indexOf("", '0', 0) + 46384).toChar()
				val clockName = arrayOfNulls<Any>(1)
				decodeSeededString(clockLength, clockOffset, clockSeed, clockName)
				val clockClass = Class.forName(clockName[0] as String)
				val timeLength = (ViewConfiguration.getPressedStateDuration() shr 16) + 15
				val timeOffset = 22 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
				val timeSeed = (19080 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()
				val timeName = arrayOfNulls<Any>(1)
				decodeSeededString(timeLength, timeOffset, timeSeed, timeName)
				clockClass.getDeclaredMethod(timeName[0] as String).invoke(null) as Long
			} catch (e: Exception) {
				throw RuntimeException()
			}
			// makeMeasureSpec(0, 0) is 0, getPackedPositionForChild(0, 0) is negative and
			// complexToFloat(0) is 0.0f, so the stamp class is again (22512, 20, 639).
			val stampSeed = (View.MeasureSpec.makeMeasureSpec(0, 0) + 22512).toChar()
			val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
			val complexToFloat = TypedValue.complexToFloat(0)
			val stampHolder = ReflectionCache.loadClass(
				stampSeed,
				packedPositionForChild.compareTo(0L) + 21,
				639 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
			) as Class<*>
			val key = keyBytes[21]
			val stampName = arrayOfNulls<Any>(1)
			decodeMemberName(key, key.toShort(), key.toShort(), stampName)
			stampHolder.getField(stampName[0] as String).set(null, now)
			computed
		}

		val resultExpected = (results[1] as IntArray)[0]
		val resultActual = (results[0] as IntArray)[0]
		// On a match the array is dispatched through valueOf and the method returns, so the report
		// below runs only on a mismatch.
		if (resultActual == resultExpected) {
			// This round's token sits at index 2, unlike the first round's index 9.
			val token = (results[2] as IntArray)[0]
			try {
				var method: Any? = ReflectionCache.methodCache.get(1639551539)
				if (method == null) {
					val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
					method = (ReflectionCache.loadClass(
						(-1 - packedPositionForChild.compareTo(0L)).toChar(),
						KeyEvent.normalizeMetaState(0) + 25,
						2028 - (KeyEvent.getMaxKeyCode() shr 16)
					) as Class<*>).getMethod(
						"valueOf",
						Array<Any>::class.java,
						Int::class.javaPrimitiveType,
						Int::class.javaPrimitiveType
					)
					ReflectionCache.methodCache.put(1639551539, method)
				}
				(method as Method).invoke(null, results, token, 0)
				return
			} catch (t: Throwable) {
				throw t.cause ?: t
			}
		}
		// Built as in the first round with another upper-word constant, so the low 32 bits again
		// carry expected xor actual.
		val report = (resultExpected xor resultActual).toLong() xor 0x6d57724800000000L
		try {
			val table = keyBytesC
			val first = table[16]
			val second = table[17]
			val className = arrayOfNulls<Any>(1)
			// The class name uses bytes 16 and 17 and byte 17 with bits 0x13 set; the method name
			// below is built from the same inputs as the first round's.
			decodeClassName(first.toInt(), second.toInt(), (second.toInt() or 0x13).toByte(), className)
			val reporterClass = Class.forName(className[0] as String)
			val methodFirst = table[17]
			val methodThird = (keyOffsetC and 0x73).toByte()
			val methodName = arrayOfNulls<Any>(1)
			decodeClassName(methodFirst.toInt(), (methodFirst.toInt() or 0x2b).toByte().toInt(), methodThird, methodName)
			// The second long differs from the one in the first round's report call.
			reporterClass.getMethod(
				methodName[0] as String,
				Long::class.javaPrimitiveType,
				Long::class.javaPrimitiveType
			).invoke(null, report, 1834447434L)
		} catch (t: Throwable) {
			throw t.cause ?: t
		}
		// After a report, the array is still dispatched with its token, just as on a match.
		val token = (results[2] as IntArray)[0]
		try {
			var method: Any? = ReflectionCache.methodCache.get(1639551539)
			if (method == null) {
				val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
				method = (ReflectionCache.loadClass(
					(globalActionKeyTimeout.compareTo(0L) - 1).toChar(),
					24 - TextUtils.lastIndexOf("", '0'),
					2028 - ExpandableListView.getPackedPositionType(0L)
				) as Class<*>).getMethod(
					"valueOf",
					Array<Any>::class.java,
					Int::class.javaPrimitiveType,
					Int::class.javaPrimitiveType
				)
				ReflectionCache.methodCache.put(1639551539, method)
			}
			(method as Method).invoke(null, results, token, 0)
		} catch (t: Throwable) {
			throw t.cause ?: t
		}
	}

	/**
	 * Holds the tables, seeds and counters shared by every instance; its initializer runs
	 * initDecoderTables on first use of the companion, before any helper can read encodedChars.
	 */
	companion object {
		private var decoderStep: Int = 0
		private var decoderParity: Int = 1
		private var decoderSeed: Long = 0L
		/**
		 * lateinit, so reading it before initDecoderTables runs throws
		 * UninitializedPropertyAccessException.
		 */
		private lateinit var encodedChars: CharArray
		private val keyBytesC: ByteArray = byteArrayOf()
		private const val keyOffsetC: Int = 158
		private val keyBytesA: ByteArray = byteArrayOf()
		private const val keyOffsetA: Int = 241
		/**
		 * Counters written by the instance members and the initializer; each write takes a sum
		 * modulo 128.
		 */
		private var flowCounter: Int = 0
		private var flowParity: Int = 1

		init {
			initDecoderTables()
			val step = flowParity + 65
			flowCounter = step % 128
			if (step % 2 != 0) {
				val unused = 36 / 0
			}
		}

		/**
		 * Replaces the char table and resets decoderSeed; calling it again discards any earlier
		 * table.
		 */
		@JvmStatic
		internal fun initDecoderTables() {
			encodedChars = charArrayOf()
			decoderSeed = -4733522447447251692L
		}

		// Builds a string from the encoded char table, mixing each value with the seed
		private fun decodeSeededString(length: Int, offset: Int, key: Char, out: Array<Any?>) {
			val state = DecodeState()
			// One slot per output character; a negative length throws NegativeArraySizeException.
			val codes = LongArray(length)
			state.index = 0
			while (true) {
				if (state.index >= length) {
					val chars = CharArray(length)
					// Resets the shared index so the second pass walks positions 0 until length
					// again.
					state.index = 0
					while (true) {
						if (state.index >= length) {
							out[0] = String(chars)
							return
						}
						val step = decoderStep + 115
						decoderParity = step % 128
						if (step % 2 == 0) {
							chars[state.index] = codes[state.index].toInt().toChar()
							try {
								var method: Any? = ReflectionCache.methodCache.get(-1013946521)
								if (method == null) {
									method = (ReflectionCache.loadClass(
										(33201 - (Process.myPid() shr 22)).toChar(),
										(ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 71,
										61957 - MotionEvent.axisFromString("")
									) as Class<*>).getMethod("", Any::class.java, Any::class.java)
									ReflectionCache.methodCache.put(-1013946521, method)
								}
								(method as Method).invoke(null, state, state)
							} catch (t: Throwable) {
								throw t.cause ?: t
							}
							val unused = 87 / 0
							continue
						}
						// toInt().toChar() keeps the low 16 bits, e.g. a code of 65601 becomes
						// char 65.
						chars[state.index] = codes[state.index].toInt().toChar()
						try {
							var method: Any? = ReflectionCache.methodCache.get(-1013946521)
							if (method == null) {
								method = (ReflectionCache.loadClass(
									(33201 - TextUtils.getOffsetAfter("", 0)).toChar(),
									(ViewConfiguration.getJumpTapTimeout() shr 16) + 71,
									TextUtils.indexOf("", '0', 0) + 61959
								) as Class<*>).getMethod("", Any::class.java, Any::class.java)
								ReflectionCache.methodCache.put(-1013946521, method)
							}
							(method as Method).invoke(null, state, state)
						} catch (t: Throwable) {
							throw t.cause ?: t
						}
					}
				}
				val step = decoderStep + 65
				decoderParity = step % 128
				if (step % 2 == 0) {
					val position = state.index
					val encoded = encodedChars[offset / state.index]
					val mixed: Long = try {
						var method: Any? = ReflectionCache.methodCache.get(-557190452)
						if (method == null) {
							method = (ReflectionCache.loadClass(
								(-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
								55 - (Process.myTid() shr 22),
								61221 - TextUtils.indexOf("", "")
							) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
							ReflectionCache.methodCache.put(-557190452, method)
						}
						(method as Method).invoke(null, encoded.code) as Long
					} catch (t: Throwable) {
						throw t.cause ?: t
					}
					val index = state.index.toLong()
					val seed = decoderSeed
					val decoded: Long = try {
						var method: Any? = ReflectionCache.methodCache.get(-1442191299)
						if (method == null) {
							val complexToFloat = TypedValue.complexToFloat(0)
							method = (ReflectionCache.loadClass(
								(7715 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar(),
								53 - KeyEvent.getDeadChar(0, 0),
								77927 - (ViewConfiguration.getLongPressTimeout() shr 16)
							) as Class<*>).getMethod(
								"",
								Long::class.javaPrimitiveType,
								Long::class.javaPrimitiveType,
								Long::class.javaPrimitiveType,
								Int::class.javaPrimitiveType
							)
							ReflectionCache.methodCache.put(-1442191299, method)
						}
						(method as Method).invoke(null, mixed, index, seed, key.code) as Long
					} catch (t: Throwable) {
						throw t.cause ?: t
					}
					codes[position] = decoded
					try {
						var method: Any? = ReflectionCache.methodCache.get(-1013946521)
						if (method == null) {
							val scrollFriction = ViewConfiguration.getScrollFriction()
							val advanceSeed = (33202 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar()
							val advanceLength = 71 - KeyEvent.getDeadChar(0, 0)
							val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
							method = (ReflectionCache.loadClass(
								advanceSeed,
								advanceLength,
								zoomControlsTimeout.compareTo(0L) + 61957
							) as Class<*>).getMethod("", Any::class.java, Any::class.java)
							ReflectionCache.methodCache.put(-1013946521, method)
						}
						(method as Method).invoke(null, state, state)
					} catch (t: Throwable) {
						throw t.cause ?: t
					}
				} else {
					// Captured before the advance call so the result lands at the position it was
					// computed for.
					val position = state.index
					// Reads offset + index, e.g. offset 37 at index 2 reads encodedChars[39];
					// offset + length must not exceed the table size.
					val encoded = encodedChars[offset + state.index]
					val mixed: Long = try {
						var method: Any? = ReflectionCache.methodCache.get(-557190452)
						if (method == null) {
							method = (ReflectionCache.loadClass(
								(Process.myTid() shr 22).toChar(),
								55 - ExpandableListView.getPackedPositionType(0L),
								ExpandableListView.getPackedPositionType(0L) + 61221
							) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
							ReflectionCache.methodCache.put(-557190452, method)
						}
						(method as Method).invoke(null, encoded.code) as Long
					} catch (t: Throwable) {
						throw t.cause ?: t
					}
					val index = state.index.toLong()
					val seed = decoderSeed
					// The mixer takes the converted char, the index as a Long, decoderSeed and the
					// key's code, and returns the Long stored in codes.
					val decoded: Long = try {
						var method: Any? = ReflectionCache.methodCache.get(-1442191299)
						if (method == null) {
							method = (ReflectionCache.loadClass(
								(7715 - View.resolveSize(0, 0)).toChar(),
								53 - View.resolveSizeAndState(0, 0, 0),
								TextUtils.getOffsetAfter("", 0) + 77927
							) as Class<*>).getMethod(
								"",
								Long::class.javaPrimitiveType,
								Long::class.javaPrimitiveType,
								Long::class.javaPrimitiveType,
								Int::class.javaPrimitiveType
							)
							ReflectionCache.methodCache.put(-1442191299, method)
						}
						(method as Method).invoke(null, mixed, index, seed, key.code) as Long
					} catch (t: Throwable) {
						throw t.cause ?: t
					}
					codes[position] = decoded
					try {
						var method: Any? = ReflectionCache.methodCache.get(-1013946521)
						if (method == null) {
							method = (ReflectionCache.loadClass(
								(33200 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
								71 - (ViewConfiguration.getScrollBarSize() shr 8),
								61958 - View.resolveSize(0, 0)
							) as Class<*>).getMethod("", Any::class.java, Any::class.java)
							ReflectionCache.methodCache.put(-1013946521, method)
						}
						(method as Method).invoke(null, state, state)
					} catch (t: Throwable) {
						throw t.cause ?: t
					}
				}
			}
		}

		// Builds a member name from the first byte table
		private fun decodeMemberName(start: Byte, tableOffset: Short, size: Short, out: Array<Any?>) {
			// The first byte is 118 - start; each later byte is the previous one minus the next
			// table byte plus 1, read upward from index 48 - tableOffset * 4, e.g. previous 100
			// and table byte 5 give 96. The result has size * 2 + 7 bytes, e.g. 13 for size 3.
			var value = 118 - start
			var index = 47 - tableOffset * 4
			val table = keyBytesA
			val length = size * 2 + 7
			val result = ByteArray(length)
			var position = 0
			if (table == null) {
				value = index + -value + 1
			}
			while (true) {
				// The index advances before the write, so the first table byte read is one past
				// the starting index.
				index++
				result[position] = value.toByte()
				if (++position == length) {
					// The String(bytes, hibyte) constructor maps each byte to a char with high
					// byte 0, so a byte of -1 becomes char 255.
					out[0] = java.lang.String(result, 0).toString()
					return
				}
				value = value + -table[index] + 1
			}
		}

		// Builds a class or method name from the second byte table
		private fun decodeClassName(start: Int, size: Int, tableOffset: Byte, out: Array<Any?>) {
			// Byte 0 is start * 63 + 36 cut to a byte; each later byte is the previous value minus
			// table[index], with index starting at tableOffset * 2 + 4 and rising by one, until 46
			// - size bytes are written, e.g. 16 bytes for size 30. size must be at most 45: 46
			// gives an empty array that the first write overruns, and larger values a negative
			// size.
			var index = tableOffset * 2 + 4
			var value = start * 63 + 36
			val table = keyBytesC
			val result = ByteArray(46 - size)
			val last = 45 - size
			var position = 0
			if (table == null) {
				value += -last
				index++
			}
			while (true) {
				result[position] = value.toByte()
				if (position == last) {
					// Same byte-to-char mapping as in decodeMemberName.
					out[0] = java.lang.String(result, 0).toString()
					return
				}
				position++
				value += -table[index]
				index++
			}
		}
	}
}
