package com.obsarix.transactions.payfuel.model

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.obsarix.transactions.models.TransactionScreen
import java.lang.reflect.Method
import reflection.IndexHolder
import reflection.ReflectionCache

class `PayFuelViewModel$$ExternalSyntheticLambda1`(
    @JvmField val `f$0`: PayFuelViewModel,
) : () -> Any? {
    override fun invoke(): Any? {
        val step = stateB + 83
        stateA = step % 128
        val amount: TransactionScreen.EnterAmount = PayFuelViewModel.`$r8$lambda$OYRmkXHAbovEQ5KPVTZfQDsUJOg`(`f$0`)
        val next = stateB + 17
        stateA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return amount
    }

    companion object {
        private var nextSlot = 0
        private var lastSlot = 1
        private var entries = CharArray(0)
        private var seedValue = 0L
        private val encodedBytes = byteArrayOf()
        private const val encodedLength = 216
        private var stateA = 0
        private var stateB = 0
        private var valueChars = CharArray(0)
        private var utilitySeed = 0L

        init {
            stateA = 0
            stateB = 1
            initEntries()
            valueChars = charArrayOf('\u9404')
            utilitySeed = -6129242429283248446L
            val step = stateA + 9
            stateB = step % 128
        }

        // Rebuilds a string from the entries table; the result is stored in out[0].
        @JvmStatic
        private fun decodeFromEntries(key: Char, length: Int, offset: Int, out: Array<Any?>) {
            val holder = IndexHolder()
            val decoded = LongArray(length)
            holder.index = 0
            val start = lastSlot + 43
            nextSlot = start % 128
            while (holder.index < length) {
                val position = holder.index
                val entry = entries[offset + holder.index]
                val mixed = try {
                    var method = ReflectionCache.methodCache.get(-557190452)
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionCache.resolveClass(
                            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
                            55 - Gravity.getAbsoluteGravity(0, 0),
                            (Process.myTid() shr 22) + 61221,
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-557190452, method)
                    }
                    (method as Method).invoke(null, entry.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index = holder.index.toLong()
                val seed = seedValue
                val result = try {
                    var method = ReflectionCache.methodCache.get(-1442191299)
                    if (method == null) {
                        val mirrored = (AndroidCharacter.getMirror('0').code + 7667).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        method = (ReflectionCache.resolveClass(
                            mirrored,
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 52,
                            77927 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methodCache.put(-1442191299, method)
                    }
                    (method as Method).invoke(null, mixed, index, seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = result
                try {
                    var method = ReflectionCache.methodCache.get(-1013946521)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            (33201 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                            70 - MotionEvent.axisFromString(""),
                            Color.alpha(0) + 61958,
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1013946521, method)
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            holder.index = 0
            while (holder.index < length) {
                val step = lastSlot + 37
                nextSlot = step % 128
                chars[holder.index] = decoded[holder.index].toInt().toChar()
                if (step % 2 != 0) {
                    try {
                        var method = ReflectionCache.methodCache.get(-1013946521)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 33201).toChar(),
                                (Process.myPid() shr 22) + 71,
                                Color.green(0) + 61958,
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1013946521, method)
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                try {
                    var method = ReflectionCache.methodCache.get(-1013946521)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            (33201 - View.getDefaultSize(0, 0)).toChar(),
                            71 - (Process.myTid() shr 22),
                            Color.red(0) + 61958,
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1013946521, method)
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val text = String(chars)
            val end = nextSlot + 1
            lastSlot = end % 128
            if (end % 2 == 0) {
                throw NullPointerException()
            }
            out[0] = text
        }

        // Rebuilds a string from the value table; the result is stored in out[0].
        @JvmStatic
        private fun decodeFromValues(offset: Int, length: Int, key: Char, out: Array<Any?>) {
            val holder = IndexHolder()
            val decoded = LongArray(length)
            holder.index = 0
            while (holder.index < length) {
                val position = holder.index
                val entry = valueChars[offset + holder.index]
                val mixed = try {
                    var method = ReflectionCache.methodCache.get(-557190452)
                    if (method == null) {
                        val priorityKey = ((Process.getThreadPriority(0) + 20) shr 6).toChar()
                        val bits = ImageFormat.getBitsPerPixel(0) + 56
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        method = (ReflectionCache.resolveClass(
                            priorityKey,
                            bits,
                            java.lang.Long.signum(elapsedRealtime) + 61220,
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-557190452, method)
                    }
                    (method as Method).invoke(null, entry.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index = holder.index.toLong()
                val seed = utilitySeed
                val result = try {
                    var method = ReflectionCache.methodCache.get(-1442191299)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val uptimeKey = (java.lang.Long.signum(uptimeMillis) + 7714).toChar()
                        val packedType = 53 - ExpandableListView.getPackedPositionType(0L)
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        method = (ReflectionCache.resolveClass(
                            uptimeKey,
                            packedType,
                            77928 - java.lang.Long.signum(zoomControlsTimeout),
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methodCache.put(-1442191299, method)
                    }
                    (method as Method).invoke(null, mixed, index, seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = result
                try {
                    var method = ReflectionCache.methodCache.get(-1013946521)
                    if (method == null) {
                        val tapKey = ((ViewConfiguration.getTapTimeout() shr 16) + 33201).toChar()
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ReflectionCache.resolveClass(
                            tapKey,
                            71 - java.lang.Long.signum(packedPositionForGroup),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 61958,
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1013946521, method)
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            holder.index = 0
            while (holder.index < length) {
                val step = nextSlot + 115
                lastSlot = step % 128
                chars[holder.index] = decoded[holder.index].toInt().toChar()
                if (step % 2 == 0) {
                    try {
                        var method = ReflectionCache.methodCache.get(-1013946521)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            method = (ReflectionCache.resolveClass(
                                (33202 - java.lang.Long.signum(elapsedRealtimeNanos)).toChar(),
                                71 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 61958,
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1013946521, method)
                        }
                        (method as Method).invoke(null, holder, holder)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                try {
                    var method = ReflectionCache.methodCache.get(-1013946521)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            (33201 - Color.green(0)).toChar(),
                            71 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                            TextUtils.lastIndexOf("", '0', 0) + 61959,
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1013946521, method)
                    }
                    (method as Method).invoke(null, holder, holder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val text = String(chars)
            val end = nextSlot + 101
            lastSlot = end % 128
            out[0] = text
        }

        @JvmStatic
        internal fun initEntries() {
            entries = charArrayOf()
            seedValue = 4967298777115533603L
        }

        // Inspects the context and returns {int[]{input}, int[]{adjusted input}, null, int[]{derived code}}.
        @JvmStatic
        fun inspectContext(context: Context?, input: Int, token: Int): Array<Any?> {
            if (context == null) {
                val result = arrayOfNulls<Any>(4)
                result[0] = intArrayOf(input)
                result[1] = intArrayOf(input)
                result[3] = IntArray(1)
                result[2] = null
                val masked = (input.inv() or 0xf72cfaea.toInt()).inv()
                val mixedKey = 474531434 +
                    ((0x8dfdd35 or input).inv() or 0x26202080 or masked) * -470 +
                    ((input or 0x2efffdb5).inv() or masked) * 470
                val code = try {
                    var method = ReflectionCache.methodCache.get(-1860831994)
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val fractionKey = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar()
                        val size = TextUtils.indexOf("", "", 0, 0) + 26
                        val length = PointF.length(0.0f, 0.0f)
                        val cls = ReflectionCache.resolveClass(
                            fractionKey,
                            size,
                            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 1510,
                        ) as Class<*>
                        val base = encodedBytes[5]
                        val negated = (-base).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes((base - 1).toByte().toInt(), negated.toShort(), (negated + 1).toByte().toInt(), name)
                        method = cls.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methodCache.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, token, 0, mixedKey) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result[3] as IntArray)[0] = code
                return result
            }
            val info = try {
                val classKey = (43551 - (Process.myPid() shr 22)).toChar()
                val classLength = TextUtils.lastIndexOf("", '0') + 24
                val classOffset = ViewConfiguration.getDoubleTapTimeout() shr 16
                val className = arrayOfNulls<Any>(1)
                decodeFromEntries(classKey, classLength, classOffset, className)
                val cls = Class.forName(className[0] as String)
                val methodKey = (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                val methodLength = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 18
                val methodOffset = Color.blue(0) + 23
                val methodName = arrayOfNulls<Any>(1)
                decodeFromEntries(methodKey, methodLength, methodOffset, methodName)
                cls.getMethod(methodName[0] as String).invoke(context)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val infoKey = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
            val infoLength = 34 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
            val infoOffset = Color.argb(0, 0, 0, 0) + 41
            val infoClassName = arrayOfNulls<Any>(1)
            decodeFromEntries(infoKey, infoLength, infoOffset, infoClassName)
            val infoClass = Class.forName(infoClassName[0] as String)
            val fieldKey = ExpandableListView.getPackedPositionGroup(0L).toChar()
            val fieldLength = 4 - TextUtils.lastIndexOf("", '0', 0, 0)
            val fieldOffset = 75 - Drawable.resolveOpacity(0, 0)
            val fieldName = arrayOfNulls<Any>(1)
            decodeFromEntries(fieldKey, fieldLength, fieldOffset, fieldName)
            val result: Array<Any?>
            if ((infoClass.getField(fieldName[0] as String).getInt(info) and 2) != 0) {
                result = arrayOfNulls(4)
                result[0] = intArrayOf(input)
                result[1] = intArrayOf(input xor 1)
                result[3] = IntArray(1)
                result[2] = null
                val inverted = input.inv()
                val mixedKey = 1630101518 +
                    ((0x1505cbda or inverted).inv() or (0xcdad18ba.toInt() or input).inv()) * 1900 +
                    ((inverted or 0x3252e745).inv() or (input or 0xeafa3425.toInt()).inv()) * -950 +
                    ((inverted or 0xeafa3425.toInt()).inv() or (0x3252e745 or input).inv()) * 950
                val code = try {
                    var method = ReflectionCache.methodCache.get(-1860831994)
                    if (method == null) {
                        val trimmedKey = TextUtils.getTrimmedLength("").toChar()
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val cls = ReflectionCache.resolveClass(
                            trimmedKey,
                            java.lang.Long.signum(packedPositionForGroup) + 26,
                            1510 - TextUtils.getCapsMode("", 0, 0),
                        ) as Class<*>
                        val base = encodedBytes[5]
                        val negated = (-base).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes((base - 1).toByte().toInt(), negated.toShort(), (negated + 1).toByte().toInt(), name)
                        method = cls.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methodCache.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, token, 16, mixedKey) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result[3] as IntArray)[0] = code
                val step = stateB + 11
                stateA = step % 128
            } else {
                result = arrayOfNulls(4)
                result[0] = intArrayOf(input)
                result[1] = intArrayOf(input)
                result[3] = IntArray(1)
                result[2] = null
                val inverted = input.inv()
                val mixedKey = 958052490 +
                    ((inverted or 0x432828b).inv() or 0xe2c56520.toInt()) * -160 +
                    ((inverted or 0xe6e56720.toInt()).inv() or 0x432828b) * 160
                val code = try {
                    var method = ReflectionCache.methodCache.get(-1860831994)
                    if (method == null) {
                        val mirrorKey = (AndroidCharacter.getMirror('0').code - 48).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        val cls = ReflectionCache.resolveClass(
                            mirrorKey,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 26,
                            1510 - TextUtils.getOffsetAfter("", 0),
                        ) as Class<*>
                        val base = encodedBytes[5]
                        val negated = (-base).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes((base - 1).toByte().toInt(), negated.toShort(), (negated + 1).toByte().toInt(), name)
                        method = cls.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methodCache.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, token, 0, mixedKey) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result[3] as IntArray)[0] = code
            }
            if ((result[1] as IntArray)[0] != input) {
                return result
            }
            @Suppress("UNCHECKED_CAST")
            val activeSet = try {
                var method = ReflectionCache.methodCache.get(246212391)
                if (method == null) {
                    val cls = ReflectionCache.resolveClass(
                        (63273 - Drawable.resolveOpacity(0, 0)).toChar(),
                        Color.blue(0) + 50,
                        TextUtils.getTrimmedLength("") + 1134,
                    ) as Class<*>
                    val limit = encodedBytes[31]
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(53, 19, limit.toInt(), name)
                    method = cls.getMethod(name[0] as String)
                    ReflectionCache.methodCache.put(246212391, method)
                }
                (method as Method).invoke(null) as Set<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val constantsClass = ReflectionCache.resolveClass(
                (Process.getGidForName("") + 63274).toChar(),
                50 - View.MeasureSpec.makeMeasureSpec(0, 0),
                1134 - KeyEvent.keyCodeFromString(""),
            ) as Class<*>
            val bytes = encodedBytes
            val firstBase = (-bytes[18]).toByte()
            val firstLimit = bytes[21]
            val firstConstant = arrayOfNulls<Any>(1)
            decodeBytes(firstBase.toInt(), 25, firstLimit.toInt(), firstConstant)
            var listed = activeSet.contains(constantsClass.getField(firstConstant[0] as String).get(null))
            if (!listed) {
                val length = PointF.length(0.0f, 0.0f)
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val otherClass = ReflectionCache.resolveClass(
                    ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 63273).toChar(),
                    51 - java.lang.Long.signum(elapsedRealtime),
                    (ViewConfiguration.getLongPressTimeout() shr 16) + 1134,
                ) as Class<*>
                val secondLimit = (bytes[31] + 1).toByte()
                val secondConstant = arrayOfNulls<Any>(1)
                decodeBytes(53, 34, secondLimit.toInt(), secondConstant)
                listed = activeSet.contains(otherClass.getField(secondConstant[0] as String).get(null))
            }
            if (listed && Build.VERSION.SDK_INT == 30) {
                val listedResult = arrayOfNulls<Any>(4)
                listedResult[0] = intArrayOf(input)
                listedResult[1] = intArrayOf(input)
                listedResult[3] = IntArray(1)
                listedResult[2] = null
                val inverted = input.inv()
                val mixedKey = 592075018 +
                    ((0xf0317d21.toInt() or inverted).inv() or 0x2d1b9e49) * -328 +
                    (input or 0x2d1b9e49) * 164 +
                    ((input or 0xfce82de).inv() or 0x20111c01 or (inverted or 0xfd3bff69.toInt()).inv()) * 164
                val code = try {
                    var method = ReflectionCache.methodCache.get(-1860831994)
                    if (method == null) {
                        val delayKey = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                        val size = 25 - TextUtils.indexOf("", '0')
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val cls = ReflectionCache.resolveClass(
                            delayKey,
                            size,
                            1509 - java.lang.Long.signum(packedPositionForChild),
                        ) as Class<*>
                        val base = bytes[5]
                        val negated = (-base).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes((base - 1).toByte().toInt(), negated.toShort(), (negated + 1).toByte().toInt(), name)
                        method = cls.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methodCache.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, token, 0, mixedKey) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (listedResult[3] as IntArray)[0] = code
                return listedResult
            }
            val flagged = try {
                if (Build.VERSION.SDK_INT <= 33) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val propertyKey = (31563 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar()
                    val propertyLength = AndroidCharacter.getMirror('0').code - 35
                    val propertyOffset = 108 - Color.red(0)
                    val propertyName = arrayOfNulls<Any>(1)
                    decodeFromEntries(propertyKey, propertyLength, propertyOffset, propertyName)
                    val name = propertyName[0] as String
                    val property = try {
                        var method = ReflectionCache.methodCache.get(-1050373002)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val cls = ReflectionCache.resolveClass(
                                (java.lang.Long.signum(elapsedRealtime) + 54232).toChar(),
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 4,
                                1231 - TextUtils.lastIndexOf("", '0'),
                            ) as Class<*>
                            val base = (bytes[19] + 1).toByte()
                            val limit = (-bytes[15]).toByte()
                            val getterName = arrayOfNulls<Any>(1)
                            decodeBytes(base.toInt(), (base - 3).toByte().toShort(), limit.toInt(), getterName)
                            method = cls.getMethod(getterName[0] as String, String::class.java)
                            ReflectionCache.methodCache.put(-1050373002, method)
                        }
                        (method as Method).invoke(null, name)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val expectedOffset = java.lang.Long.signum(packedPositionForGroup)
                    val expectedLength = (ViewConfiguration.getScrollBarSize() shr 8) + 1
                    val expectedKey = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                    val expected = arrayOfNulls<Any>(1)
                    decodeFromValues(expectedOffset, expectedLength, expectedKey, expected)
                    property!!.equals((expected[0] as String).intern())
                } else {
                    val propertyKey = (Process.myTid() shr 22).toChar()
                    val propertyLength = (ViewConfiguration.getJumpTapTimeout() shr 16) + 28
                    val propertyOffset = 79 - ImageFormat.getBitsPerPixel(0)
                    val propertyName = arrayOfNulls<Any>(1)
                    decodeFromEntries(propertyKey, propertyLength, propertyOffset, propertyName)
                    val name = propertyName[0] as String
                    val reading = try {
                        var method = ReflectionCache.methodCache.get(269442123)
                        if (method == null) {
                            val cls = ReflectionCache.resolveClass(
                                (52567 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                                17 - Drawable.resolveOpacity(0, 0),
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1066,
                            ) as Class<*>
                            val base = (bytes[4] + 1).toByte()
                            val start = (bytes[33] - 1).toByte()
                            val limit = (-bytes[20]).toByte()
                            val getterName = arrayOfNulls<Any>(1)
                            decodeBytes(base.toInt(), start.toShort(), limit.toInt(), getterName)
                            method = cls.getMethod(getterName[0] as String, String::class.java)
                            ReflectionCache.methodCache.put(269442123, method)
                        }
                        (method as Method).invoke(null, name) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val constant = 817671325L
                    val allBits = -1L
                    val invertedConstant = constant xor allBits
                    val widened = input.toLong()
                    val factor = 566L
                    val invertedReading = reading xor allBits
                    val combined = 567 * constant + -565 * reading +
                        -566 * (((invertedConstant or reading) xor allBits) or ((invertedConstant or widened) xor allBits)) +
                        ((constant or invertedReading) xor allBits) * factor +
                        factor * (allBits xor (widened or (invertedConstant or invertedReading))) + -1027702340
                    val inverted = input.inv()
                    val high = (combined shr 32).toInt() and (
                        1192550288 +
                            (0xd69df21c.toInt() or inverted) * -757 +
                            (0xd6fffe7d.toInt() or input).inv() * 1514 +
                            ((0x80f39c71.toInt() or inverted).inv() or 0x560c620c or (0xff9df39e.toInt() or input).inv()) * 757
                        )
                    val low = combined.toInt() and (
                        2088992125 +
                            (0xebafbe5a.toInt() or input) * 376 +
                            ((inverted or 0x5f02b578).inv() or 0xa0ad0a02.toInt()) * -376 +
                            ((0xa0fd4a87.toInt() or input).inv() or 0x4b52f4dd) * 376
                        )
                    val passed = (high or low) == 1
                    if (passed) {
                        val step = stateB + 103
                        stateA = step % 128
                    }
                    passed
                }
            } catch (e: Exception) {
                false
            }
            if (flagged) {
                val adjusted = input xor 0xa
                val flaggedResult = arrayOfNulls<Any>(4)
                flaggedResult[0] = intArrayOf(input)
                flaggedResult[1] = intArrayOf(adjusted)
                flaggedResult[3] = IntArray(1)
                flaggedResult[2] = null
                val mixedKey = 181179402 +
                    ((0xdf7041dc.toInt() or input).inv() or 0x208d1c03) * 1504 +
                    (0xfffd5ddf.toInt() or input).inv() * -1504 - 713296448
                val code = try {
                    var method = ReflectionCache.methodCache.get(-1860831994)
                    if (method == null) {
                        val barKey = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val cls = ReflectionCache.resolveClass(
                            barKey,
                            java.lang.Long.signum(zoomControlsTimeout) + 25,
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 1510,
                        ) as Class<*>
                        val base = bytes[5]
                        val negated = (-base).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes((base - 1).toByte().toInt(), negated.toShort(), (negated + 1).toByte().toInt(), name)
                        method = cls.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methodCache.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, token, 16, mixedKey) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (flaggedResult[3] as IntArray)[0] = code
                return flaggedResult
            }
            val defaultResult = arrayOfNulls<Any>(4)
            defaultResult[0] = intArrayOf(input)
            defaultResult[1] = intArrayOf(input)
            defaultResult[3] = IntArray(1)
            defaultResult[2] = null
            val inverted = input.inv()
            val mixedKey = 873434410 +
                ((0xee94ca3d.toInt() or inverted).inv() or 0x2eb8512d) * -328 +
                (input or 0x2eb8512d) * 164 +
                ((input or 0x116b35c2).inv() or 0x2e90402d or (inverted or 0xeebcdb3d.toInt()).inv()) * 164
            val code = try {
                var method = ReflectionCache.methodCache.get(-1860831994)
                if (method == null) {
                    val specKey = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    val cls = ReflectionCache.resolveClass(
                        specKey,
                        java.lang.Long.signum(elapsedCpuTime) + 25,
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 1510,
                    ) as Class<*>
                    val base = encodedBytes[5]
                    val negated = (-base).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes((base - 1).toByte().toInt(), negated.toShort(), (negated + 1).toByte().toInt(), name)
                    method = cls.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    ReflectionCache.methodCache.put(-1860831994, method)
                }
                (method as Method).invoke(null, token, 0, mixedKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (defaultResult[3] as IntArray)[0] = code
            return defaultResult
        }

        // Rebuilds a string from the encoded byte table; the result is stored in out[0].
        @JvmStatic
        private fun decodeBytes(base: Int, start: Short, limit: Int, out: Array<Any?>) {
            var current = base + 65
            val count = 21 - limit
            var index = start + 4
            val source = encodedBytes
            val bytes = ByteArray(count)
            var position = 0
            while (true) {
                val next = position + 1
                index++
                bytes[position] = current.toByte()
                if (next == count) {
                    // Each byte widens to a char with a zero high byte.
                    out[0] = String(CharArray(count) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val value = source[index]
                position = next
                current = current + value + 1
            }
        }
    }
}
