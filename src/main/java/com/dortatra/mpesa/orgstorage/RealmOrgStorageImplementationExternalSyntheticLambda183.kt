package com.dortatra.mpesa.orgstorage

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.orgstorage.model.AppPropertiesRealm
import io.realm.Realm
import java.lang.reflect.Method
import runtime.ReflectionCache
import runtime.StringDecoder

class `RealmOrgStorageImplementation$$ExternalSyntheticLambda183`(
    @JvmField val `f$0`: AppPropertiesRealm,
    @JvmField val `f$1`: AppPropertiesRealm
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        val padding = 2 % 2
        val step = counterA + 63
        counterB = step % 128
        val parity = step % 2
        RealmOrgStorageImplementation.`$r8$lambda$wM_5blylDvpMtCFsMnWD6zkOiuc`(`f$0`, `f$1`, realm)
        val stepAfter = counterB + 83
        counterA = stepAfter % 128
        val parityAfter = stepAfter % 2
    }

    companion object {
        private var decodeCounter = 0
        private var decodeSeed = 1
        private val encodedBytes = byteArrayOf()
        private val byteKey = 223
        private var counterA = 0
        private var counterB = 1
        private var keyA = '\uff1b'
        private var keyB = '\uc25b'
        private var keyC = '\uacd7'
        private var keyD = '\uf649'

        private fun decodeChars(length: Int, encoded: CharArray, out: Array<Any?>) {
            val padding = 2 % 2
            val position = StringDecoder()
            val decoded = CharArray(encoded.size)
            position.index = 0
            val pair = CharArray(2)
            while (position.index < encoded.size) {
                val step = decodeSeed + 103
                decodeCounter = step % 128
                val parity = step % 2
                pair[0] = encoded[position.index]
                pair[1] = encoded[position.index + 1]
                val stepNext = decodeSeed + 61
                decodeCounter = stepNext % 128
                val parityNext = stepNext % 2
                var sum = 58224
                var round = 0
                // sixteen rounds; each half is recomputed through the reflected mixing method
                while (round < 16) {
                    val high = pair[1]
                    val low = pair[0]
                    val mixedLow = (low.code + sum) xor
                        ((low.code shl 4) + (keyC.code.toLong() xor 0xb19a12dd06432ff9UL.toLong()).toInt().toChar().code)
                    val shiftedLow = low.code ushr 5
                    val keyHigh = keyD
                    val newHigh = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyHigh.code
                        args[2] = shiftedLow
                        args[1] = mixedLow
                        args[0] = high.code
                        var method: Any? = ReflectionCache.methodCache.get(-1348062641)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                (9624 - (android.os.Process.myTid() shr 22)).toChar(),
                                View.MeasureSpec.getMode(0) + 46,
                                53857 - TextUtils.indexOf("", "", 0)
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-1348062641, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[1] = newHigh
                    val lowAgain = pair[0]
                    val mixedHigh = (newHigh.code + sum) xor
                        ((newHigh.code shl 4) + (keyA.code.toLong() xor 0xb19a12dd06432ff9UL.toLong()).toInt().toChar().code)
                    val shiftedHigh = newHigh.code ushr 5
                    val keyLow = keyB
                    val newLow = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyLow.code
                        args[2] = shiftedHigh
                        args[1] = mixedHigh
                        args[0] = lowAgain.code
                        var method: Any? = ReflectionCache.methodCache.get(-1348062641)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass(
                                ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 9624).toChar(),
                                (KeyEvent.getMaxKeyCode() shr 16) + 46,
                                View.resolveSizeAndState(0, 0, 0) + 53857
                            ) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-1348062641, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newLow
                    sum -= 40503
                    round++
                }
                decoded[position.index] = pair[0]
                decoded[position.index + 1] = pair[1]
                try {
                    val args = arrayOf<Any?>(position, position)
                    var method: Any? = ReflectionCache.methodCache.get(1063528200)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            ExpandableListView.getPackedPositionType(0L).toChar(),
                            72 - TextUtils.getCapsMode("", 0, 0),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 92719
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1063528200, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(decoded, 0, length)
        }

        @JvmStatic
        fun checkContext(context: Context?, value: Int, argument: Int): Array<Any?> {
            val padding = 2 % 2
            val step = counterA + 5
            counterB = step % 128
            if (step % 2 == 0) {
                val trap = 2 / 0
            }
            if (context == null) {
                val result = arrayOfNulls<Any>(4)
                val original = IntArray(1)
                result[0] = original
                val adjusted = IntArray(1)
                result[1] = adjusted
                result[3] = IntArray(1)
                original[0] = value
                adjusted[0] = value
                result[2] = null
                val mixed = (value.inv() or 0x2dff2faf).inv() * 130 + 1112232130 +
                    ((value or 0x2dff2faf).inv() or 0x84c0004) * 130
                val mixedResult = try {
                    val args = arrayOf<Any?>(argument, 0, mixed)
                    var method: Any? = ReflectionCache.methodCache.get(-1860831994)
                    if (method == null) {
                        val cls = ReflectionCache.resolveClass(
                            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 26,
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 1510
                        ) as Class<*>
                        val nameByte = encodedBytes[5]
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(53.toByte(), nameByte, (nameByte + 1).toByte(), name)
                        method = cls.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result[3] as IntArray)[0] = mixedResult
                return result
            }

            val target = try {
                val classNameLength = 23 - View.MeasureSpec.getMode(0)
                val className = arrayOfNulls<Any>(1)
                decodeChars(classNameLength, charArrayOf(), className)
                val cls = Class.forName((className[0] as String).intern())
                val methodNameLength = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 18
                val methodName = arrayOfNulls<Any>(1)
                decodeChars(methodNameLength, charArrayOf(), methodName)
                cls.getMethod((methodName[0] as String).intern()).invoke(context)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val uptime = SystemClock.uptimeMillis()
            val infoClassLength = (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 33
            val infoClassName = arrayOfNulls<Any>(1)
            decodeChars(infoClassLength, charArrayOf(), infoClassName)
            val infoClass = Class.forName((infoClassName[0] as String).intern())
            val fieldNameLength = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 5
            val fieldName = arrayOfNulls<Any>(1)
            decodeChars(fieldNameLength, charArrayOf(), fieldName)
            val flagResult: Array<Any?>
            if ((infoClass.getField((fieldName[0] as String).intern()).getInt(target) and 2) != 0) {
                val current = counterB
                val stepFirst = current + 13
                counterA = stepFirst % 128
                val parityFirst = stepFirst % 2
                val stepSecond = current + 73
                counterA = stepSecond % 128
                val paritySecond = stepSecond % 2
                flagResult = arrayOfNulls(4)
                val original = IntArray(1)
                flagResult[0] = original
                val adjusted = IntArray(1)
                flagResult[1] = adjusted
                flagResult[3] = IntArray(1)
                original[0] = value
                adjusted[0] = value xor 1
                flagResult[2] = null
                val mixed = ((0xedddecfb.toInt() or value).inv() or 0x88050) * 449 + 834119878 +
                    (0x88050 or (value.inv() or 0xedddecfb.toInt()).inv()) * 449
                val mixedResult = try {
                    val args = arrayOf<Any?>(argument, 16, mixed)
                    var method: Any? = ReflectionCache.methodCache.get(-1860831994)
                    if (method == null) {
                        val first = TextUtils.getCapsMode("", 0, 0).toChar()
                        val second = (ViewConfiguration.getEdgeSlop() shr 16) + 26
                        val cpuTime = android.os.Process.getElapsedCpuTime()
                        val cls = ReflectionCache.resolveClass(
                            first,
                            second,
                            1511 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)
                        ) as Class<*>
                        val nameByte = encodedBytes[5]
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(53.toByte(), nameByte, (nameByte + 1).toByte(), name)
                        method = cls.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (flagResult[3] as IntArray)[0] = mixedResult
            } else {
                flagResult = arrayOfNulls(4)
                val original = IntArray(1)
                flagResult[0] = original
                val adjusted = IntArray(1)
                flagResult[1] = adjusted
                flagResult[3] = IntArray(1)
                original[0] = value
                adjusted[0] = value
                flagResult[2] = null
                val notMasked = (0x383e1c91 or value).inv()
                val mixed = -698656822 +
                    ((0xc7c1e36e.toInt() or value).inv() or 0x200e1c91 or (0x1af10126 or value).inv()) * -880 +
                    ((0xc7c1e36e.toInt() or value.inv()).inv() or 0xe50efed9.toInt() or notMasked) * -880 +
                    notMasked * 880
                val mixedResult = try {
                    val args = arrayOf<Any?>(argument, 0, mixed)
                    var method: Any? = ReflectionCache.methodCache.get(-1860831994)
                    if (method == null) {
                        val cls = ReflectionCache.resolveClass(
                            (MotionEvent.axisFromString("") + 1).toChar(),
                            26 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            1510 - Color.green(0)
                        ) as Class<*>
                        val nameByte = encodedBytes[5]
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(53.toByte(), nameByte, (nameByte + 1).toByte(), name)
                        method = cls.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (flagResult[3] as IntArray)[0] = mixedResult
            }
            if ((flagResult[1] as IntArray)[0] != value) {
                return flagResult
            }

            val set = try {
                var method: Any? = ReflectionCache.methodCache.get(246212391)
                if (method == null) {
                    val cls = ReflectionCache.resolveClass(
                        (63273 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                        50 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        1182 - AndroidCharacter.getMirror('0').code
                    ) as Class<*>
                    val bytes = encodedBytes
                    val nameByte = (bytes[5] + 1).toByte()
                    val lastByte = (-bytes[31]).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(nameByte, (nameByte.toInt() or 0x13).toByte(), lastByte, name)
                    method = cls.getMethod(name[0] as String)
                    ReflectionCache.methodCache.put(246212391, method)
                }
                @Suppress("UNCHECKED_CAST")
                ((method as Method).invoke(null) as Set<Any?>)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val listClass = ReflectionCache.resolveClass(
                (63273 - View.getDefaultSize(0, 0)).toChar(),
                Color.red(0) + 50,
                TextUtils.indexOf("", '0') + 1135
            ) as Class<*>
            val key = byteKey
            val bytes = encodedBytes
            val listLastByte = (-bytes[21]).toByte()
            val listFieldName = arrayOfNulls<Any>(1)
            decodeBytes((key and 0x2f).toByte(), (key and 0x39).toByte(), listLastByte, listFieldName)
            var listed = set.contains(listClass.getField(listFieldName[0] as String).get(null))
            if (!listed) {
                val first = (63273 - Drawable.resolveOpacity(0, 0)).toChar()
                val realtimeNanos = SystemClock.elapsedRealtimeNanos()
                val otherClass = ReflectionCache.resolveClass(
                    first,
                    51 - (if (realtimeNanos < 0L) -1 else if (realtimeNanos == 0L) 0 else 1),
                    View.resolveSizeAndState(0, 0, 0) + 1134
                ) as Class<*>
                val nameByte = (bytes[5] + 1).toByte()
                val otherFieldName = arrayOfNulls<Any>(1)
                decodeBytes(nameByte, (nameByte.toInt() or 0x22).toByte(), (key and 0x2f).toByte(), otherFieldName)
                listed = set.contains(otherClass.getField(otherFieldName[0] as String).get(null))
            }
            if (listed && Build.VERSION.SDK_INT == 30) {
                val result = arrayOfNulls<Any>(4)
                val original = IntArray(1)
                result[0] = original
                val adjusted = IntArray(1)
                result[1] = adjusted
                result[3] = IntArray(1)
                original[0] = value
                adjusted[0] = value
                result[2] = null
                val mixed = ((0xb96d91d or value).inv() or 0xdc8ad26a.toInt()) * 262 - 1917120654 +
                    ((value.inv() or 0xb96d91d).inv() or 0xdc8ad26a.toInt()) * 262
                val mixedResult = try {
                    val args = arrayOf<Any?>(argument, 0, mixed)
                    var method: Any? = ReflectionCache.methodCache.get(-1860831994)
                    if (method == null) {
                        val cls = ReflectionCache.resolveClass(
                            TextUtils.getOffsetAfter("", 0).toChar(),
                            26 - View.resolveSize(0, 0),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 1511
                        ) as Class<*>
                        val nameByte = bytes[5]
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(53.toByte(), nameByte, (nameByte + 1).toByte(), name)
                        method = cls.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result[3] as IntArray)[0] = mixedResult
                return result
            }

            val propertyMatched = try {
                if (Build.VERSION.SDK_INT > 33) {
                    val propertyNameLength = TextUtils.getOffsetBefore("", 0) + 28
                    val propertyName = arrayOfNulls<Any>(1)
                    decodeChars(propertyNameLength, charArrayOf(), propertyName)
                    val name = (propertyName[0] as String).intern()
                    val propertyValue = try {
                        val args = arrayOf<Any?>(name)
                        var method: Any? = ReflectionCache.methodCache.get(269442123)
                        if (method == null) {
                            val cls = ReflectionCache.resolveClass(
                                (View.resolveSizeAndState(0, 0, 0) + 52567).toChar(),
                                KeyEvent.getDeadChar(0, 0) + 17,
                                AndroidCharacter.getMirror('0').code + 1018
                            ) as Class<*>
                            val nameByte = bytes[7]
                            val lastByte = bytes[20]
                            val methodName = arrayOfNulls<Any>(1)
                            decodeBytes(nameByte, (nameByte.toInt() or 0x23).toByte(), lastByte, methodName)
                            method = cls.getMethod(methodName[0] as String, String::class.java)
                            ReflectionCache.methodCache.put(269442123, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val base = 1307910942L
                    val factor = -754L
                    val allOnes = -1L
                    val baseInverted = base xor allOnes
                    val combined = baseInverted or propertyValue
                    val wide = value.toLong()
                    val wideInverted = wide xor allOnes
                    val mixedLong = 755 * base + -753 * propertyValue +
                        ((combined xor allOnes) or ((baseInverted or wide) xor allOnes) or
                            ((propertyValue or wide) xor allOnes)) * factor +
                        factor * (((combined or wide) xor allOnes) or
                            (allOnes xor (propertyValue or (base or wideInverted)))) +
                        754 * (baseInverted or wideInverted) + -1517941957
                    val inverted = value.inv()
                    val highMask = -1019427974 +
                        ((0xbeffaf57.toInt() or inverted).inv() or (0xff6bfefd.toInt() or inverted).inv()) * -184 +
                        ((0x34f4ad57 or inverted).inv() or 0x8a0b0200.toInt() or (0x7560fcfd or inverted).inv()) * 184 +
                        1518608944
                    val lowMask = (0xde5916a1.toInt() or value).inv() * 420 + 2080390557 +
                        ((inverted or 0xde5916a1.toInt()).inv() or 0xca5812a0.toInt()) * 420
                    (((mixedLong shr 32).toInt() and highMask) or (mixedLong.toInt() and lowMask)) == 1
                } else {
                    val propertyNameLength = View.getDefaultSize(0, 0) + 13
                    val propertyName = arrayOfNulls<Any>(1)
                    decodeChars(propertyNameLength, charArrayOf(), propertyName)
                    val name = (propertyName[0] as String).intern()
                    val propertyValue = try {
                        val args = arrayOf<Any?>(name)
                        var method: Any? = ReflectionCache.methodCache.get(-1050373002)
                        if (method == null) {
                            val cls = ReflectionCache.resolveClass(
                                (54233 - View.MeasureSpec.getSize(0)).toChar(),
                                Color.blue(0) + 4,
                                TextUtils.indexOf("", '0', 0, 0) + 1233
                            ) as Class<*>
                            val nameByte = bytes[11]
                            val lastByte = bytes[15]
                            val methodName = arrayOfNulls<Any>(1)
                            decodeBytes(nameByte, (nameByte.toInt() or 0x20).toByte(), lastByte, methodName)
                            method = cls.getMethod(methodName[0] as String, String::class.java)
                            ReflectionCache.methodCache.put(-1050373002, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val expectedLength = -ImageFormat.getBitsPerPixel(0)
                    val expected = arrayOfNulls<Any>(1)
                    decodeChars(expectedLength, charArrayOf('\uf50d', '\u0909'), expected)
                    propertyValue.equals((expected[0] as String).intern())
                }
            } catch (e: Exception) {
                false
            }

            if (propertyMatched) {
                val flipped = value xor 0xa
                val result = arrayOfNulls<Any>(4)
                val original = IntArray(1)
                result[0] = original
                val adjusted = IntArray(1)
                result[1] = adjusted
                result[3] = IntArray(1)
                original[0] = value
                adjusted[0] = flipped
                result[2] = null
                val mixed = -1448950378 + ((value.inv() or 0x3581659f).inv() or 0x8340a20) * 529 +
                    ((value or 0x3581659f).inv() or 0x18344a34) * 529
                val mixedResult = try {
                    val args = arrayOf<Any?>(argument, 16, mixed)
                    var method: Any? = ReflectionCache.methodCache.get(-1860831994)
                    if (method == null) {
                        val first = (android.os.Process.getGidForName("") + 1).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val realtime = SystemClock.elapsedRealtime()
                        val cls = ReflectionCache.resolveClass(
                            first,
                            26 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            (if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1) + 1509
                        ) as Class<*>
                        val nameByte = bytes[5]
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(53.toByte(), nameByte, (nameByte + 1).toByte(), name)
                        method = cls.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache.put(-1860831994, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result[3] as IntArray)[0] = mixedResult
                val stepEnd = counterB + 31
                counterA = stepEnd % 128
                if (stepEnd % 2 != 0) {
                    throw NullPointerException()
                }
                return result
            }

            val result = arrayOfNulls<Any>(4)
            val original = IntArray(1)
            result[0] = original
            val adjusted = IntArray(1)
            result[1] = adjusted
            result[3] = IntArray(1)
            original[0] = value
            adjusted[0] = value
            result[2] = null
            val inverted = value.inv()
            val mixed = 1857357282 + (0xfd478dea.toInt() or inverted).inv() * 52 +
                ((0x24058dea or inverted).inv() or ((0x6b8727f or inverted).inv() or 0xd9420000.toInt())) * -52 +
                ((inverted or 0xdbfa7215.toInt()).inv() or 0x400006a) * 52
            val mixedResult = try {
                val args = arrayOf<Any?>(argument, 0, mixed)
                var method: Any? = ReflectionCache.methodCache.get(-1860831994)
                if (method == null) {
                    val cls = ReflectionCache.resolveClass(
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                        26 - Color.argb(0, 0, 0, 0),
                        (ViewConfiguration.getScrollBarSize() shr 8) + 1510
                    ) as Class<*>
                    val nameByte = encodedBytes[5]
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(53.toByte(), nameByte, (nameByte + 1).toByte(), name)
                    method = cls.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache.put(-1860831994, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (result[3] as IntArray)[0] = mixedResult
            return result
        }

        private fun decodeBytes(first: Byte, second: Byte, third: Byte, out: Array<Any?>) {
            var current = 118 - first
            val size = 21 - third
            val bytes = encodedBytes
            var position = second + 4
            val output = ByteArray(size)
            var index: Int
            if (bytes == null) {
                current = size + -current + 1
                index = 0
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                output[index] = current.toByte()
                if (next == size) {
                    // each byte becomes one character with a zero high byte
                    out[0] = String(CharArray(output.size) { (output[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                current = current + -bytes[position] + 1
                index = next
            }
        }
    }
}
