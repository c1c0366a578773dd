/*
 * Holds one customer entry's display and state data and lets it pass through an Android Parcel.
 * writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads them back
 * in that same order, so the two must change together. Before each of the nullable fields
 * iconScaleType, placeholderColors and placeholderDrawable, an int flag is written: 0 for null, 1
 * for present. The companion's decodeString builds, from a char table, the method name used to
 * turn iconScaleType into a string.
 */
package com.obsarix.transactions.ui.searchcustomer

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.ImageView
import com.obsarix.shared.PlaceholderColors
import decoder.DecodeState
import decoder.ReflectionBridge
import java.lang.reflect.Method

/**
 * The -1 defaults for icon, background and customerNameTextColor are written and read as plain
 * ints, so a receiver sees -1 too.
 */
data class CustomerItem(
    var state: CustomerInfoState = CustomerInfoState.SUCCESS,
    var customerName: String? = null,
    var customerNumber: String = "",
    val icon: Int = -1,
    val iconScaleType: ImageView.ScaleType? = null,
    val background: Int = -1,
    var placeholderColors: PlaceholderColors? = null,
    val actionType: CustomerAction = CustomerAction.NONE,
    var photo: String? = null,
    val placeholderDrawable: Int? = null,
    val customerNameTextColor: Int = -1
) : Parcelable {
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CustomerItem> = Creator()

					/**
					 * Passed as the second argument of every per-character call in decodeString;
					 * initEntries sets it during companion initialization, before any decode can
					 * run.
					 */
					private var featureTypeKey:Int = 0


								init {
					initEntries()
				}

				private fun initEntries() {
					featureTypeKey = 1871920106
				}

					/**
					 * Decodes the given character table into a string and stores it in out[0].
					 */
					private fun decodeString(length:Int,reverse:Boolean,key:Int,offset:Int,source:CharArray,out:Array<Any?>)
					{
															// DecodeState carries the loop index, the current
															// char and the rotation shift between steps.
															val state = DecodeState()
										var buf = CharArray(length)
														state.index = 0
										while (state.index < length)
										{
															state.current=source[state.index]
															// The offset is added first, and that sum is what
															// the reflected method receives below; its result
															// replaces the char.
															buf[state.index]=state.current + offset
															val position = state.index
															val character: Char
															try {
																// The Method is looked up once and cached in
																// ReflectionBridge.cache under a fixed key, so later
																// chars and later calls skip findClass and
																// getMethod.
																var method: Any? = ReflectionBridge.cache.get(-376865785)
																if (method == null) {
																	val pointLength = PointF.length(0.0f, 0.0f)
																	method = (ReflectionBridge.findClass(
																		KeyEvent.keyCodeFromString("").toChar(),
																		81 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
																		44105 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
																	) as Class<*>).getMethod("s", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
																	ReflectionBridge.cache.put(-376865785, method)
																}
																character = (method as Method).invoke(null, buf[position].code, featureTypeKey) as Char
															} catch (e: Throwable) {
																// Reflection wraps a target's exception in
																// InvocationTargetException; rethrowing the cause
																// surfaces the original one.
																throw e.cause ?: e
															}
															buf[position]=character
															// Nothing in this loop increments state.index
															// itself, so progress depends on what advance does
															// with state.
															advance(state,state) {
																ReflectionBridge.findClass(
																	(50705 - TextUtils.getTrimmedLength("")).toChar(),
																	76 - ExpandableListView.getPackedPositionGroup(0L),
																	62133 - Color.red(0))
															}
																											}
															// A positive key rotates the buffer left by key
															// places: with length 4 and key 1, ABCD becomes
															// BCDA. A key larger than length gives a negative
															// arraycopy length and throws.
															if (key > 0)
															{
															state.shift=key
															val tmp= CharArray(length)
																										System.arraycopy(
																												buf,
																												0,
																												tmp,
																												0,
																												length
																										)
																										System.arraycopy(
																												tmp,
																												0,
																												buf,
																												length - state.shift,
																												state.shift)
																										System.arraycopy(
																												tmp,
																												state.shift,
																												buf,
																												0,
																												length - state.shift)
																										}
						// Reversal runs after rotation, so BCDA from the example above becomes
						// ADCB.
						if (reverse)
						{
							val tmp = CharArray(length)
							state.index = 0
							while (state.index < length)
							{
								tmp[state.index] = buf[length - state.index - 1]
								advance(state, state) {
									val minVolume = AudioTrack.getMinVolume()
									val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
									ReflectionBridge.findClass(
										(50705 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar(),
										(if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 75,
										62133 - (Process.myPid() shr 22))
								}
							}
							buf = tmp
						}

						// The result is handed back through out[0] rather than returned.
						out[0] = String(buf)
					}

				/**
				 * Invokes the static method u(Object, Object) on the class that findOwner returns;
				 * findOwner runs only while the cache has no entry under this key, which both call
				 * sites share.
				 */
				private fun advance(first:Any?,second:Any?,findOwner:() -> Any?)
				{
									try {
										var method: Any? = ReflectionBridge.cache.get(-116375402)
										if (method == null) {
											method = (findOwner() as Class<*>).getMethod("u", Any::class.java, Any::class.java)
											ReflectionBridge.cache.put(-116375402, method)
										}
										(method as Method).invoke(null, first, second)
									}
									catch (t: Throwable)
									{
										throw t.cause ?: t
									}
								}



	}

	/**
	 * The order of writes here is the wire format; createFromParcel must read in exactly this
	 * order.
	 */
	override fun writeToParcel(dest:Parcel, flags: Int){state.writeToParcel(dest,flags)
				   dest.writeString(customerName)
			   dest.writeString(customerNumber)
			   dest.writeInt(icon)
						val iconScaleType = this.iconScaleType
						// A flag int of 0 marks null; 1 is followed by the scale type as a string.
						if((iconScaleType == null)) {
							dest.writeInt(0)
						} else {
							dest.writeInt(1)
							val scaleTypeName: String
							try {
								val decoded = arrayOfNulls<Any>(1)
								// Builds the method name from the four-char table, rotated and
								// reversed, then calls that method through Enum with iconScaleType
								// as receiver.
								decodeString(
									4 - (ViewConfiguration.getEdgeSlop() shr 16),
									true,
									ImageFormat.getBitsPerPixel(0) + 3,
									234 - Color.argb(0, 0, 0, 0),
									charArrayOf('\ufff9', '\u0006', '\ufffd', '\u0005'),
									decoded)
								// This string is later passed to ImageView.ScaleType.valueOf, so
								// it must be a constant name that valueOf accepts.
								scaleTypeName = Enum::class.java.getMethod(decoded[0] as String).invoke(iconScaleType) as String
							} catch (e: Throwable) {
								throw e.cause ?: e
							}
							dest.writeString(scaleTypeName)
						}
						   dest.writeInt(background)
							val placeholderColors = this.placeholderColors
							if((placeholderColors == null)) {
							dest.writeInt(0)
						} else {
							dest.writeInt(1)
							placeholderColors.writeToParcel(dest,flags)
						}
						// actionType and state serialize themselves; their own CREATORs read them
						// back in createFromParcel.
						actionType.writeToParcel(dest, flags)
			   dest.writeString(photo)
			// placeholderDrawable is a nullable Int, so the same flag scheme lets null survive the
			// round trip.
			if((placeholderDrawable == null)) {
							dest.writeInt(0)
						} else {
							dest.writeInt(1)
							dest.writeInt(placeholderDrawable)
						}
						   dest.writeInt(customerNameTextColor)
						}
		override fun describeContents(): Int {return 0
		}

	class Creator : Parcelable.Creator<CustomerItem> {
					override fun newArray(size:Int): Array<CustomerItem?> {return arrayOfNulls(size)}

		override fun createFromParcel(parcel: Parcel):CustomerItem {
            			// customerNumber is read with !!, so a null string at that position throws
            			// NullPointerException; writeToParcel writes the non-null field there.
            			return CustomerItem(
				state = CustomerInfoState.CREATOR.createFromParcel(parcel),
				customerName = parcel.readString(),
				customerNumber = parcel.readString()!!,
				icon = parcel.readInt(),
				iconScaleType = (if ((parcel.readInt() == 0)) null else ImageView.ScaleType.valueOf(parcel.readString()!!)),
				background = parcel.readInt(),
				placeholderColors = (if ((parcel.readInt() == 0)) null else PlaceholderColors.CREATOR.createFromParcel(parcel)),
				actionType = CustomerAction.CREATOR.createFromParcel(parcel),
				photo = parcel.readString(),
				placeholderDrawable = (if ((parcel.readInt() == 0)) null else parcel.readInt()),
				customerNameTextColor = parcel.readInt(),
			)
						}
			}
}
